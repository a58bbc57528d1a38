/*
 * Supplies Korean text for grid-view labels, format prefixes and input-validation messages as
 * key/value rows that ResourceBundle lookups read through getContents. A caller asking for a key
 * such as "Sheet" gets back a pattern and fills its {0} itself.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_ko extends ListResourceBundle {
	/**
	 * Each row is {key, value}. Keys must be unique and non-null, and a value holding {0} or {1}
	 * expects that many arguments from the caller. The comma after the last row is legal Java.
	 */
	static final Object[][] resources = {
		{"Graphic Image", "{0}은(는) 그래픽 이미지 포함"},	
		{"Bar 1", "{0} 및 그래픽 표시줄"},
		{"Bar 2", "{0}은(는) 그래픽 표시줄 포함"},
		{"horiz break", "{0} 이 행은 가로 페이지 구분 앞에 있음"},
		{"annotation 1", "{0} 및 주석"},
		{"annotation 2", "{0}은(는) 주석을 포함"},

		{"HeaderFormat", "머리글 서식 {0}"}, 
		{"ConditionalFormat", "조건부 서식 {0}"}, 
		{"SelectionFormat", "선택 사항 서식 {0}"},
		{"StoplightFormat", "정지등 서식 {0}"}, 
		{"HeaderFormatPrefix", "머리글 서식"}, 
		{"ConditionalFormatPrefix", "조건부 서식"}, 
		{"SelectionFormatPrefix", "선택 사항 서식"},
		{"StoplightFormatPrefix", "정지등 서식"}, 		
		{"AnyDimension", "임의의 {0}"},

		{"TOC", "목차"}, 
		{"TOContents", "목차"}, 
		{"pageFrames", "이 페이지는 프레임을 사용하지만 브라우저가 프레임을 지원하지 않습니다."},
		{"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
			
		{"Sheet","시트 {0}"},
		{"Unknown","알 수 없음"},
		{"Worksheet","워크시트"},
		{"Crosstab","크로스탭"},
		{"Table","테이블"},
		{"Graph","그래프"},

		{"fm_InvalidBoolean", "''{0}'' 또는 ''{1}''을(를) 입력하십시오."},
		{"fm_InvalidNumber", "숫자를 입력하십시오. 기호를 사용하지 마십시오."},
		{"fm_InvalidDate", "날짜를 yyyy/mm/dd 형식으로 입력하십시오. (예: 2003/02/15)"},               
	};

	protected Object[][] getContents() {
		return resources;
	}
}
