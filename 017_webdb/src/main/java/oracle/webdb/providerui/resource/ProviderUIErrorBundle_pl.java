/*
 * Supplies the Polish text for provider UI error codes through Java's ListResourceBundle. Each
 * public String constant is a lookup key, sContents pairs keys with messages, and getContents
 * hands that table to ListResourceBundle, which builds its key-to-message map on first lookup.
 * Callers pass a constant to getString or getObject. Messages with {0}-style placeholders are
 * MessageFormat patterns: formatting one with arguments fills {0}, {1} and so on in argument
 * order, and turns a doubled apostrophe such as ''definition'' into a single one. Without
 * MessageFormat, the braces and doubled apostrophes come back unchanged.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
  * Polish resource bundle for provider UI error messages.
  */
public class ProviderUIErrorBundle_pl extends ListResourceBundle{
    /**
     * The codes are strings, and lookup matches the exact string. So "000", "0000", "00000" and
     * "000000" are four distinct keys even though they are numerically equal, and "001" would not
     * match "1". The blocks group the codes by area: low three-digit codes for general, portlet
     * and provider group checks, 1000s and 2000s for server-side errors and exceptions, 3000s for
     * ACL security, 5000s for editors and builders, and 6000s for the web clipping wizard. These
     * are compile-time constants, so classes that reference them copy the values in; changing a
     * value means recompiling those classes.
     */
    public static final String
        ERROR = "000",
        MISSING_STRING = "0000",
        ERROR_HEAD = "00000",
        INVALID_MODE_ERROR = "000000",
        NULL_PORTLET_TYPE = "001",
        ERROR_PORTLET_TYPE = "002",
        NULL_SECTION = "003",
        NULL_PORTLET_METADATA = "004",
        NULL_VALIDATING_METHOD = "005",
        NULL_CALL_METHOD = "006",
        NULL_FIELD_CALL_METHOD = "007",
        NULL_FIELD_VALIDATION_METHOD = "008",
        NULL_REQUIRED_FIELD_NAME = "009",
        NULL_ERROR = "010",
        MISSING_ERROR_RESOURCE_BUNDLE = "011",
        ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012",
        RESOURCE_BUNDLE_NOT_EXISTENT = "013",
        STEP_ZERO_EXCEPTION = "102",
        NAVIGATION_STEP_EXCEPTION = "103",
        NULL_SERVLET_URL = "104",
        /*
         * Portlet Development Exceptions
         */
        PORTLET_ERROR = "105",
        NO_SUCH_PORTLET_ERROR = "106",
        NO_PROVIDER_GROUP_SPECIFIED = "107",
        NO_PROVIDER_SPECIFIED = "108",
        NO_EDIT_URL = "109",
        NO_EDIT_DEFAULT_URL = "110",
        NO_PREVIEW_URL = "111",
        NO_HELP_URL = "112",
        NULL_PORTLET_NAME = "201",
        NULL_PORTLET_DISPLAY_NAME = "202",
        NULL_PORTLET_URL = "203",
        MALFORMED_PORTLET_URL = "204",
        START_TAG_ERROR = "205",
        END_TAG_ERROR = "206",
        LONG_PORTLET_NAME = "207",
        NAME_CONTAINS_SPACE = "208",
        NAME_INVALID_START = "209",
        NAME_CONTAINS_INVALID_CHAR = "210",
        PORTLETNAME_CONTAINS_SPACE_ERROR = "211",
        DUPLICATE_PORTLET_ERROR = "212",
        NULL_PORTLET_STYLESHEET = "213",
        MALFORMED_STYLESHEET_URL = "214",
        SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215",
        /*
         * Provider Group Development Exceptions
         */
        NO_PORTLETBUILDER_FILE = "301",
        NOT_OF_TYPE_PROVIDER_GROUP = "351",
        NO_NODE_DOT_XML_FILE = "352",
        NULL_PROVIDER_GROUP_NAME = "353",
        NULL_PROVIDER_GROUP_DISPLAY_NAME = "354",
        PROVIDER_GROUP_ERROR = "355",
        DUPLICATE_PROVIDER = "356",
        NULL_REGISTER_API = "357",
        NULL_PORTAL_SCHEMA = "358",
        NULL_REFRESH_URL = "359",
        NULL_BACK_URL = "360",
        PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361",
        DUPLICATE_PROVIDER_GROUP_ERROR = "362",
        PROVIDER_GROUP_NOT_INITIALIZED = "363",
        NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364",
        NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365",
        NULL_PROVIDER_GROUP_API = "366",
        NULL_PORTAL_URL = "367",
        NULL_PORTLET_REFRESH_API = "368",
        NO_SUCH_PROVIDER_GROUP_ERROR = "369",
        /*
         *  Error Messages Start Here.
         */        
        UNKNOWN_REQUEST_ERROR = "1000",
        SERVICE_ERROR = "1001",
        BACK_URL_NOT_SUPPLIED = "1002",
        PROVIDER_NAME_NOT_VALID = "1004",
        DISPLAY_NAME_NOT_SPECIFIED = "1005",
        PROVIDER_URL_NOT_SPECIFIED = "1006",
        AUTHENTICATION_URL_NOT_VALID = "1007",
        USER_FIELDNAME_NOT_SPECIFIED = "1008",
        PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009",
        PROVIDER_GROUP_NOT_FOUND = "1010",
        PROVIDER_NOT_FOUND = "1011",
        PORTLET_NOT_FOUND = "1013",
        COULD_NOT_DELETE_PORTLET = "1016",
        FILE_NOT_FOUND = "1017",
        INITIALIZATION_ERROR = "1018",
        COULD_NOT_PROCESS_PROVIDER_NODE = "1019",
        PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020",
        NULL_CONFIG_FILE_LOCATION = "1021",
        COULD_NOT_DEPLOY_PROVIDER = "1022",
        COULD_NOT_CREATE_OBJECT = "1023",
        PROVIDER_NAME_NOT_SPECIFIED = "1024",
        PROVIDER_NAME_CONSTAINS_SPACE = "1025",
        PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026",
        DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027",
        PROVIDER_URL_NOT_VALID = "1028",
        AUTHENTICATION_URL_NOT_SPECIFIED = "1029",
        TIMEOUT_VALUE_NOT_VALID = "1030",
        PROXY_HOST_NOT_SPECIFIED = "1031",
        PROXY_PORT_NOT_VALID = "1032",
        PROVIDER_NOT_ACCESSIBLE = "1033",
        PREVIEW_FAILED = "1034",
        EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045",
        PROVIDER_TYPE_NOT_SPECIFIED = "1035",
        PROVIDER_TYPE_NOT_AVAILABLE= "1036",
        SEEDED_PROVIDER_DELETE_ERROR = "1037",
        EXT_APP_NAME_NOT_SPECIFIED = "1038",
        EXT_APP_NAME_CONTAINS_SPACE = "1039",
        CACHE_VALUE_NOT_VALID = "1040",
        PROXY_REALM_NOT_SPECIFIED = "1041",
        PROXY_TYPE_NOT_SPECIFIED = "1042",
        PROXY_USER_NOT_SPECIFIED = "1043",
        PROXY_PASSWORD_NOT_SPECIFIED = "1044",
        /*
         * ERROR Messages End Here.
         */
        PROVIDER_EXISTS = "2000",
        DEPLOYMENT_FAILED = "2001",
        BUILDER_NOT_FOUND = "2002",
        SOURCE_DATA_NOT_FOUND = "2003",
        AUTHENTICATION_FAILED = "2004",
        GENERAL_SECURITY_EXCEPTION = "2005",
        UNHANDLED_EXCEPTION = "2006",
        INVALID_STEP_ID = "2007",
        FINISH_STEP_EXCEPTION = "2008",
        NULL_SUCCESS_URL = "2009",
        NULL_CANCEL_URL = "2010",
        NO_BUILDER_FOUND = "2012",
        DELETE_PROVIDER_FAILED = "2013",
        PROPERTIES_FILE_NOT_FOUND = "2014",
        ERROR_READING_PROPERTIES_FILE = "2015",
        PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016",
        DEPLOYMENT_PATH_CORRUPTED = "2017",
        PROVIDER_PATH_CORRUPTED = "2018",
        FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019",
        FILE_NOT_FOUND_UNABLE_TO_READ = "2020",
        FILE_PARSE_ERROR = "2021",
        UNKNOWN_PARSE_ERROR = "2022",
        FILE_IO_ERROR = "2023",
        PROVIDER_BUILDER_NOT_AVAILABLE="2024",
        PORTLET_BUILDER_NOT_AVAILABLE="2025",
        NULL_PROVIDER_BUILDER="2026",
        NULL_PORTLET_BUILDER="2027",
        NO_IMPLEMENTATION_STYLE_SPECIFIED="2028",
        PORTLET_NOT_FOUND_IN_PROVIDER="2029", 
        NULL_SOURCE_DATA="2030", 
        SOURCE_URI_NOT_SPECIFIED="2031", 
        MALFORMED_SOURCE_URL="2032", 
        SOURCE_URL_UNKNOWN_ERROR="2033", 
        PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP="2034", 
        PROVIDERGROUP_NAME_NOT_SPECIFIED="2035",
        PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED="2036",
        UNABLE_TO_CREATE_PROVIDER_DEFINITION="2037", 

