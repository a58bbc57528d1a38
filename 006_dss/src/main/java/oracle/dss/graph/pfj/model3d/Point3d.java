/*
 * Holds a mutable 3D point with public double coordinates, used for model vertices and grid-line
 * ends. minus returns a new point, while copy overwrites this one in place.
 */
package oracle.dss.graph.pfj.model3d;

import java.io.Serializable;

import oracle.dss.graph.pfj.math.FP;

public final class Point3d
    implements Serializable
{

    public Point3d()
    {
        x = 0.0D;
        y = 0.0D;
        z = 0.0D;
    }

    public Point3d(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Point3d(Point3d right)
    {
        x = right.x;
        y = right.y;
        z = right.z;
    }

    public void copy(Point3d right)
    {
        x = right.x;
        y = right.y;
        z = right.z;
    }

    /**
     * null or any non-Point3d gives false; coordinates are compared with FP.equal rather than ==.
     */
    public boolean equals(Object obj)
    {
        if(!(obj instanceof Point3d))
            return false;
        Point3d right = (Point3d)obj;
        return FP.equal(x, right.x) && FP.equal(y, right.y) && FP.equal(z, right.z);
    }

    public Point3d minus(Point3d obj)
    {
        return new Point3d(x - obj.x, y - obj.y, z - obj.z);
    }

    public String toString()
    {
        return (new StringBuffer(String.valueOf(String.valueOf("("))))
            .append(x).append(", ").append(y).append(", ").append(z).append(")").toString();
    }

    public double x;
    public double y;
    public double z;
}
