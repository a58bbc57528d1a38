package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * Czech resource bundle for the provider UI error messages. It maps each string code below to its
 * localized text. Callers usually look a message up by these constants and fill its {n}
 * placeholders with java.text.MessageFormat. The constants are plain String keys compared by
 * equals(), so "000", "0000", "00000" and "000000" are four separate keys even though they differ
 * only in length. Renumbering a constant changes which message every caller receives. The key
 * strings must stay in line with the other language bundles of this family so that the same code
 * finds its translation in every locale.
 */
public class ProviderUIErrorBundle_cs extends ListResourceBundle {

  /**
   * Identifies a common error.
   */
  public static final String ERROR = "000";

  /**
   * Identifies that the specified resource does not exist.
   */
  public static final String MISSING_STRING = "0000";

  /**
   * Identifies the common error message header.
   */
  public static final String ERROR_HEAD = "00000";

  /**
   * Identifies that the value in request for mode i.e. "createMode" or "editMode" is not valid.
   */
  public static final String INVALID_MODE_ERROR = "000000";

  /**
   * Identifies that the value in request for portlet type is null.
   */
  public static final String NULL_PORTLET_TYPE = "001";

  /**
   * Identifies that the value in request for portlet type is not valid.
   */
  public static final String ERROR_PORTLET_TYPE = "002";

  /**
   * Identifies that the value in request for section is null.
   */
  public static final String NULL_SECTION = "003";

  /**
   * Identifies that the value of the portlet metadata top level object is null.
   */
  public static final String NULL_PORTLET_METADATA = "004";

  /**
   * Identifies that the validating method is not specified for the validating class of the section.
   */
  public static final String NULL_VALIDATING_METHOD = "005";

  /**
   * Identifies that the validating method(specified in the section) does not exist in the validating class.
   */
  public static final String NULL_CALL_METHOD = "006";

  /**
   * Identifies that the validating method(specified in the field) does not exist in the validating class.
   */
  public static final String NULL_FIELD_CALL_METHOD = "007";

  /**
   * Identifies that the validating class of the validating method for the field is not specified.
   */
  public static final String NULL_FIELD_VALIDATION_METHOD = "008";

  /**
   * Identifies that the required name field is null.
   */
  public static final String NULL_REQUIRED_FIELD_NAME = "009";

  /**
   * Identifies that the given value {0} is null.
   */
  public static final String NULL_ERROR = "010";

  /**
   * Identifies that the required error resource bundle does not exist.
   */
  public static final String MISSING_ERROR_RESOURCE_BUNDLE = "011";

  /**
   * Identifies that the error resource bundle for the given portlet builder does not exist.
   */
  public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";

  /**
   * Identifies that the resource bundle for the given portlet builder does not exist.
   */
  public static final String RESOURCE_BUNDLE_NOT_EXISTENT = "013";

  /**
   * Identifies that the current step of the deployment wizard is zero or invalid.
   */
  public static final String STEP_ZERO_EXCEPTION = "102";

  /**
   * Identifies that there are no further steps available to navigate to next or previous.
   */
  public static final String NAVIGATION_STEP_EXCEPTION = "103";

  /**
   * Identifies that the url of the servlet is invalid.
   */
  public static final String NULL_SERVLET_URL = "104";

  /**
   * Identifies that some error occured in performing an action on the portlet.
   */
  public static final String PORTLET_ERROR = "105";

  /**
   * Identifies that the given portlet does not exist.
   */
  public static final String NO_SUCH_PORTLET_ERROR = "106";

  /**
   * Identifies that the provider group is not specified.
   */
  public static final String NO_PROVIDER_GROUP_SPECIFIED = "107";

  /**
   * Identifies that the provider is not specified.
   */
  public static final String NO_PROVIDER_SPECIFIED = "108";

  /**
   * Identifies that the edit mode url is not specified.
   */
  public static final String NO_EDIT_URL = "109";

  /**
   * Identifies that the out of edit mode url is not specified.
   */
  public static final String NO_EDIT_DEFAULT_URL = "110";

  /**
   * Identifies that the preview mode url is not specified.
   */
  public static final String NO_PREVIEW_URL = "111";

  /**
   * Identifies that the help mode url is not specified.
   */
  public static final String NO_HELP_URL = "112";

  /**
   * Identifies that the portlet name is null.
   */
  public static final String NULL_PORTLET_NAME = "201";

  /**
   * Identifies that the portlet display name is null.
   */
  public static final String NULL_PORTLET_DISPLAY_NAME = "202";

  /**
   * Identifies that the portlet source url is null.
   */
  public static final String NULL_PORTLET_URL = "203";

  /**
   * Identifies that the portlet source url is not well formed. URl should start with http://, https:// or file://.
   */
  public static final String MALFORMED_PORTLET_URL = "204";

  /**
   * Identifies a tag that does not start with &lt;.
   */
  public static final String START_TAG_ERROR = "205";

  /**
   * Identifies a tag that does not end with &gt;.
   */
  public static final String END_TAG_ERROR = "206";

  /**
   * Identifies an invalid  portlet name.
   */
  public static final String LONG_PORTLET_NAME = "207";

  /**
   * Identifies an invalid  portlet name.
   */
  public static final String NAME_CONTAINS_SPACE = "208";

  /**
   * Identifies an invalid  start for a portlet name.
   */
  public static final String NAME_INVALID_START = "209";

  /**
   * Identifies an invalid  character in portlet name.
   */
  public static final String NAME_CONTAINS_INVALID_CHAR = "210";

  /**
   * Identifies an invalid  portlet name.
   */
  public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";

  /**
   * Identifies  duplicate  portlet name.
   */
  public static final String DUPLICATE_PORTLET_ERROR = "212";

  /**
   * Identifies an invalid  portlet template source.
   */
  public static final String NULL_PORTLET_STYLESHEET = "213";

  /**
   * Identifies that the template url is not well formed. It should start with http://, https:// or file:// .
   */
  public static final String MALFORMED_STYLESHEET_URL = "214";

  /**
   * Identifies that the portlet that is being deleted belongs to a seeded Provider Portlet.
   */
  public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";

  /**
   * Identifies that the required resource file PortletBuilder.xml does not exist.
   */
  public static final String NO_PORTLETBUILDER_FILE = "301";

  /**
   * Identifies that this node in hierarchical tree is not of type Provider Group. So it cannot be used as a Provider Group.
   */
  public static final String NOT_OF_TYPE_PROVIDER_GROUP = "351";

