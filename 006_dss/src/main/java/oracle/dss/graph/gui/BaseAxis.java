/*
 * Builds the shared Swing editor for one graph axis: a title text field with token insertion, a
 * show-axis check box, a title font button, and line thickness and line color choosers. Events
 * from these child controls come back to this panel as listener callbacks, which it turns into
 * property changes of its own and into per-property "changed" flags that record what was edited.
 * Font button edits are held as pending old and new values and fired together only when the font
 * dialog reports it was not cancelled. setGraph rebinds to another graph and clears the changed
 * flags, and cleanUp detaches the listeners before handing off to the base panel.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.Graph;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.gui.BIColorChoice;
import oracle.dss.util.gui.FontButton;
import oracle.dss.util.gui.InsertButton;
import oracle.dss.util.gui.LimitedTextDocument;
import oracle.dss.util.gui.ViewTextField;

/**
 * Abstract base for axis tabs; the panel registers itself as listener on its own child controls
 * and tells events apart by their source.
 */
public abstract class BaseAxis extends BasePanel implements PropertyChangeListener, ItemListener, ActionListener, CaretListener
{  /**
   * The resource bundle.
   */
  protected ResourceBundle    rBundle;

  /**
   * Field initializers run only after the superclass constructor returns, so this is false while
   * BasePanel's constructor runs and true from then on; setLocale reads it.
   */
  private boolean             m_bSuperCalled = true;

  /**
   * The token form of each insert-list item, in list order, handed to the title field's document.
   */
  private String[]            tokenArray;

  // Property names fired by this panel
  /**
   * This constant specifies a property change of the line width.
   */
  public static final String  PROPERTY_LINE_WIDTH = "LineWidth";

  /**
   * This constant specifies a property change of the axis color.
   */
  public static final String  PROPERTY_AXIS_COLOR = "AxisColor";

  /**
   * Fired with the old and new title text by caretUpdate and by actionPerformed.
   */
  public static final String  PROPERTY_AXIS_TITLE = "AxisTitle";

  /**
   * Fired with Boolean old and new values by itemStateChanged when the show-axis box toggles.
   */
  public static final String  PROPERTY_AXIS_VISIBLE = "AxisVisible";


