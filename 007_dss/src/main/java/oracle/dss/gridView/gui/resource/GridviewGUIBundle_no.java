/*
 * Supplies the Norwegian text for the grid view's number, date, export, format, options, style and
 * stoplight dialogs as a locale-specific ListResourceBundle. ResourceBundle.getBundle selects this
 * class by its "_no" suffix when the requested locale's language is Norwegian and the base name is
 * GridviewGUIBundle. The only state is the static key/value table. getContents hands that table to
 * the base class, which indexes it and answers getString and getObject calls from it. Values are
 * dialog labels, messages with numbered placeholders, and panel sizes kept as strings.
 */
package oracle.dss.gridView.gui.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because handleGetObject
 * and getKeys come from the base class, which builds its lookup map from the returned rows. A key
 * that is absent here is looked up in the parent bundle that getBundle links into the chain. If no
 * bundle in the chain has the key, getString throws MissingResourceException rather than returning
 * null, so any key a caller asks for must exist here or in a parent.
 */
public class GridviewGUIBundle_no extends ListResourceBundle
{
  /**
   * Each row is a two-element array holding a String key and its value. Keys are case-sensitive,
   * so "Between" and "between", or "ad" and "AD"-style pairs, are separate entries. Keys may
   * contain spaces and punctuation, as in "Decimal Places:", and must be matched exactly. The base
   * class loads the rows in order into a map, so a key given more than once keeps only its last
   * value. Runs of spaces inside values are part of the text and are returned unchanged.
   */
  static final Object[][] resources = 
  { 
    // **** Number Tab ****
    {"NumberCategories", "&Kategorier:"},
    {"NotSpecified", "Ikke angitt"},
    {"None", "Ingen"},
    {"Default", "Standard"},
    {"Number", "Tall"},
    {"Currency", "Valuta"},
    {"Percent", "Prosent"},
    {"Scientific", "Vitenskapelig"},
    {"Custom", "Tilpass"},

    {"Decimal Places:", "&Desimalplasser:"},
    {"Separator", "Br&uk tusenskille"},
    {"use1", "&Bruk"},
    {"use2", "Bru&k"},
    {"Negative", "Ne&gative tall:"},

    // Bottom-left number description panel
    {"NumberNotSpecifiedDesc", "Lar tallformateringen være uendret for angitte krysstabellceller."},
    {"NumberNotSpecifiedDesc_noCrosstab", "Lar tallformateringen være uendret."},

    {"NumberNotSpecifiedDescTable", "Lar tallformatet være uendret for angitte tabellceller."},

    {"NumberNoneDescription", "Formaterer tall basert på nasjonale innstillinger."},
    {"DateNotSpecifiedDesc", "Lar datoformateringen være uendret for angitte krysstabellceller."},

    {"DateNotSpecifiedDescTable", "Lar datoformatet være uendret for angitte tabellceller."},

    {"DateNoneDescription", "Formaterer datoer basert på nasjonale innstillinger."},

    {"Number Nono description", "Ingen formaterer tall basert på nasjonale innstillinger."},
    {"Number Default description", "Standard formaterer tall slik de er definert av systemansvarlig, med følgende format:"},

    // Error messages
    {"NumberFormatError", "Tallformatstrengen er ugyldig. Angi et gyldig tallformat."},

    // **** Currency Tab ****
    {"Scale", "&Skaler til"},
    {"Quadrillions", "Kvadrillioner"}, 
    {"Show 'Q' for quadrillions", "&Vis {0} for kvadrillioner"},         // {0} is an ISO symbol
    {"Trillions", "Trillioner"}, 
    {"Show 'T' for trillions", "&Vis {0} for billioner"},    // {0} is an ISO symbol
    {"Billions", "Milliarder"}, 
    {"Show 'B' for billions", "&Vis {0} for milliarder"},    // {0} is an ISO symbol
    {"Millions", "Millioner"}, 
    {"Show 'M' for millions", "&Vis {0} for millioner"},     // {0} is an ISO symbol
    {"Thousands", "Tusener"}, 
    {"Show 'K' for thousands", "&Vis {0} for tusener"},      // {0} is an ISO symbol
    {"Use currency symbol", "Br&uk valutasymbol:"},

    // **** Custom Tab ****
    {"NumberType", "&Type:"},
    {"Delete", "S&lett"},
    {"Edit Type", "R&ediger type:"},
    {"Insert", "&Sett inn"},
    {"Add", "Le&gg til"},
    {"comma", ",                                                    (komma)     "},
    {".", ".                                                      (punktum)"},
    {"$", "$                                             (dollartegn)"},
    {"0", "0            (inkluder foranstilte/etterfølgende nuller)"},
    {"9", "9       (utelat foranstilte/etterfølgende nuller)"},
    {"D", "D                              (desimaltegn)"},
    {"S", "S                                      (foranstilt minus)"},
    {"G", "G                                  (gruppeskilletegn)"},
    {"C", "C                                        (ISO-valuta)"},
    {"L", "L                                      (lokal valuta)"},
    {"U", "U                                       (to typer valuta)"},
    {"NumberFormatPanelWidth", "331"},
    {"NumberFormatPanelHeight", "267"},
    
    // **** Date Tab ****
    {"Categories", "&Kategorier:"},
    {"Date", "Dato"},
    {"Time", "Klokkeslett"},
    {"DateTime", "Dato og klokkeslett"},
    {"None Description", "Ingen formaterer datoer basert på nasjonale innstillinger."},
    {"Default Description", "Standard formaterer datoer slik de er definert av den systemansvarlige."},

    // Custom
    {"Type", "&Type:"},

    // Error messages
    {"DateFormatError", "Datoformatstrengen er ugyldig. Angi et gyldig datoformat."},
    
    // "Dates and Times" (Custom) tab
    {"DateFormatting", "Datoformatering"},

    {"a.d.", "a.d.       indikator for før/etter Kr. f"},
    {"a.m.", "a.m.       A.M./P.M.-indikator"},
    {"ad", "ad         indikator for før/etter Kr. f"},
    {"am", "am         AM/PM-indikator"},
    {"b.c.", "b.c.       indikator for før/etter Kr. f"},
    {"bc", "bc         indikator for før/etter Kr. f"},
    {"cc", "cc         århundre"},
    {"d", "d          ukedag"},
    {"day", "day        navnet på dagen, fullstendig"},
    {"dd", "dd         dag i måneden"},
    {"ddd", "ddd        dag i året"},
    {"dy", "dy         navnet på ukedagen, forkortet"},
    {"E", "E          forkortet navn på tidsalder"},
    {"EE", "EE         fullstendig navn på tidsalder"},
    {"FM", "FM         utelat tomt fylltegn i datostrengkonstanter"},
    {"hh", "hh         timerepresentasjon i 12-timers format"},
    {"hh12", "hh12       timerepresentasjon i 12-timers format"},
    {"hh24", "hh24       timerepresentasjon i 24-timers format"},
    {"I", "I          siste siffer i ISO-året"},
    {"iw", "iw         ISO-uke i året"},
    {"iy", "iy         siste to sifre i ISO-året"},
    {"IYY", "IYY        siste tre sifre i ISO-året"},
    {"iyyy", "iyyy       år i forbindelse med ISO-uken"},
    {"j", "j          juliansk dag"},
    {"mi", "mi         minutter"},
    {"mm", "mm         månedsrepresentasjon med to sifre"},
    {"mon", "mon        månedsforkortelse"},
    {"month", "month      navnet på måneden, fullstendig"},
    {"p.m.", "p.m.       A.M./P.M.-indikator"},
    {"pm", "pm         AM/PM-indikator"},
    {"q", "q          Kvartal"},
    {"RM", "RM         måned med romertall (I-XII)"},
    {"RR", "RR         rundt år med to sifre"},
    {"RRRR", "RRRR       rundt år"},
    {"scc", "scc        århundre med fortegn (datoer før Kr. f har foranstilt -)"},
    {"ss", "ss         sekundrepresentasjon med to sifre"},
    {"sssss", "sssss      antall sekunder etter midnatt"},
    {"sy, yyy", "sy,yyy     århundre med fortegn (datoer før Kr. f har foranstilt -)"},
    {"syear", "syear      fullstendig århundre med fortegn (datoer før Kr. f har foranstilt -)"},
    {"syYYY", "syYYY      århundre med fortegn (datoer før Kr. f har foranstilt -)"},
    {"W", "W          uke i måneden"},
    {"WW", "WW         uke i året"},
    {"Y", "Y          siste siffer i året"},
    {"Y, YYY", "Y,YYY      år med komma"},
    {"YEAR", "YEAR       hele årstallet"},
    {"YY", "YY         siste to sifrene i et årstall"},
    {"YYY", "YYY        siste tre sifrene i et årstall"},
    {"YYYY", "YYYY       år"},
    {"DatePanelWidth", "331"},
    {"DatePanelHeight", "267"},

    // **** Export Dialog **** 
    {"FileFormat", "F&ilformat:"},
    {"ExportSheets", "Ar&k:"},
    {"SinglePageToSingleSheet", "Separat ark for hver kombinasjon"},
    {"AllPagesToSameSheet", "Ett ark med alle kombinasjoner"},

    // **** Export File Formats **** 
    {"Export Format Text", "Tabulatordelt (*.txt)"},
    {"Export Format CSV", "Kommadelt (*.csv)"},
    {"Export Format Excel", "Microsoft Excel HTML (*.htm)"},

    {"ExportLocation", "&Sted:"},
    {"ExportName", "Na&vn:"},
    {"ExportPanelWidth", "404"},

    {"ValidPath", "Du må angi en plassering for den eksporterte filen."},
    {"ValidFileNameTable", "Du må angi et filnavn for den eksporterte tabellen."},
    {"ValidFileNameCrosstab", "Du må angi et filnavn for den eksporterte krysstabellen."},
    {"Export", "Eksporter"},
    {"PrintwriterNotSpecified", "Et PrintWriter-objekt er ikke angitt."},

    {"AlreadyExists", "Denne filen finnes allerede. Vil du overskrive den?"},
    {"CreatePath", "Denne katalogen finnes ikke. Vil du opprette den?"},
    {"CannotCreatePath", "Kan ikke opprette den angitte banen."},

    {"IncludeFormatting", "Inkluder &tallformatering"},
    {"DirectoryFilter", "Katalogfilter"},
    {"BrowseForFolder", "Bla gjennom etter mappe"},

    {"Exporting to Excel", "Eksporter til Excel"},
    {"Completed x out of y pages.", "Fullført {0} av {1} sider."},

    // **** Format Dialog **** 
    {"Format name", "&Formatnavn:    "},
   
    // **** Format tabs **** 
    {"Background", "  Bakgrunn  "},
    {"Color", "&Farge:  "},	
    {"Show data bars", "Vi&s datalinjer"},
    {"Data bar color", "Farge på &datalinje:  "},
    {"Borders", "  Kantlinjer  "},
    {"Outline", "K&ontur:"},
    {"Left", "&Venstre:"},
    {"Right", "Høy&re:"},
    {"Top", "&Øverst:"},
    {"Bottom", "&Nederst:"},
    {"My Format", "Celleformat"},
    {"My Header Format", "Hodeformat"},
    {"Format headers for", "For&mater hoder for:"},
    {"NoLine", "Ingen linje"},
    {"LineWidth1", "piksel 1"},
    {"LineWidth2", "piksel 2"},
    {"LineWidth3", "piksel 3"},
    {"LineWidth4", "piksel 4"},
    {"LineWidthDottedLine", "Prikket linje"},
    {"FormatGeneralPanelWidth", "358"},
    {"FormatGeneralPanelHeight", "267"},
   
    // **** Format **** 
    {"CrosstabDescription", "Opprett, rediger og slett betingede formater for dataene i krysstabellen. Formatering som brukes ved hjelp av verktøylinjen, kan også ha innvirkning på utseendet til krysstabellen."},
    {"TableDescription", "Opprett, rediger og slett betingede formater for dataene i tabellen. Formatering som brukes ved hjelp av verktøylinjen, kan også ha innvirkning på utseendet til tabellen."},
    {"FormatsColumn", "Navn"},
    {"AttributesColumn", "Attributter"},
    {"View formats for:", "&Vis:"},
    {"Header Formats", "Hodeformater"},
    {"Cell Formats", "Celleformater"},
    {"Conditional Formats", "Betingede &formater:"},
    {"CellFormat", "Celleformat {0}"},
    {"HeaderFormat", "Hodeformat {0}"},
    {"StoplightFormat", "Stopplysformat {0}"},
    {"SelectionFormat", "Valgformat {0}"},
    {"Headers", "Overskrifter"},
    {"DataCell", "Datacelle"},
    {"Default column header", "Standard kolonneoverskrift"},
    {"Default row header", "Standard radoverskrift"},
    {"Default page control", "Standard sidekontroll"},
    {"Default data cell", "Standard datacelle"},
    {"New", "&Ny..."},
    {"Edit", "R&ediger format..."},
    {"Formats Add", "L&egg til lagret format..."},
    {"Formats Save As", "Lagre format &som..."},
    {"Delete", "S&lett format"},
    {"Up", "Flytt format opp"},
    {"Down", "Flytt format ned"},
    {"Up Disabled", "Flytt format opp deaktivert"},
    {"Down Disabled", "Flytt format ned deaktivert"},
    {"Sample", "Eksempel:"},
    {"Help", "&Hjelp"},
    {"OK", "OK"},
    {"Cancel", "Avbryt"},

    {"Header Sample String", "Hode"},
    {"Header New", "Nytt h&odeformat..."},
    {"Data New", "Nytt &celleformat..."},
    {"Stoplight New", "Nytt s&topplysformat..."},
    {"Stoplight Edit", "Rediger stopplys&farger..."},
    {"Hide Stoplight", "Skjul data&verdier for stopplysformater"},
    {"All checked format apply", "Alle avmerkede formater gjelder. Flytt formater opp for å øke presedensen, eller ned for å redusere presedensen."},
    {"NoConditionalCellFormat", "Ingen celleformater"},
    {"NoConditionalHeaderFormat", "Ingen hodeformater"},
    {"Format Data", "Nytt betinget celleformat"},
    {"Format Header", "Nytt betinget hodeformat"},
    {"Format Selection Data", "Celleformat"},
    {"Format Selection Header", "Hodeformat"},
    {"Edit Data", "Rediger betinget celleformat"},
    {"Edit Header", "Rediger betinget hodeformat"},

    {"Bold", "Fet"},
    {"Italic", "Kursiv"},
    {"Underline", "Understreking"},
    {"pt", "pt"},                                  // IMPORTANT: must be all lowercase
    {"Number:", "Nummer: {0}"},
    {"Date:", "Dato: {0}"},
    {"FontColor", "Skriftfarge"},
    {"FormatsPanelWidth", "539"},
    {"FormatsPanelHeight", "363"},
    {"WrapWords", "&Bryt ord i celle"},
    {"ErrorFormat", "{0} er ikke et format. Du må velge et format."},

    {"FormatLabel", "Angi celler som skal formateres, ved å angi en databetingelse, redigere dimensjonsmedlemmer eller begge."},
    {"SpecifyCells", "Angi celler"},
    {"SpecifyCellsLabel", "Angi hvilke celler som skal formateres, ved å redigere utvalg for hver dimensjon."},
    {"ConditionLabel", "&Dimensjonsmedlemmer:"},
      
    // Generic data value conditions
    {"EqualsAny", "Er lik hvilken som helst verdi"},
    {"Equals", "Er lik (=)"},
    {"Greater than", "Større enn (>)"},
    {"Greater than or equal", "Større enn eller lik (>=)"},
    {"Less than or equal", "Mindre enn eller lik (<=)"},
    {"Less than", "Mindre enn (<)"},
    {"Between", "Mellom"},
    // "between" must be in lowercase
    {"between", "mellom {0} og {1}"},                // ex: "with x between 40 and 59"

    // Data multidimensional conditions
    {"Measure", "&Måling:"},
    {"Operator", "O&perator:"},
    {"Value", "&Verdi:"},
    {"And", "&Og:"},
    {"Edit Condition", "Rediger betingelse"},
      
    // Text conditions
    {"EditDimension", "&Rediger"},
    {"Mixed", "Varierer med {0}"},
    {"VariesByDimension", "Varierer etter {0}"},      // ex: row varies by product 
    {"AnyDimension", "Hvilke som helst {0}"},         // ex: any product
    {"Any", "Hvilke som helst"},
   
    // Conditional format rules
    {"Where", "&Der"},
    {"DefaultValue", "Verdi"},
    {"RulesPanelWidth", "436"},
    {"RulesPanelHeight", "280"},
    {"DefaultTableValue", "Verdi"},

    {"Select Members", "Velg medlemmer"},
    {"ApplyFormat", "&Bruk format på:"},
    {"ApplyFormatToDimensions", "&Bruk format på valgte dimensjoner:"},
    {"SelectedCells", "Valgte &celler"},
    {"EntireRow", "&Hele raden"},
      
    //Options dialog
    {"Select options", "Velg alternativer for krysstabellen."},
    {"Select options table", "Velg alternativer for tabellen."},
    {"Show Hg lines", "Vis &vannrette rutenettlinjer:"},
    {"Show Vg lines", "Vis &loddrette rutenettlinjer:"},
    {"Color I", "&Farge:"},
    {"Color II", "Fa&rge:"},
    {"3D Gridlines", "&3D-rutenettlinjer"},
    {"Show background", "Vi&s bakgrunnsbilde:"},
    {"Browse", "Bla &gjennom..."},
    {"Show column", "Vis k&olonneoverskrifter"},
    {"Show row", "Vis &radoverskrifter"},
    {"Show row numbers", "Vis &radnumre"},
    {"Row header style", "Stil for radoverskrift:"},
    {"inline", "Linj&ebundet"},
    {"outline", "K&ontur"},
    {"Samples", "Eksempel:"},
    {"Error message", "Navnet på bakgrunnsbildet er ugyldig."},
    {"EditDefault", "Stan&dardformater:"},
    {"EditDefaultHeader", "Rediger standard hodeformat"},
    {"EditDefaultCellFormat", "Rediger standard celleformat"},
    {"OptionsPanelWidth", "435"},
    {"OptionsPanelHeight", "272"},
      
    //Style dialog
    {"style", "&Stil:"},
    {"styleSample", "Eksempel:"},
    {"base title", "Velg en stil for krysstabellen."},
    {"base title table", "Velg en stil for tabellen."},
    {"save style as", "La&gre stil som..."},
    {"sample title", "Tittel"},
    {"sample subtitle", "undertittel"},
    {"sample footnote", "Fotnote"},
    {"Sales", "Salg"},
    {"Quota", "Kvote"},
    {"Row1", "Rad1"},
    {"Row2", "Rad2"},
    {"Row3", "Rad3"},
    {"Row4", "Rad4"},
    {"Simple", "Enkel"},
    {"Business", "Forretning"},
    {"Finance", "Økonomi"},
    {"Black&White", "Svart/&hvitt"},
    {"Printer Friendly", "Utskriftsvennlig"},
    {"OLAF", "OLAF"},
    {"StyleCustom", "Tilpass"},
    {"Page", "Side"},
    {"Page Items", "Sideelementer"},
    {"StylePanelWidth", "424"},
    {"StylePanelHeight", "345"},
    {"LineWidthNone", "Ingen"},
    {"ApplyFormatTo", "Bruk format på:"},
    {"AnyProduct", "Hvilke&n som helst {0}"},
    {"SelectedProducts", "Valg&t {0}"},
    {"Available:", "Tilgjengelig:"},
    {"Selected:", "Valgt:"},
    {"DimensionShuttlePanelWidth", "450"},
    {"DimensionShuttlePanelHeight", "300"},
    {"FormatHeaderLabel", "Angi en dimensjon, og velg deretter medlemmer for hodeceller."},
    {"Dimension", "&Dimensjon:"},
    {"discardmessage", "Ingen {0} er valgt.\nEt format må ha et utvalg for å være gyldig. \n\nAngi {0}, eller velg Hvilke som helst."},
    {"confirmdiscard", "Uspesifisert valg"},
    {"MemberPanelWidth", "340"},
    {"MemberPanelHeight", "290"},
    {"TabGeneral", "Generelt"},
    {"TabFont", "Skrift"},
    {"TabNumber", "Tall"},			 
    {"TabDate", "Dato"},	
    {"TabRules", "Betingelser"},
    {"TabMembers", "Medlemmer"},
    {"Header", "Hode {0}"},
    {"SampleTitle", "Eksempel:"},
    {"SamplePanelWidth", "150"},
    {"SamplePanelHeight", "171"},

    // Stoplight format dialog
    {"STOPLIGHT.TITLE", "Nytt stopplysformat"},
    {"STOPLIGHT.EDITTITLE", "Rediger stopplysformat"},
    {"STOPLIGHT.SPECIFYOPTIONS", "Angi valg for det nye stopplysformatet."},
    {"STOPLIGHT.FORMATNAME", "&Formatnavn:"},
    {"STOPLIGHT.SPECIFYCELLS", "Angi cellene som skal formateres."},
    {"STOPLIGHT.APPLYFORMAT", "&Bruk format på:"},
    {"STOPLIGHT.MEASURE", "&Måling:"},
    {"STOPLIGHT.ALLDATA", "Alle dataceller"},
    {"STOPLIGHT.SELECTED", "Valgte celler"},
    {"STOPLIGHT.SPECIFY", "&Celler..."},
    {"STOPLIGHT.SPECIFYTHRESHOLDS", "Angi terskler for uakseptable og ønskede dataområder."},
    {"STOPLIGHT.UNACCEPTABLE", "&Uakseptabelt:"},
    {"STOPLIGHT.CELLCOLOR1", "&Cellefarge:"},
    {"STOPLIGHT.ACCEPTABLE", "&Akseptabelt:"},
    {"STOPLIGHT.CELLCOLOR2", "Cellef&arge:"},
    {"STOPLIGHT.DESIRABLE", "&Ønsket:"},
    {"STOPLIGHT.CELLCOLOR3", "Cellefa&rge:"},
    {"STOPLIGHT.BETWEEN", "Mellom {0} og {1}"},
    {"STOPLIGHT.BETWEENINIT","Mellom Uakseptabelt og Ønsket"},
    {"STOPLIGHT.HIDECELL", "Skjul celle&verdier"},
    {"STOPLIGHT.DESCRIPTION", "Beskrivelse:"},
    {"STOPLIGHT.ACCEPT", "Akseptabelt"},
    {"STOPLIGHT.UNACCEPT", "Uakseptabelt"},
    {"STOPLIGHT.DESIRE", "Ønsket"},
    {"STOPLIGHT.ACCEPTCOLOR", "Akseptabel farge: "},
    {"STOPLIGHT.UNACCEPTCOLOR", "Uakseptabel farge: "},
    {"STOPLIGHT.DESIRECOLOR", "Ønsket farge: "},
    {"STOPLIGHT.GENERATENAME", "&Generer navn automatisk"},
    {"STOPLIGHT.EDITCOLOR", "R&ediger farger..."},

    // Error dialog strings
    {"STOPLIGHT.SPECIFYCELLSTITLE", "Angi celler"},
    {"STOPLIGHT.MISSINGTITLE", "Mangler verdi"},
    {"STOPLIGHT.MISSINGVALUE", "To terskelverdier er obligatorisk for stopplysformatering."}, 
    {"STOPLIGHT.MISSINGVALUEU", "Angi en verdi for Uakseptabelt."},
    {"STOPLIGHT.MISSINGVALUED", "Angi en verdi for Ønsket."},

    // Stoplight menu bar
    {"STOPLIGHTBAR.FORMAT", "Formater"},
    {"STOPLIGHTBAR.SELECTEDCELLS", "Valgte celler"},
    {"STOPLIGHTBAR.ALLDATACELLS", "Alle dataceller"},
    {"STOPLIGHTBAR.UNACCEPTABLE", "Uakseptabelt"},
    {"STOPLIGHTBAR.ACCEPTABLE", "Akseptabelt"},
    {"STOPLIGHTBAR.DESIRABLE", "Ønsket"},
    {"STOPLIGHTBAR.GO", "Start"},

    {"STOPLIGHTCOLOR.TITLE", "Stopplysfarger"},
    {"STOPLIGHTCOLOR.INSTRUCTION", "Angi bakgrunnsfarger for stopplysformater. Farger gjelder alle stopplysformater i et regneark."},

    {"STOPLIGHTTHRESHOLD.TITLE", "Bekreft terskel"},
    {"STOPLIGHTTHRESHOLD.INSTRUCTION", "Den samme verdien er for øyeblikket angitt som terskel for Uakseptabelt og Ønsket."},
    {"STOPLIGHTTHRESHOLD.INSTRUCTION2", "Angi om verdier over eller under {0} er ønsket."},
    {"STOPLIGHTTHRESHOLD.DESIRABLE", "Ønskede verdier er:"},
    {"STOPLIGHTTHRESHOLD.GREATER", "&Større enn (>=) {0}"},
    {"STOPLIGHTTHRESHOLD.LESS", "&Mindre enn (<=) {0}"},

    {"STOPLIGHT.COLORPALETTETOOLTIP", "R{0,number,integer}, G{1,number,integer}, B{2,number,integer}"}

    };

    /**
     * The base class calls this once, on the first lookup, and caches the map it builds from the
     * rows, so later edits to the array's contents are not seen by an already loaded bundle. The
     * static array itself is returned rather than a copy, so every instance of this bundle reads
     * the same table. Placeholder values follow MessageFormat pattern syntax. For example,
     * formatting "Fullført {0} av {1} sider." with the arguments 3 and 10 gives "Fullført 3 av 10
     * sider.", and "{0,number,integer}" prints its argument as a whole number. Under that syntax a
     * literal apostrophe in such a value has to be doubled.
     */
    protected Object[][] getContents()
    {
        return resources;
    }
}
