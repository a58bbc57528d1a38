/*
 * Lets the user pick one dimension of the grid's data, and in most modes decide whether a format
 * applies to any of its members or only to chosen ones. Both the combo and the m_layerVector names
 * come from layer metadata of the grid view's DataAccess. In table mode (view type not 0) edge 1
 * is skipped and the shuttle moves dimension labels. Otherwise the shuttle moves hierarchical
 * members of the chosen dimension, and changing the dimension in the combo rebuilds the source
 * list. getDiscriminator turns m_strDimension, the radio choice and the selected list into a
 * QDRDiscriminator, and the second constructor reads such a discriminator back to restore a prior
 * choice.
 */
package oracle.dss.gridView.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListModel;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.gridView.UIGridView;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.dimensionList.DataAccessDimensionModel;
import oracle.dss.util.dimensionList.DimListDataItem;
import oracle.dss.util.dimensionList.DimListDataModel;
import oracle.dss.util.dimensionList.DimensionList;

/**
 * Facilitates selection of members for the specified dimension.
 */
public class MemberPanel extends JPanel implements ItemListener
{
  /**
   * Create a new member panel.
   *
   * @param gridView UIGridView instance to which the dimension members refer
   */
  public MemberPanel(UIGridView gridView)
  {
    // m_bSuperCalled is false while the JPanel constructor runs, so a setLocale call made then
    // does no rebuild; setting it here lets later setLocale calls rebuild the panel.
    m_gridView = gridView;
    m_bSuperCalled = true;

    if (m_gridView != null)
    {
      m_locale = m_gridView.getLocale();
    }

    updateResourceBundle(m_locale);
    // View type 0 selects member mode; any other value selects table mode, which changes which
    // edges are listed and what the shuttle moves.
    if (gridView.getViewType() == 0)
    {
      m_isTable = false;
    }
    else
    {
      m_isTable = true;
    }
    constructPanel();
  }

  public MemberPanel(UIGridView gridView, QDRDiscriminator discriminator, boolean headerFmt)
  {
    m_gridView = gridView;
    m_isHeaderFormat = headerFmt;
    m_bSuperCalled = true;    
    if (m_gridView != null)
    {
      m_locale = m_gridView.getLocale();
    }

    updateResourceBundle(m_locale);
    if (gridView.getViewType() == 0)
    {
      m_isTable = false;
    }
    else
    {
      m_isTable = true;
    }
    // Restores a prior rule: outside table header formats in table mode the QDR target holds the
    // selected dimensions; otherwise it names the dimension, and in crosstab its member pair
    // (a Vector) pre-fills the selected list.
    if (discriminator != null)
    {
      // With no target the panel starts on the combo's first dimension with "any" selected, as
      // with the first constructor.
      QDR qdr = discriminator.getQDR();
      if ((qdr.getTarget() != null))
      {
        if (m_isTable && !m_isHeaderFormat)
        {
            // The target data and the member pair data must be Vectors here; their elements are
            // later matched against m_layerVector (table) or DimListDataItem values (member mode).
            m_initVector = (Vector) qdr.getTarget().getData();
        }
        else
        {
            m_strDimension = qdr.getTarget().getData().toString();
            if (!m_isTable)
            {
                m_initVector = (Vector) qdr.getDimMember(m_strDimension).getData();
            }
        }
      }
    }

    constructPanel();
  }

  /**
   * Sets the locale and rebuilds the panel.
   */
  public void setLocale(Locale l)
  {
    super.setLocale(l);

    if (!m_bSuperCalled)
    {
      // This is because setLocale gets called before the constructor is finished.
      return;
    }
    updateResourceBundle(l);
    constructPanel();
  }

