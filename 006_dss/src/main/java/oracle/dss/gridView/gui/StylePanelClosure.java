package oracle.dss.gridView.gui;

import javax.swing.JPanel;

/**
 * A JPanel that does not take part in focus traversal.
 */
class StylePanelClosure extends JPanel {
	/**
	 * Owning panel; this panel only keeps the reference.
	 */
	final StylePanel stylePanel;

	public boolean isFocusTraversable()
	{
		return false;
	}
	
	StylePanelClosure(StylePanel stylepanel)
	{
		super();
		this.stylePanel = stylepanel;
	}
}
