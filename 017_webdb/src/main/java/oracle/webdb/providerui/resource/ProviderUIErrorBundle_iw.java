/*
 * Supplies one locale's table of error messages, each keyed by a short digit string, for lookup
 * through java.util.ResourceBundle. Every code is a public String constant, and the private
 * sContents array pairs each constant with its message text. getContents hands that array to
 * ListResourceBundle, which builds its key-to-value lookup from the pairs the first time a key is
 * requested. Many messages carry numbered placeholders such as {0} and {1}; the bundle returns the
 * text as written, so any substitution is left to the caller. Keys are matched as exact strings,
 * so "000" and "0000" are different keys even though both are zero as numbers.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * An implementation of a ListResourceBundle.
 * This ListResource bundle maps error numbers to localized messages.
 */
public class ProviderUIErrorBundle_iw extends ListResourceBundle
{
    // 0000 - misc errors
    public static final String ERROR              = "000";
    /**
     * ERROR is "000" and this key is "0000". Lookup compares String keys with equals, so "000",
     * "0000", "00000" and "000000" are four separate entries. If these codes were ever parsed to
     * integers, all four would become 0 and collide.
     */
    public static final String MISSING_STRING     = "0000";
    /**
     * The paired message ends with a colon and three spaces, so text appended after it stays
     * visibly separated from the heading. Trimming the value would run the heading straight into
     * whatever follows.
     */
    public static final String ERROR_HEAD         = "00000";
    /**
     * The paired message quotes the literals createMode and editMode inside its text. It names the
     * accepted modes by hand, and nothing in this class ties it to the mode values the code
     * accepts, so a change to those values means editing this string.
     */
    public static final String INVALID_MODE_ERROR = "000000";

    // 001 - portlet type
    public final static String NULL_PORTLET_TYPE    = "001";
    /**
     * The 001 to 013 block covers argument checks on portlet type, section, metadata and
     * validation settings. This entry's text takes no placeholder, so the message cannot show
     * which type value was rejected.
     */
    public final static String ERROR_PORTLET_TYPE   = "002";
    public final static String NULL_SECTION         = "003";
    /**
     * The paired text takes no argument. A caller that needs to name the null item can use
     * NULL_ERROR, whose text starts with {0}.
     */
    public final static String NULL_PORTLET_METADATA= "004";
    /**
     * Codes 005 to 008 come as two pairs of messages, one pair for a section-level validating
     * method and one for a field-level method. Each pair separates "none named" from "named but
     * not found", and none of these texts takes a placeholder.
     */
    public final static String NULL_VALIDATING_METHOD = "005";
    public final static String NULL_CALL_METHOD     = "006";
    public final static String NULL_FIELD_CALL_METHOD = "007";
    /**
     * NULL_FIELD_CALL_METHOD is "007" and this key is "008", but in sContents the 008 row comes
     * before the 007 row. Order in the array has no effect on lookup, because entries are found by
     * key.
     */
    public final static String NULL_FIELD_VALIDATION_METHOD = "008";
    /**
     * The paired text has no placeholder, so it does not say which required field was empty.
     */
    public final static String NULL_REQUIRED_FIELD_NAME = "009";
    /**
     * The paired message begins with {0}, which stands for the name of whatever was null. If the
     * text is shown without substitution, the literal characters {0} appear at the front of the
     * sentence.
     */
    public final static String NULL_ERROR           = "010";
    /**
     * The paired text takes one argument, {0}, in the middle of the sentence. Its row sits near
     * the end of sContents, far from the other 0xx rows, which is harmless because lookup goes by
     * key.
     */
    public final static String MISSING_ERROR_RESOURCE_BUNDLE = "011";
    /**
     * Codes 011, 012 and 013 each take exactly one argument, {0}, and each has its own text. A
     * caller that switches from one of these keys to another still passes a single value.
     */
    public final static String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
    public final static String RESOURCE_BUNDLE_NOT_EXISTENT = "013";

    // 100 - Navigation Directives and other control messages
    public static final String STEP_ZERO_EXCEPTION          = "102";
    /**
     * The navigation block starts at 102, and no constant here uses 101. The paired text takes no
     * argument, while NAVIGATION_STEP_EXCEPTION below puts {0} at the end of its sentence.
     */
    public static final String NAVIGATION_STEP_EXCEPTION    = "103";
    /**
     * Three-digit codes such as "104" are distinct from four-digit codes such as "1004", because
     * keys are compared as whole strings. Adding a leading or trailing digit creates a different
     * key, not an alias.
     */
    public final static String NULL_SERVLET_URL = "104";
    public final static String PORTLET_ERROR = "105";
    /**
     * The paired text takes no placeholder. PORTLET_NOT_FOUND ("1013") and
     * PORTLET_NOT_FOUND_IN_PROVIDER ("2029") cover the same kind of case with names filled in as
     * {0} and {1}.
     */
    public final static String NO_SUCH_PORTLET_ERROR = "106";
    public final static String NO_PROVIDER_GROUP_SPECIFIED = "107";
    public final static String NO_PROVIDER_SPECIFIED = "108";
    /**
     * Codes 109 to 112 each require a URL for one portlet mode and take no arguments. In sContents
     * the 112 row comes before the 111 row; that order is irrelevant to lookup.
     */
    public final static String NO_EDIT_URL="109";
    public final static String NO_EDIT_DEFAULT_URL="110";
    public final static String NO_PREVIEW_URL="111";
    public final static String NO_HELP_URL="112";

    // 200 - Portlet errors
    public final static String NULL_PORTLET_NAME = "201";
    /**
     * The 200 block covers portlet definition checks. Codes 201 to 203 each reject one null field,
     * and none of their texts takes an argument.
     */
    public final static String NULL_PORTLET_DISPLAY_NAME = "202";
    public final static String NULL_PORTLET_URL = "203";
    public final static String MALFORMED_PORTLET_URL = "204";
    /**
     * START_TAG_ERROR and END_TAG_ERROR each put a single angle-bracket character into fixed text,
     * with no placeholder.
     */
    public final static String START_TAG_ERROR = "205";
    public final static String END_TAG_ERROR = "206";
    /**
     * The limit of 30 characters is written into the message text, not passed as an argument.
     * Changing the length limit therefore means editing this string as well; the same figure
     * appears in the messages for 1026 and 1027.
     */
    public final static String LONG_PORTLET_NAME = "207";
    /**
     * Codes 208 and 211 are separate keys, and each has its own row in sContents. Editing the text
     * of one leaves the other unchanged, so both need updating if the wording must match.
     */
    public final static String NAME_CONTAINS_SPACE = "208";
    /**
     * The paired text takes no argument and has no closing period, unlike most of its neighbours.
     */
    public final static String NAME_INVALID_START = "209";
    public final static String NAME_CONTAINS_INVALID_CHAR = "210";
    public final static String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
    /**
     * The paired text wraps {0} in escaped double quotes. For example, passing the value demo
     * produces a sentence containing "demo" in quotation marks.
     */
    public final static String DUPLICATE_PORTLET_ERROR = "212";
    public final static String NULL_PORTLET_STYLESHEET = "213";
    /**
     * This entry lists the same three URL prefixes as code 204, written out in its own string.
     */
    public final static String MALFORMED_STYLESHEET_URL = "214";
    /**
     * The paired text takes two arguments, each in quotes: {0} comes first in the sentence and {1}
     * second. Callers must pass them in that order.
     */
    public final static String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";

    // 300 - PortletBuilder Exceptions
    public final static String NO_PORTLETBUILDER_FILE = "301";

    // 350 - Provider Store errors
    public final static String NOT_OF_TYPE_PROVIDER_GROUP = "351";
    /**
     * This entry and the one for code 301 each name their file literally (Node.xml and
     * PortletBuilder.xml) instead of taking it as an argument.
     */
    public final static String NO_NODE_DOT_XML_FILE = "352";
    public final static String NULL_PROVIDER_GROUP_NAME = "353";
    public final static String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354";
    /**
     * The paired text ends with {0} after a colon, so the single argument is shown last.
     */
    public final static String PROVIDER_GROUP_ERROR = "355";
    /**
     * The paired text takes {0} and {1}, both quoted, followed by the fixed word ProviderGroup.
     * Swapping the two arguments would swap the names shown in the sentence.
     */
    public final static String DUPLICATE_PROVIDER =  "356";
    /**
     * The paired text names RegistrationApi literally, and neither it nor code 366 takes an
     * argument.
     */
    public final static String NULL_REGISTER_API = "357";
    public final static String NULL_PORTAL_SCHEMA = "358";
    public final static String NULL_REFRESH_URL = "359";
    /**
     * Code 360 and code 1002 ("1002") are two separate keys with separate texts. Which one a
     * caller passes decides which message is shown.
     */
    public final static String NULL_BACK_URL = "360";
    public final static String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
    public final static String DUPLICATE_PROVIDER_GROUP_ERROR = "362";
    /**
     * The paired message opens with a heading followed by a colon and space, much like ERROR_HEAD,
     * but both parts sit in one string. Code 1020 ("1020") is a separate key with its own text.
     */
    public final static String PROVIDER_GROUP_NOT_INITIALIZED = "363";
    public final static String NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364";
    public final static String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365";
    public final static String NULL_PROVIDER_GROUP_API = "366";
    public final static String NULL_PORTAL_URL = "367";
    /**
     * The paired text names the refresh API literally in mixed case and takes no placeholder.
     */
    public final static String NULL_PORTLET_REFRESH_API = "368";
    /**
     * This entry and PROVIDER_GROUP_NOT_FOUND ("1010") are paired with identical text containing a
     * quoted {0}. They are still separate rows, so editing one does not change the other.
     */
    public final static String NO_SUCH_PROVIDER_GROUP_ERROR = "369";

