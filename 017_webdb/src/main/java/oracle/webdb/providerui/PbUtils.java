package oracle.webdb.providerui;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.cabo.servlet.BajaContext;
import oracle.portal.log.LogManager;
import oracle.portal.providerGroup.v1.DefaultTranslation;
import oracle.portal.providerGroup.v1.Translation;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;
import oracle.webdb.reformlet.Utility;

/**
 * Utility methods used by the provider builder UI.
 *
 */
public class PbUtils {
    /**
     * Set only by the first getHelpURL call and shared by all later requests, so the first
     * request's base reference is the one kept.
     */
    private static String mBaseURL=null;


    /**
     * Checks whether a String value is valid (non-null and non-empty).
     *
     * @param value A String that needs to be tested.
     * @return Returns true, if the String has a valid value, otherwise returns false.
     */
    public static boolean isValid(String value)
    {
        // Strings made only of whitespace count as invalid, just like null and "".
        if (value == null || value.trim().equals(""))
            return false;
        return true;
    }


    /**
     * Returns a string representation of the system time
     */
    public static String currentTime(String name, boolean refreshPage)
    {
        GregorianCalendar now = new GregorianCalendar();

        // Uses Calendar.HOUR, the 12-hour clock (0 to 11), with no AM/PM marker. Example output:
        // "3h :7m : 9s :42ms". Neither parameter is used.
        return BuilderUtils.concatenateStrings(String.valueOf(now.get(Calendar.HOUR)),
                                               "h :",String.valueOf(now.get(Calendar.MINUTE)),
                                               "m : ",String.valueOf(now.get(Calendar.SECOND)),
                                               "s :",String.valueOf(now.get(Calendar.MILLISECOND)),
                                               "ms");
    }

    /**
     * Gets the display name for the appropriate locale. If no such display name is found the
     * name for returned is English.
     *
     * @param translations A array of translations
     * @param locale A locale
     *
     * @return Returns the display name.
     */
    public static String getDisplayName(Translation[]translations, String locale)
    {
        // check for null and if so initialize with en
        if (locale == null)
            locale = "en";

        // Returns null when neither the requested locale nor "en" is present. A null translations
        // array throws NullPointerException.
        String retDisplayName = null;
        String englTransDisplayName = null;

        // check for the translation and return
        // the one that is asked for
        for(int i = 0; i < translations.length; i++)
        {
            Translation translation = translations[i];
            String language = translation.getLanguage();
            // Matches the exact language string, so "en_US" does not match "en".
            if(language != null && language.equals(locale))
            {
                // Stops at the first match for the locale. An "en" entry found earlier is kept
                // only as the fallback.
                retDisplayName = translation.getTranslation();
                break;
            }
            else if (language != null && language.equals("en"))
                englTransDisplayName = translation.getTranslation();
        }

        // if the translation was not found for
        // a given locale return the one in English
        if (retDisplayName == null && englTransDisplayName != null)
            retDisplayName = englTransDisplayName;

        return retDisplayName;
    }

    /**
     * Creates a Translation using the specified translation string and locale.
     * If locale is specified as null , then we set the default locale as "en".
     *
     * @param translation A translated string for a locale
     * @param locale A locale
     *
     * @return Returns a translation for the specified locale
     */
    public static Translation getTranslation(String translation, String locale)
    {
        DefaultTranslation trans = new DefaultTranslation();
        trans.setLanguage((locale == null) ? "en" : locale);
        trans.setTranslation(translation);
        return trans;
    }


    /**
     * String encoding utility.
     */

