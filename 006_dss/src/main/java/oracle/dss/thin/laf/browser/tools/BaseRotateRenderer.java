/*
 * Renders the rotate tool for a table or graph view: select lists for the operation, the source
 * and the target, arranged by a tokenized resource string and followed by a Go button. For a graph
 * it can also render measure-reorder choices and a tip. renderRotateControls walks the dimension
 * labels returned by ThinDataviewUtils.getDimNamesAndLabels edge by edge and collects nine quoted,
 * comma-separated lists. These are written as script arrays whose names are eventOrigin plus a
 * fixed suffix. The onchange scripts of the source and operation lists name those same arrays and
 * fields, so every array name, parameter name and script must be built from the same eventOrigin
 * and formName. Subclasses can override the three protected boolean hooks to change which edges
 * and members are offered, and getMeasureItemLabels maps a graph type to the role labels shown
 * next to each measure choice.
 */
package oracle.dss.thin.laf.browser.tools;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.TipBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.dss.graph.UIGraph;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataView.ThinDataviewUtils;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.thin.beans.tools.RotateTool;
import oracle.dss.thin.beans.util.NoMacChoiceBean;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.LayoutAccess;

/**
 * Holds no instance fields; everything is built in locals of renderRotateControls, and behaviour
 * varies only through the overridable hooks isHiddenEdgeShown, isEmptyEdgeAllowed and
 * isFirstMemberDisplayed.
 */
