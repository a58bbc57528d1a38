/*
 * Supplies the Dutch texts for the provider UI's error and status messages as a
 * java.util.ListResourceBundle, keyed by short numeric code strings. Each public constant holds
 * one code, and sContents pairs those codes with Dutch message texts. getContents hands that table
 * to ListResourceBundle, which builds its index on the first lookup and then answers getString or
 * getObject calls by exact key match. Codes are grouped into numeric ranges by subject, and many
 * texts carry {0}-style placeholders that the caller must fill with arguments in the stated order.
 * The class keeps no per-instance state.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The _nl suffix makes ResourceBundle.getBundle pick this class for a Dutch locale when the base
 * name oracle.webdb.providerui.resource.ProviderUIErrorBundle is requested. A key not found here
 * is then looked up along the parent bundle chain that getBundle sets up.
 */
public class ProviderUIErrorBundle_nl extends ListResourceBundle
{
      /**
       * The first four codes differ only in how many zeros they hold. Keys are compared as whole
       * strings, so "000", "0000", "00000" and "000000" are four distinct keys, and adding or
       * dropping a zero points a lookup at a different message.
       */
      public static final String ERROR                                    = "000";
      /**
       * Maps to a text that ends in a space, so anything appended directly after it stays
       * separated from it.
       */
      public static final String MISSING_STRING                            = "0000";
      /**
       * The "Fout:" text is followed by three spaces in the table, so text joined straight after
       * it is set apart from the colon.
       */
      public static final String ERROR_HEAD                                 = "00000";
      /**
       * Its message quotes the two mode values createMode and editMode verbatim inside escaped
       * double quotes; they are left in English inside the Dutch sentence.
       */
      public static final String INVALID_MODE_ERROR                       = "000000";

      /**
       * Codes 001 to 013 cover portlet type, section and metadata checks, validation-method
       * lookups and missing resource bundles. NULL_ERROR (010) is generic and takes the name of
       * the null item as {0}: with the argument "Sectie" it reads Sectie mag niet NULL zijn.
       */
      public static final String NULL_PORTLET_TYPE                                      = "001";
      public static final String ERROR_PORTLET_TYPE                                     = "002";
      public static final String NULL_SECTION                                                   = "003";
      public static final String NULL_PORTLET_METADATA                                 = "004";
      /**
       * Codes 005 to 008 split section-level problems (005, 006) from field-level problems (007,
       * 008). The pairs run in reverse: 005 and 008 mean that no validation method was given,
       * while 006 and 007 mean that the named method is absent from the validation class.
       */
      public static final String NULL_VALIDATING_METHOD                              = "005";
      public static final String NULL_CALL_METHOD                                       = "006";
      public static final String NULL_FIELD_CALL_METHOD                        = "007";
      public static final String NULL_FIELD_VALIDATION_METHOD          = "008";
      public static final String NULL_REQUIRED_FIELD_NAME                    = "009";
      public static final String NULL_ERROR                                       = "010";
      /**
       * MISSING_ERROR_RESOURCE_BUNDLE, ERROR_RESOURCE_BUNDLE_NOT_EXISTENT and
       * RESOURCE_BUNDLE_NOT_EXISTENT each take one argument. The first uses {0} as the bundle
       * name, the other two as the portlet builder name, and all three texts begin with a space.
       */
      public static final String MISSING_ERROR_RESOURCE_BUNDLE           = "011";
      public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
      public static final String RESOURCE_BUNDLE_NOT_EXISTENT           = "013";

      /**
       * Codes 102 to 112 concern wizard navigation, the calling servlet, and the edit, default
       * edit, preview and help mode URLs. NAVIGATION_STEP_EXCEPTION reports the current step as
       * {0}, so with the argument 3 the text ends in Huidige stap 3. followed by a trailing space.
       */
      public static final String STEP_ZERO_EXCEPTION        = "102";
      public static final String NAVIGATION_STEP_EXCEPTION   = "103";
      public static final String NULL_SERVLET_URL            = "104";
      public static final String PORTLET_ERROR               = "105";
    public static final String NO_SUCH_PORTLET_ERROR = "106";
     public static final String NO_PROVIDER_GROUP_SPECIFIED   = "107";
     public static final String NO_PROVIDER_SPECIFIED = "108";
    /**
     * Codes 109 to 112 are declared in the order edit, default edit, preview, help, while the
     * table lists help before preview. Row position in sContents does not matter, because
     * ListResourceBundle finds entries by key, not by index.
     */
    public static final String NO_EDIT_URL = "109";
      public static final String NO_EDIT_DEFAULT_URL = "110";
      public static final String NO_PREVIEW_URL = "111";
      public static final String NO_HELP_URL = "112";



