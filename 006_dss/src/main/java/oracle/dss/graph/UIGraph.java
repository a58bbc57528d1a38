package oracle.dss.graph;

import java.util.Locale;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * The graph as the GUI tools and customizers see it: graph type, 3D and series effects, the
 * legend area and grid ticks, the selection and the data shape.
 */
public interface UIGraph extends UIDataview
{
    public int getGraphType();

    public int getSeriesEffect();

    public void setSeriesEffect(int effect);

    public boolean is3DEffect();

    public void set3DEffect(boolean flag);

    public UILegendArea getUILegendArea();

    public MajorTick getUIX1MajorTick();

    public MajorTick getUIY1MajorTick();

    public MajorTick getUIY2MajorTick();

    public ComponentHandle getSelectedObject();

    public int getAutoLayout();

    /**
     * Whether each data row is drawn as a series rather than each column.
     */
    public boolean isDataRowShownAsASeries();

    /**
     * For line graph types, false is what GraphTypeConverterAdapter reads as the Point type.
     */
    public boolean isLineDataLineDisplayed();

    public UISeries getUISeries();

    /**
     * The upper bound, exclusive, of the series indexes passed to UISeries.
     */
    public int getSeriesObjectCount();

    public DataFilter getDataFilter();

    public int getRowCount() throws EdgeOutOfRangeException;

    public int getColumnCount() throws EdgeOutOfRangeException;

    public Locale getLocale();

    /**
     * The table that maps the graph type to the type and subtype shown in the type dialogs.
     */
    public GraphTypeConverter getGraphTypeConverter();

    public void setGraphTypeConverter(GraphTypeConverter typeCvt);

    public UISeriesColor getUISeriesColor();
}
