package oracle.dss.graph;

/**
 * The data labels of markers: font, place relative to the marker, visibility.
 */
public interface UIMarkerText extends UIGraphFontAttribute, Visible
{
    /**
     * Position of the data label relative to its marker, as an int code.
     */
    public int getMarkerTextPlace();

    public void setMarkerTextPlace(int place);
}
