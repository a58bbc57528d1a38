/*
 * Supplies Finnish message texts for the provider and portlet UI error codes through the standard
 * ResourceBundle mechanism. Each public constant names a short numeric string that serves as a
 * lookup key, and the private sContents table pairs those same keys with Finnish patterns, many of
 * which hold {0}-style argument slots. The JDK's ListResourceBundle reads the table through
 * getContents and answers getString or getObject calls from it. Nothing here formats messages, and
 * the only state is that one shared array.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The _fi suffix makes ResourceBundle.getBundle pick this class when the requested locale is
 * Finnish. A key absent from sContents is then looked up in the parent bundle, if the loader set
 * one, and a MissingResourceException follows only when no bundle in the chain has the key. The
 * class relies on its implicit public no-argument constructor, because getBundle creates the
 * instance reflectively.
 */
public class ProviderUIErrorBundle_fi extends ListResourceBundle
{ 

  /**
  * Bundle Keys for the error bundle
  */
  public static final String ERROR = "000";
  /**
   * Keys are compared as whole strings, not as numbers, so "000", "0000", "00000" and "000000" are
   * four separate keys even though each would parse to zero; likewise "001" and "1" would not
   * match. A caller must pass the constant itself, or exactly the same characters, to reach these
   * entries.
   */
  public static final String MISSING_STRING    = "0000";
  /**
   * The Finnish text for this key ends in three spaces after the colon. They are part of the
   * stored value, so trimming it would change any output built by appending text to it.
   */
  public static final String ERROR_HEAD   = "00000";
  /**
   * The quotes around createMode and editMode in its message are backslash-escaped only for the
   * Java literal, so the stored text contains plain double quotes. MessageFormat, if used, passes
   * double quotes through unchanged, since only apostrophes are special to it.
   */
  public static final String INVALID_MODE_ERROR = "000000";
  /**
   * Every constant is a compile-time constant String, so its value is copied into each class that
   * refers to it. After a value is changed here, those classes must be rebuilt before they use the
   * new key. Each value must also stay unique within the class, because ListResourceBundle stores
   * the pairs in a map and a second pair with the same key silently replaces the first.
   */
  public static final String NULL_PORTLET_TYPE = "001";
  public static final String ERROR_PORTLET_TYPE = "002";

  /**
   * Codes 003 to 013 cover the validation of sections, metadata, validation methods and required
   * fields, and a portlet builder's own resource bundles, as their Finnish messages show. Their
   * pairs in sContents are scattered, with 005 through 009 and 011 near the end of the table. This
   * has no effect, because lookup is by key, not by position.
   */
  public static final String NULL_SECTION = "003";
  public static final String NULL_PORTLET_METADATA = "004";
  public static final String NULL_VALIDATING_METHOD = "005";
  public static final String NULL_CALL_METHOD = "006";
  public static final String NULL_FIELD_CALL_METHOD = "007";
  public static final String NULL_FIELD_VALIDATION_METHOD = "008";
  public static final String NULL_REQUIRED_FIELD_NAME = "009";
  /**
   * This is a generic pattern: the whole message is {0} followed by a fixed clause saying it must
   * not be empty, so the caller supplies the name of the missing item as argument 0. Passed
   * through MessageFormat with "Nimi", it reads "Nimi ei saa olla tyhjä."
   */
  public static final String NULL_ERROR = "010";
  /**
   * MISSING_ERROR_RESOURCE_BUNDLE, ERROR_RESOURCE_BUNDLE_NOT_EXISTENT and
   * RESOURCE_BUNDLE_NOT_EXISTENT all take the builder name as {0}. Each of their Finnish values
   * begins with a space, which stays in the returned string.
   */
  public static final String MISSING_ERROR_RESOURCE_BUNDLE ="011";
  public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT ="012";
  public static final String RESOURCE_BUNDLE_NOT_EXISTENT ="013";
  /**
   * Codes in the 100s cover wizard-step navigation, the calling servlet URL, missing portlets and
   * providers, and the required mode URLs. The pattern for NAVIGATION_STEP_EXCEPTION takes the
   * current step as {0}, and its text ends with a trailing space.
   */
  public static final String STEP_ZERO_EXCEPTION="102";
  public static final String NAVIGATION_STEP_EXCEPTION = "103";
  public static final String NULL_SERVLET_URL = "104";
  public static final String PORTLET_ERROR = "105";
  public static final String NO_SUCH_PORTLET_ERROR = "106";
  public static final String NO_PROVIDER_GROUP_SPECIFIED = "107";
  public static final String NO_PROVIDER_SPECIFIED = "108";
  /**
   * In sContents the four URL codes 109 to 112 appear in the order edit, edit-defaults, help,
   * preview, so help and preview are swapped relative to the constants. Lookups are not affected.
   */
  public static final String NO_EDIT_URL = "109";
  public static final String NO_EDIT_DEFAULT_URL = "110";
  public static final String NO_PREVIEW_URL = "111";
  public static final String NO_HELP_URL = "112";
  