        /*
         * Security (ACL) messages
         */
        NULL_ACLS_FILE = "3001",
        UNABLE_TO_WRITE_FILE = "3002", 
        NO_SUCH_OBJECT_TYPE = "3003",
        NO_SUCH_OBJECT = "3004",
        NO_SUCH_USER = "3005",
        NULL_USER_NAME = "3006",
        NULL_OBJECT_TYPE = "3007",
        NULL_OBJECT_OWNER = "3008",
        NULL_OBJECT_NAME = "3009",
        NULL_PRIVILEGE= "3010",
        NULL_PRIVILEGE_FOR_USER= "3011",
        NULL_OLD_PRIVILEGE_FOR_USER= "3012",
        NO_EDITOR_AVAILABLE = "5001",
        NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002",
        NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003",

        /*
         * Web clipping wizard error codes.
         */
        WEBCLIPPING_NO_REPOS_HOST = "6001",
        WEBCLIPPING_NO_REPOS_PORT = "6002",
        WEBCLIPPING_NO_REPOS_SID = "6003",
        WEBCLIPPING_NO_REPOS_USER = "6004",
        WEBCLIPPING_NO_REPOS_PASS = "6005",
        WEBCLIPPING_REPOS_CONN_FAIL = "6006",
        WEBCLIPPING_RAA_CONN_FAIL = "6007"
        ;
    /**
     * Each row is a two-element {key, message} pair. ListResourceBundle loads the rows into a map,
     * so their order does not affect lookup. A null key or value makes that load throw
     * NullPointerException, and a key that appears twice keeps the later row's message. A key
     * absent from the table is looked up in any parent bundle and otherwise raises
     * MissingResourceException. For example, getString(DUPLICATE_PORTLET_ERROR) returns the
     * "Portlet o nazwie \"{0}\" już istnieje." pattern. MessageFormat.format on that pattern with
     * the argument "news" yields the message with news between the quotes.
     */
    private static final Object[][]sContents ={
         {"000","Błąd"},// ERROR
         {"0000","brakujący napis"},// MISSING_STRING
         {"00000","Błąd:   "},// ERROR_HEAD
         
         {INVALID_MODE_ERROR, "Niepoprawna wartość trybu; oczekiwano jednej z: \"createMode\", \"editMode\"."},// 000000
         
         {NULL_PORTLET_TYPE, "Niepoprawna wartość typu portletu; typ portletu nie może mieć wartości Null."},// 001
         {ERROR_PORTLET_TYPE, "Niepoprawna wartość typu portletu."},// 002
         
         {NULL_SECTION, "Niepoprawna wartość sekcji; sekcja nie może mieć wartości Null."},// 003
         {NULL_PORTLET_METADATA, "Niepoprawna wartość metadanych portletu; metadane portletu nie mogą mieć wartości Null."},// 004


         {NULL_ERROR, "{0} nie może mieć wartości Null."},// 010
         {ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " Nie istnieje pakiet zasobów obsługi błędów dla Konstruktora portletu {0}." },
         {RESOURCE_BUNDLE_NOT_EXISTENT, " Nie istnieje pakiet zasobów dla Konstruktora portletu {0}." },

         /*
          * Exception Messages start HERE.
          */

         {STEP_ZERO_EXCEPTION, "Niepoprawny etap kreatora." },

         {NAVIGATION_STEP_EXCEPTION, "Nie ma żadnych dodatkowych, dostępnych etapów; bieżący etap: {0}. " },

         {NULL_SERVLET_URL, "Wywołujący serwlet ma wartość Null." },
         {PORTLET_ERROR, "Błąd w działaniu portletu." },
         {NO_SUCH_PORTLET_ERROR, "Nie ma takiego portletu." },
         {NO_PROVIDER_GROUP_SPECIFIED, "Nie określono żadnej grupy dostawców." },
         {NO_PROVIDER_SPECIFIED, "Nie określono żadnego dostawcy." },
         {NO_EDIT_URL, "Adres URL dla trybu edycji jest wymagany." },
         {NO_EDIT_DEFAULT_URL, "Adres URL dla trybu edycji ustawień domyślnych jest wymagany." },
         {NO_HELP_URL, "Adres URL dla trybu Pomocy jest wymagany." },
         {NO_PREVIEW_URL, "Adres URL dla trybu podglądu jest wymagany." },
         {NULL_PORTLET_NAME, "Nazwa portletu nie może mieć wartości Null." },
         {NULL_PORTLET_DISPLAY_NAME, "Wyświetlana nazwa portletu nie może mieć wartości Null." },
         {NULL_PORTLET_URL, "Adres URL źródła portletu nie może mieć wartości Null." },
         {MALFORMED_PORTLET_URL, "URL źródła ma niepoprawną postać. Musi się zaczynać od http:// lub https:// lub file://" },
         {START_TAG_ERROR, "Znacznik powinien zaczynać się znakiem <."},
         {END_TAG_ERROR, "Znacznik powinien kończyć się znakiem >."},
         {LONG_PORTLET_NAME, "Nazwa portletu nie może być dłuższa niż 30 znaków." },
         {NAME_CONTAINS_INVALID_CHAR, "Nazwa zawiera niedozwolone znaki."},
         {PORTLETNAME_CONTAINS_SPACE_ERROR, "Nazwa portletu nie może zawierać spacji."},
         {DUPLICATE_PORTLET_ERROR, "Portlet o nazwie \"{0}\" już istnieje."},
         {NULL_PORTLET_STYLESHEET, "Adres URL arkusza stylów nie może mieć wartości Null."},
         {MALFORMED_STYLESHEET_URL, "Adres URL arkusza stylów ma niepoprawną postać. Musi zaczynać się od http:// lub https:// lub file://."},
         {SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "Portlet o nazwie \"{0}\" należy do zainicjalizowanego dostawcy \"{1}\" i nie można go usunąć."},
         { EXT_APP_NAME_NOT_SPECIFIED, "Nie podano nazwy aplikacji zewnętrznej."},//1038
         {EXT_APP_NAME_CONTAINS_SPACE, "Nazwa aplikacji zewnętrznej nie może zawierać spacji."},//1039
         /*
          * provider group error codes
          */
         {NO_PORTLETBUILDER_FILE, "Właściwość inicjalizacji: nie znaleziono pliku PortletBuilder.xml." }, //301

         {NOT_OF_TYPE_PROVIDER_GROUP, "Obiekt nie jest typu \"Grupa dostawców\"." },//351
         {NO_NODE_DOT_XML_FILE, "Właściwość inicjalizacji: nie znaleziono pliku Node.xml." },//352

         {NULL_PROVIDER_GROUP_NAME, "Nazwa grupy dostawców nie może mieć wartości Null." },//353

         {NULL_PROVIDER_GROUP_DISPLAY_NAME, "Wyświetlana nazwa grupy dostawców nie może mieć wartości Null." },//354

         {PROVIDER_GROUP_ERROR, "Niepowodzenie operacji dotyczącej grupy dostawców; powód: {0}." },//355

         {NO_SUCH_PROVIDER_GROUP_ERROR, "Nie ma grupy dostawców o nazwie \"{0}\"." },//369
         {NULL_REGISTER_API, "Nie ma interfejsu RegistrationApi." },//357
         {NULL_PORTAL_SCHEMA, "Nie podano schematu portalu." },//358
         {NULL_REFRESH_URL, "Nie ma adresu URL odświeżania." },//359
         {NULL_BACK_URL, "Nie ma wstecznego adresu URL." },//360
         {PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "Nazwa grupy dostawców nie może zawierać spacji."},//361
         {DUPLICATE_PROVIDER,"Dostawca o nazwie \"{0}\" jest już zarejestrowany z grupą dostawców \"{1}\"."},//356
         {EXTRA_FIELD_NAME_NOT_SPECIFIED, "Nie podano danych dla nazwy dodatkowego pola."},// 1045
         {PROVIDER_TYPE_NOT_SPECIFIED, "Nie określono typu dostawcy"},// 1035
         {PROVIDER_TYPE_NOT_AVAILABLE,"Typ dostawcy nie jest dostępny dla dostawcy o nazwie \"{0}\"."},// 1036
         {SEEDED_PROVIDER_DELETE_ERROR, "Dostawca o nazwie \"{0}\" jest dostawcą zainicjalizowanym i nie można go usunąć."},// 1037
         {DUPLICATE_PROVIDER_GROUP_ERROR, "Grupa dostawców o nazwie \"{0}\" już istnieje."}, // 362
         {PROVIDER_GROUP_NOT_INITIALIZED, "Błąd krytyczny: Nie zainicjalizowano Menedżera grup dostawców."}, // 363
         {NO_PROVIDER_GROUP_NAME_FOR_EDIT, "Nie ma nazwy grupy dostawców, dostępnej do edytowania."}, // 364
         {NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "Nie ma obiektu grupy dostawców o tej nazwie, dostępnego do edytowania."}, // 365
         {NULL_PROVIDER_GROUP_API, "W obiekcie żądania nie podano rejestracyjnego interfejsu API grupy dostawców."}, // 366
         {NULL_PORTAL_URL,"Nie podano adresu URL portalu."}, //367
         {NULL_PORTLET_REFRESH_API,"Nie ma interfejsu API odświeżania portletu."}, // 368

         /*
          * Server-side error messages
          */
         {PROVIDER_GROUP_NOT_FOUND, "Nie ma grupy dostawców o nazwie \"{0}\"." },//1010
         {PROVIDER_NOT_FOUND, "Nie ma dostępnego dostawcy o nazwie \"{0}\"." },//1011
         {PORTLET_NOT_FOUND, "Nie ma portletu o nazwie \"{0}\" dostępnego u dostawcy \"{1}\"." },//1013
         {UNKNOWN_REQUEST_ERROR, "Usługa: nie ma procedury obsługi takiego żądania."},// 1000
         {SERVICE_ERROR, "Niewystarczające uprawnienia. Proszę się skontaktować z administratorem w celu uzyskania uprawnień w instancji domyślnego Konstruktora dostawców." },//1001
         {BACK_URL_NOT_SUPPLIED, "Proszę podać wsteczny URL." },//1002
         {PROVIDER_NAME_NOT_VALID, "Nazwa dostawcy może zawierać jedynie litery (a-z), cyfry (0-9) i znak podkreślenia (_)." },//1004
         {PROVIDER_NAME_NOT_SPECIFIED, "Nie podano nazwy dostawcy." },//1024
         {PROVIDER_NAME_CONSTAINS_SPACE, "Nazwa dostawcy nie może zawierać spacji." },//1025
         {PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "Nazwa dostawcy nie może być dłuższa niż 30 znaków." },//1026
         {DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "Wyświetlana nazwa nie może być dłuższa niż 30 znaków." },//1027
         {DISPLAY_NAME_NOT_SPECIFIED, "Nie podano wyświetlanej nazwy." },//1005
         {PROVIDER_URL_NOT_VALID, "URL dostawcy nie jest poprawny. Musi zaczynać się od http:// lub https://." },//1028
         {AUTHENTICATION_URL_NOT_SPECIFIED, "URL identyfikowania/logowania nie jest poprawny. Nazwa musi zaczynać się od http:// lub https://." },//1029
         {USER_FIELDNAME_NOT_SPECIFIED, "Nie podano nazwy pola użytkownika." },//1008
         {PASSWORD_FIELDNAME_NOT_SPECIFIED, "Nie podano nazwy pola hasła." },//1009
         {PROVIDER_URL_NOT_SPECIFIED, "URL dostawcy nie jest poprawnym adresem URL." },//1006
         {COULD_NOT_DELETE_PORTLET, "Nie udało się usunąć portletu." },//1016
         {FILE_NOT_FOUND, "Nie można znaleźć pliku." },//1017
         {INITIALIZATION_ERROR, "Niepowodzenie inicjalizacji." },//1018
         {COULD_NOT_PROCESS_PROVIDER_NODE, "Nie można przetworzyć węzła dostawcy. Proszę sprawdzić, czy ma poprawną postać." },//1019
         {PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "Nie udało się zainicjalizować kontekstu grupy dostawców." },//1020
         {NULL_CONFIG_FILE_LOCATION, "Nie podano nazwy pliku początkowej konfiguracji. Nie można kontynuować." },//1021
         {COULD_NOT_DEPLOY_PROVIDER, "Nie udało się wdrożyć dostawcy." },//1022
         {COULD_NOT_CREATE_OBJECT, "Nie udało się utworzyć obiektu typu: {0}." },//1023
         {TIMEOUT_VALUE_NOT_VALID, "Niepoprawna wartość limitu czasu; oczekiwano liczby całkowitej." },//1030
         {CACHE_VALUE_NOT_VALID, "Niepoprawna wartość automatycznego usunięcia z pamięci podręcznej; oczekiwano liczby całkowitej." },//1040
         {PROXY_HOST_NOT_SPECIFIED, "Niepoprawna wartość nazwy hosta proxy; nazwa hosta proxy nie może mieć wartości Null." },//1031
         {PROXY_PORT_NOT_VALID, "Niepoprawna wartość numeru portu proxy; oczekiwano liczby całkowitej." },//1032
         {PROXY_REALM_NOT_SPECIFIED, "Niepoprawna wartość dziedziny proxy; dziedzina proxy nie może mieć wartości Null, jeśli jest wybrana opcja \"Wymaga uwierzytelnienia\"." },//1041
         {PROXY_TYPE_NOT_SPECIFIED, "Typ proxy nie może mieć wartości Null. Musi być wybrany typ \"Podstawowy\" albo \"Klasyfikujący\"." },//1042
         {PROXY_USER_NOT_SPECIFIED, "Nazwa użytkownika proxy nie może być pusta, chyba że dla schematu logowania jest ustawiona opcja \"Wszyscy użytkownicy muszą się logować\"."},//1043
         {PROXY_PASSWORD_NOT_SPECIFIED, "Hasło proxy nie może być puste, chyba że dla schematu logowania jest ustawiona opcja \"Wszyscy użytkownicy muszą się logować\"." },//1044

         { PROVIDER_NOT_ACCESSIBLE, "Nie można uzyskać dostępu do dostawcy."},//1033

         { PREVIEW_FAILED, "Nie można uzyskać podglądu portletu."},//1034

         /*
          * Server-side Exception messages
          */
         {DEPLOYMENT_FAILED, "Nie można wdrożyć dostawcy {0}; powód: {1}." },//2001
         {BUILDER_NOT_FOUND, "Konstruktor \"{0}\" nie jest zarejestrowany." },//2002
         {DELETE_PROVIDER_FAILED, "Nie można usunąć dostawcy \"{0}\"; powód: {1}." },// 2013
         {SOURCE_DATA_NOT_FOUND, "Nie udało się pobrać źródłowych danych dla etapu o identyfikatorze {0}; powód: {1}." },//2003
         {AUTHENTICATION_FAILED, "Identyfikacja nie powiodła się lub brak odpowiednich uprawnień do wykonania tej operacji." },//2004
         {GENERAL_SECURITY_EXCEPTION, "Nieznany błąd w Menedżerze zabezpieczeń." },//2005
         {UNHANDLED_EXCEPTION, "Nieobsługiwany wyjątek." },//2006
         {INVALID_STEP_ID, "Niepoprawny identyfikator etapu." },//2007
         {FINISH_STEP_EXCEPTION, "Niepełny stan kreatora; nie można wykonać operacji zakończenia." },//2008
         {NULL_SUCCESS_URL, "Docelowy adres URL, obowiązujący w razie powodzenia, ma wartość Null." },//2009
         {NULL_CANCEL_URL, "Docelowy adres URL, obowiązujący w razie anulowania, ma wartość Null." },//2010
         {PROVIDER_EXISTS, "Dostawca o nazwie \"{0}\" już istnieje." },//2000
         {NO_BUILDER_FOUND, "Dla tego portletu nie znaleziono żadnego Konstruktora portletów." },//2012


         {PROPERTIES_FILE_NOT_FOUND, "Nie udało się wdrożyć dostawcy \"{0}\". Nie można zlokalizować pliku {0}.properties, nie udało się rozstrzygnąć ścieżki dostawcy."},// 2014

         {ERROR_READING_PROPERTIES_FILE, "Nie można odczytać pliku właściwości {0}.properties; nie udało się rozstrzygnąć ścieżki dostawcy."},// 2015

         {PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "Atrybut ''definition'', określający dostawcę, nie został określony w pliku {0}.properties; nie można rozstrzygnąć ścieżki dostawcy."},// 2016

         {DEPLOYMENT_PATH_CORRUPTED, "Uszkodzona ścieżka wdrożenia; katalog wdrażania nie istnieje pod \"{0}\"."},// 2017

         {PROVIDER_PATH_CORRUPTED, "Uszkodzona ścieżka wdrażania dostawcy; katalog dostawców nie istnieje pod \"{0}\"."},// 2018

         {FILE_NOT_FOUND_UNABLE_TO_WRITE , "Nie można zapisać danych; nie udało się zlokalizować pliku \"{0}\"."},// 2019

         {FILE_NOT_FOUND_UNABLE_TO_READ  , "Nie można odczytać danych; nie udało się zlokalizować pliku \"{0}\"."},// 2020

         {FILE_PARSE_ERROR , "{0}: Błąd analizy składniowej XML: linia {1}, kolumna {2}, : {3} ."},// 2021

         {UNKNOWN_PARSE_ERROR, "{0}: Błąd analizy składniowej XML: {1} ."},// 2022

         {FILE_IO_ERROR, "Operacja odczytu/zapisu pliku zakończyła się niepowodzeniem na {0}, powód: {1}."},// 2023

         {PROVIDER_BUILDER_NOT_AVAILABLE,"Konstruktor dostawców, mający nazwę \"{0}\", nie jest zarejestrowany."},// 2024

         {PORTLET_BUILDER_NOT_AVAILABLE,"Konstruktor portletu, mający nazwę \"{0}\", nie jest zarejestrowany z dostawcą \"{1}\"."},// 2025

         {NULL_PROVIDER_BUILDER ,"Konstruktor dostawców, aby został zarejestrowany, nie może mieć wartości Null."},// 2026

         {NULL_PORTLET_BUILDER ,"Konstruktor portletu, aby został zarejestrowany, nie może mieć wartości Null."},// 2027

         {NO_IMPLEMENTATION_STYLE_SPECIFIED  ,"Konstruktor, który ma zostać zarejestrowany, nie zawiera stylu implementacji."},// 2028

         {PORTLET_NOT_FOUND_IN_PROVIDER  ,"Portlet o nazwie \"{0}\" nie jest dostępny u dostawcy \"{1}\"."},// 2029

         {NULL_SOURCE_DATA ,"Nie udało się pobrać danych źródłowych dla Konstruktora \"{0}\"."},// 2030

         {SOURCE_URI_NOT_SPECIFIED ,"Nie można pobrać zawartości źródłowej dla indeksu {0} etapu kreatora z Konstruktora {1}; nie podano źródłowego URI."},// 2031

         {MALFORMED_SOURCE_URL ,"Nie można pobrać zawartości źródłowej dla indeksu {0} etapu kreatora z Konstruktora \"{1}\"; zniekształcony URL źródła: {2}."},// 2032

         {SOURCE_URL_UNKNOWN_ERROR ,"Nie można pobrać zawartości źródłowej dla indeksu {0} etapu kreatora z Konstruktora \"{1}\"; powód: {2}."},// 2033

         {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP ,"Nie można zlokalizować dostawcy \"{0}\" w obrębie grupy dostawców \"{1}\"."},// 2034

         {PROVIDERGROUP_NAME_NOT_SPECIFIED ,"Nie podano nazwy grupy dostawców przeznaczonej do zainicjalizowania; nie można dalej przetwarzać."},// 2035
		 
         {PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED ,"Nie określono lokalizacji pliku magazynu dostawców; nie można przetworzyć pliku providerstore.xml."},// 2036
         
         {UNABLE_TO_CREATE_PROVIDER_DEFINITION, "Nie można utworzyć definicji dostawcy (ProviderDefinition) dla klasy {0}; powód: {1}."},// 2037
		 
         {NULL_ACLS_FILE ,"Nie określono pliku ACLS Konstruktora dostawców."}, // 3001

         {NO_SUCH_OBJECT_TYPE, "Nie ma takiego typu obiektu - {0}."},
         {NO_SUCH_OBJECT, "Nie ma takiego obiektu zabezpieczeń - mającego nazwę {0} i właściciela {1} - w obrębie typu obiektu {2}."},
         {NO_SUCH_USER, "Nie ma takiego użytkownika o nazwie {0} dla obiektu zabezpieczeń o nazwie {1} i właścicielu {1} - w obrębie typu obiektu {2}."},
         {NULL_USER_NAME,"Nie podano nazwy użytkownika."},
         {NULL_OBJECT_TYPE," Typ obiektu zabezpieczeń nie jest dostępny."},
         {NULL_OBJECT_OWNER, "Właściciel obiektu zabezpieczeń nie jest dostępny."},
         {NULL_OBJECT_NAME, "Nazwa obiektu zabezpieczeń nie jest dostępna."},
         {NULL_PRIVILEGE," Nie podano wartości uprawnienia."},
         {NULL_PRIVILEGE_FOR_USER," Nie podano wartości uprawnienia dla użytkownika - {0}."},
         {NULL_OLD_PRIVILEGE_FOR_USER," Stara wartość uprawnienia nie jest dostępna dla użytkownika - {0}."},

         {NO_EDITOR_AVAILABLE, "Nie jest dostępny żaden edytor." },//5001

         {NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "Z tym portletem nie jest powiązany żaden typ Konstruktora portletu. "}, //5002

         {NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "Z tym dostawcą nie jest zarejestrowany żaden typ Konstruktora portletu."}, //5003

         {NULL_VALIDATING_METHOD, "Dla klasy weryfikującej dla sekcji nie podano metody weryfikującej."}, // 005
         {NULL_CALL_METHOD, "Metoda weryfikująca (podana w sekcji) nie występuje w klasie weryfikującej."}, // 006
         {NULL_FIELD_VALIDATION_METHOD, "Dla pola nie określono klasy weryfikującej z metodą weryfikującą."}, // 008
         {NULL_FIELD_CALL_METHOD, "Metoda weryfikująca (podana w polu) nie występuje w klasie weryfikującej."}, // 007
         {NULL_REQUIRED_FIELD_NAME, "Wymagana nazwa pola ma wartość Null."}, // 009
         {MISSING_ERROR_RESOURCE_BUNDLE, " Nie istnieje pakiet zasobów obsługi błędów \"{0}\" dla tego Konstruktora portletu."}, // 011

         {NAME_CONTAINS_SPACE, "Nazwa portletu nie może zawierać spacji."},//208
         {NAME_INVALID_START, "Nazwa nie może zaczynać się liczbą"},//209

         /*
          * Web Clipping Wizard
          */
         {WEBCLIPPING_NO_REPOS_HOST, "Nie podano hosta bazy danych repozytorium"},//6001
         {WEBCLIPPING_NO_REPOS_PORT, "Nie podano portu bazy danych repozytorium"},//6002
         {WEBCLIPPING_NO_REPOS_SID, "Nie podano identyfikatora SID bazy danych repozytorium"},//6003
         {WEBCLIPPING_NO_REPOS_USER, "Nie podano nazwy użytkownika bazy danych repozytorium"},//6004
         {WEBCLIPPING_NO_REPOS_PASS, "Nie podano hasła bazy danych repozytorium"},//6005
         {WEBCLIPPING_REPOS_CONN_FAIL, "Nie udało się nawiązać połączenia z bazą danych repozytorium przy użyciu podanych parametrów. Komunikat o wyjątku: {0}."}, //6006
         {WEBCLIPPING_RAA_CONN_FAIL, "Nie udało się nawiązać połączenia z infrastrukturą OracleAS przez interfejsy API dostępu do repozytorium. Komunikat o wyjątku: {0}."}, //6007

         };
    /**
     * Returns the static array itself rather than a copy. ListResourceBundle reads it when it
     * first builds its lookup map for an instance. After that, lookups use the map, so later
     * changes to the array's rows are not seen by that instance.
     */
    public Object[][] getContents(){ return sContents; }
}
