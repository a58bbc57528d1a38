/*
 * Supplies Swedish grid view strings as key and text pairs, chosen by ResourceBundle.getBundle for
 * a Swedish locale. They are read through the inherited lookup methods after getContents has been
 * turned into a map. Texts with {0} or {1} are patterns that the caller fills in.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_sv extends ListResourceBundle {
    /**
     * Sheet has no space before its placeholder, so sheet 2 becomes Blad2. fm_InvalidBoolean
     * doubles each apostrophe, which a MessageFormat pass turns into one quote on each side of
     * each value. The comma inside the Unknown row is legal and still leaves a two-element row.
     */
    static final Object[][] resources = {
        {"Graphic Image", "{0} innehåller bild"},
        {"Bar 1", "{0} och diagramstapel"},
        {"Bar 2", "{0} innehåller diagramstapel"},
        {"horiz break", "{0} Denna rad följs av en liggande sidbrytning"},
        {"annotation 1", "{0} och kommentar"},
        {"annotation 2", "{0} innehåller kommentar"},
        {"HeaderFormat", "Sidhuvudformat {0}"},
        {"ConditionalFormat", "Villkorsformat {0}"},
        {"SelectionFormat", "Markeringsformat {0}"},
        {"StoplightFormat", "Stoppljusformat {0}"},
        {"HeaderFormatPrefix", "Sidhuvudformat "},
        {"ConditionalFormatPrefix", "Villkorsformat "},
        {"SelectionFormatPrefix", "Urvalsformat "},
        {"StoplightFormatPrefix", "Stoppljusformat "},
        {"AnyDimension", "Alla {0}"},
        {"TOC", "Innehåll"},
        {"TOContents", "Innehållsförteckning"},
        {"pageFrames", "Den här sidan använder ramar men din webbläsare stöder dem inte."},
        {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
        {"Sheet", "Blad{0}"},
        {"Unknown", "Okänt",},
        {"Worksheet", "Kalkylblad"},
        {"Crosstab", "Matris"},
        {"Table", "Tabell"},
        {"Graph", "Diagram"},
        {"fm_InvalidBoolean", "Ange antingen ''{0}'' eller ''{1}''"},
        {"fm_InvalidNumber", "Ange ett tal. Använd inte symboler."},
        {"fm_InvalidDate", "Ange ett datum i formatet dd-mån-åååå (exempel: 15-feb-2003)."},
    };

    /**
     * Hands back the static table without copying it, so every map built from this class uses the
     * same rows.
     */
    protected Object[][] getContents() {
        return resources;
    }
}
