/*
 * Supplies text for the same 27 string keys used by the sibling bundles, through Java's
 * ListResourceBundle. All content is the static resources table. getContents passes it to the base
 * class, which converts it into a key-to-value map when the first key is requested.
 * ResourceBundle.getBundle selects this class by its locale suffix and links a parent bundle that
 * answers any key not found here.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_el extends ListResourceBundle
{

    /**
     * Bundle classes are created by reflection inside getBundle, so this public no-argument
     * constructor has to stay; it needs no body because nothing is instance state.
     */
    public FormattedTextAreaGUIBundle_el()
    {
    }

    /**
     * Returns the static array itself rather than a copy, so all instances share it. The base
     * class expects each row to hold exactly a String key and a non-null value; it throws while
     * building its map otherwise.
     */
    protected Object[][] getContents()
    {
        return resources;
    }

    /**
     * Hex digits in the Unicode escapes appear in both upper and lower case, sometimes for the
     * same letter. Java resolves escapes before compiling, so both spellings yield identical
     * characters and equal strings. Keys stay plain ASCII and are matched exactly, so "cancel" and
     * "help" must be requested in lower case. In this bundle the '&' occurs only at the start of a
     * value, and it is returned unchanged.
     */
    static final Object resources[][] = {{
        "Enter text and format your text area.", "\u03A0\u03BB\u03B7\u03BA\u03C4\u03c1\u03BF\u03BB\u03BF\u03b3\u03AE\u03c3\u03c4\u03B5 \u03BA\u03B5\u03af\u03bc\u03B5\u03BD\u03BF \u03BA\u03B1\u03B9 \u03BA\u03B1\u03B8\u03BF\u03C1\u03af\u03c3\u03c4\u03B5 \u03C4\u03B9\u03C2 \u03B5\u03c0\u03b9\u03bb\u03BF\u03B3\u03AD\u03C2 \u03bc\u03BF\u03c1\u03c6\u03BF\u03c0\u03BF\u03af\u03b7\u03c3\u03b7\u03c2."
    }, {
        "Font:", "&\u0393\u03c1\u03b1\u03bc\u03bc\u03b1\u03c4\u03BF\u03c3\u03b5\u03b9\u03c1\u03AC:"
    }, {
        "Size:", "&\u039c\u03AD\u03b3\u03b5\u03b8\u03BF\u03c2:"
    }, {
        "Color:", "&\u03a7\u03c1\u03CE\u03bc\u03b1:"
    }, {
        "Background color:", "&\u03a7\u03c1\u03CE\u03bc\u03b1 \u03C6\u03cC\u03BD\u03c4\u03BF\u03c5:"
    }, {
        "ShowTextArea", "&\u03a0\u03b5\u03c1\u03b9\u03bf\u03c7\u03AE \u03BA\u03b5\u03b9\u03bc\u03AD\u03BD\u03BF\u03c5:"
    }, {
        "Text Area", "\u03a0\u03b5\u03c1\u03b9\u03bf\u03c7\u03AE \u03BA\u03b5\u03b9\u03bc\u03AD\u03BD\u03BF\u03c5:"
    }, {
        "Insert", "\u0395\u03b9\u03c3\u03b1\u03b3\u03c9\u03b3\u03AE"
    }, {
        "TextArea - Insert Link", "\u0395\u03b9\u03c3\u03b1\u03b3\u03c9\u03b3\u03AE \u03c5\u03c0\u03b5\u03c1\u03b4\u03b5\u03c3\u03bc\u03BF\u03cD"
    }, {
        "Insert Link Header", "\u0395\u03c0\u03b9\u03bb\u03AD\u03be\u03c4\u03b5 \u03bc\u03b9\u03b1 \u03b9\u03c3\u03c4\u03BF\u03c3\u03b5\u03bb\u03AF\u03b4\u03b1 \u03c4\u03BF\u03c5 web \u03c9\u03c2 \u03b4\u03b5\u03c3\u03bc\u03cC \u03b3\u03b9\u03b1 \u03c4\u03BF \u03BA\u03b1\u03b8\u03BF\u03c1\u03b9\u03c3\u03bc\u03AD\u03bd\u03BF \u03BA\u03B5\u03af\u03bc\u03b5\u03bd\u03BF."
    }, {
        "Linked Text", "&\u039A\u03B5\u03af\u03bc\u03b5\u03bd\u03BF:"
    }, {
        "Link Destination", "&\u03a0\u03c1\u03BF\u03bf\u03c1\u03b9\u03c3\u03bc\u03cC\u03c2:"
    }, {
        "OK", "OK"
    }, {
        "cancel", "\u0386\u03ba\u03c5\u03c1\u03BF"
    }, {
        "help", "&\u0392\u03BF\u03AE\u03B8\u03b5\u03b9\u03b1"
    }, {
        "FontName", "\u038C\u03bd\u03BF\u03bc\u03b1 \u03b3\u03c1\u03b1\u03bc\u03bc\u03b1\u03c4\u03BF\u03c3\u03b5\u03b9\u03c1\u03AC\u03C2"
    }, {
        "FontSize", "\u039C\u03AD\u03b3\u03b5\u03b8\u03BF\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03b1\u03c4\u03BF\u03c3\u03b5\u03b9\u03c1\u03AC\u03C2"
    }, {
        "BoldFont", "\u0388\u03bd\u03c4\u03BF\u03bd\u03b7 \u03b3\u03c1\u03b1\u03c6\u03AE"
    }, {
        "FontUnderLine", "\u03a5\u03c0\u03BF\u03b3\u03c1\u03AC\u03bc\u03bc\u03b9\u03c3\u03b7"
    }, {
        "FontColor", "\u03a7\u03c1\u03CE\u03bc\u03b1 \u03b3\u03c1\u03b1\u03bc\u03bc\u03b1\u03c4\u03BF\u03c3\u03b5\u03b9\u03c1\u03AC\u03C2"
    }, {
        "FillColor", "\u03a7\u03c1\u03CE\u03bc\u03b1 \u03c0\u03bb\u03AE\u03c1\u03c9\u03c3\u03b7\u03c2"
    }, {
        "ItalicFont", "\u03a0\u03bb\u03AC\u03b3\u03b9\u03b1 \u03b3\u03c1\u03b1\u03c6\u03AE"
    }, {
        "WebLink", "\u0395\u03c0\u03b5\u03BE\u03b5\u03c1\u03b3\u03b1\u03c3\u03AF\u03b1 \u03c5\u03c0\u03b5\u03c1\u03b4\u03b5\u03c3\u03bc\u03BF\u03cD"
    }, {
        "AL_Left", "\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03AC"
    }, {
        "AL_Center", "\u039A\u03AD\u03bd\u03c4\u03c1\u03BF"
    }, {
        "AL_Right", "\u0394\u03b5\u03BE\u03b9\u03AC"
    }, {
        "AL_Start", "\u0388\u03bd\u03b1\u03c1\u03BE\u03b7"
    }
    };

}
