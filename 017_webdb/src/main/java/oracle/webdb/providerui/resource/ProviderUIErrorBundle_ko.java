/*
 * Supplies the Korean text for the provider UI's error messages as a java.util.ListResourceBundle.
 * Public string constants act as lookup keys, each a short digit code, and the private sContents
 * table pairs those keys with Korean message templates, many holding numbered {n} placeholders for
 * values supplied at the point of use. getContents hands that table to ListResourceBundle, which
 * builds its own key-to-value lookup from it on first use. Callers are expected to go through
 * ResourceBundle methods such as getString with one of these constants rather than touch the
 * array, and the constants let them name a message without repeating its code.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is the standard locale suffix that ResourceBundle.getBundle matches for a Korean
 * locale against the base name ProviderUIErrorBundle in this package. A key that has no row here
 * is looked for in the parent bundles of the chain, and getString throws MissingResourceException
 * if none of them has it.
 */
public class ProviderUIErrorBundle_ko extends ListResourceBundle {

	// Error codes
	public static final String ERROR = "000";
	/**
	 * Keys are compared as whole strings, so leading zeros matter: "000", "0000", "00000" and
	 * "000000" are four distinct keys, and a lookup of "000" never returns the text stored under
	 * "0000".
	 */
	public static final String MISSING_STRING = "0000";
	/**
	 * The mapped text ends in spaces after the colon; getString returns the value exactly as
	 * stored, so any code that joins it in front of another message gets that spacing unchanged.
	 */
	public static final String ERROR_HEAD = "00000";
	/**
	 * The mapped text names the only two accepted mode values, createMode and editMode, written
	 * inside escaped double quotes; the check on the mode itself is made by whichever code raises
	 * this key, not here.
	 */
	public static final String INVALID_MODE_ERROR = "000000";
	/**
	 * Codes 001 through 013 cover null or invalid inputs to portlet type, section, metadata,
	 * validation methods and resource bundle handling; no constant in this class uses a code
	 * between 014 and 101.
	 */
	public static final String NULL_PORTLET_TYPE = "001";
	public static final String ERROR_PORTLET_TYPE = "002";
	public static final String NULL_SECTION = "003";
	public static final String NULL_PORTLET_METADATA = "004";
	
	public static final String NULL_VALIDATING_METHOD = "005";
	public static final String NULL_CALL_METHOD = "006";
	public static final String NULL_FIELD_CALL_METHOD = "007";
	public static final String NULL_FIELD_VALIDATION_METHOD = "008";
	public static final String NULL_REQUIRED_FIELD_NAME = "009";

	/**
	 * The template takes one argument, the name of the item that was null; formatted with
	 * java.text.MessageFormat and the argument "section", {0} is replaced by that word and the
	 * rest of the text stays as written.
	 */
	public static final String NULL_ERROR = "010";
	public static final String MISSING_ERROR_RESOURCE_BUNDLE = "011";
	public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
	public static final String RESOURCE_BUNDLE_NOT_EXISTENT = "013";

	/**
	 * The whitespace before the semicolon has no effect; the key is exactly the three characters
	 * 102. Its partner NAVIGATION_STEP_EXCEPTION takes the current wizard step as {0}.
	 */
	public static final String STEP_ZERO_EXCEPTION = "102" ;
	public static final String NAVIGATION_STEP_EXCEPTION = "103";
	public static final String NULL_SERVLET_URL = "104";

	/**
	 * Codes 105 through 112 cover failed portlet operations, a missing portlet, provider or
	 * provider group, and the URL each display mode (edit, edit default, preview, help) must be
	 * given.
	 */
	public static final String PORTLET_ERROR = "105" ;
	public static final String NO_SUCH_PORTLET_ERROR = "106" ;
	public static final String NO_PROVIDER_GROUP_SPECIFIED = "107" ;
	public static final String NO_PROVIDER_SPECIFIED = "108" ;
	public static final String NO_EDIT_URL = "109" ;
	public static final String NO_EDIT_DEFAULT_URL = "110" ;
	public static final String NO_PREVIEW_URL = "111" ;
	public static final String NO_HELP_URL = "112" ;
	public static final String NULL_PORTLET_NAME = "201" ;
	public static final String NULL_PORTLET_DISPLAY_NAME = "202" ;
	public static final String NULL_PORTLET_URL = "203" ;
	public static final String MALFORMED_PORTLET_URL = "204" ;
	public static final String START_TAG_ERROR = "205" ;
	public static final String END_TAG_ERROR = "206" ;
	public static final String LONG_PORTLET_NAME = "207" ;

	/**
	 * NAME_CONTAINS_SPACE and PORTLETNAME_CONTAINS_SPACE_ERROR map to the same Korean sentence;
	 * identical values under different keys do not conflict, because lookup goes only by key.
	 */
	public static final String NAME_CONTAINS_SPACE = "208" ;
	public static final String NAME_INVALID_START = "209" ;

