/*
 * Rebuilds a fault-info object for the getPortletPropertyDescription operation from one detail
 * member. A caller first calls setInstance with the SOAPFaultInfo, then setMember with an index
 * and the parsed SOAPElement, then initialize, which wraps that element in the fault class chosen
 * by the index and sets it as the detail; getInstance returns the same object.
 */
package oracle.webdb.wsrp;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

import javax.xml.soap.SOAPElement;

public final class WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs; initialize matches no case for -1 or any value outside 0 to 6
     * and leaves the detail unset.
     */
    private int index = -1;
    private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 2;
    private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 3;
    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 4;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 5;
    private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 6;
    
    public WSRP_v1_PortletManagement_PortType_getPortletPropertyDescription_Fault_SOAPBuilder() {}
    
    /**
     * Does nothing: the instance is supplied ready-made through setInstance instead.
     */
    public void construct() {
    }
    
    public java.lang.Object getInstance() {
        return instance;
    }
    
    /**
     * For example, setMember(2, element) followed by this call sets an InvalidRegistration that
     * wraps element as the detail. setInstance must come first, or a matched case calls setDetail
     * on null.
     */
    public void initialize() {
        switch (index) {
            case ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX:
                instance.setDetail(new AccessDenied((SOAPElement)detail));
                break;
            case ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX:
                instance.setDetail(new InvalidUserCategory((SOAPElement)detail));
                break;
            case ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX:
                instance.setDetail(new InvalidRegistration((SOAPElement)detail));
                break;
            case ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX:
                instance.setDetail(new InconsistentParameters((SOAPElement)detail));
                break;
            case ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX:
                instance.setDetail(new MissingParameters((SOAPElement)detail));
                break;
            case ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX:
                instance.setDetail(new OperationFailed((SOAPElement)detail));
                break;
            case ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX:
                instance.setDetail(new InvalidHandle((SOAPElement)detail));
                break;
        }
    }
    
    /**
     * Returns the same value for every index.
     */
    public int memberGateType(int index) {
        return 18;
    }
    
    public void setInstance(java.lang.Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }
    
    /**
     * Keeps only the latest index and value, so a second call replaces the first member.
     */
    public void setMember(int index, java.lang.Object value) {
        this.index = index;
        this.detail = value;
    }
}
