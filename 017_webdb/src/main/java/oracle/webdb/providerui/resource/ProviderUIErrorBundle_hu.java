/*
 * Supplies Hungarian error message texts keyed by short numeric string codes, for lookup through
 * java.util.ResourceBundle. Each public constant holds one code, and the private two-column table
 * pairs codes with their texts, many of which carry {n} placeholders for names, paths, indexes or
 * exception text. ResourceBundle.getBundle picks this class for a Hungarian locale by its _hu
 * suffix. ListResourceBundle calls getContents to build its key map, and callers then fetch a text
 * with getString or getObject, passing one of the constants as the key. The codes are grouped in
 * numeric ranges by area, such as portlet definition, provider groups, provider form checks,
 * deployment, access control and repository settings.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it keeps no per-instance state of its own; every text comes
 * from the static table that getContents returns. The constants are compile-time String constants,
 * so callers compile their values in, and changing a code here without recompiling those callers
 * leaves them asking for the old key. Each code in the table must stay distinct, because
 * ListResourceBundle loads the pairs into a map where a repeated key would leave only the later
 * text reachable.
 */
public class ProviderUIErrorBundle_hu extends ListResourceBundle {
    /**
     * The General Error Header
     */
    public final static String ERROR = "000";

    /**
     * The Missing String 
     */
    public final static String MISSING_STRING = "0000";
    
    /*
     * Construct the Error Text HEADER  Generic error  
     */
    public final static String ERROR_HEAD = "00000";
    
    /**
     * Key for a mode value that is neither of the two quoted mode names. It is six zeros, so it
     * differs from ERROR, MISSING_STRING and ERROR_HEAD only by length, and those four keys must
     * keep their distinct lengths to stay separate entries.
     */
    public final static String INVALID_MODE_ERROR = "000000"; 
    
    /**
     *  The Portlet Type is null
     */
    public final static String NULL_PORTLET_TYPE = "001";
    
    /**
     *  The Portlet Type is incorrect
     */
    public final static String ERROR_PORTLET_TYPE = "002";
   
    /**
     * Null Section
     */
    public final static String NULL_SECTION = "003";
    
    /**
     * Null Portlet Metadata
     */
    public final static String NULL_PORTLET_METADATA = "004";
    
    /**
     * Null Validating Method
     */
    public final static String NULL_VALIDATING_METHOD = "005";
    
    /**
     * Null Call Method
     */
    public final static String NULL_CALL_METHOD = "006";
    
    /**
     * Null Field Call Method
     */
    public final static String NULL_FIELD_CALL_METHOD = "007";
   
    /**
    * Null Field Validation Method
    */
    public final static String NULL_FIELD_VALIDATION_METHOD = "008";
    
    /**
     * Null Required Field Name
     */
    public final static String NULL_REQUIRED_FIELD_NAME = "009";
    
    /**
     * Null Value
     */
    public final static String NULL_ERROR = "010";
    
    /**
     * Missing Error Resource Bundle
     */
    public final static String MISSING_ERROR_RESOURCE_BUNDLE = "011";
    
    /**
    *   Error Resource Bundle does not exist
    */
    public final static String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";

   /**
    * Resource Bundle does not exist
    */
    public final static String RESOURCE_BUNDLE_NOT_EXISTENT = "013";    
    
    /**
     * Step Zero Exception
     */
    public final static String STEP_ZERO_EXCEPTION = "102";
    
    /********
     * Navigation
     */
   public final static String NAVIGATION_STEP_EXCEPTION = "103";
  
    /**
     * Null Servlet Url
     */
    public final static String NULL_SERVLET_URL = "104";
    
    /**
    *PortletOperation Error 
    */
   public final static String PORTLET_ERROR = "105";
   
   /**
   * No Such Portlet Error
   */
   public final static String NO_SUCH_PORTLET_ERROR = "106";  
   
   /**
    * Key for the text stating that no provider group was given; the text takes no arguments.
    */
   public final static String NO_PROVIDER_GROUP_SPECIFIED = "107";   
   
   /**
    * Key for the provider counterpart of the message above; like it, the text has no placeholder.
    */
   public final static String NO_PROVIDER_SPECIFIED = "108";
   
  
  /**
   *  EditURL not specified
   */
   public final static String NO_EDIT_URL = "109";
   
  /**
   * EditDefaultURL not specified
   */
   public final static String NO_EDIT_DEFAULT_URL = "110";   
 
  /**
   * PreviewdURL not specified
   */
   public final static String NO_PREVIEW_URL = "111";
   
  /**
    * HelpURL not specified
    */
   public final static String NO_HELP_URL = "112";
   /**
    * Null Portlet Name
    */
    public final static String NULL_PORTLET_NAME = "201";
    
    /**
     * Key for the empty display name message, paired with NULL_PORTLET_NAME in the 201-215 portlet
     * definition range.
     */
    public final static String NULL_PORTLET_DISPLAY_NAME = "202";
 
    /**
     * Key for an empty portlet source URL. A URL that is present but badly formed uses
     * MALFORMED_PORTLET_URL instead, whose text lists the accepted http, https and file prefixes.
     */
    public final static String NULL_PORTLET_URL = "203";
    
    /**
     * Malformed Portlet URL 
     */
    public final static String MALFORMED_PORTLET_URL = "204";
  
    /**
     * Portlet Error - Parsing Error -/ Missing <
     */
    public final static String START_TAG_ERROR = "205";
    
    /**
    * Portlet Error - Parsing Error -/ Missing >
    */
    public final static String END_TAG_ERROR = "206";
    
    /**
     * Key for the name length message. Its text states a 30-character limit that the table only
     * reports, so any check that raises this code must use the same limit for the wording to
     * match.
     */
    public final static String LONG_PORTLET_NAME = "207";
    