    public static String encodeValue(String value, String oldChar, String newChar)
    {
        // Returns the input unchanged when it is null or has no occurrence of oldChar. An empty
        // oldChar loops forever when newChar is also empty.
        if (value != null && value.indexOf(oldChar) != -1)
        {
            StringBuffer buffer = new StringBuffer(value);
            int startPos = 0;
            int posOfChar = -1;
            int newCharLen = newChar.length();
            int oldCharLen = oldChar.length();
            while ((posOfChar = value.indexOf(oldChar, startPos)) >= 0)
            {
                buffer.replace(posOfChar, posOfChar + oldCharLen, newChar);
                value = buffer.toString();
                // Resumes after the inserted text, so a replacement that contains oldChar is not
                // rescanned. Example: "a&b" with "&" to "&amp;" gives "a&amp;b" in one pass.
                startPos = posOfChar + newCharLen;
            }
            return buffer.toString();
        }
        return value;
    }


    /**
     * Finds out the strings matching the given search word or phrase.
     *
     * @param items Source strings to be searched.
     * @param searchItem A word or phrase which is to be searched in the source strings.
     *
     * @return Returns the filtered list of strings
     */
    public String[] findMatch(String[] items, String searchItem)
    {
        ArrayList portletMenuItemsList = new ArrayList();

        // strip off the % signs for locating a matching portlet
        // that contains the search text  if the search text is
        // not null. If the text consists of only alone % consider
        // it as a wild card
        String portletSearch = searchItem;
        // Strips a leading '%' and, if present, a trailing '%'. Example: "%foo%" becomes "foo". A
        // lone "%" matches every item.
        if (searchItem != null && !searchItem.trim().equals("") &&
            searchItem.startsWith("%") && !searchItem.trim().equals("%"))
        {
            portletSearch = searchItem.substring(1);
            if (searchItem.endsWith("%"))
                portletSearch = portletSearch.substring(0, portletSearch.length()-1);
        }
        else if (searchItem != null && searchItem.trim().equals("%"))
            portletSearch = "";

        for(int i=0, size = items.length; i<size; i++)
        {
            // A plain substring match that is case-sensitive. A null searchItem throws
            // NullPointerException here unless items is empty.
            int pos = items[i].indexOf(portletSearch);

            if (pos != -1)
                portletMenuItemsList.add(items[i]);
        }

        return (String[])portletMenuItemsList.toArray(new String[0]);
    }

    /**
     * Escapes the tags in the input string.
     *
     * @param input The string in which the tags need to be escaped.
     *
     * @return Returns the escaped string.
     */
    public static String escapeTag(String input)
    {
        // order in which to encode is significant -
        // escape the & first so that it does not mess up
        // the other escape sequences and subsequently be replaced with &amp;
        String value = input;
        // '&' has to be escaped first, or the '&' in the entities added by the later steps would
        // be escaped again, for example "&lt;" would become "&amp;lt;".
        value = PbUtils.encodeValue(value,"&", "&amp;");
        value = PbUtils.encodeValue(value,"<", "&lt;");
        value = PbUtils.encodeValue(value,">", "&gt;");
        value = PbUtils.encodeValue(value,"\"", "&quot;");

        return value;
    }

    /**
     * Unescapes the contents of the input string.
     *
     * @param input The string in which the contents need to be unescapes.
     *
     * @return Returns the unescaped string.
     */
    public static String unEscapeTag(String input)
    {
        // order in which to decode is significant -
        // if &amp; is first translated to &, then &lt; may get translated to
        // <. To avoid this problem do &amp; last
        String value = input;
        value = PbUtils.encodeValue(value,"&lt;","<");
        value = PbUtils.encodeValue(value,"&gt;",">");
        value = PbUtils.encodeValue(value,"&quot;","\"");
        // "&amp;" is decoded last so that "&amp;lt;" becomes "&lt;" and not "<".
        value = PbUtils.encodeValue(value,"&amp;", "&");

        return value;
    }

    /**
     * Checks to see if the language in use is bidirectional or not.
     *
     * @return Returns true if the locale is bidirectional, else returns false.
     */
    public static boolean isBidi(BajaContext bajaContext)
    {
        String language = bajaContext.getLocaleContext().getLocale().getLanguage();
        // Only the language codes "iw" and "ar" count as bidirectional. The newer Hebrew code "he"
        // does not.
        if (!language.equalsIgnoreCase("iw") && !language.equalsIgnoreCase("ar"))
            return false;
        return true;
    }

