/*
 * Supplies Turkish strings for the formatted text area dialogs, found by ResourceBundle.getBundle
 * for Turkish locales through the _tr suffix. Missing keys resolve from the parent bundle.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_tr extends ListResourceBundle {
	/**
	 * Keys are compared exactly, including case, so "help" and "cancel" stay lower case. Values
	 * are returned as written, & characters included.
	 */
	static final Object resources[][] = {		// LOCALIZE THIS
			{ "Enter text and format your text area.", "Metni yazın ve formatlamayı belirleyin." }, { "Font:", "&Yazı Tipi:" }, { "Size:", "&Boyut:" }, { "Color:", "&Renk:" }, { "Background color:", "&Artalan Rengi:" },
			{ "ShowTextArea", "&Metin Alanı:" }, { "Text Area", "Metin Alanı" }, { "Insert", "Ekle"}, { "TextArea - Insert Link", "Köprü Ekle" },
			{ "Insert Link Header", "Belirlenen metin için bağlantı olarak bir web sayfası seçin." }, { "Linked Text", "&Metin:" }, { "Link Destination", "&Hedef:" },
			{ "OK", "Tamam" }, { "cancel", "İptal" }, { "help", "&Yardım"}, 
			{ "FontName", "Yazı Tipi Adı"}, { "FontSize", "Yazı Tipi Boyutu"}, { "BoldFont", "Kalın"}, 
			{ "FontUnderLine", "Altını Çiz"}, { "FontColor", "Yazı Tipi Rengi"}, { "FillColor", "Dolgu Rengi"}, 
			{ "ItalicFont", "İtalik"}, { "WebLink", "Köprüyü Düzenle"},
			{ "AL_Left", "Sol" }, { "AL_Center", "Orta" }, { "AL_Right", "Sağ" }, { "AL_Start", "Başlangıç" }
	};

	/**
	 * Gives ListResourceBundle the shared static table from which it builds its key map on first
	 * use.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
