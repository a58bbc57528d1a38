package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

/**
 * Plain holder for consumer registration fields; arrays are stored and returned as the same
 * references, so changes made by a caller are visible here.
 */
public class RegistrationData {
    protected String consumerAgent;
    protected String consumerName;
    protected String[] consumerModes;
    protected String[] consumerUserScopes;
    protected String[] consumerWindowStates;
    protected SOAPElement[] extensions;
    protected String[] customUserProfileData;
    protected boolean methodGetSupported;
    protected SOAPElement[] registrationProperties;

    /**
     * Needed so the object can be created empty and filled through setters; every field starts
     * null except methodGetSupported, which starts false.
     */
    public RegistrationData() {
    }
    
    /**
     * The parameter order differs from the field declaration order, with consumerName before
     * consumerAgent and methodGetSupported third, so positional callers must follow this
     * signature.
     */
    public RegistrationData(String consumerName, String consumerAgent, 	boolean methodGetSupported, String[] consumerModes, 
        String[] consumerWindowStates, String[] consumerUserScopes, 
        String[] customUserProfileData, 
        SOAPElement[] registrationProperties, SOAPElement[] extensions) 
    {
        // Stores each argument as given, with no null checks or copies.
        this.consumerName=consumerName;
        this.consumerAgent=consumerAgent;
        this.methodGetSupported=methodGetSupported;
        this.consumerModes=consumerModes;
        this.consumerWindowStates=consumerWindowStates;
        this.consumerUserScopes=consumerUserScopes;
        this.customUserProfileData=customUserProfileData;
        this.registrationProperties=registrationProperties;
        this.extensions=extensions;
    }
    
    /**
     * @return Returns the consumerAgent.
     */
    public String getConsumerAgent() {
        return consumerAgent;
    }
    /**
     * @param consumerAgent The consumerAgent to set.
     */
    public void setConsumerAgent(String consumerAgent) {
        this.consumerAgent = consumerAgent;
    }
    /**
     * @return Returns the consumerModes.
     */
    public String[] getConsumerModes() {
        return consumerModes;
    }
    /**
     * @param consumerModes The consumerModes to set.
     */
    public void setConsumerModes(String[] consumerModes) {
        this.consumerModes = consumerModes;
    }
    /**
     * @return Returns the consumerName.
     */
    public String getConsumerName() {
        return consumerName;
    }
    /**
     * @param consumerName The consumerName to set.
     */
    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }
    /**
     * @return Returns the consumerUserScopes.
     */
    public String[] getConsumerUserScopes() {
        return consumerUserScopes;
    }
    /**
     * @param consumerUserScopes The consumerUserScopes to set.
     */
    public void setConsumerUserScopes(String[] consumerUserScopes) {
        this.consumerUserScopes = consumerUserScopes;
    }
    /**
     * @return Returns the consumerWindowStates.
     */
    public String[] getConsumerWindowStates() {
        return consumerWindowStates;
    }
    /**
     * @param consumerWindowStates The consumerWindowStates to set.
     */
    public void setConsumerWindowStates(String[] consumerWindowStates) {
        this.consumerWindowStates = consumerWindowStates;
    }
    /**
     * @return Returns the customUserProfileData.
     */
    public String[] getCustomUserProfileData() {
        return customUserProfileData;
    }
    /**
     * @param customUserProfileData The customUserProfileData to set.
     */
    public void setCustomUserProfileData(String[] customUserProfileData) {
        this.customUserProfileData = customUserProfileData;
    }
    /**
     * @return Returns the extensions.
     */
    public SOAPElement[] getExtensions() {
        return extensions;
    }
    /**
     * @param extensions The extensions to set.
     */
    public void setExtensions(SOAPElement[] extensions) {
        this.extensions = extensions;
    }
    /**
     * @return Returns the methodGetSupported.
     */
    public boolean isMethodGetSupported() {
        return methodGetSupported;
    }
    /**
     * @param methodGetSupported The methodGetSupported to set.
     */
    public void setMethodGetSupported(boolean methodGetSupported) {
        this.methodGetSupported = methodGetSupported;
    }
    /**
     * @return Returns the registrationProperties.
     */
    public SOAPElement[] getRegistrationProperties() {
        return registrationProperties;
    }
    /**
     * @param registrationProperties The registrationProperties to set.
     */
    public void setRegistrationProperties(SOAPElement[] registrationProperties) {
        this.registrationProperties = registrationProperties;
    }
}
