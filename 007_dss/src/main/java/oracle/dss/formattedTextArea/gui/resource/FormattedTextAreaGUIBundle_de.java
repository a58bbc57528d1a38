/*
 * Gives the 27 shared keys their text for the locale in the class suffix, served through
 * ListResourceBundle. Lookups that miss here continue in the parent bundle chosen by
 * ResourceBundle.getBundle. A key missing from the whole chain raises MissingResourceException.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_de extends ListResourceBundle
{

    /**
     * getBundle instantiates this class reflectively, which requires this public no-argument
     * constructor.
     */
    public FormattedTextAreaGUIBundle_de()
    {
    }

    /**
     * Returns the static table itself; the base class builds its map from it once, on first
     * lookup.
     */
    protected Object[][] getContents()
    {
        return resources;
    }

    /**
     * Rows are {key, value}. If a key appeared twice, the later row would replace the earlier one
     * in the map. Values such as the one for "Font:" keep their '&' unchanged.
     */
    static final Object resources[][] = {{
        "Enter text and format your text area.", "Text eingeben und Formatierung angeben."
    }, {
        "Font:", "&Schriftart:"
    }, {
        "Size:", "&Gr\u00F6\u00DFe:"
    }, {
        "Color:", "&Farbe:"
    }, {
        "Background color:", "&Hintergrundfarbe:"
    }, {
        "ShowTextArea", "&Textbereich:"
    }, {
        "Text Area", "Textbereich"
    }, {
        "Insert", "Einf\u00FCgen"
    }, {
        "TextArea - Insert Link", "Hyperlink einf\u00FCgen"
    }, {
        "Insert Link Header", "W\u00E4hlen Sie eine Web-Seite als Link f\u00FCr den angegebenen Text."
    }, {
        "Linked Text", "&Text:"
    }, {
        "Link Destination", "&Ziel:"
    }, {
        "OK", "OK"
    }, {
        "cancel", "Abbrechen"
    }, {
        "help", "&Hilfe"
    }, {
        "FontName", "Schriftartname"
    }, {
        "FontSize", "Schriftgrad"
    }, {
        "BoldFont", "Fett"
    }, {
        "FontUnderLine", "Unterstreichen"
    }, {
        "FontColor", "Schriftfarbe"
    }, {
        "FillColor", "F\u00FCllfarbe"
    }, {
        "ItalicFont", "Kursiv"
    }, {
        "WebLink", "Hyperlink bearbeiten"
    }, {
        "AL_Left", "Links"
    }, {
        "AL_Center", "Mitte"
    }, {
        "AL_Right", "Rechts"
    }, {
        "AL_Start", "Start"
    }
    };
}
