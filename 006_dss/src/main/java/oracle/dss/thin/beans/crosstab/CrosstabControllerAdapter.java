/*
 * Handles thin-crosstab user events. The four paging events become a new start row or column, and
 * every other event is passed to the grid view handler. handleNavigateEvent reads the navigation
 * choice from the request, and getNewStartSlice decodes its prefix to move by a number of slices,
 * by outline or member layer, or to another occurrence of a level. When a move cannot go further,
 * the helpers record a localized navigation message and disable that direction's choice on the
 * crosstab; handleNavigateEvent clears the opposite direction's mark after a successful move.
 * drillAdjustStartSlice separately shifts the start slice after an expand so that the new
 * descendants show within one block.
 */
package oracle.dss.thin.beans.crosstab;

import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Hashtable;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.GridViewControllerAdapter;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * <code>CrosstabControllerAdapter</code> userEvent request handler class.
 */
public class CrosstabControllerAdapter extends GridViewControllerAdapter 
{
	public static final boolean DEBUG = false;

	/** Creates the CrossTabControllerAdapter object. */
	public CrosstabControllerAdapter(ThinCrosstab crossTab)
	{
		super(crossTab);
	}

	/* handleEvent() method.
	 * This method is called when user interacts with the tab object.
	 *
	 * @param  qp	request query parameters info.
	 * @return      request currently not being used. 
	 */
	public int handleEvent(QueryParameterProvider qp) throws ThinException
	{
		// dimension 0 is the column edge, 1 the row edge
		String event = qp.getQueryParameter( "event" );
		// Each navigation event is handled here and returns 0. Any other event, including an
		// unrecognized one, goes to the superclass, and its return value is passed back.
		if( event.equals( "bi_prevcols" ) )
	    {
		    handleNavigateEvent( 0, false, qp );
	    }
	    else if( event.equals( "bi_nextcols" ) )
	    {
		    handleNavigateEvent( 0, true, qp );
	    }
	    else if( event.equals( "bi_prevrows" ) )
	    {
		    handleNavigateEvent( 1, false, qp );
	    }
	    else if( event.equals( "bi_nextrows" ) )
	    {
		    handleNavigateEvent( 1, true, qp );
	    }
		else
	    {
		    return super.handleEvent(qp);
		}
		return 0;
	}
	
	/**
	 * Applies one paging request on one edge. It picks that edge's parameter name, current start
	 * and block size, then moves the start only if the computed position differs from the current
	 * one.
	 */
	protected void handleNavigateEvent( int dimension, boolean forward, QueryParameterProvider qp ) throws ThinException
	{
		final int index = 0;
		String fNavName; // form navigation parameter name
		int startSlice; // Number of slices up to the start of the current block
		int blockSize;
		int newStartSlice=0;

		ThinCrosstab crossTab = (ThinCrosstab) m_view;
		if( dimension == 0 )
		{
			fNavName = "bi_colnav";
			startSlice = crossTab.getStartColumn();
			blockSize = crossTab.getHTMLColumnBlockSize();
		}
		else
		{
			fNavName = "bi_rownav";
			startSlice = crossTab.getStartRow();
			blockSize = crossTab.getHTMLRowBlockSize();
		}
		// The parameter name is suffixed with the bean name, and only the first submitted value is
		// used.
		String[] nav = qp.getQueryParameterValues( fNavName+crossTab.getThinBeanName() );
		// The selection is stored before the new position is computed, so it is set whether or not
		// the move succeeds.
		crossTab.setNavigationSelection( dimension, nav[index] );
		newStartSlice = getNewStartSlice(crossTab, dimension, startSlice, blockSize, forward, nav[index]);
		if (newStartSlice != startSlice) 
		{
			if (dimension == 0)
			{
				crossTab.setStartColumn( newStartSlice );
			}
			else
			{
				crossTab.setStartRow( newStartSlice );
			}
			// After a move forward, going back is possible again, so any disabled-previous mark
			// for this edge is cleared; the mirror holds for a move backward. The same-direction
			// mark may just have been set by getNewStartSlice.
			if (forward)
			{
				crossTab.setDisabledPrevNavigationSelection( dimension, null );
			}
			else
			{
				crossTab.setDisabledNextNavigationSelection( dimension, null );
			}
		}
	}

