/*
 * Gives Finnish strings for the grid view; a ResourceBundle lookup by locale finds this
 * ListResourceBundle subclass, which serves each key from the table that getContents returns.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_fi
  extends ListResourceBundle

{
  /**
   * Pairs of key and Finnish text; keys missing here resolve through the parent bundle chain.
   * Placeholders such as {0} are filled by MessageFormat, so in fm_InvalidBoolean the doubled
   * quotes print as single quotes: arguments A and B give 'A' tai 'B'.
   */
  static final Object[][] resources = {
      {"Graphic Image", "{0} sisältää grafiikkakuvan"},
      {"Bar 1", "{0} ja grafiikkapalkki"},
      {"Bar 2", "{0} sisältää grafiikkapalkin"},
      {"horiz break",
       "{0} Tätä riviä seuraa vaakasuora sivunvaihto"},
      {"annotation 1", "{0} ja huomautus"},
      {"annotation 2", "{0} sisältää huomautuksen"},
      {"HeaderFormat", "Otsikon muoto {0}"},
      {"ConditionalFormat", "Ehdollinen muoto {0}"},
      {"SelectionFormat", "Valinnan muoto {0}"},
      {"StoplightFormat", "Liikennevalomuoto {0}"},
      {"HeaderFormatPrefix", "Otsikon muoto"},
      {"ConditionalFormatPrefix", "Ehdollinen muoto"},
      {"SelectionFormatPrefix", "Valinnan muoto "},
      {"StoplightFormatPrefix", "Liikennevalomuoto"},
      {"AnyDimension", "Mikä tahansa {0}"},
      {"TOC", "Sisällys"},
      {"TOContents", "Sisällysluettelo"},
      {"pageFrames",
       "Tämä sivu käyttää kehyksiä, mutta käyttämäsi selain ei tue niitä."},
      {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
      {"Sheet", "Taulukko{0}"},
      {"Unknown", "Tuntematon"},
      {"Worksheet", "Työarkki"},
      {"Crosstab", "Matriisi"},
      {"Table", "Taulu"},
      {"Graph", "Diagrammi"},
      {"fm_InvalidBoolean", "''{0}'' tai ''{1}''"},
      {"fm_InvalidNumber", "Syötä luku. Älä käytä symboleja"},
      {"fm_InvalidDate",
       "Syötä päivämäärä muodossa pp-kuukausi-vv (esimerkki: 15-helmi-2003)."}
  };

  /**
   * Hands the same static array to the base class, which builds its key lookup from it.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
