/*
 * Provides Hungarian strings for the grid view as a ListResourceBundle; lookups by key go through
 * the table returned from getContents, and keys absent here come from a parent bundle.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_hu
  extends ListResourceBundle

{
  /**
   * Maps each key to its Hungarian text. The {0} marker sits first in some patterns and after a
   * colon in others; for Sheet, the pattern {0}. lap with argument 3 yields 3. lap. Doubled quotes
   * in fm_InvalidBoolean print as single quotes under MessageFormat.
   */
  static final Object[][] resources = {
      {"Graphic Image", "{0} grafikus képet tartalmaz."},
      {"Bar 1", "{0} és grafikus sáv"},
      {"Bar 2", "{0} grafikus sávot tartalmaz."},
      {"horiz break",
       "{0} Ezt a sort vízszintes oldaltörés követi."},
      {"annotation 1", "{0} és jegyzet"},
      {"annotation 2", "{0} jegyzetet tartalmaz."},
      {"HeaderFormat", "Fejléc formátuma: {0}"},
      {"ConditionalFormat", "Feltételes formátum: {0}"},
      {"SelectionFormat", "Kiválasztás formátuma: {0}"},
      {"StoplightFormat", "Jelzőlámpa formátuma: {0}"},
      {"HeaderFormatPrefix", "Fejléc formátuma "},
      {"ConditionalFormatPrefix", "Feltételes formátum "},
      {"SelectionFormatPrefix", "Kiválasztás formátuma "},
      {"StoplightFormatPrefix", "Jelzőlámpa formátuma "},
      {"AnyDimension", "Bármely {0}"},
      {"TOC", "Tartalom"},
      {"TOContents", "Tartalomjegyzék"},
      {"pageFrames",
       "Ez az oldal kereteket tartalmaz, amit az Ön böngészője nem támogat."},
      {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
      {"Sheet", "{0}. lap"},
      {"Unknown", "Ismeretlen"},
      {"Worksheet", "Munkalap"},
      {"Crosstab", "Kereszttábla"},
      {"Table", "Tábla"},
      {"Graph", "Diagram"},
      {"fm_InvalidBoolean", "''{0}'' vagy ''{1}'' értéket adjon meg"},
      {"fm_InvalidNumber", "Számot adjon meg, ne szimbólumot"},
      {"fm_InvalidDate",
       "A dátumot  nn-hhh-éééé formátumban adja meg (például: 15-Feb-2003)."}
  };

  /**
   * Returns the static table itself.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
