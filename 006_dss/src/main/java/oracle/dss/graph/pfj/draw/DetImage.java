/*
 * Draws one of two GIF images at a stored device-coordinate rectangle and answers hit tests
 * against that rectangle. paintIt picks the small image when the rectangle is under 16 pixels wide
 * and the large one otherwise. Each image is loaded on first need into a static field of
 * TextStyleObj, and later paints by any instance reuse it. Hit testing converts virtual points to
 * device coordinates through VC, while getShape converts the rectangle the other way.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.VC;

public class DetImage extends DetObj
{
    /**
     * boundsVert goes to the superclass. boundsDC is copied into a new Rectangle for drawing and
     * hit testing, so later changes to the caller's rectangle do not move the image.
     */
    public DetImage(Detectiv Owner, IdentObj id, BlackBoxIF blackBox,
                    Rectangle boundsVert, boolean bHilites,
                    Rectangle boundsDC)
    {
        super(Owner, id, blackBox, boundsVert, bHilites, true, false);
        m_rBounds = new Rectangle(boundsDC.x, boundsDC.y,
                                  boundsDC.width, boundsDC.height);
    }
    //==============================================================================
    //Get-Set
    //==============================================================================
    public Rectangle getBounds() { return m_rBounds; }
    //==============================================================================
    //Operations
    //==============================================================================
    public void hilite(Graphics g, VC vc)
    {
        // The DET system requires us to implement a Hilite method
        // here, but we have no hiliting functionality provided for
        // images.
    }
    //------------------------------------------------------------------------------
    public boolean isPointInObj(int n1, int n2, VC vc)
    {
        // Points arrive in virtual coordinates and are converted to device coordinates, because
        // m_rBounds is kept in device coordinates.
        int nXDC = vc.virtToDestX(n1);
        int nYDC = vc.virtToDestY(n2);

        // Rectangle.contains includes the left and top edges but not the right and bottom ones.
        // For example, with x 10 and width 16, x 25 hits and x 26 misses.
        return m_rBounds.contains(nXDC, nYDC);
    }
    //------------------------------------------------------------------------------
    public  boolean isPointInObj(Point p, VC vc)
    {
        return isPointInObj(p.x, p.y, vc);
    }
    //------------------------------------------------------------------------------
    public void paintIt(Graphics g, VC vc)
    {
        try
        {
            Image image = null;

            // An image is loaded only while its static field is still null, so later paints reuse
            // the loaded image. Class.forName supplies the class that the resource path is
            // resolved against.
            if (m_rBounds.width < 16 && TextStyleObj.SMALL_DRILL_IMAGE == null)
            {
                TextStyleObj
                        .SMALL_DRILL_IMAGE = TextStyleObj
                                .getImageResource(
                                        Class.forName(
                                                        "oracle.dss.graph.pfj.draw.TextStyleObj"),
                                        "images/graph_drill_up.gif");
            }
            else if (m_rBounds.width >= 16
                    && TextStyleObj.LARGE_DRILL_IMAGE == null)
            {
                TextStyleObj
                        .LARGE_DRILL_IMAGE = TextStyleObj
                                .getImageResource(
                                        Class.forName(
                                                        "oracle.dss.graph.pfj.draw.TextStyleObj"),
                                        "images/large_drill_up.gif");
            }

            // The same 16-pixel width threshold chooses which cached image to draw.
            if (m_rBounds.width < 16)
            {
                image = TextStyleObj.SMALL_DRILL_IMAGE;
            }
            else
            {
                image = TextStyleObj.LARGE_DRILL_IMAGE;
            }

            int nWid = image.getWidth(null);

            // The image is drawn at its own size from the rectangle's top-left corner, with no
            // scaling to the rectangle.
            g.drawImage(image, m_rBounds.x, m_rBounds.y, null);
        }
        catch (ClassNotFoundException e)
        {
            // Rethrow the checked exception unchanged.
            throw sneakyThrow(e);
        }
    }
    //------------------------------------------------------------------------------
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        // The cast to T is erased at run time, so the checked exception is thrown without a throws
        // clause. The RuntimeException return type only lets the caller write throw.
        throw (T) t;
    }
    //==============================================================================
    //Member variables
    //==============================================================================
    private Rectangle   m_rBounds;


	//==============================================================================
	//Other methods
	//==============================================================================
	public void setBounds(Rectangle rect) { m_rBounds = rect; }
	//------------------------------------------------------------------------------
	public Polygon getShape(VC vc)
	{
	    // m_rBounds is in device coordinates, so it is mapped back to virtual coordinates before
	    // the polygon is built.
	    Rectangle rRegionVirtual = vc.destToVirt(m_rBounds);
	    return rectToPoly(rRegionVirtual);
	}	
}
