/*
 * Maps 27 fixed string keys, among them font, color, link and alignment labels, to replacement
 * text through Java's ListResourceBundle. The static resources table is the only data. getContents
 * hands it to the base class, which builds a lookup map from it on first access. Keys absent here
 * are resolved through the parent bundle that ResourceBundle.getBundle links in.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_ar extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
     * constructor must remain; it sets nothing because all data is static.
     */
    public FormattedTextAreaGUIBundle_ar()
    {
    }

    /**
     * Returns the static array itself, not a copy, so every instance shares the same rows.
     */
    protected Object[][] getContents()
    {
        return resources;
    }

    /**
     * Each row is {key, value}, and keys are matched exactly and case-sensitively. The values are
     * Unicode escapes, and the '&' inside several of them, sometimes mid-string, is returned as
     * written, since the bundle does no processing of values.
     */
    static final Object resources[][] = {{
        "Enter text and format your text area.", "\u0643\u062A\u0627\u0628\u0629 \u0646\u0635 \u0648\u062A\u062D\u062F\u064A\u062F \u0627\u0644\u0635\u064A\u063A\u0629."
    }, {
        "Font:", "\u0627\u0644&\u0628\u0646\u0637:"
    }, {
        "Size:", "\u0627\u0644\u062D&\u062C\u0645:"
    }, {
        "Color:", "\u0627\u0644&\u0644\u0648\u0646:"
    }, {
        "Background color:", "\u0644\u0648&\u0646 \u0627\u0644\u062E\u0644\u0641\u064A\u0629:"
    }, {
        "ShowTextArea", "&\u0645\u0646\u0637\u0642\u0629 \u0627\u0644\u0646\u0635:"
    }, {
        "Text Area", "\u0645\u0646\u0637\u0642\u0629 \u0627\u0644\u0646\u0635"
    }, {
        "Insert", "\u0625\u062F\u0631\u0627\u062C"
    }, {
        "TextArea - Insert Link", "\u0625\u062F\u0631\u0627\u062C \u0627\u0631\u062A\u0628\u0627\u0637 \u0633\u0631\u064A\u0639"
    }, {
        "Insert Link Header", "\u0627\u062E\u062A\u064A\u0627\u0631 \u0635\u0641\u062D\u0629 \u0648\u064A\u0628 \u0643\u0627\u0631\u062A\u0628\u0627\u0637 \u0644\u0644\u0646\u0635 \u0627\u0644\u0645\u062D\u062F\u062F."
    }, {
        "Linked Text", "\u0627\u0644\u0646&\u0635:"
    }, {
        "Link Destination", "\u0627\u0644\u0648&\u062C\u0647\u0629:"
    }, {
        "OK", "\u0645\u0648\u0627\u0641\u0642"
    }, {
        "cancel", "\u0625\u0644\u063A\u0627\u0621"
    }, {
        "help", "&\u062A\u0639\u0644\u064A\u0645\u0627\u062A"
    }, {
        "FontName", "\u0627\u0633\u0645 \u0627\u0644\u0628\u0646\u0637"
    }, {
        "FontSize", "\u062D\u062C\u0645 \u0627\u0644\u0628\u0646\u0637"
    }, {
        "BoldFont", "\u0623\u0633\u0648\u062F \u0639\u0631\u064A\u0636"
    }, {
        "FontUnderLine", "\u0645\u0633\u0637\u0631"
    }, {
        "FontColor", "\u0644\u0648\u0646 \u0627\u0644\u0628\u0646\u0637"
    }, {
        "FillColor", "\u0644\u0648\u0646 \u0627\u0644\u062A\u0639\u0628\u0626\u0629"
    }, {
        "ItalicFont", "\u0645\u0627\u0626\u0644"
    }, {
        "WebLink", "\u062A\u062D\u0631\u064A\u0631 \u0627\u0644\u0627\u0631\u062A\u0628\u0627\u0637 \u0627\u0644\u0633\u0631\u064A\u0639"
    }, {
        "AL_Left", "\u064A\u0633\u0627\u0631"
    }, {
        "AL_Center", "\u0648\u0633\u0637"
    }, {
        "AL_Right", "\u064A\u0645\u064A\u0646"
    }, {
        "AL_Start", "\u0628\u062F\u0621"
    }
    };

}
