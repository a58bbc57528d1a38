package oracle.dss.graph;

/**
 * Represents the major ticks of the 'Y2' axis in your Graph. This object
 * allows you to control the visibility, the style of each tick and the appearance (color, width
 * and line style) of the lines between the ticks.
 * <br><br>
 * <b>Note:</b> A tick is the part of the axis line that spans exactly on tick.
 *  
 * @see     "Oracle Java Programmer's Guide"
 *
 */
public class Y2MajorTick extends BaseMajorTick {

    public Y2MajorTick(Graph graph)
    {
        super( graph );
        // The tick shares the Y2 major grid identifier, so tick settings and the axis grid display
        // change the same underlying object.
        m_identObj = m_pfj.getY2MajorGrid();
        initDefaultValues();
    }
    
    /**
     *  Initialize the property values for the class
     */
    private void initDefaultValues()
    {
        visible = GraphDefaultValues.isY2MajorTickVisible();
        lineColor = GraphDefaultValues.getY2MajorTickLineColor();
        lineWidth = GraphDefaultValues.getY2MajorTickLineWidth();
        lineStyle = GraphDefaultValues.getY2MajorTickLineStyle();
        tickStyle = GraphDefaultValues.getY2MajorTickStyle();
        
        
    }
    
    /**
     * Selects this component and reports whether it is now the current selection.
     */    
    public boolean selectObject(int i, int j)
    {
        // Selection can be refused, so the result is read back instead of being assumed true.
        m_pfj.setSelection( m_identObj );
        if( m_identObj.equals( m_pfj.getSelectionID() ) )
            return true;
        else
            return false;
    }

    /**
     * Returns the selected Y2 major tick style.
     * <BR><BR>
     * @return One of the following values is returned:<BR>
     *  0          None.<BR>
     *  1          Inside.<BR>
     *  2          Outside.<BR>
     *  3          Outside and Inside.<BR>
     *  4          Outside and Corridor.<BR>
     */
    public int getTickStyle()
    {
        return m_pfj.getY2MajorGridStyle();
    }

    /**
     * Determines whether a select tick mark is to appear as nothing,
     * inside or outside the axis, or inside and outside.
     * The tick style has no influence on the axis description.<BR><BR>
     * Specify by using one of the following 'style' values.<BR>
     * 0          No tick mark<BR>
     * 1          Inside tick mark<BR>
     * 2          Outside tick mark<BR>
     * 3          Inside and outside tick mark<BR>
     * 4          Outside and corridor 
     *
     * @param style
     */
    public void setTickStyle(int style)
    {
        // Only styles 0 to 4 are accepted; anything else is logged and leaves the style and
        // override flags unchanged.
        if( style < 0 || style > 4 )
            m_graph.getErrorHandler().log("invalid style", "oracle.dss.graph.Y2MajorTick", "setTickStyle(int style)");
        else
        {
            m_pfj.setY2MajorGridStyle( style );
            // Flag 4 records a user-set tick style so it is kept when the style is saved or reset.
            setPropertyOverrideFlags( 4 );
        }
    }

    /**
     * <p>Determines whether a select set of major ticks
     * are to be visible or invisible.
     *
     * @return boolean
     */
    public boolean isVisible()
    {
        return m_pfj.getY2MajorGridDisplay();
    }

    /**
     * <p>Specifies whether the Graph-generated tick lines
     * appear on the Y2 axis. If 'yesno' equals 'true', then the major ticks are 
     * visible for the selected Y2axis.
     * <BR><BR>
     * 'yesno' can have the following values:<BR>
     * 'true'  - is visible.<BR>
     * 'false' - is not visible.
     *
     * @param yesno
     */
    public void setVisible(boolean yesno)
    {
        m_pfj.setY2MajorGridDisplay( yesno );
        // Flag 2 marks visibility as user-set.
        setPropertyOverrideFlags( 2 );
    }
    
    protected String getComponentName()
    {
        return "Y2MajorTick";
    }    
}
