/*
 * Models one triangular prism of a 3D surface chart. Vertices 0 to 2 form the bottom triangle and
 * 3 to 5 the top one, joined into four faces by one of two vertex tables chosen by bFrontTriangle.
 * The grid-line methods find where a line of constant x (axis 0), y (axis 1) or z (axis 2) meets a
 * face by linear interpolation between vertices, returning null where a face gets no line.
 * visibility combines the chart type, the show-top flag and the series and group positions
 * recorded by the constructor to decide which faces get -1.
 */
package oracle.dss.graph.pfj.model3d;

import oracle.dss.graph.pfj.GroupsEnumerator;
import oracle.dss.graph.pfj.JChart_3D;
import oracle.dss.graph.pfj.JGraphType;
import oracle.dss.graph.pfj.PfjAssert;
import oracle.dss.graph.pfj.SeriesEnumerator;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.IdentObj;

public class Model3DSurface extends Model3DFlatFace
{

    /**
     * Series and group IDs come from identobjs, and their next, first and last values from the
     * enumerators; PfjAssert requires first and last to be non-negative. Each of the six points is
     * copied by coordinate, so pointArray needs at least six entries and is not kept.
     */
    public Model3DSurface(JChart_3D obj, IdentObj identobjs, BlackBoxIF p, Point3d pointArray[], boolean bShowSides, boolean bShowTop, SeriesEnumerator seriesEnum, 
            GroupsEnumerator groupEnum, boolean gridStatus[][], boolean bFrontTriangle, boolean autoshading)
    {
        super(obj, identobjs, p, 4, 6, gridStatus, autoshading);
        if(bFrontTriangle)
            m_faces = m_myfacesFront;
        else
            m_faces = m_myfacesBack;
        m_bShowSides = bShowSides;
        m_bShowTop = bShowTop;
        m_s = identobjs.getSeriesID();
        m_sNext = seriesEnum.peekAtSeriesAfter(m_s);
        m_sFirst = seriesEnum.getFirstSeries();
        m_sLast = seriesEnum.getLastSeries();
        PfjAssert.pfjAssert(m_sFirst >= 0 && m_sLast >= 0);
        m_g = identobjs.getGroupID();
        m_gNext = groupEnum.peekAtGroupAfter(m_g);
        m_gFirst = groupEnum.getFirstGroup();
        m_gLast = groupEnum.getLastGroup();
        PfjAssert.pfjAssert(m_gFirst >= 0 && m_gLast >= 0);
        m_bFrontTriangle = bFrontTriangle;
        for(int i = 0; i < 6; i++)
            m_vertices[i] = new Point3d(pointArray[i].x, pointArray[i].y, pointArray[i].z);

    }

    /**
     * Two thirds of the way from vertex 0 to 1 in x and from vertex 2 to 1 in z, at vertex 0's
     * height. With v0.x 0, v1.x 3, v2.z 0 and v1.z 3 this gives (2, v0.y, 2).
     */
    protected Point3d getCenter()
    {
        return new Point3d(m_vertices[0].x + (m_vertices[1].x - m_vertices[0].x) * 2 / 3, m_vertices[0].y, m_vertices[2].z + (m_vertices[1].z - m_vertices[2].z) * 2 / 3);
    }

