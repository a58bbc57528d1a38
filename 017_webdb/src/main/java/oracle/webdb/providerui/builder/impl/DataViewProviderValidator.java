package oracle.webdb.providerui.builder.impl;

import java.util.Map;

import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ValidationException;

/**
 * DataViewProviderValidator extends the DefaultProviderValidator to validate
 * the Provider information entered during the Create and Edit Step Panels.
 * 
 * @see oracle.webdb.providerui.builder.Validator
 * @see oracle.webdb.providerui.builder.DataHandler
 */
public class DataViewProviderValidator extends DefaultProviderValidator
{

	/**
	 * Validates the Provider information entered in the given Step Panel.
	 * 
	 * @param theContext
	 *            the context of the current request
	 * @param theRequestValues
	 *            the request values from the Step Panels
	 * @param theStepPanelIndex
	 *            index of the Step Panel that the validation is being done for
	 *            (from 0-n)
	 * 
	 * @return true if no validation exception was thrown
	 * 
	 * @throws ValidationException
	 */
	public boolean validate(RequestContext theContext, Map theRequestValues, int theStepPanelIndex) throws ValidationException
	{
		// Only step 0 checks the proxy details; every other step passes.
		switch (theStepPanelIndex)
		{
			case 0: // Provider Information
				validateProxyDetails(theRequestValues);
				break;
			default:
				break;
		}

		// A failed check throws ValidationException, so reaching this line means the step is
		// valid.
		return true;
	}

}
