package oracle.dss.thin.laf.browser.dataView;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Dictionary;
import java.util.Enumeration;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.ContentFooterBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.FindMember;
import oracle.dss.thin.beans.dataView.FindMemberBean;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;

/** FindMemberRenderer displays a dialog to allow users to query
    for members on a layer of an edge.
	*/

public class FindMemberRenderer extends ThinDialogRenderer
{
  /** FindMemberRenderer constructor
  */

  public FindMemberRenderer()
  {
    super();
  }

  /**
   * Render this node.
   */

  public void render(RenderingContext context,UINode node)
    throws IOException
  {
    // retrieve the FindMember object from the FindMemberBean
    Object attr = node.getAttributeValue(context, FindMemberBean.FIND_MEMBER_ATTR);
    
    FindMember findMember = null;
    if (attr instanceof FindMember)
      findMember = (FindMember)attr;

    // if it is null, create a new one and log a message
    if (findMember == null)
    {
      // A fresh FindMember keeps the dialog renderable, and the error log records that the
      // attribute was missing.
      findMember = new FindMember();

      // set locale to client's locale
      findMember.setLocale(context.getLocaleContext().getLocale());

      String message = MessageFormat.format(findMember.getResourceString("19051"), 
                               new String[]{"FindMember", "FindMemberBean"});
      context.getErrorLog().logMessage(message);
    }

    //Get the parent form name for the Find Member dialog.
    String parentForm = CaboUtils.getParentFormName (context, node);

    // If the JavaScript needed to render the dialog with the parent form won't be generated,
    // then just return.
    if (CaboUtils.renderParentFormNull(context, node, parentForm, findMember))
      return;

    // retrieve the ThinDataviewCommon that was passed into the FindMember object
    ThinDataviewCommon dataview = findMember.getView();
    // A default crosstab stands in when no view was set, so the model lookup below still has an
    // object to work on.
    if (dataview == null)
      dataview = new ThinCrosstab();

    DataAccess da = dataview.getModel().getDataAccess();
    
    int edge = findMember.getEdge();
    int layer = findMember.getLayer();

    try
    {
      // nothing is rendered without a data access
      if (da != null)
      {
        // get the header text
        String layerName = dataview.getLayerLabel(da, edge, layer);
        MessageFormat formatter = 
          new MessageFormat(findMember.getResourceString("findFormat"));
        String dialogText = formatter.format(new String[]{layerName});
        HeaderBean headerBean = new HeaderBean(dialogText);

        // now, create a layout to hold the searchArea and the window
        StackLayoutBean layout = new StackLayoutBean();

        layout.setSeparator(new SpacerBean(1,10));

        // create search area
        HeaderBean searchHeader = new HeaderBean(findMember.getResourceString("search"));
        searchHeader.addIndexedChild(createSearchArea(context, findMember, parentForm));
        layout.addIndexedChild(searchHeader);
      
        // create table
        HeaderBean resultsHeader = new HeaderBean(findMember.getResourceString("results"));
        resultsHeader.addIndexedChild(new SpacerBean(1,10));
        resultsHeader.addIndexedChild(createTable(context, findMember, dataview, parentForm));
        layout.addIndexedChild(resultsHeader);


        // The node ID is put on the header only in an editable facet.
        if (CaboUtils.isEditableFacet(context))
          headerBean.setID(node.getID());
        headerBean.addIndexedChild(layout);
        headerBean.render(context);
      }
    }
    catch (DataException de)
    {
      // Data errors are rethrown as runtime exceptions under message key 19475, with the original
      // exception kept as the cause.
      throw
        new ThinRuntimeException("19475", findMember.getResourceString("19475"), de);
    }
  }

  /** Create the search area for the find members dialog */
  
