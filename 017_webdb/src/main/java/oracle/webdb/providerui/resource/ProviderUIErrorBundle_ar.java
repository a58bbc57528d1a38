/*
 * Supplies Arabic message text for the provider UI error keys. Each public constant is a short
 * numeric string used as a lookup key, and the private two-column table pairs those keys with
 * Arabic messages. Because the class extends ListResourceBundle, ResourceBundle.getBundle can
 * select it for an Arabic locale by its _ar suffix. Lookups then go through the inherited
 * getString or getObject, which rely on getContents to build the key-to-text map. Many messages
 * are patterns with {0}, {1} slots, and the bundle returns them unexpanded for the caller to fill.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The keys are static final String fields with literal values, so the compiler copies those values
 * into every class that uses them. Changing a value here reaches those classes only after they are
 * recompiled. When a key is not found in this bundle, ResourceBundle lookup continues in the
 * parent bundle of the locale chain, if one was loaded.
 */
public class ProviderUIErrorBundle_ar extends ListResourceBundle
{

    /**
     * Keys are plain strings compared exactly, so "000", "0000" and "00000" are three distinct
     * keys even though each reads as zero. Adding or dropping a leading zero makes the key point
     * at another message or at none.
     */
    public static final String ERROR                               = "000";
    public static final String MISSING_STRING                      = "0000";
    /**
     * Its Arabic text ends with a colon and trailing spaces, so text placed right after this
     * prefix stays visually separated from it.
     */
    public static final String ERROR_HEAD                          = "00000";

    /**
     * The message quotes the mode names createMode and editMode inside escaped double quotes.
     * Those names are literal text, not slots, so renaming a mode means editing the message as
     * well.
     */
    public static final String INVALID_MODE_ERROR                  = "000000";

    /**
     * Keys 001 to 013 cover null or invalid pieces of a wizard definition: type, section,
     * metadata, validation methods, required fields and resource bundles.
     */
    public static final String NULL_PORTLET_TYPE                   = "001";
    public static final String ERROR_PORTLET_TYPE                  = "002";
    public static final String NULL_SECTION                        = "003";
    public static final String NULL_PORTLET_METADATA               = "004";
    public static final String NULL_VALIDATING_METHOD              = "005";
    public static final String NULL_CALL_METHOD                    = "006";
    public static final String NULL_FIELD_CALL_METHOD              = "007";
    public static final String NULL_FIELD_VALIDATION_METHOD        = "008";
    public static final String NULL_REQUIRED_FIELD_NAME            = "009";
    /**
     * The pattern's only slot, {0}, opens the sentence and takes the name of whatever value was
     * null. For example, formatting it with "section" yields the Arabic sentence saying section
     * cannot be a null value.
     */
    public static final String NULL_ERROR                          = "010";
    /**
     * Its message takes the missing error bundle's name in {0}. The next two keys also take one
     * argument in {0}, the portlet builder whose bundle could not be found.
     */
    public static final String MISSING_ERROR_RESOURCE_BUNDLE       = "011";
    public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT  = "012";
    public static final String RESOURCE_BUNDLE_NOT_EXISTENT        = "013";


    /**
     * Keys 102 to 112 cover wizard step navigation and the URLs required for edit, edit-defaults,
     * preview and help modes. NAVIGATION_STEP_EXCEPTION reports the current step in {0}.
     */
    public static final String STEP_ZERO_EXCEPTION                 = "102";
    public static final String NAVIGATION_STEP_EXCEPTION           = "103";
    public static final String NULL_SERVLET_URL                    = "104";
    public static final String PORTLET_ERROR                       = "105";
    public static final String NO_SUCH_PORTLET_ERROR               = "106";
    public static final String NO_PROVIDER_GROUP_SPECIFIED          = "107";
    public static final String NO_PROVIDER_SPECIFIED               = "108";
    public static final String NO_EDIT_URL                         = "109";
    public static final String NO_EDIT_DEFAULT_URL                 = "110";
    public static final String NO_PREVIEW_URL                      = "111";
    public static final String NO_HELP_URL                         = "112";

    /**
     * Keys 201 to 215 cover checks on a portlet definition: name, display name, source URL, tag
     * delimiters, stylesheet URL and deletion of seeded portlets.
     */
    public static final String NULL_PORTLET_NAME                   = "201";
    public static final String NULL_PORTLET_DISPLAY_NAME           = "202";
    public static final String NULL_PORTLET_URL                    = "203";
    public static final String MALFORMED_PORTLET_URL               = "204";
    public static final String START_TAG_ERROR                     = "205";
    public static final String END_TAG_ERROR                       = "206";

