/*
 * Supplies the provider UI's error messages through the standard ListResourceBundle lookup. Each
 * public String constant is a numeric code used as a lookup key, and sContents pairs those keys
 * with message texts that getContents hands to the base class. Texts containing {0}, {1} and so on
 * are java.text.MessageFormat patterns; getString returns them unfilled, so they must be formatted
 * with arguments before display. Codes fall into rough ranges: low codes for general and
 * validation messages, 1000s for provider form checks, 2000s for deployment and builder
 * registration, 3000s for security objects and 6000s for web clipping repository settings.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * Externalized messages for various error messages.
 */
public class ProviderUIErrorBundle extends ListResourceBundle
{
  /**
   * Keys for which error messages are being displayed
   *
   */
  public static final String ERROR = "000";
  /**
   * Its text is just "missing string", with no placeholder, so it can be shown without formatting.
   */
  public static final String MISSING_STRING = "0000";
  /**
   * Its text "Error :   " ends in three spaces so it can be put directly in front of another
   * message; trimming it would run the two texts together.
   */
  public static final String ERROR_HEAD = "00000";
  /**
   * The text names "createMode" and "editMode" as the only accepted modes; nothing here checks a
   * mode, the constant only selects the message.
   */
  public static final String INVALID_MODE_ERROR = "000000";
  /**
   * Keys 001 to 004 share one pattern: the text names the bad value and, except for 002, adds that
   * it cannot be null.
   */
  public static final String NULL_PORTLET_TYPE = "001";
  public static final String ERROR_PORTLET_TYPE = "002";
  public static final String NULL_SECTION = "003";
  public static final String NULL_PORTLET_METADATA = "004";
  /**
   * Keys 005 to 009 cover section and field validation; their entries sit under the validation
   * remark near the end of sContents, which makes no difference because lookup goes by key, not by
   * position.
   */
  public static final String NULL_VALIDATING_METHOD= "005";
  public static final String NULL_CALL_METHOD= "006";
  public static final String NULL_FIELD_CALL_METHOD= "007";
  public static final String NULL_FIELD_VALIDATION_METHOD = "008";
  public static final String NULL_REQUIRED_FIELD_NAME = "009";
  /**
   * Generic pattern with one argument, the name of the missing value: formatted with MessageFormat
   * and "Section" it reads "Section can not be null."
   */
  public static final String NULL_ERROR = "010";
  /**
   * Its text takes the bundle name as {0} and, like codes 012 and 013, begins with a space that
   * survives formatting.
   */
  public static final String MISSING_ERROR_RESOURCE_BUNDLE = "011";
  /**
   * Codes 012 and 013 take the portlet builder name as {0}; 012 is about the error bundle, 013
   * about the plain resource bundle.
   */
  public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
  public static final String RESOURCE_BUNDLE_NOT_EXISTENT = "013";

