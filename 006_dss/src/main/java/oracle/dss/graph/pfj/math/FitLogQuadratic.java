package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/** quadratic approximation will be applied to the log of y-values */
public class FitLogQuadratic implements CurveFitIF
{
    private static int NUM_COEFFS = 3;
    /** compute the y value for given x */
    public double compute(double x, double[] coeff)
    throws AssertionException
    {
        PfjAssert.pfjAssert (coeff.length >= NUM_COEFFS+1);
        // Exponentiating the whole quadratic undoes transformY, so the coefficients need no
        // inverse transform.
        return Math.exp (coeff[1]+coeff[2]*x+coeff[3]*x*x);
    }
    /** evaluate X-functions of x values */
    public void eval (double x, double[] vals)
    throws AssertionException
    {
        PfjAssert.pfjAssert (vals.length >= NUM_COEFFS+1);
        vals[1] = 1;
        vals[2] = x;
        vals[3] = x*x;
    }
    /** returns the number of coefficents in this function */
    public int numCoeffs() { return NUM_COEFFS; }
    /** log(y) */
    public double transformY(double y)
    throws AssertionException
    {
        // All y values must be positive because they are logged.
        PfjAssert.pfjAssert (y > 0);
        return Math.log (y);
    }
    /** invTransform for quad functions is the identity */
    public double invTransformCoeff(int c, double val) { return val; }
    /** return the equation for this guy */
    public String createEquation (String[] cstr, boolean nFormat)
    throws AssertionException
    {
        PfjAssert.pfjAssert (cstr.length >= NUM_COEFFS+1);
        String eqn = "y = exp(";
        String eq1 = cstr[1];
        String eq2 = cstr[2]+" * x";
        String eq3 = cstr[3]+" * x^2";
        // When nFormat is true, the terms are ordered from x^2 down to the constant.
        if (nFormat) {
            eqn += eq3+" + "+eq2+" + "+eq1;
        } else {
            eqn += eq1+" + "+eq2+" + "+eq3;
        }
        eqn += ")";
        return eqn;
    }
}
