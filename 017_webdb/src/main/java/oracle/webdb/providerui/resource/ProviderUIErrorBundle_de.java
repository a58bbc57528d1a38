/*
 * Supplies the German message texts for the provider and portlet UI error keys as a
 * ListResourceBundle. Each public String constant is a lookup key, and the sContents table pairs
 * those keys with German or English texts. getContents hands that table to ListResourceBundle,
 * which answers getString and getObject from it. Many texts hold positional placeholders such as
 * {0} and {1} that stay unfilled here, so callers must substitute arguments after lookup. A key
 * missing from the table is passed on to a parent bundle when one is set; otherwise the lookup
 * throws MissingResourceException.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class when German is requested, because the _de suffix
 * marks the locale in the standard bundle naming scheme. getBundle creates it by reflection
 * through the implicit public no-argument constructor, so adding a constructor with parameters and
 * no no-argument one would stop it from loading.
 */
public class ProviderUIErrorBundle_de extends ListResourceBundle {
    /**
     * Keys are compared as strings, so "000", "0000", "00000" and "000000" are four distinct keys
     * even though each reads as zero. Code that parsed keys as integers would merge these four
     * into one. The constants are compile-time constants, so other classes copy their values in
     * when compiled and must be recompiled if a value here changes.
     */
    public static final String ERROR = "000";
    public static final String MISSING_STRING = "0000";
    /**
     * ERROR_HEAD maps to the same word as ERROR plus a trailing colon, so it reads as a prefix
     * placed before a following message, while ERROR stands alone.
     */
    public static final String ERROR_HEAD = "00000";
    /**
     * The quoted createMode and editMode in this key's text are literal words, not placeholders,
     * so the message always names exactly those two modes whatever argument a caller passes.
     */
    public static final String INVALID_MODE_ERROR = "000000";
        /**
         * These more deeply indented keys are ordinary class constants like the rest. Their table
         * rows, for NULL_VALIDATING_METHOD through NULL_REQUIRED_FIELD_NAME, sit near the end of
         * sContents and hold English text, which the bundle returns unchanged under the German
         * locale.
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


    //    Section - Error messages
    public static final String NULL_ERROR = "010";
    /**
     * The value for this key is stored with a doubled apostrophe, and getString returns it exactly
     * that way. Only a formatter that reads two single quotes as one, such as
     * java.text.MessageFormat, turns it into a single apostrophe, so showing the raw string prints
     * both quotes.
     */
    public static final String MISSING_ERROR_RESOURCE_BUNDLE="011";
    /**
     * The texts for this key and the next begin with a space, and the bundle keeps it. Callers
     * that join the text to a prefix such as ERROR_HEAD get that space as the separator unless
     * they trim it.
     */
    public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT="012";
    public static final String RESOURCE_BUNDLE_NOT_EXISTENT="013";

    /**
     * From here on the keys use three- and four-digit codes grouped in numeric blocks. The order
     * of the constants and the order of the rows in sContents differ, which has no effect because
     * ListResourceBundle finds each entry by key, not by position.
     */
    public static final String STEP_ZERO_EXCEPTION      = "102";
    /**
     * The text for this key takes one argument for the current step. With MessageFormat and
     * argument 3 it reads "aktueller Schritt 3". Under a German locale MessageFormat would print a
     * numeric argument of 1000 as "1.000", so callers wanting a bare number should pass it as a
     * string.
     */
    public static final String NAVIGATION_STEP_EXCEPTION= "103";
    public static final String NULL_SERVLET_URL= "104";
    public static final String PORTLET_ERROR            = "105";
    public static final String NO_SUCH_PORTLET_ERROR  =   "106";
    public static final String NO_PROVIDER_GROUP_SPECIFIED = "107";
    public static final String NO_PROVIDER_SPECIFIED = "108";
    /**
     * These four keys share one message form and differ only in the mode they name. In sContents
     * the rows for NO_HELP_URL and NO_PREVIEW_URL appear in the reverse of their declaration
     * order, which does not matter for lookup.
     */
    public static final String NO_EDIT_URL = "109";
    public static final String NO_EDIT_DEFAULT_URL = "110";
    public static final String NO_PREVIEW_URL = "111";
    public static final String NO_HELP_URL = "112";

