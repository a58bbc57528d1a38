/*
 * Holds one service description as a mutable bean: a required boolean flag plus optional arrays
 * and objects, which the literal serializer reads and writes one to one through these getters and
 * setters. Each setter stores the reference it is given, and each getter returns the stored
 * reference, so callers share the arrays rather than getting copies. A null array or object means
 * the value is absent; the serializer leaves it out on output and leaves it null on input when the
 * matching elements are missing.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

/**
 * Data structure representing portlet service offerings.
 */

public class ServiceDescription
{
    /**
     * Primitive, so it defaults to false and can never be absent, unlike the other fields; the
     * serializer always writes it and requires it as the first child on input.
     */
    protected boolean requiresRegistration;

    /**
     * Null when unset. The serializer writes one element per entry, so a null array and an empty
     * array both produce no output, and reading that output back gives null.
     */
    protected PortletDescription[] offeredPortlets;

    protected ItemDescription[] userCategoryDescriptions;

    protected ItemDescription[] customUserProfileItemDescriptions;

    protected ItemDescription[] customWindowStateDescriptions;

    protected ItemDescription[] customModeDescriptions;

    /**
     * Held as a String, not a boolean; null means the element is left out on output.
     */
    protected String requiresInitCookie;

    protected ModelDescription registrationPropertyDescription;

    protected String[] locales;

    protected ResourceList resourceList;

    /**
     * Holds raw SOAP elements, written and read through the serializer registered for the
     * Extension schema type.
     */
    protected SOAPElement[] extensions;

    /**
     * Leaves every field at its default of false or null; the deserializer builds instances this
     * way and then fills them through the setters in element order.
     */
    public ServiceDescription()
    {
    }

    /**
     * Stores each argument as given, with no checks or copies, so null arrays are accepted and
     * later changes to a passed array show through the getters.
     */
    public ServiceDescription(
        boolean requiresRegistration,
        PortletDescription[] offeredPortlets,
        ItemDescription[] userCategoryDescriptions,
        ItemDescription[] customUserProfileItemDescriptions,
        ItemDescription[] customWindowStateDescriptions,
        ItemDescription[] customModeDescriptions,
        String requiresInitCookie,
        ModelDescription registrationPropertyDescription,
        String[] locales,
        ResourceList resourceList,
        SOAPElement[] extensions)
    {
        this.requiresRegistration = requiresRegistration;
        this.offeredPortlets = offeredPortlets;
        this.userCategoryDescriptions = userCategoryDescriptions;
        this.customUserProfileItemDescriptions =
            customUserProfileItemDescriptions;
        this.customWindowStateDescriptions = customWindowStateDescriptions;
        this.customModeDescriptions = customModeDescriptions;
        this.requiresInitCookie = requiresInitCookie;
        this.registrationPropertyDescription = registrationPropertyDescription;
        this.locales = locales;
        this.resourceList = resourceList;
        this.extensions = extensions;
    }

    public ItemDescription[] getCustomModeDescriptions()
    {
        return customModeDescriptions;
    }

    public ItemDescription[] getCustomUserProfileItemDescriptions()
    {
        return customUserProfileItemDescriptions;
    }

    public ItemDescription[] getCustomWindowStateDescriptions()
    {
        return customWindowStateDescriptions;
    }

    public SOAPElement[] getExtensions()
    {
        return extensions;
    }

    public String[] getLocales()
    {
        return locales;
    }

    public PortletDescription[] getOfferedPortlets()
    {
        return offeredPortlets;
    }

    public ModelDescription getRegistrationPropertyDescription()
    {
        return registrationPropertyDescription;
    }

    public String getRequiresInitCookie()
    {
        return requiresInitCookie;
    }

    public ResourceList getResourceList()
    {
        return resourceList;
    }

    public ItemDescription[] getUserCategoryDescriptions()
    {
        return userCategoryDescriptions;
    }

    public boolean isRequiresRegistration()
    {
        return requiresRegistration;
    }

    /**
     * Same type as the other three ItemDescription array fields; only the element name the
     * serializer uses tells them apart.
     */
    public void setCustomModeDescriptions(ItemDescription[] customModeDescriptions)
    {
        this.customModeDescriptions = customModeDescriptions;
    }

    public void setCustomUserProfileItemDescriptions(ItemDescription[] customUserProfileItemDescriptions)
    {
        this.customUserProfileItemDescriptions =
            customUserProfileItemDescriptions;
    }

    public void setCustomWindowStateDescriptions(ItemDescription[] customWindowStateDescriptions)

    {
        this.customWindowStateDescriptions = customWindowStateDescriptions;


    }

    public void setExtensions(SOAPElement[] extensions)
    {
        this.extensions = extensions;
    }

    public void setLocales(String[] locales)
    {
        this.locales = locales;
    }

    public void setOfferedPortlets(PortletDescription[] offeredPortlets)
    {
        this.offeredPortlets = offeredPortlets;
    }

    public void setRegistrationPropertyDescription(ModelDescription registrationPropertyDescription)

    {
        this.registrationPropertyDescription = registrationPropertyDescription;
    }

    public void setRequiresInitCookie(String requiresInitCookie)
    {
        this.requiresInitCookie = requiresInitCookie;
    }

    public void setRequiresRegistration(boolean requiresRegistration)
    {
        this.requiresRegistration = requiresRegistration;
    }

    public void setResourceList(ResourceList resourceList)
    {
        this.resourceList = resourceList;
    }

    public void setUserCategoryDescriptions(ItemDescription[] userCategoryDescriptions)
    {
        this.userCategoryDescriptions = userCategoryDescriptions;


    }
}
