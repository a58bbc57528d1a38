/*
 * Drives the series property panel and the graph type converter against a graph loaded from four
 * rows, East and West by Q1 and Q2. Edits made in the panel's table reach the graph only when
 * apply is called. The converter maps the graph's type to a type index and subtype and back again.
 */
package oracle.dss.graph.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JTable;

import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphTypeAndSubtype;

import org.junit.BeforeClass;
import org.junit.Test;

public class SeriesPanelTest
{
  @BeforeClass
  public static void headless()
  {
    // Set before any test builds the Swing table, so these tests run without a display.
    System.setProperty("java.awt.headless", "true");
  }

  private static Graph graphWithData()
  {
    Graph graph = new Graph();
    graph.setLocale(Locale.ENGLISH);
    List rows = new ArrayList();
    rows.add(new Object[] {"East", "Q1", Double.valueOf(10)});
    rows.add(new Object[] {"East", "Q2", Double.valueOf(20)});
    rows.add(new Object[] {"West", "Q1", Double.valueOf(30)});
    rows.add(new Object[] {"West", "Q2", Double.valueOf(40)});
    // setTabularData returns true when it accepts the rows.
    assertTrue(graph.setTabularData(rows));
    return graph;
  }

  /** A colour edited in the series table reaches the graph on apply; the All Series row sets every series. */
  @Test
  public void editedSeriesColourIsAppliedToTheGraph() throws Exception
  {
    Graph graph = graphWithData();
    Series panel = new Series(graph, 0, "Series");
    JTable table = panel.m_table;
    // Row 0 is the All Series row, so table row i+1 edits series i; row 2 is therefore series 1.
    assertEquals(graph.getSeriesObjectCount() + 1, table.getRowCount());
    assertEquals("All Series", table.getValueAt(0, 0));

    Color red = new Color(200, 10, 10);
    table.setValueAt(red, 2, panel.m_colorCol);
    // The edit stays in the table until apply, so the graph still has its old colour.
    assertFalse(red.equals(graph.getUISeries().getColor(1)));
    panel.apply();
    assertEquals(red, graph.getUISeries().getColor(1));

    Color blue = new Color(10, 10, 200);
    // A colour in row 0 goes to every series on apply, as the loop checks.
    table.setValueAt(blue, 0, panel.m_colorCol);
    panel.apply();
    for (int i = 0; i < graph.getSeriesObjectCount(); i++)
      assertEquals(blue, graph.getUISeries().getColor(i));
  }

  /** Line widths edited row by row: a blank one is skipped, and zero in every row turns lines off. */
  @Test
  public void lineWidthsEditedPerSeriesAreApplied() throws Exception
  {
    Graph graph = graphWithData();
    graph.setGraphType(Graph.LINE_VERT_ABS);
    assertTrue(graph.isLineDataLineDisplayed());
    Series panel = new Series(graph, 0, "Series");
    JTable table = panel.m_table;
    Color red = new Color(200, 10, 10);
    // Row 1, series 0, gets a blank width. apply skips it and goes on, shown by series 1's colour
    // still arriving.
    table.setValueAt("", 1, panel.m_lineWidthCol);
    table.setValueAt(red, 2, panel.m_colorCol);
    panel.apply();
    assertEquals(red, graph.getUISeries().getColor(1));

    // Starting at 1 leaves out the All Series row. Zero in every series row turns the graph's data
    // lines off.
    for (int i = 1; i < table.getRowCount(); i++)
      table.setValueAt("0", i, panel.m_lineWidthCol);
    panel.apply();
    assertFalse(graph.isLineDataLineDisplayed());
  }

  /** The type table maps the graph's type both ways: point lines, combination bars, plain types. */
  @Test
  public void typeAndSubtypeRoundTrip()
  {
    Graph graph = graphWithData();
    GraphTypeConverterAdapter converter = new GraphTypeConverterAdapter();
    converter.setLocale(Locale.ENGLISH);
    graph.setGraphTypeConverter(converter);
    // Type index 0 is named "Bar".
    assertEquals("Bar", converter.getType(0).name);

    GraphTypeAndSubtype ts = converter.getTypeAndSubtype(graph);
    assertEquals(0, ts.type);
    // For a plain bar graph the subtype is the graph type constant itself.
    assertEquals(graph.getGraphType(), ts.subtype);

    // Type 3 with the dual-Y line type turns data lines off and counts as a point type.
    converter.setTypeAndSubtype(graph, new GraphTypeAndSubtype(3, Graph.LINE_VERT_ABS_2Y));
    assertEquals(Graph.LINE_VERT_ABS_2Y, graph.getGraphType());
    assertFalse(graph.isLineDataLineDisplayed());
    ts = converter.getTypeAndSubtype(graph);
    assertEquals(3, ts.type);
    // isPointType takes no graph, so it answers from the converter's own state after the last type
    // mapping.
    assertTrue(converter.isPointType());

    // Type 5 holding a clustered vertical bar counts as a combination type.
    converter.setTypeAndSubtype(graph, new GraphTypeAndSubtype(5, Graph.BAR_VERT_CLUST));
    assertTrue(converter.isCombinationType(graph));
    assertEquals(5, converter.getTypeAndSubtype(graph).type);

    // A ring under type 7 is neither a combination nor a point type.
    converter.setTypeAndSubtype(graph, new GraphTypeAndSubtype(7, Graph.RING));
    assertFalse(converter.isCombinationType(graph));
    assertEquals(7, converter.getTypeAndSubtype(graph).type);
    assertFalse(converter.isPointType());
  }
}
