/*
 * Writes XML text into a StringBuffer using three stacks: open element names, pending attributes,
 * and a flag per element recording whether its start tag has been written. Start tags are written
 * lazily: beginElement or endElement flushes the start tag with any pending attributes. Callers
 * nest beginElement, attribute and body calls and close each element with endElement.
 */
package oracle.jsp.net.http;

import java.util.EmptyStackException;
import java.util.Stack;

public class HttpXmlBuffer {
	private static final String CRLF = System.getProperty("line.separator", "\n");

	private StringBuffer m_buf;
	private Stack m_elements;
	private Stack m_attributes;
	private Stack m_flushed;
	private String m_element;

	public HttpXmlBuffer(int size) {
	    m_buf = new StringBuffer(size);
	    m_elements = new Stack();
	    m_attributes = new Stack();
	    m_flushed = new Stack();
	}

	public HttpXmlBuffer() {
	    this(1000);
	}

	public String toString() {
	    return m_buf.toString();
	}

	public int elementCount() {
	    return m_elements.size();
	}

	public void decorate(String str) throws EmptyStackException {
	    // Prefixes the innermost open element's name, so "ns:" applied to "item" gives "ns:item"
	    // in both its start and end tags. It throws EmptyStackException if no element is open.
	    String s = str + (String) m_elements.pop();
	    m_elements.push(s);
	}

	public void attribute(String name, String value) {
	    m_attributes.push(newAttribute(name, value));
	}

	public void body(String body) {
	    m_buf.append(body);
	}

	public void beginElement(String element) {
	    // The parent's start tag is written before the child is pushed, so attributes added so far
	    // go on the parent.
	    if (!m_elements.empty()) {
		flush();
	    }
	    m_elements.push(element);
	    m_flushed.push(new Boolean(false));
	}

	public void endElement() {
	    flush();
	    m_buf.append("</" + (String) m_elements.pop() + '>').append(CRLF);
	}

	protected void flush(boolean newline) {
	    // The flag is set to true so that later flushes of the same element return early and never
	    // repeat the start tag.
	    Boolean flushed = (Boolean) m_flushed.pop();
	    m_flushed.push(new Boolean(true));
	    if (flushed.booleanValue()) {
		return;
	    }
	    m_buf.append('<' + (String) m_elements.peek());

	    while (true) {
		Attribute a;
		try {
		    // Every pending attribute is popped from the stack, so they appear in reverse order:
		    // adding a then b gives <x b="..." a="...">.
		    a = (Attribute) m_attributes.pop();
		} catch (EmptyStackException e) {
		    break;
		}
		m_buf.append(' ' + a.name + "=\"" + a.value + "\"");
	    }

	    m_buf.append('>');
	    if (newline) {
		m_buf.append(CRLF);
	    }
	}

	private void flush() {
	    flush(true);
	}

	private Attribute newAttribute(String name, String value) {
	    Attribute a = new Attribute();
	    a.name = name;
	    a.value = value;
	    return a;
	}
}
