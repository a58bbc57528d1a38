package oracle.portal.wcs.transport;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import oracle.portal.wcs.util.log.Logger;

/**
 * We extend InputStreamReader just to implement the methods. We do not really
 * care the encoding name provided by the InputStreamReader. This is the most
 * reasonable way we can think of cause there are just too many final method
 * in InputStreamReader. Eg, getEncoding() etc.
 *
 */
public class EncodingNotSetInputStreamReader extends InputStreamReader
{
   	/**
   	 * Buffered wrapper over the source; all reads go through it, not through the superclass
   	 * reader.
   	 */
   	protected BufferedInputStream m_is;
   	protected BufferedReader m_isr;
   	protected String m_szEnc;
   	/**
   	 * Decoded text of the bytes read before the encoding was set; m_iCounter is the index of the
   	 * next char to hand out.
   	 */
   	protected String m_szBuf;
   	/**
   	 * Raw bytes read before the encoding was set; m_iBufSize counts the bytes in use and
   	 * m_iBufLength is the array capacity.
   	 */
   	protected byte[] m_baBuf;
   	protected int m_iCounter;
   	protected int m_iBufSize;
  	protected int m_iBufLength;
    public EncodingNotSetInputStreamReader( InputStream is )
    {
        super( is );
        m_is = new BufferedInputStream( is, 4096 );
        m_szBuf = null;
        m_baBuf = null;
        m_iBufLength = 0;
        m_iBufSize = 0;
    }

    public String getEncoding()
    {
        return m_szEnc;
    }

    public void setEncoding( String szEncoding )
        throws TransportException
    {
    	Logger.instance.log("EncodingNotSetInputStreamReader setEncoding <" + szEncoding + ">");
    	try
    	{
    		// A null encoding is rejected with the same code as an unsupported one.
    		if( szEncoding == null ){
    	        throw new TransportException( "WCS-501", szEncoding );    		
    		}
    		if( this.getEncoding() != null ){
    			throw new TransportException("WCS-506");
    		}
    		
        	// Decoding happens only once, and only if some bytes were read before the encoding was
        	// set.
        	if( ( m_szBuf == null ) && (m_baBuf != null) )
        	{
        		m_iCounter = 0;
        		m_szBuf = new String(m_baBuf, 0, m_iBufSize, szEncoding);
        		Logger.instance.log("buffered cached = \n" + m_szBuf + "\nlength = " + m_szBuf.length());
        		// If the cached bytes decode to nothing, for instance when they end partway
        		// through a character, one more byte is read through the overridable read and the
        		// whole buffer is decoded again, until text appears or the stream ends.
        		while( m_szBuf.length() == 0 )
        		{
        			//call overrided method cause there might be some sub-class handle this.
        			try
        			{
        				if( read() == -1 ) break;
        			}
        			catch( IOException ioe )
        			{
        				throw new TransportException("WCS-600");
        			}
        			m_szBuf = new String(m_baBuf, 0, m_iBufSize, szEncoding);
        			Logger.instance.log("buffered cached = \n" + m_szBuf + "\nlength = " + m_szBuf.length());
        		}
        	} 
    		m_isr = new BufferedReader( new InputStreamReader( m_is, szEncoding ), 4096 );
    	}
    	catch ( java.io.UnsupportedEncodingException e ){
    	    throw new TransportException( "WCS-501", e, szEncoding );
        }
        // Set only after every step has succeeded, so a call that throws leaves the encoding
        // unset.
        m_szEnc = szEncoding;
    }

    public void close() throws IOException
    {
        if( m_szEnc != null )
        {
        	m_baBuf = null;
        	m_szBuf = null;
            m_is.close();
            if( m_isr != null){
                m_isr.close();
            }
        }
    }

    public boolean ready() throws IOException
    {
       // Returns true while the decoded cache exists, even after all of its chars have been read.
       if( m_szBuf != null )
       {
          return true;
       }
       if( m_is.available() > 0 )
       {
          return true;
       }
       // We can't be sure (no way of checking if stream is at EOF)
       return false;
    }

