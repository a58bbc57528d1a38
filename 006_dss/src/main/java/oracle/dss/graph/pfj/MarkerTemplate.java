package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.Serializable;

/**
* This static class defines the default marker shape
*/
public class MarkerTemplate implements Serializable
{
    // The marker type is an enumeration of the markers available
    public static final int MARKER_TYPE_NULL            = 0;    // No Marker
    public static final int MARKER_TYPE_RECT            = 1;    // Rect draw dtailed square  
    public static final int MARKER_TYPE_OVAL            = 2;    // Oval marker whose bounds are in given rect
    public static final int MARKER_TYPE_DIAMOND         = 3;    // Polygon marker
    public static final int MARKER_TYPE_REFERENCELINE   = 4;    // Polygon marker   
    public static final int MARKER_TYPE_PLUS            = 5;    // Polygon marker   
    public static final int MARKER_TYPE_TRIANGLE_DN     = 6;    // Polygon marker   
    public static final int MARKER_TYPE_TRIANGLE_UP     = 7;    // Polygon marker  
    public static final int MARKER_TYPE_DRILL_UP        = 8;    // Rect whose dimensiobs are NOT to exceed size of marker
    public static final int MARKER_TYPE_BUBBLE          = 9;    // defaults into square	
    public static final int MARKER_TYPE_DATALINE        = 10;   // defaults into square


	// half the side length of a template marker
	public static final int UNIT        = 900;  
	/**
	 * HALF, THIRD and QUARTER are fixed literals, not derived from UNIT; changing UNIT leaves them
	 * at 450, 300 and 225.
	 */
	private static final int HALF       = 450;                 
	private static final int THIRD      = 300;   
	private static final int QUARTER    = 225;          

    // Rectangle-marker template
    public static final Rectangle MARKER_SQUARE = new Rectangle (-UNIT,-UNIT,2*UNIT,2*UNIT);  

    // Reference Line
    public static final Rectangle MARKER_LINE   = new Rectangle (-UNIT,-(UNIT/2),2*UNIT,(UNIT/2));    // need for reference line

    // Reference Line Geometry values and Polygon
    private static final int[] MARKER_REF_X = {-UNIT,  UNIT,  UNIT,  -UNIT};
    /**
     * A height of 2 units around y = 0 keeps the polygon non-empty, so its bounds pass the
     * positive-height check in isValid.
     */
    private static final int[] MARKER_REF_Y = {-1,     -1,    1,      1};                                                 
    public static final Polygon MARKER_REFERENCE_LINE = new Polygon(MARKER_REF_X,MARKER_REF_Y,4);
    
    // a sin(45) and a cos(45)
    private static final int nXFortyFiveDeg = (int)(UNIT*Math.cos(Math.PI/4));
    /**
     * With UNIT 900 both values truncate to 636, since 900 * 0.7071 is about 636.4.
     */
    private static final int nYFortyFiveDeg = (int)((UNIT)*Math.sin(Math.PI/4));
    // circle geometry values be formed using sin(45) and cos(45)
    private static final int[] MARKER_DEPTHCIRCLE_X = {UNIT,nXFortyFiveDeg,0,-nXFortyFiveDeg,-UNIT,-nXFortyFiveDeg,0,nXFortyFiveDeg};
    /**
     * Eight vertices at 45 degree steps, starting at (UNIT, 0) and running counter-clockwise in
     * y-up terms.
     */
    private static final int[] MARKER_DEPTHCIRCLE_Y = {0,nYFortyFiveDeg,UNIT,nYFortyFiveDeg,0,-nYFortyFiveDeg,-UNIT,-nYFortyFiveDeg};
    // no need for oval Marker, if given a rect & tagged as oval expects it to be initiated 
    public static final Polygon MARKER_DEPTHCIRCLE = new Polygon(MARKER_DEPTHCIRCLE_X,MARKER_DEPTHCIRCLE_Y,8);   

    // Diamond
    private static final int[] MARKER_DIAMOND_X = {UNIT,0,-UNIT,0};
    private static final int[] MARKER_DIAMOND_Y = {0,UNIT,0,-UNIT};
    public static final Polygon MARKER_DIAMOND = new Polygon(MARKER_DIAMOND_X,MARKER_DIAMOND_Y,4);     
        
    // Plus (+)
    private static final int[] MARKER_PLUS_X = {UNIT,THIRD,THIRD,-THIRD,-THIRD,-UNIT,-UNIT,-THIRD,-THIRD,THIRD,THIRD,UNIT};                  
    /**
     * Twelve vertices trace the plus outline, with arms 2*THIRD (600) wide, reaching out to UNIT
     * on each side.
     */
    private static final int[] MARKER_PLUS_Y = {THIRD,THIRD,UNIT,UNIT,THIRD,THIRD,-THIRD,-THIRD,-UNIT,-UNIT,-THIRD,-THIRD};                                
    public static final Polygon MARKER_PLUS = new Polygon(MARKER_PLUS_X,MARKER_PLUS_Y,12);

