package oracle.webdb.reformlet.page;

import oracle.webdb.utils.SimpleStringBuffer;

/**
 * TabularPage renders each row of the PageModel as an HTML table row.
 */

public class TabularPage extends DefaultHtmlPage {
  

  /**
   * Adds a row of data from the PageModel to this page.
   *
   * @param state   the {@link oracle.webdb.reformlet.page.PageState PageState}
   *                of this Page
   * @param row     object that represents a row from the 
   *                {@link oracle.webdb.reformlet.page.PageModel PageModel}
   *                to be added to this Page
   * @param rowIndex The row index corresponding to the row being added to
   *                 this page. This does not necessarily need to be the same
   *                 as the value required to be passed to
   *                 {@link oracle.webdb.reformlet.page.PageModel#getRowAt(PageState, int) getRowAt}
   */
  public void addRow(PageState state, Object row, int rowIndex) throws PageException {    
  
    // A null row throws NullPointerException here, not PageException.
    if(!row.getClass().isArray()) {
      SimpleStringBuffer strBuf = new SimpleStringBuffer(50);
      strBuf.append("Data is not an instance of Array: ");
      strBuf.append(row.toString());
      throw new PageException(strBuf.toString());
    }
  
    // Arrays of primitives pass the check above but fail this cast with ClassCastException.
    Object data[] = (Object[]) row;
    
    // The row index picks the row style, so rows can alternate in look by their absolute position
    // in the model.
    this.mHTML.append(LINE_SEPARATOR).
              append("<TR CLASS=\"").
              append(this.getTableRowBackgroundStyle(rowIndex)).
              append("\">").
              append(LINE_SEPARATOR);
    for (int doneCells = 0; doneCells < data.length; doneCells++) {
      // Cell text comes from formatValueAt and is written as returned, without any escaping here.
      this.mHTML.append("<TD CLASS=\"").
                 append(this.getTableRowDataStyle(rowIndex)).
                 append("\">").
                 append(this.formatValueAt(state, data[doneCells], rowIndex, doneCells)).
                 append("</TD>").
                 append(LINE_SEPARATOR);
    }
    this.mHTML.append("</TR>");
    this.mHTML.append(LINE_SEPARATOR);
  }
  
}
