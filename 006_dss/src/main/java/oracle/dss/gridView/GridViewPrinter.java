/*
 * Base printer for GridView that tracks row heights and column widths for the current logical
 * page, using -1 for an unmeasured size and per-entry dirty flags. Outside preview mode, fresh
 * arrays sized from the row edge (1) and column edge (0) are built on every page change. In
 * preview mode the arrays are kept in hashtables keyed by page number, so revisiting a page reuses
 * earlier measurements. updateCache stores newly built arrays once. Subclasses supply the actual
 * resizing.
 */
package oracle.dss.gridView;

import java.util.Hashtable;

import javax.swing.JFrame;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.ViewPrinter;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * Used for printing GridView.
 *
 */

public 
abstract class GridViewPrinter extends ViewPrinter {

  public GridViewPrinter (GridView gv) {
    super(gv);
    gridView = gv;
    gridViewTable = gridView.getGridViewTable();
  }  
 		
  /**
   * The caches are rebuilt only when the base class accepted the page range; a rejected range
   * leaves them untouched.
   */
  public boolean setLogicalPage (int[] pageRange) {
    if (!super.setLogicalPage(pageRange))
      return false;
    initCache();
    return true;
  }
	
  /**
   * Font scaling is not used by this printer: the setter ignores its argument and the getter
   * always returns 0.
   */
  public void setScaleFontSize (int size) {}

  public int getScaleFontSize() {
    return 0;
  }

  protected void setDataview (Dataview dataview) {
    super.setDataview(dataview);
    // The title, subtitle and footnote are cast and cached only when the dataview is a GridView.
    if (dataview instanceof GridView) { 
      title = (Title)this.dataView.getDataviewTitle();
      subtitle = (Subtitle)this.dataView.getDataviewSubtitle();
      footnote = (Footnote)this.dataView.getDataviewFootnote();
    }
  }

  /**
   * Puts the arrays into the page cache only when initRowHeightsCache or initColumnWidthsCache has
   * just built new ones, then clears each flag so the put happens once. The stored array is the
   * same object the printer keeps writing into.
   */
  protected void updateCache() {
    if (m_bPreviewMode && m_bUpdateRowHeightsCache) {
      m_rowHeightsCache.put(new Integer(viewLogPageNum), m_rowHeights); 
      m_bUpdateRowHeightsCache = false;
    }
    if (m_bPreviewMode && m_bUpdateColWidthsCache) {
      m_colWidthsCache.put(new Integer(viewLogPageNum), m_colWidths); 
      m_bUpdateColWidthsCache = false;
    }
  }

  /**
   * If an edge lookup fails, the count stays 0 and the arrays are empty.
   */
  protected void initCache() {
    if (!m_bPreviewMode) {
      int numRows = 0, numCols = 0;
      try {
        // row edge
        numRows = gridView.getModel().getDataAccess().getEdgeExtent(1);
      }
      catch (EdgeOutOfRangeException eoore) { gridView.getErrorHandler().error(eoore, this.getClass().getName(), "initCache"); }
      m_rowHeights = new int[numRows];
      m_dirtyRowHeights = new boolean[numRows];
      for (int i=0; i<numRows; i++) {
        m_rowHeights[i] = -1;
        m_dirtyRowHeights[i] = true;
      }
      try {
        // column edge
        numCols = gridView.getModel().getDataAccess().getEdgeExtent(0);
      }
      catch (EdgeOutOfRangeException eoore) { gridView.getErrorHandler().error(eoore, this.getClass().getName(), "initCache"); }
      m_colWidths = new int[numCols];
      m_dirtyColWidths = new boolean[numCols];
      for (int i=0; i<numCols; i++) {
        m_colWidths[i] = -1;
        m_dirtyColWidths[i] = true;
      }
    }
    else {
      initRowHeightsCache(viewLogPageNum); 
      initColumnWidthsCache(viewLogPageNum);
    }
  }

