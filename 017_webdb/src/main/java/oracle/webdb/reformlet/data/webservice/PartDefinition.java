/*
 * Models one part of a web service operation as a tree: a part whose data type is "element" is
 * complex and holds ordered child parts, and any other part holds one string value. The tree is
 * written out three ways: as a stored XML form by toXML, as an ns1-prefixed element with xsi:type
 * attributes by toString, and as flat keys in a ReformletPersonalizationObject by serialize, which
 * load reads back and delete blanks. Nested parts are also flattened into delimiter-joined column
 * paths. getColumnNames, getColumnValue and setColumnValue walk these paths from the root name
 * down, one segment per level.
 */
package oracle.webdb.reformlet.data.webservice;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import oracle.portal.utils.xml.v2.XMLUtil;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

// ----------------------------------------------------------------------------
// Definition class representing a part within an operation.
public class PartDefinition {
    /**
     * isComplex matches this exactly and case-sensitively; every other data type, including null,
     * marks a simple part.
     */
    public static final String DT_ELEMENT = "element";
    public static final String DT_STRING = "string";
    private static final String NODE_NAME = "part";
    private static final String ATTR_NAME = "name";
    private static final String ATTR_DATA_TYPE = "dataType";
    private static final String ATTR_VALUE = "value";
    private static final String ATTR_DATA_TYPE_NS="dataTypeNS";
    private static final String ATTR_PART = "part";
    private String mDataSrcName = "";
    private String mName = null;
    private String mDataType = null;
    private String mValue = null;
    private String mDataTypeNS = null;
    /**
     * Child parts in insertion order; toString, the column methods and storage use them only for
     * complex parts, while toXML writes them for any part.
     */
    private List mParts = new ArrayList();
    /**
     * Read only by toString, and only when a data-type namespace is set; serialize and load do not
     * store it.
     */
    private String mInputEncodingStyle = null;

    public PartDefinition() {
    }

    public String getName() throws ReformletException {
        // Every output form calls getName, so the presence of the name is checked through
        // Reformlet.checkTrue before it is returned.
        Reformlet.checkTrue(mName != null);
        return mName;
    }

    public void setName(String s) throws ReformletException {
        mName = s;
    }

    public String getDataType() throws ReformletException {
        return mDataType;
    }

    public void setDataType(String s) throws ReformletException {
        mDataType = s;
    }

    public String getDataTypeNS() throws ReformletException {
        return mDataTypeNS;
    }

    public void setDataTypeNS(String s) throws ReformletException {
        mDataTypeNS = s;
    }

    public String getValue() throws ReformletException {
        return mValue;
    }

    public void setValue(String s) throws ReformletException {
        mValue = s;
    }

    public void setPart(Object obj) throws ReformletException {
        // Null and non-PartDefinition arguments raise ReformletException with key
        // WSExpectedPartDef; duplicates are appended again.
        if (obj == null || !(obj instanceof PartDefinition)) {
            throw new ReformletException(null, "WSExpectedPartDef");
        }
        mParts.add(obj);
    }

    public void setInputEncodingStyle(String encStyle)
    {
      mInputEncodingStyle = encStyle;
    }

