package oracle.dss.dataView;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
  *  The <CODE>Model</CODE> interface is a part of the MVC design pattern.
  *  An implementer of this interface handles interaction between model and 
  *  controller. A developer typically uses an existing <code>Model</code> 
  *  implementer such as <code>TabularModel</code> or creates a new one 
  *  by using the <code>DefaultModel</code> as a base class.
  *  <p>
  *  You can use a <code>Model</code> implementer in the following ways,
  *  in order of complexity.
  *  <ol>
  *  <li> Perform the steps necessary to set up and use a view component.
  *      You usually do not need to create a  
  *      <code>Model</code> implementer explicitly in these cases. However, 
  *      the constructor for each view does create a corresponding 
  *      <code>Model</code>  implementer, such as <code>TabularModel</code>, 
  *      which connects the view and the <code>TabularViewController</code> 
  *      implementer instance. The view program should save a reference 
  *      on the <code>Model</code> object (next to a <code>DataSource</code> 
  *      reference, which is required) to make calls to the lower-level 
  *      methods in the model, thus establishing event handling.
  *
  *  <li> Change the  <code>Model</code>, <code>ControllerActons</code>, 
  *      and perhaps  <code>Specifiers</code> to change view behavior in 
  *      minor ways.
  *      In this case, the view program typically includes a call of the 
  *      following form:
  *      <pre>
  *      myView.setModel(new DefaultModel());   // internal data access interface to TabularView.
  *      </pre>
  *      The view creates a <code>Model</code>, '<CODE>getModel</CODE>' it, 
  *      and set it . The  
  *      <CODE>Model</CODE>, in turn, uses either the built-in 
  *      <CODE>DefaultControllerActions</CODE> implementer or the one that the  
  *      view program explicitly specifies by calling <CODE>setControllerActions</CODE>).
  *      <p>
  *      <strong>Note</strong>: You typically would most use the <CODE>TabularModel</CODE>
  *      class in this circumstance. For more information about this method, see 
  *      {@link oracle.dss.dataView.GraphicController}.
  *
  *  <li> Create your own Model implementation instance, 
  *      <CODE>ControllerActions</CODE> implementation instance, and a number of
  *      <CODE>Specifier</CODE> instances.
  *      This involves creating your own implementations of these interfaces.
  *      The recommended way of doing this is to extend 
  *      <CODE>DefaultModel</CODE>, <CODE>DefaultControllerActions</CODE>, etc.
  * </ol>
  *  
  *  @see DefaultModel
  *  @see ControllerActions
  *  @see DefaultControllerActions
  *  @see Specifier
  *  @see ErrorHandler
  *  @see ModelListener
  *  @see TabularModel
  *
  */ 




public interface Model 
{
    /**
     * These are page-navigation codes with the values 0 to 3. Their numeric order is FIRST, LAST,
     * PREVIOUS, NEXT rather than a sequence, so they must be compared for equality, never as a
     * range. The four values must stay distinct.
     */
    public static final int VIEW_PAGE_FIRST         = 0;
    public static final int VIEW_PAGE_LAST          = 1;
    public static final int VIEW_PAGE_PREVIOUS      = 2;
    public static final int VIEW_PAGE_NEXT          = 3;
  /**
   *  Adds a <CODE>ModelListener</CODE> to this model.
   *  <P>
   *  A view component can support only one <CODE>Model</CODE>.  A <CODE>Model</CODE>
   *  handles this view's interaction with its data access object.
   *
   *  @param listener An instance implementing the 
   *                  <CODE>ModelListener</CODE> interface.
   *
   *  @see #removeModelListener
   */

    public void addModelListener(ModelListener listener);

  /**
   *  Removes the <CODE>ModelListener</CODE> from this model.
   *  <P>
   *  @param listener The <CODE>ModelListener</CODE> to be removed.
   *
   *  @see #addModelListener
   */

    public void removeModelListener(ModelListener listener);

  /**
   *  Adds a <CODE>DataListener</CODE> to this model.
   *  <P>
   *  The <CODE>DataListener</CODE> is called for each data notification the Model    
   *  received from the DataSource associated with this Model.
   */

    public void addDataListener(DataListener listener);

  /**
   *  Removes the <CODE>DataListener</CODE> from this model.
   *  <P>
   *  @param listener The <CODE>DataListener</CODE> to be removed.
   *
   *  @see #addDataListener
   */

    public void removeDataListener(DataListener listener);

