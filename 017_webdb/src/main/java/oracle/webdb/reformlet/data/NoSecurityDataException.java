package oracle.webdb.reformlet.data;

import oracle.webdb.reformlet.ReformletException;

/** The data source needs credentials that the user has not entered yet. */
public class NoSecurityDataException extends ReformletException
{
  public NoSecurityDataException()
  {
    // No cause. The key is looked up in the exception bundle when the message is read.
    super(null, "NoSecurityData");
  }
}
