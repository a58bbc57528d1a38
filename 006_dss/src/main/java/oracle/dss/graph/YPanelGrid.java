package oracle.dss.graph;

/**
 * Represents the left and right walls of the 3D plot wall of a CubeGraph. This class controls the
 * grid line pattern of the 'Y' axis. You can control the visibility of the panel grid and specify
 * the color of the grid.
 *
 * <b>Note:</b> The panel grid is available only for CubeGraphs.
 *
 * @see     "Oracle Java Programmer's Guide"
 *
 */
public class YPanelGrid extends PanelGrid {

    /**
     * Constructor for the object.
     */
    public YPanelGrid( Graph graph ) {
        super( graph );
        visible = GraphDefaultValues.isYPanelGridVisible();
        color = GraphDefaultValues.getYPanelGridColor();
        // Both walls are stored, but selection uses only the right wall identifier.
        m_identObj  = m_pfj.getCubeLeftWallGridY();
        m_identObj2 = m_pfj.getCubeRightWallGridY();
    }

    /**
     * Selects the right wall grid and reports whether it is now the current selection.
     */        
    public boolean selectObject( int x, int y )
    {
        // Only the right wall grid is selected, even though the left wall is the primary
        // identifier.
        m_pfj.setSelection( m_identObj2 );
        if( m_identObj2.equals( m_pfj.getSelectionID() ) )
            return true;
        else
            return false;
    }
    
    protected String getComponentName()
    {
        return "YPanelGrid";
    }    
}
