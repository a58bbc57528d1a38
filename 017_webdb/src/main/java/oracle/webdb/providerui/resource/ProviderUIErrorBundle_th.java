/*
 * Supplies the Thai text for the provider UI's error messages through the standard
 * ListResourceBundle mechanism. Each public constant is a short numeric string used as a lookup
 * key, and the sContents table pairs each key with its message. getContents hands that table to
 * ListResourceBundle, which builds its key-to-message map from it the first time any key is
 * requested. Callers pass the named constants rather than literal codes, so only the string values
 * matter at lookup time. Messages containing {n} placeholders need the caller to supply arguments
 * before the text is shown.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The _th suffix on the base name ProviderUIErrorBundle is the standard ResourceBundle naming
 * rule, so ResourceBundle.getBundle picks this class for a Thai locale. getBundle creates it
 * through the implicit public no-argument constructor, so adding a constructor that takes
 * parameters without also keeping a no-argument one would stop the bundle from loading.
 */
public class ProviderUIErrorBundle_th extends ListResourceBundle
{
    // ---------------------------------------------------------------------
    // COMMON ERROR MESSAGE CONSTANTS
    // ---------------------------------------------------------------------
    public static final String ERROR 								= "000";
    /**
     * Keys are compared as strings, so "000", "0000", "00000" and "000000" are four distinct keys
     * even though each is zero as a number. Any code that turned these codes into integers would
     * merge all four into one.
     */
    public static final String MISSING_STRING 						= "0000";
    /**
     * The stored message ends with several spaces. ListResourceBundle returns values exactly as
     * stored, so those spaces reach the caller unchanged.
     */
    public static final String ERROR_HEAD 							= "00000";

    /**
     * The two mode names in this message are written into the text as literals with escaped double
     * quotes. They are not read from any constant, so renaming a mode elsewhere does not update
     * this message.
     */
    public static final String INVALID_MODE_ERROR 					= "000000";

    // ---------------------------------------------------------------------
    // OBJECT RELATED ERROR MESSAGES
    // ---------------------------------------------------------------------

    public static final String NULL_PORTLET_TYPE 						= "001";
    /**
     * The order of rows in sContents has no effect on lookup. A key's message is found by its
     * string value alone, wherever its row sits in the table.
     */
    public static final String ERROR_PORTLET_TYPE 						= "002";
    public static final String NULL_SECTION 							= "003";
    public static final String NULL_PORTLET_METADATA 					= "004";
    public static final String NULL_VALIDATING_METHOD 					= "005";
    public static final String NULL_CALL_METHOD 						= "006";
    public static final String NULL_FIELD_CALL_METHOD 					= "007";
    public static final String NULL_FIELD_VALIDATION_METHOD 			= "008";
    public static final String NULL_REQUIRED_FIELD_NAME 				= "009";
    /**
     * This message has one placeholder, {0}, at its very start, so the caller supplies exactly one
     * argument.
     */
    public static final String NULL_ERROR 								= "010";

    /**
     * The message for this key takes one argument through {0}. If no caller supplies it, a
     * formatter leaves the placeholder unfilled.
     */
    public static final String MISSING_ERROR_RESOURCE_BUNDLE 			= "011";
    /**
     * The message text for this key begins with a space, which getString returns as part of the
     * value. It has one {0} placeholder.
     */
    public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT		= "012";
    /**
     * Like the key above, this message starts with a space and takes a single {0} argument.
     */
    public static final String RESOURCE_BUNDLE_NOT_EXISTENT				= "013";

    // ---------------------------------------------------------------------
    // CONTROLLER ERROR MESSAGES
    // ---------------------------------------------------------------------
    public static final String STEP_ZERO_EXCEPTION 						= "102";
    /**
     * The message for this key takes one argument, {0}, at its end.
     */
    public static final String NAVIGATION_STEP_EXCEPTION 				= "103";
    public static final String NULL_SERVLET_URL 						= "104";
    public static final String PORTLET_ERROR 							= "105";
    public static final String NO_SUCH_PORTLET_ERROR					= "106";
    public static final String NO_PROVIDER_GROUP_SPECIFIED				= "107";
    public static final String NO_PROVIDER_SPECIFIED					= "108";
    /**
     * In sContents the row for NO_HELP_URL comes before the row for NO_PREVIEW_URL. This is
     * harmless because rows are matched by key, not by position.
     */
    public static final String NO_EDIT_URL								= "109";
    public static final String NO_EDIT_DEFAULT_URL						= "110";
    public static final String NO_PREVIEW_URL							= "111";
    public static final String NO_HELP_URL								= "112";

    // ---------------------------------------------------------------------
    // PORTLET CONFIG ERROR MESSAGES
    // ---------------------------------------------------------------------
    public static final String NULL_PORTLET_NAME 						= "201";
    public static final String NULL_PORTLET_DISPLAY_NAME 				= "202";
    public static final String NULL_PORTLET_URL 						= "203";
    /**
     * The allowed URL schemes are spelled out in the message text itself. If the accepted schemes
     * change, this text has to be edited by hand to match.
     */
    public static final String MALFORMED_PORTLET_URL 					= "204";
    /**
     * The message contains a literal angle bracket. Under java.text.MessageFormat only apostrophes
     * and braces are special, so the bracket needs no escaping.
     */
    public static final String START_TAG_ERROR	 			            = "205";
    /**
     * As with the start-tag message, the closing bracket in this text is an ordinary character and
     * needs no escaping for MessageFormat.
     */
    public static final String END_TAG_ERROR 							= "206";
    /**
     * The limit of 30 is written into the message as literal text, not read from a constant. If
     * the length limit changes, this message must be changed by hand to stay correct.
     */
    public static final String LONG_PORTLET_NAME 						= "207";
    public static final String NAME_CONTAINS_SPACE						= "208";
    /**
     * The row for this key sits near the end of sContents, away from the other naming rows. Lookup
     * by key is not affected.
     */
    public static final String NAME_INVALID_START						= "209";
    public static final String NAME_CONTAINS_INVALID_CHAR			   	= "210";
    public static final String PORTLETNAME_CONTAINS_SPACE_ERROR 		= "211";
    /**
     * The {0} placeholder is wrapped in escaped double quotes. These become literal quote
     * characters in the string. Unlike apostrophes, double quotes have no special meaning to
     * MessageFormat.
     */
    public static final String DUPLICATE_PORTLET_ERROR					= "212";

