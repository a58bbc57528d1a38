/*
 * Base for JESI tags without a body, carrying the same cache, expiration, maxRemovalDelay and
 * control attributes and the same makeSurrogateControl logic as JESIBodyTag. Its static helpers
 * read the Surrogate-Capability request header to tell whether the request came through an
 * ESI-capable surrogate, as InvalidationTag checks at start and end, and can put a minimal
 * Surrogate-Control header on the response. makeSurrogateControl calls release before each
 * exception it throws itself for null, empty, unparsable or unknown cache values.
 */
package oracle.jsp.webutil.jesi.tagext;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

/** Base class for JESI tags; detects ESI surrogates and builds the
 *  Surrogate-Control value.
 */
public class JESITag extends TagSupport 
{
    // message files
    static final String MSG_FILE="oracle.jsp.webutil.jesi.tagext.LocalStrings";
    static ResourceBundle   msgs = ResourceBundle.getBundle (MSG_FILE);

    // URL query parameter to hint a request for a fragment
    static final String FRAGMENT_PARAM = "__esi_fragment";
    static final int FRAGMENT_NONE = -1;

    // constants 
    static final String SURROGATE_CAPABILITY = "Surrogate-Capability";
    static final String SURROGATE_CTL_HEADER = "Surrogate-Control";
    static final String SURROGATE_10 = "Surrogate/1.0";
    static final String ESI_10  = "ESI/1.0";
    static final String CONTENT_ESI_10 = "content=\"ESI/1.0\"";
    static final String DEFAULT_EXPIRATION = "86400";
    static final String DEFAULT_DELAY = "0";
    static final String UNSET = "unset";
    static final String CONTROL_TAG = "oracle.jsp.webutil.jesi.tagext.controltag";
    static final String TEMPLATE_TAG= "oracle.jsp.webutil.jesi.tagext.templatetag";
    static final String TEMPLATE_INUSE= "oracle.jsp.webutil.jesi.tagext.template.inuse";

    // fields
    protected String    control = null;
    protected String    cache = null;
    protected String    expiration = UNSET;
    protected String    maxRemovalDelay = UNSET;

    public JESITag ()
    {
    }

    /***** PUBLIC METHODS *****/

    /** cache is "yes", "no" (no-store) or "no-remote" (no-store-remote). */
    public void setCache (String cache)
    {
        this.cache = cache;
    }

    public String getCache ()
    {
        return this.cache;
    }

    public void setExpiration (String expiration)
    {
        this.expiration = expiration;
    }

    public String getExpiration ()
    {
        return this.expiration;
    }

    public void setMaxRemovalDelay (String maxRemovalDelay)
    {
        this.maxRemovalDelay = maxRemovalDelay;
    }

    public String getMaxRemovalDelay ()
    {
        return this.maxRemovalDelay;
    }

    public void setControl ( String control )
    {
        this.control = control;
    }

    public String getControl ( )
    {
        return this.control;
    }


    // package static methods

    static boolean requestFromESI_10 ( HttpServletRequest request)
    {
        // Matching is by substring, so a header containing ESI/1.0 anywhere counts; a missing
        // header gives false.
        String client_id = request.getHeader("Surrogate-Capability");

        if (client_id != null)
            return client_id.indexOf(ESI_10) >= 0;
        else
            return false;
    }

    /**
     * Accepts Surrogate/1.0 as well as ESI/1.0, so it is true for every request requestFromESI_10
     * accepts and more.
     */
    static boolean requestFromSurrogate_10(HttpServletRequest  request)
    {
        String client_id = request.getHeader("Surrogate-Capability");

        if (client_id != null)
            return ((client_id.indexOf(SURROGATE_10)>=0) || (client_id.indexOf(ESI_10)>=0));
        else
            return false;
    }

    static void ensureESIControlHeader(PageContext pageContext)
    {
        // An existing Surrogate-Control header is left untouched; the value is set to
        // content="ESI/1.0" only when none is present.
        if (!((HttpServletResponse) pageContext.getResponse()).containsHeader(
            SURROGATE_CTL_HEADER))
            ((HttpServletResponse) pageContext.getResponse()).setHeader(SURROGATE_CTL_HEADER,
                CONTENT_ESI_10);
    }

    // protected methods

    protected String makeSurrogateControl () throws JspTagException
    {
        // Null or empty expiration or delay is rejected here; values other than UNSET must then
        // parse as non-negative ints.
        if (this.expiration == null || this.expiration.equals (""))    
        {
            release ();
            throw new JspTagException (msgs.getString ("expiration_null_empty"));
        }

        if (this.maxRemovalDelay == null || this.maxRemovalDelay.equals(""))    
        {
            release ();
            throw new JspTagException (msgs.getString ("removalttl_null_empty"));
        }

        // check the validity of the attribute values

        try {
            if (expiration.equals(UNSET) == false)
            {
                Integer expirationInt = new Integer(expiration);
                if (expirationInt.intValue() < 0)
                    throw new JspTagException(msgs.getString("negative_value"));
            }
            if (maxRemovalDelay.equals(UNSET) == false)
            {
                Integer removalInt = new Integer(maxRemovalDelay);
                if (removalInt.intValue() < 0)
                    throw new JspTagException(msgs.getString("negative_value"));
            }
        }
        catch (NumberFormatException exn)
        {
            release ();
            throw new JspTagException (exn.toString ());
        }

        String result = CONTENT_ESI_10;

        // determine the max-age value
        if (expiration.equals(UNSET) == false)
        {
            // Once expiration is given, an unset delay is stored back as "0"; e.g. expiration 300
            // gives max-age=300+0.
            if (maxRemovalDelay.equals(UNSET))
                this.maxRemovalDelay = DEFAULT_DELAY;
            result =  result + 
                ",max-age=" + 
                this.expiration + 
                "+" +
                this.maxRemovalDelay;
        }
        else if (this.maxRemovalDelay.equals(UNSET) == false)
            result =  result + ",max-age=" + DEFAULT_EXPIRATION + "+"
                + this.maxRemovalDelay;


        // determine whether no-cache, no-store or no-store-remote
        if (this.cache != null)
        {
            // "yes" adds max-age=86400+0 only if no max-age is present yet; "no" and "no-remote"
            // add no-store and no-store-remote.
            if (this.cache.equalsIgnoreCase("yes"))
            {
                if (result.indexOf("max-age") == -1)
                result = result + ",max-age=" + DEFAULT_EXPIRATION + "+" +
                         DEFAULT_DELAY;
            }
            else if (this.cache.equalsIgnoreCase("no"))
                result = result + ",no-store";
            else if (this.cache.equalsIgnoreCase("no-remote"))
                result = result + ",no-store-remote";
            else 
            {
               release ();
               throw new JspTagException(msgs.getString("invalid_cache"));
            }
        }

        //put control directives
        if (control != null)
            result = result + "," + this.control;

        // Example: with every attribute unset and cache null the result is just content="ESI/1.0",
        // the same value ensureESIControlHeader writes.
        return result;
    }

    /** Resets the configurable attributes of the JESITag.
     */
    public void release()
    {
        // Puts the four attributes back to their initial values; makeSurrogateControl calls this
        // before throwing.
        this.cache = null;
        this.expiration = UNSET;
        this.maxRemovalDelay = UNSET;
        this.control = null;
    }
}
