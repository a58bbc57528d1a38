package oracle.webdb.providerui.builder;

import java.util.Map;

import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ValidationException;

/**
  * A validator is associated with a wizard step and it could be any entity capable of validating
  * the data that is captured in that screen. It is the builder's responsibility to
  * ensure that valid data is collected from the user.
  */
public interface Validator
  {
    /**
     * Validates the request.  A ValidationException is thrown if the request does not
     * validate.
     *
     * @param context the context of the current request
     * @param data map of the the user inputs
     * @param mode determines whether this is create or edit mode
     * @return true if the data validates correctly.  False if the request is for update (i.e. not
     *  completing the wizard but just updating the session state).
     * @exception ValidationException if there is an exception while validation
     * @see oracle.webdb.providerui.ValidationException
     */
    boolean validate(RequestContext context, Map data, int mode) throws ValidationException;
  }
