package oracle.dss.thin.beans.wrapper;

import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * This class represents a textual input that can be
 * added to a toolbar.
 *
 */
public class ThinTextInput extends ThinFormElement {
	/**
	 *  This constructor takes a name and a default text.  The name is used in
	 *  query results and passed to the BaseThinBeanUI constructor.
	 */
	public ThinTextInput(String name, String text) {
		super(name, new TextInputBean());

		// A null default text becomes empty through setText.
		setText(text);
	}   

	/**
	 *  This constructor takes a name only.  The name is used in
	 *  query results and passed to the BaseThinBeanUI constructor.
	 */
	public ThinTextInput(String name) {
		this(name, null);
	}

	public TextInputBean getTextInputBean() {
		return (TextInputBean)getFormElement();
	}

	/**
	 *  Returns the current text.
	 */
	public String getText() {
		return getTextInputBean().getText();
	} 

	/**
	 *  Sets the current text.
	 */
	public void setText(String text) {
		// Null is stored as "" so getText never returns null and equals comparisons are always
		// possible.
		if (text == null) {
			text = "";
		}

		getTextInputBean().setText(text);
	}  

	protected void processComponentInput(QueryParameterProvider theRequest)
	throws ThinException
	{
		String result = theRequest.getQueryParameter(getEventOrigin());

		// a missing parameter counts as empty text
		if (result == null)
			result = "";

		String text = getText();
		// Fires only on an actual change, with the old text as the old value.
		if (!text.equals(result)) {
			setText(result);
			setModified(true);

			firePropertyChange(text, result);
		}
	} 

	/**
	 *  Init is called before rendering.  It should set the state of
	 *  this item for the next rendering.
	 */
	public void init() {
		super.init();
		// Clears the text and records the empty string as both base and checkpoint state.
		setText("");
		setModified(false);
		setBaseState();
		checkpointState();
	} 

	/**
	 *  Establish the base state from the current state.
	 */
	public void establishBaseState() throws ThinException {
		_baseText = getText();
	}

	/**
	 *  Establish a new checkpoint state from the current state.
	 */
	public void establishCheckpointState() throws ThinException {
		_checkpointText = getText();
	}

	/**
	 *  Set ourself from a state node.  This accepts a node that contains
	 *  all information about our state.  It is used to set ourself to the
	 *  state indicated by that node.
	 */
	public void setStateAsObjectNode(ObjectNode state, boolean checkpointNode)
	throws ThinException {
		super.setStateAsObjectNode(state, checkpointNode);
		String text = (checkpointNode ? _checkpointText : _baseText);

		PropertyNode textNode =
			(state == null) ? null : state.getProperty(TEXT_ID);

		// With no saved text, the field reverts to the base or checkpoint text.
		setText((textNode == null)
			? text : textNode.getValueAsString());
	}

	/**
	 *  Return the current state of this as an ObjectNode.
	 */
	public ObjectNode getStateAsObjectNode(String name, boolean checkpointNode)
	throws ThinException
	{
		ObjectNode obj = super.getStateAsObjectNode(name, checkpointNode);

		// Only save the state if it differs from the base.
		String text = getText();
		if (!Utility.compareObj(text,
				checkpointNode
				? _checkpointText
						: _baseText)) {

			if (obj == null)
				obj = new ObjectNode(name);

			obj.addProperty(TEXT_ID, text);
		}

		return obj;
	} 

	/**
	 * Starts as "" to match the text that setText stores for null.
	 */
	private String _baseText = "";
	private String _checkpointText = "";

	protected static final String TEXT_ID = "tx";
}
