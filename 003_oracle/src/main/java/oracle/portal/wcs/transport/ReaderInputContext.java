/*
 * Wraps a Reader or an InputStream as an input context that offers only a Reader. The content type
 * defaults to text/html unless one is passed, and init derives both request and response encodings
 * from that type's default charset. open does nothing and getEffectiveUri returns an empty string.
 */
package oracle.portal.wcs.transport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import oracle.portal.wcs.util.ContentTypeUtil;

public class ReaderInputContext
    extends AbstractInputContext
{
    public ReaderInputContext( Reader r )
    {
        m_r = r;
        m_szContentType = "text/html";// assume the content type
        init();
    }

    public ReaderInputContext( InputStream is )
    {
        // Decodes with the platform default charset.
        this( new BufferedReader( new InputStreamReader( is ) ) );
    }

    public ReaderInputContext( InputStream is, String szContentType )
    {
        try
        {
            // Decodes with the Java encoding mapped from the content type's default charset; if
            // that encoding is unsupported, the platform default is used instead.
            m_r = new BufferedReader( new InputStreamReader( is, ContentTypeUtil.mimeCharsetToJavaEncoding( ContentTypeUtil.getDefaultMimeCharset( szContentType ) ) ) );
        }
        catch ( UnsupportedEncodingException e )
        {
            m_r = new BufferedReader( new InputStreamReader( is ) );
        }
        m_szContentType = szContentType;
        init();
    }

    protected void init()
    {
        m_szReqEncoding =
            ContentTypeUtil.mimeCharsetToJavaEncoding(
                ContentTypeUtil.getDefaultMimeCharset(
                    m_szContentType ) );
        m_szRespEncoding =
            ContentTypeUtil.mimeCharsetToJavaEncoding(
                ContentTypeUtil.getDefaultMimeCharset(
                    m_szContentType ) );
    }

    public Reader getReader()
    {
        return m_r;
    }

    public InputStream getInputStream()
    {
        // Only a Reader is available, so callers must use getReader.
        return null;
    }

    public void open()
        throws TransportException
    {
    }

    public void close()
        throws TransportException
    {
        try
        {
            m_r.close();
        }
        catch ( IOException e )
        {
            // A failure to close is printed, not thrown.
            e.printStackTrace();
        }
    }

    public String getEffectiveUri()
        throws TransportException
    {
        return "";
    }
}
