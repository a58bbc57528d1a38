/*
 * Supplies Arabic text for the editor labels, tips and section headings that the base
 * HTMLResourceBundle defines. ResourceBundle.getBundle selects it for locales whose language is
 * "ar". It redeclares the base key constants with identical string values, so each row of its
 * contents table overrides the matching base entry. Any key left out of the table would resolve
 * through the base bundle as parent. The values are Arabic apart from the display name and the
 * embedded term HTML, which stay in Latin script.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/********************************************************************
 * Arabic-specific HTML ResourceBundle.
 ********************************************************************/
public class HTMLResourceBundle_ar extends ListResourceBundle
{
    // Template names
    public static final String TEMPLATE_NAME_SIMPLE_TABLE = "TEMPLATE_NAME_SIMPLE_TABLE";
    /**
     * These constants repeat the base class's values; lookups compare strings only, so callers may
     * use either class's constant as long as both strings stay identical.
     */
    public static final String TEMPLATE_NAME_SORTABLE_TABLE = "TEMPLATE_NAME_SORTABLE_TABLE";
    public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
    public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";
    /**
     * As in the base table, the display name maps to plain "HTML".
     */
    public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";

    // General elements
    public static final String APPLY = "APPLY";
    /**
     * Each key listed here replaces the English value for Arabic locales; the text itself is not
     * checked against the base wording by any code.
     */
    public static final String INSERT = "INSERT";
    public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
    public static final String TIP = "TIP";

    // Quick Start section
    public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
    /**
     * The header and label keys get the same Arabic text, mirroring the base table, yet each
     * remains separately overridable.
     */
    public static final String QUICK_START_LABEL = "QUICK_START_LABEL";
    public static final String QUICK_START_DESC = "QUICK_START_DESC";
    public static final String QUICK_START_TIP = "QUICK_START_TIP";

    // Heading section
    public static final String HEADING_HEADER = "HEADING_HEADER";
    /**
     * The heading, body and footer keys must keep the same spelling as the base keys, or the
     * Arabic text is never found and the English text shows instead.
     */
    public static final String HEADING_INSERT_DESC = "HEADING_INSERT_DESC";
    public static final String HEADING_TIP = "HEADING_TIP";

    // Body section
    public static final String BODY_HEADER = "BODY_HEADER";
    /**
     * BODY_INSERT_DESC and BODY_TIP describe the repeating section, whose HTML is rendered once
     * for each data record.
     */
    public static final String BODY_INSERT_DESC = "BODY_INSERT_DESC";
    public static final String BODY_TIP = "BODY_TIP";

    // Footer section
    public static final String FOOTER_HEADER = "FOOTER_HEADER";
    /**
     * The footer tip places its HTML before the Footer text box contents, the reverse of the
     * heading tip.
     */
    public static final String FOOTER_INSERT_DESC = "FOOTER_INSERT_DESC";
    public static final String FOOTER_TIP = "FOOTER_TIP";

    // Section buttons
    public static final String SHOW_SECTION = "SHOW_SECTION";
    /**
     * These four button labels complete the table, so every base key has an Arabic value and none
     * falls back to English.
     */
    public static final String HIDE_SECTION = "HIDE_SECTION";
    public static final String EXPAND_TEXT_AREA = "EXPAND_TEXT_AREA";
    public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";

    // Arabic resource keys and values
    static final Object[][] contents = {
            // Template names
            { TEMPLATE_NAME_SIMPLE_TABLE, "جدول بسيط" },
            { TEMPLATE_NAME_SORTABLE_TABLE, "جدول قابل للفرز" },
            { TEMPLATE_NAME_BULLET, "رمز نقطي" },
            { TEMPLATE_NAME_TREE, "شجرة" },
            { HTML_DISPLAY_NAME, "HTML" },

            // General elements
            { APPLY, "تطبيق" },
            { INSERT, "إدراج" },
            { CLEAR_FIELDS, "مسح الحقول" },
            { TIP, "إرشاد" },

            // Quick Start section
            { QUICK_START_HEADER, "بدء سريع" },
            { QUICK_START_LABEL, "بدء سريع" },
            { QUICK_START_DESC, "استخدم خاصية البدء السريع لملء الأقسام أدناه مع بدء تعليمات HTML البرمجية." },
            { QUICK_START_TIP, "يؤدي النقر مع الاستمرار على زر تطبيق إلى حذف أية محتويات موجودة حاليًا في الأقسام أدناه واستبدالها بتعليمات القالب البرمجية." },

            // Heading section
            { HEADING_HEADER, "قسم العنوان غير المكرر" },
            { HEADING_INSERT_DESC, "إدراج تسمية بيانات أو متغيرات نظام في منطقة النص:" },
            { HEADING_TIP, "يتم عرض تعليمات HTML البرمجية المدخلة في القسم أعلاه بعد محتويات مربع نص الرأس على علامة التبويب عرض." },

            // Body section
            { BODY_HEADER, "تكرار القسم" },
            { BODY_INSERT_DESC, "إدراج عمود بيانات أو متغير نظام في منطقة النص" },
            { BODY_TIP, "يتم عرض تعليمات HTML البرمجية في القسم أعلاه مرة واحدة لكل سجل بيانات." },

            // Footer section
            { FOOTER_HEADER, "قسم التذييل غير المكرر" },
            { FOOTER_INSERT_DESC, "إدراج تسمية بيانات أو متغير نظام في منطقة النص:" },
            { FOOTER_TIP, "يتم عرض تعليمات HTML البرمجية المدخلة في القسم أعلاه قبل محتويات مربع نص التذييل على علامة التبويب عرض." },

            // Section buttons
            { SHOW_SECTION, "إظهار" },
            { HIDE_SECTION, "إخفاء" },
            { EXPAND_TEXT_AREA, "توسيع منطقة النصوص" },
            { CONTRACT_TEXT_AREA, "تضييق منطقة النصوص" }
    };

    /**
     * Called by ListResourceBundle on the first lookup in this bundle; the rows become its lookup
     * map, with a null entry throwing NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static table shared by all instances.
        return contents;
    }
}
