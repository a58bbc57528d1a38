/*
 * Captures in memory what an included JSP or servlet writes, instead of sending it to the client.
 * Character output from getWriter goes to a char buffer and byte output from getOutputStream goes
 * to a byte buffer. Status, error and redirect calls are only recorded and are not passed to the
 * wrapped response. After the include, the caller reads getData, getStatusCode, getErrorMessage
 * and getRedirectUrl, and may call reset to reuse the wrapper.
 */
package oracle.webdb.providerui.service;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.Charset;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * Response wrapper that captures what an included JSP or servlet writes, with its status,
 * error message and redirect, instead of sending them to the client.
 */
public class JSPResponseWrapper extends HttpServletResponseWrapper
{
  private final HttpServletRequest mRequest;
  private CharArrayWriter mBuffer = new CharArrayWriter();
  private PrintWriter mWriter = new PrintWriter(mBuffer);
  private ByteArrayOutputStream mBytes = new ByteArrayOutputStream();
  private int mStatusCode = SC_OK;
  private String mErrorMessage = null;
  private String mRedirectUrl = null;

  public JSPResponseWrapper(HttpServletResponse response, HttpServletRequest request)
  {
    super(response);
    mRequest = request;
  }

  public PrintWriter getWriter()
  {
    return mWriter;
  }

  public ServletOutputStream getOutputStream()
  {
    // Each call builds a new stream, but write reads the mBytes field on every byte, so all
    // streams write into the current byte buffer, including streams fetched before reset.
    return new ServletOutputStream()
    {
      public void write(int b)
      {
        mBytes.write(b);
      }

      public boolean isReady()
      {
        return true;
      }

      public void setWriteListener(WriteListener listener)
      {
      }
    };
  }

  public void setStatus(int sc)
  {
    mStatusCode = sc;
  }

  public void sendError(int sc) throws IOException
  {
    sendError(sc, null);
  }

  public void sendError(int sc, String msg) throws IOException
  {
    mStatusCode = sc;
    mErrorMessage = msg;
  }

  public void sendRedirect(String location) throws IOException
  {
    mStatusCode = SC_MOVED_TEMPORARILY;
    mRedirectUrl = location;
  }

  public void flushBuffer()
  {
    // Flushes the writer into mBuffer only; nothing is committed to the client.
    mWriter.flush();
  }

  public int getStatusCode()
  {
    return mStatusCode;
  }

  public String getErrorMessage()
  {
    return mErrorMessage;
  }

  public String getRedirectUrl()
  {
    return mRedirectUrl;
  }

  /** The text written so far. */
  public String getData()
  {
    // Flushing first moves text still held in the PrintWriter into mBuffer, which toString would
    // otherwise miss.
    mWriter.flush();
    // Writer text always comes before byte text, whatever order they were written in: print "a",
    // write byte 'b', then print "c" gives "acb". The bytes are decoded with the wrapped
    // response's character encoding.
    return mBuffer.toString()
      + new String(mBytes.toByteArray(), Charset.forName(getCharacterEncoding()));
  }

  /** Drops the captured text and status. */
  public void reset()
  {
    // The writer is replaced here, so a writer fetched before reset keeps writing to the dropped
    // buffer; getWriter must be called again.
    mBuffer = new CharArrayWriter();
    mWriter = new PrintWriter(mBuffer);
    mBytes = new ByteArrayOutputStream();
    mStatusCode = SC_OK;
    mErrorMessage = null;
    mRedirectUrl = null;
  }
}
