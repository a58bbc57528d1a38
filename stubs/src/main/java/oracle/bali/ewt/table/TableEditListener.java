// Stand-in for the UI toolkit's table edit listener (oracle.bali.ewt.table.TableEditListener).
package oracle.bali.ewt.table;

import java.util.EventListener;

/**
 * Told before a table cell is edited (and may cancel it) and after it was edited.
 */
public interface TableEditListener extends EventListener
{
  public void cellEditing(TableEvent e);

  public void cellEdited(TableEvent e);
}
