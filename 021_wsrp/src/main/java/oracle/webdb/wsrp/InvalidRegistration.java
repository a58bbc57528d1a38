/*
 * Checked exception holding a SOAPElement fault detail, set once in the constructor and returned
 * by getInvalidRegistrationFault. getMessage returns null, since no message reaches Exception.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class InvalidRegistration extends java.lang.Exception {
    private SOAPElement InvalidRegistrationFault;
    
    public InvalidRegistration(SOAPElement InvalidRegistrationFault) {
        this.InvalidRegistrationFault = InvalidRegistrationFault;
    }
    
    
    public SOAPElement getInvalidRegistrationFault() {
        return InvalidRegistrationFault;
    }
}
