package oracle.dss.graph;

public class X1Axis extends BaseDataAxis {


	public X1Axis(Graph graph)
	{
		super(graph);
		// Each X1 property is read from and written to the engine through these ident objects, so
		// the base class has to be built first, since it supplies m_pfj.
		m_identObj = m_pfj.getX1Axis();
		m_identObj2 = m_pfj.getX1AxisLine();
		m_majorGridIdentObj = m_pfj.getX1MajorGrid();
		m_labelIdentObj = m_pfj.getX1Label();
		// This numeric id is kept exactly as it is, and nothing in this class gives its meaning.
		this.m_id = 41;
		// These are only the default copies kept in fields, and nothing in this class sends them
		// to the engine.
		initDefaultValues();
	}

	/**
	 * Initialize default configuration properties when Axis is created.
	 */
	private void initDefaultValues()
	{
		lineWidth = GraphDefaultValues.getX1AxisLineWidth();
		lineColor = GraphDefaultValues.getX1AxisLineColor();
		axisMinAutoScaled = GraphDefaultValues.isX1AxisMinAutoScaled();
		axisMaxAutoScaled = GraphDefaultValues.isX1AxisMaxAutoScaled();
		majorTickStepAutomatic = GraphDefaultValues.isX1MajorTickStepAutomatic();
		scaledLogarithmic = GraphDefaultValues.isX1AxisScaledLogarithmic();
		logarithmicBase = GraphDefaultValues.getX1AxisLogBase();
		visible = GraphDefaultValues.isX1AxisVisible();
		axisMaxLabelVisible = GraphDefaultValues.isX1AxisMaxLabelVisible();
		axisMinLabelVisible = GraphDefaultValues.isX1AxisMinLabelVisible();
		acsending = GraphDefaultValues.isX1AxisAscending();
		axisLocation = GraphDefaultValues.getX1AxisLocation();
		axisAutoScaledFromZero = GraphDefaultValues.isX1AxisAutoScaledFromZero();
		minAutoMajorTickStep = GraphDefaultValues.getX1AxisMinAutoMajorTickStep();
	}

	/**
	 * This option takes a double and sets the distance between major ticks
	 * to it. If the distance is less than zero, it is invalid and thus not
	 * allowed.
	 * @param distance
	 */
	public  void setMajorTickStep(double distance)
	{

		// A negative step is logged and dropped, while zero is passed to the engine.
		if (distance < 0)
		{
			m_graph.getErrorHandler().log("invalid major tick step", this.getClass().getName(), "setMajorTickStep (double value)");
		}

		else
		{
			m_pfj.setX1MajorGridStep(distance);
	 	}

	}


	/**
	 * This option returns the distance between major ticks for the X1 axis.
	 * @return double
	 */
	public  double getMajorTickStep()
	{
		// An automatic step is only known after layout, so a stale layout is recalculated first,
		// while a step the user set is returned without any recalculation.
		if (isMajorTickStepAutomatic() && !m_pfj.isCalculated())
		{
			m_graph.calculatePlacement();
		}

		return m_pfj.getX1MajorGridStep();
	}


	/**
	 * This option returns the distance between major ticks
	 * for the X axis computed by autoscaling algorithms.
	 * <br>
	 * <br>This value may be less than the actual "major tick step"
	 * in case the autoscaling adjusted the scale by starting the axis
	 * somewhere other than from zero.
	 * @return double
	 */
	public  double getAutoMajorTickStep()
	{
		// This always forces layout when it is stale, even if the step is not automatic, because
		// the auto value exists only after calculation.
		if (!m_pfj.isCalculated())
		{
			m_graph.calculatePlacement();
		}
		return m_pfj.getX1MajorGridStepAutoValue();
	}


	/**
	 * This method answers whether autoscaling starts X1 axis from zero
	 * @return boolean
	 */
	public  boolean isAxisAutoScaledFromZero()
	{
		// This reads the engine's must-include-zero setting and not the axisAutoScaledFromZero
		// default field.
		return m_pfj.getX1MustIncludeZero();
	}




	/**
	 * If this method is passed true, autoscaling starts X1 axis from zero.
	 * If this method is passed false, zero is included only when the major
	 * tick step is explicitly specified to include zero.
	 * @param b
	 */
	public  void setAxisAutoScaledFromZero (boolean b)
	{
		m_pfj.setX1MustIncludeZero(b);
	}

	/**
	 * This option return whether the X1 axis truncates
	 * the maximum value in the axis, in different situations
	 * (e.g. auto-adjusting for gap percent).
	 * <br>
	 * <br>Returns true when the X1 axis maximum is determined by algorithms
	 * that use the values of the data. A new calculation of the layout discards
	 * the maximum value entered by the users or the one calculated in a previous
	 * layout. This is what we call auto-scaling.
	 * <br><br>Returns false if the current X1 axis maximum is entered by the user,
	 * and the new layout calculation will respect it passing it unchanged to the engine.
	 * <br>
	 * @return boolean
	 */
	public  boolean isAxisMaxAutoScaled()
	{
	    // This reads the live engine flag, so it may differ from the axisMaxAutoScaled default
	    // that was set at construction.
	    return m_pfj.getX1ScaleMaxAuto();
	}




