/*
 * Reads and parses the HTTP response that arrives on the socket of the HttpRequest that created
 * it. recv must be called exactly once, before the other methods. It parses the status line and
 * headers into two parallel arrays and takes the length from Content-Length. The header keys are
 * stored in lower case, and the status line is kept at index 0 under the key "null". getContent
 * then reads the body lazily from the same stream and caches it.
 */
package oracle.jsp.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.Hashtable;
import java.util.Vector;

public class HttpResponse {
	private static final String CRLF = "\r\n";

	private HttpRequest m_req;
	/**
	 * Set at the start of recv, so a second call fails even if the first one threw.
	 */
	private boolean m_recvd;

	private InputStream m_inputStream;

	private StringBuffer m_response;
	private StringBuffer m_content;
	private int m_contentLength;
	private int m_rc;

	private String[] m_headerKeys;
	private String[] m_headerValues;

	public HttpResponse(HttpRequest req) {
		m_req = req;
		m_recvd = false;
		m_response = new StringBuffer();
		m_content = null;
		// -1 means no Content-Length is known, which makes readContent read until EOF.
		m_contentLength = -1;
		m_rc = -1;
		m_headerValues = null;
		m_headerKeys = null;
	}

	public boolean recv() throws IOException {
		if (m_recvd) {
			throw new IOException("Invalid operation.");
		}
		m_recvd = true;

		// parseHeaders returns -1 when the three characters after the protocol token are not a
		// number.
		m_rc = parseHeaders(m_req.getInputStream());

		if (m_rc == -1) {
			// Index 0 holds the raw status line, so the error message shows what the server
			// actually sent.
			throw new IOException(
					"Unrecognized response from proxy or HTTP server. " +
					"Response:\n" + getHeader(0));
		}

		String sizeStr = getHeader("Content-Length");

		if (sizeStr != null) {
			// A non-numeric Content-Length throws NumberFormatException. With no header, the
			// length is -1 and the body is read until EOF.
			m_contentLength = Integer.parseInt(sizeStr);
		} else {
			m_contentLength = -1;	
		}

		// Only status 200 counts as success; a redirect such as 302 returns false.
		return responseOK();
	}

	public int getResponseCode() {
		return m_rc;
	}

	public boolean responseOK() {
		return (getResponseCode() == 200);
	}

	/**
	 * Returns null before recv. The status line appears under the key "null", and when a header
	 * name repeats, the later value replaces the earlier one.
	 */
	public Hashtable getHeaders() {
		if (m_headerKeys == null || m_headerValues == null) {
			return null;
		}

		Hashtable headers = new Hashtable();
		for (int i = 0; i < m_headerKeys.length; i++) {
			headers.put(m_headerKeys[i], m_headerValues[i]);
		}
		return headers;
	}

	public String getHeader(String key) {
		if (key == null) {
			return null;
		}

		if (m_headerKeys == null || m_headerValues == null) {
			return null;
		}

		for (int i = 0; i < m_headerKeys.length; i++) {
			// The first matching header wins when a name repeats. A lookup of "null" returns the
			// status line.
			if (m_headerKeys[i].equalsIgnoreCase(key)) {
				return m_headerValues[i];
			}
		}

		return null;
	}

	/**
	 * Any bad index, or arrays not yet filled, gives null because the exception is caught.
	 */
	private String getHeader(int number) {
		try {
			return m_headerValues[number];
		} catch (Exception e) {
			return null;
		}
	}

	public int getContentLength() {
		return m_contentLength;
	}

	public String getContent() throws IOException {
		// A declared length of 0 returns null without touching the stream; -1 still reads to EOF.
		if (getContentLength() == 0) {
			return null;
		}

		// The body is read only on the first call; later calls return the cached text.
		if (m_content == null) {
			m_content = readContent(m_req.getInputStream(), getContentLength());
		}

		return m_content.toString();
	}

