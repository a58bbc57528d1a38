// Stand-in for the HTML UI toolkit (oracle.cabo): the locale a page is rendered in and its
// reading direction (1 left to right, 2 right to left; 0: the locale's default).
package oracle.cabo.share.nls;

import java.util.Locale;

public class LocaleContext
{
  private Locale m_locale;
  private int m_readingDirection;

  public LocaleContext(Locale locale)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  public Locale getLocale() { return m_locale; }
  public int getReadingDirection() { return m_readingDirection; }
  public void setReadingDirection(int direction) { m_readingDirection = direction; }

  // --- gantt chart: bundles and time zone ---
  /** The named resource bundle in the locale. */
  public java.util.ResourceBundle getBundle(String name)
  {
    return java.util.ResourceBundle.getBundle(name, m_locale, Thread.currentThread().getContextClassLoader());
  }

  /** The time zone dates are shown in (this machine's). */
  public java.util.TimeZone getTimeZone() { return java.util.TimeZone.getDefault(); }
}
