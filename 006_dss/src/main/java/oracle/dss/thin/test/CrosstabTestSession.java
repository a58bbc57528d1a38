/*
 * Drives a crosstab through the grid view test session: the factory overrides build crosstab
 * versions of the thin view, view and bean, and handleEvent adds toggles for the databody, the row
 * and column headers and outline mode. Events it does not recognise pass to the parent.
 */
package oracle.dss.thin.test;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.gridView.GridView;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.CrosstabBean;
import oracle.dss.thin.beans.crosstab.CrosstabDatabody;
import oracle.dss.thin.beans.crosstab.CrosstabPivotHeader;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.gridView.GridViewBean;
import oracle.dss.thin.beans.gridView.ThinGridView;

public class CrosstabTestSession
  extends GridViewTestSession
{
  /**
   * Set only by createThinGridView, which handleEvent depends on.
   */
  protected ThinCrosstab m_crosstab;
  
  protected ThinGridView createThinGridView()
  {
    m_crosstab = new ThinCrosstab();
    return m_crosstab;
  }
  
  protected GridView createGridView()
  {
    return new Crosstab();
  }
  
  protected GridViewBean createGridViewBean(ThinGridView gridView)
  {
    return new CrosstabBean((ThinCrosstab)gridView);
  }
  
  public CrosstabTestSession(TestServlet servlet)
  {
    super(servlet);
  }
  
  public int handleEvent(QueryParameterProvider params)
    throws ThinException
  {
    String beanNameStr = params.getQueryParameter("source");
    // Only events whose source matches this session's bean name are handled; any other source
    // returns 1 without side effects.
    if ((beanNameStr != null) && (getThinBeanName().equals(beanNameStr)))
    {
      String eventType = params.getQueryParameter("event");
      // Set before dispatch, so every event addressed to this bean, including those passed to the
      // parent, begins with the view page.
      m_currentPage = "view";
      if (eventType.equals("databodyVisible")) {
        ((CrosstabDatabody)m_crosstab.getDatabody()).setVisible(!((CrosstabDatabody)m_crosstab.getDatabody()).isVisible());
      } else if (eventType.equals("rowHeaderVisible")) {
        ((CrosstabPivotHeader)m_crosstab.getRowHeader()).setVisible(!((CrosstabPivotHeader)m_crosstab.getRowHeader()).isVisible());
      } else if (eventType.equals("colHeaderVisible")) {
        ((CrosstabPivotHeader)m_crosstab.getColumnHeader()).setVisible(!((CrosstabPivotHeader)m_crosstab.getColumnHeader()).isVisible());
      } else if (eventType.equals("outline")) {
        m_crosstab.setOutline(!m_crosstab.isOutline());
      } else {
        return super.handleEvent(params);
      }
      // Returns 0 for toggles handled here; delegated events return whatever the parent returns.
      return 0;
    }
    return 1;
  }
}
