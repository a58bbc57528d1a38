package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The YAxis object represents the dependent (y2) axis of the graph. All of the properties of the
 * 'Y2' axis are represented here. It also represents the major tick lines, tick labels and title.
 * <br><br>
 *  Using the methods of this class, you can set the following tick line
 *  properties of the 'Y2' axis.<BR>
 *  - line color<BR>
 *  - line width<BR>
 *  - visibility of the line<BR>
 *  - scale line visibility<BR>
 *  - automatic/manual scaling<BR>
 *  - logarithmic scaling (for automatic scaling)<BR>
 *  - numbers plotted from zero<BR>
 *  - visibility of tick labels<BR>
 *  - tick
 *  - ascending or descending order of tick values<BR>
 *  The following tick label properties are set.<BR>
 *  - string<BR>
 *  - word wrap<BR>
 *  - horizontal alignment<BR>
 *  - text rotation<BR>
 *  The following tick mark properties of the 'Y2' axis are<BR>
 *  set. <BR>
 *  - major tick step (automatic/manual)<BR>
 *  - size of the 'Y2' axis<BR>
 *  - aspect ratio (size of the 'Y2' axis in relation to the<BR>
 *    'X' axis)<BR>
 *  - color of horizontal line marking the entire axis<BR>
 *  - minimum value of tick after the automatic calculation<BR>
 *  - on/off automatic scaling<BR>
 *  - actual minimum value (manual scaling)<BR>
 *  - maximum value of tick after the automatic calculation<BR>
 *  - actual maximum value (manual scaling)<BR> 
 *
 * @see     "Oracle Java Programmer's Guide"
 *
 */
public class Y2Axis extends BaseDataAxis implements UIDataAxis {

    /**
     * @exclude Package level access for internal abstraction.
     */
    protected static final String a_paretoMajorTickStep = "paretoMajorTickStep";

    /**
     * @exclude Package level access for internal abstraction.
     */
    protected double majorTickStep;

    /**
     * @exclude Package level access for internal abstraction.
     */
    protected double paretoMajorTickStep;

    /**
     * Constructor for the object. Automatically called from the main object.
     */
    public Y2Axis(Graph graph) {
        super( graph );
        // The axis identifiers must be assigned before initDefaultValues runs, so the defaults
        // attach to the Y2 objects rather than to whatever the base constructor left.
        m_identObj = m_pfj.getY2Axis();
        m_identObj2 = m_pfj.getY2AxisLine();
        m_majorGridIdentObj = m_pfj.getY2MajorGrid();
        m_labelIdentObj = m_pfj.getY2Label();
        // This component id is fixed at 51 for the Y2 axis; other code that matches on it relies
        // on that value staying the same.
        m_id = 51;
        initDefaultValues();
    }

    /**
     * initializes all of the properties of the Y2AxisClass.
     */
    private void initDefaultValues() {
        lineWidth = GraphDefaultValues.getY2AxisLineWidth();
        lineColor = GraphDefaultValues.getY2AxisLineColor();
        axisMinAutoScaled = GraphDefaultValues.isY2AxisMinAutoScaled();
        axisMaxAutoScaled = GraphDefaultValues.isY2AxisMaxAutoScaled();
        majorTickStepAutomatic = GraphDefaultValues.isY2MajorTickStepAutomatic();
        scaledLogarithmic = GraphDefaultValues.isY2AxisScaledLogarithmic();
        logarithmicBase = GraphDefaultValues.getY2AxisLogBase();
        visible = GraphDefaultValues.isY2AxisVisible();
        majorTickStep = GraphDefaultValues.getY2TickStep();
        paretoMajorTickStep = GraphDefaultValues.getParetoY2TickStep();
        axisMaxLabelVisible = GraphDefaultValues.isY2AxisMaxLabelVisible();
        axisMinLabelVisible = GraphDefaultValues.isY2AxisMinLabelVisible();
        acsending = GraphDefaultValues.isY2AxisAscending();
        axisLocation = GraphDefaultValues.getY2AxisLocation();
        axisAutoScaledFromZero = GraphDefaultValues.isY2AxisAutoScaledFromZero();
        // This default is read from the X1 axis getter, not a Y2 one, so changing the X1 default
        // also changes this field.
        minAutoMajorTickStep = GraphDefaultValues.getX1AxisMinAutoMajorTickStep();
        
        
    }

