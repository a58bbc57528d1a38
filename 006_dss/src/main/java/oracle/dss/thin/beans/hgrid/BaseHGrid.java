package oracle.dss.thin.beans.hgrid;

import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.tree.BaseHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.util.QueryParameterProviderDataSet;

/**
 * Thin bean that holds a tree of BaseHGridEntry objects under _root, keeps at most one selected
 * entry, and turns expand and collapse requests into drill state changes on that tree.
 */
public class BaseHGrid extends BaseThinBeanUI
{
  public BaseHGrid(String name)
  {
    setThinBeanName(name);  
  }
  
  /** 
   * Sets the locale of this object and all sub-objects
   */
  public void setLocale( Locale locale)
  {
    super.setLocale( locale);
    // The root may not be set yet; the locale then reaches only this bean, and a root set later
    // does not receive it.
    if (null != _root)
      _root.setLocale( locale);
  }

  /**
   * Returns the root entry for this bean 
   * if no root entry is found this may return null.
   */
  public BaseHGridEntry getRoot()
  {
    return _root; 
  }

  /**
   * Sets the root entry for this bean 
   */
  public void setRoot(BaseHGridEntry root)
  {
    _root = root;
    // the previous selection does not belong to the new root
    _selected = null;
  }

  /**
   * Returns the entry that is currently selected in the UI.
   * If there is no currently selected entry this method returns 'null'.
   */
  public BaseHGridEntry getSelected()
  {
    return _selected; 
  }

  /**
   * Sets the entry that is currently selected in the UI.
   * BaseHGridEntry must be a child of this bean.
   */
  public void setSelected(BaseHGridEntry selected)
  {
    // selected must not be null, since exposeEntry is called on it. Every ancestor of the entry is
    // expanded so that the selected row is visible.
    _selected = selected;
    // make sure this entry is shown
    selected.exposeEntry();
  }

  /**
   * The "event" parameter must be present, because equals is called on it. bi_index must parse as
   * an int, or NumberFormatException is thrown. These names match the parameters HGridProxy writes
   * into its submit scripts. Returns 0 when a drill event was handled and 1 when the event is not
   * one of the four.
   */
  public int handleComponentEvent(QueryParameterProvider rp) throws ThinException 
  {
    // Retrieve name of event
    String event = rp.getQueryParameter("event");

    // Handle drill event
    if (event.equals("bi_collapse"))
    {
      // Retrieve index
      int index = Integer.parseInt(rp.getQueryParameter("bi_index"));
      // index is a visible row index with the root at 0, as BaseHGridEntry.findEntry counts it.
      return handleDrillEvent(index, false);
    }
    else if (event.equals("bi_expand"))
    {
      // Retrieve index
      int index = Integer.parseInt(rp.getQueryParameter("bi_index"));
      return handleDrillEvent(index, true);
    }
    else if (event.equals("bi_clpsall"))
    {
      return handleDrillAllEvent(false);
    }
    else if (event.equals("bi_expall"))
    {
      return handleDrillAllEvent(true);
    }

    return 1;
  }

  /**
   * Reads the selection only from parameters whose origin matches this grid's event origin.
   */
  protected void processComponentInput(QueryParameterProvider rp) throws ThinException
  {
    // Process selection if selection is initiated from this grid
    QueryParameterProviderDataSet dataSource =
      new QueryParameterProviderDataSet(rp, getEventOrigin());
    
    int index = SelectionUtils.getSelectedIndex(dataSource);
    // -1 means no selection was submitted, so the previous selection stays in place.
    if (index!=-1)
      setSelectedIndex(index);
  }
  
  /**
   * Sets the selected index for this bean at the top level.
   * The index must not wrap to hidden entries, but does include Header.
   * If no entry exists at the index, the selection is cleared and -1 is returned.
  */
  protected int setSelectedIndex(int index)
  {
    // With no root, -1 is returned and _selected is left unchanged.
    if (null == _root)
      return -1;
    // Index 0 selects the root itself. An index past the visible rows clears the selection.
    _selected = _root.findEntry( index);
    if (_selected==null)
      return -1;
    return index;
  }

  /**
   * Returns the selected index for this bean at the top level.
   * If no selection exists, returns -1.
   */
  public int getSelectedIndex()
  {
    if (null==_selected)
      return -1;
    // Can also return -1 when an ancestor of the selected entry is collapsed.
    return _selected.findIndex();
  }

  /**
   * An index with no visible entry is ignored, and the event still reports 0.
   */
  protected int handleDrillEvent(int index, boolean expand) throws ThinException
  {
    // Handle the drill event. 
    if (null != _root)
    {
      // Set the drill state of the specified node
      BaseHGridEntry entry = _root.findEntry( index);
      if (null != entry)
        entry.setExpanded( expand);
    }
    return 0;

  }