    public static final String NULL_PORTLET_STYLESHEET					= "213";
    /**
     * This message repeats the scheme list used by MALFORMED_PORTLET_URL as separate literal text.
     * Changing one message does not change the other.
     */
    public static final String MALFORMED_STYLESHEET_URL					= "214";
    /**
     * The message for this key uses two arguments, {0} and {1}, each quoted. A caller supplying
     * only one argument leaves {1} unfilled.
     */
    public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR		= "215";

    // ----------------------------------------------------------------------
    // WCM SPECIFIC ERROR MESSAGES
    // ---------------------------------------------------------------------
    public static final String NO_PORTLETBUILDER_FILE 					= "301";

    // ---------------------------------------------------------------------
    // PROVIDER GROUP RELATED ERROR MESSAGES
    // ---------------------------------------------------------------------
    public static final String NOT_OF_TYPE_PROVIDER_GROUP 				= "351";
    /**
     * The file name in this message is literal text inside the Thai string, not a value passed in.
     * The message takes no arguments.
     */
    public static final String NO_NODE_DOT_XML_FILE 					= "352";
    public static final String NULL_PROVIDER_GROUP_NAME 				= "353";
    public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME 		= "354";
    public static final String PROVIDER_GROUP_ERROR 					= "355";
    /**
     * The message takes two arguments, {0} and {1}. Both sit between escaped double quotes.
     */
    public static final String DUPLICATE_PROVIDER 						= "356";
    public static final String NULL_REGISTER_API 						= "357";
    public static final String NULL_PORTAL_SCHEMA 						= "358";
    public static final String NULL_REFRESH_URL 						= "359";
    public static final String NULL_BACK_URL 							= "360";
    public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR 		= "361";
    public static final String DUPLICATE_PROVIDER_GROUP_ERROR 		    = "362";
    public static final String PROVIDER_GROUP_NOT_INITIALIZED 			= "363";
    public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT 			= "364";
    public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT		= "365";
    /**
     * The message for this key takes no arguments. It is returned as a fixed string.
     */
    public static final String NULL_PROVIDER_GROUP_API 					= "366";
    public static final String NULL_PORTAL_URL 							= "367";
    public static final String NULL_PORTLET_REFRESH_API					= "368";
    /**
     * The message stored under this key ("369") has exactly the same text as the one stored under
     * PROVIDER_GROUP_NOT_FOUND ("1010"). They are still two separate entries, so editing one
     * leaves the other unchanged.
     */
    public static final String NO_SUCH_PROVIDER_GROUP_ERROR             = "369";

    // ---------------------------------------------------------------------
    // PROVIDER RELATED ERROR CODES
    // ---------------------------------------------------------------------
    public static final String UNKNOWN_REQUEST_ERROR					= "1000";
    public static final String SERVICE_ERROR							= "1001";
    public static final String BACK_URL_NOT_SUPPLIED					= "1002";
    public static final String PROVIDER_NAME_NOT_VALID					= "1004";
    public static final String DISPLAY_NAME_NOT_SPECIFIED				= "1005";
    public static final String PROVIDER_URL_NOT_SPECIFIED				= "1006";
    public static final String AUTHENTICATION_URL_NOT_VALID				= "1007";
    public static final String USER_FIELDNAME_NOT_SPECIFIED				= "1008";
    public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED			= "1009";
    /**
     * The text under this key is identical to the text under NO_SUCH_PROVIDER_GROUP_ERROR, and
     * both take one {0} argument.
     */
    public static final String PROVIDER_GROUP_NOT_FOUND					= "1010";
    public static final String PROVIDER_NOT_FOUND						= "1011";
    /**
     * The message takes two arguments: {0} and {1}, each in escaped double quotes.
     */
    public static final String PORTLET_NOT_FOUND						= "1013";
    public static final String COULD_NOT_DELETE_PORTLET					= "1016";
    public static final String FILE_NOT_FOUND							= "1017";
    public static final String INITIALIZATION_ERROR						= "1018";
    public static final String COULD_NOT_PROCESS_PROVIDER_NODE			= "1019";
    public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED	= "1020";
    public static final String NULL_CONFIG_FILE_LOCATION				= "1021";
    public static final String COULD_NOT_DEPLOY_PROVIDER				= "1022";
    /**
     * The message ends with a single {0} placeholder, so exactly one argument is expected.
     */
    public static final String COULD_NOT_CREATE_OBJECT					= "1023";
    public static final String PROVIDER_NAME_NOT_SPECIFIED				= "1024";
    public static final String PROVIDER_NAME_CONSTAINS_SPACE			= "1025";
    /**
     * The maximum length of 30 is literal text in the message. It must track any change to the
     * limit by hand.
     */
    public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH			= "1026";
    /**
     * Like the provider-name limit, the 30 in this message is literal text, not a shared constant.
     */
    public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH			= "1027";
    /**
     * Unlike MALFORMED_PORTLET_URL, this message names only two schemes. The two messages are
     * independent strings.
     */
    public static final String PROVIDER_URL_NOT_VALID					= "1028";
    public static final String AUTHENTICATION_URL_NOT_SPECIFIED			= "1029";
    public static final String TIMEOUT_VALUE_NOT_VALID					= "1030";
    public static final String PROXY_HOST_NOT_SPECIFIED					= "1031";
    public static final String PROXY_PORT_NOT_VALID						= "1032";
    public static final String PROVIDER_NOT_ACCESSIBLE					= "1033";
    public static final String PREVIEW_FAILED							= "1034";
    /**
     * The value "1045" is declared between "1034" and "1035". Declaration order does not matter;
     * only uniqueness does. If two constants shared one value, ListResourceBundle would keep just
     * one message for them, the one from the later row in sContents.
     */
    public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED			= "1045";
    public static final String PROVIDER_TYPE_NOT_SPECIFIED				= "1035";
    public static final String PROVIDER_TYPE_NOT_AVAILABLE				= "1036";
    public static final String SEEDED_PROVIDER_DELETE_ERROR				= "1037";
    public static final String EXT_APP_NAME_NOT_SPECIFIED				= "1038";
    /**
     * The row for this key sits among the portlet-related rows of sContents rather than the
     * provider rows. Its position has no effect on lookup.
     */
    public static final String EXT_APP_NAME_CONTAINS_SPACE				= "1039";
    public static final String CACHE_VALUE_NOT_VALID					= "1040";
    /**
     * The doubled apostrophes in this message are MessageFormat's escape for a single apostrophe.
     * If the text passes through MessageFormat, each '' prints as one '. Returned raw by
     * getString, both characters remain.
     */
    public static final String PROXY_REALM_NOT_SPECIFIED				= "1041";
    /**
     * The same doubled-apostrophe escaping applies here. The message has no placeholders, so how
     * it displays depends only on whether a formatter is applied.
     */
    public static final String PROXY_TYPE_NOT_SPECIFIED					= "1042";
    /**
     * The message quotes a login-scheme label with escaped double quotes, which need no
     * MessageFormat escaping. It takes no arguments.
     */
    public static final String PROXY_USER_NOT_SPECIFIED					= "1043";
    /**
     * This text matches the proxy-user message except for the field it names. It likewise takes no
     * arguments.
     */
    public static final String PROXY_PASSWORD_NOT_SPECIFIED				= "1044";

