/*
 * Supplies Korean display text for a grid view's formatting, export, stoplight and options dialogs
 * as a fixed table of key/value string pairs that the standard ResourceBundle lookup reads.
 * ResourceBundle.getBundle resolves this class from the base name plus the _ko suffix when a
 * Korean locale is asked for, then calls getContents to get the table. Lookups go through the
 * inherited getString or getObject; a key that is absent here falls through to the parent bundle
 * in the locale chain, if one exists, and otherwise raises MissingResourceException. Keys are the
 * lookup strings shared across locales, so only values are meant to change between translations.
 */
package oracle.dss.gridView.gui.resource;

import java.util.ListResourceBundle;

/**
 * Relies wholly on ListResourceBundle for lookup, key enumeration and parent fallback; the class
 * itself only provides the data through getContents. The inherited machinery turns the rows into a
 * hash map the first time any key is requested. When a key occurs in more than one row, the row
 * that comes later in the array overwrites the earlier one in that map.
 */
public class GridviewGUIBundle_ko extends ListResourceBundle {

    /**
     * Called by the ListResourceBundle superclass when it builds its lookup map, not by grid code
     * directly. That build happens once per loaded bundle instance. The result is cached, so this
     * method is not consulted again for later lookups.
     */
    protected Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy. A bundle that has already
        // built its map will not see later edits to the array, while a bundle instance loaded
        // afterwards would see them. The superclass rejects a null key or value with
        // NullPointerException while building the map.
        return resources;
    }

    /**
     * Each row must be a two-element array holding the key string first and the value second; the
     * superclass reads index 0 as the key and index 1 as the value. All values here are Strings,
     * so getString can return any of them without a ClassCastException. Entries whose keys end in
     * Width or Height hold decimal digits as text, such as "331", so callers get a String and must
     * parse it themselves. Values containing {0}, {1} or {0,number,integer} follow
     * java.text.MessageFormat pattern syntax, and argument indexes may be reordered to fit Korean
     * word order. For example, formatting "Completed x out of y pages." with arguments 3 and 10
     * gives "10 페이지에서 3을(를) 완료했습니다." because {1} comes first. Likewise, the color palette tooltip
     * pattern with 255, 128 and 0 yields "R255, G128, B0". Runs of spaces inside values, such as
     * those after the format symbols and date codes, are part of the text and are returned
     * unchanged.
     */
    static final Object[][] resources = {

        // Labels that go along with controls
        {"NumberCategories", "범주(&C):"},
        {"NotSpecified", "지정되지 않았습니다."},
        {"None", "없음"},
        {"Default", "기본값"},
        {"Number", "숫자"},
        {"Currency", "통화"},
        {"Percent", "백분율"},
        {"Scientific", "과학"},
        {"Custom", "사용자 정의"},
        {"Decimal Places:", "소수점 자리(&D):"},
        {"Separator", "천단위 구분 기호 사용(&U)"},
        {"use1", "사용(&S)"},
        {"use2", "사용(&E)"},
        {"Negative", "음수(&G):"},

        // Description text
        {"NumberNotSpecifiedDesc", "지정된 크로스탭 셀의 숫자 형식을 변경하지 않은 채로 남겨 둡니다."},
        {"NumberNotSpecifiedDesc_noCrosstab", "숫자 형식을 변경하지 않은 채로 남겨 둡니다."},
        {"NumberNotSpecifiedDescTable", "지정된 테이블 셀의 숫자 형식을 변경하지 않은 채로 남겨 둡니다."},
        {"NumberNoneDescription", "로케일을 기준으로 숫자 형식을 지정합니다."},
        {"DateNotSpecifiedDesc", "지정된 크로스탭 셀의 날짜 형식을 변경하지 않은 채로 남겨 둡니다."},
        {"DateNotSpecifiedDescTable", "지정된 테이블 셀의 날짜 형식을 변경하지 않은 채로 남겨 둡니다."},
        {"DateNoneDescription", "로케일을 기준으로 날짜 형식을 지정합니다."},

        {"Number Nono description", "'없음'은 로케일에 준하여 숫자의 형식을 지정합니다."},
        {"Number Default description", "'기본값'은 다음 형식을 사용하여 관리자가 설정한 대로 숫자의 형식을 지정합니다."},

        // Error message
        {"NumberFormatError", "숫자 형식 문자열이 부적합합니다. 적합한 숫자 형식을 입력하십시오."},

        //
        // Keys that deal with scale - goes with number stuff
        //
        {"Scale", "크기 조정(&S)"},
        {"Quadrillions", "1000조"},
        {"Show 'Q' for quadrillions", "1000조에 대해 {0} 표시(&W)"},
        {"Trillions", "1조"},
        {"Show 'T' for trillions", "1조에 대해 {0} 표시(&W)"},
        {"Billions", "10억"},
        {"Show 'B' for billions", "10억에 대해 {0} 표시(&W)"},
        {"Millions", "100만"},
        {"Show 'M' for millions", "100만에 대해 {0} 표시(&W)"},
        {"Thousands", "수 천"},
        {"Show 'K' for thousands", "수천에 대해 {0} 표시(&W)"},
        {"Use currency symbol", "통화 기호 사용(&E):"},
        {"NumberType", "유형(&T):"},
        {"Delete", "삭제(&L)"},
        {"Edit Type", "유형 편집(&E):"},
        {"Insert", "삽입(&I)"},
        {"Add", "추가(&D)"},

        // Format symbols, padded with spaces before their descriptions
        {"comma", ",                                                    (콤마)     "},
        {".", ".                                                      (마침표)"},
        {"$", "$                                             (달러 기호)"},
        {"0", "0            (선행/후행 0 포함)"},
        {"9", "9       (선행/후행 0 표시 안함)"},
        {"D", "D                              (소수점 문자)"},
        {"S", "S                                      (선행 빼기 기호)"},
        {"G", "G                                  (그룹 구분 기호)"},
        {"C", "C                                        (ISO 통화)"},
        {"L", "L                                      (지역 통화)"},
        {"U", "U                                       (이중 통화)"},
        {"NumberFormatPanelWidth",  "331"},
        {"NumberFormatPanelHeight", "267"},

        {"Categories", "범주(&C):"},

        {"Date", "날짜"},
        {"Time", "시간"},
        {"DateTime", "날짜 및 시간"},

        {"None Description", "'없음'은 로케일에 준하여 날짜 형식을 지정합니다."},
        {"Default Description", "'기본값'은 관리자가 설정한 대로 날짜 형식을 지정합니다."},
        {"Type", "유형(&T):"},

        {"DateFormatError", "날짜 형식 문자열이 부적합합니다. 적합한 날짜 형식을 입력하십시오."},
        {"DateFormatting", "날짜 형식 지정"},

        {"a.d.", "a.d.       B.C./A.D. 표시자"},
        {"a.m.", "a.m.       A.M./P.M. 표시자"},
        {"ad", "ad         BC/AD 표시자"},
        {"am", "오전         오전/오후 표시기"},
        {"b.c.", "b.c.       B.C./A.D. 표시자"},
        {"bc", "bc         BC/AD 표시자"},
        {"cc", "cc         세기"},
        {"d", "d          요일"},
        {"day", "day        전체 요일 이름"},
        {"dd", "dd         월간 날짜"},
        {"ddd", "ddd        연간 날짜"},
        {"dy", "dy         평일 약어"},
        {"E", "E          기원 이름 약어"},
        {"EE", "EE         전체 기원 이름"},
        {"FM", "FM         날짜 리터럴에 공백 채우기 안함"},
        {"hh", "hh         12시간 형식으로 시간 표시"},
        {"hh12", "hh12       12시간 형식으로 시간 표시"},
        {"hh24", "hh24       24시간 형식으로 시간 표시"},
        {"I", "I          ISO 연도의 마지막 자릿수"},
        {"iw", "iw         연간 ISO 주"},
        {"iy", "iy         ISO 연도의 마지막 두 자릿수"},
        {"IYY", "IYY        ISO 연도의 마지막 세 자릿수"},
        {"iyyy", "iyyy       ISO 주와 관련된 연도"},
        {"j", "j          율리우스 날짜"},
        {"mi", "mi         분"},
        {"mm", "mm         월을 두 자리로 표시"},
        {"mon", "mon        월 약어"},
        {"month", "month      전체 월 이름"},
        {"p.m.", "p.m.       A.M./P.M. 표시자"},
        {"pm", "오후         오전/오후 표시기"},
        {"q", "q          분기"},
        {"RM", "RM         로마자 월(I-XII)"},
        {"RR", "RR         연도를 두 자리로 표시"},
        {"RRRR", "RRRR       연도"},
        {"scc", "scc        부호가 붙은 세기(BC 날짜 앞에는 '-'가 붙습니다.)"},
        {"ss", "ss         초를 두 자리로 표시"},
        {"sssss", "sssss      자정 이후 초 수"},
        {"sy, yyy", "sy,yyy     부호가 붙은 연도(BC 날짜 앞에는 '-'가 붙습니다.)"},
        {"syear", "syear      부호가 붙은 전체 연도(BC 날짜에는 '-'가 붙습니다.)"},
        {"syYYY", "syYYY      부호가 붙은 연도(BC 날짜 앞에는 '-'가 붙습니다.)"},
        {"W", "W          월간 주"},
        {"WW", "WW         연간 주"},
        {"Y", "Y          연도의 마지막 자릿수"},
        {"Y, YYY", "Y,YYY      콤마 사용 연도"},
        {"YEAR", "YEAR       전체 연도 숫자"},
        {"YY", "YY         연도의 마지막 두 자릿수"},
        {"YYY", "YYY        연도의 마지막 세 자릿수"},
        {"YYYY", "YYYY       연도"},
        {"DatePanelWidth", "331"},
        {"DatePanelHeight", "267"},
        
        //
        // For the Export template
        //
        {"FileFormat", "파일 형식(&I):"},
        {"ExportSheets", "시트(&T):"},
        {"SinglePageToSingleSheet", "별도의 시트에 각 조합 배치"},
        {"AllPagesToSameSheet", "단일 시트에 모든 조합 배치"},
        {"Export Format Text", "탭 구분 (*.txt)"},
        {"Export Format CSV", "콤마 구분 (*.csv)"},
        {"Export Format Excel", "Microsoft Excel HTML(*.htm)"},
        {"ExportLocation", "위치(&O):"},
        {"ExportName", "이름(&M):"},
        {"ExportPanelWidth",  "404"},

        {"ValidPath", "엑스포트 파일 위치를 입력해야 합니다."},
        {"ValidFileNameTable", "엑스포트된 테이블에 대한 파일 이름을 입력해야 합니다."},        
        {"ValidFileNameCrosstab", "엑스포트된 크로스탭에 대한 파일 이름을 입력해야 합니다."},
        {"Export",                "엑스포트"},
        {"PrintwriterNotSpecified", "PrintWriter 객체가 지정되지 않았습니다."},
        {"AlreadyExists", "이 파일이 있습니다. 겹쳐쓰겠습니까?"},
        {"CreatePath", "이 디렉토리가 없습니다. 새로 생성하겠습니까?"},
        {"CannotCreatePath", "지정된 경로를 생성할 수 없습니다."},

        {"IncludeFormatting", "숫자 형식 포함(&U)"},
        {"DirectoryFilter", "디렉토리 필터"},
        {"BrowseForFolder", "폴더 찾아보기"},

        {"Exporting to Excel", "Excel에 엑스포트하는 중"},
        {"Completed x out of y pages.", "{1} 페이지에서 {0}을(를) 완료했습니다."},

        //
        // Format General dialog
        //
        {"Format name", "서식 이름(&F):    "},

        {"Background", "  배경"},
        {"Color", "색상(&O):  "},

        {"Show data bars", "데이터 막대 표시(&S)"},  
        {"Data bar color", "데이터 막대 색상(&D): "},
        
        {"Borders", "  테두리"},
        {"Outline", "윤곽(&U):"},
        {"Left", "왼쪽(&L):"},
        {"Right", "오른쪽(&R):"},
        {"Top", "위쪽(&P):"},
        {"Bottom", "하단(&B):"},

        {"My Format", "셀 서식"},
        {"My Header Format", "머리글 서식"},
        
        {"Format headers for", "다음 머리글의 서식 지정(&M):"},

        //
        // Drop-down selectors
        //
        {"NoLine", "선 없음"},
        {"LineWidth1", "픽셀 1"},
        {"LineWidth2", "픽셀 2"},
        {"LineWidth3", "픽셀 3"},
        {"LineWidth4", "픽셀 4"},
        {"LineWidthDottedLine", "점선"},
        {"FormatGeneralPanelWidth",  "358"},
        {"FormatGeneralPanelHeight", "267"},
        //
        // Nav panel - main dialog
        //
        {"CrosstabDescription",
             "크로스탭의 데이터에 대한 조건부 서식을 생성, 편집 및 삭제하십시오. 도구 모음을 통해 적용된 서식은 크로스탭의 모양에도 영향을 줄 수 있습니다."
        },
        {"TableDescription",
             "테이블의 데이터에 대한 조건부 서식을 생성, 편집 및 삭제하십시오. 도구 모음을 통해 적용된 서식은 테이블의 모양에도 영향을 줄 수 있습니다."
        },
        {"FormatsColumn", "이름"},
        {"AttributesColumn", "속성"},
        //
        // Drop-down list for crosstabs
        //
        {"View formats for:", "보기(&V):"},
        {"Header Formats", "머리글 서식"},
        {"Cell Formats", "셀 서식"},
        //
        // Stuff for tables
        //
        {"Conditional Formats", "조건부 서식(&F):"},
        {"CellFormat", "셀 서식 {0}"},
        {"HeaderFormat", "머리글 서식 {0}"},
        {"StoplightFormat", "정지등 서식 {0}"},
        {"SelectionFormat", "선택 사항 서식 {0}"},
        {"Headers", "머리글"},
        {"DataCell", "데이터 셀"},

        {"Default column header", "기본 열 머리글"},
        {"Default row header", "기본 행 머리글"},
        {"Default page control", "기본 페이지 컨트롤"},
        {"Default data cell", "기본 데이터 셀"},

        //
        // Right side stuff
        //
        {"New", "새로 만들기(&N)..."},
        {"Edit", "서식 편집(&E)..."},
        {"Formats Add", "저장된 서식 추가(&D)..."},
        {"Formats Save As", "다른 이름으로 서식 저장(&S)..."},
        {"Delete", "서식 삭제(&L)"},
        {"Up", "서식을 위로 이동"},
        {"Down", "서식을 아래로 이동"},
        {"Up Disabled", "서식을 위로 이동 비활성화"},
        {"Down Disabled", "서식을 아래로 이동 비활성화"},
        //
        // Sample panel
        //
        {"Sample", "예제:"},
        //
        // General stuff
        //
        {"Help", "도움말(&H)"},
        {"OK", "확인"},
        {"Cancel", "취소"},
        //
        // New/Edit panel
        //
        {"Header Sample String", "머리글"},
        {"Header New", "새 머리글 서식(&O)..."},
        {"Data New", "새 셀 서식(&W)..."},
        {"Stoplight New", "새 정지등 서식(&T)..."},

        {"Stoplight Edit", "정지등 색상 편집(&C)..."},
        {"Hide Stoplight", "정지등 서식에 대한 데이터 값 숨기기(&I)"},

        {"All checked format apply", "선택한 모든 서식이 적용됩니다. 우선순위를 높이려면 서식을 위로 이동하고 우선순위를 낮추려면 아래로 이동하십시오."},
        {"NoConditionalCellFormat", "셀 서식 없음"},
        {"NoConditionalHeaderFormat", "머리글 서식 없음"},
        
        {"Format Data", "새 조건부 셀 서식"},
        {"Format Header", "새 조건부 머리글 서식"},

        {"Format Selection Data", "셀 서식"},
        {"Format Selection Header", "머리글 서식"},

        {"Edit Data", "조건부 셀 서식 편집"},
        {"Edit Header", "조건부 머리글 서식 편집"},

        {"Bold", "굵게"},
        {"Italic", "기울임꼴"},
        {"Underline", "밑줄"},
        {"pt", "포인트"},

        {"Number:", "번호: {0}"},
        {"Date:", "날짜: {0}"},
        //
        // Settings
        //
        {"FontColor", "글꼴 색상"},
        {"FormatsPanelWidth",    "539"},
        {"FormatsPanelHeight",   "363"},
        {"WrapWords", "셀에서 자동 줄바꿈(&W)"},
        {"ErrorFormat", "{0}은(는) 서식이 아닙니다. 서식을 선택해야 합니다."},
        {"FormatLabel", "데이터 조건을 설정하거나 차원 요소를 편집하거나 둘 다 수행하여 서식을 지정할 셀을 지정하십시오."},
        {"SpecifyCells", "셀 지정"},
        {"SpecifyCellsLabel", "각 차원에 대한 선택 사항을 편집하여 서식을 지정할 셀을 지정하십시오."},
        {"ConditionLabel", "차원 요소(&D):"},
        {"EqualsAny", "임의의 값과 같음"},
        {"Equals", "같음(=)"},
        {"Greater than", "초과(>)"},
        {"Greater than or equal", "이상(>=)"},
        {"Less than or equal", "이하(<=)"},
        {"Less than", "미만(<)"},
        {"Between", "사이"},
        {"between", "{0}과(와) {1} 사이"},
        {"Measure", "측정 단위(&M):"},
        {"Operator", "연산자(&P):"},
        {"Value", "값(&V):"},
        {"And", "및(&A):"},
        {"Edit Condition", "조건 편집"},
        {"EditDimension", "편집(&E)"},
        {"Mixed", "{0}에 따라 다름"},
        {"VariesByDimension", "{0}에 따라 다릅니다."},
        {"AnyDimension", "임의의 {0}"},
        {"Any", "모두"},
        {"Where", "조건(&W)"},
        {"DefaultValue", "값"},
        {"RulesPanelWidth",    "436"},
        {"RulesPanelHeight",   "280"},
        {"DefaultTableValue", "값"},
        {"Select Members", "요소 선택"},
        //
        // Number tab
        //
        {"ApplyFormat", "서식 적용 대상(&A):"},
        //
        // Dimension shuttle
        //
        {"ApplyFormatToDimensions", "선택된 다음 차원에 서식 적용(&A):"},
        {"SelectedCells", "선택된 셀(&C)"},
        {"EntireRow", "전체 행(&E)"},

        //
        // Options tab
        //
        {"Select options", "크로스탭 옵션을 선택하십시오."},
        {"Select options table", "테이블 옵션을 선택하십시오."},
        {"Show Hg lines", "가로 격자선 표시(&Z):"},
        {"Show Vg lines", "세로 격자선 표시(&V):"},
        {"Color I", "색상(&C):"},
        {"Color II", "색상(&L):"},
        {"3D Gridlines", "3D 격자선(&3)"},
        {"Show background", "배경 그림 표시(&S):"},
        {"Browse", "찾아보기(&W)..."},
        {"Show column", "열 머리글 표시(&O)"},
        {"Show row", "행 머리글 표시(&R)"},
        {"Show row numbers", "행 번호 표시(&R)"},
        {"Row header style", "행 머리글 스타일:"},
        {"inline", "인라인(&E)"},
        {"outline", "아웃라인(&U)"},
        {"Samples", "예제:"},
        {"Error message", "배경 그림 이름이 부적합합니다."},
        {"EditDefault", "기본 서식(&D):"},
        {"EditDefaultHeader", "기본 머리글 서식 편집"},
        {"EditDefaultCellFormat", "기본 셀 서식 편집"},
        {"OptionsPanelWidth",    "435"},
        {"OptionsPanelHeight",   "272"},

        //
        // Misc
        //
        {"style", "스타일(&S):"},
        {"styleSample", "예제:"},
        {"base title", "크로스탭 스타일을 선택하십시오."},
        {"base title table", "테이블 스타일을 선택하십시오."},
        {"save style as", "다른 이름으로 스타일 저장(&V)..."},
        {"sample title", "제목"},
        {"sample subtitle", "부제"},
        {"sample footnote", "각주"},
        {"Sales", "판매"},
        {"Quota", "할당량"},
        {"Row1", "행1"},
        {"Row2", "행2"},
        {"Row3", "행3"},
        {"Row4", "행4"},

        // Style menu items
        {"Simple", "단순"},
        {"Business", "업무"},
        {"Finance", "재무"},
        {"Black&White", "흑백(&W)"},
        {"Printer Friendly", "인쇄용 화면"},
        {"OLAF", "OLAF"},
        {"StyleCustom", "사용자 정의"},

        //
        // Page items
        //
        {"Page", "페이지"},
        {"Page Items", "페이지 항목"},

        //
        // Styles
        //
        {"StylePanelWidth",    "424"},
        {"StylePanelHeight",   "345"},

        //
        // Format General - line width list
        //
        {"LineWidthNone", "없음"},

        //
        // For second tab - dimension shuttle
        //
        {"ApplyFormatTo", "서식 적용 대상:"},
        {"AnyProduct", "임의의 {0}(&N)"},
        {"SelectedProducts", "선택된 {0}(&T)"},
        {"Available:", "사용 가능:"},
        {"Selected:", "선택됨:"},
        {"DimensionShuttlePanelWidth",    "450"},
        {"DimensionShuttlePanelHeight",   "300"},

        //
        // Grid
        //
        {"FormatHeaderLabel", "차원을 지정한 다음 머리글 셀에 대한 요소를 선택하십시오."},
        {"Dimension", "차원(&D):"},

        {"discardmessage", "선택된 {0}이(가) 없습니다.\n선택 사항 서식이 적합해야 합니다. \n\n일부 {0}을(를) 지정하거나 [임의]를 선택하십시오."},
        {"confirmdiscard", "지정되지 않은 선택 사항"},
        {"MemberPanelWidth",    "340"},
        {"MemberPanelHeight",   "290"},

        //
        // Tab titles
        //
        {"TabGeneral", "일반 사항"},
        {"TabFont", "글꼴"},
        {"TabNumber", "숫자"},
        {"TabDate", "날짜"},
        {"TabRules", "조건"},
        {"TabMembers", "요소"},

        {"Header", "머리글 {0}"},

        {"SampleTitle", "예제:"},

        {"SamplePanelWidth", "150"},
        {"SamplePanelHeight", "171"},
        
        {"STOPLIGHT.TITLE",            "새 정지등 서식"},
        {"STOPLIGHT.EDITTITLE",        "정지등 서식 편집"},
        {"STOPLIGHT.SPECIFYOPTIONS",   "새 정지등 서식에 대한 옵션을 지정하십시오."},

        {"STOPLIGHT.FORMATNAME",       "서식 이름(&F):"},
        {"STOPLIGHT.SPECIFYCELLS",     "서식을 지정할 셀을 지정하십시오."},
        {"STOPLIGHT.APPLYFORMAT",      "서식 적용 대상(&P):"},
        {"STOPLIGHT.MEASURE",          "측정 단위(&M):"},
        {"STOPLIGHT.ALLDATA",          "모든 데이터 셀"},
        {"STOPLIGHT.SELECTED",         "선택된 셀"},
        {"STOPLIGHT.SPECIFY",          "셀(&C)..."},
        {"STOPLIGHT.SPECIFYTHRESHOLDS","부적합 및 적합 데이터 범위에 대한 임계값을 지정하십시오."},
        {"STOPLIGHT.UNACCEPTABLE",     "부적합(&U):"},
        {"STOPLIGHT.CELLCOLOR1",       "셀 색상(&C):"},
        {"STOPLIGHT.ACCEPTABLE",       "허용(&A):"},
        {"STOPLIGHT.CELLCOLOR2",       "셀 색상(&O):"},
        {"STOPLIGHT.DESIRABLE",        "적합(&D):"},
        {"STOPLIGHT.CELLCOLOR3",       "셀 색상(&R):"},
        {"STOPLIGHT.BETWEEN", "{0}과(와) {1} 사이"},
        {"STOPLIGHT.BETWEENINIT",      "부적합과 적합 사이"},
        {"STOPLIGHT.HIDECELL",         "셀 값 숨기기(&V)"},

        {"STOPLIGHT.DESCRIPTION",      "설명:"},
        {"STOPLIGHT.ACCEPT",           "허용"},
        {"STOPLIGHT.UNACCEPT",         "부적합"},
        {"STOPLIGHT.DESIRE",           "적합"},
        {"STOPLIGHT.ACCEPTCOLOR",         "허용 색상: "},
        {"STOPLIGHT.UNACCEPTCOLOR",       "부적합 색상: "},
        {"STOPLIGHT.DESIRECOLOR",         "적합 색상: "},
        {"STOPLIGHT.GENERATENAME", "이름 자동 생성(&G)"},
        {"STOPLIGHT.EDITCOLOR",        "색상 편집(&E)..."},
        {"STOPLIGHT.SPECIFYCELLSTITLE",        "셀 지정"},
        {"STOPLIGHT.MISSINGTITLE", "누락된 값"},
        {"STOPLIGHT.MISSINGVALUE", "정지등 서식을 지정하려면 두 개의 임계값이 필요합니다."},
        {"STOPLIGHT.MISSINGVALUEU", "부적합에 대한 값을 제공하십시오."},
        {"STOPLIGHT.MISSINGVALUED", "적합에 대한 값을 제공하십시오."},
        
        {"STOPLIGHTBAR.FORMAT",           "서식"},
        {"STOPLIGHTBAR.SELECTEDCELLS",    "선택된 셀"},
        {"STOPLIGHTBAR.ALLDATACELLS",    "모든 데이터 셀"},
        {"STOPLIGHTBAR.UNACCEPTABLE",     "부적합"},
        {"STOPLIGHTBAR.ACCEPTABLE",       "허용"},
        {"STOPLIGHTBAR.DESIRABLE",        "적합"},
        {"STOPLIGHTBAR.GO",               "실행"},
        
        {"STOPLIGHTCOLOR.TITLE",          "정지등 색상"},
        {"STOPLIGHTCOLOR.INSTRUCTION",    "정지등 서식에 대한 배경색을 지정하십시오. 색상은 워크시트의 모든 정지등 서식에 적용됩니다."},

        {"STOPLIGHTTHRESHOLD.TITLE",  "임계값 확인"},
        {"STOPLIGHTTHRESHOLD.INSTRUCTION", "현재 부적합 및 적합 임계값에 대해 동일한 값이 지정되었습니다."},
        {"STOPLIGHTTHRESHOLD.INSTRUCTION2", "적합 값이 {0} 초과인지 또는 미만인지 여부를 지정하십시오."},
        {"STOPLIGHTTHRESHOLD.DESIRABLE", "적합 값:"},
        {"STOPLIGHTTHRESHOLD.GREATER", "{0} 이상(>=)(&G)"},
        {"STOPLIGHTTHRESHOLD.LESS", "{0} 이하(<=)(&L)"},
        {"STOPLIGHT.COLORPALETTETOOLTIP", "R{0,number,integer}, G{1,number,integer}, B{2,number,integer}"},
    };

}