  /**
   * Constructor
   */
  public BaseAxis(Graph graph)
  {
    // Set up the resource bundle
    super(graph);
    // Must run before the first rBundle.getString call below; it also creates m_numFormat.
    updateResourceBundle(graph.getLocale());

    // The main panel stacks, top to bottom, the title panel, a 15-pixel gap, the line panel,
    // another 15-pixel gap and the options label panel.
    m_mainPanel.setLayout(new BoxLayout(m_mainPanel, BoxLayout.Y_AXIS));
     // ************* CREATE COMPONENTS*************

    m_showAxis = new JCheckBox();
    // Bottom alignment keeps the check box and the button panels on a common bottom edge inside
    // the X_AXIS row.
    m_showAxis.setAlignmentY(Component.BOTTOM_ALIGNMENT);
    // The graph's token substitution feeds the insert button list, the title document's tokens and
    // the token text put in by actionPerformed.
    m_token = graph.getTokenSubstitution();

    m_insert = new InsertButton(m_token.getListItems());
    if (m_token != null)
    {
      // Replaces each list item in place with its token string, so tokenArray holds tokens in list
      // order.
      tokenArray = m_token.getListItems();
      for (int i=0; i<tokenArray.length; i++)
        tokenArray[i] = m_token.getToken(tokenArray[i]);
    }
    m_insert.setAlignmentY(Component.BOTTOM_ALIGNMENT);
    m_fontButton = new FontButton();
    m_fontButton.setCustomColorsEnabled(graph.isCustomColorsEnabled());
    m_fontButton.setAlignmentY(Component.BOTTOM_ALIGNMENT);

    // Sets the title font button's style, color and alignment masks; the alignment mask depends on
    // the graph type.
    initTitleFontButton(m_fontButton);

    m_fontButton.setPaneLocale(graph.getLocale());
    m_insert.setLocale(graph.getLocale());
    m_insert.setType(0);
    // Copies the foreground of the inherited m_label so these controls share its text color.
    m_showAxis.setForeground(m_label.getForeground());
    m_insert.setForeground(m_label.getForeground());
    m_fontButton.setForeground(m_label.getForeground());

    JPanel titleRowPanel = new JPanel();
    titleRowPanel.setLayout(new BoxLayout(titleRowPanel, BoxLayout.X_AXIS));
    titleRowPanel.add(m_showAxis);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    buttonPanel.setAlignmentY(Component.BOTTOM_ALIGNMENT);
    buttonPanel.add(m_insert);
    buttonPanel.add(Box.createHorizontalStrut(10));
    buttonPanel.add(m_fontButton);
     
    // Create a JPanel with a FlowLayout using ALIGN_RIGHT
    // and put in the button panel to get it over on X_AXIS
    JPanel buttonWrapPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
    buttonWrapPanel.setAlignmentY(Component.BOTTOM_ALIGNMENT);
    buttonWrapPanel.add(buttonPanel);
    titleRowPanel.add(buttonWrapPanel);

    // compute preferred size of titleRowPanel
    int w = m_showAxis.getPreferredSize().width + buttonPanel.getPreferredSize().width;
    int h = Math.max(buttonPanel.getPreferredSize().height, m_showAxis.getPreferredSize().height);
    titleRowPanel.setPreferredSize(new Dimension(w,h));
    titleRowPanel.setMinimumSize(titleRowPanel.getPreferredSize());
    // A screen-wide maximum with a fixed height lets BoxLayout stretch the row across but never
    // taller.
    titleRowPanel.setMaximumSize(new Dimension(getToolkit().getScreenSize().width,h));

    // The title text is capped at 1024 characters; actionPerformed relies on this same limit when
    // it places the caret.
    LimitedTextDocument ltd2 = new LimitedTextDocument(1024, tokenArray);
    // Seeds the title field with the unparsed text of the graph's UI footnote, passed through
    // getTokenString for display.
    String substitutedTitle = m_token.getTokenString(m_graph.getUIFootnote().getUnParseText());
    m_axisTitle = new ViewTextField(ltd2, substitutedTitle, 0);
    m_axisTitle.setComponentOrientation(getOrientation());
    m_axisTitle.setPreferredSize(new Dimension(400,25));
    m_axisTitle.setMinimumSize(m_axisTitle.getPreferredSize());
    // Maximum width is the screen width because we don't know better...

    m_axisTitle.setMaximumSize(new Dimension(getToolkit().getScreenSize().width,
                                              m_axisTitle.getPreferredSize().height));

    m_axisTitlePanel = new JPanel();
    m_axisTitlePanel.setLayout(new BoxLayout(m_axisTitlePanel, BoxLayout.Y_AXIS));
    m_axisTitlePanel.add(titleRowPanel);
    m_axisTitlePanel.add(Box.createVerticalStrut(5));
    m_axisTitlePanel.add(m_axisTitle);
    // Compute preferred size for title panel
    w = Math.max(titleRowPanel.getPreferredSize().width, m_axisTitle.getPreferredSize().width);
    h = titleRowPanel.getPreferredSize().height + 5 +
            m_axisTitle.getPreferredSize().height;

    m_axisTitlePanel.setPreferredSize(new Dimension(w, h));
    m_axisTitlePanel.setMinimumSize(m_axisTitlePanel.getPreferredSize());
    m_axisTitlePanel.setMaximumSize(new Dimension(getToolkit().getScreenSize().width, h));

    m_axisLinePanel = new JPanel();
    m_axisLinePanel.setLayout(new BoxLayout(m_axisLinePanel, BoxLayout.Y_AXIS));

    m_lineLabel = new JLabel();
    m_optionsLabel = new JLabel();

    m_optionsLabelPanel = new JPanel();
    m_optionsLabelPanel.setLayout(new BoxLayout(m_optionsLabelPanel, BoxLayout.Y_AXIS));
    m_optionsLabelPanel.add(m_optionsLabel);
    m_optionsLabelPanel.add(Box.createVerticalStrut(5));

    axisLinePanel = new JPanel();
    axisLinePanel.setLayout(new BoxLayout(axisLinePanel, BoxLayout.X_AXIS));

    // The same bundle string gives both the visible text, with its mnemonic marker stripped, and
    // the mnemonic key code.
    m_axisLineLabel1 = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Line thickness")));
    m_axisLineLabel1.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Line thickness")));
    m_lineWidth = new LineWidth();
    m_lineWidth.setForeground(m_label.getForeground());
    // Links the label to the line width control so that pressing the mnemonic moves focus there.
    m_axisLineLabel1.setLabelFor(m_lineWidth);

    m_lineWidthPanel = new JPanel();
    m_lineWidthPanel.setLayout(new BoxLayout(m_lineWidthPanel, BoxLayout.X_AXIS));
    m_lineWidthPanel.add(m_axisLineLabel1);
    m_lineWidthPanel.add(Box.createHorizontalStrut(12));
    m_lineWidthPanel.add(m_lineWidth);
    m_lineWidthPanel.add(Box.createHorizontalStrut(24));
    axisLinePanel.add(m_lineWidthPanel);

    m_axisLineLabel2 = new JLabel(StringUtils.stripMnemonic(rBundle.getString("Line color")));
    m_axisLineLabel2.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(rBundle.getString("Line color")));
    axisLinePanel.add(m_axisLineLabel2);
    axisLinePanel.add(Box.createHorizontalStrut(12));
    m_colorButton = new BIColorChoice();
    // Custom colors follow the graph setting, as they do for the font button above.
    m_colorButton.setCustomColorsEnabled(graph.isCustomColorsEnabled());
    m_axisLineLabel2.setLabelFor(m_colorButton);
    axisLinePanel.add(m_colorButton);

    m_axisLinePanel.add(m_lineLabel);
    m_axisLinePanel.add(Box.createVerticalStrut(5));
    m_axisLinePanel.add(axisLinePanel);

    m_mainPanel.add(m_axisTitlePanel);

