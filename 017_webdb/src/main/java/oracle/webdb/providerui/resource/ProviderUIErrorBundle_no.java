/*
 * Supplies Norwegian-language message text for the provider and portlet builder UI's error codes,
 * as a java.util.ListResourceBundle. Public String constants give each code a name, and the
 * private sContents table pairs those code strings with their messages. getContents hands that
 * table to the ListResourceBundle machinery, which builds its key lookup from it once. A lookup
 * such as getString("201") on the bundle from ResourceBundle.getBundle returns the matching text,
 * and messages with {0} or {1} markers leave it to the caller to fill in arguments.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The _no suffix follows the ResourceBundle naming scheme, so ResourceBundle.getBundle picks this
 * class for the "no" language locale and uses the bundle without the suffix, if one exists, as its
 * parent. A key not found here is looked up in that parent, and if no bundle in the chain has it,
 * getString throws MissingResourceException. getBundle creates the class by reflection, so it has
 * to stay public with a public no-argument constructor, which the implicit default constructor
 * provides.
 */
public class ProviderUIErrorBundle_no extends ListResourceBundle 
{

  /**
   * These keys are compile-time String constants, so classes that use them compile the literal
   * values in. Changing a value here without recompiling those classes leaves them looking up the
   * old key. Keys match as exact strings, not as numbers: "000", "0000" and "00000" are three
   * separate keys, and a lookup of "1" would not find "001".
   */
  public static final String ERROR                              = "000";
  public static final String MISSING_STRING                     = "0000";
  /**
   * The stored text for ERROR_HEAD ends in three spaces. They are part of the value and come back
   * unchanged from getString, so anything placed after this prefix inherits that spacing.
   */
  public static final String ERROR_HEAD                         = "00000";


  /**
   * The message names createMode and editMode as the only accepted mode values, so it needs to
   * change if the set of modes changes.
   */
  public static final String INVALID_MODE_ERROR                 = "000000";

  public static final String NULL_PORTLET_TYPE                  = "001";
  public static final String ERROR_PORTLET_TYPE                 = "002";
  public static final String NULL_SECTION                       = "003";
  public static final String NULL_PORTLET_METADATA              = "004";
  public static final String NULL_VALIDATING_METHOD             = "005";
  public static final String NULL_CALL_METHOD                   = "006";
  public static final String NULL_FIELD_CALL_METHOD             = "007";
  public static final String NULL_FIELD_VALIDATION_METHOD       = "008";
  public static final String NULL_REQUIRED_FIELD_NAME           = "009";
  public static final String NULL_ERROR                         = "010";
  public static final String MISSING_ERROR_RESOURCE_BUNDLE      = "011";
  public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
  public static final String RESOURCE_BUNDLE_NOT_EXISTENT       = "013";

  /**
   * Codes 102 to 108 cover wizard step navigation, the calling servlet URL and portlet, provider
   * group and provider lookup. NAVIGATION_STEP_EXCEPTION puts the current step into {0}.
   */
  public static final String STEP_ZERO_EXCEPTION                = "102";
  public static final String NAVIGATION_STEP_EXCEPTION          = "103";
  public static final String NULL_SERVLET_URL                   = "104";
  public static final String PORTLET_ERROR                      = "105";
  public static final String NO_SUCH_PORTLET_ERROR              = "106";
  public static final String NO_PROVIDER_GROUP_SPECIFIED       = "107";
  public static final String NO_PROVIDER_SPECIFIED              = "108";

  /**
   * Codes 109 to 112 report that the URL needed for edit, edit-defaults, preview or help mode was
   * not given.
   */
  public static final String NO_EDIT_URL                        = "109";
  public static final String NO_EDIT_DEFAULT_URL                = "110";
  public static final String NO_PREVIEW_URL                     = "111";
  public static final String NO_HELP_URL                        = "112";

  public static final String NULL_PORTLET_NAME                  = "201";
  public static final String NULL_PORTLET_DISPLAY_NAME          = "202";
  public static final String NULL_PORTLET_URL                   = "203";
  public static final String MALFORMED_PORTLET_URL              = "204";
  public static final String START_TAG_ERROR                    = "205";
  public static final String END_TAG_ERROR                      = "206";
  /**
   * The 30-character limit is written into the message text and is not read from any setting, so a
   * change to the enforced length needs this text changed to match.
   */
  public static final String LONG_PORTLET_NAME                  = "207";
  public static final String NAME_CONTAINS_SPACE                = "208";
  public static final String NAME_INVALID_START                 = "209";
  public static final String NAME_CONTAINS_INVALID_CHAR         = "210";
  /**
   * Codes 208 and 211 carry identical message text, so either key produces the same message.
   */
  public static final String PORTLETNAME_CONTAINS_SPACE_ERROR   = "211";
  public static final String DUPLICATE_PORTLET_ERROR            = "212";

