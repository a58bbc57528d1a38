package oracle.dss.dataView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.beans.BeanInfo;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.BitSet;

import javax.swing.UIManager;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.dataView.managers.ViewStyleCallback;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;

/**
  * Represents a layer as a list of selectable items with selection buttons.
  * <p>
  * <code>DataviewPagingComponent</code> manages a list of selectable items. A Combo
  * box represents each item along with a selection button. The item values are the
  * members of a dimension. You can nest or group dimension members.
  * <p>
  * This class provides methods to select an item at a specified index, as well as,
  * scroll to a specified index in the list. 
  */
public class DataviewPagingComponent extends PagingComponent
    implements PropertyChangeListener,
    ViewComponent, ViewStyleCallback, Styleable
{
  /**
   * Constructor.
   * @param view The Dataview that owns this DataviewPagingComponent.
   * @param model A new model object for holding the data.   */
  public DataviewPagingComponent(Dataview view, Model model)
  {
    super();

    m_model = model;
    m_view = view;

    // The default style must exist before the page items are built, because the items and the
    // style callbacks use it.
    setDefaultViewStyle();
    setSelectionTransparent(true);
    newPageItems();
  }

  /**
   * Creates the page items for this DataviewPagingComponent.
   */
  public void newPageItems()
  {
    // The model is read again from the view each time, replacing the one passed to the
    // constructor.
    m_model = m_view.getModel();
    if (m_model == null)
          return;

    // Old items are removed before the data access check, so a missing data access leaves the
    // component empty.
    removeAll();
    DataAccess da = m_model.getDataAccess();
    if( da == null )
        return;
    String s = null;
    Object layerMetaData = null;

    int a[] = null;
    try
    {
        // edge 2 is the page edge
        a = da.getEdgeCurrentHPos(2);
    }
    catch(EdgeOutOfRangeException eoore)
    {
    	m_model.getErrorHandler().error(eoore, this.getClass().getName(), "newPageItems()");
    }

    // A count of -1 skips the loop when no page positions could be read.
    int count = -1;
    if( a != null )
        count = a.length;
    for(int i = 0; i < count; i++)
    {
        s = null;
        layerMetaData = null;
        PageItem pi = null;
        try
        {
            String strLabelType = m_view.getLayerMetadataLabelType(2);
            if(m_view.isLayerMetadataLabelTypeSupported(strLabelType))
                layerMetaData = da.getLayerMetadata(2, i, strLabelType);
            if(layerMetaData == null)
                s = "";
            else
                s = layerMetaData.toString();
            PageItemData data = new PageItemData(m_view, a,  i);
            pi = new DataviewPageItem(s, data);
            add( pi );
            // A position of -1 means no selection, so the item's default selection is kept.
            if( a[i] != -1 )
                pi.setSelectedIndex(a[i]);
            // The listener is added after the initial selection, so setting that selection does
            // not trigger a page change.
            pi.addPropertyChangeListener(this);
        }
        catch(LayerOutOfRangeException loore)
        {
        	m_model.getErrorHandler().error(loore, this.getClass().getName(), "newPageItems()");
        }
        catch(EdgeOutOfRangeException eoore)
        {
        	m_model.getErrorHandler().error(eoore, this.getClass().getName(), "newPageItems()");
        }
    }
    // Reapplies the current enabled state to the items just created.
    setEnabled( isEnabled() );
  }
  
  /**
   * Returns the preferred size of this component.
   * @return the preferred size of the component
   */
  public Dimension getPreferredSize()
  {
      Dimension d = super.getPreferredSize();
      if (m_zoomFactor != Dataview.DEFAULT_ZOOM_FACTOR)
          d.height = DataviewUtils.scaleByZoom(d.height, m_zoomFactor);
      return d;
  }

  public void propertyChange( PropertyChangeEvent arg0 )
  {
      // ignore changes made while synchronizing with the current page
      if (m_bUpdating)
      {
        return;
      }

      // This compares references, so it matches only when the event's property name is the same
      // String instance as this literal.
      if( arg0.getPropertyName() == "selectedIndex" )
      {
        PageItem pi = (PageItem)arg0.getSource();
        // get the index and new selected value
        int index = getIndex( pi );
        int sel = pi.getSelectedIndex();

        setPageItemSelected( true );
        // notify the model
        m_model.getDataDirector();

        DataAccess da = m_model.getDataAccess();
        try
        {
            int a2[] = da.getEdgeCurrentHPos(2);
            // The array from data access is changed in place at the changed layer's index before
            // it is passed to the model.
            a2[index] = sel;
            // The cursor for state 2 is set on the whole window for the duration of the page
            // change, and the finally block restores cursor 0 on every exit path.
            setCursor(WindowUtils.getWindow(this), m_view.getController().getCursorType(2));
            m_model.pageChangeHappened(m_view, a2, index);
            return;
        }
        catch(DataException de)
        {
        	m_model.getErrorHandler().error(de, this.getClass().getName(), "propertyChange");
            return;
        }
        finally
        {
            setCursor(WindowUtils.getWindow(this), m_view.getController().getCursorType(0));
        }
     }
  }

  /**
  * Sets the page item selected flag.
  */
  public void setPageItemSelected( boolean b )
  {
      pageSelected = b;
  }

  /**
  * Has a page item been selected.
  */
  public boolean isPageItemSelected()
  {
      return pageSelected;
  }
  
  /**
   @return The Unique ID of the component
   */
  public int getID()
  {
    return 3;
  }

  /**
   @return The component name.
   */
  public String getComponentName()
  {
    return "PageHeader";
  }

  /**
   * Overrides <code>getBeanInfo</code> in <code>Component</code>.
   * User written new components must override this method to
   * provide information about custom components to the Java
   * Bean Properties Editor.
   *
   * @return The bean information.
   */
  public BeanInfo getBeanInfo()
  {
    return null;
  }

    /**
     * Returns the edge that this object represents.
     * <br>Overridden from PagingComponent for flexible paging.
     * @return the edge that this object represents.
     */
    public int getEdge()
    {
      return 2;
    }

  /* Synchronizes the selected page items with the current Dataview page.
  */
  public void updateCurrentPage()
  {
    // While this flag is set, selection changes made here are ignored by propertyChange, so
    // syncing from the data does not start a new page change.
    m_bUpdating = true;
    DataAccess da = m_model.getDataAccess();
    if( da == null )
    {
        // The flag must be cleared on every return, or all later user selections would be ignored.
        m_bUpdating = false;
        return;
    }

    try
    {
        int[] pages = da.getEdgeCurrentHPos(2);
        int count = -1;
        if( pages != null )
            count = pages.length;
        for(int i = 0; i < count; i++)
        {
            PageItem pageItem = getItem(i);
            // Layers without a matching item are skipped.
            if (pageItem == null)
                continue;
            if( pages[i] != -1 )
            {
                pageItem.setSelectedIndex( pages[i] );
            }
        }
    }
    catch(EdgeOutOfRangeException eoore)
    {
        m_view.getErrorHandler().error(eoore, this.getClass().getName(), "void updateCurrentPage()");
    }
    m_bUpdating = false;
  }

  /**
  * Retrieves the Dataview containing this component.
   * @return The Dataview in which this DataviewPagingComponent 
   *        is contained.
  */
  public Dataview getView()
  {
      return  m_view;
  }

    /**
     * Retrieves the current style for this View Component.
     * @return The View Component's current style.
     */
    public ViewStyle getViewStyle()
    {
        return m_viewStyle;
    }

    /**
     * Changes the style for this View Component.
     * @param style The desired style.
     */
    public void setViewStyle(ViewStyle style)
    {
        ViewStyle oldStyle = m_viewStyle;

        // The style is cloned, so later changes to the caller's object do not affect this
        // component; the differences against the old style decide what is updated.
        m_viewStyle = (ViewStyle)style.clone();
        m_viewStyle.setView(m_view);
        m_viewStyle.setViewStyleCallback(this);
        updateForPropSet(ViewStyle.createDifferencesBitSet(oldStyle,m_viewStyle));
    }

    /**
     * Callback method to notify this View Component of Style Changes.
     * @param propertyId The BitSet of style attributes that have changed.
     * @param propertyName The attribute that changed. Null if attribute is a group.
     * @param oldValue The old value of the attribute.
     * @param newValue The new value of the attribute.
     */
    public void styleChanged(int propertyId, String propertyName,
                             Object oldValue, Object newValue)
    {
        updateForPropSet(ViewStyle.createDifferencesBitSet(propertyId));
    }

    /**
     * Enables or disables this DataviewPagingComponent and its page items.
     * @param bool <code>true</code> to enable, <code>false</code> to disable.
     */
    public void setEnabled(boolean bool)
    {
        super.setEnabled( bool );
        if (m_model == null || m_model.getDataAccess() == null) 
            return;
        try
        {
            // Loops over the layer count reported by data access, which may differ from the number
            // of items that were actually created; missing items are only logged.
            for(int i = 0; i < m_model.getDataAccess().getLayerCount(2); i++)
            {
                if( getItem(i) != null )
                {
                    getItem(i).setEnabled( bool );
                    getItem(i).setEditable( bool );
                }
                else
                    m_view.getErrorHandler().log("null PageItem", this.getClass().getName(), "setEnabled");
            }
        }
        catch(EdgeOutOfRangeException eoore)
        {
        	m_view.getErrorHandler().error(eoore, this.getClass().getName(), "setEnabled");
        }
    }

    /**
    * Set the paging component to the specified <code>zoomFactor</code>.
    * @param zoomFactor The zoom factor to be used by the paging component.
     */
    protected void setZoomFactor(int zoomFactor) 
    {
        m_zoomFactor = zoomFactor;
    }
    protected int m_zoomFactor = Dataview.DEFAULT_ZOOM_FACTOR;

    protected void resetToDefault(int propertyId)
    {
        m_viewStyle.resetToDefault(propertyId);
        // Requires the paging control to have been set through setPagingControl, or this throws
        // NullPointerException.
        m_pc.updatePageItemStyles();
    }

    protected void updateForPropSet(BitSet propSet)
    {
        m_pc.updatePageItemStyles();
    }
    /**
     * Set the PagingControl for this object.
     * @param pc The PagingControl.
     */
    void setPagingControl(PagingControl pc)
    {
        m_pc = pc;
    }
    /**
     * The Model for this control.
     */
    protected Model m_model;
    /**
     * The Dataview for this control.
     */
    protected Dataview m_view;
    /**
     * The PagingControl for this object.
     */
    protected PagingControl m_pc;
    /**
     * The Viewing Tool Style for this control.
     */
    protected ViewStyle m_viewStyle;
    private Appearance getDefaultAppearance()    {
        Appearance defaultAppearance =
            ((Appearance)UIManager.get("PageItem.DefaultAppearance")).copy();

        defaultAppearance.setForeground(UIManager.getColor(LookAndFeel.CONTROL_TEXT));
        defaultAppearance.setBackground(UIManager.getColor(LookAndFeel.CONTROL));

        return defaultAppearance;
    }
    void setViewStyleNoRefresh(ViewStyle viewStyle)
    {
        // Unlike setViewStyle, the style is neither cloned nor followed by a refresh, so the
        // caller's object is shared.
        m_viewStyle = viewStyle;
        m_viewStyle.setView(m_view);
        m_viewStyle.setViewStyleCallback(this);
    }

    private void setDefaultViewStyle()
    {
        m_viewStyle = new ViewStyle(m_view, getDefaultAppearance());
        m_viewStyle.setViewStyleCallback(this);
    }
  private void setCursor(Component c, Cursor cur)
  {
      // The cursor is applied to every nested child, not only the top component.
      c.setCursor(cur);
      if( c instanceof Container)
      {
          Container cont = (Container)c;
          for(int i = 0; i < cont.getComponentCount(); i++)
          {
            setCursor( cont.getComponent(i), cur);
          }
      }
  }

  private boolean pageSelected;
  protected boolean m_bUpdating;
}
