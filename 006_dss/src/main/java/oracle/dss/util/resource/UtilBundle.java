package oracle.dss.util.resource;

import java.util.ListResourceBundle;

/**
 * English (base) strings of the data layer: the scale symbols of number formats, the empty-data
 * text and the out-of-range messages ({0} is the index asked for, {1} the bound).
 */
public class UtilBundle extends ListResourceBundle
{
  /**
   * For the scale symbols, the key and the English text are the same letter. The range messages
   * are MessageFormat patterns with two arguments.
   */
  static final Object[][] resources =
  {
    { "No data", "No data" },
    { "K", "K" },
    { "M", "M" },
    { "B", "B" },
    { "T", "T" },
    { "Q", "Q" },
    { "edgeOutOfRange", "Edge {0} is out of range (maximum {1})" },
    { "sliceOutOfRange", "Slice {0} is out of range (maximum {1})" },
    { "layerOutOfRange", "Layer {0} is out of range (maximum {1})" },
    { "rowOutOfRange", "Row {0} is out of range (maximum {1})" },
    { "columnOutOfRange", "Column {0} is out of range (maximum {1})" },
    { "seriesOutOfRange", "Series {0} is out of range (maximum {1})" },
  };

  /**
   * Returns the shared table itself, not a copy.
   */
  public Object[][] getContents()
  {
    return resources;
  }
}
