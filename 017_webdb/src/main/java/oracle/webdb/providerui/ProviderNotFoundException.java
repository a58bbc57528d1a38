package oracle.webdb.providerui;

/**
 * Subclass of ProviderException so existing catch blocks for ProviderException also receive this
 * not-found case.
 */
public class ProviderNotFoundException  extends ProviderException {
   public ProviderNotFoundException(BaseException baseException){
      super(baseException);
   }


  /**
   * Creates a <code>ProviderNotFoundException</code> from NLS resources.
   * @param resourceBundle     - The java I18N ResourceBundle where the message id is located. 
   * @param messageId          - The message id. The message will be retrieved from NLS resources.
   */

    public ProviderNotFoundException(String resourceBundle, String messageId) {
        // Null params: the message id is looked up and returned without formatting.
        super(resourceBundle, messageId, null);
    }
    public ProviderNotFoundException(String resourceBundle, String messageId, Object[] params) {
        super(resourceBundle, messageId, params);
    }
}
