// Stand-in for the multimedia library's uploaded file: its content.
package oracle.ord.im;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.fileupload.FileItem;

public class OrdHttpUploadFile
{
  private final FileItem m_item;

  OrdHttpUploadFile(FileItem item)
  {
    m_item = item;
  }

  public InputStream getInputStream() throws IOException
  {
    return m_item.getInputStream();
  }

  void release()
  {
    m_item.delete();
  }
}
