package oracle.webdb.providerui;

/**
 * Exception for provider group event handling.
 */
public  class ProviderGroupEventException extends ProviderException {

   /**
    * Wraps another BaseException, keeping its message details, so callers can catch the
    * group-event case specifically.
    */
   public ProviderGroupEventException(BaseException baseException){
      super(baseException);
   }


  /**
   * Creates a <code>ProviderGroupEventException</code> from NLS resources.
   * @param resourceBundle     - The java I18N ResourceBundle where the message id is located. 
   * @param messageId          - The message id. The message will be retrieved from NLS resources.
   */

    public ProviderGroupEventException(String resourceBundle, String messageId) {
        // No parameters, so the bundle message is taken without placeholder substitution.
        super(resourceBundle, messageId, null);
    }
    public ProviderGroupEventException(String resourceBundle, String messageId, Object[] params) {
        super(resourceBundle, messageId, params);
    }
}
