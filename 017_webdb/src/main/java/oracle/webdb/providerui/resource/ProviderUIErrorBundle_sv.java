/*
 * Supplies the Swedish texts of the provider UI's error messages through the standard
 * java.util.ResourceBundle mechanism. The public String constants are the lookup keys, which are
 * short digit strings grouped into numbered ranges. The private table pairs those keys with their
 * messages. ResourceBundle.getBundle picks this class for a Swedish locale because of the _sv
 * suffix on the class name. The inherited getString and getObject methods then read getContents on
 * the first lookup to build their map. Texts that contain {0}-style markers come back with those
 * markers unfilled, so whoever formats them must supply the arguments in index order.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so handleGetObject and getKeys come from the superclass and work
 * from the pairs that getContents returns. A key that has no row here is looked up in the parent
 * bundle that getBundle links, if there is one. If no bundle in that chain has it, getString ends
 * in a MissingResourceException.
 */
public class ProviderUIErrorBundle_sv extends ListResourceBundle
{
  /**
   * Keys are compared as strings, not as numbers. So "000" here, "0000" for MISSING_STRING,
   * "00000" for ERROR_HEAD and "000000" for INVALID_MODE_ERROR are four distinct keys, even though
   * each reads as zero when parsed as an integer. These constants are compile-time constants, so
   * their values are copied into the classes that use them, and changing one means recompiling
   * those callers as well.
   */
  public static final String ERROR                                                                       = "000";
  /**
   * Told apart from ERROR only by its length of four characters. A lookup with "00" or "0" matches
   * none of the four zero keys.
   */
  public static final String MISSING_STRING                                                              = "0000";
  /**
   * The row for this key ends with a colon and has no trailing space, so any text put after it
   * needs its own separator.
   */
  public static final String ERROR_HEAD                                                                  = "00000";
  /**
   * The row writes the two mode names inside escaped double quotes (\" in the literal), so the
   * returned text holds plain quote characters around createMode and editMode.
   */
  public static final String INVALID_MODE_ERROR                                                          = "000000";
  /**
   * The three-digit range "001" to "013" starts here. The leading zeros are part of the key, so
   * "001" and "1" would be different keys.
   */
  public static final String NULL_PORTLET_TYPE                                                           = "001";
  public static final String ERROR_PORTLET_TYPE                                                          = "002";
  public static final String NULL_SECTION                                                                = "003";
  public static final String NULL_PORTLET_METADATA                                                       = "004";
  public static final String NULL_VALIDATING_METHOD                                                      = "005";
  public static final String NULL_CALL_METHOD                                                            = "006";
  public static final String NULL_FIELD_CALL_METHOD                                                      = "007";
  public static final String NULL_FIELD_VALIDATION_METHOD                                                = "008";
  public static final String NULL_REQUIRED_FIELD_NAME                                                    = "009";
  /**
   * The row's text begins with the single placeholder {0}, so a caller passes one argument, the
   * name of the value that may not be null, which ends up in front of the fixed wording.
   */
  public static final String NULL_ERROR                                                                  = "010";
  /**
   * Takes one argument, {0}, the name of the error bundle, which sits in the middle of the text.
   */
  public static final String MISSING_ERROR_RESOURCE_BUNDLE                                               = "011";
  /**
   * Takes one argument, {0}. Its text differs from RESOURCE_BUNDLE_NOT_EXISTENT below only in
   * naming the error resource bundle rather than the plain resource bundle.
   */
  public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT                                          = "012";
  public static final String RESOURCE_BUNDLE_NOT_EXISTENT                                                = "013";
  /**
   * The codes jump here from "013" to "102". No key in this class uses "014" through "101", so
   * those strings are free for new entries.
   */
  public static final String STEP_ZERO_EXCEPTION                                                         = "102";  
  /**
   * Takes one argument, {0}, placed where the text reports the current step of the wizard.
   */
  public static final String NAVIGATION_STEP_EXCEPTION                                                   = "103";
  public static final String NULL_SERVLET_URL                                                            = "104";
  /**
   * Has no placeholder, so the returned text names no portlet or operation; any detail has to be
   * added by the caller.
   */
  public static final String PORTLET_ERROR                                                               = "105";
  public static final String NO_SUCH_PORTLET_ERROR                                                       = "106";
  public static final String NO_PROVIDER_GROUP_SPECIFIED                                                 = "107";
  public static final String NO_PROVIDER_SPECIFIED                                                       = "108";
  /**
   * The four entries from "109" to "112" each state that a URL for one portlet mode is required.
   * Their rows carry no placeholder.
   */
  public static final String NO_EDIT_URL                                                                 = "109";
  public static final String NO_EDIT_DEFAULT_URL                                                         = "110";
  public static final String NO_PREVIEW_URL                                                              = "111";
  public static final String NO_HELP_URL                                                                 = "112";
  /**
   * The "201" to "215" range starts here. It is declared right after "112", so "113" to "200" are
   * unused.
   */
  public static final String NULL_PORTLET_NAME                                                           = "201";
  public static final String NULL_PORTLET_DISPLAY_NAME                                                   = "202";
  public static final String NULL_PORTLET_URL                                                            = "203";
  public static final String MALFORMED_PORTLET_URL                                                       = "204";
  /**
   * START_TAG_ERROR and END_TAG_ERROR have fixed texts naming the required first character < and
   * last character >.
   */
  public static final String START_TAG_ERROR                                                             = "205";
  public static final String END_TAG_ERROR                                                               = "206";
  /**
   * The text writes the 30-character limit as a literal number instead of a placeholder, so if
   * that limit changes, this text must be edited by hand. The same holds for "1026" and "1027".
   */
  public static final String LONG_PORTLET_NAME                                                           = "207";
  /**
   * Both NAME_CONTAINS_SPACE here and PORTLETNAME_CONTAINS_SPACE_ERROR ("211") have rows with the
   * same meaning in different wording. Either key gives a message about blanks in the portlet
   * name.
   */
  public static final String NAME_CONTAINS_SPACE                                                         = "208";
  /**
   * The row's text says a name cannot begin with a digit. It has no placeholder, so it does not
   * echo the rejected name.
   */
  public static final String NAME_INVALID_START                                                          = "209";
  public static final String NAME_CONTAINS_INVALID_CHAR                                                  = "210"; 
  public static final String PORTLETNAME_CONTAINS_SPACE_ERROR                                            = "211";
  /**
   * Takes one argument, {0}, the portlet name, which the text shows inside escaped double quotes.
   */
  public static final String DUPLICATE_PORTLET_ERROR                                                     = "212";
  public static final String NULL_PORTLET_STYLESHEET                                                     = "213";
  public static final String MALFORMED_STYLESHEET_URL                                                    = "214";
  /**
   * Takes two arguments in order: {0}, the portlet name, and {1}, the name of the provider it
   * belongs to. Both are shown in quotes.
   */
  public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR                                        = "215";
  /**
   * Stands alone between "215" and "351". Its text names the file PortletBuilder.xml as the
   * missing one.
   */
  public static final String NO_PORTLETBUILDER_FILE                                                      = "301";
  /**
   * The "351" to "369" range starts here. "302" to "350" are unused.
   */
  public static final String NOT_OF_TYPE_PROVIDER_GROUP                                                  = "351";
  /**
   * The text names the file Node.xml as the missing one during initialization.
   */
  public static final String NO_NODE_DOT_XML_FILE                                                        = "352";
  public static final String NULL_PROVIDER_GROUP_NAME                                                    = "353";
  public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME                                            = "354";
  /**
   * Takes one argument, {0}, the reason for the failed provider group operation.
   */
  public static final String PROVIDER_GROUP_ERROR                                                        = "355";
  /**
   * Takes two arguments in order: {0}, the provider name, and {1}, the provider group it is
   * already registered in.
   */
  public static final String DUPLICATE_PROVIDER                                                          = "356";
  public static final String NULL_REGISTER_API                                                           = "357";
  public static final String NULL_PORTAL_SCHEMA                                                          = "358";
  public static final String NULL_REFRESH_URL                                                            = "359";
  public static final String NULL_BACK_URL                                                               = "360";
  public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR                                         = "361"; 
  public static final String DUPLICATE_PROVIDER_GROUP_ERROR                                              = "362";   
  public static final String PROVIDER_GROUP_NOT_INITIALIZED                                              = "363";
  public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT                                             = "364";
  public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT                                           = "365";
  /**
   * The row is built from two literals joined with +. The compiler folds them into one constant,
   * and the first piece ends with a space, so the words do not run together.
   */
  public static final String NULL_PROVIDER_GROUP_API                                                     = "366";
  public static final String NULL_PORTAL_URL                                                             = "367";
  public static final String NULL_PORTLET_REFRESH_API                                                    = "368";
  /**
   * Its row has exactly the same Swedish text and single placeholder {0} as
   * PROVIDER_GROUP_NOT_FOUND ("1010"), so either key yields the same message for the same group
   * name.
   */
  public static final String NO_SUCH_PROVIDER_GROUP_ERROR                                                = "369";    
  /**
   * The four-digit range "1000" to "1045" starts here. "1003", "1012", "1014" and "1015" are not
   * used by any key in this class.
   */
  public static final String UNKNOWN_REQUEST_ERROR                                                       = "1000";
  /**
   * The row joins two literals, the first ending with a space. The text is about missing
   * privileges, not about a general service failure.
   */
  public static final String SERVICE_ERROR                                                               = "1001";  
  public static final String BACK_URL_NOT_SUPPLIED                                                       = "1002";
  /**
   * The row lists the allowed characters, a-z, 0-9 and underscore. It only states them; nothing in
   * this class checks a name against them.
   */
  public static final String PROVIDER_NAME_NOT_VALID                                                     = "1004";
  public static final String DISPLAY_NAME_NOT_SPECIFIED                                                  = "1005";
  /**
   * Despite the key's name, the row's text says the provider URL is not a valid URL rather than
   * that none was given.
   */
  public static final String PROVIDER_URL_NOT_SPECIFIED                                                  = "1006";
  public static final String AUTHENTICATION_URL_NOT_VALID                                                = "1007";
  public static final String USER_FIELDNAME_NOT_SPECIFIED                                                = "1008";
  public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED                                            = "1009";
  public static final String PROVIDER_GROUP_NOT_FOUND                                                    = "1010";
  public static final String PROVIDER_NOT_FOUND                                                          = "1011";
  public static final String PORTLET_NOT_FOUND                                                           = "1013";
  public static final String COULD_NOT_DELETE_PORTLET                                                    = "1016";
  public static final String FILE_NOT_FOUND                                                              = "1017";
  public static final String INITIALIZATION_ERROR                                                        = "1018";
  public static final String COULD_NOT_PROCESS_PROVIDER_NODE                                             = "1019";
  public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED                                      = "1020";
  public static final String NULL_CONFIG_FILE_LOCATION                                                   = "1021";
  public static final String COULD_NOT_DEPLOY_PROVIDER                                                   = "1022";
  public static final String COULD_NOT_CREATE_OBJECT                                                     = "1023";  
  /**
   * PROVIDER_NAME_NOT_SPECIFIED, PROVIDER_NAME_CONSTAINS_SPACE and
   * PROVIDER_NAME_EXCEEDS_MAX_LENGTH have fixed texts with no placeholder. The last one states its
   * 30-character limit as a literal number.
   */
  public static final String PROVIDER_NAME_NOT_SPECIFIED                                                 = "1024";
  public static final String PROVIDER_NAME_CONSTAINS_SPACE                                               = "1025";
  public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH                                            = "1026";
  public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH                                             = "1027";
  public static final String PROVIDER_URL_NOT_VALID                                                      = "1028";
  public static final String AUTHENTICATION_URL_NOT_SPECIFIED                                            = "1029";
  /**
   * TIMEOUT_VALUE_NOT_VALID and CACHE_VALUE_NOT_VALID ("1040") both say an integer was expected.
   * Neither text names the value that was rejected.
   */
  public static final String TIMEOUT_VALUE_NOT_VALID                                                     = "1030";
  public static final String PROXY_HOST_NOT_SPECIFIED                                                    = "1031";
  /**
   * The text for the proxy port also says an integer was expected, with no placeholder for the
   * value that was entered.
   */
  public static final String PROXY_PORT_NOT_VALID                                                        = "1032";
  public static final String PROVIDER_NOT_ACCESSIBLE                                                     = "1033";
  public static final String PREVIEW_FAILED                                                              = "1034";
  /**
   * Holds "1045" although it is declared between "1034" and "1035". Where a constant sits in the
   * class has no effect, because lookup is by the string value. The order of rows in sContents
   * does not matter either, since ListResourceBundle loads the pairs into a map.
   */
  public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED                                              = "1045";
  public static final String PROVIDER_TYPE_NOT_SPECIFIED                                                 = "1035";
  /**
   * Takes one argument, {0}, the provider name, shown inside escaped quotes.
   */
  public static final String PROVIDER_TYPE_NOT_AVAILABLE                                                 = "1036";
  /**
   * Takes one argument, {0}, the provider name. The text gives the provider's seeded status as the
   * reason it cannot be removed.
   */
  public static final String SEEDED_PROVIDER_DELETE_ERROR                                                = "1037";
  
  
  public static final String EXT_APP_NAME_NOT_SPECIFIED                                                 = "1038";
  public static final String EXT_APP_NAME_CONTAINS_SPACE                                                 = "1039";
  public static final String CACHE_VALUE_NOT_VALID                                                       = "1040";
  /**
   * The row joins two literals. Its text ties the realm requirement to the option that
   * authentication is required.
   */
  public static final String PROXY_REALM_NOT_SPECIFIED                                                   = "1041";
  /**
   * The text names Basic and Digest as the two accepted proxy types.
   */
  public static final String PROXY_TYPE_NOT_SPECIFIED                                                    = "1042";
  /**
   * PROXY_USER_NOT_SPECIFIED and PROXY_PASSWORD_NOT_SPECIFIED quote the name of a login scheme
   * option inside their texts. Those quotes are escaped in the literals.
   */
  public static final String PROXY_USER_NOT_SPECIFIED                                                    = "1043";
  public static final String PROXY_PASSWORD_NOT_SPECIFIED                                                = "1044";
  
