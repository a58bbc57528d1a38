package oracle.dss.thin.beans.gridView;

import java.awt.Color;
import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.dataView.CSSStyleDefaults;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.ASFormatModel;
import oracle.dss.gridView.CustomAnnotationCallback;
import oracle.dss.gridView.FormatModel;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDataListener;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.GridViewSizingManager;
import oracle.dss.gridView.GridViewUtils;
import oracle.dss.gridView.GridViewXML;
import oracle.dss.gridView.StorageCallback;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ControllerAdapter;
import oracle.dss.thin.beans.dataView.PageItemLOV;
import oracle.dss.thin.beans.dataView.PagingControl;
import oracle.dss.thin.beans.dataView.ThinDataview;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.RuleMemberContext;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public abstract class ThinGridView
    extends ThinDataview
    implements Formattable, ViewFormatCallback, GridViewCommon, ChildThinBeanUI {

  private static boolean DEBUG = false;

  public static final int MEDIUM_SIZE = 0;
  public static final int SMALL_SIZE = 1;

  /**
   * Drillstates for the button bar
   */
  public static final int DRILLSTATE_DRILLABLE_BIDI = 3;

  /**
   * Drillstates for the button bar
   */
  public static final int DRILLSTATE_IS_DRILLED_BIDI = 4;

  public static final int HIGHLIGHT_DARKEN_COLOR = 0;
  public static final int HIGHLIGHT_INVERT_COLOR = 1;
  public static final int HIGHLIGHT_OPAQUE = 2;

  public static final int EXPORT_BROWSER_OTHER = 0;
  public static final int EXPORT_BROWSER_IE = 1;




  public ThinGridView() {
    super();

    // A missing bundle leaves localStrings null, and getIntlGridViewString then receives a null
    // bundle.
    try {
      // Create the memory for the grid strings
      if (getLocale() != null) {
        localStrings = ResourceBundle.getBundle(
            "oracle.dss.gridView.resource.GridViewBundle", getLocale());
      }
      else { // has to manually go and get it. 
        localStrings = ResourceBundle.getBundle(
            "oracle.dss.gridView.resource.GridViewBundle");
      }
    }
    catch (MissingResourceException exception) {
      exception.printStackTrace();
      localStrings = null;
    }
    
    // The paging control starts hidden and is registered as a subcomponent of this view.
    pagingControl = new PagingControl(this);
    pagingControl.setVisible(false);
    this.addSubcomponent(pagingControl);

    m_drillImages = new Vector();
    m_graphicImages = new Vector();
  }

  /**
   * Saves the current state of the gridview as the base state.
   *
   * @throws ThinException
   */
  public void establishBaseState() throws ThinException {
    super.establishBaseState();
    m_baseState = _getBaseState(m_baseState);
    if(m_formatModel != null) {
      m_formatModel.establishBaseState();
    }
  }
  
  /**
   * Saves the current state of the gridview as the checkpoint
   * state.
   *
   * @throws ThinException
   */
  public void establishCheckpointState() throws ThinException {
    super.establishCheckpointState();
    m_checkpointState = _getBaseState(m_checkpointState);
    if(m_formatModel != null) {
      m_formatModel.establishCheckpointState();
    }
  }

  /**
   * This fills a state object in place, creating it only on first use. It is shared by the base
   * and checkpoint snapshots, which the state methods later diff against. The UI formats are
   * deep-cloned so later edits to the live list do not alter the snapshot.
   */
  private GridViewState _getBaseState(GridViewState baseState) {
    if(baseState == null) {
      baseState = new GridViewState();
    }

    baseState.setBanding(getBanding());
    baseState.setHGridVisible(isHGridVisible());
    baseState.setVGridVisible(isVGridVisible());
    baseState.setHTMLRowBlockSize(getHTMLRowBlockSize());
    baseState.setHTMLColumnBlockSize(getHTMLColumnBlockSize());
    baseState.setStartRow(getStartRow());
    baseState.setStartColumn(getStartColumn());
    baseState.setUIFormatCount(getUIFormatCount());
    baseState.setToolbarUIFormatCount(getToolbarUIFormatCount());
    baseState.setBadColor(getBadColor());
    baseState.setWarningColor(getWarningColor());
    baseState.setGoodColor(getGoodColor());
    baseState.setHideData(isHideData());
    baseState.setMemberContext(getMemberContext());
    baseState.setUIFormats(UIFormat.deepCloneFormats(getUIFormats()));
    baseState.setSelections(encodeSelection(getDataSelection()));

    return baseState;
  }

  /**
   * Restores the non-format state of the gridview from the given object
   * node. Called from setStateAsObjectNode().
   *
   * @see setStateAsObjectNode(ObjectNode objectNode, boolean checkpoint).
   * @param objectNode: XML object node to be set.
   * @param checkpoint
   * @throws ThinException
   */
  public void setStateAsObjectNodeNoFormat(ObjectNode objectNode,
      boolean checkpoint) throws ThinException {
    // The superclass state is restored first. Start row and column are range-checked against the
    // data extent at the time they are set.
    super.setStateAsObjectNode(objectNode, checkpoint);

    PropertyNode property = null;
    // This assumes establishBaseState or establishCheckpointState has already run. Every missing
    // property falls back to the matching snapshot field.
    GridViewState baseState = checkpoint ? m_checkpointState : m_baseState;

    property = (objectNode == null) ? null : objectNode.getProperty(s_banding);
    setBanding((property == null) ? baseState.getBanding() :
        property.getValueAsInteger());

    property = (objectNode == null) ? null : objectNode.getProperty(
        s_hGridVisible);
    setHGridVisible((property == null) ? baseState.isHGridVisible() :
        Utility.
        getValueAsBoolean(property));

    property = (objectNode == null) ? null : objectNode.getProperty(
        s_vGridVisible);
    setVGridVisible((property == null) ? baseState.isVGridVisible() :
        Utility.
        getValueAsBoolean(property));

    property = (objectNode == null) ? null : objectNode.getProperty(
        s_htmlRowBlockSize);
    // The block size is applied before the start position. Setting a block size can reset the
    // start row to 0, and the stored start row must win afterwards.
    setHTMLRowBlockSize( (property == null) ? baseState.getHTMLRowBlockSize() :
                        property.getValueAsInteger());

    property = (objectNode == null) ? null : objectNode.getProperty(
        s_htmlColumnBlockSize);
    setHTMLColumnBlockSize( (property == null) ? baseState.getHTMLColumnBlockSize() :
                           property.getValueAsInteger());

    property = (objectNode == null) ? null : objectNode.getProperty(s_startRow);
    setStartRow( (property == null) ? baseState.getStartRow() :
                property.getValueAsInteger());

    property = (objectNode == null) ? null : objectNode.getProperty(
        s_startColumn);
    setStartColumn( (property == null) ? baseState.getStartColumn() :
                   property.getValueAsInteger());
  }

  /**
   * Restores the gridview state from the given object node. Properties
   * missing from the node are taken from the base or checkpoint state.
   *
   * @param objectNode: XML object node to be set.
   * @param checkpoint
   *
   * @throws ThinException
   */
  public void setStateAsObjectNode(ObjectNode objectNode, boolean checkpoint)
      throws ThinException {
    // The non-format properties are applied first. The format properties below follow the same
    // rule: the value from the node if present, otherwise the snapshot value.
    setStateAsObjectNodeNoFormat(objectNode, checkpoint);

    PropertyNode property = null;
    GridViewState baseState = checkpoint ? m_checkpointState : m_baseState;

    property = (objectNode == null) ? null : objectNode.getProperty(
        s_formatCount);
    setUIFormatCount( (property == null) ? baseState.getUIFormatCount() :
                     property.getValueAsInteger());

    property = (objectNode == null) ? null : objectNode.getProperty(
        s_toolbarFormatCount);
    setToolbarUIFormatCount( (property == null) ? baseState.getToolbarUIFormatCount() :
                            property.getValueAsInteger());

    property = (objectNode == null) ? null : objectNode.getProperty(s_badColor);
    setBadColor( (property == null) ? baseState.getBadColor() :
                property.getValueAsString());

    property = (objectNode == null) ? null : objectNode.getProperty(
        s_warningColor);
    setWarningColor( (property == null) ? baseState.getWarningColor() :
                    property.getValueAsString());

    property = (objectNode == null) ? null : objectNode.getProperty(s_goodColor);
    setGoodColor( (property == null) ? baseState.getGoodColor() :
                 property.getValueAsString());

    property = (objectNode == null) ? null : objectNode.getProperty(s_hideData);
    setHideData( (property == null) ? baseState.isHideData() :
                Utility.getValueAsBoolean(property));

    property = (objectNode == null) ? null : objectNode.getProperty(
        s_selection);
    setDataSelection(decodeSelection( (property == null) ? baseState.
                                     getSelections() :
                                     property.getValueAsString()));

    property = (objectNode == null) ? null : objectNode.getProperty(
        s_dimensionMembers);
    // The member context is decoded before the formats. The format list and the format model both
    // receive it to rebuild their state.
    List memberContext = RuleMemberContext.deserializeDimMembersContext
        ( (property == null) ? baseState.getMemberContext() : property.
         getValueAsString());

    ContainerNode uiFormats = (objectNode == null) ? null : objectNode.
        getContainer(s_UIFormats);
    boolean changed = false;
    if(uiFormats == null) {
      // With no format container in the node, the live formats are reset to deep copies of the
      // snapshot. This keeps later edits from writing back into the snapshot.
      changed = updateUIFormats(baseState.getUIFormats(), true);
    }
    else {
      // A shallow copy of the snapshot list is filled in from the container and then installed as
      // is, without cloning.
      List trFormats = UIFormat.shallowCloneFormats(baseState.getUIFormats());
      if(trFormats == null) {
        trFormats = new ArrayList();
      }
      UIFormat.setFormatListState(
          localStrings, memberContext, uiFormats, trFormats, getUIFormats());
      changed = updateUIFormats(trFormats, false);
    }

    // An existing format model is always given the node. Otherwise a model is only created through
    // getFormatModel() when the formats changed or the node holds an "AS" container.
    if(m_formatModel != null) {
      if(changed) {
        m_formatModel.setUIFormats(true);
      }
      m_formatModel.setStateAsObjectNode(memberContext, objectNode, checkpoint);
    } else {
      if(changed) {
        getFormatModel().setUIFormats(true);
      }
      ContainerNode as = objectNode == null ? null:objectNode.getContainer("AS");
      if(as != null) {
        getFormatModel().setStateAsObjectNode(memberContext, objectNode, checkpoint);
      }
    }

  }

  /**
   * Returns the non-format state that differs from the base or checkpoint
   * state, or null if nothing changed. Called from getStateAsObjectNode().
   *
   * @see getStateAsObjectNode(String localName, boolean checkpoint).
   * @param localName: the local name for the object node to be returned.
   * @param checkpoint
   *
   * @throws ThinException
   */
  public ObjectNode getStateAsObjectNodeNoFormat(String localName,
      boolean checkpoint) throws ThinException {
    // The result is null when neither the superclass nor any property here differs from the chosen
    // snapshot. Only changed properties are written, which the setters rely on when falling back
    // to the snapshot.
    ObjectNode objectNode = null;
    boolean changed = false;

    objectNode = super.getStateAsObjectNode(localName, checkpoint);

    if(objectNode == null) {
      objectNode = new ObjectNode(localName);
      changed = false;
    }
    else {
      changed = true;
    }

    GridViewState baseState = checkpoint ? m_checkpointState : m_baseState;

    if(baseState.getBanding() != getBanding()) {
      objectNode.addProperty(s_banding, getBanding());
      changed = true;
    }

    if(baseState.isHGridVisible() != isHGridVisible()) {
      objectNode.addProperty(s_hGridVisible,
                             Utility.getBooleanAsChar(isHGridVisible()));
      changed = true;
    }

    if(baseState.isVGridVisible() != isVGridVisible()) {
      objectNode.addProperty(s_vGridVisible,
                             Utility.getBooleanAsChar(isVGridVisible()));
      changed = true;
    }

    if(baseState.getHTMLRowBlockSize() != getHTMLRowBlockSize()) {
      objectNode.addProperty(s_htmlRowBlockSize, getHTMLRowBlockSize());
      changed = true;
    }

    if(baseState.getHTMLColumnBlockSize() != getHTMLColumnBlockSize()) {
      objectNode.addProperty(s_htmlColumnBlockSize, getHTMLColumnBlockSize());
      changed = true;
    }

    if(baseState.getStartRow() != getStartRow()) {
      objectNode.addProperty(s_startRow, getStartRow());
      changed = true;
    }

    if(baseState.getStartColumn() != getStartColumn()) {
      objectNode.addProperty(s_startColumn, getStartColumn());
      changed = true;
    }

    return(changed ? objectNode : null);
  }

  public ObjectNode getStateAsObjectNode(String localName,
                                         boolean checkpoint) throws
      ThinException {
    ObjectNode objectNode = null;
    boolean changed = false;

    // The non-format delta forms the base node. A fresh node is created if it returned null, and
    // changed tracks whether anything was added at all.
    objectNode = getStateAsObjectNodeNoFormat(localName, checkpoint);

    if(objectNode == null) {
      objectNode = new ObjectNode(localName);
      changed = false;
    }
    else {
      changed = true;
    }

    GridViewState baseState = checkpoint ? m_checkpointState : m_baseState;

    if(baseState.getUIFormatCount() != getUIFormatCount()) {
      objectNode.addProperty(s_formatCount, getUIFormatCount());
      changed = true;
    }

    if(baseState.getToolbarUIFormatCount() != getToolbarUIFormatCount()) {
      objectNode.addProperty(s_toolbarFormatCount, getToolbarUIFormatCount());
      changed = true;
    }

    if(!Utility.compareObj(baseState.getBadColor(), getBadColor())) {
      objectNode.addProperty(s_badColor, getBadColor());
      changed = true;
    }

    if(!Utility.compareObj(baseState.getWarningColor(), getWarningColor())) {
      objectNode.addProperty(s_warningColor, getWarningColor());
      changed = true;
    }

    if(!Utility.compareObj(baseState.getGoodColor(), getGoodColor())) {
      objectNode.addProperty(s_goodColor, getGoodColor());
      changed = true;
    }

    if(baseState.isHideData() != isHideData()) {
      objectNode.addProperty(s_hideData,
                             Utility.getBooleanAsChar(isHideData()));
      changed = true;
    }

    // clMembers is filled in while the format list and the format model write their state. The
    // member context is serialized only after both have run.
    String currMemberContext = "";
    ArrayList clMembers = new ArrayList();
    ContainerNode container = null;
    List baseUIFormats = null;
    baseUIFormats = baseState == null ? null : baseState.getUIFormats();
    // The format container is added only when getFormatListState reports content. A list emptied
    // of its formats is written as an empty node, so a restore empties it too.
    if(!UIFormat.compareList(baseUIFormats, getUIFormats())) {
      List trFormats = UIFormat.shallowCloneFormats(baseUIFormats);
      container = new ContainerNode(s_UIFormats);
      if(UIFormat.getFormatListState(
          localStrings, clMembers, container, trFormats, getUIFormats())) {
        objectNode.addContainer(container);
        changed = true;
      }

    }

    ContainerNode as = null;
    // Format model state is written only when the model exists and is dirty.
    if(m_formatModel != null && m_formatModel.isDirty()) {
      as = m_formatModel.getStateAsObjectNode(clMembers, checkpoint);
      if(as != null) {
        objectNode.addContainer(as);
        changed = true;
      }
    }
    // The member context is written only alongside format data that needs it.
    if(container != null || as != null) {
      currMemberContext = RuleMemberContext.serializeDimMembersContext(
          clMembers);
      objectNode.addProperty(s_dimensionMembers, currMemberContext);
    }
    // This is always stored, even as the empty string. The next snapshot then records the context
    // that matches the current format state.
    setMemberContext(currMemberContext);

    if(isDataSelectionEnabled()) {
      String currentSel = encodeSelection(getDataSelection());
      // Selections are compared in their encoded form. The snapshot keeps the encoded string, not
      // the selection objects.
      if(!Utility.compareObj(baseState.getSelections(), currentSel)) {
        objectNode.addProperty(s_selection, currentSel);
        changed = true;
      }
    }

    return(changed ? objectNode : null);
  }


  /**
   * This returns whether the live format list was replaced. With clone set, entries are copied and
   * anything that is not a UIFormat is dropped. Without it, the given objects are shared with the
   * caller.
   */
  private boolean updateUIFormats(List currUIFormats, boolean clone) {
    boolean changed = true;
    Vector uiFormats = getUIFormats();
    if(uiFormats == null) {
      // Null and empty lists count as equal, so switching between them reports no change.
      if (currUIFormats == null || currUIFormats.size() == 0) {
        changed = false;
      }
      else {
        Vector vect = null;
        if(clone) {
          vect = new Vector(currUIFormats.size());
          for(int i = 0; i < currUIFormats.size(); i++) {
            Object obj = currUIFormats.get(i);
            if(obj instanceof UIFormat) {
              vect.add(((UIFormat)obj).clone());
            }
          }
        }
        else {
          vect = new Vector(currUIFormats);
        }
        setUIFormats(vect);
      }
    }
    else {
      if(currUIFormats == null || currUIFormats.size() == 0) {
        // This clears the list and still reports a change, even when the live vector was already
        // empty.
        setUIFormats(null);
      }
      else {
        if(uiFormats.equals(currUIFormats)) {
          changed = false;
        }
        else {
          // The existing vector is refilled in place rather than replaced, so holders of the
          // vector returned by getUIFormats see the new contents.
          uiFormats.clear();
          uiFormats.ensureCapacity(currUIFormats.size());
          if(clone) {
            for(int i = 0; i < currUIFormats.size(); i++) {
              Object obj = currUIFormats.get(i);
              if(obj instanceof UIFormat) {
                uiFormats.add(((UIFormat)obj).clone());
              }
            }
          }
          else {
            uiFormats.addAll(currUIFormats);
          }
        }
      }
    }
    return changed;
  }
  
  public void setMemberMetadataLabelType(int edge, String type) {
    // The comparison runs before the superclass setter so it still sees the old value. The format
    // model is marked changed only on a real change. A null current label type would throw here.
    if(!getMemberMetadataLabelType(edge).equals(type)) {
      if(m_formatModel != null) {
        m_formatModel.dataChanged();
      }
    }
    super.setMemberMetadataLabelType(edge, type);
  }

  public void setLayerMetadataLabelType(int edge, String type) {
    if(!getLayerMetadataLabelType(edge).equals(type)) {
      if(m_formatModel != null) {
        m_formatModel.dataChanged();
      }
    }
    super.setLayerMetadataLabelType(edge, type);
  }
  

  //----------------------------------------
  // GridViewCommon methods
  //----------------------------------------

  /**
   * Gets the view model associated with this bean.
   * Only a GridViewModel can be associated with a GridView.
   * @return The view model.
   */
  public GridViewModel getGridViewModel() {
    return (GridViewModel) getModel();
  }

  /**
   * Set the view model associated with this bean.
   * Only a GridViewModel can be associated with a GridView.
   * @param model The new view model.
   */
  public void setGridViewModel(GridViewModel model) {
    setModel(model);
  }

  /**
   * Adds grid view data listener to grid view bean.
   */
  public void addGridViewDataListener(GridViewDataListener l) {
    ( (GridViewModelAdapter) getModel()).addGridViewDataListener(l);
  }

  /**
   * Removes an grid view data listener from this bean.
   */
  public void removeGridViewDataListener(GridViewDataListener l) {
    ( (GridViewModelAdapter) getModel()).removeGridViewDataListener(l);
  }
  
  /**
   * Gets the value format manager associated with this grid view
   */
  public GridViewFormatManager getGridViewFormatManager() {
    GridViewFormatManager manager = null;
    if (getGridViewModel() != null) {
      manager = getGridViewModel().getGridViewFormatManager();
    }
    return manager;
  }

  /**
   * Sets whether or not data selection is enabled for this view
   * @param enable true to enable data selection, false to disable
   */
  public void setDataSelectionEnabled(boolean enable) {
    m_bDataSelectionEnabled = enable;
  }

  /**
   * Determines whether or not data selection is enabled for this view
   * @return boolean true if data selection is enabled, false if disabled
   */
  public boolean isDataSelectionEnabled() {
    return m_bDataSelectionEnabled;
  }

  /**
   * Gets the currently selected data
   * @return GridViewDataSelection[] current data selection
   */
  public GridViewDataSelection[] getDataSelection() {
    // While selection is disabled callers get null, even if m_dataSelection still holds a value.
    GridViewDataSelection[] selection = null;
    if (isDataSelectionEnabled()) {
      selection = this.m_dataSelection;
    }

    return selection;
  }

  /**
   * Sets the selected data
   * @param selection GridViewDatSelection[] data selection
   */
  public void setDataSelection(GridViewDataSelection[] selection) {
    this.m_dataSelection = selection;
  }

  /**
   * Sets the highlight effect used when drawing cell selections
   * @param effect type of highlight effect
   */
  public void setSelectionHighlightEffect(int effect) {
    m_selectionEffect = effect;
  }

  /**
   * Get the highlight effect used when drawing cell selections
   * @return int type of highlight effect
   */
  public int getSelectionHighlightEffect() {
    return m_selectionEffect;
  }

  /**
   * Sets the selected highlight color
   * @param color Color to set
   */
  public void setSelectionHighlightColor(Color color) {
    m_selectionColor = color;
  }

  /**
   * Gets the selected highlight color.
   * @return current selected highlight color
   */
  public Color getSelectionHighlightColor() {
    return m_selectionColor;
  }

  /**
   * Sets the grabber highlighting color
   * @param color Color to set
   */
  public void setGrabberHighlightColor(Color color) {
    m_grabberColor = color;
  }

  /**
   * Gets the grabber highlight color.
   * @return current grabber highlight color
   */
  public Color getGrabberHighlightColor() {
    return m_grabberColor;
  }

  /**
   * Sets the value format manager associated with this grid view
   */
  public void setGridViewFormatManager(GridViewFormatManager manager) {
    if (getGridViewModel() != null) {
      getGridViewModel().setGridViewFormatManager(manager);
    }
  }

  /**
   * Gets the dataview style/format manager associated with this grid view
   */
  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager() {
    GridViewDatabodyStyleManager manager = null;
    if (getGridViewModel() != null) {
      manager = getGridViewModel().getGridViewDatabodyStyleManager();
    }
    return manager;
  }

  /**
   * Sets the dataview style/format manager associated with this grid view
   */
  public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager manager) {
    if (getGridViewModel() != null) {
      getGridViewModel().setGridViewDatabodyStyleManager(manager);
    }
  }

  /**
   * Gets the header style/format manager associated with this grid view
   */
  public GridViewHeaderStyleManager getGridViewHeaderStyleManager() {
    GridViewHeaderStyleManager manager = null;
    if (getGridViewModel() != null) {
      manager = getGridViewModel().getGridViewHeaderStyleManager();
    }
    return manager;
  }

  /**
   * Sets the header style/format manager associated with this grid view
   */
  public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager manager) {
    if (getGridViewModel() != null) {
      getGridViewModel().setGridViewHeaderStyleManager(manager);
    }
  }

  /**
   * Gets the sizing information for this grid view
   */
  public GridViewSizingManager getGridViewSizingManager() {
    return this.m_gridViewSizingManager;
  }

  /**
   * Refreshes cached information when data becomes available.
   */
  protected void refreshData(DataAvailableEvent event) {
    refreshData();
  }

  /**
   * Refreshes cached information when data changes.
   */
  protected void refreshData(DataChangedEvent event) {
    refreshData();
  }

  /**
   * Refresh cached information when new database information is
   * obtained.
   */
  protected void refreshData() {
    // New data discards the inline message, the sizing data and the current selection, because
    // cell positions may no longer match.
    setInlineMessage(null);
    m_gridViewSizingManager.dataChanged();

    m_dataSelection = null;
    if(m_formatModel != null) {
      m_formatModel.dataChanged();
    }
  }

  /**
   * Handles a change in the underlying locale. Reloads the grid view
   * strings and passes the locale on to the view format and format model.
   **/
  public void setLocale(Locale locale) {
    super.setLocale(locale);
    // The bundle is reloaded for the new locale. The view format, the format manager and the
    // format model are then told about the change.
    try {
    // Create the memory for the grid strings
      if (locale != null) {

        localStrings = ResourceBundle.getBundle(
            "oracle.dss.gridView.resource.GridViewBundle", locale);
      } else { // has to manually go and get it.
        localStrings = ResourceBundle.getBundle(
            "oracle.dss.gridView.resource.GridViewBundle");
      }
    }
    catch (MissingResourceException exception) {
      exception.printStackTrace();
      localStrings = null;
    }

    if (getViewFormat() != null) {
      getViewFormat().setLocale(locale);
    }

    GridViewFormatManager manager = getGridViewFormatManager();
    if (manager != null) {
      manager.valueFormatChanged();
    }

    if(m_formatModel != null) {
      m_formatModel.setLocale(locale);
    }
  } // setLocale

  /**
   * Sets the view format associated with this grid view
   */
  public void setViewFormat(ViewFormat format) {
    // The locale is applied before the format is installed. Without a model the call does nothing
    // and the format is not touched.
    if (getGridViewModel() != null) {
      format.setLocale(getLocale());
      getGridViewModel().setViewFormat(format);
      getGridViewModel().getGridViewFormatManager().valueFormatChanged();
    }
  }

  /**
   * Gets the view format associated with this grid view
   */
  public ViewFormat getViewFormat() {
    ViewFormat format = null;
    if (getGridViewModel() != null) {
      format = getGridViewModel().getViewFormat();
    }
    return format;
  }

  /**
   * Notifies gridview when a format changes. Typically this will
   * happen when default gridview formats change.
   */
  public void formatChanged(int property, String qualifier,
                            Object oldValue, Object newValue) {
    if (getGridViewModel() != null) {
      // This assumes the model has a format manager whenever a model is present.
      getGridViewModel().getGridViewFormatManager().valueFormatChanged();
    }
  }

  /**
   * Retrieves an internationalized String from the grid view resource bundle.
   */
  public String getIntlGridViewString(String token) {
    return(getIntlString(token, localStrings));
  }

  public void setVisible(boolean visible) {
    this.m_visible = visible;
  }

  public boolean isVisible() {
    return m_visible;
  }

  public void setGridColor(Color c) {
    setHGridColor(c);
    setVGridColor(c);
  }

  public Color getGridColor() {
    return getHGridColor();
  }



  public int getZoomFactor() { return zoomFactor; }

  public void setHTMLTextInputSize(int htmlTextInputSize) {
    m_htmlTextInputSize = htmlTextInputSize;
  }

  public int getHTMLTextInputSize() { return m_htmlTextInputSize; }

  public Integer getHTMLTableCellPadding() {
    return m_htmlTableCellPadding;
  }

  public void setHTMLTableCellPadding(Integer tableCellPadding) {
    m_htmlTableCellPadding = tableCellPadding;
  }

  public String getHTMLTableWidth() { return m_htmlTableWidth; }

  public void setHTMLTableWidth(String tableWidth) {
    m_htmlTableWidth = tableWidth;
  }

  /**
   * Sets a value indicating whether the drill out link should be
   * displayed as an image or as text under the given column for that
   * row.
   */
  public void setDrillOutLinkDisplayedAsImage(boolean imageFlag) {
    m_linkDisplayedAsImage = imageFlag;
  }

  /**
   * Returns a value indicating whether the drill out link should be
   * displayed as an image or as text. By default, the drill out link
   * is displayed as an image.
   */
  public boolean isDrillOutLinkDisplayedAsImage() {
    return m_linkDisplayedAsImage;
  }

  /**
   * Enables the ability for the user to interact with the GridView.
   *
   * @param enabled boolean
   */

  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
  }

  /**
   * Indicates the enabled property for this GridView.
   *
   * @return boolean
   */
  public boolean isEnabled() {
    return m_enabled;
  }

  /**
   * Enables decimal alignment of cell contents.
   * @param enabled boolean
   */
  public void setDecimalAlignmentEnabled(boolean enabled) {
    m_decimalAlignmentEnabled = enabled;
  }

  public boolean isDecimalAlignmentEnabled() {
    return m_decimalAlignmentEnabled;
  }

  public void setDrillOutCallback(DrillOutCallback callback) {
    this.m_callback = callback;
  }

  public DrillOutCallback getDrillOutCallback() {
    return m_callback;
  }

  public void setBaseImageURI(String baseImageURI) {
    m_baseImageURI = baseImageURI;
  }

  public String getBaseImageURI() { return m_baseImageURI; }

  public void setGraphicImagePath(int level, String imagePath) {
    if (level < 0) {
      getErrorHandler().log("index is less than 0 ", this.getClass().getName(),
                            "setGraphicImagePath(int index, String imagePath)");
      return;
    }
    if (m_graphicImages == null) {
      m_graphicImages = new Vector();
    }
    // The vector is padded with nulls up to the level. For example, setting level 3 on an empty
    // vector gives size 4 with entries 0..2 null.
    if (level >= m_graphicImages.size()) {
      m_graphicImages.setSize(level + 1);
    }
    m_graphicImages.setElementAt(imagePath, level);
  }

  public String getGraphicImagePath(int level) {
    // Out-of-range levels are logged and return null rather than throwing.
    if ( (level < 0) || (level >= m_graphicImages.size())) {
      getErrorHandler().log(
          "index is less than 0 or greater than the size of graphic images vector",
          this.getClass().getName(), "getGraphicImagePath(int index)");
          return null;
    }

    return (String) m_graphicImages.elementAt(level);
  }

  public int getGraphicImageCount() {
    return m_graphicImages.size();
  }

  public void setDrillImagePath(int level, String imagePath) {
    // Level 0 is rejected, so slot 0 of the drill vector is never set and counts toward
    // getDrillImageCount().
    if (level <= 0) {
      getErrorHandler().log(
          "index is less than or equal to 0 ", this.getClass().getName(),
          "setDrillImagePath(int index, String imagePath)");
      return;
    }

    // drill levels start from 1, unlike graphic images
    if (m_drillImages == null) {
      m_drillImages = new Vector();
    }

    if (level >= m_drillImages.size()) {
      m_drillImages.setSize(level + 1);
    }
    m_drillImages.setElementAt(imagePath, level);
  }

  public String getDrillImagePath(int level) {
    if ( (level < 1) || (level >= m_drillImages.size())) {
      return null;
    }

    return (String) m_drillImages.elementAt(level);
  }

  public int getDrillImageCount() {
    return m_drillImages.size();
  }

  public void setDrillIcon(int type, String iconNamespace, String iconName) {
    // Type 1 is the drillable icon and type 2 the drilled icon. Other types are ignored by the
    // setter and give null from the getters.
    if(type == 1) {
      m_drillableIconNamespace = iconNamespace;
      m_drillableIconName = iconName;
    }
    else if(type == 2) {
      m_drilledIconNamespace = iconNamespace;
      m_drilledIconName = iconName;
    }
  }

  public String getDrillIconNamespace(int type) {
    if(type == 1) {
      return m_drillableIconNamespace;
    }
    else if(type == 2) {
      return m_drilledIconNamespace;
    }
    return null;
  }

  public String getDrillIconName(int type) {
    if(type == 1) {
      if(m_drillableIconName != null) {
        return m_drillableIconName;
      }
      else {
        // With no icon name set, the default name follows the effective layout from
        // _getGridViewSize(), not the configured size.
        if(_getGridViewSize() == MEDIUM_SIZE) {
          return "biGridViewDrillable";
        }
        else {
          return "biGridViewDrillableSmall";
        }
      }
    }
    else if(type == 2) {
      if(m_drilledIconName != null) {
        return m_drilledIconName;
      }
      else {
        if(_getGridViewSize() == MEDIUM_SIZE) {
          return "biGridViewDrilled";
        }
        else {
          return "biGridViewDrilledSmall";
        }
      }
    }
    return null;
  }

  /**
   * Get the databody child component of the gridview
   * @return the GridViewDatabody
   */
  public abstract GridViewDatabody getDatabody();

  /**
   * Get the column header child component of the gridview
   * @return The GridViewHeader for column dimension
   */
  public abstract GridViewHeader getColumnHeader();

  /**
   * Get the row header child component of the gridview
   *
   * @return The GridViewHeader for row dimension
   */
  public abstract GridViewHeader getRowHeader();

  public void setNetscapeBordersEnabled(boolean enabled) {
    m_netscapeBordersEnabled = enabled;
  }

  public boolean isNetscapeBordersEnabled()
  {
    return m_netscapeBordersEnabled;
  }

  /**
   * Does nothing by default.
   * @param dpi int
   */
  public void updateSizes(int dpi) {
  }

  /**
   * Does nothing by default.
   **/
  public void doSizing() {
  }

  /**
 * set the maximum height that a cell should be expanded to.
 * A value of 0 means no limit.
 * Represents a number of rows of text.
 * A negative value is logged and ignored.
 *
 * @param maxHeightInRows int
 */
  public void setCellMaxHeight(int maxHeightInRows) {
    if (maxHeightInRows < 0) {
      getErrorHandler().log("invalid cell maximum height",
                            this.getClass().getName(), m_method_setcellmaxheight);
      return;
    }
    m_cellMaxHeight = maxHeightInRows;
  }

  /**
   * the maximum height that a cell should be expanded to.
    * @return int maximum height
   */
  public int getCellMaxHeight() {
    return m_cellMaxHeight;
  }

  /**
 * set minimum number of lines that a cell should contain in non wrapping mode.
 * A negative value is logged and ignored.
 * @param minHeightInRows int
 */
  public void setCellMinHeight(int minHeightInRows) {
    if (minHeightInRows < 0) {
      getErrorHandler().log("invalid cell minimum height",
                            this.getClass().getName(), m_method_setcellminheight);
      return;
    }
    m_cellMinHeight = minHeightInRows;
  }

  /**
   * minimum number of lines that a cell should contain in non wrapping mode.
   * @return int minimum height
   */
  public int getCellMinHeight() {
    return m_cellMinHeight;
  }

  /**
 * set the maximum width that a cell should be expanded to.
 * A value of 0 means no limit.
 * A negative value is logged and ignored.
 *
 * @param maxWidthInCharacters int
 */
  public void setCellMaxWidth(int maxWidthInCharacters) {
    if (maxWidthInCharacters < 0) {
      getErrorHandler().log("invalid cell maximum width",
                            this.getClass().getName(), m_method_setcellmaxwidth);
      return;
    }
    m_cellMaxWidth = maxWidthInCharacters;
  }

  /**
   * the maximum width that a cell should be expanded to.
   * @return  int maximum width
   */
  public int getCellMaxWidth() {
    return m_cellMaxWidth;
  }

  /**
 * set minimum width that a cell should contain in non wrapping mode.
 * A negative value is logged and ignored.
 * @param minWidthInCharacters int
 */
  public void setCellMinWidth(int minWidthInCharacters) {
    if (minWidthInCharacters < 0) {
      getErrorHandler().log("invalid cell minimum width",
                            this.getClass().getName(), m_method_setcellminwidth);
      return;
    }
    m_cellMinWidth = minWidthInCharacters;
  }

  /**
   * the minimum width that a cell should contain.
   * @return  int minimum width
   */
  public int getCellMinWidth() {
    return m_cellMinWidth;
  }

  /**
   * Handles the modelDataAvailable event.
   * @param event DataAvailableEvent
   */
  public void modelDataAvailable(DataAvailableEvent event) {

    // The managers learn of the new data source before the superclass handles the event.
    if(getGridViewFormatManager() != null) {
      getGridViewFormatManager().dataSourceChanged();
    }
    if(getGridViewHeaderStyleManager() != null) {
      getGridViewHeaderStyleManager().dataSourceChanged();
    }
    if(getGridViewDatabodyStyleManager() != null) {
      getGridViewDatabodyStyleManager().dataSourceChanged();
    }
    super.modelDataAvailable(event);
  }

  /**
   * The GridView will reset various state information, such as the
   * style and format bundles, view format, sizing, images and annotation
   * settings.
   */
  public void resetToDefault(int reset) {
    // Only 1 and 2 pass the checks. Callbacks are cleared only for 2, while bundles, formats,
    // sizing, images, invisible rows and columns and annotation settings are reset for both.
    if ((reset < 0) || (reset > 2)) {
      getErrorHandler().log("invalid reset argument",
                            this.getClass().getName(),
                            "resetToDefault(int reset)");
      return;
    }
    else if (reset == 0) {
      getErrorHandler().log(
          "attempt to reset to default with argument of RESET_NONE",
          this.getClass().getName(), "resetToDefault(int reset)");
      return;
    }

    super.resetToDefault(reset);

    if (reset == 4 ||
        reset == 2) {
      setDrillOutCallback(null);
      setCustomAnnotationCallback(null);
    }

    // This assumes the model and its three managers are present, since they are used without null
    // checks.
    getGridViewDatabodyStyleManager().setUIBundle(this, null);
    getGridViewDatabodyStyleManager().setBundles(this, null);
    getGridViewHeaderStyleManager().setUIBundle(this, null);
    getGridViewHeaderStyleManager().setBundles(this, null);
    getGridViewFormatManager().setBundles(this, null);

    ViewFormat format = new ViewFormat();
    format.setLocale(getLocale());
    setViewFormat(format);
    getGridViewSizingManager().reset();
    m_graphicImages = new Vector();
    m_drillImages = new Vector();

    ( (GridViewXML) getViewXML()).resetGridViewXML();
    invisibleColumn = new Vector();
    invisibleRow = new Vector();

   m_annotationImagePath = GridViewDefaultValues.getAnnotationImagePath();
   m_annotationIconVisible = GridViewDefaultValues.isAnnotationIconVisible();
   m_annotationIconPrinted = GridViewDefaultValues.isAnnotationIconPrinted();
  }

  /**
   * Converts a component type string to an integer identifier.
   */
  public int convertComponentTypeToInteger(String componentType) {
    // The superclass is asked first. Only its -1 answer falls through to the grid ids 9 to 11,
    // which match getComponentFromID and convertComponentTypeToString.
    int id = super.convertComponentTypeToInteger(componentType);
    if(id != -1) {
      return id;
    }
    else {
      if (componentType.equals("DATABODY")) {
        return GridView.DATABODY;
      }
      else if (componentType.equals("COL_HEADER")) {
        return GridView.COL_HEADER;
      }
      else if (componentType.equals("ROW_HEADER")) {
        return GridView.ROW_HEADER;
      }
    }
    return -1;
  }

  /**
   * Converts a component type identifier to a string representing
   * that component.
   */
  public String convertComponentTypeToString(int componentType) {
    String s = super.convertComponentTypeToString(componentType);
    if(s != null) {
      return s;
    }
    else {
      switch (componentType) {
        case GridView.DATABODY:
          return "DATABODY";
        case GridView.COL_HEADER:
          return "COL_HEADER";
        case GridView.ROW_HEADER:
          return "ROW_HEADER";
      }
    }
    return null;
  }

  /**
   * Sets the number of rows per block of data to be transferred in a
   * server transaction.
   */
  public void setHTMLRowBlockSize(int rowBlockSize) {
    // Zero or a negative value means no blocking and resets the start row. When all rows fit in
    // one block, the start row is also moved back to 0.
    if (rowBlockSize <= 0) {
      rowBlockSize = 0;
      setStartRow(0);
    }
    else {
      DataAccess data = getModel().getDataAccess();
      if (data != null) {
        try {
          // Edge 1 is the row edge here, matching setStartRow. The start row is adjusted before
          // the new block size is stored.
          if (data.getEdgeExtent(1) <= rowBlockSize) {
            setStartRow(0);
          }
        }
        catch (EdgeOutOfRangeException exception) {
          setStartRow(0);
        }
      }
    }

    m_htmlRowBlockSize = rowBlockSize;
  }

  /**
   * Returns the number of visible rows per block of data that can be
   * displayed.
   */
  public int getHTMLRowBlockSize()
  {
    return m_htmlRowBlockSize;
  }

  /**
   * Sets the number of columns per block of data to be transferred in a
   * server transaction.
   */
  public void setHTMLColumnBlockSize(int columnBlockSize) {
    if (columnBlockSize <= 0) {
      columnBlockSize = 0;
      setStartColumn(0);
    }
    else {
      DataAccess data = getModel().getDataAccess();
      if (data != null) {
        try {
          // Edge 0 is the column edge, matching setStartColumn.
          if (data.getEdgeExtent(0) <= columnBlockSize) {
            setStartColumn(0);
          }
        }
        catch (EdgeOutOfRangeException exception) {
          setStartColumn(0);
        }
      }
    }

    m_htmlColumnBlockSize = columnBlockSize;

  }

  /**
   * Returns the number of visible columns per block of data that can
   * be displayed.
   */
  public int getHTMLColumnBlockSize()
  {
    return m_htmlColumnBlockSize;
  }

  /**
   * sets the banding of rows in the HTML output.
   * @param value banding
   */
  public void setBanding(int value) {
    m_banding = value;
  }

  /**
   * returns the banding of rows in the HTML output.
   * @return int banding
   */
  public int getBanding() {
    return m_banding;
  }

  /**
   * Sets the column sizing mode of the HTML output.
   */
  public void setHTMLColumnSizing(int value)
  {
    m_htmlColumnSizing = value;
  }

  /**
   * Returns the column sizing mode of the HTML output.
   */
  public int getHTMLColumnSizing()
  {
    return m_htmlColumnSizing;
  }

  /**
   * Sets the layout mode of this GridView.
   */
  public void setGridViewSize(int value)
  {
    m_gridViewSize = value;
    // The small layout uses a cell padding of 1. Every other value restores the default padding.
    if(m_gridViewSize == SMALL_SIZE) {
      setHTMLTableCellPadding(new Integer(1));
    }
    else {
      setHTMLTableCellPadding(GridViewDefaultValues.getHTMLTableCellPadding());
    }
  }

  /**
   * Returns the layout mode of this GridView.
   */
  public int getGridViewSize()
  {
    return m_gridViewSize;
  }

  /**
   * This returns the layout actually used. SMALL_SIZE falls back to MEDIUM_SIZE for Chinese,
   * Japanese and Korean locales, and for a null locale it uses the JVM default.
   */
  public int _getGridViewSize() {
    if(getGridViewSize() == MEDIUM_SIZE) {
      return MEDIUM_SIZE;
    }

    Locale locale = getLocale();
    if(locale == null) {
      locale = Locale.getDefault();
    }

    // the small layout is not used for Chinese, Japanese and Korean
    String lang = locale.getLanguage();
    if(lang.equals(Locale.CHINESE.getLanguage())
       || lang.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())
       || lang.equals(Locale.TRADITIONAL_CHINESE.getLanguage())
       || lang.equals(Locale.JAPANESE.getLanguage())
       || lang.equals(Locale.KOREAN.getLanguage())) {
      return MEDIUM_SIZE;
    }
    else {
      return SMALL_SIZE;
    }
  }

  /**
 * Sets the path to the image which will be used as the background of the Databody.
 * The image will be tiled in the Databody background space if it is smaller than Databody.
   * @param path for the image file
 * @see getBackgroundImagePath()
 */
  public void setBackgroundImagePath(String path) {
    if (path == null) {
      getErrorHandler().log("null path", this.getClass().getName(),
                            m_method_setBackgroundImagePath);
      return;
    }
    m_backgroundImagePath = path;
  }

  /**
   * Gets the path to the image which will be used as the background of the Databody.
 * The image will be tiled in the Databody background space if it is smaller than Databody.
   * @ returns the path to the background image
   */

  public String getBackgroundImagePath() {
    return m_backgroundImagePath;
  }

  /**
   * Sets whether the horizontal grid lines in the GridView are visible.
   */
  public void setHGridVisible(boolean b) {
    m_hGridVisible = b;
  }

  /**
   * Returns whether the horizontal grid lines in the GridView are
   * visible.
   */
  public boolean isHGridVisible() {
    return m_hGridVisible;
  }

  /**
   * Sets whether the vertical grid lines in the GridView are visible.
   */
  public void setVGridVisible(boolean b) {
    m_vGridVisible = b;
  }

  /**
   * Returns whether the vertical grid lines in the GridView are visible.
   */
  public boolean isVGridVisible() {
    return m_vGridVisible;
  }

  /**
   * Sets the starting row position for HTML tables.
   */
  public void setStartRow(int r) {
    int temp = 0;
    DataAccess data = getModel().getDataAccess();
    try {
      temp = data.getEdgeExtent(1);

      // Only indices in [0, row count) are accepted, with one exception: 0 is also accepted when
      // there are no rows. Other values are logged and the old start row is kept.
      if (r >= 0 && r < temp) {
        m_startRow = r;
      }
      else if (r == 0 && temp == 0) { // no data, set sensible value
        m_startRow = 0;
      }
      else {
        getErrorHandler().log("invalid row index", this.getClass().getName(),
                              "setStartRow");
      }
    }
    catch (EdgeOutOfRangeException exception) {
      getErrorHandler().log("invalid edge", this.getClass().getName(),
                            "setStartRow");
    }
  }

  /**
   * Returns the starting row position for HTML tables.
   */
  public int getStartRow() {
    return m_startRow;
  }

  /**
 * sets the start column.
 * A value below 0 or not below the number of columns of data is logged
 * and ignored.
 *
 * @param c int
 */
  public void setStartColumn(int c) {
    int temp = 0;
    DataAccess data = getModel().getDataAccess();
    try {
      temp = data.getEdgeExtent(0);

      // This follows the same rule as setStartRow, applied to the column edge.
      if (c >= 0 && c < temp) {
        m_startColumn = c;
      }
      else if (c == 0 && temp == 0) { // no data, set sensible value
        m_startColumn = 0;
      }
      else {
        getErrorHandler().log("invalid column index",
                              this.getClass().getName(), "setStartColumn");
      }
    }
    catch (EdgeOutOfRangeException exception) {
      getErrorHandler().log("invalid edge", this.getClass().getName(),
                            "setStartColumn");
    }
  }

  /**
* returns the start column
*
* @return int
*/
  public int getStartColumn() {
    return m_startColumn;
  }

  public Object getComponentFromID(int componentID) {
    // Ids 12 to 15 have names in getNameFromID but no component object, so they return null.
    Object o = super.getComponentFromID(componentID);
    if(o != null) {
      return o;
    }
    else {
      switch (componentID) {
        case GridView.DATABODY:
          return this.getDatabody();
        case GridView.COL_HEADER:
          return this.getColumnHeader();
        case GridView.ROW_HEADER:
          return this.getRowHeader();
        case GridView.DATA_CELL:
          return null;
        case GridView.DATABODY_HIGHLIGHTER:
          return null;
        case GridView.DATA_COLUMN:
          return null;
        case GridView.DATA_ROW:
          return null;
      }
    }
    return null;
  }

  public String getNameFromID(int componentID) {
    String s = super.getNameFromID(componentID);
    if(s != null) {
      return s;
    }
    else {
      switch (componentID) {
        case GridView.DATABODY:
          return "Databody";
        case GridView.COL_HEADER:
          return "ColumnHeader";
        case GridView.ROW_HEADER:
          return "RowHeader";
        case GridView.DATA_CELL:
          return "DataCell";
        case GridView.DATABODY_HIGHLIGHTER:
          return "DatabodyHighlighter";
        case GridView.DATA_COLUMN:
          return "DataColumn";
        case GridView.DATA_ROW:
          return "DataRow";
        case GridView.DATA_CELL_RANGE:
          return "DataCellRange";
        case GridView.COL_HEADER_RANGE:
          return "ColumnHeaderRange";
        case GridView.ROW_HEADER_RANGE:
          return "RowHeaderRange";
        case GridView.DATA_COLUMN_RANGE:
          return "DataColumnRange";
        case GridView.DATA_ROW_RANGE:
          return "DataRowRange";
      }
    }
    return null;
  }

  protected void setDataUnformattedSupported(boolean value)
  {
    super.setDataUnformattedSupported(value);
  }

  protected void setDataFormattedSupported(boolean value) { m_dataFormattedSupported = value; }
  public boolean isDataFormattedSupported()
  {
    return m_dataFormattedSupported;
  }

