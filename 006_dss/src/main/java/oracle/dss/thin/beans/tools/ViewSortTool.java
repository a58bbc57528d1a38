/*
 * Keeps a delegate sort tool that is picked from the view's data. Sort events and input are passed
 * to that delegate, and advanced-sort requests go to listeners as a view tool event. When the view
 * changes, the delegate is dropped and a listener is registered on the data director. Each
 * data-changed or data-available notification then runs handleDataChangedEvent. That method picks
 * a DiscoSortTool when column sort is supported, or else loads a query sort tool by class name,
 * and gives the delegate this tool's view with this tool as its container.
 */
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.WaitDataAvailableEvent;

public class ViewSortTool extends BaseSortTool
{
  public ViewSortTool()
  {
  }

  /**
   * Returns the delegate's status for "bi_sort", 0 after firing the event for "bi_adSort", and 1
   * for anything else, including "bi_sort" when no delegate exists yet. The "event" parameter must
   * be present, since equals is called on it directly.
   */
  public int handleComponentEvent(QueryParameterProvider qpp) throws ThinException
  {
    String ev = qpp.getQueryParameter("event");
    if (ev.equals("bi_sort"))
    {
      SortToolAccess st = getSortObj();
      if (st != null)
        return st.handleComponentEvent(qpp);
    }
    else if (ev.equals("bi_adSort"))
    {
      fireViewToolEvent(new ViewToolEvent(this, "bi_adSort", qpp));
      return 0;
    }
    return 1;
  }
  public void processInput(QueryParameterProvider qpp) throws ThinException
  {
    if (notRendered(qpp))
      return;
    SortToolAccess st = getSortObj();
    if (st != null)
      st.processInput(qpp);
  }

  /**
   * Does nothing; this tool is itself the container handed to its delegate.
   */
  public void setContainer(BaseSortTool c)
  {
  }

  public void setView(ThinDataviewCommon ctx)
  {
    // Computed before super.setView, so the comparison is made against the previous view.
    boolean b = (ctx != getView());
    super.setView(ctx);
    if (b)
    {
      // Clearing the delegate means the next data event picks a new one for the new view.
      setSortObj(null);
      DataDirector dd = getDataDirector();
      if (dd != null)
      {
        // One listener object is created once and reused; removing it before adding keeps it
        // registered at most once on this director.
        if (m_listener != null)
          dd.removeDataDirectorListener(m_listener);
        else
          m_listener = new DataDirectorListener(){
            public void viewDataChanged(DataChangedEvent event)
            {handleDataChangedEvent();}
            public void viewDataAvailable(DataAvailableEvent event)
            {handleDataChangedEvent();}
            public void waitDataAvailable(WaitDataAvailableEvent event)
            {}
          };
        dd.addDataDirectorListener(m_listener);
      }
    }
  }

  protected void handleDataChangedEvent()
  {
    SortToolAccess st = getSortObj();
    // A DiscoSortTool is preferred, but only when no delegate already exists and the view supports
    // column sort.
    if ((getView() instanceof ThinGridView) &&
        DiscoSortTool.isColumnSortSupported( (ThinGridView)getView()) &&
        (st == null))
    {
      st = new DiscoSortTool();
    }
    if (st==null)
    {
      try
      {
        // Both classes are loaded by name; a lookup or instantiation failure goes to the error
        // handler and leaves st null, so no delegate is set.
        Class clazz = Class.forName("oracle.dss.dataSource.common.Query");
        if ((clazz != null) && clazz.isInstance(getDataSource()))
        {
          clazz = Class.forName("oracle.dss.thin.beans.tools.query.SortTool");
          if (clazz != null)
            st = (SortToolAccess) clazz.newInstance();
        }
      }
      catch (ClassNotFoundException e)
      {
        getErrorHandler().error(e, getClass().getName(),
                                "handleDataChangedEvent()");
      }
      catch (IllegalAccessException e)
      {
        getErrorHandler().error(e, getClass().getName(),
                                "handleDataChangedEvent()");
      }
      catch (InstantiationException e)
      {
        getErrorHandler().error(e, getClass().getName(),
                                "handleDataChangedEvent()");
      }
    }
    if (st != null)
    {
      // The delegate is replaced only if new, but its view and container are reset on every data
      // event.
      if (st != getSortObj())
        setSortObj(st);
      st.setView(getView());
      st.setContainer(this);
    }
  }

  public UINode getSortObjUINode()
  {
    if (getSortObj()==null)
      return null;
    else
      return getSortObj().getContentUINode();
  }

  public SortToolAccess getSortObj()
  {
    return m_sortObj;
  }

  public void setSortObj(SortToolAccess sortObj)
  {
    this.m_sortObj = sortObj;
  }

  public UINode getContentUINode()
  {
    if ( m_UINode == null )
      m_UINode = new ViewSortToolBean(this);
    return m_UINode;
  }

  /**
   * False when there is no delegate yet, otherwise the delegate decides.
   */
  public boolean isEnabled()
  {
    if (super.isEnabled() && (getSortObj()!=null))
      return getSortObj().isEnabled();
    return false;
  }

  protected SortToolAccess m_sortObj;
  protected UINode m_UINode;
  protected DataDirectorListener m_listener;

}
