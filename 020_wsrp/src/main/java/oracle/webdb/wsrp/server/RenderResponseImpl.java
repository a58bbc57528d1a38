/*
 * Buffers a portlet's render output in memory and records the title, cache settings and whether
 * the markup needs consumer-side URL rewriting. A content type accepted by the request must be set
 * before a writer or output stream can be obtained, and its charset becomes the encoding for
 * character output. The writer and the byte stream share one ByteArrayOutputStream, and getWriter
 * and getPortletOutputStream exclude each other until resetBuffer or reset. After rendering,
 * getResponseAsString decodes the buffer when a character encoding is set and can rewrite form
 * tags to POST, while getResponseAsBytes returns the raw bytes only when no encoding is set.
 */
package oracle.webdb.wsrp.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Locale;

import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;

import oracle.webdb.utils.BufferedInputStreamConverter;
import oracle.webdb.utils.HTTPUtils;
import oracle.webdb.utils.HTTPUtils2;
import oracle.webdb.utils.PatternFinder;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.webdb.utils.SubstitutingReader;

public class RenderResponseImpl extends PortletResponseImpl implements RenderResponse {
    
    private static final int WRITE_BUFFER_SIZE = 1024;
    private static final int MAX_LENGTH = 40000;
    /**
     * Cache headers named by these two keys are kept in fields by addProperty and setProperty and
     * never passed to the superclass.
     */
    private static final String ORACLE_CACHE_VALIDATE_TAG_PROPERTY = "ETag";
    private static final String ORACLE_CACHE_VALID_PROPERTY = "x-oracle-portal-valid";
    
    
    /* for POST-fication of markup when GET is requested.*/
    private static final String METHOD_POST = "method=\"POST\"";
    /**
     * The key is looked up both as a context init parameter and as a portlet init parameter, and
     * either one equal to "true" turns the rewrite on.
     */
    private static final String TRANSFORMGET_FLAG = "oracle.wsrp.server.transformgettopost";
    /**
     * The pattern ends in a space, so it only matches lowercase "<form " followed by a space,
     * which is why getResponseAsString normalises the tag's case first.
     */
    static final PatternFinder FORM_TAG_FINDER = new PatternFinder("<form ");
    static final PatternFinder FORM_TAG_END_FINDER = new PatternFinder(">");
    /**
     * This is the length of "<form ", the point where transformGetToPost inserts the method
     * attribute.
     */
    private static final int FORM_TAG_LENGTH = 6;
    private PortletConfigImpl mPortlet;
    private String              mPreferredTitle;
    /**
     * This is only the initial capacity of the lazily created buffer, because
     * ByteArrayOutputStream grows as needed.
     */
    private int                 mBufferSize = WRITE_BUFFER_SIZE;
    /**
     * One buffer holds both character and byte output. It is created on the first writer or stream
     * request and is cleared in place by resetBuffer rather than replaced.
     */
    private ByteArrayOutputStream mBytes;
    /**
     * Only getWriter and getPortletOutputStream set these flags; the getOrCreate variants leave
     * them alone.
     */
    private boolean             mIsWritingBytes;
    private PrintWriter         mPrintWriter;
    private boolean             mIsWritingChars;
    private String              mContentType;
    private String              mCharacterEncoding;
    /**
     * Null means the value was never set. addProperty only fills it while it is null, and
     * isCacheValid reads null as false.
     */
    private Boolean             mCacheIsValid;
    private Integer             mCacheExpiration;
    private String              mCacheValidateTag;
    /**
     * Set by URL creation, getNamespace and encodeURL, and cleared by resetBuffer together with
     * the discarded markup.
     */
    private boolean             mNeedsUrlRewriting;
    /**
     * Only flushBuffer sets this, and nothing clears it, so after a flush both resetBuffer and
     * reset throw.
     */
    private boolean             mIsCommitted;
    
    public RenderResponseImpl (PortletRequestImpl request) {
        super(request);
        mPortlet = request.getPortletConfig();
        // mPortlet must already be assigned, because reset reads the portlet's default cache
        // expiration from it.
        reset();
    } 

    // interface RenderResponse
    // ---------------------------------------------------------------
    
    public String getContentType () {
        return mContentType;
    }
    
    public PortletURL createRenderURL () {
        mNeedsUrlRewriting = true;
        return new PortletURLImpl (getPortletRequest(), false);
    }
    
    public PortletURL createActionURL () {
        mNeedsUrlRewriting = true;
        return new PortletURLImpl (getPortletRequest(), true);
    }
    
    public String getNamespace () {
        mNeedsUrlRewriting = true;
        // The namespace is a fixed token rather than a per-portlet value, so the flag is raised
        // for the consumer to replace it.
        return "wsrp_rewrite_";
    }
    
