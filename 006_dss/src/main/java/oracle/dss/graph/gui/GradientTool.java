/*
 * Toggle button that turns a gradient series effect on or off for the current graph.
 * selectedAction enables it for a UIGraph unless GraphUtils reports gradients disabled, mirrors
 * whether the graph's series effect is nonzero, and remembers the graph. A click then writes the
 * effect back and fires a GradientEffect property change. The border doubles as the pressed
 * indicator, and outside the Oracle look and feel a mouse listener also shows it on hover.
 */
package oracle.dss.graph.gui;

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
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.gui.DataviewTool;
import oracle.dss.dataView.gui.DataviewToolbarRollover;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.GraphUtils;
import oracle.dss.graph.UIGraph;

public class GradientTool extends JToggleButton implements DataviewToolbarRollover, DataviewTool, ActionListener{
    /**
     * Name of the bound property fired after each user toggle.
     */
    public static final String PROPERTY_GRADIENT_EFFECT = "GradientEffect";
	protected Object m_currentDataView; //the current UIGraph object
      
	/**
	 * The disabled icon is a greyed copy of the normal one, and the tooltip is loaded for the
	 * default locale so it shows before setLocale is called.
	 */
	public GradientTool(){
		setMargin(insets0);
	    setEnabled(false);

	    setIcon(makeImage("images/s_gradient_18t.gif"));
		setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)getIcon()).getImage())));
	    addActionListener(this);
	    
		setBorderPainted(false);
		
		updateResourceBundle(Locale.getDefault());
		setToolTipText(rBundle.getString("ShowGradient"));
		
		// Only do this if we're not using the Oracle look and feel
		if(!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
		{
			// Fixes the button at 24 by 24 pixels.
			setPreferredSize(new Dimension(24, 24));
			setMinimumSize(getPreferredSize());
			setMaximumSize(getPreferredSize());
			m_mouseListener = new MouseAdapter()
			{
				// Shows the border on hover unless rollover icons are enabled; a disabled button
				// instead keeps the border only when selected.
				public void mouseEntered(MouseEvent e)
				{
					// the border is painted on rollover only when the
					// rollover icon is not enabled
					if(!isRolloverIconEnabled())
						setBorderPainted(true);
					if(!isEnabled())
						setBorderPainted(isSelected());
				}

				// Restores the border to match the selected state.
				public void mouseExited(MouseEvent e)
				{
					if(!isRolloverIconEnabled())
						setBorderPainted(isSelected());
				}
			};
			addMouseListener(m_mouseListener);
		}
	}

  	public void setLocale(Locale locale){
    	super.setLocale(locale);
    	updateResourceBundle(locale);

    	setToolTipText(rBundle.getString("ShowGradient"));
	}
  
	/**
	 * Example: a graph with series effect 2 and gradients allowed becomes enabled and selected
	 * with its border painted; if GraphUtils reports gradients disabled, the button is disabled
	 * and unselected whatever the effect.
	 */
	public void selectedAction(ControllerEvent event, UIDataview dataView, ToolBar toolbar){
		m_enable = false;
	    if (dataView instanceof UIGraph){
			setEnabled((GraphUtils.isGradientDisabled((UIGraph)dataView)) ? false:true);
			if(((UIGraph)dataView).getSeriesEffect() != 0 && isEnabled())
				setSelected(true);
			else
				setSelected(false);
			
			setBorderPainted(isSelected());
			
			m_currentDataView = dataView;
		}
		else{
			m_currentDataView = null;
			setEnabled(false);
		}
		m_enable = true;
	}

	/**
	 * Writes effect 2 when the button is now selected and 0 otherwise. The property change passes
	 * the opposite of the new state as the old value, so listeners always receive a real change.
	 */
	public void actionPerformed(ActionEvent event){
		if((event == null) || (m_enable == false))
			return;

		if (event.getSource() == this){
			if(isSelected())
				((UIGraph)m_currentDataView).setSeriesEffect(2);
			else
				((UIGraph)m_currentDataView).setSeriesEffect(0);
			setBorderPainted(isSelected());
			firePropertyChange(PROPERTY_GRADIENT_EFFECT, !isSelected(), isSelected());
		}	
	}

	public void update(){
		if(m_currentDataView == null)
			return;
	}

    private static final Insets insets0 = new Insets(0,0,0,0);
	
	/**
	 * Loads the image relative to the LegendTool class in this package; failures propagate
	 * unchanged.
	 */
	private ImageIcon makeImage(String name){
		try{
			Class imageClass = Class.forName("oracle.dss.graph.gui.LegendTool");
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
  	 * Removes both listeners this button added; m_mouseListener is null under the Oracle look and
  	 * feel, which removeMouseListener ignores.
  	 */
  	public void cleanUp(){
  		removeMouseListener(m_mouseListener);
  		removeActionListener(this);
	}

  	private boolean m_enable = true;
  	private MouseListener m_mouseListener;
	/**
	 * Defaults to false, so by default the hover listener paints the border.
	 */
	protected boolean m_bRolloverIconEnabled;
	
	public void setRolloverIconEnabled(boolean bRolloverIconEnabled)
	{
		m_bRolloverIconEnabled = bRolloverIconEnabled;
	}
	
	public boolean isRolloverIconEnabled()
	{
		return m_bRolloverIconEnabled;
	}
}
