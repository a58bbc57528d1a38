/*
 * Supplies the display value of a crosstab header cell and caches formatted member labels in the
 * model's metadata cache. getData sets the key to this cell's edge, layer and slice. On a miss it
 * fetches the label through the crosstab, formats it with the model's format manager and lets the
 * subclass indent it through applyIndent. The result is stored under a clone of the key.
 */
package oracle.dss.crosstab;

import oracle.dss.gridView.HeaderCell;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public abstract class CrosstabHeaderCell extends HeaderCell

{
	protected CrosstabModel m_model;
	protected Crosstab m_crosstab;
	
	public CrosstabHeaderCell(Crosstab crosstab,int layer,int depth,
			int slice, int extent)
	{
		super(crosstab,layer,depth,slice,extent);
		m_crosstab = crosstab;
		m_model = crosstab.getCrosstabModel();
	}
	
	public Object getData()
	{
		Object v = null;
		try
		{
			// info is changed here for each lookup, which is why put stores a clone rather than
			// info itself.
			info.setEdgeDepthIndex(getEdge(), m_layer, m_slice);
			v = m_model.getMetadataCache().get(info);

			if( v == null )
			{
				String type = m_crosstab.getMemberMetadataLabelType(getEdge());
				// An unsupported label type leaves v null and nothing is cached, so each later
				// call repeats the lookup.
				if( m_crosstab.isMemberMetadataLabelTypeSupported(type)) 
				{

					v = m_crosstab.getMetadataFromDataAccess(getEdge(), m_layer, m_slice, type, m_model.getDataAccess());					
					v = applyIndent(
							m_model.getGridViewFormatManager().formatMetadataValue(
									m_crosstab,v, getEdge(),m_layer,m_slice,null)
									, getEdge(), m_layer, m_slice);
					m_model.getMetadataCache().put(info.clone(), v);
				}
			}
		}
		catch( DataException e )
		{
			// Errors go to the model's error handler, and the cell then shows null.
			m_model.getErrorHandler().error(e,this.getClass().getName(),"getData");
			v = null;
		}

		return v;
	}
	
	/**
	 * The indent level is the starting layer, so cells on later layers indent further.
	 */
	public int getIndent()
	{
		return m_layer;
	}
	
	protected abstract String applyIndent(String s, int edge, int layer, int slice )
	throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException;
	
	protected int getStartLayer()
	{
		return m_layer;
	}
	protected int getDepth()
	{
		return m_depth;
	}

	protected int getStartSlice()
	{
		return m_slice;
	}
	
	protected int getExtent()
	{
		return m_extent;
	}
}
