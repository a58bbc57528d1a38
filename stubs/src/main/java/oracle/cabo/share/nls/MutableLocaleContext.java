// Stand-in for the HTML UI toolkit (oracle.cabo): a locale context a caller fills in.
package oracle.cabo.share.nls;

import java.util.Locale;

public class MutableLocaleContext extends LocaleContext
{
  public MutableLocaleContext(Locale locale)
  {
    super(locale);
  }
}
