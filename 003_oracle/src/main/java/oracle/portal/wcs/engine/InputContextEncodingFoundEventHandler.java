package oracle.portal.wcs.engine;

import oracle.portal.wcs.WcException;

/**
 * Called when the charset of the content being read is found (for example in a meta tag).
 */
public interface InputContextEncodingFoundEventHandler
{
    /**
     * The name is a MIME charset such as ISO-8859-1.
     */
    public void handle(String szMimeCharset) throws WcException;
}
