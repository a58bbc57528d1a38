/*
 * Drives one step of a builder's create or edit wizard: the constructor picks the create wizard
 * when mode is 1 and the edit wizard otherwise, then fixes the current step index. Callers ask it
 * whether previous, next or finish is allowed, validate the current step's request parameters or
 * the stored data of the later steps, and save the request parameters into the builder's data
 * handler under the current step. It also builds per-step display data: navigation flags, tab
 * headers, the bar header, step source and help URL. After a ValidationException, getFailedStepId
 * gives the step whose validator was running.
 */
package oracle.webdb.providerui.event;

import java.util.Locale;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ResourceService;
import oracle.webdb.providerui.SourceDataNotAvailableException;
import oracle.webdb.providerui.ValidationException;
import oracle.webdb.providerui.builder.Builder;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.DataHandler;
import oracle.webdb.providerui.builder.Validator;
import oracle.webdb.providerui.builder.Wizard;
import oracle.webdb.providerui.builder.WizardStep;

public class EventManager
{
  private Builder mBuilder = null;
  private Wizard mWizard = null;
  private WizardStep[] mWizardSteps = null;
  private WizardStep mCurrentWizardStep = null;
  /**
   * Stays -1 until validate or validateRestSteps runs, then holds the index of the step they most
   * recently began validating.
   */
  private int mFailedValidateStepId = -1;

  private final int NONE = -1;

  private int mCurrentStep = NONE;
  private int mMode = NONE;

  public static final String PREVIOUS_ACTION = "previous";
  public static final String NEXT_ACTION = "next";
  public static final String FINISH_ACTION = "finish";

  public static final String TRUE_STRING = "true";
  public static final String FALSE_STRING = "false";

  /**
   * wizardStepID must lie in 0 to steps-1; otherwise the array lookup throws
   * ArrayIndexOutOfBoundsException, as it does for a wizard with no steps.
   */
  public EventManager(Builder builder, int wizardStepID, int mode)
  {
    LogManager.debug(BuilderUtils.concatenateStrings(new String[]{"EventManager constructor called with mode = ",String.valueOf(mode)," current step = ",String.valueOf(wizardStepID)}));
    mBuilder = builder;
    mCurrentStep = wizardStepID;
    mMode = mode;
    // mode 1 is the create mode
    if (mMode == 1)
      mWizard = mBuilder.getCreateWizard();
    else
      mWizard = mBuilder.getEditWizard();

    mWizardSteps = mWizard.getAllWizardSteps();
    LogManager.debug(BuilderUtils.concatenateStrings("EventManager constructor No. of wizard steps retrieved = ",String.valueOf(mWizardSteps.length)));
    mCurrentWizardStep = mWizardSteps[mCurrentStep];
    LogManager.debug("EventManager constructor call finished");
  }

  /**
   * With three steps: previous is allowed at steps 1 and 2, next at steps 0 and 1, and finish
   * always at step 2. At steps 0 and 1, finish is allowed only when the immediately following step
   * isn't mandatory. Unknown actions give false.
   */
  public boolean verifyAction(String eventItem)
  {
    LogManager.debug(BuilderUtils.concatenateStrings("EventManager.verifyAction called with action",eventItem));
    boolean result = false;
    int wizardStepsLength = mWizardSteps.length;

    if (eventItem.equals(PREVIOUS_ACTION))
    {
      if (mCurrentStep != 0)
	return true;
    }
    else if (eventItem.equals(NEXT_ACTION))
    {
      if (mCurrentStep < (wizardStepsLength - 1))
	return true;
    }
    else if (eventItem.equals(FINISH_ACTION))
    {
      if (mCurrentStep < (wizardStepsLength - 1))
      {
	WizardStep nextWizardStep = mWizardSteps[mCurrentStep + 1];
	return !nextWizardStep.isMandatory();
      }
      else
	return true;
    }
    LogManager.debug(BuilderUtils.concatenateStrings("EventManager.verifyAction returned status = ",String.valueOf(result)));
    return result;
  }

  /**
   * Checks the parameters of the current request against the current step's validator; stored data
   * for the step isn't consulted.
   */
  public void validate(RequestContext requestContext) throws ValidationException
  {
    LogManager.debug("EventManager.validate invoked");
    Map inputdata = requestContext.getParameterMap(RequestContext.REQUEST_SCOPE);
    // Set before validating, so a throw leaves it pointing at the current step.
    mFailedValidateStepId = mCurrentStep;
    Validator validator = mCurrentWizardStep.getValidator();
    if (validator != null)
    {
      validator.validate(requestContext, inputdata, mCurrentStep);
    }
    else
      LogManager.debug("validator not available for the current builder");

    LogManager.debug("EventManager.validate finished");

  }

