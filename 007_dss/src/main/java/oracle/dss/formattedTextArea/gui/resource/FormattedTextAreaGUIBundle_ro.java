package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_ro extends ListResourceBundle {
	
	static final Object[][] resources = { 
		{ "Enter text and format your text area.", "Introduce\u0163i textul \u015fi specifica\u0163i formatarea." }, 
		{ "Font:", "&Font:" }, 
		{ "Size:", "&Dimensiune:" }, 
		{ "Color:", "&Culoare:" }, 
		{ "Background color:", "&Culoare fundal:" }, 
		{ "ShowTextArea", "&Zonă de text:" }, 
		{ "Text Area", "Zonă de text" }, 
		{ "Insert", "Inserare" }, 
		{ "TextArea - Insert Link", "Inserare hiperlegătură" }, 
		{ "Insert Link Header", "Selecta\u0163i o pagină Web ca legătură pentru textul specificat." }, 
		{ "Linked Text", "&Text:" }, 
		{ "Link Destination", "&Destina\u0163ie:" }, 
		{ "OK", "OK " }, 
		{ "cancel", "Anulare" }, 
		{ "help", "&Asisten\u0163ă" }, 
		{ "FontName", "Nume font" }, 
		{ "FontSize", "Dimensiune font" }, 
		{ "BoldFont", "Aldin" }, 
		{ "FontUnderLine", "Subliniat" }, 
		{ "FontColor", "Culoare font" },
		{ "FillColor", "Culoare de umplere" }, 
		{ "ItalicFont", "Cursiv" }, 
		{ "WebLink", "Editare hiperlegătură" },
		{ "AL_Left", "Stânga" },
		{ "AL_Center", "Centru" },
		{ "AL_Right", "Dreapta" },
		{ "AL_Start", "Început" }	
	};

	/**
	 * Called by ListResourceBundle, which builds the lookup map from these rows on the first key
	 * request.
	 */
	protected Object[][] getContents() 
	{
		return resources;
	}
}