  /**
   * The "2000" to "2037" range starts here. "2011" is not used by any key in this class.
   */
  public static final String PROVIDER_EXISTS                                                             = "2000";
  /**
   * Takes two arguments in order: {0}, the provider, and {1}, the reason. DELETE_PROVIDER_FAILED
   * ("2013") uses the same two-argument pattern.
   */
  public static final String DEPLOYMENT_FAILED                                                           = "2001";
  /**
   * Takes one argument, {0}, the wizard name, shown in quotes.
   */
  public static final String BUILDER_NOT_FOUND                                                           = "2002";
  /**
   * Takes two arguments: {0}, the step id, and {1}, the reason the source data could not be
   * fetched.
   */
  public static final String SOURCE_DATA_NOT_FOUND                                                       = "2003";
  public static final String AUTHENTICATION_FAILED                                                       = "2004";
  public static final String GENERAL_SECURITY_EXCEPTION                                                  = "2005";
  public static final String UNHANDLED_EXCEPTION                                                         = "2006";
  public static final String INVALID_STEP_ID                                                             = "2007";
  public static final String FINISH_STEP_EXCEPTION                                                       = "2008";
  public static final String NULL_SUCCESS_URL                                                            = "2009";
  public static final String NULL_CANCEL_URL                                                             = "2010";
  
