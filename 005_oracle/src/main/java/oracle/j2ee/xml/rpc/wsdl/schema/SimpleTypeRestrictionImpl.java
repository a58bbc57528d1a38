/*
 * Models a simple type derived by restriction, built from a simpleType element and its restriction
 * child. The base is either named by the restriction's base attribute and resolved to a SchemaName
 * against the element's namespace declarations, or given as an inline simpleType child that is
 * parsed at once. If neither is present, construction throws SchemaException.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

import org.w3c.dom.Element;

public class SimpleTypeRestrictionImpl  implements   SchemaSimpleTypeRestriction
{
    Schema schema;
    SchemaName name = null;
    SchemaName baseTypeName;
    SchemaType baseType;
    
    public SimpleTypeRestrictionImpl(Schema _schema, 
                                     Element typeEl,
                                     Element restrEl) throws SchemaException
    {
        schema = _schema;
        
        String nameStr = typeEl.getAttribute("name");
        // DOM getAttribute returns an empty string, not null, when the attribute is absent. An
        // anonymous type therefore still gets a SchemaName, with an empty local name.
        if(nameStr != null)
            name = new SchemaName(schema.getTargetNamespace(), nameStr);
        
        String baseNameStr = restrEl.getAttribute("base");
        // A non-empty base attribute takes precedence over any inline child. On this path only
        // baseTypeName is recorded, and baseType is not set here.
        if(baseNameStr != null && baseNameStr.length() > 0)
            baseTypeName = ParseUtil.getSchemaName(restrEl, baseNameStr, "http://www.w3.org/2001/XMLSchema-instance");
        else 
        {
            Element subTypeEl = ParseUtil.getChildElement(restrEl, "simpleType");
            if(subTypeEl == null)
                throw new SchemaException("No base type specified for SimpleTypeRestriction");
            
            // The inline child becomes a full type object now and is held directly as baseType.
            baseType = ParseUtil.parseSimpleType(schema, subTypeEl);
        }
    }
    
    public int getVariety()
    {
        return RESTRICTION;
    }
    
    public boolean isComplex()
    {
        return false;
    }
    
    public SchemaName getName()
    {
        return name;
    }
        
    public SchemaType getBaseType()
    {
        return baseType;
    }
    
    public String getDomElementAttribute(String namespaceURI, String attName) {
        return null;
    }
}
