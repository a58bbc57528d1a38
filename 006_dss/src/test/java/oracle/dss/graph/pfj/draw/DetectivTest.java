/*
 * Builds a hit detector over a perspective in which riser (1, 2) is marked exceptional and filled
 * red. It registers two overlapping rectangles sharing one black box. The exceptional one takes a
 * shifted object id and the red fill. Lookups by point, by identity and by index pair return the
 * expected node.
 */
package oracle.dss.graph.pfj.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Locale;

import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.VC;

import org.junit.Test;

public class DetectivTest
{
  /** Exceptional risers take the exceptional identity and look; hits find the topmost object. */
  @Test
  public void exceptionalRisersAndHitDetection()
  {
    VC vc = new VC(new Dimension(1000, 1000), new Rectangle(0, 0, 100, 100));
    Perspective persp = new Perspective(vc, Locale.US);
    persp.setExceptionalRiser(new IdentObj(300, 1, 2));
    persp.setFillColor(persp.getExceptionalRiser(1, 2), Color.red);

    Detectiv det = new Detectiv(persp);
    det.setExceptionalFlag(true);
    BlackBoxObj bb = new BlackBoxObj(persp, new IdentObj(300, 1, 2));
    DetRect a = new DetRect(det, new IdentObj(300, 1, 2), 0, 0, 100, 100, bb);
    DetRect b = new DetRect(det, new IdentObj(300, 1, 3), 50, 50, 100, 100, bb);

    // Exceptional identity adds 10000 to the object id, giving 10300. Rectangle b at (1, 3) keeps
    // 300 and the shared black box.
    assertEquals(10300, a.getIdentID().getObjectID());
    assertEquals(Color.red, a.getBlackBox().getFillColor());
    assertEquals(300, b.getIdentID().getObjectID());
    assertSame(bb, b.getBlackBox());

    // (75, 75) lies in both rectangles, and b, registered later, is returned as the topmost.
    assertSame(b, det.findNodeOf(75, 75, vc));
    assertSame(a, det.findNodeOf(10, 10, vc));
    assertSame(a, det.findNodeOf(new IdentObj(10300, 1, 2)));
    // An identity of 10000 at (1, 2) also finds a, just as 10300 does.
    assertSame(a, det.findNodeOf(new IdentObj(10000, 1, 2)));
    // The two-index lookup (1, 3) finds b.
    assertSame(b, det.findNodeOf(1, 3));
  }
}
