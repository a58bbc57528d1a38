/*
 * Supplies the Swedish text for the grid view's dialogs and panels as a fixed table of key and
 * value pairs, which the standard Java resource bundle machinery loads and queries by key. The
 * values cover number and date formatting, export, conditional and stoplight formats, table and
 * crosstab options, styles and dimension member selection, plus some panel sizes kept as strings.
 * The table is held in one static array that getContents hands to ListResourceBundle, which turns
 * it into its own lookup map when the bundle is first queried. Nothing here formats or parses
 * anything: placeholders such as {0} and any '&' characters reach the caller unchanged.
 */
package oracle.dss.gridView.gui.resource;

import java.util.ListResourceBundle;

/**
 * The _sv suffix is what lets ResourceBundle.getBundle pick this class for a Swedish locale when
 * given the base name without the suffix. A key that has no pair here is looked up in the parent
 * bundle, if getBundle linked one. Every value is a String, so getString works for each key,
 * including the panel width and height entries, whose text a caller has to parse itself before
 * using it as a number.
 */
public class GridviewGUIBundle_sv extends ListResourceBundle {
   /**
    * Each inner array is a pair whose first element is the lookup key, which ListResourceBundle
    * requires to be a String, and whose second element is the Swedish value. Keys often repeat the
    * English phrase, quotes and all, so a caller has to match them character for character.
    * Several values are java.text.MessageFormat patterns. For example, formatting the pattern
    * under "Completed x out of y pages." with 3 and 10 yields "3 av 10 sidor färdigt.", and the
    * pattern under STOPLIGHT.COLORPALETTETOOLTIP with 255, 128 and 0 yields "R255, G128, B0". If
    * MessageFormat is applied to a value with single quotes, such as the one under scc, the quotes
    * are taken as quoting and disappear from the output. Because the array is static, every
    * instance of this bundle shares it.
    */
   static final Object[][] resources = {
         { "NumberCategories", "&Kategorier:" }, { "NotSpecified", "Inte angivet" }, { "None", "Inget" },
         { "Default", "Standard" }, { "Number", "Tal" }, { "Currency", "Valuta" },
         { "Percent", "Procent" }, { "Scientific", "Exponentiell" }, { "Custom", "Anpassad" },
         { "Decimal Places:", "Antal deci&maler:" }, { "Separator", "&Anv\u00E4nd tusentalsavgr\u00E4nsare" },
         { "use1", "Anv&\u00E4nd" }, { "use2", "An&v\u00E4nd" }, { "Negative", "Ne&gativa tal:" },

         { "NumberNotSpecifiedDesc", "Talformateringen \u00E4ndras inte f\u00F6r angivna matrisceller." },
         { "NumberNotSpecifiedDesc_noCrosstab", "Talformateringen \u00E4ndras inte." },
         { "NumberNotSpecifiedDescTable", "Talformateringen \u00E4ndras inte f\u00F6r angivna tabellceller." },
         { "NumberNoneDescription", "Formaterar tal baserat p\u00E5 spr\u00E5k." },
         { "DateNotSpecifiedDesc", "Datumformateringen \u00E4ndras inte f\u00F6r angivna matrisceller." },
         { "DateNotSpecifiedDescTable", "Datumformateringen \u00E4ndras inte f\u00F6r angivna tabellceller." },
         { "DateNoneDescription", "Formaterar datum baserat p\u00E5 spr\u00E5k." },
         { "Number Nono description", "Med Inget formateras tal enligt de nationella inst\u00E4llningarna." },
         { "Number Default description",
               "Med Standard formateras tal enligt administrat\u00F6rens inst\u00E4llningar, med f\u00F6ljande format:" },
         { "NumberFormatError", "Talformatstr\u00E4ngen \u00E4r ogiltig. Ange ett giltigt talformat." },

         { "Scale", "Anpassa &skala till" },

         { "Quadrillions", "Triljoner" }, { "Show 'Q' for quadrillions", "Vi&sa {0} f\u00F6r triljoner" },
         { "Trillions", "Biljoner" }, { "Show 'T' for trillions", "Vi&sa {0} f\u00F6r biljoner" },
         { "Billions", "Miljarder" }, { "Show 'B' for billions", "Vi&sa {0} f\u00F6r miljarder" },
         { "Millions", "Miljoner" }, { "Show 'M' for millions", "Vi&sa {0} f\u00F6r miljoner" },
         { "Thousands", "Tusental" }, { "Show 'K' for thousands", "Vi&sa {0} f\u00F6r tusental" },

         { "Use currency symbol", "&Anv\u00E4nd valutasymbol:" },

         { "NumberType", "&Typ:" }, { "Delete", "Ta &bort" }, { "Edit Type", "R&edigera typ:" },
         { "Insert", "&Infoga" }, { "Add", "L&\u00E4gg till" },

         { "comma", ",                                                    (komma)     " },
         { ".", ".                                                      (punkt)" },
         { "$", "$                                             (dollartecken)" },
         { "0", "0            (inkludera inledande/avslutande nollor)" },
         { "9", "9       (utel\u00E4mna inledande/efterf\u00F6ljande nollor)" },
         { "D", "D                              (Decimaltecken)" },
         { "S", "S                                      (inledande minustecken)" },
         { "G", "G                                  (gruppavgr\u00E4nsare)" },
         { "C", "C                                        (ISO-valuta)" },
         { "L", "L                                      (Lokal valuta)" },
         { "U", "U                                       (Dubbel valuta)" },

         { "NumberFormatPanelWidth", "331" }, { "NumberFormatPanelHeight", "267" },

         { "Categories", "&Kategorier:" }, { "Date", "Datum" }, { "Time", "Tid" }, { "DateTime", "Datum & tid" },
         { "None Description", "Med Inget formateras datum enligt de nationella inst\u00E4llningarna." },
         { "Default Description", "Med Standard formateras datum enligt administrat\u00F6rens inst\u00E4llningar." },
         { "Type", "&Typ:" },
         { "DateFormatError", "Datumformatstr\u00E4ngen \u00E4r ogiltig. Ange ett giltigt datumformat." },
         { "DateFormatting", "Datumformatering" },

         { "a.d.", "e.k.       indikator f\u00F6r f.kr./e.kr." }, { "a.m.", "fm.        indikator f\u00F6r fm./em." },
         { "ad", "ek.        indikator f\u00F6r fkr./ekr." }, { "am", "fm         indikator f\u00F6r fm/em" },
         { "b.c.", "f.k.        indikator f\u00F6r f.kr./e.kr." }, { "bc", "fk.         indikator f\u00F6r fkr./ekr." },
         { "cc", "cc         \u00E5rhundrade" }, { "d", "d           veckodag" },
         { "day", "day        dagens namn i bokst\u00E4ver" }, { "dd", "dd         dag i m\u00E5nad" },
         { "ddd", "ddd       dag p\u00E5 \u00E5ret" },
         { "dy", "dg          veckodag, f\u00F6rkortat" }, { "E", "E           f\u00F6rkortat namn p\u00E5 era" },
         { "EE", "EE         fullst\u00E4ndigt namn p\u00E5 era" },
         { "FM", "FM         Utel\u00E4mna blanksteg i utskrivna datum" },
         { "hh", "hh         timmar i 12-timmarsformat" }, { "hh12", "hh12     timmar i 12-timmarsformat" },
         { "hh24", "hh24     timmar i 24-timmarsformat" }, { "I", "I          sista siffran i ett ISO-\u00E5r" },
         { "iw", "iw         veckonummer enligt ISO" },
         { "iy", "i\u00E5         de tv\u00E5 sista siffrorna i ISO-\u00E5r" },
         { "IYY", "I\u00C5\u00C5       de tre sista siffrorna i ISO-\u00E5r" },
         { "iyyy", "i\u00E5\u00E5\u00E5       \u00E5rsrelaterad till ISO-vecka" },
         { "j", "j          juliansk dag" }, { "mi", "mi         minuter" },
         { "mm", "mm         m\u00E5nadsvisning med tv\u00E5 siffror" },
         { "mon", "m\u00E5n        m\u00E5nadsf\u00F6rkortning" },
         { "month", "m\u00E5nad    namn p\u00E5 m\u00E5nad i bokst\u00E4ver" },
         { "p.m.", "em.      indikator f\u00F6r fm./em. " }, { "pm", "em       indikator f\u00F6r fm/em " },
         { "q", "q          Kvartal" },
         { "RM", "RM         romersk m\u00E5nadsvisning (I-XII)" },
         { "RR", "RR         avrundat \u00E5r med tv\u00E5 siffror" }, { "RRRR", "RRRR       avrundat \u00E5r" },
         { "scc", "scc        signerat \u00E5rhundrade (datum fkr. har inleds med '-')" },
         { "ss", "ss         tv\u00E5siffrigt sekundvisning" },
         { "sssss", "sssss      antal sekunder efter midnatt" },
         { "sy, yyy", "sy,yy      \u00E5rtal med f\u00F6rtecken (\u00E5rtal f.Kr. inleds med '-')" },
         { "syear", "syear      \u00E5rtal i bokst\u00E4ver med f\u00F6rtecken (\u00E5rtal f. Kr. inleds med '-')" },
         { "syYYY", "syYYY    \u00E5rtal med f\u00F6rtecken (\u00E5rtal f.Kr. inleds med '-')" },
         { "W", "V          vecka i m\u00E5naden" }, { "WW", "WW         veckonummer" },
         { "Y", "\u00C5           sista siffran p\u00E5 \u00E5ret" },
         { "Y, YYY", "\u00C5,\u00C5\u00C5\u00C5       \u00E5r med kommatecken" },
         { "YEAR", "YEAR       \u00E5rtal i bokst\u00E4ver" }, { "YY", "\u00C5\u00C5         sista tv\u00E5 siffrorna p\u00E5 \u00E5ret" },
         { "YYY", "\u00C5\u00C5\u00C5        sista tre siffrorna p\u00E5 \u00E5ret" }, { "YYYY", "\u00C5\u00C5\u00C5\u00C5       \u00E5r" },

         { "DatePanelWidth", "331" }, { "DatePanelHeight", "267" },

         { "FileFormat", "F&ilformat:" }, { "ExportSheets", "&Blad:" },
         { "SinglePageToSingleSheet", "Separat blad f\u00F6r varje kombination" },
         { "AllPagesToSameSheet", "Ett blad f\u00F6r alla kombinationer" },
         { "Export Format Text", "Tabbavgr\u00E4nsad (*.txt)" },
         { "Export Format CSV", "Kommaavgr\u00E4nsad (*.csv)" },
         { "Export Format Excel", "Microsoft Excel HTML (*.htm)" }, { "ExportLocation", "P&lats:" },
         { "ExportName", "Na&mn:" }, { "ExportPanelWidth", "404" },

         { "ValidPath", "Du m\u00E5ste ange en plats f\u00F6r exportfilen." },
         { "ValidFileNameTable", "Du m\u00E5ste ange ett filnamn f\u00F6r den exporterade tabellen." },
         { "ValidFileNameCrosstab", "Du m\u00E5ste ange ett filnamn f\u00F6r den exporterade matrisen." },

         { "Export", "Exportera" }, { "PrintwriterNotSpecified", "Inget PrintWriter-objekt har angetts." },
         { "AlreadyExists", "Det finns redan en fil med det namnet. Vill du ers\u00E4tta den?" },
         { "CreatePath", "Katalogen finns inte. Vill du skapa den?" },
         { "CannotCreatePath", "Det g\u00E5r inte att skapa den angivna s\u00F6kv\u00E4gen." },
         { "IncludeFormatting", "Inkl&udera talformatering" }, { "DirectoryFilter", "Katalogfilter" },
         { "BrowseForFolder", "Bl\u00E4ddra efter mapp" }, { "Exporting to Excel", "Exporterar till Excel" },
         { "Completed x out of y pages.", "{0} av {1} sidor f\u00E4rdigt." },

         { "Format name", "&Formatnamn:    " }, { "Background", "  Bakgrund  " }, { "Color", "F&\u00E4rg:  " },

         { "Show data bars", "&Visa datastaplar" }, { "Data bar color", "&F\u00E4rg p\u00E5 datastapel: " },
         { "Borders", "  Kantlinjer  " }, { "Outline", "&Runt om:" }, { "Left", "&V\u00E4nster:" },
         { "Right", "&H\u00F6ger:" }, { "Top", "&\u00D6verst:" }, { "Bottom", "&Nederst:" },
         { "My Format", "Cellformat" }, { "My Header Format", "Sidhuvudformat" },
         { "Format headers for", "For&matera rubriker f\u00F6r:" }, { "NoLine", "Ingen linje" },
         { "LineWidth1", "bildpunkt 1" }, { "LineWidth2", "bildpunkt 2" }, { "LineWidth3", "bildpunkt 3" },
         { "LineWidth4", "bildpunkt 4" }, { "LineWidthDottedLine", "Prickad linje" },

         { "FormatGeneralPanelWidth", "358" }, { "FormatGeneralPanelHeight", "267" },

         { "CrosstabDescription",
               "Skapa, redigera och ta bort villkorsformat f\u00F6r data i en matris. Formatering som anv\u00E4nds via verktygsf\u00E4ltet kan \u00E4ven p\u00E5verka utseendet p\u00E5 matrisen." },
         { "TableDescription",
               "Skapa, redigera och ta bort villkorsformat f\u00F6r data i en tabell. Formatering som anv\u00E4nds via verktygsf\u00E4ltet kan \u00E4ven p\u00E5verka utseendet p\u00E5 tabellen." },
         { "FormatsColumn", "Namn" }, { "AttributesColumn", "Attribut" }, { "View formats for:", "&Visa:" },
         { "Header Formats", "Sidhuvudformat" }, { "Cell Formats", "Cellformat" },
         { "Conditional Formats", "Villkors&format:" }, { "CellFormat", "Cellformat {0}" },
         { "HeaderFormat", "Sidhuvudformat {0}" }, { "StoplightFormat", "Stoppljusformat {0}" },
         { "SelectionFormat", "Markeringsformat {0}" }, { "Headers", "Rubriker" }, { "DataCell", "Datacell" },
         { "Default column header", "Standard f\u00F6r kolumnrubrik" },
         { "Default row header", "Standard f\u00F6r radrubrik" },
         { "Default page control", "Standard f\u00F6r sidkontroll" },
         { "Default data cell", "Standarddatacell" }, { "New", "&Nytt..." }, { "Edit", "&Redigera format..." },
         { "Formats Add", "L&\u00E4gg till sparat format..." },
         { "Formats Save As", "&Spara format som..." }, { "Delete", "Ta &bort format" },
         { "Up", "Flytta upp format" }, { "Down", "Flytta ned format" },
         { "Up Disabled", "Avaktivera flytta upp format" },
         { "Down Disabled", "Avaktivera flytta ned format" }, { "Sample", "Exempel:" },
         { "Help", "&Hj\u00E4lp" }, { "OK", "OK" }, { "Cancel", "Avbryt" },

         { "Header Sample String", "Rubrik" }, { "Header New", "Nytt &sidhuvudformat..." },
         { "Data New", "Nytt &cellformat..." }, { "Stoplight New", "Nytt stoppljusformat..." },
         { "Stoplight Edit", "&Redigera stoppljusf\u00E4rger..." },

         { "Hide Stoplight", "&D\u00F6lj datav\u00E4rden i stoppljusformat" },
         { "All checked format apply",
               "All markerade format anv\u00E4nds. Flytta upp format om du vill \u00F6ka prioriteten eller flytta ned formatet om du vill minska den." },

         { "NoConditionalCellFormat", "Inga cellformat" }, { "NoConditionalHeaderFormat", "Inga sidhuvudformat" },

         { "Format Data", "Nytt villkorscellformat" }, { "Format Header", "Nytt villkorssidhuvudformat" },
         { "Format Selection Data", "Cellformat" }, { "Format Selection Header", "Sidhuvudformat" },

         { "Edit Data", "Redigera villkorscellformat" }, { "Edit Header", "Redigera villkorssidhuvudformat" },
         { "Bold", "Fetstil" }, { "Italic", "Kursiv" }, { "Underline", "Understrykning" }, { "pt", "pkt" },
         { "Number:", "Tal: {0}" }, { "Date:", "Datum: {0}" }, { "FontColor", "Teckenf\u00E4rg" },

         { "FormatsPanelWidth", "539" }, { "FormatsPanelHeight", "363" },

         { "WrapWords", "&Radbryt ord i cell" },
         { "ErrorFormat", "{0} \u00E4r inte ett format. Du m\u00E5ste v\u00E4lja ett format." },
         { "FormatLabel",
               "Ange de celler som ska formateras genom att ange ett datavillkor, redigera dimensionsmedlemmar eller b\u00E5de och." },
         { "SpecifyCells", "Ange celler" },
         { "SpecifyCellsLabel",
               "Ange vilka celler som ska formateras genom att redigera urvalen f\u00F6r varje dimension." },
         { "ConditionLabel", "&Dimensionsmedlemmar:" }, { "EqualsAny", "Lika med valfritt v\u00E4rde" },
         { "Equals", "lika med (=)" }, { "Greater than", "St\u00F6rre \u00E4n (>)" },
         { "Greater than or equal", "st\u00F6rre \u00E4n eller lika med (>=)" },
         { "Less than or equal", "mindre \u00E4n eller lika med (<=)" }, { "Less than", "Mindre \u00E4n (<)" },
         { "Between", "Mellan" }, { "between", "mellan {0} och {1}" }, { "Measure", "&M\u00E5tt:" },
         { "Operator", "O&perator:" },
         { "Value", "&V\u00E4rde:" }, { "And", "&Och:" }, { "Edit Condition", "Redigera villkor" },
         { "EditDimension", "&Redigera" }, { "Mixed", "Varierar med {0}" },
         { "VariesByDimension", "Varierar med {0}" },
         { "AnyDimension", "Alla {0}" },
         { "Any", "Valfritt" },
         { "Where", "&Var" }, { "DefaultValue", "V\u00E4rde" }, { "RulesPanelWidth", "436" },
         { "RulesPanelHeight", "280" }, { "DefaultTableValue", "V\u00E4rde" },

         // ConditionalFormat panel
         { "Select Members", "V\u00E4lj medlemmar" },
         { "ApplyFormat", "&Anv\u00E4nd formatet p\u00E5:" },
         { "ApplyFormatToDimensions", "&Anv\u00E4nd formatet p\u00E5 valda dimensioner:" },
         { "SelectedCells", "Valda &celler" }, { "EntireRow", "&Hela raden" },

         // option dialog
         { "Select options", "V\u00E4lj alternativ f\u00F6r matrisen." },
         { "Select options table", "V\u00E4lj alternativ f\u00F6r tabellen." },
         { "Show Hg lines", "Visa h&orisontella rutn\u00E4tslinjer" },
         { "Show Vg lines", "Visa &vertikala rutn\u00E4tslinjer" }, { "Color I", "&F\u00E4rg:" },
         { "Color II", "F\u00E4&rg:" }, { "3D Gridlines", "&3D-rutn\u00E4t" },
         { "Show background", "&Visa bakgrundsbild:" }, { "Browse", "&Bl\u00E4ddra..." },
         { "Show column", "Visa &kolumnrubriker" }, { "Show row", "Visa &radrubriker" },
         { "Show row numbers", "Visa rad&nummer" }, { "Row header style", "Visa sidhuvudformat:" },
         { "inline", "&Infogad" }, { "outline", "&Disposition" }, { "Samples", "Exempel:" },
         { "Error message", "Bakgrundsbildens namn \u00E4r ogiltigt." },

         // format general
         { "EditDefault", "&Standardformat:" },
         { "EditDefaultHeader", "Redigera standardsidhuvudformat" },
         { "EditDefaultCellFormat", "Redigera standardcellformat" },

         { "OptionsPanelWidth", "435" },

         { "OptionsPanelHeight", "272" },

         // format style
         { "style", "&Format:" }, { "styleSample", "Exempel:" }, { "base title", "V\u00E4lj format f\u00F6r matrisen." },
         { "base title table", "V\u00E4lj format f\u00F6r tabellen." },
         { "save style as", "Spa&ra format som..." },

         // style sample
         { "sample title", "Rubrik" }, { "sample subtitle", "underrubrik" }, { "sample footnote", "Fotnot" },
         { "Sales", "F\u00F6rs\u00E4ljning" },
         { "Quota", "Kvot" },
         { "Row1", "Rad1" }, { "Row2", "Rad2" }, { "Row3", "Rad3" }, { "Row4", "Rad4" },

         // style name
         { "Simple", "Enkel" }, { "Business", "Aff\u00E4rer" }, { "Finance", "Ekonomi" },
         { "Black&White", "Svartvitt" }, { "Printer Friendly", "Utskriftsanpassad" }, { "OLAF", "OLAF" },
         { "StyleCustom", "Anpassad" },

         { "Page", "Sida" }, { "Page Items", "Sidobjekt" },

         { "StylePanelWidth", "424" },

         { "StylePanelHeight", "345" },

         { "LineWidthNone", "Inget" },
         { "ApplyFormatTo", "Anv\u00E4nd format p\u00E5:" },
         { "AnyProduct", "V&alfri {0}" }, { "SelectedProducts", "&Vald {0}" },
         { "Available:", "Tillg\u00E4ngligt:" }, // for dimension shuttle
         { "Selected:", "Vald:" },

         { "DimensionShuttlePanelWidth", "450" },

         { "DimensionShuttlePanelHeight", "300" },

         { "FormatHeaderLabel", "Ange en dimension och v\u00E4lj sedan medlemmar f\u00F6r sidhuvudcellerna." },
         { "Dimension", "&Dimension:" },
         { "discardmessage",
               "Inget {0} \u00E4r vald.\nEtt format m\u00E5ste ha ett urval f\u00F6r att vara giltigt. \n\nAnge n\u00E5gra {0} eller v\u00E4lj Valfri." },
         { "confirmdiscard", "Ospecificerat urval" },

         { "MemberPanelWidth", "340" },

         { "MemberPanelHeight", "290" },

         { "TabGeneral", "Allm\u00E4nt" }, { "TabFont", "Teckensnitt" }, { "TabNumber", "Tal" }, { "TabDate", "Datum" },
         { "TabRules", "Villkor" }, { "TabMembers", "Medlemmar" }, { "Header", "Rubrik {0}" },
         { "SampleTitle", "Exempel:" },

         { "SamplePanelWidth", "150" },

         { "SamplePanelHeight", "171" },

         { "STOPLIGHT.TITLE", "Nytt stoppljusformat" },
         { "STOPLIGHT.EDITTITLE", "Redigera stoppljusformat" },
         { "STOPLIGHT.SPECIFYOPTIONS", "Ange alternativ f\u00F6r de nya stoppljusformaten." },
         { "STOPLIGHT.FORMATNAME", "&Formatnamn:" },
         { "STOPLIGHT.SPECIFYCELLS", "Ange de celler som ska formateras." },
         { "STOPLIGHT.APPLYFORMAT", "Anv\u00E4nd &format p\u00E5:" }, { "STOPLIGHT.MEASURE", "&M\u00E5tt:" },
         { "STOPLIGHT.ALLDATA", "Alla dataceller" }, { "STOPLIGHT.SELECTED", "Markerade celler" },
         { "STOPLIGHT.SPECIFY", "&Celler..." },
         { "STOPLIGHT.SPECIFYTHRESHOLDS",
               "Ange gr\u00E4nsv\u00E4rden f\u00F6r ej godk\u00E4nda och \u00F6nskv\u00E4rda dataintervall." },
         { "STOPLIGHT.UNACCEPTABLE", "&Ej godk\u00E4nt:" }, { "STOPLIGHT.CELLCOLOR1", "Cell&f\u00E4rg:" },
         { "STOPLIGHT.ACCEPTABLE", "&Godk\u00E4nt:" }, { "STOPLIGHT.CELLCOLOR2", "Cellf&\u00E4rg:" },
         { "STOPLIGHT.DESIRABLE", "&\u00D6nskv\u00E4rt:" }, { "STOPLIGHT.CELLCOLOR3", "Cellf\u00E4&rg:" },
         { "STOPLIGHT.BETWEEN", "Mellan {0} och {1}" },
         { "STOPLIGHT.BETWEENINIT", "Mellan ej godk\u00E4nt och \u00F6nskv\u00E4rt" },
         { "STOPLIGHT.HIDECELL", "D\u00F6lj cell&v\u00E4rden" }, { "STOPLIGHT.DESCRIPTION", "Beskrivning:" },
         { "STOPLIGHT.ACCEPT", "Godk\u00E4nt" }, { "STOPLIGHT.UNACCEPT", "Ej godk\u00E4nt" },
         { "STOPLIGHT.DESIRE", "\u00D6nskv\u00E4rt" }, { "STOPLIGHT.ACCEPTCOLOR", "F\u00E4rg f\u00F6r godk\u00E4nt: " },
         { "STOPLIGHT.UNACCEPTCOLOR", "F\u00E4rg f\u00F6r ej godk\u00E4nt: " },
         { "STOPLIGHT.DESIRECOLOR", "F\u00E4rg f\u00F6r \u00F6nskv\u00E4rt: " },
         { "STOPLIGHT.GENERATENAME", "&Skapa namn automatiskt" },
         { "STOPLIGHT.EDITCOLOR", "&Redigera f\u00E4rger..." },
         { "STOPLIGHT.SPECIFYCELLSTITLE", "Ange celler" }, { "STOPLIGHT.MISSINGTITLE", "V\u00E4rde saknas" },
         { "STOPLIGHT.MISSINGVALUE", "Tv\u00E5 gr\u00E4nsv\u00E4rden beh\u00F6vs f\u00F6r stoppljusformatering." },
         { "STOPLIGHT.MISSINGVALUEU", "Ange ett v\u00E4rde f\u00F6r Ej godk\u00E4nt." },
         { "STOPLIGHT.MISSINGVALUED", "Ange ett v\u00E4rde f\u00F6r \u00D6nskv\u00E4rt." },
         { "STOPLIGHTBAR.FORMAT", "Format" }, { "STOPLIGHTBAR.SELECTEDCELLS", "Markerade celler" },
         { "STOPLIGHTBAR.ALLDATACELLS", "Alla dataceller" },
         { "STOPLIGHTBAR.UNACCEPTABLE", "Ej godk\u00E4nt" }, { "STOPLIGHTBAR.ACCEPTABLE", "Godk\u00E4nt" },
         { "STOPLIGHTBAR.DESIRABLE", "\u00D6nskv\u00E4rt" }, { "STOPLIGHTBAR.GO", "OK" },
         { "STOPLIGHTCOLOR.TITLE", "Stoppljusf\u00E4rger" },
         { "STOPLIGHTCOLOR.INSTRUCTION",
               "Ange bakgrundsf\u00E4rger f\u00F6r stoppljusformat. F\u00E4rgerna anv\u00E4nds p\u00E5 alla stoppljusformat i ett kalkylblad." },
         { "STOPLIGHTTHRESHOLD.TITLE", "Bekr\u00E4fta gr\u00E4nsv\u00E4rde" },
         { "STOPLIGHTTHRESHOLD.INSTRUCTION", "Samma v\u00E4rde \u00E4r angett f\u00F6r ej godk\u00E4nt och \u00F6nskv\u00E4rt." },
         { "STOPLIGHTTHRESHOLD.INSTRUCTION2",
               "Ange om v\u00E4rden som \u00E4r st\u00F6rre \u00E4n eller mindre \u00E4n {0} \u00E4r \u00F6nskv\u00E4rda." },
         { "STOPLIGHTTHRESHOLD.DESIRABLE", "\u00D6nskv\u00E4rda v\u00E4rden \u00E4r:" },
         { "STOPLIGHTTHRESHOLD.GREATER", "&St\u00F6rre \u00E4n (>=) {0}" },
         { "STOPLIGHTTHRESHOLD.LESS", "&Mindre \u00E4n (<=) {0}" },
         { "STOPLIGHT.COLORPALETTETOOLTIP", "R{0,number,integer}, G{1,number,integer}, B{2,number,integer}" },

   };

   /**
    * ListResourceBundle calls this to fill its key map the first time a key is looked up, and
    * serves later lookups from that map. It returns the shared static array itself rather than a
    * copy. A change to the array after the map is built therefore has no effect on that bundle
    * instance, but it is seen by any later call to this method.
    */
   @Override
   protected Object[][] getContents() {
      return resources;
   }

}
