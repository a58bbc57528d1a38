package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.MathExt;
import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.PfjAssert;
import oracle.dss.graph.pfj.VC;
import oracle.dss.graph.pfj.math.FP;

// This class provides the capability for mouse detection of a line segment.
public class DetLine extends DetObj {
	/**
	 * End points are in virtual coordinates; paintIt, hilite and calcLine convert them with
	 * VC.virtToDest.
	 */
	protected Point m_pt1; // beginning line point (src)
	protected Point m_pt2; // ending line point (dst)
	protected Polygon m_polyLine;
	protected int m_lineStyle = Perspective.SOLID;
	protected int m_nLineWidth; // line thickness

	protected boolean m_isMarker;

	protected static final int SLOP_FACTOR = 40;
	/**
	 * Width 0 marks a thin line; paintIt draws widths 0 and 1 the same way.
	 */
	static final public int THIN_LINE = 0;

	/**
	 * Constructor.
	 */
	public DetLine(Detectiv detectiv, IdentObj id, int x1, int y1, int x2,
			int y2, BlackBoxIF bb, Rectangle clipRect, int lineWidth) {
		// This constructor always makes the line detectable and not moveable. The superclass
		// registers it with the Detectiv before the end points below are set.
		super(detectiv, id, bb, clipRect, false, true);
		m_pt1 = new Point(x1, y1);
		m_pt2 = new Point(x2, y2);

		m_nLineWidth = lineWidth;

		// Any width other than THIN_LINE, including 1, copies the border colors into the fill
		// colors. This uses m_blackBox, which DetObj may already have replaced with an exceptional
		// black box.
		if (m_nLineWidth != THIN_LINE) {
			m_blackBox.setFillColor(m_blackBox.getBorderColor());
			m_blackBox.setTransparentFillColor(m_blackBox
					.getTransparentBorderColor());
		}

		m_polyLine = null;

		// these object IDs are drawn as markers
		if (id.getObjectID() == 249
				|| id.getObjectID() == 13)
			m_isMarker = true;

	}

	/**
	 * Constructor.
	 */
	public DetLine(Detectiv detectiv, IdentObj id, int x1, int y1, int x2,
			int y2, BlackBoxIF bb, Rectangle clipRect, int lineWidth,
			int lineStyle) {
		// The style is set after delegating, so it replaces the SOLID default.
		this(detectiv, id, x1, y1, x2, y2, bb, clipRect, lineWidth);
		m_lineStyle = lineStyle;
	}

	/**
	 * Constructor for a thin line.
	 */
	public DetLine(Detectiv detectiv, IdentObj id, int x1, int y1, int x2,
			int y2, BlackBoxIF bb, Rectangle clipRect, boolean mover,
			boolean detectiable) {
		this(detectiv, id, x1, y1, x2, y2, bb, clipRect, mover, detectiable,
				DetLine.THIN_LINE);
	}

	/**
	 * Constructor. If the width of the line is greater than 0, the fill
	 * colors are changed to the border colors.
	 */
	public DetLine(Detectiv detectiv, IdentObj id, int x1, int y1, int x2,
			int y2, BlackBoxIF bb, Rectangle clipRect, boolean mover,
			boolean detectiable, int lineWidth) {
		super(detectiv, id, bb, clipRect, mover, detectiable);

		m_pt1 = new Point(x1, y1);
		m_pt2 = new Point(x2, y2);

		m_nLineWidth = lineWidth;

		if (m_nLineWidth != THIN_LINE) {
			m_blackBox.setFillColor(m_blackBox.getBorderColor());
			m_blackBox.setTransparentFillColor(m_blackBox
					.getTransparentBorderColor());
		}

		m_polyLine = null;

		// these object IDs are drawn as markers
		if (id.getObjectID() == 249
				|| id.getObjectID() == 13)
			m_isMarker = true;

	}

