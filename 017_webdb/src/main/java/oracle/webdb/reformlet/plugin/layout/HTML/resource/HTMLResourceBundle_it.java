/*
 * Supplies the Italian display text for the HTML layout plugin's editor through
 * ListResourceBundle. String key constants identify each entry, and the contents table maps them
 * to Italian text. ListResourceBundle pulls that table through getContents and indexes it on first
 * lookup. Callers use the constants with getString. Any key absent from the table returns null
 * from this class's lookup, so resolution continues in a parent bundle if getBundle chained one.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * The it suffix is the language code that ResourceBundle.getBundle appends to the base name when
 * it searches for an Italian locale's bundle, so renaming the class breaks that search.
 */
public class HTMLResourceBundle_it extends ListResourceBundle
{
  /**
   * Each constant's value equals its name and is the literal key that lookups compare. These
   * strings must match the keys used in the sibling locale bundles exactly, because a differently
   * spelled key is simply a different, missing entry.
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE    = "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE  = "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET          = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE            = "TEMPLATE_NAME_TREE";
  public static final String HTML_DISPLAY_NAME             = "HTML_DISPLAY_NAME";
  public static final String APPLY                         = "APPLY";
  public static final String INSERT                        = "INSERT";
  public static final String CLEAR_FIELDS                  = "CLEAR_FIELDS";
  public static final String TIP                           = "TIP";
  public static final String QUICK_START_HEADER            = "QUICK_START_HEADER";
  public static final String QUICK_START_LABEL             = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC              = "QUICK_START_DESC";
  public static final String QUICK_START_TIP               = "QUICK_START_TIP";
  public static final String HEADING_HEADER                = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC           = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP                   = "HEADING_TIP";
  public static final String BODY_HEADER                   = "BODY_HEADER";
  public static final String BODY_INSERT_DESC              = "BODY_INSERT_DESC";
  public static final String BODY_TIP                      = "BODY_TIP";
  public static final String FOOTER_HEADER                 = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC            = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP                    = "FOOTER_TIP";
  /**
   * The show, hide, expand and contract keys obey the same exact-match rule as the keys above.
   */
  public static final String SHOW_SECTION       = "SHOW_SECTION";
  public static final String HIDE_SECTION    = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA   = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";
  
  /**
   * Rows are {key, value} pairs, and ListResourceBundle rejects a null in either position with
   * NullPointerException. If a key appears twice, the later row's value wins. Long texts such as
   * QUICK_START_TIP and HEADING_TIP are split into literals joined by +, which the compiler folds
   * into one string. Each piece therefore keeps a trailing space, as in "attualmente ", or the
   * words would run together. HTML_DISPLAY_NAME stays the untranslated "HTML", and both
   * quick-start keys share the text "Avvio rapido".
   */
  static final Object[][] contents =
  {
      {TEMPLATE_NAME_SIMPLE_TABLE,          "Tabella semplice"},
      {TEMPLATE_NAME_SORTABLE_TABLE,        "Tabella ordinabile"},
      {TEMPLATE_NAME_BULLET,                "Punto elenco"},
      {TEMPLATE_NAME_TREE,                  "Struttura"},
      {HTML_DISPLAY_NAME,                   "HTML"},
      {APPLY,                               "Applica"},
      {INSERT,                              "Inserisci"},
      {CLEAR_FIELDS,                        "Cancella campi"},
      {TIP,                                 "Suggerimento"},
      {QUICK_START_HEADER,                  "Avvio rapido"},
      {QUICK_START_LABEL,                   "Avvio rapido"},
      {QUICK_START_DESC,                    "Utilizzare Avvio rapido per inserire il codice HTML di avvio nelle sezioni."},
      {QUICK_START_TIP,                     "Se si fa clic sul pulsante Applica il contenuto attualmente "
                                               + "presente nelle sezioni che seguono viene eliminato in modo permanente "
                                               + "e sostituito con il codice modello."},
      {HEADING_HEADER,                      "Sezione di intestazione non ripetuta"},
      {HEADING_INSERT_DESC,                 "Inserisci l'etichetta dati o le variabili di sistema "
                                               + "nell'area di testo:"},
      {HEADING_TIP,                         "Il codice HTML immesso nella sezione precedente viene visualizzato "
                                               + "dopo il contenuto della casella di testo Intestazione "
                                               + "nella scheda Visualizza."},
      {BODY_HEADER,                         "Sezione ripetuta"},
      {BODY_INSERT_DESC,                    "Inserisci la colonna dati o la variabile di sistema nell'area di testo:"},
      {BODY_TIP,                            "Il codice HTML immesso nella sezione precedente viene visualizzato "
                                               + "una volta per ciascun record di dati."},
      {FOOTER_HEADER,                       "Sezione di pi\u00e8 di pagina non ripetuta"},
      {FOOTER_INSERT_DESC,                  "Inserisci l'etichetta dati o la variabile di sistema "
                                               + "nell'area di testo:"},
      {FOOTER_TIP,                          "Il codice HTML immesso nella sezione precedente viene visualizzato "
                                               + "prima del contenuto della casella di testo Pi\u00e8 di pagina "
                                               + "nella scheda Visualizza."},
      {SHOW_SECTION,        "Mostra"},
      {HIDE_SECTION,        "Nascondi"},
      {EXPAND_TEXT_AREA,    "Espandi area di testo"},
      {CONTRACT_TEXT_AREA,  "Comprimi area di testo"}
  };

  /**
   * ListResourceBundle calls this to build its key map the first time any key is requested from
   * this bundle instance.
   */
  public Object[][] getContents()
  {
    // Every call returns the same static array, not a copy.
    return contents;
  }
}