    /**
     * Far end of a grid line: the axis says which coordinate equals value, and the face says which
     * edge the line meets. Unhandled axis and face pairs give null.
     */
    protected Point3d getGridLineEnd(int axis, int face, double value)
    {
        Point3d ret = null;
        switch(axis)
        {
        case 2: // '\002'
        {
            // per is value's fraction of the z span from vertex 2 to vertex 0. With v2.z 0, v0.z 4
            // and value 1, per is 0.25, so the point sits a quarter of the way along the matching
            // x or y span.
            double per = (value - m_vertices[2].z) / (m_vertices[0].z - m_vertices[2].z);
            switch(face)
            {
            case 3: // '\003'
                ret = new Point3d(m_vertices[2].x + per * (m_vertices[0].x - m_vertices[2].x), m_vertices[0].y, value);
                break;

            case 1: // '\001'
                if(m_bFrontTriangle)
                    ret = new Point3d(m_vertices[2].x, m_vertices[5].y + per * (m_vertices[4].y - m_vertices[5].y), value);
                else
                    ret = new Point3d(m_vertices[0].x, m_vertices[4].y + per * (m_vertices[3].y - m_vertices[4].y), value);
                break;

            // On the top face both x and y slide with per: x from vertex 2 toward 0, and y from
            // vertex 5 toward 3.
            case 2: // '\002'
                ret = new Point3d(m_vertices[2].x + per * (m_vertices[0].x - m_vertices[2].x), m_vertices[5].y + per * (m_vertices[3].y - m_vertices[5].y), value);
                break;

            case 0: // '\0'
                ret = null;
                break;
            }
            return ret;
        }

        case 0: // '\0'
        {
            // per runs in x from vertex 0 to 2; face 1 has no case here and stays null.
            double per = (value - m_vertices[0].x) / (m_vertices[2].x - m_vertices[0].x);
            switch(face)
            {
            case 3: // '\003'
                ret = new Point3d(value, m_vertices[0].y, m_vertices[3].z - per * (m_vertices[3].z - m_vertices[5].z));
                break;

            case 2: // '\002'
                if(m_bFrontTriangle)
                    ret = new Point3d(value, m_vertices[3].y + per * (m_vertices[5].y - m_vertices[3].y), m_vertices[3].z - per * (m_vertices[3].z - m_vertices[5].z));
                else
                    ret = new Point3d(value, m_vertices[3].y + per * (m_vertices[5].y - m_vertices[3].y), m_vertices[3].z - per * (m_vertices[3].z - m_vertices[5].z));
                break;

            // Front triangles end on edge 3 to 4 at vertex 0's z, back triangles on edge 4 to 5 at
            // vertex 2's z.
            case 0: // '\0'
                if(m_bFrontTriangle)
                    ret = new Point3d(value, m_vertices[3].y + per * (m_vertices[4].y - m_vertices[3].y), m_vertices[0].z);
                else
                    ret = new Point3d(value, m_vertices[4].y + per * (m_vertices[5].y - m_vertices[4].y), m_vertices[2].z);
                break;
            }
            return ret;
        }

        case 1: // '\001'
        {
            switch(face)
            {
            // t0 to t2 mark which of vertices 3, 4 and 5 lie above value. If all three agree, the
            // level misses the top triangle.
            case 2: // '\002'
                boolean t0 = m_vertices[3].y > value;
                boolean t1 = m_vertices[4].y > value;
                boolean t2 = m_vertices[5].y > value;
                if(t0 == t1 && t0 == t2)
                {
                    ret = null;
                } else
                {
                    // The end is on edge 3 to 5 whenever those two vertices straddle value;
                    // otherwise vertex 4 is the odd one out and edge 4 to 5 is used. With heights
                    // 1, 3 and 5 and value 2, t0 is false and t2 true, so per = (2 - 1) / (5 - 1)
                    // = 0.25 along edge 3 to 5.
                    if(t0 != t2)
                    {
                        double per = (value - m_vertices[3].y) / (m_vertices[5].y - m_vertices[3].y);
                        ret = new Point3d(m_vertices[3].x + per * (m_vertices[5].x - m_vertices[3].x), value, m_vertices[3].z + per * (m_vertices[5].z - m_vertices[3].z));
                    } else
                    if(m_bFrontTriangle)
                    {
                        double per = (value - m_vertices[5].y) / (m_vertices[4].y - m_vertices[5].y);
                        ret = new Point3d(m_vertices[2].x, value, m_vertices[5].z + per * (m_vertices[4].z - m_vertices[5].z));
                    } else
                    {
                        double per = (value - m_vertices[4].y) / (m_vertices[5].y - m_vertices[4].y);
                        ret = new Point3d(m_vertices[4].x + per * (m_vertices[5].x - m_vertices[4].x), value, m_vertices[2].z);
                    }
                }
                break;

            // Below vertex 5's height (front) or vertex 4's (back), the point stays at the bottom
            // corner's z. Above it, z is interpolated along edge 5 to 4 (front) or 4 to 3 (back).
            case 1: // '\001'
                if(m_bFrontTriangle)
                {
                    if(value < m_vertices[5].y)
                        ret = new Point3d(m_vertices[2].x, value, m_vertices[2].z);
                    else
                    {
                        double per = (value - m_vertices[5].y) / (m_vertices[4].y - m_vertices[5].y);
                        ret = new Point3d(m_vertices[2].x, value, m_vertices[5].z + per * (m_vertices[4].z - m_vertices[5].z));
                    }
                } else
                if(value < m_vertices[4].y)
                    ret = new Point3d(m_vertices[0].x, value, m_vertices[2].z);
                else
                {
                    double per = (value - m_vertices[4].y) / (m_vertices[3].y - m_vertices[4].y);
                    ret = new Point3d(m_vertices[0].x, value, m_vertices[4].z + per * (m_vertices[3].z - m_vertices[4].z));
                }
                break;

            // Same pattern: below vertex 4's height the point stays at a bottom corner, and above
            // it x moves toward vertex 3 (front) or vertex 5 (back).
            case 0: // '\0'
                if(m_bFrontTriangle)
                {
                    if(value < m_vertices[4].y)
                        ret = new Point3d(m_vertices[2].x, value, m_vertices[0].z);
                    else
                    {
                        double per = (value - m_vertices[4].y) / (m_vertices[3].y - m_vertices[4].y);
                        ret = new Point3d(m_vertices[4].x + per * (m_vertices[3].x - m_vertices[4].x), value, m_vertices[0].z);
                    }
                } else
                if(value < m_vertices[4].y)
                    ret = new Point3d(m_vertices[0].x, value, m_vertices[2].z);
                else
                {
                    double per = (value - m_vertices[4].y) / (m_vertices[5].y - m_vertices[4].y);
                    ret = new Point3d(m_vertices[4].x + per * (m_vertices[5].x - m_vertices[4].x), value, m_vertices[2].z);
                }
                break;

            case 3: // '\003'
                ret = null;
                break;
            }
            return ret;
        }
        }
        return ret;
    }

