package oracle.webdb.providerui.builder;

/**
 * Metadata describe the XML configuration for a particular provider's or portlet's attributes.
 *
 * @see			oracle.webdb.providerui.builder.Wizard
 */
public interface Metadata
  {

    /**
     *  To Get the Wizard for creating a provider/portlet
     * @return  Wizard
     * @see	oracle.webdb.providerui.builder.Wizard
     *
     */

    public Wizard getCreateWizard();

    /**
    *  To Get the Wizard for editing a provider/portlet
    * @return  Wizard
    * @see	oracle.webdb.providerui.builder.Wizard
    *
    */
    public Wizard getEditWizard();

    /**
     *  Get the resource bundle class name
     *
     * @return  String
     *
     */

    public String getResourceBundleClass();
  }
