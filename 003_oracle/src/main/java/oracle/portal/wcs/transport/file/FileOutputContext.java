package oracle.portal.wcs.transport.file;

import java.io.FileWriter;
import java.io.IOException;

import oracle.portal.wcs.transport.AbstractOutputContext;
import oracle.portal.wcs.transport.TransportException;

/**
 * Writes to a file; if the writer cannot be created the constructor throws a TransportException.
 */
public class FileOutputContext
    extends AbstractOutputContext
{

    public FileOutputContext( String szPath )
        throws TransportException
    {
        m_szContentType = "text/html";// assume the content type
        try
        {
            m_wOut = new FileWriter( szPath );
        }
        catch (IOException ioex)
        {
            throw new TransportException( "WCS-600", ioex );
        }
    }
}