    // Vertical gap above the line panel
    m_axisLineSeparatorPanel = new JPanel();
    m_axisLineSeparatorPanel.setLayout(new BoxLayout(m_axisLineSeparatorPanel, BoxLayout.Y_AXIS));
    m_axisLineSeparatorPanel.add(Box.createVerticalStrut(15));
    m_mainPanel.add(m_axisLineSeparatorPanel);

    m_mainPanel.add(m_axisLinePanel);

    m_optionSeparatorPanel = new JPanel();
    m_optionSeparatorPanel.setLayout(new BoxLayout(m_optionSeparatorPanel, BoxLayout.Y_AXIS));
    m_optionSeparatorPanel.add(Box.createVerticalStrut(15));

    m_mainPanel.add(m_optionSeparatorPanel);
    m_mainPanel.add(m_optionsLabelPanel);

    // Left-align the title row, the title field and the line editor panel
    // so that they line up vertically
    titleRowPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_axisTitle.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_lineLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    axisLinePanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_optionsLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    m_optionsLabelPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

    // The width is the widest of the title, line and options label panels, plus 10 pixels on each
    // side. For example, 400, 350 and 120 give 420.
    int width = 0;
    if (width < m_axisTitlePanel.getPreferredSize().width)
      width =  m_axisTitlePanel.getPreferredSize().width;
    if (width < m_axisLinePanel.getPreferredSize().width)
      width = m_axisLinePanel.getPreferredSize().width;
    if (width < m_optionsLabelPanel.getPreferredSize().width)
      width = m_optionsLabelPanel.getPreferredSize().width;

    width = width + 10 + 10;

    // The height is the main panel's preferred height plus the inherited label's height and 35
    // pixels of fixed padding.
    h = m_mainPanel.getPreferredSize().height
      + m_label.getPreferredSize().height + 10 + 10 + 15;

    // Fixed here and returned by both getPreferredSize and getMinimumSize; nothing in this class
    // recomputes it later.
    prefSize = new Dimension(width, h);

