/*
 * Buffers text written through this context in memory and hands it to a wrapped OutputContext only
 * on commit, which also keeps a running copy of every committed chunk; clear drops the pending
 * text and clears the wrapped context. Content type calls go straight to the wrapped context.
 */
package oracle.portal.wcs.transport;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

import oracle.portal.wcs.util.log.Logger;

public class BufferedOutputContext 
 implements OutputContext 
{
  /**
   * Holds only the text written since the last successful commit or clear; getWriter hands out
   * this instance, so callers must fetch it again after either call.
   */
  private StringWriter m_wSzWriter = null;
  private OutputContext m_outCtx;
  /**
   * Stays null until the first commit, so getOutput returns null before then.
   */
  private StringBuffer m_sbBuf = null;

  private BufferedOutputContext()
  {
  }
  
  public BufferedOutputContext( OutputContext outCtx ) 
  {
    m_outCtx = outCtx;
    
    m_wSzWriter = new StringWriter();
  }
  
  public OutputContext getOutputContext()
  {
    return m_outCtx;
  }

  public Writer getWriter() 
  {
    return m_wSzWriter;
  }


  public void setContentType( String szContentType )
  {
     this.m_outCtx.setContentType( szContentType );
  }
  
  public String getContentType()
  {
    return this.m_outCtx.getContentType();
  }

  public void commit() 
  {
    String szOutput = m_wSzWriter.toString();
    // The chunk is added to the running copy before the write is tried, so it is kept even if the
    // write fails.
    if( m_sbBuf == null )
      m_sbBuf = new StringBuffer( szOutput );
    else
      m_sbBuf.append( szOutput );
    
    try
    {
      Writer out = m_outCtx.getWriter();
      Logger.instance.log( "BufferedOutputContext.commit, content = " + szOutput );
      out.write( szOutput );
      // Reached only after a successful write; on IOException the pending writer is kept, so its
      // text is written again by the next commit.
      m_wSzWriter = new StringWriter();
      m_outCtx.commit();
    }
    catch (IOException e)
    {
      Logger.instance.log(e);
    }
  }

  public StringBuffer getOutput() 
  {
    return m_sbBuf;
  }

  public void clear() 
  {
    Logger.instance.log( "BufferedOutputContext.clear, content = " + m_wSzWriter.toString() );
    this.getOutputContext().clear();
    m_wSzWriter = new StringWriter();
  }
}
