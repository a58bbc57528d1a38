/*
 * Keeps the grid view's user-defined formats in five lists: header toolbar, header, data toolbar,
 * data and stoplight. It turns these lists into rule bundles for the grid's databody style
 * manager, header style manager and format manager. initFormats rebuilds the lists from the grid's
 * UI format vector, folding selected formats that have no discriminator back in through the
 * managers' current bundles. Editing methods change a list and only set the dirty flag; apply
 * walks every list, rebuilds all three bundles from the selected formats and pushes them, with the
 * combined format vector, back to the grid. Base and checkpoint snapshots of the header, data and
 * stoplight lists let state be written to, and restored from, an object node.
 */
package oracle.dss.gridView;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

public class ASFormatModel extends FormatModel
{
  /**
   * Deep-cloned snapshots of the header, data and stoplight lists, filled by establishBaseState
   * and establishCheckpointState; the toolbar lists have no snapshot, and these fields stay null
   * until those methods run.
   */
  List m_headerBaseState;
  List m_headerCheckpointState;
  List m_dataBaseState;
  List m_dataCheckpointState;
  List m_stoplightBaseState;
  List m_stoplightCheckpointState;
  /**
   * Name of the container node that getStateAsObjectNode creates and setStateAsObjectNode looks
   * up.
   */
  public final static String s_ASFormatModel = "AS";

  /**
   * Live format lists, created by clearAll (run by initFormats); getFormatList and
   * getFormatListByGroup return them directly, so callers edit them in place.
   */
  private ArrayList m_stoplightFormats;
  private ArrayList m_dataFormats;
  private ArrayList m_headerFormats;
  private ArrayList m_dataToolbarFormats;
  private ArrayList m_headerToolbarFormats;

  /**
   * Set by every edit, cleared by clearAll and at the end of apply.
   */
  private boolean _isDirty;

  public ASFormatModel(GridViewCommon gridView)
  {
    super(gridView);
  }