  public static final String NULL_PORTLET_STYLESHEET            = "213";
  public static final String MALFORMED_STYLESHEET_URL           = "214";

  /**
   * Two placeholders: {0} is the portlet name and {1} the seeded provider it belongs to, so the
   * message says that portlet cannot be deleted.
   */
  public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR  = "215";
                 
  /**
   * Codes 301 and 351 to 369 cover setting up and editing provider groups. They report a missing
   * PortletBuilder.xml or Node.xml, null group names or display names, duplicate providers or
   * groups, a group manager that was not initialised, and missing registration or refresh APIs and
   * refresh, back and portal URLs.
   */
  public static final String NO_PORTLETBUILDER_FILE             = "301";
  public static final String NOT_OF_TYPE_PROVIDER_GROUP         = "351";
  public static final String NO_NODE_DOT_XML_FILE               = "352";
  public static final String NULL_PROVIDER_GROUP_NAME           = "353";
  public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME   = "354";
  public static final String PROVIDER_GROUP_ERROR               = "355";
  /**
   * {0} is the provider name and {1} the provider group that already holds a provider with that
   * name.
   */
  public static final String DUPLICATE_PROVIDER                 = "356";
  public static final String NULL_REGISTER_API                  = "357";
  public static final String NULL_PORTAL_SCHEMA                 = "358";
  public static final String NULL_REFRESH_URL                   = "359";
  public static final String NULL_BACK_URL                      = "360";
  public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR= "361";
  public static final String DUPLICATE_PROVIDER_GROUP_ERROR     = "362";
  public static final String PROVIDER_GROUP_NOT_INITIALIZED     = "363";
  public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT    = "364";
  public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT  = "365";
  public static final String NULL_PROVIDER_GROUP_API            = "366";
  public static final String NULL_PORTAL_URL                    = "367";
  public static final String NULL_PORTLET_REFRESH_API           = "368";
  /**
   * Code 369 has the same message text as PROVIDER_GROUP_NOT_FOUND (1010), so both keys give the
   * same message.
   */
  public static final String NO_SUCH_PROVIDER_GROUP_ERROR       = "369";


  /**
   * Codes 1000 to 1045 cover the provider registration form and service failures: an unknown
   * request handler, missing privileges, invalid names and URLs, missing display names and field
   * names, timeout and cache values that must be integers, and proxy settings.
   */
  public static final String UNKNOWN_REQUEST_ERROR              = "1000";
  public static final String SERVICE_ERROR                      = "1001";
  public static final String BACK_URL_NOT_SUPPLIED              = "1002";
  /**
   * The message states the allowed provider name characters as a-z, 0-9 and underscore. Like the
   * 30-character limits on names in this range, this is fixed text that must stay in step with
   * whatever check raises the code.
   */
  public static final String PROVIDER_NAME_NOT_VALID            = "1004";
  public static final String DISPLAY_NAME_NOT_SPECIFIED         = "1005";
  public static final String PROVIDER_URL_NOT_SPECIFIED         = "1006";
  public static final String AUTHENTICATION_URL_NOT_VALID       = "1007";
  public static final String USER_FIELDNAME_NOT_SPECIFIED       = "1008";
  public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED   = "1009";
  public static final String PROVIDER_GROUP_NOT_FOUND           = "1010";
  public static final String PROVIDER_NOT_FOUND                 = "1011";
  /**
   * {0} is the portlet name and {1} the provider searched.
   */
  public static final String PORTLET_NOT_FOUND                  = "1013";
  public static final String COULD_NOT_DELETE_PORTLET           = "1016";
  public static final String FILE_NOT_FOUND                     = "1017";
  public static final String INITIALIZATION_ERROR               = "1018";
  public static final String COULD_NOT_PROCESS_PROVIDER_NODE    = "1019";
  public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020";
  public static final String NULL_CONFIG_FILE_LOCATION          = "1021";
  public static final String COULD_NOT_DEPLOY_PROVIDER          = "1022";
  public static final String COULD_NOT_CREATE_OBJECT            = "1023";
  public static final String PROVIDER_NAME_NOT_SPECIFIED        = "1024";
  public static final String PROVIDER_NAME_CONSTAINS_SPACE      = "1025";
  public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH   = "1026";
  public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH    = "1027";
  public static final String PROVIDER_URL_NOT_VALID             = "1028";
  public static final String AUTHENTICATION_URL_NOT_SPECIFIED   = "1029";
  public static final String TIMEOUT_VALUE_NOT_VALID            = "1030";
  /**
   * Codes 1031 to 1032 and 1041 to 1044 concern proxy settings. The realm, user and password
   * messages spell out when the value may be left empty, namely when authentication is not
   * required or every user must log in.
   */
  public static final String PROXY_HOST_NOT_SPECIFIED           = "1031";
  public static final String PROXY_PORT_NOT_VALID               = "1032";
  public static final String PROVIDER_NOT_ACCESSIBLE            = "1033";
  public static final String PREVIEW_FAILED                     = "1034";
  /**
   * Codes need not be in numeric order or contiguous. 1045 is declared between 1034 and 1035, and
   * values such as 1003 and 1012 have no constant at all. Only the string value matters for
   * lookup.
   */
  public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED     = "1045";
  public static final String PROVIDER_TYPE_NOT_SPECIFIED        = "1035";
  public static final String PROVIDER_TYPE_NOT_AVAILABLE        = "1036";
  public static final String SEEDED_PROVIDER_DELETE_ERROR       = "1037";
  public static final String EXT_APP_NAME_NOT_SPECIFIED         = "1038";
  public static final String EXT_APP_NAME_CONTAINS_SPACE        = "1039";
  public static final String CACHE_VALUE_NOT_VALID              = "1040";
  public static final String PROXY_REALM_NOT_SPECIFIED          = "1041";
  public static final String PROXY_TYPE_NOT_SPECIFIED           = "1042";
  public static final String PROXY_USER_NOT_SPECIFIED           = "1043";
  public static final String PROXY_PASSWORD_NOT_SPECIFIED       = "1044";

