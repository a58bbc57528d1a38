package oracle.dss.graph;

import java.awt.Font;

/**
 * A graph text component that has a font.
 */
public interface UIGraphFontAttribute
{
    /**
     * The full graph font, which adds the colour and underline that a java.awt.Font lacks.
     */
    public UIGraphFont getUIGraphFont();

    public Font getFont();

    public void setFont(Font font);
}
