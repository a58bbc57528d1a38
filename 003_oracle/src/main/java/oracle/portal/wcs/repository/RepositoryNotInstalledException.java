package oracle.portal.wcs.repository;

import oracle.portal.wcs.WcException;

/**
 * The repository schema is not installed in the database (WCS-305).
 */
public class RepositoryNotInstalledException extends WcException
{
  public RepositoryNotInstalledException()
  {
    // Takes no argument; the code alone names the condition.
    super("WCS-305");
  }
}
