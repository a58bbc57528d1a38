/*
 * Provides the Canadian French text for the provider UI error messages, stored as a key-to-message
 * table that java.util.ResourceBundle lookups read. Each public String constant is a short numeric
 * key. The private two-column array pairs each key with its French text. getContents hands that
 * array to the ListResourceBundle machinery, which turns it into its lookup map on first use.
 * Messages with {n} placeholders follow java.text.MessageFormat pattern syntax, so callers are
 * expected to format them with arguments after fetching the pattern by key.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the fr_CA locale by its name suffix. Any key not
 * in the table here is then looked up in whatever parent bundle the standard lookup chain finds
 * for fr or the base name. The keys are plain strings, so code that refers to these constants at
 * compile time gets their values inlined.
 */
public class ProviderUIErrorBundle_fr_CA extends ListResourceBundle
{
    /**
     * Has a public no-argument constructor, which the default ResourceBundle.getBundle loading
     * needs when it creates the bundle by reflection. Nothing happens at construction, and the
     * table is not read here. The contents are pulled later through getContents, when the first
     * lookup is made.
     */
    public ProviderUIErrorBundle_fr_CA()
    {
    }

    /**
     * This is the general tag for an error message in the bundle.
     */
    public static final String ERROR      = "000";
    /**
     * Keys differ only by their characters, and a key is never parsed as a number. So "000",
     * "0000", "00000" and "000000" are four distinct entries even though they all read as zero.
     * This key maps to the phrase "chaîne manquante".
     */
    public static final String MISSING_STRING = "0000";

    /**
     *  Error head to be prepended to all error messages.
     */
    public static final String ERROR_HEAD      = "00000";
    /**
     * The message for this key names createMode and editMode literally as the two accepted values.
     * If those mode names change, the text has to change with them, because nothing links the
     * message to the real mode values.
     */
    public static final String INVALID_MODE_ERROR = "000000";

    //Some generic error messages.
    public static final String NULL_PORTLET_TYPE          = "001";
    /**
     * This is the general invalid-type message, with no reason given. NULL_PORTLET_TYPE covers the
     * narrower case where the type is missing. The callers decide which key fits the failure.
     */
    public static final String ERROR_PORTLET_TYPE         = "002";
    public static final String NULL_SECTION               = "003";
    public static final String NULL_PORTLET_METADATA      = "004";
    public static final String NULL_VALIDATING_METHOD     = "005";
    public static final String NULL_CALL_METHOD           = "006";
    public static final String NULL_FIELD_CALL_METHOD     = "007";
    public static final String NULL_FIELD_VALIDATION_METHOD = "008";
    public static final String NULL_REQUIRED_FIELD_NAME  = "009";
    /**
     * This is a generic one-argument pattern that names the value that was null. For example,
     * formatting it with the argument "section" gives "section ne peut pas être NULL." The whole
     * subject of the sentence comes from the caller.
     */
    public static final String NULL_ERROR                = "010";
    /**
     * The text takes the bundle name as {0}. In the pattern, apostrophes are written doubled, as
     * in d''erreur and n''existe. With MessageFormat, a doubled apostrophe comes out as one
     * apostrophe, while a single one would start a quoted span and suppress the placeholder after
     * it.
     */
    public static final String MISSING_ERROR_RESOURCE_BUNDLE = "011";
    public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
    /**
     * Both this entry and entry 012 start with a space before "Le groupe". That space is part of
     * the returned message, so it shows up in any concatenation. {0} receives the bundle name, and
     * entry 012 adds the word d''erreur.
     */
    public static final String RESOURCE_BUNDLE_NOT_EXISTENT= "013";

    // PortletRequest error strings
    public static final String STEP_ZERO_EXCEPTION = "102";
    /**
     * The pattern ends with "Etape {0} en cours. ", including the trailing space. With the
     * argument 3, it formats to "Aucune étape supplémentaire n'est disponible. Etape 3 en cours.
     * ". The doubled apostrophe in n''est collapses to one during formatting.
     */
    public static final String NAVIGATION_STEP_EXCEPTION = "103";
    public static final String NULL_SERVLET_URL  = "104";
    public static final String PORTLET_ERROR = "105";
    public static final String NO_SUCH_PORTLET_ERROR="106";
    public static final String NO_PROVIDER_GROUP_SPECIFIED = "107";
    public static final String NO_PROVIDER_SPECIFIED = "108";
    /**
     * These four keys (109 to 112) each report a missing mode URL for Modification, Modification
     * par défaut, Aperçu or Aide. In the table, 112 comes before 111. That order has no effect,
     * because lookups go through a map built from the rows.
     */
    public static final String NO_EDIT_URL = "109";
    public static final String NO_EDIT_DEFAULT_URL = "110";
    public static final String NO_PREVIEW_URL = "111";
    public static final String NO_HELP_URL = "112";

    // PortletMetaData error strings
    public static final String NULL_PORTLET_NAME              = "201";
    public static final String NULL_PORTLET_DISPLAY_NAME      = "202";
    public static final String NULL_PORTLET_URL               = "203";
    public static final String MALFORMED_PORTLET_URL          = "204";
    public static final String START_TAG_ERROR                = "205";
    public static final String END_TAG_ERROR                  = "206";
    /**
     * The 30-character limit appears only as literal text in this message. The same number is
     * written into the provider name and display name messages (1026, 1027), so all three have to
     * be edited together if the limit changes.
     */
    public static final String LONG_PORTLET_NAME        = "207";
    public static final String NAME_CONTAINS_SPACE            = "208";
    public static final String NAME_INVALID_START             = "209";
    public static final String NAME_CONTAINS_INVALID_CHAR     = "210";
    public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
    /**
     * Formatting this pattern with the portlet name "meteo" gives "Un portlet nommé meteo existe
     * déjà." The name is inserted exactly as passed in, with no quotes added.
     */
    public static final String DUPLICATE_PORTLET_ERROR  = "212";
    public static final String NULL_PORTLET_STYLESHEET  = "213";
    public static final String MALFORMED_STYLESHEET_URL        = "214";
    /**
     * This pattern takes two arguments: {0} is the portlet name and {1} is the seeded provider's
     * name. Both are wrapped in literal double quotes, written as \" in the Java source. The text
     * has no apostrophes, so no quote doubling is needed.
     */
    public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";