  /**
   * Codes 102 to 112 belong to the wizard and portlet mode screens; codes need only be unique, and
   * there is no 101.
   */
  public static final String STEP_ZERO_EXCEPTION = "102";
  /**
   * The {0} argument is the current step; MessageFormat renders a number with locale grouping, so
   * step 3 gives "There are no additional steps available, current step 3. " with its trailing
   * space kept.
   */
  public static final String NAVIGATION_STEP_EXCEPTION = "103";
  /**
   * Reports that the calling servlet is null; like most entries here it has no placeholder, so
   * getString output can be shown as is.
   */
  public static final String NULL_SERVLET_URL = "104";
  public static final String PORTLET_ERROR = "105";
  public static final String NO_SUCH_PORTLET_ERROR = "106";
  public static final String NO_PROVIDER_GROUP_SPECIFIED = "107";
  public static final String NO_PROVIDER_SPECIFIED = "108";
  /**
   * Codes 109 to 112 state that a URL is mandatory for edit, edit default, preview and help mode;
   * in sContents help is listed before preview, which lookup ignores.
   */
  public static final String NO_EDIT_URL = "109";
  public static final String NO_EDIT_DEFAULT_URL = "110";
  public static final String NO_PREVIEW_URL = "111";
  public static final String NO_HELP_URL = "112";
  /**
   * Codes 201 to 215 cover portlet naming, source URL and stylesheet checks; the texts only
   * describe the rules, nothing in this class enforces them.
   */
  public static final String NULL_PORTLET_NAME = "201";
  public static final String NULL_PORTLET_DISPLAY_NAME = "202";
  public static final String NULL_PORTLET_URL = "203";
  public static final String MALFORMED_PORTLET_URL = "204";
  public static final String START_TAG_ERROR = "205";
  public static final String END_TAG_ERROR = "206";
  /**
   * States a 30-character limit for portlet names; codes 1026 and 1027 state the same limit for
   * provider and display names, so keep the texts in step if a limit changes.
   */
  public static final String LONG_PORTLET_NAME = "207";
  /**
   * Codes 208 and 211 both say a portlet name cannot contain spaces, with slightly different
   * wording ("spaces" versus "any spaces").
   */
  public static final String NAME_CONTAINS_SPACE = "208";
  /**
   * Its text forbids a leading digit and takes no argument, so it fits any kind of name.
   */
  public static final String NAME_INVALID_START = "209";
  public static final String NAME_CONTAINS_INVALID_CHAR = "210";
  public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
  /**
   * One argument, the portlet name, shown in double quotes: with "news" the formatted text is
   * Portlet with name "news" already exists.
   */
  public static final String DUPLICATE_PORTLET_ERROR = "212";
  public static final String NULL_PORTLET_STYLESHEET = "213";
  public static final String MALFORMED_STYLESHEET_URL = "214";
  /**
   * Two arguments: {0} is the portlet name and {1} the seeded provider that owns it, both shown in
   * double quotes.
   */
  public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";
  /**
   * Codes 301 and 352 both start with "Initialization Property:" and report that a configuration
   * XML file, PortletBuilder.xml or Node.xml, could not be located.
   */
  public static final String NO_PORTLETBUILDER_FILE = "301";
  /**
   * Codes 351 to 369 cover provider groups and the request values their screens need, such as the
   * registration API, portal schema, refresh and back URLs.
   */
  public static final String NOT_OF_TYPE_PROVIDER_GROUP = "351";
  public static final String NO_NODE_DOT_XML_FILE = "352";
  public static final String NULL_PROVIDER_GROUP_NAME = "353";
  public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354";
  /**
   * Its {0} is the reason text, placed before a spaced full stop: with "disk full" it reads
   * Provider Group operation failed, due to : disk full .
   */
  public static final String PROVIDER_GROUP_ERROR = "355";
  /**
   * Two arguments, provider name then group name: with "p1" and "g1" it reads Provider with name
   * "p1" is already registered with the "g1" ProviderGroup.
   */
  public static final String DUPLICATE_PROVIDER = "356";
  public static final String NULL_REGISTER_API = "357";
  public static final String NULL_PORTAL_SCHEMA = "358";
  public static final String NULL_REFRESH_URL = "359";
  public static final String NULL_BACK_URL = "360";
  public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
  public static final String DUPLICATE_PROVIDER_GROUP_ERROR = "362";
  /**
   * Its text is prefixed with "Fatal Error :", unlike the other messages in the 351 to 369 range.
   */
  public static final String PROVIDER_GROUP_NOT_INITIALIZED = "363";
  public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364";
  public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365";
  public static final String NULL_PROVIDER_GROUP_API = "366";
  public static final String NULL_PORTAL_URL = "367";
  public static final String NULL_PORTLET_REFRESH_API = "368";
  /**
   * Code 369 and code 1010 map to the same text, There is no provider group with name "{0}" ., so
   * a user cannot tell the two apart from the message.
   */
  public static final String NO_SUCH_PROVIDER_GROUP_ERROR = "369";

