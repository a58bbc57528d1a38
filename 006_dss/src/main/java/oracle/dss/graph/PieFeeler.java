package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * <p>
 * The <b>PieFeeler</b> class represents the pie feeler object, which appears in the pie chart and connects the pie
 * labels to their corresponding pie slices.
 * </p>
 */
public class PieFeeler extends BaseGraphComponent
{
    public PieFeeler(Graph graph)
    {
        super(graph);
        // Every instance targets the single pie feeler line object.
        m_identObj = m_pfj.getPieFeelerLine();
    }
    
    public boolean selectObject(int seriesIdx, int groupIdx)
    {

        boolean status = false;
        // Negative indices return false without touching the selection.
        if (seriesIdx >= 0 && groupIdx >= 0)
        {
            status = true;
            // Refers to m_identObj itself, so setting series and group changes the stored identity
            // as well.
            IdentObj id = m_identObj;
            id.setSeriesID(seriesIdx);
            id.setGroupID(groupIdx);
            m_pfj.setSelection(id);
            // Reports success only if the drawing layer really adopted the requested selection.
            if (!id.equals(m_pfj.getSelectionID()))
                status = false;
        }
        return status;
    }    
}
