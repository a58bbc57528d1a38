package oracle.webdb.providerui;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.portal.log.LogManager;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Resolves localized messages from one ResourceBundle and caches bundles per base name and locale
 * across all instances.
 */
public class ResourceService {

    public static final String MISSING_STRING = "Missing String";

    private ResourceBundle mResourceBundle = null;

    /**
     * Static HashMap shared by every caller and accessed only while holding its own lock;
     * the key is the bundle name joined with the locale display name.
     */
    private static final HashMap mBundles = new HashMap();

    /**
     * Creates a service for the given resource bundle.
     * @param resourcebundle the ResourceBundle used by this service
     */
    public ResourceService(ResourceBundle resourcebundle){
        if ( resourcebundle != null) {
            mResourceBundle = resourcebundle;
        } else
            throw new MissingResourceException("can't access resource with 'null' resource bundle", 
                                              null, null);
    }


    /**
     * Factory method for creating <code>ResourceService</code>
     * @param resourceBundleName java I18N ResourceBundle class name 
     */

    public static ResourceService getResourceService(String resourceBundleName, Locale locale) {

        ResourceBundle lResourceBundle = null;

        // Cache lookup uses the display name of the requested locale, not its language tag.
        String sLocale = locale.getDisplayName();
        String sKey = resourceBundleName + sLocale;
        Object bundle = null;

        synchronized (mBundles) {
            bundle = mBundles.get(sKey);
        }

        if(bundle == null){
            // The bundle loaded may belong to a fallback locale rather than the one requested.
            bundle = lResourceBundle = ResourceBundle.getBundle(resourceBundleName, locale);
            // The entry is stored under the resolved locale, so a request that fell back misses
            // the cache each time and reloads.
            sLocale = lResourceBundle.getLocale().getDisplayName();
            sKey = resourceBundleName + sLocale;
            synchronized (mBundles) {
                mBundles.put(sKey, lResourceBundle);
            }
        }
        
        return new ResourceService( (ResourceBundle)bundle  );

    }


    /**
     * Retrieves message from the resource bundle without message parameters.
     * @param messageId - String message identifier
     */
    public String getMessage(String messageId){

        return getMessage(messageId, null);
    }


    /**
     * Retrieves message from the resource bundle with the message parameter.
     * @param messageId - String message identifier
     * @param messageParms - message values to be placed within the message pattern
     */
    public String getMessage(String messageId, Object[] messageParms) {
        // A null id is logged and answered with a placeholder string instead of throwing, so page
        // rendering goes on.
        if(messageId == null) {
            SimpleStringBuffer sbMessage = new SimpleStringBuffer(100);

            sbMessage.append("Request for NLS String with \"null\" messageID")
            .append(" from ResourceBundle: ")
            .append(mResourceBundle);

            LogManager.severe(sbMessage.toString());

            sbMessage = new SimpleStringBuffer(100);
            sbMessage.append(MISSING_STRING).append("'null' messageId");

            return sbMessage.toString();
        }

        ResourceBundle rb = mResourceBundle;

        try {
            String pattern = rb.getString(messageId);

            String message = pattern;

            // MessageFormat runs only when parameters are given; without them, a single quote in
            // the pattern stays literal.
            if (messageParms != null) {
                MessageFormat mf = new MessageFormat(pattern);
                message = mf.format(messageParms);
            }

            return message;


        }
        catch (MissingResourceException mme) {

            // A missing key is logged with its cause, and the caller gets "Missing String (id)"
            // rather than an exception.
            SimpleStringBuffer sbErrorMessage = new SimpleStringBuffer(100);

            sbErrorMessage.append("NLS String for ID: ").append(messageId)
            .append(" not found in the ResourceBundle: ")
            .append(mResourceBundle);

            LogManager.severe(sbErrorMessage.toString(), mme);

            SimpleStringBuffer sbMessage = new SimpleStringBuffer(100);

            sbMessage.append(MISSING_STRING).append(" (").append(messageId)
            .append(")");

            return sbMessage.toString();
        }

    }

}
