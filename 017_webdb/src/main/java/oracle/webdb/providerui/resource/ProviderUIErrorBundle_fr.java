/*
 * Supplies French text for the provider and portlet UI error messages, keyed by short numeric
 * strings. Each public constant holds a key, and `sContents` pairs each key with its message.
 * `ListResourceBundle` reads that table through `getContents` and serves lookups by key. Messages
 * that contain `{n}` placeholders are meant for `MessageFormat`, where the caller supplies the
 * arguments in placeholder order. The `_fr` suffix lets `ResourceBundle.getBundle` choose this
 * class for a French locale when asked for the `ProviderUIErrorBundle` base name.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance serves the same static table. `ListResourceBundle`
 * turns the key/value pairs into its own lookup map the first time a key is requested. Asking this
 * bundle for a key that is not in `sContents` ends in `MissingResourceException` from `getString`
 * or `getObject`, unless a parent bundle supplies that key.
 */
public class ProviderUIErrorBundle_fr extends ListResourceBundle {

    // -- Class Constants -------------------------------------------------------

    public static final String ERROR                               = "000";
    public static final String MISSING_STRING                      = "0000";
    /**
     * The French text for this key ends in a colon followed by three spaces. Those spaces are part
     * of the value, so anything appended directly after it is already separated from the heading.
     */
    public static final String ERROR_HEAD                          = "00000";
    /**
     * The message names createMode and editMode as the only accepted values. It has no
     * placeholder, so the rejected value itself is not echoed back to the user.
     */
    public static final String INVALID_MODE_ERROR                  = "000000";

    /**
     * Keys 001 to 009 cover portlet type, section, metadata and validation-method inputs. Their
     * messages have no placeholders, so they can be shown as plain strings without arguments.
     */
    public static final String NULL_PORTLET_TYPE                   = "001";
    public static final String ERROR_PORTLET_TYPE                  = "002";
    public static final String NULL_SECTION                        = "003";
    public static final String NULL_PORTLET_METADATA               = "004";
    public static final String NULL_VALIDATING_METHOD              = "005";
    public static final String NULL_CALL_METHOD                    = "006";
    public static final String NULL_FIELD_CALL_METHOD              = "007";
    public static final String NULL_FIELD_VALIDATION_METHOD        = "008";
    public static final String NULL_REQUIRED_FIELD_NAME            = "009";

    /**
     * This is a generic null-value message with one placeholder. For example, formatting it with
     * the argument "section" gives "section ne peut pas être NULL.", so one key serves any field
     * whose name the caller passes in.
     */
    public static final String NULL_ERROR                          = "010";
    /**
     * Both this key and key 012 take the bundle name as {0}. Their texts double the apostrophe, so
     * `MessageFormat` prints a single one, as in "d'erreur".
     */
    public static final String MISSING_ERROR_RESOURCE_BUNDLE       = "011";
    public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT  = "012";

    /**
     * Takes the bundle name as {0}. Like its neighbours, the stored text starts with a space, and
     * that space is kept in the formatted result.
     */
    public static final String RESOURCE_BUNDLE_NOT_EXISTENT        = "013";

    /**
     * Keys 102 and 103 cover wizard step errors. Key 103 takes the current step as {0}; formatting
     * it with the string "3" gives "Aucune étape supplémentaire n'est disponible. Etape 3 en
     * cours. ", including the trailing space.
     */
    public static final String STEP_ZERO_EXCEPTION                 = "102";
    public static final String NAVIGATION_STEP_EXCEPTION           = "103";
    /**
     * Keys 104 to 112 have no placeholders, and their messages use single apostrophes. Any new
     * text here that gains a {n} placeholder must double each apostrophe, because `MessageFormat`
     * treats a single apostrophe as the start of a quoted section.
     */
    public static final String NULL_SERVLET_URL                    = "104";
    public static final String PORTLET_ERROR                       = "105";
    public static final String NO_SUCH_PORTLET_ERROR               = "106";
    public static final String NO_PROVIDER_GROUP_SPECIFIED         = "107";
    public static final String NO_PROVIDER_SPECIFIED               = "108";
    /**
     * Keys 109 to 112 report required mode URLs: edit, default edit, preview and help. In
     * `sContents` the help entry comes before the preview entry. That order has no effect, because
     * lookup goes by key, not by position.
     */
    public static final String NO_EDIT_URL                         = "109";
    public static final String NO_EDIT_DEFAULT_URL                 = "110";
    public static final String NO_PREVIEW_URL                      = "111";
    public static final String NO_HELP_URL                         = "112";

    /**
     * Keys 201 to 215 report portlet name, URL, tag and stylesheet problems. Their number range
     * continues the 2xx group after a gap from 112.
     */
    public static final String NULL_PORTLET_NAME                   = "201";
    public static final String NULL_PORTLET_DISPLAY_NAME           = "202";
    public static final String NULL_PORTLET_URL                    = "203";
    public static final String MALFORMED_PORTLET_URL               = "204";
    public static final String START_TAG_ERROR                     = "205";
    public static final String END_TAG_ERROR                       = "206";
    /**
     * The limit of 30 characters is written into the French text itself and is not passed as an
     * argument. Key 1026 and key 1027 also hard-code 30, so a different limit means editing each
     * text separately.
     */
    public static final String LONG_PORTLET_NAME                   = "207";
    public static final String NAME_CONTAINS_SPACE                 = "208";
    public static final String NAME_INVALID_START                  = "209";
    public static final String NAME_CONTAINS_INVALID_CHAR          = "210";
    /**
     * This key's text and that of key 208 say almost the same thing. Both exist as separate keys,
     * so changing the wording of one does not change the other.
     */
    public static final String PORTLETNAME_CONTAINS_SPACE_ERROR     = "211";
    public static final String DUPLICATE_PORTLET_ERROR             = "212";
    public static final String NULL_PORTLET_STYLESHEET             = "213";
    public static final String MALFORMED_STYLESHEET_URL            = "214";

