package oracle.dss.gridView;

import java.util.EventObject;

/**
 * Tells how far an export has come: the pages to export, the pages finished before the current
 * one, and how much (0-100) of the current page is written.
 */
public class ExportProgressEvent extends EventObject
{
  private int m_totalPages;
  private int m_pagesComplete;
  private int m_percentCurrentPageComplete;

  /**
   * The third of five pages, half written: totalPages 5, pagesComplete 2,
   * percentCurrentPageComplete 50. The values are kept as given, unchecked.
   */
  public ExportProgressEvent(Object source, int totalPages, int pagesComplete, int percentCurrentPageComplete)
  {
    super(source);
    m_totalPages = totalPages;
    m_pagesComplete = pagesComplete;
    m_percentCurrentPageComplete = percentCurrentPageComplete;
  }

  public int getTotalPages()
  {
    return m_totalPages;
  }

  public int getPagesComplete()
  {
    return m_pagesComplete;
  }

  public int getPercentCurrentPageComplete()
  {
    return m_percentCurrentPageComplete;
  }
}
