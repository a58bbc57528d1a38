/*
 * Supplies the Hungarian strings for the formatted text area GUI as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for the hu language by its name suffix, and a key not
 * found here is looked up in the parent bundle.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_hu  extends ListResourceBundle {

	/**
	 * Each of the 27 rows is a {key, value} pair. Keys must match the other locale bundles exactly
	 * and are case-sensitive, so "cancel" will not find "Cancel". The trailing comma after the
	 * last row is legal Java and adds no row.
	 */
	static final Object[][] resources = {
		{ "Enter text and format your text area.", "Írja be a szöveget, és adja meg a formátumát." }, 
		{ "Font:", "&Betűtípus:" }, 
		{ "Size:", "&Méret:" }, 
		{ "Color:", "&Szín:" }, 
		{ "Background color:", "&Háttérszín:" }, 
		{ "ShowTextArea", "S&zövegterület:" }, 
		{ "Text Area", "Szövegterület" }, 
		{ "Insert", "Beszúrás" },
		{ "TextArea - Insert Link", "Hiperhivatkozás beszúrása" }, 
		{ "Insert Link Header", "Hivatkozásként válasszon a megadott szöveghez weboldalt." }, 
		{ "Linked Text", "&Szöveg:" }, 
		{ "Link Destination", "&Cél:" }, 
		{ "OK", "OK" }, 
		{ "cancel", "Mégse" }, 
		{ "help", "&Súgó" }, 
		{ "FontName", "Betűtípus neve" }, 
		{ "FontSize", "Betűméret" }, 
		{ "BoldFont", "Félkövér" }, 
		{ "FontUnderLine", "Aláhúzott" }, 
		{ "FontColor", "Betűszín" },
		{ "FillColor", "Kitöltőszín" }, 
		{ "ItalicFont", "Dőlt" }, 
		{ "WebLink", "Hiperhivatkozás szerkesztése" }, 
		{ "AL_Left", "Balra zárt" }, 
		{ "AL_Center", "Középre igazítás" }, 
		{ "AL_Right", "Jobbra zárt" }, 
		{ "AL_Start", "Igazítás az elejéhez" }, 
	};
	
	/**
	 * ListResourceBundle calls this on the first lookup and builds its key map from the rows; a
	 * null key or value makes that load throw NullPointerException.
	 */
	protected Object[][] getContents() 
	{
		return resources;
	}
}
