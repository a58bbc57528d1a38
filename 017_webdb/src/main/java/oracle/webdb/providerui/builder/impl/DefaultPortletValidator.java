package oracle.webdb.providerui.builder.impl;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.webdb.providerui.ProviderException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ValidationException;
import oracle.webdb.providerui.builder.BaseValidator;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;

/**
 * DefaultPortletValidator provides a default implementation of a validator
 * that is responsible for validating the portlet data.
 *
 * The validateStepPortletName implementation in this class is specific to the
 * first step of the createPortlet wizard.
 *
 * @see BaseValidator
 */

public class DefaultPortletValidator extends BaseValidator {

  /**
   * A method to validate a specific step in the wizard.
   *
   * This method validates a particular step in the wizard.
   *
   * @param requestContext Context object passed from HTTP request.
   * @param params A Map of String objects contain name/value pairs, it contain parameter names and parameter values
   * @param index Contains the step index.
   * @return true; a failed validation throws a ValidationException.
   */
  public boolean validate(RequestContext requestContext, Map params,
    int index)
    throws ValidationException {
    // Only step 0 has checks; any other index falls through and returns true without validation.
    LogManager.debug(BuilderUtils.concatenateStrings(new String[] {"DefaultPortletValidator.validate invoked stepId=", String.valueOf(index)}) );

    switch (index) {
    case 0:
      validateStepPortletName(requestContext, params);
    }

    return true;
  }

  /**
   * Validates the creation portlet first step.  This is the Portlet Name
   * for a creation wizard.
   *
   * @param requestContext Context object passed from HTTP request.
   * @param params Contain parameter names and parameter values.
   */
  public boolean validateStepPortletName(RequestContext requestContext,
    Map params)
    throws ValidationException {
    LogManager.debug(BuilderUtils.concatenateStrings(new String[] {"DefaultPortletValidator.validateStep0 invoked", params.toString()}));

    String portletName = null;

    //Get mode
    String mode = null;
    Object obj = params.get("mode");

    // A missing or blank mode defaults to createMode, so the edit-mode shortcut in
    // checkDuplicatePortlet applies only when editMode is passed explicitly.
    if ((obj == null) || ((String) obj).trim().equals("")) {
      mode = "createMode";
    } else {
      mode = (String) obj;
    }

    //Get old portlet name
    String oldPortletName = null;
    obj = params.get("oldPortletName");

    if (obj == null) {
      oldPortletName = null;
    } else {
      oldPortletName = (String) obj;
    }

    //Get provider name
    String providerName = null;
    obj = params.get("providerName");

    // The provider name is checked before the portlet name, so a request missing both reports
    // error 108.
    if ((obj == null) || ((String) obj).trim().equals("")) {
      throw new ValidationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE, 
                                    "108");
    } else {
      providerName = (String) obj;
    }

    //Check portlet name
    obj = params.get("portletName");

    // The params values are cast to String, so a non-String value causes a ClassCastException
    // rather than a ValidationException.
    if ((obj == null) || ((String) obj).trim().equals("")) {
      throw new ValidationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE, 
                                    "201");
    } else if (((String) obj).trim().indexOf(" ") > -1) {
      throw new ValidationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE, 
                                    "211");
    } else {
      // The duplicate check runs before the title check, so a duplicate name is reported even when
      // the title is also missing.
      portletName = (String) obj;

      //Validate again added portlet.
      checkDuplicatePortlet(requestContext, providerName, portletName,
        oldPortletName, mode);
    }

    // Check title
    obj = params.get("title");

    if ((obj == null) || ((String) obj).trim().equals("")) {
      throw new ValidationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE, 
                                    "202");
    }

    return true;
  }

  /**
   * This method check that a new portlet does not contain the same name as
   * another portlet assoicated with the Provider.
   *
   * @param requestContext Context object passed from HTTP request
   * @param providerName Provider Name
   * @param portletName Portlet Name
   * @param oldPortletName When in edit mode, this contains
   *        the original portlet name.
   * @param mode Edit or Create mode.
   * @throws ValidationException
   */
  private void checkDuplicatePortlet(RequestContext requestContext,
    String providerName, String portletName, String oldPortletName,
    String mode)
    throws ValidationException {
    LogManager.debug(
      BuilderUtils.concatenateStrings(new String[] {"DefaultPortletValidator.checkDuplicatePortlet ", 
                         "provider=", providerName,
                         " portletTobeChecked=", portletName,
                         " OldPortletName=", oldPortletName,
                         " mode=", mode}));

    // In edit mode, keeping the original name (ignoring case) skips the lookup, so a portlet is
    // not reported as a duplicate of itself. This relies on oldPortletName being set whenever mode
    // is editMode.
    if (((mode).equals("editMode")) &&
        (oldPortletName.equalsIgnoreCase(portletName))) {
      return;
    }
    
    try {
      Locale locale = requestContext.getLocale();
      Iterator i = BuilderFactory.getProviderStore().getProviderMap(providerName).
        getProviderDefinition(requestContext).
        getPortletDefinitions().iterator();

      PortletDefinition definition = null;

      while (i.hasNext()) {
        definition = (PortletDefinition) i.next();

        // Names are compared using the request locale and ignoring case, so "Foo" clashes with an
        // existing "foo".
        if (definition.getName(locale).equalsIgnoreCase(portletName)) {
          throw new ValidationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE, 
                                        "212");
        }
      }
    } catch (ProviderException e) {
      throw new ValidationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE, 
                                    "2006");
    }
  }
}
