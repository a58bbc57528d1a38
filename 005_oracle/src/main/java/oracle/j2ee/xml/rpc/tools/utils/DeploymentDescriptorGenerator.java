/*
 * Collects endpoint definitions and turns them into a JAX-RPC web services deployment descriptor,
 * either as XML text or as an array of EndpointInfo objects. Endpoints are appended through
 * addEndpoint and kept in insertion order in one shared list. getXMLString writes a root element
 * carrying the three namespace and URL bases given at construction, then every endpoint element,
 * then every endpointMapping element. getEndpointInfos reads the same list, so both outputs
 * describe the same endpoints in the same order.
 */
package oracle.j2ee.xml.rpc.tools.utils;

import com.sun.xml.rpc.tools.wsdeploy.EndpointInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class DeploymentDescriptorGenerator {

    /**
     * Defaults used only by the no-argument constructor; they are public non-final statics, so
     * reassigning one changes every instance built afterwards with that constructor.
     */
    public static String DEFAULT_TARGET_NAMESPACE_BASE=
        "http://oracle.j2ee.ws/wsdl";
    public static String DEFAULT_TYPE_NAMESPACE_BASE=
        "http://oracle.j2ee.ws/types";
    public static String DEFAULT_URL_PATTERN_BASE="/";
 
    /**
     * Written unchanged into the root element's attributes by getXMLString; the other two bases
     * are handled the same way.
     */
    private String m_targetNamespaceBase;
    private String m_typeNamespaceBase;
    private String m_urlPatternBase;
    
    /**
     * Raw list of Endpoint objects in the order they were added; readers cast each entry back to
     * Endpoint.
     */
    private ArrayList m_endpoints;

    /**
     * Stores the bases as given without checks; because StringBuffer.append renders a null String
     * as the text null, a null base appears as that text in the attribute.
     */
    public DeploymentDescriptorGenerator( String targetNamespaceBase,
                                          String typeNamespaceBase, 
                                          String urlPatternBase ) { 
        m_targetNamespaceBase=targetNamespaceBase;
        m_typeNamespaceBase=typeNamespaceBase;
        m_urlPatternBase=urlPatternBase;
        m_endpoints=new ArrayList();
    }

    public DeploymentDescriptorGenerator() { 
        this( DEFAULT_TARGET_NAMESPACE_BASE,
              DEFAULT_TYPE_NAMESPACE_BASE,
              DEFAULT_URL_PATTERN_BASE );
    }

    /**
     * Immutable holder for one endpoint's six values, each of which can render itself as two XML
     * fragments and as one EndpointInfo.
     */
    public static class Endpoint {
        private String endpointName;
        private String displayName;
        private String description;
        private String interfaceName;
        private String implementation;
        private String urlPattern;

        public Endpoint( String endpointName, String displayName,
                         String description, String interfaceName,
                         String implementation, String urlPattern ) {
            this.endpointName=endpointName;
            this.displayName=displayName;
            this.description=description;
            this.interfaceName=interfaceName;
            this.implementation=implementation;
            this.urlPattern=urlPattern;
        }

        /**
         * Values are placed verbatim between single quotes; urlPattern is left out here because it
         * belongs to the separate mapping element.
         */
        String getEndpointXMLString() {
            return new StringBuffer().
                append( "   <endpoint\n" ).
                append( "       name='" ).append( endpointName ).
                append( "'\n" ).
                append( "       displayName='" ).append( displayName ).
                append( "'\n" ).
                append( "       description='" ).append( description ).
                append( "'\n" ).
                append( "       interface='" ).append( interfaceName ).
                append( "'\n" ).
                append( "       implementation='" ).append( implementation ).
                append( "'/>\n" ).
                toString();
        }       

        /**
         * Links the endpoint to its URL pattern through endpointName, which must match the name
         * attribute written by getEndpointXMLString.
         */
        String getEndpointMappingXMLString() {
            return new StringBuffer().
                append( "   <endpointMapping\n" ).
                append( "       endpointName='" ).append( endpointName ).
                append( "'\n" ).
                append( "       urlPattern='" ).append( urlPattern ).
                append( "'/>\n" ).
                toString();
        }

        /**
         * Builds a new EndpointInfo on every call, copying all six fields, with urlPattern going
         * to the runtime URL pattern.
         */
        EndpointInfo getEndpointInfo() { 
            EndpointInfo m_endpointInfo=new EndpointInfo();
            m_endpointInfo.setName( endpointName );
            m_endpointInfo.setDisplayName( displayName );
            m_endpointInfo.setDescription( description );
            m_endpointInfo.setInterface( interfaceName );
            m_endpointInfo.setImplementation( implementation );
            m_endpointInfo.setRuntimeUrlPattern( urlPattern );
            return m_endpointInfo;
        }
    }

    /**
     * No null or duplicate check, so adding the same endpoint twice makes it appear twice in both
     * outputs.
     */
    public void addEndpoint( Endpoint endpoint ) { 
        m_endpoints.add( endpoint );
    }

    public void addEndpoint( String endpointName, String displayName, String description, String interfaceName, String implementation, String urlPattern ) { 
        addEndpoint( new Endpoint( endpointName, displayName, description, interfaceName, implementation, urlPattern ) );
    }


    /**
     * Example: with one endpoint named A, the result is the XML declaration, the root element with
     * its three base attributes, one endpoint element for A, one endpointMapping for A, then the
     * closing tag; with no endpoints the root has no children.
     */
    public String getXMLString() {
        String ret=new StringBuffer().
            append( "<?xml version='1.0' encoding='UTF-8'?>\n" ).
            append( "<webServices\n" ).
            append( "   xmlns='http://java.sun.com/xml/ns/jax-rpc/ri/dd'\n" ).
            append( "   version='1.0'\n" ).
            append( "   targetNamespaceBase='" ).append( m_targetNamespaceBase ).append( "'\n" ).
            append( "   typeNamespaceBase='" ).append( m_typeNamespaceBase ).append( "'\n" ).
            append( "   urlPatternBase='" ).append( m_urlPatternBase ).append( "'>\n" ).
            toString();

        // Two passes over the list so that all endpoint elements come before all endpointMapping
        // elements, instead of each endpoint being followed by its own mapping.
        for ( Iterator i=m_endpoints.iterator(); i.hasNext(); ) {
            Endpoint k = (Endpoint) i.next();
            ret=new StringBuffer().append( ret ).append(k.getEndpointXMLString()).toString(); 
        }
        for ( Iterator i=m_endpoints.iterator(); i.hasNext(); ) {
            Endpoint k = (Endpoint) i.next();
            ret = new StringBuffer().append( ret ).append(k.getEndpointMappingXMLString()).toString();
        }
        // The closing tag is written with no trailing newline.
        ret = new StringBuffer().append( ret ).append( "</webServices>" ).toString();

        return ret;
    }

    public EndpointInfo[] getEndpointInfos() {
        // Sized from the current list, so entries added later are not included; index order
        // matches insertion order.
        EndpointInfo[] ret=new EndpointInfo[ m_endpoints.size() ];
        int idx=0;
        for ( Iterator i = m_endpoints.iterator(); i.hasNext(); ) {
            ret[ idx++ ] = ((Endpoint)i.next()).getEndpointInfo();
        }
        return ret;
    }

    
    public static void main(String[] args) {
    
    }

}
