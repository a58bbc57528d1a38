/*
 * Builds a panel where the user either applies a setting to every member of one dimension or picks
 * specific members with a shuttle. Both constructors store their arguments and call
 * constructPanel. constructPanel loads the resource bundle, labels two grouped radio buttons with
 * names found through getLayerLabel, and joins a hierarchical source list backed by a
 * DataAccessDimensionModel to a plain target JList. It then fills the target from the initial
 * value vector. The radio buttons drive itemStateChanged, which enables or disables the shuttle.
 * getSelectedMembers returns null for the all-members choice or an empty target, and
 * showErrorDialog rejects the latter.
 */
package oracle.dss.gridView.gui;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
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

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.FocusManager;
import javax.swing.ImageIcon;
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
import oracle.dss.util.DataAccess;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.dimensionList.DataAccessDimensionModel;
import oracle.dss.util.dimensionList.DimListDataItem;
import oracle.dss.util.dimensionList.DimListDataModel;
import oracle.dss.util.dimensionList.DimensionList;

public class DimensionShuttlePanel extends JPanel implements ItemListener
{
      public DimensionShuttlePanel(Dialog parent, DataAccess dataAccess, MemberListAccess contentsList, String dimName, String labelType, boolean bUseShortPlural, Vector initVector)
      {
        // Set before constructPanel so that setLocale, from here on, also reloads the bundle;
        // setLocale calls that arrive before this line only reach the superclass.
        m_bSuperCalled = true;
        m_parent = parent;
        m_dataAccess = dataAccess;
        m_memberListAccess = contentsList;
        m_strDimension = dimName;
        m_labelType = labelType;
        m_isTable = bUseShortPlural;
        m_initVector = initVector;
        constructPanel();
      }
       /**
        * Same steps as the Dialog constructor, for a Frame owner.
        */
       public DimensionShuttlePanel(Frame parent, DataAccess dataAccess, MemberListAccess contentsList, String dimName, String labelType, boolean bUseShortPlural, Vector initVector)
      {
          m_bSuperCalled = true;
          m_parent = parent;
          m_dataAccess = dataAccess;
          m_memberListAccess = contentsList;
          m_strDimension = dimName;
          m_labelType = labelType;
          m_isTable = bUseShortPlural;
          m_initVector = initVector;
          constructPanel();
      }
      
