/*
 * Supplies the Slovak wording for the provider UI's error codes as a java.util.ListResourceBundle.
 * Each public String constant holds a short numeric code string, and the private table pairs that
 * same constant with its Slovak text, so a caller passes the constant to getString and gets the
 * translated message back. getContents hands the whole table to ListResourceBundle, which builds
 * its key lookup from it. Many texts carry numbered slots such as {0} and {1} in
 * java.text.MessageFormat style, which a caller fills in the order the slots are numbered. The
 * Slovak diacritics are written as Unicode escapes, so the source stays plain ASCII while the
 * values hold the real characters.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The _sk suffix is the locale part of the ResourceBundle naming convention, so
 * ResourceBundle.getBundle with the same base name and a Slovak locale resolves to this class. A
 * key not found here is then looked up in the parent bundle chain, and if no bundle holds it,
 * getString throws MissingResourceException. The public constants let calling code name a code
 * instead of repeating its string, and they also serve as the keys in the table below.
 */
public class ProviderUIErrorBundle_sk extends ListResourceBundle
{
    /**
     * Keys are compared as strings, never as numbers, so "000", "0000", "00000" and "000000" are
     * four distinct keys even though each reads as zero. A caller that asks for "0", or that
     * strips leading zeros, finds none of them. Each code must be passed exactly as written here,
     * leading zeros included.
     */
    public static final String ERROR                                                   = "000";
    /**
     * Its Slovak text is a plain notice that a string is missing and has no slots, so it needs no
     * arguments when formatted.
     */
    public static final String MISSING_STRING                                          = "0000";
    /**
     * The Slovak value is the word for error, a colon and three trailing spaces, and getString
     * returns those spaces unchanged. Text appended after this heading is therefore already
     * separated from it. Trimming the value would run the heading into the message that follows.
     */
    public static final String ERROR_HEAD                                              = "00000";
    /**
     * The text names the accepted modes literally as createMode and editMode, in double quotes.
     * Nothing here is derived from the real mode values, so this wording must be edited by hand if
     * the set of modes changes. Double quotes are ordinary characters to MessageFormat, unlike
     * apostrophes, so they print as they stand.
     */
    public static final String INVALID_MODE_ERROR                                      = "000000";
    /**
     * Codes 001 to 013 report missing or invalid inputs for portlet type, section, metadata,
     * validation methods and resource bundles. Most of their texts say that the value may not be
     * left unspecified.
     */
    public static final String NULL_PORTLET_TYPE                                       = "001";
    public static final String ERROR_PORTLET_TYPE                                      = "002";
    public static final String NULL_SECTION                                            = "003";
    public static final String NULL_PORTLET_METADATA                                   = "004";
    /**
     * The Slovak row for this key sits further down, in the HTML validation block of the table,
     * not beside its neighbours here. Position in the table has no effect on lookup, because
     * ListResourceBundle finds each row by its key.
     */
    public static final String NULL_VALIDATING_METHOD                                  = "005";
    public static final String NULL_CALL_METHOD                                        = "006";
    public static final String NULL_FIELD_CALL_METHOD                                  = "007";
    public static final String NULL_FIELD_VALIDATION_METHOD                            = "008";
    public static final String NULL_REQUIRED_FIELD_NAME                                = "009";
    /**
     * The text is the slot {0} followed by a phrase saying the value may not be left unspecified,
     * so the caller supplies the name of the missing item. For example, formatting it with the
     * argument "URL" gives "URL nemôže byť nezadané.", with the argument placed first.
     */
    public static final String NULL_ERROR                                              = "010";
    /**
     * The texts for 011, 012 and 013 each take a bundle or builder name as {0}. The texts for 012
     * and 013, and the one for 011, begin with a space that getString returns as part of the
     * value.
     */
    public static final String MISSING_ERROR_RESOURCE_BUNDLE                           = "011";
    public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT                      = "012";
    public static final String RESOURCE_BUNDLE_NOT_EXISTENT                            = "013";
    /**
     * Codes in the 100s cover wizard steps, the calling servlet, provider selection and the URLs
     * that each portlet mode needs. Code 102 takes no argument.
     */
    public static final String STEP_ZERO_EXCEPTION                                     = "102";
    /**
     * Slot {0} receives the current step. The text also ends with a trailing space that is part of
     * the value, so anything concatenated after it is already separated.
     */
    public static final String NAVIGATION_STEP_EXCEPTION                               = "103";
    public static final String NULL_SERVLET_URL                                        = "104";
    public static final String PORTLET_ERROR                                           = "105";
    public static final String NO_SUCH_PORTLET_ERROR                                   = "106";
    public static final String NO_PROVIDER_GROUP_SPECIFIED                             = "107";
    public static final String NO_PROVIDER_SPECIFIED                                   = "108";
    /**
     * Codes 109 to 112 each state that the URL for one mode is required: edit, edit defaults,
     * preview and help. The table lists 112 before 111, which does not matter, because rows are
     * found by key.
     */
    public static final String NO_EDIT_URL                                             = "109";
    public static final String NO_EDIT_DEFAULT_URL                                     = "110";
    public static final String NO_PREVIEW_URL                                          = "111";
    public static final String NO_HELP_URL                                             = "112";
    /**
     * Codes 201 to 215 are portlet definition checks: empty names and URLs, malformed URLs, tag
     * delimiters, name length and characters, duplicates and stylesheets. Their "null" texts say
     * the value may not be left empty.
     */
    public static final String NULL_PORTLET_NAME                                       = "201";
    public static final String NULL_PORTLET_DISPLAY_NAME                               = "202";
    public static final String NULL_PORTLET_URL                                        = "203";
    public static final String MALFORMED_PORTLET_URL                                   = "204";
    public static final String START_TAG_ERROR                                         = "205";
    public static final String END_TAG_ERROR                                           = "206";
    /**
     * The limit of 30 characters exists here only as words in the message. The same figure appears
     * in the texts for 1026 and 1027, so a change to a length rule means editing each matching
     * text by hand.
     */
    public static final String LONG_PORTLET_NAME                                       = "207";
    public static final String NAME_CONTAINS_SPACE                                     = "208";
    public static final String NAME_INVALID_START                                      = "209";
    public static final String NAME_CONTAINS_INVALID_CHAR                              = "210";
    public static final String PORTLETNAME_CONTAINS_SPACE_ERROR                        = "211";
    /**
     * Slot {0} is the clashing portlet name, printed inside double quotes. For example, the
     * argument "news" gives: Portlet s názvom "news" už existuje.
     */
    public static final String DUPLICATE_PORTLET_ERROR                                 = "212";
    public static final String NULL_PORTLET_STYLESHEET                                 = "213";
    public static final String MALFORMED_STYLESHEET_URL                                = "214";
    /**
     * Takes two arguments in order: {0} is the portlet name and {1} is the name of the seeded
     * provider that owns it. The companion code 1037 covers deleting the provider itself.
     */
    public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR                    = "215";
    /**
     * The text names the file PortletBuilder.xml literally, just as code 352 names Node.xml.
     * Renaming either file therefore also means updating its message here.
     */
    public static final String NO_PORTLETBUILDER_FILE                                  = "301";
    /**
     * Codes 351 to 369 concern provider groups and the registration API, portal schema, and
     * refresh, back and portal URLs that the group screens rely on.
     */
    public static final String NOT_OF_TYPE_PROVIDER_GROUP                              = "351";
    public static final String NO_NODE_DOT_XML_FILE                                    = "352";
    public static final String NULL_PROVIDER_GROUP_NAME                                = "353";
    public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME                        = "354";
    /**
     * The cause is placed in slot {0}, after the phrase meaning "as a result of:" and before a
     * closing period. A cause that already ends with a period therefore prints two periods in a
     * row.
     */
    public static final String PROVIDER_GROUP_ERROR                                    = "355";
    /**
     * Slot {0} is the provider name and slot {1} is the provider group it is already registered
     * with, in that order.
     */
    public static final String DUPLICATE_PROVIDER                                      = "356";
    public static final String NULL_REGISTER_API                                       = "357";
    public static final String NULL_PORTAL_SCHEMA                                      = "358";
    public static final String NULL_REFRESH_URL                                        = "359";
    public static final String NULL_BACK_URL                                           = "360";
    public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR                     = "361";
    public static final String DUPLICATE_PROVIDER_GROUP_ERROR                          = "362";
    public static final String PROVIDER_GROUP_NOT_INITIALIZED                          = "363";
    public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT                         = "364";
    public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT                       = "365";
    public static final String NULL_PROVIDER_GROUP_API                                 = "366";
    public static final String NULL_PORTAL_URL                                         = "367";
    public static final String NULL_PORTLET_REFRESH_API                                = "368";
    public static final String NO_SUCH_PROVIDER_GROUP_ERROR                            = "369";
    /**
     * Codes from 1000 belong to the provider UI screens. They cover request handling, privileges,
     * validation of provider names, display names, URLs, proxy and cache settings, and failures to
     * find files or deploy providers.
     */
    public static final String UNKNOWN_REQUEST_ERROR                                   = "1000";
    public static final String SERVICE_ERROR                                           = "1001";
    public static final String BACK_URL_NOT_SUPPLIED                                   = "1002";
    /**
     * The message spells out the allowed characters: lowercase letters a to z, digits 0 to 9 and
     * the underscore. This bundle only states that rule, so the wording must track the check that
     * raises this key.
     */
    public static final String PROVIDER_NAME_NOT_VALID                                 = "1004";
    public static final String DISPLAY_NAME_NOT_SPECIFIED                              = "1005";
    public static final String PROVIDER_URL_NOT_SPECIFIED                              = "1006";
    public static final String AUTHENTICATION_URL_NOT_VALID                            = "1007";
    public static final String USER_FIELDNAME_NOT_SPECIFIED                            = "1008";
    public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED                        = "1009";
    public static final String PROVIDER_GROUP_NOT_FOUND                                = "1010";
    public static final String PROVIDER_NOT_FOUND                                      = "1011";
    /**
     * Takes the portlet name as {0} and the provider name as {1}. The same wording, split across
     * two literals, is also stored under 2029.
     */
    public static final String PORTLET_NOT_FOUND                                       = "1013";
    public static final String COULD_NOT_DELETE_PORTLET                                = "1016";
    public static final String FILE_NOT_FOUND                                          = "1017";
    public static final String INITIALIZATION_ERROR                                    = "1018";
    public static final String COULD_NOT_PROCESS_PROVIDER_NODE                         = "1019";
    public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED                  = "1020";
    /**
     * The text says the initial configuration file name was not given and that processing cannot
     * continue. It takes no arguments.
     */
    public static final String NULL_CONFIG_FILE_LOCATION                               = "1021";
    public static final String COULD_NOT_DEPLOY_PROVIDER                               = "1022";
    /**
     * Slot {0} receives the type of object that could not be created; the text places it after a
     * colon and before a final period.
     */
    public static final String COULD_NOT_CREATE_OBJECT                                 = "1023";
    public static final String PROVIDER_NAME_NOT_SPECIFIED                             = "1024";
    public static final String PROVIDER_NAME_CONSTAINS_SPACE                           = "1025";
    /**
     * The texts for 1026 and 1027 both quote a maximum of 30 characters, the same figure as code
     * 207 uses for portlet names.
     */
    public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH                        = "1026";
    public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH                         = "1027";
    public static final String PROVIDER_URL_NOT_VALID                                  = "1028";
    public static final String AUTHENTICATION_URL_NOT_SPECIFIED                        = "1029";
    /**
     * The texts for 1030, 1032 and 1040 each say a whole number was expected. They cover the
     * timeout, the proxy port and the cache expiry respectively.
     */
    public static final String TIMEOUT_VALUE_NOT_VALID                                 = "1030";
    public static final String PROXY_HOST_NOT_SPECIFIED                                = "1031";
    public static final String PROXY_PORT_NOT_VALID                                    = "1032";
    public static final String PROVIDER_NOT_ACCESSIBLE                                 = "1033";
    public static final String PREVIEW_FAILED                                          = "1034";
    /**
     * Declared between 1034 and 1035 although its code is 1045, the highest value in the 1000s
     * block. The order of declaration has no effect, because keys are matched by their string
     * value.
     */
    public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED                          = "1045";
    public static final String PROVIDER_TYPE_NOT_SPECIFIED                             = "1035";
    public static final String PROVIDER_TYPE_NOT_AVAILABLE                             = "1036";
    /**
     * Slot {0} is the provider name. The message says that a seeded provider cannot be deleted.
     */
    public static final String SEEDED_PROVIDER_DELETE_ERROR                            = "1037";
    public static final String EXT_APP_NAME_NOT_SPECIFIED                              = "1038";
    public static final String EXT_APP_NAME_CONTAINS_SPACE                             = "1039";
    public static final String CACHE_VALUE_NOT_VALID                                   = "1040";
    /**
     * Codes 1041 to 1044 describe proxy authentication settings. The texts for 1043 and 1044 say
     * the proxy user and password may be empty only under the login scheme that requires login for
     * all users. Texts split across source lines with + are joined at compile time into one
     * constant string.
     */
    public static final String PROXY_REALM_NOT_SPECIFIED                               = "1041";
    public static final String PROXY_TYPE_NOT_SPECIFIED                                = "1042";
    public static final String PROXY_USER_NOT_SPECIFIED                                = "1043";
    public static final String PROXY_PASSWORD_NOT_SPECIFIED                            = "1044";
    /**
     * Codes from 2000 cover provider deployment, builder registration, wizard steps and finish,
     * and reading or writing provider files. Code 2000 takes the existing provider name as {0}.
     */
    public static final String PROVIDER_EXISTS                                         = "2000";
    /**
     * Slot {0} is the provider and slot {1} is the reason. Formatted with the arguments "demo" and
     * "timeout", it gives: Nemožno nasadiť poskytovateľa demo v dôsledku: timeout.
     */
    public static final String DEPLOYMENT_FAILED                                       = "2001";
    public static final String BUILDER_NOT_FOUND                                       = "2002";
    /**
     * Slot {0} is the wizard step ID and slot {1} is the cause of the failure to fetch its source
     * data.
     */
    public static final String SOURCE_DATA_NOT_FOUND                                   = "2003";
    public static final String AUTHENTICATION_FAILED                                   = "2004";
    public static final String GENERAL_SECURITY_EXCEPTION                              = "2005";
    public static final String UNHANDLED_EXCEPTION                                     = "2006";
    public static final String INVALID_STEP_ID                                         = "2007";
    public static final String FINISH_STEP_EXCEPTION                                   = "2008";
    public static final String NULL_SUCCESS_URL                                        = "2009";
    public static final String NULL_CANCEL_URL                                         = "2010";
    public static final String NO_BUILDER_FOUND                                        = "2012";
    public static final String DELETE_PROVIDER_FAILED                                  = "2013";
    /**
     * Uses {0} twice: once as the quoted provider name and once to build the file name. A single
     * argument "demo" therefore yields both "demo" in quotes and demo.properties in the same
     * message.
     */
    public static final String PROPERTIES_FILE_NOT_FOUND                               = "2014";
    public static final String ERROR_READING_PROPERTIES_FILE                           = "2015";
    /**
     * The text names the definition attribute, which is expected in the file {0}.properties, so
     * {0} is the provider name without the .properties suffix.
     */
    public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED                    = "2016";
    /**
     * In the texts for 2017 and 2018, slot {0} is the parent path under which the deployment
     * directory or the providers directory was expected.
     */
    public static final String DEPLOYMENT_PATH_CORRUPTED                               = "2017";
    public static final String PROVIDER_PATH_CORRUPTED                                 = "2018";
    public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE                          = "2019";
    public static final String FILE_NOT_FOUND_UNABLE_TO_READ                           = "2020";
    public static final String FILE_PARSE_ERROR                                        = "2021";
    /**
     * Begins with the same text as 2021, but takes only {0} for the file and {1} for the message,
     * for parse failures that have no line or column.
     */
    public static final String UNKNOWN_PARSE_ERROR                                     = "2022";
    public static final String FILE_IO_ERROR                                           = "2023";
    public static final String PROVIDER_BUILDER_NOT_AVAILABLE                          = "2024";
    /**
     * Slot {0} is the portlet builder name and slot {1} is the provider it is not registered with.
     */
    public static final String PORTLET_BUILDER_NOT_AVAILABLE                           = "2025";
    public static final String NULL_PROVIDER_BUILDER                                   = "2026";
    public static final String NULL_PORTLET_BUILDER                                    = "2027";
    /**
     * Takes no arguments. It reports that a builder being registered carries no implementation
     * style.
     */
    public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED                       = "2028";
    public static final String PORTLET_NOT_FOUND_IN_PROVIDER                           = "2029";
    public static final String NULL_SOURCE_DATA                                        = "2030";
    /**
     * Codes 2031 to 2033 share the same opening: the source content for a wizard step could not be
     * fetched, with the step index as {0} and the builder as {1}. Code 2032 adds the malformed URL
     * as {2}, and code 2033 adds the cause as {2}.
     */
    public static final String SOURCE_URI_NOT_SPECIFIED                                = "2031";
    public static final String MALFORMED_SOURCE_URL                                    = "2032";
    public static final String SOURCE_URL_UNKNOWN_ERROR                                = "2033";
    public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP                 = "2034";
    public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED                        = "2035";
    /**
     * The text names the file providerstore.xml literally, so renaming that file means updating
     * this wording too.
     */
    public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED               = "2036";
    public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION                    = "2037";
    /**
     * Codes from 3001 concern access-control objects, identified by name, owner and object type,
     * and the privileges users hold on them.
     */
    public static final String NULL_ACLS_FILE                                          = "3001";
    public static final String UNABLE_TO_WRITE_FILE                                    = "3002";
    public static final String NO_SUCH_OBJECT_TYPE                                     = "3003";
    /**
     * Takes three arguments in order: {0} is the object name, {1} the owner and {2} the object
     * type.
     */
    public static final String NO_SUCH_OBJECT                                          = "3004";
    public static final String NO_SUCH_USER                                            = "3005";
    public static final String NULL_USER_NAME                                          = "3006";
    public static final String NULL_OBJECT_TYPE                                        = "3007";
    public static final String NULL_OBJECT_OWNER                                       = "3008";
    public static final String NULL_OBJECT_NAME                                        = "3009";
    /**
     * The texts for 3010, 3011 and 3012 begin with a space that getString returns as part of the
     * value, as does the text for 3007. The texts for 3011 and 3012 take the user name as {0}.
     */
    public static final String NULL_PRIVILEGE                                          = "3010";
    public static final String NULL_PRIVILEGE_FOR_USER                                 = "3011";
    public static final String NULL_OLD_PRIVILEGE_FOR_USER                             = "3012";
    /**
     * Codes in the 5000s cover metadata editing: no editor available, no portlet builder type tied
     * to a portlet, and none registered with a provider. None of them takes arguments.
     */
    public static final String NO_EDITOR_AVAILABLE                                     = "5001";
    public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET              = "5002";
    public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER              = "5003";
    /**
     * Codes 6001 to 6005 each report one missing repository database setting: host, port, SID,
     * user or password. They take no arguments. Codes 6006 and 6007 report a failed connection and
     * take the exception message as {0}.
     */
    public static final String WEBCLIPPING_NO_REPOS_HOST                               = "6001";
    public static final String WEBCLIPPING_NO_REPOS_PORT                               = "6002";
    public static final String WEBCLIPPING_NO_REPOS_SID                                = "6003";
    public static final String WEBCLIPPING_NO_REPOS_USER                               = "6004";
    public static final String WEBCLIPPING_NO_REPOS_PASS                               = "6005";
    public static final String WEBCLIPPING_REPOS_CONN_FAIL                             = "6006";
    public static final String WEBCLIPPING_RAA_CONN_FAIL                               = "6007";
    
