package oracle.dss.dataView.gui;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
*
* <b>Description</b>
* <p>
* Listens for mouse events which occur in the page dimension list. When the
* selected combinations button is selected, a click toggles the checked state
* of the clicked item.
* </p>
*/
class PageSelectionPanelClosure3 extends MouseAdapter
{
	/**
	* Sole constructor
	* 
	* @param panel the panel that owns the page dimension list
	*/
	PageSelectionPanelClosure3(PageSelectionPanel panel)
	{
		this.panel = panel;
	}

	/**
	* Handle mouse click events
	*
	* @param event contains information about the location of the click
	*/
	public void
	mouseClicked(MouseEvent event)
	{
		// locationToIndex returns the nearest row, so a click below the last item can still toggle
		// that item; -1 means there are no rows.
		int index = panel.m_PageDimList.locationToIndex(event.getPoint());

		if ( index >= 0 )
		{
			// Checked state changes only in selected combinations mode; otherwise the click only
			// selects.
			if ( panel.m_SelectedCombinationsButton.isSelected() )
			{
				Object selObj = panel.m_PageDimList.getModel().getElementAt( index );
				PageSelectionPanel.CheckableItem item = (PageSelectionPanel.CheckableItem) selObj;
				item.setSelected( !item.isSelected() );
				// Only the changed cell is repainted, because toggling the item does not notify
				// the list model.
				Rectangle rect = panel.m_PageDimList.getCellBounds( index, index );
				panel.m_PageDimList.repaint( rect );
			}
		}
	}

	final PageSelectionPanel panel;
}
