package oracle.webdb.providerui.builder;

import oracle.webdb.providerui.RequestContext;

/**
 * Generic wizard <code>Builder</code> for use by wizard implementations.
 *<P>
 * A <code>Builder</code> holds the metadata to 
 * create and edit wizard steps.
 * <P>
 * In addition, the Builder provides the <code>DataHandler</code> 
 * which processes the wizard data for the implementation style of
 * the metadata.
 * <P>
 *
 */
public interface Builder extends Metadata {

	/**
     * Returns implementation information to be used to retrieve 
	 * an instance of a <code>DataHandler</code> which will handle 
	 * data and processing for this wizard.
	 *
     * @return <code>DataHandler</code> implementation style 
	 */
	public String getImplementationStyle();

	/**
	 * Returns an instance of a <code>DataHandler</code> which is used
	 * to handle data and processing related to this wizard.
	 *
     * @param request The RequestContext for the page request. Context not 
	 * available beyond this method.
	 * 
	 * @return An instance of a DataHandler implementation
	 */
    public DataHandler getDataHandler(RequestContext request);

	/**
	 * @see Metadata
	 */
	public String getResourceBundleClass();

	/**
	 * @see Metadata
	 */
    public String getErrorResourceBundleClass();

    /**
     * @see Metadata
     */
    public String getDisplayNameKey();

    /**
     * @see Metadata
     */

    public String getDescriptionKey();

}
