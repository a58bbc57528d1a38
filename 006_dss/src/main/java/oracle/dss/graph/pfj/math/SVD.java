package oracle.dss.graph.pfj.math;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.PfjAssert;

/**
 ** <p>Singular Value Decomposition (SVD) class.
 ** Serves as the core linear minimization tool.</p>
 */
public final class SVD {
    /**
     * TOL is used as a threshold below which a singular value is assumed to be zero
     * for the purpose of producing a curve fit.
     */
    public static final double TOL = 1e-5;

    /**
     * Back substitution: solves A.X = Y for X using the decomposition
     * produced by decomp.
     *
     * All matrices and vectors are indexed from 1 rather than 0.
     * <pre>
     *   mat[1 - m][1 - n]                   - matrix U     (mxn)
     *   singularValues[1 - n]               - vector S     (n)
     *   v[1 - n][1 - n]                     - matrix V     (nxn)
     *   rhs[1 - m]                          - vector Y     (m)
     *   coeff[1 - n]                        - vector X     (n), output
     * </pre>
     * Singular values that are zero are skipped.
     */

    private static void backsub(double[][] mat,
                                double[] singularValues,
                                double[][] v,
                                int m,
                                int n,
                                double[] rhs,
                                double[] coeff) {

        // Lengths must be exactly dimension+1, since index 0 is unused by the 1-based indexing.
        PfjAssert.pfjAssert(mat.length == m+1);         // these asserts insure we don't need
        PfjAssert.pfjAssert(mat[0].length == n+1);      // extra elements at [ 0 ] for the
        PfjAssert.pfjAssert(singularValues.length == n+1);      // arrays used in this function.
        PfjAssert.pfjAssert(v.length == n+1);           // they also emphasize the use of
        PfjAssert.pfjAssert(v[0].length == n+1);        // the [1-m][1-n] index stuff
        PfjAssert.pfjAssert(rhs.length == m+1);
        PfjAssert.pfjAssert(coeff.length == n+1);

        double[] temp = new double[n+1];

        int i,j;
        for (j=1;j<=n;++j) {
            double sum=0.0;
            // A zero singular value contributes zero to the solution instead of dividing by zero;
            // fit zeroes small values so they reach this branch.
            if (singularValues[j] != 0.0) {
                for (i=1;i<=m;++i) {
                    sum += (mat[i][j] * rhs[i]);
                }
                sum /= singularValues[j];
            }
            temp[j]=sum;
        }
        // X = V . temp, where temp = S^-1 . U^T . Y.
        for (j=1;j<=n;++j) {
            double sum=0.0;
            for (int jj=1;jj<=n;++jj) {
                sum += (v[j][jj] * temp[jj]);
            }
            coeff[j]=sum;
        }
    }

