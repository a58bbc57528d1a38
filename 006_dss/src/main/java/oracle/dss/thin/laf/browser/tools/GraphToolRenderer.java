package oracle.dss.thin.laf.browser.tools;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.validate.DecimalValidater;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.thin.beans.tools.GraphTool;
import oracle.dss.thin.beans.tools.GraphToolBean;

/**
 * <code>GraphToolRenderer</code> implements the behavior specific to the
 * browser platform of the <code>GraphToolBean</code> component.
 * 
 */

public class GraphToolRenderer implements Renderer
{
  private static final String SEPARATOR_IMAGE = "bi/toolbar_separator.gif";
  private static final String GRAPH_ROW = "bi_graphRow";

  /**
   * Method for rendering the <code>GraphToolBean</code> component.
   * 
   * @param context The <code>RenderingContext</code> to utilize when
   *   performing the rendering.
   * @param parent The <code>UINode</code> that will have its content
   *   rendered.
   */
  public void render(RenderingContext context, UINode parent) throws IOException
  {
    GraphTool graphTool = null;
    Object oGraphTool = parent.getAttributeValue(context,
                          GraphToolBean.GRAPH_TOOL_ATTR);
    if (oGraphTool instanceof GraphTool)
    {
      graphTool = (GraphTool) oGraphTool;
    }

    // A missing or wrong-typed tool attribute is logged rather than thrown, and a default
    // GraphTool is used so the checks below can still run and render their own messages.
    if (graphTool == null)
    {
      graphTool = new GraphTool();
      graphTool.setLocale(
        context.getLocaleContext().getLocale());

      String message = MessageFormat.format(graphTool.getResourceString("19051"),
                         new String[] {"GraphTool", "GraphToolBean"});
      context.getErrorLog().logMessage(message);
    }


    String name = CaboUtils.getParentFormName(context, parent);

    // if the parent form is null, then this GraphToolBean is not within
    // a form.  render the error message and return
    if (CaboUtils.renderParentFormNull(context, parent, name, graphTool))
    {
      return;
    }

    String helperID = graphTool.getEventOrigin();

    // get the graph helperID
    String gID = null;
    // In an editable facet the node's own ID names the graph. Otherwise the tool's event origin
    // does. The outer stack layout takes this ID, so it must match the graph that isGraph checks.
    if (CaboUtils.isEditableFacet(context))
    {
      gID = parent.getID();
    }
    else
    {
      gID = helperID;
    }

    // Make sure the GraphTool refers to a Graph
    if (!graphTool.isGraph(context, parent, gID))
    {
      return;
    }

    ThinGraph graph = (ThinGraph) graphTool.getView();

    CaboUtils.getURLEncoder(context);
    String partialTargets[] = BaseViewTool.getPartialTargets(context, graphTool);

    // setup the RowLayout
    RowLayoutBean rl = new RowLayoutBean();
    // The row ID joins "bi_graphRow" and the helper ID, so several graph tools on one page get
    // distinct rows.
    rl.setID(new StringBuffer().append(GRAPH_ROW).append(helperID).toString());

    // the width of the empty space between items in the grid
    SpacerBean spacer1 = new SpacerBean(3, 1);
    // One spacer bean is added many times. This works because a spacer has no state of its own; a
    // bean that holds per-position state could not be shared this way.
    SpacerBean spacer2 = new SpacerBean(5, 1);

    // "Graph Type" label
    StyledTextBean graphTypeText = new StyledTextBean(
      graphTool.getResourceString("graphToolType"),
      "OraPromptText");

    CellFormatBean cf = new CellFormatBean();
    cf.setWrappingDisabled(true);
    cf.addIndexedChild(graphTypeText);

    rl.addIndexedChild(cf);
    
    // spacing between the Graph Type label and the graph type listbox
    rl.addIndexedChild(spacer1);

    // Graph type list box
    addGraphTypeNode(context, graphTool, helperID, rl, name);

    // "Go" button
    rl.addIndexedChild(spacer1);

    ButtonBean go = new ButtonBean();
    
    NodeUtils.setTextAndAccessKey(go, graphTool.getResourceString("go"));
    CaboUtils.setAccessKeyShortDesc(context, go,
                                    graphTool.getResourceString("accessFormat"),
                                    graphTool.getResourceString("go"),
                                    graphTool.getResourceString("graphTypeDesc"));

    // submit the graph type change
    String script = CaboUtils.getPartialPageSubmitFormScriptWithEventTarget(context,
                        false, true, true,
                        name, graphTool.getEventSource(),
                        helperID, helperID, "bi_graphType", null,
                        graphTool.getEventTarget("bi_graphType"), partialTargets);
    go.setOnClick(script);
    rl.addIndexedChild(go);

    // add a heading separator image
    // adding the heading separator image as a spacer
    String contextPath = FileUtils.getImageBaseURI(context);
    String separatorImage = contextPath + SEPARATOR_IMAGE;
    // One image bean is reused for every separator in the row.
    ImageBean image = new ImageBean(separatorImage);
    rl.addIndexedChild(spacer1); 
    rl.addIndexedChild(image);
    rl.addIndexedChild(spacer1);

    // create the width text item
    DecimalValidater v = new DecimalValidater();
    // A scale of 0 allows whole numbers only, and a minimum of 1 rejects zero and negatives. The
    // 3-character field limit caps values at 999 before the precision limit of 4 is ever reached.
    v.setMaxScale(0);
    v.setMaxPrecision(4);
    // the validator is created using double values
    v.setMinValue(1.);

    StyledTextBean widthText = new StyledTextBean(
      graphTool.getResourceString("gc_Width"),
      "OraPromptText");

    // The size fields and check boxes are made visible before their nodes are fetched, so the node
    // returned is the one that gets rendered.
    graphTool.getWidthObj().setVisible(true);
    TextInputBean width = (TextInputBean) graphTool.getWidthObj().getContentUINode(context);

    // Pointing the label at the input's ID ties the label to the field for accessibility.
    widthText.setLabeledNodeID(width.getID());

    width.setColumns(3);
    width.setMaximumLength(3);
    width.setStyleClass("OraFieldNumber");
    width.setOnBlurValidater(v);
    rl.addIndexedChild(widthText);
    rl.addIndexedChild(spacer1);
    rl.addIndexedChild(width);

    // height text item
    rl.addIndexedChild(spacer2);
    StyledTextBean heightText = new StyledTextBean(
      graphTool.getResourceString("gc_Height"),
      "OraPromptText");

    graphTool.getHeightObj().setVisible(true);
    TextInputBean height = (TextInputBean) graphTool.getHeightObj().getContentUINode(context);

    heightText.setLabeledNodeID(height.getID());

    height.setColumns(3);
    height.setMaximumLength(3);
    height.setStyleClass("OraFieldNumber");
    // Width and height share one validator instance, so both fields follow the same rules.
    height.setOnBlurValidater(v);
    rl.addIndexedChild(heightText);
    rl.addIndexedChild(spacer1);
    rl.addIndexedChild(height);
    rl.addIndexedChild(spacer1);

    ButtonBean graphSizeGo = new ButtonBean();
    NodeUtils.setTextAndAccessKey(graphSizeGo, graphTool.getResourceString("go"));
    CaboUtils.setAccessKeyShortDesc(context, graphSizeGo,
                                    graphTool.getResourceString("accessFormat"),
                                    graphTool.getResourceString("go"),
                                    graphTool.getResourceString("graphSizeDesc"));

    // submit the graph size change
    script = CaboUtils.getPartialPageSubmitFormScriptWithEventTarget(
                  context, false, true, true,
                  name, graphTool.getEventSource(),
                  helperID, helperID, "bi_graphSize", null,
                  graphTool.getEventTarget("bi_graphSize"), partialTargets);
    graphSizeGo.setOnClick(script);
    rl.addIndexedChild(graphSizeGo);

    // add a heading separator image
    // adding the heading separator image as a spacer
    rl.addIndexedChild(spacer1); 
    rl.addIndexedChild(image);
    rl.addIndexedChild(spacer1);

    // render "3D" check box
    graphTool.get3DObj().setVisible(true);
    CheckBoxBean check = (CheckBoxBean) graphTool.get3DObj().getContentUINode(context);

    script = CaboUtils.getPartialPageSubmitFormScriptWithEventTarget(
                 context, false, true, true,
                 name, graphTool.getEventSource(),
                 helperID, helperID, "bi_graph3D", null,
                 graphTool.getEventTarget("bi_graph3D"), partialTargets);
    check.setOnClick(script);
    CellFormatBean cf1 = new CellFormatBean();
    cf1.setWrappingDisabled(true);
    cf1.addIndexedChild(check);
    rl.addIndexedChild(cf1);
    rl.addIndexedChild(spacer2);

    // render "Gradient" check box
    graphTool.getGradientObj().setVisible(true);
    CheckBoxBean cb = (CheckBoxBean) graphTool.getGradientObj().getContentUINode(context);

    script = CaboUtils.getPartialPageSubmitFormScriptWithEventTarget(
               context, false, true, true,
               name, graphTool.getEventSource(),
               helperID, helperID, "bi_graphGradient", null,
               graphTool.getEventTarget("bi_graphGradient"), partialTargets);
    cb.setOnClick(script);
    CellFormatBean cf2 = new CellFormatBean();
    cf2.setWrappingDisabled(true);
    cf2.addIndexedChild(cb);
    rl.addIndexedChild(cf2);

    // add a separator and an advanced link
    // make sure that the tool should display the Adv. Options link
    if (graphTool.isAdvancedLinksDisplayed())
    {
      rl.addIndexedChild(spacer1);
      rl.addIndexedChild(image);
      rl.addIndexedChild(spacer1);

      // add the Link
      LinkBean advancedLink = new LinkBean();

      String advancedLinkLabel = graphTool.getAdvancedLinkLabel();

      // Without a custom label from the tool, the localized "graphToolAdvanced" string is used.
      if (advancedLinkLabel == null)
      {
        advancedLinkLabel = graphTool.getResourceString("graphToolAdvanced");
      }
      
      advancedLink.setText(advancedLinkLabel);

      // This uses a full form submit, not a partial-page submit, so choosing the link reloads the
      // whole page.
      String script2 = CaboUtils.getSubmitFormScriptWithEventTarget(
                               context, false, true, true, 
                               name, graphTool.getEventSource(),
                               helperID, helperID, "bi_adGraph", null, 
                               graphTool.getEventTarget("bi_adGraph"));
      advancedLink.setOnClick(script2);

      rl.addIndexedChild(advancedLink);
    }

    StackLayoutBean sl = new StackLayoutBean();
    sl.addIndexedChild(rl);
    // The process-input field is stacked under the row, so the tool's state is posted with every
    // submit above.
    sl.addIndexedChild(graphTool.getProcessInputField());

    sl.setID(gID);

    sl.render(context);
  }

