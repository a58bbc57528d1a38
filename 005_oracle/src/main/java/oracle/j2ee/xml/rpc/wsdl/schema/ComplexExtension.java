/*
 * Models a complex type that extends a base type through simpleContent. The constructor records
 * only the base name and the attributes declared here. fold() then looks up the base in the schema
 * set on first access, copies its attributes and content when the base is complex, and overlays
 * the local attributes by name. The attribute, content and base-type accessors call fold first, so
 * the base may be defined after this type.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

import java.util.Vector;

import org.w3c.dom.Element;

public class ComplexExtension 
	implements SchemaComplexType
{
	/**
	 * Merged list filled by fold: base attributes come first, and local ones either replace them
	 * or follow them.
	 */
	Vector 	attributes = new Vector();
	Vector localAttributes = new Vector();
	SchemaContent content = null;
	SchemaName 	name;
	Element domElement;
	Schema 	schema;
	SchemaType parentType;
	SchemaName parentTypeName;
	boolean folded = false;

	public ComplexExtension( Schema _schema, Element typeEl )
		throws SchemaException
	{
		schema = _schema;
		String nameStr = typeEl.getAttribute ("name");
		if (nameStr != null) {
			name = new SchemaName(schema.getTargetNamespace(),nameStr);
		}
		Element scEl = ParseUtil.getChildElement(typeEl, "simpleContent");
		// Both simpleContent and its extension child are required; if either is missing,
		// construction fails with SchemaException.
		if (scEl == null) {
			throw new SchemaException("Parse Error");
		}
		Element extEl = ParseUtil.getChildElement(scEl, "extension");
		if (extEl == null) {
			throw new SchemaException("Parse Error");
		}
		String baseStr = extEl.getAttribute("base");
		parentTypeName = ParseUtil.getSchemaName(extEl, baseStr, 
												 "http://www.w3.org/2001/XMLSchema");
		
		Element attEl = ParseUtil.getChildElement(extEl, "attribute");
		while (attEl != null) {
			AttributeImpl at = new AttributeImpl(schema, attEl);		  	
			localAttributes.add(at);
			attEl = ParseUtil.getNextElement(attEl,"attribute");
		}
	}
	
	protected void fold() {
		if (folded) {
			return;	
		}
		// If the base is unknown this throws, and folded stays false, so the next accessor call
		// tries the lookup again.
		parentType = schema.getSet().getType(parentTypeName);
		if (parentType == null) {
			throw new RuntimeException("Type not found");	
		}
		// A simple base contributes no attributes, and content stays null.
		if (parentType.isComplex()) {
			SchemaComplexType cp = (SchemaComplexType)parentType;	
			for (int i=0; i < cp.getNumAttributes(); i++) {
				attributes.add(cp.getAttribute(i));
			}
			content = cp.getContent();	
		}
		int n = localAttributes.size();
		for (int i=0; i < n; i++) {
			SchemaAttribute newAtt = (SchemaAttribute)localAttributes.elementAt(i);
			replaceAtt(newAtt);	
		}
		folded = true;		
	}

	/**
	 * An attribute with the same name replaces the existing one in place, and any other attribute
	 * is appended: base [id, lang] with local [lang, extra] becomes [id, lang(local), extra].
	 */
	protected void replaceAtt(SchemaAttribute newAtt) {
		for (int i=0; i < attributes.size(); i++) {
			SchemaAttribute att = (SchemaAttribute)attributes.elementAt(i);
			if (att.getName().equals(newAtt.getName())) {
				attributes.set(i, newAtt);	
				return;
			}
		}
		attributes.add(newAtt);
	}
		  
	public void addAttribute(SchemaAttribute sa) {
		attributes.add(sa);
	}

	// --- SchemaComplexType
	public int getNumAttributes() {
		fold();
		return attributes.size();
	}
	
	public SchemaAttribute getAttribute( int n ) {
		fold();
		return (SchemaAttribute)attributes.get(n);
	}
	
	public SchemaContent getContent() {
		fold();
		return content;
	}

  	public SchemaName getName() {return name;}
	public SchemaType getBaseType() {
		fold();
		return parentType;
	}	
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