    /**
     * Builds the help URL for the given help file name.
     *
     * @return Returns the help url
     */
    public static String getHelpURL(RequestContext requestContext, String fName )
    {
        String currFName = fName;
        // Only the first caller sets this, and nothing in the code shown reads it.
        if(mBaseURL == null)
            mBaseURL = requestContext.getBaseReference();

        if(!isValid(fName))
            currFName = ProviderBuilderConstants.NO_HELP_FILE_NAME;

        // Only the part after the last '/' is passed on. Example: "help/rfdelprt.htm" becomes
        // "rfdelprt.htm".
        int pos = currFName.lastIndexOf('/');
        String f = currFName.substring(pos + 1);
        return Utility.getOmniJsHelpUrl(requestContext.getContextURL(), requestContext.getLocale(), f);
    }



    /**
     * Gets the complete resource url from the requestcontext url
     *
     * @return Returns the resource url
     */
    public static String getResourceURL(RequestContext requestContext, String resourcePath)
    {
        String htdocs = "htdocs/";
        // This htdocs value is computed but never used. The URL comes from getPartialResourceURL
        // instead.
        if ((((ProviderBuilderRequestContext)requestContext).getVersionInfo()).equals(ProviderBuilderConstants.VERSION_902) ||
            (((ProviderBuilderRequestContext)requestContext).getContextPath()).equals("/jpdk"))
            htdocs = BuilderUtils.concatenateStrings(htdocs, "providerui/");

        String resourceURL  = BuilderUtils.concatenateStrings(requestContext.getContextURL(),
                                                              (getPartialResourceURL(requestContext, resourcePath)).substring(1));
        return resourceURL;
    }

    /**
     * Gets the partial resource url
     *
     * @return Returns the resource url
     */

    public static String getPartialResourceURL(RequestContext requestContext, String resourcePath)
    {
        String htdocs = "/htdocs/";
        // Version 9.0.2 and the "/jpdk" context path use the "/htdocs/providerui/" prefix.
        // Everything else uses "/htdocs/". Example: "images/home.gif" becomes
        // "/htdocs/providerui/images/home.gif".
        if ((((ProviderBuilderRequestContext)requestContext).getVersionInfo()).equals(ProviderBuilderConstants.VERSION_902) ||
            (((ProviderBuilderRequestContext)requestContext).getContextPath()).equals("/jpdk"))
            htdocs = BuilderUtils.concatenateStrings(htdocs, "providerui/");

        String resourceURL  = BuilderUtils.concatenateStrings(htdocs,
                                                              resourcePath);

        return resourceURL;
    }    
    
    /**
     * Encode the given parameter string using the given character encoding.
     * If given charset is null or empty, use UTF-8 as default.
     *
     * @param parameterValue the parameter value to encode.
     * @param charset the encoding charset.
     *
     * @return The URL encoded parameter value, in case of exception it returns
     * empty string
     */
    public static String encodeURL(String parameterValue, String charset)
    {
        // A null value, or a failure in both encodings, gives "" rather than null.
        String encodedValue = "";
        if(parameterValue != null)
        {
            try
            {
                // If charset is null or empty, use UTF-8 as default
                if(charset == null || charset.length() == 0)
                   charset = "UTF-8";
                encodedValue = URLEncoder.encode(parameterValue, charset);
            }
            catch(UnsupportedEncodingException e)
            {
                // if the encoding fails with charset specified, use default charset(UTF-8)
                try
                {
                    // Retries with UTF-8. The warning is logged only when this retry succeeds.
                    encodedValue = URLEncoder.encode(parameterValue, "UTF-8");
                    LogManager.warning("Could encode the value using " + charset, e);
                }
                catch(UnsupportedEncodingException ue)
                {
                    // Just consume the exception to display the value
                }
            }
        }
        return encodedValue;
    }
}
