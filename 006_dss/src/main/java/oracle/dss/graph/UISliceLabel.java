package oracle.dss.graph;

/**
 * The pie slice labels as the GUI tools see them: a font and the kind of text shown.
 */
public interface UISliceLabel extends UIGraphFontAttribute
{
    /**
     * The kind of text shown on each slice label, as an int code.
     */
    public int getTextType();

    public void setTextType(int type);
}
