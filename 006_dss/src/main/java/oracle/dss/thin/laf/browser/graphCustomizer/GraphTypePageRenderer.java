/*
 * Renders the graph type picker as a tree grid with one row per graph type, backed by a
 * GraphTypePage model taken from the node's attribute. When that attribute is missing, a localized
 * default page is used and a message is logged. Rendering writes a script for the apply and cancel
 * events, then stacks an HGrid and the page's process input field. The grid shows a sample icon, a
 * description and single selection. The grid's proxy state travels through a rendering-context
 * property, which is set before the layout renders so the grid can read it back.
 */
package oracle.dss.thin.laf.browser.graphCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.HGridBean;
import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataTextNode;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.graphCustomizer.GraphTypePage;
import oracle.dss.thin.beans.graphCustomizer.GraphTypePageBean;

public class GraphTypePageRenderer implements Renderer
{
  /**
   * Pixel height and width given to each graph type's sample icon.
   */
  protected static final int IMAGE_SIZE = 24;
  /**
   * Name of the context property holding the grid's proxy state; render passes the same text as a
   * literal in both places it is used.
   */
  protected static final String HGRID_STATE_KEY = "HGrid State";

  public void render(RenderingContext context, UINode uiNode) throws IOException {
    Object obj = uiNode.getAttributeValue(context, GraphTypePageBean.GRAPH_TYPE_ATTR);

    // Any attribute value that is not a GraphTypePage, null included, falls through to the default
    // page below.
    GraphTypePage page = null;
    if (obj instanceof GraphTypePage)
      page = (GraphTypePage)obj;

    if (page == null) {
      page = new GraphTypePage();

      // The locale is set before the resource lookup so the logged message comes out in the
      // request's language.
      page.setLocale(context.getLocaleContext().getLocale());

      context.getErrorLog().logMessage(MessageFormat.format(page.getResourceString("19051"), new String[] { "GraphTypePage", "GraphTypePageBean" }));
    }

    page.getGraph(context);

    String formName = CaboUtils.getParentFormName(context, uiNode);

    // When this returns true, rendering stops here and neither the script nor the grid is written.
    if (CaboUtils.renderParentFormNull(context, uiNode, formName, page)) {
      return;
    }

    // The apply script is generated with the flag true and the cancel script with false, and both
    // are joined into a single script block.
    String scriptText = CaboUtils.getSubmitValidateFormScript(context, true, formName, page.getEventSource(), page.getEventOrigin(), null, "bi_applyDlg", null, page.getEventTarget("bi_applyDlg"));

    scriptText = scriptText + CaboUtils.getSubmitValidateFormScript(context, false, formName, page.getEventSource(), page.getEventOrigin(), null, "bi_cancel", null, page.getEventTarget("bi_cancel"));

    ScriptBean script = new ScriptBean();
    script.setText(scriptText);
    script.render(context);

    HGridBean grid = new HGridBean();
    grid.setSummary(page.getResourceString("graphTypeShortDesc"));

    page.getEventOrigin();
    // Name and ID both take the HGrid's event origin, so submitted values and element lookups
    // share one identifier.
    grid.setAttributeValue(UIConstants.NAME_ATTR, page.getHGrid().getEventOrigin());
    grid.setAttributeValue(UIConstants.ID_ATTR, page.getHGrid().getEventOrigin());

    grid.setTreeData(page.getAllGraphTypes());

    grid.setWidth("100%");

    ColumnBean column = new ColumnBean();
    column.setColumnHeader(new TextNode(page.getResourceString("graphTypeHeader")));
    grid.setNodeStamp(column);

    // Each header cell is stamped from the "text" key of one row of the data set below, giving
    // Sample then Description.
    grid.setColumnHeaderStamp(new DataTextNode(new DataBoundValue("text")));

    String[] columnHeaders = new String[2];
    columnHeaders[0] = page.getResourceString("SampleHeader");
    columnHeaders[1] = page.getResourceString("DescriptionHeader");

    grid.setColumnHeaderData(new ArrayDataSet(columnHeaders, "text"));

    // Formats line up by index with the headers and with the two indexed children: 0 is the icon
    // button, 1 is plain text.
    DataObject[] columnFormats = new DataObject[2];
    columnFormats[0] = TableStyle.getIconButtonFormat();
    columnFormats[1] = TableStyle.getTextFormat();

    grid.setColumnFormats(new ArrayDataSet(columnFormats));

    // Per row, the image source comes from the "icon" field and its tooltip from "gtTooltipKey".
    ImageBean imgBean = new ImageBean();
    imgBean.setSourceBinding("icon");
    imgBean.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue("gtTooltipKey"));
    imgBean.setHeight(IMAGE_SIZE);
    imgBean.setWidth(IMAGE_SIZE);
    imgBean.setHAlign("center");
    grid.addIndexedChild(imgBean);

    StyledTextBean textBean = new StyledTextBean();
    textBean.setTextBinding("description");
    grid.addIndexedChild(textBean);

    // The proxy reads the context property that the next line sets; setting it after layout.render
    // would leave the grid without its state.
    grid.setAttributeValue(UIConstants.PROXY_ATTR, new ContextPropertyBoundValue("http://xmlns.oracle.com/bibeans", "HGrid State"));

    context.setProperty("http://xmlns.oracle.com/bibeans", "HGrid State", page.getHGridDataProxy(formName));

    grid.setProxied(true);

    grid.setFormSubmitted(true);

    SingleSelectionBean selectionModel = new SingleSelectionBean();
    selectionModel.setShortDesc(page.getResourceString("graphTypeSelectDesc"));
    // Whether a row can be selected comes from its "gtDisabledKey" field.
    selectionModel.setDisabledBinding("gtDisabledKey");
    selectionModel.setSelectedIndex(page.getSelectedIndex(context));
    grid.setTableSelection(selectionModel);

    StackLayoutBean layout = new StackLayoutBean();

    // The node's ID is copied onto the layout only in the editable facet.
    if (CaboUtils.isEditableFacet(context)) {
      layout.setID(uiNode.getID());
    }
    layout.addIndexedChild(grid);
    layout.addIndexedChild(page.getProcessInputField());

    layout.render(context);
  }
}