    // ---------------------------------------------------------------------
    //  UNRELATED ERROR MESSAGES
    // ---------------------------------------------------------------------
    public static final String PROVIDER_EXISTS 							= "2000";
    /**
     * The message takes two arguments, {0} and {1}. A formatter given one argument leaves {1} as
     * written.
     */
    public static final String DEPLOYMENT_FAILED 						= "2001";
    /**
     * The argument sits inside doubled apostrophes, ''{0}''. Under MessageFormat each '' becomes
     * one literal apostrophe and {0} is still substituted, so an argument of x prints as 'x'. A
     * single apostrophe would instead start a quoted section, and {0} would print literally.
     */
    public static final String BUILDER_NOT_FOUND 						= "2002";
    /**
     * The message takes two arguments: {0} first and {1} after the colon.
     */
    public static final String SOURCE_DATA_NOT_FOUND 					= "2003";
    public static final String AUTHENTICATION_FAILED 					= "2004";
    public static final String GENERAL_SECURITY_EXCEPTION 				= "2005";
    public static final String UNHANDLED_EXCEPTION 						= "2006";
    public static final String INVALID_STEP_ID 							= "2007";
    public static final String FINISH_STEP_EXCEPTION 					= "2008";
    /**
     * The message takes no arguments.
     */
    public static final String NULL_SUCCESS_URL 						= "2009";
    public static final String NULL_CANCEL_URL 							= "2010";
    public static final String NO_BUILDER_FOUND 						= "2012";
    public static final String DELETE_PROVIDER_FAILED					= "2013";
    /**
     * {0} appears twice in this message, once on its own and once as {0}.properties. One argument
     * fills both: an argument of p yields both p and p.properties.
     */
    public static final String PROPERTIES_FILE_NOT_FOUND				= "2014";
    /**
     * The single argument is followed directly by the literal .properties. An argument of p
     * therefore names the file p.properties.
     */
    public static final String ERROR_READING_PROPERTIES_FILE			= "2015";
    /**
     * As in the neighbouring messages, {0} forms a file name with .properties appended. The word
     * definition is quoted literally with escaped double quotes.
     */
    public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED		= "2016";
    /**
     * The directory name is wrapped in doubled apostrophes, which MessageFormat turns into single
     * apostrophes. The path argument {0} after it is still substituted.
     */
    public static final String DEPLOYMENT_PATH_CORRUPTED 				= "2017";
    /**
     * The same escaping rule applies here: ''providers'' prints with one apostrophe on each side,
     * and {0} is filled from the single argument.
     */
    public static final String PROVIDER_PATH_CORRUPTED 					= "2018";
    public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE			= "2019";
    public static final String FILE_NOT_FOUND_UNABLE_TO_READ			= "2020";
    /**
     * The message takes four arguments, {0} to {3}. If MessageFormat receives a Number for {1} or
     * {2}, it formats it with the locale's number format, so a line number of 1234 can appear with
     * a grouping separator, such as 1,234.
     */
    public static final String FILE_PARSE_ERROR							= "2021";
    /**
     * The message takes two arguments: {0} before the colon and {1} at the end.
     */
    public static final String UNKNOWN_PARSE_ERROR						= "2022";
    /**
     * The message takes two arguments and ends with a trailing space, which getString returns as
     * part of the value.
     */
    public static final String FILE_IO_ERROR							= "2023";

    public static final String PROVIDER_BUILDER_NOT_AVAILABLE			= "2024";
    /**
     * The message takes two arguments and ends with a full stop after the closing quote.
     */
    public static final String PORTLET_BUILDER_NOT_AVAILABLE			= "2025";
    public static final String NULL_PROVIDER_BUILDER					= "2026";
    public static final String NULL_PORTLET_BUILDER						= "2027";
    public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED		= "2028";
    /**
     * The message takes two arguments. There are two spaces before the first opening quote, and
     * they are kept as stored.
     */
    public static final String PORTLET_NOT_FOUND_IN_PROVIDER			= "2029";
    public static final String NULL_SOURCE_DATA					        = "2030";
    /**
     * The message takes two arguments: {0} for the wizard step index and {1} for the builder.
     */
    public static final String SOURCE_URI_NOT_SPECIFIED	                = "2031";
    /**
     * The message takes three arguments, {0} to {2}. The last one follows a colon.
     */
    public static final String MALFORMED_SOURCE_URL	                    = "2032";
    /**
     * The message takes three arguments in the same order as MALFORMED_SOURCE_URL, with {2} last.
     */
    public static final String SOURCE_URL_UNKNOWN_ERROR  	            = "2033";

    /**
     * The message takes two arguments, each in escaped double quotes.
     */
    public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP	= "2034";
    public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED    		= "2035";
    /**
     * The file name providerstore.xml is literal text in the message, not an argument.
     */
    public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED  = "2036";
    /**
     * The message takes two arguments: {0} for the class and {1} after the colon.
     */
    public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION       = "2037";

    // ---------------------------------------------------------------------
    // WEBDB ACCESS CONTROL MANAGER SPECIFIC ERROR MESSAGES
    // ---------------------------------------------------------------------
    public static final String NULL_ACLS_FILE 				= "3001";
    public static final String UNABLE_TO_WRITE_FILE			= "3002";
    public static final String NO_SUCH_OBJECT_TYPE			= "3003";
    /**
     * The message takes three arguments, {0} to {2}.
     */
    public static final String NO_SUCH_OBJECT				= "3004";
    public static final String NO_SUCH_USER					= "3005";
    public static final String NULL_USER_NAME				= "3006";
    public static final String NULL_OBJECT_TYPE				= "3007";
    public static final String NULL_OBJECT_OWNER			= "3008";
    public static final String NULL_OBJECT_NAME				= "3009";
    public static final String NULL_PRIVILEGE				= "3010";
    /**
     * The message text starts with a space and takes one {0} argument.
     */
    public static final String NULL_PRIVILEGE_FOR_USER 		= "3011";
    /**
     * Like the previous message, this text begins with a space and ends with {0}.
     */
    public static final String NULL_OLD_PRIVILEGE_FOR_USER 	= "3012";

