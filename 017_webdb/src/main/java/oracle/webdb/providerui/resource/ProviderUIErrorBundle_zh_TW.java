/*
 * Supplies the Traditional Chinese (zh_TW) provider UI error messages as a
 * java.util.ListResourceBundle. The public string constants act as lookup keys, and the private
 * sContents table pairs each key with its message text. getContents hands that table to
 * ListResourceBundle, which builds the key-to-message map that ResourceBundle.getString and
 * getObject search. Many texts carry {n} placeholders that a caller fills in, so the arguments a
 * caller passes must line up with the indexes written in each text. A key with no row here is
 * searched for in the bundle's parent chain.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
*  Contain THE STRINGS
*/
public class ProviderUIErrorBundle_zh_TW extends ListResourceBundle
{
  /**
   * Keys are matched as exact strings, not as numbers. ERROR "000", MISSING_STRING "0000",
   * ERROR_HEAD "00000" and INVALID_MODE_ERROR "000000" are four distinct keys that differ only in
   * length. Trimming them or parsing them as integers would merge them into one.
   */
  public final static String ERROR = "000" ;
  public final static String MISSING_STRING = "0000" ;
  /**
   * The text for this key ends with a colon followed by spaces. It reads as a prefix placed before
   * a detail message rather than as a whole sentence.
   */
  public final static String ERROR_HEAD = "00000" ;
  /**
   * The \" escapes in this key's text are Java string escapes that put literal double quotes
   * around createMode and editMode. In java.text.MessageFormat pattern syntax only the single
   * quote is special, so these double quotes survive formatting unchanged.
   */
  public final static String INVALID_MODE_ERROR = "000000" ;
  /**
   * Codes from "001" upward keep their leading zeros as part of the key. A caller that looks up
   * "1" instead of "001" finds no row here. The search then moves to the parent bundles, and
   * getString ends in MissingResourceException if none of them holds the key.
   */
  public final static String NULL_PORTLET_TYPE = "001" ;
  public final static String ERROR_PORTLET_TYPE = "002" ;
  public final static String NULL_SECTION = "003" ;
  public final static String NULL_PORTLET_METADATA = "004" ;

  /**
   * The rows for these four validation keys and for NULL_REQUIRED_FIELD_NAME sit near the end of
   * sContents, away from the other low codes. Row position in the table has no effect on lookup,
   * which goes by key alone.
   */
  public final static String NULL_VALIDATING_METHOD = "005" ;
  public final static String NULL_CALL_METHOD = "006" ;
  public final static String NULL_FIELD_CALL_METHOD = "007" ;
  public final static String NULL_FIELD_VALIDATION_METHOD = "008" ;

  public final static String NULL_REQUIRED_FIELD_NAME = "009" ;
  /**
   * The text for this key has one {0} placeholder and nothing else to fill, so a caller passes
   * exactly one argument. With MessageFormat, an argument that is not supplied leaves the literal
   * {0} in the output.
   */
  public final static String NULL_ERROR = "010" ;
  /**
   * The text for this key ends in {0} with no space before it. Any spacing between the fixed text
   * and the argument must therefore come from the argument itself.
   */
  public final static String MISSING_ERROR_RESOURCE_BUNDLE = "011" ;
  /**
   * This key and RESOURCE_BUNDLE_NOT_EXISTENT each take one argument, {0}, placed in the middle of
   * the sentence rather than at its end.
   */
  public final static String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012" ;
  public final static String RESOURCE_BUNDLE_NOT_EXISTENT = "013" ;

  /**
   * STEP_ZERO_EXCEPTION's text has no placeholder. NAVIGATION_STEP_EXCEPTION's text takes one
   * argument, {0}, followed by a space and a period.
   */
  public final static String STEP_ZERO_EXCEPTION  = "102" ;
  public final static String NAVIGATION_STEP_EXCEPTION = "103" ;
  public final static String NULL_SERVLET_URL = "104" ;
  public final static String PORTLET_ERROR = "105" ;
  public final static String NO_SUCH_PORTLET_ERROR = "106" ;
  public final static String NO_PROVIDER_GROUP_SPECIFIED = "107" ;
  public final static String NO_PROVIDER_SPECIFIED = "108" ;
  /**
   * The four mode URL keys here (edit, edit default, preview, help) take no arguments. Their rows
   * list NO_HELP_URL before NO_PREVIEW_URL, which changes nothing because lookup is by key only.
   */
  public final static String NO_EDIT_URL = "109" ;
  public final static String NO_EDIT_DEFAULT_URL = "110" ;
  public final static String NO_PREVIEW_URL = "111" ;
  public final static String NO_HELP_URL = "112" ;

  public final static String NULL_PORTLET_NAME = "201" ;
  public final static String NULL_PORTLET_DISPLAY_NAME = "202" ;
  public final static String NULL_PORTLET_URL = "203" ;
  public final static String MALFORMED_PORTLET_URL = "204" ;
  public final static String START_TAG_ERROR = "205" ;
  public final static String END_TAG_ERROR = "206" ;
  /**
   * The limit 30 appears only as a number inside the message text, and this bundle enforces no
   * length. If the name limit changes, this text, PROVIDER_NAME_EXCEEDS_MAX_LENGTH and
   * DISPLAY_NAME_EXCEEDS_MAX_LENGTH all need editing.
   */
  public final static String LONG_PORTLET_NAME = "207" ;
  public final static String NAME_CONTAINS_SPACE = "208";
  public final static String NAME_INVALID_START = "209";
  public final static String NAME_CONTAINS_INVALID_CHAR = "210";
  public final static String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
  /**
   * The \" escapes put literal double quotes around {0}. MessageFormat still substitutes inside
   * them, so an argument of myPortlet appears in the output as "myPortlet".
   */
  public final static String DUPLICATE_PORTLET_ERROR = "212";
  public final static String NULL_PORTLET_STYLESHEET = "213";
  public final static String MALFORMED_STYLESHEET_URL = "214";
  /**
   * This text takes two arguments, each in literal double quotes, with {0} written before {1}. A
   * caller passes the portlet argument first and the provider argument second, in index order.
   */
  public final static String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";

  /**
   * The text names the file PortletBuilder.xml literally and takes no argument, so the file name
   * shown is fixed regardless of the file actually looked for. NO_NODE_DOT_XML_FILE does the same
   * with Node.xml.
   */
  public final static String NO_PORTLETBUILDER_FILE = "301";

