/*
 * Supplies the Japanese text for the HTML layout plugin's editor as a ListResourceBundle: template
 * names, button captions, section headers and tips. ResourceBundle.getBundle picks this class by
 * its _ja suffix when a Japanese locale is requested. Each public constant names a key, and the
 * contents table pairs that key with its translation. ListResourceBundle reads the table through
 * getContents and answers lookups from it.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

public class HTMLResourceBundle_ja extends ListResourceBundle
{
  /**
   * Each key constant's value is its own name, so callers can pass either the constant or the
   * literal to getString. The same names appear in every language bundle, so a lookup resolves
   * whichever locale is chosen.
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE = "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE = "TEMPLATE_NAME_SORTABLE_TABLE";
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
   * Each row is a {key, text} pair. A key missing here and from every parent bundle makes
   * getString throw MissingResourceException. If a key were listed twice, the later row would win
   * when ListResourceBundle builds its map. The Japanese literals are written directly in the
   * source, so the file must be compiled with an encoding that matches how it is saved.
   */
  static final Object[][] contents = 
  {
    // TEMPLATE names
    { TEMPLATE_NAME_SIMPLE_TABLE, "簡易表"},
    { TEMPLATE_NAME_SORTABLE_TABLE, "ソート可能表"},
    { TEMPLATE_NAME_BULLET, "箇条書き"},
    { TEMPLATE_NAME_TREE, "ツリー"},

    { HTML_DISPLAY_NAME, "HTML"},

    { APPLY, "適用"},
    { INSERT, "挿入"},
    { CLEAR_FIELDS, "フィールドの消去"},
    { TIP, "ヒント"},

    { QUICK_START_HEADER, "クイック・スタート"},
    { QUICK_START_LABEL, "クイック・スタート"},
    { QUICK_START_DESC, "クイック・スタートを使用して、下のセクションに開始HTMLコードを入力してください。"},
    { QUICK_START_TIP, "「適用」ボタンをクリックすると下のセクションの現在の内容が削除されて、テンプレート・コードに置換されます。"},
    
    { HEADING_HEADER, "非繰返しヘッダー・セクション"},
    { HEADING_INSERT_DESC, "データ・ラベルまたはシステム変数をテキスト領域に挿入:"},
    { HEADING_TIP, "上のセクションに入力されたHTMLコードは、「表示」タブの「ヘッダー」テキスト・ボックスの内容の後に表示されます。"},
    
    { BODY_HEADER, "繰返しセクション"},
    { BODY_INSERT_DESC, "データ列またはシステム変数をテキスト領域に挿入:"},
    { BODY_TIP, "上のセクションに入力されたHTMLコードは、データ・レコードごとに1度表示されます。"},
    
    { FOOTER_HEADER, "非繰返しフッター・セクション"},
    { FOOTER_INSERT_DESC, "データ・ラベルまたはシステム変数をテキスト領域に挿入:"},
    { FOOTER_TIP, "上のセクションに入力されたHTMLコードは、「表示」タブの「フッター」テキスト・ボックスの内容の前に表示されます。"},

    { SHOW_SECTION, "表示"},
    { HIDE_SECTION, "非表示"},
    { EXPAND_TEXT_AREA, "テキスト領域の拡大"},
    { CONTRACT_TEXT_AREA, "テキスト領域の縮小"},
  };

  /**
   * Hands back the shared static table itself. ListResourceBundle calls this on its first lookup
   * and builds its key map from the result.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
