/*
 * Provides a toolbar holding a fixed-width, non-editable combo box of the font family names
 * reported by the local graphics environment, so the user can change the font family of the
 * component selected in a dataview. selectedAction receives controller events, decides whether the
 * selected component accepts font changes, stores that selection and moves the combo to the
 * component's current name. actionPerformed then sends the chosen name through setFontName, which
 * rewrites the font and fires a "FontName" property change. Reading and writing test the same
 * cases in the same order: title, subtitle and footnote handles, then grid view styles, then graph
 * page-item view styles, then FontAttribute components. m_flag stops the combo from echoing
 * programmatic selections back as edits.
 */
package oracle.dss.dataView.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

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
 * This class represents a Dataview tool that allows the end user to select a
 * font name. When a user selects the tool, a list of all available font names
 * appears. The user can change the font name of the selected component by
 * selecting from the list.
 * </p>
 * 
 */
public class FontNameTool extends javax.swing.JToolBar implements DataviewToolbarRollover, DataviewTool, ActionListener
{
    /**
     * Serves both as the property name fired by setFontName and as the resource key for the
     * combo's tooltip text.
     */
    public final static String PROPERTY_FONT_NAME = "FontName";
    
  /**
   * Creates a font name tool.
   * 
   */
  public FontNameTool() {
    super();
    
    m_fontName = new javax.swing.JComboBox();
    
    java.awt.GraphicsEnvironment ge;
    int height;
    String[] fontFamilies;
    int len;

    // The family list is read once here, so fonts installed after construction never appear in the
    // combo.
    ge = java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment();
    fontFamilies = ge.getAvailableFontFamilyNames();
    len = 0;
    // If getLength throws IllegalArgumentException, len stays 0 and the combo starts with no
    // items.
    try
    {
      len = java.lang.reflect.Array.getLength(fontFamilies);
    } 
    catch (IllegalArgumentException illegalArgExce)
    {
    }
    for (int i = 0; i < len; i++)
    {
      m_fontName.addItem(fontFamilies[i]);
    }
    // Because the combo is not editable, only listed family names can be chosen. It stays disabled
    // until selectedAction finds a component that accepts fonts.
    m_fontName.setEditable(false);
    m_fontName.setEnabled(false);
    height = m_fontName.getPreferredSize().height;
    // Setting minimum, maximum and preferred size to 90 pixels pins the combo's width at its
    // natural height. The toolbar is pinned 5 pixels wider, at 95.
    m_fontName.setMinimumSize(new java.awt.Dimension(90, height));
    m_fontName.setMaximumSize(new java.awt.Dimension(90, height));
    m_fontName.setPreferredSize(new java.awt.Dimension(90, height));
    // Every selection change reaches actionPerformed, including changes made in code.
    m_fontName.addActionListener(this);
    this.setMinimumSize(new java.awt.Dimension(95, height));
    this.setMaximumSize(new java.awt.Dimension(95, height));
    this.setPreferredSize(new java.awt.Dimension(95, height));
    add(m_fontName);
    this.setBorder(null);
    
    // The bundle must be loaded before the tooltip lookup on the next line, or getString would run
    // on a null rBundle.
    updateResourceBundle(java.util.Locale.getDefault());
    m_fontName.setToolTipText(rBundle.getString(PROPERTY_FONT_NAME));
  }
  
  /**
   * Overridden method - sets locale for the current view.
   *
   * @param locale  The locale.
   */
  public void setLocale(java.util.Locale locale) {
    // JToolBar's constructor can call this before this class's field initializers run. At that
    // point m_bSuperCalled still has its default value of false and m_fontName is null, so the
    // early return skips the tooltip update.
    super.setLocale(locale);
    if (!m_bSuperCalled)
        return;
    updateResourceBundle(locale);
    m_fontName.setToolTipText(rBundle.getString(PROPERTY_FONT_NAME));
  }

