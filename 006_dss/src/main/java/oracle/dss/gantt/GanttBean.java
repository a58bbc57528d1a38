package oracle.dss.gantt;

import java.text.DateFormat;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.bind.BundleBoundValue;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * This class is used to create an interactive Gantt component.
 */
public class GanttBean extends BaseGanttBean
{
	/**
	 * Creates a GanttBean.
	 */
	public GanttBean ()
	{
	  // This namespace and local name must match the factory key and the "gantt" renderer
	  // registered in GanttUIExtension, or no renderer is found for this bean.
	  super("http://xmlns.oracle.com/gantt", "gantt");
	}

	/**
	 * Returns the UIExtension for this bean.  This method is provided
	 * so that an application can describe this bean to the parser
	 * prior to parsing  a document containing <dssgantt:gantt>
	 * tags if the look and feel does not have the Gantt bean pre-registered.
	 * @return the UIExtension for this bean.
	 */
	public static UIExtension getUIExtension()
	{
	  // A new extension is created on each call. Registering it more than once is harmless because
	  // registerSelf skips any look and feel that already has a factory for the namespace.
	  return new GanttUIExtension();
	}

	/**
	 * @param columnHeaderNode a UINode that determines the <i>column node </i>in the Gantt.
	 * A column node corresponds to a column that is available for the left side of the Gantt chart.
	 * A column node displays the data from the tree model that may be grouped, sorted, and filtered,
	 * and which may have an optional header.<br>
	 * For this property to be used, the node stamp must also do one of the following:<br>
	 * 1. Be itself an iterator (Iterator, ForEach, or ChooseForEach)<br>
	 * 2. Have child nodes that are iterators<br>
	 * <br>
	 * Multiple column nodes may be added by adding multiple column node children to the 
	 * <i>nodeStamp</i> node stamp. <br>
	 * Not setting this property produces an empty left side.  If this property is set
	 * without providing a node stamp, an exception is thrown.
	 */
	public final void setColumnHeaderStamp (UINode columnHeaderNode)
	{
	  // Named children are kept apart from attribute values. The getter must read back the same
	  // child name, "columnHeaderStamp".
	  setNamedChild("columnHeaderStamp", columnHeaderNode);
	}

	/**
	 * Returns the stamp for the column node.  The default is null.
	 * @return the stamp for the column node.
	 */
	public final UINode getColumnHeaderStamp()
	{
	  // The null context reads the stored child directly, without binding it to a rendering
	  // context.
	  return getNamedChild(null, "columnHeaderStamp");
	}

	/**
	 * Not supported.
	 * @param selectionNode a UINode that specifies a GanttSelection UINode type.
	 */
	public final void setTableSelection(UINode selectionNode)
	{
	  setNamedChild("tableSelection", selectionNode);
	}

	/**
	 * Not supported.
	 * @return the UINode for the table selection property.
	 */
	public final UINode getTableSelection()
	{
	  return getNamedChild(null, "tableSelection");
	}

	/**
	 * Not supported.
	 * @param commandNode a UINode that specifies the table command.
	 */
	public final void setTableActions(UINode commandNode)
	{
	  setNamedChild("tableActions", commandNode);
	}

	/**
	 * Not supported.
	 * @return the UINode for the table command.
	 */
	public final UINode getTableActions()
	{
	  return getNamedChild(null, "tableActions");
	}

	/**
	 * Specifies the number of children that are fetched at one time for a child list which
	 * is lazily populated.
	 * @param childBlockSize the number of children that will be 
	 * fetched at one time for a child list which is lazily populated. 
	 */
	public final void setChildBlockSize(int childBlockSize)
	{
	  setAttributeValue(UIConstants.CHILD_BLOCK_SIZE_ATTR, IntegerUtils.getInteger(childBlockSize));
	}

	/**
	 * Returns the childBlockSize value.
	 * @return the childBlockSize value.
	 */
	public final int getChildBlockSize()
	{
	  // Uses resolveInteger without an explicit default, so the result while unset depends on that
	  // helper's own default.
	  return resolveInteger(getAttributeValue(UIConstants.CHILD_BLOCK_SIZE_ATTR));
	}

