/*
 * Supplies Polish strings for the grid view, which ResourceBundle resolves for Polish locales
 * through the _pl suffix. Values are fetched by key, and whoever requests a pattern carrying {0}
 * or {1} completes it.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_pl extends ListResourceBundle {
	/**
	 * Each Prefix value keeps a trailing space as part of the value. fm_InvalidBoolean wraps its
	 * arguments in escaped double quotes rather than doubled apostrophes, so the pattern needs no
	 * apostrophe escaping.
	 */
	static final Object[][] resources = {
		{"Graphic Image", "{0} zawiera grafikę"},	
		{"Bar 1", "{0} i słupek graficzny"},
		{"Bar 2", "{0} zawiera słupek graficzny"},
		{"horiz break", "{0} Po tym wierszu występuje złamanie strony w poziomie"},
		{"annotation 1", "{0} i adnotacja"},
		{"annotation 2", "{0} zawiera adnotację"},

		{"HeaderFormat", "Format nagłówka {0}"}, 
		{"ConditionalFormat", "Format warunkowy {0}"}, 
		{"SelectionFormat", "Format wyboru {0}"},
		{"StoplightFormat", "Format Stoplight {0}"}, 
		{"HeaderFormatPrefix", "Format nagłówka "}, 
		{"ConditionalFormatPrefix", "Format warunkowy "}, 
		{"SelectionFormatPrefix", "Format wyboru "},
		{"StoplightFormatPrefix", "Format Stoplight "}, 		
		{"AnyDimension", "Wszystkie: {0}"},

		{"TOC", "Zawartość"}, 
		{"TOContents", "Spis treści"}, 
		{"pageFrames", "Na tej stronie są stosowane ramki, lecz używana przeglądarka nie obsługuje ich."},
		{"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
			
		{"Sheet", "Arkusz{0}"},
		{"Unknown", "Nieznana"},
		{"Worksheet", "Arkusz roboczy"},
		{"Crosstab", "Macierz"},
		{"Table", "Tabela"},
		{"Graph", "Wykres"},

		{"fm_InvalidBoolean", "Proszę wprowadzić \"{0}\" albo \"{1}\""},
		{"fm_InvalidNumber", "Proszę wprowadzić liczbę. Nie należy używać symboli"},
		{"fm_InvalidDate", "Proszę wprowadzić datę w formacie dd-mon-yyyy (przykład: 15-lut-2003)."}
	};

	/**
	 * Hands back the static table unchanged.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
