package oracle.webdb.reformlet.data.jca.v2;

import java.io.Writer;
import java.util.Iterator;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.data.Param;
import oracle.webdb.utils.SimpleStringBuffer;

public class RecordElement extends Param {

   /**
     * a constant string for node name
     */
    private static final String NODE_NAME = "recordElement";

    /**
    * a constant string for param type attribute
    */
    public final static String TYPE_ATTRIBUTE = "attribute";

	/*
	 * These are the top level attributes, properties and name of
	 * dataSource elements.
	 */
	public static final String ATTR_RECORD_ELEMENT = "recordElement";

	public void setRecordElement(Object element) throws ReformletException
	{
		if (element == null || !(element instanceof RecordElement))
			throw new ReformletException (null, "JcaV2ExpectedRecordElement");
		// Only RecordElement children are accepted, because toXML and getPayload cast every child
		// to RecordElement.
		addChild((RecordElement) element);
	}

    /**
     * Creates an empty instance of this class.
     * @return Param param created.
     */
	protected Param createInstance() {
		return new RecordElement();
	}

	/**
     * to get the name
     *
     * @param baseName a string or base name
     * @param propName a string or property name
     * @return a string for name
     */
    protected String getCustomizedName(String baseName, String propName) {
        SimpleStringBuffer sb = new SimpleStringBuffer(50);
	 // Keys include the record element marker. Example: base "b" and property "name" give
	 // "b_recordElement_name".
	 return sb.append(baseName).append("_").append(ATTR_RECORD_ELEMENT).append("_").append(propName).toString();
    }


    /**
     * seralize out
     *
     * @param writer a writer
     * @throws ReformletException Reformlet Exception
     */
    public void toXML(Writer writer) throws ReformletException {
        try {
		writer.write("<recordElement class=\"");
		writer.write(getClass().getName());
		writer.write("\">");
		super.toXML(writer);
		Iterator itr = getChildren();
		 while (itr.hasNext()) {
		            RecordElement rp = (RecordElement) itr.next();
		            rp.toXML(writer);
		 }
		writer.write("</recordElement>");
        } catch (Exception e) {
            Reformlet.log(e.toString());
            throw new ReformletException(e, "XmlBadSerialize");
        }
    }

    /**
     * The method is used to retrieve XML string of the payload
     *<pre>
     * <val1 val2="val3" val4="abc">dummy</val1>
     *</pre>
     * If the param type attribute it returns a string
     * val2="val3"
     * val2 is the name of this param, val3 is the value of this param
     *<pre>
     * <aaa> <bbb>asdf</bbb> </aaa>
     *</pre>
     *
     * @return a string
     */
    public String getPayload() throws ReformletException {
	    SimpleStringBuffer sb = new SimpleStringBuffer(50);
	    String pType = getType();
	    // An attribute-type element renders as ` name="value"`, with the value not escaped, so it
	    // can be placed inside the start tag of its parent.
	    if ((null != pType) && TYPE_ATTRIBUTE.equals(pType)) {
		sb.append(" ").append(getName()).append("=\"").append(getValue()).append("\"");
	    } else {
		sb.append("<").append(getName());
		Iterator itr = getChildren();
		if (!itr.hasNext()){
                    sb.append(" />");
		} else {
			// Attribute children are collected first so that they land inside the start tag,
			// whatever order the children were added in. Element children follow as nested
			// content. With no element children, the tag is closed with " />".
			SimpleStringBuffer aSb = new SimpleStringBuffer();
                        SimpleStringBuffer bSb = new SimpleStringBuffer();
                	while (itr.hasNext()) {
	                    RecordElement rp = (RecordElement) itr.next();
			    String pChildType = rp.getType();
	                    if ((null != pChildType) && TYPE_ATTRIBUTE.equals(pChildType))
		                    aSb.append(rp.getPayload());
			    else 
		                    bSb.append(rp.getPayload());

		       }
		       sb.append(aSb.toString());
		       if (bSb.length() > 0) {
                                sb.append(">");
		                sb.append(bSb.toString());
                                sb.append("</").append(getName()).append(">");
		       } else 
	                      sb.append(" />"); 
	       }
	} 
	return sb.toString();
	} 

}