    /**
     * Key whose text says portlet names may not contain spaces; PORTLETNAME_CONTAINS_SPACE_ERROR
     * below maps to the same wording under a different code.
     */
    public final static String NAME_CONTAINS_SPACE = "208";
    
    /**
     * Key for the text saying a name may not start with a digit.
     */
    public final static String NAME_INVALID_START = "209";
    
    /**
     * Key for a generic invalid character message that takes no argument, so the text cannot name
     * the offending character.
     */
    public final static String NAME_CONTAINS_INVALID_CHAR = "210";    
    
    /**
     * Second code with the same no-spaces text as NAME_CONTAINS_SPACE; either code shows identical
     * wording to the user.
     */
    public final static String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
    
    /**
     * Key whose text quotes the existing portlet name through {0}. For example, the argument sales
     * yields a message with "sales" inside double quotes.
     */
    public final static String DUPLICATE_PORTLET_ERROR = "212";
    
    /**
     * Key for an empty stylesheet URL.
     */
    public final static String NULL_PORTLET_STYLESHEET = "213";
    
    /**
     * Key for a badly formed stylesheet URL; its text lists the same three accepted prefixes as
     * the portlet source URL message.
     */
    public final static String MALFORMED_STYLESHEET_URL = "214";

    /**
     * Key for a two-argument text in which {0} is the portlet name and {1} the seeded provider
     * that owns it, so callers must pass the arguments in that order.
     */
    public final static String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";
    
    
        /**
     * No Portlet Builder FileError
     */
    public final static String NO_PORTLETBUILDER_FILE = "301";
    
    /**
    * Not Instance of Provider Group object
    */
    public final static String NOT_OF_TYPE_PROVIDER_GROUP = "351";
    /**
    * No Node.xml file.
    */
    public final static String NO_NODE_DOT_XML_FILE = "352";  
    /**
     * No ProviderGroup name 
     */
    public final static String NULL_PROVIDER_GROUP_NAME = "353";
    /**
     *  No Provider Group Display name
     */
    public final static String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354";
    /**
     * ProviderGroup Error
     */
    public final static String PROVIDER_GROUP_ERROR = "355"; 
    /**
     * Duplicate Provider
     */
    public final static String DUPLICATE_PROVIDER = "356";	
    
    /**
     * Null Registration API
     */
    public final static String NULL_REGISTER_API = "357";
    
    /**
     *  No Portal SCHEMA
     */
    public final static String NULL_PORTAL_SCHEMA = "358";
    /**
     * No Refresh URL 
     */
    public final static String NULL_REFRESH_URL = "359";
    /**
     * No Back URL
     */
    public final static String NULL_BACK_URL ="360";

    
    /**
     * Key for the no-spaces rule on provider group names, the group-level counterpart of the
     * portlet and provider name messages.
     */
    public final static String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
    
    /**
    * Duplicate ProviderGroup Error
    */
    public final static String DUPLICATE_PROVIDER_GROUP_ERROR = "362";
    /**
     * Provider Group Not Initialized Fatal Error
     */
    public final static String PROVIDER_GROUP_NOT_INITIALIZED = "363";

    /**
     * No ProviderGroup Name
     */
    public final static String NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364";        
    /**
    * No edit provider group Object
    */
    public final static String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365";        
   /**
     * Null ProviderGroupAPI 
     */
    public final static String NULL_PROVIDER_GROUP_API="366";
    
    /**
    * Portal URL Null
    */
    public final static String NULL_PORTAL_URL = "367";
    
    /**
    * Null Portlet Refresh API 
    */
    public final static String NULL_PORTLET_REFRESH_API = "368";
    /**
     * No Such ProviderGroup 
     */
    public final static String NO_SUCH_PROVIDER_GROUP_ERROR = "369"; 
    
    //general errors
    /**
     * Unknown request generic error
     */
    public final static String UNKNOWN_REQUEST_ERROR = "1000";
    //permission error message
    
    public final static String SERVICE_ERROR = "1001";
    /**
     * Key asking the user to supply a back URL; NULL_BACK_URL in the 351-369 range carries a
     * similar text under another code.
     */
    public final static String BACK_URL_NOT_SUPPLIED = "1002";
    // Validating error message
   
    public final static String PROVIDER_NAME_NOT_VALID = "1004";
    /**
     * Key for a missing display name, one of the 1004-1045 provider form validation codes.
     */
    public final static String DISPLAY_NAME_NOT_SPECIFIED = "1005";
    /**
     * Key whose text reports that the provider URL is not a valid URL; PROVIDER_URL_NOT_VALID is
     * the code whose text names the required http or https prefix.
     */
    public final static String PROVIDER_URL_NOT_SPECIFIED = "1006";
    /**
     * Key for an authentication or login URL with the wrong prefix; an absent authentication URL
     * has its own code, AUTHENTICATION_URL_NOT_SPECIFIED.
     */
    public final static String AUTHENTICATION_URL_NOT_VALID = "1007";
    /**
     * Key for a missing user field name, paired with the password field code below.
     */
    public final static String USER_FIELDNAME_NOT_SPECIFIED = "1008";
    /**
     * Key for a missing password field name.
     */
    public final static String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";
    
    
    
    /**
     * Key whose text quotes the missing group name through {0}. It has the same wording as
     * NO_SUCH_PROVIDER_GROUP_ERROR, so either code yields the same message.
     */
    public final static String PROVIDER_GROUP_NOT_FOUND = "1010";
    /**
     * Key for an unknown provider, with the provider name as {0}.
     */
    public final static String PROVIDER_NOT_FOUND = "1011";
    /**
     * In this text {1} appears before {0} in the Hungarian sentence, but the arguments keep their
     * order: {0} is the portlet name and {1} the provider.
     */
    public final static String PORTLET_NOT_FOUND = "1013";
    
