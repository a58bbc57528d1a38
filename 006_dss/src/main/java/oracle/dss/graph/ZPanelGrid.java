package oracle.dss.graph;

/**
 * Represents the horizontal (floor) and side walls of the 3D plot wall in CubeGraph
 * as a grid. This is a linear pattern of features that defines the floor and at least one of the
 * sides as a series of lines or as a large checkerboard and the line color.
 *
 * <b>Note: </b> The panel grid is available only for CubeGraphs.
 *
 * @see     "Oracle Java Programmer's Guide"
 *
 */
public class ZPanelGrid extends PanelGrid {

    public ZPanelGrid(Graph graph) {
        super( graph );
        // The floor grid is the primary identifier and the one selected; the left wall is kept as
        // the second one.
        m_identObj  = m_pfj.getCubeFloorGridZ();
        m_identObj2 = m_pfj.getCubeLeftWallGridZ();
        visible = GraphDefaultValues.isZPanelGridVisible();
        color = GraphDefaultValues.getZPanelGridColor();
    }

    /**
     * Selects the floor grid and reports whether it is now the current selection.
     */    
    public boolean selectObject(int i, int j)
    {
        m_pfj.setSelection( m_identObj );
        if( m_identObj.equals( m_pfj.getSelectionID() ) )
            return true;
        else
            return false;
    }
    
    protected String getComponentName()
    {
        return "ZPanelGrid";
    }    
}
