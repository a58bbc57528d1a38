package oracle.webdb.providerui.builder;

import java.util.Map;

import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ValidationException;

/**
 * Base class which contains the default implementation for validation.
 *
 */
public class BaseValidator implements Validator{

	/**
	 * The implementation for this method simply returns true.
	 * 
	 */
	public boolean validate( RequestContext rc, Map usrParams, int wizardStep) throws ValidationException{
		return true;
	}

}
