package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/** computes the curve of form  y = 1 / (c1 + c2*x) */
public class FitModHyperbolic implements CurveFitIF
{
    private static int NUM_COEFFS = 2;
    /** compute the y value for given x */
    public double compute(double x, double[] coeff)
    throws AssertionException
    {
        PfjAssert.pfjAssert (coeff.length >= NUM_COEFFS+1);
        // A zero denominator gives infinity here rather than NaN, and that value is returned.
        double result = 1 / (coeff[1] + coeff[2] * x );
        // A NaN result, for example from NaN coefficients, is reported as an AssertionException.
        if ( Double.isNaN (result) ) throw new AssertionException();
        return result;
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
    /** 1/y  --  check y=0 */
    public double transformY(double y)
    throws AssertionException
    {
        // y must be nonzero within TOLERANCE before it is inverted.
        PfjAssert.pfjAssert (FP.nonzero (y));
        return 1 / y;
    }
    /** both coefficents are linear for this function */
    public double invTransformCoeff(int c, double val)
    {
        // The fit happens on 1/y, so the coefficients need no back-transform.
        return val;
    }
    /** return the equation for this guy */
    public String createEquation(String[] cstr, boolean nFormat)
    throws AssertionException
    {
        PfjAssert.pfjAssert (cstr.length >= NUM_COEFFS + 1);
        String eqn;
        String eq2 = cstr[2] + " * x";
        // When nFormat is true, the x term comes first inside the parentheses.
        if (nFormat) {
            eqn = "y = 1 / ("+eq2+" + "+cstr[1]+")";
        } else {
            eqn = "y = 1 / (" + cstr[1] + " + " + eq2+")";
        }
        return eqn;
    }
}
