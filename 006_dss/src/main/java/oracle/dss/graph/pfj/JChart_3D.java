package oracle.dss.graph.pfj;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetPolygon;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.model3d.Model3DFlatFace;
import oracle.dss.graph.pfj.model3d.Model3DRectPyramid;
import oracle.dss.graph.pfj.model3d.Model3DRectSolid;
import oracle.dss.graph.pfj.model3d.Model3DRibbonGroupSolid;
import oracle.dss.graph.pfj.model3d.Model3DRibbonSeriesSolid;
import oracle.dss.graph.pfj.model3d.Point3d;

/**
 * 3D charts in a cube: the series along its x axis (O2), the values up its y axis (Y1) and the
 * groups along its depth z (O1). The cube is seen from the front right and a little above
 * (rotated about y, then tilted about x) and projected flat into the frame. The floor and the
 * two walls behind the data are drawn with their grid lines, then the risers (solids) from the
 * farthest to the nearest, then the axis labels. Bars are boxes (pyramids for the pyramid type),
 * areas and ribbons are solids joining the groups of a series (or the series of a group).
 */
public class JChart_3D extends JChart_Base
{
    public static final int AXIS_X = 0;
    public static final int AXIS_Y = 1;
    public static final int AXIS_Z = 2;

    /** The size of the cube in its own coordinates. */
    protected static final int CUBE = 10000;

    /** Rotation about the vertical axis and tilt, in degrees. */
    protected static final double ROTATION = 40, TILT = 20;

    protected RelativeAxisObj m_O1Axis, m_O2Axis, m_Y1Axis;
    protected boolean[][] m_dataOK;
    protected int[][] m_numYCoords;
    protected Vector m_objectList = new Vector();
    protected boolean m_bColorAutoshading;
    protected boolean m_bGrid3DRiserDisplayX, m_bGrid3DRiserDisplayY, m_bGrid3DRiserDisplayZ;

    protected Point3d m_cubeSize = new Point3d(CUBE, CUBE, CUBE);
    protected double m_cosA, m_sinA, m_cosB, m_sinB;
    protected double m_scale = 1, m_offX, m_offY;

    protected void copyParams()
    {
        super.copyParams();
        m_bColorAutoshading = m_Perspective.getColorAutoshading();
        m_bGrid3DRiserDisplayX = m_Perspective.getGrid3DRiserDisplayX();
        m_bGrid3DRiserDisplayY = m_Perspective.getGrid3DRiserDisplayY();
        m_bGrid3DRiserDisplayZ = m_Perspective.getGrid3DRiserDisplayZ();
    }

    public void calc()
    {
        super.calc();
        double a = Math.toRadians(ROTATION), b = Math.toRadians(TILT);
        m_cosA = Math.cos(a);
        m_sinA = Math.sin(a);
        m_cosB = Math.cos(b);
        m_sinB = Math.sin(b);
        // Every later projection uses the scale and offsets, so the fit comes first.
        fitProjection(m_Perspective.getFrameRect(true));
        createAxes();
        // calcData needs the Y1 axis, so the axes are created first.
        calcData();
        // Walls and floor are drawn before the risers so the risers cover them, and the axis
        // labels come last so they lie on top.
        calcCube();
        define3DMatrixObjects();
        drawObjects();
        if (m_O1Axis != null)
            m_O1Axis.calcLabels();
        if (m_O2Axis != null)
            m_O2Axis.calcLabels();
        if (m_Y1Axis != null)
            m_Y1Axis.calcLabels();
    }

