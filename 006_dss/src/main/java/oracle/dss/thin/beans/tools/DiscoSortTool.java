package oracle.dss.thin.beans.tools;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.UINode;
import oracle.dss.gridView.DimensionMetadata;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.beans.tableCustomizer.SortPage;
import oracle.dss.thin.beans.wrapper.ThinChoice;
import oracle.dss.util.ColumnSortInfo;
import oracle.dss.util.DataDirector2;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.SortInfo;

/**
 * A tool for configuring sorting in DataView
 */
public class DiscoSortTool implements SortToolAccess
{
  /**
  * instantiates a new sort tool 
  */
  public DiscoSortTool()
  {
  }
  
  /**
   * Sets the back reference, the tool panel that is 
   * associated with this sort tool.
   * @param back
   */
  public void setContainer(BaseSortTool back)
  {
    // Each call replaces both menus, so any selection they held is lost. The item menu gets no
    // back reference to this tool, while the order menu needs one to read datatypes and the item
    // selection.
    m_container = back;
    m_itemObj = new ItemChoice(null, m_container);
    m_orderObj = new OrderChoice(this, m_container);
    
  }
  
   /**
    * Returns the view of the container, or null if no container is set.
    */
  public ThinDataviewCommon getView()
  {
    // just get our base dataview/viewtool object
    if (m_container != null)
      return m_container.getView();

    return null;
  }
  
  /**
  * Resets the cached layer datatypes; the view itself is taken from the container.
  */
  public void setView(ThinDataviewCommon view)
  {
    // The view argument is ignored; the view always comes from the container. Only the cached
    // datatypes are cleared so they are rebuilt for the new view.
    m_layerDatatypes = null;
  }
  
 
 /**
  * Handles the sort event of this tool; other events are not handled here.
  */
  public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
  {
    // Any event other than "bi_sort" returns 1; a missing "event" parameter would throw here.
    if (provider.getQueryParameter("event").equals("bi_sort")) 
    {
       // this catches the 'GO' Event for this tool
       return handleSortEvent(provider);
    }
    return 1;
  }
  
 /**
  * Reads the 'Item' and 'Order' menus from the request.
  */
  public void processInput(QueryParameterProvider provider) throws ThinException
  {
    m_itemObj.processInput(provider);
    m_orderObj.processInput(provider);
      
    //  this is used to adjust 'Order' menu based on selected datatype of 'Item' menu
    m_orderObj.updateOptions();

  }
  
  /**
   * @see oracle.dss.thin.beans.tools.SortToolAccess#getResourceString(java.lang.String)
   */
  public String getResourceString(String resourceName)
  {
    if (m_container != null)
    {
      return m_container.getResourceString(resourceName);
    }
      
    return resourceName;
  }
  
  /**
   * 
   * @see oracle.dss.thin.beans.tools.SortToolAccess#getErrorHandler()
   */
  public ErrorHandler getErrorHandler()
  {
    if (m_container != null)
    {
      return m_container.getErrorHandler();
    }
    return null;
  }
  