  public static final String NULL_PORTLET_NAME = "201";
  public static final String NULL_PORTLET_DISPLAY_NAME = "202";
  public static final String NULL_PORTLET_URL = "203";
  /**
   * Its message is joined from two literals with +, which still yields one constant string. The
   * first part ends with a space, so the two sentences stay apart.
   */
  public static final String MALFORMED_PORTLET_URL = "204";
  public static final String START_TAG_ERROR = "205";
  public static final String END_TAG_ERROR = "206";
  public static final String LONG_PORTLET_NAME = "207";
  public static final String NAME_CONTAINS_SPACE = "208";
  public static final String NAME_INVALID_START = "209";
  public static final String NAME_CONTAINS_INVALID_CHAR = "210";
  public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
  /**
   * Takes the duplicate name as {0}. With "demo" it renders as: Portlet-sovellus, jonka nimi on
   * "demo", on jo olemassa.
   */
  public static final String DUPLICATE_PORTLET_ERROR = "212";
  public static final String NULL_PORTLET_STYLESHEET = "213";
  public static final String MALFORMED_STYLESHEET_URL ="214";
  /**
   * Takes two arguments. Going by the message wording, {0} is the portlet name and {1} is the
   * seeded provider it belongs to.
   */
  public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR ="215";


  /**
   * The message names the file PortletBuilder.xml literally. NO_NODE_DOT_XML_FILE uses the same
   * fixed-name style for Node.xml.
   */
  public static final String NO_PORTLETBUILDER_FILE = "301";

  /**
   * Codes 351 to 369 cover provider groups: type checks, names and display names, duplicates, the
   * registration and refresh APIs, the portal schema, and URLs. PROVIDER_GROUP_ERROR expects the
   * failure reason as {0}. DUPLICATE_PROVIDER expects the provider name as {0} and the group name
   * as {1}.
   */
  public static final String NOT_OF_TYPE_PROVIDER_GROUP="351";
  public static final String NO_NODE_DOT_XML_FILE="352";
  public static final String NULL_PROVIDER_GROUP_NAME="353";
  public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME="354";
  public static final String PROVIDER_GROUP_ERROR="355";
  public static final String DUPLICATE_PROVIDER="356";

  public static final String NULL_REGISTER_API = "357";
  public static final String NULL_PORTAL_SCHEMA = "358";
  public static final String NULL_REFRESH_URL = "359";
  public static final String NULL_BACK_URL = "360";
  public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
  public static final String DUPLICATE_PROVIDER_GROUP_ERROR ="362";
  public static final String PROVIDER_GROUP_NOT_INITIALIZED="363";
  public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT="364";
  public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT="365";
  public static final String NULL_PROVIDER_GROUP_API="366";
  public static final String NULL_PORTAL_URL ="367";
  public static final String NULL_PORTLET_REFRESH_API="368";
  public static final String NO_SUCH_PROVIDER_GROUP_ERROR="369";
  
  /**
   * Codes from 1000 cover service requests and provider registration input: names, display names,
   * provider and authentication URLs, login field names, timeouts, cache expiry and proxy
   * settings. The numbering has gaps, such as 1003 and 1012; no constant here takes those values.
   */
  public static final String UNKNOWN_REQUEST_ERROR = "1000";
  public static final String SERVICE_ERROR = "1001";
  public static final String BACK_URL_NOT_SUPPLIED = "1002";
  /**
   * Its message allows only letters a-z, digits 0-9 and the underscore.
   * PROVIDER_NAME_CONSTAINS_SPACE and PROVIDER_NAME_EXCEEDS_MAX_LENGTH cover spaces and the
   * 30-character limit separately, so each rule can be reported with its own text.
   */
  public static final String PROVIDER_NAME_NOT_VALID = "1004";
  public static final String DISPLAY_NAME_NOT_SPECIFIED = "1005";
  public static final String PROVIDER_URL_NOT_SPECIFIED = "1006";
  public static final String AUTHENTICATION_URL_NOT_VALID = "1007";
  public static final String USER_FIELDNAME_NOT_SPECIFIED = "1008";
  public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";
  public static final String PROVIDER_GROUP_NOT_FOUND = "1010";
  public static final String PROVIDER_NOT_FOUND = "1011";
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
  public static final String AUTHENTICATION_URL_NOT_SPECIFIED= "1029";
  /**
   * TIMEOUT_VALUE_NOT_VALID and CACHE_VALUE_NOT_VALID both say an integer was expected.
   * PROXY_PORT_NOT_VALID uses the same wording for the proxy port number.
   */
  public static final String TIMEOUT_VALUE_NOT_VALID = "1030";
  
