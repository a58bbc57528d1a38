package oracle.dss.crosstab.gui;

import oracle.dss.crosstab.CrosstabFormatUtil;
import oracle.dss.crosstab.UICrosstab;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.UIGridView;
import oracle.dss.gridView.gui.FormatsPanel;
import oracle.dss.gridView.gui.RulesPanel;
import oracle.dss.rules.discriminator.Discriminator;

/**
 * This Panel is the main Panel for the selection of formats and their modification.
 */



public class CrosstabFormatsPanel extends FormatsPanel
{

    /**
     * Formats panel for a crosstab; the rules panel is created once and reused across calls.
     */
    public CrosstabFormatsPanel(UICrosstab crosstab)
    {
        super(crosstab);
    }

    /**
     * The cached rules panel is cleaned and dropped so a later call builds a fresh one.
     */
    public void cleanUp()
    {
        super.cleanUp();
        if (m_rulesPanel != null)
        {
            m_rulesPanel.cleanUp();
            m_rulesPanel = null;
        }
    }

    protected Discriminator getSelectionDisc()
    {
        // The discriminator comes from whatever object is currently selected in the grid view.
        Object obj = m_gridView.getSelectedObject();
        CrosstabFormatUtil cfu = new CrosstabFormatUtil(m_gridView, obj);
        return cfu.getDiscriminator();
    }

    /**
     * Return a RulesPanel used to define the Cells to format.  The grid View may be
     * the gridview passed in initialization, or any DataSubView.  Thus, the
     * RulesPanel must be capable of changing its grid itself.
     *
     * @param gridView - the grid view to format (the whole view or a region)
     * @return a RulesPanel Panel used to define the cells in the DataSubView.
     */
    protected RulesPanel getRulesPanel(UIGridView gridView, boolean isHeaderStyle)
    {
        // Only the first call constructs the panel; later calls retarget the same instance, so the
        // panel's own state carries over between calls.
        if (m_rulesPanel == null)
            m_rulesPanel = new CrosstabRulesPanel(gridView, isHeaderStyle);
        else
            m_rulesPanel.setGridView(gridView, isHeaderStyle);
        return m_rulesPanel;
    }
    /**
     * Return a RulesPanel used to define the Cells to format.  The grid View may be
     * the gridview passed in initialization, or any DataSubView.  Thus, the
     * RulesPanel must be capable of changing its grid itself.
     * The panel is created for databody (non-header) formatting.
     *
     * @param gridView - the grid view to format (the whole view or a region)
     * @return a RulesPanel Panel used to define the cells in the DataSubView.
     */
    protected RulesPanel getRulesPanel(UIGridView gridView)
    {
        return getRulesPanel(gridView, false);
    }

    /**
     * Return a RulesPanel used to define the Cells to format.  The grid View may be
     * the gridview passed in initialization, or any DataSubView.  Thus, the
     * RulesPanel must be capable of changing its grid itself.
     *
     * @param gridView - the grid view to format (the whole view or a region)
     * @return a RulesPanel Panel used to define the cells in the DataSubView.
     */
    protected RulesPanel getRulesPanel(UIGridView gridView, Discriminator disc, ConditionElement featuredCondition, boolean isHeaderStyle)
    {
        // Once the panel exists, the discriminator and featured condition passed in are applied to
        // it with setGridView rather than through a new panel.
        if (m_rulesPanel == null)
            m_rulesPanel = new CrosstabRulesPanel(gridView, disc, featuredCondition, isHeaderStyle);
        else
            m_rulesPanel.setGridView(gridView, disc, featuredCondition, isHeaderStyle);
        return m_rulesPanel;
    }

    /**
     * Return a RulesPanel used to define the Cells to format.  The grid View may be
     * the gridview passed in initialization, or any DataSubView.  Thus, the
     * RulesPanel must be capable of changing its grid itself.
     *
     * @param gridView - the grid view to format (the whole view or a region)
     * @return a RulesPanel Panel used to define the cells in the DataSubView.
     */
    protected RulesPanel getStoplightRulesPanel(UIGridView gridView, Discriminator disc)
    {
        // Stoplight panels are always new and never cached, and they are always databody
        // (non-header) panels.
        if (disc == null)
            return new CrosstabRulesPanel(gridView, false);
        else
            return new CrosstabRulesPanel(gridView, disc, false);
    }

    ///////////////////
    // Private Fields
    ///////////////////

    private CrosstabRulesPanel m_rulesPanel;
}
