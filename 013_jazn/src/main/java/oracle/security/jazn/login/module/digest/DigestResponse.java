/*
 * Parses the parameter list of an HTTP Digest Authorization header into fields that the getters
 * return. The constructor first cuts out the quoted username, since it may hold spaces, commas or
 * '='. It then splits the rest with the nested Tokenizer into name and value tokens and strips one
 * pair of surrounding quotes from each value it keeps. If there is no username=" with a closing
 * quote, every field stays null except the realm, which stays empty.
 */
package oracle.security.jazn.login.module.digest;

import oracle.security.jazn.util.Dbg;

/**
 * Object for storing the parameters of an HTTP 
 * digest response from the client for the HTTP
 * server to process.
 */
public class DigestResponse
{
	/**
	 * _realm starts empty and the parser only assigns it non-null strings, so getRealmName never
	 * returns null.
	 */
	private String _realm = "";
	private String _userName;
	private String _response;
	private String _nonce;
	private String _uri;
	private String _cnonce;
	private String _nc;
	private String _algorithm;
	private String _qop;
	private String _opaque;

	private final char DOUBLE_QUOTE = '"';
	
	/**
	 * Matches only the exact form username=" with no space around '='.
	 */
	private static String USERNAME_PREFIX = "username=\"";
	
	private String getQuotedVal (String val) {
		if (val == null) {
			return null;
		}
		String ret= val;
		
		// Strips exactly one surrounding pair of quotes and leaves backslash escapes as they are:
		// "abc" becomes abc, while abc is returned unchanged.
		if (val.startsWith("\"") && val.endsWith("\"")) {
			ret= val.substring(1, val.length()-1);
		}
		
		return ret;
	}

	public DigestResponse(String digResp)
	{
		if (Dbg.LOG) System.out.println("JAZN-OC4J: DigestResponse.ctr: digResp="+digResp);
		if (digResp == null)
			throw new IllegalArgumentException();

        // parse the digest response params
        // start with username
        int usernameIndex= digResp.indexOf(USERNAME_PREFIX);
        if (usernameIndex != -1) {
        	// The username runs from just after the prefix to the next '"', so its quotes are
        	// excluded.
        	int closeQuoteIndex= digResp.indexOf(DOUBLE_QUOTE, usernameIndex+USERNAME_PREFIX.length());
        	if (closeQuoteIndex != -1) {
        		_userName=digResp.substring(usernameIndex+USERNAME_PREFIX.length(), closeQuoteIndex);
				if (Dbg.LOG) System.out.println("JAZN-OC4J: DigestResponse.ctr: username="+_userName);
				
				// The username part is replaced by a space, so the tokenizer never sees it and the
				// params on either side stay separated.
				digResp= digResp.substring(0, usernameIndex) + " " + digResp.substring(closeQuoteIndex+1);
  		        Tokenizer tokenizer = new Tokenizer(digResp);
        		
        		// parse the rest
                while (tokenizer.hasMoreTokens())
                {
                	// Each known name takes the next token as its value; any other token is passed
                	// over without action.
                	String token = tokenizer.nextToken();
            		if (Dbg.LOG) System.out.println("Token="+token);
            		
            		if (token.equals("realm"))
            			_realm = getQuotedVal(tokenizer.nextToken());
            		else if (token.equals("response"))
            			_response = getQuotedVal(tokenizer.nextToken());
            		else if (token.equals("nonce"))
            			_nonce = getQuotedVal(tokenizer.nextToken());
            		else if (token.equals("uri"))
            			_uri = getQuotedVal(tokenizer.nextToken());
            		else if (token.equals("cnonce"))
            			_cnonce = getQuotedVal(tokenizer.nextToken());
            		else if (token.equals("nc"))
            			_nc = getQuotedVal(tokenizer.nextToken());
            		else if (token.equals("algorithm"))
            			_algorithm = getQuotedVal(tokenizer.nextToken());
            		else if (token.equals("qop"))
            			_qop = getQuotedVal(tokenizer.nextToken());
            		else if (token.equals("opaque"))
            			_opaque = getQuotedVal(tokenizer.nextToken());
                }        		
        	}
        }
        
		if (Dbg.LOG) System.out.println("JAZN-OC4J: DigestResponse.ctr this="+toString());
	}

	/**
	 * The names and values of a digest response, split at ' ', '=' and ','; a quoted value is one
	 * token with its quotes, whatever it holds (a URI may hold ',', a cnonce may end in '=').
	 */
	private static class Tokenizer
	{
		private static final String DELIMS = " =,";
		private String _s;
		private int _pos;

		Tokenizer(String s) { _s = s; }

		boolean hasMoreTokens()
		{
			while (_pos < _s.length() && DELIMS.indexOf(_s.charAt(_pos)) >= 0) _pos++;
			return _pos < _s.length();
		}

		String nextToken()
		{
			// For the input realm="a b", nc=01, successive calls return realm, "a b" with its
			// quotes, nc and 01.
			hasMoreTokens();
			int start = _pos;
			if (_pos < _s.length() && _s.charAt(_pos) == '"')
			{
				for (_pos++; _pos < _s.length() && _s.charAt(_pos) != '"'; _pos++)
					if (_s.charAt(_pos) == '\\') _pos++;
				// Math.min stops an unterminated quote at the end of the string, which then
				// returns the rest of the input.
				_pos = Math.min(_pos + 1, _s.length());
			}
			else
				while (_pos < _s.length() && DELIMS.indexOf(_s.charAt(_pos)) < 0) _pos++;
			// At the end of input start equals _pos, so this returns "", and a trailing name with
			// no value gets "".
			return _s.substring(start, _pos);
		}
	}

	// getters
	public String getRealmName() { return _realm; }
	public String getUserName() { return _userName; } 
	public String getResponse() { return _response; }
	public String getNonce() { return _nonce; }
	public String getURI() {	return _uri; }
	public String getClientNonce() { return _cnonce; }
	public String getNonceCount() { return _nc; }
	public String getAlgorithm() { return _algorithm; }
	public String getQOP() { return _qop; }
	public String getOpaque() { return _opaque; }

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("[DigestResponse ");
		sb.append("\n\trealm=").append(getRealmName());
		sb.append("\n\tusername=").append(getUserName());
		sb.append("\n\tresponse=").append(getResponse());
		sb.append("\n\tnonce=").append(getNonce());
		sb.append("\n\turi=").append(getURI());
		sb.append("\n\tcnonce=").append(getClientNonce());
		sb.append("\n\tnc=").append(getNonceCount());
		sb.append("\n\talgorithm=").append(getAlgorithm());
		sb.append("\n\topaque=").append(getOpaque());
		sb.append("\n\tqop=").append(getQOP());
		sb.append("]");
		return sb.toString();
	}
}
// end of DigestResponse.java
