package oracle.webdb.providerui.builder.impl;

import oracle.webdb.providerui.builder.BaseWizard;
import oracle.webdb.providerui.builder.WizardStep;

/**
 * Wizard that only accepts WizardStep children.
 */
public class DefaultWizard extends BaseWizard {
  private String mDisplayNameKey = null;

  public DefaultWizard() {
  }

  /**
   * @param displayNameKey is the localized key used in the property file
   */
  public void setDisplayNameKey(String displayNameKey) {
    mDisplayNameKey = displayNameKey;
  }

  /**
   * @return  localized key used in the property file pertaining to the step display name
   */
  public String getDisplayNameKey() {
    return mDisplayNameKey;
  }

  /**
   * Objects that are not WizardStep instances are ignored; valid steps are appended through
   * addWizardStep.
   */
  public void setWizardStep(Object childObj) {
    if (childObj instanceof WizardStep) {
      super.addWizardStep( (WizardStep)childObj);
    }
  }
}
