package oracle.dss.graph.pfj.draw;

import java.awt.Polygon;
import java.io.Serializable;

/**
 * A line through several points drawn with a width: m_polygon is the outline of the band the
 * line covers (the points offset by half the width on one side, then back along the other).
 */
public class Polyline implements Serializable
{
    public Polygon m_polygon;

    public Polyline(int[] xpoints, int[] ypoints, int npoints, int lineWidth)
    {
        m_polygon = new Polygon();
        // A width below 1 is drawn as 1. Each side is offset by half the width, e.g. width 4 puts
        // each edge 2 units from the points.
        double half = Math.max(lineWidth, 1) / 2.0;
        double[][] normals = new double[npoints][];
        for (int i = 0; i < npoints; i++)
        {
            // the normal of a point is the mean of the normals of the segments that meet there
            double nx = 0, ny = 0;
            if (i > 0)
            {
                double[] n = normal(xpoints[i - 1], ypoints[i - 1], xpoints[i], ypoints[i]);
                nx += n[0];
                ny += n[1];
            }
            if (i < npoints - 1)
            {
                double[] n = normal(xpoints[i], ypoints[i], xpoints[i + 1], ypoints[i + 1]);
                nx += n[0];
                ny += n[1];
            }
            double len = Math.sqrt(nx * nx + ny * ny);
            // The mean normal is scaled to half the width along the bisector, so the band is
            // narrower at bends: at a right angle each edge lies about 0.71 × half from its
            // segment. Repeated points, or a line that doubles straight back, give a zero normal
            // and no offset there.
            normals[i] = len == 0 ? new double[] {0, 0} : new double[] {nx / len * half, ny / len * half};
        }
        // One side is added going forward and the other coming back, so the outline closes without
        // crossing itself; it has 2 × npoints points.
        for (int i = 0; i < npoints; i++)
            m_polygon.addPoint((int)Math.round(xpoints[i] + normals[i][0]), (int)Math.round(ypoints[i] + normals[i][1]));
        for (int i = npoints - 1; i >= 0; i--)
            m_polygon.addPoint((int)Math.round(xpoints[i] - normals[i][0]), (int)Math.round(ypoints[i] - normals[i][1]));
    }

    private static double[] normal(int x1, int y1, int x2, int y2)
    {
        double dx = x2 - x1, dy = y2 - y1, len = Math.sqrt(dx * dx + dy * dy);
        // The unit vector (-dy, dx) is the segment direction turned a quarter turn. A zero-length
        // segment adds nothing to its points' normals.
        return len == 0 ? new double[] {0, 0} : new double[] {-dy / len, dx / len};
    }
}
