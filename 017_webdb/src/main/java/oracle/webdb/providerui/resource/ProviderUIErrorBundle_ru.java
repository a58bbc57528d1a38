/*
 * Maps numeric error-code strings to Russian message texts for the provider and portlet
 * registration tool, as a java.util.ListResourceBundle that ResourceBundle.getBundle can pick for
 * a Russian locale because of the _ru suffix. The public String constants are the lookup keys, and
 * the private sContents table pairs each key with its text. getContents hands that table to the
 * ListResourceBundle machinery, which builds its key-to-text map from it on the first lookup. Some
 * texts carry numbered placeholders such as {0} and {1}, which stay literal in the table and are
 * filled in only when a caller formats the looked-up text with arguments.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * This file contains the error messages for the Provider Registration tool
 *
 * All strings listed below need to have translated
 * Strings for the Error Resource Bundle.
 *
 */

public class ProviderUIErrorBundle_ru extends ListResourceBundle
{
 /**
  * The key is the string value, not the constant name, so getString and getObject match on these
  * exact characters. This general group holds the word for an error, a missing-string marker, and
  * a heading prefix whose stored text ends in trailing spaces so that text appended after it stays
  * separated.
  */
 public static final String ERROR = "000" ;
 public static final String MISSING_STRING = "0000" ;
 public static final String ERROR_HEAD = "00000";
 /**
  * The text for this key names the two accepted mode values, createMode and editMode, inside
  * escaped double quotes so the message shows them quoted.
  */
 public static final String INVALID_MODE_ERROR = "000000";

 /**
  * Codes in the 0xx range cover null or bad wizard metadata such as portlet type, section and
  * validation methods. Several of these constants have their rows lower in the table, under the
  * validation group, because ListResourceBundle looks texts up by key and ignores where a row
  * sits.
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
  * The text for this key is a generic template saying that {0} cannot be undefined, so one row
  * serves many null checks. The single argument names whatever item was missing; for an argument
  * such as Section, the formatted text starts with that word.
  */
 public static final String NULL_ERROR = "010";
 /**
  * The three bundle-not-existent texts take the name of a portlet builder or of its error bundle
  * as {0}. Their stored Russian strings begin with a space, which is kept in any output.
  */
 public static final String MISSING_ERROR_RESOURCE_BUNDLE = "011";
 public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
 public static final String RESOURCE_BUNDLE_NOT_EXISTENT = "013";

 /**
  * Codes in the 1xx range cover wizard navigation and request checks. The
  * NAVIGATION_STEP_EXCEPTION text takes the current step as {0}: for step 3 it reports that no
  * further steps exist and the current step is 3.
  */
 public static final String STEP_ZERO_EXCEPTION = "102";
 public static final String NAVIGATION_STEP_EXCEPTION = "103";
 public static final String NULL_SERVLET_URL = "104";
 public static final String PORTLET_ERROR= "105";
 public static final String NO_SUCH_PORTLET_ERROR= "106";

 /**
  * Each of these keys maps to a message saying something is required. NO_EDIT_URL,
  * NO_EDIT_DEFAULT_URL, NO_PREVIEW_URL and NO_HELP_URL each name one portlet mode whose URL must
  * be supplied.
  */
 public static final String NO_PROVIDER_GROUP_SPECIFIED= "107";
 public static final String NO_PROVIDER_SPECIFIED= "108";
 public static final String NO_EDIT_URL= "109";
 public static final String NO_EDIT_DEFAULT_URL = "110";
 public static final String NO_PREVIEW_URL = "111";
 public static final String NO_HELP_URL = "112";