    /**
     * Key for a portlet delete failure; the text gives no portlet name or cause.
     */
    public final static String COULD_NOT_DELETE_PORTLET = "1016";
    /**
     * Key for a bare file-not-found message; FILE_NOT_FOUND_UNABLE_TO_READ and
     * FILE_NOT_FOUND_UNABLE_TO_WRITE carry the file name as an argument.
     */
    public final static String FILE_NOT_FOUND = "1017";
    /**
     * Key for a generic initialization failure with no argument.
     */
    public final static String INITIALIZATION_ERROR = "1018";
    /**
     * Key whose text asks the user to check that the provider node is given correctly.
     */
    public final static String COULD_NOT_PROCESS_PROVIDER_NODE ="1019";
    /**
     * Key for a failed setup of the provider group context.
     */
    public  final static String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020";
    /**
     * Key for a missing initial configuration file name; its text says the operation cannot
     * continue.
     */
    public final static String NULL_CONFIG_FILE_LOCATION = "1021";
    /**
     * Key for a provider deployment failure without a cause; DEPLOYMENT_FAILED is the two-argument
     * form, with the cause as {1}.
     */
    public final static String COULD_NOT_DEPLOY_PROVIDER= "1022";
    /**
     * Key whose {0} receives the type of object that could not be created, such as a class name.
     */
    public final static String COULD_NOT_CREATE_OBJECT= "1023";
    
    /**
     * Key for a missing provider name, first of the provider name checks in 1024-1026.
     */
    public final static String PROVIDER_NAME_NOT_SPECIFIED = "1024";
    /**
     * Key for spaces in a provider name.
     */
    public final static String PROVIDER_NAME_CONSTAINS_SPACE = "1025";
    /**
     * Key whose text states a 30-character provider name limit, the same limit given by the
     * display name code below.
     */
    public final static String PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026";
    /**
     * Key stating a 30-character limit for display names.
     */
    public final static String DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027";
    public final static String PROVIDER_URL_NOT_VALID = "1028";
    /**
     * Key for an absent authentication URL, the counterpart of AUTHENTICATION_URL_NOT_VALID.
     */
    public final static String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";
    
    /**
     * Key for a timeout value that is not an integer.
     */
    public final static String TIMEOUT_VALUE_NOT_VALID = "1030";
    
    /**
     * Key for an empty proxy host name.
     */
    public final static String PROXY_HOST_NOT_SPECIFIED = "1031";
    /**
     * Key for a proxy port that is not an integer.
     */
    public final static String PROXY_PORT_NOT_VALID = "1032";
    /**
     * Key for a provider that cannot be reached; the text has no argument for its address.
     */
    public final static String PROVIDER_NOT_ACCESSIBLE = "1033";
    
    /**
     * Key for a failed portlet preview.
     */
    public final static String PREVIEW_FAILED = "1034";   
    /**
     * Key placed out of numeric order: 1045 sits between 1034 and 1035, so a new code in this
     * range must be checked against 1045 as well as the highest nearby value.
     */
    public final static String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
    
    /**
     * Key for a missing provider type.
     */
    public final static String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
    /**
     * Key whose {0} is the provider name whose type is unknown.
     */
    public final static String PROVIDER_TYPE_NOT_AVAILABLE = "1036";
    /**
     * Key for refusing to delete a seeded provider, with its name as {0};
     * SEEDED_PROVIDER_PORTLET_DELETE_ERROR is the portlet form.
     */
    public final static String SEEDED_PROVIDER_DELETE_ERROR = "1037";
   
    /**
     * Key for a missing external application name.
     */
    public final static String EXT_APP_NAME_NOT_SPECIFIED = "1038";
    /**
     * Key for spaces in an external application name.
     */
    public final static String EXT_APP_NAME_CONTAINS_SPACE = "1039";
    
    
    /**
     * Key for a cache expiry value that is not an integer, worded like the timeout and proxy port
     * messages.
     */
    public final static String CACHE_VALUE_NOT_VALID = "1040";
    
    /**
     * Key whose text says the proxy realm may be empty only when required authentication is not
     * chosen.
     */
    public final static String PROXY_REALM_NOT_SPECIFIED = "1041";
    /**
     * Key whose text says the proxy type may only be Basic or Digest.
     */
    public final static String PROXY_TYPE_NOT_SPECIFIED = "1042";
    /**
     * Key whose text exempts the login scheme in which every user must log in from needing a proxy
     * user name.
     */
    public final static String PROXY_USER_NOT_SPECIFIED = "1043";
    /**
     * Key for the proxy password, with the same exemption as the proxy user name message.
     */
    public final static String PROXY_PASSWORD_NOT_SPECIFIED = "1044";

    // Deploy Error Message
    public final static String PROVIDER_EXISTS = "2000";
    // Deploy exceptions
    public final static String DEPLOYMENT_FAILED = "2001";
    // error for no such Builder
    public final static String BUILDER_NOT_FOUND = "2002";		
    // Source data not found
    public final static String SOURCE_DATA_NOT_FOUND = "2003";
    
    // Errors out of SecurityManager
    /** Thrown if authentication failed **/
    public static final String AUTHENTICATION_FAILED        = "2004";
    /** Thrown for Security exceptions **/
    public static final String GENERAL_SECURITY_EXCEPTION   = "2005";
    
    /**
     * Key for an unhandled exception message that takes no argument.
     */
    public static final String UNHANDLED_EXCEPTION      = "2006";
    
    // Wizard Errors
    public static final String INVALID_STEP_ID          = "2007";
   
    /**
    * The wizard is not in a finished state, so the Finish step cannot be executed
    */
    public final static String FINISH_STEP_EXCEPTION = "2008";

    /**
     * Key for an empty target URL after success, paired with NULL_CANCEL_URL for the cancel path.
     */
    public final static String NULL_SUCCESS_URL = "2009";
    
    /**
     * Key for an empty cancel target URL.
     */
    public final static String NULL_CANCEL_URL = "2010";

