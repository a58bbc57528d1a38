/*
 * Holds the European Portuguese text for the HTML layout editor's controls and help strings,
 * selected by ResourceBundle.getBundle for the "pt" language suffix. When a Brazilian locale is
 * requested, ResourceBundle also places this bundle as the parent of HTMLResourceBundle_pt_BR.
 * getContents returns the key/value table, and ListResourceBundle turns it into a map on first
 * lookup. A key this table lacks is resolved from this bundle's own parent.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Portuguese - Portugal.
 */
public class HTMLResourceBundle_pt 
       extends ListResourceBundle
{
  /**
   * Each constant's value is identical to its name and serves as the lookup key. A typo in a value
   * would make that entry unreachable through the constant, and getString for it would fall
   * through to the parent chain.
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
   * The quick-start header and label keys resolve to the same Portuguese text, yet they stay two
   * entries so that each can be looked up on its own.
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
   * Lists all 26 keys once each, in the same order as the constants. Order does not affect
   * lookups, because ListResourceBundle stores the rows in a hash map. The only rule it enforces
   * is that each row is a String key followed by a non-null value.
   */
  static final Object[][] contents = {
    {TEMPLATE_NAME_SIMPLE_TABLE, "Tabela Simples"},
    {TEMPLATE_NAME_SORTABLE_TABLE, "Tabela Ordenável"},
    {TEMPLATE_NAME_BULLET, "Marca"},
    {TEMPLATE_NAME_TREE, "Árvore"},
    {HTML_DISPLAY_NAME, "HTML"},
    {APPLY, "Aplicar"},
    { INSERT, "Inserir"},
    {CLEAR_FIELDS, "Limpar Campos"},
    {TIP, "Sugestão"},
    {QUICK_START_HEADER, "Início Rápido"},
    {QUICK_START_LABEL, "Início Rápido"},
    {QUICK_START_DESC,
      "Utilize o Início Rápido para preencher as secções apresentadas abaixo com código de HTML de início."},
     {QUICK_START_TIP,
      "A selecção do botão Aplicar apaga permanentemente todo o conteúdo existente nas secções apresentadas abaixo e substitui-o pelo código do modelo."},
    {HEADING_HEADER, "Secção de Título Não Repetitiva"},
    {HEADING_INSERT_DESC,
     "Inserir etiqueta ou variáveis do sistema na área de texto:"},
    {HEADING_TIP,
     "O código de HTML introduzido na secção acima é apresentado a seguir ao conteúdo da caixa de texto Cabeçalho no separador Visualizar."},
    {BODY_HEADER, "Secção Repetitiva"},
    {BODY_INSERT_DESC,
     "Inserir coluna de dados ou variável do sistema na área de texto:"},
    {BODY_TIP,
     "O código de HTML introduzido na secção acima é apresentado apenas uma vez para cada registo de dados."},
    {FOOTER_HEADER, "Secção de Rodapé Não Repetitiva"},
    {FOOTER_INSERT_DESC,
     "Inserir etiqueta ou variável do sistema na área de texto:"},
    {FOOTER_TIP,
     "O código de HTML introduzido na secção acima é apresentado antes do conteúdo da caixa de texto Rodapé no separador Visualizar."},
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
    // Hands back the static table directly, so all instances of this bundle share the same rows.
    return contents;
  }
}