    public void setTitle (String title) {
        mPreferredTitle = title;
    }
    
    public void setContentType (String contentType) {
        // Once bytes are in the buffer, the call is silently ignored, so the content type and
        // encoding stay fixed.
        if ((mBytes != null) && (mBytes.size() > 0))
            return;
        //--- Check that contentType is one of those in request.getResponseContentTypes
        String a = contentType;
        // Parameters are stripped only for matching, and the full string is stored. For example,
        // "text/html; charset=UTF-8" is matched as "text/html".
        int i = contentType.indexOf(';');
        if (i != -1)
            a = contentType.substring(0, i);
        a = a.trim();
        for (Enumeration e = getPortletRequest().getResponseContentTypes(); e.hasMoreElements(); ) {
            String b = ((String) e.nextElement()).toLowerCase();
            //--- Match exactly, by full wildcard or by "type/*" wildcard
            if (a.equalsIgnoreCase(b) || b.equals("*") || b.equals("*/*") || 
                ((i = b.indexOf('/')) != -1 && b.length() > i + 1 && b.substring(i).equals("/*") && a.startsWith(b.substring(0, i+1)))) {
                mContentType = contentType;
                // The encoding comes from the stored content type, so it changes with every
                // accepted call.
                mCharacterEncoding = HTTPUtils2.getCharsetFromContentType(mContentType);
                return;
            }
        }
        // Thrown when no allowed type matches, including when the request lists no types at all.
        throw new ContainerIllegalArgumentException ("e12", new Object[] {contentType});
    }
    
    public String getCharacterEncoding () {
        return mCharacterEncoding;
    }
    
    public PrintWriter getWriter () throws IOException {
        // The flag check keeps the writer and the byte stream mutually exclusive until the buffer
        // is reset.
        if (mIsWritingBytes)
            throw new ContainerIllegalStateException 
              ("e36", new Object[] {"getWriter()"});
        PrintWriter writer = getOrCreateWriter();
        mIsWritingChars = true;
        mIsWritingBytes = false;
        return writer;
    }
    
    /**
     * This path skips the exclusivity flags, so callers such as ResponseWrapper have to track
     * writer and stream use themselves.
     */
    public PrintWriter getOrCreateWriter () throws IOException {
        if (mContentType == null)
            throw new ContainerIllegalStateException 
              ("e38", new Object[] {"getOrCreateWriter()"});
        if (mBytes == null) {
            mBytes = new ByteArrayOutputStream (mBufferSize);
        }
        if (mPrintWriter == null) {
            // With autoflush on, println pushes characters into mBytes. Other writes can stay in
            // the encoder until the writer is closed.
            mPrintWriter = new PrintWriter (new OutputStreamWriter (mBytes, mCharacterEncoding), true);
        }
        return mPrintWriter;    
    }
    
    public Locale getLocale () {
        return getPortletRequest().getLocale();
    }
    
    public void setBufferSize (int size) {
        // The size can only change while the buffer is empty.
        if ((mBytes != null) && (mBytes.size() > 0))
            throw new ContainerIllegalStateException 
              ("e36", new Object[] {"setBufferSize()"});
            
        mBufferSize = size;
    }
    
    public int getBufferSize () {
        int aSize = (mBytes == null)?0:mBytes.size();
        // Reports the larger of the configured size and the bytes written so far. For example, a
        // configured size of 1024 with 3000 bytes written gives 3000.
        return Math.max(mBufferSize, aSize);
    }
    
    public void flushBuffer () throws IOException {
        // Nothing is sent here; the call only marks the response committed, and the bytes stay in
        // the buffer.
        mIsCommitted = true;
    }
    
    public void resetBuffer () {
        if (mIsCommitted)
            throw new ContainerIllegalStateException 
              ("e11", new Object[] {"resetBuffer()"});
        
        mNeedsUrlRewriting = false;
        if (mPrintWriter != null) {
            // Closing the writer also closes mBytes, which has no effect on a
            // ByteArrayOutputStream, so the buffer can still be reused. The writer is dropped so
            // the next getOrCreateWriter builds a fresh one.
            mPrintWriter.close();
            mPrintWriter = null;
        }
        if (mBytes != null)
            mBytes.reset();
        mIsWritingBytes = false;
        mIsWritingChars = false;
    }
    
    public boolean isCommitted () {    
        return mIsCommitted;
    }
    
    public void reset () {
        resetBuffer();
        // This restores the portlet's default expiration and discards any value applied through
        // setProperty.
        mCacheExpiration = mPortlet.getCacheExpiration();
        mCacheIsValid = null;
        mCacheValidateTag = null;
        mCharacterEncoding = null;
        // With the content type cleared, writer and stream requests throw until a new type is set.
        mContentType = null;
    }
    
