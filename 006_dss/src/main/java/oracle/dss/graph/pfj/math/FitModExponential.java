package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/**
 * finds the curve of form (y = c1 * e^(c2/x)), fitted linearly in 1/x
 */
public class FitModExponential implements CurveFitIF
{
    private static int NUM_COEFFS = 2;
    /** compute the y value for given x */
    public double compute(double x, double[] coeff)
    throws AssertionException
    {
        PfjAssert.pfjAssert (coeff.length >= NUM_COEFFS+1);
        // The zero test uses FP.TOLERANCE, so very small x values are rejected as well.
        PfjAssert.pfjAssert (FP.nonzero (x));
        return coeff[1] * Math.exp (coeff[2]/x);
    }
    /** evaluate X-functions of x values */
    public void eval(double x, double[] vals)
    throws AssertionException
    {
        PfjAssert.pfjAssert (vals.length >= NUM_COEFFS+1);
        PfjAssert.pfjAssert (FP.nonzero (x));
        // Index 0 is unused; the basis values are 1 and 1/x.
        vals[1] = 1;
        vals[2] = 1 / x;
    }
    /** returns the number of coefficents in this function */
    public int numCoeffs() { return NUM_COEFFS; }
    /** log(y) */
    public double transformY(double y)
    throws AssertionException
    {
        // Logging y requires y > 0; a zero or negative point fails the assertion.
        PfjAssert.pfjAssert (y > 0);
        return Math.log (y);
    }
    /** c1 = exp(c1)  --  c2 is identity */
    public double invTransformCoeff (int c, double val)
    {
        // Only c1 was fitted as a logarithm, so only it is exponentiated.
        if (c == 1) return Math.exp (val);
        else return val;
    }
    /** return the equation for this guy */
    public String createEquation(String[] cstr, boolean nFormat)
    throws AssertionException
    {
        PfjAssert.pfjAssert (cstr.length >= NUM_COEFFS+1);
        String eqn = "y = ";
        eqn += cstr[1] + " * exp(";
        eqn += cstr[2] + " / x" + ")";
        return eqn;
    }
}