  /**
   * Identifies that the required resource file Node.xml does not exist.
   */
  public static final String NO_NODE_DOT_XML_FILE = "352";

  /**
   * Identifies that the value in the request for provider group name is null.
   */
  public static final String NULL_PROVIDER_GROUP_NAME = "353";

  /**
   * Identifies that the value in the request for provider group display name is null.
   */
  public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354";

  /**
   * Identifies that the provider group operation has failed because: {0}.
   */
  public static final String PROVIDER_GROUP_ERROR = "355";

  /**
   * Identifies that a provider with the given name is already registered under the provider group.
   */
  public static final String DUPLICATE_PROVIDER = "356";

  /**
   * Identifies that there is no such provider group named "{0}" .
   */
  public static final String NO_SUCH_PROVIDER_GROUP_ERROR = "369";

  /**
   * Identifies that the value of the register api url of the discovered provider is null.
   */
  public static final String NULL_REGISTER_API = "357";

  /**
   * Identifies that the value in the request for portal schema is null.
   */
  public static final String NULL_PORTAL_SCHEMA = "358";

  /**
   * Identifies that the value in the request for refresh url is null.
   */
  public static final String NULL_REFRESH_URL = "359";

  /**
   * Identifies that the value in the request for back url is null.
   */
  public static final String NULL_BACK_URL = "360";

  /**
   * Identifies that the value of the provider group name contains space.
   */
  public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";

  /**
   * Identifies  duplicate  provider group name.
   */
  public static final String DUPLICATE_PROVIDER_GROUP_ERROR = "362";

  /**
   * Identifies that the provider group manager is not initiated correctly.
   */
  public static final String PROVIDER_GROUP_NOT_INITIALIZED = "363";

  /**
   * Identifies that no provider group name is available for edit.
   */
  public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364";

  /**
   * Identifies that there is no such provider group object available for edit.
   */
  public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365";

  /**
   * Identifies that the value of the register api of the provider group is null.
   */
  public static final String NULL_PROVIDER_GROUP_API = "366";

  /**
   * Identifies that the value of the portal url is null.
   */
  public static final String NULL_PORTAL_URL = "367";

  /**
   * Identifies that the value of the refresh api of the portlet that is being deleted is null.
   */
  public static final String NULL_PORTLET_REFRESH_API = "368";

  /**
   * Identifies that there is no handler for the request.
   */
  public static final String UNKNOWN_REQUEST_ERROR = "1000";

  /**
   * Identifies that the privileges for the request are insufficient.
   */
  public static final String SERVICE_ERROR = "1001";

  /**
   * Identifies that the Back URL is not supplied.
   */
  public static final String BACK_URL_NOT_SUPPLIED = "1002";

  /**
   * Identifies that the provider name contains characters other than a-z, 0-9 and underscore.
   */
  public static final String PROVIDER_NAME_NOT_VALID = "1004";

  /**
   * Identifies that the value in request for provider display name is null.
   */
  public static final String DISPLAY_NAME_NOT_SPECIFIED = "1005";

  /**
   * Identifies that the value in request for provider url is not a valid url.
   */
  public static final String PROVIDER_URL_NOT_SPECIFIED = "1006";

  /**
   * Identifies that the authentication url is not valid
   */
  public static final String AUTHENTICATION_URL_NOT_VALID = "1007";

  /**
   * Identifies that the value in request for user field name is null.
   */
  public static final String USER_FIELDNAME_NOT_SPECIFIED = "1008";

  /**
   * Identifies that the value in request for Password field name is null.
   */
  public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";

  /**
   * Identifies that there is no such provider group available under provider group
   * manager.
   */
  public static final String PROVIDER_GROUP_NOT_FOUND = "1010";

  /**
   * Identifies that there is no such provider available in specified provider group.
   */
  public static final String PROVIDER_NOT_FOUND = "1011";

  /**
   * Identifies that there is no such portlet available in specified provider.
   */
  public static final String PORTLET_NOT_FOUND = "1013";

  /**
   * Identifies that the portlet could not be deleted.
   */
  public static final String COULD_NOT_DELETE_PORTLET = "1016";

  /**
   * Identifies that the file cannot be found.
   */
  public static final String FILE_NOT_FOUND = "1017";

  /**
   * Identifies that the initialization has failed.
   */
  public static final String INITIALIZATION_ERROR = "1018";

  /**
   * Identifies that the provider node is corrupt.
   */
  public static final String COULD_NOT_PROCESS_PROVIDER_NODE = "1019";

  /**
   * Identifies that the provider group context could not be initialized.
   */
  public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020";

  /**
   * Identifies that the name of the initial configuration file is null.
   */
  public static final String NULL_CONFIG_FILE_LOCATION = "1021";

  /**
   * Identifies that unable to deploy provider.
   */
  public static final String COULD_NOT_DEPLOY_PROVIDER = "1022";

  /**
   * Identifies that unable to create object of type {0}.
   */
  public static final String COULD_NOT_CREATE_OBJECT = "1023";

  /**
   * Identifies that the provider name has not been specified on the Provider Name page.
   */
  public static final String PROVIDER_NAME_NOT_SPECIFIED = "1024";

  /**
   * Identifies that the provider name contains space.
   */
  public static final String PROVIDER_NAME_CONSTAINS_SPACE = "1025";

  /**
   * Identifies that the provider name exceeds the maximum length limit.
   */
  public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026";

  /**
   * Identifies that the display name exceeds the maximum length limit.
   */
  public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027";

  /**
   * Identifies that the provider URL is not valid.
   */
  public static final String PROVIDER_URL_NOT_VALID = "1028";

  /**
   * Identifies that the authentication URL on the Authentication page is not valid.
   */
  public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";

  /**
   * Identifies that the timeout value on the Provider Name page is not valid.
   */
  public static final String TIMEOUT_VALUE_NOT_VALID = "1030";

  /**
   * Identifies that the proxy host value has not been specified on the Provider Name page.
   */
  public static final String PROXY_HOST_NOT_SPECIFIED = "1031";

  /**
   * Identifies that the proxy port value on the Provider Name page is not valid.
   */
  public static final String PROXY_PORT_NOT_VALID = "1032";

  /**
   * Identifies that the Provider URL provided is not accesible.
   */
  public static final String PROVIDER_NOT_ACCESSIBLE = "1033";

  /**
   * Identifies that the preview mode failed.
   */
  public static final String PREVIEW_FAILED = "1034";

  /**
   * Identifies that the extra field name value has not been specified in Extra Field page.
   */
  public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";

  /**
   * Identifies that the provider type value has not been specified in request.
   */
  public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";