  /**
   * Codes 2000 to 2037 cover deployment, registering builders, reading properties and XML files,
   * and fetching wizard step source content. Several messages take two to four arguments; in
   * FILE_PARSE_ERROR, {0} is the file, {1} the line, {2} the column and {3} the parser's detail.
   */
  public static final String PROVIDER_EXISTS                    = "2000";
  public static final String DEPLOYMENT_FAILED                  = "2001";
  public static final String BUILDER_NOT_FOUND                  = "2002";
  public static final String SOURCE_DATA_NOT_FOUND              = "2003";
  public static final String AUTHENTICATION_FAILED              = "2004";
  public static final String GENERAL_SECURITY_EXCEPTION         = "2005";
  public static final String UNHANDLED_EXCEPTION                = "2006";
  public static final String INVALID_STEP_ID                    = "2007";
  public static final String FINISH_STEP_EXCEPTION              = "2008";
  public static final String NULL_SUCCESS_URL                   = "2009";
  public static final String NULL_CANCEL_URL                    = "2010";
  public static final String NO_BUILDER_FOUND                   = "2012";
  public static final String DELETE_PROVIDER_FAILED             = "2013";
  /**
   * {0} appears twice in this message, so one argument fills both places. Passing "portal" names
   * provider portal and the file portal.properties.
   */
  public static final String PROPERTIES_FILE_NOT_FOUND          = "2014";
  public static final String ERROR_READING_PROPERTIES_FILE      = "2015";
  public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED  = "2016";
  public static final String DEPLOYMENT_PATH_CORRUPTED          = "2017";
  public static final String PROVIDER_PATH_CORRUPTED            = "2018";
  public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE     = "2019";
  public static final String FILE_NOT_FOUND_UNABLE_TO_READ      = "2020";
  public static final String FILE_PARSE_ERROR                   = "2021";
  public static final String UNKNOWN_PARSE_ERROR                = "2022";
  public static final String FILE_IO_ERROR                      = "2023";
  public static final String PROVIDER_BUILDER_NOT_AVAILABLE     = "2024";
  public static final String PORTLET_BUILDER_NOT_AVAILABLE      = "2025";
  public static final String NULL_PROVIDER_BUILDER              = "2026";
  public static final String NULL_PORTLET_BUILDER               = "2027";
  public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED  = "2028";
  public static final String PORTLET_NOT_FOUND_IN_PROVIDER      = "2029";
  public static final String NULL_SOURCE_DATA                   = "2030";
  /**
   * Codes 2031 to 2033 share a pattern: {0} is the wizard step index and {1} the builder.
   * MALFORMED_SOURCE_URL puts the bad URL into {2}, and SOURCE_URL_UNKNOWN_ERROR puts the cause
   * there.
   */
  public static final String SOURCE_URI_NOT_SPECIFIED           = "2031";
  public static final String MALFORMED_SOURCE_URL               = "2032";
  public static final String SOURCE_URL_UNKNOWN_ERROR           = "2033";
  public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";
  public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED   = "2035";
  public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED  = "2036";
  /**
   * {0} is the ProviderDefinition class name that could not be created and {1} the reason.
   */
  public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";
                           
