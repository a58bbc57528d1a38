package oracle.dss.gridView;

import java.util.Hashtable;
import java.util.Locale;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.WaitData;

/**
 * Manages the default GridView appearance properties.
 * When the component needs to know the current appearance for a particular
 * grid cell, it will call the getCellPaintingAppearance(column, row) method.
 * The implementation of this method uses the cell specific style provided by
 * the GridViewDatabodyStyleManager, or the default appearance of this
 * manager if there is none.
 */
public class GridViewAppearanceMgr implements AppearanceManager
{
  /**
   * Constructor for GridViewAppearanceMgr
   * @param gv The GridView associated with this AppearanceManager.
   * @param grid The GridViewDatabody associated with this AppearanceManager.
   */
  public GridViewAppearanceMgr(GridView gv, GridViewDatabody grid)
  {
    gridView = gv;
    this.grid = grid;
    styleCache = new Hashtable();
  }

  /**
   * Retrieves the appearance that should be used by a GridTable for
   * painting a cell.  The cell specific style is retrieved from the
   * GridViewDatabodyStyleManager; if there is none, the default appearance
   * of this manager is used.
   * @param column Column index of the cell.
   * @param row Row index of the cell.
   * @return appearance to be used to paint the cell
   */
  public Appearance getCellPaintingAppearance(int column, int row)
  {
    // Validate parameters.
    if (column < 0)
    {
      gridView.getErrorHandler().log("invalid column index",
                                     this.getClass().getName(),
                                     m_method_getCellPaintingAppearance);
      return null;
    }
    if (row < 0)
    {
      gridView.getErrorHandler().log("invalid row index",
                                     this.getClass().getName(),
                                     m_method_getCellPaintingAppearance);
      return null;
    }

    GridViewModel model = gridView.getGridViewModel();
    // The cache is keyed by data coordinates rather than table coordinates, so the same data cell
    // keeps its style when table positions are remapped.
    final int datCol = model.getDataFromTableCol(column);
    final int datRow = model.getDataFromTableRow(row);

    // The single info key is mutated for each lookup, so it is only ever used as a probe; the
    // cache stores clones of it instead.
    info.setRowCol(datRow, datCol);
    ViewStyle cellStyle = (ViewStyle)styleCache.get(info);

    if (cellStyle == null)
    {
      // don't construct a cell style if we are retrieving data in the background.
      // defer to the default data style instead.
      if (gridView.getWaitDataForRow(datRow) != null)
        return gridView.getDatabody().getViewStyle();

      // construct a style for this cell.
      Object value = grid.getGridViewData().getRawData(column, row);
      // The first WaitData seen for a row is recorded on the view, so later cells in that row take
      // the early return above without fetching raw data.
      if (value instanceof WaitData)
      {
        gridView.setWaitDataForRow(datRow, (WaitData)value);
        return gridView.getDatabody().getViewStyle();
      }
      else
      {
        // If the edge position is out of range, the cell falls back to the manager's default
        // appearance and nothing is cached, so the lookup is retried on the next paint.
        try
        {
          // get column position so that style manager can get
          // the right alignment styles
          int[] pos = (gridView.getGridViewModel().getDataAccess())
              .getEdgeCurrentHPos(2);

          // Get the style from the style manager.
          ViewStyle defaultStyle = gridView.getDatabody().getViewStyle();
          // The style manager receives table coordinates, not data coordinates, along with the
          // current position of edge 2.
          cellStyle =
            model.getGridViewDatabodyStyleManager().getDataStyle(gridView, value, defaultStyle, row, column, pos);
        }
        catch (EdgeOutOfRangeException e)
        {
          // leave the style unset
          cellStyle = null;
        }

        // cache the style for re-use.
        if (cellStyle != null)
          styleCache.put(info.clone(), cellStyle);
      }
    }

    // If the style manager provides a cell-specific style, then use it.
    // Otherwise, use the default appearance provided by this
    // manager for all cells.
    boolean cellEditingAllowed = gridView.isCellEditingAllowed();
    // From here on, appearance may be a cached style or the shared default, so anything changed on
    // it in place affects every cell that uses the same object.
    ViewStyle appearance = cellStyle;
    if (appearance == null)
      appearance = _getAppearance();

    // Edit colours are applied to a copy, so neither the cached style nor the shared default ever
    // holds them.
    if (cellEditingAllowed)
    {
      GridView view = gridView;

      if (view.getGridViewController().
          getGridViewSelectionManager().canEditCell(datRow, datCol))
      {
        // determine if values are used
        boolean useEdgBg = appearance.isEditBackgroundUsed();
        boolean useEdgFg = appearance.isEditForegroundUsed();
        if (useEdgBg || useEdgFg)
        {
          // only if there is editing colors that will be used.  Clone
          // the attributes, so we don't change the one we returned
          // earlier.
          appearance = (ViewStyle)appearance.copy();

          if (useEdgBg)
            appearance.setBackground(appearance.getEditBackground());

          if (useEdgFg)
            appearance.setForeground(appearance.getEditForeground());
        }
      }
    }

    // before returning the style, ensure that the view is associated
    // with it. Otherwise, our style mgr will not be able to perform
    // a lookup of the correct style.
    //
    appearance.setView(gridView);

    // if zoom is being used, then compute the zoomed style.
    // otherwise simple return the default style for this cell
    if (gridView.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
    {
      // scaleStyle returns a new style, which needs the view set again.
      appearance = appearance.scaleStyle(appearance.getFont());
      appearance.setView(gridView);
    }

    // set the reading direction for the view's locale
    appearance.setReadingDirection(getReadingDirectionForLocale(gridView.getLocale()));

    return appearance;
  }

  /**
   * Returns the appearance for the default view Style.
   * @return appearance for the default view Style.
   */
  public ViewStyle getAppearance()
  {
    // Callers get a copy, so changing it does not alter the default used for painting.
    return (ViewStyle)_getAppearance().copy();
  }

  /**
   * Sets the appearance for the default view Style.
   * @param appearance The appearance to copy.
   */
  public void setAppearance(ViewStyle appearance)
  {
    // Passing null throws here. The stored copy does not follow later changes the caller makes to
    // the argument.
    _appearance = (ViewStyle)appearance.copy();
  }

  /**
   * Retrieves the cell specific appearance that should be used by a GridTable
   * for painting a cell.
   * @param column Column index of the cell.
   * @param row Row index of the cell.
   * @return appearance to be used to paint the cell
   * @see #setAppearance
   */
  public ViewStyle getCellAppearance(int column, int row)
  {
    // Validate parameters.
    if (column < 0)
    {
      gridView.getErrorHandler().log("invalid column index",
                                     this.getClass().getName(),
                                     m_method_getcellappearance);
      return null;
    }
    if (row < 0)
    {
      gridView.getErrorHandler().log("invalid row index",
                                     this.getClass().getName(),
                                     m_method_getcellappearance);
      return null;
    }
    // Arguments are checked again inside getCellPaintingAppearance, so an invalid index is logged
    // twice, once by each method.
    return (ViewStyle)getCellPaintingAppearance(column, row);
  }

  /**
   Do nothing, just supporting the AppearanceManager interface.
   */
  public void updateUI()
  {
  }

  // Gets the appearance used as the default for the view, or creates
  // one if there is not yet one set up.
  private ViewStyle _getAppearance()
  {
    // The default is built lazily on first use, so it reflects the databody's default appearance
    // at that moment, not at construction.
    if (_appearance == null)
    {
      _appearance = _createAppearance();
    }
    return _appearance;
  }

  // Creates appearance for this manager.
  private ViewStyle _createAppearance()
  {
    return new ViewStyle(gridView, grid.getDefaultAppearance());
  }

  /**
   * Clears the internal cache of styles.
   */
  public void clearCache()
  {
    // Call this whenever data or style rules change; cached styles are never discarded otherwise.
    if (styleCache != null)
      styleCache.clear();
  }

  public void setGrid(Grid grid)
  {
  }
  public TwoDModelListener getTwoDModelListener()
  {
    return null;
  }

  // helper method to get the reading direction from a locale: right to
  // left (2) for Arabic and Hebrew languages, left to right (1) otherwise.
  private int getReadingDirectionForLocale(Locale loc)
  {
    // A null locale falls back to the JVM default locale.
    if (loc == null)
      loc = Locale.getDefault();
    String lang = loc.getLanguage();
    // "iw" is matched together with "he" because java.util.Locale may report Hebrew under the
    // legacy code.
    if (lang.equals("ar") || lang.equals("he") || lang.equals("iw"))
    {
      return 2;
    }

    // not a RTL language, so just return the default
    return 1;
  }

  ////////////////////////////////////////////////////////////////////
  // Data
  ////////////////////////////////////////////////////////////////////

  // GridView owner of this appearance manager.
  protected GridView gridView;
  // GridViewDatabody associated with this appearance manager.
  protected GridViewDatabody grid;
  // Styles used for this manager's appearance
  private ViewStyle _appearance;
  // cache styles to improve performance
  private transient Hashtable styleCache;
  /**
   * This single probe key is shared by all calls, so getCellPaintingAppearance is not safe to call
   * from more than one thread at a time.
   */
  private transient DataComponentInfo info = new DataComponentInfo(0, 0);

  // Method names for error logging
  private static final String m_method_getcellpaintingappearance =
    "getCellPaintingAppearance(int column, int row)";
  private static final String m_method_getCellPaintingAppearance =
    "getCellPaintingAppearance(int column, int row)";
  private static final String m_method_getcellappearance =
    "getCellAppearance(int column, int row)";
}