    // User Errors
    public static final String UNKNOWN_REQUEST_ERROR       ="1000";
    /**
     * The user-error block runs from 1000 to 1045. No constant here uses 1003, 1012, 1014 or 1015.
     * The paired text names a handler and takes no argument.
     */
    public static final String SERVICE_ERROR     ="1001";
    public static final String BACK_URL_NOT_SUPPLIED       ="1002";
    /**
     * The paired text spells out the allowed name characters, the ranges a-z and 0-9 and the
     * underscore, as fixed text. A change to the allowed set means editing this string.
     */
    public static final String PROVIDER_NAME_NOT_VALID  ="1004";
    public static final String DISPLAY_NAME_NOT_SPECIFIED    ="1005";
    public static final String PROVIDER_URL_NOT_SPECIFIED    ="1006";
    public static final String AUTHENTICATION_URL_NOT_VALID      ="1007";
    /**
     * Codes 1008 and 1009 each report one blank login field name, and neither takes an argument.
     */
    public static final String USER_FIELDNAME_NOT_SPECIFIED    ="1008";
    public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED ="1009";
    public static final String PROVIDER_GROUP_NOT_FOUND       ="1010";
    public static final String PROVIDER_NOT_FOUND       ="1011";
    /**
     * The paired text takes {0} and then {1}, so callers pass two values in that order.
     */
    public static final String PORTLET_NOT_FOUND       ="1013";
    public static final String COULD_NOT_DELETE_PORTLET       ="1016";
    public static final String FILE_NOT_FOUND       ="1017";
    public static final String INITIALIZATION_ERROR       ="1018";
    public static final String COULD_NOT_PROCESS_PROVIDER_NODE ="1019";
    /**
     * Code 1020 and code 363 are separate keys, and the 363 message carries its own heading.
     */
    public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020";
    public static final String NULL_CONFIG_FILE_LOCATION ="1021";
    public static final String COULD_NOT_DEPLOY_PROVIDER = "1022";
    /**
     * The paired text ends with {0}, then a space and a period, so the single argument is shown
     * just before the sentence closes.
     */
    public static final String COULD_NOT_CREATE_OBJECT = "1023";

    /**
     * Codes 1024 to 1045 follow 1023 in declaration order. Code 1024 and code 1004 are separate
     * keys: one reports an empty provider name, the other gives the allowed character set.
     */
    public static final String PROVIDER_NAME_NOT_SPECIFIED       ="1024";
    /**
     * The constant name is used as it stands. The code value "1025" is what the bundle matches on,
     * so renaming the constant would leave lookups unaffected.
     */
    public static final String PROVIDER_NAME_CONSTAINS_SPACE ="1025";
    /**
     * Codes 1026 and 1027 write the figure 30 into their texts, the same figure used by code 207.
     */
    public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH ="1026";
    public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH ="1027";
    public static final String PROVIDER_URL_NOT_VALID    = "1028";
    public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";
    /**
     * Codes 1030 and 1040 each state that a whole number is required. Neither takes a placeholder,
     * so the rejected input is not echoed back.
     */
    public static final String TIMEOUT_VALUE_NOT_VALID = "1030";
    /**
     * Codes 1031 and 1032 report proxy host and port problems without arguments. Codes 1041 to
     * 1044 continue the proxy checks further down.
     */
    public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
    public static final String PROXY_PORT_NOT_VALID = "1032";
    public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
    public static final String PREVIEW_FAILED = "1034";
    /**
     * This key is "1045" although it is declared between 1034 and 1035, so declaration order says
     * nothing about numbering. A new code in this block would take the next free value after 1045.
     */
    public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED       ="1045";
    public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
    public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036";
    /**
     * The paired text takes one quoted argument, {0}. Code 215 is the portlet-level counterpart
     * and takes two.
     */
    public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";
    public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
    public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";
    public static final String CACHE_VALUE_NOT_VALID = "1040";
    public static final String PROXY_REALM_NOT_SPECIFIED = "1041";
    /**
     * The paired text names two allowed proxy types in single quotes. If the string is passed
     * through java.text.MessageFormat, text inside single quotes is treated as literal and the
     * quote marks themselves are dropped.
     */
    public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";
    /**
     * Codes 1043 and 1044 share a sentence pattern with a single-quoted clause and take no
     * arguments.
     */
    public static final String PROXY_USER_NOT_SPECIFIED = "1043";
    public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";

    // Builder Errors
    public static final String PROVIDER_EXISTS   ="2000";
    /**
     * The builder block runs from 2000 to 2037, and no constant here uses 2011. The paired text
     * takes {0} and then {1}.
     */
    public static final String DEPLOYMENT_FAILED     ="2001";
    /**
     * The paired text puts {0} in double quotes. Code 2024 below has the same shape for provider
     * builders.
     */
    public static final String BUILDER_NOT_FOUND  ="2002";
    public static final String SOURCE_DATA_NOT_FOUND="2003";
    public static final String AUTHENTICATION_FAILED="2004";
    /**
     * The paired text names SecurityManager literally and takes no argument.
     */
    public static final String GENERAL_SECURITY_EXCEPTION="2005";
    public static final String UNHANDLED_EXCEPTION="2006";
    /**
     * Codes 2007 and 2008 report wizard step problems without arguments. Code 2031 onward include
     * a step index as {0}.
     */
    public static final String INVALID_STEP_ID="2007";
    public static final String FINISH_STEP_EXCEPTION="2008";
    /**
     * Codes 2009 and 2010 report a null target URL for success and for cancel, each without an
     * argument.
     */
    public static final String NULL_SUCCESS_URL="2009";
    public static final String NULL_CANCEL_URL="2010";
    public static final String NO_BUILDER_FOUND = "2012";
    /**
     * The paired text takes a quoted {0} followed by {1}, the same order as code 2001.
     */
    public static final String DELETE_PROVIDER_FAILED = "2013";
    /**
     * {0} appears twice in the paired text: once in quotes and once before .properties. A
     * formatter such as java.text.MessageFormat fills every occurrence of an index with the same
     * value. For example, passing demo yields both "demo" and demo.properties.
     */
    public static final String PROPERTIES_FILE_NOT_FOUND="2014";
    /**
     * Codes 2015 and 2016 also build a file name as {0}.properties, so the caller passes the base
     * name without the extension.
     */
    public static final String ERROR_READING_PROPERTIES_FILE="2015";
    public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
    /**
     * Codes 2017 and 2018 each take one quoted {0} that follows fixed text naming a directory.
     */
    public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
    public static final String PROVIDER_PATH_CORRUPTED = "2018";
    /**
     * Codes 2019 and 2020 take one quoted {0} each, and otherwise differ only in the read or write
     * wording.
     */
    public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
    public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
    /**
     * The paired text takes four arguments, {0} through {3}, in index order. Passing fewer leaves
     * later placeholders unfilled.
     */
    public static final String FILE_PARSE_ERROR = "2021";
    /**
     * The paired text starts with {0} followed by a colon and ends with {1}.
     */
    public static final String UNKNOWN_PARSE_ERROR = "2022";
    /**
     * The paired text takes {0} and then {1}, with {1} after a colon.
     */
    public static final String FILE_IO_ERROR = "2023";
    public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";
    /**
     * The paired text takes two quoted arguments, {0} first and {1} second.
     */
    public static final String PORTLET_BUILDER_NOT_AVAILABLE = "2025";
    /**
     * Codes 2026 and 2027 put null inside single quotes. If the text goes through MessageFormat,
     * the quote marks are removed and the word itself is kept.
     */
    public static final String NULL_PROVIDER_BUILDER = "2026";
    public static final String NULL_PORTLET_BUILDER  = "2027";
    public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028";
    public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";
    /**
     * The paired text ends with a quoted {0}, a period and one trailing space.
     */
    public final static String NULL_SOURCE_DATA = "2030";
    /**
     * Codes 2031 to 2033 all start from a Wizard Step index {0} and a builder as {1}. Code 2031
     * stops at two arguments, while 2032 and 2033 add a third, {2}.
     */
    public static final String SOURCE_URI_NOT_SPECIFIED="2031";
    public static final String MALFORMED_SOURCE_URL = "2032";
    public static final String SOURCE_URL_UNKNOWN_ERROR  = "2033";
    /**
     * The paired text takes {0} and {1} in quotes and names ProviderGroup literally, matching the
     * shape of code 356.
     */
    public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP       ="2034";
    public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED       ="2035";
    /**
     * The paired text names providerstore.xml literally and takes no argument.
     */
    public final static String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
    /**
     * The paired text takes {0} and then {1}, with {1} placed after a colon near the end.
     */
    public final static String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";

    // 3000 - Acl Exceptions
    public final static String NULL_ACLS_FILE = "3001";
    public final static String UNABLE_TO_WRITE_FILE = "3002";
    /**
     * The 3000 block reports access-control lookups. This entry's text takes one argument, {0},
     * after a dash.
     */
    public final static String NO_SUCH_OBJECT_TYPE = "3003";
    /**
     * The paired text takes three arguments, {0}, {1} and {2}, each preceded by fixed wording.
     * Callers must supply them in that order.
     */
    public final static String NO_SUCH_OBJECT = "3004";
    /**
     * The paired text draws on placeholder indexes {0}, {1} and {2}, so callers pass three values.
     */
    public final static String NO_SUCH_USER = "3005";
    /**
     * Codes 3006 to 3010 each report one blank field and take no arguments.
     */
    public final static String NULL_USER_NAME = "3006";
    public final static String NULL_OBJECT_TYPE = "3007";
    public final static String NULL_OBJECT_OWNER = "3008";
    public final static String NULL_OBJECT_NAME = "3009";
    public final static String NULL_PRIVILEGE = "3010";
    /**
     * Codes 3011 and 3012 take one argument, {0}, placed after a dash at the end.
     */
    public final static String NULL_PRIVILEGE_FOR_USER = "3011";
    public final static String NULL_OLD_PRIVILEGE_FOR_USER = "3012";

