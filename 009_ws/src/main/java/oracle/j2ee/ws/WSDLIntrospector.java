/*
 * Finds a named operation in a parsed WSDL document and records the local type names of its input
 * and output message parts, optionally registering SOAP-encoding deserializers for each input part
 * in a caller's mapping registry. An instance is built for one operation name; callers run
 * introspect first and only then read the type arrays and element flags, which stay null or false
 * until that call. Static helpers scan the whole document to build lookup tables: SOAPAction to
 * operation, first input part element to operation, and operation to first output part. They also
 * read the use of a binding input and the style of a binding.
 */
package oracle.j2ee.ws;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.wsdl.WSDLDocument;
import oracle.wsdl.extension.soap.SOAPBinding;
import oracle.wsdl.extension.soap.SOAPBody;
import oracle.wsdl.extension.soap.SOAPOperation;
import oracle.wsdl.internal.Binding;
import oracle.wsdl.internal.BindingInput;
import oracle.wsdl.internal.BindingOperation;
import oracle.wsdl.internal.Definitions;
import oracle.wsdl.internal.ExtensibilityElement;
import oracle.wsdl.internal.Input;
import oracle.wsdl.internal.Message;
import oracle.wsdl.internal.Operation;
import oracle.wsdl.internal.Output;
import oracle.wsdl.internal.Part;
import oracle.wsdl.internal.PortType;
import oracle.wsdl.internal.QName;
import oracle.wsdl.internal.WSDLException;
import oracle.wsdl.util.XMLUtil;

import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.util.xml.DOMUtils;
import org.apache.soap.util.xml.Deserializer;
import org.w3c.dom.Element;

/**
 * This class implements the logic for deriving information
 * from a WSDL document
 *
 */

class WSDLIntrospector
{
    /**
     * Parsed WSDL whose definitions are searched; set once by the constructor and read on each
     * introspect call.
     */
    private WSDLDocument wsdlDoc = null;
    /**
     * Operation name compared only against the local part of each operation's qualified name, so
     * namespaces are ignored.
     */
    private String operName = null;
   
    /**
     * One slot per input message part, in part order, holding the part type's local name; remains
     * null until introspect finds an input message with at least one part.
     */
    private String[] inTypes = null;
    /**
     * One slot per output message part, in part order; a part without a type is stored as "any",
     * so no slot is left null.
     */
    private String[] outTypes = null;

    /**
     * Set when any input part uses an element rather than a type; introspect only ever sets it
     * true and never clears it, so it persists across calls.
     */
    private boolean _hasElementAsInput = false; 
    /**
     * Output counterpart of the input flag; also only ever set true, never reset.
     */
    private boolean _hasElementAsOutput = false;

    /**
     * Sentinel stored in place of an operation name when two or more SOAP operations share one
     * SOAPAction value.
     */
    static final String NON_DETERMINISTIC_SOAP_ACTION = "_NON_DETERMINISTIC_SOAP_ACTION_";
    /**
     * Sentinel stored in place of an operation name when two or more operations resolve to the
     * same part element name.
     */
    static final String DUPLICATE_ELEMENT = "_DUPLICATE_ELEMENT_";

    /**
     * Only stores its arguments; no WSDL work happens until introspect is called.
     */
    WSDLIntrospector(WSDLDocument wsdlDoc, String operName)
    {
        this.wsdlDoc = wsdlDoc;
        this.operName = operName;
    }

    /**
     * Introspects the WSDL
     * 
     * @return the status of the invocation. true if the introspection
     *          succeded. false if it failed
     */
    boolean introspect() throws WSDLException
    {
        // Passing a null registry skips every deserializer registration but still fills the type
        // arrays and element flags.
        return introspect(null);
    }
    
