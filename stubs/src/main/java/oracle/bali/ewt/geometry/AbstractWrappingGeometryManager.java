// Stand-in for the UI toolkit's geometry manager that wraps another
// (oracle.bali.ewt.geometry.AbstractWrappingGeometryManager).
package oracle.bali.ewt.geometry;

/**
 * A geometry manager handing every question on to the one it wraps; subclasses change what
 * they need.
 */
public abstract class AbstractWrappingGeometryManager extends GeneralGeometryManager
{
  private GeneralGeometryManager m_wrapped;

  protected AbstractWrappingGeometryManager(GeneralGeometryManager wrapped)
  {
    super(wrapped.getDefaultItemSize());
    m_wrapped = wrapped;
  }

  public GeneralGeometryManager getWrappedGeometryManager() { return m_wrapped; }

  public int getItemCount() { return m_wrapped.getItemCount(); }
  public void setItemCount(int count) { m_wrapped.setItemCount(count); }
  public int getDefaultItemSize() { return m_wrapped.getDefaultItemSize(); }
  public void setDefaultItemSize(int size) { m_wrapped.setDefaultItemSize(size); }
  public void setDefaultMinimumItemSize(int size) { m_wrapped.setDefaultMinimumItemSize(size); }
  public int getDefaultMinimumItemSize() { return m_wrapped.getDefaultMinimumItemSize(); }
  public int getItemSize(int item) { return m_wrapped.getItemSize(item); }
  public void setItemSize(int item, int size) { m_wrapped.setItemSize(item, size); }
  public boolean isItemHidden(int item) { return m_wrapped.isItemHidden(item); }
  public void setItemHidden(int item, boolean hidden) { m_wrapped.setItemHidden(item, hidden); }
  public int getItemPosition(int item) { return m_wrapped.getItemPosition(item); }
  public int getItemAt(int position) { return m_wrapped.getItemAt(position); }
  public int getTotalSize() { return m_wrapped.getTotalSize(); }
  public boolean isResizing() { return m_wrapped.isResizing(); }
  public void setResizing(boolean resizing) { m_wrapped.setResizing(resizing); }
  public void reset() { m_wrapped.reset(); }
}
