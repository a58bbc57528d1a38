/*
 * Declares what a page does without doing it. init hands a page its number, the total page count
 * and the column names. addRow and addMessage add content, buildPaginationDisplay adds the links
 * between pages, and the four render overloads write to a stream or a writer. Methods that need
 * request details take a PageState on each call.
 */
package oracle.webdb.reformlet.page;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/** One page of rows, filled by a Paginator and rendered as HTML. */
public interface Page
{
  public void init(PageState state, Paginator paginator, int pageNumber, int totalPages,
                   Object[] columnNames) throws PageException;

  public void addRow(PageState state, Object row, int rowIndex) throws PageException;

  public void addMessage(PageState state, String message);

  public void buildPaginationDisplay(PageState state) throws PageException;

  public Paginator getPaginator();

  public int getPageNumber();

  public int getTotalPages();

  public Object[] getColumnNames();

  public int getColumnCount();

  public void initPortalStyles();

  public void initBlafStyles();

  public int getStyle();

  public void setStyle(int style);

  public int getIndexLength();

  public void setIndexLength(int length);

  public String formatValueAt(PageState state, Object obj, int row, int col);

  public void render(OutputStream output) throws IOException;

  public void render(Writer output) throws IOException;

  public void render(Writer output, String data) throws IOException;

  public void render(OutputStream output, byte[] data) throws IOException;

  /**
   * invalidate and isInvalidated form a flag pair; what an invalidated page does differently is
   * left to implementations.
   */
  public void invalidate();

  public boolean isInvalidated();

  public boolean isOdd(int row);

  public String getContent();
}
