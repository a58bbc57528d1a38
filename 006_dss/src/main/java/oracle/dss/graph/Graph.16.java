package oracle.dss.graph;

import java.awt.Point;
import java.awt.Polygon;
import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.graph.pfj.ObjClassID;
import oracle.dss.graph.pfj.draw.DetObj;
import oracle.dss.util.CustomStyle;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;

/**
  * The Graph component.
  */
public class Graph extends Dataview implements UIGraph, DataviewAttributes, 
    ExportableGraph {
    // PFJ object
    protected PFJ m_pfj;

    // cleared while a style is being applied
    protected boolean m_invokeCWD = true;

    // the style path set by setStylePath
    private String _stylePath;

    Vector vector = new Vector();

    /**
     * Upper bound on the marker estimate in getNextComponent. At or above it, data-marker regions
     * are not produced.
     */
    protected int MAX_IMAGEMAP_MARKERS = 1000;

    private class ImagemapEnumeration implements Enumeration {
        // user specified filter, ref jdocs for ComponentHandle
        private int m_Filter;

        // Vector of Detectives
        private Vector m_PFJVector;

        // the image map component to return
        private ImagemapComponent m_Next;

        // the current index in the vector of Detectives from which we should
        // get the next detective
        private int m_currIndex;

        // a detective read ahead by collectPolygons that did not belong to
        // the collected shape; it is processed next
        private DetObj m_PendingDetObj;

        public ImagemapEnumeration(int filter) {
            m_PFJVector = m_pfj.getDetectiv().getVectorList();
            // Detectives are walked from the last one down to index 0. The first component is
            // computed now, so hasMoreElements is correct before any nextElement call.
            m_currIndex = m_PFJVector.size() - 1;
            m_Filter = filter;
            m_Next = getNextComponent();
        }

        public boolean hasMoreElements() {
            return (m_Next != null);
        }

        public Object nextElement() throws NoSuchElementException {
            Object retVal = null;
            if (m_Next != null) {
                retVal = m_Next;
                m_Next = getNextComponent();
            } else {
                throw new NoSuchElementException();
            }
            return retVal;
        }
     
        // 
        // object ids whose shapes are collected into a single polygon
        //

        private final int[] LINE_IDS = { 258, 317, 318 };

        private final int[] BAR_IDS = { 277, 312, 313 };

        private final int[] PIEBAR_IDS = { 331, 334, 335 };

        private final int[] AREA_IDS = { 256, 315, 314, 316 };
        private final int[] LINEMARKER_IDS = { 259 };
        private final int[] PARETOLINEMARKER_IDS = { 474 };
        private final int[] PARETOLINE_IDS = { 473, 475, 476 };

        private ImagemapComponent getNextComponent() {
            ImagemapComponent next = null;

            // figure out if the current graph markers are too many
            int markers = m_pfj.getNumTotalSeries() * m_pfj.getNumTotalGroups();
            if(m_pfj.isChartPieType()) {
                if(m_pfj.getGraphType() == 55 || 
                m_pfj.getGraphType() == 56) {
                    markers = m_pfj.getNumTotalGroups();
                } else if(m_pfj.getJGraphType().isPieBarType()) {
                    markers = m_pfj.getNumTotalSeries();
                }
            }
             
            // get the width or height depending on whether image is 
            // horizontal or not
            double maxSize = 0.8d; 
            if(isHorizontal()){
                maxSize *= m_pfj.getImageSize().height;
            }else{
                maxSize *= m_pfj.getImageSize().width;
            }

            // Loops until a component is built. Detectives that match no case, or whose filter bit
            // is off, leave poly or ch null and are skipped. Returns null once no detectives
            // remain.
            do {
                // holds the marker shape
                Polygon poly = null;

                // holds tooltip
                String[] tooltips = null;

                // component handle
                ComponentHandle ch = null;

                // holds the detective in question
                DetObj detObj = null;

                // get a detective
                if (m_PendingDetObj != null) {
                    detObj = m_PendingDetObj;
                    m_PendingDetObj = null;
                } else if (m_currIndex >= 0) {
                    detObj =
                            (DetObj) m_PFJVector.elementAt(m_currIndex--);
                }

                if (detObj != null) {
                    int objID = ObjClassID.stripExceptionalOffset(detObj.getObjectID());
                    int group = detObj.getGroupID();
                    int series = detObj.getSeriesID();
                    int misc = detObj.getIdentID().getMiscID();
                    // Charts at or above MAX_IMAGEMAP_MARKERS get no data-marker regions at all.
                    // The switch after this block (ids 3 to 10, 13, 14, 232 and up) runs
                    // regardless of the count.
                    if (markers < MAX_IMAGEMAP_MARKERS) {
                        if(m_pfj.isChartBLAType() || m_pfj.isChart3DType())  {
                            switch(objID) {
                                case 256:
                                case 314:
                                case 315:
                                case 316:
                                if((m_Filter & 1) != 0) {
                                    // Every part of an area is reported under handle id 256,
                                    // whatever its own id, so the merged shape has one handle.
                                    poly = collectPolygons(AREA_IDS, series,
                                        group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                    ch = getGraphComponentHandle(
                                            256, series, 
                                            group, misc);
                                }
                                break;
                                case 277:
                                case 312:
                                case 313:
                                if((m_Filter & 1) != 0 &&
                                    maxSize >= markers) {
                                    ch = getGraphComponentHandle(objID, series, 
                                            group, misc);
                                    tooltips = 
                                        m_pfj.getUserTooltipStrings(detObj);
                                    poly = collectPolygons(BAR_IDS, series, 
                                        group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                }
                                break;
                                case 258:
                                case 317:
                                case 318:
                                if((m_Filter & 1) != 0) {
                                    // Likewise, every line part uses handle id 258.
                                    poly = collectPolygons(LINE_IDS, series, 
                                        group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                    ch = getGraphComponentHandle(
                                            258, series, 
                                            group, misc);
                                }
                                break;
                                case 473:
                                case 475:
                                case 476:
                                if((m_Filter & 1) != 0 &&
                                    maxSize >= markers) {
                                    ch = getGraphComponentHandle(objID, series, 
                                            group, misc);
                                    poly = collectPolygons(PARETOLINE_IDS, 
                                        series, group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                }
                                break;
                                case 474:
                                if((m_Filter & 1) != 0 && 
                                    maxSize >= markers * 2) {
                                    ch = getGraphComponentHandle(objID, series, 
                                            group, misc);
                                    tooltips = 
                                        m_pfj.getUserTooltipStrings(detObj);
                                    poly = collectPolygons(PARETOLINEMARKER_IDS, 
                                        series, group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                }
                                break;
                                case 517:
                                    if((m_Filter & 1) != 0 &&
                                        maxSize >= markers) {
                                        ch = getGraphComponentHandle(
                                                objID, series, group, misc);
                                        tooltips = 
                                            m_pfj.getUserTooltipStrings(detObj);
                                        poly = m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC()));
                                    }
                                    break;
                            }
                        }


                        // The chart-type switches run in sequence. If a later switch also matches
                        // objID, it replaces ch, poly and tooltips.
                        if(m_pfj.isChartPieType()) {
                            switch(objID) {
                                case 295:
                                if((m_Filter & 4) != 0) {
                                    ch = getGraphComponentHandle(
                                            objID, series, 
                                            group, misc);
                                    tooltips = 
                                        m_pfj.getUserTooltipStrings(detObj);
                                    poly = m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC()));
                                }
                                break;
                                case 296:
                                if((m_Filter & 4) != 0) {
                                    ch = getGraphComponentHandle(objID, series,
                                            group, misc);
                                    poly = m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC()));
                                }
                                break;
                                case 298:
                                case 332:
                                if((m_Filter & 1) != 0) {
                                    ch = getGraphComponentHandle(objID, series, group, misc);
                                    tooltips = m_pfj.getUserTooltipStrings(detObj);
                                    poly = m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC()));
                                }
                                break;
                                case 331:
                                case 334:
                                case 335:
                                if((m_Filter & 1) != 0) {
                                    ch = getGraphComponentHandle(objID, series, group, misc);
                                    tooltips = m_pfj.getUserTooltipStrings(detObj);
                                    poly = collectPolygons(PIEBAR_IDS, series,
                                        group, m_pfj.getVC().virtToDest(
                                            detObj.getShape(m_pfj.getVC())));
                                }
                                break;
                            }
                        }

                        if(m_pfj.getJGraphType().isStockType()) {
                            switch(objID) {
                                case 303:
                                case 306:
                                case 307:
                                case 308:
                                case 310:
                                case 319:
                                case 320:
                                case 321:
                                case 322:
                                if((m_Filter & 1) != 0 && 
                                    maxSize >= markers * 2) {
                                    ch = getGraphComponentHandle(objID,
                                            series, group, misc);
                                    tooltips = 
                                            m_pfj.getUserTooltipStrings(detObj);
                                    poly = m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC()));
                                }
                                break;
                            }
                        }


                        switch(objID) {
                            case 259:
                            if((m_Filter & 1) != 0 && 
                                maxSize >= markers * 2) {
                                ch = getGraphComponentHandle(objID, series, group, misc);
                                tooltips = m_pfj.getUserTooltipStrings(detObj);
                                poly = collectPolygons(LINEMARKER_IDS, series,
                                    group, m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC())));
                            }
                            break;
                            case 260: {
                                if((m_Filter & 1) != 0 && 
                                maxSize >= markers * 4) {
                                    ch = getGraphComponentHandle(objID, series,
                                            group, misc);
                                    poly = m_pfj.getVC().virtToDest(
                                        detObj.getShape(m_pfj.getVC()));
                                }
                            }
                            break;
                        }
                    }

                    switch(objID) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        if((m_Filter & 0x20) != 0) {
                            ch = getGraphComponentHandle(objID, series, group, misc);
                            tooltips = m_pfj.getUserTooltipStrings(detObj);
                            poly = m_pfj.getVC().virtToDest(
                                detObj.getShape(m_pfj.getVC()));
                        }
                        break;

                        case 13:
                        case 14:
                        case 234:
                        case 235:
                        if((m_Filter & 2) != 0) {
                            ch = getGraphComponentHandle(objID, series, group, misc);
                            tooltips = m_pfj.getUserTooltipStrings(detObj);
                            poly = m_pfj.getVC().virtToDest(
                                detObj.getShape(m_pfj.getVC()));
                        }
                        break;

                        case 232:
                        case 233:
                        case 270:
                        case 274:
                        if((m_Filter & 8) != 0) {
                            ch = getGraphComponentHandle(objID, series, group, misc);
                            poly = m_pfj.getVC().virtToDest(
                                detObj.getShape(m_pfj.getVC()));
                        }
                        break;

                        case 280:
                        case 284:
                        case 288:
                        if((m_Filter & 0x10) != 0) {
                            ch = getGraphComponentHandle(objID, series, group, misc);
                            poly = m_pfj.getVC().virtToDest(
                                detObj.getShape(m_pfj.getVC()));
                        }
                        break;
                    }
                } else {
                    // no detectives left
                    return next;
                }
                // Both a handle and a shape are required. A tooltip array may stay null.
                if (poly != null && ch != null) {
                    next = new ImagemapComponent(ch, poly, tooltips);
                }
            } while (next == null);
            return next;
        }

        // collects all the polygons we need to collect by looking at
        // detectives. Its expected that the detectives we collect are in
        // joined list. If a detective is not in this list, we consider that
        // to be a separate marker.
        private Polygon collectPolygons(int[] objectIDs, int series, int group, 
            Polygon original) { 
            boolean present = false;
            Polygon retPoly = original;
            Vector polys = null;
            while(m_currIndex >= 0) { // work thru the rest of the objects.
                int objID, grp;
                // Each detective read is consumed from the vector at once. If it belongs to the
                // shape it is merged and cleared. Otherwise it stays in m_PendingDetObj and
                // getNextComponent handles it next, so no detective is skipped.
                m_PendingDetObj = (DetObj)m_PFJVector.elementAt(m_currIndex--);
                objID = ObjClassID.stripExceptionalOffset(m_PendingDetObj.getObjectID());
                grp = m_PendingDetObj.getGroupID();
                // Collection stops at the first detective with a different series or group, or an
                // id outside objectIDs. Only an unbroken run directly following the original is
                // merged.
                if(m_PendingDetObj.getSeriesID() == series && grp == group) {
                    for(int i = 0;i < objectIDs.length && !present ;i++) {
                        present = objectIDs[i] == objID;
                    }
                    if(present) {
                        if(polys == null) {
                            polys = new Vector();
                        }
                        polys.addElement(m_pfj.getVC().virtToDest(
                                m_PendingDetObj.getShape(m_pfj.getVC())));
                        m_PendingDetObj = null;
                        // Reset for the next detective, because the search loop above stops as
                        // soon as present is true.
                        present = false;
                    } else { break; }
                } else { break; }
            }
            // The original goes first because mergePolygons never deduplicates polygon 0. With
            // nothing collected, the original polygon is returned unchanged.
            if(polys != null) {
                polys.insertElementAt(original, 0);
                retPoly = mergePolygons(polys);
            }
            return retPoly;
        }

        // merge the collected polygons
        private Polygon mergePolygons(Vector polys) {
            int num;
            Polygon poly = null;
            
            // get the number of points in all the polygons we have
            int totalNumPoints = 0;
            for(int i = 0;i < polys.size();i++)
                totalNumPoints += ((Polygon)polys.elementAt(i)).npoints;
            // we used the above number just to allocate conversative
            // capacity for the following vector
            Vector allPoints = new Vector(totalNumPoints);

            // locate the point with rightmost x value (across all polygons)
            int rightIndex = 0, maxX = -1;
            for(int i =0;i < polys.size();i++) {
                Polygon temp = (Polygon)polys.elementAt(i);
                int numPoints = temp.npoints;
                // A polygon whose last point repeats its first is treated as open, so the closing
                // point is neither deduplicated nor fed to the hull walk. A polygon with zero
                // points would throw here.
                if(temp.xpoints[0] == temp.xpoints[numPoints - 1] && 
                    temp.ypoints[0] == temp.ypoints[numPoints - 1])
                    --numPoints;

                // adding the points to the vector we allocated capacity for
                int actualNumPoints = 0;
                for(int j = 0;j < numPoints ;j++) {
                    boolean present = false;

                    // try to detect duplicates. No need to duplicates
                    // if we are processing the first polygon
                    if(i != 0)
                        // check if this point exists in oldAllPoints already
                        for(int k = 0;!present && k < allPoints.size()
                            - actualNumPoints; k++) {
                            present = temp.xpoints[j] == 
                                ((Point)allPoints.elementAt(k)).x &&
                                temp.ypoints[j] == 
                                ((Point)allPoints.elementAt(k)).y;
                        }

                    // This points is a new point and should be added
                    if(!present) {
                        ++actualNumPoints;
                        allPoints.addElement(new Point(temp.xpoints[j], 
                            temp.ypoints[j]));
                        // Strictly greater, so among points with equal maximum x the first added
                        // becomes p1.
                        if(temp.xpoints[j] > maxX) { 
                            maxX = temp.xpoints[j];
                            rightIndex = allPoints.size()-1;
                        }
                    }
                }
            }

            // finalPoints is conservatively allocated for numPoints.
            // For most cases, that is enough
            Vector finalPoints = new Vector(allPoints.size());
            double xFinal, yFinal;

            // now compute the slope of the line joining the rightmost point and
            // one of the other points. Use that slope to to find a point that
            // has max slope.
            Point p1 = (Point)allPoints.elementAt(rightIndex);
            Point p2 = p1;
            double distance;
            double maxSlope = -1;
            int maxIndex = 0;
            // Pick the first hull point: among all points except p1, the one whose offset from p1
            // has the largest dy/distance. Ties keep the earliest index.
            for(int i = 0;i < allPoints.size();i++) {
                if(i != rightIndex) {
                    p2 = (Point)allPoints.elementAt(i);
                    xFinal = p2.x;
                    yFinal = p2.y;

                    distance = Math.sqrt(Math.pow((xFinal - p1.x),2) + 
                        Math.pow((yFinal - p1.y), 2));
                    // the vertical offset divided by the distance (the sine
                    // of the angle to the x axis) stands in for the slope
                    if( (yFinal - p1.y)/distance > maxSlope) {
                        maxSlope = (yFinal - p1.y)/distance;
                        maxIndex = i;
                    }
                }
            }
            
            // by this time we have found the maxIndex and have thus
            // determined a point between which we find a polygon that
            // encircles the markers. We know the point on the polygon already
            // and thus iterate until we either run out of points or reach
            // starting point.
            Point defPoint = (Point)allPoints.elementAt(maxIndex);
            finalPoints.addElement(defPoint);
            allPoints.removeElementAt(maxIndex);
            Point prevPoint = p1;
            Point currPoint = defPoint;
            // Gift-wrapping walk: from the previous and current hull points, pick the remaining
            // point with the smallest cosine at the current point, which is the widest turn. p1 is
            // never removed from allPoints, so the walk stops when it comes back to p1 or when the
            // points run out. For the corners (0,0),(10,0),(10,10),(0,10): p1=(10,0), start
            // (10,10), then (0,10) (cos 0 beats 0.707 and 1), then (0,0), then p1, so the result
            // is (10,10),(0,10),(0,0),(10,0).
            while(allPoints.size() > 0) {
                num = finalPoints.size();
                double maxCosValue = 1;
                int currIndex = 0;
                Point pt1, pt2, pt3;
                pt1 = prevPoint;
                pt2 = currPoint;
                double distVPT1PT2, distance1, cos;
                distance = Math.sqrt(Math.pow((pt1.x - pt2.x),2) + 
                    Math.pow((pt1.y - pt2.y), 2));
                for(int i = 0;i < allPoints.size();i++) {
                    pt3 = (Point)allPoints.elementAt(i);
                    distance1 = Math.sqrt(Math.pow((pt3.x - pt2.x),2) + 
                        Math.pow((pt3.y - pt2.y), 2));
                    distVPT1PT2 = distance * distance1;
                    cos = ((pt1.x - pt2.x)*(pt3.x - pt2.x) + 
                            (pt1.y - pt2.y)*(pt3.y - pt2.y))/distVPT1PT2;
                    // Strict comparison against a start of 1 means a candidate with cosine exactly
                    // 1 (straight back along the previous edge) is never chosen, and currIndex
                    // stays 0 if nothing is lower. A candidate equal to pt2 gives 0/0 = NaN, which
                    // never compares lower.
                    if((cos < maxCosValue)) {
                        currIndex = i;
                        maxCosValue = cos;
                    }
                }
                prevPoint = currPoint;
                currPoint = (Point)allPoints.elementAt(currIndex);
                if(currPoint.equals(p1))
                    break;
                finalPoints.addElement(currPoint);
                allPoints.removeElementAt(currIndex);
            }
            // p1 was never added during the walk. Appending it last closes the outline without
            // repeating the first point.
            finalPoints.addElement(p1);
            poly = new Polygon();
            for(int i = 0;i < finalPoints.size();i++) {
                currPoint = (Point)finalPoints.elementAt(i);
                poly.addPoint(currPoint.x,currPoint.y);
            }
            return poly;
        }
    }

    
    /**
     * Applies the CustomStyle, its base styles first.
     * @param style style to be applied.
     * @param reset reset mode passed to resetToDefault when the style has
     *              no base style; 0 does no reset
     * @param isStyleDefault if true, user override mode is <I>false</I> 
     *                       and if false, it is set <I>true</I>
     * @exception BIParseException
     * @exception BISAXException
     * @exception BIIOException
     */
    private void _applyStyle(CustomStyle style, int reset, boolean
        isStyleDefault)
        throws BIParseException, BISAXException, BIIOException {

        // prepare the CustomStyle
        if (style == null || style.getXMLAsString() == null) return;
        String xml = style.getXMLAsString();
        XMLObjectReader xr = new XMLObjectReader(xml);
        ObjectNode o = xr.readObjectNode();
        if (m_validate) {
            xr.setValidationMode(true);
            try {
                xr.setDTD("/oracle/dss/graph/Graph.dtd", "Graph");
            } catch (BIParseException e) {
                System.out.println("Syntax error in DTD in line number " + 
                    e.getLineNumber());
            }
        }
        CustomStyle baseStyle = style.getBaseStyle();
           
        // if this style has no base, then apply reset and then apply
        // this style. Else recursively call this method until all the
        // base styles are applied and then apply this style
        if (baseStyle != null) {
            // Base styles are applied first, always with isStyleDefault true, so only the
            // outermost style uses the caller's flag. The reset runs once, at the end of the chain
            // that has no base, before any style XML is applied.
            _applyStyle(baseStyle, reset, true);
        } else {
            if (reset != 0) {
                String currentVersion = "3.2.0.22";
                // The reset uses the version stored in the style XML, or the built-in default when
                // that property is absent.
                PropertyNode pn = o.getProperty("version");
                if (pn != null) {
                    currentVersion = pn.getValueAsString();
                }
                resetToDefault(reset, currentVersion);
            }
        }
        setUserOverrideMode(!isStyleDefault);
        setStyleOverrideMode(true);

        // apply the style to the component
        if (o.getName().equals("Graph")) {
            setXML(o, 0);
        } else {
            setStyleXML(o, 0);
        }
    }
 
    /**
     * Applies the CustomStyle to the Graph component.
     * Optionally removes the current style properties.
     * @param style style to be set.
     * @param reset reset mode, 0 to 4; 0 does no reset
     * @param isStyleDefault if true, user override mode is <I>false</I> 
     *                       and if false, it is set <I>true</I>
     * @exception BIParseException
     * @exception BISAXException
     * @exception BIIOException
     */
    protected void applyStyle(CustomStyle style, int reset, boolean isStyleDefault)
        throws BIParseException, BISAXException, BIIOException {

        // Out-of-range reset values are logged and treated as 0, meaning no reset.
        if (reset < 0 || reset > 4) {
            getErrorHandler().log("invalid reset argument", getClass().getName(),
                "public void applyStyle(CustomStyle style, int reset, boolean "+
                "isStyleDefault)");
            reset = 0;
        }
        // m_invokeCWD stays false while the style is applied. The override modes are saved so
        // _applyStyle can change them freely. If _applyStyle throws, the restore steps below do
        // not run.
        m_invokeCWD = false;
        clearStyleModified();
        boolean userOverrideMode = isUserOverrideMode();
        boolean styleOverrideMode = isStyleOverrideMode();

        _applyStyle(style, reset, isStyleDefault);

        setUserOverrideMode(userOverrideMode);
        setStyleOverrideMode(styleOverrideMode);
        m_invokeCWD = true;
        // Applying the style invalidates the graph layout, so a recalculation is requested.
        m_pfj.needRecalc();
    }

    /**
     * Returns the base CustomStyle used by the Graph component.
     */
    public CustomStyle getStyle() {
        return getBaseStyle();
    }


    /**
     * Sets the base CustomStyle used by the Graph component.
     * All previous styles (base and non-base) are removed before
     * the specified style is applied.
     * @param style style to be set as the base style.
     * @exception BIParseException
     * @exception BISAXException
     * @exception BIIOException
     */
    public void setStyle(CustomStyle style)
        throws BIParseException, BISAXException, BIIOException {

        // The base is recorded before resetStyle clears the previous styles. A null style leaves
        // the graph with its style cleared and no base.
        setBaseStyle(style);
        resetStyle();
        if (style != null) {
            applyStyle(style, 0, true);
        }
    }


    /**
     * Returns the style path if the style is set by setStylePath.
     */
    public String getStylePath() {
        return _stylePath;
    }


    /**
     * Reads the CustomStyle from a prescribed path and calls setStyle
     * with it.
     * @param path the style path.
     * @exception BIParseException
     * @exception BISAXException
     * @exception BIIOException
     */
    public void setStylePath(String path)
        throws BIParseException, BISAXException, BIIOException, IOException
    {
        CustomStyle style = null;
        // A null path clears the style. _stylePath is recorded only after setStyle returns without
        // an exception.
        if (path != null)
            style = new CustomStyle (getClass(), path);
        setStyle(style);
        // Re-sets the current series effect once the new style has been applied.
        setSeriesEffect (getSeriesEffect());
        _stylePath = path;
        setPropertyOverrideFlags(20);
    }


    /**
     * Creates a Graph CustomStyle object with the current Graph state,
     * and with a current base style.
     * @return the style with current Graph property values.
     */
    public CustomStyle createStyle() {
        CustomStyle style = new CustomStyle();
        style.setPersistableObjectType("GraphStyle");
        updateStyle(style);
        return style;
    }


    /**
     * Uses the specified CustomStyle to initialize Graph properties.
     * No reset is done.
     * @param style style to be used.
     * @exception BIParseException
     * @exception BISAXException
     * @exception BIIOException
     */
    public void editStyle(CustomStyle style)
        throws BIParseException, BISAXException, BIIOException
    {
        // A null style is logged and ignored, and the current style stays in place.
        if (style == null) {
            getErrorHandler().log("invalid style argument",
                getClass().getName(),
                "public void editStyle(CustomStyle style)");
            return;
        }

        // The base of the given style becomes the graph's base, and the style is applied with user
        // override mode on, since isStyleDefault is false.
        resetStyle();
        setBaseStyle(style.getBaseStyle());
        applyStyle(style, 0, false);
    }


    /**
     * Creates a CustomStyle, associated with Graph,
     * from the current Graph properties.
     * @return the style object using the current Graph.
     */
    public CustomStyle createGraphStyle() {
        CustomStyle style = new CustomStyle(getXML(false));
        style.setPersistableObjectType("Graph");
        style.setBaseStyle(getBaseStyle());
        return style;
    }


    /**
     * Updates the specified CustomStyle object to reflect the
     * current state of the Graph.
     * @param style style to be updated.
     */
    public void updateStyle(CustomStyle style) {

        // A null style is logged and left untouched.
        if (style == null) {
            getErrorHandler().log("invalid style argument",
                getClass().getName(),
                "public void updateStyle(CustomStyle style)");
            return;
        }

        // Only style XML is stored, unlike createGraphStyle, which stores the full XML.
        style.setXMLAsString(getStyleXML(false));
        style.setBaseStyle (getBaseStyle());
    }
}