  /**
   * Rebuilds all five lists from gridView.getUIFormats(), and a null vector leaves them empty.
   * Formats of type 1 are dropped. A selected format with no discriminator is handed to
   * addViewStyle, addViewFormat or addStoplight with the matching manager bundle, chosen by its
   * mergeable type; every other format goes straight into the list for its group (1 to 5), and
   * other groups are dropped.
   */
  protected void initFormats(GridViewCommon gridView)
  {
    // Empties the lists and clears the dirty flag before refilling.
    clearAll();

    Vector formats = gridView.getUIFormats();
    if(formats == null)
      return;

    GridViewDatabodyStyleManager dbStyleMgr = gridView.getGridViewDatabodyStyleManager();
    GridViewHeaderStyleManager hdrStyleMgr = gridView.getGridViewHeaderStyleManager();
    GridViewFormatManager fmtMgr = gridView.getGridViewFormatManager();
    // A missing manager gives a null bundle; the helpers receive it as is, while case 3 skips the
    // half whose bundle is null.
    RuleBundle dbStyleBundle = dbStyleMgr != null? dbStyleMgr.getUIBundle(): null;
    RuleBundle hdrStyleBundle = hdrStyleMgr != null? hdrStyleMgr.getUIBundle(): null;
    RuleBundle fmtBundle = fmtMgr != null? fmtMgr.getUIBundle(): null;

    // groups: 1 header toolbar, 2 data toolbar, 3 header, 4 data, 5 stoplight
    for(int loop = 0; loop < formats.size(); loop++)
    {
      UIFormat uiFormat = (UIFormat)formats.elementAt(loop);

      if(uiFormat.getFormatType() == 1)
        continue;

      long formatID = uiFormat.getID();
      
      boolean isSteady = uiFormat.getDiscriminator() == null && uiFormat.isSelected();
      if(isSteady)
      {
    	int mergeableType = uiFormat.getMergeableType();
        switch(mergeableType)
        {
        // Header style: group 1 goes to the header toolbar list, any other group to the header
        // list.
        case 0:

          if(uiFormat.getGroup() == 1)
            addViewStyle(m_headerToolbarFormats, hdrStyleBundle, uiFormat);
          else
            addViewStyle(m_headerFormats, hdrStyleBundle, uiFormat);
          break;
        // Databody style: group 5 is a stoplight, group 2 the data toolbar, any other group the
        // data list.
        case 1:

          switch(uiFormat.getGroup())
          {
          case 5:
            addStoplight(m_stoplightFormats, dbStyleBundle, uiFormat);
            break;
          case 2:
            addViewStyle(m_dataToolbarFormats, dbStyleBundle, uiFormat);
            break;
          default:
            addViewStyle(m_dataFormats, dbStyleBundle, uiFormat);
            break;
          }
          break;
        // Number format only: group 2 goes to the data toolbar list, otherwise to the data list.
        case 2:

          if(uiFormat.getGroup() == 2)
            addViewFormat(m_dataToolbarFormats, fmtBundle, uiFormat);
          else
            addViewFormat(m_dataFormats, fmtBundle, uiFormat);
          break;
        // Both a style and a number format. When addViewStyle reports the format was added, only
        // its ViewFormat is taken from the format-bundle rule with the same ID, so the format is
        // not listed twice. If the style was not added, or there is no style bundle, the format is
        // added through addViewFormat instead.
        case 3:
        	
          boolean isStyleAdded = false;
          if(dbStyleBundle != null)
          {
        	if(uiFormat.getGroup() == 2)
              isStyleAdded = addViewStyle(m_dataToolbarFormats, dbStyleBundle, uiFormat);
            else
              isStyleAdded = addViewStyle(m_dataFormats, dbStyleBundle, uiFormat);
          }
          
          if(fmtBundle != null)
          {
            if(isStyleAdded)
            {          	
              // style already added; take the ViewFormat from the format bundle's rule with the same ID
              int bundleCount = fmtBundle.getCount();
              for(int ii = 0; ii < bundleCount; ii ++)
              {
            	// Stops at the first rule with a matching ID; if none matches, setViewFormat is
            	// not called.
            	if(fmtBundle.getRule(ii).getID() == formatID)
            	{
            	  uiFormat.setViewFormat((ViewFormat)(((DiscriminatorRule)fmtBundle.getRule(ii)).getFixedMergeable()));	
            	  break;
            	}
              }
            }
            else
            {
              if(uiFormat.getGroup() == 2)
            	addViewFormat(m_dataToolbarFormats, fmtBundle, uiFormat);
              else
            	addViewFormat(m_dataFormats, fmtBundle, uiFormat);
            }
          }
          
          break;
        default:
          break;
        }
      }
      else
      {
        // Formats with a discriminator, or unselected ones, are kept unchanged in the list for
        // their group.
        switch(uiFormat.getGroup())
        {
        case 5:
          m_stoplightFormats.add(uiFormat);
          break;
        case 4:
          m_dataFormats.add(uiFormat);
          break;
        case 2:
          m_dataToolbarFormats.add(uiFormat);
          break;
        case 3:
          m_headerFormats.add(uiFormat);
          break;
        case 1:
          m_headerToolbarFormats.add(uiFormat);
          break;
        default:
          break;
        }
      }
    }
  }

  /**
   * Rebuilds the lists from the grid; when undoable is true, the rebuilt lists are also marked
   * dirty and written straight back through apply.
   */
  public void setUIFormats(boolean undoable)
  {
    initFormats(getGridView());

    if(undoable)
    {
      setDirty(true);
      apply();
    }
  }

  /**
   * Empties both toolbar lists but only deselects the header, data and stoplight formats, then
   * applies; those formats stay in the grid's format vector yet add no rules. deSelectFormats
   * needs the three lists to exist already.
   */
  public void clearAllFormats()
  {
    if(m_dataToolbarFormats == null)
      m_dataToolbarFormats = new ArrayList();
    else
      m_dataToolbarFormats.clear();

    if(m_headerToolbarFormats == null)
      m_headerToolbarFormats = new ArrayList();
    else
      m_headerToolbarFormats.clear();

    deSelectFormats(m_stoplightFormats);
    deSelectFormats(m_dataFormats);
    deSelectFormats(m_headerFormats);
    setDirty(true);
    apply();
  }

  /**
   * Only the selected flag of each entry changes; the list keeps its size and order.
   */
  private void deSelectFormats(List formats)
  {
    UIFormat uiformat = null;

    for(int loop = 0; loop < formats.size(); loop++)
    {
      uiformat = (UIFormat)formats.get(loop);
      uiformat.setSelected(false);
    }
  }

