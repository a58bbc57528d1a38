package oracle.dss.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;

import oracle.dss.dataView.DataComponentHandle;

import org.junit.Test;

public class GraphExportTest
{
  @Test
  public void tabularDataIsDrawnToPNGWithAnImageMap() throws Exception
  {
    Graph graph = new Graph();
    List rows = new ArrayList();
    rows.add(new Object[] {"East", "Q1", Double.valueOf(10)});
    rows.add(new Object[] {"East", "Q2", Double.valueOf(20)});
    rows.add(new Object[] {"West", "Q1", Double.valueOf(30)});
    rows.add(new Object[] {"West", "Q2", Double.valueOf(40)});
    assertTrue(graph.setTabularData(rows));
    graph.setImageSize(new Dimension(400, 300));

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    graph.exportToPNG(out);
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    assertEquals(400, image.getWidth());
    assertEquals(300, image.getHeight());
    HashSet colours = new HashSet();
    for (int x = 0; x < 400; x += 4)
      for (int y = 0; y < 300; y += 4)
        colours.add(Integer.valueOf(image.getRGB(x, y)));
    assertTrue(colours.size() > 3);

    // every bar is a region of the image map, with its series and group and a tooltip
    HashSet cells = new HashSet();
    for (Enumeration e = graph.getImagemapEnumeration(1); e.hasMoreElements(); )
    {
      ImagemapComponent c = (ImagemapComponent)e.nextElement();
      if (c.getComponentHandle() instanceof DataComponentHandle)
      {
        DataComponentHandle h = (DataComponentHandle)c.getComponentHandle();
        cells.add(h.getSeries() + "," + h.getGroup());
        assertTrue(c.getPlacement().npoints >= 3);
        assertNotNull(c.getTooltips());
      }
    }
    assertEquals(4, cells.size());
  }
}
