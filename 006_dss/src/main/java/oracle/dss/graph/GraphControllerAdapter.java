/*
 * Turns the low-level events of the graph's PFJ object and of its paging control into graph
 * behaviour: cursor changes, selection, drilling, pivoting, data-alert logging and not-enough-data
 * reports. The constructor registers this adapter as a perspective, error and focus listener on
 * the PFJ object, and as a key, mouse, focus, property and pivot listener on the paging control;
 * cleanUp removes the same set. perspectiveEvent switches on the event ID and calls one private
 * handler per event kind. Most handlers find the component under the mouse, store the raw event
 * and pass it to the inherited processView methods. Hover state kept in fields (current handle,
 * drill ability, resize-handle flag) is read later by setGraphCursor and by the click-to-drill
 * logic.
 */
package oracle.dss.graph;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.pivot.PagingPivotEvent;
import oracle.bali.ewt.pivot.PagingPivotListener;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerAdapter;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataviewPagingComponent;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.graph.pfj.KeyState;
import oracle.dss.graph.pfj.TDGMouseState;
import oracle.dss.graph.pfj.TDGNotEnoughData;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.event.TDGError;
import oracle.dss.graph.pfj.event.TDGErrorListener;
import oracle.dss.graph.pfj.event.TDGEvent;
import oracle.dss.graph.pfj.event.TDGListener;
import oracle.dss.util.GroupComponentInfo;

/*

  DESCRIPTION   Demarcates all the interfaces(listeners) the Graph
                subclass receives from the PFJ object.
                Provides default implementation of each.
                A Graph subclass can extend this class to create its
                own controller.
 */
