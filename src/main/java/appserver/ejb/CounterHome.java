package appserver.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** The counter bean's local home, bound by the web application at java:comp/env/ejb/CounterHome. */
public interface CounterHome extends EJBLocalHome
{
  /**
   * Each call gives a new bean with its own total.
   */
  Counter create() throws CreateException;
}
