/*
 * Provides a toolbar holding a fixed-width, editable combo box for font size. It offers sixteen
 * preset sizes from 8 to 72 and also accepts typed whole numbers up to 512 through a NumberEditor.
 * selectedAction checks whether the selected dataview component accepts font changes, stores it
 * and shows its current size. actionPerformed applies numeric entries through setFontSize, which
 * keeps the font's name and style and fires a "FontSize" property change. Lookups and writes try
 * title, subtitle and footnote handles first, then grid view styles, then graph page-item view
 * styles, then FontAttribute components. m_flag keeps programmatic combo updates from being
 * written back.
 */
package oracle.dss.dataView.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.border.Border;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * <p>
 * This class represents a Dataview tool that allows you to select a font size.
 * When a user selects the tool, a list of font sizes appear. A user can change
 * the font size of the selected component by selecting from the list.
 * </p>
 * 
 */
public class FontSizeTool extends javax.swing.JToolBar implements DataviewToolbarRollover, DataviewTool, ActionListener
{
    /**
     * Serves both as the property name fired by setFontSize and as the tooltip's resource key.
     */
    public final static String PROPERTY_FONT_SIZE = "FontSize";
    
  /**
   * Creates a font size tool.
   * 
   */
  public FontSizeTool() {
    super();
    
    m_fontSize = new javax.swing.JComboBox();
    
    int height;
    // The editor accepts only unsigned whole numbers. With a maximum of 512, a typed 600 fails
    // validateNumber.
    ne = new NumberEditor(null);
    ne.setMaximum(512);
    m_fontSize.setEditor(ne);
    // Adds the preset sizes. _SIZES_SIZE must equal the length of _SIZES, or this loop throws or
    // leaves some out.
    for (int i = 0; i < _SIZES_SIZE /*16*/; i++)
    {
      m_fontSize.addItem(_SIZES[i]);
    }
    m_fontSize.setEnabled(false);
    // The combo is editable so a size outside the presets, such as 13, can be typed.
    m_fontSize.setEditable(true);
    height = m_fontSize.getPreferredSize().height;
    // The combo is pinned to 45 pixels wide and the toolbar to 50, both at the combo's natural
    // height.
    m_fontSize.setMinimumSize(new java.awt.Dimension(45, height));
    m_fontSize.setMaximumSize(new java.awt.Dimension(45, height));
    m_fontSize.setPreferredSize(new java.awt.Dimension(45, height));
    m_fontSize.addActionListener(this);
    this.setMinimumSize(new java.awt.Dimension(50, height));
    this.setMaximumSize(new java.awt.Dimension(50, height));
    this.setPreferredSize(new java.awt.Dimension(50, height));
    add(m_fontSize);
    this.setBorder(null);
    
    // The bundle has to exist before the tooltip lookup on the next line.
    updateResourceBundle(java.util.Locale.getDefault());
    m_fontSize.setToolTipText(rBundle.getString(PROPERTY_FONT_SIZE));
  }

  /**
   * Overridden method - sets locale for the current view.
   *
   * @param locale  The locale.
   */
  public void setLocale(java.util.Locale locale) {
    super.setLocale(locale);
    // This is false only while JToolBar's constructor runs, before field initializers, when
    // m_fontSize is still null.
    if (!m_bSuperCalled)
        return;
    updateResourceBundle(locale);
    m_fontSize.setToolTipText(rBundle.getString(PROPERTY_FONT_SIZE));
  }

  /**
   * Sets the default font size.
   * 
   * @param size
   */
  public void setDefaultSize(int size)
  {
    // The size is boxed so it compares equal to the Integer presets. The ActionEvent this fires
    // can also apply the size to the selected component.
    m_fontSize.setSelectedItem(new Integer(size));
  }

  /**
   * Perform an action. Controls are updated according to user selection.
   * 
   * @param currentEvent
   * @param uiDataview
   * @param currentTool
   * 
   */
  public void selectedAction(ControllerEvent currentEvent, UIDataview uiDataview, ToolBar currentTool) {
    // A null dataview changes nothing. A null event still records the new dataview.
    if (uiDataview == null)
      return;
    m_currentDataview = uiDataview;
    if (currentEvent == null)
      return;
    // For graph dataviews, a handle whose component is null counts as no selection.
    if (currentEvent.getComponentHandle() != null
        && (!(m_currentDataview instanceof GraphAttribute) || currentEvent.getComponentHandle().getComponent() != null))
    {
      // m_flag is lowered because setSelectedItem fires an ActionEvent that would write the
      // current size back.
      m_flag = false;
      Object obj = currentEvent.getComponentHandle().getComponent();
      if (isEnabled(currentEvent.getComponentHandle()))
      {
        m_selectedObject = obj;
        m_selectedComponentHandle = currentEvent.getComponentHandle();
        m_fontSize.setEnabled(true);
        // getFontSize gives 0 when no case applies. An editable combo still shows that 0, because
        // it accepts items that are not in the list.
        int fontSize = getFontSize();
        m_fontSize.setSelectedItem(new Integer(fontSize));
      }
      else
      {
        m_fontSize.setEnabled(false);
        m_selectedObject = null;
        m_selectedComponentHandle = null;
      }
      m_flag = true;
    }
    else
    {
      m_selectedObject = null;
      m_selectedComponentHandle = currentEvent.getComponentHandle();
      m_fontSize.setEnabled(false);
    }
  }

