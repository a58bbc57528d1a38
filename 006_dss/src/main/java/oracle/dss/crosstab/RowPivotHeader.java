package oracle.dss.crosstab;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * Pivot header for the row edge (edge 1), whose column header shows one pivot handle per row
 * layer.
 */
public class RowPivotHeader extends CrosstabPivotHeader
{

    public RowPivotHeader(Crosstab crosstab)
    {
        super(crosstab, crosstab.getCrosstabModel().getRowDataSource(),
            1);

        // The column header takes its items from the row handle model, so its item count matches
        // the row layer count.
        getColumnHeader().setModel(crosstab.getCrosstabModel().getRowHeaderHandleDataSource());

    }

    public int getID()
    {
        return 11;
    }

    public String getComponentName()
    {
        return crosstab.getNameFromID(Crosstab.ROW_HEADER);
    }

    protected int getEdge()
    {
        return 1;
    }

    /**
     * Row pivots map depth and index straight through.
     */
    protected int getDepth(int depth, int index)
    {
        return depth;
    }

    protected int getIndex(int depth, int index)
    {
        return index;
    }

    /**
     * Gives each pivot handle a metadata style, falling back to a clone of the view style so the
     * shared style is not changed in place.
     */
    protected void refreshPivotHandleStyle()
    {
        int count = getColumnHeader().getItemCount();
        int i;
        ViewStyle style;

        for (i = 0; i < count; i++)
        {
            Object obj = null;
            // The cell's data is the layer label; a null or non-PivotHandleCell item passes a null
            // label to the style manager.
            Object cell = getColumnHeader().getModel().getData(i);
            if (cell != null && cell instanceof PivotHandleCell){
                obj = ((PivotHandleCell)cell).getData();        
            }
            style = crosstab.getGridViewHeaderStyleManager().getMetadataStyle(crosstab, obj, getViewStyle(), getEdge(), i, -1);

            if (style == null)
            {
                style = (ViewStyle) getViewStyle().clone();
            }

            // Set the view first and deal with the zoom factor
            style.setView(crosstab);

            // Scaling is done only off the default zoom, and the scaled copy needs its view set
            // again.
            if (crosstab.getZoomFactor() != Crosstab.DEFAULT_ZOOM_FACTOR)
            {
                ViewStyle scaledStyle = style.scaleStyle(style.getFont());

                scaledStyle.setView(crosstab);

                style = scaledStyle;
            }
            getColumnHeader().setItemAppearance(i, style);
        }

        // For scaling purposes, make sure that the row pivot handle size is still correct.  This
        // is essential if a layer that previously contained the largest row pivot was removed.
        crosstab.updateRowPivotHandleSize();
    }
}