  /**
   * Sets font name as default.
   */
  public void setDefaultName(String fName)
  {
      // setSelectedItem fires an ActionEvent. If m_flag is true and a component is selected, this
      // can also apply the name to that component.
      m_fontName.setSelectedItem(fName);
  }

  /**
   * Performs an action. Controls are updated according to the user selection.
   * 
   * @param currentEvent
   * @param uiDataview
   * @param currentTool
   * 
   */
  public void selectedAction(ControllerEvent currentEvent, UIDataview uiDataview, ToolBar currentTool) {
    int itemCount;
    // A null dataview leaves the stored one unchanged. A null event keeps the new dataview but
    // leaves the selection as it was.
    if (uiDataview == null)
      return;
    m_currentDataview = uiDataview;
    if (currentEvent == null)
      return;
    // For graph dataviews, a handle with no component counts as no selection. Other dataviews
    // accept a handle even when its component is null.
    if (currentEvent.getComponentHandle() != null
        && (!(m_currentDataview instanceof GraphAttribute) || currentEvent.getComponentHandle().getComponent() != null))
    {
      // m_flag is false while the combo moves to the component's current font. setSelectedIndex
      // fires an ActionEvent that would otherwise write the same name straight back through
      // setFontName.
      m_flag = false;
      Object obj = currentEvent.getComponentHandle().getComponent();
      if (isEnabled(currentEvent.getComponentHandle()))
      {
        m_selectedObject = obj;
        m_selectedComponentHandle = currentEvent.getComponentHandle();
        m_fontName.setEnabled(true);
        String fName = getFontName();
        itemCount = m_fontName.getItemCount();
        int i;
        // This is a linear search for the exact name from getFontName. For example, if "Dialog" is
        // at index 3, index 3 is selected.
        for (i = 0; i < itemCount; i++)
        {
          if (m_fontName.getItemAt(i).equals(fName))
          {
            m_fontName.setSelectedIndex(i);
            break;
          }
        }
        // When there is no match, including a null name, i ends equal to itemCount and the second
        // list entry is selected instead.
        if (i == itemCount)
        {
          m_fontName.setSelectedIndex(1);
        }
      }
      else
      {
        // An unsupported component disables the combo and clears the selection.
        m_fontName.setEnabled(false);
        m_selectedObject = null;
        m_selectedComponentHandle = null;
      }
      m_flag = true;
    }
    else
    {
      m_selectedObject = null;
      m_selectedComponentHandle = null;
      m_fontName.setEnabled(false);
    }
  }

  /**
   * Performs an action. This event is invoked from JComboBox.
   * 
   * @see javax.swing.JComboBox
   * 
   */
  public void actionPerformed(ActionEvent currentAction) {
    // Events raised while selectedAction syncs the combo are ignored.
    if (!m_flag)
      return;
    if (currentAction == null)
      return;
    if (currentAction.getSource() == m_fontName)
    {
      // The combo is not editable, so the selected item is one of the family-name Strings added in
      // the constructor.
      setFontName((String) m_fontName.getSelectedItem());
    }
  }

  /**
   * Updates the tool.
   * 
   */
  public void update() 
  {
  }

  
  private ImageIcon makeImage(String key) {
      try {
          Class cls = Class.forName("oracle.dss.dataView.gui.ToolBar");
          return new ImageIcon(oracle.bali.ewt.graphics.ImageUtils.getImageResource(cls, key));
      }
      catch (Throwable e) {
          throw sneakyThrow(e);
      }
  }

