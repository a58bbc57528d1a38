// Stand-in for the portal provider-group API's DefaultTranslation: a bean holding a language and its text.
package oracle.portal.providerGroup.v1;

public class DefaultTranslation implements Translation
{
    private String m_language;
    private String m_translation;

    public DefaultTranslation() {}

    public DefaultTranslation(String language, String translation)
    {
        m_language = language;
        m_translation = translation;
    }

    public String getLanguage() { return m_language; }

    public void setLanguage(String language) { m_language = language; }

    public String getTranslation() { return m_translation; }

    public void setTranslation(String translation) { m_translation = translation; }
}
