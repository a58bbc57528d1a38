/*
 * Builds the error text for the web clipping bean from a code, an optional single argument and an
 * optional nested exception. Both getMessage and getLocalizedMessage go through getMessagePrivate,
 * which looks the code up in the WebClippingExceptionRsrcBundle family for a locale, fills in the
 * argument and prefixes the code. Every printStackTrace form ends in the PrintWriter one, which
 * also prints the nested trace.
 */
package oracle.webclipping.bean;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Exception raised by the web clipping bean. It carries an error code that is
 * resolved against a localized resource bundle, an optional message argument
 * and an optional nested exception.
 */

public class WebClippingException extends Exception 
{

	/**
	 * Base name for ResourceBundle.getBundle, which finds locale classes such as the _de or _fr_CA
	 * bundles by adding a suffix to it.
	 */
	static final String 			BUNDLE = 
				"oracle.webclipping.bean.WebClippingExceptionRsrcBundle";

	/**
	 * Maps a Locale to a table of bundle name to ResourceBundle, and is read by getResourceBundle.
	 */
	private static Hashtable 		ms_htRb = new Hashtable();
	private String 					m_szCode;
	private Object[] 				m_oaParams;
	private Exception				m_eInternal;

	WebClippingException(String code, Exception eNest)
	{
		m_szCode	= code;
		m_eInternal = eNest;
	}

	WebClippingException(String code, Object oArgument, Exception eNest)
	{
		this(code, eNest);
		// A one-element array, so patterns can use only {0}; whether it is set also decides if
		// getMessagePrivate formats the pattern.
		m_oaParams = new Object[] {oArgument};
	}

	public Exception getInternalException()
	{
		return m_eInternal;
	}

	public void printStackTrace()
	{
		printStackTrace(System.err);
	}

	public void printStackTrace(PrintStream s)
	{
		printStackTrace( new PrintWriter(s, true));
	}

	public void printStackTrace(PrintWriter pw)
	{
		super.printStackTrace(pw);
		if(m_eInternal != null)
		{
			pw.println("BEGIN nested exception ");
			m_eInternal.printStackTrace(pw);
			pw.println("END   nested exception ");
		}
	}


	public String getLocalizedMessage()
	{
		return getMessagePrivate(Locale.getDefault());
	}

	public String getLocalizedMessage(Locale loc)
	{
		return getMessagePrivate(loc);
	}

	public String getMessage()
	{
		return getMessagePrivate(Locale.getDefault());
	}

	public String getErrorCode()
	{
		return m_szCode;
	}

	private final ResourceBundle getResourceBundle(Locale loc) 
											throws MissingResourceException
	{

		Hashtable htRbs = (Hashtable) ms_htRb.get(loc);

		if(htRbs == null)
		{
			htRbs = new Hashtable();
		}

		ResourceBundle rb =  (ResourceBundle)
												htRbs.get( 
												getResourceBundleName());
		// On a miss the bundle is loaded through this class's own loader, which throws
		// MissingResourceException when no class in the family is found.
		if(rb == null)
		{
			/* 
			 *	Get the classloader from our own class object,
			 *  and use that classloader to load the bundle.
			 */

			ClassLoader cl = this.getClass().getClassLoader();

			/* Load the resource bundle by using our classLoader */

			rb = ResourceBundle.getBundle(getResourceBundleName(), loc, cl);
			htRbs.put( getResourceBundleName(), rb);
		}

		return rb;
	}

	private String getResourceBundleName()
	{
		return (BUNDLE);
	}

	private String getMessagePrivate(Locale loc)
	{
		String exMessage = "";
		try
		{
			ResourceBundle rb = getResourceBundle(loc);
			// A missing bundle, a missing key or a bad pattern all go to the catch below, so
			// getMessage never throws for them.
			exMessage = rb.getString(m_szCode);
			// Without an argument the raw pattern is returned, so any doubled quotes and any {0}
			// stay as written.
			if(m_oaParams != null)
			exMessage  = MessageFormat.format(exMessage,  m_oaParams);
		}
		catch (Exception e)
		{
			exMessage = new StringBuffer().append(
				"Warning: Message Bundle resource could not be found for code: ")
				.append(m_szCode).append(". Exception: ")
				.append(e).toString();

		}

		// For code INVALID_URL and argument http:/x the result is: INVALID_URL -- Invalid Web
		// Clipping Server URL specified: 'http:/x'.
		return new StringBuffer().append(m_szCode)
								 .append(" -- ")
								 .append(exMessage).toString();
	}
}
