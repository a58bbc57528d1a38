package oracle.dss.graph;

/**
 * Represents the Y2 axis zero line. Using this class, you can control the line's visibility,
 * line style, line width and line color. If the value '0' is not part of the displayed Y axis
 * range, this line will not be drawn.
 *
 * @see     "Oracle Java Programmer's Guide"
 *
 */
public class Y2ZeroLine extends BaseBorderLine implements Line, Visible {
   
    /**
     * Creates the Y2 ZeroLine object with the specified parent
     * @param parent  the parent graph
     */

    public Y2ZeroLine(Graph parent) {
        super(parent );
        visible = GraphDefaultValues.isY2ZeroLineVisible();
        // The default color arrives as a hex string and must be converted to an int before it is
        // stored.
        lineColor = hexStringToInt(GraphDefaultValues.getY2ZeroLineLineColor());
        lineWidth = GraphDefaultValues.getY2ZeroLineLineWidth();
        lineStyle = GraphDefaultValues.getY2ZeroLineLineStyle();
        // The identifier is assigned after the defaults, so nothing in this constructor may use
        // m_identObj before this line.
        m_identObj = m_pfj.getY2ZeroLine();
    }

    /**
     * Selects this component and reports whether it is now the current selection.
     */
    public boolean selectObject(int i, int j)
    {
        m_pfj.setSelection( m_identObj );
        if( m_identObj.equals( m_pfj.getSelectionID() ) )
            return true;
        else
            return false;
    }

    /**
     * Determines whether the Y2 zero line is displayed. It returns the current 
     * setting to 'yesno.'   
     *
     * @return boolean
     */
    public boolean isVisible()
    {
        return m_pfj.getDisplay( m_identObj );
    }

    /**
     * <p>Specifies whether the Y2 Zero line is displayed.
     * If 'yesno' equals 'true', the specified object is to be displayed in the graph.
     * If 'false', the object is not visible.
     *
     * @param yesno
     */
    public void setVisible (boolean yesno)
    {
        m_pfj.setDisplay( m_identObj, yesno);
        // Flag 2 marks visibility as user-set for saving and reset.
        setPropertyOverrideFlags( 2 );
    }
    
    protected String getComponentName()
    {
        return "Y2ZeroLine";
    }    
}
