/*
 * Models one solid piece of a 3D ribbon series as ten vertices joined into seven flat faces, and
 * computes where grid lines for axis 1 cross its front, top and right faces. The constructor
 * copies the caller's points into m_vertices. Every grid-line helper reads those vertices by fixed
 * index, so the order of the points passed in decides which edges are interpolated.
 * getGridLineStart and getGridLineEnd pass each face to a paired start and end helper.
 */
package oracle.dss.graph.pfj.model3d;

import oracle.dss.graph.pfj.JChart_3D;
import oracle.dss.graph.pfj.MathExt;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.IdentObj;

public class Model3DRibbonSeriesSolid extends Model3DFlatFace
{

    /**
     * pts must hold at least m_nVertices points. The 7 and 10 passed up match the seven rows of
     * m_myfaces and the vertex indices 0 to 9 they use. The array is kept in m_points, while each
     * point is copied into m_vertices.
     */
    public Model3DRibbonSeriesSolid(JChart_3D obj, IdentObj identobjs, BlackBoxIF p, Point3d orig, Point3d size, Point3d pts[], boolean gridStatus[][], boolean autoshading)
    {
        super(obj, identobjs, p, 7, 10, gridStatus, autoshading);
        m_origin = new Point3d(orig);
        m_size = new Point3d(size);
        m_points = pts;
        m_faces = m_myfaces;
        for(int i = 0; i < m_nVertices; i++)
            m_vertices[i] = new Point3d(m_points[i]);

    }

    /**
     * Rebuilds the solid from right's inputs, which reruns the vertex copy, then carries over
     * m_distance, which the delegated call does not take. The m_points array is shared with right,
     * not duplicated.
     */
    public Model3DRibbonSeriesSolid(Model3DRibbonSeriesSolid right)
    {
        this(right.m_chart, right.m_id, right.m_bb, right.m_origin, right.m_size, right.m_points, right.m_bGridStatus, right.m_bAutoshading);
        m_distance = right.m_distance;
    }

    /**
     * Halfway across x and z from m_origin, at the origin's height. Origin (0, 0, 0) and size (4,
     * 2, 6) give (2, 0, 3).
     */
    protected Point3d getCenter()
    {
        return new Point3d(m_origin.x + m_size.x / 2, m_origin.y, m_origin.z + m_size.z / 2);
    }

    /**
     * LEFT (1) and RIGHT (4) are the five-vertex rows of m_myfaces.
     */
    public int getNumPtsPerFace(int face)
    {
        if(face == 1 || face == 4)
            return 5;
        else
            return 4;
    }

    /**
     * Grid lines are produced only for axis 1 and faces 0, 2 and 4; any other pair returns null.
     */
    protected Point3d getGridLineStart(int axis, int face, double value)
    {
        Point3d ret = null;
        switch(axis)
        {
        case 1: // '\001'
            switch(face)
            {
            case 0: // '\0'
                ret = getGridLineStartAxisYFront(value);
                return ret;

            case 2: // '\002'
                ret = getGridLineStartAxisYTop(value);
                return ret;

            case 4: // '\004'
                ret = getGridLineStartAxisYRight(value);
                return ret;
            }
            break;
        }
        return ret;
    }

    /**
     * Same dispatch as getGridLineStart: only axis 1 on faces 0, 2 and 4 gives a point.
     */
    protected Point3d getGridLineEnd(int axis, int face, double value)
    {
        Point3d ret = null;
        switch(axis)
        {
        case 1: // '\001'
            switch(face)
            {
            case 0: // '\0'
                ret = getGridLineEndAxisYFront(value);
                return ret;

            case 2: // '\002'
                ret = getGridLineEndAxisYTop(value);
                return ret;

            case 4: // '\004'
                ret = getGridLineEndAxisYRight(value);
                return ret;
            }
            break;
        }
        return ret;
    }

    /**
     * TOP-face start along the edge from vertex 2 to vertex 8. A value strictly between their
     * heights gets z from MathExt.getIntercept over their (z, y) pairs. A value at or above vertex
     * 8's height keeps vertex 2's z. Anything at or below vertex 2 gives null. With heights 1 and
     * 3, value 2 interpolates, 5 keeps the z and 0.5 gives null.
     */
    protected Point3d getGridLineStartAxisYTop(double value)
    {
        double tmpx0 = m_vertices[2].x;
        double tmpy0 = m_vertices[2].y;
        double tmpz0 = m_vertices[2].z;
        double tmpx1 = m_vertices[3].x;
        double tmpy1 = m_vertices[3].y;
        double tmpz1 = m_vertices[3].z;
        double tmpy2 = m_vertices[9].y;
        double tmpx3 = m_vertices[8].x;
        double tmpy3 = m_vertices[8].y;
        double tmpz3 = m_vertices[8].z;
        Point3d ret = null;
        if(value > tmpy0 && value < tmpy3)
        {
            double intercept = MathExt.getIntercept(tmpz0, tmpy0, tmpz3, tmpy3, value);
            ret = new Point3d(tmpx0, value, intercept);
        } else
        if(value > tmpy0)
        {
            ret = new Point3d(tmpx0, value, tmpz0);
        }
        return ret;
    }

    /**
     * Along edge 3 to 9 inside its height range, otherwise at vertex 3's z, so this never returns
     * null.
     */
    protected Point3d getGridLineEndAxisYTop(double value)
    {
        Point3d ret = null;
        double tmpx0 = m_vertices[2].x;
        double tmpy0 = m_vertices[2].y;
        double tmpz0 = m_vertices[2].z;
        double tmpx1 = m_vertices[3].x;
        double tmpy1 = m_vertices[3].y;
        double tmpz1 = m_vertices[3].z;
        double tmpy2 = m_vertices[9].y;
        double tmpz2 = m_vertices[9].z;
        double tmpx3 = m_vertices[8].x;
        double tmpy3 = m_vertices[8].y;
        double tmpz3 = m_vertices[8].z;
        if(value > tmpy1 && value < tmpy2)
        {
            double intercept = MathExt.getIntercept(tmpz1, tmpy1, tmpz2, tmpy2, value);
            ret = new Point3d(tmpx1, value, intercept);
        } else
        {
            ret = new Point3d(tmpx1, value, tmpz1);
        }
        return ret;
    }