  // ItemListener impl
  /**
   * Responds to changes of the dimension combo and the radio buttons.
   * @param ie item event
   */
  public void itemStateChanged(ItemEvent ie)
	{
    // Outside table mode, changing the dimension rebuilds the source list and empties the selected
    // list, because members picked for the previous dimension no longer apply.
    if (ie.getSource() == m_dimensionCombo)
      {
        // The combo index also indexes m_layerVector, because constructPanel fills both in the
        // same loop; the label shown maps to the dimName at the same position.
        m_strDimension =
        m_layerVector.elementAt(m_dimensionCombo.getSelectedIndex()).toString();

        // In table header format no radio buttons or shuttle exist, so only m_strDimension
        // changes.
        if (!m_isHeaderFormat || !m_isTable)
		    {
          String args[] = new String[1];
          args[0] = getLayerLabel(m_strDimension,"dimShortName");
		      String toFormat1 = rBundle.getString("AnyProduct");
		      m_anyButton.setText(
		        MessageFormat.format(StringUtils.stripMnemonic(toFormat1), args));
		      args[0] = getLayerLabel(m_strDimension, "dimShortPluralName");
		      String toFormat2 = rBundle.getString("SelectedProducts");

		      m_selectedButton.setText(
		        MessageFormat.format(StringUtils.stripMnemonic(toFormat2), args));

          // In table mode the source list holds dimension labels, which stay the same.
          if (m_isTable)
          {
            return;
          }

          // compute data for list model,
          // create list models of dimensions
          m_buttonPanel.setMinimumSize(m_buttonPanel.getPreferredSize());
          m_buttonPanel.setMaximumSize(m_buttonPanel.getPreferredSize());
          // Builds a new hierarchical member model for the new dimension; MyDimensionList.getModel
          // reads m_listModel, so it must be replaced before the list is created.
          m_listModel = new DataAccessDimensionModel(
            m_gridView.getModel().getDataAccess(),
            null, m_strDimension, false);
          m_listModel.setHierarchical(true);

          m_dimListFrom = new MyDimensionList(this);
          m_dimListFrom.setModel(m_listModel);
          ((DimensionList)m_dimListFrom).setContextIconVisible(true);
          ((DimensionList)m_dimListFrom).doExpandAll();
          m_dimListFrom.repaint();

          ((DefaultListModel)m_dimListTo.getModel()).removeAllElements();
          // Members picked for the previous dimension are removed because they would not match the
          // new source list.
          m_dimListTo.repaint();

          m_listPicker1 = new ListPicker(m_dimListFrom);
          m_shuttle.setFromPicker(m_listPicker1);

          // The new lists follow the current radio choice, as in constructPanel.
          m_dimListFrom.setEnabled(m_selectedButton.isSelected());
          m_dimListTo.setEnabled(m_selectedButton.isSelected());
          m_shuttle.setEnabled(m_selectedButton.isSelected());
		    }
      }
    else if (ie.getSource() == m_anyButton)
      {
        m_dimListFrom.setEnabled(false);
        m_dimListTo.setEnabled(false);
        m_shuttle.setEnabled(false);
      }
    else if (ie.getSource() == m_selectedButton)
      {
        m_dimListFrom.setEnabled(true);
        m_dimListTo.setEnabled(true);
        m_shuttle.setEnabled(true);
      }
  }

  private void constructPanel()
  {
    // Clears existing children so a rebuild from setLocale does not stack a second copy of the
    // controls.
    removeAll();
	  setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    JPanel panel1 = null;

    add(javax.swing.Box.createVerticalStrut(5));

    // Create panel with label and combo box
    Vector dimensionLabels = new Vector();
    try
    {
      DataAccess da = m_gridView.getModel().getDataAccess();
      m_layerVector = new Vector();
      // dimensionLabels and m_layerVector stay parallel. For example, edges with 2, 1 and 1 layers
      // give 4 entries in member mode but 3 in table mode, because edge 1 is skipped. If metadata
      // access throws, both hold only the entries added before the failure.
      for (int i = 0; i < da.getEdgeCount(); i++)
      {
        if (m_isTable && i == 1)
        {
          continue;
        }
        int layercount = da.getLayerCount(i);

        for (int j = 0; j < layercount; j++)
        {
          dimensionLabels.addElement(da.getLayerMetadata(i,j, "dimShortName")); //NOI18N
          m_layerVector.addElement(da.getLayerMetadata(i,j, "dimName")); //NOI18N
        }
      }
    }
    catch (Exception e)
    {
      //empty catch
    }

    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    panel.setAlignmentX(LEFT_ALIGNMENT);
    String toFormat = rBundle.getString("Dimension");
    JLabel label = new JLabel(StringUtils.stripMnemonic(toFormat));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(toFormat));
    label.setAlignmentX(LEFT_ALIGNMENT);

