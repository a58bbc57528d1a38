package oracle.dss.graph.pfj.draw;

import java.util.Vector;

import oracle.dss.graph.pfj.AssertionException;

/**
 * Ordered list of color pins from 0 to 1; colors between neighbouring pins are blended linearly.
 * getColorAt and insertPin rely on the pins staying sorted by position.
 */
public class ColorPinStripeObj
{
	//==============================================================================
    //Constructors
    //==============================================================================
    public ColorPinStripeObj()
    {
        // Vector storing the color pin objects
        m_Pins = new Vector(2, 3);

        // Create a color that sits at the 0 end of the color
        // pin stripe (on the left).  By default, it's black.
        ColorObj begColor = new ColorObj(0.0, 0.0, 0.0, 1.0);

        // Create a color that sits at the 1 end of the color
        // pin stripe (on the right).  By default, it's blue.
        ColorObj endColor = new ColorObj(0.0, 0.0, 1.0, 1.0);

        // Create the two 'end' pins.  Obviously, there are pins
        // right at 0 and 1.  All pins in between will be
        // interpolated between the right color of the
        // left pin and the left color of the right pin.
        ColorPinObj colPin = new ColorPinObj(0.0, begColor, endColor);
        // Both end pins get black on the left and blue on the right. ColorPinObj copies its
        // colors, so endColor can be passed to both pins.
        m_Pins.addElement(colPin);

        // Create another ColorObj once again at 0,0,0.
        begColor = new ColorObj(0.0, 0.0, 0.0, 1.0);
        colPin = new ColorPinObj(1.0, begColor, endColor);
        m_Pins.addElement(colPin);
    }
    //------------------------------------------------------------------------------
    public void copy(ColorPinStripeObj obj)
    {
        // Deep copy: every pin and its colors are new objects, so later edits to either stripe do
        // not reach the other.
        m_Pins.removeAllElements();

        for (int i=0; i<obj.m_Pins.size(); i++)
        {
             ColorPinObj   oldPin = (ColorPinObj)obj.m_Pins.elementAt(i);
             ColorPinObj   newPin = new ColorPinObj();
             newPin.copy(oldPin);

             m_Pins.addElement(newPin);
        }
    }
	//------------------------------------------------------------------------------
    public boolean equals(Object obj)
    {
        if (!(obj instanceof ColorPinStripeObj))
            return false;

        ColorPinStripeObj col = (ColorPinStripeObj)obj;
        // Order-sensitive: the same pins in a different order compare unequal.
        boolean rval = (m_Pins.size() == col.m_Pins.size());

        for (int i=0; i<m_Pins.size() && rval; i++)
        {
            ColorPinObj  col1 = (ColorPinObj)m_Pins.elementAt(i);
            ColorPinObj  col2 = (ColorPinObj)col.m_Pins.elementAt(i);

            if (!col1.equals(col2))
                rval = false;
        }
        return rval;
    }
    //==============================================================================
	//Operations
    //==============================================================================
    //This method finds the pin closest to the passed in value that's between 0 and 1.
    //Returns the index of the pin.
    public int findClosestPin(double fval)
    {
        int     rval;
        // Positions and fval both lie in 0..1, so no distance exceeds 1. With the strict
        // comparison, ties go to the lower index. If no pin is nearer than 1, for example a single
        // pin at 0 with fval 1, index 0 is returned.
        double  dif = 1;

        if ((fval < 0) || (fval > 1))
            throw new AssertionException(0.0, 1.0, fval);

        rval = 0;

        for (int i=0; i<m_Pins.size(); i++)
        {
            ColorPinObj  tmp = (ColorPinObj)m_Pins.elementAt(i);
            if (Math.abs(tmp.getPosition() - fval) < dif)
            {
                dif = Math.abs(tmp.getPosition() - fval);
                rval = i;
            }
        }
        return rval;
    }
    //------------------------------------------------------------------------------
    //This method returns the rgb value of the passed in location.
    public void getColorAt(double fparam, ColorObj color)
    {
        if ((fparam < 0) || (fparam > 1))
            throw new AssertionException(0.0, 1.0, fparam);

        ColorPinObj   colPin = null;
        ColorPinObj   nextColPin = null;
        int         i;
        double      red;
        double      green;
        double      blue;
        double      alpha;
        double      redRange;
        double      greenRange;
        double      blueRange;
        double      alphaRange;
        double      scaleLocation;
        double      interpolationAmount;
		
		//Quantize double value into 100 possible values.
		double quantized = (int)(100.0 * fparam);
		// Truncates to two decimals, so 0.567 becomes 0.56 and 0.999 becomes 0.99; nearby inputs
		// share one color.
		fparam = quantized / 100.0;
		
	    // Convert the location into an interpolation amount between
		// the colors located at the color pins on both left and right
		// sides of the input value.
        for (i = 0; i < (m_Pins.size() - 1); i++)
        {
			// Takes the first pair of adjacent pins enclosing fparam. A value exactly on an inner
			// pin matches the pair to its left and yields that pin's left color at amount 1.
			colPin = (ColorPinObj)m_Pins.elementAt(i);
	        nextColPin = (ColorPinObj)m_Pins.elementAt(i + 1);
			if (fparam >= colPin.getPosition() && fparam <= nextColPin.getPosition())
				break;
		}
		if (i >= (m_Pins.size() - 1))
		{	// No pair of pins encloses the location.
			// Outside every pin pair the result is fully transparent black.
			color.setColor(0,0,0,0);
			return;
		}
        scaleLocation = fparam - colPin.getPosition();
        // Fraction of the way between the two pins: pins at 0.2 and 0.6 with fparam 0.3 give 0.25.
        interpolationAmount = scaleLocation / (nextColPin.getPosition() -
                                                    colPin.getPosition());

        // Interpolate the rgb value based on the color and
        // the interpolation amount.
        redRange = nextColPin.getLeftColor().getRed() -
                    colPin.getRightColor().getRed();
        // Blends from the right-hand color of the left pin to the left-hand color of the right
        // pin.
        red = colPin.getRightColor().getRed() +
                    (interpolationAmount * redRange);

        greenRange = nextColPin.getLeftColor().getGreen() -
                        colPin.getRightColor().getGreen();
        green = colPin.getRightColor().getGreen() +
                    (interpolationAmount * greenRange);

        blueRange = nextColPin.getLeftColor().getBlue() -
                            colPin.getRightColor().getBlue();
        blue = colPin.getRightColor().getBlue() +
                    (interpolationAmount * blueRange);

        alphaRange = nextColPin.getLeftColor().getAlpha() -
                            colPin.getRightColor().getAlpha();
        alpha = colPin.getRightColor().getAlpha() +
                    (interpolationAmount * alphaRange);

        // The caller's ColorObj is filled in place.
        color.setRed(red);
        color.setGreen(green);
        color.setBlue(blue);
        color.setAlpha(alpha);
    }
    //------------------------------------------------------------------------------
    public void insertPin(double fparam, ColorObj leftColor,
                                                  ColorObj rightColor)
    {
        int         index;
        ColorPinObj tmpPin;
        ColorPinObj newPin;

        if ((fparam < 0) || (fparam > 1))
            throw new AssertionException(0.0, 1.0, fparam);

        // Find the pin closest to the location specified.
        index = findClosestPin(fparam);
        // A pin within 0.001 of fparam is reused and only its colors change. Otherwise the new pin
        // goes before or after the closest one, whichever keeps the list sorted.
        tmpPin = (ColorPinObj)m_Pins.elementAt(index);

        // If the closest pin is too close to the location
        // passed in, don't create a new pin.  Just adjust
        // the values of that closes pin.
        if (Math.abs(tmpPin.getPosition() - fparam) < 0.001)
        {
            //  Adjust the values that are left and right of the old pin.
            tmpPin.setColor(leftColor, rightColor);
        }
        else
        {
            //  Instantiate a new pin and insert it into the pin stripe.
            newPin = new ColorPinObj(fparam, leftColor, rightColor);

            //  We want to insert the new pin before or after the old pin.
            //  Should we insert into the vectior before or after the
            //  closest pin?
            if (tmpPin.getPosition() > fparam)
            {
                //  Insert before
                m_Pins.insertElementAt(newPin, index);
            }
            else
            {
                //  Insert after
                m_Pins.insertElementAt(newPin, index + 1);
            }
        }
    }
	//==============================================================================
	//Member variables
	//==============================================================================
	private Vector m_Pins;
}
