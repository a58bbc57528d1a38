/*
 * Keeps four pairs of size tables keyed by index (databody columns, databody rows, column-header
 * rows, row-header columns), each pair with one preferred and one calculated table, plus a default
 * column width and row height. Every size getter goes through size, which answers the preferred
 * entry, else the calculated one, else -1. dataChanged empties only the calculated tables, while
 * reset and dataSourceChanged also empty the preferred ones and clear the defaults. clone gives
 * the copy tables of its own.
 */
package oracle.dss.crosstab.managers;

import java.util.Hashtable;

import oracle.dss.crosstab.CrosstabCommon;
import oracle.dss.crosstab.CrosstabSizingManager;

/**
 * The sizing manager a crosstab starts with. A size the user or the application set (preferred)
 * wins over one auto-fitting calculated; -1 answers that neither is known, and the crosstab then
 * keeps its current size. Calculated sizes are forgotten when the data changes.
 */
public class CrosstabRuleSizing implements CrosstabSizingManager
{
  private CrosstabCommon m_crosstab;
  private Hashtable m_context;
  /**
   * Keys and values are boxed Integers; a missing key reads as -1.
   */
  private Hashtable m_preferredColumns = new Hashtable();
  private Hashtable m_calculatedColumns = new Hashtable();
  private Hashtable m_preferredRows = new Hashtable();
  private Hashtable m_calculatedRows = new Hashtable();
  private Hashtable m_preferredHeaderRows = new Hashtable();
  private Hashtable m_calculatedHeaderRows = new Hashtable();
  private Hashtable m_preferredHeaderColumns = new Hashtable();
  private Hashtable m_calculatedHeaderColumns = new Hashtable();
  /**
   * -1 means no default width is set; reset puts it back to -1.
   */
  private int m_defaultColumnWidth = -1;
  private int m_defaultRowHeight = -1;

  public CrosstabRuleSizing(CrosstabCommon crosstab)
  {
    m_crosstab = crosstab;
  }

  /** The context (such as the query) the sizes belong to. */
  public void setContext(Hashtable context)
  {
    m_context = context;
  }

  /**
   * E.g. preferred 80 and calculated 60 for column 3 give 80; with only the calculated entry, 60;
   * with neither, -1.
   */
  public int getColumnWidth(int col) { return size(m_preferredColumns, m_calculatedColumns, col); }
  public int getRowHeight(int row) { return size(m_preferredRows, m_calculatedRows, row); }
  /**
   * Ignores calculated widths: -1 unless a preferred width was set.
   */
  public int getPreferredColumnWidth(int col) { return get(m_preferredColumns, col); }
  public void setPreferredColumnWidth(int col, int width) { put(m_preferredColumns, col, width); }
  public void setCalculatedColumnWidth(int col, int width) { put(m_calculatedColumns, col, width); }
  public void setPreferredRowHeight(int row, int height) { put(m_preferredRows, row, height); }
  public void setCalculatedRowHeight(int row, int height) { put(m_calculatedRows, row, height); }

  public int getDefaultColumnWidth() { return m_defaultColumnWidth; }
  public void setDefaultColumnWidth(int width) { m_defaultColumnWidth = width; }
  public int getDefaultRowHeight() { return m_defaultRowHeight; }
  public void setDefaultRowHeight(int height) { m_defaultRowHeight = height; }

  public int getColumnHeaderRowHeight(int row) { return size(m_preferredHeaderRows, m_calculatedHeaderRows, row); }
  public void setPreferredColumnHeaderRowHeight(int row, int height) { put(m_preferredHeaderRows, row, height); }
  public void setCalculatedColumnHeaderRowHeight(int row, int height) { put(m_calculatedHeaderRows, row, height); }
  public int getRowHeaderColumnWidth(int col) { return size(m_preferredHeaderColumns, m_calculatedHeaderColumns, col); }
  public void setPreferredRowHeaderColumnWidth(int col, int width) { put(m_preferredHeaderColumns, col, width); }
  public void setCalculatedRowHeaderColumnWidth(int col, int width) { put(m_calculatedHeaderColumns, col, width); }

  /**
   * Preferred sizes and the defaults survive, so sizes the user or the application set stay after
   * the data changes.
   */
  public void dataChanged()
  {
    m_calculatedColumns.clear();
    m_calculatedRows.clear();
    m_calculatedHeaderRows.clear();
    m_calculatedHeaderColumns.clear();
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
    m_preferredHeaderRows.clear();
    m_preferredHeaderColumns.clear();
    // Both defaults go back to -1 before the calculated sizes are dropped.
    m_defaultColumnWidth = m_defaultRowHeight = -1;
    dataChanged();
  }

  public Object clone() throws CloneNotSupportedException
  {
    // super.clone copies the fields as they are, so without the lines below the copy would share
    // each Hashtable; the boxed Integers in them are immutable and may be shared, while m_crosstab
    // and m_context stay shared.
    CrosstabRuleSizing s = (CrosstabRuleSizing)super.clone();
    s.m_preferredColumns = (Hashtable)m_preferredColumns.clone();
    s.m_calculatedColumns = (Hashtable)m_calculatedColumns.clone();
    s.m_preferredRows = (Hashtable)m_preferredRows.clone();
    s.m_calculatedRows = (Hashtable)m_calculatedRows.clone();
    s.m_preferredHeaderRows = (Hashtable)m_preferredHeaderRows.clone();
    s.m_calculatedHeaderRows = (Hashtable)m_calculatedHeaderRows.clone();
    s.m_preferredHeaderColumns = (Hashtable)m_preferredHeaderColumns.clone();
    s.m_calculatedHeaderColumns = (Hashtable)m_calculatedHeaderColumns.clone();
    return s;
  }

  private static void put(Hashtable h, int i, int size)
  {
    // A stored -1 reads the same as no entry, so a preferred size of -1 lets the calculated one
    // through.
    h.put(new Integer(i), new Integer(size));
  }

  private static int size(Hashtable preferred, Hashtable calculated, int i)
  {
    int s = get(preferred, i);
    // Only -1 falls through; 0 or any other preferred value is answered as set.
    return s != -1 ? s : get(calculated, i);
  }

  private static int get(Hashtable h, int i)
  {
    // Hashtable compares keys with equals, so a new Integer of the same value finds the entry put
    // under another instance.
    Integer s = (Integer)h.get(new Integer(i));
    return s == null ? -1 : s.intValue();
  }
}
