// Stand-in for the portal provider-group API's Translation: a text in one language.
package oracle.portal.providerGroup.v1;

public interface Translation
{
    String getLanguage();

    String getTranslation();
}
