/*
 * Supplies the default English text for an HTML layout editor's template names, buttons, section
 * headings, insert hints and tips. It stores the text as key/value rows that Java's ResourceBundle
 * machinery reads through getContents. Each public constant holds a key whose string equals its
 * own name, and the contents table pairs each key with its display text. Locale-suffixed
 * subclasses in this package override these values when ResourceBundle.getBundle picks them, and
 * any key they do not list is looked up here as their parent.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * Having no locale suffix makes this the root of the bundle family, used when no bundle matches
 * the requested or default locale.
 */
public class HTMLResourceBundle extends ListResourceBundle
{
    // Template names
    public static final String TEMPLATE_NAME_SIMPLE_TABLE = "TEMPLATE_NAME_SIMPLE_TABLE";
    public static final String TEMPLATE_NAME_SORTABLE_TABLE = "TEMPLATE_NAME_SORTABLE_TABLE";
    public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
    public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";
    /**
     * The display name stays "HTML" in every locale table here.
     */
    public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";

    // General elements
    public static final String APPLY = "APPLY";
    public static final String INSERT = "INSERT";
    public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
    public static final String TIP = "TIP";

    // Quick Start section
    public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
    public static final String QUICK_START_LABEL = "QUICK_START_LABEL";
    public static final String QUICK_START_DESC = "QUICK_START_DESC";
    public static final String QUICK_START_TIP = "QUICK_START_TIP";

    // Heading section
    public static final String HEADING_HEADER = "HEADING_HEADER";
    public static final String HEADING_INSERT_DESC = "HEADING_INSERT_DESC";
    public static final String HEADING_TIP = "HEADING_TIP";

    // Body section
    public static final String BODY_HEADER = "BODY_HEADER";
    public static final String BODY_INSERT_DESC = "BODY_INSERT_DESC";
    public static final String BODY_TIP = "BODY_TIP";

    // Footer section
    public static final String FOOTER_HEADER = "FOOTER_HEADER";
    public static final String FOOTER_INSERT_DESC = "FOOTER_INSERT_DESC";
    public static final String FOOTER_TIP = "FOOTER_TIP";

    // Section buttons
    public static final String SHOW_SECTION = "SHOW_SECTION";
    public static final String HIDE_SECTION = "HIDE_SECTION";
    public static final String EXPAND_TEXT_AREA = "EXPAND_TEXT_AREA";
    public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";

    // Default resource keys and values
    static final Object[][] contents = {
            // Template names
            { TEMPLATE_NAME_SIMPLE_TABLE, "Simple Table" },
            { TEMPLATE_NAME_SORTABLE_TABLE, "Sortable Table" },
            { TEMPLATE_NAME_BULLET, "Bullet" },
            { TEMPLATE_NAME_TREE, "Tree" },
            { HTML_DISPLAY_NAME, "HTML" },

            // General elements
            { APPLY, "Apply" },
            { INSERT, "Insert" },
            { CLEAR_FIELDS, "Clear Fields" },
            { TIP, "Tip" },

            // Quick Start section
            { QUICK_START_HEADER, "Quick Start" },
            { QUICK_START_LABEL, "Quick Start" },
            { QUICK_START_DESC, "Use the Quick Start to populate the sections below with starting HTML code." },
            { QUICK_START_TIP, "Clicking the Apply button permanently deletes any content currently in the below sections and replaces it with the template code." },

            // Heading section
            { HEADING_HEADER, "Non-Repeating Heading Section" },
            { HEADING_INSERT_DESC, "Insert data label or system variables into text area:" },
            { HEADING_TIP, "HTML code entered in the above section displays after the contents of the Header text box on the View tab." },

            // Body section
            { BODY_HEADER, "Repeating Section" },
            { BODY_INSERT_DESC, "Insert data column or system variable into text area:" },
            { BODY_TIP, "HTML code entered in the above section displays once for each data record." },

            // Footer section
            { FOOTER_HEADER, "Non-Repeating Footer Section" },
            { FOOTER_INSERT_DESC, "Insert data label or system variable into text area:" },
            { FOOTER_TIP, "HTML code entered in the above section displays before the contents of the Footer text box on the View tab." },

            // Section buttons
            { SHOW_SECTION, "Show" },
            { HIDE_SECTION, "Hide" },
            { EXPAND_TEXT_AREA, "Expand Text Area" },
            { CONTRACT_TEXT_AREA, "Contract Text Area" }
    };

    /**
     * ListResourceBundle calls this on the first key lookup to fill its internal map. A null key
     * or value in any row throws NullPointerException at that point, and a repeated key keeps the
     * value of its later row.
     */
    @Override
    public Object[][] getContents()
    {
        // The same static array is returned on every call.
        return contents;
    }
}