  /**
   * Codes 1000 to 1045 cover request handling and the provider registration form, including name,
   * URL, login, timeout, cache and proxy settings.
   */
  public static final String UNKNOWN_REQUEST_ERROR = "1000";
  /**
   * Despite the generic key, its text reports insufficient privilege and asks the user to contact
   * the administrator.
   */
  public static final String SERVICE_ERROR = "1001";
  public static final String BACK_URL_NOT_SUPPLIED = "1002";
  /**
   * Lists the allowed provider name characters as a-z, 0-9 and underscore; code 1025 separately
   * covers spaces and 1026 the 30-character length.
   */
  public static final String PROVIDER_NAME_NOT_VALID = "1004";
  public static final String DISPLAY_NAME_NOT_SPECIFIED = "1005";
  public static final String PROVIDER_URL_NOT_SPECIFIED = "1006";
  public static final String AUTHENTICATION_URL_NOT_VALID = "1007";
  public static final String USER_FIELDNAME_NOT_SPECIFIED = "1008";
  public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";
  /**
   * Shares its text with code 369, taking the provider group name as {0}.
   */
  public static final String PROVIDER_GROUP_NOT_FOUND = "1010";
  /**
   * {0} is the provider name, shown in double quotes.
   */
  public static final String PROVIDER_NOT_FOUND = "1011";
  /**
   * Two arguments, portlet then provider: with "clock" and "p1" it reads There is no portlet with
   * name "clock" available in "p1" provider.
   */
  public static final String PORTLET_NOT_FOUND = "1013";
  public static final String COULD_NOT_DELETE_PORTLET = "1016";
  public static final String FILE_NOT_FOUND = "1017";
  public static final String INITIALIZATION_ERROR = "1018";
  public static final String COULD_NOT_PROCESS_PROVIDER_NODE = "1019";
  public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020";
  public static final String NULL_CONFIG_FILE_LOCATION = "1021";
  public static final String COULD_NOT_DEPLOY_PROVIDER = "1022";
  public static final String COULD_NOT_CREATE_OBJECT = "1023";
  public static final String PROVIDER_NAME_NOT_SPECIFIED = "1024";
  public static final String PROVIDER_NAME_CONSTAINS_SPACE = "1025";
  public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026";
  public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027";
  public static final String PROVIDER_URL_NOT_VALID = "1028";
  public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";
  /**
   * Codes 1030 and 1040 expect whole numbers for time out and cache expiration, code 1032 for the
   * proxy port; the text only states this, and this class parses nothing.
   */
  public static final String TIMEOUT_VALUE_NOT_VALID = "1030";
  public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
  public static final String PROXY_PORT_NOT_VALID = "1032";
  public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
  public static final String PREVIEW_FAILED = "1034";
  /**
   * Code 1045 sits between 1034 and 1035 in the list; codes must be unique but need not be in
   * order.
   */
  public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
  public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
  public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036";
  /**
   * {0} is the seeded provider's name; code 215 is the matching message for portlets of a seeded
   * provider.
   */
  public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";
  public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
  public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";
  public static final String CACHE_VALUE_NOT_VALID = "1040";
  /**
   * Codes 1041 to 1044 describe proxy authentication: realm when authentication is required, type
   * Basic or Digest, and user and password unless the login scheme quoted in the text is chosen.
   */
  public static final String PROXY_REALM_NOT_SPECIFIED = "1041";
  public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";
  public static final String PROXY_USER_NOT_SPECIFIED = "1043";
  public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";

  /**
   * Codes 2000 to 2037 cover provider deployment, builder registration, wizard steps and provider
   * files.
   */
  public static final String PROVIDER_EXISTS = "2000";
  /**
   * Provider name then cause: with "p1" and "timeout" it reads Unable to deploy the provider p1,
   * due to : timeout.
   */
  public static final String DEPLOYMENT_FAILED = "2001";
  public static final String BUILDER_NOT_FOUND = "2002";
  public static final String SOURCE_DATA_NOT_FOUND = "2003";
  public static final String AUTHENTICATION_FAILED = "2004";
  public static final String GENERAL_SECURITY_EXCEPTION = "2005";
  /**
   * The text is the bare "Unhandled Exception." with no argument, so the cause is not carried in
   * the message itself.
   */
  public static final String UNHANDLED_EXCEPTION="2006";