    public static final String NO_EDITOR_AVAILABLE			= "5001";
    /**
     * The initializer continues on the next line. The constant's value is still just the literal
     * "5002".
     */
    public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET
        = "5002";
    /**
     * Also split across two lines, this constant's value is the literal "5003".
     */
    public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER
        = "5003";

    // ---------------------------------------------------------------------
    // WebClipping Provider Editor
    // ---------------------------------------------------------------------
    public static final String WEBCLIPPING_NO_REPOS_HOST				= "6001";
    public static final String WEBCLIPPING_NO_REPOS_PORT				= "6002";
    public static final String WEBCLIPPING_NO_REPOS_SID					= "6003";
    public static final String WEBCLIPPING_NO_REPOS_USER				= "6004";
    public static final String WEBCLIPPING_NO_REPOS_PASS				= "6005";
    /**
     * The message ends with one {0} argument.
     */
    public static final String WEBCLIPPING_REPOS_CONN_FAIL				= "6006";
    /**
     * The message ends with one {0} argument. The product name in it is literal text.
     */
    public static final String WEBCLIPPING_RAA_CONN_FAIL				= "6007";


    /**
     * Each row is a two-element array: a String key from the constants above, followed by its
     * message. When building its map, ListResourceBundle throws NullPointerException if a key or
     * value is null, and for a repeated key the later row replaces the earlier one. A key absent
     * here is looked up in this bundle's parent, if ResourceBundle assigned one; if no bundle in
     * the chain has it, getString throws MissingResourceException.
     */
    private static final Object[][] sContents =
    {

        // COMMON MESSAGES
        {
            ERROR                                   ,   "ข้อผิดพลาด"
        },
        {
            MISSING_STRING                          ,   "ไม่มีสตริง"
        },
        {
            ERROR_HEAD                              ,   "ข้อผิดพลาด :   "
        },
        {
            INVALID_MODE_ERROR                      ,   "ค่าของโหมดไม่ถูกต้อง ต้องการค่าใดค่าหนึ่งใน \"createMode\", \"editMode\""
        },
        // OBJECT RELATED MESSAGES
        {
            NULL_PORTLET_TYPE                       ,   "ค่าของประเภทพอร์ตเล็ตไม่ถูกต้อง ค่านี้จะต้องไม่เป็นนัล"
        },
        {
            ERROR_PORTLET_TYPE                      ,   "ค่าของประเภทพอร์ตเล็ตไม่ถูกต้อง"
        },
        {
            NULL_SECTION                            ,   "ค่าของส่วนไม่ถูกต้อง ส่วนจะต้องไม่เป็นนัล"
        },
        {
            NULL_PORTLET_METADATA                   ,   "ค่าของเมตะดาต้าของพอร์ตเล็ตไม่ถูกต้อง ค่านี้จะต้องไม่เป็นนัล"
        },
        {
            NULL_ERROR                              ,   "{0} ต้องไม่เป็นนัล"
        },
        {
            ERROR_RESOURCE_BUNDLE_NOT_EXISTENT      ,   " ไม่มี Error Resource Bundle สำหรับพอร์ตเล็ตบิลเดอร์ {0}"
        },
        {
            RESOURCE_BUNDLE_NOT_EXISTENT      ,   " ไม่มี Resource Bundle สำหรับพอร์ตเล็ตบิลเดอร์ {0}"
        },
        // CONTROLLER
        {
            STEP_ZERO_EXCEPTION                     ,   "ขั้นตอนของวิซาร์ดไม่ถูกต้อง"
        },
        {
            NAVIGATION_STEP_EXCEPTION               ,   "ไม่มีขั้นตอนเพิ่มเติม ขั้นตอนปัจจุบันคือ {0}"
        },
        {
            NULL_SERVLET_URL                        ,   "เซิร์ฟเล็ตที่เรียกเป็นนัล"
        },
        {
            PORTLET_ERROR                           ,   "เกิดข้อผิดพลาดในการทำงานของพอร์ตเล็ต"
        },
        {
            NO_SUCH_PORTLET_ERROR                           ,   "ไม่มีพอร์ตเล็ตนี้"
        },
        {
            NO_PROVIDER_GROUP_SPECIFIED                           ,   "ไม่ได้ระบุกลุ่มผู้ให้บริการ"
        },
        {
            NO_PROVIDER_SPECIFIED                           ,   "ไม่ได้ระบุผู้ให้บริการ"
        },
        {
            NO_EDIT_URL                           ,   "ต้องระบุ URL สำหรับโหมดแก้ไข"
        },
        {
            NO_EDIT_DEFAULT_URL                           ,   "ต้องระบุ URL สำหรับโหมดแก้ไขค่าดีฟอลต์"
        },
        {
            NO_HELP_URL                           ,   "ต้องระบุ URL สำหรับโหมดวิธีใช้"
        },
        {
            NO_PREVIEW_URL                           ,   "ต้องระบุ URL สำหรับโหมดดูตัวอย่าง"
        },
        // PORTLET RELATED MESSAGES
        {
            NULL_PORTLET_NAME                       ,   "ชื่อพอร์ตเล็ตจะต้องไม่เป็นนัล"
        },
        {
            NULL_PORTLET_DISPLAY_NAME               ,   "ชื่อที่ปรากฏของพอร์ตเล็ตจะต้องไม่เป็นนัล"
        },
        {
            NULL_PORTLET_URL                        ,   "URL ที่มาของพอร์ตเล็ตจะต้องไม่เป็นนัล"
        },
        {
            MALFORMED_PORTLET_URL                   ,   "URL ที่มามีรูปแบบไม่ถูกต้อง URL นี้จะต้องเริ่มต้นด้วย http:// หรือ https:// หรือ file://"
        },
        {
            START_TAG_ERROR                         ,   "แท็กต้องเริ่มต้นด้วย <"
        },
        {
            END_TAG_ERROR                           ,   "แท็กต้องสิ้นสุดด้วย >"
        },

        {
            LONG_PORTLET_NAME                       ,   "ชื่อพอร์ตเล็ตจะต้องไม่เกิน 30 ตัวอักษร"
        },
        {
            NAME_CONTAINS_INVALID_CHAR              ,   "ชื่อมีอักขระที่ไม่ถูกต้อง"
        },
        {
            PORTLETNAME_CONTAINS_SPACE_ERROR        ,   "ชื่อของพอร์ตเล็ตจะต้องไม่เว้นวรรค"
        },
        {
            DUPLICATE_PORTLET_ERROR                 ,   "มีพอร์ตเล็ตชื่อ \"{0}\" แล้ว"
        },
        {
            NULL_PORTLET_STYLESHEET                         ,   "URL ของสไตล์ชีทจะต้องไม่เป็นนัล"
        },
        {
            MALFORMED_STYLESHEET_URL                        ,   "URL ของสไตล์ชีทมีรูปแบบไม่ถูกต้อง URL นี้จะต้องเริ่มต้นด้วย http:// หรือ https:// หรือ file://"
        },
        {
            SEEDED_PROVIDER_PORTLET_DELETE_ERROR
            ,   "พอร์ตเล็ตชื่อ \"{0}\"  เป็นของผู้ให้บริการที่เป็นค่าเริ่มต้นชื่อ  \"{1}\" และไม่สามารถลบได้"
        },
        {
            EXT_APP_NAME_NOT_SPECIFIED                      ,   "ไม่ได้ระบุชื่อของแอปพลิเคชันภายนอก"
        },
        {
            EXT_APP_NAME_CONTAINS_SPACE                     ,   "ชื่อแอปพลิเคชันภายนอกจะต้องไม่เว้นวรรค"
        },

        // WCM
        {
            NO_PORTLETBUILDER_FILE                  ,   "คุณสมบัติเริ่มต้น: ไม่พบไฟล์ PortletBuilder.xml"
        },

        // PROVIDER GROUP SPECIFIC
        {
            NOT_OF_TYPE_PROVIDER_GROUP              ,   "ออบเจกต์ไม่ใช่ประเภทกลุ่มผู้ให้บริการ"
        },
        {
            NO_NODE_DOT_XML_FILE                    ,   "คุณสมบัติเริ่มต้น: ไม่พบไฟล์ Node.xml"
        },
        {
            NULL_PROVIDER_GROUP_NAME                ,   "ชื่อกลุ่มผู้ให้บริการจะต้องไม่เป็นนัล"
        },
        {
            NULL_PROVIDER_GROUP_DISPLAY_NAME        ,   "ชื่อที่ปรากฏของกลุ่มผู้ให้บริการจะต้องไม่เป็นนัล"
        },
        {
            PROVIDER_GROUP_ERROR                    ,   "การทำงานของกลุ่มผู้ให้บริการล้มเหลว เนื่องจาก: {0}"
        },
        {
            NO_SUCH_PROVIDER_GROUP_ERROR
            ,   "ไม่มีกลุ่มผู้ให้บริการชื่อ \"{0}\""
        },
        {
            NULL_REGISTER_API                       ,   "ไม่มี RegistrationApi"
        },
        {
            NULL_PORTAL_SCHEMA                      ,   "ไม่ได้ระบุสคีมาของพอร์ทัล"
        },
        {
            NULL_REFRESH_URL                        ,   "ไม่มี URL สำหรับรีเฟรช"
        },
        {
            NULL_BACK_URL                           ,   "ไม่มี URL สำหรับย้อนกลับ"
        },
        {
            PROVIDER_GROUP_CONTAINS_SPACE_ERROR     ,   "ชื่อกลุ่มผู้ให้บริการจะต้องไม่เว้นวรรค"
        },
        {
            DUPLICATE_PROVIDER                      ,   "ผู้ให้บริการชื่อ \"{0}\" มีการรีจิสเตอร์กับ ProviderGroup \"{1}\" แล้ว"
        },
        {
            EXTRA_FIELD_NAME_NOT_SPECIFIED          ,   "ไม่ได้ระบุข้อมูลสำหรับชื่อฟิลด์เพิ่มเติม"
        },
        {
            PROVIDER_TYPE_NOT_SPECIFIED             ,   "ไม่ได้ระบุประเภทของผู้ให้บริการ"
        },
        {
            PROVIDER_TYPE_NOT_AVAILABLE             ,   "ไม่มีประเภทของผู้ให้บริการสำหรับผู้ให้บริการชื่อ \"{0}\""
        },
        {
            SEEDED_PROVIDER_DELETE_ERROR            ,   "ผู้ให้บริการชื่อ \"{0}\" เป็นค่าเริ่มต้นและไม่สามารถลบได้"
        },
        {
            DUPLICATE_PROVIDER_GROUP_ERROR          ,   "มีกลุ่มผู้ให้บริการชื่อ \"{0}\" แล้ว"
        },
        {
            PROVIDER_GROUP_NOT_INITIALIZED          ,   "ข้อผิดพลาดร้ายแรง : ไม่ได้เริ่มต้นโปรแกรมจัดการกลุ่มผู้ให้บริการ"
        },
        {
            NO_PROVIDER_GROUP_NAME_FOR_EDIT         ,   "ไม่มีชื่อกลุ่มผู้ให้บริการที่สามารถแก้ไขได้"
        },
        {
            NO_PROVIDER_GROUP_OBJECT_FOR_EDIT       ,   "ไม่มีออบเจกต์ของกลุ่มผู้ให้บริการชื่อนี้ซึ่งสามารถแก้ไขได้"
        },
        {
            NULL_PROVIDER_GROUP_API                 ,   "ไม่มี API การรีจิสเตอร์กลุ่มผู้ให้บริการในออบเจกต์คำขอ"
        },
        {
            NULL_PORTAL_URL                         ,   "ไม่ได้ระบุ URL ของ Portal"
        },
        {
            NULL_PORTLET_REFRESH_API
            ,   "ไม่มี API การรีเฟรชของพอร์ตเล็ต"
        },

        // ---------------------------------------------------------------------
        // PROVIDER RELATED ERROR CODES
        // ---------------------------------------------------------------------

        {
            PROVIDER_GROUP_NOT_FOUND                        ,   "ไม่มีกลุ่มผู้ให้บริการชื่อ \"{0}\""
        },
        {
            PROVIDER_NOT_FOUND                              ,   "ไม่มีผู้ให้บริการที่ใช้ได้ที่ชื่อ \"{0}\""
        },
        {
            PORTLET_NOT_FOUND                               ,   "ไม่มีพอร์ตเล็ตชื่อ \"{0}\" ที่ใช้ได้ในผู้ให้บริการ \"{1}\""
        },
        {
            UNKNOWN_REQUEST_ERROR                           ,   "เซอร์วิส: ไม่มีแฮนด์เลอร์คำขอนั้น"
        },
        {
            SERVICE_ERROR                           ,   "ไม่มีสิทธิ์ใช้งาน โปรดติดต่อผู้ดูแลระบบเพื่อขอสิทธิ์ใช้งานอินสแตนซ์ของบิลเดอร์ผู้ให้บริการที่เป็นดีฟอลต์"
        },
        {
            BACK_URL_NOT_SUPPLIED                           ,   "โปรดป้อน URL สำหรับย้อนกลับ"
        },
        {
            PROVIDER_NAME_NOT_VALID                         ,   "ชื่อผู้ให้บริการจะต้องมีเฉพาะตัวอักษร (a-z) ตัวเลข (0-9) และเครื่องหมายขีดล่าง (_) เท่านั้น"
        },
            {
            PROVIDER_NAME_NOT_SPECIFIED                     ,   "ไม่ได้ระบุชื่อผู้ให้บริการ"
        },
        {
            PROVIDER_NAME_CONSTAINS_SPACE                   ,   "ชื่อผู้ให้บริการจะต้องไม่เว้นวรรค"
        },
        {
            PROVIDER_NAME_EXCEEDS_MAX_LENGTH                ,   "ชื่อผู้ให้บริการจะต้องไม่เกิน 30 ตัวอักษร"
        },
        {
            DISPLAY_NAME_EXCEEDS_MAX_LENGTH                 ,   "ชื่อที่ปรากฏจะต้องไม่เกิน 30 ตัวอักษร"
        },
        {
            DISPLAY_NAME_NOT_SPECIFIED                      ,   "ไม่ได้ระบุชื่อที่ปรากฏ"
        },
        {
            PROVIDER_URL_NOT_VALID                          ,   "URL ของผู้ให้บริการไม่ถูกต้อง URL นี้จะต้องเริ่มต้นด้วย http:// หรือ https://"
        },
        {
            AUTHENTICATION_URL_NOT_SPECIFIED                ,   "URL การตรวจสอบสิทธิ์/ล็อกอินไม่ถูกต้อง ชื่อนี้จะต้องเริ่มต้นด้วย http:// หรือ https://"
        },
        {
            USER_FIELDNAME_NOT_SPECIFIED                    ,   "ไม่ได้ระบุชื่อฟิลด์ของผู้ใช้"
        },
        {
            PASSWORD_FIELDNAME_NOT_SPECIFIED                ,   "ไม่ได้ระบุชื่อฟิลด์ของรหัสผ่าน"
        },
        {
            PROVIDER_URL_NOT_SPECIFIED                      ,   "URL ของผู้ให้บริการไม่ถูกต้อง"
        },
        {
            COULD_NOT_DELETE_PORTLET                        ,   "ไม่สามารถลบพอร์ตเล็ต"
        },
        {
            FILE_NOT_FOUND                                  ,   "ไม่พบไฟล์"
        },
        {
            INITIALIZATION_ERROR                            ,   "การเริ่มต้นล้มเหลว"
        },
        {
            COULD_NOT_PROCESS_PROVIDER_NODE                 ,   "ไม่สามารถประมวลผลโหนดของผู้ให้บริการ โปรดตรวจสอบว่ามีรูปแบบถูกต้อง"
        },
        {
            PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED          ,   "ไม่สามารถเริ่มต้นคอนเท็กซ์ของกลุ่มผู้ให้บริการ"
        },
        {
            NULL_CONFIG_FILE_LOCATION                       ,   "ดำเนินการต่อไม่ได้ เนื่องจากไม่ได้ระบุชื่อไฟล์คอนฟิเกอเรชันเริ่มต้น"
        },
        {
            COULD_NOT_DEPLOY_PROVIDER                       ,   "ไม่สามารถใช้ผู้ให้บริการได้"
        },
        {
            COULD_NOT_CREATE_OBJECT                         ,   "ไม่สามารถสร้างออบเจกต์ประเภท: {0}"
        },
        {
            TIMEOUT_VALUE_NOT_VALID                         ,   "ค่าไทม์เอาต์ไม่ถูกต้อง ค่านี้จะต้องเป็นจำนวนเต็ม"
        },
        {
            CACHE_VALUE_NOT_VALID                           ,   "ค่าของเวลาหมดอายุการใช้แคชไม่ถูกต้อง คุณต้องป้อนค่าที่เป็นจำนวนเต็ม"
        },
        {
            PROXY_HOST_NOT_SPECIFIED                        ,   "ค่าของชื่อโฮสต์พร็อกซี่ไม่ถูกต้อง ค่านี้จะต้องไม่เป็นนัล"
        },
        {
            PROXY_PORT_NOT_VALID                            ,   "ค่าของเลขที่พอร์ตพร็อกซี่ไม่ถูกต้อง ระบบต้องการจำนวนเต็ม"
        },
        {
            PROXY_REALM_NOT_SPECIFIED                       ,   "ค่าของขอบเขตพร็อกซี่ไม่ถูกต้อง ขอบเขตของพร็อกซี่ต้องไม่เป็นนัล ถ้าเลือกตัวเลือก ''ต้องมีการตรวจสอบสิทธิ์'' ไว้"
        },
        {
            PROXY_TYPE_NOT_SPECIFIED                        ,   "พร็อกซี่ต้องไม่เป็นนัล ต้องเป็น ''เบื้องต้น'' หรือ ''สรุป''"
        },
        {
            PROXY_USER_NOT_SPECIFIED                        ,   "ชื่อผู้ใช้พร็อกซี่ต้องไม่เป็นนัล ยกเว้นกรณีที่ระบุสคีมของล็อกอินเป็น \"ต้องมีล็อกอินสำหรับผู้ใช้ทั้งหมด\""
        },
        {
            PROXY_PASSWORD_NOT_SPECIFIED                    ,   "รหัสผ่านพร็อกซี่ต้องไม่เป็นนัล ยกเว้นกรณีที่ระบุสคีมของล็อกอินเป็น \"ต้องมีล็อกอินสำหรับผู้ใช้ทั้งหมด\""
        },
        {
            PROVIDER_NOT_ACCESSIBLE                         ,   "ไม่สามารถเข้าใช้ผู้ให้บริการ"
        },
        {
            PREVIEW_FAILED                                  ,   "ไม่สามารถดูตัวอย่างพอร์ตเล็ตได้"
        },
        {
            DEPLOYMENT_FAILED                               ,   "ไม่สามารถใช้งานผู้ให้บริการ {0} เนื่องจาก: {1}"
        },
        {
            BUILDER_NOT_FOUND                               ,   "ไม่ได้รีจิสเตอร์บิลเดอร์ ''{0}''"
        },
        {
            DELETE_PROVIDER_FAILED                          ,   "ไม่สามารถลบผู้ให้บริการ \"{0}\" เนื่องจาก: {1}"
        },
        {
            SOURCE_DATA_NOT_FOUND                           ,   "ไม่สามารถดึงข้อมูลที่มาสำหรับ id ขั้นตอน {0} เนื่องจาก : {1}"
        },
        {
            AUTHENTICATION_FAILED                           ,   "การตรวจสอบสิทธิ์ล้มเหลวหรือไม่มีสิทธิ์ในการดำเนินการ"
        },
        {
            GENERAL_SECURITY_EXCEPTION                      ,   "เกิดข้อผิดพลาดที่ไม่ทราบสาเหตุใน SecurityManager"
        },
        {
            UNHANDLED_EXCEPTION                             ,   "เกิดข้อผิดพลาดที่ไม่อาจแก้ไข"
        },
        {
            INVALID_STEP_ID                                 ,   "ID ของขั้นตอนไม่ถูกต้อง"
        },
        {
            FINISH_STEP_EXCEPTION                           ,   "สถานะของวิซาร์ดไม่สมบูรณ์ ไม่สามารถจบการทำงานได้"
        },
        {
            NULL_SUCCESS_URL                                ,   "URL ปลายทางของการทำงานที่สำเร็จเป็นนัล"
        },
        {
            NULL_CANCEL_URL                                 ,   "URL ปลายทางของการยกเลิกเป็นนัล"
        },
        {
            PROVIDER_EXISTS                                          ,   "มีผู้ให้บริการชื่อ \"{0}\" แล้ว"
        },
        {
            NO_BUILDER_FOUND                                         ,   "ไม่พบพอร์ตเล็ตบิลเดอร์สำหรับพอร์ตเล็ตนี้"
        },
        {
            PROPERTIES_FILE_NOT_FOUND                       ,   "ไม่สามารถใช้ผู้ให้บริการ \"{0}\" ไม่พบไฟล์ {0}.properties ทำให้แปลค่าพาธของผู้ให้บริการไม่ได้"
        },
        {
            ERROR_READING_PROPERTIES_FILE                   ,   "ไม่สามารถอ่านไฟล์คุณสมบัติ: {0}.properties เนื่องจากไม่สามารถแปลค่าพาธของผู้ให้บริการ"
        },
        {
            PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED            ,   "ไม่ได้ระบุแอททริบิว \"definition\" ของผู้ให้บริการในไฟล์ {0}.properties  ไม่ทราบพาธของผู้ให้บริการ"
        },
        {
            DEPLOYMENT_PATH_CORRUPTED                       ,   "พาธการใช้งานเสียหาย ไม่มีไดเรคทอรี ''deployment'' ใน \"{0}\""
        },
        {
            PROVIDER_PATH_CORRUPTED                         ,   "พาธการใช้งานผู้ให้บริการเสียหาย ไม่มีไดเรคทอรี ''providers'' ใน \"{0}\""
        },
        {
            FILE_NOT_FOUND_UNABLE_TO_WRITE                  ,   "ไม่สามารถเขียนข้อมูล เนื่องจากไม่พบไฟล์ \"{0}\""
        },
        {
            FILE_NOT_FOUND_UNABLE_TO_READ                   ,   "ไม่สามารถอ่านข้อมูล เนื่องจากไม่พบไฟล์ \"{0}\""
        },
        {
            FILE_PARSE_ERROR                                ,   "{0}: ข้อผิดพลาดในการพาร์ซ XML: บรรทัดที่ {1}, คอลัมน์ {2}, : {3}"
        },
        {
            UNKNOWN_PARSE_ERROR                             ,   "{0}: ข้อผิดพลาดในการพาร์ซ XML: {1}"
        },
        {
            FILE_IO_ERROR                                   ,   "การอ่าน/เขียนไฟล์ล้มเหลวที่ {0} เนื่องจาก: {1} "
        },
        {
            PROVIDER_BUILDER_NOT_AVAILABLE                  ,   "ไม่ได้รีจิสเตอร์บิลเดอร์ผู้ให้บริการชื่อ \"{0}\""
        },
        {
            PORTLET_BUILDER_NOT_AVAILABLE                   ,   "ไม่ได้รีจิสเตอร์พอร์ตเล็ตบิลเดอร์ชื่อ \"{0}\" กับผู้ให้บริการ  \"{1}\"."
        },
        {
            NULL_PROVIDER_BUILDER                           ,   "บิลเดอร์ผู้ให้บริการที่จะรีจิสเตอร์จะต้องไม่เป็นนัล"
        },
        {
            NULL_PORTLET_BUILDER                            ,   "พอร์ตเล็ตบิลเดอร์ที่จะรีจิสเตอร์จะต้องไม่เป็นนัล"
        },
        {
            NO_IMPLEMENTATION_STYLE_SPECIFIED               ,   "บิลเดอร์ที่จะรีจิสเตอร์ไม่มีสไตล์ของการใช้งาน"
        },
        {
            PORTLET_NOT_FOUND_IN_PROVIDER                   ,   "ไม่มีพอร์ตเล็ตชื่อ  \"{0}\" ในผู้ให้บริการ \"{1}\""
        },
        {
            NULL_SOURCE_DATA                                ,   "ไม่สามารถดึงข้อมูลที่มาของบิลเดอร์ \"{0}\""
        },
        {
            SOURCE_URI_NOT_SPECIFIED                        ,   "ไม่สามารถดึงเนื้อหาที่มาของดัชนีขั้นตอนของวิซาร์ด {0} จากบิลเดอร์ {1} เนื่องจากไม่ได้ระบุ URI ที่มา"
        },
        {
            MALFORMED_SOURCE_URL                            ,   "ไม่สามารถดึงเนื้อหาที่มาของดัชนีขั้นตอนของวิซาร์ด {0} จากบิลเดอร์ \"{1}\" เนื่องจาก URL ของที่มามีรูปแบบไม่ถูกต้อง: {2}"
        },
        {
            SOURCE_URL_UNKNOWN_ERROR                        ,   "ไม่สามารถดึงเนื้อหาที่มาของดัชนีขั้นตอนของวิซาร์ด {0} จากบิลเดอร์ \"{1}\" เนื่องจาก: {2}"
        },
        {
            PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP,
            "ไม่พบผู้ให้บริการ \"{0}\" ใน ProviderGroup \"{1}\""
        },
        {
            PROVIDERGROUP_NAME_NOT_SPECIFIED,
            "ไม่ได้ระบุชื่อกลุ่มผู้ให้บริการสำหรับการเริ่มต้น จึงไม่สามารถดำเนินการต่อ"
        },
        {
            PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED,
            "ไม่ได้ระบุตำแหน่งของไฟล์บันทึกผู้ให้บริการ ไม่สามารถประมวลผล providerstore.xml"
        },
        {
            UNABLE_TO_CREATE_PROVIDER_DEFINITION            ,
            "ไม่สามารถสร้าง ProviderDefinition ของคลาส {0} เนื่องจาก: {1}"},

	{
            NULL_ACLS_FILE                                  ,
            "ไม่ได้ระบุไฟล์ ACLS ของบิลเดอร์ผู้ให้บริการ"
        },
        {
            NO_SUCH_OBJECT_TYPE                             ,
            "ไม่มีประเภทออบเจกต์นี้ - {0}"
        },
        {
            NO_SUCH_OBJECT                                  ,
            "ไม่มีออบเจกต์การป้องกันข้อมูลชื่อ - {0}  และเจ้าของ - {1} ในประเภทออบเจกต์ {2}"
        },
        {
            NO_SUCH_USER                                    ,
            "ไม่มีผู้ใช้ที่ชื่อ  - {0} สำหรับออบเจกต์การป้องกันข้อมูลชื่อ - {1} และเจ้าของ - {1} ในประเภทออบเจกต์ {2}"
        },
        {
            NULL_USER_NAME                          ,
            "ไม่ได้ระบุชื่อผู้ใช้"
        },
        {
            NULL_OBJECT_TYPE                        ,
            "ไม่มีประเภทของออบเจกต์การป้องกันข้อมูล"
        },
        {
            NULL_OBJECT_OWNER                       ,
            "ไม่มีเจ้าของของออบเจกต์การป้องกันข้อมูล"
        },
        {
            NULL_OBJECT_NAME                        ,
            "ไม่มีชื่อออบเจกต์การป้องกันข้อมูล"
        },
        {
            NULL_PRIVILEGE                          ,
            " ยังไม่ได้ระบุสิทธิ์ใช้งาน"
        },
        {
            NULL_PRIVILEGE_FOR_USER                 ,
            " ยังไม่ได้ระบุสิทธิ์ใช้งานให้กับผู้ใช้ - {0}"
        },
        {
            NULL_OLD_PRIVILEGE_FOR_USER             ,
            " ไม่มีค่าของสิทธิ์เดิมสำหรับผู้ใช้ - {0}"
        },
        {
            NO_EDITOR_AVAILABLE                     ,
            "ไม่มีโปรแกรมแก้ไข"
        },
        {
            NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET,
            "ไม่มีประเภทของพอร์ตเล็ตบิลเดอร์ที่เชื่อมโยงกับพอร์ตเล็ตนี้"
        },
        {
            NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER,
            "ไม่มีประเภทของพอร์ตเล็ตบิลเดอร์ที่รีจิสเตอร์กับผู้ให้บริการนี้"
        },
        {
            NULL_VALIDATING_METHOD                  ,
            "ไม่ได้ระบุวิธีการตรวจสอบสำหรับคลาสการตรวจสอบของส่วน"
        },
        {
            NULL_CALL_METHOD                        ,
            "ไม่มีเมทธอดการตรวจสอบ (ระบุในส่วน) ในคลาสการตรวจสอบ"
        },
        {
            NULL_FIELD_VALIDATION_METHOD            ,
            "ไม่ได้ระบุวิธีการตรวจสอบสำหรับคลาสการตรวจสอบของฟิลด์"
        },
        {
            NULL_FIELD_CALL_METHOD                  ,
            "ไม่มีเมทธอดการตรวจสอบ (ระบุในฟิลด์) ในคลาสการตรวจสอบ"
        },
        {
            NULL_REQUIRED_FIELD_NAME                ,
            "ชื่อฟิลด์ที่ต้องระบุเป็นนัล"
        },
        {
            MISSING_ERROR_RESOURCE_BUNDLE           ,
            "ไม่มี Error Resource Bundle {0} ของพอร์ตเล็ตนี้"
        },
        {
            NAME_CONTAINS_SPACE                     ,
            "ชื่อของพอร์ตเล็ตจะต้องไม่เว้นวรรค"
        },
        {
            NAME_INVALID_START                      ,
            "ชื่อต้องไม่ขึ้นต้นด้วยตัวเลข"
        },
         {
            WEBCLIPPING_NO_REPOS_HOST               ,
            "ไม่ได้ระบุโฮสต์ของ Repository Database"
        },
        {
            WEBCLIPPING_NO_REPOS_PORT               ,
            "ไม่ได้ระบุพอร์ตของ Repository Database"
        },
        {
            WEBCLIPPING_NO_REPOS_SID                ,
            "ไม่ได้ระบุ SID ของ Repository Database"
        },
        {
            WEBCLIPPING_NO_REPOS_USER               ,
            "ไม่ได้ระบุชื่อผู้ใช้ของ Repository Database"
        },
        {
            WEBCLIPPING_NO_REPOS_PASS               ,
            "ไม่ได้ระบุรหัสผ่านของ Repository Database"
        },
        {
            WEBCLIPPING_REPOS_CONN_FAIL             ,
            "การเชื่อมต่อกับ Repository Database ล้มเหลว เนื่องจากพารามิเตอร์ที่ระบุ ข้อความแสดงข้อผิดพลาดคือ {0}"
        },
        {
            WEBCLIPPING_RAA_CONN_FAIL               ,
            "การเชื่อมต่อกับ OracleAS Infrastructure ล้มเหลว เนื่องจาก Repository Access API  ข้อความแสดงข้อผิดพลาดคือ {0}"
        }
    };

    /** Overrides superclass method Get the data for this message bundle */
    public Object[][] getContents()
    {
        // Returns the shared static table itself. ListResourceBundle calls this when it first
        // needs its lookup map and reads the rows into that map. Later lookups use the map and do
        // not call this method again for the same bundle instance.
        return(sContents);
    }
}
