package oracle.calypso.invalidation;

public
class SOAPElement extends Element {

	public
	SOAPElement(String name) {
		super(name);
	}

	/** Attributes become typed child elements when SOAP is used, plain XML attributes otherwise. */
	public void
	setAttribute(String name, String value) {
		makeChild(name, value, "string");
	}

	public void
	setAttribute(String name, int value) {
		makeChild(name, String.valueOf(value), "int");
	}

	public void
	setAttribute(String name, float value) {
		makeChild(name, String.valueOf(value), "float");
	}

	private void
	makeChild(String name, String value, String type) {
		// The flag is read now, not at output time, so a later mode change does not convert
		// elements already built.
		if (Invalidator.s_useSOAP) {
			Element child = new Element(name);
			child.setAttribute("xsi:type", "xsd:" + type);
			// Null becomes an empty element here, unlike plain mode, where the attribute is
			// dropped.
			child.setValue(value == null ? "" : value);
			setChild(child);
		}
		// use plain xml
		else {
			super.setAttribute(name, value);
		}
	}

}
