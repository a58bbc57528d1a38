/*
 * Builds a five-vertex pyramid over a rectangular base for 3D chart drawing and gives the end
 * points of horizontal grid lines across its four sloping sides. The constructor places base
 * corners 0 to 3 and apex 4 from an origin and a size. Upright, the apex is above the base.
 * Inverted, the base sits at origin.y + size.y and the apex at origin.y. calcGrids is called only
 * after all five vertices are placed. The face table and getNumPtsPerFace agree on one quad base
 * and four triangles. getGridLineStart and getGridLineEnd read the same vertices with the same
 * height fraction, so together their results mark the two ends of one grid line.
 */
package oracle.dss.graph.pfj.model3d;

import oracle.dss.graph.pfj.JChart_3D;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.IdentObj;

public class Model3DRectPyramid extends Model3DFlatFace
{
    /**
     * Face indices: each is a row number in m_myfaces and the face argument of the grid-line
     * methods.
     */
    public static final int FRONT               =   0;
    public static final int LEFT                =   1;
    public static final int BACK                =   2;
    public static final int RIGHT               =   3;
    public static final int BOTTOM              =   4;

    public static final int MIN_POINTS          =   3;
    public static final double BY_ANGLE_SCALE   =   1.0;

    protected Point3d   m_origin;
    protected Point3d   m_size;
    protected boolean   m_bInverted;

    /**
     * Vertex lists per face, indexed by the constants above: each side triangle joins two base
     * corners to apex 4, and BOTTOM lists the four base corners. Every instance points m_faces at
     * this one static array.
     */
    private static int [][] m_myfaces    = 
    {
        {3,2,4},   // FRONT
        {0,3,4},   // LEFT
        {1,0,4},   // BACK
        {2,1,4},   // RIGHT
        {0,1,2,3}   // BOTTOM
    };
        
    public Model3DRectPyramid( JChart_3D chart,
                                            IdentObj id, 
                                            BlackBoxIF bb, 
                                            Point3d origin, 
                                            Point3d size, 
                                            boolean [][] bGridStatus,
                                            boolean bAutoshading,
                                            boolean bInverted )
    {
        // The two counts of 5 match the five face rows and the five vertices 0 to 4.
        super(chart,id,bb,5,5,bGridStatus,bAutoshading);
        m_origin         = new Point3d(origin);
        m_size           = new Point3d(size);
        m_bInverted      = bInverted;

        m_faces = m_myfaces;

        // Every vertex starts at the origin and the branches below only add offsets, so upright
        // vertex 0 is the origin itself.
        for( int i = 0; i < m_nVertices; i++ )
            m_vertices[i] = new Point3d(origin);


        // Inverted: base corners sit at origin.y + size.y, with 0 at +x, 1 at +0, 2 at +z and 3 at
        // +x+z; apex 4 stays at origin.y, centred in x and z.
        if( m_bInverted )
        {
            m_vertices[0].x += m_size.x;
            m_vertices[0].y += m_size.y;
            m_vertices[1].y += m_size.y;
            m_vertices[2].y  += m_size.y;
            m_vertices[2].z += m_size.z;
            m_vertices[3].x += m_size.x;
            m_vertices[3].y += m_size.y;
            m_vertices[3].z += m_size.z;
            m_vertices[4].x += m_size.x/2;
            m_vertices[4].z += m_size.z/2;
        }
        else
        {            
            // Upright: base corners at origin.y, with 0 at the origin, 1 at +x, 2 at +x+z and 3 at
            // +z; apex 4 is at full height above the base centre. With origin (0,0,0) and size
            // (10,20,10) the apex is (5,20,5).
            m_vertices[1].x += m_size.x;
            m_vertices[2].x += m_size.x;
            m_vertices[2].z += m_size.z;
            m_vertices[3].z += m_size.z;

            m_vertices[4].x += m_size.x/2;
            m_vertices[4].y += m_size.y;
            m_vertices[4].z += m_size.z/2;
        }


        calcGrids();
    }

    /**
     * Rebuilds the vertices from the source's origin, size and inverted flag instead of taking its
     * vertex array, and reruns calcGrids through the main constructor.
     */
    public Model3DRectPyramid( Model3DRectPyramid rectPyramid )
    {
        this(   rectPyramid.m_chart,
                rectPyramid.m_id,
                rectPyramid.m_bb,
                rectPyramid.m_origin,
                rectPyramid.m_size,
                rectPyramid.m_bGridStatus,
                rectPyramid.m_bAutoshading,
                rectPyramid.m_bInverted );
    }

    /**
     * Middle of the bounding box, halfway between base and apex in either orientation.
     */
    protected Point3d getCenter()
    {
        return new Point3d( m_origin.x + m_size.x/2,
                                m_origin.y + m_size.y/2,
                                m_origin.z + m_size.z/2 );
    }

    /**
     * Matches the row lengths of m_myfaces: 4 for the base quad and 3 for each triangle. Any other
     * index, including one out of range, also gets 3.
     */
    public int getNumPtsPerFace( int i )
    {
        if( i == BOTTOM )
            return 4;
        else
            return 3;
    }