    /**
     * The text quotes {0} (portlet) and {1} (provider) with escaped double quotes. `MessageFormat`
     * needs no escaping for double quotes, so they print as they are. Only apostrophes need
     * doubling in patterns like this.
     */
    public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR     = "215";

    /**
     * Key 301 and key 352 both report an initialisation file that cannot be found. The file names
     * are written into the text rather than passed as arguments.
     */
    public static final String NO_PORTLETBUILDER_FILE              = "301";

    /**
     * Keys 351 to 369 cover provider groups and the registration, refresh and portal inputs they
     * need. Key 355 carries the cause as {0}, and key 356 takes the provider as {0} and the group
     * as {1}.
     */
    public static final String NOT_OF_TYPE_PROVIDER_GROUP          = "351";
    public static final String NO_NODE_DOT_XML_FILE                = "352";

    public static final String NULL_PROVIDER_GROUP_NAME            = "353";
    public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME    = "354";
    public static final String PROVIDER_GROUP_ERROR                = "355";

    public static final String DUPLICATE_PROVIDER                  = "356";

    /**
     * Keys 357 to 360 have no placeholders. Each states that one required input is absent.
     */
    public static final String NULL_REGISTER_API                   = "357";
    public static final String NULL_PORTAL_SCHEMA                  = "358";
    public static final String NULL_REFRESH_URL                    = "359";
    public static final String NULL_BACK_URL                       = "360";

    public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
    public static final String DUPLICATE_PROVIDER_GROUP_ERROR      = "362";
    public static final String PROVIDER_GROUP_NOT_INITIALIZED      = "363";
    public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT     = "364";
    public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT   = "365";
    public static final String NULL_PROVIDER_GROUP_API             = "366";
    public static final String NULL_PORTAL_URL                     = "367";
    public static final String NULL_PORTLET_REFRESH_API            = "368";
    /**
     * Key 369 and key 1010 have identical French text with one {0}. Either key therefore yields
     * the same message for a missing group name.
     */
    public static final String NO_SUCH_PROVIDER_GROUP_ERROR        = "369";

    /**
     * Numbering restarts at 1000 for request and provider-form validation. No constants exist for
     * 1003, 1012, 1014 or 1015, so those strings are not keys of this bundle.
     */
    public static final String UNKNOWN_REQUEST_ERROR                          = "1000";
    public static final String SERVICE_ERROR                                  = "1001";
    public static final String BACK_URL_NOT_SUPPLIED                          = "1002";

    /**
     * The text allows only the letters a to z, digits 0 to 9 and underscore in a provider name.
     * The message only states this rule; nothing in this class checks it.
     */
    public static final String PROVIDER_NAME_NOT_VALID                        = "1004";

    public static final String DISPLAY_NAME_NOT_SPECIFIED                     = "1005";
    public static final String PROVIDER_URL_NOT_SPECIFIED                     = "1006";
    public static final String AUTHENTICATION_URL_NOT_VALID                   = "1007";
    public static final String USER_FIELDNAME_NOT_SPECIFIED                   = "1008";
    public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED               = "1009";

    public static final String PROVIDER_GROUP_NOT_FOUND                       = "1010";
    /**
     * Key 1011 takes the provider name as {0}. For example, "demo" gives "Aucun fournisseur
     * portant le nom demo n'est disponible." Key 1013 also takes the provider as {1}.
     */
    public static final String PROVIDER_NOT_FOUND                             = "1011";
    public static final String PORTLET_NOT_FOUND                              = "1013";
    public static final String COULD_NOT_DELETE_PORTLET                       = "1016";

    public static final String FILE_NOT_FOUND                                 = "1017";
    public static final String INITIALIZATION_ERROR                           = "1018";
    public static final String COULD_NOT_PROCESS_PROVIDER_NODE                = "1019";
    public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED         = "1020";
    public static final String NULL_CONFIG_FILE_LOCATION                      = "1021";
    public static final String COULD_NOT_DEPLOY_PROVIDER                      = "1022";
    /**
     * Takes the type name as {0}. The doubled apostrophe in "l''objet" prints as one after
     * `MessageFormat` formatting.
     */
    public static final String COULD_NOT_CREATE_OBJECT                        = "1023";

