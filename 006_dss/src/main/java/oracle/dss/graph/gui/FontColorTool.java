/*
 * Toolbar holding one color chooser that shows and edits the font color of the selected graph
 * element. selectedAction accepts only components that are a UIGraphFontAttribute, stores it in
 * m_selectedObject and copies its font color into the chooser with m_enable cleared, so the
 * resulting change event is not written back. propertyChange later writes the user's chosen color
 * into that element's font and refreshes the chooser icon.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.UIGraphFontAttribute;

public class FontColorTool extends JToolBar implements DataviewTool, PropertyChangeListener{
	
	Object m_selectedObject;

	protected NewColorChoice m_fontColor; //The NewColorChoice component used to change the font color of the selected primitive

	/**
	 * Uses the chooser's own color icon for both normal and disabled states; the gray start color
	 * is set before this tool listens, so it is never written to a font.
	 */
	public FontColorTool(){
		m_fontColor = new NewColorChoice();
			Icon icon = m_fontColor.getColorIcon();
			m_fontColor.setIcon(icon);
			m_fontColor.setDisabledIcon(icon);
			ImageIcon rearrowIcon = makeImage("images/l_fontcolorwitharrow.gif");
			m_fontColor.setRolloverIcon(rearrowIcon);
			m_fontColor.setRolloverSelectedIcon(rearrowIcon);
			m_fontColor.setSelectedColor(new java.awt.Color(153,153,153));
		m_fontColor.addPropertyChangeListener(this);
		m_fontColor.setEnabled(false);
		this.add(m_fontColor);
		this.setBorder(null);
	}
  
  /**
   * Sets the tooltip from the FontColor key; the constructor sets none.
   */
  public void setLocale(Locale locale){
    super.setLocale(locale);
    updateResourceBundle(locale);

		m_fontColor.setToolTipText(rBundle.getString("FontColor"));

    
  }
	
	/**
	 * A null event is ignored and a null handle clears the selection. A null component, or the one
	 * already selected, returns without touching the chooser.
	 */
	public void selectedAction(ControllerEvent event, UIDataview currentDataView, ToolBar toolbar){
		Object obj = null;
		int series = 0;
		if(event == null)
			return;
		ComponentHandle handle = event.getComponentHandle();
		if(handle == null){
			m_selectedObject = null;
	 		setEnabled(false);
			return;
		}
		obj = handle.getComponent();
		// don't allow reselection of the same object
		if((obj == null) || (obj == m_selectedObject))
			return;

		m_enable = false;
		// Only font-bearing elements enable the chooser; m_enable is restored after either branch.
		if(obj instanceof UIGraphFontAttribute){
			m_selectedObject = obj;
			m_fontColor.setEnabled(true);
			
			Color color = ((UIGraphFontAttribute)m_selectedObject).getUIGraphFont().getGraphFontColor();
			m_fontColor.setSelectedColor(m_fontColor.getClosestColor(color));
			m_fontColor.updateIconColor();
		}
		else{
			m_fontColor.setEnabled(false);
			m_selectedObject = null;
		}
		m_enable = true;
	}

	/**
	 * The cast relies on selectedAction storing nothing but a UIGraphFontAttribute in
	 * m_selectedObject.
	 */
	public void propertyChange(PropertyChangeEvent event){

		if((event == null) || (m_enable == false))
		  return;
		if(event.getSource().equals(m_fontColor)){
		  if(event.getPropertyName().equals("selectedColor")){
			if(m_selectedObject == null)
			  return;
			
			((UIGraphFontAttribute)m_selectedObject).getUIGraphFont().setGraphFontColor(m_fontColor.getSelectedColor());
			m_fontColor.updateIconColor();
		  }
		}
	}

	public void update(){
	}

	protected boolean m_enable = true;

	/**
	 * Resolves the image relative to the dataview ToolBar class; failures propagate unchanged.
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
	 * Detaches and drops the chooser and bundle; setLocale uses m_fontColor, so it must not run
	 * afterwards.
	 */
	public void cleanUp(){
		m_fontColor.removePropertyChangeListener(this); 
		this.remove(m_fontColor);
		m_fontColor._filter = null;
		m_fontColor = null;
		rBundle = null;
  }
}
