package oracle.webdb.providerui.builder.impl;

import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.providerui.builder.Option;

/**
 * The ChoiceField class stores necessary information about a step panel field
 * that contains a fixed number of options that a user can choose between.
 * <p>
 * This includes field Id, displayName key, options and information to create
 * the MarlinBean for rendering.
 */
public class ChoiceField extends DefaultField
{
	/**
	 * Creates a Marlin Bean to be used for rendering the field.
	 * 
	 * @param theService
	 *            Resource Service used to look up option display values.
	 * @param theDefaultValue
	 *            Name of the default value to be selected.
	 * 
	 * @return The MarlinBean to be used for rendering the field.
	 */
	public MarlinBean getMarlinBean(ResourceService theService, String theDefaultValue)
	{
		ChoiceBean theBean = new ChoiceBean();
		Option[] vtOptions = getOptions();
		for (int i = 0; i < vtOptions.length; i++)
		{
			// A non-null option value is shown as is; only when it is null is the display text
			// looked up from the option's display key.
			String vtDisplayValue = vtOptions[i].getValue();
			if (vtDisplayValue == null)
			{
				String vtDisplayKey = vtOptions[i].getId();
				vtDisplayValue = theService.getMessage(vtOptions[i].getDisplayValueKey());
				theBean.addOption(vtDisplayValue, vtDisplayKey);
			}
			else
			{
				theBean.addOption(vtDisplayValue, vtOptions[i].getId());
			}
		}
		// If theDefaultValue matches no option id, no option is shown as selected.
		theBean.setSelectedValue(theDefaultValue);
		return theBean;
	}
}
