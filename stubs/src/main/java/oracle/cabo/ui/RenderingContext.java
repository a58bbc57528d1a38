// Stand-in for the HTML UI toolkit (oracle.cabo): the state of one rendering pass:
// properties by namespace and key, locale, style context and configuration.
package oracle.cabo.ui;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.style.StyleContext;

public interface RenderingContext
{
  Object getProperty(String namespace, Object key);
  void setProperty(String namespace, Object key, Object value);
  LocaleContext getLocaleContext();
  StyleContext getStyleContext();
  Configuration getConfiguration();
}
