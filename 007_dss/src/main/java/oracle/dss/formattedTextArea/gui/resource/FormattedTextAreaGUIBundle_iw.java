/*
 * Provides the Hebrew strings for the formatted text area GUI, keyed by the same 27 keys as the
 * sibling locale bundles. ResourceBundle.getBundle chooses it by the iw suffix in the class name.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_iw extends ListResourceBundle {

	/**
	 * Only the value column is localized. The key column must stay byte-for-byte identical to the
	 * other bundles, or lookups for that key fall through to the parent bundle.
	 */
	static final Object[][] resources = {
		
		{ "Enter text and format your text area.", "הקלד טקסט וציין תבנית עיצוב." },
		{ "Font:", "&גופן:" },
		{ "Size:", "גו&דל:" },
		{ "Color:", "&צבע:" },
		{ "Background color:", "צבע ה&רקע:" },
		{ "ShowTextArea", "&אזור הטקסט:" },
		{ "Text Area", "אזור הטקסט" },
		{ "Insert", "הוסף" },
		{ "TextArea - Insert Link", "הוסף היפר-קישור" },
		{ "Insert Link Header", "בחר דף אינטרנט כקישור לטקסט שצוין." },
		{ "Linked Text", "&טקסט:" },
		{ "Link Destination", "&יעד:" },
		{ "OK", "אישור" },
		{ "cancel", "ביטול" },
		{ "help", "&עזרה" },
		{ "FontName", "שם הגופן" },
		{ "FontSize","גודל הגופן" },
		{ "BoldFont", "מודגש" },
		{ "FontUnderLine", "קו תחתי" },
		{ "FontColor", "צבע הגופן" },
		{ "FillColor", "צבע המילוי" },
		{ "ItalicFont", "נטוי" },
		{ "WebLink", "ערוך היפר-קישור" },
		{ "AL_Left", "שמאל" },
		{ "AL_Center", "מרכז" },
		{ "AL_Right", "ימין" },
		{ "AL_Start", "התחלה" }	
	};
	
	/**
	 * Returns the key/value rows that ListResourceBundle loads into its map on the first getString
	 * or getObject call.
	 */
	protected Object[][] getContents() 
	{
		return resources;
	}
}