    public int read()
        throws IOException
    {
       // Sources are tried in order: remaining decoded chars, then the decoding reader, then raw
       // bytes, each of which is recorded for later decoding.
       int c = -1;
       if( (m_szBuf != null) && (m_iCounter < m_szBuf.length()) )
       {
          c =  m_szBuf.charAt( m_iCounter++ );
       }
       else if( m_isr != null )
       {
          c = m_isr.read();
       }
       else
       {
       	  c = m_is.read();
       	  if( c != -1 ) addByte( c );
       }
      return c;
    }

    public boolean markSupported() {
        return false;
    }

    public void mark(int readAheadLimit) throws IOException {
        throw new IOException("mark is not supported");
    }

    public void reset() throws IOException {
        throw new IOException("reset is not supported");
    }

    public long skip(long n) throws IOException{
        if( n < 0 ) throw new IllegalArgumentException
              ("can not skip nagetive value");
        // Skips by reading one char at a time; at end of stream it returns how many were actually
        // skipped.
        for( int i = 0; i < n ; i++ ){
            int c = read();
            if( c == -1 ) return i;
        }
        return n;
    }

    public int read( char[] ca, int off, int len )
        throws IOException
    {
        // Each position is filled from the same three sources as read(); before the encoding is
        // set, each raw byte value is stored as a char and also recorded.
        for( int i = 0; i < len; i++ )
        {
            if( (m_szBuf != null) && (m_iCounter < m_szBuf.length()) )
            {
               ca[ off + i ] = m_szBuf.charAt( m_iCounter++ );
            }
            else if( m_isr != null )
            {
              int c = m_isr.read();
              if( c == -1 ){
                  // Returns -1 only when nothing was read, otherwise the partial count.
                  if( i == 0 ){
                      return -1;
                  }
                  return i;
              }
              ca[ off + i ] = (char)c;
            }
            else
            {
            	int c = m_is.read();
                if( c == -1 ){
                    if( i == 0 ){
                        return -1;
                    }
                    return i;
                }
                ca[off + i] = (char)c;
            	addByte( c );
            }
        }
        return len;
    }

    private void addByteInUtf8( int c )
    {
        if( c < 0x80 )
        {
            addByte( c );
        } else {
            if ( c <= 0x7ff ) {
                addByte( 0xc0 | (c >> 6));
                addByte( 0x80 | (c & 0x3f));
            } else {
                if ( c <= 0xffff ) {
                    addByte( 0xe0 | (c >> 12));
                    addByte( 0x80 | ((c >> 6) & 0x3f));
                    addByte( 0x80 | ((c >> 0) & 0x3f));
                } else {
                    if ( c <= 0x1fffff ) {
                        addByte( 0xf0 | (c >> 18));
                        addByte( 0x80 | ((c >> 12) & 0x3f));
                        addByte( 0x80 | ((c >> 6) & 0x3f));
                        addByte( 0x80 | ((c >> 0) & 0x3f));
                    } else {
                        addByte( 0xf8 | (c >> 24));
                        addByte( 0x80 | ((c >> 18) & 0x3f));
                        addByte( 0x80 | ((c >> 12) & 0x3f));
                        addByte( 0x80 | ((c >> 6) & 0x3f));
                        addByte( 0x80 | ((c >> 0) & 0x3f));
                    }
                }
            }
        }
    }

    /**
     * Grows the array to 4096 on first use, then doubles it. Example: with 4096 bytes in use and
     * capacity 4096, 4097 > 4096 triggers growth to 8192 and the old bytes are copied.
     */
    private void addByte( int c )
    {
    	if( m_iBufSize + 1> m_iBufLength )
  		{
  			while( m_iBufSize + 1>= m_iBufLength )
  			{
  				if( m_iBufLength == 0 )
  					m_iBufLength = 4096;
  				else
  					m_iBufLength *= 2;
  			}
  			byte[] temp = m_baBuf;
  			m_baBuf = new byte[ m_iBufLength ];
  			if( temp != null )
  				System.arraycopy( temp, 0, m_baBuf, 0, temp.length );
  		}
  		m_baBuf [ m_iBufSize++ ] = (byte) c;	
    }    
}
