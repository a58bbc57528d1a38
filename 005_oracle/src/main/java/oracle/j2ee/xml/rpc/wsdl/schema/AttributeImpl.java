package oracle.j2ee.xml.rpc.wsdl.schema;

import org.w3c.dom.Element;

/**
 * An attribute declaration whose type is either named and looked up later, or given inline as a
 * simpleType.
 */
public class AttributeImpl
	implements SchemaAttribute
{
	String 	name;
	SchemaType type = null;
	Schema 	schema;
    SchemaName typeName = null;
    Element domElement;

	public AttributeImpl( Schema _schema, Element attEl )
		throws SchemaException
	{
		schema = _schema;
		name = attEl.getAttribute ("name");
        domElement = attEl;		
		
		String typeNameStr = attEl.getAttribute("type");
		// getAttribute returns "" rather than null for a missing attribute, so an empty
		// value also means no named type.
		if (typeNameStr != null && typeNameStr.length() > 0) {
			typeName = ParseUtil.getSchemaName(attEl, typeNameStr,
											   "http://www.w3.org/2001/XMLSchema");
		} else {
			// A ref or an untyped attribute has neither, and is kept without a type.
			Element typeEl = ParseUtil.getChildElement(attEl, "simpleType");
			if (typeEl != null) {
				type = ParseUtil.parseSimpleType(schema, typeEl);
			}
		}
	}
	
  	public AttributeImpl (Schema _schema, String _name, SchemaName _typeName)
	{
		schema = _schema;
		name = _name;
		typeName = _typeName;
	}

	public String getName() { return name;}
	
	/**
	 * A named type is looked up in the schema set on first call and cached; null when the
	 * attribute has no type or its type is unknown.
	 */
	public SchemaType getType() { 
		if (type == null && typeName != null) {
			type = schema.getSet().getType(typeName);	
		}	
		return type;
	}

    public String getDomElementAttribute( String namespaceURI, String attName ) 
    {
        if ( domElement == null ) {
            return ( null );
        } else {
            return ( domElement.getAttributeNS( namespaceURI, attName ) );
        }
    }
}