      private void constructPanel() 
      {
        // m_locale has no initializer and is set only by setLocale once the flag is true, so it is
        // still null here during construction and the default locale is chosen and handed to the
        // superclass; either branch leaves rBundle loaded before the strings below are read.
        if ( m_locale == null )
        {
          m_locale = Locale.getDefault();
          super.setLocale( m_locale );
          this.updateResourceBundle( m_locale );
        }
        else
          this.updateResourceBundle( m_locale );

        // The panel size comes from the bundle as integer strings; a non-numeric value throws
        // NumberFormatException and stops construction.
        int width = Integer.parseInt(rBundle.getString("DimensionShuttlePanelWidth"));
        int height = Integer.parseInt(rBundle.getString("DimensionShuttlePanelHeight"));

        setPreferredSize( new Dimension(width, height) );
        setBorder(new EmptyBorder(10, 10, 10, 10));
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        m_translatedText = rBundle.getString("ApplyFormatTo");
        m_applyFormatToLabel = new JLabel(m_translatedText);
        
        m_buttonGroup = new ButtonGroup();
        String[] args = new String[1];
        
        // Button texts are bundle patterns: the mnemonic marker is stripped, then {0} is filled
        // with the dimension label from getLayerLabel, so with short name Region a pattern Any {0}
        // becomes Any Region; the key code is taken from the unstripped text.
        args[0] = this.getLayerLabel(m_strDimension, "dimShortName");
        m_translatedText = rBundle.getString("AnyProduct");
        m_AnyProductButton = new JRadioButton(MessageFormat.format(StringUtils.stripMnemonic(m_translatedText),args), false);
        m_AnyProductButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_AnyProductButton.addItemListener(this);
        
        args[0] = this.getLayerLabel(m_strDimension, "dimShortPluralName");
        m_translatedText = rBundle.getString("SelectedProducts");
        // Created already selected and before its listener is added, so no event fires and the
        // shuttle starts enabled.
        m_SelectedProductsButton = new JRadioButton(MessageFormat.format(StringUtils.stripMnemonic(m_translatedText),args), true);
        m_SelectedProductsButton.setMnemonic(StringUtils.getMnemonicKeyCode(m_translatedText));
        m_SelectedProductsButton.addItemListener(this);
        
        m_buttonGroup.add(m_AnyProductButton);
        m_buttonGroup.add(m_SelectedProductsButton);
        // The model must exist before MyDimensionList is built, because that inner class returns
        // m_listModel from getModel.
        m_listModel = new DataAccessDimensionModel(m_dataAccess, m_memberListAccess, m_strDimension, m_isTable);
        m_listModel.setLabelType("shortName");
        m_listModel.setHierarchical(true);
        m_dimListTo = new JList();
        m_cellRenderer = new DimListCellRenderer();
        m_dimListTo.setCellRenderer(m_cellRenderer);
        m_dimListFrom = new MyDimensionList();
        m_dimListFrom.setContextIconVisible(true);
        m_dimListFrom.setIconVisible(false);
        m_dimListFrom.doExpandAll();
        
        m_ListPicker1 = new ListPicker(m_dimListFrom);
        // The target picker overrides addSelectedItems to drop any transfer whose data already
        // equals an entry of the target list, so shuttling the same member again adds no second
        // copy.
        m_ListPicker2 = new ListPicker(m_dimListTo)
        {
          // Returns the data of the first flavor the transferable can deliver, skipping flavors
          // that throw; returns null when none succeed or when the transferable or its flavor
          // array is null.
          private Object getObject(Transferable t)
          {
              if (t != null)
              {
                DataFlavor[] flavors = t.getTransferDataFlavors();
                if ( flavors != null )
                {
                  for (int i=0; i<flavors.length; i++)
                  {
                    // some flavors can't
                    // be handled
                    try
                    {
                      return t.getTransferData(flavors[i]);
                    }
                    catch (UnsupportedFlavorException ub)
                    {
                    }
                    catch (IOException ib)
                    {
                    }
                  }
                }
              }
              return null;
            }

            // Linear equals scan over the target list's current model; a null value never matches.
            private boolean contains(Object value)
            {
              if (value != null)
              {
                ListModel  model  = this.getList().getModel();
                for ( int i = 0; i < model.getSize() ; i++ )
                {
                  if ( value.equals( model.getElementAt(i) ))
                    return true;
                }
                return false;
              }
              return false;
            }

            public boolean addSelectedItems(Transferable[] transfers)
            {
              Vector vs = new Vector();
              if (transfers != null)
              {
                for (int i=0; i<transfers.length; i++)
                {
                  if ( !contains(getObject(transfers[i])))
                    vs.add(transfers[i]);
                }         
              }
              // Only the kept transfers reach the base picker; if all are filtered out it receives
              // an empty array.
              Transferable[] rt = new Transferable[ vs.size() ];
              rt = (Transferable[])vs.toArray( rt );
              return super.addSelectedItems( rt );
            }
          };
          
          
          // The fill runs only after both lists exist, because setSelectedMembers reads the source
          // model and the target's model.
          setSelectedMembers(m_initVector);
          
          m_shuttle = new Shuttle();
        
          m_shuttle.setBorder(new EmptyBorder(0, 20, 0, 0));
          
          m_shuttle.setMode(1);
          m_shuttle.setFromPicker(m_ListPicker1);

          m_shuttle.setToPicker(m_ListPicker2);
          
          m_translatedText = rBundle.getString("Available:");
          JLabel f = new JLabel(m_translatedText);
          m_shuttle.add(f, "FromHeader");
          m_translatedText = rBundle.getString("Selected:");
          JLabel t = new JLabel(m_translatedText);
          m_shuttle.add(t, "ToHeader");

          // Components stack top to bottom in the order added; each is left aligned so their edges
          // line up in the BoxLayout column.
          add(m_applyFormatToLabel);
          m_applyFormatToLabel .setAlignmentX(LEFT_ALIGNMENT);
          add(m_AnyProductButton);
          m_AnyProductButton.setAlignmentX(LEFT_ALIGNMENT);
          add(m_SelectedProductsButton);
          m_SelectedProductsButton.setAlignmentX(LEFT_ALIGNMENT);
          add(m_shuttle);
          m_shuttle.setAlignmentX(LEFT_ALIGNMENT);
      }
      