    //{Key constant, string value} pairs
    private static final Object[][] sContents = {
        { ERROR, "Chyba" }, 
        { MISSING_STRING, "ch\u00fdba re\u0165azec" }, 
        { ERROR_HEAD, "Chyba:   " }, 
        {INVALID_MODE_ERROR, "Neplatn\u00e1 hodnota pre re\u017eim. O\u010dak\u00e1valo sa jedno z \"createMode\", \"editMode\"."},
        {NULL_PORTLET_TYPE, "Neplatn\u00e1 hodnota pre typ portletu. Typ portletu nem\u00f4\u017ee by\u0165 nezadan\u00fd."},
        {ERROR_PORTLET_TYPE, "Neplatn\u00e1 hodnota pre typ portletu."},
        {NULL_SECTION, "Neplatn\u00e1 hodnota pre sekciu. Sekcia nem\u00f4\u017ee by\u0165 nezadan\u00e1."},
        {NULL_PORTLET_METADATA, "Neplatn\u00e1 hodnota pre metad\u00e1ta portletu. Metad\u00e1ta portletu nem\u00f4\u017eu by\u0165 nezadan\u00e9."},
        {NULL_ERROR, "{0} nem\u00f4\u017ee by\u0165 nezadan\u00e9."},
        {ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " Zv\u00e4zok prostriedkov ch\u00fdb pre gener\u00e1tor portletov {0} neexistuje."},
        {RESOURCE_BUNDLE_NOT_EXISTENT, " Zv\u00e4zok prostriedkov pre gener\u00e1tor portletov {0} neexistuje."},
        {STEP_ZERO_EXCEPTION, "Neplatn\u00fd krok sprievodcu."}, 
        {NAVIGATION_STEP_EXCEPTION, "Nie s\u00fa k dispoz\u00edcii \u017eiadne dodato\u010dn\u00e9 kroky. Aktu\u00e1lny krok je {0}. "},
        {NULL_SERVLET_URL, "Volaj\u00faci servlet je nezadan\u00fd."},
        {PORTLET_ERROR, "Chyba pri oper\u00e1cii portletu."},
        {NO_SUCH_PORTLET_ERROR, "Tak\u00fd portlet neexistuje."},
        {NO_PROVIDER_GROUP_SPECIFIED, "Nebola \u0161pecifikovan\u00e1 \u017eiadna skupina poskytovate\u013eov."},
        {NO_PROVIDER_SPECIFIED, "Nebol \u0161pecifikovan\u00fd \u017eiadny poskytovate\u013e."},
        {NO_EDIT_URL, "URL pre re\u017eim \u00faprav je povinn\u00e9."},
        {NO_EDIT_DEFAULT_URL, "URL pre re\u017eim \u00faprav predvolen\u00fdch hodn\u00f4t je povinn\u00e9."},
        {NO_HELP_URL, "URL pre re\u017eim pomoci je povinn\u00e9."},
        {NO_PREVIEW_URL, "URL pre re\u017eim uk\u00e1\u017eky je povinn\u00e9."},
        //Portlet error codes 
        {NULL_PORTLET_NAME, "N\u00e1zov portletu nem\u00f4\u017ee by\u0165 nezadan\u00fd."},
        {NULL_PORTLET_DISPLAY_NAME, "Zobrazovan\u00fd n\u00e1zov portletu nem\u00f4\u017ee by\u0165 nezadan\u00fd."},
        {NULL_PORTLET_URL, "Zdrojov\u00e9 URL portletu nem\u00f4\u017ee by\u0165 nezadan\u00e9."},
        {MALFORMED_PORTLET_URL, "Zdrojov\u00e9 URL nie je spr\u00e1vne vytvoren\u00e9. Mus\u00ed za\u010d\u00edna\u0165 http:// alebo "
                                + "https:// alebo file://"},
        {START_TAG_ERROR, "Zna\u010dka by mala za\u010d\u00edna\u0165 znakom <."},
        {END_TAG_ERROR, "Zna\u010dka by mala kon\u010di\u0165 znakom >."},
        {LONG_PORTLET_NAME, "N\u00e1zov portletu nem\u00f4\u017ee by\u0165 dlh\u0161\u00ed ako 30 znakov."},
        {NAME_CONTAINS_INVALID_CHAR, "N\u00e1zov obsahuje neplatn\u00e9 znaky."},
        {PORTLETNAME_CONTAINS_SPACE_ERROR, "N\u00e1zov portletu nem\u00f4\u017ee obsahova\u0165 \u017eiadne medzery."},
        {DUPLICATE_PORTLET_ERROR, "Portlet s n\u00e1zvom \"{0}\" u\u017e existuje."},
        {NULL_PORTLET_STYLESHEET, "URL h\u00e1rka \u0161t\u00fdlov nem\u00f4\u017ee by\u0165 nezadan\u00e9."},
        {MALFORMED_STYLESHEET_URL, "URL h\u00e1rka \u0161t\u00fdlov nie je spr\u00e1vne vytvoren\u00e9. Mus\u00ed za\u010d\u00edna\u0165"
                                    + " http:// alebo https:// alebo file://."},
        {SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "Portlet s n\u00e1zvom \"{0}\" patr\u00ed nasaden\u00e9mu poskytovate\u013eovi s n\u00e1zvom \"{1}\" a nemo\u017eno ho odstr\u00e1ni\u0165."},
        {EXT_APP_NAME_NOT_SPECIFIED,"N\u00e1zov externej aplik\u00e1cie nebol zadan\u00fd."},
        {EXT_APP_NAME_CONTAINS_SPACE,"N\u00e1zov externej aplik\u00e1cie nem\u00f4\u017ee obsahova\u0165 medzery."},
        {NO_PORTLETBUILDER_FILE, "Vlastnos\u0165 inici\u00e1cie: s\u00fabor PortletBuilder.xml nebolo mo\u017en\u00e9 n\u00e1js\u0165."},
        //ProviderGroup error states 
        {NOT_OF_TYPE_PROVIDER_GROUP, "Objekt nie je typu skupina poskytovate\u013eov."},
        {NO_NODE_DOT_XML_FILE, "Vlastnos\u0165 inici\u00e1cie: s\u00fabor Node.xml nebolo mo\u017en\u00e9 n\u00e1js\u0165."},
        {NULL_PROVIDER_GROUP_NAME, "N\u00e1zov skupiny poskytovate\u013eov nem\u00f4\u017ee by\u0165 nezadan\u00fd."},
        {NULL_PROVIDER_GROUP_DISPLAY_NAME, "Zobrazovan\u00fd n\u00e1zov skupiny poskytovate\u013eov nem\u00f4\u017ee by\u0165 nezadan\u00fd."},
        {PROVIDER_GROUP_ERROR, "Oper\u00e1cia skupiny poskytovate\u013eov zlyhala v d\u00f4sledku: {0}."},
        {NO_SUCH_PROVIDER_GROUP_ERROR, "Skupina poskytovate\u013eov s n\u00e1zvom \"{0}\" neexistuje."},
        {NULL_REGISTER_API, "RegistrationApi nie je pr\u00edtomn\u00e9."},
        {NULL_PORTAL_SCHEMA, "Sch\u00e9ma port\u00e1lu neposkytnut\u00e1."},
        {NULL_REFRESH_URL, "URL pri obnove nie je pr\u00edtomn\u00e9."},
        {NULL_BACK_URL, "URL pri stla\u010den\u00ed \"Sp\u00e4\u0165\" nie je pr\u00edtomn\u00e9."},
        {PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "N\u00e1zov skupiny poskytovate\u013eov nem\u00f4\u017ee obsahova\u0165 medzery."},
        {DUPLICATE_PROVIDER, "Poskytovate\u013e s n\u00e1zvom \"{0}\" je u\u017e zaregistrovan\u00fd u ProviderGroup \"{1}\"."},
        {EXTRA_FIELD_NAME_NOT_SPECIFIED, "D\u00e1ta pre n\u00e1zov dodato\u010dn\u00e9ho po\u013ea nie s\u00fa \u0161pecifikovan\u00e9."},
        {PROVIDER_TYPE_NOT_SPECIFIED, "Typ poskytovate\u013ea nebol zadan\u00fd"},
        {PROVIDER_TYPE_NOT_AVAILABLE, "Typ poskytovate\u013ea nie je k dispoz\u00edcii pre poskytovate\u013ea s n\u00e1zvom \"{0}\"."},
        {SEEDED_PROVIDER_DELETE_ERROR, "Poskytovate\u013e s n\u00e1zvom \"{0}\" je nasaden\u00fd poskytovate\u013e a nemo\u017eno ho odstr\u00e1ni\u0165."},
        {DUPLICATE_PROVIDER_GROUP_ERROR, "Skupina poskytovate\u013eov s n\u00e1zvom \"{0}\" u\u017e existuje."},
        {PROVIDER_GROUP_NOT_INITIALIZED, "Z\u00e1va\u017en\u00e1 chyba: Spr\u00e1vca skupiny poskytovate\u013eov neiniciovan\u00fd."},
        {NO_PROVIDER_GROUP_NAME_FOR_EDIT, "Na upravovanie nie je k dispoz\u00edcii \u017eiadny n\u00e1zov skupiny poskytovate\u013eov."},
        {NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "Na upravovanie nie je k dispoz\u00edcii \u017eiadny objekt skupiny poskytovate\u013eov s t\u00fdmto n\u00e1zvom."},
        {NULL_PROVIDER_GROUP_API, "API registr\u00e1cie skup\u00edn poskytovate\u013eov nie je poskytnut\u00e9 v objekte po\u017eiadavky."},
        {NULL_PORTAL_URL, "URL port\u00e1lu neposkytnut\u00e9."},
        {NULL_PORTLET_REFRESH_API, "API obnovy portletu nie je pr\u00edtomn\u00e9."},
        {PROVIDER_GROUP_NOT_FOUND, "Skupina poskytovate\u013eov s n\u00e1zvom \"{0}\" neexistuje."},
        {PROVIDER_NOT_FOUND, "Poskytovate\u013e s n\u00e1zvom \"{0}\" nie je k dispoz\u00edcii."},
        {PORTLET_NOT_FOUND, "Portlet s n\u00e1zvom \"{0}\" nie je k dispoz\u00edcii u poskytovate\u013ea \"{1}\"."},
        //Provider UI error codes 
        {UNKNOWN_REQUEST_ERROR, "Slu\u017eba: tak\u00fd obslu\u017en\u00fd program po\u017eiadaviek neexistuje."}, 
        {SERVICE_ERROR, "Nedostato\u010dn\u00e9 privil\u00e9gium. V s\u00favislosti s privil\u00e9giom v in\u0161tancii predvolen\u00e9ho gener\u00e1tora poskytovate\u013eov sa obr\u00e1\u0165te na administr\u00e1tora."}, 
        {BACK_URL_NOT_SUPPLIED, "Zadajte sp\u00e4tn\u00e9 URL."}, 
        {PROVIDER_NAME_NOT_VALID, "N\u00e1zov poskytovate\u013ea m\u00f4\u017ee obsahova\u0165 len abecedn\u00e9 znaky (a-z), \u010d\u00edsla (0-9) a znak pod\u010diarknutia (_)."}, 
        {PROVIDER_NAME_NOT_SPECIFIED, "N\u00e1zov poskytovate\u013ea nebol zadan\u00fd."},
        {PROVIDER_NAME_CONSTAINS_SPACE, "N\u00e1zov poskytovate\u013ea nem\u00f4\u017ee obsahova\u0165 medzery."},
        {PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "N\u00e1zov poskytovate\u013ea nem\u00f4\u017ee by\u0165 dlh\u0161\u00ed ako 30 znakov."},
        {DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "Zobrazovan\u00fd n\u00e1zov nem\u00f4\u017ee by\u0165 dlh\u0161\u00ed ako 30 znakov."},
        {DISPLAY_NAME_NOT_SPECIFIED, "Zobrazovan\u00fd n\u00e1zov nie je zadan\u00fd."},
        {PROVIDER_URL_NOT_VALID, "URL poskytovate\u013ea nie je platn\u00e9. Mus\u00ed za\u010d\u00edna\u0165 http:// alebo https://."},
        {AUTHENTICATION_URL_NOT_SPECIFIED, "Autentifika\u010dn\u00e9/prihlasovacie URL nie je platn\u00e9. N\u00e1zov mus\u00ed "
                                            + "za\u010d\u00edna\u0165 http:// alebo https://."},
        {USER_FIELDNAME_NOT_SPECIFIED, "N\u00e1zov pre pole pou\u017e\u00edvate\u013ea nie je zadan\u00fd."}, 
        {PASSWORD_FIELDNAME_NOT_SPECIFIED, "N\u00e1zov pre pole hesla nie je zadan\u00fd."}, 
        {PROVIDER_URL_NOT_SPECIFIED, "URL poskytovate\u013ea nie je platn\u00e9 URL."},
        {COULD_NOT_DELETE_PORTLET, "Nebolo mo\u017en\u00e9 odstr\u00e1ni\u0165 portlet."},
        {FILE_NOT_FOUND, "Nemo\u017eno n\u00e1js\u0165 s\u00fabor."}, 
        {INITIALIZATION_ERROR, "Inici\u00e1cia zlyhala."}, 
        {COULD_NOT_PROCESS_PROVIDER_NODE, "Nemo\u017eno spracova\u0165 uzol poskytovate\u013ea. Uistite sa, \u010di je spr\u00e1vne vytvoren\u00fd."},
        {PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "Nebolo mo\u017en\u00e9 iniciova\u0165 kontext skupiny poskytovate\u013eov."},
        {NULL_CONFIG_FILE_LOCATION, "N\u00e1zov s\u00faboru po\u010diato\u010dnej konfigur\u00e1cie nie je zadan\u00fd. Nemo\u017eno pokra\u010dova\u0165."},
        {COULD_NOT_DEPLOY_PROVIDER, "Nebolo mo\u017en\u00e9 nasadi\u0165 poskytovate\u013ea."},
        {COULD_NOT_CREATE_OBJECT, "Nebolo mo\u017en\u00e9 vytvori\u0165 objekt typu: {0}."},
        {TIMEOUT_VALUE_NOT_VALID, "Neplatn\u00e1 hodnota pre \u010dasov\u00fd limit. O\u010dak\u00e1valo sa cel\u00e9 \u010d\u00edslo."},
        {CACHE_VALUE_NOT_VALID, "Neplatn\u00e1 hodnota pre uplynutie platnosti cache. O\u010dak\u00e1valo sa cel\u00e9 \u010d\u00edslo."},
        {PROXY_HOST_NOT_SPECIFIED, "Neplatn\u00e1 hodnota pre n\u00e1zov hostite\u013ea proxy. N\u00e1zov hostite\u013ea proxy nem\u00f4\u017ee by\u0165 nezadan\u00fd."},
        {PROXY_PORT_NOT_VALID, "Neplatn\u00e1 hodnota pre \u010d\u00edslo portu proxy. O\u010dak\u00e1valo sa cel\u00e9 \u010d\u00edslo."},
        {PROXY_REALM_NOT_SPECIFIED, "Neplatn\u00e1 hodnota pre str\u00e1nkov\u00fa oblas\u0165 proxy. Ak je vybran\u00e1 vo\u013eba Vy\u017eaduje"
                                   + " autentifik\u00e1ciu, str\u00e1nkov\u00e1 oblas\u0165 proxy nem\u00f4\u017ee by\u0165 nezadan\u00e1."},
        {PROXY_TYPE_NOT_SPECIFIED, "Typ proxy nem\u00f4\u017ee by\u0165 nezadan\u00fd.  Mus\u00ed ma\u0165 hodnotu Z\u00e1kladn\u00fd alebo Vylep\u0161en\u00fd."},
        {PROXY_USER_NOT_SPECIFIED, "Meno pou\u017e\u00edvate\u013ea proxy m\u00f4\u017ee by\u0165 nezadan\u00e9 len v pr\u00edpade, \u017ee je zadan\u00e1 sch\u00e9ma "
                                   + "prihl\u00e1senia Po\u017eadova\u0165 prihl\u00e1senie pre v\u0161etk\u00fdch pou\u017e\u00edvate\u013eov."},
        {PROXY_PASSWORD_NOT_SPECIFIED, "Heslo proxy m\u00f4\u017ee by\u0165 nezadan\u00e9 len v pr\u00edpade, \u017ee je zadan\u00e1 sch\u00e9ma "
                                       + "prihl\u00e1senia Po\u017eadova\u0165 prihl\u00e1senie pre v\u0161etk\u00fdch pou\u017e\u00edvate\u013eov."},
        {PROVIDER_NOT_ACCESSIBLE, "Nie je mo\u017en\u00fd pr\u00edstup k poskytovate\u013eovi."},
        {PREVIEW_FAILED, "Nemo\u017eno zobrazi\u0165 uk\u00e1\u017eku portletu."},
        //Portal Provider error codes
        {DEPLOYMENT_FAILED, "Nemo\u017eno nasadi\u0165 poskytovate\u013ea {0} v d\u00f4sledku: {1}."}, 
        {BUILDER_NOT_FOUND, "Gener\u00e1tor \"{0}\" nie je registrovan\u00fd."},
        {DELETE_PROVIDER_FAILED, "Nemo\u017eno odstr\u00e1ni\u0165 poskytovate\u013ea \"{0}\" v d\u00f4sledku: {1}."},
        {SOURCE_DATA_NOT_FOUND, "Nebolo mo\u017en\u00e9 vyvola\u0165 zdrojov\u00e9 d\u00e1ta pre krok ID {0} v d\u00f4sledku: {1}."},
        {AUTHENTICATION_FAILED, "Autentifik\u00e1cia zlyhala, alebo nie s\u00fa dostato\u010dn\u00e9 privil\u00e9gi\u00e1 na vykonanie tejto oper\u00e1cie."},
        {GENERAL_SECURITY_EXCEPTION, "Nezn\u00e1ma chyba v module SecurityManager."}, 
        {UNHANDLED_EXCEPTION, "Neo\u0161etren\u00e1 v\u00fdnimka."}, 
        {INVALID_STEP_ID, "Neplatn\u00e9 ID kroku."}, 
        {FINISH_STEP_EXCEPTION, "Ne\u00fapln\u00fd stav sprievodcu. Nemo\u017eno vykona\u0165 oper\u00e1ciu \"Dokon\u010di\u0165\"."}, 
        {NULL_SUCCESS_URL, "Cie\u013eov\u00e9 URL pri \u00faspechu nezadan\u00e9."}, 
        {NULL_CANCEL_URL, "Cie\u013eov\u00e9 URL pri zru\u0161en\u00ed nezadan\u00e9."}, 
        {PROVIDER_EXISTS, "Poskytovate\u013e s n\u00e1zvom \"{0}\" u\u017e existuje."},
        {NO_BUILDER_FOUND, "Pre tento portlet sa nena\u0161iel \u017eiadny gener\u00e1tor portletov."},
        {PROPERTIES_FILE_NOT_FOUND, "Nepodarilo sa nasadi\u0165 poskytovate\u013ea \"{0}\". Nemo\u017eno n\u00e1js\u0165 s\u00fabor {0}.properties. "
                                    + "Nemo\u017eno rozpozna\u0165 cestu poskytovate\u013ea."},
        {ERROR_READING_PROPERTIES_FILE, "Nie je mo\u017en\u00e9 \u010d\u00edta\u0165 s\u00fabor vlastnost\u00ed: {0}.properties. Nemo\u017eno rozpozna\u0165 "
                                      + "cestu poskytovate\u013ea."},
        {PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "Atrib\u00fat poskytovate\u013ea \"definition\" nie je zadan\u00fd v s\u00fabore "
                                              + "{0}.properties. Nemo\u017eno rozpozna\u0165 cestu poskytovate\u013ea."},
        {DEPLOYMENT_PATH_CORRUPTED, "Cesta nasadenia je chybn\u00e1. Adres\u00e1r \"deployment\" neexistuje pod \"{0}\"."},
        {PROVIDER_PATH_CORRUPTED, "Cesta nasadenia poskytovate\u013ea je chybn\u00e1. Adres\u00e1r \"providers\" neexistuje pod \"{0}\"."},
        {FILE_NOT_FOUND_UNABLE_TO_WRITE, "Nemo\u017eno zap\u00edsa\u0165 d\u00e1ta. Nebolo mo\u017en\u00e9 n\u00e1js\u0165 s\u00fabor \"{0}\"."},
        {FILE_NOT_FOUND_UNABLE_TO_READ, "Nemo\u017eno pre\u010d\u00edta\u0165 d\u00e1ta. Nebolo mo\u017en\u00e9 n\u00e1js\u0165 s\u00fabor \"{0}\"."},
        {FILE_PARSE_ERROR, "{0}: Chyba syntaktickej anal\u00fdzy XML: riadok {1}, st\u013apec {2}: {3}."},
        {UNKNOWN_PARSE_ERROR, "{0}: Chyba syntaktickej anal\u00fdzy XML: {1}."},
        {FILE_IO_ERROR, "Oper\u00e1cia \u010d\u00edtania/z\u00e1pisu s\u00faboru zlyhala na {0} v d\u00f4sledku: {1}."},
        {PROVIDER_BUILDER_NOT_AVAILABLE, "Gener\u00e1tor poskytovate\u013eov s n\u00e1zvom \"{0}\" nie je zaregistrovan\u00fd."},
        {PORTLET_BUILDER_NOT_AVAILABLE, "Gener\u00e1tor portletov s n\u00e1zvom \"{0}\" nie je zaregistrovan\u00fd u poskytovate\u013ea "
                                        + "\"{1}\"."},
        {NULL_PROVIDER_BUILDER, "Gener\u00e1tor poskytovate\u013eov, ktor\u00fd sa m\u00e1 registrova\u0165, nem\u00f4\u017ee by\u0165 nezadan\u00fd."}, 
        {NULL_PORTLET_BUILDER, "Gener\u00e1tor portletov, ktor\u00fd sa m\u00e1 registrova\u0165, nem\u00f4\u017ee by\u0165 nezadan\u00fd."}, 
        {NO_IMPLEMENTATION_STYLE_SPECIFIED, "Gener\u00e1tor, ktor\u00fd sa m\u00e1 registrova\u0165, neobsahuje \u0161t\u00fdl implement\u00e1cie."}, 
        {PORTLET_NOT_FOUND_IN_PROVIDER, "Portlet s n\u00e1zvom \"{0}\" nie je k dispoz\u00edcii u poskytovate\u013ea "
                                         + "\"{1}\"."},
        {NULL_SOURCE_DATA, "Zdrojov\u00e9 d\u00e1ta pre gener\u00e1tor \"{0}\" nebolo mo\u017en\u00e9 "
                             + "vyvola\u0165."},
        {SOURCE_URI_NOT_SPECIFIED, "Nemo\u017eno vyvola\u0165 zdrojov\u00fd obsah pre krok sprievodcu, index {0} "
                                     + "z gener\u00e1tora {1}. Zdrojov\u00e9 URI nie je \u0161pecifikovan\u00e9."},
        {MALFORMED_SOURCE_URL, "Nemo\u017eno vyvola\u0165 zdrojov\u00fd obsah pre krok sprievodcu, index {0} "
                                 + "z gener\u00e1tora \"{1}\". Chybne vytvoren\u00e9 zdrojov\u00e9 URL: "
                                 + "{2}."},
        {SOURCE_URL_UNKNOWN_ERROR, "Nemo\u017eno vyvola\u0165 zdrojov\u00fd obsah pre krok sprievodcu, "
                                     + "index {0} z gener\u00e1tora \"{1}\" v d\u00f4sledku: {2}."},
        {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "Nemo\u017eno lokalizova\u0165 poskytovate\u013ea \"{0}\" pod "
                                                    + "ProviderGroup \"{1}\"."},
        {PROVIDERGROUP_NAME_NOT_SPECIFIED, "N\u00e1zov skupiny poskytovate\u013eov nie je zadan\u00fd pre inici\u00e1ciu. "
                                           + "Nemo\u017eno pokra\u010dova\u0165."},
        {PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "Umiestnenie s\u00faboru ulo\u017eenia poskytovate\u013eov nezadan\u00e9. Nemo\u017eno "
                                          + "spracova\u0165 providerstore.xml."},
        {UNABLE_TO_CREATE_PROVIDER_DEFINITION, "Nemo\u017eno vytvori\u0165 ProviderDefinition triedy {0} v d\u00f4sledku: {1}."},                                                        
        //ACL error codes
        {NULL_ACLS_FILE, "S\u00fabor ACLS gener\u00e1tora poskytovate\u013eov nezadan\u00fd."},
        {NO_SUCH_OBJECT_TYPE, "Tak\u00fd typ objektu neexistuje - {0}."}, 
        {NO_SUCH_OBJECT, "Bezpe\u010dnostn\u00fd objekt s n\u00e1zvom {0} a vlastn\u00edkom {1} pod "
                         + "typom objektu {2} neexistuje."},
        {NO_SUCH_USER, "Pou\u017e\u00edvate\u013e s menom {0} pre bezpe\u010dnostn\u00fd objekt s n\u00e1zvom "
                       + "{1} a vlastn\u00edkom {1} pod typom objektu {2} neexistuje."},
        {NULL_USER_NAME, "Meno pou\u017e\u00edvate\u013ea nezadan\u00e9."},
        {NULL_OBJECT_TYPE, " Typ bezpe\u010dnostn\u00e9ho objektu nie je k dispoz\u00edcii."},
        {NULL_OBJECT_OWNER, "Vlastn\u00edk pre bezpe\u010dnostn\u00fd objekt nie je k dispoz\u00edcii"},
        {NULL_OBJECT_NAME, "N\u00e1zov bezpe\u010dnostn\u00e9ho objektu nie je k dispoz\u00edcii."},
        {NULL_PRIVILEGE, " Hodnota privil\u00e9gia nebola zadan\u00e1."},
        {NULL_PRIVILEGE_FOR_USER, " Hodnota privil\u00e9gia pre pou\u017e\u00edvate\u013ea {0} nebola zadan\u00e1."},
        {NULL_OLD_PRIVILEGE_FOR_USER, " Star\u00e1 hodnota privil\u00e9gia pre pou\u017e\u00edvate\u013ea {0} nie je k dispoz\u00edcii."},
        //metadata error codes.
        {NO_EDITOR_AVAILABLE, "Nie je k dispoz\u00edcii \u017eiadny editor."},
        {NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "S t\u00fdmto portletom nie je spojen\u00fd \u017eiadny typ Gener\u00e1tora portletov. "},
        {NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "U tohto poskytovate\u013ea nie s\u00fa registrovan\u00e9 \u017eiadne typy Gener\u00e1tora portletov."},
        // html based validation error codes
        {NULL_VALIDATING_METHOD,"Nie je \u0161pecifikovan\u00e1 met\u00f3da overenia pre triedu overovania pre sekciu."},
        {NULL_CALL_METHOD, "Met\u00f3da overenia (\u0161pecifikovan\u00e1 v sekcii)"
                             + " nie je pr\u00edtomn\u00e1 v triede overovania."},
        {NULL_FIELD_VALIDATION_METHOD, "Pre pole nie je zadan\u00e1 trieda overovania met\u00f3dy overenia."},
        {NULL_FIELD_CALL_METHOD, "Met\u00f3da overenia (\u0161pecifikovan\u00e1 v poli) "
                              + "nie je pr\u00edtomn\u00e1 v triede overovania."},
        {NULL_REQUIRED_FIELD_NAME, "Povinn\u00fd n\u00e1zov po\u013ea je nezadan\u00fd."},
        {MISSING_ERROR_RESOURCE_BUNDLE, " Zv\u00e4zok prostriedkov ch\u00fdb {0} pre tento gener\u00e1tor portletov neexistuje."},
        {NAME_CONTAINS_SPACE, "N\u00e1zov portletu nem\u00f4\u017ee obsahova\u0165 medzery."},
        {NAME_INVALID_START, "N\u00e1zov nem\u00f4\u017ee za\u010d\u00edna\u0165 \u010d\u00edslom"},
        //web clipping repository error codes
        {WEBCLIPPING_NO_REPOS_HOST, "Nebol \u0161pecifikovan\u00fd \u017eiadny hostite\u013e datab\u00e1zy depozit\u00e1ra"},
        {WEBCLIPPING_NO_REPOS_PORT, "Nebol \u0161pecifikovan\u00fd \u017eiadny port datab\u00e1zy depozit\u00e1ra"},
        {WEBCLIPPING_NO_REPOS_SID, "Nebolo \u0161pecifikovan\u00e9 \u017eiadne SID datab\u00e1zy depozit\u00e1ra"},
        {WEBCLIPPING_NO_REPOS_USER, "Nebolo \u0161pecifikovan\u00e9 \u017eiadne meno pou\u017e\u00edvate\u013ea datab\u00e1zy depozit\u00e1ra"},
        {WEBCLIPPING_NO_REPOS_PASS, "Nebolo \u0161pecifikovan\u00e9 \u017eiadne heslo datab\u00e1zy depozit\u00e1ra"},
        {WEBCLIPPING_REPOS_CONN_FAIL, "Pripojenie k datab\u00e1ze depozit\u00e1ra so \u0161pecifikovan\u00fdmi parametrami zlyhalo. Hl\u00e1senie v\u00fdnimky je {0}."},
        {WEBCLIPPING_RAA_CONN_FAIL, "Pripojenie do infra\u0161trukt\u00fary OracleAS cez API pr\u00edstupu do depozit\u00e1ra zlyhalo. Hl\u00e1senie v\u00fdnimky je {0}."}
    };
    
    /**
     * Returns the static table itself rather than a copy, so the same array serves every call.
     * ListResourceBundle reads it to build the key-to-text map behind handleGetObject and getKeys.
     * Each row must be a two-element array of a String key and a non-null value, which every row
     * here is. A null key or value would make that build throw NullPointerException.
     */
    public Object[][] getContents() {
        return sContents;
    }
}
