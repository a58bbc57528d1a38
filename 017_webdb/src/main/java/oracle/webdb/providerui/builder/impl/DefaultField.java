package oracle.webdb.providerui.builder.impl;

import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.providerui.builder.BaseField;
import oracle.webdb.providerui.builder.Option;

/**
 * The DefaultField class stores necessary information about a step panel field.
 * <p>
 * This includes field Id, displayName key, and information to create the
 * MarlinBean for rendering.
 */
public class DefaultField extends BaseField
{
	private String mDisplayNameKey = null;

	/**
	 * Sets the name/key display name of the field.
	 * 
	 * @param theValue
	 *            Name/key to associate with this field.
	 */
	public void setDisplayNameKey(String theValue)
	{
		mDisplayNameKey = theValue;
	}

	/**
	 * Retrieves the name/key display name of the field.
	 * 
	 * @return Name/key associated with this field.
	 */
	public String getDisplayNameKey()
	{
		return mDisplayNameKey;
	}

	/**
	 * Adds an Option object to the DefaultField; other objects are ignored.
	 * 
	 * @param theObject
	 *            the Option object
	 */
	public void addOption(Object theObject)
	{
		// Anything that is not an Option, null included, is dropped silently, so a bad
		// configuration entry is lost without an error.
		if (theObject instanceof Option)
		{
			super.addOption((Option) theObject);
		}
	}

	/**
	 * Creates a read-only text input Marlin Bean to be used for rendering the
	 * field.
	 * 
	 * @param theService
	 *            Resource Service (not used).
	 * @param theDefaultValue
	 *            Name of the default value to be used.
	 * 
	 * @return The MarlinBean to be used for rendering the field.
	 */
	public MarlinBean getMarlinBean(ResourceService theService, String theDefaultValue)
	{
		TextInputBean theBean = new TextInputBean();
		theBean.setText(theDefaultValue);
		// The base field only displays its value and cannot be edited.
		theBean.setReadOnly(true);
		int vtWidth = getLength();
		// A negative length means none was set, and 50 columns are used; a length of zero is
		// passed through unchanged.
		if (vtWidth < 0)
		{
			vtWidth = 50;
		}
		theBean.setColumns(vtWidth);
		return theBean;
	}
}
