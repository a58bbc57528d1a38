/*
 * Norwegian strings for the formatted text area GUI, chosen for the no language. Like the other
 * locale bundles, it answers lookups from a fixed two-column table.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_no extends ListResourceBundle {

	/**
	 * A lookup of "Font:" returns "Skri&ft:" with the '&' left inside the word, so each
	 * translation chooses where that mark sits. Every row needs exactly two elements, a String key
	 * and its value.
	 */
	static final Object[][] resources = {
		{ "Enter text and format your text area.", "Skriv tekst og angi formatering." },
		{ "Font:", "Skri&ft:" },
		{ "Size:", "&Størrelse:" },
		{ "Color:", "&Farge:" },
		{ "Background color:", "&Bakgrunnsfarge:" },
		{ "ShowTextArea", "&Tekstområde:" },
		{ "Text Area", "Tekstområde" },
		{ "Insert", "Sett inn" },
		{ "TextArea - Insert Link", "Sett inn hyperkobling" },
		{ "Insert Link Header", "Velg en Web-side som en kobling for angitt tekst." },
		{ "Linked Text", "&Tekst:" },
		{ "Link Destination", "&Mål:" },
		{ "OK", "OK" },
		{ "cancel", "Avbryt" },
		{ "help", "&Hjelp" },
		{ "FontName", "Skriftnavn" },
		{ "FontSize", "Skriftstørrelse" },
		{ "BoldFont", "Fet" },
		{ "FontUnderLine", "Understreking" },
		{ "FontColor", "Skriftfarge" },
		{ "FillColor", "Fyllfarge" },
		{ "ItalicFont", "Kursiv" },
		{ "WebLink", "Rediger hyperkobling" },
		{ "AL_Left", "Venstre" },
		{ "AL_Center", "Midtstilt" },
		{ "AL_Right", "Høyre" },
		{ "AL_Start", "Start" }
	};
			
	/**
	 * ListResourceBundle reads this array once to fill its internal map; the table needs no other
	 * setup.
	 */
	protected Object[][] getContents() 
	{
		return resources;
	}
}
