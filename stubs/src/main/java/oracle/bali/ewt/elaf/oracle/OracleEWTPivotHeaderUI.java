// Stand-in for the UI toolkit's pivot header look of its own look and feel
// (oracle.bali.ewt.elaf.oracle.OracleEWTPivotHeaderUI): its drill images.
package oracle.bali.ewt.elaf.oracle;

import java.awt.Image;

import javax.swing.JComponent;

import oracle.bali.ewt.elaf.EWTPivotHeaderUI;

public class OracleEWTPivotHeaderUI extends EWTPivotHeaderUI
{
  public static OracleEWTPivotHeaderUI createUI(JComponent c)
  {
    return new OracleEWTPivotHeaderUI();
  }

  /** The image of a member that can be drilled into. */
  public Image getDrillImage(JComponent c)
  {
    return OracleUIUtils.getImage("drillTriangle.gif");
  }

  /** The image of a member that is drilled into. */
  public Image getDrilledImage(JComponent c)
  {
    return OracleUIUtils.getImage("drilledTriangle.gif");
  }
}