    //---------------------------------------------------------------------------------------
    //IOAD Serialization and De-serialization methods / implementations
    public void toXML(Writer sink) throws ReformletException {
        // Writes a part element carrying the runtime class name, then name, then dataType,
        // dataTypeNS and value only when each is non-empty, then each child recursively in list
        // order.
        String className = " class=\""+this.getClass().getName()+"\"";
        try {
              sink.write("<"+ NODE_NAME + className + ">");

              sink.write("<" + ATTR_NAME + ">");
              sink.write(XMLUtil.escapeXMLText(this.getName()));
              sink.write("</" + ATTR_NAME + ">");

              String s;
              s = this.getDataType();
              if (null != s && s.length() > 0) {
                sink.write("<" + ATTR_DATA_TYPE + ">");
                sink.write(XMLUtil.escapeXMLText(s));
                sink.write("</" + ATTR_DATA_TYPE +">");
              }

              s = this.getDataTypeNS();
              if (null != s && s.length() > 0) {
                sink.write("<" + ATTR_DATA_TYPE_NS + ">");
                sink.write(XMLUtil.escapeXMLText(s));
                sink.write("</" + ATTR_DATA_TYPE_NS +">");
              }

              s = this.getValue();
              if (null != s && s.length() > 0) {
                sink.write("<" + ATTR_VALUE + ">");
                sink.write(XMLUtil.escapeXMLText(s));
                sink.write("</" + ATTR_VALUE  +">");
              }

              int num = mParts.size();
              for (int i=0; i < num; i++) {
                  PartDefinition obj = (PartDefinition) mParts.get(i);
                  obj.toXML(sink);   // Recurse
              }
              sink.write("</"+ NODE_NAME +">");
        } catch (Exception e) {
              // Any failure, such as an I/O error from the sink, is logged and rethrown as
              // ReformletException with key XmlBadSerialize.
              Reformlet.log(e.toString());
              throw new ReformletException(e, "XmlBadSerialize");
        }
    }

    public boolean isComplex() {
      if ((null != mDataType) && (mDataType.equals(DT_ELEMENT)))
        return true;

      return false;
    }

    public String toString(ReformletPersonalizationObject rpo)
        throws ReformletException {

        // Example: a simple part qty of data type int, value 5 and no namespace gives <ns1:qty
        // xsi:type="xsd:int">5</ns1:qty>, while a part with no data type gives
        // <ns1:qty>5</ns1:qty>.
        SimpleStringBuffer s = new SimpleStringBuffer();

        // open
        s.append("<");
        s.append("ns1:");
        s.append(getName());

        if (!isComplex()) {
          String dt = getDataType();
          if (null != dt && dt.length() > 0) {
            String ns = "xsd:";
            SimpleStringBuffer ssb = new SimpleStringBuffer();
            // With a namespace the type prefix becomes dtns:, bound by an xmlns:dtns declaration
            // on this element, and only then is the encoding style attribute written.
            if (null != mDataTypeNS && mDataTypeNS.length() > 0) {
              ssb.append(" xmlns:dtns=\"").append(mDataTypeNS).append("\" ");
              if (null != mInputEncodingStyle && mInputEncodingStyle.length() > 0) {
                ssb.append(" SOAP-ENV:encodingStyle=\"").append(mInputEncodingStyle).append("\" ");
              }
              ns = "dtns:";
            }
            s.append(ssb);
            s.append(" xsi:type=\"").append(ns);
            s.append(dt).append("\">");
          } else {
            s.append(">");
          }
          // value
          String value = getValue();
          if (null != value) {
             // The value is appended as given, not escaped, and a null value leaves the element
             // empty.
             s.append(value);
          }
        }
        else {
          // open done
          s.append(">");
          // A complex part writes no type attribute; its body is the concatenated output of its
          // children, each under its own ns1 name.
          int num = mParts.size();
          for (int i=0; i < num; i++) {
              PartDefinition pd = (PartDefinition)mParts.get(i);
              // recurse
              String x = pd.toString(rpo);
              s.append(x);
          }
        }
        // close
        s.append("</");
        s.append("ns1:");
        s.append(getName());
        s.append(">");
        return s.toString();
    }

    // Break down the part, and populate column names
    public String[] getColumnNames(String delimiter)
           throws ReformletException {
        // A simple part is a single column named after itself; a complex part prefixes each
        // descendant column with its name and the delimiter. With delimiter "." and a part addr
        // holding city and zip, the result is addr.city and addr.zip, and deeper nesting adds a
        // segment per level.
        if (!this.isComplex()) { // short circuit
           String[] cols = new String[1];
           cols[0] = this.getName();
           return cols;
        }
        List cols = new ArrayList();
        int num = mParts.size();
        String tmp = new SimpleStringBuffer(getName()).append(delimiter).toString();
        for (int i=0; i < num; i++) {
          PartDefinition part = (PartDefinition)mParts.get(i);
          if (null != part) {
            String[] partColumnNames = part.getColumnNames(delimiter);
            for (int j=0; j < partColumnNames.length; j++) {
              cols.add(new SimpleStringBuffer(tmp).append(partColumnNames[j]).toString());
            }
          }
        }
        return (String[]) cols.toArray(new String[cols.size()]);
    }