	private StringBuffer readContent(InputStream in, int contentLength)
		throws IOException
	{
		ByteArrayOutputStream buffer = new ByteArrayOutputStream(1000);

		// The length is counted in bytes. For example, Content-Length 5 reads exactly 5 bytes,
		// and EOF before then throws. A negative length reads until EOF. The bytes are then
		// decoded in the charset of the Content-Type header, ISO-8859-1 when it names none.
		while (contentLength < 0 || buffer.size() < contentLength) {
			int i;

	        if ((i = in.read()) == -1) {
                        if (contentLength < 0)
                                break;
                        throw new IOException("Truncated content.");
	        } else {
		        buffer.write(i);
                }
        }

        String type = getHeader("Content-Type");
        // Example: for "text/html; charset=\"UTF-8\"; x", the text after charset= is split on ';',
        // its quotes become spaces and it is trimmed, which gives UTF-8.
        int charset = type == null ? -1 : type.toLowerCase().indexOf("charset=");
        return new StringBuffer(buffer.toString(charset < 0 ? "ISO-8859-1"
                : type.substring(charset + 8).split(";")[0].replace('"', ' ').trim()));
    }

    private int parseHeaders(InputStream in) throws IOException {
		Vector keys = new Vector(10, 5);
		Vector values = new Vector(10, 5);

		// Cleared first so that if parsing throws partway, the lookups return null rather than
		// stale headers.
		m_headerKeys = null;
		m_headerValues = null;
		// Parse the HTTP status line
		String statusLine = readLine(in);
		if (statusLine == null) {
			throw new IOException("Unxpected EOF");
		}

		// The "HTTP/" prefix is matched without regard to case.
		if (!statusLine.regionMatches(true, 0, "HTTP/", 0, 5)) {
			throw new ProtocolException("Unexpected response:\n" + statusLine);
		}
		m_response.append(statusLine).append(CRLF);
		keys.addElement("null");
		values.addElement(statusLine);

		// Example: in "HTTP/1.0 200 OK" the first space is at 8, the skip loop moves to 9, and
		// substring(9,12) gives "200".
		int blank = statusLine.indexOf(' ');
		while (statusLine.charAt(blank) == ' ')
			blank++;

		int responseCode;
		try {
			responseCode = Integer.parseInt(
				statusLine.substring(blank, blank + 3));
		} catch (Exception e) {
			responseCode = -1;
		}

		// parse the headers
		String line;
		int colonPos;
		while ((line = readLine(in)) != null) {
			m_response.append(line).append(CRLF);
			// An empty line ends the headers, and the body starts next on the same stream.
			if (line.equals(""))
				break;
			colonPos = line.indexOf(":");
			if (colonPos < 0) {
				throw new ProtocolException("Unexpected header:\n" + line);
			}
			keys.addElement(line.substring(0, colonPos).trim().toLowerCase());
			// A colon as the last character gives an empty value instead of an index error.
			if (colonPos < line.length() - 1) {
				String value = line.substring(colonPos + 1).trim();
				values.addElement(value);
			} else {
				values.addElement("");
			}
		}
		m_headerKeys = new String[keys.size()];
		m_headerValues = new String[values.size()];
		keys.copyInto(m_headerKeys);
		values.copyInto(m_headerValues);

		return responseCode;
	}

	/**
	 * Returns a line without its CRLF; a lone LF stays in the text. For "ab\r\n", the CR is
	 * appended and then cut by setLength, giving "ab". It returns null only on EOF before any
	 * byte. An IOException after some bytes returns the partial line.
	 */
	private String readLine(InputStream in) throws IOException {
		int b;
		int lastb = -1;
		boolean eof = true;
		StringBuffer s = new StringBuffer();
		try {
			while ((b = in.read()) != -1) {
				if ((b == '\n') && (lastb == '\r')) {
					s.setLength(s.length() - 1);
					break;
				} else {
					s.append((char) b);
				}
				if (eof)
					eof = false;
				lastb = b;
			}
			if (eof) {
				return null; // EOF
			}
		} catch (IOException e) {
			if (eof) {
				throw e;
			}
		}

		return s.toString();
	}

	/**
	 * Joins the raw status and header lines, each ending in CRLF, with the body once it has been
	 * read.
	 */
	public String toString() {
		return (m_response != null ? m_response.toString() : "")
			+ (m_content != null ? m_content.toString() : "");
	}
}
