/*
 * Supplies text for the 27 keys shared by this package's bundles. getBundle picks this class for a
 * locale matching its suffix and chains it to the parent bundle for any key it lacks. getContents
 * exposes the one static table to the base class.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_da extends ListResourceBundle
{

    /**
     * Needed as a public no-argument constructor so that getBundle can instantiate the class by
     * reflection.
     */
    public FormattedTextAreaGUIBundle_da()
    {
    }

    /**
     * Hands over the shared static array, not a copy; the base class reads it once to fill its
     * lookup map.
     */
    protected Object[][] getContents()
    {
        return resources;
    }

    /**
     * Keys are exact, case-sensitive matches, so "cancel" and "Cancel" are different keys.
     * Non-ASCII letters are written as Unicode escapes, which the Java compiler resolves before
     * the strings exist.
     */
    static final Object resources[][] = {{
        "Enter text and format your text area.", "Indtast tekst, og angiv formatering."
    }, {
        "Font:", "&Skrifttype:"
    }, {
        "Size:", "&St\u00F8rrelse:"
    }, {
        "Color:", "&Farve:"
    }, {
        "Background color:", "&Baggrundsfarve:"
    }, {
        "ShowTextArea", "&Tekstomr\u00E5de:"
    }, {
        "Text Area", "Tekstomr\u00E5de"
    }, {
        "Insert", "Inds\u00E6t"
    }, {
        "TextArea - Insert Link", "Inds\u00E6t hyperlink"
    }, {
        "Insert Link Header", "V\u00E6lg en webside som link for angivet tekst."
    }, {
        "Linked Text", "&Tekst:"
    }, {
        "Link Destination", "&Destination:"
    }, {
        "OK", "OK"
    }, {
        "cancel", "Annull\u00E9r"
    }, {
        "help", "&Hj\u00E6lp"
    }, {
        "FontName", "Skrifttypenavn"
    }, {
        "FontSize", "Skrifttypest\u00F8rrelse"
    }, {
        "BoldFont", "Fed"
    }, {
        "FontUnderLine", "Understreget"
    }, {
        "FontColor", "Skriftfarve"
    }, {
        "FillColor", "Udfyldningsfarve"
    }, {
        "ItalicFont", "Kursiv"
    }, {
        "WebLink", "Redig\u00E9r hyperlink"
    }, {
        "AL_Left", "Venstre"
    }, {
        "AL_Center", "Centreret"
    }, {
        "AL_Right", "H\u00F8jre"
    }, {
        "AL_Start", "Start"
    }
    };
}
