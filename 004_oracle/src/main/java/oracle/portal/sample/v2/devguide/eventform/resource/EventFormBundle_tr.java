/*
 * Gives the Turkish texts of the event form, chosen by ResourceBundle.getBundle for a locale that
 * resolves to the tr suffix. For example, getBundle with this package's EventFormBundle base name
 * and locale tr, followed by getString(CANCEL_LABEL_KEY), looks up "CANCELLABEL" and returns
 * "İptal".
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies getString, getObject and getKeys on top of the single getContents
 * method below.
 */
public class EventFormBundle_tr
  extends ListResourceBundle
{
  /**
   * These are compile-time constants, so classes that use them copy the string when they are
   * compiled. A changed key reaches those classes only after they are recompiled.
   */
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
   * Each row pairs a key with its text. The lookup matches key strings exactly and is
   * case-sensitive.
   */
  private static final Object[][] contents = { { "TITLELABEL", "Başlık:" }, { "SHORTTITLELABEL", "Kısa başlık:" }, { "SPLASHTEXTLABEL", "Açılışta Görünen Metin:" }, { "PARAM1LABELLABEL", "1. Parametrenin düzenleme alanı etiketi:" }, { "PARAM2LABELLABEL", "2. Parametrenin düzenleme alanı etiketi:" }, { "PARAM1VALUELABEL", "Mobil ekranda 1. parametre için sunulacak değer:" }, { "PARAM2VALUELABEL", "Mobil ekranda 2. parametre için sunulacak değer" }, { "SUBMITLABELLABEL", "Gönder düğmesinin etiketi:" }, { "CANCELLABELLABEL", "İptal düğmesinin etiketi:" }, { "SPLASHTEXT", "Bu portlet, etkinliklerin ve parametrelerin bir sayfaya veri göndermede nasıl kullanılacağını gösterir." }, { "PARAM1LABEL", "1. Parametre" }, { "PARAM2LABEL", "2. Parametre" }, { "SUBMITLABEL", "Gönder" }, { "CANCELLABEL", "İptal" } };
  
  public Object[][] getContents()
  {
    return contents;
  }
}
