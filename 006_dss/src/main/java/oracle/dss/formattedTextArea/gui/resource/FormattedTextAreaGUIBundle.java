/*
 * Supplies the display strings for the formatted text area's text, font, color, alignment and
 * hyperlink controls as a list-based resource bundle. Each row pairs a lookup key with its shown
 * text, and getContents hands the whole table to ListResourceBundle for key lookups.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle extends ListResourceBundle {

    /**
     * Several keys are themselves English phrases, so rewording such a key breaks any lookup that
     * still uses the old wording.
     */
    static final Object[][] resources= {
		{ "Enter text and format your text area.", "Type text and specify formatting." },
		{ "Font:", "&Font:" },
		{ "Size:", "&Size:" },
		{ "Color:", "&Color:" },
		{ "Background color:", "&Background Color:" },
		{ "ShowTextArea", "&Text Area:" },
		{ "Text Area", "Text Area" },
		{ "Insert", "Insert" },
		{ "TextArea - Insert Link","Insert Hyperlink" },
				// prompts for insert link dialog
		{"Insert Link Header", "Select a web page as a link for specified text."},
		{"Linked Text", "&Text:"},
		{"Link Destination","&Destination:"},
		{"OK", "OK"},
		{"cancel", "Cancel"},
		{"help", "&Help"},
		{"FontName", "Font Name" },
		{"FontSize", "Font Size"},
		{"BoldFont", "Bold"},
		{"FontUnderLine", "UnderLine"},
		{"FontColor", "Font Color"},
		{"FillColor", "Fill Color"},
		{"ItalicFont", "Italic"},
		{"WebLink", "Edit Hyperlink" },
		
		{"AL_Left", "Left"},
		{"AL_Center", "Center"},
		{"AL_Right", "Right"},
		{"AL_Start", "Start"}
		
    };

    /**
     * Returns the contents of this ListResourceBundle.
     * @return the contents of this ListResourceBundle.
     */
    protected Object[][] getContents() {
        // Returns the shared static array itself rather than a copy.
        return resources;
    }


}