  private void clearAll()
  {
    if(m_stoplightFormats == null)
      m_stoplightFormats = new ArrayList();
    else
      m_stoplightFormats.clear();

    if(m_dataFormats == null)
      m_dataFormats = new ArrayList();
    else
      m_dataFormats.clear();

    if(m_headerFormats == null)
      m_headerFormats = new ArrayList();
    else
      m_headerFormats.clear();

    if(m_dataToolbarFormats == null)
      m_dataToolbarFormats = new ArrayList();
    else
      m_dataToolbarFormats.clear();

    if(m_headerToolbarFormats == null)
      m_headerToolbarFormats = new ArrayList();
    else
      m_headerToolbarFormats.clear();

    setDirty(false);
  }

  public void dataChanged()
  {
    super.dataChanged();
    clearMetadataLabels(m_headerFormats);
    clearMetadataLabels(m_dataToolbarFormats);
    clearMetadataLabels(m_dataFormats);
    clearMetadataLabels(m_stoplightFormats);
  }

  /**
   * Takes bit flags, unlike getFormatListByGroup, which takes group numbers. A single flag returns
   * the live list. 28 (16+8+4) returns a new list of stoplight, data, then data-toolbar formats,
   * and 3 (2+1) a new list of header then header-toolbar formats. Any other value returns a new
   * list of all five, so edits to a combined list do not reach the model.
   */
  public List getFormatList(int group)
  {
    List formatList;

    // group flags: 1 header toolbar, 2 header, 4 data toolbar, 8 data, 16 stoplight
    switch(group)
    {
    case 2:
      formatList = m_headerFormats;
      break;
    case 1:
      formatList = m_headerToolbarFormats;
      break;
    case 4:
      formatList = m_dataToolbarFormats;
      break;
    case 8:
      formatList = m_dataFormats;
      break;
    case 16:
      formatList = m_stoplightFormats;
      break;
    case 28:
      formatList = new ArrayList(m_stoplightFormats);
      formatList.addAll(m_dataFormats);
      formatList.addAll(m_dataToolbarFormats);
      break;
    case 3:
      formatList = new ArrayList(m_headerFormats);
      formatList.addAll(m_headerToolbarFormats);
      break;
    default:
      formatList = new ArrayList(m_stoplightFormats);
      formatList.addAll(m_dataFormats);
      formatList.addAll(m_dataToolbarFormats);
      formatList.addAll(m_headerFormats);
      formatList.addAll(m_headerToolbarFormats);
      break;
    }

    return formatList;
  }

  /**
   * Maps a group number (1 header toolbar, 2 data toolbar, 3 header, 4 data, 5 stoplight) to its
   * live list; any other number yields a new list of all five in the order stoplight, data, data
   * toolbar, header, header toolbar.
   */
  public List getFormatListByGroup(int group)
  {
    List formatList;

    switch(group)
    {
    case 3:
      formatList = m_headerFormats;
      break;
    case 1:
      formatList = m_headerToolbarFormats;
      break;
    case 2:
      formatList = m_dataToolbarFormats;
      break;
    case 4:
      formatList = m_dataFormats;
      break;
    case 5:
      formatList = m_stoplightFormats;
      break;
    default:
      formatList = new ArrayList(m_stoplightFormats);
      formatList.addAll(m_dataFormats);
      formatList.addAll(m_dataToolbarFormats);
      formatList.addAll(m_headerFormats);
      formatList.addAll(m_headerToolbarFormats);
      break;
    }

    return formatList;
  }

  /**
   * Replaces the entry at index only when the new format has the same ID and is not equal to it; a
   * different ID leaves both the list and the dirty flag unchanged. A bad index throws
   * IndexOutOfBoundsException.
   */
  public void setFormat(List formats, int index, UIFormat uiformat)
  {
    RangeCheck(formats, index);
    UIFormat formatToBeEdited = (UIFormat)formats.get(index);
    if(formatToBeEdited.getID() == uiformat.getID())
    {
      if(!formatToBeEdited.equals(uiformat))
      {
    	formats.set(index, uiformat);
    	setDirty(true);
      }
    }
  }

  public void addFormat(List formats, UIFormat uiformat)
  {
    formats.add(uiformat);
    setDirty(true);
  }

  /**
   * Routes by group number through getFormatListByGroup and marks the model dirty without
   * applying.
   */
  public void addFormat(UIFormat uiformat)
  {
    addFormat(getFormatListByGroup(uiformat.getGroup()), uiformat);
  }

  /**
   * Takes bit flags like getFormatList. Group 8 returns the last data format, while group 0 falls
   * into the combined list and returns the last header-toolbar format, or the last entry of an
   * earlier list when later ones are empty. Returns null when the selected list is empty.
   */
  public UIFormat getLastFormat(int group)
  {
    List formats = getFormatList(group);
    int size = formats.size();
    if(size > 0)
    {
      return (UIFormat)formats.get(size - 1);
    }
    else
      return null;
  }

