/*
 * Shared base for JESI tags that have a body: it holds the cache, expiration, maxRemovalDelay and
 * control attributes, turns them into a Surrogate-Control value in makeSurrogateControl, and
 * rebuilds URLs in copyParams. Setters store values as given; all checking happens when
 * makeSurrogateControl runs, and that call may also rewrite maxRemovalDelay. release must
 * therefore run between uses of one instance to restore the defaults. copyParams is static and
 * uses no instance state; it merges a URL's own query string, extra name-value pairs and the
 * current request's parameters into one query string.
 */
package oracle.jsp.webutil.jesi.tagext;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.jsp.webutil.jesi.URLEncoder;

/** Base class for JESI body tags; builds the Surrogate-Control value
 *  and copies request parameters.
 */
public class JESIBodyTag extends BodyTagSupport 
{
    // message files
    protected static final String MSG_FILE="oracle.jsp.webutil.jesi.tagext.LocalStrings";
    /**
     * Loaded once per class from LocalStrings; getString throws MissingResourceException for a key
     * the bundle lacks.
     */
    protected static ResourceBundle   msgs = ResourceBundle.getBundle (MSG_FILE);

    // URL query parameter to hint a request for a fragment
    protected static final String FRAGMENT_PARAM = "__esi_fragment";
    protected static final int FRAGMENT_NONE = -1;

    // constants 
    protected static final String SURROGATE_CAPABILITY = "Surrogate-Capability";
    protected static final String SURROGATE_CTL_HEADER = "Surrogate-Control";
    protected static final String SURROGATE_10 = "Surrogate/1.0";
    protected static final String ESI_10  = "ESI/1.0";
    protected static final String CONTENT_ESI_10 = "content=\"ESI/1.0\"";
    /**
     * Written as the max-age value when expiration is unset but a max-age is still needed; 86400
     * seconds is one day.
     */
    protected static final String DEFAULT_EXPIRATION = "86400";
    protected static final String DEFAULT_DELAY = "0";
    /**
     * Marks expiration or maxRemovalDelay as not given; it is compared with equals, so an
     * attribute literally set to "unset" is treated the same as never set.
     */
    protected static final String UNSET = "unset";
    protected static final String CONTROL_TAG = "oracle.jsp.webutil.jesi.tagext.controltag";
    protected static final String TEMPLATE_TAG= "oracle.jsp.webutil.jesi.tagext.templatetag";
    protected static final String TEMPLATE_INUSE= "oracle.jsp.webutil.jesi.tagext.template.inuse";

    /**
     * Names that copyParams leaves out when copying request parameters; membership is tested by
     * get returning non-null, so each entry needs some non-null value.
     */
    static  HashMap RESERVED_PARAM_NAMES = new HashMap ();
    static 
    {
        RESERVED_PARAM_NAMES.put (FRAGMENT_PARAM, "");
    }

    // fields
    protected String    control = null;
    protected String    cache = null;
    /**
     * Both start as UNSET rather than null because makeSurrogateControl rejects null and empty
     * values.
     */
    protected String    expiration = UNSET;
    protected String    maxRemovalDelay = UNSET;

    public JESIBodyTag ()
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


    // protected methods

    protected String makeSurrogateControl () throws JspTagException
    {
        // Null or empty values are rejected before any parsing; an attribute never set still holds
        // UNSET and passes.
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
            // Any value other than UNSET must parse as an int and be non-negative; for example
            // "abc" raises NumberFormatException, which is turned into a JspTagException carrying
            // its text after release.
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

        // Every result starts with this directive, and further directives are appended separated
        // by commas.
        String result = CONTENT_ESI_10;

        // determine the max-age value
        if (expiration.equals(UNSET) == false)
        {
            // The default delay is written back into the field, so a later getMaxRemovalDelay
            // returns "0" until release.
            if (maxRemovalDelay.equals(UNSET))
                this.maxRemovalDelay = DEFAULT_DELAY;
            // Example: expiration 600 with no delay adds ,max-age=600+0; with expiration unset and
            // delay 30, the branch below adds ,max-age=86400+30 instead.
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
            // Matching ignores case; "yes" adds the default max-age=86400+0 only when neither
            // attribute already produced a max-age.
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
               // Any other non-null cache value, including the empty string, is an error.
               release ();
               throw new JspTagException(msgs.getString("invalid_cache"));
            }
        }

        //put control directives
        if (control != null)
            result = result + "," + this.control;