  public static final String NO_BUILDER_FOUND                                                            = "2012";
  public static final String DELETE_PROVIDER_FAILED                                                      = "2013";

  /**
   * The row uses {0} twice, once as the provider name and once in front of ".properties". So a
   * single argument fills both: with "p1", the text names provider "p1" and the file
   * p1.properties.
   */
  public static final String PROPERTIES_FILE_NOT_FOUND                                                   = "2014";
  /**
   * Takes one argument, {0}, which the text places right before the ".properties" suffix.
   */
  public static final String ERROR_READING_PROPERTIES_FILE                                               = "2015";
  /**
   * Takes one argument, {0}, placed before ".properties". The text names the missing attribute
   * "definition".
   */
  public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED                                        = "2016";
  /**
   * Takes one argument, {0}, the directory under which "deployment" was expected.
   * PROVIDER_PATH_CORRUPTED, next, does the same for "providers".
   */
  public static final String DEPLOYMENT_PATH_CORRUPTED                                                   = "2017";
  public static final String PROVIDER_PATH_CORRUPTED                                                     = "2018";
  /**
   * FILE_NOT_FOUND_UNABLE_TO_WRITE and FILE_NOT_FOUND_UNABLE_TO_READ each take one argument, {0},
   * the file name shown in quotes.
   */
  public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE                                              = "2019";
  public static final String FILE_NOT_FOUND_UNABLE_TO_READ                                               = "2020";
  /**
   * Takes four arguments, filled positionally: {0}, the source; {1}, the line; {2}, the column;
   * {3}, the detail. For example, "a.xml", 12, 5 and "x" give "a.xml: XML-tolkningsfel, rad 12,
   * kolumn 5, : x ."
   */
  public static final String FILE_PARSE_ERROR                                                            = "2021";
  /**
   * Takes two arguments: {0}, the source, and {1}, the parser message. Unlike FILE_PARSE_ERROR, it
   * has no line or column.
   */
  public static final String UNKNOWN_PARSE_ERROR                                                         = "2022";
  /**
   * Takes two arguments: {0}, the file, and {1}, the cause of the read or write failure.
   */
  public static final String FILE_IO_ERROR                                                               = "2023";
  public static final String PROVIDER_BUILDER_NOT_AVAILABLE                                              = "2024";
  /**
   * Takes two arguments: {0}, the portlet wizard name, and {1}, the provider. The row is two
   * literals joined with +.
   */
  public static final String PORTLET_BUILDER_NOT_AVAILABLE                                               = "2025";
  /**
   * NULL_PROVIDER_BUILDER and NULL_PORTLET_BUILDER have fixed texts made of two joined literals,
   * with the word null inside single quotes.
   */
  public static final String NULL_PROVIDER_BUILDER                                                       = "2026";
  public static final String NULL_PORTLET_BUILDER                                                        = "2027";
  public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED                                           = "2028";
  /**
   * Takes two arguments: {0}, the portlet, and {1}, the provider. It has the same argument order
   * as PORTLET_NOT_FOUND ("1013").
   */
  public static final String PORTLET_NOT_FOUND_IN_PROVIDER                                               = "2029";
  public static final String NULL_SOURCE_DATA                                                            = "2030";
  /**
   * Takes two arguments: {0}, the index of the wizard step, and {1}, the wizard.
   */
  public static final String SOURCE_URI_NOT_SPECIFIED                                                    = "2031";
  /**
   * Takes three arguments: {0}, the step index; {1}, the wizard name in quotes; {2}, the malformed
   * URL. SOURCE_URL_UNKNOWN_ERROR, next, takes the same first two and a reason as {2}.
   */
  public static final String MALFORMED_SOURCE_URL                                                        = "2032";
  public static final String SOURCE_URL_UNKNOWN_ERROR                                                    = "2033";
  /**
   * Takes two arguments: {0}, the provider, and {1}, the provider group. Both are quoted.
   */
  public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP                                     = "2034";
  public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED                                            = "2035";
  /**
   * The text names the file providerstore.xml as the one that could not be processed.
   */
  public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED                                   = "2036";
  /**
   * Takes two arguments: {0}, the class name, and {1}, the reason the provider definition could
   * not be created.
   */
  public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION                                        = "2037";      
     /* Programmatic Security Manager related error codes */
  public static final String NULL_ACLS_FILE                                                              = "3001";
  /**
   * The "3001" to "3012" range follows the comment above NULL_ACLS_FILE.
   */
  public static final String UNABLE_TO_WRITE_FILE                                                        = "3002";
  /**
   * Takes one argument, {0}, the object type that has no match.
   */
  public static final String NO_SUCH_OBJECT_TYPE                                                         = "3003";
  /**
   * Takes three arguments: {0}, the object name; {1}, the owner; {2}, the object type.
   */
  public static final String NO_SUCH_OBJECT                                                              = "3004";
  /**
   * The row uses {0}, the user, then {1} twice, then {2}. So the second placeholder value appears
   * in two places, and the text reads {2} as the object type.
   */
  public static final String NO_SUCH_USER                                                                = "3005";
  public static final String NULL_USER_NAME                                                              = "3006";
  
