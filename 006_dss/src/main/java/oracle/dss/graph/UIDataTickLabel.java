package oracle.dss.graph;

/**
 * The tick labels of a data axis: a font and a text rotation.
 */
public interface UIDataTickLabel extends UIGraphFontAttribute
{
    /**
     * Rotation of the tick label text, as an int value.
     */
    public int getTextRotation();

    public void setTextRotation(int rotation);
}