  /**
   * Adds the type and subtype menus. The subtype menu is filled in the browser from per-type
   * JavaScript arrays, which are rebuilt whenever the type changes. Slot j of each array lines up
   * with option j of the type menu, so both must be built in the same order.
   */
  protected void addGraphTypeNode(
                   RenderingContext context, GraphTool graphTool,
                   String helperID, RowLayoutBean rl, String name)
  {
    // get the URL encoder for this session
    URLEncoder urlEncoder = CaboUtils.getURLEncoder(context);

    // get the encoded parameter names
    String typeParam    = urlEncoder.encodeParameter(new StringBuffer()
                            .append("bi_gt").append(helperID)
                            .toString());
    String subTypeParam = urlEncoder.encodeParameter(new StringBuffer()
                            .append("bi_gst").append(helperID)
                            .toString());

    boolean isNetscape = CaboUtils.isNetscape(context);


    // create the menu beans
    ChoiceBean typeChoice = new ChoiceBean(typeParam);
    typeChoice.setShortDesc(graphTool.getResourceString("graphTypeDesc"));

    ChoiceBean subTypeChoice = new ChoiceBean(subTypeParam);
    subTypeChoice.setShortDesc(graphTool.getResourceString("graphSubtypeDesc"));

    // get the type information for the graph
    GraphTypeConverter converter    = graphTool.getGraphTypeConverter();
    // The graph's current type and subtype decide which type option is selected and which subtype
    // populateChoice selects.
    GraphTypeAndSubtype currentTypeAndSubtype = converter.getTypeAndSubtype((ThinGraph) graphTool.getView());

    Type aType       = null;
    Subtype aSubtype = null;

    // define the names of the arrays that store the menu options
    String graphTypeStringVar = new StringBuffer().append(helperID)
                                  .append("graphTypeNames").toString();
    String graphTypeIDVar = new StringBuffer().append(helperID)
                              .append("graphTypeValues").toString();

    // strings used to generate the javascript for the menu listeners
    StringBuffer graphTypeStringFunction = new StringBuffer();
    StringBuffer graphTypeIDFunction     = new StringBuffer();

    // loop through the type menu items
    int j = 0;
    Vector types = converter.getTypes();
    if (types != null)
    {
      Enumeration enumeration = types.elements();
      OptionBean aOption;

      // j counts types. After the loop it is the size of both outer JavaScript arrays; for
      // example, 5 types give "new Array(5)".
      for (; enumeration.hasMoreElements(); j++)
      {
        aType = (Type) enumeration.nextElement();
        aOption = new OptionBean(aType.name,
                                 Integer.toString(aType.id));

        aOption.setSelected(aType.id == currentTypeAndSubtype.type);
        typeChoice.addIndexedChild(aOption);

        graphTypeStringFunction.append(graphTypeStringVar);
        graphTypeStringFunction.append('[');
        graphTypeStringFunction.append(j);
        graphTypeStringFunction.append(']');
        graphTypeStringFunction.append(" = new Array(");

        graphTypeIDFunction.append(graphTypeIDVar);
        graphTypeIDFunction.append('[');
        graphTypeIDFunction.append(j);
        graphTypeIDFunction.append(']');
        graphTypeIDFunction.append(" = new Array(");

        Vector subtypes = aType.subtypes;

        // A type with null subtypes writes "x[j] = new Array(" but no closing ");". Every type is
        // expected to carry a subtypes vector.
        if (subtypes != null)
        {
          int i = 0;
          Enumeration enumeration2 = subtypes.elements();
          Subtype aSubtype2;

          for (; enumeration2.hasMoreElements(); i++)
          {
            aSubtype2 = (Subtype) enumeration2.nextElement();
            // Note that the StringBuffer.append(String) method will check for
            // nulls and so it is not necessary to provide a null check

            // for netscape, add placeholder options that are repopulated on load
            if (isNetscape)
            {
              subTypeChoice.addOption(new OptionBean(aSubtype2.name,
                                                     ""));
            }

            // Commas go only between entries. For example, two subtypes produce ("A","B").
            if (i > 0)
            {
              graphTypeStringFunction.append(',');
              graphTypeIDFunction.append(',');
            }

            graphTypeStringFunction.append('\"');
            // Subtype names are escaped into JavaScript string literals. The numeric IDs need no
            // escaping.
            graphTypeStringFunction.append(CaboUtils.createStringLiteral(aSubtype2.name));
            graphTypeStringFunction.append('\"');

            graphTypeIDFunction.append('\"');
            graphTypeIDFunction.append(Integer.toString(aSubtype2.id));
            graphTypeIDFunction.append('\"');

          }
          graphTypeStringFunction.append(");");
          graphTypeIDFunction.append(");");
        }
      }
    }

    // Note that the StringBuffer.append(String) method will check for
    // nulls and so it is not necessary to provide a null check
    StringBuffer combinedString = new StringBuffer();
    // The populateChoice call reads the type menu's selectedIndex to pick the matching name and ID
    // arrays, then preselects the graph's current subtype. The same call runs on change, inline at
    // load, and in the Netscape onload.
    combinedString.append("populateChoice(")
                  .append("document.").append(name).append('.')
                  .append(subTypeParam)
                  .append(',')
                  .append(graphTypeStringVar)
                  .append("[document.")
                  .append(name).append('.')
                  .append(typeParam)
                  .append(".selectedIndex],")
                  .append(graphTypeIDVar)
                  .append("[document.")
                  .append(name).append('.')
                  .append(typeParam)
                  .append(".selectedIndex]")
                  .append(",")
                  .append("\"")
                  .append(currentTypeAndSubtype.subtype)
                  .append("\");");

    typeChoice.setOnChange(combinedString.toString());

    // assemble the javascript block
    StringBuffer jsBlock = new StringBuffer(256);
    // The declarations must come before the element assignments in the block. Appending
    // combinedString last fills the subtype menu once the arrays exist.
    jsBlock.append("var ");
    jsBlock.append(graphTypeStringVar);
    jsBlock.append("=new Array(");
    jsBlock.append(j);
    jsBlock.append(");");
    jsBlock.append(graphTypeStringFunction);

    jsBlock.append("var ");
    jsBlock.append(graphTypeIDVar);
    jsBlock.append("=new Array(");
    jsBlock.append(j);
    jsBlock.append(");");
    jsBlock.append(graphTypeIDFunction);

    jsBlock.append(combinedString);

    // add the type menu to the rowlayout
    CellFormatBean cf = new CellFormatBean();
    cf.setStyleClass("OraFieldText");
    cf.addIndexedChild(typeChoice);
    rl.addIndexedChild(cf);

    // add a spacer to keep the menus from touching
    rl.addIndexedChild(new SpacerBean(3, 1));

    // add the subtype menu to the rowlayout
    cf = new CellFormatBean();
    cf.setStyleClass("OraFieldText");
    cf.addIndexedChild(subTypeChoice);
    rl.addIndexedChild(cf);

    // add the core BI script if one is available
    ScriptBean scriptBean = CaboUtils.getBICoreScriptBean(context);
    // The core script, which defines populateChoice, is added ahead of the block that calls it.
    if (scriptBean != null)
    {
      rl.addIndexedChild(scriptBean);
    }

    scriptBean = new ScriptBean();
    scriptBean.setText(jsBlock.toString());

    rl.addIndexedChild(scriptBean);

    if (isNetscape)
    {
      StringBuffer onLoadString = new StringBuffer(256);
      onLoadString.append("if(document.");
      onLoadString.append(name);
      onLoadString.append('.');
      onLoadString.append(subTypeParam);
      // Repopulating only when the first option value is empty keeps the work to the placeholder
      // case. It assumes the subtype menu has at least one option.
      onLoadString.append(".options[0].value.length==0){");
      onLoadString.append(combinedString.toString());
      onLoadString.append('}');

      rl.addIndexedChild(
        CaboUtils.getBINetscapeResizeScriptBean(context, onLoadString.toString()));
    }
  }
}
