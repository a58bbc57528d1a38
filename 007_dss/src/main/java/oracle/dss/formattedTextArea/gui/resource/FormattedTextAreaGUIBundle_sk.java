/*
 * Supplies Slovak strings for the formatted text area dialogs as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle through the _sk suffix. Lookups for keys not listed here go to the
 * parent bundle.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_sk extends ListResourceBundle {
	/**
	 * Keys mix English label text such as "Font:" with identifiers such as "FontName". Each must
	 * match exactly what callers pass, and a null key or value fails when the table loads.
	 */
	static final Object resources[][] = {		// LOCALIZE THIS
			{ "Enter text and format your text area.", "Zadajte text a formátovanie." }, { "Font:", "&Písmo:" }, { "Size:", "&Veľkosť:" }, { "Color:", "&Farba:" }, { "Background color:", "Far&ba pozadia:" },
			{ "ShowTextArea", "&Textová oblasť:" }, { "Text Area", "Textová oblasť" }, { "Insert", "Vložiť"}, { "TextArea - Insert Link", "Vložiť hypertextový odkaz" },
			{ "Insert Link Header", "Vyberte web stránku ako prepojenie pre zadaný text." }, { "Linked Text", "&Text:" }, { "Link Destination", "&Cieľ:" },
			{ "OK", "OK" }, { "cancel", "Zrušiť" }, { "help", "&Pomoc"}, 
			{ "FontName", "Názov písma"}, { "FontSize", "Veľkosť písma"}, { "BoldFont", "Tučné"}, 
			{ "FontUnderLine", "Podčiarknuté"}, { "FontColor", "Farba písma"}, { "FillColor", "Farba výplne"}, 
			{ "ItalicFont", "Kurzíva"}, { "WebLink", "Upraviť hypertextový odkaz"},
			{ "AL_Left", "Vľavo" }, { "AL_Center", "Stred" }, { "AL_Right", "Vpravo" }, { "AL_Start", "Spustiť" }
	};

	/**
	 * Returns the static table itself, so every instance of this bundle shares one array.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