    /** Scales and places the projection so that the cube fills the frame, with room for labels. */
    protected void fitProjection(Rectangle frame)
    {
        m_scale = 1;
        m_offX = 0;
        m_offY = 0;
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int i = 0; i < 8; i++)
        {
            // The three low bits of i pick each corner: bit 0 x, bit 1 y, bit 2 z.
            Point3d p = new Point3d((i & 1) * m_cubeSize.x, (i >> 1 & 1) * m_cubeSize.y, (i >> 2 & 1) * m_cubeSize.z);
            transformPoint3d(p);
            minX = Math.min(minX, p.x);
            maxX = Math.max(maxX, p.x);
            minY = Math.min(minY, p.y);
            maxY = Math.max(maxY, p.y);
        }
        // The cube's projection fills 80% of the frame's tighter direction, leaving about 10% on
        // each side for labels, and is centred on its bounding box.
        double room = 0.8;
        m_scale = Math.min(frame.width * room / (maxX - minX), frame.height * room / (maxY - minY));
        m_offX = frame.x + frame.width / 2.0 - (minX + maxX) / 2 * m_scale;
        m_offY = frame.y + frame.height / 2.0 - (minY + maxY) / 2 * m_scale;
    }

    /** Turns a point of the cube to the view (in place): the viewer looks along -z from in front. */
    public void transformPoint3d(Point3d p)
    {
        // The cube is centred on the origin, turned about y by ROTATION, then tilted about x by
        // TILT; the result overwrites p. Corner (0,0,0) becomes about (-616, -2289) in x and y.
        double x = p.x - m_cubeSize.x / 2, y = p.y - m_cubeSize.y / 2, z = p.z - m_cubeSize.z / 2;
        double x1 = x * m_cosA - z * m_sinA, z1 = x * m_sinA + z * m_cosA;
        double y2 = y * m_cosB - z1 * m_sinB, z2 = y * m_sinB + z1 * m_cosB;
        p.x = x1;
        p.y = y2;
        p.z = z2;
    }

    /** The virtual point a turned point projects to. */
    public Point projectPoint3d(Point3d p)
    {
        // The projection drops z, so depth only matters for the drawing order.
        return new Point((int)Math.round(m_offX + p.x * m_scale), (int)Math.round(m_offY + p.y * m_scale));
    }

    /** The virtual point of a point of the cube. */
    protected Point project(double x, double y, double z)
    {
        Point3d p = new Point3d(x, y, z);
        transformPoint3d(p);
        return projectPoint3d(p);
    }

    public Point3d getCubeSize()
    {
        return new Point3d(m_cubeSize);
    }

    /** Whether an axis shows its labels on a side; the cube is always seen from the same side. */
    public boolean isAxisVisible(int axis, int placement)
    {
        return true;
    }

    /** The axes along the cube: O1 (groups) along z, O2 (series) along x, Y1 (values) up y. */
    protected void createAxes()
    {
        m_O1Axis = new Axis3DObj(this, m_Perspective, m_Access, AxisTemplate.O1_AXIS, RelativeAxisObj.GROUP_3D, 0, false,
                                 0, (int)m_cubeSize.z);
        m_O2Axis = new Axis3DObj(this, m_Perspective, m_Access, AxisTemplate.O2_AXIS, RelativeAxisObj.SERIES_3D, 0, false,
                                 0, (int)m_cubeSize.x);
        m_Y1Axis = new Axis3DObj(this, m_Perspective, m_Access, AxisTemplate.Y1_AXIS, findLimits(), 0, false, 0, 100,
                                 0, (int)m_cubeSize.y);
        m_O1Axis.calc();
        m_O2Axis.calc();
        m_Y1Axis.calc();
    }

    /** The range of the values shown (with zero when the Y1 axis must include it). */
    protected MinMaxObj findLimits()
    {
        // Zero is forced into the range only when Y1 must include it and is not a log scale;
        // values that are bad on a log scale are left out.
        MinMaxObj mm = new MinMaxObj(m_Perspective.getY1MustIncludeZero() && !m_Perspective.getY1LogScale());
        for (SeriesEnumerator se = getResetSeriesEnumerator(); se.hasMoreElements(); )
        {
            int s = se.nextSeries();
            for (GroupsEnumerator ge = getResetGroupsEnumerator(); ge.hasMoreElements(); )
            {
                DatumObj d = getDataValue(s, ge.nextGroup());
                if (d.m_bOK && !isBadValueInLogscale(AxisTemplate.Y1_AXIS.getAxisObjID(), d.m_fValue))
                    mm.testRawValue(d.m_fValue);
            }
        }
        return mm;
    }

    /** The value coordinates (up the cube) of the data, and which data points are good. */
    protected void calcData()
    {
        // The arrays are indexed by series and group ids, not by position among those shown.
        m_numYCoords = new int[m_nTotalSeries][m_nTotalGroups];
        m_dataOK = new boolean[m_nTotalSeries][m_nTotalGroups];
        for (SeriesEnumerator se = getResetSeriesEnumerator(); se.hasMoreElements(); )
        {
            int s = se.nextSeries();
            for (GroupsEnumerator ge = getResetGroupsEnumerator(); ge.hasMoreElements(); )
            {
                int g = ge.nextGroup();
                DatumObj d = getDataValue(s, g);
                // Non-positive values that are bad on the log scale count as missing. m_numYCoords
                // is only set where m_dataOK is true, so readers must check that first.
                m_dataOK[s][g] = d.m_bOK && !(d.m_fValue <= 0 && isBadValueInLogscale(m_Y1Axis, d.m_fValue));
                if (m_dataOK[s][g])
                    m_numYCoords[s][g] = (int)m_Y1Axis.getValueCoord(d.m_fValue);
            }
        }
    }

    /** The floor (y 0), the left wall (x 0) and the right wall (z 0), with their grid lines. */
    protected void calcCube()
    {
        double cx = m_cubeSize.x, cy = m_cubeSize.y, cz = m_cubeSize.z;
        // The floor lies at y 0, the left wall at x 0 and the right wall at z 0; these are the
        // faces behind the data from this view.
        face(m_Perspective.getCubeFloor(), new double[][] {{0, 0, 0}, {cx, 0, 0}, {cx, 0, cz}, {0, 0, cz}});
        face(m_Perspective.getCubeLeftWall(), new double[][] {{0, 0, 0}, {0, 0, cz}, {0, cy, cz}, {0, cy, 0}});
        face(m_Perspective.getCubeRightWall(), new double[][] {{0, 0, 0}, {0, cy, 0}, {cx, cy, 0}, {cx, 0, 0}});
        Vector xs = getGridPositions(AXIS_X), ys = getGridPositions(AXIS_Y), zs = getGridPositions(AXIS_Z);
        for (int i = 0; i < xs.size(); i++)
        {
            double x = ((Double)xs.elementAt(i)).doubleValue();
            if (m_Perspective.getGrid3DFloorDisplayX())
                line(m_Perspective.getCubeFloorGridX(), x, 0, 0, x, 0, cz);
            if (m_Perspective.getGrid3DRightWallDisplayX())
                line(m_Perspective.getCubeRightWallGridX(), x, 0, 0, x, cy, 0);
        }
        for (int i = 0; i < ys.size(); i++)
        {
            double y = ((Double)ys.elementAt(i)).doubleValue();
            if (m_Perspective.getGrid3DLeftWallDisplayY())
                line(m_Perspective.getCubeLeftWallGridY(), 0, y, 0, 0, y, cz);
            if (m_Perspective.getGrid3DRightWallDisplayY())
                line(m_Perspective.getCubeRightWallGridY(), 0, y, 0, cx, y, 0);
        }
        for (int i = 0; i < zs.size(); i++)
        {
            double z = ((Double)zs.elementAt(i)).doubleValue();
            if (m_Perspective.getGrid3DFloorDisplayZ())
                line(m_Perspective.getCubeFloorGridZ(), 0, 0, z, cx, 0, z);
            if (m_Perspective.getGrid3DLeftWallDisplayZ())
                line(m_Perspective.getCubeLeftWallGridZ(), 0, 0, z, 0, cy, z);
        }
    }

    private void face(IdentObj id, double[][] corners)
    {
        // A hidden face is skipped; grid lines are checked by their callers.
        if (!m_Perspective.getDisplay(id))
            return;
        Polygon p = new Polygon();
        for (int i = 0; i < corners.length; i++)
        {
            Point pt = project(corners[i][0], corners[i][1], corners[i][2]);
            p.addPoint(pt.x, pt.y);
        }
        new DetPolygon(m_Detectiv, id, p, new BlackBoxObj(m_Perspective, id), 1.0);
    }

    private void line(IdentObj id, double x1, double y1, double z1, double x2, double y2, double z2)
    {
        Point a = project(x1, y1, z1), b = project(x2, y2, z2);
        new DetLine(m_Detectiv, id, a.x, a.y, b.x, b.y, new BlackBoxObj(m_Perspective, id), null, 0);
    }

    /** The grid positions (cube coordinates) along an axis: major grid lines of its axis. */
    public Vector getGridPositions(int axis)
    {
        RelativeAxisObj a = axis == AXIS_X ? m_O2Axis : axis == AXIS_Y ? m_Y1Axis : m_O1Axis;
        Vector v = a instanceof Axis3DObj ? ((Axis3DObj)a).getMajorGridPositions() : null;
        // An axis that is not Axis3DObj or has no positions gives an empty Vector, so callers draw
        // no grid lines.
        return v != null ? v : new Vector();
    }

    /**
     * The colours of a riser face at a height (cube y): by its height (from the first series'
     * colour to the second's) in spectral colour mode, else its series'.
     */
    public BlackBoxIF getFaceBlackBox(IdentObj id, double y)
    {
        // The height is a fraction 0..1 of the cube; a zero-height cube gives 0.
        if (m_nEffColorMode == 3)
            return getBlackBox(id, m_cubeSize.y == 0 ? 0 : y / m_cubeSize.y);
        return assignSeriesColor(id.getSeriesID(), id.getGroupID());
    }

    /** The grid line on the risers along an axis. */
    public IdentObj getRiserGridID(int axis)
    {
        return axis == AXIS_X ? m_Perspective.getCubeRiserGridX() : axis == AXIS_Y ? m_Perspective.getCubeRiserGridY()
            : m_Perspective.getCubeRiserGridZ();
    }

    /** The risers: a solid for each data point (bars, pyramids) or each series or group (areas, ribbons). */
    public void define3DMatrixObjects()
    {
        m_objectList = new Vector(m_nSeries * m_nGroups);
        boolean[][] grids = {{false, false, false},
                             {m_bGrid3DRiserDisplayX, m_bGrid3DRiserDisplayY, m_bGrid3DRiserDisplayZ}};
        double base = m_Y1Axis.getBaseCoord();
        int type = m_gt.getIntegerGraphType();
        // bySeries joins each group to the next group of its series, and byGroup joins each series
        // to the next series; ribbon solids are thin rather than reaching the base.
        boolean bySeries = type == 6 || type == 7, byGroup = type == 9 || type == 10, ribbon = type == 7 || type == 10;
        SeriesEnumerator se = getResetSeriesEnumerator();
        GroupsEnumerator ge = getResetGroupsEnumerator();
        // Slot widths are taken from slot 0, so all slots along an axis are taken to be equal in
        // width.
        double sw = (m_O2Axis.getHighCoord(0, 0) - m_O2Axis.getLowCoord(0, 0));
        double gw = (m_O1Axis.getHighCoord(0, 0) - m_O1Axis.getLowCoord(0, 0));
        // si and gi are positions among those shown and place the solid in the cube; s and g are
        // ids and index the data.
        for (int si = 0; se.hasMoreElements(); si++)
        {
            int s = se.nextSeries();
            double x = m_O2Axis.getCenterCoord(si);
            // The group enumerator is shared, so it restarts for each series.
            ge.reset();
            for (int gi = 0; ge.hasMoreElements(); gi++)
            {
                int g = ge.nextGroup();
                double z = m_O1Axis.getCenterCoord(gi);
                IdentObj id = new IdentObj(517, s, g);
                BlackBoxIF bb = assignSeriesColor(s, g);
                if (bySeries || byGroup)
                {
                    // a solid from this point to the next group (series ribbons) or series (group ribbons)
                    int sNext = bySeries ? s : se.peekAtSeriesAfter(s), gNext = bySeries ? ge.peekAtGroupAfter(g) : g;
                    // The last group or series has no neighbour, so n points give n - 1 solids. A
                    // missing point on either end drops that solid.
                    if (sNext < 0 || gNext < 0 || !m_dataOK[s][g] || !m_dataOK[sNext][gNext])
                        continue;
                    double x2 = bySeries ? x : m_O2Axis.getCenterCoord(si + 1);
                    double z2 = bySeries ? m_O1Axis.getCenterCoord(gi + 1) : z;
                    double y1 = m_numYCoords[s][g], y2 = m_numYCoords[sNext][gNext];
                    // A ribbon is a band of a fortieth of the cube height (250 units) below the
                    // values; otherwise the solid reaches down to the axis base.
                    double b1 = ribbon ? y1 - m_cubeSize.y / 40 : base, b2 = ribbon ? y2 - m_cubeSize.y / 40 : base;
                    double half = (bySeries ? sw : gw) / 2;
                    Point3d[] pts = new Point3d[10];
                    if (bySeries)
                    {
                        // front (x + half) face from group g to the next, back (x - half) behind it
                        pts[0] = new Point3d(x + half, b1, z);
                        pts[1] = new Point3d(x + half, b2, z2);
                        pts[2] = new Point3d(x + half, y1, z);
                        pts[3] = new Point3d(x + half, y2, z2);
                        pts[4] = new Point3d(x - half, b1, z);
                        pts[5] = new Point3d(x - half, b2, z2);
                        pts[6] = new Point3d(x - half, b1, z);
                        pts[7] = new Point3d(x - half, b2, z2);
                        pts[8] = new Point3d(x - half, y1, z);
                        pts[9] = new Point3d(x - half, y2, z2);
                        m_objectList.addElement(new Model3DRibbonSeriesSolid(this, id, bb, new Point3d(x - half, Math.min(b1, b2), Math.min(z, z2)),
                            new Point3d(2 * half, Math.abs(y1 - b1), Math.abs(z2 - z)), pts, grids, m_bColorAutoshading));
                    }
                    else
                    {
                        pts[0] = new Point3d(x, b1, z + half);
                        pts[1] = new Point3d(x2, b2, z + half);
                        pts[2] = new Point3d(x, y1, z + half);
                        pts[3] = new Point3d(x2, y2, z + half);
                        pts[4] = new Point3d(x, b1, z - half);
                        pts[5] = new Point3d(x2, b2, z - half);
                        pts[6] = new Point3d(x, b1, z - half);
                        pts[7] = new Point3d(x2, b2, z - half);
                        pts[8] = new Point3d(x, y1, z - half);
                        pts[9] = new Point3d(x2, y2, z - half);
                        m_objectList.addElement(new Model3DRibbonGroupSolid(this, id, bb, new Point3d(Math.min(x, x2), Math.min(b1, b2), z - half),
                            new Point3d(Math.abs(x2 - x), Math.abs(y1 - b1), 2 * half), pts, grids, m_bColorAutoshading));
                    }
                    continue;
                }
                if (!m_dataOK[s][g])
                    continue;
                double y = m_numYCoords[s][g];
                // A bar below the base starts at its value and reaches up to the base, so its size
                // stays positive.
                Point3d origin = new Point3d(x - sw / 2, Math.min(base, y), z - gw / 2);
                Point3d size = new Point3d(sw, Math.abs(y - base), gw);
                Model3DFlatFace solid;
                if (type == 1)
                    solid = new Model3DRectPyramid(this, id, bb, origin, size, grids, m_bColorAutoshading, y < base);
                else
                {
                    solid = new Model3DRectSolid(this, id, bb, origin, size, grids, m_bColorAutoshading, false);
                    // Grids are worked out only for the box solids.
                    solid.calcGrids();
                }
                m_objectList.addElement(solid);
            }
        }
    }

    /** Draws the solids from the farthest to the nearest. */
    protected void drawObjects()
    {
        Model3DFlatFace[] objects = new Model3DFlatFace[m_objectList.size()];
        m_objectList.copyInto(objects);
        // Distances come from the turned vertices, so they must be transformed before sorting.
        for (int i = 0; i < objects.length; i++)
            objects[i].transformVertices();
        // The solids are drawn in ascending getDistance order, so later ones cover earlier ones.
        java.util.Arrays.sort(objects, new java.util.Comparator() {
            public int compare(Object a, Object b)
            {
                return Double.compare(((Model3DFlatFace)a).getDistance(), ((Model3DFlatFace)b).getDistance());
            }
        });
        for (int i = 0; i < objects.length; i++)
            objects[i].calc();
    }

    /** The value of a data point for tooltips: its group index and value. */
    public RelativeAxisObj getY1Axis()
    {
        return m_Y1Axis;
    }

    public void releaseReferences()
    {
        // The axes are null until calc has run.
        if (m_O1Axis != null)
            m_O1Axis.releaseReferences();
        if (m_O2Axis != null)
            m_O2Axis.releaseReferences();
        if (m_Y1Axis != null)
            m_Y1Axis.releaseReferences();
        super.releaseReferences();
    }
}