    // Triangles
    private static final int YVAL  = (int)(UNIT*Math.sqrt(3.0)/2);
    // pointing down, up
    private static final int[] MARKER_TRIANGLE_DN_X = {UNIT,0,-UNIT};
    /**
     * With UNIT 900, YVAL = (int)(900 * 0.866) = 779, so each triangle spans 1800 wide and 1558
     * high.
     */
    private static final int[] MARKER_TRIANGLE_DN_Y = {YVAL,-YVAL,YVAL};
    public static final Polygon MARKER_TRIANGLE_DN = new Polygon(MARKER_TRIANGLE_DN_X,MARKER_TRIANGLE_DN_Y,3);   
    private static final int[] MARKER_TRIANGLE_UP_X = {UNIT,0,-UNIT};
    private static final int[] MARKER_TRIANGLE_UP_Y = {-YVAL,YVAL,-YVAL};
    public static final Polygon MARKER_TRIANGLE_UP = new Polygon(MARKER_TRIANGLE_UP_X,MARKER_TRIANGLE_UP_Y,3);

    // Pirate's cross marker
	private static final int PIRATE_PLUS_ARM         = (2*THIRD) ;
	/**
	 * Four spokes, each a thin triangle from the origin out to the edge, with a 1200 wide tip
	 * since PIRATE_PLUS_ARM is 600.
	 */
	private static final int[] MARKER_PIRATE_PLUS_X  = {0,-PIRATE_PLUS_ARM, PIRATE_PLUS_ARM,0,             UNIT,UNIT,                   0,PIRATE_PLUS_ARM,-PIRATE_PLUS_ARM,     0,-UNIT,-UNIT};                        
	private static final int[] MARKER_PIRATE_PLUS_Y  = {0,UNIT,              UNIT,             0,PIRATE_PLUS_ARM,-PIRATE_PLUS_ARM, 0,-UNIT,-UNIT,                   0,-PIRATE_PLUS_ARM,PIRATE_PLUS_ARM};                                        
	public static final Polygon MARKER_PIRATE_PLUS = new Polygon(MARKER_PIRATE_PLUS_X,MARKER_PIRATE_PLUS_Y,12);	

    /**
     * Only one of m_rect and m_polygon is expected to be set; which one is read depends on
     * m_markerType, as isValid shows.
     */
    Rectangle m_rect;               // defines the "shape" of marker by either the rect or
    Polygon m_polygon;              // the polygon 
    int m_markerType;               // the enum of the type of marker
    int m_nLineWidth;               // rendered line width
    Color m_LineColor;              // Line (stroke)
    /**
     * Set only through setLineWidthVC; no constructor initialises it, so it starts at 0.
     */
    int m_nLineWidthVC;             // rendered line width (VC)
    int m_nLineStyle;               // rendered line style : solid, dashed, etc...

    /**
     * A NULL-type template with no geometry is always valid.
     */
    public MarkerTemplate() { m_markerType = MARKER_TYPE_NULL;  }

    /**
    * Construct new template based on given polygon and inferred type
    */
    public MarkerTemplate(Polygon polygon, int markerType) {  this(null,polygon,markerType); }
    /**
     * The polygon is stored, but the type is NULL, so isValid never looks at the polygon.
     */
    public MarkerTemplate(Polygon polygon) {  this(null,polygon,MARKER_TYPE_NULL); }
     
    /**
    * Construct new template based on given rect and inferred type
    */
    public MarkerTemplate(Rectangle rectangle) {  this(rectangle,null,MarkerTemplate.MARKER_TYPE_RECT); }
    public MarkerTemplate(Rectangle rectangle, int markerType) {  this(rectangle,null,markerType); }
   
