package oracle.dss.graph.pfj;

import java.awt.Polygon;

public class NatCubic
{
    static final int STEPS = 12;

    private NatCubic() {}

    /**
     * This solves the tridiagonal system for natural cubic spline derivatives over x[0..n]; x
     * needs at least n + 1 entries.
     */
    static Cubic[] calcNaturalCubic(int n, int[] x)
    {
        // Finds first-derivative using iterative row operations (a.k.a. Gauss elimination)

        float[] gamma = new float[n + 1];   // prime coefficients
        float[] delta = new float[n + 1];
        float[] p = new float[n + 1];   // p is solution
        gamma[0] = 0.5f;
        for (int i = 1; i < n; i++)
            gamma[i] = 1 / (4 - gamma[i - 1]);
        gamma[n] = 1 / (2 - gamma[n - 1]);

        delta[0] = 3 * (x[1] - x[0]) * gamma[0];
        for (int i = 1; i < n; i++)
            delta[i] = (3 * (x[i + 1] - x[i - 1]) - delta[i - 1]) * gamma[i];
        delta[n] = (3 * (x[n] - x[n - 1]) - delta[n - 1]) * gamma[n];

        p[n] = delta[n];
        for (int i = n - 1; i >= 0; i--)
            p[i] = delta[i] - gamma[i] * p[i + 1];

        Cubic[] cubic = new Cubic[n];
        for (int i = 0; i < n; i++)
            cubic[i] = new Cubic(x[i], p[i],
                                 3 * (x[i + 1] - x[i]) - 2 * p[i] - p[i + 1],
                                 2 * (x[i] - x[i + 1]) + p[i] + p[i + 1]);
        return cubic;
    }

    /**
     * Implements the algorithm to interpolate the given Polygon.
     * Since this algorithm only interpolates, the polygon MUST have at least 2 points
     */
    public static Polygon interpolate(Polygon basePoly)
    {
        Polygon result = new Polygon();
        if (basePoly.npoints >= 2) {
            // need f[0] always, f[n] always, and any other vertex f[x]
            int nLimit = basePoly.npoints -1 ;
            // Polygon arrays may be longer than npoints, but only the first npoints entries are
            // used.
            Cubic[] C = calcNaturalCubic (nLimit,basePoly.xpoints);
            Cubic[] D = calcNaturalCubic (nLimit,basePoly.ypoints);
            // The start point is added once, and each segment then adds STEPS points, so the
            // result has 1 + 12*(npoints - 1) points.
            result.addPoint(Math.round(C[0].eval(0)),Math.round(D[0].eval(0)));
            for (int nCubicIndex=0; nCubicIndex < C.length; nCubicIndex++)   {    // means # cubic
                for (int i=1; i<= STEPS; i++) {  // means # vertices
                    float s = i/((float) NatCubic.STEPS);
                    result.addPoint(Math.round(C[nCubicIndex].eval(s)), Math.round(D[nCubicIndex].eval(s)));
                }
            }
        }
        return result;
    }

}
