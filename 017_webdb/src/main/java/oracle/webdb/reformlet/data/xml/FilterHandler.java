/*
 * Turns an XML input stream into a filtered stream, using either a pluggable Filter class or an
 * XSLT stylesheet named by a FilterDefinition. loadFilter must run first. It instantiates the
 * class when an object name is set; otherwise it compiles the stylesheet, and then it marks the
 * handler as loaded. applyFilter runs the chosen filter over the whole input and holds the output
 * in memory. It returns that output as a new stream. The stylesheet location and the parameter
 * values first go through Utility.substituteParamValue with the caller's map.
 */
package oracle.webdb.reformlet.data.xml;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Map;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.SmartURL;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.xml.Filter;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

/**
 * This class is used to apply Filter class or XSLT stylesheet to Xml data stream
 *
 */
public class FilterHandler 
{
    /**
     * Set by loadFilter; while it is null, applyFilter returns its input unchanged.
     */
    private FilterDefinition    mFilterDef      = null;
    /**
     * At most one of these two is set, because loadFilter builds the class filter or else the
     * stylesheet.
     */
    private Filter              mClassFilter    = null;
    private XSLStylesheet       mXsltFilter     = null;
    private boolean             mIsLoaded       = false;


    public FilterHandler() 
    {
    }

    public boolean isLoaded()
    {
        return mIsLoaded;
    }

    public void loadFilter(
                  FilterDefinition  filterDef,
                  Map               NS
                  )
    throws ReformletException
    {

        // Once loaded, later calls return at once without looking at filterDef, so the handler
        // stays bound to the first definition that loaded.
        if (isLoaded()) return;

        Reformlet.checkTrue (null != filterDef);
        // if a different filter definition is already set, return
        if (null != mFilterDef && mFilterDef != filterDef)
            return;

        mFilterDef          = filterDef;
        // When both object and xslt are set, the class is used and the substituted stylesheet
        // location goes unused.
        String    classFilter   = mFilterDef.getObject();
        String    xsltFilter    = mFilterDef.getXslt();
        xsltFilter  = Utility.substituteParamValue( xsltFilter, NS);
        
        try
        {
            if (null != classFilter)
            {
                // The class must be loadable by name and have a public no-argument constructor. An
                // instance that is not a Filter fails checkTrue before it is stored.
                Class cl    = Class.forName (classFilter);
                Object obj  = cl.newInstance();
                
                Reformlet.checkTrue (obj instanceof Filter);
                mClassFilter = (Filter) obj;
            }
            else
            {
                // xslt object is specified
                Reformlet.checkTrue (xsltFilter != null);
                // The substituted location is opened through SmartURL with the same map and
                // compiled only once. The compiled stylesheet is then reused by every applyFilter
                // call.
                mXsltFilter = new XSLStylesheet(new SmartURL(xsltFilter).setInfoFromMap(NS).openStream(), null);
            }
                // This is set only after the filter object or stylesheet has been built, so a
                // failed load can be retried with the same definition.
                mIsLoaded = true;
        }
        catch ( ReformletException re)
        {
            // ReformletExceptions, including failed checkTrue calls, are rethrown unchanged, while
            // other exceptions become "XmlFilterLoadFail". In both cases mIsLoaded stays false.
            Reformlet.log ("FilterHandler:loadFilter failed. Exception follows:");
            Reformlet.log (re);

            throw re;
        }
        catch ( Exception e)
        {
            Reformlet.log("FilterHandler:loadFilter => Filter load failed.");
            throw new ReformletException (e, "XmlFilterLoadFail");
        }
    }
    

    public InputStream applyFilter(
                   InputStream      data,
                   Map             NS
                   )
    throws ReformletException
    {

        Reformlet.checkTrue (data != null);
        // With no definition loaded, the method passes the input through: the same stream is
        // returned and is not closed.
        if (null == mFilterDef)
                return data;

        if (null != mClassFilter)
        {
            // object type of filter
        try
        {

            // The table is rebuilt on each call so substitution uses this call's map.
            // Hashtable.put throws on a null name or value, and that error is wrapped below.
            Hashtable filterParamHash=new Hashtable();
                int iFilterParamCount = mFilterDef.getFilterParamCount();
            for (int i=0; i < iFilterParamCount; i++)
            {
                FilterParamDefinition filterParamDef=mFilterDef.getFilterParam(i);
                    String filterParamValue= Utility.substituteParamValue(filterParamDef.getValue(), NS);
                filterParamHash.put(filterParamDef.getName(), filterParamValue);
            }
                // The whole filter output is held in memory. The input is closed only after the
                // filter returns.
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                BufferedInputStream bin = new BufferedInputStream(data);
            mClassFilter.filter(bin, os, filterParamHash);
                bin.close();
                os.flush();
                ByteArrayInputStream iBuf=new ByteArrayInputStream(os.toByteArray());

                return iBuf;
        }
        catch (Exception e)
        {
            // Any failure, including a bad parameter or an error inside the filter class, becomes
            // "XmlApplyFilterFail".
            Reformlet.log ("FilterHandler:applyFilter => Filter object handling failed.");
            throw new ReformletException (e, "XmlApplyFilterFail");
        }
        }
        else
        {
            //
            // Apply XSLT stylesheet to the input
            // 

            Reformlet.checkTrue (mXsltFilter != null);

        try
        {

            ByteArrayInputStream iBuf;
            BufferedInputStream bin = new BufferedInputStream(data);
XMLDocument document;

                // Whitespace-only text is dropped and the input is parsed as standalone into a DOM
                // before the stylesheet runs.
                DOMParser parser = new DOMParser();
                parser.setPreserveWhitespace(false);
                parser.setAttribute("oracle.xml.parser.XMLParser.Standalone", Boolean.TRUE);
                parser.parse(bin);
                document = parser.getDocument();
                bin.close();                
                
                // A new processor is created per call, while the compiled stylesheet held by the
                // handler is shared.
                XSLProcessor xslprocessor = new XSLProcessor();
                ByteArrayOutputStream xsl_output = new ByteArrayOutputStream();

                xslprocessor.processXSL(mXsltFilter, document, xsl_output);
                iBuf=new ByteArrayInputStream(xsl_output.toByteArray());
                String s=new String(xsl_output.toByteArray());
                xsl_output.close();
                return iBuf;

        }
        catch ( Exception e)
        {
            // Parse and transform errors are both wrapped as "XmlApplyFilterFail".
            Reformlet.log ("FilterHandler:applyFilter => Filter xslt handling failed.");
            throw new ReformletException (e, "XmlApplyFilterFail");
        }
        }
    }

    public static void main(String[] args)
    {
    }

}
