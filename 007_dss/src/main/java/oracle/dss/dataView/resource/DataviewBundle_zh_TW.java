/*
 * Maps the dataview label keys to Traditional Chinese text for ResourceBundle lookup through
 * getContents.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_zh_TW extends ListResourceBundle {

	/**
	 * LDSEdgeDim puts both slots around the noun, so arguments A and B give A 維度 B.
	 */
	static final Object[][] resources = {
		{"Print", "列印"},
		{"Dimension", "維度"},
		{"Member", "成員"},
		{"DimensionMember", "維度成員"},
		{"&Dimension", "維度(&D)"},
		{"&Member", "成員(&M)"},
		{"&DimMem", "維度成員(&D)"},
		{"Page", "頁"},
		{"Row", "資料列"},
		{"Column", "資料欄"},
		{"Page Items", "頁項"},
		{"&Page", "頁(&P)"},
		{"&Time", "時間(&T)"},
		{"&Date", "日期(&D)"},
		{"Time", "時間"},
		{"Date", "日期"},
		{"LDSEdgeDim","{0} 維度 {1}"},
		{"LDSDim","維度 {0}"},
		{"LDSPageMem","值 # {0}"},
	};	
	
	/**
	 * Returns the shared static array, not a copy.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