    // Returns the value of the given column, or null if not found
    public String getColumnValue(String delimiter, String column)
           throws ReformletException {
        String rval = null;
        // Splits at the first delimiter: with "." and addr.city, d is addr and c is city; with no
        // delimiter, d is the whole column and c is null.
        int k = column.indexOf(delimiter);
        String d;   // Delimiter to recurse on
        String c;	  // Column name to send to children
        if (k != -1) {
          d = column.substring(0,k);
          c = column.substring(k + delimiter.length());
        } else { // primitive
          d = column;
          c = null;
        }
        // does the column belong to this part?
        if (!d.equals(getName())) {
           return rval;
        }

        if (!isComplex()) {
          // A simple part returns its value once the first segment matches its name, whatever
          // segments follow.
          rval = getValue();
        } else {
          // recurse a little
          int num = mParts.size();
          int i;
          // Children are tried in list order and the first non-null value wins, so a null stored
          // value looks the same as no match.
          for (i=0; i < num; i++) {
            PartDefinition part = (PartDefinition)mParts.get(i);
            if (null != part) {
              rval = part.getColumnValue(delimiter,c);
            }
            if (null != rval) { // Value found ?
               break; // No need to loop any more
            }
          }
        }
        return rval;
    }

    // Sets the column value to the given input
    // returns true if the value could be set, false otherwise
    public boolean setColumnValue(String delimiter, String column, String input)
           throws ReformletException {
        boolean rval = false;
        int k = column.indexOf(delimiter);
        String d;   // Delimiter to recurse on
        String c;	  // Column name to send to children
        if (k != -1) {
           d = column.substring(0,k);
           c = column.substring(k + delimiter.length());
        } else { // primitive
           d = column;
           c = null;
        }
        if (!d.equals(getName())) {
           // the column does not belong to this part
           return rval;
        }
        // As in getColumnValue, a matching simple part takes the input without checking any
        // remaining segments; a complex part stops at the first child that returns true.
        if (!isComplex()) {
          setValue(input);
          rval = true;
        } else {
        	  // recurse a little
            int num = mParts.size();
            int i;
            for (i=0; i < num; i++) {
              PartDefinition part = (PartDefinition)mParts.get(i);
              if (null != part) {
                rval = part.setColumnValue(delimiter,c,input);
              }

              if (rval) { // Value found and set
                break; // No need to loop any more
              }

            }
        }
        return rval;
    }
    //---------------------------------------------------------------------------------------


    /**
     * Util method for creating base name for serialization / deserialization
     *
     * @param   name    Name of the operation
     * @param   idx     Index of the operation
     * @return  base name
     */
    public static String generateBaseName(String name, int idx) {
        // For example, name op_part and idx 2 give op_part_2.
        SimpleStringBuffer buf = new SimpleStringBuffer(name);
        buf.append("_").append(idx);
        return buf.toString();
    }

    //---------------------------------------------------------------------------------------
    // De-serialization and Serialization
    protected void serialize(ReformletPersonalizationObject rpo, String baseName) throws ReformletException {
        // Keys are made by getCustomizedName: with base b the name goes under
        // b_PartDefinition_name, and child i of a complex part is stored under base
        // b_PartDefinition_part_i.
        Reformlet.checkTrue(rpo != null);

        //toplevel
        rpo.putString(getCustomizedName(baseName, ATTR_NAME), this.getName());  // REQ

        String s;
        s = this.getDataType();               // OPT
        // A null data type or namespace is skipped, but an empty string is stored, unlike toXML,
        // which also skips empty ones.
        if (null != s) {
            rpo.putString(getCustomizedName(baseName, ATTR_DATA_TYPE), s);
        }

        s = this.getDataTypeNS();               // OPT
        if (null != s) {
            rpo.putString(getCustomizedName(baseName, ATTR_DATA_TYPE_NS), s);
        }

        // simple types store their value
        if (!isComplex()) {
            // The value key is written even when the value is null.
            rpo.putString(getCustomizedName(baseName, ATTR_VALUE), this.getValue());    // OPT
        }
        // Part
        else {
            int num = mParts.size();
            // The child count is stored so that load knows how many child bases to read.
            rpo.putString(getCustomizedName(baseName, ATTR_PART), String.valueOf(num));
            for (int i=0; i<num; i++) {
                String name = generateBaseName(getCustomizedName(baseName,ATTR_PART), i);
                PartDefinition pd = (PartDefinition)mParts.get(i);
                if (null != pd) {
                    pd.serialize(rpo, name);   // Recurse
                }
            }
        }
    }

