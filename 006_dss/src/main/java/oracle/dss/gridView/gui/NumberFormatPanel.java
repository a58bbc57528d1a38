package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.InsertButton;
import oracle.dss.util.help.HelpContext;

/** 
 * Panel for editing the number format of a ViewFormat.
*/
public class NumberFormatPanel extends JPanel implements ItemListener, PropertyChangeListener, ActionListener, ChangeListener, ListSelectionListener, HelpContext {

  /**
   * Constructs a NumberFormatPanel with the specified ViewFormat.
   * @param   viewFormat   specified ViewFormat.
  */
  public NumberFormatPanel( ViewFormat viewFormat) {
    this.initConstructor( viewFormat, 1);
  }

  /**
   * Constructs a NumberFormatPanel with the specified ViewFormat.
   * @param   viewFormat   specified ViewFormat.
   * @param   customNumberFormatType  the custom number format type
  */
  public NumberFormatPanel( ViewFormat viewFormat, int customNumberFormatType) {
    this.initConstructor( viewFormat, customNumberFormatType);
  }

  /**
   * Sets the error handler.
   * @param eh the <code>ErrorHandler</code> that will be used.
  */
  public void setErrorHandler(ErrorHandler eh)
  {
    m_eh = eh;
  }

  /**
   * Gets the error handler.
   * @return the <code>ErrorHandler</code>
  */
  public ErrorHandler getErrorHandler()
  {
    return m_eh;
  }

  /**
   * sets the custom number format type.
   * @param   t   the new format type
  */
  public void setCustomNumberFormatType(int t) {
    m_nCustomNumberFormatType = t;
  }

  /**
   * gets the custom number format type.
   * @return the custom number format type
  */
  public int getCustomNumberFormatType() {
    return m_nCustomNumberFormatType;
  }

  public void setLocale(Locale l) {

    super.setLocale( l);
    if( m_bSuperCalled) {

      this.updateResourceBundle( l);

      // as _initialize, set the ViewFormat's locale
      if( m_viewFormat != null) {

        m_viewFormat.setLocale( l);
      }

      // derive the default format from the position of the locale's currency symbol
      if( !m_defaultFormatSet) {
        DecimalFormat df = (DecimalFormat)NumberFormat.getCurrencyInstance( getLocale());
        String posPrefix = df.getPositivePrefix().trim();
        String posSuffix = df.getPositiveSuffix().trim();
        if( posPrefix != null && posPrefix.length() > 0)
          m_defaultFormat = HEAD_CURR_DEFAULT_STR;
        else if( posSuffix != null && posSuffix.length() > 0)
          m_defaultFormat = TAIL_CURR_DEFAULT_STR;
        else
          m_defaultFormat = HEAD_CURR_DEFAULT_STR;
      }

      // set up the dialog according to the ViewFormat
      _initialize( m_viewFormat);
	}
  }

  /**
   * Gets the help context id.
   * @return   Help context id
  */
  public String getHelpContextID()
  {
    return this.getClass().getName();
  }
  
  /**
   * Sets the help context id.
   * @param strHelpContextID Help context id
  */
  public void setHelpContextID(String strHelpContextID)
  {
    m_strHelpContextID = strHelpContextID;
  }
  
  /**
   * Generates a ViewFormat from the number format panel..
   * @return the generated ViewFormat.
  */
  public ViewFormat apply() {

    ViewFormat vf = null;

    //
    // 1, determine the selected format
    // 2, determine which format needs to apply
    // 3, for custom format, match my predefined custom types
    //
    switch( getFormatType()) {

      case NUMBER_FORMAT_TYPE_NUMBER:
      case NUMBER_FORMAT_TYPE_CURRENCY:
        vf = createViewFormat();
        this.setNumberFormat( vf);
        break;

      case NUMBER_FORMAT_TYPE_PERCENT:
        vf = getPercentageFormat();
        break;

      case NUMBER_FORMAT_TYPE_CUSTOM:
        try {
          String sValue =  this.m_customTypeTextField.getText();
          if (sValue != null && sValue.length()>0) {

            int customSelectedIndex = m_customTypeVector.indexOf(sValue);

            if (customSelectedIndex == -1) {
              ViewFormat dummy = new ViewFormat();
              if(dummy.validateFormatString(m_customTypeTextField.getText(), this.getCustomNumberFormatType())) {
                m_customTypeVector.addElement(sValue);
                m_customTypeList.setListData(m_customTypeVector);
                customSelectedIndex = m_customTypeVector.size() - 1;
                m_customTypeList.setSelectedIndex(customSelectedIndex);
              }
            }
            else {
              // select current pattern
              m_customTypeList.setSelectedIndex(customSelectedIndex);
            }
          }

          if (m_customTypeList.getSelectedValue() != null) {
            vf = createViewFormat();
            String sel = getCurrentCustomPatternString();

            vf.initWithString( sel, getCustomNumberFormatType());

          }
          // nothing selected: keep the current ViewFormat
          else {
            vf = getViewFormat();
          }
        }
        catch( Exception pe) {
          vf = null;
        }
        break;

      case NUMBER_FORMAT_TYPE_DEFAULT:
          vf = createViewFormat();
          vf.initWithString( this.getDefaultFormat(), 1);
        break;

      case NUMBER_FORMAT_TYPE_NONE:
        vf = new ViewFormat();
        vf.setLocale( getLocale());
        vf.setLeadingZeroUsed( true);
        vf.setDecimalDigitUsed( true);
        vf.setPosNumFmtUsed( true);
        vf.setNegNumFmtUsed( true);
        vf.setPosCurFmtUsed( true);
        vf.setNegCurFmtUsed( true);
        vf.setScaleFactorUsed( true);
        vf.setThousandSeparatorUsed( true);
        vf.setScaleDownBillionsUsed( true);
        vf.setScaleDownMillionsUsed( true);
        vf.setScaleDownQuadrillionsUsed( true);
        vf.setScaleDownThousandsUsed( true);
        vf.setNumberTypeUsed( true);
        break;

      case NUMBER_FORMAT_TYPE_NOT_SPECIFIED:
        return null;

      default:
        break;
    }

    // standard settings:
    // settings in the NumberFormatDialog will override any settings that
    // may have been in the ViewFormat originally which weren't used in the
    // interface.
    if( vf != null) {

      int nInterfaceType = getFormatType();
      if( nInterfaceType > NUMBER_FORMAT_TYPE_DEFAULT && nInterfaceType < NUMBER_FORMAT_TYPE_CUSTOM) {
        vf.setNumberType( nInterfaceType - NUMBER_FORMAT_TYPE_NUMBER);
      }
    }
    m_viewFormat = vf;
    return vf;

  }

  public Dimension getPreferredSize() {
	int width =  (Integer.parseInt(rBundle.getString("NumberFormatPanelWidth")) + 41);
	int height =  Integer.parseInt(rBundle.getString("NumberFormatPanelHeight"));
    return new Dimension( width, height);
  }


  /**
   * Sets the name of the Application.
   * Note: This method needs to be called before the NumberFormatPanel is
   * actually rendered to specify the Application name that should be
   * displayed in error dialogs within the Panel.
   * @param (String) applicationName
  */
  public void setApplicationName(String applicationName) {
    m_applicationName = applicationName;
  }


  /**
   * Gets the name of the Application that should be displayed
   * in all error messages that are displayed by the NumberFormatPanel.
   * @return (String) the applicationName
  */
  public String getApplicationName() {
    return m_applicationName;
  }

  public Dimension getMinimumSize() {
    int width = getPreferredSize().width;
    int height = getPreferredSize().height;
    return new Dimension( width, height);
  }

  /**
   * ItemListener interface.
  */
  public void itemStateChanged(ItemEvent e) {

  }

  /**
   * PropertyChangeListener interface.
  */
  public void propertyChange(PropertyChangeEvent event) {
  }

  public void stateChanged(ChangeEvent e) {
    if( e.getSource() == m_decimalSpinBox) {
      if( m_sentPropertyChangeEvent)
        firePropertyChange( PROPERTY_DECIMAL_PLACES, -1, ((NumericSpinBox)e.getSource()).getIntValue());
    }
  }

  public void addCustomPatternString(String s) {
    m_customTypeVector.addElement(s);
    m_customTypeList.repaint();
  }

  public void setCurrentCustomPatternString(String s) {
    if (!m_customTypeVector.contains(s)) {
      m_customTypeVector.addElement(s);
      m_customTypeList.setListData(m_customTypeVector);
      m_customTypeList.setSelectedValue(s,true);
      m_customTypeList.repaint();
    }
    else {
      m_customTypeList.setSelectedValue(s,true);
    }
  }

  public void setCustomPatternStringList(java.util.Vector vector) {
    if (vector == null)
      return;

    m_customTypeVector = vector;
    m_customTypeList.setListData(m_customTypeVector);
    m_customTypeList.setSelectedIndex(0);
    m_customTypeList.repaint();
  }

  public Vector getCustomPatternStringList() {
    return m_customTypeVector;
  }


