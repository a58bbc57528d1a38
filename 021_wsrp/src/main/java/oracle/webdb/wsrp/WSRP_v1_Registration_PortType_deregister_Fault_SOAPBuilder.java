/*
 * Builds the fault value for a deregister fault reply. setInstance supplies the SOAPFaultInfo,
 * setMember records which detail member was read and its element, and initialize then wraps that
 * element in InvalidRegistration or OperationFailed and stores it as the fault detail. initialize
 * depends on setInstance and setMember having run first.
 */
package oracle.webdb.wsrp;

public final class WSRP_v1_Registration_PortType_deregister_Fault_SOAPBuilder
    implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder
{
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 0;
    
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 1;
    
    public WSRP_v1_Registration_PortType_deregister_Fault_SOAPBuilder() {}
    
    public void construct() {}
    
    public Object getInstance() {
        return instance;
    }
    
    /**
     * With index still at -1, or any unknown index, no detail is set on the fault.
     */
    public void initialize() {
        switch (index) {
            case ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX:
                instance.setDetail(
                    new oracle.webdb.wsrp.InvalidRegistration((javax.xml.soap.SOAPElement) detail));
                break;
            case ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX:
                instance.setDetail(
                    new oracle.webdb.wsrp.OperationFailed((javax.xml.soap.SOAPElement) detail));
                break;
        }
    }
    
    public int memberGateType(int gateIndex) {
        return 18;
    }
    
    public void setInstance(Object instance) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) instance;
    }
    
    public void setMember(int index, Object member) {
        this.index = index;
        this.detail = member;
    }
}
