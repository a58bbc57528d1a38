/*
 * Exposes the graph's quadrant lines as a component whose color, width, visibility, per-axis line
 * counts and per-line positions live in the drawing engine m_pfj, keyed by the identifier fetched
 * at construction. Every setter validates its input and logs a rejected value through the graph's
 * error handler. On success a setter marks a component-level or per-line override flag.
 * getStyleXML writes only flagged properties unless forceAll is set, and setStyleXML feeds the
 * values it reads back through the same setters. Defaults captured at construction let resetStyle
 * reapply them and then replace the per-line flag sets.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.util.BitSet;
import java.util.Enumeration;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class QuadrantLine extends BaseGraphComponent implements Line, Visible
{
    /**
     * The identifier is fetched first because every getter and setter passes m_identObj to m_pfj.
     * The per-line flag sets are built last so both arrays hold a set for each position 0 to 9
     * before any value setter indexes them.
     */
    public QuadrantLine(Graph owner)
    {
        super(owner);
        m_identObj = m_pfj.getQuadrantLine();
        initDefaultValues();
        createLinePropertyOverrideFlags();
    }

    /**
     * Captures defaults in fields without touching m_pfj or any flags; only resetStyle reapplies
     * them. The color default arrives as a hex string and is kept as a packed int.
     */
    private void initDefaultValues()
    {
        visible = GraphDefaultValues.isQuadrantLineVisible();
        lineColor = hexStringToInt(GraphDefaultValues.getQuadrantLineColor());
        lineWidth = GraphDefaultValues.getQuadrantLineWidth();
        quadrantLineCountX = GraphDefaultValues.getQuadrantLineCountX();
        quadrantLineCountY = GraphDefaultValues.getQuadrantLineCountY();
        quadrantLineValueX = GraphDefaultValues.getQuadrantLineValueX();
        quadrantLineValueY = GraphDefaultValues.getQuadrantLineValueY();
    }

    /**
     * The coordinates are ignored. It asks m_pfj to select this component and returns true only if
     * the engine's selection afterwards equals this identifier, so a refused selection yields
     * false.
     */
    public boolean selectObject(int x, int y)
    {
        m_pfj.setSelection(m_identObj);
        if(m_identObj.equals(m_pfj.getSelectionID()))
            return true;
        else
            return false;
    }

    public Color getLineColor()
    {
        return (m_pfj.getBorderColor(m_identObj));
    }

    public void setLineColor(Color newColor)
    {
        // A null color is logged and ignored, leaving the engine color and the override flags
        // unchanged.
        if(newColor == null)
        {
            m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setLineColor( Color newColor )");
            return;
        }
        else
        {
            m_pfj.setBorderColor(m_identObj, newColor);
            // Index 1 is ATTR_LINECOLOR. The literal indices in these setters match the ATTR_
            // constants declared below, and getStyleXML reads the same indices.
            setPropertyOverrideFlags(1);
            return;
        }
    }

    public int getLineWidth()
    {
        return (m_pfj.getLineWidth(m_identObj));
    }

    public void setLineWidth(int width)
    {
        // Zero is accepted; only negative widths are logged and dropped.
        if(width < 0)
        {
            m_graph.getErrorHandler().log("invalid line width", getClass().getName(), "setLineWidth (int width)");
        } else
        {
            m_pfj.setLineWidth(m_identObj, width);
            setPropertyOverrideFlags(2);
        }
    }

    public int getQuadrantLineCountX()
    {
        return (m_pfj.getQuadrantLineCountX());
    }

    public void setQuadrantLineCountX(int count)
    {
        // Counts run from 1 to 10 inclusive, matching the ten per-line flag slots. For example, 0
        // or 11 is logged and the current count stays.
        if(count < 1 || count > 10)
        {
            m_graph.getErrorHandler().log("invalid count of quadrant lines", getClass().getName(), "setQuadrantLineCountX (int count)");
        } else
        {
            m_pfj.setQuadrantLineCountX(count);
            setPropertyOverrideFlags(3);
        }
    }

    public int getQuadrantLineCountY()
    {
        return (m_pfj.getQuadrantLineCountY());
    }

    public void setQuadrantLineCountY(int count)
    {
        if(count < 1 || count > 10)
        {
            m_graph.getErrorHandler().log("invalid count of quadrant lines", getClass().getName(), "setQuadrantLineCountY (int count)");
        } else
        {
            m_pfj.setQuadrantLineCountY(count);
            setPropertyOverrideFlags(4);
        }
    }

    public double getQuadrantLineValueX(int position)
    {
        return (m_pfj.getQuadrantLineValueX(position));
    }

    public void setQuadrantLineValueX(int position, double x)
    {
        // Positions are zero-based, 0 to 9, and are not compared with the current X count. On
        // success only the X slot (index 0) of that line's flag set is marked.
        if(position < 0 || position >= 10)
        {
            m_graph.getErrorHandler().log("invalid quadrant line", getClass().getName(), "setQuadrantLineValueX (int count, position)");
        } else
        {
            m_pfj.setQuadrantLineValueX(position, x);
            setLinePropertyOverrideFlags(0, position);
        }
    }

    public double getQuadrantLineValueY(int position)
    {
        return (m_pfj.getQuadrantLineValueY(position));
    }

    public void setQuadrantLineValueY(int position, double y)
    {
        // Same range as the X setter; marks the Y slot (index 1) of that line's flag set.
        if(position < 0 || position >= 10)
        {
            m_graph.getErrorHandler().log("invalid quadrant line", getClass().getName(), "setQuadrantLineValueY (int count, position)");
        } else
        {
            m_pfj.setQuadrantLineValueY(position, y);
            setLinePropertyOverrideFlags(1, position);
        }
    }

    public boolean isVisible()
    {
        return (m_pfj.getDisplay(m_identObj));
    }

    public void setVisible(boolean newVisible)
    {
        m_pfj.setDisplay(m_identObj, newVisible);
        // Visibility uses flag index 0, ATTR_VISIBLE.
        setPropertyOverrideFlags(0);
    }

    protected String getComponentName()
    {
        return "QuadrantLine";
    }

    /**
     * Component-level flag indices 0 to 4, with ATTR_STYLE_MAXID giving their count of five. The
     * second group indexes the two-slot per-line flag sets, with X values at 0 and Y values at 1.
     */
    protected static final int ATTR_VISIBLE = 0;
    protected static final int ATTR_LINECOLOR = 1;
    protected static final int ATTR_LINEWIDTH = 2;
    protected static final int ATTR_QUADRANTLINECOUNTX = 3;
    protected static final int ATTR_QUADRANTLINECOUNTY = 4;
    protected static final int ATTR_STYLE_MAXID = 5;
    protected static final int ATTR_QUADRANTLINEVALUEX = 0;
    protected static final int ATTR_QUADRANTLINEVALUEY = 1;
    protected static final int ATTR_QUADRANTLINE_STYLE_MAXID = 2;

    protected int getStylePropertyCount()
    {
        return ATTR_STYLE_MAXID;
    }

    /**
     * Wraps the style properties in a container named by getComponentName. It attaches the
     * container to parentNode only when at least one property or line was written, so an untouched
     * component adds no element.
     */
    protected boolean getXML(boolean forceAll, ObjectNode parentNode)
    {
        ContainerNode groupNode = new ContainerNode(getComponentName());
        boolean result = getStyleXML(forceAll, groupNode);
        if(result)
            parentNode.addContainer(groupNode);
        return result;
    }

    protected boolean getStyleXML(boolean forceAll, ContainerNode groupNode)
    {
        // saveElement turns true as soon as any property or line node is added, and it is the
        // method's result.
        boolean saveElement = false;
        if(forceAll || isUserOverrideFlag(1))
        {
            groupNode.addProperty("lineColor", toHexString(getLineColor().getRGB()));
            saveElement = true;
        }
        if(forceAll || isUserOverrideFlag(2))
        {
            groupNode.addProperty("lineWidth", getLineWidth());
            saveElement = true;
        }
        if(forceAll || isUserOverrideFlag(3))
        {
            groupNode.addProperty("quadrantLineCountX", getQuadrantLineCountX());
            saveElement = true;
        }
        if(forceAll || isUserOverrideFlag(4))
        {
            groupNode.addProperty("quadrantLineCountY", getQuadrantLineCountY());
            saveElement = true;
        }
        if(forceAll || isUserOverrideFlag(0))
        {
            groupNode.addProperty("visible", isVisible());
            saveElement = true;
        }
        int i = 0;
        for(; i < getQuadrantLineCountX(); i++)
        {
            ObjectNode objectNode = new ObjectNode("QuadrantLineValueX");
            boolean addNode = false;
            objectNode.addProperty("lineIndex", i);
            if(forceAll || isLineUserOverrideFlag(0, i))
            {
                objectNode.addProperty("position", getQuadrantLineValueX(i));
                addNode = true;
            }
            if(addNode)
            {
                groupNode.addContainedObject(objectNode);
                saveElement = true;
            }
        }

        // Same walk for the Y lines, reading slot 1 of each line's flag set.
        i = 0;
        for(; i < getQuadrantLineCountY(); i++)
        {
            ObjectNode objectNode = new ObjectNode("QuadrantLineValueY");
            boolean addNode = false;
            objectNode.addProperty("lineIndex", i);
            if(forceAll || isLineUserOverrideFlag(1, i))
            {
                objectNode.addProperty("position", getQuadrantLineValueY(i));
                addNode = true;
            }
            if(addNode)
            {
                groupNode.addContainedObject(objectNode);
                saveElement = true;
            }
        }

        return saveElement;
    }

    protected void setXML(ContainerNode groupNode)
    {
        setStyleXML(groupNode);
    }

    protected void setStyleXML(ContainerNode groupNode)
    {
        // Properties are applied through the public setters, so invalid stored values are logged
        // and skipped. Each accepted value marks its override flag just as a direct setter call
        // would.
        PropertyNode property = groupNode.getProperty("lineColor");
        if(property != null)
            setLineColor(new Color(hexStringToInt(property.getValueAsString())));
        property = groupNode.getProperty("lineWidth");
        if(property != null)
            setLineWidth(property.getValueAsInteger());
        property = groupNode.getProperty("quadrantLineCountX");
        if(property != null)
            setQuadrantLineCountX(property.getValueAsInteger());
        property = groupNode.getProperty("quadrantLineCountY");
        if(property != null)
            setQuadrantLineCountY(property.getValueAsInteger());
        property = groupNode.getProperty("visible");
        if(property != null)
            setVisible(property.getValueAsBoolean());
        // Each QuadrantLineValueX entry needs both lineIndex and position; an entry missing either
        // is skipped. The index is range-checked by setQuadrantLineValueX, not against the count
        // read above.
        Enumeration e = groupNode.getContainedObject("QuadrantLineValueX");
        ObjectNode objectNode;
        while(e.hasMoreElements())
        {
            objectNode = (ObjectNode)e.nextElement();
            property = objectNode.getProperty("lineIndex");
            if(property != null)
            {
                int position = property.getValueAsInteger();
                property = objectNode.getProperty("position");
                if(property != null)
                    setQuadrantLineValueX(position, property.getValueAsDouble());
            }
        }

        e = groupNode.getContainedObject("QuadrantLineValueY");
        while(e.hasMoreElements())
        {
            objectNode = (ObjectNode)e.nextElement();
            property = objectNode.getProperty("lineIndex");
            if(property != null)
            {
                int position = property.getValueAsInteger();
                property = objectNode.getProperty("position");
                if(property != null)
                    setQuadrantLineValueY(position, property.getValueAsDouble());
            }
        }

    }

    /**
     * Reapplies the values captured at construction through the setters, which set override flags
     * as a side effect. The per-line flag sets are then replaced with newly created sets,
     * discarding the sets the value setters just marked, before the superclass runs its own reset.
     * The value loops use the count just applied, so every line below it gets the single default X
     * or Y value.
     */
    protected void resetStyle()
    {
        setLineColor(new Color(lineColor));
        setLineWidth(lineWidth);
        setQuadrantLineCountX(quadrantLineCountX);
        setQuadrantLineCountY(quadrantLineCountY);
        setVisible(visible);
        int i = 0;
        for(; i < getQuadrantLineCountX(); i++)
            setQuadrantLineValueX(i, quadrantLineValueX);

        i = 0;
        for(; i < getQuadrantLineCountY(); i++)
            setQuadrantLineValueY(i, quadrantLineValueY);

        createLinePropertyOverrideFlags();
        super.resetStyle();
    }

    /**
     * Replaces the per-line flag sets and has the superclass create its component-level flags
     * again.
     */
    protected void clearOverrideFlags()
    {
        createLinePropertyOverrideFlags();
        super.createPropertyOverrideFlags();
    }

    /**
     * Builds one user-override set and one style-override set for each of the ten line positions,
     * each created with the per-line attribute count of two.
     */
    protected void createLinePropertyOverrideFlags()
    {
        for(int i = 0; i < 10; i++)
        {
            _lineUserOverrideFlags[i] = m_graph.createPropertyOverrideFlags(2);
            _lineStyleOverrideFlags[i] = m_graph.createPropertyOverrideFlags(2);
        }

    }

    /**
     * Marks attribute flagIndex (0 for X, 1 for Y) for the line at position in both its user and
     * style sets through the graph. Position must be 0 to 9, or the array access throws.
     */
    protected void setLinePropertyOverrideFlags(int flagIndex, int position)
    {
        m_graph.setPropertyOverrideFlags(flagIndex, _lineUserOverrideFlags[position], _lineStyleOverrideFlags[position]);
    }

    protected boolean isLineUserOverrideFlag(int flagIndex, int position)
    {
        return m_graph.isPropertyOverrideFlag(flagIndex, _lineUserOverrideFlags[position]);
    }

    /**
     * Indexed by line position 0 to 9. The entries are filled by createLinePropertyOverrideFlags
     * in the constructor and replaced on reset.
     */
    protected BitSet _lineUserOverrideFlags[] = new BitSet[10];
    protected BitSet _lineStyleOverrideFlags[] = new BitSet[10];
    /**
     * Defaults captured by initDefaultValues and reapplied by resetStyle; the engine holds the
     * live values.
     */
    protected boolean visible;
    protected int lineColor;
    protected int lineWidth;
    protected int quadrantLineCountX;
    protected int quadrantLineCountY;
    protected double quadrantLineValueX;
    protected double quadrantLineValueY;
}
