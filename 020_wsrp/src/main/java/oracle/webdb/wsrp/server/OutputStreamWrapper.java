/*
 * Adapts a plain OutputStream to the ServletOutputStream type by passing writes and flushes
 * straight through; it reports itself ready at every call and keeps no write listener, and close
 * is not forwarded, so the wrapped stream stays open.
 */
package oracle.webdb.wsrp.server;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

/**
 * A servlet output stream writing into a portlet's markup buffer.
 */
public class OutputStreamWrapper extends ServletOutputStream
{
  private OutputStream mOut;

  public OutputStreamWrapper(OutputStream out)
  {
    mOut = out;
  }

  public void write(int b) throws IOException { mOut.write(b); }

  public void write(byte[] b, int off, int len) throws IOException { mOut.write(b, off, len); }

  public void flush() throws IOException { mOut.flush(); }

  public boolean isReady() { return true; }

  public void setWriteListener(WriteListener listener) {}
}
