/*
 * Adds a stylesheet check to the inherited URL step validation. After the parent checks pass, the
 * stylesheet parameter must be present and non-blank and must name an http, https or file
 * location.
 */
package oracle.webdb.providerui.builder.impl;

import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.ValidationException;
import oracle.webdb.providerui.builder.BuilderUtils;

public class XMLPortletValidator extends URLPortletValidator {

    protected boolean validateURLStepParams(Map params) throws ValidationException {
        LogManager.debug(BuilderUtils.concatenateStrings("XMLPortletValidator.validateURLStepParams invoked",params.toString()));
        super.validateURLStepParams(params);
        // A missing value, or one that is blank after trimming, fails with key 213.
        Object stylesheet = params.get("stylesheet");
        if(stylesheet != null){
            if( !((String)stylesheet).trim().equals("")){
                String stylesheetString = ((String)stylesheet).trim();
                if(stylesheetString.toUpperCase().startsWith("HTTP://") || stylesheetString.toUpperCase().startsWith("HTTPS://") || stylesheetString.startsWith("file://")){
                    return true;
                }
                else{
                    String bundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
                    throw new ValidationException(bundle,"214");
                }
            }
            else{
                String bundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
                throw new ValidationException(bundle,"213");
            }
        }
        else{
            String bundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
            throw new ValidationException(bundle,"213");
        }

    }


}
