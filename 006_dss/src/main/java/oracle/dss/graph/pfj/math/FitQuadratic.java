package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/**
 **  Implements the quadratic curve fitting function:
 **  y = a + b x + c x^2
 */
public class FitQuadratic implements CurveFitIF
{

    private static int NUM_COEFFS = 3;

    public FitQuadratic() {
    }

    // name: double compute
    // desc: Returns the y value given the corresponding x and coeff vector
    public double compute(double x, double coeff[]) throws AssertionException {
        // Needs slots 1 to 3 plus the unused slot 0, so length at least 4.
        PfjAssert.pfjAssert(coeff.length >= NUM_COEFFS + 1);
        double result;
        // coeff[1] is a, coeff[2] is b and coeff[3] is c; for x = 2 and coefficients 1, 2, 3 this
        // gives 1 + 4 + 12 = 17.
        result = coeff[1] + coeff[2] * x + coeff[3] * x * x ;
        return result;
    }

    // name: void eval
    // desc: Returns the basis vector corresponding to x
    public void eval(double x, double basis[]) throws AssertionException {
        PfjAssert.pfjAssert(basis.length >= NUM_COEFFS + 1);
        // The basis order 1, x, x^2 must match the coefficient order used by compute.
        basis[1] = 1;
        basis[2] = x;
        basis[3] = x * x;
    }

    // name: int numCoeffs
    // desc: Returns the number of coeffs in the fit function
    public int numCoeffs() {
        return NUM_COEFFS;
    }

    // name: double transformY
    // desc: Transforms the y in the real domain to similar y in the left-out-term domain 
    //       so that the left term is a constant 1 for some linear equations
    public double transformY(double y) {
        return y;
    }

    // name: double invTransformCoeff
    // desc: Obtains the final coeffs from the computed coeffs
    public double invTransformCoeff(int i, double c) {
        return c;
    }

    // name: String createEquation
    // desc: Get the equation with the coeffs
    public String createEquation(String coeffStrs[], boolean addParenthesisToNumbers) throws AssertionException {
        PfjAssert.pfjAssert(coeffStrs.length >= NUM_COEFFS + 1);
        String equation;
        String coeff1 = coeffStrs[1];

        String coeff2 = coeffStrs[2] + " * x";
        String coeff3 = coeffStrs[3] + " * x^2";

        // With this flag the terms run from the highest power down; otherwise they run from the
        // constant up. Only the order changes, and neither branch adds parentheses.
        if(addParenthesisToNumbers) {
            equation = coeff3 + " + " + coeff2 + " + " + coeff1;
        }
        else {
            equation = coeff1 + " + " + coeff2 + " + " + coeff3;
        }
        return "y = " + equation;
    }
}
