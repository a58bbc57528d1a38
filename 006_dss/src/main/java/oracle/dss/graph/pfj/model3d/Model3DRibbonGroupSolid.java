/*
 * Models a ten-vertex, seven-face solid for 3D chart drawing. Its vertices come straight from a
 * caller-supplied point array; the origin and size feed only getCenter. The face table makes LEFT
 * and RIGHT pentagons and the other five faces quads, and getNumPtsPerFace follows it. Grid lines
 * are produced only along the Y axis on TOP, BACK and RIGHT. For those faces, getGridLineStart and
 * getGridLineEnd each pass the work to a helper that picks the stretch of the face outline that y
 * crosses and takes x there from MathExt.getIntercept. Every other axis or face gives null.
 */
package oracle.dss.graph.pfj.model3d;

import oracle.dss.graph.pfj.JChart_3D;
import oracle.dss.graph.pfj.MathExt;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.IdentObj;

public class Model3DRibbonGroupSolid extends Model3DFlatFace
{
    public static final int FRONT  =       0;
    public static final int LEFT   =       1;
    public static final int TOP    =       2;
    public static final int BACK   =       3;
    public static final int RIGHT  =       4;
    public static final int BOTTOM =       5;
    /**
     * Face indices into m_myfaces; BEVEL is the seventh face, built from vertices 4 to 7.
     */
    public static final int BEVEL  =      6;

    protected Point3d   m_origin;
    protected Point3d   m_size;
    /**
     * The array passed to the constructor, held as is; the copy constructor hands this same array
     * to the new instance.
     */
    protected Point3d[] m_points;


    /**
     * LEFT and RIGHT list five vertices each and the rest four; getNumPtsPerFace must return the
     * same counts.
     */
    private static int [][] m_myfaces    = 
    {
        {  0, 1, 3, 2 },  /*front*/
        {  0, 2, 8, 6, 4 }, /*left*/
        { 2, 3, 9, 8 },  /*top*/
        {  6, 8, 9, 7 }, /*back*/
        { 1, 5, 7, 9, 3 },  /*right*/
        {  0, 4, 5, 1 }, /*bottom*/      
        {  4, 6, 7, 5 }, /*bevel*/

    };

  

    public Model3DRibbonGroupSolid( JChart_3D chart, 
                                    IdentObj id, 
                                    BlackBoxIF bb, 
                                    Point3d origin, 
                                    Point3d size, 
                                    Point3d[] points, 
                                    boolean [][] bGridStatus,
                                    boolean bAutoshading )
                                    
    {
        // Seven faces and ten vertices, matching the table rows and the vertex indices 0 to 9.
        super(chart,id,bb,7,10,bGridStatus,bAutoshading);
        m_origin    = new Point3d(origin);
        m_size      = new Point3d(size);
        m_points    = points;
        m_faces     = m_myfaces;

        // points must hold at least ten entries, in the order the face table expects, or this
        // throws ArrayIndexOutOfBoundsException. A null array throws NullPointerException.
        for ( int i = 0; i < m_nVertices; i++ )
            m_vertices[i] = new Point3d(m_points[i]);
    }
    
    public Model3DRibbonGroupSolid( Model3DRibbonGroupSolid solid )
    {
        // Rebuilds the vertices from the source's point array, then copies m_distance, which the
        // main constructor does not set.
        this( solid.m_chart, 
              solid.m_id, 
              solid.m_bb,
              solid.m_origin, 
              solid.m_size,
              solid.m_points,
              solid.m_bGridStatus,
              solid.m_bAutoshading );
        m_distance = solid.m_distance;
    }
    

        
    /**
     * Centre of the origin-and-size footprint in x and z at origin.y; the vertices are not
     * consulted.
     */
    protected Point3d getCenter()
    {
        return new Point3d( m_origin.x + m_size.x/2,
                                m_origin.y,
                                m_origin.z + m_size.z/2 );
    }


    public int getNumPtsPerFace( int i )
    {
        if( i == LEFT || i == RIGHT )
            return 5;
        return 4;
    }


