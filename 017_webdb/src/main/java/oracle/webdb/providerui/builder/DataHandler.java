package oracle.webdb.providerui.builder;

import java.util.Map;

import oracle.webdb.providerui.InitializationException;

import org.w3c.dom.Node;

/**
 * The metadata describes an XML configuration for a particular provider's or portlet's attributes. A 
 * handler then needs to be implemented for the specific type of metadata. A concrete java class
 * need to be implemented for each type of implementation style.
 */
public interface DataHandler
  {
    
    /**
     *
     * Handle the loading of the DOM doc/element into the Java Object
     *
     * @param containingElement Root element of the definition
     * 
     * @param encoding The character encoding
     * 
     * @exception InitializationException if the Builder metadata could not be initialized
     */

    void initAttributes(Node containingElement, String encoding) throws InitializationException;

    /**
     *
     * Get a copy of all the attributes parsed using the DOM doc/element.
     *
     * @param attribDomain Attribute domain
     *
     * @return Map of all attributes in the specified domain
     */
    Map getAttributes(int attribDomain);

    /**
     *
     * Set the specified attributes
     *
     * @param attribDomain        Attribute domain
     * @param attributesNameValue Map of attrname, attrvalue (key,value) pairs
     */
    void setAttributes(int attribDomain, Map attributesNameValue);

    /**
     * Retrieves an attribute value, or <code>null</code> if such an attribute does not exist.
     *
     * @param attribName Attribute name
     *
     * @return The attribute value
     */
    Object getAttribute(Object attribName);

    /**
     * Retrieves the names of supported attributes
     *
     * @return The list of attribute names
     */
    String[] getAttributeNames();


    /**
     * Returns <code>true</code> if this data handler is writable.
     *
     * @return boolean Valid values are <code>true</code> or <code>false</code>
     */
    boolean isWritable();

    /**
      * To write back configuration info to XML before save to
      * DB
      *
      * @return The XML configuration info
      */
    String toXML();
    
  }