      /**
       * Codes 201 to 215 cover portlet naming, source and stylesheet URLs, the start and end tag
       * characters, duplicates and seeded portlets.
       */
      public static final String NULL_PORTLET_NAME          = "201";
      public static final String NULL_PORTLET_DISPLAY_NAME  = "202";
      public static final String NULL_PORTLET_URL           = "203";
      public static final String MALFORMED_PORTLET_URL      = "204";
      public static final String START_TAG_ERROR            = "205";
      public static final String END_TAG_ERROR              = "206";
      /**
       * LONG_PORTLET_NAME states a 30-character limit, and the provider name and display name
       * texts (1026, 1027) state the same number. This class only supplies the wording and
       * enforces nothing, so changing the limit means changing all three texts as well as whatever
       * check uses them.
       */
      public static final String LONG_PORTLET_NAME          = "207";
/**
 * NAME_CONTAINS_SPACE (208) and PORTLETNAME_CONTAINS_SPACE_ERROR (211) map to the same Dutch
 * sentence, so a user sees identical text for either code.
 */
public static final String NAME_CONTAINS_SPACE              = "208";
public static final String NAME_INVALID_START = "209";
public static final String NAME_CONTAINS_INVALID_CHAR = "210";
public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
/**
 * DUPLICATE_PORTLET_ERROR takes the duplicate name as {0}, wrapped in escaped double quotes: with
 * "news" it reads Er bestaat al een portlet met naam "news".
 */
public static final String DUPLICATE_PORTLET_ERROR = "212";
public static final String NULL_PORTLET_STYLESHEET = "213";
public static final String MALFORMED_STYLESHEET_URL = "214";
    /**
     * Takes two arguments, in this order: the portlet name as {0} and the seeded provider's name
     * as {1}.
     */
    public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR     = "215";

       /**
        * Code 301 stands alone in the 300 range and reports that the PortletBuilder.xml
        * initialization file could not be found.
        */
       public static final String NO_PORTLETBUILDER_FILE                  = "301";


        /**
         * Codes 351 to 369 cover provider groups: type checks, Node.xml, names, the registration
         * and refresh APIs, the back and portal URLs, and edit lookups.
         * NO_SUCH_PROVIDER_GROUP_ERROR (369) and PROVIDER_GROUP_NOT_FOUND (1010) use the same
         * Dutch text, with the group name as {0}.
         */
        public static final String NOT_OF_TYPE_PROVIDER_GROUP                     = "351";
    public static final String NO_NODE_DOT_XML_FILE                                      = "352";
    public static final String NULL_PROVIDER_GROUP_NAME                         = "353";
    public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME     = "354";
    /**
     * PROVIDER_GROUP_ERROR inserts the failure reason as {0} just before a closing period, so a
     * reason that ends in its own period yields two periods.
     */
    public static final String PROVIDER_GROUP_ERROR                       = "355";
    /**
     * DUPLICATE_PROVIDER takes the provider name as {0} and the provider group name as {1}.
     */
    public static final String DUPLICATE_PROVIDER                                         = "356";
    public static final String NULL_REGISTER_API                                           = "357";
    public static final String NULL_PORTAL_SCHEMA                                        = "358";
    public static final String NULL_REFRESH_URL                                       = "359";
    public static final String NULL_BACK_URL                                             = "360";
    public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
    public static final String DUPLICATE_PROVIDER_GROUP_ERROR                            = "362";
    public static final String PROVIDER_GROUP_NOT_INITIALIZED                = "363";
    public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT                     = "364";
    public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT                     = "365";
    public static final String NULL_PROVIDER_GROUP_API         = "366";
      public static final String NULL_PORTAL_URL         = "367";
      public static final String NULL_PORTLET_REFRESH_API = "368";
    public static final String NO_SUCH_PROVIDER_GROUP_ERROR = "369";


      /**
       * Codes 1000 to 1045 cover request dispatch and privileges, plus the fields of the provider
       * registration form: name, display name, URLs, login field names, timeout, cache, proxy and
       * external application settings.
       */
      public static final String UNKNOWN_REQUEST_ERROR = "1000";
      /**
       * Despite the constant's name, SERVICE_ERROR's text reports insufficient privileges and
       * tells the user to ask the administrator for rights on the provider builder instance.
       */
      public static final String SERVICE_ERROR = "1001";
    public static final String BACK_URL_NOT_SUPPLIED = "1002";
      /**
       * PROVIDER_NAME_NOT_VALID spells out the allowed characters as letters a-z, digits 0-9 and
       * underscores. Codes 1024 to 1026 give the narrower messages for an empty name, a name with
       * spaces and an overlong name on the same field.
       */
      public static final String PROVIDER_NAME_NOT_VALID = "1004";
    public static final String DISPLAY_NAME_NOT_SPECIFIED             = "1005";
    public static final String PROVIDER_URL_NOT_SPECIFIED               = "1006";
    public static final String AUTHENTICATION_URL_NOT_VALID     = "1007";
    public static final String USER_FIELDNAME_NOT_SPECIFIED          = "1008";
    public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";

    /**
     * The numbering has gaps (1003, 1012, 1014, 1015), and EXTRA_FIELD_NAME_NOT_SPECIFIED at 1045
     * is declared between 1034 and 1035. A new code should therefore be checked against every
     * value, not just its neighbours.
     */
    public static final String PROVIDER_GROUP_NOT_FOUND = "1010";
    public static final String PROVIDER_NOT_FOUND = "1011";
      public static final String PORTLET_NOT_FOUND = "1013";
    public static final String COULD_NOT_DELETE_PORTLET  = "1016";
    /**
     * Codes 1017 to 1023 report file, initialization and deployment failures and take no
     * arguments, except COULD_NOT_CREATE_OBJECT, which takes the object type as {0}.
     */
    public static final String FILE_NOT_FOUND  = "1017";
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
     * TIMEOUT_VALUE_NOT_VALID, CACHE_VALUE_NOT_VALID and PROXY_PORT_NOT_VALID all say that a whole
     * number is expected. PROXY_REALM_NOT_SPECIFIED ties the realm to the 'Verificatie vereist'
     * choice, and PROXY_TYPE_NOT_SPECIFIED names the two allowed proxy types.
     */
    public static final String TIMEOUT_VALUE_NOT_VALID = "1030";
    public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
    public static final String PROXY_PORT_NOT_VALID = "1032";
    public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
    public static final String PREVIEW_FAILED = "1034";
    public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
    public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
    public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036";
    /**
     * SEEDED_PROVIDER_DELETE_ERROR and PROVIDER_TYPE_NOT_AVAILABLE each take the provider name as
     * their only argument, {0}.
     */
    public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";
    public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
    public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";
    public static final String CACHE_VALUE_NOT_VALID                    = "1040";
    public static final String PROXY_REALM_NOT_SPECIFIED                = "1041";
    public static final String PROXY_TYPE_NOT_SPECIFIED                 = "1042";
    /**
     * PROXY_USER_NOT_SPECIFIED and PROXY_PASSWORD_NOT_SPECIFIED share one sentence apart from the
     * field they name. Each allows NULL only when the login scheme is set to require login for all
     * users.
     */
    public static final String PROXY_USER_NOT_SPECIFIED              = "1043";
    public static final String PROXY_PASSWORD_NOT_SPECIFIED      = "1044";