public class BaseRotateRenderer
{
    /**
     * Renders rotate controls.
     *
     * @param context rendering context
     * @param ui BaseThinBeanUI object
     * @param formName the name of the form
     * @param layoutAccess the layout access
     * @param dataAccess the data access
     * @param dataDirector the data director
     * @param dataview the dataview being configured
     * @param useParens true if short label should be enclosed in parens
     * @param showLabels true if long label should be shown
     * @param hierPageBy which level of hierarchical page by dimensions
     *                   to display
     * @param hierIn which level of hierarchical in rows and columns dimensions
     *               to display
     */
    public void renderRotateControls(RenderingContext context, BaseThinBeanUI ui,
                                      String formName,
                                      LayoutAccess layoutAccess,
                                      DataAccess dataAccess,
                                      DataDirector dataDirector,
                                      ThinDataviewCommon dataview,
                                      boolean useParens, boolean showLabels,
                                      int hierPageBy, int hierIn)
       throws IOException
    {
      // The encoder turns the raw parameter names into the form field names; the same encoded
      // strings are later used inside document.form.field references in the generated scripts, so
      // both sides must use this one encoding.
      URLEncoder encoder = CaboUtils.getURLEncoder(context);

      // eventOrigin is appended to every parameter name and script array name, so two tools with
      // different origins on one page get separate fields and arrays.
      String eventOrigin = ui.getEventOrigin();

      // get the partial targets
      String[] partialPageTargets = null;
      // Only a RotateTool gets partial-page targets; for any other ui the value stays null when it
      // is passed to the submit scripts.
      if (ui instanceof RotateTool)
      {
        partialPageTargets = BaseViewTool.getPartialTargets(context, (BaseViewTool)ui);
      }

      // determine if the dataview object is a graph
      ThinGraph graph = null;
      // A non-null graph changes the edge wording to groups and series, drops the position
      // messages and target-dimension entries, and enables the measure section further down.
      if (dataview instanceof ThinGraph)
        graph = (ThinGraph)dataview;

      // This one spacer instance is added as a child in many places, after each control cell and
      // in the measure rows.
      SpacerBean spacer = new SpacerBean(10, 1);
      CellFormatBean labelCell = new CellFormatBean();
      labelCell.setWrappingDisabled(true);
      // The "rotate" label goes in a non-wrapping cell. It is placed in the layout only when ui is
      // not a RotateTool.
      StyledTextBean txt = new StyledTextBean(ui.getResourceString("rotate"),
                                                          "OraHeaderSubSub");
      labelCell.addIndexedChild(txt);
      labelCell.addIndexedChild(spacer);

      // encode the from, to, and op parameter names
      String fromParamName = encoder.encodeParameter(new StringBuffer(PARAMETER_ROTATION_FROM).append(eventOrigin).toString());
      // Each name is a fixed prefix plus eventOrigin before encoding; with an origin of "t1", for
      // example, the to-list is named from "bi_tot1".
      String toParamName   = encoder.encodeParameter(new StringBuffer(PARAMETER_ROTATION_TO).append(eventOrigin).toString());
      String opParamName   = encoder.encodeParameter(new StringBuffer(PARAMETER_ROTATION_OP).append(eventOrigin).toString());

      // select list for sources
      NoMacChoiceBean sourceSelectionBean = new NoMacChoiceBean(fromParamName);
      // The short descriptions give the three select lists accessible text, since their visible
      // position comes only from the layout resource.
      sourceSelectionBean.setShortDesc(ui.getResourceString("layoutSourceDesc"));

      // select list for targets
      NoMacChoiceBean targetSelectionBean = new NoMacChoiceBean(toParamName);
      targetSelectionBean.setShortDesc(ui.getResourceString("layoutTargetDesc"));

      // select list for operation
      NoMacChoiceBean opBean = new NoMacChoiceBean(opParamName);
      opBean.setShortDesc(ui.getResourceString("layoutActionDesc"));

      // add empty placeholder options, except for Netscape
      if (!CaboUtils.isNetscape(context)) {
        // On browsers other than Netscape, the lists start with a single "--" placeholder; the
        // real options are filled in on the client when the generated script calls
        // handleOperationChange. On Netscape, the options are instead added on the server inside
        // the label loop below.
        sourceSelectionBean.addIndexedChild(new OptionBean("--", "--"));
        targetSelectionBean.addIndexedChild(new OptionBean("--", "--"));
      }

      // get the toolLayout
      String toolLayout = ui.getResourceString("toolLayout");

      // row holding the rotation controls
      RowLayoutBean rotationBean = new RowLayoutBean();

      // pull apart the parts of the layout
      StringTokenizer toolTokenizer = new StringTokenizer(toolLayout, "{}");
      // The toolLayout resource is split on brace characters, and the braces themselves are
      // dropped. A layout such as "{MOVE} {PRODUCT} {TO ROWS}" yields the tokens MOVE, " ",
      // PRODUCT, " ", TO ROWS. The cells are added in token order, so the resource string alone
      // decides the order of the controls.
      String keyword;
      while (toolTokenizer.hasMoreTokens())
      {
        keyword = toolTokenizer.nextToken();

        // Tokens are compared exactly against MOVE_TOKEN, SOURCE_TOKEN and TARGET_TOKEN. A control
        // whose token is missing from the resource is never added to the row, although its scripts
        // are still generated.
        if (keyword.equals(MOVE_TOKEN))
        {
          // we have the move operation descriptor
          CellFormatBean cell = new CellFormatBean();
          cell.setStyleClass("OraFieldText");
          cell.addIndexedChild(opBean);
          rotationBean.addIndexedChild(cell);
          rotationBean.addIndexedChild(spacer);
        }
        else if (keyword.equals(SOURCE_TOKEN))
        {
          // we have the source prompt
          CellFormatBean cell = new CellFormatBean();
          cell.setStyleClass("OraFieldText");
          cell.addIndexedChild(sourceSelectionBean);
          rotationBean.addIndexedChild(cell);
          rotationBean.addIndexedChild(spacer);
        }
        else if (keyword.equals(TARGET_TOKEN))
        {
          // we have the target prompt
          CellFormatBean cell = new CellFormatBean();
          cell.setStyleClass("OraFieldText");
          cell.addIndexedChild(targetSelectionBean);
          rotationBean.addIndexedChild(cell);
          rotationBean.addIndexedChild(spacer);
        }
        else
        {
          // anything else is plain prompt text
          CellFormatBean cell = new CellFormatBean();
          // Every other token, including the whitespace between braces, becomes a non-wrapping
          // prompt cell followed by the shared spacer.
          StyledTextBean style = new StyledTextBean(keyword, "OraPromptText");
          cell.addIndexedChild(style);
          cell.setStyleClass("OraPromptText");
          cell.setWrappingDisabled(true);
          rotationBean.addIndexedChild(cell);
          rotationBean.addIndexedChild(spacer);
        }
      } // while tokens


      // time to dig into the layout to pull out the pieces we need...

      int measureEdge = -1;
      // Both indexes stay at -1 unless a graph needs the measure layout, so the measure-skip test
      // in the label loop can never match an edge index in that case.
      int measureLayer = -1;
      boolean measuresSelected = false;
      // Edge indexes follow edgeIds: 0 and 1 are the two data edges, 2 is the page edge and 3 is
      // the hidden edge. These two variables decide which of edges 0 and 1 is labelled groups and
      // which is labelled series.
      int secondEdgeIdIndex = 1; // by default the rows are second
      int firstEdgeIdIndex = 0; // and the columns are first

      if (graph != null) // test if we are dealing with graph
      {
        // When the measure layout is needed, the measure's edge and layer are recorded so that
        // dimension can be left out of the rotate lists and offered through the separate measure
        // choices instead.
        measuresSelected = isMeasureLayoutRequired(graph, layoutAccess);
        if (measuresSelected) {
          measureEdge = layoutAccess.getMeasureEdge();
          measureLayer = layoutAccess.getMeasureLayer();
        }

        // When data rows are not shown as a series, the indexes swap: groups names go to edge 1
        // and series names go to edge 0.
        if (!(graph.isDataRowShownAsASeries()))
        {
          secondEdgeIdIndex = 0;
          firstEdgeIdIndex = 1;
        }
      }


      // get the edge labels
      String[] edgeNameEntries = new String[4];
      // Three parallel arrays are indexed by edge id: the plain name for the source list, the "to"
      // form for a move target and the "with" form for a swap target. Indexes 2 and 3 are always
      // the page and hidden edges.
      String[] targetEdgeNameEntries = new String[4];
      String[] swapEdgeNameEntries = new String[4];
      edgeNameEntries[2] = ui.getResourceString("pageEdge");
      targetEdgeNameEntries[2] = ui.getResourceString("to_pageEdge");
      swapEdgeNameEntries[2] = ui.getResourceString("with_pageEdge");
      edgeNameEntries[3] = ui.getResourceString("hiddenEdge");
      targetEdgeNameEntries[3] = ui.getResourceString("to_hiddenEdge");
      swapEdgeNameEntries[3] = ui.getResourceString("with_hiddenEdge");

      // determine the names of the columns and rows edges
      if (graph == null) // test if we are dealing with graph
      {
        // For a table-like view, edges 0 and 1 are named as the column and row edges.
        edgeNameEntries[0] = ui.getResourceString("colEdge");
        targetEdgeNameEntries[0] = ui.getResourceString("to_colEdge");
        swapEdgeNameEntries[0] = ui.getResourceString("with_colEdge");
        edgeNameEntries[1] = ui.getResourceString("rowEdge");
        targetEdgeNameEntries[1] = ui.getResourceString("to_rowEdge");
        swapEdgeNameEntries[1] = ui.getResourceString("with_rowEdge");
      }
      else
      {
        // For a graph, the same six strings are placed according to firstEdgeIdIndex and
        // secondEdgeIdIndex. With the default indexes 0 and 1, edge 0 is named groups and edge 1
        // series; after the swap the naming is reversed.
        String seriesEdgeEntry = ui.getResourceString("seriesEdge");
        String toSeriesEdgeEntry = ui.getResourceString("to_seriesEdge");
        String withSeriesEdgeEntry = ui.getResourceString("with_seriesEdge");
        String groupsEdgeEntry = ui.getResourceString("groupsEdge");
        String toGroupsEdgeEntry = ui.getResourceString("to_groupsEdge");
        String withGroupsEdgeEntry = ui.getResourceString("with_groupsEdge");

        edgeNameEntries[firstEdgeIdIndex] = groupsEdgeEntry;
        targetEdgeNameEntries[firstEdgeIdIndex] = toGroupsEdgeEntry;
        swapEdgeNameEntries[firstEdgeIdIndex] = withGroupsEdgeEntry;
        edgeNameEntries[secondEdgeIdIndex] = seriesEdgeEntry;
        targetEdgeNameEntries[secondEdgeIdIndex] = toSeriesEdgeEntry;
        swapEdgeNameEntries[secondEdgeIdIndex] = withSeriesEdgeEntry;
      }

      // edgeIds is the identity mapping, so the id written for edge i is just i; for example, the
      // page edge writes "2".
      int[] edgeIds = new int[]{0, 1, 2, 3};

      // resolve the dimension members to labels and names
      String[][][] memberInfo = ThinDataviewUtils.getDimNamesAndLabels(ui, dataview, dataAccess, dataDirector, useParens, showLabels, isHiddenEdgeShown(), isFirstMemberDisplayed(), hierPageBy, hierIn);

      // memberInfo is indexed by edge, then by dimension, then by label. Label 0 is used as the
      // id, label 1 as the name and label 2 as an optional second name that is null when absent.
      // These buffers hold the bodies of JavaScript Array literals: each entry is wrapped in
      // double quotes and separated by commas. The capacities are only starting sizes.
      StringBuffer edgeIdArray = new StringBuffer(16);
      StringBuffer edgeNameArray = new StringBuffer(64);
      StringBuffer targetEdgeNameArray = new StringBuffer(96);
      StringBuffer swapEdgeNameArray = new StringBuffer(96);

      // dimIdArray, dimNameArray and swapDimNameArray receive one entry per listed dimension. The
      // two target arrays receive a "before" entry per dimension plus one "after" entry for the
      // last dimension of each edge, and they are filled only when the view is not a graph.
      StringBuffer dimIdArray = new StringBuffer(256);
      StringBuffer dimNameArray = new StringBuffer(256);
      StringBuffer targetDimIdArray = new StringBuffer(256);
      StringBuffer targetDimNameArray = new StringBuffer(256);
      StringBuffer swapDimNameArray = new StringBuffer(256);


      // are we using right-to-left orientation? (reading direction 2)
      boolean rtl = (context.getLocaleContext().getReadingDirection() == 2);

      // initialize the message format objects
      MessageFormat r2l = null; // right of
      // The position formats are built only for non-graphs. They stay null for a graph, where they
      // are never read because all target-dimension output sits under graph == null.
      MessageFormat l2r = null; // left of
      MessageFormat t2b = null; // above
      MessageFormat b2t = null; // below
      MessageFormat r2lD = null; // right of (detail)
      MessageFormat l2rD = null; // left of (detail)
      MessageFormat t2bD = null; // above (detail)
      MessageFormat b2tD = null; // below (detail)

      // Each message has a plain form and a "_d" detail form. The detail form is chosen whenever
      // labels[2] is non-null, so it receives two arguments instead of one.
      MessageFormat with = new MessageFormat(ui.getResourceString("r_with"));
      MessageFormat withD = new MessageFormat(ui.getResourceString("r_with_d"));

      // position messages are only used when not dealing with a graph
      if (graph == null)
      {
        r2l = new MessageFormat(ui.getResourceString("r_right"));
        l2r = new MessageFormat(ui.getResourceString("r_left"));
        t2b = new MessageFormat(ui.getResourceString("r_above"));
        b2t = new MessageFormat(ui.getResourceString("r_below"));

        r2lD = new MessageFormat(ui.getResourceString("r_right_d"));
        l2rD = new MessageFormat(ui.getResourceString("r_left_d"));
        t2bD = new MessageFormat(ui.getResourceString("r_above_d"));
        b2tD = new MessageFormat(ui.getResourceString("r_below_d"));
      }
      // dim and dimD format the source entry of each dimension in the same one-argument or
      // two-argument way.
      MessageFormat dim = new MessageFormat(ui.getResourceString("r_dim"));
      MessageFormat dimD = new MessageFormat(ui.getResourceString("r_dim_d"));

      // isFirst, isDimFirst and isTargetFirst make each list write a comma before every entry
      // except its first. edgeCount counts edges that were given a name, and dimCount counts
      // dimensions that were given an edge-id prefix; both decide later what is offered.
      String adder = null;
      boolean isFirst = true;
      boolean isDimFirst = true;
      boolean isTargetFirst = true;
      int dimCount = 0;
      int edgeCount = 0;
      // If memberInfo is null, every script array stays empty, edgeCount stays 0 and only the swap
      // operation is offered.
      if (memberInfo != null)
      {
        for (int i = 0; i < memberInfo.length; i++)
        {
          String[][] edges = memberInfo[i];

          // A null edge adds nothing to any list. For a graph with no layoutAccess, the edge at
          // firstEdgeIdIndex is also left out of the edge lists, but its dimensions are still
          // listed. The array index therefore need not equal the edge id, which is why edgeIdArray
          // carries the ids explicitly.
          if (edges != null)
          {
            // decide whether to display the dimension
            if (!(graph != null && layoutAccess == null && i == firstEdgeIdIndex))
            {
              // set the delimeter variable for the previous entry if necessary
              if (!isFirst)
              {
                // The edge-level arrays always grow together, so entry n of each array describes
                // the same edge.
                edgeIdArray.append(',');
                edgeNameArray.append(',');
                targetEdgeNameArray.append(',');
                swapEdgeNameArray.append(',');
              }
              isFirst = false;

              // get the source edge name
              edgeIdArray.append('"');
              // The edge id is written as a quoted string; for edge 2 the entry is "2".
              edgeIdArray.append(Integer.toString(edgeIds[i]));
              edgeIdArray.append('"');
              edgeNameArray.append('"');
              // An edge with no dimensions gets an empty quoted name when empty edges are not
              // allowed. Writing the empty entry keeps the arrays aligned, and only named edges
              // are counted in edgeCount.
              if (isEmptyEdgeAllowed() || edges.length > 0)
              {
                // The resource text is passed through CaboUtils.createStringLiteral before it is
                // placed between the quotes.
                edgeNameArray.append(CaboUtils.createStringLiteral(edgeNameEntries[i]));
                ++edgeCount;
              }
              edgeNameArray.append('"');
              String toName = targetEdgeNameEntries[i];
              targetEdgeNameArray.append('"');
              // The "to" name is written even for an empty edge, so an edge with no dimensions can
              // still be chosen as a move target.
              targetEdgeNameArray.append(CaboUtils.createStringLiteral(toName));
              targetEdgeNameArray.append('"');

              // make a "with" name
              String withName = swapEdgeNameEntries[i];
              swapEdgeNameArray.append('"');
              // The "with" name follows the same emptiness rule as the source name, so an empty
              // edge gets an empty swap entry.
              if (isEmptyEdgeAllowed() || edges.length > 0)
              {
                swapEdgeNameArray.append(CaboUtils.createStringLiteral(withName));
              }
              swapEdgeNameArray.append('"');

              // On Netscape, three options are added per edge on the server: the source name, the
              // "to" name and the "with" name. Each has an empty value.
              if (CaboUtils.isNetscape(context))
              {
                sourceSelectionBean.addIndexedChild(new OptionBean(edgeNameEntries[i], ""));
                targetSelectionBean.addIndexedChild(new OptionBean(toName, ""));
                targetSelectionBean.addIndexedChild(new OptionBean(withName, ""));
              }
            }

            // set up the message formatters
            MessageFormat edgeMessageBase = null;
            // edgeMessageBase formats the "before" target for each dimension of this edge, and
            // lastEdgeMessageBase formats the extra "after" target for the edge's last dimension.
            // For a graph they remain null.
            MessageFormat edgeMessageBaseDim = null;

            MessageFormat lastEdgeMessageBase = null;
            MessageFormat lastEdgeMessageBaseDim = null;

            // choose the position messages for this edge
            if (graph == null)
            {
              // left/right messages for these edges, above/below for the others
              if (i == 1 || i == 2 || (useParens && i == 0))
              {
                // Edges 1 and 2, and edge 0 when useParens is set, use side-by-side wording. In
                // left-to-right reading the "before" target uses r_left and the "after" target
                // uses r_right; right-to-left reading swaps them.
                if (rtl != true)
                {
                  edgeMessageBase = l2r;
                  edgeMessageBaseDim = l2rD;

                  lastEdgeMessageBase = r2l;
                  lastEdgeMessageBaseDim = r2lD;
                }
                else
                {
                  edgeMessageBase = r2l;
                  edgeMessageBaseDim = r2lD;

                  lastEdgeMessageBase = l2r;
                  lastEdgeMessageBaseDim = l2rD;
                }
              }
              else
              {
                // Edge 0 without useParens, and edge 3, use vertical wording: r_above for the
                // "before" target and r_below for the "after" target.
                edgeMessageBase = t2b;
                edgeMessageBaseDim = t2bD;

                lastEdgeMessageBase = b2t;
                lastEdgeMessageBaseDim = b2tD;
              }
            }

            // handle each of the member labels
            for (int j = 0; j < edges.length; j++)
            {
              // no need for measure dimension
              if (graph != null && i == measureEdge && j == measureLayer)
                 continue;

              // skip the time dimension
              if(measuresSelected && ThinGraph.getGraphTypeGroup(graph.getGraphType()) == 1)
              {
                // Two kinds of dimension are skipped. For a graph, the one at measureEdge and
                // measureLayer is dropped. When measures are selected and the graph type group is
                // 1, a dimension that layoutAccess reports as "time" is also dropped. An
                // out-of-range exception from that check is swallowed and the dimension is kept. A
                // skipped dimension writes nothing and does not clear isDimFirst.
                try
                {
                  if(layoutAccess.isSpecialDimension(i, j, "time"))
                    continue;
                }
                catch(EdgeOutOfRangeException edgeE) {}
                catch(LayerOutOfRangeException layerE) {}
              }

              // labels must have at least three entries, because indexes 0, 1 and 2 are read
              // below.
              String[] labels = edges[j];
              // set the delimeter for the previuos entry if necessary
              if (!isDimFirst)
              {
                dimIdArray.append(',');
                dimNameArray.append(',');
                swapDimNameArray.append(',');
              }
              isDimFirst = false;

              // get the source dim name
              adder = "9";
              // The source id prefix defaults to "9". It becomes the edge index when empty edges
              // are allowed, the edge is the page edge, the edge has more than one dimension,
              // useParens is set, or measures are selected and this is the first edge. Only
              // prefixed dimensions raise dimCount. For example, a lone dimension on edge 0 gets
              // "9", while each of two dimensions on edge 1 gets "1".
              if (isEmptyEdgeAllowed() || i == 2 ||
                  edges.length > 1 || (measuresSelected && i == firstEdgeIdIndex) || useParens)
              {
                adder = Integer.toString(i);
                ++dimCount;
              }

              // The id entry is the prefix followed by the dimension id; edge 1 with the id
              // "Product" gives "1Product" before quoting.
              dimIdArray.append('"');
              dimIdArray.append(adder);
              dimIdArray.append(CaboUtils.createStringLiteral(labels[0]));
              dimIdArray.append('"');

              String labelName = labels[1];
              String secondLabelName = labels[2];

              // The argument array has one or two elements, and its length alone decides which of
              // each pair of formats is used below.
              Object[] arguments = (secondLabelName != null) ?
                                       new Object[]{labelName, secondLabelName} :
                                       new Object[]{labelName};

              // pick up the 'move' message
              String msgDim;
              if (arguments.length > 1)
                msgDim = dimD.format(arguments);
              else
                msgDim = dim.format(arguments);

              dimNameArray.append('"');
              dimNameArray.append(CaboUtils.createStringLiteral(msgDim));
              dimNameArray.append('"');

              // pick up the 'with' message
              String msgWithDim;
              if (arguments.length > 1)
                msgWithDim = withD.format(arguments);
              else
                msgWithDim = with.format(arguments);

              swapDimNameArray.append('"');
              swapDimNameArray.append(CaboUtils.createStringLiteral(msgWithDim));
              swapDimNameArray.append('"');

              // On Netscape, each dimension also adds its source option and its "with" option to
              // the lists on the server.
              if (CaboUtils.isNetscape(context))
              {
                sourceSelectionBean.addIndexedChild(new OptionBean(msgDim, ""));
                targetSelectionBean.addIndexedChild(new OptionBean(msgWithDim, ""));
              }
              // Graphs get no target-dimension entries at all, so for them the target arrays stay
              // empty and only edges can be targets.
              if (graph == null) // only do this if not a graph
              {
                // handle the 'to' options
                if (!isTargetFirst)
                {
                  targetDimIdArray.append(',');
                  targetDimNameArray.append(',');
                }
                isTargetFirst = false;

                // A "0" prefix marks the position before this dimension.
                targetDimIdArray.append('"');
                targetDimIdArray.append('0'); // before the dimension
                targetDimIdArray.append(CaboUtils.createStringLiteral(labels[0]));
                targetDimIdArray.append('"');

                // add the target edge column
                String targetName;
                // The wording comes from the formats chosen for this edge above, for example
                // r_left for edge 1 in left-to-right reading.
                if (arguments.length > 1)
                  targetName = edgeMessageBaseDim.format(arguments);
                else
                  targetName = edgeMessageBase.format(arguments);

                targetDimNameArray.append('"');
                targetDimNameArray.append(CaboUtils.createStringLiteral(targetName));
                targetDimNameArray.append('"');
                if (CaboUtils.isNetscape(context))
                {
                  targetSelectionBean.addIndexedChild(new OptionBean(targetName, ""));
                }

                // Only the last dimension of an edge also gets an "after" target. Its separating
                // comma is written inline, because isTargetFirst is already false at this point.
                if (j == edges.length - 1) // also offer the position after the last dimension
                {
                  // A "1" prefix marks the position after this dimension. An edge holding A and
                  // then B yields the target ids "0A", "0B" and "1B".
                  targetDimIdArray.append(",\""); // comma separator for previous string
                  targetDimIdArray.append('1'); // after the dimension
                  targetDimIdArray.append(CaboUtils.createStringLiteral(labels[0]));
                  targetDimIdArray.append('"');

                  // add the target edge column
                  String lastTargetName;
                  if (arguments.length > 1)
                    lastTargetName = lastEdgeMessageBaseDim.format(arguments);
                  else
                    lastTargetName = lastEdgeMessageBase.format(arguments);

                  targetDimNameArray.append(",\"");
                  targetDimNameArray.append(CaboUtils.createStringLiteral(lastTargetName));
                  targetDimNameArray.append('"');

                  if (CaboUtils.isNetscape(context))
                  {
                    targetSelectionBean.addIndexedChild(new OptionBean(lastTargetName, ""));
                  }

                } // is last

              } // graph == null

            } // for each label

          } // edges != null

        } // for each level

      } // memberInfo != null


      // With fewer than two named edges, the EdgeNames array is written empty, while the id,
      // target and swap edge arrays keep their entries.
      if (edgeCount < 2)
      {
        edgeNameArray.setLength(0);
      }

      // finish of operations
      if (dimCount > 0)
        opBean.addIndexedChild(new OptionBean(ui.getResourceString("move"), MOVE_OPERATION)); // add the move choice
      // Move is listed only when at least one dimension received an edge-id prefix; swap is always
      // listed and comes after move. Both values are the plain strings "move" and "swap".
      opBean.addIndexedChild(new OptionBean(ui.getResourceString("swap"), SWAP_OPERATION)); // add the swap choice


      // build array definitions
      String edgeNameArrayName = eventOrigin + ROTATION_SOURCE_EDGE_NAME_ARRAY;
      // The script variable names are eventOrigin plus a suffix; with origin "t1", for example,
      // they are "t1EdgeNames", "t1DimVals" and so on. These exact names are declared in the
      // script block further down.
      String edgeIdArrayName = eventOrigin + ROTATION_SOURCE_EDGE_ID_ARRAY;
      String targetEdgeNameArrayName = eventOrigin + ROTATION_TARGET_EDGE_NAME_ARRAY;
      String swapEdgeNameArrayName = eventOrigin + ROTATION_SWAP_EDGE_NAME_ARRAY;
      String dimIdArrayName = eventOrigin + ROTATION_SOURCE_DIM_ID_ARRAY;

      String targetDimIdArrayName = eventOrigin + ROTATION_TARGET_DIM_ID_ARRAY;

      String dimNameArrayName = eventOrigin + ROTATION_SOURCE_DIM_NAME_ARRAY;

      String targetDimNameArrayName = eventOrigin + ROTATION_TARGET_DIM_NAME_ARRAY;
      String swapDimNameArrayName = eventOrigin + ROTATION_SWAP_DIM_NAME_ARRAY;

      // build the initial change code
      StringBuffer sourceChangeScript = new StringBuffer(256);
      // The source list's onchange calls handleSourceSelectionChange with the from and to fields
      // and with the target and swap arrays, which the handler uses to rebuild the target list.
      sourceChangeScript.append("handleSourceSelectionChange(document.");
      sourceChangeScript.append(formName);
      sourceChangeScript.append('.');
      sourceChangeScript.append(fromParamName);
      sourceChangeScript.append(",document.");
      sourceChangeScript.append(formName);
      sourceChangeScript.append('.');
      sourceChangeScript.append(toParamName);
      sourceChangeScript.append(',');
      sourceChangeScript.append(targetDimNameArrayName);
      sourceChangeScript.append(',');
      sourceChangeScript.append(targetDimIdArrayName);
      sourceChangeScript.append(',');
      sourceChangeScript.append(targetEdgeNameArrayName);
      sourceChangeScript.append(',');
      sourceChangeScript.append(edgeIdArrayName);
      sourceChangeScript.append(',');
      sourceChangeScript.append(swapDimNameArrayName);
      sourceChangeScript.append(',');
      sourceChangeScript.append(dimIdArrayName);
      sourceChangeScript.append(',');
      sourceChangeScript.append(swapEdgeNameArrayName);
      sourceChangeScript.append(");");
      sourceSelectionBean.setOnChange(sourceChangeScript.toString());

      // build the 'deep' change code
      StringBuffer opChangeScript = new StringBuffer(256);
      // The operation list's onchange calls handleOperationChange with the operation field, the
      // swap value as a quoted literal, the from and to fields, and all nine arrays, in this exact
      // argument order.
      opChangeScript.append("handleOperationChange(document.");
      opChangeScript.append(formName);
      opChangeScript.append('.');
      opChangeScript.append(opParamName);
      opChangeScript.append(",'");
      opChangeScript.append(SWAP_OPERATION);
      opChangeScript.append("',document.");
      opChangeScript.append(formName);
      opChangeScript.append('.');
      opChangeScript.append(fromParamName);
      opChangeScript.append(",document.");
      opChangeScript.append(formName);
      opChangeScript.append('.');
      opChangeScript.append(toParamName);
      opChangeScript.append(',');
      opChangeScript.append(dimNameArrayName);
      opChangeScript.append(',');
      opChangeScript.append(dimIdArrayName);
      opChangeScript.append(',');
      opChangeScript.append(edgeNameArrayName);
      opChangeScript.append(',');
      opChangeScript.append(edgeIdArrayName);
      opChangeScript.append(',');
      opChangeScript.append(targetDimNameArrayName);
      opChangeScript.append(',');
      opChangeScript.append(targetDimIdArrayName);
      opChangeScript.append(',');
      opChangeScript.append(targetEdgeNameArrayName);
      opChangeScript.append(',');
      opChangeScript.append(swapDimNameArrayName);
      opChangeScript.append(',');
      opChangeScript.append(swapEdgeNameArrayName);
      opChangeScript.append(");");

      // The same handler text is written again as a direct statement at the end of the script
      // block. That first run fills the lists for the operation selected at index 0 before the
      // user changes anything.
      String rawScript = opChangeScript.toString();

      opBean.setOnChange(rawScript);

      // The Go button's label and access key come from the "go" resource, and its short
      // description is formatted from accessFormat.
      ButtonBean goButton = new ButtonBean();
      String enter = ui.getResourceString("go");
      NodeUtils.setTextAndAccessKey(goButton, enter);
      CaboUtils.setAccessKeyShortDesc(context, goButton, ui.getResourceString("accessFormat"),
                                            enter, ui.getResourceString("rotateDesc"));
      boolean validate = false;

      // A RotateTool submits the data view's thin bean name as the source; any other ui submits
      // its own event source.
      String source = ui.getEventSource();
      if (ui instanceof RotateTool)
        source = dataview.getThinBeanName();

      // The Go submit runs without validation and sends source, bi_cPath, bi_origin and the event
      // bi_rotate, with partial-page targets only for a RotateTool.
      goButton.setOnClick(CaboUtils.getBaseSubmitFormScript(context, validate, true, true,
                                                                  formName, null, null,
                      new String[][]{{"source", source},
                                     {"bi_cPath", eventOrigin},
                                     {"bi_origin", eventOrigin},
                                     {"event", EVENT_GO}}, null, true, partialPageTargets));

      rotationBean.addIndexedChild(goButton);

      // advanced link, if requested...
      if (ui instanceof RotateTool &&
          ((RotateTool)ui).isAdvancedLinksDisplayed())
      {
        // The advanced link is added only for a RotateTool that asks for it. Its label falls back
        // to the viewTypeAdvanced resource when none is set, and it submits bi_adRotate to the
        // event target that ui reports for that event.
        LinkBean adv = new LinkBean();
        String advLabel = ((RotateTool)ui).getAdvancedLinkLabel();
        if (advLabel == null)
          advLabel = ui.getResourceString("viewTypeAdvanced");

        adv.setText(advLabel);

        adv.setOnClick(CaboUtils.getSubmitFormScriptWithEventTarget(context, validate,
                                                                    true, true,
                                                                    formName,
                                                                    ui.getEventSource(),
                                                                    eventOrigin, eventOrigin,
                                                                    EVENT_ADVANCED_ROTATION,
                                                                    null,
                                                                    ui.getEventTarget(EVENT_ADVANCED_ROTATION)));

        // A 5-pixel spacer separates the link from the Go button in the same row.
        rotationBean.addIndexedChild(new SpacerBean(5, 1));
        rotationBean.addIndexedChild(adv);
      }

      // The outer table holds either the single rotate row or, for a graph, the rotate row, the
      // measure row and the tip row.
      TableLayoutBean wrappingTable = new TableLayoutBean();

      // In the graph branch, the layout uses two columns: a label column, which may be empty, and
      // a controls column.
      if (graph != null)
      {
        SpacerBean vertSpacer = new SpacerBean(1, 10);
        TableLayoutBean measureSelectionBean = null;
        if (measuresSelected)
        {
          // display the measures
          String[] measures = null;
          String labelType = null;
          if (dataview != null)
          {
            // The measure names use the label type configured for the measure edge when a dataview
            // is present, and "longName" otherwise.
            labelType = dataview.getMemberMetadataLabelType(layoutAccess.getMeasureEdge());
            measures = layoutAccess.getMeasures(labelType);
          }
          else
          {
            labelType = "longName";
            measures = layoutAccess.getMeasures(labelType);
          }

          // measuresId holds the measure index assigned to each measure slot; a slot beyond its
          // length defaults to the measure with the same index.
          int[] measuresId = graph.getDataFilter().getMeasures();
          if (measures != null && measures.length > 0)
          {
            SpacerBean horizSpacer = new SpacerBean(5, 1);
            // measureLabels always has five slots, with null after the last role for this graph
            // type. The loop stops at the first null, so the number of choices equals the number
            // of roles. The Go button and the count field are added even when there are no
            // choices.
            String[] measureLabels = getMeasureItemLabels(graph, ui);

            // prepare table
            measureSelectionBean = new TableLayoutBean();

            // prep a row
            RowLayoutBean currentRow = new RowLayoutBean();
            measureSelectionBean.addIndexedChild(currentRow);

            for (int k = 0; k < measureLabels.length; k++)
            {
              if (measureLabels[k] == null)
                break;

              // bind the text to a cell
              CellFormatBean cell = new CellFormatBean();
              cell.setStyleClass("OraPromptText");
              cell.setWrappingDisabled(true);

              StyledTextBean measureLabel = new StyledTextBean(measureLabels[k], "OraPromptText");
              cell.addIndexedChild(measureLabel);
              currentRow.addIndexedChild(cell);
              currentRow.addIndexedChild(horizSpacer);

              // prep a choice widget
              String encodedMeasureId = encoder.encodeParameter(new StringBuffer(PARAMETER_REORDER_MEASURE).append(k).append(eventOrigin).toString());
              // Each choice is named from the bi_m prefix, the slot index and eventOrigin, then
              // encoded; slot 0 with origin "t1" gives "bi_m0t1".
              ChoiceBean choice = new ChoiceBean(encodedMeasureId);
              choice.setShortDesc(measureLabel.getText());

              // bind the choice into a cell
              CellFormatBean cellb = new CellFormatBean();
              cellb.setStyleClass("OraFieldText");
              cellb.addIndexedChild(choice);
              currentRow.addIndexedChild(cellb);


              int correctId = k;
              // For example, if measuresId is {2, 0}, slot 0 selects measure 2, slot 1 selects
              // measure 0, and slot 2 falls back to measure 2.
              if (measuresId != null && measuresId.length > k)
                correctId = measuresId[k];

              // add the choice items
              for (int j = 0; j < measures.length; j++)
              {
                // Each option's value is the measure's index in measures, so the submit carries
                // indexes rather than names.
                OptionBean option = new OptionBean(measures[j], String.valueOf(j));
                option.setSelected(correctId == j);
                choice.addIndexedChild(option);
              }
              currentRow.addIndexedChild(spacer);
            }

            // submit button for the measure layout
            ButtonBean goButton_a = new ButtonBean();
            String enter_a = ui.getResourceString("go");

            NodeUtils.setTextAndAccessKey(goButton_a, enter_a);
            CaboUtils.setAccessKeyShortDesc(context, goButton_a,
                                                  ui.getResourceString("accessFormat"),
                                                  enter_a,
                                                  ui.getResourceString("layoutMeasureDesc"));


            // The measure Go button submits with the event bi_measrl through the partial-page
            // submit script, using the same source, path and origin parameters as the rotate Go
            // button.
            String goScript = CaboUtils.getPartialPageOnClickSubmitFormScript(context, formName, null, null,
                                                                              new String[][]{{"source", source},
                                                                                             {"bi_cPath", eventOrigin},
                                                                                             {"bi_origin", eventOrigin},
                                                                                             {"event", EVENT_MEASUREMENT_REORDER}},
                                                                              partialPageTargets);
            goButton_a.setOnClick(goScript);
            currentRow.addIndexedChild(goButton_a);

            // add the measure count for the parsing logic
            currentRow.addIndexedChild(new FormValueBean(new StringBuffer(PARAMETER_MEASURE_COUNT).append(eventOrigin).toString(),
                                                         String.valueOf(measures.length)));
          }
        }

        // set up a tip for direct manipulation
        String tipStr = null;
        try
        {
          // The tip key is "TIP_" plus either "COMBO" or the string form of the graph type. A
          // MissingResourceException leaves tipStr null, and the tip is then omitted.
          String prefix = "TIP_";

          // handle combination graph such as line/bar
          if (isCombinationGraphType(graph))
            prefix = new StringBuffer(prefix).append("COMBO").toString();
          else
            prefix = new StringBuffer(prefix).append(ThinGraph.convertGraphTypeToString(graph.getGraphType())).toString();
          tipStr = ui.getResourceString(prefix);
        }
        catch (MissingResourceException ex)
        {;} // no tip available

        // back to the wrappingTable
        TableLayoutBean tipTable = null;

        if (tipStr != null)
        {
          // The tip table starts with an empty cell, and the TipBean goes in the second cell.
          tipTable = new TableLayoutBean();
          RowLayoutBean tipRow = new RowLayoutBean();
          tipTable.addIndexedChild(tipRow);

          CellFormatBean column = new CellFormatBean();
          tipRow.addIndexedChild(column);

          column = new CellFormatBean();
          column.addIndexedChild(new TipBean(tipStr));
          tipRow.addIndexedChild(column);
        }

        // This one spacer row instance is added before the measure row, before the tip row, or
        // before both.
        RowLayoutBean spacerRow = new RowLayoutBean();
        spacerRow.addIndexedChild(new CellFormatBean());
        spacerRow.addIndexedChild(vertSpacer);

        RowLayoutBean row = new RowLayoutBean();

        // assemble the tools
        if (!(ui instanceof RotateTool)) {
          // A RotateTool gets an empty first cell instead of the label so the two-column layout
          // stays aligned.
          row.addIndexedChild(labelCell);
        } else {
          row.addIndexedChild(new CellFormatBean());
        }
        row.addIndexedChild(rotationBean);
        wrappingTable.addIndexedChild(row);

        // The measure table goes in the second column, under the rotate controls.
        if (measureSelectionBean != null)
        {
          wrappingTable.addIndexedChild(spacerRow);
          row = new RowLayoutBean();
          row.addIndexedChild(new CellFormatBean());
          row.addIndexedChild(measureSelectionBean);
          wrappingTable.addIndexedChild(row);
        }

        if (tipTable != null)
        {
          wrappingTable.addIndexedChild(spacerRow);
          row = new RowLayoutBean();
          CellFormatBean cell = new CellFormatBean();
          // The tip cell spans both columns, covering the label column and the controls column.
          cell.setColumnSpan(2);
          cell.addIndexedChild(tipTable);
          row.addIndexedChild(cell);
          wrappingTable.addIndexedChild(row);
        }
      }
      else
      {
        // For a non-graph, the label cell is inserted at index 0 of the rotate row itself, and
        // that row is the table's only child.
        if (!(ui instanceof RotateTool))
          rotationBean.addIndexedChild(0, labelCell);

        wrappingTable.addIndexedChild(rotationBean)  ; // add the row
      }

      // Render the table:
      wrappingTable.render(context);

      // render the core script
      ScriptBean formScript = CaboUtils.getBICoreScriptBean(context);
      // The core script from CaboUtils is rendered after the table and only when one is returned.
      if (formScript != null) {
        formScript.render(context);
      }

      // start scripting
      context.getOutputMethod().startElement("script");
      // The defer attribute is rendered on the script element that follows.
      XhtmlLafRenderer.renderScriptDeferAttribute(context);

      // The script declares all nine arrays, resets the operation list, and then runs the handler.
      // The arrays must be declared first because the handler call refers to them by name. Each
      // declaration reads like var t1EdgeNames=new Array("...","...").
      StringBuffer scriptDeclarations = new StringBuffer(1024);

      // Edges
      scriptDeclarations.append("var ");
      scriptDeclarations.append(edgeNameArrayName);
      scriptDeclarations.append("=new Array(");
      scriptDeclarations.append(edgeNameArray);
      scriptDeclarations.append(");var ");
      scriptDeclarations.append(edgeIdArrayName);
      scriptDeclarations.append("=new Array(");
      scriptDeclarations.append(edgeIdArray);
      scriptDeclarations.append(");var ");
      scriptDeclarations.append(targetEdgeNameArrayName);
      scriptDeclarations.append("=new Array(");
      scriptDeclarations.append(targetEdgeNameArray);
      scriptDeclarations.append(");var ");
      scriptDeclarations.append(swapEdgeNameArrayName);
      scriptDeclarations.append("=new Array(");
      scriptDeclarations.append(swapEdgeNameArray);
      scriptDeclarations.append(");var ");

      // Dims
      scriptDeclarations.append(dimIdArrayName);
      scriptDeclarations.append("=new Array(");
      scriptDeclarations.append(dimIdArray);
      scriptDeclarations.append(");var ");
      scriptDeclarations.append(dimNameArrayName);
      scriptDeclarations.append("=new Array(");
      scriptDeclarations.append(dimNameArray);
      scriptDeclarations.append(");var ");
      scriptDeclarations.append(targetDimIdArrayName);
      scriptDeclarations.append("=new Array(");
      scriptDeclarations.append(targetDimIdArray);
      scriptDeclarations.append(");var ");
      scriptDeclarations.append(targetDimNameArrayName);
      scriptDeclarations.append("=new Array(");
      scriptDeclarations.append(targetDimNameArray);
      scriptDeclarations.append(");var ");
      scriptDeclarations.append(swapDimNameArrayName);
      scriptDeclarations.append("=new Array(");
      scriptDeclarations.append(swapDimNameArray);
      scriptDeclarations.append(");");


      // reset the operation selection
      scriptDeclarations.append("document.");
      // Resetting the operation list to index 0 before the handler runs keeps the rebuilt source
      // and target lists consistent with the first operation shown.
      scriptDeclarations.append(formName);
      scriptDeclarations.append('.');
      scriptDeclarations.append(opParamName);
      scriptDeclarations.append(".selectedIndex=0;");

      // The declarations are written as raw text, since the array bodies were already quoted when
      // they were built.
      context.getOutputMethod().writeRawText(scriptDeclarations.toString());

      // initialize the select lists
      context.getOutputMethod().writeRawText(rawScript);

      // complete the script
      context.getOutputMethod().endElement("script");

      // Netscape resize script
      if (CaboUtils.isNetscape(context))
      {
        // On Netscape, the server-side options have empty values. When the first source option's
        // value is empty, this script resets the operation to index 0 and reruns
        // handleOperationChange. The script is registered through
        // CaboUtils.getBINetscapeResizeScriptBean.
        StringBuffer mozillaScript = new StringBuffer(256);
        mozillaScript.append("if(document.");
        mozillaScript.append(formName);
        mozillaScript.append('.');
        mozillaScript.append(fromParamName);
        mozillaScript.append(".options[0].value.length==0){document.");
        mozillaScript.append(formName);
        mozillaScript.append('.');
        mozillaScript.append(opParamName);
        mozillaScript.append(".selectedIndex=0;"); // fix the select index
        mozillaScript.append(opChangeScript);
        mozillaScript.append('}');

        ScriptBean mozillaScriptBean = CaboUtils.getBINetscapeResizeScriptBean(context, mozillaScript.toString());
        mozillaScriptBean.render(context);
      }

    }


