/*
 * Exposes the Y1 value axis's scale settings by reading and writing the shared m_pfj engine state,
 * not local fields. Getters for computed values (auto minimum, auto maximum, auto tick step) first
 * run the graph's placement when the engine says it is not calculated, so they return current
 * layout results. For graph type 102 the minimum and maximum getters return those autoscaled
 * values instead, and the setters still store the value but log a message. Defaults are copied
 * into inherited fields once, at construction.
 */
package oracle.dss.graph;

public class Y1Axis extends BaseDataAxis implements UIDataAxis {

	/**
	 * Holds the default tick step loaded at construction; the tick step getters and setters here
	 * use the engine's Y1 grid step, not this field.
	 */
	protected double majorTickStep;

	public Y1Axis(Graph graph)
	{
		super(graph);
		m_identObj = m_pfj.getY1Axis();
		m_identObj2 = m_pfj.getY1AxisLine();
		m_labelIdentObj = m_pfj.getY1Label();
		m_majorGridIdentObj = m_pfj.getY1MajorGrid();
	    this.m_id = 46;

		initDefaultValues();
	}

  	/**
   	* Set default value at start up
   	*/
	private void initDefaultValues(){
		lineWidth = GraphDefaultValues.getY1AxisLineWidth();
		lineColor = GraphDefaultValues.getY1AxisLineColor();
		axisMinAutoScaled = GraphDefaultValues.isY1AxisMinAutoScaled();
		axisMaxAutoScaled = GraphDefaultValues.isY1AxisMaxAutoScaled();
		majorTickStepAutomatic = GraphDefaultValues.isY1MajorTickStepAutomatic();
		scaledLogarithmic = GraphDefaultValues.isY1AxisScaledLogarithmic();
		logarithmicBase = GraphDefaultValues.getY1AxisLogBase();
		visible = GraphDefaultValues.isY1AxisVisible();
		majorTickStep = GraphDefaultValues.getY1TickStep();
		axisMaxLabelVisible = GraphDefaultValues.isY1AxisMaxLabelVisible();
		axisMinLabelVisible = GraphDefaultValues.isY1AxisMinLabelVisible();
		acsending = GraphDefaultValues.isY1AxisAscending();
		axisLocation = GraphDefaultValues.getY1AxisLocation();
		axisAutoScaledFromZero = GraphDefaultValues.isY1AxisAutoScaledFromZero();
		minAutoMajorTickStep = GraphDefaultValues.getY1AxisMinAutoMajorTickStep();
	}

	public  boolean isAxisAutoScaledFromZero()
	{
		return m_pfj.getY1MustIncludeZero();
	}

	public  void setAxisAutoScaledFromZero(boolean b)
	{
		m_pfj.setY1MustIncludeZero(b);
    }

	public  boolean isAxisMaxAutoScaled()
	{
			return m_pfj.getY1ScaleMaxAuto();
	}

	public  void setAxisMaxAutoScaled(boolean b)
	{
			m_pfj.setY1ScaleMaxAuto(b);
	}

	public  boolean isAxisMinAutoScaled()
	{
			return m_pfj.getY1ScaleMinAuto();
	}

	public  void setAxisMinAutoScaled(boolean b)
	{
			m_pfj.setY1ScaleMinAuto(b);
	}

	public  double getAxisMaxAutoValue()
	{
		// Placement is computed only when the engine has no current result, so repeated calls
		// reuse one calculation.
		if (!m_pfj.isCalculated())
		{
			m_graph.calculatePlacement();
		}

		return m_pfj.getY1ScaleMaxAutoValue();
	}

	public  double getAxisMaxValue()
	{
		// For type 102 the stored maximum is not read; the autoscaled maximum is returned instead.
		if (m_graph.getGraphType() == 102)
			return getAxisMaxAutoValue();
		else
			return m_pfj.getY1ScaleMax();
	}

	public  void setAxisMaxValue(double newAxisMax)
	{
		// The value is stored before the type check, so for type 102 the engine keeps it but reads
		// still return the autoscaled maximum.
		m_pfj.setY1ScaleMax(newAxisMax);
		if (m_graph.getGraphType() == 102)
			m_graph.getErrorHandler().log("Current graph type doesn't support set Y1 axis maximum value", this.getClass().getName(), "setAxisMaxValue (double value)");
	}

 	public  double getAxisMinAutoValue()
	{
		if (!m_pfj.isCalculated())
		{
			m_graph.calculatePlacement();
		}

		return m_pfj.getY1ScaleMinAutoValue();
	}

	public  double getAxisMinValue()
	{
		if (m_graph.getGraphType() == 102)
			return getAxisMinAutoValue();
		else
			return m_pfj.getY1ScaleMin();
	}

	public  void setAxisMinValue(double newAxisMin)
	{
		m_pfj.setY1ScaleMin(newAxisMin);
		if (m_graph.getGraphType() == 102)
			m_graph.getErrorHandler().log("Current graph type doesn't support set Y1 axis minimum value", this.getClass().getName(), "setAxisMinValue (double value)");
	}

	public  double getMajorTickStep()
	{
		// A manual step is returned as stored, with no layout; only an automatic step needs
		// placement first.
		if (isMajorTickStepAutomatic() && !m_pfj.isCalculated())
		{
			m_graph.calculatePlacement();
		}

		return m_pfj.getY1MajorGridStep();
	}

	public  double getAutoMajorTickStep()
	{
		if (!m_pfj.isCalculated())
		{
			m_graph.calculatePlacement();
		}
		return m_pfj.getY1MajorGridStepAutoValue();
	}

	public  void setMajorTickStep(double distance)
	{

		// A negative step is logged and dropped, leaving the previous step; zero passes the check
		// and is stored.
		if (distance < 0)
		{
			m_graph.getErrorHandler().log("invalid major tick step", this.getClass().getName(), "setMajorTickStep (double value)");
		}

		else
		{
			m_pfj.setY1MajorGridStep(distance);
		}

    }

 	public  boolean isMajorTickStepAutomatic()
 	{
		return m_pfj.getY1MajorGridStepAuto();
 	}

	public  void setMajorTickStepAutomatic(boolean automatic)
	{
		m_pfj.setY1MajorGridStepAuto(automatic);
	}

	public  void setVisible(boolean visible)
	{
		// The base class handles the shared visibility state, then the labels and major gridlines
		// follow the axis.
		super.setVisible(visible);
		m_pfj.setY1LabelDisplay(visible);
		m_pfj.setY1MajorGridDisplay(visible);
	}

    protected String getComponentName()
    {
    	return "Y1Axis";
	}

}