  public final static String NOT_OF_TYPE_PROVIDER_GROUP = "351" ;
  public final static String NO_NODE_DOT_XML_FILE = "352" ;
  public final static String NULL_PROVIDER_GROUP_NAME = "353" ;
  public final static String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354" ;
  /**
   * This text takes one argument, {0}, which comes after a colon at the end of the sentence,
   * followed by a space and a period.
   */
  public final static String PROVIDER_GROUP_ERROR = "355" ;
  /**
   * This text takes two quoted arguments, {0} and then {1}. The word ProviderGroup follows the
   * second one directly in the text.
   */
  public final static String DUPLICATE_PROVIDER = "356";
  public final static String NULL_REGISTER_API = "357";
  public final static String NULL_PORTAL_SCHEMA = "358";
  public final static String NULL_REFRESH_URL = "359";
  public final static String NULL_BACK_URL = "360";
  public final static String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
  public final static String DUPLICATE_PROVIDER_GROUP_ERROR = "362";
  public final static String PROVIDER_GROUP_NOT_INITIALIZED = "363";
  public final static String NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364" ;
  public final static String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365" ;
  public final static String NULL_PROVIDER_GROUP_API="366";
  public final static String NULL_PORTAL_URL="367";
  public final static String NULL_PORTLET_REFRESH_API="368";
  /**
   * This text takes a single quoted {0}, as does PROVIDER_GROUP_NOT_FOUND ("1010"). They remain
   * separate keys with separate rows, and a caller gets the text of whichever key it looks up.
   */
  public final static String NO_SUCH_PROVIDER_GROUP_ERROR = "369";

  public final static String UNKNOWN_REQUEST_ERROR = "1000";
  public final static String SERVICE_ERROR = "1001";
  public final static String BACK_URL_NOT_SUPPLIED = "1002";
  /**
   * The text spells out a-z, 0-9 and _ as the allowed characters. Like the other limits in this
   * bundle, the rule exists here only as wording.
   */
  public final static String PROVIDER_NAME_NOT_VALID = "1004";
  public final static String DISPLAY_NAME_NOT_SPECIFIED = "1005";
  public final static String PROVIDER_URL_NOT_SPECIFIED = "1006";
  public final static String AUTHENTICATION_URL_NOT_VALID = "1007";
  public final static String USER_FIELDNAME_NOT_SPECIFIED = "1008";
  public final static String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";
  public final static String PROVIDER_GROUP_NOT_FOUND = "1010";
  public final static String PROVIDER_NOT_FOUND = "1011";
  /**
   * The placeholders appear as {1} before {0} in this text. The first argument passed (index 0)
   * still fills the later slot: arguments ("p1", "prov") print "prov" first and "p1" second.
   * PORTLET_NOT_FOUND_IN_PROVIDER has the same order.
   */
  public final static String PORTLET_NOT_FOUND = "1013";
  public final static String COULD_NOT_DELETE_PORTLET = "1016";
  public final static String FILE_NOT_FOUND = "1017";
  public final static String INITIALIZATION_ERROR = "1018" ;
  public final static String COULD_NOT_PROCESS_PROVIDER_NODE = "1019" ;
  public final static String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020" ;
  public final static String NULL_CONFIG_FILE_LOCATION = "1021" ;
  public final static String COULD_NOT_DEPLOY_PROVIDER = "1022" ;
  /**
   * This text takes one argument, {0}, placed after a colon and followed by a space and a period.
   */
  public final static String COULD_NOT_CREATE_OBJECT = "1023" ;
  public final static String PROVIDER_NAME_NOT_SPECIFIED = "1024" ;
  public final static String PROVIDER_NAME_CONSTAINS_SPACE = "1025" ;
  public final static String PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026" ;
  public final static String DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027" ;
  public final static String PROVIDER_URL_NOT_VALID = "1028" ;
  public final static String AUTHENTICATION_URL_NOT_SPECIFIED = "1029" ;
  public final static String TIMEOUT_VALUE_NOT_VALID = "1030" ;
  public final static String PROXY_HOST_NOT_SPECIFIED = "1031" ;
  public final static String PROXY_PORT_NOT_VALID = "1032" ;
  public final static String PROVIDER_NOT_ACCESSIBLE = "1033" ;
  public final static String PREVIEW_FAILED = "1034" ;
  /**
   * "1045" is declared between "1034" and "1035". Neither declaration order nor numeric order
   * plays any part, because only string equality of the key decides a lookup.
   */
  public final static String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045" ;
  public final static String PROVIDER_TYPE_NOT_SPECIFIED = "1035" ;
  public final static String PROVIDER_TYPE_NOT_AVAILABLE = "1036";
  public final static String SEEDED_PROVIDER_DELETE_ERROR = "1037";
  public final static String EXT_APP_NAME_NOT_SPECIFIED = "1038" ;
  public final static String EXT_APP_NAME_CONTAINS_SPACE = "1039" ;
  public final static String CACHE_VALUE_NOT_VALID = "1040" ;
  public final static String PROXY_REALM_NOT_SPECIFIED = "1041" ;
  public final static String PROXY_TYPE_NOT_SPECIFIED = "1042" ;
  public final static String PROXY_USER_NOT_SPECIFIED = "1043" ;
  public final static String PROXY_PASSWORD_NOT_SPECIFIED = "1044" ;

  /**
   * This text takes one quoted argument, {0}, with no other placeholder.
   */
  public final static String PROVIDER_EXISTS = "2000" ;
  /**
   * This text takes two arguments: {0} directly in the sentence and {1} after a colon.
   * DELETE_PROVIDER_FAILED follows the same two-argument shape, but its {0} is in double quotes.
   */
  public final static String DEPLOYMENT_FAILED = "2001" ;
  /**
   * The text wraps {0} in pairs of single quotes (''). Under MessageFormat each '' prints one
   * apostrophe, so an argument of xyz shows as 'xyz'. A lone ' there would instead start a quoted
   * section, and the {0} after it would print literally without substitution.
   */
  public final static String BUILDER_NOT_FOUND = "2002" ;
  /**
   * This text takes two arguments, {0} and {1}, with {1} after a colon near the end.
   */
  public final static String SOURCE_DATA_NOT_FOUND = "2003" ;
  public final static String AUTHENTICATION_FAILED = "2004" ;
  /**
   * The text names SecurityManager literally and takes no argument.
   */
  public final static String GENERAL_SECURITY_EXCEPTION  = "2005" ;
  public final static String UNHANDLED_EXCEPTION = "2006" ;
  public final static String INVALID_STEP_ID = "2007" ;
  public final static String FINISH_STEP_EXCEPTION = "2008" ;
  public final static String NULL_SUCCESS_URL = "2009" ;
  public final static String NULL_CANCEL_URL = "2010" ;
  public final static String NO_BUILDER_FOUND = "2012" ;
  public final static String DELETE_PROVIDER_FAILED = "2013" ;
  /**
   * This text uses {0} twice, once in double quotes and once directly before .properties. One
   * argument fills both places: demo yields "demo" and demo.properties in the same message.
   */
  public final static String PROPERTIES_FILE_NOT_FOUND = "2014" ;
  /**
   * This text and PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED each use {0} once, directly before
   * .properties. The argument is therefore given without that suffix.
   */
  public final static String ERROR_READING_PROPERTIES_FILE = "2015" ;
  public final static String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016" ;