 //Portlet
 public static final String NULL_PORTLET_NAME= "201";
 /**
  * Codes in the 2xx range cover portlet definition checks: null names and URLs, URL prefixes, tag
  * delimiters, name length and characters, duplicates, and stylesheet URLs.
  */
 public static final String NULL_PORTLET_DISPLAY_NAME= "202";
 public static final String NULL_PORTLET_URL= "203";
 public static final String MALFORMED_PORTLET_URL = "204";
 public static final String START_TAG_ERROR ="205";
 public static final String END_TAG_ERROR = "206";
 /**
  * The limit of 30 characters appears here only as message text. The same figure recurs in the
  * 1026 and 1027 texts for provider and display names, so a change to the limit has to be mirrored
  * in each of these strings.
  */
 public static final String LONG_PORTLET_NAME = "207" ;
 public static final String NAME_CONTAINS_SPACE = "208";
 public static final String NAME_INVALID_START = "209";
 public static final String NAME_CONTAINS_INVALID_CHAR  = "210";
 public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
 /**
  * DUPLICATE_PORTLET_ERROR takes the clashing portlet name as {0} and shows it inside escaped
  * double quotes.
  */
 public static final String DUPLICATE_PORTLET_ERROR = "212";
 public static final String NULL_PORTLET_STYLESHEET = "213";
 public static final String MALFORMED_STYLESHEET_URL = "214";
 /**
  * The seeded-portlet delete text uses two arguments in order: {0} is the portlet name and {1} is
  * the provider it belongs to. With portlet "news" and provider "base", it reads that portlet
  * "news" belongs to fixed provider "base" and cannot be deleted.
  */
 public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";

//Portlet_Builder
 public static final String NO_PORTLETBUILDER_FILE = "301";
//Provider_Group
 public static final String NOT_OF_TYPE_PROVIDER_GROUP = "351";
 /**
  * Codes 301 and 351–369 cover the portlet builder file and provider groups. The Node.xml and
  * PortletBuilder.xml texts name the file that the initialization property could not locate.
  */
 public static final String NO_NODE_DOT_XML_FILE = "352";
 public static final String NULL_PROVIDER_GROUP_NAME = "353";
 public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354";
 /**
  * PROVIDER_GROUP_ERROR wraps a lower-level cause. {0} receives the reason text and is followed by
  * a space and a period in the stored message.
  */
 public static final String PROVIDER_GROUP_ERROR = "355";
 /**
  * DUPLICATE_PROVIDER takes {0} as the provider name and {1} as the group it is already registered
  * with. PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP under 2034 uses the same argument order.
  */
 public static final String DUPLICATE_PROVIDER = "356";
 public static final String NULL_REGISTER_API = "357";
 public static final String NULL_PORTAL_SCHEMA = "358";
 public static final String NULL_REFRESH_URL = "359";
 public static final String NULL_BACK_URL = "360";
 public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
 public static final String DUPLICATE_PROVIDER_GROUP_ERROR = "362";
 public static final String PROVIDER_GROUP_NOT_INITIALIZED = "363";
 public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT ="364";
 public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT ="365";
 public static final String NULL_PROVIDER_GROUP_API = "366";
 public static final String NULL_PORTAL_URL = "367";
 public static final String NULL_PORTLET_REFRESH_API = "368";
 /**
  * NO_SUCH_PROVIDER_GROUP_ERROR and PROVIDER_GROUP_NOT_FOUND under 1010 hold identical Russian
  * text under two different keys, so either key yields the same message for a given group name in
  * {0}.
  */
 public static final String NO_SUCH_PROVIDER_GROUP_ERROR = "369";

//Provider
 public static final String UNKNOWN_REQUEST_ERROR = "1000";
 /**
  * Codes from 1000 up cover provider registration form checks. Despite the key, the SERVICE_ERROR
  * text reports insufficient privileges and tells the user to ask an administrator for rights on
  * the default provider builder instance.
  */
 public static final String SERVICE_ERROR = "1001";
 public static final String BACK_URL_NOT_SUPPLIED = "1002";
 /**
  * This key's text spells out the allowed name characters: letters a–z, digits 0–9 and underscore.
  * By that rule my_provider1 fits and my-provider does not.
  */
 public static final String PROVIDER_NAME_NOT_VALID = "1004";
 public static final String DISPLAY_NAME_NOT_SPECIFIED = "1005";
 public static final String PROVIDER_URL_NOT_SPECIFIED = "1006";
 public static final String AUTHENTICATION_URL_NOT_VALID = "1007";
 public static final String USER_FIELDNAME_NOT_SPECIFIED = "1008";
 public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";
 /**
  * PROVIDER_GROUP_NOT_FOUND and PROVIDER_NOT_FOUND take the looked-up name as {0}.
  * PORTLET_NOT_FOUND takes the portlet name as {0} and the provider as {1}.
  */
 public static final String PROVIDER_GROUP_NOT_FOUND = "1010";

 public static final String PROVIDER_NOT_FOUND = "1011";

 public static final String PORTLET_NOT_FOUND = "1013";


