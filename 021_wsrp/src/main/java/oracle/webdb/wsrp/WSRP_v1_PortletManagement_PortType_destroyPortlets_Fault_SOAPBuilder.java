/*
 * Collects one fault detail for the destroyPortlets operation and, in initialize, wraps it in the
 * fault class chosen by member index and stores it on a SOAPFaultInfo. setInstance and setMember
 * must both run before initialize, which reads the stored fault info, index and value.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

public final class WSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    // Static final indices for use in fault deserialization:
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 2;
    private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 3;

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 marks that no member was set; initialize then matches no case and leaves the detail
     * unset.
     */
    private int index = -1;

    public WSRP_v1_PortletManagement_PortType_destroyPortlets_Fault_SOAPBuilder() {
    }

    public void construct() {
        // no-op
    }
    public Object getInstance() {
        return (Object) instance;
    }

    public void initialize() {
        // The index picks the wrapper: setMember(2, element) leads to instance.setDetail(new
        // InvalidRegistration(element)); a value that is not a SOAPElement fails the cast.
        switch (index) {
            case ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX:
                instance.setDetail(new OperationFailed((SOAPElement) detail));
                break;
            case ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX:
                instance.setDetail(new MissingParameters((SOAPElement) detail));
                break;
            case ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX:
                instance.setDetail(new InvalidRegistration((SOAPElement) detail));
                break;
            case ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX:
                instance.setDetail(new InconsistentParameters((SOAPElement) detail));
                break;
        }
    }

    public int memberGateType(int memberIndex) {
        return 18;
    }
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }
    /**
     * A later call overwrites the earlier index and value, so only the last member set is wrapped.
     */
    public void setMember(int index, Object value) {
        this.index = index;
        detail = value;
    }
}
