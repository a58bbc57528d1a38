/*
 * Supplies the Korean texts for the wireless client's labels, buttons, table headers and web
 * clipping error messages as a ListResourceBundle. ResourceBundle.getBundle picks this class by
 * its _ko suffix for a locale whose language is Korean, calls getContents once to load the pairs
 * into a lookup map, and then answers getString by key. A key absent here is looked up in the
 * parent bundle, and if no bundle has it a MissingResourceException is thrown.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

public class WirelessClientResourceBundle_ko extends ListResourceBundle
{
  /**
   * Hands the shared static array to ListResourceBundle without copying it. Each row is a String
   * key followed by its text, and a null key or value makes loading fail with a
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Keys are case-sensitive and match those in the sibling language bundles. Values holding {0}
   * are returned unfilled. For example, formatting MOBXML_NO_CLIPDEF_FOUND_ID with MessageFormat
   * and the argument 42 gives 식별자가 42인. The Hangul only survives if the source is compiled with an
   * encoding that reads it correctly.
   */
  static final Object[][] contents = {
     {"WEBTOOL", "웹 툴"}
    ,{"HELP", "도움말"}
    ,{"OK", "확인"}
    ,{"CANCEL", "취소"}
    ,{"CONTINUE", "계속"}
    ,{"SCRAPE", "변환"}
    ,{"APPLY", "적용"}
  
    ,{"WC_MANAGER", "Web Clipping Manager"}
    ,{"WC_STUDIO", "Web Clipping Studio"}
    ,{"STUDIO_HELP_BRANDING", "Oracle Application Server Wireless 웹 클리핑"}

    ,{"SELECTED_ELEMENTS", "선택된 요소"}

    ,{"MOBXML_BUTTON_MORE", "추가"}
    ,{"MOBXML_BUTTON_LESS", "삭제"}
    ,{"MOBXML_BUTTON_NEXT", "다음"}
    ,{"MOBXML_BUTTON_PREV", "이전"}
    ,{"MOBXML_BUTTON_HOME", "홈"}
    ,{"MOBXML_LINK_CUSTOMIZE", "입력 사항 변경"}
    ,{"MOBXML_COPYRIGHT", "Copyright &amp;reg; 2003, 2004, Oracle Corporation. All Rights Reserved."}
    ,{"TABLE_HEADER_NAME", "NAME"}
    ,{"TABLE_HEADER_VALUE", "VALUE"}
    ,{"TABLE_HEADER_PATH", "PATH"}
    ,{"DEFAULT_PARAM_NAME", "Default_Name_For_"}

    ,{"MOBXML_ERROR_TITLE", "오류"}
    ,{"MOBXML_NO_CUSTOMIZABLE_PARAMS", "이 웹 클리핑에 대해 사용자가 정의할 수 있는 매개변수가 없습니다."}
    ,{"MOBXML_NO_CLIPDEF_FOUND_ID", "식별자가 {0}인 웹 클리핑을 찾을 수 없습니다. 요청에 있는 ID를 기존 클립 ID로 변경하거나, Web Clipping Studio를 사용하여 새 ID를 생성하십시오."}
    ,{"MOBXML_INVALID_RENDER_REQUEST", "웹 클리핑에 대해 부적합한 표시 요청: {0}."}
    ,{"MOBXML_INVALID_RENDER_RESPONSE_TYPE", "웹 클리핑에 대해 부적합한 표시 요청: 표시 응답 유형이 잘못되거나 누락됨: {0}."}

    ,{"WIRELESS_CLIENT_LINK_DISABLE", "변환 모드에서 링크가 비활성화되어 있습니다."}
    ,{"WIRELESS_SHOW_CLIP_NOT_FOUND", "페이지가 너무 많이 변경되었기 때문에 원하는 웹 클리핑을 더 이상 찾을 수 없습니다. Studio에서 웹 클리핑을 재생성하십시오."}
    ,{"WIRELESS_SHOW_CLIP_CHECK_FAILED", "클립의 서명이 많이 변경되었습니다. 웹 클리핑을 재생성하십시오."}
    ,{"WIRELESS_SHOW_CLIP_TIMED_OUT", "클립을 포함하는 원격 웹 사이트에 액세스하는 중 접속 시간이 초과되었습니다. 시간 초과 값을 늘려 느린 서버를 조정하십시오. 또한 Proxy 설정을 확인하거나 원격 사이트가 작동 중인지 확인하십시오."}
    ,{"WIRELESS_SHOW_UNEXPECTED_ERROR", "웹 클리핑을 표시하는 중 예상치 않은 오류가 발생했습니다. 오류 메시지 {0}을(를) 관리자에게 제공하여 문의하십시오."}
    ,{"WIRELESS_STUDIO_SAVE_FAILED", "웹 클리핑 저장소에 클리핑 정의 저장을 실패했습니다. 중첩 예외 사항 메시지: {0}."}
    ,{"WIRELESS_STUDIO_PERFORMACTION_FAILED", "Web Clipping Studio 작업 수행을 실패했습니다. 중첩 예외 사항 메시지: {0}."}
    ,{"WIRELESS_STUDIO_INIT_FAILED", "Web Clipping Studio 초기화를 실패했습니다. 중첩 예외 사항 메시지: {0}."}
    ,{"ERROR_EM_SCHEMA_REASSOC_EXCEPTION", "스키마 재연관을 수행하는 중 예외 사항이 발생했습니다. 메시지는 {0}입니다."}
  };
}
