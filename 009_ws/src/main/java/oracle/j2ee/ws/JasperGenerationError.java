package oracle.j2ee.ws;

/**
 * A wrapper class that cannot be generated from the published interface.
 */
public class JasperGenerationError extends RuntimeException
{
  /**
   * Unchecked, so it passes out of the field callbacks without a throws clause on each.
   */
  public JasperGenerationError(String message)
  {
    super(message);
  }
}