    //Initialization Error Strings.
    public static final String NO_PORTLETBUILDER_FILE = "301";

    // ProviderGroup Servlet error strings
    public static final String NOT_OF_TYPE_PROVIDER_GROUP                 = "351";
    /**
     * This text and the one for NO_PORTLETBUILDER_FILE (301) both begin "Propriété
     * d'initialisation :" and name the missing file, Node.xml here and PortletBuilder.xml there.
     * Neither has a placeholder, so the file name is fixed in the message.
     */
    public static final String NO_NODE_DOT_XML_FILE                       = "352";
    public static final String NULL_PROVIDER_GROUP_NAME                   = "353";
    public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME           = "354";
    /**
     * The pattern wraps a cause supplied by the caller. For example, formatting it with "délai
     * dépassé" gives "Echec de l'opération du groupe de fournisseurs. Cause : délai dépassé." The
     * doubled apostrophe in l''opération collapses to one in the result.
     */
    public static final String PROVIDER_GROUP_ERROR                       = "355";
    /**
     * {0} is the provider name and {1} is the provider group it is already registered with. The
     * caller has to pass them in that order, because the pattern fixes which slot each value
     * fills.
     */
    public static final String DUPLICATE_PROVIDER                         = "356";
    public static final String NULL_REGISTER_API                          = "357";
    public static final String NULL_PORTAL_SCHEMA                         = "358";
    public static final String NULL_REFRESH_URL                           = "359";
    public static final String NULL_BACK_URL                              = "360";
    public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR        = "361";
    public static final String DUPLICATE_PROVIDER_GROUP_ERROR             = "362";
    public static final String PROVIDER_GROUP_NOT_INITIALIZED             = "363";
    public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT            = "364";
    public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT          = "365";
    public static final String NULL_PROVIDER_GROUP_API                    = "366";
    public static final String NULL_PORTAL_URL                            = "367";
    public static final String NULL_PORTLET_REFRESH_API                   = "368";
    /**
     * The French text for this key (369) is word for word the same as PROVIDER_GROUP_NOT_FOUND
     * (1010). Both take the group name as {0}. They are still separate entries, so editing one
     * does not change the other.
     */
    public static final String NO_SUCH_PROVIDER_GROUP_ERROR               = "369";


    // Provider Servlet error strings
    // Service Error
    public static final String UNKNOWN_REQUEST_ERROR = "1000";
    /**
     * Despite the key name, the text for "1001" tells the user they lack privilege and should ask
     * the administrator for it in the default provider builder instance. It has no placeholder.
     */
    public static final String SERVICE_ERROR      = "1001";
    public static final String BACK_URL_NOT_SUPPLIED="1002";
    /**
     * The numbers in this group skip 1003, 1012, 1014 and 1015. Keys only have to be unique
     * strings, so gaps do no harm. A new constant must not reuse a value that is already taken.
     */
    public static final String PROVIDER_NAME_NOT_VALID="1004";
    public static final String DISPLAY_NAME_NOT_SPECIFIED="1005";
    public static final String PROVIDER_URL_NOT_SPECIFIED="1006";
    public static final String AUTHENTICATION_URL_NOT_VALID="1007";
    public static final String USER_FIELDNAME_NOT_SPECIFIED="1008";
    public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED="1009";
    public static final String PROVIDER_GROUP_NOT_FOUND="1010";
    public static final String PROVIDER_NOT_FOUND="1011";
    public static final String PORTLET_NOT_FOUND="1013";
    public static final String COULD_NOT_DELETE_PORTLET="1016";
    public static final String FILE_NOT_FOUND="1017";
    public static final String INITIALIZATION_ERROR="1018";
    public static final String COULD_NOT_PROCESS_PROVIDER_NODE="1019";
    public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED="1020";
    public static final String NULL_CONFIG_FILE_LOCATION="1021";
    public static final String COULD_NOT_DEPLOY_PROVIDER="1022";
    public static final String COULD_NOT_CREATE_OBJECT="1023";
    public static final String PROVIDER_NAME_NOT_SPECIFIED="1024";
    public static final String PROVIDER_NAME_CONSTAINS_SPACE="1025";
    /**
     * This entry and DISPLAY_NAME_EXCEEDS_MAX_LENGTH state a 30-character limit in fixed text,
     * with no placeholder. The wording matches LONG_PORTLET_NAME (207).
     */
    public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH="1026";
    public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH="1027";
    public static final String PROVIDER_URL_NOT_VALID="1028";
    public static final String AUTHENTICATION_URL_NOT_SPECIFIED="1029";
    /**
     * The timeout message and the cache-expiry message (1040) both say an integer value is
     * expected. The proxy port message (1032) says the same. None of them echoes back the value
     * that was rejected.
     */
    public static final String TIMEOUT_VALUE_NOT_VALID = "1030";