  /**
   *  Forwards the call to the <CODE>Model</CODE> to
   *  perform a drag and drop operation on edge,slice,member.
   *
   *  @param source     The invoking view.
   *  @param edge  The edge of the slice
   *  @param layer The location of the layer containing the selected member
   *    (starting from 0 on the edge).
   *  @param slice The location of the slice containing the selected member 
   *       (slice coordinates). 
   *  @param member The position of the selected member to apply the drag mode to.
   *  @return <CODE>true</CODE> if the operation was performed, 
   *          <CODE>false</CODE> if not.
   *  @exception DataDirectorException When the DataDirector cannot complete the operation.
   *  @exception LayerOutOfRangeException When layer is less than 0 or greater > than "up-to date" count.
   *  @exception EdgeOutOfRangeException When edge is less than 0 or greater than or equal to 3.
   *
   */
    public boolean pivotGestureHappened(Object source,
                                       int edge,
                                       int layer,
                                       int slice,
                                       int member,
                                       int position)
           throws DataDirectorException,
                  LayerOutOfRangeException,
                  EdgeOutOfRangeException;

  /**
   *  Forwards the call to the <CODE>Model</CODE> to
   *  see if pivot is allowed on the edge, layer, and slice.
   *
   *  @param source     The invoking view.
   *  @param edge  The edge of the slice
   *  @param layer The location of the layer containing the selected member
   *    (starting from 0 on the edge).
   *  @param slice The location of the slice containing the selected member 
   *       (slice coordinates). 
   *  @param member The position of the selected member to apply the drag mode to.
   *  @return <CODE>true</CODE> if the operation was performed, 
   *          <CODE>false</CODE> if not.
   *  @exception DataDirectorException When the DataDirector cannot complete the operation.
   *  @exception LayerOutOfRangeException When layer is less than 0 or greater > than "up-to date" count.
   *  @exception EdgeOutOfRangeException When edge is less than 0 or greater than or equal to 3.
   *
   */
    public boolean canPivot(Object source,
                            int edge,
                            int layer,
                            int slice,
                            int member,
                            int position)
           throws DataDirectorException,
                  LayerOutOfRangeException,
                  EdgeOutOfRangeException;

  /**
   *  Forwards the call to the <CODE>Model</CODE> to
   *  perform a drilldown to a drilling destination, (edge, slice, member).
   *
   *  @param source The initiating view 
   *  @param edge The edge of the drilldown destination.
   *  @param layer The layer of the drilldown destination.
   *  @param slice The slice of the drilldown destination.
   *  @param member The member of the drilling destination.
   *  @return A Boolean indicating success or failure.
   *  @exception DataDirectorException When the DataDirector cannot complete the operation.
   *  @exception SliceOutOfRangeException When slice is less than 0 or greater than "up-to date" count.
   *  @exception LayerOutOfRangeException When layer is less than 0 or greater > than "up-to date" count.
   *  @exception EdgeOutOfRangeException When edge is less than 0 or greater than or equal to 3.
   *
   */
    public boolean drillGestureHappened(Object source,
                                        int edge,
                                        int layer,
                                        int slice,
                                        int member)
           throws DataDirectorException,
                  SliceOutOfRangeException,
                  LayerOutOfRangeException,
                  EdgeOutOfRangeException;

  /**
   *  Forwards the call to the <CODE>Model</CODE> to
   *  see if drilling is enabled on the position the user clicked on.
   *
   *  @param source The initiating view 
   *  @param edge The edge of the drilldown destination.
   *  @param layer The layer of the drilldown destination.
   *  @param slice The slice of the drilldown destination.
   *  @param member The member of the drilling destination.
   *  @return A Boolean indicating success or failure.
   *  @exception DataDirectorException When the DataDirector cannot complete the operation.
   *  @exception SliceOutOfRangeException When slice is less than 0 or greater than "up-to date" count.
   *  @exception LayerOutOfRangeException When layer is less than 0 or greater > than "up-to date" count.
   *  @exception EdgeOutOfRangeException When edge is less than 0 or greater than or equal to 3.
   *
   */
    public boolean canDrill(Object source,
			    int edge,
			    int layer,
			    int slice,
			    int member)
      throws DataDirectorException,
	     SliceOutOfRangeException,
	     LayerOutOfRangeException,
	     EdgeOutOfRangeException;

