/*
 * Reads column names and SQL type codes for a row set in one of two ways. getMetaDataFromXML
 * parses a sample document, takes the first element under the root as a row, and infers each
 * column's type from that row's text. The schema path sends every getElement overload into
 * getElement(XMLSchema, String), which searches the schema's element and complexType declarations
 * and wraps the match in an Element tree. getMetaDataFromRSRSchema then reads the columns from
 * that tree. Parse and schema failures are rethrown as ReformletException with the key "XmlNotRsr"
 * or "XsdError".
 */
package oracle.webdb.reformlet.data.xml;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;
import oracle.webdb.reformlet.data.webservice.Util;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XMLSchemaNode;
import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.schema.XSDComplexType;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDNode;
import oracle.xml.parser.schema.XSDSimpleType;
import oracle.xml.parser.schema.XSDTypeConstants;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Utility to extract meta data of each column either
 * 1. from an XML schema, or
 * 2. from the first row element of an XML document
 */
public class SchemaHandler {

    /**
     * invoke built in XML DOM parser to access rsr data
     * @param dataStream contains rows of data
     *    in following format.
     *    <PRE>
     *    &lt;rsr&gt;
     *      &lt;row&gt;
     *          &lt;colname&gt;colvalue+&lt;/colname&gt;
     *          ...
     *      &lt;/row&gt;
     *    &lt;/rsr&gt;
     *    </PRE>
     * @return metadata
     */
    public static ResultSetMetaData getMetaDataFromXML(InputStream dataStream) throws ReformletException {
        // Any failure in this block, including a failed checkTrue, is reported as "XmlNotRsr".
        try {
            DefaultResultSetMetaData meta = new DefaultResultSetMetaData();
        
            Reformlet.checkTrue(null != dataStream);
        
            BufferedInputStream bis = new BufferedInputStream(dataStream);
        
            DOMParser parser = new DOMParser();
            // Whitespace between elements is not kept as text. The loops below also skip any
            // non-element node.
            parser.setPreserveWhitespace(false);
            parser.setAttribute("oracle.xml.parser.XMLParser.Standalone",
                                Boolean.TRUE);
            // Every external entity resolves to empty input, so the parse never reads outside
            // resources.
            parser.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId,
                                                 String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            parser.parse(bis);
            XMLDocument xmlDoc = parser.getDocument();

            Reformlet.checkTrue(null != xmlDoc);

            XMLNode rootNode = (XMLNode)xmlDoc.getDocumentElement();
            Reformlet.checkTrue(null != rootNode);

            // Moves to the first element child of the root, which is the first row. Text and other
            // non-element nodes before it are skipped.
            XMLNode child1 = (XMLNode)rootNode.getFirstChild();
            for (; null != child1 && !(child1 instanceof XMLElement);
                 child1 = (XMLNode)child1.getNextSibling());

            // rsr contains no data
            if (null == child1) {
                // An empty root gives metadata with no names or types set.
                return meta;
            }

            XMLNode child2 = (XMLNode)child1.getFirstChild();

            // The list holds pairs, with the column name at even indexes and its text at odd ones.
            // For example, <row><ID>7</ID><NAME>x</NAME></row> gives [ID, "7", NAME, "x"].
            ArrayList array = new ArrayList();

            while (null != child2) {
                if (child2 instanceof XMLElement) {
                    array.add(child2.getNodeName());
                    String text = child2.getText();
                    array.add(text);
                }
                child2 = (XMLNode)child2.getNextSibling();
            }

            bis.close();

            // Entries are always added two at a time, so halving the size gives the exact column
            // count: 2 columns in the example above.
            String[] names = new String[array.size()/2];
            int[] types = new int[names.length];
        
            for (int i=0; i<names.length; i++) {
                names[i] = (String)array.get(i*2);
                String value  = (String)array.get(i*2+1);
                // The type comes from this one sample value only. Later rows are never examined.
                types[i] = Utility.getSqlTypeFromStringData(value);
                Reformlet.log(new SimpleStringBuffer(100)
                    .append("SchemaHandler.createMetaDataFromXML(): col[")
                    .append(i)
                    .append("]= ")
                    .append(names[i])
                    .append(", type: ")
                    .append(types[i])
                    .toString());
            }

            meta.setNames(names);
            meta.setTypes(types);

            return meta;
        } catch (Exception ex) {
            throw new ReformletException(ex, "XmlNotRsr");
        }
    }

