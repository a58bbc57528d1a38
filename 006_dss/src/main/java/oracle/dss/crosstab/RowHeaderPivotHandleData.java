package oracle.dss.crosstab;

import java.io.Serializable;

import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;

/**
 * One-dimensional model with one pivot handle per layer of the row edge (edge 1); cells are built
 * lazily and cached until clearCache is called.
 */
public class RowHeaderPivotHandleData extends ArrayOneDModel implements Serializable
{
    private static final String m_method_getdata = "getData(int index)";

    public RowHeaderPivotHandleData(CrosstabModel cm, Crosstab c) throws EdgeOutOfRangeException
    {
        // The item count is fixed here from the row edge's layer count, so a change in layers
        // needs a new instance for the count to follow.
        super(cm.getDataAccess().getLayerCount(1));

        crosstab = c;
        model = cm;

        // Set the array cache size
        m_cells = new PivotHandleCell[getItemCount()];
    }


    /*************************************
    *  Overrides of ArrayOneDModel Class *
    *************************************/


    public void setData(int index, Object data)
    {
    }

    /**
     * Returns the cached cell for a layer, building it on first use; an index outside 0 to
     * getItemCount()-1 is logged and yields null.
     */
    public Object getData(int index)
    {
        if (index >= 0 && index < getItemCount())
        {

            // If the cell has not been cached yet then build and cache it.
            if (m_cells[index] == null)
            {
                // Stays null when labels are suppressed, the label type is unsupported, or a range
                // exception occurs, so the cell then carries no label.
                Object obj = null;
                Object metaLabel;
                // Stays 0 unless the data source reports an Integer drill state, which maps to
                // buttonType 0 below.
                int dimDrillState = 0;

                try
                {
                    DataAccess da = model.getDataAccess();

                    // Don't show pivot labels for measure layers
                    boolean displayRowPivotLabel = true;
                    metaLabel = null;
                    // With measure label text turned off, a layer flagged as a measure dimension
                    // gets no label; without metadata support the flag stays false and the label
                    // is shown.
                    if (!crosstab.isMeasurePivotLabelTextDisplayed())
                    {
                        boolean isLayerMeasure = false;
                        // Check whether the dimension of the row layer is a measure
                        // dimension. If it is, then we should not show any label.
                        if (crosstab.isLayerMetaMeasureSupported())
                        {
                            metaLabel = da.getLayerMetadata(1, index, "dimIsMeasure");
                            if (metaLabel instanceof Boolean)
                            {
                                isLayerMeasure = ((Boolean) metaLabel).booleanValue();
                            }
                        }
                        // If the layer is the measure dimension display no metadata
                        if (isLayerMeasure)
                        {
                            displayRowPivotLabel = false;
                        }
                    }


                    if (displayRowPivotLabel)
                    {

                        // Get the dimension label for the current dimension and attach that
                        // as the label of the pivot element
                        String dimLabelType = crosstab.getLayerMetadataLabelType(1);
                        if (crosstab.isLayerMetadataLabelTypeSupported(dimLabelType))
                        {
                            obj = da.getLayerMetadata(1, index, dimLabelType);
                        }
                    }


                    // The drill state is read even when the label is suppressed, so measure layers
                    // still get a button type.
                    if (crosstab.isLayerMetaDrillStateSupported())
                    {
                        metaLabel = da.getLayerMetadata(1, index, "dimDrillState");
                        if (metaLabel instanceof Integer)
                        {
                            dimDrillState = ((Integer) metaLabel).intValue();
                        }

                    }

                }
                catch (EdgeOutOfRangeException e)
                {
                    // A failure is logged and still leaves a cell cached below, so the same index
                    // is not retried until the cache is cleared.
                    crosstab.getErrorHandler().log("invalid edge", getClass().getName(), m_method_getdata);
                    obj = null;
                }
                catch (LayerOutOfRangeException e)
                {
                    crosstab.getErrorHandler().log("invalid layer", getClass().getName(), m_method_getdata);
                    obj = null;
                }

                // Pass buttonType to PivotHandleCell
                int buttonType = 0;
                // Only drill states 1 and 2 pass through; any other value, including 0, gives
                // buttonType 0.
                switch (dimDrillState)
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
                m_cells[index] = new PivotHandleCell(1, index, obj, buttonType);
                return m_cells[index];
            }
            else
            {
                return m_cells[index];
            }
        }
        else
        {
            crosstab.getErrorHandler().log("invalid column index", getClass().getName(), m_method_getdata);
            return null;
        }

    }

    /**
     * Drops every cached cell so the next getData rebuilds it from current metadata; the array
     * length stays as sized at construction.
     */
    void clearCache()
    {

        // If the cache has been allocated then clear all of the values
        if (null != m_cells)
        {
            for (int i = 0; i < m_cells.length; i++)
            {
                m_cells[i] = null;
            }
        }
    }

    // Instance variables ...
    protected CrosstabModel model;

    // Cache to store the row handle cells.
    private PivotHandleCell[] m_cells;

    // declare instance variable of the reference to the crosstab/model
    protected Crosstab crosstab;

}