public class GraphControllerAdapter extends ControllerAdapter implements
		GraphController, TDGListener, PagingPivotListener, PropertyChangeListener, TDGErrorListener {
   
    //  Constructor Chain
	@SuppressWarnings("deprecation")
	public GraphControllerAdapter (Graph graph, GraphModel model)
	{
		// The base class is set up first; the graph, model and PFJ object are cached next, because
		// the listener registrations below need m_pfj.
		super(graph);
		m_graph = graph;
		m_model = model;
		m_pfj = m_graph.getPFJ();
		// This registration routes every PFJ mouse, key, selection, resize and data-alert event
		// into perspectiveEvent.
		m_pfj.addPerspectiveListener(this);
		m_pfj.addErrorListener (this);  // handle pfj error
		// With the flag false, setGraphCursor picks no resize cursor until a
		// TDG_RESIZE_HANDLE_CHANGED event sets it through _resizeHandle.
		m_isCursorOnResizeHandle = false;

		// Each listener added here and below has a matching removal in cleanUp, which must run to
		// detach this adapter from the PFJ object and the paging control.
		m_pfj.addFocusListener(this);
		m_graph.getPagingControl().addKeyListener(this);
		m_graph.getPagingControl().addMouseListener(this);
		m_graph.getPagingControl().addMouseMotionListener(this);
		m_graph.getPagingControl().addFocusListener(this);
		((GraphPagingControl)m_graph.getPagingControl()).addPagingPropertyListener(this);
		((GraphPagingControl)m_graph.getPagingControl()).addPagingPivotListener(this);				
	}
      
    /**
     * Handles presses that come through the AWT mouse-listener path rather than as PFJ perspective
     * events. The pressed view component is mapped to a non-data component handle.
     */
    public void mousePressed(MouseEvent me) 
	{
		// Stored as the last mouse event, just as the PFJ mouse handlers do.
		this.mouseEvent = me;
		
   		ComponentHandle handle = getNonDataComponent((ViewComponent) me.getSource());
   		int componentHandle = handle.getID();
   		
   		// title, subtitle or footnote
   		if (componentHandle == Graph.DATAVIEW_TITLE || 
   		    componentHandle == Graph.DATAVIEW_SUBTITLE ||
   		    componentHandle == Graph.DATAVIEW_FOOTNOTE)
   		{
   			// make sure the window has focus before the deferred selection
			Component comp = (Component) me.getSource();
			// If the pressed component cannot take focus itself, focus is requested on the root of
			// its hierarchy, so the window already has focus when the queued closure runs.
			if( !comp.isFocusTraversable() )
				SwingUtilities.getRoot( comp ).requestFocus();
			
			// invokeLater runs the closure on the event queue only after this press has been fully
			// handled, including the processViewMouseEvent call below.
			SwingUtilities.invokeLater(new GraphControllerAdapterClosure(handle, this));
   		}
                    		
	    // Every press, whether on a title or not, is forwarded to the inherited view handling.
	    processViewMouseEvent(me, handle);
	}
	
	/**
	 * Turns a drag in the paging control into a pivot request. Axis type is fixed at 2 and the
	 * action type depends on direction: srcIndex 0 to destIndex 2 gives 3; 2 to 0, or equal
	 * indices, gives 2. The controller actions decide through canPivot whether
	 * pivotGestureHappened runs.
	 */
	public void pivot(PagingPivotEvent event)
	{
		// Declared outside the try block so that the finally block can reuse it.
		Cursor cursor = null;

		try
		{
			int srcIndex = event.getSourceIndex();
			int destIndex = event.getDestinationIndex();
			int actionType;
			int axisType	  = 2;

			if(srcIndex < destIndex)
				actionType = 3;
			else
				actionType = 2;

			// Cursor type 2 is shown on the whole window tree while the pivot runs. The finally
			// block always restores type 0, whether canPivot refuses or a DataException is thrown.
			cursor = getCursorType( 2 );
			setCursor(WindowUtils.getWindow(m_graph),cursor);
					
			// canPivot and pivotGestureHappened get identical arguments, so only a gesture the
			// controller accepts is carried out.
			if(m_graph.getGraphModel().getControllerActions().canPivot(m_graph,2,axisType,srcIndex,destIndex,actionType))
				m_graph.getGraphModel().getControllerActions().pivotGestureHappened(m_graph,2,axisType,srcIndex,destIndex,actionType);
		}
		catch(oracle.dss.util.DataException de)
		{
			// The error is reported under the method name "pivot". The return still runs the
			// finally block, so the cursor is reset.
			m_graph.getErrorHandler().error(de,this.getClass().getName(),"pivot");
			return;
		}	
		finally
		{
			// This runs on every exit path, so the window never keeps cursor type 2.
			cursor = getCursorType( 0 );
			setCursor(WindowUtils.getWindow(m_graph),cursor);
		}
	}
	
	/**
	 * Same flow as pivot, but the action type is always 1 whatever the direction of the move. Axis
	 * type is again 2.
	 */
	public void swap(PagingPivotEvent event)
	{
		try
		{
			int srcIndex = event.getSourceIndex();
			int destIndex = event.getDestinationIndex();
			int axisType	  = 2;
			int actionType 	  = 1;
			// This cursor is local to the try block; the finally block fetches its own cursor to
			// restore type 0.
			Cursor cursor = getCursorType( 2 );

			setCursor(WindowUtils.getWindow(m_graph),cursor);
			
			if(m_graph.getGraphModel().getControllerActions().canPivot(m_graph,2,axisType,srcIndex,destIndex,actionType))
				m_graph.getGraphModel().getControllerActions().pivotGestureHappened(m_graph,2,axisType,srcIndex,destIndex,actionType);
		}
		catch(oracle.dss.util.DataException de)
		{
			// The error is logged under "swap", and the finally block still resets the cursor.
			m_graph.getErrorHandler().error(de,this.getClass().getName(),"swap");
			return;
		}	
		finally
		{
			// Runs on every exit, including after a refused gesture or a DataException.
			Cursor cursor = getCursorType( 0 );	
			setCursor(WindowUtils.getWindow(m_graph),cursor);
		}
	}
	
	
	// Recursively set the cursor through all the components of the viewer
	protected void setCursor( Component c, Cursor cursor )
	{
		// Depth first: the cursor is set on the component itself, then recursively on each child
		// of a Container. A window holding a panel with two buttons gets four setCursor calls; a
		// leaf ends the recursion.
		c.setCursor( cursor );
		if( c instanceof Container )
		{
			Container container = (Container)c;
			for( int i = 0; i < container.getComponentCount(); i++ )
				setCursor( container.getComponent( i ), cursor );
		}	
	}	
	
	
// Private methods =============
    private boolean _isDrillUpComponent(int componentHandle)
    {                                                 
        // True only for the four drill-up IDs. _mouseClicked uses it to send these through
        // _drillUp instead of the regular drill path. The same four IDs are always drillable in
        // _canDrill and need a single click in _mouseClicked.
        boolean retVal = false;
        switch (componentHandle)
        {
        case Graph.O1DRILLLABEL:
        case Graph.ZDRILLLABEL:
        case Graph.DRILLTEXT:
        case Graph.DRILLMARKER:
            retVal = true;
        }
        return retVal;
    }
    
    private void _drillUp(ComponentHandle c)
    {
        // The axis is 1 when data rows are shown as series and 0 otherwise, and an O1DRILLLABEL
        // flips it. Example: with rows as series, a ZDRILLLABEL drills up on axis 1 and an
        // O1DRILLLABEL on axis 0.
        boolean bRowSeries = m_graph.isDataRowShownAsASeries();
        int axis = (bRowSeries)?  1 : 0;
        if (c.getID() == Graph.O1DRILLLABEL)
            axis = (bRowSeries)? 0 : 1;
           
        try 
        {   
            // Flag value 16 is used for every drill-up at position 0,0. The drill is attempted
            // only if the chosen axis has at least one layer and canDrill agrees; otherwise
            // nothing happens.
            int driDrillFlags = 16;               
            if (m_model.getDataAccess().getLayerCount(axis) > 0 &&
                m_model.getControllerActions().canDrill(m_graph, axis, 0, 0, driDrillFlags))
                m_model.getControllerActions().drillGestureHappened(m_graph, axis, 0, 0, driDrillFlags );
        }
        catch (oracle.dss.util.DataException de) 
        {
            // Logged under the caller's name, because this method is reached only from
            // _mouseClicked.
            m_graph.getErrorHandler().error(de, this.getClass().getName(), "_mouseClicked");
        }
    }
    
    /**
     * Works out whether the hovered component can be drilled; _mouseMoved stores the answer in
     * m_canDrill. The result is false unless drilling is enabled, supported and metadata drilling
     * is supported. After that the component ID picks an axis and an index, and getDrillState
     * answers.
     */
    private boolean _canDrill(ComponentHandle c)
    {
       boolean canDrill = false;
       boolean bRowSeries = m_graph.isDataRowShownAsASeries();
   
       if (m_graph.isDrillingEnabled() && 
           m_graph.isDrillingSupported() && 
           m_graph.isMetadataDrillSupported())
       {
           // Replaced in every branch that drills; the drill-up cases do not use it.
           int axis = 0;

           switch (c.getID())
           {                    
           // handle series >> group drilling cases
           case Graph.AREAMARKER:
           // For these series components a pie graph delivers a DataComponentHandle and other
           // graph types a SeriesComponentHandle, so the cast must follow the graph type.
           case Graph.DATALINE:
           case Graph.SLICE:                   
               axis = (bRowSeries)? 1 : 0;
               // The series axis is 1 when rows are shown as series, else 0, and the series index
               // is looked up on that axis.
               int series = (m_graph.isPie(m_graph.getGraphType()))?
                 ((DataComponentHandle)c).getSeries() : ((SeriesComponentHandle)c).getSeries();
               
               canDrill = m_graph.getDrillState( axis, series);
               break;
                     
           // handle pie drilling cases
           case Graph.DATAMARKER:
           case Graph.THREEDMARKER:
           case Graph.TWODMARKER:                        
               // These markers always come as DataComponentHandle, whatever the graph type, so no
               // pie check is needed.
               axis = (bRowSeries)? 1 : 0;
               DataComponentHandle h = (DataComponentHandle)c;
               canDrill = m_graph.getDrillState( axis, h.getSeries());
               break;   
                                             
           // handle bar >> group drilling cases
           case Graph.LEGENDMARKER:
           case Graph.LEGENDTEXT:
           case Graph.ZTICKLABEL:
               // Legend entries and Z tick labels are series-based, so they use the series axis
               // and the series index.
               axis = (bRowSeries)? 1 : 0;
               SeriesComponentHandle seriesHandle =
                   (SeriesComponentHandle)c;
               canDrill = m_graph.getDrillState( axis, seriesHandle.getSeries());
               break;
                     
           // handle group and group2 drilling cases that do not depend of series manipulation.
           case Graph.O1TICKLABEL:
           case Graph.PIELABEL:                                             
               // On a time axis whose labels have exactly two levels, layer 0 labels break out
               // early and leave canDrill false. Other group labels use the group axis, the
               // opposite of the series axis: 0 when rows are series.
               GroupComponentInfo info = (GroupComponentInfo)c.getComponentInfo();
               if (m_pfj.isTimeAxis() && info.getLayer()==0 &&
                   m_pfj.getO1LabelCallBack().getNumLevels() == 2)
               {
                   break;
               }
               axis = (bRowSeries)? 0 : 1;
               GroupComponentHandle gHandle =
                   (GroupComponentHandle)c;
               canDrill = m_graph.getDrillState( axis, gHandle.getGroup());
                     
               break;
           

           // handle drill-up cases
           case Graph.O1DRILLLABEL:
           case Graph.ZDRILLLABEL:                
           case Graph.DRILLTEXT:
           case Graph.DRILLMARKER:
               // Drill-up components are always drillable once the three graph-level checks above
               // have passed.
               canDrill = true;
               break;         }
           
       
       }
       // Any ID not listed, or failed graph-level checks, yields false.
       return canDrill;    
    }
    
    private boolean _isMovableSubcomponent( int componentHandle )
    {
        // setGraphCursor uses this to decide whether the selected component gets the move cursor.
        switch(componentHandle)  // title, subtitle, footnote, legend and the frame parts can be moved
        {
        case Graph.TITLE:
        case Graph.SUBTITLE:
        case Graph.FOOTNOTE:
        case Graph.LEGENDAREA:     
        case Graph.PIEFRAME:
        case Graph.PLOTAREA:
            return true;
        default:  
            return false;
        }
    }    
    
   /**
    * Runs for each PFJ mouse-move. It tracks which component is hovered, recomputes drill ability
    * and the cursor when that changes, and always forwards the motion.
    */
   private void _mouseMoved(TDGEvent event)
   { 
      TDGMouseState tdgMouseState = (TDGMouseState)event.getDataObject();
      ComponentHandle currentHandle = m_graph.getGraphComponentHandle(tdgMouseState);
      
      // The id is read only when a handle was found; a null handle keeps the previous id.
      if (currentHandle!=null)
          m_currentComponentHandle=currentHandle.getID();
      
      // Compared with equals against the last hovered handle, so moving within one component does
      // not recompute drill state or the cursor. A null handle skips this block entirely.
      if (currentHandle!=null && !currentHandle.equals(m_currentHandle))
      {
           m_currentHandle = currentHandle;
         
           // set if we can drill..
           m_canDrill = _canDrill(m_currentHandle);
           
           // setGraphCursor reads m_canDrill, so _canDrill must run before it.
           setGraphCursor( m_currentComponentHandle );
     }
     
     // Motion is forwarded on every call, even when no component was found and the handle is null.
     this.mouseEvent = tdgMouseState.getMouseEvent(); // store the last done mouse event
     processViewMouseMotionEvent(tdgMouseState.getMouseEvent(), currentHandle);
   }
   
   /**
    * Forwards the press with the component found under the mouse. The selection itself arrives
    * later as a TDG_SELECTION_CHANGED event.
    */
   private void _mousePressed(TDGEvent event)
   {
       TDGMouseState tdgMouseState = (TDGMouseState)event.getDataObject();
       ComponentHandle currentHandle = m_graph.getGraphComponentHandle(tdgMouseState);
       
       this.mouseEvent = tdgMouseState.getMouseEvent(); // store the last done mouse event	       
	    processViewMouseEvent(tdgMouseState.getMouseEvent(), currentHandle);
}
   
   private void _mouseDragged(TDGEvent event)
   {
       TDGMouseState tdgMouseState = (TDGMouseState)event.getDataObject();
       ComponentHandle currentHandle = m_graph.getGraphComponentHandle(tdgMouseState);
       // Runs before forwarding on every drag step, so the selected title, legend or frame stops
       // using automatic or default placement once it is dragged.
       _updatePlacementFlags();
       
       this.mouseEvent = tdgMouseState.getMouseEvent(); // store the last done mouse event
       processViewMouseMotionEvent(tdgMouseState.getMouseEvent(), currentHandle);
   }
   
    /**
     * Forwards the click, then decides whether it is a drill gesture. The decision uses the click
     * count, the button, the model and graph flags, and m_canDrill from the last hover.
     */
    private void _mouseClicked(TDGEvent event)
    {   
        TDGMouseState tdgMouseState = (TDGMouseState)event.getDataObject();                
        ComponentHandle currentHandle = m_graph.getGraphComponentHandle(tdgMouseState);
           
          this.mouseEvent = tdgMouseState.getMouseEvent(); 	           
          processViewMouseEvent(tdgMouseState.getMouseEvent(), currentHandle);
   
          // number of clicks that triggers a drill
          int cc=2;
            // Series and data components need a double click, while labels and drill-up components
            // need a single click; any other ID keeps 2. Example: one click on LEGENDTEXT matches
            // cc 1 and may drill, but one click on a SLICE does not.
            switch( currentHandle.getID())
            {
            case Graph.AREAMARKER:
            case Graph.DATALINE:
            case Graph.DATAMARKER:
            case Graph.LEGENDMARKER:
            case Graph.SLICE:
            case Graph.THREEDMARKER:
            case Graph.TWODMARKER:
                cc = 2;
                break;
            case Graph.LEGENDTEXT:
            case Graph.O1TICKLABEL:
            case Graph.PIELABEL:
            case Graph.ZTICKLABEL:
            case Graph.O1DRILLLABEL:
            case Graph.ZDRILLLABEL:
            case Graph.DRILLTEXT:
            case Graph.DRILLMARKER:
              cc = 1;
              break;
            default:
              break;
            }
            // m_canDrill comes from the last _mouseMoved call that changed the hovered handle, not
            // from this click.
            if( javax.swing.SwingUtilities.isLeftMouseButton( tdgMouseState.getMouseEvent() ) &&
                (tdgMouseState.getMouseEvent().getClickCount() == cc) &&
                m_model.isDrillingEnabled() && m_graph.isEnabled() && m_canDrill)
            {   
                // Drill-up components go through _drillUp with its own flag and return early, so
                // getDrillParameters is never asked about them.
                if (_isDrillUpComponent(currentHandle.getID()))
                {
                    _drillUp(currentHandle);
                   return;    
                }
                
                // Element 0 is the axis, which is checked for layers; elements 1 and 2 are passed
                // on as the remaining drill arguments. A null array means this component gives no
                // drill.
                int[] drillParameters  = m_graph.getDrillParameters(currentHandle);
                
                if (drillParameters == null)
                {
                    return;
                }                
                try 
                {   
                    // Flag 2 when the last key pressed was Shift, else 1. m_shiftKey is kept by
                    // _keyPressed and _keyReleased.
                    int driDrillFlags = (m_shiftKey)? 2 : 1;               
                    // The drill is attempted only if the axis has layers and the controller's
                    // canDrill accepts the same arguments.
                    if (m_model.getDataAccess().getLayerCount(drillParameters[0]) > 0 &&
                        m_model.getControllerActions().canDrill(m_graph, drillParameters[0], drillParameters[1], drillParameters[2], driDrillFlags))
                        m_model.getControllerActions().drillGestureHappened(m_graph, drillParameters[0], drillParameters[1], drillParameters[2], driDrillFlags );
                }
                catch (oracle.dss.util.DataException de) 
                {
                    m_graph.getErrorHandler().error(de, this.getClass().getName(), "_mouseClicked");
                }
            }
       
    }
    
    /**
     * Release, enter and exit events follow the same pattern: find the handle, store the event,
     * forward it.
     */
    private void _mouseReleased(TDGEvent event)
    {
       TDGMouseState tdgMouseState = (TDGMouseState)event.getDataObject();
       ComponentHandle currentHandle = m_graph.getGraphComponentHandle(tdgMouseState);
       
       this.mouseEvent = tdgMouseState.getMouseEvent(); 	           
       processViewMouseEvent(tdgMouseState.getMouseEvent(), currentHandle);       
   }
   
   private void _mouseEntered(TDGEvent event)
   {
      TDGMouseState tdgMouseState = (TDGMouseState)event.getDataObject();
      ComponentHandle currentHandle = m_graph.getGraphComponentHandle(tdgMouseState);
      
      this.mouseEvent = tdgMouseState.getMouseEvent(); 	           
      processViewMouseEvent(tdgMouseState.getMouseEvent(), currentHandle);      
   }
   
   private void _mouseExited(TDGEvent event)
   {
       TDGMouseState tdgMouseState = (TDGMouseState)event.getDataObject();
       ComponentHandle currentHandle = m_graph.getGraphComponentHandle(tdgMouseState);
       
       this.mouseEvent = tdgMouseState.getMouseEvent(); 	           
       processViewMouseEvent(tdgMouseState.getMouseEvent(), currentHandle);       
   }
   
   private void _keyTyped(TDGEvent event)
   {
       // Key events carry no component, so a null handle is forwarded.
       processViewKeyEvent(((KeyState)event.getDataObject()).getKeyEvent(),null);
   }
   
   private void _keyPressed(TDGEvent event)
   {
       // m_shiftKey is true only when the pressed key is Shift itself. Example: pressing Shift
       // then double-clicking drills with flag 2, but pressing Shift and then another key clears
       // it.
       KeyState kc = (KeyState) event.getDataObject();
       
       if (kc.getKeyEvent().getKeyCode() == KeyEvent.VK_SHIFT )
           m_shiftKey  = true;
       else
           m_shiftKey = false;
       
       processViewKeyEvent(kc.getKeyEvent(), null);
   }
   
   private void _keyReleased(TDGEvent event)
   {
       KeyState kc = (KeyState) event.getDataObject();
       // Any key release, not just Shift, clears the flag.
       m_shiftKey = false;
       processViewKeyEvent(kc.getKeyEvent(),null);
   }
   
   /**
    * Runs after the PFJ selection or the graph type changes. setSelectedObject(null) first clears
    * title and page-item selection and resets m_selectedComponentHandle; the graph's own selection
    * is then read back.
    */
   private void _afterSelect(TDGEvent event)
   {
       setSelectedObject(null);
       
       event.getDataObject();
       ComponentHandle handle = null;
       handle = m_graph.getSelectedObject();
    
       if (handle == null)
       {
           // 67 is also the field's initial value and the value setSelectedObject sets in its else
           // branch.
           m_selectedComponentHandle  = 67;
       }
       else 
            m_selectedComponentHandle = handle.getID();
       
       // The cursor is refreshed only when the hovered component is the one now selected, because
       // the move and resize branches of setGraphCursor need that match.
       if (m_currentComponentHandle == m_selectedComponentHandle)
           setGraphCursor( m_selectedComponentHandle );
       
       // Listeners are notified even when nothing is selected and the handle is null.
       fireComponentSelected(m_graph, handle);
   }
    
    // This method sets the apporpriate flag in the objects being dragged
   
   private void _updatePlacementFlags()
   {           
       // With nothing selected the ID stays -1 and falls to the default case, so nothing changes.
       ComponentHandle currentHandle = m_graph.getSelectedObject();
       int id = -1;
       if (currentHandle != null)
           id = currentHandle.getID();
       
           switch (id ) {
           case Graph.PLOTAREA:
           case Graph.PIEFRAME:                                         
               // For the plot area and pie frame the frame size stops being automatic, so a
               // dragged frame keeps its size.
               m_graph.setFrameSizeAutomatic( false);
               break;
           case Graph.LEGENDAREA: 
               m_graph.getLegendArea().setRectDefault(false);
               break;                                          
           case Graph.TITLE:                               
               // Only GraphTitle, GraphSubtitle and GraphFootnote instances have their default
               // rectangle cleared; other title objects are left as they are.
               if(m_graph.getTitle() instanceof GraphTitle )
                ((GraphTitle)m_graph.getTitle()).setRectDefault(false);
               break;
           case Graph.SUBTITLE:                                                          
               if(m_graph.getSubtitle() instanceof GraphSubtitle )
                  ((GraphSubtitle)m_graph.getSubtitle()).setRectDefault(false);
               break;   
           case Graph.FOOTNOTE:
               if(m_graph.getFootnote() instanceof GraphFootnote )              
                  ((GraphFootnote)m_graph.getFootnote()).setRectDefault(false);
               break;                                                  
           default:
               break;
           }
   }
    
    private void _resizeHandle()
    {        
        // The flag is set first and cleared only in the default case. Values 4 to 11 each choose
        // one of eight resize cursors; value 7, for example, shows the north-east cursor and
        // leaves the flag true. Any other value clears the flag and leaves the cursor unchanged.
        m_isCursorOnResizeHandle = true;
        
        switch (m_resizeCursorValue)
        {
        case 4:
            m_pfj.setCursor(m_swResizeCursor);
            break;
        case 5:
            m_pfj.setCursor(m_seResizeCursor);
            break;
        case 6:
            m_pfj.setCursor(m_nwResizeCursor);
            break;
        case 7:
            m_pfj.setCursor(m_neResizeCursor);
            break;
        case 8:
            m_pfj.setCursor(m_nResizeCursor );
            break;
        case 9:
            m_pfj.setCursor(m_sResizeCursor);
            break;
        case 10:
            m_pfj.setCursor(m_wResizeCursor);
            break;
        case 11:
            m_pfj.setCursor(m_eResizeCursor);
            break;
        default:
            m_isCursorOnResizeHandle = false;
            break;
        }
    }    
    
    
    /**
     * Builds a NotEnoughData report from the PFJ's not-enough-data event and hands it to the
     * graph.
     */
    private void _notEnoughData(TDGEvent event)
    {
        int insufficientDataCondition = -1;
   
        TDGNotEnoughData notEnoughData = (TDGNotEnoughData)event.getDataObject();
        // Only in this mode are counts and needs recomputed here; otherwise the values already in
        // the event object are used as given.
        if (m_graph.isExcelOrDeskTop())   //excelOrDataDesktop
        {
            try
            {
                // Columns come from edge 0 and rows from edge 1. Any exception sets both counts to
                // 0, which then fail the checks below.
                notEnoughData.nNumActualColsOfData =((DataCallback)m_graph.getDataFilter()).getDataAccess().getEdgeExtent(0);
                notEnoughData.nNumActualRowsOfData =((DataCallback)m_graph.getDataFilter()).getDataAccess().getEdgeExtent(1);
            }
            catch(Exception e)
            {
                notEnoughData.nNumActualColsOfData = 0;
                notEnoughData.nNumActualRowsOfData = 0;
            }
            
            // Rows as series need 1 column and 2 rows; otherwise 2 columns and 1 row. Example:
            // rows as series with 3 columns and 1 row gives enough columns, but 1 < 2 rows, so
            // only the row flag turns false.
            if (m_graph.isDataRowShownAsASeries())
            {
                notEnoughData.nNumNeededColsOfData = 1;
                notEnoughData.nNumNeededRowsOfData = 2;
            }
            else
            {
                notEnoughData.nNumNeededColsOfData = 2;
                notEnoughData.nNumNeededRowsOfData = 1;
            }
            notEnoughData.bEnoughRowsOfData = true;
            notEnoughData.bEnoughColsOfData = true;
            
            if (notEnoughData.nNumActualColsOfData < notEnoughData.nNumNeededColsOfData)
            {
                notEnoughData.bEnoughColsOfData = false;
            }         
            if (notEnoughData.nNumActualRowsOfData < notEnoughData.nNumNeededRowsOfData)
                {
                notEnoughData.bEnoughRowsOfData = false;
            }
        }
        
        // Both short gives 3, rows only gives 2 and columns only gives 1; the example above yields
        // 2. If neither is short the value stays -1 and is logged, but the report is still sent.
        if (!notEnoughData.bEnoughRowsOfData && !notEnoughData.bEnoughColsOfData)
            insufficientDataCondition = 3;
        else if (!notEnoughData.bEnoughRowsOfData)
            insufficientDataCondition = 2;
        else if (!notEnoughData.bEnoughColsOfData)
            insufficientDataCondition = 1;
        else m_graph.getErrorHandler().log("unknown insufficient data condition",
       									this.getClass().getName(), "_notEnoughData(TDGEvent event)");   

        // Copies the condition and the four counts into the graph-level report passed to
        // m_graph.notEnoughData.
        NotEnoughData ned = new NotEnoughData();
        ned.insufficientDataCondition = insufficientDataCondition;
        ned.actualColumnCount = notEnoughData.nNumActualColsOfData;
        ned.requiredColumnCount = notEnoughData.nNumNeededColsOfData;
        ned.actualRowCount = notEnoughData.nNumActualRowsOfData;
        ned.requiredRowCount = notEnoughData.nNumNeededRowsOfData;

        m_graph.notEnoughData(ned);
    }
    // ================
    
//Public methods ==========
   public void setSelectedObject(ComponentHandle selectedObj)
   {
        // Stored before the branches, so getSelectedObject returns the new value even when it is
        // null or of another kind.
        m_selectedObject = selectedObj;
        // Held true while this method runs, so propertyChange ignores the paging selection changes
        // caused by selectPageItem or setSelectedItem here. It is reset at the end.
        _m_selectingPageItem = true;
        // Any title selection is cleared first, so at most the title being selected ends up
        // marked.
        changeTitleSelectedState(false);
       // For a title, the PFJ selection is cleared so that only the title is selected, and
       // listeners are notified.
       if (selectedObj != null && m_selectedObject.getComponent() instanceof oracle.dss.dataView.BaseTitle)
       {
           ((oracle.dss.dataView.BaseTitle)m_selectedObject.getComponent()).setSelected(true);           
           m_pfj.setSelection ((IdentObj) null);         
           fireComponentSelected(m_graph, selectedObj);
       }
       else if (m_selectedObject instanceof PageItemComponentHandle)
       {
           PageItemComponentHandle pi = (PageItemComponentHandle) selectedObj;           
           // Selects the page item in the paging control, then clears the PFJ selection and
           // notifies listeners.
           DataviewUtils.selectPageItem(m_graph, pi.getPageItem());
           
           m_pfj.setSelection ((IdentObj) null);           
           fireComponentSelected(m_graph, selectedObj);
       }            
       else 
       {
           // Null or any other handle resets the selected ID to 67 and clears the paging
           // selection. No event is fired here; _afterSelect fires its own.
           m_selectedComponentHandle = 67;
           if (m_graph.getPagingControl().getPagingComponent() != null)
               m_graph.getPagingControl().getPagingComponent().setSelectedItem(null);               
       }       
       _m_selectingPageItem = false;
    }
    
    public ComponentHandle getSelectedObject() { return m_selectedObject;}
    
    public void setCursorType( Cursor c, int type )
    {
        // If the PFJ currently shows the cursor registered for this type, it is swapped at once,
        // so the change is visible without waiting for the next mouse move. This happens before
        // the range check.
        Cursor current = m_pfj.getCursor();
        if( current != null && current.equals( getCursorType( type )) )
            m_pfj.setCursor( c );    
        
        // Only types 0 to 16 reach the base class; others are logged and not stored.
        if (type < 0 || type > 16)
        {
            m_graph.getErrorHandler().log("invalid cursor type",
            		this.getClass().getName(), "setCursorType(Cursor c, int type)");   
        }
        else super.setCursorType( c, type );
    }

    public void setWaitCursorForced( boolean value )
    {
        super.setWaitCursorForced( value );
        // Refreshes the cursor for the last hovered component, so a forced wait cursor appears or
        // goes away at once.
        setGraphCursor( m_currentComponentHandle );
    }
      
    public void propertyChange(PropertyChangeEvent evt) 
    {
        // Only selection changes made by the user in the paging component are handled; changes
        // caused by setSelectedObject are skipped through the flag.
        if (!_m_selectingPageItem && (evt.getSource() instanceof DataviewPagingComponent))
        {
            if (evt.getPropertyName() == "selectedIndex")
            {
                DataviewPagingComponent component = (DataviewPagingComponent) evt.getSource(); 
                /*
                 * get the new selected item
                 */
                Object page = component.getSelectedItem();
                
                //notify graph listeners via selectObject
                int pageindex = component.getIndex((oracle.bali.ewt.pivot.PageItem) page);
                // A page not found in the component gives -1 and is ignored. Otherwise a page-item
                // handle of type 4 with that index goes to m_graph.selectObject.
                if (pageindex != -1)
                    m_graph.selectObject(new PageItemComponentHandle(
                    4, "PageItem", component, pageindex));              
               }
        }
    }
    
    /**
     * Chooses the PFJ cursor in priority order: wait cursor, then the non-pointer default, then
     * the drill cursor, then the resize or move cursor for the selected component, then the
     * default cursor.
     */
    public void setGraphCursor(int componentHandle)
    {
         // The wait cursor overrides all else; it is set only if not already showing.
         if (m_isWaitCursor)
         {
             if (!m_pfj.getCursor().equals( m_waitCursor))
                 m_pfj.setCursor(m_waitCursor);
             return;
         }
       
         if (m_graph.getMouseActions() != 1)   // not in pointer mode: default cursor
         {
          if ( m_pfj.getCursor() == null || !m_pfj.getCursor().equals( m_defaultCursor ))
             m_pfj.setCursor(m_defaultCursor);
          return;
         }
         // While drilling is possible, the series and data components in this list and DRILLMARKER
         // keep their current cursor, and every other ID gets the drill cursor.
         if (m_model.isDrillingEnabled() && m_graph.isEnabled() && m_canDrill)
         {   // check if the leaf nodes of graph component shall change the cursor............
             switch (componentHandle)
            {
            case  		Graph.AREAMARKER:
            case 		Graph.DATALINE:
            case 		Graph.DATAMARKER:
            case		Graph.LEGENDMARKER:
            case		Graph.SLICE:
            case		Graph.THREEDMARKER:
            case		Graph.TWODMARKER:
            case 		Graph.DRILLMARKER:
                     return;   // no cursor change for these....
            default:
               if (!m_pfj.getCursor().equals( m_drillCursor))
                  m_pfj.setCursor(m_drillCursor);
               return;
                }
         }// if drilling
         else
         {   // check if the component passed in is selected handle
             // The selected component gets the move cursor if it is movable and moving is enabled,
             // or a resize cursor when on a handle. If it is movable but moving is disabled, the
             // cursor is left unchanged.
             if (componentHandle == m_selectedComponentHandle)
             {   
                if (_isMovableSubcomponent(componentHandle))  // check if we dragging is enabled....
                {
                    if (m_graph.isMouseMovingEnabled() )
                    {
                      if (m_isCursorOnResizeHandle)
                      {
                        _resizeHandle();
                        return;
                      }
                      if (!m_pfj.getCursor().equals( m_moveCursor))
                         m_pfj.setCursor(m_moveCursor);
                        
                    }
                }
                else if (!m_pfj.getCursor().equals( m_defaultCursor))
                    m_pfj.setCursor(m_defaultCursor); // default/ready cursor for these
             }	    
             else 
             {
               // For a component that is not selected, a pending resize handle still wins over the
               // default cursor.
               if (m_isCursorOnResizeHandle) 
               {
                  _resizeHandle();
                  return;
               }                    
               m_pfj.setCursor(m_defaultCursor);
             }
         }// else ...
           
         // Every path that reaches here did not go through _resizeHandle, so the flag is cleared
         // until the next TDG_RESIZE_HANDLE_CHANGED.
         m_isCursorOnResizeHandle = false;    

    }
    
// Delegate methods ================
        /**
     * TDG Listeners
     */
    public void errorEvent( TDGError e ) 
    {
        // Only the texture-not-found error is logged; other PFJ error IDs are ignored.
        switch (e.getID())
        {            
            case TDGError.TEXTUREURLNOTFOUND_ERROR:
                m_graph.getErrorHandler().log("No Image has been specified as the texture.",
                    this.getClass().getName(), "errorEvent(oracle.dss.graph.pfj.event.TDGError event)");
                break;
        	}
    }
    
    public void perspectiveEvent(TDGEvent event)
    { 
        Object source = event.getSource();        
        String method = "public void perspectiveEvent( TDGEvent event )";
        String zeroSummary = null;
        // Bit 4 marks nulls, bit 1 zeros and bit 2 negatives. The summary text is used only by the
        // three NULL_NEG_ZERO log messages. Example: bitSet 3 sets zero and negative, giving
        // "negative and zero"; bitSet 7 gives "null, negative and zero".
        int bitSet = event.getBitSet();
        boolean foundNull = false;
        boolean foundZero = false;
        boolean foundNegative = false;
    
        if (((bitSet) & 4) > 0)
            foundNull = true;
        if (((bitSet) & 1) > 0)
            foundZero = true;
        if (((bitSet) & 2) > 0)
            foundNegative = true;

        if (foundNegative && foundZero && foundNull)
            zeroSummary = "null, negative and zero";
        else if (foundNegative && foundZero)
            zeroSummary = "negative and zero";
        else if (foundNegative && foundNull)
            zeroSummary = "negative and null";
        else if (foundNull && foundZero)
            zeroSummary = "zero and null";
        else if(foundZero)
            zeroSummary = "zero";
        else if(foundNull)
            zeroSummary = "null";
        else  if (foundNegative)
            zeroSummary = "negative";

		// Events from any source other than this adapter's PFJ object are ignored.
		if (source == m_pfj)
      	{
			switch ( event.getID() )
			{

			// selection and mouse events
			case TDGEvent.TDG_SELECTION_CHANGED:
				// A graph-type change runs the same code as a selection change, so selection and
				// cursor state are rebuilt.
				_afterSelect(event); break;
			case TDGEvent.TDG_GRAPHTYPE_CHANGED:
				_afterSelect(event); break;
			case TDGEvent.TDG_MOUSE_PRESSED:
				_mousePressed(event); break;
			case TDGEvent.TDG_MOUSE_DRAGGED:
				_mouseDragged(event); break;
			case TDGEvent.TDG_MOUSE_RELEASED:
				_mouseReleased(event); break;
			case TDGEvent.TDG_MOUSE_MOVED:
				_mouseMoved(event); break;  // to handle hand cursors if needed!

         	// other events due to keyboard
			case TDGEvent.TDG_KEY_PRESSED:
				_keyPressed(event); break;
			case TDGEvent.TDG_KEY_RELEASED:
				_keyReleased(event); break;
			case TDGEvent.TDG_KEY_TYPED:
				_keyTyped(event); break;

			// other mouse events
			case TDGEvent.TDG_MOUSE_EXITED:
				_mouseExited(event); break;
			case TDGEvent.TDG_MOUSE_ENTERED:
				_mouseEntered(event); break;
			case TDGEvent.TDG_MOUSE_CLICKED:
				_mouseClicked(event); break;
		    case TDGEvent.TDG_NOT_ENOUGH_DATA:
		      _notEnoughData(event); break;

                        // Resize handles
			case TDGEvent.TDG_RESIZE_HANDLE_CHANGED:
				// The value is stored before _resizeHandle reads it, and it stays for later
				// setGraphCursor calls that go through _resizeHandle.
				m_resizeCursorValue = ((Integer)event.getDataObject()).intValue();
				_resizeHandle(); break;


// Perspective events
				// stats
                       case TDGEvent.TDG_STOCK_HIGH_LT_LOW_VALUE:
                                // Data-quality cases pass an alert code to the graph and log a
                                // message; the date and time-format cases further down only log.
                                m_graph.processAlertEvent(4);
                                m_graph.getErrorHandler().log("inappropriate data: stock high less than low",
                                                                this.getClass().getName(), method);
                                break;

                        case TDGEvent.TDG_STOCK_OPEN_OR_CLOSE_OUT_OF_RANGE:
                                m_graph.processAlertEvent(5);
                                m_graph.getErrorHandler().log("inappropriate data: stock open or close not between high and low",
                                                                this.getClass().getName(), method);
                                break;

                        case TDGEvent.TDG_PARTIAL_GROUP:
                                m_graph.processAlertEvent(3);
                                m_graph.getErrorHandler().log("inappropriate data: partial group",
                                                                this.getClass().getName(), method);
                                break;

                        // charts
                        case TDGEvent.TDG_ALL_DATA_NULL_NEG_ZERO:
                                m_graph.processAlertEvent(6);
                                m_graph.getErrorHandler().log("inappropriate data: all values are " + zeroSummary,
                                                                this.getClass().getName(), method);
                                break;

                        case TDGEvent.TDG_ALL_DATA_NULL:
                                m_graph.processAlertEvent(7);
                                m_graph.getErrorHandler().log("inappropriate data: all data null",
                                                                this.getClass().getName(), method);
                                break;

                        case TDGEvent.TDG_PARTIAL_DATA_NULL_NEG_ZERO:
                                m_graph.processAlertEvent(8);
                                m_graph.getErrorHandler().log("inappropriate data: partial data " + zeroSummary,
                                                                this.getClass().getName(), method);
                                break;

                        case TDGEvent.TDG_PARTIAL_DATA_NULL:
                                m_graph.processAlertEvent(9);
                                m_graph.getErrorHandler().log("inappropriate data: partial data is null",
                                                                this.getClass().getName(), method);
                                break;

                        case TDGEvent.TDG_ALL_AXIS_DATA_NULL_NEG_ZERO:
                                m_graph.processAlertEvent(10);
                                m_graph.getErrorHandler().log("inappropriate data: all axis data " + zeroSummary,
                                                                this.getClass().getName(), method);
                                break;

                        case TDGEvent.TDG_ALL_AXIS_DATA_NULL:
                                m_graph.processAlertEvent(11);
                                m_graph.getErrorHandler().log("inappropriate data: axis data is null",
                                                                this.getClass().getName(), method);
                                break;

                        case TDGEvent.TDG_DATES_OUT_OF_ORDER:
                                m_graph.getErrorHandler().log("inappropriate data: dates are out of order",
                                                                this.getClass().getName(), method);
                                break;

                        case TDGEvent.TDG_DATES_IRREGULAR_FREQ:
                                m_graph.getErrorHandler().log("inappropriate data: dates have irregular interval",
                                                                this.getClass().getName(), method);
                                break;

                        case TDGEvent.TDG_MISSING_DATES:
                                m_graph.getErrorHandler().log("inappropriate data: dates are missing in the sequence",
                                                                this.getClass().getName(), method);
                                break;

						case TDGEvent.TDG_LEGEND_RECT_CHANGED:
                            // Repositions the legend to match the rectangle the PFJ reports as
                            // changed.
                            m_graph.getLegendArea().setPositionForRect();
                            break;    
                        case TDGEvent.TDG_TIME_AXIS_FORMAT_NONE:
                                m_graph.getErrorHandler().log("formats for all relevant time axis elements are NONE",
                                                                this.getClass().getName(), method);
                                break;

		   default:
 		      break;	
           }
	   }
    }    
    

    // ===
    
    public void cleanUp()
    {
        // The base cleanup runs first; then each listener the constructor added is removed, on
        // both the paging control and the PFJ object.
        super.cleanUp();
        
         m_graph.getPagingControl().removeKeyListener(this);
         m_graph.getPagingControl().removeMouseListener(this);
         m_graph.getPagingControl().removeMouseMotionListener(this);
         m_graph.getPagingControl().removeFocusListener(this); 
         
         ((GraphPagingControl)m_graph.getPagingControl()).removePagingPropertyListener(this);
         ((GraphPagingControl)m_graph.getPagingControl()).removePagingPivotListener(this);

        m_pfj.removeFocusListener(this);        
        m_pfj.removePerspectiveListener(this);
        m_pfj.removeErrorListener (this);  // handle pfj error

    }     
    
//Data members =============
  protected int m_selectedComponentHandle = 67 ;
  /**
   * ID of the last hovered component, set by _mouseMoved and kept when nothing is found.
   * setWaitCursorForced and _afterSelect use it.
   */
  protected int m_currentComponentHandle;
  /**
   * Set by _resizeHandle for values 4 to 11; cleared by its default case or at the end of
   * setGraphCursor.
   */
  protected boolean m_isCursorOnResizeHandle;
  /**
   * Last value delivered by TDG_RESIZE_HANDLE_CHANGED; only 4 to 11 choose a resize cursor.
   */
  protected 		int m_resizeCursorValue;
  /**
   * Compared with equals in _mouseMoved to detect a change of hovered component.
   */
  protected ComponentHandle m_currentHandle;  
  /**
   * Written only by setSelectedObject and returned by getSelectedObject.
   */
  protected ComponentHandle	m_selectedObject;
  //avoid recursion when selection originates from the paging component
  private boolean _m_selectingPageItem;
// delegate flag
  private boolean m_shiftKey;
  /**
   * Recomputed when the hovered component changes; read by setGraphCursor and by the
   * click-to-drill test in _mouseClicked.
   */
  private boolean m_canDrill;
  private final static String m_method_perspectiveEvent =   "public void perspectiveEvent( TDGEvent event )";
// =================

    protected Graph m_graph;
    /**
     * Gives access to data access, drilling enablement and the controller actions used for drill
     * gestures.
     */
    protected GraphModel m_model;
    /**
     * Source of all TDG events handled here and the component whose cursor and selection this
     * adapter sets.
     */
    protected PFJ m_pfj;
}
