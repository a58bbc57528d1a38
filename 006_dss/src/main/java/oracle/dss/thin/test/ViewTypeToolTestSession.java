/*
 * Builds two independent view toolbars for a test session, each with its own crosstab, table and
 * graph registered with the handler under names ending in 1 or 2. Each toolbar starts on its
 * crosstab, and a listener changes the toolbar's view when the view type changes. getUINodes
 * stacks each toolbar with a bean for whichever view it shows at that moment. setLocale passes a
 * new locale to both toolbars.
 */
package oracle.dss.thin.test;

import java.util.Locale;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.gui.GraphTypeConverterAdapter;
import oracle.dss.thin.beans.crosstab.CrosstabBean;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.GraphBean;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.table.TableBean;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.beans.toolbar.ViewToolbar;
import oracle.dss.thin.beans.toolbar.ViewToolbarBean;
import oracle.dss.thin.beans.tools.ViewToolEvent;
import oracle.dss.thin.beans.tools.ViewToolListener;
import oracle.dss.thin.beans.tools.ViewTypeChangedEvent;
import oracle.dss.util.DataSource;
import oracle.dss.util.Utility;

public class ViewTypeToolTestSession extends TestSession
{
  /**
   * These initializers run after the superclass constructor returns, so createComponents uses the
   * m_handler that TestSession has set up.
   */
  protected ViewToolbar m_toolbar1 = createComponents(1);
  protected ViewToolbar m_toolbar2 = createComponents(2);

  public ViewTypeToolTestSession(TestServlet h)
  {
    super(h);
  }

  protected ViewToolbar createComponents(int num)
  {
    try
    {
      ThinCrosstab crosstab = new ThinCrosstab();
      crosstab.setPagingControlVisible(true);
      // The data source is created by reflection from its class name, and the graph gets its own
      // instance below, so the crosstab and graph do not share one.
      DataSource ds = (DataSource)Class.forName("oracle.dss.thin.test.AsymLocalDataSource").newInstance();
      crosstab.setDataSource(ds);
      // The suffix keeps bean names unique across the two toolbars, for example "thinCrosstab1"
      // and "thinCrosstab2".
      crosstab.setThinBeanName("thinCrosstab"+num);
      m_handler.registerThinBean(crosstab);
      
      ThinTable table = new ThinTable();
      table.setPagingControlVisible(true);
      table.setDataSource(new LayoutLocalDataSource());
      table.setThinBeanName("thinTable"+num);
      m_handler.registerThinBean(table);
      
      ThinGraph graph = new ThinGraph();
      graph.setPagingControlVisible(true);
      ds = (DataSource)Class.forName("oracle.dss.thin.test.AsymLocalDataSource").newInstance();
      graph.setDataSource(ds);
      graph.setThinBeanName("thinGraph"+num);
      // A converter is attached only when the graph has none, because the listener's graph branch
      // calls getGraphTypeConverter() without a null check.
      if (graph.getGraphTypeConverter() == null)
      {
        GraphTypeConverterAdapter converter = new GraphTypeConverterAdapter();
        converter.setLocale(graph.getLocale());
        graph.setGraphTypeConverter(converter);
      }
      m_handler.registerThinBean(graph);
      
      ViewToolbar toolbar = new ViewToolbar();
      toolbar.setThinBeanName("toolbar"+num);
      // Each toolbar shows its crosstab until a view type event switches it.
      toolbar.setView(crosstab);
      m_handler.registerThinBean(toolbar);
      
      toolbar.addViewToolListener(new TestViewToolListener(toolbar, crosstab, table, graph));
      
      return toolbar;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    // If any step throws, the stack trace is printed and null is returned, which setLocale allows
    // for by checking for null.
    return null;
  }

  public UINode[] getUINodes()
  {
    StackLayoutBean stack = new StackLayoutBean();
    // A spacer of width 1 and height 10 separates the stacked children.
    stack.setSeparator(new SpacerBean(1, 10));

    addComponents(stack, m_toolbar1);
    addComponents(stack, m_toolbar2);

    return new UINode[]{stack};
  }
  
  /**
   * The bean added depends on the toolbar's current view, so a rebuilt node tree shows the most
   * recent setView.
   */
  protected void addComponents(StackLayoutBean stack, ViewToolbar toolbar)
  {
    stack.addIndexedChild(new ViewToolbarBean(toolbar));
    
    ThinDataviewCommon tdc = toolbar.getView();
    // If the view is none of the three types, only the toolbar bean is added.
    if (tdc instanceof ThinCrosstab) {
      stack.addIndexedChild(new CrosstabBean((ThinCrosstab)tdc));
    }
    else if (tdc instanceof ThinTable) {
      stack.addIndexedChild(new TableBean((ThinTable)tdc));
    }
    else if (tdc instanceof ThinGraph) {
      stack.addIndexedChild(new GraphBean((ThinGraph)tdc));
    }
  }
  
  public void setLocale(Locale loc)
  {
    // The toolbars are updated only when the new locale differs from m_locale by
    // Utility.compareObj.
    if (!Utility.compareObj(m_locale, loc))
    {
      System.out.println("Setting locale to: "+loc);  //DSS-DEBUG
      
      // m_locale is assigned here, so the comparison above sees the latest value on the next call.
      m_locale = loc;
      if (m_toolbar1 != null) {
        m_toolbar1.setLocale(loc);
      }
      
      if (m_toolbar2 != null) {
        m_toolbar2.setLocale(loc);
      }
    }
  }
  
  /**
   * Holds one toolbar and its three candidate views so the toolbar can be switched between them.
   */
  protected class TestViewToolListener implements ViewToolListener
  {
    protected ViewToolbar m_toolbar;
    protected ThinCrosstab m_crosstab;
    protected ThinTable m_table;
    protected ThinGraph m_graph;
    
    public TestViewToolListener(ViewToolbar toolbar, ThinCrosstab crosstab, ThinTable table, ThinGraph graph)
    {
      m_toolbar = toolbar;
      m_crosstab = crosstab;
      m_table = table;
      m_graph = graph;
    }
    /**
     * Process a view tool bar event.
     * @param e the event.
     */
    public void handleViewToolEvent(ViewToolEvent e)
    {
      System.out.println(e); //DSS-DEBUG
      // Every event received is assumed to be a ViewTypeChangedEvent, because the cast would throw
      // for any other kind.
      ViewTypeChangedEvent evt = (ViewTypeChangedEvent)e;
      String newViewType = evt.getViewType();
      
      System.out.println("New view type: "+newViewType); //DSS-DEBUG
      
      // A null view type leaves the current view in place.
      if (newViewType == null)
        return;

      // A view type other than "crosstab", "table" or "graph" also leaves the view unchanged.
      if (newViewType.equals("crosstab"))
        m_toolbar.setView(m_crosstab);

      else if (newViewType.equals("table"))
        m_toolbar.setView(m_table);

      else if (newViewType.equals("graph"))
      {
        // The event's graph type and subtype are applied through the converter before the graph
        // becomes the toolbar's view.
        m_graph.getGraphTypeConverter().setTypeAndSubtype(m_graph, new GraphTypeAndSubtype(evt.getGraphType(), evt.getGraphSubtype()));
        System.out.println("Set the graph type and subtype to: Type: "+m_graph.getGraphTypeConverter().getTypeAndSubtype(m_graph).type
                           +"; Subtype: "+m_graph.getGraphTypeConverter().getTypeAndSubtype(m_graph).subtype); //DSS-DEBUG
        m_toolbar.setView(m_graph);
      }
    }
  }
}