 public static final String COULD_NOT_DELETE_PORTLET = "1016";
 public static final String FILE_NOT_FOUND = "1017";
 public static final String INITIALIZATION_ERROR = "1018";
 public static final String COULD_NOT_PROCESS_PROVIDER_NODE = "1019";
 public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020";
 public static final String NULL_CONFIG_FILE_LOCATION = "1021";
 public static final String COULD_NOT_DEPLOY_PROVIDER = "1022";
 /**
  * {0} receives the name of the type that could not be instantiated.
  */
 public static final String COULD_NOT_CREATE_OBJECT = "1023";
 public static final String PROVIDER_NAME_NOT_SPECIFIED = "1024";
 /**
  * The text for this key says a provider name cannot contain spaces, matching the portlet and
  * provider-group space rules under 211 and 361.
  */
 public static final String PROVIDER_NAME_CONSTAINS_SPACE = "1025";
 public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026";
 public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027";
 public static final String PROVIDER_URL_NOT_VALID = "1028";
 public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";
 /**
  * The TIMEOUT_VALUE_NOT_VALID, CACHE_VALUE_NOT_VALID and PROXY_PORT_NOT_VALID texts each tell the
  * user that an integer was expected. An example is entering 10s where 10 is wanted.
  */
 public static final String TIMEOUT_VALUE_NOT_VALID= "1030";
 public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
 public static final String PROXY_PORT_NOT_VALID = "1032";
 public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
 public static final String PREVIEW_FAILED = "1034";
 /**
  * Code values need not follow declaration order: this constant holds 1045 but is declared before
  * 1035, and some numbers such as 1003 and 1012 are skipped. Only the distinctness of the string
  * values matters, because two constants sharing a value would resolve to a single row.
  */
 public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
 public static final String PROVIDER_TYPE_NOT_SPECIFIED ="1035";
 public static final String PROVIDER_TYPE_NOT_AVAILABLE ="1036";
 /**
  * SEEDED_PROVIDER_DELETE_ERROR takes the provider name as {0} and says a fixed provider cannot be
  * deleted.
  */
 public static final String SEEDED_PROVIDER_DELETE_ERROR ="1037";
 public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
 public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";
 public static final String CACHE_VALUE_NOT_VALID = "1040";
 /**
  * The proxy texts for codes 1041–1044 state conditional requirements. The realm is needed when
  * authentication is selected, the type must be one of the two values quoted, and the user name
  * and password are needed except under the quoted login scheme.
  */
 public static final String PROXY_REALM_NOT_SPECIFIED = "1041";
 public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";
 public static final String PROXY_USER_NOT_SPECIFIED = "1043";
 public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";


//Provider UI Service
 public static final String PROVIDER_EXISTS = "2000";
 /**
  * Codes from 2000 up cover the provider UI service: deployment, builder registration, wizard
  * steps, security and provider loading.
  */
 public static final String DEPLOYMENT_FAILED = "2001";
 /**
  * This text wraps {0} in doubled single quotes. If it goes through java.text.MessageFormat, each
  * pair prints as one apostrophe, whereas a lone single quote would open a quoted section and keep
  * {0} from being replaced. The same doubling surrounds definition, deployment and providers in
  * the 2016–2018 texts.
  */
 public static final String BUILDER_NOT_FOUND = "2002";
 public static final String SOURCE_DATA_NOT_FOUND = "2003";
 public static final String AUTHENTICATION_FAILED = "2004";
 public static final String GENERAL_SECURITY_EXCEPTION = "2005";
 public static final String UNHANDLED_EXCEPTION = "2006";
 public static final String INVALID_STEP_ID = "2007";
 public static final String FINISH_STEP_EXCEPTION = "2008";
 /**
  * The success and cancel texts report that the URL to go to after the wizard completes or is
  * cancelled is undefined.
  */
 public static final String NULL_SUCCESS_URL = "2009" ;
 public static final String NULL_CANCEL_URL = "2010" ;
 public static final String NO_BUILDER_FOUND = "2012" ;
 /**
  * DELETE_PROVIDER_FAILED takes the provider name as {0} and the reason as {1}.
  */
 public static final String DELETE_PROVIDER_FAILED = "2013";

 /**
  * PROPERTIES_FILE_NOT_FOUND uses {0} twice, so one argument fills both places. For provider
  * "sample", it reports that deploying provider "sample" failed because sample.properties was not
  * found. The next two texts also build a file name from {0} plus .properties.
  */
 public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
 public static final String ERROR_READING_PROPERTIES_FILE = "2015";
 public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
 public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
 public static final String PROVIDER_PATH_CORRUPTED = "2018" ;
 public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019" ;
 public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020" ;
 /**
  * FILE_PARSE_ERROR takes four arguments in order: {0} the file, {1} the line, {2} the column and
  * {3} the parser message. UNKNOWN_PARSE_ERROR is the shorter form, with the file as {0} and the
  * message as {1}.
  */
 public static final String FILE_PARSE_ERROR = "2021" ;
 public static final String UNKNOWN_PARSE_ERROR = "2022" ;
 public static final String FILE_IO_ERROR = "2023" ;
 /**
  * The provider builder text takes only the builder name as {0}. The portlet builder text takes
  * the builder name as {0} and the provider as {1}.
  */
 public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024" ;
 public static final String PORTLET_BUILDER_NOT_AVAILABLE = "2025" ;

