/*
 * Holds a color as four doubles for red, green, blue and alpha, each in 0..1, and converts it to
 * and from java.awt.Color and 0..255 integer components. The constructors hand their arguments to
 * the setColor overloads, which range-check before storing anything. getColor builds an AWT Color
 * from the fields. shadeColor goes through that Color and the HSB model to scale brightness while
 * keeping hue, saturation and alpha.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.io.Serializable;

import oracle.dss.graph.pfj.AssertionException;

public class ColorObj implements Serializable
{
    //==============================================================================
    //Constructors
    //==============================================================================
    public ColorObj()
    {
        // With no arguments the color is opaque white, with every component at its maximum of 1.0.
        m_fRed = 1.0;
        m_fGreen = 1.0;
        m_fBlue = 1.0;
        m_fAlpha = 1.0;
    }
    //------------------------------------------------------------------------------
    public ColorObj(double f1, double f2, double f3, double f4)
    {
        // Out-of-range arguments throw AssertionException from setColor, so construction fails
        // instead of storing them.
        setColor(f1, f2, f3, f4);
    }
    //------------------------------------------------------------------------------
    public ColorObj(int n1, int n2, int n3, int n4)
    {
        // The integer form takes 0..255 per component. For example, (255, 128, 0, 255) stores red
        // 1.0, green about 0.502, blue 0.0 and alpha 1.0.
        setColor(n1, n2, n3, n4);
    }
    //------------------------------------------------------------------------------
    public ColorObj(Color color)
    {
        // No range check is needed here, because an AWT Color reports its components in 0..255.
        setColor(color);
    }
    //------------------------------------------------------------------------------
    public ColorObj(ColorObj obj)
    {
        m_fRed = obj.m_fRed;
        m_fGreen = obj.m_fGreen;
        m_fBlue = obj.m_fBlue;
        m_fAlpha = obj.m_fAlpha;
    }
    //------------------------------------------------------------------------------
    public void copy(ColorObj obj)
    {
        // Overwrites this object's fields in place, so every holder of a reference to this object
        // sees the new color; the copy constructor makes a separate object instead.
        m_fRed = obj.m_fRed;
        m_fGreen = obj.m_fGreen;
        m_fBlue = obj.m_fBlue;
        m_fAlpha = obj.m_fAlpha;
    }
    //------------------------------------------------------------------------------
    public boolean equals(Object obj)
    {
        if (!(obj instanceof ColorObj))
            return false;
        ColorObj col = (ColorObj)obj;
        // Compares the stored doubles exactly, so two colors that differ only by rounding, such as
        // 0.5 and 128/255, are not equal.
        return ((m_fRed == col.m_fRed) && (m_fGreen == col.m_fGreen) &&
                (m_fBlue == col.m_fBlue) && (m_fAlpha == col.m_fAlpha));
    }
    //==============================================================================
    //Get-Set
    //==============================================================================
    public double getAlpha()    { return m_fAlpha; }   //------------------------------
    public double getBlue()     { return m_fBlue; }    //------------------------------
    public Color  getColor()
    {
        // The float Color constructor needs each value in 0..1, which the setters enforce, and it
        // rounds each value to one of 256 steps.
        return new Color((float)m_fRed, (float)m_fGreen, (float)m_fBlue, (float)m_fAlpha);
    }
    //------------------------------------------------------------------------------
    public double getGreen() { return m_fGreen; }    //------------------------------
    public double getRed()   { return m_fRed; }      //------------------------------
    //------------------------------------------------------------------------------
    public void   setAlpha(double f)
    {
        // A value outside 0..1 throws AssertionException carrying the allowed range and the
        // rejected value, and the field keeps its old value.
        if ((f < 0) || (f > 1))
            throw new AssertionException(0.0, 1.0, f);
        m_fAlpha = f;
    }
    //------------------------------------------------------------------------------
    public void   setBlue(double f)
    {
        if ((f < 0) || (f > 1))
            throw new AssertionException(0.0, 1.0, f);

        m_fBlue = f;
    }
    //------------------------------------------------------------------------------
    public void   setColor(double f1, double f2, double f3, double f4)
    {
        // All four components are checked before any is stored, so a failure on the fourth leaves
        // red, green and blue as they were.
        if ((f1 < 0) || (f1 > 1))
            throw new AssertionException(0.0, 1.0, f1);
        if ((f2 < 0) || (f2 > 1))
            throw new AssertionException(0.0, 1.0, f2);
        if ((f3 < 0) || (f3 > 1))
            throw new AssertionException(0.0, 1.0, f3);
        if ((f4 < 0) || (f4 > 1))
            throw new AssertionException(0.0, 1.0, f4);

        m_fRed = f1;
        m_fGreen = f2;
        m_fBlue = f3;
        m_fAlpha = f4;
    }
    //------------------------------------------------------------------------------
    public void   setColor(int n1, int n2, int n3, int n4)
    {
        // Each component must be in 0..255, and checking all four first keeps the object unchanged
        // on failure.
        if ((n1 < 0) || (n1 > 255))
            throw new AssertionException(0, 255, n1);
        if ((n2 < 0) || (n2 > 255))
            throw new AssertionException(0, 255, n2);
        if ((n3 < 0) || (n3 > 255))
            throw new AssertionException(0, 255, n3);
        if ((n4 < 0) || (n4 > 255))
            throw new AssertionException(0, 255, n4);

        // Multiplying by 1.0 first makes the division floating-point. Without it, n1/255 would be
        // integer division and would give 0 for every value below 255.
        m_fRed = 1.0 * n1/255;
        m_fGreen = 1.0 * n2/255;
        m_fBlue = 1.0 * n3/255;
        m_fAlpha = 1.0 * n4/255;
    }
    //------------------------------------------------------------------------------
    public void   setColor(Color color)
    {
        m_fRed = 1.0 * color.getRed() / 255;
        m_fGreen = 1.0 * color.getGreen() / 255;
        m_fBlue = 1.0 * color.getBlue() / 255;
        m_fAlpha = 1.0 * color.getAlpha() / 255;
    }
    //------------------------------------------------------------------------------
    public void   setGreen(double f)
    {
        if ((f < 0) || (f > 1))
            throw new AssertionException(0.0, 1.0, f);
        m_fGreen = f;
    }
    //------------------------------------------------------------------------------
    public void   setRed(double f)
    {
         if ((f < 0) || (f > 1))
            throw new AssertionException(0.0, 1.0, f);
        m_fRed = f;
    }
    //==============================================================================
    //Operations
    //==============================================================================
    public void shadeColor(int n)
    {
        // Scales brightness to n percent of its current value. n must be 0..100: 0 gives black and
        // 100 keeps the brightness apart from 8-bit rounding.
        if ((n < 0) || (n > 100))
            throw new AssertionException(0, 100, n);

        // Get the RGB components.
        Color clr = getColor();
        // Alpha is reloaded from the Color, so it snaps to the nearest 1/255 step. The HSB round
        // trip below carries no alpha, so alpha is not touched again.
        m_fAlpha = clr.getAlpha() / 255.0;
        int nRed = clr.getRed();
        int nGreen = clr.getGreen();
        int nBlue = clr.getBlue();
        // Move from RGB to HSB.
        float[] fColorComponents = new float[3];
        // RGBtoHSB fills the three-element array with hue, saturation and brightness, each in
        // 0..1, at the HSB_ index positions.
        fColorComponents = Color.RGBtoHSB(nRed, nGreen, nBlue, fColorComponents);
        // Apply the percentage
        fColorComponents[ColorObj.HSB_BRIGHTNESS] *= n;
        // Multiplying by n and then dividing by 100 applies the percentage. For example,
        // brightness 0.8 with n 50 becomes 40 and then 0.4.
        fColorComponents[ColorObj.HSB_BRIGHTNESS] = fColorComponents[ColorObj.HSB_BRIGHTNESS] / 100;
        // Move from HSB to RGB
        Color resultClr = new Color(Color.HSBtoRGB(fColorComponents[ColorObj.HSB_HUE],
                                           fColorComponents[ColorObj.HSB_SATURATION],
                                           fColorComponents[ColorObj.HSB_BRIGHTNESS]));

        // Only the RGB fields are rewritten. They come back as 0..255 integers from the packed
        // HSBtoRGB value and are scaled back to 0..1.
        m_fRed = 1.0 * resultClr.getRed() / 255;
        m_fGreen = 1.0 * resultClr.getGreen() / 255;
        m_fBlue = 1.0 * resultClr.getBlue() / 255;
    }
    //==============================================================================
    //Member variables
    //==============================================================================
    private double m_fRed;
    private double m_fGreen;
    private double m_fBlue;
    private double m_fAlpha;

    // Indexes into an HSB component array.
    static final int HSB_HUE = 0;
    static final int HSB_SATURATION = 1;
    static final int HSB_BRIGHTNESS = 2;
}
