/*
 * Supplies Czech display text for the reformlet editor, the portlet screens and the provider test
 * pages through the standard ResourceBundle lookup. getContents hands the Java resource-bundle
 * machinery one static table of key and value rows. ListResourceBundle builds its key index from
 * that table the first time any key is looked up on an instance. Later calls to getString or
 * getObject are answered from that index. A key this table lacks is passed to the parent bundle
 * that ResourceBundle.getBundle attached, and a MissingResourceException follows only if no bundle
 * in that chain defines it.
 */
package oracle.webdb.reformlet.resource;

import java.util.ListResourceBundle;

/**
 * Czech resource bundle. It supplies the localized label, message and tooltip
 * strings for the reformlet user interface, kept as a table of key and value
 * pairs and returned through getContents().
 */
public class ReformletUIBundle_cs extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it first builds its lookup index for an instance, and it
     * reads only the first two cells of each row, as key and value. Each key must be a non-null
     * String and each value non-null, or building the index fails with an exception. Keys match
     * exactly and case matters, so "EdBtnUpdate" and "EDBtnApply" are separate keys that callers
     * must spell exactly as written here.
     */
    public Object[][] getContents()
    {
        // The shared static array itself is returned, not a copy, so every instance of this bundle
        // and any caller of getContents sees the same rows. Editing a row through this reference
        // would change the text later lookups return, but only for instances that have not yet
        // built their index.
        return contents;
    }


    static final Object contents[][] = {

        {"None", "<None>"},
        {"Null", "<Null>"},
        {"Left", "Vlevo"},
        {"Right", "Vpravo"},
        {"Top", "Nahoře"},
        {"Bottom", "Dole"},
        {"Width", "Šířka"},
        {"Height", "Výška"},
        {"Customizable", "Lze provádět personalizaci"},

        {"CopyrightText", "Copyright &#xA9; 2004, Acme Systems. Všechna práva vyhrazena"},

        {"Define", "Definovat"},

        {"definePortletTextBarHeader", "{0} vašeho {1}"},

        {"definePortletText", "{0} vašeho {1}."},

        {"dataViewTitleKey", "Zobrazení dat"},
        {"dataViewTitleKeyBeta", "Zobrazení dat (Beta)"},
        {"dataViewTitleKeyPreProduction", "Zobrazení dat (Předprodukční)"},
        {"dataViewShortTitleKey", "Zobrazení dat"},
        {"dataViewDescriptionKey", "Zobrazit data z více zdrojů, jako například CSV, XML, databáze a služby WWW; použít různá rozvržení, jako například grafy, formuláře, tabulky a podobně; vyvolat události; a přijmout a použít parametry stránky."},
        {"dataViewTimeoutKey", "Vypršel časový limit portletu Zobrazení dat"},
        {"dataViewParam1DescriptionKey", "Parametr 1"},
        {"dataViewParam2DescriptionKey", "Parametr 2"},
        {"dataViewParam3DescriptionKey", "Parametr 3"},
        {"dataViewParam4DescriptionKey", "Parametr 4"},
        {"dataViewParam5DescriptionKey", "Parametr 5"},
        {"dataViewEvent1DescriptionKey", "Událost 1"},
        {"dataViewEvent2DescriptionKey", "Událost 2"},
        {"dataViewEvent3DescriptionKey", "Událost 3"},
        {"dataViewEvent1Param1DescriptionKey", "Parametr události 1"},
        {"dataViewEvent1Param2DescriptionKey", "Parametr události 2"},
        {"dataViewEvent1Param3DescriptionKey", "Parametr události 3"},
        {"dataViewEvent2Param1DescriptionKey", "Parametr události 1"},
        {"dataViewEvent2Param2DescriptionKey", "Parametr události 2"},
        {"dataViewEvent2Param3DescriptionKey", "Parametr události 3"},
        {"dataViewEvent3Param1DescriptionKey", "Parametr události 1"},
        {"dataViewEvent3Param2DescriptionKey", "Parametr události 2"},
        {"dataViewEvent3Param3DescriptionKey", "Parametr události 3"},

        {"simpleFormTitleKey", "Formulář s jednoduchými parametry"},
        {"simpleFormTitleKeyBeta", "Formulář s jednoduchými parametry (Beta)"},
        {"simpleFormTitleKeyPreProduction", "Formulář s jednoduchými parametry (Předprodukční)"},
        {"simpleFormShortTitleKey", "Formulář s jednoduchými parametry"},
        {"simpleFormDescriptionKey", "Umožňuje uživatelům odesílat hodnoty parametrů, které jsou předávány stránce."},
        {"simpleFormTimeoutKey", "Vypršel časový limit portletu Formulář s jednoduchými parametry"},
        {"simpleFormParam1DescriptionKey", "Parametr 1"},
        {"simpleFormParam2DescriptionKey", "Parametr 2"},
        {"simpleFormParam3DescriptionKey", "Parametr 3"},
        {"simpleFormParam4DescriptionKey", "Parametr 4"},
        {"simpleFormParam5DescriptionKey", "Parametr 5"},
        {"simpleFormSubmitEventDescriptionKey", "Odeslat událost"},
        {"simpleFormSubmitEventParam1DescriptionKey", "Parametr události 1"},
        {"simpleFormSubmitEventParam2DescriptionKey", "Parametr události 2"},
        {"simpleFormSubmitEventParam3DescriptionKey", "Parametr události 3"},
        {"simpleFormSubmitEventParam4DescriptionKey", "Parametr události 4"},
        {"simpleFormSubmitEventParam5DescriptionKey", "Parametr události 5"},

        {"EDEditDefaults", "Upravit výchozí nastavení: "},

        {"EDTabMain", "Obecné"},
        {"EDTabMainNew", "Zobrazit"},

        {"EDTabLayout", "Rozvržení"},

        {"EDTabParameters", "Parametry"},
        {"EDTabEvents", "Události"},

        {"EDTabData", "Data"},
        {"EDTabDataNew", "Zdroj"},

        {"EDTabDataType", "Zdroj dat"},
        {"EDTabDataTypeNew", "Typ"},

        {"EDTabFilter", "Filtr"},

        {"EDBtnResetToDefaults", "Obnovit výchozí nastavení"},
        {"EDBtnApply", "Použít"},
        {"EDBtnOK", "OK"},
        {"EDBtnCancel", "Zrušit"},
        {"EDBtnHelp", "Nápověda"},

        {"EdBtnUpdate", "Aktualizace"},
        {"Test", "Test"},
        {"EdPrev", "<Předchozí"},
        {"EdNext", "Následující>"},
        {"EdNextShortDesc", "Následující"},
        {"EdPrevShortDesc", "Předchozí"},
        {"EdFinish", "Dokončit"},
        {"EdFinishAndSave", "Uložit a dokončit"},
        {"EdLearnMore", "Zjistit více..."},
        {"EdYes", "Ano"},
        {"EdNo", "Ne"},

        // Generic Error/Warning labels
        {"EDErrorLabel", "Chyba"},
        {"EDWarningLabel", "Varování"},

        // Generic error messages
        {"EDNoEditDefaultPossibleMessage", "Tato instance portletu dosud nebyla definována. Nejdříve ji definujte a poté proveďte nastavení pro \"Upravit výchozí nastavení\"."},

        // Generic Help Tips
        {"EDParamEmbeddingTip", "Můžete použít formát ##ParamN## (ex: ##Param1##) pro vkládání skutečných hodnot parametrů předávaných portletu."},
        {"EDColumnEmbeddingTip", "Navíc můžete použít formát ##Column Name## (ex: ##DEPTNO##) pro vkládání skutečných hodnot sloupců."},
        {"EDDisplayAsTextBoxTip", "Jestliže vyberete možnost Zobrazit jako textové okno, zadejte šířku a výšku textového okna a oddělte je čárkou, nebo zadejte pouze šířku a výška potom bude mít výchozí hodnotu 1. (např.: 20, 2 nebo 20)."},
        {"EDDisplayAsTextAreaTip", "Jestliže vyberete možnost Zobrazit jako textovou oblast, zadejte šířku a výšku textové oblasti a oddělte je čárkou, nebo zadejte pouze šířku a výška potom bude mít výchozí hodnotu 1. (např.: 20, 2 nebo 20)."},
        {"EDDisplayAsLovTip", "Jestliže vyberete možnost Zobrazit jako seznam hodnot, zadejte seznam hodnot oddělených čárkami do pole Seznam hodnot (např.: 10:Prodej, 20:Nákup, 30:Lidské zdroje, atd. nebo Prodej, Nákup, Lidské zdroje, atd.)."},
        {"EDDisplayAsLov2Tip", "Jestliže vyberete možnost Zobrazit jako seznam hodnot, zadejte seznam hodnot oddělených čárkami do pole Seznam hodnot (příkl: 'Prodej, Nákup, Lidské zdroje, atd.')."},

        // EDDataType
        {"EDDataTypeHeading", "Zdroj dat"},
        {"EDDataTypeHeadingNew", "Jaký typ dat chcete zobrazit?"},

        {"EDDataTypeInstructionText", "Vyberte zdroj dat a pak klepněte na kartu \"Data\", která poskytuje další informace o zdroji dat."},

        // CSV
        {"EDDataTypeCSVInstructionText", "Načíst data z textového souboru, který obsahuje hodnoty oddělené čárkami (CSV)."},
        // XML
        {"EDDataTypeXMLInstructionText", "Načíst data ze souboru XML."},
        // WS
        {"EDDataTypeWSInstructionText", "Načíst data ze služby WWW."},
        // JCA
        {"EDDataTypeJCAInstructionText", "Načíst data z adaptéru JCA."},

        {"EDDataTypeCSVLabel", "Tabulkový procesor"},
        {"EDDataTypeCSVLabelNew", "Tabulkový procesor - Textový soubor s hodnotami oddělenými znaky (CSV)"},
        {"EDDataTypeXMLLabel", "XML"},
        {"EDDataTypeWSLabel", "Služba WWW"},
        {"EDDataTypeJCALabel", "JCA"},
        {"EDDataTypeJDBCLabel", "SQL"},

        {"EDDataTypeDSConfigError", "Nejsou uvedeny žádné informace pro volání zdroje dat. Vybráním karty \"Data\" poskytnete požadované informace pro volání zdroje dat."},

        // CSV
        {"EDDataCsvLogoImageDesc", "Obraz datového zdroje CSV"},
        {"EDDataCsvHeading", "Tabulkový procesor"},
        {"EDDataCsvHeadingNew", "Kde je tabulkový procesor?"},
        {"EDDataCsvUrlInstructionText", "Zadejte adresu URL, která ukazuje na soubor tabulkového procesoru (CSV)."},
        {"EDDataCsvUrlLabel", "CSV URL"},

        {"EDDataCsvFirstRowAsColumnNamesLabel", "Použijte první řádek tabulkového procesoru pro názvy sloupců"},

        {"EDParamEmbeddingTipCsv", "Pro předávání dat ze stránky na adresu URL lze použít formát ##ParamN## (Příklad: ##Param1##)."},

        {"EDDataCsvDelimiterLabel", "Oddělovač"},
        {"EDDataCsvDelimiterTab", "Tabulátor"},
        {"EDDataCsvDelimiterComma", "Čárka"},
        {"EDDataCsvDelimiterSemicolon", "Středník"},
        {"EDDataCsvDelimiterSpace", "Mezera"},
        {"EDDataCsvDelimiterOther","Jiný"},
        {"EDDataCsvQualifierLabel", "Kvalifikátor textu"},
        {"EDDataCsvQualifierNone", "{none}"},
        {"EDDataCsvQualifierDoubleQuota", "\""},
        {"EDDataCsvQualifierQuota", "'"},

        {"EDDataCSVEncodingLabel", "Kódování znakové sady CSV"},
        {"ISO-8859-6", "Arabská(ISO)"},
        {"Cp1256", "Arabská(Windows)"},
        {"ISO-8859-5", "Azbuka(ISO)"},
        {"Cp1251", "Azbuka(Windows)"},
        {"ISO-8859-2", "Středoevropská(ISO)"},
        {"Cp1250", "Středoevropská(Windows)"},
        {"ISO-8859-7", "Řecká(ISO)"},
        {"Cp1253", "Řecká(Windows)"},
        {"Cp1255", "Hebrejská"},
        {"EUC_JP", "Japonská(EUC)"},
        {"MS932", "Japonská(Windows)"},
        {"MS949", "Korejská"},
        {"MS874", "Thajská"},
        {"ISO-8859-9", "Turecká(ISO)"},
        {"Cp1254", "Turecká(Windows)"},
        {"UTF-8", "Unicode(UTF-8)"},
        {"ISO-8859-15", "Západoevropská(ISO)"},
        {"Cp1252", "Západoevropská(Windows)"},
        {"GBK18030", "Čínská zjednodušená"},
        {"MS950", "Čínská tradiční(Windows)"},
        {"EUC-TW", "Čínská tradiční(EUC)"},

        // XML
        {"EDDataXmlDataHeading", "XML"},
        {"EDDataXmlDataHeadingNew", "Kde je datový zdroj XML?"},
        {"EDDataXmlLogoImageDesc", "Obraz datového zdroje XML"},
        {"EDDataXmlDataUriInstructionText", "Zadejte adresu URL, která ukazuje na umístění dat XML, a nepovinně schéma XML, které popisuje data.  Jestliže XML neuvedete ve formátu <ROWSET>/<ROW>, můžete zadat filtr XSL pro transformaci dat."},
        {"EDDataXmlDataUriLabel", "XML URL"},
        {"EDDataXmlSchemaUriLabel", "Adresa URL schématu XML"},
        {"EDDataXmlFilterLabel", "Adresa URL filtru XSL"},
        {"EDDataXmlOutputHeadingNew", "Volitelně zadejte filtr XSL k transformaci dat"},
        {"EDDataXmlOutputInstructionTextNew", "Toto je užitečné, když data nejsou ve formátu <ROWSET>/<ROW>."},
        {"EDDataXmlSchemaHeadingNew", "Volitelně zadejte Schéma XML k popisu dat"},
        {"EDDataXmlSchemaInstructionTextNew", "Toto je užitečné, když data XML neobsahují data pro všechna pole nebo k potlačení toho, co je definováno v datech XML."},
        {"EDParamEmbeddingTipXml", "Pro předávání dat ze stránky na adresy URL lze použít formát ##ParamN## (Příklad: ##Param1##)."},

        // XML Test Result
        {"EDDataXMLTestHeading", "XML: Výsledek testu"},
        {"EDDataXMLTestXmlOrigHeading", "Data XML"},
        {"EDDataXMLTestXmlOrigText", "Toto jsou data XML, která budou použita k zobrazení portletu. Jestliže \"Data XML\" nejsou ve formátu <ROWSET>/<ROW>, je třeba použít filtr XSL za účelem jejich konverze do tohoto formátu."},
        {"EDDataXMLTestCookedXmlHeading", "XMLData s filtrem XSL"},
        {"EDDataXMLTestCookedXmlText", "Toto je výsledek po použití filtru. Musí být ve formátu <ROWSET>/<ROW>."},
        {"EDDataXMLTestCloseButtonLabel", "Zavřít"},

        // Web Service
        {"EDDataWSDLLabel", "Služba WWW"},
        {"EDDataWSDLLabelNew", "Kde je datový zdroj služby WWW?"},
        {"EDDataWSInstructionText", "Pomocí této stránky zadejte službu WWW, metodu a hodnoty jejích parametrů v uvedeném pořadí."},
        {"EDDataWSDLImageDesc", "Obraz datového zdroje služby WWW"},
        {"EDDataWSMethodLabel", "Metoda"},
        {"EDDataWSParamLabel", "Parametry"},
        {"EDDataWSOutputLabel", "Výstup"},

        {"EDDataWSLocHeading", "Umístění"},
        {"EDDataWSLocInstructionText", "Zadejte adresu URL, která ukazuje na popis služby WWW (WSDL) a klepněte na Použít."},
        {"EDDataWSMethodInstructionText","Vyberte metodu ze seznamu dostupných metod a klepněte na Použít."},
        {"EDDataWSParamInstructionText", "Zadejte hodnoty pro parametry."},
        {"EDDataWSOutputInstructionText", "Nepovinně zadejte schéma XML, které popisuje data.  Jestliže XML nemá formát <ROWSET>/<ROW>, můžete zadat filtr XSL pro transformaci dat."},
        {"EDDataWSWSDLLabel", "WSDL"},
        {"EDDataWSWSDLLabelNew", "WSDL URL"},

        // Method
        {"EDDataWSMethodHeadingNew", "Metody služby WWW"},
        {"EDDataWSSelectedMethod", "Zvolená metoda"},
        {"EDDataWSAvailableMethodLabelNew", "Dostupné metody pro tuto službu WWW"},
        {"EDDataWSAvailableMethod", "Metody"},
        {"EDDataWSParamLabel", "Parametry"},

        // Method Parameters
        {"EDDataWSParamHeadingNew", "Zadejte hodnoty pro parametry metody"},

        {"EDDataWSNoMethodSelectedError", "Nebyla vybrána žádná metoda z dostupných metod."},
        {"EDDataWSNoParamReq", "Tato metoda nepoužívá žádné parametry."},

        {"EDDataWSNoArraySupported", "Vybraná metoda používá jako vstupní parametr pole. Pole ve vstupních parametrech není podporováno"},

        {"EDParamEmbeddingTipWs", "Pro předávání dat ze stránky do parametrů metody lze použít formát ##ParamN## (Příklad: ##Param1##)."},

        {"EDDataWSOutputHeadingNew", "Volitelně zadejte filtr XSL k transformaci výstupu metody"},
        {"EDDataWSOutputInstructionTextNew", "Toto je užitečné, když data nejsou ve formátu <ROWSET>/<ROW>."},
        {"EDDataWSSchemaHeadingNew", "Volitelně zadejte Schéma XML k popisu výstupu metody"},
        {"EDDataWSSchemaInstructionTextNew", "Toto je užitečné, když data XML neobsahují data pro všechna pole nebo k potlačení toho, co je definováno v datech XML."},

        {"EDDataWSShowMethods", "Zobrazit metody"},
        {"EDDataWSShowMethodParams", "Zobrazit parametry"},

        // WS Test Result
        {"EDDataWSTestHeading", "Služba WWW: Výsledek testu"},
        {"EDDataWSTestRawReqHeading", "Požadavek SOAP"},
        {"EDDataWSTestRawReqText", "Tento požadavek SOAP vytvořený z vybrané konfigurace bude odeslán na server."},
        {"EDDataWSTestRawResHeading", "Tělo odpovědi SOAP"},
        {"EDDataWSTestRawResText", "Toto je prvek \"Tělo\" odpovědi SOAP vrácené ze serveru."},

        {"EDDataWSTestXmlResHeading", "Data XML"},
        {"EDDataWSTestXmlResText", "Toto jsou výsledná data XML, extrahovaná z těla odpovědi SOAP, která budou použita k zobrazení portletu. Jestliže extrahovaná \"Data XML\" nejsou ve formátu <ROWSET>/<ROW>, je třeba použít filtr XSL za účelem jejich konverze do tohoto formátu."},
        {"EDDataWSTestCookedResHeading", "XMLData s filtrem XSL"},
        {"EDDataWSTestCookedResText", "Toto je výsledek po použití filtru. Musí být ve formátu <ROWSET>/<ROW>."},
        {"EDDataWSTestNoFilterDefined", "Pro test výsledku není použit žádný filtr."},
        {"EDDataWSTestNoRSR", "Z výsledku není možné extrahovat žádná data ve formátu <ROWSET>/<ROW>."},
        {"EDDataWSTestDefferentMetaData", "Data extrahovaná z výsledku mají jiné názvy sloupců, než je definováno."},

        // JCA
        {"EDDataJcaHeading", "JCA"},
        {"EDDataJcaV2LogoImage", "Obraz datového zdroje JCA V2"},
        {"EDDataJcaInstructionText", "Tato stránka slouží k zadání parametrů připojení adaptéru JCA. Vyberte interakci pro volání a poskytnutí hodnot parametrů."},

        {"EDDataJcaConnectionHeading", "Připojení"},
        {"EDDataJcaConnectionInstruction", "Zadejte hodnoty parametrů pro konfiguraci připojení adaptéru JCA. Zadejte hodnoty pro parametry připojení za účelem vytvoření připojení. Poté stisknutím tlačítka Použít získejte seznam interakcí pro danou konfiguraci."},

        {"EDDataJcaConnFactParamHeading", "Parametry konfigurace"},
        {"EDDataJcaConnFactParamInstruction", "Zadejte hodnoty pro parametry požadované pro konfiguraci a připojení k adaptéru JCA."},

        {"EDDataJcaConnSpecParamHeading", "Parametry připojení"},
        {"EDDataJcaConnSpecParamInstruction", "Zadejte hodnoty pro parametry požadované pro připojení k adaptéru JCA."},

        {"EDDataJcaInteractionHeading", "Interakce"},
        {"EDDataJcaInteractionInstruction", "Vyberte interakci ze seznamu dostupných interakcí, zadejte hodnoty pro parametry interakce a klepněte na Použít."},

        {"EDDataJcaInteractionLabel", "Interakce"},
        {"EDDataJcaInteractionParamHeading", "Parametry interakce"},
        {"EDDataJcaInteractionParamInstruction", "Zadejte hodnoty pro parametry interakce požadované pro volání interakce."},

        {"EDDataJcaParamHeading", "Parametry"},
        {"EDDataJcaParamInstruction", "Zadejte hodnoty pro parametry za účelem vytvoření vstupních záznamů."},

        // JDBC
        {"EDDataJDBCHeading", "SQL"},
        {"EDDataJdbcLogoImageDesc", "Obraz datového zdroje JDBC"},

        {"EDDataJDBCStatementLabel", "Příkaz"},

        {"EDDataJDBCBindVarHeading", "Vazební proměnné"},
        {"EDDataJDBCBindVarAbsentInstruction", "Tento dotaz neobsahuje žádné vazební proměnné."},
        {"EDDataJDBCBindVarPresentInstruction", "Tento dotaz obsahuje následující vazební proměnné:"},
        {"EDDataJDBCBindVarTip", "Pro předávání dat ze stránky do vazebních proměnných uvedených výše lze použít formát ##ParamN## (Příklad: ##Param1##)."},
        {"EDDataJDBCParseQueryLabel", "Zobrazit vazební proměnné"},

        {"EDDataJDBCDBConnectHeader", "Informace o připojení do databáze"},
        {"EDDataJ2EEDataSourceConnInstructionText", "Zadejte název datového zdroje, který se použije pro načtení dat."},
        {"EDDataJDBCDBConnectInstruction", "Pro připojení do databáze se použijí následující informace."},

        {"EDDataJDBCDBURL", "Adresa URL databáze"},
        {"EDDataJDBCDBUsername", "Uživatelské jméno"},
        {"EDDataJDBCDBPassword", "Heslo"},
        {"EDDataJDBCDBConnectString", "Připojovací řetězec"},
        {"EDDataJDBCDBDriverName", "Název ovladače"},

        {"EDDataJDBCDBInstruction", "Zadejte informace pro připojení do databáze obsahující vaše data."},
        {"EDDataJDBCDBConnectStringTip", "Formát připojovacího řetězce závisí na zvoleném ovladači. Pro ovladač \"Oracle-thin\" je formát Host:Port:SID."},
        {"EDDataJDBCConnectInfoTip", "Na místě Jména uživatele, Hesla nebo Připojovacího řetězce je možné použít formát ##ParamN## (Příklad : ##Param1##). Příkladem Jména uživatele, Hesla a Připojovacího řetězce je \"novak\", \"krokodyl\" a \"mujpocitac:1521:iasdb\"."},

        {"EDDataJ2EEDataSourceConnFieldLabel", "Název datového zdroje"},
        {"EDDataJ2EEDataSourceConnHeadingText", "Datový zdroj J2EE"},

        {"EDDataJDBCQueryTestConnectionLabel", "Test"},
        {"EDDataJDBCDBTestConnectionLabel", "Test"},

        {"EDDataJDBCQueryParamTip", "Na místě textu v Dotazu SQL je možné použít ##ParamN## (Příklad: ##Param1##).  K definování vazebních proměnných lze rovněž použít :variable (ex: deptno = :p_dept)."},

        {"EDDataJDBCTestConnBarHeader", "Výsledek testu připojení"},
        {"EDDataJDBCTestConnSuccess", "Připojení bylo úspěšné"},
        {"EDDataJDBCTestCloseButtonLabel", "Zavřít"},
        {"EDDataJDBCTestDisplayButtonLabel", "Zobrazit"},

        {"EDDataJDBCTestDisplayRowsMesg", "Řádky"},

        {"EDDataJDBCTestQueryBarHeader", "Výsledky dotazu"},

        {"EDDataJDBCTestQueryNoRows", "Nebyly vráceny žádné řádky"},

        {"EDDataJDBCTestQueryEnterNumRows", "Zadejte počet řádků, které se mají zobrazit"},

        // EDMain
        {"EDMainBoilerplateText", "Text záhlaví a zápatí"},
        {"EDMainBoilerplateTextNew", "Zadejte nadpis, záhlaví a zápatí pro portlet"},
        {"EDMainBoilerplateTextInstructionText", "Zadejte nadpis a text záhlaví a zápatí."},
        {"EDMainPortletTitleLabel", "Nadpis"},

        {"EDMainHeaderTextLabel", "Text záhlaví"},
        {"EDMainShowHeaderLabel", "Zobrazit záhlaví"},
        {"EDMainShowHeaderLabelNew", "Zobrazit text záhlaví"},

        {"EDMainFooterTextLabel", "Text zápatí"},
        {"EDMainShowFooterLabel", "Zobrazit zápatí"},
        {"EDMainShowFooterLabelNew", "Zobrazit text zápatí"},

        // Layout style
        {"EDMainLayoutStyleHeading", "Styl rozvržení"},
        {"EDMainLayoutStyleHeadingNew", "V jakém formátu chcete zobrazit data?"},
        {"EDMainLayoutStyleInstructionText", "Vyberte rozvržení pro data portletu."},
        {"EDMainLayoutStyleTabular", "Tabulkový"},
        {"EDMainLayoutStyleChart", "Graf"},
        {"EDMainLayoutStyleBullet", "Odrážky"},
        {"EDMainLayoutStyleNews", "Novinky"},
        {"EDMainLayoutStyleForm", "Formulář"},
        {"EDMainLayoutStyleFreeFlow", "Volný tok"},

        // Caching Scheme
        {"EDMainCachingHeading", "Ukládání do paměti cache"},
        {"EDMainCachingHeadingNew", "Má být portlet zaveden do paměti cache?"},
        {"EDMainCachingInstructionText", "Vyberte schéma ukládání do paměti cache."},
        {"EDMainCachingInstructionTextNew", "Jestliže se nepoužívá paměť cache na úrovni stránky, stránka bude muset vždy počkat, až se tento portlet vygeneruje, pokud portlet není uložen v paměti cache. To může nepříznivě ovlivnit výkon stránky."},
        {"EDMainCachingContent1Label", "Uložit do paměti cache obsah portletu pro"},
        {"EDMainCachingContent1LabelNew", "Ano, zavádět obsah portletu do paměti cache po dobu"},
        {"EDMainCachingContent2Label", "Minuty"},
        {"EDMainCachingContent2LabelNew", "minut"},
        {"EDMainCachingDontLabel", "Neukládat do paměti cache obsah portletu"},
        {"EDMainCachingDontLabelNew", "Ne"},

        // Generic Help Tips
        {"EDParamEmbeddingTipMain", "Můžete použít formát ##ParamN## (př.: ##Param1##) k předání dat ze stránky do textu a ##Column Name## (př.: ##DEPTNO##) k předání hodnot sloupců do textu."},
        {"EDParamEmbeddingTipSpfMain", "Můžete použít formát ##ParamN## (př.: ##Param1##) k předání dat ze stránky do textu."},

        // EDParam
        {"EDParamParametersHeading", "Parametry portletu"},
        {"EDParamParametersHeadingNew", "Měly by mít parametry portletu výchozí hodnoty a/nebo by měly být přizpůsobitelné koncovým uživatelem?"},
        {"EDParamParametersInstructionText", "Zadejte zobrazovaný název, výchozí hodnotu a popis pro každý parametr a zvolte, zda má být uživatelům umožněno přizpůsobit parametr."},
        {"EDParamParametersInstructionTextNew", "Parametry se portletu předávají ze stránky při jeho zobrazení.  Tyto parametry je možné mapovat na parametry úrovně stránky úpravou Vlastností stránky."},
        {"EDParamParametersParamNameLabel", "Název"},
        {"EDParamParametersParamNameLabelNew", "Název parametru"},
        {"EDParamParametersParamDisplayLabel", "Zobrazovaný název"},
        {"EDParamParametersParamDisplayLabelNew", "Personalizovat popisek stránky"},
        {"EDParamParametersParamDefaultValueLabel", "Výchozí hodnota"},
        {"EDParamParametersParamValueLabel", "Hodnota"},
        {"EDParamParametersParamDescLabel", "Popis"},
        {"EDParamParametersParamDescLabelNew", "Personalizovat popis stránky"},
        {"EDParamNoParameters", "Tento portlet nemá žádné parametry"},

        // Event params
        {"EDParamEventParamsHeading", "Výstupy události"},
        {"EDParamEventParamsHeadingNew", "Jaké hodnoty by měly být předány jako výstup události při jejím vzniku?"},
        {"EDParamEventParamsInstructionText", "Vyberte hodnoty, které mají být předány jako výstupní data události. Můžete předat hodnotu parametru, hodnotu sloupce nebo aktuální hodnotu textového vstupního pole."},
        {"EDParamEventParamsInstructionTextNew", "Výstup události může být předán do cílové stránky jako parametry stránky."},
        {"EDParamEventLabel", "Událost"},
        {"EDParamEvent1Label", "Vyberte výstupní hodnoty pro Event1"},
        {"EDParamEvent2Label", "Vyberte výstupní hodnoty pro Event2"},
        {"EDParamEvent3Label", "Vyberte výstupní hodnoty pro Event3"},
        {"EDParamEventNoEvents", "Tento portlet nemá žádné události."},
        {"EDParamEventNull", "<Null>"},
        {"EDParamEventParamsAssignmentLabel", "="},
        {"EDParamEventParamsOutputInstruction", "Vyberte výstupní hodnoty pro událost:"},
        {"EDParamEventParamsOutputInstructionNew", "Při vyvolání {0} předejte:"},

        // EDConnection
        {"EDConnectionHeading", "Připojení"},
        {"EDConnectionInstruction", "Aby byl možný přístup k zabezpečeným datům, je nutné poskytnout datovému zdroji informace o připojení."},

        {"EDConnectionInformationLabel", "Informace o připojení"},
        {"EDConnectionInformationNoneLabel", "<None>"},
        {"EDConnectionEditButtonLabel", "Upravit připojení"},
        {"EDConnectionUserMustLoginYesLabel", "Uživatel musí znovu zadat informace o připojení"},
        {"EDConnectionUserMustLoginNoLabel", "Použít tyto informace o připojení pro všechny uživatele"},
        {"EDConnectionInformationNameLabel", "Název"},
        {"EDConnectionInformationNameInstruction", "Název připojení je nepovinný a umožňuje přístup k informacím o připojení, která lze použít ve více portletech. Změnou hodnot parametrů pojmenovaného připojení se změní hodnoty pro všechny portlety, které používají tento název."},
        {"EDConnectionInformationParamLabel", "Parametry"},
        {"EDConnectionInformationParamInstruction", ""},

        {"EDConnectionNameLabel", "Název připojení"},
        {"EDConnectionDuplicateKey", "Název připojení již existuje. Zvolte jiný název pro uložení nových informací o připojení."},

        {"EDConnectionPublicText", "Zpřístupněte toto pojmenované připojení všem uživatelům."},
        {"EDConnectionCustomize", "Lze provádět personalizaci"},

        {"EDConnectionKeyListHeading", "Seznam pojmenovaných připojení"},
        {"EDConnectionKeyListInstruction", "Vyberte pojmenované připojení z dostupného seznamu a klepněte na \"Ok\"."},
        {"EDConnectionKeyListNotAvailable", "Není k dispozici žádné pojmenované připojení."},

        // EDLayoutCol
        {"EDLayoutColHeading", "Rozvržení sloupce"},
        {"EDLayoutColInstructionText", "Zadejte, jak mají být rozvrženy sloupce."},

        // For Column mapping
        {"EDLayoutColColHeadingTextLabel", "Nadpis sloupce"},
        {"EDLayoutColColHeadingTextLabelNew", "Popisek sloupce"},

        {"EDLayoutColParmHeadingTextLabel", "Popisek"},

        {"EDLayoutColColumnLabel", "Sloupec"},
        {"EDLayoutColParameterLabel", "Parametr"},

        {"EDLayoutcolAlignLabel", "Zarovnat"},
        {"EDLayoutcolAlignLabelNew", "Zarovnání"},
        {"EDLayoutColAlignLeftLabel", "Vlevo"},
        {"EDLayoutColAlignRightLabel", "Vpravo"},
        {"EDLayoutColAlignCenterLabel", "Na střed"},

        {"EDLayoutColTextLabel", "Text"},

        {"EDLayoutColDisplayAsLabel", "Zobrazit jako"},
        {"EDLayoutColDisplayAsTextLabel", "Text"},
        {"EDLayoutColDisplayAsHTMLLabel", "HTML"},
        {"EDLayoutColDisplayAsImageLabel", "Obrázek"},
        {"EDLayoutColDisplayAsButtonLabel", "Tlačítko"},
        {"EDLayoutColDisplayAsFieldLabel", "Pole"},
        {"EDLayoutColDisplayAsHiddenLabel", "Skrytý"},
        {"EDLayoutColDisplayAsTextBoxLabel", "Textové okno"},
        {"EDLayoutColDisplayAsTextAreaLabel", "Textová oblast"},
        {"EDLayoutColDisplayAsLOVLabel", "Seznam hodnot"},
        {"EDLayoutColDisplayAsPasswordLabel", "Heslo"},

        {"EDLayoutColLinkLabel", "Odkaz"},
        {"EDLayoutColLinkLabelNew", "Akce"},
        {"EDLayoutColLinkHyperlinkLabel", "Hypertextový odkaz"},

        {"EDLayoutColOpenInNewWindow", "Otevřít v novém okně"},
        {"EDLayoutColOpenInNewWindowCheckBoxShortDesc", "Otevření v novém okně"},

        {"EDLayoutColHyperlinkLabel", "Adresa URL"},

        {"EDLayoutColFieldLabel", "Název"},

        {"EDLayoutColWidthLabel", "Šířka"},

        {"EDLayoutColHeightLabel", "Výška"},

        {"EDLayoutColLovLabel", "Seznam hodnot"},

        // EDLayout Chart
        {"EDLayoutChartStyleHeading", "Styl grafu"},
        {"EDLayoutChartStyleHeadingNew", "Rozvržení grafu"},
        {"EDLayoutChartStyleHeading2New", "Jaký druh grafu by měl být zobrazen?"},
        {"EDLayoutChartStyleInstructiontext", "Vyberte styl pro graf."},
        {"EDLayoutChartStyleBar", "Sloupcový"},
        {"EDLayoutChartStylePie", "Výsečový"},
        {"EDLayoutChartStyleLine", "Čárový"},
        {"EDLayoutChartColHeading", "Rozvržení sloupce"},
        {"EDLayoutChartColInstructionText", "Vyberte sloupce, které se mají zobrazit v grafu."},
        {"EDLayoutChartColGroupLabel", "Skupina"},
        {"EDLayoutChartColCategoryLabel", "Kategorie"},
        {"EDLayoutChartColCategoryLabelNew", "Popisek"},
        {"EDLayoutChartColValueLabel", "Hodnota"},

        {"EDLayoutChartLegendLabel", "Legenda"},
        {"EDLayoutChartLegendLabelNew", "Umístění legendy"},

        {"EDLayoutChartLinkHeading", "Procházení grafů"},
        {"EDLayoutChartLinkInstructionText", "Vyberte akci, která se uskuteční, když uživatel klepne na sloupec, výseč nebo čáru."},

        {"EDLayoutChartWidthNew", "Šířka grafu"},
        {"EDLayoutChartWidth2New", "body(ů)"},
        {"EDLayoutChartHeightNew", "Výška grafu"},
        {"EDLayoutChartHeight2New", "body(ů)"},

        {"EDLayoutChartLegendNoneLabelNew", "Nezobrazovat"},
        {"EDLayoutChartColHeadingNew", "Jaká data by měla být použita k vytvoření grafu?"},
        {"EDLayoutChartColHeading1New", "Jaké rozvržení grafu by mělo být zobrazeno?"},
        {"EDLayoutChartColHeading2New", "Jak by měla být zobrazena data v grafu?"},
        {"EDLayoutChartColHeading3New", "Jaká akce by se měla provést, když uživatel klepne na hodnoty v grafu?"},
        {"EDLayoutChartColCategoryNoneLabelNew", "Bez popisku"},
        {"EDLayoutChartColGroupLabelNew", "Seskupit podle"},
        {"EDLayoutChartColGroupNoneLabelNew", "Žádná skupina"},
        {"EDLayoutChartActioNone", "Žádná akce"},
        {"EDLayoutChartActionRaiseEvent", "Aktivovat"},

        {"EDParamEmbeddingTipChart", "Můžete použít formát ##ParamN## (př.: ##Param1##) k předání dat ze stránky adrese URL a ##Column Name## (př.: ##DEPTNO##) k předání hodnoty sloupce adrese URL."},
        {"EDLayoutChartTypeImageDesc", "Obraz náhledu stylu grafu"},

        {"EDLayoutChart3DEffectLabel", "3D efekt"},

        // EDLayout Bullet
        {"EDLayoutBulletStyleHeding", "Styl odrážky"},
        {"EDLayoutBulletStyleHedingNew", "Rozvržení odrážky"},
        {"EDLayoutBulletStyleHeding2New", "Jaký styl odrážky by měl být použit?"},
        {"EDLayoutBulletStyleInstructiontext", "Vyberte styl pro seznam s odrážkami."},
        {"EDLayoutBulletTypeDisc", "Disk"},
        {"EDLayoutBulletTypeCircle", "Kruh"},
        {"EDLayoutBulletTypeSquare", "Čtverec"},
        {"EDLayoutBulletType1", "1, 2, 3"},
        {"EDLayoutBulletTypea", "a, b, c"},
        {"EDLayoutBulletTypeA", "A, B, C"},
        {"EDLayoutBulletTypei", "i, ii, iii"},
        {"EDLayoutBulletTypeI", "I, II, III"},
        {"EDLayoutBulletTypeImageDesc", "Obraz náhledu stylu odrážky"},
        {"EDLayoutBulletTypeNone", "Žádný"},

        {"EDLayoutBulletColHeading", "Rozvržení sloupce"},
        {"EDLayoutBulletColHeadingNew", "Jaká data by měla být použita pro každou položku s odrážkou?"},
        {"EDLayoutBulletColInstructionText", "Vyberte sloupce, které se mají zobrazit v seznamu s odrážkami."},
        {"EDParamEmbeddingTipBulletNew", "Můžete použít formát ##ParamN## (př.: ##Param1##) k předání dat ze stránky adrese URL a ##Column Name## (př.: ##DEPTNO##) k předání hodnoty sloupce adrese URL."},

        // EDLayout Form
        {"EDLayoutFormStyleHeding", "Styl formuláře"},
        {"EDLayoutFormStyleHedingNew", "Rozvržení formuláře"},
        {"EDLayoutFormStyleHeding2New", "Jaké rozvržení by mělo být použito pro popisky a pole?"},
        {"EDLayoutFormStyleInstructiontext", "Vyberte styl pro formulář."},
        {"EDLayoutFormTypeHorizontal", "Vodorovně"},
        {"EDLayoutFormTypeVertical", "Svisle"},

        {"EDLayoutFormColHeading", "Rozvržení sloupce"},
        {"EDLayoutFormColHeadingNew", "Jaká data by měla být zobrazena?"},
        {"EDLayoutFormColInstructionText", "Vyberte, které sloupce se mají zobrazit ve fomuláři."},

        {"EDLayoutFormParmHeading", "Vstupní pole"},
        {"EDLayoutFormParmInstructionText", "Vyberte, které parametry se mají zobrazit ve formuláři."},

        {"EDLayoutFormSubmitHeading", "Odeslat akci"},
        {"EDLayoutFormSubmitInstructiontext", "Zadejte popisek tlačítka."},
        {"EDLayoutFormSubmitLabelLabel", "Popisek"},
        {"EDParamEmbeddingTipFormNew", "Můžete použít formát ##ParamN## (př.: ##Param1##) k předání dat ze stránky do popisku a adrese URL a ##Column Name## (př.: ##DEPTNO##)  k předání hodnoty sloupce do popisku a adrese URL."},

        {"EDLayoutFormTypeImageDesc", "Obraz náhledu stylu formuláře"},

        {"EDParamEmbeddingTipSpfLayout", "Prostřednictvím formátu ##ParamN## (například ##Param1##) je možné předat data ze stránky do popisku pole."},
        {"EDLayoutFormStyleHeadingSpfNew", "Jaké rozvržení formuláře by mělo být použito?"},
        {"EDLayoutFormParmInstructionTextNew", "Které parametry by měly být zobrazeny ve formuláři?"},
        {"EDLayoutColParmHeadingTextLabelNew", "Popisek pole"},
        {"EDLayoutFormSubmitHeadingNew", "Zadejte popisek tlačítka"},

        // EDLayout Tabular
        {"EDLayoutTabularStyleHeding", "Tabulkový styl"},
        {"EDLayoutTabularStyleHedingNew", "Tabulkové rozvržení"},
        {"EDLayoutTabularStyleHeding2New", "Měla by být použita barva pozadí pro každý druhý řádek v tabulce?"},
        {"EDLayoutTabularStyleInstructiontext", "Vyberte styl pro tabulku."},
        {"EDLayoutTabularTypePlain", "Obyčejný"},
        {"EDLayoutTabularTypePlainNew", "Pevné pozadí"},
        {"EDLayoutTabularTypeAlternating", "Jiný"},
        {"EDLayoutTabularTypeAlternatingNew", "Střídavé pozadí"},
        {"EDLayoutTabularColHeading", "Rozvržení sloupce"},
        {"EDLayoutTabularColHeadingNew", "Jak by se měla data v tabulce zobrazit?"},
        {"EDLayoutTabularColInstructionText", "Vyberte sloupce, které se mají zobrazit v tabulce."},
        {"EDParamEmbeddingTipTabular", "Obraz náhledu tabulkového stylu"},
        {"EDParamEmbeddingTipTabular", "Můžete použít formát ##ParamN## (př.: ##Param1##) k předání dat ze stránky do popisku a adrese URL a ##Column Name## (př.: ##DEPTNO##) k předání hodnoty sloupce adrese URL."},

        // EDLayout News
        {"EDLayoutNewsStyleHeding", "Styl novinek"},
        {"EDLayoutNewsStyleHedingNew", "Rozvržení novinek"},
        {"EDLayoutNewsStyleHeding2New", "Měl by být s novinkami zobrazen obrázek?"},
        {"EDLayoutNewsStyleInstructiontext", "Vyberte styl pro novinky.  Aby se mohl zobrazit styl novinek Logo, musíte zadat umístění obrázku pro logo."},

        {"EDLayoutNewsTypePlain", "Obyčejný"},
        {"EDLayoutNewsTypeLogo", "Logo"},
        {"EDLayoutNewsTypeScroll", "Posun"},

        {"EDLayoutNewsColHeading", "Rozvržení sloupce"},
        {"EDLayoutNewsHeadingInstructionText", "Vyberte sloupce, které se mají zobrazit v nadpisu novinek."},
        {"EDLayoutNewsHeadingInstructionTextNew", "Jak by měl být formátován řádek nadpisu?"},
        {"EDLayoutNewsCalloutInstructionText", "Vyberte sloupce, které se mají zobrazit v popisu novinek."},
        {"EDLayoutNewsCalloutInstructionTextNew", "Jak by měla být formátována základní část?"},

        {"EDLayoutNewsLogoImageLabel", "Adresa URL obrázku pro logo"},
        {"EDLayoutNewsLogoImageLabelNew", "Adresa URL obrázku"},

        {"EDLayoutNewsScrollWidthLabel", "Šířka"},
        {"EDLayoutNewsScrollHeightLabel", "Výška"},
        {"EDLayoutNewsScrollPixelsLabel", "body(ů)"},

        {"EDParamEmbeddingTipNewsNew", "Můžete použít formát ##ParamN## (př.: ##Param1##) k předání dat ze stránky adrese URL a  ##Column Name## (př.: ##DEPTNO##) k předání hodnoty sloupce adrese URL."},

        // EDLayout FreeFlow
        {"EDFreeflowResultDisplayOption", "Možnosti zobrazení výsledků volného toku"},
        {"EDFreeflowDisplayOptionInstructionText", "Zadejte možnosti zobrazení pro rozvržení volného toku."},

        {"EDFreeflowSpaceInstructionText", "Mezera mezi řádky"},
        {"EDFreeflowPaddingInstructionText", "Mezera kolem řádků"},
        {"EDFreeflowHTMLSpaceText", "body(ů)"},
        {"EDFreeflowAlignmentInstructionText", " Zarovnání řádků"},
        {"EDFreeflowAlignment", "zarovnání"},
        {"EDFreeflowBgcolorInstructionText", "Barva pozadí řádků"},
        {"EDFreeflowPreviewInstructionText", "Náhled zobrazuje dva řádky dat."},
        {"EDFreeflowPreview", "Náhled"},
        {"EDFreeflowSpace", "Mezera"},
        {"EDFreeflowLinebreak", "Řádkový zlom"},
        {"EDFreeflowText", "Text"},

        // Free Flow Layout Columns Selection Screen
        {"EDFreeflowAttributeForDisplay", "Sloupce pro zobrazení"},
        {"EDFreeflowAttributeForDisplayInstructionText", "Vyberte sloupce, které se mají zobrazit v portletu. Pořadí v poli Zobrazené sloupce určuje pořadí, ve kterém se sloupce objevují. Po přesunutí sloupců mezi dvěma seznamy klepněte na Použít za účelem uložení změn a aktualizace náhledu."},
        {"EDFreeflowAvailableAttribute", "Dostupné sloupce"},
        {"EDFreeflowDisplaybleAttribute", "Zobrazené sloupce"},
        {"EDFreeflowAttributeProperties", "Vlastnosti sloupce"},
        {"EDFreeflowSetAttributeProperties", "Vyberte sloupec ze seznamu, upravte jeho barvy, písma a adresu url."},
        {"EDFreeflowSetAttributeProperties2", "Klepnutím na Použít uložte provedené změny a aktualizujte náhled."},
        {"EDFreeflowSelectAttribute", "Vybrat sloupec"},
        {"EDFreeflowAttributeTextValue", "Textová hodnota"},
        {"EDFreeflowAttributeLinkValue", "Odkaz"},
        {"EDFreeflowAttributeHyperlinkValue", "Hypertextový odkaz"},
        {"EDFreeflowChooseAttributeStyleType", "Vyberte styl pro sloupec"},
        {"EDFreeflowAttributeCustomStyle", "Vytvořit vlastní styl"},
        {"EDFreeflowAttributePortalStyle", "Vybrat styl portálu"},
        {"EDFreeflowAttributeColorValue", "Barva písma"},
        {"EDFreeflowAttributeFontFaceValue", "Řez písma"},
        {"EDFreeflowAttributeFontSizeValue", "Velikost písma"},
        {"EDFreeflowAttributeFontStyleValue", "Styl písma"},
        {"EDFreeflowAttributeFontDecorationValue", "Dekorace písma"},
        {"EDFreeflowAttributeFontTypeDefault", "<Výchozí>"},
        {"EDFreeflowAttributeFontTypeArial", "Arial"},
        {"EDFreeflowAttributeFontTypeArialBlack", "Arial Black"},
        {"EDFreeflowAttributeFontTypeArialNarrow", "Arial Narrow"},
        {"EDFreeflowAttributeFontTypeArialRounded", "Arial Rounded MT Bold"},
        {"EDFreeflowAttributeFontTypeArialHevetica", "Arial, Helvetica"},
        {"EDFreeflowAttributeFontTypeBookAntiqua", "Book Antiqua"},
        {"EDFreeflowAttributeFontTypeCenturyGothic", "Century Gothic"},
        {"EDFreeflowAttributeFontTypeCenturySchoolbook", "Century Schoolbook"},
        {"EDFreeflowAttributeFontTypeComicSansMS", "Comic Sans MS", "Courier"},
        {"EDFreeflowAttributeFontTypeCourierNew", "Courier New,Courier"},
        {"EDFreeflowAttributeFontTypeHatten", "Haettenschweiler"},
        {"EDFreeflowAttributeFontTypeHelvetica", "Helvetica"},
        {"EDFreeflowAttributeFontTypeImpact", "Impact"},
        {"EDFreeflowAttributeFontTypeMarlett", "Marlett"},
        {"EDFreeflowAttributeFontTypeMonotypeSports", "Monotype Sorts"},
        {"EDFreeflowAttributeFontTypeTahoma", "Tahoma"},
        {"EDFreeflowAttributeFontTypeTNR", "Times New Roman"},
        {"EDFreeflowAttributeFontTypeVerdana", "Verdana"},
        {"EDFreeflowAttributeFontStylePlain", "Obyčejné"},
        {"EDFreeflowAttributeFontStyleBold", "Tučné"},
        {"EDFreeflowAttributeFontStyleItalic", "Kurzíva"},
        {"EDFreeflowAttributeFontStyleBoldItalic", "Tučná kurzíva"},
        {"EDFreeflowAttributeFontDecorationNone", "Žádná"},
        {"EDFreeflowAttributeFontDecorationPlain", "Obyčejné"},
        {"EDFreeflowAttributeFontDecorationUnderline", "Podtržení"},
        {"EDFreeflowAttributeFontDecorationLinetrough", "Přeškrtnutí"},
        {"EDFreeflowAttributeFontDecorationUL", "Podtržení a přeškrtnutí"},
        {"EDFreeflowPortletStyleHeading1", "PORTLET_HEADING_1"},
        {"EDFreeflowPortletStyleHeading2", "PORTLET_HEADING_2"},
        {"EDFreeflowPortletStyleHeading3", "PORTLET_HEADING_3"},
        {"EDFreeflowPortletStyleHeading4", "PORTLET_HEADING_4"},
        {"EDFreeflowPortletStyleText1", "PORTLET_TEXT_1"},
        {"EDFreeflowPortletStyleText2", "PORTLET_TEXT_2"},
        {"EDFreeflowPortletStyleText3", "PORTLET_TEXT_3"},
        {"EDFreeflowPortletStyleText4", "PORTLET_TEXT_4"},

        {"EDFreeflowAlignmentLeft", "vlevo"},
        {"EDFreeflowAlignmentCenter", "na střed"},
        {"EDFreeflowAlignmentRight", "vpravo"},

        { "EDFreeflowShuttleMoveALL", "Přesunout vše" }, // For 'Move All Selected' button
        { "EDFreeflowShuttleMoveRight", "Přemístit vpravo" }, // For 'Move Selected to Right' button
        { "EDFreeflowShuttleMoveLeft", "Přemístit vlevo" }, // For 'Move Selected to Left' button
        { "EDFreeflowShuttleMoveTop", "Přesunout na začátek" }, // For 'Move Selected to Top' button
        { "EDFreeflowShuttleMoveUp", "Přesunout nahoru" }, // For 'Move Selected Up'button
        { "EDFreeflowShuttleMoveDown", "Přesunout dolů" }, // For 'Move Selected Down' button
        { "EDFreeflowShuttleMoveBottom", "Přesunout na konec" }, // For 'Move Selected To Bottom' button

        // Save OmniPortletData
        {"SaveOmniPortletdataHeader", "Uložit data OmniPortlet"},
        {"SaveOmniPortletDataDesc", "Uložte data OmniPortlet jako novou definici portletu. Budete muset provést obnovu poskytovatele, abyste mohli používat tento portlet."},
        {"EDSaveTabPortletNameLabel", "Název portletu"},

        {"EDSaveTabPortletDisplayNameLabel", "Nadpis portletu"},
        {"EDSaveTabPortletDescLabel", "Popis portletu"},
        {"EDSaveTabPortletSupportsSaveLabel", "Podporuje portlet ukládání ?"},

        // Customization Editor
        {"CSCustomize", "Personalizovat: "},

        {"CSMainPortletTitleLabel", "Nadpis"},

        {"CSMainBoilerplateText", "Nadpis portletu"},

        {"CSMainBoilerplateTextInstructionText", "Zadejte nadpis pro portlet."},

        {"CSMainParametersHeading", "Parametry portletu"},

        {"CSMainParametersInstructionText", "Zadejte hodnoty pro parametry."},

        {"CSMainParametersParamNameLabel", "Název"},

        {"CSMainParametersParamValueLabel", "Výchozí hodnota"},

        {"CSMainParametersParamDescLabel", "Popis"},

        {"CSMainParametersAssignmentLabel", "="},

        {"CSConnectionHeading", "Připojení"},

        {"CSConnectionInstruction", "Aby byl možný přístup k zabezpečeným datům, je nutné poskytnout datovému zdroji informace o připojení."},

        {"CSProxyAuthHeading", "Ověřování proxy"},

        {"CSProxyAuthInstruction", "Zadejte přihlašovací údaje pro připojení k serveru proxy."},

        {"CSConnectionHttpAuthInstruction", "Aby byl možný přístup k zabezpečeným datům, je nutné poskytnout datovému zdroji informace o připojení."},

        {"CSConnectionHttpAuthUser", "Uživatelské jméno"},

        {"CSConnectionHttpAuthPassword", "Heslo"},

        {"CSConnectionJDBCDBHeading", "Připojení"},

        {"CSConnectionJDBCDBInstruction", "Aby byl možný přístup k zabezpečeným datům, je nutné poskytnout datovému zdroji informace o připojení."},

        {"CSConnectionJDBCDBUsername", "Uživatelské jméno"},

        {"CSConnectionJDBCDBPassword", "Heslo"},

        {"CSConnectionJDBCDBConnectString", "Připojovací řetězec"},

        {"CSConnectionJDBCDBDriverName", "Název ovladače"},


        // Error messages
        {"CommonErrorShowText", "Při zobrazení portletu došlo k chybě - obraťte se na administrátora systému."},

        {"CommonAdminShowText", "Více podrobností najdete v protokolovém souboru aplikace PortalTools (application.log)."},

        {"TestPageErrorText", "Při zobrazení testovací stránky poskytovatele se vyskytla chyba - podrobnosti najdete ve zdrojovém kódu HTML"},



        // Portal Tools landing page strings
        {"WPWelcomeHeader", "Vítejte"},

        {"WPWelcomeMessage", "Jestliže vidíte tuto stránku v prohlížeči stránek WWW, nastavení nástrojů aplikace Portal proběhlo úspěšně."},

        {"WPProvidersHeader", "Dostupní poskytovatelé"},

        {"WPProvidersMessage", "Nástroje aplikace Portal obsahují následující předem konfigurované poskytovatele:"},

        {"WPVersionHeader", "Informace o verzi"},

        {"WPVersionMessage", "Verze:"},

        {"WPProvidersTip", "Klepnutím na jeden z výše uvedených odkazů je možné zobrazit zkušební stránku poskytovatele a provést konfiguraci poskytovatele."},

        // Title for Portal Tools Providers
        {"WPAnyProvider", "{0} Poskytovatel"},

        // Web Clipping
        {"WPWebClippingProvider", "Poskytovatel webových výřezů"},
        {"WPWebClippingMessage", "Umožňuje tvůrcům stránky portálu vyříznout obsah z existujících stránek WWW a doručit jej v podobě portletu."},

        // OmniPortlet
        {"WPOmniPortletMessage", "Poskytuje zkušenosti v podobě průvodce, který tvůrcům stránek umožňuje publikovat data z SQL, XML, služeb WWW, tabulkových procesorů a stránek WWW jako přizpůsobitelné grafy, tabulky nebo seznamy."},

        // Sample Provider
        {"WPSampleProvider", "Vzorový poskytovatel"},
        {"WPSampleMessage", "Ukazuje, jak použít datový zdroj JCA pro přesun obsahu portletu za použití OmniPortlet."},

        // Provider test page
        {"noJavascriptAvailable", "Tento produkt vyžaduje použití prohlížeče, který podporuje JavaScript 1.1. Spusťte tuto aplikaci s aktivovaným skriptováním v prohlížeči nebo použijte prohlížeč s aktivovaným skriptováním."},
        {"noPortletsAvailable", "Žádné portlety nejsou dostupné"},
        {"homeLabel", "Domovská stránka"},
        {"globalHeaderText", "Testovací stránka poskytovatele:"},
        {"portletInfoHeader", "Informace o portletu"},
        {"portletInfoMessage", "Váš poskytovatel obsahuje následující portlety:"},
        {"initParamsHeader", "Inicializační parametry poskytovatele"},
        {"initParamsMessage", "V konfiguračním souboru aplikace WWW (web.xml) jsou definovány následující parametry:"},
        {"noInitParamsMessage", "Nejsou definovány žádné inicializační parametry."},
        {"paramNameHeader", "Název"},
        {"paramValueHeader", "Hodnota"},
        {"editDefintionLinkText", "Upravit definici poskytovatele"},
        {"definitionHeader", "Konfigurace poskytovatele"},
        {"definitionMessage", "Můžete konfigurovat všechna následující nastavení. Další informace naleznete v části \"Configuring OmniPortlet\" (Konfigurace OmniPortlet) v příloze Configuring Portal Tools Providers (Konfigurace poskytovatelů aplikace Portal Tools) příručky pro konfiguraci Oracle Application Server Portal Configuration Guide."},
        {"configSetting", "Nastavení"},
        {"configStatus", "Stav"},
        {"configActions", "Akce"},
        {"httpProxy", "HTTP proxy"},
        {"webCacheInvalidation", "Zrušení platnosti obsahu paměti cache WWW"},
        {"biGraphBean", "Prvek Bean grafu BI"},
        {"displayEnvironmentVariable", "Proměnná prostředí DISPLAY"},
        {"repositorySetting", "Nastavení repository"},
        {"securedDataRepository", "Zabezpečený repository dat"},
        {"securedDataRepositoryTip", "Zabezpečení nebude fungovat, pokud není provedena konfigurace repository."},
        {"extensionsHeader", "Dostupná rozšíření"},
        {"extensionsMessage", "Tato rozšíření jsou u tohoto poskytovatele registrována."},
        {"noExtensionsMessage", "Tento poskytovatel nemá žádná registrovaná rozšíření."},
        {"extensionsName", "Název"},
        {"extensionsType", "Typ"},
        {"extensionsTypeDataSource", "Zdroj dat"},
        {"extensionsTypeLayout", "Rozvržení"},
        {"extensionsActions", "Akce"},
        {"extensionsTest", "Test"},

        // Actual status message for a setting
        {"statusInstalled", "Instalováno"},
        {"statusNotInstalled", "Není instalováno"},

        {"statusConfigured", "Konfigurováno"},
        {"statusNotConfigured", "Není konfigurováno"},

        // Action string for a setting
        {"actionEdit", "Upravit"},
        {"actionFix", "Detaily"},
        {"requiresRestart", "Vyžaduje restart OC4J"},

        // Search portlet
        {"searchTitleKey", "Hledat"},
        {"searchTitleKeyBeta", "Hledat (Beta)"},
        {"searchTitleKeyPreProduction", "Hledat (Pre-Production)"},
        {"searchShortTitleKey", "Hledat"},
        {"searchDescriptionKey", "Hledání správy obsahu."},
        {"searchTimeoutKey", "Pro portlet vyhledávání vypršel časový limit"},

        {"EDScopeSearchTitle", "Hledat"},
        {"EDScopeSearchInstructionText", "Načíst data z datových zdrojů správy obsahu."},
        {"EDScopeSearchInstructionTextDefine", "Tato karta slouží k mapování parametrů portletu pro portlet vyhledávacího programu. Datový zdroj vyhledávacího programu je již definován, proto nelze na této kartě vybrat další možnosti."},
        {"EDScopeSearchDataSource", "Hledat"},
        {"EDScopeSearchFolderTitle", "Složky"},
        {"EDScopeSearchFolderInstructionText", "Vyberte složky, ze kterých budou načítána data. Je také možné mapovat parametry portletu jako složky, ve kterých budou data vyhledávána."},
        {"EDScopeSearchAcrossAllFolders", "Hledat ve všech složkách"},
        {"EDScopeSearchSelectFolders", "Hledat ve vybraných složkách"},
        {"EDSscopeSearchIncludeSubFolders", "Zahrnout podřízené složky"},
        {"EDScopeSearchSelectAFolder", "Vybrat složku"},
        {"EDSscopeSearchSelectedFoldersTitle", "Vybrané složky"},
        {"EDSscopeSearchSelectedFoldersLabelName", "Název"},
        {"EDSscopeSearchSelectedFoldersLabelPath", "Cesta"},
        {"EDSscopeSearchSelectedFoldersLabelRemove", "Odebrat"},
        {"EDScopeSearchEnterParameter", "Zadat parametr"},
        {"EDScopeSearchBtnMapParameter", "Mapovat parametr"},
        {"EDScopeSearchBtnMapParameters", "Mapovat parametry"},
        {"EDScopeSearchBtnSelectFolder", "Vybrat složku"},
        {"EDScopeSearchBtnSelectFolders", "Vybrat složky"},
        {"EDScopeSearchNoFolders", "Nebyly vybrány žádné složky"},
        {"EDScopeSearchShortDescParameterTextbox", "Parametr"},
        {"EdScopeSearchAlertClickedMapParameterSelectedParameter", "Tento datový zdroj povoluje pro hledání pouze jednu složku a jeden parametr již byl vybrán."},
        {"EdScopeSearchAlertClickedMapParameterSelectedFolder", "Tento datový zdroj povoluje pro hledání pouze jednu složku. Zrušte aktuální výběr a klepnutím proveďte nové mapování parametru."},
        {"EdScopeSearchAlertClickedMapParameterSelectedParameterOrParameter", "Tento datový zdroj povoluje pro hledání pouze jednu složku. Zrušte aktuální výběr a klepnutím vyberte jinou složku."},

        {"EDScopeSearchPopupTitle", "Vybrat složky"},
        {"EDScopeSearchPopupInstructionTextSingular", "Vyberte složku, kde se má provést hledání."},
        {"EDScopeSearchPopupInstructionTextPlural", "Vyberte složky, kde se má provést hledání."},
        {"EDScopeSearchPopupOneFolderJavascriptAlert", "Tento datový zdroj povoluje pro hledání pouze jednu složku"},

        // EDQuery
        {"EDQueryTitleInstructionText", "Tato stránka slouží k filtrování a řazení dat, která se objevují v portletu."},
        {"EDQueryTitleInstructionTextNoOrderBy", "Tato stránka slouží k filtrování dat, která se zobrazují v portletu."},
        {"EDQueryTableHeadingProperty", "Sloupec"},
        {"EDQueryTableHeadingOperator", "Operátor"},
        {"EDQueryTableHeadingValue", "Hodnota"},
        {"EDQueryTableHeadingActions", "Akce"},
        {"EDQueryConjucntionAnd", "And"},
        {"EDQueryConjucntionOr", "Or"},
        {"EDQueryNone", "<None>"},
        {"EDQueryTitleLabel", "Filtr"},
        {"EDQuerySubTitle1Label", "Podmínky"},
        {"EDQuerySubTitle1InstructionText", "Zadejte podmínky, které musí data splňovat, aby se zobrazila v portletu. Klepnutím na znaménko plus zadejte podmínky pro další sloupce."},
        {"EDQuerySubTitle1SelectLabel", "Zobrazit data, která:"},
        {"EDQuerySubTitle1SelectOption1", "nesplňují podmínky"},
        {"EDQuerySubTitle1SelectOption2", "splňují všechny"},
        {"EDQuerySubTitle1SelectOption3", "splňují jakoukoli"},
        {"EDQuerySubTitle1SelectOption4", "Zadávání podmínek shody"},
        {"EDQuerySubTitle1AddImageAltText", "Přidat podmínku"},
        {"EDQuerySubTitle1RemoveImageAltText", "Odebrat podmínku"},
        {"EDQuerySubTitle1TipParam", "K předání dat ze stránky jako hodnot pro prvky v sekci podmínek a omezení můžete použít formát ##ParamN## (př.: ##Param1##)."},
        {"EDQuerySubTitle1TipLearnMore", "Zjistit více..."},
        {"EDQuerySubTitle2Label", "Pořadí"},
        {"EDQuerySubTitle2InstructionText", "Zadejte pořadí dat."},
        {"EDQuerySubTitle2SelectLabel1", "Seřadit podle"},
        {"EDQuerySubTitle2SelectLabel23", "Dále podle"},
        {"EDQuerySubTitle2RadioOption1", "Vzestupně"},
        {"EDQuerySubTitle2RadioOption2", "Sestupně"},
        {"EDQuerySubTitle2DisplayLabel1", "Počet zobrazovaných výsledků"},
        {"EDQuerySubTitle2DisplayLabel2", "Výsledků na stránce"},
        {"EDQueryTable2HeadingProperty", "Sloupec"},
        {"EDQueryTable2HeadingOrder", "Pořadí"},
        {"EDQuerySubTitle3Label", "Limit"},
        {"EDQuerySubTitle3InstructionText", "Pokud si přejete, můžete omezit počet řádků, které se zobrazují v portletu."},
        {"EDQueryTipJDBCInstruction","Namísto převedení všech dat do aplikace Portal a filtrace dat na kartě Filtr je možné zvýšit výkon nejprve filtrací pomocí příkazu SQL, který je zadán na kartě Zdroj."},
        {"EDQueryTipXMLInstruction","Namísto převedení všech dat do aplikace Portal a filtrace dat na kartě Filtr je možné zvýšit výkon rozdělením dat na dílčí sady pomocí parametrů, které se zadávají v adrese URL pro XML na kartě Zdroj."},
        {"EDQueryTipWSInstruction","Namísto převedení všech dat do aplikace Portal a filtrace dat na kartě Filtr je možné zvýšit výkon rozdělením dat na dílčí sady pomocí parametrů, které se zadávají v adrese URL pro služby WWW na kartě Zdroj."},
        {"EDQueryGoToBasicButtonText", "Přejít na základní hledání"},

        // EDFilter
        {"EDFilterBasicSearchTitleLabel", "Základní"},
        {"EDFilterBasicSearchInstructionText", "Zadejte vyhledávací řetězec, kterému musí data odpovídat, aby se zobrazila v portletu. Potom zvolte pořadí dat."},
        {"EDFilterBasicSearchInstructionTextNoOrderBy", "Zadejte vyhledávací řetězec, kterému musí data odpovídat, aby se zobrazila v portletu."},
        {"EDFilterBasicSearchButtonLabel", "Přejít na rozšířené hledání"},
        {"EDFilterBasicSearchFilterCriteriaLabel", "Vyhledat"},
        {"EDFilterBasicSearchFilterCriteriaTip", "Pro předávání dat ze stránky jako hodnoty vyhledávacího řetězce lze použít formát ##ParamN## (Příklad: ##Param1##)."},

        {"EDQueryRadioLabelText1", "Neomezovat výsledky"},
        {"EDQueryRadioLabelText21", "Omezit na"},
        {"EDQueryRadioLabelText22", "výsledky"},

        {"EDFilterEquals", "Rovná se"},
        {"EDFilterNotEquals", "Není rovno"},
        {"EDFilterLessThan", "Menší než"},
        {"EDFilterLessThanOrEqual", "Menší nebo rovno"},
        {"EDFilterGreaterThan", "Větší než"},
        {"EDFilterGreaterThanOrEquals", "Větší nebo rovno"},
        {"EDFilterStartsWith", "Začíná na"},
        {"EDFilterContains", "Obsahuje"},
        {"EDFilterDoNotContains", "Neobsahuje"},
        {"EDFilterEndsWith", "Končí na"},
        {"EDFilterSDMatchAll", "Možnost pro výběr všech odpovídajících podmínek"},
        {"EDFilterSDMatchAny", "Možnost pro výběr jakékoli odpovídající podmínky"},
        {"EDFilterSDConditions", "Vybrat vlastnost pro podmínku"},
        {"EDFilterSDOperators", "Vybrat operátor pro podmínku"},
        {"EDFilterSDValues", "Vybrat hodnotu pro podmínku"},
        {"EDFilterSDOrderBy1", "Vybrat první vlastnost, podle které se má provést řazení"},
        {"EDFilterSDOrderBy2", "Vybrat druhou vlastnost, podle které se má provést řazení"},
        {"EDFilterSDOrderBy3", "Vybrat třetí vlastnost, podle které se má provést řazení"},
        {"EDFilterSDOrderByType1", "Vybrat typ první vlastnosti, podle které se má provést řazení"},
        {"EDFilterSDOrderByType2", "Vybrat typ druhé vlastnosti, podle které se má provést řazení"},
        {"EDFilterSDOrderByType3", "Vybrat typ třetí vlastnosti, podle které se má provést řazení"},
        {"EDFilterSDDoNotLimitResults", "Možnost pro neomezování výsledků"},
        {"EDFilterSDLimitResults", "Možnost pro omezení výsledků"},
        {"EDFilterSDLimitResultsInput", "Zadat počet výsledků, které se mají zobrazit"},

        // Product titles
        {"OmniPortletTitleKey", "OmniPortlet"},
        {"PortalToolsTitleKey", "Nástroje systému Portal"}
    };
}
