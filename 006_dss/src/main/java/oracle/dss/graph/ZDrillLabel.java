package oracle.dss.graph;

import java.awt.Font;

/**
 * Represents the Z drill labels in a CubeGraph. It maintains all the properties of the Z
 * drill labels such as tick label attributes, font and the graph clip region in which the objects
 * is contained.
 * <BR><BR>Although this class has 'ZDrillLabel' as a name, it is implemented
 * as the 'ZTitle' object, except that the major ticks cannot be visible.
 *
 * @see     "Oracle Java Programmer's Guide"
 *
 */
public class ZDrillLabel extends BaseTitle {

    
    /**
     * Creates the ZDrillTableClass object.
     *
     * @param graph  the parent graph
     */
    public ZDrillLabel(Graph graph) {
        super( graph );
        m_identObj = m_pfj.getO2DrillLabel();
        m_graph = graph;
    }
    
    protected String getComponentName()
    {
        return "ZDrillLabel";
    }    

    /**
     * Not used.  To control ZDrillTable text use ZTick Label.
     *
     */
    protected void setTitleString(String text)
    {
        // Title text is not supported here; the call is only logged, and text comes from the Z
        // tick label.
        m_graph.getErrorHandler().log("this method is not available for this component", getClass().getName(), "setTitleString(text)");
    }

    public boolean selectObject( int x, int y )
    {
        m_pfj.setSelection( m_identObj );
        if( m_identObj.equals( m_pfj.getSelectionID() ) )
            return true;
        else
            return false;
    }
    
    /**
     * Returns an object containing the current settings for the style.
     */
    public GraphFont getGraphFont()
    {
        // Font state lives on the Z tick label, so reading or setting the font here changes that
        // label too.
        return m_graph.getZTickLabel().getGraphFont();
    }

    /**
     * Sets the font of the title.
     */
    public void setFont( Font font )
    {
        m_graph.getZTickLabel().setFont( font );
    }    
    
    public Font getFont()
    {
        return m_graph.getZTickLabel().getFont();
    }

    
    /**
     * Not used.  To control Z drill table visibility use Z title.
     * 
     */
    public void setVisible( boolean yesNo )
    {
        // Visibility is not controlled here; the call is logged and has no effect.
        m_graph.getErrorHandler().log("this method is not available for this component", getClass().getName(), "setVisible(yesNo)");
    }
    
    /**
     * Sets the horizontal alignment for each Z drill table.
     */
    public void setHorizontalAlignment( int horizontalAlignment )
    {
        m_graph.getZTickLabel().setHorizontalAlignment( horizontalAlignment );
    }

    /**
     * Sets the clockwise text rotation for each Z drill table.
     *
     * @param rotation Degrees to rotate the drill table labels
     */
    public void setTextRotation( int rotation )
    {
        // Rotation is forwarded to the Z title rather than the tick label, unlike the font and
        // alignment setters.
        m_graph.getZTitle().setTextRotation( rotation );
    }

}
