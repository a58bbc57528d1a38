package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.dataView.UIParetoLine;
import oracle.dss.graph.GraphDefaultValues;

/**
 * This class is used to hold the UI pareto line values like color, width, marker shape and
 * style of a line.
 *
 */
public class UIParetoLineAdapter implements UIParetoLine
{
    /**
     * Creates a UIParetoLineAdapter Object with default values of a pareto line.
     */
    public UIParetoLineAdapter ()
    {
        // The default color value is wrapped in a new Color instance, so each adapter gets its own
        // object.
        m_color = new Color( GraphDefaultValues.getParetoLineColor());
        m_width = GraphDefaultValues.getParetoLineWidth();
        // No line style default is set, so m_style starts at 0 until setLineStyle is called.
        m_markerShape = GraphDefaultValues.getParetoMarkerShape();
    }
    
    /**
     * Sets the line color of a pareto chart.
     * 
     * @param value     The line color of this pareto chart.
     */
    public void setColor( Color value )
    { 
        // Unlike the other adapters, this class stores the value first and raises the flag
        // afterwards; the final state is the same.
        m_color = value;
        setColorChanged( true );
    }
    
    /**
     * Gets the line color of a pareto chart.
     * 
     * @return      The line color of this pareto chart. */
    public Color getColor()
    { 
        return m_color;
    }
    
    /**
     * Sets the changed value of a line color.
     * 
     * @param value     The changed value of a line color.
     */
    public void setColorChanged( boolean value )
    { 
        m_colorCh = value;
    }
    
    /**
     * Gets the change of line color.
     * 
     * @return      True, if the line color is changed
     */
    public boolean isColorChanged()
    { 
        return m_colorCh;
    }
    
    /**
     * Sets the line width of a pareto chart.
     * 
     * @param value     The line width of this pareto chart.
     */
    public void setWidth( int value )
    { 
        m_width = value;
        setWidthChanged( true );
    }
    
    /**
     * Gets the line width of this pareto chart.
     * 
     * @return      The line width of this pareto chart.
     */
    public int getWidth() 
    { 
        return m_width;
    }
    
    /**
     * Sets the updated value of a line width.
     * 
     * @param value     The updated value of a line width.
     */
    public void setWidthChanged( boolean value )
    { 
        m_widthCh = value;
    }
    
    /**
     * Gets the updated value of a line width.
     * 
     * @return      The updated value of a line width.
     */
    public boolean isWidthChanged() 
    { 
        return m_widthCh;
    }

    /**
     * Sets marker shape of a pareto line.
     * 
     * @param value     The marker shape of a pareto line.
     */
    public void setMarkerShape( int value )
    { 
        m_markerShape = value;
        setMarkerShapeChanged( true );
    }
    
    /**
     * Gets the marker shape of a pareto line.
     * 
     * @return      The marker shape of a pareto line.
     */
    public int getMarkerShape() 
    { 
        return m_markerShape;
    }
    
    /**
     * Sets the updation of a marker shape.
     * 
     * @param value The updation of a marker shape.
     */
    public void setMarkerShapeChanged( boolean value )
    { 
        m_msCh = value;
    }
    
    /**
     * Gets the updation of a marker shape.
     * 
     * @return      True, if a merker is changed.
     */
    public boolean isMarkerShapeChanged() 
    { 
        return m_msCh;
    }

    /**
     * gets the line style.
     * @return      Returns the line Style.
     */
    public int getLineStyle()
    {
        return m_style;
    }

    /**
     * Sets the line style of this UI pareto line.
     * @param style The line style.
     */
    public void setLineStyle(int style)
    {
        m_style = style;
        setLineStyleChanged(true);
    }

    /**
     * Sets whether the line style has changed.
     * @param a_style True, if the line style of a pareto line changed.
     */
    public void setLineStyleChanged(boolean a_style)
    {
        m_styleCh = a_style;
    }

    /**
     * Gets whether the line style has changed.
     * @return      True, if the line style of a pareto line changed.
     */
    public boolean isLineStyleChanged()
    {
        return m_styleCh;
    }

    
    /**
     * Called to cleanup pointers to objects contained in this object.
     */
    protected void cleanUp ()
    {
        // Only the color is released, so getColor returns null after cleanup while the other
        // values and flags remain.
        m_color = null;
    }

    // color for the line
    private Color m_color;
    // width for the line
    private int m_width;
    // marker shape
    private int m_markerShape;
    
    // line style
    private int m_style;
  
    // boolean return values if the color, width, marker shape or style has changed
    private boolean m_colorCh, m_widthCh, m_styleCh, m_msCh;
}
