/*
 * Holds one filter's settings: a stylesheet location, a filter class name, and an ordered list of
 * FilterParamDefinition entries. It moves them between three forms. toXML writes a <filter>
 * element with the parameters nested inside. serialize and load store and read flat string entries
 * in a ReformletPersonalizationObject, with keys built from a caller prefix. load must be given
 * the same prefix that serialize used. FilterHandler reads the xslt and object values to decide
 * how to filter. getParameters joins the lists that Utility.getParamList returns for each
 * parameter value.
 */
package oracle.webdb.reformlet.data.xml;

import java.io.Writer;
import java.util.List;
import java.util.Vector;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * This class describes Filter Object.
 *
 */
public class FilterDefinition
{
    /**
     * The element name written by toXML, and also the middle part of every key that
     * getCustomizedName builds.
     */
    private static final String NODE_NAME          = "filter";
    private static final String ATTR_XSLT          = "xslt";
    private static final String ATTR_OBJECT        = "object";
    /**
     * Used only as a key suffix; its entry holds the number of parameters, written as a decimal
     * string.
     */
    private static final String ATTR_FILTERPARAM   = "filterParam";

    /**
     * Either field may be null; load throws only when both are null, and FilterHandler uses
     * mObject first when it is set.
     */
    private String mXslt;
    private String mObject;
    /**
     * Only setFilterParam adds to this list, and it accepts only FilterParamDefinition instances,
     * so the cast in getFilterParam holds.
     */
    private Vector mFilterParams;

    public FilterDefinition()
    {
        mFilterParams = new Vector();
        init();
        return;
    }

    private void init()
    {
        mXslt   = null;
        mObject = null;
        return;
    }

    /**
     * Method getXslt
     */
    public String getXslt()
    throws ReformletException
    {
        return mXslt;
    }

    /**
     * Method setXslt
     */
    public void setXslt(String  sXslt)
    throws ReformletException
    {
        mXslt = sXslt;
    }

    /**
     * Method getObject
     */
    public String getObject()
    throws ReformletException
    {
        return mObject;
    }

    /**
     * Method setObject
     */
    public void setObject(String  sObject)
    throws ReformletException
    {
        mObject = sObject;
    }

    /**
     * Method setFilterParam
     */
    public void setFilterParam(Object oFilterParam)
    throws ReformletException
    {
        // Null or any other type fails with message key "XmlExpectedFilterParam". Names are not
        // checked, so two parameters may share a name.
        if ((null == oFilterParam) ||
            (!(oFilterParam instanceof FilterParamDefinition)))
        {
            throw new ReformletException (null, "XmlExpectedFilterParam");
        }
        mFilterParams.add(oFilterParam);
        return;
    }

    public int getFilterParamCount()
    {
        return mFilterParams.size();
    }

    /**
     * Method getFilterParam
     */
    public FilterParamDefinition getFilterParam(int n)
    throws ReformletException
    {
        // The index must be in 0..count-1; for example, with two parameters getFilterParam(2)
        // fails this check.
        Reformlet.checkTrue(n >= 0 && n < mFilterParams.size());
        return (FilterParamDefinition) mFilterParams.get(n);
    }

    /**
     * Method toXML
     */
    public void toXML(Writer  writer)
    throws ReformletException
    {
        // Records the runtime class name. The trailing space gives output such as <filter
        // class="...FilterDefinition" >.
        String  sAttr = new StringBuffer()
                                .append(" class=\"").append(getClass().getName()).append("\" ")
                                .toString();

        try
        {
            writer.write (new StringBuffer()
                                .append("<").append(NODE_NAME).append(sAttr).append(">")
                                .toString());
            // Each child element is written only when its value is set, and the stored text is
            // written as it is.
            if (null != getXslt())
            {
                writer.write ("<" + ATTR_XSLT + ">");
                writer.write (getXslt());
                writer.write ("</" + ATTR_XSLT + ">");
            }
            if (null != getObject())
            {
                writer.write ("<" + ATTR_OBJECT + ">");
                writer.write (getObject());
                writer.write ("</" + ATTR_OBJECT + ">");
            }

            // Each parameter writes its own element, in list order, after the xslt and object
            // elements.
            int iFilterParamCount = getFilterParamCount();
            for (int i=0; i < iFilterParamCount; i++)
            {
                (getFilterParam(i)).toXML(writer);
            }
            writer.write ("</" + NODE_NAME + ">");
        }
        catch (Exception e)
        {
            // Every failure is logged and rethrown as "XmlBadSerialize", whether it is a writer
            // error or a parameter's own ReformletException.
            Reformlet.log(e.toString() );
            throw new ReformletException(e, "XmlBadSerialize");
        }
        return;
    }