	/**
	 * Maps a navigation value to a new start slice for the edge. The edge extent is fetched first,
	 * and an out-of-range edge is rethrown as a ThinException carrying resource key 19008. An
	 * unrecognized prefix leaves the start unchanged.
	 */
	protected int getNewStartSlice( ThinCrosstab crossTab, int dimension,
		int startSlice, int blockSize, boolean forward, String nav )
		throws ThinException
	{
		int numSlices = 0;
		int scrollPos=startSlice;
		try
		{
			numSlices = crossTab.getModel().getDataAccess().getEdgeExtent(dimension);
		}
		catch( EdgeOutOfRangeException e )
		{
			throw new ThinException("19008", m_view.getResourceString("19008"), e);
		}
		// navigation values: "s" = by slices, "l" = by layer, "v" = by level
		if (nav.startsWith("s"))
	    {
			// The rest of the value is the step count and must parse as a decimal integer, e.g.
			// "s10" moves ten slices.
			int slices = Integer.valueOf(nav.substring("s".length()));
			if (forward)
		    {
				// Moving past the end snaps to the last full block. With start 10, step 5, 12
				// slices and block 4, 15 is not below 12, so the position becomes 12 - 4 = 8,
				// which lies before the current start. It is floored at 0 when the edge is shorter
				// than a block, and next is disabled with an end-of-edge message.
				if (startSlice+slices < numSlices)
			    {
					scrollPos = startSlice + slices;
				}
				else
			    {
					scrollPos = numSlices - blockSize;
					if (scrollPos < 0)
					{
						scrollPos = 0;
					}
					if (dimension == 1)
			        {
						crossTab.setNavigationError( dimension, crossTab.getResourceString("NAVBAR_ROW_LAST") );
					}
					else
			        {
						crossTab.setNavigationError( dimension, crossTab.getResourceString("NAVBAR_COLUMN_LAST") );
					}
					crossTab.setDisabledNextNavigationSelection( dimension, nav );
				}
			}
			else
		    {
				// Backward steps that would go below zero stop at slice 0 (start 3 with step 5
				// gives 0), and the previous choice is disabled.
				if (startSlice-slices >= 0)
			    {
					scrollPos = startSlice - slices;
				}
				else
			    {
					scrollPos = 0;
					if (dimension == 1)
			        {
						crossTab.setNavigationError( dimension, crossTab.getResourceString("NAVBAR_ROW_FIRST") );
					}
					else
			        {
						crossTab.setNavigationError( dimension, crossTab.getResourceString("NAVBAR_COLUMN_FIRST") );
					}
					crossTab.setDisabledPrevNavigationSelection( dimension, nav );
				}
			}
		}
		else if (nav.startsWith("l"))
	    {
			int layer = Integer.valueOf(nav.substring("l".length()));
			// Only the row edge of an outline crosstab uses outline layers; every other case moves
			// by member spans at the given layer.
			if ( crossTab.isOutline() && dimension == 1 )
			{
				scrollPos = getOutlineLayerPosition( forward, startSlice, layer, numSlices, nav );
			}
			else
			{
				scrollPos = getLayerPosition( dimension, forward, startSlice, layer, numSlices, nav );
			}
		}
		else if (nav.startsWith("v"))
	    {
			// The text after the prefix has the form levelDim-levelName and is parsed by
			// getLevelPosition.
			scrollPos = getLevelPosition( dimension, forward, startSlice, numSlices, blockSize, nav.substring("v".length()) );
		}
		return scrollPos;
	}

