/*
 * Supplies Russian strings for the formatted text area dialogs as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for Russian locales by its _ru suffix, and a key
 * missing here falls back to the parent bundle.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_ru extends ListResourceBundle {
	/**
	 * Each row is a {key, value} pair. Keys are matched exactly and case-sensitively, so "cancel"
	 * must be asked for in lower case while "OK" is upper case.
	 */
	static final Object resources[][] = {		// LOCALIZE THIS
			{ "Enter text and format your text area.", "Наберите текст и задайте форматирование." }, { "Font:", "&Шрифт:" }, { "Size:", "Ра&змер:" }, { "Color:", "&Цвет:" }, { "Background color:", "Ц&вет фона:" },
			{ "ShowTextArea", "&Текстовая область:" }, { "Text Area", "Текстовая область" }, { "Insert", "Встав."}, { "TextArea - Insert Link", "Вставить гиперссылку" },
			{ "Insert Link Header", "Выберите Web-страницу как ссылку для заданного текста." }, { "Linked Text", "&Текст:" }, { "Link Destination", "А&дресат:" },
			{ "OK", "OK" }, { "cancel", "Отмена" }, { "help", "Спр&авка"}, 
			{ "FontName", "Имя шрифта"}, { "FontSize", "Размер шрифта"}, { "BoldFont", "Полужирный"}, 
			{ "FontUnderLine", "Подчеркивание"}, { "FontColor", "Цвет шрифта"}, { "FillColor", "Цвет заливки"}, 
			{ "ItalicFont", "Курсив"}, { "WebLink", "Редактировать гиперссылку"}, 
			{ "AL_Left", "Лев." }, { "AL_Center", "По центру" }, { "AL_Right", "Справа" }, { "AL_Start", "Запустить" }
	};

	/**
	 * ListResourceBundle calls this once to build its lookup table; the shared static array is
	 * returned as is.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