    public static final String PROVIDER_NAME_NOT_SPECIFIED                    = "1024";
    public static final String PROVIDER_NAME_CONSTAINS_SPACE                  = "1025";
    public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH               = "1026";
    public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH                = "1027";
    public static final String PROVIDER_URL_NOT_VALID                         = "1028";
    public static final String AUTHENTICATION_URL_NOT_SPECIFIED               = "1029";
    /**
     * Key 1030 and key 1040 both ask for an integer value, and key 1032 asks for an integer port.
     * None takes the rejected value as an argument.
     */
    public static final String TIMEOUT_VALUE_NOT_VALID                        = "1030";
    public static final String PROXY_HOST_NOT_SPECIFIED                       = "1031";
    public static final String PROXY_PORT_NOT_VALID                           = "1032";
    public static final String PROVIDER_NOT_ACCESSIBLE                        = "1033";
    public static final String PREVIEW_FAILED                                 = "1034";
    /**
     * Key 1045 is declared between 1034 and 1035. Declaration order has no effect, but 1045 is the
     * highest key in the 1000 range, so a new key must avoid reusing it.
     */
    public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED                 = "1045";
    public static final String PROVIDER_TYPE_NOT_SPECIFIED                    = "1035";
    /**
     * Key 1036 takes the provider name as {0} inside escaped double quotes, and key 1037 does the
     * same. Both texts double their apostrophes for `MessageFormat`.
     */
    public static final String PROVIDER_TYPE_NOT_AVAILABLE                    = "1036";
    public static final String SEEDED_PROVIDER_DELETE_ERROR                   = "1037";
    public static final String EXT_APP_NAME_NOT_SPECIFIED                     = "1038";
    public static final String EXT_APP_NAME_CONTAINS_SPACE                    = "1039";
    public static final String CACHE_VALUE_NOT_VALID                          = "1040";
    /**
     * The realm, user and password messages for 1041, 1043 and 1044 state when each value may be
     * left empty. They are read as plain text, and key 1042 names Basic and Digest as the proxy
     * types.
     */
    public static final String PROXY_REALM_NOT_SPECIFIED                      = "1041";
    public static final String PROXY_TYPE_NOT_SPECIFIED                       = "1042";
    public static final String PROXY_USER_NOT_SPECIFIED                       = "1043";
    public static final String PROXY_PASSWORD_NOT_SPECIFIED                   = "1044";

    /**
     * Keys 2000 to 2037 cover deployment, builders, source data and provider files. Most take
     * names and a cause as {0} and {1}, and 2011 has no constant.
     */
    public static final String PROVIDER_EXISTS                                = "2000";
    public static final String DEPLOYMENT_FAILED                              = "2001";
    public static final String BUILDER_NOT_FOUND                              = "2002";
    public static final String SOURCE_DATA_NOT_FOUND                          = "2003";
    public static final String AUTHENTICATION_FAILED                          = "2004";
    public static final String GENERAL_SECURITY_EXCEPTION                       = "2005";
    public static final String UNHANDLED_EXCEPTION                            = "2006";
    public static final String INVALID_STEP_ID                                = "2007";
    public static final String FINISH_STEP_EXCEPTION                          = "2008";
    public static final String NULL_SUCCESS_URL                               = "2009";
    public static final String NULL_CANCEL_URL                                = "2010";

    public static final String NO_BUILDER_FOUND                               = "2012";
    public static final String DELETE_PROVIDER_FAILED                         = "2013";

    /**
     * {0} appears twice in this text. With "p1" the result reads "Echec du déploiement du
     * fournisseur p1. Impossible de localiser le fichier p1.properties. …", because one argument
     * fills both places.
     */
    public static final String PROPERTIES_FILE_NOT_FOUND                      = "2014";
    public static final String ERROR_READING_PROPERTIES_FILE                  = "2015";
    public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED           = "2016";
    /**
     * Keys 2017 to 2020 take a path or file as {0}. Their texts name the deployment and providers
     * directories as fixed words, not as arguments.
     */
    public static final String DEPLOYMENT_PATH_CORRUPTED                      = "2017";
    public static final String PROVIDER_PATH_CORRUPTED                        = "2018";
    public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE                 = "2019";
    public static final String FILE_NOT_FOUND_UNABLE_TO_READ                  = "2020";
    /**
     * This key takes four arguments in order. For example, "a.xml", "12", "5" and "bad tag" give
     * "a.xml : erreur d'analyse XML, ligne 12, colonne 5, : bad tag.", including the comma before
     * the colon. Key 2022 takes only the file name and the detail.
     */
    public static final String FILE_PARSE_ERROR                               = "2021";
    public static final String UNKNOWN_PARSE_ERROR                            = "2022";
    public static final String FILE_IO_ERROR                                  = "2023";

    public static final String PROVIDER_BUILDER_NOT_AVAILABLE                 = "2024";
    public static final String PORTLET_BUILDER_NOT_AVAILABLE                  = "2025";
    public static final String NULL_PROVIDER_BUILDER                          = "2026";
    public static final String NULL_PORTLET_BUILDER                           = "2027";
    public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED              = "2028";
    public static final String PORTLET_NOT_FOUND_IN_PROVIDER                  = "2029";
    public static final String NULL_SOURCE_DATA                               = "2030";
    /**
     * Keys 2031 to 2033 share the prefix "Impossible d'extraire le contenu source", which takes
     * the step index as {0} and the builder as {1}. Keys 2032 and 2033 add the URL or cause as
     * {2}, so callers must pass three arguments for those.
     */
    public static final String SOURCE_URI_NOT_SPECIFIED                       = "2031";
    public static final String MALFORMED_SOURCE_URL                           = "2032";
    public static final String SOURCE_URL_UNKNOWN_ERROR                       = "2033";
    public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP        = "2034";

    /**
     * Keys 2035 and 2036 have no placeholders. Key 2037 takes the class name as {0} and the cause
     * as {1}.
     */
    public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED          = "2035";
    public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
    public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION      = "2037";

