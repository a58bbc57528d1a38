package oracle.webdb.providerui.builder;

import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.SourceDataNotAvailableException;

/**
 * The wizard step represents a create or edit wizard screen.
 * <p>
 * This entity is appropriate for controlling the behavior of the overall wizard. For example,
 * it may indicate whether this wizard step is mandatory or not.
 *   
 */
public interface WizardStep
  {

    /**
     * Mode values are passed as the int mode argument of getSource and Validator.validate. They
     * identify whether the wizard creates a new provider or portlet or edits an existing one, so
     * implementations compare against these constants, not literals.
     */
    public final static int CREATE_MODE = 1;
    /**
     * The two values must stay distinct, and mode values that callers have already stored or sent
     * would change meaning if these constants were renumbered.
     */
    public final static int EDIT_MODE = 2; 

    /**
     * Returns the id for the wizard step. This value takes a numeric 
     * value and is used by the wizard management services to keep track of the
     * current wizard step. The ID should be unique within the context of a wizard.
     *
     * @return int ID of this wizard step
     */
    int getId();

    /**
     *
     * Returns the name for the wizard step for the purpose of display to the
     * user.
     *
     * @return WizardStep display name resource key
     */
    String getDisplayNameKey();

    /**
     *
     * Returns the help file associated with a wizard step.
     *
     * @return String help file
     */
    String getHelpFile();

    /**
     *
     * Returns <code>true</code> if the wizard step is mandatory. A mandatory wizard
     * step indicates to the wizard management engine that the user cannot leave this
     * screen unless all data is captured properly.
     *
     * @return boolean Valid values are <code>true</code> or <code>false</code>
     */
    boolean isMandatory();


    /**
     *
     * Outputs the screen that needs to be displayed at this step for creating or editing
     * a provider/portlet.
     *
     * @param context Builder context
     * @param builder The container for the provider and portlet metadata definitions
     * @param mode The mode of the wizard: create or edit
     *
     * @return String HTML string for the screen.
     *
     * @exception SourceDataNotAvailableException if the source of data for the wizard step is not available
     */
    String getSource(RequestContext context, Builder builder, int mode) throws SourceDataNotAvailableException;



    /**
     * Returns the validator for the data that is captured at this wizard step.
     *
     * @return Validator the validator associated with this wizard step
     *
     * @see oracle.webdb.providerui.builder.Validator
     */
    Validator getValidator();

    /**
     *
     * Returns <b>true</b> if the wizard screen has sections.
     *
     * @return boolean Returns <code>true</code> or <code>false</code>
     */
    boolean hasSections();

    /**
     * Returns the section that is at the specified index in the wizard screen.
     *
     * @param index Index of the section
     *
     * @return Section the section
     *
     * @see oracle.webdb.providerui.builder.Section
     */
    Section getSectionAt(int index);

    /**
     *
     * Returns all the sections in a wizard screen.
     *
     * @return Section[] An array of sections
     *
     * @see oracle.webdb.providerui.builder.Section
     */
    Section[] getAllSections();



  
  }