  public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
  public static final String PROXY_PORT_NOT_VALID = "1032"; 
  public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
  public static final String PREVIEW_FAILED = "1034";
  /**
   * This key is "1045", although it sits among 1031 to 1044. Values are strings matched exactly,
   * so neither the order of declarations nor the numeric sequence has any effect on lookup.
   */
  public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
  public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
  public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036";
  public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";
  public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
  public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";
  public static final String CACHE_VALUE_NOT_VALID = "1040";
  /**
   * The proxy messages tie their rules to UI choices. The realm must be set when authentication is
   * required, and the type must be one of two named options. The user name and password may be
   * empty only under one login scheme, which is quoted in the text.
   */
  public static final String PROXY_REALM_NOT_SPECIFIED = "1041";
  public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";
  public static final String PROXY_USER_NOT_SPECIFIED = "1043";
  public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";
  

  /**
   * Codes from 2000 cover provider deployment and deletion, builder registration, wizard steps and
   * their source content, provider property and store files, and XML parsing. Many take a cause as
   * their last argument; DEPLOYMENT_FAILED, for example, takes the provider as {0} and the reason
   * as {1}.
   */
  public static final String PROVIDER_EXISTS = "2000";
  public static final String DEPLOYMENT_FAILED = "2001";
  /**
   * Its pattern wraps {0} in doubled apostrophes. Under java.text.MessageFormat each pair yields
   * one literal apostrophe, so builder "x" renders as: Luontiohjelmaa 'x' ei ole rekisteröity. A
   * single apostrophe would instead open a quoted span and leave {0} unreplaced.
   * DEPLOYMENT_PATH_CORRUPTED uses the same doubling around the word deployment.
   */
  public static final String BUILDER_NOT_FOUND = "2002";
  public static final String SOURCE_DATA_NOT_FOUND = "2003";
  public static final String AUTHENTICATION_FAILED = "2004";
  public static final String GENERAL_SECURITY_EXCEPTION = "2005";
  public static final String UNHANDLED_EXCEPTION = "2006";
  public static final String INVALID_STEP_ID = "2007";
  public static final String FINISH_STEP_EXCEPTION = "2008";
  public static final String NULL_SUCCESS_URL = "2009";
  public static final String NULL_CANCEL_URL = "2010";
  public static final String NO_BUILDER_FOUND = "2012";
  public static final String DELETE_PROVIDER_FAILED = "2013";
  /**
   * Its pattern uses {0} twice, once as the provider name and once as the file stem, so one
   * argument fills both. With "p1" it names provider "p1" and file p1.properties.
   * ERROR_READING_PROPERTIES_FILE and PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED build the file name as
   * {0}.properties in the same way.
   */
  public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
  public static final String ERROR_READING_PROPERTIES_FILE = "2015";
  public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
  public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
  public static final String PROVIDER_PATH_CORRUPTED = "2018";
  public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
  public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
  /**
   * Takes four arguments in order: the source as {0}, the line as {1}, the column as {2} and the
   * detail text as {3}. UNKNOWN_PARSE_ERROR is the two-argument form, with only the source and the
   * detail.
   */
  public static final String FILE_PARSE_ERROR = "2021";
  public static final String UNKNOWN_PARSE_ERROR = "2022";
  public static final String FILE_IO_ERROR = "2023";
  public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";
  public static final String PORTLET_BUILDER_NOT_AVAILABLE = "2025";
  public static final String NULL_PROVIDER_BUILDER = "2026";
  public static final String NULL_PORTLET_BUILDER = "2027";
  public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028";
  public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";
  public static final String NULL_SOURCE_DATA = "2030";
  /**
   * The three codes 2031 to 2033 share an opening about fetching the source content of a wizard
   * step. In each, {0} is the step index and {1} is the builder. The last two add {2}, which is
   * the malformed URL in one and the cause in the other.
   */
  public static final String SOURCE_URI_NOT_SPECIFIED = "2031";
  public static final String MALFORMED_SOURCE_URL = "2032";
  public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";
  public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";
  public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";
  public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
  public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";
  
  /**
   * Codes from 3001 cover the ACLS file and security objects, users and privileges. NO_SUCH_OBJECT
   * takes the object name as {0}, the owner as {1} and the object type as {2}.
   * NULL_PRIVILEGE_FOR_USER and NULL_OLD_PRIVILEGE_FOR_USER take the user as {0}.
   */
  public static final String NULL_ACLS_FILE="3001" ;
  public static final String UNABLE_TO_WRITE_FILE="3002" ;
  public static final String NO_SUCH_OBJECT_TYPE="3003" ;
  public static final String NO_SUCH_OBJECT="3004" ;
  public static final String NO_SUCH_USER="3005" ;
  public static final String NULL_USER_NAME="3006" ;
  public static final String NULL_OBJECT_TYPE="3007" ;
  public static final String NULL_OBJECT_OWNER="3008" ;
  public static final String NULL_OBJECT_NAME="3009" ;
  public static final String NULL_PRIVILEGE="3010" ;
  public static final String NULL_PRIVILEGE_FOR_USER="3011" ;
  public static final String NULL_OLD_PRIVILEGE_FOR_USER="3012" ;
  
