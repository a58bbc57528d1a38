/*
 * Provides the Norwegian wording for grid-view labels, prefixes and input-validation messages.
 * ResourceBundle finds this class through the _no suffix on the bundle's base name and reads it
 * through getContents, which hands back the one static table.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_no extends ListResourceBundle {
	/**
	 * The header, conditional and stoplight Prefix values end in a space that belongs to the text.
	 * Trimming it would change any string built by appending to them. fm_InvalidBoolean places {0}
	 * and {1} without quotes.
	 */
	static final Object[][] resources = {
		{"Graphic Image", "{0} inneholder grafikkbilde"},	
		{"Bar 1", "{0} og grafikklinje"},
		{"Bar 2", "{0} inneholder grafikklinje"},
		{"horiz break", "{0} Denne raden er fulgt av et vannrett sideskift"},
		{"annotation 1", "{0} og merknad"},
		{"annotation 2", "{0} inneholder merknad"},

		{"HeaderFormat", "Hodeformat {0}"}, 
		{"ConditionalFormat", "Betinget format {0}"}, 
		{"SelectionFormat", "Valgformat {0}"},
		{"StoplightFormat", "Stopplysformat {0}"}, 
		{"HeaderFormatPrefix", "Hodeformat "}, 
		{"ConditionalFormatPrefix", "Betinget format "}, 
		{"SelectionFormatPrefix", "Utvalgsformat"},
		{"StoplightFormatPrefix", "Stopplysformat "}, 		
		{"AnyDimension", "Hvilke som helst {0}"},

		{"TOC", "Innhold"}, 
		{"TOContents", "Innholdsfortegnelse"}, 
		{"pageFrames", "Denne siden bruker rammer, men nettleseren støtter ikke rammer."},
		{"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
			
		{"Sheet", "Ark{0}"},
		{"Unknown", "Ukjent"},
		{"Worksheet", "Regneark"},
		{"Crosstab", "Krysstabell"},
		{"Table", "Tabell"},
		{"Graph", "Diagram"},

		{"fm_InvalidBoolean", "Angi {0} eller {1}"},
		{"fm_InvalidNumber", "Angi et tall. Ikke bruk symboler."},
		{"fm_InvalidDate", "Angi en dato med formatet dd-mon-yyyy (eksempel: 15-feb-2003)."}
	};

	protected Object[][] getContents() {
		return resources;
	}
}
