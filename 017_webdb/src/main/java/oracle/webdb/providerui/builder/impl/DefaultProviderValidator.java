/*
 * Checks wizard input one step at a time and reports the first broken rule as a
 * ValidationException carrying a message id from the provider UI error bundle. validate reads the
 * save mode from the session, then sends step 0, 1 or 2 to its own check: step 0 covers the name
 * and display name, step 1 the URL, timeout and proxy, and step 2 the external login settings. The
 * helper predicates trim their input and expect non-null text, so each step tests presence with
 * isValid before applying them.
 */
package oracle.webdb.providerui.builder.impl;

import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ValidationException;
import oracle.webdb.providerui.builder.BaseValidator;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;

public class DefaultProviderValidator extends BaseValidator {
  /**
   * Upper bound on the trimmed provider name length; 31 characters fail with message 1026.
   */
  private static final int PROVIDER_NAME_LENGTH = 30;
  /**
   * Upper bound on the trimmed display name length; 201 characters fail with message 1027.
   */
  private static final int DISPLAY_NAME_LENGTH = 200;

  public boolean validate(RequestContext requestContext, Map attributes,
                          int step) throws ValidationException {
    // get the save mode parameter which is called mode
    int mode = -1;
    // A missing, non-String or non-numeric mode leaves -1, which turns off the duplicate-name
    // check in validateStep1.
    Object modeParam = requestContext.getParameter("mode", RequestContext.SESSION_SCOPE);
    if (modeParam instanceof String) {
      String modeString = (String)modeParam;
      try {
        mode = Integer.parseInt(modeString);
      }
      catch (Exception e) {
        // default to -1
        mode = -1;
      }
    }

    // A step other than 0, 1 or 2 checks nothing, so validate either throws or returns true.
    switch (step) {
      case 0: {
        validateStep1(attributes, mode);
        break;
      }
      case 1: {
        validateStep2(attributes);
        break;
      }
      case 2: {
        validateStep3(attributes);
        break;
      }
    }
    return true;
  }

  protected void validateStep1(Map attrs, int mode) throws
      ValidationException {

    String providerName = getProperty(attrs, "providerName");
    String displayName = getProperty(attrs, "displayName");

    // checking if the provider name is empty
    if (! (isValid(providerName))) {
      String msgId = "1024";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(bundleName, msgId);
    }
    // check if there is already a provider by the given name
    if (mode == 1 &&
        BuilderFactory.getProviderStore().containsProvider(
            providerName)) {
      String msgId = "2000";
      Object[] msgArgs = {
          providerName};
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(bundleName, msgId, msgArgs);
    }

    //checking if the provider name contains a space
    if (containsSpace(providerName)) {
      String msgId = "1025";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(bundleName, msgId);
    }

    // checking if the provider name only contains allowed characters
    if (!isValidText(providerName)) {
      String msgId = "1004";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(bundleName, msgId);
    } // providerName character verfication

    // checking if the provider name length is > 30
    if (lengthExceeds(providerName, PROVIDER_NAME_LENGTH)) {
      String msgId = "1026";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(bundleName, msgId);
    }

    // checking if the display name is empty
    if (! (isValid(displayName))) {
      String msgId = "1005";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(bundleName, msgId);
    }

    //checking if the display name length is > 200
    if (lengthExceeds(displayName, DISPLAY_NAME_LENGTH)) {
      String msgId = "1027";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(bundleName, msgId);
    }
  }

  protected void validateStep2(Map attrs) throws ValidationException {

    // get the provider URL
    String providerURL = getProperty(attrs, "providerURL");

    // Validating providerURL property
    if (! (isValid(providerURL))) {
      String msgId = "1006";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(bundleName, msgId);
    }

    // isValid ran first, so providerURL is non-null here as isValidURL requires.
    if (!isValidURL(providerURL)) {
      String msgId = "1028";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(bundleName, msgId);
    }

    // get the timeout attribute
    String timeout = getProperty(attrs, "timeout");

    // check for the range of the timeout and verify if it is
    // a number
    try {
      // A missing timeout makes trim throw, and that exception is caught below too, so absent,
      // non-numeric and negative timeouts all give 1030; "0" passes.
      int ts = Integer.parseInt(timeout.trim());
      if (ts < 0) {
        throw new NumberFormatException("Timeout should be a non-negative value");
      }
    }
    catch (Exception excp) {
      String msgId = "1030";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(bundleName, msgId);
    }

    // validate proxy details
    validateProxyDetails(attrs);
  }

