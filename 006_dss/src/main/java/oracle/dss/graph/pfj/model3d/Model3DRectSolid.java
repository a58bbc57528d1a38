/*
 * Models an axis-aligned box for 3D chart drawing. The constructor sets eight corners from an
 * origin and a size: front corners 0 to 3 at origin.z + size.z and back corners 4 to 7 at
 * origin.z. The static face table groups these corners into six quads. getGridLineStart and
 * getGridLineEnd return the two ends of a grid line at a given coordinate on one face, taking the
 * fixed coordinates from corners 0 to 4 only. getMinZ transforms the vertices before reading them.
 * isVisibleIpsoFacto answers from the face index alone and requires simple visibility to have been
 * enabled at construction.
 */
package oracle.dss.graph.pfj.model3d;

import oracle.dss.graph.pfj.JChart_3D;
import oracle.dss.graph.pfj.PfjAssert;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.IdentObj;

public class Model3DRectSolid extends Model3DFlatFace
{
    /**
     * Face indices: each names a row of m_myfaces and is the face argument of the grid-line
     * methods.
     */
    public static final int FRONT           =   0;
    public static final int LEFT            =   1;
    public static final int TOP             =   2;
    public static final int BACK            =   3;
    public static final int RIGHT           =   4;
    public static final int BOTTOM          =   5;

    protected Point3d   m_origin;
    protected Point3d   m_size;
    /**
     * getNumPtsPerFace returns the literal 4 rather than reading this field.
     */
    protected int       m_nPtsPerFace       =   4;

    /**
     * Corner lists per face, shared by all instances through m_faces.
     */
    private static int [][] m_myfaces =
    {
        { 0, 1, 2, 3 }, /*front*/
        { 0, 3, 7, 4 }, /*left*/
        { 3, 2, 6, 7 }, /*top*/
        { 4, 7, 6, 5 }, /*back*/
        { 1, 5, 6, 2 }, /*right*/
        { 0, 4, 5, 1 }  /*bottom*/
    };


    public Model3DRectSolid(JChart_3D chart, 
                                         IdentObj id, 
                                         BlackBoxIF bb, 
                                         Point3d origin, 
                                         Point3d size, 
                                         boolean [][] bGridStatus,
                                         boolean bAutoshading,    
                                         boolean bCanUseSimpleVisibility )
    {
        // Six faces and eight corners, matching the table rows and the corner indices 0 to 7 set
        // below.
        super(chart,id,bb,6,8,bGridStatus,bAutoshading);
        m_origin = new Point3d(origin);
        m_size = new Point3d(size);
        m_faces = m_myfaces;
        

        // Each corner starts at the origin and only gets offsets added, so corner 4 stays at the
        // origin.
        for ( int i = 0; i < m_nVertices; i++ )
            m_vertices[i] = new Point3d(origin);

        // Front corners at z = origin.z + size.z: 0 at origin x and y, 1 at +x, 2 at +x+y, 3 at
        // +y. Back corners 5, 6 and 7 repeat the x and y offsets of 1, 2 and 3 at origin.z.
        m_vertices[0].z += m_size.z;
        m_vertices[1].x += m_size.x;
        m_vertices[1].z += m_size.z;
        m_vertices[2].x += m_size.x;
        m_vertices[2].y += m_size.y;
        m_vertices[2].z += m_size.z;
        m_vertices[3].y += m_size.y;
        m_vertices[3].z += m_size.z;


        m_vertices[5].x += m_size.x;

        m_vertices[6].x += m_size.x;
        m_vertices[6].y += m_size.y;
        m_vertices[7].y += m_size.y;

        // Must be true before isVisibleIpsoFacto is called, because that method asserts it.
        m_bCanUseSimpleVisibility = bCanUseSimpleVisibility;
    }