  /**
   * Identifies that the provider type is not available for the provider name provided.
   */
  public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036";

  /**
   * Identifies that the provider that is being deleted is a seeded Provider.
   */
  public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";

  /**
   * Identifies that the external application name was not specified.
   */
  public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";

  /**
   * Identifies that the external application name contains space.
   */
  public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";

  /**
   * Identifies that the cache valid time value on the Provider Name page is not valid.
   */
  public static final String CACHE_VALUE_NOT_VALID = "1040";

  /**
   * Identifies that the Proxy Realm was not specified when "Enabled" was selected.
   */
  public static final String PROXY_REALM_NOT_SPECIFIED = "1041";

  /**
   * Identifies that the Proxy Type was not specified.
   */
  public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";

  /**
   * Identifies that the Proxy User Name was not specified when "Proxy Login Scheme" is defined as "All Users Require Proxy Login".
   */
  public static final String PROXY_USER_NOT_SPECIFIED = "1043";

  /**
   * Identifies that the Proxy User Password was not specified when "Proxy Login Scheme" is defined as "All Users Require Proxy Login".
   */
  public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";

  /**
   * Identifies that the value of passed as provider name is not available.
   */
  public static final String PROVIDER_EXISTS = "2000";

  /**
   * Identifies that the deployment of the provider failed.
   */
  public static final String DEPLOYMENT_FAILED = "2001";

  /**
   * Identifies that the specified builder could not be found.
   */
  public static final String BUILDER_NOT_FOUND = "2002";

  /**
   * Identifies that the source data for a step could not be found
   */
  public static final String SOURCE_DATA_NOT_FOUND = "2003";

  /**
   * Identifies that authentication of this operation failed or there are insufficient permissions to perform this operation
   */
  public static final String AUTHENTICATION_FAILED = "2004";

  /**
   * Identifies that unknown error in Security Manager.
   */
  public static final String GENERAL_SECURITY_EXCEPTION = "2005";

  /**
   * Identifies a common unhandled exception.
   */
  public static final String UNHANDLED_EXCEPTION = "2006";

  /**
   * Identifies that the step id specified is invalid
   */
  public static final String INVALID_STEP_ID = "2007";

  /**
   * Identifies that the wizard state is incomplete, so completion cannot be performed in this case
   */
  public static final String FINISH_STEP_EXCEPTION = "2008";

  /**
   * Identifies that the target url for successful operation is null.
   */
  public static final String NULL_SUCCESS_URL = "2009";

  /**
   * Identifies that the target url for cancellation is null.
   */
  public static final String NULL_CANCEL_URL = "2010";

  /**
   * Identifies that there is no portlet builder found for this portlet.
   */
  public static final String NO_BUILDER_FOUND = "2012";

  /**
   * Identifies that an error has occured in deleting a provider.
   */
  public static final String DELETE_PROVIDER_FAILED = "2013";

  /**
   * Identifies that the properties file by the name of provider is not found.
   */
  public static final String PROPERTIES_FILE_NOT_FOUND = "2014";

  /**
   * Identifies that the properties file cannot be read.
   */
  public static final String ERROR_READING_PROPERTIES_FILE = "2015";

  /**
   * Identifies that the provider absolute path is not specified in the provider deployment descriptor.
   */
  public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";

  /**
   * Identifies that the directory specified by the 'deployment' attribute does not exist.
   */
  public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";

  /**
   * Identifies that the directory specified by the 'providers' attribute does not exist.
   */
  public static final String PROVIDER_PATH_CORRUPTED = "2018";

  /**
   * Identifies that the specified file cannot be found and the values cannot be written to the file.
   */
  public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";

  /**
   * Identifies that the specified file cannot be found and the values cannot be read from the file.
   */
  public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";

  /**
   * Identifies that an parse error occured while parsing the file.
   */
  public static final String FILE_PARSE_ERROR = "2021";

  /**
   * Identifies that an unknown error occured while parsing the file.
   */
  public static final String UNKNOWN_PARSE_ERROR = "2022";

  /**
   * Identifies that an i/o error occured while reading/writing the file.
   */
  public static final String FILE_IO_ERROR = "2023";

  /**
   * Identifies that a provider with the name provided is not registered.
   */
  public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";

  /**
   * Identifies that a portlet with the name provided is not registered under the provider specified.
   */
  public static final String PORTLET_BUILDER_NOT_AVAILABLE = "2025";

  /**
   * Provider builder to be registered cannot be null.
   */
  public static final String NULL_PROVIDER_BUILDER = "2026";

  /**
   * Portlet builder to be registered cannot be null.
   */
  public static final String NULL_PORTLET_BUILDER = "2027";

  /**
   * Builder to be registered does not contain the implementation style.
   */
  public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028";

  /**
   * Identifies that a portlet with the name provided is not available in the provider provided.
   */
  public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";

  /**
   * Identifies that the source data for provider could not be loaded
   */
  public static final String NULL_SOURCE_DATA = "2030";

  /**
   * Identifies that the source of the step could not be loaded from the builder. The source uri is not specified.
   */
  public static final String SOURCE_URI_NOT_SPECIFIED = "2031";

  /**
   * Identifies that the source of the wizard step could not be loaded from builder. The source uri is malformed.
   */
  public static final String MALFORMED_SOURCE_URL = "2032";

  /**
   * Identifies that the source of the wizard step {0} could not be loaded from builder {1} because of the error {2}.
   */
  public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";

  /**
   * Identifies that a provider with the name provided is not available under provider group specified.
   */
  public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";

  /**
   * Identifies that the provider group is for initilization is not specified.
   */
  public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";

  /**
   * Identifies that the location of the provider store file is not specified - providerstore.xml cannot be processed.
   */
  public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";

  /**
   * Identifies that the ProviderDefinition of class {0}, cannot be created, because {1}.
   */
  public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";

  /**
   * Identifies that the acls file for Provider Builder is not specified.
   */
  public static final String NULL_ACLS_FILE = "3001";

  /**
   * Identifies that unable to write to the ACLs file for Provider Builder.
   */
  public static final String UNABLE_TO_WRITE_FILE = "3002";

  /**
   * Identifies that there is no such object type.
   */
  public static final String NO_SUCH_OBJECT_TYPE = "3003";

  /**
   * Identifies that there is no such security object.
   */
  public static final String NO_SUCH_OBJECT = "3004";

  /**
   * Identifies that there is no such user for security object.
   */
  public static final String NO_SUCH_USER = "3005";