    /**
     * Near end matching getGridLineEnd. Axis 0 face 1, axis 1 face 3 and axis 2 face 0 give null.
     */
    protected Point3d getGridLineStart(int axis, int face, double value)
    {
        Point3d ret = null;
        switch(axis)
        {
        case 2: // '\002'
        {
            double per = (value - m_vertices[2].z) / (m_vertices[0].z - m_vertices[2].z);
            switch(face)
            {
            // Starts at vertex 0's height and the x of vertex 1 (front) or vertex 0 (back).
            case 3: // '\003'
                if(m_bFrontTriangle)
                    ret = new Point3d(m_vertices[1].x, m_vertices[0].y, value);
                else
                    ret = new Point3d(m_vertices[0].x, m_vertices[0].y, value);
                break;

            case 1: // '\001'
                if(m_bFrontTriangle)
                    ret = new Point3d(m_vertices[1].x, m_vertices[0].y, value);
                else
                    ret = new Point3d(m_vertices[0].x, m_vertices[0].y, value);
                break;

            case 2: // '\002'
                if(m_bFrontTriangle)
                    ret = new Point3d(m_vertices[2].x, m_vertices[5].y + per * (m_vertices[4].y - m_vertices[5].y), value);
                else
                    ret = new Point3d(m_vertices[0].x, m_vertices[4].y + per * (m_vertices[3].y - m_vertices[4].y), value);
                break;

            case 0: // '\0'
                ret = null;
                break;
            }
            return ret;
        }

        case 0: // '\0'
        {
            double per = (value - m_vertices[0].x) / (m_vertices[2].x - m_vertices[0].x);
            switch(face)
            {
            case 3: // '\003'
                if(m_bFrontTriangle)
                    ret = new Point3d(value, m_vertices[0].y, m_vertices[0].z);
                else
                    ret = new Point3d(value, m_vertices[0].y, m_vertices[2].z);
                break;

            case 1: // '\001'
                ret = null;
                break;

            case 2: // '\002'
                if(m_bFrontTriangle)
                    ret = new Point3d(value, m_vertices[3].y + per * (m_vertices[4].y - m_vertices[3].y), m_vertices[0].z);
                else
                    ret = new Point3d(value, m_vertices[4].y + per * (m_vertices[5].y - m_vertices[4].y), m_vertices[2].z);
                break;

            case 0: // '\0'
                if(m_bFrontTriangle)
                    ret = new Point3d(value, m_vertices[0].y, m_vertices[0].z);
                else
                    ret = new Point3d(value, m_vertices[0].y, m_vertices[2].z);
                break;
            }
            return ret;
        }

        case 1: // '\001'
        {
            switch(face)
            {
            // With heights 1, 3 and 5 at vertices 3, 4 and 5 and value 2, t0 differs from t1. The
            // start therefore lies on edge 4 to 3 at per (2 - 3) / (1 - 3) = 0.5. The end lies on
            // edge 3 to 5, so the line crosses between the two edges meeting at vertex 3.
            case 2: // '\002'
                boolean t0 = m_vertices[3].y > value;
                boolean t1 = m_vertices[4].y > value;
                boolean t2 = m_vertices[5].y > value;
                if(t0 == t1 && t0 == t2)
                {
                    ret = null;
                } else
                if(m_bFrontTriangle)
                {
                    if(t0 != t1)
                    {
                        double per = (value - m_vertices[4].y) / (m_vertices[3].y - m_vertices[4].y);
                        ret = new Point3d(m_vertices[4].x + per * (m_vertices[3].x - m_vertices[4].x), value, m_vertices[0].z);
                    } else
                    {
                        double per = (value - m_vertices[5].y) / (m_vertices[4].y - m_vertices[5].y);
                        ret = new Point3d(m_vertices[2].x, value, m_vertices[5].z + per * (m_vertices[4].z - m_vertices[5].z));
                    }
                } else
                if(t0 != t1)
                {
                    double per = (value - m_vertices[4].y) / (m_vertices[3].y - m_vertices[4].y);
                    ret = new Point3d(m_vertices[0].x, value, m_vertices[4].z + per * (m_vertices[3].z - m_vertices[4].z));
                } else
                {
                    double per = (value - m_vertices[4].y) / (m_vertices[5].y - m_vertices[4].y);
                    ret = new Point3d(m_vertices[4].x + per * (m_vertices[5].x - m_vertices[4].x), value, m_vertices[2].z);
                }
                break;

            // These mirror the side-face ends but test the other end of the raised edge: vertex 4
            // for front triangles, vertex 3 for back.
            case 1: // '\001'
                if(m_bFrontTriangle)
                {
                    if(value < m_vertices[4].y)
                        ret = new Point3d(m_vertices[2].x, value, m_vertices[0].z);
                    else
                    {
                        double per = (value - m_vertices[4].y) / (m_vertices[5].y - m_vertices[4].y);
                        ret = new Point3d(m_vertices[2].x, value, m_vertices[4].z - per * (m_vertices[4].z - m_vertices[5].z));
                    }
                } else
                if(value < m_vertices[3].y)
                    ret = new Point3d(m_vertices[0].x, value, m_vertices[0].z);
                else
                {
                    double per = (value - m_vertices[3].y) / (m_vertices[4].y - m_vertices[3].y);
                    ret = new Point3d(m_vertices[0].x, value, m_vertices[3].z + per * (m_vertices[4].z - m_vertices[3].z));
                }
                break;

            case 0: // '\0'
                if(m_bFrontTriangle)
                {
                    if(value < m_vertices[3].y)
                        ret = new Point3d(m_vertices[0].x, value, m_vertices[0].z);
                    else
                    {
                        double per = (value - m_vertices[3].y) / (m_vertices[4].y - m_vertices[3].y);
                        ret = new Point3d(m_vertices[3].x + per * (m_vertices[4].x - m_vertices[3].x), value, m_vertices[0].z);
                    }
                } else
                if(value < m_vertices[5].y)
                    ret = new Point3d(m_vertices[2].x, value, m_vertices[2].z);
                else
                {
                    double per = (value - m_vertices[5].y) / (m_vertices[4].y - m_vertices[5].y);
                    ret = new Point3d(m_vertices[5].x - per * (m_vertices[5].x - m_vertices[4].x), value, m_vertices[2].z);
                }
                break;

            case 3: // '\003'
                ret = null;
                break;
            }
            return ret;
        }
        }
        return ret;
    }

