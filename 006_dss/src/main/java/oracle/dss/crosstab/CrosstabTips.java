/*
 * Builds tooltip text for crosstab cells and header items, choosing the kind of component handle
 * from compId, which is not declared in this class. getCellToolTipValue needs a controller with a
 * current mouse event. For data cells and for both kinds of header it measures the pointer
 * relative to the cell's origin in the grid. From that it returns annotation text or a drill-out
 * graphic tooltip when the pointer is over one; otherwise it asks the crosstab's rollover text
 * manager. getItemToolTipValue does the same for row and column highlighters and grabbers, always
 * deferring to the rollover text manager.
 */
package oracle.dss.crosstab;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewTips;

/**
 * This class provides tool tips for the crosstab visulization client.
 */
class CrosstabTips extends GridViewTips
{
  /**
   * Constructs and returns a new instance of the crosstab tips class.
   *
   * @param crosstab associated Crosstab client
   * @param controller associated Crosstab controller
   * @param id component id
   */
  public CrosstabTips(Crosstab crosstab, CrosstabControllerAdapter controller, int id)
  {
    // The superclass receives the same crosstab, controller and id; the references are also kept
    // in this class's fields as Crosstab and CrosstabControllerAdapter, the types whose methods
    // are called below.
    super(crosstab, controller, id);

    this.crosstab = crosstab;
    this.controller = controller;
  }

  /**
   * Returns the tool tip for a cell in the grid.
   *
   * @param grid component associated with the cell
   * @param col column index
   * @param row row index
   * @return the tool tip as a string
   */
  public String getCellToolTipValue(Grid grid, 
                                    int col, 
                                    int row)
  {
    // A negative column or row is logged through the crosstab's error handler and yields no
    // tooltip; indices are not checked against an upper bound here.
    if (col < 0)
    {
      crosstab.getErrorHandler().log(
        "invalid column index",
        getClass().getName(),
        m_method_getcelltooltipvalue);
      return null;
    }
    if (row < 0)
    {
      crosstab.getErrorHandler().log(
        "invalid row index",
        getClass().getName(),
        m_method_getcelltooltipvalue);
      return null;
    }

    // Without a controller and its current mouse event there is no pointer position to work from,
    // so the method falls through to return null.
    if (controller != null)
    {
      if (controller.getMouseEvent() != null)
      {
        ComponentHandle ch;

        switch (compId)
        {
          case Crosstab.COL_HEADER:

            // The column and row headers pass their coordinates in opposite orders, with the fixed
            // values 0 and 1 respectively, so each header's handle sees its own orientation.
            ch = new EdgeComponentHandle(
                compId, 
                crosstab.getNameFromID(Crosstab.COL_HEADER),
                grid, 
                0, 
                row, 
                col);

            break;
                
          case Crosstab.ROW_HEADER:

            ch = new EdgeComponentHandle(
                compId, 
                crosstab.getNameFromID(Crosstab.ROW_HEADER),
                grid, 
                1, 
                col, 
                row);

            break;

          case Crosstab.DATA_CELL:

            ch = new DataComponentHandle(
                compId, 
                crosstab.getNameFromID(Crosstab.DATA_CELL),
                grid, 
                row, 
                col);

            break;

          default:

            // no tooltips for anything else
            return null;
        }

        // annotation or drill-out tooltips take precedence over rollover text
        if (compId == Crosstab.DATA_CELL)
        {
          // The pointer is converted to cell-relative coordinates by subtracting the cell's grid
          // position; for example, mouse x 130 over a column starting at x 100 gives an offset of
          // 30.
          if (crosstab.getCrosstabDatabody().isAnnotation(col, row,
                controller.getMouseEvent().getX() - crosstab.getCrosstabDatabody().getGrid(
                ).getColumnPosition(col),
                controller.getMouseEvent().getY() - crosstab.getCrosstabDatabody().getGrid(
                ).getRowPosition(row)))
          {
            Object obj = crosstab.getGridViewModel().getGridViewDataSource().getAnnotation(
                col, row);
            String lines[] = null;
            // Any annotation that is not a String array gives a null tooltip, and the rollover
            // text is not consulted for that cell.
            if (obj != null && obj instanceof String[])
            {
              lines = (String[]) obj;
              StringBuffer val = new StringBuffer("");

              if (lines.length > 0)
              {
                val.append(lines[0]);
              }

              // Lines are joined with newlines, and null entries after the first become empty
              // lines; for example, {"a", null, "b"} yields "a", an empty line, then "b".
              for (int i = 1; i < lines.length; i++)
              {
                val.append("\n");
                if (lines[i] == null)
                {
                  val.append("");
                }
                else
                {
                  val.append(lines[i]);
                }
              }
              return val.toString();
            }
            return null;
          }
          else if (crosstab.getCrosstabDatabody().isDrillOut(col, row,
            controller.getMouseEvent().getX() - crosstab.getCrosstabDatabody(
            ).getGrid().getColumnPosition(col),
            controller.getMouseEvent().getY() - crosstab.getCrosstabDatabody(
            ).getGrid().getRowPosition(row)))
          {
            ViewStyle style = ((GridViewAppearanceMgr)crosstab.getCrosstabDatabody(
              ).getAppearanceManager()).getCellAppearance(col, row);

            // A drill-out hit without a style, and every cell that is neither an annotation nor a
            // drill-out, falls through to the rollover text below.
            if (style != null)
            {
              return style.getGraphicImageTooltip();
            }
          }
        }
        else if (compId == Crosstab.COL_HEADER)
        {
          if (crosstab.getCrosstabColumnHeader().isDrillOut(col, row,
            controller.getMouseEvent().getX() - crosstab.getCrosstabColumnHeader(
            ).getGrid().getColumnPosition(col),
            controller.getMouseEvent().getY() - crosstab.getCrosstabColumnHeader(
            ).getGrid().getRowPosition(row)))
          {
            ViewStyle style = crosstab.getCrosstabColumnHeader().getStyle(col, row);
            if (style != null)
            {
              return style.getGraphicImageTooltip();
            }
          }
        }
        else if (compId == Crosstab.ROW_HEADER)
        {
          if (crosstab.getCrosstabRowHeader().isDrillOut(col, row,
            controller.getMouseEvent().getX() - crosstab.getCrosstabRowHeader(
            ).getGrid().getColumnPosition(col),
            controller.getMouseEvent().getY() - crosstab.getCrosstabRowHeader(
            ).getGrid().getRowPosition(row)))
          {
            ViewStyle style = crosstab.getCrosstabRowHeader().getStyle(col, row);
            if (style != null)
            {
              return style.getGraphicImageTooltip();
            }
          }
        }

        // The handle built in the switch and the raw mouse position and modifiers are passed on,
        // so rollover text can vary with the pointer and the keys held.
        return crosstab.getRolloverTextManager().getRolloverText(
            crosstab, 
            ch,
            controller.getMouseEvent().getX(), 
            controller.getMouseEvent().getY(),
            controller.getMouseEvent().getModifiers());
      }
    }

    return null;
  }

