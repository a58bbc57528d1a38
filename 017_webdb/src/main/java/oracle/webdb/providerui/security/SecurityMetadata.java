package oracle.webdb.providerui.security;

/*
*  Common interface for security metadata objects.
*/

public interface SecurityMetadata {

  /**
   * The one member every security metadata object must supply.
   */
  public String getName();
}
