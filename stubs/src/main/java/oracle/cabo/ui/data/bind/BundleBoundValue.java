// Stand-in for the HTML UI toolkit (oracle.cabo): a value that is the text under a key of a
// resource bundle, in the locale of the page rendered (with no rendering, the default locale).
package oracle.cabo.ui.data.bind;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

public class BundleBoundValue implements BoundValue
{
  private String m_bundleName;
  private String m_key;

  public BundleBoundValue(String bundleName, String key)
  {
    m_bundleName = bundleName;
    m_key = key;
  }

  public Object getValue(RenderingContext context)
  {
    ResourceBundle bundle = (context == null)
      ? ResourceBundle.getBundle(m_bundleName, Locale.getDefault(), Thread.currentThread().getContextClassLoader())
      : context.getLocaleContext().getBundle(m_bundleName);
    return bundle.getString(m_key);
  }
}
