/*
 * Maps the dataview label keys to Simplified Chinese text for ResourceBundle lookup through
 * getContents.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_zh_CN extends ListResourceBundle {

	/**
	 * In values for keys starting with &, the marked Latin letter is added in parentheses after
	 * the Chinese text, as in 页(&P).
	 */
	static final Object[][] resources = {
		{"Print", "打印"},
		{"Dimension", "维"},
		{"Member", "成员"},
		{"DimensionMember", "维成员"},
		{"&Dimension", "维(&D)"},
		{"&Member", "成员(&M)"},
		{"&DimMem", "维成员(&D)"},
		{"Page", "页"},
		{"Row", "行"},
		{"Column", "列"},
		{"Page Items", "页项"},
		{"&Page", "页(&P)"},
		{"&Time", "时间(&T)"},
		{"&Date", "日期(&D)"},
		{"Time", "时间"},
		{"Date", "日期"},
		{"LDSEdgeDim","{0} 维 {1}"},
		{"LDSDim","维 {0}"},
		{"LDSPageMem","值 # {0}"},
	};	

	/**
	 * Returns the shared static array, not a copy.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
