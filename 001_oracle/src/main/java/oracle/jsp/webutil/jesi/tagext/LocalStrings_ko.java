/*
 * Supplies the Korean text for the message keys used by the tag library in this package, as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class by its _ko suffix for a Korean
 * locale. It calls getContents to build its key lookup and then returns the string paired with
 * each key; a key not found here is looked up in the parent bundle chain.
 */
package oracle.jsp.webutil.jesi.tagext;

import java.util.ListResourceBundle;

/**
 * The suffix carries only a language, so any Korean locale, such as ko_KR, can resolve to this
 * class.
 */
public class LocalStrings_ko extends ListResourceBundle {
    /**
     * Returns the static table itself rather than a copy, so every lookup through this bundle
     * reads the same pairs.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Each row is a key and its Korean message. The keys cover where tags may be placed or nested,
     * checks on null or empty attribute values, and the settings and outcome of web cache
     * invalidation. Attribute names and the literal values template, fragment, always, yes and no
     * stay in English inside the text.
     */
    static final Object[][] contents = {
        {"fallback_include_error", "페이지를 포함하는 중 오류 발생"},
        {"multiple_template", "요청당 최대 하나의 템플리트 태그만 허용됩니다."},
        {"nested_template", "템플리트 태그는 중첩될 수 없습니다."},
        {"nested_fragment", "단편화 태그는 중첩될 수 없습니다."},
        {"out_include", "param 태그는 include 태그 내에서 정의되어야 함"},
        {"out_template", "이 태그는 template 태그 내에 있어야 함"},
        {"invalid_cache", "속성 캐시의 값이 부적합함"},
        {"config_null", "기본 구성을 찾을 수 없습니다."},
        {"config_invalid", "제공된 경로를 사용하여 구성 파일을 찾을 수 없음"},
        {"uri_uriprefix_null", "uri 또는 uriprefix를 제공해야 함"},
        {"name_null", "\"name\" 속성이 널이면 안됨"},
        {"type_null", "\"type\" 속성이 널이면 안됨"},
        {"name_empty", "\"name\" 속성이 비어 있으면 안됨"},
        {"value_null", "\"value\" 속성이 비어 있으면 안됨"},
        {"execute_null_empty", "실행 속성의 값이 널이거나 비어 있으면 안됨"},
        {"wrong_execute", "실행은 \"template\",\"fragment\" 또는 \"always\" 중 하나여야 함"},
        {"response", "응답:"},
        {"failed", "무효화를 실패했습니다!"},
        {"negative_value", "값은 0 또는 양수여야 함"},
        {"page_null_empty", "null 또는 empty는 \"page\" 속성값으로 사용할 수 없음"},
        {"alt_null_empty", "null 또는 empty는 \"alt\" 속성값으로 사용할 수 없음"},
        {"alt_empty", "empty는 \"alt\" 속성값으로 사용할 수 없음"},
        {"uri_null_empty", "null 또는 empty는 \"uri\" 속성값으로 사용할 수 없음"},
        {"removalttl_null_empty", "null 또는 empty는 \"maxRemovalDelay\" 속성값으로 사용할 수 없음"},
        {"expiration_null_empty", "null 또는 empty는 \"expiration\" 속성값으로 사용할 수 없음"},
        {"name_null_empty", "null 또는 empty는 \"name\" 속성값으로 사용할 수 없음"},
        {"value_null_empty", "null 또는 empty는 \"value\" 속성값으로 사용할 수 없음"},
        {"value_null", "\"value\" 속성값으로 널을 사용할 수 없음"},
        {"config_empty", "empty는 \"config\" 속성값으로 사용할 수 없음"},
        {"url_empty", "empty는 \"url\" 속성값으로 사용할 수 없음"},
        {"user_empty", "empty는 \"user\" 속성값으로 사용할 수 없음"},
        {"password_empty", "empty는 \"password\" 속성값으로 사용할 수 없음"},
        {"prefix_null_empty", "null 또는 empty는 \"prefix\" 속성값으로 사용할 수 없음"},
        {"out_invalidation", "systeminfo 태그는 무효화 태그 내에서만 사용할 수 있음"},
        {"out_object", "이 태그는 객체 태그 내에서만 사용할 수 있음"},
        {"require_all", "지정된 구성에는 웹 캐시 무효화 URL, 사용자 이름 및 암호가 필요함:"},
        {"no_specify", "지정된 구성에 정의된 웹 캐시 없음:"},
        {"specify_conflict", "웹 캐시 무효화 URL, 사용자 이름 및 암호가 제대로 정의되지 않았습니다. 기본 구성을 사용하려면 무효화 태그에서 모든 사양을 제거하십시오."},
        {"no_default", "기본 구성이 불충분한 무효화 정보를 포함"},
        {"required_all_config", "기본 구성에는 웹 캐시 무효화 URL, 사용자 이름 및 암호가 필요함"},
        {"out_invalidate", "객체 태그는 무효화 태그 내에서 정의해야 함"},
        {"invalid_prefix", "\"prefix\" 속성값은 yes 또는 no여야 함"},
        {"succeed", "무효화를 성공했습니다!"}
    };

}