  /**
   *  Forwards the call to the <CODE>Model</CODE> to
   *  perform a page change to a horizontal position (position array).
   *
   *  @param source The initiating view.
   *  @param positions The page positoin to take. Position is always relative to the edge such as 
   *                   the first page is 0 everytime. A multi-dimensional edge is indexed with an array
   *                   of positions, while a single-dimensional array has only 1 entry
   *                   in the positions array. 
   *  @param edge the edge that is being paged.
   *  @return <code>true</code> if operation succeeded, <code>false</code>
   *          if not.
   *  @exception DataDirectorException When the DataDirector cannot complete the operation.
   *  @exception SliceOutOfRangeException When slice is less than 0 or greater than "up-to date" count.
   *  @exception LayerOutOfRangeException When layer is less than 0 or greater > than "up-to date" count.
   *
   */

    public boolean pageChangeHappened(Object source, int[] positions, int edge)
          throws DataDirectorException,
                 SliceOutOfRangeException,
                 LayerOutOfRangeException;

  /**
   *  Forwards the call to the <CODE>Model</CODE> to
   *  perform a page change operation.
   *
   *  @param source     The initiating view.
   *  @param edge The edge that is being paged.
   *  @return <code>true</code> if operation succeeded, <code>false</code>
   *          if not.
   *  @exception DataDirectorException When the DataDirector cannot complete the operation.
   *  @exception SliceOutOfRangeException When slice is less than 0 or greater than "up-to date" count.
   *
   */
    public boolean pageChangeHappened(Object source, int edge)
     throws DataDirectorException, SliceOutOfRangeException;

    /**
     * This sets the single DataSource that supplies the model's DataDirector. There is no add
     * form, so a later call replaces the earlier source. A LocalDataSource returns itself from
     * both of its create-director methods, so with one, the director and the data are the same
     * object.
     */
    public void setDataSource(DataSource theDataSource);

  /**
   *  Returns the current <CODE>DataSource</CODE> being 
   *  used for this Model.
   *  Models have one DataSource, which supplies the Model's 
   *  DataDirector. Thus, there is no addDataSource method:
   *  only one DataSource can be set.
   *
   *  @see #setDataSource
   */

    public DataSource getDataSource();

    /**
     * The director normally comes from the DataSource, so views should not need to call this.
     * getDataDirector returns whatever was set last.
     */
    public void setDataDirector(DataDirector dataDirector);

  /**
   *  Returns the current <CODE>DataDirector</CODE> being 
   *  used for this Model.
   *  <P>
   *  The <CODE>DataDirector</CODE> is typically set by the 
   *  <CODE>DataSource</CODE> provided for the layer. The view should 
   *  not need to set it.
   *
   *  @see #setDataDirector
   *
   */

    public DataDirector getDataDirector();

  /**
   *  Sets the <CODE>DataAccess</CODE> to be used 
   *  for this model.
   *  <P>
   *  The <CODE>DataAccess</CODE> is typically set by the 
   *  <CODE>DataSource</CODE> provided for the layer. The view should not
   *  attempt to set it.
   *
   *  @param dataAccess The <CODE>DataAccess</CODE> to use.
   *
   *  @see #getDataAccess
   *
   */


    public void setDataAccess(DataAccess dataAccess);

  /**
   *  Returns the <CODE>DataAccess</CODE> being used for this view.
   *  <P>
   *  The <CODE>DataAccess</CODE> is typically set by the 
   *  <CODE>DataSource</CODE> provided for the layer. The view should not
   *  attempt to set it.
   *
   *  @see #setDataAccess
   *
   */

    public DataAccess getDataAccess();

  /**
   *  Enables/disables drilling for this Model.
   *
   *  @param drillingEnabled <CODE>true</CODE> if enabled and 
   *                         <CODE>false</CODE> if disabled.
   *
   *  @see #isDrillingEnabled
   *
   */
    public void setDrillingEnabled(boolean drillingEnabled);

  /**
   *  Queries if	drilling is enabled for this view.
   *
   *  @return <CODE>true</CODE> if enabled and 
   *          <CODE>false</CODE> if disabled.
   *
   *  @see #setDrillingEnabled
   *
   */

    public boolean isDrillingEnabled();


    /**
     * This sets the handler that getErrorHandler returns.
     */
    public void setErrorHandler(ErrorHandler errorHandler);

  /**
   *  Returns The ErrorHandler being used by the Model.
   *
   *  @see #setErrorHandler
   *
   */
    public ErrorHandler getErrorHandler();

  /**
   *  The ControllerActions instance used to initialize this 
   *  <CODE>Model</CODE>.
   *  <P>
   *  The view controller uses the <CODE>ControllerActions</CODE> 
   *  to interpret user gestures.
   *
   */
    public ControllerActions getControllerActions();


  /**
   * This method is called when the underlying data source changes state.
   *
   * @param e info from the <code>DataAccess</code> about what
   *                  changed.
   */
    public void viewDataChanged(DataChangedEvent e);
}