 /**
  * Applies the selected column and order as the first sort of the view,
  * keeping up to two other existing sorts.
  */   
  protected int handleSortEvent(QueryParameterProvider provider) throws ThinException
  {
    // The order is the selected index of the order menu; 0 means no new sort is added, though an
    // existing sort on the column is still dropped.
    int order = m_orderObj.getSortOrder();
    String column = m_itemObj.getSortColumn();

    if (column == null || column.length() == 0)
    {
      // if no column is selected then do nothing
      return 0;
    }

    try
    {
      if (getView() instanceof ThinTable)
      {
        // get current existing sorts from this table
        ThinTable table = (ThinTable) getView();
        ColumnSortInfo[] sorts = SortPage.getColumnSorts(table);
        ArrayList newSorts = new ArrayList();
        
        // first add the new column sort by user as priority
        boolean bNeedToRefreshSorts = false;
        
        // The new sort goes first so it has the highest priority; older sorts follow in their
        // existing order.
        if (0 != order)
        {
          ColumnSortInfo newSort =  new ColumnSortInfo(column, order, 1, false, null);
          newSorts.add(newSort);
          bNeedToRefreshSorts = true;
        }
        
        // add current table sorts
        if (sorts != null && sorts.length > 0)
        {
          // At most three sorts are kept in total, new one included. For example, with a new sort
          // and four existing ones on other columns, only the first two existing ones remain.
          for (int i = 0; i<sorts.length && newSorts.size() < 3; i++)
          {
            if (sorts[i] != null)
            {
            // eliminate duplicates, assuming single order of sort 
            // only one column sort per layer
              if (sorts[i].getLayerName().equals(column))
              {
                // we have a previous order we need to replace with new order on same column
                bNeedToRefreshSorts = true;
              }
              else
              {
                newSorts.add(sorts[i]); 
              }
            }
          } 
        }

        // The data director is only updated when something changed, so an unchanged sort causes no
        // requery.
        if (bNeedToRefreshSorts)
        {
          // update this to the DataDirector 2, for Table views
          ColumnSortInfo[] updatedSorts = (ColumnSortInfo[])newSorts.toArray(new ColumnSortInfo[newSorts.size()]);
          DataDirector2 dd2 = SortPage.getDataDirector2(table);
          dd2.setColumnSorts(updatedSorts);   
        }
      } 
      else if (getView() instanceof ThinCrosstab)
      {
        ThinCrosstab crosstab = (ThinCrosstab)getView();
        SortInfo[] sorts = SortPage.getSorts(crosstab);
        ArrayList newSorts = new ArrayList();
        
        // first add the new column sort by user as priority
        boolean bNeedToRefreshSorts = false;
        
        if (0 != order)
        {
          SortInfo newSort =  new SortInfo(column, new int[] {order}, null);
          newSorts.add(newSort);
          bNeedToRefreshSorts = true;
        }
                
        // add current crosstab sorts
        if (sorts != null && sorts.length > 0)
        {  
          // add back old sorts, with maximum new sorts size
          for (int i = 0; i<sorts.length && newSorts.size() < 3; i++)
          {
            if (sorts[i] != null)
            {
              // eliminate duplicates, assuming single order of sort
              // only one column sort per layer
              if (sorts[i].getLayerName().equals(column))
              {
                // we have a previous order we need to replace with new order on same column
                bNeedToRefreshSorts = true;
              }
              else
              {
                newSorts.add(sorts[i]);
              }
            }
          }
        }

        if (bNeedToRefreshSorts)
        {
          // update this to the DataDirector 2, for crosstab type views
          SortInfo[] updatedSorts = (SortInfo[])newSorts.toArray(new SortInfo[newSorts.size()]);
          DataDirector2 dd2 = SortPage.getDataDirector2(crosstab);
          dd2.setSorts(updatedSorts);
        }    
      }
    }
    catch (Exception cause)
    {
      // Any failure is logged to the error handler and rethrown as a thin exception; a null error
      // handler would raise a NullPointerException here instead.
      getErrorHandler().error(cause, getClass().getName(),"handleSortEvent()");
      throw new ThinException("19402", getResourceString("19402"), cause);
    }

    return 0;
  }
  
  
 /**
  * Checks whether the view's data director supports sorting: column sorts
  * for tables, sorts for other grid views.
  *   
  * @return <code>true</code> if this data director and underlying data supports a sort
  */
  public static boolean isColumnSortSupported(ThinGridView view)
  {
    DataDirector2 dataDirector = SortPage.getDataDirector2(view);
    if (dataDirector != null)
    {
      try
      {
        Object supported = null;
        if (view instanceof ThinTable)
        {
          // Tables report column sort support and other grid views report general sort support;
          // anything other than a Boolean, or an exception, counts as unsupported.
          supported = dataDirector.getProperty("columnSortsSupported");
        }
        else
        {
          supported = dataDirector.getProperty("sortsSupported");
        }
        
        if (supported instanceof Boolean)
        {
          return ((Boolean)supported).booleanValue();
        }
      }
      catch (Exception cause)
      {
        // just fall through
      }
    }
    return false;
  }
  
 /**
  * Enabled only for grid views whose data supports sorting.
  */
  public boolean isEnabled()
  {
    boolean enabled = false; 
    if (getView() instanceof ThinGridView)
    {
      ThinGridView gridView = (ThinGridView)getView();
      enabled = isColumnSortSupported(gridView);
    }
    return enabled;
  }
  
//-------------------------------------------------------------------------------

 /**
  * This implementation has no content of its own to render.
  */
  public UINode getContentUINode()
  {
    return null;
  }

  
 //------------------------------------------------------------------------------------------------------

  /**
   * Returns the first sort of the view (column sorts for a table, sorts
   * otherwise), or null if there is none. Used to configure the sort GUI.
   */
  protected SortInfo getColumnSort()
  {
    SortInfo columnSort = null;
    Object[] sortInfos = null; 
    if (getView() instanceof ThinTable)
    {
      ThinTable table = (ThinTable)getView();
      sortInfos = SortPage.getColumnSorts(table);
    }
    else
    {
      // Any view that is not a table is cast to a crosstab, so this must only be called when the
      // view is one of the two.
      ThinCrosstab crosstab = (ThinCrosstab)getView();
      sortInfos = SortPage.getSorts(crosstab);
    }

    if (sortInfos != null && sortInfos.length > 0)
    {
      columnSort = (SortInfo)sortInfos[0];
    }
    
    return columnSort;
  }
  
  

  
  /*
   * @see oracle.dss.thin.beans.tools.SortToolAccess#getLayerDatatypes()
   */
  public int[] getLayerDatatypes()
  {
    // cached until setView resets it
    if (m_layerDatatypes == null)
    {
      m_layerDatatypes = SortPage.getLayerDatatypes(((ThinGridView)getView()), false);
    }
    return m_layerDatatypes;
  }
    
