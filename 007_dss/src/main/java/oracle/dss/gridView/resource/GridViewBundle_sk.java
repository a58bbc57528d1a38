/*
 * Holds the Slovak strings for the grid view, which ResourceBundle.getBundle selects for a Slovak
 * locale. The inherited getString or getObject builds a lookup map from getContents on first use.
 * Any key not listed here is looked up in the parent bundle of that locale chain.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_sk extends ListResourceBundle {
    /**
     * Each row is a key followed by its text. If a key appeared twice, the later row would replace
     * the earlier one, and a null key or value makes loading throw. The caller fills the
     * placeholders, so Sheet with 3 reads Hárok 3. fm_InvalidBoolean has no doubled apostrophes,
     * so no quotes surround its two values.
     */
    static final Object[][] resources = {
        {"Graphic Image", "{0} obsahuje grafický obraz"},
        {"Bar 1", "{0} a grafický stĺpec"},
        {"Bar 2", "{0} obsahuje grafický stĺpec"},
        {"horiz break", "{0} Za týmto riadkom nasleduje horizontálny zlom strany"},
        {"annotation 1", "{0} a anotáciu"},
        {"annotation 2", "{0} obsahuje anotáciu"},
        {"HeaderFormat", "Formát hlavičky {0}"},
        {"ConditionalFormat", "Podmienený formát {0}"},
        {"SelectionFormat", "Formát výberu {0}"},
        {"StoplightFormat", "Formát označenia farbami semaforu {0}"},
        {"HeaderFormatPrefix", "Formát hlavičky "},
        {"ConditionalFormatPrefix", "Podmienený formát "},
        {"SelectionFormatPrefix", "Formát výberu "},
        {"StoplightFormatPrefix", "Formát označenia farbami semaforu "},
        {"AnyDimension", "Ľubovoľné {0}"},
        {"TOC", "Obsah"},
        {"TOContents", "Obsah"},
        {"pageFrames", "Táto stránka používa rámy, ale váš prehľadávač ich nepodporuje."},
        {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
        {"Sheet", "Hárok {0}"},
        {"Unknown", "Neznáme",},
        {"Worksheet", "Pracovný hárok"},
        {"Crosstab", "Tabuľka krížových referencií"},
        {"Table", "Tabuľka"},
        {"Graph", "Graf"},
        {"fm_InvalidBoolean", "Zadajte hodnotu {0} alebo {1}"},
        {"fm_InvalidNumber", "Zadajte číslo. Nepoužívajte symboly"},
        {"fm_InvalidDate", "Zadajte dátum vo formáte dd-mes-rrrr (napríklad: 15-Feb-2003)."},
    };

    /**
     * Returns the shared static table itself, which the base class reads once when it first builds
     * its map.
     */
    protected Object[][] getContents() {
        return resources;
    }
}
