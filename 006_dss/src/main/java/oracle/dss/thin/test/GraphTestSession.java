package oracle.dss.thin.test;

import java.util.Vector;

import oracle.cabo.ui.UINode;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.PageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.graph.GraphBean;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.graphCustomizer.GraphCustomizerContext;
import oracle.dss.thin.beans.graphCustomizer.GraphWizard;
import oracle.dss.thin.beans.toolbar.ViewToolbar;
import oracle.dss.thin.beans.toolbar.ViewToolbarBean;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.thin.beans.tools.ViewToolEvent;
import oracle.dss.thin.beans.tools.ViewToolListener;
import oracle.dss.thin.beans.tools.ViewTypeChangedEvent;
import oracle.dss.util.DataSource;

/**
 * Test session that builds a thin graph with a view toolbar bound to it and exposes both as UI
 * nodes.
 */
public class GraphTestSession extends TestSession {
  protected ThinGraph m_graph;
  protected GraphBean m_graphBean;
  protected ViewToolbarBean m_toolbarBean;
  // the graph wizard, opened by the graph tool's advanced link as the toolbar's dialog
  protected ViewToolbar m_viewToolbar;
  protected GraphWizard m_graphWizard;
  protected ChildThinBeanUI m_refused;

public GraphTestSession (TestServlet servlet) {
  super(servlet);

  System.out.println("Creating a Thin Graph");

  m_graph = new ThinGraph();

  // YOU MAY WANT TO REPLACE LAYOUTLOCALDATASOURCE WITH A DATASOURCE
  // THAT POINTS TO YOUR OWN DATA.
  try {
    // The data source class is loaded by name at run time; a failure only prints a stack trace and
    // the graph is left without data.
    m_graph.setDataSource((DataSource)Class.forName("oracle.dss.thin.test.LayoutLocalDataSource").newInstance());
  } catch (Exception e) {
    e.printStackTrace();
  }

  m_graph.setPagingControlVisible(true);
  m_graph.setDrillingEnabled(true);

  m_graph.getDataviewTitle().setText("Title");
  // Alignment is passed as a bare integer constant defined by the title API.
  m_graph.getDataviewTitle().setHorizontalAlignment(4);

  // The graph must be registered with the handler before the toolbar is set to view it.
  m_handler.registerThinBean(m_graph);
  m_graphBean = new GraphBean(m_graph);
  
  ViewToolbar viewToolbar = new ViewToolbar();
  m_handler.registerThinBean(viewToolbar);
  viewToolbar.setView(m_graph);
  // CHANGE GRAPH TYPE
  viewToolbar.addViewToolListener( new ViewToolListener() {
    public void handleViewToolEvent(ViewToolEvent ex) {
      if (ex instanceof ViewTypeChangedEvent) {
        ViewTypeChangedEvent vtce = (ViewTypeChangedEvent)ex;
        // Applies the toolbar's chosen type and subtype together through the graph's own
        // converter.
        m_graph.getGraphTypeConverter().setTypeAndSubtype(m_graph, new GraphTypeAndSubtype(vtce.getGraphType(),vtce.getGraphSubtype()));
      }
      else if ("bi_adGraph".equals(ex.getAction()))
        showGraphWizard();
    }
  });

  // SHOW ADVANCED LINKS FOR ALL BaseViewTool SUBCLASSES
  Vector childrenTools = viewToolbar.getViewTools();
  // Only BaseViewTool entries get advanced links; any other tools in the vector are left
  // unchanged.
  for (int i=0;i < childrenTools.size();i++) {
    if (childrenTools.elementAt(i) instanceof BaseViewTool) {
      ((BaseViewTool)childrenTools.elementAt(i)).setAdvancedLinksDisplayed(true);
    }
  }

  m_toolbarBean = new ViewToolbarBean(viewToolbar);
  m_viewToolbar = viewToolbar;
}

/**
 * Shows the graph wizard on the graph as it is now; finishing it applies its settings to the
 * graph, and either button closes it.
 */
protected void showGraphWizard() {
  if (m_graphWizard == null) {
    m_graphWizard = new GraphWizard();
    m_handler.registerThinBean(m_graphWizard);
  }
  m_graphWizard.setGraphCustomizerContext(new GraphCustomizerContext(m_graph));
  m_graphWizard.setLocale(m_locale);
  m_graphWizard.reset();
  m_viewToolbar.setChildDialog(m_graphWizard);
}

/**
 * Handles the request's event; a button of the open wizard that leaves it on its page was refused
 * the page's input, whose messages the page then shows.
 */
public int handleEvent(QueryParameterProvider provider) throws ThinException {
  PageThinBeanUI dialog = m_viewToolbar.getChildDialog();
  ChildThinBeanUI shown = dialog == null ? null : getShownPage(dialog);
  boolean button = dialog != null && isPageButtonEvent(dialog, provider.getQueryParameter("event"));
  int rc = super.handleEvent(provider);
  m_refused = button && m_viewToolbar.getChildDialog() == dialog && getShownPage(dialog) == shown ? shown : null;
  return rc;
}

public UINode[] getUINodes() {
  // an open dialog is shown in place of the graph
  if (m_viewToolbar.getChildDialog() != null)
    return new UINode[] {new DialogPage(m_viewToolbar.getChildDialog(), m_refused)};
  // Order sets the page layout: toolbar first, then the graph.
  UINode[] nodes = new UINode[2];
  nodes[0] = m_toolbarBean;
  nodes[1] = m_graphBean;
  return nodes;
}

}
