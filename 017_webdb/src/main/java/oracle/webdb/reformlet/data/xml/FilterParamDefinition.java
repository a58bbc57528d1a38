/*
 * Holds one named string parameter of a filter. FilterDefinition keeps a list of these; it writes
 * each one through toXML and builds persistence keys with getCustomizedName. FilterHandler reads
 * the name and value to fill the table it passes to a Filter class. A name must be set before
 * getName is called, while the value may stay null until toXML.
 */
package oracle.webdb.reformlet.data.xml;

import java.io.Writer;

import oracle.portal.utils.xml.v2.XMLUtil;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

/**
 * This class stores filter parameter definitions.
 *
 */
public class FilterParamDefinition
{
    /**
     * The element name for toXML, and also the middle part of the keys built by getCustomizedName.
     */
    private static final String NODE_NAME       = "filterParam";
    /**
     * These are public because FilterDefinition passes them to getCustomizedName when it builds
     * per-parameter keys.
     */
    public  static final String ATTR_NAME       = "name";
    public  static final String ATTR_VALUE      = "value";

    private String mName;
    private String mValue;
    
    public FilterParamDefinition()
    {
        init();
    }

    private void init()
    {
        mName = null;
        mValue = null;
    }

    public String getName()
    throws ReformletException
    {
        // Every caller that reads the name, such as serialize, applyFilter and toXML, fails here
        // unless setName was given a non-null name first.
        Reformlet.checkTrue (mName != null);
        return mName;
    }
    
    public void setName(String  sName)
    throws ReformletException
    {
        mName = sName;
    }

    public String getValue()
    throws ReformletException
    {    
        return mValue;
    }
    
    public void setValue(String  sValue)
    throws ReformletException
    {
        mValue = sValue;
    }

    ////////////////////////////////////////////////////////////////////////////////

    public void toXML(Writer  writer) 
    throws ReformletException
    {
        // Both the name and the value must be set before anything is written.
        Reformlet.checkTrue (getName() != null);
        Reformlet.checkTrue (getValue() != null);

        // Unlike FilterDefinition, there is no space before '>', so the output is <filterParam
        // class="...">.
        String  sAttr = new StringBuffer()
                                .append(" class=\"").append(getClass().getName()).append("\"")
                                .toString();

        try
        {
            writer.write (new StringBuffer()
                                .append("<").append(NODE_NAME).append(sAttr).append(">")
                                .toString());
            writer.write ("<" + ATTR_NAME + ">");
            // escapeXMLText keeps markup characters in the name or value as text, so they cannot
            // break the enclosing filter element.
            writer.write (XMLUtil.escapeXMLText(getName()));
            writer.write ("</" + ATTR_NAME + ">");
            writer.write ("<" + ATTR_VALUE + ">");
            writer.write (XMLUtil.escapeXMLText(getValue()));
            writer.write ("</" + ATTR_VALUE + ">");
            writer.write ("</" + NODE_NAME + ">");
        }
        catch (Exception e)
        {
            // Writer failures are logged and rethrown as "XmlBadSerialize", which
            // FilterDefinition.toXML wraps again.
            Reformlet.log(e.toString() );
            throw new ReformletException(e, "XmlBadSerialize");
        }
        return;
    }

    ////////////////////////////////////////////////////////////////////////////////

    // Returns the attribute name used to store the specified global attribute.
    protected String getCustomizedName(String prefix, String shortName)
    {
        // For example, prefix "p1" with ATTR_VALUE gives "p1_filterParam_value"; FilterDefinition
        // then appends "_" and the parameter index.
        return new StringBuffer().append(prefix).append("_").append(NODE_NAME).append("_").append(shortName).toString();
    }
}
