// Stand-in for the multimedia library's upload request: reads a multipart/form-data request
// (commons-fileupload) into its form fields and uploaded files.
package oracle.ord.im;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

public class OrdHttpUploadRequest
{
  private final HttpServletRequest m_req;
  private final Map m_params = new LinkedHashMap();
  private final Map m_files = new HashMap();

  public OrdHttpUploadRequest(HttpServletRequest req)
  {
    m_req = req;
  }

  /**
   * Reads the fields and files of the request; call before reading any of them. A request that
   * is not multipart has its plain parameters as fields.
   */
  public void parseFormData() throws IOException
  {
    if (!ServletFileUpload.isMultipartContent(m_req))
    {
      for (Enumeration e = m_req.getParameterNames(); e.hasMoreElements(); )
      {
        String name = (String) e.nextElement();
        m_params.put(name, m_req.getParameter(name));
      }
      return;
    }
    try
    {
      String enc = m_req.getCharacterEncoding() == null ? "UTF-8" : m_req.getCharacterEncoding();
      List items = new ServletFileUpload(new DiskFileItemFactory()).parseRequest(m_req);
      for (Iterator i = items.iterator(); i.hasNext(); )
      {
        FileItem item = (FileItem) i.next();
        if (item.isFormField())
        {
          if (!m_params.containsKey(item.getFieldName()))
            m_params.put(item.getFieldName(), item.getString(enc));
        }
        else
          m_files.put(item.getFieldName(), new OrdHttpUploadFile(item));
      }
    }
    catch (FileUploadException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }

  public String getParameter(String name)
  {
    return (String) m_params.get(name);
  }

  public Enumeration getParameterNames()
  {
    return Collections.enumeration(m_params.keySet());
  }

  /** The file uploaded under the field name, or null. */
  public OrdHttpUploadFile getFileParameter(String name)
  {
    return (OrdHttpUploadFile) m_files.get(name);
  }

  /** Drops the uploaded files kept on disk. */
  public void release()
  {
    for (Iterator i = m_files.values().iterator(); i.hasNext(); )
      ((OrdHttpUploadFile) i.next()).release();
    m_files.clear();
  }
}
