package oracle.portal.wcs.common.js;

/**
 * This class represents a string surrounded by quotes. 
 * Supported quotes are single and double.
 */
public class QuotedString implements JsConstants
{
	private String  m_szString;
	private String  m_szQuote;

	/**
	 * The quote is taken before the body; both read the raw input, so the order only matters for
	 * readability, not correctness.
	 */
	public QuotedString(String szQuotedString)
	{
         m_szQuote = getQuote(szQuotedString);
         m_szString = getString(szQuotedString);
	}
	public String getString()
	{
		return(m_szString);
	}
	public String getQuote()
	{
		return(m_szQuote);
	}
	public String toString()
	{
		return(new StringBuffer().append(m_szQuote).append(m_szString).
			append(m_szQuote).toString());
	}

	/**
	 * Determine and return the quote delimiter if any.
	 * 
	 * @param d Input js string.
	 * 
	 * @return Quote delimiter, if found; empty string otherwise.
	 */
	public static String getQuote(String d)
	{
		// Takes care of zero length strings
		if (d.equals(""))
		{
			return("");
		}

		// Empty quoted literals are matched whole so that getString and getQuote agree on them
		// before the general prefix test.
		if (d.equals("''"))
		{
			return("'");
		}

		if (d.equals("\"\""))
		{
			return("\"");
		}

		// Determine string quote type
		if (d.startsWith("'"))
		{
			return("'");
		}
		else if (d.startsWith("\""))
		{
			return("\"");
		}
		else
		{
			// No quotes found
			return("");
		}
	}

	/**
	 * Determine and return the unquoted string.
	 * 
	 * @param d Input js string.
	 * 
	 * @return Unquoted string.
	 */
	public static String getString(String d)
	{
		// Takes care of zero length strings
		if (d.equals("") || d.equals("''") || d.equals("\"\""))
		{
			return("");
		}

		// Determine string quote type
		if (d.startsWith("'") || d.startsWith("\""))
		{
			// Strips first and last characters assuming a matching closing quote; a lone "'" gives
			// an empty string, "'abc" gives "ab".
			return(d.substring(1, Math.max(1, d.length() - 1)));
		}
		else
		{
			// No quotes found
			return(d);
		}
	}
}