    /**
     * Portlet name, URL and tag validation keys start here. Keys in this block that take no
     * placeholder give a fixed sentence, so any detail about which portlet failed has to come from
     * the caller's surrounding output.
     */
    public static final String NULL_PORTLET_NAME    = "201";
    public static final String NULL_PORTLET_DISPLAY_NAME    = "202";
    public static final String NULL_PORTLET_URL = "203";
    public static final String MALFORMED_PORTLET_URL = "204";
    public static final String START_TAG_ERROR = "205";
    public static final String END_TAG_ERROR = "206";
    /**
     * The limit of 30 characters is literal text, not a placeholder, so the message always states
     * 30 whatever length the caller checked. PROVIDER_NAME_EXCEEDS_MAX_LENGTH and
     * DISPLAY_NAME_EXCEEDS_MAX_LENGTH likewise state 30 in their texts.
     */
    public static final String LONG_PORTLET_NAME = "207";
    public static final String NAME_CONTAINS_SPACE = "208";
    public static final String NAME_INVALID_START = "209";
    public static final String NAME_CONTAINS_INVALID_CHAR = "210";
    public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
    /**
     * The text takes the portlet name as {0}, set inside double quotes that are escaped in the
     * Java source and appear as plain quotes in the text. With MessageFormat, argument news gives:
     * Portlet mit Name "news" ist schon vorhanden.
     */
    public static final String DUPLICATE_PORTLET_ERROR = "212";
    public static final String NULL_PORTLET_STYLESHEET = "213";
    public static final String MALFORMED_STYLESHEET_URL = "214";
    /**
     * The text takes two arguments, {0} for the portlet name and {1} for the provider name.
     * Passing them in the other order puts each name in the wrong sentence slot, because
     * placeholders are filled by position only.
     */
    public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";

    /**
     * The file name PortletBuilder.xml is fixed in this key's text; NO_NODE_DOT_XML_FILE names
     * Node.xml the same way.
     */
    public static final String NO_PORTLETBUILDER_FILE   = "301";

    /**
     * Provider-group keys start here. Several of them take the group or provider name as a quoted
     * {0}, filled the same way as DUPLICATE_PORTLET_ERROR.
     */
    public static final String NOT_OF_TYPE_PROVIDER_GROUP = "351";
    public static final String NO_NODE_DOT_XML_FILE = "352";
    public static final String NULL_PROVIDER_GROUP_NAME = "353";
    public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354";
    public static final String PROVIDER_GROUP_ERROR = "355";
    /**
     * The text takes {0} as the provider name and {1} as the provider group name. For example,
     * arguments demo and main give: Provider mit Name "demo" ist schon mit der Provider-Gruppe
     * "main" registriert.
     */
    public static final String DUPLICATE_PROVIDER = "356";
    public static final String NULL_REGISTER_API = "357";
    public static final String NULL_PORTAL_SCHEMA = "358";
    public static final String NULL_REFRESH_URL = "359";
    public static final String NULL_BACK_URL = "360";
    public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
    /**
     * The value's text has the group name as {0}. The text stored for NO_SUCH_PROVIDER_GROUP_ERROR
     * is word for word the same as the one for PROVIDER_GROUP_NOT_FOUND, so either key yields the
     * same message.
     */
    public static final String DUPLICATE_PROVIDER_GROUP_ERROR = "362";
    public static final String PROVIDER_GROUP_NOT_INITIALIZED  ="363";
    public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT ="364";
    public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT ="365";
    public static final String NULL_PROVIDER_GROUP_API = "366";
    public static final String NULL_PORTAL_URL = "367";
    public static final String NULL_PORTLET_REFRESH_API = "368";
    public static final String NO_SUCH_PROVIDER_GROUP_ERROR = "369";


