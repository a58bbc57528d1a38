// Stand-in for the HTML UI toolkit (oracle.cabo): the locale a page is rendered in.
package oracle.cabo.share.nls;

import java.util.Locale;

public class LocaleContext
{
  private Locale m_locale;

  public LocaleContext(Locale locale)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  public Locale getLocale() { return m_locale; }
}