  /**
   * Returns whether the hidden edge is shown during legend
   * reorganization
   */
  protected boolean isHiddenEdgeShown()
  {
    // Passed to getDimNamesAndLabels; the default false leaves the hidden edge out of the offered
    // edges.
    return false;
  }


  /**
   * Returns whether the empty edges are allowed.
   */
  protected boolean isEmptyEdgeAllowed()
  {
    // With the default false, an edge that has no dimensions gets empty name and "with" entries
    // and does not count toward edgeCount. A lone dimension on edge 0 or 1 also keeps the "9"
    // prefix unless another condition applies.
    return false;
  }


  /**
   * Returns whether the first dimension member is displayed
   * during the reorg
   */
  protected boolean isFirstMemberDisplayed()
  {
    // Passed unchanged to getDimNamesAndLabels; the default is true.
    return true;
  }

  /** The static specialty token */
  private static final String ONLY_DIM_ON_EDGE = "9";

  /**
   * Returns whether the measure layout controls are needed for the graph.
   */
  protected static boolean isMeasureLayoutRequired(UIGraph graph, LayoutAccess layoutAccess)
  {
    // The measure layout needs a LayoutAccess and a graph type group other than 0. Group 0 also
    // yields no labels in getMeasureItemLabels.
    return (layoutAccess != null && ThinGraph.getGraphTypeGroup(graph.getGraphType()) != 0);
  }

