/*
 * Pairs two holder classes, one under a corba label and one under a jaxrpc label, each stored
 * together with a separate name string; all four values are set once in the constructor and
 * returned unchanged by the getters.
 */
package oracle.j2ee.xml.rpc.tools.utils;

public class HolderMapping {

    private Class corbaHolderClass;
    private Class jaxrpcHolderClass;

    /**
     * Names are kept separately from the Class objects, so nothing checks that a name matches its
     * class.
     */
    private String corbaHolderName;
    private String jaxrpcHolderName;

    public HolderMapping(Class corbaHolderClass, Class jaxrpcHolderClass,
     String corbaHolderName, String jaxrpcHolderName) {
        this.corbaHolderClass = corbaHolderClass;
        this.jaxrpcHolderClass = jaxrpcHolderClass;
        this.corbaHolderName = corbaHolderName;
        this.jaxrpcHolderName = jaxrpcHolderName;
    }

    public Class getCorbaHolderClass() {
        return corbaHolderClass;
    }

    public String getCorbaHolderName() {
        return corbaHolderName;
    }

    public Class getJaxrpcHolderClass() {
        return jaxrpcHolderClass;
    }

    public String getJaxrpcHolderName() {
        return jaxrpcHolderName;
    }

}