	/**
	 * This option takes a boolean that is used to specify whether the X1 axis truncates
	 * the maximum axis value in different situations
	 * (e.g. auto-adjusting for gap percent).
	 * <br>
	 * <br>true when the X1 axis maximum is determined by algorithms
	 * that use the values of the data. A new calculation of the layout discards
	 * the maximum value entered by the users or the one calculated in a previous
	 * layout. This is what we call auto-scaling.
	 * <br><br>false if the current X1 axis maximum is entered by the user,
	 * and the new layout calculation will respect it passing it unchanged to the engine.
	 * <br>
	 * @param b
	 */
	public  void setAxisMaxAutoScaled(boolean b)
	{
		// Setting this flag does not change the stored maximum, and the next layout decides
		// whether that maximum is used or recalculated.
		m_pfj.setX1ScaleMaxAuto(b);
	}


	/**
	 * This option returns whether the X1 axis truncates
	 * minimum values in different situations.
	 * <br>
	 * <br>Returns true when the X1 axis minimum is determined by algorithms
	 * that use the values of the data. A new calculation of the layout discards
	 * the minimum value entered by the users or the one calculated in a previous
	 * layout. This is what we call auto-scaling.
	 * <br><br>Returns false if the current X1 axis minimum is entered by the user,
	 * and the new layout calculation will respect it passing it unchanged to the engine.
	 * <br>
	 * @return boolean
	 */
	public  boolean isAxisMinAutoScaled()
	{
		return m_pfj.getX1ScaleMinAuto();
	}


	/**
	 * This option takes a boolean that is used to specify whether the X1 axis truncates
	 * minimum values in different situations.
	 * <br>
	 * <br>true when the X1 axis minimum is determined by algorithms
	 * that use the values of the data. A new calculation of the layout discards
	 * the minimum value entered by the users or the one calculated in a previous
	 * layout. This is what we call auto-scaling.
	 * <br><br>false if the current X1 axis minimum is entered by the user,
	 * and the new layout calculation will respect it passing it unchanged to the engine.
	 * <br>
	 * @param b
	 */
	public  void setAxisMinAutoScaled(boolean b)
	{
		m_pfj.setX1ScaleMinAuto(b);
	}


	/**
	 * This option returns the maximum value along the axis computed by Graph autoscaling algorithms.
	 * @return double
	 */
	public  double getAxisMaxAutoValue ()
	{
		// The auto maximum is produced by the layout pass, so reading it may trigger
		// calculatePlacement.
		if (!m_pfj.isCalculated())
		{
			m_graph.calculatePlacement();
		}

		return m_pfj.getX1ScaleMaxAutoValue();
	}

	/**
	 * This option returns the maximum value along the axis specified by users or RO.
	 * @return double
	 */
	public  double getAxisMaxValue()
	{
			// This returns the stored maximum with no layout pass, so it can differ from the value
			// that was drawn.
			return m_pfj.getX1ScaleMax();
	}



	/**
	 * This option takes a double and sets the maximum
	 * value along the axis in X1 to it. (Note the system may choose a slightly
	 * higher value if auto-adjusting for bar chart GAP percent, etc.)
	 * <br>
	 * <br>see also setAxisMaxAutoScaled(boolean b)
	 * @param newAxisMax
	 */
	public  void setAxisMaxValue(double newAxisMax)
	{
		// The value is passed to the engine without any check, and whether it is honoured depends
		// on the max-auto flag.
		m_pfj.setX1ScaleMax(newAxisMax);
	}


	/**
	 * This option returns the minimum value along the axis computed by Graph autoscaling algorithms.
	 * @return double
	 */
	public  double getAxisMinAutoValue()
	{
		if (!m_pfj.isCalculated())
		{
			m_graph.calculatePlacement();
		}

		// This value is valid only after calculatePlacement, which is why the check above comes
		// first.
		return m_pfj.getX1ScaleMinAutoValue();
	}

	/**
	 * This option returns the minimum value along the axis.
	 * @return double
	 */
	public  double getAxisMinValue()
	{
		// This returns the stored minimum with no layout, and unlike Y1Axis it has no special case
		// for any graph type.
		return m_pfj.getX1ScaleMin();
	}


	/**
	 * This option takes a double and sets the minimum
	 * value along the axis in X1 to it. (Note the system may choose a slightly
	 * lower value if auto-adjusting for bar chart GAP percent, etc.)
	 * <br>
	 * <br>See also setAxisMinAutoScaled(boolean b)
	 * @param newAxisMin
	 */
	public  void setAxisMinValue(double newAxisMin)
	{
		// The value is not checked against the current maximum.
		m_pfj.setX1ScaleMin(newAxisMin);
 	}




	/**
	 * This option takes a boolean and uses it to determine whether to make
	 * the X1 axis visible or not.
	 * @param visible
	 */
	public  void setVisible(boolean visible)
	{
		// The axis line, the labels and the major grid are all switched together with the axis.
		super.setVisible( visible);
		m_pfj.setX1AxisLineDisplay(visible);
		m_pfj.setX1LabelDisplay(visible);
		m_pfj.setX1MajorGridDisplay(visible);
	}


	/**
	 * This option returns whether the system has
	 * set the distance between ticks or not.
	 * @return boolean
	 */
	public  boolean isMajorTickStepAutomatic()
	{
		return m_pfj.getX1MajorGridStepAuto();
	}

	/**
	 * This option takes a boolean and uses it to decide whether the
	 * system has set the distance between major ticks or not.
	 * @param b
	 */
	public  void setMajorTickStepAutomatic(boolean b)
	{
		// This changes only the engine flag, and getMajorTickStep depends on it when deciding
		// whether to recalculate layout.
		m_pfj.setX1MajorGridStepAuto(b);
	}

    protected String getComponentName()
    {
    	return "X1Axis";
	}



}
