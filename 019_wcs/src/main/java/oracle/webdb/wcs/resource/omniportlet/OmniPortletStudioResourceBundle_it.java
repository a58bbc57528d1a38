/*
 * Holds the Italian strings for the web clipping studio: header, instructions, clip attribute and
 * parameter labels, name and value captions, data section text and help branding. They are served
 * through the ListResourceBundle lookup for the "it" locale suffix.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base bundle name plus "_it", because getBundle finds it by that
 * name alone.
 */
public class OmniPortletStudioResourceBundle_it extends ListResourceBundle 
{
  /**
   * Hands back the shared static table unchanged. The superclass turns it into a key map the first
   * time any key is requested.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Keys match those of the sibling locale bundles, so the UI gets Italian text for each key it
   * asks for. A quote inside a value is written as \" to end up as a literal quotation mark.
   */
  static final Object[][] contents = {
      {"OMNIPORTLET_STUDIO_HEADER"
      ,"Pagina Web"},

      {"OMNIPORTLET_STUDIO_HEADER_INSTR"
      ,"Fare clic su \"Avvia\" per specificare un nuovo clipping." },

      {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES"
      ,"Attributi di clipping" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS"
      ,"Parametri di clipping" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR"
      ,"Quando il portlet viene visualizzato, i seguenti valori verranno inviati agli URL elencati nella sequenza. Si può scegliere che i parametri URL siano parametri di clipping, così da poterli modificare." },

      {"OMNIPORTLET_STUDIO_URL_PARAMETER"
      ,"Parametro URL" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q"
      ,"Parametro di clipping?" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME"
      ,"Nome" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE"
      ,"Valore" },

      {"OMNIPORTLET_STUDIO_DATA_HEADER"
      ,"Dati" },

      {"OMNIPORTLET_STUDIO_DATA_INSTR"
      ,"Da utilizzare per identificare una cella di dati, quindi utilizzare i pulsanti \"Espandi\" e \"Comprimi\" per includere più o meno dati all'interno del clipping. Una volta finito, fare clic sul pulsante \"Continua\" nella barra degli strumenti del Web clipping."},

      {"OMNIPORTLET_STUDIO_HELP_BRANDING"
      ,"Oracle Application Server Portal - Origine dati pagina Web OmniPortlet"}
  };
}