  /**
   * Codes 5001 to 5003 report that no editor, or no portlet builder type, is available for a
   * portlet or provider. None of them takes arguments.
   */
  public static final String NO_EDITOR_AVAILABLE = "5001";
  public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
  public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";
  /**
   * Codes from 6001 report missing web clipping repository database settings: host, port, SID,
   * user and password, each with a fixed text. WEBCLIPPING_REPOS_CONN_FAIL and
   * WEBCLIPPING_RAA_CONN_FAIL take the exception message as {0}.
   */
  public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
  public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
  public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
  public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
  public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
  public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
  public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";
  
  /**
  * The content of this ResourceBundle is a two-dimensional array of
  * Objects. Each item in the array is a pair of Objects. The first
  * Object is always the key, which is always a String. The second
  * Object is the message.
  */ 

  private static final Object[][] sContents = new Object[][] {
    {ERROR, "Virhe"},
    {MISSING_STRING, "puuttuva merkkijono"},
    {ERROR_HEAD, "Virhe:   "},
    {INVALID_MODE_ERROR,"Virheellinen tilan arvo, odotettiin arvoa \"createMode\" tai \"editMode\"."},
    {NULL_PORTLET_TYPE, "Virheellinen portlet-sovellustyypin arvo, portlet-sovellustyyppi ei voi olla tyhjä."},
    {ERROR_PORTLET_TYPE, "Virheellinen portlet-sovellustyypin arvo."},
    
    {NULL_SECTION, "Virheellinen osion arvo, osio ei voi olla tyhjä."},
    {NULL_PORTLET_METADATA, "Virheellinen portlet-sovelluksen metatietojen arvo, portlet-sovelluksen metatiedot eivät voi olla tyhjiä."},
   
    {NULL_ERROR, "{0} ei saa olla tyhjä."},
    {ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " Portlet-sovelluksen luontiohjelmalla {0} ei ole virheresurssinippua."},
    {RESOURCE_BUNDLE_NOT_EXISTENT, " Portlet-sovelluksen luontiohjelmalla {0} ei ole resurssinippua."},
    {STEP_ZERO_EXCEPTION,"Virheellinen ohjatun toiminnon vaihe."},
    {NAVIGATION_STEP_EXCEPTION,"Muita vaiheita ei ole käytettävissä, nykyinen vaihe {0}. "},
    {NULL_SERVLET_URL,"Kutsuva servlet-sovellus on tyhjä."},
    {PORTLET_ERROR, "Virhe portlet-sovelluksen toiminnossa."},
    {NO_SUCH_PORTLET_ERROR, "Portlet-sovellusta ei ole."},
    {NO_PROVIDER_GROUP_SPECIFIED, "Toimittajaryhmää ei ole määritetty."},    
    {NO_PROVIDER_SPECIFIED,"Toimittajaa ei ole määritetty."},
    {NO_EDIT_URL,"Muokkaustilan URL-osoite on pakollinen."},
    {NO_EDIT_DEFAULT_URL,"Oletusarvojen muokkaustilan URL-osoite on pakollinen."},
    {NO_HELP_URL,"Ohjetilan URL-osoite on pakollinen."},
    {NO_PREVIEW_URL,"Esikatselutilan URL-osoite on pakollinen."},
    {NULL_PORTLET_NAME,"Portlet-sovelluksen nimi ei voi olla tyhjä."},
    {NULL_PORTLET_DISPLAY_NAME,"Portlet-sovelluksen näyttönimi ei saa olla tyhjä."},
    {NULL_PORTLET_URL,"Portlet-sovelluksen URL-lähdeosoite ei saa olla tyhjä."},
    {MALFORMED_PORTLET_URL,"URL-lähdeosoitetta ei ole muodostettu oikein. "+
        "Sen alussa on oltava http:// tai https:// tai file://"},
    {START_TAG_ERROR,"Tunnisteen alussa on oltava <."},
    {END_TAG_ERROR,"Tunnisteen lopussa on oltava >."}, 
    {LONG_PORTLET_NAME, "Portlet-sovelluksen nimi ei saa olla pidempi kuin 30 merkkiä."},
    {NAME_CONTAINS_INVALID_CHAR, "Nimessä on virheellisiä merkkejä."},
    {PORTLETNAME_CONTAINS_SPACE_ERROR, "Portlet-sovelluksen nimessä ei saa olla välilyöntejä."},
    {DUPLICATE_PORTLET_ERROR, "Portlet-sovellus, jonka nimi on \"{0}\", on jo olemassa."},
    {NULL_PORTLET_STYLESHEET, "Tyylisivun URL-osoite ei saa olla tyhjä."},
    {MALFORMED_STYLESHEET_URL, "Tyylisivun URL-osoitetta ei ole muodostettu oikein. "+
        "Sen alussa on oltava http:// tai https:// tai file://."},
    {SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "Portlet-sovellus \"{0}\" kuuluu syötetylle toimittajalle \"{1}\", eikä portlet-sovellusta voi poistaa."},
    {EXT_APP_NAME_NOT_SPECIFIED,"Ulkoisen sovelluksen nimeä ei määritetty."},
    {EXT_APP_NAME_CONTAINS_SPACE,"Ulkoisen sovelluksen nimessä ei voi olla välilyöntejä."},
    {NO_PORTLETBUILDER_FILE, "Alustusominaisuus: tiedostoa PortletBuilder.xml ei löydy."},
    //XML build errors
    {NOT_OF_TYPE_PROVIDER_GROUP,"Objektin tyyppi ei ole toimittajaryhmä."}, 
    {NO_NODE_DOT_XML_FILE,"Alustusominaisuus: tiedostoa Node.xml ei löydy."},
    {NULL_PROVIDER_GROUP_NAME,"Toimittajaryhmän nimi ei saa olla tyhjä."},
    {NULL_PROVIDER_GROUP_DISPLAY_NAME,"Toimittajaryhmän näyttönimi ei saa olla tyhjä."},
    {PROVIDER_GROUP_ERROR,"Toimittajäryhmän toiminto epäonnistui, syy: {0}."},
    {NO_SUCH_PROVIDER_GROUP_ERROR,"Toimittajaryhmää, jonka nimi on \"{0}\", ei ole."},
    {NULL_REGISTER_API,"RegistrationApi ei ole käytettävissä."},
    {NULL_PORTAL_SCHEMA,"Portal-kaavaa ei annettu."},
    {NULL_REFRESH_URL,"URL-päivitysosoite ei ole käytettävissä."},
    {NULL_BACK_URL,"Edellisen sivun URL-osoite ei ole läsnä"},
    {PROVIDER_GROUP_CONTAINS_SPACE_ERROR,"Toimittajaryhmän nimessä ei saa olla välilyöntejä."},
    {DUPLICATE_PROVIDER,"Toimittaja, jonka nimi on \"{0}\", on jo rekisteröity toimittajaryhmään ProviderGroup \"{1}\"."},
    {EXTRA_FIELD_NAME_NOT_SPECIFIED,"Lisäkentän nimen tietoja ei määritetty."},
    {PROVIDER_TYPE_NOT_SPECIFIED,"Toimittajatyyppiä ei ole määritetty"}, 
    {PROVIDER_TYPE_NOT_AVAILABLE,"Toimittajatyyppiä ei ole määritetty toimittajalle, jonka nimi on \"{0}\"."}, 
    {SEEDED_PROVIDER_DELETE_ERROR, "Toimittaja, jonka nimi on \"{0}\", on syötetty toimittaja, eikä sitä voi poistaa."},
    {DUPLICATE_PROVIDER_GROUP_ERROR, "Toimittajaryhmä, jonka nimi on \"{0}\", on jo olemassa."},
    {PROVIDER_GROUP_NOT_INITIALIZED, "Vakava virhe: Toimittajaryhmän hallintaohjelmaa ei ole alustettu."},
    {NO_PROVIDER_GROUP_NAME_FOR_EDIT, "Muokattavaa toimittajaryhmän nimeä ei ole."},
    {NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "Tätä nimeä käyttävää muokattavaa toimittajaryhmäobjektia ei ole."},
    {NULL_PROVIDER_GROUP_API, "Toimittajaryhmän rekisteröinnissä käytettävä API puuttuu pyyntöobjektista."},
    {NULL_PORTAL_URL, "Portal-URL-osoitetta ei annettu."},
    {NULL_PORTLET_REFRESH_API, "Portlet-sovelluksen päivityksen API ei ole käytettävissä."},
        //Service Errors
        {PROVIDER_GROUP_NOT_FOUND,"Toimittajaryhmää, jonka nimi on \"{0}\", ei ole."},
        {PROVIDER_NOT_FOUND,"Toimittajaa, jonka nimi on \"{0}\", ei ole käytettävissä."},
        {PORTLET_NOT_FOUND,"Portlet-sovellusta, jonka nimi on \"{0}\", ei ole käytettävissä toimittajassa \"{1}\"."},
        {UNKNOWN_REQUEST_ERROR,"Palvelu: pyynnön käsittelyohjelmaa ei ole."},
        {SERVICE_ERROR,"Käyttöoikeudet eivät riitä. Ota yhteyttä pääkäyttäjään oikean "+
          "oletustoimittajan luontiohjelman instanssin käyttöoikeuden määrittämiseksi."},
        {BACK_URL_NOT_SUPPLIED,"Määritä URL-paluuosoite."},
        {PROVIDER_NAME_NOT_VALID,"Toimittajan nimessä saa olla ainoastaan aakkosia (a-z), numeroita (0-9), ja alaviiva (_)."},
        {PROVIDER_NAME_NOT_SPECIFIED,"Toimittajan nimeä ei määritetty."},
        {PROVIDER_NAME_CONSTAINS_SPACE, "Toimittajan nimessä ei saa olla välilyöntejä."},
        {PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "Toimittajan nimi ei saa olla pidempi kuin 30 merkkiä."},        
        {DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "Näyttönimi ei saa olla pidempi kuin 30 merkkiä."},
        {DISPLAY_NAME_NOT_SPECIFIED,"Näyttönimeä ei määritetty."},
        {PROVIDER_URL_NOT_VALID,"Toimittajan URL-osoite on virheellinen. Sen alussa on oltava http:// tai https://."},
        {AUTHENTICATION_URL_NOT_SPECIFIED, "Todentamisen/sisäänkirjauksen URL-osoite on virheellinen. Nimen alussa on oltava http:// tai https://."},
        {USER_FIELDNAME_NOT_SPECIFIED, "Käyttäjäkentän nimeä ei määritetty."},
        {PASSWORD_FIELDNAME_NOT_SPECIFIED, "Salasanakentän nimeä ei määritetty."},
        {PROVIDER_URL_NOT_SPECIFIED,"Toimittajan URL-osoite ei ole hyväksyttävä URL-osoite."},
        {COULD_NOT_DELETE_PORTLET,"Portlet-sovellusta ei voi poistaa."},
        {FILE_NOT_FOUND,"Tiedostoa ei löydy."},
        {INITIALIZATION_ERROR,"Alustus epäonnistui."},
        {COULD_NOT_PROCESS_PROVIDER_NODE, "Toimittajasolmua ei voi käsitellä. Varmista, että se on muodostettu oikein."},
        {PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED,"Toimittajaryhmän kontekstia ei voi alustaa."},
        {NULL_CONFIG_FILE_LOCATION,"Ensimmäistä kokoonpanotiedoston nimeä ei määritetty. Ei voi jatkaa."},
        {COULD_NOT_DEPLOY_PROVIDER, "Toimittajaa ei voi ottaa käyttöön."},
        {COULD_NOT_CREATE_OBJECT, "Ei voi luoda objektia, jonka tyyppi on: {0}."},
        {TIMEOUT_VALUE_NOT_VALID, "Virheellinen aikakatkaisun arvo, odotettiin kokonaislukua."},
        {CACHE_VALUE_NOT_VALID, "Virheellinen välimuistin vanhenemisarvo, odotettiin kokonaislukua."},
        {PROXY_HOST_NOT_SPECIFIED, "Virheellinen välipalvelimen nimi, välipalvelimen nimi ei saa olla tyhjä."},
        {PROXY_PORT_NOT_VALID, "Virheellinen välipalvelimen porttinumero, odotettiin kokonaislukua."},
        {PROXY_REALM_NOT_SPECIFIED, "Virheellinen välipalvelimen alueen arvo. Välipalvelimen alue ei saa olla tyhjä, jos Edellyttää todentamista on valittu."},
        {PROXY_TYPE_NOT_SPECIFIED, "Välipalvelimen tyyppi ei saa olla tyhjä. Sen on oltava Perus tai Valikoima."},
        {PROXY_USER_NOT_SPECIFIED, "Välipalvelimen käyttäjätunnus saa olla tyhjä vain, jos sisäänkirjauskaavaksi on määritetty \"Kaikkien käyttäjien on käytettävä sisäänkirjausta\"."},
        {PROXY_PASSWORD_NOT_SPECIFIED, "Välipalvelimen salasana saa olla tyhjä vain, jos sisäänkirjauskaavaksi on määritetty \"Kaikkien käyttäjien on käytettävä sisäänkirjausta\"."},
        {PROVIDER_NOT_ACCESSIBLE, "Toimittajaa ei voi käyttää."},
        {PREVIEW_FAILED, "Portlet-sovellusta ei voi esikatsella."},

        // Provider/Classes errors
        {DEPLOYMENT_FAILED,"Toimittajaa {0} ei voi ottaa käyttöön, syy: {1}."},
        {BUILDER_NOT_FOUND,"Luontiohjelmaa ''{0}'' ei ole rekisteröity."},
        {DELETE_PROVIDER_FAILED, "Toimittajaa \"{0}\" ei voi poistaa, syy: {1}."},
        {SOURCE_DATA_NOT_FOUND,"Tietolähdettä ei voi hakea vaiheelle, jonka tunnus on {0}, syy: {1}."},
        {AUTHENTICATION_FAILED,"Todentaminen epäonnistui, tai käyttöoikeudet eivät riitä tähän toimintoon."},
        {GENERAL_SECURITY_EXCEPTION,"Tuntematon virhe kohteessa SecurityManager."},
        {UNHANDLED_EXCEPTION,"Käsittelemätön poikkeus."},
        {INVALID_STEP_ID,"Virheellinen vaiheen tunnus."},
        {FINISH_STEP_EXCEPTION,"Ohjatun toiminnon vaihe on epätäydellinen, toimintoa ei voi suorittaa loppuun."},
        {NULL_SUCCESS_URL,"Onnistumisen URL-kohdeosoite on tyhjä."},
        {NULL_CANCEL_URL,"Peruutuksen URL-kohdeosoite on tyhjä."},
        {PROVIDER_EXISTS,"Toimittaja, jonka nimi on \"{0}\", on jo olemassa."},
        {NO_BUILDER_FOUND, "Tälle portlet-sovellukselle ei löydy portlet-sovelluksen luontiohjelmaa."},
        {PROPERTIES_FILE_NOT_FOUND,"Toimittajan \"{0}\" käyttöönotto epäonnistui. Tiedostoa {0}.properties ei löydy, toimittajan polkua ei voi selvittää."},
        {ERROR_READING_PROPERTIES_FILE,"Ei voi lukea ominaisuustiedostoa: {0}.properties, toimittajan polkua ei voi selvittää."},
        {PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED,"Toimittajan definition-määritettä ei ole tiedostossa {0}.properties, toimittajan polkua ei voi selvittää."},
        {DEPLOYMENT_PATH_CORRUPTED,"Käyttöönottopolku on viallinen, hakemistoa ''deployment'' ei ole kohteessa \"{0}\"."},
        {PROVIDER_PATH_CORRUPTED,"Toimittajan käyttöönottopolku on viallinen, \"providers\"-hakemistoa ei ole kohteessa \"{0}\"."},
        {FILE_NOT_FOUND_UNABLE_TO_WRITE,"Tietoja ei voi kirjoittaa, tiedostoa \"{0}\" ei löydy."},
        {FILE_NOT_FOUND_UNABLE_TO_READ,"Tietoja ei voi lukea, tiedostoa \"{0}\" ei löydy."},
        {FILE_PARSE_ERROR,"{0}: XML-jäsennysvirhe: rivi {1}, sarake {2}, : {3}."},
        {UNKNOWN_PARSE_ERROR,"{0}: XML-jäsennysvirhe: {1}."},
        {FILE_IO_ERROR,"Tiedoston luku-/kirjoitustoiminto epäonnistui kohteessa {0}, syy: {1}."},
        {PROVIDER_BUILDER_NOT_AVAILABLE,"Toimittajan luontiohjelmaa, jonka nimi on \"{0}\", ei ole rekisteröity."},
        {PORTLET_BUILDER_NOT_AVAILABLE,"Portlet-sovelluksen luontiohjelmaa, jonka nimi on \"{0}\", ei ole rekisteröity toimittajaan \"{1}\"."},
        {NULL_PROVIDER_BUILDER,"Rekisteröitävä toimittajan luontiohjelma ei saa olla \"null\"."},
        {NULL_PORTLET_BUILDER,"Rekisteröitävä portlet-sovelluksen luontiohjelma ei saa olla \"null\"."},
        {NO_IMPLEMENTATION_STYLE_SPECIFIED,"Rekisteröitävä luontiohjelma ei sisällä toteutustyyliä."},        
        {PORTLET_NOT_FOUND_IN_PROVIDER,"Portlet-sovellus, jonka nimi on \"{0}\", ei ole käytettävissä toimittajassa \"{1}\"."},
        {NULL_SOURCE_DATA,"Luontiohjelman \"{0}\" lähdetietoja ei voi hakea."},
        {SOURCE_URI_NOT_SPECIFIED,"Ohjatun toiminnon vaiheiden indeksin {0} lähdesisältöä ei voi hakea luontiohjelmasta {1}. URI-lähdemäärittäjää ei määritetty."},
        {MALFORMED_SOURCE_URL,"Ohjatun toiminnon vaiheiden indeksin {0} lähdesisältöä ei voi hakea luontiohjelmasta \"{1}\". Väärin muodostettu URL-lähdeosoite: {2}."},
        {SOURCE_URL_UNKNOWN_ERROR,"Ohjatun toiminnon vaiheiden indeksin {0} lähdesisältöä ei voi hakea luontiohjelmasta \"{1}\", syy: {2}."},        
        {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP,"Toimittajaa \"{0}\" ei löydy kohteesta ProviderGroup \"{1}\"."},
        {PROVIDERGROUP_NAME_NOT_SPECIFIED,"Toimittajaryhmän nimeä ei ole toimitettu alustettavaksi, käsittelyä ei voi jatkaa."},        
        {PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED,"Toimittajan tallennustiedoston sijaintia ei määritetty, kohdetta providerstore.xml ei voi käsitellä."},
        {UNABLE_TO_CREATE_PROVIDER_DEFINITION,"Ei voi luoda luokan {0} kohdetta ProviderDefinition, syy: {1}."},       
        //Security Errors
        {NULL_ACLS_FILE, "Toimittajan luontiohjelman ACLS-tiedostoa ei määritetty."},
        {NO_SUCH_OBJECT_TYPE,  "Objektityyppiä ei ole - {0}."},
        {NO_SUCH_OBJECT,"Tietoturvaobjektia, jonka nimi on {0} ja omistaja {1}, ei ole objektityypissä {2}."},
        {NO_SUCH_USER,"Käyttäjää, jonka nimi on {0}, ei ole suojausobjektissa, jonka nimi on {1} ja omistaja {1}, objektityypissä {2}."},
        {NULL_USER_NAME, "Käyttäjätunnusta ei ole määritetty."},        
        {NULL_OBJECT_TYPE," Suojausobjektin tyyppi ei ole käytettävissä."},            
        {NULL_OBJECT_OWNER,"Tietoturvaobjektin omistaja ei ole käytettävissä."},            
        {NULL_OBJECT_NAME,"Tietoturvaobjektin nimi ei ole käytettävissä."},            
        {NULL_PRIVILEGE," Käyttöoikeusarvoa ei ole määritetty."},           
        {NULL_PRIVILEGE_FOR_USER," Käyttöoikeusarvoa ei ole määritetty käyttäjälle {0}."},           
        {NULL_OLD_PRIVILEGE_FOR_USER," Vanhaa käyttöoikeuden arvoa ei ole käyttäjän {0} käytettävissä."},           
        {NO_EDITOR_AVAILABLE,"Editoria ei ole käytettävissä."},        
        {NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET,"Tähän portlet-sovellukseen liittyvää portlet-sovelluksen luontiohjelman tyyppiä ei ole. "},
        {NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER,"Portlet-sovelluksen luontiohjelman tyyppejä ei ole rekisteröity tähän toimittajaan."},
        {NULL_VALIDATING_METHOD, "Tarkistusmenetelmää ei ole määritetty osion tarkistusluokassa."},
        {NULL_CALL_METHOD, "Tarkistusmenetelmä (määritetty osiossa) ei ole käytettävissä tarkistusluokassa."},
        {NULL_FIELD_VALIDATION_METHOD, "Tarkistusmenelmän tarkistusluokkaa ei ole määritetty kentälle."},
        {NULL_FIELD_CALL_METHOD, "Tarkistusmenetelmä (määritetty kentässä) ei ole käytettävissä tarkistusluokassa."},
        {NULL_REQUIRED_FIELD_NAME, "Pakollinen kentän nimi on tyhjä."},
        {MISSING_ERROR_RESOURCE_BUNDLE, " Tällä portlet-sovelluksen luontiohjelmalla ei ole {0} virheresurssinippua."},
        {NAME_CONTAINS_SPACE, "Portlet-sovelluksen nimessä ei saa olla välilyöntejä."},
        {NAME_INVALID_START, "Nimi ei saa alkaa numerolla"},
 
        // webclipping repository---------------------------------------------------------------------
	{WEBCLIPPING_NO_REPOS_HOST, "Tietovaraston tietokantapääkoneen nimeä ei määritetty"},
	{WEBCLIPPING_NO_REPOS_PORT, "Tietovaraston tietokannan porttia ei määritetty"},
	{WEBCLIPPING_NO_REPOS_SID,  "Tietovaraston tietokannan istuntotunnusta ei määritetty"},
	{WEBCLIPPING_NO_REPOS_USER, "Tietovaraston tietokannan käyttäjätunnusta ei määritetty"},
	{WEBCLIPPING_NO_REPOS_PASS, "Tietovaraston tietokannan salasanaa ei määritetty"},
	{WEBCLIPPING_REPOS_CONN_FAIL, "Määritettyjä parametreja käyttävä tietovaraston tietokantayhteys epäonnistui. Poikkeussanoma on {0}."},
        {WEBCLIPPING_RAA_CONN_FAIL, "OracleAS Infrastructure -yhteys epäonnistui tietovaraston käytön API-kohteissa. Poikkeussanoma: {0}."},
        
  };

  /**
   * Returns the static sContents array itself, not a copy, so every instance shares it, and a
   * change to its elements would alter the messages for all users. ListResourceBundle calls this
   * once per bundle instance, on the first lookup, and copies the pairs into its own map. A null
   * key or value in the table makes that load throw NullPointerException.
   */
  public Object[][] getContents() {
     return sContents;
  }

  
}
