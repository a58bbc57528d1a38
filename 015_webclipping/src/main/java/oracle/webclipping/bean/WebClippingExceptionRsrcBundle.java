/*
 * Holds the default English message patterns, which ResourceBundle uses when no class matches the
 * requested or default locale; each key is a code stored in WebClippingException.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle extends ListResourceBundle
		implements WebClippingExceptionConstants
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * MessageFormat fills each {0} with the argument and turns each '' into one quote.
	 */
	static final Object[][] contents =
	{
		{ "INVALID_URL", "Invalid Web Clipping Server URL specified: ''{0}''."},
		{ "INVALID_PROTOCOL", 
		  "Web Clipping Server URL ''{0}'' contains invalid protocol."
		},
		{  "CANNOT_OPENSTREAM",
			"Cannot open the stream from the Web Clipping Server."
		},

		{  "INTERNAL_ERROR",
			"Internal error in reaching Web Clipping Server URL ''{0}''."
		},

		{  "APPLICATION_ERROR",
			  "An application error has occured " +
			  "on the Web Clipping Server. " +
			  "The message returned was: ''{0}''."
		}
	};


}
