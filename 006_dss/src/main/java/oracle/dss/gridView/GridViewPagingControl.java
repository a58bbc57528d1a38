/*
 * Styles the page-edge items of a GridView. After the base class rebuilds its page items, each
 * item is given a ViewStyle from the grid's header style manager, or a copy of the default style.
 * The style is scaled when the zoom factor differs from the default.
 */
package oracle.dss.gridView;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewPageItem;
import oracle.dss.dataView.DataviewPagingComponent;
import oracle.dss.dataView.PagingControl;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.EdgeOutOfRangeException;

public class GridViewPagingControl extends PagingControl {
  /** Creates a new GridViewPagingControl */
  public GridViewPagingControl(GridView gv, GridViewModel model) 
  {
    super (gv, model);
    m_gridView = gv;
  }
  
  protected void updatePageItemStyles()
  {
    // page edge
    int edge = 2;
    DataviewPagingComponent pagingComp = getPagingComponent();
    
    int numPageItems = pagingComp.getComponentCount();
    // Stays -1 when the edge lookup fails, and -1 is then passed on to the style manager as the
    // current slice.
    int currentSlice = -1;
    
    try
    {
      currentSlice = m_gridView.getModel().getDataAccess().getEdgeCurrentSlice(edge);
    }
    catch (EdgeOutOfRangeException edgoorexc) 
    {
      m_gridView.getErrorHandler().log (
        "edge out of range when getting current page slice",
        getClass().getName(), m_method_updatePageItemStyles);
    }

    ViewStyle specialVS = null;
    // The loop index serves both as the item position in the paging component and as the index
    // passed to the style manager.
    for (int i=0; i<numPageItems; ++i)
    {
       DataviewPageItem pageItem = (DataviewPageItem)pagingComp.getItem(i);
       
       // get ViewStyle for page items
       specialVS = m_gridView.getGridViewHeaderStyleManager().getMetadataStyle(
              m_gridView, pageItem.getSelectedValue(), getViewStyle(), 
              edge, i, currentSlice);
     
       // fall back to a copy of the default style when none is returned
       if (specialVS == null)
         specialVS = (ViewStyle)getViewStyle().clone();
       
       // The style needs its view before scaling, and scaleStyle returns a new style, so the view
       // is set again afterwards.
       if (m_zoomFactor != Dataview.DEFAULT_ZOOM_FACTOR)
       {
	 specialVS.setView (m_gridView);
         ViewStyle vs = specialVS.scaleStyle(specialVS.getFont());
         specialVS = vs;
       }
       
       specialVS.setView (m_gridView);
       
       // set the appearance
       pageItem.setAppearance (specialVS);
    }
  }
  
  /**
   * Styles can only be applied after the base class has recreated the page items, hence this
   * order.
   */
  public void updatePageItems()
  {
    super.updatePageItems();
    updatePageItemStyles();
  }

  protected GridView m_gridView;
  private static final String m_method_updatePageItemStyles = 
    "protected void updatePageItemStyles()";
}