  /**
   * Implements actions for JComboBox. JComboBox invokes this event.
   * 
   * @see javax.swing.JComboBox
   * 
   */
  public void actionPerformed(ActionEvent currentAction) {
    // Events raised during selectedAction's sync are skipped.
    if (!m_flag)
      return;
    if (currentAction == null)
      return;
    if (currentAction.getSource() == m_fontSize)
    {
      // The editable combo box may hold a non-numeric item;
      // only numeric items are applied.
      Object value = m_fontSize.getSelectedItem();
      // The editor returns whatever getNumber yields. Any non-Number item, such as null from an
      // empty field, is ignored.
      if (value instanceof Number)
        setFontSize(((Number)value).intValue());
    }
  }

  /**
   * Resource Bundle update
   *
   */
  private void updateResourceBundle(java.util.Locale locale) {
    // A null locale loads the bundle for the default locale.
    if (locale != null)
        rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale); 
    else
        rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
  }
  
  /**
   * Updates the tool.
   * 
   */
  public void update() 
  {
  }

  /**
   * Performs clean up when this class is no longer needed.
   * 
   * @see oracle.dss.dataView.DataviewTool#cleanUp
   * 
   */
  public void cleanUp() 
  {
      // After cleanUp, m_fontSize is null, so the tool must not receive further calls that touch
      // the combo.
      m_fontSize.removeAllItems();
      m_fontSize = null;
      ne = null;
  }

  /**
   * @see oracle.dss.dataView.gui.DataviewToolbarRollover#setRolloverIconEnabled
   */
  public void setRolloverIconEnabled(boolean bEnabled)
  {
      m_bRolloverIconEnabled = bEnabled;
  }

  /**
   * @see oracle.dss.dataView.gui.DataviewToolbarRollover#isRolloverIconEnabled
   */
  public boolean isRolloverIconEnabled()
  {
      return m_bRolloverIconEnabled;
  }

  /**
   * Follows the same three tests as the grid, graph and FontAttribute cases in getFontSize and
   * setFontSize.
   */
  private boolean isEnabled(ComponentHandle compHandle)
  {
    if (m_currentDataview instanceof GridViewAttribute
        && ((GridViewAttribute) m_currentDataview).getComponentViewStyle(compHandle) != null)
    {
      return true;
    }
    else
      if (m_currentDataview instanceof GraphAttribute && compHandle instanceof PageItemComponentHandle
          && ((GraphAttribute) m_currentDataview).getComponentViewStyle(compHandle) != null)
      {
        return true;
      }
      else
        if (compHandle.getComponent() instanceof FontAttribute)
        {
          return true;
        }
    return false;
  }

  /**
   * Returns 0 when no case applies. The grid case reads a non-null view style first and otherwise
   * falls back to a FontAttribute component.
   */
  private int getFontSize()
  {
    int fontSize = 0;
    if (m_selectedComponentHandle != null
        && (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE
            || m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE || m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE))
    {
      fontSize = ((DataviewTitles) m_selectedObject).getFont().getSize();
    }
    else
      if (m_currentDataview instanceof GridViewAttribute)
      {
        // A null view style falls through to the FontAttribute check.
        ViewStyle gridStyle = ((GridViewAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
        if (gridStyle != null)
          fontSize = gridStyle.getFontSize();
        else if (m_selectedObject instanceof FontAttribute)
          fontSize = ((FontAttribute) m_selectedObject).getFont().getSize();
      }
      else
        if (m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle
            && ((GraphAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
        {
          fontSize = ((GraphAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle)
              .getFontSize();
        }
        else
          if (m_selectedObject instanceof FontAttribute)
          {
            fontSize = ((FontAttribute) m_selectedObject).getFont().getSize();
          }
    return fontSize;
  }

  private void setFontSize(int size)
  {
    // The old size is captured before the write for the property change event.
    int oldValue = getFontSize();
    
    if (m_selectedComponentHandle != null
        && (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE
            || m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE || m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE))
    {
      // Only the size changes. For example, bold 10-point Arial with a size of 14 becomes bold
      // 14-point Arial.
      java.awt.Font ft = ((DataviewTitles) m_selectedObject).getFont();
      ((DataviewTitles)m_selectedObject).setFont(new java.awt.Font(ft.getName(), ft.getStyle(), size));
    }
    else
      if (m_currentDataview instanceof GridViewAttribute
          && ((GridViewAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
      {
        // A new ViewStyle carrying only the size is handed to applyViewStyle.
        ViewStyle absViewStyle = new ViewStyle();
        absViewStyle.setFontSize(size);
        ((GridViewAttribute) m_currentDataview).applyViewStyle(m_selectedComponentHandle, absViewStyle);
      }
      else
        if (m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle
            && ((GraphAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
        {
          ViewStyle absViewStyle = new ViewStyle();
          absViewStyle.setFontSize(size);
          ((GraphAttribute) m_currentDataview).applyViewStyle(m_selectedComponentHandle, absViewStyle);
        }
        else if (m_selectedObject instanceof FontAttribute)
        {
          java.awt.Font ft = ((FontAttribute) m_selectedObject).getFont();
          ((FontAttribute)m_selectedObject).setFont(new java.awt
              .Font(ft.getName(), ft.getStyle(), size));        }
        else
        {
          // component does not support font attribute
          return;
        }
    
    // The int overload sends no event when the old and new sizes are equal, such as 12 and 12.
    this.firePropertyChange(PROPERTY_FONT_SIZE, oldValue, size);
  }

  //
  // NumberEditor - a text field that restricts input to unsigned
  // integers up to a maximum value. It is used as the combo box editor.
  //
  static class NumberEditor extends NumberTextField implements ComboBoxEditor
  {
    final FontSizeTool fontSizeTool;
    /**
     * Configures the field to take unsigned, non-decimal input. Its setBorder(null) call resolves
     * to the empty override below.
     */
    public NumberEditor(FontSizeTool outer)
    {
      super();
      fontSizeTool = outer;
      setBorder(null);
      setSigned(false);
      setDecimal(false);
    }
      // Borders are ignored.
      public void setBorder(Border b)
      {
      }
      
    public Component getEditorComponent()
    {
      return this;
    }

    /**
     * Shows the combo's selected item as text; for example, Integer 12 shows "12" and null clears
     * the field.
     */
    public void setItem(Object anObject)
    {
      this.setText(anObject == null ? null : anObject.toString());
    }

    /**
     * Returns the field's parsed number, which actionPerformed tests with instanceof Number.
     */
    public Object getItem()
    {
      return getNumber();
    }

    public void selectAll()
    {
      super.selectAll();
      // Focus is requested after selecting, so the next keystroke replaces the whole entry.
      requestFocus();
    }

    public void setMaximum(int max)
    {
      // Stays 0 until this is called; the FontSizeTool constructor sets 512.
      _maximumValue = max;
    }

    public void addActionListener(ActionListener al)
    {
      super.addActionListener(al);
    }

    public void removeActionListener(ActionListener al)
    {
      super.removeActionListener(al);
    }

    /**
     * Rejects values above _maximumValue. With a maximum of 512, 600 returns false and 512 returns
     * true.
     */
    protected boolean validateNumber(Number number)
    {
      if (number.intValue() > _maximumValue)
        return false;
      return true;
    }
    private int _maximumValue;
  }
  
  /**
   * This is true except while selectedAction moves the combo to the component's current size.
   */
  protected boolean m_flag = true;

  protected Object m_selectedObject;

  protected ComponentHandle m_selectedComponentHandle;

  protected UIDataview m_currentDataview;

  JComboBox m_fontSize;
  
  private static final java.awt.Insets insets = new java.awt.Insets(0, 0, 0, 0);

  /**
   * The presets are Integer objects so they match the boxed sizes passed to setSelectedItem.
   */
  private Object _SIZES[] = { new Integer(8), new Integer(9), new Integer(10), new Integer(11), new Integer(12),
      new Integer(14), new Integer(16), new Integer(18), new Integer(20), new Integer(22), new Integer(24),
      new Integer(26), new Integer(28), new Integer(36), new Integer(48), new Integer(72) };

  private ResourceBundle rBundle;
  private boolean m_bSuperCalled = true;  // flag to prevent setLocale initialization
                                          // before components are constructed.

  private NumberEditor ne;
  protected boolean m_bRolloverIconEnabled;  // flag to determine if tool button icon rolls over an image.

  /**
   * Must equal the number of entries in _SIZES, because the constructor's loop runs to this bound.
   */
  private static final int _SIZES_SIZE = 16;
}