    /**
     * Return metadata from a RSR schema resource
     * @param instream data source
     * @exception ReformletException if no elements is found
     */
    public static ResultSetMetaData getMetaDataFromRSRSchema(InputStream instream, String tName)
        throws ReformletException {

        try {
            DefaultResultSetMetaData meta = new DefaultResultSetMetaData();
            // A null tName selects the first declaration found.
            Element elem = SchemaHandler.getElement(instream, tName);

            // If nothing matches, the metadata is returned with no names or types set.
            if (null != elem) {
                if (0 == elem.getChildren().length) {
                    throw new ReformletException(null, "XmlNotRsr");
                }

                // The columns are the children of the first child, so the matched type must nest
                // as row set, then row, then column elements.
                Element[] cols  = elem.getChildren()[0].getChildren();

                if (0 == cols.length) {
                    throw new ReformletException(null, "XmlNotRsr");
                }

                String[] names = new String[ cols.length ];
                int[] types = new int[ names.length ];
                for (int i=0; i<names.length; i++) {

                    names[i] = cols[i].getName();
                    types[i] = Utility.getSqlTypeFromXSDType(cols[i].getType());

                }
                meta.setNames(names);
                meta.setTypes(types);
            }
            return meta;
        } catch (ReformletException ex) {
            // Rethrown as is, so the "XmlNotRsr" key is not replaced by "XsdError".
            throw ex;
        } catch (Exception ex) {
            throw new ReformletException(ex, "XsdError", ex.getLocalizedMessage());
        }
    }

    /**
     * get matched element structure from XML schema document
     * @param instream data input for parsing
     * @param tName a complexType name. it will return first element if null
     */
    public static Element getElement(InputStream instream, String tName)
        throws ReformletException {
        Reformlet.checkTrue(null != instream);
        try {
            XSDBuilder xbuild = new XSDBuilder();
            // The whole schema is built from the stream before any lookup is done.
            XMLSchema xs = (XMLSchema)xbuild.build(instream, null);
            return getElement(xs, tName);
        } catch (ReformletException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ReformletException(ex, "XsdError", ex.getLocalizedMessage());
        }
    }

    /**
     * get matched element structure from array of w3c dom element
     * @param xmlNodes array of w3c dom element
     * @param tName a complexType name. it will return first element if null
     */
    public static Element getElement(Node[] xmlNodes, String tName)
        throws ReformletException {
        Reformlet.checkTrue(null != xmlNodes && xmlNodes.length>0);
        try {
            XMLDocument[] xmlDocs = new XMLDocument[xmlNodes.length];
            for (int i=0; i<xmlNodes.length; i++) {
                // Each DOM element is serialized and parsed again, so the XMLDocument-array
                // overload can receive it as an XMLDocument.
                String str = Util.element2String((org.w3c.dom.Element)xmlNodes[i]);

                DOMParser dp = new DOMParser();
                dp.setPreserveWhitespace(false);
                dp.parse(new StringReader(str));
                XMLDocument doc = dp.getDocument();
                xmlDocs[i] = doc;
            }
            return getElement(xmlDocs, tName);
        } catch (ReformletException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ReformletException(ex, "XsdError", ex.getLocalizedMessage());
        }
    }