    panel.add(label);
    panel.add(javax.swing.Box.createHorizontalStrut(3));
    m_dimensionCombo = new JComboBox(dimensionLabels);
    m_dimensionCombo.setAlignmentX(LEFT_ALIGNMENT);
    label.setLabelFor(m_dimensionCombo);
    panel.add(m_dimensionCombo);
    // A restored dimension picks its combo entry; a name not in m_layerVector gives index -1 and
    // no selection. Otherwise the combo's default selection (its first entry) names the dimension,
    // which assumes at least one layer was found.
    if (m_strDimension != null)
    {
      m_dimensionCombo.setSelectedIndex(m_layerVector.indexOf(m_strDimension));
    }
    else
    {
      m_strDimension =
        m_layerVector.elementAt(m_dimensionCombo.getSelectedIndex()).toString();
    }

    panel.setMinimumSize(panel.getPreferredSize());
    panel.setMaximumSize(panel.getPreferredSize());

    add(panel);
    add(javax.swing.Box.createVerticalStrut(10));
    // The "apply to" radio buttons and shuttle are built unless this is a table header format.
    if (!m_isTable || !m_isHeaderFormat)
    {
  	  String toFormat1 = rBundle.getString("ApplyFormatTo");
  	  JLabel label1 = new JLabel(toFormat1);
    	label1.setAlignmentX(LEFT_ALIGNMENT);

  	  add(label1);
	  // Now add buttons
	  String args[] = new String[1];
	  args[0] = getLayerLabel(m_strDimension, "dimShortName");
	  String toFormat2 = rBundle.getString("AnyProduct");

	  m_anyButton =
		  new JRadioButton(MessageFormat.format(StringUtils.stripMnemonic(toFormat2), args),
						   true);
	  m_anyButton.setMnemonic(StringUtils.getMnemonicKeyCode(toFormat2));
	  m_anyButton.setAlignmentX(LEFT_ALIGNMENT);
      args[0] = getLayerLabel(m_strDimension, "dimShortPluralName");
	  String toFormat3 = rBundle.getString("SelectedProducts");

	  m_selectedButton =
		  new JRadioButton(MessageFormat.format(StringUtils.stripMnemonic(toFormat3), args),
						   false);
	  m_selectedButton.setMnemonic(StringUtils.getMnemonicKeyCode(toFormat3));
	  m_selectedButton.setAlignmentX(LEFT_ALIGNMENT);

	  m_buttonGroup = new ButtonGroup();
	  m_buttonGroup.add(m_anyButton);
	  m_buttonGroup.add(m_selectedButton);
    // Restored members preselect the "selected" button, so the shuttle starts enabled; no item
    // listener is attached yet, so this fires nothing.
    if(m_initVector == null)
    {
       m_anyButton.setSelected(true);
    }
    else
    {
       m_selectedButton.setSelected(true);
    }

      m_buttonPanel = new JPanel();
	  m_buttonPanel.setLayout(new BoxLayout(m_buttonPanel, BoxLayout.X_AXIS));
	  m_buttonPanel.setAlignmentX(LEFT_ALIGNMENT);

	  m_buttonPanel.add(javax.swing.Box.createHorizontalStrut(5));
      panel1 = new JPanel();
	  panel1.setLayout(new BoxLayout(panel1, BoxLayout.Y_AXIS));
	  panel1.setAlignmentX(LEFT_ALIGNMENT);
	  panel1.add(m_anyButton);
	  panel1.add(m_selectedButton);
	  m_buttonPanel.add(panel1);
	  m_buttonPanel.setMinimumSize(m_buttonPanel.getPreferredSize());
	  m_buttonPanel.setMaximumSize(m_buttonPanel.getPreferredSize());
	  add(m_buttonPanel);

      m_dimListTo = new JList();
      m_cellRenderer = new DimListCellRenderer(this);
      m_dimListTo.setCellRenderer(m_cellRenderer);

      ListPicker picker1 = null;
      ListPicker picker2 = null;

	  // Member mode fills the source from the dimension's member hierarchy; table mode reuses the
	  // combo's dimension labels, so source indexes match m_layerVector indexes.
	  if (!m_isTable)
	  {
		  m_listModel = new DataAccessDimensionModel(
			m_gridView.getModel().getDataAccess(),
			null, m_strDimension, false);
		  m_listModel.setHierarchical(true);

		  m_dimListFrom = new MyDimensionList(this);
		  m_dimListFrom.setModel(m_listModel);
		  ((DimensionList)m_dimListFrom).setContextIconVisible(true);
		  ((DimensionList)m_dimListFrom).doExpandAll();

		  picker1 = new ListPicker(m_dimListFrom);
		  picker2 = new MyListPicker(null, m_dimListTo);
	  }
	  else
	  {
		  m_dimListFrom = new JList();
		  m_dimListFrom.setCellRenderer(m_cellRenderer);
		  m_dimListFrom.setListData(dimensionLabels);

		  picker1 = new ListPicker(m_dimListFrom);
		  picker2 = new MyListPicker(null, m_dimListTo);
	  }
	  // Runs after m_dimListFrom exists; called earlier it would only store the vector and return.
	  setSelectedMembers(m_initVector);

      m_shuttle = new Shuttle();
	  m_shuttle.setBorder(new EmptyBorder(0, 10, 0, 0));
	  m_shuttle.setMode(1);
	  m_shuttle.setFromPicker(picker1);
	  m_shuttle.setToPicker(picker2);

	  String available = rBundle.getString("Available:");
	  m_shuttle.add(new JLabel(available), "FromHeader"); //NOI18N

	  String selected = rBundle.getString("Selected:");
	  m_shuttle.add(new JLabel(selected), "ToHeader"); //NOI18N
	  m_shuttle.setAlignmentX(LEFT_ALIGNMENT);
	  // Fixes the preferred width at 280 while keeping the shuttle's own preferred height.
	  m_shuttle.setPreferredSize(new Dimension(280, m_shuttle.getPreferredSize().height));
	  add(m_shuttle);

	  // The lists and shuttle start enabled only if "selected" is chosen.
	  m_shuttle.setEnabled(m_selectedButton.isSelected());
          m_dimListFrom.setEnabled(m_selectedButton.isSelected());
	  m_dimListTo.setEnabled(m_selectedButton.isSelected());

	  // Listen for selection changes of the radio buttons
	  m_anyButton.addItemListener(this);
	  m_selectedButton.addItemListener(this);
    }

