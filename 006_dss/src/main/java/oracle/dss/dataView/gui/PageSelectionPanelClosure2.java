package oracle.dss.dataView.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/*
*
* <b>Description</b>
* <p>
* This class listens for focus events on the page dimension list and selects
* the first item when nothing is selected yet.
* </p>
*/
class PageSelectionPanelClosure2 extends FocusAdapter
{
	/**
	* Sole constructor
	*
	* @param panel the panel that owns the page dimension list
	*/
	PageSelectionPanelClosure2(PageSelectionPanel panel)
	{
		this.panel = panel;
	}

	/**
	* If nothing is selected yet, select the first item.
	*
	* @param event the focus event
	*/
	public void
	focusGained( FocusEvent event )
	{
		// A negative index means no selection, so the first item is selected on focus; with an
		// empty list this sets index 0 on a list with no rows.
		if ( panel.m_PageDimList.getSelectedIndex() < 0 )
		{
			panel.m_PageDimList.setSelectedIndex( 0 );
		}
	}

	final PageSelectionPanel panel;
}
