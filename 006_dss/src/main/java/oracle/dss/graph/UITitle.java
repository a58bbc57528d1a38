package oracle.dss.graph;

/**
 * A graph title: its text (with tokens substituted, or unparsed), rotation, horizontal
 * alignment, font and visibility.
 */
public interface UITitle extends UIGraphFontAttribute, Visible, oracle.dss.dataView.Titles
{
    public String getText();

    public void setText(String text);

    /**
     * The text as set, before tokens are substituted; getText returns it with them substituted.
     */
    public String getUnParseText();

    public int getTextRotation();

    public void setTextRotation(int rotation);

    public int getHorizontalAlignment();

    public void setHorizontalAlignment(int align);
}