      /**
       * Appends to the target every source item whose value is in the vector, matched by equals
       * through Vector.indexOf, in source order, keeping existing target entries; e.g. vector [A,
       * C] against source values A, B, C adds A then C. A null vector adds nothing, and nothing is
       * added unless the target's model is a DefaultListModel.
       */
      public void setSelectedMembers(Vector initVector)
      {
        m_initVector = initVector;
        
        DimListDataModel dimList = (DimListDataModel)m_dimListFrom.getModel();
        DimListDataItem memberItem = null;
        
        if(m_initVector == null)
          return;
        
        if (m_dimListFrom== null)
          return;
        
        ListModel listModel = m_dimListTo.getModel();

        if ( listModel instanceof DefaultListModel )
          {
            DefaultListModel model = (DefaultListModel)listModel;
            for(int i=0; i<m_dimListFrom.getModel().getSize(); i++)
            {
              memberItem = (DimListDataItem)dimList.elementAt(i);
              if(m_initVector.indexOf(memberItem.getValue()) != -1)
                model.addElement(memberItem);
            }
          }
      }
      /**
       * Returns null when the all-members button is on or the target is empty; otherwise returns a
       * new vector of each target item's value in list order, e.g. items with values A and C give
       * [A, C]. If the target model is not a DefaultListModel the vector stays empty.
       */
      public Vector getSelectedMembers()
      {
        DimListDataItem item = null;
        
        if(m_AnyProductButton.isSelected())
          return null;
        
        if(m_dimListTo.getModel().getSize() == 0)
          return null;

        m_selectedMembersVector = new Vector();
        
        ListModel listModel = m_dimListTo.getModel();

        if ( listModel instanceof DefaultListModel )
          {
            for(int i=0; i<m_dimListTo.getModel().getSize(); i++)
            {
              item = (DimListDataItem)listModel.getElementAt(i);
              m_selectedMembersVector.add(item.getValue());
            }
          }
          
        return m_selectedMembersVector;
      }
      /**
       * Reacts only to SELECTED events, so the deselection the ButtonGroup fires for the other
       * button is ignored; any other source leaves the enabled state unchanged.
       */
      public void itemStateChanged(ItemEvent e)
      {
        if(e.getStateChange() == ItemEvent.SELECTED)
        {
          if(e.getSource() == m_AnyProductButton)
          {
            m_shuttle.setEnabled(false);
            m_dimListFrom.setEnabled(false);
            m_dimListTo.setEnabled(false);
          }
          else if(e.getSource() == m_SelectedProductsButton)
          {
            m_shuttle.setEnabled(true);
            m_dimListFrom.setEnabled(true);
            m_dimListTo.setEnabled(true);
          }
        }
      }
      /**
       * Returns the field, not the superclass value, so the result is null until constructPanel or
       * setLocale sets it.
       */
      public Locale getLocale()
      {
        return m_locale;
      }
      public void setLocale(Locale l)
      {
        super.setLocale( l );
        
        if(!m_bSuperCalled)
            return;
          
          m_locale = l;
        
         // Only the bundle is reloaded; texts already placed on the label, buttons and headers
         // keep their old language.
         rBundle = ResourceBundle.getBundle( "oracle.dss.gridView.gui.resource.GridviewGUIBundle", l );  
         this.updateResourceBundle( l );
          
      }
      /**
       * Detaches the custom renderer from the target list and clears this panel's reference to it.
       */
      public void cleanUp()
      {
        m_dimListTo.setCellRenderer( null );
        m_cellRenderer = null;
      }
      /**
       * A null locale falls back to a lookup with the default locale.
       */
      protected void updateResourceBundle( Locale l )
      {
        if(l != null)
        {
          rBundle = ResourceBundle.getBundle( "oracle.dss.gridView.gui.resource.GridviewGUIBundle", l );
        }
        else
        {
          rBundle = ResourceBundle.getBundle( "oracle.dss.gridView.gui.resource.GridviewGUIBundle" ); 
        }
      }
      /**
       * Returns true unless the selected-members button is on and the target list is empty. In
       * that case it shows a modal error dialog over the parent, which blocks until dismissed,
       * then moves focus past the shuttle and returns false.
       */
      boolean showErrorDialog() 
      {
        try
        {
          Component thisPanel = this;
          if (m_SelectedProductsButton.isSelected() && getSelectedMembers() == null) 
          {
            String[] args = new String[1];
            args[0] = this.getLayerLabel(m_strDimension, "dimShortPluralName");
            String errormessage = MessageFormat.format(rBundle.getString("discardmessage"),args);
            
            // The stop icon is loaded relative to the ExportPanel class; if that class cannot be
            // found, the ClassNotFoundException escapes unchecked through rethrow.
            JOptionPane optionpane = new JOptionPane(errormessage,JOptionPane.ERROR_MESSAGE,JOptionPane.DEFAULT_OPTION,
              new ImageIcon(ImageUtils.getImageResource(
                      Class.forName("oracle.dss.gridView.gui.ExportPanel"),
                      "images/stop.gif")));
            optionpane.getAccessibleContext().setAccessibleName(errormessage);
            JDialog openmessage = optionpane.createDialog(thisPanel.getParent(), rBundle.getString("confirmdiscard"));
            openmessage.show();
            FocusManager fm = FocusManager.getCurrentManager();
            fm.focusNextComponent(m_shuttle); 
            return false;
          }
          return true;
        }
        catch (ClassNotFoundException e)
        {
          throw DimensionShuttlePanel.<RuntimeException>rethrow(e);
        }
      }      