  /**
   * Validates each later step's stored attributes in order, and the first validator that throws
   * stops the loop with mFailedValidateStepId at that step. When the current step is the last one
   * the loop doesn't run and the field keeps its prior value.
   */
  public void validateRestSteps(RequestContext requestContext) throws ValidationException
  {
    LogManager.debug("EventManager.validateRestSteps invoked");
   DataHandler dataHandler = mBuilder.getDataHandler(requestContext);
   Map currentInputData = null;
   Validator wizardStepValidator = null;
   int wizardStepsLength = mWizardSteps.length;
   for (int wizStepCtr = mCurrentStep + 1; wizStepCtr < wizardStepsLength ; wizStepCtr++)
   {
     mFailedValidateStepId = wizStepCtr;
     currentInputData = dataHandler.getAttributes(wizStepCtr);
     wizardStepValidator = mWizardSteps[wizStepCtr].getValidator();
     if (wizardStepValidator != null)
     {
       wizardStepValidator.validate(requestContext, currentInputData, wizStepCtr);
     }
     else
      LogManager.debug(BuilderUtils.concatenateStrings("validator not available for the current wizard step ",String.valueOf(wizStepCtr)));
   }

   LogManager.debug("EventManager.validateRestSteps finished");

  }

  public int getFailedStepId()
  {
    return mFailedValidateStepId;
  }

  /**
   * Stores this request's parameters as the current step's attributes; the data is not stored when
   * the builder returns no data handler.
   */
  public void populateDataHandler(RequestContext requestContext)
  {
    LogManager.debug("EventManager.populateDataHandler invoked");

    Map currentInputData = requestContext.getParameterMap(RequestContext.REQUEST_SCOPE);
    DataHandler dataHandler = mBuilder.getDataHandler(requestContext);
    if (dataHandler != null)
      dataHandler.setAttributes(mCurrentStep, currentInputData);

    LogManager.debug(BuilderUtils.concatenateStrings("EventManager.populateDataHandler finished DataHandler=",String.valueOf(dataHandler)));
  }

  /**
   * Returns the flags for previous, next and finish, plus a fourth that is always "true". With
   * three steps, step 0 gives "false", "true", then "true" only if step 1 isn't mandatory, then
   * "true".
   */
  public String[] getNavigationControl(int wizStepCtr)
  {
    LogManager.debug(BuilderUtils.concatenateStrings("EventManager.getNavigationControl invoked getNavigationControl =",String.valueOf(wizStepCtr)));
    String navigationControl[] = new String[]{FALSE_STRING, FALSE_STRING, FALSE_STRING, TRUE_STRING};
    int wizardStepsLength = mWizardSteps.length;

    if (wizStepCtr > 0)
      navigationControl[0] = TRUE_STRING;

    if (wizStepCtr < (wizardStepsLength-1))
      navigationControl[1] = TRUE_STRING;

    if (wizStepCtr == (wizardStepsLength-1))
      navigationControl[2] = TRUE_STRING;
    else
      navigationControl[2] = String.valueOf(!mWizardSteps[wizStepCtr + 1].isMandatory());

    return navigationControl;
  }

  public String getWizardSourceData(RequestContext  requestContext, int wizStepCtr)
         throws SourceDataNotAvailableException
  {
    LogManager.debug(BuilderUtils.concatenateStrings(new String[]{"Eventmanager.getWizardSourceData",mBuilder.toString(),"mode=",String.valueOf(mMode)," context=",requestContext.toString()}));

    // Each step builds its own source, given the builder and the create or edit mode.
    return mWizardSteps[wizStepCtr].getSource(requestContext, mBuilder, mMode);
  }



  /**
   * One header per step, in step order, with each step's display-name key looked up in the
   * builder's resource bundle for the request locale.
   */
  public String[] getTabHeaders(RequestContext requestContext)
  {
    int wizardStepsLength = mWizardSteps.length;
    LogManager.debug(BuilderUtils.concatenateStrings("EventManager.getTabHeaders called, WizardStepsLength = ",String.valueOf(wizardStepsLength)));
    String tabHeaders[] = new String[wizardStepsLength];

    WizardStep wizardStep = null;
    ResourceService resourceService = null;

    resourceService = BuilderFactory.getResourceService(mBuilder.getResourceBundleClass(), requestContext.getLocale());

    for (int wizStepCtr=0; wizStepCtr < mWizardSteps.length; wizStepCtr++)
    {
      tabHeaders[wizStepCtr] = resourceService.getMessage(mWizardSteps[wizStepCtr].getDisplayNameKey());
    }
    LogManager.debug(BuilderUtils.concatenateStrings("EventManager.getTabHeaders finished returned tabHeadersLength = ",String.valueOf(tabHeaders.length)));
    return tabHeaders;
  }

  /**
   * The wizard's display-name key, looked up in the builder's bundle for the given locale.
   */
  public String getBarHeader(Locale locale){
    ResourceService resourceService = BuilderFactory.getResourceService(mBuilder.getResourceBundleClass(), locale);
    return resourceService.getMessage(mWizard.getDisplayNameKey());
  }

  public String getHelpURL(RequestContext requestContext, int wizStepCtr)
  {

    WizardStep wizardStep = mWizardSteps[wizStepCtr];

    // A null step yields an empty help file name before the URL is built.
    String helpFile = (wizardStep == null) ? "" : wizardStep.getHelpFile();
    return PbUtils.getHelpURL(requestContext,helpFile);
  }




}
