package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/** curve of form (y = c1 + c2 * x) */
public class FitLinear implements CurveFitIF
{
    private static int NUM_COEFFS = 2;
    /** compute the y value for given x */
    public double compute(double x, double[] coeff)
    throws AssertionException
    {
        // The arrays are 1-based: index 1 holds the intercept, index 2 the slope, and index 0 is
        // unused.
        PfjAssert.pfjAssert (coeff.length >= NUM_COEFFS+1);
        return coeff[1] + coeff[2] * x;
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
    public int numCoeffs() { return NUM_COEFFS; }
    /** no transformation for linear fit */
    public double transformY(double y) { return y; }
    /** no transformation for linear fit */
    public double invTransformCoeff(int c, double val) { return val; }
    /** return the equation for this guy */
    public String createEquation (String[] coeffStr, boolean nFormat)
    throws AssertionException
    {
        PfjAssert.pfjAssert (coeffStr.length >= NUM_COEFFS+1);
        String eqn = "y = ";
        String eq1 = coeffStr[1];
        String eq2 = coeffStr[2] + " * x";
        // When nFormat is true, the highest-order term comes first, as "y = c2 * x + c1".
        if (nFormat) {
            eqn += eq2 + " + " + eq1;
        } else {
            eqn += eq1 + " + " + eq2;
        }
        return eqn;
    }
}