    // Listeners are attached only after every control is built; cleanUp removes each of them.
    m_fontButton.addPropertyChangeListener(this);
    m_colorButton.addPropertyChangeListener(this);
    m_lineWidth.addItemListener(this);
    m_showAxis.addItemListener(this);
    m_axisTitle.addCaretListener(this);
    m_insert.addActionListener(this);
    //get the Graph pane translation
    m_applicationName = rBundle.getString("Graph");
  }

  public void setGraph(Graph graph)
  {
    // Rebinds the panel to another graph, then refreshes the graph-dependent parts built in the
    // constructor.
    super.setGraph(graph);
     // we need to reset the token substitution from the graph
    m_token = graph.getTokenSubstitution();
    // we need to set the tokens to m_insert combo box
    m_insert.removeActionListener(this);
    // The action listener is removed while the model is swapped, so an action event raised during
    // the swap does not reach actionPerformed and insert a token into the title.
    m_insert.setModel(new DefaultComboBoxModel(m_token.getListItems()));
    m_insert.addActionListener(this);
    // also need to initialize the m_fontButton mask
    initTitleFontButton(m_fontButton);
    // need to reset all the changed flags to false
    m_bLineWidthChanged = false;
    m_bLineColorChanged = false;
    m_bTitleVisibleChanged = false;
    m_bTitleFontNameChanged = false;
    m_bTitleFontBoldChanged = false;
    m_bTitleFontItalicChanged = false;
    m_bTitleFontUnderlineChanged = false;
    m_bTitleFontSizeChanged = false;
    m_bTitleAlignmentChanged = false;
    m_bTitleFontColorChanged = false;
    m_bTitleRotationChanged = false;
    m_bLabelFontNameChanged = false;
    m_bLabelFontBoldChanged = false;
    m_bLabelFontItalicChanged = false;
    m_bLabelFontUnderlineChanged = false;
    m_bLabelFontSizeChanged = false;
    m_bLabelAlignmentChanged = false;
    m_bLabelFontColorChanged = false;
    m_bLabelRotationChanged = false;
    m_bTitleTextChanged = false;
    m_colorButton.setCustomColorsEnabled(graph.isCustomColorsEnabled());
  }
  

  /**
   * Set the color palette of the title font button
   * @param colorPalette  the color palette
   */
  public void setColorPalette(Color [][] colorPalette)
  {
    // A non-null palette is converted to an ArrayTwoDModel and marks the palette as set; null
    // clears both.
    if (colorPalette != null)
    {
      // convert the double array to an array model
      m_colorPalette = FontButton.getArrayTwoDModel(colorPalette);
      m_bColorPaletteSet = true;
    }
    else
    {
      m_bColorPaletteSet = false;
      m_colorPalette = null;
    }

    // The font button gets the same model, or null.
    m_fontButton.setColorPalette(m_colorPalette);

    // need to change the color palatte of the color button
    if (m_lColor != null)
    {
      // Before the palette is swapped, the first cell of the current palette, at row 0 and column
      // 0, is selected.
      m_colorButton.setSelectedColor((Color)m_colorButton.getColorPalette().getData(0,0));
      m_colorButton.setColorPalette(m_colorPalette);
      // Set the color value
      if (!m_bColorPaletteSet)
      {
        // now check if the m_lColor is part of the old color button palette
        if (!BIColorChoice.isColorInPalette(m_colorButton.getColorPalette(), m_lColor))
          m_colorButton.setColorPalette(
            FontButton.getNewColorPalette(m_colorButton.getColorPalette(), m_lColor, m_bColorPaletteSet));
        m_colorButton.setSelectedColor(m_lColor);
      }
      else
      {
        // With a palette set, the nearest palette entry is selected instead of the exact line
        // color.
        Color clr = m_colorButton.getClosestColor(m_lColor);
        m_colorButton.setSelectedColor(clr);
      }
    }
    m_colorButton.setColorPalette(m_colorPalette);
  }


  /**
   * Get the color palette of the title font button
   * @return Color[][] array of palette
   */
  public Color [][] getColorPalette()
  {
    // Converts the color button's current model back into a two-dimensional Color array.
    return FontButton.getColorArray(m_colorButton.getColorPalette());
  }
  /**
   * Set the name of the application
   * @param appName  the name of the application
   */
  public void setApplicationName(String appName)
  {
    m_applicationName = appName;
  }

  /**
   * get the name of the application
   * @return String the name of the application
   */
  public String getApplicationName()
  {
    return m_applicationName;
  }

  /**
   * Sets the error handler used for reporting errors.
   * @param eh The error handler used for reporting errors.
   */
  public void setErrorHandler(ErrorHandler eh)
  {
    m_eh = eh;
  }

  /**
   * Gets the error handler used for reporting errors.
   * return m_eh the ErrorHandler
   */
  public ErrorHandler getErrorHandler()
  {
    return m_eh;
  }

  /**
   * Sets the insert button visible attribute of the the tab.
   * @param insertButtonVisible whether the insert button is visible
   */
  public void setInsertButtonVisible(boolean insertButtonVisible)
  {
    // Hides or shows the button and records the flag that isInsertButtonVisible reports.
    m_insert.setVisible(insertButtonVisible);
    this.insertButtonVisible = insertButtonVisible;
  }

  /**
   * Checks whether the insert button is visible or not.
   * return true or false whether the insert button is visible or not
   */
  public boolean isInsertButtonVisible()
  {
    return this.insertButtonVisible;
  }



  ///////////////////////////////////////////////////////////////
  /**
   * Update the configuration based on Locale.
   */
  protected void updateResourceBundle(Locale locale)
  {
    // A null locale falls back to the default-locale bundle and number format.
    if (locale != null)
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", locale);
      m_numFormat = NumberFormat.getNumberInstance(locale);
    }
    else
    {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
      m_numFormat = NumberFormat.getNumberInstance();
    }
    // Numbers are always shown with exactly two decimals, for example 1.5 as "1.50" in an English
    // locale.
    m_numFormat.setMinimumFractionDigits(2);
    m_numFormat.setMaximumFractionDigits(2);
  }

  /**
   * Returns true only for the graph type codes listed in the switch, and false for every other
   * type.
   */
  protected boolean isGraphHorizontal()
  {
     switch(m_graph.getGraphType())
     {
       case 24:
       case 25:
       case 26:
       case 27:
       case 28:
       case 29:
       case 30:
       case 36:
       case 37:
       case 38:
       case 39:
       case 40:
       case 48:
       case 49:
       case 50:
       case 51:
       case 52:
       case 53:
       case 54:
         return true;

       default:
         return false;

     }

  }

  /**
   * Initialize the m_fontButton mask
   */
  protected void initTitleFontButton(FontButton tempFontButton) {

    // bold, italic and underline
    int styleMask    = 7;

    // font color
    int componentMask = 1;
    // The title font button shows no alignment buttons unless the graph type code is above 14, in
    // which case mask 30 is used.
    int buttonMask = 0;

    // need to limit the number of buttons
    if (m_graph.getGraphType() > 14)
      buttonMask =  30;
    tempFontButton.setAlignmentButtonMask(buttonMask);
    tempFontButton.setStyleButtonMask(styleMask);
    tempFontButton.setColorComponentMask(componentMask);
  }

  /**
   * Initialize the m_fontButton mask
   */
  protected void initFontButton(FontButton tempFontButton) {
    // bold, italic and underline
    int styleMask    = 7;

    // Label font buttons never get alignment buttons; unlike title buttons, they do get a rotation
    // mask.
    int buttonMask   = 0;

    // font color
    int componentMask = 1;

    int rotationMask   = 14;
    tempFontButton.setStyleButtonMask(styleMask);
    tempFontButton.setAlignmentButtonMask(buttonMask);
    tempFontButton.setColorComponentMask(componentMask);
    tempFontButton.setRotationButtonMask(rotationMask);
  }

  /**
   * Maps axis alignment 0, 1 and 2 to font button values 1, 2 and 3; any other input gives 0. For
   * example, 2 becomes 3.
   */
  protected int convertToFontButtonConstants(int alignment)
  {
    int hAlignment = 0;
    switch(alignment) {
       case 0:
         hAlignment = 1;
         break;
       case 1:
         hAlignment = 2;
         break;
       case 2:
         hAlignment = 3;
         break;
    }
    return hAlignment;
  }

  /**
   * The reverse of convertToFontButtonConstants: 1, 2 and 3 become 0, 1 and 2; anything else gives
   * -1.
   */
  protected int convertFromFontButtonConstants(int fontAlignment)
  {
    int alignment = -1;
    switch(fontAlignment) {
       case 1:
         alignment = 0;
         break;
       case 2:
         alignment = 1;
         break;
       case 3:
         alignment = 2;
         break;
    }
    return alignment;
  }

  public void setLocale(Locale locale)
  {
    // The super call always runs first; the rest waits until this class's fields exist.
    super.setLocale(locale);
    // During BasePanel's constructor this flag is still false, so a setLocale call made from there
    // returns before m_insert has been created.
    if (!m_bSuperCalled)
      return;
    // Reloads the bundle and number format for the new locale; labels already built keep the text
    // they were created with.
    updateResourceBundle(locale);
    m_insert.setLocale(locale);
  }
  /**
   * Gets the preferred size.
   * @return The size JComponent likes most.
   */
  public Dimension getPreferredSize()
  {
    // Returns the size fixed in the constructor, whatever the current contents are.
    return prefSize;
  }

  /**
   * Determines the minimum size.
   * @return The size JComponent wouldn't like any less than.
   */
  public Dimension getMinimumSize()
  {
    // Minimum equals preferred, so layouts never shrink this panel below its computed size.
    return getPreferredSize();
  }

  ///////////////////////////////////////////////////////////////
  // CaretListener listener
  ///////////////////////////////////////////////////////////////
  /**
   * This method gets called whenever the text in component
   * changes.
   * @param e The caret event.
   */
  public void caretUpdate(CaretEvent e)
  {
    // axis title text field
    if (e.getSource() == m_axisTitle)
    {
      // Caret events also come from caret moves that do not change the text; firePropertyChange
      // does not notify listeners when the old and new values are equal and non-null.
      String newLabel = m_axisTitle.getText();
      // A non-empty title checks the show-axis box and an empty one unchecks it; setSelected
      // raises an item event only on a real toggle, and itemStateChanged then fires
      // PROPERTY_AXIS_VISIBLE.
      if (newLabel.length() > 0)
      {
        m_showAxis.setSelected(true);
        firePropertyChange(PROPERTY_AXIS_TITLE, m_oldAxisTitle, newLabel);
        m_oldAxisTitle = newLabel;
        m_bTitleTextChanged = true;
      }
      else
      {
         m_showAxis.setSelected(false); // uncheck axis visibility
         firePropertyChange(PROPERTY_AXIS_TITLE, m_oldAxisTitle, newLabel);
         m_bTitleTextChanged = true;
      }
    }
  }

  ////////////////////////////////////////////////////////
  // ItemListener
  ////////////////////////////////////////////////////////

  /**
   * Overridden <code>ItemListener</code> method.
   */
  public void itemStateChanged(ItemEvent e)
  {
    // For m_lineWidth only SELECTED events count, so the deselection of the previous entry fires
    // nothing and each pick produces one change.
    if( e.getStateChange() == ItemEvent.SELECTED )
    {
      if (e.getSource() == m_showAxis)
      {
        // Boolean old and new values, so listeners can read the new visibility from the event.
        firePropertyChange(PROPERTY_AXIS_VISIBLE, false, true);
        m_bTitleVisibleChanged = true;
      }
      else
      if (e.getSource() == m_lineWidth)
      {
        int newIndex = m_lineWidth.getSelectedIndex();
        // The value fired is the selected index, not a width; m_oldLineWidth keeps it as the old
        // value for the next change.
        firePropertyChange(PROPERTY_LINE_WIDTH, m_oldLineWidth, newIndex);
        m_oldLineWidth = newIndex;
        m_bLineWidthChanged = true;
      }
    }
    else
    if( e.getStateChange() == ItemEvent.DESELECTED && e.getSource() == m_showAxis)
    {
      firePropertyChange(PROPERTY_AXIS_VISIBLE, true, false);
      m_bTitleVisibleChanged = true;
    }


  }


  /**
   * Overridden <code>PropertyChangeListener</code> method.
   * This method takes the change events fired off by the FontButton and
   * the color button and passes them on as property changes of this panel.
   *
   * @param e the <code>PropertyChangeEvent</code>
   */


  public void propertyChange(PropertyChangeEvent e)
  {
    // Events from m_fontButton count as title edits; any other non-color source counts as a label
    // font editor and sets the m_bLabel flags.
    boolean b_isTitle = false;
    // line color changed
    if (e.getSource() == m_colorButton)
    {
      // Only the selectedColor property matters, and the early return keeps color button events
      // out of the font handling below.
      if (e.getPropertyName().equals("selectedColor"))
      {
        Color lColor = m_colorButton.getSelectedColor();
        // Repaints the line width choices in the new line color.
        m_lineWidth.setCellColor(lColor);
        firePropertyChange(PROPERTY_AXIS_COLOR, m_oldAxisColor, lColor);
        m_oldAxisColor = lColor;
        m_bLineColorChanged = true;
      }

      return;
    }

    if (e.getSource() == m_fontButton)
    {
      b_isTitle = true;
    }

    String propName = e.getPropertyName();
    // The Font Dialog was accepted, so pass on the pending changes
    if (propName == "fontDialogCancelled" &&
        ((Boolean)e.getNewValue()).booleanValue() == false)
    {
      if (m_bFontNameChange)
      {
        firePropertyChange("fontName", m_oldFontName, m_newFontName);
        if (b_isTitle)
        {
          // Previews the new font name in the title field, keeping m_font's style and the field's
          // current size.
          m_font = new Font(m_newFontName, m_font.getStyle(), m_axisTitle.getFont().getSize());
          m_axisTitle.setFont(m_font);
          m_bTitleFontNameChanged = true;
        }
        else
          m_bLabelFontNameChanged = true;
        m_bFontNameChange = false;
      }

      if (m_bFontStyleChange)
      {
        firePropertyChange("fontStyle",  m_oldFontStyle, m_newFontStyle);

        // The XOR leaves the style bits that differ. For example, old 1 and new 6 give 7, so the
        // bold (1), italic (2) and underline (4) flags are all set.
        int changedValue = m_oldFontStyle ^ m_newFontStyle;
        if (b_isTitle)
        {
          // For style values up to 7, a value of 4 or more means the underline bit is set.
          if (m_newFontStyle >= 4)
            m_axisTitle.setUnderline(true);
          else
            m_axisTitle.setUnderline(false);
          boolean toBold = false;
          boolean toItalic = false;
          if ((m_newFontStyle & 1) != 0)
            toBold = true;

          if ((m_newFontStyle & 2) != 0)
            toItalic = true;

          // m_font keeps the raw style, underline bit included, while the field's font gets only
          // bold and italic through ViewStyle.fontStyle; underline is shown through setUnderline.
          m_font = new Font(m_font.getName(), m_newFontStyle, m_axisTitle.getFont().getSize());
          m_axisTitle.setFont(new Font(m_font.getName(),
                                     ViewStyle.fontStyle(toBold, toItalic),
                                     m_axisTitle.getFont().getSize()
                                      ));

          if ((changedValue & 1) != 0)
            m_bTitleFontBoldChanged = true;
          if ((changedValue & 2) != 0)
            m_bTitleFontItalicChanged = true;
          if ((changedValue & 4) != 0)
            m_bTitleFontUnderlineChanged = true;
        }
        else
        {
          if ((changedValue & 1) != 0)
            m_bLabelFontBoldChanged = true;
          if ((changedValue & 2) != 0)
            m_bLabelFontItalicChanged = true;
          if ((changedValue & 4) != 0)
            m_bLabelFontUnderlineChanged = true;
        }

        m_bFontStyleChange = false;
      }

      if (m_bFontSizeChange)
      {
        // The size change is passed on and flagged, but the title field keeps its current font
        // size.
        firePropertyChange("fontSize", m_oldFontSize, m_newFontSize);
        m_bFontSizeChange = false;
        if (b_isTitle)
          m_bTitleFontSizeChanged = true;
        else
          m_bLabelFontSizeChanged = true;
      }

      if (m_bHorizontalAlignmentChange)
      {
        firePropertyChange("fontHorizontalAlignment", m_oldHAlignment, m_newHAlignment);
        if (b_isTitle)
        {
          // The title field takes the font button's alignment value as it stands.
          m_axisTitle.setHorizontalAlignment(m_newHAlignment);
          m_bTitleAlignmentChanged = true;
        }
        else
          m_bLabelAlignmentChanged = true;
        m_bHorizontalAlignmentChange = false;
      }

      if (m_bFontColorChange)
      {
        firePropertyChange("fontColor", m_oldFontColor, m_newFontColor);
        if (b_isTitle)
        {
          m_axisTitle.setForeground(m_newFontColor);
          m_bTitleFontColorChanged = true;
        }
        else
          m_bLabelFontColorChanged = true;
        m_bFontColorChange = false;
      }
      if (m_bFontBackgroundColorChange)
      {
        firePropertyChange("fontBackgroundColor", m_oldFontBackgroundColor, m_newFontBackgroundColor);
        // Background color has no title or label changed flag; only its pending flag is cleared.
        if (b_isTitle)
            m_axisTitle.setBackground(m_newFontBackgroundColor);
        m_bFontBackgroundColorChange = false;
      }
      if (m_bTextRotationChange)
      {
        firePropertyChange("textRotation", m_oldRotation, m_newRotation);
        m_bTextRotationChange = false;
        if (b_isTitle)
          m_bTitleRotationChanged = true;
        else
          m_bLabelRotationChanged = true;
      }
      // need to repaint the Axis title
      m_axisTitle.repaint();
    }

    // Only the first event of a series stores the old value, while later ones just update the new
    // value. For example, 1 to 2 and then 2 to 3 is later fired once as 1 to 3.
    if (propName == "fontHorizontalAlignment")
    {
      Integer oldHAlignmentInt = (Integer) e.getOldValue();
      Integer newHAlignmentInt = (Integer) e.getNewValue();
      if (!m_bHorizontalAlignmentChange)
        m_oldHAlignment = oldHAlignmentInt.intValue();
      m_newHAlignment = newHAlignmentInt.intValue();
      // The pending flag is set when this event's own old value differs from its new one, and it
      // stays set even if a later event returns to the starting value.
      if (oldHAlignmentInt.intValue() != m_newHAlignment)
        m_bHorizontalAlignmentChange = true;
    }
    if (propName == "fontColor")
    {
      if (!m_bFontColorChange)
        m_oldFontColor = (Color) e.getOldValue();
      m_newFontColor = (Color) e.getNewValue();
      // Colors are compared by reference here, so a distinct Color object with the same RGB value
      // also sets the pending flag.
      if ((Color) e.getOldValue() != m_newFontColor)
         m_bFontColorChange = true;
    }
    if (propName == "fontBackgroundColor")
    {
      if (!m_bFontBackgroundColorChange)
        m_oldFontBackgroundColor = (Color) e.getOldValue();
      m_newFontBackgroundColor = (Color) e.getNewValue();
      if ((Color) e.getOldValue() != m_newFontBackgroundColor)
         m_bFontBackgroundColorChange = true;
    }

    if (propName == "fontName")
    {
      String oldFontName = (String) e.getOldValue();
      if (!m_bFontNameChange)
        m_oldFontName = oldFontName;
      m_newFontName = (String) e.getNewValue();
      if (oldFontName != m_newFontName)
         m_bFontNameChange = true;
    }
    if (propName == "fontStyle")
    {
      Integer oldFontStyleInt = (Integer) e.getOldValue();
      if (!m_bFontStyleChange)
        m_oldFontStyle = oldFontStyleInt.intValue();
      m_newFontStyle = ((Integer) e.getNewValue()).intValue();
      if (oldFontStyleInt.intValue() != m_newFontStyle)
         m_bFontStyleChange = true;
    }
    if (propName == "fontSize")
    {
      Integer oldFontSizeInt = (Integer) e.getOldValue();
      if (!m_bFontSizeChange)
        m_oldFontSize = oldFontSizeInt.intValue();
      // Auto-unboxing turns the Integer into m_newFontSize.
      m_newFontSize = (Integer) e.getNewValue();
      if (oldFontSizeInt.intValue() != m_newFontSize)
         m_bFontSizeChange = true;
    }

    if (propName == "textRotation")
    {
      Integer oldRotationInt = (Integer) e.getOldValue();
      Integer newRotationInt = (Integer) e.getNewValue();
      if (!m_bTextRotationChange)
        m_oldRotation = oldRotationInt.intValue();
      m_newRotation = newRotationInt.intValue();
      if (oldRotationInt.intValue() != m_newRotation)
         m_bTextRotationChange = true;
    }

  }

  /**
   * Bitmask made from the constants below; this class only stores and returns it.
   */
  public void setErrorTypes(int errorTypes)
  {
    m_errorTypes = errorTypes;
  }

  public int getErrorTypes()
  {
    return m_errorTypes;
  }


  /**
   * This method is used to process the Action events.
   * This is implemented to enable reacting to the user action of selecting a
   * given token.
   */

  public void actionPerformed(ActionEvent e)
  {
    String selectedToken;
    if (e.getSource() == m_insert)
    {
      // A null selection inserts nothing.
      selectedToken = m_insert.getSelectedItem();
      if (selectedToken != null)
      {
        String originalStr = m_axisTitle.getText();
        // Splits the title at the caret, for example "ab" with the caret at 1 into "a" and "b".
        String leftStr =  originalStr.substring(0, m_axisTitle.getCaretPosition());

        String rightStr = originalStr.substring(m_axisTitle.getCaretPosition(), originalStr.length());

        // Puts the token at the caret. With the text "ab", the caret at 1 and token T, the result
        // is "aTb" and the caret moves to 2.
        String unParsedStr = new StringBuffer(leftStr).append(m_token.getToken(selectedToken)).append(rightStr).toString();
        // Fired before setText; the caret events that setText raises then go through caretUpdate.
        firePropertyChange(PROPERTY_AXIS_TITLE, originalStr, unParsedStr);
        String displayStr = new StringBuffer(leftStr).append(m_token.getToken(selectedToken)).toString();

        m_axisTitle.setText(unParsedStr);
        m_axisTitle.requestFocus();
        // place the caret after the inserted token, or at the end if the text was cut off
        if (displayStr.length() > 1024) {
          m_axisTitle.setCaretPosition(m_axisTitle.getText().length());
        }
        else
          m_axisTitle.setCaretPosition(displayStr.length());
      }
    }
  }

  public void cleanUp()
  {
    // Breaks the label's link to m_lineWidth before that control is removed and released.
    m_axisLineLabel1.setLabelFor(null);
    axisLinePanel.remove(m_lineWidth);
    m_lineWidth.removeItemListener(this);
    m_lineWidth.cleanUp();
    m_lineWidth = null;
    m_fontButton.removePropertyChangeListener(this);
    m_colorButton.removePropertyChangeListener(this);
    m_showAxis.removeItemListener(this);
    m_axisTitle.removeCaretListener(this);
    m_insert.removeActionListener(this);
    // Removes the inherited component listener from the main panel and drops the reference before
    // the base cleanup runs.
    m_mainPanel.removeComponentListener(m_componentListener);
    m_componentListener = null;
    super.cleanUp();

  }
