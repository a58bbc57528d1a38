package oracle.dss.table;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewTips;

//---------------------------------------------------------------------------
// TableTips
//----------------------------------------------------------------------------
/**
 * This class is responsible for providing tooltip text for the Table
 * based on the <code>ToolTipManager</code> state.
 *
 **/
class
TableTips extends GridViewTips
{
  public  TableTips(Table table, 
                    TableControllerAdapter controller,
                    int compId)
  {
    // The table and controller are kept as subclass types to reach the table's databody, headers
    // and mouse event.
    super(table, controller, compId);
    this.table = table;
    this.controller = controller;
  }

  /**
   * Get the tooltip for a cell
   *
   * @param grid        The component for which the tooltip is desired.
   *
   * @param col         The column which the tooltip refers to.
   *
   * @param row         The row which the tooltip refers to.
   * 
   */
  public String getCellToolTipValue(Grid grid, int col, int row)
  {
    // Get the tool tip string to show in the Grid component.
    // The component is based on the zone the tip will appear
    // in.
    String                 toolTip;
    DataComponentHandle    component;

    // get the component, based on the zone we are in (12 is the databody)
    switch(compId)
    {
        // Only zone 12 gets a cell tooltip; every other zone returns null.
        case Table.DATA_CELL:
          component =
            new DataComponentHandle(compId,
                                    table.getNameFromID(Table.DATA_CELL),
                                    grid,
                                    row,
                                    col);
          // Inside case 12 this check is always true.
          if (compId == Table.DATA_CELL)
          {
            // Mouse coordinates are made relative to the cell: for example, a mouse x of 130 over
            // a column starting at 100 gives xrel 30.
            int xrel = controller.getMouseEvent().getX() - 
                       table.getTableDatabody().getColumnPosition(col); 
            int yrel = controller.getMouseEvent().getY() -
                       table.getTableDatabody().getRowPosition(row); 
            //Check if it is annotation.
            if (table.getTableDatabody().isAnnotation(col, row, xrel, yrel)) 
            {
               // Join the annotation lines into the tooltip text.
	       Object obj = table.getGridViewModel().getGridViewDataSource().getAnnotation(col, row);                             
               // An annotation that is not a String array gives no tooltip at all, and the
               // rollover text is not used.
               if(obj != null && obj instanceof String[]) 
               {
	         String[] arr = (String[]) obj;
                 StringBuffer buff = new StringBuffer("");                                       
   		 // An empty array gives an empty string, not null.
   		 if(arr.length > 0)
   		 {                                          
   		  buff.append(arr[0]);                                               
		 }                                                                                          
                 // Lines are joined with newlines, and a null entry still adds its line break, so
                 // the line count stays the same.
                 for(int i=1; i<arr.length;i++)                                                           
   		 {                                                                    
   		   buff.append("\n");                                                 
   		   if(arr[i] == null)                                                 
      		     buff.append("");                                                 
   		   else                                                               
      		     buff.append(arr[i]);
   		 }                                                                                          
   		 return buff.toString();
             }                                                             
	     return null;
            }
            else if (table.getTableDatabody().isDrillOut(col, row, xrel, yrel)) 
            {
               // The drill-out icon tooltip comes from the cell's view style; with no style the
               // code falls back to rollover text.
               ViewStyle viewStyle = ((GridViewAppearanceMgr)
                                       table.getTableDatabody().getAppearanceManager()).
                                       getCellAppearance(col, row);
                 
               if(viewStyle != null ) {
                 toolTip = viewStyle.getGraphicImageTooltip();
                 return toolTip;
               }
	     }
          }
          // Rollover text is used when the pointer is over neither an annotation nor a styled
          // drill icon.
          toolTip = table.getRolloverTextManager().
                       getRolloverText(table, component,
                                       controller.getMouseEvent().getX(),
                                       controller.getMouseEvent().getY(),
                                       controller.getMouseEvent().getModifiers());
          break;

        default:
          toolTip = null;
    }
    return(toolTip);
  }

  /**
   * Get the tooltip for an item
   *
   * @param header        The component for which the tooltip is desired.
   *
   * @param item         The item which the tooltip refers to.
   * 
   */
  public String getItemToolTipValue(Header header, int item)
  {
    // Get the tool tip string to show in the Header component.
    // The component is based on the zone the tip will appear
    // in.
    String                 toolTip;
    TableEdgeComponentHandle    component;

    // get the component, based on the zone we are in
    // (10 is the column header, 11 the row header)
    switch(compId)
    {
        // The fourth argument sets the edge: 0 for the column header, 1 for the row header.
        case Table.COL_HEADER:
          component =
            new TableEdgeComponentHandle(compId,
                                    table.getNameFromID(Table.COL_HEADER),
                                    header,
								    0,
                                    item);
          break;

        case Table.ROW_HEADER:
          component =
            new TableEdgeComponentHandle(compId,
                                    table.getNameFromID(Table.ROW_HEADER),
                                    header,
								    1,
                                    item);
          break;
        default:
          // Zones other than the two headers give no item tooltip.
          return null; // we don't do this
    }

    if (compId == Table.COL_HEADER)
    {
       // Only x is made relative for the column header, since items there are laid out
       // horizontally; y is passed as it is.
       int xrel = controller.getMouseEvent().getX() - 
                  table.getTableColumnHeader().getItemPosition(item);
       
       if (table.getTableColumnHeader().isDrillOut(item, xrel,   
                          controller.getMouseEvent().getY()))
       {
          ViewStyle style = table.getTableColumnHeader().getStyle(item);
          if( style != null )
          {
             toolTip = style.getGraphicImageTooltip();
             return toolTip;
          }
       }
    }
    else if( compId == Table.ROW_HEADER )
    {     
       // For the row header it is the other way round: y is made relative to the item and x is
       // passed as it is.
       if(table.getTableRowHeader().isDrillOut(item, 
                controller.getMouseEvent().getX(),
                controller.getMouseEvent().getY() - 
                table.getTableRowHeader().getItemPosition(item)))
       {
          ViewStyle style = table.getTableRowHeader().getStyle(item);
          if( style != null )
          {
             toolTip = style.getGraphicImageTooltip();
             return toolTip;
          }
       }
    }  
    // get tooltip
    toolTip = table.getRolloverTextManager().
                       getRolloverText(table, component,
                                       controller.getMouseEvent().getX(),
                                       controller.getMouseEvent().getY(),
                                       controller.getMouseEvent().getModifiers());
    return(toolTip);

  }

  /**
   * These fields hide same-named ones the superclass may have, so the typed references are the
   * ones used here.
   */
  protected Table table;
  protected TableControllerAdapter controller;
}
