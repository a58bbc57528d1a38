/*
 * Models a complex type declared without derivation. The parsing constructor collects its
 * attribute children in document order and at most one top-level model group. The second
 * constructor builds an empty named type, with an empty all group, to be filled through
 * addAttribute. It reports no base type.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

import java.util.Vector;

import org.w3c.dom.Element;

public class ComplexTypeImpl 
	implements SchemaComplexType
{
	Vector 	attributes = new Vector();
	SchemaContent content = null;
	SchemaName 	name;
	Element domElement;
	Schema 	schema;

	public ComplexTypeImpl( Schema _schema, Element typeEl )
		throws SchemaException
	{
		schema = _schema;
		domElement = typeEl;
		String nameStr = typeEl.getAttribute ("name");
		if (nameStr != null) {
			name = new SchemaName(schema.getTargetNamespace(),nameStr);
		}
		
		Element attEl = ParseUtil.getChildElement(typeEl, "attribute");
		while (attEl != null) {
			AttributeImpl at = new AttributeImpl(schema, attEl);		  	
			attributes.add(at);
			attEl = ParseUtil.getNextElement(attEl,"attribute");
		}		
				
		// content models: 1 = all, 2 = sequence, 3 = choice
		Element contentEl = ParseUtil.getChildElement(typeEl, "all");
		// The groups are tried in the order all, choice, sequence, and the first one found wins,
		// so a type with both a choice and a sequence child gets only the choice.
		if (contentEl != null) {
			content = new ContentImpl(schema,contentEl,1);	
		}
		if (contentEl == null) {
			contentEl = ParseUtil.getChildElement(typeEl,"choice");		
			if (contentEl != null) {
				content = new ContentImpl(schema,contentEl,3);	
			}
		}
		if (contentEl == null) {
			contentEl = ParseUtil.getChildElement(typeEl,"sequence");	
			if (contentEl != null) {
				content = new ContentImpl(schema,contentEl,2);	
			}
		}
		
	}
  	/**
  	 * No DOM element is kept here, so getDomElementAttribute returns null for types built this
  	 * way.
  	 */
  	public ComplexTypeImpl (Schema _schema, SchemaName _name)
	{
		schema = _schema;
		name = _name;
		content = new ContentImpl(schema);
		
	}
		  
	public void addAttribute(SchemaAttribute sa) {
		attributes.add(sa);	
	}
	
	public int getNumAttributes() {
		return attributes.size();	
	}
	
	public SchemaAttribute getAttribute( int n ) {
		return (SchemaAttribute)attributes.get(n);
	}
	
	public SchemaContent getContent() {
		return content;	
	}
  	
  	public SchemaName getName() {return name;}
	public SchemaType getBaseType() {return null;}	
	public boolean isComplex() { return true;}

    public String getDomElementAttribute( String namespaceURI, String attName ) 
    {
        if ( domElement == null ) {
            return ( null );
        } else {
            return ( domElement.getAttributeNS( namespaceURI, attName ) );
        }
    }
}
