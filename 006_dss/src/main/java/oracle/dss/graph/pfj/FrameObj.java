package oracle.dss.graph.pfj;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.Serializable;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetPolygon;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.math.FP;

/**
 * The frame object.
 */
public class FrameObj implements Serializable
{

	static final int	SIDE_OFFSET = 100;	// keeps track of edges of side polygon of frame.
	static final int	BOTTOM_OFFSET = 200;

	public static final int XDEPTH_OFFSET_RATIO = 3; // ratio of the frame width to the full depth offset.

/**
 * The perspective.
 */
	protected Perspective	m_Perspective;

	/**
	 * The identity.
	 */
	protected IdentObj		m_id;

	/**
	 * The bounding rectangle.
	 */
	protected Rectangle		m_rect;

	/**
	 * Tells whether the position of this frame is loosely bound.
	 */
	protected boolean		m_bLooseBounds;

	/**
	 * The side polygon.
	 */
	protected Polygon		m_polySide;

	/**
	 * The bottom polygon.
	 */
	protected Polygon		m_polyBottom;

	/**
	 * The depth angle in degrees.
	 */
	protected int			m_depthAngle;

	/**
	 * The depth radius.
	 */
	protected int			m_depthRadius;

	/**
	 * The amount of horzontal distortion to apply.
	 */
	protected double		m_dx;

	/**
	 * The amount of vertical distortion to apply.
	 */
	protected double		m_dy;