        // Example: cache "no", control "a=b" and both time attributes unset give
        // content="ESI/1.0",no-store,a=b.
        return result;
    }

    /**
     * Returns url with a merged query string: first the pairs from url's own query, then
     * extraCopy, then the request parameters when copyRequestParam is true, each name and value
     * passed through URLEncoder.encode. If nothing is collected, url comes back unchanged.
     * Example: "/p.jsp?x=1" plus request parameter y=2 gives "/p.jsp?x=1&y=2".
     */
    static String copyParams (HttpServletRequest req, 
                              HttpServletResponse res,
                              String url,
                              boolean copyRequestParam,
                              Vector extraCopy) 
    {
        // split the url into the beginning part and the query string

        int idx = url.lastIndexOf("?");

        String prefix;

        // Only the last '?' splits the URL, so any earlier '?' stays in prefix.
        if (idx < 0)
            prefix = url;
        else
            prefix = url.substring(0, idx);

        StringBuffer sb = new StringBuffer ();

        String querystring = null;
        // A trailing '?' with nothing after it leaves querystring null.
        if (idx >= 0 && url.length() > idx + 1)
            querystring = url.substring(idx +1);
            
        //copy over the param-value pairs from query string
        if (querystring != null)
        {
            // The space delimiter only applies at the start; each nextToken call below switches
            // delimiters, and returnDelims makes '=' and '&' come back as tokens of their own.
            StringTokenizer qstk = new StringTokenizer (querystring, " ", true);
            String name;
            String value;
            while (qstk.hasMoreTokens())
              {
                name = null;
                value = null;

                // name is preceded by '&', followed by '='
                // value is preceded by '=', followed by '&' or ' '
                try 
                {
                    // Trace for "a=1&b=2": the tokens are a, =, 1, &, then b, =, 2, and the final
                    // nextToken throws; the catch absorbs it with name b and value 2 already set.
                    // For "a=&b" the token after '=' is the '&' itself, so value becomes empty and
                    // the '&' is not consumed a second time.
                    name = qstk.nextToken("=");
                    qstk.nextToken();   // this eats up the '='
                    value = qstk.nextToken("&");
                    if ("&".equals(value))
                        value = "";
                    else
                        qstk.nextToken();
                }
                catch (NoSuchElementException exn)
                {
                    // end of the query string reached
                }

                // A name without '=' (such as the trailing b in "a=&b") keeps value null and is
                // written as b= with an empty value.
                if (name != null)
                   sb.append("&").append(URLEncoder.encode(name, req, res)).
                      append("=").
                      append(value!=null?URLEncoder.encode(value, req, res):"");
              }
        }

        //copy over the extra name-value pairs
        if (extraCopy != null)
        {
            // Each element is cast to String[], so any other element type fails with
            // ClassCastException.
            for (int i=0; i<extraCopy.size(); i++)
            {
                // each element is a {name, value} pair
                String[] pair = (String[])extraCopy.elementAt(i);
                sb.append("&").append(URLEncoder.encode(pair[0], req, res));
                sb.append("=").append(URLEncoder.encode(pair[1], req, res));
            }
        }

        // copy over request params
        if (copyRequestParam)
        {
            for (Enumeration names = req.getParameterNames();
                 names.hasMoreElements ();) 
            {
                String name = (String)names.nextElement();
                // Reserved names such as the fragment hint are dropped; a repeated parameter is
                // copied once per value, one pair each.
                if (RESERVED_PARAM_NAMES.get (name) == null) 
                {
                    String[] values = req.getParameterValues(name);
                    for (int i=0; i< values.length; i++)
                        sb.append("&").
                            append(URLEncoder.encode(name,req,res)).
                            append("=").
                            append(values[i]!=null?URLEncoder.encode(values[i], req, res):"");
                }
            }
        }

        String result;

        // substring(1) drops the leading '&' that starts every appended pair.
        if (sb.length() > 0)
            result = sb.substring(1);
        else
            result = null;

        if (result != null)
        {
            return prefix + "?" + result;
        }
        else
            return url;
    }

    /** Frees the resources used by the JESIBodyTag
     */
    public void release()
    {
        // Restores the same defaults as the field initializers, so a reused instance carries no
        // cache, expiration, delay or control into its next use.
        this.cache = null;
        this.expiration = UNSET;
        this.maxRemovalDelay = UNSET;
        this.control = null;
    }

}