      /**
       * Codes 2000 to 2037 cover deployment, builders, wizard steps, provider properties files,
       * XML parsing and file I/O. Several take a reason as their last argument: DEPLOYMENT_FAILED
       * with ("demo", "timeout") reads Kan de provider demo niet implementeren vanwege: timeout.
       */
      public static final String PROVIDER_EXISTS    = "2000";
      public static final String DEPLOYMENT_FAILED  = "2001";
      /**
       * BUILDER_NOT_FOUND surrounds {0} with four apostrophes on each side. When the text is run
       * through java.text.MessageFormat, each pair prints as one apostrophe, so the argument x
       * comes out as ''x''.
       */
      public static final String BUILDER_NOT_FOUND   = "2002";
      public static final String SOURCE_DATA_NOT_FOUND   = "2003";
      public static final String AUTHENTICATION_FAILED          = "2004";
      public static final String GENERAL_SECURITY_EXCEPTION     = "2005";
      public static final String UNHANDLED_EXCEPTION             = "2006";
      /**
       * INVALID_STEP_ID and FINISH_STEP_EXCEPTION take no arguments, while SOURCE_DATA_NOT_FOUND
       * (2003) takes the step ID as {0} and the reason as {1}.
       */
      public static final String INVALID_STEP_ID                   = "2007";
      public static final String FINISH_STEP_EXCEPTION            = "2008";
      public static final String NULL_SUCCESS_URL                    = "2009";
      public static final String NULL_CANCEL_URL                     = "2010";
    public static final String NO_BUILDER_FOUND   = "2012";
    public static final String DELETE_PROVIDER_FAILED     = "2013";
    /**
     * PROPERTIES_FILE_NOT_FOUND uses {0} twice, as the provider name and as the base of the file
     * name, so one argument "demo" fills both and yields demo.properties.
     * ERROR_READING_PROPERTIES_FILE and PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED also append
     * .properties to {0}.
     */
    public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
    public static final String ERROR_READING_PROPERTIES_FILE         = "2015";
    public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
    /**
     * DEPLOYMENT_PATH_CORRUPTED and PROVIDER_PATH_CORRUPTED take the parent directory as {0}. The
     * two file-not-found codes that follow take the file name.
     */
    public static final String DEPLOYMENT_PATH_CORRUPTED  = "2017";
    public static final String PROVIDER_PATH_CORRUPTED = "2018";
    public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
    public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
    /**
     * FILE_PARSE_ERROR expects four arguments in the order source, line, column and detail:
     * ("a.xml", 12, 5, "x") reads a.xml: XML-ontleedfout, regel 12, kolom 5, : x.
     * UNKNOWN_PARSE_ERROR drops the position and takes only the source and the detail.
     */
    public static final String FILE_PARSE_ERROR = "2021";
    public static final String UNKNOWN_PARSE_ERROR = "2022";
    public static final String FILE_IO_ERROR = "2023";
    public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";
    /**
     * PORTLET_BUILDER_NOT_AVAILABLE takes the builder name as {0} and the provider as {1};
     * PROVIDER_BUILDER_NOT_AVAILABLE takes only the builder name.
     */
    public static final String PORTLET_BUILDER_NOT_AVAILABLE = "2025";
    public static final String NULL_PROVIDER_BUILDER          = "2026";
    public static final String NULL_PORTLET_BUILDER          = "2027";
    public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028";
     public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";
     public static final String NULL_SOURCE_DATA = "2030";
     /**
      * SOURCE_URI_NOT_SPECIFIED, MALFORMED_SOURCE_URL and SOURCE_URL_UNKNOWN_ERROR all start with
      * the wizard step as {0} and the builder as {1}. The latter two add a third argument: the
      * rejected URL or the failure reason.
      */
     public static final String SOURCE_URI_NOT_SPECIFIED = "2031";
     public static final String MALFORMED_SOURCE_URL = "2032";
     public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";
    /**
     * Takes the provider name as {0} and the provider group as {1}.
     */
    public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";
    public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";
    public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
    /**
     * Takes the class name as {0} and the failure reason as {1}.
     */
    public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";