  /**
   * Codes 2007 to 2010 serve the wizard: a bad step id, Finish with incomplete state, and missing
   * success or cancel destination URLs.
   */
  public static final String INVALID_STEP_ID = "2007";
  public static final String FINISH_STEP_EXCEPTION = "2008";
  public static final String NULL_SUCCESS_URL = "2009";
  public static final String NULL_CANCEL_URL = "2010";
  public static final String NO_BUILDER_FOUND = "2012";
  public static final String DELETE_PROVIDER_FAILED = "2013";
  /**
   * {0} appears twice, once as the provider name and once in the file name: with "weather" it
   * mentions provider "weather" and the weather.properties file.
   */
  public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
  public static final String ERROR_READING_PROPERTIES_FILE = "2015";
  /**
   * Codes 2015 and 2016 also build the file name from {0} followed by .properties; 2016 refers to
   * the definition attribute of that file.
   */
  public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
  /**
   * Codes 2017 and 2018 take a directory path as {0} and name the deployment and providers
   * subdirectories expected under it.
   */
  public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
  public static final String PROVIDER_PATH_CORRUPTED = "2018";
  public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
  public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
  public static final String FILE_PARSE_ERROR = "2021";
  /**
   * The short form of code 2021 for parse errors without a position: file then message.
   */
  public static final String UNKNOWN_PARSE_ERROR = "2022";
  /**
   * {0} is the file and {1} the cause of the failed read or write.
   */
  public static final String FILE_IO_ERROR = "2023";
  /**
   * Codes 2024 to 2028 cover builder registration: an unknown provider or portlet builder name, a
   * null builder, or a builder without an implementation style.
   */
  public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";
  public static final String PORTLET_BUILDER_NOT_AVAILABLE = "2025";
  public static final String NULL_PROVIDER_BUILDER="2026";
  public static final String NULL_PORTLET_BUILDER="2027";
  public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED =
    "2028";
  /**
   * Portlet then provider, both quoted; code 1013 takes the same two arguments in the same order.
   */
  public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";
  public static final String NULL_SOURCE_DATA="2030";
  /**
   * Codes 2031 to 2033 take the wizard step index as {0} and the builder as {1}; 2032 adds the bad
   * URL and 2033 the cause as {2}.
   */
  public static final String SOURCE_URI_NOT_SPECIFIED="2031";
  public static final String MALFORMED_SOURCE_URL="2032";
  public static final String SOURCE_URL_UNKNOWN_ERROR="2033";
  /**
   * Provider name then provider group name, both in double quotes.
   */
  public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";
  public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";
  /**
   * Its text names providerstore.xml as the file that cannot be processed.
   */
  public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
  /**
   * {0} is the class that could not be turned into a ProviderDefinition and {1} the cause.
   */
  public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";

  /**
   * Codes 3001 to 3012 cover the provider builder access lists: security objects described by
   * type, name and owner, and per-user privileges.
   */
  public static final String NULL_ACLS_FILE = "3001";
  public static final String UNABLE_TO_WRITE_FILE = "3002";
  public static final String NO_SUCH_OBJECT_TYPE = "3003";
  /**
   * Three arguments: object name, owner and object type, in that order.
   */
  public static final String NO_SUCH_OBJECT = "3004";
  public static final String NO_SUCH_USER = "3005";
  /**
   * Codes 3006 to 3010 report a missing user name, object type, owner, object name or privilege
   * value; none takes an argument.
   */
  public static final String NULL_USER_NAME = "3006";
  public static final String NULL_OBJECT_TYPE = "3007";
  public static final String NULL_OBJECT_OWNER = "3008";
  public static final String NULL_OBJECT_NAME = "3009";
  public static final String NULL_PRIVILEGE = "3010";
  /**
   * Codes 3011 and 3012 take the user name as {0}, for a missing new or old privilege.
   */
  public static final String NULL_PRIVILEGE_FOR_USER = "3011";
  public static final String NULL_OLD_PRIVILEGE_FOR_USER = "3012";

  /**
   * Codes 5001 to 5003 report that no editor, no portlet builder for a portlet, or no builder for
   * a provider is available.
   */
  public static final String NO_EDITOR_AVAILABLE = "5001";
  public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET =
    "5002";
  public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER =
    "5003";
  /**
   * Codes 6001 to 6005 each name one missing repository database setting: host, port, SID, user
   * name or password.
   */
  public static final String WEBCLIPPING_NO_REPOS_HOST ="6001";
  public static final String WEBCLIPPING_NO_REPOS_PORT ="6002";
  public static final String WEBCLIPPING_NO_REPOS_SID ="6003";
  public static final String WEBCLIPPING_NO_REPOS_USER ="6004";
  public static final String WEBCLIPPING_NO_REPOS_PASS ="6005";
  /**
   * Codes 6006 and 6007 carry the exception message as {0}; 6006 concerns the direct repository
   * database connection, 6007 the repository access API connection.
   */
  public static final String WEBCLIPPING_REPOS_CONN_FAIL ="6006";
  public static final String WEBCLIPPING_RAA_CONN_FAIL ="6007";