    /**
     * Key whose text says no portlet builder was found for the portlet; no constant in this class
     * uses the value 2011.
     */
    public final static String NO_BUILDER_FOUND ="2012";

    /**
     * Key with the provider name as {0} and the failure cause as {1}, worded like
     * DEPLOYMENT_FAILED.
     */
    public final static String DELETE_PROVIDER_FAILED = "2013";

 /**
  * Key that uses {0} twice, once quoted as the provider name and once inside the {0}.properties
  * file name; for a provider named news, the text names the file news.properties.
  */
 public final static String PROPERTIES_FILE_NOT_FOUND ="2014";
 /**
  * Key whose {0} also builds the properties file name, so passing news names news.properties.
  */
 public final static String ERROR_READING_PROPERTIES_FILE ="2015";
    
  /**
   * Key whose text wraps definition in doubled single quotes; under java.text.MessageFormat
   * pattern rules '' prints one apostrophe, so the user sees 'definition'.
   */
  public final static String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED ="2016";
  /**
   * Key whose {0} is the path checked for a deployment directory. The quotes around it are doubled
   * so that MessageFormat prints single apostrophes instead of opening a quoted literal that would
   * leave {0} unreplaced.
   */
  public final static String DEPLOYMENT_PATH_CORRUPTED = "2017";
  /**
   * Key for a missing providers directory under the path given as {0}, quoted the same way.
   */
  public final static String PROVIDER_PATH_CORRUPTED = "2018";
   /**
    * Key whose {0} is the file that could not be written.
    */
   public final static String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
   /**
    * Key whose {0} is the file that could not be read.
    */
   public final static String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
   public final static String FILE_PARSE_ERROR ="2021";
   /**
    * Key for a parse error without a position: {0} is the file and {1} the parser message.
    */
   public final static String UNKNOWN_PARSE_ERROR ="2022";
   /**
    * Key with the file as {0} and further details as {1}.
    */
   public final static String FILE_IO_ERROR="2023";
   /**
    * Key whose {0} is the provider builder name that is not registered.
    */
   public final static String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";
   /**
    * Key with the portlet builder name as {0} and the provider as {1}.
    */
   public final static String PORTLET_BUILDER_NOT_AVAILABLE = "2025";
   /**
    * Key for an empty provider builder passed for registration.
    */
   public final static String NULL_PROVIDER_BUILDER = "2026";
   /**
    * Key for an empty portlet builder passed for registration.
    */
   public final static String NULL_PORTLET_BUILDER  = "2027";
   /**
    * Key for a builder registered without an implementation style.
    */
   public final static String NO_IMPLEMENTATION_STYLE_SPECIFIED="2028";
   /**
    * Key with the portlet as {0} and the provider as {1}, the same argument order as
    * PORTLET_NOT_FOUND.
    */
   public final static String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";
   /**
    * Key whose {0} is the builder whose source data could not be loaded.
    */
   public final static String NULL_SOURCE_DATA = "2030";
   /**
    * Key in which {0} is the wizard step index and {1} the builder, although the builder appears
    * first in the sentence.
    */
   public final static String SOURCE_URI_NOT_SPECIFIED="2031";
   /**
    * Key with the step index as {0}, the builder as {1} and the bad URL as {2}; for step 3 of
    * builder web with URL x, the text names builder web, step 3 and x.
    */
   public final static String MALFORMED_SOURCE_URL = "2032";
   /**
    * Key with the same first two arguments as MALFORMED_SOURCE_URL and the failure cause as {2}.
    */
   public final static String SOURCE_URL_UNKNOWN_ERROR = "2033";
   /**
    * Key with the provider as {0} and the provider group as {1}.
    */
   public final static String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP ="2034";
   /**
    * Key for a provider group name missing at initialization; its text says processing cannot go
    * on.
    */
   public final static String PROVIDERGROUP_NAME_NOT_SPECIFIED ="2035";
   /**
    * Key whose text names providerstore.xml as the file that could not be processed.
    */
   public final static String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED ="2036";
   /**
    * Key with the ProviderDefinition class name as {0} and the cause as {1}.
    */
   public final static String UNABLE_TO_CREATE_PROVIDER_DEFINITION ="2037";
   
  /*********************************************************************************************************
   * Common errors
   **********************************************************************************************************/
   
   /** Access Control List File is NULL.
    */
   
  public final static String NULL_ACLS_FILE = "3001";
  public final static String UNABLE_TO_WRITE_FILE = "3002";
  /**
   * Key whose {0} is the object type name that was not found.
   */
  public final static String NO_SUCH_OBJECT_TYPE = "3003";
  
  /** OBJECT does not exist. 
    *  IMMParameter1 Object name.
    *  IMMParameter2 Object owner.
    *  IMMParameter3 Object Type name; e.g. "Portal Pages", "Service Providers"
    */
  public final static String NO_SUCH_OBJECT = "3004";
  
  /** This user does not exist.
    * IMMParameter1 User Name
    * IMMParameter2 Object name and owner.
    * IMMParameter3 Object type; e.g "Portal Page", "Service Providers"
    */
  public final static String NO_SUCH_USER = "3005"; 
  
  /** UserName is not supplied.
    */
  public final static String NULL_USER_NAME = "3006"; 
  
  /** ObjectType is NULL.
    */
  public final static String NULL_OBJECT_TYPE = "3007";
  
  /** Object Owner is NULL.
    */
  public final static String NULL_OBJECT_OWNER = "3008";
  
  /**
    * Object Name is NULL.
    */
  public final static String NULL_OBJECT_NAME = "3009";

  /** Privilege String is NULL.
    */
  public final static String NULL_PRIVILEGE = "3010"; 
   
