// Stand-in for the provider adapter's SOAPContext: the servlet, request and response of the call the
// current thread serves.
package oracle.webdb.provider.v2.adapter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletResponse;

import oracle.webdb.provider.v2.utils.http.ProviderRequestWrapper;

public class SOAPContext
{
    private static final ThreadLocal s_call = new ThreadLocal();

    static void set(HttpServlet servlet, ProviderRequestWrapper request, HttpServletResponse response)
    {
        s_call.set(servlet == null ? null : new Object[] { servlet, request, response });
    }

    public static HttpServlet getServlet() { return (HttpServlet)((Object[])s_call.get())[0]; }
    public static ProviderRequestWrapper getServletRequest() { return (ProviderRequestWrapper)((Object[])s_call.get())[1]; }
    public static HttpServletResponse getServletResponse() { return (HttpServletResponse)((Object[])s_call.get())[2]; }
}