	/**
	 * Scans row slices one at a time, starting next to the start in the chosen direction, for the
	 * first slice whose outline layer equals the requested layer; from start 4 forward it checks
	 * 5, 6 and so on up to numSlices - 1. If none matches, the position stays at the start, a
	 * message naming the member at the start and the layer is recorded, and that direction is
	 * disabled.
	 */
	protected int getOutlineLayerPosition( boolean forward, int startSlice, int layer, int numSlices, String nav ) throws ThinException
	{
		int scrollPos = startSlice;
		try
		{
			ThinCrosstab crosstab = (ThinCrosstab) m_view;
			DataAccess da = m_view.getModel().getDataAccess();
			if (forward)
	        {
				for ( int slice = startSlice + 1 ; slice < numSlices ; slice++ )
				{
					int sliceLayer = da.getSliceOutlineLayer( 1, slice );
					if ( sliceLayer == layer )
			        {
						scrollPos = slice;
						break;
					}
				}
				if (scrollPos == startSlice)
			    {
					String layerLabel = crosstab.getLayerLabel(da, 1, layer);
					String levelLabel = crosstab.getMemberLabel(da, 1, layer, startSlice);
					crosstab.setNavigationError(1, MessageFormat.format(crosstab.getResourceString("NAVBAR_LEVEL_LAST"), new String[] {levelLabel, layerLabel}));
					crosstab.setDisabledNextNavigationSelection( 1, nav );
				}
			}
			else
	        {
				for ( int slice = startSlice - 1 ; slice >= 0 ; slice-- )
				{
					int sliceLayer = da.getSliceOutlineLayer( 1, slice );
					if ( sliceLayer == layer )
					{
						scrollPos = slice;
						break;
					}
				}
				if (scrollPos == startSlice)
				{
					String layerLabel = crosstab.getLayerLabel(da, 1, layer);
					String levelLabel = crosstab.getMemberLabel(da, 1, layer, startSlice);
					crosstab.setNavigationError(1, MessageFormat.format(crosstab.getResourceString("NAVBAR_LEVEL_FIRST"), new String[] {levelLabel, layerLabel}));
					crosstab.setDisabledPrevNavigationSelection( 1, nav );
				}
			}
		}
		catch( DataException e )
		{
			throw new ThinException("19008", m_view.getResourceString("19008"), e);
		}
		return scrollPos;
	}

	/**
	 * Moves by whole members at the given layer. Forward, the member containing the start spans
	 * startLayerSlice through startLayerSlice + startLayerRange - 1, so the candidate is the slice
	 * just after it; start 4 inside a member covering 3 to 6 gives 7. If the member there does not
	 * start at this layer, later slices are scanned for one whose member does.
	 */
	protected int getLayerPosition( int dimension, boolean forward, int startSlice, int layer, int numSlices, String nav ) throws ThinException
	{
		int scrollPos = startSlice;
		try
		{
			ThinCrosstab crossTab = (ThinCrosstab) m_view;
			DataAccess da = m_view.getModel().getDataAccess();
			if (forward)
	        {
				int startLayerSlice = da.getMemberStartSlice(dimension, layer, startSlice);
				int startLayerRange = da.getMemberExtent(dimension, layer, startSlice);
				if ((startLayerSlice + startLayerRange) < numSlices)
			    {
					if (layer != da.getMemberStartLayer(dimension, layer, startLayerSlice + startLayerRange)) 
				    {
						for (int i = startLayerSlice + startLayerRange; i < numSlices; i++)
				        {
							if (layer == da.getMemberStartLayer(dimension, layer, i))
							{
								scrollPos = i;
								break;
							}
						}
					}
					else
						scrollPos = startLayerSlice + startLayerRange;
				}
				// No move was found. If the member at the start begins at this layer, the message
				// names the member at the last slice and uses the ONLY text when that member spans
				// the whole edge, otherwise LAST. If it does not, a generic message names only the
				// layer.
				if (scrollPos == startSlice) 
			    {
					int startLayer = da.getMemberStartLayer(dimension, layer, startSlice);
					String layerLabel = crossTab.getLayerLabel(da, dimension, layer);
					if (startLayer == layer)
					{
						String levelLabel = crossTab.getMemberLabel(da, dimension, layer, numSlices - 1);
						String label;
						if (da.getMemberExtent(dimension, layer, numSlices - 1) == da.getEdgeExtent(dimension))
							label = crossTab.getResourceString("NAVBAR_LEVEL_ONLY");
						else
							label = crossTab.getResourceString("NAVBAR_LEVEL_LAST");
						crossTab.setNavigationError(dimension, MessageFormat.format(label, new String[] {levelLabel, layerLabel}));
						crossTab.setDisabledNextNavigationSelection(dimension, nav );
					}
					else
				    {
						crossTab.setNavigationError(dimension, MessageFormat.format(crossTab.getResourceString("NAVBAR_LEVEL_LAST_GENERIC"), new String[] {layerLabel} ) );
						crossTab.setDisabledNextNavigationSelection(dimension, nav );
					}
				}
			}
			else
	        {
				// Backward, a start inside a member that begins at this layer goes to that
				// member's first slice. A start already on a member's first slice, or inside a
				// member starting at another layer, scans earlier slices for one whose member
				// starts at this layer and jumps to that member's first slice.
				int startLayerSlice = da.getMemberStartSlice(dimension, layer, startSlice);
				// This holds the member's start layer, not an extent.
				int startLayer = da.getMemberStartLayer(dimension, layer, startSlice);
				if (startLayerSlice != startSlice && startLayer == layer)
			    {
					scrollPos = startLayerSlice;
				}
				else 
			    {
					for (int i = startLayerSlice - 1; i >= 0; i--)
	                {
						if (layer == da.getMemberStartLayer(dimension, layer, i))
						{
							scrollPos = da.getMemberStartSlice(dimension, layer, i);
							break;
						}
					}
				}
				// Same message choice as the forward case, but it names the member at the start
				// and uses the FIRST texts.
				if (scrollPos == startSlice)
				{
					if (da.getMemberStartLayer(dimension, layer, startSlice) == layer)
					{
						String levelLabel = crossTab.getMemberLabel(da, dimension, layer, startSlice);
						String layerLabel = crossTab.getLayerLabel(da, dimension, layer);
						String label;
						if (da.getMemberExtent(dimension, layer, startSlice) == da.getEdgeExtent(dimension))
							label = crossTab.getResourceString("NAVBAR_LEVEL_ONLY");
						else
							label = crossTab.getResourceString("NAVBAR_LEVEL_FIRST");
						crossTab.setNavigationError(dimension, MessageFormat.format(label, new String[] {levelLabel, layerLabel}));
						crossTab.setDisabledPrevNavigationSelection( dimension, nav );
					}
					else
					{
						String layerLabel = crossTab.getLayerLabel(da, dimension, layer);
						crossTab.setNavigationError(dimension, MessageFormat.format(crossTab.getResourceString("NAVBAR_LEVEL_FIRST_GENERIC"), new String[] {layerLabel} ) );
						crossTab.setDisabledPrevNavigationSelection(dimension, nav );
					}	
				}	
			}	
		}
		catch( DataException e )
		{
			throw new ThinException("19008", m_view.getResourceString("19008"), e);
		}
		return scrollPos;
	}