	public static final String NAME_CONTAINS_INVALID_CHAR = "210";

	public static final String PORTLETNAME_CONTAINS_SPACE_ERROR =  "211";	
	/**
	 * The escaped quotes become literal double-quote characters around {0}; MessageFormat treats
	 * double quotes as ordinary text, so a portlet named "abc" appears quoted in the final
	 * message.
	 */
	public static final String DUPLICATE_PORTLET_ERROR =  "212";	
	public static final String NULL_PORTLET_STYLESHEET =  "213";
	public static final String MALFORMED_STYLESHEET_URL =  "214";
	/**
	 * The template uses two arguments: {0} is the portlet name and {1} the name of the seeded
	 * provider it belongs to, so the argument array must hold them in that order.
	 */
	public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR =  "215";

	/**
	 * The message names PortletBuilder.xml as the file that could not be found during
	 * initialization; the file name is fixed text, not a placeholder.
	 */
	public static final String NO_PORTLETBUILDER_FILE = "301";

	/**
	 * Codes 351 through 369 cover provider group handling: wrong object type, missing Node.xml,
	 * null names, APIs and URLs, duplicates and lookups of a group by name in {0}.
	 */
	public static final String NOT_OF_TYPE_PROVIDER_GROUP = "351" ;
	public static final String NO_NODE_DOT_XML_FILE = "352" ;
	public static final String NULL_PROVIDER_GROUP_NAME = "353" ;
	public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354" ;
	public static final String PROVIDER_GROUP_ERROR = "355" ;
	/**
	 * The template uses {0} for the provider name and {1} for the provider group it is already
	 * registered in.
	 */
	public static final String DUPLICATE_PROVIDER =  "356";
	public static final String NULL_REGISTER_API =  "357";
	public static final String NULL_PORTAL_SCHEMA =  "358";
	public static final String NULL_REFRESH_URL =  "359";
	public static final String NULL_BACK_URL =  "360";
	public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR =  "361";
	public static final String DUPLICATE_PROVIDER_GROUP_ERROR = "362";
	public static final String PROVIDER_GROUP_NOT_INITIALIZED = "363";
	public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364";
	public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365";
	public static final String NULL_PROVIDER_GROUP_API =  "366";
	public static final String NULL_PORTAL_URL =  "367";
	public static final String NULL_PORTLET_REFRESH_API =  "368";
	public static final String NO_SUCH_PROVIDER_GROUP_ERROR = "369" ;
	
	/**
	 * Codes in the 1000 series cover request dispatch, permissions and validation of provider
	 * registration fields such as name, display name, URLs, timeout, cache expiry and proxy
	 * settings.
	 */
	public static final String UNKNOWN_REQUEST_ERROR = "1000" ;
	public static final String SERVICE_ERROR = "1001" ;
	public static final String BACK_URL_NOT_SUPPLIED = "1002" ;
	public static final String PROVIDER_NAME_NOT_VALID = "1004" ;
	public static final String DISPLAY_NAME_NOT_SPECIFIED = "1005" ;
	public static final String PROVIDER_URL_NOT_SPECIFIED = "1006" ;
	public static final String AUTHENTICATION_URL_NOT_VALID = "1007" ;
	public static final String USER_FIELDNAME_NOT_SPECIFIED = "1008" ;
	public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009" ;
	public static final String PROVIDER_GROUP_NOT_FOUND = "1010" ;
	public static final String PROVIDER_NOT_FOUND = "1011" ;
	public static final String PORTLET_NOT_FOUND = "1013" ;
	public static final String COULD_NOT_DELETE_PORTLET = "1016" ;
	public static final String FILE_NOT_FOUND = "1017" ;
	public static final String INITIALIZATION_ERROR = "1018" ;
	public static final String COULD_NOT_PROCESS_PROVIDER_NODE = "1019" ;
	public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020" ;
	public static final String NULL_CONFIG_FILE_LOCATION = "1021" ;
	public static final String COULD_NOT_DEPLOY_PROVIDER = "1022" ;
	public static final String COULD_NOT_CREATE_OBJECT = "1023" ;
	public static final String PROVIDER_NAME_NOT_SPECIFIED = "1024" ;
	public static final String PROVIDER_NAME_CONSTAINS_SPACE = "1025" ;
	/**
	 * The mapped text states a 30-character maximum for provider names, the same figure the
	 * display-name message under DISPLAY_NAME_EXCEEDS_MAX_LENGTH uses.
	 */
	public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026" ;
	public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027" ;
	public static final String PROVIDER_URL_NOT_VALID = "1028" ;
	public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029" ;
	public static final String TIMEOUT_VALUE_NOT_VALID = "1030" ;
	public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
	public static final String PROXY_PORT_NOT_VALID = "1032";
	public static final String PROVIDER_NOT_ACCESSIBLE = "1033" ;
	public static final String PREVIEW_FAILED = "1034" ;
	/**
	 * The constants are not declared in numeric order, as 1045 sits among the 1030s here; order
	 * does not matter, because the bundle resolves keys only by their string values.
	 */
	public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045" ;
	public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035" ;
	public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036" ;
	public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037" ;
	public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038" ;
	public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039" ;
	public static final String CACHE_VALUE_NOT_VALID = "1040" ;
	public static final String PROXY_REALM_NOT_SPECIFIED = "1041" ;
	public static final String PROXY_TYPE_NOT_SPECIFIED = "1042" ;
	public static final String PROXY_USER_NOT_SPECIFIED = "1043" ;
	public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044" ;

