package oracle.dss.dataView.gui;

import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
* 
* Toggles the checked state of the selected item in the page dimension list
* when the space key is pressed.
* 
*/
class PageSelectionPanelClosure4 extends KeyAdapter
{
	/**
	* Sole constructor
	*
	* @param panel the panel that owns the page dimension list
	*/
	PageSelectionPanelClosure4(PageSelectionPanel panel)
	{
		this.panel = panel;
	}

	public void
	keyPressed( KeyEvent event )
	{
		int selectedIndex = panel.m_PageDimList.getSelectedIndex();

		// Without a selection, no key toggles anything.
		if ( selectedIndex == -1 )
		{
			return;
		}

		if ( event.getKeyCode() == KeyEvent.VK_SPACE )
		{
			Object selObj = panel.m_PageDimList.getModel().getElementAt( selectedIndex );
			// Every model element is assumed to be a CheckableItem, otherwise the cast fails.
			PageSelectionPanel.CheckableItem item = (PageSelectionPanel.CheckableItem) selObj;
			item.setSelected( !item.isSelected() );
			// Only this row is repainted so the check mark is redrawn immediately.
			Rectangle rect = panel.m_PageDimList.getCellBounds( selectedIndex, selectedIndex );
			panel.m_PageDimList.repaint( rect );
		}
	}

	final PageSelectionPanel panel;
}
