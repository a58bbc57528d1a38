/*
 * Adds a text rotation angle, with its own changed flag, to the font settings inherited from
 * UIGraphFontAttributeAdapter.
 */
package oracle.dss.graph.gui;

import oracle.dss.graph.UIDataTickLabel;

public class UIDataTickLabelAdapter extends UIGraphFontAttributeAdapter
        implements UIDataTickLabel
{

    public int getTextRotation()
    {
        return textRotation;
    }

    public void setTextRotation(int rotation)
    {
        // As with the other setters, the flag is raised before the value is stored, whether or not
        // the rotation differs.
        setTextRotationChanged(true);
        textRotation = rotation;
    }

    public boolean isTextRotationChanged()
    {
        return textRotationChanged;
    }

    public void setTextRotationChanged(boolean flag)
    {
        textRotationChanged = flag;
    }

    private int textRotation;
    private boolean textRotationChanged;
}