    public OutputStream getPortletOutputStream () throws IOException {
        if (mIsWritingChars)
            throw new ContainerIllegalStateException 
              ("e37", new Object[] {"getPortletOutputStream()"});
        OutputStream out = getOrCreatePortletOutputStream();
        mIsWritingChars = false;
        mIsWritingBytes = true;
        return out;    
     
    }
    
    /**
     * The buffer itself is returned, so writes land directly in the response.
     */
    public OutputStream getOrCreatePortletOutputStream () throws IOException {
        if (mContentType == null)
            throw new ContainerIllegalStateException 
              ("e38", new Object[] {"getOrCreatePortletOutputStream()"});
        if (mBytes == null) {
            mBytes = new ByteArrayOutputStream (mBufferSize);
        }
        return mBytes;
    }
    
    // ---------------------------------------------------------------
    
    public final void addProperty (String key, String value) {
         if (key == null)
            throw new ContainerIllegalArgumentException ("e3", new Object[] {"addProperty"});
         //--- Cache properties are kept here and only set once
         if (key.equals(ORACLE_CACHE_VALID_PROPERTY)) {
            if (mCacheIsValid == null)
                mCacheIsValid = (value.equalsIgnoreCase("true")) ? Boolean.TRUE : Boolean.FALSE;
         } else if (key.equals(ORACLE_CACHE_VALIDATE_TAG_PROPERTY)) {
            if (mCacheValidateTag == null)
                mCacheValidateTag = (value);
         } else {
            super.addProperty (key, value);
         }
    }
    
    public final void setProperty (String key, String value) {
        if (key == null)
            throw new ContainerIllegalArgumentException ("e3", new Object[] {"setProperty"});
         //--- The expiration is only changed if the portlet defines one
         if (key.equals("portlet.expiration-cache")) {
            // The expiration only changes when the portlet config declares one, and a non-numeric
            // value is ignored by the empty catch.
            if (mPortlet.getCacheExpiration() != null) {
                try {
                    mCacheExpiration = new Integer (value);
                } catch (NumberFormatException ex) {
                }
            }
        } else if (key.equals(ORACLE_CACHE_VALID_PROPERTY)) {
            mCacheIsValid = (value.equalsIgnoreCase("true")) ? Boolean.TRUE : Boolean.FALSE;
        } else if (key.equals(ORACLE_CACHE_VALIDATE_TAG_PROPERTY)) {
            mCacheValidateTag = (value);
        } else {
            super.setProperty (key, value);
        }
    }
    
    public String encodeURL (String url) { 
        // Builds a WSRP resource URL token: "wsrp_rewrite?wsrp-urlType=resource&amp;wsrp-url="
        // followed by the target after superclass encoding and HTTPUtils.encodeUTF, then
        // "&amp;wsrp-requiresRewrite=false/wsrp_rewrite".
        mNeedsUrlRewriting = true;
        //--- No session property support in wsrp
        return new SimpleStringBuffer(200)
            .append("wsrp_rewrite?")
            .append("wsrp-urlType=resource")
            
            .append("&amp;")
            .append("wsrp-url")
            .append('=')
            .append(HTTPUtils.encodeUTF(super.encodeURL(url)))
            
            .append("&amp;")
            .append("wsrp-requiresRewrite")
            .append("=false")
            
            .append("/wsrp_rewrite")
            .toString();
    }
    
    public boolean getNeedsUrlRewriting () { 
        return mNeedsUrlRewriting;
    }
    
    // ---------------------------------------------------------------
    
    public String getName () {
        // getClass returns the runtime class, so a subclass reports its own name.
        return (getClass ().getName ());
    }
    
    // non-interface methods
    // ---------------------------------------------------------------
    
