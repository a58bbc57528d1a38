package oracle.dss.util;

/**
 * The data of a data director changed: the type of change, whether the values changed and
 * which of the column, row and page edges are dirty.
 */
public class DataChangedEvent extends DataAvailableEvent
{
  private int m_type;
  private boolean m_data;
  private boolean m_columns;
  private boolean m_rows;
  private boolean m_pages;

  public DataChangedEvent(Object source, DataAccess dataAccess, boolean dataChanged,
                          boolean columnsDirty, boolean rowsDirty, boolean pagesDirty)
  {
    // Type 0, the same type the base event reports.
    this(source, dataAccess, 0, dataChanged, columnsDirty, rowsDirty, pagesDirty);
  }

  public DataChangedEvent(Object source, DataAccess dataAccess, int type, boolean dataChanged,
                          boolean columnsDirty, boolean rowsDirty, boolean pagesDirty)
  {
    super(source, dataAccess);
    m_type = type;
    m_data = dataChanged;
    m_columns = columnsDirty;
    m_rows = rowsDirty;
    m_pages = pagesDirty;
  }

  /**
   * Overrides the base, which always gives 0, with the type passed in.
   */
  public int getType() { return m_type; }
  public boolean isColumnDirty() { return m_columns; }
  public boolean isRowDirty() { return m_rows; }
  public boolean isPageDirty() { return m_pages; }
}
