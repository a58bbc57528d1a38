/*
 * Checks, only when the action is 0, that the "timeout" and "cacheExpires" attributes hold
 * non-negative integers, throwing a ValidationException carrying a per-key error code from the
 * provider UI bundle otherwise. Every other action passes without checks.
 */
package oracle.webdb.providerui.builder.impl;

import java.util.Map;

import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ValidationException;
import oracle.webdb.providerui.builder.BuilderUtils;

public class WebClippingPortletValidator extends DefaultPortletValidator
{

  /**
   * Returns true whenever no exception was thrown.
   */
  public boolean validate(RequestContext rc, Map attributeMap, int action)
    throws ValidationException
  {
    if(action == 0)
    {
      validateTimeoutValues(attributeMap);
      validateCacheValues(attributeMap);
    } // if
    return true;
  } // validate


  /**
   * A missing or non-numeric value throws, so `retValue` is only returned after a successful
   * parse; "010" yields 10, and "-5" parses here and is rejected by the caller.
   */
  private int getInt(Map attributeMap, String key) throws ValidationException
  {
    String value = (String)attributeMap.get(key);
    if (value == null)
      throwValidationException(key);
    int retValue = 0;

    try
    {
      retValue = Integer.parseInt(value);
    }
    catch(NumberFormatException nfe)
    {
      throwValidationException(key);
    }
    return retValue;
  } // getInt

  private void validateTimeoutValues(Map attributeMap)
  throws ValidationException
  {
    if (getInt(attributeMap, "timeout") < 0)
      throwValidationException("timeout");
  } // validateTimeoutValues

  private void validateCacheValues(Map attributeMap)
  throws ValidationException
  {
    if (getInt(attributeMap, "cacheExpires") < 0)
      throwValidationException("cacheExpires");
  } // validateCacheValues


  /**
   * Always throws; the error code is chosen from the key.
   */
  private void throwValidationException(String key)
              throws ValidationException
  {
    String errorCode = null;
    if(key.equals("timeout"))
      errorCode = "1030";
    else if(key.equals("cacheExpires"))
      errorCode = "1040";
    throw new ValidationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
                                  errorCode);

  } // throwValidationException

} // WebClippingPortletValidator