    protected Point3d getGridLineStart( int axis, int face, double y)
    {   
         Point3d pt = null;

        // Face-to-helper mapping: TOP uses the Top helpers, BACK the Right helpers and RIGHT the
        // Front helpers. Any other face or axis leaves pt null.
        switch(axis)
        {
            case JChart_3D.AXIS_Y:
            {
                switch(face)
                {
                    case TOP:
                    {
                        pt = getGridLineStartAxisYTop(y);                       
                        break;
                    }
                    case BACK:
                    {
                        pt = getGridLineStartAxisYRight(y);                       
                        break;
                    }
                    case RIGHT:
                    {
                        pt = getGridLineStartAxisYFront(y);                       
                        break;
                    }
                }
                break;
            }
        }
        return pt;
    }


    protected Point3d getGridLineEnd( int axis, int face, double y )
    {
        Point3d pt = null;

        
        // Uses the same face-to-helper mapping as getGridLineStart, so both ends of a line come
        // from matching helpers.
        switch(axis)
        {
            case JChart_3D.AXIS_Y:
            {
                switch( face )
                {
                    case TOP:
                    {
                        pt = getGridLineEndAxisYTop(y);
                        break;
                    }
                    case BACK:
                    {
                        pt = getGridLineEndAxisYRight(y);
                        break;
                    }
                    case RIGHT:
                    {
                        pt = getGridLineEndAxisYFront(y);
                        break;
                    }
                }
                break;
            }
        }
        return pt;
    }


    /**
     * Works on the edge from vertex 9 to vertex 2, at vertex 9's z. Strictly between their y
     * values, or at or below vertex 9's y, x comes from MathExt.getIntercept on that edge.
     * Otherwise, when value is above vertex 9's y, x stays at vertex 9's x. The result is never
     * null.
     */
    protected Point3d getGridLineStartAxisYTop( double value )
    {
        double min_x = m_vertices[9].x; 
        double min_y = m_vertices[9].y; 
        double min_z = m_vertices[9].z; 
        double x_45 = m_vertices[8].x; 
        double y_45 = m_vertices[8].y; 
        double z_45 = m_vertices[8].z; 
        double mean_x = m_vertices[2].x; 
        double mean_y = m_vertices[2].y;
        double mean_z = m_vertices[2].z; 

        Point3d pt = null;

        double x = 0.0;

        if ( (value > min_y) && (value < mean_y) )
        {
            x = MathExt.getIntercept(min_x,min_y,mean_x,mean_y,value);
            pt = new Point3d(x, value,min_z);
        }
        else
        {
            if ( value > min_y)
            {
                pt = new Point3d(min_x, value, min_z);
            }
            else
            {
                x = MathExt.getIntercept(min_x,min_y,mean_x,mean_y,value);
                pt = new Point3d(x,value,min_z);
            }
        }

        return pt;
    }

    /**
     * Two ranges give a point, both at vertex 8's z. Strictly between vertex 8's and vertex 2's y,
     * x lies on the 8-2 edge. Strictly between vertex 2's y and a higher vertex 9's y, x lies on
     * the 9-2 edge. Any other value, including one equal to a vertex's y, returns null.
     */
    protected Point3d getGridLineEndAxisYTop( double value )
    {
        Point3d pt = null;

        double min_x = m_vertices[9].x; 
        double min_y = m_vertices[9].y; 
        double min_z = m_vertices[9].z; 
        double x_45 = m_vertices[8].x; 
        double y_45 = m_vertices[8].y; 
        double z_45 = m_vertices[8].z; 
        double mean_x = m_vertices[2].x; 
        double mean_y = m_vertices[2].y;
        double mean_z = m_vertices[2].z; 

        double x = 0.0;

        if ( (value > y_45) && (value < mean_y) )
        {
            x = MathExt.getIntercept(x_45,y_45,mean_x,mean_y,value);
            pt = new Point3d(x, value,z_45);
        }
        else
        {
            if( (value < min_y) && (value > mean_y) )
            {
                x = MathExt.getIntercept(min_x,min_y,mean_x,mean_y,value);
                pt = new Point3d(x,value,z_45);
            } 
        }

        return pt;
    }


    protected Point3d getGridLineStartAxisYRight( double value )
    {
        double _6x = m_vertices[7].x;
        double _6y = m_vertices[7].y;
        double _6z = m_vertices[7].z;
        double _45x = m_vertices[8].x;
        double _45y = m_vertices[8].y;
        Point3d pt = null;

        // Only strictly between vertex 7's and vertex 8's y does this give a start, at vertex 7's
        // x and z; otherwise it returns null.
        if( (value > _6y) && (value < _45y) )
            pt = new Point3d(_6x,value,_6z);

        return pt;
    }
        