  /**
   * Codes 3001 to 3012 cover access-control data: the ACLS file, security object types, names and
   * owners, users and privilege values. Several messages put a user name into {0}.
   */
  public static final String NULL_ACLS_FILE                     = "3001";
  public static final String UNABLE_TO_WRITE_FILE               = "3002";
  public static final String NO_SUCH_OBJECT_TYPE                = "3003";
  /**
   * {0} is the object name, {1} its owner and {2} its object type.
   */
  public static final String NO_SUCH_OBJECT                     = "3004";
  public static final String NO_SUCH_USER                       = "3005";
  public static final String NULL_USER_NAME                     = "3006";
  public static final String NULL_OBJECT_TYPE                   = "3007";
  public static final String NULL_OBJECT_OWNER                  = "3008";
  public static final String NULL_OBJECT_NAME                   = "3009";
  public static final String NULL_PRIVILEGE                     = "3010";
  public static final String NULL_PRIVILEGE_FOR_USER            = "3011";
  public static final String NULL_OLD_PRIVILEGE_FOR_USER        = "3012";
  /**
   * Codes 5001 to 5003 report that no editor is available, or that no portlet builder type is
   * linked to a portlet or registered with a provider.
   */
  public static final String NO_EDITOR_AVAILABLE                = "5001";
  public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET   = "5002";
  public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER   = "5003";
 

  /**
   * Codes 6001 to 6007 report a missing host, port, SID, user or password for the web clipping
   * repository database, and failed connections. In the two connection messages, {0} carries the
   * exception message.
   */
  public static final String WEBCLIPPING_NO_REPOS_HOST          = "6001";
  public static final String WEBCLIPPING_NO_REPOS_PORT          = "6002";
  public static final String WEBCLIPPING_NO_REPOS_SID           = "6003";
  public static final String WEBCLIPPING_NO_REPOS_USER          = "6004";
  public static final String WEBCLIPPING_NO_REPOS_PASS          = "6005";
  public static final String WEBCLIPPING_REPOS_CONN_FAIL        = "6006";
  public static final String WEBCLIPPING_RAA_CONN_FAIL          = "6007";


