package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * Holds the Spanish strings for the Spain locale. ResourceBundle.getBundle prefers this class over
 * the plain es bundle when the country is ES, and the es bundle becomes its parent.
 */
public class OmniPortletStudioResourceBundle_es_ES extends ListResourceBundle
{
  /**
   * Returns the static table as is, on every call. ListResourceBundle turns it into its lookup map
   * the first time a key is requested.
   */
  public Object[][] getContents ()
  {
    return contents;
  }
  /**
   * The rows are the same text as in the es bundle, so Spain and generic Spanish lookups currently
   * show identical strings. An edit to one table does not reach the other. All twelve keys are
   * present, so lookups need not fall back to the parent.
   */
  static final Object[][] contents = {  
    {  "OMNIPORTLET_STUDIO_HEADER",
        "Página Web" },
    {  "OMNIPORTLET_STUDIO_HEADER_INSTR",
        "Haga clic en \"Iniciar\" para especificar un nuevo clip." },
    {  "OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES",
        "Atributos del Clip" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETERS",
        "Parámetros de Clip" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR",
        "Cuando se muestre el portlet, los siguientes valores se enviarán a las direcciones URL enumeradas en secuencia. Puede seleccionar parámetros de URL para que sean parámetros de clip de manera que se puedan cambiar." },
    {  "OMNIPORTLET_STUDIO_URL_PARAMETER",
        "Parámetro de URL" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q",
        "¿Parámetro de Clip?" },
    {  "OMNIPORTLET_STUDIO_CLIP_INPUT_NAME",
        "Nombre" },
    {  "OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE",
        "Valor" },
    {  "OMNIPORTLET_STUDIO_DATA_HEADER",
        "Datos" },
    {  "OMNIPORTLET_STUDIO_DATA_INSTR",
        "Utilícelo para identificar una celda de datos. A continuación, utilice los botones \"Más\" y \"Menos\" para ampliar la selección e incluir más o menos información en el clip. Cuando haya terminado, haga clic en el botón \"Continuar\" de la barra de herramientas del clip de Web." },
    {  "OMNIPORTLET_STUDIO_HELP_BRANDING",
        "Oracle Application Server Portal: Origen de Datos de Página Web OmniPortlet" },
  };
}