  /**
   * Adds the format to its group's list and applies at once; with null, it only marks dirty and
   * reapplies the current lists.
   */
  public void applyFormat(UIFormat uiformat)
  {
    if(uiformat != null)
      addFormat(getFormatListByGroup(uiformat.getGroup()), uiformat);
    else
      setDirty(true);

    apply();
  }

  /**
   * A bad index throws before anything is removed.
   */
  public void removeFormat(List formats, int index)
  {
    RangeCheck(formats, index);
    formats.remove(index);
    setDirty(true);
  }

  /**
   * True when an entry exists at index + 1; showInvisibleFormats is not consulted. With three
   * entries, indexes 0 and 1 give true and 2 gives false; an out-of-range index throws.
   */
  public boolean hasPrevious(List formats, int index, boolean showInvisibleFormats)
  {
    RangeCheck(formats, index);
    return index < formats.size() - 1;
  }

  /**
   * True for any index above 0, meaning an entry exists at index - 1; an out-of-range index
   * throws.
   */
  public boolean hasNext(List formats, int index, boolean showInvisibleFormats)
  {
    RangeCheck(formats, index);
    return index > 0;
  }

  /**
   * Swaps the entry with the one at index + 1, moving it toward the end: [A,B,C] at index 0
   * becomes [B,A,C]. The last index is left unchanged.
   */
  public void moveUp(List formats, int index, boolean showInvisibleFormats)
  {
    Object temp;

    if(hasPrevious(formats, index, showInvisibleFormats))
    {
      temp = formats.get(index);
      formats.set(index, formats.get(index + 1));
      formats.set(index + 1, temp);
      setDirty(true);
    }
  }

  /**
   * Swaps the entry with the one at index - 1, moving it toward the start: [A,B,C] at index 2
   * becomes [A,C,B]. Index 0 is left unchanged.
   */
  public void moveDown(List formats, int index, boolean showInvisibleFormats)
  {
    Object temp;

    if(hasNext(formats, index, showInvisibleFormats))
    {
      temp = formats.get(index);
      formats.set(index, formats.get(index - 1));
      formats.set(index - 1, temp);
      setDirty(true);
    }
  }

