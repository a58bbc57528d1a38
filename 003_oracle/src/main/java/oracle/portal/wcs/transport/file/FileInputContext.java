/*
 * Reads input from a local file, opened as soon as the object is built and named either by a path
 * string or by a File. The content type is assumed to be text/html, and both encodings come from
 * that type's default charset. Each call to getInputStream goes through open, which closes the
 * current stream and opens the file again, so every returned stream starts at the first byte and
 * any stream handed out earlier is closed. getUrl and getEffectiveUri both return the stored path.
 */
package oracle.portal.wcs.transport.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import oracle.portal.wcs.transport.AbstractInputContext;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.util.ContentTypeUtil;

/**
 * Opens the file eagerly; on failure the constructor throws an IllegalArgumentException.
 */
public class FileInputContext
    extends AbstractInputContext
{
    /**
     * Assigned only after the file has opened, and used by open to reopen it.
     */
    protected String        m_szPath;
    /**
     * Marked transient, so Java serialization leaves it out.
     */
    protected transient InputStream m_is;
    public FileInputContext( String szPath )
    {
        m_szContentType = "text/html";// assume the content type
        m_szReqEncoding =
            ContentTypeUtil.mimeCharsetToJavaEncoding(
                ContentTypeUtil.getDefaultMimeCharset(
                    m_szContentType ) );
        m_szRespEncoding =
            ContentTypeUtil.mimeCharsetToJavaEncoding(
                ContentTypeUtil.getDefaultMimeCharset(
                    m_szContentType ) );
        try
        {
            m_is = new FileInputStream( szPath );
            m_szPath = szPath;
        }
        catch (IOException ioex)
        {
            throw new IllegalArgumentException("Unable to create file reader: " +
                               ioex.getMessage(), ioex);
        }
    }

    public FileInputContext( File file )
    {
        m_szContentType = "text/html";// assume the content type
        m_szReqEncoding =
            ContentTypeUtil.mimeCharsetToJavaEncoding(
                ContentTypeUtil.getDefaultMimeCharset(
                    m_szContentType ) );
        m_szRespEncoding =
            ContentTypeUtil.mimeCharsetToJavaEncoding(
                ContentTypeUtil.getDefaultMimeCharset(
                    m_szContentType ) );
        try
        {
            m_is = new FileInputStream( file );
            // The absolute path is stored so that later reopening does not depend on how the File
            // was named.
            m_szPath = file.getAbsolutePath();
        }
        catch (IOException ioex)
        {
            throw new IllegalArgumentException("Unable to create file reader: " +
                               ioex.getMessage(), ioex);
        }
    }
    
	public String getUrl()
	{
		return (m_szPath);
	}

    public String getEffectiveUri()
    {
        return m_szPath;
    }

    public Reader getReader()
        throws TransportException
    {
        return super.getReader();
    }

    /**
     * Closes the current stream and reopens the file, so reading restarts from the beginning;
     * a file that can no longer be read fails with a TransportException.
     */
    public void open()
        throws TransportException
    {
        try
        {
            m_is.close();
            m_is = new FileInputStream( m_szPath );
        }
        catch ( IOException ioe )
        {
            throw new TransportException( "WCS-600", ioe );
        }
    }

    public void close()
        throws TransportException
    {
        try
        {
            m_is.close();
        }
        catch ( IOException ioe )
        {
            // A failure to close is printed, not thrown.
            ioe.printStackTrace();
        }
    }

    public InputStream getInputStream()
        throws TransportException
    {
        // Restarts the file for every call, so streams obtained earlier are closed by this call.
        open();

        return m_is;
    }
}
