// Stand-in for the UI toolkit's pivot header look of its own look and feel
// (oracle.bali.ewt.elaf.oracle.OracleEWTPivotHeaderUI): the base look, whose drill images are
// already this look and feel's.
package oracle.bali.ewt.elaf.oracle;

import javax.swing.JComponent;

import oracle.bali.ewt.elaf.EWTPivotHeaderUI;

public class OracleEWTPivotHeaderUI extends EWTPivotHeaderUI
{
  public static OracleEWTPivotHeaderUI createUI(JComponent c)
  {
    return new OracleEWTPivotHeaderUI();
  }
}
