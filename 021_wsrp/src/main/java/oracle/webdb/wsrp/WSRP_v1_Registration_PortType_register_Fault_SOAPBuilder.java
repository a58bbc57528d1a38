/*
 * Holds one fault detail during deserialization. On initialize, it wraps that detail as
 * MissingParameters or OperationFailed according to its index and sets it on the SOAPFaultInfo.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

public final class WSRP_v1_Registration_PortType_register_Fault_SOAPBuilder implements SOAPInstanceBuilder {

    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs. Only 0 and 1 make initialize set a detail.
     */
    private int index = -1;

    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 1;

    public void construct() {
    }

    public Object getInstance() {
        return instance;
    }

    /**
     * setInstance must have been called first when the index is 0 or 1. Index 1, for example,
     * wraps the value as OperationFailed.
     */
    public void initialize() {
        switch (index) {
            case ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX:
                instance.setDetail(new MissingParameters((SOAPElement)detail));
                break;
            case ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX:
                instance.setDetail(new OperationFailed((SOAPElement)detail));
                break;
        }
    }

    /**
     * Returns the same value for every index.
     */
    public int memberGateType(int index) {
        return 18;
    }

    public void setInstance(Object obj) {
        this.instance = (SOAPFaultInfo) obj;
    }

    public void setMember(int index, Object value) {
        this.index = index;
        detail = value;
    }
}
