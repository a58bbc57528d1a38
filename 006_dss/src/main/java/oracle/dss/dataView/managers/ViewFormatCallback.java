package oracle.dss.dataView.managers;

/**
 * Told when a setting of the ViewFormat it watches changes.
 */
public interface ViewFormatCallback
{
  /**
   * attributeId is the index of attributeName in ViewFormat's ATTRIBUTES.
   */
  public void formatChanged(int attributeId, String attributeName, Object oldValue, Object newValue);
}
