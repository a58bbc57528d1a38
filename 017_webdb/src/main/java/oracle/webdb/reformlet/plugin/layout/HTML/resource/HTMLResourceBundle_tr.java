/*
 * Supplies the Turkish display text for an HTML layout editor, covering table template names,
 * apply, insert and clear buttons, the quick-start, heading, repeating body and footer sections
 * with their tips, and the show/hide and expand/contract toggles. Each public constant is a key
 * whose string value is its own name. The contents table pairs each key with Turkish text.
 * ResourceBundle.getBundle chooses this class for a Turkish locale via the _tr suffix, and
 * ListResourceBundle builds its lookup map from getContents. Keys missing here resolve through the
 * parent bundle.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

public class HTMLResourceBundle_tr extends ListResourceBundle {
  /**
   * Keys are compared by their string values, so these must stay byte-for-byte equal to the keys
   * in the other locale bundles or the lookup for this locale falls through to the parent.
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE =
  "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE =
  "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";
  public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";
  public static final String APPLY = "APPLY";
  public static final String INSERT = "INSERT";
  public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
  public static final String TIP = "TIP";
  public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
  public static final String QUICK_START_LABEL = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC = "QUICK_START_DESC";
  public static final String QUICK_START_TIP = "QUICK_START_TIP";
  public static final String HEADING_HEADER = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP = "HEADING_TIP";
  public static final String BODY_HEADER = "BODY_HEADER";
  public static final String BODY_INSERT_DESC = "BODY_INSERT_DESC";
  public static final String BODY_TIP = "BODY_TIP";
  public static final String FOOTER_HEADER = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP = "FOOTER_TIP";
  public static final String SHOW_SECTION = "SHOW_SECTION";
  public static final String HIDE_SECTION = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";

  /**
   * Holds exactly one row for each of the 26 keys above. HTML_DISPLAY_NAME keeps the untranslated
   * "HTML", as in the Swedish and Thai bundles. A null key or value would make ListResourceBundle
   * throw NullPointerException while loading the map.
   */
  static final Object[][] contents =
  {
    {TEMPLATE_NAME_SIMPLE_TABLE, "Basit Tablo"},
    {TEMPLATE_NAME_SORTABLE_TABLE, "Sıralanabilir Tablo"},
    {TEMPLATE_NAME_BULLET, "Madde İşareti"},
    {TEMPLATE_NAME_TREE, "Ağaç"},    
    {HTML_DISPLAY_NAME, "HTML"},
    {APPLY, "Uygula"},
    {INSERT, "Ekle"},
    {CLEAR_FIELDS, "Alanları Temizle"},
    {TIP, "İpucu"},
    {QUICK_START_HEADER, "Hızlı Başlat"},    
    {QUICK_START_LABEL, "Hızlı Başlat"},
    {QUICK_START_DESC, "Aşağıdaki bölümleri başlangıç HTML koduyla doldurmak için Hızlı Başlat'ı kullanın."},
    {QUICK_START_TIP, "Uygula düğmesi tıklatıldığında aşağıdaki bölümlerde yer alan tüm içerik kalıcı olarak silinir ve bunların yerine şablon kodu yerleştirilir."},
    {HEADING_HEADER, "Yinelenmeyen Başlık Bölümü"},
    {HEADING_INSERT_DESC, "Veri etiketini veya sistem değişkenlerini metin alanına ekleyin:"},
    {HEADING_TIP, "Yukarıdaki bölüme girilen HTML kodu, Göster sekmesindeki Başlık metin kutusunun içeriğinden sonra görüntülenir."},
    {BODY_HEADER, "Yinelenen Bölüm"},
    {BODY_INSERT_DESC, "Metin alanına veri sütunu veya sistem değişkeni ekleyin:"},
    {BODY_TIP, "Yukarıdaki bölüme girilen HTML kodu her veri kaydı için bir kez görüntülenir."},
    {FOOTER_HEADER, "Yinelenmeyen Altbilgi Bölümü"},
    {FOOTER_INSERT_DESC, "Veri etiketini veya sistem değişkenini metin alanına ekleyin:"},
    {FOOTER_TIP, "Yukarıdaki bölüme girilen HTML kodu, Göster sekmesindeki Altbilgi metin kutusunun içeriğinden önce görüntülenir."},
    {SHOW_SECTION, "Göster"},
    {HIDE_SECTION, "Gizle"},
    {EXPAND_TEXT_AREA, "Metin Alanını Genişlet"},
    {CONTRACT_TEXT_AREA, "Metin Alanını Daralt"}
  };

  /**
   * Returns the static array directly, so every caller sees the same rows and none may modify
   * them.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
