package oracle.dss.thin.laf.browser.tools;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.RawTextBean;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;
import oracle.dss.graph.UIGraph;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.tools.RotateTool;
import oracle.dss.thin.beans.tools.RotateToolBean;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;

/**
 * <code>RotateToolRenderer</code> implements the behavior specific to the
 * browser platform of the <code>RotateToolBean</code> component.
 * 
 */
public class RotateToolRenderer extends BaseRotateRenderer implements Renderer
{
  /**
   * Method for rendering the <code>RotateToolBean</code> component.
   * 
   * @param context The <code>RenderingContext</code> to utilize when
   *   performing the rendering.
   * @param parent The <code>UINode</code> that will have its content
   *   rendered.
   */
  public void render(RenderingContext context, UINode parent) throws IOException
  {
    RotateTool rotateTool = null;
    Object oRotateTool = parent.getAttributeValue(context,
                          RotateToolBean.ROTATE_TOOL_ATTR);
    if (oRotateTool instanceof RotateTool)
    {
      rotateTool = (RotateTool) oRotateTool;
    }

    // A missing tool is logged, and a default one is used so rendering continues.
    if (rotateTool == null)
    {
      rotateTool = new RotateTool();
      rotateTool.setLocale(
        context.getLocaleContext().getLocale());

      String message =
        MessageFormat.format(rotateTool.getResourceString("19051"),
          new String[] {"RotateTool", "RotateToolBean"});
      context.getErrorLog().logMessage(message);
    }

    // get the form name and then render the tool
    String name = CaboUtils.getParentFormName(context, parent);

    // if the parent form is null, then this RotateToolBean is not within
    // a form.  render the error message and return
    if (CaboUtils.renderParentFormNull(context, parent, name, rotateTool))
    {
      return;
    }

    // resolve internal objects:
    ThinDataviewCommon dataView = rotateTool.getView();

    // if a view is not set, then it's most-likely one of the items were
    // unable to be resolved.  Create Dummy versions to be used for the grid.
    if (dataView == null)
    {
      dataView = new ThinCrosstab();
    }
    
    // find the cube layout context if it exists
    LayoutAccess cla = null;

    // A cube layout access is built only for a graph whose data source is a LayoutContext.
    // Otherwise cla stays null.
    if (dataView instanceof ThinGraph)
    {
      UIGraph graph = (UIGraph) dataView;

      // check if it is a graph and then get its layout context
      // the datasource would be used for any class that implements DataSource
      DataSource dataSource = dataView.getDataSource();

      if (dataSource instanceof LayoutContext)
      {
        LayoutContext lc = (LayoutContext) dataSource;
        cla = lc.createCubeLayoutAccess();
      }

    }

    DataAccess da         = dataView.getModel().getDataAccess();
    DataDirector dd       = dataView.getModel().getDataDirector();

    int startRow    = 0;
    int startColumn = 0;

    // simply get the start row and column values if this is a grid
    if (dataView instanceof ThinGridView)
    {
      startRow    = ((ThinGridView) dataView).getStartRow();
      startColumn = ((ThinGridView) dataView).getStartColumn();
    }

    // get the helperID used to render the spans and rotate objects
    String helperID = null;
    if (CaboUtils.isEditableFacet(context))
    {
      helperID = parent.getID();
    }
    else 
    {
      helperID = rotateTool.getEventOrigin();
    }

    // render the span tags and rotate tool.
    // render span information
    RawTextBean spanTag = new RawTextBean(
                               new StringBuffer()
                                .append("<span id=\"")
                                .append(helperID)
                                .append("\">").toString());
    spanTag.render(context);

    // get the page controller
    boolean isPageControl = dataView.isPagingControlVisible();

    // if the page controls were not visible, check if the tool was
    // allowed to render rotates for invisible page items
    if (!isPageControl)
    {
      isPageControl = rotateTool.isInvisiblePageItemsRotatable();
    }

    PartialPageContext ppc = PartialPageUtils.getPartialPageContext(context);
    boolean isPartialTarget = CaboUtils.isPartialTarget(ppc, helperID);

    // The push and the pop both come after the opening span and before the closing span, so the
    // render between them is recorded against this partial target.
    if (isPartialTarget)
    {
      ppc.pushRenderedPartialTarget(context, helperID);
    }

    // render the controls
    renderRotateControls(context, rotateTool, name, cla, da, dd, dataView,
                         rotateTool.isViewRelational(), isPageControl,
                         startRow, startColumn);

    // The same bean is reused to close the span. Its text must be changed only after the opening
    // tag has been rendered.
    spanTag.setText("</span>");
    spanTag.render(context);

    if (isPartialTarget)
    {
      ppc.popRenderedPartialTarget(context);
    }
  }
}
