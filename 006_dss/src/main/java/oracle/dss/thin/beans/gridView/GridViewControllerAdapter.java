package oracle.dss.thin.beans.gridView;

import oracle.dss.dataView.Model;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ControllerAdapter;

/**
 * The controller of a thin grid view: the events of every view, and the drills out of a data
 * cell ("bi_dataDrill": bi_row, bi_col) or a header member ("bi_headerDrill": bi_edge, bi_layer,
 * bi_slice), which go to the view's grid view data listeners with the drill-out type (bi_doType),
 * the image index (bi_imgIdx) and the link value (bi_dOutV).
 */
public class GridViewControllerAdapter extends ControllerAdapter
{
  public GridViewControllerAdapter(ThinGridView view)
  {
    super(view);
  }

  public int handleEvent(QueryParameterProvider provider) throws ThinException
  {
    String event = provider.getQueryParameter("event");
    // Drill-out events are taken here before the base controller sees them; every other event
    // falls through to it.
    if ("bi_dataDrill".equals(event))
      return handleDataDrillOutEvent(provider);
    if ("bi_headerDrill".equals(event))
      return handleHeaderDrillOutEvent(provider);
    return super.handleEvent(provider);
  }

  protected int handleDataDrillOutEvent(QueryParameterProvider provider)
  {
    GridViewModelAdapter model = getModelAdapter();
    // Returns 1 (not handled) when the view's model is not a GridViewModelAdapter.
    if (model == null)
      return 1;
    // Missing or non-numeric numbers arrive as -1; bi_dOutV is passed on as given.
    model.databodyDrillOutGestureHappened(m_view, intParameter(provider, "bi_row"), intParameter(provider, "bi_col"),
                                          intParameter(provider, "bi_doType"), intParameter(provider, "bi_imgIdx"),
                                          provider.getQueryParameter("bi_dOutV"));
    // Handled, with the response left for the caller to write.
    return 0;
  }

  protected int handleHeaderDrillOutEvent(QueryParameterProvider provider)
  {
    GridViewModelAdapter model = getModelAdapter();
    if (model == null)
      return 1;
    model.headerDrillOutGestureHappened(m_view, intParameter(provider, "bi_edge"), intParameter(provider, "bi_layer"),
                                        intParameter(provider, "bi_slice"), intParameter(provider, "bi_doType"),
                                        intParameter(provider, "bi_imgIdx"), provider.getQueryParameter("bi_dOutV"));
    return 0;
  }

  private GridViewModelAdapter getModelAdapter()
  {
    Model model = m_view.getModel();
    return (model instanceof GridViewModelAdapter) ? (GridViewModelAdapter)model : null;
  }

  /**
   * The parameter as a number; -1 when it is missing or not a number.
   */
  private static int intParameter(QueryParameterProvider provider, String name)
  {
    try
    {
      // Integer.parseInt throws NumberFormatException on null as well, so a missing parameter also
      // gives -1.
      return Integer.parseInt(provider.getQueryParameter(name));
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }
}
