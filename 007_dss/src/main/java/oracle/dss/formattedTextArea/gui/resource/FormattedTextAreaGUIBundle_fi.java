/*
 * Pairs the 27 keys shared by this package's bundles with text for the locale in the class suffix.
 * The pairs are served through ListResourceBundle, and any missing key is passed on to the parent
 * bundle that getBundle attaches.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_fi extends ListResourceBundle
{

    /**
     * getBundle creates the class by reflection, which needs this public no-argument constructor.
     */
    public FormattedTextAreaGUIBundle_fi()
    {
    }

    /**
     * The base class reads this array once to build its lookup map; a null key or value would
     * throw at that point.
     */
    protected Object[][] getContents()
    {
        return resources;
    }

    static final Object resources[][] = {{
        "Enter text and format your text area.", "Kirjoita teksti ja m\u00E4\u00E4rit\u00E4 muotoilu."
    }, {
        "Font:", "&Fontti:"
    }, {
        "Size:", "&Koko:"
    }, {
        "Color:", "&V\u00E4ri:"
    }, {
        "Background color:", "&Taustav\u00E4ri:"
    }, {
        "ShowTextArea", "&Tekstialue:"
    }, {
        "Text Area", "Tekstialue"
    }, {
        "Insert", "Lis\u00E4\u00E4"
    }, {
        "TextArea - Insert Link", "Lis\u00E4\u00E4 hyperlinkki"
    }, {
        "Insert Link Header", "Valitse Web-sivu m\u00E4\u00E4ritetyn tekstin linkiksi."
    }, {
        "Linked Text", "&Teksti:"
    }, {
        "Link Destination", "&Kohde:"
    }, {
        "OK", "OK"
    }, {
        "cancel", "Peruuta"
    }, {
        "help", "&Ohje"
    }, {
        "FontName", "Fontin nimi"
    }, {
        "FontSize", "Fonttikoko"
    }, {
        "BoldFont", "Lihavoitu"
    }, {
        "FontUnderLine", "Alleviivaus"
    }, {
        "FontColor", "Fontin v\u00E4ri"
    }, {
        "FillColor", "T\u00E4ytt\u00F6v\u00E4ri"
    }, {
        "ItalicFont", "Kursivoitu"
    }, {
        "WebLink", "Muokkaa hyperlinkki\u00E4"
    }, {
        "AL_Left", "Vasemmalle"
    }, {
        "AL_Center", "Keskelle"
    }, {
        "AL_Right", "Oikealle"
    }, {
        "AL_Start", "Alkuun"
    }
    };
}
