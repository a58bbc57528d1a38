package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * <p>This class represents the 'MARKERGRID' element
 * of the OCI API. The Y3DMarkerGrid class defines the line color and line thickness of the
 * Top Wall  marker grid in CubeGraph. 
 *
 * @see     "Oracle Java Programmer's Guide"
 *
 */
public class Y3DMarkerGrid extends BaseGraphComponent implements Line {

    /**
     * These indices double as override flag positions, and ATTR_STYLE_MAXID must stay one past the
     * last so the flag count covers every attribute.
     */
    static final protected int ATTR_LINECOLOR = 0;
    static final protected int ATTR_LINEWIDTH = 1;
    static final protected int ATTR_STYLE_MAXID = ATTR_LINEWIDTH + 1;

    protected String lineColor = GraphDefaultValues.getY3DMarkerGridLineColor();
    protected int lineWidth = GraphDefaultValues.getY3DMarkerGridLineWidth();

    public Y3DMarkerGrid(Graph graph) {
        super( graph );
        // The marker grid uses the cube riser grid Y identifier for all color and width calls.
        m_identObj = m_pfj.getCubeRiserGridY();
    }

    /**
     * Selects this component and reports whether it is now the current selection.
     */
    public boolean selectObject(int i, int j) {
        m_pfj.setSelection( m_identObj );
        if( m_identObj.equals( m_pfj.getSelectionID() ) )
            return true;
        else
            return false;
    }

    /**
     * <p>Returns the color of the marker grid.
     *
     * @return Color
     */
    public Color getLineColor() {
        return m_pfj.getBorderColor( m_identObj );
    }

    /**
     * <p>Sets the color of the 3D object's line.
     *
     * @param newColor
     */
    public void setLineColor( Color newColor )
    {
        // A null color is logged and ignored, so no override flag is set.
        if( newColor == null )
            m_graph.getErrorHandler().log( "invalid Color value", getClass().toString(), "setLineColor( Color newColor )");
        else
        {
            m_pfj.setBorderColor( m_identObj, newColor );
            setPropertyOverrideFlags( ATTR_LINECOLOR );
        }
    }

    /**
     * <p>Returns the thickness of the marker grid line in pixels.
     *
     * @return int
     */
    public int getLineWidth() {
        return m_pfj.getLineWidth( m_identObj );
    }

    /**
     * <p>Determines the thickness of the marker line of the object.
     * 'width' is a non-negative integer, <code>>=</code> 0.
     *
     * @param width
     */
    public void setLineWidth( int width ) {
        // Negative widths are logged and ignored; zero is allowed.
        if( width < 0 )
            m_graph.getErrorHandler().log( "invalid line width", getClass().getName(), "setLineWidth (int width)" );
        else {
            m_pfj.setLineWidth( m_identObj, width );
            setPropertyOverrideFlags( ATTR_LINEWIDTH );
        }
    }
    
    protected String getComponentName()
    {
        return "Y3DMarkerGrid";
    }
  
    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }
    
    protected boolean getStyleXML(boolean readAll, ObjectNode componentNode)
    {
        boolean returnValue = false;
        if ((readAll == true) || (isUserOverrideFlag(ATTR_LINECOLOR))) {
            // Color is saved as a hex RGB string, the same form setStyleXML parses back.
            componentNode.addProperty("lineColor", toHexString(getLineColor().getRGB()));
            returnValue = true;
        }
        
        if ((readAll == true) || (isUserOverrideFlag(ATTR_LINEWIDTH))) {
            componentNode.addProperty("lineWidth", getLineWidth());
            returnValue = true;
        }
        return returnValue;
    }
    
    protected void setStyleXML(ObjectNode componentNode)
    {
        PropertyNode propertyNode = componentNode.getProperty("lineColor");
        if (propertyNode != null) {
            // An unparsable hex string is not caught here and fails the load.
            setLineColor(new Color(hexStringToInt(propertyNode.getValueAsString())));
        }
        
        propertyNode = componentNode.getProperty("lineWidth");
        if (propertyNode != null) {
            setLineWidth(propertyNode.getValueAsInteger());
        }
    }
    
        protected void resetStyle()
    {
        // Reset sends the field defaults back through the setters, which also raise the override
        // flags; super.resetStyle runs afterwards and so has the last word on them.
        setLineColor(new Color(hexStringToInt(lineColor)));
        setLineWidth(lineWidth);
        super.resetStyle();
    }
}
