/*
 * Supplies the table-specific pieces of a grid view test session by overriding the factory methods
 * the base session calls: a ThinTable, a Table view and a TableBean. The ThinTable is also kept in
 * m_table so that handleEvent can toggle whether the table's databody, row header and column
 * header are visible. Events meant for another bean return 1, and events this class does not
 * recognise go to the superclass handler.
 */
package oracle.dss.thin.test;

import oracle.dss.gridView.GridView;
import oracle.dss.table.Table;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.GridViewBean;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.TableBean;
import oracle.dss.thin.beans.table.TableDatabody;
import oracle.dss.thin.beans.table.TableHeader;
import oracle.dss.thin.beans.table.ThinTable;

public class TableTestSession extends GridViewTestSession
{
  protected ThinTable m_table;

  protected ThinGridView createThinGridView()
  {
    System.out.println("Creating a Thin Table"); //DSS-DEBUG

    // m_table is kept here because handleEvent reads it, so this factory must have run before any
    // toggle event arrives.
    m_table = new ThinTable();

    return m_table;
  }

  protected GridView createGridView()
  {
    return new Table();
  }

  protected GridViewBean createGridViewBean(ThinGridView tgv)
  {
    // The cast assumes tgv is the ThinTable made by createThinGridView.
    return new TableBean((ThinTable)tgv);
  }

  public TableTestSession(TestServlet h)
  {
    super(h);
  }

  public int handleEvent(QueryParameterProvider qpp) throws ThinException
  {
    // first check if this is for me, if not, pass along.
    String source = qpp.getQueryParameter("source");
    // A missing source or another bean's name returns 1 before the event parameter is read.
    if (source == null || !getThinBeanName().equals(source))
      return 1; // not for this bean

    // get the event
    String eventStr = qpp.getQueryParameter("event");

    // The page is set to "view" before the event is dispatched, so it is also set for events
    // passed to the superclass.
    m_currentPage = "view";

    // now handle event
    if (eventStr.equals("databodyVisible"))
    {
      ((TableDatabody)m_table.getDatabody()).setVisible(!((TableDatabody)m_table.getDatabody()).isVisible());
    }
    else if (eventStr.equals("rowHeaderVisible"))
    {
      ((TableHeader)m_table.getRowHeader()).setVisible(!((TableHeader)m_table.getRowHeader()).isVisible());
    }
    else if (eventStr.equals("colHeaderVisible"))
    {
      ((TableHeader)m_table.getColumnHeader()).setVisible(!((TableHeader)m_table.getColumnHeader()).isVisible());
    }
    else
    {
      // Any event name other than the three toggles is left to the superclass, and its result is
      // returned.
      return super.handleEvent(qpp);
    }

    // Each toggle flips the current visibility, so sending the same event twice restores the
    // original state.
    return 0; // handled
  }
}