 public static final String NULL_PROVIDER_BUILDER = "2026";
 public static final String NULL_PORTLET_BUILDER = "2027";
 public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028" ;
 public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029" ;
 public static final String NULL_SOURCE_DATA = "2030" ;
 public static final String SOURCE_URI_NOT_SPECIFIED = "2031" ;
 /**
  * The three source-retrieval texts share an argument order: {0} is the wizard step index and {1}
  * the builder. MALFORMED_SOURCE_URL adds the bad URL as {2}, and SOURCE_URL_UNKNOWN_ERROR adds
  * the reason as {2}.
  */
 public static final String MALFORMED_SOURCE_URL = "2032" ;
 public static final String SOURCE_URL_UNKNOWN_ERROR = "2033" ;
 public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034" ;
 public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035" ;

 /**
  * The text for this key names providerstore.xml as the file that cannot be processed.
  * UNABLE_TO_CREATE_PROVIDER_DEFINITION takes a class name as {0} and a reason as {1}.
  */
 public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036" ;
 public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037" ;

//ACL stuff

 public static final String NULL_ACLS_FILE = "3001";
 /**
  * Codes 3001–3012 cover access-control data: the ACL file, object types, objects, users, names
  * and privilege values.
  */
 public static final String UNABLE_TO_WRITE_FILE = "3002";
 public static final String NO_SUCH_OBJECT_TYPE = "3003";
 /**
  * NO_SUCH_OBJECT takes three arguments: object name {0}, owner {1} and object type {2}.
  */
 public static final String NO_SUCH_OBJECT = "3004";
 public static final String NO_SUCH_USER = "3005";
 public static final String NULL_USER_NAME= "3006";
 public static final String NULL_OBJECT_TYPE = "3007";
 public static final String NULL_OBJECT_OWNER = "3008";
 public static final String NULL_OBJECT_NAME  = "3009";
 public static final String NULL_PRIVILEGE  = "3010";
 /**
  * The per-user privilege texts take the user name as {0}. Several stored texts in this group
  * begin with a space.
  */
 public static final String NULL_PRIVILEGE_FOR_USER  = "3011";
 public static final String NULL_OLD_PRIVILEGE_FOR_USER  = "3012";

//Editor error
 public static final String NO_EDITOR_AVAILABLE = "5001";
 /**
  * Codes 5001–5003 cover the editor. They report that no editor is available, or that no portlet
  * builder is linked to the portlet or registered with the provider.
  */
 public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
 public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";

 // Errors with WebClipping
 public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
 /**
  * Codes 6001–6005 each name one missing repository database connection setting: host, port, SID,
  * user or password.
  */
 public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
 public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
 public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
 public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
 /**
  * The two connection-failure texts take the exception message as {0}, so the underlying error
  * text appears inside the localized sentence.
  */
 public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
 public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";

