package oracle.dss.crosstab;

import java.io.Serializable;

import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;

/**
 * 
 * The <code>ColumnHeaderPivotHandleData</code> class is responsible for retrieving 
 * the label for each column pivot handle cell.
 *
 * @see oracle.dss.crosstab.ColPivotHeader
 * @see oracle.dss.crosstab.PivotHandleCell
 * @see oracle.dss.crosstab.HeaderData
 */

public class ColumnHeaderPivotHandleData
	extends ArrayOneDModel
	implements Serializable
{

	/**
	 * Create a ColumnHeaderPivotHandleData class instance for the given 
	 * <code>Crosstab</code> view.
	 * @param model the owner <code>Crosstab</code> view model.
	 * @param crosstab the owner <code>Crosstab</code> view.
	 * @throws EdgeOutOfRangeException
	 */
	public ColumnHeaderPivotHandleData(CrosstabModel model, Crosstab crosstab)
	throws EdgeOutOfRangeException
	{
		// One item per column-edge layer; the count is fixed at construction, so layer changes
		// need a new instance.
		super(model.getDataAccess().getLayerCount(0));
		this.crosstab = crosstab;
		this.model = model;

		// cache of PivotHandleCell objects
		m_cells = new PivotHandleCell[getItemCount()];
	}

	/**
	 * Handle cells are read-only; writes are ignored.
	 */
	public void setData( int i, Object data )
	{
		// do nothing
	}

	public Object getData( int row )
	{
		// row is really the column number
		// returning a cell
		Object returnValue = null;

		// Out-of-range indexes are logged and give null instead of throwing.
		if ( ( row < 0 ) || ( row >= getItemCount() ) )
		{
			crosstab.getErrorHandler().log( "invalid column index", getClass().getName(), m_method_getdata );
			returnValue = null;
		}
		else
		{
			// Cells are built once and cached until clearCache; metadata changes are not seen
			// before that.
			if ( m_cells[ row ] == null )
			{
				int buttonType = 0;
				Object label = null;
				int drillState;
		
				DataAccess dataAccess = model.getDataAccess();
		
				try
				{
					boolean displayLabelText = true;
					// The label is hidden only when the view hides measure labels and the layer's
					// metadata marks it as the measure dimension.
					if (!crosstab.isMeasurePivotLabelTextDisplayed())
					{ 
						boolean pivotDimIsMeasure = false;
						// look if dimIsMeasure is set in metadata
						if(crosstab.isLayerMetaMeasureSupported())
						{
							Object metaValue = null;
							metaValue = dataAccess.getLayerMetadata( 0, row, "dimIsMeasure" );
							if ( ( metaValue != null ) && ( metaValue instanceof Boolean ) )
							{
								pivotDimIsMeasure = ( (Boolean) metaValue ).booleanValue();
							}
						}
						if(pivotDimIsMeasure)
							displayLabelText = false;
					}
					if(displayLabelText)
					{
						String labelType = crosstab.getLayerMetadataLabelType( 0 );
						if(crosstab.isLayerMetadataLabelTypeSupported(labelType))
						{
							label = dataAccess.getLayerMetadata( 0, row, labelType );
						}
					}
					if(crosstab.isLayerMetaDrillStateSupported())
					{
						Object metaValue = null;
						// Drill state defaults to 0 when unsupported, missing or not an Integer.
						metaValue = dataAccess.getLayerMetadata( 0, row, "dimDrillState" );
						if ( ( metaValue != null ) && ( metaValue instanceof Integer ) )
						{
							drillState = ( (Integer) metaValue ).intValue();
						}
						else
						{
							drillState = 0;
						}
					}
					else
					{
						drillState = 0;
					}
				}
				catch ( EdgeOutOfRangeException e )
				{
					// On a range error the cell is still created and cached, with no label and no
					// button.
					crosstab.getErrorHandler().log( "invalid edge", getClass().getName(), m_method_getdata );
					label = null;
					drillState = 0;
				}
				catch ( LayerOutOfRangeException e )
				{
					crosstab.getErrorHandler().log( "invalid layer", getClass().getName(), m_method_getdata );
					label = null;
					drillState = 0;
				}
		
				// Drill states 1 and 2 map to the same button types; anything else gets no drill
				// button.
				switch ( drillState )
				{
					case 1:
						buttonType = 1;
						break;
					case 2:
						buttonType = 2;
						break;
					default:
						buttonType = 0;
				}
		
				// create PivotHandleCell and cache it
				PivotHandleCell cell = new PivotHandleCell( 0, row, label, buttonType );
				m_cells[ row ] = cell;
				returnValue = cell;
			}
			else
			{
				// PivotHandleCell object already created and cached
				returnValue = m_cells[ row ];
			}
		}
		return returnValue;
	}

	void clearCache()
	{
		// Slots are nulled rather than reallocated, so the item count stays the same.
		if (m_cells != null)
		{
			for (int i = 0; i < m_cells.length; i++)
			{
				m_cells[i] = null;
			}
		}
	}

	protected CrosstabModel model;
	protected Crosstab crosstab;

	private PivotHandleCell[]	m_cells;

	private static final String m_method_getdata = "getData(int index)";
}
