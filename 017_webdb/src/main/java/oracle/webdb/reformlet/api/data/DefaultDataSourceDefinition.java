package oracle.webdb.reformlet.api.data;

import java.io.Writer;
import java.sql.ResultSetMetaData;
import java.util.Map;

import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.utils.xml.v2.XMLUtil;
import oracle.webdb.reformlet.data.BaseDataDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

/**
 * DefaultDataSourceDefinition is a default implementation of DataSourceDefinition
 * that provides a static sample data source.
 * 
 */
public class DefaultDataSourceDefinition extends BaseDataDefinition implements DataSourceDefinition {

    public static final String PARAM_DEPTNO = "p_deptno";

    protected static final String ATTR_VERSION = "version";

    protected static final String ATTR_DATA_DESCRIPTION = "dataDescription";

    protected String mName = "DefaultDataSource001";

    protected String mVersion = "1.0";

    protected String mDataDescription = "This is a static dummy data source";

    public void setName( String name ) {
        mName = name;
    }

    public String getName()
    {
        return mName;
    }

    public String getName(ReformletPersonalizationObject po) {
        return mName;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    /**
     * A value stored in the personalization object under "version" takes precedence. The field
     * value is used only when po is null or has no such entry.
     */
    public String getVersion(ReformletPersonalizationObject po) {
        String v = null;
        if(po!=null)
            v = po.getString(ATTR_VERSION);
        if(v==null)
            v = mVersion;
        return v;
    }

    public void setDataDescription(String dataDescription) {
        mDataDescription = dataDescription;
    }

    public String getDataDescription(ReformletPersonalizationObject po) {
        String dd = null;
        if(po!=null)
            dd = po.getString(ATTR_DATA_DESCRIPTION);
        if(dd==null)
            dd = mDataDescription;
        return dd;
    }

    /**
     * Values are XML-escaped. Passing null to the getters makes them use the field values, not
     * any personalized ones.
     */
    public void toXML(Writer out) throws Exception {
        try {
            out.write("<"+DataSourceDefinition.NODE_NAME+">");
            out.write("<"+DataSourceDefinition.ATTR_NAME+">");
            out.write(XMLUtil.escapeXMLText(getName(null)));
            out.write("</"+DataSourceDefinition.ATTR_NAME+">");
            out.write("<"+ATTR_VERSION+">");
            out.write(XMLUtil.escapeXMLText(getVersion(null)));
            out.write("</"+ATTR_VERSION+">");
            out.write("<"+ATTR_DATA_DESCRIPTION+">");
            out.write(XMLUtil.escapeXMLText(getDataDescription(null)));
            out.write("</"+ATTR_DATA_DESCRIPTION+">");
            out.write("</"+DataSourceDefinition.NODE_NAME+">");
        } catch (Exception e) {
            throw e;
        }
    }
    /**
     * Unlike the one-argument form, this writes the personalized version and description when po
     * supplies them. The name is always mName.
     */
    public void toXML(Writer out, ReformletPersonalizationObject po) throws Exception {
        try {
            out.write("<"+DataSourceDefinition.NODE_NAME+">");
            out.write("<"+DataSourceDefinition.ATTR_NAME+">");
            out.write(XMLUtil.escapeXMLText(getName(po)));
            out.write("</"+DataSourceDefinition.ATTR_NAME+">");
            out.write("<"+ATTR_VERSION+">");
            out.write(XMLUtil.escapeXMLText(getVersion(po)));
            out.write("</"+ATTR_VERSION+">");
            out.write("<"+ATTR_DATA_DESCRIPTION+">");
            out.write(XMLUtil.escapeXMLText(getDataDescription(po)));
            out.write("</"+ATTR_DATA_DESCRIPTION+">");
            out.write("</"+DataSourceDefinition.NODE_NAME+">");
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The only parameter is p_deptno, which is kept in the p_ form the interface asks for.
     */
    public String[] getParameters(ReformletPersonalizationObject po) throws Exception {
        return new String[] {PARAM_DEPTNO};
    }


    public ResultSetMetaData getMetaData(ReformletPersonalizationObject po, Map parameterMap) throws Exception {
        return new SampleResultSetMetaData();
    }

    public DataSourceContext createContext(ReformletPersonalizationObject po, Map parameterMap, PortletRenderRequest req)
            throws Exception {
        return new DefaultDataSourceContext(this, po, parameterMap, req);
    }

    public void deregister(DefaultPortletInstance instance, ReformletPersonalizationObject po) throws Exception {
    }

    /**
     * Returns false, marking this as the built-in sample source rather than a custom one.
     */
    public boolean isCustomDataSource() {
        return false;
    }

    public void dispose() {
    }

}
