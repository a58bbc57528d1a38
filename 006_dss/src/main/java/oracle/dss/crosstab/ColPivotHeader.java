package oracle.dss.crosstab;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * 
 * The <code>ColPivotHeader</code> class is responsible for displaying the column pivot handles.
 * 
 *  @see oracle.dss.crosstab.Crosstab
 *  @see oracle.dss.crosstab.RowPivotHeader
 *  @see oracle.dss.crosstab.ColumnHeaderPivotHandleData
 */

public class ColPivotHeader
	extends CrosstabPivotHeader
{
	/**
	 * Create a ColPivotHeader class instance for the given <code>Crosstab</code> view.
	 * @param crosstab the owner <code>Crosstab</code> view.
	 */

	public ColPivotHeader( Crosstab crosstab )
	{
		// Edge 0 ties this pivot header to the column data source.
		super( crosstab, crosstab.getCrosstabModel().getColumnDataSource(), 0 );
		getRowHeader().setModel( crosstab.getCrosstabModel().getColumnHeaderHandleDataSource() );
	}

	public int getID()
	{
		// The component ID 10 is also used to look up the name in getComponentName, so both must
		// change together.
		return 10;
	}

	/**
	 * Get the component name.
	 * @return the component name.
	 */
	public String getComponentName()
	{
		return crosstab.getNameFromID( Crosstab.COL_HEADER );
	}

	protected int getEdge()
	{
		return 0;
	}

	protected int getDepth( int actualRow, int actualColumn )
	{
		// For column handles, the table column is the layer depth and the table row is the handle
		// index.
		return actualColumn;
	}

	protected int getIndex( int actualRow, int actualColumn )
	{
		return actualRow;
	}

	protected void refreshPivotHandleStyle()
	{
		int count = getRowHeader().getItemCount();
		for ( int i = 0; i < count; i++ )
		{
			Object metadata = null;

			Object data = getRowHeader().getModel().getData( i );

			if ( ( data != null ) && ( data instanceof PivotHandleCell ) )
			{
			 	metadata = ((PivotHandleCell) data).getData();
			}

			// The shared style is cloned so per-handle changes do not leak into the base
			// ViewStyle.
			ViewStyle vs = (ViewStyle) getViewStyle().clone();
							
			if ( !vs.isHorizontalAlignmentUsed() )  // if not set by Metadata
			{
			 	// The default alignment is applied but flagged as unused, so metadata styling can
			 	// still override it.
			 	vs.setHorizontalAlignment( 10 );
				vs.setHorizontalAlignmentUsed(false);
			}
			
			ViewStyle dvs = crosstab.getGridViewHeaderStyleManager().getMetadataStyle( crosstab, metadata, vs, getEdge(), i, -1 );
			if ( dvs == null )
			{
				 // With no metadata style, the per-item clone is used directly; it is already
				 // private to this handle.
				 dvs = vs; // reuse this object
			}
			
			dvs.setView( crosstab );

			// Zooming returns a new scaled style, so the view must be set again on that copy.
			if ( crosstab.getZoomFactor() != Crosstab.DEFAULT_ZOOM_FACTOR )
			{
				dvs = dvs.scaleStyle( dvs.getFont() );
				dvs.setView( crosstab );
			}
			
			getRowHeader().setItemAppearance( i, dvs );				
		}
	
		// Handle sizes depend on the styles just applied, so this runs after the loop.
		crosstab.updateColPivotHandleSize();
	}

}
