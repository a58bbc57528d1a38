/*
 * Holds the parameters for one markup request. These are a secure-communication flag, lists of
 * locales, MIME types, character sets and allowed new modes and window states, the current mode
 * and window state, client data, navigational state, a validate tag and extension elements. Values
 * arrive through the full constructor or individual setters and leave through getters, with no
 * checks or conversion. Array and object fields are stored and returned as the same references, so
 * they stay shared with whoever passed them in.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class MarkupParams {
    /**
     * Defaults to false after the no-argument constructor; every other field defaults to null.
     */
    protected boolean secureClientCommunication;
    /**
     * Null and an empty array stay distinct, and element order is kept as given.
     */
    protected String[] locales;
    protected String[] mimeTypes;
    protected String mode;
    protected String windowState;
    protected ClientData clientData;
    protected String navigationalState;
    protected String[] markupCharacterSets;
    protected String validateTag;
    protected String[] validNewModes;
    protected String[] validNewWindowStates;
    /**
     * Held as SOAPElement objects, the same element type MarkupContext uses for its extensions.
     */
    protected SOAPElement[] extensions;

    public MarkupParams() {
    }

    /**
     * Assigns each argument to its field in parameter order; strNavigationState fills
     * navigationalState.
     */
    public MarkupParams(boolean boolSecureClientCommunication,
            String[] arrayLocales,
            String[] arrayMimeTypes,
            String strMode,
            String strWindowState,
            ClientData objClientData,
            String strNavigationState,
            String[] arrayMarkupCharacterSets,
            String strValidateTag,
            String[] arrayValidNewModes,
            String[] arrayValidNewWindowStates,
            SOAPElement[] arrayExtensions) {
        secureClientCommunication = boolSecureClientCommunication;
        locales = arrayLocales;
        mimeTypes = arrayMimeTypes;
        mode = strMode;
        windowState = strWindowState;
        clientData = objClientData;
        navigationalState = strNavigationState;
        markupCharacterSets = arrayMarkupCharacterSets;
        validateTag = strValidateTag;
        validNewModes = arrayValidNewModes;
        validNewWindowStates = arrayValidNewWindowStates;
        extensions = arrayExtensions;
    }

    public ClientData getClientData() {
        return clientData;
    }

    public SOAPElement[] getExtensions() {
        return extensions;
    }

    public String[] getLocales() {
        return locales;
    }

    public String[] getMarkupCharacterSets() {
        return markupCharacterSets;
    }

    public String[] getMimeTypes() {
        return mimeTypes;
    }

    public String getMode() {
        return mode;
    }

    public String getNavigationalState() {
        return navigationalState;
    }

    public String[] getValidNewModes() {
        return validNewModes;
    }

    public String[] getValidNewWindowStates() {
        return validNewWindowStates;
    }

    public String getValidateTag() {
        return validateTag;
    }

    public String getWindowState() {
        return windowState;
    }

    public boolean isSecureClientCommunication() {
        return secureClientCommunication;
    }

    public void setClientData(ClientData objClientData) {
        clientData = objClientData;
    }

    public void setExtensions(SOAPElement[] arrayExtensions) {
        extensions = arrayExtensions;
    }

    /**
     * Stores the given array itself, so later changes to it show through getLocales.
     */
    public void setLocales(String[] strLocales) {
        locales = strLocales;
    }

    public void setMarkupCharacterSets(String[] arrayMarkupCharacterSets) {
        markupCharacterSets = arrayMarkupCharacterSets;
    }

    public void setMimeTypes(String[] arrayMimeTypes) {
        mimeTypes = arrayMimeTypes;
    }

    public void setMode(String strMode) {
        mode = strMode;
    }

    public void setNavigationalState(String strNavigationState) {
        navigationalState = strNavigationState;
    }

    public void setSecureClientCommunication(boolean boolSecureClientCommunication) {
        secureClientCommunication = boolSecureClientCommunication;
    }

    public void setValidNewModes(String[] arrayValidNewModes) {
        validNewModes = arrayValidNewModes;
    }

    public void setValidNewWindowStates(String[] arrayValidNewWindowStates) {
        validNewWindowStates = arrayValidNewWindowStates;
    }

    public void setValidateTag(String strValidateTag) {
        validateTag = strValidateTag;
    }

    public void setWindowState(String strWindowState) {
        windowState = strWindowState;
    }
}
