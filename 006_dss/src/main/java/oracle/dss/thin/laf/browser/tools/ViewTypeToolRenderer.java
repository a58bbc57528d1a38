package oracle.dss.thin.laf.browser.tools;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.RawTextBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;
import oracle.dss.graph.gui.GraphTypeConverterAdapter;
import oracle.dss.graph.gui.UIGraphAdapter;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.thin.beans.tools.ViewTypeTool;
import oracle.dss.thin.beans.tools.ViewTypeToolBean;

public class ViewTypeToolRenderer implements Renderer
{

  /**
   * This method retrieves the ViewTypeTool and then renders its as a UINode
   */
  public void render(RenderingContext renderingcontext, UINode uinode)
    throws IOException
  {
    Object obj = uinode.getAttributeValue(renderingcontext, ViewTypeToolBean.VIEW_TYPE_TOOL_ATTR);
    ViewTypeTool viewtypetool = null;
    
    if (obj instanceof ViewTypeTool)
      viewtypetool = (ViewTypeTool)obj;

    // this should not happen, if it does, something is way off, a view type tool is not on the page, we create one in the locale of the client.
    // This is not a very common error but severe and should NEVER occur.  These are only loggable.
    if (viewtypetool == null)
    {
      viewtypetool = new ViewTypeTool();
      viewtypetool.setLocale(renderingcontext.getLocaleContext().getLocale());

      // The fallback tool is created only so rendering can continue and the problem can be logged
      // with a localized message.
      renderingcontext.getErrorLog().logMessage(MessageFormat.format(viewtypetool.getResourceString("19051"), new String[] { "ViewTypeTool", "ViewTypeToolBean"}));
    }

    String fName = CaboUtils.getParentFormName(renderingcontext, uinode);
        
    // Check if the parent form is null
    if(CaboUtils.renderParentFormNull(renderingcontext, uinode, fName, (BaseViewTool) viewtypetool))
      return; 

    String partialTargets[] = BaseViewTool.getPartialTargets(renderingcontext, viewtypetool);
    
    // get the configuration information from the tool
    String[] viewTypeList = viewtypetool.getViewTypes();
    String eventOrigin = viewtypetool.getEventOrigin();
    ThinDataviewCommon datav = viewtypetool.getView();

    String selectedViewType=null;
    
    if(datav != null)
    {
      // The selection follows the view's actual class, but only if that type is offered, so a
      // graph view with "graph" not listed is not preselected.
      if(datav instanceof ThinCrosstab  && isViewTypeEnabled(viewTypeList,"crosstab"))
        selectedViewType="crosstab";
      else if (datav instanceof ThinTable  && isViewTypeEnabled(viewTypeList,"table"))
        selectedViewType="table";
      else if(datav instanceof ThinGraph  && isViewTypeEnabled(viewTypeList,"graph"))
        selectedViewType="graph";
    }
    // Falls back to the first configured type when there is no view or the view's type is not in
    // the list; an empty list fails here.
    if(selectedViewType == null)
        selectedViewType = viewTypeList[0];    

    // These will be uses as parameter names and have to be url encoded.
    String pName = CaboUtils.getURLEncoder(renderingcontext).encodeParameter("bi_vt"+eventOrigin);
    
    SpacerBean sb = new SpacerBean(10, 1);

    // This is the layout for the contents of the renderable
    RowLayoutBean layoutBean = new RowLayoutBean();
    
    //setup the layout.  If this is being rendered inside of a facet, use the tool's id as the layout id to get
    //events straight.  This is only required when this tool is used in a facet.
    
    String id = null;   
      
    // Inside an editable facet the node id is used as the layout id so events resolve to this
    // node; elsewhere the event origin is used.
    if (CaboUtils.isEditableFacet(renderingcontext))
    {
      id = uinode.getID();      
    } 
    else
    {
      id = viewtypetool.getEventOrigin();
    }
    

    layoutBean.setID(id);

    // Add a new View Type    
    for (int i = 0; i < viewTypeList.length; i++)
    {
       // Each call may add one or more cells, followed by a spacer, so layout order matches the
       // list order used by the graph radio index script.
       addViewType(renderingcontext, fName, viewtypetool, eventOrigin, 
                   layoutBean, pName, viewTypeList, selectedViewType, i);
       // Add a spacer between the view types
        layoutBean.addIndexedChild(sb);
    }

    ButtonBean goButtonBean = new ButtonBean();
    NodeUtils.setTextAndAccessKey(goButtonBean, viewtypetool.getResourceString("go"));    
    
    CaboUtils.setAccessKeyShortDesc(renderingcontext, goButtonBean, viewtypetool.getResourceString("accessFormat")
                  ,viewtypetool.getResourceString("go"), viewtypetool.getResourceString("viewTypeDesc"));
   

    EventTarget onClickETarget = viewtypetool.getEventTarget("bi_viewType");

    // The Go button does a partial page submit aimed at the partial targets; the advanced link
    // below does a full submit.
    goButtonBean.setOnClick(CaboUtils.getPartialPageSubmitFormScriptWithEventTarget(renderingcontext,
                                                                                   false, true,
                                                                                   true, fName,
                                                                                   viewtypetool.getEventSource(),
                                                                                   eventOrigin,
                                                                                   eventOrigin,
                                                                                   "bi_viewType", null,
                                                                                   onClickETarget, partialTargets));
    // Append the "GO" button
    layoutBean.addIndexedChild(goButtonBean);

    // Check if the Advance links need to be included
    if (viewtypetool.isAdvancedLinksDisplayed())    
    {
      // Add the Link
      LinkBean advancedLinkBean = new LinkBean();
      String advLinkText = viewtypetool.getAdvancedLinkLabel();
      // A null label falls back to the localized default; an empty string is kept as given.
      if (advLinkText == null)
        advLinkText = viewtypetool.getResourceString("viewTypeAdvanced");

      advancedLinkBean.setText(advLinkText);
      onClickETarget = viewtypetool.getEventTarget("bi_adViewType");

      advancedLinkBean.setOnClick(CaboUtils.getSubmitFormScriptWithEventTarget(renderingcontext, false, true, true, fName,
                                                              viewtypetool.getEventSource(),
                                                              eventOrigin,
                                                              eventOrigin,
                                                              "bi_adViewType", null, onClickETarget));
    
      // Append a spacer bean
      layoutBean.addIndexedChild(new SpacerBean(5,1));
      // Append it to the layout
      layoutBean.addIndexedChild(advancedLinkBean);
    }
    // Render the layout
    layoutBean.render(renderingcontext);

  } // Render


