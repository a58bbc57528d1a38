/*
 * Client-side JAX-RPC service that hands out stubs for four WSRP v1 port types, each bound to its
 * own port QName. The constructor passes the service QName, the four port QNames and a type
 * registry built by WSRPService_SerializerRegistry to BasicService. Both getPort overloads compare
 * the requested interface (and, for the two-argument form, the port QName) with Class objects
 * resolved once in the static initializer, delegate to one of the four getters, and fall back to
 * BasicService otherwise. Each getter builds a handler chain from the registry entry for its port,
 * creates a new stub and initializes it with the inherited type registry, so every call returns a
 * fresh stub.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class WSRPService_Impl extends BasicService
    implements oracle.webdb.wsrp.WSRPService
{
    /**
     * All five QNames share one namespace; the four port names are used both as handler-registry
     * keys and as keys that getPort matches against.
     */
    private static final QName serviceName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPService");
    private static final QName baseServiceQName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPBaseService");
    /**
     * The four port Class constants are assigned only in the static initializer at the end of the
     * class, via classForName.
     */
    private static final Class markupPortClass;
    private static final QName serviceDescriptionServiceQName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPServiceDescriptionService");
    private static final Class serviceDescriptionPortClass;
    private static final QName registrationServiceQName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPRegistrationService");
    private static final Class registrationPortClass;
    private static final QName portletManagementServiceQName = new QName("urn:oasis:names:tc:wsrp:v1:wsdl", "WSRPPortletManagementService");
    private static final Class portletManagementPortClass;
    /**
     * Cache fields checked by the static initializer; they are still null when it runs, so each
     * port interface is loaded by name exactly once.
     */
    static Class markupPortTypeClass;
    static Class serviceDescriptionPortTypeClass;
    static Class registrationPortTypeClass;
    static Class portletManagementPortTypeClass;

    public WSRPService_Impl()
    {
        // Registers the four port names with BasicService; the registry's getRegistry result
        // becomes the internalTypeRegistry later handed to each stub.
        super(serviceName, new QName[] {
            baseServiceQName, serviceDescriptionServiceQName, registrationServiceQName, portletManagementServiceQName
        }, (new WSRPService_SerializerRegistry()).getRegistry());
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup can run inside a static
     * initializer, which cannot throw checked exceptions.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Matching uses Class.equals, so only the exact interface object selects a stub; a
     * subinterface, or the same interface from another class loader, reaches super.getPort, whose
     * exceptions are not wrapped because that call sits outside the try.
     */
    public Remote getPort(Class serviceDefInterface)
        throws ServiceException
    {
        try
        {
            if(serviceDefInterface.equals(markupPortClass))
                return getWSRPBaseService();
            if(serviceDefInterface.equals(serviceDescriptionPortClass))
                return getWSRPServiceDescriptionService();
            if(serviceDefInterface.equals(registrationPortClass))
                return getWSRPRegistrationService();
            if(serviceDefInterface.equals(portletManagementPortClass))
                return getWSRPPortletManagementService();
        }
        catch(Exception e)
        {
            // Any failure from a getter, including JAXRPCException, is rethrown as a
            // ServiceException so callers see the declared exception type.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceDefInterface);
    }

    /**
     * Both name and interface must match one pair; for example baseServiceQName with the
     * registration interface matches none of the four and goes to BasicService.
     */
    public Remote getPort(QName portName, Class serviceDefInterface)
        throws ServiceException
    {
        try
        {
            if(portName.equals(baseServiceQName) && serviceDefInterface.equals(markupPortClass))
                return getWSRPBaseService();
            if(portName.equals(serviceDescriptionServiceQName) && serviceDefInterface.equals(serviceDescriptionPortClass))
                return getWSRPServiceDescriptionService();
            if(portName.equals(registrationServiceQName) && serviceDefInterface.equals(registrationPortClass))
                return getWSRPRegistrationService();
            if(portName.equals(portletManagementServiceQName) && serviceDefInterface.equals(portletManagementPortClass))
                return getWSRPPortletManagementService();
        }
        catch(Exception e)
        {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceDefInterface);
    }

    public oracle.webdb.wsrp.WSRP_v1_Markup_PortType getWSRPBaseService()
    {
        // An empty roles array gives the handler chain no SOAP roles for this port.
        String roles[] = new String[0];
        HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(baseServiceQName));
        handlerChain.setRoles(roles);
        oracle.webdb.wsrp.WSRP_v1_Markup_PortType_Stub stub = new oracle.webdb.wsrp.WSRP_v1_Markup_PortType_Stub(handlerChain);
        try
        {
            // The stub must be initialized with the service's type registry before use, or it
            // would have no serializers for WSRP types.
            stub._initialize(super.internalTypeRegistry);
        }
        catch(JAXRPCException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new JAXRPCException(e.getMessage(), e);
        }
        return stub;
    }

    /**
     * Same build sequence as getWSRPBaseService, keyed by the portlet-management port name.
     */
    public oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType getWSRPPortletManagementService()
    {
        String roles[] = new String[0];
        HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(portletManagementServiceQName));
        handlerChain.setRoles(roles);
        oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType_Stub stub = new oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType_Stub(handlerChain);
        try
        {
            stub._initialize(super.internalTypeRegistry);
        }
        catch(JAXRPCException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new JAXRPCException(e.getMessage(), e);
        }
        return stub;
    }

    /**
     * Same build sequence as getWSRPBaseService, keyed by the registration port name.
     */
    public oracle.webdb.wsrp.WSRP_v1_Registration_PortType getWSRPRegistrationService()
    {
        String roles[] = new String[0];
        HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(registrationServiceQName));
        handlerChain.setRoles(roles);
        oracle.webdb.wsrp.WSRP_v1_Registration_PortType_Stub stub = new oracle.webdb.wsrp.WSRP_v1_Registration_PortType_Stub(handlerChain);
        try
        {
            stub._initialize(super.internalTypeRegistry);
        }
        catch(JAXRPCException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new JAXRPCException(e.getMessage(), e);
        }
        return stub;
    }

    /**
     * Same build sequence as getWSRPBaseService, keyed by the service-description port name.
     */
    public oracle.webdb.wsrp.WSRP_v1_ServiceDescription_PortType getWSRPServiceDescriptionService()
    {
        String roles[] = new String[0];
        HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(serviceDescriptionServiceQName));
        handlerChain.setRoles(roles);
        oracle.webdb.wsrp.WSRP_v1_ServiceDescription_PortType_Stub stub = new oracle.webdb.wsrp.WSRP_v1_ServiceDescription_PortType_Stub(handlerChain);
        try
        {
            stub._initialize(super.internalTypeRegistry);
        }
        catch(JAXRPCException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new JAXRPCException(e.getMessage(), e);
        }
        return stub;
    }

    /**
     * Runs after the QName field initializers; a missing port interface fails class initialization
     * with NoClassDefFoundError.
     */
    static
    {
        markupPortClass = markupPortTypeClass != null ? markupPortTypeClass : (markupPortTypeClass = classForName("oracle.webdb.wsrp.WSRP_v1_Markup_PortType"));
        serviceDescriptionPortClass = serviceDescriptionPortTypeClass != null ? serviceDescriptionPortTypeClass : (serviceDescriptionPortTypeClass = classForName("oracle.webdb.wsrp.WSRP_v1_ServiceDescription_PortType"));
        registrationPortClass = registrationPortTypeClass != null ? registrationPortTypeClass : (registrationPortTypeClass = classForName("oracle.webdb.wsrp.WSRP_v1_Registration_PortType"));
        portletManagementPortClass = portletManagementPortTypeClass != null ? portletManagementPortTypeClass : (portletManagementPortTypeClass = classForName("oracle.webdb.wsrp.WSRP_v1_PortletManagement_PortType"));
    }
}
