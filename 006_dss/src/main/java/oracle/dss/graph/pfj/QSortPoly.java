package oracle.dss.graph.pfj;

import java.awt.Polygon;
import java.util.Vector;

/**
 * Sorts the side polygons of a marker drawn with depth back to front. The hidden sides are those
 * lower on the screen and, with depth to the right (direction 0), further left; with depth to
 * the left (direction 1), further right.
 */
class QSortPoly
{
    private QSortPoly() {}

    /**
     * Sorts polys[lo..hi], both ends inclusive, in place by ascending depth, so the hidden sides
     * come first. Equal depths may change order.
     */
    static void quickSortPoly(Vector polys, int lo, int hi, int direction)
    {
        if (lo >= hi)
            return;
        // The unsigned shift halves lo + hi correctly even when the sum overflows int.
        double pivot = depth((Polygon)polys.elementAt((lo + hi) >>> 1), direction);
        int i = lo, j = hi;
        while (i <= j)
        {
            while (depth((Polygon)polys.elementAt(i), direction) < pivot) i++;
            while (depth((Polygon)polys.elementAt(j), direction) > pivot) j--;
            if (i <= j)
            {
                Object o = polys.elementAt(i);
                polys.setElementAt(polys.elementAt(j), i++);
                polys.setElementAt(o, j--);
            }
        }
        quickSortPoly(polys, lo, j, direction);
        quickSortPoly(polys, i, hi, direction);
    }

    // smaller is further back
    private static double depth(Polygon p, int direction)
    {
        double x = 0, y = 0;
        for (int k = 0; k < p.npoints; k++)
        {
            x += p.xpoints[k];
            y += p.ypoints[k];
        }
        // Screen y grows downwards, so subtracting y ranks lower polygons smaller. Direction 0,
        // points (0,10) and (2,10): x 2, y 20, depth -18.
        return ((direction == 0) ? x : -x) - y;
    }
}