    /**
     * TOP and BOTTOM are the three-vertex rows of the face tables.
     */
    public int getNumPtsPerFace(int face)
    {
        if(face == 2 || face == 3)
            return 3;
        else
            return 4;
    }

    /**
     * Honeycomb charts hide top and bottom and give the two sides 1.0.
     */
    public double visibility(int face)
    {
        JGraphType chartType = m_chart.getPerspective().getJGraphType();
        boolean bVisible;
        if(chartType.isHoneyComb())
        {
            if(face == 2 || face == 3)
                return -1D;
            return 1.0D;
        } else
        if(chartType.isSurfaceWithSides())
        {
            bVisible = false;
            switch(face)
            {
            case 3: // '\003'
            case 2: // '\002'
                if(m_bShowTop)
                    bVisible = true;
                break;

            case 0: // '\0'
                // With groups 0 to 3, a front triangle in group 0 or a back triangle in group 2
                // keeps this face.
                if(m_bFrontTriangle && m_g == m_gFirst || !m_bFrontTriangle && m_gNext != -1 && m_gNext == m_gLast)
                    bVisible = true;
                else
                    bVisible = false;
                break;

            case 1: // '\001'
                // Roles are swapped: a back triangle in the first series, or a front triangle
                // whose next series is the last.
                if(!m_bFrontTriangle && m_s == m_sFirst || m_bFrontTriangle && m_sNext != -1 && m_sNext == m_sLast)
                    bVisible = true;
                else
                    bVisible = false;
                break;
            }
            double ret;
            if(bVisible)
            {
                ret = super.visibility(face);
            } else
            {
                ret = -1D;
            }
            return ret;
        }
        // Other chart types show only the top face; faces outside 0 to 3 get -1 in the branch
        // above.
        if(face == 2)
            return 1.0D;
        else
            return -1D;
    }