    // 5000 - EditorPreference Exceptions
    public final static String NO_EDITOR_AVAILABLE = "5001";
    /**
     * Codes 5001 to 5003 take no arguments.
     */
    public final static String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
    public final static String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";

    // 6000 - Web Clipping exceptions
    public final static String WEBCLIPPING_NO_REPOS_HOST = "6001";
    /**
     * Codes 6001 to 6005 each report one blank setting, in the order host, port, SID, user and
     * password, and none takes an argument.
     */
    public final static String WEBCLIPPING_NO_REPOS_PORT = "6002";
    public final static String WEBCLIPPING_NO_REPOS_SID = "6003";
    public final static String WEBCLIPPING_NO_REPOS_USER = "6004";
    public final static String WEBCLIPPING_NO_REPOS_PASS = "6005";
    public final static String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
    /**
     * Codes 6006 and 6007 end their text with {0} followed by a period, so a single value is shown
     * last.
     */
    public final static String WEBCLIPPING_RAA_CONN_FAIL = "6007";

    // Contents
    private static final Object[][] sContents =  {
    // Miscellaneous Error messages
    { ERROR, "\u05e9\u05d2\u05d9\u05d0\u05d4" },
    { MISSING_STRING,"\u05d7\u05e1\u05e8\u05d4 \u05de\u05d7\u05e8\u05d5\u05d6\u05ea" },
    { ERROR_HEAD, "\u05e9\u05d2\u05d9\u05d0\u05d4 :   " },                                                                                                                                                                                           { INVALID_MODE_ERROR, "\u05e2\u05e8\u05da \u05d1\u05dc\u05ea\u05d9 \u05ea\u05e7\u05e3 \u05e2\u05d1\u05d5\u05e8 \u05d4\u05de\u05e6\u05d1, \u05e0\u05d3\u05e8\u05e9 \"createMode\" \u05d0\u05d5 \"editMode\"." },                                                                                     { NULL_PORTLET_TYPE,"\u05e2\u05e8\u05da \u05d1\u05dc\u05ea\u05d9 \u05ea\u05e7\u05e3 \u05e2\u05d1\u05d5\u05e8 \u05e1\u05d5\u05d2 \u05d4-portlet, \u05e1\u05d5\u05d2 \u05d4-portlet \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)." },                                                                                                                                                           { ERROR_PORTLET_TYPE,"\u05e2\u05e8\u05da \u05d1\u05dc\u05ea\u05d9 \u05ea\u05e7\u05e3 \u05e2\u05d1\u05d5\u05e8 \u05e1\u05d5\u05d2 \u05d4-portlet." },                                                                                                                                                                       { NULL_SECTION,"\u05e2\u05e8\u05da \u05d1\u05dc\u05ea\u05d9 \u05ea\u05e7\u05e3 \u05e2\u05d1\u05d5\u05e8 \u05d4\u05ea\u05d7\u05d5\u05dd, \u05d4\u05ea\u05d7\u05d5\u05dd \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)." },                                                                                                                                                           { NULL_PORTLET_METADATA,"\u05e2\u05e8\u05da \u05d1\u05dc\u05ea\u05d9 \u05ea\u05e7\u05e3 \u05e2\u05d1\u05d5\u05e8 \u05d4\u05de\u05d8\u05d0 \u05d3\u05d8\u05d4 \u05e9\u05dc \u05d4-Portlet, \u05d4\u05de\u05d8\u05d0 \u05d3\u05d8\u05d4 \u05e9\u05dc \u05d4-Portlet \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)." },                                                               { NULL_ERROR,       "{0} \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)." },                                                                         { ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, "\u05d7\u05d1\u05d9\u05dc\u05ea \u05de\u05e9\u05d0\u05d1\u05d9 \u05d4\u05e9\u05d2\u05d9\u05d0\u05d5\u05ea \u05e2\u05d1\u05d5\u05e8 \u05d1\u05d5\u05e0\u05d4 \u05d4-portlet {0} \u05d0\u05d9\u05e0\u05d4 \u05e7\u05d9\u05d9\u05de\u05ea." }, { RESOURCE_BUNDLE_NOT_EXISTENT, "\u05d7\u05d1\u05d9\u05dc\u05ea \u05d4\u05de\u05e9\u05d0\u05d1\u05d9\u05dd \u05e2\u05d1\u05d5\u05e8 \u05d1\u05d5\u05e0\u05d4 \u05d4-portlet {0} \u05d0\u05d9\u05e0\u05d4 \u05e7\u05d9\u05d9\u05de\u05ea." },

    // Navigation messages
    { STEP_ZERO_EXCEPTION,                              "\u05e9\u05dc\u05d1 \u05d4\u05d0\u05e9\u05e3 \u05d0\u05d9\u05e0\u05d5 \u05ea\u05e7\u05e3." },
    { NAVIGATION_STEP_EXCEPTION,                  "\u05dc\u05d0 \u05e7\u05d9\u05d9\u05de\u05d9\u05dd \u05e9\u05dc\u05d1\u05d9\u05dd \u05e0\u05d5\u05e1\u05e4\u05d9\u05dd, \u05d4\u05e9\u05dc\u05d1 \u05d4\u05e0\u05d5\u05db\u05d7\u05d9 \u05d4\u05d5\u05d0 {0}." },
    { NULL_SERVLET_URL,                                 "\u05d4-servlet \u05d4\u05e7\u05d5\u05e8\u05d0 \u05d4\u05d5\u05d0 \u05e8\u05d9\u05e7 (null)." },
    { PORTLET_ERROR,                                    "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e4\u05e2\u05d5\u05dc\u05ea \u05d4-portlet." },
    { NO_SUCH_PORTLET_ERROR,                      "\u05d4-Portlet \u05d0\u05d9\u05e0\u05d5 \u05e7\u05d9\u05d9\u05dd."},
    { NO_PROVIDER_GROUP_SPECIFIED,                "\u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8\u05d4 \u05e7\u05d1\u05d5\u05e6\u05ea \u05e1\u05e4\u05e7\u05d9\u05dd."},
    { NO_PROVIDER_SPECIFIED,                      "\u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8 \u05e1\u05e4\u05e7."},
    { NO_EDIT_URL,                      "\u05d7\u05d5\u05d1\u05d4 \u05dc\u05d4\u05d6\u05d9\u05df URL \u05e2\u05d1\u05d5\u05e8 \u05de\u05e6\u05d1 \u05d4\u05e2\u05e8\u05d9\u05db\u05d4."},
     { NO_EDIT_DEFAULT_URL,                      "\u05d7\u05d5\u05d1\u05d4 \u05dc\u05d4\u05d6\u05d9\u05df URL \u05e2\u05d1\u05d5\u05e8 \u05de\u05e6\u05d1 \u05d1\u05e8\u05d9\u05e8\u05ea \u05d4\u05de\u05d7\u05d3\u05dc \u05e9\u05dc \u05d4\u05e2\u05e8\u05d9\u05db\u05d4."},
    { NO_HELP_URL,                        "\u05d7\u05d5\u05d1\u05d4 \u05dc\u05d4\u05d6\u05d9\u05df URL \u05e2\u05d1\u05d5\u05e8 \u05de\u05e6\u05d1 \u05d4\u05e2\u05d6\u05e8\u05d4."},
    { NO_PREVIEW_URL,                        "\u05d7\u05d5\u05d1\u05d4 \u05dc\u05d4\u05d6\u05d9\u05df URL \u05e2\u05d1\u05d5\u05e8 \u05de\u05e6\u05d1 \u05ea\u05e6\u05d5\u05d2\u05d4 \u05de\u05e7\u05d3\u05d9\u05de\u05d4."},

    // Portlet Errors
    { NULL_PORTLET_NAME,                          "\u05e9\u05dd Portlet \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)."},
    { NULL_PORTLET_DISPLAY_NAME,                  "\u05e9\u05dd \u05dc\u05ea\u05e6\u05d5\u05d2\u05d4 \u05e9\u05dc Portlet \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)."}, 
    { NULL_PORTLET_URL,                           "URL \u05e9\u05dc \u05de\u05e7\u05d5\u05e8 Portlet \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)." }, 
    { MALFORMED_PORTLET_URL,                      "URL \u05d4\u05de\u05e7\u05d5\u05e8 \u05d0\u05d9\u05e0\u05d5 \u05ea\u05e7\u05d9\u05df. \u05d4\u05d5\u05d0 \u05d7\u05d9\u05d9\u05d1 \u05dc\u05d4\u05ea\u05d7\u05d9\u05dc \u05d1-http:// \u05d0\u05d5 \u05d1-https:// \u05d0\u05d5 \u05d1-file://" }, 
    { START_TAG_ERROR,                            "\u05d4\u05ea\u05d5\u05d5\u05d9\u05ea \u05d7\u05d9\u05d9\u05d1\u05ea \u05dc\u05d4\u05ea\u05d7\u05d9\u05dc \u05d1->."}, 
    { END_TAG_ERROR,                              "\u05d4\u05ea\u05d5\u05d5\u05d9\u05ea \u05d7\u05d9\u05d9\u05d1\u05ea \u05dc\u05d4\u05e1\u05ea\u05d9\u05d9\u05dd \u05d1-<."},
    { LONG_PORTLET_NAME,                          "\u05e9\u05dd \u05d4-portlet \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d7\u05e8\u05d5\u05d2 \u05de-30 \u05ea\u05d5\u05d5\u05d9\u05dd."}, 
    { NAME_CONTAINS_INVALID_CHAR,                 "\u05d4\u05e9\u05dd \u05de\u05db\u05d9\u05dc \u05ea\u05d5\u05d5\u05d9\u05dd \u05d1\u05dc\u05ea\u05d9 \u05ea\u05e7\u05e4\u05d9\u05dd."},
    { PORTLETNAME_CONTAINS_SPACE_ERROR,           "\u05d0\u05e1\u05d5\u05e8 \u05e9\u05e9\u05dd \u05d4-Portlet \u05d9\u05db\u05d9\u05dc \u05e8\u05d5\u05d5\u05d7\u05d9\u05dd."} , 
    { DUPLICATE_PORTLET_ERROR,            "Portlet \u05d1\u05e9\u05dd \"{0}\" \u05db\u05d1\u05e8 \u05e7\u05d9\u05d9\u05dd." },
    { NULL_PORTLET_STYLESHEET,                    "\u05d4-URL \u05e9\u05dc \u05d2\u05dc\u05d9\u05d5\u05df \u05d4\u05e1\u05d2\u05e0\u05d5\u05e0\u05d5\u05ea \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)." }, 
    { MALFORMED_STYLESHEET_URL,                   "\u05d4-URL \u05e9\u05dc \u05d2\u05dc\u05d9\u05d5\u05df \u05d4\u05e1\u05d2\u05e0\u05d5\u05e0\u05d5\u05ea \u05d0\u05d9\u05e0\u05d5 \u05ea\u05e7\u05d9\u05df. \u05d4\u05d5\u05d0 \u05d7\u05d9\u05d9\u05d1 \u05dc\u05d4\u05ea\u05d7\u05d9\u05dc \u05d1-http:// \u05d0\u05d5 \u05d1-https:// \u05d0\u05d5 \u05d1-file://."}, 
    { SEEDED_PROVIDER_PORTLET_DELETE_ERROR,                   "\u05d4-portlet \u05d1\u05e9\u05dd \"{0}\" \u05e9\u05d9\u05d9\u05da \u05dc\u05e1\u05e4\u05e7 \u05d4\u05de\u05d5\u05ea\u05e7\u05df \u05d1\u05e9\u05dd \"{1}\" \u05d5\u05d0\u05d9 \u05d0\u05e4\u05e9\u05e8 \u05dc\u05de\u05d7\u05d5\u05e7 \u05d0\u05d5\u05ea\u05d5." }, 

    { EXT_APP_NAME_NOT_SPECIFIED,              "\u05e9\u05dd \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd \u05d4\u05d7\u05d9\u05e6\u05d5\u05e0\u05d9 \u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8."},
    { EXT_APP_NAME_CONTAINS_SPACE,             "\u05e9\u05dd \u05d4\u05d9\u05d9\u05e9\u05d5\u05dd \u05d4\u05d7\u05d9\u05e6\u05d5\u05e0\u05d9 \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05db\u05d9\u05dc \u05e8\u05d5\u05d5\u05d7\u05d9\u05dd."},

    // PortletBuilder related errors
    { NO_PORTLETBUILDER_FILE,                      "\u05de\u05d0\u05e4\u05d9\u05d9\u05df \u05d0\u05ea\u05d7\u05d5\u05dc: \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d0\u05ea\u05e8 \u05d0\u05ea \u05d4\u05e7\u05d5\u05d1\u05e5 PortletBuilder.xml."},

    // ProviderGroup related errors
    { NOT_OF_TYPE_PROVIDER_GROUP,                 "\u05d4\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d0\u05d9\u05e0\u05d5 \u05de\u05e1\u05d5\u05d2 '\u05e7\u05d1\u05d5\u05e6\u05ea \u05e1\u05e4\u05e7\u05d9\u05dd'."}, 
    { NO_NODE_DOT_XML_FILE,                       "\u05de\u05d0\u05e4\u05d9\u05d9\u05df \u05d0\u05ea\u05d7\u05d5\u05dc: \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d0\u05ea\u05e8 \u05d0\u05ea \u05d4\u05e7\u05d5\u05d1\u05e5 Node.xml."},
    { NULL_PROVIDER_GROUP_NAME,                          "\u05e9\u05dd \u05e7\u05d1\u05d5\u05e6\u05ea \u05d4\u05e1\u05e4\u05e7\u05d9\u05dd \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)."},
    { NULL_PROVIDER_GROUP_DISPLAY_NAME,           "\u05d4\u05e9\u05dd \u05dc\u05ea\u05e6\u05d5\u05d2\u05d4 \u05e9\u05dc \u05e7\u05d1\u05d5\u05e6\u05ea \u05d4\u05e1\u05e4\u05e7\u05d9\u05dd \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)."}, 
    { PROVIDER_GROUP_ERROR,                       "\u05d4\u05e4\u05e2\u05d5\u05dc\u05d4 \u05e9\u05dc \u05e7\u05d1\u05d5\u05e6\u05ea \u05d4\u05e1\u05e4\u05e7\u05d9\u05dd \u05e0\u05db\u05e9\u05dc\u05d4, \u05db\u05ea\u05d5\u05e6\u05d0\u05d4 \u05de: {0}."},
    { NO_SUCH_PROVIDER_GROUP_ERROR,               "\u05d0\u05d9\u05df \u05e7\u05d1\u05d5\u05e6\u05ea \u05e1\u05e4\u05e7\u05d9\u05dd \u05d1\u05e9\u05dd \"{0}\"." },
    { NULL_REGISTER_API,                          "RegistrationApi \u05d0\u05d9\u05e0\u05d5 \u05de\u05d5\u05e4\u05d9\u05e2." },
    { NULL_PORTAL_SCHEMA,                         "\u05e1\u05db\u05de\u05ea \u05d4\u05e4\u05d5\u05e8\u05d8\u05dc \u05d0\u05d9\u05e0\u05d4 \u05de\u05e6\u05d5\u05e8\u05e4\u05ea." },
    { NULL_REFRESH_URL,                           "URL \u05e8\u05e2\u05e0\u05d5\u05df \u05d0\u05d9\u05e0\u05d5 \u05de\u05d5\u05e4\u05d9\u05e2." },
    { NULL_BACK_URL,                              "\u05d7\u05d6\u05e8\u05d4 \u05dc-URL \u05d0\u05d9\u05e0\u05d4 \u05de\u05d5\u05e4\u05d9\u05e2\u05d4." }, 
    { PROVIDER_GROUP_CONTAINS_SPACE_ERROR,        "\u05e9\u05dd \u05e7\u05d1\u05d5\u05e6\u05ea \u05d4\u05e1\u05e4\u05e7\u05d9\u05dd \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05db\u05d9\u05dc \u05e8\u05d5\u05d5\u05d7\u05d9\u05dd."},
    { DUPLICATE_PROVIDER,                        "\u05e1\u05e4\u05e7 \u05d1\u05e9\u05dd \"{0}\" \u05db\u05d1\u05e8 \u05e8\u05e9\u05d5\u05dd \u05e2\u05dd \"{1}\" ProviderGroup." },
    { EXTRA_FIELD_NAME_NOT_SPECIFIED,        "\u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8\u05d5 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e2\u05d1\u05d5\u05e8 \u05e9\u05dd \u05e9\u05d3\u05d4 \u05e0\u05d5\u05e1\u05e3." },
    { PROVIDER_TYPE_NOT_SPECIFIED,               "\u05e1\u05d5\u05d2 \u05d4\u05e1\u05e4\u05e7 \u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8" },
    { PROVIDER_TYPE_NOT_AVAILABLE,        "\u05e1\u05d5\u05d2 \u05d4\u05e1\u05e4\u05e7 \u05d0\u05d9\u05e0\u05d5 \u05d6\u05de\u05d9\u05df \u05e2\u05d1\u05d5\u05e8 \u05d4\u05e1\u05e4\u05e7 \u05d1\u05e9\u05dd \"{0}\"."},
    { SEEDED_PROVIDER_DELETE_ERROR,                   "\u05d4\u05e1\u05e4\u05e7 \u05d1\u05e9\u05dd \"{0}\" \u05d4\u05d5\u05d0 \u05e1\u05e4\u05e7 \u05de\u05d5\u05ea\u05e7\u05df \u05d5\u05d0\u05d9 \u05d0\u05e4\u05e9\u05e8 \u05dc\u05de\u05d7\u05d5\u05e7 \u05d0\u05d5\u05ea\u05d5." }, 
    { DUPLICATE_PROVIDER_GROUP_ERROR,             "\u05db\u05d1\u05e8 \u05e7\u05d9\u05d9\u05de\u05ea \u05e7\u05d1\u05d5\u05e6\u05ea \u05e1\u05e4\u05e7\u05d9\u05dd \u05d1\u05e9\u05dd \"{0}\"."},
    { PROVIDER_GROUP_NOT_INITIALIZED,              "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05de\u05db\u05e8\u05e2\u05ea : \u05de\u05e0\u05d4\u05dc \u05e7\u05d1\u05d5\u05e6\u05ea \u05d4\u05e1\u05e4\u05e7\u05d9\u05dd \u05dc\u05d0 \u05d0\u05d5\u05ea\u05d7\u05dc." },
    { NO_PROVIDER_GROUP_NAME_FOR_EDIT,            "\u05d0\u05d9\u05df \u05e9\u05dd \u05e7\u05d1\u05d5\u05e6\u05ea \u05e1\u05e4\u05e7\u05d9\u05dd \u05d4\u05d6\u05de\u05d9\u05df \u05dc\u05e2\u05e8\u05d9\u05db\u05d4." },
    { NO_PROVIDER_GROUP_OBJECT_FOR_EDIT,          "\u05d0\u05d9\u05df \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05e7\u05d1\u05d5\u05e6\u05ea \u05e1\u05e4\u05e7\u05d9\u05dd \u05d1\u05e9\u05dd \u05d6\u05d4 \u05d4\u05d6\u05de\u05d9\u05df \u05dc\u05e2\u05e8\u05d9\u05db\u05d4." },
    { NULL_PROVIDER_GROUP_API,                    "\u05d4-API \u05e9\u05dc \u05d4\u05e8\u05d9\u05e9\u05d5\u05dd \u05e9\u05dc \u05e7\u05d1\u05d5\u05e6\u05ea \u05d4\u05e1\u05e4\u05e7\u05d9\u05dd \u05dc\u05d0 \u05e6\u05d5\u05e8\u05e3 \u05dc\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d4\u05d1\u05e7\u05e9\u05d4." },
    { NULL_PORTAL_URL,                            "\u05d4-URL \u05e9\u05dc \u05d4\u05e4\u05d5\u05e8\u05d8\u05dc \u05d0\u05d9\u05e0\u05d5 \u05de\u05e6\u05d5\u05e8\u05e3." },
    { NULL_PORTLET_REFRESH_API,                    "\u05d4-Portlet refresh API \u05d0\u05d9\u05e0\u05d5 \u05de\u05d5\u05e4\u05d9\u05e2." },
    // User Errors
    { PROVIDER_GROUP_NOT_FOUND,        "\u05d0\u05d9\u05df \u05e7\u05d1\u05d5\u05e6\u05ea \u05e1\u05e4\u05e7\u05d9\u05dd \u05d1\u05e9\u05dd \"{0}\"." },
    { PROVIDER_NOT_FOUND,        "\u05d0\u05d9\u05df \u05e1\u05e4\u05e7 \u05d6\u05de\u05d9\u05df \u05d1\u05e9\u05dd \"{0}\"." },
    { PORTLET_NOT_FOUND,        "\u05d0\u05d9\u05df portlet \u05d6\u05de\u05d9\u05df \u05d1\u05e9\u05dd \"{0}\" \u05d1\u05e1\u05e4\u05e7 \"{1}\"." }, 
    { UNKNOWN_REQUEST_ERROR,               "\u05e9\u05d9\u05e8\u05d5\u05ea: \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0 handler \u05dc\u05d1\u05e7\u05e9\u05d4." },
    { SERVICE_ERROR,       "\u05d4\u05e8\u05e9\u05d0\u05d4 \u05d7\u05e1\u05e8\u05d4. \u05e4\u05e0\u05d4 \u05d0\u05dc \u05de\u05e0\u05d4\u05dc \u05d4\u05de\u05e2\u05e8\u05db\u05ea \u05dc\u05e7\u05d1\u05dc\u05ea \u05d4\u05e8\u05e9\u05d0\u05d4 \u05d1\u05de\u05d5\u05e4\u05e2 \u05d4-Builder \u05e9\u05dc \u05d4\u05e1\u05e4\u05e7 \u05d4\u05de\u05d5\u05d2\u05d3\u05e8 \u05db\u05d1\u05e8\u05d9\u05e8\u05ea \u05de\u05d7\u05d3\u05dc."},
    { BACK_URL_NOT_SUPPLIED,        "\u05e7\u05d1\u05e2 \u05d0\u05ea \u05d4-URL \u05e9\u05d0\u05dc\u05d9\u05d5 \u05d9\u05e9 \u05dc\u05d7\u05d6\u05d5\u05e8." },
    { PROVIDER_NAME_NOT_VALID, "\u05e9\u05dd \u05e1\u05e4\u05e7 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05db\u05d9\u05dc \u05e8\u05e7 \u05ea\u05d5\u05d5\u05d9\u05dd \u05d0\u05dc\u05e4\u05d1\u05ea\u05d9\u05d9\u05dd (a-z, \u05d0-\u05ea), \u05de\u05e1\u05e4\u05e8\u05d9\u05dd (0-9) \u05d5\u05e7\u05d5 \u05ea\u05d7\u05ea\u05d5\u05df (_)." },
    { PROVIDER_NAME_NOT_SPECIFIED, "\u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8 \u05e9\u05dd \u05e1\u05e4\u05e7." },
    { PROVIDER_NAME_CONSTAINS_SPACE, "\u05e9\u05dd \u05d4\u05e1\u05e4\u05e7 \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05db\u05d9\u05dc \u05e8\u05d5\u05d5\u05d7\u05d9\u05dd." },
    { PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "\u05e9\u05dd \u05d4\u05e1\u05e4\u05e7 \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d7\u05e8\u05d5\u05d2 \u05de-30 \u05ea\u05d5\u05d5\u05d9\u05dd." },
    { DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "\u05d4\u05e9\u05dd \u05dc\u05ea\u05e6\u05d5\u05d2\u05d4 \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d7\u05e8\u05d5\u05d2 \u05de-30 \u05ea\u05d5\u05d5\u05d9\u05dd." },
    { DISPLAY_NAME_NOT_SPECIFIED, "\u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8 \u05e9\u05dd \u05dc\u05ea\u05e6\u05d5\u05d2\u05d4." },
    { PROVIDER_URL_NOT_VALID,        "\u05d4-URL \u05e9\u05dc \u05d4\u05e1\u05e4\u05e7 \u05d0\u05d9\u05e0\u05d5 \u05ea\u05e7\u05e3. \u05e2\u05dc\u05d9\u05d5 \u05dc\u05d4\u05ea\u05d7\u05d9\u05dc \u05d1-http:// \u05d0\u05d5 \u05d1-https://." },
    { AUTHENTICATION_URL_NOT_SPECIFIED,        "\u05d4-URL \u05e9\u05dc \u05d4\u05d0\u05d9\u05de\u05d5\u05ea/\u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea \u05d0\u05d9\u05e0\u05d5 \u05ea\u05e7\u05e3. \u05d4\u05e9\u05dd \u05d7\u05d9\u05d9\u05d1 \u05dc\u05d4\u05ea\u05d7\u05d9\u05dc \u05d1-http:// \u05d0\u05d5 \u05d1-https://." },
    { USER_FIELDNAME_NOT_SPECIFIED,        "\u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8 \u05e9\u05dd \u05e9\u05d3\u05d4 \u05d4\u05de\u05e9\u05ea\u05de\u05e9." },
    { PASSWORD_FIELDNAME_NOT_SPECIFIED,        "\u05e9\u05dd \u05e9\u05d3\u05d4 \u05d4\u05e1\u05d9\u05e1\u05de\u05d4 \u05d0\u05d9\u05e0\u05d5 \u05de\u05d5\u05d2\u05d3\u05e8." },
    { PROVIDER_URL_NOT_SPECIFIED,        "\u05d4-URL \u05e9\u05dc \u05d4\u05e1\u05e4\u05e7 \u05d0\u05d9\u05e0\u05d5 URL \u05ea\u05e7\u05e3." },
    { COULD_NOT_DELETE_PORTLET,        "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05de\u05d7\u05d5\u05e7 \u05d0\u05ea \u05d4-Portlet." }, 
    { FILE_NOT_FOUND,        "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05de\u05e6\u05d5\u05d0 \u05d0\u05ea \u05d4\u05e7\u05d5\u05d1\u05e5." },
    { INITIALIZATION_ERROR,        "\u05d4\u05d0\u05ea\u05d7\u05d5\u05dc \u05e0\u05db\u05e9\u05dc." },
    { COULD_NOT_PROCESS_PROVIDER_NODE,        "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e2\u05d1\u05d3 \u05d0\u05ea \u05e6\u05d5\u05de\u05ea \u05d4\u05e1\u05e4\u05e7. \u05d5\u05d3\u05d0 \u05e9\u05d4\u05d5\u05d0 \u05ea\u05e7\u05d9\u05df." },
    { PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED,        "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d0\u05ea\u05d7\u05dc \u05e7\u05d5\u05e0\u05d8\u05e7\u05e1\u05d8 \u05e7\u05d1\u05d5\u05e6\u05ea \u05e1\u05e4\u05e7\u05d9\u05dd." },
    { NULL_CONFIG_FILE_LOCATION,        "\u05e9\u05dd \u05e7\u05d5\u05d1\u05e5 \u05ea\u05e6\u05d5\u05e8\u05d4 \u05e8\u05d0\u05e9\u05d5\u05e0\u05d9 \u05d0\u05d9\u05e0\u05d5 \u05de\u05d5\u05d2\u05d3\u05e8. \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d4\u05de\u05e9\u05d9\u05da." }, 
    { COULD_NOT_DEPLOY_PROVIDER,        "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e4\u05e8\u05d5\u05e1 \u05d0\u05ea \u05d4\u05e1\u05e4\u05e7." },
    { COULD_NOT_CREATE_OBJECT, "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d9\u05e6\u05d5\u05e8 \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05de\u05e1\u05d5\u05d2: {0} ." },
    { TIMEOUT_VALUE_NOT_VALID,   "\u05d4\u05e2\u05e8\u05da \u05e2\u05d1\u05d5\u05e8 \u05e4\u05e1\u05e7 \u05d6\u05de\u05df \u05d0\u05d9\u05e0\u05d5 \u05ea\u05e7\u05e3, \u05e0\u05d3\u05e8\u05e9 \u05de\u05e1\u05e4\u05e8 \u05e9\u05dc\u05dd." }, 
    { CACHE_VALUE_NOT_VALID,   "\u05e2\u05e8\u05da \u05d1\u05dc\u05ea\u05d9 \u05ea\u05e7\u05e3 \u05e2\u05d1\u05d5\u05e8 \u05e4\u05e7\u05d9\u05e2\u05ea \u05ea\u05d5\u05e7\u05e3 \u05d4\u05de\u05d8\u05de\u05d5\u05df, \u05e0\u05d3\u05e8\u05e9 \u05de\u05e1\u05e4\u05e8 \u05e9\u05dc\u05dd." }, 
    { PROXY_HOST_NOT_SPECIFIED,   "\u05e2\u05e8\u05da \u05d1\u05dc\u05ea\u05d9 \u05ea\u05e7\u05e3 \u05e2\u05d1\u05d5\u05e8 \u05e9\u05dd \u05de\u05d0\u05e8\u05d7 \u05d4-Proxy, \u05d4\u05e9\u05dd \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)." }, 
    { PROXY_PORT_NOT_VALID,   "\u05d4\u05e2\u05e8\u05da \u05e2\u05d1\u05d5\u05e8 \u05de\u05e1\u05e4\u05e8 \u05d9\u05e6\u05d9\u05d0\u05ea \u05d4-Proxy \u05d0\u05d9\u05e0\u05d5 \u05ea\u05e7\u05e3, \u05e0\u05d3\u05e8\u05e9 \u05de\u05e1\u05e4\u05e8 \u05e9\u05dc\u05dd." }, 
    { PROXY_REALM_NOT_SPECIFIED,   "\u05e2\u05e8\u05da \u05dc\u05d0 \u05ea\u05e7\u05e3 \u05e2\u05d1\u05d5\u05e8 \u05ea\u05d7\u05d5\u05dd proxy. \u05d0\u05dd \u05d1\u05d5\u05d7\u05e8\u05d9\u05dd \u05d0\u05ea '\u05d3\u05d5\u05e8\u05e9 \u05d0\u05d9\u05de\u05d5\u05ea', \u05ea\u05d7\u05d5\u05dd proxy \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7 (null)." }, 
    { PROXY_TYPE_NOT_SPECIFIED,   "\u05e1\u05d5\u05d2 Proxy \u05dc\u05d0 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7. \u05e6\u05e8\u05d9\u05da \u05dc\u05d4\u05d9\u05d5\u05ea '\u05d1\u05e1\u05d9\u05e1\u05d9' \u05d0\u05d5 '\u05ea\u05e7\u05e6\u05d9\u05e8'." }, 
    { PROXY_USER_NOT_SPECIFIED,   "\u05e9\u05dd \u05de\u05e9\u05ea\u05de\u05e9 \u05e9\u05dc Proxy \u05dc\u05d0 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7, \u05d0\u05dc\u05d0 \u05d0\u05dd \u05e1\u05db\u05de\u05ea \u05d4\u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea \u05d4\u05d5\u05d2\u05d3\u05e8\u05d4 \u05db'\u05d3\u05e8\u05d5\u05e9 \u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea \u05de\u05db\u05dc \u05d4\u05de\u05e9\u05ea\u05de\u05e9\u05d9\u05dd'." }, 
    { PROXY_PASSWORD_NOT_SPECIFIED,   "\u05e1\u05d9\u05e1\u05de\u05ea Proxy \u05dc\u05d0 \u05d9\u05db\u05d5\u05dc\u05d4 \u05dc\u05d4\u05d9\u05d5\u05ea \u05e8\u05d9\u05e7\u05d4, \u05d0\u05dc\u05d0 \u05d0\u05dd \u05e1\u05db\u05de\u05ea \u05d4\u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea \u05d4\u05d5\u05d2\u05d3\u05e8\u05d4 \u05db'\u05d3\u05e8\u05d5\u05e9 \u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea \u05de\u05db\u05dc \u05d4\u05de\u05e9\u05ea\u05de\u05e9\u05d9\u05dd'." }, 
    { PROVIDER_NOT_ACCESSIBLE,   "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d2\u05e9\u05ea \u05dc\u05e1\u05e4\u05e7." }, 
    { PREVIEW_FAILED,   "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d4\u05e6\u05d9\u05d2 \u05ea\u05e6\u05d5\u05d2\u05d4 \u05de\u05e7\u05d3\u05d9\u05de\u05d4 \u05e9\u05dc \u05d4-portlet." }, 
    { DEPLOYMENT_FAILED,        "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e4\u05e8\u05d5\u05e1 \u05d0\u05ea \u05d4\u05e1\u05e4\u05e7 {0}, \u05d1\u05e9\u05dc: {1}." },  
    { BUILDER_NOT_FOUND, "\u05d4\u05d1\u05d5\u05e0\u05d4 \"{0}\" \u05d0\u05d9\u05e0\u05d5 \u05e8\u05e9\u05d5\u05dd."}, 
    { DELETE_PROVIDER_FAILED,        "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05de\u05d7\u05d5\u05e7 \u05d0\u05ea \u05d4\u05e1\u05e4\u05e7 \"{0}\", \u05d1\u05e9\u05dc: {1}." },  
    { SOURCE_DATA_NOT_FOUND,     "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e9\u05dc\u05d5\u05e3 \u05d0\u05ea \u05e0\u05ea\u05d5\u05e0\u05d9 \u05d4\u05de\u05e7\u05d5\u05e8 \u05e2\u05d1\u05d5\u05e8 \u05d6\u05d9\u05d4\u05d5\u05d9 \u05d4\u05e9\u05dc\u05d1 {0}, \u05d1\u05e9\u05dc : {1}." },  
    { AUTHENTICATION_FAILED,     "\u05d4\u05d0\u05d9\u05de\u05d5\u05ea \u05e0\u05db\u05e9\u05dc, \u05d0\u05d5 \u05e9\u05d0\u05d9\u05df \u05d4\u05e8\u05e9\u05d0\u05d4 \u05de\u05ea\u05d0\u05d9\u05de\u05d4 \u05dc\u05d1\u05d9\u05e6\u05d5\u05e2 \u05e4\u05e2\u05d5\u05dc\u05d4 \u05d6\u05d5." },
    { GENERAL_SECURITY_EXCEPTION,  "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05dc\u05ea\u05d9 \u05d9\u05d3\u05d5\u05e2\u05d4 \u05d1-SecurityManager." },
    { UNHANDLED_EXCEPTION,"\u05d7\u05e8\u05d9\u05d2 \u05e9\u05dc\u05d0 \u05d8\u05d5\u05e4\u05dc." },
    { INVALID_STEP_ID,               "\u05d6\u05d9\u05d4\u05d5\u05d9 \u05e9\u05dc\u05d1 \u05d1\u05dc\u05ea\u05d9 \u05ea\u05e7\u05e3." },
    { FINISH_STEP_EXCEPTION,              "\u05de\u05e6\u05d1 \u05d0\u05e9\u05e3 \u05d7\u05dc\u05e7\u05d9, \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d1\u05e6\u05e2 \u05e4\u05e2\u05d5\u05dc\u05ea \u05e1\u05d9\u05d5\u05dd." },
    { NULL_SUCCESS_URL,                  "\u05d4-URL \u05e9\u05dc \u05d4\u05d9\u05e2\u05d3 \u05dc\u05d4\u05e6\u05dc\u05d7\u05d4 \u05d4\u05d9\u05e0\u05d5 \u05e8\u05d9\u05e7 (null)." },
    { NULL_CANCEL_URL,             "\u05d4-URL \u05e9\u05dc \u05d4\u05d9\u05e2\u05d3 \u05dc\u05d1\u05d9\u05d8\u05d5\u05dc \u05d4\u05d9\u05e0\u05d5 \u05e8\u05d9\u05e7 (null)." }, 
    { PROVIDER_EXISTS,        "\u05db\u05d1\u05e8 \u05e7\u05d9\u05d9\u05dd \u05e1\u05e4\u05e7 \u05d1\u05e9\u05dd \"{0}\"." }, 
    { NO_BUILDER_FOUND, "\u05d0\u05d9\u05df \u05d1\u05d5\u05e0\u05d4 Portlet \u05e2\u05d1\u05d5\u05e8 Portlet \u05d6\u05d4."}, 
    { PROPERTIES_FILE_NOT_FOUND,        "\u05e4\u05e8\u05d9\u05e1\u05ea \u05e1\u05e4\u05e7 \"{0}\" \u05e0\u05db\u05e9\u05dc\u05d4. \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d0\u05ea\u05e8 \u05d0\u05ea \u05d4\u05e7\u05d5\u05d1\u05e5 {0}.properties, \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e4\u05e2\u05e0\u05d7 \u05d0\u05ea \u05e0\u05ea\u05d9\u05d1 \u05d4\u05e1\u05e4\u05e7."},
    { ERROR_READING_PROPERTIES_FILE, "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e7\u05e8\u05d5\u05d0 \u05d0\u05ea \u05e7\u05d5\u05d1\u05e5 \u05d4\u05de\u05d0\u05e4\u05d9\u05d9\u05e0\u05d9\u05dd: {0}.properties, \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e4\u05e2\u05e0\u05d7 \u05d0\u05ea \u05e0\u05ea\u05d9\u05d1 \u05d4\u05e1\u05e4\u05e7." },
    { PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED,        "\u05d4\u05ea\u05db\u05d5\u05e0\u05d4 \"\u05d4\u05d2\u05d3\u05e8\u05d4\" \u05e9\u05dc \u05d4\u05e1\u05e4\u05e7 \u05d0\u05d9\u05e0\u05d4 \u05de\u05d5\u05d2\u05d3\u05e8\u05ea \u05d1\u05e7\u05d5\u05d1\u05e5 {0}.properties, \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e4\u05e2\u05e0\u05d7 \u05d0\u05ea \u05e0\u05ea\u05d9\u05d1 \u05d4\u05e1\u05e4\u05e7." },
    { DEPLOYMENT_PATH_CORRUPTED,        "\u05e0\u05ea\u05d9\u05d1 \u05d4\u05e4\u05e8\u05d9\u05e1\u05d4 \u05e4\u05d2\u05d5\u05dd, \u05d4\u05e1\u05e4\u05e8\u05d9\u05d4 \"\u05e4\u05e8\u05d9\u05e1\u05d4\" \u05d0\u05d9\u05e0\u05d4 \u05e7\u05d9\u05d9\u05de\u05ea \u05d1-\"{0}\"." },
    { PROVIDER_PATH_CORRUPTED,        "\u05e0\u05ea\u05d9\u05d1 \u05d4\u05e4\u05e8\u05d9\u05e1\u05d4 \u05e9\u05dc \u05d4\u05e1\u05e4\u05e7 \u05e4\u05d2\u05d5\u05dd, \u05d4\u05e1\u05e4\u05e8\u05d9\u05d9\u05d4 \"\u05e1\u05e4\u05e7\u05d9\u05dd\" \u05d0\u05d9\u05e0\u05d4 \u05e7\u05d9\u05d9\u05de\u05ea \u05d1-\"{0}\"." },
    { FILE_NOT_FOUND_UNABLE_TO_WRITE,        "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05db\u05ea\u05d5\u05d1 \u05d0\u05ea \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd, \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d0\u05ea\u05e8 \u05d0\u05ea \u05d4\u05e7\u05d5\u05d1\u05e5 \"{0}\"." }, 
    { FILE_NOT_FOUND_UNABLE_TO_READ,        "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e7\u05e8\u05d5\u05d0 \u05d0\u05ea \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd, \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d0\u05ea\u05e8 \u05d0\u05ea \u05d4\u05e7\u05d5\u05d1\u05e5 \"{0}\"." }, 
    { FILE_PARSE_ERROR,        "\u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e0\u05d9\u05ea\u05d5\u05d7 {0}: XML, \u05e9\u05d5\u05e8\u05d4 {1}, \u05e2\u05de\u05d5\u05d3\u05d4 {2}, : {3}." }, 
    { UNKNOWN_PARSE_ERROR,        "{0}: \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05e0\u05d9\u05ea\u05d5\u05d7 XML: {1} ." }, 
    { FILE_IO_ERROR,        "\u05e4\u05e2\u05d5\u05dc\u05ea \u05d4\u05e7\u05e8\u05d9\u05d0\u05d4/\u05db\u05ea\u05d9\u05d1\u05d4 \u05e9\u05dc \u05d4\u05e7\u05d5\u05d1\u05e5 \u05e0\u05db\u05e9\u05dc\u05d4 \u05d1-{0}, \u05d1\u05e9\u05dc : {1}." }, 
    { PROVIDER_BUILDER_NOT_AVAILABLE,        "\u05d1\u05d5\u05e0\u05d4 \u05e1\u05e4\u05e7\u05d9\u05dd \u05d1\u05e9\u05dd \"{0}\" \u05d0\u05d9\u05e0\u05d5 \u05e8\u05e9\u05d5\u05dd."}, 
    { PORTLET_BUILDER_NOT_AVAILABLE,        "\u05d1\u05d5\u05e0\u05d4 Portlet \u05d1\u05e9\u05dd \"{0}\" \u05d0\u05d9\u05e0\u05d5 \u05e8\u05e9\u05d5\u05dd \u05e2\u05dd \u05d4\u05e1\u05e4\u05e7 \"{1}\"."}, 
    { NULL_PROVIDER_BUILDER, "\u05d1\u05d5\u05e0\u05d4 \u05d4\u05e1\u05e4\u05e7\u05d9\u05dd \u05e9\u05d9\u05e9 \u05dc\u05e8\u05e9\u05d5\u05dd \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea 'null'."},  
    { NULL_PORTLET_BUILDER, "\u05d1\u05d5\u05e0\u05d4 \u05d4-Portlet \u05e9\u05d9\u05e9 \u05dc\u05e8\u05e9\u05d5\u05dd \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05d9\u05d5\u05ea 'null'."}, 
    { NO_IMPLEMENTATION_STYLE_SPECIFIED, "\u05d4\u05d1\u05d5\u05e0\u05d4 \u05e9\u05d9\u05e9 \u05dc\u05e8\u05e9\u05d5\u05dd \u05d0\u05d9\u05e0\u05d5 \u05de\u05db\u05d9\u05dc \u05e1\u05d2\u05e0\u05d5\u05df \u05d9\u05d9\u05e9\u05d5\u05dd."},  
    { PORTLET_NOT_FOUND_IN_PROVIDER, "Portlet \u05d1\u05e9\u05dd \"{0}\" \u05d0\u05d9\u05e0\u05d5 \u05d6\u05de\u05d9\u05df \u05d1\u05e1\u05e4\u05e7 \"{1}\"."}, 
    { NULL_SOURCE_DATA,                          "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e9\u05dc\u05d5\u05e3 \u05e0\u05ea\u05d5\u05e0\u05d9 \u05de\u05e7\u05d5\u05e8 \u05e2\u05d1\u05d5\u05e8 \u05d4\u05d1\u05d5\u05e0\u05d4 \"{0}\". "},
    { SOURCE_URI_NOT_SPECIFIED,      "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e9\u05dc\u05d5\u05e3 \u05d0\u05ea \u05ea\u05d5\u05db\u05df \u05d4\u05de\u05e7\u05d5\u05e8 \u05dc-Wizard Step index {0} \u05de\u05d1\u05d5\u05e0\u05d4 {1}. \u05d4-URI \u05e9\u05dc \u05d4\u05de\u05e7\u05d5\u05e8 \u05d0\u05d9\u05e0\u05d5 \u05de\u05d5\u05d2\u05d3\u05e8." },  
    { MALFORMED_SOURCE_URL, "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e9\u05dc\u05d5\u05e3 \u05d0\u05ea \u05ea\u05d5\u05db\u05df \u05d4\u05de\u05e7\u05d5\u05e8 \u05dc-Wizard Step index {0} \u05de\u05d1\u05d5\u05e0\u05d4 \"{1}\". URL \u05de\u05de\u05e7\u05d5\u05e8 \u05dc\u05d0 \u05ea\u05e7\u05d9\u05df: {2}." },  
    { SOURCE_URL_UNKNOWN_ERROR, "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e9\u05dc\u05d5\u05e3 \u05d0\u05ea \u05ea\u05d5\u05db\u05df \u05d4\u05de\u05e7\u05d5\u05e8 \u05dc-Wizard Step index {0} \u05de\u05d1\u05d5\u05e0\u05d4 \"{1}\", \u05d1\u05e9\u05dc : {2}." },  
    { PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d0\u05ea\u05e8 \u05d0\u05ea \u05d4\u05e1\u05e4\u05e7 \"{0}\" \u05d1-ProviderGroup \"{1}\"."}, 
    { PROVIDERGROUP_NAME_NOT_SPECIFIED, "\u05dc\u05d0 \u05e0\u05de\u05e1\u05e8 \u05e9\u05dd \u05e7\u05d1\u05d5\u05e6\u05ea \u05d4\u05e1\u05e4\u05e7\u05d9\u05dd \u05dc\u05d0\u05ea\u05d7\u05d5\u05dc, \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d4\u05de\u05e9\u05d9\u05da \u05d1\u05e2\u05d9\u05d1\u05d5\u05d3."}, 
    { PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "\u05de\u05d9\u05e7\u05d5\u05dd \u05e7\u05d5\u05d1\u05e5 \u05d0\u05d7\u05e1\u05d5\u05df \u05d4\u05e1\u05e4\u05e7\u05d9\u05dd \u05d0\u05d9\u05e0\u05d5 \u05de\u05d5\u05d2\u05d3\u05e8, \u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05e2\u05d1\u05d3 \u05d0\u05ea providerstore.xml." }, 
    { UNABLE_TO_CREATE_PROVIDER_DEFINITION, "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d9\u05e6\u05d5\u05e8 ProviderDefinition \u05de\u05de\u05d7\u05dc\u05e7\u05d4 {0}, \u05d1\u05e9\u05dc : {1} ."},
    { NULL_ACLS_FILE,              "\u05e7\u05d5\u05d1\u05e5 \u05d4-ACLS \u05e9\u05dc \u05d1\u05d5\u05e0\u05d4 \u05d4\u05e1\u05e4\u05e7\u05d9\u05dd \u05d0\u05d9\u05e0\u05d5 \u05de\u05d5\u05d2\u05d3\u05e8." }, 
    { NO_SUCH_OBJECT_TYPE,       "\u05d0\u05d9\u05df \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05de\u05e1\u05d5\u05d2 \u05d6\u05d4 - {0}." }, 
    { NO_SUCH_OBJECT,             "\u05d0\u05d9\u05df \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d0\u05d1\u05d8\u05d7\u05d4 \u05d1\u05e9\u05dd - {0} \u05d5\u05d1\u05e2\u05dc\u05d9\u05dd - {1} \u05d1\u05e1\u05d5\u05d2 \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 {2}." }, 
    { NO_SUCH_USER,             "\u05d0\u05d9\u05df \u05de\u05e9\u05ea\u05de\u05e9 \u05d1\u05e9\u05dd - {0} \u05e2\u05d1\u05d5\u05e8 \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d0\u05d1\u05d8\u05d7\u05d4 \u05d1\u05e9\u05dd - {1} \u05d5\u05d1\u05e2\u05dc\u05d9\u05dd - {1} \u05d1\u05e1\u05d5\u05d2 \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 {2}." }, 
    { NULL_USER_NAME,             "\u05e9\u05dd \u05d4\u05de\u05e9\u05ea\u05de\u05e9 \u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8." }, 
    { NULL_OBJECT_TYPE,             "\u05e1\u05d5\u05d2 \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d4\u05d0\u05d1\u05d8\u05d7\u05d4 \u05d0\u05d9\u05e0\u05d5 \u05d6\u05de\u05d9\u05df." }, 
    { NULL_OBJECT_OWNER,             "\u05d4\u05d1\u05e2\u05dc\u05d9\u05dd \u05e9\u05dc \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d4\u05d0\u05d1\u05d8\u05d7\u05d4 \u05d0\u05d9\u05e0\u05d5 \u05d6\u05de\u05d9\u05df" }, 
    { NULL_OBJECT_NAME,             "\u05e9\u05dd \u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d4\u05d0\u05d1\u05d8\u05d7\u05d4 \u05d0\u05d9\u05e0\u05d5 \u05d6\u05de\u05d9\u05df" }, 
    { NULL_PRIVILEGE,             "\u05e2\u05e8\u05da \u05d4\u05d4\u05e8\u05e9\u05d0\u05d4 \u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8" }, 
    { NULL_PRIVILEGE_FOR_USER,             "\u05e2\u05e8\u05da \u05d4\u05d4\u05e8\u05e9\u05d0\u05d4 \u05dc\u05d0 \u05d4\u05d5\u05d2\u05d3\u05e8 \u05e2\u05d1\u05d5\u05e8 \u05de\u05e9\u05ea\u05de\u05e9 - {0}." }, 
    { NULL_OLD_PRIVILEGE_FOR_USER,             "\u05e2\u05e8\u05da \u05d4\u05d4\u05e8\u05e9\u05d0\u05d4 \u05d4\u05d9\u05e9\u05df \u05d0\u05d9\u05e0\u05d5 \u05d6\u05de\u05d9\u05df \u05e2\u05d1\u05d5\u05e8 \u05de\u05e9\u05ea\u05de\u05e9 - {0}." }, 
    { NO_EDITOR_AVAILABLE,        "\u05d0\u05d9\u05df \u05e2\u05d5\u05e8\u05da \u05d6\u05de\u05d9\u05df." }, 
    { NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "\u05dc\u05d0 \u05e7\u05d9\u05d9\u05dd \u05e1\u05d5\u05d2 \u05e9\u05dc \u05d1\u05d5\u05e0\u05d4 Portlet \u05d4\u05e7\u05e9\u05d5\u05e8 \u05d1-portlet \u05d6\u05d4."}, 
    { NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "\u05dc\u05d0 \u05e7\u05d9\u05d9\u05de\u05d9\u05dd \u05e1\u05d5\u05d2\u05d9\u05dd \u05e9\u05dc \u05d1\u05d5\u05e0\u05d4 Portlet \u05d4\u05e8\u05e9\u05d5\u05de\u05d9\u05dd \u05e2\u05dd \u05e1\u05e4\u05e7 \u05d6\u05d4."}, 
    { NULL_VALIDATING_METHOD, "\u05dc\u05d0 \u05e6\u05d5\u05d9\u05e0\u05d4 \u05e9\u05d9\u05d8\u05ea \u05d0\u05d9\u05de\u05d5\u05ea \u05e2\u05d1\u05d5\u05e8 \u05de\u05d7\u05dc\u05e7\u05ea \u05d4\u05d0\u05d9\u05de\u05d5\u05ea \u05e9\u05dc \u05d4\u05ea\u05d7\u05d5\u05dd."},
    { NULL_CALL_METHOD, "\u05e9\u05d9\u05d8\u05ea \u05d4\u05d0\u05d9\u05de\u05d5\u05ea (\u05d4\u05de\u05e6\u05d5\u05d9\u05e0\u05ea \u05d1\u05ea\u05d7\u05d5\u05dd) \u05d0\u05d9\u05e0\u05d4 \u05e0\u05de\u05e6\u05d0\u05ea \u05d1\u05de\u05d7\u05dc\u05e7\u05ea \u05d4\u05d0\u05d9\u05de\u05d5\u05ea."},
    { NULL_FIELD_VALIDATION_METHOD, "\u05dc\u05d0 \u05e6\u05d5\u05d9\u05e0\u05d4 \u05e9\u05d9\u05d8\u05ea \u05d0\u05d9\u05de\u05d5\u05ea \u05e2\u05d1\u05d5\u05e8 \u05de\u05d7\u05dc\u05e7\u05ea \u05d4\u05d0\u05d9\u05de\u05d5\u05ea \u05e9\u05dc \u05d4\u05e9\u05d3\u05d4."},
    { NULL_FIELD_CALL_METHOD, "\u05e9\u05d9\u05d8\u05ea \u05d4\u05d0\u05d9\u05de\u05d5\u05ea (\u05d4\u05de\u05e6\u05d5\u05d9\u05e0\u05ea \u05d1\u05e9\u05d3\u05d4) \u05d0\u05d9\u05e0\u05d4 \u05e0\u05de\u05e6\u05d0\u05ea \u05d1\u05de\u05d7\u05dc\u05e7\u05ea \u05d4\u05d0\u05d9\u05de\u05d5\u05ea."},
    { NULL_REQUIRED_FIELD_NAME, "\u05e9\u05dd \u05d4\u05e9\u05d3\u05d4 \u05d4\u05e0\u05d3\u05e8\u05e9 \u05e8\u05d9\u05e7."},
    { MISSING_ERROR_RESOURCE_BUNDLE, "\u05d7\u05d1\u05d9\u05dc\u05ea \u05de\u05e9\u05d0\u05d1\u05d9 \u05d4\u05e9\u05d2\u05d9\u05d0\u05d5\u05ea {0} \u05e2\u05d1\u05d5\u05e8 \u05d1\u05d5\u05e0\u05d4 portlet \u05d6\u05d4 \u05d0\u05d9\u05e0\u05d4 \u05e7\u05d9\u05d9\u05de\u05ea."},
    { NAME_CONTAINS_SPACE, "\u05e9\u05dd \u05d4-portlet \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05db\u05d9\u05dc \u05e8\u05d5\u05d5\u05d7\u05d9\u05dd."},
    { NAME_INVALID_START, "\u05d4\u05e9\u05dd \u05d0\u05d9\u05e0\u05d5 \u05d9\u05db\u05d5\u05dc \u05dc\u05d4\u05ea\u05d7\u05d9\u05dc \u05d1\u05de\u05e1\u05e4\u05e8"},
    { WEBCLIPPING_NO_REPOS_HOST, "\u05dc\u05d0 \u05e6\u05d5\u05d9\u05df \u05de\u05d0\u05e8\u05d7 \u05de\u05e1\u05d3 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e9\u05dc \u05de\u05d0\u05d2\u05e8 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd (Repository)"}, 
    { WEBCLIPPING_NO_REPOS_PORT, "\u05dc\u05d0 \u05e6\u05d5\u05d9\u05e0\u05d4 \u05d9\u05e6\u05d9\u05d0\u05ea \u05de\u05e1\u05d3 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e9\u05dc \u05de\u05d0\u05d2\u05e8 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd (Repository)"}, 
    { WEBCLIPPING_NO_REPOS_SID, "\u05dc\u05d0 \u05e6\u05d5\u05d9\u05df SID \u05e9\u05dc \u05de\u05e1\u05d3 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e9\u05dc \u05de\u05d0\u05d2\u05e8 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd (Repository)"}, 
    { WEBCLIPPING_NO_REPOS_USER, "\u05dc\u05d0 \u05e6\u05d5\u05d9\u05df \u05e9\u05dd \u05de\u05e9\u05ea\u05de\u05e9 \u05e9\u05dc \u05de\u05e1\u05d3 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e9\u05dc \u05de\u05d0\u05d2\u05e8 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd (Repository)"}, 
    { WEBCLIPPING_NO_REPOS_PASS, "\u05dc\u05d0 \u05e6\u05d5\u05d9\u05e0\u05d4 \u05e1\u05d9\u05e1\u05de\u05ea \u05de\u05e1\u05d3 \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e9\u05dc \u05de\u05d0\u05d2\u05e8 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd (Repository)"}, 
    { WEBCLIPPING_REPOS_CONN_FAIL, "\u05e0\u05db\u05e9\u05dc\u05d4 \u05d4\u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea \u05dc\u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e9\u05dc \u05de\u05d0\u05d2\u05e8 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd (Repository) \u05d1\u05d0\u05de\u05e6\u05e2\u05d5\u05ea \u05d4\u05e4\u05e8\u05de\u05d8\u05e8\u05d9\u05dd \u05e9\u05d4\u05d5\u05d6\u05e0\u05d5. \u05d4\u05d5\u05d3\u05e2\u05ea \u05d4\u05d7\u05e8\u05d9\u05d2 \u05d4\u05d9\u05d0 {0}."}, 
    { WEBCLIPPING_RAA_CONN_FAIL, "\u05e0\u05db\u05e9\u05dc\u05d4 \u05d4\u05d4\u05ea\u05d7\u05d1\u05e8\u05d5\u05ea \u05dc\u05de\u05e1\u05d3 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05e9\u05dc OracleAS Infrastructure \u05d1\u05d0\u05de\u05e6\u05e2\u05d5\u05ea APIs \u05dc\u05d2\u05d9\u05e9\u05d4 \u05dc\u05de\u05d0\u05d2\u05e8 \u05d4\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd (Repository). \u05d4\u05d5\u05d3\u05e2\u05ea \u05d4\u05d7\u05e8\u05d9\u05d2 \u05d4\u05d9\u05d0 {0}."} };


    /**
     * Returns the contents
     */
    public Object[][] getContents()
    {
        // Returns the static sContents array itself on every call. ListResourceBundle builds its
        // lookup from these rows the first time a key is requested, so a new message only needs a
        // row added here. Each row must be a two-element {key, value} pair, and a null key or
        // value makes that load throw NullPointerException. Two rows with the same key cannot both
        // be reached. A key not found here is looked up through any parent bundle, and if none has
        // it, a MissingResourceException is thrown. Every value is a String, so getString works
        // for each key.
        return sContents;
    }

}
