/*
 * Supplies the Spanish-locale ("es") display texts for the same HTML-layout keys as the Greek
 * bundle, in the same ListResourceBundle form: key constants whose strings equal their names, a
 * key/value table, and getContents returning it. ResourceBundle.getBundle selects this class for
 * Spanish locales by its _es suffix. The inherited lookup builds its map from the table on the
 * first getString call and answers from that map after that.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * As with the Greek class, it must stay public with its implicit no-argument constructor, and its
 * name must be the base name plus "_es", because getBundle creates it by reflection from that
 * name.
 */
public class HTMLResourceBundle_es extends ListResourceBundle {
  /**
   * static keys for HTML layout default HTML templates
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE        = "TEMPLATE_NAME_SIMPLE_TABLE";
  /**
   * Each key string must equal the Greek bundle's key of the same name. A key absent from this
   * table sends getString to the parent bundle, and failing that, getString throws
   * MissingResourceException.
   */
  public static final String TEMPLATE_NAME_SORTABLE_TABLE      = "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET              = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE                = "TEMPLATE_NAME_TREE";

  /**
   * static keys for HTML layout    
   */
  public static final String HTML_DISPLAY_NAME                 = "HTML_DISPLAY_NAME";
  /**
   * The text of APPLY, "Aplicar", is repeated inside the QUICK_START_TIP value, so the two have to
   * change together.
   */
  public static final String APPLY                             = "APPLY";
  public static final String INSERT                            = "INSERT";  
  public static final String CLEAR_FIELDS                      = "CLEAR_FIELDS";
  public static final String TIP                               = "TIP";
  
  /**
   * QUICK_START_HEADER and QUICK_START_LABEL carry the same text here as well, yet remain separate
   * keys.
   */
  public static final String QUICK_START_HEADER                = "QUICK_START_HEADER";
  public static final String QUICK_START_LABEL                 = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC                  = "QUICK_START_DESC";
  public static final String QUICK_START_TIP                   = "QUICK_START_TIP"; 
  
  public static final String HEADING_HEADER                    = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC               = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP                       = "HEADING_TIP";
  
  public static final String BODY_HEADER                       = "BODY_HEADER";
  public static final String BODY_INSERT_DESC                  = "BODY_INSERT_DESC";
  public static final String BODY_TIP                          = "BODY_TIP";
  
  public static final String FOOTER_HEADER                     = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC                = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP                        = "FOOTER_TIP";
    
  public static final String SHOW_SECTION                      = "SHOW_SECTION";
  public static final String HIDE_SECTION                      = "HIDE_SECTION";
  
  public static final String EXPAND_TEXT_AREA                  = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA                = "CONTRACT_TEXT_AREA";
  
  static final Object[][] contents =
  {
        { TEMPLATE_NAME_SIMPLE_TABLE,                            "Tabla Simple" }, 
        { TEMPLATE_NAME_SORTABLE_TABLE,                          "Tabla que se Puede Ordenar" }, 
        { TEMPLATE_NAME_BULLET,                                  "Viñeta" }, 
        { TEMPLATE_NAME_TREE,                                    "Árbol" }, 
        
        { HTML_DISPLAY_NAME,                                     "HTML" }, 
        { APPLY,                                                 "Aplicar" }, 
        { INSERT,                                                "Insertar" },
        { CLEAR_FIELDS,                                          "Limpiar Campos" },
        { TIP,                                                   "Consejo" },  
        
        { QUICK_START_HEADER,                                    "Inicio Rápido" },
        { QUICK_START_LABEL,                                     "Inicio Rápido" }, 
        { QUICK_START_DESC,                                      "Utilice Inicio Rápido para rellenar las secciones siguientes con el código HTML de inicio." }, 
        { QUICK_START_TIP,                                       "Al hacer clic en el botón Aplicar se suprime permanentemente el contenido que haya actualmente en las secciones siguientes y se sustituye por el código de la plantilla." }, 
        
        { HEADING_HEADER,                                        "Sección de Cabecera de No Repetición" }, 
        { HEADING_INSERT_DESC,                                   "Inserte variables del sistema o etiqueta de datos en el área de texto:" }, 
        { HEADING_TIP,                                           "El código HTML introducido en la sección anterior se muestra después del contenido del recuadro de texto Cabecera del separador Vista." }, 
        
        { BODY_HEADER,                                           "Sección de Repetición" }, 
        { BODY_INSERT_DESC,                                      "Inserte una variable del sistema o columna de datos en el área de texto:" }, 
        { BODY_TIP,                                              "El código HTML introducido en la sección anterior sólo se muestra una vez para cada registro de datos." }, 
        
        { FOOTER_HEADER,                                         "Sección de Pie de Página de No Repetición" }, 
        { FOOTER_INSERT_DESC,                                    "Inserte una variable del sistema o etiqueta de datos en el área de texto:" }, 
        { FOOTER_TIP,                                            "El código HTML introducido en la sección anterior se muestra antes del contenido del recuadro de texto Pie de Página del separador Vista." }, 
        
        { SHOW_SECTION,                                          "Mostrar" }, 
        { HIDE_SECTION,                                          "Ocultar" }, 
        { EXPAND_TEXT_AREA,                                      "Ampliar Área de Texto" }, 
        { CONTRACT_TEXT_AREA,                                    "Reducir Área de Texto" }
      
  };

  /**
   * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, and
   * the shared static array itself is returned, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
