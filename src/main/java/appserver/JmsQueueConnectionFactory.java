package appserver;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;

/**
 * The web host's JMS queue connection factory as the web application binds it in JNDI
 * (<code>WEB-INF/jetty-env.xml</code>): it hands each call on to the broker's factory. The
 * broker's factory is Referenceable, so JNDI would keep only its reference and build a new one
 * on each lookup, without the settings the reference leaves out (the packages whose objects an
 * ObjectMessage may carry); bound through this one, it stays as configured.
 */
public class JmsQueueConnectionFactory implements QueueConnectionFactory
{
  /**
   * Every call goes to this factory, so broker settings made on it before binding stay in force.
   */
  private final QueueConnectionFactory m_factory;

  /**
   * The factory is kept as given. If it is null, each call later throws NullPointerException.
   */
  public JmsQueueConnectionFactory(QueueConnectionFactory factory)
  {
    m_factory = factory;
  }

  public QueueConnection createQueueConnection() throws JMSException
  {
    return m_factory.createQueueConnection();
  }

  public QueueConnection createQueueConnection(String user, String password) throws JMSException
  {
    return m_factory.createQueueConnection(user, password);
  }

  /**
   * The generic JMS calls are passed on too, so callers of either interface reach the same broker
   * factory.
   */
  public Connection createConnection() throws JMSException
  {
    return m_factory.createConnection();
  }

  public Connection createConnection(String user, String password) throws JMSException
  {
    return m_factory.createConnection(user, password);
  }
}
