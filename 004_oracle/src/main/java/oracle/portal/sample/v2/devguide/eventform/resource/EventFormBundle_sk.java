/*
 * Supplies the Slovak texts of the event form as fourteen key/value pairs, which
 * ResourceBundle.getBundle selects when the requested locale resolves to the sk suffix. The public
 * constants repeat the keys used in the contents array, so callers can pass a constant to
 * getString instead of a literal. A key and its constant must therefore be changed together.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

/**
 * The bundle lookup finds this class by name, so the base name plus the _sk suffix must stay as it
 * is, and the implicit public no-argument constructor must remain.
 */
public class EventFormBundle_sk
  extends ListResourceBundle
{
  public static final String TITLE_LABEL_KEY = "TITLELABEL";
  public static final String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
  public static final String SPLASHTEXT_LABEL_KEY = "SPLASHTEXTLABEL";
  public static final String PARAMETER1_LABEL_LABEL_KEY = "PARAM1LABELLABEL";
  public static final String PARAMETER2_LABEL_LABEL_KEY = "PARAM2LABELLABEL";
  public static final String PARAMETER1_VALUE_LABEL_KEY = "PARAM1VALUELABEL";
  public static final String PARAMETER2_VALUE_LABEL_KEY = "PARAM2VALUELABEL";
  public static final String SUBMIT_LABEL_LABEL_KEY = "SUBMITLABELLABEL";
  public static final String CANCEL_LABEL_LABEL_KEY = "CANCELLABELLABEL";
  public static final String SPLASHTEXT_KEY = "SPLASHTEXT";
  public static final String PARAMETER1_LABEL_KEY = "PARAM1LABEL";
  public static final String PARAMETER2_LABEL_KEY = "PARAM2LABEL";
  public static final String SUBMIT_LABEL_KEY = "SUBMITLABEL";
  public static final String CANCEL_LABEL_KEY = "CANCELLABEL";
  /**
   * Each row is {key, value}. For example, getString(SUBMIT_LABEL_KEY) on this bundle yields
   * "Predložiť". A key absent here is looked up in the parent bundles.
   */
  private static final Object[][] contents = { { "TITLELABEL", "Označenie:" }, { "SHORTTITLELABEL", "Skrátené označenie:" }, { "SPLASHTEXTLABEL", "Úvodný text:" }, { "PARAM1LABELLABEL", "Parameter č. 1 pre návesť poľa úprav:" }, { "PARAM2LABELLABEL", "Parameter č. 2 pre návesť poľa úprav:" }, { "PARAM1VALUELABEL", "Hodnota, ktorá sa má odovzdať pre parameter č. 1 pri mobilnom zobrazení:" }, { "PARAM2VALUELABEL", "Hodnota, ktorá sa má odovzdať pre parameter č. 2 pri mobilnom zobrazení:" }, { "SUBMITLABELLABEL", "Návesť tlačidla predloženia na spracovanie:" }, { "CANCELLABELLABEL", "Návesť tlačidla zrušenia:" }, { "SPLASHTEXT", "Tento portlet poskytuje ukážku, ako používať udalosti a parametre na posielanie dát na stránku." }, { "PARAM1LABEL", "Parameter č. 1" }, { "PARAM2LABEL", "Parameter č. 2" }, { "SUBMITLABEL", "Predložiť" }, { "CANCELLABEL", "Zrušiť" } };
  
  /**
   * ListResourceBundle calls this when it first needs a key and builds its lookup table from the
   * returned rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
