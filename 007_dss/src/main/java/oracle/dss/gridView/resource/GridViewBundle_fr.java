/*
 * Holds French strings for the grid view; as a ListResourceBundle it answers getString for any key
 * in the table below, and ResourceBundle falls back to the parent bundle for keys it lacks.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_fr
  extends ListResourceBundle

{
  /**
   * Maps each key to its French text. Where text passes through MessageFormat, an apostrophe is
   * written as two quotes, as in d''un and d''en-tête, so that it prints as one; the prefix
   * entries have no placeholder and keep a single quote.
   */
  static final Object[][] resources = {
      {"Graphic Image", "{0} contient image graphique"},
      {"Bar 1", "{0} et barre graphique"},
      {"Bar 2", "{0} contient barre graphique"},
      {"horiz break",
       "{0} Cette ligne est suivie d''un saut de page horizontal"},
      {"annotation 1", "{0} et annotation"},
      {"annotation 2", "{0} contient une annotation"},
      {"HeaderFormat", "Format d''en-tête {0}"},
      {"ConditionalFormat", "Format conditionnel {0}"},
      {"SelectionFormat", "Format de sélection {0}"},
      {"StoplightFormat", "Format de type Feux tricolores {0}"},
      {"HeaderFormatPrefix", "Format d'en-tête"},
      {"ConditionalFormatPrefix", "Format conditionnel"},
      {"SelectionFormatPrefix", "Format de sélection"},
      {"StoplightFormatPrefix", "Format de type Feux tricolores"},
      {"AnyDimension", "Tout {0}"},
      {"TOC", "Contenu"},
      {"TOContents", "Table des matières"},
      {"pageFrames",
       "Cette page utilise des cadres mais votre navigateur ne les prend pas en charge."},
      {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
      {"Sheet", "Feuille{0}"},
      {"Unknown", "Inconnu"},
      {"Worksheet", "Feuille de calcul"},
      {"Crosstab", "Matrice"},
      {"Table", "Table"},
      {"Graph", "Graphique"},
      {"fm_InvalidBoolean", "Entrez un/une ''{0}'' ou ''{1}''"},
      {"fm_InvalidNumber", "Entrez un nombre. N'utilisez pas de symboles"},
      {"fm_InvalidDate",
       "Entrez une date au format dd-mon-yyyy (exemple : 15-Feb-2003)."}
  };

  /**
   * Returns the shared static table, not a copy.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