	// Authoring Exceptions
	public static final String PROVIDER_EXISTS =  "2000" ;
	/**
	 * The 2000 series covers provider authoring and deployment. Several of these templates take
	 * the failing item as {0} and the cause as {1}, so with the arguments "p1" and "timeout"
	 * DEPLOYMENT_FAILED yields text naming provider p1 followed by the cause timeout.
	 */
	public static final String DEPLOYMENT_FAILED = "2001" ;
	/**
	 * Under MessageFormat two single quotes produce one literal apostrophe, so ''{0}'' formatted
	 * with "x" prints 'x'; a lone single quote would instead start a quoted section and leave {0}
	 * unreplaced.
	 */
	public static final String BUILDER_NOT_FOUND =  "2002" ;
	public static final String SOURCE_DATA_NOT_FOUND =  "2003" ;
	public static final String AUTHENTICATION_FAILED = "2004";
	public static final String GENERAL_SECURITY_EXCEPTION =  "2005" ;
	public static final String UNHANDLED_EXCEPTION =  "2006" ;
	public static final String INVALID_STEP_ID =  "2007" ;
	public static final String FINISH_STEP_EXCEPTION =  "2008" ;
	public static final String NULL_SUCCESS_URL =  "2009" ;
	public static final String NULL_CANCEL_URL =  "2010" ;
	public static final String NO_BUILDER_FOUND =  "2012" ;
	public static final String DELETE_PROVIDER_FAILED =  "2013" ;
	/**
	 * The template uses {0} twice, and both occurrences take the same argument: with "foo" the
	 * message names provider foo and the file foo.properties.
	 */
	public static final String PROPERTIES_FILE_NOT_FOUND =  "2014" ;
	public static final String ERROR_READING_PROPERTIES_FILE =  "2015" ;
	public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
	public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
	public static final String PROVIDER_PATH_CORRUPTED = "2018";
	public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
	public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
	/**
	 * The template takes four arguments: {0} the source being parsed, {1} the line, {2} the column
	 * and {3} the parser's detail text; UNKNOWN_PARSE_ERROR below takes only the source and the
	 * detail.
	 */
	public static final String FILE_PARSE_ERROR = "2021" ;
	public static final String UNKNOWN_PARSE_ERROR = "2022" ;
	public static final String FILE_IO_ERROR = "2023";
	public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";
	public static final String  PORTLET_BUILDER_NOT_AVAILABLE = "2025";
	public static final String NULL_PROVIDER_BUILDER = "2026";
	public static final String NULL_PORTLET_BUILDER = "2027";
	public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028";
	public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";
	public static final String NULL_SOURCE_DATA = "2030";
	/**
	 * The three source-content messages that follow put the wizard step index in {0} and the
	 * builder name in {1}; MALFORMED_SOURCE_URL and SOURCE_URL_UNKNOWN_ERROR also use {2}, for the
	 * bad URL or the cause.
	 */
	public static final String SOURCE_URI_NOT_SPECIFIED = "2031";
	public static final String MALFORMED_SOURCE_URL = "2032";
	public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";
	
	public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";
	public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";
	public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
        /**
         * The indentation differs from the surrounding lines but has no effect; the key is the
         * four-character code 2037, and its template takes the class name as {0} and the cause as
         * {1}.
         */
        public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";

