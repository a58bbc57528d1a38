/*
 * Supplies the Italian wording of the provider UI's error messages through the standard
 * ResourceBundle machinery. ResourceBundle.getBundle picks this class by its _it suffix for an
 * Italian locale. Each public constant is a lookup key, a short numeric-looking string, and the
 * constants are grouped into ranges by the heading comments. The private sContents table pairs
 * each key with its text, and getContents hands that table to ListResourceBundle, which answers
 * getString and getObject by key. A key with no row here is looked up in the parent bundle chain
 * instead. Many texts carry {n} placeholders that a caller fills in, for example through
 * java.text.MessageFormat.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance returns the same shared table. In sContents, a text
 * that contains placeholders writes each apostrophe as '', which is MessageFormat's escape for one
 * quote. A text without placeholders keeps a single apostrophe. If you add a placeholder to a
 * text, double its apostrophes as well.
 */
public class ProviderUIErrorBundle_it extends ListResourceBundle {

  /*--------------------------------------------------
    Public Constants
  ---------------------------------------------------*/
    
    /*  General  */

    public static final String ERROR =
        "000";
    
    /**
     * Keys are compared as whole strings, not as numbers. So "000", "0000", "00000" and "000000"
     * are four different keys even though each is zero. Trimming or padding a key would point it
     * at another message or at none.
     */
    public static final String MISSING_STRING =
        "0000";
    
    /**
     * The text for this key ends in a colon and a space. A message appended straight after it
     * therefore reads, for example, "Errore: Nessun provider specificato."
     */
    public static final String ERROR_HEAD =
        "00000"; 
        
    /**
     * The mode names createMode and editMode appear only as words inside the text, quoted with \"
     * escapes. Nothing here checks a mode value.
     */
    public static final String INVALID_MODE_ERROR =
      "000000";
      
    /* Portlet  */
    public static final String NULL_PORTLET_TYPE =
        "001";
    /**
     * The text for NULL_PORTLET_TYPE covers a type that is null. This key's text says only that
     * the value is invalid, with no further reason.
     */
    public static final String ERROR_PORTLET_TYPE =
        "002";

    /**
     * Its text, like that of NULL_PORTLET_METADATA below, follows the same two-part pattern as
     * NULL_PORTLET_TYPE: first the value is called invalid, then the reason is given that it
     * cannot be null.
     */
    public static final String NULL_SECTION =
        "003";
        
    public static final String NULL_PORTLET_METADATA =
        "004";
    
    public static final String NULL_VALIDATING_METHOD =
        "005";
    
    public static final String NULL_CALL_METHOD =
        "006";
    
    /**
     * The rows for keys 005 to 009 sit near the end of sContents, far from their constants. Row
     * order in that table plays no part in lookup, because each row is found by its key.
     */
    public static final String NULL_FIELD_CALL_METHOD =
        "007";
    
    public static final String NULL_FIELD_VALIDATION_METHOD =
        "008";
    
    public static final String NULL_REQUIRED_FIELD_NAME =
        "009";
    
    
    /*  Context  */
    public static final String NULL_ERROR =
        "010";
    
    /**
     * The text takes one argument, {0}, the name of the error bundle. With the argument X it reads
     * " Il bundle delle risorse degli errori X per questa Costruzione guidata portlet non
     * esiste.", keeping the leading space the text starts with.
     */
    public static final String MISSING_ERROR_RESOURCE_BUNDLE =
        "011";
    
    /**
     * ERROR_RESOURCE_BUNDLE_NOT_EXISTENT and RESOURCE_BUNDLE_NOT_EXISTENT differ only in which
     * bundle they name. Both put the portlet builder's name in {0} and both keep a leading space.
     */
    public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT =
        "012";
        
    public static final String RESOURCE_BUNDLE_NOT_EXISTENT =
        "013";
	
    /*  SessionManager  */
    
    public static final String STEP_ZERO_EXCEPTION =
        "102";
    /**
     * The text takes the current step as {0}. A step passed as 3 gives "Non sono disponibili
     * ulteriori operazioni. Operazione corrente 3. ", which ends with a trailing space.
     */
    public static final String NAVIGATION_STEP_EXCEPTION =
        "103";
    /**
     * Takes no arguments; the same holds for PORTLET_ERROR and NO_SUCH_PORTLET_ERROR just below.
     */
    public static final String NULL_SERVLET_URL =
        "104";
    
    public static final String PORTLET_ERROR =
        "105";
    public static final String NO_SUCH_PORTLET_ERROR =
        "106";
    
    public static final String NO_PROVIDER_GROUP_SPECIFIED =
        "107";
    public static final String NO_PROVIDER_SPECIFIED =
        "108";
        
    public static final String NO_EDIT_URL =
        "109";
    public static final String NO_EDIT_DEFAULT_URL =
        "110";
    /**
     * The texts for keys 109 to 112 share one sentence pattern and differ only in the name of the
     * mode whose URL is required. The rows for 111 and 112 appear in swapped order in sContents,
     * which changes nothing.
     */
    public static final String NO_PREVIEW_URL =
        "111";
    public static final String NO_HELP_URL =
        "112";
        
    // end SM constants
    
    /*  Metadata  */

    public static final String NULL_PORTLET_NAME =
        "201";
    
    public static final String NULL_PORTLET_DISPLAY_NAME =
        "202";
    
    public static final String NULL_PORTLET_URL =
        "203";