  /**
   * Returns whether the graph is a combination graph.
   */
  private static boolean isCombinationGraphType(UIGraph graph)
  {
    // A combination graph is detected by the converter's type value 7 for this graph, and it
    // selects the "COMBO" tip key.
    return (graph.getGraphTypeConverter().getTypeAndSubtype(graph).type == 7);
  }


  /**
   * Returns the labels of the measure items for the type of the graph.
   *
   * @param graph the graph
   * @param ui the UI providing the resource strings
   * @return a <code>String[]</code> value, unused entries are null
   * @see UIGraph
   */
  protected static String[] getMeasureItemLabels(UIGraph graph, ThinBeanUI ui)
  {
    // Five slots is the largest number filled by any case below, reached for types 71 and 83, so
    // arrayLoc stays within bounds. Unused slots stay null, and callers stop at the first null.
    String retval[] = new String[5];

    int gtype = graph.getGraphType();
    int gtype2 = ThinGraph.getGraphTypeGroup(gtype);

    int arrayLoc = 0;

    switch (gtype2)
    {
      case 0:
        break; // no measure items
      // Group 4 gets two roles: angle, then distance.
      case 4:
        retval[arrayLoc++] = ui.getResourceString("r_angle");
        retval[arrayLoc++] = ui.getResourceString("r_distance");
        break;
      case 3:
      case 2:
        // Groups 2 and 3 both start with x-axis and y-axis. Only group 2 adds size, and types 63,
        // 64, 90 and 92 add a labels role. For example, a group-2 graph of type 63 gets four
        // roles.
        retval[arrayLoc++] = ui.getResourceString("r_xaxis");
        retval[arrayLoc++] = ui.getResourceString("r_yaxis");
        if (gtype2 == 2)
          retval[arrayLoc++] = ui.getResourceString("r_size");

        if (gtype == 63 || gtype == 64 || gtype == 90 || gtype == 92)
          retval[arrayLoc++] = ui.getResourceString("r_labels");

        break;
      case 1:
        String xval = ui.getResourceString("r_open"); // open
        String yval = ui.getResourceString("r_close"); // close
        String zval = ui.getResourceString("r_high"); // high
        String wval = ui.getResourceString("r_low"); // low
        String vval = ui.getResourceString("r_volume"); // volume
        // Within group 1, the roles and their order depend on the exact type; for example, type 71
        // gives open, high, low, close and volume. A group-1 type not listed here leaves every
        // slot null.
        switch (gtype)
        {
          case 70:
          case 79:
          case 80:
          case 81:
            retval[arrayLoc++] = xval;
            retval[arrayLoc++] = zval;
            retval[arrayLoc++] = wval;
            retval[arrayLoc++] = yval;
            break;
          case 71:
          case 83:
            retval[arrayLoc++] = xval;
            retval[arrayLoc++] = zval;
            retval[arrayLoc++] = wval;
            retval[arrayLoc++] = yval;
            retval[arrayLoc++] = vval;
            break;
          case 72:
            retval[arrayLoc++] = xval;
            retval[arrayLoc++] = yval;
            break;
          case 73:
          case 74:
          case 75:
            retval[arrayLoc++] = zval;
            retval[arrayLoc++] = wval;
            break;
          case 76:
          case 77:
          case 78:
            retval[arrayLoc++] = zval;
            retval[arrayLoc++] = wval;
            retval[arrayLoc++] = yval;
            break;
          case 82:
            retval[arrayLoc++] = zval;
            retval[arrayLoc++] = wval;
            retval[arrayLoc++] = vval;
            break;
          case 84:
            retval[arrayLoc++] = xval;
            retval[arrayLoc++] = yval;
            retval[arrayLoc++] = vval;
            break;
          case 88:
            retval[arrayLoc++] = zval;
            retval[arrayLoc++] = wval;
            retval[arrayLoc++] = yval;
            retval[arrayLoc++] = vval;
            break;
        }
        break;
    }
    return retval;
  }

