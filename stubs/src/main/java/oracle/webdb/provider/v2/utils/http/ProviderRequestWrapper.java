// Stand-in for the provider adapter's ProviderRequestWrapper: the HTTP request as the provider adapter
// hands it on.
package oracle.webdb.provider.v2.utils.http;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class ProviderRequestWrapper extends HttpServletRequestWrapper
{
    public ProviderRequestWrapper(HttpServletRequest request) { super(request); }
}
