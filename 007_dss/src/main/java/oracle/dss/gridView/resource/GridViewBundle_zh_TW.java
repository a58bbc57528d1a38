/*
 * Holds Traditional Chinese grid view strings for the zh_TW locale. They are read through the
 * inherited ResourceBundle lookups once getContents has been loaded into a map. A lookup for that
 * locale falls back to a zh bundle and then to the base bundle.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_zh_TW extends ListResourceBundle {
	/**
	 * Rows are key then text, and TOC and TOContents hold different texts here. The Prefix texts
	 * carry no trailing space, so text joined directly after them is not separated.
	 */
	static final Object[][] resources = {
		{"Graphic Image", "{0} 含有圖表影像"},
		{"Bar 1", "{0} 和圖表列"},
		{"Bar 2", "{0} 含有圖表列"},
		{"horiz break", "{0} 此資料列後接水平分頁"},
		{"annotation 1", "{0} 和註解"},
		{"annotation 2", "{0} 含有註解"},
		{"HeaderFormat", "頁首格式 {0}"},
		{"ConditionalFormat", "條性化格式 {0}"},
		{"SelectionFormat", "選擇項目格式 {0}"},
		{"StoplightFormat", "警示訊號格式 {0}"},
		{"HeaderFormatPrefix", "頁首格式"},
		{"ConditionalFormatPrefix", "條件化格式"},
		{"SelectionFormatPrefix","選擇項目格式"},
		{"StoplightFormatPrefix", "警示訊號格式"},
		{"AnyDimension", "任一 {0}"},
		{"TOC", "內容"},
		{"TOContents", "目錄"},
		{"pageFrames", "此頁面使用框架，但是您的瀏覽器不支援框架。"},
		{"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
		{"Sheet", "工作表{0}"},
		{"Unknown", "不明"},
		{"Worksheet", "工作表"},
		{"Crosstab", "交叉參考列表"},
		{"Table", "表格"},
		{"Graph", "圖表"},
		{"fm_InvalidBoolean", "輸入 ''{0}'' 或 ''{1}''"},
		{"fm_InvalidNumber", "輸入數字。請勿使用符號。"},
		{"fm_InvalidDate", "輸入日期，格式為 dd-mon-yyyy (範例：15-Feb-2003)。"},
 	};
	/**
	 * Returns the same array on each call, with no copy made.
	 */
	protected Object[][] getContents() {
		return resources;
	}
}