    /**
     * The 30-character limit appears in the Arabic text as a literal number, not as a slot. A
     * caller that enforces a different limit would show a wrong figure unless this text is edited.
     */
    public static final String LONG_PORTLET_NAME                   = "207";
    public static final String NAME_CONTAINS_SPACE                 = "208";
    public static final String NAME_INVALID_START                  = "209";
    public static final String NAME_CONTAINS_INVALID_CHAR          = "210";
    public static final String PORTLETNAME_CONTAINS_SPACE_ERROR    = "211";
    /**
     * Its pattern wraps {0} in escaped double quotes, so the duplicate portlet name appears quoted
     * in the output.
     */
    public static final String DUPLICATE_PORTLET_ERROR             = "212";
    public static final String NULL_PORTLET_STYLESHEET             = "213";
    public static final String MALFORMED_STYLESHEET_URL            = "214";
    /**
     * Takes two arguments: {0} is the portlet name and {1} is the seeded provider that owns it.
     * For example, the arguments "clock" and "base" name both in one sentence.
     */
    public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";


    /**
     * Key 301 reports that the PortletBuilder.xml file named in the initialization property could
     * not be located.
     */
    public static final String NO_PORTLETBUILDER_FILE              = "301";

    /**
     * Keys 351 to 369 cover provider groups: type checks, Node.xml lookup, names, duplicate
     * registration, and the URLs and APIs a group operation needs.
     */
    public static final String NOT_OF_TYPE_PROVIDER_GROUP           = "351";
    public static final String NO_NODE_DOT_XML_FILE                = "352";
    public static final String NULL_PROVIDER_GROUP_NAME             = "353";
    public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME     = "354";
    public static final String PROVIDER_GROUP_ERROR                 = "355";
    /**
     * Takes the provider name in {0} and the provider group it is already registered in as {1}.
     * Both appear inside escaped quotes.
     */
    public static final String DUPLICATE_PROVIDER                  = "356";
    public static final String NULL_REGISTER_API                   = "357";
    public static final String NULL_PORTAL_SCHEMA                  = "358";
    public static final String NULL_REFRESH_URL                    = "359";
    public static final String NULL_BACK_URL                       = "360";
    public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
    public static final String DUPLICATE_PROVIDER_GROUP_ERROR      = "362";
    public static final String PROVIDER_GROUP_NOT_INITIALIZED      = "363";
    public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT      = "364";
    public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT    = "365";
    public static final String NULL_PROVIDER_GROUP_API             = "366";
    public static final String NULL_PORTAL_URL                     = "367";
    public static final String NULL_PORTLET_REFRESH_API            = "368";
    /**
     * Takes the group name in {0}. The message text matches PROVIDER_GROUP_NOT_FOUND (1010), but
     * the two keys stay separate entries.
     */
    public static final String NO_SUCH_PROVIDER_GROUP_ERROR        = "369";

    /**
     * Keys from 1000 up cover the provider registration form: names, URLs, login field names,
     * timeouts, proxy settings, and the preview and delete actions.
     */
    public static final String UNKNOWN_REQUEST_ERROR               = "1000";
    public static final String SERVICE_ERROR                       = "1001";
    public static final String BACK_URL_NOT_SUPPLIED               = "1002";
    /**
     * The message lists the characters a provider name may contain: letters, digits 0-9 and
     * underscore. The restriction is stated only in text here.
     */
    public static final String PROVIDER_NAME_NOT_VALID             = "1004";
    public static final String DISPLAY_NAME_NOT_SPECIFIED          = "1005";
    public static final String PROVIDER_URL_NOT_SPECIFIED          = "1006";
    public static final String AUTHENTICATION_URL_NOT_VALID        = "1007";
    public static final String USER_FIELDNAME_NOT_SPECIFIED        = "1008";
    public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED    = "1009";
    public static final String PROVIDER_GROUP_NOT_FOUND             = "1010";
    public static final String PROVIDER_NOT_FOUND                  = "1011";
    public static final String PORTLET_NOT_FOUND                   = "1013";
    public static final String COULD_NOT_DELETE_PORTLET            = "1016";
    public static final String FILE_NOT_FOUND                      = "1017";
    public static final String INITIALIZATION_ERROR                = "1018";
    public static final String COULD_NOT_PROCESS_PROVIDER_NODE     = "1019";
    public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020";
    public static final String NULL_CONFIG_FILE_LOCATION           = "1021";
    public static final String COULD_NOT_DEPLOY_PROVIDER           = "1022";
    public static final String COULD_NOT_CREATE_OBJECT             = "1023";
    public static final String PROVIDER_NAME_NOT_SPECIFIED          = "1024";
    public static final String PROVIDER_NAME_CONSTAINS_SPACE       = "1025";
    /**
     * The limit of 30 characters appears as literal text in this message and in
     * DISPLAY_NAME_EXCEEDS_MAX_LENGTH, not as a slot.
     */
    public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH    = "1026";
    public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH     = "1027";
    public static final String PROVIDER_URL_NOT_VALID              = "1028";
    public static final String AUTHENTICATION_URL_NOT_SPECIFIED    = "1029";
    public static final String TIMEOUT_VALUE_NOT_VALID             = "1030";
    public static final String PROXY_HOST_NOT_SPECIFIED            = "1031";
    public static final String PROXY_PORT_NOT_VALID                = "1032";
    public static final String PROVIDER_NOT_ACCESSIBLE             = "1033";
    public static final String PREVIEW_FAILED                      = "1034";
    /**
     * Declared among 1034 and 1035 but valued 1045. Neither declaration order nor row order in the
     * table affects lookup, which goes by the key string alone.
     */
    public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED      = "1045";
    public static final String PROVIDER_TYPE_NOT_SPECIFIED         = "1035";
    public static final String PROVIDER_TYPE_NOT_AVAILABLE         = "1036";
    public static final String SEEDED_PROVIDER_DELETE_ERROR         = "1037";
    public static final String EXT_APP_NAME_NOT_SPECIFIED           = "1038";
    public static final String EXT_APP_NAME_CONTAINS_SPACE          = "1039";


