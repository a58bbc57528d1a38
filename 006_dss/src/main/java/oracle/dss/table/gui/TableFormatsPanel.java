/*
 * Supplies table-specific rules panels to the FormatsPanel base and builds the selection
 * discriminator from the grid's selected object. The getRulesPanel overloads share one cached
 * TableRulesPanel: it is created on the first request and later requests only retarget it at the
 * given grid. Stoplight requests get a new, uncached panel. cleanUp runs the base cleanup first,
 * then releases the cached panel so the next request builds a fresh one.
 */
package oracle.dss.table.gui;

import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.FormatsPanel;
import oracle.dss.gridView.gui.RulesPanel;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.table.TableFormatUtil;
import oracle.dss.table.UITable;

public class TableFormatsPanel extends FormatsPanel
{
    @Override
	public void cleanUp()
    {
		super.cleanUp();
		if( m_rulesPanel != null )
		{
			m_rulesPanel.cleanUp();
			m_rulesPanel = null;
		}
	}

    public TableFormatsPanel(UITable table)
    {
        super(table);
    }

	@Override
	protected RulesPanel getRulesPanel( UIGridView grid )
	{
		return getRulesPanel( grid, false );
	}

	@Override
	protected RulesPanel getRulesPanel( UIGridView grid, boolean addAll )
	{
		// Construction happens only once; every later call reuses the same panel and retargets it
		// through setGridView.
		if( m_rulesPanel == null )
	       m_rulesPanel = new TableRulesPanel(grid, addAll);
		else
		    m_rulesPanel.setGridView(grid, addAll);

		return m_rulesPanel;
    }

	@Override
	protected RulesPanel getRulesPanel( UIGridView grid, Discriminator disc, ConditionElement condElement, boolean addAll )
	{
		if( m_rulesPanel == null )
		   m_rulesPanel = new TableRulesPanel(grid, disc, addAll);
		// Runs even right after construction, so a new panel is initialised twice; the condition
		// element is passed on for editing.
		m_rulesPanel.setGridView(grid, disc, condElement, addAll);
		return m_rulesPanel;
    }

	@Override
	protected RulesPanel getStoplightRulesPanel( UIGridView grid, Discriminator disc )
	{
		// A discriminator is passed to the constructor only when one is given.
		if( disc == null )
			return new TableRulesPanel( grid, false );
		else
			return new TableRulesPanel( grid, disc, false );
    }

    @Override
	protected Discriminator getSelectionDisc()
    {
		// Any exception from TableFormatUtil is swallowed, so callers must handle a null result.
		try
		{
	        TableFormatUtil tfu = new TableFormatUtil( m_gridView, m_gridView.getSelectedObject() );
	        return tfu.getDiscriminator( );
		}
		catch( Exception e )
		{
		}

		return null;
    }

	private TableRulesPanel m_rulesPanel;
}