    /**
     * Singular value decomposition A = U.S.V^T.
     * On return mat holds U, singularValues holds the diagonal of S
     * and v holds V.
     *
     * All matrices and vectors are indexed from 1 rather than 0.
     * <pre>
     *   mat[1 - m][1 - n]                    - matrix A     (mxn)
     *   v[1 - n][1 - n]                      - matrix V     (nxn)
     *   singularValues[1 - n]                - vector S     (n)
     *   rv1[1 - n]                           - vector TEMP  (n)
     * </pre>
     * @exception AssertionException if the iteration does not converge
     */
    private static void decomp(double[][] mat,
                               int m,
                               int n,
                               double[] singularValues,
                               double[][] v) throws AssertionException {
        boolean flag;

        double anorm,s,scale,g,f,h,x,y,z,c;
        int i=0, j=0, k=0, l=0, jj=0, nm=0;
        int its;

     PfjAssert.pfjAssert(mat.length == m+1);         // these asserts insure we don't need
        PfjAssert.pfjAssert(mat[0].length == n+1);              // extra elements at [ 0 ] for the
        PfjAssert.pfjAssert(singularValues.length == n+1);      // arrays used in this function.
        PfjAssert.pfjAssert(v.length == n+1);           // they also emphasize the use of
        PfjAssert.pfjAssert(v[0].length == n+1);        // the [1-m][1-n] index stuff

        // For convenience in manipulating the [1-n] indexing system,
        // we check here that n is at least 1 because n is used in the
        // code quite often.
        //
        if (n < 1) {
            // With no columns there is nothing to decompose and the outputs are left untouched.
            return;
        }

        double[] rv1 = new double[n+1];

        // Householder reduction to bidiagonal form
        g=scale=anorm=0.0;
        for (i=1;i<=n;++i) {
            l=i+1;
            rv1[i]=scale*g;
            g=s=scale=0.0;
            if (i <= m) {
                for (k=i;k<=m;++k) scale += Math.abs(mat[k][i]);
                if (scale != 0.0) {
                    for (k=i;k<=m;++k) {
                        mat[k][i] /= scale;
                        s += (mat[k][i] * mat[k][i]);
                    }
                    f=mat[i][i];
                    g = Math.sqrt(s);
                    if (f >= 0) g = -g;
                    h=f*g-s;
                    mat[i][i]=f-g;
                    if (i != n) {
                        for (j=l;j<=n;++j) {
                            for (s=0.0,k=i;k<=m;++k) s += mat[k][i]*mat[k][j];
                            f=s/h;
                            for (k=i;k<=m;++k) mat[k][j] += f*mat[k][i];
                        }
                    }
                    for (k=i;k<=m;++k) mat[k][i] *= scale;
                }
            }
            singularValues[i]=scale *g;
            g=s=scale=0.0;
            if (i <= m && i != n) {
                for (k=l;k<=n;++k) scale += Math.abs(mat[i][k]);
                if (scale != 0.0) {
                    for (k=l;k<=n;++k) {
                        mat[i][k] /= scale;
                        s += mat[i][k]*mat[i][k];
                    }
                    f=mat[i][l];
                    g = Math.sqrt(s);
                    if (f >= 0) g = -g;
                    h=f*g-s;
                    mat[i][l]=f-g;
                    for (k=l;k<=n;++k) rv1[k]=mat[i][k]/h;
                    if (i != m) {
                        for (j=l;j<=m;++j) {
                            for (s=0.0,k=l;k<=n;++k) s += mat[j][k]*mat[i][k];
                            for (k=l;k<=n;++k) mat[j][k] += s*rv1[k];
                        }
                    }
                    for (k=l;k<=n;++k) mat[i][k] *= scale;
                }
            }
            // anorm tracks the largest bidiagonal magnitude; later tests of the form |v| + anorm
            // == anorm treat v as negligible relative to it.
            anorm=Math.max(anorm,(Math.abs(singularValues[i])+Math.abs(rv1[i])));
        }
        // Accumulation of right-hand transformations
        for (i=n;i>=1;--i) {
            if (i < n) {
                if (g != 0.0) {
                    for (j=l;j<=n;++j)
                        v[j][i]=(mat[i][j]/mat[i][l])/g;
                    for (j=l;j<=n;++j) {
                        for (s=0.0,k=l;k<=n;++k) s += mat[i][k]*v[k][j];
                        for (k=l;k<=n;++k) v[k][j] += s*v[k][i];
                    }
                }
                for (j=l;j<=n;++j) v[i][j]=v[j][i]=0.0;
            }
            v[i][i]=1.0;
            g=rv1[i];
            l=i;
        }
        // Accumulation of left-hand transformations
        for (i=n;i>=1;--i) {
            l=i+1;
            g=singularValues[i];
            if (i < n)
                for (j=l;j<=n;++j) mat[i][j]=0.0;
            if (g != 0.0) {
                g=1.0/g;
                if (i != n) {
                    for (j=l;j<=n;++j) {
                        for (s=0.0,k=l;k<=m;++k) s += mat[k][i]*mat[k][j];
                        f=(s/mat[i][i])*g;
                        for (k=i;k<=m;++k) mat[k][j] += f*mat[k][i];
                    }
                }
                for (j=i;j<=m;++j) mat[j][i] *= g;
            } else for (j=i;j<=m;++j) mat[j][i]=0.0;
            // Adds 1 to the diagonal entry after scaling; this completes the left-hand
            // transformation for that column.
            ++mat[i][i];
        }
        // Diagonalization of the bidiagonal form, at most 30 iterations per singular value
        for (k=n;k>=1;--k) {
            for (its=1;its<=30;++its) {
                flag=true;
                for (l=k;l>=1;--l) {
                    nm=l-1;
                    // A negligible superdiagonal entry splits the matrix, so no cancellation pass
                    // is needed.
                    if ((Math.abs(rv1[l])+anorm) == anorm) {
                        flag=false;
                        break;
                    }
                    // rv1[1] is always zero, so the search stops at l = 1 at the latest and
                    // singularValues[0] is never reached.
                    if ((Math.abs(singularValues[nm])+anorm) == anorm) break;
                }
                // A negligible singularValues[nm] means rv1[l] must first be cancelled by the
                // rotations that follow.
                if (flag) {
                    c=0.0;
                    s=1.0;
                    for (i=l;i<=k;++i) {
                        f=s*rv1[i];
                        rv1[i]=c*rv1[i];
                        if ((Math.abs(f)+anorm) == anorm) break;
                        g=singularValues[i];
                        h= FP.pythag(f,g);
                        singularValues[i]=h;
                        h=1.0/h;
                        c=g*h;
                        s = -f*h;
                        for (j=1;j<=m;++j) {
                            y=mat[j][nm];
                            z=mat[j][i];
                            mat[j][nm]=y*c+z*s;
                            mat[j][i]=z*c-y*s;
                        }
                    }
                }
                z=singularValues[k];
                if (l != k) {
                    // Each singular value gets at most 30 QR sweeps; after that the fit fails with
                    // an exception.
                    if (its == 30) throw new AssertionException("SVD did not converge");
                    x=singularValues[l];
                    nm=k-1;
                    y=singularValues[nm];
                    g=rv1[nm];
                    h=rv1[k];
                    // Shift taken from the bottom 2x2 minor of the bidiagonal matrix.
                    f=((y-z)*(y+z)+(g-h)*(g+h))/(2.0*h*y);
                    g= FP.pythag(f,1.0);
                    f=((x-z)*(x+z)+h*((y/(f+(f >= 0 ? g : -g)))-h))/x;
                    c=s=1.0;
                    for (j=l;j<=nm;++j) {
                        i=j+1;
                        g=rv1[i];
                        y=singularValues[i];
                        h=s*g;
                        g=c*g;
                        z= FP.pythag(f,h);
                        rv1[j]=z;
                        c=f/z;
                        s=h/z;
                        f=x*c+g*s;
                        g = g*c-x*s;
                        h=y*s;
                        y *= c;
                        for (jj=1;jj<=n;++jj) {
                            x=v[jj][j];
                            z=v[jj][i];
                            v[jj][j]=x*c+z*s;
                            v[jj][i]=z*c-x*s;
                        }
                        z= FP.pythag(f,h);
                        singularValues[j]=z;
                        // When z is 0 the rotation angle is arbitrary, and the previous c and s
                        // are kept.
                        if (z != 0.0) {
                            z=1.0/z;
                            c=f*z;
                            s=h*z;
                        }
                        f=c*g+s*y;
                        x=c*y-s*g;
                        for (jj=1;jj<=m;++jj) {
                            y=mat[jj][j];
                            z=mat[jj][i];
                            mat[jj][j]=y*c+z*s;
                            mat[jj][i]=z*c-y*s;
                        }
                    }
                    rv1[l]=0.0;
                    rv1[k]=f;
                    singularValues[k]=x;
                }
                else {
                    //
                    // Converged: make the singular value non-negative.
                    //
                    if (z < 0.0) {
                        singularValues[k] = -z;
                        for (jj=1;jj<=n;++jj) {
                            v[jj][k] = -v[jj][k];
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Fit the data to the equation specified.
     * @exception AssertionException
     */

    public static void fit(CurveFitIF fit,
                    double x[],
                    double y[],
                    double sigma[],            // if this is null, no weight is involved
                    int nData,                 // number of data points that are to be fit
                    double coeff[],
                    double chiSquare[]
                    ) throws AssertionException {

        int m = 0, n = 0, j=0;
        // Assigns n inside the assertion; every size below depends on it.
        PfjAssert.pfjAssert((n = fit.numCoeffs()) > 0);

        PfjAssert.pfjAssert(x.length >= nData+1);
        PfjAssert.pfjAssert(y.length >= nData+1);

        if (sigma != null) PfjAssert.pfjAssert(sigma.length >= nData + 1);

        // coeff must be exactly numCoeffs+1 long, since backsub requires that length.
        PfjAssert.pfjAssert(coeff.length == n+1);

        double[] AVec = new double[n+1];
        double[] xx = new double[nData+1];
        double[] yy = new double[nData+1];
        double[] sigmaUsed = sigma == null ? null : new double[nData+1];

        // Keep only the points the fit function can evaluate and transform
        int nCountUsablePoints = 0;
        // Points whose eval or transformY throws, or whose transformed y is NaN, are skipped; the
        // kept points are packed into xx/yy from index 1.
        for (int i = 1; i <= nData; ++i) {
            try {
                fit.eval(x[i], AVec);
                double t = fit.transformY(y[i]);
                if(Double.isNaN(t)) {
                    throw new Exception();
                }
                ++nCountUsablePoints;
                xx[nCountUsablePoints] = x[i];
                yy[nCountUsablePoints] = t;
                // The sigma entry is copied alongside so that weights stay paired with their
                // surviving points.
                if (sigmaUsed != null) sigmaUsed[nCountUsablePoints] = sigma[i];
            }
            catch(Exception e) {
                // ignore the exception.
            }
        }

        m = nCountUsablePoints;

        //For curve fit, we need at least the number of coeffs valid data points
        if(m < n) {
            throw new AssertionException("Too few valid data points = " + nCountUsablePoints);
        }

        double[] x2 = new double[m + 1];
        double[] y2 = new double[m + 1];

        for(int i = 1; i <= m; ++i) {
            x2[i] = xx[i];
            y2[i] = yy[i];
        }

        double[][] Amat = new double[m+1][n+1];
        double[][] v = new double[n+1][n+1];
        double[] rhs = new double[m+1];
        double[]singularValues = new double[n+1];

        for (int i=1;i<=m;++i) {
            //
            // Compute the basis row of Amat and rhs for this point,
            // weighted by 1 / sigma when weights are given.
            //
            fit.eval(x2[i],AVec);
            double sigmaI;
            if (sigma == null) sigmaI = 1;
            else sigmaI = 1 / sigmaUsed[i];
            for (j=1;j<=n;++j) Amat[i][j] = AVec[j] * sigmaI;
            // yy already holds the transformed y, so the fit is in the transformed domain.
            rhs[i] = y2[i] * sigmaI;
        }
        //
        // Least Squares Using SVD:
        //
        // Find the coeffs X that minimize the sum over all points of
        //
        //  (rhs[i] - sum for j = 1 to n (Amat[i][j] * Xj)) ** 2
        //
        // Singular values below TOL times the largest one are zeroed
        // before back substitution.
        //
        decomp(Amat,m,n,singularValues,v);

        double thresh;
        double maxSingularValue = 0;
        // Singular values are non-negative after decomp; an all-zero result gives thresh 0, and
        // nothing is zeroed.
        for(int i = 1; i <= n; ++i) {
            if(singularValues[i] > maxSingularValue) {
                maxSingularValue = singularValues[i];
            }
        }
        // Relative cutoff: with a largest value of 200, anything below 0.002 is treated as zero.
        thresh = TOL * maxSingularValue;

        for(int i = 1; i <= n ; ++i) {
            if(singularValues[i] < thresh) {
                singularValues[i] = 0;
            }
        }
        backsub(Amat, singularValues, v, m, n, rhs, coeff);

        // Residuals are computed in the transformed domain before invTransformCoeff is applied,
        // and are divided by sigma when weights are given.
        chiSquare[0]=0.0;
        for (int i=1;i<=m;++i) {
            fit.eval(x2[i],AVec);
            double sum = 0;
            for (j=1;j<=n;++j) {
                sum += coeff[j] * AVec[j];
            }
            double t = y2[i] - sum;
            if (sigma != null) t /= sigmaUsed[i];
            chiSquare[0] += t * t;
        }

        // This runs last, because the chi-square loop above needs the coefficients still in the
        // transformed domain.
        for (int i=1;i<=n;++i) {
            coeff[i] = fit.invTransformCoeff(i, coeff[i]);
        }
    }    // fit

}