	/**
	 * @param nodeStampNode defines how the nodes of the data 
	 * source are iterated and rendered in the component.  This property replaces
	 * the existing node stamp for the Gantt if one has been defined.
	 * For the GanttBean, if both the columnStamp and node stamp properties are
	 * not set, an exception is thrown.<br>
	 * <br>
	 * <b>See Also:</b> {@link #setColumnHeaderStamp}
	 */
	public final void setNodeStamp(UINode nodeStampNode)
	{
	  setNamedChild("nodeStamp", nodeStampNode);
	}

  /**
   * Returns the nodeStamp value.<br>
   * See {@link #setNodeStamp} for information on implications
   * if this property is not set.
   * @return the nodeStamp value.
   */
	public final UINode getNodeStamp()
	{
	  return getNamedChild(null, "nodeStamp");
	}

  /**
   * @param list the format data for the column nodes in the Gantt.<br>
   * For this property to be used, the node stamp must also do one of the following:<br>
   * 1. Be itself an iterator (Iterator, ForEach, or ChooseForEach)<br>
   * 2. Have child nodes that are iterators.
   */
	public final void setColumnFormats (DataObjectList list)
	{
	  setAttributeValue(UIConstants.COLUMN_FORMATS_ATTR, list);
	}

  /**
   * Returns the column formats value.
   * @return the column formats value.
   */
	public final DataObjectList getColumnFormats()
	{
	  return (DataObjectList) getAttributeValue(UIConstants.COLUMN_FORMATS_ATTR);
	}