  /**
   * Builds fresh bundles from all five lists, walked in the order header toolbar, header, data
   * toolbar, data, stoplight, so rules are added in that order. Every format stays in the vector
   * handed back to the grid, selected or not, but only selected formats add rules. Each format's
   * own dirty flag is cleared on the way, and the method always returns true.
   */
  public boolean apply()
  {
    GridViewDatabodyStyleManager dbStyleMgr = m_gridView.getGridViewDatabodyStyleManager();
    GridViewHeaderStyleManager hdrStyleMgr = m_gridView.getGridViewHeaderStyleManager();
    GridViewFormatManager fmtMgr = m_gridView.getGridViewFormatManager();

    RuleBundle dbStyleBundle = new RuleBundle();
    RuleBundle hdrStyleBundle = new RuleBundle();
    RuleBundle fmtBundle = new RuleBundle();

    // This vector becomes the grid's UI format list, so its order is the order the grid receives.
    Vector formats = new Vector(m_headerToolbarFormats);
    formats.addAll(m_headerFormats);
    formats.addAll(m_dataToolbarFormats);
    formats.addAll(m_dataFormats);
    formats.addAll(m_stoplightFormats);

    UIFormat uiformat = null;
    boolean visible = false;
    int group = 0;
    Rule rule = null;
    ViewStyle style = null;
    for(int loop = 0; loop < formats.size(); loop++)
    {
      uiformat = (UIFormat)formats.elementAt(loop);
      uiformat.setDirty(false);

      visible = uiformat.isSelected();
      group = uiformat.getGroup();
      rule = null;
      style = null;

      // Stoplight rules are added only for selected formats.
      if(group == 5)
      {
        if(visible)
          addStoplightRules(dbStyleBundle, uiformat);
      }
      else if(group == 4 || group == 2)
      {
        // Data and data-toolbar formats: the style and the number format each become their own
        // rule, sharing the format's discriminator and ID, but only when something in them is
        // overridden.
        style = uiformat.getViewStyle();
        ViewFormat format = uiformat.getViewFormat();

        if((style != null) || (format != null))
        {
          if((style != null) && style.isAnythingOverridden())
          {
            rule = new DiscriminatorRule(uiformat.getDiscriminator(), style);
            rule.setID(uiformat.getID());
            if(visible)
              dbStyleBundle.addRule(rule);
          }

          if((format != null) && format.isAnythingOverridden())
          {
            rule = new DiscriminatorRule(uiformat.getDiscriminator(), format);
            rule.setID(uiformat.getID());
            if(visible)
              fmtBundle.addRule(rule);
            // Set whether or not the format is selected, marking it as carrying a number format,
            // which initFormats handles as case 3.
            uiformat.setMergeableType(3);
          }

          if(visible && uiformat.isNegativeRed())
          {
            // shows negative values in red
            NumberValueDiscriminator nvd = new NumberValueDiscriminator(0.0, 1);
            // The negative-value test is combined with the format's own discriminator, and this
            // extra rule gets no ID.
            CompositeDiscriminator cd = new CompositeDiscriminator(nvd, uiformat.getDiscriminator(), 0);
            style = new ViewStyle();
            style.setForeground(Color.red);
            rule = new DiscriminatorRule(cd, style);
            dbStyleBundle.addRule(rule);
          }
        }
      }
      else
      {
        // Header and header-toolbar formats, and any other group, build a rule from their style
        // without checking it.
        style = uiformat.getViewStyle();
        rule = new DiscriminatorRule(uiformat.getDiscriminator(), style);
        rule.setID(uiformat.getID());
        if(visible)
          hdrStyleBundle.addRule(rule);
      }
    }

    // An empty vector is passed as null; below, each manager likewise gets null instead of an
    // empty bundle, and a missing manager is skipped.
    if(formats.size() == 0)
      m_gridView.setUIFormats(null);
    else
      m_gridView.setUIFormats(formats);

    if(dbStyleMgr != null)
    {
      if(dbStyleBundle.getCount() > 0)
        dbStyleMgr.setUIBundle(m_gridView, dbStyleBundle);
      else
        dbStyleMgr.setUIBundle(m_gridView, null);
    }

    if(hdrStyleMgr != null)
    {
      if(hdrStyleBundle.getCount() > 0)
        hdrStyleMgr.setUIBundle(m_gridView, hdrStyleBundle);
      else
        hdrStyleMgr.setUIBundle(m_gridView, null);
    }

    if(fmtMgr != null)
    {
      if(fmtBundle.getCount() > 0)
        fmtMgr.setUIBundle(m_gridView, fmtBundle);
      else
        fmtMgr.setUIBundle(m_gridView, null);
    }

    setDirty(false);
    return true;
  }

  /**
   * An out-of-range index gives false instead of throwing.
   */
  private boolean isDataExceptionFormat(List formats, int index)
  {
    boolean dataException = false;

    if((index >= 0) && (index < formats.size()))
      dataException = isDataExceptionFormat((UIFormat)formats.get(index));

    return dataException;
  }

  private boolean isDataExceptionFormat(UIFormat uiformat)
  {
    return (uiformat.getGroup() == 4);
  }

  /**
   * No range check here; List.get throws for a bad index.
   */
  private boolean isStoplightFormat(List formats, int index)
  {
    boolean isStoplightFormat = false;
    UIFormat uiformat = (UIFormat)formats.get(index);
    if(uiformat.getGroup() == 5)
      isStoplightFormat = true;

    return isStoplightFormat;
  }

  /**
   * Throws for an index below 0 or at or past size, so an empty list rejects every index.
   */
  private void RangeCheck(List formats, int index)
  {
    if (index >= formats.size() || index < 0)
      throw new IndexOutOfBoundsException("Index: "+index+", Size: "+ formats.size());
  }

  /**
   * Deep copies keep the snapshot apart from later edits to the live lists; the toolbar lists are
   * not captured.
   */
  public void establishBaseState()
  {
    m_headerBaseState = UIFormat.deepCloneFormats(this.m_headerFormats);
    m_dataBaseState = UIFormat.deepCloneFormats(this.m_dataFormats);
    m_stoplightBaseState = UIFormat.deepCloneFormats(this.m_stoplightFormats);
  }

  /**
   * Fills the snapshot used when isCheckpoint is true.
   */
  public void establishCheckpointState()
  {
    m_headerCheckpointState = UIFormat.deepCloneFormats(this.m_headerFormats);
    m_dataCheckpointState = UIFormat.deepCloneFormats(this.m_dataFormats);
    m_stoplightCheckpointState = UIFormat.deepCloneFormats(this.m_stoplightFormats);
  }