    /**
     * Method getParameters
     */
    public List getParameters()
    throws ReformletException
    {
        // The result keeps parameter order and then the order within each list. For example,
        // values that give [a,b] and [c] yield [a,b,c].
        Vector  vParams = new Vector();
        int     iFilterParamCount = getFilterParamCount();

        for (int i=0; i < iFilterParamCount; i++)
        {
            FilterParamDefinition filterParam = getFilterParam(i);
            Reformlet.checkTrue(filterParam != null);
            List list = Utility.getParamList(filterParam.getValue());
            vParams.addAll(vParams.size(), list);
        }
        return vParams;
    }

    ////////////////////////////////////////////////////////////////////////////////

    public void serialize(
              ReformletPersonalizationObject   persObj,
              String                           prefix
        )
    throws ReformletException
    {
        // Keys are prefix_filter_xslt, prefix_filter_object and prefix_filter_filterParam. Null
        // xslt or object entries are skipped, but the count is always written, even when it is 0.
        Reformlet.checkTrue(persObj != null);
        if (null != mXslt)
        {
            persObj.putString(getCustomizedName(prefix, ATTR_XSLT), mXslt);
        }
        if (null != mObject)
        {
            persObj.putString(getCustomizedName(prefix, ATTR_OBJECT), mObject);
        }
        int iNumAttrs = getFilterParamCount();
        persObj.putString(getCustomizedName(prefix, ATTR_FILTERPARAM), String.valueOf(iNumAttrs));
        // For parameter i, the key is the parameter's own customized name plus "_i". With prefix
        // "p1" and i=0 this gives "p1_filterParam_name_0" and "p1_filterParam_value_0".
        for (int i=0; i < iNumAttrs; i++)
        {
            FilterParamDefinition filterParam = getFilterParam(i);
            SimpleStringBuffer buf=new SimpleStringBuffer();
            buf.append(filterParam.getCustomizedName(prefix,FilterParamDefinition.ATTR_NAME));
            buf.append("_").append(String.valueOf(i));
            persObj.putString(buf.toString(), filterParam.getName());

            buf = new SimpleStringBuffer();
            buf.append(filterParam.getCustomizedName(prefix,FilterParamDefinition.ATTR_VALUE));
            buf.append("_").append(String.valueOf(i));
            persObj.putString(buf.toString(), filterParam.getValue());
        }
                
        return;
    }

    ////////////////////////////////////////////////////////////////////////////////

    public void load(
              ReformletPersonalizationObject   persObj,
              String                           prefix
        )
    throws ReformletException
    {
        Reformlet.checkTrue(persObj != null);

        // Reads the keys that serialize wrote under the same prefix. xslt and object are
        // overwritten, but the parameters are appended to the list this object already holds.
        mXslt = persObj.getString(getCustomizedName(prefix, ATTR_XSLT));
        mObject = persObj.getString(getCustomizedName(prefix, ATTR_OBJECT));
        // If neither entry exists, nothing was stored under this prefix. The method throws
        // "NullDefinition" before it reads the count.
        if ((null == mXslt) && (null == mObject))
        {
            throw new ReformletException("NullDefinition");
        }

        // The count entry must hold a decimal integer. If it is missing or not numeric,
        // Integer.parseInt throws NumberFormatException instead of a ReformletException.
        int iNumAttrs = Integer.parseInt( persObj.getString(
                                       getCustomizedName(prefix, ATTR_FILTERPARAM) ) );

        for ( int i = 0; i < iNumAttrs; i++)
        {
            FilterParamDefinition filterParam = new FilterParamDefinition();
            SimpleStringBuffer buf = new SimpleStringBuffer();
            buf.append(filterParam.getCustomizedName(prefix,FilterParamDefinition.ATTR_NAME));
            buf.append("_").append(String.valueOf(i));
            filterParam.setName (persObj.getString( buf.toString()));
    
            buf = new SimpleStringBuffer();
            buf.append(filterParam.getCustomizedName(prefix,FilterParamDefinition.ATTR_VALUE));
            buf.append("_").append(String.valueOf(i));
            filterParam.setValue(persObj.getString( buf.toString()));
            // Parameters are appended in index order, so the order written by serialize comes back
            // unchanged.
            setFilterParam (filterParam);
        }

        return;
    }

    // Returns the attribute name used to store the specified global attribute.
    private String getCustomizedName(String prefix, String shortName)
    {
        // For example, prefix "p1" and shortName "xslt" give "p1_filter_xslt". A null prefix is
        // appended as the text "null".
        return new StringBuffer().append(prefix).append("_").append(NODE_NAME).append("_").append(shortName).toString();
    }
}
