package oracle.webdb.providerui;

/**
 * Thrown when source data is not available.
 */
public  class SourceDataNotAvailableException extends BaseException {

   public SourceDataNotAvailableException(BaseException baseException){
      super(baseException);
   }


  /**
   * Creates a <code>SourceDataNotAvailableException</code> from NLS resources.
   * @param resourceBundle     - The java I18N ResourceBundle where the message id is located. 
   * @param messageId          - The message id. The message will be retrieved from NLS resources.
   */
  

   public SourceDataNotAvailableException(String resourceBundle, String messageId) {
     // Null params: the message id is resolved with no placeholder substitution.
     super(resourceBundle, messageId, null);
   }
   public SourceDataNotAvailableException(String resourceBundle, String messageId, Object[] params) {
     super(resourceBundle, messageId, params);
   }
}