    /**
     * get matched element structure from array of XMLDocument.
     * @param xdocs array of XMLDocument
     * @param tName a complexType name. it will return first element if null
     */
    public static Element getElement(XMLDocument[] xdocs, String tName)
        throws ReformletException {
        Reformlet.checkTrue(null != xdocs && xdocs.length>0);
        try {
            XSDBuilder xbuild = new XSDBuilder();
            XMLSchema xs = (XMLSchema)xbuild.build(xdocs, null);
            return getElement(xs, tName);
        } catch (ReformletException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ReformletException(ex, "XsdError", ex.getLocalizedMessage());
        }
    }

    /**
     * get matched element structure from an XML schema
     * @param xs  XML schema
     * @param tName a complexType name. it will return first element if null
     */
    public static Element getElement(XMLSchema xs, String tName)
        throws ReformletException {
        Reformlet.devLog(new SimpleStringBuffer(100)
               .append("SchemaHandler.getElement: Start Parsing. TypeName = ")
               .append(tName)
               .toString());
        Reformlet.checkTrue(null != xs);
        try {
            Object inst = null;
            // The first match wins. Within each schema node, element declarations are checked
            // before complex types, and the order across nodes is the iteration order of the node
            // table.
            for (Iterator i = xs.getXMLSchemaNodeTable().values().iterator(); i.hasNext(); ) {
                XMLSchemaNode node = (XMLSchemaNode) i.next();
                XSDNode node1 = getNodeFromName(node.getElementSet(), tName);
                if (null != node1) {
                    Element elem = new Element((XSDElement)node1);
                    Reformlet.devLog("Element Structure =>");
                    Reformlet.devLog(elem.toTestString());
                    return elem;
                }

                node1 = getNodeFromName(node.getComplexTypeSet(), tName);
                if (null != node1) {
                    // A complex type has no element name, so tName is used. With a null tName this
                    // branch is reached only when a node has no element declarations, and the name
                    // stays null.
                    Element elem = new Element(tName, (XSDComplexType)node1);
                    Reformlet.devLog("Complex Type Structure =>");
                    Reformlet.devLog(elem.toTestString());
                    return elem;
                }
            }
        } catch (ReformletException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ReformletException(ex, "XsdError", ex.getLocalizedMessage());
        }
        Reformlet.devLog("SchemaHandler.getElement: No type Found.");
        // Null means no match was found. getMetaDataFromRSRSchema then returns empty metadata.
        return null;
    }

    /**
     * get matched XSDNode object with given name from input nodes
     * It will return first XSDNode if name is null
     * @param nodes input objects
     * @param name name for matching
     */
    private static XSDNode getNodeFromName(XSDNode[] nodes, String name)
        throws Exception {
        XSDNode node = null;
        if (null == nodes) {
            return null;
        }

        // The loop stops once node is set. With a null name, nodes[0] is taken on the first pass.
        // An empty array gives null.
        for (int i=0; i<nodes.length && null == node; i++) {
            if (null == name) {
                node = nodes[0];
            } else {
                if (name.equals(nodes[i].getName())) {
                    node = nodes[i];
                }
            }
        }
        return node;
    }

    //-------------------------- test ------------------------
    /**
     * utility for testing
     */
    public static void main(String[] args) {
        try {
            String tname = null;
            // The URL is opened twice because the first parse consumes its stream.
            String url = "http://schemas.example/schemas/ows.xsd";
            URL u = new URL(url);
            Element elem = SchemaHandler.getElement(u.openStream(), tname);
            if (null != elem) {

               System.out.println(elem.toTestString());
            }
            SchemaHandler.getMetaDataFromRSRSchema(u.openStream(), tname);
        } catch (Exception ex) {
            System.out.println("Exception: "+ex);
        }
    }

    /*******************************  inner class ********************************/
    /**
     * defines a tree-like structure to hold details of a XSDNode
     */
    public final static class Element {