    /**
     * Determines whether the axis is automatically aligned with zero. 
     * @param none
     * @return boolean
     */
    public boolean isAxisAutoScaledFromZero() {
        return m_pfj.getY2MustIncludeZero();
    }

    /**
     * Specifies whether the axis is automatically aligned with zero. 
     * @param autoScaledFromZero
     */
    public void setAxisAutoScaledFromZero(boolean autoScaledFromZero) {
        m_pfj.setY2MustIncludeZero( autoScaledFromZero);
    }        

    /**
     * Determines whether the axis maximum value is automatically scaled.
     *
     * @param none
     * @return boolean True if scaled
     */
    public boolean isAxisMaxAutoScaled() {
        return m_pfj.getY2ScaleMaxAuto();
    }

    /**
     * Sets whether the axis maximum value is automatically scaled.
     *
     * @param autoScaled
     */
    public void setAxisMaxAutoScaled(boolean autoScaled) {
        m_pfj.setY2ScaleMaxAuto(autoScaled);
    }

    /**
     * Determines whether the axis minimum value is automatically scaled.
     *
     * @param none
     * @return boolean True if scaled
     */
    public boolean isAxisMinAutoScaled() {
        return m_pfj.getY2ScaleMinAuto();
    }

    /**
     * Sets whether the axis minimum value is automatically scaled.
     *
     * @param autoScaled
     */
    public void setAxisMinAutoScaled(boolean autoScaled) {
        m_pfj.setY2ScaleMinAuto(autoScaled);
    }

    /**
     * Returns the automatically scaled value of the axis maximum.
     * <br><br>
     * The return value is the actual calculated value of the maximum tick. 
     * @param none
     * @return double
     */
    public double getAxisMaxAutoValue() {
        // Auto values exist only after placement has run, so placement is computed on demand
        // before reading; calling this can trigger a full layout pass.
        if (!m_pfj.isCalculated()){
            m_graph.calculatePlacement();
        }
        return m_pfj.getY2ScaleMaxAutoValue();
    }

    /**
     * Determines the manual maximum axis value.
     *
     * @param none
     * @return double The maximum value
     */
    public double getAxisMaxValue() {
        return m_pfj.getY2ScaleMax();
    }

    /**
     * Sets the maximum axis value.
     *
     * @param value
     */
    public void setAxisMaxValue(double value) {
        m_pfj.setY2ScaleMax(value);
    }

    /**
     * Returns the automatically scaled value of the axis minimum.
     * The return value is the actual calculated value of the minimum tick. 
     * @param none
     * @return double
     */
    public double getAxisMinAutoValue() {
        // As with the maximum, placement runs first when it is stale, so the minimum returned
        // reflects the current data.
        if (!m_pfj.isCalculated()){
            m_graph.calculatePlacement();
        }
        return m_pfj.getY2ScaleMinAutoValue();
    }

    /**
     * Determines the manual minimum axis value.
     *
     * @param none
     * @return double
     */
    public double getAxisMinValue() {
        return m_pfj.getY2ScaleMin();
    }

    /**
     * Sets the minimum axis value.
     *
     * @param value
     */
    public void setAxisMinValue(double value) {
        m_pfj.setY2ScaleMin(value);
    }

    /**
     * Gets the major tick step value.
     * The major tick step value is either set by setMajorTickStep()
     * or was calculated automatically by Graph. Either way, this method returns the
     * major tick step used to draw the ticks.
     *
     * @return The major tick step value
     */
    public double getMajorTickStep() {
        // Placement is forced only when the step is automatic; a manual step is already stored and
        // needs no layout pass.
        if (isMajorTickStepAutomatic() && !m_pfj.isCalculated()){
            m_graph.calculatePlacement();
        }        
        // 102 is the Pareto graph type
        if (m_graph.getGraphType() == 102){
            return m_pfj.getParetoY2MajorGridStep();
        }
        else {
            return m_pfj.getY2MajorGridStep();
        }
    }
    
