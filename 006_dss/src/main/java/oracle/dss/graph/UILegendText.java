package oracle.dss.graph;

/**
 * The legend text: a font and a horizontal alignment.
 */
public interface UILegendText extends UIGraphFontAttribute
{
    /**
     * Alignment of the legend text, as an int code.
     */
    public int getHorizontalAlignment();

    public void setHorizontalAlignment(int align);
}