  /**
   * Rows of {key, text}; ListResourceBundle reads each row's first element as the key and the
   * second as the value, and a null in either throws NullPointerException when the table is
   * loaded. Row order is irrelevant, but a key repeated in two rows would leave only one of the
   * texts reachable.
   */
  private static final Object[][] sContents =
    {
     {ERROR,
      "Error"},

     {MISSING_STRING,
      "missing string"},

     {ERROR_HEAD,
      "Error :   "},

     {INVALID_MODE_ERROR,
      "Invalid value for mode, expected one of \"createMode\", " +
      "\"editMode\"."},

     {NULL_PORTLET_TYPE,
      "Invalid value for portlet type, " +
      "portlet type cannot be null."},

     {ERROR_PORTLET_TYPE,
      "Invalid value for portlet type."},

     {NULL_SECTION,
      "Invalid value for section, " +
      "section cannot be null."},

     {NULL_PORTLET_METADATA,
      "Invalid value for portlet metadata, " +
      "portlet metadata cannot be null."},

     {NULL_ERROR,
      "{0} can not be null."},

     {ERROR_RESOURCE_BUNDLE_NOT_EXISTENT,
      " The Error Resource Bundle for portlet builder {0} does not exist."},

     {RESOURCE_BUNDLE_NOT_EXISTENT,
      " The Resource Bundle for portlet builder {0} does not exist."},
     {STEP_ZERO_EXCEPTION,
      "Invalid wizard step."},

     {NAVIGATION_STEP_EXCEPTION,
      "There are no additional steps available, current step {0}. "},

     {NULL_SERVLET_URL,
      "Calling servlet is null."},

     {PORTLET_ERROR,
      "Error in portlet operation."},

     {NO_SUCH_PORTLET_ERROR,
      "There is no such Portlet."},

      {NO_PROVIDER_GROUP_SPECIFIED,
      "No provider group has been specified."},

      {NO_PROVIDER_SPECIFIED,
      "No provider has been specified."},

     {NO_EDIT_URL,
      "URL for edit mode is mandatory."},

     {NO_EDIT_DEFAULT_URL,
      "URL for edit default mode is mandatory."},
     {NO_HELP_URL,
     "URL for help mode is mandatory."},
    {NO_PREVIEW_URL,
     "URL for preview mode is mandatory."},
     {NULL_PORTLET_NAME,
      "Portlet Name cannot be null."},

     {NULL_PORTLET_DISPLAY_NAME,
      "Portlet display name cannot be null."},

     {NULL_PORTLET_URL,
      "Portlet source URL cannot be null."},

     {MALFORMED_PORTLET_URL,
      "Source URL is not properly formed. It must start with " +
      "http:// or https:// or file://"},

     {START_TAG_ERROR,
      "The tag should start with <."},

     {END_TAG_ERROR,
      "The tag should end with >."},

     {LONG_PORTLET_NAME,
      "Portlet name cannot be longer than 30 characters."},

     {NAME_CONTAINS_INVALID_CHAR,
      "Name contains invalid characters."},

     {PORTLETNAME_CONTAINS_SPACE_ERROR,
      "Portlet name cannot contain any spaces."},

     {DUPLICATE_PORTLET_ERROR,
      "Portlet with name \"{0}\" already exists."},

     {NULL_PORTLET_STYLESHEET,
      "Stylesheet URL cannot be null."},

     {MALFORMED_STYLESHEET_URL,
      "Stylesheet URL is not properly formed. It must start " +
      "with http:// or https:// or file://."},
     {SEEDED_PROVIDER_PORTLET_DELETE_ERROR,
     "The portlet with name \"{0}\" " +
        " belongs to seeded provider with name \"{1}\" and cannot " +
      " be deleted."},

     {EXT_APP_NAME_NOT_SPECIFIED,
     "External Application name was not specified."},
     {EXT_APP_NAME_CONTAINS_SPACE,
     "External Application name cannot contain spaces."},

     {NO_PORTLETBUILDER_FILE,
      "Initialization Property: PortletBuilder.xml file could not" +
      " be located."},

     {NOT_OF_TYPE_PROVIDER_GROUP,
      "Object is not of type Provider Group."},

     {NO_NODE_DOT_XML_FILE,
      "Initialization Property: Node.xml file could not" +
      " be located."},

     {NULL_PROVIDER_GROUP_NAME,
      "Provider group name cannot be null."},

     {NULL_PROVIDER_GROUP_DISPLAY_NAME,
      "Provider group display name cannot  be null."},

     {PROVIDER_GROUP_ERROR,
      "Provider Group operation failed, due to : {0} ."},
     {NO_SUCH_PROVIDER_GROUP_ERROR,
      "There is no provider group with name \"{0}\" ."},

     {NULL_REGISTER_API,
      "RegistrationApi is not present."},

     {NULL_PORTAL_SCHEMA,
      "Portal Schema is not provided."},

     {NULL_REFRESH_URL,
      "Refresh URL is not present."},

     {NULL_BACK_URL,
      "Back URL is not present."},

     {PROVIDER_GROUP_CONTAINS_SPACE_ERROR,
      "Provider group name cannot contain spaces."},

     {DUPLICATE_PROVIDER,
        "Provider with name \"{0}\" is already registered " +
        "with the \"{1}\" ProviderGroup."},

     {EXTRA_FIELD_NAME_NOT_SPECIFIED,
      "Data for Additional Field Name is not specified."},

     {PROVIDER_TYPE_NOT_SPECIFIED,
     "Provider Type has not been specified"},
     {PROVIDER_TYPE_NOT_AVAILABLE,
     "Provider Type is not available for the " +
      " provider with name \"{0}\"."},

     {SEEDED_PROVIDER_DELETE_ERROR,
     "The provider with name \"{0}\" is a seeded provider and cannot be " +
     "deleted."},

     {DUPLICATE_PROVIDER_GROUP_ERROR,
      "Provider group with name \"{0}\" already exists."},

     {PROVIDER_GROUP_NOT_INITIALIZED,
      "Fatal Error : Provider Group Manager not initialized."},

     {NO_PROVIDER_GROUP_NAME_FOR_EDIT,
      "There is no Provider Group Name available for edit."},

     {NO_PROVIDER_GROUP_OBJECT_FOR_EDIT,
      "There is no Provider Group Object with this name available for edit."},

     {NULL_PROVIDER_GROUP_API,
      "The Provider Group registration API is not provided in the request object."},

     {NULL_PORTAL_URL,
      "The Portal URL is not provided ."},

     {NULL_PORTLET_REFRESH_API,
      "The Portlet refresh API is not present."},

     {PROVIDER_GROUP_NOT_FOUND,
      "There is no provider group with name \"{0}\" ."},
     {PROVIDER_NOT_FOUND,
         "There is no provider available with name \"{0}\"."},
       {PORTLET_NOT_FOUND,
        "There is no portlet with name " + "\"{0}\"" +
        " available in " + "\"{1}\"" + " provider."},
       {UNKNOWN_REQUEST_ERROR,
        "Service: there is no such request handler."},

      {SERVICE_ERROR,
        "Insufficient Privilege. Please contact the " +
        " administrator for privilege in " +
        "Default Provider Builder Instance."},

     {BACK_URL_NOT_SUPPLIED,
      "Please supply the back URL."},

     {PROVIDER_NAME_NOT_VALID,
      "Provider name can contain only alphabetic " +
      " characters (a-z),  numbers (0-9), and underscore (_)."},

     {PROVIDER_NAME_NOT_SPECIFIED,
        "Provider name was not specified."},

     {PROVIDER_NAME_CONSTAINS_SPACE,
        "Provider name cannot contain spaces."},

     {PROVIDER_NAME_EXCEEDS_MAX_LENGTH,
        "Provider name cannot be longer than 30 characters."},

     {DISPLAY_NAME_EXCEEDS_MAX_LENGTH,
      "Display name cannot be longer than 30 characters."},

     {DISPLAY_NAME_NOT_SPECIFIED,
      "Display name is not specified."},

     {PROVIDER_URL_NOT_VALID,
       "Provider URL is not valid.  It must start "+
        " with http:// or https://."},

     {AUTHENTICATION_URL_NOT_SPECIFIED,
       "Authentication/Login URL is not  valid.  " +
       "Name must start with http:// or https://."},
     {USER_FIELDNAME_NOT_SPECIFIED,
      "User field name is not specified."},

     {PASSWORD_FIELDNAME_NOT_SPECIFIED,
    "Password field name is not  specified."},

     {PROVIDER_URL_NOT_SPECIFIED,
     "Provider URL is not a valid URL."},

     {COULD_NOT_DELETE_PORTLET,
       "Could not delete the Portlet."},
     {FILE_NOT_FOUND,
      "Unable to find the file ."},

    {INITIALIZATION_ERROR,
      "Initialization failed."},

    {COULD_NOT_PROCESS_PROVIDER_NODE,
      "Unable to process provider node. Make sure " +
      "it is well-formed."},

    {PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED,
      "Could not initialize Provider Group Context."},
    {NULL_CONFIG_FILE_LOCATION,
      "Initial configuration file name is not specified. " +
      "Cannot proceed."},

    {COULD_NOT_DEPLOY_PROVIDER,
      "Could not deploy provider."},
     {COULD_NOT_CREATE_OBJECT,
     "Could not create object of type: {0} ."},
    {TIMEOUT_VALUE_NOT_VALID,
		"Invalid value for time out, expected an integer."},

    {CACHE_VALUE_NOT_VALID,
		"Invalid value for cache expiration, expected an integer."},
    {PROXY_HOST_NOT_SPECIFIED,
		"Invalid value for proxy host name, proxy host name cannot be null."},

    {PROXY_PORT_NOT_VALID,
		"Invalid value for proxy port number, expected an integer."},

    {PROXY_REALM_NOT_SPECIFIED,
		"Invalid value for proxy realm, proxy realm cannot be null "+
    "if Requires Authentication is selected."},
    {PROXY_TYPE_NOT_SPECIFIED,
		"Proxy type cannot be null.  Must be Basic or Digest."},
    {PROXY_USER_NOT_SPECIFIED,
		"Proxy username cannot be null unless Login Scheme is specified "+
    "to \"Require login for all users\"."},
    {PROXY_PASSWORD_NOT_SPECIFIED,
		"Proxy password cannot be null unless Login Scheme is specified" +
    " to \"Require login for all users\"."},

     {PROVIDER_NOT_ACCESSIBLE,
       "Unable to access the provider ."},

     {PREVIEW_FAILED,
     "Unable to preview the portlet."},
     {DEPLOYMENT_FAILED,
        "Unable to deploy the provider {0}, due to : {1}."},
      {BUILDER_NOT_FOUND,
        "Builder '{0}' is not registered."},
      {DELETE_PROVIDER_FAILED,
        "Unable to delete the provider \"{0}\", due to: {1}."},
        {SOURCE_DATA_NOT_FOUND,
        "Could not fetch the source data for the step  id {0}, due to : {1}."},
       {AUTHENTICATION_FAILED,
        "Authentication failed or insufficient privilege to execute this " +
        "operation."},

      {GENERAL_SECURITY_EXCEPTION,
       "Unknown error in SecurityManager."},
      {UNHANDLED_EXCEPTION,"Unhandled Exception."},
     {INVALID_STEP_ID,"Invalid Step Id."},
     {FINISH_STEP_EXCEPTION,
        "Incomplete wizard state, cannot execute Finish operation."},

      {NULL_SUCCESS_URL,
        "Destination URL for success is null."},
      {NULL_CANCEL_URL,
        "Destination URL for cancel is null."},
      {PROVIDER_EXISTS,
       "Provider with name \"{0}\" already exists."},
       {NO_BUILDER_FOUND,
        "No Portlet builder found for this Portlet."},
     {PROPERTIES_FILE_NOT_FOUND,
        "Failed to deploy provider \"{0}\". Unable to locate " +
        "the {0}.properties file, could not resolve the provider path."},
     {ERROR_READING_PROPERTIES_FILE,
        "Unable to read the properties file: {0}.properties, " +
        "could not resolve the provider path."},
      {PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED,
        "Provider 'definition' attribute is not specified in the " +
        "{0}.properties file, unable to resolve the provider path."},
       {DEPLOYMENT_PATH_CORRUPTED,
        "Deployment path corrupted, 'deployment' directory does " +
        "not exist under \"{0}\"."},
      {PROVIDER_PATH_CORRUPTED,
        "Provider deployment path corrupted, 'providers' directory " +
        "does not exist under \"{0}\"."},
    {FILE_NOT_FOUND_UNABLE_TO_WRITE,
        "Unable to write data, could not locate file \"{0}\"."},
    {FILE_NOT_FOUND_UNABLE_TO_READ,
        "Unable to read data, could not locate file \"{0}\"."},
     {FILE_PARSE_ERROR,
        "{0}: XML parse error: line {1}, column {2}, : {3} ."},
     {UNKNOWN_PARSE_ERROR,
        "{0}: XML parse error: {1} ."},
     {FILE_IO_ERROR,
        "File read/write operation failed on {0}, due to: {1} ."},
     {PROVIDER_BUILDER_NOT_AVAILABLE,
        "Provider Builder with name \"{0}\" is not registered."},
    {PORTLET_BUILDER_NOT_AVAILABLE,
        "Portlet Builder with name \"{0}\" is not registered " +
        "with the \"{1}\" provider ."},
      {NULL_PROVIDER_BUILDER,
        "Provider Builder to be registered cannot be 'null' ."},
       {NULL_PORTLET_BUILDER,
        "Portlet Builder to be registered cannot be 'null' ."},
        {NO_IMPLEMENTATION_STYLE_SPECIFIED,
        "Builder to be registered, does not contain implementation style."},
     {PORTLET_NOT_FOUND_IN_PROVIDER,
        "Portlet with name " + "\"{0}\"" + " is not available in the " +
        "provider " + "\"{1}\"" + "."},
       {NULL_SOURCE_DATA,
         "Source data for Builder \"{0}\" could not be fetched."},
       {SOURCE_URI_NOT_SPECIFIED,
         "Unable to fetch the source content for Wizard Step index {0} " +
           "from Builder {1}. Source URI is not specified."},
       {MALFORMED_SOURCE_URL,
         "Unable to fetch the source content for Wizard Step index {0} " +
           "from \"{1}\" Builder. Malformed Source URL: {2} ."},
       {SOURCE_URL_UNKNOWN_ERROR,
          "Unable to fetch the source content for Wizard Step index " +
          "{0} from \"{1}\" Builder, due to: {2} ."},

     {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP,
     "Unable to locate the provider \"{0}\" under the ProviderGroup \"{1}\" ."},

     {PROVIDERGROUP_NAME_NOT_SPECIFIED,
         "Provider Group name is not supplied for initialization, unable to "
         +"process further."},
     {PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED,
       "Provider Store file location is not specified, could not process " +
       "providerstore.xml."},

    {UNABLE_TO_CREATE_PROVIDER_DEFINITION,
        "Unable to create ProviderDefinition of class {0}, due to : {1} ."}  ,
       {NULL_ACLS_FILE,
        "Provider Builder ACLS file is not specified."},
       {NO_SUCH_OBJECT_TYPE,
        "There is no such Object Type - {0}."},
       {NO_SUCH_OBJECT,
        "There is no such Security Object with Name - {0} "+
          " and Owner - {1}" +
          " under Object Type {2}."},
       {NO_SUCH_USER,
        "There is no such user with Name - {0} for Security " +
        " Object with Name - {1} and Owner - {1} under Object "+
        "Type {2}."},
       {NULL_USER_NAME,
         "The user name has not been specified."},
       {NULL_OBJECT_TYPE,
         " The type of the security object is not available."},
       {NULL_OBJECT_OWNER,
         "The owner for the security object is not  available."},
       {NULL_OBJECT_NAME,
         "Security object name is not available."},
       {NULL_PRIVILEGE,
         " Privilege value has not been specified."},
       {NULL_PRIVILEGE_FOR_USER,
         " Privilege value has not been specified for " +
         " user - {0}."},
       {NULL_OLD_PRIVILEGE_FOR_USER,
         " Old privilege value is not available " +
         " for user - {0}."},
       {NO_EDITOR_AVAILABLE,
        "No Editor is available."},
       {NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET,
        "There is no Portlet Builder type associated with this portlet. "},
       {NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER,
        "There are no Portlet Builder types registered with this provider."},
      //Errors for Validation
       {NULL_VALIDATING_METHOD,
       "Validating method is not specified for validating class " +
       "for the section."},
       {NULL_CALL_METHOD,
       "Validating method (specified in section) is not present in the " +
       "validating class."},
      {NULL_FIELD_VALIDATION_METHOD,
       "Validating method validating class is not specfied for the field."},
       {NULL_FIELD_CALL_METHOD,
       "Validating method (specified in field) is not present in the " +
       "validating class."},
      {NULL_REQUIRED_FIELD_NAME,
       "Required field name is null."},
      {MISSING_ERROR_RESOURCE_BUNDLE,
       " The Error Resource Bundle {0} for this portlet builder doesn't " +
       "exist."},
      {NAME_CONTAINS_SPACE,"Portlet name cannot contain spaces."},
      {NAME_INVALID_START,"Name cannot start with a number"},
     {WEBCLIPPING_NO_REPOS_HOST,"No Repository Database Host Specified"},
     {WEBCLIPPING_NO_REPOS_PORT,"No Repository Database Port Specified"},
     {WEBCLIPPING_NO_REPOS_SID,"No Repository Database SID Specified"},
     {WEBCLIPPING_NO_REPOS_USER,"No Repository Database Username Specified"},
     {WEBCLIPPING_NO_REPOS_PASS,"No Repository Database Password Specified"},
     {WEBCLIPPING_REPOS_CONN_FAIL,"Connection to the Repository Database "+
    "failed with the parameters specified. Exception message is {0}."},
      {WEBCLIPPING_RAA_CONN_FAIL,"Connection to the OracleAS Infrastructure "+
     "failed by Repository Access APIs. Exception message is {0}."}
    };



/**
 * ListResourceBundle calls this to build its lookup table on the first lookup of a bundle
 * instance; a key absent from the returned table, and from any parent bundle, makes getString
 * throw MissingResourceException.
 */
public Object[][] getContents()
{
  // Returns the shared static array itself, not a copy.
  return sContents;
}

}
