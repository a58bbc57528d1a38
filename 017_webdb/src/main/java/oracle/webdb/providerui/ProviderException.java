package oracle.webdb.providerui;

/**
 * Checked exception family for provider operations; the message is resolved from a resource bundle
 * through BaseException rather than passed as literal text.
 */
public class ProviderException  extends BaseException {
   public ProviderException(BaseException baseException){
      super(baseException);
   }


  /**
   * Creates a <code>ProviderException</code> from NLS resources.
   * @param resourceBundle     - The java I18N ResourceBundle where the message id is located. 
   * @param messageId          - The message id. The message will be retrieved from NLS resources.
   */

    public ProviderException(String resourceBundle, String messageId) {
        // Passing null params means the message is used as stored, with no MessageFormat
        // substitution.
        super(resourceBundle, messageId, null);
    }
    public ProviderException(String resourceBundle, String messageId, Object[] params) {
        super(resourceBundle, messageId, params);
    }
}
