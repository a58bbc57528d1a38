/*
 * Supplies Brazilian Portuguese text for the HTML layout editor and is chosen for the "pt_BR"
 * suffix, where language and country both match. ResourceBundle chains this bundle to
 * HTMLResourceBundle_pt and then to the base bundle as parents. Any key missing from this table
 * would take the Portuguese value before falling back further. getContents returns the table, and
 * ListResourceBundle builds its lookup map from it the first time a string is requested.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Portuguese - Brazil.
 */
public class HTMLResourceBundle_pt_BR 
       extends ListResourceBundle
{
  /**
   * The key values repeat the names used in the other bundles. Keeping them identical across
   * locales lets one constant retrieve the translation for whichever locale was loaded.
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
   * QUICK_START_HEADER and QUICK_START_LABEL share the same text here, and it is left in English
   * rather than translated.
   */
  public static final String QUICK_START_HEADER            = "QUICK_START_HEADER";
  public static final String QUICK_START_LABEL             = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC              = "QUICK_START_DESC";
  public static final String QUICK_START_TIP               = "QUICK_START_TIP";
  /**
   * The heading, body and footer sections each follow the same header, insert-prompt and tip
   * pattern.
   */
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
   * Every constant appears once as a key, so no lookup for these 26 keys reaches the Portuguese
   * parent bundle. Removing a row would silently switch that string to the HTMLResourceBundle_pt
   * wording instead of raising an error. Rows must stay String-keyed with non-null values, or
   * ListResourceBundle throws while loading.
   */
  static final Object[][] contents = {
    {TEMPLATE_NAME_SIMPLE_TABLE, "Tabela Simples"},
    {TEMPLATE_NAME_SORTABLE_TABLE, "Tabela Classificável"},
    {TEMPLATE_NAME_BULLET, "Marcador"},
    {TEMPLATE_NAME_TREE, "Árvore"},
    {HTML_DISPLAY_NAME, "HTML"},
    {APPLY, "Aplicar"},
    { INSERT, "Inserir"},
    {CLEAR_FIELDS, "Limpar Campos"},
    {TIP, "Dica"},
    {QUICK_START_HEADER, "Quick Start"},
    {QUICK_START_LABEL, "Quick Start"},
    {QUICK_START_DESC,
      "Usar o Quick Start para preencher as seções abaixo com o código HTML inicial."},
     {QUICK_START_TIP,
      "Ao clicar no botão Aplicar, você deleta permanentemente qualquer conteúdo que esteja nas seções abaixo e o substitui pelo código do gabarito."},
    {HEADING_HEADER, "Seção de Cabeçalho Não-Repetitivo"},
    {HEADING_INSERT_DESC, "Inserir label de dados ou variáveis do sistema na área de texto:"},
    {HEADING_TIP,
     "O código HTML informado na seção acima é exibido depois do conteúdo da caixa de texto Cabeçalho na tab Exibir."},
    {BODY_HEADER, "Seção Repetitiva"},
    {BODY_INSERT_DESC, "Inserir coluna de dados ou variável do sistema na área de texto:"},
    {BODY_TIP,
     "O código HTML informado na seção acima é exibido uma vez para cada registro de dados."},
    {FOOTER_HEADER, "Seção de Rodapé Não Repetitiva"},
    {FOOTER_INSERT_DESC, "Inserir label de dados ou variável do sistema na área de texto:"},
    {FOOTER_TIP,
     "O código HTML informado na seção acima é exibido antes do conteúdo da caixa de texto Rodapé na tab Exibir."},
    {SHOW_SECTION, "Mostrar"},
    {HIDE_SECTION, "Ocultar"},
    {EXPAND_TEXT_AREA, "Expandir Área de Texto"},
    {CONTRACT_TEXT_AREA, "Contrair Área de Texto"}
  };

  /**
   * Gets the mapping of keys to resource values.
   *
   * @return The mapping of keys to resource values
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call, so each instance of this bundle reads one
    // shared table.
    return contents;
  }
}
