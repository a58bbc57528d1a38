package oracle.webdb.providerui.builder;

/**
 * A wizard is represented by one or more WizardSteps. A WizardStep represents a
 * wizard screen and is charged with the responsibility of configuring an attribute.
 * 
 *
 */
public interface Wizard
  {
    /**
     *
     * Returns the resource key for the display name of the wizard.
     *
     * @return String wizard display name key
     */
    String getDisplayNameKey();

    /**
     *
     * Returns a Wizard Step based on the wizard step ID. The ID can be used to
     * obtain the wizard step because it is unique within the wizard.
     *
     * @param id ID of the wizard step
     *
     * @return WizardStep the wizard step
     *
     * @see oracle.webdb.providerui.builder.WizardStep
     */
    WizardStep getWizardStep(int id);


    /**
     *  Get all wizard steps.
     */
    WizardStep[] getAllWizardSteps();

  }