 /**
  * Returns the 'Item' menu, filling it from the view's current sort if it is empty.
  */
  public ThinChoice getItemObj()
  {
    // Menus are rebuilt from the view only when the item list is empty or holds just the
    // placeholder, so a user's pending selection is not overwritten.
    if (m_itemObj == null || m_itemObj.isEmptyList())
    { 
      if (m_itemObj == null)
      {
        m_itemObj = new ItemChoice(null, m_container);
      }
      
      if (m_orderObj == null)
      {
        m_orderObj = new OrderChoice(this, m_container);
      }
      
      String currentColumn = null;
      int currentOrder = 0;

      // with these information, we know current column 
      SortInfo columnSort = getColumnSort();
      if (columnSort != null)
      {    
        currentColumn = columnSort.getLayerName();
        int[] sortInfoDirection = columnSort.getDirection();
        if (sortInfoDirection != null && sortInfoDirection.length > 0)
        {
          // Only the first direction of the first sort is used to select the order option.
          currentOrder = sortInfoDirection[0];
        }
      }
    
      m_itemObj.updateOptions(SortPage.getSortList((ThinGridView)getView()));
      // set last know selected column
      m_itemObj.setSortColumn(currentColumn);
      m_orderObj.updateOptions();
      // set the correct order for this option
      m_orderObj.setSortOrder(currentOrder);
    }
 
    return m_itemObj;
  }

  /**
   * 'Item' menu of the sort tool, listing the sortable columns
   */
  static private class ItemChoice extends ThinChoice 
  {
    final DiscoSortTool tool;

    ItemChoice(DiscoSortTool tool, BaseSortTool container) 
    {
      super("bi_sd", container);
      this.tool = tool;
      // just handles the item/choice/role of column choice
      this.addRawOption(DiscoSortTool.DummyText, "");
    }

    boolean isEmptyList() 
    {
      int count = getOptionCount();
      // A list whose only option is the placeholder counts as empty.
      return (count == 0 || 
             (count == 1 && getOption(0).getText().equals(DummyText)));
    }
    
    void updateOptions(List sortList)
    {
      if (null != sortList) 
      {
        // Options are removed from the end so the remaining indexes do not shift during removal.
        for (int i = getOptionCount() - 1; i >= 0; i--)
          removeOption(i);
        // get the labels of columns from metadata
        for (int i=0; i<sortList.size(); i++)
        {
          if (sortList.get(i) instanceof DimensionMetadata)
          {
            DimensionMetadata dm = (DimensionMetadata)sortList.get(i);
            addRawOption(dm.getDimLabel(), dm.getDimID());
          }
        }
      }
      
      // The placeholder is added back so the menu is never rendered with no options.
      if (getOptionCount() == 0)
      {
        this.addRawOption(DiscoSortTool.DummyText, "");
      }
    }

    void setSortColumn(String column) 
    {
      super.init();
      setModified(false);
      if (null != column && column.length() > 0) 
      {
        setSelectedValue(column);
      }
    }

    String getSortColumn() 
    {
      return getSelectedValue();
    }
  }

  public ThinChoice getOrderObj()
  {
    return m_orderObj;
  }

  
 /**
  * 'Order' menu of the sort tool. Its options depend on the datatype
  * of the column selected in the 'Item' menu.
  */
  static private class OrderChoice extends ThinChoice 
  {
    final DiscoSortTool tool;

    OrderChoice(DiscoSortTool tool, BaseSortTool container) 
    {
      super("bi_so", container);
      this.tool = tool;
      // placeholder option until the order options are known
      this.addRawOption(DiscoSortTool.DummyText, "");
    }

    void updateOptions() 
    {
      int index = getSelectedIndex();

      for (int i = getOptionCount() - 1; i >= 0; i--)
        removeOption(i);

      int[] datatypes = tool.getLayerDatatypes();
      // The selected item's index doubles as an index into the datatypes, so item options and
      // datatypes must be in the same order.
      int coli = tool.m_itemObj.getSelectedIndex();

      if (coli >= 0 && null != datatypes && coli < datatypes.length) 
      {
        int datatype = datatypes[coli];
        String[][] data = SortPage.getOrderList();

        // The datatype value is used directly as a row index into the order list.
        for (int i = 0; i < data[datatype].length; i++)
          addOption(data[datatype][i]);

        // The previous selection is restored by index only if it still fits within the new
        // options.
        if (0 <= index && index < getOptionCount())
          setSelectedIndex(index);
      } 
      else
      {
        addRawOption(DiscoSortTool.DummyText, "");
      }
    }

    void setSortOrder(int order) 
    {
      super.init();
      setModified(false);
      // The sort order value is used directly as the option index.
      setSelectedIndex(order);
    }

    int getSortOrder() 
    {
      return getSelectedIndex();
    }
  }
  
  // class variables
  
  private static String DummyText = " ";

  // protected variables
  protected int[] m_layerDatatypes;
  protected BaseSortTool m_container;
  protected ItemChoice m_itemObj;
  protected OrderChoice m_orderObj;
  // end protected
}
