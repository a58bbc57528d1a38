/*
 * Maps the dataview label keys to Thai text, read through getContents when ResourceBundle lookup
 * resolves a Thai locale.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_th extends ListResourceBundle {

	/**
	 * In values for keys starting with &, the & stands before one Thai character, as in เ&พจ.
	 */
	static final Object[][] resources = {
		{"Print", "พิมพ์"},
		{"Dimension", "ไดเมนชัน"},
		{"Member", "สมาชิก"},
		{"DimensionMember", "สมาชิกไดเมนชัน"},
		{"&Dimension", "ไ&ดเมนชัน"},
		{"&Member", "&สมาชิก"},
		{"&DimMem", "ส&มาชิกไดเมนชัน"},
		{"Page", "เพจ"},
		{"Row", "แถว"},
		{"Column", "คอลัมน์"},
		{"Page Items", "รายการเพจ"},
		{"&Page", "เ&พจ"},
		{"&Time", "เ&วลา"},
		{"&Date", "&วันที่"},
		{"Time", "เวลา"},
		{"Date", "วันที่"},
		{"LDSEdgeDim","{0} ไดเมนชัน {1}"},
		{"LDSDim","ไดเมนชัน {0}"},
		{"LDSPageMem","# ค่า {0}"},
	};	
	
	/**
	 * Returns the shared static array that ListResourceBundle turns into its lookup table.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
