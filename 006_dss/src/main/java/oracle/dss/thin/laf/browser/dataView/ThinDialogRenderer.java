/*
 * Builds the page-item part of print dialogs as trees of layout beans, leaving the full dialog to
 * subclasses through render. createPageItemsSection puts a header over a message that names the
 * page layers, then a row that holds a label and the choices made by createPageOptions.
 * createPageOptions adds three radio buttons for the current, all or selected pages, then calls
 * getPagingControlUINode for the per-layer member lists, passing it a script that checks the
 * selected-pages button whenever a list changes. All of them read one PagingControlModel, whose
 * layers, members and positions are parallel arrays indexed by layer.
 */
package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * Base class for dialog renderers that show page item controls
 */

public abstract class ThinDialogRenderer implements Renderer
{
  /**
   * Subclasses draw the whole dialog and can call the protected builders below to get the
   * page-item nodes.
   */
  public abstract void render(RenderingContext context,  UINode node)
    throws IOException;

  // returns a selector node for picking various layers and members for the nonpayload axes
  protected UINode getPagingControlUINode(RenderingContext context,
                                          ThinBeanDialog thinDialog,
                                          ThinDataviewCommon thinBean,
                                          PagingControlModel layerModel,
                                          String onChangeScript,
                                          boolean isDesignTimeDialog)
  {
    TableLayoutBean tableLayout = new TableLayoutBean();

    StyledTextBean layerName;
    ListBean memberChoice;

    String onChangeAction = onChangeScript;
    URLEncoder e = CaboUtils.getURLEncoder(context);

    if (layerModel == null)
    {
      // With no model the caller still gets a node, an empty table, so it can add the result
      // without a null check.
      return tableLayout;
    }

    String[] layers = layerModel.getLayers();
    String[][] members = layerModel.getMembers();
    // hpos[i] is the index of the chosen member of layer i within members[i], or -1 when no member
    // is chosen.
    int[] hpos = layerModel.getHPos();

    // cellpadding is set in the tablelayoutbean
    CellFormatBean spacerCellFormat = new CellFormatBean();
    // This one spacer cell is added after every layer name, so all rows share the same instance.
    spacerCellFormat.setWidth("5");

    CellFormatBean gapCellFormat = new CellFormatBean();
    gapCellFormat.setWidth("10");

    RowLayoutBean rLayout;
    CellFormatBean cellFormat ;

    int i = 0 ;
    // i runs over all layers across rows, while j restarts at 0 for each row.
    int j = 0 ;         // Indices for layer/members, and the counter for the rendered member column

    int numColumns = thinBean.getHTMLPagingControlWidth();

    // the top gap row is 10 pixels high
    cellFormat = new CellFormatBean();
    cellFormat.setHeight("10");
    rLayout = new RowLayoutBean();
    rLayout.addIndexedChild(cellFormat);
    tableLayout.addIndexedChild(rLayout);

    // Each pass builds one row that starts with a 30-wide cell. For example, with 5 layers and a
    // width of 2 the rows hold layers 0-1, 2-3 and 4.
    while (i < layers.length)
    {
      rLayout = new RowLayoutBean();
      cellFormat = new CellFormatBean();
      cellFormat.setWidth("30"); // the cell for the gap + layer-name + gap
      rLayout.addIndexedChild(cellFormat);

      // put up to numColumns layers in each row; zero or less puts all layers in one row
      for (j = 0 ; (i < layers.length) && (numColumns <= 0 || j < numColumns) ; j ++ , i ++)
      {
        // Each pass of the inner loop adds one layer: its name, a spacer, its member control and
        // maybe a gap.
        layerName = new StyledTextBean(layers[i], "OraInstructionText");

        cellFormat = new CellFormatBean();
        if (!isDesignTimeDialog)
          cellFormat.setVAlign("top"); // if designtime, valign is default
        cellFormat.setWrappingDisabled(true);
        cellFormat.setStyleClass("OraInstructionText");
        cellFormat.addIndexedChild(layerName);
        rLayout.addIndexedChild(cellFormat);
        rLayout.addIndexedChild(spacerCellFormat);

        if (isDesignTimeDialog)
        {
          // At design time the chosen member is shown as plain bold text, not as a list, and -1
          // shows the "null" resource string.
          String layerSelection = null;
          if (hpos[i] != -1)
            layerSelection = members[i][hpos[i]];
          else
            layerSelection = thinDialog.getResourceString("null");

          StyledTextBean layerSelectionText =
              new StyledTextBean(layerSelection, "OraInstructionTextStrong");
          rLayout.addIndexedChild(layerSelectionText);

        }
        else
        {
          // The list name is "bi_" plus the layer index plus the dialog's event origin,
          // URL-encoded, so each layer of each dialog posts its own parameter. The id has a "_bi_"
          // prefix and is not encoded.
          String memberChoiceName = e.encodeParameter("bi_"
                                                      + Integer.toString(i)
                                                      + thinDialog.getEventOrigin());
          String memberChoiceID = new StringBuffer("_bi_")
                                  .append(i)
                                  .append(thinDialog.getEventOrigin())
                                  .toString();
          memberChoice = new ListBean(memberChoiceName);
          memberChoice.setID(memberChoiceID);
          // Linking the name text to the list id makes the layer name act as the list's label.
          layerName.setLabeledNodeID(memberChoiceID);
          memberChoice.setSize(MAX_DISPLAY_MEMBERS);
          memberChoice.setMultiple(true);
          // A null member array leaves the list with no options and no change handler.
          if (members[i] != null)
          {
            for (int k = 0; k < members[i].length; k ++)
            {
              OptionBean memberOption;
              // When hpos[i] is -1 every option shows the "null" resource string, but option
              // values are still the indices 0 to n-1.
              if (hpos[i] != -1)
                memberOption = new OptionBean(members[i][k], Integer.toString(k));
              else                                // null position?
                memberOption = new OptionBean(thinDialog.getResourceString("null"), Integer.toString(k));
              memberChoice.addOption(memberOption);
            }
            // The selected index is hpos[i] as given, so -1 is passed straight through.
            memberChoice.setSelectedIndex(hpos[i]);
            memberChoice.setOnChange(onChangeAction);
          }

          cellFormat = new CellFormatBean();
          // the cellFormat cell gets the data-entry style class
          cellFormat.setStyleClass("OraFieldText");
          cellFormat.addIndexedChild(memberChoice);
          rLayout.addIndexedChild(cellFormat);
        }

        // The gap is left out only after the column whose index is numColumns - 1. With numColumns
        // 3, layers in columns 0 and 1 get a gap and column 2 does not. With numColumns 0 or less,
        // j never equals numColumns - 1, so every layer gets a gap.
        if (j != (numColumns - 1))          // if not at the last column, add a gap cell
        {
          rLayout.addIndexedChild(gapCellFormat);
        }
      }
      tableLayout.addRowLayout(rLayout);
    }

    return tableLayout;
  }

