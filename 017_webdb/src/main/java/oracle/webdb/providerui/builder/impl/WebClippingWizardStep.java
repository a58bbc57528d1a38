/*
 * Fills the request context for a web clipping wizard page in three passes. It first copies every
 * request parameter whose name and value are strings, then the string attributes that the
 * builder's data handler holds for steps 0 and 1, and finally sets renderMode to edit. The data
 * handler values are set after the request values, and renderMode is set last.
 */
package oracle.webdb.providerui.builder.impl;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.Builder;
import oracle.webdb.providerui.builder.DataHandler;

/**
 * Wizard step for web clipping providers. Copies the request parameters and the
 * data handler attributes into the request context.
 */
public class WebClippingWizardStep extends URLWizardStep {
    protected void populateRequestContext(RequestContext context,
                                          Builder builder, int stepId) {
        //Add WebClipping wizard specifics to requestcontext
        HttpServletRequest req = (HttpServletRequest)context.getParameter("HttpServletRequest");
        // Relies on the servlet request having been stored in the context under
        // HttpServletRequest.
        Enumeration enu = req.getParameterNames();
        while (enu.hasMoreElements()){
            Object param = enu.nextElement();
            if(param instanceof String){
                Object paramValue = req.getParameter((String)param);
                if(paramValue instanceof String){
                    context.setParameter((String)param ,(String) paramValue);
                }
            }

        }
        DataHandler dh = builder.getDataHandler(context);
        Iterator   it;
        Object     key;
        // Number of data handler attribute maps copied, with indexes 0 and 1.
        int        sizeOfWebCViewAttribs    = 2;
        // Copy the attributes of the data handler for steps 0 and 1
        for (int i=0; i < sizeOfWebCViewAttribs; i++)
        {
            Map params = dh.getAttributes(i);
            LogManager.debug("DATAHANDLER PARAMS = " + params);
            for (it=params.keySet().iterator(); it.hasNext();) {
                key = it.next();
                Object val = params.get(key);
                // Entries whose key or value is not a string are skipped.
                if(key instanceof String && val instanceof String){
                    context.setParameter((String)key,(String)val);
                }
            }
        }

        context.setParameter("renderMode","edit");
    }



}