  /**
   * This is an API for a 'bindable' implementation.  THis implementation
   * should return a DataObject for the specified index.
   *  If there is no entry for that index, the bindable
   * implementation of this method returns null.
   */
  protected DataObject getDataObjectByIndex( int index)
  {
    if (null == _root)
      return null;
    return _root.findEntry( index);
  }

  /**
   * On collapse the root itself stays expanded, as BaseHGridEntry.expandAll skips it.
   */
  protected int handleDrillAllEvent(boolean expand)
  {
    // Handle the drill event for the whole tree.
    if (null != _root)
    {
      // Set the drill state of all nodes
      _root.expandAll( expand);
    }
    return 0;
  }

  /**
   * Returns the data proxy representing this data model.
   * @param formName the submit form name of the enclosing form.
   */
  public HGridDataProxy getHGridDataProxy(
          String formName)
  {
    // The proxy is built once and cached. formName is used only on the first call, and later
    // values are ignored.
    if (null == _proxy)
      _proxy = createHGridDataProxy( formName);
    return _proxy;
  }

  /**
   * Returns a new data proxy representing this data model.
   * @param formName the submit form name of the enclosing form.
   */
  protected HGridDataProxy createHGridDataProxy(
          String formName)
  {
    // Only the bean argument is read by the proxy's methods.
    return new HGridProxy( null, this, formName);
  }
  
  private HGridDataProxy _proxy;
  private BaseHGridEntry _selected;
  private BaseHGridEntry _root;


  /**
   * This implementation class provides function for the thin bean.
   * It passes API calls to the implementation of this thin bean.
   */
  protected static class HGridProxy extends BaseHGridDataProxy
  {
    /**
     * Constructs an instance of this proxy.
     */
    public HGridProxy(
            BaseHGrid owner,
            BaseHGrid bean,
            String    formName)
    {
      super();
      _owner = owner;
      _hgrid = bean;
      _formName = formName;
    }

    /** Returns list of 'bread crums' for selecetd entry */
    public DataObjectList getBreadCrumbs( RenderingContext rc, DataObject component) 
    {
      // No breadcrumbs are offered.
      return null;
    }

    /**
     * Returns true if expandAll is supported for this UI
     */
    public boolean isExpandAllEnabled( RenderingContext rc, DataObject component) 
    {
      return true;
    }

    /**
     * Returns the form submit script that collapses the entry at the index
     */
    public String getCollapseDestination( RenderingContext rc, DataObject component, int index) 
    {
      // source and bi_cPath route the submit back to this bean, and handleComponentEvent reads
      // event and bi_index. For example, index 3 is sent as bi_index "3".
      String[][] params = new String[4][];
      params[0] = new String[] { "source", _hgrid.getEventSource() };
      params[1] = new String[] { "bi_cPath", _hgrid.getEventOrigin() };
      params[2] = new String[] { "event", "bi_collapse" };
      params[3] = new String[] { "bi_index", Integer.toString( index) };
      return CaboUtils.getHRefSubmitFormScript(rc, _formName, null, null, params);
    }

    /**
     * Returns the form submit script that expands the entry at the index
     */
    public String getExpandDestination( RenderingContext rc, DataObject component, int index) 
    {
      String[][] params = new String[4][];
      params[0] = new String[] { "source", _hgrid.getEventSource() };
      params[1] = new String[] { "bi_cPath", _hgrid.getEventOrigin() };
      params[2] = new String[] { "event", "bi_expand" };
      params[3] = new String[] { "bi_index", Integer.toString( index) };
      return CaboUtils.getHRefSubmitFormScript(rc, _formName, null, null, params);
    }

    /**
     * Returns the form submit script that collapses all entries
     */
    public String getCollapseAllDestination( RenderingContext rc, DataObject component) 
    {
      // Whole-tree events carry no bi_index; handleDrillAllEvent needs none.
      String[][] params = new String[3][];
      params[0] = new String[] { "source", _hgrid.getEventSource() };
      params[1] = new String[] { "bi_cPath", _hgrid.getEventOrigin() };
      params[2] = new String[] { "event", "bi_clpsall" };
      return CaboUtils.getHRefSubmitFormScript(rc, _formName, null, null, params);
    }

    /**
     * Returns the form submit script that expands all entries
     */
    public String getExpandAllDestination( RenderingContext rc, DataObject component) 
    {
      String[][] params = new String[3][];
      params[0] = new String[] { "source", _hgrid.getEventSource() };
      params[1] = new String[] { "bi_cPath", _hgrid.getEventOrigin() };
      params[2] = new String[] { "event", "bi_expall" };
      return CaboUtils.getHRefSubmitFormScript(rc, _formName, null, null, params);
    }

    final BaseHGrid _owner;
    protected BaseHGrid  _hgrid;
    protected String _formName;
  }
}
