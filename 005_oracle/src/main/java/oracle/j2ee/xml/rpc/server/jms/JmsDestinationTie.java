/*
 * Server-side tie that exposes a JmsDestinationPort target as one SOAP operation whose body is an
 * arbitrary element. peekFirstBodyElement always selects opcode 0, and readFirstBodyElement
 * deserializes the body with a literal any-element serializer into a request body block.
 * processingHook sets strict literal serialization and calls invoke_transport, which passes the
 * element to the target's transport. When the target returns a non-null element, invoke_transport
 * writes it as the response body using the same serializer. Method lookups per opcode are cached
 * in methodMap, and the static fields cache the loaded classes.
 */
package oracle.j2ee.xml.rpc.server.jms;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.xml.rpc.encoding.literal.LiteralAnyElementSerializer;

public class JmsDestinationTie extends TieBase implements SerializerConstants {

    /**
     * This single QName names the serializer and both the request and response body blocks.
     */
    private QName m_dummyQname = new QName("http://www.oracle.com/j2ee/webservices", "dummy");
    private CombinedSerializer m_serializer =
            new LiteralAnyElementSerializer(m_dummyQname, true,"");

    /**
     * One slot per opcode; only opcode 0 exists, and getMethodForOpcode fills it on first lookup.
     */
    private Method[] methodMap = new Method[1];

    private static final QName portName =
            new QName("http://tempuri.org/JmsSend.wsdl", "JmsSendPort");
    /**
     * Only operation code; every first body element maps to it regardless of its name.
     */
    private static final int transport_OPCODE = 0;
    private static final String[] myNamespace_declarations =
            { "ns0", "http://tempuri.org/JmsSend.wsdl" };

    private static final QName[] understoodHeaderNames = {
    };

    /**
     * Loaded lazily by internalGetMethodForOpcode, then reused by every instance.
     */
    static Class soapElementClass;
    static Class jmsDestinationPortClass;

    public JmsDestinationTie() throws Exception {
        // The serializer registry comes from JmsSend_SerializerRegistry;
        // internalTypeMappingRegistry is the inherited field passed to the empty initialize.
        super(new JmsSend_SerializerRegistry().getRegistry());

        initialize(internalTypeMappingRegistry);
    }

    private void invoke_transport(StreamingHandlerState state) throws Exception {

        SOAPElement mySOAPElement = null;

        // take the body value, unwrapping a deserialization state if needed
        SOAPBlockInfo requestBody = state.getRequest().getBody();
        Object  mySOAPElementObj = null;
        // A request without a body leaves the element null, which JmsDestinationPortImpl in its
        // default mode treats as a receive.
        if (requestBody != null) {
            mySOAPElementObj =
                    state.getRequest().getBody().getValue();
            // The stored body value may be a deserialization state rather than the finished
            // element; getInstance yields the built object.
            if (mySOAPElementObj instanceof SOAPDeserializationState)
                mySOAPElement =
                        (SOAPElement)((SOAPDeserializationState)mySOAPElementObj).getInstance();
            else mySOAPElement = (SOAPElement)mySOAPElementObj;
        }
        // invoke the impl method and get the res val
        SOAPElement _response =
                ((JmsDestinationPort)getTarget()).transport(mySOAPElement);



        // A null result, as after a send, leaves the response without a body.
        if (_response != null) {
            SOAPBlockInfo bodyBlock =  new SOAPBlockInfo(m_dummyQname);
            bodyBlock.setValue(_response);
            bodyBlock.setSerializer(m_serializer);
            state.getResponse().setBody(bodyBlock);
        }
    }

    protected void handleEmptyBody(XMLReader reader,
                                   SOAPDeserializationContext deserializationContext,
                                   StreamingHandlerState state) throws Exception
    {
        // Accepts an empty body without reading anything or setting a body block.
        return;
    }

    
    protected void peekFirstBodyElement(XMLReader bodyReader,
                                               SOAPDeserializationContext deserializationContext,
                                               StreamingHandlerState state) throws Exception
           {
               // only one operation is supported
               state.getRequest().setOperationCode(transport_OPCODE); 
           }
           
    protected void readFirstBodyElement(XMLReader bodyReader,
                                               SOAPDeserializationContext
                                               deserializationContext,
                                               StreamingHandlerState state) throws Exception {
               state.getRequest().getOperationCode();
               deserializeSoapBody(bodyReader, deserializationContext, state);
           }
           
             private void deserializeSoapBody(XMLReader bodyReader,
                                                     SOAPDeserializationContext
                                                     deserializationContext,
                                                     StreamingHandlerState state) throws Exception {
                 // Reads the first body element with the any-element serializer and stores the
                 // result as the request body; invoke_transport later unwraps it if it is still a
                 // deserialization state.
                 Object mySOAPElementObj =
                         ((JAXRPCDeserializer)m_serializer).deserialize(m_dummyQname, bodyReader,
                                                                        deserializationContext);
                 SOAPBlockInfo bodyBlock =  new SOAPBlockInfo(m_dummyQname);
                 bodyBlock.setValue(mySOAPElementObj);
                 state.getRequest().setBody(bodyBlock);
             }

    protected void processingHook(StreamingHandlerState state) throws Exception {
        // Set before invoke_transport, so the property is present while the target runs and the
        // response body is produced.
        state.getMessageContext().setProperty("StrictLiteralSerialization","true");
        invoke_transport(state); 
    }

    /**
     * Every element name maps to opcode 0.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        return transport_OPCODE;
    }

    private Method internalGetMethodForOpcode(final int opcode) throws
            ClassNotFoundException, NoSuchMethodException {
        Method theMethod = null;
        switch (opcode) {
        case transport_OPCODE:
              Class[] carray = { soapElementClass == null? soapElementClass = loadClass("javax.xml.soap.SOAPElement") : soapElementClass };
              theMethod =
                      (jmsDestinationPortClass == null
                              ? jmsDestinationPortClass = loadClass("oracle.j2ee.xml.rpc.server.jms.JmsDestinationPort")
                              : jmsDestinationPortClass).getMethod("transport", carray);
              break;
        default:
        }
        return theMethod;
    }

    public Method getMethodForOpcode(final int opcode) throws
            ClassNotFoundException, NoSuchMethodException {
        // Only opcode 0 is accepted: -1 or 1 return null, while 0 resolves
        // JmsDestinationPort.transport(SOAPElement) once and then returns the cached Method.
        if (opcode <= -1)
        return null;
        if (opcode >= 1)
        return null;
        if (methodMap[opcode] == null)
        methodMap[opcode] = internalGetMethodForOpcode (opcode);
        return methodMap[opcode];
    }

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;

    }

    /**
     * @see com.sun.xml.rpc.server.Tie#getUnderstoodHeaders()
     */
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    private void initialize(InternalTypeMappingRegistry registry) throws
            Exception {
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so callers do not have to handle the
     * checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName (className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

}
