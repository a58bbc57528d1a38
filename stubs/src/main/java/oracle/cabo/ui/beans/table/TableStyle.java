// Stand-in for the HTML UI toolkit (oracle.cabo): the table and column formats of the look
// and feel.
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;

public class TableStyle
{
  /** Alternate rows drawn in another color. */
  public static DataObject getRowBandingFormat() { return new DictionaryData("tableBanding", "rowBanding"); }

  /** A column of text, aligned to the start. */
  public static DataObject getTextFormat() { return new DictionaryData("columnDataFormat", "textFormat"); }

  /** A column of icons and buttons, centered. */
  public static DataObject getIconButtonFormat() { return new DictionaryData("columnDataFormat", "iconButtonFormat"); }
}
