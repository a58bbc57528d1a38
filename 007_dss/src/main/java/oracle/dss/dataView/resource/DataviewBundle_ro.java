/*
 * Maps the dataview label keys to Romanian text, which ResourceBundle lookup reads through
 * getContents for a Romanian locale.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_ro extends ListResourceBundle {

	/**
	 * No space separates the two slots of LDSEdgeDim here, so arguments A and B give Dimensiune
	 * AB.
	 */
	static final Object[][] resources = {
		{"Print", "Tipărire"},
		{"Dimension", "Dimensiune"},
		{"Member", "Membru"},
		{"DimensionMember", "Membru dimensiune"},
		{"&Dimension", "&Dimensiune"},
		{"&Member", "&Membru"},
		{"&DimMem", "&Membru dimensiune"},
		{"Page", "Pagina"},
		{"Row", "Rând"},
		{"Column", "Coloană"},
		{"Page Items", "Elemente pagină"},
		{"&Page", "&Pagina"},
		{"&Time", "&Oră"},
		{"&Date", "&Dată"},
		{"Time", "Oră"},
		{"Date", "Dată"},
		{"LDSEdgeDim","Dimensiune {0}{1}"},
		{"LDSDim","Dimensiune {0}"},
		{"LDSPageMem","Nr. valoare {0}"},
	};	
	
	/**
	 * Called by ListResourceBundle when it builds its table, which then answers every key lookup
	 * for this locale.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