    public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
    public static final String PROXY_PORT_NOT_VALID = "1032";
    public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
    public static final String PREVIEW_FAILED = "1034";
    /**
     * This key's value, "1045", is declared between 1034 and 1035 and is listed early in the table
     * as well. Neither position matters. Only the key string has to be unique across all the
     * constants.
     */
    public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
    public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
    /**
     * {0} is the provider name, shown inside literal double quotes. The pattern contains n''est,
     * so it is written for formatting. PROVIDER_TYPE_NOT_SPECIFIED has no placeholder, and its
     * text also lacks a final period.
     */
    public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036";
    public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";

    public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
    public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";

    public static final String CACHE_VALUE_NOT_VALID = "1040";

    /**
     * The realm message makes the realm required only when the authentication option is selected.
     * The proxy user and password messages (1043, 1044) make those fields required unless the
     * login model is set to require login for all users. The messages only state these conditions,
     * and the checks themselves are made by the code that raises these keys.
     */
    public static final String PROXY_REALM_NOT_SPECIFIED = "1041";
    public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";
    public static final String PROXY_USER_NOT_SPECIFIED = "1043";
    public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";



    // ProviderEngine error strings
    public static final String PROVIDER_EXISTS = "2000";
    /**
     * {0} is the provider name and {1} is the cause. DELETE_PROVIDER_FAILED (2013) uses the same
     * two-slot layout, "... fournisseur {0}. Cause : {1}.", for deletion.
     */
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
     * This pattern uses {0} twice, so a single argument fills both spots. With "demo" it reads
     * "Echec du déploiement du fournisseur demo. Impossible de localiser le fichier
     * demo.properties...". Entries 2015 and 2016 likewise build the file name as {0}.properties.
     */
    public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
    public static final String ERROR_READING_PROPERTIES_FILE = "2015";
    public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
    public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
    public static final String PROVIDER_PATH_CORRUPTED = "2018";
    public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
    public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
    /**
     * This entry takes four arguments: the file, the line, the column and the parser's message.
     * For example, ("a.xml", 12, 5, "balise") formats to "a.xml : erreur d'analyse XML, ligne 12,
     * colonne 5, : balise." UNKNOWN_PARSE_ERROR (2022) keeps only the file and the message.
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
     * Entries 2031 to 2033 share one opening sentence, where {0} is the wizard step index shown in
     * parentheses and {1} is the builder. 2032 adds the malformed URL as {2}, and 2033 adds a
     * cause as {2}. 2031 has only two arguments.
     */
    public static final String SOURCE_URI_NOT_SPECIFIED = "2031";
    public static final String MALFORMED_SOURCE_URL = "2032";
    public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";
    public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";

    public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";
    public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
    /**
     * {0} is the class whose provider definition could not be created, and {1} is the cause. The
     * pattern doubles no apostrophes because it contains none.
     */
    public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";

    /**
     * Keys 3001 to 3012 cover the security objects and user privileges behind the ACL file. Those
     * with placeholders (3003, 3004, 3005, 3011, 3012) name a type, an object, an owner or a user
     * through {0} to {2}.
     */
    public static final String NULL_ACLS_FILE = "3001";
    public static final String UNABLE_TO_WRITE_FILE = "3002";
    public static final String NO_SUCH_OBJECT_TYPE = "3003";
    public static final String NO_SUCH_OBJECT = "3004";
    /**
     * This pattern reads {0}, {1} and {2}, and {1} appears in two places. MessageFormat allows one
     * argument to fill several spots, so the caller passes three values. {2} is the object type,
     * as in NO_SUCH_OBJECT.
     */
    public static final String NO_SUCH_USER = "3005";
    public static final String NULL_USER_NAME = "3006";
    public static final String NULL_OBJECT_TYPE = "3007";
    public static final String NULL_OBJECT_OWNER = "3008";
    public static final String NULL_OBJECT_NAME = "3009";
    public static final String NULL_PRIVILEGE = "3010";
    public static final String NULL_PRIVILEGE_FOR_USER = "3011";
    /**
     * The text for this key begins with a space, and so does NULL_OBJECT_TYPE (3007). {0} takes
     * the user name. The doubled apostrophes in L''ancienne and n''est collapse to one when the
     * pattern is formatted.
     */
    public static final String NULL_OLD_PRIVILEGE_FOR_USER = "3012";

     //  Error Strings for the editors.
    public static final String NO_EDITOR_AVAILABLE = "5001";

    /**
     * The texts for 5002 and 5003 take no arguments. The message for 5002 ends with a trailing
     * space after its period, and that space is returned with the text.
     */
    public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";

    public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";

    //Web Clipping errors
    public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
    /**
     * Messages 6001 to 6005 each name one missing repository database setting (host, port, SID,
     * user or password). They end without a period and take no arguments. 6006 and 6007 pass an
     * exception's message in as {0}.
     */
    public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
    public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
    public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
    public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
    public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
    public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";


