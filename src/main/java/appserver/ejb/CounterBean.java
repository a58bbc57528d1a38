/*
 * Each bean keeps its own running total in an int field, and add updates it under the bean's lock.
 */
package appserver.ejb;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

/** A stateful counter: each bean keeps its own total, starting at 0. */
public class CounterBean implements Counter
{
  private CounterHome m_home;
  private int m_total;

  CounterBean(CounterHome home)
  {
    m_home = home;
  }

  /**
   * Synchronized so concurrent adds on one bean do not lose updates; the int total wraps on
   * overflow.
   */
  public synchronized int add(int n)
  {
    return m_total += n;
  }

  public EJBLocalHome getEJBLocalHome()
  {
    return m_home;
  }

  public Object getPrimaryKey()
  {
    throw new javax.ejb.EJBException("A session bean has no primary key");
  }

  public void remove()
  {
  }

  public boolean isIdentical(EJBLocalObject obj)
  {
    // Only the same instance counts as identical.
    return obj == this;
  }
}
