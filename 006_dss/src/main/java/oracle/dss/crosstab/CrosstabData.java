package oracle.dss.crosstab;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Hashtable;

import oracle.bali.ewt.model.AbstractTwoDModel;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.gridView.GridViewData;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.WaitData;

/**
 * 
 * The <code>CrosstabData</code> class is responsible for accessing the data format, and data for each crosstab data cell.
 * <br><br>
 * You can extend this class to override the default implementation.
 *
 * @see oracle.dss.crosstab.DataCell
 */

public class CrosstabData
	extends AbstractTwoDModel
	implements GridViewData, Serializable
{
	/**
	 * Creates a <code>CrosstabData</code> class instance for the given crosstab view.
	 * @param crosstabModel the owner <code>Crosstab</code> view model.
	 * @param crosstab the owner <code>Crosstab</code> view.
	 **/
	public CrosstabData(CrosstabModel crosstabModel, Crosstab crosstab)
	{
		this.m_crosstab = crosstab;

		// value cache
		valueCache = new Hashtable( );

		// annotations cache
		m_annotationsCache = new Hashtable( );

		try
		{
			this.crosstabModel = crosstabModel;
			dataAccess = this.crosstabModel.getDataAccess();
			// Edge 0 gives columns, edge 1 gives rows; on failure both stay 0.
			m_colCount = dataAccess.getEdgeExtent( 0 );
			m_rowCount = dataAccess.getEdgeExtent( 1 );
		}
		catch ( EdgeOutOfRangeException e )
		{
			this.crosstabModel.getErrorHandler().error( e, getClass().getName(), "CrosstabData" );
		}
	}

	
	/**
	 * Get the number of columns.
	 * @return the number of columns.
	 **/
	public int getColumnCount()
	{
		// Data counts are turned into table counts by the model, which can differ when holes are
		// hidden.
		return crosstabModel.getTableFromDataColumnCount( m_colCount );
	}

	
	/**
	 * Get the number of rows.
	 * @return the number of rows.
	 **/
	public int getRowCount()
	{
		return crosstabModel.getTableFromDataRowCount( m_rowCount );
	}

	
	/**
	 * Get the value of the crosstab cell.
	 * @return the value of the crosstab cell.
	 **/
	public Object getData( int columnIndex, int rowIndex )
	{
		if ( columnIndex < 0 )
		{
			m_crosstab.getErrorHandler().log( "invalid column index", getClass().getName(), m_method_getdata );
			return null;
		}

		if ( rowIndex < 0 )
		{
			m_crosstab.getErrorHandler().log( "invalid row index", getClass().getName(), m_method_getdata );
			return null;
		}


		// must make sure any "holes" are turned off for the incoming indexes
		// before using them to access the data.
		int sliceIndex = crosstabModel.getDataFromTableCol( columnIndex );
		// Table indexes are turned into data indexes before any lookup, so holes do not shift
		// cells.
		int layerIndex = crosstabModel.getDataFromTableRow( rowIndex );

		// The shared key is mutated for lookups; only a clone is stored, or cached entries would
		// change under the table.
		info.setRowCol( layerIndex, sliceIndex );

		String stringValue = null;

		// A cached string is returned before the wait check, so cached cells show even while a row
		// is waiting.
		stringValue = (String) valueCache.get( info );
		if ( stringValue != null )
		{
			return stringValue;
		}

		try
		{
			Object value = null;
			Object formatValue = null;

			// A row already marked waiting shows the wait message and skips the data source.
			if ( m_crosstab.getWaitDataForRow( layerIndex ) != null )
			{
				return m_crosstab.getWaitDataForRow( layerIndex ).getCellMessage();
			}

			boolean formattedSupported = false;

			if ( m_crosstab.isDataFormattedSupported() )
			{
				value = m_crosstab.getValueFromDataAccess( sliceIndex, layerIndex, "dataFormatted", dataAccess );
				// A null formatted value falls back to unformatted data plus the format manager.
				if ( value != null )
				{
					formattedSupported = true;
				}
			}

			// If format not supported, retrieve unformatted data.
			if ( formattedSupported == false )
			{
				if ( m_crosstab.isDataUnformattedSupported() )
				{
					value = m_crosstab.getValueFromDataAccess( sliceIndex, layerIndex, "dataUnformatted", dataAccess );
				}
			}

			// Wait results are not cached, so the cell is fetched again once the row's wait data
			// is cleared.
			if ( value instanceof WaitData )
			{
				// in this case we don't cache the value, we just use/return it and get out
				WaitData waitData = (WaitData) value;
				m_crosstab.setWaitDataForRow( layerIndex, waitData );
				return waitData.getCellMessage();
			}
			//end of support for waiting
			else if ( formattedSupported )
			{
				formatValue = value;
			}
			else
			{
				formatValue = crosstabModel.getGridViewFormatManager().formatDataValue( m_crosstab, value, sliceIndex, layerIndex, dataAccess.getEdgeCurrentHPos( 2 ), crosstabModel.getViewFormat() );
			}

			if ( formatValue != null )
			{
				stringValue = formatValue.toString();
			}
			else
			{
				// A null formatted value is shown and cached as an empty string.
				stringValue = "";
			}
		}
		catch ( DataException aoore )
		{
			crosstabModel.getErrorHandler().error( aoore, getClass().getName(), m_method_getdata );
			return null;
		}

		if ( stringValue == null )
		{
			stringValue = "";
		}

		// cache the string
		valueCache.put( info.clone(), stringValue );
		return stringValue;
	}


	/**
	 * Get the unformatted value of the crosstab cell.
	 * @return the unformatted value of the crosstab cell.
	 **/
	public Object getRawData( int columnIndex, int rowIndex )
	{
		if ( columnIndex < 0 )
		{
			m_crosstab.getErrorHandler().log( "invalid column index", getClass().getName(), m_method_getrawdata );
			return null;
		}

		if ( rowIndex < 0 )
		{
			m_crosstab.getErrorHandler().log( "invalid row index", getClass().getName(), m_method_getrawdata );
			return null;
		}


		// must make sure any "holes" are turned off for the incoming indexes
		// before using them to access the data.

		try
		{
			int sliceIndex = crosstabModel.getDataFromTableCol( columnIndex );
			int layerIndex = crosstabModel.getDataFromTableRow( rowIndex );

			Object value = null;

			// Wait state is checked by the data layer index, the same index getData uses.
			if ( m_crosstab.getWaitDataForRow( layerIndex ) != null )
			{
				return m_crosstab.getWaitDataForRow( layerIndex );
			}

			if ( m_crosstab.isDataUnformattedSupported() )
			{
				// Raw data is never cached and never formatted.
				value = m_crosstab.getValueFromDataAccess( sliceIndex, layerIndex, "dataUnformatted", dataAccess );
				if ( value instanceof WaitData )
				{
					WaitData waitData = (WaitData) value;
					m_crosstab.setWaitDataForRow( layerIndex, waitData );
					return waitData;
				}
			}
			//end of support for waiting

			return value;
		}
		catch ( DataException aoore )
		{
			crosstabModel.getErrorHandler().error( aoore, getClass().getName(), m_method_getrawdata );
			return null;
		}
	}

	
	/**
	 * Set the value of the crosstab cell.
	 * @param data the value of the crosstab cell.
	 **/
	public void setData( int columnIndex, int rowIndex, Object data )
	{
		if ( columnIndex < 0 )
		{
			m_crosstab.getErrorHandler().log( "invalid column index", getClass().getName(), m_method_setdata );
			return;
		}

		if ( rowIndex < 0 )
		{
			m_crosstab.getErrorHandler().log( "invalid row index", getClass().getName(), m_method_setdata );
			return;
		}

		try
		{
			// Caches and format/style state are invalidated before the write so later reads do not
			// serve stale values.
			clearCache();
			crosstabModel.getGridViewFormatManager().valueFormatChanged();
			crosstabModel.getGridViewDatabodyStyleManager().dataStyleChanged();
			// setValue takes the row before the column, the opposite order from this method's
			// parameters.
			dataAccess.setValue( data, crosstabModel.getDataFromTableRow( rowIndex ), crosstabModel.getDataFromTableCol( columnIndex ), "dataUnformatted" );
		}
		catch ( DataException aoore )
		{
			crosstabModel.getErrorHandler().error( aoore, getClass().getName(), m_method_setdata );
		}
	}


	/* 
	   Clears the cache of the formatted values which may be accessed multiple times,
	   and the annotations cache.
	 */
	public void clearCache()
	{
		if ( valueCache != null )
		{
	  		valueCache.clear();
		}
		if (m_annotationsCache != null)
		{
			m_annotationsCache.clear();
		}
	}
	
	/**
	 * Get the annotation (hint text) for the crosstab cell.
	 * @param columnIndex the column number.
	 * @param rowIndex the row number.
	 * @return the annotation (hint text) for the crosstab cell.
	 **/
	public Object getAnnotation( int columnIndex, int rowIndex )
	{
		if ( columnIndex < 0 )
		{
			m_crosstab.getErrorHandler().log( "invalid column index", getClass().getName(), m_method_getAnnotation );
			return null;
		}

		if ( rowIndex < 0 )
		{
			m_crosstab.getErrorHandler().log( "invalid row index", getClass().getName(), m_method_getAnnotation );
			return null;
		}

		// must make sure any "holes" are turned off for the incoming indexes
		// before using them to access the data.
		int sliceIndex = crosstabModel.getDataFromTableCol( columnIndex );
		int layerIndex = crosstabModel.getDataFromTableRow( rowIndex );

		info.setRowCol( layerIndex, sliceIndex );

		String[] annotation = null;

		annotation = (String[]) m_annotationsCache.get( info );
		if (annotation != null)
		{
			return annotation;
		}
	
		try
		{
			Object annotationValue = null;
			// get annotation value from data source

			if ( m_crosstab.getWaitDataForRow( layerIndex ) != null )
			{
				// The wait data is read but not used; a waiting row has no annotation.
				m_crosstab.getWaitDataForRow( layerIndex );
				return null;
			}

			if ( m_crosstab.isDataAnnotationSupported() )
			{
			   	annotationValue = dataAccess.getValue( layerIndex, sliceIndex, "dataAnnotation" );
			}

			if ( annotationValue instanceof WaitData )
			{
				WaitData waitData = (WaitData) annotationValue;
				m_crosstab.setWaitDataForRow( layerIndex, waitData );
				return waitData.getCellMessage();
			}
			//end of support for waiting
			else
			{
				if(annotationValue != null && m_crosstab.getCustomAnnotationCallback() != null)
				{
					// The handle carries table indexes, while the data source was asked with data
					// indexes.
					DataComponentHandle handle = new DataComponentHandle(Crosstab.DATA_CELL, m_crosstab.getNameFromID(Crosstab.DATA_CELL), m_crosstab, rowIndex, columnIndex );
					annotationValue = m_crosstab.getCustomAnnotationCallback().getAnnotation(annotationValue, handle);
				}
				if (annotationValue != null)
				{
					if (annotationValue instanceof String[])
					{
						// An array whose lines are all null counts as no annotation and is not
						// cached.
						boolean allLinesNull = true;
						annotation = (String[]) annotationValue;
						for (int i = 0; i < annotation.length; i++)
						{
							if (annotation[i] != null)
							{
								allLinesNull = false;
								break;
							}
						}
						if (allLinesNull)
						{
							annotation = null;
							crosstabModel.getErrorHandler().log( "all lines in annotation null", getClass().getName(), m_method_getAnnotation );
						}
					}
					else
					{
						// Other types are still shown through toString, but the mismatch is
						// logged.
						if (!(annotationValue instanceof String))
						{
							crosstabModel.getErrorHandler().log( "annotation not String or String[]", getClass().getName(), m_method_getAnnotation );
						}
		
						annotation = new String[1];
						annotation[0] = annotationValue.toString();
					}
				}
			}
		}
		catch ( DataException e )
		{
			crosstabModel.getErrorHandler().log( "could not get annotation from data source", getClass().getName(), m_method_getAnnotation );
			return null;
		}

		// cache the annotation
		if ( annotation != null )
		{
			m_annotationsCache.put( info.clone(), annotation );
		}

		return annotation;
	}

	
	protected void clearAnnotationCache()
	{
		// empty the current annotations cache for the view
		if ( m_annotationsCache != null )
		{
			m_annotationsCache.clear();
		}
	}

	// delegate methods
	void removeRows( int row, int count )
	{
		// Event codes 2001 to 2007 are passed to the TwoD model's listeners as given; each method
		// covers one add, remove or invalidate case.
		fireModelEvent( 2005, row, count );
	}

	void addRows( int row, int count )
	{
		fireModelEvent( 2004, row, count );
	}

	void removeColumns( int column, int count )
	{
		fireModelEvent( 2002, column, count );
	}

	void addColumns( int column, int count )
	{
		fireModelEvent( 2001, column, count );
	}

	// Go through all the rows and columns and force the caller
	// to get the data again from the data aware layer
	void invalidateData()
	{
		int nextColumn = getColumnCount();
		int nextRow = getRowCount();
		// Invalidates the whole grid from 0,0 using the current table counts.
		fireModelEvent( 2007, 0, nextColumn, 0, nextRow );
	}

	// Go through all the rows and force the caller
	// to get the data again from the data aware layer
	void invalidateRows()
	{
		int nextRow = getRowCount();
		fireModelEvent( 2006, 0, nextRow );
	}

	// Go through all the columns and force the caller
	// to get the data again from the data aware layer
	void invalidateColumns()
	{
		int nextColumn = getColumnCount();
		fireModelEvent( 2003, 0, nextColumn );
	}

	protected int				m_colCount;
	protected int				m_rowCount;
	private CrosstabModel	crosstabModel;
	protected Crosstab			m_crosstab;
	protected DataAccess		dataAccess;


	// This is used to access the main cache of values.
	// This is to minimize the keys that we create for the hashtable.
	protected transient DataComponentInfo info = new DataComponentInfo( 0, 0 );
	/**
	 * Caches are transient and are rebuilt empty after deserialization by readObject;
	 * clearCache still checks for null.
	 */
	protected transient	Hashtable		valueCache; // cache of data cell values
	protected transient	Hashtable		m_annotationsCache;

	private static final String m_method_getdata = "getData(int columnIndex, int rowIndex)";
	private static final String m_method_getrawdata = "getRawData(int columnIndex, int rowIndex)";
	private static final String m_method_setdata = "setData(int columnIndex, int rowIndex, Object data)";
	private static final String m_method_getAnnotation = "getAnnotation(int column, int row)";

	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		info = new DataComponentInfo( 0, 0 );
		valueCache = new Hashtable( );
		m_annotationsCache = new Hashtable( );
	}
}
