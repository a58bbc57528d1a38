package oracle.portal.wcs.engine;

/**
 * Render mode bits, and the values of the request's REQUEST_INSIDE_CLIP attribute.
 */
public interface RenderConstants
{
    /** Studio: browsing the remote site. */
    public static final int RENDER_MODE_BROWSE = 0x01;
    /** Studio: showing the sections of a page to choose from. */
    public static final int RENDER_MODE_SECTION = 0x02;
    /** Studio: showing the chosen section. */
    public static final int RENDER_MODE_CLIP = 0x04;
    /** Scraping values out of the clipped section. */
    public static final int RENDER_MODE_SCRAPE = 0x08;
    /** Showing a clipping, links going to the remote site. */
    public static final int RENDER_MODE_SHOW = 0x10;
    /** Showing a clipping, links coming back inline through the engine. */
    public static final int RENDER_MODE_SHOW_INLINE = 0x20;
    /** Showing a clipping, links going through the login server. */
    public static final int RENDER_MODE_SHOW_SSO = 0x40;
    /** Finding the charset of the content; nothing is wrapped around the output. */
    public static final int RENDER_MODE_CHARSET = 0x100;
    /** Finding a clipped section that has moved. */
    public static final int RENDER_MODE_FUZZY = 0x200;

    /** Values of REQUEST_INSIDE_CLIP, compared by reference: before, inside and after the clip. */
    public static final Integer RENDER_BEFORE_CLIP = new Integer(0);
    /**
     * Made with new Integer, not valueOf, because values are compared by reference. An equal
     * Integer from anywhere else never matches.
     */
    public static final Integer RENDER_INSIDE_CLIP = new Integer(1);
    /**
     * A distinct object from any cached Integer of 2.
     */
    public static final Integer RENDER_AFTER_CLIP = new Integer(2);
}
