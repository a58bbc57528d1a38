package oracle.jsp.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import oracle.jsp.net.www.Base64Encoder;

/**
 * HttpRequest is used to represent the initial HTTP request to be sent
 * to a server; it will create the connection and return a response
 * encapsulated within HttpResponse.
 */
public class HttpRequest {

    private static final String CRLF = "\r\n";

    private URL m_URL;
    private boolean m_connected;
    private boolean m_sent;

    private Socket m_socket;
    private InputStream m_inputStream;
    private OutputStream m_outputStream;
    private int m_timeout;
    private Properties m_headers;

    private String m_request;
    private String m_content;
    private String m_contentType;
    private String m_method;
    private HttpResponse m_resp;

    private Base64Encoder m_encoder;

    public HttpRequest(String url) throws MalformedURLException {
	m_URL = new URL(url);
	m_headers = new Properties();
	m_method = "POST";
	m_encoder = new Base64Encoder();
    }

    /**
     * Opens the socket at most once per connection; when the URL has no port, the scheme's default
     * port is used.
     */
    public synchronized void connect() throws IOException {
	if (!m_connected) {
	    int port = m_URL.getPort() != -1 ? m_URL.getPort() : m_URL.getDefaultPort();
	    m_socket = new Socket(m_URL.getHost(), port);
	    m_connected = true;
	}
    }

    /**
     * Every close error is ignored so that the remaining resources still get released and the
     * state resets.
     */
    public synchronized void disconnect() {
	if (m_inputStream != null) {
	    try {
		m_inputStream.close();
	    } catch (IOException e) {
	    }
	    m_inputStream = null;
	}

	if (m_outputStream != null) {
	    try {
		m_outputStream.close();
	    } catch (IOException e) {
	    }
	    m_outputStream = null;
	}

	if (m_socket != null) {
	    try {
		m_socket.close();
	    } catch (IOException e) {
	    }
	    m_socket = null;
	}

	m_connected = false;
    }

    /**
     * A request can be sent only once; a second call throws even after disconnect.
     */
    public HttpResponse send() throws IOException {
	if (m_sent) {
	    throw new IOException("Invalid operation.");
	}

	connect();

	StringBuffer buffer = new StringBuffer();
	// append the request line
	buffer.append(getMethod()).append(" ");
	// getFile() returns the path plus query, which forms the request target. HTTP/1.0 means the
	// server closes the connection after the reply.
	buffer.append(m_URL.getFile().length() == 0 ? "/" : m_URL.getFile()).append(" HTTP/1.0").append(CRLF);

	// append Host header
	buffer.append("Host: " + m_URL.getHost()).append(CRLF);

	// append the headers
	Enumeration keys = m_headers.propertyNames();

	while (keys.hasMoreElements()) {
	    String key = (String) keys.nextElement();
	    buffer.append(key).append(": ").append(getHeader(key)).append(CRLF);
	}

	// append message info
	if (m_content != null && m_content.length() != 0) {
	    // The length counts bytes in the platform default encoding, matching the writer below.
	    // Content-Type is written even when contentType is null.
	    buffer.append("Content-Length: " + m_content.getBytes().length).append(CRLF);
	    buffer.append("Content-Type: " + m_contentType).append(CRLF);
	}

	m_request = buffer.toString();

	// PrintWriter uses the platform default encoding. The blank CRLF written after the headers
	// ends the header block.
	PrintWriter writer = new PrintWriter(getOutputStream());
	writer.print(m_request);
	writer.print(CRLF);
	if (m_content != null) {
	    writer.print(m_content);
	    // The two CRLFs after the body fall outside the declared Content-Length.
	    writer.print(CRLF);
	    writer.print(CRLF) ;
	}
	writer.flush();

	m_sent = true;
	return new HttpResponse(this);
    }

    public void setMethod(String method) {
	m_method = method;
    }

    public String getMethod() {
	return m_method;
    }

    public void setHeader(String key, String value) {
	m_headers.put(key, value);
    }

    protected String getHeader(String key) {
	return m_headers.getProperty(key);
    }

    /**
     * Basic credentials: "name:password" encoded with the platform default charset, then Base64.
     */
    public void authenticate(String name, String password) {
	setHeader("Authorization",
		  "Basic " + m_encoder.encode((name + ":" + password).getBytes()));
    }

    public void setContent(String content, String contentType) {
	m_content = content;
	m_contentType = contentType;
    }

    /**
     * Both stream getters assume connect() has already run; otherwise m_socket is null.
     */
    protected synchronized InputStream getInputStream() throws IOException {
	if (m_inputStream == null) {
	    m_inputStream = m_socket.getInputStream();
	}
	return m_inputStream;
    }

    protected synchronized OutputStream getOutputStream() throws IOException {
	if (m_outputStream == null) {
	    m_outputStream = m_socket.getOutputStream();
	}
	return m_outputStream;
    }

    public String toString() {
	return m_request + m_content;
    }

    /**
     * Called by the garbage collector on an object when garbage collection
     * determines that there are no more references to the object.
     * A subclass overrides the <code>finalize</code> method to dispose of
     * system resources or to perform other cleanup.
     * <p>
     * The general contract of <tt>finalize</tt> is that it is invoked
     * if and when the JavaTM virtual
     * machine has determined that there is no longer any
     * means by which this object can be accessed by any thread that has
     * not yet died, except as a result of an action taken by the
     * finalization of some other object or class which is ready to be
     * finalized. The <tt>finalize</tt> method may take any action, including
     * making this object available again to other threads; the usual purpose
     * of <tt>finalize</tt>, however, is to perform cleanup actions before
     * the object is irrevocably discarded. For example, the finalize method
     * for an object that represents an input/output connection might perform
     * explicit I/O transactions to break the connection before the object is
     * permanently discarded.
     * <p>
     * The <tt>finalize</tt> method of class <tt>Object</tt> performs no
     * special action; it simply returns normally. Subclasses of
     * <tt>Object</tt> may override this definition.
     * <p>
     * The Java programming language does not guarantee which thread will
     * invoke the <tt>finalize</tt> method for any given object. It is
     * guaranteed, however, that the thread that invokes finalize will not
     * be holding any user-visible synchronization locks when finalize is
     * invoked. If an uncaught exception is thrown by the finalize method,
     * the exception is ignored and finalization of that object terminates.
     * <p>
     * After the <tt>finalize</tt> method has been invoked for an object, no
     * further action is taken until the Java virtual machine has again
     * determined that there is no longer any means by which this object can
     * be accessed by any thread that has not yet died, including possible
     * actions by other objects or classes which are ready to be finalized,
     * at which point the object may be discarded.
     *
     * @exception  Throwable  the <code>Exception</code> raised by this method.
     * @see     java.lang.ref.WeakReference
     * @see     java.lang.ref.PhantomReference
     */
    public void finalize() throws Throwable {
	disconnect();
    }
}