    /**
     * The three accepted URL prefixes are only named in the message text. Nothing in this class
     * checks a URL.
     */
    public static final String MALFORMED_PORTLET_URL =
        "204";

    public static final String START_TAG_ERROR =
        "205";

    public static final String END_TAG_ERROR =
        "206";
    
    /**
     * The 30-character limit appears in the text only. PROVIDER_NAME_EXCEEDS_MAX_LENGTH and
     * DISPLAY_NAME_EXCEEDS_MAX_LENGTH state the same figure, and this class enforces none of the
     * three.
     */
    public static final String LONG_PORTLET_NAME =
        "207";
    
    /**
     * Its Italian text is the same word for word as that of PORTLETNAME_CONTAINS_SPACE_ERROR
     * (211). Either key therefore yields the same message.
     */
    public static final String NAME_CONTAINS_SPACE =
        "208";

    /**
     * Takes no arguments. The text says a name may not begin with a digit, and unlike most entries
     * it has no closing period.
     */
    public static final String NAME_INVALID_START =
        "209";
    
    public static final String NAME_CONTAINS_INVALID_CHAR =
        "210";

    public static final String PORTLETNAME_CONTAINS_SPACE_ERROR =
        "211";
        
    /**
     * The portlet name {0} is wrapped in double quotes written as \". MessageFormat gives double
     * quotes no special meaning, so unlike apostrophes they need no doubling. With the argument
     * news, the message begins Il portlet denominato "news".
     */
    public static final String DUPLICATE_PORTLET_ERROR =
        "212";
        
    public static final String NULL_PORTLET_STYLESHEET =
        "213";
    
    public static final String MALFORMED_STYLESHEET_URL =
        "214";
    
    /**
     * Takes two arguments, in this order: {0} is the portlet name and {1} is the provider name.
     * Both are shown in double quotes.
     */
    public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR =
        "215";

    public static final String NO_PORTLETBUILDER_FILE =
        "301";
    
    
    /*  Providergroup  */
    
    public static final String NOT_OF_TYPE_PROVIDER_GROUP =
        "351";    

    public static final String NO_NODE_DOT_XML_FILE =
        "352";
        
    public static final String NULL_PROVIDER_GROUP_NAME =
        "353";

    public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME =
        "354";
    /**
     * {0} is the cause. The text puts a space before the final period, so the cause timeout gives
     * "Causa: timeout ."
     */
    public static final String PROVIDER_GROUP_ERROR =
        "355";
    
    /**
     * {0} is the provider name and {1} is the provider group name. Passing the arguments in the
     * other order would swap the two names in the sentence.
     */
    public static final String DUPLICATE_PROVIDER =
        "356";

    public static final String NULL_REGISTER_API =
        "357";
    
    public static final String NULL_PORTAL_SCHEMA =
        "358";
    
    public static final String NULL_REFRESH_URL =
        "359";
    
    public static final String NULL_BACK_URL =
        "360";
    
    public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR =
        "361";

    /**
     * Takes a single argument, {0}, the name of the existing provider group, shown in double
     * quotes.
     */
    public static final String DUPLICATE_PROVIDER_GROUP_ERROR =
        "362";
        
    public static final String PROVIDER_GROUP_NOT_INITIALIZED =
        "363";

    public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT =
        "364";

    public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT =
        "365";

    public static final String NULL_PROVIDER_GROUP_API =
        "366";
    
    public static final String NULL_PORTAL_URL =
        "367";
    
    public static final String NULL_PORTLET_REFRESH_API =
        "368";

    /**
     * Its text is identical to that of PROVIDER_GROUP_NOT_FOUND (1010), so both keys give the same
     * message for the same group name. Both end with a space before the period.
     */
    public static final String NO_SUCH_PROVIDER_GROUP_ERROR =
        "369";
        
    
    
    /*  HandlerManager  */

    public static final String UNKNOWN_REQUEST_ERROR =
        "1000";
    public static final String SERVICE_ERROR =
        "1001";
    public static final String BACK_URL_NOT_SUPPLIED =
        "1002";

    /*  Providerwizard  */

    public static final String PROVIDER_NAME_NOT_VALID =
        "1004";
    public static final String DISPLAY_NAME_NOT_SPECIFIED =
        "1005";
    public static final String PROVIDER_URL_NOT_SPECIFIED =
        "1006";
    public static final String AUTHENTICATION_URL_NOT_VALID =
        "1007";
    public static final String USER_FIELDNAME_NOT_SPECIFIED =
        "1008";
    public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED =
        "1009";

    
    /*  WSRPServiceProvider  */
    
    public static final String PROVIDER_GROUP_NOT_FOUND =
        "1010";
    public static final String PROVIDER_NOT_FOUND =
        "1011";

    /**
     * Takes {0}, the portlet name, and {1}, the provider name. PORTLET_NOT_FOUND_IN_PROVIDER
     * (2029) takes the same two arguments in the same order, with different wording.
     */
    public static final String PORTLET_NOT_FOUND =
        "1013";
    
    public static final String COULD_NOT_DELETE_PORTLET =
        "1016";
    public static final String FILE_NOT_FOUND =
        "1017";
    public static final String INITIALIZATION_ERROR =
        "1018";
    public static final String COULD_NOT_PROCESS_PROVIDER_NODE =
        "1019";
    public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED =
        "1020";
    public static final String NULL_CONFIG_FILE_LOCATION =
        "1021";
    public static final String COULD_NOT_DEPLOY_PROVIDER =
        "1022";
    /**
     * {0} is the type that could not be created, followed by a space and a period. For example:
     * "Impossibile creare un oggetto di tipo: Foo ."
     */
    public static final String COULD_NOT_CREATE_OBJECT =
        "1023";

