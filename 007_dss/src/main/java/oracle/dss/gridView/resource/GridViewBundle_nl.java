/*
 * Holds the Dutch wording of the grid-view messages, keyed the same way as the other locale
 * bundles so that one key resolves to the right language. ResourceBundle.getBundle picks this
 * class for Dutch locales by its _nl suffix, then reads its pairs through getContents.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_nl extends ListResourceBundle {
	/**
	 * Rows are {key, value}. The escaped apostrophes in fm_InvalidBoolean produce ''{0}'' and
	 * ''{1}'', which a MessageFormat pattern renders as single quotes around each argument.
	 */
	static final Object[][] resources = {
		{"Graphic Image", "{0} bevat afbeelding"},	
		{"Bar 1", "{0} en afbeeldingsbalk"},
		{"Bar 2", "{0} bevat afbeeldingsbalk"},
		{"horiz break", "{0} Deze rij wordt gevolgd door een horizontale, nieuwe pagina."},
		{"annotation 1", "{0} en aantekening"},
		{"annotation 2", "{0} bevat aantekening"},

		{"HeaderFormat", "Koptekstopmaak {0}"}, 
		{"ConditionalFormat", "Voorwaardelijke opmaak {0}"}, 
		{"SelectionFormat", "Opmaak selectie {0}"},
		{"StoplightFormat", "Stoplichtopmaak {0}"}, 
		{"HeaderFormatPrefix", "Koptekstopmaak"}, 
		{"ConditionalFormatPrefix", "Voorwaardelijke opmaak"}, 
		{"SelectionFormatPrefix", "Selectieopmaak"},
		{"StoplightFormatPrefix", "Stoplichtopmaak"}, 		
		{"AnyDimension", "Elk(e) {0}"},

		{"TOC", "Inhoud"}, 
		{"TOContents", "Inhoudsopgave"}, 
		{"pageFrames", "Op deze pagina worden frames gebruikt die niet door uw browser worden ondersteund."},
		{"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
			
		{"Sheet","Blad{0}"},
		{"Unknown","Onbekend"},
		{"Worksheet","Werkblad"},
		{"Crosstab","Kruistabel"},
		{"Table","Tabel"},
		{"Graph","Grafiek"},

		{"fm_InvalidBoolean", "Voer \'\'{0}\'\' of \'\'{1}\'\' in."},
		{"fm_InvalidNumber", "Voer een getal in. Gebruik geen symbolen."},
		{"fm_InvalidDate", "Voer een datum in met de notatie dd-mnd-jjjj (bijvoorbeeld: 15-feb-2003)."}
	};

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