    /**
     * Gives the far end of a grid line at height value on one side face. Only the Y axis with
     * FRONT, LEFT, BACK or RIGHT yields a point; every other axis or face returns null. percent is
     * the fraction of the way from vertex 0's y (base) to vertex 4's y (apex), so it works in both
     * orientations, and the cross-section narrows by percent/2 from each base edge. Example,
     * origin (0,0,0) and size (10,20,10): value 10 gives percent 0.5, and FRONT ends at x =
     * 10*(1-0.25) = 7.5, z = 7.5.
     */
    public Point3d getGridLineEnd( int axis, int face, double value )
    {
        double min_x    = m_vertices[0].x;
        double max_x    = m_vertices[4].x;
        double mean_x   = m_vertices[1].x;
        double min_y    = m_vertices[0].y;
        double max_y    = m_vertices[4].y;
        double min_z    = m_vertices[0].z;
        double max_z    = m_vertices[4].z;
        double mean_z   = m_vertices[3].z;
        Point3d pt 		= null;
        double start    = 0.0;
        double percent  = 0.0;



        switch( axis )
        {
            case JChart_3D.AXIS_Y:
            {
                switch( face )
                {
                    case FRONT: 
                    {
                        // A zero height gives NaN or infinite coordinates here. A value outside
                        // the base-to-apex range gives percent outside 0..1 and a point beyond the
                        // pyramid.
                        percent = (value-min_y)/(max_y-min_y);
                        start = min_x + (mean_x-min_x)*(1-percent/2);
                        pt = new Point3d( start,
                                            value,
                                            min_z + (mean_z-min_z)*(1-percent/2) ); 
                        break;
                    }
                    case LEFT:
                    {
                        percent = (value-min_y)/(max_y-min_y);
                        start = min_x + (mean_x-min_x)*percent/2;
                        pt = new Point3d( start,
                                            value,
                                            min_z + (mean_z-min_z)*(1-percent/2.0) ); 
                        break;
                    }
                    case BACK:
                    {
                        percent = (value-min_y)/(max_y-min_y);
                        start = min_x + (mean_x-min_x)*(1-percent/2);
                        pt = new Point3d( start,
                                            value,
                                            min_z + (mean_z-min_z)*percent/2 ); 
                        break;
                    }
                    case RIGHT:
                    {
                        percent = (value-min_y)/(max_y-min_y);
                        start = min_x + (mean_x-min_x)*(1-percent/2);
                        pt = new Point3d( start,
                                            value,
                                            min_z + (mean_z-min_z)*(1-percent/2) ); 
                        break;
                    }
                    case BOTTOM:
                    {
                        // The base lies at a single y, so it yields no Y grid line and pt stays
                        // null.
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
                break;
            }
            // No Z or X grid lines are produced for this shape, so null is returned.
            case JChart_3D.AXIS_Z:
            {
                break;
            }
            case JChart_3D.AXIS_X:
            {
                break;
            }
        }
        return pt;
    }


   /** 
     * getGridLineStart() returns the intercepted point on the model
     * if the line is going to be inside the model, if it doesn't pass through then model.
     * the returned point is the first point.
     */
    protected Point3d getGridLineStart( int axis, int face, double value )
    {
        // Uses the same percent as getGridLineEnd, so each start pairs with that method's end for
        // the same face and value. In the example above, FRONT at value 10 starts at x = 10*0.25 =
        // 2.5, z = 7.5, giving the segment (2.5,10,7.5) to (7.5,10,7.5), which is the front side's
        // width at half height. At percent 1 both ends meet at the apex.
        double min_x    = m_vertices[0].x;
        double mean_x   = m_vertices[1].x;
        double min_y    = m_vertices[0].y;
        double max_y    = m_vertices[4].y;
        double min_z    = m_vertices[0].z;
        double mean_z   = m_vertices[3].z;
        Point3d pt      = null;
        double start    = 0.0;
        double percent  = 0.0;

        switch( axis )
        {
            case JChart_3D.AXIS_Y:
            {
                switch( face )
                {
                    case FRONT: 
                    {
                        percent = (value-min_y)/(max_y-min_y);
                        start = min_x + (mean_x-min_x)*percent/2;
                        pt = new Point3d( start,
                                            value,
                                            min_z + (mean_z-min_z)*(1-percent/2) ); 
                        break;
                    }
                    case LEFT:
                    {
                        percent = (value-min_y)/(max_y-min_y);
                        start = min_x + (mean_x-min_x)*percent/2;
                        pt = new Point3d( start,
                                            value,
                                            min_z + (mean_z-min_z)*percent/2 ); 
                        break;
                    }
                    case BACK:
                    {
                        percent = (value-min_y)/(max_y-min_y);
                        start = min_x + (mean_x-min_x)*percent/2;
                        pt = new Point3d( start,
                                            value,
                                            min_z + (mean_z-min_z)*percent/2 ); 
                        break;
                    }
                    case RIGHT:
                    {
                        percent = (value-min_y)/(max_y-min_y);
                        start = min_x + (mean_x-min_x)*(1-percent/2);
                        pt = new Point3d( start,
                                            value,
                                            min_z + (mean_z-min_z)*percent/2 ); 
                        break;
                    }
                    // No line on the base; null, as in getGridLineEnd.
                    case BOTTOM:
                    {
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
                break;
            }
            case JChart_3D.AXIS_Z:
            {
                break;
            }
            case JChart_3D.AXIS_X:
            {
                break;
            }
        }
        return pt;
    }
}
