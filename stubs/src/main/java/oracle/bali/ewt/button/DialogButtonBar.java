// Stand-in for the UI toolkit's dialog button bar (oracle.bali.ewt.button.DialogButtonBar), a Swing
// panel; the constraints say which role a button has.
package oracle.bali.ewt.button;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * The row of buttons at the bottom of a dialog: help at the left, the others at the right.
 */
public class DialogButtonBar extends JPanel
{
  public static final Integer CONSTRAINT_HELP = new Integer(0);
  public static final Integer CONSTRAINT_YES = new Integer(1);
  public static final Integer CONSTRAINT_NO = new Integer(2);
  public static final Integer CONSTRAINT_CANCEL = new Integer(3);
  public static final Integer CONSTRAINT_BACK = new Integer(4);
  public static final Integer CONSTRAINT_NEXT = new Integer(5);
  public static final Integer CONSTRAINT_FINISH = new Integer(6);
  public static final Integer CONSTRAINT_APPLY = new Integer(7);
  public static final Integer CONSTRAINT_NULL = new Integer(8);

  public DialogButtonBar()
  {
    super(new FlowLayout(FlowLayout.RIGHT));
  }

  protected void addImpl(Component comp, Object constraints, int index)
  {
    // the layout takes no constraint; help goes first
    super.addImpl(comp, null, CONSTRAINT_HELP.equals(constraints) ? 0 : index);
  }
}
