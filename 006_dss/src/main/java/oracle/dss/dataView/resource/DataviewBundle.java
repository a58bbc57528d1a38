package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

/**
 * English (base) strings for the data view. The translations in the same package override these.
 */
public class DataviewBundle extends ListResourceBundle
{
  /**
   * {0} and {1} are filled in with MessageFormat.
   */
  static final Object[][] resources =
  {
    { "Print", "Print" },
    { "Dimension", "Dimension" },
    { "Member", "Member" },
    { "DimensionMember", "Dimension Member" },
    { "&Dimension", "&Dimension" },
    { "&Member", "&Member" },
    { "&DimMem", "&DimMem" },
    { "Page", "Page" },
    { "Row", "Row" },
    { "Column", "Column" },
    { "Page Items", "Page Items" },
    { "&Page", "&Page" },
    { "&Time", "&Time" },
    { "&Date", "&Date" },
    { "Time", "Time" },
    { "Date", "Date" },
    { "LDSEdgeDim", "{0} Dimension {1}" },
    { "LDSDim", "Dimension {0}" },
    { "LDSPageMem", "Value # {0}" },
    { "TITLE_TEXT_NULL", "The title text is null." },
  };

  /**
   * Returns the shared array itself; ListResourceBundle reads it when the bundle is first used.
   * Keys, including those with "&", must match the translations' keys.
   */
  public Object[][] getContents()
  {
    return resources;
  }
}
