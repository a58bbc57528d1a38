/*
 * A connection holds only the parsed server URL, checked for http or https once at construction;
 * execute opens a fresh HttpURLConnection on every call, so one object can be reused. The answer
 * is read through openFilteredStream, which limits the classes it will resolve, and a record
 * answer is copied by ms_respBuilder into WebClippingResponse objects. Every failure along the way
 * becomes a WebClippingException carrying one of the WebClippingExceptionConstants codes.
 */
package oracle.webclipping.bean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import oracle.webclipping.data.AbstractDataHandler;
import oracle.webclipping.data.AbstractIndexedRecord;
import oracle.webclipping.data.DataHandler;
import oracle.webclipping.data.WcData;

/**
 * Connection to a Web Clipping Server. Each execute posts the request's
 * parameters and headers to the server URL and reads its object stream answer:
 * one serialized object, the clip's result set or an error message.
 */
public class WebClippingConnection
    implements WebClippingConstants, WebClippingExceptionConstants {

    /**
     * Fixed at construction; each execute opens its own connection to it.
     */
    private URL m_url;

    // Copies a received record tree into WebClippingResponses
    private static DataHandler ms_respBuilder = new AbstractDataHandler() {
        // Builds one response per record, then walks its values in index order: WcData values are
        // visited with this same handler, giving nested responses, and others are copied as they
        // are. The typed overloads of AbstractDataHandler all lead here.
        public Object handle(WcData d, Object o) {
            AbstractIndexedRecord rec = (AbstractIndexedRecord)d;
            WebClippingResponse resp = new WebClippingResponse(rec.getRecordName());
            resp.setRecordShortDescription(rec.getRecordShortDescription());
            for (int i = 0; i < rec.size(); i++) {
                Object v = rec.get(i);
                resp.add(v instanceof WcData ? ((WcData)v).accept(this, o) : v);
            }
            return resp;
        }
    };

    /**
     * @param szUrl the server URL, http or https
     * @exception WebClippingException INVALID_URL or INVALID_PROTOCOL
     */
    public WebClippingConnection(String szUrl) throws WebClippingException {
        try {
            // An unknown scheme such as foo: already fails here as MalformedURLException, giving
            // INVALID_URL; a known one such as ftp parses and is rejected below.
            m_url = new URL(szUrl);
        } catch (MalformedURLException e) {
            throw new WebClippingException(INVALID_URL, szUrl, e);
        }
        if (!"http".equals(m_url.getProtocol()) && !"https".equals(m_url.getProtocol())) {
            throw new WebClippingException(INVALID_PROTOCOL, szUrl, null);
        }
    }

    public WebClippingResponse execute(WebClippingRequest request)
        throws WebClippingException {
        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection)m_url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // Caller headers go first; Content-Type is set after them, so a caller's own
            // Content-Type header is replaced.
            for (Iterator it = request.getHeaders().entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry)it.next();
                conn.setRequestProperty((String)e.getKey(), (String)e.getValue());
            }
            conn.setRequestProperty("Content-Type",
                "application/x-www-form-urlencoded; charset=" + REQUEST_CHARSET);
            StringBuffer sb = new StringBuffer();
            for (Iterator it = request.getParameters().entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry)it.next();
                // Joins key=value pairs with &, each side URL-encoded in UTF-8, in the map's
                // iteration order; e.g. {a: "x y", b: "1&2"} gives a=x+y&b=1%262.
                sb.append(sb.length() == 0 ? "" : "&")
                  .append(URLEncoder.encode((String)e.getKey(), REQUEST_CHARSET)).append('=')
                  .append(URLEncoder.encode((String)e.getValue(), REQUEST_CHARSET));
            }
            OutputStream os = conn.getOutputStream();
            os.write(sb.toString().getBytes(REQUEST_CHARSET));
            os.close();
        } catch (IOException e) {
            throw new WebClippingException(INTERNAL_ERROR, m_url.toString(), e);
        }

        InputStream is;
        try {
            is = conn.getInputStream();
        } catch (IOException e) {
            // An error status of 400 or above also lands here, since HttpURLConnection throws
            // IOException for it, and maps to CANNOT_OPENSTREAM.
            throw new WebClippingException(CANNOT_OPENSTREAM, e);
        }
        Object o;
        try {
            // Reads exactly one object; any failure, including a class the filter refuses, becomes
            // INTERNAL_ERROR, and the stream is closed either way.
            o = openFilteredStream(is).readObject();
        } catch (Exception e) {
            throw new WebClippingException(INTERNAL_ERROR, m_url.toString(), e);
        } finally {
            try { is.close(); } catch (IOException e) { }
        }
        // Anything but a record, such as the server's error text, becomes APPLICATION_ERROR with
        // that text; a null answer gives the text null.
        if (!(o instanceof AbstractIndexedRecord)) {
            throw new WebClippingException(APPLICATION_ERROR, String.valueOf(o), null);
        }
        // The handler returns a WebClippingResponse for a record, hence the cast.
        return (WebClippingResponse)((WcData)o).accept(ms_respBuilder, null);
    }

    // Object stream that only resolves core value classes and the clip's own classes
    private static ObjectInputStream openFilteredStream(InputStream is) throws IOException {
        return new ObjectInputStream(is) {
            protected Class resolveClass(ObjectStreamClass desc)
                throws IOException, ClassNotFoundException {
                // Strips the prefix of object arrays, so [Ljava.lang.String; is checked as
                // java.lang.String; while primitive arrays such as [B keep their [ and pass.
                String n = desc.getName().replaceFirst("^\\[+L", "");
                // Only these package prefixes resolve; any other class name throws before it is
                // loaded.
                if (!n.startsWith("[") && !n.startsWith("java.lang.") && !n.startsWith("java.util.")
                    && !n.startsWith("java.math.") && !n.startsWith("oracle.webclipping.")) {
                    throw new InvalidClassException(desc.getName(), "class not allowed");
                }
                return super.resolveClass(desc);
            }
            // Proxy classes are refused whatever interfaces they name.
            protected Class resolveProxyClass(String[] interfaces) throws IOException {
                throw new InvalidClassException("proxy", "class not allowed");
            }
        };
    }
}
