/*
 * Wraps a frame as an oval. calc builds and keeps an oval shape sized to the perspective's
 * rectangle for m_id, then hands on to the base class. getBounds asks that kept oval for its
 * bounds, and the back- and front-wall bounds both return that same rectangle. drawFrameBorders
 * builds a second oval over those bounds with other flags and does not keep it.
 */
package oracle.dss.graph.pfj;

import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetOval;

public class CircularFrameObj extends FrameObj
{
	//
	// Constructors
	//
	public CircularFrameObj(Perspective Perspective)
	{
		super(Perspective);
	}

	//
	// Operations
	//
	public void calc()
	{
		// Determine Detectiv's bounds and make the objects.
		Rectangle frameBounds = m_Perspective.getRect(m_id);
		BlackBoxObj blackBox = new BlackBoxObj(m_Perspective,m_id);
		m_detOval = new DetOval(m_Perspective.getDetectiv(),
								m_id,
								frameBounds.x,
								frameBounds.y,
								frameBounds.width,
								frameBounds.height,
								blackBox,
								true);
		super.calc();
	}
	public Rectangle getBackWallBounds()
	{
		return getBounds();
	}
	public Rectangle getFrontWallBounds()
	{
		return getBounds();
	}
	public Rectangle getBounds()
	{
		// This needs calc to have run first. Until then m_detOval is null and this call throws
		// NullPointerException.
		return m_detOval.getBounds(m_Perspective.m_VC);
	}
	public void drawFrameBorders()
	{
		// Determine the Frame's bounds and make the objects.
		Rectangle frameBounds = getBackWallBounds();
		// The border oval takes its bounds from the oval built in calc, so calc must have run
		// first.
		BlackBoxObj blackBox = new BlackBoxObj(m_Perspective,m_id);

		// Make the borders.
		new DetOval(m_Perspective.getDetectiv(),
					m_id,
					frameBounds.x,
					frameBounds.y,
					frameBounds.width,
					frameBounds.height,
					blackBox,
					null,
					false,
					true,
					true);
	}
	//
	// Data
	//
	protected DetOval m_detOval = null;
}