	/**
	 * Constructor.
	 */
	public DetLine(Detectiv detectiv, IdentObj id, int x1, int y1, int x2,
			int y2, BlackBoxIF bb, Rectangle clipRect, boolean mover,
			boolean detectiable, int lineWidth, int lineStyle) {
		this(detectiv, id, x1, y1, x2, y2, bb, clipRect, mover, detectiable,
				lineWidth);
		m_lineStyle = lineStyle;
	}

	/**
	 * Test for object equality.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof DetLine))
			return false;

		DetLine line = (DetLine) obj;

		// Equality depends only on the IdentObj. End points, width and style are ignored.
		if (m_id.equals(line.m_id))
			return true;
		else
			return false;
	}

	/**
	 * Returns the stored Point, not a copy, so changing it moves the line.
	 */
	public Point getBeginPoint() {
		return m_pt1;
	}

	public Point getEndPoint() {
		return m_pt2;
	}

	/**
	 * Gets the bounding rectangle of this object.
	 */
	public Rectangle getBounds() {
		// Line width is not included. A horizontal or vertical line gives zero height or width.
		// Example: (10,20)-(4,30) gives x 4, y 20, width 6, height 10.
		return new Rectangle(Math.min(m_pt1.x, m_pt2.x), Math.min(m_pt1.y,
				m_pt2.y), Math.abs(m_pt1.x - m_pt2.x), Math.abs(m_pt1.y
				- m_pt2.y));
	}

	/**
	 * Override hilite() to draw thin line.
	 */
	public void hilite(Graphics g, VC vc) {
		Point p1 = vc.virtToDest(new Point(m_pt1.x, m_pt1.y));
		Point p2 = vc.virtToDest(new Point(m_pt2.x, m_pt2.y));
		// XOR drawing is undone by drawing the same line again. It is always one pixel wide,
		// whatever m_nLineWidth is.
		g.setXORMode(Color.yellow);
		g.drawLine(p1.x, p1.y, p2.x, p2.y);
		g.setPaintMode();
	}

	/**
	 * Determines if the given point is touching this object.
	 */
	public boolean isPointInObj(int x, int y, VC vc) {
		if (m_bDetectable == false)
			return false;

		// The hit polygon is built with the VC of the first test after a paint and kept until
		// paintIt clears it. Its half-width is at least SLOP_THICKNESS.
		if (m_polyLine == null)
			m_polyLine = calcLine(Math.max(m_nLineWidth, SLOP_THICKNESS), vc,
					false);

		// calcLine converts the polygon back to virtual coordinates, so x and y are virtual.
		return m_polyLine.contains(x, y);
	}

	public boolean isPointInObj(Point pt, VC vc) {
		return isPointInObj(pt.x, pt.y, vc);
	}

	/**
	 * Draw the object into the offscreen buffer.
	 * 
	 * @param g
	 *            Graphic context of the offscreen buffer.
	 * @parma vc Viewing transform between viewport and the virtual coordinates.
	 */
	public void paintIt(Graphics g, VC vc) {
		switch (m_nLineWidth) {
		case THIN_LINE:
		case 1:
			// A solid thin line uses the black box's two-point paint. Other styles pass width 1.
			if (m_lineStyle == Perspective.SOLID)
				m_blackBox.paint(g, vc.virtToDest(m_pt1), vc
						.virtToDest(m_pt2));
			else
				// non-solid thin lines are drawn with a width of 1
				m_blackBox.paint(g, vc.virtToDest(m_pt1), vc
						.virtToDest(m_pt2), 1, m_lineStyle, m_isMarker);
			break;
		default:
			m_blackBox.paint(g, vc.virtToDest(m_pt1), vc.virtToDest(m_pt2),
					m_nLineWidth, m_lineStyle, m_isMarker);
			break;
		}
		// Forces the next hit test to rebuild the polygon with the VC current at that time.
		m_polyLine = null;
	}

	public void setBeginPoint(Point pt) {
		// Does not clear m_polyLine, so hit tests keep the old shape until the next paintIt.
		m_pt1 = pt;
	}

	public void setEndPoint(Point pt) {
		m_pt2 = pt;
	}

	public void setBounds(Rectangle bounds) {
		return;
	}

