/*
 * Builds an abstract Swing editor for one conditional-format rule on a grid view. The editor shows
 * either a measure/operator/value comparison row above a list of dimension conditions, a member
 * panel when formatting headers, or a cell-selection list for tables. Subclasses set up the
 * starting conditions, turn a discriminator back into conditions, label members and print each
 * condition. setGridView clears the cached indices and discriminators, lets the subclass reset the
 * conditions, then _init rebuilds every component and loads the stored comparison into the
 * widgets. Edits fire "formulaChanged" property events, processValueCondition turns the typed
 * value into a ConditionElement and a value discriminator, and the member dialog writes its choice
 * back through editDimensions.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.border.GrayPane;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUnavailableException;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.ewt.olaf.ColorScheme;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.UIGridView;
import oracle.dss.rules.discriminator.DateValueDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccess2;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.help.HelpContext;

/**
 * Listens to its own widgets. Item events come from the operator box, the measure box and the
 * Entire Row button, and focus events come from the value field. List-data events repaint the
 * condition list. Action and property-change callbacks do nothing here, so subclasses handle the
 * Edit button and any other events by overriding them.
 */
public abstract class RulesPanel extends JPanel implements ActionListener, PropertyChangeListener, ListDataListener,  ItemListener, FocusListener
{
   /**
    * Property names that pair with the BACKGROUND..DATEFORMAT indices further down; nothing in
    * this class fires them.
    */
   public static final String PROPERTY_BACKGROUND_SELECTED = "BackgroundColor";

   public static final String PROPERTY_DATABARS_SELECTED = "Databars";

   public static final String PROPERTY_BORDERS_SELECTED = "Borders";

   public static final String PROPERTY_FONT_NAME_SELECTED = "FontName";

   public static final String PROPERTY_FONT_STYLE_SELECTED = "FontStyle";

   public static final String PROPERTY_FONT_SIZE_SELECTED = "FontSize";

   public static final String PROPERTY_FONT_COLOR_SELECTED = "FontColor";

   public static final String PROPERTY_FONT_BACKGROUND_SELECTED = "FontBackground";

   public static final String PROPERTY_FONT_ALIGNMENT_SELECTED = "FontAlignment";

   public static final String PROPERTY_WORD_WRAP_SELECTED = "WordWrap";

   public static final String PROPERTY_NUMBER_FORMAT_SELECTED = "NumberFormat";

   public static final String PROPERTY_DATE_FORMAT_SELECTED = "DateFormat";

   /**
    * Builds the panel at once with the default locale, no grid view and no data access. The
    * measure box then holds only the "Any" entry, because getDimMembers returns null for the null
    * measure dimension. This constructor calls constructPanel directly rather than _init, so
    * m_numberFormat stays unset until setLocale or _init runs.
    */
   public RulesPanel()
   {
      m_isHeaderFormat = false;
      m_gridView = null;
      m_conditions = null;
      m_locale = Locale.getDefault();
      // A null locale makes updateResourceBundle load the bundle for the JVM default locale.
      updateResourceBundle(null);
      constructPanel();
   }

   public RulesPanel(UIGridView gridView)
   {
      this(gridView, (String)null);
   }

   /**
    * Any non-null axis string, whatever its content, switches the panel to header (member) format.
    */
   public RulesPanel(UIGridView gridView, String memberAxis)
   {
      this(gridView, memberAxis != null);
   }

   /**
    * Delegates to the two-argument form above.
    */
   public RulesPanel(UIGridView gridView, String memberAxis, boolean initiallyOpen)
   {
      this(gridView, memberAxis);
   }

   /**
    * Stores the grid view, locale, header flag and data access, then lets the subclass set its
    * starting conditions. No components are built here; they appear once _init runs, for example
    * through setGridView.
    */
   public RulesPanel(UIGridView gridView, boolean header)
   {
      m_gridView = gridView;
      if(m_gridView != null)
      {
         m_locale = m_gridView.getLocale();
      }
      // With no grid view the locale stays null, so the bundle comes from the default locale.
      updateResourceBundle(m_locale);
      m_isHeaderFormat = header;
      dataAccess = m_gridView.getModel().getDataAccess();
      // Subclass hook. It runs before any component exists, so it may only prepare state such as
      // m_conditions and the slot indices.
      setDefaultConditions();
   }

   /**
    * Restores the editor from an existing rule. initFromDisc rebuilds the conditions and cached
    * discriminators from the discriminator and measure condition instead of using the defaults.
    */
   public RulesPanel(UIGridView gridView, Discriminator disc, ConditionElement measureCondition,
      boolean header)
   {
      m_gridView = gridView;
      if(m_gridView != null)
      {
         m_locale = m_gridView.getLocale();
      }
      updateResourceBundle(m_locale);
      dataAccess = m_gridView.getModel().getDataAccess();

      m_isHeaderFormat = header;
      initFromDisc(disc, measureCondition);
   }

   public void setGridView(UIGridView gridView)
   {
      setGridView(gridView, (String)null);
   }

   /**
    * A non-null axis string selects header format, the same rule the matching constructor uses.
    */
   public void setGridView(UIGridView gridView, String memberAxis)
   {
      if (memberAxis != null) {
         setGridView(gridView, true);
      } else {
         setGridView(gridView, false);
      }
   }

   /**
    * The boolean is the header flag. The cached measure/value slots and discriminators belong to
    * the previous grid view, so they are cleared before the subclass rebuilds conditions. Header
    * mode keeps the existing m_conditions. _init then rebuilds the whole component tree for the
    * new mode.
    */
   public void setGridView(UIGridView gridView, boolean memberAxis)
   {
      m_isHeaderFormat = memberAxis;
      m_gridView = gridView;
      if(m_gridView != null)
      {
         m_locale = m_gridView.getLocale();
         dataAccess = m_gridView.getModel().getDataAccess();
      }

      //renew these 'caches'
      m_currentMeasure = null;
      m_measureIndex = -1;
      m_measureDim = null;
      m_valueIndex = -1;
      m_qdrDisc = null;
      m_valueDisc = null;

      // Default conditions are only needed for cell formatting; header mode edits members through
      // MemberPanel instead.
      if (!memberAxis)
      {
         setDefaultConditions();
      }
      _init();
   }

   /**
    * Same reset as the boolean variant, but it also drops m_conditions, so initFromDisc starts
    * from nothing and fills the state from the given rule before _init lays out the widgets.
    */
   public void setGridView(UIGridView gridView, Discriminator disc,
      ConditionElement measureCondition, boolean header)
   {
      m_isHeaderFormat = header;
      m_gridView = gridView;
      if(m_gridView != null)
      {
         m_locale = m_gridView.getLocale();
      }
      dataAccess = m_gridView.getModel().getDataAccess();

      m_conditions = null;
      m_currentMeasure = null;
      m_measureIndex = -1;
      m_measureDim = null;
      m_valueIndex = -1;
      m_qdrDisc = null;
      m_valueDisc = null;

      initFromDisc(disc, measureCondition);
      _init();
   }

   /**
    * A null argument keeps the current data access, but the member list access is always cleared.
    * Call setMemberListAccess after this method, not before, or the member access is lost.
    */
   public void setDataAccess(DataAccess da)
   {
      if (da != null)
         dataAccess = da;
      memberAccess = null;
   }

   /**
    * Null is ignored. Once set, getDimMembers reads members through this object instead of walking
    * the edge members of the data access.
    */
   public void setMemberListAccess(MemberListAccess md)
   {
      if (md != null)
         memberAccess = md;
   }

   public void actionPerformed(ActionEvent e)
   {
      // not used
   }

   public void focusGained(FocusEvent e)
   {
   }

   /**
    * Fires a formula change when the value field loses focus with a
    * text different from the last one reported.
    */
   public void focusLost(FocusEvent e)
   {
      if (e.getSource() == m_valueField)
      {
         String value = m_valueField.getText();
         // m_oldValueFieldText starts null, so the first focus loss always reports unless
         // setValueCondition has already recorded the loaded text. The old value passed is always
         // "", and getValueDescription never returns "", so the event is always delivered.
         if (!value.equals(m_oldValueFieldText))
         {
            firePropertyChange(PROPERTY_FORMULA_CHANGED, "",
               this.getValueDescription());
            m_oldValueFieldText = value;
         }
      }
   }

   /**
    * The member dialog's Help button uses this provider first and falls back to HelpUtils' default
    * provider when it is null.
    */
   public void setHelpProvider(HelpProvider hp)
   {
      m_helpProvider = hp;
   }

   public HelpProvider getHelpProvider()
   {
      return m_helpProvider;
   }

   public void propertyChange(PropertyChangeEvent pce)
   {
      //Overriden in subclasses
   }

   /**
    * Defines array for collecting format elements that can be edited in a Format Subfolder
    * Dialog for making some actions depending on (in)visibility of different format
    * elements
    *
    * @param formatElements Pars of this format that can be edited in a Format Subfolder Dialog
    *      for which the visibility should be changed. For example background, fontname etc.
    */
   public void setFormatElementsUsed(boolean formatElements[])
   {
      // do nothing
   }