	// ACLS exceptions
	public static final String NULL_ACLS_FILE =  "3001" ;
	/**
	 * Codes 3001 through 3012 cover the provider builder's access control list: a missing ACLS
	 * file, unknown object types, objects or users, and null user names, object details and
	 * privilege values.
	 */
	public static final String UNABLE_TO_WRITE_FILE =  "3002" ;
	public static final String NO_SUCH_OBJECT_TYPE =  "3003" ;
	/**
	 * Placeholders need not appear in numeric order: here {0} is the object name, {1} the owner
	 * and {2} the object type, matching the order of the argument array rather than the word order
	 * of the Korean sentence.
	 */
	public static final String NO_SUCH_OBJECT =  "3004" ;
	public static final String NO_SUCH_USER =  "3005" ;
	public static final String NULL_USER_NAME =  "3006" ;
	public static final String NULL_OBJECT_TYPE =  "3007" ;
	public static final String NULL_OBJECT_OWNER =  "3008" ;
	public static final String NULL_OBJECT_NAME =  "3009" ;
	public static final String NULL_PRIVILEGE = "3010" ;
	public static final String NULL_PRIVILEGE_FOR_USER = "3011" ;
	public static final String NULL_OLD_PRIVILEGE_FOR_USER =  "3012" ;

	/**
	 * Codes 5001 through 5003 report that no editor is available or that no portlet builder type
	 * is associated with the portlet or registered with the provider.
	 */
	public static final String NO_EDITOR_AVAILABLE = "5001" ;
	public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002" ;
	public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003" ;

        //web-clipping
        public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
        /**
         * Codes 6001 through 6007 cover the web clipping repository database: missing host, port,
         * SID, user name or password, and failed connections, where 6006 and 6007 put the
         * exception message in {0}.
         */
        public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
        public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
        public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
        public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
        public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
        public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";    



