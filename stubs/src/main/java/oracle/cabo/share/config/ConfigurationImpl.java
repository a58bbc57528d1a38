// Stand-in for the HTML UI toolkit (oracle.cabo): a named configuration. A relative URI is
// resolved under the web application's URI and directory that the caller gives; a full URI and
// path are kept as given. Registering puts it in the servlet context under its name, or (with no
// context) where Configuration.getConfiguration finds it by name.
package oracle.cabo.share.config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

public class ConfigurationImpl implements Configuration
{
  /** Servlet context attribute prefix under which registered configurations are found by name. */
  public static final String ATTRIBUTE_PREFIX = "oracle.cabo.share.config.";

  /** Keys of the style sheet a page uses and the directory the style sheets are in. */
  public static final String STYLE_SHEET_NAME = "styleSheetName";
  public static final String STYLES_DIRECTORY = "stylesDirectory";

  private static final Map s_registered = new HashMap();

  private String m_name;
  private Map m_relative = new HashMap();
  private Map m_uris = new HashMap();
  private Map m_paths = new HashMap();
  private Map m_properties = new HashMap();

  public ConfigurationImpl(String name)
  {
    m_name = name;
  }

  public void putRelativeURI(String key, String uri)
  {
    m_relative.put(key, uri);
  }

  public void putFullURIAndPath(String key, String uri, String path)
  {
    m_uris.put(key, uri);
    m_paths.put(key, path);
  }

  public void putProperty(String key, Object value)
  {
    m_properties.put(key, value);
  }

  // --- gantt chart (accessibility mode) ---
  /** The property put under the key, or null. */
  public Object getProperty(String key)
  {
    return m_properties.get(key);
  }

  public void register(ServletContext context)
  {
    context.setAttribute(ATTRIBUTE_PREFIX + m_name, this);
  }

  public void register()
  {
    synchronized (s_registered)
    {
      s_registered.put(m_name, this);
    }
  }

  static Configuration getRegistered(String name)
  {
    synchronized (s_registered)
    {
      return (Configuration)s_registered.get(name);
    }
  }

  public String getURI(String key, String contextURI)
  {
    String rel = (String)m_relative.get(key);
    if (rel == null)
      return (String)m_uris.get(key);
    return (contextURI == null) ? rel : contextURI + rel;
  }

  public String getPath(String key, String contextPath)
  {
    String rel = (String)m_relative.get(key);
    if (rel == null)
      return (String)m_paths.get(key);
    return (contextPath == null) ? null : new File(contextPath, rel).getPath();
  }
}
