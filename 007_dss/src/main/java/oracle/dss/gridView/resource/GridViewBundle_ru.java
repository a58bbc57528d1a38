/*
 * Provides Russian grid-view strings for ResourceBundle, which finds this class for Russian
 * locales by the _ru suffix and reads it through getContents as key/value rows. Callers fill the
 * {0} and {1} slots themselves.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_ru extends ListResourceBundle {
	/**
	 * The four Prefix values end in a space kept as part of the value. Sheet appends {0} with no
	 * gap, so an argument of 3 gives Лист3. Each key must appear once, and neither a key nor a
	 * value may be null.
	 */
	static final Object[][] resources = {
		{"Graphic Image", "{0} содержит графическое изображение"},	
		{"Bar 1", "{0} и панель графики"},
		{"Bar 2", "{0} содержит панель графики"},
		{"horiz break", "{0} За этой строкой следует горизонтальный разрыв страницы"},
		{"annotation 1", "{0} и аннотация"},
		{"annotation 2", "{0} содержит аннотацию"},

		{"HeaderFormat", "Формат заголовка {0}"}, 
		{"ConditionalFormat", "Условный формат {0}"}, 
		{"SelectionFormat", "Формат выбора {0}"},
		{"StoplightFormat", "Формат подсветки {0}"}, 
		{"HeaderFormatPrefix", "Формат заголовка "}, 
		{"ConditionalFormatPrefix", "Условный формат "}, 
		{"SelectionFormatPrefix", "Формат выбора "},
		{"StoplightFormatPrefix", "Формат подсветки "}, 		
		{"AnyDimension", "Любой {0}"},

		{"TOC", "Содержание"}, 
		{"TOContents", "Содержание"}, 
		{"pageFrames", "На этой странице используются фреймы, но Ваш браузер их не поддерживает."},
		{"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
			
		{"Sheet", "Лист{0}"},
		{"Unknown", "Неизвестн."},
		{"Worksheet", "Рабочая таблица"},
		{"Crosstab", "Кросс-таблица"},
		{"Table", "Табл."},
		{"Graph", "Диаграмма"},

		{"fm_InvalidBoolean", "Введите \'\'{0}\'\' или \'\'{1}\'\'"},
		{"fm_InvalidNumber", "Введите число. Не используйте символы"},
		{"fm_InvalidDate", "Введите дату в формате дд-мес-гггг (пример: 15-фев-2003)."}
	};

	protected Object[][] getContents() {
		return resources;
	}
}
