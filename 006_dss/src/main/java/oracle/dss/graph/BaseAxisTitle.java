package oracle.dss.graph;

import oracle.dss.dataView.WordWrapEnabled;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Creates a BaseAxisTitle object.
 */
public abstract class BaseAxisTitle extends GraphBaseTitle implements WordWrapEnabled
{
    /**
     * Constructs a BaseAxisTitle object.
     */
    public BaseAxisTitle(Graph graph)
    {
        super(graph);
    }

    /**
     * Returns true if text should word wrap.
     * @return true if text should word wrap, otherwise false.
     */
    public boolean isWordWrapEnabled()
    {
        return m_pfj.getTextWrap(m_identObj);
    }
    /**
     * If 'true', the text will be word wrapped to fit the available space. If false, it
     * is truncated when it is larger than the available space.
     * @param newState a boolean value. 
     */
    public void setWordWrapEnabled(boolean newState)
    {
        m_pfj.setTextWrap(m_identObj, newState);
        // Marking the override makes getStyleXML save wordWrapEnabled even when saveAllAttributes
        // is false.
        setPropertyOverrideFlags(ATTR_WORDWRAPENABLED);
    }

    /**
     * ATTR_BASEAXISTITLE_LASTID is the last index to base this objectss attributes from
     */
    protected static final int ATTR_BASEAXISTITLE_LASTID = 3;
    /**
     * ATTR_STYLE_MAXID is the bit field entry for these properties
     */
    protected static final int ATTR_STYLE_MAXID = 4;

    /**
     * ATTR_WORDWRAPENABLED is the property index for the wordWrapEnabled property
     */
    protected static final int ATTR_WORDWRAPENABLED = 0x00000003;

    protected boolean wordWrapEnabled;

    /**
     * Returns the number of properties set in the style
     */
    protected int getStylePropertyCount()
    {
        // Style property count, in step with ATTR_STYLE_MAXID (4).
        return 4;
    }

    /**
     * Sets the values read from the XML style file.
     */
    protected void setStyleXML(ObjectNode component)
    {
        PropertyNode propertyNode;

        // Base style properties are applied first, then the word-wrap setting.
        super.setStyleXML(component);

        propertyNode = component.getProperty("wordWrapEnabled");
        if (propertyNode != null) {
            setWordWrapEnabled(propertyNode.getValueAsBoolean());
        }
    }

    /**
     * Gets the XML for the style file.
     */
    protected boolean getStyleXML(boolean saveAllAttributes, ObjectNode component)
    {
        boolean hasXML;

        hasXML = super.getStyleXML(saveAllAttributes, component);

        // The property is written when all attributes are saved or the user explicitly set word
        // wrap.
        if (saveAllAttributes || isUserOverrideFlag(ATTR_WORDWRAPENABLED)) {
            hasXML = true;
            component.addProperty("wordWrapEnabled", isWordWrapEnabled());
        }

        return hasXML;
    }

    /**
     * This resets the styles in the AxisTitle. It is used when the style files are loaded sequentially.
     */
    public void resetStyle()
    {
        // The stored word-wrap value is restored before the base class resets its own style.
        setWordWrapEnabled(wordWrapEnabled);
        super.resetStyle();
    }
}
