/*
 * Supplies Traditional Chinese text for the HTML layout plugin, chosen by ResourceBundle.getBundle
 * for a zh_TW locale. It declares the same key names as the zh_CN bundle and pairs them with
 * Traditional Chinese wording. The superclass reads getContents lazily on first lookup and serves
 * later getString calls from its own map. A key missing from the table falls back to a parent
 * bundle if one was assigned; otherwise getString throws MissingResourceException.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * HTMLResourceBundle_zh_TW.java
 *
 * The Reformlet Plugin resource bundle
 */
public class HTMLResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Key values match their constant names, so a caller may use either the constant or the plain
     * string.
     */
    public static final String TEMPLATE_NAME_SIMPLE_TABLE       = "TEMPLATE_NAME_SIMPLE_TABLE";       
    public static final String TEMPLATE_NAME_SORTABLE_TABLE     = "TEMPLATE_NAME_SORTABLE_TABLE";
    public static final String TEMPLATE_NAME_BULLET             = "TEMPLATE_NAME_BULLET";       
    public static final String TEMPLATE_NAME_TREE               = "TEMPLATE_NAME_TREE";
    
    /**
     * HTML_DISPLAY_NAME is left as the Latin text "HTML" in this locale as well.
     */
    public static final String HTML_DISPLAY_NAME                = "HTML_DISPLAY_NAME";
    public static final String APPLY                            = "APPLY";
    public static final String INSERT                           = "INSERT";
    public static final String CLEAR_FIELDS                     = "CLEAR_FIELDS";
    public static final String TIP                              = "TIP";

    /**
     * Quick-start header and label are distinct keys that happen to share the same text in this
     * table.
     */
    public static final String QUICK_START_HEADER               = "QUICK_START_HEADER";
    public static final String QUICK_START_LABEL                = "QUICK_START_LABEL";
    public static final String QUICK_START_DESC                 = "QUICK_START_DESC";
    public static final String QUICK_START_TIP                  = "QUICK_START_TIP";

    /**
     * Section keys come in header/insert-description/tip triples, one triple each for heading,
     * body and footer.
     */
    public static final String HEADING_HEADER                   = "HEADING_HEADER";
    public static final String HEADING_INSERT_DESC              = "HEADING_INSERT_DESC";
    public static final String HEADING_TIP                      = "HEADING_TIP";

    public static final String BODY_HEADER                      = "BODY_HEADER";
    public static final String BODY_INSERT_DESC                 = "BODY_INSERT_DESC";
    public static final String BODY_TIP                         = "BODY_TIP";

    public static final String FOOTER_HEADER                    = "FOOTER_HEADER";
    public static final String FOOTER_INSERT_DESC               = "FOOTER_INSERT_DESC";
    public static final String FOOTER_TIP                       = "FOOTER_TIP";

    /**
     * Labels for the section visibility toggle and the text area resize control.
     */
    public static final String SHOW_SECTION                     = "SHOW_SECTION";
    public static final String HIDE_SECTION                     = "HIDE_SECTION";
    public static final String EXPAND_TEXT_AREA                 = "EXPAND_TEXT_AREA";
    public static final String CONTRACT_TEXT_AREA               = "CONTRACT_TEXT_AREA";
    
    /**
     * Rows are two-element {key, value} arrays; a null entry makes the superclass throw
     * NullPointerException when it builds its lookup map, and duplicate keys keep the last row's
     * value.
     */
    static final Object[][] contents = {
        {TEMPLATE_NAME_SIMPLE_TABLE,        "簡單表格"},
        {TEMPLATE_NAME_SORTABLE_TABLE,      "可排序表格"},
        {TEMPLATE_NAME_BULLET,              "項目符號"},        
        {TEMPLATE_NAME_TREE,                "樹狀結構"},

        {HTML_DISPLAY_NAME,                 "HTML"},
        {APPLY,                             "套用"},
        {INSERT,                            "插入"},
        {CLEAR_FIELDS,                      "清除欄位"},
        {TIP,                               "秘訣"},

        {QUICK_START_HEADER,                "入門"},
        {QUICK_START_LABEL,                 "入門"},
        {QUICK_START_DESC,                  "使用「入門」以起始 HTML 程式碼產生下方的段落."},
        {QUICK_START_TIP,                   "按一下「套用」按鈕會久刪除目前在下面段落中的任何內容, 並以樣板程式碼取代."},
        {HEADING_HEADER,                    "非重複的標題段落"},
        {HEADING_INSERT_DESC,               "將資料標籤或系統變數插入文字區:"},
        {HEADING_TIP,                       "在上方段落中輸入的 HTML 程式碼會顯示在「檢視」頁籤中之「標題」文字方塊的內容之後."},

        {BODY_HEADER,                       "重複的段落"},
        {BODY_INSERT_DESC,                  "將資料欄或系統變數插入文字區:"},
        {BODY_TIP,                          "每筆資料記錄會顯示一次上面段落中輸入的 HTML 程式碼."},

        {FOOTER_HEADER,                     "非重複的表尾段落"},
        {FOOTER_INSERT_DESC,                "將資料標籤或系統變數插入文字區:"},
        {FOOTER_TIP,                        "在上面段落中輸入的 HTML 程式碼會顯示在「檢視」頁籤上「表尾」文字方塊的內容之前."},
        {SHOW_SECTION,                      "顯示"},
        {HIDE_SECTION,                      "隱藏"},
        {EXPAND_TEXT_AREA,                  "展開文字區"},
        {CONTRACT_TEXT_AREA,                "收合文字區"}
    };

    /**
     * Hands back the shared static table itself, not a copy.
     */
    public Object[][] getContents()
    {
       return contents;
    }
}
