/*
 * Maps the shared English-text and identifier keys of the formatted text area GUI to Italian
 * strings. The class-name suffix ties it to the it locale when ResourceBundle.getBundle resolves
 * the family.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_it extends ListResourceBundle {
	/**
	 * Values are returned verbatim, including any '&' they contain: getString("Font:") yields
	 * "&Carattere:" with the ampersand kept. The blank line inside the initializer has no effect.
	 * The trailing comma after the last row adds no row.
	 */
	static final Object[][] resources = { 
		{ "Enter text and format your text area.", "Digitare il testo e specificare la formattazione." }, 
		{ "Font:", "&Carattere:" }, 
		{ "Size:", "&Dimensione:" },
		{ "Color:", "&Colore:" }, 
		{ "Background color:", "C&olore dello sfondo:" }, 
		{ "ShowTextArea", "Area di &testo:" }, 
		{ "Text Area", "Area di testo" }, 
		{ "Insert", "Inserisci" },
		{ "TextArea - Insert Link", "Inserisci collegamento ipertestuale" }, 
		{ "Insert Link Header", "Selezionare una pagina Web come collegamento per il testo specificato." }, 
		{ "Linked Text", "&Testo:" }, 
		{ "Link Destination", "&Destinazione:" }, 
		{ "OK", "OK" }, 
		{ "cancel", "Annulla" },
		{ "help", "&?" },
		{ "FontName", "Nome carattere" },
		{ "FontSize", "Dimensione carattere" },
		{ "BoldFont", "Grassetto" },
		{ "FontUnderLine", "Sottolineato" },
		{ "FontColor", "Colore carattere" },
		{ "FillColor", "Colore di riempimento" },
		{ "ItalicFont", "Corsivo" },
		{ "WebLink", "Modifica collegamento ipertestuale" },
		
		{ "AL_Left", "A sinistra" },
		{ "AL_Center", "Al centro" },
		{ "AL_Right", "A destra" },
		{ "AL_Start", "All'inizio" },
	};
	
	/**
	 * If two rows shared a key, the later row would replace the earlier one when
	 * ListResourceBundle fills its lookup map from this array.
	 */
	protected Object[][] getContents() 
	{
		return resources;
	}
}