  public static final String NULL_OBJECT_TYPE                                                            = "3007";
  public static final String NULL_OBJECT_OWNER                                                           = "3008";
  public static final String NULL_OBJECT_NAME                                                            = "3009";
  public static final String NULL_PRIVILEGE                                                              = "3010";
  /**
   * NULL_PRIVILEGE_FOR_USER and NULL_OLD_PRIVILEGE_FOR_USER each take one argument, {0}, the user
   * name.
   */
  public static final String NULL_PRIVILEGE_FOR_USER                                                     = "3011";
  public static final String NULL_OLD_PRIVILEGE_FOR_USER                                                 = "3012";
  
    /* Editor Error Codes */
  public static final String NO_EDITOR_AVAILABLE                                                         = "5001";
  /**
   * The "5001" to "5003" range follows the Editor comment. Its texts have no placeholders.
   */
  public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET                                  = "5002";
  public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER                                  = "5003";
    /* WebClipping Specific error codes */
  public static final String WEBCLIPPING_NO_REPOS_HOST                                                   = "6001";
  /**
   * The "6001" to "6007" range follows the WebClipping comment. "6001" to "6005" each name one
   * missing repository setting and have no placeholder.
   */
  public static final String WEBCLIPPING_NO_REPOS_PORT                                                   = "6002";
  public static final String WEBCLIPPING_NO_REPOS_SID                                                    = "6003";
  public static final String WEBCLIPPING_NO_REPOS_USER                                                   = "6004";
  public static final String WEBCLIPPING_NO_REPOS_PASS                                                   = "6005";
  /**
   * Takes one argument, {0}, the exception message from the failed connection. Its row is two
   * joined literals, the first ending with a space.
   */
  public static final String WEBCLIPPING_REPOS_CONN_FAIL                                                 = "6006";
  /**
   * Takes one argument, {0}, the exception message, in the same two-literal layout as the row
   * above.
   */
  public static final String WEBCLIPPING_RAA_CONN_FAIL                                                   = "6007";