      /**
       * Codes 3001 to 3012 cover access control: the ACLS file, security object types, objects,
       * owners, users and privilege values.
       */
      public static final String NULL_ACLS_FILE = "3001";
      public static final String UNABLE_TO_WRITE_FILE = "3002";
      public static final String NO_SUCH_OBJECT_TYPE = "3003";
      /**
       * NO_SUCH_OBJECT takes three arguments: object name {0}, owner {1} and object type {2}.
       */
      public static final String NO_SUCH_OBJECT  = "3004";
      public static final String NO_SUCH_USER= "3005";
     public static final String NULL_USER_NAME = "3006";
     public static final String NULL_OBJECT_TYPE = "3007";
     public static final String NULL_OBJECT_OWNER = "3008";
     public static final String NULL_OBJECT_NAME = "3009";
     public static final String NULL_PRIVILEGE = "3010";
     /**
      * NULL_PRIVILEGE_FOR_USER and NULL_OLD_PRIVILEGE_FOR_USER take the user name as {0}. Several
      * texts in this group begin with a space.
      */
     public static final String  NULL_PRIVILEGE_FOR_USER = "3011";
     public static final String NULL_OLD_PRIVILEGE_FOR_USER = "3012";


      /**
       * Codes 5001 to 5003 report that no editor is available, or that no portlet builder type is
       * linked to a portlet or registered with a provider. None takes an argument.
       */
      public static final String NO_EDITOR_AVAILABLE = "5001";
      public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
      public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";

      /**
       * Codes 6001 to 6007 cover the web clipping repository database connection. The first five
       * report a missing host, port, SID, user name or password, and the last two report
       * connection failures, each taking the exception message as {0}.
       */
      public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
      public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
      public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
      public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
      public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
      public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
      /**
       * Its text contains API''s. Under MessageFormat the doubled apostrophe prints as one,
       * whereas a single apostrophe would open a quoted section and swallow the {0} placeholder
       * that follows.
       */
      public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";


    /**
     * ResourceBundle.getBundle creates a locale bundle through its public no-argument constructor,
     * so this constructor must stay public and parameterless. It needs no body because all content
     * comes from the static table.
     */
    public ProviderUIErrorBundle_nl()
    {
    }

    /**
     * ListResourceBundle calls this when it builds its key index. It returns the one shared static
     * table rather than a copy, so every instance sees the same array.
     */
    public Object[][] getContents()
    {
        return sContents;
    }