  /**
   * Identifies that user name is not specified.
   */
  public static final String NULL_USER_NAME = "3006";

  /**
   * Identifies that the object type for security object is not available.
   */
  public static final String NULL_OBJECT_TYPE = "3007";

  /**
   * Identifies that the owner for security object is not available.
   */
  public static final String NULL_OBJECT_OWNER = "3008";

  /**
   * Identifies that the name for security object is not available.
   */
  public static final String NULL_OBJECT_NAME = "3009";

  /**
   * Identifies that the privilege value is not specified.
   */
  public static final String NULL_PRIVILEGE = "3010";

  /**
   * Identifies that the privilege value is not specified for a user.
   */
  public static final String NULL_PRIVILEGE_FOR_USER = "3011";

  /**
   * Identifies that the old privilege value is not available for a user.
   */
  public static final String NULL_OLD_PRIVILEGE_FOR_USER = "3012";

  /**
   * Identifies that the required editor is not available.
   */
  public static final String NO_EDITOR_AVAILABLE = "5001";

  /**
   * Identifies that there is no portlet builder associated with this portlet.
   */
  public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";

  /**
   * Identifies that no portlet builders are registered for this provider.
   */
  public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";

  /**
   * Repository host not specified.
   */
  public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";

  /**
   * Repository port not specified.
   */
  public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";

  /**
   * Repository SID not specified.
   */
  public static final String WEBCLIPPING_NO_REPOS_SID = "6003";

  /**
   * Repository user name not specified.
   */
  public static final String WEBCLIPPING_NO_REPOS_USER = "6004";

  /**
   * Repository password not specified.
   */
  public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";

  /**
   * Connection to the repository database failed.
   */
  public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";

  /**
   * Connection through the repository access API failed.
   */
  public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";

