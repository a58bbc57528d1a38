/*
 * A Swing toggle button that shows and changes the underline setting of whichever dataview
 * component the tool bar reports as selected. selectedAction records the dataview and selected
 * handle, decides enablement through isEnabled(ComponentHandle), and reads the current state
 * through getFontUnderline to set the button's selected state. A user click reaches
 * actionPerformed, which hands the new state to setFontUnderline; that writes it to titles, a grid
 * or graph view style, or a font attribute's style bits, then fires a property change. Titles are
 * checked first, then view styles, then font attributes.
 */
package oracle.dss.dataView.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewStyle;

public class FontUnderLineTool extends JToggleButton implements DataviewToolbarRollover, DataviewTool,  ActionListener
{
  private static final Insets emptyInsets = new Insets(0, 0, 0, 0);
  private ResourceBundle rBundle;
  /**
   * Cleared by selectedAction while it syncs the button to the selection, so actionPerformed
   * ignores events in that window instead of writing the state back.
   */
  private boolean m_enable = true;
  private MouseListener m_mouseListener;


  /**
   * Property name fired by setFontUnderline with the old and new underline values.
   */
  public static final String PROPERTY_FONT_UNDERLINE = "FontUnderline";  //$NON-NLS-1$

  /**
   * The selected component and its handle; both are set together and cleared together, and the
   * getters and setters below assume the handle is non-null.
   */
  protected Object m_selectedObject;
  protected ComponentHandle m_selectedComponentHandle;
  protected UIDataview m_currentDataview;

  // rollover support.
  protected boolean m_bRolloverIconEnabled;

  // Font style constants
  public static final int FS_PLAIN = 0x00;
  public static final int FS_ITALIC = 0x01;
  public static final int FS_BOLD = 0x02;
  public static final int FS_ITALIC_BOLD = FS_ITALIC|FS_BOLD;
  public static final int FS_UNDERLINE = 0x04;
  public static final int FS_ITALIC_UNDERLINE = FS_ITALIC|FS_UNDERLINE;
  public static final int FS_BOLD_UNDERLINE = FS_BOLD|FS_UNDERLINE;
  public static final int FS_BOLD_ITALIC_UNDERLINE = FS_BOLD|FS_ITALIC|FS_UNDERLINE;