    /**
     * Each row pairs one code constant with its Dutch text, and both must be non-null, since
     * ListResourceBundle rejects a null key or value. If a key appeared twice, one row would hide
     * the other. Row order does not follow the numeric codes and has no effect on lookup.
     */
    static final private Object [][] sContents = {
        {ProviderUIErrorBundle_nl.ERROR, "Fout"},
        {ProviderUIErrorBundle_nl.MISSING_STRING, "ontbrekende string "},
        {ProviderUIErrorBundle_nl.ERROR_HEAD, "Fout:   "},

        {ProviderUIErrorBundle_nl.INVALID_MODE_ERROR, "Ongeldige waarde voor modus. Er werd een waarde van \"createMode\", \"editMode\" verwacht."},
        {ProviderUIErrorBundle_nl.NULL_PORTLET_TYPE, "Ongeldige waarde voor portlettype. Het portlettype mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.ERROR_PORTLET_TYPE, "Ongeldige waarde voor portlettype."},
        {ProviderUIErrorBundle_nl.NULL_SECTION, "Ongeldige waarde voor sectie. Sectie mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.NULL_PORTLET_METADATA, "Ongeldige waarde voor metagegevens van portlet. Metagegevens van portlet mogen niet NULL zijn."},
        {ProviderUIErrorBundle_nl.NULL_ERROR, "{0} mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " Het foutenresourcepakket voor portletbuilder {0} bestaat niet."},
        {ProviderUIErrorBundle_nl.RESOURCE_BUNDLE_NOT_EXISTENT, " Het resourcepakket voor portletbuilder {0} bestaat niet."},
        {ProviderUIErrorBundle_nl.STEP_ZERO_EXCEPTION, "Ongeldige stap in wizard."},
        {ProviderUIErrorBundle_nl.NAVIGATION_STEP_EXCEPTION, "Er zijn geen extra stappen beschikbaar. Huidige stap {0}. "},
        {ProviderUIErrorBundle_nl.NULL_SERVLET_URL, "Aanroepende servlet is NULL."},
        {ProviderUIErrorBundle_nl.PORTLET_ERROR, "Fout bij portletbewerking."},
        {ProviderUIErrorBundle_nl.NO_SUCH_PORTLET_ERROR, "Deze portlet bestaat niet."},
        {ProviderUIErrorBundle_nl.NO_PROVIDER_GROUP_SPECIFIED , "Er is geen providergroep opgegeven."},
        {ProviderUIErrorBundle_nl.NO_PROVIDER_SPECIFIED, "Er is geen provider opgegeven."},
        {ProviderUIErrorBundle_nl.NO_EDIT_URL, "URL voor bewerkingsmodus moet worden opgegeven."},
        {ProviderUIErrorBundle_nl.NO_EDIT_DEFAULT_URL, "URL voor standaard bewerkingsmodus moet worden opgegeven."},
        {ProviderUIErrorBundle_nl.NO_HELP_URL, "URL voor Help-modus moet worden opgegeven."},
        {ProviderUIErrorBundle_nl.NO_PREVIEW_URL, "URL voor voorbeeldmodus moet worden opgegeven."},
        {ProviderUIErrorBundle_nl.NULL_PORTLET_NAME, "De naam van een portlet mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.NULL_PORTLET_DISPLAY_NAME, "De weergavenaam van een portlet mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.NULL_PORTLET_URL, "De bron-URL van een portlet mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.MALFORMED_PORTLET_URL, "Bron-URL is niet goed opgebouwd. Deze moet beginnen met http://, https:// of file://."},
        {ProviderUIErrorBundle_nl.START_TAG_ERROR, "De code moet beginnen met <."},
        {ProviderUIErrorBundle_nl.END_TAG_ERROR, "De code moet eindigen met >."},
        {ProviderUIErrorBundle_nl.LONG_PORTLET_NAME, "De naam van een portlet mag niet langer zijn dan 30 tekens."},
        {ProviderUIErrorBundle_nl.NAME_CONTAINS_INVALID_CHAR, "De naam bevat ongeldige tekens."},
        {ProviderUIErrorBundle_nl.PORTLETNAME_CONTAINS_SPACE_ERROR, "De naam van een portlet mag geen spaties bevatten."},
        {ProviderUIErrorBundle_nl.DUPLICATE_PORTLET_ERROR, "Er bestaat al een portlet met naam \"{0}\"."},
        {ProviderUIErrorBundle_nl.NULL_PORTLET_STYLESHEET, "URL van opmaakprofiel mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.MALFORMED_STYLESHEET_URL, "De URL van het opmaakprofiel is niet goed opgebouwd. De URL moet beginnen met http://, https:// of file://."},
        {ProviderUIErrorBundle_nl.SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "De portlet genaamd \"{0}\" behoort bij de basisprovider genaamd \"{1}\" en kan niet worden verwijderd."},

        {ProviderUIErrorBundle_nl.EXT_APP_NAME_NOT_SPECIFIED, "De naam van de externe applicatie is niet opgegeven."},
        {ProviderUIErrorBundle_nl.EXT_APP_NAME_CONTAINS_SPACE, "De naam van de externe applicatie mag geen spaties bevatten."},
        {ProviderUIErrorBundle_nl.NO_PORTLETBUILDER_FILE, "Initialisatie-eigenschap: bestand PortletBuilder.xml kon niet worden gevonden."},
        {ProviderUIErrorBundle_nl.NOT_OF_TYPE_PROVIDER_GROUP, "Object is niet van het type Providergroep."},
        {ProviderUIErrorBundle_nl.NO_NODE_DOT_XML_FILE, "Initialisatie-eigenschap: bestand Node.xml kon niet worden gevonden."},
        {ProviderUIErrorBundle_nl.NULL_PROVIDER_GROUP_NAME, "Naam van providergroep mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.NULL_PROVIDER_GROUP_DISPLAY_NAME, "De weergavenaam van een providergroep mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.PROVIDER_GROUP_ERROR, "De bewerking van de providergroep is mislukt vanwege: {0}."},
        {ProviderUIErrorBundle_nl.NO_SUCH_PROVIDER_GROUP_ERROR, "Er is geen providergroep met de naam \"{0}\"."},
        {ProviderUIErrorBundle_nl.NULL_REGISTER_API, "RegistrationApi is niet aanwezig."},
        {ProviderUIErrorBundle_nl.NULL_PORTAL_SCHEMA, "Portalschema is niet opgegeven."},
        {ProviderUIErrorBundle_nl.NULL_REFRESH_URL, "Vernieuwen-URL is niet aanwezig."},
        {ProviderUIErrorBundle_nl.NULL_BACK_URL, "Back-URL is niet aanwezig"},
        {ProviderUIErrorBundle_nl.PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "Naam van providergroep mag geen spaties bevatten."},
        {ProviderUIErrorBundle_nl.DUPLICATE_PROVIDER, "Provider met naam \"{0}\" is al geregistreerd bij de providergroep \"{1}\"."},
        {ProviderUIErrorBundle_nl.EXTRA_FIELD_NAME_NOT_SPECIFIED, "Gegevens voor extra veldnaam zijn niet opgegeven."},
        {ProviderUIErrorBundle_nl.PROVIDER_TYPE_NOT_SPECIFIED, "Het providertype is niet opgegeven."},
        {ProviderUIErrorBundle_nl.PROVIDER_TYPE_NOT_AVAILABLE, "Het providertype is niet beschikbaar voor de provider genaamd \"{0}\"."},
        {ProviderUIErrorBundle_nl.SEEDED_PROVIDER_DELETE_ERROR, "De provider genaamd \"{0}\" is een basisprovider en kan niet worden verwijderd."},
        {ProviderUIErrorBundle_nl.DUPLICATE_PROVIDER_GROUP_ERROR, "Er bestaat al een providergroep met naam \"{0}\"."},
        {ProviderUIErrorBundle_nl.PROVIDER_GROUP_NOT_INITIALIZED, "Fatale fout: providergroepmanager is niet ge\u00efnitialiseerd."},
        {ProviderUIErrorBundle_nl.NO_PROVIDER_GROUP_NAME_FOR_EDIT, "Er is geen naam van de providergroep die kan worden bewerkt."},
        {ProviderUIErrorBundle_nl.NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "Er is geen providergroepsobject met deze naam die kan worden bewerkt."},
        {ProviderUIErrorBundle_nl.NULL_PROVIDER_GROUP_API, "De registratie-API van de providergroep is niet opgegeven in het aanvraagobject."},
        {ProviderUIErrorBundle_nl.NULL_PORTAL_URL, "De portal-URL is niet opgegeven."},
        {ProviderUIErrorBundle_nl.NULL_PORTLET_REFRESH_API, "De vernieuwen-API van de portlet is niet aanwezig."},
        {ProviderUIErrorBundle_nl.PROVIDER_GROUP_NOT_FOUND, "Er is geen providergroep met de naam \"{0}\"."},
        {ProviderUIErrorBundle_nl.PROVIDER_NOT_FOUND, "Er is geen provider beschikbaar met de naam \"{0}\"."},
        {ProviderUIErrorBundle_nl.PORTLET_NOT_FOUND, "Er is geen portlet met de naam \"{0}\" beschikbaar in provider \"{1}\"."},


        //// errors
        {ProviderUIErrorBundle_nl.UNKNOWN_REQUEST_ERROR, "Service: deze aanvraaghandler bestaat niet."},
        {ProviderUIErrorBundle_nl.SERVICE_ERROR, "Onvoldoende rechten. Neem contact op met de beheerder voor rechten in de instance van de standaard providerbuilder."},
        {ProviderUIErrorBundle_nl.BACK_URL_NOT_SUPPLIED, "Geef de back-URL op."},
        {ProviderUIErrorBundle_nl.PROVIDER_NAME_NOT_VALID, "De naam van de provider mag alleen alfabetische tekens (a-z), getallen (0-9) en onderstrepingstekens (_) bevatten."},
        {ProviderUIErrorBundle_nl.PROVIDER_NAME_NOT_SPECIFIED, "Geen providernaam opgegeven."},
        {ProviderUIErrorBundle_nl.PROVIDER_NAME_CONSTAINS_SPACE, "De naam van de provider mag geen spaties bevatten."},
        {ProviderUIErrorBundle_nl.PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "De naam van de provider mag niet langer zijn dan 30 tekens."},
        {ProviderUIErrorBundle_nl.DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "De weergavenaam mag niet langer zijn dan 30 tekens."},
        {ProviderUIErrorBundle_nl.DISPLAY_NAME_NOT_SPECIFIED, "Weergavenaam is niet opgegeven."},
        {ProviderUIErrorBundle_nl.PROVIDER_URL_NOT_VALID, "De URL van de provider is niet geldig. Deze moet beginnen met http:// of https://."},
        {ProviderUIErrorBundle_nl.AUTHENTICATION_URL_NOT_SPECIFIED, "Verificatie-/inlog-URL is niet geldig. Deze moet beginnen met http:// of https://."},
        {ProviderUIErrorBundle_nl.USER_FIELDNAME_NOT_SPECIFIED, "De naam van het gebruikersveld is niet opgegeven."},
        {ProviderUIErrorBundle_nl.PASSWORD_FIELDNAME_NOT_SPECIFIED, "De naam van het wachtwoordveld is niet opgegeven."},
        {ProviderUIErrorBundle_nl.PROVIDER_URL_NOT_SPECIFIED, "Provider-URL is geen geldige URL."},
        {ProviderUIErrorBundle_nl.COULD_NOT_DELETE_PORTLET, "Kon de portlet niet verwijderen."},
        {ProviderUIErrorBundle_nl.FILE_NOT_FOUND, "Kan het bestand niet vinden."},
        {ProviderUIErrorBundle_nl.INITIALIZATION_ERROR, "Initialisatie is mislukt."},
        {ProviderUIErrorBundle_nl.COULD_NOT_PROCESS_PROVIDER_NODE, "Kan de providernode niet verwerken. Zorg ervoor dat deze goed is opgebouwd."},
        {ProviderUIErrorBundle_nl.PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "Kan providergroepcontext niet initialiseren."},
        {ProviderUIErrorBundle_nl.NULL_CONFIG_FILE_LOCATION, "Geen bestandsnaam opgegeven voor beginconfiguratie. Kan niet doorgaan."},
        {ProviderUIErrorBundle_nl.COULD_NOT_DEPLOY_PROVIDER, "Kon provider niet implementeren."},
        {ProviderUIErrorBundle_nl.COULD_NOT_CREATE_OBJECT, "Kon object van het type: {0} niet aanmaken."},
        {ProviderUIErrorBundle_nl.TIMEOUT_VALUE_NOT_VALID                   , "Ongeldige waarde voor timeout. De waarde moet een geheel getal zijn."},
        {ProviderUIErrorBundle_nl.CACHE_VALUE_NOT_VALID                     , "Ongeldige waarde voor vervaldatum cache. Er werd een geheel getal verwacht."},
        {ProviderUIErrorBundle_nl.PROXY_HOST_NOT_SPECIFIED                  , "Ongeldige waarde voor de naam van de proxyhost. Deze naam mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.PROXY_PORT_NOT_VALID                      , "Ongeldige waarde voor het nummer van de proxypoort. Dat moet een geheel getal zijn."},
        {ProviderUIErrorBundle_nl.PROXY_REALM_NOT_SPECIFIED                 , "Ongeldige waarde voor proxyrealm. Het proxyrealm kan niet NULL zijn als 'Verificatie vereist' geselecteerd is."},
        {ProviderUIErrorBundle_nl.PROXY_TYPE_NOT_SPECIFIED                  , "Het proxytype mag niet NULL zijn. Dit moet 'Eenvoudig' of 'Overzicht' zijn."},
        {ProviderUIErrorBundle_nl.PROXY_USER_NOT_SPECIFIED               , "De proxygebruikersnaam mag alleen NULL zijn als het inlogschema is ingesteld op \"Inloggen verplicht voor alle gebruikers\"."},
        {ProviderUIErrorBundle_nl.PROXY_PASSWORD_NOT_SPECIFIED           , "Het proxywachtwoord mag alleen NULL zijn als het inlogschema is ingesteld op \"Inloggen verplicht voor alle gebruikers\"."},
        {ProviderUIErrorBundle_nl.PROVIDER_NOT_ACCESSIBLE, "Kan de provider niet benaderen."},
        {ProviderUIErrorBundle_nl.PREVIEW_FAILED, "Kan geen voorbeeld van de portlet bekijken."},


        {ProviderUIErrorBundle_nl.DEPLOYMENT_FAILED, "Kan de provider {0} niet implementeren vanwege: {1}."},
        {ProviderUIErrorBundle_nl.BUILDER_NOT_FOUND, "Builder ''''{0}'''' is niet geregistreerd."},
        {ProviderUIErrorBundle_nl.DELETE_PROVIDER_FAILED, "Kan de provider \"{0}\" niet verwijderen vanwege: {1}."},
        {ProviderUIErrorBundle_nl.SOURCE_DATA_NOT_FOUND, "Kon de brongegevens voor de stap-ID {0} niet ophalen vanwege: {1}."},
        {ProviderUIErrorBundle_nl.AUTHENTICATION_FAILED, "Verificatie is mislukt of u hebt niet de juiste rechten om deze bewerking uit te voeren."},
        {ProviderUIErrorBundle_nl.GENERAL_SECURITY_EXCEPTION, "Onbekende fout in SecurityManager."},
        {ProviderUIErrorBundle_nl.UNHANDLED_EXCEPTION, "Onverwerkte uitzondering."},
        {ProviderUIErrorBundle_nl.INVALID_STEP_ID, "Ongeldige stap-ID."},
        {ProviderUIErrorBundle_nl.FINISH_STEP_EXCEPTION, "Ongeldige status van de wizard. De bewerking kan hier niet worden voltooid."},
        {ProviderUIErrorBundle_nl.NULL_SUCCESS_URL, "Doel-URL voor succes is NULL."},
        {ProviderUIErrorBundle_nl.NULL_CANCEL_URL, "Doel-URL voor annuleren is NULL."},
        {ProviderUIErrorBundle_nl.PROVIDER_EXISTS, "Er bestaat al een provider met de naam \"{0}\"."},
        {ProviderUIErrorBundle_nl.NO_BUILDER_FOUND, "Er is geen portletbuilder voor deze portlet gevonden."},
        {ProviderUIErrorBundle_nl.PROPERTIES_FILE_NOT_FOUND, "Provider \"{0}\" is niet ge\u00efmplementeerd. Kan het bestand {0}.properties niet vinden en kan het providerpad niet herleiden."},
        {ProviderUIErrorBundle_nl.ERROR_READING_PROPERTIES_FILE, "Kan het eigenschappenbestand: {0}.properties niet lezen en kan het providerpad niet herleiden."},
        {ProviderUIErrorBundle_nl.PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "Het definitieattribuut van de provider is niet opgegeven in het bestand {0}.properties. Kan het providerpad niet herleiden."},
        {ProviderUIErrorBundle_nl.DEPLOYMENT_PATH_CORRUPTED, "Implementatiepad is beschadigd. De implementatiedirectory bestaat niet onder \"{0}\"."},
        {ProviderUIErrorBundle_nl.PROVIDER_PATH_CORRUPTED, "Implementatiepad van de provider is beschadigd. De providersdirectory bestaat niet onder \"{0}\"."},
        {ProviderUIErrorBundle_nl.FILE_NOT_FOUND_UNABLE_TO_WRITE, "Kan de gegevens niet wegschrijven en kan het bestand \"{0}\" niet vinden."},
        {ProviderUIErrorBundle_nl.FILE_NOT_FOUND_UNABLE_TO_READ, "Kan gegevens niet lezen en kan het bestand \"{0}\" niet vinden."},
        {ProviderUIErrorBundle_nl.FILE_PARSE_ERROR, "{0}: XML-ontleedfout, regel {1}, kolom {2}, : {3}."},
        {ProviderUIErrorBundle_nl.UNKNOWN_PARSE_ERROR, "{0}: XML-ontleedfout: {1}."},
        {ProviderUIErrorBundle_nl.FILE_IO_ERROR, "Lezen van en schrijven naar bestand is mislukt op {0} vanwege: {1}."},
        {ProviderUIErrorBundle_nl.PROVIDER_BUILDER_NOT_AVAILABLE, "Providerbuilder met naam \"{0}\" is niet geregistreerd."},
        {ProviderUIErrorBundle_nl.PORTLET_BUILDER_NOT_AVAILABLE, "Portletbuilder met naam \"{0}\" is niet geregistreerd bij de provider \"{1}\"."},
        {ProviderUIErrorBundle_nl.NULL_PROVIDER_BUILDER, "Te registreren providerbuilder mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.NULL_PORTLET_BUILDER, "Te registreren portletbuilder mag niet NULL zijn."},
        {ProviderUIErrorBundle_nl.NO_IMPLEMENTATION_STYLE_SPECIFIED, "Te registreren builder bevat geen implementatiestijl."},
        {ProviderUIErrorBundle_nl.PORTLET_NOT_FOUND_IN_PROVIDER, "Portlet met naam \"{0}\" is niet beschikbaar in de provider \"{1}\"."},
        {ProviderUIErrorBundle_nl.NULL_SOURCE_DATA, "Brongegevens voor builder \"{0}\" konden niet worden opgehaald."},
        {ProviderUIErrorBundle_nl.SOURCE_URI_NOT_SPECIFIED, "Kan de broncontent niet ophalen voor de index wizard Stap {0} van builder {1}. De bron-URL is niet opgegeven."},
        {ProviderUIErrorBundle_nl.MALFORMED_SOURCE_URL, "Kan de broncontent niet ophalen voor de index wizard Stap {0} van builder \"{1}\". Onjuiste bron-URL: {2}. "},
        {ProviderUIErrorBundle_nl.SOURCE_URL_UNKNOWN_ERROR, "Kan de broncontent niet ophalen voor de index wizard Stap {0} van builder \"{1}\" vanwege: {2}."},
        {ProviderUIErrorBundle_nl.PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "Kan de provider \"{0}\" onder de providergroep \"{1}\" niet vinden."},
        {ProviderUIErrorBundle_nl.PROVIDERGROUP_NAME_NOT_SPECIFIED, "De naam van de providergroep is niet opgegeven voor de initialisatie. Kan niet verdergaan met de verwerking."},
        {ProviderUIErrorBundle_nl.PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "De locatie voor het bestand providerstore is niet opgegeven. Kon het bestand providerstore.xml niet verwerken."},
        {ProviderUIErrorBundle_nl.UNABLE_TO_CREATE_PROVIDER_DEFINITION, "Kan providerdefinitie van klasse {0} niet aanmaken vanwege: {1}."},


        /// security errors
        {ProviderUIErrorBundle_nl.NULL_ACLS_FILE, "ACLS-bestand van providerbuilder is niet opgegeven."},
        {ProviderUIErrorBundle_nl.NO_SUCH_OBJECT_TYPE, "Dit objecttype bestaat niet - {0}."},
        {ProviderUIErrorBundle_nl.NO_SUCH_OBJECT, "Dit beveiligingsobject met naam - {0} en eigenaar - {1} onder objecttype {2} bestaat niet."},
        {ProviderUIErrorBundle_nl.NO_SUCH_USER, "Deze gebruiker met naam - {0} voor beveiligingsobject met naam - {1} en eigenaar - {1} onder objecttype {2} bestaat niet."},
        {ProviderUIErrorBundle_nl.NULL_USER_NAME, "De gebruikersnaam is niet opgegeven."},
        {ProviderUIErrorBundle_nl.NULL_OBJECT_TYPE, " Het type beveiligingsobject is niet beschikbaar."},
        {ProviderUIErrorBundle_nl.NULL_OBJECT_OWNER , "De eigenaar voor het beveiligingsobject is niet beschikbaar."},
        {ProviderUIErrorBundle_nl.NULL_OBJECT_NAME, "De naam van het beveiligingsobject is niet beschikbaar."},
        {ProviderUIErrorBundle_nl.NULL_PRIVILEGE, "De rechtenwaarde is niet opgegeven."},
        {ProviderUIErrorBundle_nl.NULL_PRIVILEGE_FOR_USER, " De rechtenwaarde is niet opgegeven voor gebruiker - {0}."},
        {ProviderUIErrorBundle_nl.NULL_OLD_PRIVILEGE_FOR_USER, " Oude rechtenwaarde is niet beschikbaar voor gebruiker - {0}."},

        {ProviderUIErrorBundle_nl.NO_EDITOR_AVAILABLE, "Er is geen editor beschikbaar."},
        {ProviderUIErrorBundle_nl.NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "Er is geen portletbuildertype aan deze portlet gekoppeld."},
        {ProviderUIErrorBundle_nl.NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "Er zijn geen portletbuildertypen bij deze provider geregistreerd."},

        {ProviderUIErrorBundle_nl.NULL_VALIDATING_METHOD, "Geen validatiemethode opgegeven voor valideren van klasse voor de sectie."},
        {ProviderUIErrorBundle_nl.NULL_CALL_METHOD, "Validatiemethode (opgegeven in sectie) is niet aanwezig in de validatieklasse."},
        {ProviderUIErrorBundle_nl.NULL_FIELD_VALIDATION_METHOD , "Validatiemethode voor validatieklasse is niet opgegeven voor het veld."},
        {ProviderUIErrorBundle_nl.NULL_FIELD_CALL_METHOD, "Validatiemethode (opgegeven in veld) is niet aanwezig in de validatieklasse."},
        {ProviderUIErrorBundle_nl.NULL_REQUIRED_FIELD_NAME, "Vereiste veldnaam is NULL."},
        {ProviderUIErrorBundle_nl.MISSING_ERROR_RESOURCE_BUNDLE, " Het foutenresourcepakket {0} voor deze portletbuilder bestaat niet."},
            {ProviderUIErrorBundle_nl.NAME_CONTAINS_SPACE, "De naam van een portlet mag geen spaties bevatten."},
            {ProviderUIErrorBundle_nl.NAME_INVALID_START, "De naam mag niet met een getal beginnen"},
           {ProviderUIErrorBundle_nl.WEBCLIPPING_NO_REPOS_HOST, "Er is geen host voor de repositorydatabase opgegeven"},
           {ProviderUIErrorBundle_nl.WEBCLIPPING_NO_REPOS_PORT, "Er is geen poort voor de repositorydatabase opgegeven"},
           {ProviderUIErrorBundle_nl.WEBCLIPPING_NO_REPOS_SID, "Er is geen SID voor de repositorydatabase opgegeven"},
           {ProviderUIErrorBundle_nl.WEBCLIPPING_NO_REPOS_USER, "Er is geen gebruikersnaam voor de repositorydatabase opgegeven"},
           {ProviderUIErrorBundle_nl.WEBCLIPPING_NO_REPOS_PASS, "Er is geen wachtwoord voor de repositorydatabase opgegeven"},
           {ProviderUIErrorBundle_nl.WEBCLIPPING_REPOS_CONN_FAIL, "De verbinding naar de repositorydatabase kon niet met de opgegeven parameters tot stand worden gebracht. Uitzonderingsbericht is {0}."},
           {ProviderUIErrorBundle_nl.WEBCLIPPING_RAA_CONN_FAIL, "Verbinding met de Oracle Application Server Infrastructure is mislukt door de toegangs-API''s van de repository. Uitzonderingsbericht is {0}."}

    };
}
