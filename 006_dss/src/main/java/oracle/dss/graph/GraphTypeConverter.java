package oracle.dss.graph;

import java.util.Locale;

/**
 * Converts between a graph's type number and the type/subtype choices shown to the user.
 */
public interface GraphTypeConverter
{
  /** Whether the graph currently shows a combination (bar/line/area per series) type. */
  public boolean isCombinationType(UIGraph graph);

  /** The locale of the type names. */
  public void setLocale(Locale locale);
}