      // rethrows a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
      {
        // Because T is erased, the cast is unchecked and the original exception is thrown
        // unchanged; the RuntimeException return type only lets callers write throw so the
        // compiler treats the branch as ending.
        throw (T) thrown;
      }

      /**
       * Shows each DimListDataItem by its getText value instead of toString; other values keep the
       * default rendering.
       */
      static class DimListCellRenderer extends DefaultListCellRenderer
      {
          public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
          {
            Component result = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if ( value instanceof DimListDataItem )
            {
                DimListDataItem item = (DimListDataItem)value;
                this.setText( item.getText() );
            }  
            return result;
          }
      }    
      /**
       * Searches each edge and layer for the layer whose dimName metadata equals dimName and
       * returns that layer's labelType metadata as a string, e.g. a layer with dimName PRODUCT and
       * dimShortName Product yields Product. If that metadata is null, no layer matches or the
       * data access throws, dimName itself is returned; a null dimName returns null.
       */
      private String getLayerLabel(String dimName, String labelType)
      {
        if (dimName == null) return null;
        try
        {
          for (int edge = 0; edge < m_dataAccess.getEdgeCount(); edge++)
          {
            int layerCount = m_dataAccess.getLayerCount(edge);
            for (int layer = 0; layer < layerCount; layer++)
            {
              Object v = m_dataAccess.getLayerMetadata(edge, layer, "dimName");
              String s = null;
              if (v != null) s = v.toString();
              if (s != null && s.equals(dimName))
              {
                v = m_dataAccess.getLayerMetadata(edge, layer, labelType);
                if (v != null) s = v.toString();
                if (s != null) return  s;
                return  dimName;
              }
            }
          }
        }
        catch(Exception e)
        {
        }
        return dimName;
      }

      /**
       * Source list that reports the panel's m_listModel as its model once its constructor body
       * has run; while DimensionList's own constructor runs, _flag is still false, so any getModel
       * call then gets the superclass model.
       */
      class  MyDimensionList extends DimensionList
      {
         public MyDimensionList() 
          {
            _flag = true;
          }
          public ListModel getModel() 
          {
            return (_flag ? m_listModel : super.getModel());
          }
          private boolean _flag;
      }


    /**
     * Becomes true in each constructor before constructPanel; setLocale checks it.
     */
    protected boolean m_bSuperCalled;
    protected Window m_parent;
    protected Locale m_locale;
    /**
     * Bundle for all panel strings, loaded by updateResourceBundle or setLocale.
     */
    protected ResourceBundle rBundle;
    /**
     * Holds the last bundle string read while the panel is built.
     */
    protected String m_translatedText = "";
    protected JLabel m_applyFormatToLabel;
    protected ButtonGroup m_buttonGroup;
    protected JRadioButton m_AnyProductButton;
    protected JRadioButton m_SelectedProductsButton;
    protected DataAccess m_dataAccess;
    protected MemberListAccess m_memberListAccess;
    protected String m_strDimension;
    protected String m_labelType = "shortName";
    /**
     * The constructor's bUseShortPlural flag, passed on to the dimension model.
     */
    protected boolean m_isTable;
    protected DimensionList m_dimListFrom;
    protected JList m_dimListTo;
    protected DataAccessDimensionModel m_listModel;
    /**
     * Member values to preselect, matched against source item values by equals.
     */
    protected Vector m_initVector;
    /**
     * Replaced by a new vector on each non-null getSelectedMembers result.
     */
    protected Vector m_selectedMembersVector = new Vector();
    private DimListCellRenderer m_cellRenderer;
    
    protected ListPicker m_ListPicker1, m_ListPicker2;
    protected Shuttle m_shuttle;
}
