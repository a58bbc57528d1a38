// Stand-in for the HTML UI toolkit (oracle.cabo): a rendering context of its own (not a
// request's): properties kept for the pass, the default locale and look and feel, the
// configuration set on it, an unknown agent, parameter names and form values left as they are,
// problems logged to standard error; output is collected in memory unless a subclass gives one.
package oracle.cabo.ui;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.StyleContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.LookAndFeelManager;

public class RootRenderingContext implements RenderingContext, Cloneable
{
  private Map m_properties = new HashMap();
  private Configuration m_configuration;
  private LocaleContext m_localeContext;
  private StyleContext m_styleContext;
  private DataObject m_currentDataObject;
  private OutputMethod m_outputMethod;
  private ErrorLog m_errorLog = new ErrorLog("oracle.cabo.ui");
  private static final Agent s_unknownAgent = new Agent(Agent.APPLICATION_UNKNOWN, 0);
  private static final URLEncoder s_urlEncoder = new URLEncoder()
  {
    public String encodeParameter(String name) { return name; }
  };
  private static final FormEncoder s_formEncoder = new FormEncoder()
  {
    public void registerFormParameter(String name) { }
    public Object encodeFormValue(Object name, Object value) { return value; }
  };

  /** Keeps the properties in the map given (so that they can outlive the context). */
  protected void setPropertyMap(Map properties) { m_properties = properties; }

  public Object getProperty(String namespace, Object key) { return m_properties.get(namespace + ' ' + key); }
  public void setProperty(String namespace, Object key, Object value) { m_properties.put(namespace + ' ' + key, value); }

  public LocaleContext getLocaleContext()
  {
    if (m_localeContext == null)
      m_localeContext = new LocaleContext(null);
    return m_localeContext;
  }

  protected void setLocaleContext(LocaleContext localeContext) { m_localeContext = localeContext; }

  public StyleContext getStyleContext()
  {
    if (m_styleContext == null)
      m_styleContext = new StyleContext(getLocaleContext());
    return m_styleContext;
  }

  public Configuration getConfiguration() { return m_configuration; }
  public void setConfiguration(Configuration configuration) { m_configuration = configuration; }
  public LookAndFeel getLookAndFeel() { return LookAndFeelManager.getDefaultLookAndFeelManager().getLookAndFeel(this); }

  public OutputMethod getOutputMethod()
  {
    if (m_outputMethod == null)
      m_outputMethod = new OutputMethod(new StringWriter());
    return m_outputMethod;
  }

  public DataObject getCurrentDataObject() { return m_currentDataObject; }
  /** Binds the nodes rendered next to the data object (null: none). */
  public void setCurrentDataObject(DataObject data) { m_currentDataObject = data; }
  public Agent getAgent() { return s_unknownAgent; }
  public URLEncoder getURLEncoder() { return s_urlEncoder; }
  public FormEncoder getFormEncoder() { return s_formEncoder; }
  public ErrorLog getErrorLog() { return m_errorLog; }

  // --- gantt chart: a copy (its own properties, same output) ---
  public Object clone()
  {
    try
    {
      RootRenderingContext copy = (RootRenderingContext)super.clone();
      copy.m_properties = new HashMap(m_properties);
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