    /**
     * Four-digit keys from 1000 start here. Within this block the text for a key is independent of
     * its neighbours, so a new key only has to be unique among all keys in the class.
     */
    public static final String UNKNOWN_REQUEST_ERROR = "1000";
    public static final String SERVICE_ERROR = "1001";
    public static final String BACK_URL_NOT_SUPPLIED = "1002";
    /**
     * The allowed characters, letters a-z, digits 0-9 and underscore, are listed only in the
     * message text. The bundle checks nothing and just returns the sentence.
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
    public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";
    public static final String TIMEOUT_VALUE_NOT_VALID = "1030";
    public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
    public static final String PROXY_PORT_NOT_VALID = "1032";
    public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
    public static final String PREVIEW_FAILED = "1034";
    /**
     * This key is declared between 1034 and 1035 but carries 1045. Position in the declarations
     * has no meaning; only uniqueness does. If two rows in sContents shared a key, the later row
     * would replace the earlier one in the bundle's lookup table.
     */
    public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
    public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
    public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036";
    public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";
    public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
    public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";
    /**
     * The text for this key and for TIMEOUT_VALUE_NOT_VALID and PROXY_PORT_NOT_VALID ends with
     * "Ganzzahl erwartet", telling the user an integer was expected.
     */
    public static final String CACHE_VALUE_NOT_VALID = "1040";
    public static final String PROXY_REALM_NOT_SPECIFIED = "1041";
    /**
     * The message names Basis and Digest as the proxy types to choose. PROXY_USER_NOT_SPECIFIED
     * and PROXY_PASSWORD_NOT_SPECIFIED quote the option "Anmeldung für alle Benutzer fordern" as
     * the case in which those fields may stay empty.
     */
    public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";
    public static final String PROXY_USER_NOT_SPECIFIED = "1043";
    public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";

    /**
     * Keys from 2000 onward mostly carry a name and a cause as {0} and {1}. The cause is free text
     * supplied by the caller, such as an exception message, and is placed into the sentence as is.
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
     * {0} appears twice in this text, so one argument fills both places. Argument demo gives
     * Provider "demo" in the first sentence and Datei demo.properties in the second.
     */
    public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
    public static final String ERROR_READING_PROPERTIES_FILE = "2015";
    public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
    public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
    public static final String PROVIDER_PATH_CORRUPTED = "2018";
    public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
    public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
    /**
     * The text takes four arguments in order: file name, line, column and parser message. With
     * MessageFormat, arguments portlet.xml, 12, 7 and "unexpected end" give: portlet.xml:
     * XML-Parse-Fehler, Zeile 12, Spalte 7, : unexpected end.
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
     * This key and the next two share one form: {0} is the wizard step index and {1} the builder
     * name. MALFORMED_SOURCE_URL and SOURCE_URL_UNKNOWN_ERROR add {2} for the bad URL or the
     * cause.
     */
    public static final String SOURCE_URI_NOT_SPECIFIED = "2031";
    public static final String MALFORMED_SOURCE_URL = "2032";
    public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";
    public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";
    public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";
    public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
    public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";

    /**
     * Keys for security objects and privileges start here. Their texts refer to an object by name,
     * owner and object type, passed as separate positional arguments.
     */
    public static final String NULL_ACLS_FILE = "3001";
    public static final String UNABLE_TO_WRITE_FILE = "3002";
    public static final String NO_SUCH_OBJECT_TYPE = "3003";
    /**
     * The text takes {0} as object name, {1} as owner and {2} as object type, so a caller must
     * pass all three in that order.
     */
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
     * Keys for editors and portlet builder lookups start here. None of them takes an argument.
     */
    public static final String NO_EDITOR_AVAILABLE = "5001";
    public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
    public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";

    /**
     * Web clipping repository keys start here. The first five take no argument, and
     * WEBCLIPPING_REPOS_CONN_FAIL and WEBCLIPPING_RAA_CONN_FAIL put the caller's exception message
     * into {0}.
     */
    public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
    public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
    public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
    public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
    public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
    public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
    public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";

