package oracle.dss.graph;

import java.awt.Color;

/**
 * Represents the labels on the Y2 ticks in the graph.  Using this class, you can set the
 * basic font attributes such as size, style, color and typeface.  In addition, you can control
 * the rotation of the tick label, wrap of the labels in the corridor (if they reach the
 * border), and automatic font resizing of the tick labels.
 * <br><br>
 * Each tick label reflects a position on the axis by displaying a number or name. The tick labels
 * are is positioned with equidistant spaces between ticks.
 * To change the appearance of the axis labels (tick marks) for the graph, you have the following
 * properties available: y1Label, y2Label, y3Label and x1Label.  To change the appearance of the
 * axis labels for the CubeGraph, you have the following properties available: yLabel, zLabel and
 * xLabel.
  *  
 * @see     "Oracle Java Programmer's Guide"
 *
 */
public class Y2TickLabel extends BaseTickLabel
{

    /**
     * Constructor for the object.
     */
    public Y2TickLabel(Graph graph)
    {
        super( graph );
        // Shares the Y2 label identifier with Y2Axis, so axis visibility changes also reach these
        // labels.
        m_identObj = m_pfj.getY2Label();
        initDefaultValues();
    }


    /**
     *  initializes all of the properties of the Y2TickLabelClass.
     */
    private void initDefaultValues(){
        
        fontTypeface = GraphDefaultValues.getY2TickFontTypeface();
        // The default color is stored as a packed RGB int and wrapped into a Color here.
        fontColor = new Color(GraphDefaultValues.getY2TickFontColor());
        fontStyle = GraphDefaultValues.getY2TickFontStyle();
        fontSize = GraphDefaultValues.getY2TickFontSize();
        textRotation = GraphDefaultValues.getY2TickTextRotation();
        graphProportionalFontSize = GraphDefaultValues.getY2TickGraphProportionalFontSize();
        textFittingAutomatic = GraphDefaultValues.isY2TickTextFittingAutomatic();
        tickLabelStaggered = GraphDefaultValues.isY2TickStaggered();
        horizontalAlignment = GraphDefaultValues.getY2TickHorizontalAlignment();
    }
    
    
    
    /**
     * Determines whether word wrap is used to reduce the size of months or digits (numbers)
     * until they fit into the allotted space.
     *
     * @param none
     * @return boolean
     */
    public boolean isTextFittingAutomatic()
    {
        return m_pfj.getY2LabelAutofit();
    }

    /**
     * Sets whether word wrap is used to make the text fit into the allotted space.
     * The word wrap causes the background text (in the same direction as the axis)
     * to decrease in size until the full text fits in the space available, or
     * it falls to a minimum font size, whichever occurs first. Simple font scaling
     * can make the text larger than necessary if the exact size does not fit into
     * the available corridor.<BR><BR>
     * The font size scales in sync with Graph scaling if 'automatic' is set to 'true'. 
     *
     * @param enabled True to size the text until it fits in the space
     * available.
     */
    public void setTextFittingAutomatic(boolean enabled)
    {
        // Unlike stagger, this setter raises no override flag, so the setting is not marked as
        // user-set.
        m_pfj.setY2LabelAutofit( enabled );
    }

    /**
     * Determines whether the tick labels are staggered when displayed in corridor
     * orientation.
     *
     * @param none
     * @return boolean
     */
    public boolean isTickLabelStaggered()
    {
        return m_pfj.getY2LabelStagger();
    }

    /**
     * Sets whether the month or digit (number) labels are staggered when they are displayed
     * in corridor orientation. If 'staggered' equals 'true',
     * tick labels along the Y2 '(sub)'category axis start higher at the top and spread
     * lower toward the bottom, so they all fit on the screen.<BR><BR>
     * The 'staggered' parameter can have one of the following values:<BR>
     * false - Labels are not staggered (default value).<BR>
     * true  - Labels are staggered.<BR>
     *
     * @param staggered
     */
    public void setTickLabelStaggered(boolean staggered)
    {
        m_pfj.setY2LabelStagger( staggered );
        // Flag 3 marks stagger as a user-set property.
        setPropertyOverrideFlags( 3 );
    }
    
    protected String getComponentName()
    {
        return "Y2TickLabel";
    }    
}
