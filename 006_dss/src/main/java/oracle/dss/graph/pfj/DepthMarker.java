/*
 * Builds the polygons of a marker drawn with depth. The face comes from the template's polygon, or
 * from its rectangle's four corners; a marker type of 0 gives no face and a null result. Each face
 * edge is swept by the depth offset into a four-point side quad. The quads are sorted with a flag
 * of 1 when the tilt exceeds 90 degrees, else 0, and the face is appended last.
 */
package oracle.dss.graph.pfj;

import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.Vector;

// Creates the polygons of a marker drawn with depth
public class DepthMarker {

  private DepthMarker() { }

  static Vector createDepthMarker(MarkerTemplate markerTemp,
  				                int nDepthX, int nDepthY,
  				                int nTiltAngle)
  {
  	Vector polys = null;
  	Polygon polyMarker = getDepthMarkerFace(markerTemp);
    if (polyMarker != null)
    {
       	polys = new Vector();
        for (int i=0; i<polyMarker.npoints; ++i)
        {
            // Wraps to 0 on the last point, so the final edge closes back to the first point; with
            // 4 points, i=3 pairs with 0.
            int nIndex = (i+1)%polyMarker.npoints;
			Polygon p = new Polygon();
			
			p.addPoint(polyMarker.xpoints[i], polyMarker.ypoints[i]);
			p.addPoint(polyMarker.xpoints[nIndex], polyMarker.ypoints[nIndex]);
			p.addPoint(polyMarker.xpoints[nIndex] + nDepthX, polyMarker.ypoints[nIndex] + nDepthY);
			p.addPoint(polyMarker.xpoints[i] + nDepthX, polyMarker.ypoints[i] + nDepthY);
			
			polys.addElement(p);

        }
		
		// make sure we sort the marker polygon back to front
		QSortPoly.quickSortPoly(polys, 0, polys.size()-1, (nTiltAngle>90) ? 1 : 0);

        // the marker is also a face
        polys.addElement(polyMarker);
  
        return polys;
    }

    return polys;
  }

  protected static Polygon getDepthMarkerFace(MarkerTemplate markerTemp)
  {
    Polygon polyMarker = null;
  	if (markerTemp.m_markerType != 0) {
		if (markerTemp.m_polygon == null) {
			Rectangle rectMarker = markerTemp.m_rect;
			polyMarker = new Polygon();			
			polyMarker.addPoint(rectMarker.x, rectMarker.y);
			polyMarker.addPoint(rectMarker.x + rectMarker.width, rectMarker.y);
			polyMarker.addPoint(rectMarker.x + rectMarker.width, rectMarker.y + rectMarker.height);
			polyMarker.addPoint(rectMarker.x, rectMarker.y + rectMarker.height);
		}		
		else
			polyMarker = new Polygon(markerTemp.m_polygon.xpoints, markerTemp.m_polygon.ypoints, markerTemp.m_polygon.npoints);

	}

	return polyMarker;
  }
}
