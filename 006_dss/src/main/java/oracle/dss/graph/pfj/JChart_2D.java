package oracle.dss.graph.pfj;

import java.awt.Rectangle;

/**
 * The base class for all two dimensional chart objects. This class handles 
 * features that are common to bar, line, area, scatter and bubble chart types.
 */
public abstract class JChart_2D extends JChart_Base
{
	/**
     * The frame object.
     */
	FrameObj	m_Frame;

	/**
     * Clipping rectangle.
     */
	Rectangle	m_rClip;

	/**
     * The primary base graph type.
     */
	int		m_nBaseType;

	/**
     * External series types.
     */
	int[]	m_seriesTypes;

	/**
     * Array identifying which axis a series is assigned to.
     */
	int[]	m_axisAssignments;

	/**
     * Array identifying depth planes for each series.
     */
	int[]	m_seriesPlanes;

	/**
     * Number of depth planes.
     */
	int		m_nDepthPlanes;

	/**
     * Depth rendering angle.
     */
	int		m_nDepthAngle;

	/**
     * Depth rendering radius.
     */
	int		m_nDepthRadius;

/**
 * Calculates the chart.
 */
	public void	calc()
	{
		super.calc();
		createFrame();
		if ( m_Frame != null )
		{
			m_Frame.calc();
		}

		if ( m_Frame != null )
		{
			// The clip rectangle comes from the perspective's frame rectangle only after the frame
			// is calculated; an empty rectangle means no clipping.
			Rectangle f = m_Perspective.getFrameRect( false );
			if ( f != null && !f.isEmpty() )
			{
				m_rClip = f;
			}
			else
			{
				m_rClip = null;
			}
		}
		else
		{
			m_rClip = null;
		}
	}

	public double calcBackOffset( int currSeries, int numSeries )
	{
		if ( numSeries == 0 )
		{
			return 0.0;
		}

		// Each series takes an equal slice of the depth: with 4 series, series 1 spans 0.25 to
		// 0.5. The 0 check avoids dividing by zero.
		double planeDepth = 1.0 / numSeries;
		return (planeDepth * currSeries);
	}

/**
 * Calculates the data scrollers.
 */
	public void calcDataScrollers()
	{
		// This assumes calc has already created m_Frame; if it is called right after init, m_Frame
		// is null.
		m_Frame.calcDataScrollers();
	}

	public int	calcDepthPlanes()
	{
		SeriesEnumerator	senum = getResetSeriesEnumerator();

		boolean	bHasLine = false;
		boolean	bHasArea = false;
		boolean	bHasBar = false;
		int	iRet = 0;
		int	nDepthPlanes = 0;

		// Set depth planes by series so they will be rendered in the correct order.
		int	seriesPlane = 0;
		int	riserPlane = 0;

		// Clear array.
		m_seriesPlanes = new int[ m_nTotalSeries ];

		// Determine what types of series we have.
		if ( m_bAbsolute == true)
		{
			// Series types: 1 bar, 2 line, 3 area, 12 slit.
			while ( senum.hasMoreElements() )
			{
				iRet = senum.nextSeries();
				PfjAssert.pfjAssert( iRet >= 0 && iRet < m_nTotalSeries );
				int seriesDrawType = m_seriesTypes[iRet];
				if (seriesDrawType == 1)
				{
					bHasBar = true;
				}
				else if ( seriesDrawType == 3 )
				{
					// In absolute mode every area series gets its own plane, in enumeration order,
					// before bars and lines.
					m_seriesPlanes[iRet] = riserPlane;
					nDepthPlanes++;
					riserPlane++;
				}
				else if ( seriesDrawType == 2 )
				{
					bHasLine = true;
					nDepthPlanes++;
				}
				else if ( seriesDrawType == 12 )
				{
					bHasBar = true;
				}
				else
				{
					throw new AssertionException(
						"Unknown riser type = " +
						seriesDrawType +
						" for series = " +
						iRet );
				}
			}

			// Bar and line planes start right after the last area plane, so they are drawn in
			// front of the areas.
			seriesPlane = riserPlane;

			// Get additional plane for bar chart.
			if (bHasBar)
			{
				nDepthPlanes++;

				senum.reset();
				while ( senum.hasMoreElements() )
				{
					iRet = senum.nextSeries();
					int seriesDrawType = m_seriesTypes[iRet];
					if ( seriesDrawType == 1)
					{
						m_seriesPlanes[iRet] = seriesPlane;
					}
					// Any slit series fixes the plane count at two.
					if ( seriesDrawType == 12)
					{
						// This overrides the total counted so far, including the area and line
						// planes, so a slit series fixes it at exactly 2 whatever else is present.
						nDepthPlanes = 2;
					}
				}

				seriesPlane += 1;
			}

			if (bHasLine)
			{
				senum.reset();
				while ( senum.hasMoreElements() )
				{
					iRet = senum.nextSeries();
					int seriesDrawType = m_seriesTypes[iRet];
					if ( seriesDrawType == 2 )
					{
						m_seriesPlanes[iRet] = seriesPlane;
						seriesPlane++;
					}
				}
			}
		}
		else
		{
			// Determine what types of series we have.
			while ( senum.hasMoreElements() )
			{
				iRet = senum.nextSeries();

				PfjAssert.pfjAssert( iRet >= 0 && iRet < m_nTotalSeries );

				switch ( m_seriesTypes[iRet] )
				{
					case	2:
						bHasLine = true;
						break;

					case	1:
						bHasBar = true;
						break;

					case	3:
						bHasArea = true;
						// In stacked mode all area series share plane 0, and bars and lines then
						// take one shared plane each in that order.
						m_seriesPlanes[iRet] = seriesPlane;
						break;

					default:
						// Any type other than 1, 2 or 3 stops the calculation; slit (12) is
						// accepted only in absolute mode.
						throw new AssertionException( "unknown seriesType = " + m_seriesTypes[iRet] );
				}
			}

			if ( bHasArea )
			{
				nDepthPlanes++;
				seriesPlane++;
			}

			if ( bHasBar )
			{
				senum.reset();
				while ( senum.hasMoreElements() )
				{
					iRet = senum.nextSeries();
					if ( m_seriesTypes[iRet] == 1)
					{
						m_seriesPlanes[iRet] = seriesPlane;
					}
				}

				nDepthPlanes++;
				seriesPlane++;
			}

			if ( bHasLine )
			{
				senum.reset();
				while ( senum.hasMoreElements() )
				{
					iRet = senum.nextSeries();
					if ( m_seriesTypes[iRet] == 2 )
					{
						m_seriesPlanes[iRet] = seriesPlane;
					}
				}

				nDepthPlanes++;
			}
		}

		return nDepthPlanes;
	}