  /**
   * The text writes ''deployment'', which MessageFormat prints as 'deployment', and puts {0} in
   * double quotes. PROVIDER_PATH_CORRUPTED has the same layout with ''providers''.
   */
  public final static String DEPLOYMENT_PATH_CORRUPTED = "2017" ;
  public final static String PROVIDER_PATH_CORRUPTED = "2018" ;
  /**
   * This text and FILE_NOT_FOUND_UNABLE_TO_READ each take one argument, {0}, in double quotes at
   * the end of the sentence.
   */
  public final static String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019" ;
  public final static String FILE_NOT_FOUND_UNABLE_TO_READ = "2020" ;
  /**
   * This text expects four arguments, {0} through {3}, in that order. If {1} and {2} are passed as
   * Integer objects, MessageFormat formats them as numbers with locale grouping, so 1234 would
   * print as 1,234.
   */
  public final static String FILE_PARSE_ERROR = "2021" ;
  /**
   * This text takes two arguments: {0} at the very start, followed by a colon, and {1} at the end.
   */
  public final static String UNKNOWN_PARSE_ERROR = "2022" ;
  /**
   * This text takes two arguments, {0} and then {1}, with {1} after a colon.
   */
  public final static String FILE_IO_ERROR = "2023" ;
  public final static String PROVIDER_BUILDER_NOT_AVAILABLE = "2024" ;
  /**
   * This text takes two quoted arguments, {0} before {1}. PROVIDER_BUILDER_NOT_AVAILABLE above
   * takes only the single quoted {0}.
   */
  public final static String PORTLET_BUILDER_NOT_AVAILABLE = "2025" ;
  public final static String NULL_PROVIDER_BUILDER = "2026";
  public final static String NULL_PORTLET_BUILDER = "2027";
  public final static String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028";
  public final static String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";
  public final static String NULL_SOURCE_DATA = "2030";
  /**
   * This text takes {0} and then an unquoted {1}. MALFORMED_SOURCE_URL and
   * SOURCE_URL_UNKNOWN_ERROR take three arguments, {0}, {1} and {2}, with {1} in double quotes and
   * {2} after a colon.
   */
  public final static String SOURCE_URI_NOT_SPECIFIED = "2031";
  public final static String MALFORMED_SOURCE_URL = "2032";
  public final static String SOURCE_URL_UNKNOWN_ERROR = "2033";
  /**
   * The text places "{1}" before "{0}". Arguments ("prov", "grp") therefore print "grp" first and
   * "prov" second.
   */
  public final static String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";
  public final static String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";
  /**
   * The text names providerstore.xml literally and takes no argument.
   */
  public final static String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
  /**
   * This text takes two arguments: {0} inside the sentence and {1} after a colon near the end.
   */
  public final static String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";


  public final static String NULL_ACLS_FILE = "3001";
  public final static String UNABLE_TO_WRITE_FILE = "3002";
  public final static String NO_SUCH_OBJECT_TYPE = "3003";
  /**
   * This text takes three arguments, {0}, {1} and {2}, each following a short label in the
   * sentence.
   */
  public final static String NO_SUCH_OBJECT = "3004";
  /**
   * The text uses {0}, then {1} twice, then {2}. Index 1 fills both of its places, so arguments
   * (u, n, t) print n in two spots.
   */
  public final static String NO_SUCH_USER = "3005";
  public final static String NULL_USER_NAME = "3006";
  /**
   * The text for this key begins with two spaces, and those for NULL_PRIVILEGE,
   * NULL_PRIVILEGE_FOR_USER and NULL_OLD_PRIVILEGE_FOR_USER begin with one. The bundle returns
   * these leading spaces as part of the string.
   */
  public final static String NULL_OBJECT_TYPE = "3007";
  public final static String NULL_OBJECT_OWNER = "3008";
  public final static String NULL_OBJECT_NAME = "3009";
  public final static String NULL_PRIVILEGE = "3010";
  /**
   * This text and NULL_OLD_PRIVILEGE_FOR_USER each take one argument, {0}.
   */
  public final static String NULL_PRIVILEGE_FOR_USER = "3011";
  public final static String NULL_OLD_PRIVILEGE_FOR_USER = "3012";

  /**
   * None of the three rendering keys here takes an argument. The text for
   * NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET ends with a trailing space after its period.
   */
  public final static String NO_EDITOR_AVAILABLE = "5001";
  public final static String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET  = "5002" ;
  public final static String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER  = "5003" ;

  /**
   * WEBCLIPPING_NO_REPOS_HOST through WEBCLIPPING_NO_REPOS_PASS take no arguments.
   */
  public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
  public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
  public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
  public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
  public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
  /**
   * This text and WEBCLIPPING_RAA_CONN_FAIL each take one argument, {0}, near the end of the
   * sentence.
   */
  public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
  public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";