	/**
	 * The frame data scroller.
	 */
	protected DataScroller	m_dsGroup;

/**
 * Creates a new instance of the frame object.
 *
 * @param p the pane for the frame.
 */
	public FrameObj( Perspective p )
	{
		this( p, false );
	}

/**
 * Creates a new instance of the frame object.
 *
 * @param p the pane for the frame.
 * @param bLooseBounds If true, position of this frame is loosely bound, else strongly bound.
 */
	public FrameObj( Perspective p, boolean bLooseBounds )
	{
		m_Perspective = p;

		m_id = new IdentObj( 2 );

		m_rect = null;

		m_polySide = null;
		m_polyBottom = null;

		m_bLooseBounds = bLooseBounds;

		m_dsGroup = null;
	}

/**
 * Calculates the frame.
 */
	public void calc()
	{
		JGraphType	gt = m_Perspective.getJGraphType();

		m_rect = m_Perspective.getRect( m_id );

		m_depthAngle = m_Perspective.getDepthAngle();
		m_depthRadius = m_Perspective.getDepthRadius();

		// An angle outside 0..180 or a radius outside 0..100 turns depth off rather than clamping
		// it, so no later step sees an out-of-range value.
		if ( (m_depthAngle < 0) || (m_depthAngle > 180) ||
			 (m_depthRadius < 0) || (m_depthRadius > 100) )
		{
			m_depthRadius = 0;
		}
		// Only bar/line/area, scatter, bubble and polar types get a depth effect; every other type
		// draws flat even if a radius is set.
		if ( !gt.isBLAType() &&
			 !gt.isScatter() &&
			 !gt.isBubble() &&
			 !gt.isPolar() )
		{
			m_depthRadius = 0;
		}

		boolean	bDepthEffect = (m_depthRadius > 0);

		if ( bDepthEffect )
		{
			// Calc details for depth effect.
			double	offset = m_rect.width / XDEPTH_OFFSET_RATIO;

			// Depth offset as a share of a third of the frame width, scaled by the radius
			// percentage: width 300 and radius 50 give 100 / 3 ... actually 300/3 = 100, then 100
			// * 50 / 100 = 50 units. The width is divided as an int before the double assignment,
			// so any remainder is dropped.
			offset = offset * m_depthRadius;
			offset = offset / 100;

			m_dx = offset * Math.cos( m_depthAngle * (Math.PI / 180.0) );
			m_dy = offset * Math.sin( m_depthAngle * (Math.PI / 180.0) );

			// Create polygons for sides of frame.
			if ( ( m_depthAngle != 90 ) && ( FP.nonzero( m_dx ) ) )
			{
				// Side polygon
				int	xSide;
				// Angles below 90 shift the front face left (dx positive), so the side face hangs
				// off the left edge; above 90 it hangs off the right edge.
				if ( m_depthAngle < 90 )
				{
					xSide = m_rect.x;
				}
				else
				{
					xSide = m_rect.x + m_rect.width;
				}

				m_polySide = new Polygon();
				m_polySide.addPoint( xSide, m_rect.y );
				m_polySide.addPoint( xSide, m_rect.y + m_rect.height );
				m_polySide.addPoint( (xSide-(int)m_dx), (m_rect.y+m_rect.height)-(int)m_dy );
				m_polySide.addPoint( (xSide-(int)m_dx), m_rect.y-(int)m_dy );
				// The first point is repeated to close the ring, so the polygon has five points
				// and the last edge ends where the first one starts.
				m_polySide.addPoint( xSide, m_rect.y );
			}

			// At 0 or 180 degrees, or when dy is near zero, the bottom face would be flat, so
			// m_polyBottom stays null.
			if ( ( m_depthAngle != 0 ) && 
				 ( m_depthAngle != 180 ) && 
				 ( FP.nonzero( m_dy ) ) )
			{
				// Bottom polygon
				m_polyBottom = new Polygon();
				m_polyBottom.addPoint(m_rect.x,m_rect.y);
				m_polyBottom.addPoint(m_rect.x+m_rect.width,m_rect.y);
				m_polyBottom.addPoint((m_rect.x+m_rect.width)-(int)m_dx,m_rect.y-(int)m_dy);
				m_polyBottom.addPoint(m_rect.x-(int)m_dx,m_rect.y-(int)m_dy);
				m_polyBottom.addPoint(m_rect.x,m_rect.y);
			}
		}

		if ( m_Perspective.getFrameDisplay() )
		{

			BlackBoxObj		bbFrame = new BlackBoxObj( m_Perspective, m_id );

			// Generate a black box area for the frame.
			new DetRect( m_Perspective.getDetectiv(),
							m_id,
							m_rect.x, m_rect.y,
							m_rect.width, m_rect.height,
							bbFrame,
							null,
							true,		// Show shadow.
							true,		// Physically force a click-point.
							m_bLooseBounds); // Inform Detail clip space.

			if ( bDepthEffect )
			{
				// Side
				if ( ( m_depthAngle != 90 ) && ( FP.nonzero( m_dx ) ) )
				{
					IdentObj	idSide = new IdentObj( 15 );
					BlackBoxObj bbSide = new BlackBoxObj( m_Perspective, idSide );
					new DetPolygon( m_Perspective.getDetectiv(),
									idSide,
									m_polySide,
									bbSide,
									1.0 );
				}

				// Bottom
				if ( ( m_depthAngle != 0 ) && 
					 ( m_depthAngle != 180 ) && 
					 ( FP.nonzero( m_dy ) ) )
				{
					IdentObj	idBottom = new IdentObj( 16 );
					BlackBoxObj bbBottom = new BlackBoxObj( m_Perspective, idBottom );
					new DetPolygon( m_Perspective.getDetectiv(),
									idBottom,
									m_polyBottom,
									bbBottom,
									1.0 );
				}

			}
			
			// Compute the data scroller.
			boolean	bVert = gt.isOrientHorz();
			// Built after the polygons so the scroller is placed against the front wall, which
			// already includes the dx/dy shift.
			m_dsGroup = new DataScroller( m_Perspective,
									getFrontWallBounds(),
									bVert,
									true);
		}	
	}

	/**
 * Calculates the data scrollers.
 */
	public void calcDataScrollers()
	{
		if ( m_dsGroup != null )
		{
			m_dsGroup.calc();
			if ( m_depthRadius > 0 )
			{
			}
		}
	}