  // Rethrows the given throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
  }


  /**
   * Resource Bundle update
   *
   */
  private void updateResourceBundle(java.util.Locale locale) {
    // A null locale falls back to the default-locale lookup of the same bundle.
    if (locale != null)
        rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale); 
    else
        rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
  }

  /**
   * Performs clean up when this class is no longer needed.
   * 
   * @see oracle.dss.dataView.DataviewTool#cleanUp
   * 
   */
  public void cleanUp() 
  {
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
   * Returns true if a grid dataview has a view style for the handle, if a graph dataview has one
   * for a page-item handle, or if the handle's component implements FontAttribute.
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
   * Returns null when no case applies. Title, subtitle and footnote IDs are checked first, and
   * only they cast m_selectedObject to DataviewTitles.
   */
  private String getFontName()
  {
    String fontName = null;
    if (m_selectedComponentHandle != null
        && (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE
            || m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE || m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE))
    {
      fontName = ((DataviewTitles) m_selectedObject).getFont().getName();
    }
    else
      if (m_currentDataview instanceof GridViewAttribute)
      {
        // A null view style falls through to the FontAttribute check.
        ViewStyle gridStyle = ((GridViewAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
        if (gridStyle != null)
          fontName = gridStyle.getFontName();
        else if (m_selectedObject instanceof FontAttribute)
          fontName = ((FontAttribute) m_selectedObject).getFont().getName();
      }
      else 
        if (m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle
            && ((GraphAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
        {
          fontName = ((GraphAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle)
              .getFontName();
        }
        else if (m_selectedObject instanceof FontAttribute)
        {
          fontName = ((FontAttribute) m_selectedObject).getFont().getName();
        }
    return fontName;
  }

  private void setFontName(String fontName)
  {
    // The old name is read before anything changes, so the property change carries the previous
    // value.
    String oldValue = getFontName();
    
    if (m_selectedComponentHandle != null
        && (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE
            || m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE || m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE))
    {
      // Only the family changes; style and size are copied from the current font. For example,
      // bold 12-point Arial becomes bold 12-point Serif.
      java.awt.Font ft = ((DataviewTitles) m_selectedObject).getFont();
      ((DataviewTitles)m_selectedObject).setFont(new java.awt.Font(fontName, ft.getStyle(), ft.getSize()));
    }
    else 
      if (m_currentDataview instanceof GridViewAttribute
          && ((GridViewAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
      {
        // A new ViewStyle holding only the font name is passed to the grid's applyViewStyle.
        ViewStyle absViewStyle = new ViewStyle();
        absViewStyle.setFontName(fontName);
        ((GridViewAttribute) m_currentDataview).applyViewStyle(m_selectedComponentHandle, absViewStyle);
      }
      else 
        if (m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle
            && ((GraphAttribute) m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
        {
          ViewStyle absViewStyle = new ViewStyle();
          absViewStyle.setFontName(fontName);
          ((GraphAttribute) m_currentDataview).applyViewStyle(m_selectedComponentHandle, absViewStyle);
        }
        else if (m_selectedObject instanceof FontAttribute)
        {
          java.awt.Font ft = ((FontAttribute) m_selectedObject).getFont();
          ((FontAttribute)m_selectedObject).setFont(new java.awt.Font(fontName, ft.getStyle(), ft.getSize()));
        }
        else
        {
          // component does not support font attribute
          return;
        }
    
    // This is reached only when one of the four cases wrote the font. PropertyChangeSupport sends
    // no event when the old and new names are equal and non-null.
    this.firePropertyChange(PROPERTY_FONT_NAME, oldValue, fontName);
  }

  /**
   * This is true at all times except during selectedAction's programmatic update of the combo.
   */
  protected boolean m_flag = true;

  /**
   * Holds the component of the accepted handle. It is null when nothing that accepts fonts is
   * selected.
   */
  protected Object m_selectedObject;

  protected ComponentHandle m_selectedComponentHandle;

  protected UIDataview m_currentDataview;

  JComboBox m_fontName;

  private static final java.awt.Insets insets = new java.awt.Insets(0, 0, 0, 0);
  private ResourceBundle rBundle;
  private boolean m_bSuperCalled = true;  // flag to prevent setLocale initialization
                                          // before components are constructed.

  protected boolean m_bRolloverIconEnabled;  // flag to determine if tool button icon rolls over an image.
}
