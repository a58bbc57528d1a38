/*
 * Reports a refused HTTP authorization as a user error under the UrlAuthFailed key, keeping the
 * response status code; SmartURL's status check throws it for 401.
 */
package oracle.webdb.reformlet;

/**
 * Throw the following Exceptions: UrlAuthFailed
 *
 */
public class UrlConnectionException extends ReformletException {
  private int mStatCode = 0;

  public UrlConnectionException(int stat) {
    super(null, "UrlAuthFailed");
    super.setIsUserError(true);
    mStatCode = stat;
  }

  public int getStausCode() {
    return mStatCode;
  }
}