	/**
	 * The value splits at its first hyphen into levelDim and a level name, e.g. "2-Year" gives 2
	 * and "Year"; the name may itself contain hyphens. Level.findNextLevel or findPreviousLevel is
	 * given this edge's cached level tables, bit sets and scan counts and returns a slice, or -1,
	 * which this code treats as not found and answers by returning the start unchanged.
	 */
	protected int getLevelPosition( int dimension, boolean forward, int startSlice, int numSlices, int blockSize, String nav ) throws ThinException
	{
		try
		{
			int levelDim = Integer.valueOf(nav.substring(0, nav.indexOf('-')));
			String levelName = nav.substring(nav.indexOf('-')+1);
			ThinCrosstab crossTab = (ThinCrosstab) m_view;
			DataAccess da = m_view.getModel().getDataAccess();
			Object levelValue = null;
			Object generatedLabel = null;
			Object value = null;
			Hashtable[] levelInfos = crossTab.getNavigationLevelInfo( dimension );
			BitSet[] levelInfoBitSets = crossTab.getNavigationLevelInfoBitSet( dimension );
			int nextLevelPos = -1;
			int[] numScans = crossTab.getNavigationScanCount( dimension );
			String label = null;
			if (forward)
	        {
				nextLevelPos = Level.findNextLevel( crossTab, da, dimension, levelDim, startSlice, numSlices, levelName, levelInfos, levelInfoBitSets, numScans, false );
				if (nextLevelPos == -1)
			    {
					crossTab.setDisabledNextNavigationSelection(dimension, nav);
					// With nothing ahead, the member at the start slice is checked. If its level
					// metadata equals the requested name, or both are null, the message names that
					// member and its level; otherwise a generic message names the level's label.
					levelValue = da.getMemberMetadata(dimension, levelDim, startSlice, "level");
					String valString = null;
					if (levelValue != null)
				    {
						valString = levelValue.toString();
					}
					boolean last = false;
					if (levelName == valString || (levelName != null && levelName.equals(valString)))
			        {
						// ONLY replaces LAST when the scan count recorded for levelDim equals the
						// edge extent and the level table holds a count of 1 for this level.
						if (numSlices == crossTab.getNavigationScanCount( dimension )[levelDim])
						{
							last = true;
						}
						label = crossTab.getResourceString("NAVBAR_LEVEL_LAST");
						if (last)
				        {
							Level level = (Level) levelInfos[levelDim].get(levelName);
							if (level != null)
							{
								if (level.getCount() == 1)
								{
									label = crossTab.getResourceString("NAVBAR_LEVEL_ONLY");
								}
							}
						}
						setKnownLevelNavigationError( crossTab, da, dimension, levelDim, startSlice, label );
					}
					else
		            {
						setUnknownLevelNavigationError( dimension, levelName, levelInfos, levelDim, crossTab.getResourceString("NAVBAR_LEVEL_LAST_GENERIC") );
					}
				}
			}
			else
	        {
				nextLevelPos = Level.findPreviousLevel( crossTab, da, dimension, levelDim, startSlice, levelName, levelInfos, levelInfoBitSets, numScans );
				if (nextLevelPos == -1) 
			    {
					crossTab.setDisabledPrevNavigationSelection(dimension, nav);
					// Find the next level that is between startSlice and startSlice + blockSize
					int endSlice = startSlice + blockSize;
					// The block end is clamped to the edge, so start 20, block 10 and 25 slices
					// scan 20 to 25. A match there names that occurrence in the message; otherwise
					// a generic FIRST message is used.
					if (endSlice > numSlices)
					{
						endSlice = numSlices;
					}
					int firstLevelPos = Level.findNextLevel( crossTab, da, dimension, levelDim, startSlice, endSlice, levelName, levelInfos, levelInfoBitSets, numScans, true );
					if (firstLevelPos != -1)
			        {
						boolean first = false;
						label = crossTab.getResourceString("NAVBAR_LEVEL_FIRST");
						// ONLY replaces FIRST under the same scan-count and single-count test as
						// the forward case.
						if (numSlices == crossTab.getNavigationScanCount( dimension )[levelDim])
						{
							first = true;
						}
						if (first)
				        {
							Level level = (Level) levelInfos[levelDim].get(levelName);
							if (level != null)
							{
								if (level.getCount() == 1)
								{
									label = crossTab.getResourceString("NAVBAR_LEVEL_ONLY");
								}
							}
						}
						setKnownLevelNavigationError( crossTab, da, dimension, levelDim, firstLevelPos, label );
					}
					else
            		{
						setUnknownLevelNavigationError( dimension, levelName, levelInfos, levelDim, crossTab.getResourceString("NAVBAR_LEVEL_FIRST_GENERIC") );
					}
				}
			}
    		if (nextLevelPos == -1)
			{
				return startSlice;
			}
			else
			{
				return nextLevelPos;
			}
		}
		catch( DataException e )
		{
			throw new ThinException("19008", m_view.getResourceString("19008"), e);
		}
	}
	
