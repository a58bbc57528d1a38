/*
 * Plain holder for a property's name, a QName type, two LocalizedString values (label and hint)
 * and optional SOAPElement extensions. It is filled either through the no-argument constructor
 * plus setters or through the all-fields constructor. No check is made, so any field may be null.
 */
package oracle.webdb.wsrp;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;

public class PropertyDescription {
    protected String name;

    protected QName type;

    protected LocalizedString label;

    protected LocalizedString hint;

    protected SOAPElement[] extensions;

    public PropertyDescription() {
    }

    /**
     * Stores every argument as given; as a Java array, the extensions array is held by reference,
     * so later changes to it show through getExtensions.
     */
    public PropertyDescription(String name, QName type, LocalizedString label,
			       LocalizedString hint, SOAPElement[] extensions) {
	this.name = name;
	this.type = type;
	this.label = label;
	this.hint = hint;
	this.extensions = extensions;
    }

    public SOAPElement[] getExtensions() {
	return extensions;
    }

    public LocalizedString getHint() {
	return hint;
    }

    public LocalizedString getLabel() {
	return label;
    }

    public String getName() {
	return name;
    }

    public QName getType() {
	return type;
    }

    public void setExtensions(SOAPElement[] extensions) {
	this.extensions = extensions;
    }

    public void setHint(LocalizedString hint) {
	this.hint = hint;
    }

    public void setLabel(LocalizedString label) {
	this.label = label;
    }

    public void setName(String name) {
	this.name = name;
    }

    public void setType(QName type) {
	this.type = type;
    }
}