    /**
     * Face indices into the face tables and the face argument of these methods.
     */
    public static final int FRONT_BACK = 0;
    public static final int LEFT_RIGHT = 1;
    public static final int TOP = 2;
    public static final int BOTTOM = 3;
    public static final double BY_ANGLE_SCALE = 1.0D;
    // Vertex indices of each face, in the order of the face constants
    private static int m_myfacesFront[][] = {
        {
            0, 1, 4, 3
        }, {
            1, 2, 5, 4
        }, {
            3, 4, 5
        }, {
            2, 1, 0
        }
    };
    /**
     * Back triangles build their sides from vertices 1, 2, 4, 5 and 0, 1, 3, 4, and list top and
     * bottom in the reverse order of the front table.
     */
    private static int m_myfacesBack[][] = {
        {
            2, 1, 4, 5
        }, {
            1, 0, 3, 4
        }, {
            3, 5, 4
        }, {
            0, 1, 2
        }
    };
    private boolean m_bShowSides;
    private boolean m_bShowTop;
    /**
     * Series and group of this prism with the next, first and last ones, which visibility compares
     * to keep side faces.
     */
    private int m_s;
    private int m_sNext;
    private int m_sFirst;
    private int m_sLast;
    private int m_g;
    private int m_gNext;
    private int m_gFirst;
    private int m_gLast;
    /**
     * Selects the face table and the vertex choices in grid-line branches that test it.
     */
    private boolean m_bFrontTriangle;

}
