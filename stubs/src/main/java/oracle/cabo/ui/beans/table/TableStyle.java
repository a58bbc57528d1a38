// Stand-in for the HTML UI toolkit (oracle.cabo): the table and column formats of the look
// and feel.
package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.data.DictionaryData;

public class TableStyle extends DictionaryData
{
  private TableStyle(String key, String value)
  {
    super(key, value);
  }

  /** Alternate rows drawn in another color. */
  public static TableStyle getRowBandingFormat() { return new TableStyle("tableBanding", "rowBanding"); }

  /** A column of text, aligned to the start. */
  public static TableStyle getTextFormat() { return new TableStyle("columnDataFormat", "textFormat"); }

  /** A column of icons and buttons, centered. */
  public static TableStyle getIconButtonFormat() { return new TableStyle("columnDataFormat", "iconButtonFormat"); }
}