    /**
     * Keys 3001 to 3012 cover security objects, users and privileges. Key 3004 takes the name,
     * owner and object type as {0}, {1} and {2}.
     */
    public static final String NULL_ACLS_FILE                      = "3001";
    public static final String UNABLE_TO_WRITE_FILE                = "3002";
    public static final String NO_SUCH_OBJECT_TYPE                 = "3003";
    public static final String NO_SUCH_OBJECT                     = "3004";
    public static final String NO_SUCH_USER                        = "3005";
    public static final String NULL_USER_NAME                      = "3006";
    /**
     * Keys 3007 to 3010 are plain texts with single apostrophes. Keys 3011 and 3012 take the user
     * as {0} and double their apostrophes.
     */
    public static final String NULL_OBJECT_TYPE                    = "3007";
    public static final String NULL_OBJECT_OWNER                   = "3008";
    public static final String NULL_OBJECT_NAME                    = "3009";
    public static final String NULL_PRIVILEGE                      = "3010";
    public static final String NULL_PRIVILEGE_FOR_USER             = "3011";
    public static final String NULL_OLD_PRIVILEGE_FOR_USER         = "3012";

    /**
     * Keys 5001 to 5003 state that no editor or portlet builder is available. The 5002 text ends
     * with a trailing space that is kept in the value.
     */
    public static final String NO_EDITOR_AVAILABLE                            = "5001";
    public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET     = "5002";
    public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER     = "5003";

    /**
     * Keys 6001 to 6005 each report one missing repository database parameter: host, port, SID,
     * user or password. Keys 6006 and 6007 report a failed connection and take the exception
     * message as {0}.
     */
    public static final String WEBCLIPPING_NO_REPOS_HOST           = "6001";
    public static final String WEBCLIPPING_NO_REPOS_PORT           = "6002";
    public static final String WEBCLIPPING_NO_REPOS_SID            = "6003";
    public static final String WEBCLIPPING_NO_REPOS_USER           = "6004";
    public static final String WEBCLIPPING_NO_REPOS_PASS           = "6005";
    public static final String WEBCLIPPING_REPOS_CONN_FAIL         = "6006";
    public static final String WEBCLIPPING_RAA_CONN_FAIL           = "6007";

