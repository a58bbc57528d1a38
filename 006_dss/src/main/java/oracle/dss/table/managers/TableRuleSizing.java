/*
 * Holds a table's sizes in four maps keyed by column or row index: preferred and calculated, for
 * columns and for rows. Single fields hold the header sizes and the defaults. Each size getter
 * returns the preferred value when one is set, otherwise the calculated one, and -1 when neither
 * is. dataChanged drops only the calculated values. reset and dataSourceChanged also drop the
 * preferred sizes and defaults, then call dataChanged.
 */
package oracle.dss.table.managers;

import java.util.Hashtable;

import oracle.dss.table.TableCommon;
import oracle.dss.table.TableSizingManager;

/**
 * The sizing manager a table starts with. A size the user or the application set (preferred)
 * wins over one auto-fitting calculated; -1 answers that neither is known, and the table then
 * keeps its current size. Calculated sizes are forgotten when the data changes.
 */
public class TableRuleSizing implements TableSizingManager
{
  private TableCommon m_table;
  private Hashtable m_context;
  /**
   * Keys and values are Integer; a missing key reads as -1 through get.
   */
  private Hashtable m_preferredColumns = new Hashtable();
  private Hashtable m_calculatedColumns = new Hashtable();
  private Hashtable m_preferredRows = new Hashtable();
  private Hashtable m_calculatedRows = new Hashtable();
  /**
   * -1 means not set; reset puts these back to it.
   */
  private int m_defaultColumnWidth = -1;
  private int m_defaultRowHeight = -1;
  private int m_preferredHeaderHeight = -1, m_calculatedHeaderHeight = -1;
  private int m_preferredHeaderWidth = -1, m_calculatedHeaderWidth = -1;

  public TableRuleSizing(TableCommon table)
  {
    m_table = table;
  }

  /** The context (such as the query) the sizes belong to. */
  public void setContext(Hashtable context)
  {
    m_context = context;
  }

  public int getColumnWidth(int col) { return size(m_preferredColumns, m_calculatedColumns, col); }
  public int getRowHeight(int row) { return size(m_preferredRows, m_calculatedRows, row); }
  public int getPreferredColumnWidth(int col) { return get(m_preferredColumns, col); }
  public void setPreferredColumnWidth(int col, int width) { m_preferredColumns.put(new Integer(col), new Integer(width)); }
  public void setCalculatedColumnWidth(int col, int width) { m_calculatedColumns.put(new Integer(col), new Integer(width)); }
  public void setPreferredRowHeight(int row, int height) { m_preferredRows.put(new Integer(row), new Integer(height)); }
  public void setCalculatedRowHeight(int row, int height) { m_calculatedRows.put(new Integer(row), new Integer(height)); }

  public int getDefaultColumnWidth() { return m_defaultColumnWidth; }
  public void setDefaultColumnWidth(int width) { m_defaultColumnWidth = width; }
  public int getDefaultRowHeight() { return m_defaultRowHeight; }
  public void setDefaultRowHeight(int height) { m_defaultRowHeight = height; }

  /**
   * A preferred height of 30 wins. If the preferred height is -1, the calculated height is
   * returned even when it is also -1.
   */
  public int getColumnHeaderRowHeight() { return m_preferredHeaderHeight != -1 ? m_preferredHeaderHeight : m_calculatedHeaderHeight; }
  public void setPreferredColumnHeaderRowHeight(int height) { m_preferredHeaderHeight = height; }
  public void setCalculatedColumnHeaderRowHeight(int height) { m_calculatedHeaderHeight = height; }
  public int getRowHeaderColumnWidth() { return m_preferredHeaderWidth != -1 ? m_preferredHeaderWidth : m_calculatedHeaderWidth; }
  public void setPreferredRowHeaderColumnWidth(int width) { m_preferredHeaderWidth = width; }
  public void setCalculatedRowHeaderColumnWidth(int width) { m_calculatedHeaderWidth = width; }

  public void dataChanged()
  {
    m_calculatedColumns.clear();
    m_calculatedRows.clear();
    // Preferred entries survive, so a width the user set is kept after new data arrives.
    m_calculatedHeaderHeight = m_calculatedHeaderWidth = -1;
  }

  /** Another data source: every size is forgotten. */
  public void dataSourceChanged()
  {
    reset();
  }

  public void reset()
  {
    m_preferredColumns.clear();
    m_preferredRows.clear();
    m_preferredHeaderHeight = m_preferredHeaderWidth = -1;
    m_defaultColumnWidth = m_defaultRowHeight = -1;
    // Also clears the calculated maps and header sizes, so every size reads -1 afterwards.
    dataChanged();
  }

  public Object clone() throws CloneNotSupportedException
  {
    // super.clone shares the maps, so each map is cloned to let the copies change separately. The
    // Integer entries are immutable, so sharing them does not link the copies.
    TableRuleSizing s = (TableRuleSizing)super.clone();
    s.m_preferredColumns = (Hashtable)m_preferredColumns.clone();
    s.m_calculatedColumns = (Hashtable)m_calculatedColumns.clone();
    s.m_preferredRows = (Hashtable)m_preferredRows.clone();
    s.m_calculatedRows = (Hashtable)m_calculatedRows.clone();
    return s;
  }

  private static int size(Hashtable preferred, Hashtable calculated, int i)
  {
    int s = get(preferred, i);
    // Example: with preferred 2→80 and calculated 2→64, column 2 gives 80. Without the preferred
    // entry it gives 64, and with neither entry it gives -1. A preferred entry stored as -1 also
    // falls through to the calculated one.
    return s != -1 ? s : get(calculated, i);
  }

  private static int get(Hashtable h, int i)
  {
    // A fresh Integer key finds the stored entry because Integer's equals and hashCode go by
    // value.
    Integer s = (Integer)h.get(new Integer(i));
    return s == null ? -1 : s.intValue();
  }
}
