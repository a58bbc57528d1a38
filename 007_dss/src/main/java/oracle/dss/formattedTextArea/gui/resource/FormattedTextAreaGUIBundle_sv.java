/*
 * Supplies Swedish strings for the formatted text area dialogs, selected for Swedish locales
 * through the _sv suffix by ResourceBundle.getBundle. Any key absent here is resolved from the
 * parent bundle.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_sv extends ListResourceBundle {
	/**
	 * Rows are {key, value} pairs looked up by exact, case-sensitive key. Values keep any &
	 * character unchanged for the caller to interpret.
	 */
	static final Object resources[][] = {		// LOCALIZE THIS
			{ "Enter text and format your text area.", "Skriv text och ange formatering." }, { "Font:", "&Teckensnitt:" }, { "Size:", "&Storlek:" }, { "Color:", "&Färg:" }, { "Background color:", "&Bakgrundsfärg:" },
			{ "ShowTextArea", "&Textfält:" }, { "Text Area", "Textfält" }, { "Insert", "Infoga"}, { "TextArea - Insert Link", "Infoga hyperlänk" },
			{ "Insert Link Header", "Välj en webbsida som länk för den angivna texten." }, { "Linked Text", "&Text:" }, { "Link Destination", "&Mål:" },
			{ "OK", "OK" }, { "cancel", "Avbryt" }, { "help", "&Hjälp"}, 
			{ "FontName", "Teckensnitt"}, { "FontSize", "Teckenstorlek"}, { "BoldFont", "Bold"}, 
			{ "FontUnderLine", "Understruken"}, { "FontColor", "Teckenfärg"}, { "FillColor", "Fyllnadsfärg"}, 
			{ "ItalicFont", "Kursiv"}, { "WebLink", "Redigera hyperlänk"},
			{ "AL_Left", "Vänster" }, { "AL_Center", "Centrerad" }, { "AL_Right", "Höger" }, { "AL_Start", "Börja" }
	};

	/**
	 * Hands the static table to ListResourceBundle, which reads it once to fill its key map.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