/**
 * set whether the drill link data value will have the drillLinkRatioBackgroundColor applied
 *
 * @param newIsSupported
 */
  protected void setDataRatioSupported(boolean newIsSupported) { m_dataRatioSupported = newIsSupported; }
  public boolean isDataRatioSupported()
  {
    return m_dataRatioSupported;
  }

  /**
 * set whether the view can support differentiated styles for the data, column headers, row headers, etc.
 *
 * @param newIsSupported boolean
 */
  protected void setDataViewStyleSupported(boolean newIsSupported)
  {
    m_dataViewStyleSupported = newIsSupported;
  }

  public boolean isDataViewStyleSupported()
  {
    return m_dataViewStyleSupported;
  }

  /**
 * set whether the data is formatted using DVFormats
 *
 * @param newIsSupported boolean
 */
  protected void setDataViewFormatSupported(boolean newIsSupported)
  {
    m_dataViewFormatSupported = newIsSupported;
  }

  protected void setDataIsTotalSupported(boolean newIsSupported)
  {
    m_dataIsTotalSupported = newIsSupported;
  }

  public boolean isDataIsTotalSupported()
  {
    return m_dataIsTotalSupported;
  }

  protected void setMetadataLongLabelSupported(boolean value)
  {
    super.setMetadataLongLabelSupported(value);
  }

  protected void setMetadataMediumLabelSupported(boolean value)
  {
    super.setMetadataMediumLabelSupported(value);
  }

  protected void setMetadataShortLabelSupported(boolean value)
  {
    super.setMetadataShortLabelSupported(value);
  }

  protected void setMetadataDrillSupported(boolean value) { m_metaDrillSupported = value; }
  public boolean isMetadataDrillSupported() {
    return m_metaDrillSupported;
  }

  public boolean isMetadataDrillPathsSupported() {
    return m_metaDrillPathsSupported;
  }

  protected void setMetadataDrillPathsSupported(boolean value) {
    m_metaDrillPathsSupported =  value;
  }

  protected void setLayerMetaShortLabelSupported(boolean value)
  {
    super.setLayerMetaShortLabelSupported(value);
  }

  protected void setLayerMetaMediumLabelSupported(boolean value)
  {
    super.setLayerMetaMediumLabelSupported(value);
  }

  protected void setLayerMetaLongLabelSupported(boolean value) {
    super.setLayerMetaLongLabelSupported(value);
  }

  public boolean isLayerMetaDrillPathsSupported() {
    return m_layerMetaDrillPathsSupported;
  }

  protected void setLayerMetaDrillPathsSupported(boolean value) {
    m_layerMetaDrillPathsSupported =  value;
  }

  public boolean isDataAnnotationSupported() {
    return m_dataAnnotationSupported;
  }

  protected void setDataAnnotationSupported(boolean value) {
    m_dataAnnotationSupported = value;
  }

  /**
   * Only the width outside the icon is zoomed, and the icon increment is added back unscaled. The
   * icon therefore keeps its size at any zoom.
   */
  protected int scaleExcludingIcon(int width, int factor, int  iconIncrement) {

    // Scale only the part of the width that excludes the icon, then
    // add the icon increment back unscaled.
    int temp = width - iconIncrement;
    temp = DataviewUtils.scaleByZoom(temp, factor);
    return iconIncrement + temp;
  }

  protected void setMetadataViewStyleSupported(boolean value) {
    m_metaViewStyleSupported = value;
  }

  /**
 * <p>Sets the zoom factor. Should always be greater than zero;
 * other values are logged and ignored.</p>
 *
 * @param f The zoom factor.
 */
  public void setZoomFactor(int f) {
    if (f <= 0) {
      getErrorHandler().log("invalid zoom factor", this.getClass().getName(),
                            m_method_setzoomfactor);
      return;
    }
    zoomFactor = f;
  }

  /**
* returns the autofit row count.
*
*@return int
*/
  public int getAutoFitRowCount() { return autoFitRowCount; }
  public void setAutoFitRowCount(int value) {
    autoFitRowCount = value;
  }

  /**
* returns the autofit column count.
*@return int
*/
  public int getAutoFitColumnCount() { return autoFitColumnCount; }
  public void setAutoFitColumnCount(int value) {
    autoFitColumnCount = value;
  }

  /**
 * returns the autofit scope.
 * @return int
 */
  public int getAutoFitScope() {
    return autoFitScope;
  }
  public void setAutoFitScope(int scope) {
    autoFitScope = scope;
  }
  /**
 * returns the corner Component color.
 * @return java.awt.Color
 */
  public Color getCornerComponentColor() {
    return cornerComponentColor;
  }
  /**
 * Sets the color of the default corner component.
   * @param color the color to set default corner
 * component to.
 */
  public void setCornerComponentColor(Color color) {
    cornerComponentColor = color;

    // Set corner color to non-default value
    setCornerComponentColorUsed(true);
  }

  /**
 * Sets whether or not the corner color is the default or not.
 * @param used flag indicating whether or not this is default or not
 */
  public void setCornerComponentColorUsed(boolean used) {
    m_bCornerComponentColorUsed = used;
  }

  /**
 * Gets whether or not the corner color is the default or not.
 * @return boolean flag indicating whether corner color is the default
 */
  public boolean isCornerComponentColorUsed() {
    return m_bCornerComponentColorUsed;
  }

  /**
   * Sets the default value for the corner component color.
   * @param color
   */
  public void setDefaultCornerComponentColor(Color color) {
    ((GridViewXML)getViewXML()).setDefaultCornerComponentColor(color);
    // setCornerComponentColor always marks the color as used. The flag is cleared again so a
    // default color is not mistaken for a user choice, and later defaults still apply.
    if (!isCornerComponentColorUsed()) {
      setCornerComponentColor(color);
      setCornerComponentColorUsed(false);
    }
  }

  public void applyCSSStyleDefaults(CSSStyleDefaults csssd) {
    // call GridView's implementation, for now just use this locator function.
    GridView.applyCSSStyleDefaults(this, csssd);
  }

  public boolean isCellEditingAllowed() {
    return this.cellEditingAllowed;
  }

  public void setCellEditingAllowed(boolean value) {
    cellEditingAllowed = value;
  }

  public boolean isSwapAllowed() {
    return this.swapAllowed;
  }

  public void setSwapAllowed(boolean value) {
    swapAllowed = value;
  }

  public boolean isGrid3D() {
    return grid3D;
  }

  public void setGrid3D(boolean bool) {
    grid3D = bool;
  }

  public boolean isManualRowSizingEnabled() {
    return manualRowSizingEnabled;
  }

  public void setManualRowSizingEnabled(boolean value)
  {
    manualRowSizingEnabled = value;
  }

  public boolean isManualColumnSizingEnabled() {
    return manualColumnSizingEnabled;
  }

  public void setManualColumnSizingEnabled(boolean value)
  {
    manualColumnSizingEnabled = value;
  }

  public int getTruncatedNumericDataFormat() {
    return truncatedNumericDataFormat;
  }

  public void setTruncatedNumericDataFormat(int value)
  {
    truncatedNumericDataFormat = value;
  }

  public Color getHGridColor() {
    return HGridColor;
  }

  public void setHGridColor(Color value) {
    HGridColor = value;
  }

  public Color getVGridColor() {
    return VGridColor;
  }

  public void setVGridColor(Color value) {
    VGridColor = value;
  }

  public Vector getInvisibleColumn() {
    return invisibleColumn;
  }

  public void setInvisibleColumn(Vector columns) {
    invisibleColumn = columns;
  }

  public Vector getInvisibleRow() {
    return invisibleRow;
  }

  public void setInvisibleRow(Vector rows) {
    invisibleRow = rows;
  }

  public abstract void setColumnHeaderVisible(boolean visible);

  public abstract boolean isColumnHeaderVisible();

  public abstract void setRowHeaderVisible(boolean visible);

  public abstract boolean isRowHeaderVisible();

  public void setRowOrColumnVisible(boolean isColumns, String intsList) {
  }

  /**
   * Gets the format model, creating it on first use.
   */
  public FormatModel getFormatModel() {
    if(m_formatModel == null) {
      m_formatModel = new ASFormatModel(this);
    }
    return m_formatModel;
  }

  public void setFormatModel(FormatModel formatModel) {
    m_formatModel = formatModel;
  }

  public int getUIFormatCount() {
    return m_formatCount;
  }

  public void setUIFormatCount(int count) {
    m_formatCount = count;
  }

  public int getToolbarUIFormatCount() {
    return m_toolbarFormatCount;
  }

  public void setToolbarUIFormatCount(int count) {
    m_toolbarFormatCount = count;
  }

  public void setUIFormats(Vector formats) {
    m_UIFormats = formats;
  }

  public Vector getUIFormats() {
    return m_UIFormats;
  }

  public String getBadColor() {
    return m_badColor;
  }

  /**
   * Sets the bad color; invalid color strings are ignored.
   */
  public void setBadColor(String color) {
    String value = validateColor(color);
    if(value != null) {
      m_badColor = value;
    }
  }

  public String getWarningColor() {
    return m_warningColor;
  }

  /**
   * Sets the warning color; invalid color strings are ignored.
   */
  public void setWarningColor(String color) {
    String value = validateColor(color);
    if(value != null) {
      m_warningColor = value;
    }
  }

  public String getGoodColor() {
    return m_goodColor;
  }

  /**
   * Sets the good color; invalid color strings are ignored.
   */
  public void setGoodColor(String color) {
    String value = validateColor(color);
    if(value != null) {
      m_goodColor = value;
    }
  }

  public boolean isHideData() {
    return m_isHideData;
  }

  public void setHideData(boolean hideData) {
    m_isHideData = hideData;
  }

  /**
   * Remembers the current page position so that it can be restored
   * by endExport().
   */
  public boolean startExport() {
    try {
      // This remembers the page edge (2) position. endExport moves back to it only when the
      // position differs. If reading fails the old value is kept, and true is still returned.
      m_tmpPageHPos = getModel().getDataAccess().getEdgeCurrentHPos(2);
    }
    catch (DataException exception) {
      getErrorHandler().log("could not get current page hPos",
                            this.getClass().getName(),
                            "public boolean startExport()");
    }
    return true;
  }

  /**
   * Returns the normalized color value, or null if the string is not
   * a valid color.
   */
  private String validateColor(String color) {
    try {
      // Any parse or conversion failure gives null, and the color setters treat that as "keep the
      // current color".
      return CaboUtils.getColorValue(new Color(GridView.hexStringToInt(color)));
    }
    catch (Exception exception) {
      return null;
    }
  }

  /**
   * Restores the page position remembered by startExport().
   */
  public void endExport() {
    try {
      if(!GridViewUtils.equalsHPos(getModel().getDataAccess().getEdgeCurrentHPos(2),
                                   m_tmpPageHPos)) {
        // The change is applied down to the deepest remembered layer.
        int maxLayer = m_tmpPageHPos.length - 1;
        getModel().getDataDirector().changeEdgeCurrentHPos(2, m_tmpPageHPos, maxLayer);
      }
    }
    catch (DataException exception) {
      getErrorHandler().log("could not set page hPos",
                            this.getClass().getName(),
                            "public void endExport()");
    }
    // The saved position is cleared even when restoring failed.
    m_tmpPageHPos = null;
  }

  public ViewStyle getDatabodyViewStyle() {
    return getDatabody().getViewStyle();
  }

  public ViewStyle getColumnHeaderViewStyle() {
    return getColumnHeader().getViewStyle();
  }

  public ViewStyle getRowHeaderViewStyle() {
    return getRowHeader().getViewStyle();
  }

  public ViewStyle getPagingControlViewStyle() {
    return getPagingControl().getViewStyle();
  }

  /**
   * Sets the export path where the excel file will be generated
   *
   */
  public void setExcelExportPath(String path) {
    m_excelExportPath = path;
  }

  /**
   * Gets the export path where the excel file will be generated
   *
   */
  public String getExcelExportPath() {
    return m_excelExportPath;
  }

  /**
   * Sets the export baseURI where the excel file will be redirected
   *
   */
  public void setExcelExportBaseURI(String baseURI) {
    m_excelExportBaseURI = baseURI;
  }

  /**
   * Gets the export baseURI where the excel file will be redirected
   *
   */
  public String getExcelExportBaseURI() {
    return m_excelExportBaseURI;
  }

  public void initExcelHTMLExport(RenderingContext rc) {
    applyCSSStyleDefaults(new CSSStyleDefaultsImpl(rc));
    int exportMode = -1;
    if (CaboUtils.isIE(rc)) {
      setExportBrowser(EXPORT_BROWSER_IE);
      exportMode = getExcelExportIEOutputMode();
    }
    else {
      setExportBrowser(EXPORT_BROWSER_OTHER);
      exportMode = getExcelExportNetscapeOutputMode();
    }

    String path = FileUtils.getExportServerPath(rc);
    // A trailing separator is ensured so file names can be appended directly.
    if (! path.endsWith(File.separator)) {
      path = path + File.separator;
    }
    setExcelExportPath(path);

    // A base URI is resolved only for output mode 1. Other modes leave any previous base URI in
    // place.
    if (exportMode == 1) {
      String baseURI = FileUtils.getExportBaseURI(rc);
      if (! baseURI.endsWith(String.valueOf(FileUtils.getURISeparator()))) {
        baseURI = baseURI + String.valueOf(FileUtils.getURISeparator());
      }
      setExcelExportBaseURI(baseURI);
    }
    // This flag is only ever set true here. isExcelHTMLInit reports whether this method has run.
    m_bInitHtml  = true;
  }

  public boolean isExcelHTMLInit() {
    return m_bInitHtml;
  }

  /**
   * Sets the export IE output mode of excel data and style
   *
   * @param outputMode
   */
  public void setExcelExportIEOutputMode(int outputMode) {
    m_excelExportIEOutputMode = outputMode;
  }

  /**
   * Gets the export IE output mode of excel data and style
   *
   */

  public int getExcelExportIEOutputMode() {
    return m_excelExportIEOutputMode;
  }

  /**
   * Sets the export Netscape output mode of excel data and style
   *
   * @param outputMode
   */
  public void setExcelExportNetscapeOutputMode(int outputMode) {
    m_excelExportNetscapeOutputMode = outputMode;
  }

  /**
   * Gets the export Netscape output mode of excel data and style
   *
   */
  public int getExcelExportNetscapeOutputMode() {
    return m_excelExportNetscapeOutputMode;
  }

  public void setStorageCallback(StorageCallback callback) {
    m_storageCallback = callback;
  }

  public StorageCallback getStorageCallback() {
    return m_storageCallback;
  }

  public void setExportBrowser(int browser) {
    m_exportBrowser = browser;
  }

  public int getExportBrowser() {
    return m_exportBrowser;
  }

  public UINode getContentUINode(RenderingContext context) {
    return null;
  }

  public void setParentThinBean(ChildThinBeanUI thinBeanUI) {

  }

  public ChildThinBeanUI getParentThinBean() {
    return null;
  }

  public ChildThinBeanUI createLOV(QueryParameterProvider provider, String name) {
    return createLOV(provider);
  }

  public ChildThinBeanUI createLOV(QueryParameterProvider provider) {
    String strID = provider.getQueryParameter("bi_lovID");
    if (strID != null) { // new page item list of value
      // The id is the text after the "pageItemLOV" prefix and is used as the layer on edge 2. For
      // example "pageItemLOV3" gives layer 3. The value must start with that prefix and end in an
      // integer.
      String intStr = strID.substring("pageItemLOV".
                                      length());
      int id = Integer.valueOf(intStr).intValue();
      PageItemLOV lov = new PageItemLOV();
      lov.setEdge(2);
      lov.setLayer(id);
      lov.setSearchString(null);
      lov.setView(this);
      return lov;
    }
    else {
      return null;
    }
  }

  public ChildThinBeanUI getChild(String name) {
    return this;
  }

  public int handleComponentEvent(QueryParameterProvider provider) {
    return 1;
  }

  public void setChildDialog(PageThinBeanUI dialog) {

  }

  public PageThinBeanUI getActiveChildDialog() {
    return null;
  }

  public PageThinBeanUI getChildDialog() {
    return null;
  }

  public void closeChildDialog(QueryParameterProvider provider) throws
      ThinException {

  }

  public void populateMessageData(RenderingContext context,
                                  BIMessageData pData) {

  }

  public void processInput(QueryParameterProvider provider) throws ThinException {
    if(isDataSelectionEnabled()) {
      // The submitted selection parameter is the bean name followed by "_shf". When it is absent
      // the current selection is kept.
      final String SELECTION = getThinBeanName() + "_shf";
      String tmp = provider.getQueryParameter(SELECTION);
      if(tmp != null) {
        setDataSelection(decodeSelection(tmp));
      }
    }

    // The edit form value has the form startRow_endRow_startColumn_endColumn
    String sGridViewEditFormValue = provider.getQueryParameter("bi_" +
        getThinBeanName() + ThinGridView.GRIDVIEW_EDIT_FORM_VALUE);
    if (sGridViewEditFormValue != null) {
      // The value has the form startRow_endRow_startColumn_endColumn, and both ends are exclusive.
      // For example "2_5_0_3" visits rows 2..4 and columns 0..2.
      int index = sGridViewEditFormValue.indexOf("_");
      int iStartRow = Integer.valueOf(sGridViewEditFormValue.substring(0,
          index)).intValue();
      sGridViewEditFormValue = sGridViewEditFormValue.substring(index + 1, sGridViewEditFormValue.length());
      index = sGridViewEditFormValue.indexOf("_");
      int iEndRow = Integer.
          valueOf(sGridViewEditFormValue.substring(0, index)).intValue();
      sGridViewEditFormValue = sGridViewEditFormValue.substring(index + 1, sGridViewEditFormValue.length());
      index = sGridViewEditFormValue.indexOf("_");
      int iStartColumn = Integer.
          valueOf(sGridViewEditFormValue.substring(0, index)).intValue();
      int iEndColumn = Integer.valueOf(sGridViewEditFormValue.substring(index + 1, sGridViewEditFormValue.length())).intValue();

      for (int i = iStartRow; i < iEndRow; i++) {
        for (int j = iStartColumn; j < iEndColumn; j++) {

          // Cells without a submitted value are left unchanged.
          String sEditFormValue =
              provider.getQueryParameter("bi_" +
                                         getThinBeanName() + i + "_" + j);

          // Each cell is handled inside its own try block. A failure is reported and the loop
          // carries on with the next cell.
          if (sEditFormValue != null) {
            Object unformattedValue = null;
            try {
              // Get formatted value from the server using data access
              String formattedValue = formatRawValue(this,
                  getModel().getDataAccess().getValue(i, j, "dataUnformatted"), getLocale());

              DecimalFormatSymbols decimalFormatSymbols = null;
              if (getLocale() == null) {
                decimalFormatSymbols = new DecimalFormatSymbols();
              }
              else {
                decimalFormatSymbols = new DecimalFormatSymbols(getLocale());
              }

              // NBSP Normalization.
              // For some locales such as French the grouping
              // separator is a non-breaking space, but the browser may
              // send plain spaces instead.
              // Here, we normalize the string so that the NBSP is the default
              // space character.
              char groupchar = decimalFormatSymbols.getGroupingSeparator();
              if (groupchar == '\u00A0') {
                sEditFormValue = sEditFormValue.replace(' ',
                    decimalFormatSymbols.getGroupingSeparator());
              }

              // We don't send back any value changes
              // if the data value is not changed.
              if (!Utility.compareObj(formattedValue, sEditFormValue)) {

                // The submitted text is parsed according to the cell's "dataType" and written back
                // as the unformatted value.
                unformattedValue = parseFormattedValue(
                    this,
                    getModel().getDataAccess().getValue(i, j, "dataType"),
                    sEditFormValue, getLocale());

                // use dataaccess to set value
                getModel().getDataAccess().setValue(unformattedValue, i, j, "dataUnformatted");
              }
            } catch (Exception e) {
              getErrorHandler().error(e, this.getClass().getName(),
                                      "processInput()");
            }
          }
        }
      }
    }

    // Process the LOV update event for gridviews used as LOV dialog
    String event = provider.getQueryParameter("event");
    if (event != null && event.equals("lovUpdate")) {
      String lovF = provider.getQueryParameter("bi_LovUpdate_F");
      // Only LOV updates whose field name starts with this bean's "bi_" prefix are passed on to
      // the controller, which is cast to ControllerAdapter.
      if (lovF != null &&
          lovF.startsWith("bi_" + getThinBeanName())) {
        ControllerAdapter handler = (ControllerAdapter)getController();
        handler.handlePageChangeEvent(provider);
      }
    }
  }

  /**
   * Parses a formatted value according to the given data type.
   *
   * @param value String
   * @return Object
   */
  public static Object parseFormattedValue(ThinGridView view, Object type,
                                           String value, Locale locale) throws
      ParseException {
    // With a null type, or one not listed here, the text is returned unchanged.
    Object data = value;
    if (type == null) {
      data = value;
    }
    else if (type.equals("Date")) {
      DateFormat df = ThinGridView.getDateFormat(locale);
      data = df.parse(value);
    }
    else if (type.equals("Double") ||
             type.equals("Float") ||
             type.equals("Integer") ||
             type.equals("Long") ||
             type.equals("Short")) {
      // All integral and floating types are parsed to a double through the locale's number format.
      data = DataviewUtils.toDouble(value, locale,
                                    ThinGridView.getNumberFormat(locale));
    }
    else if (type.equals("Boolean")) {
      // The check is a locale case-insensitive match against the bundle's "true" string. Any other
      // text, including the "false" string, yields Boolean.FALSE.
      String tempString = view.getResourceString("true");
      tempString = tempString.toUpperCase(locale);
      String str = value.toUpperCase(locale);
      Boolean b = Boolean.FALSE;
      if (str.equals(tempString)) {
        b = Boolean.TRUE;
      }
      data = b;
    }

    return data;
  }
  
  /**
   * Formats a raw data value for display.
   *
   * @param value Object
   * @return String
   */
  public static String formatRawValue(ThinGridView view, Object value, Locale locale) {
    String data = null;
    // A null value formats to null, which compareObj in processInput then compares against the
    // submitted text.
    if (value == null) {
      return data;
    }
    // Use NumberFormat class to format numbers or strings
    if (value instanceof java.lang.Number) {
      NumberFormat nf = ThinGridView.getNumberFormat(locale);
      data = nf.format(value);
    }
    else if (value instanceof java.util.Date) {
      DateFormat df = ThinGridView.getDateFormat(locale);
      data = df.format( (Date) value);
    }
    else if (value instanceof Boolean) {
      if ( ( (Boolean) value).booleanValue()) {
        data = view.getResourceString("true");
      }
      else {
        data = view.getResourceString("false");
      }
    }
    else {
      data = value.toString();
    }

    return data;
  }

  /**
   * Return the Number format for the locale
   * @param locale java.util.Locale
   * @return java.text.NumberFormat
   */
  public static NumberFormat getNumberFormat(java.util.Locale locale) {
    if (locale == null) {
      locale = java.util.Locale.getDefault();
    }

    return NumberFormat.getNumberInstance(locale);
  }

  /**
   * Return the date time format for the locale
   * @param locale java.util.Locale
   * @return java.text.DateFormat
   */
  public static java.text.DateFormat getDateFormat(java.util.Locale locale) {
    if (locale == null) {
      locale = java.util.Locale.getDefault();
    }

    // This is always a new SHORT date format, with no time part. parse and format therefore share
    // the same pattern.
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
    SimpleDateFormat sdf = null;
    if (df instanceof SimpleDateFormat) {
      sdf = (SimpleDateFormat)df;
    }
    else {
      // For a locale whose short date format is not a SimpleDateFormat, a default SimpleDateFormat
      // is used instead.
      sdf = new SimpleDateFormat();
    }

    // special handling of Thai locale, using Gregorian calendar
    if ( (locale.getLanguage().compareTo("th") == 0) &&
        (locale.getCountry().compareTo("TH") == 0)) {
      Calendar cal = new GregorianCalendar(locale);
      sdf.setCalendar(cal);
    }

    return sdf;
  }

  /**
   * Encodes the current selection state as a compact string representation
   * @return String representation of selection state
   */
  public String encodeSelection() {
    // When selection is disabled this always returns the empty string, whatever is stored.
    if (isDataSelectionEnabled()) {
      return encodeSelection(getDataSelection());
    }
    return "";
  }

  /**
   * Encodes the current selection state as a compact string representation
   * @return String representation of selection state
   */
  protected String encodeSelection(GridViewDataSelection[] selection) {
    String codedSelection = "";

    // Positions are written relative to getStartRow() and getStartColumn(). decodeSelection adds
    // them back, so both must run with the same start position. For example, a cell at column 7,
    // row 13 with start column 5 and start row 10 encodes as "c2c3".
    if ((selection != null) && (selection.length > 0)) {

      // If the selection is of the databody, return just this special code
      if ((selection.length == 1) && (selection[0].isDatabodySelected())) {
        // A single databody selection collapses to the bare databody code with no numbers.
        codedSelection = SEL_DATABODY;
      }
      else {
        boolean val = false;
        StringBuffer buffer = new StringBuffer();

        // Loop through all selections
        for (int x = 0; x < selection.length && !val; x++) {

          // Encode cell block selections
          if (selection[x].isCellRangeSelected()) {

            // Encode single cells
            if ((selection[x].getStartRow() == selection[x].getEndRow()) &&
                (selection[x].getStartColumn() == selection[x].getEndColumn())) {
              buffer.append(SEL_CELL);
              buffer.append(String.valueOf(selection[x].getStartColumn() -
                                           getStartColumn()));
              buffer.append(SEL_CELL);
              buffer.append(String.valueOf(selection[x].getStartRow() -
                                           getStartRow()));
            }

            // Encode block ranges
            else {
              // The range layout is code, start column, code, start row, code, end column, code,
              // end row. This is the order decodeSelection expects.
              buffer.append(SEL_CELL_RANGE);
              buffer.append(String.valueOf(selection[x].getStartColumn() -
                                           getStartColumn()));
              buffer.append(SEL_CELL_RANGE);
              buffer.append(String.valueOf(selection[x].getStartRow() -
                                           getStartRow()));
              buffer.append(SEL_CELL_RANGE);
              buffer.append(String.valueOf(selection[x].getEndColumn() -
                                           getStartColumn()));
              buffer.append(SEL_CELL_RANGE);
              buffer.append(String.valueOf(selection[x].getEndRow() -
                                           getStartRow()));
            }
          }

          // Encode column range selections
          else if (selection[x].isColumnRangeSelected()) {

            // Encode single columns
            if (selection[x].getStartColumn() == selection[x].getEndColumn()) {
              buffer.append(SEL_COLUMN);
              buffer.append(String.valueOf(selection[x].getStartColumn() -
                                           getStartColumn()));
            }

            // Encode column ranges
            else {
              // The layout is code, start column, code, end column.
              buffer.append(SEL_COL_RANGE);
              buffer.append(String.valueOf(selection[x].getStartColumn() -
                                           getStartColumn()));
              buffer.append(SEL_COL_RANGE);
              buffer.append(String.valueOf(selection[x].getEndColumn() -
                                           getStartColumn()));
            }
          }

          // Encode row range selections
          else if (selection[x].isRowRangeSelected()) {

            // Encode single row selections
            if (selection[x].getStartRow() == selection[x].getEndRow()) {
              buffer.append(SEL_ROW);
              buffer.append(String.valueOf(selection[x].getStartRow() -
                                           getStartRow()));
            }

            // Encode row range selections
            else {
              // The layout is code, start row, code, end row.
              buffer.append(SEL_ROW_RANGE);
              buffer.append(String.valueOf(selection[x].getStartRow() -
                                           getStartRow()));
              buffer.append(SEL_ROW_RANGE);
              buffer.append(String.valueOf(selection[x].getEndRow() -
                                           getStartRow()));
            }
          }

          // Unknown selection
          else {
            // Save no selections and just return just database code
            val = true;
          }
        }

        // Make sure we don't have any unknown or bad selection codes
        if (val) {
          codedSelection = SEL_DATABODY;
        }

        // Use the coded selection
        else {
          codedSelection = buffer.toString();
        }
      }
    }

    // Otherwise, empty string
    return codedSelection;
  }

  /**
   * Breaks a coded selection string into its components
   */
  private GridViewDataSelection[] decodeSelection(String s) {
    // A null or empty string decodes to null, which means no selection. That is the same value
    // encodeSelection treats as nothing to encode, so an empty selection survives a round trip.
    if ( (s == null) || (s.length() == 0)) {
      return null;
    }

    // Check for databody selection
    if (s.indexOf(SEL_DATABODY) >= 0) {
      // The databody code is not one of SEL_SEPARATORS, so the tokenizer would never split on it.
      // It is therefore detected first, anywhere in the string, and it wins over every other code
      // present.
      return new GridViewDataSelection[] {new GridViewDataSelection()};
    }

    GridViewDataSelection[] selection = null;
    ArrayList selectionList = new ArrayList();

    // Use a string tokenizer to break up the string
    StringTokenizer tokenizer = new StringTokenizer(s, SEL_SEPARATORS, true);
    String token = null;
    if (tokenizer.hasMoreTokens()) {
      token = tokenizer.nextToken();
    }

    // Loop through all tokens
    int[] points = new int[4];
    // Each pass of this outer loop builds one GridViewDataSelection. The token carried in is
    // always the code letter that opens the next selection.
    while (token != null) {
      // Slots the current code does not fill stay at -1. Slots 0 and 2 always receive column
      // values and slots 1 and 3 receive row values.
      points[3] = -1;
      points[2] = -1;
      points[1] = -1;
      points[0] = -1;
      int counter = 0;
      int endToken = 4;

      /**
       * Read a number after each separator and store it, offset by the
       * starting row or column. Keep going while the separator type stays
       * the same and more numbers are expected for this selection.
       */
      while (true) {
        // Each pass reads one number and then peeks at the next token. The selection ends once
        // endToken numbers are read, the input runs out, or a different code letter appears.
        if (tokenizer.hasMoreTokens()) {
          String x = tokenizer.nextToken();
          int num = -1;
          try {
            // A token that is not numeric leaves counter unchanged, so it does not use up a slot
            // for the current selection.
            num = Integer.parseInt(x);

            // Create a cell block
            if (token.equals(SEL_CELL)) {

              // Store the column offset
              int z = 0;
              // A single cell is written as column then row, so even counters are columns. Each
              // value is stored twice, making start equal to end. For example, with start column 5
              // and start row 10, "c2c3" becomes columns 7..7 and rows 13..13.
              if ( (counter % 2) == 0) {
                z = num + getStartColumn();
              }

              // Store the row offset
              else {
                z = num + getStartRow();
              }

              // Store the data
              points[counter + 2] = z;
              // counter + 2 stays within the four slots because endToken is 2 here, so counter is
              // only 0 or 1.
              points[counter] = z;

              endToken = 2;
            }

            // Create a cell range
            else if (token.equals(SEL_CELL_RANGE)) {

              // Store the column offset
              int z = 0;
              // A cell range carries four numbers in the order start column, start row, end
              // column, end row. Parity again picks the column or row offset, so "g0g1g2g4" with
              // zero start positions fills slots 0..3 with 0, 1, 2, 4.
              if ( (counter % 2) == 0) {
                z = num + getStartColumn();
              }

              // Store the row offset
              else {
                z = num + getStartRow();
              }

              // Store the data
              points[counter] = z;

              endToken = 4;
            }

            // row selection
            else if (token.equals(SEL_ROW)) {
              // A single row fills only the row slots 1 and 3. The column slots stay at -1.
              int z = num + getStartRow();
              points[3] = z;
              points[1] = z;
              endToken = 1;
            }

            // row range selection
            else if (token.equals(SEL_ROW_RANGE)) {
              // counter 0 writes slot 1 (the start row) and counter 1 writes slot 3 (the end row).
              points[counter * 2 + 1] = num + getStartRow();
              endToken = 2;
            }

            // column selection
            else if (token.equals(SEL_COLUMN)) {
              int z = num + getStartColumn();
              points[2] = z;
              points[0] = z;
              endToken = 1;
            }

            // column range selection
            else if (token.equals(SEL_COL_RANGE)) {
              // counter 0 writes slot 0 (the start column) and counter 1 writes slot 2 (the end
              // column).
              points[counter * 2] = num + getStartColumn();
              endToken = 2;
            }

            // update the counter
            counter++;
          }
          catch (NumberFormatException exception) {
            // skip tokens that are not numeric
          }
        }

        // Get the next token
        String next = null;
        if (tokenizer.hasMoreTokens()) {
          next = tokenizer.nextToken();
        }

        // Finish this selection when it is complete or the token type changes
        if ( (counter >= endToken) || (next == null) || !token.equals(next)) {
          selectionList.add(new GridViewDataSelection(points[0],
                                                      points[1],
                                                      points[2],
                                                      points[3]));
          token = next;
          break;
        }
      }
    }

    // saved the selection into user interface
    if (selectionList.size() > 0) {
      // The result is null rather than an empty array when nothing was decoded.
      selection = (GridViewDataSelection[]) selectionList.toArray(new
          GridViewDataSelection[selectionList.size()]);
    }

    return selection;
  }

  /**
   * Stores the serialized member context of the current format state.
   *
   * @param memberContext: The current member information.
   */
  protected void setMemberContext(String memberContext) {
    m_memberContext = memberContext;
  }

  protected String getMemberContext() {
    return m_memberContext;
  }

  public void setDisabledNextNavigationSelection(int edge,
                                                 String imagePath) {
    if (edge == 1) {
      m_disabledNextRowSelection = imagePath;
    }
    else {
      m_disabledNextColSelection = imagePath;
    }
  }

  public String getDisabledNextNavigationSelection(int edge) {
    // Edge 1 selects the row setting and every other edge the column setting. The same rule
    // applies to the other navigation accessors.
    return (edge == 1) ? m_disabledNextRowSelection :
        m_disabledNextColSelection;
  }

  public void setDisabledPrevNavigationSelection(int edge,
                                                 String imagePath) {
    if (edge == 1) {
      m_disabledPrevRowSelection = imagePath;
    }
    else {
      m_disabledPrevColSelection = imagePath;
    }
  }

  public String getDisabledPrevNavigationSelection(int edge) {
    return (edge == 1) ? m_disabledPrevRowSelection :
        m_disabledPrevColSelection;
  }

  public void setNavigationSelection(int edge, String imagePath) {

    if (edge == 1) {
      m_rowSelection = imagePath;
    }
    else {
      m_colSelection = imagePath;
    }
  }

  public String getNavigationSelection(int edge) {
    return (edge == 1) ? m_rowSelection : m_colSelection;
  }

  public void setNavigationError(int edge, String message)
  {
    if (edge == 1) {
      m_rowNavigationError = message;
    }
    else {
      m_columnNavigationError = message;
    }
  }

  public String getNavigationError(int edge) {
    return (edge == 1) ? m_rowNavigationError :
        m_columnNavigationError;
  }

  public void setRowNavigationMiddleIncrement(int middleRowIncrement) {
    m_rowNavigationMiddleIncrement = middleRowIncrement;
  }

  public int getRowNavigationMiddleIncrement() {
    return m_rowNavigationMiddleIncrement;
  }


  // Annotations

  /**
   * Annotation Icons
   *
   */
  protected String m_annotationImagePath = GridViewDefaultValues.getAnnotationImagePath();

  /**
   * Use visible property in every annotation
   */
  protected boolean m_annotationIconVisible = GridViewDefaultValues.isAnnotationIconVisible();

  /**
   * CustomAnnotationCallback
   */
  protected CustomAnnotationCallback m_customAnnotationCallback;
  /**
   * Flag to indicate whether to print annotation icons
   */
  protected boolean m_annotationIconPrinted = GridViewDefaultValues.
      isAnnotationIconPrinted();


  public void setAnnotationImagePath(String annotationImagePath) {
    m_annotationImagePath = annotationImagePath;
  }

  public String getAnnotationImagePath() {
    return m_annotationImagePath;
  }

  public void setCustomAnnotationCallback(CustomAnnotationCallback
      customAnnotationCallback) {
    m_customAnnotationCallback = customAnnotationCallback;
  }

  public CustomAnnotationCallback getCustomAnnotationCallback() {
    return m_customAnnotationCallback;
  }

  public void setAnnotationIconVisible(boolean bool) {
    m_annotationIconVisible = bool;
  }

  public boolean isAnnotationIconVisible() {
    return m_annotationIconVisible;
  }

  public void setAnnotationIconPrinted(boolean bool) {
    m_annotationIconPrinted = bool;
  }

  public boolean isAnnotationIconPrinted() {
    return m_annotationIconPrinted;
  }
  //Annotation end

  private int autoFitRowCount = GridViewDefaultValues.getAutoFitRowCount();
  private int autoFitColumnCount = GridViewDefaultValues.getAutoFitColumnCount();
  private int autoFitScope = GridViewDefaultValues.getAutoFitScope();
  private Color cornerComponentColor = new Color(GridViewDefaultValues.
                                                 getCornerComponentColor()); // use int value

  private boolean m_bCornerComponentColorUsed;

  private boolean cellEditingAllowed = GridViewDefaultValues.isCellEditingAllowed();
  private boolean swapAllowed = GridViewDefaultValues.isSwapAllowed();
  private boolean grid3D = GridViewDefaultValues.isGrid3D();

  private boolean manualRowSizingEnabled = GridViewDefaultValues.isManualRowSizingEnabled();

  private boolean manualColumnSizingEnabled = GridViewDefaultValues.isManualColumnSizingEnabled();

  private int truncatedNumericDataFormat = GridViewDefaultValues.getTruncatedNumericDataFormat();

  private Color HGridColor = new Color(GridViewDefaultValues.getGridColor());

  private Color VGridColor = new Color(GridViewDefaultValues.getGridColor());

  private boolean columnHeaderVisible = GridViewDefaultValues.
                                        isColumnHeaderVisible();

  private boolean rowHeaderVisible = GridViewDefaultValues.isRowHeaderVisible();

  private Vector invisibleColumn;
  private Vector invisibleRow;

  private String m_excelExportPath;
  private String m_excelExportBaseURI;
  private int[] m_tmpPageHPos; // temporary store for page hPos

  /**
   * flag for indication of export output mode for IE browser
   */
  private int m_excelExportIEOutputMode = 2;

  /**
   * flag for indication of export output mode for Netscape browser
   */
  private int m_excelExportNetscapeOutputMode = 2;

  private StorageCallback m_storageCallback;

  private int m_exportBrowser;

  /**
   * Selection Manager
   */
  private boolean m_bDataSelectionEnabled;
  private GridViewDataSelection[] m_dataSelection;
  private int m_selectionEffect = ThinGridView.HIGHLIGHT_DARKEN_COLOR;
  private Color m_selectionColor;
  private Color m_grabberColor;

  /**
   * UI format state
   */
  protected int m_formatCount;
  protected int m_toolbarFormatCount;
  protected Vector m_UIFormats;

  /**
   * Current Bad color
   */
  protected String m_badColor = GridViewDefaultValues.getBadColor();

  /**
   * Current Warning color
   */
  protected String m_warningColor = GridViewDefaultValues.getWarningColor();

  /**
   * Current Good color
   */
  protected String m_goodColor = GridViewDefaultValues.getGoodColor();

  /**
   * Flag to specify if data is hidden.
   */
  protected boolean m_isHideData = GridViewDefaultValues.isHideData();

  private ResourceBundle localStrings;

  /**
   * sizing information
   */
  protected GridViewSizingManager m_gridViewSizingManager;

  /**
   * SPI testing choices
   */
  protected boolean m_dataAnnotationSupported;
  protected boolean m_dataFormattedSupported;
  protected boolean m_dataRatioSupported;
  protected boolean m_metaDrillSupported;
  protected boolean m_layerMetaDrillPathsSupported;
  protected boolean m_metaDrillPathsSupported;
  protected boolean m_metaLonglabelSupported;
  protected boolean m_dataViewStyleSupported;
  protected boolean m_dataIsTotalSupported;

  /**
   * SPI: image paths, etc.
   */
  protected Vector m_drillImages; /* Vector indexed by drill level represents the
  image to display */
  protected Vector m_graphicImages; /* Set the graphic images that we need to generate row differentially */

  // Memory for protected variables
  protected String m_backgroundImagePath = GridViewDefaultValues.
                                           getBackgroundImagePath();
  protected DrillOutCallback m_callback;
  protected int m_startRow = GridViewDefaultValues.getStartRow();
  protected int m_startColumn = GridViewDefaultValues.getStartColumn();
  protected int zoomFactor = GridViewDefaultValues.getZoomFactor();
  protected boolean m_hGridVisible = GridViewDefaultValues.isHGridVisible();
  protected boolean m_vGridVisible = GridViewDefaultValues.isVGridVisible();
  protected boolean m_visible = GridViewDefaultValues.isVisible();
  protected int m_banding = GridViewDefaultValues.getBanding();
  protected int m_htmlRowBlockSize = GridViewDefaultValues.getHTMLRowBlockSize();
  protected int m_htmlColumnBlockSize = 6;
  protected boolean m_bInitHtml = false;

  protected boolean m_decimalAlignmentEnabled = true;
  protected int m_htmlTextInputSize = GridViewDefaultValues.
                                      getHTMLTextInputSize();
  protected Integer m_htmlTableCellPadding = GridViewDefaultValues.
      getHTMLTableCellPadding();
  protected String m_htmlTableWidth = GridViewDefaultValues.getHTMLTableWidth();
  protected int m_htmlColumnSizing = GridViewDefaultValues.getHTMLColumnSizing();
  protected int m_gridViewSize = MEDIUM_SIZE;
  protected boolean m_netscapeBordersEnabled = false;
  protected int m_cellMaxHeight = GridViewDefaultValues.getCellMaxHeight();
  protected int m_cellMinHeight = GridViewDefaultValues.getCellMinHeight();
  protected int m_cellMaxWidth = GridViewDefaultValues.getCellMaxWidth();
  protected int m_cellMinWidth = GridViewDefaultValues.getCellMinWidth();

  /**
   * method names for error messages
   */
  private final static String m_method_setcellmaxheight =
      "setCellMaxHeight (int height)";
  private final static String m_method_setcellmaxwidth =
      "setCellMaxWidth (int width)";
  private final static String m_method_setcellminheight =
      "setCellMinHeight (int height)";
  private final static String m_method_setcellminwidth =
      "setCellMinWidth (int width)";
  private final static String m_method_setBackgroundImagePath =
      "void setBackgroundImagePath(String path)";
  private final static String m_method_setstartcolumn =
      "setStartColumn (int c)";
  private final static String m_method_setstartrow = "setStartRow (int r)";
  private final static String m_method_setzoomfactor =
      "setZoomFactor (int f)";

  // Constants
  public static final String _DRILL_IMAGE = "bi/drillTriangle.gif";
  public static final String _DRILLED_IMAGE = "bi/drilledTriangle.gif";

  public static final String _DRILL_IMAGE_BIDI = "bi/drillTriangleBiDi.gif";
  public static final String _DRILLED_IMAGE_BIDI = "bi/drilledTriangleBiDi.gif";

  public static final String GRIDVIEW_EDIT_FORM_VALUE = "EditFormValue";

  /**
   * These single-letter codes are the persisted and submitted selection format. Changing a letter
   * makes existing encoded selections decode differently.
   */
  private static final String SEL_COLUMN = "a";
  private static final String SEL_ROW = "b";
  private static final String SEL_CELL = "c";
  private static final String SEL_DATABODY = "d";
  private static final String SEL_COL_RANGE = "e";
  private static final String SEL_ROW_RANGE = "f";
  private static final String SEL_CELL_RANGE = "g";

  /**
   * The databody code is left out on purpose. decodeSelection finds it with indexOf instead of
   * tokenizing on it.
   */
  private static final String SEL_SEPARATORS = SEL_COLUMN + SEL_ROW + SEL_CELL +
      SEL_COL_RANGE + SEL_ROW_RANGE + SEL_CELL_RANGE;

  /**
   * format model
   */
  protected FormatModel m_formatModel;


  /**
   * Serialized member context of the format state.
   */
  protected String m_memberContext;

  /**
   * String containing the path of the base image URI.
   */
  private String m_baseImageURI;

  /**
   * Saved base and checkpoint states
   */
  private GridViewState m_baseState;
  private GridViewState m_checkpointState;

  /**
   * Code used in property XML file for each piece of state information
   */
  private static final String s_banding = "ba";
  private static final String s_hGridVisible = "hg";
  private static final String s_vGridVisible = "vg";
  private static final String s_htmlRowBlockSize = "rs";
  private static final String s_htmlColumnBlockSize = "cs";
  private static final String s_startRow = "sr";
  private static final String s_startColumn = "sc";
  private static final String s_formatCount = "fc";
  private static final String s_toolbarFormatCount = "tc";
  private static final String s_UIFormats = "FS";
  private static final String s_badColor = "bc";
  private static final String s_warningColor = "wc";
  private static final String s_goodColor = "gc";
  private static final String s_hideData = "hi";
  private static final String s_selection = "sl";
  private static final String s_dimensionMembers = "DM";
  private boolean m_linkDisplayedAsImage = true;

  private String m_rowSelection; //Image file name for row selection
  private String m_colSelection; //Image file name for column selection
  private String m_columnNavigationError; //error message for column selection navigation scheme
  private String m_rowNavigationError; //error message for row selection navigation scheme
  private int m_rowNavigationMiddleIncrement = 5;
  private String m_disabledNextRowSelection; //Image file name for disabled row selection
  private String m_disabledNextColSelection; //Image file name for disabled column selection
  private String m_disabledPrevRowSelection; //Image file name for disabled row selection
  private String m_disabledPrevColSelection; //Image file name for disabled column selection


  /**
    * Stores the icon namespace for the Metadata drillable state
    */
   private String m_drillableIconNamespace = "http://xmlns.oracle.com/bibeans";

   /**
    * Stores the icon name for the Metadata drillable state
    */
   private String m_drillableIconName;

   /**
    * Stores the icon namespace for the Metadata drilled state
    */
   private String m_drilledIconNamespace = "http://xmlns.oracle.com/bibeans";

   /**
    * Stores the icon name for the Metadata drilled state
    */
   private String m_drilledIconName;

}
