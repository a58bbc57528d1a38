package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;

/**
 * A curve a fit line follows. Coefficient arrays are 1-based (index 0 unused): <code>eval</code>
 * fills the basis functions of x, which <code>SVD.fit</code> solves for the coefficients in the
 * transformed y space; <code>invTransformCoeff</code> brings each coefficient back.
 */
public interface CurveFitIF
{
  /** The y value of the curve at x. */
  public double compute(double x, double[] coeff) throws AssertionException;

  /** Fills vals[1..numCoeffs()] with the basis functions at x. */
  public void eval(double x, double[] vals) throws AssertionException;

  /**
   * Arrays given to eval and compute need numCoeffs() + 1 slots because index 0 stays unused; 3
   * coefficients need length 4.
   */
  public int numCoeffs();

  /** The y value in the space the fit is linear in. */
  public double transformY(double y);

  /** Coefficient c taken back from the transformed space. */
  public double invTransformCoeff(int c, double val);

  /** The equation text; nFormat puts the highest-order term first. */
  public String createEquation(String[] coeffStr, boolean nFormat) throws AssertionException;
}
