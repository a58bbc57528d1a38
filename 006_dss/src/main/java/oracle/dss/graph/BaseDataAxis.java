/*
 * Wraps one data axis of a graph and passes its scale, side, label, line and visibility settings
 * to the shared m_pfj drawing engine. Four identity objects address that engine: m_identObj for
 * scale, side and tick step, m_identObj2 for the axis line, m_labelIdentObj for end labels, and
 * m_majorGridIdentObj for the minimum automatic step. Most style setters also record a
 * user-override flag, which getStyleXML later reads to decide what to write, while the non-style
 * XML compares current values with default fields. The axis owns a ViewFormat whose callback
 * points back to it, so any format change marks the engine for recalculation.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Subclasses supply the auto-scaling and min/max accessors, and the protected default fields below
 * feed resetStyle and the XML writers.
 */
public abstract class BaseDataAxis extends BaseGraphComponent
    implements Visible, Formattable, ViewFormatCallback, UIDataAxis
{
    public BaseDataAxis( Graph g )
    {
        super( g );
        // Registering this axis as the callback routes every format change to formatChanged, which
        // asks the engine to recalculate.
        m_viewFormat.setViewFormatCallback( this );
        m_viewFormat.setView( m_graph );
    }

    public boolean selectObject( int seriesID, int groupID )
    {
        // select the global object first, then clear the selection
        m_pfj.setSelection( m_pfj.getGlobal() );
        m_pfj.setNoSelection();
        // The result depends only on whether the engine then reports the axis line object
        // m_identObj2 as selected; seriesID and groupID are not used.
        m_pfj.setSelection( m_identObj2 );
        boolean flag = true;
        if( !m_identObj2.equals( m_pfj.getSelectionID() ) )
            flag = false;

        return flag;
    }

    public void resetToDefault()
    {
        // A new ViewFormat has no callback or view, so both are attached again as in the
        // constructor; unlike setViewFormat, no recalculation is requested here.
        m_viewFormat = new ViewFormat();
        m_viewFormat.setViewFormatCallback( this );
        m_viewFormat.setView( m_graph );
    }

    public void setAscending( boolean flag )
    {
        // The engine stores the inverse sense, descending, so the flag is negated here and negated
        // again in isAscending.
        m_pfj.setAxisDescending( m_identObj, !flag );
        setPropertyOverrideFlags( ATTR_ASCENDING );
    }

    public boolean isAscending()
    {
        return !m_pfj.getAxisDescending( m_identObj );
    }

    abstract public boolean isAxisAutoScaledFromZero();

    abstract public void setAxisAutoScaledFromZero( boolean flag );

    abstract public boolean isAxisMaxAutoScaled();

    abstract public void setAxisMaxAutoScaled( boolean flag );

    abstract public boolean isAxisMinAutoScaled();

    abstract public void setAxisMinAutoScaled( boolean flag );

    abstract public double getAxisMaxAutoValue();

    abstract public double getAxisMaxValue();

    abstract public void setAxisMaxValue( double maxValue );

    abstract public double getAxisMinAutoValue();

    abstract public double getAxisMinValue();

    abstract public void setAxisMinValue( double minValue );

    public int getAxisLocation()
    {
        // The returned side code is 0, 1 or 2 when set through setAxisLocation, matching the names
        // in convertAxisLocationToString.
        return m_pfj.getAxisSide( m_identObj );
    }

    public void setAxisLocation( int location )
    {
        // Only codes 0 to 2 are accepted; any other value is logged and leaves the side and its
        // override flag unchanged.
        if( (location < 0) || (location > 2) )
            m_graph.getErrorHandler().log( "invalid value for AxisLocation", getClass().getName(), "setAxisLocation( int location )" );
        else
        {
            m_pfj.setAxisSide( m_identObj, location );
            // Moving the axis can change where its title should sit, so the graph realigns the
            // title of the axis with this object ID.
            m_graph.autoSetAxisTitleVerticalAlignment( m_identObj.getObjectID() );
            setPropertyOverrideFlags( ATTR_AXISLOCATION );
        }
    }

    public boolean isAxisMinLabelVisible()
    {
        // The engine keeps an exclude flag for the end label, so visibility is its negation; the
        // max label below works the same way.
        return !m_pfj.getExcludeMinLabel( m_labelIdentObj );
    }

    public void setAxisMinLabelVisible( boolean flag )
    {
        m_pfj.setExcludeMinLabel( m_labelIdentObj, !flag );
        setPropertyOverrideFlags( ATTR_AXISMINLABELVISIBLE );
    }

    public boolean isAxisMaxLabelVisible()
    {
        return !m_pfj.getExcludeMaxLabel( m_labelIdentObj );
    }

    public void setAxisMaxLabelVisible( boolean flag )
    {
        m_pfj.setExcludeMaxLabel( m_labelIdentObj, !flag );
        setPropertyOverrideFlags( ATTR_AXISMAXLABELVISIBLE );
    }

    public Color getLineColor()
    {
        return m_pfj.getBorderColor( m_identObj2 );
    }

    public void setLineColor( Color color )
    {
        // A null color is logged and ignored, so the engine and the override flag stay unchanged.
        if( color == null )
        {
            m_graph.getErrorHandler().log( "invalid Color value", getClass().toString(), "setLineColor( Color newColor )" );
            return;
        } else
        {
            m_pfj.setBorderColor( m_identObj2, color );
            setPropertyOverrideFlags( ATTR_LINECOLOR );
            return;
        }
    }

    public int getLineWidth()
    {
        return m_pfj.getLineWidth( m_identObj2 );
    }

    public void setLineWidth( int width )
    {
        // Zero is accepted; only a negative width is logged and ignored.
        if( width < 0 )
            m_graph.getErrorHandler().log( "invalid line width", getClass().getName(), "setLineWidth (int width)" );
        else
        {
            m_pfj.setLineWidth( m_identObj2, width );
            setPropertyOverrideFlags( ATTR_LINEWIDTH );
        }
    }

    public double getMajorTickStep()
    {
        return m_pfj.getGridStep( m_identObj );
    }

    public void setMajorTickStep( double val )
    {
        // A negative step is logged and ignored, zero is accepted; whether the step is written to
        // XML depends on the automatic flag, not on an override flag.
        if( val < 0.0 )
            m_graph.getErrorHandler().log( "invalid major tick step", getClass().getName(), "setMajorTickStep (double value)" );
        else
            m_pfj.setGridStep( m_identObj, val );
    }

    public double getMinAutoMajorTickStep()
    {
        // The minimum automatic step is kept on the major grid object, not on the axis object used
        // by getMajorTickStep.
        return m_pfj.getMinAutoGridStep( m_majorGridIdentObj );
    }

    public void setMinAutoMajorTickStep( double val )
    {
        if( val < 0.0 )
            m_graph.getErrorHandler().log( "invalid min auto major tick step", getClass().getName(), "setMinAutoMajorTickStep (double value)" );
        else
            m_pfj.setMinAutoGridStep( m_majorGridIdentObj, val );
    }

    abstract public double getAutoMajorTickStep();

    public boolean isMajorTickStepAutomatic()
    {
        return m_pfj.getGridStepAuto( m_identObj );
    }

    public void setMajorTickStepAutomatic( boolean flag )
    {
        m_pfj.setGridStepAuto( m_identObj, flag );
    }

    /**
     * Returns the ViewFormat of the DataAxis.
     *
     * @return ViewFormat
     */
    public ViewFormat getViewFormat()
    {
        return m_viewFormat;
    }

    /**
     * Set the ViewFormat of the DataAxis.
     *
     * @param vf an object which implements the functions of the
     * ViewFormat interface
     */
    public void setViewFormat( ViewFormat vf )
    {
        if( vf == null )
        {
            m_graph.getErrorHandler().log( "invalid ViewFormat", getClass().getName(), "setViewFormat(ViewFormat viewFormat)" );
            return;
        } else // set the ViewFormatCallback to this axis
        {
            // The clone, not vf itself, receives the callback and view, and the engine is then
            // told to recalculate so labels pick up the new format.
            m_viewFormat = (ViewFormat)vf.clone();
            m_viewFormat.setViewFormatCallback( this );
            m_viewFormat.setView( m_graph );
            m_pfj.needRecalc();
        }
    }

    //	ViewFormatCallback interface keeps the format sync with the axis
    public void formatChanged( int code, String property, Object value, Object value1 )
    {
        // The code, property and values are not examined; any change just marks the engine for
        // recalculation.
        m_pfj.needRecalc();
    }

    public double getLogarithmicBase()
    {
        return m_pfj.getLogScaleBase( m_identObj );
    }

    public void setLogarithmicBase( double val )
    {
        // Zero and negative bases are logged and ignored, so only a positive base reaches the
        // engine.
        if( val <= 0.0 )
            m_graph.getErrorHandler().log( "invalid logarithmicBase", getClass().getName(), "setLogarithmicBase (double value)" );
        else
        {
            m_pfj.setLogScaleBase( m_identObj, val );
            setPropertyOverrideFlags( ATTR_LOGARITHMICBASE );
        }
    }

    public boolean isScaledLogarithmic()
    {
        return m_pfj.getLogScale( m_identObj );
    }

    public void setScaledLogarithmic( boolean flag )
    {
        m_pfj.setLogScale( m_identObj, flag );
        setPropertyOverrideFlags( ATTR_SCALEDLOGARITHMIC );
    }

    public boolean isVisible()
    {
        // Visibility is read from the axis line object m_identObj2, not from the scale object.
        return m_pfj.getDisplay( m_identObj2 );
    }

    public void setVisible( boolean isVisible )
    {
        m_pfj.setDisplay( m_identObj2, isVisible );
        setPropertyOverrideFlags( ATTR_VISIBLE );
    }

    public DataEndPoints getDataEndPoints()
    {
        // This axis's own m_id selects which slice of the data is measured.
        return getDataEndPoints( m_graph, m_id );
    }

    /**
     * Returns the largest and smallest numeric cell that axis whatX would plot, or null when the
     * edge counts or a series index are out of range, the layout does not fit the point count, or
     * no cell is non-null.
     */
    public static DataEndPoints getDataEndPoints( UIGraph graph, int whatX )
    {
        int coli = 0;
        int rowi = 0;
        double d = 0.0;
        int seriesCount;
        int pointCount;

        try
        {
            // Series lie along whichever edge is shown as series, and the other edge gives the
            // number of cells in each series.
            if( graph.isDataRowShownAsASeries() )
            {
                seriesCount = graph.getRowCount();
                pointCount = graph.getColumnCount();
            } else
            {
                seriesCount = graph.getColumnCount();
                pointCount = graph.getRowCount();
            }
        } catch( EdgeOutOfRangeException ee )
        {
            return null;
        }

        // When nonzero, this count makes the scan step over one extra cell after every count minus
        // one cells read, so the Y1 scan avoids the cells that the Y2 scan reads.
        int numberOfIdentitiesToSkipForWhatX = 0;

        int t = graph.getGraphType();
        // series_per_point is the stride between cells read within one series, and
        // start_series_for_whatX is the first cell read.
        int series_per_point = 1;
        int start_series_for_whatX = 0;
        int row_identity = 0;

        // layout of the data values per graph type
        switch( t )
        {
        case 61:
        case 62:
        case 65:
        case 66:
            if( whatX == Graph.Y1AXIS || whatX == Graph.Y2AXIS )
                start_series_for_whatX = 1;
            series_per_point = 2;
            break;
        case 63:
        case 64:
        case 89:
        case 91:
            if( whatX == Graph.Y1AXIS || whatX == Graph.Y2AXIS )
                start_series_for_whatX = 1;
            series_per_point = 3;
            break;
        case 70:
        case 72:
            // For these types only series 0 is scanned, with the default stride of 1.
            seriesCount = 1;// only the first series of point values to be plotted
            break;
        case 71:
        case 83:
            // For type 71, Y2 uses stride 5 from cell 4 and reads cells 4, 9, 14, while Y1 uses
            // stride 1 with a skip count of 5 and reads 0, 1, 2, 3, 5, 6, 7, 8, 10, which are
            // exactly the cells Y2 does not read.
            if( whatX == Graph.Y2AXIS )
            {
                series_per_point = 5;
                start_series_for_whatX = 4;
            }
            if( whatX == Graph.Y1AXIS )
                numberOfIdentitiesToSkipForWhatX = 5;
            row_identity = 1;
            seriesCount = 1;
            // first series only
            break;
        case 82:
        case 84:
            // Same scheme with a period of 3: Y2 reads cells 2, 5, 8 and Y1 reads 0, 1, 3, 4, 6.
            if( whatX == Graph.Y2AXIS )
            {
                series_per_point = 3;
                start_series_for_whatX = 2;
            }
            if( whatX == Graph.Y1AXIS )
                numberOfIdentitiesToSkipForWhatX = 3;
            row_identity = 1;
            seriesCount = 1;
            // first series only
            break;
        case 88:
            // Same scheme with a period of 4: Y2 reads cells 3, 7, 11 and Y1 reads the rest.
            if( whatX == Graph.Y2AXIS )
            {
                series_per_point = 4;
                start_series_for_whatX = 3;
            }
            if( whatX == Graph.Y1AXIS )
                numberOfIdentitiesToSkipForWhatX = 4;
            row_identity = 1;
            seriesCount = 1;
            // first series only
            break;
        case 90:
        case 92:
            if( whatX == Graph.Y1AXIS || whatX == Graph.Y2AXIS )
                start_series_for_whatX = 1;
            series_per_point = 4;
            break;
        default:
            break;
        }
        // These checks return null when a series holds fewer cells than one stride, or when the
        // first cell to read is past the last cell.
        if( series_per_point > pointCount )
            return null;
        if( start_series_for_whatX > pointCount - 1 )
            return null;

        // endi rounds the cell count down to a whole number of strides; for 7 cells with stride 2,
        // endi is 6, so cell 6 is never read.
        int endi = pointCount - pointCount % series_per_point;
        double maxValue = 0;
        double minValue = 0;
        boolean first = true;
        boolean allNull = true;
        boolean dualAxis = isDual( t );
        for( int serieIn = 0; serieIn < seriesCount; serieIn++ )
        {
            try
            {
                // A series is scanned when the type has no dual axis, when whatX is X1, or when
                // the series' Y2 assignment matches whatX; the series index wraps modulo
                // getSeriesObjectCount.
                if( !graph.getUISeries().isAssignedToY2( serieIn % graph.getSeriesObjectCount() ) && whatX == Graph.Y1AXIS && dualAxis ||
                 graph.getUISeries().isAssignedToY2( serieIn % graph.getSeriesObjectCount() ) && whatX == Graph.Y2AXIS && dualAxis ||
                 !dualAxis || dualAxis && whatX == Graph.X1AXIS )
                {
                    int seriesNo = 0;
                    for( int groupNo = start_series_for_whatX; groupNo < endi; )
                    {
                        // seriesNo counts the cells read since the last skip, and reaching the
                        // skip count moves groupNo past one cell and restarts the count at 1.
                        if( numberOfIdentitiesToSkipForWhatX > 0 )
                            if( ++seriesNo == numberOfIdentitiesToSkipForWhatX )
                            {
                                groupNo++;
                                seriesNo = 1;
                            }
                        // The skip can push groupNo to endi, so the loop stops before reading past
                        // the last whole stride.
                        if( groupNo > endi - 1 )
                            break;

                        // The series index and cell index are mapped to row and column according
                        // to the same orientation used for the counts.
                        if( graph.isDataRowShownAsASeries() )
                        {
                            rowi = serieIn;
                            coli = groupNo;
                        } else
                        {
                            coli = serieIn;
                            rowi = groupNo;
                        }
                        Object value = ((DataFilterImpl)graph.getDataFilter()).getValue( rowi, coli );

                        if( value != null )
                        {
                            // allNull stays true only while no non-null value has been seen; it is
                            // returned as null at the end.
                            allNull = false;
                            // Non-numeric values clear allNull but never reach min or max, so data
                            // that is non-null yet wholly non-numeric yields end points of 0 and
                            // 0.
                            if( value instanceof Number ) {
                                if (value instanceof Double)
                                    d = ((Double)value).doubleValue();
                                else
                                if (value instanceof Integer)
                                    d = ((Integer)value).doubleValue();
                                else
                                if (value instanceof Long)
                                    d = ((Long)value).doubleValue();
                                else
                                if (value instanceof Float)
                                    d = ((Float)value).doubleValue();
                                else
                                if (value instanceof Short)
                                    d = ((Short)value).doubleValue();

                                // The first number seeds both ends, which makes the else-if below
                                // enough; values 4, 9, 2 give max 9 and min 2.
                                if( first )
                                {
                                    maxValue = d;
                                    minValue = d;
                                    first = false;
                                }
                                if( d > maxValue )
                                    maxValue = d;
                                else
                                if( d < minValue )
                                    minValue = d;
                            }
                        }

                        // Advances by the stride to the next cell that belongs to this axis.
                        groupNo += series_per_point;
                    }

                }
            } catch( SeriesOutOfRangeException ee )
            {
                // An out-of-range series drops the whole result, even if earlier series already
                // produced values.
                return null;
            }
        }
        if( allNull )
            return null;
        else
            return new DataEndPoints( maxValue, minValue );
    }

    /**
     * Codes other than 0 to 2 produce an empty string.
     */
    protected String convertAxisLocationToString( int axisLocation )
    {
        String strAxisLocation = "";

        switch( axisLocation )
        {
        case 0:
            strAxisLocation = "AL_LEFT";
            break;

        case 1:
            strAxisLocation = "AL_RIGHT";
            break;

        case 2:
            strAxisLocation = "AL_BOTH";
            break;
        }

        return strAxisLocation;
    }

    protected int convertAxisLocationToInt( String axisLocation )
    {
        // Any string other than AL_RIGHT or AL_BOTH, including AL_LEFT and unknown names, maps to
        // 0; a null string would throw.
        int intAxisLocation = 0;

        if( axisLocation.equals( "AL_RIGHT" ) )
            intAxisLocation = 1;
        else if( axisLocation.equals( "AL_BOTH" ) )
            intAxisLocation = 2;

        return intAxisLocation;
    }

    // graph types that have a dual Y axis
    private static boolean isDual( int t )
    {
        // Only the listed type codes return true, and for the others getDataEndPoints scans every
        // series regardless of its Y2 assignment.
        boolean dualAxis = false;
        switch( t )
        {
case 19:
case 20:
case 21:
case 22:
case 26:
case 27:
case 28:
case 29:
case 33:
case 34:
case 38:
case 39:
case 43:
case 44:
case 45:
case 46:
case 50:
case 51:
case 52:
case 53:
case 62:
case 64:
case 66:
case 69:
case 74:
case 75:
case 77:
case 78:
case 80:
case 81:
case 91:
case 92:
                dualAxis = true;
                break;

        default:
            dualAxis = false;
            break;
        }
        return dualAxis;
    }

    protected int getStylePropertyCount()
    {
        // ATTR_STYLE_MAXID is one past the highest ATTR_ index, so it counts the nine style
        // properties 0 to 8.
        return ATTR_STYLE_MAXID;
    }

    protected boolean getNonstyleXML( boolean fullXML, ObjectNode node )
    {
        boolean flag = super.getNonstyleXML( fullXML, node );
        // Each property is written when full XML is asked for or when it differs from its
        // stored default field.
        if( fullXML || axisMinAutoScaled != isAxisMinAutoScaled() )
        {
            flag = true;
            node.addProperty( "axisMinAutoScaled", isAxisMinAutoScaled() );
        }
        // The fixed minimum is written only while the minimum is not auto scaled, since only then
        // is that value in force; the maximum below follows the same rule.
        if( fullXML || isAxisMinAutoScaled() == false )
        {
            flag = true;
            node.addProperty( "axisMinValue", getAxisMinValue() );
        }
        if( fullXML || axisMaxAutoScaled != isAxisMaxAutoScaled() )
        {
            flag = true;
            node.addProperty( "axisMaxAutoScaled", isAxisMaxAutoScaled() );
        }
        if( fullXML || isAxisMaxAutoScaled() == false )
        {
            flag = true;
            node.addProperty( "axisMaxValue", getAxisMaxValue() );
        }
        if( fullXML || majorTickStepAutomatic != isMajorTickStepAutomatic() )
        {
            flag = true;
            node.addProperty( "majorTickStepAutomatic", isMajorTickStepAutomatic() );
        }
        // The tick step goes through an overridable helper, which writes it when the step is not
        // automatic.
        flag |= getMajorTickStepXML( fullXML, node );
        if( fullXML || minAutoMajorTickStep != getMinAutoMajorTickStep() )
        {
            flag = true;
            node.addProperty( "minAutoMajorTickStep", getMinAutoMajorTickStep() );
        }
        if( fullXML || axisAutoScaledFromZero != isAxisAutoScaledFromZero() )
        {
            flag = true;
            node.addProperty( "axisAutoScaledFromZero", isAxisAutoScaledFromZero() );
        }

        // The ViewFormat builds its own node, and that node is nested only when getXML returns
        // one.
        ObjectNode objectNode = getViewFormat().getXML( fullXML );
        if( objectNode != null )
        {
            flag = true;
            node.addProperty( objectNode );
        }

        return flag;
    }

    protected boolean getStyleXML( boolean fullXML, ObjectNode node )
    {
        boolean flag = super.getStyleXML( fullXML, node );
        // Style properties are written only when fullXML is set or the user override flag is
        // set.
        if( fullXML || isUserOverrideFlag( ATTR_LINEWIDTH ) )
        {
            flag = true;
            node.addProperty( "lineWidth", getLineWidth() );
        }
        if( fullXML || isUserOverrideFlag( ATTR_LINECOLOR ) )
        {
            flag = true;
            // The color is stored as hex text of getRGB, and setStyleXML turns it back with
            // hexStringToInt.
            node.addProperty( "lineColor", toHexString( getLineColor().getRGB() ) );
        }
        if( fullXML || isUserOverrideFlag( ATTR_AXISMAXLABELVISIBLE ) )
        {
            flag = true;
            node.addProperty( "axisMaxLabelVisible", isAxisMaxLabelVisible() );
        }
        if( fullXML || isUserOverrideFlag( ATTR_AXISMINLABELVISIBLE ) )
        {
            flag = true;
            node.addProperty( "axisMinLabelVisible", isAxisMinLabelVisible() );
        }
        if( fullXML || isUserOverrideFlag( ATTR_SCALEDLOGARITHMIC ) )
        {
            flag = true;
            node.addProperty( "scaledLogarithmic", isScaledLogarithmic() );
        }
        if( fullXML || isUserOverrideFlag( ATTR_LOGARITHMICBASE ) )
        {
            flag = true;
            node.addProperty( "logarithmicBase", getLogarithmicBase() );
        }
        if( fullXML || isUserOverrideFlag( ATTR_ASCENDING ) )
        {
            flag = true;
            node.addProperty( "ascending", isAscending() );
        }
        if( fullXML || isUserOverrideFlag( ATTR_AXISLOCATION ) )
        {
            flag = true;
            node.addProperty( "axisLocation", convertAxisLocationToString( getAxisLocation() ) );
        }
        if( fullXML || isUserOverrideFlag( ATTR_VISIBLE ) )
        {
            flag = true;
            node.addProperty( "visible", isVisible() );
        }
        return flag;
    }

    protected void setNonstyleXML( ObjectNode node, String version, int flags )
    {
        // version and flags are passed on only to the ViewFormat.
        super.setNonstyleXML( node );

        // The ViewFormat is restored first; after that, each axis property is applied only if
        // present, so absent ones keep their current values.
        ObjectNode objectNode = node.getPropertyValueAsObjectNode( "ViewFormat", true );
        if( objectNode != null )
            getViewFormat().setXML( objectNode, version, flags );

        PropertyNode propertynode = node.getProperty( "axisMinAutoScaled" );
        if( propertynode != null )
            setAxisMinAutoScaled( propertynode.getValueAsBoolean() );
        propertynode = node.getProperty( "axisMinValue" );
        if( propertynode != null )
            setAxisMinValue( propertynode.getValueAsDouble() );
        propertynode = node.getProperty( "axisMaxAutoScaled" );
        if( propertynode != null )
            setAxisMaxAutoScaled( propertynode.getValueAsBoolean() );
        propertynode = node.getProperty( "axisMaxValue" );
        if( propertynode != null )
            setAxisMaxValue( propertynode.getValueAsDouble() );
        // The explicit step is applied before the automatic flag that is read from the same node.
        setMajorTickStepXML( node );
        propertynode = node.getProperty( "majorTickStepAutomatic" );
        if( propertynode != null )
            setMajorTickStepAutomatic( propertynode.getValueAsBoolean() );
        propertynode = node.getProperty( "minAutoMajorTickStep" );
        if( propertynode != null )
            setMinAutoMajorTickStep( propertynode.getValueAsDouble() );
        propertynode = node.getProperty( "axisAutoScaledFromZero" );
        if( propertynode != null )
            setAxisAutoScaledFromZero( propertynode.getValueAsBoolean() );
    }

    protected void setStyleXML( ObjectNode objectNode )
    {
        super.setStyleXML( objectNode );
        PropertyNode property = objectNode.getProperty( "lineWidth" );
        if( property != null )
            setLineWidth( property.getValueAsInteger() );
        property = objectNode.getProperty( "lineColor" );
        if( property != null )
            setLineColor( new Color( hexStringToInt( property.getValueAsString() ) ) );
        property = objectNode.getProperty( "axisMaxLabelVisible" );
        if( property != null )
            setAxisMaxLabelVisible( property.getValueAsBoolean() );
        property = objectNode.getProperty( "axisMinLabelVisible" );
        if( property != null )
            setAxisMinLabelVisible( property.getValueAsBoolean() );
        property = objectNode.getProperty( "scaledLogarithmic" );
        if( property != null )
            setScaledLogarithmic( property.getValueAsBoolean() );
        property = objectNode.getProperty( "logarithmicBase" );
        if( property != null )
            setLogarithmicBase( property.getValueAsDouble() );
        property = objectNode.getProperty( "ascending" );
        if( property != null )
            setAscending( property.getValueAsBoolean() );
        property = objectNode.getProperty( "axisLocation" );
        if( property != null )
            setAxisLocation( convertAxisLocationToInt( property.getValueAsString() ) );
        property = objectNode.getProperty( "visible" );
        if( property != null )
            setVisible( property.getValueAsBoolean() );
    }

    protected void resetStyle()
    {
        // Each default is pushed through its public setter, which also sets that property's
        // override flag, and super.resetStyle runs only after all of them.
        setLineColor( lineColor );
        setLineWidth( lineWidth );
        setAscending( acsending );
        setAxisLocation( axisLocation );
        setAxisMinLabelVisible( axisMinLabelVisible );
        setAxisMaxLabelVisible( axisMaxLabelVisible );
        setLogarithmicBase( logarithmicBase );
        setScaledLogarithmic( scaledLogarithmic );
        setVisible( visible );
        super.resetStyle();
    }

    protected void setMajorTickStepXML( ObjectNode objectNode )
    {
        PropertyNode propertynode = objectNode.getProperty( "majorTickStep" );
        if( propertynode != null )
            setMajorTickStep( propertynode.getValueAsDouble() );
    }

    protected boolean getMajorTickStepXML( boolean fullXML, ObjectNode node )
    {
        boolean flag = false;
        if( fullXML || isMajorTickStepAutomatic() == false )
        {
            flag = true;
            // Returns true only when it adds the property, which happens when fullXML is set or
            // the step is not automatic.
            node.addProperty( "majorTickStep", getMajorTickStep() );
        }
        return flag;
    }

    /**
     * Default values: resetStyle reapplies the first nine, and getNonstyleXML compares the last
     * five with the current values to decide what to write.
     */
    protected int lineWidth;
    protected Color lineColor;
    protected boolean axisMaxLabelVisible;
    protected boolean axisMinLabelVisible;
    protected boolean scaledLogarithmic;
    protected double logarithmicBase;
    protected boolean acsending;
    protected int axisLocation;
    protected boolean visible;
    protected double minAutoMajorTickStep;
    protected boolean axisMinAutoScaled;
    protected boolean axisMaxAutoScaled;
    protected boolean majorTickStepAutomatic;
    protected boolean axisAutoScaledFromZero;
//Stylable properties
    protected static final int ATTR_LINECOLOR = 0;
    protected static final int ATTR_LINEWIDTH = 1;
    protected static final int ATTR_AXISMAXLABELVISIBLE = 2;
    protected static final int ATTR_AXISMINLABELVISIBLE = 3;
    protected static final int ATTR_SCALEDLOGARITHMIC = 4;
    protected static final int ATTR_LOGARITHMICBASE = 5;
    protected static final int ATTR_ASCENDING = 6;
    protected static final int ATTR_AXISLOCATION = 7;
    protected static final int ATTR_VISIBLE = 8;
    /**
     * One past the last style index; the ATTR_ values index the override flags that the setters
     * set and getStyleXML reads.
     */
    protected static final int ATTR_STYLE_MAXID = 9;

    /**
     * The axis line object used for color, width, display and selection.
     */
    protected IdentObj m_identObj2;
    protected IdentObj m_majorGridIdentObj;
    protected IdentObj m_labelIdentObj;

    /**
     * The field initializer runs before the constructor body, so the constructor can attach the
     * callback and view to it.
     */
    protected ViewFormat m_viewFormat = new ViewFormat();
    /**
     * Passed as whatX to getDataEndPoints and compared there with the Graph axis constants.
     */
    protected int m_id;

// property keys
    protected static final String a_axisMaxLabelVisible = "axisMaxLabelVisible";
    protected static final String a_axisMinLabelVisible = "axisMinLabelVisible";
    protected static final String a_ascending = "ascending";
    protected static final String a_axisLocation = "axisLocation";
    protected static final String a_minAutoMajorTickStep = "minAutoMajorTickStep";

    private static final String m_method_setViewFormat = "setViewFormat(ViewFormat viewFormat)";
}