  protected void addViewType(RenderingContext renderingcontext, String fName, ViewTypeTool viewtypetool, String eventOrigin,
                             RowLayoutBean layoutBean, String pName, String[] viewTypeList, String selectedViewType, int index)
  {
    boolean isVerifyMode = CaboUtils.isVerifyMode(renderingcontext);
    String viewType = viewTypeList[index];

    // Any name other than crosstab, table or graph adds nothing to the layout.
    if (viewType.equals("crosstab") )
    {
      // Append the Crosstab.
      RadioButtonBean rb = new RadioButtonBean(pName, viewtypetool.getResourceString("crosstab"));
      rb.setValue("crosstab");
      // check to see if the crosstab is selected
      boolean crosstab = selectedViewType.equals("crosstab");

      rb.setSelected(crosstab);      
      CellFormatBean cfb = new CellFormatBean();
      cfb.setWrappingDisabled(true);
      // In verify mode the radio button is wrapped in markers so that region is skipped by
      // verification.
      if(isVerifyMode)
       cfb.addIndexedChild(new RawTextBean("<!-- NOVERIFY_BEGIN-->"));
      cfb.addIndexedChild(rb);
      if(isVerifyMode)
        cfb.addIndexedChild(new RawTextBean("<!-- NOVERIFY_END-->"));
      layoutBean.addIndexedChild(cfb);
    }
    else
    {
      if ( viewType.equals("table") )
      {
        // Append the Table
        RadioButtonBean rb = new RadioButtonBean(pName, viewtypetool.getResourceString("table"));
        rb.setValue("table");
        boolean table = selectedViewType.equals("table");
        rb.setSelected(table);      
        CellFormatBean cfb = new CellFormatBean();
        cfb.setWrappingDisabled(true);
        if(isVerifyMode)
          cfb.addIndexedChild(new RawTextBean("<!-- NOVERIFY_BEGIN-->"));
        cfb.addIndexedChild(rb);
        if(isVerifyMode)
          cfb.addIndexedChild(new RawTextBean("<!-- NOVERIFY_END-->"));
        layoutBean.addIndexedChild(cfb);
      }
      else
      {
        if (viewType.equals("graph"))
        {
          // Append the Graph          
          RadioButtonBean rb = new RadioButtonBean(pName, viewtypetool.getResourceString("graph"));
          rb.setValue("graph");          
          boolean graph = selectedViewType.equals("graph");

          rb.setSelected(graph);

          // With several view types, changing the graph subtype also checks the graph radio button

          StringBuffer onChange = new StringBuffer();
          
          // With a single view type there is only one radio button, so no script is needed to
          // check it when the subtype changes. With several, the radio group is addressed by
          // position, so index must match the order buttons were added in render.
          if(viewTypeList.length==1)
          {
            onChange.append("");
          }
          else
          {
            onChange.append("document.");
            onChange.append(fName);
            onChange.append(".");
            onChange.append(pName);
            onChange.append("[");
            onChange.append(Integer.toString(index));
            onChange.append("].checked=true;");
          }

          CellFormatBean cfb = new CellFormatBean();
          cfb.setWrappingDisabled(true);
          if(isVerifyMode)
            cfb.addIndexedChild(new RawTextBean("<!-- NOVERIFY_BEGIN-->"));
          cfb.addIndexedChild(rb);
          if(isVerifyMode)
            cfb.addIndexedChild(new RawTextBean("<!-- NOVERIFY_END-->"));
          layoutBean.addIndexedChild(cfb);            
                        

          // The graph entry also adds the type and subtype choices right after its radio button.
          layoutBean.addIndexedChild(new SpacerBean(5,1));          
          addGraphTypeNode(renderingcontext, viewtypetool, eventOrigin, layoutBean, 
                         fName, onChange.toString());
        }
      }
    }

  }

