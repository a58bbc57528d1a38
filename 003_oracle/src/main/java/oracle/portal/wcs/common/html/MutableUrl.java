package oracle.portal.wcs.common.html;

import java.util.Enumeration;

/**
 * A URL whose query parameters can be read and changed; toString gives the URL.
 */
public interface MutableUrl
{
    public String getUrl();

    public void setUrl(String szUrl);

    public Enumeration getParameterNames();

    public String getParameter(String szName);

    /**
     * Other query parameters of the URL are kept.
     */
    public void removeParameter(String szName);
}