    public static final String PROVIDER_NAME_NOT_SPECIFIED =
        "1024";
    public static final String PROVIDER_NAME_CONSTAINS_SPACE =
        "1025";
    public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH =
        "1026";

    public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH =
        "1027";
      
    public static final String PROVIDER_URL_NOT_VALID =
        "1028";
    public static final String AUTHENTICATION_URL_NOT_SPECIFIED =
        "1029";

    public static final String TIMEOUT_VALUE_NOT_VALID =
        "1030";
    public static final String PROXY_HOST_NOT_SPECIFIED =
        "1031";
    public static final String PROXY_PORT_NOT_VALID =
        "1032";

    public static final String PROVIDER_NOT_ACCESSIBLE =
        "1033";
    public static final String PREVIEW_FAILED =
        "1034";

    /**
     * Its value 1045 breaks the sequence between 1034 and 1035. Keys only need to be distinct, not
     * ordered, so a new key in this range must avoid 1045 as well as 1035 to 1044.
     */
    public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED =
        "1045";

    public static final String PROVIDER_TYPE_NOT_SPECIFIED =
        "1035";
    /**
     * {0} is the name of the provider whose type is unavailable, shown in double quotes.
     */
    public static final String PROVIDER_TYPE_NOT_AVAILABLE =
        "1036";

    /**
     * {0} is the name of the provider that cannot be deleted. Compare
     * SEEDED_PROVIDER_PORTLET_DELETE_ERROR, which also names the portlet.
     */
    public static final String SEEDED_PROVIDER_DELETE_ERROR =
        "1037";

    public static final String EXT_APP_NAME_NOT_SPECIFIED =
        "1038";
    public static final String EXT_APP_NAME_CONTAINS_SPACE =
        "1039";
        
    /**
     * The texts for the timeout, cache expiry and proxy port values describe the expected input as
     * an integer. The conversion that fails happens outside this class.
     */
    public static final String CACHE_VALUE_NOT_VALID =
        "1040";

    public static final String PROXY_REALM_NOT_SPECIFIED =
        "1041";
    public static final String PROXY_TYPE_NOT_SPECIFIED =
        "1042";
    public static final String PROXY_USER_NOT_SPECIFIED =
        "1043";
    public static final String PROXY_PASSWORD_NOT_SPECIFIED =
        "1044";

    
    /*  Builder  */
    
    public static final String PROVIDER_EXISTS =
        "2000";
    /**
     * {0} is the provider and {1} is the cause, and neither is quoted. The arguments p1 and I/O
     * give "Impossibile distribuire il provider p1. Causa: I/O."
     */
    public static final String DEPLOYMENT_FAILED =
        "2001";
    /**
     * The text writes ''{0}'', which MessageFormat turns into single quotes around the argument,
     * so wiz appears as 'wiz'. A single apostrophe there would instead open a quoted section, and
     * {0} would then print literally.
     */
    public static final String BUILDER_NOT_FOUND =
        "2002";
    /**
     * l''ID comes out as l'ID. It is followed by {0}, the step identifier, and then by {1}, the
     * cause.
     */
    public static final String SOURCE_DATA_NOT_FOUND =
        "2003";
    public static final String AUTHENTICATION_FAILED =
        "2004";
    public static final String GENERAL_SECURITY_EXCEPTION =
        "2005";
    public static final String UNHANDLED_EXCEPTION =
        "2006";
    public static final String INVALID_STEP_ID =
        "2007";
    public static final String FINISH_STEP_EXCEPTION =
        "2008";
    public static final String NULL_SUCCESS_URL =
        "2009";
    public static final String NULL_CANCEL_URL =
        "2010";
    
    public static final String NO_BUILDER_FOUND =
        "2012";

