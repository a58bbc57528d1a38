package oracle.portal.wcs.util.parser;

import oracle.portal.wcs.WcException;

/**
 * A unit of parsed content; a token may chain further tokens made from it.
 */
public interface Token
{
  /** Whether another token is chained after this one. */
  public boolean hasNext();

  /** The token chained after this one, or null. */
  public Token getNextToken();

  /** The type code of the token. */
  public int getType();

  /** Creates a new token of the given type of the same family. */
  public Token createToken(int iType) throws WcException;
}