    /**
     * The geometry objects are stored by reference, so the shared static shapes must not be
     * mutated through a template.
     */
    public MarkerTemplate(Rectangle rectangle, Polygon polygon, int markerType) {
        m_rect = rectangle;
        m_polygon = polygon;
        m_markerType = markerType;
    }
    /**
     * The rectangle's bounds define the oval; the type is switched only after the delegated
     * constructor sets RECT.
     */
    public MarkerTemplate(Rectangle rectangle, boolean oval) 
    {  
        this(rectangle,null,MarkerTemplate.MARKER_TYPE_RECT); 
        if (oval) m_markerType = MARKER_TYPE_OVAL;
    }

      
    /**
    * Answer true if this template is consistent.
    */
    public boolean isValid () {
        boolean valid = true;
        switch (m_markerType) {
            case MARKER_TYPE_NULL:
                break;
            case MARKER_TYPE_RECT:
            case MARKER_TYPE_OVAL:            
            case MARKER_TYPE_DRILL_UP:
                // A rect-based marker must fit within the 2*UNIT template square; zero or negative
                // sizes are rejected.
                if (m_rect == null || m_rect.width <= 0 || m_rect.width > 2*UNIT || m_rect.height <=0 || m_rect.height > 2*UNIT)
                    valid = false;
                break;  
            case MARKER_TYPE_DIAMOND:      
            // PLUS, triangles and DEPTHCIRCLE types are not listed, so they fall to default and
            // are reported invalid.
            case MARKER_TYPE_REFERENCELINE:
            case MARKER_TYPE_DATALINE:                
                if (m_polygon == null)
                    valid = false;
                else {
                    Rectangle bounds = m_polygon.getBounds ();
                    // The reference line polygon is 2 high and 2*UNIT wide, so it passes this
                    // bound check.
                    if (bounds == null || bounds.width <=0 || bounds.width > 2*UNIT || bounds.height <=0 || bounds.height > 2*UNIT)
                        valid = false;
                }
                break;      
            case MARKER_TYPE_BUBBLE:                
                // Bubbles have no upper size limit, unlike the other rect-based types.
                if (m_rect == null || m_rect.width <=0 || m_rect.height <=0)
                    valid = false;
                break;                     
            default:
                valid = false;
                break;
        }
        return valid;
    }
    
    /**
    * Answer a string that identifies this template for printing.
    */
    public String toString ()
    {
        String result;
        switch (m_markerType) 
        {   
            case MARKER_TYPE_NULL:
                result = "Null Marker";     
                break; 
            case MARKER_TYPE_RECT:
                result = "Rect = " + m_rect;
                break;
            case MARKER_TYPE_OVAL:
                result = "Oval whose rect = " + m_rect;
                break;
            case MARKER_TYPE_BUBBLE:
                result = "Bubble whose rect = " + m_rect;
                break;
            case MARKER_TYPE_DRILL_UP:
                result = "Drill-up icon";
                break;               
            case MARKER_TYPE_DIAMOND:                   // fall thru
            case MARKER_TYPE_REFERENCELINE:             // fall thru          	
            case MARKER_TYPE_DATALINE:     
                result = "Polygon = " + m_polygon;                      
                break;                  
            default:
                result = "Unknown marker type!";
                break;
        }
        return result;
    }
    /**
    * Answers the type of marker for this template, described by one of the following values
    * <ul>
    * <li> MARKER_TYPE_NULL: no marker
    * <li> MARKER_TYPE_RECT: a rect marker covering the bounds of a m_rect
    * <li> MARKER_TYPE_OVAL: an oval marker whose bounds are in a m_rect
    * <li> MARKER_TYPE_DIAMOND, MARKER_TYPE_REFERENCELINE, MARKER_TYPE_DATALINE: a polygon marker with vertices held by m_polygon   
    * </ul>
    */
    public int getMarkerType() {
        return m_markerType;
    }
    
        // utility ctor

    public MarkerTemplate(Rectangle rectangle, int markerType, int nLineWidth, Color Linecolor) { this(rectangle,null,markerType,nLineWidth,Linecolor); }

    /**
     * m_nLineStyle and m_nLineWidthVC are left at 0 here.
     */
    public MarkerTemplate(Rectangle rectangle,Polygon polygon, int markerType, int nLineWidth, Color Linecolor) {  
        m_rect = rectangle;
        m_polygon = polygon;
        m_markerType = markerType;
        m_nLineWidth = nLineWidth;
        m_LineColor = Linecolor;
    }

    public MarkerTemplate(Polygon polygon, int markerType, int nLineWidth, Color Linecolor) {        
        m_rect = null;  // not used 
        m_polygon = polygon;
        m_markerType = markerType;
        m_nLineWidth = nLineWidth;
        m_LineColor = Linecolor;
    }

    public int getLineWidth() { return m_nLineWidth; }
    public void setLineStyle(int nLineStyle) { m_nLineStyle = nLineStyle; }   
    public int getLineStyle() { return m_nLineStyle; } 
    public void setLineWidthVC(int nLineWidthVC)   { m_nLineWidthVC = nLineWidthVC; }
    public int getLineWidthVC()   { return m_nLineWidthVC; }
    public Color getLineColor() { return m_LineColor; }
}
