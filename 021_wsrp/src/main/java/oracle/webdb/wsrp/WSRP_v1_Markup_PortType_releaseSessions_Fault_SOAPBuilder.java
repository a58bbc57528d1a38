/*
 * Builds the fault object for releaseSessions in the same way. The detail passed to setMember is
 * wrapped in one of four fault classes, chosen by index, and then set on the SOAPFaultInfo that
 * was given to setInstance. Both calls must come before initialize.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

/**
 *  The SOAP instance builder for the oracle.webdb.wsrp.WSRP_v1_Markup_PortType_releaseSessions_Fault WSDL fault type.
 */
public final class WSRP_v1_Markup_PortType_releaseSessions_Fault_SOAPBuilder
        implements SOAPInstanceBuilder {
    
    private SOAPFaultInfo instance = null;
    
    private Object detail;
    /**
     * With no setMember call, or with an index above 3, initialize changes nothing.
     */
    private int index = -1;
    
    public void construct() {}
    
    public Object getInstance() {
        return instance;
    }
    
    public void initialize() {
        switch (index) {
            case ACCESS_DENIED_INDEX:
                instance.setDetail(new AccessDenied((SOAPElement)detail));
                break;
            case MISSING_PARAMETERS_INDEX:
                instance.setDetail(new MissingParameters((SOAPElement)detail));
                break;
            case OPERATION_FAILED_INDEX:
                instance.setDetail(new OperationFailed((SOAPElement)detail));
                break;
            case INVALID_REGISTRATION_INDEX:
                instance.setDetail(new InvalidRegistration((SOAPElement)detail));
                break;
        }
    }
    
    public int memberGateType(int i) {
        return 18;
    }
    
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }
    
    /**
     * Only the last index and value passed in are kept.
     */
    public void setMember(int i, Object value) {
        this.index = i;
        this.detail = value;
    }
    
    /**
     * The positions are 0 to 3 and are unrelated to the numbers the performBlockingInteraction
     * builder uses for the same fault names.
     */
    private static final int ACCESS_DENIED_INDEX = 0;
    private static final int MISSING_PARAMETERS_INDEX = 1;
    private static final int OPERATION_FAILED_INDEX = 2;
    private static final int INVALID_REGISTRATION_INDEX = 3;
    
    
}
