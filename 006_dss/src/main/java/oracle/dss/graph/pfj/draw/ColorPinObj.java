/*
 * Represents a pin at a position between 0 and 1 with one color on each side: the left color faces
 * 0.0 and the right color faces 1.0. The constructors and setColor build new ColorObj instances
 * from their arguments, so the caller's color objects are never shared with the pin. copy, by
 * contrast, writes into the ColorObj instances the pin already holds.
 */
package oracle.dss.graph.pfj.draw;

import oracle.dss.graph.pfj.AssertionException;

public class ColorPinObj
{
	//==============================================================================
    //Constructors
    //==============================================================================
    public ColorPinObj()
    {
        // The default pin sits at 0 with opaque white on both sides.
        m_LeftColor = new ColorObj();
        m_RightColor = new ColorObj();
        m_fPosition = 0;
    }

	public ColorPinObj(double fval, ColorObj leftclr, ColorObj rightclr)
    {
        // The copy constructors give the pin its own ColorObj instances, so later changes to
        // leftclr or rightclr do not reach this pin.
        m_LeftColor = new ColorObj(leftclr);
        m_RightColor = new ColorObj(rightclr);

        if ((m_fPosition < 0) || (m_fPosition > 1))
            throw new AssertionException(0.0, 1.0, fval);

        m_fPosition = fval;
    }

	//------------------------------------------------------------------------------
	public void copy(ColorPinObj obj)
    {
        // Copies into the existing color objects instead of replacing them, so ColorObj references
        // returned earlier by getLeftColor or getRightColor see the new colors.
        m_fPosition = obj.m_fPosition;
        m_LeftColor.copy(obj.m_LeftColor);
        m_RightColor.copy(obj.m_RightColor);
    }
    //------------------------------------------------------------------------------
    public boolean equals(Object obj)
    {
        if (!(obj instanceof ColorPinObj))
            return false;

        ColorPinObj col = (ColorPinObj)obj;
        // Two pins are equal only when their positions match exactly and both side colors are
        // equal under ColorObj.equals.
        return ((m_fPosition == col.m_fPosition) && (m_LeftColor.equals(col.m_LeftColor)) && (m_RightColor.equals(col.m_RightColor)));
    }
    //==============================================================================
	//Get-Set
    //==============================================================================
    public ColorObj getLeftColor()  { return m_LeftColor; }
	//--------------------------------------------------------------------------
    public double getPosition()     { return m_fPosition; }
	//--------------------------------------------------------------------------
	public ColorObj getRightColor() { return m_RightColor; }
	//--------------------------------------------------------------------------
    public void setColor(ColorObj leftclr, ColorObj rightclr)
    {
        // Unlike copy, this replaces both color objects, so references obtained earlier from the
        // getters keep the old colors.
        m_LeftColor = new ColorObj(leftclr);
        m_RightColor = new ColorObj(rightclr);
    }

	//==============================================================================
	//Member variables
	//==============================================================================
    private ColorObj        m_LeftColor;  //The color to the left
                                          //of the pin (on the side of the
                                          //pin near 0.0).
	private ColorObj        m_RightColor; //The color to the right of the
                                          //pin (on the side of the pin
                                          //near 1.0).
    private double          m_fPosition;  //The location of the pin between 0 and 1.
}
