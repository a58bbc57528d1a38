package oracle.panama.wcs.util;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ord.im.OrdHttpUploadRequest;

/**
 * Helpers for multipart requests read by OrdHttpUploadRequest.
 */
public class OrdUtil
{
    /**
     * No instances; the class only holds static helpers.
     */
    private OrdUtil()
    {
    }

    /** The form fields of the request, name to (first) value. */
    public static Hashtable getRequestParameters(OrdHttpUploadRequest ordReq)
    {
        Hashtable ht = new Hashtable();
        Enumeration e = ordReq.getParameterNames();
        while (e.hasMoreElements())
        {
            String szName = (String)e.nextElement();
            String szValue = ordReq.getParameter(szName);
            // A field that is named but has no value is left out, since a Hashtable refuses a null
            // value. Only the first value of a repeated field is kept.
            if (szValue != null)
                ht.put(szName, szValue);
        }
        return ht;
    }
}