    /**
     * {0} is the provider name, in double quotes, and {1} is the cause.
     */
    public static final String DELETE_PROVIDER_FAILED =
        "2013";
    /**
     * {0} is used twice, as the provider name and as the base name of the properties file. So one
     * argument fills both places: p1 gives provider "p1" and file p1.properties.
     */
    public static final String PROPERTIES_FILE_NOT_FOUND =
        "2014";
    /**
     * {0} is the base name placed before .properties. Only the extension is fixed in the text.
     */
    public static final String ERROR_READING_PROPERTIES_FILE =
        "2015";
    /**
     * L''attributo and ''definition'' print as L'attributo and 'definition'. {0} again names the
     * base of the .properties file.
     */
    public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED=
        "2016";
    /**
     * ''deployment'' prints as 'deployment'. {0} is the path searched, shown in double quotes.
     * PROVIDER_PATH_CORRUPTED follows the same pattern with 'providers'.
     */
    public static final String DEPLOYMENT_PATH_CORRUPTED =
        "2017";
    public static final String PROVIDER_PATH_CORRUPTED =
        "2018";
    /**
     * {0} is the file that could not be found. The write and read variants differ only in the
     * verb.
     */
    public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE =
        "2019";
    public static final String FILE_NOT_FOUND_UNABLE_TO_READ =
        "2020";
    /**
     * Takes four arguments: {0} the file, {1} the line, {2} the column and {3} the parser's
     * message. With a.xml, 12, 5 and tag it reads "a.xml: errore di analisi XML, riga 12, colonna
     * 5, : tag.", including the comma and space before the colon.
     */
    public static final String FILE_PARSE_ERROR =
        "2021";
    /**
     * The parse error without a position: {0} is the file and {1} is the parser's message.
     */
    public static final String UNKNOWN_PARSE_ERROR =
        "2022";
    /**
     * {0} is the file acted on and {1} is the cause, followed by a space and a period.
     */
    public static final String FILE_IO_ERROR =
        "2023";
    public static final String PROVIDER_BUILDER_NOT_AVAILABLE =
        "2024";
    /**
     * {0} is the portlet builder and {1} is the provider, both in double quotes.
     * PROVIDER_BUILDER_NOT_AVAILABLE takes only the builder name.
     */
    public static final String PORTLET_BUILDER_NOT_AVAILABLE =
        "2025";
    public static final String NULL_PROVIDER_BUILDER =
        "2026";
    public static final String NULL_PORTLET_BUILDER =
        "2027";
    public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED =
        "2028";
    public static final String PORTLET_NOT_FOUND_IN_PROVIDER =
        "2029";
    /**
     * {0} is the builder name, in double quotes.
     */
    public static final String NULL_SOURCE_DATA =
        "2030";
    /**
     * {0} is the step index and {1} is the builder name, left unquoted here. MALFORMED_SOURCE_URL
     * and SOURCE_URL_UNKNOWN_ERROR quote {1} and add {2}, which holds the bad URL or the cause
     * respectively.
     */
    public static final String SOURCE_URI_NOT_SPECIFIED=
        "2031";
    public static final String MALFORMED_SOURCE_URL=
        "2032";
    public static final String SOURCE_URL_UNKNOWN_ERROR=
        "2033";
    /**
     * {0} is the provider and {1} is the provider group, both in double quotes.
     */
    public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP=
        "2034";
    public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED=
        "2035";
    /**
     * Takes no arguments. The text names the file it could not process.
     */
    public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED=
        "2036";
    /**
     * {0} is the class whose provider definition failed, and {1} is the cause.
     */
    public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION=
        "2037";

        
    
    /*  ACLHelper  */
    
    public static final String NULL_ACLS_FILE = 
        "3001";
    public static final String UNABLE_TO_WRITE_FILE =
        "3002";
    /**
     * {0} is the object type that does not exist.
     */
    public static final String NO_SUCH_OBJECT_TYPE =
        "3003";
    /**
     * {0} is the object's name, {1} its owner and {2} its object type. nell''object type prints as
     * nell'object type.
     */
    public static final String NO_SUCH_OBJECT =
        "3004";
    public static final String NO_SUCH_USER =
        "3005";
    public static final String NULL_USER_NAME =
        "3006";
    public static final String NULL_OBJECT_TYPE =
        "3007";
    public static final String NULL_OBJECT_OWNER =
        "3008";
    public static final String NULL_OBJECT_NAME =
        "3009";
    public static final String NULL_PRIVILEGE =
        "3010";
    /**
     * {0} is the user whose privilege value is missing. NULL_OLD_PRIVILEGE_FOR_USER takes the same
     * argument.
     */
    public static final String NULL_PRIVILEGE_FOR_USER =
        "3011";
    public static final String NULL_OLD_PRIVILEGE_FOR_USER =
        "3012";


    /*  PortletEditorManager  */

    public static final String NO_EDITOR_AVAILABLE =
        "5001";
    /**
     * Its text ends with a trailing space. NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, just below,
     * does not.
     */
    public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET =
         "5002";
    public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER=
         "5003";
         
    // Web Clipping
    public static final String WEBCLIPPING_NO_REPOS_HOST                 =     "6001";
    /**
     * Each of the first five web clipping keys reports one absent connection setting: host, port,
     * SID, user or password. None of them takes arguments.
     */
    public static final String WEBCLIPPING_NO_REPOS_PORT                 =     "6002";
    public static final String WEBCLIPPING_NO_REPOS_SID                  =     "6003";
    public static final String WEBCLIPPING_NO_REPOS_USER                 =     "6004";
    public static final String WEBCLIPPING_NO_REPOS_PASS                 =     "6005";
    /**
     * {0} is the exception message from the failed repository connection.
     * WEBCLIPPING_RAA_CONN_FAIL uses {0} the same way.
     */
    public static final String WEBCLIPPING_REPOS_CONN_FAIL               =     "6006";
    public static final String WEBCLIPPING_RAA_CONN_FAIL                 =     "6007";
        
