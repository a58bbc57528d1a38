package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/**
 **  Functions being fit: y = a0 + a1 * x + a2 * x^2 + a3 * x^3 + .... 
 */
public class FitPolynomial implements CurveFitIF
{
    /**
     ** The polynomial order.
     **/
    private int m_nOrder;
    /**
     * Upper bound enforced by the constructor; the order accepted is 1 to MAX_ORDER inclusive.
     */
    private static final int MAX_ORDER = 10;

    public FitPolynomial(int order) throws AssertionException {
        PfjAssert.pfjAssert(order >= 1 && order <= MAX_ORDER);
        m_nOrder = order;
    }

    // name: double compute
    // desc: Returns the y value given the corresponding x and coeff vector
    public double compute(double x, double coeff[]) throws AssertionException {
        // Arrays are indexed from 1, so order n needs n+1 coefficients plus the unused slot 0:
        // order 3 needs length at least 5.
        PfjAssert.pfjAssert(coeff.length >= m_nOrder + 1 + 1);
        double result;
        // coeff[1] is the constant term a0 and coeff[i+1] multiplies x^i, so every index is
        // shifted up by one.
        result = coeff[1];
        for(int i = 1; i <= m_nOrder; ++i) {
            result += coeff[i+1] * Math.pow(x, i);
        }
        return result;
    }

    // name: void eval
    // desc: Returns the basis vector corresponding to x
    public void eval(double x, double basis[]) throws AssertionException {
        PfjAssert.pfjAssert(basis.length >= m_nOrder + 1 + 1);
        double power = 1;
        // Fills basis[1..order+1] with 1, x, x^2, ...; for x = 2 and order 2 this gives 1, 2, 4.
        for(int i = 1; i <= m_nOrder + 1; ++i) {
            basis[i] = power;
            power *= x;
        }
    }

    // name: int numCoeffs
    // desc: Returns the number of coeffs in the fit function
    public int numCoeffs() {
        return m_nOrder + 1;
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
        PfjAssert.pfjAssert(coeffStrs.length >= m_nOrder + 1 + 1);
        String equation = null;
        
        if(addParenthesisToNumbers) {
            // This branch lists the terms from the highest power down to the constant, e.g. "c3 *
            // x^2 + c2 * x + c1" for order 2.
            equation = coeffStrs[2] + " * x" + " + " + coeffStrs[1];
            for(int i = 3; i <= m_nOrder+1; ++i) {
                equation = coeffStrs[i] + " * x^" + (i-1) + " + " + equation;
            }
        }
        else {
            // This branch lists the terms from the constant up, matching coefficient order; unlike
            // FitQuadratic, no "y = " prefix is added.
            equation = coeffStrs[1] + " + " + coeffStrs[2] + " * x";
            for(int i = 3; i <= m_nOrder+1; ++i) {
                equation +=  " + " + coeffStrs[i] + " * x^" + (i-1);
            }
        }
        return equation;
    }
}