    public String getPreferredTitle () {
        return mPreferredTitle;
    }
    /**
    * Returns the markup as a string. If the transform flag is "true" in the
    * context or portlet init parameters, form methods are rewritten to POST.
    */
    public String getResponseAsString () throws IOException {
        String responseString = null;

        // Closing the writer flushes characters still held by the encoder into mBytes; without
        // this, trailing markup could be missing.
        if (mPrintWriter != null) {
            mPrintWriter.close();
        }

        // The buffer is decoded only when an encoding is known. Otherwise the result is null, and
        // getResponseAsBytes serves the bytes instead.
        if (mBytes != null && mCharacterEncoding != null) {
            mBytes.close();
            responseString = new String(mBytes.toByteArray(),mCharacterEncoding);
        }
        if (responseString != null) {
            String propertyValue = mPortlet.getPortletContext().getInitParameter(TRANSFORMGET_FLAG);
            String aPortletPreferredProperty = mPortlet.getInitParameter(TRANSFORMGET_FLAG);

            if ((propertyValue == null) && (aPortletPreferredProperty == null))
                   return responseString;
            // Only the exact, case-sensitive string "true" in either place enables the rewrite.
            if ((propertyValue != null && propertyValue.equals("true")) ||
                            (aPortletPreferredProperty != null && aPortletPreferredProperty.equals("true")))
            {
                // replace <FORM with <form (case insensitive)
                responseString = responseString.replaceAll("<\\s*[F|f][O|o][R|r][M|m]","<form");
                StringReader responseReader = new StringReader(responseString);
                // The markup flows through a SubstitutingReader keyed on FORM_TAG_FINDER, whose
                // overrides below mark where each form tag ends and rewrite it. It is then
                // converted to bytes in mCharacterEncoding through a 1024-sized buffer.
                BufferedInputStreamConverter b = new BufferedInputStreamConverter
                (
                    new SubstitutingReader
                    (
                        responseReader,
                        FORM_TAG_FINDER
                    )
                    {
                        public boolean advanceToSpanEnd(PatternFinder.SearchBuffer sb)
                            throws IOException
                        { 
                            // Skips past "<form " and then looks for the next ">". It returns
                            // false when input runs out or no closing bracket follows.
                            sb.advanceSearch(FORM_TAG_FINDER.getPatternLength());
                            if (!sb.canSearch(1, true)) return false;
                            if (FORM_TAG_END_FINDER.findInBuffer(sb, true) == -1)
                            {
                                return false;
                            }
                            else
                            {
                                // The closing ">" is included in the span, so substitute receives
                                // the whole tag.
                                sb.advanceSearch(FORM_TAG_END_FINDER.getPatternLength ());
                                return true;
                            }
                        }
                      
                        public String substitute(String matched)
                        {
                            return transformGetToPost(matched);
                        }
                   },
                   mCharacterEncoding,
                   1024);

                // The rewritten markup is read back in chunks of up to MAX_LENGTH (40000)
                // characters and collected whole.
                int currentlyread = 0;
                char[] inputbuffer = null;

                try
                {
                    // The bytes are decoded with the same encoding that produced them, so
                    // characters survive the round trip.
                    InputStreamReader isr = new InputStreamReader(b, getCharacterEncoding());
                    inputbuffer = new char[MAX_LENGTH];
                    StringBuffer collected = new StringBuffer();
                    while((currentlyread = isr.read(inputbuffer, 0, MAX_LENGTH)) !=  -1)
                    {
                        collected.append(inputbuffer, 0, currentlyread);
                    } 
                    isr.close();
                    responseString = collected.toString();
                }
                catch (Exception io)
                {
                    // Any failure, including an IOException, surfaces as an Error instead of the
                    // declared IOException.
                    throw new Error(io.toString());
                }
            }
       }
       return responseString;
    }
    // ---------------------------------------------------------------
    final String transformGetToPost(String formHTMLTag)
    {
        // Matches a method attribute with any letter case, optional spaces around "=" and optional
        // double quotes. For example, METHOD = "Get" becomes method="POST".
        String regexget = "[M|m][E|e][T|t][H|h][O|o][D|d]\\s*=\\s*\"?[G|g][E|e][T|t]\"?";
        String regexpost = "[M|m][E|e][T|t][H|h][O|o][D|d]\\s*=\\s*\"?[P|p][O|o][S|s][T|t]\"?";
        String tempString = formHTMLTag.replaceAll(regexget,METHOD_POST);
        // POST is normalised too, so the check below detects forms that were already POST as well
        // as converted ones.
        tempString = tempString.replaceAll(regexpost,METHOD_POST);
        if (tempString.indexOf(METHOD_POST) != -1)
            return tempString;
        else
        {
            StringBuffer sb = new StringBuffer();
            // For a tag with no method attribute, such as <form action="a">, this yields <form
            // method="POST" action="a">.
            sb.append(formHTMLTag.substring(0,FORM_TAG_LENGTH));
            sb.append(" ");
            sb.append(METHOD_POST);
            sb.append(" ");
            sb.append(formHTMLTag.substring(FORM_TAG_LENGTH));
            return sb.toString();
        }
    }
    
    public byte[] getResponseAsBytes () throws IOException {
        // Raw bytes are returned only when no character encoding was set; otherwise null, since
        // getResponseAsString handles that case.
        if ((mBytes != null) && (mCharacterEncoding == null)) {
            mBytes.close();
            return (mBytes.toByteArray ());
        } else {
            return null;
        }
    }
    
    public boolean isCacheValid () {
        return ((mCacheIsValid == null)? false : mCacheIsValid.booleanValue());
    }
    
    public Integer getCacheExpiration () {
        return mCacheExpiration;
    }
    
    public String getCacheValidateTag () {
        return mCacheValidateTag;
    }
    
}
