package oracle.webdb.reformlet.resource;

import java.util.ListResourceBundle;

/*
 * Polish user interface strings for the reformlet editors, customization
 * screens and provider pages.
 */
public class ReformletUIBundle_pl extends ListResourceBundle
{


  static final Object[][] contents =
  {
    { "None",                                 "<Brak>" },
    { "Null",                                 "<Null>" },
    { "Left",                                 "Z lewej" },
    { "Right",                                "Z prawej" },
    { "Top",                                  "U góry" },
    { "Bottom",                               "U dołu" },
    { "Width",                                "Szerokość" },
    { "Height",                               "Wysokość" },
    { "Customizable",                         "Personalizowalne" },


    { "CopyrightText", "Copyright &#xA9; 2004, Example Company. Wszelkie prawa zastrzeżone" },
    { "Define",                              "Definiuj" },

    { "definePortletTextBarHeader",           "{0} - {1}" },
    { "definePortletText",                    "{0} - {1}." },

    // Data View Provider Keys
    { "dataViewTitleKey",                     "Widok danych" },
    { "dataViewTitleKeyBeta",                 "Widok danych (beta)" },
    { "dataViewTitleKeyPreProduction",        "Widok danych (przedprodukcyjny)" },
    { "dataViewShortTitleKey",                "Widok danych" },
    { "dataViewDescriptionKey",               "Wyświetlanie danych z różnorodnych źródeł, takich jak CSV, XML, bazy danych i usługi WWW; możliwość użycia różnych układów, np. wykresów, formularzy, tabel i innych; zgłaszanie zdarzeń; akceptowanie i użytkowanie parametrów stron." },
    { "dataViewTimeoutKey",                   "Upłynął limit czasu portletu \"Widok danych\"" },
    { "dataViewParam1DescriptionKey",         "Parametr 1" },
    { "dataViewParam2DescriptionKey",         "Parametr 2" },
    { "dataViewParam3DescriptionKey",         "Parametr 3" },
    { "dataViewParam4DescriptionKey",         "Parametr 4" },
    { "dataViewParam5DescriptionKey",         "Parametr 5" },
    { "dataViewEvent1DescriptionKey",         "Zdarzenie 1" },
    { "dataViewEvent2DescriptionKey",         "Zdarzenie 2" },
    { "dataViewEvent3DescriptionKey",         "Zdarzenie 3" },
    { "dataViewEvent1Param1DescriptionKey",   "1. parametr zdarzenia" },
    { "dataViewEvent1Param2DescriptionKey",   "2. parametr zdarzenia" },
    { "dataViewEvent1Param3DescriptionKey",   "3. parametr zdarzenia" },
    { "dataViewEvent2Param1DescriptionKey",   "1. parametr zdarzenia" },
    { "dataViewEvent2Param2DescriptionKey",   "2. parametr zdarzenia" },
    { "dataViewEvent2Param3DescriptionKey",   "3. parametr zdarzenia" },
    { "dataViewEvent3Param1DescriptionKey",   "1. parametr zdarzenia" },
    { "dataViewEvent3Param2DescriptionKey",   "2. parametr zdarzenia" },
    { "dataViewEvent3Param3DescriptionKey",   "3. parametr zdarzenia" },

    // Simple Form with Parameters Provider Keys
    { "simpleFormTitleKey",                   "Prosty formularz z parametrami" },
    { "simpleFormTitleKeyBeta",               "Prosty formularz z parametrami (beta)" },
    { "simpleFormTitleKeyPreProduction",      "Prosty formularz z parametrami (przedprodukcyjny)" },
    { "simpleFormShortTitleKey",              "Prosty formularz z parametrami" },
    { "simpleFormDescriptionKey",             "Zezwól użytkownikom na przesyłanie wartości parametrów, które są przekazywane do strony." },
    { "simpleFormTimeoutKey",                 "Upłynął limit czasu portletu \"Prosty formularz z parametrami\"" },
    { "simpleFormParam1DescriptionKey",       "Parametr 1" },
    { "simpleFormParam2DescriptionKey",       "Parametr 2" },
    { "simpleFormParam3DescriptionKey",       "Parametr 3" },
    { "simpleFormParam4DescriptionKey",       "Parametr 4" },
    { "simpleFormParam5DescriptionKey",       "Parametr 5" },
    { "simpleFormSubmitEventDescriptionKey",  "Zdarzenie \"Prześlij\"" },
    { "simpleFormSubmitEventParam1DescriptionKey", "1. parametr zdarzenia" },
    { "simpleFormSubmitEventParam2DescriptionKey", "2. parametr zdarzenia" },
    { "simpleFormSubmitEventParam3DescriptionKey", "3. parametr zdarzenia" },
    { "simpleFormSubmitEventParam4DescriptionKey", "4. parametr zdarzenia" },
    { "simpleFormSubmitEventParam5DescriptionKey", "5. parametr zdarzenia" },



    // ED Common Page Element Labels
    { "EDEditDefaults",                       "Edytuj ustawienia domyślne: " },
    { "EDTabMain",                            "Ogólne" },
    { "EDTabMainNew",                         "Widok" },
    { "EDTabLayout",                          "Układ" },
    { "EDTabParameters",                      "Parametry" },
    { "EDTabEvents",                          "Zdarzenia" },
    { "EDTabData",                            "Dane" },
    { "EDTabDataNew",                         "Źródło" },
    { "EDTabDataType",                        "Źródło danych" },
    { "EDTabDataTypeNew",                     "Typ" },
    { "EDTabFilter",                          "Filtr" },
    { "EDBtnResetToDefaults",                 "Resetuj do domyślnych" },
    { "EDBtnApply",                           "Zastosuj" },
    { "EDBtnOK",                              "OK" },
    { "EDBtnCancel",                          "Anuluj" },
    { "EDBtnHelp",                            "Pomoc" },
    { "EdBtnUpdate",                          "Aktualizuj" },
    { "Test",                                 "Test" },
    { "EdPrev",                               "<Wstecz" },
    { "EdNext",                               "Dalej>" },
    { "EdNextShortDesc",                      "Dalej" },
    { "EdPrevShortDesc",                      "Wstecz" },
    { "EdFinish",                             "Zakończ" },
    { "EdFinishAndSave",                      "Zapisz i zakończ" },
    { "EdLearnMore",                          "Dalsze informacje..." },
    { "EdYes",                                "Tak" },
    { "EdNo",                                 "Nie" },
    { "EDErrorLabel",                         "Błąd" },
    { "EDWarningLabel",                       "Ostrzeżenie" },
    { "EDNoEditDefaultPossibleMessage",       "Ta instancja portletu nadal nie jest zdefiniowana. Proszę ją najpierw zdefiniować, a dopiero potem określić ustawienia w obszarze \"Edytuj ustawienia domyślne\"." },


    { "EDParamEmbeddingTip",                  "Można użyć formatu ##ParamN## (np. ##Param1##) w celu osadzenia faktycznych wartości parametrów, przekazywanych do portletu." },
    { "EDColumnEmbeddingTip",                 "Ponadto, w celu osadzenia faktycznych wartości kolumn, można użyć formatu ##Nazwa kolumny## (np. ##DEPTNO##)." },

    { "EDDisplayAsTextBoxTip",                "Jeżeli wybrano \"Wyświetl jako pole tekstowe\", to proszę podać wysokość i szerokość pola, rozdzielone przecinkiem, albo podać tylko szerokość, a wówczas dla wysokości będzie przyjęta wartość domyślna 1 (na przykład: \"20, 2\" albo \"20\")." },
    { "EDDisplayAsTextAreaTip",               "Jeżeli wybrano \"Wyświetl jako obszar tekstowy\", to proszę podać wysokość i szerokość obszaru, rozdzielone przecinkiem, albo podać tylko szerokość, a wówczas dla wysokości będzie przyjęta wartość domyślna 1 (na przykład: \"20, 2\" albo \"20\")." },
    { "EDDisplayAsLovTip",                    "Jeżeli wybrano \"Wyświetl jako listę wartości\", to w polu \"Lista wartości\" proszę wprowadzić odpowiednie wartości rozdzielone przecinkami (na przykład: 10:Sprzedaż, 20:Zakupy, 30:Zasoby ludzkie  itd. albo Sprzedaż, Zakupy, Zasoby ludzkie itd.)." },
    { "EDDisplayAsLov2Tip",                   "Jeżeli wybrano \"Wyświetl jako listę wartości\", to w polu \"Lista wartości\" proszę wprowadzić odpowiednie wartości rozdzielone przecinkami (na przykład: Sprzedaż, Zakupy, Zasoby ludzkie itd.)." },


    // Data Type Page Labels
    { "EDDataTypeHeading",                    "Źródło danych" },
    { "EDDataTypeHeadingNew",                 "Jaki typ danych ma zostać wyświetlony?" },
    { "EDDataTypeInstructionText",
      "Proszę wybrać źródło danych, a następnie kartę \"Dane\" w celu podania dodatkowych informacji o źródle danych." },
    { "EDDataTypeCSVInstructionText",
      "Pobieranie danych z pliku tekstowego, zawierającego wartości rozdzielone przecinkami (plik CSV)." },
      { "EDDataTypeXMLInstructionText",
      "Pobieranie danych z pliku XML." },
    { "EDDataTypeWSInstructionText",
      "Pobieranie danych z usługi WWW." },
    { "EDDataTypeJCAInstructionText",
      "Pobieranie danych z adaptera JCA." },

    { "EDDataTypeCSVLabel",                   "Arkusz kalkulacyjny" },
    { "EDDataTypeCSVLabelNew",                "Arkusz kalkulacyjny - plik tekstowy z wartościami rozdzielonymi znakiem (CSV)" },
    { "EDDataTypeXMLLabel",                   "XML" },
    { "EDDataTypeWSLabel",                    "Usługa WWW" },
    { "EDDataTypeJCALabel",                   "JCA" },
    { "EDDataTypeJDBCLabel",                  "SQL" },
    { "EDDataTypeDSConfigError", "Nie dostarczono żadnych informacji potrzebnych do wywołania źródła danych. Proszę wybrać kartę \"Dane\" i podać informacje wymagane do wywołania źródła danych." },


    // Data CSV Page Labels
    { "EDDataCsvLogoImageDesc",               "Obraz źródła danych CSV" },
    { "EDDataCsvHeading",                     "Arkusz kalkulacyjny" },
    { "EDDataCsvHeadingNew",                  "Gdzie znajduje się arkusz kalkulacyjny?" },
    { "EDDataCsvUrlInstructionText",
      "Proszę podać adres URL, który wskazuje plik arkusza kalkulacyjnego (w formacie CSV)." },
    { "EDDataCsvUrlLabel",                    "CSV URL" },
    { "EDDataCsvFirstRowAsColumnNamesLabel",  "Na nazwy kolumn użyj pierwszego wiersza z arkusza kalkulacyjnego" },

    { "EDParamEmbeddingTipCsv",               "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do adresu URL." },

    { "EDDataCsvDelimiterLabel",              "Separator" },
    { "EDDataCsvDelimiterTab",                "Tabulator" },
    { "EDDataCsvDelimiterComma",              "Przecinek" },
    { "EDDataCsvDelimiterSemicolon",          "Średnik" },
    { "EDDataCsvDelimiterSpace",              "Spacja" },
    { "EDDataCsvDelimiterOther",              "Inny" },

    { "EDDataCsvQualifierLabel",              "Kwalifikator tekstu" },
    { "EDDataCsvQualifierNone",               "{brak}" },
    { "EDDataCsvQualifierDoubleQuota",        "\"" },
    { "EDDataCsvQualifierQuota",              "\'" },

    { "EDDataCSVEncodingLabel",               "CSV - kodowanie zestawu znaków" },

    { "ISO-8859-6",                           "Arabski(ISO)" },
    { "Cp1256",                               "Arabski(Windows)" },
    { "ISO-8859-5",                           "Cyrylica(ISO)" },
    { "Cp1251",                               "Cyrylica(Windows)" },
    { "ISO-8859-2",                           "Europa Środkowa(ISO)" },
    { "Cp1250",                               "Europa Środkowa(Windows)" },
    { "ISO-8859-7",                           "Grecki(ISO)" },
    { "Cp1253",                               "Grecki(Windows)" },
    { "Cp1255",                               "Hebrajski" },
    { "EUC_JP",                               "Japoński(EUC)" },
    { "MS932",                                "Japoński(Windows)" },
    { "MS949",                                "Koreański" },
    { "MS874",                                "Tajski" },
    { "ISO-8859-9",                           "Turecki(ISO)" },
    { "Cp1254",                               "Turecki(Windows)" },
    { "UTF-8",                                "Unicode(UTF-8)" },
    { "ISO-8859-15",                          "Europa Zachodnia(ISO)" },
    { "Cp1252",                               "Europa Zachodnia(Windows)" },
    { "GBK18030",                             "Chiński uproszczony" },
    { "MS950",                                "Chiński tradycyjny(Windows)" },
    { "EUC-TW",                               "Chiński tradycyjny(EUC)" },


    // Data XML Page Labels
    { "EDDataXmlDataHeading",                 "XML" },
    { "EDDataXmlDataHeadingNew",              "Gdzie znajduje się źródło danych XML?" },
    { "EDDataXmlLogoImageDesc",               "Obraz źródła danych XML" },

    { "EDDataXmlDataUriInstructionText",
      "Proszę podać adres URL, który wskazuje położenie danych XML oraz, opcjonalnie, schemat XML opisujący dane. Jeśli dokument XML nie jest w formacie <ROWSET>/<ROW>, to można określić filtr XSL do transformacji danych." },

    { "EDDataXmlDataUriLabel",                "XML URL" },
    { "EDDataXmlSchemaUriLabel",              "URL schematu XML" },
    { "EDDataXmlFilterLabel",                 "URL filtra XSL" },

    { "EDDataXmlOutputHeadingNew",            "Opcjonalnie można określić filtr XSL w celu transformacji danych" },
    { "EDDataXmlOutputInstructionTextNew",    "Jest to przydatne, gdy dane nie są w formacie <ROWSET>/<ROW>." },

    { "EDDataXmlSchemaHeadingNew",            "Opcjonalnie można określić schemat XML w celu opisania danych" },
    { "EDDataXmlSchemaInstructionTextNew",    "Jest to przydatne, gdy w danych XML nie ma danych dla wszystkich pól albo gdy trzeba przesłonić to, co jest zdefiniowane w danych XML." },

    { "EDParamEmbeddingTipXml",               "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do adresów URL." },

    // Data XML Test Results Page Labels
    { "EDDataXMLTestHeading",                 "XML: Wynik testu" },
    { "EDDataXMLTestXmlOrigHeading",          "Dane XML" },
    { "EDDataXMLTestXmlOrigText",
      "To są dane XML, które zostaną użyte do wypełnienia portletu. Jeśli \"Dane XML\" nie są w formacie <ROWSET>/<ROW>, to - aby przekonwertować je do tego formatu - należy zastosować filtr XSL." },

    { "EDDataXMLTestCookedXmlHeading",        "Dane XML z filtrem XSL" },
    { "EDDataXMLTestCookedXmlText",           "To jest wynik po zastosowaniu filtra. Musi być w formacie <ROWSET>/<ROW>." },
    { "EDDataXMLTestCloseButtonLabel",        "Zamknij" },

    //Data Web Service Page Labels
    { "EDDataWSDLLabel",                      "Usługa WWW" },
    { "EDDataWSDLLabelNew",                   "Gdzie znajduje się źródło danych usługi WWW?" },
    { "EDDataWSInstructionText",              "Strony tej używa się do określenia (w tej kolejności) usługi WWW, metody i wartości jej parametrów." },
    { "EDDataWSDLImageDesc",                  "Obraz źródła danych \"Usługa WWW\"" },
    { "EDDataWSMethodLabel",                  "Metoda" },
    { "EDDataWSParamLabel",                   "Parametry" },
    { "EDDataWSOutputLabel",                  "Wyjście" },

    { "EDDataWSLocHeading",                   "Położenie" },
    { "EDDataWSLocInstructionText",
      "Proszę podać adres URL, który wskazuje opis usługi WWW (WSDL - Web Service Description), po czym nacisnąć przycisk \"Zastosuj\"." },
    { "EDDataWSMethodInstructionText",
      "Proszę wybrać metodę z listy dostępnych metod, po czym nacisnąć przycisk \"Zastosuj\"." },
    { "EDDataWSParamInstructionText",           "Proszę wprowadzić wartości parametrów." },
    { "EDDataWSOutputInstructionText",
      "Opcjonalnie można określić schemat XML, opisujący dane. Jeśli dokument XML nie jest w formacie <ROWSET>/<ROW>, to można określić filtr XSL do transformacji danych." },
    { "EDDataWSWSDLLabel",                    "WSDL" },
    { "EDDataWSWSDLLabelNew",                 "WSDL URL" },
    { "EDDataWSMethodHeadingNew",             "Metody usługi WWW" },
    { "EDDataWSSelectedMethod",               "Wybrana metoda" },
    { "EDDataWSAvailableMethodLabelNew",      "Metody dostępne dla tej usługi WWW" },
    { "EDDataWSAvailableMethod",              "Metody" },
    { "EDDataWSParamLabel",                   "Parametry" },
    { "EDDataWSParamHeadingNew",              "Proszę wprowadzić wartości parametrów metody" },
    { "EDDataWSNoMethodSelectedError",        "Nie wybrano żadnej metody z dostępnych metod." },
    { "EDDataWSNoParamReq",                   "Ta metoda nie przyjmuje żadnych parametrów." },

    { "EDDataWSNoArraySupported",
      "Wybrana metoda przyjmuje jako parametr wejściowy tablicę. Tablica w parametrze wejściowym nie jest obsługiwana" },
    { "EDParamEmbeddingTipWs",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do parametrów metody." },
    { "EDDataWSOutputHeadingNew",             "Opcjonalnie można określić filtr XSL w celu transformacji wyniku metody" },
    { "EDDataWSOutputInstructionTextNew",     "Jest to przydatne, gdy dane nie są w formacie <ROWSET>/<ROW>." },
    { "EDDataWSSchemaHeadingNew",             "Opcjonalnie można określić schemat XML w celu opisania wyniku metody" },
    { "EDDataWSSchemaInstructionTextNew",
      "Jest to przydatne, gdy w danych XML nie ma danych dla wszystkich pól albo gdy trzeba przesłonić to, co jest zdefiniowane w danych XML." },
    { "EDDataWSShowMethods",                  "Pokaż metody" },
    { "EDDataWSShowMethodParams",             "Pokaż parametry" },

    // Data Web Service Test Results Page Labels
    { "EDDataWSTestHeading",                  "Usługa WWW: Wynik testu" },
    { "EDDataWSTestRawReqHeading",            "Żądanie SOAP" },
    { "EDDataWSTestRawReqText",
      "To żądanie SOAP, utworzone z wybranej konfiguracji, zostanie wysłane do serwera." },
    { "EDDataWSTestRawResHeading",            "Treść odpowiedzi SOAP" },
    { "EDDataWSTestRawResText",
      "To jest element \"treść\" (Body) odpowiedzi SOAP zwróconej z serwera." },
    { "EDDataWSTestXmlResHeading",            "Dane XML" },
    { "EDDataWSTestXmlResText",
      "To są uzyskane dane XML, wyekstrahowane z treści odpowiedzi SOAP, które zostaną użyte do wypełnienia portletu. Jeśli wyekstrahowane \"Dane XML\" nie są w formacie <ROWSET>/<ROW>, to - aby przekonwertować je do tego formatu - należy zastosować filtr XSL." },
    { "EDDataWSTestCookedResHeading",         "Dane XML z filtrem XSL" },
    { "EDDataWSTestCookedResText",            "To jest wynik po zastosowaniu filtra. Musi być w formacie <ROWSET>/<ROW>." },
    { "EDDataWSTestNoFilterDefined",          "Nie podano żadnego filtra do przetestowania wyniku." },
    { "EDDataWSTestNoRSR",                    "Z wyniku nie można wyekstrahować żadnych danych o formacie <ROWSET>/<ROW>." },
    { "EDDataWSTestDefferentMetaData",        "Wyekstrahowane z wyników dane mają nazwy kolumn inne niż zdefiniowano." },

    //Data JCA Page Labels
    { "EDDataJcaHeading",                     "JCA" },
    { "EDDataJcaV2LogoImage",                 "Obraz źródła danych JCA V2" },
    { "EDDataJcaInstructionText",
      "Strona ta umożliwia określenie parametrów połączenia adaptera JCA, wybranie wywoływanej interakcji oraz podanie wartości parametrów." },
    { "EDDataJcaConnectionHeading",           "Połączenie" },
    { "EDDataJcaConnectionInstruction",
      "Proszę podać wartości parametrów w celu skonfigurowania połączenia adaptera JCA. Aby utworzyć połączenie, należy podać wartości parametrów połączenia. Następnie proszę nacisnąć przycisk \"Zastosuj\", aby uzyskać listę interakcji dla danej konfiguracji." },
    { "EDDataJcaConnFactParamHeading",        "Parametry konfiguracji" },
    { "EDDataJcaConnFactParamInstruction",
      "Proszę wprowadzić wartości parametrów wymaganych do skonfigurowania połączenia z adapterem JCA." },
    { "EDDataJcaConnSpecParamHeading",        "Parametry połączenia" },
    { "EDDataJcaConnSpecParamInstruction",
      "Proszę wprowadzić wartości parametrów wymaganych do nawiązania połączenia z adapterem JCA." },
    { "EDDataJcaInteractionHeading",          "Interakcja" },
    { "EDDataJcaInteractionInstruction",
      "Proszę wybrać interakcję z listy dostępnych, podać wartości parametrów interakcji, po czym nacisnąć przycisk \"Zastosuj\"." },
    { "EDDataJcaInteractionLabel",            "Interakcja" },
    { "EDDataJcaInteractionParamHeading",     "Parametry interakcji" },
    { "EDDataJcaInteractionParamInstruction",
      "Proszę wprowadzić wartości parametrów wymaganych do wywołania interakcji." },
    { "EDDataJcaParamHeading",                "Parametry" },
    { "EDDataJcaParamInstruction",
      "Proszę wprowadzić wartości parametrów w celu skonstruowania rekordów wejściowych." },

    // Data JDBC Page Labels
    { "EDDataJDBCHeading",                    "SQL" },
    { "EDDataJdbcLogoImageDesc",              "Obraz źródła danych JDBC" },

    { "EDDataJDBCStatementLabel",             "Instrukcja" },
    { "EDDataJDBCBindVarHeading",             "Zmienne wiązania" },
    { "EDDataJDBCBindVarAbsentInstruction",   "To zapytanie nie zawiera żadnej zmiennej wiązania." },
    { "EDDataJDBCBindVarPresentInstruction",
      "To zapytanie zawiera następujące zmienne wiązań:" },

    { "EDDataJDBCBindVarTip",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do powyższych zmiennych wiązań." },

    { "EDDataJDBCParseQueryLabel",            "Pokaż zmienne wiązania" },


    { "EDDataJDBCDBConnectHeader",            "Informacje o połączeniu z bazą danych" },
    { "EDDataJ2EEDataSourceConnInstructionText",        "Proszę podać nazwę źródła danych, które będzie używane do pobrania danych."},
    { "EDDataJDBCDBConnectInstruction",
      "Następujące informacje zostaną użyte do nawiązania połączenia z bazą danych." },
    { "EDDataJDBCDBURL",                      "URL bazy danych" },
    { "EDDataJDBCDBUsername",                 "Nazwa użytkownika" },
    { "EDDataJDBCDBPassword",                 "Hasło" },
    { "EDDataJDBCDBConnectString",            "Opis połączenia" },
    { "EDDataJDBCDBDriverName",               "Nazwa programu obsługi" },

    { "EDDataJDBCDBInstruction",
      "Proszę wprowadzić informacje (z własnymi danymi) dotyczące nawiązywania połączenia z bazą danych." },
    { "EDDataJDBCDBConnectStringTip",
      "Format opisu połączenia zależy od wybranego programu obsługi. Dla programu obsługi \"Oracle-thin\" format ma postać Host:Port:SID." },
    { "EDDataJDBCConnectInfoTip",
      "Zamiast nazwy użytkownika, hasła lub opisu połączenia, można użyć formatu ##ParamN## (np. ##Param1##). Na przykład nazwa użytkownika, hasło i opis połączenia mogą mieć odpowiednio postać \"scott\", \"tiger\" i \"komputer:1521:iasdb\"." },
    {"EDDataJ2EEDataSourceConnFieldLabel","Nazwa źródła danych"},
    {"EDDataJ2EEDataSourceConnHeadingText","Źródło danych J2EE"},


    { "EDDataJDBCQueryTestConnectionLabel",   "Test" },
    { "EDDataJDBCDBTestConnectionLabel",      "Test" },

    { "EDDataJDBCQueryParamTip",
      "Zamiast dowolnego tekstu w zapytaniu SQL, można użyć formatu ##ParamN## (np. ##Param1##). Można także użyć formy :zmienna (np. deptno = :p_dept) do zdefiniowania zmiennych wiązań." },

    //Results page (JDBC)
    { "EDDataJDBCTestConnBarHeader",          "Wynik testu połączenia" },
    { "EDDataJDBCTestConnSuccess",            "Pomyślnie połączono" },
    { "EDDataJDBCTestCloseButtonLabel",       "Zamknij" },
    { "EDDataJDBCTestDisplayButtonLabel",     "Wyświetl" },
    { "EDDataJDBCTestDisplayRowsMesg",        "Wiersze" },
    { "EDDataJDBCTestQueryBarHeader",         "Wyniki zapytania" },
    { "EDDataJDBCTestQueryNoRows",            "Nie zwrócono żadnego wiersza" },
    { "EDDataJDBCTestQueryEnterNumRows",      "Proszę podać liczbę wierszy do wyświetlenia" },


    // General ED Main Labels
    { "EDMainBoilerplateText",                "Tekst nagłówka i stopki" },
    { "EDMainBoilerplateTextNew",             "Proszę podać tytuł, nagłówek i stopkę portletu" },
    { "EDMainBoilerplateTextInstructionText",
      "Proszę podać tekst tytułu, nagłówka i stopki." },
    { "EDMainPortletTitleLabel",              "Tytuł" },
    { "EDMainHeaderTextLabel",                "Tekst nagłówka" },
    { "EDMainShowHeaderLabel",                "Pokaż nagłówek" },
    { "EDMainShowHeaderLabelNew",             "Pokaż tekst nagłówka" },
    { "EDMainFooterTextLabel",                "Tekst stopki" },
    { "EDMainShowFooterLabel",                "Pokaż stopkę" },
    { "EDMainShowFooterLabelNew",             "Pokaż tekst stopki" },
    { "EDMainLayoutStyleHeading",             "Styl układu" },

    { "EDMainLayoutStyleHeadingNew",          "W jakim formacie wyświetlić dane?" },
    { "EDMainLayoutStyleInstructionText",
      "Proszę wybrać układ danych portletu." },
    { "EDMainLayoutStyleTabular",             "Tabelaryczny" },
    { "EDMainLayoutStyleChart",               "Wykres" },
    { "EDMainLayoutStyleBullet",              "Wypunktowanie" },
    { "EDMainLayoutStyleNews",                "Wiadomości" },
    { "EDMainLayoutStyleForm",                "Formularz" },
    { "EDMainLayoutStyleFreeFlow",            "Swobodny przepływ" },

    //Main Buffering
    { "EDMainCachingHeading",                 "Buforowanie" },
    { "EDMainCachingHeadingNew",              "Czy portlet ma być buforowany?" },

    { "EDMainCachingInstructionText",         "Proszę wybrać schemat buforowania." },
    { "EDMainCachingInstructionTextNew",
      "Jeśli buforowanie na poziomie strony nie jest używane, to - jeśli portlet nie jest buforowany - strona będzie zawsze czekała na wygenerowanie tego portletu. Może to mieć negatywny wpływ na wydajność strony." },

    { "EDMainCachingContent1Label",           "Buforuj zawartość portletu dla" },
    { "EDMainCachingContent1LabelNew",        "Tak, buforuj zawartość portletu dla" },
    { "EDMainCachingContent2Label",           "Min." },
    { "EDMainCachingContent2LabelNew",        "min." },
    { "EDMainCachingDontLabel",               "Nie buforuj zawartości strony" },
    { "EDMainCachingDontLabelNew",            "Nie" },

    { "EDParamEmbeddingTipMain",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do tekstu, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do tekstu." },


    { "EDParamEmbeddingTipSpfMain",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do tekstu." },


    // General ED Parameter Page Labels
    { "EDParamParametersHeading",             "Parametry portletu" },
    { "EDParamParametersHeadingNew",          "Czy parametry portletu mają mieć domyślne wartości i/lub być dostosowywane przez użytkownika końcowego?" },

    { "EDParamParametersInstructionText",
      "Proszę podać wyświetlaną nazwę, wartość domyślną i opis dla każdego z parametrów, po czym wybrać, czy użytkownicy mogą modyfikować dany parametr." },
    { "EDParamParametersInstructionTextNew",
      "Parametry są przekazywane do portletu ze strony, gdy portlet jest wyświetlany. Parametry te można odwzorować na parametry poziomu strony, edytując właściwości strony." },
    { "EDParamParametersParamNameLabel",      "Nazwa" },
    { "EDParamParametersParamNameLabelNew",   "Nazwa parametru" },
    { "EDParamParametersParamDisplayLabel",   "Wyświetlana nazwa" },
    { "EDParamParametersParamDisplayLabelNew",  "Personalizuj etykietę strony" },
    { "EDParamParametersParamDefaultValueLabel", "Wartość domyślna" },
    { "EDParamParametersParamValueLabel",     "Wartość" },
    { "EDParamParametersParamDescLabel",      "Opis" },
    { "EDParamParametersParamDescLabelNew",   "Personalizuj opis strony" },
    { "EDParamNoParameters",                  "Ten portlet nie ma żadnych parametrów" },

    // General ED Event Page Labels
    { "EDParamEventParamsHeading",            "Wyniki zdarzenia" },

    { "EDParamEventParamsHeadingNew",
      "Gdy są zgłaszane poszczególne zdarzenia, jakie wartości mają być przekazywane jako wynik zdarzenia?" },
    { "EDParamEventParamsInstructionText",
      "Proszę wybrać wartości, które będą przekazane jako dane wynikowe zdarzenia. Można przekazać wartość parametru, wartość kolumny lub bieżącą wartość z pola tekstowego." },
    { "EDParamEventParamsInstructionTextNew",
      "Wyniki zdarzenia mogą być przekazane do strony docelowej jako parametry strony." },
    { "EDParamEventLabel",                    "Zdarzenie" },
    { "EDParamEvent1Label",                   "Proszę wybrać wartości wyników dla zdarzenia 1" },
    { "EDParamEvent2Label",                   "Proszę wybrać wartości wyników dla zdarzenia 2" },
    { "EDParamEvent3Label",                   "Proszę wybrać wartości wyników dla zdarzenia 3" },
    { "EDParamEventNoEvents",                 "Ten portlet nie ma żadnych zdarzeń" },
    { "EDParamEventNull",                     "<Null>" },
    { "EDParamEventParamsAssignmentLabel",    "=" },
    { "EDParamEventParamsOutputInstruction",  "Proszę wybrać wartości wyników dla zdarzenia: " },

    { "EDParamEventParamsOutputInstructionNew", "Gdy {0} zostanie zgłoszony, prześlij:" },

    // General ED Conection Page Labels
    { "EDConnectionHeading",                  "Połączenie" },

    { "EDConnectionInstruction",
      "Aby uzyskać dostęp do zabezpieczonych danych, trzeba źródłu danych udostępnić informacje o połączeniu." },
    { "EDConnectionInformationLabel",         "Informacje o połączeniu" },
    { "EDConnectionInformationNoneLabel",     "<Brak>" },

    { "EDConnectionEditButtonLabel",          "Edytuj połączenie" },
    { "EDConnectionUserMustLoginYesLabel",
      "Użytkownik musi ponownie wprowadzić informacje o połączeniu" },
    { "EDConnectionUserMustLoginNoLabel",
      "Używaj tych informacji o połączeniu dla wszystkich użytkowników" },

    { "EDConnectionInformationNameLabel",     "Nazwa" },
    { "EDConnectionInformationNameInstruction",
      "Nazwa połączenia jest opcjonalna; zapewnia dostęp do informacji związanych z połączeniem, które może być używane przez wiele portletów. Zmiana wartości parametrów nazwanego połączenia będzie obowiązywała dla wszystkich portletów, które z tej nazwy korzystają." },
    { "EDConnectionInformationParamLabel",    "Parametry" },
    { "EDConnectionInformationParamInstruction",  "" },

    { "EDConnectionNameLabel",                  "Nazwa połączenia" },
    { "EDConnectionDuplicateKey",
      "Ta nazwa połączenia już istnieje. Proszę wybrać inną nazwę, aby można było składować informacje o nowym połączeniu." },

    { "EDConnectionPublicText",                 "Udostępnij to nazwane połączenie wszystkim użytkownikom." },

    { "EDConnectionCustomize",                  "Personalizowalne" },
    { "EDConnectionKeyListHeading",             "Lista nazwanych połączeń" } ,
    { "EDConnectionKeyListInstruction",
      "Proszę wybrać nazwane połączenie z listy dostępnych, po czym nacisnąć przycisk OK." },
    { "EDConnectionKeyListNotAvailable",        "Nie ma dostępnego żadnego nazwanego połączenia." },

    // General Layout Labels
    { "EDLayoutColHeading",                     "Układ kolumnowy" },
    { "EDLayoutColInstructionText",             "Proszę określić układ kolumn." },
    { "EDLayoutColColHeadingTextLabel",         "Nagłówek kolumny" },
    { "EDLayoutColColHeadingTextLabelNew",      "Układ kolumnowy" },
    { "EDLayoutColParmHeadingTextLabel",        "Etykieta" },
    { "EDLayoutColColumnLabel",                 "Kolumna" },
    { "EDLayoutColParameterLabel",             "Parametr" },

    { "EDLayoutcolAlignLabel",                 "Wyrównaj" },
    { "EDLayoutcolAlignLabelNew",               "Wyrównanie" },

    { "EDLayoutColAlignLeftLabel",              "Do lewej" },
    { "EDLayoutColAlignRightLabel",             "Do prawej" },
    { "EDLayoutColAlignCenterLabel",            "Wyśrodkuj" },
    { "EDLayoutColTextLabel", "Tekst" },
    { "EDLayoutColDisplayAsLabel", "Wyświetl jako" },
    { "EDLayoutColDisplayAsTextLabel",          "Tekst" },
    { "EDLayoutColDisplayAsHTMLLabel",          "HTML" },
    { "EDLayoutColDisplayAsImageLabel",         "Grafika" },
    { "EDLayoutColDisplayAsButtonLabel",        "Przycisk" },
    { "EDLayoutColDisplayAsFieldLabel",         "Pole" },
    { "EDLayoutColDisplayAsHiddenLabel",        "Ukryte" },
    { "EDLayoutColDisplayAsTextBoxLabel",       "Pole tekstowe" },
    { "EDLayoutColDisplayAsTextAreaLabel",      "Obszar tekstowy" },
    { "EDLayoutColDisplayAsLOVLabel",           "Lista wartości" },
    { "EDLayoutColDisplayAsPasswordLabel",      "Hasło" },
    { "EDLayoutColLinkLabel",                   "Łącze" },
    { "EDLayoutColLinkLabelNew",                "Działanie" },
    { "EDLayoutColLinkHyperlinkLabel",          "Hiperłącze" },
    { "EDLayoutColOpenInNewWindow",             "Otwórz w nowym oknie" },
    { "EDLayoutColOpenInNewWindowCheckBoxShortDesc", "Aby otworzyć w nowym oknie" },
    { "EDLayoutColHyperlinkLabel", "URL" },
    { "EDLayoutColFieldLabel",                  "Nazwa" },
    { "EDLayoutColWidthLabel",                  "Szerokość" },
    { "EDLayoutColHeightLabel",                 "Wysokość" },
    { "EDLayoutColLovLabel",                    "Lista wartości" },

    // Layout Chart Labels
    { "EDLayoutChartStyleHeading",              "Styl wykresu" },
    { "EDLayoutChartStyleHeadingNew",           "Układ wykresu" },
    { "EDLayoutChartStyleHeading2New",          "Jaki rodzaj wykresu ma zostać wyświetlony?" },
    { "EDLayoutChartStyleInstructiontext",      "Proszę wybrać styl dla wykresu." },

    { "EDLayoutChartStyleBar",                  "Słupkowy" },
    { "EDLayoutChartStylePie",                  "Kołowy" },
    { "EDLayoutChartStyleLine",                 "Liniowy" },
    { "EDLayoutChartColHeading",                "Układ kolumnowy" },
    { "EDLayoutChartColInstructionText",        "Proszę wybrać kolumny do wyświetlenia na wykresie." },
    { "EDLayoutChartColGroupLabel",             "Grupa" },
    { "EDLayoutChartColCategoryLabel",          "Kategoria" },
    { "EDLayoutChartColCategoryLabelNew",       "Etykieta" },
    { "EDLayoutChartColValueLabel",             "Wartość" },
    { "EDLayoutChartLegendLabel",               "Legenda" },
    { "EDLayoutChartLegendLabelNew",            "Położenie legendy" },
    { "EDLayoutChartLinkHeading",               "Drążenie wykresu" },
    { "EDLayoutChartLinkInstructionText",
      "Proszę wybrać działanie, które ma być wykonane, gdy użytkownik kliknie na słupku, na wycinku koła lub na linii." },

    { "EDLayoutChartWidthNew",                  "Szerokość wykresu" },
    { "EDLayoutChartWidth2New",                 "piksele(-i)" },
    { "EDLayoutChartHeightNew",                 "Wysokość wykresu" },
    { "EDLayoutChartHeight2New",                "piksele(-i)" },
    { "EDLayoutChartLegendNoneLabelNew",        "Nie wyświetlaj" },
    { "EDLayoutChartColHeadingNew",             "Jakie dane mają zostać użyte do wygenerowania wykresu?" },
    { "EDLayoutChartColHeading1New",            "Jaki układ wykresu ma zostać wyświetlony?" },
    { "EDLayoutChartColHeading2New",            "Jak dane mają być wyświetlane na wykresie?" },
    { "EDLayoutChartColHeading3New",            "Jakie działanie powinno zostać wykonane, gdy użytkownik kliknie na wartościach w wykresie?" },
    { "EDLayoutChartColCategoryNoneLabelNew",   "Brak etykiety" },
    { "EDLayoutChartColGroupLabelNew",          "Grupuj wg" },
    { "EDLayoutChartColGroupNoneLabelNew",      "Brak grupy" },


    { "EDLayoutChartActioNone",                 "Brak działania" },
    { "EDLayoutChartActionRaiseEvent",          "Zgłoś" },

    { "EDParamEmbeddingTipChart",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do adresu URL, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do adresu URL." },

    { "EDLayoutChartTypeImageDesc",             "Obraz podglądu stylu wykresu" },
    { "EDLayoutChart3DEffectLabel",             "Efekt 3-W" },


    // Layout List Labels
    { "EDLayoutBulletStyleHeding",              "Styl wypunktowania" } ,
    { "EDLayoutBulletStyleHedingNew",           "Układ wypunktowania" },
    { "EDLayoutBulletStyleHeding2New",          "Jaki styl wypunktowania ma zostać użyty?" },
    { "EDLayoutBulletStyleInstructiontext",     "Proszę wybrać styl dla listy wypunktowanej." },
    { "EDLayoutBulletTypeDisc",                 "Dysk" },
    { "EDLayoutBulletTypeCircle",               "Okrąg" },
    { "EDLayoutBulletTypeSquare",               "Kwadrat" },
    { "EDLayoutBulletType1",                    "1, 2, 3" },
    { "EDLayoutBulletTypea",                    "a, b, c" },
    { "EDLayoutBulletTypeA",                    "A, B, C" },
    { "EDLayoutBulletTypei",                    "i, ii, iii" },
    { "EDLayoutBulletTypeI",                    "I, II, III" },
    { "EDLayoutBulletTypeImageDesc",            "Obraz podglądu stylu z wypunktowaniem" },
    { "EDLayoutBulletTypeNone",                 "Brak" },
    { "EDLayoutBulletColHeading",               "Układ kolumnowy" },
    { "EDLayoutBulletColHeadingNew",            "Jakie dane mają zostać użyte dla poszczególnych wypunktowanych pozycji?" },
    { "EDLayoutBulletColInstructionText", "Proszę wybrać kolumny do wyświetlenia na liście wypunktowanej." },
    { "EDParamEmbeddingTipBulletNew",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do adresu URL, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do adresu URL." },

    // Layout Form Labels
    { "EDLayoutFormStyleHeding",                "Styl formularza" },
    { "EDLayoutFormStyleHedingNew",             "Układ formularza" },
    { "EDLayoutFormStyleHeding2New",            "Jaki układ ma zostać użyty dla etykiet i pól?" },
    { "EDLayoutFormStyleInstructiontext",       "Proszę wybrać styl dla formularza." },
    { "EDLayoutFormTypeHorizontal",             "W poziomie" },
    { "EDLayoutFormTypeVertical",               "W pionie" },
    { "EDLayoutFormColHeading",                 "Układ kolumnowy" },
    { "EDLayoutFormColHeadingNew",              "Jakie dane mają zostać wyświetlone?" },
    { "EDLayoutFormColInstructionText",         "Proszę wybrać kolumny do wyświetlenia w formularzu." },
    { "EDLayoutFormParmHeading",                "Pola edycyjne" },
    { "EDLayoutFormParmInstructionText",        "Proszę wybrać parametry do wyświetlenia w formularzu." },
    { "EDLayoutFormSubmitHeading",              "Działanie \"Prześlij\"" },
    { "EDLayoutFormSubmitInstructiontext",      "Proszę podać etykietę przycisku." },
    { "EDLayoutFormSubmitLabelLabel",           "Etykieta" },
    { "EDParamEmbeddingTipFormNew",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do etykiety i adresu URL, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do etykiety i adresu URL." },
    { "EDLayoutFormTypeImageDesc",              "Obraz podglądu stylu formularza" },

    { "EDParamEmbeddingTipSpfLayout",           "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do etykiety pola." },
    { "EDLayoutFormStyleHeadingSpfNew",         "Jaki układ formularza ma zostać użyty?" },
    { "EDLayoutFormParmInstructionTextNew",     "Które parametry mają być wyświetlane na formularzu?" },
    { "EDLayoutColParmHeadingTextLabelNew",     "Etykieta pola" },
    { "EDLayoutFormSubmitHeadingNew",           "Proszę podać etykietę przycisku" },


    // Layout Tabular Labels
    { "EDLayoutTabularStyleHeding",             "Styl tabelaryczny" },
    { "EDLayoutTabularStyleHedingNew",          "Układ tabelaryczny" },
    { "EDLayoutTabularStyleHeding2New",         "Czy kolor tła ma być używany dla co drugiego wiersza tabeli?" },
    { "EDLayoutTabularStyleInstructiontext",    "Proszę wybrać styl dla tabeli." },
    { "EDLayoutTabularTypePlain",               "Zwykły" },
    { "EDLayoutTabularTypePlainNew",            "Tło jednolite" },
    { "EDLayoutTabularTypeAlternating",         "Przemienne" },
    { "EDLayoutTabularTypeAlternatingNew",      "Tło przemienne" },
    { "EDLayoutTabularColHeading",              "Układ kolumnowy" },
    { "EDLayoutTabularColHeadingNew",           "Jak mają wyglądać dane w tabeli?" },
    { "EDLayoutTabularColInstructionText", "Proszę wybrać kolumny do wyświetlenia w tabeli." },
    { "EDParamEmbeddingTipTabular",             "Obraz podglądu stylu tabelarycznego" },
    { "EDParamEmbeddingTipTabular",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do etykiety i adresu URL, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do adresu URL." },

    // Layout News Labels
    { "EDLayoutNewsStyleHeding",                "Styl wiadomości" },
    { "EDLayoutNewsStyleHedingNew",             "Układ wiadomości" },
    { "EDLayoutNewsStyleHeding2New",            "Czy z wiadomościami ma być wyświetlana grafika?" },

    { "EDLayoutNewsStyleInstructiontext",
      "Proszę wybrać styl dla wiadomości. Aby wyświetlić styl \"Wiadomości z logo\", trzeba określić położenie grafiki logo." },

    { "EDLayoutNewsTypePlain",                  "Zwykły" },
    { "EDLayoutNewsTypeLogo",                   "Logo" },
    { "EDLayoutNewsTypeScroll",                 "Przewijanie" },
    { "EDLayoutNewsColHeading",                 "Układ kolumnowy" },
    { "EDLayoutNewsHeadingInstructionText",
      "Proszę wybrać kolumny do wyświetlenia w nagłówku wiadomości." },
    { "EDLayoutNewsHeadingInstructionTextNew", "Jak ma być sformatowany nagłówek?" },
    { "EDLayoutNewsCalloutInstructionText",
      "Proszę wybrać kolumny do wyświetlenia w obszarze wywołania wiadomości." },
    { "EDLayoutNewsCalloutInstructionTextNew",  "Jak ma być sformatowana treść?" },
    { "EDLayoutNewsLogoImageLabel",             "URL grafiki logo" },
    { "EDLayoutNewsLogoImageLabelNew",          "URL grafiki" },
    { "EDLayoutNewsScrollWidthLabel",           "Szerokość" },
    { "EDLayoutNewsScrollHeightLabel",          "Wysokość" },
    { "EDLayoutNewsScrollPixelsLabel",          "piksele(-i)" },

    { "EDParamEmbeddingTipNewsNew",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do adresu URL, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do adresu URL." },


    // Layout Freeflow Labels
    { "EDFreeflowResultDisplayOption",          "Opcje wyświetlania wyników ze swobodnym przepływem" },
    { "EDFreeflowDisplayOptionInstructionText",
      "Proszę podać opcje wyświetlania dla układu ze swobodnym przepływem." },

    { "EDFreeflowSpaceInstructionText",         "Odstęp między wierszami" },

    { "EDFreeflowPaddingInstructionText",       "Odstęp wokół wierszy" },
    { "EDFreeflowHTMLSpaceText",                "piksel(-e, -i)" },

    { "EDFreeflowAlignmentInstructionText",     " Wyrównanie wiersza " },
    { "EDFreeflowAlignment",                    "wyrównanie" },
    { "EDFreeflowBgcolorInstructionText",       "Kolor tła wiersza" },
    { "EDFreeflowPreviewInstructionText",
      "W podglądzie są pokazywane dwa wiersze danych." },

    { "EDFreeflowPreview",                      "Podgląd" },
    { "EDFreeflowSpace",                        "Odstęp" },
    { "EDFreeflowLinebreak",                    "Podział wiersza" },
    { "EDFreeflowText",                         "Tekst" },
    { "EDFreeflowAttributeForDisplay",          "Kolumny do wyświetlenia" },
    { "EDFreeflowAttributeForDisplayInstructionText",
      "Proszę wybrać kolumny do wyświetlenia w portlecie. Kolejność w polu \"Wyświetlane kolumny\" decyduje o kolejności pojawiania się kolumn. Po przeniesieniu kolumn z jednej listy do drugiej, trzeba nacisnąć przycisk \"Zastosuj\", aby zapisać zmiany i zaktualizować podgląd." },
    { "EDFreeflowAvailableAttribute",           "Dostępne kolumny" },
    { "EDFreeflowDisplaybleAttribute",          "Wyświetlane kolumny" },
    { "EDFreeflowAttributeProperties",          "Właściwości kolumny" },
    { "EDFreeflowSetAttributeProperties",
      "Proszę wybrać kolumnę z listy; następnie można przystąpić do edytowania kolorów kolumny, czcionek i adresu URL." },
    { "EDFreeflowSetAttributeProperties2",      "Aby zapisać zmiany i zaktualizować podgląd, proszę nacisnąć przycisk \"Zastosuj\"." },
    { "EDFreeflowSelectAttribute",              "Proszę wybrać kolumnę" },
    { "EDFreeflowAttributeTextValue",           "Wartość tekstowa" },
    { "EDFreeflowAttributeLinkValue",           "Łącze" },
    { "EDFreeflowAttributeHyperlinkValue",      "Hiperłącze" },
    { "EDFreeflowChooseAttributeStyleType",     "Proszę wybrać styl dla kolumny" },
    { "EDFreeflowAttributeCustomStyle",         "Utwórz styl niestandardowy" },
    { "EDFreeflowAttributePortalStyle",         "Proszę wybrać styl portalu" },
    { "EDFreeflowAttributeColorValue",          "Kolor czcionki" },
    { "EDFreeflowAttributeFontFaceValue",       "Krój czcionki" },
    { "EDFreeflowAttributeFontSizeValue",       "Rozmiar czcionki" },
    { "EDFreeflowAttributeFontStyleValue",      "Styl czcionki" },
    { "EDFreeflowAttributeFontDecorationValue", "Dekoracja czcionki" },
    { "EDFreeflowAttributeFontTypeDefault",     "<Domyślny>" },

    // Font Type
    { "EDFreeflowAttributeFontTypeArial",       "Arial" },
    { "EDFreeflowAttributeFontTypeArialBlack",  "Arial Black" },
    { "EDFreeflowAttributeFontTypeArialNarrow", "Arial Narrow" },
    { "EDFreeflowAttributeFontTypeArialRounded", "Arial Rounded MT Bold" },
    { "EDFreeflowAttributeFontTypeArialHevetica", "Arial, Helvetica" },
    { "EDFreeflowAttributeFontTypeBookAntiqua", "Book Antiqua" },
    { "EDFreeflowAttributeFontTypeCenturyGothic", "Century Gothic" },
    { "EDFreeflowAttributeFontTypeCenturySchoolbook", "Century Schoolbook" },
    { "EDFreeflowAttributeFontTypeComicSansMS", "Comic Sans MS", "Courier" },
    { "EDFreeflowAttributeFontTypeCourierNew",  "Courier New,Courier" },
    { "EDFreeflowAttributeFontTypeHatten",      "Haettenschweiler" },
    { "EDFreeflowAttributeFontTypeHelvetica",   "Helvetica" },
    { "EDFreeflowAttributeFontTypeImpact",      "Impact" },
    { "EDFreeflowAttributeFontTypeMarlett",     "Marlett" },
    { "EDFreeflowAttributeFontTypeMonotypeSports", "Monotype Sorts" },
    { "EDFreeflowAttributeFontTypeTahoma",      "Tahoma" },
    { "EDFreeflowAttributeFontTypeTNR",         "Times New Roman" },
    { "EDFreeflowAttributeFontTypeVerdana",     "Verdana" },
    { "EDFreeflowAttributeFontStylePlain",      "Zwykły" },
    { "EDFreeflowAttributeFontStyleBold",       "Pogrubienie" },
    { "EDFreeflowAttributeFontStyleItalic",     "Kursywa" },
    { "EDFreeflowAttributeFontStyleBoldItalic", "Pogrubiona kursywa" },
    { "EDFreeflowAttributeFontDecorationNone",  "Brak" },
    { "EDFreeflowAttributeFontDecorationPlain", "Zwykły" },
    { "EDFreeflowAttributeFontDecorationUnderline", "Podkreślenie" },
    { "EDFreeflowAttributeFontDecorationLinetrough", "Przekreślenie linią" },
    { "EDFreeflowAttributeFontDecorationUL",    "Podkreślone przekreślenie" },

    { "EDFreeflowPortletStyleHeading1",         "PORTLET_HEADING_1" },
    { "EDFreeflowPortletStyleHeading2",         "PORTLET_HEADING_2" },
    { "EDFreeflowPortletStyleHeading3",         "PORTLET_HEADING_3" },
    { "EDFreeflowPortletStyleHeading4",         "PORTLET_HEADING_4" },
    { "EDFreeflowPortletStyleText1",            "PORTLET_TEXT_1" },
    { "EDFreeflowPortletStyleText2",            "PORTLET_TEXT_2" },
    { "EDFreeflowPortletStyleText3",            "PORTLET_TEXT_3" },
    { "EDFreeflowPortletStyleText4",            "PORTLET_TEXT_4" },

    { "EDFreeflowAlignmentLeft",                "do lewej" },
    { "EDFreeflowAlignmentCenter",              "wyśrodkuj" },
    { "EDFreeflowAlignmentRight",               "do prawej" },
    { "EDFreeflowShuttleMoveALL",               "Przenieś wszystko" },
    { "EDFreeflowShuttleMoveRight",             "Przenieś w prawo" },
    { "EDFreeflowShuttleMoveLeft",              "Przenieś w lewo" },
    { "EDFreeflowShuttleMoveTop",               "Przenieś na samą górę" },
    { "EDFreeflowShuttleMoveUp",                "Przenieś w górę" },
    { "EDFreeflowShuttleMoveDown",              "Przenieś w dół" },
    { "EDFreeflowShuttleMoveBottom",            "Przenieś na sam dół" },


    // Save ED Labels
    { "SaveOmniPortletdataHeader",              "Zapisz dane OmniPortletu" },
    { "SaveOmniPortletDataDesc",
      "Proszę zapisać dane OmniPortletu jako definicję nowego portletu. Aby można było z tego portletu korzystać, trzeba odświeżyć dostawcę." },
    { "EDSaveTabPortletNameLabel",              "Nazwa portletu" },
    { "EDSaveTabPortletDisplayNameLabel",       "Tytuł portletu" },
    { "EDSaveTabPortletDescLabel",              "Opis portletu" },
    { "EDSaveTabPortletSupportsSaveLabel",      "Czy portlet obsługuje zapisywanie?" },


    // General CS Labels
    { "CSCustomize",                            "Personalizuj: " },
    { "CSMainPortletTitleLabel",                "Tytuł" },
    { "CSMainBoilerplateText",                  "Tytuł portletu" },
    { "CSMainBoilerplateTextInstructionText",
      "Proszę podać tytuł portletu." },
    { "CSMainParametersHeading",                "Parametry portletu" },
    { "CSMainParametersInstructionText",
      "Proszę wprowadzić wartości parametrów." },
    { "CSMainParametersParamNameLabel",         "Nazwa" },
    { "CSMainParametersParamValueLabel",        "Wartość domyślna" },
    { "CSMainParametersParamDescLabel",         "Opis" },
    { "CSMainParametersAssignmentLabel",        "=" },


    // CS Connection Labels
    { "CSConnectionHeading",                    "Połączenie" },
    { "CSConnectionInstruction",
      "Aby uzyskać dostęp do zabezpieczonych danych, trzeba źródłu danych udostępnić informacje o połączeniu." },
    { "CSProxyAuthHeading",                     "Identyfikacja proxy" },
    { "CSProxyAuthInstruction",
      "Proszę podać informacje o logowaniu używane do połączenia się z serwerem proxy." },

    { "CSConnectionHttpAuthInstruction",
      "Aby uzyskać dostęp do zabezpieczonych danych, trzeba źródłu danych udostępnić informacje o połączeniu." },
    { "CSConnectionHttpAuthUser",               "Nazwa użytkownika" },
    { "CSConnectionHttpAuthPassword",           "Hasło" },

    { "CSConnectionJDBCDBHeading",              "Połączenie" },
    { "CSConnectionJDBCDBInstruction",
      "Aby uzyskać dostęp do zabezpieczonych danych, trzeba źródłu danych udostępnić informacje o połączeniu." },
    { "CSConnectionJDBCDBUsername",             "Nazwa użytkownika" },
    { "CSConnectionJDBCDBPassword",             "Hasło" },
    { "CSConnectionJDBCDBConnectString",        "Opis połączenia" },
    { "CSConnectionJDBCDBDriverName",           "Nazwa programu obsługi" },

    // Common Error Page Labels
    { "CommonErrorShowText",
      "Wystąpił błąd podczas wypełniania portletu - proszę się skontaktować z administratorem systemu." },
    { "CommonAdminShowText",
      "Więcej szczegółów można znaleźć w pliku dziennika aplikacji \"Narzędzia portalu\" (application.log)." },
    { "TestPageErrorText",
      "Wystąpił błąd podczas wypełniania strony testowej dostawcy - więcej szczegółów można znaleźć w kodzie HTML." },


    // Web Providers Page Labels
    { "WPWelcomeHeader",                        "Witamy" },
    { "WPWelcomeMessage",
      "Jeśli ta strona jest oglądana za pomocą przeglądarki WWW, to aplikacja \"Narzędzia portalu\" została pomyślnie skonfigurowana." },
    { "WPProvidersHeader",                      "Dostępni dostawcy" },
    { "WPProvidersMessage",
      "Aplikacja \"Narzędzia portalu\" zawiera następujących wstępnie skonfigurowanych dostawców:" },
    { "WPVersionHeader",                        "Informacje o wersji" },
    { "WPVersionMessage",                       "Wersja:" },

    { "WPProvidersTip",
      "Aby wyświetlić stronę testową dostawcy i go skonfigurować, proszę kliknąć na jednym z powyższych łączy." },

    // Provider Labels
    { "WPAnyProvider",                          "{0} - dostawca" },
    { "WPWebClippingProvider",                  "Dostawca wycinków WWW" },
    { "WPWebClippingMessage",
      "Zezwala projektantom stron portalu na wycinanie zawartości z istniejących serwisów WWW i dostarczanie jej w formie portletów." },

    { "WPOmniPortletMessage",
      "Udostępnia (w formie kreatora) zdobyte doświadczenia, ułatwiając projektantom stron publikowanie danych - ze źródeł SQL, XML, usług WWW, arkuszy kalkulacyjnych i stron WWW - w postaci dostosowywalnych wykresów, tabel i list." },
    { "WPSampleProvider",                       "Przykładowy dostawca" },
    { "WPSampleMessage",
      "Demonstruje, jak użyć źródła danych JCA do sterowania zawartością portletu przy użyciu OmniPortletu." },



    // WP Test Page Labels
    { "noJavascriptAvailable",      "Ten produkt wymaga korzystania z przeglądarki obsługującej język JavaScript 1.1. Proszę uruchomić tę aplikację z włączoną w przeglądarce obsługą skryptów albo użyć przeglądarki z już włączoną obsługą skryptów."
    },
    { "noPortletsAvailable",        "Brak dostępnych portletów"
    },
    { "homeLabel",                  "Strona startowa"
    },

    { "globalHeaderText",           "Strona testowa dostawcy: "
    },

    // Portlet List Labels
    { "portletInfoHeader",          "Informacje o portlecie"
    },
    { "portletInfoMessage",         "Dostawca zawiera następujące portlety:"
    },

    // Init Provider
    { "initParamsHeader",           "Parametry inicjalizacyjne dostawcy"
    },
    { "initParamsMessage",          "Następujące parametry są zdefiniowane w pliku konfiguracyjnym aplikacji WWW (web.xml):"
    },
    { "noInitParamsMessage",        "Nie ma żadnych zdefiniowanych parametrów inicjalizacyjnych."
    },
    { "paramNameHeader",            "Nazwa"
    },
    { "paramValueHeader",           "Wartość"
    },
    { "editDefintionLinkText",      "Edytuj definicję dostawcy"
    },

    // Configuration
    { "definitionHeader",           "Konfiguracja dostawcy"
    },
    { "definitionMessage",
      "Można skonfigurować każde z poniższych ustawień. Więcej informacji można znaleźć w części \"Configuring OmniPortlet\", w dodatku \"Configuring Portal Tools Providers\" podręcznika \"Oracle Application Server Portal Configuration Guide\"."
    },
    { "configSetting",              "Ustawienie"
    },
    { "configStatus",               "Stan"
    },
    { "configActions",              "Działania"
    },
    { "httpProxy",                  "Proxy HTTP"
    },
    { "webCacheInvalidation",       "Unieważnienie pamięci podręcznej WWW"
    },
    { "biGraphBean",                "Bean BI Graph"
    },
    { "displayEnvironmentVariable", "Zmienna środowiskowa DISPLAY"
    },
    { "repositorySetting",          "Ustawienia repozytorium"
    },
    { "securedDataRepository",      "Zabezpieczone repozytorium danych"
    },
    { "securedDataRepositoryTip",   "Jeśli repozytorium nie zostanie skonfigurowane, zabezpieczenia nie będą działały."
    },

    // Extension Labels
    { "extensionsHeader",           "Dostępne rozszerzenia"
    },
    { "extensionsMessage",          "Te rozszerzenia są zarejestrowane z tym dostawcą."
    },
    { "noExtensionsMessage",        "Ten dostawca nie ma zarejestrowanych rozszerzeń."
    },
    { "extensionsName",             "Nazwa"
    },
    { "extensionsType",             "Typ"
    },
    { "extensionsTypeDataSource",   "Źródło danych"
    },
    { "extensionsTypeLayout",       "Układ"
    },
    { "extensionsActions",          "Działania"
    },
    { "extensionsTest",             "Test"
    },
    { "statusInstalled",            "Zainstalowano"
    },
    { "statusNotInstalled",         "Nie zainstalowano"
    },
    { "statusConfigured",           "Skonfigurowano"
    },
    { "statusNotConfigured",        "Nie skonfigurowano"
    },
    { "actionEdit",                 "Edytuj"
    },
    { "actionFix",                  "Szczegóły"
    },
    { "requiresRestart",            "Wymaga zrestartowania OC4J"
    },


    // Search Labels
    { "searchTitleKey",                           "Wyszukiwanie" },
    { "searchTitleKeyBeta",                       "Wyszukiwanie (beta)" },
    { "searchTitleKeyPreProduction",              "Wyszukiwanie (przedprodukcyjne)" },
    { "searchShortTitleKey",                      "Wyszukiwanie" },
    { "searchDescriptionKey",                     "Wyszukiwanie - zarządzanie zawartością." },
    { "searchTimeoutKey",                         "Upłynął limit czasu portletu wyszukiwania" },



    { "EDScopeSearchTitle",                       "Szukaj" },
    { "EDScopeSearchInstructionText",                     "Pobieranie danych ze źródeł z zarządzaną zawartością." },
    { "EDScopeSearchInstructionTextDefine",       "Karta ta służy do odwzorowania parametrów portletu wyszukiwania. Ponieważ źródło danych wyszukiwania jest już zdefiniowane, na tej karcie nie ma żadnych innych opcji do wyboru." },
    { "EDScopeSearchDataSource",                          "Szukaj" },
    { "EDScopeSearchFolderTitle",                         "Foldery" },
    { "EDScopeSearchFolderInstructionText",       "Proszę wybrać foldery, z których będą pobierane dane. Można także odwzorować parametry portletu jako foldery, w których będą wyszukiwane dane." },
    { "EDScopeSearchAcrossAllFolders",            "Szukaj we wszystkich folderach" },
    { "EDScopeSearchSelectFolders",               "Szukaj w wybranych folderach" },
    { "EDSscopeSearchIncludeSubFolders",          "Uwzględnij podfoldery" },
    { "EDScopeSearchSelectAFolder",               "Proszę wybrać folder" },
    { "EDSscopeSearchSelectedFoldersTitle",       "Wybrane foldery" },
    { "EDSscopeSearchSelectedFoldersLabelName",   "Nazwa" },
    { "EDSscopeSearchSelectedFoldersLabelPath",   "Ścieżka" },
    { "EDSscopeSearchSelectedFoldersLabelRemove", "Usuń" },
    { "EDScopeSearchEnterParameter",              "Proszę podać parametr" },
    { "EDScopeSearchBtnMapParameter",             "Odwzoruj parametr" },
    { "EDScopeSearchBtnMapParameters",            "Odwzoruj parametry" },
    { "EDScopeSearchBtnSelectFolder",             "Wybierz folder" } ,
    { "EDScopeSearchBtnSelectFolders",            "Wybór folderów" },
    { "EDScopeSearchNoFolders",                   "Nie wybrano żadnego folderu" },
    { "EDScopeSearchShortDescParameterTextbox",   "Parametr" },

    { "EdScopeSearchAlertClickedMapParameterSelectedParameter", "To źródło danych zezwala na wybranie tylko jednego folderu do przeszukiwania, a jeden parametr jest już wybrany." },
    { "EdScopeSearchAlertClickedMapParameterSelectedFolder", "To źródło danych zezwala na wybranie tylko jednego folderu do przeszukiwania. Proszę usunąć bieżący wybór, a następnie kliknąć w celu odwzorowania parametru." },
    { "EdScopeSearchAlertClickedMapParameterSelectedParameterOrParameter", "To źródło danych zezwala na wybranie tylko jednego folderu do przeszukiwania. Proszę usunąć bieżący wybór, a następnie kliknąć w celu wybrania innego folderu." },

    { "EDScopeSearchPopupTitle",                  "Wybór folderów" },
    { "EDScopeSearchPopupInstructionTextSingular", "Proszę wybrać folder do przeszukiwania." },
    { "EDScopeSearchPopupInstructionTextPlural",  "Proszę wybrać foldery do przeszukiwania." },
    { "EDScopeSearchPopupOneFolderJavascriptAlert","To źródło danych zezwala na wybranie tylko jednego folderu dla danego wyszukiwania" },


    // Data Query Labels
    { "EDQueryTitleInstructionText",
      "Strona ta umożliwia filtrowanie i porządkowanie danych pojawiających się w portlecie." },
    { "EDQueryTitleInstructionTextNoOrderBy",       "Strona ta umożliwia filtrowanie danych pojawiających się w portlecie." },
    { "EDQueryTableHeadingProperty",                "Kolumna" },
    { "EDQueryTableHeadingOperator",                "Operator" },
    { "EDQueryTableHeadingValue",                   "Wartość" },
    { "EDQueryTableHeadingActions",                 "Działania" },
    { "EDQueryConjucntionAnd",                      "I" },
    { "EDQueryConjucntionOr",                       "Lub" },
    { "EDQueryNone",                                "<Brak>" },
    { "EDQueryTitleLabel",                          "Filtr" },
    { "EDQuerySubTitle1Label",                      "Warunki" },
    { "EDQuerySubTitle1InstructionText",
      "Proszę podać warunki, które muszą spełniać dane, aby mogły pojawić się w portlecie. Aby określić warunki dla dodatkowych kolumn, proszę kliknąć na znaku plus." },
    { "EDQuerySubTitle1SelectLabel",                "Wyświetl datę, która:" },
    { "EDQuerySubTitle1SelectOption1",              "Nie spełnia warunków" },
    { "EDQuerySubTitle1SelectOption2",              "Uzgodnij wszystkie" },
    { "EDQuerySubTitle1SelectOption3",              "Uzgodnij dowolne" },
    { "EDQuerySubTitle1SelectOption4",              "Określanie warunków zgodności" },
    { "EDQuerySubTitle1AddImageAltText",            "Dodaj warunek" },
    { "EDQuerySubTitle1RemoveImageAltText",         "Usuń warunek" },
    { "EDQuerySubTitle1TipParam",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony jako wartości elementów w sekcjach Warunki i Limit." },
    { "EDQuerySubTitle1TipLearnMore",               "Dalsze informacje..." },
    { "EDQuerySubTitle2Label",                      "Porządek" },
    { "EDQuerySubTitle2InstructionText",            "Proszę określić sposób porządkowania danych." },
    { "EDQuerySubTitle2SelectLabel1",               "Uporządkuj wg" },
    { "EDQuerySubTitle2SelectLabel23",              "Następnie wg" },
    { "EDQuerySubTitle2RadioOption1",               "Rosnąco" },
    { "EDQuerySubTitle2RadioOption2",               "Malejąco" },
    { "EDQuerySubTitle2DisplayLabel1",              "Liczba wyświetlanych wyników" },
    { "EDQuerySubTitle2DisplayLabel2",              "Liczba wyników na stronę" },
    { "EDQueryTable2HeadingProperty",               "Kolumna" },
    { "EDQueryTable2HeadingOrder",                  "Porządek" },
    { "EDQuerySubTitle3Label",                      "Ograniczenie" },
    { "EDQuerySubTitle3InstructionText",            "Jeśli potrzeba, można ograniczyć liczbę wierszy występujących w portlecie." },

    { "EDQueryTipJDBCInstruction",
      "Zamiast pobierać wszystkie dane do portalu, a następnie filtrować je (stosując ustawienia z karty \"Filtr\"), można zwiększyć wydajność, filtrując najpierw dane za pomocą instrukcji SQL podanej na karcie \"Źródło\"." },
    { "EDQueryTipXMLInstruction",
      "Zamiast pobierać wszystkie dane do portalu, a następnie filtrować je (stosując ustawienia z karty \"Filtr\"), można zwiększyć wydajność, wybierając podzbiór danych za pomocą parametrów podawanych na karcie \"Źródło\" dla adresu URL XML." },
    { "EDQueryTipWSInstruction",
      "Zamiast pobierać wszystkie dane do portalu, a następnie filtrować je (stosując ustawienia z karty \"Filtr\"), można zwiększyć wydajność, wybierając podzbiór danych za pomocą parametrów podawanych na karcie \"Źródło\" dla adresu URL usługi WWW." },
    { "EDQueryGoToBasicButtonText", "Idź do podstawowego Basic" },
    // Basic filter labels
    { "EDFilterBasicSearchTitleLabel",                      "Podstawowe" },
    { "EDFilterBasicSearchInstructionText",
      "Proszę podać kryterium wyszukiwania (szukany tekst), które muszą spełniać dane, aby zostały wyświetlone w portlecie, a następnie wybrać sposób porządkowania danych." },
    { "EDFilterBasicSearchInstructionTextNoOrderBy",            "Proszę podać kryterium wyszukiwania (szukany tekst), które muszą spełniać dane, aby zostały wyświetlone w portlecie." },
    { "EDFilterBasicSearchButtonLabel",                         "Idź do zaawansowanego" },
    { "EDFilterBasicSearchFilterCriteriaLabel",                 "Szukaj" },
    { "EDFilterBasicSearchFilterCriteriaTip",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony jako wartości szukanego tekstu." },


    { "EDQueryRadioLabelText1",  "Bez ograniczania wyników" },
    { "EDQueryRadioLabelText21",  "Ogranicz do" },
    { "EDQueryRadioLabelText22",  "wyniki" },

    { "EDFilterEquals",             "Równa się" },
    { "EDFilterNotEquals",          "Nie jest równe"},
    { "EDFilterLessThan",           "Mniejsze niż"},
    { "EDFilterLessThanOrEqual",    "Mniejsze niż lub równe"},
    { "EDFilterGreaterThan",        "Większe niż"},
    { "EDFilterGreaterThanOrEquals", "Większe niż lub równe"},
    { "EDFilterStartsWith",         "Zaczyna się od"},
    { "EDFilterContains",           "Zawiera"},
    { "EDFilterDoNotContains",      "Nie zawiera"},
    { "EDFilterEndsWith",           "Kończy się na"},

    { "EDFilterSDMatchAll",                         "Opcja wybrania zgodnych ze wszystkimi warunkami" },
    { "EDFilterSDMatchAny",                         "Opcja wybrania zgodnych z dowolnym warunkiem" },
    { "EDFilterSDConditions",                       "Proszę wybrać właściwość dla warunku" },
    { "EDFilterSDOperators",                        "Proszę wybrać operator dla warunku" },
    { "EDFilterSDValues",                           "Proszę wybrać wartość warunku" },
    { "EDFilterSDOrderBy1",                         "Proszę wybrać pierwszą właściwość wyznaczającą porządek" },
    { "EDFilterSDOrderBy2",                         "Proszę wybrać drugą właściwość wyznaczającą porządek" },
    { "EDFilterSDOrderBy3",                         "Proszę wybrać trzecią właściwość wyznaczającą porządek" },
    { "EDFilterSDOrderByType1",                     "Proszę wybrać typ pierwszej właściwości wyznaczającej porządek" },
    { "EDFilterSDOrderByType2",                     "Proszę wybrać typ drugiej właściwości wyznaczającej porządek" },
    { "EDFilterSDOrderByType3",                     "Proszę wybrać typ trzeciej właściwości wyznaczającej porządek" },

    { "EDFilterSDDoNotLimitResults",                "Opcja nieograniczania wyników" },
    { "EDFilterSDLimitResults",                     "Opcja ograniczania wyników" },
    { "EDFilterSDLimitResultsInput",                "Proszę wprowadzić liczbę pokazywanych wyników" },

    { "OmniPortletTitleKey",        "OmniPortlet"
    },
    { "PortalToolsTitleKey",        "Narzędzia portalu"
    }

  };

  /**
   * ListResourceBundle calls this to fill its lookup map, once per bundle instance and only when
   * the first key is requested. The shared static array is returned itself, not a copy, so every
   * instance reads the same rows. A caller that writes into the returned array changes what
   * instances that have not yet loaded their map will see.
   */
  public Object[][] getContents()
  {
    // Returning the field directly keeps a single table for the whole class. The array is built
    // once, when the class is initialized, and never rebuilt per call.
    return contents;
  }
}
