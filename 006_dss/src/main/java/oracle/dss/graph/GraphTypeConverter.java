package oracle.dss.graph;

import java.util.Locale;
import java.util.Vector;

/**
 * Converts between a graph's type number and the type/subtype choices shown to the user.
 */
public interface GraphTypeConverter
{
  /** Whether the graph currently shows a combination (bar/line/area per series) type. */
  public boolean isCombinationType(UIGraph graph);

  /** The locale of the type names. */
  public void setLocale(Locale locale);

  /** The types the user can choose, Type objects in the order they are shown. */
  public Vector getTypes();

  /** The type and subtype the graph shows now. */
  public GraphTypeAndSubtype getTypeAndSubtype(UIGraph graph);

  /** Makes the graph show the given type and subtype. */
  public void setTypeAndSubtype(UIGraph graph, GraphTypeAndSubtype typeAndSubtype);

  /** Whether the type last read or set through this converter is the point type. */
  public boolean isPointType();
}