  protected UINode createSearchArea(RenderingContext context, FindMember findMember, String parentForm)
  {
    // create layout
    URLEncoder encoder = CaboUtils.getURLEncoder(context);
    StackLayoutBean searchAreaLayout = new StackLayoutBean();
    SpacerBean spacer = new SpacerBean(10,1);
    searchAreaLayout.addIndexedChild(new SpacerBean(1,10));

    // create the promt text
    StyledTextBean promptText = 
      new StyledTextBean(findMember.getResourceString("findIntroText"),
                         "OraInstructionText");
    searchAreaLayout.addIndexedChild(promptText);
    searchAreaLayout.addIndexedChild(new SpacerBean(1,10));

    RowLayoutBean searchLayout = new RowLayoutBean();

    // create the first label
    StyledTextBean byText = 
      new StyledTextBean(findMember.getResourceString("searchBy"), 
                         "OraPromptText");
    searchLayout.addIndexedChild(byText);

    // create a spacer
    searchLayout.addIndexedChild(spacer);

    String searchString = findMember.getSearchString();

    // create text field for searchString
    String searchFieldName = "bi_str" + findMember.getEventOrigin();
    
    TextInputBean searchValue = 
      new TextInputBean(encoder.encodeParameter(searchFieldName), searchString, 
			25, 1);

    // create ID for accessibility checker
    String searchFieldID = "_" + searchFieldName;

    // set ID of textInputBean
    searchValue.setID(searchFieldID);

    // point to searchValue TextField for byText (Accessibility)
    byText.setLabeledNodeID(searchFieldID);
    searchLayout.addIndexedChild(searchValue);

    // add spacer
    searchLayout.addIndexedChild(spacer);

    // add button to do search
    ButtonBean searchButton = new ButtonBean();
    NodeUtils.setTextAndAccessKey(searchButton, findMember.getResourceString("go"));
    CaboUtils.setAccessKeyShortDesc(context, searchButton,
                          findMember.getResourceString("accessFormat"),
                          findMember.getResourceString("go"),
                          findMember.getResourceString("findMemberSearchDesc"));

    // The search button submits a "bi_search" event to the parent form, routed through any target
    // registered for that event.
    EventTarget evtTarget = findMember.getEventTarget("bi_search");
    searchButton.setOnClick(CaboUtils.getSubmitFormScriptWithEventTarget(context, false, true, true,
                                                               parentForm, findMember.getEventSource(),
                                                               findMember.getEventOrigin(),
                                                               findMember.getEventOrigin(), 
                                                               "bi_search", null, evtTarget));
    searchLayout.addIndexedChild(searchButton);

    // add RowLayout to StackLayoutBean
    searchAreaLayout.addIndexedChild(searchLayout);
    return searchAreaLayout;
  }

  /** Create the results table within the find members dialog */

