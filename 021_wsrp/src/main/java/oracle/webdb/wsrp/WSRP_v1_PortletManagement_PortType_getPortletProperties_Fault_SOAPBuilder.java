/*
 * Collects one fault detail member and, on initialize, wraps it in the matching
 * getPortletProperties fault class and stores it as the detail of a SOAPFaultInfo. setInstance
 * must supply the fault object before initialize runs. setMember records both the member index and
 * its value, and initialize switches on that index to choose one of seven wrapper classes.
 */
package oracle.webdb.wsrp;

public final class WSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
    public WSRP_v1_PortletManagement_PortType_getPortletProperties_Fault_SOAPBuilder() {
    }
    
    /**
     * Does nothing; the fault object is supplied through setInstance instead.
     */
    public void construct() {
    }
    /**
     * The fault being built; it stays null until setInstance, and initialize dereferences it for
     * any index from 0 to 6.
     */
    private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
    private Object detail;
    public Object getInstance() {
        return instance;
    }
    public void setInstance(Object obj) {
        this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)obj;
    }
    /**
     * Returns the same constant for every member index.
     */
    public int memberGateType(int memberIndex) {
        
       return 18;
    
    }
    
    // Index of the member that was last set.
    private int index = -1;
    
    
    
    // Index of each fault detail member.
    private static final int ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX = 0;
    private static final int ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX = 1;
    private static final int ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX = 2;
    private static final int ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX = 3;
    private static final int ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX = 4;
    private static final int ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX = 5;
    private static final int ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX = 6;
    
    /**
     * Each call overwrites the previous index and value, so only the last member set reaches
     * initialize.
     */
    public void setMember(int index, Object obj) {
       this.index = index;
       detail = obj;
    }
    
    public void initialize() {
        // If index is still -1 or lies outside 0 to 6, no case matches and the detail is left
        // unset; for example, setMember(4, e) makes the detail an OperationFailed wrapping e.
        switch (index) {
                    case ORACLE_WEBDB_WSRP_INVALIDHANDLE_INDEX:
            // The stored member must be a SOAPElement; any other type throws ClassCastException at
            // this cast.
            instance.setDetail(new InvalidHandle((javax.xml.soap.SOAPElement)detail));
            break;

        case ORACLE_WEBDB_WSRP_MISSINGPARAMETERS_INDEX:
            instance.setDetail(new MissingParameters((javax.xml.soap.SOAPElement)detail));
            break;

        case ORACLE_WEBDB_WSRP_ACCESSDENIED_INDEX:
            instance.setDetail(new AccessDenied((javax.xml.soap.SOAPElement)detail));
            break;

        case ORACLE_WEBDB_WSRP_INCONSISTENTPARAMETERS_INDEX:
            instance.setDetail(new InconsistentParameters((javax.xml.soap.SOAPElement)detail));
            break;

        case ORACLE_WEBDB_WSRP_OPERATIONFAILED_INDEX:
            instance.setDetail(new OperationFailed((javax.xml.soap.SOAPElement)detail));
            break;

        case ORACLE_WEBDB_WSRP_INVALIDUSERCATEGORY_INDEX:
            instance.setDetail(new InvalidUserCategory((javax.xml.soap.SOAPElement)detail));
            break;

        case ORACLE_WEBDB_WSRP_INVALIDREGISTRATION_INDEX:
            instance.setDetail(new InvalidRegistration((javax.xml.soap.SOAPElement)detail));
            break;

    }
    }
    
}