    /**
     * Each inner array is one pair: a String key first and its message second.
     * `ListResourceBundle` throws `NullPointerException` for a null key or value. If two pairs
     * share a key, the later one replaces the earlier when the lookup map is built. The lookup
     * reads the constants' values, so a new constant needs both a unique value and a pair here
     * before its key can be looked up.
     */
    private static final Object[][] sContents = {
        {ERROR,                           "Erreur"},
        {MISSING_STRING,                  "cha\u00eene manquante"},
        {ERROR_HEAD,                      "Erreur :   "},

        {INVALID_MODE_ERROR,
                                     "Valeur non valide pour le mode, valeur createMode ou editMode attendue."},

        {NULL_PORTLET_TYPE,          "Valeur de type de portlet non valide, le type de portlet ne peut pas \u00eatre NULL."},
        {ERROR_PORTLET_TYPE,         "Valeur de type de portlet non valide."},
        {NULL_SECTION,               "Valeur de section non valide, la section ne peut pas \u00eatre NULL."},
        {NULL_PORTLET_METADATA,      "Valeur de m\u00e9tadonn\u00e9es du portlet non valide, les m\u00e9tadonn\u00e9es du portlet ne peuvent pas \u00eatre NULL."},
        {NULL_ERROR,                 "{0} ne peut pas \u00eatre NULL."},
        {ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " Le groupe de ressources d''erreur du g\u00e9n\u00e9rateur de portlets {0} n''existe pas."},

        {RESOURCE_BUNDLE_NOT_EXISTENT, " Le groupe de ressources du g\u00e9n\u00e9rateur de portlets {0} n''existe pas."},
        {STEP_ZERO_EXCEPTION,        "Etape de l'assistant non valide."},
        {NAVIGATION_STEP_EXCEPTION,  "Aucune \u00e9tape suppl\u00e9mentaire n''est disponible. Etape {0} en cours. "},

        {NULL_SERVLET_URL,        "Le servlet d'appel est NULL."},
        {PORTLET_ERROR,           "Erreur lors de l'op\u00e9ration sur le portlet."},
        {NO_SUCH_PORTLET_ERROR,         "Ce portlet n'existe pas."},
        {NO_PROVIDER_GROUP_SPECIFIED,     "Aucun groupe de fournisseurs n'a \u00e9t\u00e9 indiqu\u00e9."},
        {NO_PROVIDER_SPECIFIED,     "Aucun fournisseur n'a \u00e9t\u00e9 indiqu\u00e9."},
        {NO_EDIT_URL,               "L'URL de mode Modification est obligatoire."},
        {NO_EDIT_DEFAULT_URL,       "L'URL de mode Modification par d\u00e9faut est obligatoire."},
        {NO_HELP_URL,               "L'URL de mode Aide est obligatoire."},
        {NO_PREVIEW_URL,            "L'URL de mode Aper\u00e7u est obligatoire."},

        {NULL_PORTLET_NAME,          "Le nom de portlet ne peut pas \u00eatre NULL."},
        {NULL_PORTLET_DISPLAY_NAME,  "Le nom d'affichage du portlet ne peut pas \u00eatre NULL."},
        {NULL_PORTLET_URL,           "L'URL source du portlet ne peut pas \u00eatre NULL."},
        {MALFORMED_PORTLET_URL,      "L'URL source est incorrecte. Elle doit commencer par http://, https:// ou file://"},
        {START_TAG_ERROR,            "La balise doit commencer par <."},
        {END_TAG_ERROR,              "La balise doit se terminer par >."},
        {LONG_PORTLET_NAME,          "Le nom de portlet ne doit pas d\u00e9passer 30 caract\u00e8res."},
        {NAME_CONTAINS_INVALID_CHAR, "Le nom contient des caract\u00e8res non valides."},
        {PORTLETNAME_CONTAINS_SPACE_ERROR, "Le nom de portlet ne peut pas contenir d'espace."},
        {DUPLICATE_PORTLET_ERROR,    "Un portlet nomm\u00e9 {0} existe d\u00e9j\u00e0."},
        {NULL_PORTLET_STYLESHEET,    "L'URL de feuille de style ne doit pas \u00eatre NULL."},
        {MALFORMED_STYLESHEET_URL,   "L'URL de feuille de style est incorrecte. Elle doit commencer par http://, https:// ou file://."},

        {SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "Le portlet nomm\u00e9 \"{0}\" appartient au fournisseur pr\u00e9d\u00e9fini nomm\u00e9 \"{1}\" et ne peut pas \u00eatre supprim\u00e9."},

        {EXT_APP_NAME_NOT_SPECIFIED, "Le nom de l'application externe n'a pas \u00e9t\u00e9 indiqu\u00e9."},
        {EXT_APP_NAME_CONTAINS_SPACE, "Le nom de l'application externe ne peut pas contenir d'espaces."},

        {NO_PORTLETBUILDER_FILE,     "Propri\u00e9t\u00e9 d'initialisation : le fichier PortletBuilder.xml est introuvable."},

        {NOT_OF_TYPE_PROVIDER_GROUP, "L'objet n'est pas de type Groupe de fournisseurs."},

        {NO_NODE_DOT_XML_FILE,       "Propri\u00e9t\u00e9 d'initialisation : le fichier Node.xml est introuvable."},

        {NULL_PROVIDER_GROUP_NAME,   "Le nom du groupe de fournisseurs ne doit pas \u00eatre NULL."},
        {NULL_PROVIDER_GROUP_DISPLAY_NAME, "Le nom d'affichage du groupe de fournisseurs ne doit pas \u00eatre NULL."},
        {PROVIDER_GROUP_ERROR,       "Echec de l''op\u00e9ration du groupe de fournisseurs. Cause : {0}."},
        {NO_SUCH_PROVIDER_GROUP_ERROR,  "Aucun groupe de fournisseurs ne porte le nom {0}."},

        {NULL_REGISTER_API,          "RegistrationApi est absente."},
        {NULL_PORTAL_SCHEMA,         "Le sch\u00e9ma Portal n'est pas fourni."},
        {NULL_REFRESH_URL,           "L'URL de r\u00e9g\u00e9n\u00e9ration est absente."},
        {NULL_BACK_URL,              "L'URL de retour est absente."},

        {PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "Le nom du groupe de fournisseurs ne doit pas contenir d'espace."},

        {DUPLICATE_PROVIDER,         "Le fournisseur appel\u00e9 {0} est d\u00e9j\u00e0 inscrit aupr\u00e8s du groupe de fournisseurs {1}."},

        {EXTRA_FIELD_NAME_NOT_SPECIFIED, "Aucune donn\u00e9e indiqu\u00e9e pour le nom de champ suppl\u00e9mentaire."},

        {PROVIDER_TYPE_NOT_SPECIFIED,    "Le type de fournisseur n'a pas \u00e9t\u00e9 indiqu\u00e9"},
        {PROVIDER_TYPE_NOT_AVAILABLE,    "Ce type de fournisseur n''est pas disponible pour le fournisseur nomm\u00e9 \"{0}\"."},
        {SEEDED_PROVIDER_DELETE_ERROR,   "Le fournisseur nomm\u00e9 \"{0}\" est un fournisseur pr\u00e9d\u00e9fini qui ne peut pas \u00eatre supprim\u00e9."},

        {DUPLICATE_PROVIDER_GROUP_ERROR, "Un groupe de fournisseurs nomm\u00e9 {0} existe d\u00e9j\u00e0."},
        {PROVIDER_GROUP_NOT_INITIALIZED, "Erreur grave : gestionnaire de groupes de fournisseurs non initialis\u00e9."},
        {NO_PROVIDER_GROUP_NAME_FOR_EDIT,  "Aucun nom de groupe de fournisseurs n'est disponible pour modification."},
        {NO_PROVIDER_GROUP_OBJECT_FOR_EDIT,  "Aucun objet Groupe de fournisseurs portant ce nom n'est disponible pour modification."},
        {NULL_PROVIDER_GROUP_API,            "L'API d'inscription de groupe de fournisseurs n'est pas fournie dans l'objet de demande."},
        {NULL_PORTAL_URL,            "L'URL du portail n'est pas fournie."},
        {NULL_PORTLET_REFRESH_API,   "L'API de r\u00e9g\u00e9n\u00e9ration du portlet est absente."},

        {PROVIDER_GROUP_NOT_FOUND, "Aucun groupe de fournisseurs ne porte le nom {0}."},
        {PROVIDER_NOT_FOUND, "Aucun fournisseur portant le nom {0} n''est disponible."},
        {PORTLET_NOT_FOUND, "Aucun portlet portant le nom {0} n''est disponible dans le fournisseur {1}."},

        {UNKNOWN_REQUEST_ERROR, "Service : il n'existe aucun gestionnaire de demande de ce type."},
        {SERVICE_ERROR,   "Privil\u00e8ge insuffisant. Contactez l'administrateur afin qu'il vous octroie le privil\u00e8ge ad\u00e9quat dans l'instance de g\u00e9n\u00e9rateur de fournisseurs par d\u00e9faut."},
        {BACK_URL_NOT_SUPPLIED, "Fournissez l'URL de retour."},

        {PROVIDER_NAME_NOT_VALID, "Le nom du fournisseur ne peut contenir que des caract\u00e8res alphab\u00e9tiques (a-z), des chiffres (0-9) et le caract\u00e8re de soulignement (_)."},
        {PROVIDER_NAME_NOT_SPECIFIED, "Nom du fournisseur non d\u00e9fini."},
        {PROVIDER_NAME_CONSTAINS_SPACE, "Le nom du fournisseur ne doit pas contenir d'espace."},
        {PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "Le nom du fournisseur ne doit pas d\u00e9passer 30 caract\u00e8res."},
        {DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "Le nom d'affichage ne doit pas d\u00e9passer 30 caract\u00e8res."},
        {DISPLAY_NAME_NOT_SPECIFIED, "Nom d'affichage non d\u00e9fini."},
        {PROVIDER_URL_NOT_VALID, "L'URL du fournisseur n'est pas valide. Elle doit commencer par http:// ou https://."},
        {AUTHENTICATION_URL_NOT_SPECIFIED, "L'URL d'authentification/de connexion n'est pas valide. Son nom doit commencer par http:// ou https://."},
        {USER_FIELDNAME_NOT_SPECIFIED, "Le nom du champ utilisateur n'est pas indiqu\u00e9."},
        {PASSWORD_FIELDNAME_NOT_SPECIFIED, "Le nom du champ de mot de passe n'est pas indiqu\u00e9."},
        {PROVIDER_URL_NOT_SPECIFIED, "L'URL du fournisseur n'est pas valide."},
        {COULD_NOT_DELETE_PORTLET, "Impossible de supprimer le portlet."},

        {FILE_NOT_FOUND, "Fichier introuvable."},
        {INITIALIZATION_ERROR, "Echec de l'initialisation."},
        {COULD_NOT_PROCESS_PROVIDER_NODE, "Impossible de traiter le noeud du fournisseur. Assurez-vous que son format est correct."},
        {PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "Impossible d'initialiser le contexte du groupe de fournisseurs."},
        {NULL_CONFIG_FILE_LOCATION, "Nom du fichier de configuration initial non d\u00e9fini. Impossible de continuer."},
        {COULD_NOT_DEPLOY_PROVIDER, "Impossible de d\u00e9ployer le fournisseur."},
        {COULD_NOT_CREATE_OBJECT, "Impossible de cr\u00e9er l''objet de type : {0}."},

        {TIMEOUT_VALUE_NOT_VALID, "Valeur de temporisation non valide, nombre entier attendu."},
        {CACHE_VALUE_NOT_VALID,   "Valeur d'expiration du cache non valide, un entier est attendu."},

        {PROXY_HOST_NOT_SPECIFIED, "Valeur de nom d'h\u00f4te proxy non valide, le nom d'h\u00f4te proxy ne peut pas \u00eatre NULL."},
        {PROXY_PORT_NOT_VALID, "Valeur de num\u00e9ro de port proxy non valide, nombre entier attendu."},
        {PROXY_REALM_NOT_SPECIFIED, "Valeur de domaine (realm) proxy non valide ; le domaine (realm) proxy ne peut pas \u00eatre NULL si l'option Requiert une authentification est s\u00e9lectionn\u00e9e."},
        {PROXY_TYPE_NOT_SPECIFIED, "Le type de proxy ne peut pas \u00eatre NULL. Utilisez Basic ou Digest."},
        {PROXY_USER_NOT_SPECIFIED, "Le nom utilisateur du proxy ne peut pas \u00eatre NULL, sauf si l'option Mod\u00e8le de connexion est param\u00e9tr\u00e9e sur Connexion obligatoire pour tous les utilisateurs."},
        {PROXY_PASSWORD_NOT_SPECIFIED, "Le mot de passe du proxy ne peut pas \u00eatre NULL, sauf si l'option Mod\u00e8le de connexion est param\u00e9tr\u00e9e sur Connexion obligatoire pour tous les utilisateurs."},

        {PROVIDER_NOT_ACCESSIBLE,   "Impossible d'acc\u00e9der au fournisseur."},
        {PREVIEW_FAILED,            "Impossible de pr\u00e9visualiser le portlet."},
        {DEPLOYMENT_FAILED,         "Impossible de d\u00e9ployer le fournisseur {0}. Cause : {1}."},
        {BUILDER_NOT_FOUND,         "Le g\u00e9n\u00e9rateur {0} n''est pas inscrit."},
        {DELETE_PROVIDER_FAILED,    "Impossible de supprimer le fournisseur {0}. Cause : {1}."},
        {SOURCE_DATA_NOT_FOUND,     "Impossible d''extraire les donn\u00e9es source pour l''\u00e9tape portant l''ID {0}. Cause : {1}."},
        {AUTHENTICATION_FAILED,     "Echec de l'authentification ou privil\u00e8ge insuffisant pour effectuer cette op\u00e9ration."},
        {GENERAL_SECURITY_EXCEPTION,  "Erreur inconnue dans Security Manager."},
        {UNHANDLED_EXCEPTION,       "Exception non g\u00e9r\u00e9e."},
        {INVALID_STEP_ID,           "ID d'\u00e9tape non valide."},
        {FINISH_STEP_EXCEPTION,
             "Etat de l'assistant incomplet. Impossible d'ex\u00e9cuter l'op\u00e9ration finale."},
        {NULL_SUCCESS_URL,          "L'URL de destination en cas de succ\u00e8s est NULL."},
        {NULL_CANCEL_URL,           "L'URL de destination en cas d'annulation est NULL."},
        {PROVIDER_EXISTS,           "Un fournisseur nomm\u00e9 {0} existe d\u00e9j\u00e0."},
        {NO_BUILDER_FOUND,          "Aucun g\u00e9n\u00e9rateur de portlets trouv\u00e9 pour ce portlet."},
        {PROPERTIES_FILE_NOT_FOUND, "Echec du d\u00e9ploiement du fournisseur {0}. Impossible de localiser le fichier {0}.properties. Impossible de r\u00e9soudre le chemin du fournisseur."},
        {ERROR_READING_PROPERTIES_FILE, "Impossible de lire le fichier de propri\u00e9t\u00e9s {0}.properties. Impossible de r\u00e9soudre le chemin du fournisseur."},
        {PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "L''attribut definition du fournisseur n''est pas indiqu\u00e9 dans le fichier {0}.properties. Impossible de r\u00e9soudre le chemin du fournisseur."},
        {DEPLOYMENT_PATH_CORRUPTED,    "Chemin de d\u00e9ploiement endommag\u00e9. Le r\u00e9pertoire deployment n''existe pas dans {0}."},
        {PROVIDER_PATH_CORRUPTED,      "Chemin de d\u00e9ploiement du fournisseur endommag\u00e9. Le r\u00e9pertoire providers n''existe pas dans {0}."},
        {FILE_NOT_FOUND_UNABLE_TO_WRITE, "Impossible d''\u00e9crire les donn\u00e9es. Le fichier {0} est introuvable."},
        {FILE_NOT_FOUND_UNABLE_TO_READ,  "Impossible de lire les donn\u00e9es. Le fichier {0} est introuvable."},
        {FILE_PARSE_ERROR,          "{0} : erreur d''analyse XML, ligne {1}, colonne {2}, : {3}."},
        {UNKNOWN_PARSE_ERROR,       "{0} : erreur d''analyse XML : {1}."},
        {FILE_IO_ERROR,             "Echec de l''op\u00e9ration de lecture/d''\u00e9criture du fichier sur {0}. Cause : {1}."},
        {PROVIDER_BUILDER_NOT_AVAILABLE,        "Le g\u00e9n\u00e9rateur de fournisseurs nomm\u00e9 {0} n''est pas inscrit."},
        {PORTLET_BUILDER_NOT_AVAILABLE,
             "Le g\u00e9n\u00e9rateur de portlets nomm\u00e9 {0} n''est pas inscrit aupr\u00e8s du fournisseur {1}."},
        {NULL_PROVIDER_BUILDER,         "Le g\u00e9n\u00e9rateur de fournisseurs \u00e0 inscrire ne peut pas \u00eatre NULL."},
        {NULL_PORTLET_BUILDER,          "Le g\u00e9n\u00e9rateur de portlets \u00e0 inscrire ne peut pas \u00eatre NULL."},
        {NO_IMPLEMENTATION_STYLE_SPECIFIED, "Le g\u00e9n\u00e9rateur \u00e0 inscrire ne contient aucun type d'impl\u00e9mentation."},
        {PORTLET_NOT_FOUND_IN_PROVIDER, "Le portlet nomm\u00e9 {0} n''est pas disponible dans le fournisseur {1}."},
        {NULL_SOURCE_DATA,          "Impossible d''extraire les donn\u00e9es source pour le g\u00e9n\u00e9rateur {0}."},
        {SOURCE_URI_NOT_SPECIFIED,
             "Impossible d''extraire le contenu source pour l''index ({0}) des \u00e9tapes de l''assistant \u00e0 partir du g\u00e9n\u00e9rateur {1}. L''URI source n''est pas indiqu\u00e9."},
        {MALFORMED_SOURCE_URL,      "Impossible d''extraire le contenu source pour l''index ({0}) des \u00e9tapes de l''assistant \u00e0 partir du g\u00e9n\u00e9rateur {1}. URL source incorrecte : {2}."},
        {SOURCE_URL_UNKNOWN_ERROR,  "Impossible d''extraire le contenu source pour l''index ({0}) des \u00e9tapes de l''assistant \u00e0 partir du g\u00e9n\u00e9rateur {1}. Cause : {2}."},
        {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "Impossible de localiser le fournisseur {0} dans le groupe de fournisseurs {1}."},

        {PROVIDERGROUP_NAME_NOT_SPECIFIED, "Le nom du groupe de fournisseurs n'est pas fourni pour l'initialisation. Impossible de poursuivre le traitement."},
        {PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "L'emplacement du fichier de stockage des fournisseurs n'est pas indiqu\u00e9. Impossible de traiter providerstore.xml."},
        {UNABLE_TO_CREATE_PROVIDER_DEFINITION, "Impossible de cr\u00e9er la d\u00e9finition de fournisseur de la classe {0}. Cause : {1}."},

        {NULL_ACLS_FILE,               "Le fichier des ACL du g\u00e9n\u00e9rateur de fournisseurs n'est pas indiqu\u00e9."},
        {NO_SUCH_OBJECT_TYPE, "Ce type d''objet ({0}) n''existe pas."},
        {NO_SUCH_OBJECT, "Aucun objet de s\u00e9curit\u00e9 nomm\u00e9 {0} et appartenant \u00e0 {1} n''existe dans le type d''objet {2}."},
        {NO_SUCH_USER, "Aucun utilisateur nomm\u00e9 {0} pour l''objet de s\u00e9curit\u00e9 {1} appartenant \u00e0 {1} n''existe dans le type d''objet {2}."},
        {NULL_USER_NAME, "Le nom utilisateur n'a pas \u00e9t\u00e9 indiqu\u00e9."},
        {NULL_OBJECT_TYPE, " Le type de l'objet de s\u00e9curit\u00e9 n'est pas disponible."},
        {NULL_OBJECT_OWNER, "Le propri\u00e9taire de l'objet de s\u00e9curit\u00e9 n'est pas disponible."},
        {NULL_OBJECT_NAME, "Le nom de l'objet de s\u00e9curit\u00e9 n'est pas disponible."},
        {NULL_PRIVILEGE, "La valeur de privil\u00e8ge n'a pas \u00e9t\u00e9 indiqu\u00e9e."},
        {NULL_PRIVILEGE_FOR_USER, "La valeur de privil\u00e8ge n''a pas \u00e9t\u00e9 indiqu\u00e9e pour l''utilisateur {0}."},
        {NULL_OLD_PRIVILEGE_FOR_USER, " L''ancienne valeur de privil\u00e8ge n''est pas disponible pour l''utilisateur {0}."},
        {NO_EDITOR_AVAILABLE,          "Aucun \u00e9diteur n'est disponible."},
        {NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "Aucun type de g\u00e9n\u00e9rateur de portlets n'est associ\u00e9 \u00e0 ce portlet. "},
        {NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "Aucun type de g\u00e9n\u00e9rateur de portlets n'est inscrit aupr\u00e8s de ce fournisseur."},

        {NULL_VALIDATING_METHOD, "La m\u00e9thode de validation n'a pas \u00e9t\u00e9 d\u00e9finie pour la classe de validation de la section."},
        {NULL_CALL_METHOD, "La m\u00e9thode de validation (indiqu\u00e9e dans la section) ne figure pas dans la classe de validation."},
        {NULL_FIELD_VALIDATION_METHOD, "La classe de validation de la m\u00e9thode de validation n'est pas d\u00e9finie pour le champ."},
        {NULL_FIELD_CALL_METHOD, "La m\u00e9thode de validation (indiqu\u00e9e dans le champ) ne figure pas dans la classe de validation."},
        {NULL_REQUIRED_FIELD_NAME, "Un nom de champ obligatoire est NULL."},

        {MISSING_ERROR_RESOURCE_BUNDLE, " Le groupe de ressources d''erreur {0} de ce g\u00e9n\u00e9rateur de portlets n''existe pas."},

        {NAME_CONTAINS_SPACE,       "Le nom de portlet ne doit pas contenir d'espace."},

        {NAME_INVALID_START,       "Le nom ne doit pas commencer par un nombre"},

        {WEBCLIPPING_NO_REPOS_HOST, "Aucun h\u00f4te n'a \u00e9t\u00e9 indiqu\u00e9 pour la base de donn\u00e9es du r\u00e9f\u00e9rentiel"},
        {WEBCLIPPING_NO_REPOS_PORT, "Aucun port n'a \u00e9t\u00e9 indiqu\u00e9 pour la base de donn\u00e9es du r\u00e9f\u00e9rentiel"},
        {WEBCLIPPING_NO_REPOS_SID,  "Aucun SID n'a \u00e9t\u00e9 indiqu\u00e9 pour la base de donn\u00e9es du r\u00e9f\u00e9rentiel"},
        {WEBCLIPPING_NO_REPOS_USER, "Aucun nom utilisateur n'a \u00e9t\u00e9 indiqu\u00e9 pour la base de donn\u00e9es du r\u00e9f\u00e9rentiel"},
        {WEBCLIPPING_NO_REPOS_PASS, "Aucun mot de passe n'a \u00e9t\u00e9 indiqu\u00e9 pour la base de donn\u00e9es du r\u00e9f\u00e9rentiel"},
        {WEBCLIPPING_REPOS_CONN_FAIL, "Echec de la connexion \u00e0 la base de donn\u00e9es du r\u00e9f\u00e9rentiel avec les param\u00e8tres sp\u00e9cifi\u00e9s. Message d''exception : {0}."},
        {WEBCLIPPING_RAA_CONN_FAIL, "Echec de la connexion \u00e0 l''infrastructure OracleAS par les API d''acc\u00e8s au r\u00e9f\u00e9rentiel. Message d''exception : {0}."}
    };

    /**
     * Returns the static table itself rather than building a new one. `ListResourceBundle` calls
     * this while loading its lookup map, and every instance of this class returns the same array.
     */
    public Object[][] getContents() {
        return sContents;
    }
}
