/*
 * Turns the table's column and row paging events into new start positions. handleEvent sends the
 * four navigation events to handleNavigateEvent with edge 0 for columns or 1 for rows, and passes
 * any other event to the superclass. handleNavigateEvent reads the requested distance from a
 * parameter keyed by the bean name, moves the start position, prefetches the new block, and clamps
 * the start to the edge extent. It also updates the table's navigation error and its disabled
 * previous and next choices.
 */
package oracle.dss.thin.beans.table;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.GridViewControllerAdapter;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * GridViewController with methods specific to extensions of base class.
 */
public class TableControllerAdapter extends GridViewControllerAdapter
{
  public static final boolean DEBUG = false;

  /**
   * Constructs an instance of this object.
   */
  public TableControllerAdapter(ThinTable view)
  {
    super(view);
  }

  @Override
  public int handleEvent(QueryParameterProvider qp) throws ThinException
  {
    // Retrieve name of event
    String event = qp.getQueryParameter("event");

    // Process columns navigation
    if (event.equals("bi_prevcols"))
      handleNavigateEvent(0, false, qp);
    else if (event.equals("bi_nextcols"))
      handleNavigateEvent(0, true, qp);
    // Process rows navigation
    else if (event.equals("bi_prevrows"))
      handleNavigateEvent(1, false, qp);
    else if (event.equals("bi_nextrows"))
      handleNavigateEvent(1, true, qp);
    else
      return super.handleEvent(qp);

    // Navigation events report 0; any other result comes from the superclass.
    return 0;
  }
  
  /**
   * Handles navigation event.
   */
  protected void handleNavigateEvent(int edge, boolean next, QueryParameterProvider provider)
    throws ThinException
  {
    // Retrieve component
    ThinTable component = (ThinTable)(m_view);


    int start, step;
    String pParam, nParam;

    // Columns page by the start column and the column block size; rows page by the start row and
    // the row block size.
    if (edge == 0)
    {
      pParam = "bi_colnav";
      start = component.getStartColumn();
      step = component.getHTMLColumnBlockSize();
     }
    else
    {
      pParam = "bi_rownav";
      start = component.getStartRow();
      step = component.getHTMLRowBlockSize();
    }
    nParam = pParam + component.getThinBeanName();
    // Only the first value is used, and the table keeps it as the current navigation selection.
    String str_dir[] = provider.getQueryParameterValues(nParam);
    component.setNavigationSelection(edge, str_dir[0]);
    // the value is the step prefix "s" followed by the distance
    int distance = Integer.valueOf(str_dir[0].substring("s".length())).intValue();
    int dist;
    if (next)
    {
      dist = start + distance;
    }
    else {
      // Paging back past the start pins at 0. For example, start 5 minus distance 10 gives -5,
      // which becomes 0, and the previous choice is disabled.
      dist = start - distance;
      if (dist < 0)
      {
        dist = 0;
        if (edge == 1)
          component.setNavigationError(edge, component.getResourceString("NAVBAR_ROW_FIRST"));
        else
          component.setNavigationError(edge, component.getResourceString("NAVBAR_COLUMN_FIRST"));
        component.setDisabledPrevNavigationSelection(edge, str_dir[0]);
      }
    }

    // force fetch of the next tile
    DataAccess da = ((ThinTable)(m_view)).getModel().getDataAccess();
    int rs = component.getStartRow();
    int cs = component.getStartColumn();
    if (edge == 1)
    {
      rs = dist;
    }
    else {
      cs = dist;
    }
    // Both arrays are in column, row order, and the fetch spans two cells past one block on each
    // edge. A failed fetch is ignored.
    int[] start_c = new int[]{cs, rs};
    int[] end_c = new int[]{cs + component.getHTMLColumnBlockSize() + 2,
                            rs + component.getHTMLRowBlockSize() + 2};
    try{
      da.forceFetch(start_c, end_c);
    } catch (DataException e){}

    int last = 0;
    try
    {
      component.getModel().getDataAccess().getEdgeExtent(edge);
      last = da.getEdgeExtent(edge);
    }
    catch (EdgeOutOfRangeException e)
    {
      throw new ThinException("19008",
                              m_view.getResourceString("19008"),
                              e);
    }

    //move to the end
    if (dist >= last)
    {
      // Past the end, the window backs up to show the last block. For example, extent 25, step 10
      // and start 20 plus 10 give 30, so dist becomes 15.
      dist = last - step;
      if (dist < 0)
        dist = 0;
      if (edge == 1)
        component.setNavigationError(edge, component.getResourceString("NAVBAR_ROW_LAST"));
      else
        component.setNavigationError(edge, component.getResourceString("NAVBAR_COLUMN_LAST"));
      component.setDisabledNextNavigationSelection(edge, str_dir[0]);
    }

    // set the component
    if (dist != start)
    {
      // Moving forward re-enables the previous choice, and moving back re-enables the next one.
      if (edge == 0)
        component.setStartColumn(dist);
      else
        component.setStartRow(dist);
      if (next)
        component.setDisabledPrevNavigationSelection(edge, null);
      else
        component.setDisabledNextNavigationSelection(edge, null);
    }// else it is pegged at first or last, keep disabled value
  }
}
