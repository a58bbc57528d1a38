/*
 * Holds a WSRP property list: property elements, reset properties and extensions, stored and
 * returned as the same arrays, not copies. PropertyList_LiteralSerializer fills it when reading
 * and skips any null array when writing, so null means that part is absent.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class PropertyList {
	protected SOAPElement[] properties;
	protected ResetProperty[] resetProperties;
	protected SOAPElement[] extensions;

	public PropertyList() {}

	public PropertyList(SOAPElement[] properties, ResetProperty[] resetProperties, SOAPElement[] extensions) {
		this.properties = properties;
		this.resetProperties = resetProperties;
		this.extensions = extensions;
	}

	public SOAPElement[] getExtensions() {
		return this.extensions;
	}

	public SOAPElement[] getProperties() {
		return this.properties;
	}

	public ResetProperty[] getResetProperties() {
		return this.resetProperties;
	}

	public void setExtensions(SOAPElement[] extensions) {
		this.extensions = extensions;
	}

	public void setProperties(SOAPElement[] properties) {
		this.properties = properties;
	}

	public void setResetProperties(ResetProperty[] resetProperties) {
		this.resetProperties = resetProperties;
	}

}