  protected UINode createTable(RenderingContext context, FindMember findMember, 
                               ThinDataviewCommon dataview, String parentForm) throws DataException
  {
    String eventOrigin = findMember.getEventOrigin();
    // The dataview's bean name takes priority over the FindMember origin as the event source. The
    // check is moot, because dataview is dereferenced just below.
    if (dataview != null)
      eventOrigin = dataview.getThinBeanName();

    // get the slice hPos, if opened from Crosstab
    DataAccess da = dataview.getModel().getDataAccess();
    String sliceValue = null;
    if (da != null)
    {
      // The current slice is looked up only for edge 2. For other edges sliceValue stays null, so
      // no row is preselected.
      if (findMember.getEdge() == 2)
      {
        int[] hPos = da.getEdgeCurrentHPos(findMember.getEdge());
        // The layer indexes the current hPos array, so the bounds check keeps an out-of-range
        // layer from throwing.
        if (hPos != null && hPos.length > findMember.getLayer())
          sliceValue = Integer.toString(hPos[findMember.getLayer()]);
      }
    }

    StackLayoutBean stack = new StackLayoutBean();

    // create a TableBean in single-selection mode that has a single column for this axis
    TableBean selectionWindow = new TableBean();

    // set ID to be the thin beans name
    selectionWindow.setName(findMember.getEventOrigin());
    selectionWindow.setWidth("100%");
    selectionWindow.setTableFormat(TableStyle.getRowBandingFormat());
    selectionWindow.setSummary(findMember.getResourceString("findMemberTableDesc"));
    
    // create column and add to TableBean

    ColumnBean column = new ColumnBean();

    // add column header

    column.setColumnHeader(new TextNode(findMember.getResourceString("member")));

    // ensure the column takes up the rest of the table
    column.setColumnFormat(new DictionaryData("width", "100%"));

    // create link on column
    LinkBean link = new LinkBean();
    link.setTextBinding("longName");
    link.setAttributeValue(UIConstants.ON_CLICK_ATTR, 
                           new DataBoundValue(UIConstants.ON_CLICK_ATTR));
    column.addIndexedChild(link);

    selectionWindow.addIndexedChild(column);

    // set the table's alternate text
    selectionWindow.setAlternateText(findMember.getResourceString("noItems"));

    // set table data
    DataSet dataSet = findMember.getModel();
    int blockSize = findMember.getRowBlockSize();
    // A null model gives zero rows, so the loop below never touches dataSet. A non-null dataset is
    // read by index, so its items must be DictionaryData or the casts fail.
    int maxRow = (dataSet != null) ? dataSet.getLength() : 0;
    int rowCount = maxRow;
    int startIndex = findMember.getStartRow();

    // if we have a block size, use that to set 
    // the start index and the table size
    if ((blockSize > 0) && (maxRow > blockSize))
    {
      // set the rowCount to be block size
      // remember that the startIndex is actually the row
      // index, not an array index, so when determining the
      // size of the block, take this into account
      rowCount = Math.min(blockSize, maxRow-startIndex+1);

      // set the paging parameters on the table
      selectionWindow.setBlockSize(blockSize);
      // The table's paging value is the 1-based start row, and the maximum value is the total row
      // count.
      selectionWindow.setValue(startIndex);
      selectionWindow.setMaxValue(maxRow);
      selectionWindow.setFormSubmitted(true);

    }

    // create array to hold hPos values
    String hPosArrayName = findMember.getEventOrigin() + HPOS_ARRAY_NAME;
    // The generated script declares one array entry per rendered row, so row i of the table maps
    // to entry i. The select button reads this array through getSelectedItem.
    StringBuffer onRowLoadScript = new StringBuffer();
    onRowLoadScript.append("var ");
    onRowLoadScript.append(hPosArrayName);
    onRowLoadScript.append("=new Array(");
    onRowLoadScript.append(rowCount);
    onRowLoadScript.append(");");

    // Only the rows of the current block are held here, and the table's row indexes match the
    // script array indexes.
    DataObject[] selectionData = new DataObject[rowCount];
    DataObject dataObject = null;
    Object element = null;
    // used to figure out the default selection
    String hPos = null;
    int selectedRow = -1; // default is no row selected

    // iterate through the selection list and create the 
    // table data when we have a value to render
    //
    // regardless of whether we are paged or not, the same
    // alg. works since indexing starts from 1
    for (int i=0; i < rowCount; i++)
    {
      // Start rows are 1-based, so the -1 turns them into dataset offsets. With startIndex 11 and
      // blockSize 10, offsets 10 through 19 are read. In the unpaged case startIndex must be 1, or
      // the first row is skipped and the loop reads past the end.
      element = dataSet.getItem(startIndex + i - 1);
      dataObject = (DictionaryData)element;
      selectionData[i] = (DictionaryData)element;
      // hPos is taken as text, because it is compared with sliceValue and written into the event
      // parameters and the script array. A missing "hPos" value fails here rather than being
      // skipped.
      hPos = dataObject.selectValue(context, "hPos").toString();

      // check to see if this is the current hpos, if so 
      // use the index of this in the table as the selected row
      if ((hPos != null) && hPos.equals(sliceValue))
        selectedRow = i;

      // build the link script
      StringBuffer linkScript = new StringBuffer();

      // if we are in popup mode, then dispatch a "bi_page" event
      if (findMember.isPagingControlPopup())
      {
        String targetOrigin = "ParentWindow";
        EventTarget evtTarget = findMember.getEventTarget("bi_page");
        String dest = "";
        String source = eventOrigin;
        Dictionary extraEventParameters = null;
        int extraParamCount = 0;
        if (evtTarget !=null)
        {
          source = (evtTarget.getThinBeanTarget()!=null) ? evtTarget.getThinBeanTarget() : eventOrigin;
          dest = (evtTarget.getDestination()!=null) ? evtTarget.getDestination() : "";
          if (evtTarget.getTargetFrame()!=null)
            targetOrigin = evtTarget.getTargetFrame();
          extraEventParameters = evtTarget.getExtraEventParameters();
          extraParamCount = (extraEventParameters!=null) ? extraEventParameters.size() : 0;
        }
                
        // The first three slots are fixed: source, event and the layer value. Extra target
        // parameters fill the slots from 3 onward.
        String[][] eventParameters = new String[3+extraParamCount][2];
        eventParameters[0] = new String[] {"source", source};
        eventParameters[1] = new String[] {"event", "bi_page"};
        // The parameter name is the one the view reads its page items from: the source name and
        // the layer number. For example, source "ct1" and layer 0 give "bi_ct10".
        eventParameters[2] = new String[] {"bi_"+source+findMember.getLayer(), hPos};

        // Retrieve extra event parameters, in case we're doing a popup for an event
        // from a Crosstab, that has some associated event parameters
        if (extraEventParameters != null)
        {
          int i2 = 0;
          for (Enumeration e = extraEventParameters.keys() ; e.hasMoreElements() ;)
          {
            String key = (String) e.nextElement();
            String value = (String ) extraEventParameters.get(key);
            // A key with a null value leaves its slot unfilled but still advances i2, so later
            // parameters keep their positions.
            if (value != null)
              eventParameters[3+i2] = new String[] {key, value};
            i2++;
          }
        }
        linkScript.append(CaboUtils.getSubmitFormScript(context, false, false, true, 
                                              parentForm, dest, 
                                              targetOrigin, eventParameters, null, true));

        // now add code to close the window
        linkScript.append(';');
        // In popup mode, each row link submits the page event to the parent and then closes this
        // window.
        linkScript.append(CLOSE_WINDOW);
      }
      else  // not in popup mode, so don't dispatch a page event
      {
        String[][] eventParams = 
          new String[][]{
                         new String[]{"bi_edge", Integer.toString(findMember.getEdge())},
                         new String[]{"bi_layer", Integer.toString(findMember.getLayer())},
                         new String[]{"bi_slice", hPos}};
	// Outside popup mode, clicking a row sends "bi_select" with the edge, the layer and the row's
	// hPos as the slice.
	linkScript.append(CaboUtils.getSubmitFormScriptWithEventTarget(context, false, true, true, 
						parentForm, findMember.getEventSource(), 
						findMember.getEventOrigin(), findMember.getEventOrigin(),
						"bi_select", eventParams, findMember.getEventTarget("bi_select")));
      }

      // the row's link runs the script
      ((DictionaryData)dataObject).put(UIConstants.ON_CLICK_ATTR, linkScript.toString());

      // store the hPos of row i in the script array; the select
      // button uses it to look up the selected item in the table
      onRowLoadScript.append(hPosArrayName);
      onRowLoadScript.append("[");
      onRowLoadScript.append(i);
      onRowLoadScript.append("]=");
      // The hPos is written inside double quotes, so the script array holds strings, matching how
      // hPos is compared and submitted.
      onRowLoadScript.append("\"");
      onRowLoadScript.append(hPos);
      onRowLoadScript.append("\";");
    }
    selectionWindow.setTableData(new ArrayDataSet(selectionData));

    SingleSelectionBean selection = new SingleSelectionBean(selectedRow,"");

    // The table is proxied so that client script can read its selection through TableProxy.
    selectionWindow.setProxied(true);
    selectionWindow.setTableSelection(selection);

    stack.addIndexedChild(selectionWindow);

    // add the select button
    // add code to update status window and close this window

    if (findMember.isPagingControlPopup())
    {
      ButtonBean selectMemberButton = new ButtonBean();
      NodeUtils.setTextAndAccessKey(selectMemberButton, findMember.getResourceString("select"));
      CaboUtils.setAccessKeyShortDesc(context, selectMemberButton,
                            findMember.getResourceString("accessFormat"),
                            findMember.getResourceString("select"),
                            findMember.getResourceString("findMemberSelectDesc"));
      selectMemberButton.setOnClick(generateSelectOnClick(context, parentForm, findMember, eventOrigin, hPosArrayName));

      ButtonBean cancelButton = new ButtonBean();
      NodeUtils.setTextAndAccessKey(cancelButton, findMember.getResourceString("cancel"));
      CaboUtils.setAccessKeyShortDesc(context, cancelButton,
                            findMember.getResourceString("accessFormat"),
                            findMember.getResourceString("cancel"),
                            findMember.getResourceString("findMemberCancelDesc"));

      StringBuffer closeWindow = new StringBuffer();
      // Cancel restores the opener form's saved action before closing, so a later submit from the
      // parent uses its original target.
      closeWindow.append("top.opener.viewForm.action = top.opener.oldViewFormAction; ");
      closeWindow.append(CLOSE_WINDOW);
      cancelButton.setOnClick(closeWindow.toString());

      // create footer
      ContentFooterBean footer = new ContentFooterBean();
      RowLayoutBean rowLayout = new RowLayoutBean();
      rowLayout.addIndexedChild(cancelButton);
      rowLayout.addIndexedChild(new SpacerBean(10,10));
      rowLayout.addIndexedChild(selectMemberButton);
      footer.addIndexedChild(rowLayout);
      stack.addIndexedChild(footer);
    }

      // The helper function is emitted on every render, because the select button's onClick calls
      // getSelectedItem by name.
      onRowLoadScript.append(SELECTED_ITEM_JAVASCRIPT);
      ScriptBean script = new ScriptBean();
      script.setText(onRowLoadScript.toString());
      stack.addIndexedChild(script);

    return stack;
  }