   /**
    * Returns array for collecting format elements that can be edited in a Format Subfolder
    * Dialog for making some actions depending on (in)visibility of different format
    * elements
    * @return array with flags
    */
   public boolean[] getFormatElementsUsed()
   {
      return null;
   }

   /**
    * Defines is current format element able to edit in a Format Subfolder Dialogue
    * @param formatElement some format element to ask about visibility
    * @return visibility
    */
   public boolean isFormatElementSelected(int formatElement)
   {
      return true;
   }

   /**
    * Set the labels for the dimension shuttle dialog in the rules panel
    */
   public void setMemberLabelType(String labelType)
   {
      // Only "longName", "mediumName" and "shortName" are accepted; any other string leaves the
      // current type in place, and a null argument throws NullPointerException from equals.
      if (labelType.equals("longName") || labelType.equals("mediumName")
         || labelType.equals("shortName"))
         memberLabelType = labelType;
   }

   public String getMemberLabelType()
   {
      return memberLabelType;
   }

   /**
    * All sizes come from integer strings in the resource bundle, so a bundle value that is not an
    * integer throws NumberFormatException here. constructPanel calls this method while it lays
    * out, so that failure would also stop construction.
    */
   public Dimension getPreferredSize()
   {
      if(m_isHeaderFormat)
      {
         return new Dimension(new Integer(rBundle.getString("MemberPanelWidth")).intValue(), new Integer(rBundle.getString("MemberPanelHeight")).intValue());
      }
      else if(hideValueCondition && !m_isTable)
      {
         return new Dimension(new Integer(rBundle.getString("RulesPanelWidth")).intValue(), new Integer(rBundle.getString("RulesPanelHeight")).intValue() - topPanel.getPreferredSize().height);
      }
      else{
         return new Dimension(new Integer(rBundle.getString("RulesPanelWidth")).intValue(), new Integer(rBundle.getString("RulesPanelHeight")).intValue());
      }
   }


   /**
    * Relabels the existing components and rebuilds the number format for the new locale. Combo box
    * items such as the operator names keep their old text until constructPanel runs again.
    */
   public void setLocale(Locale locale)
   {
      super.setLocale(locale);
      // The field initializer sets m_bSuperCalled to true only after the JPanel constructor has
      // finished. A setLocale call made during superclass construction therefore sees false and
      // returns before touching fields that are not initialized yet.
      if(!m_bSuperCalled)
      {
         return;
      }

      updateResourceBundle(locale);

      //update the resource bundle stuff
      updateTextUsingCorrectLocale();
      m_locale = locale;

      //update the numberFormat and resource info
      if(m_locale != null)
      {
         m_numberFormat = NumberFormat.getInstance(m_locale);
      }
      else{
         m_numberFormat = NumberFormat.getInstance();
      }
      // Grouping is turned on so numbers both format and parse with separators. For example,
      // 1234.5 shows as "1,234.5" in an English locale, and that text parses back.
      m_numberFormat.setGroupingUsed(true);
   }

   public Locale getLocale()
   {
      return m_locale;
   }

   public void contentsChanged(ListDataEvent e)
   {
      // Repainting makes the list fetch the labels again, which ConditionListModel recomputes on
      // every setElementAt.
      if(conditionList != null)
         conditionList.repaint();
   }

   public void intervalRemoved(ListDataEvent e)
   {
      //nothing to do
   }

   public void intervalAdded(ListDataEvent e)
   {
      //nothing to do
   }

   /**
    * JComboBox sends one item event for the deselected entry and one for the newly selected entry.
    * Each change in either box therefore fires the formula event twice, and both carry the same
    * description.
    */
   public void itemStateChanged(ItemEvent e)
   {
      if(e.getSource() == m_operatorBox)
      {
         // Entry 0 is "EqualsAny", which means no comparison, so the value field and its label are
         // disabled until a real operator is chosen.
         if(m_operatorBox.getSelectedIndex() == 0)
         {
            m_valueField.setEnabled(false);
            m_valueLabel.setEnabled(false);
         }
         else{
            m_valueField.setEnabled(true);
            m_valueLabel.setEnabled(true);
         }
         //Notify the FF Panel if the formula ends up having a value
         firePropertyChange(PROPERTY_FORMULA_CHANGED, "",
                  this.getValueDescription());

      }
      else if(e.getSource() == m_measureBox)
      {
         // -1 means the box has no selection, which can happen while its items are being replaced.
         // Nothing is updated then.
         if(m_measureBox.getSelectedIndex() == -1)
         {
            return;
         }

         // Box entry 0 is "Any". Every later entry i shows the label of the measure stored at
         // m_measureVector[i-1]. For example, box index 3 maps to the third stored name, element
         // 2. This relies on getDimMembers returning labels and names in the same order.
         if(m_measureBox.getSelectedIndex()> 0)
         {
            String measureName = m_measureVector.elementAt(m_measureBox.getSelectedIndex() - 1).toString();

            //Replace the m_measureIndex with the new measure condition
            conditionList.setElementAt(new ConditionElement(m_measureDim, measureName), m_measureIndex);

            //Set the new measure name
            m_currentMeasure = measureName;
         }
         else{
            m_currentMeasure = null;
         }

         //Notify the FF Panel if the formula ends up having a value
         firePropertyChange(PROPERTY_FORMULA_CHANGED, "",
                  this.getValueDescription());
      }else if(e.getSource()==m_entireRowButton)
      {
         // Choosing Entire Row clears the cell list. The list's selection listener does the
         // opposite, selecting the Selected Cells button whenever any row is picked.
         if(m_entireRowButton.isSelected())
         {
            m_selectedCellsList.setSelectedIndices(new int[0]);
         }
      }
   }

   /**
    * Returns the discriminator that adheres to the rules set
    * The result may be null
    **/
   public abstract Discriminator getDiscriminator();

   public void cleanUp()
   {
      // Detaching the list from its scroll pane and dropping the model and renderer lets the list
      // be released while the panel may still be referenced.
      if(conditionPane != null)
      {
         conditionPane.setViewportView(null);
         conditionList.cleanUp();
         conditionList = null;
      }
      if(m_conditions != null)
      {
         for(int i=0; i < m_conditions.size(); i++)
         {
            m_conditions.removeElementAt(i);
         }
         m_conditions = null;
      }
   }

   protected abstract void initFromDisc(Discriminator discriminator,
      ConditionElement conditionElement);

