/*
 * Maps the dataview label keys to Turkish text, which ResourceBundle lookup reads through
 * getContents for a Turkish locale.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_tr extends ListResourceBundle {

	/**
	 * LDSEdgeDim puts slot {0} first, so arguments A and B give A Boyut B.
	 */
	static final Object[][] resources = {
		{"Print", "Yazdır"},
		{"Dimension", "Boyut"},
		{"Member", "Üye"},
		{"DimensionMember", "BoyutÜyesi"},
		{"&Dimension", "&Boyut"},
		{"&Member", "&Üye"},
		{"&DimMem", "&BoyutÜyesi"},
		{"Page", "Sayfa"},
		{"Row", "Satır"},
		{"Column", "Sütun"},
		{"Page Items", "Sayfa Öğeleri"},
		{"&Page", "&Sayfa"},
		{"&Time", "S&aat"},
		{"&Date", "&Tarih"},
		{"Time", "Saat"},
		{"Date", "Tarih"},
		{"LDSEdgeDim","{0} Boyut {1}"},
		{"LDSDim","Boyut {0}"},
		{"LDSPageMem","Değer No {0}"},
	};	
	
	/**
	 * Returns the shared static array, not a copy.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
