/*
 * Polish strings for the formatted text area GUI, selected by ResourceBundle.getBundle for the pl
 * language. The table covers the same keys as the other locale bundles.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_pl extends ListResourceBundle {
	
	/**
	 * Each {key, value} row feeds one map entry. Changing a key here, for example "FontSize",
	 * stops Polish lookups of the old key from finding this row, so they fall back to the parent
	 * bundle.
	 */
	static final Object[][] resources = {
		{ "Enter text and format your text area.", "Proszę wpisać tekst i określić formatowanie." },
		{ "Font:", "C&zcionka:" },
		{ "Size:", "&Rozmiar:" },
		{ "Color:", "&Kolor:" },
		{ "Background color:", "Kolor &tła:" },
		{ "ShowTextArea", "Obszar tek&stu:" },
		{ "Text Area", "Obszar tekstu" },
		{ "Insert", "Wstaw" },
		{ "TextArea - Insert Link", "Wstawianie hiperłącza" },
		{ "Insert Link Header", "Proszę wybrać stronę WWW jako łącze dla podanego tekstu." },
		{ "Linked Text", "&Tekst:" },
		{ "Link Destination", "&Miejsce docelowe:" },
		{ "OK", "OK" },
		{ "cancel", "Anuluj" },
		{ "help", "Pomo&c" },
		{ "FontName", "Nazwa czcionki" },
		{ "FontSize", "Rozmiar czcionki" },
		{ "BoldFont", "Pogrubienie" },
		{ "FontUnderLine", "Podkreślenie" },
		{ "FontColor", "Kolor czcionki" },
		{ "FillColor", "Kolor wypełnienia" },
		{ "ItalicFont", "Kursywa" },
		{ "WebLink", "Edycja hiperłącza" },
		{ "AL_Left", "Do lewej" },
		{ "AL_Center", "Wyśrodkuj" },
		{ "AL_Right", "Do prawej" },
		{ "AL_Start", "Narodowe" }
	};
		
	/**
	 * Returns the table that ListResourceBundle loads on its first lookup; a null key or value
	 * would make that load throw NullPointerException.
	 */
	protected Object[][] getContents() 
	{
		return resources;
	}
}