  /**
   * When stateNode has an AS container, each of the header, data and stoplight lists is reset to
   * the chosen snapshot. The S5, C4 and H3 child nodes are then applied by
   * UIFormat.setFormatState, which also receives the list as it was before the reset; other child
   * names are ignored, and only recognized ones set dirty. With no container or a null node, the
   * lists are rebuilt from the grid and applied. The chosen snapshot must already exist, since
   * addAll of a null list throws NullPointerException.
   */
  public void setStateAsObjectNode(List displayFormats, ObjectNode stateNode, boolean isCheckpoint)
  {
    ContainerNode root = null;
    root = stateNode == null? null: stateNode.getContainer(s_ASFormatModel);
    if(root != null)
    {
      Enumeration subNodes;
      String subNodeName;
      ObjectNode subNode;


      // Copy of the current list, taken before it is overwritten and handed to setFormatState
      // below.
      ArrayList stoplightTmpFormats = new ArrayList(m_stoplightFormats);
      this.m_stoplightFormats.clear();
      // addAll puts the snapshot's own format objects into the live list, so later edits reach
      // them too until the snapshot is taken again.
      if(isCheckpoint)
        this.m_stoplightFormats.addAll(m_stoplightCheckpointState);
      else
        this.m_stoplightFormats.addAll(m_stoplightBaseState);

      ArrayList dataTmpFormats = new ArrayList(m_dataFormats);
      this.m_dataFormats.clear();
      if(isCheckpoint)
        this.m_dataFormats.addAll(m_dataCheckpointState);
      else
        this.m_dataFormats.addAll(m_dataBaseState);

      ArrayList headerTmpFormats = new ArrayList(m_headerFormats);
      this.m_headerFormats.clear();
      if(isCheckpoint)
        this.m_headerFormats.addAll(m_headerCheckpointState);
      else
        this.m_headerFormats.addAll(m_headerBaseState);

      subNodes = root.getContainedObject();
      while(subNodes.hasMoreElements())
      {
        subNode = (ObjectNode)subNodes.nextElement();
        subNodeName = subNode.getName();

        if(subNodeName.equals("S5"))
        {
          UIFormat.setFormatState(m_localStrings, displayFormats, subNode, m_stoplightFormats, stoplightTmpFormats);
          setDirty(true);
        }
        else if(subNodeName.equals("C4"))
        {
          UIFormat.setFormatState(m_localStrings, displayFormats, subNode, m_dataFormats, dataTmpFormats);
          setDirty(true);
        }
        else if(subNodeName.equals("H3"))
        {
          UIFormat.setFormatState(m_localStrings, displayFormats, subNode, m_headerFormats, headerTmpFormats);
          setDirty(true);
        }
      }
    }
    else
      setUIFormats(true);
  }

  /**
   * Compares each of the header, data and stoplight lists with a shallow copy of the chosen
   * snapshot through UIFormat.getFormatListState, which writes into root. Returns root only if at
   * least one call reports a change, otherwise null; the toolbar lists are never written.
   */
  public ContainerNode getStateAsObjectNode(List displayFormats, boolean isCheckpoint)
  {
    boolean dirty = false;
    boolean changed;
    List tmpFormats;
    ContainerNode root = new ContainerNode(s_ASFormatModel);
    changed = false;

    // A shallow copy is passed, so the snapshot list itself is not handed over.
    tmpFormats = UIFormat.shallowCloneFormats(isCheckpoint? this.m_headerCheckpointState: this.m_headerBaseState);
    changed = UIFormat.getFormatListState(m_localStrings, displayFormats, root, tmpFormats, m_headerFormats);
    if(changed)
      dirty = true;
    changed = false;

    tmpFormats = UIFormat.shallowCloneFormats(isCheckpoint? this.m_dataCheckpointState: this.m_dataBaseState);
    changed = UIFormat.getFormatListState(m_localStrings, displayFormats, root, tmpFormats, m_dataFormats);
    if(changed)
      dirty = true;
    changed = false;

    tmpFormats = UIFormat.shallowCloneFormats(isCheckpoint? this.m_stoplightCheckpointState: this.m_stoplightBaseState);
    changed = UIFormat.getFormatListState(m_localStrings, displayFormats, root, tmpFormats, m_stoplightFormats);
    if(changed)
      dirty = true;

    return dirty? root: null;
  }

  public void setDirty(boolean dirty)
  {
    _isDirty = dirty;
  }

  public boolean isDirty()
  {
    return _isDirty;
  }
}