    /**
     * Introspects the WSDL and registers input parameter deserializers
     * in the given SOAPMappingRegistry
     * 
     * @return the status of the invocation. true if the introspection
     *          succeded. false if it failed
     */
    boolean introspect(SOAPMappingRegistry smr) throws WSDLException 
    {
        // Port types are searched in the iteration order of their map, and the first operation
        // whose local name matches wins, even if other port types define an operation with the
        // same name.
        Definitions definitions = wsdlDoc.getDefinitions();
        Map allPorts = definitions.getPortTypes();
        Iterator portsIter = allPorts.values().iterator();

        Operation op = null;
        boolean found = false;
        Operation oper = null;
        // Both loops stop as soon as found is set, so op and oper are left referring to the first
        // match.
        while (portsIter.hasNext() && !found)
        {
            PortType pt = (PortType)portsIter.next();
            QName qp = pt.getName();
            if (RpcWebService.WS_DEBUG) 
            {
                System.out.println ("WS Debug: Port Type Local name is: " + qp.getLocalName());
                System.out.println ("WS Debug: Port Type Namespace URI is: " + qp.getNamespaceURI());
            }

            Map allOps = pt.getOperations();
            Iterator opsIter = allOps.values().iterator();
            while (opsIter.hasNext() & !found)
            {
                op = (Operation)opsIter.next();
                QName qo = op.getName();
                if (RpcWebService.WS_DEBUG)
                {
                    System.out.println ("WS Debug: Operation Local name is: " + qo.getLocalName());
                    System.out.println ("WS Debug: Operation Namespace URI is: " + qo.getNamespaceURI());
                    System.out.println ("WS Debug: Operation Get parameter order: " + op.getParameterOrder());
                }
                // Comparison is case-sensitive and uses only the local name; for operName
                // "getQuote", an operation "tns:getQuote" matches but "GetQuote" does not.
                if (qo.getLocalName().equals(operName))
                {
                    found = true;
                    oper = op;
                }
            }
        }

        // false is returned only when no operation matches; a matching operation with no input and
        // no output still returns true, leaving both arrays null.
        if (oper == null)
        {
            if (RpcWebService.WS_DEBUG)
                System.out.println ("WS Debug: Didn't find the WSDL Operation construct with name: " + operName);
            return false;
        }
        else
        {
            {
                // Get the input parameter info
                Input operInput = oper.getInput();
                if (operInput != null)
                {
                    QName iqm = operInput.getMessage();
                    if (RpcWebService.WS_DEBUG) 
                    {
                        System.out.println ("WS Debug: Message Local name is: " + iqm.getLocalName());
                    }
                    // The message is looked up by local name alone, so the namespace in the
                    // input's message reference plays no part.
                    Message im = definitions.getMessage (iqm.getLocalName());
                    List iml = im.getParts();
                    // A message with zero parts leaves inTypes null rather than an empty array.
                    if (iml.size() > 0)
                    {
                        if(BaseWebService.WS_DEBUG)
                            System.out.println ("WS Debug: No. of Input Message Parts: " + iml.size());
                        inTypes = new String[iml.size()];
                        // ct is the write index into inTypes; it advances once per part so slot
                        // positions follow part order.
                        int ct=0;
                        Iterator il = iml.iterator();

                        while(il.hasNext())
                        {
                            Part ip = (Part)il.next();
                            QName ie = ip.getElement();
                            QName it = ip.getType();

                            // A part declared with an element still runs through the type handling
                            // below, but its type is usually null, so no deserializer is
                            // registered for it.
                            if (ie != null)
                                _hasElementAsInput = true;

                            if(RpcWebService.WS_DEBUG)
                            {
                                System.out.println ("WS Debug: Part Name: " + ip.getName().getLocalName());
                                System.out.println ("WS Debug: Part Type: " + it.getLocalName());
                                System.out.println ("WS Debug: Part Type Namespace is: " + it.getNamespaceURI());
                            }
                            // Registration needs both a registry and a part type; a part with no
                            // type skips this block.
                            if (smr != null && it != null)
                            {
                                // add all primitive type deserializers
                                if (Verifier.validPrimitiveType (it.getLocalName()) && 
                                     XMLUtil.isXSD (it.getNamespaceURI()))
                                {
                                    if(RpcWebService.WS_DEBUG)
                                    {
                                        System.out.println ("WS Debug: Adding deserializer for: " + 
                                                            ip.getName().getLocalName());
                                    }
                                    try
                                    {
                                        // The part's type is rebuilt in the XSD namespace to find
                                        // the registry's existing SOAP-encoding deserializer for
                                        // it.
                                        org.apache.soap.util.xml.QName type = 
                                            new org.apache.soap.util.xml.QName ("http://www.w3.org/2001/XMLSchema", it.getLocalName());
                                        Deserializer deserializer = 
                                            smr.queryDeserializer (type, "http://schemas.xmlsoap.org/soap/encoding/");
                                        // The deserializer is then mapped to the part's own name
                                        // with an empty namespace. For a part "amount" of type
                                        // xsd:int, an untyped incoming element named amount is
                                        // read with the int deserializer.
                                        smr.mapTypes 
                                        ("http://schemas.xmlsoap.org/soap/encoding/", 
                                        new org.apache.soap.util.xml.QName ("", ip.getName().getLocalName()),
                                                                    null, null, deserializer);
                                    }
                                    // do nothing for Illegal Argument exception
                                    catch (IllegalArgumentException e)
                                    {}
                                }
                                else
                                {
                                    if(RpcWebService.WS_DEBUG)
                                        System.out.println ("WS Debug: Introspecting Complex type");
                                    // Complex Type
                                    Definitions tDef = ip.getOwnerDefinitions();
                                    Element complexTypeElem = tDef.findSchemaType(it);
                                    // A type with no schema definition found is skipped without
                                    // registering anything.
                                    if (complexTypeElem != null)
                                    {
                                    // The complex type's parent is assumed to be the schema
                                    // element itself, so only top-level complex types are handled
                                    // here.
                                    Element schemaElem = (Element)complexTypeElem.getParentNode();
                                    String targetNamespace = schemaElem.getAttribute ("targetNamespace");
                                    // The complex type's first child element, for example an all
                                    // or sequence compositor, is taken as the property container;
                                    // each child element of that is treated as one bean property.
                                    Element allElem = DOMUtils.getFirstChildElement (complexTypeElem);
                                    Element propertyElem = DOMUtils.getFirstChildElement (allElem);
                                    // Each property is visited in document order until no sibling
                                    // element remains.
                                    while (propertyElem != null)
                                    {
                                        String propertyName = propertyElem.getAttribute("name");
                                        String propertyType = propertyElem.getAttribute("type");
                                        // Remove the namespace prefix
                                        int i;
                                        // Only the text after the first colon is kept, so
                                        // "xsd:string" becomes "string"; an unprefixed type is
                                        // left as is.
                                        if ((i = propertyType.indexOf(':')) != -1 )
                                            propertyType = propertyType.substring(i + 1, propertyType.length());

                                        if (RpcWebService.WS_DEBUG)
                                        {
                                            System.out.println ("WS Debug: Registering bean property with name: " + 
                                                            propertyName);
                                            System.out.println ("WS Debug: Property type is: " + propertyType);
                                        }
                                        // A property without a type attribute gives an empty
                                        // string and is skipped, leaving that property
                                        // unregistered.
                                        if (propertyName != null && propertyType != null &&
                                            propertyType.length() != 0)
                                        {
                                            try
                                            {
                                                // Property types are always placed in the XSD
                                                // namespace, whatever the prefix originally named.
                                                org.apache.soap.util.xml.QName type = 
                                                    new org.apache.soap.util.xml.QName ("http://www.w3.org/2001/XMLSchema", propertyType);
                                                Deserializer deserializer = 
                                                    smr.queryDeserializer (type, "http://schemas.xmlsoap.org/soap/encoding/");
                                                // Like the simple case, the property name with an
                                                // empty namespace is mapped to the deserializer of
                                                // its declared type.
                                                smr.mapTypes 
                                                ("http://schemas.xmlsoap.org/soap/encoding/", 
                                                new org.apache.soap.util.xml.QName ("", propertyName),
                                                                            null, null, deserializer);
                                            }
                                            // do nothing for Illegal Argument exception
                                            catch (IllegalArgumentException e)
                                            {
                                            }
                                        }
                                        // Non-element siblings such as text or comments are
                                        // skipped by the sibling lookup.
                                        propertyElem = DOMUtils.getNextSiblingElement (propertyElem);
                                    }
                                    }
                                }
                            }
                            // A part without a type leaves its slot null, but ct still advances so
                            // later parts keep their positions.
                            if (it != null)
                                inTypes[ct++] = it.getLocalName();
                            else
                                ct++;
                        }
                    }
                }

        	// Get the output message parts
                Output operOutput = oper.getOutput();

                // Output handling runs whether or not an input exists and uses the same local-name
                // message lookup.
                if (operOutput != null)
                {
                    QName oqm = operOutput.getMessage();
                    if (RpcWebService.WS_DEBUG)
                    {
                        System.out.println ("WS Debug: Message Local name is: " + oqm.getLocalName());
                    }

                    Message om = definitions.getMessage (oqm.getLocalName());
                    List oml = om.getParts();
                    // Zero output parts leave outTypes null.
                    if (oml.size() > 0)
                    {
                        if(BaseWebService.WS_DEBUG)
                            System.out.println ("WS Debug: No. of Output Message Parts: " + oml.size());

                        // Unlike the input side, output handling never touches the registry; it
                        // only fills types and the element flag.
                        outTypes = new String[oml.size()];
                        int ct=0;
                        Iterator ol = oml.iterator();

                        while(ol.hasNext())
                        {
                            Part opt = (Part)ol.next();
                            QName oe = opt.getElement();
                            QName ot = opt.getType();                       

                            if (oe != null)
                                _hasElementAsOutput = true;

                            // Element-based parts usually carry no type, so they appear here as
                            // "any".
                            if (ot != null)
                            {
                                if(RpcWebService.WS_DEBUG)
                                    System.out.println ("WS Debug: Type local Name: "+ ot.getLocalName());
                                outTypes[ct++] = ot.getLocalName();
                            }
                            else
                            {
                                if(RpcWebService.WS_DEBUG)
                                    System.out.println ("WS Debug: Type local Name: any");
                                outTypes[ct++] = "any";
                            }
                        }
                    }
                }
            }
            // Reached whenever a matching operation exists, regardless of how many parts were
            // processed.
            return true;
        }
    }

