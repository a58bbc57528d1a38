/*
 * Holds registration state as a byte array plus an array of SOAPElement extensions, in a plain
 * bean that RegistrationState_LiteralSerializer fills through the setters and reads through the
 * getters; arrays are stored and returned as the same references.
 */
package oracle.webdb.wsrp;

public class RegistrationState {
    protected byte[] registrationState;
    protected javax.xml.soap.SOAPElement[] extensions;

    public RegistrationState() {
    }

    public RegistrationState(byte[] registrationState, javax.xml.soap.SOAPElement[] extensions) {
        this.registrationState = registrationState;
        this.extensions = extensions;
    }

    public javax.xml.soap.SOAPElement[] getExtensions() {
        return extensions;
    }

    public byte[] getRegistrationState() {
        return registrationState;
    }

    public void setExtensions(javax.xml.soap.SOAPElement[] extensions) {
        this.extensions = extensions;
    }

    public void setRegistrationState(byte[] registrationState) {
        this.registrationState = registrationState;
    }
}
