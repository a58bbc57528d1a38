package oracle.portal.wcs.request;

import java.util.Hashtable;

import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.session.SessionContext;

/**
 * Request context of the studio, where a user browses the remote site and picks the section to
 * clip. The page wanted and how it was reached come from the tracking parameters of the rewritten
 * links.
 */
public interface StudioRequestContext extends RequestContext
{
    /**
     * Throws InvalidSessionException once the clipping's session has timed out or been cleaned.
     */
    public SessionContext getSessionContext() throws InvalidSessionException;

    /** The address asked for. */
    public String getUrl();

    /** The HTTP method asked for. */
    public String getMethod();

    /** Id of the page node the request comes from. */
    public String getNodeId();

    /** How the page asked for relates to that node (UrlNodeConstants), -1 for none. */
    public int getNodeRelation();

    /** Id of the section picked. */
    public String getClipId();

    /** Whether the page is asked for in a frame. */
    public boolean isFrame();

    public boolean movesBack();

    public boolean movesForward();

    /** The parameters of the request other than the tracking ones. */
    public Hashtable getInputParams();

    public Hashtable getInputHeaders();

    /** The tracking parameters (named with the _orawcs_ prefix). */
    public Hashtable getTrackingParams();
}
