/*
 * Builds the JAX-RPC type mapping registry for the JmsSend service. It starts from the standard
 * registry and adds one serializer to the mapping under the empty encoding style. That serializer
 * maps SOAPElement to the QName "dummy" in the webservices namespace, in both directions.
 */
package oracle.j2ee.xml.rpc.server.jms;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.soap.SOAPElement;

import oracle.j2ee.xml.rpc.encoding.literal.LiteralAnyElementSerializer;

/**
 * Type mappings of the JmsSend service: the standard ones, plus the literal element of any
 * content that its transport operation carries.
 */
public class JmsSend_SerializerRegistry
{
    public TypeMappingRegistry getRegistry()
    {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // The empty encoding style key selects the literal mapping rather than a SOAP-encoded one.
        TypeMapping literal = registry.getTypeMapping("");
        QName type = new QName("http://www.oracle.com/j2ee/webservices", "dummy");
        LiteralAnyElementSerializer serializer = new LiteralAnyElementSerializer(type, true, "");
        // One serializer instance handles both directions, shared through the singleton factories.
        literal.register(SOAPElement.class, type, new SingletonSerializerFactory(serializer),
                         new SingletonDeserializerFactory(serializer));
        return registry;
    }
}
