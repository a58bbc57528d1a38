/*
 * Holds a document type declaration; init stores its content, and toString wraps that content as
 * "<!DOCTYPE content>".
 */
package oracle.portal.wcs.util.parser.html;

/**
 * Defines a class for the document type declaration.
 */
public class HtmlDocTypeToken extends HtmlToken
{
    protected String m_szContent;

    HtmlDocTypeToken()
    {
        m_iType = 32;
    }

    protected void init(String szContent)
    {
        m_szContent = szContent;
    }

    public String toString()
    {
        // If init was never called, the content is null and StringBuffer appends it as "null".
        return new StringBuffer().append("<!DOCTYPE ").append(m_szContent).append(">").toString();
    }

}