	/**
	 * Formats label with the member's display label as {0} and its levelLabel metadata as {1},
	 * which stays null when that metadata is absent, and stores the result as the edge's
	 * navigation message.
	 */
	protected void setKnownLevelNavigationError( ThinCrosstab crossTab, DataAccess da, int dimension, int levelDim, int slice, String label ) throws DataException
	{
		String levelValue = crossTab.getMemberLabel(da, dimension, levelDim, slice);
		String levelLabel = null;
		Object generatedLabel = da.getMemberMetadata(dimension, levelDim, slice, "levelLabel");
		if (generatedLabel != null)
		{
			levelLabel = generatedLabel.toString();
		}
		((ThinCrosstab) m_view).setNavigationError(dimension, MessageFormat.format(label, new String[] {levelValue, levelLabel}));
	}

	/**
	 * Looks up the level by name in the levelDim table and fills {0} with its label, for cases
	 * where no member at hand carries that level.
	 */
	protected void setUnknownLevelNavigationError( int dimension, String levelName, Hashtable[] levelInfos, int levelDim, String label ) throws DataException
	{
		Level level = (Level) levelInfos[levelDim].get(levelName);
		((ThinCrosstab) m_view).setNavigationError(dimension, MessageFormat.format(label, new String[] {level.getLabel()}));
	}
	
