package oracle.webdb.providerui.builder.deploy;

import oracle.webdb.providerui.FileParseException;
import oracle.webdb.providerui.PortletNotFoundException;
import oracle.webdb.providerui.ProviderAlreadyExistsException;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;

import org.w3c.dom.Document;

/**
 * The ProviderDeployer interface must be implemented by any class or classes
 * used for deployment of Providers.
 * 
 * @see DeploymentDescriptor
 * @see FileLockMonitor
 */
public interface ProviderDeployer
{
	/**
	 * Deploys the Provider described by the passed in
	 * {@link DeploymentDescriptor DeploymentDescriptor}.
	 * 
	 * @param theParameters
	 *            the parameters of the current request.
	 * @param theDescriptor
	 *            the Deployment Descriptor with information about the Provider
	 * 
	 * @return the name of the Provider that was deployed.
	 * 
	 * @throws DeploymentException
	 * @throws ProviderAlreadyExistsException
	 */
	public String deploy(RequestContext theParameters, DeploymentDescriptor theDescriptor) throws DeploymentException,
			ProviderAlreadyExistsException;

	/**
	 * Undeploys the Provider with the passed in name.
	 * 
	 * @param theParameters
	 *            the parameters of the current request.
	 * @param theExistingName
	 *            name of the Provider to be undeployed.
	 * 
	 * @return the name of the Provider that was undeployed.
	 * 
	 * @throws DeploymentException
	 * @throws ProviderNotFoundException
	 */
	public String undeploy(RequestContext theParameters, String theExistingName) throws DeploymentException,
			ProviderNotFoundException;

	/**
	 * Updates a deployed Provider using the data in the
	 * {@link DeploymentDescriptor DeploymentDescriptor}.
	 * 
	 * @param theParameters
	 *            the parameters of the current request.
	 * @param theDescriptor
	 *            the Deployment Descriptor with information about the Provider
	 * 
	 * @throws DeploymentException
	 * @throws ProviderNotFoundException
	 */
	public void update(RequestContext theParameters, DeploymentDescriptor theDescriptor) throws DeploymentException,
			ProviderNotFoundException;

	/**
	 * Updates the requested portlet of a deployed Provider.
	 * 
	 * @param theParameters
	 *            the parameters of the current request.
	 * @param theExistingName
	 *            the existing name of the indicated Provider.
	 * @param theID
	 *            the ID for the indicated Portlet.
	 * 
	 * @throws DeploymentException
	 * @throws ProviderNotFoundException
	 */
	public void updatePortlet(RequestContext theParameters, String theExistingName, String theID)
			throws DeploymentException, ProviderNotFoundException;

	/**
	 * Deletes the requested portlet of a deployed Provider.
	 * 
	 * @param theParameters
	 *            the parameters of the current request.
	 * @param theExistingName
	 *            the existing name of the indicated Provider.
	 * @param theID
	 *            the ID for the indicated Portlet.
	 * 
	 * @throws DeploymentException
	 * @throws PortletNotFoundException
	 * @throws ProviderNotFoundException
	 */
	public void deletePortlet(RequestContext theParameters, String theExistingName, String theID)
			throws DeploymentException, PortletNotFoundException, ProviderNotFoundException;

	/**
	 * Loads the Provider XML for the named Provider.
	 * 
	 * @param theParameters
	 *            the parameters of the current request.
	 * @param theProviderName
	 *            the Name of the Provider to load.
	 * 
	 * @return the Provider document corresponding to the Name
	 * 
	 * @throws FileParseException
	 * @throws ProviderNotFoundException
	 */
	public Document load(RequestContext theParameters, String theProviderName) throws FileParseException,
			ProviderNotFoundException;
}
