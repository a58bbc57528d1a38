// Stand-in for the provider adapter's servlet: hands each GET/POST to the adapter class named by the
// init parameter serviceClass (default the soapV1 ProviderAdapter) through SOAPContext. Map it to
// /providers/*; the path info names the provider (its descriptor is
// WEB-INF/providers/<name>/provider.xml, or in a folder the init parameter providerRoot names), or
// the init parameter provider does for a mapping of one provider.
package oracle.webdb.provider.v2.adapter;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import oracle.webdb.provider.v2.adapter.soapV1.ProviderAdapter;
import oracle.webdb.provider.v2.utils.http.ProviderRequestWrapper;

public class SOAPServlet extends HttpServlet
{
    private ProviderAdapter m_adapter;

    public void init() throws ServletException
    {
        String cls = getInitParameter("serviceClass");
        try
        {
            m_adapter = cls == null ? new ProviderAdapter() : (ProviderAdapter)Class.forName(cls).newInstance();
        }
        catch (Exception e)
        {
            throw new ServletException(cls, e);
        }
    }

    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
    {
        final String provider = getInitParameter("provider");
        if (provider != null)
            req = new HttpServletRequestWrapper(req)
            {
                public String getPathInfo() { return "/" + provider; }
            };
        req.setCharacterEncoding("UTF-8");
        SOAPContext.set(this, new ProviderRequestWrapper(req), resp);
        try
        {
            m_adapter.handleHttp(null);
        }
        finally
        {
            SOAPContext.set(null, null, null);
        }
    }
}
