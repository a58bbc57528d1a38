// Stand-in for the UI toolkit's locale helpers (oracle.bali.share.nls.LocaleUtils): the reading
// direction of a locale, from java.awt.ComponentOrientation.
package oracle.bali.share.nls;

import java.awt.ComponentOrientation;
import java.util.Locale;

public class LocaleUtils
{
  /** 1 = left-to-right, 2 = right-to-left (the default locale when locale is null). */
  public static int getReadingDirectionForLocale(Locale locale)
  {
    ComponentOrientation o = ComponentOrientation.getOrientation(locale != null ? locale : Locale.getDefault());
    return o.isLeftToRight() ? 1 : 2;
  }
}