    protected Point3d getGridLineEndAxisYRight( double value )
    {
        // Always returns a point at vertex 6's x and z, even where the matching start is null.
        return new Point3d(m_vertices[6].x, value, m_vertices[6].z);
    }


    /**
     * The ranges are tested in order and the first match wins. Between vertex 1's and vertex 3's y
     * and above vertex 5's y, x lies on the 1-3 edge. Between vertex 7's and vertex 1's y, it lies
     * on the 1-5 edge. Between vertex 3's and vertex 9's y, it lies on the 3-9 edge. Every point
     * takes vertex 1's z, and a value in none of the ranges falls back to vertex 1's x, so the
     * result is never null.
     */
    protected Point3d getGridLineStartAxisYFront( double value )
    {
    Point3d pt = null;
    double min_x = m_vertices[1].x; 
    double min_y = m_vertices[1].y; 
    double min_z = m_vertices[1].z; 
    double mean_x = m_vertices[3].x; 
    double mean_y = m_vertices[3].y; 
    double mean_z = m_vertices[3].z; 
    double x_6 = m_vertices[7].x;
    double y_6 = m_vertices[7].y;
    double z_6 = m_vertices[7].z;
    double x_90 = m_vertices[9].x;
    double y_90 = m_vertices[9].y;
    double z_90 = m_vertices[9].z;
    double x_bottom= m_vertices[5].x;
    double y_bottom= m_vertices[5].y;

    if( (value > min_y) && (value < mean_y) && (value > y_bottom) )
    {
                double x = MathExt.getIntercept(min_x,min_y,mean_x,mean_y,value);
                pt = new Point3d(x, value,min_z);
                return pt;
    }

    if( (value > y_6) && (value < min_y) )
    {
                double x = MathExt.getIntercept(min_x,min_y,x_bottom,y_bottom,value);
                pt = new Point3d(x, value,min_z);
                return pt;
    }

    if( (value > mean_y) && (value < y_90) )
    {
                double x = MathExt.getIntercept(mean_x,mean_y,x_90,y_90,value);
                pt = new Point3d(x, value,min_z);
                return pt;
    }

    pt = new Point3d(min_x,value,min_z);

    return pt;
    }

    /**
     * Checked in order. Between vertex 9's y and a higher vertex 3's y, x is on the 3-9 edge.
     * Above vertices 1 and 7 and below 9, the point is at vertex 7's x and z. Above 1 but below 7
     * and 9, x is on the 1-7 edge when also below vertex 5's y, and on the 5-7 edge otherwise.
     * Interpolated points take vertex 1's z. Any value left over also lands at vertex 7's x and z,
     * so the result is never null.
     */
    protected Point3d getGridLineEndAxisYFront( double value )
    {
    Point3d pt = null;

    double x_6 = m_vertices[7].x;
    double y_6 = m_vertices[7].y;
    double z_6 = m_vertices[7].z;
    double bottom_x = m_vertices[5].x;
    double bottom_y = m_vertices[5].y;
    double x_90 = m_vertices[9].x;
    double y_90 = m_vertices[9].y;
    double z_90 = m_vertices[9].z;
    double mean_x = m_vertices[3].x; 
    double mean_y = m_vertices[3].y; 
    double mean_z = m_vertices[3].z; 
    double min_x = m_vertices[1].x; 
    double min_y = m_vertices[1].y; 
    double min_z = m_vertices[1].z; 

    if( (value < mean_y) && (value > y_90) )
    {
                double x = MathExt.getIntercept(mean_x,mean_y,x_90,y_90,value);
                pt = new Point3d(x, value,min_z);
                return pt;
    }

    if( (value > min_y) && (value > y_6) &&
        (value < y_90) )
    {
                pt = new Point3d(x_6, value,z_6);
                return pt;
    }

    if( (value > min_y) && (value < y_6) &&
        (value < y_90) && (value < bottom_y))
    {
                double x = MathExt.getIntercept(min_x,min_y,x_6,y_6,value);
                pt = new Point3d(x, value,min_z);
                return pt;
    }

    if( (value > min_y) && (value < y_6) &&
        (value < y_90) )
    {
                double x = MathExt.getIntercept(bottom_x,bottom_y,x_6,y_6,value);
                pt = new Point3d(x, value,min_z);
                return pt;
    }

    pt = new Point3d(x_6, value,z_6);
    return pt;
    }
}