  private static final Object[][] sContents =
  {
    { ERROR, "Chyba" }, { MISSING_STRING, "chyb\u011bj\u00edc\u00ed \u0159et\u011bzec" }, { ERROR_HEAD, "Chyba:   " },
    { INVALID_MODE_ERROR, 
      "Neplatn\u00e1 hodnota pro re\u017eim, byla o\u010dek\u00e1v\u00e1na jedna z hodnot \"createMode\", \"editMode\"." }, 
    { NULL_PORTLET_TYPE, "Neplatn\u00e1 hodnota pro typ portletu, typ portletu nem\u016f\u017ee b\u00fdt null." }, 
    { ERROR_PORTLET_TYPE, "Neplatn\u00e1 hodnota pro typ portletu." }, 
    { NULL_SECTION, "Neplatn\u00e1 hodnota pro sekci, sekce nem\u016f\u017ee b\u00fdt null." }, 
    { NULL_PORTLET_METADATA, "Neplatn\u00e1 hodnota pro metadata portletu, metadata portletu nemohou b\u00fdt null." }, 
    { NULL_ERROR, "{0} nem\u016f\u017ee b\u00fdt null." }, 
    { ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " Svazek zdroje chyb pro tv\u016frce portlet\u016f {0} neexistuje." }, 
    { RESOURCE_BUNDLE_NOT_EXISTENT, " Zdrojov\u00fd svazek pro tv\u016frce portlet\u016f {0} neexistuje." }, 
    { STEP_ZERO_EXCEPTION, "Neplatn\u00fd krok pr\u016fvodce." }, 
    { NAVIGATION_STEP_EXCEPTION, "Nejsou dostupn\u00e9 \u017e\u00e1dn\u00e9 dal\u0161\u00ed kroky, aktu\u00e1ln\u00ed krok {0}. " }, 
    { NULL_SERVLET_URL, "Vol\u00e1n\u00ed servletu je null." }, { PORTLET_ERROR, "Chyba v \u010dinnosti portletu." }, 
    { NO_SUCH_PORTLET_ERROR, "Takov\u00fd portlet neexistuje." }, 
    { NO_PROVIDER_GROUP_SPECIFIED, "Nebyla zad\u00e1na \u017e\u00e1dn\u00e1 skupina poskytovatel\u016f." }, 
    { NO_PROVIDER_SPECIFIED, "Nebyl zad\u00e1n \u017e\u00e1dn\u00fd poskytovatel." }, 
    { NO_EDIT_URL, "Adresa URL pro re\u017eim \u00faprav je povinn\u00e1." }, 
    { NO_EDIT_DEFAULT_URL, "Adresa URL pro v\u00fdchoz\u00ed re\u017eim \u00faprav je povinn\u00e1." }, 
    { NO_HELP_URL, "Adresa URL pro re\u017eim n\u00e1pov\u011bdy je povinn\u00e1." }, 
    { NO_PREVIEW_URL, "Adresa URL pro re\u017eim n\u00e1hledu je povinn\u00e1." }, 
    { NULL_PORTLET_NAME, "N\u00e1zev portletu nem\u016f\u017ee b\u00fdt null." }, 
    { NULL_PORTLET_DISPLAY_NAME, "Zobrazovan\u00fd n\u00e1zev portletu nem\u016f\u017ee b\u00fdt null." }, 
    { NULL_PORTLET_URL, "Adresa URL zdroje portletu nem\u016f\u017ee b\u00fdt null." }, 
    { MALFORMED_PORTLET_URL, 
      "Adresa URL zdroje nen\u00ed spr\u00e1vn\u011b vytvo\u0159ena. Adresa URL mus\u00ed za\u010d\u00ednat znaky http:// nebo https:// nebo file://" }, 
    { START_TAG_ERROR, "Zna\u010dka (tag) by m\u011bla za\u010d\u00ednat znakem <." }, 
    { END_TAG_ERROR, "Zna\u010dka (tag) by m\u011bla kon\u010dit znakem >." }, 
    { LONG_PORTLET_NAME, "N\u00e1zev portletu nem\u016f\u017ee b\u00fdt del\u0161\u00ed ne\u017e 30 znak\u016f." }, 
    { NAME_CONTAINS_INVALID_CHAR, "N\u00e1zev obsahuje neplatn\u00e9 znaky." }, 
    { PORTLETNAME_CONTAINS_SPACE_ERROR, "N\u00e1zev portletu nem\u016f\u017ee obsahovat mezery." }, 
    { DUPLICATE_PORTLET_ERROR, "Portlet s n\u00e1zvem \"{0}\" ji\u017e existuje." }, 
    { NULL_PORTLET_STYLESHEET, "Adresa URL \u0161ablony nem\u016f\u017ee b\u00fdt null." }, 
    { MALFORMED_STYLESHEET_URL, 
      "Adresa URL \u0161ablony nen\u00ed spr\u00e1vn\u011b vytvo\u0159ena. Mus\u00ed za\u010d\u00ednat znaky http:// nebo https:// nebo file://." }, 
    { SEEDED_PROVIDER_PORTLET_DELETE_ERROR, 
      "Portlet s n\u00e1zvem \"{0}\"  pat\u0159\u00ed na\u010dten\u00e9mu poskytovateli s n\u00e1zvem \"{1}\" a nem\u016f\u017ee b\u00fdt odstran\u011bn." }, 
    { EXT_APP_NAME_NOT_SPECIFIED, "N\u00e1zev extern\u00ed aplikace nebyl specifikov\u00e1n." }, 
    { EXT_APP_NAME_CONTAINS_SPACE, "N\u00e1zev extern\u00ed aplikace nem\u016f\u017ee obsahovat mezery." }, 
    { NO_PORTLETBUILDER_FILE, "Vlastnost Inicializace: soubor PortletBuilder.xml nebylo mo\u017en\u00e9 naj\u00edt." }, 
    { NOT_OF_TYPE_PROVIDER_GROUP, "Objekt nen\u00ed typu Skupina poskytovatel\u016f." }, 
    { NO_NODE_DOT_XML_FILE, "Vlastnost Inicializace: soubor Node.xml nebylo mo\u017en\u00e9 naj\u00edt." }, 
    { NULL_PROVIDER_GROUP_NAME, "N\u00e1zev skupiny poskytovatel\u016f nem\u016f\u017ee b\u00fdt null." }, 
    { NULL_PROVIDER_GROUP_DISPLAY_NAME, "Zobrazovan\u00fd n\u00e1zev skupiny poskytovatel\u016f nem\u016f\u017ee b\u00fdt null." }, 
    { PROVIDER_GROUP_ERROR, "\u010cinnost skupiny poskytovatel\u016f selhala kv\u016fli : {0} ." }, 
    { NO_SUCH_PROVIDER_GROUP_ERROR, "Neexistuje skupina poskytovatel\u016f s n\u00e1zvem \"{0}\" ." }, 
    { NULL_REGISTER_API, "RegistrationApi nen\u00ed p\u0159\u00edtomno." }, 
    { NULL_PORTAL_SCHEMA, "Sch\u00e9ma aplikace Portal nen\u00ed uvedeno." }, 
    { NULL_REFRESH_URL, "Adresa URL obnoven\u00ed nen\u00ed p\u0159\u00edtomna." }, 
    { NULL_BACK_URL, "Zp\u011btn\u00e1 adresa URL nen\u00ed p\u0159\u00edtomna." }, 
    { PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "N\u00e1zev skupiny poskytovatel\u016f nem\u016f\u017ee obsahovat mezery." }, 
    { DUPLICATE_PROVIDER, 
      "Poskytovatel s n\u00e1zvem \"{0}\" je ji\u017e registrov\u00e1n v r\u00e1mci ProviderGroup \"{1}\"." }, 
    { EXTRA_FIELD_NAME_NOT_SPECIFIED, "Data pro n\u00e1zev dodatkov\u00e9ho pole nejsou zad\u00e1na." }, 
    { PROVIDER_TYPE_NOT_SPECIFIED, "Nebyl specifikov\u00e1n typ poskytovatele" }, 
    { PROVIDER_TYPE_NOT_AVAILABLE, 
      "Typ poskytovatele nen\u00ed dostupn\u00fd pro poskytovatele s n\u00e1zvem \"{0}\"." }, 
    { SEEDED_PROVIDER_DELETE_ERROR, 
      "Poskytovatel s n\u00e1zvem \"{0}\" je na\u010dten\u00fd poskytovatel a nem\u016f\u017ee b\u00fdt odstran\u011bn." }, 
    { DUPLICATE_PROVIDER_GROUP_ERROR, "Skupina poskytovatel\u016f s n\u00e1zvem \"{0}\" ji\u017e existuje." }, 
    { PROVIDER_GROUP_NOT_INITIALIZED, 
      "Kritick\u00e1 chyba : Spr\u00e1vce skupiny poskytovatel\u016f nen\u00ed inicializov\u00e1n." }, 
    { NO_PROVIDER_GROUP_NAME_FOR_EDIT, "Pro \u00fapravu nen\u00ed dostupn\u00fd \u017e\u00e1dn\u00fd n\u00e1zev skupiny poskytovatel\u016f." }, 
    { NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, 
      "Neexistuje \u017e\u00e1dn\u00fd objekt skupiny poskytovatel\u016f s t\u00edmto n\u00e1zvem, dostupn\u00fd pro \u00fapravu." }, 
    { NULL_PROVIDER_GROUP_API, "API registrace skupiny poskytovatel\u016f nen\u00ed uvedeno v objektu po\u017eadavku." }, 
    { NULL_PORTAL_URL, "Adresa URL aplikace Portal nen\u00ed uvedena." }, 
    { NULL_PORTLET_REFRESH_API, "API obnoven\u00ed portletu nen\u00ed p\u0159\u00edtomno." }, 
    { PROVIDER_GROUP_NOT_FOUND, "Neexistuje skupina poskytovatel\u016f s n\u00e1zvem \"{0}\" ." }, 
    { PROVIDER_NOT_FOUND, "Nen\u00ed dostupn\u00fd \u017e\u00e1dn\u00fd poskytovatel s n\u00e1zvem \"{0}\"." }, 
    { PORTLET_NOT_FOUND, "Neexistuje portlet s n\u00e1zvem \"{0}\" dostupn\u00fd v poskytovateli \"{1}\"." }, 
    { UNKNOWN_REQUEST_ERROR, "Slu\u017eba: takov\u00fd ovlada\u010d po\u017eadavk\u016f neexistuje." }, 
    { SERVICE_ERROR, 
      "Nedostate\u010dn\u00e9 opr\u00e1vn\u011bn\u00ed. Spojte se s administr\u00e1torem pro opr\u00e1vn\u011bn\u00ed ve v\u00fdchoz\u00ed instanci tv\u016frce poskytovatel\u016f." }, 
    { BACK_URL_NOT_SUPPLIED, "Zadejte zp\u011btnou adresu URL." }, 
    { PROVIDER_NAME_NOT_VALID, 
      "N\u00e1zev poskytovatele m\u016f\u017ee obsahovat jen abecedn\u00ed znaky (a-z), \u010d\u00edslice (0-9) a podtr\u017e\u00edtko (_)." }, 
    { PROVIDER_NAME_NOT_SPECIFIED, "Nebyl zad\u00e1n n\u00e1zev poskytovatele." }, 
    { PROVIDER_NAME_CONSTAINS_SPACE, "N\u00e1zev poskytovatele nem\u016f\u017ee obsahovat mezery." }, 
    { PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "N\u00e1zev poskytovatele nem\u016f\u017ee b\u00fdt del\u0161\u00ed ne\u017e 30 znak\u016f." }, 
    { DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "Zobrazovan\u00fd n\u00e1zev nem\u016f\u017ee b\u00fdt del\u0161\u00ed ne\u017e 30 znak\u016f." }, 
    { DISPLAY_NAME_NOT_SPECIFIED, "Zobrazovan\u00fd n\u00e1zev nen\u00ed zad\u00e1n." }, 
    { PROVIDER_URL_NOT_VALID, 
      "Adresa URL poskytovatele nen\u00ed platn\u00e1. Mus\u00ed za\u010d\u00ednat znaky http:// nebo https://." }, 
    { AUTHENTICATION_URL_NOT_SPECIFIED, 
      "Adresa URL ov\u011b\u0159en\u00ed/p\u0159ihl\u00e1\u0161en\u00ed nen\u00ed platn\u00e1. N\u00e1zev mus\u00ed za\u010d\u00ednat znaky http:// nebo https://." }, 
    { USER_FIELDNAME_NOT_SPECIFIED, "N\u00e1zev pole pro u\u017eivatele nen\u00ed zad\u00e1n." }, 
    { PASSWORD_FIELDNAME_NOT_SPECIFIED, "N\u00e1zev pole hesla nen\u00ed zad\u00e1n." }, 
    { PROVIDER_URL_NOT_SPECIFIED, "Adresa URL poskytovatele nen\u00ed platn\u00e1 adresa URL." }, 
    { COULD_NOT_DELETE_PORTLET, "Nebylo mo\u017en\u00e9 odstranit portlet." }, 
    { FILE_NOT_FOUND, "Nelze naj\u00edt soubor." }, { INITIALIZATION_ERROR, "Inicializace selhala." }, 
    { COULD_NOT_PROCESS_PROVIDER_NODE, 
      "Nelze zpracovat uzel poskytovatele. Ujist\u011bte se, \u017ee je dob\u0159e vytvo\u0159en." }, 
    { PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, 
      "Nebylo mo\u017en\u00e9 inicializovat kontext skupiny poskytovatel\u016f." }, 
    { NULL_CONFIG_FILE_LOCATION, 
      "Nen\u00ed zad\u00e1n n\u00e1zev po\u010d\u00e1te\u010dn\u00edho konfigura\u010dn\u00edho souboru. Nelze pokra\u010dovat." }, 
    { COULD_NOT_DEPLOY_PROVIDER, "Nebylo mo\u017en\u00e9 rozm\u00edstit poskytovatele." }, 
    { COULD_NOT_CREATE_OBJECT, "Nebylo mo\u017en\u00e9 vytvo\u0159it objekt typu: {0} ." }, 
    { TIMEOUT_VALUE_NOT_VALID, 
      "Neplatn\u00e1 hodnota pro \u010dasov\u00fd limit, bylo o\u010dek\u00e1v\u00e1no cel\u00e9 \u010d\u00edslo." }, 
    { CACHE_VALUE_NOT_VALID, 
      "Neplatn\u00e1 hodnota pro vypr\u0161en\u00ed platnosti pam\u011bti cache, bylo o\u010dek\u00e1v\u00e1no cel\u00e9 \u010d\u00edslo." }, 
    { 
      PROXY_HOST_NOT_SPECIFIED, 
      "Neplatn\u00e1 hodnota n\u00e1zvu hostitelsk\u00e9ho po\u010d\u00edta\u010de serveru proxy, n\u00e1zev hostitelsk\u00e9ho po\u010d\u00edta\u010de serveru proxy nem\u016f\u017ee b\u00fdt null." }, 
    { PROXY_PORT_NOT_VALID, 
      "Neplatn\u00e1 hodnota pro \u010d\u00edslo portu proxy, bylo o\u010dek\u00e1v\u00e1no cel\u00e9 \u010d\u00edslo." }, 
    { 
      PROXY_REALM_NOT_SPECIFIED, 
      "Neplatn\u00e1 hodnota oblasti serveru proxy, oblast serveru proxy nem\u016f\u017ee m\u00edt hodnotu null, jestli\u017ee je vybr\u00e1na mo\u017enost Vy\u017eaduje ov\u011b\u0159en\u00ed." }, 
    { 
      PROXY_TYPE_NOT_SPECIFIED, 
      "Typ proxy nem\u016f\u017ee b\u00fdt nezad\u00e1n. Je t\u0159eba zvolit hodnotu Z\u00e1kladn\u00ed nebo Zkr\u00e1cen\u00fd." }, 
    { 
      PROXY_USER_NOT_SPECIFIED, 
      "Jm\u00e9no u\u017eivatele serveru proxy nem\u016f\u017ee b\u00fdt nezad\u00e1no, pokud je sch\u00e9ma p\u0159ihl\u00e1\u0161en\u00ed nastaveno na hodnotu \"Vy\u017eadovat p\u0159ihl\u00e1\u0161en\u00ed pro v\u0161echny u\u017eivatele\"." }, 
    { 
      PROXY_PASSWORD_NOT_SPECIFIED, 
      "Heslo u\u017eivatele serveru proxy nem\u016f\u017ee b\u00fdt nezad\u00e1no, pokud je sch\u00e9ma p\u0159ihl\u00e1\u0161en\u00ed nastaveno na hodnotu \"Vy\u017eadovat p\u0159ihl\u00e1\u0161en\u00ed pro v\u0161echny u\u017eivatele\"." }, 
    { PROVIDER_NOT_ACCESSIBLE, "P\u0159\u00edstup k poskytovateli nen\u00ed mo\u017en\u00fd." }, 
    { PREVIEW_FAILED, "Nelze zobrazit n\u00e1hled portletu." }, 
    { DEPLOYMENT_FAILED, "Nelze rozm\u00edstit poskytovatele {0} kv\u016fli : {1}." }, 
    { BUILDER_NOT_FOUND, "Tv\u016frce ''{0}'' nen\u00ed registrov\u00e1n." }, 
    { DELETE_PROVIDER_FAILED, "Nelze odstranit poskytovatele \"{0}\" kv\u016fli: {1}." }, 
    { 
      SOURCE_DATA_NOT_FOUND, "Nebylo mo\u017en\u00e9 na\u010d\u00edst zdrojov\u00e1 data pro krok s id {0} kv\u016fli : {1}." }, 
    { AUTHENTICATION_FAILED, 
      "Ov\u011b\u0159en\u00ed selhalo nebo opr\u00e1vn\u011bn\u00ed k proveden\u00ed t\u00e9to operace nebylo dostate\u010dn\u00e9." }, 
    { GENERAL_SECURITY_EXCEPTION, "Nezn\u00e1m\u00e1 chyba v SecurityManager." }, 
    { UNHANDLED_EXCEPTION, "Nezpracovan\u00e1 v\u00fdjimka." }, { INVALID_STEP_ID, "Neplatn\u00e9 Id kroku." }, 
    { FINISH_STEP_EXCEPTION, 
      "Ne\u00fapln\u00fd stav pr\u016fvodce, v tomto p\u0159\u00edpad\u011b nelze prov\u00e9st dokon\u010den\u00ed." }, 
    { NULL_SUCCESS_URL, "Adresa URL c\u00edle pro \u00fasp\u011b\u0161nou operaci m\u00e1 hodnotu null." }, 
    { NULL_CANCEL_URL, "Adresa URL c\u00edle pro zru\u0161en\u00ed m\u00e1 hodnotu null." }, 
    { PROVIDER_EXISTS, "Poskytovatel s n\u00e1zvem \"{0}\" ji\u017e existuje." }, 
    { NO_BUILDER_FOUND, "Nebyl nalezen \u017e\u00e1dn\u00fd tv\u016frce portlet\u016f pro tento portlet." }, 
    { PROPERTIES_FILE_NOT_FOUND, 
      "Selh\u00e1n\u00ed pokusu rozm\u00edstit poskytovatele \"{0}\". Nelze naj\u00edt soubor {0}.properties, nebylo mo\u017en\u00e9 vy\u0159e\u0161it cestu k poskytovateli." }, 
    { ERROR_READING_PROPERTIES_FILE, 
      "Nelze \u010d\u00edst soubor vlastnost\u00ed: {0}.properties, nebylo mo\u017en\u00e9 vy\u0159e\u0161it cestu k poskytovateli." }, 
    { PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, 
      "Atribut ''definition'' poskytovatele nen\u00ed v souboru {0}.properties specifikov\u00e1n, nelze vy\u0159e\u0161it cestu k poskytovateli." }, 
    { DEPLOYMENT_PATH_CORRUPTED, 
      "Cesta rozm\u00edst\u011bn\u00ed je po\u0161kozena, adres\u00e1\u0159 ''deployment'' pod \"{0}\" neexistuje." }, 
    { PROVIDER_PATH_CORRUPTED, 
      "Cesta rozm\u00edst\u011bn\u00ed poskytovatele je po\u0161kozena, adres\u00e1\u0159 ''providers'' pod \"{0}\" neexistuje." }, 
    { FILE_NOT_FOUND_UNABLE_TO_WRITE, "Nelze zapisovat data, nebylo mo\u017en\u00e9 naj\u00edt soubor \"{0}\"." }, 
    { FILE_NOT_FOUND_UNABLE_TO_READ, "Nelze \u010d\u00edst data, nebylo mo\u017en\u00e9 naj\u00edt soubor \"{0}\"." }, 
    { FILE_PARSE_ERROR, 
      "{0}: Chyba syntaktick\u00e9 anal\u00fdzy XML: \u0159\u00e1dek {1}, sloupec {2}, : {3} ." }, 
    { UNKNOWN_PARSE_ERROR, "{0}: Chyba syntaktick\u00e9 anal\u00fdzy XML: {1} ." }, 
    { FILE_IO_ERROR, "Operace \u010dten\u00ed/z\u00e1pisu souboru selhala u {0} kv\u016fli: {1} ." }, 
    { PROVIDER_BUILDER_NOT_AVAILABLE, "Tv\u016frce poskytovatel\u016f s n\u00e1zvem \"{0}\" nen\u00ed registrov\u00e1n." }, 
    { PORTLET_BUILDER_NOT_AVAILABLE, 
      "Tv\u016frce portlet\u016f s n\u00e1zvem \"{0}\" nen\u00ed u poskytovatele \"{1}\" registrov\u00e1n." }, 
    { NULL_PROVIDER_BUILDER, 
      "Tv\u016frce poskytovatel\u016f, kter\u00fd m\u00e1 b\u00fdt registrov\u00e1n, nem\u016f\u017ee m\u00edt hodnotu 'null' ." }, 
    { NULL_PORTLET_BUILDER, "Tv\u016frce portlet\u016f, kter\u00fd m\u00e1 b\u00fdt registrov\u00e1n, nem\u016f\u017ee m\u00edt hodnotu 'null' ." }, 
    { NO_IMPLEMENTATION_STYLE_SPECIFIED, 
      "Tv\u016frce, kter\u00e1 m\u00e1 b\u00fdt registrov\u00e1n, neobsahuje styl implementace." }, 
    { PORTLET_NOT_FOUND_IN_PROVIDER, "Portlet s n\u00e1zvem \"{0}\" nen\u00ed dostupn\u00fd v poskytovateli \"{1}\"." }, 
    { NULL_SOURCE_DATA, "Zdrojov\u00e1 data pro tv\u016frce \"{0}\" nebylo mo\u017en\u00e9 na\u010d\u00edst." }, 
    { 
      SOURCE_URI_NOT_SPECIFIED, 
      "Nelze na\u010d\u00edst obsah zdroje pro index kroku pr\u016fvodce {0} z tv\u016frce {1}. Nen\u00ed zad\u00e1no URI zdroje." }, 
    { MALFORMED_SOURCE_URL, 
      "Nelze na\u010d\u00edst obsah zdroje pro index kroku pr\u016fvodce {0} z tv\u016frce \"{1}\". Chybn\u011b vytvo\u0159en\u00e1 adresa URL zdroje: {2} ." }, 
    { SOURCE_URL_UNKNOWN_ERROR, 
      "Nelze na\u010d\u00edst obsah zdroje pro index kroku pr\u016fvodce {0} z tv\u016frce \"{1}\" kv\u016fli: {2} ." }, 
    { PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, 
      "Nelze naj\u00edt poskytovatele \"{0}\" pod ProviderGroup \"{1}\" ." }, 
    { PROVIDERGROUP_NAME_NOT_SPECIFIED, 
      "N\u00e1zev skupiny poskytovatel\u016f nen\u00ed pro inicializaci zad\u00e1n, nelze prov\u00e9st dal\u0161\u00ed zpracov\u00e1n\u00ed." }, 
    { PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, 
      "Nen\u00ed zad\u00e1no um\u00edst\u011bn\u00ed souboru skladu poskytovatel\u016f, nebylo mo\u017en\u00e9 zpracovat providerstore.xml." }, 
    { UNABLE_TO_CREATE_PROVIDER_DEFINITION, 
      "Nelze vytvo\u0159it ProviderDefinition t\u0159\u00eddy {0} kv\u016fli : {1} ." }, 
    { NULL_ACLS_FILE, "Soubor tv\u016frce poskytovatel\u016f  ACLS nen\u00ed zad\u00e1n." }, 
    { NO_SUCH_OBJECT_TYPE, "Neexistuje \u017e\u00e1dn\u00fd takov\u00fd typ objektu - {0}." }, 
    { NO_SUCH_OBJECT, 
      "Neexistuje \u017e\u00e1dn\u00fd takov\u00fd objekt zabezpe\u010den\u00ed s n\u00e1zvem - {0}  a vlastn\u00edk - {1} pod typem objektu {2}." }, 
    { NO_SUCH_USER, 
      "Neexistuje \u017e\u00e1dn\u00fd takov\u00fd u\u017eivatel se jm\u00e9nem - {0} pro objekt zabezpe\u010den\u00ed s n\u00e1zvem - {1} a vlastn\u00edk - {1} pod typem objektu {2}." }, 
    { NULL_USER_NAME, "Jm\u00e9no u\u017eivatele nebylo zad\u00e1no." }, 
    { NULL_OBJECT_TYPE, " Typ objektu zabezpe\u010den\u00ed nen\u00ed dostupn\u00fd." }, 
    { NULL_OBJECT_OWNER, "Vlastn\u00edk pro objekt zabezpe\u010den\u00ed nen\u00ed dostupn\u00fd." }, 
    { NULL_OBJECT_NAME, "N\u00e1zev objektu zabezpe\u010den\u00ed nen\u00ed dostupn\u00fd." }, 
    { NULL_PRIVILEGE, " Hodnota opr\u00e1vn\u011bn\u00ed nebyla zad\u00e1na." }, 
    { NULL_PRIVILEGE_FOR_USER, " Hodnota opr\u00e1vn\u011bn\u00ed nebyla zad\u00e1na pro u\u017eivatele - {0}." }, 
    { NULL_OLD_PRIVILEGE_FOR_USER, " Hodnota star\u00e9ho opr\u00e1vn\u011bn\u00ed nen\u00ed dostupn\u00e1 pro u\u017eivatele - {0}." }, 
    { NO_EDITOR_AVAILABLE, "\u017d\u00e1dn\u00fd editor nen\u00ed dostupn\u00fd." }, 
    { 
      NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, 
      "Neexistuje \u017e\u00e1dn\u00fd typ tv\u016frce portlet\u016f p\u0159i\u0159azen\u00fd k tomuto portletu. " }, 
    { 
      NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, 
      "U tohoto poskytovatele nejsou registrov\u00e1ny \u017e\u00e1dn\u00e9 typy tv\u016frce portlet\u016f." }, 
    { NULL_VALIDATING_METHOD, 
      "Nen\u00ed zad\u00e1na ov\u011b\u0159ovac\u00ed metoda pro ov\u011b\u0159ovac\u00ed t\u0159\u00edd\u011b sekce." }, 
    { NULL_CALL_METHOD, 
      "Ov\u011b\u0159ovac\u00ed metoda (zadan\u00e1 v sekci) se nenal\u00e9z\u00e1 v ov\u011b\u0159ovac\u00ed t\u0159\u00edd\u011b." }, 
    { NULL_FIELD_VALIDATION_METHOD, 
      "Nen\u00ed zad\u00e1na ov\u011b\u0159ovac\u00ed t\u0159\u00edda pro ov\u011b\u0159ovac\u00ed metodu pro pole." }, 
    { NULL_FIELD_CALL_METHOD, 
      "Ov\u011b\u0159ovac\u00ed metoda (zadan\u00e1 v poli) se nenal\u00e9z\u00e1 v ov\u011b\u0159ovac\u00ed t\u0159\u00edd\u011b." }, 
    { NULL_REQUIRED_FIELD_NAME, "Po\u017eadovan\u00fd n\u00e1zev pole je null." }, 
    { MISSING_ERROR_RESOURCE_BUNDLE, 
      " Svazek zdroje chyb {0} pro tohoto tv\u016frce portlet\u016f neexistuje." }, 
    { NAME_CONTAINS_SPACE, "N\u00e1zev portletu nem\u016f\u017ee obsahovat mezery." }, 
    { NAME_INVALID_START, "N\u00e1zev nem\u016f\u017ee za\u010d\u00ednat \u010d\u00edslem" }, 
    { WEBCLIPPING_NO_REPOS_HOST, "Nebyl specifikov\u00e1n hostitelsk\u00fd po\u010d\u00edta\u010d datab\u00e1ze repository" }, 
    { WEBCLIPPING_NO_REPOS_PORT, "Nebyl specifikov\u00e1n port datab\u00e1ze repository" }, 
    { WEBCLIPPING_NO_REPOS_SID, "Nebylo specifikov\u00e1no SID datab\u00e1ze repository" }, 
    { WEBCLIPPING_NO_REPOS_USER, "Nebylo specifikov\u00e1no u\u017eivatelsk\u00e9 jm\u00e9no datab\u00e1ze repository" }, 
    { WEBCLIPPING_NO_REPOS_PASS, "Nebylo specifikov\u00e1no heslo datab\u00e1ze repository" }, 
    { WEBCLIPPING_REPOS_CONN_FAIL, 
      "P\u0159ipojen\u00ed k datab\u00e1zi repository s uveden\u00fdmi parametry selhalo. Zpr\u00e1va o v\u00fdjimce je {0}." }, 
    { WEBCLIPPING_RAA_CONN_FAIL, 
      "P\u0159ipojen\u00ed k infrastruktu\u0159e OracleAS pomoc\u00ed rozhran\u00ed API pro p\u0159\u00edstup k repository selhalo. Zpr\u00e1va o v\u00fdjimce je {0}." } 
  };

  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle calls this once while
   * loading the bundle. Any caller that changes the returned rows changes the data for every later
   * call, so treat the result as read-only.
   */
  public Object[][] getContents() {
    return sContents;
  }

}