  /**
   * Returns the tool tip for a row or column in a header
   *
   * @param header header (either row or column)
   * @param index row/column index
   * @return the tool tip as a string
   */
  public String getItemToolTipValue(Header header, int index)
  {
    // A negative item index is logged and gives no tooltip.
    if (index < 0)
    {
      crosstab.getErrorHandler().log(
            "invalid index",
            getClass().getName(),
            m_method_getitemtooltipvalue);
      return null;
    }

    ComponentHandle ch;
    switch (compId)
    {
    case Crosstab.ROW_HIGHLIGHTER:

      ch = new RowComponentHandle(
          compId,
          "RowHighlighter",
          header, 
          index);

      break;

    case Crosstab.COL_HIGHLIGHTER:

      ch = new ColumnComponentHandle(
          compId,
          "ColumnHighlighter",
          header, 
          index);

      break;

    // Grabbers take the opposite handle type to their name: the row grabber gets a column handle
    // and the column grabber gets a row handle, while each highlighter matches its name.
    case Crosstab.ROW_GRABBER:

      ch = new ColumnComponentHandle(
          compId,
          "RowGrabber",
          header, 
          index);

      break;

    case Crosstab.COL_GRABBER:

      ch = new RowComponentHandle(
          compId,
          "ColumnGrabber",
          header, 
          index);

      break;

    default:
      // no tooltips for anything else
      return null;
    }

    // Unlike getCellToolTipValue, this reads the controller's mouse event directly without first
    // checking it.
    return crosstab.getRolloverTextManager().getRolloverText(
            crosstab, 
            ch,
            controller.getMouseEvent().getX(), 
            controller.getMouseEvent().getY(),
            controller.getMouseEvent().getModifiers());
  }

  // the enclosing Crosstab object
  protected Crosstab crosstab;

  // the enclosing controller
  protected CrosstabControllerAdapter controller;

  // method names for trace/error messages
  private static final String m_method_getcelltooltipvalue = 
    "getCellToolTipValue(Grid grid, int column, int row)";
  /**
   * These method-name strings are passed as the location argument of the error log calls above.
   */
  private static final String m_method_getitemtooltipvalue = 
    "getItemToolTipValue(Header header, int index)";
}
