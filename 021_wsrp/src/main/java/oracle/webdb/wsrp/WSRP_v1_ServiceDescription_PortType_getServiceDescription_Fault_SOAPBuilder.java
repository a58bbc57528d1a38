/*
 * Instance builder that attaches a fault detail to a SOAPFaultInfo once both are available.
 * setInstance supplies the fault, and setMember records which detail kind was read along with its
 * SOAPElement. initialize then wraps that element in InvalidRegistration or OperationFailed and
 * sets it as the fault's detail.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

public final class WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail = null;
    /**
     * -1 means no member has been set, and in that case initialize leaves the fault's detail
     * untouched.
     */
    private int index = -1;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 1;
    
    public WSRP_v1_ServiceDescription_PortType_getServiceDescription_Fault_SOAPBuilder() { }
    
    public void construct() { }
    
    public Object getInstance() {
        return instance;
    }
    
    public void initialize() {
        switch (index) { case ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX: instance.setDetail(new InvalidRegistration((SOAPElement)detail)); break;
case ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX: instance.setDetail(new OperationFailed((SOAPElement)detail)); break;
 }
    }
    
    public int memberGateType(int i) { return 18; }
    
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }
    
    public void setMember(int index, Object value) {
        this.index = index;
        detail = value;
    }
}
