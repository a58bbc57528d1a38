/*
 * Builds an in-memory XML element tree and renders it as indented-free XML text. Each element
 * holds a name, an optional text value, attributes in insertion order and child elements. toString
 * renders recursively, escaping attribute values and text. setChild adds nothing once a value is
 * set, and an element with neither value nor children renders as a self-closing tag.
 */
package oracle.calypso.invalidation;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public
class Element {
	/**
	 * Falls back to "\n" when the line.separator property is not set.
	 */
	private static final String	NEWLINE = System.getProperty("line.separator", 
	                                                   "\n");

	protected String	m_name;
	protected Element	m_parent;
	protected String	m_value;

	/**
	 * Attributes keep insertion order, and a repeated name is added again rather than replaced.
	 */
	private Vector		m_attributes;
	private Vector		m_children;


	public
	Element(String name) {
		m_name = name;
		m_parent = null;
		m_value = null;
		m_attributes = new Vector();
		m_children = new Vector();
	}


	public void
	setValue(String value) {
		m_value = value;
	}

	public void
	setChild(Element e) {
		// Once a value is set, the call is silently ignored and the child's parent is left
		// unchanged.
		if (m_value == null) {
			m_children.addElement(e);
			e.m_parent = this;
		}
	}

	public void
	setNameValuePair(String key, String value) {
		// For example, ("a", "1") yields NAME="a" VALUE="1", while a null value leaves VALUE out.
		setAttribute("NAME", key);
		setAttribute("VALUE", value);
	}

	public void
	setAttribute(String name, String value) {
		if (value != null)
			m_attributes.addElement(newAttribute(name, value));
	}

	public void
	setAttributes(Properties attributes) {
		// propertyNames also yields keys from the Properties' defaults, so inherited entries
		// become attributes too.
		Enumeration names = attributes.propertyNames();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			String value = attributes.getProperty(name);
			setAttribute(name, value);
		}
	}


	private Attribute
	newAttribute(String name, String value) {
		Attribute a = new Attribute();
		a.name = name;
		a.value = value;
		return a;
	}

	// Escapes the XML markup characters of an attribute value or text.
	private static String
	escape(String s) {
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&':	sb.append("&amp;"); break;
			case '<':	sb.append("&lt;"); break;
			case '>':	sb.append("&gt;"); break;
			case '"':	sb.append("&quot;"); break;
			case '\'':	sb.append("&apos;"); break;
			default:	sb.append(c);
			}
		}
		return sb.toString();
	}

	private boolean
	emptyBody() {
		return m_value == null && m_children.size() == 0;
	}


	private void
	attributesToString(StringBuffer sb) {
		Enumeration attributes = m_attributes.elements();
		while (attributes.hasMoreElements()) {
			Attribute attr = (Attribute) attributes.nextElement();
			sb.append(" ").append(attr.name)
			  .append("=\"").append(escape(attr.value)).append("\"");
		}
	}

	private void
	childrenToString(StringBuffer sb) {
		Enumeration children = m_children.elements();
		while (children.hasMoreElements()) {
			Element c = (Element) children.nextElement();
			sb.append(c.toString());
		}
	}

	private void
	bodyToString(StringBuffer sb) {
		// If a value was set after children were added, only the value is written.
		if (m_value != null)
			sb.append(escape(m_value));
		else {
			// Each child ends with its own newline, so ("a" with child "b") renders as <a>,
			// newline, <b/>, newline, </a>, newline.
			sb.append(NEWLINE);
			childrenToString(sb);
		}
	}


	private String
	toXml() {
		StringBuffer sb = new StringBuffer(1000);
		sb.append('<').append(m_name);

		attributesToString(sb);

		if (emptyBody())
			sb.append("/>").append(NEWLINE);
		else {
			sb.append('>');

			bodyToString(sb);

			sb.append("</").append(m_name).append('>').append(NEWLINE);
		}
		return sb.toString();
	}


	public String
	toString() {
		return toXml();
	}
}
