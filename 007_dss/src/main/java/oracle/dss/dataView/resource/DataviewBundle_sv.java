/*
 * Maps the dataview label keys to Swedish text, which ResourceBundle lookup reads through
 * getContents for a Swedish locale.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_sv extends ListResourceBundle {

	/**
	 * Several values match their keys word for word; LDSEdgeDim with A and B gives A dimension B.
	 */
	static final Object[][] resources = {
		{"Print", "Skriv ut"},
		{"Dimension", "Dimension"},
		{"Member", "Medlem"},
		{"DimensionMember", "DimensionMember"},
		{"&Dimension", "&Dimension"},
		{"&Member", "&Medlem"},
		{"&DimMem", "&DimMem"},
		{"Page", "Sida"},
		{"Row", "Rad"},
		{"Column", "Kolumn"},
		{"Page Items", "Sidobjekt"},
		{"&Page", "&Sida"},
		{"&Time", "&Tid"},
		{"&Date", "&Datum"},
		{"Time", "Tid"},
		{"Date", "Datum"},
		{"LDSEdgeDim","{0} dimension {1}"},
		{"LDSDim","Dimension {0}"},
		{"LDSPageMem","Värde nr {0}"},
	};	
	
	/**
	 * Returns the shared static array, not a copy.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
