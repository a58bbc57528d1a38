/*
 * Collects the parameters and headers of one clip execution request in two tables that package
 * code reads through getters. Every constructor seeds a fixed response-type parameter; a
 * constructor that takes a servlet request also copies only the listed headers from it, and
 * setClipId writes the id both to a field and to a header.
 */
package oracle.webclipping.bean;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Used to set all parameters for the clip execution request
 */
public class WebClippingRequest implements WebClippingConstants{
    
    private HttpServletRequest m_request;
    private int m_iClipId;
    /**
     * Hashtable rejects null keys and values, which is why addParam and addHeader filter out
     * nulls.
     */
    private Hashtable m_htParams = new Hashtable();
    private Hashtable m_htHeaders = new Hashtable();
    // Request headers that are copied over from the incoming servlet request
    private static List ms_hdrIncludes = 
        Arrays.asList (new String[] {
      "X-Oracle-Clipping.id", 
      "X-Oracle-User.name",  
      "X-Oracle-User.DisplayName",  
      "X-Oracle-User.userkind",  
      "X-Oracle-User.authkind", 
      "X-Oracle-User.Locale",
      "X-Oracle-User.Location.AddressLine1",
      "X-Oracle-User.Location.AddressLine2",
      "X-Oracle-User.Location.Companyname",
      "X-Oracle-User.Location.AddressLastLine",
      "X-Oracle-User.Location.Block",
      "X-Oracle-User.Location.City",
      "X-Oracle-User.Location.County",
      "X-Oracle-User.Location.State",
      "X-Oracle-User.Location.PostalCode",
      "X-Oracle-User.Location.PostalCodeExt",
      "X-Oracle-User.Location.Country",
      "X-Oracle-User.Location.Type",
      "X-Oracle-User.Location.X",
      "X-Oracle-User.Location.Y"
        });

    public WebClippingRequest (HttpServletRequest request) {
        m_request = request;
        initParams();
        initHeaders();
    }
    
    /**
     * There is no servlet request here, so the only header is the clip id and no incoming headers
     * are copied.
     */
    public WebClippingRequest (int iClipId) {
        setClipId(iClipId);
        initParams();
    }
    
    public WebClippingRequest (HttpServletRequest request,
            int iClipId) {
        // Headers are copied first so that the id set next replaces any X-Oracle-Clipping.id
        // copied from the servlet request.
        this (request);
        setClipId(iClipId);
    }
    
    public void setClipId(int iClipId) {
        m_iClipId = iClipId;
        m_htHeaders.put("X-Oracle-Clipping.id", String.valueOf(iClipId));
    }
    
    public void addParam (String paramName, String paramValue) {
        if (paramName == null || paramValue == null) {
            // Nulls are logged to standard error and dropped instead of being stored.
            System.err.println("Warning: Trying to set paramName=<" + paramName + ">" 
                    + " paramValue=<" + paramValue + ">");
        } else {
            m_htParams.put(paramName, paramValue);
        }
    }

    public void addHeader (String headerName, String headerValue) {
        if (headerName == null || headerValue == null) {
            System.err.println("Warning: Trying to set headerName=<" + headerName + ">" 
                    + " headerValue=<" + headerValue + ">");
        } else {
            m_htHeaders.put(headerName, headerValue);
        }
    }

    private void initHeaders() {
        if (m_request == null) {
            return;
        }
        for (Enumeration enumHeaders = m_request.getHeaderNames(); enumHeaders.hasMoreElements();) {
            String szHeaderName = (String)enumHeaders.nextElement();
            if (ms_hdrIncludes.contains(szHeaderName)) {
                // getHeader returns only the first value of a repeated header, so any later values
                // are not copied.
                addHeader(szHeaderName, m_request.getHeader(szHeaderName));
            }
        }
    }
    
    private void initParams() {
        // Every constructor reaches this call, so every request carries this parameter unless a
        // later addParam replaces it.
        addParam("_orawcs_responseType", "objectStream");
    }

    Hashtable getParameters() {
        return m_htParams;
    }

    Hashtable getHeaders() {
        return m_htHeaders;
    }

}