	public void drawSeparator( boolean bVert, double offset )
	{
		// Offset is a fraction of the frame, 0 to 1; values outside that range draw nothing.
		if ( ( offset < 0 ) || ( offset > 1 ) )
		{
			return;
		}

		IdentObj		id = new IdentObj( 17 );

		BlackBoxObj	bb = new BlackBoxObj( m_Perspective, id );

		int	lineWidth = m_Perspective.getLineWidth( m_Perspective.getFrameSeparator() );

		Rectangle	crect = new Rectangle( m_rect.x, m_rect.y, m_rect.width, m_rect.height );

		if (bVert)
		{
			// Leave room for the group scroller.
			if (m_Perspective.isGroupScrollerPresent())
			{
				// The inset is given in destination units and converted to virtual units, so the
				// room kept for the scroller stays the same size on screen.
				int	virtWidth = m_Perspective.m_VC.destToVirtWidth(12);
				crect.x += virtWidth;
				crect.width -= virtWidth;
			}
			int xPos = (int)(crect.x + offset * crect.width);
			int yPos = crect.y;
			// Draw a vertical line.
			if ( m_depthRadius > 0 )
			{
				// With depth the separator is drawn as a plane from back wall to front wall, using
				// the same dx/dy shift as the frame faces.
				Polygon poly = new java.awt.Polygon();
				poly.addPoint(xPos,yPos);
				poly.addPoint(xPos,yPos+crect.height);
				poly.addPoint(xPos-(int)m_dx,(yPos+crect.height-(int)m_dy));
				poly.addPoint(xPos-(int)m_dx,(yPos-(int)m_dy));
				poly.addPoint(xPos,yPos);
				new DetPolygon( m_Perspective.getDetectiv(), id, poly, bb, 1.0 );
			}
			else
			{
				new DetLine( m_Perspective.getDetectiv(), id, xPos, yPos, xPos, yPos + crect.height, bb, null, lineWidth );				
			}
		}
		else
		{
			// Leave room for the group scroller.
			if (m_Perspective.isGroupScrollerPresent())
			{
				int	virtHeight = m_Perspective.m_VC.destToVirtHeight(8);
				crect.y += virtHeight;
				crect.height -= virtHeight;
			}
			int xPos = crect.x;
			int yPos = (int)(crect.y + offset * crect.height);
			// Draw a horizontal line.
			if ( m_depthRadius > 0 )
			{
				Polygon poly = new java.awt.Polygon();
				poly.addPoint(xPos,yPos);
				poly.addPoint(xPos+crect.width,yPos);
				poly.addPoint((xPos+crect.width-(int)m_dx),yPos-(int)m_dy);
				poly.addPoint((xPos-(int)m_dx),yPos-(int)m_dy);
				poly.addPoint(xPos,yPos);
				new DetPolygon( m_Perspective.getDetectiv(), id, poly, bb, 1.0 );
			}
			else
			{
				new DetLine( m_Perspective.getDetectiv(), id, xPos, yPos, xPos + crect.width, yPos, bb, null, lineWidth );
			}
		}
	}

/**
 * Returns the bounds of the frame's back wall.
 *
 * @return the bounds of the frame's back wall.
 */
	public Rectangle getBackWallBounds()
	{
		return new Rectangle( m_rect.x, m_rect.y, m_rect.width, m_rect.height );
	}

/**
 * Returns the bounds of the frame's front wall.
 *
 * @return the bounds of the frame's front wall.
 */
	public Rectangle getFrontWallBounds()
	{
		// The front wall is the back wall moved by the truncated depth shift. Without depth, dx
		// and dy keep their last values; in a new frame they are 0, so both walls match.
		return new Rectangle(m_rect.x-(int)m_dx,m_rect.y-(int)m_dy,m_rect.width,m_rect.height);
	}

/**
 * Returns an offset point at the specified distance between the back and front walls.
 *
 * @param offset the offset from the back wall (0) to the front wall (1).
 *
 * @return the offset point.
 */
	public Point getDepthOffset( double offset )
	{
		// The offset is clamped to 0..1, so the result always lies between no shift and the full
		// dx/dy.
		if ( offset < 0 )
		{
			offset = 0d;
		}
		else if ( offset > 1 )
		{
			offset = 1d;
		}

		double x = (offset*m_dx);
		double y = (offset*m_dy);
		Point	p = new Point( (int)x, (int)y );

		return p;
	}

/**
 * Returns the bounds of the frame's bottom base. The bottom base might not be horizontal
 * if depth is displayed.
 *
 * @return the bounds of the frame's bottom base.
 */
	public Rectangle getBottomEdge()
	{
		Rectangle	r = m_rect.getBounds();
		if ( ( m_depthRadius > 0 ) && ( m_polyBottom != null ) )
		{
			int		xOrig = r.x;
			int		widthOrig = r.width;
			r = m_polyBottom.getBounds();
			
			// Above 90 degrees the bottom polygon reaches right of the frame, so x is moved to its
			// right part; the width is kept at the frame width.
			if ( m_depthAngle > 90 )
			{
				r.x += r.width - widthOrig;
			}
			r.width = widthOrig;
		}

		return r;
	}

/**
 * Returns the bounds of the frame's left side. The left side might not be vertical
 * if depth is displayed.
 *
 * @return the bounds of the frame's left side.
 */
	public Rectangle getLeftEdge()
	{
		Rectangle	r;

		if ( ( m_depthRadius > 0 ) && ( m_depthAngle < 90 ) && ( m_polySide != null ) )
		{
			r = m_polySide.getBounds();
		}
		else
		{
			r = m_rect.getBounds();
		}

		return r;
	}

/**
 * Returns the bounds of the frame's right side. The right side might not be vertical
 * if depth is displayed.
 *
 * @return the bounds of the frame's right side.
 */
	public Rectangle getRightEdge()
	{
		Rectangle	r;

		if ( ( m_depthRadius > 0 ) && ( m_depthAngle > 90 ) && ( m_polySide != null ) )
		{
			r = m_polySide.getBounds();
		}
		else
		{
			r = m_rect.getBounds();
		}

		return r;
	}

