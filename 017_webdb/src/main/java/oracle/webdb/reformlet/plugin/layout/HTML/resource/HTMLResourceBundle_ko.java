/*
 * Supplies the Korean text for the HTML layout plugin's editor, including template names, buttons,
 * section headers and tips. ResourceBundle.getBundle selects this class through its _ko suffix
 * when a Korean locale is asked for. The public constants give the lookup keys, and the contents
 * table maps each key to its Korean string. ListResourceBundle pulls that table from getContents
 * when it first needs to answer a lookup.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

public class HTMLResourceBundle_ko extends ListResourceBundle
{  
  /**
   * Key values match the constant names exactly and must stay identical to the keys in the other
   * language bundles. A renamed key here would silently fall back to a parent bundle or throw
   * MissingResourceException.
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE = "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE = "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";
  
  public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";

  public static final String APPLY = "APPLY";
  public static final String INSERT = "INSERT";
  public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
  public static final String TIP = "TIP";

  public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
  public static final String QUICK_START_LABEL = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC = "QUICK_START_DESC";
  public static final String QUICK_START_TIP = "QUICK_START_TIP";

  public static final String HEADING_HEADER = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP = "HEADING_TIP";

  public static final String BODY_HEADER = "BODY_HEADER";
  public static final String BODY_INSERT_DESC = "BODY_INSERT_DESC";
  public static final String BODY_TIP = "BODY_TIP";

  public static final String FOOTER_HEADER = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP = "FOOTER_TIP";

  public static final String SHOW_SECTION = "SHOW_SECTION";
  public static final String HIDE_SECTION = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";


  /**
   * Rows are {key, text} pairs. QUICK_START_HEADER and QUICK_START_LABEL carry the same text but
   * stay separate keys so either can change alone. The Korean literals sit directly in the source,
   * so the compiler's source encoding must match the file.
   */
  static final Object[][] contents = 
  {
    // TEMPLATE names
    { TEMPLATE_NAME_SIMPLE_TABLE, "단순 테이블"},
    { TEMPLATE_NAME_SORTABLE_TABLE, "정렬 가능 테이블"},
    { TEMPLATE_NAME_BULLET, "글머리표"},
    { TEMPLATE_NAME_TREE, "트리"},

    { HTML_DISPLAY_NAME, "HTML"},

    { APPLY, "적용"},
    { INSERT, "삽입"},
    { CLEAR_FIELDS, "필드 지우기"},
    { TIP, "참고"},

    { QUICK_START_HEADER, "빠른 시작"},
    { QUICK_START_LABEL, "빠른 시작"},
    { QUICK_START_DESC, "빠른 시작을 통해 시작 HTML 코드로 아래 섹션을 채울 수 있습니다."},
    { QUICK_START_TIP, "[적용] 단추를 누르면 아래 섹션의 현재 내용이 영구적으로 삭제되고 템플리트 코드로 바뀝니다."},

    { HEADING_HEADER, "비반복 머리글 섹션"},
    { HEADING_INSERT_DESC, "데이터 레이블 또는 시스템 변수를 텍스트 영역에 삽입합니다."},
    { HEADING_TIP, "위 섹션에서 입력한 HTML 코드는 [보기]의 [머리글] 텍스트 상자 내용 뒤에 표시됩니다."},

    { BODY_HEADER, "반복 섹션"},
    { BODY_INSERT_DESC, "데이터 열 또는 시스템 변수를 텍스트 영역에 삽입합니다."},
    { BODY_TIP, "위 섹션에서 입력한 HTML 코드는 각 데이터 레코드에 대해 한 번씩 표시됩니다."},

    { FOOTER_HEADER, "비반복 바닥글 섹션"},
    { FOOTER_INSERT_DESC, "데이터 레이블 또는 시스템 변수를 텍스트 영역에 삽입합니다."},
    { FOOTER_TIP, "위 섹션에서 입력한 HTML 코드는 [보기] 탭의 [바닥글] 텍스트 상자 내용 앞에 표시됩니다."},

    { SHOW_SECTION, "표시"},
    { HIDE_SECTION, "숨기기"},
    { EXPAND_TEXT_AREA, "텍스트 영역 확장"},
    { CONTRACT_TEXT_AREA, "텍스트 영역 축소"},
  };

  /**
   * Returns the static table as is. ListResourceBundle builds its key-to-text map from this array
   * on the first getString or getObject call.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