    // Glue to prevent buttons from stretching
    add(javax.swing.Box.createVerticalGlue());

    // Added last, after setSelectedIndex above, for the same reason; it is attached even in table
    // header format, where only the dimension can change.
    m_dimensionCombo.addItemListener(this);
  }   // constructPanel()

  public QDRDiscriminator getDiscriminator()
  {
    // In table mode the target is either the single dimension (header format) or the list of
    // selected dimension names. In member mode the target names the dimension and a member pair
    // holds either null for "any" or the selected members.
    QDR qdr = new QDR();
    if (m_isTable)
    {
        if (m_isHeaderFormat == true)
        {
            qdr.setTarget(new QDRMember(0, m_strDimension));
        }
        else
        {
            // getSelectedMembers returns null when nothing was moved, so the target data can be
            // null.
            qdr.setTarget(new QDRMember(3, getSelectedMembers()));
        }
    }
    else
    {
        qdr.setTarget(new QDRMember(0, m_strDimension));
        if (m_anyButton.isSelected())
        {
            qdr.addDimMemberPair(m_strDimension, (String)null);
        }
        else
        {
            qdr.addDimMemberPair(m_strDimension,
                                 new QDRMember(3,
                                 getSelectedMembers()));
        }
    }  
    return new QDRDiscriminator(qdr, 4);
  }

  /**
   * Returns the help context ID.
   */
  public String getHelpContextID()
  {
    // Uses the runtime class name, so a subclass reports its own ID.
    return this.getClass().getName();
  }

  /**
     * Sets the helpContextId of the calling panel.
     *         <br>
     * 
     * @param str
     *            The calling panel's helpContextId
     */
    public void setHelpContextID(String str) {
        this.m_strHelpContextID = str;
    }

  /**
   * Returns the locale.
   */
  public Locale getLocale()
  {
    // Returns the locale taken from the grid view at construction, not the one passed to
    // setLocale; it may be null.
    return m_locale;
  }

  /**
   * Afterwards m_dimListTo is null, so getSelectedMembers, setSelectedMembers and showErrorDialog
   * must not be called again.
   */
  public void cleanUp()
  {
      m_dimListTo.setCellRenderer(null);
      m_cellRenderer = null;
      m_dimListTo = null;
  }

  /**
   * A null locale loads the bundle for the JVM default locale.
   */
  private void updateResourceBundle(Locale locale)
  {
    if (locale != null)
    {
      rBundle = ResourceBundle.getBundle
        ("oracle.dss.gridView.gui.resource.GridviewGUIBundle",
         locale);
    }
    else
    {
      rBundle = ResourceBundle.getBundle
        ("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    }
  }

  /**
   * Appends to the selected list without clearing it first, so calling this twice adds entries
   * twice. In table mode each dimension name is looked up in m_layerVector and the source label at
   * that index is copied: with m_layerVector [A, B, C] and vec [C, A], the labels at indexes 2 and
   * 0 are added. In member mode the source items are scanned in list order, so the result follows
   * source order, not vector order, and values absent from the source list are dropped.
   */
  public void setSelectedMembers(Vector vec)
  {
    m_initVector = vec;
    if (m_initVector == null)
    {
        return;
    }
    if (m_dimListFrom == null)
    {
        return;
    }
    if (m_isTable)
    {
        Object obj = null;
        for (int i =0; i < m_initVector.size(); i++)
        {
            obj = ((DefaultListModel)m_dimListFrom.getModel()).elementAt(m_layerVector.indexOf(m_initVector.elementAt(i)));
            ((DefaultListModel)m_dimListTo.getModel()).addElement(obj);
        }
    }
    else
    {
        DimListDataModel dimListFromModel = (DimListDataModel) m_dimListFrom.getModel();
        for (int i = 0; i < dimListFromModel.getSize(); i++) 
        {
            DimListDataItem item = (DimListDataItem) dimListFromModel.elementAt(i);
           if (m_initVector.indexOf(item.getValue()) != -1)
            {
                ((DefaultListModel)m_dimListTo.getModel()).addElement(item);
            }          
        }
    }
 }

 /**
  * Returns null for an empty list and otherwise a new Vector each call, also kept in
  * m_selectedMembersVector. Member mode returns each item's value. Table mode maps each label back
  * through its source index to the dimName, so duplicate labels resolve to the first matching
  * index.
  */
 public Vector getSelectedMembers()
 {
    if(m_dimListTo.getModel().getSize() == 0)
        return null;

    m_selectedMembersVector = new Vector();
    if (m_dimListTo.getModel() instanceof DefaultListModel)
    {
        for(int i = 0; i<m_dimListTo.getModel().getSize(); i++)
        {
            if(!m_isTable)
            {
                DimListDataItem dli = (DimListDataItem) m_dimListTo.getModel()
                .getElementAt(i);
                m_selectedMembersVector.add(dli.getValue());
            }
            else
            {
               int index =  ((DefaultListModel)m_dimListFrom.getModel()).indexOf(m_dimListTo.getModel().getElementAt(i));
               m_selectedMembersVector.addElement(m_layerVector.elementAt(index));
            }
        }
    }
    return m_selectedMembersVector;
 }

  /**
   * Returns false after showing a modal error when "selected" is chosen but no member was moved;
   * it returns true otherwise. After the dialog closes, focus moves to the component after the
   * shuttle.
   */
  boolean showErrorDialog()
  {
        if (m_selectedButton.isSelected() && (getSelectedMembers() == null))
        {
            String args[] = new String[1];
            args[0] = getLayerLabel(m_strDimension, "dimShortPluralName");
            String errormessage = MessageFormat.format(rBundle.getString("discardmessage"), args);
            JOptionPane optionPane = new JOptionPane(
              errormessage,
              JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
              new ImageIcon(ImageUtils.getImageResource(oracle.dss.gridView.gui.ExportPanel.class, "images/stop.gif")
              )
            );
            optionPane.getAccessibleContext().setAccessibleName(errormessage);
            JDialog dialog = optionPane.createDialog(this, rBundle.getString("confirmdiscard"));
            dialog.show();
            FocusManager.getCurrentManager().focusNextComponent(m_shuttle);
            return false;
        }
    return true;
  }

    /**
     * Maps a dimName to its dimShortName, skipping edge 1 in table mode like constructPanel.
     * Returns null on no match or on any exception.
     */
    private Object getDimensionLabel(Object obj)
    {
        try
        {
            DataAccess da = m_gridView.getModel().getDataAccess();
            for (int i = 0; i < da.getEdgeCount(); i++)
            {
                if (m_isTable && i == 1)
                {
                    continue;
                }

                int layercount = da.getLayerCount(i);
                for (int j = 0; j < layercount; j++)
                {
                    Object lblobj = da.getLayerMetadata(i,j, "dimName"); //NOI18N
                    if((lblobj != null) && lblobj.equals(obj))
					{
					 return da.getLayerMetadata(i,j, "dimShortName"); //NOI18N
					}
				}
			}
        }
        catch (Exception e)
        {
           //empty catch
        }
        return null;
    }

  // Data members

  private JComboBox m_dimensionCombo;

  private ButtonGroup m_buttonGroup;
  private JRadioButton m_anyButton;
  private JRadioButton m_selectedButton;
  private JPanel m_buttonPanel;

  private JList m_dimListFrom;
  private JList m_dimListTo;
  private DataAccessDimensionModel m_listModel;
  private ListPicker m_listPicker1;
  private ListPicker m_listPicker2;
  private Shuttle m_shuttle;

  private DimListCellRenderer m_cellRenderer;

  private UIGridView m_gridView;
  /**
   * Holds the dimName for each combo entry and each table-mode source entry, at the same index.
   */
  private Vector m_layerVector;
 private  Vector m_selectedMembersVector = new Vector();

  /**
   * Stays false until the constructor body starts; setLocale uses it to skip rebuilding during
   * construction.
   */
  private boolean m_bSuperCalled;
  private Locale m_locale;
  private ResourceBundle rBundle;
  private String m_strDimension;
  private String m_strHelpContextID;
  private boolean m_isTable;
  /**
   * Holds what to preselect: dimension names in table mode, member values in member mode; null
   * means "any".
   */
  private Vector m_initVector;
  /**
   * Defaults to true, so the single-argument constructor in table mode builds only the dimension
   * combo.
   */
  private boolean m_isHeaderFormat = true;
  
   

  /**
   * Reads m_isTable when each cell is painted: table cells show toString of the label, member
   * cells show DimListDataItem text.
   */
  static class DimListCellRenderer
    extends DefaultListCellRenderer
  {
      final MemberPanel memberPanel;

    /**
     * Create a new dimension list cell renderer.
     */
    DimListCellRenderer(MemberPanel parent)
    {
        memberPanel = parent;
    }
    
    public Component getListCellRendererComponent(JList lst,
                                                  Object val,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean hasFocus)
    {
      Component comp =
        super.getListCellRendererComponent(lst, val, index, isSelected, hasFocus);
      if (memberPanel.m_isTable) {
          setText(val.toString());
      }
      else {
        setText(((DimListDataItem)val).getText());
      }
      return comp;
    }
  }

  /**
   * Drops incoming items whose transfer data already equals an entry of the target list, so a
   * member cannot be added twice.
   */
  static class MyListPicker
    extends ListPicker
  {

   // The exclusive purpose of this custom picker is to prevent dragging anything
   // that is already in the list.

      final MemberPanel memberPanel;
   
    public MyListPicker(
        MemberPanel memberPanel,
        JList list)
    {
        super(list);
        this.memberPanel = memberPanel;
    }
    
    /**
     * Returns the data of the first flavor that converts without an exception; null when there is
     * no transferable, no flavor list, or none converts.
     */
    private Object getObject(Transferable t)
    {
      if (t == null)
      {
        return null;
      }

      DataFlavor[] f = t.getTransferDataFlavors();
      if (f == null)
      {
        return null;
      }

      int length = f.length;
      for (int i = 0; i < length; i++)
      {
        try
        {
          return t.getTransferData(f[i]);
        }
        catch (UnsupportedFlavorException ufe)
        {
        }
        catch (IOException io)
        {
        }
      }
      return null;
    }

    private boolean contains(Object val)
    {
      if (val == null)
      {
        return false;
      }

      ListModel model = getList().getModel();
      for (int i = 0; i < model.getSize(); i++)
      {
        if (val.equals(model.getElementAt(i)))
        {
          return true;
        }
      }
      return false;
    }

    /**
     * Passes the filtered array to ListPicker even when it is empty, so the base class decides
     * what an empty add returns.
     */
    public boolean addSelectedItems(Transferable[] transferables)
    {
      Vector validItems = new Vector();
      if (transferables != null)
      {
        int count = transferables.length;
        for (int i = 0; i < count; i++)
        {
          if (!contains(getObject(transferables[i])))
          {
            validItems.add(transferables[i]);
          }
        }
      }

      return super.addSelectedItems((Transferable[])validItems.toArray(new Transferable[validItems.size()]));
    }
  }

  /**
   * While the DimensionList constructor runs, _flag is still false and the base model is used;
   * afterwards getModel always returns the panel's current m_listModel, read at each call.
   */
  static class MyDimensionList
    extends DimensionList
  {

    final MemberPanel memberPanel;
    private boolean _flag;

    public MyDimensionList(MemberPanel parent)
    {
      memberPanel = parent;
      _flag = true;
    }

    public ListModel getModel()
    {
      if (_flag)
      {
        return memberPanel.m_listModel;
      }
      else
      {
        return super.getModel();
      }
    }
  }

   /**
    * Searches every edge, including edge 1, for the first layer whose dimName equals dimName and
    * returns its labelName metadata. It falls back to dimName when that label is null, nothing
    * matches or an exception occurs, so it returns null only for a null dimName. For example, a
    * dimName with no dimShortPluralName entry shows its plain dimName in the button text.
    */
   private String getLayerLabel(String dimName,String labelName)
  {
    if(dimName==null) return null;
      String labelStr = null;
      String dimenName = null;
    try
    {
      DataAccess da = m_gridView.getModel().getDataAccess();
      for (int i = 0; i < da.getEdgeCount(); i++)
      {
        int layercount = da.getLayerCount(i);
        for (int j = 0; j < layercount; j++)
        {
          Object obj = da.getLayerMetadata(i,j, "dimName");//NOI18N
          dimenName = (obj!=null)?(obj.toString()):null;
          if((dimenName!=null)&&dimenName.equals(dimName))
          {
            obj = da.getLayerMetadata(i,j, labelName);
            labelStr = (obj!=null)?(obj.toString()):null;
            if(labelStr != null)
            {
              return labelStr;
            }
            else
              return dimName;
          }
        }
      }
    }
    catch (Exception e)
    {
      //empty catch
    }
    return dimName;
  }
   }