  /** Privilege String is NULL for this user */
  public final static String NULL_PRIVILEGE_FOR_USER = "3011";
  /** Old Privilege String is NULL for this user */  
  public final static String NULL_OLD_PRIVILEGE_FOR_USER = "3012";
  
  /** No editor is available.
    */
  public final static String NO_EDITOR_AVAILABLE = "5001";
  
  /** No portlet builder type is associated with the portlet.
    */
  public final static String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
  
  /** No portlet builder types are registered with the provider.
    */
  public final static String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";
  
  /**
   * Key for a missing repository database host, first of five field checks in 6001-6005, none of
   * which takes an argument.
   */
  public final static String WEBCLIPPING_NO_REPOS_HOST="6001";
  /**
   * Key for a missing repository database port.
   */
  public final static String WEBCLIPPING_NO_REPOS_PORT="6002";
  /**
   * Key for a missing repository database SID.
   */
  public final static String WEBCLIPPING_NO_REPOS_SID="6003";
  /**
   * Key for a missing repository database user.
   */
  public final static String WEBCLIPPING_NO_REPOS_USER="6004";
  /**
   * Key for a missing repository database password.
   */
  public final static String WEBCLIPPING_NO_REPOS_PASS="6005";
  /**
   * Key whose {0} receives the exception message from the failed repository database connection.
   */
  public final static String WEBCLIPPING_REPOS_CONN_FAIL="6006";
  /**
   * Key whose {0} receives the exception text from the failed connection through the repository
   * access APIs.
   */
  public final static String WEBCLIPPING_RAA_CONN_FAIL="6007";
  
  /**
   * Error Contents
   */

