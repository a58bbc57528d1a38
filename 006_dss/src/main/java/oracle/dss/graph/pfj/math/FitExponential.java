package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/**  fit curve ( y = c1 * c2^x ) */
public class FitExponential implements CurveFitIF
{
    private static int NUM_COEFFS = 2;
    /** compute the y value for given x */
    public double compute(double x, double[] coeff)
    throws AssertionException
    {
        // Coefficient arrays are 1-based; index 0 is unused, which is why the length check uses
        // NUM_COEFFS+1.
        PfjAssert.pfjAssert (coeff.length >= NUM_COEFFS+1);
        return coeff[1] * Math.pow (coeff[2], x);
    }
    /** evaluate X-functions of x values */
    public void eval(double x, double[] vals)
    throws AssertionException
    {
        PfjAssert.pfjAssert (vals.length >= NUM_COEFFS+1);
        vals[1] = 1;
        vals[2] = x;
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
        // Every y value must be positive because it is logged.
        PfjAssert.pfjAssert (y > 0);
        return Math.log (y);
    }
    /** e^c */
    public double invTransformCoeff(int c, double val)
    {
        // Both coefficients were fitted as logarithms, so c is ignored and exp is applied to each.
        return Math.exp (val);
    }
    /** return the equation for this guy */
    public String createEquation (String[] cstr, boolean nFormat)
    throws AssertionException
    {
        PfjAssert.pfjAssert (cstr.length >= NUM_COEFFS+1);
        String eqn = "y = ";
        eqn += cstr[1] + " * ";
        eqn += cstr[2] + "^" + "x";
        return eqn;
    }
}