    /**
     * Rebuilds the corners from the source's origin and size, then copies m_distance, which the
     * main constructor does not set.
     */
    public Model3DRectSolid( Model3DRectSolid solid )
    {
        this( solid.m_chart, 
              solid.m_id, 
              solid.m_bb,
              solid.m_origin, 
              solid.m_size,
              solid.m_bGridStatus,
              solid.m_bAutoshading,
              solid.m_bCanUseSimpleVisibility );
        m_distance = solid.m_distance;
    }

    /**
     * Centre of the box footprint in x and z, taken at origin.y rather than at half height.
     */
    protected Point3d getCenter()
    {
        return new Point3d( m_origin.x + m_size.x/2,
                                m_origin.y,
                                m_origin.z + m_size.z/2 );
    }


   /** 
     * getGridLineStart() returns the intercepted point on the model
     * if the line is going to be inside the model, if it doesn't pass through then model.
     * the returned point is the first point.
     */
    protected Point3d getGridLineStart( int axis, int face, double value )
    {
        // Each case puts value on the axis coordinate and takes the other two coordinates from box
        // corners. A face whose plane is perpendicular to the axis, such as LEFT and RIGHT for
        // AXIS_X, cannot hold such a line and returns null. Any unknown axis or face also returns
        // null. With origin (0,0,0) and size (4,2,6), AXIS_Y FRONT at value 1 starts at (0,1,6),
        // and getGridLineEnd ends it at (4,1,6).
        switch(axis)
        {
            case JChart_3D.AXIS_X:
            {
                switch(face)
                {
                    case FRONT:
                    {
                        return new Point3d( value, m_vertices[0].y, m_vertices[0].z );
                    }
                    case LEFT:
                    {
                        return null;
                    }
                    case TOP:
                    {
                        // TOP starts at the back edge (corner 4's z) at the top y of corner 3; the
                        // end takes the front z.
                        return new Point3d( value, m_vertices[3].y, m_vertices[4].z );
                    }
                    case BACK:
                    {
                        return new Point3d( value, m_vertices[0].y, m_vertices[4].z );
                    }
                    case RIGHT:
                    {
                        return null;
                    }
                    case BOTTOM:
                    {
                        // BOTTOM starts at corner 0's y with the back z; getGridLineEnd ends it at
                        // the front z.
                        return new Point3d( value, m_vertices[0].y, m_vertices[4].z );
                    }
                }
                break;
            }
            case JChart_3D.AXIS_Y:
            {
                switch(face)
                {
                    case FRONT:
                    {
                        return new Point3d( m_vertices[0].x, value, m_vertices[0].z );
                    }
                    case LEFT:
                    {
                        // LEFT starts at the back z, and getGridLineEnd ends it at the front z,
                        // both at the left x.
                        return new Point3d( m_vertices[0].x, value, m_vertices[4].z );
                    }
                    case TOP:
                    {
                        return null;
                    }
                    case BACK:
                    {
                        return new Point3d( m_vertices[0].x, value, m_vertices[4].z );
                    }
                    case RIGHT:
                    {
                        return new Point3d( m_vertices[1].x, value, m_vertices[4].z );
                    }
                    case BOTTOM:
                    {
                        return null;
                    }
                }
                break;
            }
            case JChart_3D.AXIS_Z:
            {
                switch(face)
                {
                    case FRONT:
                    {
                        return null;
                    }
                    case LEFT:
                    {
                        return new Point3d( m_vertices[0].x, m_vertices[0].y, value );
                    }
                    case TOP:
                    {
                        return new Point3d( m_vertices[0].x, m_vertices[3].y, value );
                    }
                    case BACK:
                    {
                        return null;
                    }
                    case RIGHT:
                    {
                        return new Point3d( m_vertices[1].x, m_vertices[0].y, value );
                    }
                    case BOTTOM:
                    {
                        return new Point3d( m_vertices[0].x, m_vertices[0].y, value );
                    }
                }
                break;
            }
        }
        // Reached for an axis other than the three handled, or for a face not listed.
        return null;
    }



    
    protected Point3d getGridLineEnd( int axis, int face, double value )
    {
        // Mirrors getGridLineStart case for case and returns null for the same axis and face
        // pairs. It moves the one varying coordinate to the opposite edge. For AXIS_X it raises y
        // to corner 3's top, or on TOP and BOTTOM moves z to the front. For AXIS_Y it moves x to
        // corner 1, or on LEFT and RIGHT moves z to the front. For AXIS_Z, LEFT and RIGHT raise y
        // while TOP and BOTTOM move x to the right side.
        switch(axis)
        {
            case JChart_3D.AXIS_X:
            {
                switch(face)
                {
                    case FRONT:
                    {
                        return new Point3d( value, m_vertices[3].y, m_vertices[0].z );
                    }
                    case LEFT:
                    {
                        return null;
                    }
                    case TOP:
                    {
                        return new Point3d( value, m_vertices[3].y, m_vertices[3].z );
                    }
                    case BACK:
                    {
                        return new Point3d( value, m_vertices[3].y, m_vertices[4].z );
                    }
                    case RIGHT:
                    {
                        return null;
                    }
                    case BOTTOM:
                    {
                        return new Point3d( value, m_vertices[0].y, m_vertices[0].z );
                    }
                }
                break;
            }
            case JChart_3D.AXIS_Y:
            {
                switch(face)
                {
                    case FRONT:
                    {
                        return new Point3d( m_vertices[1].x, value, m_vertices[0].z );
                    }
                    case LEFT:
                    {
                        return new Point3d( m_vertices[0].x, value, m_vertices[0].z );
                    }
                    case TOP:
                    {
                        return null;
                    }
                    case BACK:
                    {
                        return new Point3d( m_vertices[1].x, value, m_vertices[4].z );
                    }
                    case RIGHT:
                    {
                        return new Point3d( m_vertices[1].x, value, m_vertices[1].z );
                    }
                    case BOTTOM:
                    {
                        return null;
                    }
                }
                break;
            }
            case JChart_3D.AXIS_Z:
            {
                switch(face)
                {
                    case FRONT:
                    {
                        return null;
                    }
                    case LEFT:
                    {
                        return new Point3d( m_vertices[0].x, m_vertices[3].y, value );
                    }
                    case TOP:
                    {
                        return new Point3d( m_vertices[2].x, m_vertices[3].y, value );
                    }
                    case BACK:
                    {
                        return null;
                    }
                    case RIGHT:
                    {
                        return new Point3d( m_vertices[1].x, m_vertices[3].y, value );
                    }
                    case BOTTOM:
                    {
                        return new Point3d( m_vertices[1].x, m_vertices[0].y, value );
                    }
                }
                break;
            }
        }
        return null;
    }




    public double getMinZ()
    {
        // Starts at the lowest finite double and keeps the larger value, so the result is the
        // greatest z among the transformed vertices. With no vertices it stays at
        // -Double.MAX_VALUE.
        double minZ = -Double.MAX_VALUE;
        // Called first so the loop reads m_xVertices after transformation.
        transformVertices();
        for( int i = 0; i < m_nVertices; i++ )
        {
             if( m_xVertices[i].z > minZ )
                minZ = m_xVertices[i].z;
        }
        return minZ;
    }



    /**
     * Every face of the box is a quad, so the index is ignored.
     */
    public int getNumPtsPerFace(int i)
    {
        return 4;
    }


    public boolean isVisibleIpsoFacto( int index )
    {
        // Fails the assertion unless simple visibility was enabled in the constructor.
        PfjAssert.pfjAssert( m_bCanUseSimpleVisibility );
        // Only FRONT, TOP and RIGHT count as visible; the other three faces and any other index
        // return false.
        if( index == FRONT || index == TOP || index == RIGHT )
            return true;
        return false;
    }

}
