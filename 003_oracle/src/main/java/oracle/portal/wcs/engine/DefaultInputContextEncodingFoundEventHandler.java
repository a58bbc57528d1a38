/*
 * Callback that records the input charset once it is known. The constructor marks the request's
 * charset as undefined and registers itself as a request attribute. handle maps the MIME charset
 * to a Java encoding, stores it as the input context's response encoding and removes both
 * attributes.
 */
package oracle.portal.wcs.engine;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.util.ContentTypeUtil;
import oracle.portal.wcs.util.log.Logger;

/**
 * Default input charset found event handler.
 */
public class DefaultInputContextEncodingFoundEventHandler
  implements InputContextEncodingFoundEventHandler
{
  
  protected RequestContext m_rc;
  
  public DefaultInputContextEncodingFoundEventHandler(RequestContext rc)
  {
    rc.setAttribute("REQUEST_INPUT_CHARSET_UNDEFINED", "true");
    m_rc = rc;
    rc.setAttribute("REQUEST_INPUT_CHARSET_FOUND_EVENT_HANDLER", this);
  }

  public void handle(String szMimeCharset)
   throws WcException
  {
    InputContext ic = m_rc.getInputContext();
    // A null charset means none was found, so the default for the input content type is used.
    if (szMimeCharset == null)
    {
      // Last resort - just use default charsets
      szMimeCharset = ContentTypeUtil.
                         getDefaultMimeCharset(ic.getContentType());
      Logger.instance.log("Use default charset <" + szMimeCharset + ">");
    }
    String  szEncoding  =
      ContentTypeUtil.mimeCharsetToJavaEncoding(szMimeCharset);
    // An unmappable charset fails with WCS-505 and leaves both attributes set, so the charset
    // stays marked undefined.
    if (szEncoding == null)
    {
      throw new TransportException("WCS-505", szMimeCharset);
    }
    ic.setResponseEncoding(szEncoding);
    m_rc.removeAttribute("REQUEST_INPUT_CHARSET_UNDEFINED");
    m_rc.removeAttribute(
    "REQUEST_INPUT_CHARSET_FOUND_EVENT_HANDLER");
  }
 
}
