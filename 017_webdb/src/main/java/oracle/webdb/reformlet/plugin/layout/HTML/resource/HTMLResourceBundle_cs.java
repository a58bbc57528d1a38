/*
 * Supplies Czech text for the editor labels, tips and section headings that the base
 * HTMLResourceBundle defines. ResourceBundle.getBundle selects it for locales whose language is
 * "cs". Its key constants repeat the base values exactly, so each row of its contents table
 * overrides the matching English entry. Any key it left out would resolve through the base bundle
 * as parent. One value mixes a Unicode escape with literal accented letters; both forms yield
 * ordinary characters in the compiled string.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/********************************************************************
 * Czech-specific HTML ResourceBundle.
 ********************************************************************/
public class HTMLResourceBundle_cs extends ListResourceBundle
{
    // Template names
    public static final String TEMPLATE_NAME_SIMPLE_TABLE = "TEMPLATE_NAME_SIMPLE_TABLE";
    /**
     * Lookups compare key strings, so these duplicates of the base constants must keep the same
     * values, or the Czech rows become unreachable and English text appears.
     */
    public static final String TEMPLATE_NAME_SORTABLE_TABLE = "TEMPLATE_NAME_SORTABLE_TABLE";
    public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
    public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";
    /**
     * The display name is left as "HTML", as in the other tables.
     */
    public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";

    // General elements
    public static final String APPLY = "APPLY";
    /**
     * The APPLY text should match the button name quoted inside QUICK_START_TIP, since the tip
     * tells the user which button to press.
     */
    public static final String INSERT = "INSERT";
    public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
    /**
     * TIP has the same text as the English bundle, but listing it keeps the Czech table complete,
     * so lookup never needs the parent for this key.
     */
    public static final String TIP = "TIP";

    // Quick Start section
    public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
    /**
     * QUICK_START_HEADER and QUICK_START_LABEL share one value here, as in the base table, yet
     * stay separately translatable.
     */
    public static final String QUICK_START_LABEL = "QUICK_START_LABEL";
    public static final String QUICK_START_DESC = "QUICK_START_DESC";
    public static final String QUICK_START_TIP = "QUICK_START_TIP";

    // Heading section
    public static final String HEADING_HEADER = "HEADING_HEADER";
    /**
     * The heading tip names the Header text box of the View tab, so its wording should follow how
     * those controls are labelled in Czech.
     */
    public static final String HEADING_INSERT_DESC = "HEADING_INSERT_DESC";
    public static final String HEADING_TIP = "HEADING_TIP";

    // Body section
    public static final String BODY_HEADER = "BODY_HEADER";
    /**
     * The body section repeats once per data record, which is why its insert hint offers data
     * columns and not data labels.
     */
    public static final String BODY_INSERT_DESC = "BODY_INSERT_DESC";
    public static final String BODY_TIP = "BODY_TIP";

    // Footer section
    public static final String FOOTER_HEADER = "FOOTER_HEADER";
    /**
     * The footer tip names the Footer text box of the View tab, matching the heading tip's use of
     * the View tab.
     */
    public static final String FOOTER_INSERT_DESC = "FOOTER_INSERT_DESC";
    public static final String FOOTER_TIP = "FOOTER_TIP";

    // Section buttons
    public static final String SHOW_SECTION = "SHOW_SECTION";
    /**
     * SHOW_SECTION and HIDE_SECTION label one toggle and the expand and contract keys another, so
     * each pair should read as opposites.
     */
    public static final String HIDE_SECTION = "HIDE_SECTION";
    public static final String EXPAND_TEXT_AREA = "EXPAND_TEXT_AREA";
    public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";

    // Czech resource keys and values
    static final Object[][] contents = {
            // Template names
            { TEMPLATE_NAME_SIMPLE_TABLE, "Jednoduchá tabulka" },
            { TEMPLATE_NAME_SORTABLE_TABLE, "Tabulka s možností \u0159azení" },
            { TEMPLATE_NAME_BULLET, "Odrážky" },
            { TEMPLATE_NAME_TREE, "Strom" },
            { HTML_DISPLAY_NAME, "HTML" },

            // General elements
            { APPLY, "Použít" },
            { INSERT, "Vložit" },
            { CLEAR_FIELDS, "Vymazat pole" },
            { TIP, "Tip" },

            // Quick Start section
            { QUICK_START_HEADER, "Rychlý start" },
            { QUICK_START_LABEL, "Rychlý start" },
            { QUICK_START_DESC, "Pomocí možnosti Rychlý start můžete naplnit oblasti níže počátečním kódem HTML." },
            { QUICK_START_TIP, "Klepnutím na tlačítko Použít trvale odstraníte veškerý obsah, který se momentálně v oblastech níže nachází, a nahradíte jej kódem ze šablony." },

            // Heading section
            { HEADING_HEADER, "Oblast neopakovaného záhlaví" },
            { HEADING_INSERT_DESC, "Vložte do textové oblasti popisek dat nebo systémové proměnné:" },
            { HEADING_TIP, "Kód HTML zadaný v oblasti výše se zobrazí za obsahem textového pole Záhlaví na kartě Zobrazit." },

            // Body section
            { BODY_HEADER, "Oblast opakování" },
            { BODY_INSERT_DESC, "Vložte do textové oblasti sloupec dat nebo systémovou proměnnou:" },
            { BODY_TIP, "Kód HTML zadaný v oblasti výše se zobrazí jednou pro každý záznam dat." },

            // Footer section
            { FOOTER_HEADER, "Oblast neopakovaného zápatí" },
            { FOOTER_INSERT_DESC, "Vložte do textové oblasti popisek dat nebo systémovou proměnnou:" },
            { FOOTER_TIP, "Kód HTML zadaný v oblasti výše se zobrazí před obsahem textového pole Zápatí na kartě Zobrazit." },

            // Section buttons
            { SHOW_SECTION, "Zobrazit" },
            { HIDE_SECTION, "Skrýt" },
            { EXPAND_TEXT_AREA, "Rozšířit textovou oblast" },
            { CONTRACT_TEXT_AREA, "Zmenšit textovou oblast" }
    };

    /**
     * ListResourceBundle calls this once, on the first lookup, to build its key map; a null in any
     * row makes that first lookup throw NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself.
        return contents;
    }
}
