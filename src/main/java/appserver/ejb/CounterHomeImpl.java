package appserver.ejb;

import javax.ejb.RemoveException;

/**
 * The counter's local home as the web host (the EJB container's stand-in) binds it in
 * WEB-INF/jetty-env.xml: each create() gives a new bean.
 */
public class CounterHomeImpl implements CounterHome
{
  public Counter create()
  {
    return new CounterBean(this);
  }

  /**
   * Always throws, since a session bean is removed through its own object, never by key.
   */
  public void remove(Object primaryKey) throws RemoveException
  {
    throw new RemoveException("A session bean has no primary key");
  }
}
