/*
 * Supplies Simplified Chinese text for the HTML layout plugin's user interface through the
 * standard ListResourceBundle mechanism. String key constants name each entry, and the contents
 * table pairs every key with its localized text. When ResourceBundle.getBundle resolves a zh_CN
 * locale, it loads this class. On the first lookup, the superclass calls getContents once and
 * copies the pairs into its own map, so lookups afterwards never touch the array.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * HTMLResourceBundle_zh_CN.java
 *
 * The Reformlet Plugin resource bundle
 */
public class HTMLResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * Each key constant's value equals its own name, so getString(APPLY) and getString("APPLY")
     * find the same row; renaming a value would break callers that pass the literal.
     */
    public static final String TEMPLATE_NAME_SIMPLE_TABLE       = "TEMPLATE_NAME_SIMPLE_TABLE";       
    public static final String TEMPLATE_NAME_SORTABLE_TABLE     = "TEMPLATE_NAME_SORTABLE_TABLE";
    public static final String TEMPLATE_NAME_BULLET             = "TEMPLATE_NAME_BULLET";       
    public static final String TEMPLATE_NAME_TREE               = "TEMPLATE_NAME_TREE";
    
    /**
     * General labels for buttons and tips; HTML_DISPLAY_NAME keeps the Latin text rather than a
     * translation.
     */
    public static final String HTML_DISPLAY_NAME                = "HTML_DISPLAY_NAME";
    public static final String APPLY                            = "APPLY";
    public static final String INSERT                           = "INSERT";
    public static final String CLEAR_FIELDS                     = "CLEAR_FIELDS";
    public static final String TIP                              = "TIP";

    /**
     * QUICK_START_HEADER and QUICK_START_LABEL currently map to identical text but stay separate
     * keys so each can change independently.
     */
    public static final String QUICK_START_HEADER               = "QUICK_START_HEADER";
    public static final String QUICK_START_LABEL                = "QUICK_START_LABEL";
    public static final String QUICK_START_DESC                 = "QUICK_START_DESC";
    public static final String QUICK_START_TIP                  = "QUICK_START_TIP";

    /**
     * Heading, body and footer keys follow the same header/insert-description/tip pattern;
     * HEADING_INSERT_DESC and FOOTER_INSERT_DESC share identical text here.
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
     * Toggle labels for showing or hiding a section and resizing its text area.
     */
    public static final String SHOW_SECTION                     = "SHOW_SECTION";
    public static final String HIDE_SECTION                     = "HIDE_SECTION";
    public static final String EXPAND_TEXT_AREA                 = "EXPAND_TEXT_AREA";
    public static final String CONTRACT_TEXT_AREA               = "CONTRACT_TEXT_AREA";
    
    /**
     * Each row must be exactly {String key, value}; ListResourceBundle rejects a null key or value
     * with NullPointerException, and for a repeated key the later row wins.
     */
    static final Object[][] contents = {
        {TEMPLATE_NAME_SIMPLE_TABLE,        "简单表"},
        {TEMPLATE_NAME_SORTABLE_TABLE,      "可排序表"},
        {TEMPLATE_NAME_BULLET,              "项目符号"},        
        {TEMPLATE_NAME_TREE,                "树"},

        {HTML_DISPLAY_NAME,                 "HTML"},
        {APPLY,                             "应用"},
        {INSERT,                            "插入"},
        {CLEAR_FIELDS,                      "清除字段"},
        {TIP,                               "提示"},

        {QUICK_START_HEADER,                "快速启动"},
        {QUICK_START_LABEL,                 "快速启动"},
        {QUICK_START_DESC,                  "使用快速启动将启始 HTML 代码置入以下部分。"},
        {QUICK_START_TIP,                   "单击“应用”按钮将永久删除以下部分中的当前所有内容, 代之以模板代码。"},
        {HEADING_HEADER,                    "非重复标题部分"},
        {HEADING_INSERT_DESC,               "将数据标签或系统变量插入到文本区域中:"},
        {HEADING_TIP,                       "输入到上面部分中的 HTML 代码显示在“视图”选项卡上的“页眉”文本框内容之后。 "},

        {BODY_HEADER,                       "重复部分"},
        {BODY_INSERT_DESC,                  "将数据列或系统变量插入到文本区域中:"},
        {BODY_TIP,                          "输入到上面部分中的 HTML 代码在每个数据记录中显示一次。 "},

        {FOOTER_HEADER,                     "非重复页脚部分"},
        {FOOTER_INSERT_DESC,                "将数据标签或系统变量插入到文本区域中:"},
        {FOOTER_TIP,                        "输入到上面部分中的 HTML 代码显示在“视图”选项卡上的“页脚”文本框内容之前。"},
        {SHOW_SECTION,                      "显示"},
        {HIDE_SECTION,                      "隐藏"},
        {EXPAND_TEXT_AREA,                  "展开文本区域"},
        {CONTRACT_TEXT_AREA,                "收起文本区域"}
    };

    /**
     * Returns the same static array object on every call rather than a fresh copy.
     */
    public Object[][] getContents()
    {
       return contents;
    }
}
