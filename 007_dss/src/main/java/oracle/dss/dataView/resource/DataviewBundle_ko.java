/*
 * Holds the ko-locale data view strings, picked by the _ko suffix; ListResourceBundle loads them
 * from getContents on first lookup.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_ko extends ListResourceBundle
{
  /**
   * As with the ja table, &-keys append an ASCII letter in parentheses, such as (&M), and LDSDim
   * puts its argument before the text, with a space between.
   */
  static final Object[][] resources =
  {
    { "Print", "\uc778\uc1c4" },
    { "Dimension", "\ucc28\uc6d0" },
    { "Member", "\uc694\uc18c" },
    { "DimensionMember",
        "\ucc28\uc6d0 \uc694\uc18c" },
    { "&Dimension", "\ucc28\uc6d0(&D)" },
    { "&Member", "\uc694\uc18c(&M)" },
    { "&DimMem", "\ucc28\uc6d0 \uc694\uc18c(&D)" },
    { "Page", "\ud398\uc774\uc9c0" },
    { "Row", "\ud589" },
    { "Column", "\uc5f4" },
    { "Page Items", "\ud398\uc774\uc9c0 \ud56d\ubaa9" },
    { "&Page", "\ud398\uc774\uc9c0(&P)" },
    { "&Time", "\uc2dc\uac04(&T)" },
    { "&Date", "\ub0a0\uc9dc(&D)" },
    { "Time", "\uc2dc\uac04" },
    { "Date", "\ub0a0\uc9dc" },
    { "LDSEdgeDim", "{0} \ucc28\uc6d0 {1}" },
    { "LDSDim", "{0} \ucc28\uc6d0" },
    { "LDSPageMem", "\uac12 # {0}" }
  };

  /**
   * Returns the shared static table.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
