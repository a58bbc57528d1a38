/*
 * Models an attribute inside a restriction that refers to a base attribute by ref. Its type comes
 * from its own type attribute when that resolves to a name; otherwise it comes from the parent
 * attribute, which must be set through setParentAttribute before getType or getDomElementAttribute
 * needs it.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

import org.w3c.dom.Element;

public class AttributeRestriction 
	implements SchemaAttribute
{
	Element domElement;
	String name;
	SchemaAttribute parentAtt;
	SchemaName typeName;
	SchemaType type;
	Schema schema;

	public AttributeRestriction(Schema _schema, Element node)
		throws SchemaException
	{
		schema = _schema;
		domElement = node;
		name = node.getAttribute("ref");
		// Drops any prefix, so "tns:lang" becomes "lang", the form that is compared against base
		// attribute names.
		int idx = name.indexOf(':');
		if (idx > -1) {
			name = name.substring(idx+1);	
		}
		String typeNameStr = node.getAttribute( "type" );
		typeName = ParseUtil.getSchemaName(node, typeNameStr, 
										   "http://www.w3.org/2001/XMLSchema" );
	}
	
	public void setParentAttribute(SchemaAttribute parent) {
		parentAtt = parent;	
	}

	public String getName() { return name;}
	
	public SchemaType getType() {
		if (typeName != null) {
			if (type == null) {
				type = schema.getSet().getType(typeName);	
			}
			return type;
		} else {
			return parentAtt.getType();	
		}
	}

    public String getDomElementAttribute( String namespaceURI, String attName ) 
    {
        String val = domElement.getAttributeNS( namespaceURI, attName );

        if ( val == null ) {
            val = parentAtt.getDomElementAttribute( namespaceURI, attName );
        }

        return val;
    }
}
