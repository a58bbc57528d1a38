package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/**
 **  Implements the rational curve fitting function:
 **  y = x / (a*x + b)
 */
public class FitRational implements CurveFitIF
{

    private static int NUM_COEFFS = 2;

    public FitRational() {
    }

    // name: double compute
    // desc: Returns the y value given the corresponding x and coeff vector
    public double compute(double x, double coeff[]) throws AssertionException {
        PfjAssert.pfjAssert(coeff.length >= NUM_COEFFS + 1);
        double result;
        // coeff[1] is a and coeff[2] is b. At x = 0 the result is 0 unless b is also 0, which
        // makes 0/0 NaN.
        result =  x / (coeff[2] + coeff[1] * x);
        // NaN (from 0/0) is turned into an AssertionException, so callers see a failure rather
        // than a NaN value.
        if(Double.isNaN(result)) {
            throw new AssertionException();
        }
        return result;
    }

    // name: void eval
    // desc: Returns the basis vector corresponding to x
    public void eval(double x, double basis[]) throws AssertionException {
        PfjAssert.pfjAssert(basis.length >= NUM_COEFFS + 1);

        // eval takes 1/x, so x = 0 is rejected here; SVD.fit catches this and drops the point.
        PfjAssert.pfjAssert(FP.nonzero(x));

        // Taking 1/y = a + b/x makes the fit linear in a and b, with basis 1 and 1/x.
        basis[1] = 1;
        basis[2] = 1 / x;
    }

    // name: int numCoeffs
    // desc: Returns the number of coeffs in the fit function
    public int numCoeffs() {
        return NUM_COEFFS;
    }

    // name: double transformY
    // desc: Transforms the y in the real domain to similar y in the left-out-term domain 
    //       so that the left term is a constant 1 for some linear equations
    //       This should be 1 / y
    public double transformY(double y) throws AssertionException {
        // y = 0 has no reciprocal, so it is rejected; SVD.fit then drops that point.
        PfjAssert.pfjAssert(FP.nonzero(y));
        return 1 / y;
    }

    // name: double invTransformCoeff
    // desc: Obtains the final coeffs from the computed coeffs
    public double invTransformCoeff(int i, double c) {
        return c;
    }

    // name: String createEquation
    // desc: Get the equation with the coeffs.
    public String createEquation(String coeffStrs[], boolean addParenthesisToNumbers) throws AssertionException {
        PfjAssert.pfjAssert(coeffStrs.length >= NUM_COEFFS + 1);
        String equation;
        // The denominator reads b + a * x, so the constant b (coeffStrs[2]) comes first.
        String coeff1 = coeffStrs[2];
        String coeff2 = coeffStrs[1] + " * x";
        String header = "y = x / (";
        String tail = ")";

        if(addParenthesisToNumbers) {
            equation = coeff2 + " + " + coeff1;
        }
        else {
            equation = coeff1 + " + " + coeff2;
        }
        return header + equation + tail;
    }
}
