/*
 * Supplies the Romanian grid-view strings, which ResourceBundle locates through the _ro suffix and
 * reads through getContents. The keys match the sibling bundles, so code requesting a key gets the
 * Romanian wording whenever a Romanian locale is active.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_ro extends ListResourceBundle {
	/**
	 * None of the Prefix values here ends in a space, unlike several sibling bundles.
	 * fm_InvalidBoolean wraps {0} and {1} in doubled apostrophes, which MessageFormat prints as
	 * single quotes, and Crosstab keeps the same spelling as its key.
	 */
	static final Object[][] resources = {
		{"Graphic Image", "{0} conţine imagine grafică"},	
		{"Bar 1", "{0} şi bară grafică"},
		{"Bar 2", "{0} conţine bară grafică"},
		{"horiz break", "{0} Acest rând este urmat de o întrerupere orizontală de pagină"},
		{"annotation 1", "{0} şi adnotare"},
		{"annotation 2", "{0} conţine adnotare"},

		{"HeaderFormat", "Format antet {0}"}, 
		{"ConditionalFormat", "Format condiţional {0}"}, 
		{"SelectionFormat", "Format selecţie {0}"},
		{"StoplightFormat", "Format indicator de tip semafor {0}"}, 
		{"HeaderFormatPrefix", "Format antet"}, 
		{"ConditionalFormatPrefix", "Format condiţional"}, 
		{"SelectionFormatPrefix", "Format selecţie"},
		{"StoplightFormatPrefix", "Format indicator de tip semafor"}, 		
		{"AnyDimension", "Orice {0}"},

		{"TOC", "Cuprins"}, 
		{"TOContents", "Cuprins"}, 
		{"pageFrames", "Această pagină utilizează cadre pe care browserul nu le acceptă."},
		{"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
			
		{"Sheet", "Foaie{0}"},
		{"Unknown", "Necunoscut"},
		{"Worksheet", "Foaie de lucru"},
		{"Crosstab", "Crosstab"},
		{"Table", "Tabel"},
		{"Graph", "Grafic"},

		{"fm_InvalidBoolean", "Introduceţi fie \'\'{0}\'\', fie \'\'{1}\'\'"},
		{"fm_InvalidNumber", "Introduceţi un număr. Nu utilizaţi simboluri."},
		{"fm_InvalidDate", "Introduceţi o dată în formatul zz-lll-aaaa (exemplu: 15-Feb-2003)."}
	};

	protected Object[][] getContents() {
		return resources;
	}
}
