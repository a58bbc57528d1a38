package oracle.dss.crosstab;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import oracle.dss.dataView.LocalDataSource;

import org.junit.Assume;
import org.junit.Test;

/** Needs a display: .ci/run gives one; without one the test is skipped. */
public class CrosstabWindowTest
{
  /** A crosstab shown in a frame asks for no more painting once it is drawn. */
  @Test(timeout = 60000)
  public void crosstabStopsPaintingOnceDrawn() throws Exception
  {
    // Skipped, not failed, without a display.
    Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    // One-element arrays so the lambdas can change the counts.
    int[] repaints = new int[1];
    RepaintManager manager = RepaintManager.currentManager(crosstab);
    // counts the repaints asked for the crosstab and its parts (the manager is put back at the end)
    SwingUtilities.invokeAndWait(() -> RepaintManager.setCurrentManager(new RepaintManager()
    {
      public void addDirtyRegion(JComponent c, int x, int y, int w, int h)
      {
        // Only repaints of the crosstab and its descendants count, not the frame's own.
        if (SwingUtilities.isDescendingFrom(c, crosstab))
          repaints[0]++;
        super.addDirtyRegion(c, x, y, w, h);
      }
    }));
    JFrame frame = new JFrame();
    frame.getContentPane().add(crosstab);
    frame.setSize(600, 300);
    frame.setVisible(true);
    try
    {
      // drawn after two seconds; none asked in the second after
      Thread.sleep(2000);
      int[] seen = new int[1];
      // Read on the event thread, where the count is written.
      SwingUtilities.invokeAndWait(() -> seen[0] = repaints[0]);
      Thread.sleep(1000);
      SwingUtilities.invokeAndWait(() -> seen[0] = repaints[0] - seen[0]);
      assertEquals(0, seen[0]);
    }
    finally
    {
      // Disposed before the manager is put back.
      frame.dispose();
      SwingUtilities.invokeAndWait(() -> RepaintManager.setCurrentManager(manager));
    }
  }
}