  /**
   * Each row is a two-element pair of a String key and its message value. ListResourceBundle
   * throws NullPointerException while building its map if a row's key or value is null. Rows may
   * appear in any order. The array is static, so every instance of this bundle shares the same
   * table.
   */
  static final private Object[][] sContents = {
    { ERROR,         "\u932f\u8aa4" },
    { MISSING_STRING ,"\u907a\u6f0f\u5b57\u4e32" },
    { ERROR_HEAD ,"\u932f\u8aa4 :   "},
    { INVALID_MODE_ERROR ,"\u6a21\u5f0f\u503c\u7121\u6548, \u9810\u671f\u70ba \"createMode\" \u6216 \"editMode\"."},
    { NULL_PORTLET_TYPE ,"\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u985e\u578b\u7684\u503c\u7121\u6548, \u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u985e\u578b\u4e0d\u80fd\u70ba\u7a7a\u503c."},
    { ERROR_PORTLET_TYPE ,"\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u985e\u578b\u7684\u503c\u7121\u6548."},
    { NULL_SECTION ,"\u6bb5\u843d\u7684\u503c\u7121\u6548, \u6bb5\u843d\u4e0d\u80fd\u70ba\u7a7a\u503c."},
    { NULL_PORTLET_METADATA ,"\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u63cf\u8ff0\u8cc7\u6599\u7684\u503c\u7121\u6548, \u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u63cf\u8ff0\u8cc7\u6599\u4e0d\u80fd\u70ba\u7a7a\u503c."},
    { NULL_ERROR ,"{0} \u4e0d\u80fd\u70ba\u7a7a\u503c."},
    { ERROR_RESOURCE_BUNDLE_NOT_EXISTENT , "\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u88fd\u4f5c\u5668 {0} \u7684\u300c\u932f\u8aa4\u8cc7\u6e90\u7d44\u5408 (Error Resource Bundle)\u300d\u4e0d\u5b58\u5728. "},
    { RESOURCE_BUNDLE_NOT_EXISTENT  , "\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u88fd\u4f5c\u5668 {0} \u7684\u300c\u8cc7\u6e90\u7d44\u5408 (Resource Bundle)\u300d\u4e0d\u5b58\u5728."},

    { STEP_ZERO_EXCEPTION , "\u7cbe\u9748\u6b65\u9a5f\u7121\u6548."},
    { NAVIGATION_STEP_EXCEPTION , "\u6c92\u6709\u5176\u4ed6\u7684\u6b65\u9a5f, \u76ee\u524d\u7684\u6b65\u9a5f {0} . "},
    { NULL_SERVLET_URL , "\u547c\u53eb\u7684 Servlet \u70ba\u7a7a\u503c."},
    { PORTLET_ERROR , "\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u4f5c\u696d\u6709\u932f\u8aa4."},
    { NO_SUCH_PORTLET_ERROR , "\u6c92\u6709\u6b64\u7a2e\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f."},
    { NO_PROVIDER_GROUP_SPECIFIED , "\u672a\u6307\u5b9a\u63d0\u4f9b\u8005\u7fa4\u7d44."},
    { NO_PROVIDER_SPECIFIED , "\u672a\u6307\u5b9a\u63d0\u4f9b\u8005."},
    { NO_EDIT_URL , "\u7de8\u8f2f\u6a21\u5f0f\u7684 URL \u662f\u5fc5\u8981\u7684."},
    { NO_EDIT_DEFAULT_URL , "\u7de8\u8f2f\u9810\u8a2d\u6a21\u5f0f\u7684 URL \u662f\u5fc5\u8981\u7684."},
    { NO_HELP_URL , "\u8aaa\u660e\u6a21\u5f0f\u7684 URL \u662f\u5fc5\u8981\u7684."},
    { NO_PREVIEW_URL , "\u9810\u89bd\u6a21\u5f0f\u7684 URL \u662f\u5fc5\u8981\u7684."},

    { NULL_PORTLET_NAME , "\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31\u4e0d\u80fd\u662f\u7a7a\u503c."},
    { NULL_PORTLET_DISPLAY_NAME , "\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u986f\u793a\u540d\u7a31\u4e0d\u80fd\u662f\u7a7a\u503c."},
    { NULL_PORTLET_URL , "\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u4f86\u6e90 URL \u4e0d\u80fd\u662f\u7a7a\u503c."},
    { MALFORMED_PORTLET_URL , "\u4f86\u6e90 URL \u7684\u683c\u5f0f\u932f\u8aa4. \u5b83\u7684\u958b\u982d\u5fc5\u9808\u662f http://,  https:// \u6216 file://"},
    { START_TAG_ERROR , "\u6a19\u8a18\u7684\u958b\u982d\u61c9\u8a72\u70ba <."},
    { END_TAG_ERROR , "\u6a19\u8a18\u7684\u7d50\u5c3e\u61c9\u8a72\u70ba >."},
    { LONG_PORTLET_NAME , "\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u7684\u540d\u7a31\u4e0d\u80fd\u8d85\u904e 30 \u500b\u5b57\u5143."},
    { NAME_CONTAINS_INVALID_CHAR , "\u540d\u7a31\u5305\u542b\u7121\u6548\u7684\u5b57\u5143."},
    { PORTLETNAME_CONTAINS_SPACE_ERROR , "\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31\u4e0d\u80fd\u5305\u542b\u7a7a\u683c."},
    { DUPLICATE_PORTLET_ERROR , "\u540d\u7a31\u70ba \"{0}\" \u7684\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u5df2\u7d93\u5b58\u5728."},
    { NULL_PORTLET_STYLESHEET, "\u6a23\u5f0f\u8868 URL \u4e0d\u80fd\u70ba\u7a7a\u503c."},
    { MALFORMED_STYLESHEET_URL, "\u6a23\u5f0f\u8868 URL \u683c\u5f0f\u4e0d\u6b63\u78ba. \u5fc5\u9808\u4ee5 http://,  https:// \u6216 file:// \u958b\u982d."},
    { SEEDED_PROVIDER_PORTLET_DELETE_ERROR , "\u540d\u7a31\u70ba \"{0}\"  \u7684\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u5c6c\u65bc\u540d\u7a31\u70ba \"{1}\" \u7684\u7522\u751f\u7684\u63d0\u4f9b\u8005, \u56e0\u6b64\u7121\u6cd5\u88ab\u522a\u9664."},
    { EXT_APP_NAME_NOT_SPECIFIED, "\u672a\u6307\u5b9a\u300c\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u300d\u540d\u7a31."},
    { EXT_APP_NAME_CONTAINS_SPACE, "\u300c\u5916\u90e8\u61c9\u7528\u7a0b\u5f0f\u300d\u540d\u7a31\u4e0d\u80fd\u5305\u542b\u7a7a\u683c."},

    { NO_PORTLETBUILDER_FILE , "\u521d\u59cb\u5316\u7279\u6027: \u627e\u4e0d\u5230 PortletBuilder.xml \u6a94\u6848."},


    { NOT_OF_TYPE_PROVIDER_GROUP , "\u7269\u4ef6\u4e0d\u662f\u63d0\u4f9b\u8005\u7fa4\u7d44\u985e\u578b."},
    { NO_NODE_DOT_XML_FILE , "\u521d\u59cb\u5316\u7279\u6027: \u627e\u4e0d\u5230 Node.xml \u6a94\u6848."},
    { NULL_PROVIDER_GROUP_NAME , "\u63d0\u4f9b\u8005\u7fa4\u7d44\u540d\u7a31\u4e0d\u80fd\u662f\u7a7a\u503c."},
    { NULL_PROVIDER_GROUP_DISPLAY_NAME , "\u63d0\u4f9b\u8005\u7fa4\u7d44\u986f\u793a\u540d\u7a31\u4e0d\u80fd\u662f\u7a7a\u503c."},
    { PROVIDER_GROUP_ERROR, "\u63d0\u4f9b\u8005\u7fa4\u7d44\u4f5c\u696d\u5931\u6557, \u539f\u56e0 : {0} ."},
    { NO_SUCH_PROVIDER_GROUP_ERROR , "\u6c92\u6709\u540d\u7a31\u70ba \"{0}\" \u7684\u63d0\u4f9b\u8005\u7fa4\u7d44."},
    { NULL_REGISTER_API, "RegistrationApi \u4e0d\u5b58\u5728."},
    { NULL_PORTAL_SCHEMA, "\u672a\u63d0\u4f9b\u300c\u5165\u53e3\u7db2\u7ad9\u7db1\u8981\u300d."},
    { NULL_REFRESH_URL, "\u91cd\u65b0\u6574\u7406 URL \u4e0d\u5b58\u5728."},
    { NULL_BACK_URL, "\u8fd4\u56de\u7684 URL \u4e0d\u5b58\u5728."},
    { PROVIDER_GROUP_CONTAINS_SPACE_ERROR , "\u63d0\u4f9b\u8005\u7fa4\u7d44\u540d\u7a31\u4e0d\u80fd\u5305\u542b\u7a7a\u683c."},
    { DUPLICATE_PROVIDER_GROUP_ERROR , "\u540d\u7a31\u70ba \"{0}\" \u7684\u63d0\u4f9b\u8005\u7fa4\u7d44\u5df2\u7d93\u5b58\u5728."},
    { DUPLICATE_PROVIDER , "\u540d\u7a31\u70ba \"{0}\" \u7684\u63d0\u4f9b\u8005\u5df2\u7d93\u8a3b\u518a\u5230 \"{1}\" ProviderGroup."},
    { PROVIDER_GROUP_NOT_INITIALIZED , "\u56b4\u91cd\u932f\u8aa4: \u672a\u8d77\u59cb\u300c\u63d0\u4f9b\u8005\u7fa4\u7d44\u7ba1\u7406\u54e1\u300d."},
    { NO_PROVIDER_GROUP_NAME_FOR_EDIT , "\u6c92\u6709\u53ef\u7de8\u8f2f\u7684\u300c\u63d0\u4f9b\u8005\u7fa4\u7d44\u540d\u7a31\u300d."},
    { NO_PROVIDER_GROUP_OBJECT_FOR_EDIT , "\u6c92\u6709\u6b64\u540d\u7a31\u7684\u300c\u63d0\u4f9b\u8005\u7fa4\u7d44\u7269\u4ef6\u300d\u53ef\u4ee5\u7de8\u8f2f."},
    { NULL_PROVIDER_GROUP_API, "\u8981\u6c42\u7684\u7269\u4ef6\u4e2d\u672a\u63d0\u4f9b\u300c\u63d0\u4f9b\u8005\u7fa4\u7d44\u300d\u8a3b\u518a API."},
    { NULL_PORTAL_URL, "\u672a\u63d0\u4f9b\u300c\u5165\u53e3\u7db2\u7ad9 URL\u300d."},
    { NULL_PORTLET_REFRESH_API, "\u300c\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u300d\u91cd\u65b0\u6574\u7406 API \u4e0d\u5b58\u5728."},

    //UI Exceptions
    { UNKNOWN_REQUEST_ERROR , "\u670d\u52d9: \u6c92\u6709\u6b64\u8981\u6c42\u8655\u7406\u7a0b\u5f0f."},
    { SERVICE_ERROR , "\u6b0a\u9650\u4e0d\u8db3. \u8acb\u6d3d\u8a62\u7ba1\u7406\u54e1, \u53d6\u5f97\u300c\u9810\u8a2d\u63d0\u4f9b\u8005\u88fd\u4f5c\u5668\u57f7\u884c\u8655\u7406\u300d\u7684\u6b0a\u9650."},
    { BACK_URL_NOT_SUPPLIED , "\u8acb\u63d0\u4f9b\u8fd4\u56de\u7684 URL."},
    { PROVIDER_NAME_NOT_VALID , "\u63d0\u4f9b\u8005\u540d\u7a31\u53ea\u80fd\u5305\u542b\u5b57\u6bcd\u5b57\u5143 (a-z), \u6578\u5b57 (0-9), \u548c\u5e95\u7dda (_)."},
    { PROVIDER_NAME_NOT_SPECIFIED , "\u672b\u6307\u5b9a\u63d0\u4f9b\u8005\u540d\u7a31."},
    { PROVIDER_NAME_CONSTAINS_SPACE , "\u63d0\u4f9b\u8005\u540d\u7a31\u4e0d\u80fd\u5305\u542b\u7a7a\u683c."},
    { PROVIDER_NAME_EXCEEDS_MAX_LENGTH , "\u63d0\u4f9b\u8005\u540d\u7a31\u7684\u9577\u5ea6\u4e0d\u80fd\u8d85\u904e 30 \u500b\u5b57\u5143."},
    { DISPLAY_NAME_EXCEEDS_MAX_LENGTH , "\u986f\u793a\u540d\u7a31\u7684\u9577\u5ea6\u4e0d\u80fd\u8d85\u904e 30 \u500b\u5b57\u5143."},
    { DISPLAY_NAME_NOT_SPECIFIED , "\u672a\u6307\u5b9a\u986f\u793a\u540d\u7a31."},
    { PROVIDER_URL_NOT_VALID , "\u63d0\u4f9b\u8005 URL \u7121\u6548.  \u5fc5\u9808\u4ee5 http:// \u6216 https:// \u958b\u982d."},
    { AUTHENTICATION_URL_NOT_SPECIFIED , "\u8a8d\u8b49/\u767b\u5165 URL \u7121\u6548.  \u540d\u7a31\u5fc5\u9808\u4ee5 http:// \u6216 https:// \u958b\u982d."},
    { USER_FIELDNAME_NOT_SPECIFIED , "\u672a\u6307\u5b9a\u4f7f\u7528\u8005\u6b04\u4f4d\u540d\u7a31."},
    { PASSWORD_FIELDNAME_NOT_SPECIFIED , "\u672a\u6307\u5b9a\u5bc6\u78bc\u6b04\u4f4d\u540d\u7a31."},
    { PROVIDER_URL_NOT_SPECIFIED , "\u63d0\u4f9b\u8005 URL \u4e0d\u662f\u6709\u6548\u7684 URL."},
    { PROVIDER_GROUP_NOT_FOUND , "\u6c92\u6709\u540d\u7a31\u70ba \"{0}\" \u7684\u63d0\u4f9b\u8005\u7fa4\u7d44."},
    { PROVIDER_NOT_FOUND , "\u6c92\u6709\u540d\u7a31\u70ba \"{0}\" \u7684\u53ef\u7528\u63d0\u4f9b\u8005."},
    { PORTLET_NOT_FOUND , "\"{1}\" \u63d0\u4f9b\u8005\u4e2d\u6c92\u6709\u540d\u7a31\u70ba \"{0}\" \u7684\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f."},
    { COULD_NOT_DELETE_PORTLET , "\u7121\u6cd5\u522a\u9664\u300c\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u300d." },
    { FILE_NOT_FOUND , "\u627e\u4e0d\u5230\u6a94\u6848."},
    { INITIALIZATION_ERROR , "\u521d\u59cb\u5316\u5931\u6557." },
    { COULD_NOT_PROCESS_PROVIDER_NODE , "\u7121\u6cd5\u8655\u7406\u63d0\u4f9b\u8005\u7bc0\u9ede. \u8acb\u78ba\u5b9a\u5176\u683c\u5f0f\u662f\u6b63\u78ba\u7684." },
    { PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED , "\u7121\u6cd5\u8d77\u59cb\u300c\u63d0\u4f9b\u8005\u7fa4\u7d44\u76f8\u95dc\u8cc7\u8a0a\u74b0\u5883\u300d." },
    { NULL_CONFIG_FILE_LOCATION , "\u672a\u6307\u5b9a\u8d77\u59cb\u7d44\u614b\u6a94\u540d\u7a31. \u7121\u6cd5\u7e7c\u7e8c." },
    { COULD_NOT_DEPLOY_PROVIDER , "\u7121\u6cd5\u5efa\u7f6e\u63d0\u4f9b\u8005." },
    { COULD_NOT_CREATE_OBJECT , "\u7121\u6cd5\u5efa\u7acb\u4e0b\u5217\u985e\u578b\u7684\u7269\u4ef6: {0} ."},
    { TIMEOUT_VALUE_NOT_VALID , "\u903e\u6642\u503c\u7121\u6548, \u61c9\u70ba\u6574\u6578."},
    { CACHE_VALUE_NOT_VALID , "\u5feb\u53d6\u904e\u671f\u503c\u7121\u6548, \u61c9\u70ba\u6574\u6578."},
    { PROXY_HOST_NOT_SPECIFIED , "\u4ee3\u7406\u4e3b\u6a5f\u540d\u7a31\u7684\u503c\u7121\u6548, \u4ee3\u7406\u4e3b\u6a5f\u540d\u7a31\u4e0d\u80fd\u70ba\u7a7a\u503c."},
    { PROXY_PORT_NOT_VALID , "\u4ee3\u7406\u4e3b\u6a5f\u9023\u63a5\u57e0\u865f\u78bc\u503c\u7121\u6548, \u61c9\u70ba\u6574\u6578."},
    { PROXY_REALM_NOT_SPECIFIED , "\u7121\u6548\u7684\u4ee3\u7406\u4e3b\u6a5f\u7bc4\u570d\u503c, \u5982\u679c\u9078\u53d6\u300c\u9700\u8981\u8a8d\u8b49\u300d, \u5247\u4ee3\u7406\u4e3b\u6a5f\u7bc4\u570d\u4e0d\u80fd\u70ba\u7a7a\u503c."},
    { PROXY_TYPE_NOT_SPECIFIED , "\u4ee3\u7406\u4e3b\u6a5f\u985e\u578b\u4e0d\u80fd\u70ba\u7a7a\u503c, \u5fc5\u9808\u662f\u300c\u57fa\u672c\u300d\u6216\u300c\u6458\u8981\u300d."},
    { PROXY_USER_NOT_SPECIFIED , "\u9664\u975e\u300c\u767b\u5165\u7db1\u8981\u300d\u6307\u5b9a\u6210\u300c\u8981\u6c42\u6240\u6709\u4f7f\u7528\u8005\u767b\u5165\u300d, \u5426\u5247\u4ee3\u7406\u4e3b\u6a5f\u4f7f\u7528\u8005\u540d\u7a31\u4e0d\u80fd\u70ba\u7a7a\u503c."},
    { PROXY_PASSWORD_NOT_SPECIFIED , "\u9664\u975e\u300c\u767b\u5165\u7db1\u8981\u300d\u6307\u5b9a\u6210\u300c\u8981\u6c42\u6240\u6709\u4f7f\u7528\u8005\u767b\u5165\u300d, \u5426\u5247\u4ee3\u7406\u4e3b\u6a5f\u5bc6\u78bc\u4e0d\u80fd\u70ba\u7a7a\u503c."},
    { PROVIDER_NOT_ACCESSIBLE , "\u7121\u6cd5\u5b58\u53d6\u63d0\u4f9b\u8005."},
    { PREVIEW_FAILED , "\u7121\u6cd5\u9810\u89bd\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f."},
    { EXTRA_FIELD_NAME_NOT_SPECIFIED , "\u672a\u6307\u5b9a\u300c\u5176\u4ed6\u6b04\u4f4d\u540d\u7a31\u300d\u7684\u8cc7\u6599."},
    { PROVIDER_TYPE_NOT_SPECIFIED , "\u672a\u6307\u5b9a\u300c\u63d0\u4f9b\u8005\u985e\u578b\u300d"},
    { PROVIDER_TYPE_NOT_AVAILABLE , "\u540d\u7a31\u70ba \"{0}\" \u7684\u63d0\u4f9b\u8005\u6c92\u6709\u300c\u63d0\u4f9b\u8005\u985e\u578b\u300d."},
    { SEEDED_PROVIDER_DELETE_ERROR , "\u540d\u7a31\u70ba \"{0}\" \u7684\u63d0\u4f9b\u8005\u662f\u7522\u751f\u7684\u63d0\u4f9b\u8005, \u56e0\u6b64\u7121\u6cd5\u88ab\u522a\u9664."},

    //data-step exceptions
    { PROVIDER_EXISTS , "\u540d\u7a31\u70ba \"{0}\" \u7684\u63d0\u4f9b\u8005\u5df2\u7d93\u5b58\u5728."},
    { DEPLOYMENT_FAILED , "\u7121\u6cd5\u5efa\u7f6e\u63d0\u4f9b\u8005 {0}, \u539f\u56e0: {1}."},
    { BUILDER_NOT_FOUND , "\u88fd\u4f5c\u5668 ''{0}'' \u672a\u8a3b\u518a."},
    { DELETE_PROVIDER_FAILED , "\u7121\u6cd5\u522a\u9664\u63d0\u4f9b\u8005 \"{0}\", \u539f\u56e0: {1}."},
    { SOURCE_DATA_NOT_FOUND , "\u7121\u6cd5\u64f7\u53d6\u6b65\u9a5f ID {0} \u7684\u4f86\u6e90\u8cc7\u6599, \u539f\u56e0: {1}."},
    { AUTHENTICATION_FAILED , "\u8a8d\u8b49\u5931\u6557\u6216\u6b0a\u9650\u4e0d\u8db3, \u7121\u6cd5\u57f7\u884c\u9019\u9805\u4f5c\u696d."},
    { GENERAL_SECURITY_EXCEPTION , "SecurityManager \u767c\u751f\u4e0d\u660e\u7684\u932f\u8aa4."},
    { UNHANDLED_EXCEPTION , "\u7121\u6cd5\u8655\u7406\u7684\u7570\u5e38\u72c0\u6cc1."},
    { INVALID_STEP_ID , "\u6b65\u9a5f ID \u7121\u6548."},
    { FINISH_STEP_EXCEPTION , "\u672a\u5b8c\u6210\u7684\u7cbe\u9748\u72c0\u614b, \u7121\u6cd5\u57f7\u884c\u300c\u5b8c\u6210\u300d\u4f5c\u696d."},
    { NULL_SUCCESS_URL , "\u6210\u529f\u7684\u76ee\u7684\u5730 URL \u70ba\u7a7a\u503c."},
    { NULL_CANCEL_URL , "\u53d6\u6d88\u7684\u76ee\u7684\u5730 URL \u70ba\u7a7a\u503c."},
    { NO_BUILDER_FOUND , "\u627e\u4e0d\u5230\u6b64\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u7684\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u88fd\u4f5c\u5668."},
    { PROPERTIES_FILE_NOT_FOUND, "\u7121\u6cd5\u5efa\u7f6e\u63d0\u4f9b\u8005 \"{0}\".  \u627e\u4e0d\u5230 {0}.properties \u6a94\u6848, \u7121\u6cd5\u89e3\u6790\u63d0\u4f9b\u8005\u8def\u5f91."},
    { ERROR_READING_PROPERTIES_FILE, "\u7121\u6cd5\u8b80\u53d6\u7279\u6027\u6a94: {0}.properties, \u7121\u6cd5\u89e3\u6790\u63d0\u4f9b\u8005\u8def\u5f91."},
    { PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "{0}.properties \u6a94\u6848\u4e2d\u672a\u6307\u5b9a\u63d0\u4f9b\u8005\u7684\u300c\u5b9a\u7fa9\u300d\u5c6c\u6027, \u7121\u6cd5\u89e3\u6790\u63d0\u4f9b\u8005\u8def\u5f91."},
    { DEPLOYMENT_PATH_CORRUPTED, "\u5efa\u7f6e\u8def\u5f91\u6bc0\u640d, \"{0}\" \u4e4b\u4e0b\u6c92\u6709 ''deployment'' \u76ee\u9304."},
    { PROVIDER_PATH_CORRUPTED, "\u63d0\u4f9b\u8005\u5efa\u7f6e\u8def\u5f91\u6bc0\u640d, \"{0}\" \u4e4b\u4e0b\u6c92\u6709 ''providers'' \u76ee\u9304."},
    { FILE_NOT_FOUND_UNABLE_TO_WRITE, "\u7121\u6cd5\u5beb\u5165\u8cc7\u6599, \u627e\u4e0d\u5230\u6a94\u6848 \"{0}\"."},
    { FILE_NOT_FOUND_UNABLE_TO_READ, "\u7121\u6cd5\u8b80\u53d6\u8cc7\u6599, \u627e\u4e0d\u5230\u6a94\u6848 \"{0}\"."},
    { FILE_PARSE_ERROR, "{0}: XML \u5256\u6790\u932f\u8aa4, \u884c {1}, \u8cc7\u6599\u6b04 {2}, : {3} ."},
    { UNKNOWN_PARSE_ERROR, "{0}: XML \u5256\u6790\u932f\u8aa4 : {1}."},
    { FILE_IO_ERROR, "\u6a94\u6848\u8b80\u53d6/\u5beb\u5165\u4f5c\u696d\u5931\u6557\u65bc {0}, \u539f\u56e0: {1}."},
    { PROVIDER_BUILDER_NOT_AVAILABLE, "\u540d\u7a31\u70ba \"{0}\" \u7684\u300c\u63d0\u4f9b\u8005\u88fd\u4f5c\u5668\u300d\u672a\u8a3b\u518a."},
    { PORTLET_BUILDER_NOT_AVAILABLE, "\u540d\u7a31\u70ba \"{0}\" \u7684\u300c\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u88fd\u4f5c\u5668\u300d\u672a\u5728 \"{1}\" \u63d0\u4f9b\u8005\u8a3b\u518a ."},
    { NULL_PROVIDER_BUILDER, "\u8981\u8a3b\u518a\u7684\u300c\u63d0\u4f9b\u8005\u88fd\u4f5c\u5668\u300d\u4e0d\u80fd\u662f\u7a7a\u503c."},
    { NULL_PORTLET_BUILDER, "\u8981\u8a3b\u518a\u7684\u300c\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u88fd\u4f5c\u5668\u300d\u4e0d\u80fd\u662f\u7a7a\u503c."},
    { NO_IMPLEMENTATION_STYLE_SPECIFIED, "\u8981\u8a3b\u518a\u7684\u88fd\u4f5c\u5668\u672a\u5305\u542b\u5be6\u884c\u6a23\u5f0f."},
    { PORTLET_NOT_FOUND_IN_PROVIDER, "\u63d0\u4f9b\u8005 \"{1}\" \u4e2d\u6c92\u6709\u540d\u7a31\u70ba \"{0}\" \u7684\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f."},
    { NULL_SOURCE_DATA, "\u7121\u6cd5\u64f7\u53d6\u88fd\u4f5c\u5668 \"{0}\" \u7684\u4f86\u6e90\u8cc7\u6599."},
    { SOURCE_URI_NOT_SPECIFIED, "\u7121\u6cd5\u5f9e\u88fd\u4f5c\u5668 {1} \u64f7\u53d6\u300c\u7cbe\u9748\u6b65\u9a5f\u300d\u7d22\u5f15 {0} \u7684\u4f86\u6e90\u5167\u5bb9.  \u672a\u6307\u5b9a\u4f86\u6e90 URI."},
    { MALFORMED_SOURCE_URL, "\u7121\u6cd5\u5f9e \"{1}\" \u88fd\u4f5c\u5668\u64f7\u53d6\u300c\u7cbe\u9748\u6b65\u9a5f\u300d\u7d22\u5f15 {0} \u7684\u4f86\u6e90\u5167\u5bb9.  \u4f86\u6e90 URL \u683c\u5f0f\u4e0d\u6b63\u78ba : {2}."},
    { SOURCE_URL_UNKNOWN_ERROR, "\u7121\u6cd5\u5f9e \"{1}\" \u88fd\u4f5c\u5668\u64f7\u53d6\u300c\u7cbe\u9748\u6b65\u9a5f\u300d\u7d22\u5f15 {0} \u7684\u4f86\u6e90\u5167\u5bb9, \u539f\u56e0: {2} ."},
    { PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP , "\u5728 ProviderGroup \"{1}\" \u4e4b\u4e0b\u627e\u4e0d\u5230\u63d0\u4f9b\u8005 \"{0}\" ."},
    { PROVIDERGROUP_NAME_NOT_SPECIFIED, "\u672a\u63d0\u4f9b\u9032\u884c\u521d\u59cb\u5316\u7684\u300c\u63d0\u4f9b\u8005\u7fa4\u7d44\u300d\u540d\u7a31, \u7121\u6cd5\u9032\u4e00\u6b65\u8655\u7406."},
    { PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "\u672a\u6307\u5b9a\u300c\u63d0\u4f9b\u8005\u5132\u5b58\u300d\u6a94\u6848\u4f4d\u7f6e, \u7121\u6cd5\u8655\u7406 providerstore.xml."},
    { UNABLE_TO_CREATE_PROVIDER_DEFINITION, "\u7121\u6cd5\u5efa\u7acb\u985e\u5225 {0} \u7684 ProviderDefinition, \u539f\u56e0: {1} ."},

    //ACL
    { NULL_ACLS_FILE, "\u672a\u6307\u5b9a\u300c\u63d0\u4f9b\u8005\u88fd\u4f5c\u5668 ACLS\u300d\u6a94\u6848."},
    { NO_SUCH_OBJECT_TYPE, "\u6c92\u6709\u6b64\u7269\u4ef6\u985e\u578b - {0}."},
    { NO_SUCH_OBJECT, "\u6c92\u6709\u6b64\u5b89\u5168\u7269\u4ef6: \u540d\u7a31 - {0}, \u64c1\u6709\u8005 - {1}, \u7269\u4ef6\u985e\u578b {2}."},
    { NO_SUCH_USER, "\u6c92\u6709\u6b64\u4f7f\u7528\u8005: \u540d\u7a31 - {0}, \u5c6c\u65bc\u540d\u7a31 - {1} \u7684\u5b89\u5168\u7269\u4ef6, \u64c1\u6709\u8005 - {1}, \u7269\u4ef6\u985e\u578b  {2}."},
    { NULL_USER_NAME, "\u672a\u6307\u5b9a\u4f7f\u7528\u8005\u540d\u7a31."},
    { NULL_OBJECT_TYPE, "  \u7121\u6cd5\u53d6\u5f97\u5b89\u5168\u7269\u4ef6\u7684\u985e\u578b."},
    { NULL_OBJECT_OWNER, "\u7121\u6cd5\u53d6\u5f97\u5b89\u5168\u7269\u4ef6\u7684\u64c1\u6709\u8005."},
    { NULL_OBJECT_NAME, "\u7121\u6cd5\u53d6\u5f97\u5b89\u5168\u7269\u4ef6\u540d\u7a31."},
    { NULL_PRIVILEGE, " \u672a\u6307\u5b9a\u6b0a\u9650\u503c."},
    { NULL_PRIVILEGE_FOR_USER, " \u672a\u6307\u5b9a\u4f7f\u7528\u8005 - {0} \u7684\u6b0a\u9650\u503c."},
    { NULL_OLD_PRIVILEGE_FOR_USER, " \u7121\u6cd5\u53d6\u5f97\u4f7f\u7528\u8005 - {0} \u7684\u820a\u6b0a\u9650\u503c."},

    //Rendering - EditorSub
    { NO_EDITOR_AVAILABLE, "\u6c92\u6709\u53ef\u7528\u7684\u300c\u7de8\u8f2f\u5668\u300d."},
    { NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET , "\u6c92\u6709\u8207\u6b64\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u76f8\u95dc\u806f\u7684\u300c\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u88fd\u4f5c\u5668\u300d\u985e\u578b. " },
    { NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER , "\u6b64\u63d0\u4f9b\u8005\u6c92\u6709\u8a3b\u518a\u7684\u300c\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u88fd\u4f5c\u5668\u300d\u985e\u578b."},

    //Validation methods 005-009
    { NULL_VALIDATING_METHOD , "\u672a\u6307\u5b9a\u9a57\u8b49\u6bb5\u843d\u985e\u5225\u7684\u9a57\u8b49\u65b9\u6cd5."},
    { NULL_CALL_METHOD , "\u9a57\u8b49\u985e\u5225\u4e2d\u6c92\u6709\u9a57\u8b49\u65b9\u6cd5 (\u5728\u6bb5\u843d\u4e2d\u6307\u5b9a)."},
    { NULL_FIELD_CALL_METHOD , "\u9a57\u8b49\u985e\u5225\u4e2d\u6c92\u6709\u9a57\u8b49\u65b9\u6cd5 (\u5728\u6b04\u4f4d\u4e2d\u6307\u5b9a)."},
    { NULL_FIELD_VALIDATION_METHOD , "\u672a\u6307\u5b9a\u6b04\u4f4d\u7684\u9a57\u8b49\u65b9\u6cd5\u9a57\u8b49\u985e\u5225."},
    { NULL_REQUIRED_FIELD_NAME , "\u5fc5\u8981\u7684\u6b04\u4f4d\u540d\u7a31\u70ba\u7a7a\u503c."},
    { MISSING_ERROR_RESOURCE_BUNDLE , " \u6b64\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u88fd\u4f5c\u5668\u6c92\u6709\u300c\u932f\u8aa4\u8cc7\u6e90\u7d44\u5408 (Error Resource Bundle)\u300d{0}"},

    { NAME_INVALID_START, "\u540d\u7a31\u7684\u958b\u982d\u4e0d\u80fd\u662f\u6578\u5b57"},
    { NAME_CONTAINS_SPACE, "\u5165\u53e3\u7db2\u7ad9\u61c9\u7528\u7a0b\u5f0f\u540d\u7a31\u4e0d\u80fd\u5305\u542b\u7a7a\u683c."},

    // WEBCLIPPING ERRORS
    { WEBCLIPPING_NO_REPOS_HOST , "\u672a\u6307\u5b9a\u5132\u5b58\u5340\u57df\u8cc7\u6599\u5eab\u4e3b\u6a5f"},
    { WEBCLIPPING_NO_REPOS_PORT , "\u672a\u6307\u5b9a\u5132\u5b58\u5340\u57df\u8cc7\u6599\u5eab\u9023\u63a5\u57e0"},
    { WEBCLIPPING_NO_REPOS_SID , "\u672a\u6307\u5b9a\u5132\u5b58\u5340\u57df\u8cc7\u6599\u5eab SID"},
    { WEBCLIPPING_NO_REPOS_USER, "\u672a\u6307\u5b9a\u5132\u5b58\u5340\u57df\u8cc7\u6599\u5eab\u4f7f\u7528\u8005\u540d\u7a31"},
    { WEBCLIPPING_NO_REPOS_PASS, "\u672a\u6307\u5b9a\u5132\u5b58\u5340\u57df\u8cc7\u6599\u5eab\u5bc6\u78bc"},
    { WEBCLIPPING_REPOS_CONN_FAIL, "\u4f7f\u7528\u6307\u5b9a\u7684\u53c3\u6578\u9023\u7dda\u300c\u5132\u5b58\u5340\u57df\u8cc7\u6599\u5eab\u300d\u5931\u6557. \u7570\u5e38\u72c0\u6cc1\u8a0a\u606f\u70ba {0}."},
    { WEBCLIPPING_RAA_CONN_FAIL, "\u900f\u904e\u300c\u5132\u5b58\u5340\u57df\u5b58\u53d6 API\u300d\u9023\u7dda\u300cOracleAS \u57fa\u790e\u67b6\u69cb\u300d\u5931\u6557. \u7570\u5e38\u72c0\u6cc1\u8a0a\u606f\u70ba {0}." },

  };



  /*----------------------------------------------------------
   ----------------------getContents -------------------------
   ----------------------------------------------------------*/
  /**
   *  get All contents
   *
   *  @return Object[][]
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. ListResourceBundle reads it to
    // fill its key-to-message map, so changing what this method returns changes the messages every
    // lookup sees.
    return sContents ;
  }//end of method getContents

} //end of class
