/*
 * Supplies the Arabic-locale strings for the ESI sample under the same ten key constants that
 * ESIBundle and its other locale variants declare. ResourceBundle.getBundle picks this class for
 * locales whose language is "ar" by matching the class-name suffix, and sets the base ESIBundle as
 * its parent, so any key missing here falls back to the base text. ListResourceBundle calls
 * getContents once, on the first lookup, and builds a key-to-value table from its rows. The values
 * are written as Unicode escapes, so the source compiles the same under any file encoding.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

/**
 * Each row of contents is a {key, value} pair, and lookups match on the key string's value, so
 * each constant must keep exactly the text used in ESIBundle; renaming one here alone would make
 * that entry unreachable and lookups would silently get the base text. getContents hands back the
 * static array itself rather than a copy, so the one table serves every instance of this class.
 */
public class ESIBundle_ar extends ListResourceBundle
{

  // Label string for title
  public static final String  TITLE_LABEL_KEY                   = "TITLELABEL";

  // Label string for short title
  public static final String  SHORTTITLE_LABEL_KEY              = "SHORTTITLELABEL";

  // Label string for timeout message
  public static final String  TIMEOUTMESSAGE_LABEL_KEY          = "TIMEOUTMSGLABEL";

  // Default TIMEOUTMESSAGE
  public static final String  TIMEOUTMESSAGE_KEY                = "TIMEOUTMSG";

  // Invalidation Link text
  public static final String  INVALIDATELINK_TEXT_KEY           = "INVALIDATELINK";

  // Label string for invalidation host
  public static final String  INVALIDATIONHOST_LABEL_KEY        = "INVHOSTLABEL";

  // Label string for invalidation prefix
  public static final String  INVALIDATIONPREF_LABEL_KEY        = "INVPREFLABEL";

  // Label string for invalidation filename
  public static final String  INVALIDATIONFILE_LABEL_KEY        = "INVFILELABEL";

  // Text for the portlet explanation
  public static final String  INV_EXPL_KEY                      = "INVEXPL";

  // Text for the portlet introduction
  public static final String  PREAMBLE_KEY                      = "PREAMBLE";

  /**
   * Resources for the ESI Sample resource bundle.
   */
  private static final Object contents[][]                      = {
     {TITLE_LABEL_KEY,             "\u0627\u0644\u0639\u0646\u0648\u0627\u0646:"},
     {SHORTTITLE_LABEL_KEY,        "\u0627\u0644\u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0642\u0635\u064a\u0631:"},
     {TIMEOUTMESSAGE_LABEL_KEY,    "\u0631\u0633\u0627\u0644\u0629 \u0627\u0646\u062a\u0647\u0627\u0621 \u0627\u0644\u0648\u0642\u062a:"},
     {TIMEOUTMESSAGE_KEY,          "\u064a\u062a\u0636\u0645\u0646 ESI \u0627\u0646\u062a\u0647\u0627\u0621 \u0648\u0642\u062a \u0627\u0644\u0637\u0644\u0628"},
     {INVALIDATELINK_TEXT_KEY,     "\u0625\u0644\u063a\u0627\u0621 \u0635\u0644\u0627\u062d\u064a\u0629 ESI \u0627\u0644\u0645\u062e\u0632\u0646 \u0641\u064a \u0627\u0644\u0630\u0627\u0643\u0631\u0629 \u0627\u0644\u0645\u062e\u0628\u0626\u064a\u0629 \u0648\u0627\u0644\u0645\u062a\u0636\u0645\u0646 \u0644\u0645\u062d\u062a\u0648\u064a\u0627\u062a"},
     {INVALIDATIONHOST_LABEL_KEY,  "\u0645\u0636\u064a\u0641 \u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629 (\u0639\u0644\u0649 \u0633\u0628\u064a\u0644 \u0627\u0644\u0645\u062b\u0627\u0644 www.myhost.com:8000):"},
     {INVALIDATIONPREF_LABEL_KEY,  "\u0628\u0627\u062f\u0626\u0629 \u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629 (\u0639\u0644\u0649 \u0633\u0628\u064a\u0644 \u0627\u0644\u0645\u062b\u0627\u0644 /jsps/esi/):"},
     {INVALIDATIONFILE_LABEL_KEY,  "\u0627\u0633\u0645 \u0645\u0644\u0641 \u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629 (\u0639\u0644\u0649 \u0633\u0628\u064a\u0644 \u0627\u0644\u0645\u062b\u0627\u0644 fragment.jsp):"},
     {INV_EXPL_KEY,                "<p>\u0631\u0627\u062c\u0639 <i>\u062f\u0644\u064a\u0644 \u0625\u062f\u0627\u0631\u0629 \u0648\u062a\u0648\u0632\u064a\u0639 Oracle Application Server Web Cache</i> \u0644\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u0649 \u0634\u0631\u062d \u062a\u0641\u0635\u064a\u0644\u064a \u062d\u0648\u0644 ESI \u0648 ESI \u0627\u0644\u0645\u062a\u0636\u0645\u0646 \u0644\u0644\u062a\u0648\u062c\u064a\u0647\u0627\u062a.</p>"},
     {PREAMBLE_KEY,                "\u064a\u0648\u0636\u062d \u0647\u0630\u0627 \u0627\u0644\u0645\u062f\u062e\u0644 \u0643\u064a\u0641\u064a\u0629 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 ESI \u0644\u062a\u0636\u0645\u064a\u0646 \u0627\u0644\u0645\u0633\u062a\u0646\u062f\u0627\u062a \u0641\u064a \u0627\u0644\u0645\u062f\u062e\u0644."}
  };

  /**
   * Return a two dimensional array, containing resources.
   */
  public Object[][] getContents()                       { return contents; }

}