  //
  // Builds the onClick script of the select button
  //
 
  protected String generateSelectOnClick(RenderingContext context, String parentForm,
                                         FindMember findMember, String eventOrigin,
                                         String hPosArrayName)
  {
    // when the select button is clicked check to see if
    // there is an active element... if no active element
    // then throw up an alert box
    StringBuffer selectOnClick = new StringBuffer();
    selectOnClick.append("var selectedItem = getSelectedItem('");
    selectOnClick.append(
         CaboUtils.createStringLiteral(findMember.getEventOrigin()));
    selectOnClick.append("', ");
    selectOnClick.append(hPosArrayName);
    selectOnClick.append(");");

    // getSelectedItem returns undefined when no table row is selected. In that case an alert is
    // shown and nothing is submitted.
    selectOnClick.append("if (selectedItem == (void 0))");
    selectOnClick.append("{");
    selectOnClick.append(
      "alert('" +                           
      CaboUtils.createStringLiteral(findMember.getResourceString("noItems"))
      + "'); return; }");

    // now update the parent form
    String targetOrigin = "ParentWindow";
    EventTarget evtTarget = findMember.getEventTarget("bi_page");
    String dest = "";
    String source = eventOrigin;
    Dictionary extraEventParameters = null;
    if (evtTarget !=null)
    {
      source = (evtTarget.getThinBeanTarget()!=null) ? evtTarget.getThinBeanTarget() : eventOrigin;
      dest = (evtTarget.getDestination()!=null) ? evtTarget.getDestination() : "";
      if (evtTarget.getTargetFrame()!=null)
        targetOrigin = evtTarget.getTargetFrame();
      extraEventParameters = evtTarget.getExtraEventParameters();
    }
    
    String[][] eventParameters = new String[3][2];
    // Source and event are wrapped as quoted JavaScript literals, because the script below treats
    // these values as expressions rather than plain text.
    eventParameters[0] = new String[] {"source", "'"+
                       CaboUtils.createStringLiteral(source)+"'"};
    eventParameters[1] = new String[] {"event", "'"+
                       CaboUtils.createStringLiteral("bi_page")+"'"};
    // The value is the JavaScript variable name and is not quoted, so the submitted slice is
    // whatever getSelectedItem returned at click time.
    eventParameters[2] = new String[] {"bi_"+source+findMember.getLayer(), "selectedItem"};

    // Retrieve extra event parameters, in case we're doing a popup for an event
    // from a Crosstab, that has some associated event parameters
    String[][] paramList = null;
    if (extraEventParameters != null)
    {
      // Extra parameters go into a separate list here, not appended to eventParameters as in the
      // row links, so the fixed array stays at exactly 3 entries.
      paramList = new String[extraEventParameters.size()][2];
      int i2 = 0;
      for (Enumeration e = extraEventParameters.keys() ; e.hasMoreElements() ;)
      {
        String key = (String) e.nextElement();
        String value = (String ) extraEventParameters.get(key);
        if (value != null)
          paramList[i2] = new String[] {key, value};
        i2++;
      }
    }
    selectOnClick.append(CaboUtils.getSubmitFormScript(context, false, false, true, 
                                             parentForm, dest, targetOrigin,
                                             eventParameters, paramList, false));
    selectOnClick.append(';');

    // close the window 
    selectOnClick.append(CLOSE_WINDOW);
    return selectOnClick.toString();
  }
  
  // used to get the selected item from the table
  private final static String SELECTED_ITEM_JAVASCRIPT = 
    "function getSelectedItem(tableName, itemArray){ " +
    "var proxy = new TableProxy(tableName); " +
    "var selectedRow = proxy.getSelectedRow(); " +
    "if (selectedRow > -1) "  +
    "{ " +
    "  return itemArray[selectedRow]; " +
    "} " +
    "return (void 0);}";

  // constants

  protected final static String COLUMN_TEXT = "col";
  protected final static String HPOS_ARRAY_NAME = "_hPos";
  protected final static String CLOSE_WINDOW = "top.close();return false;";
  protected final static String PARENT_WINDOW_NAME = "ParentWindow";
}