  /*--------------------------------------------------
    Overriden Methods
  ---------------------------------------------------*/

  
    /*
     *  Gets a table of the contents keys and values 
     */
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy. Each row is a two-element array
        // holding a key and then its text. sContents is declared further down, but as a static
        // field it is filled during class initialisation, before any instance exists, so this
        // never returns null.
        return sContents;
    }

  /*--------------------------------------------------
    Private constants
  ---------------------------------------------------*/

    private static final Object[][] sContents = { 
        { ERROR, "Errore" },
        { MISSING_STRING, "stringa mancante"},
        { ERROR_HEAD, "Errore: "},
        { 
            INVALID_MODE_ERROR,
            "Valore non valido per la modalit\u00E0; valori previsti \"createMode\", \"editMode\"."
        },
        { NULL_PORTLET_TYPE,
            "Valore non valido per il tipo di portlet; il tipo di portlet non pu\u00F2 essere nullo."
        },
        { ERROR_PORTLET_TYPE,
            "Valore non valido per il tipo di portlet."
        },
        { NULL_SECTION,
            "Valore non valido per la sezione; la sezione non pu\u00F2 essere nulla."
        },
        { NULL_PORTLET_METADATA,
            "Valore non valido per i metadati del portlet; i metadati del portlet non possono essere nulli."
        },
        { NULL_ERROR,
            "{0} non pu\u00F2 essere nullo."
        },
        { ERROR_RESOURCE_BUNDLE_NOT_EXISTENT,
            " Il bundle delle risorse degli errori per la Costruzione guidata portlet {0} non esiste."
        },
        { RESOURCE_BUNDLE_NOT_EXISTENT,
            " Il bundle delle risorse per la Costruzione guidata portlet {0} non esiste."
        },
        { STEP_ZERO_EXCEPTION, "Operazione della procedura guidata non valida."},
        { NAVIGATION_STEP_EXCEPTION, "Non sono disponibili ulteriori operazioni. Operazione corrente {0}. "},
        { NULL_SERVLET_URL, "Servlet di chiamata nullo."},
        { PORTLET_ERROR, "Errore durante l'operazione del portlet."},
        { NO_SUCH_PORTLET_ERROR, "Il portlet specificato non esiste."},
        { NO_PROVIDER_GROUP_SPECIFIED, "Nessun gruppo di parametri specificato."},
        { NO_PROVIDER_SPECIFIED, "Nessun provider specificato."},
        { NO_EDIT_URL, "L'URL per la modalit\u00E0 Modifica \u00E8 obbligatorio."},
        { NO_EDIT_DEFAULT_URL, "L'URL per la modalit\u00E0 Modifica valori predefiniti \u00E8 obbligatorio."},
        { NO_HELP_URL, "L'URL per la modalit\u00E0 Guida \u00E8 obbligatorio."},
        { NO_PREVIEW_URL, "L'URL per la modalit\u00E0 Anteprima \u00E8 obbligatorio."},
        { NULL_PORTLET_NAME,
            "Il nome del portlet non pu\u00F2 essere nullo."
        },
        { NULL_PORTLET_DISPLAY_NAME,   
            "Il nome visualizzato del portlet non pu\u00F2 essere nullo."
        },
        { NULL_PORTLET_URL,   
            "L'URL di origine del portlet non pu\u00F2 essere nullo."
        },
        { MALFORMED_PORTLET_URL,   
            "Formato URL di origine non corretto. Deve iniziare con http://, https:// o file://"
        },
        { START_TAG_ERROR,
            "La tag deve iniziare con <."
        },
        { END_TAG_ERROR,
            "La tag deve terminare con >."
        },
        { LONG_PORTLET_NAME,
            "Il nome del portlet non pu\u00F2 superare i 30 caratteri."
        },
        { NAME_CONTAINS_INVALID_CHAR,
            "Il nome contiene caratteri non validi."
        },
        { PORTLETNAME_CONTAINS_SPACE_ERROR, 
            "Il nome del portlet non pu\u00F2 contenere spazi."
        },
        { DUPLICATE_PORTLET_ERROR, 
            "Il portlet denominato \"{0}\" esiste gi\u00E0."
        },
        { NULL_PORTLET_STYLESHEET,
            "L'URL del foglio di stile non pu\u00F2 essere nullo."
        }, 
        { MALFORMED_STYLESHEET_URL, 
            "Formato URL del foglio di stile non corretto. Deve iniziare con http://, https:// o file://."
        },
        { SEEDED_PROVIDER_PORTLET_DELETE_ERROR,
             "Il portlet denominato \"{0}\" appartiene al provider selezionato denominato \"{1}\" e non pu\u00F2 essere eliminato."
        },
        { EXT_APP_NAME_NOT_SPECIFIED,
            "Il nome dell'applicazione esterna non \u00E8 stato specificato."
        },
        { EXT_APP_NAME_CONTAINS_SPACE,
            "Il nome dell'applicazione esterna non pu\u00F2 contenere spazi."
        },
        { NO_PORTLETBUILDER_FILE,
            "Propriet\u00E0 di inizializzazione: impossibile individuare il file PortletBuilder.xml."
        },
        { NOT_OF_TYPE_PROVIDER_GROUP,
            "L'oggetto non \u00E8 del tipo del gruppo di provider."
        },
        { NO_NODE_DOT_XML_FILE,
            "Propriet\u00E0 di inizializzazione: impossibile individuare il file Node.xml."
        },
        { NULL_PROVIDER_GROUP_NAME,
            "Il nome del gruppo di provider non pu\u00F2 essere nullo."
        },
        { NULL_PROVIDER_GROUP_DISPLAY_NAME,
            "Il nome visualizzato del gruppo di provider non pu\u00F2 essere nullo."
        },
        { PROVIDER_GROUP_ERROR,
            "Operazione del gruppo di provider non riuscita. Causa: {0} ."
        },
        { NO_SUCH_PROVIDER_GROUP_ERROR,
            "Non esiste alcun gruppo di provider denominato \"{0}\" ."
        },
        { NULL_REGISTER_API,
            "Api di registrazione non presente."
        },
        { NULL_PORTAL_SCHEMA,
            "Schema Portal non fornito."
        },
        { NULL_REFRESH_URL,
            "URL di aggiornamento non presente."
        },
        { NULL_BACK_URL,
            "URL di ritorno non presente"
        },
        { PROVIDER_GROUP_CONTAINS_SPACE_ERROR, 
            "Il nome del gruppo di provider non pu\u00F2 contenere spazi."
        },
        { DUPLICATE_PROVIDER,
            "Il provider denominato \"{0}\" \u00E8 gi\u00E0 registrato con il gruppo di provider \"{1}\"."
        },
        { EXTRA_FIELD_NAME_NOT_SPECIFIED,
	    "I dati per il nome campo aggiuntivo non sono specificati."
        },
        { PROVIDER_TYPE_NOT_SPECIFIED,
	    "Il tipo di provider non \u00E8 stato specificato"	
        },
        { PROVIDER_TYPE_NOT_AVAILABLE,
	    "Il tipo di provider non \u00E8 disponibile per il provider denominato \"{0}\"."
        },
        { SEEDED_PROVIDER_DELETE_ERROR,
            "Il provider denominato \"{0}\" \u00E8 un provider selezionato e non pu\u00F2 essere eliminato."
        },	
        { DUPLICATE_PROVIDER_GROUP_ERROR, 
            "Il gruppo di provider denominato \"{0}\" esiste gi\u00E0."
        },
        { PROVIDER_GROUP_NOT_INITIALIZED,
            "Errore irreversibile: Provider Group Manager non inizializzato."
        },
        { NO_PROVIDER_GROUP_NAME_FOR_EDIT,
            "Nessun nome gruppo di provider disponibile per la modifica."
        },
        { NO_PROVIDER_GROUP_OBJECT_FOR_EDIT,
            "Nessun oggetto gruppo di provider con questo nome disponibile per la modifica."
        },
        { NULL_PROVIDER_GROUP_API,
            "API di registrazione del gruppo di provider non fornita nell'oggetto della richiesta."
        },
        { NULL_PORTAL_URL,
            "URL del portale non fornito."
        },
        { NULL_PORTLET_REFRESH_API,
            "API di aggiornamento del portlet non presente."
        },
        { PROVIDER_GROUP_NOT_FOUND,
            "Non esiste alcun gruppo di provider denominato \"{0}\" ."
        },
        { PROVIDER_NOT_FOUND,
            "Non esiste alcun provider denominato \"{0}\"."
        },
        { PORTLET_NOT_FOUND,
            "Nessun portlet denominato \"{0}\" disponibile nel provider \"{1}\"."
        },
        { UNKNOWN_REQUEST_ERROR,
            "Servizio: l'handler di richiesta specificato non esiste."
        },
        { SERVICE_ERROR,
            "Privilegio insufficiente. Contattare l'amministratore per ottenere il privilegio relativo all'istanza della Costruzione guidata provider predefinita."
        },
        { BACK_URL_NOT_SUPPLIED,
            "Fornire URL di ritorno."
        },
        { PROVIDER_NAME_NOT_VALID,
            "Il nome del provider pu\u00F2 contenere solo caratteri alfabetici (a-z), numerici (0-9) e di sottolineatura (_)."
        },
        { PROVIDER_NAME_NOT_SPECIFIED,
            "Nome del provider non specificato."
        },
        { PROVIDER_NAME_CONSTAINS_SPACE,
            "Il nome del provider non pu\u00F2 contenere spazi."
        },
        { PROVIDER_NAME_EXCEEDS_MAX_LENGTH,
            "Il nome del provider non pu\u00F2 superare i 30 caratteri."
        },
        { DISPLAY_NAME_EXCEEDS_MAX_LENGTH,
            "Il nome visualizzato non pu\u00F2 superare i 30 caratteri."
        },
        { DISPLAY_NAME_NOT_SPECIFIED,
            "Nome visualizzato non specificato."
        },
        { PROVIDER_URL_NOT_VALID,
            "URL del provider non valido. Il nome deve iniziare con http:// o https://."
        },
        { AUTHENTICATION_URL_NOT_VALID,
            "URL di autenticazione/login non valido. Il nome deve iniziare con http:// o https://."
        },
        { USER_FIELDNAME_NOT_SPECIFIED,
            "Nome campo utente non specificato."
        },
        { PASSWORD_FIELDNAME_NOT_SPECIFIED,
            "Nome campo password non specificato."
        },
        { PROVIDER_URL_NOT_SPECIFIED,
            "L'URL del provider non \u00E8 un URL valido."
        },
        { COULD_NOT_DELETE_PORTLET,
            "Impossibile eliminare il portlet."
        },
        { FILE_NOT_FOUND,
            "Impossibile trovare il file."
        },
        { INITIALIZATION_ERROR,
            "Inizializzazione non riuscita."
        },
        { COULD_NOT_PROCESS_PROVIDER_NODE,
            "Impossibile elaborare il nodo del provider. Assicurarsi che il formato sia corretto."
        },
        { PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED,
            "Impossibile inizializzare il contesto del gruppo di provider."
        },
        { NULL_CONFIG_FILE_LOCATION,
            "Nome del file di configurazione iniziale non specificato. Impossibile continuare."
        },
        { COULD_NOT_DEPLOY_PROVIDER,
            "Impossibile distribuire il provider."
        },
        { COULD_NOT_CREATE_OBJECT,
            "Impossibile creare un oggetto di tipo: {0} ."
        },
        { TIMEOUT_VALUE_NOT_VALID,
            "Valore non valido per il timeout; previsto valore intero."
        },
        { CACHE_VALUE_NOT_VALID,
            "Valore non valido per la scadenza della cache; previsto un numero intero."
        },
        { PROXY_HOST_NOT_SPECIFIED,
            "Valore non valido per il nome host proxy; il nome host proxy non pu\u00F2 essere nullo."
        },
        { PROXY_PORT_NOT_VALID,
            "Valore non valido per il numero porta proxy; previsto un valore intero."
        },
        { PROXY_REALM_NOT_SPECIFIED,
            "Valore non valido per il realm del proxy. Il realm del proxy non pu\u00F2 essere nullo se l'opzione Richiesta autenticazione \u00E8 selezionata."
        },
        { PROXY_TYPE_NOT_SPECIFIED,
            "Il tipo di proxy non pu\u00F2 essere nullo. Deve essere Basic o Digest."
        },
        { PROXY_USER_NOT_SPECIFIED,
            "Il nome utente del proxy non pu\u00F2 essere nullo a meno che per Schema di login non sia stata specificata l'opzione \"Richiedi login per tutti gli utenti\"."
        },
        { PROXY_PASSWORD_NOT_SPECIFIED,
            "La password del proxy non pu\u00F2 essere nulla a meno che per Schema di login non sia stata specificata l'opzione \"Richiedi login per tutti gli utenti\"."
        },
        { PROVIDER_NOT_ACCESSIBLE,
            "Impossibile accedere al provider."
        },
        { PREVIEW_FAILED,
            "Impossibile visualizzare un'anteprima del portlet."
        },
        { DEPLOYMENT_FAILED,
            "Impossibile distribuire il provider {0}. Causa: {1}."
        },
        { BUILDER_NOT_FOUND,
            "Costruzione guidata ''{0}'' non registrata."
        },
        { DELETE_PROVIDER_FAILED,
            "Impossibile eliminare il provider \"{0}\". Causa: {1}."
        },
        { SOURCE_DATA_NOT_FOUND,
            "Impossibile recuperare i dati di origine per l''ID operazione {0}. Causa: {1}."
        },
        { AUTHENTICATION_FAILED,
            "Autenticazione non riuscita o privilegio insufficiente per l'esecuzione di questa operazione."
        },
        { GENERAL_SECURITY_EXCEPTION,
            "Errore sconosciuto in SecurityManager."
        },
        { UNHANDLED_EXCEPTION,
            "Eccezione non gestita."
        },
        { INVALID_STEP_ID,
            "ID operazione non valido."
        },
        { FINISH_STEP_EXCEPTION,
            "Stato della procedura guidata non completo; impossibile eseguire l'operazione Fine."
        },
        { NULL_SUCCESS_URL,
            "URL di destinazione per il completamento nullo."
        },
        { NULL_CANCEL_URL,
            "URL di destinazione per l'annullamento nullo."
        },
        { PROVIDER_EXISTS,
            "Il provider denominato \"{0}\" esiste gi\u00E0."
        },
        { NO_BUILDER_FOUND,
            "Nessuna Costruzione guidata portlet trovata per questo portlet."
        },
        { PROPERTIES_FILE_NOT_FOUND,
            "Distribuzione del provider \"{0}\" non riuscita. Impossibile individuare il file {0}.properties; impossibile risolvere il percorso del provider."
        },
        { ERROR_READING_PROPERTIES_FILE,
            "Impossibile leggere il file delle propriet\u00E0: {0}.properties. Impossibile risolvere il percorso del provider."
        },
        { PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED,
            "L''attributo ''definition'' del provider non \u00E8 specificato nel file {0}.properties. Impossibile risolvere il percorso del provider."
        },
        { DEPLOYMENT_PATH_CORRUPTED,
            "Percorso di distribuzione danneggiato. La directory ''deployment'' non esiste in \"{0}\"."
        },
        { PROVIDER_PATH_CORRUPTED,
            "Percorso di distribuzione del provider danneggiato. La directory ''providers'' non esiste in \"{0}\"."
        },
        { FILE_NOT_FOUND_UNABLE_TO_WRITE,
            "Impossibile scrivere i dati. Impossibile individuare il file \"{0}\"."
        },
        { FILE_NOT_FOUND_UNABLE_TO_READ,
            "Impossibile leggere i dati. Impossibile individuare il file \"{0}\"."
        },
        { FILE_PARSE_ERROR,
            "{0}: errore di analisi XML, riga {1}, colonna {2}, : {3}."
        },
        { UNKNOWN_PARSE_ERROR,
            "{0}: errore di analisi XML: {1}."
        },
        { FILE_IO_ERROR,
            "Operazione di lettura/scrittura del file non riuscita su {0}. Causa: {1} ."
        },
        { PROVIDER_BUILDER_NOT_AVAILABLE,
             "La Costruzione guidata provider denominata \"{0}\" non \u00E8 registrata."
        },
        { PORTLET_BUILDER_NOT_AVAILABLE,
             "La Costruzione guidata portlet denominata \"{0}\" non \u00E8 registrata con il provider \"{1}\"."
        },
        { NULL_PROVIDER_BUILDER,
             "La Costruzione guidata provider da registrare non pu\u00F2 essere un valore 'null'."
        },
        { NULL_PORTLET_BUILDER,
             "La Costruzione guidata portlet da registrare non pu\u00F2 essere un valore 'null'."
        },
        { NO_IMPLEMENTATION_STYLE_SPECIFIED,
             "La Costruzione guidata da registrare non contiene lo stile dell'implementazione."
        },
        { PORTLET_NOT_FOUND_IN_PROVIDER,
             "Il portlet denominato \"{0}\" non \u00E8 disponibile nel provider \"{1}\"."
        },
	{ NULL_SOURCE_DATA,
	    "Impossibile recuperare i dati di origine per la Costruzione guidata \"{0}\"."
	},
	{ SOURCE_URI_NOT_SPECIFIED,
	    "Impossibile recuperare il contenuto di origine per l''indice {0} delle operazioni della procedura guidata dalla Costruzione guidata {1}. URI di origine non specificato."
	},
	{ MALFORMED_SOURCE_URL,
	    "Impossibile recuperare il contenuto di origine per l''indice {0} delle operazioni della procedura guidata dalla Costruzione guidata \"{1}\". URL di origine con formato non valido: {2}."
	},
	{ SOURCE_URL_UNKNOWN_ERROR,
	    "Impossibile recuperare il contenuto di origine per l''indice {0} delle operazioni della procedura guidata dalla Costruzione guidata \"{1}\". Causa: {2}."
	},
	{ PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP,
	     "Impossibile individuare il provider \"{0}\" nel gruppo di provider \"{1}\"."
	},
	{ PROVIDERGROUP_NAME_NOT_SPECIFIED,
	     "Nome gruppo di provider non fornito per l'inizializzazione. Impossibile proseguire con l'elaborazione."
	},
	{ PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED,
	     "Posizione del file di memorizzazione del provider non specificata. Impossibile elaborare providerstore.xml."
	},
	{ UNABLE_TO_CREATE_PROVIDER_DEFINITION,
	     "Impossibile creare la definizione provider della classe {0}. Causa: {1}."
	},
        { NULL_ACLS_FILE,
            "File ACLS della Costruzione guidata provider non specificato."
        },
        { NO_SUCH_OBJECT_TYPE,
            "Object type specificato inesistente: {0}."
        },
        { NO_SUCH_OBJECT,
            "Oggetto sicurezza specificato con nome {0} e proprietario {1} inesistente nell''object type {2}."
        },
        { NO_SUCH_USER,
            "Utente specificato con nome {0} inesistente per l''oggetto sicurezza con nome {1} e proprietario {1} nell''object type {2}."
        },
        { NULL_USER_NAME,
            "Nome utente non specificato."
        },
        { NULL_OBJECT_TYPE,
            " Tipo di oggetto sicurezza non disponibile."
        },
        { NULL_OBJECT_OWNER,
            "Proprietario dell'oggetto sicurezza non disponibile."
        },
        { NULL_OBJECT_NAME,
            "Nome dell'oggetto sicurezza non disponibile."
        },
        { NULL_PRIVILEGE,
            " Valore del privilegio non specificato."
        },
        { NULL_PRIVILEGE_FOR_USER,
            " Valore del privilegio non specificato per l''utente {0}."
        },
        { NULL_OLD_PRIVILEGE_FOR_USER,
            " Valore del vecchio privilegio non disponibile per l''utente {0}."
        },
    /*--------------------------------------------------
    PortletEditorManager Messages
    ---------------------------------------------------*/
    { NO_EDITOR_AVAILABLE,
      "Nessun editor disponibile."
    },
    { NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET,
      "Nessun tipo di Costruzione guidata portlet associato a questo portlet. "
    },
    { NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER,
      "Nessun tipo di Costruzione guidata portlet registrato con questo provider."
    },
        { NULL_VALIDATING_METHOD,"Metodo di convalida non specificato per la classe di convalida della sezione."},
        { NULL_CALL_METHOD,"Il metodo di convalida (specificato nella sezione) non esiste nella classe di convalida."},
        { NULL_FIELD_VALIDATION_METHOD,"Classe di convalida del metodo di convalida non specificata per il campo."},
        { NULL_FIELD_CALL_METHOD,"Il metodo di convalida (specificato nel campo) non esiste nella classe di convalida."},
        { NULL_REQUIRED_FIELD_NAME,	"Il nome del campo obbligatorio \u00E8 nullo."},
        { MISSING_ERROR_RESOURCE_BUNDLE," Il bundle delle risorse degli errori {0} per questa Costruzione guidata portlet non esiste."},
        { NAME_CONTAINS_SPACE, "Il nome del portlet non pu\u00F2 contenere spazi."},
        { NAME_INVALID_START , "Il nome non pu\u00F2 iniziare con un numero"},


        // Web Clipping
        { WEBCLIPPING_NO_REPOS_HOST,       "Nessun host del database del repository specificato" },
        { WEBCLIPPING_NO_REPOS_PORT,       "Nessuna porta del database del repository specificata" },
        { WEBCLIPPING_NO_REPOS_SID,        "Nessun SID del database del repository specificato" },
        { WEBCLIPPING_NO_REPOS_USER,       "Nessun nome utente del database del repository specificato" },
        { WEBCLIPPING_NO_REPOS_PASS,       "Nessuna password del database del repository specificata" },
        { WEBCLIPPING_REPOS_CONN_FAIL,     "Connessione al database del repository non riuscita con i parametri specificati. Il messaggio di eccezione \u00E8 {0}." },
        { WEBCLIPPING_RAA_CONN_FAIL,       "Connessione a OracleAS Infrastructure non riuscita mediante le interfacce API di accesso al repository. Il messaggio di eccezione \u00E8 {0}." }
   };


}