    /**
     * Only a value strictly between the heights of vertices 0 and 2 starts a FRONT line; any other
     * value gives null.
     */
    protected Point3d getGridLineStartAxisYFront(double value)
    {
        double tmpx0 = m_vertices[0].x;
        double tmpy0 = m_vertices[0].y;
        double tmpz0 = m_vertices[0].z;
        double tmpy1 = m_vertices[2].y;
        Point3d ret = null;
        if(value > tmpy0 && value < tmpy1)
            ret = new Point3d(tmpx0, value, tmpz0);
        return ret;
    }

    /**
     * Never null, so the front start alone filters the value.
     */
    protected Point3d getGridLineEndAxisYFront(double value)
    {
        double tmpx1 = m_vertices[1].x;
        double tmpz1 = m_vertices[0].z;
        return new Point3d(tmpx1, value, tmpz1);
    }

    /**
     * RIGHT-face start at vertex 1's x. It interpolates on edge 1 to 5 between vertex 5's and
     * vertex 1's heights, otherwise on edge 3 to 9 between vertex 3's and vertex 9's heights,
     * otherwise keeps vertex 1's z. The first test wins where the ranges overlap.
     */
    protected Point3d getGridLineStartAxisYRight(double value)
    {
        Point3d ret = null;
        double tmpx1 = m_vertices[1].x;
        double tmpy1 = m_vertices[1].y;
        double tmpz1 = m_vertices[1].z;
        double tmpy2 = m_vertices[3].y;
        double tmpz2 = m_vertices[3].z;
        double tmpy3 = m_vertices[7].y;
        double tmpz3 = m_vertices[7].z;
        double tmpy4 = m_vertices[9].y;
        double tmpz4 = m_vertices[9].z;
        double tmpx5 = m_vertices[5].x;
        double tmpy5 = m_vertices[5].y;
        double tmpz5 = m_vertices[5].z;
        if(value > tmpy5 && value < tmpy1)
        {
            double intercept = MathExt.getIntercept(tmpz1, tmpy1, tmpz5, tmpy5, value);
            ret = new Point3d(tmpx1, value, intercept);
        } else
        if(value > tmpy2 && value < tmpy4)
        {
            double intercept = MathExt.getIntercept(tmpz2, tmpy2, tmpz4, tmpy4, value);
            ret = new Point3d(tmpx1, value, intercept);
        } else
        {
            ret = new Point3d(tmpx1, value, tmpz1);
        }
        return ret;
    }

    /**
     * RIGHT-face end at vertex 7's x. It tries edge 3 to 9, then 5 to 7, then 1 to 7 by height
     * range, and the first match supplies z; otherwise z is vertex 7's. Reordering the tests
     * changes the edge chosen where ranges overlap.
     */
    protected Point3d getGridLineEndAxisYRight(double value)
    {
        Point3d ret = null;
        double tmpx0 = m_vertices[7].x;
        double tmpy0 = m_vertices[7].y;
        double tmpz0 = m_vertices[7].z;
        double tmpx1 = m_vertices[9].x;
        double tmpy1 = m_vertices[9].y;
        double tmpz1 = m_vertices[9].z;
        double tmpy2 = m_vertices[3].y;
        double tmpz2 = m_vertices[3].z;
        double tmpy3 = m_vertices[1].y;
        double tmpz3 = m_vertices[1].z;
        double tmpx4 = m_vertices[5].x;
        double tmpy4 = m_vertices[5].y;
        double tmpz4 = m_vertices[5].z;
        if(value < tmpy2 && value > tmpy1)
        {
            double intercept = MathExt.getIntercept(tmpz2, tmpy2, tmpz1, tmpy1, value);
            ret = new Point3d(tmpx0, value, intercept);
        } else
        if(value > tmpy4 && value < tmpy0)
        {
            double intercept = MathExt.getIntercept(tmpz4, tmpy4, tmpz0, tmpy0, value);
            ret = new Point3d(tmpx0, value, intercept);
        } else
        if(value > tmpy3 && value < tmpy0)
        {
            double intercept = MathExt.getIntercept(tmpz3, tmpy3, tmpz0, tmpy0, value);
            ret = new Point3d(tmpx0, value, intercept);
        } else
        {
            ret = new Point3d(tmpx0, value, tmpz0);
        }
        return ret;
    }

    /**
     * Face indices, naming rows of m_myfaces and the face argument of the grid-line and
     * point-count methods.
     */
    public static final int FRONT = 0;
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int BACK = 3;
    public static final int RIGHT = 4;
    public static final int BOTTOM = 5;
    public static final int BEVEL = 6;
    /**
     * Read only by getCenter and the copy constructor; vertices come from m_points.
     */
    protected Point3d m_origin;
    protected Point3d m_size;
    protected Point3d m_points[];
    // Vertex indices of each face, in the order of the face constants
    private static int m_myfaces[][] = {
        {
            0, 1, 3, 2
        }, {
            0, 2, 8, 6, 4
        }, {
            2, 3, 9, 8
        }, {
            6, 8, 9, 7
        }, {
            1, 5, 7, 9, 3
        }, {
            0, 4, 5, 1
        }, {
            4, 6, 7, 5
        }
    };

}
