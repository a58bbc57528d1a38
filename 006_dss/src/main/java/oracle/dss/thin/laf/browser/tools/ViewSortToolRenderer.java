package oracle.dss.thin.laf.browser.tools;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.tableCustomizer.SortPage;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.thin.beans.tools.DiscoSortTool;
import oracle.dss.thin.beans.tools.ViewSortTool;
import oracle.dss.thin.beans.tools.ViewSortToolBean;
import oracle.dss.thin.beans.wrapper.ThinChoice;

/**
 * Renderer for the thin bean version of a 
 * View Sort Tool.
 */
public class ViewSortToolRenderer implements Renderer
                
{
  /**
   * The event origin is added as a suffix so that each tool on a page has its own row ID.
   */
  private static final String SORT_CONTROLS_ROW = "bi_sortControlsRow";

  /**
   * Render a View Sort Tool by rendering the appropriate rows.
   */
  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    Object attrValue = 
      node.getAttributeValue(context, ViewSortToolBean.VIEW_SORT_TOOL_ATTR);
    String msgVariableName1 = null;
    // if the viewSortTool encapsulates a DiscoSortTool, render it
    // using this renderer
    if (attrValue instanceof ViewSortTool)
    {
      // get the ViewSortTool object
      ViewSortTool tool = (ViewSortTool) attrValue;
      // Only a DiscoSortTool is laid out by this renderer; any other sort object renders through
      // its own proxy UI node.
      if (tool.getSortObj() instanceof DiscoSortTool)
      {
        render(context, node, tool);
      }
      // render the sortTool, only if the ui node is non-null
      // for ViewSortTool, the ui node is a proxy object which should've
      // been set, when the beans were loaded.
      else if (tool.getSortObjUINode() != null)
      {
        tool.getSortObjUINode().render(context);
      }
      else
      {
        // the sort tool is missing, so report the SortTool bean names
        msgVariableName1 = "SortTool";
      }
                                                  
    }
    else
    {
      // The attribute was missing or of a different type, so the error names ViewSortTool and
      // ViewSortToolBean.
      msgVariableName1 = "ViewSortTool";
    }
                                                  