 /**
  * Each row is a two-element array, key first and Russian text second, as ListResourceBundle
  * requires. A null key or null text makes the bundle throw NullPointerException when it builds
  * its map on the first lookup. Rows may appear in any order. A key absent here is sought in the
  * parent bundle chain, and getString throws MissingResourceException if no bundle has it.
  */
 private static final Object[][] sContents = {
	{ ERROR, "Ошибка"},
	{ MISSING_STRING, "отсутствует строка"},
	{ ERROR_HEAD, "Ошибка:   "},
	{ INVALID_MODE_ERROR, "Недопустимое значение режима. Ожидается либо \"createMode\", либо \"editMode\"."},

	{ NULL_PORTLET_TYPE	,"Недопустимое значение типа окна портала. " +
				 "Тип окна портала не может иметь неопределенное значение."},
	{ ERROR_PORTLET_TYPE	,"Недопустимое значение типа окна портала."},

    { NULL_SECTION	,"Недопустимое значение раздела. " +
				 "Раздел не может иметь неопределенное значение."},

	{ NULL_PORTLET_METADATA	,"Недопустимое значение метаданных окна портала. " +
				 "Метаданные окна портала не могут иметь неопределенные значения."},
	{ NULL_ERROR, "{0} не может иметь неопределенное значение."},
	{ ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " Комплект относящихся к ошибкам ресурсов для построителя окон портала {0} не существует."},
 	{ RESOURCE_BUNDLE_NOT_EXISTENT, " Комплект ресурсов для построителя окон портала {0} не существует."},

 	{  STEP_ZERO_EXCEPTION,  "Недопустимый шаг мастера."},
	{  NAVIGATION_STEP_EXCEPTION,  "Дополнительные шаги отсутствуют; текущий шаг {0}. "},
	{  NULL_SERVLET_URL, "Вызывающий сервлет является неопределенным."},
	{  PORTLET_ERROR, "Ошибка в операции окна портала."},
	{  NO_SUCH_PORTLET_ERROR		, "Такое окно портала отсутствует."},
	{  NO_PROVIDER_GROUP_SPECIFIED		, "Не задано ни одной группы поставщиков."},
	{  NO_PROVIDER_SPECIFIED		, "Не задано ни одного поставщика."},
	{  NO_EDIT_URL		, "URL для режима редактирования является обязательным."},
	{  NO_EDIT_DEFAULT_URL		, "URL для режима редактирования по умолчанию является обязательным."},
	{  NO_HELP_URL		, "URL для режима справки является обязательным."},
	{  NO_PREVIEW_URL		, "URL для режима предварительного просмотра является обязательным."},

	//portlet
    	{  NULL_PORTLET_NAME	,   "Имя окна портала не может быть неопределенным."  },
	{  NULL_PORTLET_DISPLAY_NAME   , 	"Отображаемое имя окна портала не может быть неопределенным."  },
	{  NULL_PORTLET_URL	,   "Адрес URL-источника окна портала не может быть неопределенным."  },
    	{  MALFORMED_PORTLET_URL	,   "URL-источник сформирован неверно. Он должен начинаться с http://, с https:// или с file://"  },
	{  START_TAG_ERROR	, "Тэг должен начинаться с <."  },
    	{  END_TAG_ERROR	,   "Тэг должен оканчиваться на <."  },
	{  LONG_PORTLET_NAME	, "Имя окна портала не может превышать 30 символов."  },
	{  NAME_CONTAINS_INVALID_CHAR , "Имя содержит недопустимые символы."  },
    	{  PORTLETNAME_CONTAINS_SPACE_ERROR	,  "Имя окна портала не может содержать пробелов."  } ,
    	{  DUPLICATE_PORTLET_ERROR	, "Окно портала с именем \"{0}\" уже существует."  },
	{  NULL_PORTLET_STYLESHEET	,   "Адрес URL таблицы стилей не может быть неопределенным."  },
     	{  MALFORMED_STYLESHEET_URL	,   "Адрес URL таблицы стилей сформирован неверно. Он должен начинаться с http://, с https:// или с file://."   },
	{  SEEDED_PROVIDER_PORTLET_DELETE_ERROR ,  "Окно портала с именем \"{0}\" принадлежит фиксированному поставщику с именем \"{1}\" и не может быть удалено." },
//Provider_Group
    	{  NULL_PROVIDER_GROUP_NAME ,"Группа поставщиков не может быть неопределенной."  },
	{  PROVIDER_GROUP_ERROR , "Сбой операции над группой поставщиков. Причина: {0} ."  },
    	{  NO_PORTLETBUILDER_FILE,   "Свойство инициализации: невозможно найти файл PortletBuilder.xml."  },
    	{  DUPLICATE_PROVIDER_GROUP_ERROR , "Группа поставщиков с именем \"{0}\" уже существует."},
    	{  NO_NODE_DOT_XML_FILE, "Свойство инициализации: Невозможно найти файл Node.xml." },
    	{  PROVIDER_GROUP_NOT_INITIALIZED,  "Неустранимая ошибка: диспетчер группы поставщиков не инициализирован."  },
    	{  NOT_OF_TYPE_PROVIDER_GROUP, "Тип объекта отличается от 'Provider Group'."  },
    	{  NULL_PROVIDER_GROUP_DISPLAY_NAME,   "Отображаемое имя группы поставщиков не может быть неопределенным."  },
    	{  DUPLICATE_PROVIDER  ,  "Поставщик с именем \"{0}\" уже зарегистрирован с ProviderGroup \"{1}\"."},
    	{  PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP,  "Невозможно найти поставщика \"{0}\" в ProviderGroup \"{1}\"."},
    	{  PROVIDERGROUP_NAME_NOT_SPECIFIED, "Имя группы поставщиков не передано для инициализации. Дальнейшая обработка невозможна."},
	{  NULL_REGISTER_API , "RegistraionApi отсутствует."},
	{  NULL_PORTAL_SCHEMA, "Не указана схема портала."},
	{  NULL_REFRESH_URL  , "Адрес URL обновления отсутствует."},
	{  NULL_BACK_URL  ,  "URL возврата отсутствует"},
	{  PROVIDER_GROUP_CONTAINS_SPACE_ERROR  ,  "Имя группы поставщиков не может содержать пробелов."},
	{  NO_PROVIDER_GROUP_NAME_FOR_EDIT,"Отсутствуют доступные для редактирования имена групп поставщиков."},
	{  NO_PROVIDER_GROUP_OBJECT_FOR_EDIT,"Отсутствует доступный для редактирования объект группы поставщиков с таким именем."},
	{  NULL_PROVIDER_GROUP_API , "В объекте запроса не указан API регистрации группы поставщиков."},
	{  NULL_PORTAL_URL ,"Не указан адрес URL портала."},
	{  NULL_PORTLET_REFRESH_API , "Отсутствует API обновления для окна портала." },
	{  NO_SUCH_PROVIDER_GROUP_ERROR ,  "Отсутствует группа поставщиков с именем \"{0}\" ."  },
//Provider
	{  UNKNOWN_REQUEST_ERROR , "Служба: такой идентификатор запроса отсутствует."},
	{  SERVICE_ERROR ,  "Недостаточно полномочий. Обратитесь к администратору для получения полномочий в экземпляре построителя поставщиков по умолчанию."},
	{  BACK_URL_NOT_SUPPLIED  ,  "Укажите обратный URL."},
    	{  PROVIDER_NAME_NOT_SPECIFIED, "Имя поставщика не было задано." },
    	{  PROVIDER_NAME_CONSTAINS_SPACE, "Имя поставщика не может содержать пробелов."},
    	{  PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "Имя поставщика не может превышать 30 символов."},
    	{  DISPLAY_NAME_EXCEEDS_MAX_LENGTH,"Отображаемое имя не может превышать 30 символов."},
    	{  DISPLAY_NAME_NOT_SPECIFIED,"Отображаемое имя не задано."},
    	{  USER_FIELDNAME_NOT_SPECIFIED ,  "Не задано имя поля пользователя."},
    	{  PROVIDER_NAME_NOT_VALID  ,  "Имя поставщика может содержать только буквы алфавита (a-z), цифры (0-9) и символы подчеркивания (_)." },
    	{  PROVIDER_URL_NOT_VALID , "URL поставщика недействителен. Он должен начинаться с http:// или с https://."},
    	{  AUTHENTICATION_URL_NOT_SPECIFIED , "URL аутентификации/входа недействителен.  Его имя должно начинаться с http:// или с https://." },
    	{  PASSWORD_FIELDNAME_NOT_SPECIFIED  ,  "Не задано имя поля пароля."},
    	{  PROVIDER_URL_NOT_SPECIFIED ,  "URL поставщика не является допустимым URL." },
    	{  COULD_NOT_DELETE_PORTLET , "Невозможно удалить окно портала."},
    	{  FILE_NOT_FOUND, "Невозможно найти данный файл."  },
    	{  INITIALIZATION_ERROR , "Сбой при инициализации."},
    	{  COULD_NOT_PROCESS_PROVIDER_NODE, "Невозможно обработать узел поставщика. Проверьте, что он сформирован правильно."   },
    	{  PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED,"Невозможно инициализировать контекст группы поставщиков."},
    	{  NULL_CONFIG_FILE_LOCATION  , "Не задано имя исходного файла конфигурации. Продолжение невозможно."},
    	{  COULD_NOT_DEPLOY_PROVIDER,"Невозможно развернуть поставщика." },
    	{  COULD_NOT_CREATE_OBJECT , "Невозможно создать объект с типом: {0}."},
    	{  DELETE_PROVIDER_FAILED, "Невозможно удалить поставщика \"{0}\". Причина: {1}." },
	{  PORTLET_NOT_FOUND, "Отсутствует окно портала с именем \"{0}\" для поставщика \"{1}\"." },

//Provider UI Service
    	{  PROVIDER_EXISTS , "Окно поставщика с именем \"{0}\" уже существует."},
	{  BUILDER_NOT_FOUND 	,  "Построитель ''{0}'' не зарегистрирован."},
    	{  DEPLOYMENT_FAILED  , "Невозможно произвести развертывание поставщика {0}. Причина: {1}."},
    	{  SOURCE_DATA_NOT_FOUND , "Невозможно извлечь исходные данные для шага с идентификатором {0}. Причина: {1}."},
    	{  AUTHENTICATION_FAILED ,"Сбой при аутентификации или недостаточные полномочия для выполнения этой операции."},
    	{  GENERAL_SECURITY_EXCEPTION ,"Неизвестная ошибка в SecurityManager."},
    	{  UNHANDLED_EXCEPTION  ,   "Необработанное исключение."},
    	{  INVALID_STEP_ID  , "Недопустимый идентификатор шага."},
    	{  FINISH_STEP_EXCEPTION,"Незавершенное состояние мастера. Невозможно выполнить операцию 'Готово'."},
    	{  NULL_SUCCESS_URL ,  "Неопределенное значение адреса URL перехода при удаче."},
    	{  NULL_CANCEL_URL , "Неопределенное значение адреса URL перехода при отмене." },
    	{  NO_BUILDER_FOUND  , "Для этого окна портала не найден построитель окна портала."   },
//Provider Loading & properties File
    	{  PROPERTIES_FILE_NOT_FOUND,"Сбой при развертывании поставщика \"{0}\". Не найден файл {0}.properties, невозможно разрешить путь поставщика." },
	{  ERROR_READING_PROPERTIES_FILE   ,  "Невозможно прочитать файл свойств: {0}.properties. Невозможно разрешить путь поставщика." },
	{  PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED ,  "В файле {0}.properties не задан атрибут ''definition'' поставщика. Невозможно разрешить путь поставщика." },
	{  DEPLOYMENT_PATH_CORRUPTED ,  "Значение пути развертывания повреждено, каталог ''deployment'' в \"{0}\" не существует." },
	{  PROVIDER_PATH_CORRUPTED  ,  "Значение пути развертывания поставщика повреждено, каталог ''providers'' в \"{0}\" не существует."},
	{  FILE_NOT_FOUND_UNABLE_TO_WRITE ,  "Невозможно записать данные. Невозможно найти файл \"{0}\"."},
	{  FILE_NOT_FOUND_UNABLE_TO_READ,   "Невозможно прочитать данные. Невозможно найти файл \"{0}\"."},
	{  FILE_PARSE_ERROR,  "{0}: Ошибка разбора XML: строка {1}, столбец {2}, : {3} ."},
	{  UNKNOWN_PARSE_ERROR, "{0}: Ошибка разбора XML: {1} ."},
	{  FILE_IO_ERROR,  "Сбой операции чтения файла/записи в файл в {0}. Причина: {1} ."},
	{  PROVIDER_BUILDER_NOT_AVAILABLE,  "Построитель поставщиков с именем \"{0}\" не зарегистрирован."},
    	{  PORTLET_BUILDER_NOT_AVAILABLE,"Построитель окон портала с именем \"{0}\" для поставщика \"{1}\" не зарегистрирован."},
       	{  NULL_PROVIDER_BUILDER ,  "Построитель поставщиков, который требуется зарегистрировать, не может иметь неопределенное значение."},
    	{  NULL_PORTLET_BUILDER  , "Построитель окон портала, который требуется зарегистрировать, не может иметь неопределенное значение."},
    	{  NO_IMPLEMENTATION_STYLE_SPECIFIED,  "Подлежащий регистрации построитель поставщиков не содержит стиля реализации." },
    	{  PORTLET_NOT_FOUND_IN_PROVIDER,  "Окно портала с именем \"{0}\" в данных поставщика \"{1}\" недоступно." },
    	{  NULL_SOURCE_DATA , "Невозможно извлечь данные источника для построителя \"{0}\"."},
    	{  SOURCE_URI_NOT_SPECIFIED,  "Невозможно извлечь содержимое источника для индекса шагов мастера {0} из построителя {1}. Не указан URI источника."},
        {  MALFORMED_SOURCE_URL  ,"Невозможно извлечь содержимое источника для индекса шагов мастера {0} из построителя \"{1}\". Неверно сформированный URL источника: {2} ."},
    	{  SOURCE_URL_UNKNOWN_ERROR,  "Невозможно извлечь содержимое источника для индекса шагов мастера {0} из \"{1}\" построителя. Причина: {2} ."},

    	{  NULL_ACLS_FILE , "Не задан файл ACLS построителя поставщиков."},
    	{  NO_SUCH_OBJECT_TYPE,   "Такой тип объекта отсутствует - {0}."  },
    	{  NO_SUCH_OBJECT,  "Такой объект безопасности с именем {0}, владельцем {1} и типом объекта {2} отсутствует."},
    	{  NO_SUCH_USER,  "Такой пользователь с именем {0} для объекта безопасности с именем {1}, владельцем {1} и типом объекта {2} отсутствует." },
    	{  NULL_USER_NAME ,  "Не задано имя пользователя."},
    	{  NULL_OBJECT_TYPE ,  " Данный тип объекта безопасности недоступен."},
    	{  NULL_OBJECT_OWNER,  "Данный владелец объекта безопасности недоступен."   },
    	{  NULL_OBJECT_NAME,  "Имя объекта безопасности недоступно."  },
    	{  NULL_PRIVILEGE,   " Не задано значение полномочий."  },
    	{  NULL_PRIVILEGE_FOR_USER , " Для пользователя {0} не задано значение полномочий."  },
    	{  NULL_OLD_PRIVILEGE_FOR_USER,  " Старое значение полномочий для пользователя {0} недоступно."  },
      //Editor Errors
    	{  NO_EDITOR_AVAILABLE,  "Нет доступных редакторов."},
        {  NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET,  "Этому окну портала не соответствует ни один тип построителя окон портала. " } ,
        {  NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER,  "С этим поставщиком не зарегистрирован ни одного типа построителя окон портала." },
	//Validation Errors
    	{  NULL_VALIDATING_METHOD,  "Не указан метод проверки корректности класса для этого раздела."   },
    	{  NULL_CALL_METHOD , "Метод проверки корректности (заданный в разделе) отсутствует в классе проверки корректности."},
    	{  NULL_FIELD_VALIDATION_METHOD  , "Для данного поля не указан класс проверки корректности метода проверки корректности."},
    	{  NULL_FIELD_CALL_METHOD ,  "Метод проверки корректности (заданный в поле) отсутствует в классе проверки корректности."},
    	{  NULL_REQUIRED_FIELD_NAME  , "Неопределенное имя обязательного поля." },
	{  MISSING_ERROR_RESOURCE_BUNDLE,   " Комплект относящихся к ошибкам ресурсов {0} для этого построителя окон портала не существует." },
        {  NAME_CONTAINS_SPACE         ,"Имя окна портала не может содержать пробелов."},
        {  NAME_INVALID_START          ,"Имя не может начинаться с цифры"},

    	{  WEBCLIPPING_NO_REPOS_HOST ,  "Не указан хост базы данных репозитория"},
    	{  WEBCLIPPING_NO_REPOS_PORT ,  "Не указан порт базы данных репозитория"},
    	{  WEBCLIPPING_NO_REPOS_SID ,  "Не указан SID базы данных репозитория"},
    	{  WEBCLIPPING_NO_REPOS_USER ,  "Не указано имя пользователя базы данных репозитория"},
    	{  WEBCLIPPING_NO_REPOS_PASS ,  "Не указан пароль базы данных репозитория"},
      {  WEBCLIPPING_REPOS_CONN_FAIL, "Сбой при установлении соединения с репозиторием базы данных при указанных параметрах. Сообщение об исключении: {0}."},
      {  WEBCLIPPING_RAA_CONN_FAIL, "Сбой при установлении соединения с инфраструктурой OracleAS с помощью API доступа к репозиторию. Сообщение об исключении: {0}."},

        {  EXTRA_FIELD_NAME_NOT_SPECIFIED, "Не заданы данные для имени дополнительного поля."},
    	{  PROVIDER_TYPE_NOT_SPECIFIED ,  "Не задан тип поставщика."},
    	{  PROVIDER_TYPE_NOT_AVAILABLE , "Для поставщика с именем \"{0}\" тип поставщика недоступен." },
    	{  SEEDED_PROVIDER_DELETE_ERROR , "Поставщик с именем \"{0}\" является фиксированным поставщиком и не может быть удален." },
        {  EXT_APP_NAME_NOT_SPECIFIED,  "Не было задано имя внешнего приложения."},
    	{  EXT_APP_NAME_CONTAINS_SPACE,  "Имя внешнего приложения не может содержать пробелов."},
        {  CACHE_VALUE_NOT_VALID, "Недопустимое значение времени хранения в кэше; ожидалось целое число."},
        {  TIMEOUT_VALUE_NOT_VALID, "Недопустимое значение времени ожидания; ожидалось целое число."},
    	{  PROXY_HOST_NOT_SPECIFIED, "Недопустимое значение имени хоста прокси. Имя хоста прокси не может иметь неопределенное значение."},
        {  PROXY_REALM_NOT_SPECIFIED, "Недопустимое значение для области прокси, область прокси не может быть неопределенной, если выбрано 'Требуется аутентификация'."},
   	    {  PROXY_TYPE_NOT_SPECIFIED, "Тип прокси не может быть неопределенным. Должен иметь значение 'Основной' или 'Резюме'."},
        {  PROXY_USER_NOT_SPECIFIED,  "Имя пользователя прокси не может быть неопределенным, за исключением случаев, когда задана схема входа в систему \"Вход требуется для всех пользователей\"."},
        {  PROXY_PASSWORD_NOT_SPECIFIED,"Пароль для прокси не может быть неопределенным, за исключением случаев, когда задана схема входа \"Вход требуется для всех пользователей\"."},
    	{  PROXY_PORT_NOT_VALID,  "Недопустимое значение номера порта хоста прокси; ожидалось целое число."},
  	    {  PROVIDER_NOT_ACCESSIBLE, "Невозможен доступ к поставщику."},
    	{  PREVIEW_FAILED  , "Невозможен предварительный просмотр окна портала."},

	{  PROVIDER_GROUP_NOT_FOUND, "Отсутствует группа поставщиков с именем \"{0}\" ." },
	{  PROVIDER_NOT_FOUND, "Отсутствует поставщик с именем \"{0}\"."},
	{  PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED,  "Не задано местоположение файла хранилища поставщика. Невозможно обработать providerstore.xml."},
	{  UNABLE_TO_CREATE_PROVIDER_DEFINITION, "Невозможно создать ProviderDefinition для класса {0}. Причина: {1} ."}

   };


    /**
     * ListResourceBundle calls this when it builds its lookup map, which happens on the first key
     * lookup rather than at construction. It returns the static sContents array itself, so every
     * instance of this bundle reads the same table.
     */
    public Object[][] getContents() {
return sContents;
    }
}
