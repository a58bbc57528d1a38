/*
 * Supplies the Romanian message texts for the provider UI's error codes, so that
 * ResourceBundle.getBundle can pick this class by its _ro suffix when the Romanian locale is
 * requested. Each public constant names an error code string, and the contents table pairs those
 * same code strings with localized text. Callers look messages up by code, usually through the
 * constants, and ListResourceBundle turns the table returned by getContents into its own lookup
 * map on first use. Some texts hold {n} placeholders that the caller fills with arguments; other
 * texts are complete sentences.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * A code is looked up in this class first. When the family also has a less specific bundle, that
 * bundle acts as parent, and a code with no row here falls back to it. If no bundle in the chain
 * has the code, getString throws MissingResourceException.
 */
public class ProviderUIErrorBundle_ro extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates locale bundles by reflection through a public no-argument
   * constructor, so this constructor must stay public and must not take parameters.
   */
  public ProviderUIErrorBundle_ro() {
  }
  /**
   * Every code is a String key that is matched by exact equality, so leading zeros count. "000",
   * "0000", "00000" and "000000" are four separate keys that belong to ERROR, MISSING_STRING,
   * ERROR_HEAD and INVALID_MODE_ERROR. They are not the same number written four ways.
   */
  public static final String ERROR = "000";
  public static final String MISSING_STRING = "0000";
  /**
   * The ERROR_HEAD row reads "Eroare:" followed by trailing spaces. Text appended after it
   * directly therefore stays separated from the colon without any extra padding.
   */
  public static final String ERROR_HEAD = "00000";
  /**
   * The INVALID_MODE_ERROR row names "createMode" and "editMode" as the accepted values. If the
   * mode names change elsewhere, this text needs the same change to stay accurate.
   */
  public static final String INVALID_MODE_ERROR = "000000";
  /**
   * Judging by their row texts, codes 001 to 013 report null or invalid values in portlet
   * metadata. They cover portlet type, section, validation methods, required field names and
   * missing resource bundles. NULL_ERROR ("010") is generic: its text puts argument {0} in front
   * of "cannot be null". For example, the argument "section" produces "section nu poate avea
   * valoarea null.".
   */
  public static final String NULL_PORTLET_TYPE = "001";
  public static final String ERROR_PORTLET_TYPE = "002";
  public static final String NULL_SECTION = "003";
  public static final String NULL_PORTLET_METADATA = "004";
  public static final String NULL_VALIDATING_METHOD = "005";
  public static final String NULL_CALL_METHOD = "006";
  public static final String NULL_FIELD_CALL_METHOD = "007";
  public static final String NULL_FIELD_VALIDATION_METHOD = "008";
  public static final String NULL_REQUIRED_FIELD_NAME = "009";
  public static final String NULL_ERROR = "010";
  /**
   * The rows for "011", "012" and "013" each take one argument, which is a bundle or builder name
   * placed at {0}. Their texts also begin with a leading space that is carried into the output.
   */
  public static final String MISSING_ERROR_RESOURCE_BUNDLE = "011";
  public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
  public static final String RESOURCE_BUNDLE_NOT_EXISTENT = "013";
  /**
   * By their texts, codes 102 to 112 cover wizard steps, the calling servlet, portlet lookup,
   * provider and provider group selection, and the required edit, preview and help URLs.
   * NAVIGATION_STEP_EXCEPTION ("103") puts the current step at {0}. For step 4 it yields "...pas
   * curent: 4. ".
   */
  public static final String STEP_ZERO_EXCEPTION = "102";
  public static final String NAVIGATION_STEP_EXCEPTION = "103";
  public static final String NULL_SERVLET_URL = "104";
  public static final String PORTLET_ERROR = "105";
  public static final String NO_SUCH_PORTLET_ERROR = "106";
  public static final String NO_PROVIDER_GROUP_SPECIFIED = "107";
  public static final String NO_PROVIDER_SPECIFIED = "108";
  public static final String NO_EDIT_URL = "109";
  public static final String NO_EDIT_DEFAULT_URL = "110";
  public static final String NO_PREVIEW_URL = "111";
  public static final String NO_HELP_URL = "112";
  public static final String NULL_PORTLET_NAME = "201";
  public static final String NULL_PORTLET_DISPLAY_NAME = "202";
  public static final String NULL_PORTLET_URL = "203";
  public static final String MALFORMED_PORTLET_URL = "204";
  public static final String START_TAG_ERROR = "205";
  public static final String END_TAG_ERROR = "206";
  public static final String LONG_PORTLET_NAME = "207";
  public static final String NAME_CONTAINS_SPACE = "208";
  public static final String NAME_INVALID_START = "209";
  public static final String NAME_CONTAINS_INVALID_CHAR = "210";
  public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
  public static final String DUPLICATE_PORTLET_ERROR = "212";
  public static final String NULL_PORTLET_STYLESHEET = "213";
  public static final String MALFORMED_STYLESHEET_URL = "214";
  public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";
  /**
   * The text for "301" says the PortletBuilder.xml file could not be located during
   * initialization. The text for "352" says the same about Node.xml.
   */
  public static final String NO_PORTLETBUILDER_FILE = "301";
  /**
   * By their texts, codes 351 to 369 cover provider groups: type checks, names, missing
   * request-supplied APIs and URLs, and duplicate or unknown groups. DUPLICATE_PROVIDER ("356")
   * takes two arguments. For example, provider "p1" and group "g1" read "Furnizorul cu numele
   * \"p1\" este deja înregistrat cu grupul de furnizori \"g1\"."
   */
  public static final String NOT_OF_TYPE_PROVIDER_GROUP = "351";
  public static final String NO_NODE_DOT_XML_FILE = "352";
  public static final String NULL_PROVIDER_GROUP_NAME = "353";
  public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354";
  /**
   * PROVIDER_GROUP_ERROR ("355") wraps a cause in {0}. Whatever text the caller passes, such as an
   * exception message, appears verbatim before the closing period.
   */
  public static final String PROVIDER_GROUP_ERROR = "355";
  public static final String DUPLICATE_PROVIDER = "356";
  public static final String NULL_REGISTER_API = "357";
  public static final String NULL_PORTAL_SCHEMA = "358";
  public static final String NULL_REFRESH_URL = "359";
  public static final String NULL_BACK_URL = "360";
  public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
  public static final String DUPLICATE_PROVIDER_GROUP_ERROR = "362";
  public static final String PROVIDER_GROUP_NOT_INITIALIZED = "363";
  public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364";
  public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365";
  public static final String NULL_PROVIDER_GROUP_API = "366";
  public static final String NULL_PORTAL_URL = "367";
  public static final String NULL_PORTLET_REFRESH_API = "368";
  public static final String NO_SUCH_PROVIDER_GROUP_ERROR = "369";
  /**
   * By their texts, codes 1000 to 1045 validate provider registration input: names, display names,
   * provider and authentication URLs, field names, timeouts, cache values and proxy settings.
   * PROVIDER_NAME_NOT_VALID ("1004") states the accepted character set as letters a-z, digits 0-9
   * and underscore. The length codes 1026 and 1027 both state a 30-character limit.
   */
  public static final String UNKNOWN_REQUEST_ERROR = "1000";
  public static final String SERVICE_ERROR = "1001";
  public static final String BACK_URL_NOT_SUPPLIED = "1002";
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
  public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";
  /**
   * The texts for TIMEOUT_VALUE_NOT_VALID, PROXY_PORT_NOT_VALID and CACHE_VALUE_NOT_VALID all say
   * that an integer is expected. Input such as "30s" or "8080.5" falls under these codes.
   */
  public static final String TIMEOUT_VALUE_NOT_VALID = "1030";
  public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
  public static final String PROXY_PORT_NOT_VALID = "1032";
  public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
  public static final String PREVIEW_FAILED = "1034";
  /**
   * EXTRA_FIELD_NAME_NOT_SPECIFIED is declared ahead of 1035 although its code is 1045. Neither
   * the declaration order nor the position of its row in the table affects lookup, because keys
   * are matched by value.
   */
  public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
  public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
  public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036";
  public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";
  public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
  public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";
  public static final String CACHE_VALUE_NOT_VALID = "1040";
  /**
   * The proxy texts set conditions. A realm is required when authentication is selected, the proxy
   * type must be one of two named kinds, and a proxy user and password may be null only under the
   * login scheme quoted in the message. A validator using these codes should follow the same
   * conditions.
   */
  public static final String PROXY_REALM_NOT_SPECIFIED = "1041";
  public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";
  public static final String PROXY_USER_NOT_SPECIFIED = "1043";
  public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";
  /**
   * By their texts, codes 2000 to 2037 cover provider deployment, builder registration, properties
   * and path files, XML parsing and wizard source retrieval. FILE_PARSE_ERROR ("2021") takes four
   * arguments: file, line, column and detail. For example, ("a.xml", 12, 5, "x") reads "a.xml:
   * Eroare de analizare XML, linia 12, coloana 5, : x.".
   */
  public static final String PROVIDER_EXISTS = "2000";
  public static final String DEPLOYMENT_FAILED = "2001";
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
   * The texts for PROPERTIES_FILE_NOT_FOUND and the codes just after it insert {0} both as the
   * provider name and inside the file name "{0}.properties". A single argument "demo" therefore
   * also names the file "demo.properties".
   */
  public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
  public static final String ERROR_READING_PROPERTIES_FILE = "2015";
  public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
  /**
   * The texts for DEPLOYMENT_PATH_CORRUPTED and PROVIDER_PATH_CORRUPTED name the expected
   * subdirectories, deployment and providers, and put the parent path at {0}. For "/app" the text
   * says that "deployment" does not exist under "/app".
   */
  public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
  public static final String PROVIDER_PATH_CORRUPTED = "2018";
  public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
  public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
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
   * The wizard source codes 2031 to 2033 take the step index at {0} and the builder name at {1}.
   * MALFORMED_SOURCE_URL and SOURCE_URL_UNKNOWN_ERROR also take a detail at {2}.
   */
  public static final String SOURCE_URI_NOT_SPECIFIED = "2031";
  public static final String MALFORMED_SOURCE_URL = "2032";
  public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";
  public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";
  public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";
  public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
  public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";
  /**
   * By their texts, codes 3001 to 3012 report security and ACL problems: the ACLS file, object
   * types, objects, users and privilege values. NO_SUCH_OBJECT ("3004") takes three arguments in
   * the order object name {0}, owner {1} and object type {2}.
   */
  public static final String NULL_ACLS_FILE = "3001";
  public static final String UNABLE_TO_WRITE_FILE = "3002";
  public static final String NO_SUCH_OBJECT_TYPE = "3003";
  public static final String NO_SUCH_OBJECT = "3004";
  public static final String NO_SUCH_USER = "3005";
  public static final String NULL_USER_NAME = "3006";
  public static final String NULL_OBJECT_TYPE = "3007";
  public static final String NULL_OBJECT_OWNER = "3008";
  public static final String NULL_OBJECT_NAME = "3009";
  public static final String NULL_PRIVILEGE = "3010";
  public static final String NULL_PRIVILEGE_FOR_USER = "3011";
  public static final String NULL_OLD_PRIVILEGE_FOR_USER = "3012";

  /**
   * By their texts, codes 5001 to 5003 say that no editor is available, or that no portlet builder
   * type is tied to the portlet or registered with the provider.
   */
  public static final String NO_EDITOR_AVAILABLE = "5001";
  public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
  public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";

  /**
   * By their texts, codes 6001 to 6005 name the repository database settings that must be present:
   * host, port, SID, user and password. WEBCLIPPING_REPOS_CONN_FAIL and WEBCLIPPING_RAA_CONN_FAIL
   * put the exception message at {0}.
   */
  public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
  public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
  public static final String WEBCLIPPING_NO_REPOS_SID  = "6003";
  public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
  public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
  public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
  public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";

  /**
   * Each row is a two-element pair with the code string at index 0 and the text at index 1.
   * ListResourceBundle throws NullPointerException while loading if either element is null. It
   * builds a map from the rows, so their order is free, which is why "112" can sit before "111".
   * When formatted with java.text.MessageFormat, each {n} is replaced by argument n and each
   * doubled apostrophe prints as one. Returned unformatted, the text keeps {n} and the doubled
   * apostrophes exactly as written.
   */
  private static final Object contents[][] = {

        {"000", "Eroare"},
        {"0000", "şir lipsă"},
        {"00000", "Eroare:   "},
        {"000000", "Valoare nevalidă pentru mod; se aştepta \"createMode\" sau \"editMode\"."},
        {"001", "Valoare nevalidă pentru tipul de portlet; tipul de portlet nu poate fi null."},
        {"002", "Valoare nevalidă pentru tipul de portlet."},
        {"003", "Valoare nevalidă pentru secţiune; secţiunea nu poate avea valoarea null."},
        {"004", "Valoare nevalidă pentru metadatele portlet-ului; metadatele portlet-ului nu pot avea valori null."},
        {"010", "{0} nu poate avea valoarea null."},
        {"012", " Pachetul de resurse de erori pentru generatorul de portlet-uri {0} nu există."},
        {"013", " Pachetul de resurse pentru generatorul de portlet-uri {0} nu există."},
        {"102", "Pas de expert nevalid."},
        {"103", "Nu mai există alţi paşi disponibili; pas curent: {0}. "},
        {"104", "Servlet-ul apelant este nul."},
        {"105", "Eroare în funcţionarea portlet-ului."},
        {"106", "Nu există un asemenea portlet."},
        {"107", "Nu a fost specificat nici un grup de furnizori."},
        {"108", "Nu a fost specificat nici un furnizor."},
        {"109", "URL-ul pentru modul de editare este obligatoriu."},
        {"110", "URL-ul pentru modul prestabilit de editare este obligatoriu."},
        {"112", "URL-ul pentru modul de asistenţă este obligatoriu."},
        {"111", "URL-ul pentru modul de previzualizare este obligatoriu."},
        {"201", "Numele portlet-ului nu poate fi null."},
        {"202", "Numele afişat al portlet-ului nu poate fi null."},
        {"203", "URL-ul sursă pentru portlet nu poate fi null."},
        {"204", "URL-ul sursă nu este corect construit. Trebuie să înceapă cu http://, cu https:// sau cu file://."},
        {"205", "Tag-ul trebuie să înceapă cu <."},
        {"206", "Tag-ul trebuie să se termine cu >."},
        {"207", "Numele portlet-ului nu trebuie să depăşească 30 de caractere."},
        {"210", "Numele conţine caractere nevalide."},
        {"211", "Numele portlet-ului nu trebuie să conţină spaţii."},
        {"212", "Portlet-ul cu numele \"{0}\" există deja."},
        {"213", "URL-ul pentru foi de stil nu poate fi null."},
        {"214", "URL-ul pentru foi de stil nu este corect construit. Trebuie să înceapă cu http://, cu https:// sau cu file://."},
        {"215", "Portlet-ul cu numele \"{0}\" aparţine furnizorului iniţializat cu numele \"{1}\" şi nu poate fi şters."},
        {"1038", "Numele aplicaţiei externe nu a fost specificat."},
        {"1039", "Numele aplicaţiei externe nu poate să conţină spaţii."},
        {"301", "Proprietate de iniţializare: Fişierul PortletBuilder.xml nu a putut fi localizat."},
        {"351", "Obiectul nu este de tip Grup de furnizori."},
        {"352", "Proprietate de iniţializare: Fişierul Node.xml nu a putut fi localizat."},
        {"353", "Numele grupului de furnizori nu poate fi null."},
        {"354", "Numele afişat al grupului de furnizori nu poate fi null."},
        {"355", "Operaţia grupului de furnizori nu a reuşit; cauză : {0} ."},
        {"369", "Nu există nici un grup de furnizori cu numele \"{0}\"."},
        {"357", "RegistraionApi nu este prezent."},
        {"358", "Nu a fost furnizată schema portalului."},
        {"359", "URL-ul de reîmprospătare nu este prezent."},
        {"360", "URL-ul de revenire nu este prezent."},
        {"361", "Numele grupului de furnizori nu poate să conţină spaţii."},
        {"356", "Furnizorul cu numele \"{0}\" este deja înregistrat cu grupul de furnizori \"{1}\"."},
        {"1045", "Nu au fost specificate datele pentru numele câmpului suplimentar."},
        {"1035", "Tipul de furnizor nu a fost specificat"},
        {"1036", "Tipul de furnizor nu este disponibil pentru furnizorul cu numele \"{0}\"."},
        {"1037", "Furnizorul cu numele \"{0}\" este un furnizor iniţializat şi nu poate fi şters."},
        {"362", "Grupul de furnizori cu numele \"{0}\" există deja."},
        {"363", "Eroare fatală : Gestionarul de grupuri de furnizori nu a fost iniţializat."},
        {"364", "Nici un nume de grup de furnizori nu este disponibil pentru editare."},
        {"365", "Nu există nici un obiect de tip grup de furnizori cu acest nume, disponibil pentru editare."},
        {"366", "Modulul Api pentru înregistrarea grupului de furnizori nu a fost furnizat în obiectul solicitare."},
        {"367", "URL-ul pentru portal nu a fost furnizat."},
        {"368", "Modulul API de reîmprospătare a portlet-ului nu este prezent."},
        {"1010", "Nu există nici un grup de furnizori cu numele \"{0}\"."},
        {"1011", "Nu este disponibil nici un furnizor cu numele \"{0}\"."},
        {"1013", "Nu există nici un portlet cu numele \"{0}\" şi disponibil în furnizorul \"{1}\"."},
        {"1000", "Servicii: nu există o astfel de rutină de tratare a solicitărilor."},
        {"1001", "Privilegii insuficiente. Pentru privilegii în instanţa generatorului de furnizori prestabilit, contactaţi administratorul."},
        {"1002", "Furnizaţi URL-ul de revenire."},
        {"1004", "Numele furnizorului poate să conţină numai caractere alfabetice (a-z), numere (0-9) şi caracterul de subliniere (_)."},
        {"1024", "Nu a fost specificat numele furnizorului."},
        {"1025", "Numele furnizorului nu poate să conţină spaţii."},
        {"1026", "Numele furnizorului nu poate fi mai lung de 30 de caractere."},
        {"1027", "Numele afişat nu poate fi mai lung de 30 de caractere."},
        {"1005", "Numele afişat nu este specificat."},
        {"1028", "URL-ul furnizorului nu este valid. Trebuie să înceapă cu http:// sau cu https://."},
        {"1029", "URL-ul de autentificare/conectare nu este valid. Numele trebuie să înceapă cu http:// sau cu https://."},
        {"1008", "Numele câmpului pentru utilizator nu este specificat."},
        {"1009", "Numele câmpului pentru parolă nu este specificat."},
        {"1006", "URL-ul furnizorului nu este un URL valid."},
        {"1016", "Nu s-a putut şterge portlet-ul."},
        {"1017", "Nu s-a putut găsi fişierul."},
        {"1018", "Iniţializarea a eşuat."},
        {"1019", "Nu s-a putut procesa nodul furnizorului. Asiguraţi-vă că are formatul corect."},
        {"1020", "Nu s-a putut iniţializa contextul grupului de furnizori."},
        {"1021", "Numele fişierului de configurare iniţial nu a fost specificat. Nu se poate continua."},
        {"1022", "Furnizorul nu a putut fi instalat."},
        {"1023", "Nu s-a putut crea obiectul de tipul: {0}."},
        {"1030", "Valoare nevalidă pentru timpul de expirare; trebuie să fie întreagă."},
        {"1040", "Valoare nevalidă pentru expirare cache; se aştepta un întreg."},
        {"1031", "Valoare nevalidă pentru numele gazdei proxy; numele gazdei proxy nu poate fi null."},
        {"1032", "Valoare nevalidă pentru numărul portului proxy; trebuie să fie întreagă."},
        {"1041", "Valoare nevalidă pentru domeniul de proxy. Domeniul de proxy nu poate fi nul, dacă este selectată opţiunea Necesită autentificare."},
        {"1042", "Tipul proxy-ului nu poate avea valoarea NULL. Tipul proxy-ului trebuie să fie Elementar sau Rezumat."},
        {"1043", "Numele de utilizator pentru proxy nu poate avea valoarea NULL decât dacă schema de conectare este de tip \"Necesită conectare pentru toţi utilizatorii\"."},
        {"1044", "Parola pentru proxy nu poate avea valoarea NULL decât dacă schema de conectare este de tip \"Necesită conectare pentru toţi utilizatorii\"."},
        {"1033", "Furnizorul nu poate fi accesat."},
        {"1034", "Portlet-ul nu poate fi previzualizat."},
        {"2001", "Furnizorul {0} nu poate fi instalat; cauză : {1}."},
        {"2002", "Generatorul ''{0}'' nu este înregistrat."},
        {"2013", "Furnizorul \"{0}\" nu poate fi şters; cauză: {1}."},
        {"2003", "Nu s-au putut prelua datele sursă pentru pasul cu id-ul {0}; cauză : {1}."},
        {"2004", "Autentificarea a eşuat sau nu aveţi privilegii suficiente pentru a executa această operaţie."},
        {"2005", "Eroare necunoscută în SecurityManager."},
        {"2006", "Excepţie netratată."},
        {"2007", "Id-ul pasului este nevalid."},
        {"2008", "Stare incompletă pentru expert; nu se poate efectua operaţia Terminare."},
        {"2009", "URL-ul destinaţie pentru succes este null."},
        {"2010", "URL-ul destinaţie pentru renunţare este null."},
        {"2000", "Furnizorul cu numele \"{0}\" există deja."},
        {"2012", "Pentru acest portlet nu a fost găsit nici un generator."},
        {"2014", "Furnizorul \"{0}\" nu a fost instalat. Fişierul {0}.properties nu a putut fi localizat; calea furnizorului nu a putut fi interpretată."},
        {"2015", "Nu s-a putut citi fişierul de proprietăţi: {0}.properties; calea furnizorului nu a putut fi interpretată."},
        {"2016", "Atributul ''definiţie'' pentru furnizor nu a fost specificat în fişierul {0}.properties; calea furnizorului nu a putut fi interpretată."},
        {"2017", "Calea de instalare este coruptă; directorul ''deployment'' nu există sub \"{0}\"."},
        {"2018", "Calea de instalare a furnizorului este coruptă; directorul ''providers'' nu există sub \"{0}\"."},
        {"2019", "Nu s-au scris date; fişierul \"{0}\" nu a putut fi localizat."},
        {"2020", "Nu s-au citit date; fişierul \"{0}\" nu a putut fi localizat."},
        {"2021", "{0}: Eroare de analizare XML, linia {1}, coloana {2}, : {3}."},
        {"2022", "{0}: Eroare de analizare XML : {1}."},
        {"2023", "Operaţia de citire/scriere a eşuat în {0}; cauză : {1}."},
        {"2024", "Generatorul de furnizori cu numele \"{0}\" nu este înregistrat."},
        {"2025", "Generatorul de portlet-uri cu numele \"{0}\" nu este înregistrat cu furnizorul \"{1}\"."},
        {"2026", "Generatorul de furnizori de înregistrat nu poate fi ''null''."},
        {"2027", "Generatorul de portlet-uri de înregistrat nu poate fi ''null''."},
        {"2028", "Generatorul de înregistrat nu conţine stilul de implementare."},
        {"2029", "Portlet-ul cu numele \"{0}\" nu este disponibil în furnizorul \"{1}\"."},
        {"2030", "Datele sursă pentru generatorul \"{0}\" nu au putut fi preluate."},
        {"2031", "Nu s-a reuşit preluarea conţinutului sursă pentru pasul de expert cu indexul {0} din generatorul {1}; URI-ul sursă nu este specificat."},
        {"2032", "Nu s-a reuşit preluarea conţinutului sursă pentru pasul de expert cu indexul {0} din generatorul \"{1}\"; URL-ul sursă este construit defectuos : {2}."},
        {"2033", "Nu s-a reuşit preluarea conţinutului sursă pentru pasul de expert cu indexul {0} din generatorul \"{1}\"; cauză: {2}."},
        {"2034", "Furnizorul \"{0}\" nu a putut fi localizat în grupul de furnizori \"{1}\"."},
        {"2035", "Numele grupului de furnizori nu a fost furnizat pentru iniţializare; nu se poate continua procesarea."},
        {"2036", "Nu a fost specificată locaţia fişierului arhivă de furnizori; providerstore.xml nu a putut fi procesat."},
        {"2037", "Nu s-a putut crea ProviderDefinition pentru clasa {0}; cauză : {1}."},
        {"3001", "Nu a fost specificat fişierul ACLS pentru generatorul de furnizori."},
        {"3003", "Nu există un astfel de tip de obiect - {0}."},
        {"3004", "Nu există un astfel de obiect de securitate cu numele - {0} şi având proprietarul - {1} sub tipul de obiecte {2}."},
        {"3005", "Nu există un astfel de utilizator cu numele - {0} pentru obiectul de securitate cu numele - {1} şi având proprietarul - {1} sub tipul de obiecte {2}."},
        {"3006", "Numele utilizatorului nu a fost specificat."},
        {"3007", " Tipul de obiect de securitate nu este disponibil."},
        {"3008", "Proprietarul pentru obiectul de securitate nu este disponibil."},
        {"3009", "Numele obiectului de securitate nu este disponibil."},
        {"3010", " Valoarea privilegiului nu a fost specificată."},
        {"3011", " Valoarea privilegiului nu a fost specificată pentru utilizatorul - {0}."},
        {"3012", " Valoarea veche a privilegiului nu este disponibilă pentru utilizatorul - {0}."},
        {"5001", "Nu este disponibil nici un editor."},
        {"5002", "Nu există nici un tip de generator de portlet-uri asociat cu acest portlet. "},
        {"5003", "Nu există nici un tip de generator de portlet-uri înregistrat cu acest furnizor. "},
        {"005", "Metoda de validare pentru secţiune nu este specificată pentru clasa de validare."},
        {"006", "Metoda de validare (specificată în secţiune) nu este prezentă în clasa de validare."},
        {"008", "Clasa de de validare a metodei de validare nu este specificată pentru câmp."},
        {"007", "Metoda de validare (specificată în câmp) nu este prezentă în clasa de validare."},
        {"009", "Numele câmpului obligatoriu este null."},
        {"011", " Pachetul de resurse de erori {0} pentru acest generator de portlet-uri nu există."},
        {"208", "Numele portlet-ului nu poate să conţină spaţii."},
        {"209", "Numele nu poate să înceapă cu un număr"},

        {"6001", "Nu a fost specificată nici o gazdă pentru BD repository"},
        {"6002", "Nu a fost specificat nici un port pentru BD repository"},
        {"6003", "Nu a fost specificat nici un SID pentru BD repository"},
        {"6004", "Nu a fost specificat nici un nume de utilizator pentru BD repository"},
        {"6005", "Nu a fost specificată nici o parolă pentru BD repository"},
        {"6006", "Conectarea la BD repository a eşuat cu parametrii specificaţi. Mesajul excepţiei este {0}."},
        {"6007", "Conectarea la OracleAS Infrastructure a eşuat datorită interfeţelor API de acces la repository. Mesajul excepţiei este {0}."}

  };

  /**
   * ListResourceBundle calls this method when the first key is looked up and then serves every
   * later lookup from its own map. A value changed in contents after that point is not seen by
   * this bundle instance.
   */
  public Object[][] getContents()
  {
        // Returns the static table itself, which every instance of this class shares.
        return contents;
  }
}
