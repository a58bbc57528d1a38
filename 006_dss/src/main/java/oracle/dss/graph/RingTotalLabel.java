/*
 * Pie ring total label whose default font settings are captured at construction and which is
 * selected by ring group.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

public class RingTotalLabel extends BaseText
{
    public RingTotalLabel(Graph owner)
    {
        super(owner);
        m_identObj = m_pfj.getPieRingLabel();
        initDefaultValues();
    }

    private void initDefaultValues()
    {
        fontTypeface = GraphDefaultValues.getRingTotalLabelFontTypeface();
        fontColor = GraphDefaultValues.getRingTotalLabelFontColor();
        fontStyle = GraphDefaultValues.getRingTotalLabelFontStyle();
        fontSize = GraphDefaultValues.getRingTotalLabelFontSize();
        graphProportionalFontSize = GraphDefaultValues.getRingTotalLabelGraphProportionalFontSize();
    }

    /**
     * series is ignored. ringID is the same object as m_identObj, so setting the group ID also
     * changes the stored identifier for later calls. A negative datapoint returns false without
     * selecting anything.
     */
    public boolean selectObject(int series, int datapoint)
    {
        if(datapoint >= 0)
        {
            IdentObj ringID = m_identObj;
            ringID.setGroupID(datapoint);
            m_pfj.setSelection(ringID);
            if(ringID.equals(m_pfj.getSelectionID()))
                return true;
            else
                return false;
        } else
        {
            return false;
        }
    }

    protected String getComponentName()
    {
        return "RingTotalLabel";
    }
}
