// Stand-in for the UI toolkit's one-dimensional list model (oracle.bali.ewt.model.OneDModel).
package oracle.bali.ewt.model;

/**
 * A list of items (as shown by a page item's drop-down).
 */
public interface OneDModel
{
  public int getItemCount();

  public Object getData(int item);

  public void setData(int item, Object data);

  public void addModelListener(OneDModelListener listener);

  public void removeModelListener(OneDModelListener listener);
}
