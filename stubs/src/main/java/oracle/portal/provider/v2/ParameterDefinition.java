// Stand-in for the portal provider framework's ParameterDefinition: a parameter a portlet takes from
// the portal page; its display name and description may be keys of a resource bundle.
package oracle.portal.provider.v2;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ParameterDefinition
{
    private String m_name;
    private String m_displayName;
    private String m_description;
    private String m_displayNameKey;
    private String m_descriptionKey;
    private String m_resource;

    public String getName() { return m_name; }
    public void setName(String name) { m_name = name; }
    public String getDisplayName() { return m_displayName; }
    public void setDisplayName(String displayName) { m_displayName = displayName; }
    public String getDescription() { return m_description; }
    public void setDescription(String description) { m_description = description; }
    public void setDisplayNameKey(String key) { m_displayNameKey = key; }
    public void setDescriptionKey(String key) { m_descriptionKey = key; }
    public void setResource(String resource) { m_resource = resource; }

    /** The display name in the locale (null: the default locale). */
    public String getDisplayName(Locale locale) { return text(m_displayNameKey, m_displayName, locale); }

    /** The description in the locale (null: the default locale). */
    public String getDescription(Locale locale) { return text(m_descriptionKey, m_description, locale); }

    private String text(String key, String plain, Locale locale)
    {
        if (key == null || m_resource == null)
            return plain;
        try
        {
            return ResourceBundle.getBundle(m_resource, locale == null ? Locale.getDefault() : locale).getString(key);
        }
        catch (MissingResourceException e)
        {
            return plain;
        }
    }
}