    /**
     * Keys 1040 to 1044 cover cache expiry and proxy authentication. The proxy user and password
     * messages quote a login option name inside escaped double quotes.
     */
    public static final String CACHE_VALUE_NOT_VALID        = "1040";
    public static final String PROXY_REALM_NOT_SPECIFIED    = "1041";
    public static final String PROXY_TYPE_NOT_SPECIFIED     = "1042";
    public static final String PROXY_USER_NOT_SPECIFIED     = "1043";
    public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";


    /**
     * Keys from 2000 up cover provider deployment, builder registration, properties files,
     * deployment paths and XML parsing. Most of these carry the failing name and a cause in {0}
     * and {1}.
     */
    public static final String PROVIDER_EXISTS                     = "2000";
    /**
     * Takes the provider name in {0} and the cause in {1}. For example, the arguments "p1" and
     * "disk full" fill both places in one sentence.
     */
    public static final String DEPLOYMENT_FAILED                   = "2001";
    public static final String BUILDER_NOT_FOUND                   = "2002";
    public static final String SOURCE_DATA_NOT_FOUND               = "2003";
    public static final String AUTHENTICATION_FAILED               = "2004";
    public static final String GENERAL_SECURITY_EXCEPTION          = "2005";
    public static final String UNHANDLED_EXCEPTION                 = "2006";
    public static final String INVALID_STEP_ID                     = "2007";
    public static final String FINISH_STEP_EXCEPTION               = "2008";
    public static final String NULL_SUCCESS_URL                    = "2009";
    public static final String NULL_CANCEL_URL                     = "2010";
    public static final String NO_BUILDER_FOUND                     = "2012";
    public static final String DELETE_PROVIDER_FAILED               = "2013";
    /**
     * {0} appears twice in this pattern, and MessageFormat fills every occurrence of an index with
     * the same argument. Formatting with "weather" gives both the provider name and the file name
     * weather.properties.
     */
    public static final String PROPERTIES_FILE_NOT_FOUND            = "2014";
    public static final String ERROR_READING_PROPERTIES_FILE        = "2015";
    /**
     * {0} is the base name of the .properties file. The quoted attribute word in the message is
     * literal text.
     */
    public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
    public static final String DEPLOYMENT_PATH_CORRUPTED            = "2017";
    public static final String PROVIDER_PATH_CORRUPTED              = "2018";
    public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE       = "2019";
    public static final String FILE_NOT_FOUND_UNABLE_TO_READ        = "2020";
    /**
     * The pattern has four slots. {0} is the file, {1} the line, {2} the column and {3} the parser
     * message. For example, the arguments "a.xml", 12, 7 and a message place 12 after the line
     * word and 7 after the column word.
     */
    public static final String FILE_PARSE_ERROR                     = "2021";
    /**
     * The fallback for parse failures that have no position: only the file in {0} and the detail
     * in {1}.
     */
    public static final String UNKNOWN_PARSE_ERROR                  = "2022";
    public static final String FILE_IO_ERROR                        = "2023";
    public static final String PROVIDER_BUILDER_NOT_AVAILABLE       = "2024";
    public static final String PORTLET_BUILDER_NOT_AVAILABLE        = "2025";
    public static final String NULL_PROVIDER_BUILDER                = "2026";
    public static final String NULL_PORTLET_BUILDER                 = "2027";
    public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED    = "2028";
    public static final String PORTLET_NOT_FOUND_IN_PROVIDER        = "2029";
    public static final String NULL_SOURCE_DATA                     = "2030";
    /**
     * Keys 2031 to 2033 share a lead-in: {0} is the wizard step index and {1} the builder name.
     * MALFORMED_SOURCE_URL and SOURCE_URL_UNKNOWN_ERROR add the URL or the cause in {2}.
     */
    public static final String SOURCE_URI_NOT_SPECIFIED             = "2031";
    public static final String MALFORMED_SOURCE_URL                 = "2032";
    public static final String SOURCE_URL_UNKNOWN_ERROR             = "2033";
    /**
     * Takes the provider name in {0} and the provider group it was searched under in {1}.
     */
    public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP  = "2034";
    public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED        = "2035";
    public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED  = "2036";
    /**
     * Takes the class name in {0} and the cause in {1}. The text also names ProviderDefinition as
     * literal text.
     */
    public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION  = "2037";