  /**
   * These are the values sent in the "event" parameter by the Go button and the advanced link.
   */
  private static final String EVENT_GO = "bi_rotate";
  private static final String EVENT_ADVANCED_ROTATION = "bi_adRotate";

  private static final String EVENT_MEASUREMENT_REORDER = "bi_measrl";
  /**
   * The choice name is this prefix, then the slot index, then eventOrigin; the count field name is
   * bi_mn followed by eventOrigin.
   */
  private static final String PARAMETER_REORDER_MEASURE = "bi_m";
  private static final String PARAMETER_MEASURE_COUNT = "bi_mn";

  // suffixes of the script array names
  private static final String ROTATION_SOURCE_EDGE_NAME_ARRAY = "EdgeNames";
  /**
   * Each suffix is appended to eventOrigin to form a script variable name that is shared by the
   * declarations and the handler calls.
   */
  private static final String ROTATION_SOURCE_EDGE_ID_ARRAY = "EdgeVals";
  private static final String ROTATION_TARGET_EDGE_NAME_ARRAY = "TgtEdgeNames";
  private static final String ROTATION_SWAP_EDGE_NAME_ARRAY = "SwpEdgeNames";
  private static final String ROTATION_SOURCE_DIM_ID_ARRAY = "DimVals";
  private static final String ROTATION_TARGET_DIM_ID_ARRAY = "TgtDimVals";
  private static final String ROTATION_SOURCE_DIM_NAME_ARRAY = "DimNames";
  private static final String ROTATION_TARGET_DIM_NAME_ARRAY = "TgtDimNames";
  private static final String ROTATION_SWAP_DIM_NAME_ARRAY = "SwpDimNames";


  // operation values and rotation parameter names

  private static final String MOVE_OPERATION = "move";
  /**
   * These are the operation option values. SWAP_OPERATION is also passed to handleOperationChange
   * as a quoted literal.
   */
  private static final String SWAP_OPERATION = "swap";

  /**
   * These are the prefixes of the from, to and operation field names; eventOrigin is appended
   * before encoding.
   */
  private static final String PARAMETER_ROTATION_FROM = "bi_from";
  private static final String PARAMETER_ROTATION_TO = "bi_to";
  private static final String PARAMETER_ROTATION_OP = "bi_op";

  // rotate layout
  /**
   * The source movement token
   */
  private static final String SOURCE_TOKEN = "PRODUCT";

  /**
   * The target representation token
   */
  private static final String TARGET_TOKEN = "TO ROWS";

  /**
   * The move operation token
   */
  private static final String MOVE_TOKEN = "MOVE";

}
