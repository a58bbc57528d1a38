package oracle.dss.gridView.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * intercept when ENTER key is pressed and apply a change whenever it's pressed
 */
class StoplightToolBarClosure extends KeyAdapter {
	/**
	 * Toolbar whose apply runs when Enter is released.
	 */
	final StoplightToolBar toolBar;

	/**
	 * Acts on key release, so one Enter press gives one apply even if the key repeats.
	 */
	public void keyReleased(KeyEvent evt)
	{
	    if (evt.getKeyCode() == KeyEvent.VK_ENTER)
	      toolBar.apply();
	}
	
	StoplightToolBarClosure(StoplightToolBar toolbar)
	{
		super();
		this.toolBar = toolbar;
	}
}
