/*
 * Supplies the paint appearance for each data body cell, substituting a separate style for the
 * incremental fetch row. getCellPaintingAppearance maps the table row to a data row. If
 * incremental fetch is on, its row is visible, and the data row is at or past the last data source
 * row, it builds and caches a style once, forces an italic copy of the data body font onto it, and
 * scales it when zoomed. All other cells fall through to the superclass appearance.
 */
package oracle.dss.table;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewAppearanceMgr;

public class TableAppearanceMgr extends GridViewAppearanceMgr {
  protected Table table;
  protected TableDatabody tableDatabody;

  public TableAppearanceMgr(Table table, TableDatabody dB) 
  {
    super(table, dB);
    this.table = table;
    tableDatabody = dB;
  }

  public Appearance getCellPaintingAppearance(int column, int row) {
    gridView.getGridViewModel().getDataFromTableCol(column);
    int dataRow = gridView.getGridViewModel().getDataFromTableRow(row);
		
    ViewStyle ad = null;
    // With a data source row count of 10, data rows 9 and above take the incremental fetch style.
    if (table.getTable() != null && table.isIncrementalFetchEnabled() && 
       table.getTable().isIncrementalFetchRowVisible() &&
       (dataRow >= table.getTableModel().getTableDataSource().getRowCount() - 1)) {
      if (incrementalFetchRowStyle == null)
        incrementalFetchRowStyle = createIncrementalFetchStyle();
      ad = incrementalFetchRowStyle;
      // The data body font, made italic, replaces the cached style's font and select font on every
      // call, so font changes after the style was built still show.
      if (tableDatabody.getViewStyle().getFont() != null) {
        Font f = tableDatabody.getViewStyle().getFont();
        if (f != null) {
          if (!f.isItalic()) {
            f = new Font(f.getName(), Font.ITALIC, f.getSize());
          }
          ad.setFont(f);
          ad.setSelectFont(f);
        }
      }
    }
		
    if (ad != null) {
      ViewStyle xf = ad;
      ad.setView(gridView);
      // Zooming returns a scaled copy; the cached style itself stays unscaled, so scaling never
      // compounds across calls.
      if (gridView.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR) {
        xf = ad.scaleStyle(ad.getFont());
        xf.setView(gridView);
      }
      return xf;
    }
    return super.getCellPaintingAppearance(column, row);
  }

  private ViewStyle createIncrementalFetchStyle() 
  {
    // Font fallback order is the data body font, then the UIManager "Grid.DefaultAppearance" font,
    // then Serif italic 12 from the table's font list.
    Font f = tableDatabody.getViewStyle().getFont();
    if (f == null) {
      Appearance viewApp = (Appearance)UIManager.get("Grid.DefaultAppearance");
      f = viewApp.getFont();
      if (f == null) 
        f = table.getFontList().getFont("Serif", Font.ITALIC, 12);
    }

   // override this
    if (!f.isItalic()) {
      f = table.getFontList().getFont(f.getName(), Font.ITALIC, f.getSize());
    }    

    ViewStyle viewStyle = new ViewStyle(
			Color.white, Color.black,
			f,
			2,
			0,
			false, false, false, false, /*is3d*/
			Color.white, 0, /*edgewidth*/
			7, 7, 7, 7, /*left, right, top, bottom */
			Color.white, Color.black /* select: bg, fg */
      );
    viewStyle.setEditBackground(Color.white);
    viewStyle.setEditBackground(Color.black);
    viewStyle.setView(table);
    viewStyle.setSelectFont(viewStyle.getFont());
    return viewStyle;
  }

  /**
   * Null until the first incremental fetch cell is painted, then reused.
   */
  protected ViewStyle incrementalFetchRowStyle;
}