  static final private Object[][] sContents = {
      {ERROR,"Hiba"},
      {MISSING_STRING,"hiányzó karakterlánc"},
      {ERROR_HEAD,"Hiba:   "},
      {INVALID_MODE_ERROR, "A mód értéke érvénytelen,  \"createMode\" és \"editMode\" a lehetséges értékek."},
      {NULL_PORTLET_TYPE , "A portlettípus értéke érvénytelen, " +
      "a portlettípus értéke nem lehet üres."},                                                                
      {ERROR_PORTLET_TYPE , "A portlettípus értéke érvénytelen."},
      {NULL_SECTION , "A szakasz értéke érvénytelen, a szakasz nem lehet üres."},
      {NULL_PORTLET_METADATA , "A portletmetaadat értéke érvénytelen, a portletmetaadat nem lehet üres."},
      {NULL_ERROR,"{0} nem lehet üres."},
      {ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, "  A(z) {0} portletszerkesztőhöz tartozó hibaerőforrás-csomag nem létezik."},
      {RESOURCE_BUNDLE_NOT_EXISTENT, " A(z) {0} portletszerkesztőhöz tartozó erőforráscsomag nem létezik."},
      {STEP_ZERO_EXCEPTION, "Érvénytelen lépés a varázslóban."},
      {NAVIGATION_STEP_EXCEPTION , "Nincsenek további lépések, aktuális lépés: {0} "},
      {NULL_SERVLET_URL , "A hívó szervlet üres."},
      {PORTLET_ERROR , "Hiba a portletműveletben."},
      {NO_SUCH_PORTLET_ERROR , "Nincs ilyen portlet."},
      {NO_PROVIDER_GROUP_SPECIFIED, "Nincs megadva szolgáltatócsoport."},
      {NO_PROVIDER_SPECIFIED, "Nincs megadva szolgáltató."},
      {NO_EDIT_URL, "Kötelező megadni a szerkesztési módhoz tartozó URL-t."}, 
      {NO_EDIT_DEFAULT_URL, "Kötelező megadni a szerkesztési alapmódhoz tartozó URL-t."},
      {NO_HELP_URL, "Kötelező megadni a súgómódhoz tartozó URL-t."},
      {NO_PREVIEW_URL, "Kötelező megadni az előzetes megtekintési módhoz tartozó URL-t."},
     
      {NULL_PORTLET_NAME , "A portletnév nem lehet üres."},
      {NULL_PORTLET_DISPLAY_NAME , "A portlet megjelenítési neve nem lehet üres."},
      {NULL_PORTLET_URL , "A portlet forrás-URL-je nem lehet üres."},
      {MALFORMED_PORTLET_URL , "A forrás-URL hibás formátumú. Így kell kezdődnie: http:// vagy https:// vagy file://" },
      {START_TAG_ERROR , "A parancsnak a < jellel kell kezdődnie."},
      {END_TAG_ERROR , "A parancsnak a > jellel kell végződnie."},
      { LONG_PORTLET_NAME , "A portletnév nem lehet 30 karakternél hosszabb." },
      {NAME_CONTAINS_INVALID_CHAR , "A név érvénytelen karaktereket tartalmaz."},
      {PORTLETNAME_CONTAINS_SPACE_ERROR , "A portletnévben nem lehetnek szóközök."},
      {DUPLICATE_PORTLET_ERROR , "Már létezik \"{0}\" nevű portlet."},                                                              
      {NULL_PORTLET_STYLESHEET , "A stíluslap-URL nem lehet üres."},
      {MALFORMED_STYLESHEET_URL , "A stíluslap-URL hibás formátumú. Így kell kezdődnie: http:// vagy https:// vagy file://"},
      {SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "A(z) \"{0}\"  nevű portlet az alapadattá tett, \"{1}\" nevű szolgáltatóhoz tartozik, ezért nem törölhető."},                                                                          
      {EXT_APP_NAME_NOT_SPECIFIED,"Nincs megadva a külső alkalmazásnév."},
      {EXT_APP_NAME_CONTAINS_SPACE,"A külső alkalmazás neve nem tartalmazhat szóközöket."},

    {NO_PORTLETBUILDER_FILE,"Inicializálási tulajdonság: nem található a PortletBuilder.xml fájl."},
      { NOT_OF_TYPE_PROVIDER_GROUP, "Az objektum nem Szolgáltatócsoport típusú."},
    
      {NO_NODE_DOT_XML_FILE, "Inicializálási tulajdonság: nem található a Node.xml fájl."},
      { NULL_PROVIDER_GROUP_NAME , "A szolgáltatócsoport neve nem lehet üres."},    
      {NULL_PROVIDER_GROUP_DISPLAY_NAME , "A szolgáltatócsoport megjelenítési neve nem lehet üres."},        
      {PROVIDER_GROUP_ERROR , "A szolgáltatócsoport-művelet nem sikerült, a hiba oka : {0} "},        
      {NO_SUCH_PROVIDER_GROUP_ERROR, "Nincs \"{0}\" nevű szolgáltatócsoport." },
      {NULL_REGISTER_API, "Nincs RegistraionApi."},
      {NULL_PORTAL_SCHEMA , "Nincs megadva Portal-séma."},
      {NULL_REFRESH_URL, "Nincs frissítési URL."},
      {NULL_BACK_URL, "Nincs visszatérési URL."},
      {PROVIDER_GROUP_CONTAINS_SPACE_ERROR , "A szolgáltatócsoport nevében nem lehetnek szóközök."},        
      {DUPLICATE_PROVIDER , "A(z) \"{0}\" nevű szolgáltató már regisztrálva van a(z) \"{1}\" szolgáltatócsoportban."},        
      {EXTRA_FIELD_NAME_NOT_SPECIFIED , "A További mezőnévnél nem szerepel adat."},
      {PROVIDER_TYPE_NOT_SPECIFIED , "Nincs megadva a szolgáltató típusa."},
      {PROVIDER_TYPE_NOT_AVAILABLE , "A(z) \"{0}\" nevű szolgáltatónak nem ismert a típusa."},
      {SEEDED_PROVIDER_DELETE_ERROR, "A(z) \"{0}\"  nevű szolgáltató alapadattá tett szolgáltató, ezért nem törölhető."},
      {DUPLICATE_PROVIDER_GROUP_ERROR , "Már létezik \"{0}\" nevű szolgáltatócsoport."},        
      {PROVIDER_GROUP_NOT_INITIALIZED , "Végzetes hiba : a szolgáltatócsoport-kezelő nincs inicializálva."},
      {NO_PROVIDER_GROUP_NAME_FOR_EDIT , "Nincs szerkeszthető szolgáltatócsoport-név."},
      {NO_PROVIDER_GROUP_OBJECT_FOR_EDIT , "Nincs ilyen nevű szerkeszthető szolgáltatócsoport-objektum."},
      {NULL_PROVIDER_GROUP_API, "A kérésobjektumban nincs megadva a szolgáltatócsoport-regisztrációs API."},
      {NULL_PORTAL_URL, "Nincs megadva a portál-URL."},
      {NULL_PORTLET_REFRESH_API, "A portletfrissítési API nem található."},
      {PROVIDER_GROUP_NOT_FOUND, "Nincs \"{0}\" nevű szolgáltatócsoport."},
      {PROVIDER_NOT_FOUND ,"Nincs  \"{0}\" nevű szolgáltató."},
      {PORTLET_NOT_FOUND, "A(z) \"{1}\" szolgáltatónál nincs \"{0}\" nevű portlet."},
      
      {UNKNOWN_REQUEST_ERROR , "Szolgáltatás: nincs ilyen kérelemkezelő."},
      //permission error message
    
      {SERVICE_ERROR , "Nincs megfelelő jogosultsága. Az alapértelmezett szolgáltatószerkesztő példányhoz fűződő jogosultságokkal kapcsolatban forduljon az adminisztrátorhoz."},
      {BACK_URL_NOT_SUPPLIED , "Adja meg a visszatérési URL-t."},
     
      
      {PROVIDER_NAME_NOT_VALID , "A szolgáltatónév csak betűket (a-z), számokat (0-9) és aláhúzásjelet (_) tartalmazhat."},
      {PROVIDER_NAME_NOT_SPECIFIED , "Nincs megadva szolgáltatónév."},
      {PROVIDER_NAME_CONSTAINS_SPACE , "A szolgáltatónévben nem lehetnek szóközök."},
      {PROVIDER_NAME_EXCEEDS_MAX_LENGTH , "A szolgáltatónév nem lehet hosszabb 30 karakternél."},
      {DISPLAY_NAME_EXCEEDS_MAX_LENGTH , "A megjelenítési név nem lehet hosszabb 30 karakternél."},
      {DISPLAY_NAME_NOT_SPECIFIED , "Nincs megadva a megjelenítési név."},
      {PROVIDER_URL_NOT_VALID , "Nem érvényes a szolgáltató URL-je. Az érvényes előtag: http:// vagy https://"},
      {AUTHENTICATION_URL_NOT_VALID , "A hitelesítési/bejelentkezési URL nem érvényes. A névnek így kell kezdődnie: http:// vagy https://"},
      {USER_FIELDNAME_NOT_SPECIFIED , "Nincs megadva a Felhasználó mező neve."},
      {PASSWORD_FIELDNAME_NOT_SPECIFIED , "Nincs megadva a Jelszó mező neve."},
      {PROVIDER_URL_NOT_SPECIFIED , "A szolgáltató URL-je nem érvényes URL."},
      
      {COULD_NOT_DELETE_PORTLET , "Nem törölhető a portlet."},
      {FILE_NOT_FOUND ,"Nem található a fájl."},
      {INITIALIZATION_ERROR , "Nem sikerült az inicializálás."},
      {COULD_NOT_PROCESS_PROVIDER_NODE , "Nem sikerült elérni a szolgáltató csomópontját. Ellenőrizze, helyesen van-e megadva."},
      {PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED , "A szolgáltatócsoport környezetének inicializálása nem sikerült."},
      {NULL_CONFIG_FILE_LOCATION , "Nincs megadva a kezdeti konfigurációs fájl neve. Nem lehet folytatni a műveletet."},
      {COULD_NOT_DEPLOY_PROVIDER , "A szolgáltató nem telepíthető."},
      {COULD_NOT_CREATE_OBJECT , "Nem sikerült létrehozni a következő típusú objektumot: {0} ."},
      {TIMEOUT_VALUE_NOT_VALID , "Az időtúllépés értéke érvénytelen, egész számnak kell lennie."},
      {CACHE_VALUE_NOT_VALID , "Érvénytelen a gyorsítótár lejárati idejeként megadott érték, egésznek kell lennie."},
      {PROXY_HOST_NOT_SPECIFIED , "A proxy gazdaneve érvénytelen, a proxy gazdaneve nem lehet üres."},
      {PROXY_PORT_NOT_VALID , "A proxy portszáma érvénytelen, egész számnak kell lennie."},
      {PROXY_REALM_NOT_SPECIFIED , "A proxytartomány értéke érvénytelen. Ha a kötelező hitelesítés beállítást választja, az érték nem lehet üres."},
      {PROXY_TYPE_NOT_SPECIFIED , "A proxy típusa nem lehet null. A proxy csak Basic (egyszerű) vagy Digest (feldolgozó) típusú lehet."},
      {PROXY_USER_NOT_SPECIFIED , "A proxy felhasználóneve nem lehet null, kivéve ha a bejelentkezési séma \"Minden felhasználónak be kell jelentkeznie\"."},
      {PROXY_PASSWORD_NOT_SPECIFIED , "A proxy jelszava nem lehet null, kivéve ha a bejelentkezési séma \"Minden felhasználónak be kell jelentkeznie\"."},
      {PROVIDER_NOT_ACCESSIBLE , "Nem érhető el a szolgáltató."},
      {PREVIEW_FAILED , "Nem lehetséges a portlet előzetes megtekintése."},
      
     
       // Deploy
      {PROVIDER_EXISTS , "A(z) \"{0}\" nevű szolgáltató már létezik."},
      {DEPLOYMENT_FAILED , "A(z) {0} szolgáltató nem telepíthető, a hiba oka : {1}"},
      {BUILDER_NOT_FOUND , "A(z) ''{0}'' szerkesztő nincs regisztrálva."},                   
      {DELETE_PROVIDER_FAILED , "A(z) {0} szolgáltató nem törölhető, a hiba oka : {1}"},
      {SOURCE_DATA_NOT_FOUND , "A(z) {0} azonosítójú lépéshez nem lehetett betölteni a forrásadatokat, a hiba oka : {1}"},
      
     {AUTHENTICATION_FAILED , "A hitelesítés nem sikerült, illetve a művelet " +
            "végrehajtásához nincs megfelelő jogosultsága."}, 
      {GENERAL_SECURITY_EXCEPTION , "Ismeretlen hiba a SecurityManager alkalmazásban"},
     
      {UNHANDLED_EXCEPTION , "Nem kezelt kivétel"},
    
      {INVALID_STEP_ID , "Érvénytelen lépésazonosító"},
     
      {FINISH_STEP_EXCEPTION , "A varázsló nem befejezett állapotú, a Befejezés művelet nem hajtható végre."},
      {NULL_SUCCESS_URL , "A sikeres végrehajtáshoz tartozó cél-URL üres."},
      {NULL_CANCEL_URL, "A megszakításhoz tartozó cél-URL üres."},
     
      {NO_BUILDER_FOUND , "A portlethez nem található portletszerkesztő."},      
      {PROPERTIES_FILE_NOT_FOUND ,"A(z) \"{0}\" nevű szolgáltató nem lett telepítve. A(z) {0}.properties fájl nem található, nem lehetett feloldani a szolgáltató útvonalát."},         
      {ERROR_READING_PROPERTIES_FILE ,"A(z) {0}.properties nevű fájl nem olvasható, nem lehetett feloldani a szolgáltató útvonalát."},                
      {PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED , "A szolgáltató ''definition'' nevű attribútuma nem szerepel a(z) {0}.properties fájlban, a szolgáltató útvonala nem oldható fel."},              
      {DEPLOYMENT_PATH_CORRUPTED , "A telepítési útvonal hibás, nem létezik ''deployment'' könyvtár a következőben: ''{0}''"},
      {PROVIDER_PATH_CORRUPTED , "Hibás a szolgáltató telepítési útvonala, nem létezik ''providers'' könyvtár a következőben: ''{0}''"},                
      {FILE_NOT_FOUND_UNABLE_TO_WRITE, "Az adatok írása nem lehetséges, a(z) \"{0}\" fájl nem található."},
      {FILE_NOT_FOUND_UNABLE_TO_READ, "Olvasási művelet nem lehetséges, a(z) \"{0}\" fájl nem található."},
      {FILE_PARSE_ERROR, "{0}: XML-elemzési hiba, {1}. sor, {2}. oszlop, : {3}"},
      {UNKNOWN_PARSE_ERROR, "{0}: XML-elemzési hiba : {1}"},      
      {FILE_IO_ERROR, "Az olvasás/írás művelet alkalmazása a(z) {0} fájlra nem sikerült, további részletek : {1} "},
      {PROVIDER_BUILDER_NOT_AVAILABLE, "A(z) \"{0}\" nevű szolgáltatószerkesztő nincs regisztrálva."},
      {PORTLET_BUILDER_NOT_AVAILABLE, "A(z) \"{0}\" nevű portletszerkesztő nincs regisztrálva a(z) \"{1}\" szolgáltatónál."},
      {NULL_PROVIDER_BUILDER, "A regisztrálandó szolgáltatószerkesztő nem lehet üres."},
      {NULL_PORTLET_BUILDER, "A regisztrálandó portletszerkesztő nem lehet üres."},
      {NO_IMPLEMENTATION_STYLE_SPECIFIED,"A regisztrálandó szerkesztő nem tartalmaz megvalósítási stílust."},
      {PORTLET_NOT_FOUND_IN_PROVIDER ,"A(z) \"{0}\" nevű portlet nem használható a(z) \"{1}\" szolgáltatónál."},                    
      {NULL_SOURCE_DATA , "A(z) \"{0}\" szerkesztő forrásadatait nem lehetett betölteni."},                           
      {SOURCE_URI_NOT_SPECIFIED , "A(z) {1} szerkesztőből nem lehet betölteni a varázsló {0} indexű lépésének forrástartalmát , a forrás-URI nincs megadva."},                           
      {MALFORMED_SOURCE_URL, "A(z) \"{1}\" szerkesztőből nem lehet betölteni a varázsló {0} indexű lépésének forrástartalmát, hibásan formázott forrás-URL : {2} "},
      {SOURCE_URL_UNKNOWN_ERROR, "A(z) \"{1}\" szerkesztőből nem lehet betölteni a varázsló {0} indexű lépésének forrástartalmát, a hiba oka: {2} "},
      {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "A(z) \"{0}\" szolgáltató nem található a(z) \"{1}\" szolgáltatócsoportban."},
      {PROVIDERGROUP_NAME_NOT_SPECIFIED, "Az inicializáláshoz nincs megadva a szolgáltatócsoport neve, a feldolgozás nem folytatható."},
      {PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "A szolgáltatót tároló fájl helye nincs megadva, a providerstore.xml fájlt nem lehetett feldolgozni."},
      {UNABLE_TO_CREATE_PROVIDER_DEFINITION, "Nem hozható létre {0} osztályú ProviderDefinition, a hiba oka : {1} "},

      {NULL_ACLS_FILE, "Nincs megadva szolgáltatószerkesztő ACLS-fájl."},
      {NO_SUCH_OBJECT_TYPE,"Nincs ilyen objektumtípus - {0}"},
      {NO_SUCH_OBJECT,"A(z) {2} objektumtípusban nincs {0} nevű és {1} tulajdonosú adatvédelmi objektum."},
      {NO_SUCH_USER,"Nincs a(z) {2} objektumtípusban {0} nevű felhasználó, aki az adatvédelmi objektumhoz a(z) {1} névvel és a(z) {1} tulajdonossal rendelkezik."},
      {NULL_USER_NAME,"A felhasználónév nincs megadva."},
      {NULL_OBJECT_TYPE," Az adatvédelmi objektum típusa nem érhető el."},
      {NULL_OBJECT_OWNER,"Az adatvédelmi objektum tulajdonosa nem érhető el."},
      {NULL_OBJECT_NAME,"Az adatvédelmi objektum neve nem érhető el."},
      {NULL_PRIVILEGE," Nem lett megadva a jogosultsági érték."},
      {NULL_PRIVILEGE_FOR_USER," Nem lett megadva a jogosultsági érték a(z) {0} felhasználóhoz."},
      {NULL_OLD_PRIVILEGE_FOR_USER," Nem érhető el a(z) {0} felhasználóhoz tartozó régi jogosultsági érték."},



     {NO_EDITOR_AVAILABLE, "Nincs használható szerkesztő."},                                                                        
    {NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET ,"A portlethez nincs portletszerkesztő-típus társítva."},
    { NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER , "A szolgáltatóhoz nincsenek portletszerkesztő-típusok regisztrálva."}, 
    {NULL_VALIDATING_METHOD , "Nincs megadva a szakasz érvényesítési osztályához tartozó érvényesítési módszer."},
    {NULL_CALL_METHOD , "A szakaszban megadott érvényesítési módszer nincs jelen az érvényesítési osztályban."},
    {NULL_FIELD_VALIDATION_METHOD , "Nincs megadva a mező érvényesítési osztályához tartozó érvényesítési módszer."},
    {NULL_FIELD_CALL_METHOD , "A mezőben megadott érvényesítési módszer nem szerepel az érvényesítési osztályban."},
    {NULL_REQUIRED_FIELD_NAME , "A kötelező mezőnév nem lehet üres."},
 
    {MISSING_ERROR_RESOURCE_BUNDLE, " A portletszerkesztőhöz tartozó {0} hibaerőforrás-csomag nem létezik."},
    {NAME_CONTAINS_SPACE , "A portletnévben nem lehetnek szóközök."},
      {NAME_INVALID_START ,"A név nem kezdődhet számmal."},
      {WEBCLIPPING_NO_REPOS_HOST, "Nincs megadva repository-adatbázisgazda."},
      {WEBCLIPPING_NO_REPOS_PORT, "Nincs megadva repository-adatbázisport."},
      {WEBCLIPPING_NO_REPOS_SID, "Nincs megadva repository-adatbázis-SID."},
      {WEBCLIPPING_NO_REPOS_USER, "Nincs megadva repository-adatbázisfelhasználó."},
      {WEBCLIPPING_NO_REPOS_PASS, "Nincs megadva repository-adatbázisjelszó."},
      {WEBCLIPPING_REPOS_CONN_FAIL, "Nem sikerült a kapcsolódás a repository adatbázisához a megadott paraméterekkel. A kivétel fellépésekor küldött üzenet: {0}."},
      {WEBCLIPPING_RAA_CONN_FAIL, "Nem sikerült az OracleAS infrastruktúrához kapcsolódni a tárház hozzáférési API-jaival. A kivétel szövege {0}."}
      
   };


  /**
   * Returns the static table itself rather than a copy. ListResourceBundle reads it only once,
   * when the first lookup builds its key map, so later changes to the array do not reach a bundle
   * instance that is already loaded. A null key or value in the table would make that first lookup
   * throw NullPointerException.
   */
  public Object[][] getContents() {
    return sContents;
  }


}