////////////////////////////////////////////////////////////////////////////////////
 // constants for error messages
  public static final int      ALL_ERRORS_AND_WARNINGS = 0xFFFF;
  public static final int      NONE        = 0x0000;
  public static final int      ALL_ERRORS  = 0x0001;
  public static final int      WARNINGS    = 0x0002;
  public static final int      NON_DATA_ERRORS  = 0x0004;


  // Protected attributes.
  protected int m_errorTypes = ALL_ERRORS_AND_WARNINGS;

  protected ErrorHandler        m_eh;

  /**
   * Temporary variables used for the FontButton to store values before sending
   * change events to the propertyChangeSupport mechanism.
   */
  protected Color               m_oldFontColor;
  protected Color               m_newFontColor;

  protected Color               m_oldFontBackgroundColor;
  protected Color               m_newFontBackgroundColor;

  /**
   * Line color that setColorPalette keeps selected or matches; it is not assigned in this class.
   */
  protected Color               m_lColor;
  protected TokenSubstitution   m_token;
  // default to locale specific,
  protected NumberFormat        m_numFormat;



  protected JCheckBox           m_showAxis;
  protected InsertButton        m_insert;

  protected FontButton          m_fontButton;
  protected ViewTextField          m_axisTitle;


  protected JPanel              m_axisTitlePanel;

  protected JPanel              m_axisLinePanel;
  protected JLabel              m_lineLabel;
  protected JLabel              m_optionsLabel;

  protected JLabel              m_axisLineLabel1;
  protected LineWidth           m_lineWidth;
  protected JPanel              m_lineWidthPanel;

  protected BIColorChoice             m_colorButton;

  protected int                 m_alignment;
  /**
   * Title font as last accepted, holding the raw style bits that may include underline.
   */
  protected Font                m_font;

  /**
   * The last values fired, used as the old value in the next change event.
   */
  protected Color               m_oldAxisColor;
  protected String              m_oldAxisTitle;
  protected int                 m_oldLineWidth;
  protected JLabel              m_axisLineLabel2;

  //Flags indicating whether changes have taken place since
  // the last apply or ok was called in the Dlg
  protected boolean             m_bFontNameChange;
  /**
   * Pending flags: set when a font button event records a change, and cleared when the accepted
   * dialog fires it.
   */
  protected boolean             m_bFontStyleChange;
  protected boolean             m_bFontSizeChange;
  protected boolean             m_bHorizontalAlignmentChange;
  protected boolean             m_bFontColorChange;
  protected boolean             m_bFontBackgroundColorChange;
  protected boolean             m_bTextRotationChange;

  /**
   * True only while setColorPalette holds a non-null palette.
   */
  protected boolean             m_bColorPaletteSet;

  /**
   * Changed flags: each is set when its property is fired, and setGraph clears them all.
   */
  protected boolean             m_bLineWidthChanged;
  protected boolean             m_bLineColorChanged;
  protected boolean             m_bTitleVisibleChanged;
  protected boolean             m_bTitleFontNameChanged;
  protected boolean             m_bTitleFontBoldChanged;
  protected boolean             m_bTitleFontItalicChanged;
  protected boolean             m_bTitleFontUnderlineChanged;
  protected boolean             m_bTitleFontSizeChanged;
  protected boolean             m_bTitleAlignmentChanged;
  protected boolean             m_bTitleFontColorChanged;
  protected boolean             m_bTitleRotationChanged;
  protected boolean             m_bTitleTextChanged;
  protected boolean             m_bLabelFontNameChanged;
  protected boolean             m_bLabelFontBoldChanged;
  protected boolean             m_bLabelFontItalicChanged;
  protected boolean             m_bLabelFontUnderlineChanged;
  protected boolean             m_bLabelFontSizeChanged;
  protected boolean             m_bLabelAlignmentChanged;
  protected boolean             m_bLabelFontColorChanged;
  protected boolean             m_bLabelRotationChanged;

  protected JPanel              axisLinePanel;
  protected JPanel              m_optionsLabelPanel;
  protected JPanel              m_axisLineSeparatorPanel;
  protected JPanel              m_optionSeparatorPanel;

  /**
   * The palette model shared by the font button and the color button, or null.
   */
  protected ArrayTwoDModel      m_colorPalette;


  protected String              m_oldFontName;
  protected String              m_newFontName;
  protected String              m_applicationName;

  protected int                 m_oldFontStyle;
  protected int                 m_newFontStyle;
  protected int                 m_oldFontSize;
  protected int                 m_newFontSize;
  /**
   * Pending alignment and rotation values collected between font button events and the dialog
   * acceptance.
   */
  protected int                 m_oldHAlignment;
  protected int                 m_newHAlignment;
  protected int                 m_oldRotation;
  protected int                 m_newRotation;


  /**
   * Computed once in the constructor.
   */
  protected Dimension           prefSize;


  // whether the insert button is shown
  protected boolean             insertButtonVisible = true;


};