  /**
   * The button starts disabled and stays so until selectedAction finds an eligible selection.
   */
  public FontUnderLineTool()
  {
    super();
    addActionListener(this);
    setEnabled(false);
    setIcon(makeImage("images/underline_18t.gif"));  //$NON-NLS-1$
    // The disabled icon is built from the enabled icon, so it must follow setIcon.
    setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(
                                  ((ImageIcon)(getIcon())).getImage())));
    setBorderPainted(false);
    // The bundle has to be loaded before the tooltip text is looked up.
    updateResourceBundle(Locale.getDefault());
    setToolTipText(rBundle.getString("FontUnderLine"));  //$NON-NLS-1$
    // Outside the Oracle look and feel the button gets a fixed 24x24 size, and this listener shows
    // the border on hover.
    if (!(UIManager.getLookAndFeel() instanceof oracle.bali.ewt.olaf.OracleLookAndFeel))
    {
     setPreferredSize(new Dimension(24,24));
     setMinimumSize(getPreferredSize());
     setMaximumSize(getPreferredSize());
     m_mouseListener = new MouseAdapter()
     {
       // Without rollover icons the border appears on hover; a disabled button shows it only when
       // selected.
       public void mouseEntered(MouseEvent event)
       {
         if (!isRolloverIconEnabled())
           setBorderPainted(true);
         if (!isEnabled())
            setBorderPainted(isSelected());
       }

       public void mouseExited(MouseEvent event)
       {
               // On exit the border remains only for a selected button.
               if (!isRolloverIconEnabled())
                 setBorderPainted(isSelected());
       }
      };
     addMouseListener(m_mouseListener);
    }
  }


  /**
   * A locale change reloads the bundle so the tooltip follows the new locale.
   */
  public void setLocale(java.util.Locale locale ) 
  {
     super.setLocale(locale);
     updateResourceBundle(locale);
     setToolTipText(rBundle.getString("FontUnderLine"));  //$NON-NLS-1$

  }


  public void selectedAction(ControllerEvent event, UIDataview dataview, ToolBar toolBar )
  {
    // A null dataview leaves all earlier state untouched; a null event only updates the current
    // dataview.
    if(dataview == null)
      return;

    m_currentDataview = dataview;

    if(event == null)
      return;

    // With no handle the selection is dropped and the button disabled.
    if(event.getComponentHandle() == null )
    {
      m_selectedObject = null;
      m_selectedComponentHandle = null;
      setEnabled(false);
      return;
    }

    // For graphs a handle without a component is treated the same as no handle.
    if(m_currentDataview instanceof GraphAttribute )
    {
     if(event.getComponentHandle().getComponent() == null) 
     {
       m_selectedObject = null;
       m_selectedComponentHandle = null;
       setEnabled(false);
       return;
     }
    }

    Object object = event.getComponentHandle().getComponent();
    // isEnabled reads the button's current enabled state for font attribute components, so it must
    // run before setEnabled below.
    boolean flag = isEnabled(event.getComponentHandle()); 
  
    m_enable = false;

    if(flag)
    {
     m_selectedObject = object;
     m_selectedComponentHandle = event.getComponentHandle();
      setEnabled(true);

      // getFontUnderline reads the fields assigned just above, so they must be set first.
      if(getFontUnderline())
        setSelected(true);
      else
        setSelected(false);

     setBorderPainted(isSelected());
   }
    else 
   {
     setEnabled(false);
     m_selectedObject = null;
     m_selectedComponentHandle = null;
   }
   m_enable = true;
 }


 public void actionPerformed(ActionEvent event)
 {
   if(event == null)
     return;

   if(!m_enable)
     return;

   if(event.getSource() == this)
   {
     // By the time the action fires, the toggle has already flipped isSelected to the user's new
     // state.
     setFontUnderline(isSelected()); 
     if(isSelected())
       setBorderPainted(true);
     else
       setBorderPainted(false);
   }
 }


 private void updateResourceBundle(Locale locale)
 {
   if(locale != null)
     rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle",locale);
   else
     rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
 }
 
 // not implemented
 public void update(){}

 /**
  * Images are resolved relative to the ToolBar class; any failure, including a missing class, is
  * rethrown unchanged.
  */
 private ImageIcon makeImage(String name)
 {
    try
    {
    return new ImageIcon(ImageUtils.getImageResource(Class.forName("oracle.dss.dataView.gui.ToolBar"),name));  //$NON-NLS-1$
    }
    catch(Throwable throwable)
    {
      throw rethrow(throwable);
    }
 }

 public void cleanUp()
 {
    removeMouseListener(m_mouseListener);
    removeActionListener(this);
 }

  /**
   * Switching modes swaps in the matching icon set and rebuilds the disabled icon from the new
   * icon.
   */
  public  void setRolloverIconEnabled(boolean bEnabled)
  {
   m_bRolloverIconEnabled = bEnabled;
    if(bEnabled)
    {
     setIcon(makeImage("images/underline.gif"));  //$NON-NLS-1$
     setRolloverIcon(makeImage("images/l_underline.gif"));  //$NON-NLS-1$
     setRolloverSelectedIcon(makeImage("images/l_underline.gif"));  //$NON-NLS-1$
   }
   else
   {
     setIcon(makeImage("images/underline_18t.gif"));  //$NON-NLS-1$
     setRolloverIcon(null);
     setRolloverSelectedIcon(null);
   }
   setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(
                                  ((ImageIcon)(getIcon())).getImage())));
  }


  public  boolean isRolloverIconEnabled()
  {
    return m_bRolloverIconEnabled;
  }


  /**
   * Checks in order: title, subtitle and footnote IDs are always eligible; then a grid component
   * with a view style; then a graph page item with a view style; then a font attribute component.
   */
  private boolean isEnabled(ComponentHandle componentHandle)
  {
    // components backed by DataviewTitles
    if((componentHandle.getID() == Dataview.DATAVIEW_TITLE ) || (componentHandle.getID() == Dataview.DATAVIEW_SUBTITLE) || (componentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE))
      return true;
    if(m_currentDataview instanceof GridViewAttribute)
    {
     GridViewAttribute gridViewAttribute = (GridViewAttribute)m_currentDataview;
     ViewStyle viewStyle = gridViewAttribute.getComponentViewStyle(componentHandle);
     if(viewStyle != null)
       return true;
   }

   if((m_currentDataview instanceof GraphAttribute) && (componentHandle instanceof PageItemComponentHandle))
   {
      GraphAttribute graphAttribute  = (GraphAttribute)m_currentDataview;
      ViewStyle viewStyle = graphAttribute.getComponentViewStyle(componentHandle);
      if(viewStyle != null)
        return true;
   }

   // For a font attribute component, the result depends on the button's current enabled state, which
   // the tool bar sets before it passes the selection on (GraphToolBar turns it off for some labels).
   if(componentHandle.getComponent() instanceof DataviewFontAttribute)
   {
      if(isEnabled())
        return true;
   }
   return false;
  }


  /**
   * The title IDs cast the selected object to DataviewTitles. A grid component without a view
   * style, or a graph handle that is not a page item or has no view style, falls through to the
   * font style check.
   */
  private boolean getFontUnderline()
  {
    if((m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ) || (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE) || (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE))
    {
      DataviewTitles dataviewTitles = (DataviewTitles)m_selectedObject;
      return dataviewTitles.isUnderline();
    }
    else if(m_currentDataview instanceof GridViewAttribute)
    {
      GridViewAttribute gridViewAttribute = (GridViewAttribute)m_currentDataview;
      ViewStyle viewStyle = gridViewAttribute.getComponentViewStyle(m_selectedComponentHandle);
      // Without a view style, a font attribute component is read through its font style below.
      if(viewStyle != null)
        return viewStyle.isUnderline();
    }
    else if((m_currentDataview instanceof GraphAttribute) && (m_selectedComponentHandle instanceof PageItemComponentHandle))
    {
      GraphAttribute graphAttribute = (GraphAttribute)m_currentDataview;
      ViewStyle viewStyle = graphAttribute.getComponentViewStyle(m_selectedComponentHandle);
     if(viewStyle != null)
       return viewStyle.isUnderline();
   }

   if(m_selectedObject instanceof DataviewFontAttribute)
   {
      DataviewFont dataviewFont = ((DataviewFontAttribute) m_selectedObject).getDataviewFont();
      int fontStyle = dataviewFont.getGraphFontStyle();

      // E.g. style 0x05 (italic plus underline) matches FS_ITALIC_UNDERLINE and returns true.
      if(fontStyle == FS_UNDERLINE)
        return true;
      else if(fontStyle == FS_ITALIC_UNDERLINE)
        return true;
      else if(fontStyle == FS_BOLD_UNDERLINE)
        return true;
      else if(fontStyle == FS_BOLD_ITALIC_UNDERLINE)
        return true;
      else
        return false;

   }
  return false;
  }


  private void setFontUnderline(boolean underline)
  {
    // The old value is read before any change so the property change event can report it.
    boolean lastFontUnderline = getFontUnderline();  

    if((m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ) || (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE) || (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE))
    {
      DataviewTitles dataviewTitles = (DataviewTitles)m_selectedObject;
      dataviewTitles.setUnderline(underline);
    }
    else if((m_currentDataview instanceof GridViewAttribute)
            && (((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null))
    {
      // A fresh ViewStyle carrying only the underline setting is applied to the component.
      ViewStyle viewStyle = new ViewStyle();
      viewStyle.setUnderline(underline);
      GridViewAttribute gridViewAttribute = (GridViewAttribute)m_currentDataview;
      gridViewAttribute.applyViewStyle(m_selectedComponentHandle, viewStyle);
    }
    else if((m_currentDataview instanceof GraphAttribute) && (m_selectedComponentHandle instanceof PageItemComponentHandle)
            && (((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null))
    {
      GraphAttribute graphAttribute = (GraphAttribute)m_currentDataview;
      ViewStyle viewStyle = new ViewStyle();
      viewStyle.setUnderline(underline);
      graphAttribute.applyViewStyle(m_selectedComponentHandle, viewStyle);
   }
   else if(m_selectedObject instanceof DataviewFontAttribute)
   {
      DataviewFont dataviewFont = ((DataviewFontAttribute) m_selectedObject).getDataviewFont();
      int fontStyle = dataviewFont.getGraphFontStyle();

     // Adding underline maps each exact combination to its underlined form, e.g. FS_BOLD 2 becomes
     // FS_BOLD_UNDERLINE 6; an already underlined style is left as is.
     if(underline)
     {
       if(fontStyle == FS_PLAIN)
          dataviewFont.setGraphFontStyle(FS_UNDERLINE);

       if(fontStyle == FS_ITALIC)
          dataviewFont.setGraphFontStyle(FS_ITALIC_UNDERLINE);

       if(fontStyle == FS_BOLD)
          dataviewFont.setGraphFontStyle(FS_BOLD_UNDERLINE);

       if(fontStyle == FS_ITALIC_BOLD)
          dataviewFont.setGraphFontStyle(FS_BOLD_ITALIC_UNDERLINE);
   }
   else
   {
     // Removing underline maps back, e.g. FS_BOLD_ITALIC_UNDERLINE 7 becomes FS_ITALIC_BOLD 3; a
     // style without underline is left as is.
     if(fontStyle == FS_UNDERLINE)
       dataviewFont.setGraphFontStyle(FS_PLAIN);

     if(fontStyle == FS_ITALIC_UNDERLINE)
       dataviewFont.setGraphFontStyle(FS_ITALIC);

      if(fontStyle == FS_BOLD_UNDERLINE)
        dataviewFont.setGraphFontStyle(FS_BOLD);

      if(fontStyle == FS_BOLD_ITALIC_UNDERLINE)
        dataviewFont.setGraphFontStyle(FS_ITALIC_BOLD);
    }
  }
  else
    return;

   // Reached only when one of the branches above handled the selection; the unmatched case returns
   // without firing.
   firePropertyChange(PROPERTY_FONT_UNDERLINE, lastFontUnderline, underline);
  }


  // rethrows any throwable, checked ones included, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
  {
    // Because of type erasure the cast to T is not checked at run time, so a checked throwable
    // passes through without wrapping; the RuntimeException return type lets callers write throw
    // rethrow(...) so the compiler sees the call ends the method.
    throw (T) throwable;
  }

}
