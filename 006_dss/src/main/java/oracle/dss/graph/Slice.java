/*
 * Pie slice data component that adds a label position setting. The setting is stored in the
 * engine's pie feeler text display and saved to XML as one of four names.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class Slice extends BaseDataComponent
    implements LabelPosition
{

    /**
     * Keeps the default position for resetStyle; the engine is not written here.
     */
    public Slice(Graph owner, IdentObj id)
    {
        super(owner, id);
        labelPosition = GraphDefaultValues.getLabelPosition();
    }

    /**
     * The engine getter and setter take no identifier, so the value is not keyed to this slice's
     * id.
     */
    public int getLabelPosition()
    {
        return m_pfj.getPieFeelerTextDisplay();
    }

    public void setLabelPosition(int position)
    {
        // Valid values are 0 to 3. Others, including -1 from an unknown XML name, are logged and
        // ignored.
        if(position < 0 || position > 3)
        {
            m_graph.getErrorHandler().log("invalid label position", "oracle.dss.graph.Slice", "setLabelPosition(int position)");
        } else
        {
            m_pfj.setPieFeelerTextDisplay(position);
            setPropertyOverrideFlags(0);
        }
    }

    protected String convertLabelPositionToString(int ival)
    {
        // Any value outside 0 to 3 falls back to the name used for 1.
        String sval = "LP_OUTSIDE_WITH_FEELER";
        switch(ival)
        {
        case 0:
            sval = "LP_NO_LABELS";
            break;

        case 1:
            sval = "LP_OUTSIDE_WITH_FEELER";
            break;

        case 2:
            sval = "LP_OUTSIDE_WITHOUT_FEELER";
            break;

        case 3:
            sval = "LP_INSIDE";
            break;
        }
        return sval;
    }

    /**
     * Inverse of the mapping above. An unrecognised name gives -1, which setLabelPosition rejects,
     * so the current position is kept.
     */
    protected int convertLabelPositionToInt(String sval)
    {
        if(sval.equals("LP_NO_LABELS"))
            return 0;
        if(sval.equals("LP_OUTSIDE_WITH_FEELER"))
            return 1;
        if(sval.equals("LP_OUTSIDE_WITHOUT_FEELER"))
            return 2;
        if(sval.equals("LP_INSIDE"))
            return 3;
        else
            return -1;
    }

    protected String getComponentName()
    {
        return "Slice";
    }

    protected static final int ATTR_LABELPOSITION = 0;
    protected static final int ATTR_STYLE_MAXID = 1;

    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }

    /**
     * Adds labelPosition when it is flagged or forced, on top of whatever the superclass wrote.
     * Returns true if either of them wrote something.
     */
    protected boolean getStyleXML(boolean forceAll, ObjectNode groupNode)
    {
        boolean saveElement = super.getStyleXML(forceAll, groupNode);
        if(forceAll || isUserOverrideFlag(0))
        {
            groupNode.addProperty("labelPosition", convertLabelPositionToString(getLabelPosition()));
            saveElement = true;
        }
        return saveElement;
    }

    protected void setStyleXML(ObjectNode groupNode)
    {
        super.setStyleXML(groupNode);
        PropertyNode property = groupNode.getProperty("labelPosition");
        if(property != null)
            setLabelPosition(convertLabelPositionToInt(property.getValueAsString()));
    }

    /**
     * Reapplying through the setter marks flag 0 before the superclass reset runs.
     */
    protected void resetStyle()
    {
        setLabelPosition(labelPosition);
        super.resetStyle();
    }

    protected int labelPosition;
}
