package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/** fit curve(to data) of form (y = c1 + c2/x) */
public class FitHyperbolic implements CurveFitIF
{
    private static int NUM_COEFFS = 2;
    /** compute the y value for given x */
    public double compute (double x, double[] coeff)
    throws AssertionException
    {
        PfjAssert.pfjAssert (coeff.length >= NUM_COEFFS+1);
        // An x within TOLERANCE of zero fails the assertion rather than producing an infinite
        // value.
        PfjAssert.pfjAssert (FP.nonzero (x));
        return coeff[1] + coeff[2] / x;
    }
    /** evaluate X-functions of x values */
    public void eval(double x, double[] vals)
    throws AssertionException
    {
        PfjAssert.pfjAssert (vals.length >= NUM_COEFFS+1);
        PfjAssert.pfjAssert (FP.nonzero (x));
        // Slot 0 stays unused; the basis values go in indexes 1..NUM_COEFFS.
        vals[1] = 1;
        vals[2] = 1 / x;
    }
    /** returns the number of coefficents in this function */
    public int numCoeffs()
    {
        return NUM_COEFFS;
    }
    /** no transformation for hyperbola */
    public double transformY(double y)
    {
        return y;
    }
    /** no transformation for hyperbola */
    public double invTransformCoeff(int c, double val)
    {
        return val;
    }
    /** return the equation for this guy */
    public String createEquation (String[] coeffStr, boolean nFormat )
    throws AssertionException
    {
        PfjAssert.pfjAssert (coeffStr.length >= NUM_COEFFS+1);
        String eqn = "y = ";
        String eq1 = coeffStr[1];
        String eq2 = coeffStr[2] + " / x";
        // When nFormat is true, the x term is written first, as "y = c2 / x + c1".
        if (nFormat) {
            eqn += eq2 + " + " + eq1;
        } else {
            eqn += eq1 + " + " + eq2;
        }
        return eqn;
    }
}
