/*
 * Provides the Polish strings for the same editor labels, prompts and tips, using the "pl" suffix
 * that ResourceBundle.getBundle matches against the requested locale. The key constants and the
 * contents table work together exactly as in the other bundles: getContents hands the table to
 * ListResourceBundle, which builds its lookup map from it on first use. Any key missing here
 * resolves through the parent chain, and if no bundle in the chain has it, a
 * MissingResourceException is thrown.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Polish.
 */
public class HTMLResourceBundle_pl 
       extends ListResourceBundle
{
  /**
   * The key values must match the constants in the other locale bundles character for character,
   * because lookups use the string value and not the constant's name.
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
  /**
   * These two keys map to identical text in this bundle, but callers still need to use the right
   * key, since other locales could translate them differently.
   */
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
  public static final String SHOW_SECTION                  = "SHOW_SECTION";
  public static final String HIDE_SECTION                  = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA              = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA            = "CONTRACT_TEXT_AREA";
  
  /**
   * Several values contain embedded double quotes written as \" escapes, so a translated label
   * such as "Zastosuj" appears in quotes inside the sentence at run time. Every row pairs one of
   * the 26 constants with a non-null String. ListResourceBundle rejects a null key or value with a
   * NullPointerException when it loads the table.
   */
  static final Object[][] contents = {
    {TEMPLATE_NAME_SIMPLE_TABLE, "Tabela zwykła"},
    {TEMPLATE_NAME_SORTABLE_TABLE, "Tabela sortowalna"},
    {TEMPLATE_NAME_BULLET, "Wypunktowanie"},
    {TEMPLATE_NAME_TREE, "Drzewo"},
    {HTML_DISPLAY_NAME, "HTML"},
    {APPLY, "Zastosuj"},
    { INSERT, "Wstaw"},
    {CLEAR_FIELDS, "Wyczyść pola"},
    {TIP, "Wskazówka"},
    {QUICK_START_HEADER, "Szybki start"},
    {QUICK_START_LABEL, "Szybki start"},
    {QUICK_START_DESC,
      "Funkcja \"Szybki start\" służy do wypełnienia poniższych sekcji początkowym kodem HTML."},
     {QUICK_START_TIP,
      "Jeśli zostanie naciśnięty przycisk \"Zastosuj\", nastąpi trwałe usunięcie wszelkiej zawartości znajdującej się w poniższych sekcjach i zastąpienie jej kodem z szablonu."},
    {HEADING_HEADER, "Niepowtarzająca się sekcja nagłówka"},
    {HEADING_INSERT_DESC,
     "Proszę wstawić etykietę danych lub zmienne systemowe do obszaru tekstowego:"},
    {HEADING_TIP,
     "Wprowadzony w powyższej sekcji kod HTML jest wyświetlany po zawartości po zawartości pola tekstowego \"Nagłówek\" na karcie \"Widok\"."},
    {BODY_HEADER, "Sekcja powtarzająca się"},
    {BODY_INSERT_DESC,
     "Proszę wstawić kolumnę danych lub zmienną systemową do obszaru tekstowego:"},
    {BODY_TIP,
     "Wprowadzony w powyższej sekcji kod HTML jest wyświetlany jeden raz dla każdego rekordu danych."},
    {FOOTER_HEADER, "Niepowtarzająca się sekcja stopki"},
    {FOOTER_INSERT_DESC,
     "Proszę wstawić etykietę danych lub zmienne systemowe do obszaru tekstowego:"},
    {FOOTER_TIP,
     "Wprowadzony w powyższej sekcji kod HTML jest wyświetlany po zawartości po zawartości pola tekstowego \"Stopka\" na karcie \"Widok\"."},
    {SHOW_SECTION, "Pokaż"},
    {HIDE_SECTION, "Ukryj"},
    {EXPAND_TEXT_AREA, "Powiększ obszar tekstowy"},
    {CONTRACT_TEXT_AREA, "Zmniejsz obszar tekstowy"}
  };

  /**
   * Gets the mapping of keys to resource values.
   *
   * @return The mapping of keys to resource values
   */
  public Object[][] getContents()
  {
    // The array returned is the static contents field itself, so ListResourceBundle works from
    // this exact table and not from a copy made here.
    return contents;
  }
}
