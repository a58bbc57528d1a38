/*
 * Carries a RegistrationContext and an array of strings named sessionIDs as a plain bean with a
 * two-argument constructor and matching getters and setters; the array is held by reference, not
 * copied.
 */
package oracle.webdb.wsrp;

public class ReleaseSessions {
    protected RegistrationContext registrationContext;
    protected String[] sessionIDs;

    public ReleaseSessions() {
    }

    public ReleaseSessions(RegistrationContext registrationContext, String[] sessionIDs) {
        this.registrationContext = registrationContext;
        this.sessionIDs = sessionIDs;
    }

    public RegistrationContext getRegistrationContext() {
        return registrationContext;
    }

    public String[] getSessionIDs() {
        return sessionIDs;
    }

    public void setRegistrationContext(RegistrationContext registrationContext) {
        this.registrationContext = registrationContext;
    }

    public void setSessionIDs(String[] sessionIDs) {
        this.sessionIDs = sessionIDs;
    }
}
