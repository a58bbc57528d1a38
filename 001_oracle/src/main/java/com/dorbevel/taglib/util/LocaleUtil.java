package com.dorbevel.taglib.util;

import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleUtil 
{
    /**
     * Creates a locale from a specification with the following format:
     * <pre>
     * "language,country" or "language,country,variant"
     * </pre> 
     * Any other specification yields null.
     * @param pLocaleSpec The locale specification
     */
    public static Locale createLocale(String pLocaleSpec)
    {
        String l = null;
        String c = null;
        String v = null;
        
        Locale locale = null;

		// Tokens split on commas and empty tokens are dropped, so "en,,US" counts as two. A null
		// spec throws NullPointerException.
		StringTokenizer st = new StringTokenizer(pLocaleSpec, ",");

		// Read parameters
		if (st.countTokens() == 2) {
			// Language, Country
			l = st.nextToken();
			c = st.nextToken();
			locale = new Locale(l, c);
		}
		// After the two-token branch consumes its tokens the count is zero, so only one branch
		// ever applies; e.g. "de,DE,EURO" gives a variant locale, one or four tokens give null.
		if (st.countTokens() == 3) {
			// Language, Country, Variant
			l = st.nextToken();
			c = st.nextToken();
			v = st.nextToken();
			locale = new Locale(l, c, v);
		}
		
		return locale;
    }
}
