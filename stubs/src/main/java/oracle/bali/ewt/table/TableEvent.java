// Stand-in for the UI toolkit's table cell event (oracle.bali.ewt.table.TableEvent).
package oracle.bali.ewt.table;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.selection.Cell;

/**
 * Announces a change to a cell, column or row of a table (editing, focus, resizing); a listener
 * of the change about to happen may cancel it.
 */
public class TableEvent extends EventObject implements Cancelable
{
  private int m_column;
  private int m_row;
  private boolean m_cancelled;

  public TableEvent(Object source, int column, int row)
  {
    super(source);
    m_column = column;
    m_row = row;
  }

  public int getColumn()
  {
    return m_column;
  }

  public int getRow()
  {
    return m_row;
  }

  public Cell getCell()
  {
    return new Cell(m_column, m_row);
  }

  public void cancel()
  {
    m_cancelled = true;
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }
}