        /**
         * Element name, or the tName used for a top-level complex type.
         */
        private String mName = null;
        /**
         * Built-in simple type name. It stays null for complex types.
         */
        private String mType = null;
        private boolean mIsComplex = false;
        private Element[] mChildren = null;
        /**
         * Taken from maxOccurs. A value above 1 makes isArray true.
         */
        private int mDataDim = 1;   // default to 1
        /**
         * Cleared when the declaration has minOccurs 0 or is nillable.
         */
        private boolean mIsRequired = true;
        /**
         * Attribute names of a complex type. Null when the type declares no attributes.
         */
        private String[] mAttribs = null;

        /**
         * Constructor
         * @param complex this is used if root element is of complexType.
         */
        private Element(String elemName, XSDComplexType complex)
            throws Exception {
            Reformlet.checkTrue(null != complex);
            mName = elemName;
            loadFromComplexType(complex);
        }

        /**
         * Constructor
         * @param xele element declaration to load
         */
        private Element(XSDElement xele)
            throws Exception {
            Reformlet.checkTrue(null != xele);
            mName = xele.getName();
            // An element is optional if it may be absent (minOccurs 0) or nil.
            if (0 == xele.getMinOccurs() || xele.isNullable()) mIsRequired = false;
            mDataDim = xele.getMaxOccurs();
            XSDNode node = xele.getType();
            if (node instanceof XSDComplexType) {
                loadFromComplexType((XSDComplexType)node);
            } else if (node instanceof XSDSimpleType) {
                // The simple type's basic-type index is looked up in the library's sTypes name
                // table.
                mType = XSDTypeConstants.sTypes[((XSDSimpleType)node).getBasicType()];
            }
        }

        /**
         * Getter
         */
        public String getName() {
            return mName;
        }

        /**
         * Getter
         */
        public String getType() {
            return mType;
        }

        /**
         * Getter
         */
        public boolean isComplex() {
            return mIsComplex;
        }

        /**
         * Getter
         */
        public boolean isArray() {
            return mDataDim>1;
        }

        /**
         * Getter
         * @return number of occurrences
         */
        public int getOccurance() {
            return mDataDim;
        }

        /**
         * Getter
         */
        public boolean isRequired() {
            return mIsRequired;
        }

        /**
         * Getter
         */
        public String[] getAttributes() {
            return mAttribs;
        }

        /**
         * Getter
         */
        public Element[] getChildren() {
            // An empty array stands in for null, so callers can test length directly.
            // getMetaDataFromRSRSchema relies on this.
            if (null == mChildren)
                return new Element[0];

            return mChildren;
        }

        private void loadFromComplexType(XSDComplexType complex)
            throws Exception {
            Reformlet.checkTrue(null != complex);
            mIsComplex = true;
            XSDNode[] attrs = complex.getAttributeSet();
            if (null != attrs) {
                mAttribs = new String[attrs.length];
                for (int i=0; i<mAttribs.length; i++) {
                    mAttribs[i] = attrs[i].getName();
                }
            }

            XSDNode[] children = complex.getElementSet();
            if (null != children) {
                mChildren = new Element[children.length];
                for (int i=0; i< children.length; i++) {
                    // Each child's constructor loads nested complex types in turn, so the whole
                    // subtree is built here.
                    mChildren[i] = new Element((XSDElement) children[i]);
                }
            }
        }

        /**
         * Builds sample markup for the devLog output and main. Attributes get the placeholder
         * 'value', complex elements nest their children, and simple elements self-close. For
         * example, a complex "row" with attribute id and simple child "a" gives <row
         * id='value'><a/></row>.
         */
        private String toTestString() {
            String str = "";
            str = "<"+mName;
            if (null != getAttributes()) {
                for (int i=0; i<getAttributes().length; i++) {
                    str += " " + getAttributes()[i] + "=" +"'value'";
                }
            }
            if (isComplex()) {
                str = str + ">";
                for (int i=0; i<getChildren().length; i++) {
                    str += getChildren()[i].toTestString();
                }

                str += "</"+mName+">";
            } else {
                str += "/>";
            }

            return str;
        }
    } // end of class
} //end of class
