// Stand-in for the HTML UI toolkit (oracle.cabo): what styles are resolved for (the
// locale of the page).
package oracle.cabo.style;

import oracle.cabo.share.nls.LocaleContext;

public class StyleContext
{
  private LocaleContext m_localeContext;

  public StyleContext(LocaleContext localeContext)
  {
    m_localeContext = localeContext;
  }

  public LocaleContext getLocaleContext() { return m_localeContext; }
}
