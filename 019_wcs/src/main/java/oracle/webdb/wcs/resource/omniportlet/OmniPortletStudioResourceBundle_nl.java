/*
 * Serves the Dutch strings for the web page clipping studio, twelve key and text pairs in all.
 * getBundle resolves it for locales whose language is "nl".
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * Missing keys are not an error here, because ResourceBundle continues the search in the parent
 * bundle and throws MissingResourceException only when none has the key.
 */
public class OmniPortletStudioResourceBundle_nl extends ListResourceBundle 
{
  /**
   * Returns the one static array each time. The superclass reads it once and caches the key to
   * text mapping.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Index 0 of each row is the lookup key and index 1 is the Dutch text. Escaped \" marks render
   * as plain quotation marks, and if a key appeared twice the later row would override the
   * earlier.
   */
  static final Object[][] contents = {
      {"OMNIPORTLET_STUDIO_HEADER"
      ,"Webpagina"},

      {"OMNIPORTLET_STUDIO_HEADER_INSTR"
      ,"Klik op \"Starten\" om een nieuwe clipping op te geven." },

      {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES"
      ,"Clippingattributen" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS"
      ,"Clippingparameters" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR"
      ,"Wanneer de portlet wordt weergegeven, worden de volgende waarden verstuurd naar de achtereenvolgende URL's. U kunt URL-parameters instellen als clippingparameters zodat deze kunnen worden gewijzigd." },

      {"OMNIPORTLET_STUDIO_URL_PARAMETER"
      ,"URL-parameter" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q"
      ,"Clippingparameter?" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME"
      ,"Naam" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE"
      ,"Waarde" },

      {"OMNIPORTLET_STUDIO_DATA_HEADER"
      ,"Gegevens" },

      {"OMNIPORTLET_STUDIO_DATA_INSTR"
      ,"Hiermee kunt u een gegevenscel benoemen. Vervolgens kunt u met de knoppen \"Meer\" en \"Minder\" meer of minder gegevens in de clipping opnemen. Zodra u klaar bent, klikt u op de webclippingwerkbalk op \"Doorgaan\"."},

      {"OMNIPORTLET_STUDIO_HELP_BRANDING"
      ,"Oracle Application Server Portal: Gegevensbron webpagina OmniPortlet"}
  };
}
