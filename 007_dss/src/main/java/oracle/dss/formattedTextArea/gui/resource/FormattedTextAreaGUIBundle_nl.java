/*
 * Dutch strings for the formatted text area GUI, returned by ResourceBundle.getBundle for an nl
 * locale. The base-name suffix in the class name makes the match.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_nl extends ListResourceBundle {

	/**
	 * Keys mix English sentences such as "Font:" with identifiers such as "AL_Left". Both are
	 * plain string keys, and callers must pass them exactly as written. Each value is the display
	 * text for that key.
	 */
	static final Object[][] resources = {
		{ "Enter text and format your text area.", "Voer tekst in en geef opmaakkenmerken op." },
		{ "Font:", "&Lettertype:" },
		{ "Size:", "&Grootte:" },
		{ "Color:", "&Kleur:" },
		{ "Background color:", "&Achtergrondkleur:" },
		{ "ShowTextArea", "&Tekstgebied:" },
		{ "Text Area", "Tekstgebied" },
		{ "Insert", "Invoegen" },
		{ "TextArea - Insert Link", "Hyperlink invoegen" },
		{ "Insert Link Header", "Selecteer een webpagina als koppeling voor de ingevoerde tekst." },
		{ "Linked Text", "&Tekst:" },
		{ "Link Destination", "&Bestemming:" },
		{ "OK", "OK" },
		{ "cancel", "Annuleren" },
		{ "help", "&Help" },
		{ "FontName", "Lettertypenaam" },
		{ "FontSize", "Lettertypegrootte" },
		{ "BoldFont", "Vet" },
		{ "FontUnderLine", "Onderstrepen" },
		{ "FontColor", "Lettertypekleur" },
		{ "FillColor", "Opvulkleur" },
		{ "ItalicFont", "Cursief" },
		{ "WebLink", "Hyperlink bewerken" },
		{ "AL_Left", "Links" },
		{ "AL_Center", "Centreren" },		
		{ "AL_Right", "Rechts" },
		{ "AL_Start", "Begin" }
	};
	
	/**
	 * Called by ListResourceBundle, not by application code; lookups go through getString or
	 * getObject on the bundle.
	 */
	protected Object[][] getContents() 
	{
		return resources;
	}
}
