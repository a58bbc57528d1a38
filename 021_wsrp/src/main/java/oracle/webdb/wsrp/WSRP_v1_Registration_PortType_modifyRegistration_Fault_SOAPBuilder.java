/*
 * Holds one fault detail during deserialization. Once initialize is called, it wraps that detail
 * in the class chosen by its index and stores it in the SOAPFaultInfo.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

public final class WSRP_v1_Registration_PortType_modifyRegistration_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * -1 means no member has been set. With that value, or any index above 2, initialize changes
     * nothing.
     */
    private int index = -1;

    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 2;

    public void construct() {
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * setInstance must have been called first for indexes 0 to 2. Index 2, for example, wraps the
     * value as InvalidRegistration.
     */
    public void initialize() {
        switch (index) {
            case ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX:
                instance.setDetail(new MissingParameters((SOAPElement)detail));
                break;
            case ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX:
                instance.setDetail(new OperationFailed((SOAPElement)detail));
                break;
            case ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX:
                instance.setDetail(new InvalidRegistration((SOAPElement)detail));
                break;
        }
    }

    public int memberGateType(int index) {
        return 18;
    }

    public void setInstance(Object obj) {
        this.instance = (SOAPFaultInfo) obj;
    }

    /**
     * Each call replaces the previous index and value, so only the last member counts.
     */
    public void setMember(int index, Object value) {
        this.index = index;
        detail = value;
    }
}