    // if the attribute could not be rendered, log an error
    if (msgVariableName1 != null)
    {
       // create a ViewSortTool only to look up the error message
       ViewSortTool viewTool = new ViewSortTool(); 
       viewTool.setLocale(context.getLocaleContext().getLocale());                                           
       // Message "19051" is formatted with the class name and that name plus "Bean".
       String msgFormat = viewTool.getResourceString("19051");
       String msgVariableName2 = msgVariableName1 + "Bean";
       // the first argument of array represents the ViewSortTool or SortTool
       // and the second argument of the array represents ViewSortToolBean 
       // or SortToolBean
       String msg = 
         java.text.MessageFormat.format(msgFormat, 
                                        new String[] {msgVariableName1,
                                                      msgVariableName2} ); 
       // log invalid attribute warning message to webbean error log     
       context.getErrorLog().logMessage(msg);
    }

  }
  
  /**
   * Render a View Sort Tool by rendering its children.
   */
  public void render(RenderingContext context, UINode node, ViewSortTool viewSortTool)
    throws IOException
  {
    String eventOrigin = viewSortTool.getEventOrigin();
               
    // get the parent form name
    String parentFormName = CaboUtils.getParentFormName(context, node);
  
    // if the parent form name is null, render an error
    if (CaboUtils.renderParentFormNull(context, node, parentFormName,
                                       viewSortTool))
    {
      return;
    }   
    
    String[] partialTargets = BaseViewTool.getPartialTargets(context, viewSortTool);
    
    // a row layout that layouts out each component in the row
    RowLayoutBean row = new RowLayoutBean();                       

    // The generated order-layer script is given this row, so its ID has to be set before SortPage
    // is called.
    row.setID(SORT_CONTROLS_ROW + eventOrigin);
         
    // The result is discarded; the encoder is not used anywhere in this method.
    CaboUtils.getURLEncoder(context);
    
    // Each of these spacers is reused across several cells of the row.
    SpacerBean  spacer5 = new SpacerBean(5, 1);
    SpacerBean  spacer10 = new SpacerBean(10, 1);

    // The cast is sound only when reached from render(context, node), which checks for a
    // DiscoSortTool first.
    DiscoSortTool sortTool = (DiscoSortTool)viewSortTool.getSortObj();
    
    // add the itemChoice and order choice select boxes
    //
    // First, insert a descriptor for the item selection
    ThinChoice itemobj = sortTool.getItemObj();   
    // if bound to a facet, set visible to true, because possibly,
    // this may have been changed earlier
    itemobj.setVisible(true); 
    ChoiceBean itemChoice = (ChoiceBean)itemobj.getContentUINode(context);
    StyledTextBean item = 
      new StyledTextBean(viewSortTool.getDisplayName(), 
                       "OraPromptText");
    // add tooltip shortDesc for the itemChoice
    itemChoice.setShortDesc(item.getText());
                       
    row.addIndexedChild(item);
    row.addIndexedChild(spacer5);
    row.addIndexedChild(itemChoice);
    row.addIndexedChild(spacer10);
    
    ThinChoice orderobj = sortTool.getOrderObj();
    // if bound to a facet, set visible to true, because possibly,
    // this may be changed earlier
    orderobj.setVisible(true);
    ChoiceBean orderChoice = (ChoiceBean) orderobj.getContentUINode(context);
    StyledTextBean order = 
    new StyledTextBean(viewSortTool.getResourceString("order"),
                       "OraPromptText");
     // add tooltip shortDesc for the orderChoice
    orderChoice.setShortDesc(order.getText());

    row.addIndexedChild(order);
    row.addIndexedChild(spacer5);
    row.addIndexedChild(orderChoice);        
    // The spacer comes before the script bean and the Go button, which are added next.
    row.addIndexedChild(spacer10); // keep some spacer at the end
    
    // get the java script function for enable/disable order select box
    String orderLayerFunction =  
      SortPage.getJavaScriptFunction(context, row, viewSortTool, sortTool.getLayerDatatypes());
    
    // set the item choice's onchange handler to call the order layer function
    String onChangeItem = orderLayerFunction + "(this.selectedIndex, " 
        + orderChoice.getID() +
        "); return false;";
    // The handler passes the order choice's ID value to the generated function, which turns the
    // order box on or off for the selected item's data type; return false stops any further
    // default handling.
    itemChoice.setOnChange(onChangeItem);    

    // write out a script that calls the above generated javascript function
    // with the item choice's selected index, so that the order select box
    // is set appropriately when the page loads.
    StringBuffer jsFunction = new StringBuffer(256);
    // At page load the order box state is set from the item choice's current selection, so it is
    // correct before the user changes anything.
    jsFunction.append("var sObj=document.getElementById('" +
                      itemChoice.getID() + "');");
    
    jsFunction.append("var oObj=document.getElementById('" + 
                      orderChoice.getID() + "');");
            
    jsFunction.append( orderLayerFunction + "(sObj.selectedIndex, oObj);");   
    ScriptBean scriptBean = new ScriptBean();
    scriptBean.setText(jsFunction.toString());
    // The script is added after both choices, so the element IDs it looks up already exist when it
    // runs.
    row.addIndexedChild(scriptBean);


    // add a go and link into the sort controls row            
    ButtonBean button = new ButtonBean();
    NodeUtils.setTextAndAccessKey(button, viewSortTool.getResourceString("go"));
    CaboUtils.setAccessKeyShortDesc( context,
                                     button,
                                     viewSortTool.getResourceString("accessFormat"),
                                     viewSortTool.getResourceString("go"),
                                     viewSortTool.getResourceString("sortDesc"));
    EventTarget goSortOnClickTarget = viewSortTool.getEventTarget("bi_sort");
    // Unlike the stoplight tool, this call passes eventOrigin as the value argument too.
    String jsLink = CaboUtils.getPartialPageSubmitFormScriptWithEventTarget
                 (context, false, true, true,
                  parentFormName,
                     viewSortTool.getEventSource(), 
                  eventOrigin,eventOrigin,
                  "bi_sort", 
                                                     null, 
                                                     goSortOnClickTarget,
                                                     partialTargets );                                                
                          
    button.setOnClick(jsLink);
    row.addIndexedChild(button);   
    EventTarget onClickTarget;
           
    // if enable sortAdvanced link 
    if (viewSortTool.isAdvancedLinksDisplayed()) 
    {  
      LinkBean sortAdvanced = new LinkBean();
      String ASLinkLabel = viewSortTool.getAdvancedLinkLabel();
      // A null label falls back to the "sortAdvanced" resource; an empty label is used just as it
      // is.
      if (ASLinkLabel == null)
      {// get default label
        ASLinkLabel = viewSortTool.getResourceString("sortAdvanced");
      }
      sortAdvanced.setText(ASLinkLabel);
      onClickTarget = viewSortTool.getEventTarget("bi_adSort");    
      // The advanced-sort link does a full submit, not a partial page refresh.
      jsLink = CaboUtils.getSubmitFormScriptWithEventTarget 
        (context, false, true, true, parentFormName,
         viewSortTool.getEventSource(),
         eventOrigin,eventOrigin,
         "bi_adSort", null, onClickTarget);                                         
      sortAdvanced.setOnClick(jsLink);
      row.addIndexedChild(new SpacerBean(5, 1));
      row.addIndexedChild(sortAdvanced);   
    }
    
    // stack the sort controls row and the process input field
    StackLayoutBean stackLayout = new StackLayoutBean();
    stackLayout.addIndexedChild(row);
    stackLayout.addIndexedChild(viewSortTool.getProcessInputField());
    
    // in design mode, change the eventOrigin
    if (CaboUtils.isEditableFacet(context) == false)
      stackLayout.setID(eventOrigin);
    else
      stackLayout.setID(node.getID());    
    
    stackLayout.render(context);     
      
  }
}
