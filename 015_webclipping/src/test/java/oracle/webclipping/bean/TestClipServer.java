/*
 * The servlet instance serves as its own handler: start registers it at PATH on a Jetty server
 * bound to the loopback address and returns the URL a client posts to, and stop ends it. doPost
 * builds either a String or a WcResultSet and writes it as one serialized object, the form the
 * client connection reads back. request builds a proxy request that answers header lookups without
 * any server.
 */
package oracle.webclipping.bean;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.webclipping.data.WcNameValue;
import oracle.webclipping.data.WcRecord;
import oracle.webclipping.data.WcResultSet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Test clipping server on 127.0.0.1 answering show.jsp requests in objectStream mode: clip 7
 * gives a result set echoing the X- headers and the parameters received, any other clip the
 * error message text.
 */
public class TestClipServer extends HttpServlet {
    public static final String PATH = "/dispatch/wcserver/jsp/show.jsp";
    private Server m_server;

    public String start() throws Exception {
        m_server = new Server();
        ServerConnector c = new ServerConnector(m_server);
        c.setHost("127.0.0.1");
        m_server.addConnector(c);
        ServletContextHandler ctx = new ServletContextHandler();
        ctx.addServlet(new ServletHolder(this), PATH);
        m_server.setHandler(ctx);
        m_server.start();
        // getLocalPort is the bound port only after start, since no port was set and Jetty picks a
        // free one.
        return "http://127.0.0.1:" + c.getLocalPort() + PATH;
    }

    public void stop() throws Exception {
        m_server.stop();
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        // Must come before the first getParameter so parameters decode as UTF-8, the charset the
        // client encodes with.
        req.setCharacterEncoding("UTF8");
        Object answer;
        // The response type is checked before the clip id header, so a wrong type hides a wrong
        // id.
        if (!"objectStream".equals(req.getParameter("_orawcs_responseType"))) {
            answer = "Invalid response type";
        } else if (!"7".equals(req.getHeader("X-Oracle-Clipping.id"))) {
            answer = "Clip not found: " + req.getHeader("X-Oracle-Clipping.id");
        } else {
            WcRecord headers = new WcRecord("headers");
            // TreeSet sorts the names, so headers and parameters come out in a fixed order; only
            // names starting with X-, compared case-sensitively, are kept.
            for (Object o : new TreeSet(Collections.list(req.getHeaderNames()))) {
                if (((String)o).startsWith("X-")) {
                    headers.add(nv((String)o, req.getHeader((String)o)));
                }
            }
            WcRecord params = new WcRecord("params");
            for (Object o : new TreeSet(req.getParameterMap().keySet())) {
                // getParameter gives the first value of a repeated parameter.
                params.add(nv((String)o, req.getParameter((String)o)));
            }
            WcResultSet rs = new WcResultSet();
            rs.add(headers);
            rs.add(params);
            answer = rs;
        }
        resp.setContentType("application/x-java-serialized-object");
        // The String error answers are serialized too, so the client reads one object either way.
        ObjectOutputStream oos = new ObjectOutputStream(resp.getOutputStream());
        oos.writeObject(answer);
        oos.close();
    }

    private static WcNameValue nv(String szName, String szValue) {
        WcNameValue nv = new WcNameValue(szName);
        nv.add(szValue);
        return nv;
    }

    /** A servlet request carrying the given headers (name, value, name, value...). */
    public static HttpServletRequest request(String[] headers) {
        final Map m = new HashMap();
        // Pairs are read two at a time: a repeated name keeps its last value, and an odd-length
        // array throws on the missing value.
        for (int i = 0; i < headers.length; i += 2) {
            m.put(headers[i], headers[i + 1]);
        }
        // Every method other than getHeaderNames and getHeader returns null, so a call to one with
        // a primitive result throws NullPointerException.
        return (HttpServletRequest)Proxy.newProxyInstance(
            TestClipServer.class.getClassLoader(), new Class[] {HttpServletRequest.class},
            (p, method, args) -> "getHeaderNames".equals(method.getName())
                ? Collections.enumeration(m.keySet())
                : "getHeader".equals(method.getName()) ? m.get(args[0]) : null);
    }
}