  protected UINode createPageItemsSection(RenderingContext context,
                                          ThinBeanDialog thinDialog,
                                          ThinDataviewCommon view,
                                          PagingControlModel layerModel,
                                          String prtFormName,
                                          String prtRange,
                                          String msgKey,
                                          String optionLabelKey)
  {
    HeaderBean htl = new HeaderBean(thinDialog.getResourceString("optionsPageItems"));
    RowLayoutBean rbl = null;
    StyledTextBean tb = null;

    // The msgKey pattern gets one argument, the joined layer names. getPageDimensionNames returns
    // null when there is no model or no layers.
    MessageFormat mf = new MessageFormat(thinDialog.getResourceString(msgKey));

    // pagedim names are required for this section
    String pageDimNames = getPageDimensionNames(thinDialog, layerModel);

    rbl = new RowLayoutBean();
    tb = new StyledTextBean(mf.format(new String[] {pageDimNames}), "OraInstructionText");
    rbl.addIndexedChild(tb);
    htl.addIndexedChild(rbl);

    // add the blank row, and separate the next part of the display

    htl.addIndexedChild(new SpacerBean(1, 10));

    rbl = new RowLayoutBean();
    // The row holds, in order, a 10-wide spacer, a right-aligned label, a 3-wide spacer and then
    // the print choices.
    rbl.addIndexedChild(new SpacerBean(10, 1));

    // left-right separation
    CellFormatBean cf = null;
    cf = new CellFormatBean();
    cf.setWrappingDisabled(true);
    cf.setVAlign("top");
    cf.setHAlign("right");
    tb = new StyledTextBean(thinDialog.getResourceString(optionLabelKey), "OraInstructionText");
    cf.addIndexedChild(tb);
    rbl.addIndexedChild(cf);

    rbl.addIndexedChild(new SpacerBean(3, 1));

    UINode printChoices = createPageOptions(context, prtFormName, thinDialog,
                                            view, layerModel, prtRange);

    // createPageOptions returns null when there is no model, so the row then holds only the label.
    if (printChoices != null)
      rbl.addIndexedChild(printChoices);

    htl.addIndexedChild(rbl);
    return htl;
  }

