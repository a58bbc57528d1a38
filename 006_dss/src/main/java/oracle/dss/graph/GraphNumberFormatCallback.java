package oracle.dss.graph;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.pfj.NumberFormatCallBack;

/**
 * Formats the numbers the chart engine draws (axis labels, data labels, pie labels, tooltip
 * values) with the graph's format manager and the view formats of the graph's components:
 * axis labels with the X1, Y1 or Y2 axis format (other axes use Y1), pie labels with the slice
 * label format, data labels with the marker text format of the axis the engine names for the
 * value (or of the value's kind: X, Z, volume; else of the series' Y axis). The component type handed to the format
 * rules is the tick label's handle ID (43 X1, 48 Y1, 53 Y2, 59 Z) for axis labels and 21
 * (MarkerText) for data labels.
 */
public class GraphNumberFormatCallback extends NumberFormatCallBack
{
  protected Graph m_graph;

  public GraphNumberFormatCallback(Graph graph)
  {
    m_graph = graph;
  }

  /** The marker text format of a series' values: Y2 (key 2) for a series on Y2, else Y1 (key 1). */
  public ViewFormat getMarkerTextViewFormat(int series, int group)
  {
    boolean y2 = false;
    try
    {
      // isAssignedToY2 is asked only in a dual-Y graph, so every series of a single-Y graph uses
      // key 1.
      y2 = m_graph.isDualY() && m_graph.getSeries().isAssignedToY2(series);
    }
    catch (Exception e)
    {
      // a series outside the graph counts as on Y1
    }
    return m_graph.getMarkerText().getViewFormat(y2 ? 2 : 1);
  }

  public String toString(double value)
  {
    GraphFormatManager fm = m_graph.getGraphFormatManager();
    switch (getLabelType())
    {
      case AXIS_LABEL:
      {
        ViewFormat vf = isX1AxisLabel() ? m_graph.getX1Axis().getViewFormat()
          : isY2AxisLabel() ? m_graph.getY2Axis().getViewFormat() : m_graph.getY1Axis().getViewFormat();
        // A Z1 axis label gets type 59 but the Y1 axis view format, since the format choice above
        // only tests X1 and Y2. Any other axis falls to 48.
        int type = isX1AxisLabel() ? 43 : isY2AxisLabel() ? 53 : isZ1AxisLabel() ? 59 : 48;
        // the Pareto chart's Y2 axis gets its labels as shares of the total (0 to 1)
        if (isY2AxisLabel() && m_graph.getGraphType() == Graph.PARETO)
          return java.text.NumberFormat.getPercentInstance(m_graph.getLocale()).format(value);
        // axis labels are scaled alike over the axis range
        if (fm instanceof GraphRuleFormatter)
          return ((GraphRuleFormatter)fm).formatAxisValue(value, vf, getAxisMax(), getAxisMin(), type, false);
        // Without a rule formatter, each axis value is formatted alone, with no category or series
        // (-1), and not scaled to the axis range.
        return fm.formatDataValue(value, vf, type, -1, -1, false, null, false);
      }
      case PIE_LABEL:
      case PIE_TOTAL:
        // Pie totals use the same slice label format as the slice values.
        return fm.formatPieValue(value, m_graph.getSliceLabel().getViewFormat(), false, null, false);
      default:
      {
        // data labels name their axis; tooltips and stock labels name the kind of value instead
        String vt = isAxisLabel() ? null : getValueType();
        ViewFormat vf = isX1AxisLabel() || XVALUE.equals(vt) ? m_graph.getMarkerText().getViewFormat(0)
          : isZ1AxisLabel() || ZVALUE.equals(vt) ? m_graph.getMarkerText().getViewFormat(3)
          : VOLUME.equals(vt) ? m_graph.getMarkerText().getViewFormat(4)
          : isY2AxisLabel() ? m_graph.getMarkerText().getViewFormat(2)
          : isY1AxisLabel() ? m_graph.getMarkerText().getViewFormat(1)
          : getMarkerTextViewFormat(getSeries(), getGroup());
        return fm.formatDataValue(value, vf, 21, getGroup(), getSeries(), false, null, false);
      }
    }
  }
}