  private static final Object[][] sContents = {
      {ProviderUIErrorBundle_sv.ERROR, "Fel"},
      {ProviderUIErrorBundle_sv.MISSING_STRING, "str\u00e4ng saknas"},
      {ProviderUIErrorBundle_sv.ERROR_HEAD, "Fel:"},
      {ProviderUIErrorBundle_sv.INVALID_MODE_ERROR, "Ogiltigt v\u00e4rde f\u00f6r l\u00e4ge, \"createMode\", \"editMode\" f\u00f6rv\u00e4ntades."},
      {ProviderUIErrorBundle_sv.NULL_PORTLET_TYPE, "Ogiltigt v\u00e4rde f\u00f6r portlettyp, portlettypen kan inte vara null."},
      {ProviderUIErrorBundle_sv.ERROR_PORTLET_TYPE, "Ogiltigt v\u00e4rde f\u00f6r portlettyp."},
      {ProviderUIErrorBundle_sv.NULL_SECTION, "Ogiltigt v\u00e4rde f\u00f6r sektion, sektion kan inte vara null."},
      {ProviderUIErrorBundle_sv.NULL_PORTLET_METADATA, "Ogiltigt v\u00e4rde f\u00f6r portletmetadata, metadata f\u00f6r portlet kan inte vara null."},
      {ProviderUIErrorBundle_sv.NULL_ERROR, "{0} kan inte vara null."},
      {ProviderUIErrorBundle_sv.ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " Felresurspaketet f\u00f6r portletskaparen {0} finns inte."},
      {ProviderUIErrorBundle_sv.RESOURCE_BUNDLE_NOT_EXISTENT, " Resurspaketet f\u00f6r portletskaparen {0} finns inte."},
      {ProviderUIErrorBundle_sv.STEP_ZERO_EXCEPTION, "Ogiltigt steg i guiden."},
      {ProviderUIErrorBundle_sv.NAVIGATION_STEP_EXCEPTION, "Inga ytterligare steg \u00e4r tillg\u00e4ngliga, aktuellt steg \u00e4r {0}. "},
      {ProviderUIErrorBundle_sv.NULL_SERVLET_URL, "Servlet f\u00f6r anrop \u00e4r null."},
      {ProviderUIErrorBundle_sv.PORTLET_ERROR, "Fel i portletoperation."},
      {ProviderUIErrorBundle_sv.NO_SUCH_PORTLET_ERROR, "Ingen s\u00e5dan portlet finns."},
      {ProviderUIErrorBundle_sv.NO_PROVIDER_GROUP_SPECIFIED,	"Ingen leverant\u00f6rsgrupp har angetts."},
      {ProviderUIErrorBundle_sv.NO_PROVIDER_SPECIFIED,	"Ingen leverant\u00f6r har angetts."},
      {ProviderUIErrorBundle_sv.NO_EDIT_URL,"URL f\u00f6r redigeringsl\u00e4ge \u00e4r obligatorisk."},
      {ProviderUIErrorBundle_sv.NO_EDIT_DEFAULT_URL,"URL f\u00f6r standardredigeringsl\u00e4ge \u00e4r obligatorisk."},
      {ProviderUIErrorBundle_sv.NO_HELP_URL,"URL f\u00f6r hj\u00e4lpl\u00e4ge \u00e4r obligatorisk."},
      {ProviderUIErrorBundle_sv.NO_PREVIEW_URL,"URL f\u00f6r granskningsl\u00e4ge \u00e4r obligatorisk."},
      {ProviderUIErrorBundle_sv.NULL_PORTLET_NAME, "Portletnamnet f\u00e5r inte vara null."},
      {ProviderUIErrorBundle_sv.NULL_PORTLET_DISPLAY_NAME, "Portletvisningsnamn f\u00e5r inte vara null."},
      {ProviderUIErrorBundle_sv.NULL_PORTLET_URL, "K\u00e4ll-URL f\u00f6r portlet f\u00e5r inte vara null."},
      {ProviderUIErrorBundle_sv.MALFORMED_PORTLET_URL, "K\u00e4ll-URL har inte utformats p\u00e5 r\u00e4tt s\u00e4tt. Den m\u00e5ste b\u00f6rja med http://, https:// eller file://"},
      {ProviderUIErrorBundle_sv.START_TAG_ERROR, "Taggen m\u00e5ste b\u00f6rja med <."},
      {ProviderUIErrorBundle_sv.END_TAG_ERROR, "Taggen m\u00e5ste sluta med >."},
      {ProviderUIErrorBundle_sv.LONG_PORTLET_NAME, "Portletnamnet kan inte vara l\u00e4ngre \u00e4r 30 tecken."},
      {ProviderUIErrorBundle_sv.NAME_CONTAINS_INVALID_CHAR, "Namnet inneh\u00e5ller ogiltiga tecken."},
      {ProviderUIErrorBundle_sv.PORTLETNAME_CONTAINS_SPACE_ERROR, "Portletnamnet f\u00e5r inte inneh\u00e5lla blanksteg."},
      {ProviderUIErrorBundle_sv.DUPLICATE_PORTLET_ERROR, "Det finns redan en portlet med namnet \"{0}\"."},
      {ProviderUIErrorBundle_sv.NULL_PORTLET_STYLESHEET, "URL-adressen till kalkylbladet f\u00e5r inte vara null."},
      {ProviderUIErrorBundle_sv.MALFORMED_STYLESHEET_URL, "URL-adressen till kalkylbladet har ett ogiltigt format. Den m\u00e5ste b\u00f6rja med antingen http://, https:// eller file://."},
      {ProviderUIErrorBundle_sv.SEEDED_PROVIDER_PORTLET_DELETE_ERROR,"Portleten med namnet \"{0}\" h\u00f6r till leverant\u00f6rer som har givits v\u00e4rden med namnet \"{1}\" och g\u00e5r inte att ta bort."},
      {ProviderUIErrorBundle_sv.EXT_APP_NAME_NOT_SPECIFIED, "Det externa applikationsnamnet har inte angetts."},
      {ProviderUIErrorBundle_sv.EXT_APP_NAME_CONTAINS_SPACE, "Det externa applikationsnamnet f\u00e5r inte inneh\u00e5lla blanksteg."},
      {ProviderUIErrorBundle_sv.NO_PORTLETBUILDER_FILE, "Initieringsegenskap: Filen PortletBuilder.xml saknas."},
      {ProviderUIErrorBundle_sv.NOT_OF_TYPE_PROVIDER_GROUP, "Objektet \u00e4r inte av typen leverant\u00f6rsgrupp."},
      {ProviderUIErrorBundle_sv.NO_NODE_DOT_XML_FILE, "Initieringsegenskap: Filen Node.xml saknas."},
      {ProviderUIErrorBundle_sv.NULL_PROVIDER_GROUP_NAME, "Namnet p\u00e5 leverant\u00f6rsgruppen kan inte vara null."},
      {ProviderUIErrorBundle_sv.NULL_PROVIDER_GROUP_DISPLAY_NAME, "Visningsnamnet f\u00f6r leverant\u00f6rsgruppen f\u00e5r inte vara null."},
      {ProviderUIErrorBundle_sv.PROVIDER_GROUP_ERROR, "Operationen p\u00e5 leverant\u00f6rsgruppen misslyckades p\u00e5 grund av f\u00f6ljande orsak: {0}  ."},
      {ProviderUIErrorBundle_sv.NO_SUCH_PROVIDER_GROUP_ERROR,	"Det finns ingen leverant\u00f6rsgrupp med namnet \"{0}\" ."},
      {ProviderUIErrorBundle_sv.NULL_REGISTER_API, "RegistrationApi finns inte."},
      {ProviderUIErrorBundle_sv.NULL_PORTAL_SCHEMA, "Inget Portal-schema \u00e4r angivet."},
      {ProviderUIErrorBundle_sv.NULL_REFRESH_URL, "Uppdaterings-URL finns inte."},
      {ProviderUIErrorBundle_sv.NULL_BACK_URL, "F\u00f6reg\u00e5ende URL finns inte."},
      {ProviderUIErrorBundle_sv.PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "Namnet p\u00e5 leverant\u00f6rsgruppen kan inte inneh\u00e5lla blanksteg."},
      {ProviderUIErrorBundle_sv.DUPLICATE_PROVIDER, "Leverant\u00f6ren med namnet \"{0}\" finns redan registrerad i leverant\u00f6rsgruppen \"{1}\"."},
      {ProviderUIErrorBundle_sv.EXTRA_FIELD_NAME_NOT_SPECIFIED, "Data f\u00f6r Namn p\u00e5 extra f\u00e4lt finns inte."},
      {ProviderUIErrorBundle_sv.PROVIDER_TYPE_NOT_SPECIFIED, "Leverant\u00f6rstypen har inte angetts"},
      {ProviderUIErrorBundle_sv.PROVIDER_TYPE_NOT_AVAILABLE,
                                                          "Leverant\u00f6rstypen \u00e4r inte tillg\u00e4nglig f\u00f6r leverant\u00f6ren med namnet \"{0}\"."},
      {ProviderUIErrorBundle_sv.SEEDED_PROVIDER_DELETE_ERROR,
                                                          "Leverant\u00f6ren med namnet \"{0}\" \u00e4r en leverant\u00f6r som har givits v\u00e4rden och d\u00e4rf\u00f6r inte kan tas bort."},
      {ProviderUIErrorBundle_sv.DUPLICATE_PROVIDER_GROUP_ERROR, "Det finns redan en leverant\u00f6rsgrupp med namnet \"{0}\"."},
      {ProviderUIErrorBundle_sv.PROVIDER_GROUP_NOT_INITIALIZED, "Allvarligt fel: Leverant\u00f6rsgruppshanteraren \u00e4r inte initierad."},
      {ProviderUIErrorBundle_sv.NO_PROVIDER_GROUP_NAME_FOR_EDIT, "Det finns inget leverant\u00f6rsgruppnamn att redigera."},
      {ProviderUIErrorBundle_sv.NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "Inget leverant\u00f6rsgruppobjekt med det h\u00e4r namnet \u00e4r tillg\u00e4ngligt f\u00f6r redigering."},
      {ProviderUIErrorBundle_sv.NULL_PROVIDER_GROUP_API, "Applikationsgr\u00e4nssnittet f\u00f6r registrering av leverant\u00f6rsgrupper " + "\u00e4r inte angivet i objektet med beg\u00e4ran."},
      {ProviderUIErrorBundle_sv.NULL_PORTAL_URL, "URL-adressen till Portal \u00e4r inte angiven."},
      {ProviderUIErrorBundle_sv.NULL_PORTLET_REFRESH_API, "Applikationsgr\u00e4nssnittet f\u00f6r uppdatering av Portlet saknas."},
      {ProviderUIErrorBundle_sv.PROVIDER_GROUP_NOT_FOUND, "Det finns ingen leverant\u00f6rsgrupp med namnet \"{0}\" ."},
      {ProviderUIErrorBundle_sv.PROVIDER_NOT_FOUND,"Det finns ingen tillg\u00e4nglig leverant\u00f6r med namnet \"{0}\"."},
      {ProviderUIErrorBundle_sv.PORTLET_NOT_FOUND, "Det finns ingen portlet med namnet \"{0}\" tillg\u00e4nglig i leverant\u00f6ren \"{1}\"."},
      {ProviderUIErrorBundle_sv.UNKNOWN_REQUEST_ERROR, "Tj\u00e4nst: det finns ingen s\u00e5dan hanterare f\u00f6r f\u00f6rfr\u00e5gan."},
      {ProviderUIErrorBundle_sv.SERVICE_ERROR, "Otillr\u00e4cklig beh\u00f6righet. Kontakta administrat\u00f6ren om du vill ha beh\u00f6righet " + "till standardinstansen av guiden f\u00f6r skapande av leverant\u00f6r."},
      {ProviderUIErrorBundle_sv.BACK_URL_NOT_SUPPLIED, "Ange f\u00f6reg\u00e5ende URL."},
      {ProviderUIErrorBundle_sv.PROVIDER_NAME_NOT_VALID, "Leverant\u00f6rsnamnet f\u00e5r bara " + "inneh\u00e5lla alfabetiska tecken (a-z),  siffror (0-9), och understreck (_)."},
      {ProviderUIErrorBundle_sv.PROVIDER_NAME_NOT_SPECIFIED, "Leverant\u00f6rsnamnet har inte angetts."},
      {ProviderUIErrorBundle_sv.PROVIDER_NAME_CONSTAINS_SPACE, "Leverant\u00f6rsnamnet kan inte inneh\u00e5lla blanksteg."},
      {ProviderUIErrorBundle_sv.PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "Leverant\u00f6rsnamnet f\u00e5r inte vara l\u00e4ngre \u00e4n 30 tecken."},
      {ProviderUIErrorBundle_sv.DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "Visningsnamnet f\u00e5r inte vara l\u00e4ngre \u00e4n 30 tecken."},
      {ProviderUIErrorBundle_sv.DISPLAY_NAME_NOT_SPECIFIED, "Visningsnamnet har inte angetts."},
      {ProviderUIErrorBundle_sv.PROVIDER_URL_NOT_VALID, "URL-adressen till leverant\u00f6ren \u00e4r ogiltig. Den m\u00e5ste b\u00f6rja med " +
                                                "antingen http:// eller https://."},
      {ProviderUIErrorBundle_sv.AUTHENTICATION_URL_NOT_SPECIFIED, "URL-adressen till beh\u00f6righetskontroll och inloggning \u00e4r ogiltig. Adressen m\u00e5ste " +
                                                              "b\u00f6rja med antingen http:// eller https://."},
      {ProviderUIErrorBundle_sv.USER_FIELDNAME_NOT_SPECIFIED, "Namnet i anv\u00e4ndarf\u00e4ltet har inte angetts."},
      {ProviderUIErrorBundle_sv.PASSWORD_FIELDNAME_NOT_SPECIFIED, "Namnet i l\u00f6senordsf\u00e4ltet har inte angetts."},
      {ProviderUIErrorBundle_sv.PROVIDER_URL_NOT_SPECIFIED, "URL f\u00f6r leverant\u00f6r \u00e4r inte en giltig URL."},
      {ProviderUIErrorBundle_sv.COULD_NOT_DELETE_PORTLET, "Kunde inte ta bort portlet."},
      {ProviderUIErrorBundle_sv.FILE_NOT_FOUND, "Kunde inte hitta filen ."},
      {ProviderUIErrorBundle_sv.INITIALIZATION_ERROR, "Initieringen misslyckades."},
      {ProviderUIErrorBundle_sv.COULD_NOT_PROCESS_PROVIDER_NODE, "Kunde inte bearbeta leverant\u00f6rsnod. Kontrollera att den \u00e4r r\u00e4tt utformad."},
      {ProviderUIErrorBundle_sv.PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "Kunde inte initiera kontexten Leverant\u00f6rsgrupp."},
      {ProviderUIErrorBundle_sv.NULL_CONFIG_FILE_LOCATION, "Ingen initial konfigurationsfil har angetts. Det g\u00e5r inte att forts\u00e4tta."},
      {ProviderUIErrorBundle_sv.COULD_NOT_DEPLOY_PROVIDER, "Kunde inte distribuera leverant\u00f6r."},
      {ProviderUIErrorBundle_sv.COULD_NOT_CREATE_OBJECT, "Kunde inte skapa objekt av typen: {0} ."},
      {ProviderUIErrorBundle_sv.TIMEOUT_VALUE_NOT_VALID, "Ogiltigt v\u00e4rde f\u00f6r tidsgr\u00e4ns, ett heltal f\u00f6rv\u00e4ntades."},
      {ProviderUIErrorBundle_sv.CACHE_VALUE_NOT_VALID, "Ogiltigt giltighetsv\u00e4rde f\u00f6r cache, ett heltal f\u00f6rv\u00e4ntades."},
      {ProviderUIErrorBundle_sv.PROXY_HOST_NOT_SPECIFIED, "Ogiltigt v\u00e4rde f\u00f6r proxyv\u00e4rdens namn, namnet f\u00e5r inte vara null."},
      {ProviderUIErrorBundle_sv.PROXY_PORT_NOT_VALID, "Ogiltigt v\u00e4rde f\u00f6r proxyportnummer, ett heltal f\u00f6rv\u00e4ntades."},
      {ProviderUIErrorBundle_sv.PROXY_REALM_NOT_SPECIFIED, "Ogiltigt v\u00e4rde f\u00f6r proxyresurs, proxyresursen f\u00e5r inte vara null om alternativet" +" Autentisering kr\u00e4vs \u00e4r markerat."},
      {ProviderUIErrorBundle_sv.PROXY_TYPE_NOT_SPECIFIED, "Proxytypen kan inte vara null.  M\u00e5ste vara Basic eller Digest."},
      {ProviderUIErrorBundle_sv.PROXY_USER_NOT_SPECIFIED, "Proxyanv\u00e4ndarnamn kan inte vara null om inte inloggningsschemat anges till \"Beg\u00e4r inloggningsuppgifter f\u00f6r alla anv\u00e4ndare\"."},
      {ProviderUIErrorBundle_sv.PROXY_PASSWORD_NOT_SPECIFIED, "Proxyl\u00f6senord kan inte vara null om inte inloggningsschemat anges till \"Beg\u00e4r inloggningsuppgifter f\u00f6r alla anv\u00e4ndare\"."},
      {ProviderUIErrorBundle_sv.PROVIDER_NOT_ACCESSIBLE, "Kunde inte n\u00e5 leverant\u00f6ren ."},
      {ProviderUIErrorBundle_sv.PREVIEW_FAILED, "Kunde inte granska portlet."},
      {ProviderUIErrorBundle_sv.DEPLOYMENT_FAILED, "Det g\u00e5r inte att distribuera leverant\u00f6ren {0}, p\u00e5 grund av f\u00f6ljande orsak: {1}."},
      {ProviderUIErrorBundle_sv.BUILDER_NOT_FOUND, "Guiden \"{0}\" \u00e4r inte registrerad."},
      {ProviderUIErrorBundle_sv.DELETE_PROVIDER_FAILED, "Det g\u00e5r inte att ta bort leverant\u00f6ren \"{0}\", p\u00e5 grund av f\u00f6ljande orsak: {1}."},
      {ProviderUIErrorBundle_sv.SOURCE_DATA_NOT_FOUND, "Det gick inte att h\u00e4mta k\u00e4lldata f\u00f6r steget med id {0}, p\u00e5 grund av f\u00f6ljande orsak: {1}."},
      {ProviderUIErrorBundle_sv.AUTHENTICATION_FAILED, "Autentiseringen misslyckades, eller s\u00e5 har du inte tillr\u00e4cklig beh\u00f6righet f\u00f6r att utf\u00f6ra den h\u00e4r \u00e5tg\u00e4rden."},
      {ProviderUIErrorBundle_sv.GENERAL_SECURITY_EXCEPTION, "Ok\u00e4nt fel i SecurityManager."},
      {ProviderUIErrorBundle_sv.UNHANDLED_EXCEPTION, "Ett undantag som inte hanteras."},
      {ProviderUIErrorBundle_sv.INVALID_STEP_ID, "Ogiltigt steg-id."},
      {ProviderUIErrorBundle_sv.FINISH_STEP_EXCEPTION, "Ofullst\u00e4ndig status f\u00f6r guide, det g\u00e5r inte att utf\u00f6ra \u00e5tg\u00e4rden Slutf\u00f6r."},
      {ProviderUIErrorBundle_sv.NULL_SUCCESS_URL, "M\u00e5l-URL f\u00f6r slutf\u00f6rd \u00e4r null."},
      {ProviderUIErrorBundle_sv.NULL_CANCEL_URL, "M\u00e5l-URL f\u00f6r avbruten \u00e4r null."},
      {ProviderUIErrorBundle_sv.PROVIDER_EXISTS, "Det finns redan en leverant\u00f6r med namnet \"{0}\"."},
      {ProviderUIErrorBundle_sv.NO_BUILDER_FOUND, "Ingen guide f\u00f6r skapande av portlet hittades f\u00f6r aktuell portlet."},
      {ProviderUIErrorBundle_sv.PROPERTIES_FILE_NOT_FOUND, "Det gick inte att distribuera leverant\u00f6ren \"{0}\". Det g\u00e5r inte att hitta filen " +
                                                       "{0}.properties och det g\u00e5r inte att tolka s\u00f6kv\u00e4gen till leverant\u00f6ren."},
      {ProviderUIErrorBundle_sv.ERROR_READING_PROPERTIES_FILE, "Det g\u00e5r inte att l\u00e4sa egenskapsfilen: {0}.properties, det gick inte att tolka " +
                                                           "s\u00f6kv\u00e4gen till leverant\u00f6ren."},
      {ProviderUIErrorBundle_sv.PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "Attributet \"definition\" f\u00f6r leverant\u00f6ren \u00e4r inte angivet i filen " +
                                                                 "{0}.properties, det g\u00e5r inte att tolka s\u00f6kv\u00e4gen till leverant\u00f6ren."},
      {ProviderUIErrorBundle_sv.DEPLOYMENT_PATH_CORRUPTED, "S\u00f6kv\u00e4gen f\u00f6r distribution \u00e4r skadad, katalogen \"deployment\" finns inte under \"{0}\"."},
      {ProviderUIErrorBundle_sv.PROVIDER_PATH_CORRUPTED, "S\u00f6kv\u00e4gen f\u00f6r distribution av leverant\u00f6ren \u00e4r skadad, katalogen " +
                                                     "\"providers\" finns inte under \"{0}\"."},
      {ProviderUIErrorBundle_sv.FILE_NOT_FOUND_UNABLE_TO_WRITE, "Det g\u00e5r inte att skriva data eftersom det inte gick att hitta filen \"{0}\"."},
      {ProviderUIErrorBundle_sv.FILE_NOT_FOUND_UNABLE_TO_READ, "Det g\u00e5r inte att l\u00e4sa data eftersom det inte gick att hitta filen \"{0}\"."},
      {ProviderUIErrorBundle_sv.FILE_PARSE_ERROR, "{0}: XML-tolkningsfel, rad {1}, kolumn {2}, : {3} ."},
      {ProviderUIErrorBundle_sv.UNKNOWN_PARSE_ERROR, "{0}: XML-tolkningsfel: {1} ."},
      {ProviderUIErrorBundle_sv.FILE_IO_ERROR, "L\u00e4s-/skriv\u00e5tg\u00e4rden mot filen misslyckades p\u00e5 {0}, beroende p\u00e5: {1} ."},
      {ProviderUIErrorBundle_sv.PROVIDER_BUILDER_NOT_AVAILABLE, "Ingen guide med namnet \"{0}\" f\u00f6r skapande av leverant\u00f6r \u00e4r registrerad."},
      {ProviderUIErrorBundle_sv.PORTLET_BUILDER_NOT_AVAILABLE, "Guiden med namnet \"{0}\" f\u00f6r skapande av portlet \u00e4r inte registrerad med " + "leverant\u00f6ren \"{1}\" ."},
      {ProviderUIErrorBundle_sv.NULL_PROVIDER_BUILDER, "Den guide f\u00f6r skapande av leverant\u00f6r som ska registreras " +"f\u00e5r inte vara 'null' ."},
      {ProviderUIErrorBundle_sv.NULL_PORTLET_BUILDER, "Den guide f\u00f6r skapande av portlet som ska registreras " +
                                                   "f\u00e5r inte vara 'null' ."},
      {ProviderUIErrorBundle_sv.NO_IMPLEMENTATION_STYLE_SPECIFIED, "Den guide som ska registreras inneh\u00e5ller inte implementeringsformat."},
      {ProviderUIErrorBundle_sv.PORTLET_NOT_FOUND_IN_PROVIDER, "Portlet med namnet \"{0}\" \u00e4r inte tillg\u00e4nglig i leverant\u00f6ren \"{1}\"."},
      {ProviderUIErrorBundle_sv.NULL_SOURCE_DATA, "Det gick inte att h\u00e4mta k\u00e4lldata f\u00f6r guiden \"{0}\"."},
      {ProviderUIErrorBundle_sv.SOURCE_URI_NOT_SPECIFIED, "Det g\u00e5r inte att h\u00e4mta k\u00e4llinneh\u00e5llet f\u00f6r guidesteget med index {0} fr\u00e5n guiden {1}, ingen k\u00e4ll-URL har angetts."},
      {ProviderUIErrorBundle_sv.MALFORMED_SOURCE_URL, "Det g\u00e5r inte att h\u00e4mta k\u00e4llinneh\u00e5llet f\u00f6r guidesteget med index {0} fr\u00e5n guiden " +
                                                "\"{1}\", felaktig k\u00e4ll-URL: {2} ."},
      {ProviderUIErrorBundle_sv.SOURCE_URL_UNKNOWN_ERROR, "Det g\u00e5r inte att h\u00e4mta k\u00e4llinneh\u00e5llet f\u00f6r guidesteget med index {0} fr\u00e5n guiden " +
                                                      "\"{1}\", p\u00e5 grund av f\u00f6ljande orsak: {2} ."},
      {ProviderUIErrorBundle_sv.PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "Det g\u00e5r inte att hitta leverant\u00f6ren \"{0}\" under leverant\u00f6rsgruppen \"{1}\" ."},
      {ProviderUIErrorBundle_sv.PROVIDERGROUP_NAME_NOT_SPECIFIED, "Inget leverant\u00f6rsgruppnamn \u00e4r angivet f\u00f6r initiering, ingen ytterligare " +
                                                            "bearbetning \u00e4r m\u00f6jlig."},
      {ProviderUIErrorBundle_sv.PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "Fils\u00f6kv\u00e4gen till Provider Store \u00e4r inte angiven, s\u00e5 det gick inte att " +
                                                                      "bearbeta filen providerstore.xml."},
      {ProviderUIErrorBundle_sv.UNABLE_TO_CREATE_PROVIDER_DEFINITION, "Det g\u00e5r inte att skapa en leverant\u00f6rsdefinition f\u00f6r klassen {0}, p\u00e5 " +
                                                                "grund av f\u00f6ljande orsak: {1} ."},
      {ProviderUIErrorBundle_sv.NULL_ACLS_FILE, "ACLS-filen till guiden f\u00f6r skapande av leverant\u00f6r \u00e4r inte angiven."},
      {ProviderUIErrorBundle_sv.NO_SUCH_OBJECT_TYPE, "Det finns ingen s\u00e5dan objekttyp - {0}."},
      {ProviderUIErrorBundle_sv.NO_SUCH_OBJECT, "Det finns inget s\u00e4kerhetsobjekt med namn - {0} och \u00e4gare - {1} under objekttypen {2}."},
      {ProviderUIErrorBundle_sv.NO_SUCH_USER, "Det finns ingen anv\u00e4ndare med namn - {0} f\u00f6r s\u00e4kerhetsobjektet med namn - " +
                                               "{1} och \u00e4gare - {1} under objekttypen {2}."},
      {ProviderUIErrorBundle_sv.NULL_USER_NAME, "Anv\u00e4ndarnamnet har inte angetts."},
      {ProviderUIErrorBundle_sv.NULL_OBJECT_TYPE, " Den h\u00e4r typen av s\u00e4kerhetsobjekt \u00e4r inte tillg\u00e4nglig."},
      {ProviderUIErrorBundle_sv.NULL_OBJECT_OWNER, "\u00c4garen av s\u00e4kerhetsobjektet \u00e4r inte tillg\u00e4nglig."},
      {ProviderUIErrorBundle_sv.NULL_OBJECT_NAME, "Namnet p\u00e5 s\u00e4kerhetsobjektet \u00e4r inte tillg\u00e4ngligt."},
      {ProviderUIErrorBundle_sv.NULL_PRIVILEGE, " Beh\u00f6righetsv\u00e4rdet har inte angetts."},
      {ProviderUIErrorBundle_sv.NULL_PRIVILEGE_FOR_USER, " Beh\u00f6righetsv\u00e4rdet har inte angetts f\u00f6r anv\u00e4ndaren - {0}."},
      {ProviderUIErrorBundle_sv.NULL_OLD_PRIVILEGE_FOR_USER, " Det gamla beh\u00f6righetsv\u00e4rdet \u00e4r inte tillg\u00e4ngligt f\u00f6r anv\u00e4ndaren - {0}."},
      {ProviderUIErrorBundle_sv.NO_EDITOR_AVAILABLE, "Ingen redigerare \u00e4r tillg\u00e4nglig."},
      {ProviderUIErrorBundle_sv.NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "Ingen typ av guide f\u00f6r skapande av portlet \u00e4r associerad med portleten. "},
      {ProviderUIErrorBundle_sv.NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "Inga typer av guider f\u00f6r skapande av portlet \u00e4r registrerade f\u00f6r den h\u00e4r leverant\u00f6ren."},
      {ProviderUIErrorBundle_sv.NULL_VALIDATING_METHOD, "Valideringsmetoden har inte angetts f\u00f6r valideringsklassen f\u00f6r sektionen."},
      {ProviderUIErrorBundle_sv.NULL_CALL_METHOD, "Valideringsmetoden (angiven i sektionen) finns inte i valideringsklassen."},
      {ProviderUIErrorBundle_sv.NULL_FIELD_VALIDATION_METHOD, "Valideringsklassen f\u00f6r valideringsmetoden har inte angetts f\u00f6r f\u00e4ltet."},
      {ProviderUIErrorBundle_sv.NULL_FIELD_CALL_METHOD, "Valideringsmetoden (angiven i f\u00e4ltet) finns inte i valideringsklassen."},
      {ProviderUIErrorBundle_sv.NULL_REQUIRED_FIELD_NAME, "Det beg\u00e4rda f\u00e4ltnamnet \u00e4r null."},
      {ProviderUIErrorBundle_sv.MISSING_ERROR_RESOURCE_BUNDLE, " Felresurspaketet {0} f\u00f6r den h\u00e4r portletskaparen finns inte."},
      {ProviderUIErrorBundle_sv.NAME_CONTAINS_SPACE, "Portletnamnet kan inte inneh\u00e5lla blanksteg."},
      {ProviderUIErrorBundle_sv.NAME_INVALID_START, "Namnet kan inte b\u00f6rja med en siffra"},
      { ProviderUIErrorBundle_sv.WEBCLIPPING_NO_REPOS_HOST, "Ingen databasv\u00e4rd f\u00f6r datalager har angetts" },
      { ProviderUIErrorBundle_sv.WEBCLIPPING_NO_REPOS_PORT, "Ingen databasport f\u00f6r datalager har angetts" },
      { ProviderUIErrorBundle_sv.WEBCLIPPING_NO_REPOS_SID, "Ingen databas-SID f\u00f6r datalager har angetts" },
      { ProviderUIErrorBundle_sv.WEBCLIPPING_NO_REPOS_USER, "Inget databasanv\u00e4ndarnamn f\u00f6r datalager har angetts" },
      { ProviderUIErrorBundle_sv.WEBCLIPPING_NO_REPOS_PASS, "Inget databasl\u00f6senord f\u00f6r datalager har angetts" },
      { ProviderUIErrorBundle_sv.WEBCLIPPING_REPOS_CONN_FAIL, "Anslutningen till databasen f\u00f6r datalager misslyckades med de angivna " +
      "parametrarna. Undantagsmeddelandet \u00e4r {0}." },
      { ProviderUIErrorBundle_sv.WEBCLIPPING_RAA_CONN_FAIL, "Anslutningen till OracleAS-infrastrukturen misslyckades f\u00f6r datalagrets " +
      "\u00e5tkomst-API. Undantagsmeddelandet \u00e4r {0}." }, };

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call rather than a copy. The superclass reads it on
    // an instance's first lookup and keeps the pairs in its own map, so that instance does not
    // call getContents again.
    return sContents;
  }
}