   //Initialize the RB
   protected void updateResourceBundle(Locale locale)
   {
      if(locale != null)
      {
         rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale);
      }
      else{
         rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
      }
   }

   //update the text in the panel using the correct locale
   private void updateTextUsingCorrectLocale()
   {
      //Update formatLabel
      String clickToSpec;
      // Header panels use a different intro text; the choice matches the one constructPanel makes.
      if(m_isHeaderFormat)
      {
         clickToSpec = rBundle.getString("FormatHeaderLabel");
      }
      else
      {
         clickToSpec = rBundle.getString("FormatLabel");
      }
      // Every component is checked for null because each exists only in some modes. For example,
      // the measure, operator and value labels exist only on non-header, non-table panels.
      if(formatLabel != null)
      {
         formatLabel.setText(StringUtils.stripMnemonic(clickToSpec));
      }

      //Update conditionLabel
      clickToSpec = rBundle.getString("ConditionLabel");
      if(conditionLabel != null)
      {
         conditionLabel.setText(StringUtils.stripMnemonic(clickToSpec));
      }


      //Update edit button
      if(m_editButton != null)
      {
         clickToSpec = rBundle.getString("EditDimension");
         m_editButton.setText(StringUtils.stripMnemonic(clickToSpec));
         m_editButton.setMnemonic(StringUtils.getMnemonicKeyCode(clickToSpec));
      }

      //Update measureLabel
      if(m_measureLabel != null)
      {
         clickToSpec = rBundle.getString("Measure");
         m_measureLabel.setText(StringUtils.stripMnemonic(clickToSpec));
         m_measureLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(clickToSpec));
      }

      //Update operator label
      if(m_operatorLabel != null)
      {
         clickToSpec = rBundle.getString("Operator");
         m_operatorLabel.setText(StringUtils.stripMnemonic(clickToSpec));
         m_operatorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(clickToSpec));
      }

      //and the valueLabel
      if(m_valueLabel != null)
      {
         clickToSpec = rBundle.getString("Value");
         m_valueLabel.setText(StringUtils.stripMnemonic(clickToSpec));
         m_valueLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(clickToSpec));
      }
   }

   //Get the correct dateInstance for the locale
   protected DateFormat getDateInstance()
   {
      // The SHORT style is used both to display stored dates and to parse typed dates in
      // processValueCondition, so a value only round-trips when it is written in this short form.
      DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);

      // the Thai locale uses the Gregorian calendar here
      if(m_locale.getLanguage().compareTo("th") == 0 && m_locale.getCountry().compareTo("TH") == 0)
      {
         dateInstance.setCalendar(new GregorianCalendar(m_locale));
      }
      return dateInstance;
   }

   /**
    * Searches every layer on every edge for one whose dimName metadata equals dimName, and returns
    * that layer's label metadata (of type dimLabelType). If no layer matches, the label is null,
    * or an out-of-range error stops the search, the name itself is returned. For example,
    * "PRODUCT" on edge 1 layer 0 with short name "Product" yields "Product".
    */
   protected String getLayerLabel(String dimName)
   {
      String returnLabel = null;
      if(dimName == null)
      {
         return returnLabel;
      }

      try
      {
         for(int i = 0; i < dataAccess.getEdgeCount(); i++)
         {
            int layerCnt = dataAccess.getLayerCount(i);
            for(int ii = 0;ii<layerCnt;ii++)
            {
               Object _metaData = dataAccess.getLayerMetadata(i,ii,dimNameType);
               // Reset for each layer so that a name read from an earlier layer is never compared
               // again.
               returnLabel = null;
               if(_metaData != null)
               {
                  returnLabel = _metaData.toString();
               }
               if(returnLabel != null && returnLabel.equals(dimName))
               {
                  _metaData = dataAccess.getLayerMetadata(i,ii,dimLabelType);
                  if(_metaData != null)
                  {
                     returnLabel = _metaData.toString();
                  }
                  if(returnLabel != null)
                  {
                     return returnLabel;
                  }
                  else{
                     return dimName;
                  }
               }
            }
         }
      }
      catch(LayerOutOfRangeException e)
      {
      }
      catch(EdgeOutOfRangeException e)
      {
      }

      return dimName;
   }

   /**
    * Steps run in a fixed order. The number format must exist before setValueCondition formats the
    * stored value, and constructPanel must create the measure box, operator box and value field
    * before setValueCondition writes into them.
    */
   protected void _init()
   {

      if(m_locale != null)
      {
         m_numberFormat = NumberFormat.getInstance(m_locale);
      }
      else{
         m_numberFormat = NumberFormat.getInstance();
      }
      m_numberFormat.setGroupingUsed(true);


      constructPanel();

      // Only non-header, non-table panels have the comparison widgets that setValueCondition
      // fills.
      if(!m_isHeaderFormat && ! m_isTable)
         setValueCondition();
   }

   /**
    * Its result is passed to setSelectedItem on the measure box, so it has to equal one of the
    * labels shown there; a string not in a non-editable JComboBox leaves the selection unchanged.
    */
   protected abstract String getMemberLabel(String dimName, String dataName);

   protected abstract void setDefaultConditions();


   /**
    * Copies the comparison stored at m_valueIndex into the widgets. No data means no comparison:
    * the current measure, if any, is selected and the operator is reset to "EqualsAny". Otherwise
    * the data is a Vector whose element 1 is the operator and element 2 the value. A Date is shown
    * in the short date form and anything else as a Double through m_numberFormat.
    */
   protected void setValueCondition()
   {
      if(m_valueIndex == -1)
         return;

      ConditionElement valueCondition = (ConditionElement)m_conditions.elementAt(m_valueIndex);
      if (valueCondition.getData() == null)
      {
         if(m_currentMeasure != null)
         {
            m_measureBox.setSelectedItem(getMemberLabel(m_measureDim, m_currentMeasure));
            m_operatorBox.setSelectedIndex(0);
         }
         return;
      }

      // set measure text
      if (valueCondition.getDimension() != null)
         m_measureBox.setSelectedItem(getMemberLabel(m_measureDim, valueCondition.getDimension()));

      // set value text
      Object rawData = valueCondition.getData();
      if (rawData != null)
      {
         Vector vCondition = (Vector)valueCondition.getData();
         try
         {
            String textValue = null;

            // Only java.sql.Date takes the date branch. Any other value type goes to the Double
            // cast, and the catch below absorbs its ClassCastException. The widgets are then left
            // partly set.
            if(vCondition.elementAt(2) instanceof Date)
            {
               DateFormat df = getDateInstance();
               textValue = df.format( vCondition.elementAt(2));
            }
            else
            {
               Double dv = (Double)vCondition.elementAt(2);
               textValue = m_numberFormat.format(dv.doubleValue());
            }
            m_valueField.setText(textValue);
            // Recording the loaded text stops focusLost from reporting a change when the user
            // merely tabs through the unchanged field.
            m_oldValueFieldText = textValue;
            String operatorString = vCondition.elementAt(1).toString();

            // operators has no entry for "EqualsAny", so the operator at position j sits at box
            // index j+1.
            for (int j = 0; j < operators.length; j++)
               if (operatorString == operators[j])
                  m_operatorBox.setSelectedIndex(j+1);
         }
         catch (Exception ex)
         {
         }
      }
   }

   /**
    * Returns null both when the panel has no comparison slot and when the slot holds no comparison
    * data, so callers cannot tell those two cases apart.
    */
   protected ConditionElement getValueCondition()
   {
      if (m_valueIndex == -1 ||
         ((ConditionElement)m_conditions.elementAt(m_valueIndex)).getData() == null)
         return null;
      return (ConditionElement)m_conditions.elementAt(m_valueIndex);
   }

   /**
    * Builds a short description such as "Sales >100": the measure label, a space, the operator
    * symbol, then the raw field text. For example, measure "Sales", box index 4 (operators[3] ">")
    * and text "100" give exactly that. It returns null when the field is empty or the operator is
    * "EqualsAny". The "Any" measure entry is shown as the DefaultValue resource text.
    */
   protected String getValueDescription()
   {
      String measureValue;
      if(m_measureBox.getSelectedIndex() == 0)
      {
         measureValue = rBundle.getString("DefaultValue");
      }
      else{
         measureValue = (String)m_measureBox.getSelectedItem();
      }
      String value = m_valueField.getText();
      if(value == null || value.length() == 0 || m_operatorBox.getSelectedIndex() == 0)
      {
         return null;
      }

      String andFiled = null;

      // Box index minus one skips the "EqualsAny" entry, so box index 1 maps to "=" and box index
      // 5 maps to ">=".
      String operator = operators[m_operatorBox.getSelectedIndex()-1];

      StringBuffer sb = new StringBuffer(String.valueOf(measureValue));


         sb.append(' ');
         sb.append(operator);
         sb.append(value);

      return sb.toString();
   }

   /**
    * Turns the comparison row into the condition at m_valueIndex and a matching value
    * discriminator. m_valueDisc is cleared first, so every early return leaves no discriminator.
    */
   protected void processValueCondition()
   {
      int operatorIndex = m_operatorBox.getSelectedIndex();
      Double theValue = null;
      Date dataValue = null;


      // reset value from update
      m_valueDisc = null;

      // The length check uses the untrimmed text. A field holding only spaces therefore continues,
      // fails both parses after trimming and returns, leaving the stored condition unchanged.
      if (m_operatorBox.getSelectedIndex() == 0 || m_valueField.getText().length() == 0)
      {
         // "EqualsAny" or an empty field stores a condition for the current measure with no data,
         // which getValueCondition then reports as null.
         m_conditions.setElementAt(new ConditionElement(m_currentMeasure, (String)null), m_valueIndex);
         return;
      }

      try
      {
         String value = null;

            value = m_valueField.getText().trim();
            // The whole trimmed text must be used up by the parse. For example, "12abc" stops at
            // index 2, so it is rejected and tried as a date, while "1,234.5" is fully consumed in
            // an English locale and gives 1234.5.
            ParsePosition pos = new ParsePosition(0);
            Number num = m_numberFormat.parse(value, pos);
            if (num == null || pos.getIndex() != value.length())
               throw new NumberFormatException(value);
            theValue = new Double(num.doubleValue());

      }
      catch(NumberFormatException nfe)
      {
         //fall back to a date value
         try
         {
            // Only reached when the text is not a complete number. Text that is neither a number
            // nor a short-form date returns without changing the stored condition.
            String dateValueString = m_valueField.getText().trim();
            DateFormat df = this.getDateInstance();

            dataValue = new Date( df.parse(dateValueString).getTime());

         }
         catch (ParseException pe)
         {
            return;
         }
      }
      catch (Exception e)
      {
         return;
      }

      if(theValue!= null)
      {
         //specify the operation like "=,<,>"
         m_conditions.setElementAt(new ConditionElement(m_currentMeasure, operatorIndex-1, theValue, null, true), m_valueIndex);
      }
      else if(dataValue != null)
      {
         //specify the operation like "=,<,>"
         m_conditions.setElementAt(new ConditionElement(m_currentMeasure, operatorIndex-1, dataValue, null, true), m_valueIndex);
      }

      // map the operator box index to the discriminator operator
      int operator = 0;

      if (operatorIndex == 1){
         operator = 0;
      }
      else if (operatorIndex == 2){
         operator = 1;
      }
      else if (operatorIndex == 3){
         operator = 2;
      }
      else if (operatorIndex == 4){
         operator = 3;
      }
      else if (operatorIndex == 5){
         operator = 4;
      }

      if(theValue != null)
      {
         m_valueDisc = new NumberValueDiscriminator(theValue.doubleValue(), operator);
      }
      else if(dataValue != null)
      {
         m_valueDisc = new DateValueDiscriminator(dataValue, operator);
      }
      else{
         m_valueDisc = null;
      }
   }

   /**
    * Gives the text shown for each condition row. ConditionListModel calls it when a list is built
    * and again each time a row is replaced.
    */
   protected abstract String printCondition(ConditionElement condition);

   /**
    * Writes the member dialog's result into list row index, keeping that row's dimension. A null
    * selection stores the dimension with no members. One member is stored as its string with type
    * argument 0, and several members are stored as the whole vector with type argument 1.
    */
   protected void editDimensions(Vector v, int index)
   {

      String dim = conditionList.getDimension(index);
      if (v == null)
         conditionList.setElementAt(new ConditionElement(dim, (String)null), index);
      else if (v.size() == 1)
         conditionList.setElementAt(new ConditionElement(dim, v.elementAt(0).toString(), 0), index);
      else
         conditionList.setElementAt(new ConditionElement(dim, v, 1), index);
   }

   /**
    * Returns the members of dimension as values of metadata type nameType, or null. DataAccess2
    * sources answer directly, returning the first column of each row even when the result is
    * empty. Other sources search for the layer named dimension, then read either every member
    * through memberAccess or the members on that layer's edge. Out-of-range errors, a null
    * dimension, or finding nothing all give null.
    */
   protected Vector getDimMembers(String dimension, String nameType)
   {

      if (dimension == null)
         return null;
      try
      {
         Vector vm = new Vector();
         if (dataAccess instanceof DataAccess2)
         {
            List<Object[]> alm =
               ((DataAccess2)dataAccess).getUniqueMemberMetadata(dimension, new String[]{nameType}, 0, -1);
            if (alm != null)
            {
               // Rows that are null or empty are skipped, so the result can hold fewer entries
               // than the source returned.
               for (int i=0; i<alm.size(); i++)
               {
                  if (alm.get(i) != null && alm.get(i).length > 0)
                     vm.addElement(alm.get(i)[0]);
               }
               return vm;
            }
         }

         for (int j = 0; j < dataAccess.getEdgeCount(); j++)
         {

            int layerCount = dataAccess.getLayerCount(j);
            int memberCount = dataAccess.getEdgeExtent(j);

            for (int i = 0; i < layerCount; i++)
            {
               Object _metaData = dataAccess.getLayerMetadata(j,i,dimNameType);
               String dimName = null;
               if (_metaData != null)
               {
                  dimName = _metaData.toString();
               }
               if (dimName != null && dimension.equals(dimName)) // found the layer
               {

                  // memberAccess returns the layer's full member list at once, and this path
                  // returns immediately with it.
                  if(memberAccess != null)
                  {
                     Object[] layerValues = memberAccess.getAllMembers(j, i, memberNameType);
                     for(int ii=0; ii<layerValues.length; ii++)
                     {
                        vm.addElement(layerValues[ii]);
                     }
                     return vm;
                  }
                  else{
                     // k jumps by each member's extent, the number of edge positions it spans. For
                     // example, a member at k=0 with extent 3 moves k to 3. The loop ends only
                     // when k lands exactly on the edge extent.
                     for (int k = 0; k != memberCount; k += dataAccess.getMemberExtent(j, i, k))
                     {
                        // Only members that start on this layer count. Members from outer layers
                        // that span it are skipped, and repeated labels are added once.
                        if (dataAccess.getMemberStartLayer(j, i, k) == i)
                        {
                           _metaData = dataAccess.getMemberMetadata(j,i,k,nameType);
                           String label = null;
                           if (_metaData != null)
                           {
                              label = _metaData.toString();
                           }
                           if(label!=null)
                           {
                              if(vm.indexOf(label) == -1)
                              {
                                 vm.addElement(label);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         // Unlike the DataAccess2 path, an empty result here becomes null.
         if (vm.size() > 0)
            return vm;
      }
      catch (EdgeOutOfRangeException eoore)
      {
      }
      catch (LayerOutOfRangeException loore)
      {
      }
      catch (SliceOutOfRangeException soore)
      {
      }
      return null;
   }

   /**
    * Hides the comparison row and switches the intro text to SpecifyCellsLabel. The flag also
    * makes getPreferredSize take off the row's height. formatLabel is created by constructPanel,
    * so this must be called after the panel is built.
    */
   public void hideValueCondition()
   {
      if( valueConditionPanel!= null)
      {
         valueConditionPanel.setVisible( false);
      }
      formatLabel.setText( rBundle.getString( "SpecifyCellsLabel") );
      hideValueCondition = true;
   }

   /**
    * In header member mode the answer comes from MemberPanel; every other mode returns true, so
    * nothing blocks.
    */
   boolean showErrorDialog()
   {
      if (!m_isTable && m_isHeaderFormat && (m_memberPanel != null))
         return m_memberPanel.showErrorDialog();
      return true;
   }

   /**
    * Rebuilds the whole component tree from the current mode flags and state. removeAll comes
    * first, so repeated _init calls replace the components instead of stacking them.
    */
   private void constructPanel() {
      removeAll();
      setLayout( new BoxLayout(this, BoxLayout.Y_AXIS));
      setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

      //layout the main panel components
      if(m_isHeaderFormat) // Header Table Subfolder
         formatLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), rBundle.getString("FormatHeaderLabel"));
      else
         formatLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), rBundle.getString("FormatLabel"));

      // The label wraps within the preferred width less the 10-pixel border on each side. The row
      // count is the text width divided by that width, rounded up. For example, 900 pixels of text
      // in 380 pixels gives 3 rows. Setting minimum and maximum rows to the same count keeps the
      // label from growing or shrinking.
      int width = getPreferredSize().width - 20;
      int textWidth = getToolkit().getFontMetrics(formatLabel.getFont()).stringWidth(formatLabel.getText());
      int rows = (int)Math.ceil((double)textWidth / (double)width);
      formatLabel.setPreferredRows(rows);
      formatLabel.setMinimumRows(rows);
      formatLabel.setMaximumRows(rows);
      formatLabel.setAlignmentX(LEFT_ALIGNMENT);
      add(formatLabel);
      if(m_isHeaderFormat || m_isTable)
         add(Box.createVerticalStrut(5));
      else
         add(Box.createVerticalStrut(10));

      JPanel panelMain = new JPanel();
      panelMain.setLayout(new BoxLayout(panelMain, BoxLayout.X_AXIS));
      panelMain.setAlignmentX(LEFT_ALIGNMENT);

      JPanel panel = new JPanel();
      panel.setLayout( new BoxLayout(panel, BoxLayout.Y_AXIS));
      panel.setAlignmentX(LEFT_ALIGNMENT);

      //Panel for selected cells table format [START]
      if(m_isTable && !m_isHeaderFormat )
      {
          JPanel cellsRowPanel = new JPanel();
          cellsRowPanel.setLayout(new BoxLayout(cellsRowPanel, BoxLayout.X_AXIS));
          cellsRowPanel.setAlignmentX(LEFT_ALIGNMENT);

          //Panel for Apply the format to Header Label
          String labelStr = null;
          if(m_isTable)
          {
            labelStr = rBundle.getString("ApplyFormat");

          }
          else
          {
            labelStr = rBundle.getString("ApplyFormatToDimensions");
          }
          JLabel label = new JLabel(StringUtils.stripMnemonic(labelStr));
          label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelStr));
          JPanel labelPanel = new JPanel();
          labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.Y_AXIS));
          labelPanel.setAlignmentX(LEFT_ALIGNMENT);
          labelPanel.add(label);
          labelPanel.add(Box.createVerticalGlue());

          //Panel for RadioButton Group
          JPanel radioButtonPanel = new JPanel();
          radioButtonPanel.setLayout(new BoxLayout(radioButtonPanel, BoxLayout.Y_AXIS));
          radioButtonPanel.setAlignmentX(LEFT_ALIGNMENT);

          //Radio button : Entire Row
          if(m_isTable && !m_isHeaderFormat )
          {
            labelStr = rBundle.getString("EntireRow");
            m_entireRowButton = new JRadioButton(StringUtils.stripMnemonic(labelStr));
            m_entireRowButton.setMnemonic(StringUtils.getMnemonicKeyCode(labelStr));
            radioButtonPanel.add(m_entireRowButton);
          }

          //Radio button : Selected Cells
          labelStr = rBundle.getString("SelectedCells");
          m_selectedCellsButton = new JRadioButton(StringUtils.stripMnemonic(labelStr));
          m_selectedCellsButton.setMnemonic(StringUtils.getMnemonicKeyCode(labelStr));
          m_selectedCellsButton.setAlignmentX(LEFT_ALIGNMENT);
          m_selectedCellsButton.setMaximumSize(m_selectedCellsButton.getPreferredSize());
          m_selectedCellsButton.setMinimumSize(m_selectedCellsButton.getPreferredSize());

          //List to add additional row/column names
          JPanel listPanel = new JPanel();
          listPanel.setLayout(new BoxLayout(listPanel, BoxLayout.X_AXIS));
          listPanel.setAlignmentX(LEFT_ALIGNMENT);
          m_selectedCellsList = new JList();
          QDR qdr = null;
          java.util.Vector selectedIndices = new Vector();
          java.util.Vector additionalList = new Vector();
          if(m_qdrDisc != null)
            qdr = m_qdrDisc.getQDR();

          if(m_isTable && !m_isHeaderFormat )
          {
            // A QDR without a target means the format covers the entire row. Any other case,
            // including having no QDR at all, starts on Selected Cells.
            if(qdr != null && qdr.getTarget() == null)
            {
               m_entireRowButton.setSelected(true);
            }
            else{
               m_selectedCellsButton.setSelected(true);
            }
            m_entireRowButton.addItemListener(this);

            //Listener to determine when the user modifies the selected cells list
            m_selectedCellsList.addListSelectionListener(new ListSelectionListener(){
               public void valueChanged(ListSelectionEvent e)
               {
                     if(m_selectedCellsList.getSelectedIndices().length > 0)
                     {
                        m_selectedCellsButton.setSelected(true);
                     }
               }
            });
          }

          try{
            // Lists the label of every layer, skipping edge 1 in table mode. A layer is
            // preselected when its dimension name is the QDR target, or is one of the names in a
            // target list.
            for(int i = 0; i < dataAccess.getEdgeCount(); i++)
            {
               if(m_isTable && i == 1)
               {
                  continue; //don't want to add the additional columns to the list
               }
               int layerCnt = dataAccess.getLayerCount(i);
               for(int ii = 0;ii<layerCnt;ii++)
               {
                  Object _metaData = dataAccess.getLayerMetadata(i,ii,dimLabelType); // display label
                  Object _metaData2 = dataAccess.getLayerMetadata(i,ii,dimNameType); // dimension name
                  additionalList.addElement(_metaData.toString());
                  if(qdr != null)
                  {
                     if(qdr.getTarget() != null)
                     {
                        // target type 3: list of dimension names
                        if(qdr.getTarget().getType() == 3)
                        {
                           Vector measureList = (Vector)qdr.getTarget().getData();
                           if(measureList.indexOf(_metaData2) != -1) //if label element is one of the entire columns
                           {
                              // The label was just appended, so its list index is the list size
                              // minus one.
                              selectedIndices.addElement(new Integer(additionalList.size() - 1));
                              continue;
                           }
                        }
                        else
                        // target type 0: single dimension name
                        if(qdr.getTarget().getType() == 0)
                        {
                           Object measureValue = qdr.getTarget().getData();
                           if(measureValue.equals(_metaData2)) //if label element is one of the entire columns
                           {
                              selectedIndices.addElement(new Integer(additionalList.size() - 1));
                              continue;
                           }
                        }
                     }
                  }
               }
            }
          }
          catch(EdgeOutOfRangeException e)
          {

          }
          catch(LayerOutOfRangeException e)
          {

          }
          m_selectedCellsList.setListData(additionalList.toArray());
          int[] indices = new int[selectedIndices.size()];
          for(int i = 0; i < selectedIndices.size(); i++)
          {
            indices[i] = ((Integer)selectedIndices.elementAt(i)).intValue();
          }
          m_selectedCellsList.setSelectedIndices(indices);
          JScrollPane listScrollPane = new JScrollPane(m_selectedCellsList);
          listScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
          listScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
          listScrollPane.setAlignmentX(LEFT_ALIGNMENT);
          // With more than four rows a vertical scroll bar appears, so 20 pixels are added to the
          // width to make room for it. The height is fixed at 80 pixels either way.
          if(m_selectedCellsList.getModel().getSize() > 4)
          {
            listScrollPane.setPreferredSize(new Dimension(listScrollPane.getPreferredSize().width + 20, 80));
          }
          else{
            listScrollPane.setPreferredSize(new Dimension(listScrollPane.getPreferredSize().width, 80));
          }
          // Setting minimum and maximum to the preferred size stops BoxLayout from stretching the
          // list.
          listScrollPane.setMaximumSize(listScrollPane.getPreferredSize());
          listScrollPane.setMinimumSize(listScrollPane.getPreferredSize());

          //Put the selected cells radio button beside the list
          if(m_isTable && !m_isHeaderFormat )
          {
            JPanel radioPanel = new JPanel();
            radioPanel.setLayout(new BoxLayout(radioPanel, BoxLayout.Y_AXIS));
            radioPanel.add(m_selectedCellsButton);
            radioPanel.add(Box.createVerticalGlue());
            radioPanel.setPreferredSize(new Dimension(radioPanel.getPreferredSize().width, 80));
            radioPanel.setMaximumSize(radioPanel.getPreferredSize());
            radioPanel.setMinimumSize(radioPanel.getPreferredSize());
            listPanel.add(radioPanel);
          }

          listPanel.add(listScrollPane);

          //Add the selected cells button and the list
          radioButtonPanel.add(listPanel);
          radioButtonPanel.add(Box.createVerticalGlue());
          radioButtonPanel.setMaximumSize(radioButtonPanel.getPreferredSize());
          radioButtonPanel.setMinimumSize(radioButtonPanel.getPreferredSize());
          // The label column is given the same size as the radio column beside it, so the two line
          // up top to bottom.
          labelPanel.setMaximumSize(radioButtonPanel.getPreferredSize());
          labelPanel.setMinimumSize(radioButtonPanel.getPreferredSize());



          //Add all the components to the cellsRowPanel
          cellsRowPanel.add(labelPanel);
          cellsRowPanel.add(Box.createHorizontalStrut(5));
          cellsRowPanel.add(radioButtonPanel);
          cellsRowPanel.add(Box.createHorizontalGlue());
          cellsRowPanel.setMaximumSize(cellsRowPanel.getPreferredSize());
          cellsRowPanel.setMinimumSize(cellsRowPanel.getPreferredSize());
          panel.add(cellsRowPanel);
          panel.add(Box.createVerticalStrut(10));

          //Add the replace  button to a buttongroup so only one button can be selected
          if(m_isTable)
          {
             // The group makes the two radio buttons mutually exclusive.
             ButtonGroup buttonGroup = new ButtonGroup();
             buttonGroup.add(m_entireRowButton);
             buttonGroup.add(m_selectedCellsButton);
          }
       }
       //Panel for selected cells table format [END]



      //This is the bottom group of components
      bottomPanel = new JPanel();
      bottomPanel.setLayout( new BoxLayout(bottomPanel, BoxLayout.Y_AXIS));
      bottomPanel.setAlignmentX(LEFT_ALIGNMENT);

      if(!m_isHeaderFormat)
      {
        if(!m_isTable)
        {
          //Panel for the value condition
          valueConditionPanel = new JPanel();
          valueConditionPanel.setLayout( new BoxLayout(valueConditionPanel, BoxLayout.Y_AXIS));
          valueConditionPanel.setAlignmentX(LEFT_ALIGNMENT);
           //Panel for the value condition
           topPanel = new JPanel();
           topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.X_AXIS));
           topPanel.setAlignmentX(LEFT_ALIGNMENT);

           // Measure
           measurePanel = new JPanel();
           measurePanel.setLayout( new BoxLayout(measurePanel, BoxLayout.Y_AXIS));
           String measure = rBundle.getString("Measure");
           m_measureLabel = new JLabel(StringUtils.stripMnemonic(measure));
           m_measureLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(measure));
           m_measureLabel.setAlignmentX(LEFT_ALIGNMENT);
           measurePanel .add(m_measureLabel);

           int measureLayer = 0;
           //Get the list of measures by their labels
           java.util.Vector measureLabels = getDimMembers(m_measureDim, memberLabelType);
           m_measureVector = getDimMembers(m_measureDim, memberNameType);
           if(measureLabels == null)
           {
              measureLabels = new java.util.Vector();
           }
           // One extra slot at index 0 holds the "Any" entry; for example, 3 labels make a 4-entry
           // box.
           String[] measureNames = new String[measureLabels.size() + 1];
           measureNames[0] = rBundle.getString("Any");


           for(int i=1; i<measureNames.length; i++)
           {
              measureNames[i] = measureLabels.elementAt(i-1).toString();
           }
           m_measureBox = new JComboBox(measureNames);
           m_measureBox.setAlignmentX(LEFT_ALIGNMENT);
           // The box is made at least as wide as its label plus 5 pixels, so the label is never
           // wider than the box.
           m_measureBox.setPreferredSize(new Dimension(java.lang.Math.max(m_measureBox.getPreferredSize().width, m_measureLabel.getPreferredSize().width + 5), m_measureBox.getPreferredSize().height));
           m_measureBox.setMaximumSize(m_measureBox.getPreferredSize());
           m_measureBox.setMinimumSize(m_measureBox.getPreferredSize());
           m_measureBox.addItemListener(this);
           m_measureLabel.setLabelFor(m_measureBox);
           measurePanel.add(m_measureBox);
           topPanel.add(measurePanel);
           topPanel.add(Box.createHorizontalStrut(10));

           //panel for operator
           operatorPanel = new JPanel();
           operatorPanel.setLayout( new BoxLayout(operatorPanel, BoxLayout.Y_AXIS));
           String operator = rBundle.getString("Operator");
           m_operatorLabel = new JLabel(StringUtils.stripMnemonic(operator));
           m_operatorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(operator));
           m_operatorLabel.setAlignmentX(LEFT_ALIGNMENT);
           operatorPanel.add(m_operatorLabel);
           // Entry 0 is "EqualsAny", followed by the five comparisons in the same order as
           // operators[].
           String[] strOperators = new String[this.operatorDesc.length];
           for(int i=0;i<operatorDesc.length;i++)
           {
              strOperators[i] = rBundle.getString(operatorDesc[i]);
           }
           m_operatorBox = new JComboBox(strOperators);
           // The listener is attached before _init calls setValueCondition, so selecting the
           // loaded operator also runs itemStateChanged, which enables the value field and fires
           // the formula event.
           m_operatorBox.addItemListener(this);
           m_operatorBox.setAlignmentX(LEFT_ALIGNMENT);
           m_operatorBox.setPreferredSize(new Dimension(160, m_operatorBox.getPreferredSize().height));
           m_operatorBox.setMaximumSize(m_operatorBox.getPreferredSize());
           m_operatorBox.setMinimumSize(m_operatorBox.getPreferredSize());
           m_operatorLabel.setLabelFor( m_operatorBox);
           operatorPanel.add(m_operatorBox);
           topPanel.add(operatorPanel);
           topPanel.add(Box.createHorizontalStrut(10));

           //panel for value
           valuePanel = new JPanel();
           valuePanel.setLayout( new BoxLayout(valuePanel, BoxLayout.Y_AXIS));
           String value = rBundle.getString("Value");
           m_valueLabel = new JLabel(StringUtils.stripMnemonic(value));
           m_valueLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(value));
           m_valueLabel.setAlignmentX(LEFT_ALIGNMENT);
           // The value label and field start disabled because the operator box starts on
           // "EqualsAny"; itemStateChanged enables them when a comparison is chosen.
           m_valueLabel.setEnabled(false);
           valuePanel.add(m_valueLabel);
           m_valueField = new JTextField();
           m_valueField.setAlignmentX(LEFT_ALIGNMENT);
           m_valueField.setPreferredSize(new Dimension(92, 22));
           m_valueField.setMinimumSize(m_valueField.getPreferredSize());
           m_valueField.setMaximumSize(m_valueField.getPreferredSize());
           m_valueField.setHorizontalAlignment(JTextField.LEFT);
           m_valueField.setEnabled(false);
           m_valueLabel.setLabelFor( m_valueField);
           valuePanel.add(m_valueField);
           topPanel.add(valuePanel);

           //------------END VALUE CONDITION LAYOUT

           //Adding the top  panel to bottom panel
           valueConditionPanel.add(topPanel);
           valueConditionPanel.add(Box.createRigidArea(new Dimension(0, 15)));
           panel.add(valueConditionPanel);

           //Registering to the FocusListener of the ValueField in order to notify the
           //FF Panel when this value changes
           m_valueField.addFocusListener(this);
        }

        //Get Condition Label
        String clickEditLabel = rBundle.getString("ConditionLabel");
        conditionLabel = new JLabel(StringUtils.stripMnemonic(clickEditLabel));
        conditionLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(clickEditLabel));
        conditionLabel.setAlignmentX(LEFT_ALIGNMENT);
        bottomPanel.add(conditionLabel);

        bottomPanel.add(Box.createRigidArea(new Dimension(0, 3)));
        //This panel is for the condition list and the buttons to set the conditions
        conditionsPanel = new JPanel();
        conditionsPanel.setLayout( new BoxLayout(conditionsPanel, BoxLayout.X_AXIS));
        conditionsPanel.setAlignmentX(LEFT_ALIGNMENT);

        // The condition list area is fixed at panelHeight pixels high, 88 by default.
        conditionsPanel.setPreferredSize(new Dimension(getPreferredSize().width, panelHeight));


        //Get Edit Button label
        String editLabel = rBundle.getString("EditDimension");
        m_editButton = new JButton(StringUtils.stripMnemonic(editLabel));
        m_editButton.setMnemonic(StringUtils.getMnemonicKeyCode(editLabel));
        m_editButton.setMargin(new Insets(0, 13, 0, 13));

        // Clicks arrive at actionPerformed, which is empty in this class, so a subclass must
        // override it to open the member dialog.
        m_editButton.addActionListener(this);
        m_editButton.setAlignmentX(LEFT_ALIGNMENT);
        m_editButton.setAlignmentY(TOP_ALIGNMENT);
        m_editButton.setMaximumSize(m_editButton.getPreferredSize());
        m_editButton.setMinimumSize(m_editButton.getPreferredSize());




        //create buttons panel
        buttonsPanel = new JPanel();
        buttonsPanel.setLayout( new BoxLayout(buttonsPanel, BoxLayout.Y_AXIS));
        buttonsPanel.setAlignmentX(LEFT_ALIGNMENT);

        //create glue to keep buttons on top
        buttonsPanel.add(m_editButton);
        buttonsPanel.add(Box.createVerticalGlue());

        conditionList = new ConditionList(this);
        conditionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        conditionList.setAlignmentX(LEFT_ALIGNMENT);
        // Filling the list from m_conditions and selecting row 0 gives the user a starting row to
        // edit with the Edit button.
        if(m_conditions != null)
        {
           conditionList.setListData(m_conditions);
           conditionList.setSelectedIndex(0);
           conditionList.requestDefaultFocus();
        }

        conditionLabel.setLabelFor(conditionList);


        conditionPane = new JScrollPane(conditionList);
        conditionPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        conditionPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        conditionPane.setAlignmentX(LEFT_ALIGNMENT);

        conditionsPanel.add(conditionPane);
        conditionsPanel.add(Box.createRigidArea(new Dimension(5,0)));
        conditionsPanel.add(buttonsPanel);

        bottomPanel.add(conditionsPanel);

        panel.add(bottomPanel);

        if(topPanel != null)
        {
           // The comparison row is given the condition area's width, so the two blocks line up.
           topPanel.setPreferredSize(new Dimension(bottomPanel.getPreferredSize().width, topPanel.getPreferredSize().height));
           topPanel.setMinimumSize(topPanel.getPreferredSize());
           topPanel.setMaximumSize(topPanel.getPreferredSize());
        }
        panel.setPreferredSize(new Dimension(getPreferredSize().width - 30, panel.getPreferredSize().height));
      }
      else{ // m_isHeaderFormat is true : Member Panel
         // Header formatting edits members of the grid through MemberPanel, built from the current
         // QDR discriminator. It is kept in m_memberPanel so showErrorDialog can reach it.
         m_memberPanel = new MemberPanel(m_gridView, m_qdrDisc, m_isHeaderFormat);
         bottomPanel.add(m_memberPanel);
         panel.add(bottomPanel);
         panel.add(Box.createVerticalGlue());
      }

      panelMain.add(panel);
      add(panelMain);

   }

   /**
    * A JList over a ConditionListModel built by its RulesPanel. Rows show the printed text of each
    * condition, and a flag per row records whether that row was replaced since the data was last
    * set.
    */
   public static class ConditionList extends JList
   {

      public ConditionList(RulesPanel panel)
      {
         rulesPanel = panel;
         this.setEnabled(true);
      }

      public ConditionList(RulesPanel panel, Vector v)
      {
         rulesPanel = panel;
         setEnabled(true);
         setListData(v);
      }

      /**
       * When the panel has a comparison slot, the list leaves out the last element of the given
       * vector, so the comparison is expected to be last. For example, four conditions with a
       * comparison slot show three rows. Otherwise the list shares the caller's vector. Every
       * change flag is reset to false and a fresh renderer is installed.
       */
      public void setListData(Vector condition)
      {
         Vector v = null;
         if(rulesPanel.m_valueIndex != -1)
         {
            v = new Vector();
            for(int i=0; i<condition.size()-1; i++)
            {
               v.addElement(condition.elementAt(i));
            }
         }
         else{
            v = condition;
         }
         // The model is bound to the owning panel, so its row text comes from that panel's
         // printCondition.
         checkListModel = rulesPanel.new ConditionListModel(v);
         if(v!= null)
         {
            m_changed = new boolean[v.size()];
         }
         setModel(checkListModel);
         m_conditionListRenderer = new ConditionListRenderer(null);
         setCellRenderer(m_conditionListRenderer);
      }

      public void cleanUp()
      {
         checkListModel = null;
         setCellRenderer(null);
         m_conditionListRenderer = null;
      }

      public Object getElementAt(int n)
      {
         return checkListModel.getElementAt(n);
      }

      /**
       * An index outside the list is ignored; otherwise the row is replaced and marked changed.
       */
      public void setElementAt(ConditionElement cond, int i)
      {
         if((i>=0) && (i<getListSize()))
         {
            checkListModel.setElementAt(cond, i);
            m_changed[i] = true;
         }
      }

      public int getType(int i)
      {
         return checkListModel.getType(i);
      }

      public String getDimension(int i)
      {
         return checkListModel.getDimension(i);
      }

      public Object getMemberData(int i)
      {
         return checkListModel.getMemberData(i);
      }

      public void setSelected(int idx, boolean selected)
      {
         checkListModel.setSelected(idx, selected);
      }

      public int getListSize()
      {
         // The model is dropped by cleanUp, so size 0 is reported after cleanup.
         if(checkListModel == null)
         {
            return 0;
         }
         else{
            return checkListModel.getSize();
         }
      }

      public Vector getAllData()
      {
         return checkListModel.getAllData();
      }

      /**
       * An index outside the list reports false instead of throwing.
       */
      public boolean isChanged(int i)
      {
         if(i>= 0 && i < getListSize())
         {
            return m_changed[i];
         }
         return false;
      }

      final RulesPanel rulesPanel;
      private ConditionListModel checkListModel;
      private ConditionListRenderer m_conditionListRenderer;
      private boolean[] m_changed;  // this flags that an entry has been changed.
   }

   /**
    * A list model that keeps the condition vector together with a cached array of printed labels.
    * getElementAt returns the label string, not the ConditionElement, so callers use getType,
    * getDimension and getMemberData to read the conditions themselves.
    */
   private class ConditionListModel implements ListModel
   {
      public ConditionListModel(Vector data)
      {
         m_data = data;
         if( data != null)
         {
            // Each label is printed once, here and in setAllData, and refreshed only by
            // setElementAt.
            labels = new String[data.size()];
            for(int i=0; i < labels.length; i++){
               labels[i] = printCondition((ConditionElement)data.elementAt(i));
            }
         }
      }


      public void addListDataListener(ListDataListener l)
      {
         m_dataListeners.addElement(l);
      }

      public void removeListDataListener(ListDataListener l)
      {
         m_dataListeners.removeElement(l);
      }

      public int getSize()
      {
         if(m_data != null)
         {
            return m_data.size();
         }
         else{
            return 0;
         }
      }

      /**
       * Replaces the condition, recomputes its label, and notifies every registered listener so
       * that views repaint. An index outside the data is ignored.
       */
      public void setElementAt(ConditionElement cond, int i)
      {
         if((i >= 0) && (i < m_data.size()))
         {
            m_data.setElementAt(cond, i);
            labels[i] = printCondition((ConditionElement)m_data.elementAt(i));
            for(int ii = 0; ii < m_dataListeners.size(); ii++)
            {
               ((ListDataListener)m_dataListeners.elementAt(ii)).contentsChanged(null);
            }
         }
      }

      public void setAllData(Vector v)
      {
         // A null vector leaves both the data and the labels unchanged.
         if(v != null)
         {
            m_data = v;
            labels = new String[v.size()];
            for(int i=0; i < labels.length; i++)
            {
               labels[i] = printCondition((ConditionElement)v.elementAt(i));
            }
         }
      }

      public Object getElementAt(int n)
      {
         if(labels != null)
         {
            // Out-of-range indices, or no labels at all, give null.
            if(n >= 0 && n < labels.length)
               return (Object) labels[n];
         }
         return null;
      }

      /**
       * Out-of-range indices give type 0 here and null from the two getters below.
       */
      public int getType(int i)
      {
         if((i>=0) && (i<m_data.size()))
         {
            return ((ConditionElement) m_data.elementAt(i)).getType();
         }
         else
         {
            return 0;
         }
      }

      public String getDimension(int i)
      {
         if((i>=0) && (i<m_data.size()))
         {
            return ((ConditionElement) m_data.elementAt(i)).getDimension();
         }
         else
         {
            return null;
         }
      }

      public Object getMemberData(int i)
      {
         if((i>=0) && (i<m_data.size()))
         {
            return ((ConditionElement) m_data.elementAt(i)).getData();
         }
         else
         {
            return null;
         }
      }

      public Vector getAllData()
      {
         return (m_data);
      }

      public void setSelected(int idx, boolean selected)
      {
         ((ConditionElement) m_data.elementAt(idx)).setSelected(selected);
      }


      private String[] labels;
      private Vector m_dataListeners = new Vector();
      private Vector m_data;

   }

   /**
    * Renders each row as a plain label, white on the list's selection color when selected and
    * black on the list background otherwise.
    */
   private static class ConditionListRenderer extends JLabel implements ListCellRenderer
   {
      public ConditionListRenderer(RulesPanel panel)
      {
         rulesPanel = panel;
         setOpaque(true);
         this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
      }

      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus)
      {
         FontMetrics metrics = getToolkit().getFontMetrics(list.getFont());
         String label = value.toString();
         // Width is the text width plus 28 pixels; the height is fixed at 18 pixels. The text is
         // also set as the accessible name so screen readers announce it.
         int size = metrics.stringWidth(label) + 28;
         setPreferredSize(new Dimension (size, 18));
         getAccessibleContext().setAccessibleName(value.toString()); // for acc
         setText(value.toString());

         if(isSelected)
         {
            setForeground(Color.white);
            setBackground(list.getSelectionBackground());
         }
         else{
            setForeground(Color.black);
            setBackground(list.getBackground());
         }
         return this;
      }

      final RulesPanel rulesPanel;

   }

   // Gets the highest window possible and calls constructor of actual dialog.
   protected DimensionDialog createDimensionDialog(String name, String dimension, Vector members, int index , boolean modal, boolean fillRange)
   {
      DimensionDialog dlg = null;
      Container parent = this;

      while (parent != null)
      {
         if (parent instanceof Dialog)
         {
            dlg = new DimensionDialog(this, (Dialog)parent, name, dimension, members, index, modal, fillRange);
            break;
         }
         else if (parent instanceof Frame)
         {
            dlg = new DimensionDialog(this, (Frame)parent, name, dimension, members, index, modal, fillRange);
            break;
         }
         parent = SwingUtilities.getWindowAncestor(parent);
      }

      if (dlg == null)
         dlg = new DimensionDialog(this, (Frame)null, name, dimension, members, index, modal, fillRange);

      return dlg;
   }

   /**
    * Dialog that wraps a DimensionShuttlePanel for one dimension. OK writes the chosen members
    * back to list row m_index through editDimensions, while Cancel or Escape just closes. The Help
    * button or F1 shows help for this dialog.
    */
   public static class DimensionDialog extends JDialog implements ActionListener, HelpContext
   {

      public DimensionDialog(RulesPanel panel, Frame frame, String name, String dimension, Vector members,
         int index, boolean modal, boolean fillRange)
            {
               super(frame, name, modal);
        rulesPanel = panel;
        m_index = -1;
        m_bHelpEnabled = true;
        this._initDialog(dimension, members, index, fillRange);
            }
      public DimensionDialog(RulesPanel panel, Dialog dialog, String name, String dimension, Vector members, int index, boolean modal,
         boolean fillRange)
            {
               super(dialog, name, modal);
        rulesPanel = panel;
        m_index = -1;
        m_bHelpEnabled = true;
        this._initDialog(dimension, members, index, fillRange);
      }

      /**
       * Builds the content first, so pack can size the dialog to it before it is centered. For
       * example, a 400x300 dialog on a 1280x800 screen is placed at (440, 250). getSize returns a
       * copy, so the clamping only feeds the centering math; a dialog larger than the screen lands
       * at the top-left corner.
       */
      private void _initDialog(String dimension, Vector members, int index, boolean fillRange)
         {
        m_index = index;
        m_dimension = dimension;

           init(members, fillRange);
        pack();

           //center in screen
           Toolkit tk = Toolkit.getDefaultToolkit();
           Dimension d = tk.getScreenSize();
           Dimension thisSize = this.getSize();
           if(thisSize.height > d.height)
              thisSize.height = d.height;
           if(thisSize.width > d.width)
              thisSize.width = d.width;
           setLocation((d.width-thisSize.width)/2, (d.height-thisSize.height)/2);
         }

      /**
       * The shuttle panel uses the owning panel's data access, member access, label type and
       * locale, and opens with dimValue already selected. The help button is built only when
       * m_bHelpEnabled is set, which both constructors do.
       */
      public void init(Vector dimValue, boolean fillRange)
      {
         //This is the content pane
         JComponent contentPane = (JComponent) getContentPane();
         contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));

         if(UIManager.getLookAndFeel() instanceof OracleLookAndFeel )
         {
            // Under the Oracle look and feel the content pane takes the scheme's dark color as its
            // background.
            contentPane.setBackground(UIManager.getColor(ColorScheme.DARK_LOOK));
         }


         contentPane.setBorder(BorderFactory.createEmptyBorder(6, 6, 10, 6));

         //the gray panel with member elements panel inside it
         JPanel panel = new JPanel();
         panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

         //the member panel inside this gray panel
         listPanel = new DimensionShuttlePanel(this, rulesPanel.dataAccess, rulesPanel.memberAccess,
            m_dimension, rulesPanel.memberLabelType, fillRange, null);

            listPanel.setLocale(rulesPanel.m_locale);
            listPanel.setSelectedMembers(dimValue);
            listPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

         panel.add(listPanel);
         panel.setPreferredSize(new Dimension(355, 240));
         contentPane.add(panel);
         //To add the gray panel border
         contentPane.add(new GrayPane(panel));
         //DialogButtonBar
         DialogButtonBar buttonBar = new DialogButtonBar();
         buttonBar.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));

         String name = "";
         if(this.m_bHelpEnabled){
           //Help Button
            name = rulesPanel.rBundle.getString("Help");
            helpButton = new JButton(StringUtils.stripMnemonic(name));
            helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(name));
            helpButton.setMinimumSize(helpButton.getPreferredSize());
            buttonBar.add( helpButton, DialogButtonBar.CONSTRAINT_HELP);
            helpButton.addActionListener(this);
            // F1 anywhere in the dialog acts like a click on Help, because the keyboard action
            // uses helpButton as the event source.
            helpButton.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
         }

         //OK Button
         name = rulesPanel.rBundle.getString("OK");
         okButton = new JButton(StringUtils.stripMnemonic(name));
         okButton.setMnemonic(StringUtils.getMnemonicKeyCode(name));
         buttonBar.add( okButton, DialogButtonBar.CONSTRAINT_YES);
         okButton.addActionListener(this);
         okButton.setMinimumSize(okButton.getPreferredSize());
         // Enter triggers OK through the root pane's default button.
         this.getRootPane().setDefaultButton(okButton);

         //Cancel Button
         name = rulesPanel.rBundle.getString("Cancel");
         cancelButton = new JButton(StringUtils.stripMnemonic(name));
         cancelButton.setMnemonic(StringUtils.getMnemonicKeyCode(name));
         buttonBar.add( cancelButton, DialogButtonBar.CONSTRAINT_CANCEL);
         cancelButton.setMinimumSize(cancelButton.getPreferredSize());
         cancelButton.addActionListener(this);

         //Need to have ESC close the window the same as cancel button
         cancelButton.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);



         contentPane.add(buttonBar);
         setResizable(true);
      }


      public void actionPerformed(ActionEvent e)
      {
         if(e.getSource() == cancelButton)
         {
         setVisible(false);
         listPanel.cleanUp();
         dispose();
            this.getParent().repaint();
         }
         else
         if(e.getSource() == okButton)
         {
            // OK closes the dialog only when the shuttle panel reports no error. The selection is
            // written back before cleanup, since cleanUp may clear what getSelectedMembers
            // returns.
            if(listPanel.showErrorDialog())
            {
                 rulesPanel.editDimensions( listPanel.getSelectedMembers(), m_index);
                 setVisible(false);
                 listPanel.cleanUp();
                 dispose();
            }
         }
         else
         if(e.getSource() == helpButton)
         {
            try
            {
               // The owning panel's provider takes precedence over the default one. A
               // HelpUnavailableException is swallowed, so pressing Help then has no effect.
               if(rulesPanel.getHelpProvider()!= null)
               {
                  rulesPanel.getHelpProvider().showHelp(this);
               }
               else if(HelpUtils.getDefaultHelpProvider() != null)
               {
                  HelpUtils.getDefaultHelpProvider().showHelp(this);
               }
            }
            catch(HelpUnavailableException eHelp)
            {
            }
         }
      }

      /**
       * The help context ID is the dialog's runtime class name.
       */
      public String getHelpContextID() {
         return this.getClass().getName();
      }

      public void setHelpContextID(String strHelpContextID) {
         rulesPanel.m_strHelpContextID = strHelpContextID;
      }

      final RulesPanel rulesPanel;
      private int m_index;
      private String m_dimension;
      private DimensionShuttlePanel listPanel;

      private JButton okButton;
      private JButton cancelButton;
      private JButton helpButton;

      private boolean m_bHelpEnabled;

   }
   /**
    * Metadata type used for display labels of layers, for example in getLayerLabel and the table
    * cell list.
    */
   public    String dimLabelType = "dimShortName";
   /**
    * Metadata type for member labels in the measure box and the shuttle dialog; setMemberLabelType
    * limits it to three names.
    */
   public    String memberLabelType = "shortName";
   /**
    * Metadata type whose value is a layer's dimension name; it is used to find a layer by name.
    */
   public    static final String dimNameType = "dimName";
   /**
    * Metadata type for member names; m_measureVector is read with it and stored conditions use
    * these names.
    */
   public    static final String memberNameType = "value";

   /**
    * Format element indices for cell formats. The header set below has no databars entry, so each
    * header index after HEADER_BORDERS is one less than its cell counterpart, for example FONTNAME
    * 3 and HEADER_FONTNAME 2.
    */
   public static final int BACKGROUND = 0;
   public static final int DATABARS = 1;
   public static final int BORDERS = 2;
   public static final int FONTNAME = 3;
   public static final int FONTSTYLE = 4;
   public static final int FONTSIZE = 5;
   public static final int FONTCOLOR = 6;
   public static final int FONTALIGNMENT = 7;
   public static final int WORDWRAP = 8;
   public static final int NUMBERFORMAT = 9;
   public static final int DATEFORMAT = 10;

   public static final int HEADER_BORDERS = 1;
   public static final int HEADER_FONTNAME = 2;
   public static final int HEADER_FONTSTYLE = 3;
   public static final int HEADER_FONTSIZE = 4;
   public static final int HEADER_FONTCOLOR = 5;
   public static final int HEADER_FONTALIGNMENT = 6;
   public static final int HEADER_WORDWRAP = 7;

   /**
    * Fired when the comparison row changes; the new value is getValueDescription and the old value
    * is always "".
    */
   protected static final String PROPERTY_FORMULA_CHANGED = "formulaChanged";

   protected UIGridView m_gridView; // in this case just a place to store certain information
   protected DataAccess dataAccess;
    protected MemberListAccess memberAccess;
   public boolean m_isHeaderFormat;
   /**
    * ConditionElements edited by this panel. m_measureIndex and m_valueIndex point at the measure
    * and comparison slots, and the comparison, when present, is the last element, which the list
    * does not show.
    */
   protected Vector m_conditions;
   protected Discriminator m_valueDisc;
   protected ConditionList conditionList;
   protected JButton m_editButton;
   private JScrollPane conditionPane;
   private JScrollPane formatPane;
   private JLabel conditionLabel;
   private MultiLineLabel formatLabel;
   private JPanel conditionsPanel;
   private JPanel buttonsPanel;
   private JPanel valueConditionPanel;
   protected ResourceBundle rBundle;

   protected String m_currentMeasure;
   /**
    * Order fixed by its other uses: entry j is operator box index j+1 and discriminator code j in
    * processValueCondition.
    */
   protected static final String operators[] = { "=", "<", "<=", ">", ">=" };
   private static final String operatorDesc[] =
   {
      "EqualsAny",
      "Equals",
      "Less than",
      "Less than or equal",
      "Greater than",
      "Greater than or equal"
   };
   protected static final String DimSep = ": ";
   protected static final String MemSep = ", ";
   protected static final String ANY = "Any";
   protected int panelWidth = 240;
   /**
    * Height of the condition list area in constructPanel.
    */
   protected int panelHeight = 88;

   protected String m_measureDim;

   protected boolean m_isTable; // true if the sub folder is being used with a Table, false otherwise

   /**
    * -1 means the slot does not exist. setGridView resets both indices before the subclass sets
    * them again.
    */
   protected int m_measureIndex = -1; //These are the special conditions for the comparisonconditions are {Measure, Operator, Value}
   protected int m_valueIndex = -1;

   private Locale m_locale;

   private JPanel bottomPanel;
   private JPanel topPanel;

   protected boolean hideValueCondition;
   protected JComboBox m_measureBox;
   protected JComboBox m_operatorBox;
   protected JTextField m_valueField;
   protected JPanel measurePanel;
   protected JPanel operatorPanel;
   protected JPanel valuePanel;

   protected HelpProvider m_helpProvider;

   protected String m_strHelpContextID;

   /**
    * Guards setLocale during superclass construction; see setLocale.
    */
   private boolean m_bSuperCalled = true;

   private String m_oldValueFieldText; // last value field text reported as a formula change

   private String m_oldAndFieldText;

   private JLabel m_measureLabel;
   private JLabel m_operatorLabel;
   private JLabel m_valueLabel;
   private NumberFormat m_numberFormat;

   protected JRadioButton m_entireRowButton;
   protected JRadioButton m_selectedCellsButton;
   protected JList m_selectedCellsList;

   /**
    * Read when building the table cell list and handed to MemberPanel in header mode; setGridView
    * clears it.
    */
   protected QDRDiscriminator m_qdrDisc;

   /**
    * Member names in measure box order, shifted by one for the leading "Any" entry.
    */
   protected Vector m_measureVector;

   protected MemberPanel m_memberPanel; // kept at class level so showErrorDialog can read it
}
