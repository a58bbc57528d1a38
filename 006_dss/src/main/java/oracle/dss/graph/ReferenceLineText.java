/*
 * Legend text for reference lines. Selection asks the engine for the text identifier of a given
 * axis and position, while the font and the font size override flag come from the graph's
 * LegendText.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

public class ReferenceLineText extends BaseLegendText
{

    public ReferenceLineText(Graph owner)
    {
        super(owner);
    }

    /**
     * Unknown axis types return false before touching the engine. Otherwise the engine supplies
     * the text identifier, which is selected and then compared with the engine's selection.
     */
    public boolean selectObject(int position, int referenceLineType)
    {
        short referenceLine = 283;
        switch(referenceLineType)
        {
        case Graph.X1AXIS:
            referenceLine = 279;
            break;

        case Graph.Y1AXIS:
            referenceLine = 283;
            break;

        case Graph.Y2AXIS:
            referenceLine = 287;
            break;

        default:
            return false;
        }
        IdentObj object = new IdentObj(referenceLine);
        IdentObj selectionID = m_pfj.getReferenceLineLegendText(object, position);
        m_pfj.setSelection(selectionID);
        if(selectionID.equals(m_pfj.getSelectionID()))
            return true;
        else
            return false;
    }

    protected String getComponentName()
    {
        return "ReferenceLineText";
    }

    /**
     * The size mode is set on this object's identifier, but the override flag marked is index 0 of
     * the graph's LegendText.
     */
    public void setFontSizeAbsolute(boolean absoluteSize)
    {
        m_pfj.setFontSizeAbsolute(m_identObj, absoluteSize);
        LegendText lt = m_graph.getLegendText();
        lt.setPropertyOverrideFlags(0);
    }

    /**
     * Returns the LegendText font and caches it in m_font, so both report the same font.
     */
    public GraphFont getGraphFont()
    {
        LegendText lt = m_graph.getLegendText();
        m_font = lt.getGraphFont();
        return m_font;
    }
}
