package oracle.portal.wcs.util.parser;

import oracle.portal.wcs.WcException;

/**
 * Reads tokens from a content stream, one at a time.
 */
public interface Parser
{
  /**
   * Returns the next token; the last one is an end-of-file token, after which null is returned.
   */
  public Token readToken() throws WcException;
}
