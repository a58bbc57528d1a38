package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Table localized messages resource bundle.
 */
public class TableBundle_nl extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "Geen gegevens"},
    {"Graphic Image", "{0} bevat afbeelding"},
    {"Bar 1", "{0} en afbeeldingsbalk"},
    {"Bar 2", "{0} bevat afbeeldingsbalk"},
    {"is drillable", "Drillen naar {0} is mogelijk."},
    {"is collapsable", "{0} kan worden samengevouwen."},
    {"horiz break", "{0} Deze rij wordt gevolgd door een horizontale, nieuwe pagina."},
    {"toolbarformat", "Opmaak selectie {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Returns the shared static array; ListResourceBundle reads it once to build its key table.
    return resources;
  }
}
