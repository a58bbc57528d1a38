// Stand-in for the UI toolkit's table resize listener (oracle.bali.ewt.table.TableResizeListener).
package oracle.bali.ewt.table;

import java.util.EventListener;

/**
 * Told before a column or row of a table is resized (and may cancel it) and after.
 */
public interface TableResizeListener extends EventListener
{
  public void columnResizing(TableEvent e);
  public void columnResized(TableEvent e);
  public void rowResizing(TableEvent e);
  public void rowResized(TableEvent e);
}
