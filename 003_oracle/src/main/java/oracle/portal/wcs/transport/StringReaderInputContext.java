/*
 * Serves a fixed string as input. The content type is assumed to be application/x-javascript.
 * getReader returns a new StringReader on each call, so each caller reads the whole string from
 * its start. getInputStream encodes the string with the response encoding, which only the
 * two-argument constructor sets here.
 */
package oracle.portal.wcs.transport;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;

import oracle.portal.wcs.util.ContentTypeUtil;

public class StringReaderInputContext
    extends AbstractInputContext
{
    protected String m_szIc;

    public StringReaderInputContext( String szSrc )
    {
        m_szContentType = "application/x-javascript";// assume the content type
        // Only the request encoding is derived from the content type; the response encoding is
        // left to the two-argument constructor.
        m_szReqEncoding =
            ContentTypeUtil.mimeCharsetToJavaEncoding(
                ContentTypeUtil.getDefaultMimeCharset(
                    m_szContentType ) );
        m_szIc = szSrc;
    }

	public StringReaderInputContext( String szSrc, String szEncoding )
	{
		this(szSrc);
		m_szRespEncoding = szEncoding;
	}

    /* (non-Javadoc)
     * @see oracle.portal.wcs.transport.InputContext#getEffectiveUri()
     */
    public String getEffectiveUri()
    {
        return null;
    }

    /* (non-Javadoc)
     * @see oracle.portal.wcs.transport.InputContext#open()
     */
    public void open()
        throws TransportException
    {
    }

    /* (non-Javadoc)
     * @see oracle.portal.wcs.transport.InputContext#close()
     */
    public void close()
        throws TransportException
    {
    }

    public Reader getReader()
        throws TransportException
    {
        return new StringReader( m_szIc );
    }

    public InputStream getInputStream()
        throws TransportException
    {
		try {
			// Each call builds a new stream over freshly encoded bytes.
			return new ByteArrayInputStream(m_szIc.getBytes(m_szRespEncoding));
		}
		catch( UnsupportedEncodingException e )
		{
			// An unsupported response encoding is reported with code WCS-501.
			throw new TransportException( "WCS-501",m_szRespEncoding );
		}
    }

}