  protected void initRowHeightsCache(int l) {
    Integer key = new Integer (l);
    if (m_rowHeightsCache == null)
      m_rowHeightsCache = new Hashtable();
    int numRows = 0;
    try {
      numRows = gridView.getModel().getDataAccess().getEdgeExtent(1);
    }
    catch (EdgeOutOfRangeException eoore) { gridView.getErrorHandler().error(eoore, this.getClass().getName(), "initRowHeightsCache"); }
    m_dirtyRowHeights = new boolean[numRows];
    for (int i=0; i<numRows; i++) {
      m_dirtyRowHeights[i] = true;
    }
    // Dirty flags are always reset, but heights already measured for this page are reused from the
    // cache.
    if (!m_rowHeightsCache.containsKey(key)) {
      m_rowHeights = new int[numRows];
      for (int i=0; i<numRows; i++) {
        m_rowHeights[i] = -1;
      }
      m_bUpdateRowHeightsCache = true;
    }
    else
      m_rowHeights = (int[])m_rowHeightsCache.get(key);
  }

  protected void initColumnWidthsCache(int l) {
    Integer key = new Integer (l);
    if (m_colWidthsCache == null)
      m_colWidthsCache = new Hashtable();
    int numCols = 0;
    try {
      numCols = gridView.getModel().getDataAccess().getEdgeExtent(0);
    }
    catch (EdgeOutOfRangeException eoore) { gridView.getErrorHandler().error(eoore, this.getClass().getName(), "initColumnWidthsCache"); }
    m_dirtyColWidths = new boolean[numCols];
    for (int i=0; i<numCols; i++) {
      m_dirtyColWidths[i] = true;
    }
    if (!m_colWidthsCache.containsKey(key)) {
      m_colWidths = new int[numCols];
      for (int i=0; i<numCols; i++) {
        m_colWidths[i] = -1;
      }
      m_bUpdateColWidthsCache = true;
    }
    else
      m_colWidths = (int[])m_colWidthsCache.get(key);
  }

  /**
   * Fetches about 1.5 times the page's rows, and at least 5 more, capped at the row extent. For
   * example, firstRow 10 and lastRowOnPage 19 give r=10, then max(15, 15)=15. With 20 rows, 25 >
   * 20 cuts r to 10, so the result is 19. The method returns -1 if the edge lookup fails.
   */
  protected int getLastRowToFetch (int firstRow, int lastRowOnPage) {
    int lastRow = lastRowOnPage;
    int r = lastRow - (firstRow-1);
    r = Math.max((int)(r*1.5), r+5);
    try {
      int numRows = gridView.getModel().getDataAccess().getEdgeExtent(1);
      if ((firstRow+r) > numRows)
        r = numRows-firstRow;
    }
    catch (EdgeOutOfRangeException eoore) { gridView.getErrorHandler().error(eoore, this.getClass().getName(), "fetchRowsOnPage"); return -1; }
    return (firstRow+r-1);
  }

  /**
   * Marks every size dirty, refetches the current record's rows, then re-measures columns
   * 0..lastColumn and rows 0..lastRow. Passing -1 means the row or column range is not used.
   */
  protected void resetCurrentLogicalPage() {
    resizeGridView();
    gridView.validate();
    for (int i=0; i<m_dirtyRowHeights.length; i++)
      m_dirtyRowHeights[i] = true;
    for (int i=0; i<m_dirtyColWidths.length; i++)
      m_dirtyColWidths[i] = true;
    fetchRowBlock (record.firstRow, record.lastRow);
    resizeColumnWidths(0, record.lastColumn, -1, -1);
    resizeRowHeights(-1, -1, 0, record.lastRow);
  }

  protected abstract void resizeGridView();
  
  protected abstract boolean resizeRowHeights(int fc, int lc, int fr, int lr);
  
  protected abstract boolean resizeColumnWidths(int fc, int lc, int fr, int lr);

  protected boolean repeatHeaders = true;

  protected GridView gridView;

  protected GridViewTable gridViewTable;

  protected JFrame tempFrame;

  protected Hashtable hashTable;

  /**
   * Values are int[] arrays and keys are Integer logical page numbers; the map is created lazily
   * in preview mode.
   */
  protected Hashtable m_rowHeightsCache; //int[][] - key = page

  protected Hashtable m_colWidthsCache; //int[][] - key = page

  /**
   * A -1 entry means the size has not been measured yet.
   */
  protected int[] m_rowHeights;
  protected int[] m_colWidths;
  protected boolean[] m_dirtyRowHeights;
  protected boolean[] m_dirtyColWidths;
  protected boolean m_bUpdateRowHeightsCache;
  protected boolean m_bUpdateColWidthsCache;

}