    private static final Object[][] sContents = {
/* 000 */ { ERROR, "Erreur"},
/* 0000 */ { MISSING_STRING, "cha\u00EEne manquante"},
/* 00000 */ { ERROR_HEAD, "Erreur :   "},
/* 000000 */ { INVALID_MODE_ERROR, "Valeur non valide pour le mode, valeur "+
               "createMode ou editMode attendue."},
/* 001 */ { NULL_PORTLET_TYPE, "Valeur de type de portlet non valide, le "+
              "type de portlet ne peut pas \u00EAtre NULL."},
/* 002 */ { ERROR_PORTLET_TYPE, "Valeur de type de portlet non valide."},
/* 003 */ { NULL_SECTION, "Valeur de section non valide, la section ne "+
              "peut pas \u00EAtre NULL."},
/* 004 */ { NULL_PORTLET_METADATA, "Valeur de m\u00E9tadonn\u00E9es du "+
              "portlet non valide, les m\u00E9tadonn\u00E9es du portlet "+
              "ne peuvent pas \u00EAtre NULL."},
/* 010 */ { NULL_ERROR, "{0} ne peut pas \u00EAtre NULL."},
/* 012 */ { ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " Le groupe de ressources "+
              "d''erreur du g\u00E9n\u00E9rateur de portlets {0} n''existe "+
              "pas."},
/* 013 */ { RESOURCE_BUNDLE_NOT_EXISTENT, " Le groupe de ressources du "+
              "g\u00E9n\u00E9rateur de portlets {0} n''existe pas."},
/* 102 */ { STEP_ZERO_EXCEPTION, "Etape de l'assistant non valide."},
/* 103 */ { NAVIGATION_STEP_EXCEPTION, "Aucune \u00E9tape suppl\u00E9mentaire "+
              "n''est disponible. Etape {0} en cours. "},
/* 104 */ { NULL_SERVLET_URL, "Le servlet d'appel est NULL."},
/* 105 */ { PORTLET_ERROR, "Erreur lors de l'op\u00E9ration sur le portlet."},
/* 106 */ { NO_SUCH_PORTLET_ERROR, "Ce portlet n'existe pas."},
/* 107 */ { NO_PROVIDER_GROUP_SPECIFIED, "Aucun groupe de fournisseurs n'a "+
              "\u00E9t\u00E9 indiqu\u00E9."},
/* 108 */ { NO_PROVIDER_SPECIFIED, "Aucun fournisseur n'a \u00E9t\u00E9 indiqu\u00E9."},
/* 109 */ { NO_EDIT_URL, "L'URL de mode Modification est obligatoire."},
/* 110 */ { NO_EDIT_DEFAULT_URL, "L'URL de mode Modification par d\u00E9faut "+
              "est obligatoire."},
/* 112 */ { NO_HELP_URL, "L'URL de mode Aide est obligatoire."},
/* 111 */ { NO_PREVIEW_URL, "L'URL de mode Aper\u00E7u est obligatoire."},
/* 201 */ { NULL_PORTLET_NAME, "Le nom de portlet ne peut pas \u00EAtre "+
              "NULL."},
/* 202 */ { NULL_PORTLET_DISPLAY_NAME, "Le nom d'affichage du portlet ne "+
              "peut pas \u00EAtre NULL."},
/* 203 */ { NULL_PORTLET_URL, "L'URL source du portlet ne peut pas \u00EAtre "+
              "NULL."},
/* 204 */ { MALFORMED_PORTLET_URL, "L'URL source est incorrecte. Elle doit "+
              "commencer par http://, https:// ou file://"},
/* 205 */ { START_TAG_ERROR, "La balise doit commencer par <."},
/* 206 */ { END_TAG_ERROR, "La balise doit se terminer par >."},
/* 207 */ { LONG_PORTLET_NAME, "Le nom de portlet ne doit pas d\u00E9passer "+
              "30 caract\u00E8res."},
/* 210 */ { NAME_CONTAINS_INVALID_CHAR, "Le nom contient des caract\u00E8res "+
              "non valides."},
/* 211 */ { PORTLETNAME_CONTAINS_SPACE_ERROR, "Le nom de portlet ne peut "+
              "pas contenir d'espace."},
/* 212 */ { DUPLICATE_PORTLET_ERROR, "Un portlet nomm\u00E9 {0} existe "+
              "d\u00E9j\u00E0."},
/* 213 */ { NULL_PORTLET_STYLESHEET, "L'URL de feuille de style ne doit "+
              "pas \u00EAtre NULL."},
/* 214 */ { MALFORMED_STYLESHEET_URL, "L'URL de feuille de style est "+
              "incorrecte. Elle doit commencer par http://, https:// "+
              "ou file://."},
/* 215 */ { SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "Le portlet nomm\u00E9 "+
              "\"{0}\" appartient au fournisseur pr\u00E9d\u00E9fini nomm\u00E9 \"{1}\" "+
              "et ne peut pas \u00EAtre supprim\u00E9."},

/* 1038 */ { EXT_APP_NAME_NOT_SPECIFIED, "Le nom de l'application externe "+
              "n'a pas \u00E9t\u00E9 indiqu\u00E9."},
/* 1039 */ { EXT_APP_NAME_CONTAINS_SPACE, "Le nom de l'application externe "+
              "ne peut pas contenir d'espaces."},
/* 301 */ { NO_PORTLETBUILDER_FILE, "Propri\u00E9t\u00E9 d'initialisation : "+
              "le fichier PortletBuilder.xml est introuvable."},
/* 351 */ { NOT_OF_TYPE_PROVIDER_GROUP, "L'objet n'est pas de type Groupe "+
              "de fournisseurs."},
/* 352 */ { NO_NODE_DOT_XML_FILE, "Propri\u00E9t\u00E9 d'initialisation : "+
              "le fichier Node.xml est introuvable."},
/* 353 */ { NULL_PROVIDER_GROUP_NAME, "Le nom du groupe de fournisseurs ne "+
              "doit pas \u00EAtre NULL."},
/* 354 */ { NULL_PROVIDER_GROUP_DISPLAY_NAME, "Le nom d'affichage du groupe "+
              "de fournisseurs ne doit pas \u00EAtre NULL."},
/* 355 */ { PROVIDER_GROUP_ERROR, "Echec de l''op\u00E9ration du groupe de "+
              "fournisseurs. Cause : {0}."},
/* 369 */ { NO_SUCH_PROVIDER_GROUP_ERROR, "Aucun groupe de fournisseurs ne "+
              "porte le nom {0}."},
/* 357 */ { NULL_REGISTER_API, "RegistrationApi est absente."},
/* 358 */ { NULL_PORTAL_SCHEMA, "Le sch\u00E9ma Portal n'est pas fourni."},
/* 359 */ { NULL_REFRESH_URL, "L'URL de r\u00E9g\u00E9n\u00E9ration est "+
              "absente."},
/* 360 */ { NULL_BACK_URL, "L'URL de retour est absente."},
/* 361 */ { PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "Le nom du groupe de "+
              "fournisseurs ne doit pas contenir d'espace."},
/* 356 */ { DUPLICATE_PROVIDER, "Le fournisseur appel\u00E9 {0} est d\u00E9j\u00E0 "+
              "inscrit aupr\u00E8s du groupe de fournisseurs {1}."},
/* 1045 */ { EXTRA_FIELD_NAME_NOT_SPECIFIED, "Aucune donn\u00E9e indiqu\u00E9e "+
              "pour le nom de champ suppl\u00E9mentaire."},
/* 1035 */ { PROVIDER_TYPE_NOT_SPECIFIED, "Le type de fournisseur n'a "+
              "pas \u00E9t\u00E9 indiqu\u00E9"},
/* 1036 */ { PROVIDER_TYPE_NOT_AVAILABLE, "Ce type de fournisseur n''est "+
              "pas disponible pour le fournisseur nomm\u00E9 \"{0}\"."},
/* 1037 */ { SEEDED_PROVIDER_DELETE_ERROR, "Le fournisseur nomm\u00E9 "+
              "\"{0}\" est un fournisseur pr\u00E9d\u00E9fini qui ne "+
              "peut pas \u00EAtre supprim\u00E9."},
/* 362 */ { DUPLICATE_PROVIDER_GROUP_ERROR, "Un groupe de fournisseurs "+
              "nomm\u00E9 {0} existe d\u00E9j\u00E0."},
/* 363 */ { PROVIDER_GROUP_NOT_INITIALIZED, "Erreur grave : gestionnaire "+
              "de groupes de fournisseurs non initialis\u00E9."},
/* 364 */ { NO_PROVIDER_GROUP_NAME_FOR_EDIT, "Aucun nom de groupe de "+
              "fournisseurs n'est disponible pour modification."},
/* 365 */ { NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "Aucun objet Groupe de "+
              "fournisseurs portant ce nom n'est disponible pour modification."},
/* 366 */ { NULL_PROVIDER_GROUP_API, "L'API d'inscription de groupe de "+
              "fournisseurs n'est pas fournie dans l'objet de demande."},
/* 367 */ { NULL_PORTAL_URL, "L'URL du portail n'est pas fournie."},
/* 368 */ { NULL_PORTLET_REFRESH_API, "L'API de r\u00E9g\u00E9n\u00E9ration "+
              "du portlet est absente."},
/* 1010 */ { PROVIDER_GROUP_NOT_FOUND, "Aucun groupe de fournisseurs ne "+
              "porte le nom {0}."},
/* 1011 */ { PROVIDER_NOT_FOUND, "Aucun fournisseur portant le nom {0} "+
              "n''est disponible."},
/* 1013 */ { PORTLET_NOT_FOUND, "Aucun portlet portant le nom {0} n''est "+
              "disponible dans le fournisseur {1}."},
/* 1000 */ { UNKNOWN_REQUEST_ERROR, "Service : il n'existe aucun gestionnaire "+
              "de demande de ce type."},
/* 1001 */ { SERVICE_ERROR, "Privil\u00E8ge insuffisant. Contactez l'administrateur "+
              "afin qu'il vous octroie le privil\u00E8ge ad\u00E9quat dans "+
              "l'instance de g\u00E9n\u00E9rateur de fournisseurs par d\u00E9faut."},
/* 1002 */ { BACK_URL_NOT_SUPPLIED, "Fournissez l'URL de retour."},
/* 1004 */ { PROVIDER_NAME_NOT_VALID, "Le nom du fournisseur ne peut contenir "+
              "que des caract\u00E8res alphab\u00E9tiques (a-z), "+
              "des chiffres (0-9) et le caract\u00E8re de soulignement (_)."},
/* 1024 */ { PROVIDER_NAME_NOT_SPECIFIED, "Nom du fournisseur non d\u00E9fini."},
/* 1025 */ { PROVIDER_NAME_CONSTAINS_SPACE, "Le nom du fournisseur ne doit "+
              "pas contenir d'espace."},
/* 1026 */ { PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "Le nom du fournisseur ne "+
              "doit pas d\u00E9passer 30 caract\u00E8res."},
/* 1027 */ { DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "Le nom d'affichage ne doit "+
              "pas d\u00E9passer 30 caract\u00E8res."},
/* 1005 */ { DISPLAY_NAME_NOT_SPECIFIED, "Nom d'affichage non d\u00E9fini."},
/* 1028 */ { PROVIDER_URL_NOT_VALID, "L'URL du fournisseur n'est pas valide. "+
              "Elle doit commencer par http:// ou https://."},
/* 1029 */ { AUTHENTICATION_URL_NOT_SPECIFIED, "L'URL d'authentification/de "+
              "connexion n'est pas valide. Son nom doit commencer par http:// "+
              "ou https://."},
/* 1008 */ { USER_FIELDNAME_NOT_SPECIFIED, "Le nom du champ utilisateur n'est "+
              "pas indiqu\u00E9."},
/* 1009 */ { PASSWORD_FIELDNAME_NOT_SPECIFIED, "Le nom du champ de mot de "+
              "passe n'est pas indiqu\u00E9."},
/* 1006 */ { PROVIDER_URL_NOT_SPECIFIED, "L'URL du fournisseur n'est pas "+
              "valide."},
/* 1016 */ { COULD_NOT_DELETE_PORTLET, "Impossible de supprimer le portlet."},
/* 1017 */ { FILE_NOT_FOUND, "Fichier introuvable."},
/* 1018 */ { INITIALIZATION_ERROR, "Echec de l'initialisation."},
/* 1019 */ { COULD_NOT_PROCESS_PROVIDER_NODE, "Impossible de traiter le noeud "+
              "du fournisseur. Assurez-vous que son format est correct."},
/* 1020 */ { PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "Impossible d'initialiser "+
              "le contexte du groupe de fournisseurs."},
/* 1021 */ { NULL_CONFIG_FILE_LOCATION, "Nom du fichier de configuration "+
              "initial non d\u00E9fini. Impossible de continuer."},
/* 1022 */ { COULD_NOT_DEPLOY_PROVIDER, "Impossible de d\u00E9ployer le "+
              "fournisseur."},
/* 1023 */ { COULD_NOT_CREATE_OBJECT, "Impossible de cr\u00E9er l''objet de "+
              "type : {0}."},
/* 1030 */ { TIMEOUT_VALUE_NOT_VALID, "Valeur de temporisation non valide, "+
              "nombre entier attendu."},
/* 1040 */ { CACHE_VALUE_NOT_VALID, "Valeur d'expiration du cache non "+
              "valide, un entier est attendu."},
/* 1031 */ { PROXY_HOST_NOT_SPECIFIED, "Valeur de nom d'h\u00F4te proxy "+
              "non valide, le nom d'h\u00F4te proxy ne peut pas \u00EAtre "+
              "NULL."},
/* 1032 */ { PROXY_PORT_NOT_VALID, "Valeur de num\u00E9ro de port proxy non "+
              "valide, nombre entier attendu."},
/* 1041 */ { PROXY_REALM_NOT_SPECIFIED, "Valeur de domaine "+
              "(realm) proxy non valide ; le domaine "+
              "(realm) proxy ne peut pas \u00EAtre "+
              "NULL si l'option Requiert une authentification est s\u00E9lectionn\u00E9e."},
/* 1042 */ { PROXY_TYPE_NOT_SPECIFIED, "Le type de proxy ne peut pas \u00EAtre "+
                  "NULL. Utilisez Basic ou Digest."},
/* 1043 */ { PROXY_USER_NOT_SPECIFIED, "Le nom utilisateur du proxy ne peut "+
                  "pas \u00EAtre NULL, sauf si l'option Mod\u00E8le de "+
                  "connexion est param\u00E9tr\u00E9e sur Connexion "+
                  "obligatoire pour tous les utilisateurs."},
/* 1044 */ { PROXY_PASSWORD_NOT_SPECIFIED, "Le mot de passe du proxy ne peut "+
                  "pas \u00EAtre NULL, sauf si l'option Mod\u00E8le de "+
                  "connexion est param\u00E9tr\u00E9e sur Connexion "+
                  "obligatoire pour tous les utilisateurs."},
/* 1033 */ { PROVIDER_NOT_ACCESSIBLE, "Impossible d'acc\u00E9der au fournisseur."},
/* 1034 */ { PREVIEW_FAILED, "Impossible de pr\u00E9visualiser le portlet."},
/* 2001 */ { DEPLOYMENT_FAILED, "Impossible de d\u00E9ployer le fournisseur {0}. "+
              "Cause : {1}."},
/* 2002 */ { BUILDER_NOT_FOUND, "Le g\u00E9n\u00E9rateur {0} n''est pas inscrit."},
/* 2013 */ { DELETE_PROVIDER_FAILED, "Impossible de supprimer le fournisseur "+
              "{0}. Cause : {1}."},
/* 2003 */ { SOURCE_DATA_NOT_FOUND, "Impossible d''extraire les donn\u00E9es "+
              "source pour l''\u00E9tape portant l''ID {0}. Cause : {1}."},
/* 2004 */ { AUTHENTICATION_FAILED, "Echec de l'authentification ou privil\u00E8ge "+
              "insuffisant pour effectuer cette op\u00E9ration."},
/* 2005 */ {GENERAL_SECURITY_EXCEPTION, "Erreur inconnue dans Security Manager."},
/* 2006 */ {UNHANDLED_EXCEPTION, "Exception non g\u00E9r\u00E9e."},
/* 2007 */ {INVALID_STEP_ID, "ID d'\u00E9tape non valide."},
/* 2008 */ {FINISH_STEP_EXCEPTION, "Etat de l'assistant incomplet. Impossible "+
                "d'ex\u00E9cuter l'op\u00E9ration finale."},
/* 2009 */ {NULL_SUCCESS_URL, "L'URL de destination en cas de succ\u00E8s "+
                "est NULL."},
/* 2010 */ {NULL_CANCEL_URL, "L'URL de destination en cas d'annulation "+
                "est NULL."},
/* 2000 */ {PROVIDER_EXISTS, "Un fournisseur nomm\u00E9 {0} existe d\u00E9j\u00E0."},
/* 2012 */ {NO_BUILDER_FOUND, "Aucun g\u00E9n\u00E9rateur de portlets trouv\u00E9 "+
                "pour ce portlet."},
/* 2014 */ {PROPERTIES_FILE_NOT_FOUND, "Echec du d\u00E9ploiement du "+
                "fournisseur {0}. Impossible de localiser le fichier "+
                "{0}.properties. Impossible de r\u00E9soudre le chemin du "+
                "fournisseur."},
/* 2015 */ {ERROR_READING_PROPERTIES_FILE, "Impossible de lire le fichier "+
                "de propri\u00E9t\u00E9s {0}.properties. Impossible "+
                "de r\u00E9soudre le chemin du fournisseur."},
/* 2016 */ {PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "L''attribut definition "+
                "du fournisseur n''est pas indiqu\u00E9 dans le fichier "+
                "{0}.properties. Impossible de r\u00E9soudre le chemin du "+
                "fournisseur."},
/* 2017 */ {DEPLOYMENT_PATH_CORRUPTED, "Chemin de d\u00E9ploiement "+
                "endommag\u00E9. Le r\u00E9pertoire deployment n''existe pas "+
                "dans {0}."},
/* 2018 */ {PROVIDER_PATH_CORRUPTED, "Chemin de d\u00E9ploiement du "+
                "fournisseur endommag\u00E9. Le r\u00E9pertoire providers "+
                "n''existe pas dans {0}."},
/* 2019 */ {FILE_NOT_FOUND_UNABLE_TO_WRITE, "Impossible d''\u00E9crire "+
                "les donn\u00E9es. Le fichier {0} est introuvable."},
/* 2020 */ {FILE_NOT_FOUND_UNABLE_TO_READ, "Impossible de lire les "+
                "donn\u00E9es. Le fichier {0} est introuvable."},
/* 2021 */ {FILE_PARSE_ERROR, "{0} : erreur d''analyse XML, ligne {1}, "+
                "colonne {2}, : {3}."},
/* 2022 */ {UNKNOWN_PARSE_ERROR, "{0} : erreur d''analyse XML : {1}."},
/* 2023 */ {FILE_IO_ERROR, "Echec de l''op\u00E9ration de lecture/d''\u00E9"+
                "criture du fichier sur {0}. Cause : {1}."},
/* 2024 */ {PROVIDER_BUILDER_NOT_AVAILABLE, "Le g\u00E9n\u00E9rateur de "+
                "fournisseurs nomm\u00E9 {0} n''est pas inscrit."},
/* 2025 */ {PORTLET_BUILDER_NOT_AVAILABLE, "Le g\u00E9n\u00E9rateur de "+
                "portlets nomm\u00E9 {0} n''est pas inscrit aupr\u00E8s "+
                "du fournisseur {1}."},
/* 2026 */ {NULL_PROVIDER_BUILDER, "Le g\u00E9n\u00E9rateur de fournisseurs "+
                "\u00E0 inscrire ne peut pas \u00EAtre NULL."},
/* 2027 */ {NULL_PORTLET_BUILDER, "Le g\u00E9n\u00E9rateur de portlets "+
                "\u00E0 inscrire ne peut pas \u00EAtre NULL."},
/* 2028 */ {NO_IMPLEMENTATION_STYLE_SPECIFIED, "Le g\u00E9n\u00E9rateur "+
                "\u00E0 inscrire ne contient aucun type d'impl\u00E9mentation."},
/* 2029 */ {PORTLET_NOT_FOUND_IN_PROVIDER, "Le portlet nomm\u00E9 {0} "+
                "n''est pas disponible dans le fournisseur {1}."},
/* 2030 */ {NULL_SOURCE_DATA, "Impossible d''extraire les donn\u00E9es "+
                "source pour le g\u00E9n\u00E9rateur {0}."},
/* 2031 */ {SOURCE_URI_NOT_SPECIFIED, "Impossible d''extraire le contenu "+
                "source pour l''index ({0}) des \u00E9tapes de l''assistant "+
                "\u00E0 partir du g\u00E9n\u00E9rateur {1}. L''URI source "+
                "n''est pas indiqu\u00E9."},
/* 2032 */ {MALFORMED_SOURCE_URL, "Impossible d''extraire le contenu source "+
                "pour l''index ({0}) des \u00E9tapes de l''assistant \u00E0 "+
                "partir du g\u00E9n\u00E9rateur {1}. URL source incorrecte : {2}."},
/* 2033 */ {SOURCE_URL_UNKNOWN_ERROR, "Impossible d''extraire le contenu "+
                "source pour l''index ({0}) des \u00E9tapes de l''assistant "+
                "\u00E0 partir du g\u00E9n\u00E9rateur {1}. Cause : {2}."},
/* 2034 */ {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "Impossible de localiser "+
                "le fournisseur {0} dans le groupe de fournisseurs {1}."},
/* 2035 */ {PROVIDERGROUP_NAME_NOT_SPECIFIED, "Le nom du groupe de "+
                "fournisseurs n'est pas fourni pour l'initialisation. "+
                "Impossible de poursuivre le traitement."},
/* 2036 */ {PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "L'emplacement "+
                "du fichier de stockage des fournisseurs n'est pas indiqu\u00E9. "+
                "Impossible de traiter providerstore.xml."},
/* 2037 */ {UNABLE_TO_CREATE_PROVIDER_DEFINITION, "Impossible de cr\u00E9er "+
                "la d\u00E9finition de fournisseur de la classe {0}. Cause : {1}."},
/* 3001 */ {NULL_ACLS_FILE, "Le fichier des ACL du g\u00E9n\u00E9rateur de "+
                "fournisseurs n'est pas indiqu\u00E9."},
/* 3003 */ {NO_SUCH_OBJECT_TYPE, "Ce type d''objet ({0}) n''existe pas."},
/* 3004 */ {NO_SUCH_OBJECT, "Aucun objet de s\u00E9curit\u00E9 nomm\u00E9 {0} "+
                "et appartenant \u00E0 {1} n''existe dans le type d''objet {2}."},
/* 3005 */ {NO_SUCH_USER, "Aucun utilisateur nomm\u00E9 {0} pour l''objet "+
                "de s\u00E9curit\u00E9 {1} appartenant \u00E0 {1} n''existe dans le type d''objet {2}."},
/* 3006 */ {NULL_USER_NAME, "Le nom utilisateur n'a pas \u00E9t\u00E9 indiqu\u00E9."},
/* 3007 */{NULL_OBJECT_TYPE, " Le type de l'objet de s\u00E9curit\u00E9 n'est pas disponible."},
/* 3008 */{NULL_OBJECT_OWNER, "Le propri\u00E9taire de l'objet de s\u00E9curit\u00E9 n'est pas disponible."},
/* 3009 */{NULL_OBJECT_NAME, "Le nom de l'objet de s\u00E9curit\u00E9 n'est pas disponible."},
/* 3010 */{NULL_PRIVILEGE, "La valeur de privil\u00E8ge n'a pas \u00E9t\u00E9 indiqu\u00E9e."},
/* 3011 */ {NULL_PRIVILEGE_FOR_USER, "La valeur de privil\u00E8ge n''a pas "+
                "\u00E9t\u00E9 indiqu\u00E9e pour l''utilisateur {0}."},
/* 3012 */ {NULL_OLD_PRIVILEGE_FOR_USER, " L''ancienne valeur de privil\u00E8ge "+
                "n''est pas disponible pour l''utilisateur {0}."},
/* 5001 */ {NO_EDITOR_AVAILABLE, "Aucun \u00E9diteur n'est disponible."},
/* 5002 */ {NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "Aucun type de "+
                "g\u00E9n\u00E9rateur de portlets n'est associ\u00E9 \u00E0 ce portlet. "},
/* 5003 */ {NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "Aucun type de "+
                "g\u00E9n\u00E9rateur de portlets n'est inscrit aupr\u00E8s de ce fournisseur."},

        /* validation error string*/
/* 005 */ {NULL_VALIDATING_METHOD, "La m\u00E9thode de validation n'a pas "+
                "\u00E9t\u00E9 d\u00E9finie pour la classe de validation de la section."},
/* 006 */ {NULL_CALL_METHOD, "La m\u00E9thode de validation (indiqu\u00E9e "+
                "dans la section) ne figure pas dans la classe de validation."},
/* 008 */ {NULL_FIELD_VALIDATION_METHOD, "La classe de validation de la "+
                "m\u00E9thode de validation n'est pas d\u00E9finie pour le champ."},
/* 007 */ {NULL_FIELD_CALL_METHOD, "La m\u00E9thode de validation "+
                "(indiqu\u00E9e dans le champ) ne figure pas dans la "+
                "classe de validation."},
/* 009 */ {NULL_REQUIRED_FIELD_NAME, "Un nom de champ obligatoire est NULL."},
/* 011 */ {MISSING_ERROR_RESOURCE_BUNDLE, " Le groupe de ressources "+
                "d''erreur {0} de ce g\u00E9n\u00E9rateur de portlets n''existe pas."},
        /* portlet tags*/
/* 208 */ {NAME_CONTAINS_SPACE, "Le nom de portlet ne doit pas contenir d'espace."},
/* 209 */ {NAME_INVALID_START, "Le nom ne doit pas commencer par un nombre"},

/* 6001 */ {WEBCLIPPING_NO_REPOS_HOST, "Aucun h\u00F4te n'a \u00E9t\u00E9 indiqu\u00E9 pour "+
                "la base de donn\u00E9es du r\u00E9f\u00E9rentiel"},
/* 6002 */ {WEBCLIPPING_NO_REPOS_PORT, "Aucun port n'a \u00E9t\u00E9 indiqu\u00E9 pour la "+
                "base de donn\u00E9es du r\u00E9f\u00E9rentiel"},
/* 6003 */ {WEBCLIPPING_NO_REPOS_SID, "Aucun SID n'a \u00E9t\u00E9 indiqu\u00E9 pour la "+
                "base de donn\u00E9es du r\u00E9f\u00E9rentiel"},
/* 6004 */ {WEBCLIPPING_NO_REPOS_USER, "Aucun nom utilisateur n'a \u00E9t\u00E9 "+
                "indiqu\u00E9 pour la base de donn\u00E9es du r\u00E9f\u00E9rentiel"},
/* 6005 */ {WEBCLIPPING_NO_REPOS_PASS, "Aucun mot de passe n'a \u00E9t\u00E9 indiqu\u00E9 pour "+
                "la base de donn\u00E9es du r\u00E9f\u00E9rentiel"},
/* 6006 */ {WEBCLIPPING_REPOS_CONN_FAIL, "Echec de la connexion \u00E0 "+
                "la base de donn\u00E9es du r\u00E9f\u00E9rentiel avec les "+
                "param\u00E8tres sp\u00E9cifi\u00E9s. Message d''exception "+
                ": {0}."},
/* 6007 */ {WEBCLIPPING_RAA_CONN_FAIL, "Echec de la connexion "+
                "\u00E0 l''infrastructure OracleAS par les API "+
                "d''acc\u00E8s au r\u00E9f\u00E9rentiel. Message d''exception : {0}."}
    };



    /**
     * ListResourceBundle calls this when the first lookup needs the contents, then reads every row
     * into its own map. A null key or null text in any row would make that loading throw
     * NullPointerException, which is why each row here pairs a declared constant with a literal
     * string.
     */
    public Object[][] getContents()
    {
        // Returns the one static array itself, not a copy, so every call and every instance of
        // this class sees the same rows.
        return sContents;
    }
}