    /**
     * Keys from 3001 up cover access-control data for builders: the ACLS file, object types,
     * owners, users and privilege values. Several of these take names in {0} to {2}.
     */
    public static final String NULL_ACLS_FILE                       = "3001";
    public static final String UNABLE_TO_WRITE_FILE                 = "3002";
    public static final String NO_SUCH_OBJECT_TYPE                  = "3003";
    /**
     * Takes the object name in {0}, the owner in {1} and the object type in {2}, in that sentence
     * order.
     */
    public static final String NO_SUCH_OBJECT                       = "3004";
    public static final String NO_SUCH_USER                         = "3005";
    public static final String NULL_USER_NAME                       = "3006";
    public static final String NULL_OBJECT_TYPE                     = "3007";
    public static final String NULL_OBJECT_OWNER                    = "3008";
    public static final String NULL_OBJECT_NAME                     = "3009";
    public static final String NULL_PRIVILEGE                       = "3010";
    public static final String NULL_PRIVILEGE_FOR_USER              = "3011";
    public static final String NULL_OLD_PRIVILEGE_FOR_USER          = "3012";

    /**
     * Keys 5001 to 5003 report that no editor or portlet builder type is tied to the current
     * portlet or provider. None of these take arguments.
     */
    public static final String NO_EDITOR_AVAILABLE           = "5001";
    public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
    public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";

    // Web clipping errors
    public static final String WEBCLIPPING_NO_REPOS_HOST            = "6001";
    /**
     * Keys 6001 to 6007 cover the web clipping repository database: host, port, SID, user and
     * password must be given. The two connection-failure messages carry the exception text in {0}.
     */
    public static final String WEBCLIPPING_NO_REPOS_PORT            = "6002";
    public static final String WEBCLIPPING_NO_REPOS_SID             = "6003";
    public static final String WEBCLIPPING_NO_REPOS_USER            = "6004";
    public static final String WEBCLIPPING_NO_REPOS_PASS            = "6005";
    public static final String WEBCLIPPING_REPOS_CONN_FAIL          = "6006";
    /**
     * The message names OracleAS as literal text and puts the exception message in {0}.
     */
    public static final String WEBCLIPPING_RAA_CONN_FAIL            = "6007";

