package oracle.dss.graph.pfj;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.IdentObj;

// Subclass for AxisPieBarObj which does things a little
// differently than the Axis2DObj.
//
// The Pie-Bar value axis is a Major Tick style mark axis.
// So we have to overide the calcLineOnFrame methods in order
// to always draw the line on the same frame direction.
//
// Also the scale parameters are copied from the perspective
// before the parent class uses them to calculate the scale location
// offsets for the tick marks

public class AxisPieBarObj extends Axis2DObj {

	public AxisPieBarObj(Perspective p, Access access, AxisTemplate tempMajor,
		MinMaxObj minMax, boolean bGrid, boolean bZC, int iAxis,
		int iMajorAxisID) {
		// The parent takes (direction, axis), so iAxis arrives as the direction and iMajorAxisID
		// as the axis ID.
		super(p, access, tempMajor, minMax, bGrid, bZC, iAxis, iMajorAxisID);
	}

	/**
	 * Calculates the line on the frame, always using direction 3
	 * regardless of the given direction.
	 */
	protected void calcLineOnFrame(
		int iDirection,
		double coord,
		IdentObj r,
		BlackBoxIF inout,
		int lineWidth) {
		// The given direction is discarded, so the line is always placed for direction 3.
		super.calcLineOnFrame(3, coord, r, inout, lineWidth);
	}

	protected void calcLineOnFrame(
		int iDirection,
		double fIntersect,
		IdentObj r,
		BlackBoxIF inout,
		int lineWidth,
		int lineStyle) {
		// Only the first direction argument is forced to 3. The line width and style pass
		// through unchanged.
		super.calcLineOnFrame(3, fIntersect, r, inout, lineWidth, lineStyle);
	}

	/**
	 * This routine copies the scale parameters from the perspective.
	 * The minimum and maximum always come from the min/max object.
	 */

	public void copyScaleParams() {
		// copy log base
		m_fLogScaleBase = m_Perspective.getLogScaleBase(m_template.getAxis());
		// Clamps the log base into 2..100. A base of 1 becomes 2, and 250 becomes 100.
		if (m_fLogScaleBase < 2)
			m_fLogScaleBase = 2;
		if (m_fLogScaleBase > 100)
			m_fLogScaleBase = 100;

		// copy log scale
		m_bLogScale = m_Perspective.getLogScale(m_template.getAxis());

		// Auto min/max is turned off because the bounds below always come from the min/max object,
		// whatever the perspective says.
		m_bAutoMax = false;
		m_bAutoMin = false;
		// Step settings are keyed by the major template, while log settings are keyed by
		// getAxis().
		m_bAutoStep = (m_Perspective.getGridStepAuto(m_template.getMajor()));

		// set default scale minimum and maximum
		m_fScaleMax = m_objMinMax.getAdjMax();
		m_fScaleMin = m_objMinMax.getAdjMin();

		// copy grid step
		m_fScaleStep = m_Perspective.getGridStep(m_template.getMajor());

	}

	/**
	 * Always side 1, whatever the axis.
	 */
	protected int getAxisSide() {
		return 1;
	}

}
