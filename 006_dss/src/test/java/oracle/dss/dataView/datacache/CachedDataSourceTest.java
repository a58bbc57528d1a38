/*
 * Checks that a cached snapshot of a data source reproduces the source's cube, both right after it
 * is taken and after a round trip through its XML form, for the plain and the relational cache.
 * Each test builds a fresh source with its default contents and snapshots it with
 * createCachedDataSource, passing the source in both argument positions. It then compares extents,
 * member labels and unformatted values against the source or the first cache, and finally probes
 * access outside the cube. The default locale is set to English around every test.
 */
package oracle.dss.dataView.datacache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Locale;

import oracle.dss.dataView.LocalDataSource;
import oracle.dss.table.RelationalDataSource;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CachedDataSourceTest
{
  /**
   * Default locale seen before the test; restore puts it back so the English default does not leak
   * into later test classes.
   */
  private Locale m_saved;

  @Before
  public void english()
  {
    m_saved = Locale.getDefault();
    Locale.setDefault(Locale.ENGLISH);
  }

  @After
  public void restore()
  {
    Locale.setDefault(m_saved);
  }

  /**
   * Compares two cubes edge by edge: for edges 0 and 1 the extent, the layer count and each
   * slice's long name on layer 0 must match; then every cell. Only layer 0's labels are compared.
   */
  private static void assertSameCube(DataAccess a, DataAccess b) throws Exception
  {
    for (int e = 0; e < 2; e++)
    {
      assertEquals(a.getEdgeExtent(e), b.getEdgeExtent(e));
      assertEquals(a.getLayerCount(e), b.getLayerCount(e));
      for (int s = 0; s < a.getEdgeExtent(e); s++)
        assertEquals(a.getMemberMetadata(e, 0, s, "longName"), b.getMemberMetadata(e, 0, s, "longName"));
    }
    // Rows run over edge 1's extent and columns over edge 0's, matching the getValue(row, column,
    // ...) argument order.
    for (int r = 0; r < a.getEdgeExtent(1); r++)
      for (int c = 0; c < a.getEdgeExtent(0); c++)
        assertEquals(a.getValue(r, c, "dataUnformatted"), b.getValue(r, c, "dataUnformatted"));
  }

  @Test
  public void snapshotPersistsAndRestoresAsXML() throws Exception
  {
    LocalDataSource source = new LocalDataSource();
    CachedDataSource cache = CachedDataSource.createCachedDataSource(source, source);
    assertSameCube(source, cache);
    assertEquals("Dimension 1", cache.getLayerMetadata(1, 0, "dimName"));

    String xml = cache.getXMLAsString();
    // The message argument prints the whole XML when the CachedData element is not found.
    assertTrue(xml, xml.indexOf("<CachedData") >= 0);
    // The restored cache starts empty. Writing it out again must give the identical string, so the
    // XML form loses nothing on a round trip.
    CachedDataSource restored = new CachedDataSource();
    assertTrue(restored.setXMLAsString(xml));
    assertSameCube(source, restored);
    assertEquals("Dimension 1", restored.getLayerMetadata(1, 0, "dimName"));
    assertEquals(xml, restored.getXMLAsString());

    try
    {
      // Row 3 must raise RowOutOfRangeException; fail() is reached only if nothing is thrown.
      restored.getValue(3, 0, "dataUnformatted");
      fail();
    }
    catch (RowOutOfRangeException e)
    {
    }
    try
    {
      // Slice 4 on edge 0 must likewise raise SliceOutOfRangeException rather than return a label.
      restored.getMemberMetadata(0, 0, 4, "longName");
      fail();
    }
    catch (SliceOutOfRangeException e)
    {
    }
  }

  @Test
  public void relationalSnapshotPersistsAndRestoresAsXML() throws Exception
  {
    RelationalDataSource source = new RelationalDataSource();
    RelationalCachedDataSource cache = RelationalCachedDataSource.createCachedDataSource(source, source);
    assertEquals(source.getEdgeExtent(1), cache.getEdgeExtent(1));
    assertEquals(source.getValue(1, 1, "dataUnformatted"), cache.getValue(1, 1, "dataUnformatted"));

    // The relational cache round-trips through getXML/setXML. Values are compared as
    // String.valueOf text, so a null cell matches a null cell as "null".
    RelationalCachedDataSource restored = new RelationalCachedDataSource();
    restored.setXML(cache.getXML());
    assertEquals(cache.getEdgeExtent(0), restored.getEdgeExtent(0));
    assertEquals(cache.getEdgeExtent(1), restored.getEdgeExtent(1));
    for (int r = 0; r < cache.getEdgeExtent(1); r++)
      for (int c = 0; c < cache.getEdgeExtent(0); c++)
        assertEquals(String.valueOf(cache.getValue(r, c, "dataUnformatted")),
                     String.valueOf(restored.getValue(r, c, "dataUnformatted")));
    try
    {
      // Asking for edge 3 must raise EdgeOutOfRangeException.
      restored.getEdgeExtent(3);
      fail();
    }
    catch (EdgeOutOfRangeException e)
    {
    }
  }

  /** A row with an empty cell still has its QDR: the empty column's member is null. */
  @Test
  public void relationalRowWithAnEmptyCellHasItsQDR() throws Exception
  {
    RelationalDataSource source = new RelationalDataSource();
    // Empties row 1, column 0 before the snapshot is taken, so the cache sees the null cell.
    source.setValue(null, 1, 0, "dataUnformatted");
    RelationalCachedDataSource cache = RelationalCachedDataSource.createCachedDataSource(source, source);
    QDR qdr = cache.getValueQDR(1, 1, 0);
    // The dimension names come from edge 0's layers 0 and 1. The first member is the emptied cell,
    // so its data is null; the second equals the text of the source cell at row 1, column 1.
    assertNull(qdr.getDimMember((String)cache.getLayerMetadata(0, 0, "dimName")).getData());
    assertEquals(String.valueOf(source.getValue(1, 1, "dataUnformatted")),
                 qdr.getDimMember((String)cache.getLayerMetadata(0, 1, "dimName")).getData());
  }
}
