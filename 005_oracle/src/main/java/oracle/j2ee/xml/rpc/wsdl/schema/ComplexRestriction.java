/*
 * Builds the attribute list of a type that restricts a complex base. The constructor parses each
 * restricted attribute child. fold() is called by every accessor except getName and isComplex; it
 * looks up the base once and walks its attributes in order. Where a restriction has the same name,
 * it takes that attribute's place after being linked to it, so it can inherit type and DOM
 * attributes. Restrictions that name no base attribute are left out, and content is taken wholly
 * from the base.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

import java.util.Vector;

import org.w3c.dom.Element;

/**
 * A complex type derived by restriction of a base complex type
 * (complexContent/restriction); attributes of the base type may be
 * overridden by restricted attributes.
 */

public class ComplexRestriction 
	implements SchemaComplexType
{
	boolean folded = false;
	Schema schema;
	SchemaName name;
	SchemaName baseName;
	SchemaComplexType baseType;
	Vector attOverrides = new Vector();
	Vector attributes = new Vector();
	Element domElement;

	public ComplexRestriction( Schema _schema, Element typeEl )
		throws SchemaException
	{
		schema = _schema;
		domElement = typeEl;
		String localName = typeEl.getAttribute ("name");
		if (localName != null) {
            name = new SchemaName(schema.getTargetNamespace(), localName);
		}
		Element contEl = ParseUtil.getChildElement (typeEl, 
												    "complexContent");
		if (contEl == null) throw new SchemaException("Invalid parse state");
		Element restEl = 
			ParseUtil.getChildElement (contEl,	"restriction");
		if (restEl == null) throw new SchemaException("Invalid parse state");
		
		String baseNameStr = restEl.getAttribute("base");
		// The third argument here is the schema's target namespace, where ComplexExtension passes
		// the XML Schema namespace.
		baseName = ParseUtil.getSchemaName(restEl, baseNameStr,
                                           schema.getTargetNamespace() );
		
		Element attEl = ParseUtil.getChildElement(restEl, "attribute");
		while (attEl != null) {
			AttributeRestriction ar = new AttributeRestriction(schema, 
															   attEl);
			attOverrides.add(ar);
			attEl = ParseUtil.getNextElement(attEl, "attribute");
		}
		
	}

	protected void fold() {
		if (folded) return;
		// folded is set before the lookup, so a missing base is not looked up again and the
		// attribute list stays empty.
		folded = true;
		// The cast requires the base to be a complex type.
		baseType = (SchemaComplexType)schema.getSet().getType(baseName);
		if (baseType == null) return;
		for (int i=0; i < baseType.getNumAttributes(); i++) {
			SchemaAttribute sa = baseType.getAttribute(i);	
			// Base [id, lang] with a restriction for lang gives [id, restriction(lang)], and the
			// restriction now points at the base lang.
			AttributeRestriction ar = findAttributeRestriction(sa.getName());
			if (ar != null) {
				ar.setParentAttribute(sa);
				attributes.add(ar);
			} else {
				attributes.add(sa);	
			}
		}			
	}

	private AttributeRestriction findAttributeRestriction(String name) {
		for (int i=0; i < attOverrides.size(); i++) {
			AttributeRestriction ar = 
				(AttributeRestriction)attOverrides.elementAt(i);
			if (name.equals(ar.getName())) {
				return ar;	
			}
		}
		return null;
	}
	
	//
	// 	- SchemaComplexType methods.
	//
	public int getNumAttributes() {
		fold();
		return attributes.size();
	}
	
	public SchemaAttribute getAttribute( int n ) {
		fold();
		return (SchemaAttribute)attributes.elementAt(n);	
	}
	
	public SchemaContent getContent() {
		fold();
		return baseType.getContent();	
	}
		
	public boolean isComplex() { return true;}
  	public SchemaName getName() {return name;}
	public SchemaType getBaseType() {
		fold();
		return baseType;	
	}

    public String getDomElementAttribute( String namespaceURI, String attName ) 
    {
        // Folding first sets baseType for the fallback below.
        fold();
        String val = domElement.getAttributeNS( namespaceURI, attName );
        
        if ( val == null ) {
            val = baseType.getDomElementAttribute( namespaceURI, attName );
        }

        return val;
    }
}