	/**
	 * Returns without change when the edge has no block size, or when the drilled member's
	 * drillState metadata is absent or not 2. Otherwise it finds where the member's descendants
	 * end within one block and moves the start so that more of them are visible.
	 */
	protected void drillAdjustStartSlice(int dimension, int dimensionIndex, int drilledSlice) throws DataException
	{
		// If family tree does not fit on one screen, then try to make it, taking into
		// consideration not to scroll more than startSlice - drilledSlice

		// Is there a block size set?  If not, then this is an optimization that
		// can't take place.
		ThinCrosstab crosstab = (ThinCrosstab) m_view;
		int blockSize = 0;
		if( dimension == 1 )
		{
			blockSize = crosstab.getHTMLRowBlockSize();
		}
		else
		{
			blockSize = crosstab.getHTMLColumnBlockSize();
		}
		if (blockSize <= 0) return;
		
		DataAccess da = crosstab.getModel().getDataAccess();

		// Are we expanding the view?  If not, then this is an optimization
		// that can't take place.
		Integer drillState = (Integer) da.getMemberMetadata(dimension, dimensionIndex, drilledSlice,
			"drillState");
		
		if (drillState == null)
			return;
		
		// drill state 2: the member is expanded
		if (drillState.intValue() != 2)
			return;

		String indentKey = null; // metadata key used for forcing the indentation.
		int startSlice = 0;
		if (dimension == 1)
			startSlice = crosstab.getStartRow();
		else
			startSlice = crosstab.getStartColumn();
		final int extent = da.getEdgeExtent(dimension);
		Integer drillValue = null;
		// The indentation key follows the crosstab's support: hierLevel is checked first, then
		// relIndent. A missing indent value counts as 0.
		if (crosstab.isMetadataIndentSupported())
		{
			indentKey = "hierLevel";
		}
		else if (crosstab.isMetadataRelIndentSupported())
		{
			indentKey = "relIndent";
		}
		
		if (indentKey != null)
		{
			drillValue = (Integer) da.getMemberMetadata(dimension, dimensionIndex, drilledSlice, indentKey);
		}	
		if ( drillValue == null ) drillValue = new Integer(0);

		// Is the drilled member the last (or one of the) displayed members
		// on the screen?
		int displayLast = 0;
		// displayLast is the end of a block starting at the drilled slice, clamped to the edge
		// extent.
		if (extent > drilledSlice + blockSize)
		{
			displayLast = drilledSlice + blockSize;
		}    
		else
		{
			displayLast = extent;
		}
		int currentSlice = 0;
		// Starting after the drilled member's own span, the loop stops at the first slice whose
		// indent is not deeper than the drilled member's, so currentSlice marks the end of its
		// descendants, or displayLast if they run past it.
		for (currentSlice = drilledSlice + da.getMemberExtent(dimension, dimensionIndex, drilledSlice);
			currentSlice < displayLast; currentSlice++)
		{
			int newIndent = 0;
			Integer val = (Integer)da.getMemberMetadata(dimension, dimensionIndex, currentSlice, indentKey);
			if (val == null) val = new Integer(0);
			newIndent = val.intValue();
			if (newIndent <= drillValue.intValue() )
			{
				break;
			}
		}
		// The expanded slice was at the bottom of the screen
		// Try to scroll the entire hierarchy on the screen (if possible)
		if ( currentSlice >= displayLast && currentSlice != extent)
		{
			startSlice = drilledSlice;
		}
			// There are too many slices to fit on the screen, but there are some generations
			// to show.  Display the last <blockSize> number of slices if possible but
			// don't scroll more than drilledSlice - startSlice
		else if (currentSlice > startSlice + blockSize)
		{
			int bigExtent = currentSlice - (startSlice + blockSize);
			if (drilledSlice - startSlice > bigExtent)
				startSlice += bigExtent;
			else
				startSlice = drilledSlice;
		}
		// Move the startSlice so that the collapsed set can be viewed and highlighted
		if ( dimension == 1 )
		{
			crosstab.setStartRow(startSlice);
		}
		else
		{
			crosstab.setStartColumn(startSlice);
		}
	}
}
