package oracle.dss.thin.beans.wrapper;

import java.util.Locale;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * This class represents a checkbox that can be plugged into
 * a toolbar.
 *
 */
public class ThinCheckBox extends ThinFormElement {
    /**
     *  This constructor takes a name and resource.  The name is used in query
     *  results and passed to the BaseThinBeanUI constructor.  The resource is used
     *  to find a label in a resource bundle.
     */
    public ThinCheckBox(String name, String resource, ChildThinBeanUI container) {
	// The CheckBoxBean is created here, and getCheckBoxBean relies on the form element always
	// being one.
	super(name, new CheckBoxBean(), container);

	// Called after super so that the bean exists when update sets its label.
	setText(resource);
    }

    /**
     *  This constructor takes a name and a resource container.
     */
    public ThinCheckBox(String name, ChildThinBeanUI container) {
	this(name, null, container);
    }

   /**
    *  This constructor takes a name and resource.  The name is used in query
    *  results and passed to the BaseThinBeanUI constructor.  The resource is used
    *  to find a label in a resource bundle.
    */
    public ThinCheckBox(String name, String resource) {
	this(name, resource, null);
    }

    /**
     * This constructor takes a name only.
     */
    public ThinCheckBox(String name) {
	this(name, (String)null);
    }

    public CheckBoxBean getCheckBoxBean() {
	return (CheckBoxBean)getFormElement();
    }

    /**
     *  Returns true if checked and false if not.
     */
    public boolean isChecked() {
	return _checked;
    }

    /**
     *  Set this to be checked.
     */
    public void setChecked(boolean checked) {
        boolean oldChecked = _checked;
        if (checked != oldChecked) {
            _checked = checked;
            // The bean is updated only on a real change, so listeners receive no event for an
            // unchanged value.
            getCheckBoxBean().setChecked(checked);
            setModified(true);
            // The property name on the event is the event origin, supplied by
            // ThinFormElement.firePropertyChange.
            firePropertyChange(new Boolean(oldChecked), new Boolean(checked));
        }
    }

    /**
     *  Returns the raw text of the checkbox, or the resource key if set using a resource.
     */
    public String getText() {
	// Raw text and resource text are exclusive, since each setter clears the other.
	if (_rawtext != null)
	    return _rawtext;
	else
	    return _text;
    }

    /**
     *  Set the text of the checkbox from a resource key.
     */
    public void setText(String text) {
	_text = text;
	_rawtext = null;
	update();
    }

    /**
     *  Set the text of the checkbox to be a text string that is not looked up.
     */
    public void setRawText(String text) {
	_rawtext = text;
	_text = null;
	update();
    }

    public void setLocale(Locale locale) {
	super.setLocale(locale);
	// Recomputes the label because resource text depends on the locale.
	update();
    }

    /**
     *  Callback called by container before being used by query.
     */
    public void init() {
	super.init();
	// The order matters: setChecked marks the element modified, so the flag is cleared after it,
	// and only then is the unchecked state captured as base and checkpoint.
	setChecked(false);
	setModified(false);
	setBaseState();
	checkpointState();
    }

    protected void processComponentInput(QueryParameterProvider theRequest)
	    throws ThinException {
	String value = theRequest.getQueryParameter(getEventOrigin());
	// A checkbox with no value is submitted as "on", the form default, when checked.
	String checkedValue = getCheckBoxBean().getValue();
	if (checkedValue == null)
	    checkedValue = "on";

	// An absent parameter means the box was unchecked, because browsers omit unchecked checkboxes
	// from the request.
	setChecked((value != null) && value.equals(checkedValue));
    }

    /**
     *  Establish the base state from the current state.
     */
    public void establishBaseState() throws ThinException {
	_baseChecked = isChecked();
    }

    /**
     *  Establish a new checkpoint state from the current state.
     */
    public void establishCheckpointState() throws ThinException {
	_checkpointChecked = isChecked();
    }

    /**
     *  Set ourself from a state node.  This accepts a node that contains
     *  all information about our state.  It is used to set ourself to the
     *  state indicated by that node.
     */
    public void setStateAsObjectNode(ObjectNode state, boolean checkpointNode)
    	throws ThinException {
	super.setStateAsObjectNode(state, checkpointNode);
	boolean checked =
	    (checkpointNode ? _checkpointChecked : _baseChecked);

	PropertyNode checkedNode =
	    (state == null) ? null : state.getProperty(CHECKED_ID);

	// Without a saved property, the box goes back to the base or checkpoint value, the same one
	// getStateAsObjectNode compares against.
	setChecked((checkedNode == null)
		   ? checked :
		   Utility.getValueAsBoolean(checkedNode));
    }

    /**
     *  Return the current state of this as an ObjectNode.
     */
    public ObjectNode getStateAsObjectNode(String name, boolean checkpointNode)
	    throws ThinException {
	ObjectNode obj = super.getStateAsObjectNode(name, checkpointNode);

	// only save the state if it differs from the base
	boolean checked = isChecked();
	// Only a value that differs from the reference state is written, which keeps state nodes
	// small; a missing property means "same as reference".
	if (checked !=
	    (checkpointNode
	     ? _checkpointChecked
	     : _baseChecked)) {

	    if (obj == null)
		obj = new ObjectNode(name);

	    obj.addProperty(CHECKED_ID,
			    Utility.getBooleanAsChar(checked));
	}

	return obj;
    }

    private void update() {
	if (_rawtext != null) {
	    NodeUtils.setTextAndAccessKey(getCheckBoxBean(), _rawtext);
	} else {
	    if (_text != null) {
		String text = getResourceString(_text);
		NodeUtils.setTextAndAccessKey(getCheckBoxBean(), text);
	    } else {
		// With neither text set, the label is cleared.
		getCheckBoxBean().setText(null);
	    }
	}
    }

    private boolean _checked;
    private boolean _baseChecked;
    private boolean _checkpointChecked;
    private String _rawtext;
    private String _text;

    /**
     * Short property keys keep the serialized state compact.
     */
    protected static final String CHECKED_ID = "ch";
}
