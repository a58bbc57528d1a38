package oracle.portal.wcs.transport.file;

import java.io.FileWriter;
import java.io.IOException;

import oracle.portal.wcs.transport.AbstractOutputContext;

/**
 * Writes to a file; if the writer cannot be created only a message is printed and the writer stays
 * unset.
 */
public class FileOutputContext
    extends AbstractOutputContext
{

    public FileOutputContext( String szPath )
    {
        m_szContentType = "text/html";// assume the content type
        try
        {
            m_wOut = new FileWriter( szPath );
        }
        catch (IOException ioex)
        {
            System.err.println("Unable to create file writer: " +
                               ioex.getMessage());
        }
    }
}