  /**
   * Each row is a two-element array holding a key and its message. ListResourceBundle reads this
   * table the first time the bundle needs its lookup map and copies the rows into a hash map. Row
   * order therefore has no effect, and rows need not follow the order of the constants. Each key
   * must be a String, and a null key or value makes that load fail with NullPointerException. If
   * two rows shared a key, the later row's message would replace the earlier one.
   */
  private static final java.lang.Object[][] sContents = {

    { ERROR, "Feil" },
    { MISSING_STRING, "manglende streng" },
    { ERROR_HEAD, "Feil:   " },
  
    { INVALID_MODE_ERROR, "Ugyldig verdi for modus. Forventet createMode, editMode." },

    { NULL_PORTLET_TYPE, "Ugyldig verdi for portlettype. Portlettype kan ikke v\u00e6re null." },
    { ERROR_PORTLET_TYPE, "Ugyldig verdi for portlettype." },
    { NULL_SECTION, "Ugyldig verdi for seksjon. Seksjon kan ikke v\u00e6re null." },
    { NULL_PORTLET_METADATA, "Ugyldig verdi for portletmetadata. Portletmetadata kan ikke v\u00e6re null." },

    { NULL_ERROR, "{0} kan ikke v\u00e6re null." },              
    { ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " Feilressurspakken for portletbyggeren {0} finnes ikke." },
    { RESOURCE_BUNDLE_NOT_EXISTENT, " Ressurspakken for portletbyggeren {0} finnes ikke." },

    { STEP_ZERO_EXCEPTION, "Ugyldig veivisertrinn." },
    { NAVIGATION_STEP_EXCEPTION, "Det er ingen flere tilgjengelige trinn. Gjeldende trinn {0}. " },
    { NULL_SERVLET_URL, "Kall-servlet er null." },
    { PORTLET_ERROR, "Feil i portletoperasjon." },
    { NO_SUCH_PORTLET_ERROR, "Denne portletten finnes ikke." },
    { NO_PROVIDER_GROUP_SPECIFIED, "Det er ikke angitt noen leverand\u00f8rgruppe." },
    { NO_PROVIDER_SPECIFIED, "Det er ikke angitt noen leverand\u00f8r." },
        
    { NO_EDIT_URL, "URL for redigeringsmodus er obligatorisk." },
    { NO_EDIT_DEFAULT_URL, "URL for redigering av standardmodus er obligatorisk." },
    { NO_HELP_URL, "URL for hjelpemodus er obligatorisk." },
    { NO_PREVIEW_URL, "URL for forh\u00e5ndsvisningsmodus er obligatorisk." },

    { NULL_PORTLET_NAME, "Portletnavn kan ikke v\u00e6re null." },
    { NULL_PORTLET_DISPLAY_NAME, "Portletvisningsnavn kan ikke v\u00e6re null." },
    { NULL_PORTLET_URL, "Portlet-kilde-URL kan ikke v\u00e6re null." },
    { MALFORMED_PORTLET_URL, "Kilde-URL er ikke riktig dannet. M\u00e5 starte med http:// eller https:// eller fil://" },
    { START_TAG_ERROR,       "Koden m\u00e5 begynne med <." },      
    { END_TAG_ERROR,       "Koden m\u00e5 slutte med >." },      
    { LONG_PORTLET_NAME,       "Portletnavn kan ikke v\u00e6re lengre enn 30 tegn." },
    { NAME_CONTAINS_INVALID_CHAR,    "Navnet inneholder ugyldige tegn." },
    { PORTLETNAME_CONTAINS_SPACE_ERROR,       "Portletnavn kan ikke inneholde mellomrom." },
    { DUPLICATE_PORTLET_ERROR,       "Det finnes allerede en portlet med navnet {0}." },
    { NULL_PORTLET_STYLESHEET,  "Stilark-URL kan ikke v\u00e6re null." },
    { MALFORMED_STYLESHEET_URL, "Stilark-URLen er feildannet. Den m\u00e5 starte med http:// eller https:// eller fil://." },

    { SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "Portletten med navnet {0} tilh\u00f8rer den lastede leverand\u00f8ren med navnet {1} og kan ikke slettes."},
    { EXT_APP_NAME_NOT_SPECIFIED, "Navn p\u00e5 ekstern applikasjon ble ikke angitt."},
    { EXT_APP_NAME_CONTAINS_SPACE, "Navn p\u00e5 ekstern applikasjon kan ikke inneholde mellomrom."},

    { NO_PORTLETBUILDER_FILE, "Initialiseringsegenskap: PortletBuilder.xml-fil ble ikke funnet." },
    { NOT_OF_TYPE_PROVIDER_GROUP, "Objektet er ikke av typen Leverand\u00f8rgruppe." },
    { NO_NODE_DOT_XML_FILE, "Initialiseringsegenskap: Node.xml-filen ble ikke funnet." },
    { NULL_PROVIDER_GROUP_NAME, "Leverand\u00f8rgruppenavn kan ikke v\u00e6re null." },  
    { NULL_PROVIDER_GROUP_DISPLAY_NAME, "Visningsnavn for leverand\u00f8rgruppe kan ikke v\u00e6re null." },  
    { PROVIDER_GROUP_ERROR, "Leverand\u00f8rgruppeoperasjon mislyktes p\u00e5 grunn av: {0}." },  
    { NO_SUCH_PROVIDER_GROUP_ERROR, "Det finnes ingen leverand\u00f8rgruppe med navnet {0}." },  
    { NULL_REGISTER_API, "RegistrationApi finnes ikke." },   
    { NULL_PORTAL_SCHEMA, "Portalskjema finnes ikke." },
    { NULL_REFRESH_URL, "Oppdaterings-URL finnes ikke."},
    { NULL_BACK_URL, "Tilbake-URL finnes ikke."},
    { PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "Leverand\u00f8rgruppenavn kan ikke inneholde mellomrom."},
    { DUPLICATE_PROVIDER,             "Det er allerede registrert en leverand\u00f8r med navnet {0} i leverand\u00f8rgruppen {1}." },
    { EXTRA_FIELD_NAME_NOT_SPECIFIED,     "Data for ekstra feltnavn er ikke angitt." },
    { PROVIDER_TYPE_NOT_SPECIFIED,     "Leverand\u00f8rtypen er ikke angitt" },
    { PROVIDER_TYPE_NOT_AVAILABLE,     "Leverand\u00f8rtype er ikke tilgjengelig for leverand\u00f8ren med navnet {0}." },
    { SEEDED_PROVIDER_DELETE_ERROR,     "Leverand\u00f8ren med navnet {0} er en lastet leverand\u00f8r og kan ikke slettes." },
    { DUPLICATE_PROVIDER_GROUP_ERROR,     "Det finnes allerede en leverand\u00f8rgruppe med navnet {0}." },
    { PROVIDER_GROUP_NOT_INITIALIZED,     "Uopprettelig feil: Leverand\u00f8rgruppebehandling ikke initialisert." },
    { NO_PROVIDER_GROUP_NAME_FOR_EDIT,     "Ingen leverand\u00f8rgruppenavn er tilgjengelige for redigering." },
    { NO_PROVIDER_GROUP_OBJECT_FOR_EDIT,     "Ingen leverand\u00f8rgruppeobjekter med dette navnet er tilgjengelige for redigering." },
    { NULL_PROVIDER_GROUP_API, "Registrerings-API for leverand\u00f8rgruppe finnes ikke i foresp\u00f8rselsobjektet." },   
    { NULL_PORTAL_URL, "Portal-URLen finnes ikke." },   
    { NULL_PORTLET_REFRESH_API, "Oppdaterings-API for portlet finnes ikke." },   


    { PROVIDER_GROUP_NOT_FOUND, "Det finnes ingen leverand\u00f8rgruppe med navnet {0}." },
    { PROVIDER_NOT_FOUND, "Det finnes ingen leverand\u00f8rer med navnet {0}." },
    { PORTLET_NOT_FOUND, "Det finnes ingen portletter med navnet {0} i leverand\u00f8ren {1}." },

    { UNKNOWN_REQUEST_ERROR, "Service: denne foresp\u00f8rselsbehandleren finnes ikke."},
    { SERVICE_ERROR, "Utilstrekkelige privilegier. Kontakt administratoren for \u00e5 f\u00e5 privilegier til standard leverand\u00f8rbyggerforekomst."},
    { BACK_URL_NOT_SUPPLIED, "Oppgi tilbake-URL."},

    { PROVIDER_NAME_NOT_VALID, "Leverand\u00f8rnavn kan bare inneholde alfabetiske tegn (a-z), tall (0-9) og understrekingstegn (_)."},
    { PROVIDER_NAME_NOT_SPECIFIED, "Leverand\u00f8rnavn ble ikke angitt."},
    { PROVIDER_NAME_CONSTAINS_SPACE, "Leverand\u00f8rnavn kan ikke inneholde mellomrom."},
    { PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "Leverand\u00f8rnavn kan ikke v\u00e6re lengre enn 30 tegn."},
    { DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "Visningsnavn kan ikke v\u00e6re lengre enn 30 tegn."},
    { DISPLAY_NAME_NOT_SPECIFIED, "Visningsnavn er ikke angitt."},
    { PROVIDER_URL_NOT_VALID, "Ugyldig leverand\u00f8r-URL. M\u00e5 starte med http:// eller https://."},
    { AUTHENTICATION_URL_NOT_SPECIFIED, "Ugyldig autentiserings-/p\u00e5loggings-URL. Navnet m\u00e5 starte med http:// eller https://." },
    { USER_FIELDNAME_NOT_SPECIFIED, "Brukerfeltnavn ikke angitt." },
    { PASSWORD_FIELDNAME_NOT_SPECIFIED, "Passordfeltnavn ikke angitt." },
    { PROVIDER_URL_NOT_SPECIFIED, "Leverand\u00f8r-URL er ikke en gyldig URL." },
    { COULD_NOT_DELETE_PORTLET, "Kunne ikke slette portletten." },
    { FILE_NOT_FOUND, "Finner ikke filen." },
    { INITIALIZATION_ERROR, "Initialisering mislyktes." },
    { COULD_NOT_PROCESS_PROVIDER_NODE, "Kan ikke behandle leverand\u00f8rnode. Kontroller at den ikke er feildannet." },
    { PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "Kunne ikke initialisere leverand\u00f8rgruppekontekst." },
    { NULL_CONFIG_FILE_LOCATION, "F\u00f8rste konfigurasjonsfilnavn ikke angitt. Kan ikke fortsette." },
    { COULD_NOT_DEPLOY_PROVIDER, "Kunne ikke implementere leverand\u00f8r."},
    { COULD_NOT_CREATE_OBJECT, "Kunne ikke opprette objekt av typen: {0}."},

    { TIMEOUT_VALUE_NOT_VALID, "Ugyldig verdi for tidsavbrudd. Forventet et heltall."},
    { CACHE_VALUE_NOT_VALID, "Ugyldig verdi for hurtigbufferutl\u00f8p. Forventet et heltall."},
    { PROXY_HOST_NOT_SPECIFIED, "Ugyldig verdi for proxy-vertsnavn. Proxy-vertsnavn kan ikke v\u00e6re null."},
    { PROXY_PORT_NOT_VALID, "Ugyldig verdi for proxy-portnummer. Forventet et heltall." },
    { PROXY_REALM_NOT_SPECIFIED, "Ugyldig verdi for proxy-omr\u00e5de. Proxy-omr\u00e5det kan ikke v\u00e6re null hvis Krever autentisering er valgt."},
    { PROXY_TYPE_NOT_SPECIFIED, "Proxy-typen kan ikke v\u00e6re null. M\u00e5 v\u00e6re Basic (grunnleggende) eller Digest (sammendrag)." },
    { PROXY_USER_NOT_SPECIFIED, "Proxy-brukernavn kan ikke v\u00e6re null med mindre p\u00e5loggingsplanen er angitt til Krev p\u00e5logging for alle brukere." },
    { PROXY_PASSWORD_NOT_SPECIFIED, "Proxy-passord kan ikke v\u00e6re null med mindre p\u00e5loggingsplanen er angitt til Krev p\u00e5logging for alle brukere." },

    { PROVIDER_NOT_ACCESSIBLE, "Fikk ikke tilgang til leverand\u00f8ren."},
    { PREVIEW_FAILED, "Kan ikke forh\u00e5ndsvise portletten."},

    { DEPLOYMENT_FAILED, "Kan ikke implementere leverand\u00f8ren {0}, p\u00e5 grunn av: {1}." },
    { BUILDER_NOT_FOUND, "Byggeren {0} er ikke registrert." },
    { DELETE_PROVIDER_FAILED, "Kunne ikke slette leverand\u00f8ren {0} p\u00e5 grunn av: {1}." },
    { SOURCE_DATA_NOT_FOUND, "Kunne ikke hente kildedata for trinn-ID {0} p\u00e5 grunn av: {1}." },
    { AUTHENTICATION_FAILED, "Autentisering mislyktes eller ikke tilstrekkelige privilegier til \u00e5 utf\u00f8re denne operasjonen." },
    { GENERAL_SECURITY_EXCEPTION, "Ukjent feil i SecurityManager." },
    { UNHANDLED_EXCEPTION, "Ubehandlet unntak." },
    { INVALID_STEP_ID, "Ugyldig trinn-ID." },
    { FINISH_STEP_EXCEPTION, "Ufullstendig veivisertilstand, kan ikke utf\u00f8re avslutting." },
    { NULL_SUCCESS_URL, "M\u00e5l-URL for gjennomf\u00f8ring er null." },
    { NULL_CANCEL_URL, "M\u00e5l-URL for avbrudd er null." },

    { PROVIDER_EXISTS, "Det finnes allerede en leverand\u00f8r med navnet {0}."},
    { NO_BUILDER_FOUND, "Finner ingen portletbygger for denne portletten." },

    { PROPERTIES_FILE_NOT_FOUND, "Kan ikke implementere leverand\u00f8ren {0}. Finner ikke {0}.properties-filen, kan ikke l\u00f8se leverand\u00f8rbanen." },
    { ERROR_READING_PROPERTIES_FILE, "Kan ikke lese egenskapsfilen: {0}.properties, kunne ikke l\u00f8se leverand\u00f8rbanen." },
    { PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "Attributtet definition for leverand\u00f8r er ikke angitt i egenskapsfilen {0}.properties. Kunne ikke l\u00f8se leverand\u00f8rbanen." },
    { DEPLOYMENT_PATH_CORRUPTED, "Implementeringsbane \u00f8delagt, implementeringskatalogen finnes ikke under {0}." },
    { PROVIDER_PATH_CORRUPTED, "Implementeringsbane for leverand\u00f8r \u00f8delagt, leverand\u00f8rkatalogen finnes ikke under {0}." },
    { FILE_NOT_FOUND_UNABLE_TO_WRITE, "Kunne ikke skrive data. Fant ikke filen {0}." },
    { FILE_NOT_FOUND_UNABLE_TO_READ, "Kunne ikke lese data. Fant ikke filen {0}." },
    { FILE_PARSE_ERROR, "{0}: XML-analysefeil: linje {1}, kolonne {2}, : {3}." },
    { UNKNOWN_PARSE_ERROR, "{0}: XML-analysefeil: {1}." },
    { FILE_IO_ERROR, "Lese-/skriveoperasjon for fil mislyktes p\u00e5 {0}, p\u00e5 grunn av: {1}." },
    { PROVIDER_BUILDER_NOT_AVAILABLE, "Det er ikke registrert noen leverand\u00f8rbygger med navnet {0}." },
    { PORTLET_BUILDER_NOT_AVAILABLE, "Portletbyggeren med navnet {0} er ikke registrert med leverand\u00f8ren {1}." },
    { NULL_PROVIDER_BUILDER, "Leverand\u00f8rbyggeren som skal registreres, kan ikke v\u00e6re null." },
    { NULL_PORTLET_BUILDER, "Portletbyggeren som skal registreres, kan ikke v\u00e6re null." },
    { NO_IMPLEMENTATION_STYLE_SPECIFIED, "Byggeren som skal registreres, inneholder ikke implementeringsstil." },
    { PORTLET_NOT_FOUND_IN_PROVIDER, "Ingen portlet med navnet {0} er tilgjengelig i leverand\u00f8ren {1}." },
    { NULL_SOURCE_DATA, "Kildedata for byggeren {0} ble ikke hentet." },
    { SOURCE_URI_NOT_SPECIFIED, "Kan ikke hente kildeinnhold for veivisertrinn-indeksen {0} fra bygger {1}. Kilde-URI er ikke angitt." },
    { MALFORMED_SOURCE_URL, "Kan ikke hente kildeinnhold for veivisertrinn-indeksen {0} fra byggeren {1}. Misformet kilde-URL: {2}." },
    { SOURCE_URL_UNKNOWN_ERROR, "Kan ikke hente kildeinnhold for veivisertrinn-indeksen {0} fra byggeren {1}, p\u00e5 grunn av: {2}." },
    { PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "Finner ikke leverand\u00f8ren {0} under leverand\u00f8rgruppen {1}." },      
    { PROVIDERGROUP_NAME_NOT_SPECIFIED, "Leverand\u00f8rgruppenavn ikke angitt for initialisering. Kan ikke behandle videre." },
    { PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "Filplassering for leverand\u00f8rlagring ikke angitt. Kunne ikke behandle providerstore.xml." },
    { UNABLE_TO_CREATE_PROVIDER_DEFINITION, "Kunne ikke opprette ProviderDefinition av klasse {0}, p\u00e5 grunn av: {1}." },

    { NULL_ACLS_FILE, "ACLS-fil for leverand\u00f8rbygger ikke angitt."},
    { NO_SUCH_OBJECT_TYPE, "Denne objekttypen finnes ikke - {0}."},
    { NO_SUCH_OBJECT, "Det finnes ingen sikkerhetsobjekter med navnet - {0} og eieren - {1} under objekttypen {2}."},
    { NO_SUCH_USER, "Det finnes ingen bruker med navnet - {0} for sikkerhetsobjektet med navnet - {1} og eieren - {1} under objekttypen {2}."},
    { NULL_USER_NAME, "Brukernavn er ikke angitt."}, 
    { NULL_OBJECT_TYPE, " Denne typen sikkerhetsobjekt er ikke tilgjengelig."}, 
    { NULL_OBJECT_OWNER, "Eieren av sikkerhetsobjektet er ikke tilgjengelig."},
    { NULL_OBJECT_NAME, "Sikkerhetsobjektnavnet er ikke tilgjengelig."}, 
    { NULL_PRIVILEGE, " Privilegiumsverdien er ikke angitt."}, 
    { NULL_PRIVILEGE_FOR_USER, " Privilegiumsverdien er ikke angitt for brukeren - {0}."}, 
    { NULL_OLD_PRIVILEGE_FOR_USER, " Gammel privilegiumsverdi er ikke tilgjengelig for bruker - {0}."}, 

    { NO_EDITOR_AVAILABLE, "Ingen redigeringsprogrammer tilgjengelige."}, 
    { NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "Ingen portletbyggertyper forbindes med denne portletten. "}, 
    { NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "Det er ikke registrert noen portletbyggertyper med denne leverand\u00f8ren." }, 
    { NULL_VALIDATING_METHOD, "Valideringsmetode er ikke angitt for valideringsklassen til dette omr\u00e5det."},
    { NULL_CALL_METHOD, "Valideringsmetode (angitt i omr\u00e5de) er ikke tilgjengelig i valideringsklassen." },
    { NULL_FIELD_VALIDATION_METHOD, "Valideringsklasse for valideringsmetode er ikke angitt for feltet."},
    { NULL_FIELD_CALL_METHOD, "Valideringsmetode (angitt i felt) finnes ikke i valideringsklassen."},
    { NULL_REQUIRED_FIELD_NAME, "Feltnavnet m\u00e5 v\u00e6re null."},
    { MISSING_ERROR_RESOURCE_BUNDLE, " Feilressurspakken {0} for denne portletbyggeren finnes ikke."},

    { NAME_CONTAINS_SPACE, "Portletnavn kan ikke inneholde mellomrom."},
    { NAME_INVALID_START, "Navnet kan ikke starte med et tall"},

    { WEBCLIPPING_NO_REPOS_HOST, "Ingen registerdatabasevert er angitt" },
    { WEBCLIPPING_NO_REPOS_PORT, "Ingen registerdatabaseport er angitt" },
    { WEBCLIPPING_NO_REPOS_SID, "Ingen registerdatabase-SID er angitt" },
    { WEBCLIPPING_NO_REPOS_USER, "Ingen brukernavn for registerdatabase er angitt" },
    { WEBCLIPPING_NO_REPOS_PASS, "Ingen passord for registerdatabase er angitt" },
    { WEBCLIPPING_REPOS_CONN_FAIL, "Tilkobling til registerdatabasen mislyktes med de angitte parametrene. Unntaksmeldingen er {0}." },
    { WEBCLIPPING_RAA_CONN_FAIL, "Tilkobling til OracleAS-infrastrukturen mislyktes for registertilgangs-API-er. Unntaksmeldingen er {0}." }

  };

  /**
   * Returns the single static table rather than a fresh copy, so every instance of this bundle
   * serves the same rows. ListResourceBundle calls this once while building its lookup, not on
   * every getString, so edits to the table have to be made here in the source.
   */
  public Object[][] getContents ()
  {
  return sContents;
  }
}
