package oracle.dss.graph.pfj;

import java.awt.Point;
import java.io.Serializable;

/**
 * A straight line between two points, cut into equal parts.
 */
public class Line implements Serializable
{
    protected Point m_pt1;
    protected Point m_pt2;

    public Line(Point pt1, Point pt2)
    {
        // Copies, so later changes to the caller's points do not move the line.
        m_pt1 = new Point(pt1);
        m_pt2 = new Point(pt2);
    }

    /**
     * The point i/n of the way from the first point to the second (0 the first point, n the
     * second).
     */
    public Point fractionalPoint(int i, int n)
    {
        // n = 0 gives the first point instead of dividing by zero. Example: (0,0) to (10,5) with i
        // = 1, n = 2 gives (5,3), since 2.5 rounds to 3.
        double f = n == 0 ? 0 : (double)i / n;
        return new Point((int)Math.round(m_pt1.x + f * (m_pt2.x - m_pt1.x)),
                         (int)Math.round(m_pt1.y + f * (m_pt2.y - m_pt1.y)));
    }
}