    protected void load(ReformletPersonalizationObject rpo, String baseName) throws ReformletException {
        String s;

        Reformlet.checkTrue(rpo != null);

        // toplevel
        s = rpo.getString(getCustomizedName(baseName, ATTR_NAME));
        // A missing name aborts loading with ReformletException NullDefinition; the other keys are
        // optional.
        if (null == s) {
            throw new ReformletException("NullDefinition");
        }
        // Required
        this.setName(s);

        // The data type must be loaded before isComplex is checked below, since that check decides
        // whether a value or child parts are read, mirroring serialize.
        s = rpo.getString(getCustomizedName(baseName, ATTR_DATA_TYPE));
        if (null != s) {
            this.setDataType(s);
        }

        s = rpo.getString(getCustomizedName(baseName, ATTR_DATA_TYPE_NS));
        if (null != s) {
            this.setDataTypeNS(s);
        }

        if (!isComplex()) {
           // value
           s = rpo.getString(getCustomizedName(baseName, ATTR_VALUE));
           this.setValue(s);
        } else {
           int num = 0;
           // parts
           s = rpo.getString(getCustomizedName(baseName, ATTR_PART));
           if (null != s) {
               // An absent count means no children; a non-numeric one makes Integer.parseInt throw
               // NumberFormatException.
               num = Integer.parseInt(s);
           }
           for (int i = 0; i < num; i++) {
              String name = generateBaseName(getCustomizedName(baseName, ATTR_PART), i);
              PartDefinition pd = new PartDefinition();
              pd.load(rpo, name); // Recurse
              // Loaded children are appended after any parts already held.
              mParts.add(pd);
           }
        }
    }

	// Deletes the values and anonymous values any was present for that part
    protected void delete(ReformletPersonalizationObject rpo, String baseName) throws ReformletException {
        Reformlet.checkTrue(rpo != null);
        Reformlet.devLog(new StringBuffer().append("Delete Part: ").append(getName()).toString());
        
        // toplevel
        rpo.putString(getCustomizedName(baseName, ATTR_NAME),"");
        // Keys are overwritten with empty strings rather than removed, walking the same key layout
        // as serialize.
        rpo.putString(getCustomizedName(baseName, ATTR_DATA_TYPE),"");
        rpo.putString(getCustomizedName(baseName, ATTR_DATA_TYPE_NS),"");
        if (!isComplex()) {
           // value
           rpo.putString(getCustomizedName(baseName, ATTR_VALUE),"");
        } else {
           // parts
           int num = mParts.size();
           for (int i = 0; i < num; i++) 
           {
              String name = PartDefinition.generateBaseName(getCustomizedName(baseName, ATTR_PART), i); 
              PartDefinition pd = (PartDefinition)mParts.get(i);
              if (null != pd) {
                 pd.delete(rpo, name); // Recurse
              }
           }
        }
        // The part count is set to 0 for every part, simple ones included, after any children have
        // been blanked.
        rpo.putString(getCustomizedName(baseName, ATTR_PART), "0");
    }

    private String getCustomizedName(String baseName, String attrName) {
        // Example: base op_0 and attribute value give op_0_PartDefinition_value.
        return new StringBuffer()
                   .append(baseName)
                   .append("_")
                   .append("PartDefinition")
                   .append("_")
                   .append(attrName)
                   .toString();
    }
}
