package oracle.dss.dataView;

import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.OneDModelListener;
import oracle.dss.util.DataException;

/**
 * This class implements the <code>OneDModel</code> <code>interface</code> so
 * that the <code>PageBar</code> <code>component</code> can display and
 * get page item information.
 */
public class PageItemData implements OneDModel
{
  /**
   * Constructor for the PageItemData object.
   *
   * @param v The dataview whose model supplies the page items.
   * @param depthIndex The page item for which to return data.
   * @param depth the JTree Depth.
   */
  public PageItemData( Dataview v, int[] depthIndex, int depth )
  {
    m_view = v;
    m_model = m_view.getModel();
    m_depthIndex = depthIndex;
    m_depth = depth;

    // only look up the sibling count (on page edge 2) for a valid page member
    if (m_depthIndex[m_depth] != -1)
    {
        try 
        {
            // Edge 2 is the page edge. On error the count stays at its default, which is clamped
            // below.
            m_itemCount = m_model.getDataAccess().getMemberSiblingCount(2, m_depthIndex, m_depth);
        } 
        catch (DataException e) 
        {
            m_model.getErrorHandler().log(("could not get MemberSiblingCount for page layer ")+m_depth, this.getClass().getName(), "public PageItemData(Dataview v, int[] depthIndex, int depth)");
        }
    }
    
    // The count sizes the arrays below, so a negative count from the data access has to become 0.
    if (m_itemCount < 0)
        m_itemCount = 0;
    
    m_members = new Object[m_itemCount];
    m_membersCached = new boolean[m_itemCount];

    // Java already fills new arrays with null and false; this loop only makes that explicit.
    for( int i=0; i<m_itemCount; ++i )
    {
      m_members[i] = null;
      m_membersCached[i] = false;
    }
  }

  /**
   * Returns the number of page items.
   *
   * @return The number of page items.
   */
  public int getItemCount()
  {
    return m_itemCount;
  }

  /**
   * Method for returning the Object in the cell of this PageBar.
   *
   * @return Returns the Object in this cell of PageBar.
   */
  public Object getData( int item )
  {
    Object data = null;
    
    // Without a member or items there is nothing to look up, and null is returned.
    if ( (m_depthIndex[m_depth] != -1) && (m_membersCached != null) && (m_membersCached.length > 0) )
    {
      // Items outside the range are still looked up, but their results are never cached.
      if( item >= 0 && item < m_membersCached.length && m_membersCached[item] )
        data = m_members[item];
      else
      {
        try
        {
          String type = m_view.getMemberMetadataLabelType(2);

          // An unsupported label type leaves data null. That null is still cached, so the item is
          // not queried again.
          if (m_view.isMemberMetadataLabelTypeSupported(type))
              data = m_model.getDataAccess().getMemberMetadata( 2,
                                                                m_depthIndex,
                                                                m_depth,
                                                                item,
                                                                type);
        }
        catch (DataException e)
        {
          m_model.getErrorHandler().error(e, this.getClass().getName(), "getData");
        }

        // A failed lookup is cached as null too, so later calls never retry it.
        if ( (item >= 0) && (item < m_membersCached.length) )
        {
          m_members[item] = data;
          m_membersCached[item] = true;
        }
      }
    }

    return data;
  }

  /**
   * Method for setting the Object in the cell of this PageBar.
   *
   * @param object The Object to set for this
   *        player in this member.
   */
  public void setData( int item, Object object )
  {
    // noop, cannot set this.
  }

    /**
     * Add a model listener.
     */
    public void addModelListener(OneDModelListener listener) {
            // noop
    }

    /**
     * Remove a model listener.
     */
    public void removeModelListener(OneDModelListener listener) {
            // noop
    }

  protected int[] m_depthIndex;
  protected int m_depth;
  protected Model m_model;
  protected Dataview m_view;

  private int m_itemCount;
  private Object[] m_members;
  private boolean[] m_membersCached;
};