    /**
     * Gets the major tick step value automatically calculated by Graph
     * @return The major tick step value automatically calculated by Graph
     */
    public double getAutoMajorTickStep() {
        if(!m_pfj.isCalculated()) {
            m_graph.calculatePlacement();
        }
        return m_pfj.getY2MajorGridStepAutoValue();
    }

    /**
     * Sets the manual major tick step value (increment between ticks).
     *
     * @param value The major tick step value
     */
    public void setMajorTickStep(double value) {
        // A negative step is logged and ignored, leaving the stored step as it was; zero is
        // accepted.
        if (value < 0){
            m_graph.getErrorHandler().log("invalid major tick step", getClass().getName(), "setMajorTickStep (double value)");
        }
        else if (m_graph.getGraphType() == 102){
            m_pfj.setParetoY2MajorGridStep(value);
        }
        else {
            m_pfj.setY2MajorGridStep (value);
        }
    }

    /**
     * Determines whether the major ticks of the axis are automatically set in
     * the graph.
     *
     * @param none
     * @return boolean True if automatic
     */
    public boolean isMajorTickStepAutomatic() {
        return m_pfj.getY2MajorGridStepAuto();
    }

    /**
     * Sets whether the axis major ticks are automatically set in the graph,
     * using 'majorTickStep'.
     *
     * @param automatic
     */
    public void setMajorTickStepAutomatic(boolean automatic) {
        m_pfj.setY2MajorGridStepAuto(automatic);
    }

    /**
     * Sets 'visible' to 'on' (t;-true') or 'off' ('false') for the
     * Y2 axis line, the axis labels and axis ticks.
     *
     * @param visible
     */
    public void setVisible(boolean visible) {
        // Hiding the axis also hides its labels and major grid, and showing it turns both back on,
        // overriding any earlier separate setting.
        super.setVisible( visible );
        m_pfj.setY2LabelDisplay( visible );
        m_pfj.setY2MajorGridDisplay( visible );
    }
    
    protected String getComponentName() {
        return "Y2Axis";
    }
    
    private void logError() {
        m_graph.getErrorHandler().log("invalid major tick step", getClass().getName(), "setXML()");
    }
    
    /**
     * Both the normal and the Pareto step are restored whatever the current graph type; a negative
     * value is logged and skipped for that property only.
     */
    protected void setMajorTickStepXML(ObjectNode componentNode) {
        PropertyNode propertyNode = componentNode.getProperty("majorTickStep");
        if (propertyNode != null) {
            double value = propertyNode.getValueAsDouble();
            if (value  < 0) {
                logError();
            } else {
                m_pfj.setY2MajorGridStep (value);
            }
        }
        propertyNode = componentNode.getProperty(a_paretoMajorTickStep);
        if (propertyNode != null) {
            double value = propertyNode.getValueAsDouble();
            if (value  < 0) {
                logError();
            } else {
                m_pfj.setParetoY2MajorGridStep(value);
            }
        }
    }
    
    protected boolean getMajorTickStepXML(boolean readAll, ObjectNode componentNode) {
        boolean returnValue = false;
        // The normal step is written only when it is manual or readAll is set, since an automatic
        // step is recomputed on load.
        if ((readAll == true) || (!isMajorTickStepAutomatic())) {
            componentNode.addProperty("majorTickStep", m_pfj.getY2MajorGridStep());
            returnValue = true;
        }
        // The Pareto step is written only when it differs from the default captured at
        // construction, or readAll is set.
        if ((readAll == true) || (paretoMajorTickStep != m_pfj.getParetoY2MajorGridStep())) {
            componentNode.addProperty(a_paretoMajorTickStep, m_pfj.getParetoY2MajorGridStep());
            returnValue = true;
        }
        // True when at least one property was added to the node.
        return returnValue;
    }
}