  /**
   * @param formatData the format data for the columns in the header column
   * of the Gantt.
   */
	public final void setColumnHeaderFormats(DataObjectList formatData)
	{
	  setAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR, formatData);
	}

	/**
	 * Gets the format data for the columns in the header column of the table.
	 * @return the format data for the columns in the header column of the table
	 */
	public final DataObjectList getColumnHeaderFormats()
	{
	  return (DataObjectList) getAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR);
	}

  /**
   * Sets the tree/table proxy object which retrieves scrollable and lazily-loaded data.
   * This attribute is typically set using DynamicVirtual programming model.
   * @param proxy the
   * <b>oracle.cabo.ui.data.tree.HGridDataProxy</b>
   * which retrieves scrollable and lazily-loaded data.
   */
	public final void setProxy(HGridDataProxy proxy)
	{
	  setAttributeValue(UIConstants.PROXY_ATTR, proxy);
	}

  /**
   * Returns the proxy which retrieves scrollable and lazily-loaded data.<br>
   * @return the proxy which retrieves scrollable and lazily-loaded data.
   */
	public final HGridDataProxy getProxy()
	{
	  return (HGridDataProxy) getAttributeValue(UIConstants.PROXY_ATTR);
	}

  /**
   * Sets the variable that contains the root DataObject of the tree.
   * This attribute is typically set using DataAdapter programming model.
   * @param treeData the variable that contains the root DataObject of the tree.
   */
	public final void setTreeData (DataObject treeData)
	{
	  setAttributeValue(UIConstants.TREE_DATA_ATTR, treeData);
	}

  /**
   * Returns the variable that contains the root DataObject of the tree.
   * @return the variable that contains the root DataObject of the tree.
   */
	public final DataObject getTreeData()
	{
	  return (DataObject) getAttributeValue(UIConstants.TREE_DATA_ATTR);
	}

  /**
   * Sets the data for the header column of the table.
   * @param data the data for the header column of the table.
   */
	public final void setColumnHeaderData(DataObjectList data)
	{
	  setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR, data);
	}

  /**
   * Returns the data for the header column of the table.
   * @return the data for the header column of the table.
   */
	public final DataObjectList getColumnHeaderData()
	{
	  return (DataObjectList) getAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR);
	}

  /**
   * Sets the destination to use when form submission occurs.
   * @param destination the destination to use when form submission occurs.
   */
	public final void setDestination(String destination)
	{
	  setAttributeValue(UIConstants.DESTINATION_ATTR, destination);
	}

  /**
   * Returns the destination to use when form submission occurs.
   * @return the destination to use when form submission occurs.
   */
	public final String getDestination()
	{
	  return resolveString(getAttributeValue(UIConstants.DESTINATION_ATTR));
	}

	/**
	 * Indicates if the containing form is submitted. Normally this
	 * property is set only by components appearing in the form. When set
	 * by a submitting component, the property will guarantee that all 
	 * components in the form which are interested in getting a callback at
	 * form submission are called.
	 * @param isSubmitted  to true to indicate the containing form has been submitted.
	 * <BR><b>Property Details:</b>
	 * <BR>
	 * <BR>&nbsp;&nbsp;Default: false
	 * <BR>&nbsp;&nbsp;Access: Read-Write
	 */
	public final void setFormSubmitted(boolean isSubmitted)
	{
	  setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(isSubmitted));
	}

  /**
   * Returns whether the containing form has been submitted.
   * @return true if the containing form has been submitted; false otherwise.
   */
	public final boolean isFormSubmitted()
	{
	  // Uses the one-argument resolveBoolean, so the result while unset comes from that helper
	  // rather than from an explicit default here.
	  return resolveBoolean(getAttributeValue(UIConstants.FORM_SUBMITTED_ATTR));
	}

	/**
	 * Sets whether contained changes have been submitted under the
	 * NON_VALIDATED submission type.
	 * @param flag true if contained changes have been submitted under the NON_VALIDATED submission type.
	 * <BR><b>Property Details:</b>
	 * <BR>
	 * <BR>&nbsp;&nbsp;Default: false
	 * <BR>&nbsp;&nbsp;Access: Read-Write
	 */
	public final void setUnvalidated(boolean flag)
	{
	  setAttributeValue(UIConstants.UNVALIDATED_ATTR, BooleanUtils.getBoolean(flag));
	}

  /**
   * Returns true if contained changes have been submitted under the
   * NON_VALIDATED submission type.
   * @return true if contained changes have been submitted unvalidated; false otherwise.
   */
	public final boolean isUnvalidated()
	{
	  return resolveBoolean(getAttributeValue(UIConstants.UNVALIDATED_ATTR));
	}

  /**
   * If nameTransformed is set to true, then the component's name is treated as a JSF UI Component id.  All
   * renderers will add a prefix or a suffix, which is based off of this id, to the client name of the component.
   * Otherwise, if it is set to false, then it is treated as an ordinary name.  Then any renderer that renders
   * the component's name will show exactly what the name is.
   * @param transformed true if the name is treated as a UI Component id; false otherwise.
   * The default is true.
   */
	public final void setNameTransformed(boolean transformed)
	{
	  setAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR, BooleanUtils.getBoolean(transformed));
	}

	/**
	 * Returns true if the name attribute has been transformed by JSF's UI Component id syntax;
	 * otherwise returns false.
	 * @return true if the name attribute has been transformed; false otherwise.
	 */
	public final boolean isNameTransformed()
	{
	  // Defaults to true when unset, so names are treated as component ids unless this is turned
	  // off.
	  return resolveBoolean(getAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR), true);
	}

	/**
	 * If set to true, the state management services are handled by a Dynamic Virtual Data Proxy.
	 * This attribute is typically set when using DynamicVirtual programming model.
	 * @param proxied true if state management services are handled by a Dynamic Virtual Data Proxy For example,
	 * when binding to an optimized data source, which might fetch only data necessary to service the current request.
	 * <BR><b>Property Details:</b>
	 * <BR>
	 * <BR>&nbsp;&nbsp;Default: false
	 * <BR>&nbsp;&nbsp;Access: Read-Write
	 */
	public final void setProxied(boolean proxied)
	{
	  setAttributeValue(UIConstants.PROXIED_ATTR, BooleanUtils.getBoolean(proxied));
	}

	/**
	 * Returns true if state management services are handled by a Dynamic Virtual Data Proxy For
	 * example, when binding to an optimized data source, which might fetch only data necessary to service
	 * the current request.
	 * @return true if state management services are handled by a Dynamic Virtual Data Proxy.
	 */
	public final boolean isProxied()
	{
	  return resolveBoolean(getAttributeValue(UIConstants.PROXIED_ATTR), false);
	}

	/**
	 * Specifies a short description of the contents of the component. This description is for screens readers.
	 * To internationalize the summary property of the component, use {@link #setTranslatableSummary}.
	 * @param summary the short description of the contents of the component.
	 */
	public final void setSummary(String summary)
	{
	  setAttributeValue(UIConstants.SUMMARY_ATTR, summary);
	}

  /**
   * Returns the summary of the component's content.
   * @return the summary of the component's content.
   * <BR><b>Property Details:</b>
   * <BR>
   * <BR>&nbsp;&nbsp;Default: null
   * <BR>&nbsp;&nbsp;Access: Read-Write
   * <BR>
   * @see #setTranslatableSummary
   */
	public final String getSummary()
	{
	  return resolveString(getAttributeValue(UIConstants.SUMMARY_ATTR));
	}
	
	/**
	 * Sets a translatable bean property of the component.
	 * @param bundleName the name of the resource bundle containing the translations
	 * @param propertyName the name of the key for retrieving the translated text from the resource bundle
	 */
	public final void setTranslatableSummary(String bundleName, String propertyName)
	{
	  // Writes the same attribute as setSummary, so whichever of the two is called last wins.
	  // getSummary resolves the bound value through resolveString.
	  setAttributeValue(UIConstants.SUMMARY_ATTR, new BundleBoundValue(bundleName,propertyName));
	}

	/**
	 * If true, then tooltips are shown for the data in the Gantts when the cursor hovers over the data.<br>
	 * The tooltip will contain a summary of the information from the model, which may include start and end
	 * dates, floats, completion percentages, and the task name.  Since the data may be abbreviated in the actual 
	 * rendered Gantt, the tooltip serves to give the user more information than appears in the Gantt.<br>
	 * The default is true.
	 * @param tooltipDisplayed true if tooltips are displayed; false otherwise.
	 */
  public void setTooltipDisplayed(boolean tooltipDisplayed)
  {
    setAttributeValue(GanttConstants.SHOW_TOOLTIPS_ATTR, BooleanUtils.getBoolean(tooltipDisplayed));
  }
 
  /**
   * Returns true if tooltips are displayed; false otherwise.
   * @return true if tooltips are displayed; false otherwise.
   */
  public boolean isTooltipDisplayed()
  {
    // Defaults to true when unset, so tooltips show unless they are disabled.
    return BaseWebBean.resolveBoolean(getAttributeValue(GanttConstants.SHOW_TOOLTIPS_ATTR), true);
  }

  /**
   * Accessor for the children that provide a description to the Gantt.  Typically
   * this is a list of <dss:descriptionPageflowNode> beans.
   * @param description the list of descriptionPageflowNode elements.
   */
  public void setDescriptionChildren(UINodeList description) 
  { 
    setAttributeValue(DESCRIPTION_CHILDREN_ATTR, description);
  }
  
  /**
   * Accessor for the children that provide a description to the page.  Typically
   * this is a list of <dss:descriptionPageflowNode> beans.
   * @return the list of descriptionPageflowNode elements.
   */
  public UINodeList getDescriptionChildren() 
  { 
    return (UINodeList) getAttributeValue(DESCRIPTION_CHILDREN_ATTR); 
  }
  
  /**
   * Sets whether the description of the component is displayed.  If this flag is set to true, your application is responsible
   * for setting the {@link GanttConstants#DESCRIPTION_CHILDREN_ATTR descriptionChildren} property.
   * @param descriptionChildrenVisible set to true to show the description.
   */
  public void setDescriptionChildrenVisible(boolean descriptionChildrenVisible)
  {
    // Uses new Boolean here, unlike the other setters, which use BooleanUtils.getBoolean. Either
    // way it reads back through resolveBoolean with a default of false.
    setAttributeValue(DESCRIPTION_CHILDREN_VISIBLE_ATTR, new Boolean(descriptionChildrenVisible));
  }

  /**
   * Returns whether the description of the component is currently displayed.
   * @return true if the description of the component is currently displayed; false otherwise.
   */
  public boolean isDescriptionChildrenVisible()
  {
    return resolveBoolean(getAttributeValue(DESCRIPTION_CHILDREN_VISIBLE_ATTR), false);
  }
  
  /**
   * Sets the DateFormat of the dates shown in the GanttBean tooltips and link descriptions.
   * @param dateFormat a DateFormat object that controls the formatting of the date values.
   */
  public void setDateFormat(DateFormat dateFormat)
  {
    setAttributeValue(GanttConstants.DATE_FORMAT_ATTR, dateFormat);
  }

  /**
   * Returns the DateFormat that is used when displaying dates in the GanttBean's tooltips.
   * If this property has not yet been set, <b>null</b> is returned.
   * @return the DateFormat currently assigned to the GanttBean.
   */
  public DateFormat getDateFormat()
  {
    // Reads back the attribute written by setDateFormat.
    return (DateFormat) getAttributeValue(DATE_FORMAT_ATTR);
  }
  
  /**
   * Provides the UIExtension that describes the Gantt
   */
  private static class GanttUIExtension implements UIExtension
  {
  	private static final String GANTTIMAGE_RENDERER = "oracle.dss.gantt.laf.GanttImageRenderer";
  	private static final String GANTT_RENDERER = "oracle.dss.gantt.laf.GanttRenderer";
  	private static final String GANTT_EMAIL_RENDERER = "oracle.dss.gantt.laf.GanttEmailRenderer";
  	
	  /**
	   * Does nothing, so this extension registers renderers only with a look and feel and adds
	   * nothing for the parser.
	   */
	  public void registerSelf(ParserManager parserManager) 
    {
    }

    public void registerSelf(LookAndFeel lookAndFeel) 
    {
      //Register the Gantt Component Renderer
      RendererManager rendererManager = lookAndFeel.getRendererManager();
      // A factory is registered only when none exists yet for the namespace, so an existing
      // factory, including one registered by GanttImageBean's extension, is kept as is. In that
      // case the "gantt" renderer from this block is never added to the default manager.
      if (rendererManager.getFactory("http://xmlns.oracle.com/gantt") == null)
      {
        RendererFactoryImpl factory = new RendererFactoryImpl();
        factory.registerRenderer("ganttimage",
                                 GANTTIMAGE_RENDERER);
        factory.registerRenderer("gantt",
                                 GANTT_RENDERER);
        rendererManager.registerFactory("http://xmlns.oracle.com/gantt", factory);
      }
      
      //Register the Gantt Email Renderer
      RendererManager emailRendererManager = lookAndFeel.getRendererManager("email");
      if (emailRendererManager.getFactory("http://xmlns.oracle.com/gantt") == null)
      {
        RendererFactoryImpl factory = new RendererFactoryImpl();
        factory.registerRenderer("ganttimage",
                                 GANTTIMAGE_RENDERER);
        factory.registerRenderer("gantt",
                                 GANTT_EMAIL_RENDERER);
        emailRendererManager.registerFactory("http://xmlns.oracle.com/gantt", factory);
      }
      
      //Register the Gantt Printable Renderer
      RendererManager printableRendererManager = lookAndFeel.getRendererManager("printable");
      if (printableRendererManager.getFactory("http://xmlns.oracle.com/gantt") == null)
      {
        RendererFactoryImpl factory = new RendererFactoryImpl();
        factory.registerRenderer("ganttimage",
                                 GANTTIMAGE_RENDERER);
        factory.registerRenderer("gantt",
                                 GANTT_RENDERER);
        printableRendererManager.registerFactory("http://xmlns.oracle.com/gantt", factory);
      }
  }
  }
}
