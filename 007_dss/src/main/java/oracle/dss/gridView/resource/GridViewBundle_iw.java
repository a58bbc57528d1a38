/*
 * Provides Hebrew strings for the grid view as a ListResourceBundle, answering getString from the
 * table that getContents returns.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_iw
  extends ListResourceBundle

{
  /**
   * Maps each key to its Hebrew text; keys are unique and none is null. The {0} marker sits
   * wherever Hebrew word order needs it, as in AnyDimension, where it comes before the word, and
   * the doubled quotes in fm_InvalidBoolean print as single quotes when formatted.
   */
  static final Object[][] resources = {
      {"Graphic Image", "{0} מכיל תמונה גרפית"},
      {"Bar 1", "{0} וסרגל גרפי"},
      {"Bar 2", "{0} מכיל סרגל גרפי"},
      {"horiz break",
       "{0} לאחר שורה זו מופיע מעבר עמוד אופקי"},
      {"annotation 1", "{0} והערה"},
      {"annotation 2", "{0} מכיל הערה"},
      {"HeaderFormat", "תבנית כותרת {0}"},
      {"ConditionalFormat", "תבנית תנאי {0}"},
      {"SelectionFormat", "תבנית בחירה {0}"},
      {"StoplightFormat", "תבנית נוריות התראה {0}"},
      {"HeaderFormatPrefix", "תבנית כותרת "},
      {"ConditionalFormatPrefix", "תבנית תנאי "},
      {"SelectionFormatPrefix", "תבנית בחירה "},
      {"StoplightFormatPrefix", "תבנית נוריות התראה "},
      {"AnyDimension", "{0} כלשהו"},
      {"TOC", "תוכן"},
      {"TOContents", "תוכן העניינים"},
      {"pageFrames",
       "בדף זה נעשה שימוש במסגרות, אך הדפדפן שלך אינו תומך בהן."},
      {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
      {"Sheet", "גליון {0}"},
      {"Unknown", "בלתי ידוע"},
      {"Worksheet", "גליון עבודה"},
      {"Crosstab", "מטריצה"},
      {"Table", "טבלה"},
      {"Graph", "תרשים"},
      {"fm_InvalidBoolean", "הזן ''{0}'' או ''{1}''"},
      {"fm_InvalidNumber", "הזן מספר. אין להשתמש בסמלים"},
      {"fm_InvalidDate",
       "הזן תאריך בתבנית dd-mon-yyyy (למשל: 15-פבר-2003)."}
  };

  /**
   * Returns the static table itself.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
