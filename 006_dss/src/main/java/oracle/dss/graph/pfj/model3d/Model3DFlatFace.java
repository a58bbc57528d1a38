package oracle.dss.graph.pfj.model3d;

import java.awt.Point;
import java.awt.Polygon;
import java.io.Serializable;
import java.util.Vector;

import oracle.dss.graph.pfj.JChart_3D;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetPolygon;
import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * A solid of a 3D chart made of flat faces: its vertices (in the chart's cube coordinates), and
 * per face the indexes of the vertices around it, counter-clockwise seen from outside. The chart
 * transforms the vertices to the view (transformVertices); a face shows when it faces the viewer
 * (visibility), shaded by how it faces the light when autoshading is on. Grid lines on the faces
 * (m_bGridStatus[1][axis]) run at the grid positions of the chart's axes.
 */
public abstract class Model3DFlatFace implements Serializable
{
    protected JChart_3D m_chart;
    protected IdentObj m_id;
    protected BlackBoxIF m_bb;
    protected Point3d[] m_vertices;
    /** The vertices as the view transforms them. */
    protected Point3d[] m_xVertices;
    protected int[][] m_faces;
    protected int m_nFaces;
    protected int m_nVertices;
    protected boolean[][] m_bGridStatus;
    protected boolean m_bAutoshading;
    protected boolean m_bCanUseSimpleVisibility;
    /** Depth of the solid's centre in the view (larger: nearer the viewer). */
    protected double m_distance;
    /** The grid lines of the faces: {face, axis, start, end} with Point3d ends. */
    protected Vector m_grids = new Vector();

    /**
     * Normalized once, so its dot product with a unit face normal is the cosine between them, in
     * -1..1.
     */
    private static final double[] LIGHT = normalize(new double[] {-0.4, 0.6, 0.7});

    public Model3DFlatFace(JChart_3D chart, IdentObj id, BlackBoxIF bb, int nFaces, int nVertices,
                           boolean[][] bGridStatus, boolean bAutoshading)
    {
        m_chart = chart;
        m_id = id;
        m_bb = bb;
        m_nFaces = nFaces;
        m_nVertices = nVertices;
        m_vertices = new Point3d[nVertices];
        m_xVertices = new Point3d[nVertices];
        m_bGridStatus = bGridStatus;
        m_bAutoshading = bAutoshading;
    }

    /** Transforms the vertices to the view and keeps the depth of the centre. */
    public void transformVertices()
    {
        for (int i = 0; i < m_nVertices; i++)
        {
            // A copy is transformed so that m_vertices keep the model coordinates, which calcGrids
            // and the colour lookup read.
            m_xVertices[i] = new Point3d(m_vertices[i]);
            m_chart.transformPoint3d(m_xVertices[i]);
        }
        // Transformed like the vertices; its z becomes the depth getDistance answers.
        Point3d c = new Point3d(getCenter());
        m_chart.transformPoint3d(c);
        m_distance = c.z;
    }

    public double getDistance()
    {
        return m_distance;
    }

    /** The largest view depth of the vertices (the point nearest the viewer). */
    public double getMinZ()
    {
        // Transforms first, so the answer follows the current view even before calc has run.
        transformVertices();
        double z = -Double.MAX_VALUE;
        for (int i = 0; i < m_nVertices; i++)
            z = Math.max(z, m_xVertices[i].z);
        return z;
    }

    /**
     * How much a face turns to the viewer: the cosine of the angle between its outward normal
     * and the view direction; a face with a value of 0 or less is hidden.
     */
    public double visibility(int face)
    {
        double[] n = normal(face);
        // A degenerate face gets -1 and so never shows.
        return n == null ? -1 : n[2];
    }

    /** Whether a face shows from the chart's fixed point of view without computing it. */
    public boolean isVisibleIpsoFacto(int face)
    {
        return visibility(face) > 0;
    }

    /** The unit outward normal of a face in the view, or null for a degenerate face. */
    protected double[] normal(int face)
    {
        int[] f = m_faces[face];
        int n = getNumPtsPerFace(face);
        double nx = 0, ny = 0, nz = 0;
        // Newell's method: robust for faces with more than three (possibly collinear) points
        for (int i = 0; i < n; i++)
        {
            // The modulo closes the loop from the last point back to the first; reversing a face's
            // vertex order flips the normal and hides the face.
            Point3d a = m_xVertices[f[i]], b = m_xVertices[f[(i + 1) % n]];
            nx += (a.y - b.y) * (a.z + b.z);
            ny += (a.z - b.z) * (a.x + b.x);
            nz += (a.x - b.x) * (a.y + b.y);
        }
        double len = Math.sqrt(nx * nx + ny * ny + nz * nz);
        // The length is zero when all points coincide or lie on one line.
        return len == 0 ? null : new double[] {nx / len, ny / len, nz / len};
    }

    private static double[] normalize(double[] v)
    {
        double len = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        return new double[] {v[0] / len, v[1] / len, v[2] / len};
    }

    /** Works out the grid lines of the faces at the grid positions of the chart's axes. */
    public void calcGrids()
    {
        m_grids.removeAllElements();
        // Only row 1 of the grid status names the axes with grid lines; without it the earlier
        // grids are dropped and none are made.
        if (m_bGridStatus == null || m_bGridStatus.length < 2)
            return;
        // Assumes AXIS_X to AXIS_Z are consecutive numbers.
        for (int axis = JChart_3D.AXIS_X; axis <= JChart_3D.AXIS_Z; axis++)
        {
            if (!m_bGridStatus[1][axis])
                continue;
            Vector positions = m_chart.getGridPositions(axis);
            for (int face = 0; face < m_nFaces; face++)
            {
                double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
                for (int i = 0; i < getNumPtsPerFace(face); i++)
                {
                    // The extent is taken in model coordinates, the space the grid positions are
                    // compared in.
                    double v = coordinate(m_vertices[m_faces[face][i]], axis);
                    lo = Math.min(lo, v);
                    hi = Math.max(hi, v);
                }
                for (int i = 0; positions != null && i < positions.size(); i++)
                {
                    double value = ((Double)positions.elementAt(i)).doubleValue();
                    // Strictly inside only: for a face spanning 0..1 with positions 0, 0.5 and 1,
                    // only 0.5 gives a line; a face flat along the axis gets none.
                    if (value <= lo || value >= hi)
                        continue;
                    Point3d start = getGridLineStart(axis, face, value), end = getGridLineEnd(axis, face, value);
                    // A subclass returns null from either end to leave a line out.
                    if (start != null && end != null)
                        m_grids.addElement(new Object[] {new Integer(face), new Integer(axis), start, end});
                }
            }
        }
    }

    private static double coordinate(Point3d p, int axis)
    {
        return axis == JChart_3D.AXIS_X ? p.x : axis == JChart_3D.AXIS_Y ? p.y : p.z;
    }

    /**
     * Registers the faces that show, farthest first, each with the grid lines on it. The face
     * takes the solid's black box, shaded by the light when autoshading is on.
     */
    public void calc()
    {
        transformVertices();
        Integer[] order = new Integer[m_nFaces];
        final double[] depth = new double[m_nFaces];
        for (int face = 0; face < m_nFaces; face++)
        {
            order[face] = new Integer(face);
            // A face's depth is the mean view z of its points.
            for (int i = 0; i < getNumPtsPerFace(face); i++)
                depth[face] += m_xVertices[m_faces[face][i]].z / getNumPtsPerFace(face);
        }
        // Ascending depth puts the farthest face first, so nearer faces are registered after the
        // faces they cover.
        java.util.Arrays.sort(order, new java.util.Comparator() {
            public int compare(Object a, Object b)
            {
                return Double.compare(depth[((Integer)a).intValue()], depth[((Integer)b).intValue()]);
            }
        });
        for (int k = 0; k < m_nFaces; k++)
        {
            int face = order[k].intValue();
            // Hidden faces still take part in the sort but register nothing.
            if (visibility(face) <= 0)
                continue;
            Polygon p = new Polygon();
            for (int i = 0; i < getNumPtsPerFace(face); i++)
            {
                Point pt = m_chart.projectPoint3d(new Point3d(m_xVertices[m_faces[face][i]]));
                p.addPoint(pt.x, pt.y);
            }
            double shade = 1.0;
            double[] n = normal(face);
            // Shade runs from 0.65 (turned away from the light) to 1.0; a face turned straight to
            // the viewer gets about 0.65 + 0.35 × 0.70 ≈ 0.89.
            if (m_bAutoshading && n != null)
                shade = 0.65 + 0.35 * Math.max(0, n[0] * LIGHT[0] + n[1] * LIGHT[1] + n[2] * LIGHT[2]);
            IdentObj id = new IdentObj(m_id);
            BlackBoxIF bb = m_bb;
            if (bb == null)
            {
                // a solid without colours of its own takes the colour of its face's height
                double y = 0;
                // Averages the model y, not the view y, so the colour stays the same as the view
                // turns.
                for (int i = 0; i < getNumPtsPerFace(face); i++)
                    y += m_vertices[m_faces[face][i]].y / getNumPtsPerFace(face);
                bb = m_chart.getFaceBlackBox(m_id, y);
            }
            new DetPolygon(m_chart.getPerspective().m_Detectiv, id, p, bb, shade);
            // A face's grid lines are registered right after the face, before any nearer face.
            for (int i = 0; i < m_grids.size(); i++)
            {
                Object[] grid = (Object[])m_grids.elementAt(i);
                if (((Integer)grid[0]).intValue() != face)
                    continue;
                // Copies keep m_grids in model coordinates so every call transforms them afresh;
                // grid lines show only after calcGrids has run.
                Point3d a = new Point3d((Point3d)grid[2]), b = new Point3d((Point3d)grid[3]);
                m_chart.transformPoint3d(a);
                m_chart.transformPoint3d(b);
                Point pa = m_chart.projectPoint3d(a), pb = m_chart.projectPoint3d(b);
                IdentObj gridID = m_chart.getRiserGridID(((Integer)grid[1]).intValue());
                new DetLine(m_chart.getPerspective().m_Detectiv, gridID, pa.x, pa.y, pb.x, pb.y,
                            new BlackBoxObj(m_chart.getPerspective(), gridID), null, 0);
            }
        }
    }

    protected abstract Point3d getCenter();

    protected abstract Point3d getGridLineStart(int axis, int face, double value);

    protected abstract Point3d getGridLineEnd(int axis, int face, double value);

    public abstract int getNumPtsPerFace(int face);

    public IdentObj getID()
    {
        return m_id;
    }
}
