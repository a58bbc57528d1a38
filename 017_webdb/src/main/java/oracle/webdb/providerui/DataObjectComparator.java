package oracle.webdb.providerui;

import java.util.Comparator;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * Orders navigator rows (DataObjects) by the text of one of their values, ignoring case; a
 * missing value counts as empty text.
 */
public class DataObjectComparator implements Comparator
{
  private RenderingContext mContext;
  private Object mKey;
  private boolean mAscending;

  public DataObjectComparator(RenderingContext context, Object key, boolean ascending)
  {
    mContext = context;
    mKey = key;
    mAscending = ascending;
  }

  /**
   * Descending order negates the ascending result. For example, "apple" and "Banana" give a
   * negative result ascending, so apple comes first, and a positive one descending. A row whose
   * value is null sorts as "", which puts it first in ascending order. A row that is not a
   * DataObject throws ClassCastException.
   */
  public int compare(Object o1, Object o2)
  {
    Object v1 = ((DataObject)o1).selectValue(mContext, mKey);
    Object v2 = ((DataObject)o2).selectValue(mContext, mKey);
    String s1 = (v1 == null) ? "" : v1.toString();
    String s2 = (v2 == null) ? "" : v2.toString();
    int result = s1.compareToIgnoreCase(s2);
    return mAscending ? result : -result;
  }
}