    /**
     * Returns the live array, not a copy; null before a successful introspect or when the input
     * has no parts.
     */
    String[] getInputTypes()
    {
        return inTypes;
    }

    /**
     * Returns the live output array; null under the same conditions as the input array.
     */
    String[] getOutputTypes()
    {
        return outTypes;
    }

    /**
     * True if either an input or an output part of the last introspected operation used an
     * element.
     */
    boolean hasElement()
    {
        return (_hasElementAsInput || _hasElementAsOutput);
    }

    /**
     * Reflects input parts only, ignoring output parts.
     */
    boolean hasElementAsInput()
    {
        return (_hasElementAsInput);
    }

    /**
     * Builds a table from SOAPAction value to binding operation local name, scanning every binding
     * and every binding operation.
     */
    static Hashtable getSoapActionOperationPairs(WSDLDocument wsdlDoc)
    {
        // Any exception during the scan is caught below and turns the whole result into null
        // rather than a partial table.
        Hashtable ht = new Hashtable(5);
        try
        {
            Definitions definitions = wsdlDoc.getDefinitions();
            Map allBindings = definitions.getBindings();
            Iterator iterBindings = allBindings.values().iterator();
            while (iterBindings.hasNext())
            {
                Binding b = (Binding)iterBindings.next();
                Map allBindOperations = b.getBindingOperations();
                Iterator allBindOperationsIter = allBindOperations.values().iterator();
                while (allBindOperationsIter.hasNext())
                {
                    String key = null;
                    String value = null;
                    BindingOperation bo = (BindingOperation)allBindOperationsIter.next();
                    value = bo.getName().getLocalName();
                    Map bindingExtensions = bo.getExtensibilityElements();
                    Iterator bindingExtensionsIter = bindingExtensions.values().iterator();
                    // Each extensibility map value must be a LinkedList whose entries are
                    // SOAPOperation objects; any other content throws a ClassCastException, which
                    // the catch turns into a null result.
                    while (bindingExtensionsIter.hasNext())
                    {
                        LinkedList sopList = (LinkedList)bindingExtensionsIter.next();
                        Object[] sopArray = sopList.toArray();
                        for (int i=0;i<sopArray.length;i++)
                        {
                            SOAPOperation sop = (SOAPOperation)sopArray[i];
                            key = sop.getSoapAction();
                            if (BaseWebService.WS_DEBUG)
                                System.out.println ("WS Debug: Operation Name is: " + value + " correspondign SOAPAction is: " + key);
                            // if this SOAPAction is already in the hashtable then mark it as NON_DETERMINISTIC_SOAP_ACTION
                            if (ht.containsKey (key))
                            {
                                ht.put (key, NON_DETERMINISTIC_SOAP_ACTION);
                                if (BaseWebService.WS_DEBUG)
                                {
                                    System.out.println ("WS Debug: SOAPAction value is overloaded and hence" +
                                            " will be disregarded as non deterministic ");
                                }
                            }
                            else
                                ht.put (key, value);
                        }
                    }
                }
            }
            // Table keys come from every binding, so the same operation in two bindings with one
            // SOAPAction is also marked ambiguous.
            return ht;
        }
        catch (Exception e)
        {
            if (BaseWebService.WS_DEBUG)
            {
                System.out.println ("WS Error: " + e.getMessage());
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds a table from the element name of each message's first part to the name of the
     * operation whose input uses that message.
     */
    static Hashtable getMsgToOperNames(WSDLDocument wsdlDoc)
    {
        // ht is the final element-to-operation table; lht is an intermediate table from message
        // local name to first part element.
        Hashtable ht = new Hashtable(5);

        // messageName to partName mapping
        Hashtable lht = new Hashtable(5);
        try
        {
            // get all messages and messageNames, get the first part, 
            // and put them in a hashtable for final lookup
            Definitions definitions = wsdlDoc.getDefinitions();
            // The first pass requires every part of every message to reference an element; a part
            // with only a type throws on getLocalName, and the catch returns null.
            Map allMessages = definitions.getMessages();
            Iterator iterMessages = allMessages.values().iterator();
            while (iterMessages.hasNext())
            {
                Message m = (Message)iterMessages.next();
                String mName = m.getName().getLocalName();
                
                // get all parts
                Iterator allPartsIter = m.getParts().iterator();
                while (allPartsIter.hasNext())
                {
                    Part p = (Part)allPartsIter.next();
                    String pName = p.getElement ().getLocalName();
                    if (BaseWebService.WS_DEBUG)
                        System.out.println ("WS Debug: Message name  is: " + mName + 
                                            " Part Name is: " + pName);

                    if (mName != null)
                    {
                        // Only the first part per message is kept, since later parts of the same
                        // message find the key already present.
                        if (lht.containsKey (mName))
                        {
                            // the message has multiple parts; only the first one is kept
                            if (BaseWebService.WS_DEBUG)
                                System.out.println ("WS WARNING: Message <"+mName+"> has multiple parts and " +
                                                    "all parts except the first one is ignored for mapping");
                            continue;
                        }
                        else
                            lht.put (mName, pName);
                    }
                }
            }

            // get all portTypes and for each operations and its corresponding messageName,
            // look up the hashtable to get the corresponding partName and return that
            Map allPortTypes = definitions.getPortTypes();
            // The second pass joins each operation's input message name with the first pass's
            // table.
            Iterator iterPortTypes = allPortTypes.values().iterator();
            while (iterPortTypes.hasNext())
            {
                PortType pt = (PortType)iterPortTypes.next();
                Map allOperations = pt.getOperations();
                Iterator allOperationsIter = allOperations.values().iterator();
                while (allOperationsIter.hasNext())
                {
                    String key = null;
                    String value = null;
                    Operation o = (Operation)allOperationsIter.next();
                    value = o.getName().getLocalName();

                    // Every operation must have an input; one without an input throws and causes a
                    // null result.
                    Input i = o.getInput();
                    String mName = i.getMessage().getLocalName();

                    // given the messageName, look up for its partName
                    key = (String)lht.get(mName);

                    if (BaseWebService.WS_DEBUG)
                        System.out.println ("WS Debug: Part name is: " + key +
                                            " Corresponding Operation Name is: " + value);

                    // Operations whose input message has no recorded part are left out of the
                    // table.
                    if (key != null)
                    {
                        // Two operations starting with the same element cannot be told apart by
                        // it, so that element maps to the duplicate sentinel instead of either
                        // name.
                        if (ht.containsKey (key))
                        {
                            // there can be more than one parts with the same name 
                            // mark this as a duplicate element
                            ht.put (key, DUPLICATE_ELEMENT);
                        }
                        else
                        ht.put (key, value);
                    }
                }
            }
            return ht;
        }
        catch (Exception e)
        {
            if (BaseWebService.WS_DEBUG)
            {
                System.out.println ("WS Error: " + e.getMessage());
                e.printStackTrace();
            }
        }
        return null;
    }

   /**
    * Builds a table from each operation's local name to the local name of the first part of its
    * output message.
    */
   static Hashtable getOperToReturnParm(WSDLDocument wsdlDoc)
    {
        Hashtable ht = new Hashtable(5);

        try
        {
            // map each operation name to the name of the first part of its output message
            Definitions definitions = wsdlDoc.getDefinitions();
            Operation oper = null;
            Map allPorts = definitions.getPortTypes();
            Iterator portsIter = allPorts.values().iterator();

            // found is never set in this method, so the loops visit every operation of every port
            // type.
            boolean found = false;
            Operation op = null;
            while (portsIter.hasNext() && !found)
            {
                PortType pt = (PortType)portsIter.next();
                QName qp = pt.getName();

                if (BaseWebService.WS_DEBUG)
                    System.out.println ("WS Debug: getOperToReturnParm: Port Type Local name is: " + qp.getLocalName());

                Map allOps = pt.getOperations();
                Iterator opsIter = allOps.values().iterator();
                while (opsIter.hasNext() & !found)
                {
                    op = (Operation)opsIter.next();

                    if (BaseWebService.WS_DEBUG)
                        System.out.println ("WS Debug: getOperToReturnParm: Operation is: " + op.getName());

                    QName qo = op.getName();
                    if (BaseWebService.WS_DEBUG)
                    {
                        System.out.println ("WS Debug: getOperToReturnParm: Operation Local name is: " + qo.getLocalName());
                        System.out.println ("WS Debug: getOperToReturnParm: Operation Namespace URI is: " + qo.getNamespaceURI());
                        System.out.println ("WS Debug: getOperToReturnParm:  Operation Get parameter order: " + op.getParameterOrder());
                    }

                    Output operOutput = op.getOutput ();
                
                    // Operations with no output, or an output message with no parts, get no entry.
                    if (operOutput != null)
                    {
                        QName oqm = operOutput.getMessage();
                        if(BaseWebService.WS_DEBUG)
                            System.out.println ("WS Debug: getOperToReturnParm: Message Local name is: " + oqm.getLocalName());

                        Message om = definitions.getMessage (oqm.getLocalName());
                    
                        List oml = om.getParts();
                    
                        if (oml.size() > 0)
                        {
                            if(BaseWebService.WS_DEBUG)
                                System.out.println ("WS Debug: getOperToReturnParm: No. of Output Message Parts: " + oml.size());

                            Iterator ol = oml.iterator();

                            while(ol.hasNext())
                            {
                                Part opt = (Part)ol.next();
                                if(BaseWebService.WS_DEBUG)
                                    System.out.println ("part name : "+opt.getName().getLocalName());
                                
                                // The first part of an operation wins; later parts, and later
                                // operations sharing the same local name, leave the entry
                                // unchanged.
                                if (!ht.containsKey (qo.getLocalName()))
                                    ht.put (qo.getLocalName(), opt.getName().getLocalName());
                            }
                        }
                    }
                }
              
            }
            // Any exception while scanning discards the partial table and returns null instead.
            return ht;
 
        }
        catch (Exception e)
        {
            if (BaseWebService.WS_DEBUG)
            {
                System.out.println ("WS Error: " + e.getMessage());
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Runs the full introspection for its registry side effects, discarding the found or not-found
     * result; type arrays and flags are updated as well.
     */
    void addUntypedMappingEntries(SOAPMappingRegistry smr) throws WSDLException
    {
        introspect(smr);
    }

    /**
     * Reads the use from the first "soap:body" extension of a binding input; 0 is returned when
     * there is no such extension or it is not a SOAPBody.
     */
    static int getUse(BindingInput bindInput)
    {
    // The lookup uses the literal prefixed name "soap:body".
    ExtensibilityElement bopEe  = 
        bindInput.getFirstExtensibilityElement("soap:body");
        
    if (bopEe != null)
        if ((Object)bopEe instanceof SOAPBody)
        {
        SOAPBody sb = (SOAPBody)(Object)bopEe;
        return sb.getUse ();
        }
        return 0;
    }

    /**
     * Reads the style from the first "soap:binding" extension of a binding, returning 0 when none
     * is present or it is not a SOAPBinding.
     */
    static int getStyle(Binding binding)
    {
    ExtensibilityElement ee = 
        binding.getFirstExtensibilityElement ("soap:binding");

    if (ee != null)
        if ((Object)ee instanceof SOAPBinding)
        {
            SOAPBinding sb = (SOAPBinding)(Object)ee;
            return sb.getStyle ();
        }
    return 0;
    }
}