	public double calcFrontOffset( int currSeries, int numSeries )
	{
		if ( numSeries == 0)
		{
			return 0.0;
		}

		double planeDepth = 1.0 / numSeries;
		return (planeDepth * currSeries + planeDepth);
	}

/**
 * Called to copy information from the perspective.
 */
	protected void	copyParams()
	{
		super.copyParams();
		m_nDepthRadius = m_Perspective.getDepthRadius();
		m_nDepthAngle = m_Perspective.getDepthAngle();
		m_nBaseType = m_gt.getRiserType();
		m_seriesTypes = m_Perspective.getSeriesTypes();

		// don't do this if depth is not wanted
		if ( m_nDepthRadius > 0 && m_gt.wantDepthEffect() )
		{
			m_nDepthPlanes = calcDepthPlanes();
		}
		m_axisAssignments = new int[ m_nTotalSeries ];
		// Only dual-Y, Pareto and multi-Y graphs ask the perspective for axis assignments; all
		// others put every series on axis 0.
		if ( m_gt.isDualY() || m_gt.isParetoType() ||
					 m_gt.isMultiY() )
		{
			for (int tempidx=0; tempidx<m_nTotalSeries; tempidx++)
			{
				m_axisAssignments[tempidx] = m_Perspective.getAxisAssignment( tempidx );
			}
		}
		else
		{
			for (int tempidx=0; tempidx<m_nTotalSeries; tempidx++)
			{
				m_axisAssignments[tempidx] = 0;
			}
		}
	}

/**
 * Creates the frame.
 */
	public void	createFrame()
	{
		m_Frame = new FrameObj( m_Perspective );
	}

/**
 * Returns the axis assignment for the given series index.
 *
 * @param iSeries the series index.
 *
 * @return the axis assignment for the given series index.
 */
	public int	getAxisAssignment( int iSeries )
	{
		return m_axisAssignments[ iSeries ];
	}

/**
 * Initializes the chart.
 */
	public void	init( Perspective p )
	{
		super.init( p );

		m_Frame = null;
	}

/**
 * Return <b>true</b> if there is a data group scroller present.
 *
 * @return <b>true</b> if there is a data group scroller present.
 */
	public boolean	isGroupScrollerPresent()
	{
		boolean bRet = false;

		if ( m_Frame != null )
		{
			return m_Frame.isGroupScrollerPresent();
		}

		return bRet;
	}

/**
 * Returns the bounds of the left edge of the frame for selection.
 *
 * @return the bounds of the left edge of the frame.
 */
	public Rectangle	getLeftFrameEdge()
	{
		if ( m_Frame != null )
		{
			return m_Frame.getLeftEdge();
		}

		return m_Perspective.getFrameRect( false );
	}

/**
 * Returns the bounds of the right edge of the frame for selection.
 *
 * @return the bounds of the right edge of the frame.
 */
	public Rectangle	getRightFrameEdge()
	{
		if ( m_Frame != null )
		{
			return m_Frame.getRightEdge();
		}

		return m_Perspective.getFrameRect( false );
	}

/**
 * Returns the bounds of the bottom base edge of the frame for selection.
 *
 * @return the bounds of the bottom base edge of the frame.
 */
	public Rectangle	getBottomFrameEdge()
	{
		if ( m_Frame != null )
		{
			return m_Frame.getBottomEdge();
		}

		return m_Perspective.getFrameRect( false );
	}

/**
 * Releases references to everything.
 */
	public void	releaseReferences()
	{
		if ( m_Frame != null )
		{
			m_Frame.releaseReferences();
		}

		super.releaseReferences();
	}
}
