package oracle.webdb.providerui.builder.base;

import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BuilderFactory;

/**
 * The WizardInitializer interface is implemented by objects that initialize a
 * wizard before it is displayed.
 * 
 * @see oracle.webdb.providerui.RequestContext
 * @see oracle.webdb.providerui.builder.Wizard
 */

public interface WizardInitializer
{
	/**
	 * Initializes the wizard pointed to by the passed in {@link RequestContext
	 * theContext}, for example by setting parameters in
	 * <code>theContext</code> so that the wizard is displayed with an initial
	 * set of values.
	 * 
	 * @param theContext
	 *            the {@link RequestContext RequestContext} that represents this
	 *            HTTP request
	 * @param theFactory
	 *            the BuilderFactory for this Portal instance
	 * 
	 * @throws InitializationException
	 */
	public void initialize(RequestContext theContext, BuilderFactory theFactory) throws InitializationException;
}
