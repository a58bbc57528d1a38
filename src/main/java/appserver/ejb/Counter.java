package appserver.ejb;

import javax.ejb.EJBLocalObject;

/** The counter bean's local interface (jsp/ejb/counter.jsp): adds to a total kept by the bean. */
public interface Counter extends EJBLocalObject
{
  /** Adds n to the total and returns the new total. */
  int add(int n);
}
