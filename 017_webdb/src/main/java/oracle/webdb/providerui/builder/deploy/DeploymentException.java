package oracle.webdb.providerui.builder.deploy;

import oracle.webdb.providerui.BaseException;
import oracle.webdb.providerui.FileParseException;

/**
 * The exception thrown when an error occurs when attempting to deploy or
 * update a Provider.
 * 
 * @see ProviderDeployer
 */
public class DeploymentException extends FileParseException
{
	/**
	 * This is the constructor used when a {@link BaseException BaseException}
	 * exception is thrown and needs to be encapsulated.
	 * 
	 * @param theException
	 *            the exception that needs to be encapsulated
	 */
	public DeploymentException(BaseException theException)
	{
		super(theException);
	}

	/**
	 * This is the constructor used when no parameters need to be passed to the
	 * mentioned error message.
	 * 
	 * @param theBundleName
	 *            name of the bundle containing the error key text
	 * @param theErrorKey
	 *            key that represents the error text for this error message
	 */
	public DeploymentException(String theBundleName, String theErrorKey)
	{
		// Delegates with a null parameter array, so the message is formatted with no arguments.
		this(theBundleName, theErrorKey, null);
	}

	/**
	 * This is the constructor used when parameters need to be passed to error
	 * message.
	 * 
	 * @param theBundleName
	 *            name of the bundle containing the error key text
	 * @param theErrorKey
	 *            key that represents the error text for this error message
	 * @param theParams
	 *            array of parameters for the error message
	 */
	public DeploymentException(String theBundleName, String theErrorKey, Object[] theParams)
	{
		// The bundle name and key choose the message text; theParams fills its placeholders in
		// order.
		super(theBundleName, theErrorKey, theParams);
	}
}
