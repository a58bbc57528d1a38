// Stand-in for the HTML UI toolkit (oracle.cabo): the state of one rendering pass:
// properties by namespace and key, locale, style context, configuration, the look and feel
// whose renderers write the nodes, the output the nodes are written to, the data object
// the node being rendered is bound to, the browser (agent) rendered for, how parameter names and
// form values are encoded, and where problems are logged.
package oracle.cabo.ui;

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

public interface RenderingContext
{
  Object getProperty(String namespace, Object key);
  void setProperty(String namespace, Object key, Object value);
  LocaleContext getLocaleContext();
  StyleContext getStyleContext();
  Configuration getConfiguration();
  LookAndFeel getLookAndFeel();
  OutputMethod getOutputMethod() throws java.io.IOException;
  DataObject getCurrentDataObject();
  Agent getAgent();
  URLEncoder getURLEncoder();
  FormEncoder getFormEncoder();
  ErrorLog getErrorLog();

  // --- gantt chart: the web application's path and URI (base namespace properties), a copy ---
  /** Property (namespace "http://xmlns.oracle.com/uix/ui") of the web application's directory. */
  String CONTEXT_PATH_PROPERTY = "contextPath";
  /** Property (namespace "http://xmlns.oracle.com/uix/ui") of the web application's URI. */
  String CONTEXT_URI_PROPERTY = "contextURI";
  /** A copy of the context, for a rendering of its own. */
  Object clone();
}