	/**
	 * Each row is a two-element pair of key and value; ListResourceBundle needs every key to be a
	 * String and every key and value to be non-null, or lookups fail when the table is first
	 * loaded. The order of rows has no effect on lookup, and a constant declared above that has no
	 * row here falls back to the parent bundles.
	 */
	private static final Object[][] sContents = {

		{ERROR,"오류"},
		{MISSING_STRING, "누락된 문자열"},
		{ERROR_HEAD,"오류:   "},

		{INVALID_MODE_ERROR,"모드에 대해 부적합한 값입니다. \"createMode\", \"editMode\" 중 하나가 필요합니다."},
		{NULL_PORTLET_TYPE,"포틀릿 유형에 대해 부적합한 값입니다. 포틀릿 유형은 널일 수 없습니다."},
		{ERROR_PORTLET_TYPE,"포틀릿 유형에 대해 부적합한 값입니다."},
		{NULL_SECTION,"섹션에 대해 부적합한 값입니다. 섹션은 널일 수 없습니다."},

		{NULL_PORTLET_METADATA, "포틀릿 메타 데이터에 대해 부적합한 값입니다. 포틀릿 메타 데이터는 널일 수 없습니다."},
		{NULL_ERROR, "{0}은(는) 널일 수 없습니다."},
		{ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " 포틀릿 작성자 {0}에 대한 오류 리소스 번들이 존재하지 않습니다."},
		{RESOURCE_BUNDLE_NOT_EXISTENT, " 포틀릿 작성자 {0}에 대한 리소스 번들이 존재하지 않습니다."},


		{STEP_ZERO_EXCEPTION,"부적합한 마법사 단계입니다."},
		{NAVIGATION_STEP_EXCEPTION,"사용 가능한 추가 단계가 없습니다. 현재 단계는 {0}입니다. "},
		{NULL_SERVLET_URL,"호출 서블릿이 널입니다."},
		{PORTLET_ERROR,"포틀릿 작업에 오류가 있습니다."},
		{NO_SUCH_PORTLET_ERROR,"해당 포틀릿이 없습니다."},
		{NO_PROVIDER_GROUP_SPECIFIED,"지정된 제공자 그룹이 없습니다."},
		{NO_PROVIDER_SPECIFIED,"지정된 제공자가 없습니다."},
		{NO_EDIT_URL,"편집 모드에 대한 URL은 필수 사항입니다."},
		{NO_EDIT_DEFAULT_URL,"편집 기본 모드에 대한 URL은 필수 사항입니다."},

		{NO_HELP_URL, "도움말 모드에 대한 URL은 필수 사항입니다."},
		{NO_PREVIEW_URL, "미리보기 모드에 대한 URL은 필수 사항입니다."},

		{NULL_PORTLET_NAME, "포틀릿 이름은 널일 수 없습니다."},
		{NULL_PORTLET_DISPLAY_NAME, "포틀릿 표시 이름은 널일 수 없습니다."},
		{NULL_PORTLET_URL, "포틀릿 소스 URL은 널일 수 없습니다."},
		{MALFORMED_PORTLET_URL, "소스 URL이 제대로 구성되지 않았습니다. http://, https:// 또는 file://로 시작해야 합니다."},
		{START_TAG_ERROR, "태그는 <로 시작해야 합니다."},
		{END_TAG_ERROR, "태그는 >로 끝나야 합니다."},
		{LONG_PORTLET_NAME, "포틀릿 이름은 30자보다 길 수 없습니다."},
		{NAME_CONTAINS_INVALID_CHAR, "이름에 부적합한 문자가 포함되어 있습니다."},

		{PORTLETNAME_CONTAINS_SPACE_ERROR, "포틀릿 이름은 공백을 포함할 수 없습니다."},
		{DUPLICATE_PORTLET_ERROR, "\"{0}\" 이름을 가진 포틀릿이 존재합니다."},
		{NULL_PORTLET_STYLESHEET,"스타일 시트 URL은 널일 수 없습니다."},
		{MALFORMED_STYLESHEET_URL,"스타일 시트 URL이 제대로 구성되지 않았습니다. http://, https:// 또는 file://로 시작해야 합니다."},
		{SEEDED_PROVIDER_PORTLET_DELETE_ERROR,"\"{0}\" 이름을 가진 포틀릿은 \"{1}\" 이름을 가진 기본 제공자에 속하며 삭제할 수 없습니다."},
		{EXT_APP_NAME_NOT_SPECIFIED, "외부 응용 프로그램 이름이 지정되지 않았습니다." },
		{EXT_APP_NAME_CONTAINS_SPACE, "외부 응용 프로그램 이름은 공백을 포함할 수 없습니다." },

		{NO_PORTLETBUILDER_FILE, "초기화 속성: PortletBuilder.xml 파일을 찾을 수 없습니다." },

		{NOT_OF_TYPE_PROVIDER_GROUP,"객체가 제공자 그룹 유형이 아닙니다."},
		{NO_NODE_DOT_XML_FILE, "초기화 속성: Node.xml 파일을 찾을 수 없습니다." },
		{NULL_PROVIDER_GROUP_NAME, "제공자 그룹 이름은 널일 수 없습니다."},
		{NULL_PROVIDER_GROUP_DISPLAY_NAME, "제공자 그룹 표시 이름은 널일 수 없습니다."} ,
		{PROVIDER_GROUP_ERROR, "제공자 그룹 작업을 실패했습니다. 원인: {0}."} ,

		{NO_SUCH_PROVIDER_GROUP_ERROR, "\"{0}\" 이름을 가진 제공자 그룹이 없습니다."} ,
		{NULL_REGISTER_API,  "RegistrationApi가 존재하지 않습니다."},
		{NULL_PORTAL_SCHEMA,  "Portal 스키마가 제공되지 않았습니다."},
		{NULL_REFRESH_URL,  "새로 고침 URL이 존재하지 않습니다."},
		{NULL_BACK_URL,  "URL이 다시 존재하지 않음"},
		{PROVIDER_GROUP_CONTAINS_SPACE_ERROR,  "제공자 그룹 이름은 공백을 포함할 수 없습니다."},
		{DUPLICATE_PROVIDER,  "\"{0}\" 이름을 가진 제공자가 이미 \"{1}\" 제공자 그룹에 등록되어 있습니다."},
		{EXTRA_FIELD_NAME_NOT_SPECIFIED, "추가 필드 이름에 대한 데이터가 지정되지 않았습니다."},
		{PROVIDER_TYPE_NOT_SPECIFIED, "제공자 유형이 지정되지 않았습니다."},
		{PROVIDER_TYPE_NOT_AVAILABLE, "제공자 유형은 \"{0}\" 이름을 가진 제공자에 사용할 수 없습니다."},
		{SEEDED_PROVIDER_DELETE_ERROR, "\"{0}\" 이름을 가진 제공자는 기본 제공자이며 삭제할 수 없습니다."},
		{DUPLICATE_PROVIDER_GROUP_ERROR, "\"{0}\" 이름을 가진 제공자 그룹이 존재합니다."},
		{PROVIDER_GROUP_NOT_INITIALIZED, "치명적인 오류: 제공자 그룹 관리자가 초기화되지 않았습니다."},
		{NO_PROVIDER_GROUP_NAME_FOR_EDIT, "편집 시 사용할 수 있는 제공자 그룹 이름이 없습니다."},
		{NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "편집 시 사용할 수 있는 해당 이름을 가진 제공자 그룹 객체가 없습니다."},
		{NULL_PROVIDER_GROUP_API, "제공자 그룹 등록 API가 요청 객체에서 제공되지 않았습니다."},
		{NULL_PORTAL_URL, "Portal URL이 제공되지 않았습니다."},
		{NULL_PORTLET_REFRESH_API, "포틀릿 새로 고침 API가 존재하지 않습니다."},
		{PROVIDER_GROUP_NOT_FOUND, "\"{0}\" 이름을 가진 제공자 그룹이 없습니다."},
		{PROVIDER_NOT_FOUND, "\"{0}\" 이름을 가진 제공자가 없습니다."},
		{PORTLET_NOT_FOUND, "\"{1}\" 제공자에 \"{0}\" 이름을 가진 포틀릿이 없습니다."},
		{UNKNOWN_REQUEST_ERROR, "서비스: 해당 요청 처리기가 없습니다."},
		{SERVICE_ERROR, "권한이 부족합니다. 기본 제공자 작성자 인스턴스에서의 권한에 대해서는 관리자에게 문의하십시오."},
		{BACK_URL_NOT_SUPPLIED , "뒤로 URL을 제공하십시오."},
		{PROVIDER_NAME_NOT_VALID, "제공자 이름은 문자(a-z), 숫자(0-9) 및 밑줄(_)만 포함할 수 있습니다."},
		{PROVIDER_NAME_NOT_SPECIFIED, "제공자 이름이 지정되지 않았습니다."},
		{PROVIDER_NAME_CONSTAINS_SPACE, "제공자 이름은 공백을 포함할 수 없습니다."},
		{PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "제공자 이름은 30자 이하여야 합니다."},

		{DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "표시 이름은 30자 이하여야 합니다."},
		{DISPLAY_NAME_NOT_SPECIFIED , "표시 이름이 지정되지 않았습니다."},
		{PROVIDER_URL_NOT_VALID, "제공자 URL이 적합하지 않습니다. http:// 또는 https://로 시작해야 합니다."},
		{AUTHENTICATION_URL_NOT_SPECIFIED, "인증/로그인 URL이 적합하지 않습니다. 이름은 http:// 또는 https://로 시작해야 합니다."},
		{USER_FIELDNAME_NOT_SPECIFIED, "사용자 필드 이름이 지정되지 않았습니다."},
		{PASSWORD_FIELDNAME_NOT_SPECIFIED, "암호 필드 이름이 지정되지 않았습니다."},
		{PROVIDER_URL_NOT_SPECIFIED , "제공자 URL이 적합한 URL이 아닙니다."},

		{COULD_NOT_DELETE_PORTLET, "포틀릿을 삭제할 수 없습니다."},
		{FILE_NOT_FOUND,"파일을 찾을 수 없습니다."},
		{INITIALIZATION_ERROR,"초기화를 실패했습니다."},
		{COULD_NOT_PROCESS_PROVIDER_NODE , "제공자 노드를 처리할 수 없습니다. 제대로 구성되어 있는지 확인하십시오."},
		{PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED , "제공자 그룹 컨텍스트를 초기화할 수 없습니다."},
		{NULL_CONFIG_FILE_LOCATION, "초기 구성 파일 이름이 지정되지 않았습니다. 계속할 수 없습니다."},
		{COULD_NOT_DEPLOY_PROVIDER , "제공자를 배치할 수 없습니다."},
		{COULD_NOT_CREATE_OBJECT , "다음 객체 유형을 생성할 수 없음: {0}."},
		{TIMEOUT_VALUE_NOT_VALID, "시간 초과에 대해 부적합한 값입니다. 정수가 필요합니다."},
		{CACHE_VALUE_NOT_VALID, "캐시 만기에 대해 부적합한 값입니다. 정수가 필요합니다."},
		{PROXY_HOST_NOT_SPECIFIED, "Proxy 호스트 이름에 대해 부적합한 값입니다. Proxy 호스트 이름은 널일 수 없습니다."},
		{PROXY_PORT_NOT_VALID, "Proxy 포트 번호에 대해 부적합한 값입니다. 정수가 필요합니다."},
		{PROXY_REALM_NOT_SPECIFIED, "Proxy 영역에 대해 부적합한 값입니다. [인증 필요]가 선택된 경우 Proxy 영역은 널일 수 없습니다."},
		{PROXY_TYPE_NOT_SPECIFIED, "Proxy 유형은 널일 수 없습니다. 기본 또는 Digest여야 합니다."},
		{PROXY_USER_NOT_SPECIFIED, "로그인 체계가 \"모든 사용자의 경우 로그인 필요\"로 지정되지 않는 한 Proxy 사용자 이름은 널일 수 없습니다."},
		{PROXY_PASSWORD_NOT_SPECIFIED, "로그인 체계가 \"모든 사용자의 경우 로그인 필요\"로 지정되지 않는 한 Proxy 암호는 널일 수 없습니다."},
		{PROVIDER_NOT_ACCESSIBLE, "제공자에 액세스할 수 없습니다."},
		{PREVIEW_FAILED, "포틀릿을 미리 볼 수 없습니다."},
		{DEPLOYMENT_FAILED,  "{0} 제공자를 배치할 수 없습니다. 원인: {1}."},
		{BUILDER_NOT_FOUND,  "''{0}'' 작성자가 등록되지 않았습니다."},
		{DELETE_PROVIDER_FAILED,  "\"{0}\" 제공자를 삭제할 수 없습니다. 원인: {1}."},
		{SOURCE_DATA_NOT_FOUND,  "단계 ID {0}에 대한 소스 데이터를 인출할 수 없습니다. 원인: {1}."},
		{AUTHENTICATION_FAILED, "인증을 실패했거나 이 작업을 실행할 수 있는 권한이 부족합니다."},
		{GENERAL_SECURITY_EXCEPTION,  "Security Manager에서 알 수 없는 오류가 발생했습니다."},
		{UNHANDLED_EXCEPTION,  "처리되지 않은 예외 사항이 발생했습니다."},
		{INVALID_STEP_ID,  "부적합한 단계 ID입니다."},
		{FINISH_STEP_EXCEPTION,  "마법사 상태가 불완전합니다. 완료 작업을 실행할 수 없습니다."},
		{NULL_SUCCESS_URL,  "성공한 경우의 대상 URL이 널입니다."},
		{NULL_CANCEL_URL,  "취소한 경우의 대상 URL이 널입니다."},
		{PROVIDER_EXISTS,  "\"{0}\" 이름을 가진 제공자가 존재합니다."},
		{NO_BUILDER_FOUND,  "이 포틀릿에 대한 포틀릿 작성자를 찾을 수 없습니다."},
		{PROPERTIES_FILE_NOT_FOUND, "\"{0}\" 제공자 배치를 실패했습니다. {0}.properties 파일을 찾을 수 없습니다. 제공자 경로를 분석할 수 없습니다."},
		{ERROR_READING_PROPERTIES_FILE, "속성 파일 {0}.properties를 읽을 수 없습니다. 제공자 경로를 분석할 수 없습니다."},
		{PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED,  "{0}.properties 파일에서 제공자 ''definition'' 속성이 지정되지 않음. 제공자 경로를 분석할 수 없음"},
		{DEPLOYMENT_PATH_CORRUPTED,  "배치 경로가 손상되었습니다. ''deployment'' 디렉토리가 \"{0}\" 아래에 존재하지 않습니다."},
		{PROVIDER_PATH_CORRUPTED,  "제공자 배치 경로가 손상되었습니다. ''providers'' 디렉토리가 \"{0}\" 아래에 존재하지 않습니다."},
		{FILE_NOT_FOUND_UNABLE_TO_WRITE,  "데이터를 쓸 수 없습니다. \"{0}\" 파일을 찾을 수 없습니다."},
		{FILE_NOT_FOUND_UNABLE_TO_READ,  "데이터를 읽을 수 없습니다. \"{0}\" 파일을 찾을 수 없습니다."},
		{FILE_PARSE_ERROR, "{0}: XML 구문 분석 오류: {1}행, {2}열, : {3}." },
		{UNKNOWN_PARSE_ERROR, "{0}: XML 구문 분석 오류: {1}." },
		{FILE_IO_ERROR,  "{0}에서 파일 읽기/쓰기 작업을 실패했습니다. 원인: {1}."},
		{PROVIDER_BUILDER_NOT_AVAILABLE, "\"{0}\" 이름을 가진 제공자 작성자가 등록되지 않았습니다."},
		{PORTLET_BUILDER_NOT_AVAILABLE, "\"{0}\" 이름을 가진 포틀릿 작성자가 \"{1}\" 제공자로 등록되지 않았습니다." },
		{NULL_PROVIDER_BUILDER,  "등록할 제공자 작성자는 '널'일 수 없습니다."},
		{NULL_PORTLET_BUILDER,  "등록할 포틀릿 작성자는 '널'일 수 없습니다."},
		{NO_IMPLEMENTATION_STYLE_SPECIFIED,  "등록할 작성자입니다. 구현 스타일을 포함하지 않습니다."},
		{PORTLET_NOT_FOUND_IN_PROVIDER, "\"{0}\" 이름을 가진 포틀릿이 \"{1}\" 제공자에 없습니다." },
		{NULL_SOURCE_DATA, "\"{0}\" 작성자에 대한 소스 데이터를 인출할 수 없습니다." },
		{SOURCE_URI_NOT_SPECIFIED, "{1} 작성자에서 마법사 단계 인덱스 {0}에 대한 소스 컨텐트를 인출할 수 없습니다. 소스 URI가 지정되지 않았습니다." },
		{MALFORMED_SOURCE_URL, "\"{1}\" 작성자에서 마법사 단계 인덱스 {0}에 대한 소스 컨텐트를 인출할 수 없습니다. 잘못된 형식의 소스 URL: {2}." },
		{SOURCE_URL_UNKNOWN_ERROR, "\"{1}\" 작성자에서 마법사 단계 인덱스 {0}에 대한 소스 컨텐트를 인출할 수 없습니다. 원인: {2}."},
		{PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "제공자 그룹 \"{1}\" 아래에서 \"{0}\" 제공자를 찾을 수 없습니다."},
		{PROVIDERGROUP_NAME_NOT_SPECIFIED, "제공자 그룹 이름이 초기화를 위해 제공되지 않았습니다. 더 이상 처리할 수 없습니다."},
		{PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "제공자 저장소 파일 위치가 지정되지 않았습니다. providerstore.xml을 처리할 수 없습니다."},
		{UNABLE_TO_CREATE_PROVIDER_DEFINITION, "{0} 클래스의 제공자 정의를 생성할 수 없습니다. 원인: {1}."},
		{NULL_ACLS_FILE, "제공자 작성자 ACLS 파일이 지정되지 않았습니다."},
		{NO_SUCH_OBJECT_TYPE, "객체 유형 {0}이(가) 없습니다."},
		{NO_SUCH_OBJECT, "객체 유형 {2} 아래에서 이름이 {0}이며 소유자가 {1}인 보안 객체가 없습니다."},
		{NO_SUCH_USER, "객체 유형 {2} 아래에서 이름이 {1}이며 소유자가 {1}인 보안 객체에 대해 {0} 이름을 가진 사용자가 없습니다."},
		{NULL_USER_NAME, "사용자 이름이 지정되지 않았습니다."},
		{NULL_OBJECT_TYPE, " 보안 객체의 유형이 제공되지 않았습니다."},
		{NULL_OBJECT_OWNER, "보안 객체에 대한 소유자가 제공되지 않았습니다."},
		{NULL_OBJECT_NAME, "보안 객체 이름이 제공되지 않았습니다."},
		{NULL_PRIVILEGE, " 권한 값이 지정되지 않았습니다."},
		{NULL_PRIVILEGE_FOR_USER, " {0} 사용자에 대해 권한 값이 지정되지 않았습니다."},
		{NULL_OLD_PRIVILEGE_FOR_USER, " {0} 사용자에 대해 이전 권한 값이 제공되지 않았습니다."},
		{NO_EDITOR_AVAILABLE, "사용할 수 있는 편집기가 없습니다."},
		{NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "이 포틀릿과 연관된 포틀릿 작성자 유형이 없습니다. "},
		{NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "이 제공자로 등록된 포틀릿 작성자 유형이 없습니다."},
		{NULL_VALIDATING_METHOD, "검증 메소드가 섹션에 대한 검증 클래스에 대해 지정되지 않았습니다."},
		{NULL_CALL_METHOD, "(섹션에 지정된) 검증 메소드가 검증 클래스에 없습니다."},
		{NULL_FIELD_VALIDATION_METHOD, "검증 메소드 검증 클래스가 필드에 대해 지정되지 않았습니다."},
		{NULL_FIELD_CALL_METHOD, "(필드에 지정된) 검증 메소드가 검증 클래스에 없습니다."},
		{NULL_REQUIRED_FIELD_NAME, "필수 필드 이름이 널입니다."},
		{MISSING_ERROR_RESOURCE_BUNDLE, " 이 포틀릿 작성자에 대한 오류 리소스 번들 {0}이(가) 존재하지 않습니다."},
		{NAME_CONTAINS_SPACE,"포틀릿 이름은 공백을 포함할 수 없습니다."},
		{NAME_INVALID_START, "이름은 숫자로 시작할 수 없음"},
		{WEBCLIPPING_NO_REPOS_HOST, "지정된 저장소 데이터베이스 호스트 없음"},
		{WEBCLIPPING_NO_REPOS_PORT, "지정된 저장소 데이터베이스 포트 없음"},
		{WEBCLIPPING_NO_REPOS_SID, "지정된 저장소 데이터베이스 SID 없음"},
		{WEBCLIPPING_NO_REPOS_USER, "지정된 저장소 데이터베이스 사용자 이름 없음"},
		{WEBCLIPPING_NO_REPOS_PASS, "지정된 저장소 데이터베이스 암호 없음"},
		{WEBCLIPPING_REPOS_CONN_FAIL, "지정된 매개변수를 사용하는 저장소 데이터베이스로의 접속을 실패했습니다. 예외 사항 메시지는 {0}입니다."},
		{WEBCLIPPING_RAA_CONN_FAIL, "저장소 액세스 API가 OracleAS 기반 구조 데이터베이스로의 접속을 실패했습니다. 예외 사항 메시지는 {0}입니다."}

	};
	/**
	 * Returns the static array itself, not a copy. ListResourceBundle calls this method when it
	 * first builds its lookup map and copies the pairs into that map, so the array is read once
	 * per loaded bundle instance, and any change made through the returned array before that load
	 * would show up in that instance's messages.
	 */
	public Object[][] getContents() {
		return sContents;
	}

}