  protected UINode createPageOptions(RenderingContext context,
                                     String printFormName,
                                     ThinBeanDialog dialog,
                                     ThinDataviewCommon  dataview,
                                     PagingControlModel proposedPrintPages,
                                     String prtRange)
  {
    URLEncoder encoder = CaboUtils.getURLEncoder(context);
    StackLayoutBean printChoices = new StackLayoutBean();
    StringBuffer javaScript;
    RadioButtonBean radioButton;

    // The all-pages label is a pattern filled below with the page count.
    MessageFormat mf = new MessageFormat(dialog.getResourceString("prtExp_allPages31"));
    Object[] msgArgs = new Object[1];

    String prtRngName = "bi_pr";

    // create the radio buttons first and...
    prtRngName = encoder.encodeParameter(prtRngName + dialog.getEventOrigin());

    // prtRange must not be null here, since equals is called on it. The three buttons share one
    // name so the browser groups them, and only the button whose value matches prtRange starts
    // checked.
    if (proposedPrintPages != null)
    {
      radioButton = new RadioButtonBean(prtRngName,
                                        dialog.getResourceString("prtExp_currentPage31"),
                                        prtRange.equals("curPage"));
      radioButton.setValue("curPage");
      printChoices.addIndexedChild(radioButton);

      long pageExtent = 0;
      try
      {
        // The page count is the extent of edge 2. If that edge is out of range, the count shown
        // stays 0.
        pageExtent = dataview.getModel().getDataAccess().getEdgeExtent(2);
      }
      catch (EdgeOutOfRangeException eoore)
      {
        // the page count stays 0
      }
      msgArgs[0] = Long.toString(pageExtent);
      radioButton = new RadioButtonBean(prtRngName, mf.format(msgArgs),
                                        prtRange.equals("allPages"));
      radioButton.setValue("allPages");
      printChoices.addIndexedChild(radioButton);

      radioButton = new RadioButtonBean(prtRngName,
                                        dialog.getResourceString("prtExp_selectedPages31"),
                                        prtRange.equals("selPage"));
      radioButton.setValue("selPage");
      printChoices.addIndexedChild(radioButton);

      // ...then the selection stuff, which checks the "selected pages" button on change
      javaScript = new StringBuffer();
      // The result has the form javascript:document.FORM.NAME[2].checked=true; where FORM is
      // printFormName and NAME is the encoded radio name. Index 2 is the third button added,
      // selPage, so changing any member list selects "selected pages". The script depends on that
      // order of buttons.
      javaScript.append("javascript:document.");
      javaScript.append(printFormName);
      javaScript.append(".");
      javaScript.append(prtRngName);
      javaScript.append("[2].checked=true;");

      // false asks for the runtime form of the control, with one multi-select list per layer.
      printChoices.addIndexedChild(
          getPagingControlUINode(context, dialog,
                                 dataview, proposedPrintPages,
                                 javaScript.toString(), false));
      return printChoices;
    }
    else
    {
      return null;
    }
  }

  // Joins the page layer names with commas and a final "and"

  protected String getPageDimensionNames(ThinBeanDialog dialogBean, PagingControlModel layerModel)
  {
    // For layers Geo, Time and Product the result is Geo, then the comma string, then Time, then
    // the "and" string, then Product. The code adds no spaces of its own, so any spacing must come
    // from the resource strings. One layer gives just its name.
    if (layerModel != null)
    {
      String pagingDescription = " ";
      String comma = dialogBean.getResourceString("comma");
      String finalConnector = dialogBean.getResourceString("and");

      int i;
      String[] layers = layerModel.getLayers();
      if ((layers != null) && (layers.length > 0 ))
      {
        int l = layers.length;
        StringBuffer buff = new StringBuffer();
        for (i = 0; i < l; i++)
        {
           buff.append(layers[i]);
           if (i < l - 2)
              buff.append(comma);       // basic separation with commas
           else
              if (i == l - 2)           // final separation with "and"
                buff.append(finalConnector);
        }
        pagingDescription = buff.toString();
        return pagingDescription;
      }
    }
    // A null model, a null layer array or an empty one all return null.
    return null;
  }

  /**
   * Static Data Members
   */

  protected static int MAX_DISPLAY_MEMBERS = 5; // number of visible rows in a member pick-list
}
