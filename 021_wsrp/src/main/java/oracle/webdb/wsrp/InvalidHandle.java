/*
 * Checked exception that carries a SOAPElement fault detail, kept as given and returned by
 * getInvalidHandleFault. Exception gets no message.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class InvalidHandle extends java.lang.Exception {
    private SOAPElement InvalidHandleFault;
    
    public InvalidHandle(SOAPElement InvalidHandleFault) {
        this.InvalidHandleFault = InvalidHandleFault;
    }
    
    
    public SOAPElement getInvalidHandleFault() {
        return InvalidHandleFault;
    }
}