    /**
     * Each row must hold exactly a String key followed by its value. ListResourceBundle throws
     * NullPointerException on first lookup if any key or value is null, and ClassCastException if
     * a key is not a String. The array is built once when the class is initialised and is shared
     * by every instance.
     */
    static private final Object[][] sContents = { 
    	{ ERROR, "Fehler" } ,
    	{ MISSING_STRING ,  "Zeichenfolge fehlt"},
    	{ ERROR_HEAD, "Fehler:" },
    	{ INVALID_MODE_ERROR, "Ungültiger Wert für Modus, \"createMode\" oder \"editMode\" erwartet." },
        { NULL_PORTLET_TYPE, "Ungültiger Wert für Portlet-Typ, Portlet-Typ darf nicht null sein." },
        { ERROR_PORTLET_TYPE, "Ungültiger Wert für Portlet-Typ." },
        { NULL_SECTION, "Ungültiger Wert für Abschnitt, Abschnitt darf nicht null sein." },    	
    	{ NULL_PORTLET_METADATA, "Ungültiger Wert für Portlet-Metadaten, Portlet-Metadaten dürfen nicht null sein." },
    	{ NULL_ERROR, "{0} darf nicht null sein." },
        { ERROR_RESOURCE_BUNDLE_NOT_EXISTENT,  " Das Error-Resource-Bundle für Portlet-Builder {0} ist nicht vorhanden." },
    	{ RESOURCE_BUNDLE_NOT_EXISTENT,  " Das Resource-Bundle für Portlet-Builder {0} ist nicht vorhanden." },

    	{ STEP_ZERO_EXCEPTION, "Ungültiger Schritt des Assistenten." },
    	{ NAVIGATION_STEP_EXCEPTION, "Es sind keine zusätzlichen Schritte verfügbar, aktueller Schritt {0}." },
    	{ NULL_SERVLET_URL, "Aufrufendes Servlet ist null." },
    	{ PORTLET_ERROR, "Fehler bei Portlet-Vorgang." },
    	{ NO_SUCH_PORTLET_ERROR, "Kein derartiges Portlet vorhanden." },
    	{ NO_PROVIDER_GROUP_SPECIFIED, "Keine Provider-Gruppe wurde angegeben." },
    	{ NO_PROVIDER_SPECIFIED, "Kein Provider wurde angegeben." },
    	{ NO_EDIT_URL, "URL für Bearbeiten-Modus ist obligatorisch." },
    	{ NO_EDIT_DEFAULT_URL, "URL für Standard-Bearbeiten-Modus ist obligatorisch." },
    	{ NO_HELP_URL, "URL für Hilfe-Modus ist obligatorisch." },
    	{ NO_PREVIEW_URL, "URL für Vorschau-Modus ist obligatorisch." },

    	{ NULL_PORTLET_NAME, "Portlet-Name darf nicht leer sein." },
    	{ NULL_PORTLET_DISPLAY_NAME, "Portlet-Anzeigename darf nicht leer sein." },
    	{ NULL_PORTLET_URL, "Portlet-Quell-URL darf nicht leer sein." },
    	{ MALFORMED_PORTLET_URL, "Quell-URL hat nicht das richtige Format. Er muss mit http:// oder https:// oder file:// beginnen." },
    	{ START_TAG_ERROR, "Das Tag muss mit < beginnen." },
    	{ END_TAG_ERROR, "Das Tag muss mit > enden." },
    	{ LONG_PORTLET_NAME, "Portlet-Name darf nicht länger als 30 Zeichen sein." },
    	{ NAME_CONTAINS_INVALID_CHAR, "Name enthält ungültige Zeichen." },
    	{ PORTLETNAME_CONTAINS_SPACE_ERROR, "Portlet-Name darf keine Leerzeichen enthalten." },
    	{ DUPLICATE_PORTLET_ERROR, "Portlet mit Name \"{0}\" ist schon vorhanden." },
    	{ NULL_PORTLET_STYLESHEET, "Stylesheet-URL darf nicht leer sein." },
    	{ MALFORMED_STYLESHEET_URL, "Stylesheet-URL hat nicht das richtige Format. Er muss mit http:// oder https:// oder file:// beginnen." },
    	{ SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "Das Portlet mit dem Namen \"{0}\"  gehört zu dem vordefinierten Provider mit dem Namen \"{1}\" und kann nicht gelöscht werden." },

    	{ EXT_APP_NAME_NOT_SPECIFIED, "Der Name der externen Anwendung wurde nicht angegeben." },
        { EXT_APP_NAME_CONTAINS_SPACE, "Der Name der externen Anwendung darf keine Leerzeichen enthalten." },

    	{ NO_PORTLETBUILDER_FILE, "Initialisierungsattribut: Datei PortletBuilder.xml konnte nicht gefunden werden." },

    	{ NOT_OF_TYPE_PROVIDER_GROUP, "Objekt ist nicht vom Typ Provider-Gruppe." },
    	{ NO_NODE_DOT_XML_FILE, "Initialisierungsattribut: Datei Node.xml konnte nicht gefunden werden." },
        { NULL_PROVIDER_GROUP_NAME, "Name von Provider-Gruppe darf nicht leer sein." },
        { NULL_PROVIDER_GROUP_DISPLAY_NAME, "Anzeigename von Provider-Gruppe darf nicht leer sein." },
        { PROVIDER_GROUP_ERROR, "Provider-Gruppenvorgang nicht erfolgreich, Ursache: {0} ." },
        { NO_SUCH_PROVIDER_GROUP_ERROR, "Es ist keine Provider-Gruppe mit dem Namen \"{0}\" vorhanden." },
        { NULL_REGISTER_API, "RegistrationApi ist nicht vorhanden." },
        { NULL_PORTAL_SCHEMA, "Portal-Schema ist nicht angegeben." },
        { NULL_REFRESH_URL, "Aktualisieren-URL ist nicht vorhanden." },
        { NULL_BACK_URL, "Zurück-URL ist nicht vorhanden." },
        { PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "Name von Provider-Gruppe darf keine Leerzeichen enthalten." },
        { DUPLICATE_PROVIDER, "Provider mit Name \"{0}\" ist schon mit der Provider-Gruppe \"{1}\" registriert." },
    	{ EXTRA_FIELD_NAME_NOT_SPECIFIED, "Keine Daten für zusätzlichen Feldnamen angegeben." },
    	{ PROVIDER_TYPE_NOT_SPECIFIED, "Provider-Typ wurde nicht angegeben" },
    	{ PROVIDER_TYPE_NOT_AVAILABLE, "Provider-Typ ist für den Provider mit dem Namen \"{0}\" nicht verfügbar." },
    	{ SEEDED_PROVIDER_DELETE_ERROR, "Der Provider mit dem Namen \"{0}\" ist ein vordefinierter Provider und kann nicht gelöscht werden." },
        { DUPLICATE_PROVIDER_GROUP_ERROR, "Provider-Gruppe mit Name \"{0}\" ist schon vorhanden." },
        { PROVIDER_GROUP_NOT_INITIALIZED,"Abbruchfehler: Provider-Gruppen-Manager nicht initialisiert." },
        { NO_PROVIDER_GROUP_NAME_FOR_EDIT,"Kein Provider-Gruppenname zur Bearbeitung vorhanden." },
        { NO_PROVIDER_GROUP_OBJECT_FOR_EDIT,"Kein Provider-Gruppenobjekt mit diesem Namen zur Bearbeitung verfügbar." },
        { NULL_PROVIDER_GROUP_API,"Die API zur Registrierung der Provider-Gruppe wird in dem Anforderungsobjekt nicht angegeben." },
        { NULL_PORTAL_URL,"Der Portal-URL wird nicht angegeben." },
        { NULL_PORTLET_REFRESH_API,"Die API zur Aktualisierung des Portlets ist nicht vorhanden." },
        { PROVIDER_GROUP_NOT_FOUND,"Es ist keine Provider-Gruppe mit dem Namen \"{0}\" vorhanden." },
        { PROVIDER_NOT_FOUND,"Es ist kein Provider mit dem Namen \"{0}\" verfügbar." },
        { PORTLET_NOT_FOUND,"Es ist kein Portlet mit dem Namen \"{0}\" in Provider  \"{1}\" verfügbar." },

        { UNKNOWN_REQUEST_ERROR,"Service: Kein derartiger Anforderungs-Handler vorhanden." },
        { SERVICE_ERROR,"Keine ausreichende Berechtigung. Nehmen Sie wegen der Berechtigung für die standardmäßige Provider Builder Instance Verbindung mit dem Administrator auf." },
        { BACK_URL_NOT_SUPPLIED,"Geben Sie den Zurück-URL an." },
        { PROVIDER_NAME_NOT_VALID,"Provider-Name kann nur Buchstaben (a-z), Zahlen (0-9) und Unterstreichungszeichen (_) enthalten." },
        { PROVIDER_NAME_NOT_SPECIFIED,"Provider-Name wurde nicht angegeben." },
        { PROVIDER_NAME_CONSTAINS_SPACE,"Provider-Name darf keine Leerzeichen enthalten." },
        { PROVIDER_NAME_EXCEEDS_MAX_LENGTH,"Provider-Name darf nicht länger als 30 Zeichen sein." },
        { DISPLAY_NAME_EXCEEDS_MAX_LENGTH,"Anzeigename darf nicht länger als 30 Zeichen sein." },
        { DISPLAY_NAME_NOT_SPECIFIED,"Anzeigename nicht angegeben." },
        { PROVIDER_URL_NOT_VALID,"Provider-URL ist nicht gültig. Er muss mit http:// oder https:// beginnen." },
        { AUTHENTICATION_URL_NOT_SPECIFIED,"Berechtigungsprüfungs-/Anmelde-URL ist nicht gültig. Name muss mit http:// oder https:// beginnen." },
        { USER_FIELDNAME_NOT_SPECIFIED,"Name für Benutzerfeld nicht angegeben." },
        { PASSWORD_FIELDNAME_NOT_SPECIFIED,"Name für Kennwortfeld nicht angegeben." },
        { PROVIDER_URL_NOT_SPECIFIED,"Provider-URL ist kein gültiger URL." },
        { COULD_NOT_DELETE_PORTLET,"Portlet konnte nicht gelöscht werden." },
        { FILE_NOT_FOUND,"Datei kann nicht gefunden werden." },
        { INITIALIZATION_ERROR,"Initialisierung nicht erfolgreich." },
        { COULD_NOT_PROCESS_PROVIDER_NODE,"Provider-Knoten kann nicht verarbeitet werden. Prüfen Sie, ob er das richtige Format hat." },
        { PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED,"Provider-Gruppen-Kontext konnte nicht initialisiert werden." },
        { NULL_CONFIG_FILE_LOCATION,"Name von Ausgangs-Konfigurationsdatei nicht angegeben. Vorgang kann nicht fortgesetzt werden." },
        { COULD_NOT_DEPLOY_PROVIDER, "Provider konnte nicht installiert werden" },
        { COULD_NOT_CREATE_OBJECT, "Objekt vom Typ: {0}  konnte nicht erstellt werden." },
        { TIMEOUT_VALUE_NOT_VALID, "Ungültiger Wert für Timeout, Ganzzahl erwartet." },
        { CACHE_VALUE_NOT_VALID, "Ungültiger Wert für Cache-Ablauf, Ganzzahl erwartet." },
        { PROXY_HOST_NOT_SPECIFIED, "Ungültiger Wert für Proxy-Host-Name, Proxy-Host-Name darf nicht leer sein." },
        { PROXY_PORT_NOT_VALID, "Ungültiger Wert für Proxy-Port-Nummer, Ganzzahl erwartet." },
        { PROXY_REALM_NOT_SPECIFIED, "Ungültiger Wert für Proxy Realm. Proxy Realm darf nicht leer sein, wenn die Option Erfordert Berechtigungsprüfung ausgewählt ist." },
        { PROXY_TYPE_NOT_SPECIFIED, "Proxy-Typ darf nicht leer sein. Muss Basis oder Digest sein." },
        { PROXY_USER_NOT_SPECIFIED, "Proxy-Benutzername darf nicht leer sein, es sei denn, für Anmelde-Schema wird \"Anmeldung für alle Benutzer fordern\" angegeben." },
        { PROXY_PASSWORD_NOT_SPECIFIED, "Proxy-Kennwort darf nicht leer sein, es sei denn, für Anmelde-Schema wird \"Anmeldung für alle Benutzer fordern\" angegeben." },

        { PROVIDER_NOT_ACCESSIBLE, "Kein Zugriff auf Provider." },
        { PREVIEW_FAILED, "Vorschau von Portlet nicht möglich." },

        { DEPLOYMENT_FAILED, "Provider {0} kann nicht installiert werden, Ursache: {1}." },
        { BUILDER_NOT_FOUND, "Builder \"{0}\" ist nicht registriert." },
        { DELETE_PROVIDER_FAILED, "Provider \"{0}\" kann nicht gelöscht werden, Ursache: {1}" },
        { SOURCE_DATA_NOT_FOUND, "Quell-Daten für Schritt-ID {0} konnten nicht abgerufen werden, Ursache : {1}" },
        { AUTHENTICATION_FAILED, "Berechtigungsprüfung nicht erfolgreich oder keine ausreichende Berechtigung zur Ausführung dieses Vorgangs." },
        { GENERAL_SECURITY_EXCEPTION, "Unbekannter Fehler in SecurityManager." },
        { UNHANDLED_EXCEPTION, "Nicht definierte Exception." },
        { INVALID_STEP_ID, "Ungültige Schritt-ID." },
        { FINISH_STEP_EXCEPTION, "Assistenten-Status nicht vollständig, Fertig-Vorgang kann nicht ausgeführt werden." },
        { NULL_SUCCESS_URL, "Ziel-URL für Erfolg ist null." },
        { NULL_CANCEL_URL, "Ziel-URL für Abbrechen ist null." },
        { PROVIDER_EXISTS, "Provider mit Name \"{0}\" ist schon vorhanden." },
        { NO_BUILDER_FOUND, "Kein Portlet-Builder für dieses Portlet gefunden." },
        { PROPERTIES_FILE_NOT_FOUND, "Provider \"{0}\" konnte nicht installiert werden. Die Datei {0}.properties konnte nicht gefunden werden, der Provider-Pfad konnte nicht aufgelöst werden." },
        { ERROR_READING_PROPERTIES_FILE, "Attributdatei: {0}.properties kann nicht gelesen werden, Provider-Pfad konnte nicht aufgelöst werden." },
        { PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "Provider-Attribut \"definition\" wird in Datei {0}.properties nicht angegeben, Provider-Pfad kann nicht aufgelöst werden." },
        { DEPLOYMENT_PATH_CORRUPTED, "Installations-Pfad beschädigt, Verzeichnis \"deployment\" ist unter \"{0}\" nicht vorhanden." },
        { PROVIDER_PATH_CORRUPTED, "Provider-Installations-Pfad beschädigt, Verzeichnis \"providers\" ist unter \"{0}\" nicht vorhanden." },
        { FILE_NOT_FOUND_UNABLE_TO_WRITE, "Daten können nicht geschrieben werden, Datei \"{0}\" konnte nicht gefunden werden." },
        { FILE_NOT_FOUND_UNABLE_TO_READ, "Daten können nicht gelesen werden, Datei \"{0}\" konnte nicht gefunden werden." },
        { FILE_PARSE_ERROR, "{0}: XML-Parse-Fehler, Zeile {1}, Spalte {2}, : {3}." },
        { UNKNOWN_PARSE_ERROR, "{0}: XML-Parse-Fehler: {1}." },
        { FILE_IO_ERROR, "Datei-Lese-/Schreibvorgang bei {0} nicht erfolgreich, Ursache: {1}." },
        { PROVIDER_BUILDER_NOT_AVAILABLE, "Provider-Builder mit Name \"{0}\" ist nicht registriert." },
        { PORTLET_BUILDER_NOT_AVAILABLE, "Portlet-Builder mit Name \"{0}\" ist mit dem Provider \"{1}\" nicht registriert." },
        { NULL_PROVIDER_BUILDER, "Zu registrierender Provider-Builder kann nicht \"null\" sein ." },
        { NULL_PORTLET_BUILDER, "Zu registrierender Portlet-Builder kann nicht \"null\" sein." },
        { NO_IMPLEMENTATION_STYLE_SPECIFIED, "Zu registrierender Builder, enthält keinen Implementierungsstil." },
        { PORTLET_NOT_FOUND_IN_PROVIDER, "Portlet mit Name \"{0}\" ist in dem Provider \"{1}\" nicht verfügbar." },
        { NULL_SOURCE_DATA, "Quelldaten für Builder \"{0}\" konnten nicht abgerufen werden." },
        { SOURCE_URI_NOT_SPECIFIED, "Quell-Inhalt für Assistenten-Schritt Index {0} kann nicht aus Builder {1} abgerufen werden, Quell-URI ist nicht angegeben." },
        { MALFORMED_SOURCE_URL, "Quell-Inhalt für Assistenten-Schritt Index {0} kann nicht aus Builder \"{1}\" abgerufen werden, falsches Format von Quell-URL : {2}." },
        { SOURCE_URL_UNKNOWN_ERROR, "Quell-Inhalt für Assistenten-Schritt Index {0} kann nicht aus Builder \"{1}\" abgerufen werden, Ursache: {2}." },
        { PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "Provider \"{0}\" kann nicht unter der Provider-Gruppe \"{1}\" gefunden werden." },
        { PROVIDERGROUP_NAME_NOT_SPECIFIED, "Name von Provider-Gruppe zur Initialisierung nicht angegeben, Vorgang kann nicht fortgesetzt werden." },
        { PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "Speicherort von Provider Store-Datei nicht angegeben, providerstore.xml konnte nicht verarbeitet werden." },
        { UNABLE_TO_CREATE_PROVIDER_DEFINITION, "Provider-Definition von Klasse {0} kann nicht erstellt werden, Ursache : {1}." },

        { NULL_ACLS_FILE, "ACLS-Datei von Provider-Builder nicht angegeben." },
        { NO_SUCH_OBJECT_TYPE, "Kein derartiger Objekttyp angegeben - {0}." },
        { NO_SUCH_OBJECT, "Kein derartiges Sicherheitsobjekt mit Name - {0}  und Eigentümer - {1} unter Objekttyp {2} vorhanden." },
        { NO_SUCH_USER, "Kein derartiger Benutzer mit Name - {0} für Sicherheitsobjekt mit Name - {1} und Eigentümer - {1} unter Objekttyp {2} vorhanden." },
        { NULL_USER_NAME, "Der Benutzername wurde nicht angegeben." },
        { NULL_OBJECT_TYPE, " Der Typ des Sicherheitsobjekts ist nicht verfügbar." },
        { NULL_OBJECT_OWNER, "Der Eigentümer für das Sicherheitsobjekt ist nicht verfügbar." },
        { NULL_OBJECT_NAME, "Name von Sicherheitsobjekt ist nicht verfügbar" },
        { NULL_PRIVILEGE, " Berechtigungswert wurde nicht angegeben" },
        { NULL_PRIVILEGE_FOR_USER, " Berechtigungswert wurde für Benutzer  - {0} nicht angegeben." },
        { NULL_OLD_PRIVILEGE_FOR_USER, " Alter Berechtigungswert für Benutzer - {0} nicht verfügbar." },

        { NO_EDITOR_AVAILABLE, "Kein Editor verfügbar." },
        { NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "Mit diesem Portlet ist kein Portlet-Builder-Typ verknüpft." },
        { NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "Mit diesem Provider sind keine Portlet-Builder-Typen registriert." },
        { NULL_VALIDATING_METHOD,  "Validating method is not specified for validating class for the section." },
        { NULL_CALL_METHOD,  "Validating method (specified in section) is not present in the validating class." },
        { NULL_FIELD_VALIDATION_METHOD,  "Validating method validating class is not specfied for the field." },
        { NULL_FIELD_CALL_METHOD,  "Validating method (specified in field) is not present in the validating class." },
        { NULL_REQUIRED_FIELD_NAME,  "Required field name is null." },
        { MISSING_ERROR_RESOURCE_BUNDLE,  " The Error Resource Bundle {0} for this portlet builder doesn''t exist." },
        { NAME_CONTAINS_SPACE,  "Portlet name cannot contain spaces." },
        { NAME_INVALID_START, "Name cannot start with a number" },
        
        { WEBCLIPPING_NO_REPOS_HOST,  "Kein Repository-Datenbank-Host angegeben" },
        { WEBCLIPPING_NO_REPOS_PORT,  "Kein Repository-Datenbank-Port angegeben" },
        { WEBCLIPPING_NO_REPOS_SID,  "Kein Repository-Datenbank-SID angegeben" },
        { WEBCLIPPING_NO_REPOS_USER,  "Kein Repository-Datenbank-Benutzername angegeben" },
        { WEBCLIPPING_NO_REPOS_PASS,  "Kein Repository-Datenbank-Kennwort angegeben" },
        { WEBCLIPPING_REPOS_CONN_FAIL,  "Anmeldung bei der Repository-Datenbank mit den angegebenen Parametern nicht erfolgreich. Exception-Meldung ist {0}." },
        { WEBCLIPPING_RAA_CONN_FAIL,  "Repository Access APIs konnten sich nicht bei OracleAS Infrastructure anmelden. Exception-Meldung ist {0}." },
    };

    /**
     * Returns the same static array on every call. ListResourceBundle reads the pairs into its own
     * lookup table the first time a key is requested and answers later lookups from that table, so
     * changes made to the array afterwards are not seen.
     */
    public Object[][] getContents() {
        return sContents;
    }
}
