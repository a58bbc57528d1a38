package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/** fit curve of form (y = c1 + c2 * ln(x)) */
public class FitLogarithmic implements CurveFitIF
{
    private static int NUM_COEFFS = 2;
    /** compute the y value for given x */
    public double compute(double x, double[] coeff)
    throws AssertionException
    {
        PfjAssert.pfjAssert (coeff.length >= NUM_COEFFS+1);
        // x must be strictly positive because ln(x) is undefined at or below zero.
        PfjAssert.pfjAssert (x > 0);
        return coeff[1] + coeff[2] * Math.log (x);
    }

    /** evaluate X-functions of x values */
    public void eval(double x, double[] vals)
    throws AssertionException
    {
        PfjAssert.pfjAssert (vals.length >= NUM_COEFFS+1);
        PfjAssert.pfjAssert (x > 0);
        vals[1] = 1;
        vals[2] = Math.log (x);
    }
    /** returns the number of coefficents in this function */
    public int numCoeffs()
    {
        return NUM_COEFFS;
    }
    /** no transformation for logarithmic */
    public double transformY(double y)
    {
        return y;
    }
    /** no transformation for logarithmic */
    public double invTransformCoeff(int c, double val)
    {
        return val;
    }

    /** return the equation for this guy */
    public String createEquation (String[] cstr, boolean nFormat)
    throws AssertionException
    {
        PfjAssert.pfjAssert (cstr.length >= NUM_COEFFS+1);
        String eqn = "y = ";
        String eq1 = cstr[1];
        // The text says "log", but the value computed is the natural logarithm.
        String eq2 = cstr[2] + " * log(x)";
        // When nFormat is true, the log term comes first.
        if (nFormat) {
            eqn += eq2 + " + " + eq1;
        } else {
            eqn += eq1 + " + " + eq2;
        }
        return eqn;
    }
}
