package oracle.webdb.wsrp.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * Base of the render and action responses: the request it answers and the properties the
 * portlet sets.
 */
public class PortletResponseImpl implements PortletResponse
{
  private PortletRequestImpl mRequest;
  private Map mProperties = new HashMap();

  public PortletResponseImpl(PortletRequestImpl request)
  {
    mRequest = request;
  }

  public PortletRequestImpl getPortletRequest()
  {
    return mRequest;
  }

  public void addProperty(String key, String value)
  {
    if (key == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "addProperty" });
    List values = (List)mProperties.get(key);
    if (values == null)
      mProperties.put(key, values = new ArrayList(1));
    values.add(value);
  }

  public void setProperty(String key, String value)
  {
    if (key == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "setProperty" });
    // This replaces every value of the key, whereas addProperty appends.
    List values = new ArrayList(1);
    values.add(value);
    mProperties.put(key, values);
  }

  /**
   * An absolute URL stays as it is; a path ("/images/a.gif") is made absolute against the
   * server the consumer called.
   */
  public String encodeURL(String path)
  {
    // Anything containing "://" counts as absolute and is returned unchanged.
    if (path != null && path.indexOf("://") != -1)
      return path;
    // A null path or one without a leading slash, such as "images/a.gif", is rejected with e48.
    if (path == null || !path.startsWith("/"))
      throw new ContainerIllegalArgumentException("e48", new Object[] { path == null ? "" : path });
    HttpServletRequest request = ThreadContext.getServletRequest();
    // Without a servlet request on this thread, the path is returned still relative.
    if (request == null)
      return path;
    return request.getScheme() + "://" + request.getServerName() + ':' + request.getServerPort() + path;
  }
}
