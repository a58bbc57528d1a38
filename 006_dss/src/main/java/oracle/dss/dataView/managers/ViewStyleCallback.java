package oracle.dss.dataView.managers;

/**
 * Told when a setting of the ViewStyle it watches changes.
 */
public interface ViewStyleCallback
{
  /**
   * @param attributeId   the ViewStyle attribute id (-1 for several)
   * @param attributeName the setting's key
   */
  public void styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue);
}