  protected void validateProxyDetails(Map attrs) throws ValidationException {
    LogManager.debug("entering validateProxyDetails" );

    String proxyHost      = getProperty(attrs,"proxyHost");
    String proxyPort      = getProperty(attrs,"proxyPort");
    String proxyUseAuthSur = getProperty(attrs,"proxyUseAuthSur");
    String proxyType      = getProperty(attrs,"proxyType");
    String proxyRealm     = getProperty(attrs,"proxyRealm");
    String proxyUseGlobal  = getProperty(attrs,"proxyUseGlobal");
    String proxyUser      = getProperty(attrs,"proxyUser");
    String proxyPassword  = getProperty(attrs,"proxyPassword");

    // proxy host and port number
    if (isValid(proxyPort) && !isValid(proxyHost)) {
      String msgId = "1031";
      String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
      throw new ValidationException(bundleName, msgId);
    }

    if (isValid(proxyHost) && isValid(proxyPort)) {
      try {
        // The port is only parsed, so any integer text passes, including a negative one.
        Integer.parseInt(proxyPort.trim());
      }
      catch (Exception excp) {
        String msgId = "1032";
        String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
        throw new ValidationException(bundleName, msgId);
      }
    }

    // check for presence of realm,user and password details
    // if proxy server needs authentication
    if (String.valueOf(true).equalsIgnoreCase(proxyUseAuthSur)) {
      // Realm
      if (proxyRealm == null || proxyRealm.trim().length() == 0) {
        String msgId = "1041";
        String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
        throw new ValidationException(bundleName, msgId);
      }
      // AuthSchemeType
      if (proxyType == null || proxyType.trim().length() == 0) {
        String msgId = "1042";
        String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
        throw new ValidationException(bundleName, msgId);
      }

      // with a global proxy setting the proxy user name and
      // password cannot be left blank.
      if ("proxyAllUseGlobal".equals(proxyUseGlobal) ||
          "proxyPublicUseGlobal".equals(proxyUseGlobal)) {
        // User
        if (proxyUser == null || proxyUser.trim().length() == 0) {
          String msgId = "1043";
          String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          throw new ValidationException(bundleName, msgId);
        }

        // Password
        if (proxyPassword == null || proxyPassword.trim().length() == 0) {
          String msgId = "1044";
          String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          throw new ValidationException(bundleName, msgId);
        }
      }
    }
    LogManager.debug("exited validateProxyDetails successfully");
  }

  protected void validateStep3(Map attrs) throws ValidationException {
    // get the login URL
    String loginURL = getProperty(attrs, "loginURL");
    String userNameField = getProperty(attrs, "userNameField");
    String userPasswordField = getProperty(attrs, "userPasswordField");

    // if any of them are non null, then check for all of them
    if (isValid(loginURL) ||
        isValid(userNameField) ||
        isValid(userPasswordField)) {

      if (! (isValid(loginURL))) {
        String msgId = "1029";
        String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
        throw new ValidationException(bundleName, msgId);
      }

      // Both the missing-URL and bad-URL cases report the same message 1029.
      if (!isValidURL(loginURL)) {
        String msgId = "1029";
        String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
        throw new ValidationException(bundleName, msgId);
      }

      if (! (isValid(userNameField))) {
        String msgId = "1008";
        String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
        throw new ValidationException(bundleName, msgId);
      }

      if (! (isValid(userPasswordField))) {
        String msgId = "1009";
        String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
        throw new ValidationException(bundleName, msgId);
      }

      // Checks the same two numbered pairs the data handler reads. A value without a name fails
      // with 1045, while a name without a value is allowed and later gets an empty value.
      for (int i = 0; i < 2; i++) {
        int num = i + 1;
        String indexValue = String.valueOf(num);
        String fName = getProperty(attrs, "additionalFieldName" + indexValue);
        String fValue = getProperty(attrs, "additionalFieldValue" + indexValue);

        if (isValid(fValue) && !isValid(fName)) {
          String msgId = "1045";
          String bundleName = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
          throw new ValidationException(bundleName, msgId);
        }

      }

    }

  }

  protected boolean containsSpace(String text) {
    // Surrounding spaces are ignored and only the plain space character counts; a tab would not
    // match here.
    if ( (text.trim().indexOf(" ")) != -1) {
      return true;
    }
    return false;
  }

  protected boolean isValidURL(String text) {
    String loweredCaseString = text.toLowerCase();
    if (! (loweredCaseString.startsWith("http://"))
        && !loweredCaseString.startsWith("https://")) {
      return false;
    }
    return true;
  }

  protected boolean lengthExceeds(String text, int size) {
    if (text.trim().length() > size) {
      return true;
    }
    return false;
  }

  /**
   * Returns true if the trimmed text is not empty and contains only
   * letters, digits or underscores.
   */
  protected boolean isValidText(String text) {
    // For example, "web_db1" passes while "web-db" returns false at '-'; Character.isLetterOrDigit
    // also accepts non-ASCII letters such as 'é'.
    boolean valid = true;
    if ( isValid(text) ) {
      String sanitisedText = text.trim();
      for (int i =0; i < sanitisedText.length(); i++) {
        char c = sanitisedText.charAt(i);
        if (! (Character.isLetterOrDigit(c)) && ! (String.valueOf(c).equals("_"))) {
          return false;
        }
      }
    } else {
      valid = false;
    }
    return valid;
  }

  protected boolean isValid(String text) {
    // Whitespace-only text counts as empty.
    return ( text != null && !text.trim().equals(""));
  }

  protected String getProperty(Map attributes, String attributeName) {
    Object groupName = attributes.get(attributeName);
    // A value of any other type is treated as missing and gives null.
    if (groupName instanceof String) {
      return (String)groupName;
    }
    return null;
  }
}