  public void actionPerformed(ActionEvent e) {

    if (e.getSource() == m_defaultScaleMarkCheckBox) {
      if( m_sentPropertyChangeEvent)
        firePropertyChange( PROPERTY_SCALE_SIGN, !m_defaultScaleMarkCheckBox.isSelected(), m_defaultScaleMarkCheckBox.isSelected());
    }
    else if (e.getSource() == m_scaleComboBox) {
      String sSymbol = null;
      m_defaultScaleMarkCheckBox.setVisible(true);

      String[] args = new String[1];

      switch(m_scaleComboBox.getSelectedIndex()) {
        case 0:
          args[0] = rUtilBundle.getString("K");
          args[0] = "'" + args[0] + "'";

          sSymbol = MessageFormat.format( rBundle.getString("Show 'K' for thousands"),  args);
          break;
        case 1:
          args[0] = rUtilBundle.getString("M");
          args[0] = "'" + args[0] + "'";

          sSymbol = MessageFormat.format(rBundle.getString("Show 'M' for millions"), args);
          break;
        case 2:
          args[0] = rUtilBundle.getString("B");
          args[0] = "'" + args[0] + "'";

          sSymbol = MessageFormat.format(rBundle.getString("Show 'B' for billions"), args);
          break;
        case 3:
          args[0] = rUtilBundle.getString("T");
          args[0] = "'" + args[0] + "'";

          sSymbol = MessageFormat.format(rBundle.getString("Show 'T' for trillions"), args);
          break;
        case 4:
          args[0] = rUtilBundle.getString("Q");
          args[0] = "'" + args[0] + "'";

          sSymbol = MessageFormat.format(rBundle.getString("Show 'Q' for quadrillions"), args);
          break;
      }
      m_defaultScaleMarkCheckBox.setText(StringUtils.stripMnemonic(sSymbol));
      m_defaultScaleMarkCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(sSymbol));
      m_defaultScaleMarkCheckBox.setEnabled(true);
      if( m_sentPropertyChangeEvent)
        firePropertyChange( PROPERTY_SCALE_FACTOR, -1, m_scaleComboBox.getSelectedIndex()+1);
    }
    else if (e.getSource() == m_scaleCheckBox) {
      if (m_scaleCheckBox.isSelected()) {
        m_scaleComboBox.setEnabled(true);
        m_defaultScaleMarkCheckBox.setEnabled(true);
      }
      else {
        m_scaleComboBox.setEnabled(false);
        m_defaultScaleMarkCheckBox.setEnabled(false);
      }
      if( m_sentPropertyChangeEvent)
        firePropertyChange( PROPERTY_SCALE, !m_scaleCheckBox.isSelected(), m_scaleCheckBox.isSelected());
    }
    else if (e.getSource() == m_use1000SeperatorCheckBox) {
      if (m_use1000SeperatorCheckBox.isSelected() == true) {
        m_use1000Seperator = true;
      }
      else {
        m_use1000Seperator = false;
      }
      if( m_sentPropertyChangeEvent)
        firePropertyChange( PROPERTY_THOUSAND_SEPARATOR, !m_use1000SeperatorCheckBox.isSelected(), m_use1000SeperatorCheckBox.isSelected());

    }
    else if (e.getSource() == m_currencySymbolCheckBox) {
      if (m_currencySymbolCheckBox.isSelected() == true) {
        m_dollarSignComboBox.setEnabled(true);
        m_dollarSignComboBox.setSelectedIndex(m_dollarSignComboBox.getSelectedIndex());
      }
      else {
        m_dollarSignComboBox.setEnabled(false);
      }
      m_useCurrencySymbol = m_currencySymbolCheckBox.isSelected();

      if( m_sentPropertyChangeEvent)
        firePropertyChange( PROPERTY_CURRENCY_SYMBOL_USED, !m_currencySymbolCheckBox.isSelected(), m_currencySymbolCheckBox.isSelected());

    }
    else if (e.getSource() == m_dollarSignComboBox) {

      boolean isCurrencyFormatAtHead = false;
      String[] args = new String[1];

      //Localization details
      switch(m_dollarSignComboBox.getSelectedIndex()) {
        case 0:
          isCurrencyFormatAtHead = true;
        case 1:
          args[0] = NumberFormatPanel.Dollar;
          break;
        case 2:
          isCurrencyFormatAtHead = true;
          args[0] = NumberFormatPanel.Pound;
          break;
        case 3:
          isCurrencyFormatAtHead = true;
          args[0] = NumberFormatPanel.Yen;
          break;
        case 4:
          isCurrencyFormatAtHead = true;
        case 5:
          args[0] = NumberFormatPanel.Euro;
          break;
        case 6:
          args[0] = NumberFormatPanel.USD;
          break;
        case 7:
          args[0] = NumberFormatPanel.JPY;
          break;
        case 8:
          args[0] = NumberFormatPanel.GBP;
          break;
        case 9:
          args[0] = NumberFormatPanel.EUR;
          break;
        case 10:
          args[0] = (String)m_dollarSignComboBox.getSelectedItem();
          // apply defaultFormat to the custom currency
          if( m_defaultFormat == HEAD_CURR_DEFAULT_STR)
            isCurrencyFormatAtHead = true;
          break;
      }

      if( m_sentPropertyChangeEvent)
        firePropertyChange( PROPERTY_POSITIVE_FORMAT, null, new Integer( getPositiveFormat( m_viewFormat, isCurrencyFormatAtHead)));

      m_negativeListVectorForCur = new java.util.Vector();

      String NegCur0Tmp = MessageFormat.format( NumberFormatPanel.NegCur0,  args);
      m_negativeListVectorForCur.addElement(NegCur0Tmp);
      String NegCur1Tmp = MessageFormat.format(NumberFormatPanel.NegCur1, args);
      m_negativeListVectorForCur.addElement(NegCur1Tmp);
      String NegCur2Tmp = MessageFormat.format(NumberFormatPanel.NegCur2, args);
      m_negativeListVectorForCur.addElement(NegCur2Tmp);
      String NegCur3Tmp = MessageFormat.format(NumberFormatPanel.NegCur3, args);
      m_negativeListVectorForCur.addElement(NegCur3Tmp);
      String NegCur4Tmp = MessageFormat.format(NumberFormatPanel.NegCur4, args);
      m_negativeListVectorForCur.addElement(NegCur4Tmp);
      String NegCur5Tmp = MessageFormat.format(NumberFormatPanel.NegCur5, args);
      m_negativeListVectorForCur.addElement(NegCur5Tmp);
      String NegCur6Tmp = MessageFormat.format(NumberFormatPanel.NegCur6, args);
      m_negativeListVectorForCur.addElement(NegCur6Tmp);
      String NegCur7Tmp = MessageFormat.format(NumberFormatPanel.NegCur7, args);
      m_negativeListVectorForCur.addElement(NegCur7Tmp);

      if ( this.getCustomNumberFormatType() != 2) {
        NegCur0Tmp = MessageFormat.format( NumberFormatPanel.NegCur0,  args);
        m_negativeListVectorForCur.addElement(NegCur0Tmp);
        NegCur1Tmp = MessageFormat.format(NumberFormatPanel.NegCur1, args);
        m_negativeListVectorForCur.addElement(NegCur1Tmp);
        NegCur2Tmp = MessageFormat.format(NumberFormatPanel.NegCur2, args);
        m_negativeListVectorForCur.addElement(NegCur2Tmp);
        NegCur3Tmp = MessageFormat.format(NumberFormatPanel.NegCur3, args);
        m_negativeListVectorForCur.addElement(NegCur3Tmp);
        NegCur4Tmp = MessageFormat.format(NumberFormatPanel.NegCur4, args);
        m_negativeListVectorForCur.addElement(NegCur4Tmp);
        NegCur5Tmp = MessageFormat.format(NumberFormatPanel.NegCur5, args);
        m_negativeListVectorForCur.addElement(NegCur5Tmp);
        NegCur6Tmp = MessageFormat.format(NumberFormatPanel.NegCur6, args);
        m_negativeListVectorForCur.addElement(NegCur6Tmp);
        NegCur7Tmp = MessageFormat.format(NumberFormatPanel.NegCur7, args);
        m_negativeListVectorForCur.addElement(NegCur7Tmp);

        m_negativeList.setListData(m_negativeListVectorForCur);
        m_negativeList.setSelectedIndex(m_currencyNegativeType);
      }

      if( m_sentPropertyChangeEvent)
        firePropertyChange( PROPERTY_DOLLAR_SIGN, null, args[0]);
    }
    else if (e.getSource() == m_customInsert) {

      int caretPosition = m_customTypeTextField.getCaretPosition();
      String selectedString = null;

      //Localization details
      switch(m_customInsert.getSelectedIndex()) {
        case 0:
          selectedString = ",";
          break;
        case 1:
          selectedString = ".";
          break;
        case 2:
          selectedString = "$";
          break;
        case 3:
          selectedString = "0";
          break;
        case 4:
          selectedString = "9";
          break;
        case 5:
          selectedString = "D";
          break;
        case 6:
          selectedString = "S";
          break;
        case 7:
          selectedString = "G";
          break;
        case 8:
          selectedString = "C";
          break;
        case 9:
          selectedString = "L";
          break;
        case 10:
          selectedString = "U";
          break;
      }
      try{

        m_customTypeTextField.getDocument().insertString(caretPosition, selectedString,null);
      }
      catch (Exception exp) {
      }
    }
    else if (e.getSource() == m_customAddButton) {

      if (m_customTypeTextField.getText() != null) {

        ViewFormat dummy = new ViewFormat();

        if(dummy.validateFormatString(m_customTypeTextField.getText(), this.getCustomNumberFormatType())) {
          m_customTypeVector.addElement(m_customTypeTextField.getText());
          m_customTypeList.setListData(m_customTypeVector);
          m_customTypeList.setSelectedIndex(m_customTypeVector.size()-1);
          m_customTypeTextField.setText("");
        }
        else {
          displayErrorMessage("NumberFormatError");
          // set focus to customTextField so the area with the error can be easily traced
          m_customTypeTextField.requestFocus();
        }
      }
    }
    else if (e.getSource() == m_customDeleteButton) {
      if (m_customTypeList.getSelectedIndex() > -1) {
        int i = m_customTypeList.getSelectedIndex();
        m_customTypeVector.removeElementAt(m_customTypeList.getSelectedIndex());
        m_customTypeList.setListData(m_customTypeVector);
        if( i < m_customTypeVector.size())
          m_customTypeList.setSelectedIndex(i);
        else if( i > 0)
          m_customTypeList.setSelectedIndex(i - 1);
      }
    }
  }

  public void valueChanged(ListSelectionEvent e) {

    if (((e.getSource()==m_customTypeList) && (m_customTypeList.getSelectedIndex() > -1))) {
      if( m_sentPropertyChangeEvent)
      if (m_customTypeList.getSelectedValue() != null)
        firePropertyChange( PROPERTY_CUSTOM_TYPE_CHANGE, null, m_customTypeList.getSelectedValue());
    }
    else if (e.getSource() == m_typeList) {
      int i = m_typeList.getSelectionModel().getLeadSelectionIndex();
      this.processCategory(i);
    }
    else if (e.getSource() == m_negativeList) {
      if(m_negativeList.getSelectedIndex() == -1){
        return;
      }

      int numberFormatType = getFormatType();
      if( numberFormatType == NUMBER_FORMAT_TYPE_NUMBER) {
        m_oldSelectedNegativeType  = m_numberNegativeType;
        m_numberNegativeType = this.m_negativeList.getSelectedIndex();
        if( m_negativeList.getSelectedIndex() >= 3) {
        m_negativeRed = true;
        }
        else {
        m_negativeRed = false;
        }
      }
      else if( numberFormatType == NUMBER_FORMAT_TYPE_CURRENCY) {
        m_oldSelectedNegativeType  = m_currencyNegativeType;
        m_currencyNegativeType = this.m_negativeList.getSelectedIndex();
        if( m_negativeList.getSelectedIndex() >= 8) {
        m_negativeRed = true;
        }
        else {
        m_negativeRed = false;
        }
      }
      this.typeChanged( PROPERTY_NEGATIVENUMBER_TYPE_CHANGE, m_negativeList.getSelectedIndex());
    }
  }

  /**
   * Sets the help enable status
   * @param bHelpEnabled Boolean flag that specified whether help is enabled or not
  */
  public void setHelpEnabled(boolean bHelpEnabled)
  {
    m_bHelpEnabled = bHelpEnabled;
  }
  
  /**
   * Gets the help enabled status
   * @return   Boolean flag that specified whether help is enabled or not
  */
  public boolean isHelpEnabled()
  {
    return m_bHelpEnabled;
  }

  /**
   * Set default format string which will be displayed in preview area if NumberType = Default
   * @param format Format String
  */
  public void setDefaultFormat(String format) {
    m_defaultFormatSet = true;
    m_defaultFormat = format;
  }

  /**
   * Gets the default format string which will be displayed in preview area if NumberType = Default
   * @return String Format String
  */
  public String getDefaultFormat() {
    return m_defaultFormat;
  }

  /*
   * Methods for external calls.
  */
  public int getFormatType() {
    switch( m_typeList.getSelectedIndex()) {
      case 0:
        return NUMBER_FORMAT_TYPE_NOT_SPECIFIED;

      case 1:
        return NUMBER_FORMAT_TYPE_NONE;

      case 2:
        return NUMBER_FORMAT_TYPE_DEFAULT;

      case 3:
        return NUMBER_FORMAT_TYPE_NUMBER;

      case 4:
        return NUMBER_FORMAT_TYPE_CURRENCY;

      case 5:
        return NUMBER_FORMAT_TYPE_PERCENT;

      case 6:
        return NUMBER_FORMAT_TYPE_CUSTOM;
    }
    return NUMBER_FORMAT_TYPE_NOT_SPECIFIED;
  }

  public void setFormatType( int format) {
    switch( format) {
      case NUMBER_FORMAT_TYPE_NONE:
        m_typeList.setSelectedIndex( 1);
        break;
      case NUMBER_FORMAT_TYPE_DEFAULT:
        m_typeList.setSelectedIndex( 2);
        break;
      case NUMBER_FORMAT_TYPE_NUMBER:
        m_typeList.setSelectedIndex( 3);
        break;
      case NUMBER_FORMAT_TYPE_CURRENCY:
        m_typeList.setSelectedIndex( 4);
        break;
      case NUMBER_FORMAT_TYPE_PERCENT:
        m_typeList.setSelectedIndex( 5);
        break;
      case NUMBER_FORMAT_TYPE_CUSTOM:
        m_typeList.setSelectedIndex( 6);
        break;
      case NUMBER_FORMAT_TYPE_NOT_SPECIFIED:
        m_typeList.setSelectedIndex( 0);
      default:
        m_typeList.setSelectedIndex( 0); // index 0 "Not Specified";
    }
  }

  public int getDecimalPlaces() {
    return m_decimalSpinBox.getIntValue();
  }

  public void setDecimalPlaces( int digits) {
    m_decimalSpinBox.setIntValue( digits);
  }

  public boolean isShowThousandSeparator() {
    return m_use1000Seperator;
  }

  public void setShowThousandSeparator( boolean show) {
    m_use1000Seperator = show;
    if (getFormatType() == this.NUMBER_FORMAT_TYPE_NUMBER ||
        getFormatType() == this.NUMBER_FORMAT_TYPE_CURRENCY)
      m_use1000SeperatorCheckBox.setSelected( m_use1000Seperator);
  }

  public boolean isShowCurrencySymbol() {
    return m_useCurrencySymbol;
  }

  public void setShowCurrencySymbol( boolean show) {
    m_useCurrencySymbol = show;

    //Note:if the format is other than NUMBER_FORMAT_TYPE_CURRENCY
    //it is safe to not set selection of m_currencySymbolCheckBox.
    if (getFormatType() == this.NUMBER_FORMAT_TYPE_CURRENCY)
      m_currencySymbolCheckBox.setSelected(m_useCurrencySymbol);
  }

  public void addDollarSign( String dollarSign) {
    m_dollarSignComboBox.addItem(dollarSign);
  }
  public void removeDollarSign( String dollarSign) {
    m_dollarSignComboBox.removeItem(dollarSign);
  }

  public String getDollarSign() {

    String sDollarSign = null;
    //Localization details
    switch(m_dollarSignComboBox.getSelectedIndex()) {
      case 0:
      case 1:
        sDollarSign = Dollar;
        break;
      case 2:
        sDollarSign = Pound;
        break;
      case 3:
        sDollarSign = Yen;
        break;
      case 4:
      case 5:
        sDollarSign = Euro;
        break;
      case 6:
        sDollarSign = USD;
        break;
      case 7:
        sDollarSign = JPY;
        break;
      case 8:
        sDollarSign = GBP;
        break;
      case 9:
        sDollarSign = EUR;
        break;
      case 10:
        sDollarSign = (String)m_dollarSignComboBox.getSelectedItem();
        break;
    }
    return sDollarSign;
  }
  public void setDollarSign( String dollarSign) {
    m_dollarSignComboBox.setSelectedItem(dollarSign);
  }

  public boolean isScale() {
    return m_scaleCheckBox.isSelected();
  }

  public void setScale( boolean isScale) {
    m_scaleCheckBox.setSelected(isScale);
  }

  public void setScaleFactor( int scaleFactor) {
    if (scaleFactor != 0) {
      m_scaleComboBox.setSelectedIndex(scaleFactor-1);
    }
  }
  public boolean isShowScaleMark() {
    return m_defaultScaleMarkCheckBox.isSelected();
  }
  public void setShowScaleMark( boolean showScaleMark) {
    m_defaultScaleMarkCheckBox.setSelected(showScaleMark);
  }

  public ViewFormat getViewFormat() {
    return m_viewFormat;
  }

  public void setViewFormat( ViewFormat viewFormat) {
    m_viewFormat = viewFormat;
    m_sentPropertyChangeEvent = false;
    this._init(viewFormat);
    m_sentPropertyChangeEvent = true;
  }

  public int getScaleFactor() {
    switch(m_scaleComboBox.getSelectedIndex()) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
    }
    return 0;
  }

  public int getNegativeFormat() {
    if( m_negativeList.getSelectedIndex() >= m_negativeListCellRenderer.getRedIndex())
      return m_negativeList.getSelectedIndex() - m_negativeListCellRenderer.getRedIndex();
    else
      return m_negativeList.getSelectedIndex();
  }

  public boolean isNegativeRed() {
    return m_negativeRed;
  }

  public void setNegativeRed(boolean value) {
    m_negativeRed = value;
  }


  public void setNumberNegativeType(int value, boolean redColor) {
    if(redColor == true){
    m_numberNegativeType = value + 3 ;
    }
    else{
    m_numberNegativeType = value;
    }

    m_oldSelectedNegativeType = m_numberNegativeType;
  }

  public void setCurrencyNegativeType(int value, boolean redColor) {
    if(redColor == true){
      m_currencyNegativeType = value + 8;
    }
    else{
      m_currencyNegativeType = value;
    }

    m_oldSelectedNegativeType = m_currencyNegativeType;
  }

  public String getCurrentCustomPatternString()
  {
    if ( m_customTypeList.getSelectedValue() != null){
      return (String)m_customTypeList.getSelectedValue();
    }
    return this.getDefaultFormat();
  }

  public void cleanUp() {
    m_typeList.removeListSelectionListener(this);
    m_customTypeList.removeListSelectionListener(this);
    m_customTypeTextField.removeCaretListener(m_caretListener);
    m_caretListener=null;

    m_negativeLabel.setLabelFor(null);
    m_scrollPane.setViewportView(null);
    m_negativeList.setCellRenderer(null);
    m_negativeListCellRenderer = null;
    m_negativeList=null;
  }
  
  /*
   * Methods for internal calls.
  */
  protected void processCategory( int idx) {
    // idx is the index in the category list
    if( idx != 0 && m_viewFormat == null)
      m_viewFormat = new ViewFormat();
    switch (idx) {
    case 0:     // Not Specified
      {
        m_rightPanel.removeAll();
        m_rightPanel.add(new JLabel("   ")); // 3
        if (m_type == 0)
          m_descriptionLabel.setText(rBundle.getString("NumberNotSpecifiedDesc"));
        else
          m_descriptionLabel.setText(rBundle.getString("NumberNotSpecifiedDescTable"));
        m_rightPanel.add(m_nonePanel);
        m_customTypeLabel.setVisible(false);
        m_nonePanel.validate();
        this.typeChanged(PROPERTY_TYPE_CHANGE, NUMBER_FORMAT_TYPE_NOT_SPECIFIED);
        m_rightPanel.invalidate();
        m_rightPanel.validate();
        m_rightPanel.repaint();
        m_negativeRed = false;
      }
      break;
    case 1:     // None
      {
        m_rightPanel.removeAll(); // add: add the following to replace m_nonePanel
        m_rightPanel.add(new JLabel("   ")); // 3
        m_descriptionLabel.setText(rBundle.getString("Number Nono description"));
        m_rightPanel.add(m_nonePanel);
        m_customTypeLabel.setVisible(false);
        m_nonePanel.invalidate();
        m_nonePanel.validate();
        m_nonePanel.repaint();
        this.typeChanged(PROPERTY_TYPE_CHANGE, NUMBER_FORMAT_TYPE_NONE);
        m_rightPanel.invalidate();
        m_rightPanel.validate();
        m_rightPanel.repaint();
        m_negativeRed = false;
      }
      break;
      case 2:     // Default
      {
        m_rightPanel.removeAll(); // add: add the following to replace m_nonePanel
        m_rightPanel.add(new JLabel("   ")); // 3
        m_descriptionLabel.setText(new StringBuffer(rBundle.getString("Number Default description")).append("\"").append(this.m_defaultFormat).append("\"").toString());
        m_rightPanel.add(m_nonePanel);
        m_customTypeLabel.setVisible(false);
        m_nonePanel.invalidate();
        m_nonePanel.validate();
        m_nonePanel.repaint();
        this.typeChanged(PROPERTY_TYPE_CHANGE, NUMBER_FORMAT_TYPE_DEFAULT);
        m_rightPanel.invalidate();
        m_rightPanel.validate();
        m_rightPanel.repaint();
        m_negativeRed = false;
        break;
      }
    case 3:     // Number
      {
        m_rightPanel.removeAll(); // add: add the following to replace m_numberPanel
        m_rightPanel.add(new JLabel("   ")); // 3
        String sSeparator =  rBundle.getString("Separator");
        DecimalFormatSymbols dfs;
        if( m_viewFormat != null && m_viewFormat.getLocale() != null)
          dfs = new DecimalFormatSymbols( m_viewFormat.getLocale());
        else
          dfs = new DecimalFormatSymbols();
        sSeparator +=  "(" + dfs.getGroupingSeparator() + ") ";
        m_use1000SeperatorCheckBox.setText(StringUtils.stripMnemonic(sSeparator));
        m_use1000SeperatorCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(sSeparator));
        int stringWidth = this.getToolkit().getFontMetrics(m_use1000SeperatorCheckBox.getFont()).stringWidth(m_use1000SeperatorCheckBox.getText());
        m_use1000SeperatorCheckBox.setPreferredSize(new Dimension(stringWidth + 22,22));
        m_use1000SeperatorCheckBox.setMinimumSize(m_use1000SeperatorCheckBox.getPreferredSize());
        m_use1000SeperatorCheckBox.setMaximumSize(m_use1000SeperatorCheckBox.getPreferredSize());
        m_use1000SeperatorCheckBox.setVisible(true);
        m_currencySymbolCheckBox.setVisible(false);
        m_customTypeLabel.setVisible(false);
        m_dollarSignComboBox.setVisible(false);
        m_scaleCheckBox.setVisible(true);

        m_scaleComboBox.setVisible(true);
        m_defaultScaleMarkCheckBox.setVisible(true);

        m_negativeLabel.setVisible(true);

        m_negativeList.setListData(m_negativeListVector);
        m_negativeListCellRenderer.setRedIndex(3);
        m_negativeList.setSelectedIndex(m_numberNegativeType);

        m_scrollPane.setVisible(true);
        m_negativeList.setVisible(true);

        m_use1000SeperatorCheckBox.setSelected( m_use1000Seperator);
        m_rightPanel.add(m_numberPanel);
        m_numberPanel.invalidate();
        m_numberPanel.validate();
        m_numberPanel.repaint();
        this.typeChanged(PROPERTY_TYPE_CHANGE, NUMBER_FORMAT_TYPE_NUMBER);
        m_rightPanel.invalidate();
        m_rightPanel.validate();
        m_rightPanel.repaint();
      }
      break;
    case 4:     // Currency
      {

        m_rightPanel.removeAll(); // add: add the following to replace m_numberPanel
        m_rightPanel.add(new JLabel("   ")); // 3
        String sSeparator =  rBundle.getString("Separator");

        DecimalFormatSymbols dfs;
        if( m_viewFormat != null && m_viewFormat.getLocale() != null)
          dfs = new DecimalFormatSymbols( m_viewFormat.getLocale());
        else
          dfs = new DecimalFormatSymbols();
        sSeparator +=  "(" + dfs.getGroupingSeparator() + ") ";
        m_use1000SeperatorCheckBox.setText(StringUtils.stripMnemonic(sSeparator));
        m_use1000SeperatorCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(sSeparator));

        int stringWidth = this.getToolkit().getFontMetrics(m_use1000SeperatorCheckBox.getFont()).stringWidth(m_use1000SeperatorCheckBox.getText());
        m_use1000SeperatorCheckBox.setPreferredSize(new Dimension(stringWidth + 22,22));
        m_use1000SeperatorCheckBox.setMinimumSize(m_use1000SeperatorCheckBox.getPreferredSize());
        m_use1000SeperatorCheckBox.setMaximumSize(m_use1000SeperatorCheckBox.getPreferredSize());
        m_use1000SeperatorCheckBox.setVisible(true);
        m_currencySymbolCheckBox.setText(StringUtils.stripMnemonic(rBundle.getString("Use currency symbol")));
        m_currencySymbolCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Use currency symbol")));
        stringWidth = this.getToolkit().getFontMetrics(m_use1000SeperatorCheckBox.getFont()).stringWidth(m_use1000SeperatorCheckBox.getText());
        m_currencySymbolCheckBox.setPreferredSize(new Dimension(stringWidth + 22,22));
        m_currencySymbolCheckBox.setMinimumSize(m_use1000SeperatorCheckBox.getPreferredSize());
        m_currencySymbolCheckBox.setMaximumSize(m_use1000SeperatorCheckBox.getPreferredSize());

        m_dollarSignComboBox.setVisible(true);
        m_customTypeLabel.setVisible(false);
        m_currencySymbolCheckBox.setVisible(true);
        m_scaleCheckBox.setVisible(true);
        m_scaleComboBox.setVisible(true);
        m_defaultScaleMarkCheckBox.setVisible(true);
        m_negativeLabel.setVisible(true);
        m_negativeList.setVisible(true);
        m_negativeList.setListData(m_negativeListVectorForCur);
        m_negativeListCellRenderer.setRedIndex(8);
        m_negativeList.setSelectedIndex(m_currencyNegativeType);
        m_negativeList.repaint();
        m_scrollPane.setVisible(true);

        m_currencySymbolCheckBox.setSelected(m_useCurrencySymbol);
        m_dollarSignComboBox.setEnabled(m_currencySymbolCheckBox.isSelected());

        m_rightPanel.add(m_numberPanel);
        m_numberPanel.invalidate();
        m_numberPanel.validate();
        m_numberPanel.repaint();
        this.typeChanged(PROPERTY_TYPE_CHANGE, NUMBER_FORMAT_TYPE_CURRENCY);
        m_rightPanel.invalidate();
        m_rightPanel.validate();
        m_rightPanel.repaint();
      }
      break;
    case 5:     // Percent
      {
        m_rightPanel.removeAll(); // add: add the following to replace m_numberPanel
        m_rightPanel.add(new JLabel("   ")); // 3
        m_dollarSignComboBox.setVisible(false);
        m_customTypeLabel.setVisible(false);
        m_use1000SeperatorCheckBox.setVisible(false);
        m_currencySymbolCheckBox.setVisible(false);
        m_scaleCheckBox.setVisible(false);
        m_scaleComboBox.setVisible(false);
        m_defaultScaleMarkCheckBox.setVisible(false);
        m_negativeLabel.setVisible(false);
        m_negativeList.setVisible(false);
        m_scrollPane.setVisible(false);
        m_rightPanel.add(m_numberPanel);
        m_numberPanel.invalidate();
        m_numberPanel.validate();
        m_numberPanel.repaint();
        this.typeChanged(PROPERTY_TYPE_CHANGE, NUMBER_FORMAT_TYPE_PERCENT);
        m_rightPanel.invalidate();
        m_rightPanel.validate();
        m_rightPanel.repaint();
        m_negativeRed = false;
      }
      break;
    case 6:     // Custom
      {
        m_customTypeLabel.setVisible(true);
        m_rightPanel.removeAll(); // add: add the following to replace m_customPanel
        m_rightPanel.add(m_customPanel);
        m_customPanel.invalidate();
        m_customPanel.validate();
        m_customPanel.repaint();
        this.typeChanged(PROPERTY_TYPE_CHANGE, NUMBER_FORMAT_TYPE_CUSTOM);
        m_rightPanel.invalidate();
        m_rightPanel.validate();
        m_rightPanel.repaint();
        m_negativeRed = false;
      }
      break;
    }
  }
  void setViewType(int vtype) {
    m_type = vtype;
  }

  protected char getGroupSeparator() {
    if( m_viewFormat != null && m_viewFormat.getLocale() != null)
      return new DecimalFormatSymbols( m_viewFormat.getLocale()).getGroupingSeparator();
    else
      return new DecimalFormatSymbols().getGroupingSeparator();
  }

  protected void typeChanged(String sProperty, int newValue) {
    if (sProperty.equals(NumberFormatPanel.PROPERTY_TYPE_CHANGE)) {
      if ((m_oldSelectedType != newValue) && (m_oldSelectedType != -1)) {

        if( m_sentPropertyChangeEvent)
          firePropertyChange( PROPERTY_TYPE_CHANGE, m_oldSelectedType, newValue);
  }
      m_oldSelectedType = newValue;
    }
    else if (sProperty.equals( NumberFormatPanel.PROPERTY_NEGATIVENUMBER_TYPE_CHANGE)) {
      if ((m_oldSelectedNegativeType != newValue) && (m_oldSelectedNegativeType != -1)) {

        if( m_sentPropertyChangeEvent)
          firePropertyChange( PROPERTY_NEGATIVENUMBER_TYPE_CHANGE, m_oldSelectedNegativeType, newValue);
      }
      m_oldSelectedNegativeType = newValue;
    }
  }

  /**
   * Return the viewFormat positive number format properly for the current currency symbol and the
   * isCurrencyFormatAtHead
   */
  protected int getPositiveFormat( ViewFormat vf, boolean isCurrencyFormatAtHead) {

    int posi = 1;

    // currency symbol is at the end of the string
    if( !isCurrencyFormatAtHead) {

      switch( vf.getPosCurFmtValue()) {

        case 0:
          posi = 1; break;

        case 1: case 3: case 6: case 7: case 8: case 9: case 11:
          posi = vf.getPosCurFmtValue();
          break;

        case 2:
          posi = 3; break;

        case 4:
          posi = 6; break;

        case 5:
          posi = 8; break;

        case 10:
          posi = 9; break;

      }
    }
    // currency symbol is at the begin of the string
    // there isn't a 1:1 mapping between a positiveCurFmt string which has the 
    // currency symbol at the head and one which has the currency symbol at 
    // the tail. in this case we need to "reduce" down into a head/tail case
    else if( isCurrencyFormatAtHead) {

      posi = 0;
      switch( vf.getPosCurFmtValue()) {

        case 0: case 2: case 4: case 5: case 10:
          posi = vf.getPosCurFmtValue();
          break;
        case 1:
          posi = 0; break;
        case 3:
          posi = 2; break;
        case 6:
          posi = 4; break;
        case 7: case 9: case 11:
          posi = 10; break;
        case 8:
          posi = 5; break;
      }
    }

    return posi;
  }

  /**
   * Set the combo box string as the ViewFormat equal currency
   * @param vf ViewFormat
   * @param sCurrency Currency string
  */
  protected boolean setCurrencyIndex( ViewFormat vf, String sCurrency) {

    //Localization details
    if( sCurrency.equals( NumberFormatPanel.Dollar) || sCurrency.equals( NumberFormatPanel.Euro)) {
      // position of the currency symbol
      boolean isCurrencyFormatAtHead = false;
      int positiveFormatValue = vf.getPosCurFmtValue();
      switch( positiveFormatValue) {
        case 0: case 2: case 4: case 5: case 10:
          isCurrencyFormatAtHead = true;
          break;
      }
      if( sCurrency.equals(NumberFormatPanel.Dollar)) {
        if( isCurrencyFormatAtHead) {
          m_dollarSignComboBox.setSelectedItem( DollarSign0);
        }
        else {
          m_dollarSignComboBox.setSelectedItem( DollarSign00);
        }
      }
      else if( sCurrency.equals( NumberFormatPanel.Euro)) {
        if( isCurrencyFormatAtHead) {
          m_dollarSignComboBox.setSelectedItem( DollarSign3);
        }
        else {
          m_dollarSignComboBox.setSelectedItem( DollarSign33);
        }
      }
    }
    else if( sCurrency.equals( NumberFormatPanel.Pound)) {
      m_dollarSignComboBox.setSelectedItem( DollarSign1);
    }
    else if( sCurrency.equals( NumberFormatPanel.Yen)) {
      m_dollarSignComboBox.setSelectedItem( DollarSign2);
    }
    else if( sCurrency.equals( NumberFormatPanel.USD)) {
      m_dollarSignComboBox.setSelectedItem( DollarSign4);
    }
    else if( sCurrency.equals( NumberFormatPanel.JPY)) {
      m_dollarSignComboBox.setSelectedItem( DollarSign5);
    }
    else if( sCurrency.equals( NumberFormatPanel.GBP)) {
      m_dollarSignComboBox.setSelectedItem( DollarSign6);
    }
    else if( sCurrency.equals( NumberFormatPanel.EUR)) {
      m_dollarSignComboBox.setSelectedItem( DollarSign7);
    }
    else {
      if( sCurrency.equals( vf.getCurrencySymbol())) {
        m_dollarSignComboBox.setSelectedItem( vf.getCurrencySymbol());
      }
      else
        return false;
    }
    return true;
  }

  protected ViewFormat createViewFormat() {

    ViewFormat vf = new ViewFormat();
    vf.setLocale( getLocale());
    vf.setLeadingZero( true);
    vf.setDecimalDigit( m_decimalSpinBox.getIntValue());
    vf.setScaleFactor( 0);
    vf.setNumberType( 0);
    return vf;
  }

  protected ViewFormat getPercentageFormat() {
    ViewFormat vf = createViewFormat();
    vf.setNumberType( 2);
    return vf;
  }

  /**
   * Selects the category list entry for the number type of the ViewFormat.
   * @param vf ViewFormat
  */
  protected void setFormatType( ViewFormat vf) {

    if (vf != null) {

      int index;
      if( vf.isPercentUsed())
        index = 5;
      else {
        index = vf.getNumberType() + 3;
      }

      if(vf.getNumberType() == 1)
        index = 4;

      m_typeList.setSelectedIndex( index);
    }
    else {
      m_typeList.setSelectedIndex( 0);
    }
  }

  /* constructor */
  private void initConstructor( ViewFormat vf, int numberFormatType) {

    this.setCustomNumberFormatType( numberFormatType);
    m_viewFormat = vf;
    updateResourceBundle( null);
    _initialize( vf);
  }

  private void _initialize( ViewFormat vf) {


    this.removeAll();
    setLayout(new BoxLayout( this, BoxLayout.Y_AXIS));
    this.setBorder(new EmptyBorder(10,10,10,10));
    JPanel p,p1,p2,p3,p4,p5,p6,p7;
    String sText;


    // left panel : "Categories"
    sText = rBundle.getString("NumberCategories");
    m_categoryLabel = new JLabel(StringUtils.stripMnemonic(sText));
    m_categoryLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(sText));
    m_categoryLabel.setAlignmentX(LEFT_ALIGNMENT);

    // root panel
    p = new JPanel();
    p.setLayout( new BoxLayout( p, BoxLayout.X_AXIS));
    p.setPreferredSize( new Dimension( this.getPreferredSize().width, this.getPreferredSize().height - 20));


    // left panel
    p1 = new JPanel();
      p1.setLayout( new BoxLayout( p1, BoxLayout.Y_AXIS));
      p1.setAlignmentX( LEFT_ALIGNMENT);
      int lWidth = this.getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(m_categoryLabel.getText());

      Vector v1 = new Vector();
      String sDescription = null;
      sDescription = rBundle.getString("NotSpecified");
      lWidth = Math.max(this.getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(sDescription), lWidth);
	  v1.addElement(sDescription);

	  sDescription = rBundle.getString("None");
      lWidth = Math.max(this.getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(sDescription), lWidth);
	  v1.addElement(sDescription);
      sDescription = rBundle.getString("Default");
      lWidth = Math.max(this.getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(sDescription), lWidth);
	  v1.addElement(sDescription);
      sDescription = rBundle.getString("Number");
      lWidth = Math.max(this.getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(sDescription), lWidth);
	  v1.addElement(sDescription);

      sDescription = rBundle.getString("Currency");
      lWidth = Math.max(this.getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(sDescription), lWidth);
	  v1.addElement(sDescription);

      sDescription = rBundle.getString("Percent");
      lWidth = Math.max(this.getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(sDescription), lWidth);
	  v1.addElement(sDescription);

      sDescription = rBundle.getString("Custom");
      lWidth = Math.max(this.getToolkit().getFontMetrics(m_categoryLabel.getFont()).stringWidth(sDescription), lWidth);
	  v1.addElement(sDescription);

	  m_typeList = new JList(v1);
      m_typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      m_typeList.addListSelectionListener(this);
      m_typeList.setAlignmentX(LEFT_ALIGNMENT);

      m_scrollPaneType = new JScrollPane(m_typeList);
	  m_scrollPaneType.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	  m_scrollPaneType.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      m_scrollPaneType.setAlignmentX(LEFT_ALIGNMENT);
      p1.add(m_categoryLabel);
      p1.add(Box.createVerticalStrut(3));
      p1.add(m_scrollPaneType);
    m_categoryLabel.setLabelFor(m_typeList);

      p1.setPreferredSize(new Dimension(lWidth + 22, this.getToolkit().getScreenSize().height - 20));
      p1.setMinimumSize(p1.getPreferredSize());
      p1.setMaximumSize(p1.getPreferredSize());

    // right panel
    int pWidth = (this.getPreferredSize().width - p1.getPreferredSize().width - 30);
    m_rightPanel = new JPanel();
      m_rightPanel.setLayout( new BoxLayout( m_rightPanel, BoxLayout.Y_AXIS));
      m_rightPanel.setPreferredSize(new Dimension(pWidth, p1.getPreferredSize().height));
      m_rightPanel.setAlignmentX( LEFT_ALIGNMENT);

      // Non Specified + None + Default
      m_nonePanel = new JPanel();
        m_nonePanel.setLayout( new BoxLayout( m_nonePanel, BoxLayout.Y_AXIS));
            String desc = rBundle.getString("NumberNotSpecifiedDesc");
        m_descriptionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), desc);
        m_nonePanel.add(m_descriptionLabel);


      // Number
      m_numberPanel = new JPanel();
        m_numberPanel.setLayout( new BoxLayout( m_numberPanel, BoxLayout.Y_AXIS));
        m_numberPanel.setPreferredSize(new Dimension(pWidth, m_numberPanel.getPreferredSize().height));
        m_numberPanel.setAlignmentX( LEFT_ALIGNMENT);

        // 1. decimal places spinbox panel
        p2 = new JPanel();
          p2.setLayout( new BoxLayout( p2, BoxLayout.X_AXIS));
          p2.setPreferredSize( new Dimension( pWidth, 22));
          p2.setAlignmentX( LEFT_ALIGNMENT);

          // decimal places label:
          sText = rBundle.getString("Decimal Places:");
          m_decimalLabel = new JLabel( StringUtils.stripMnemonic(sText));
          m_decimalLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(sText));
          m_decimalLabel.setAlignmentX( LEFT_ALIGNMENT);

          m_decimalSpinBox = new NumericSpinBox( 0, 50);
          m_decimalSpinBox.setPreferredSize(new Dimension(50,20));
          m_decimalSpinBox.setMinimumSize(m_decimalSpinBox.getPreferredSize());
          m_decimalSpinBox.setMaximumSize(m_decimalSpinBox.getPreferredSize());
          m_decimalSpinBox.setAlignmentX( LEFT_ALIGNMENT);
          m_decimalLabel.setLabelFor(m_decimalSpinBox);
      p2.add(m_decimalLabel);
      p2.add(m_decimalSpinBox);
        // 2, use 1000 separator panel
        p3 = new JPanel();
          p3.setLayout( new BoxLayout( p3, BoxLayout.X_AXIS));
          p3.setPreferredSize( new Dimension( pWidth, 22));
          p3.setAlignmentX( LEFT_ALIGNMENT);

        sText =  rBundle.getString("Separator");
        DecimalFormatSymbols dfs;
        if( m_viewFormat != null && m_viewFormat.getLocale() != null)
          dfs = new DecimalFormatSymbols( m_viewFormat.getLocale());
        else
          dfs = new DecimalFormatSymbols();
        sText += "(" + dfs.getGroupingSeparator() + ") ";
          m_use1000SeperatorCheckBox = new JCheckBox(StringUtils.stripMnemonic(sText));
          m_use1000SeperatorCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(sText));
          int stringWidth = this.getToolkit().getFontMetrics(m_use1000SeperatorCheckBox.getFont()).stringWidth(m_use1000SeperatorCheckBox.getText());
          m_use1000SeperatorCheckBox.setPreferredSize(new Dimension(stringWidth + 15,22));
          m_use1000SeperatorCheckBox.setMinimumSize(m_use1000SeperatorCheckBox.getPreferredSize());
          m_use1000SeperatorCheckBox.setMaximumSize(m_use1000SeperatorCheckBox.getPreferredSize());

          m_use1000SeperatorCheckBox.setAlignmentX( LEFT_ALIGNMENT);

          m_currencySymbolCheckBox = new JCheckBox(StringUtils.stripMnemonic(sText));
          m_currencySymbolCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(sText));
          stringWidth = this.getToolkit().getFontMetrics(m_currencySymbolCheckBox.getFont()).stringWidth(m_currencySymbolCheckBox.getText());
          m_currencySymbolCheckBox.setPreferredSize(new Dimension(stringWidth + 15,22));
          m_currencySymbolCheckBox.setMinimumSize(m_currencySymbolCheckBox.getPreferredSize());
          m_currencySymbolCheckBox.setMaximumSize(m_currencySymbolCheckBox.getPreferredSize());
          m_currencySymbolCheckBox.setAlignmentX( LEFT_ALIGNMENT);

          // currency symbol combo box, plus the locale's symbol if it isn't predefined
          currencySymbol = dfs.getCurrencySymbol();
          m_vectorDollarSign = new Vector();
          m_vectorDollarSign.addElement(DollarSign0);
          m_vectorDollarSign.addElement(DollarSign00);
          m_vectorDollarSign.addElement(DollarSign1);
          m_vectorDollarSign.addElement(DollarSign2);
          m_vectorDollarSign.addElement(DollarSign3);
          m_vectorDollarSign.addElement(DollarSign33);
          m_vectorDollarSign.addElement(DollarSign4);
          m_vectorDollarSign.addElement(DollarSign5);
          m_vectorDollarSign.addElement(DollarSign6);
          m_vectorDollarSign.addElement(DollarSign7);

          if( !( currencySymbol.equals( NumberFormatPanel.Dollar) || currencySymbol.equals( NumberFormatPanel.Pound)
                 || currencySymbol.equals( NumberFormatPanel.Yen) || currencySymbol.equals( NumberFormatPanel.Euro)))
             m_vectorDollarSign.addElement(currencySymbol);

          m_dollarSignComboBox = new JComboBox(m_vectorDollarSign);
          m_dollarSignComboBox.setMinimumSize(m_dollarSignComboBox.getPreferredSize());
          m_dollarSignComboBox.setMaximumSize(m_dollarSignComboBox.getPreferredSize());
          m_dollarSignComboBox.setAlignmentX( LEFT_ALIGNMENT);

            p3.add(m_currencySymbolCheckBox);
            p3.add(m_dollarSignComboBox);

        // 3, scalecheckbox + scalecombobox
        p4 = new JPanel();
          p4.setLayout( new BoxLayout( p4, BoxLayout.X_AXIS));
          p4.setPreferredSize( new Dimension( pWidth, 22));
          p4.setAlignmentX( LEFT_ALIGNMENT);

          sText = rBundle.getString("Scale");
          m_scaleCheckBox = new JCheckBox(StringUtils.stripMnemonic(sText));
          m_scaleCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(sText));
          m_scaleCheckBox.setAlignmentX( LEFT_ALIGNMENT);

          Vector v2 = new Vector();
          sText = rBundle.getString("Thousands");
            v2.addElement(sText);
          sText = rBundle.getString("Millions");
            v2.addElement(sText);
          sText = rBundle.getString("Billions");
            v2.addElement(sText);
          sText = rBundle.getString("Trillions");
            v2.addElement(sText);
          sText = rBundle.getString("Quadrillions");
            v2.addElement(sText);

          m_scaleComboBox = new JComboBox(v2);
          m_scaleComboBox.setPreferredSize(new Dimension(100,22));
          m_scaleComboBox.setMinimumSize(new Dimension(100,22));
          m_scaleComboBox.setMaximumSize(new Dimension(100,22));


        p4.add(m_scaleCheckBox);
        p4.add(m_scaleComboBox);


        // 4, default scale mark checkbox
        p5 = new JPanel();
          p5.setLayout( new BoxLayout( p5, BoxLayout.X_AXIS));
          p5.setPreferredSize( new Dimension( pWidth, 22));
          p5.setAlignmentX( LEFT_ALIGNMENT);

          String[] args = new String[1];
          args[0] = rUtilBundle.getString("K");
          args[0] = "'" + args[0] + "'";

          sText = MessageFormat.format( rBundle.getString("Show 'K' for thousands"),  args);
          m_defaultScaleMarkCheckBox = new JCheckBox(StringUtils.stripMnemonic(sText));
          m_defaultScaleMarkCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(sText));
          m_defaultScaleMarkCheckBox.setAlignmentX( LEFT_ALIGNMENT);
        p5.add(Box.createHorizontalStrut(17));
        p5.add(m_defaultScaleMarkCheckBox);


        // 5, negative format panel
        p6 = new JPanel();
          p6.setLayout( new BoxLayout( p6, BoxLayout.X_AXIS));
          p6.setPreferredSize( new Dimension( pWidth, 22));
          p6.setAlignmentX( LEFT_ALIGNMENT);

          sText = rBundle.getString("Negative");
          m_negativeLabel = new JLabel( StringUtils.stripMnemonic(sText));
          m_negativeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(sText));
          m_negativeLabel.setAlignmentX( LEFT_ALIGNMENT);
        p6.add(m_negativeLabel);
        p7 = new JPanel();
          p7.setLayout( new BoxLayout( p7, BoxLayout.X_AXIS));
          p7.setAlignmentX( LEFT_ALIGNMENT);
          m_negativeListVector = new java.util.Vector();
          String str = NumberFormatPanel.Neg1;
          m_negativeListVector.addElement(str);
          str = NumberFormatPanel.Neg0;
          m_negativeListVector.addElement(str);
          str = NumberFormatPanel.Neg2;
          m_negativeListVector.addElement(str);

          if( getCustomNumberFormatType() != 2) {
            str = NumberFormatPanel.Neg1;
            m_negativeListVector.addElement(str);
            str = NumberFormatPanel.Neg0;
            m_negativeListVector.addElement(str);
            str = NumberFormatPanel.Neg2;
            m_negativeListVector.addElement(str);
          }

          m_negativeListVectorForCur = new java.util.Vector();

          args[0] = getDollarSign();
          String NegCur0Tmp = MessageFormat.format( NumberFormatPanel.NegCur0,  args);
          m_negativeListVectorForCur.addElement(NegCur0Tmp);
          String NegCur1Tmp = MessageFormat.format(NumberFormatPanel.NegCur1, args);
          m_negativeListVectorForCur.addElement(NegCur1Tmp);
          String NegCur2Tmp = MessageFormat.format(NumberFormatPanel.NegCur2, args);
          m_negativeListVectorForCur.addElement(NegCur2Tmp);
          String NegCur3Tmp = MessageFormat.format(NumberFormatPanel.NegCur3, args);
          m_negativeListVectorForCur.addElement(NegCur3Tmp);
          String NegCur4Tmp = MessageFormat.format(NumberFormatPanel.NegCur4, args);
          m_negativeListVectorForCur.addElement(NegCur4Tmp);
          String NegCur5Tmp = MessageFormat.format(NumberFormatPanel.NegCur5, args);
          m_negativeListVectorForCur.addElement(NegCur5Tmp);
          String NegCur6Tmp = MessageFormat.format(NumberFormatPanel.NegCur6, args);
          m_negativeListVectorForCur.addElement(NegCur6Tmp);
          String NegCur7Tmp = MessageFormat.format(NumberFormatPanel.NegCur7, args);
          m_negativeListVectorForCur.addElement(NegCur7Tmp);


          if( getCustomNumberFormatType() != 2) {
            NegCur0Tmp = MessageFormat.format( NumberFormatPanel.NegCur0,  args);
            m_negativeListVectorForCur.addElement(NegCur0Tmp);
            NegCur1Tmp = MessageFormat.format(NumberFormatPanel.NegCur1, args);
            m_negativeListVectorForCur.addElement(NegCur1Tmp);
            NegCur2Tmp = MessageFormat.format(NumberFormatPanel.NegCur2, args);
            m_negativeListVectorForCur.addElement(NegCur2Tmp);
            NegCur3Tmp = MessageFormat.format(NumberFormatPanel.NegCur3, args);
            m_negativeListVectorForCur.addElement(NegCur3Tmp);
            NegCur4Tmp = MessageFormat.format(NumberFormatPanel.NegCur4, args);
            m_negativeListVectorForCur.addElement(NegCur4Tmp);
            NegCur5Tmp = MessageFormat.format(NumberFormatPanel.NegCur5, args);
            m_negativeListVectorForCur.addElement(NegCur5Tmp);
            NegCur6Tmp = MessageFormat.format(NumberFormatPanel.NegCur6, args);
            m_negativeListVectorForCur.addElement(NegCur6Tmp);
            NegCur7Tmp = MessageFormat.format(NumberFormatPanel.NegCur7, args);
            m_negativeListVectorForCur.addElement(NegCur7Tmp);
          }

          m_negativeList = new JList(m_negativeListVector);

          m_negativeListCellRenderer = new NegativeListCellRenderer();
          m_negativeList.setCellRenderer(m_negativeListCellRenderer);
          m_negativeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
          m_negativeList.setBorder(BorderFactory.createEtchedBorder());
          m_negativeList.setSelectedIndex(0);
          m_negativeLabel.setLabelFor(m_negativeList);

          m_scrollPane = new JScrollPane( m_negativeList);

          m_scrollPane.setPreferredSize(new Dimension(140, 100));
          int areaMinHeight = Math.min( m_negativeList.getMinimumSize().height, m_scrollPane.getPreferredSize().height);
          int areaMaxHeight = Math.max( m_negativeList.getMaximumSize().height, m_scrollPane.getPreferredSize().height);
          m_scrollPane.setMinimumSize(new Dimension( m_scrollPane.getPreferredSize().width, areaMinHeight));
          m_scrollPane.setMaximumSize(new Dimension( m_scrollPane.getPreferredSize().width, areaMaxHeight));

          m_scrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        if( m_scrollPane.getVerticalScrollBar() != null)
          m_scrollPane.getVerticalScrollBar().setUnitIncrement( 2);
          p7.add(m_scrollPane);


        m_numberPanel.add( p2); // decimal places spinbox panel
        m_numberPanel.add(Box.createVerticalStrut(3));
        m_numberPanel.add( m_use1000SeperatorCheckBox);

        m_numberPanel.add(Box.createVerticalStrut(3));

        m_numberPanel.add( p3); // "Use currency symbol", "$" dropdown panel
        m_numberPanel.add(Box.createVerticalStrut(3));
        m_numberPanel.add( p4); // "Scale" "thousands" dropdown panel
        m_numberPanel.add( p5); // "Show 'K' for thousands" panel
        m_numberPanel.add(Box.createVerticalStrut(25));
        m_numberPanel.add(Box.createVerticalGlue());
        m_numberPanel.add( p6); // "Negative" label panel
        m_numberPanel.add( p7); // Negative number display panel

      // Custom
      int cWidth = (this.getToolkit().getScreenSize().width - p1.getPreferredSize().width - 10 - 20); // 10:right, 20:left
      int cHeight = (this.getToolkit().getScreenSize().height - 20);
      m_customPanel = new JPanel();
        m_customPanel.setLayout( new BoxLayout( m_customPanel, BoxLayout.Y_AXIS));
        m_customPanel.setPreferredSize(new Dimension(cWidth, cHeight));
      p2 = new JPanel();
        p2.setLayout( new BoxLayout( p2, BoxLayout.X_AXIS));
        m_customTypeList = new JList(m_customTypeVector);
        if (m_customTypeVector.size() == 0)
        {
          m_customTypeVector.addElement(getDefaultFormat());
        }

        m_customTypeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_customTypeList.setSelectedIndex(0);
        JScrollPane scrollPane = new JScrollPane( m_customTypeList);
        scrollPane.setPreferredSize( new Dimension( cWidth, cHeight - 7 - 24 - 16 - 24 - 7 - 22));
        scrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      p2.add( scrollPane);
      p2.setAlignmentX( LEFT_ALIGNMENT);

        // Delete button
      p3 = new JPanel();
        p3.setLayout( new BoxLayout( p3, BoxLayout.X_AXIS));
        sText = rBundle.getString("Delete");
        m_customDeleteButton = new JButton( StringUtils.stripMnemonic(sText));
        m_customDeleteButton.setMargin(new Insets(0,0,0,0));
        m_customDeleteButton.setMnemonic(StringUtils.getMnemonicKeyCode(sText));
        m_customDeleteButton.addActionListener(this);

        JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0));
        buttonPanel.add( m_customDeleteButton);

      p3.add(buttonPanel);
      p3.setPreferredSize(new Dimension(m_rightPanel.getPreferredSize().width, m_customDeleteButton.getPreferredSize().height));
      p3.setAlignmentX( LEFT_ALIGNMENT);

        //Edit Type
      p4 = new JPanel();
        p4.setLayout( new BoxLayout( p4, BoxLayout.X_AXIS));
        p4.setPreferredSize( new Dimension( pWidth, 24));
        p4.setAlignmentX( LEFT_ALIGNMENT);

        sText = rBundle.getString("Edit Type");
        m_customEditTypeLabel = new JLabel( StringUtils.stripMnemonic(sText));
        m_customEditTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(sText));
        m_customEditTypeLabel.setMinimumSize(m_customEditTypeLabel.getPreferredSize());
        m_customEditTypeLabel.setMaximumSize(m_customEditTypeLabel.getPreferredSize());
        m_customEditTypeLabel.setAlignmentX( LEFT_ALIGNMENT);
        JPanel lowerLabelPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0));
        lowerLabelPanel.add( m_customEditTypeLabel);
      p4.add(lowerLabelPanel);

        rBundle.getString("Insert");
        Object[] items = new Object[11];
        items[0] = rBundle.getString("comma");
        items[1] = rBundle.getString(".");
        items[2] = rBundle.getString("$");
        items[3] = rBundle.getString("0");
        items[4] = rBundle.getString("9");
        items[5] = rBundle.getString("D");
        items[6] = rBundle.getString("S");
        items[7] = rBundle.getString("G");
        items[8] = rBundle.getString("C");
        items[9] = rBundle.getString("L");
        items[10] = rBundle.getString("U");
        m_customInsert = new InsertButton(items);
        // the InsertButton follows the ViewFormat's locale if there is one
        if( m_viewFormat != null && m_viewFormat.getLocale() != null)
          m_customInsert.setLocale( m_viewFormat.getLocale());
        else
          m_customInsert.setLocale( Locale.getDefault());

        m_customInsert.setMaximumRowCount(4);
          m_customInsert.setPreferredSize(new Dimension(m_customInsert.getPreferredSize().width, m_customInsert.getPreferredSize().height));
          m_customInsert.setMinimumSize(m_customInsert.getPreferredSize());
          m_customInsert.setMaximumSize(m_customInsert.getPreferredSize());
          m_customInsert.addActionListener(this);

        sText = rBundle.getString("Add");
        m_customAddButton = new JButton(StringUtils.stripMnemonic(sText));
        m_customAddButton.setMnemonic(StringUtils.getMnemonicKeyCode(sText));

        //set Add,Delete buttons equal size
        lWidth = Math.max(m_customAddButton.getPreferredSize().width, m_customDeleteButton.getPreferredSize().width) + 18;

        m_customAddButton.setPreferredSize(new Dimension(lWidth, m_customAddButton.getPreferredSize().height));
        m_customAddButton.setMinimumSize(m_customAddButton.getPreferredSize());
        m_customAddButton.setMaximumSize(m_customAddButton.getPreferredSize());


        m_customDeleteButton.setPreferredSize(new Dimension(lWidth, m_customDeleteButton.getPreferredSize().height));
        m_customDeleteButton.setMinimumSize(m_customDeleteButton.getPreferredSize());
        m_customDeleteButton.setMaximumSize(m_customDeleteButton.getPreferredSize());

        m_customAddButton.addActionListener(this);
        m_customAddButton.setEnabled(false);

        p4.add(lowerLabelPanel);
        JPanel buttonPanel2 = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0));
        buttonPanel2.add( m_customInsert);
        buttonPanel2.add( Box.createHorizontalStrut( 10));
        buttonPanel2.add(m_customAddButton);
      p4.add( buttonPanel2);
      p4.setAlignmentX( LEFT_ALIGNMENT);

      p5 = new JPanel();
        p5.setLayout( new BoxLayout( p5, BoxLayout.X_AXIS));
        p5.setPreferredSize( new Dimension(((this.getToolkit().getScreenSize().width - p1.getPreferredSize().width - 30)), 22));
        p5.setMinimumSize(p5.getPreferredSize());
        p5.setMaximumSize(p5.getPreferredSize());

        m_customTypeTextField = new JTextField();
        m_customTypeTextField.setPreferredSize(new Dimension( pWidth, 22));
    m_customTypeTextField.setText("");
        m_customEditTypeLabel.setAlignmentX( LEFT_ALIGNMENT);
    // the Add button is enabled only while the text field has non-blank text
    m_caretListener = new CaretListener() {
      public void caretUpdate(CaretEvent event) {
        if (m_customTypeTextField.getText().trim().equals("")) m_customAddButton.setEnabled(false);
        else m_customAddButton.setEnabled(true);
      }
    } ;
    m_customTypeTextField.addCaretListener(m_caretListener);
        p5.add( m_customTypeTextField);

      p5.setAlignmentX( LEFT_ALIGNMENT);

    m_customEditTypeLabel.setLabelFor(m_customTypeTextField);
    sText = rBundle.getString("NumberType");
    m_customTypeLabel = new JLabel(StringUtils.stripMnemonic(sText));
    m_customTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(sText));
    m_customTypeLabel.setAlignmentX( LEFT_ALIGNMENT);
    m_customTypeLabel.setLabelFor(m_customTypeList);

      m_customPanel.add( m_customTypeLabel);
      m_customPanel.add(Box.createVerticalStrut(3));
      m_customPanel.add( p2); // custom type list
      m_customPanel.add(Box.createVerticalStrut(7));
      m_customPanel.add( p3);
      m_customPanel.add(Box.createVerticalStrut(16));
      m_customPanel.add( p4);
      m_customPanel.add(Box.createVerticalStrut(7));
      m_customPanel.add( p5);
      m_customPanel.add( Box.createVerticalGlue());

      p.add( p1);
      p.add(Box.createHorizontalStrut(10));

      m_rightPanel.add(new JLabel("   "));
      m_rightPanel.add(Box.createVerticalStrut(3));
      m_rightPanel.add( m_numberPanel);
      m_rightPanel.add( Box.createVerticalGlue());

      p.add (m_rightPanel);

    // add all to root panel
    this.add(p);
    this.add( Box.createVerticalGlue());

    // *************************
    // add all the listeners
    // *************************
    m_scaleComboBox.addActionListener(this);
    m_dollarSignComboBox.addActionListener(this);
    m_defaultScaleMarkCheckBox.addActionListener(this);
    m_decimalSpinBox.addChangeListener(this);
    m_use1000SeperatorCheckBox.addActionListener(this);
    m_currencySymbolCheckBox.addActionListener(this);
    m_scaleCheckBox.addActionListener(this);
    m_customTypeList.addListSelectionListener(this);

    m_sentPropertyChangeEvent = false;
    _init( vf);
    m_sentPropertyChangeEvent = true;
    m_negativeList.addListSelectionListener(this);

  }

  private void displayErrorMessage(String s) {

    JOptionPane jOptionPane = new JOptionPane( rBundle.getString(s), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, new ImageIcon( ImageUtils.getImageResource( NumberFormatPanel.class, "images/stop.gif")));
    jOptionPane.createDialog( this, m_applicationName).show();
  }

  private void setThousandSeparator( ViewFormat vf) {

    if( vf == null)
      return;
// thousand separator
    if( m_use1000Seperator == false){
      vf.setThousandSeparator(EMPTY_CHARACTER);
    }
    else{
      vf.setThousandSeparator('0');
    }
  }

  private void setCurrencySymbol( ViewFormat vf) {

    if( vf == null)
      return;
// Currency symbol
    if ( m_useCurrencySymbol == false)
      vf.setCurrencySymbol("");

    // position of the currency symbol
    boolean isCurrencyFormatAtHead = false;
    if( m_useCurrencySymbol) {

      String sSymbol = null;
      //Localization details
      switch(m_dollarSignComboBox.getSelectedIndex()) {
        case 0:
          isCurrencyFormatAtHead = true;
        case 1:
          sSymbol = Dollar;
          break;
        case 2:
          sSymbol = Pound;
          isCurrencyFormatAtHead = true;
          break;
        case 3:
          sSymbol = Yen;
          isCurrencyFormatAtHead = true;
          break;
        case 4:
          isCurrencyFormatAtHead = true;
        case 5:
          sSymbol = Euro;
          break;
        case 6:
          sSymbol = USD;
          break;
        case 7:
          sSymbol = JPY;
          break;
        case 8:
          sSymbol = GBP;
          break;
        case 9:
          sSymbol = EUR;
          break;
        case 10:
            sSymbol = (String)m_dollarSignComboBox.getSelectedItem();
          // apply defaultFormat to the custom currency
          if( m_defaultFormat == HEAD_CURR_DEFAULT_STR)
            isCurrencyFormatAtHead = true;
          break;
      }

      vf.setPosCurFmt( getPositiveFormat( vf, isCurrencyFormatAtHead));
      vf.setCurrencySymbol(sSymbol);
    }
  }

  private void setScaleFactor( ViewFormat vf) {

    if (vf == null)
      return;

    if( m_scaleCheckBox.isSelected()) {

      // Note: m_scaleComboBox.getSelectedIndex() starts from 0
      vf.setScaleFactor( m_scaleComboBox.getSelectedIndex()+1);

      switch( vf.getScaleFactor()) {
        case 1:
          if( m_defaultScaleMarkCheckBox.isSelected())
            vf.setScaleDownThousands("__sym_locale__");
          else
            vf.setScaleDownThousands( "");
          break;
        case 2:
          if( m_defaultScaleMarkCheckBox.isSelected())
            vf.setScaleDownMillions("__sym_locale__");
          else
            vf.setScaleDownMillions( "");
          break;
        case 3:
          if( m_defaultScaleMarkCheckBox.isSelected())
            vf.setScaleDownBillions("__sym_locale__");
          else
            vf.setScaleDownBillions( "");
          break;
        case 4:
          if( m_defaultScaleMarkCheckBox.isSelected())
            vf.setScaleDownTrillions("__sym_locale__");
          else
            vf.setScaleDownTrillions( "");
          break;
        case 5:
          if( m_defaultScaleMarkCheckBox.isSelected())
            vf.setScaleDownQuadrillions("__sym_locale__");
          else
            vf.setScaleDownQuadrillions( "");
          break;
      }
    }
    else {
      if( vf.isScaleFactorUsed())
        vf.setScaleFactor( 0);
    }
  }

  private void setNegativeNumberFormat( ViewFormat vf) {

    if( vf == null)
      return;

    if( m_negativeList.getSelectedIndex() >= m_negativeListCellRenderer.getRedIndex())
      vf.setNegNumFmt( m_negativeList.getSelectedIndex() - m_negativeListCellRenderer.getRedIndex());
    else
      vf.setNegNumFmt( m_negativeList.getSelectedIndex());
  }

  private void setDecimalDigit( ViewFormat vf) {

    if( vf == null)
      return;

    if( vf.getDecimalDigit() != m_decimalSpinBox.getIntValue())
      vf.setDecimalDigit( m_decimalSpinBox.getIntValue());
  }

  private void setNumberFormat( ViewFormat vf) {

    if( vf == null)
      return;

    // column settings
    this.setThousandSeparator( vf);
    this.setScaleFactor( vf);
    this.setDecimalDigit( vf);

    switch( this.getFormatType()) {

      case NumberFormatPanel.NUMBER_FORMAT_TYPE_NUMBER:
        vf.setNumberType( 0);
        vf.setNegNumFmt( getNegativeFormat());
        break;

      case NumberFormatPanel.NUMBER_FORMAT_TYPE_CURRENCY:
        vf.setNumberType( 1);
        this.setCurrencySymbol( vf);
        vf.setNegCurFmt( getNegativeFormat());
        break;
    }
  }

  // update according to new locale
  private void updateResourceBundle( Locale l) {

    if( l != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", l);
      rUtilBundle = ResourceBundle.getBundle( "oracle.dss.util.resource.UtilBundle", l);
    }
    else {
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
      rUtilBundle = ResourceBundle.getBundle( "oracle.dss.util.resource.UtilBundle");
    }
  }

  /**
   * Set the ViewFormat for the initialization.
   * @param  vf ViewFormat
  */
  private void _init( ViewFormat vf) {

    if( vf == null) {
      m_typeList.setSelectedIndex( 0);
      return;
  }

    // column settings
    if (vf.getNumberType()== 0) {
      m_negativeList.setSelectedIndex(vf.getNegNumFmtValue());
      m_negativeListCellRenderer.setRedIndex(3);
    }
    else if (vf.getNumberType()== 1) {
      m_negativeList.setSelectedIndex(vf.getNegCurFmtValue());
      m_negativeListCellRenderer.setRedIndex(8);
    }
    m_decimalSpinBox.setIntValue( vf.getDecimalDigit());
    if(vf.getThousandSeparator() != EMPTY_CHARACTER){
      m_use1000Seperator = true;
    }
    else {
      m_use1000Seperator = false;
    }

    if (!"".equals(vf.getCurrencySymbol())){
      m_useCurrencySymbol = true;
    }
    else{
      m_useCurrencySymbol = false;
    }
    m_viewFormat.setThousandSeparator( vf.getThousandSeparator());

    if (vf.getScaleFactor() != 0 && vf.isScaleFactorUsed()){
      m_scaleCheckBox.setSelected(true);
  }
    else{
      m_scaleCheckBox.setSelected(false);
  }


      if (m_scaleCheckBox.isSelected()){
          m_scaleComboBox.setEnabled(true);
          m_defaultScaleMarkCheckBox.setEnabled(true);
      }else{
          m_scaleComboBox.setEnabled(false);
      m_defaultScaleMarkCheckBox.setEnabled(false);
      }
  if (vf.getScaleFactor() != 6 && vf.getScaleFactor() != 0) {
    m_scaleComboBox.setSelectedIndex( vf.getScaleFactor()-1);
    }
  switch( vf.getScaleFactor()) {
    case 0:     // no scale
      m_defaultScaleMarkCheckBox.setEnabled( false);
      break;
    case 1:     // thousands
      if( !(vf.getScaleDownThousands().equals("")))
        m_defaultScaleMarkCheckBox.setSelected(true);
      else
        m_defaultScaleMarkCheckBox.setSelected(false);
      break;
    case 2:     // millions
      if( !(vf.getScaleDownMillions().equals("")))
        m_defaultScaleMarkCheckBox.setSelected(true);
      else
        m_defaultScaleMarkCheckBox.setSelected(false);
      break;
    case 3:     // billions
      if( !(vf.getScaleDownBillions().equals("")))
        m_defaultScaleMarkCheckBox.setSelected(true);
      else
        m_defaultScaleMarkCheckBox.setSelected(false);
      break;
    case 4:     // trillions
      if( !(vf.getScaleDownTrillions().equals("")))
        m_defaultScaleMarkCheckBox.setSelected(true);
      else
        m_defaultScaleMarkCheckBox.setSelected(false);
      break;
    case 5:     // quadrillions
      if( !(vf.getScaleDownQuadrillions().equals("")))
        m_defaultScaleMarkCheckBox.setSelected(true);
      else
        m_defaultScaleMarkCheckBox.setSelected(false);
      break;
  }

    if (vf.getCurrencySymbol().length() > 0) {

      // a currency symbol that isn't one of the predefined items is added to
      // m_dollarSignComboBox as a custom item
      if( !this.setCurrencyIndex( vf, vf.getCurrencySymbol())) {

        m_customCurrencyLocale = vf.getLocale();
        m_dollarSignComboBox.addItem( vf.getCurrencySymbol());
        m_dollarSignComboBox.setSelectedItem( vf.getCurrencySymbol());
  }

      if (vf.getNumberType()== 1) {
        m_dollarSignComboBox.setEnabled(true);
        this.setShowCurrencySymbol( true);
      }
      else
        m_dollarSignComboBox.setEnabled( false);
    }
    else {

      // set default locale currency symbol as the selected currency symbol
      DecimalFormatSymbols dfs;
      if( m_viewFormat.getLocale() != null)
        dfs = new DecimalFormatSymbols( vf.getLocale());
      else
        dfs = new DecimalFormatSymbols();
        String sCurrencySymbol = dfs.getCurrencySymbol();
      if( !this.setCurrencyIndex( vf, sCurrencySymbol)) {
        m_dollarSignComboBox.setSelectedItem( sCurrencySymbol);
        if( !((String)m_dollarSignComboBox.getSelectedItem()).equals( sCurrencySymbol)) {
          // add the symbol as a custom item of m_dollarSignComboBox
          m_customCurrencyLocale = vf.getLocale();
          m_dollarSignComboBox.addItem( sCurrencySymbol);
          m_dollarSignComboBox.setSelectedItem( sCurrencySymbol);
        }
      }
      m_dollarSignComboBox.setEnabled( m_use1000SeperatorCheckBox.isSelected());
  }

    if (vf.getNumberType()!= 1){
      if( vf.isThousandSeparatorUsed() &&
          vf.getThousandSeparator() != EMPTY_CHARACTER)
        m_use1000SeperatorCheckBox.setSelected( true);
      else
        m_use1000SeperatorCheckBox.setSelected( false);
  }

    if (vf.getNumberType()== 1) {
        this.setCurrencyNegativeType(vf.getNegCurFmtValue(), m_negativeRed);
        m_negativeList.setSelectedIndex(vf.getNegCurFmtValue());
    }
    else if (vf.getNumberType()== 0) {
        this.setNumberNegativeType(vf.getNegNumFmtValue(), m_negativeRed);
        m_negativeList.setSelectedIndex(vf.getNegNumFmtValue());
    }


    // select the category of the format
    this.setFormatType( vf);

  }

  /**
   * Renders the entries of the negative number list; entries from the red index on are drawn red.
  */
  static class NegativeListCellRenderer extends JPanel implements ListCellRenderer {

    private int m_redIndex;
    private JLabel m_label;

    public NegativeListCellRenderer() {

      m_label = new JLabel();
      setLayout(new BoxLayout( this, BoxLayout.X_AXIS));
      add(m_label);

    }

    public void setRedIndex( int index) {
      m_redIndex = index;
    }
    public int getRedIndex() {
      return m_redIndex;
    }

    public Component getListCellRendererComponent(JList list, Object value,  int index, boolean isSelected, boolean cellHasFocus) {

      if( index >= m_redIndex)
        m_label.setForeground( Color.red);
      else
        m_label.setForeground( list.getForeground());

      if (isSelected) {
        setBackground(list.getSelectionBackground());

        if( index < m_redIndex) {
          m_label.setForeground( list.getSelectionForeground());
        }
      }
      else {
        setBackground(list.getBackground());
      }

      m_label.setText((String)value);
      getAccessibleContext().setAccessibleName((String)value);

      return this;
    }

  }

  protected Locale getCustomCurrencyLocale() {
    return m_customCurrencyLocale;
  }

  private Vector m_customTypeVector = new Vector(); // 5
  private String m_defaultFormat = NumberFormatPanel.HEAD_CURR_DEFAULT_STR;
  private JList m_customTypeList;
  private boolean isSetFocus = true;

  /** application name shown in error dialogs */
  private String m_applicationName;

  private JLabel m_customTypeLabel, m_customEditTypeLabel;
  private JTextField m_customTypeTextField;
  private NumericSpinBox m_decimalSpinBox;
  private JLabel m_categoryLabel, m_decimalLabel;
  private JList m_typeList;
  private JCheckBox m_scaleCheckBox, m_defaultScaleMarkCheckBox;
  private JCheckBox m_use1000SeperatorCheckBox;
  private JCheckBox m_currencySymbolCheckBox;
  private boolean m_use1000Seperator;
  private boolean m_useCurrencySymbol;
  private JButton m_customDeleteButton;
  private JButton  m_customInsertButton;
  private InsertButton m_customInsert;
  private JButton m_customAddButton;
  private JComboBox m_customInsertComboBox;
  private JComboBox m_scaleComboBox, m_dollarSignComboBox;
  private JLabel m_negativeLabel;
  private JList m_negativeList, m_negativeList1;
  private java.util.Vector m_negativeListVector, m_negativeListVectorForCur;
  private MultiLineLabel m_descriptionLabel;
  private JPanel m_nonePanel, m_numberPanel, m_rightPanel, m_customPanel;

  private ViewFormat m_viewFormat = null;
  private JScrollPane m_scrollPane;
  private int m_oldSelectedType = -1;
  private int m_oldSelectedNegativeType= -1;
  private boolean m_negativeRed;
  private int m_numberNegativeType;
  private int m_currencyNegativeType;
    private NegativeListCellRenderer m_negativeListCellRenderer;
  private JScrollPane m_scrollPaneType;
  private Vector m_vectorDollarSign;
  private Locale m_customCurrencyLocale;
  private ResourceBundle rBundle, rUtilBundle;

  // set to indicate if we should send PropertyChangeEvents: if we receive external
  // notifications, we obviously don't need to notify anyone
  private boolean m_sentPropertyChangeEvent = true;
  private boolean m_defaultFormatSet = false;
  private CaretListener m_caretListener;
  private boolean m_bSuperCalled = true;

  private int m_nCustomNumberFormatType = 1;

  public static String HEAD_CURR_DEFAULT_STR = "L999G999G999";
  public static String TAIL_CURR_DEFAULT_STR = "999G999G999L";

  static private String NegCur0 = "({0}123)";
  static private String NegCur1 = "-{0}123";
  static private String NegCur2 = "{0}-123";
  static private String NegCur3 = "{0}123-";
  static private String NegCur4 = "(123{0})";
  static private String NegCur5 = "-123{0}";
  static private String NegCur6 = "123-{0}";
  static private String NegCur7 = "123{0}-";

  static private String Neg0 = "-123";
  static private String Neg1 = "(123)";
  static private String Neg2 = "123-";

  static private String currencySymbol; // currency symbol of the locale
  static private String DollarSign0 = "$ ($123)";
  static private String DollarSign00 = "$ (123$)";
  static private String DollarSign1 = "\u00a3 (\u00a3123)"; //pound
  static private String DollarSign2 = "\u00a5 (\u00a5123)"; //yen
  static private String DollarSign3 = "\u20ac (\u20ac123)"; //euro
  static private String DollarSign33 = "\u20ac (123\u20ac)"; //euro
  static private String DollarSign4 = "USD";
  static private String DollarSign5 = "JPY";
  static private String DollarSign6 = "GBP";
  static private String DollarSign7 = "EUR";


  static private String Dollar = "$";
  static private String Pound = "\u00a3";
  static private String Yen = "\uffe5";
  static private String Euro = "\u20ac";
  static private String USD = "USD";
  static private String JPY = "JPY";
  static private String GBP = "GBP";
  static private String EUR = "EUR";

  private static final char EMPTY_CHARACTER = '\u0000';


  private int m_type;
  protected boolean m_bHelpEnabled;
  protected ErrorHandler	m_eh;
  /** Store the HelpContextID */
  protected String	 m_strHelpContextID;
  
  /**
   * Holds the PROPERTY_TYPE_CHANGE
  */
  public static final String	 PROPERTY_TYPE_CHANGE 		 = "TypeChange";
  /**
   * Holds the PROPERTY_NEGATIVENUMBER_TYPE_CHANGE
  */
  public static final String	 PROPERTY_NEGATIVENUMBER_TYPE_CHANGE	 = "NegativeNumberTypeChange";
  /**
   * Holds the PROPERTY_CUSTOM_TYPE_CHANGE
  */
  public static final String	 PROPERTY_CUSTOM_TYPE_CHANGE 	 = "CustomTypeChange";
  /**
   * Holds the PROPERTY_DECIMAL_PLACES
  */
  public static final String	 PROPERTY_DECIMAL_PLACES 	 = "DecimalPlaces";
  /**
   * Holds the PROPERTY_THOUSAND_SEPARATOR
  */
  public static final String	 PROPERTY_THOUSAND_SEPARATOR 	 = "ThousandSeparator";
  /**
   * Holds the PROPERTY_SCALE
  */
  public static final String	 PROPERTY_SCALE 	 = "Scale";
  /**
   * Holds the PROPERTY_SCALE_FACTOR
  */
  public static final String	 PROPERTY_SCALE_FACTOR 	 = "ScaleFactor";
  /**
   * Holds the PROPERTY_SCALE_SIGN
  */
  public static final String	 PROPERTY_SCALE_SIGN 	 = "ScaleSign";
  /**
   * Holds the PROPERTY_NEGATIVE_FORMAT
  */
  public static final String	 PROPERTY_NEGATIVE_FORMAT 	 = "NegativeFormat";
  /**
   * Holds the PROPERTY_DOLLAR_SIGN
  */
  public static final String	 PROPERTY_DOLLAR_SIGN 	 = "DollarSign";
  /**
   * Holds the PROPERTY_POSITIVE_FORMAT
  */
  public static final String	 PROPERTY_POSITIVE_FORMAT 	 = "PositiveFormat";
  /**
   * Holds the PROPERTY_CURRENCY_SYMBOL_USED
  */
  public static final String	 PROPERTY_CURRENCY_SYMBOL_USED= "CurrencySymbolUsed";
  /**
   * Holds the NUMBER_FORMAT_TYPE_NOT_SPECIFIED.
  */
  public static final int  NUMBER_FORMAT_TYPE_NOT_SPECIFIED = 6;

  /**
   * Holds the NUMBER_FORMAT_TYPE_NONE.
  */					  	
  public static final int  NUMBER_FORMAT_TYPE_NONE = 0;
  /**
   * Holds the NUMBER_FORMAT_TYPE_DEFAULT.
  */					  	
  public static final int  NUMBER_FORMAT_TYPE_DEFAULT = 1;
  /**
   * Holds the NUMBER_FORMAT_TYPE_NUMBER.
  */					  	
  public static final int  NUMBER_FORMAT_TYPE_NUMBER = 2;  
  /**
   * Holds the NUMBER_FORMAT_TYPE_CURRENCY.
  */					  	
  public static final int  NUMBER_FORMAT_TYPE_CURRENCY = 3;
  /**
   * Holds the NUMBER_FORMAT_TYPE_PERCENT.
  */					  	
  public static final int  NUMBER_FORMAT_TYPE_PERCENT = 4;
  /**
   * Holds the NUMBER_FORMAT_TYPE_CUSTOM.
  */					  	
  public static final int  NUMBER_FORMAT_TYPE_CUSTOM = 5;  
}