	public void drawFrameBorders( int lineWidth )
	{
		BlackBoxObj	bb = new BlackBoxObj( m_Perspective, m_id );

		int			i;

		// Draw 4 sides
		IdentObj		id;

		// Top side
		id = new IdentObj( m_id );
		id.setMiscID(1);
		new DetLine( m_Perspective.getDetectiv(), id, m_rect.x, m_rect.y, m_rect.x + m_rect.width, m_rect.y, bb, null, false, false, lineWidth );

		// Right side
		id = new IdentObj( m_id );
		id.setMiscID(2);
		new DetLine( m_Perspective.getDetectiv(), id, m_rect.x + m_rect.width, m_rect.y + m_rect.height, m_rect.x + m_rect.width, m_rect.y, bb, null, false, false, lineWidth );

		// Bottom side
		id = new IdentObj( m_id );
		id.setMiscID(3);
		new DetLine( m_Perspective.getDetectiv(), id, m_rect.x, m_rect.y + m_rect.height, m_rect.x + m_rect.width, m_rect.y + m_rect.height, bb, null, false, false, lineWidth );

		// Left side
		id = new IdentObj( m_id );
		id.setMiscID(4);
		new DetLine( m_Perspective.getDetectiv(), id, m_rect.x, m_rect.y, m_rect.x, m_rect.y + m_rect.height, bb, null, false, false, lineWidth );

		// Side quad
		if ( ( m_depthAngle != 90 ) && ( FP.nonzero( m_dx ) )  )
		{
			// npoints - 2 skips the closing point and the last edge, so only three edges are
			// drawn, and the back edge, which already lies on the frame border, is left out. These
			// branches read the polygons, so calc must have built them first with the same
			// conditions.
			for (i=0; i<m_polySide.npoints - 2; ++i)
			{
				id = new IdentObj( m_id );
				// SIDE_OFFSET and BOTTOM_OFFSET keep the face-edge ids apart from the border ids 1
				// to 4.
				id.setMiscID( SIDE_OFFSET + i );
				new DetLine( m_Perspective.getDetectiv(),
								id,
								m_polySide.xpoints[i], m_polySide.ypoints[i],
								m_polySide.xpoints[i+1], m_polySide.ypoints[i+1],
								bb, null, false, false);
			}
		}

		// Bottom quad
		if ( (m_depthAngle != 0 ) && (m_depthAngle != 180 ) && (FP.nonzero( m_dy )) )
		{
			for (i=0; i<m_polyBottom.npoints - 2; i++)
			{
				id = new IdentObj( m_id );
				id.setMiscID( BOTTOM_OFFSET + i );
				new DetLine( m_Perspective.getDetectiv(),
								id,
								m_polyBottom.xpoints[i], m_polyBottom.ypoints[i],
								m_polyBottom.xpoints[i+1], m_polyBottom.ypoints[i+1],
								bb, null, false, false);
			}
		}
	}

/**
 * Return true if a data group scroller is present.
 */
	public boolean isGroupScrollerPresent()
	{
		return ( m_dsGroup != null && m_dsGroup.isPresent() );
	}

/**
 * Releases references to everything.
 */
	public void releaseReferences()
	{
		if ( m_dsGroup != null )
		{
			m_dsGroup.releaseReferences();
		}

		m_Perspective = null;
	}

}