	private Polygon calcLine(int slopThickness, VC vc, boolean endPointNormal) {
		Polygon l = new Polygon();
		// Find left point of the line so that dx below is never negative
		Point p1;
		Point p2;
		// Equal x values take the else branch. A vertical line then has dx 0, and atan2 gives plus
		// or minus 90 degrees.
		if (m_pt1.x < m_pt2.x) {
			p1 = vc.virtToDest(m_pt1);
			p2 = vc.virtToDest(m_pt2);
		} else {
			p2 = vc.virtToDest(m_pt1);
			p1 = vc.virtToDest(m_pt2);
		}
		PfjAssert.pfjAssert(p1.x <= p2.x);

		// dx is never negative, so the angle below stays within -90 to 90 degrees.
		double dx = p2.x - p1.x;
		double dy = p2.y - p1.y;

		// determine the angle of the line in degrees
		double lineDegrees = (Math.atan2(dy, dx) * (180 / Math.PI));

		// allow for a rounded end point shape
		if (endPointNormal) {

			// round left end point
			for (double angle = 90; FP.lessThan(angle, 272); angle += 10) {
				// The left cap sweeps 90 to 270 degrees in steps of 10 (19 points), and the bound
				// 272 lets the loop reach 270. lineDegrees holds degrees here. Each point is
				// converted to virtual coordinates separately.
				Point pnt = MathExt.polToCart(lineDegrees + angle,
						slopThickness, p1);
				pnt = vc.destToVirt(pnt);
				l.addPoint(pnt.x, pnt.y);
			}

			// round right end point
			for (double angle = -90; FP.lessThan(angle, 92); angle += 10) {
				Point pnt = MathExt.polToCart(lineDegrees + angle,
						slopThickness, p2);
				pnt = vc.destToVirt(pnt);
				l.addPoint(pnt.x, pnt.y);
			}
			return l;
		}

		// add the top line point
		double tlx = lineDegrees + 90;
		// Degrees to radians for cos and sin. The +90 and +270 offsets place the corners
		// perpendicular to the line, slopThickness away on each side.
		tlx *= Math.PI / 180.0;
		int toplinex = (int) Math.round(slopThickness * Math.cos(tlx)) + p1.x;
		int toplinex1 = (int) Math.round(slopThickness * Math.cos(tlx)) + p2.x;
		int toplinex2 = toplinex1;

		double tly = lineDegrees + 90;
		tly *= Math.PI / 180.0;
		int toplinexy = (int) Math.round(slopThickness * Math.sin(tly)) + p1.y;
		int toplinexy1 = (int) Math.round(slopThickness * Math.sin(tly)) + p2.y;
		int toplinexy2 = toplinexy1;

		// Let's find our the third point of our line.
		double blx = lineDegrees + 270;
		blx *= Math.PI / 180.0;
		int bottomlinex = (int) Math.round(slopThickness * Math.cos(blx)) + p1.x;
		int bottomlinex1 = (int) Math.round(slopThickness * Math.cos(blx))
				+ p2.x;

		double bly = lineDegrees + 270;
		bly *= Math.PI / 180.0;
		int bottomliney = (int) Math.round(slopThickness * Math.sin(bly)) + p1.y;
		int bottomliney1 = (int) Math.round(slopThickness * Math.sin(bly))
				+ p2.y;

		// Example: (0,0)-(10,0) with thickness 5 gives corners (0,5), (0,-5), (10,-5), (10,5). The
		// first corner is then added again.
		l.addPoint(toplinex, toplinexy);
		l.addPoint(bottomlinex, bottomliney);
		l.addPoint(bottomlinex1, bottomliney1);

		l.addPoint(toplinex2, toplinexy2);
		l.addPoint(toplinex, toplinexy);

		l = vc.destToVirt(l);
		return l;
	}

	public Polygon getShape(VC vc) {
		// Recomputed on every call. The cached m_polyLine is neither read nor set.
		return calcLine(Math.max(m_nLineWidth, SLOP_THICKNESS), vc, false);
	}
}
