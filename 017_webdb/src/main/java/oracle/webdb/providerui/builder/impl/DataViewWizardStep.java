/*
 * Fills the request context for a data-view wizard step. It copies the HTTP request's string
 * parameters first, then the data handler's string attributes for this step, then sets edit render
 * mode, so a stored attribute replaces a request parameter of the same name.
 */
package oracle.webdb.providerui.builder.impl;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.Builder;
import oracle.webdb.providerui.builder.DataHandler;

public class DataViewWizardStep extends URLWizardStep
{
	protected void populateRequestContext(RequestContext theContext, Builder theBuilder, int theStepId)
	{
		HttpServletRequest theRequest = (HttpServletRequest) theContext.getParameter("HttpServletRequest");
		Enumeration vtEnum = theRequest.getParameterNames();
		while (vtEnum.hasMoreElements())
		{
			Object vtObj = vtEnum.nextElement();
			if (vtObj instanceof String)
			{
				// getParameter yields only the first value of a multi-valued parameter.
				Object vtRequestVal = theRequest.getParameter((String) vtObj);
				if (vtRequestVal instanceof String)
				{
					theContext.setParameter((String) vtObj, (String) vtRequestVal);
				}
			}
		}

		DataHandler dh = theBuilder.getDataHandler(theContext);

		Map attributes = dh.getAttributes(getId());

		// Default the proxy port to 80 when a proxy host is given without one
		if (attributes.containsKey("proxyHost"))
		{
			// The port becomes "80" only when it is present and empty: host "proxy" with port ""
			// gives "80", while a missing port stays missing.
			if (!((String) attributes.get("proxyHost")).equals(""))
			{
				Object obj = attributes.get("proxyPort");
				String proxyPort = (obj == null) ? null : (String) obj;
				if ((proxyPort != null) && (proxyPort.equals("")))
				{
					attributes.put("proxyPort", "80");
				}
			}
		}

		// Entries whose key or value is not a String are skipped.
		for (Iterator i = attributes.keySet().iterator(); i.hasNext();)
		{
			Object key = i.next();
			Object value = attributes.get(key);
			if ((key instanceof String) && (value instanceof String))
			{
				theContext.setParameter((String) key, (String) value);
			}
		}

		theContext.setParameter("renderMode", "edit");
	}
}