    /**
     * Each row is a {key, message} pair, and ListResourceBundle reads it when building its map. A
     * row with a null key or value makes that step fail. If a key appeared in two rows, only one
     * message would stay reachable. The messages are stored as raw patterns. If they are formatted
     * with MessageFormat, a literal apostrophe has to be doubled and a literal brace quoted, since
     * both are pattern syntax there.
     */
    private static final Object[][] sContents =
    {

{ ERROR, "خطأ"},
{ MISSING_STRING, "سلسلة ناقصة"},
{ ERROR_HEAD, "خطأ :   "},
{ INVALID_MODE_ERROR, "قيمة غير صالحة للطور، القيمة المتوقعة هي \"createMode\" أو \"editMode\"."},
{ NULL_PORTLET_TYPE, "قيمة غير صالحة لنوع المدخل، لا يمكن أن يكون نوع المدخل خاليًا."},
{ ERROR_PORTLET_TYPE, "قيمة غير صالحة لنوع المدخل."},
{ NULL_SECTION, "قيمة غير صالحة للقسم، لا يمكن أن يكون القسم خاليًا."},
{ NULL_PORTLET_METADATA,"قيمة غير صالحة لبيانات تعريف المدخل، لا يمكن أن تكون بيانات تعريف المدخل خالية."},
{ NULL_ERROR, "{0} لا يمكن أن يكون (تكون) قيمة خالية."},
{ ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " تعذر العثور على حزمة مورد الخطأ لباني المدخل {0}."},
{ RESOURCE_BUNDLE_NOT_EXISTENT, " تعذر العثور على حزمة المورد لباني المدخل {0}."},
{ STEP_ZERO_EXCEPTION, "خطوة معالج غير صالحة."},
{ NAVIGATION_STEP_EXCEPTION, "لا توجد خطوات إضافية متاحة، الخطوة الحالية هي {0}. "},
{ NULL_SERVLET_URL, "بريمج خادم الاستدعاء خالٍ."},
{ PORTLET_ERROR,"خطأ في عملية المدخل."},
{ NO_SUCH_PORTLET_ERROR,"هذا المدخل غير موجود."},
{ NO_PROVIDER_GROUP_SPECIFIED, "لم يتم تحديد مجموعة موفر."},
{ NO_PROVIDER_SPECIFIED, "لم يتم تحديد موفر."},
{ NO_EDIT_URL, "عنوان URL لطور التحرير إجباري."},
{ NO_EDIT_DEFAULT_URL, "عنوان URL لطور التحرير الافتراضي إجباري."},
{ NO_HELP_URL, "عنوان URL لطور التعليمات إجباري."},
{ NO_PREVIEW_URL, "عنوان URL لطور المعاينة إجباري."},
{ NULL_PORTLET_NAME, "لا يمكن أن يكون اسم المدخل خاليًا."},
{ NULL_PORTLET_DISPLAY_NAME, "لا يمكن أن يكون اسم عرض المدخل خاليًا."},
{ NULL_PORTLET_URL, "لا يمكن أن يكون عنوان URL مصدر المدخل خاليًا."},
{ MALFORMED_PORTLET_URL, "لم يتم تكوين عنوان URL المصدر بشكل صحيح. يجب أن يبدأ بـ http:// أو https:// أو file://"},
{ START_TAG_ERROR,"يجب أن تبدأ العلامة بـ <."},
{ END_TAG_ERROR,"يجب أن تنتهي العلامة بـ >."},
{ LONG_PORTLET_NAME, "لا يمكن أن يكون اسم المدخل أطول من 30 حرفًا."},
{ NAME_CONTAINS_INVALID_CHAR, "يحتوي الاسم على حروف غير صالحة."},
{ PORTLETNAME_CONTAINS_SPACE_ERROR, "لا يمكن أن يحتوي اسم المدخل علي أية مسافات."},
{ DUPLICATE_PORTLET_ERROR,         "المدخل الذي يحمل الاسم \"{0}\" موجود بالفعل."},
{ NULL_PORTLET_STYLESHEET, "لا يمكن أن يكون عنوان URL صحيفة الأنماط خاليًا."},
{ MALFORMED_STYLESHEET_URL, "لم يتم تكوين عنوان URL صحيفة الأنماط بشكل صحيح. يجب أن يبدأ بـ http:// أو https:// أو file://."},
{ SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "ينتمي المدخل الذي اسمه \"{0}\" إلى الموفر الأساسي الذي اسمه \"{1}\" ولا يمكن حذفه."},
{ EXT_APP_NAME_NOT_SPECIFIED, "لم يتم تحديد اسم التطبيق الخارجي."},
{ EXT_APP_NAME_CONTAINS_SPACE, "لا يمكن أن يحتوي اسم التطبيق الخارجي على أية مسافات."},
{ NO_PORTLETBUILDER_FILE, "خاصية تهيئة: لا يمكن تحديد موقع ملف PortletBuilder.xml."},
{ NOT_OF_TYPE_PROVIDER_GROUP, "نوع الكائن ليس مجموعة موفر."},
{ NO_NODE_DOT_XML_FILE, "خاصية تهيئة: لا يمكن تحديد موقع الملف Node.xml."},
{ NULL_PROVIDER_GROUP_NAME, "لا يمكن أن يكون اسم مجموعة الموفر خاليًا."},
{ NULL_PROVIDER_GROUP_DISPLAY_NAME, "لا يمكن أن يكون اسم عرض مجموعة الموفر خاليًا."},
{ PROVIDER_GROUP_ERROR, "فشلت عملية مجموعة الموفر بسبب: {0} ."},
{ NO_SUCH_PROVIDER_GROUP_ERROR, "لا توجد مجموعة موفر تحمل الاسم \"{0}\" ."},
{ NULL_REGISTER_API, "RegistrationApi غير موجود."},
{ NULL_PORTAL_SCHEMA, "لم يتم توفير مخطط قاعدة بيانات الموقع البوابة."},
{ NULL_REFRESH_URL, "عنوان URL التجديد غير موجود."},
{ NULL_BACK_URL, "عنوان URL الخلفي غير موجود."},
{ PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "لا يمكن أن يحتوي اسم مجموعة الموفر على مسافات."},
{ DUPLICATE_PROVIDER,"الموفر الذي يحمل الاسم \"{0}\" مسجل بالفعل بمجموعة الموفر \"{1}\"."},
{ EXTRA_FIELD_NAME_NOT_SPECIFIED, "لم يتم تحديد بيانات لاسم الحقل الإضافي."},
{ PROVIDER_TYPE_NOT_SPECIFIED, "لم يتم تحديد نوع الموفر"},
{ PROVIDER_TYPE_NOT_AVAILABLE, "نوع الموفر غير متاح للموفر الذي اسمه \"{0}\"."},
{ SEEDED_PROVIDER_DELETE_ERROR, "الموفر الذي اسمه \"{0}\" هو موفر أساسي ولا يمكن حذفه."},
{ DUPLICATE_PROVIDER_GROUP_ERROR, "مجموعة الموفر التي تحمل الاسم \"{0}\" موجودة بالفعل."},
{ PROVIDER_GROUP_NOT_INITIALIZED, "خطأ فادح : لم تتم تهيئة مدير مجموعة الموفر."},
{ NO_PROVIDER_GROUP_NAME_FOR_EDIT, "لا يوجد اسم مجموعة موفر متاحًا للتحرير."},
{ NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "لا يوجد كائن مجموعة موفر متاحًا للتحرير يحمل هذا الاسم."},
{ NULL_PROVIDER_GROUP_API, "لم يتم توفير واجهة API لتسجيل مجموعة الموفر في كائن الطلب."},
{ NULL_PORTAL_URL, "لم يتم توفير عنوان URL للموقع المدخلي."},
{ NULL_PORTLET_REFRESH_API, "واجهة API لتجديد المدخل غير موجودة."},
{ PROVIDER_GROUP_NOT_FOUND, "لا توجد مجموعة موفر تحمل الاسم \"{0}\" ."},
{ PROVIDER_NOT_FOUND, "لا يوجد موفر متاحًا يحمل الاسم \"{0}\"."},
{ PORTLET_NOT_FOUND, "لا يوجد مدخل يحمل الاسم \"{0}\" في الموفر \"{1}\"."},
{ UNKNOWN_REQUEST_ERROR, "خدمة: لا يوجد مرجع لمثل هذا الطلب."},
{ SERVICE_ERROR, "الامتياز غير كافٍ. يرجى الاتصال بالمسئول للحصول على امتياز في طبعة باني الموفر الافتراضية."},
{ BACK_URL_NOT_SUPPLIED, "يرجى إدخال عنوان URL الخلفي."},
{ PROVIDER_NAME_NOT_VALID, "يمكن أن يحتوي اسم الموفر على حروف أبجدية (أ-ي) وأرقام (0-9) والشرطات السفلية (_) فقط."},
{ PROVIDER_NAME_NOT_SPECIFIED, "لم يتم تحديد اسم موفر."},
{ PROVIDER_NAME_CONSTAINS_SPACE, "لا يمكن أن يحتوي اسم الموفر على أية مسافات."},
{ PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "لا يمكن أن يتجاوز طول اسم الموفر 30حرفًا."},
{ DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "لا يمكن أن يتجاوز طول اسم العرض 30 حرفًا."},
{ DISPLAY_NAME_NOT_SPECIFIED, "لم يتم تحديد اسم العرض."},
{ PROVIDER_URL_NOT_VALID, "عنوان URL الموفر غير صالح. يجب أن يبدأ بـ http://أو https://."},
{ AUTHENTICATION_URL_NOT_SPECIFIED, "عنوان URL التصديق/لدخول غير صالح. يجب أن يبدأ الاسم بـ http:// أو https://."},
{ USER_FIELDNAME_NOT_SPECIFIED, "لم يتم تحديد اسم حقل المستخدم."},
{ PASSWORD_FIELDNAME_NOT_SPECIFIED, "لم يتم تحديد اسم حقل كلمة السر."},
{ PROVIDER_URL_NOT_SPECIFIED, "عنوان URL الموفر غير صالح."},
{ COULD_NOT_DELETE_PORTLET , "تعذر حذف المدخل."},
{ FILE_NOT_FOUND, "غير قادر على الحصول على الملف."},
{ INITIALIZATION_ERROR, "فشلت التهيئة."},
{ COULD_NOT_PROCESS_PROVIDER_NODE, "غير قادر على معالجة نقطة توصيل الموفر. تأكد من تكوينها بشكل صحيح."},
{ PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "تعذر تهيئة سياق مجموعة الموفر."},
{ NULL_CONFIG_FILE_LOCATION, "لم يتم تحديد اسم ملف التكوين الأولي. لا يمكن الاستمرار."},
{ COULD_NOT_DEPLOY_PROVIDER, "لا يمكن توزيع الموفر."},
{ COULD_NOT_CREATE_OBJECT, "لا يمكن تكوين كائن نوعه: {0} ."},
{ TIMEOUT_VALUE_NOT_VALID, "قيمة غير صالحة لانتهاء الوقت، كان المتوقع عددًا صحيحًا."},
{ CACHE_VALUE_NOT_VALID, "قيمة غير صالحة لانتهاء صلاحية الذاكرة المخبئية، المتوقع عدد صحيح."},
{ PROXY_HOST_NOT_SPECIFIED, "قيمة غير صالحة لاسم مضيف البروكسي، لا يمكن أن يكون اسم مضيف البروكسي خاليًا."},
{ PROXY_PORT_NOT_VALID, "قيمة غير صالحة لرقم منفذ البروكسي، كان المتوقع عددًا صحيحًا."},
{ PROXY_REALM_NOT_SPECIFIED, "قيمة مجال البروكسي غير صالحة، لا يمكن أن يكون مجال البروكسي قيمة خالية في حالة اختيار يحتاج التصديق."},
{ PROXY_TYPE_NOT_SPECIFIED, "لا يمكن أن يكون نوع البروكسي قيمة خالية. يجب أن يكون النوع أساسي أو استيعاب."},
{ PROXY_USER_NOT_SPECIFIED, "لا يمكن أن يكون اسم مستخدم البروكسي قيمة خالية إلا إذا تم تحديد \"طلب تسجيل الدخول لكل المستخدمين\" في نظام تسجيل الدخول."},
{ PROXY_PASSWORD_NOT_SPECIFIED, "لا يمكن أن تكون كلمة سر البروكسي قيمة خالية إلا إذا تم تحديد \"طلب تسجيل الدخول لكل المستخدمين\" في نظام تسجيل الدخول."},
{ PROVIDER_NOT_ACCESSIBLE, "غير قادر على الوصول للموفر."},
{ PREVIEW_FAILED, "غير قادر على معاينة المدخل."},
{ DEPLOYMENT_FAILED, "غير قادر على توزيع الموفر {0}، بسبب: {1}."},
{ BUILDER_NOT_FOUND,  "الباني \"{0}\" غير مسجل."},
{ DELETE_PROVIDER_FAILED,  "غير قادر على حذف الموفر \"{0}\"، بسبب: {1}."},
{ SOURCE_DATA_NOT_FOUND, "تعذر سحب بيانات المصدر للخطوة التي معرفها {0}، بسبب : {1}."},
{ AUTHENTICATION_FAILED,  "فشل التصديق أو أن الامتياز غير كافٍ لتنفيذ هذه العملية."},
{ GENERAL_SECURITY_EXCEPTION,  "خطأ غير معروف في SecurityManager."},
{ UNHANDLED_EXCEPTION,  "استثناء لا يمكن التعامل معه."},
{ INVALID_STEP_ID,  "معرف خطوة غير صالح."},
{ FINISH_STEP_EXCEPTION,  "حالة معالج غير كاملة، لا يمكن تنفيذ عملية النهاية."},
{ NULL_SUCCESS_URL,  "عنوان URL الوجهة عند النجاح قيمة خالية."},
{ NULL_CANCEL_URL,  "عنوان URL الوجهة عند الإلغاء قيمة خالية."},
{ PROVIDER_EXISTS, "الموفر الذي يحمل الاسم \"{0}\" موجود بالفعل."},
{ NO_BUILDER_FOUND,  "لم يتم العثور على باني مدخل لهذا المدخل."},
{ PROPERTIES_FILE_NOT_FOUND,  "فشل توزيع الموفر \"{0}\". غير قادر على تحديد موقع ملف {0}.properties، تعذر تحديد مسار الموفر."},
{ ERROR_READING_PROPERTIES_FILE, "غير قادر على قراءة ملف الخصائص: {0}.properties، لا يمكن تحديد مسار الموفر."},
{ PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "لم يتم تحديد سمة الموفر \"تعريف\" في ملف {0}.properties، غير قادر على تحديد مسار الموفر."},
{ DEPLOYMENT_PATH_CORRUPTED, "مسار التوزيع تالف، دليل \"التوزيع\" غير موجود تحت \"{0}\"."},
{ PROVIDER_PATH_CORRUPTED, "مسار التوزيع تالف، دليل \"الموفرون\" غير موجود تحت \"{0}\"."},
{ FILE_NOT_FOUND_UNABLE_TO_WRITE, "غير قادر على كتابة البيانات، تعذر تحديد موقع الملف \"{0}\"."},
{ FILE_NOT_FOUND_UNABLE_TO_READ, "غير قادر على قراءة البيانات، تعذر تحديد موقع الملف \"{0}\"."},
{ FILE_PARSE_ERROR, "{0}: خطأ تحليل XML لغويًا: السطر {1}، العمود {2}، : {3}."},
{ UNKNOWN_PARSE_ERROR, "{0}: خطأ تحليل XML لغويًا: {1}."},
{ FILE_IO_ERROR, "فشلت عملية قراءة/كتابة الملف على {0}، بسبب: {1}."},
{ PROVIDER_BUILDER_NOT_AVAILABLE, "باني الموفر الذي يحمل الاسم \"{0}\"غير مسجل."},
{ PORTLET_BUILDER_NOT_AVAILABLE, "باني الموفر الذي يحمل الاسم \"{0}\"غير مسجل بموفر \"{1}\"."},
{ NULL_PROVIDER_BUILDER, "باني الموفر المطلوب تسجيله لا يمكن أن يكون \"خاليًا\"."},
{ NULL_PORTLET_BUILDER, "باني المدخل المطلوب تسجيله لا يمكن أن يكون \"خاليًا\" ."},
{ NO_IMPLEMENTATION_STYLE_SPECIFIED, "الباني المطلوب تسجيله لا يحتوي على نمط تنفيذ."},
{ PORTLET_NOT_FOUND_IN_PROVIDER, "المدخل الذي يحمل الاسم \"{0}\" غير متاح في الموفر \"{1}\"."},
{ NULL_SOURCE_DATA, "تعذر سحب بيانات المصدر للباني \"{0}\"."},
{ SOURCE_URI_NOT_SPECIFIED, "تعذر سحب محتوى المصدر لفهرس خطوة المعالج {0} من الباني {1}. لم يتم تحديد URI المصدر."},
{ MALFORMED_SOURCE_URL, "غير قادر على سحب محتوى المصدر لفهرس خطوة المعالج {0} من الباني \"{1}\". عنوان URL المصدر مكون بشكل سيئ: {2}."},
{ SOURCE_URL_UNKNOWN_ERROR, "غير قادر على سحب محتوى المصدر لفهرس خطوة المعالج {0} من الباني \"{1}\" بسبب: {2}."},
{ PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "غير قادر على تحديد موقع الموفر \"{0}\" تحت مجموعة الموفر \"{1}\"."},
{ PROVIDERGROUP_NAME_NOT_SPECIFIED, "لم يتم توفير اسم مجموعة الموفر للتهيئة، غير قادر على الاستمرار."},
{ PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "لم يتم تحديد موقع ملف تخزين الموفر، لا يمكن معالجة providerstore.xml."},
{ UNABLE_TO_CREATE_PROVIDER_DEFINITION, "غير قادر على تكوين تعريف الموفر ProviderDefinition للطبقة {0}، بسبب: {1}."},
{ NULL_ACLS_FILE, "لم يتم تحديد ملف ACLS لباني الموفر."},
{ NO_SUCH_OBJECT_TYPE, "نوع الكائن هذا غير موجود - {0}."},
{ NO_SUCH_OBJECT, "لا يوجد مثل هذا النوع من كائنات التأمين التي تحمل الاسم - {0} والمالك - {1} تحت نوع الكائن {2}."},
{ NO_SUCH_USER, "لا يوجد مستخدم اسمه - {0} لكائن التأمين الذي يحمل الاسم - {1} والمالك - {1} تحت نوع الكائن {2}."},
{ NULL_USER_NAME, "لم يتم تحديد اسم المستخدم."},
{ NULL_OBJECT_TYPE, " نوع كائن التأمين غير متاح."},
{ NULL_OBJECT_OWNER, "مالك كائن التأمين غير متاح."},
{ NULL_OBJECT_NAME, "اسم كائن التأمين غير متاح."},
{ NULL_PRIVILEGE, " لم يتم تحديد قيمة الامتياز."},
{ NULL_PRIVILEGE_FOR_USER, " لم يتم تحديد قيمة الامتياز للمستخدم  - {0}."},
{ NULL_OLD_PRIVILEGE_FOR_USER, " قيمة الامتياز القديمة غير متاحة للمستخدم - {0}."},
{ NO_EDITOR_AVAILABLE, "لا يوجد محرر متاح."},
{ NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "لا يوجد نوع باني مدخل مرتبط بهذا المدخل. "},
{ NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "لا توجد أنواع باني مدخل مسجلة بهذا الموفر."},
{ NULL_VALIDATING_METHOD, "لم يتم تحديد أسلوب التدقيق لتدقيق طبقة هذا القسم."},
{ NULL_CALL_METHOD, "أسلوب التدقيق (المحدد في القسم) غير موجود في طبقة التدقيق."},
{ NULL_FIELD_VALIDATION_METHOD, "طبقة التدقيق لأسلوب التدقيق غير محددة للحقل."},
{ NULL_FIELD_CALL_METHOD, "أسلوب التدقيق (المحدد في الحقل) غير موجود في طبقة التدقيق."},
{ NULL_REQUIRED_FIELD_NAME, "هناك اسم حقل مطلوب خالٍ."},
{ MISSING_ERROR_RESOURCE_BUNDLE, " تعذر العثور على حزمة مورد الخطأ {0} لباني المدخل هذا."},
{ NAME_CONTAINS_SPACE, "لا يمكن أن يحتوي اسم المدخل على مسافات."},
{ NAME_INVALID_START, "لا يجوز أن يبدأ الاسم برقم"},
{ WEBCLIPPING_NO_REPOS_HOST, "لم يتم تحديد مضيف قاعدة بيانات مخزن"},
{ WEBCLIPPING_NO_REPOS_PORT, "لم يتم تحديد منفذ قاعدة بيانات مخزن"},
{ WEBCLIPPING_NO_REPOS_SID, "لم يتم تحديد SID قاعدة بيانات مخزن"},
{ WEBCLIPPING_NO_REPOS_USER, "لم يتم تحديد اسم مستخدم لقاعدة بيانات المخزن"},
{ WEBCLIPPING_NO_REPOS_PASS, "لم يتم تحديد كلمة سر لقاعدة بيانات المخزن"},
{ WEBCLIPPING_REPOS_CONN_FAIL, "فشل الاتصال بقاعدة بيانات المخزن بالمعلمات المحددة. رسالة الاستثناء {0}."},
{ WEBCLIPPING_RAA_CONN_FAIL, "فشل الاتصال ببنية OracleAS التحتية بواسطة وحدات API الخاصة بوصول المخزن. رسالة الاستثناء هي {0}."}
    };

    /**
     * ListResourceBundle calls this to build its lookup table when a key is first requested.
     * Lookups are then answered from that table rather than by scanning the array row by row.
     */
    public Object [][] getContents()
    {
        // Returns the static array itself, shared by all instances, rather than a copy.
        return sContents;
    }
}
