package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/**  fit curve ( y = c1 * x^c2 ) */
public class FitGeometric implements CurveFitIF
{
    private static int NUM_COEFFS = 2;
    /** compute the y value for given x */
    public double compute (double x, double[] coeff)
    throws AssertionException
    {
        // Slot 0 is unused; c1 is at index 1 and c2 at index 2.
        PfjAssert.pfjAssert (coeff.length >= NUM_COEFFS+1);
        return coeff[1] * Math.pow (x, coeff[2]);
    }
    /** evaluate X-functions of x values */
    public void eval(double x, double[] vals)
    throws AssertionException
    {
        PfjAssert.pfjAssert (vals.length >= NUM_COEFFS+1);
        // x must be positive because ln(x) is the basis value for c2.
        PfjAssert.pfjAssert (x > 0 );
        vals[1] = 1;
        vals[2] = Math.log (x);
    }
    /** returns the number of coefficents in this function */
    public int numCoeffs()
    {
        return NUM_COEFFS;
    }
    /** log(y) */
    public double transformY(double y)
    throws AssertionException
    {
        PfjAssert.pfjAssert (y > 0);
        return Math.log (y);
    }
    /** e^c for c1, identity for c2 */
    public double invTransformCoeff (int c, double val)
    {
        // Only c1 was fitted in log form, so only c1 is exponentiated back.
        if (c == 1) return Math.exp (val);
        else return val;
    }
    /** return the equation for this guy */
    public String createEquation (String[] cstr, boolean nFormat)
    throws AssertionException
    {
        PfjAssert.pfjAssert (cstr.length >= NUM_COEFFS+1);
        String eqn = "y = ";
        eqn += cstr[1] + " * ";
        eqn += "x^" + cstr[2];
        return eqn;
    }
}
