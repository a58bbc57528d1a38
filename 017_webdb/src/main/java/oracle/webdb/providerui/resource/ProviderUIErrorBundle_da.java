/*
 * Supplies the Danish texts for the error codes of the provider and portlet builder user
 * interface, as a java.util.ListResourceBundle that ResourceBundle lookups can load. Each public
 * String constant is a lookup key made only of digits, and the private table pairs each key with
 * its Danish message. Callers pass a constant such as DUPLICATE_PORTLET_ERROR to getString or
 * getObject. The bundle then finds the text through the table returned by getContents. Many
 * messages hold {0}, {1} style placeholders that a caller fills in after the lookup, so the text
 * and the caller's argument order must agree.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class ProviderUIErrorBundle_da extends ListResourceBundle {

   /**
    * @common
    */
    public static final String ERROR = "000";
   /**
    * @common
    */
    public static final String MISSING_STRING = "0000";
   /**
    * @common
    */
    public static final String ERROR_HEAD = "00000";
   /**
    * @common
    */
    public static final String INVALID_MODE_ERROR = "000000";
   /**
    * @common
    */
    public static final String NULL_PORTLET_TYPE = "001";
   /**
    * @common
    */
    public static final String ERROR_PORTLET_TYPE = "002";
   /**
    * @common
    */
    public static final String NULL_SECTION = "003";
    
   /**
    * @common
    */
    public static final String NULL_PORTLET_METADATA="004";

   /**
    * @common
    */
   public static final String NULL_VALIDATING_METHOD = "005";
   /**
    * @common
    */
   public static final String NULL_CALL_METHOD = "006";
   /**
    * @common
    */
   public static final String NULL_FIELD_CALL_METHOD = "007";
   /**
    * @common
    */
   public static final String NULL_FIELD_VALIDATION_METHOD = "008";
   /**
    * @common
    */
   public static final String NULL_REQUIRED_FIELD_NAME = "009";
   /**
    * @common
    */
   public static final String NULL_ERROR = "010";
   /**
    * @common
    */
   public static final String MISSING_ERROR_RESOURCE_BUNDLE = "011";
   /**
    * @common
    */
   public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
   /**
    * @common
    */
   public static final String RESOURCE_BUNDLE_NOT_EXISTENT = "013";
   /**
    * @common
    */
   public static final String STEP_ZERO_EXCEPTION = "102";
   /**
    * @common
    */
   public static final String NAVIGATION_STEP_EXCEPTION = "103";
   /**
    * @common
    */
   public static final String NULL_SERVLET_URL = "104";
   /**
    * @common
    */
   public static final String PORTLET_ERROR = "105";
   /**
    * @common
    */
   public static final String NO_SUCH_PORTLET_ERROR = "106";
   /**
    * @common
    */
   public static final String NO_PROVIDER_GROUP_SPECIFIED = "107";
   /**
    * @common
    */
   public static final String NO_PROVIDER_SPECIFIED = "108";
    /**
    *@common
    */
   public static final String  NO_EDIT_URL = "109";
    /**
    *@common
    */
   public static final String  NO_EDIT_DEFAULT_URL = "110";
    /**
    *@common
    */
   public static final String  NO_PREVIEW_URL = "111";
    /**
    *@common
    */
   public static final String  NO_HELP_URL = "112";
   /**
    * @common
    */
   public static final String NULL_PORTLET_NAME = "201";
   /**
    * @common
    */
   public static final String NULL_PORTLET_DISPLAY_NAME = "202";
   /**
    * @common
    */
   public static final String NULL_PORTLET_URL = "203";
   /**
    * @common
    */
   public static final String MALFORMED_PORTLET_URL = "204";
   /**
    * @common
    */
   public static final String START_TAG_ERROR = "205";
   /**
    * @common
    */
   public static final String END_TAG_ERROR = "206";
   /**
    * @common
    */
   public static final String LONG_PORTLET_NAME = "207";
   /**
    * @common
    */
   public static final String NAME_CONTAINS_SPACE = "208";
   /**
    * @common
    */
   public static final String NAME_INVALID_START = "209";
   /**
    * @common
    */
    public static final String NAME_CONTAINS_INVALID_CHAR = "210";
   /**
    * @common
    */
   public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
   /**
    * @common
    */
   public static final String DUPLICATE_PORTLET_ERROR = "212";
   /**
    * @common
    */
   public static final String NULL_PORTLET_STYLESHEET = "213";
   /**
    * @common
    */
   public static final String MALFORMED_STYLESHEET_URL = "214";
    /**
    * @common
    */
   public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";
    
   /**
    * @provider
    */
   public static final String NO_PORTLETBUILDER_FILE = "301";
   /**
    * @provider_group
    */
   public static final String NOT_OF_TYPE_PROVIDER_GROUP = "351";
   /**
    * @provider_group
    */
   public static final String NO_NODE_DOT_XML_FILE = "352";
   /**
    * @provider_group
    */
   public static final String NULL_PROVIDER_GROUP_NAME = "353";
   /**
    * @provider_group
    */
   public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354";
   /**
    * @provider_group
    */
   public static final String PROVIDER_GROUP_ERROR = "355";
    /**
    * @provider
   * @provider_group
    */
   public static final String DUPLICATE_PROVIDER = "356";
   /**
    * @provider_group
    */
   public static final String NULL_REGISTER_API = "357";
    /**
    * @provider_group
    */
   public static final String NULL_PORTAL_SCHEMA = "358";
    /**
    * @provider_group
    */
   public static final String NULL_REFRESH_URL = "359";
    /**
    * @provider_group
    */
   public static final String NULL_BACK_URL = "360";
    /**
    * @provider_group
    */
   public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
    /**
   *@provider_group
    */
    public static final String DUPLICATE_PROVIDER_GROUP_ERROR = "362";
   /**
    * @provider_group
    */
   public static final String PROVIDER_GROUP_NOT_INITIALIZED="363";
    /**
    *@provider_group
    */    
   public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364";
    /**
    *@provider_group
    */
   public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365";
    /**
    *@provider_group
    */    
    public static final String NULL_PROVIDER_GROUP_API = "366";
     /**
    *@provider_group
    */   
    public static final String NULL_PORTAL_URL = "367";
     /**
    *@provider_group
    */   
    public static final String NULL_PORTLET_REFRESH_API = "368";
     
    /**
    *@provider_group
    */     
    public static final String NO_SUCH_PROVIDER_GROUP_ERROR = "369";
    /**
    *@common
    */
    public static final String UNKNOWN_REQUEST_ERROR="1000"; 
   /**
    * @common
    */
   public static final String SERVICE_ERROR = "1001";
   /**
    * @common
    */
   public static final String BACK_URL_NOT_SUPPLIED = "1002";
   /**
    * @provider
    */
   public static final String PROVIDER_NAME_NOT_VALID = "1004";
   /**
    * @provider
    */
   public static final String DISPLAY_NAME_NOT_SPECIFIED = "1005";
   /**
    * @provider
    */
   public static final String PROVIDER_URL_NOT_SPECIFIED = "1006";
   /**
    * @provider
    */
   public static final String AUTHENTICATION_URL_NOT_VALID = "1007";
   /**
    * @provider
    */
   public static final String USER_FIELDNAME_NOT_SPECIFIED = "1008";
   /**
    * @provider
    */
   public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";
    /**
    * @common
    */
   public static final String PROVIDER_GROUP_NOT_FOUND = "1010";
   /**
    * @common
    */
   public static final String PROVIDER_NOT_FOUND = "1011";
    /**
    * @common
    */
   public static final String PORTLET_NOT_FOUND = "1013";
   /**
    * @common
    */
   public static final String COULD_NOT_DELETE_PORTLET = "1016";
   /**
    * @common
    */
   public static final String FILE_NOT_FOUND = "1017";
   /**
    * @common
    */
   public static final String INITIALIZATION_ERROR = "1018";
   /**
    * @common
    */
   public static final String COULD_NOT_PROCESS_PROVIDER_NODE = "1019";
   /**
    * @common
    */
   public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020";
   /**
    * @common
    */
   public static final String NULL_CONFIG_FILE_LOCATION = "1021";
   /**
    * @common
    */
   public static final String COULD_NOT_DEPLOY_PROVIDER = "1022";
    /**
    * @common
    */
   public static final String COULD_NOT_CREATE_OBJECT = "1023";
   /**
    * @provider
    */
   public static final String PROVIDER_NAME_NOT_SPECIFIED = "1024";
   /**
    * @provider
    */
   public static final String PROVIDER_NAME_CONSTAINS_SPACE = "1025";
   /**
    * @provider
    */
   public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026";
   /**
    * @provider
    */
   public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027";
   /**
    * @provider
    */
   public static final String PROVIDER_URL_NOT_VALID = "1028";
   /**
    * @provider
    */
   public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";
   /**
    * @provider
    */
   public static final String TIMEOUT_VALUE_NOT_VALID = "1030";
   /**
    * @provider
    */
   public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
   /**
    * @provider
    */
   public static final String PROXY_PORT_NOT_VALID = "1032";
   /**
    * @common
    */
   public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
   /**
    * @common
    */
   public static final String PREVIEW_FAILED = "1034";
   /**
    * @common
    */
   public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
   /**
    * @common
    */
   public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
   /**
    * @common
    */
   public static final String PROVIDER_TYPE_NOT_AVAILABLE= "1036";
   /**
    * @common
    */
   public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";
   /**
    * @common
    */
   public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
   /**
    * @common
    */
   public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";
   /**
    * @provider
    */
   public static final String CACHE_VALUE_NOT_VALID = "1040";
   /**
    * @provider
    */
   public static final String PROXY_REALM_NOT_SPECIFIED = "1041";
   /**
    * @provider
    */
   public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";
   /**
    * @provider
    */
   public static final String PROXY_USER_NOT_SPECIFIED = "1043";
   /**
    * @provider
    */
   public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";
   /**
    * @common
    */
   public static final String PROVIDER_EXISTS = "2000";
   /**
    * @common
    */
   public static final String DEPLOYMENT_FAILED = "2001";
   /**
    * @common
    */
   public static final String BUILDER_NOT_FOUND = "2002";
   /**
    * @common
    */
   public static final String SOURCE_DATA_NOT_FOUND = "2003";
   /**
    * @common
    */
   public static final String AUTHENTICATION_FAILED = "2004";
  /**
    * @common
    */
   public static final String GENERAL_SECURITY_EXCEPTION = "2005";
  /**
    * @common
    */
   public static final String UNHANDLED_EXCEPTION = "2006";
  /**
    * @provider
    */
   public static final String INVALID_STEP_ID = "2007";
  /**
    * @provider
    */
   public static final String FINISH_STEP_EXCEPTION = "2008";
   /**
    * @common
    */
   public static final String NULL_SUCCESS_URL = "2009";
   /**
    * @common
    */
   public static final String NULL_CANCEL_URL = "2010";
   
   /**
    * @common
    */
   public static final String NO_BUILDER_FOUND = "2012";
   /**
    * @common
    */
   public static final String DELETE_PROVIDER_FAILED = "2013";
  	/**
	 * @common
	 */
	public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
	
	/**
	 * @common
	 */
	public static final String ERROR_READING_PROPERTIES_FILE = "2015";
	
	/**
	 * @common
	 */
	public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
	
	/**
	 * @common
	 */
	public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
	
	/**
	 * @common
	 */
	public static final String PROVIDER_PATH_CORRUPTED = "2018";
	
	/**
	 * @common
	 */
	public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
	
	/**
	 * @common
	 */
	public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
	
	/**
	 * @common
	 */
	public static final String FILE_PARSE_ERROR = "2021";
	
	/**
	 * @common
	 */
	public static final String UNKNOWN_PARSE_ERROR = "2022";
	
	/**
	 * @common
	 */
	public static final String FILE_IO_ERROR = "2023";
	
	/**
	 * @common
	 */
	public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";
	
	/**
	 * @common
	 */
	public static final String PORTLET_BUILDER_NOT_AVAILABLE = "2025";
	
	/**
	 * @common
	 */
	public static final String NULL_PROVIDER_BUILDER = "2026";
	
	/**
	 * @common
	 */
	public static final String NULL_PORTLET_BUILDER = "2027";
	
	/**
	 * @common
	 */
	public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028";

	/**
	 * @common
	 */
	public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";

	/**
	 * @common
	 */
	public static final String NULL_SOURCE_DATA = "2030";

	/**
	 * @common
	 */
	public static final String SOURCE_URI_NOT_SPECIFIED = "2031";

	/**
	 * @common
	 */
	public static final String MALFORMED_SOURCE_URL = "2032";

	/**
	 * @common
	 */
	public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";

	/**
	 * @provider
	 */
	public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";
	/**
	 * @provider
	 */
	public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";
	/**
	 * @provider
	 */
	public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
	/**
	 * @common
	 */
	public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION ="2037";
  /**
   * @access_control
   */
  public static final String NULL_ACLS_FILE = "3001";
  /**
   * @access_control
   */
  public static final String UNABLE_TO_WRITE_FILE = "3002";
  /**
   * @access_control
   */
  public static final String NO_SUCH_OBJECT_TYPE = "3003";
  /**
   * @access_control
   */
  public static final String NO_SUCH_OBJECT = "3004";
  /**
   * @access_control
   */
  public static final String NO_SUCH_USER = "3005";
  /**
   * @access_control
   */
  public static final String NULL_USER_NAME = "3006";
  /**
   * @access_control
   */
  public static final String NULL_OBJECT_TYPE = "3007";
  /**
   * @access_control
   */
  public static final String NULL_OBJECT_OWNER = "3008";
  /**
   * @access_control
   */
  public static final String NULL_OBJECT_NAME = "3009";
  /**
   * @access_control
   */
  public static final String NULL_PRIVILEGE = "3010";
  /**
   * @access_control
   */
  public static final String NULL_PRIVILEGE_FOR_USER = "3011";
  /**
   * @access_control
   */
  public static final String NULL_OLD_PRIVILEGE_FOR_USER = "3012";

  // 5xxx - Edit Portlet and Metadata
  /**
   * @common
   */
  public static final String NO_EDITOR_AVAILABLE = "5001";
  /**
   * @common
   */
  public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
  /**
   * @provider
   */
  public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";

  //6xxx - WebClipping specific
  /**
   * @common
   */
  public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
  /**
   * @common
   */
  public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
  /**
   * @common
   */
  public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
  /**
   * @common
   */
  public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
  /**
   * @common
   */
  public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
  /**
   * @common
   */
  public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
  /**
   * @common
   */
  public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";
   

  /**
   * Key and message pairs handed to ListResourceBundle: each row must hold exactly a String key at
   * index 0 and a non-null value at index 1, because the bundle casts the key to String and
   * rejects a null key or value with NullPointerException while building its lookup table. Row
   * order has no effect on lookup, so rows need not follow code order. A repeated key would
   * silently keep only the later row. In java.text.MessageFormat syntax, a literal apostrophe
   * inside a formatted pattern is written as two, and {n} is replaced by argument n. For example,
   * row 212 with the argument abc gives: Portlet med navnet "abc" findes allerede. Row 2021 takes
   * four arguments, numbered 0 to 3, for file, line, column and cause. The split strings in the
   * last two rows are joined with + into a single compile-time constant.
   */
  private static final Object[][] sContents = {
     {ERROR, "Fejl"},
     {MISSING_STRING, "manglende streng"},
   	{ERROR_HEAD, "Fejl:   "},
   	{INVALID_MODE_ERROR, "Ugyldig værdi for tilstand, forventede enten \"createMode\" eller \"editMode\"."},
     {NULL_PORTLET_TYPE, "Ugyldig værdi for portlet-type, portlet-type kan ikke være NULL."},
     {ERROR_PORTLET_TYPE, "Ugyldig værdi for portlet-type."},
     {NULL_SECTION, "Ugyldig værdi for sektion, sektion kan ikke være NULL."},
     {NULL_PORTLET_METADATA,"Ugyldig værdi for portlet-metadata, portlet-metadata kan ikke være NULL."},
     
      {NULL_ERROR, "{0} kan ikke være NULL."},
      {ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " Fejlressource-bundle for portlet-builder {0} findes ikke."},
      {RESOURCE_BUNDLE_NOT_EXISTENT, " Ressource-bundle for portlet-builder {0} findes ikke."},
     {STEP_ZERO_EXCEPTION, "Ugyldigt guidetrin."},
      {NAVIGATION_STEP_EXCEPTION, "Der er ingen yderligere trin tilgængelige, aktuelt trin {0}. "},
     {NULL_SERVLET_URL, "Kaldende servlet er NULL."},
     {PORTLET_ERROR, "Fejl i portlet-operation."},
     {NO_SUCH_PORTLET_ERROR, "Portlet'en findes ikke."},
   	{NO_PROVIDER_GROUP_SPECIFIED, "Ingen udbydergruppe er blevet angivet."},
   	{NO_PROVIDER_SPECIFIED, "Ingen udbyder er blevet angivet."},
      {NO_EDIT_URL, "URL for redigeringstilstand er obligatorisk."},
      {NO_EDIT_DEFAULT_URL, "URL for redigeringsstandardtilstand er obligatorisk."},
      {NO_HELP_URL, "URL for hjælpetilstand er obligatorisk."},
      {NO_PREVIEW_URL, "URL for skærmudskriftstilstand er obligatorisk."},
   	{NULL_PORTLET_NAME, "Portlet-navn kan ikke være NULL."},
   	{NULL_PORTLET_DISPLAY_NAME, "Portlet-visningsnavn kan ikke være NULL."},
   	{NULL_PORTLET_URL, "Portlet-kilde-URL kan ikke være NULL."},
   	{MALFORMED_PORTLET_URL, "Kilde-URL er ikke udformet korrekt. Den skal starte med http:// eller https:// eller file://"},
   	{START_TAG_ERROR, "Tagget skal starte med <."},
   	{END_TAG_ERROR, "Tagget skal slutte med >."},
   	{LONG_PORTLET_NAME, "Portlet-navn må ikke være længere end 30 tegn."},
      {NAME_CONTAINS_INVALID_CHAR, "Navn indeholder ugyldige tegn."},
      {PORTLETNAME_CONTAINS_SPACE_ERROR, "Portlet-navn må ikke indeholde nogen mellemrum."},
   	{DUPLICATE_PORTLET_ERROR, "Portlet med navnet \"{0}\" findes allerede."},
   	{NULL_PORTLET_STYLESHEET, "Typografiark-URL er NULL."},
   	{MALFORMED_STYLESHEET_URL, "Typografiark-URL er ikke udformet korrekt. Den skal starte med http://, https:// eller file://."},
        {SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "Portlet''en med navnet \"{0}\" tilhører medfølgende udbyder med navnet \"{1}\" og kan ikke slettes."},
        {EXT_APP_NAME_NOT_SPECIFIED, "Navn på ekstern applikation blev ikke angivet."},
        {EXT_APP_NAME_CONTAINS_SPACE, "Navn på ekstern applikation må ikke indeholde mellemrum."},
      {NO_PORTLETBUILDER_FILE, "Initialiseringsegenskab: PortletBuilder.xml-fil blev ikke fundet."},
      {NOT_OF_TYPE_PROVIDER_GROUP, "Objekt er ikke af typen udbydergruppe."},
   	{NO_NODE_DOT_XML_FILE, "Initialiseringsegenskab: Node.xml-fil blev ikke fundet."},
   	{NULL_PROVIDER_GROUP_NAME, "Udbydergruppenavn må ikke være NULL."},
   	{NULL_PROVIDER_GROUP_DISPLAY_NAME, "Visningsnavn for udbydergruppe kan ikke være NULL."},
   	{PROVIDER_GROUP_ERROR, "Udbydergruppeoperation fejlede, årsag: {0} ."},
      {NO_SUCH_PROVIDER_GROUP_ERROR, "Der er ingen udbydergruppe med navnet \"{0}\" ."},
   	{NULL_REGISTER_API, "RegistrationApi er ikke til stede."},
   	{NULL_PORTAL_SCHEMA, "Portal-skema er ikke angivet."},
   	{NULL_REFRESH_URL, "Opdaterings-URL er ikke til stede."},
   	{NULL_BACK_URL, "Tilbage-URL er ikke til stede."},
      {PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "Udbydergruppenavn må ikke indeholde mellemrum."},
      {DUPLICATE_PROVIDER, "Udbyder med navnet \"{0}\" er allerede registreret i udbydergruppen \"{1}\"."},
      {EXTRA_FIELD_NAME_NOT_SPECIFIED, "Data for Yderligere feltnavn er ikke angivet."},
      {PROVIDER_TYPE_NOT_SPECIFIED, "Udbydertype er ikke angivet"},
      {PROVIDER_TYPE_NOT_AVAILABLE, "Udbydertype er ikke tilgængelig for udbyderen med navnet \"{0}\"."},
      {SEEDED_PROVIDER_DELETE_ERROR, "Udbyderen med navnet \"{0}\" er en medfølgende udbyder og kan ikke slettes."},
       {DUPLICATE_PROVIDER_GROUP_ERROR, "Udbydergruppe med navnet \"{0}\" findes allerede."},
       {PROVIDER_GROUP_NOT_INITIALIZED, "Alvorlig fejl: Udbydergruppestyring ikke initialiseret."},
       {NO_PROVIDER_GROUP_NAME_FOR_EDIT, "Der er intet udbydergruppenavn tilgængeligt til redigering."},
       {NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "Der er intet udbydergruppeobjekt med dette navn tilgængeligt til redigering."},
       {NULL_PROVIDER_GROUP_API, "Udbydergrupperegistrerings-API er ikke angivet i anmodningsobjektet."},
       {NULL_PORTAL_URL, "Portal-URL er ikke angivet."},
       {NULL_PORTLET_REFRESH_API, "Portlet-opdaterings-API er ikke til stede."},
       {PROVIDER_GROUP_NOT_FOUND,"Der er ingen udbydergruppe med navnet \"{0}\" ."},
       {PROVIDER_NOT_FOUND, "Der er ingen tilgængelig udbyder med navnet \"{0}\"."},
       {PORTLET_NOT_FOUND, "Der er ingen tilgængelig portlet med navnet \"{0}\" i \"{1}\" udbyder."},
        {UNKNOWN_REQUEST_ERROR, "Service: anmodnings-handleren findes ikke."},
   	{SERVICE_ERROR, "Utilstrækkeligt privilegium. Kontakt administratoren for at få privilegium i standard udbyder-builder-instans."},
   	{BACK_URL_NOT_SUPPLIED, "Angiv tilbage-URL."},
   	{PROVIDER_NAME_NOT_VALID, "Udbydernavn kan kun indeholde alfabetiske tegn (a-z), tal (0-9) og understregningstegn (_)."},
   	{PROVIDER_NAME_NOT_SPECIFIED, "Udbydernavn blev ikke angivet."},
      {PROVIDER_NAME_CONSTAINS_SPACE, "Udbydernavn må ikke indeholde mellemrum."},
      {PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "Udbydernavn må ikke være længere end 30 tegn."},
      {DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "Visningsnavn må ikke være længere end 30 tegn."},
   	{DISPLAY_NAME_NOT_SPECIFIED, "Visningsnavn er ikke angivet."},
      {PROVIDER_URL_NOT_VALID, "Udbyder-URL er ikke gyldig. Den skal starte med http:// eller https://."},
   	{AUTHENTICATION_URL_NOT_VALID, "Autentificerings-/logon-URL er ikke gyldig. Navn skal starte med http:// eller https://."},
      {USER_FIELDNAME_NOT_SPECIFIED, "Brugerfeltnavn er ikke angivet."},
      {PASSWORD_FIELDNAME_NOT_SPECIFIED, "Adgangskodefeltnavn er ikke angivet."},
      {PROVIDER_URL_NOT_SPECIFIED, "Udbyder-URL er ikke en gyldig URL."},
   	{COULD_NOT_DELETE_PORTLET, "Kunne ikke slette portlet'en."},
      {FILE_NOT_FOUND, "Kan ikke finde filen ."},
   	{INITIALIZATION_ERROR, "Initialisering fejlede."},
      {COULD_NOT_PROCESS_PROVIDER_NODE, "Kan ikke behandle udbydernoden. Kontrollér, at den er udformet korrekt."},
      {PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "Kunne ikke initialisere PROVIDER_GROUPContext."},
   	{NULL_CONFIG_FILE_LOCATION, "Navn på startkonfigurationsfil er ikke angivet. Kan ikke fortsætte."},
      {COULD_NOT_DEPLOY_PROVIDER, "Kunne ikke distribuere udbyder."},
      {COULD_NOT_CREATE_OBJECT, "Kunne ikke oprette objekt af typen: {0} ."},
      {TIMEOUT_VALUE_NOT_VALID, "Ugyldig værdi for timeout, forventede et heltal."},
      {CACHE_VALUE_NOT_VALID, "Ugyldig værdi for cacheudløb, forventede et heltal."},
      {PROXY_HOST_NOT_SPECIFIED, "Ugyldig værdi for proxy-værtsnavn, proxy-værtsnavn kan ikke være NULL."},
   	{PROXY_PORT_NOT_VALID, "Ugyldig værdi for proxy-portnummer, forventede et heltal."},
      {PROXY_REALM_NOT_SPECIFIED, "Ugyldig værdi for proxy-område, proxy-område kan ikke være NULL, hvis Kræver autentificering er valgt."},
      {PROXY_TYPE_NOT_SPECIFIED, "Proxy-type kan ikke være NULL. Skal være Grundlæggende eller Digest."},
      {PROXY_USER_NOT_SPECIFIED, "Proxy-brugernavn kan kun være NULL, hvis Logon-plan er angivet til \"Kræv logon for alle brugere\"."},
      {PROXY_PASSWORD_NOT_SPECIFIED, "Proxy-adgangskode kan kun være NULL, hvis Logon-plan er angivet til \"Kræv logon for alle brugere\"."},
   	{PROVIDER_NOT_ACCESSIBLE, "Kan ikke få adgang til udbyderen ."},
   	{PREVIEW_FAILED, "Kan ikke oprette skærmudskrift af portlet'en."},
      {DEPLOYMENT_FAILED, "Kan ikke distribuere udbyderen {0}, årsag : {1}."},
      {BUILDER_NOT_FOUND, "Builder ''{0}'' er ikke registreret."},
      {DELETE_PROVIDER_FAILED, "Kan ikke slette udbyderen \"{0}\", årsag: {1}."},
      {SOURCE_DATA_NOT_FOUND , "Kunne ikke hente kildedataene for trin-ID''et {0}, årsag: {1}."},
      {AUTHENTICATION_FAILED, "Autentificering fejlede, eller du har ikke tilstrækkelige privilegier til at udføre denne operation."},
      {GENERAL_SECURITY_EXCEPTION, "Ukendt fejl i SecurityManager."},
      {UNHANDLED_EXCEPTION, "Ikke-behandlet undtagelse."},
   	{INVALID_STEP_ID, "Ugyldigt trin-ID."},
   	{FINISH_STEP_EXCEPTION, "Ufuldstændig guidetilstand, kan ikke udføre operationen Udfør."},
      {NULL_SUCCESS_URL, "Destinations-URL for udførelse er NULL."},
      {NULL_CANCEL_URL, "Destinations-URL for annullering er NULL."},
      {PROVIDER_EXISTS, "Udbyder med navnet \"{0}\" findes allerede."},
      {NO_BUILDER_FOUND, "Ingen portlet-builder fundet for denne portlet."},
      {PROPERTIES_FILE_NOT_FOUND, "Distribution af udbyder \"{0}\" fejlede. Kan ikke finde filen {0}.properties, kunne ikke fortolke udbyderstien."},
      {ERROR_READING_PROPERTIES_FILE, "Kan ikke læse egenskabsfilen: {0}.properties, kunne ikke fortolke udbyderstien."},
      {PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "Udbyder-''definitions''-attribut er ikke angivet i filen {0}.properties, kan ikke fortolke udbyderstien."},
      {DEPLOYMENT_PATH_CORRUPTED,"Distributionssti beskadiget, ''distributions''-katalog findes ikke under \"{0}\"."},
      {PROVIDER_PATH_CORRUPTED,"Udbyderdistributionssti beskadiget, ''udbyder''-katalog findes ikke under \"{0}\"."},
      {FILE_NOT_FOUND_UNABLE_TO_WRITE,"Kan ikke skrive data, kunne ikke finde fil \"{0}\"."},
      {FILE_NOT_FOUND_UNABLE_TO_READ,"Kan ikke læse data, kunne ikke finde fil \"{0}\"."},
      {FILE_PARSE_ERROR,"{0}: XML-analysefejl: linje {1}, kolonne {2}, : {3} ."},
      {UNKNOWN_PARSE_ERROR,"{0}: XML-analysefejl: {1} ."},
      {FILE_IO_ERROR,"Læse/skrive-operation for fil fejlede på {0}, årsag: {1} ."},
      {PROVIDER_BUILDER_NOT_AVAILABLE, "Udbyder-builder med navnet \"{0}\" er ikke registreret."},
      {PORTLET_BUILDER_NOT_AVAILABLE, "Portlet-builder med navnet \"{0}\" er ikke registeret i udbyderen \"{1}\" ."},
      {NULL_PROVIDER_BUILDER, "Udbyder-builder, der skal registeres, kan ikke være 'NULL' ."},
      {NULL_PORTLET_BUILDER, "Portlet-builder, der skal registreres, kan ikke være 'NULL' ."},
      {NO_IMPLEMENTATION_STYLE_SPECIFIED, "Builder, der skal registreres, indeholder ikke implementeringsmetode."},
      {PORTLET_NOT_FOUND_IN_PROVIDER, "Portlet med navnet \"{0}\" er ikke tilgængelig i udbyderen \"{1}\"."},
      {NULL_SOURCE_DATA, "Kildedata for builder \"{0}\" kunne ikke hentes."},
      {SOURCE_URI_NOT_SPECIFIED, "Kan ikke hente kildeindhold for guidetrinindeks {0} fra builder {1}, kilde-URI er ikke angivet."},
      {MALFORMED_SOURCE_URL, "Kan ikke hente kildeindholdet for guidetrinindeks {0} fra builder \"{1}\". Forkert udformet kilde-URL: {2} ."},
      {SOURCE_URL_UNKNOWN_ERROR, "Kan ikke hente kildeindholdet for guidetrinindeks {0} fra builder \"{1}\", årsag: {2} ."},
      {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "Kan ikke finde udbyderen \"{0}\" under udbydergruppen \"{1}\" ."},
      {PROVIDERGROUP_NAME_NOT_SPECIFIED, "Udbydergruppenavn er ikke angivet til initialisering, kan ikke behandle yderligere."},
      {PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED,"Lokation for Provider Store-fil er ikke angivet, kunne ikke behandle providerstore.xml."},
      {UNABLE_TO_CREATE_PROVIDER_DEFINITION,  "Kan ikke oprette ProviderDefinition af klasse {0}, årsag: {1} ."},
      {NULL_ACLS_FILE, "ACLS-fil for udbyder-builder er ikke angivet."},
      {NO_SUCH_OBJECT_TYPE, "Objekttype - {0} findes ikke."},
      {NO_SUCH_OBJECT, "Sikkerhedsobjekt med navnet - {0}  og ejer - {1} under objekttype {2} findes ikke."},
      {NO_SUCH_USER, "Bruger med navnet - {0} for sikkerhedsobjekt med navnet - {1} og ejer - {1} under objekttype {2} findes ikke."},
      {NULL_USER_NAME, "Brugernavnet er ikke angivet."},
      {NULL_OBJECT_TYPE, " Sikkerhedsobjekttypen er ikke tilgængelig."},
      {NULL_OBJECT_OWNER, "Ejeren af sikkerhedsobjektet er ikke tilgængelig."},
      {NULL_OBJECT_NAME, "Sikkerhedsobjektnavn er ikke tilgængeligt."},
      {NULL_PRIVILEGE, " Privilegieværdi er ikke angivet."},
      {NULL_PRIVILEGE_FOR_USER, " Privilegieværdi er ikke angivet for bruger - {0}."},
      {NULL_OLD_PRIVILEGE_FOR_USER, " Gammel privilegieværdi er ikke tilgængelig for bruger - {0}."},
      {NO_EDITOR_AVAILABLE, "Ingen editor er tilgængelig."},
      {NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "Der er ikke knyttet nogen portlet-builder-type til denne portlet. "},
      {NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "Der er ikke registreret nogen portlet-builder-typer i denne udbyder."},
      {NULL_VALIDATING_METHOD, "Valideringsmetode er ikke angivet for sektionens valideringsklasse."},
      {NULL_CALL_METHOD, "Valideringsmetode (angivet i sektion) er ikke til stede i valideringsklassen."},
      {NULL_FIELD_VALIDATION_METHOD, "Valideringsmetode for valideringsklasse er ikke angivet for feltet."},
      {NULL_FIELD_CALL_METHOD, "Valideringsmetode (angivet i felt) er ikke til stede i valideringsklassen."},
      {NULL_REQUIRED_FIELD_NAME, "Påkrævet feltnavn er NULL."},
      {MISSING_ERROR_RESOURCE_BUNDLE, " Fejlressource-bundle {0} for denne portlet-builder findes ikke."},
      {NAME_CONTAINS_SPACE, "Portlet-navn må ikke indeholde mellemrum."},
      {NAME_INVALID_START, "Navn må ikke starte med et tal"},
      {WEBCLIPPING_NO_REPOS_HOST, "Ingen repository-databasevært er angivet"},
      {WEBCLIPPING_NO_REPOS_PORT, "Ingen repository-databaseport er angivet"},
      {WEBCLIPPING_NO_REPOS_SID, "Intet repository-database-SID er angivet"},
      {WEBCLIPPING_NO_REPOS_USER, "Intet repository-databasebrugernavn er angivet"},
      {WEBCLIPPING_NO_REPOS_PASS, "Ingen repository-databaseadgangskode er angivet"},
      {WEBCLIPPING_REPOS_CONN_FAIL, 
      "Oprettelse af forbindelse til repository-databasen fejlede med de angivne parametre. "
      +"Undtagelsesmeddelelsen er {0}."},
       {WEBCLIPPING_RAA_CONN_FAIL,
      "Forbindelse til OracleAS Infrastructure fejlede på grund af repository-adgangs-API''er. "
      +"Undtagelsesmeddelelse er {0}."}
   	
  };

   /**
    * ResourceBundle.getBundle creates this class by reflection, so it needs a public constructor
    * that takes no arguments. Removing this constructor, or making it non-public, makes the Danish
    * lookup fail and fall back to another locale.
    */
   public ProviderUIErrorBundle_da() {
      // No state is set up here; ListResourceBundle loads the table lazily from getContents on the
      // first lookup.
      super();
   }
   
   /**
    * ListResourceBundle calls this method to get its data; it does not read sContents directly.
    * The bundle copies the rows into its own lookup table the first time it is used. After that,
    * lookups on the same bundle instance do not call this method again.
    */
   public Object[][] getContents() {
      // Returns the shared static array itself rather than a copy, so every instance of this
      // bundle sees the same rows. Changing an element changes the array for all holders of the
      // reference, but a bundle that has already built its lookup table keeps the values it copied
      // earlier.
      return sContents;
   }
}