  protected boolean isViewTypeEnabled(String[] viewTypeList, String viewType)
  {
   for(int i=0;i<viewTypeList.length;i++)
   {
     if(viewTypeList[i].equals(viewType))
       return true;  
   }
   
   return false;
  }

  // Adds the graph type and subtype choices and the script that fills the subtype choice

  protected void
  addGraphTypeNode(RenderingContext renderingcontext, ViewTypeTool viewtypetool, String eventOrigin,
                   RowLayoutBean layoutBean, String fName, String onChange)
  {
    URLEncoder ue = CaboUtils.getURLEncoder(renderingcontext);
    FormEncoder fe= renderingcontext.getFormEncoder();
    String graphTypeParam = ue.encodeParameter("bi_gt"+eventOrigin);
    String graphSubtypeParam = ue.encodeParameter("bi_gst"+eventOrigin);
     
    // Check if we are running NS
     boolean isNS = CaboUtils.isNetscape(renderingcontext);

    // Create the TYPE & SUBTYPE Choice Beans               
    ChoiceBean typeChoice = new ChoiceBean(graphTypeParam);
    typeChoice.setShortDesc(viewtypetool.getResourceString("graphTypeDesc"));
    // Create the Subtype Choice bean and add onChange param
    ChoiceBean subtypeChoice = new ChoiceBean(graphSubtypeParam);
    subtypeChoice.setShortDesc(viewtypetool.getResourceString("graphSubtypeDesc"));    
    subtypeChoice.setOnChange(onChange);
        
    // Get the GraphTypeConverter from the tool
    GraphTypeConverter graphTypeConverter = viewtypetool.getGraphTypeConverter();
    // Get the view from the tool
    ThinDataviewCommon view = viewtypetool.getView();

    //If the converter is not set and the view is a thingraph, use the converter on thingraph
    if ( (graphTypeConverter == null) && (view != null) && (view instanceof ThinGraph) )
      graphTypeConverter = ((ThinGraph)view).getGraphTypeConverter(); 
    

    UIGraphAdapter graph = new UIGraphAdapter();
    // If graphTypeConverter is null, create an adapter
    if (graphTypeConverter == null)
    {

      // A new adapter is stored back on the tool, so later renders reuse it and its locale.
      graphTypeConverter = new GraphTypeConverterAdapter();
      // Set the locale of the grahType Converter 
      if (view != null)
       graphTypeConverter.setLocale(view.getLocale());
      else
       graphTypeConverter.setLocale(graph.getLocale());
      viewtypetool.setGraphTypeConverter(graphTypeConverter);
    }

    GraphTypeAndSubtype graphTypes = null;
    
    // The current type and subtype come from the graph view when there is one, otherwise from a
    // fresh adapter with default settings.
    if( (view != null) && (view instanceof ThinGraph))    
      graphTypes = graphTypeConverter.getTypeAndSubtype((ThinGraph)view);
    else 
      graphTypes = graphTypeConverter.getTypeAndSubtype(graph);

    String selectedType = null;
    String selectedSubtype = null; 

    String graphTypeNames = eventOrigin + "graphTypeNames";
    String graphTypeValues= eventOrigin + "graphTypeValues";

    StringBuffer names = new StringBuffer();
    StringBuffer values= new StringBuffer();

    // get the list of types supported 
    Vector types = graphTypeConverter.getTypes();

    // i ends up as the number of types enumerated. It sizes both script arrays and is the slot
    // index for each type's names and values.
    int i=0;
    
    // Get the Supported Types from the converter
    if(types != null)
    {
      // Each type writes its own array slot; a type whose subtypes vector is null still appends
      // the opening "new Array(" text but never the closing ");", so the emitted script depends on
      // every type carrying a subtypes vector.
      for(Enumeration typeEnum = types.elements(); typeEnum.hasMoreElements(); i++)
      {
        Type type = (Type)typeEnum.nextElement();
  
        //Create the Type Option Bean
        OptionBean option = new OptionBean(type.name, Integer.toString(type.id));

        //select it if it is the current type
        option.setSelected((type.id == graphTypes.type));
       
        // Add it to the type Choice          
        typeChoice.addIndexedChild(option);            

        names.append(graphTypeNames);
        names.append('[');
        names.append(i);
        names.append(']');
        names.append(" = new Array(");

        values.append(graphTypeValues);
        values.append('[');
        values.append(i);
        values.append(']');
        values.append(" = new Array(");

        //get the Subtypes for the current Type
        Vector subtypes = type.subtypes;

        if(subtypes != null)
        {          
          // Get the Subtypes and iterate through them
          int j=0;
          // j counts subtypes within one type and only drives the comma separators, so the first
          // subtype of each type gets no leading comma.
          for(Enumeration subtypeEnum = subtypes.elements(); subtypeEnum.hasMoreElements(); j++)
          {
            Subtype subtype = (Subtype)subtypeEnum.nextElement();

            //If NS populate the choice Bean     
            if(isNS)
            {
              OptionBean sOption = new OptionBean(subtype.name, "");
              subtypeChoice.addOption(sOption);
            }

            if(j>0)
            {
              names.append(',');
              values.append(',');
            }
            names.append('"');
            // Subtype names go into a quoted script string, so they pass through the string
            // literal helper first.
            names.append(CaboUtils.createStringLiteral(subtype.name));
            names.append('"');
            
            values.append('"');
            // Values are encoded the same way the form encoder would encode a submitted subtype
            // value, so a value chosen on the client matches on submit. Without a form encoder the
            // raw id is used.
            values.append(encodeFormValue(fe, graphSubtypeParam, Integer.toString(subtype.id)));
            values.append('"');
          } // for Subtype     
             names.append(");");
             values.append(");");
        }
      }
    } 

      // Script that fills the subtype choice for the selected type
      StringBuffer sb = new StringBuffer();  
      // The emitted call fills the subtype choice from the per-type arrays, indexed by the type
      // choice's current selectedIndex. This only lines up because the type options were added in
      // the same order as the array slots, so index i in the choice is entry i in both arrays.
      sb.append("populateChoice(");
      sb.append("document.");
      sb.append(fName);
      sb.append('.');
      sb.append(graphSubtypeParam);
      sb.append(',');

      sb.append(graphTypeNames);
      sb.append("[document.");
      sb.append(fName);
      sb.append('.');
      sb.append(graphTypeParam);           
      sb.append(".selectedIndex]");
      sb.append(",");
      sb.append(graphTypeValues);     
      sb.append("[document.");
      sb.append(fName);
      sb.append('.');
      sb.append(graphTypeParam);                 
      sb.append(".selectedIndex]"); 
          
      sb.append(",");
      
      sb.append("\"");
      // The current subtype is passed so the filled choice can reselect it.
      sb.append(graphTypes.subtype);
      sb.append("\"");
      sb.append(");");
    
    // Changing the type runs the radio-checking script first, then refills the subtype choice for
    // the newly selected type.
    typeChoice.setOnChange(onChange + sb.toString());

    // Build up the final string Buffer    
    StringBuffer sbTypes = new StringBuffer(256);

    // Append the array of type names
    sbTypes.append("var "+graphTypeNames+"=new Array("+i+");");
    sbTypes.append(names);

    // Append the array of subtype values
    sbTypes.append("var "+graphTypeValues+"=new Array("+i+");");
    sbTypes.append(values);

    // The fill call runs once when the page loads, after both arrays are defined, so the subtype
    // choice starts filled for the current type.
    sbTypes.append(sb);

    //Add the type bean to the layout bean
    CellFormatBean cfb = new CellFormatBean();
    cfb.setStyleClass("OraFieldText"); 
    cfb.addIndexedChild(typeChoice);
    layoutBean.addIndexedChild(cfb);
    // Append a Spacer to the screen
    layoutBean.addIndexedChild(new SpacerBean(5,1));

    cfb = new CellFormatBean();
    cfb.setStyleClass("OraFieldText");
    cfb.addIndexedChild(subtypeChoice);
    layoutBean.addIndexedChild(cfb);        

    // The core script is added before the inline script, since populateChoice must exist before
    // the inline call runs.
    ScriptBean sBean = CaboUtils.getBICoreScriptBean(renderingcontext);
    if(sBean != null)
    {
      layoutBean.addIndexedChild(sBean); 
    }
       
    sBean = new ScriptBean();    
    sBean.setText(sbTypes.toString());
        
    // Add this to the Beans
    layoutBean.addIndexedChild(sBean);

   //Add BINetscapeResize
    if( isNS )
    {          
      StringBuffer nsResize = new StringBuffer(256);      
      nsResize.append("if(document.");
      nsResize.append(fName);
      nsResize.append('.');
      nsResize.append(graphSubtypeParam);
      // The refill only runs while the first subtype option still has an empty value, meaning the
      // choice still holds its placeholders.
      nsResize.append(".options[0].value.length==0){");      
      nsResize.append(sb.toString());
      nsResize.append('}');
      sBean = CaboUtils.getBINetscapeResizeScriptBean(renderingcontext,nsResize.toString());
      layoutBean.addIndexedChild(sBean);       
    }
    
     
  }//addGraphtype
  /**
   * Returns the value unchanged when there is no form encoder.
   */
  private Object encodeFormValue(FormEncoder fe, Object pName, Object pValue)
  {
    if(fe!= null)
      return fe.encodeFormValue(pName, pValue);
    else
      return pValue;
  }
  
   
} // End ViewTypeToolRenderer
