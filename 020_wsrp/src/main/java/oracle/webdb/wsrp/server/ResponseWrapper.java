/*
 * Adapts a RenderResponseImpl to HttpServletResponse so that servlet code writes into the
 * portlet's in-memory buffer. Output, content type, buffer, commit and reset calls are delegated,
 * and the locale comes from the RequestWrapper. Headers, cookies, status, errors, redirects,
 * content length and setLocale are ignored. The wrapper keeps its own writer and stream flags
 * because it calls the getOrCreate methods, which do not track them.
 */
package oracle.webdb.wsrp.server;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

public class ResponseWrapper
    extends HttpServletResponseWrapper
{
  
  private RenderResponseImpl    mRenderResponse;
  private RequestWrapper        mRequestWrapper;
  //Client-side cheating: make sure to honor the getWriter-getOutputStream mutually exclusive condition
  private boolean               mIsWritingBytes;
  private boolean               mIsWritingChars;
  
  public ResponseWrapper (HttpServletResponse response, RenderResponseImpl renderResponse, RequestWrapper requestWrapper) {
    super(response);
    mRenderResponse = renderResponse;
    mRequestWrapper = requestWrapper;
    mIsWritingBytes = false;
    mIsWritingChars = false;
  }
  
  public String getCharacterEncoding () {
    return mRenderResponse.getCharacterEncoding (); 
  }
  public ServletOutputStream getOutputStream() throws IOException {
        if (mIsWritingChars)
            throw new ContainerIllegalStateException ("e37", new Object[] {"getOutputStream()"});
        // Each call wraps the same shared buffer in a new OutputStreamWrapper, so every stream
        // writes to one place.
        ServletOutputStream out = new OutputStreamWrapper(mRenderResponse.getOrCreatePortletOutputStream());
        mIsWritingBytes = true;
        mIsWritingChars = false;
        return out;
  }      
  public PrintWriter getWriter () throws IOException {
        if (mIsWritingBytes)
            throw new ContainerIllegalStateException ("e36", new Object[] {"getWriter()"});
        // The same PrintWriter instance comes back on every call, and the content type must
        // already be set or the render response throws.
        PrintWriter writer = mRenderResponse.getOrCreateWriter ();
        mIsWritingChars = true;
        mIsWritingBytes = false;
        return writer;    
  }
  
  /**
   * Content length is not tracked; the response is assembled from the buffer instead.
   */
  public void setContentLength (int len) {} 
  public void setContentType (String type) { mRenderResponse.setContentType (type); }
  public void setBufferSize (int size) { mRenderResponse.setBufferSize (size); } 
  public int getBufferSize () {
    return mRenderResponse.getBufferSize ();
  }
  
  public void flushBuffer () throws IOException { mRenderResponse.flushBuffer (); }
  
  public void resetBuffer () {
   mRenderResponse.resetBuffer ();
   // The flags are cleared together with the buffer so the other output mode can be chosen
   // afterwards.
   mIsWritingBytes = false;
   mIsWritingChars = false;
  }
  
  public boolean isCommitted () { return mRenderResponse.isCommitted (); }
  
  public void reset () {
    // This also clears the content type and cache settings held by the render response, not only
    // the buffer.
    mRenderResponse.reset ();
    mIsWritingBytes = false;
    mIsWritingChars = false;
  }
    
  public void setLocale (Locale locale) {}
  
  
  /**
   * The locale comes from the request wrapper, and setLocale above has no effect on it.
   */
  public Locale getLocale () { return mRequestWrapper.getLocale (); }
  public void addCookie (Cookie cookie) { }
  public boolean containsHeader (String name) {        return false;  }
  public String encodeURL (String url) {return mRenderResponse.encodeURL (url); }
  
  public String encodeRedirectURL (String url) {        return null;  }
  public String encodeUrl (String url) {return encodeURL (url); }
  public String encodeRedirectUrl (String url) {        return encodeRedirectURL (url);  }
  public void sendError (int code, String message) throws IOException {            }
  public void sendError (int code) throws IOException {            }
  public void sendRedirect (String location) throws IOException {        }
  public void setDateHeader (String name, long date) {        }
  public void addDateHeader (String name, long date) {        }
  public void setHeader (String name, String value) {        }
  public void addHeader (String name, String value) {        }
  public void setIntHeader (String name, int value) {        }
  public void addIntHeader (String name, int value) {        }
  public void setStatus (int code) {        }
  /**
   * This delegates to the one-argument setStatus, which ignores the code.
   */
  public void setStatus (int code, String message) {        setStatus (code);        }
}
