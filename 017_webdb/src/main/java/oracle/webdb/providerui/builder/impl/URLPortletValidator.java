package oracle.webdb.providerui.builder.impl;

import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ValidationException;
import oracle.webdb.providerui.builder.BuilderUtils;

/**
 * Validates the user input of the URL Portlet Builder steps.
 */

public class URLPortletValidator extends DefaultPortletValidator{


  /**
   * validate
   *
   * @param context RequestContext
   * @param parameterMap Map
   * @param iStep int
   * @exception ValidationException
   * @return boolean
   */
public boolean validate(RequestContext context, Map parameterMap, int iStep)
    throws ValidationException
{
  LogManager.debug("URLPortletValidator.validate invoked stepId=" + iStep) ;

  // Steps 0 and 1 are the only ones checked; every other step passes unchecked. Failures are
  // reported by throwing, so the method never returns false.
  switch (iStep) {
        case 0:
              //  step 0 means portlet name validation
        validateStepPortletName (context, parameterMap);
        break;

        case 1:
              //  step 1 means URL parameter validation
        validateURLStepParams(parameterMap);
        break;

        default:
        LogManager.debug
                   ("URLPortletValidator.validate unhandled  stepId invoked. " +
                    "So exiting and returning true");
        }

        return  true;
} // end validate


  /**
   * validateURLStepParams(Map)
   *
   *   @param   parameterMap  map containing named values for the Portlet
   *  Validate the content of the HTML/ XML URL param values that have been
   *  provided by the user.  These params must have valid content, otherwise
   *  throw a ValidationException
   *
   *   @return   boolean
   *   @exception oracle.webdb.providerui.ValidationException
   */

protected boolean validateURLStepParams(Map parameterMap)
    throws ValidationException
{
  LogManager.debug(
              BuilderUtils.concatenateStrings
              ("URLPortletValidator.validateURLStepParams invoked",
              parameterMap.toString ()));

  Object obj = parameterMap.get   ("pageUrl");
  String pageUrlValue = null;

  // Error "203" means the page URL is missing or blank.
  if (obj ==null  || ((String)obj).trim().equals("")) {
    String tmpBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
    throw new ValidationException(tmpBundle, "203");
  } // end if

  pageUrlValue = (String)obj;
  if (!pageUrlValue.trim().toUpperCase().startsWith("HTTP://") &&
          !pageUrlValue.trim().toUpperCase().startsWith("HTTPS://") )
  {
    String tmpBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
    throw new ValidationException(tmpBundle, "204");
  } //end if

  obj = parameterMap.get ("timeout");
  String val = null ;

  // A missing timeout is accepted; a present one must parse as an int, so a blank string, a
  // decimal or a value above 2147483647 gives error "1030". Negative numbers pass.
  if( obj != null )
  {
    val = (String)obj;
    try {
      Integer.parseInt( val );
    } catch ( NumberFormatException nfe ) {
      String tmpBundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(tmpBundle, "1030");
    }
  }

  return true;
}

}
