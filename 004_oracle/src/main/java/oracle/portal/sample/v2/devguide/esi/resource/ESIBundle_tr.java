/*
 * Holds the Turkish strings for the bundle family, used when the tr locale is requested.
 * ListResourceBundle converts the key/value rows into its lookup map on first use, and callers
 * pass the shared key constants to fetch each label or message. A key missing from this table
 * falls back to the parent bundle chosen by ResourceBundle.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_tr extends ListResourceBundle
{
  // keys for table accesses
  public final static String TITLE_LABEL_KEY = "TITLELABEL";
  public final static String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
  public final static String TIMEOUTMESSAGE_LABEL_KEY = "TIMEOUTMSGLABEL";
  /**
   * Two separate keys are involved: TIMEOUTMESSAGE_LABEL_KEY names the field label, while this one
   * holds the message text itself.
   */
  public final static String TIMEOUTMESSAGE_KEY = "TIMEOUTMSG";
  public final static String INVALIDATELINK_TEXT_KEY = "INVALIDATELINK";
  public final static String INVALIDATIONHOST_LABEL_KEY = "INVHOSTLABEL";
  public final static String INVALIDATIONPREF_LABEL_KEY = "INVPREFLABEL";
  public final static String INVALIDATIONFILE_LABEL_KEY = "INVFILELABEL";
  public final static String INV_EXPL_KEY =         "INVEXPL";
  public final static String PREAMBLE_KEY =         "PREAMBLE";
  
  // Contents of ESIBundle_tr.java
  private static final Object[][] contents =
  {
    { TITLE_LABEL_KEY, "Başlık:" },
    { SHORTTITLE_LABEL_KEY, "Kısa başlık:" },
    { TIMEOUTMESSAGE_LABEL_KEY, "Zaman aşımı mesajı:" },
    { TIMEOUTMESSAGE_KEY, "ESI, zamanı geçmiş istek içeriyor" },
    { INVALIDATELINK_TEXT_KEY, "Önbellekteki ESI bulunduran içeriği geçersiz kıl" },
    { INVALIDATIONHOST_LABEL_KEY, "Geçersiz Kılma Ana Makinesi (örn. www.myhost.com:8000):" },
    { INVALIDATIONPREF_LABEL_KEY, "Geçersiz Kılma Öneki (örn. /jsps/esi/):" },
    { INVALIDATIONFILE_LABEL_KEY, "Geçersiz kılma dosya adı (örn. fragment.jsp):" },
    { INV_EXPL_KEY,  "<p>ESI ve ESI dahil etme yönergesinin derinlemesine incelemesini <i>Oracle Uygulama Sunucusu Yönetim ve Planlı Dağıtım Kılavuzu</i>''nda bulabilirsiniz.</p>"},
    { PREAMBLE_KEY, "Bu portlet, portlette doküman bulundurmak üzere ESI'nin nasıl kullanılacağını gösterir." },
  };

  /**
   * Returns the static table as is; ListResourceBundle does the key matching.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
