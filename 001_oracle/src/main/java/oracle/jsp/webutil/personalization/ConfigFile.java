/*
 * Loads personalization settings from two XML sources and answers lookups of recommendation
 * engine, tuning, filtering and recommendation-quantity settings. The first source is a
 * server-wide file under the directory named by the oracle.j2ee.home system property; the second
 * is an application stream passed to the constructor. The first constructor call parses the
 * bundled DTD and the server file into static fields that every later instance shares, and each
 * instance then validates its own application stream against that DTD. Both Documents go to the
 * inner ConfigLookup, which walks the root's child elements into hashtables. It reads the
 * application Document first, so its entries win over server entries with the same name, and
 * readElement and getIntValue only read those finished tables.
 */
package oracle.jsp.webutil.personalization;

import com.dorbevel.security.SecuritySensitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.jsp.PageContext;

import oracle.dmt.op.re.base.FilteringSettings;
import oracle.dmt.op.re.base.TuningSettings;
import oracle.dmt.op.re.reexception.ArrayTooLargeException;
import oracle.dmt.op.re.reexception.NullParameterException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class ConfigFile {

    /**
     * Parsed once and shared by all instances; parseConfigStream returns null for every stream
     * while this is still null, so it must be set before any configuration file is parsed.
     */
    private static DTD dtd = null;
    /**
     * Server Document shared by all instances; it stays null when the server file does not exist.
     */
    private static Document serverConfig = null;
    /**
     * Application Document for this instance; null when the constructor received a null stream.
     */
    private Document appConfig = null;
    /**
     * Built at the end of the constructor from appConfig and serverConfig; every public lookup
     * goes through it.
     */
    private ConfigLookup configLookup = null;



    /* ========================================================== private methods == */

    // return an XML parser Document for the serever configuration file
    private static Document getServerConfig() throws ConfigFileException,
                                                     XMLParseException,
                                                     SAXException,
                                                     IOException
    {
        String j2eeHome = null;

        // The property is read inside doPrivileged so that, under a security manager, only this
        // class's own permissions are checked and not those of the calling page code.
        String srContents = (String) AccessController.doPrivileged(
            new PrivilegedAction() {
                public Object run() {
                    return System.getProperty("oracle.j2ee.home");
                }
            }
        );
        j2eeHome = srContents;

        // Without the property there is no directory in which to look for server settings, so
        // construction fails instead of continuing with application settings alone.
        if (j2eeHome == null) {
            throw new ConfigFileException("System property 'oracle.j2ee.home' is null!!");
        }

        // For example, a home of /opt/j2ee gives /opt/j2ee/config/personalization.xml on a system
        // whose separator is '/'.
        String configPath = j2eeHome + File.separator +
	   			        "config" + File.separator;
        String fileName = configPath + "personalization.xml"; 

        // The path is a filesystem path, so it is opened from disk; a missing file yields a null
        // stream and therefore a null Document, not an error.
        File configFile = new File(fileName);
        return parseConfigStream(configFile.isFile() ? new FileInputStream(configFile) : null);
        
    }

    /**
     * Cached Class object for ConfigFile, filled lazily through classForName; the constructor also
     * locks on it for the one-time static initialisation.
     */
    static Class configFileClass;
    
    /*
    ** This class is used to construct the lookup tables from the parsed Configuration files
    */

    private class ConfigLookup {

        /**
         * Keyed by the RE element's Name attribute; a later put with the same name replaces the
         * earlier record.
         */
        private Hashtable namedREs = new Hashtable(); // store OPUtil.REInfo objects
        private Hashtable namedTunings = new Hashtable(); // store TuningSettings objects
        /**
         * Filled only from a DefaultTuning element and returned by getTuning(null).
         */
        private TuningSettings defaultTuning = null;
        private Hashtable namedFilterings = new Hashtable(); // store FilteringSettings objects
        /**
         * Filled only from a DefaultFiltering element and returned by getFiltering(null).
         */
        private FilteringSettings defaultFiltering = null;
        /**
         * Integer.MIN_VALUE marks that no RecommendationSettings element has been read yet;
         * setRecSettings relies on this marker to let the server value apply only when the
         * application gave none.
         */
        private int maxQuantity = Integer.MIN_VALUE;
				

        // initializes the RE, Tuning and Filtering tables and the
        // default Tuning and Filtering from the given Documents;
        // application entries take precedence over server entries:
        ConfigLookup(Document appDoc, Document serverDoc) throws ConfigFileException {

            // Order matters: the server pass (app false) skips names and defaults already present,
            // so the application Document must be loaded first. For example, if both files define
            // RE "main", the application's record is the one kept.
            if (appDoc != null)
                setConfigLookup(appDoc, true);
            if (serverDoc != null)
                setConfigLookup(serverDoc, false);
        }

        /*====================================== setConfigLookup private methods == */

        // initialize lookup tables from the given Document:
        private synchronized void setConfigLookup(Document doc, boolean app) throws ConfigFileException {

            // Only direct children of the root element are examined; text and comment nodes are
            // skipped and unrecognised tag names are ignored.
            NodeList confNodes = doc.getDocumentElement().getChildNodes();
            for (int i = 0; i < confNodes.getLength(); i++) {
                if (!(confNodes.item(i) instanceof Element))
                    continue;
                else {
                    Element elem = (Element)confNodes.item(i);
                    String Name = elem.getTagName();
                    // Tuning and DefaultTuning share setTuning, and Filtering and DefaultFiltering
                    // share setFiltering; those methods tell default from named by the element's
                    // tag name.
                    if (Name.equals("RE"))
                        setRE(elem, app);
                    else if (Name.equals("Tuning"))
                        setTuning(elem, app);
                    else if (Name.equals("DefaultTuning"))
                        setTuning(elem, app);
                    else if (Name.equals("Filtering"))
                        setFiltering(elem, app);
                    else if (Name.equals("DefaultFiltering"))
                        setFiltering(elem, app);
                    else if (Name.equals("RecommendationSettings"))
                        setRecSettings(elem, app);
                }
            }
        }

        // add an OPUtil.REInfo record to namedREs Hashtable if doesn't exist yet:
        private synchronized void setRE(Element elem, boolean app) throws ConfigFileException {

            // In the server pass a name the application already defined is kept as it is; in the
            // application pass a repeated name replaces the earlier record.
            if ((app == false) &&
                (namedREs.get(elem.getAttribute("Name")) != null))
                return;

            OPUtil.REInfo r = new OPUtil.REInfo();
            r.name = elem.getAttribute("Name");
            r.URL = elem.getAttribute("URL");
            r.schema = elem.getAttribute("Schema");
            try {
                // The Password attribute goes through SecuritySensitive decoding; when that class
                // cannot be loaded at runtime, the raw attribute text is stored instead.
                r.passwd = SecuritySensitive.global().decode(elem.getAttribute("Password"));
            } catch (NoClassDefFoundError e) {
                r.passwd = elem.getAttribute("Password");
            }
	    
            try {
                // CacheSize and FlushInterval must both parse as integers. A missing or
                // non-numeric value aborts the whole lookup construction with a message that names
                // the element, the attribute and whether the server or application file was at
                // fault.
                r.cSize = Integer.parseInt(elem.getAttribute("CacheSize"));
            } catch(NumberFormatException nfe) {
                throw new ConfigFileException("Error parsing integer attribute in\n" +
                                              ((app) ? " application":" server") + " configuration file 'personalization.xml':\n element: RE, attribute: CacheSize.\n");
            }

            try {
                r.flushInt = Integer.parseInt(elem.getAttribute("FlushInterval"));
            } catch(NumberFormatException nfe) {
                throw new ConfigFileException("Error parsing integer attribute in\n" +
                                              ((app) ? " application":" server") + " configuration file 'personalization.xml':\n element: RE, attribute: FlushInterval.\n");
            }

            namedREs.put(r.name, r);
        }

        // add new TuningSettings into the default or named table:
        private synchronized void setTuning(Element elem, boolean app) throws ConfigFileException {

            String name = elem.getAttribute("Name");
            // In the server pass a named tuning the application already supplied is kept.
            if ((app == false) && (name != null) && (namedTunings.get(name) != null))
                return;

            // Likewise, a default tuning set by the application is not replaced by the server's
            // DefaultTuning.
            if ((app == false) &&
                (elem.getTagName().equals("DefaultTuning")) && (defaultTuning != null))
                return;

            // Extract text from the attributes
            String dataSrc = elem.getAttribute("DataSource");
            String intDim = elem.getAttribute("InterestDimension");
            String pi = elem.getAttribute("PersonalizationIndex");
            String pDataBal = elem.getAttribute("ProfileDataBalance");
            String pUsage = elem.getAttribute("ProfileUsage");

            try{
                // Each attribute string is mapped to its enum type. A NullParameterException from
                // this construction is reported below as a missing required attribute.
                TuningSettings ts = new TuningSettings(oracle.dmt.op.re.base.Enum.DataSourceType.getType(dataSrc), oracle.dmt.op.re.base.Enum.InterestDimensionType.getType(intDim), oracle.dmt.op.re.base.Enum.PersonalizationIndexType.getType(pi), oracle.dmt.op.re.base.Enum.ProfileDataBalanceType.getType(pDataBal), oracle.dmt.op.re.base.Enum.ProfileUsageType.getType(pUsage));

                // A DefaultTuning goes into the single default slot reached through
                // getTuning(null); other Tuning elements are keyed by Name.
                if (elem.getNodeName().equals("DefaultTuning"))
                    defaultTuning = ts;
                else
                    namedTunings.put(name, ts);
            }catch(NullParameterException npe){
                throw new ConfigFileException("Error while processing " + ((app) ? " application":" server") + " configuration file 'personalization.xml':\n element: " + ((elem.getTagName().equals("DefaultTuning")) ? "DefaultTuning" : ("Tuning, Name: " + name)) + ":\n  required attribute is missing.\n");
            }
        }

        // add new FilteringSettings into the default or named table:
        private synchronized void setFiltering(Element elem, boolean app) throws ConfigFileException {

            String name = elem.getAttribute("Name");

            // The same precedence as in setTuning applies: in the server pass, named and default
            // filterings the application already supplied are left alone.
            if ((app == false) &&
                (name != null) &&
                (namedFilterings.get(name) != null))
                return;
            
            if ((app == false) &&
                elem.getTagName().equals("DefaultFiltering") &&
                (defaultFiltering != null))
                return;

            int t_id = 0;
            
            try {
                // TaxonomyID is required as an integer for every filtering variant, including
                // those that take no id list.
                t_id = Integer.parseInt(elem.getAttribute("TaxonomyID"));
            } catch (NumberFormatException nfe) {
                throw new ConfigFileException("Error parsing integer TaxonomyID attribute in\n" +
                                                 ((app) ? " application":" server") +
                                                 " configuration file 'personalization.xml':\n" +
                                                 " element: " +  elem.getTagName() + ".\n");
            }

            // The element's first child is taken as the selector element: its tag name picks the
            // filtering mode and its children hold the ids.
            Element item_elem = (Element)elem.getFirstChild();

            // get array of item ids:
            NodeList items = item_elem.getChildNodes();
            // The id array gets one slot per child node of the selector, and each slot is parsed
            // from that child's first text node.
            long[] f_id = new long[items.getLength()];
            for (int i = 0; i < items.getLength(); i++) {
                Text te = (Text)items.item(i).getFirstChild(); // for each item, get the text inside it
                try {
                    f_id[i] = Long.parseLong(te.getData());
                } catch(DOMException domE) {
                    i--;
                } catch(NumberFormatException nfe) {
                    // A non-numeric id is reported as a category ID error, whichever selector it
                    // came from.
                    throw new ConfigFileException("Error parsing integer category ID in\n" +
                                                  ((app) ? " application":" server") + " configuration file 'personalization.xml':\n" + " element: " + elem.getTagName() +
                                                  ".\n");
                }
            }

            // create FilteringSettings object:
            FilteringSettings newFS = new FilteringSettings();

            // AllItems and AllCategories use only the taxonomy id. Every other known tag also
            // passes the id array; for example, IncludeCategories with children 5 and 9 and
            // TaxonomyID 2 calls setCategoryFiltering(2, {5, 9}). An unrecognised tag leaves newFS
            // as its no-argument constructor made it.
            String itemTypes = item_elem.getTagName();

            if (itemTypes.equals("AllItems"))
                newFS.setItemFiltering(t_id);
            else if (itemTypes.equals("AllCategories"))
                newFS.setCategoryFiltering(t_id);            
            else {
                try {
                    if (itemTypes.equals("ExcludeItems"))
                        newFS.setItemExclusion(t_id, f_id);
                    else if (itemTypes.equals("IncludeItems"))
                        newFS.setItemFiltering(t_id, f_id);
                    else if (itemTypes.equals("ExcludeCategories"))
                        newFS.setCategoryExclusion(t_id, f_id);
                    else if (itemTypes.equals("IncludeCategories"))
                        newFS.setCategoryFiltering(t_id, f_id);
                    else if (itemTypes.equals("CategoryLevel"))
                        newFS.setCategoryLevelFiltering(t_id, f_id);
                    else if (itemTypes.equals("SubTreeItems"))
                        newFS.setItemSubTreeFiltering(t_id, f_id);
                    else if (itemTypes.equals("SubTreeCategories"))
                        newFS.setCategorySubTreeFiltering(t_id, f_id);
                } catch (ArrayTooLargeException atle) {
                    // ArrayTooLargeException from any of the id-list setters is reported as too
                    // many categories.
                    throw new ConfigFileException("Error parsing " + 
                                                  ((app) ? " application":" server") + " configuration file 'personalization.xml':\n"
                                                  + " element: " + elem.getTagName() + ": too many categories.\n");
                }
            }

            // and add it to the table:
            if (elem.getTagName().equals("DefaultFiltering"))
                defaultFiltering = newFS;
            else
                namedFilterings.put(name, newFS);
        }

        private synchronized void setRecSettings(Element elem, boolean app)
            throws ConfigFileException {
            // The application value always applies. The server value is used only while
            // maxQuantity still holds the Integer.MIN_VALUE marker, that is, when the application
            // file had no RecommendationSettings.
            if ((app) || (maxQuantity == Integer.MIN_VALUE))
                try {
                    maxQuantity = Integer.parseInt(elem.getAttribute("maxQuantity"));
                } catch(NumberFormatException nfe) {
                    throw new ConfigFileException("Error parsing integer attribute in\n" +
                                                  ((app) ? " application":" server") +
                                                  " configuration file 'personalization.xml':\n element: RecommendationSettings, attribute: maxQuantity.\n");
                }
        }

        // return a RE based on its name or null if doesn't exist:
        public OPUtil.REInfo getRE(String name) {
            return (OPUtil.REInfo)namedREs.get(name);
        }

        // return a tuning based on the name, or null if doesn't exist,
        // or return the default tuning for null name:
        public TuningSettings getTuning(String name) {
            if (name == null)
                return defaultTuning;
            else
                return (TuningSettings)namedTunings.get(name);
        }

        // return a filtering based on the name, or null if doesn't exist,
        // or return the default filtering for null name:
        public FilteringSettings getFiltering(String name) {
            if (name == null)
                return defaultFiltering;
            else
                return (FilteringSettings)namedFilterings.get(name);
        }

        /**
         * Returns Integer.MIN_VALUE when neither file had a RecommendationSettings element.
         */
        public int getMaxQuantity() {
            return maxQuantity;
        }
    }
    
    /* =========================================================== private static helpers == */

    // parse the personalization DTD resource and return it
    private static DTD parseDTD() throws IOException, XMLParseException, SAXException {
        // The DTD is read as a classpath resource lying beside this class; the finally block
        // closes the stream even when parsing fails.
        DOMParser parser = new DOMParser();
        InputStream iStream = null;
        try {
            // parse the DTD stream; the root element name is the 2nd param:
            iStream = ((configFileClass == null) ? 
                        (configFileClass = classForName("oracle.jsp.webutil.personalization.ConfigFile")):
                        configFileClass).getResourceAsStream("personalization.dtd");
            parser.parseDTD(iStream, "personalization-config");
            return parser.getDoctype();
        } finally {
            if (iStream != null) iStream.close();
        }
    }

    // parse a config file using the stored DTD
    private static Document parseConfigStream(InputStream iStream)
        throws IOException, XMLParseException, SAXException
    {
        Document retDoc = null;
        // When there is no stream, as with a missing server file, or no DTD yet, null is returned,
        // and ConfigLookup then treats that source as absent.
        if (iStream != null && dtd != null) {
            DOMParser parser = new DOMParser();
            parser.setDoctype(dtd);
            parser.setErrorStream(System.err);
            // Validation against the stored DTD is on, with errors and warnings written to
            // System.err; a validation failure throws, and the constructor wraps it in
            // ConfigFileException.
            parser.setValidationMode(true);
            parser.showWarnings(true);
            try {
                parser.parse(iStream);
                return  parser.getDocument();
            } finally {
                // The stream is closed here, so a caller's stream is consumed and closed by
                // construction.
                if (iStream != null) iStream.close();
            }
        }
        return retDoc;
    }

    /* ========================================================== public methods == */

    // Constructor
    public ConfigFile(InputStream appConfIStream)
        throws ConfigFileException
    {
        // initialize DTD and point serverConfig to server config file after
        // first instantiation of ConfigFile object:
        if (dtd == null) {
            // Static state is initialised only while dtd is still null, under a lock on the
            // ConfigFile Class object. If parseDTD fails, dtd stays null and the next construction
            // retries both steps.
            synchronized((configFileClass == null) ? 
                            (configFileClass = classForName("oracle.jsp.webutil.personalization.ConfigFile")):
                            configFileClass) {
                try {
                    // The DTD must be parsed before the server file, because parseConfigStream
                    // returns null while dtd is null.
                    dtd = parseDTD();
                } catch(Exception e) {
                    throw new ConfigFileException(
                                                  "Internal Error parsing personalization.dtd:\n" + e.getMessage());
                }
                try {
                    serverConfig = getServerConfig();
                } catch(Exception e) {
                    throw new ConfigFileException(
                                                  "Error parsing server configuration file personalization.xml:\n" + e.getMessage());
                }
            }
        }

        try {
            // A null appConfIStream yields a null appConfig, so only server settings are used.
            appConfig = parseConfigStream(appConfIStream);
        } catch(Exception e) {
            throw new ConfigFileException(
                                          "Error parsing application configuration file personalization.xml:\n" + e.getMessage());
        }

        // All parsing and integer checks happen here during construction, so later lookups never
        // throw ConfigFileException.
        configLookup = new ConfigLookup(appConfig, serverConfig);
    }

    // Return the info object from the server or application personalization.xml
    // for element "element" and named "name", or the default if name is null.
    // null is returned if none exists !
    public Object readElement(String element, String name) {

        // Tuning and DefaultTuning both route to getTuning, so the element string does not choose
        // between named and default; a null name does. For example, readElement("Tuning", null)
        // returns the default tuning, and any unknown element string yields null.
        if (element.equals("RE"))
            return configLookup.getRE(name);
        else if (element.equals("Tuning") || element.equals("DefaultTuning"))
            return configLookup.getTuning(name);
        else if (element.equals("Filtering") || element.equals("DefaultFiltering"))
            return configLookup.getFiltering(name);
        else
            return null;
    }

    /**
     * Only the RecommendationSettings/maxQuantity pair is supported. Every other pair returns
     * Integer.MIN_VALUE, the same value returned when maxQuantity was never configured, so callers
     * cannot tell the two cases apart.
     */
    public int getIntValue(String element, String name) {
        if (element.equals("RecommendationSettings")) {
            if (name.equals("maxQuantity"))
                return configLookup.getMaxQuantity();
            else             
                return Integer.MIN_VALUE;
        } else  
            return Integer.MIN_VALUE;
    }

    /* ========================== DE<TEST>VELOPMENT ============================ */

    public static void test(PageContext pageContext) {
        // Diagnostic routine: it loads /WEB-INF/personalization.xml through the servlet context,
        // builds a ConfigFile, and prints its state and the root's child element names to
        // System.err. Any exception, including one caused by a null appConfig, is reduced to its
        // printed message.
        try {
            ServletContext servContext = pageContext.getServletContext();
            InputStream iStream = servContext.getResourceAsStream("/WEB-INF/personalization.xml");
            System.err.println("InputStream="+iStream);
            ConfigFile cf = new ConfigFile(iStream);
            System.err.println("ConfigFile="+cf);
            System.err.println("dtd=" + dtd);
            System.err.println("serverConfig=" + serverConfig);
            System.err.println("appConfig=" + cf.appConfig);
            System.err.println("ConfigLookup=" + cf.configLookup);
            NodeList l = cf.appConfig.getDocumentElement().getChildNodes();
            System.err.println("Number of nodes in appConfig="+l.getLength());
            for (int i = 0; i < l.getLength(); i++) {
                if (!(l.item(i) instanceof Element)) {
                    System.err.println("Skipping node: "+l.item(i));
                } else {
                    Element el = (Element) l.item(i);
                    System.err.println("Element: "+el.getTagName());
                }
            }
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }
    /**
    * Returns the Class for the supplied class name, turning a
    * ClassNotFoundException into a NoClassDefFoundError.
    *
    * @param className java qualified class name
    * @return java.lang.Class
    */
    static Class classForName(String className) {
        Class c = null;
        try {
            c = Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
           // Converting the checked exception to an unchecked error lets callers use this inside
           // expressions, such as the constructor's lock expression, without a try block.
           throw new NoClassDefFoundError(cnfe.getMessage());
        }
        return c;
    }
}
