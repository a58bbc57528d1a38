/*
 * Mutable data holder for the description of one portlet: its handle, markup types, localized
 * titles and keywords, user categories and profile items, a set of boolean capability flags, and
 * extension elements. It has no logic beyond plain getters and setters, and each of them reads or
 * writes one field directly. Objects can be built in one step with the full constructor, or built
 * empty and then filled through the setters. None of the methods check their input, so any field
 * may be null unless the code that fills the object prevents it.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class PortletDescription {
    /**
     * Fields are protected, so subclasses in or outside this package can read and write them
     * without going through the setters.
     */
    protected String portletHandle;
    protected MarkupType[] markupTypes;
    protected String groupID;
    protected LocalizedString description;
    protected LocalizedString shortTitle;
    protected LocalizedString title;
    protected LocalizedString displayName;
    protected LocalizedString[] keywords;
    protected String[] userCategories;
    protected String[] userProfileItems;
    /**
     * The boolean flags default to false when the no-argument constructor is used and no setter is
     * called.
     */
    protected boolean usesMethodGet;
    protected boolean defaultMarkupSecure;
    protected boolean onlySecure;
    protected boolean userContextStoredInSession;
    protected boolean templatesStoredInSession;
    protected boolean hasUserSpecificState;
    protected boolean doesUrlTemplateProcessing;
    /**
     * May be null or empty; getExtensions and setExtensions work on this same array object.
     */
    protected SOAPElement[] extensions;
    
    /**
     * Leaves every reference null and every flag false, so an empty instance can be created and
     * then filled field by field through the setters.
     */
    public PortletDescription() {
    }

    /**
     * Stores each argument as given, with no null checks and no copies, so the arrays passed in
     * stay shared with the caller and later changes on either side are visible to both.
     */
    public PortletDescription(String portletHandle, MarkupType[] markupTypes, String groupID, LocalizedString description, LocalizedString shortTitle, LocalizedString title, LocalizedString displayName, LocalizedString[] keywords, String[] userCategories, String[] userProfileItems, boolean usesMethodGet, boolean defaultMarkupSecure, boolean onlySecure, boolean userContextStoredInSession, boolean templatesStoredInSession, boolean hasUserSpecificState, boolean doesUrlTemplateProcessing, SOAPElement[] extensions) {
        this.portletHandle = portletHandle;
        this.markupTypes = markupTypes;
        this.groupID = groupID;
        this.description = description;
        this.shortTitle = shortTitle;
        this.title = title;
        this.displayName = displayName;
        this.keywords = keywords;
        this.userCategories = userCategories;
        this.userProfileItems = userProfileItems;
        this.usesMethodGet = usesMethodGet;
        this.defaultMarkupSecure = defaultMarkupSecure;
        this.onlySecure = onlySecure;
        this.userContextStoredInSession = userContextStoredInSession;
        this.templatesStoredInSession = templatesStoredInSession;
        this.hasUserSpecificState = hasUserSpecificState;
        this.doesUrlTemplateProcessing = doesUrlTemplateProcessing;
        this.extensions = extensions;
    }

    public LocalizedString getDescription() {
        return description;
    }

    public LocalizedString getDisplayName() {
        return displayName;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes this
     * description.
     */
    public SOAPElement[] getExtensions() {
        return extensions;
    }

    public String getGroupID() {
        return groupID;
    }

    /**
     * Returns the internal array; changes to its entries are visible through this object.
     */
    public LocalizedString[] getKeywords() {
        return keywords;
    }

    /**
     * Returns the internal array directly; it may be null if the field was never set.
     */
    public MarkupType[] getMarkupTypes() {
        return markupTypes;
    }

    public String getPortletHandle() {
        return portletHandle;
    }

    public LocalizedString getShortTitle() {
        return shortTitle;
    }

    public LocalizedString getTitle() {
        return title;
    }

    /**
     * Returns the stored array itself, so the caller and this object share it.
     */
    public String[] getUserCategories() {
        return userCategories;
    }

    /**
     * Returns the internal array, which may be null.
     */
    public String[] getUserProfileItems() {
        return userProfileItems;
    }

    public boolean isDefaultMarkupSecure() {
        return defaultMarkupSecure;
    }

    public boolean isDoesUrlTemplateProcessing() {
        return doesUrlTemplateProcessing;
    }

    public boolean isHasUserSpecificState() {
        return hasUserSpecificState;
    }

    public boolean isOnlySecure() {
        return onlySecure;
    }

    public boolean isTemplatesStoredInSession() {
        return templatesStoredInSession;
    }

    public boolean isUserContextStoredInSession() {
        return userContextStoredInSession;
    }

    public boolean isUsesMethodGet() {
        return usesMethodGet;
    }

    public void setDefaultMarkupSecure(boolean defaultMarkupSecure) {
        this.defaultMarkupSecure = defaultMarkupSecure;
    }

    public void setDescription(LocalizedString description) {
        this.description = description;
    }

    public void setDisplayName(LocalizedString displayName) {
        this.displayName = displayName;
    }

    public void setDoesUrlTemplateProcessing(boolean doesUrlTemplateProcessing) {
        this.doesUrlTemplateProcessing = doesUrlTemplateProcessing;
    }

    /**
     * Keeps a reference to the given array rather than a copy.
     */
    public void setExtensions(SOAPElement[] extensions) {
        this.extensions = extensions;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setHasUserSpecificState(boolean hasUserSpecificState) {
        this.hasUserSpecificState = hasUserSpecificState;
    }

    /**
     * Stores the array reference as given; null is accepted.
     */
    public void setKeywords(LocalizedString[] keywords) {
        this.keywords = keywords;
    }

    public void setMarkupTypes(MarkupType[] markupTypes) {
        this.markupTypes = markupTypes;
    }

    public void setOnlySecure(boolean onlySecure) {
        this.onlySecure = onlySecure;
    }

    public void setPortletHandle(String portletHandle) {
        this.portletHandle = portletHandle;
    }

    public void setShortTitle(LocalizedString shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setTemplatesStoredInSession(boolean templatesStoredInSession) {
        this.templatesStoredInSession = templatesStoredInSession;
    }

    public void setTitle(LocalizedString title) {
        this.title = title;
    }

    public void setUserCategories(String[] userCategories) {
        this.userCategories = userCategories;
    }

    public void setUserContextStoredInSession(boolean userContextStoredInSession) {
        this.userContextStoredInSession = userContextStoredInSession;
    }

    public void setUserProfileItems(String[] userProfileItems) {
        this.userProfileItems = userProfileItems;
    }

    public void setUsesMethodGet(boolean usesMethodGet) {
        this.usesMethodGet = usesMethodGet;
    }
}
