/*
 * Helpers that read an incoming servlet request and turn it into parameter tables, filtered header
 * tables for outgoing requests, rebuilt URLs, cookies and clipping keys. Parameter work goes
 * through getOrderedParams. It first lists the names carried in the numbered _orawcs_param_
 * markers and then any other names, so every parameter copier, URL builder and debug dump sees the
 * same order. Header copying relies on two static values built once in the class initializer: a
 * fixed Accept value and the set of lowercase header names allowed through. The cookie helpers
 * convert between HTTPClient and servlet cookies, and compare or match them against URLs by name,
 * path, domain and security.
 */
package oracle.portal.wcs.util;

import HTTPClient.Codecs;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.client.TrackingConstants;
import oracle.portal.wcs.common.HttpHeaderConstants;
import oracle.portal.wcs.session.DefaultStudioClippingKey;
import oracle.portal.wcs.session.StudioClippingKey;
import oracle.portal.wcs.util.log.Logger;

/**
 * Utility class for http servlet requests.
 */
public class HttpServletRequestUtil 
    implements HttpHeaderConstants, TrackingConstants
{
    private static final String TRUE = "true";

    /**
     * Fixed Accept value sent in place of the browser's own; set once in the static initializer
     * and only read afterwards.
     */
    private static String ms_szAcceptValue = null;
    /**
     * Lowercase names of the only headers getHttpRequestHeaders passes on; only the keys are
     * checked, and the values merely repeat them.
     */
    private static HashMap ms_hmSupportedHeaders = null;

    /**
     * Runs once at class load, before any method can read the two fields above, so
     * getHttpRequestHeaders never sees them null.
     */
    static
    {
        Vector vctHeaderAcceptVals = new Vector();
        vctHeaderAcceptVals.addElement("image/gif");
        vctHeaderAcceptVals.addElement("image/x-xbitmap");
        vctHeaderAcceptVals.addElement("image/jpeg");
        vctHeaderAcceptVals.addElement("image/pjpeg");
        vctHeaderAcceptVals.addElement("text/html");
        vctHeaderAcceptVals.addElement("application/x-javascript");
        vctHeaderAcceptVals.addElement("*/*");
        ms_szAcceptValue = constructHeaderAcceptVal(vctHeaderAcceptVals);

        // Keys must stay lowercase because lookups use the lowercased header name.
        ms_hmSupportedHeaders = new HashMap();
        ms_hmSupportedHeaders.put("user-agent", "user-agent");
        ms_hmSupportedHeaders.put("accept", "accept");
        ms_hmSupportedHeaders.put("accept-language", "accept-language");
        ms_hmSupportedHeaders.put("accept-encoding", "accept-encoding");
        ms_hmSupportedHeaders.put("accept-charset", "accept-charset");
        ms_hmSupportedHeaders.put("keep-alive", "keep-alive");
        ms_hmSupportedHeaders.put("authorization", "authorization");

    }

    /**
     * A request parameter named by szMethodParam overrides the real HTTP method, e.g. a POST
     * carrying that parameter set to GET reports "GET"; the real method is used only when the
     * parameter is absent.
     */
    public static final String getHttpRequestMethod(HttpServletRequest request,
                                                    String szMethodParam)
    {
        String szMethod = request.getParameter(szMethodParam);
        return (szMethod == null) ?
            request.getMethod() : szMethod;
    }

    /**
     * Retrieve HttpServetRequest ordered request parameters.
     */
    public static Hashtable getRequestParameters(HttpServletRequest request)
    {
        // Names come in getOrderedParams order; a name listed by a marker but absent from the
        // request gets null values and is skipped by addParameterValues. Single-valued parameters
        // are stored as String and repeated ones as String[].
        Hashtable ht = new OrderedHashtable();
        Enumeration enumParams = getOrderedParams(request);
        while (enumParams.hasMoreElements())
        {
            String szParamName = (String) enumParams.nextElement();
            String[] szValues = 
                request.getParameterValues(szParamName);
            addParameterValues(ht, szParamName, szValues);
        }

        return ht;
    }

    /**
     * Copies every header unfiltered under the name as the container reports it; getHeader returns
     * only the first value, so a repeated header keeps one value.
     */
    public static Hashtable getRequestHeaders(HttpServletRequest request)
    {
        Hashtable ht = new Hashtable();
        Enumeration enumHeaders = request.getHeaderNames();

        while (enumHeaders.hasMoreElements())
        {
            String szHeaderName = (String) enumHeaders.nextElement();
            String szValue = request.getHeader(szHeaderName);
            ht.put(szHeaderName, szValue);
        }
        return ht;
    }

    /**
     * Unlike getRequestHeaders, keys here are lowercased, only names in ms_hmSupportedHeaders
     * survive, and three headers are rewritten on the way. Each header is logged before filtering,
     * with credential values masked.
     */
    public static Hashtable getHttpRequestHeaders(HttpServletRequest request)
    {
        Hashtable ht = new Hashtable();
        Enumeration enumHeaders = request.getHeaderNames();

        while (enumHeaders.hasMoreElements())
        {
            String szHeaderName = (String) enumHeaders.nextElement();
            String szValue = request.getHeader(szHeaderName);
            Logger.instance.log("browser header = " + szHeaderName + ":"  +
                                loggableHeaderValue(szHeaderName, szValue));
 
            // The lookup keys are lowercase, so the name is lowercased first; e.g. "User-Agent"
            // becomes "user-agent" and passes, while "Cookie" is dropped.
            if (!disableHeader(szHeaderName.toLowerCase()))
            {
                if (szHeaderName.toLowerCase().equals("accept"))
                {
                    // The browser's Accept value is discarded and the fixed list from the static
                    // initializer is sent instead.
                    ht.put(szHeaderName.toLowerCase(), ms_szAcceptValue);
                    Logger.instance.log("browser header put in InCtx = " +
                                        szHeaderName + ":" + ms_szAcceptValue);
                }
                else if (szHeaderName.toLowerCase().equals("user-agent"))
                {
                    // Stored under two keys with the same trimmed value, e.g. "Mozilla/4.0
                    // RPT-HTTPClient/1" becomes "Mozilla/4.0 " under both.
                    ht.put("user-agent", trimHttpClientVersion(szValue));
                    Logger.instance.log("browser header put in InCtx = user-agent:" + 
                                    trimHttpClientVersion(szValue));
                    ht.put("user-agent-noversion", trimHttpClientVersion(szValue));
                    Logger.instance.log("browser header put in InCtx = user-agent-noversion:" + 
                                    trimHttpClientVersion(szValue));
                }
                else if (szHeaderName.toLowerCase().equals("accept-encoding"))
                {
                    // strip "deflate" from the accepted encodings
                    szValue = removeDeflate(szValue);
                    Logger.instance.log("browse header put in InCtx = accept-encoding:" +
                                        szValue);
                    ht.put("accept-encoding".toLowerCase(), szValue);
                }
                else
                {
                    // The remaining allowed headers (accept-language, accept-charset, keep-alive,
                    // authorization) pass through unchanged; authorization is masked only in the
                    // log, not in the table.
                    ht.put(szHeaderName.toLowerCase(), szValue);
                    Logger.instance.log("browser header put in InCtx = "
                                     + szHeaderName + ":" + loggableHeaderValue(szHeaderName, szValue));
                }
            }
        }
        return ht;
    }

    /**
     * Masks the values of headers carrying credentials so they are not logged.
     */
    private static String loggableHeaderValue(String szHeaderName, String szValue)
    {
        // Matching is case-insensitive; any other header's value is returned as is, including
        // null.
        String szName = szHeaderName.toLowerCase();
        if (szName.equals("authorization") || szName.equals("proxy-authorization")
            || szName.equals("cookie"))
            return "****";
        return szValue;
    }

    /**
     * Removes "deflate" from the encoding 
     * definition supplied by the browser
     */
    private static String removeDeflate(String szAcceptEncoding)
    {
        if (szAcceptEncoding == null)
            return null;
        
        // Each comma-separated entry is trimmed and dropped only if it equals "deflate" ignoring
        // case, so "gzip, Deflate, br" becomes "gzip, br", while "deflate;q=0.5" is kept because
        // it does not match exactly.
        StringTokenizer st = new StringTokenizer(szAcceptEncoding, ",");
        StringBuffer sb = new StringBuffer(szAcceptEncoding.length());
        for (int iCounter=0; st.hasMoreTokens(); )
        {
            String szEncoding = st.nextToken().trim();
            if (!szEncoding.toLowerCase().equals("deflate"))
            {
                // iCounter counts kept entries, so the ", " separator goes only between kept ones
                // and never leads, even when the first entry was the one removed.
                if (iCounter>0)
                    sb.append(',').append(' ');
                sb.append(szEncoding);
                iCounter++;
            }
        }
        
        // If every entry was removed, the result is the empty string.
        return sb.toString();
    } 
    
    /**
     * Returns true for any name not in the allowed set; the name must already be lowercase.
     */
    private static boolean disableHeader(String szHeaderName)
    {
        return !ms_hmSupportedHeaders.containsKey(szHeaderName);
    }

    /**
     * Joins the entries with "," and no trailing separator, e.g. [a, b] gives "a,b"; an empty
     * vector gives "".
     */
    private static String constructHeaderAcceptVal(Vector vctHeaderAcceptVals)
    {
        StringBuffer sb = new StringBuffer();

        Enumeration enumeration = vctHeaderAcceptVals.elements();
        while (enumeration.hasMoreElements())
        {
            String szValue = (String)enumeration.nextElement();
            sb.append(szValue);
            if (enumeration.hasMoreElements())
            {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    /**
     * Dumps one request: encoding, locale, content type, every value of every parameter in
     * getOrderedParams order and every header, all at DEBUG, with the closing marker at INFO.
     * Header values pass through loggableHeaderValue; parameter values are logged as received.
     */
    public static void printRequestParameters(HttpServletRequest request,
                                              String szJsp)
    {
        Logger.instance.log("DEBUG", 
                            "=== Request to " + szJsp + " starts ====");
        Logger.instance.log("DEBUG",
                            "request encoding     = " + 
                            request.getCharacterEncoding());
        Logger.instance.log("DEBUG",
                            "request Locale       = " + 
                            request.getLocale());
        Logger.instance.log("DEBUG",
                            "request Content-Type = " + 
                            request.getContentType());
        Logger.instance.log("DEBUG", "request parameters ... ");

        Enumeration enumParams = getOrderedParams(request);
        while (enumParams.hasMoreElements())
        {
            String szParamName = (String) enumParams.nextElement();
            String[] szValues = 
                        request.getParameterValues(szParamName);
            if (szValues != null)
            {
                for (int i = 0; i < szValues.length; i++)
                {
                    Logger.instance.log("DEBUG", 
                                        "\tname = " + szParamName + 
                                        ", value = " + szValues[i]);
                }
            }
        }

        Logger.instance.log("DEBUG", "request headers ... ");
        Enumeration enumHeaders = request.getHeaderNames();
        while (enumHeaders.hasMoreElements())
        {
            String szHeaderName = (String) enumHeaders.nextElement();
            String szValue = request.getHeader(szHeaderName);
            Logger.instance.log("DEBUG", 
                                "\tname = " + szHeaderName + 
                                ", value = " + loggableHeaderValue(szHeaderName, szValue));
        }

        Logger.instance.log("INFO", 
                            "=== Request to " + szJsp + " ends ====");
    }

    /**
     * Inherit original paramters, except ones start with given 
     * szPrefix.
     */
    public static Hashtable inheritOrignalParams(
        HttpServletRequest request, String szPrefix
    ) {
        // Names starting with szPrefix are left out. Unlike getRequestParameters, values are
        // always stored as the String[] array, even for a single value, and names with no values
        // are skipped.
        Hashtable ht = new OrderedHashtable();
        Enumeration orderedParams = getOrderedParams(request);
        while (orderedParams.hasMoreElements())
        {
           String szName = (String) orderedParams.nextElement();
           if (!szName.startsWith(szPrefix))
           {
               String[] szValues = 
                   request.getParameterValues(szName);
               if (szValues == null)
                   continue;
               ht.put(szName, szValues);
           }
        }
        return ht;
    }

    /**
     * Get original tracking paramters, ones start with given
     * szPrefix.
     */
    public static Hashtable getTrackingParams(HttpServletRequest request,
                                              String szPrefix)
    {
        // The inverse of inheritOrignalParams: only names starting with szPrefix are kept, each
        // with its first value as a String, in a plain Hashtable.
        Hashtable ht = new Hashtable();
        Enumeration orderedParams = getOrderedParams(request);
        while (orderedParams.hasMoreElements())
        {
            String szName = (String) orderedParams.nextElement();
            if (szName.startsWith(szPrefix))
            {
                String szValue = request.getParameter(szName);
                ht.put(szName, szValue);
            }
        }

        return ht;
    }

    /**
     * Inherit original paramters, except ones specified 
     * in the input hashset.
     */
    public static Hashtable inheritParamsExcept(HttpServletRequest request, 
                                                HashSet hsParamsNotToInherit) 
    {
        // bInherit false turns the set into an exclusion list.
        return inheritParams(request, hsParamsNotToInherit, false);
    }

    /**
     * Inherit all paramters.
     */
    public static Hashtable inheritParams(HttpServletRequest request) 
    {
        // A null set makes the three-argument form keep every parameter.
        return inheritParams(request, null);
    }

    /**
     * Inherit only the original paramters specified 
     * in the input hashset, or all of them if it is null.
     */
    public static Hashtable inheritParams(HttpServletRequest request, 
                                          HashSet hsParamsToInherit) 
    {
        // bInherit true turns the set into an inclusion list; null still means all.
        return inheritParams(request, hsParamsToInherit, true);
    }

    /**
     * Shared filter. With hsParams null every name is kept whatever bInherit is; otherwise a name
     * is kept when its membership in hsParams equals bInherit. E.g. with set {a} and request a, b:
     * true keeps a, false keeps b.
     */
    private static Hashtable inheritParams(HttpServletRequest request, 
                                           HashSet hsParams,
                                           boolean bInherit) 
    {
        Hashtable ht = new OrderedHashtable();
        Enumeration enumParams = getOrderedParams(request);
        while (enumParams.hasMoreElements())
        {
            String szParamName = (String) enumParams.nextElement();
            String[] szValues = request.getParameterValues(szParamName);
            if (hsParams == null)
            {
                addParameterValues(ht, szParamName, szValues);
            }
            else if (hsParams.contains(szParamName) && bInherit)
            {
                addParameterValues(ht, szParamName, szValues);
            }
            else if (!hsParams.contains(szParamName) && !bInherit)
            {
                addParameterValues(ht, szParamName, szValues);
            }
        }

        return ht;
    }

    /**
     * Convert cookie to browser compatible.
     * @param cookie Cookie to be converted
     * @return a new Cookie with compatible to Browser
     */
    public static Cookie getBroswserCompatibleCookie(Cookie cookie)
    {
        // Only name, value and secure flag are copied; path, domain and version stay at servlet
        // defaults, and the comment is replaced.
        Cookie c = new Cookie(cookie.getName(), cookie.getValue());
        c.setSecure(cookie.getSecure());
        c.setComment("Rewriting by WCS"); 
        // A negative max age makes it a session cookie that the browser does not store
        // persistently and drops when it exits.
        c.setMaxAge(-1); // discard cookie
        return c;
    }
   
    /**
     * Convert HTTPClient.Cookie to HttpServletResponse Cookie
     * @param cookie HTTPClient.Cookie
     * @return HttpServletResponse.Cookie
     */
    public static Cookie httpClientCookieToServletCookie(HTTPClient.Cookie cookie)
    {
        // Name, value, path, domain and secure flag carry over; expiry is not copied, so the
        // servlet cookie keeps the default negative max age.
        Cookie c = new Cookie(cookie.getName(), cookie.getValue());
        c.setPath(cookie.getPath());
        c.setDomain(cookie.getDomain());
        c.setSecure(cookie.isSecure());
        return c;
    }

    /**
     * Convert a list of HTTPClient.Cookie to a list of HttpServletResponse Cookie
     * @param cookies array of HTTPClient.Cookie
     * @return array of HttpServletResponse.Cookie
     */
    public static Cookie[] httpClientCookiesToServletCookies(HTTPClient.Cookie[] cookies)
    {
        Cookie[] aServletCookies = null;

        // Null and empty input both return null rather than an empty array, so callers must check
        // for null.
        if (cookies != null && cookies.length > 0)
        {
            aServletCookies = new Cookie[cookies.length];
            for (int i=0; i<cookies.length; i++)
            {
                aServletCookies[i] = httpClientCookieToServletCookie(cookies[i]);
            }
        }
        return aServletCookies;
    }

    public static Cookie[] httpClientCookiesToServletCookies(Vector vctCookies)
    {
        Cookie[] aServletCookies = null;
        HTTPClient.Cookie[] cookies = null;

        if (vctCookies != null && vctCookies.size() > 0)
        {
            // copyInto requires every element to be an HTTPClient.Cookie, or it throws
            // ArrayStoreException; a null or empty vector leaves cookies null, giving a null
            // result.
            cookies = new HTTPClient.Cookie[vctCookies.size()];
            vctCookies.copyInto(cookies);
        }
        return httpClientCookiesToServletCookies(cookies);
    }

    /**
     * Check whether two HttpServletResponse.Cookie are the same.
     * Note: defined as to have the same name, path and domain.
     */
    public static boolean isEqual(Cookie c1, Cookie c2)
    {
        // Value and secure flag are ignored. The name, path and domain of c1 must be non-null,
        // because equals is called on them.
        return c1.getName().equals(c2.getName()) &&
               c1.getPath().equals(c2.getPath()) && 
               c1.getDomain().equals(c2.getDomain());
    }

    /**
     * Compare two arrays of HttpServletResponse.Cookie
     * are equal.
     */
    public static boolean isEqual(Cookie[] c1, Cookie[] c2)
    {
        // Order-independent comparison on name, path and domain, like the single-cookie isEqual.
        if (c1 == null && c2 == null)
            // both are null, pass
            return true;
        else if (c1 == null || c2 == null)
            // only one or the other is null, doesn't pass
            return false; 
        else if (c1.length != c2.length)
            // not equal if size not equal
            return false;
        else
        {
            // put c1 to the lookup table
            HashSet cookieSet = new HashSet();
            for (int i=0; i<c1.length; i++) 
            {
                // The key is the three parts run together, e.g. name "id", path "/a", domain
                // "x.com" gives "id/ax.com"; a null path or domain appends "null".
                StringBuffer sbId1 = new StringBuffer(c1[i].getName()).
                            append(c1[i].getPath()).
                            append(c1[i].getDomain());
                cookieSet.add(sbId1.toString());
            }
            // done with c1.
            // now look at c2
            for (int i=0; i<c1.length; i++)
            {
                StringBuffer sbId2 = new StringBuffer(c2[i].getName()).
                            append(c2[i].getPath()).
                            append(c2[i].getDomain());
                if (!cookieSet.contains(sbId2.toString()))
                    return false;
            }
        }

        return true;
    }

    /**
     * Translate the HTTP cookie expiry string into 
     *  how many minute from now till the cookie expires
     * @param szTime - a string in format:
     *      EEE, dd MMM yyyy HH:mm:ss z
     * @return an integer, which is the minute till the cookie expires.
     *      -1 if the input string cannot be parsed or the cookie has
     *      expired already.
     */
    public static int getExpirationInMinutes(String szTime)
    {
        // -1 covers three cases: null input, text that does not parse, and a time at or before
        // now.
        if (szTime == null)
            return -1;
        long lExpires = 0L;
        // Locale.US makes the day and month names parse as English, e.g. "Wed" and "Jun".
        SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        // The ParsePosition form returns null on failure instead of throwing, which leaves
        // lExpires at 0 and so returns -1.
        Date DExpires  = fmt.parse(szTime, new ParsePosition(0));
        if (DExpires != null)
            lExpires = DExpires.getTime() - 
                       Calendar.getInstance().getTime().getTime();
        // Milliseconds are rounded to the nearest minute: 90,000 ms gives 1.5 + 0.5 = 2, while
        // 20,000 ms gives 0.33 + 0.5, truncated to 0, so a cookie expiring within 30 seconds
        // returns 0 rather than -1.
        return lExpires > 0 ? (int)((double)lExpires/(double)60000 + 0.5) : -1;
    }

    /**
     * Get a boolean value from a servlet request object.
     * 
     * <PRE>
     * @param request HttpServletRequest object
     * @param szName the name of parameter
     * @return true if the parameter is "true" (ignoring case). Otherwise, false.
     * </PRE>
     */
    public static boolean getBooleanValue(HttpServletRequest request,
                                          String szName)
    {
        // Only the first value is checked; an absent parameter or any value other than "true"
        // gives false.
        String szValue = request.getParameter(szName);
        if (szValue == null)
            return false;
        else if (szValue.equalsIgnoreCase(TRUE))
            return true;
        else
            return false;
    }

    public static void log(String szLevel, Cookie[] cookies)
    {
        if (cookies != null && cookies.length > 0)
        {
            for (int i=0; i<cookies.length; i++)
            {
            }
        }
    }

    /**
     * Splits a challenge into name=value pairs on commas; null or blank input gives an empty
     * table.
     */
    public static Hashtable parseHttpAuthChallengeResponse(String szChallenge)
    {
        Hashtable ht = new Hashtable();
        if (szChallenge != null && szChallenge.trim().length() > 0)
        {
            StringTokenizer st = new StringTokenizer(szChallenge, ",");
            while (st.hasMoreTokens())
            {
                String szToken = st.nextToken();
                // A token with exactly one double quote starts a quoted value that held a comma,
                // so following tokens are glued back with the comma until a second quote appears
                // or input runs out. E.g. realm="a,b", qop="auth" splits into realm="a and b" and
                // then qop; the first has one quote, so it becomes realm="a,b".
                while (szToken.indexOf('"') >= 0 && szToken.indexOf('"') == szToken.lastIndexOf('"') && st.hasMoreTokens())
                    szToken = szToken + "," + st.nextToken();
                // Tokens without '=' are dropped. The split is at the first '=', so a value may
                // contain more '='; name and value are not trimmed, so the qop name from the
                // example keeps its leading space.
                int iEqual = szToken.indexOf("=");
                if (iEqual < 0)
                    continue;
                String szName = szToken.substring(0, iEqual);
                String szValue = szToken.substring(iEqual+1);
                /* strip the quote from the value */
                if (szValue.length() >= 2 && szValue.startsWith("\"") && szValue.endsWith("\""))
                    szValue = szValue.substring(1, szValue.length()-1);
                ht.put(szName, szValue);
            }
        }
        return ht;
    }

    public static void addParameterValues(Hashtable htParams,
                                          String szName, 
                                          String[] szValues)
    {
        // Null values leave the table untouched, which also keeps Hashtable from getting a null
        // value. A single value is stored as a String and two or more as String[], so readers must
        // check the type; an empty array is stored as String[].
        if (szValues == null)
            return;

        if (szValues.length == 1)
        {
            htParams.put(szName, szValues[0]);
        }
        else
        {
            htParams.put(szName, szValues);
        }
    }

    public static String getSimilarUrl(HttpServletRequest request, String szTargetJsp)
    {
        // Rebuilds a URL to szTargetJsp with the request's parameters in getOrderedParams order,
        // first value only. Values are encoded by Codecs but names are not, and each pair is
        // followed by '&', e.g. a=1 and b=2 give "t.jsp?a=1&b=2&". With no parameters the target
        // is returned unchanged.
        StringBuffer sb = new StringBuffer(szTargetJsp);
        Enumeration enumParamNames = getOrderedParams(request);       
        if (enumParamNames.hasMoreElements())       
            sb.append('?');
        while (enumParamNames.hasMoreElements())
        {
            String szPName = (String) enumParamNames.nextElement();
            String szPValue = request.getParameter(szPName);
            sb.append(szPName).append('=').append(Codecs.URLEncode(szPValue)).append('&');
        }

        return sb.toString();
    }

    public static String appendParam(String szUrl, String szName, String szValue) {
        
        // A '?' at index 0 is not counted, so only a '?' after at least one character switches to
        // '&'. E.g. "a.jsp" plus x=1 gives "a.jsp?x=1", and "a.jsp?y=2" gives "a.jsp?y=2&x=1".
        // Only the value is encoded.
        if (szUrl.indexOf("?")>0) {
            szUrl = new StringBuffer().append(szUrl).append("&").append(szName).append("=").
                                      append(Codecs.URLEncode(szValue)).toString();
        } else {
            szUrl = new StringBuffer().append(szUrl).append("?").append(szName).append("=").
                                      append(Codecs.URLEncode(szValue)).toString();
        }
        
        return szUrl;
    }
    
    public static String getSimilarUrlExcept(HttpServletRequest request, 
                                             String szTargetJsp,
                                             List listExceptParams)
    {
        StringBuffer sb = new StringBuffer(szTargetJsp);
        Enumeration enumParamNames = getOrderedParams(request);        
        // The '?' is added before any name is checked against the list, so if every parameter is
        // excluded the result is the target followed by '?'. listExceptParams must be non-null.
        if (enumParamNames.hasMoreElements())
            sb.append('?');
        while (enumParamNames.hasMoreElements())
        {
            String szPName = (String) enumParamNames.nextElement();
            if (listExceptParams.contains(szPName))
                continue;
            String szPValue = request.getParameter(szPName);
            sb.append(szPName).append('=').append(Codecs.URLEncode(szPValue)).append('&');
        }

        return sb.toString();
    } 

    /**
     * Cuts the agent at the first "RPT-HTTPClient", keeping any space before it; agents without
     * that text are returned whole. The agent must be non-null.
     */
    private static String trimHttpClientVersion(String szUserAgent)
    {
        int index = szUserAgent.indexOf("RPT-HTTPClient");
        if (index < 0)
            return szUserAgent;
        else
            return szUserAgent.substring(0, index);
    }

    /**
     * Adapts a servlet request to ParamHolder, so requests and other sources share
     * getOrderedParams.
     */
    private static class HttpServletRequestParamHolder implements ParamHolder {

        private HttpServletRequest m_req;
        
        private HttpServletRequestParamHolder(HttpServletRequest req) {
            m_req = req;
        }
        
        public Enumeration getParameterNames() {
            return m_req.getParameterNames();
        }
        
        public String getParameter(String paramName) {
            return m_req.getParameter(paramName);
        }
        
        
    }
    
    /**
     * The minimum getOrderedParams needs: the names of all parameters and the first value of one,
     * so the ordering can run over sources other than a servlet request.
     */
    public static interface ParamHolder {
        
        Enumeration getParameterNames();
        String getParameter(String paramName);
        
    }
    
    public static final Enumeration getOrderedParams(ParamHolder paramHolder)
    {
        // Builds the list in two passes: first the names given as values of _orawcs_param_0,
        // _orawcs_param_1 and so on, then every other name. E.g. markers 0=b and 1=a on a request
        // with a, b and c yield b, a, c.
        Vector vct = new Vector();        
        String prefix = "_orawcs_param_";
        int iIndex=0;
        String paramName = null;
        // Reading stops at the first missing index, so markers 0 and 2 without 1 list only the
        // name from marker 0; a name repeated across markers is kept once, at its first position.
        do {
            paramName = paramHolder.getParameter(new StringBuffer().append("_orawcs_param_").append(iIndex++).toString());
            if (paramName!=null && !vct.contains(paramName)) {
                Logger.instance.log(new StringBuffer().append("Adding ").append(paramName).append(" to list of parameters").toString());
                vct.add(paramName);
            }
        }
        while (paramName!=null);

        String szParamName = null;
        Enumeration enumParamNames = paramHolder.getParameterNames();
        while (enumParamNames.hasMoreElements())
        {
            szParamName = (String) enumParamNames.nextElement();
            // Names not given by a marker are appended in the container's enumeration order, which
            // the servlet API does not fix, and are logged as unordered; names with the marker
            // prefix are skipped here.
            if (szParamName != null && 
                !szParamName.startsWith("_orawcs_param_")) {
                if (!vct.contains(szParamName)) {
                    Logger.instance.log(new StringBuffer().append("Warning: HTML input ").append(szParamName).append(" w/o order").toString());
                    vct.add(szParamName);
                }
                    
            }
        }

        // A name listed by a marker need not be an actual parameter, so callers may get null
        // values for it.
        return vct.elements();
    }

    private static Enumeration getOrderedParams(HttpServletRequest request)
    {
        return getOrderedParams(new HttpServletRequestParamHolder(request));
    }
    
    /**
     * Returns the application's base url from the given request. 
     * This url is the url consisting of the HTTP Scheme, Servername, 
     * Port, and the context path of the application.
     * 
     * @param request The request that is to be used to retrieve the path from
     * 
     * @return The application's base url 
     */
    public static final String getApplicationBaseUrl(HttpServletRequest request)
    {
        return new StringBuffer(60).append(request.getScheme()).
                                    append("://").
                                    append(request.getServerName()).
                                    append(':').
                                    append(request.getServerPort()).
                                    append(request.getContextPath()).
                                    append('/').
                                    toString();
    }

    /**
     * Returns the module's base url from the given request. This url is
     * the url consisting of the application's base url, and the servlet's
     * root path seperated using '/' from the former. 
     * 
     * @param request The request that is to be used to retrieve the path from. 
     * 
     * @return The module's base url.
     */
    public static final String getContextBaseUrl(HttpServletRequest request)
    {
        String szServletPathRoot = request.getServletPath(); 
        // Keeps the servlet path up to but not including its last '/', e.g. "/wcs/main" becomes
        // "/wcs" and "/main" becomes "". The servlet path must contain a '/', or substring gets -1
        // and throws.
        szServletPathRoot = szServletPathRoot.substring(0,szServletPathRoot.lastIndexOf("/"));
        return new StringBuffer(60).append(request.getScheme()).
                                    append("://").
                                    append(request.getServerName()).
                                    append(':').
                                    append(request.getServerPort()).
                                    append(request.getContextPath()).
                                    append(szServletPathRoot).
                                    append('/').
                                    toString();
    }
    
    /**
     * Turns a relative url into an absolute url relative to the
     * directory of the request's url.
     * 
     * @param request The HttpServletRequest, used to generate the 
     *                base path.
     * @param szRelUrl A relative url.
     * 
     * @return The absolute URL.
     */
    public static final String relToAbs(HttpServletRequest request, String szRelUrl) 
    {
        String szUrl = request.getRequestURL().toString();
        szUrl = szUrl.substring(0, szUrl.lastIndexOf("/")+1);
        
        if(szRelUrl.startsWith("/"))
                szRelUrl = szRelUrl.substring(1);
        
        return new StringBuffer().append(szUrl).append(szRelUrl).toString();
    }
    
    public static final ClippingKey createClippingKey(HttpServletRequest req) {
        
        String szProviderId     = req.getParameter("_orawcs_providerId");
        String szPortletId      = req.getParameter("_orawcs_portletId");
        String szPortletInstId  = req.getParameter("_orawcs_portletInstanceId");
            
        String szPortalUserId   = req.getParameter("_orawcs_userId");
        
        Logger.instance.log("Provider Id = " + szProviderId);
        Logger.instance.log("Portlet Id  = " + szPortletId);
        Logger.instance.log("Portlet Instance Id = " + szPortletInstId);
        Logger.instance.log("Portal User Id = " + szPortalUserId);
		
		boolean bError = false; 
	
		// Each identifier must be non-null and not blank after trimming, but the key gets the
		// untrimmed values. The first missing one ends the checks, and the method throws
		// IllegalArgumentException without saying which one.
		if(szProviderId == null || szProviderId.trim().length() == 0) {
			bError = true;
		}
		else if(szPortletId == null || szPortletId.trim().length() == 0) {
			bError = true;
		}
		else if(szPortletInstId == null || szPortletInstId.trim().length() == 0) {
			bError = true;
		}
		else if(szPortalUserId == null || szPortalUserId.trim().length() == 0) {
			bError = true;
		}
		
		if(bError) {
			throw new java.lang.IllegalArgumentException("Clipping Key contains undefined value");
		}
		else {
			return new DefaultClippingKey(szProviderId, szPortletId, szPortletInstId, szPortalUserId);
		}
    }
    
    public static final StudioClippingKey createStudioClippingKey(HttpServletRequest req) {
        
        // The clipping key is built first, so a request with missing identifiers throws before
        // getSession(true) can create a session; with valid identifiers, a session is created if
        // none exists and its id joins the key.
        return new DefaultStudioClippingKey(createClippingKey(req),req.getSession(true).getId());
        
    }
    
    /**
     * Checks that the url is in the cookie's domain and path, and that
     * a secure cookie is only sent over a secure protocol.
     * @return true if the url matches the cookie.
     */
    public static final boolean matchCookieDomain(Cookie cookie, String szUrl) {
        
        String szDomain = cookie.getDomain();
        String szCookiePath = cookie.getPath();
        String szHostname = UrlUtil.getHostname(szUrl);
        String szProtocol = UrlUtil.getProtocol(szUrl);
        String szUrlPath = UrlUtil.getPathname(szUrl);
        
        Logger.instance.log("matchCookieDomain:");
        Logger.instance.log("cookie = " + cookie);
        Logger.instance.log("\tdomain = " + szDomain);
        Logger.instance.log("\tpath   = " + szCookiePath);
        Logger.instance.log("\tsecure = " + cookie.getSecure());
        Logger.instance.log("url = " + szUrl);
        Logger.instance.log("\tprotocol = " + szProtocol);
        Logger.instance.log("\thostname = " + szHostname);
        Logger.instance.log("\tpath     = " + szUrlPath);
        
        // Without a domain a cookie never matches; a null path is treated as "", which every URL
        // path starts with.
        if (szDomain == null || szDomain.length() == 0)
            return false;
        if (szCookiePath == null)
            szCookiePath = "";
        
        return ( ( (szDomain.charAt(0)=='.' && szHostname.endsWith(szDomain)) || (szDomain.charAt(0)!='.' && szHostname.equals(szDomain))  ) && 
        	     ( szUrlPath.startsWith(szCookiePath)                  ) &&
                 ( (!cookie.getSecure()) || (szProtocol.equals("https") || szProtocol.equals("shttp")) 
                 )
               );
    }
    
    public static final boolean matchCookieDomain(Cookie[] cookies, String szUrl) {
        
        // Returns true as soon as any cookie matches; a null or empty array gives false.
        if(cookies == null)
            return false;
            
        int iLen = cookies.length;
        
        for(int i=0; i < iLen; i++) {
        	
        	if(matchCookieDomain(cookies[i],szUrl)) {
        		return true;
        	}
        }
        return false;
    }

}
