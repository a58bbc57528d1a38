/*
 * Pairs the same 27 keys as the other bundles in this package with text for the locale named by
 * the class suffix. The text is looked up through ResourceBundle.getBundle, which falls back to a
 * parent bundle only for keys not listed here.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_cs extends ListResourceBundle
{

    /**
     * Kept public and argument-free because getBundle creates the instance reflectively.
     */
    public FormattedTextAreaGUIBundle_cs()
    {
    }

    /**
     * The base class turns these rows into its lookup map on first use; a null key or value would
     * make that step throw.
     */
    protected Object[][] getContents()
    {
        return resources;
    }

    /**
     * Values keep their '&' and trailing colon exactly as written. "OK" maps to itself, so a
     * lookup for it is answered here and never reaches the parent.
     */
    static final Object resources[][] = {{
        "Enter text and format your text area.", "Napi\u0161te text a specifikujte form\u00E1tov\u00E1n\u00ED."
    }, {
        "Font:", "&P\u00EDsmo:"
    }, {
        "Size:", "&Velikost:"
    }, {
        "Color:", "&Barva:"
    }, {
        "Background color:", "Barva &pozad\u00ED:"
    }, {
        "ShowTextArea", "&Textov\u00E1 oblast:"
    }, {
        "Text Area", "Textov\u00E1 oblast"
    }, {
        "Insert", "Vlo\u017Eit"
    }, {
        "TextArea - Insert Link", "Vlo\u017Eit Hyperlink"
    }, {
        "Insert Link Header", "Vyberte str\u00E1nku WWW jako propojen\u00ED pro zadan\u00FD text."
    }, {
        "Linked Text", "&Text:"
    }, {
        "Link Destination", "&C\u00EDl:"
    }, {
        "OK", "OK"
    }, {
        "cancel", "Zru\u0161it"
    }, {
        "help", "&N\u00E1pov\u011Bda"
    }, {
        "FontName", "N\u00E1zev p\u00EDsma"
    }, {
        "FontSize", "Velikost p\u00EDsma"
    }, {
        "BoldFont", "Tu\u010Dn\u00E9"
    }, {
        "FontUnderLine", "Podtr\u017Een\u00E9"
    }, {
        "FontColor", "Barva p\u00EDsma"
    }, {
        "FillColor", "Barva v\u00FDpln\u011B"
    }, {
        "ItalicFont", "Kurz\u00EDva"
    }, {
        "WebLink", "Upravit Hyperlink"
    }, {
        "AL_Left", "Vlevo"
    }, {
        "AL_Center", "Na st\u0159ed"
    }, {
        "AL_Right", "Vpravo"
    }, {
        "AL_Start", "Start"
    }
    };
}
