/*
 * Toggle button that underlines or un-underlines the font of the selected graph element.
 * selectedAction stores a selected UIGraphFontAttribute and sets the button's pressed state from
 * its font style. actionPerformed then maps the style between the plain, bold, italic and
 * bold-italic values and their underlined counterparts. m_enable is false while selectedAction
 * syncs the button, and actionPerformed ignores events during that time.
 */
package oracle.dss.graph.gui;

import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.GraphFont;
import oracle.dss.graph.UIGraphFont;
import oracle.dss.graph.UIGraphFontAttribute;

public class FontUnderLineTool extends JToggleButton implements DataviewTool, ActionListener{

	Object m_selectedObject;
  
  /**
   * Starts disabled and borderless; its own clicks are routed to actionPerformed.
   */
  public FontUnderLineTool(){

	  addActionListener(this);
	  
	  setEnabled(false);

	  setIcon(makeImage("images/underline.gif"));
	  setRolloverIcon(makeImage("images/l_underline.gif"));
	  setRolloverSelectedIcon(makeImage("images/l_underline.gif"));

	  setBorder(null);
  }
  
  /**
   * The tooltip comes from the FontUnderLine key in GraphGUIBundle.
   */
  public void setLocale(Locale locale){
    super.setLocale(locale);
    updateResourceBundle(locale);

	  setToolTipText(rBundle.getString("FontUnderLine"));
    
  }

  public void selectedAction(ControllerEvent event, UIDataview uidataview, ToolBar toolbar){
	if(event == null)
	 return;

	// A missing handle or component clears the selection and disables the button; reselecting the
	// current component changes nothing.
	if((event.getComponentHandle() == null) || (event.getComponentHandle().getComponent() == null)){
		m_selectedObject = null;
	 setEnabled(false);
	 return;
	}
	if(event.getComponentHandle().getComponent() == m_selectedObject)
	  return;

	Object obj = event.getComponentHandle().getComponent();
      m_enable = false;
 
	if(obj instanceof UIGraphFontAttribute){
	  m_selectedObject = obj;
	  setEnabled(true);

	 int style = ((UIGraphFontAttribute)m_selectedObject).getUIGraphFont().getGraphFontStyle();
	// Styles 0 to 3 (Font.PLAIN, BOLD, ITALIC and their sum) show as not underlined; any other
	// value, such as 5 for underlined bold, shows the button pressed.
	if(style == Font.PLAIN || 
	    style == Font.BOLD ||
	    style == Font.ITALIC ||
	    style == (Font.BOLD + Font.ITALIC))
	    setSelected(false);
	  else
	    setSelected(true);

	}
	else{
	 setEnabled(false);
	 m_selectedObject = null;
	}
        m_enable = true;
  }

  /**
   * Reads the button state after the click has toggled it. Example: a bold font (1) with the
   * button now pressed becomes 5; unpressing with a style of 5 turns it back to 1. A style that
   * matches none of the checks is left unchanged.
   */
  public void actionPerformed(ActionEvent event) {
    if((event == null) || (m_enable == false))
     return;

    if (event.getSource() == this){
	 
	   // The casts rely on selectedAction having stored a UIGraphFontAttribute whose font is a
	   // GraphFont; the button is enabled only after such a selection.
	   UIGraphFont font = ((UIGraphFontAttribute)m_selectedObject).getUIGraphFont();
	   GraphFont gfont = (GraphFont)font;

	   // the underlined styles are the plain, bold, italic and bold-italic styles plus 4
	   int style = gfont.getGraphFontStyle();
	   if(isSelected()){
            if(style == Font.PLAIN)
                gfont.setGraphFontStyle(4);
            if(style == Font.BOLD)
                gfont.setGraphFontStyle(5);
            if(style == Font.ITALIC)
                gfont.setGraphFontStyle(6);
            if(style == (Font.BOLD + Font.ITALIC))
                gfont.setGraphFontStyle(7);
	   }
	   else{
              if(style == 4)
                gfont.setGraphFontStyle(0);
              if(style == 5)
                gfont.setGraphFontStyle(1);
              if(style == 6)
                gfont.setGraphFontStyle(2);
              if(style == 7)
                gfont.setGraphFontStyle(3);
	   }
	}	
  }

  public void update(){

  }

  private static final Insets insets0 = new Insets(0,0,0,0);
  
  /**
   * Loads the image relative to the dataview ToolBar class; failures propagate unchanged, so a
   * missing icon aborts construction.
   */
  private ImageIcon makeImage(String name){
	  try{
		  Class imageClass = Class.forName("oracle.dss.dataView.gui.ToolBar");
		  java.awt.Image image = ImageUtils.getImageResource(imageClass, name);
		  return new ImageIcon(image);
	  }
	  catch(Throwable t){
		  throw sneakyThrow(t);
	  }   
	}

  // Rethrows the throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T{
	  throw (T)t;
  }

  private ResourceBundle rBundle;
  private void updateResourceBundle(Locale locale){
    if(locale != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", locale);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
  }

  
  /**
   * Holds nothing to release; the action listener stays attached.
   */
  public void cleanUp(){
    
  }

  /**
   * Cleared while selectedAction sets the button state.
   */
  private boolean m_enable = true;

}
