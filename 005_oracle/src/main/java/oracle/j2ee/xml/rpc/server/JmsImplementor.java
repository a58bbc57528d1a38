/*
 * Turns web service endpoint calls into JMS sends and receives of ObjectMessages. createTarget
 * builds the target through the superclass, maps the operation attribute to a mode and hands
 * itself and that mode to the JmsDestinationPortImpl target. On the first send or receive,
 * initialize reads the endpoint's attributes and looks up queues, topics and connection factories
 * under java:comp/env; a non-null m_contxt marks that this lookup succeeded. Each send or receive
 * then opens its own connection and session and closes both before returning. Sending prefers the
 * queue over the topic, while receiving switches to the reply destinations whenever a reply
 * factory is configured.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.JAXRPCException;

import oracle.j2ee.xml.rpc.server.jms.JmsDestinationPortImpl;

/**
 * This class derived from JavaImplementor to implement the create of
 * JMSImpl specific instance.
 */
public class JmsImplementor extends JavaImplementor {

  /**
   * Sentinel meaning "not configured" for delivery mode, priority and expiration; while a field
   * holds it, setProducerProperties and setJMSProperties leave that setting as the producer or
   * message already has it.
   */
  private static final int NOT_SET = -999;
  /**
   * Name of the string property that setJMSProperties puts on outgoing messages to carry the reply
   * factory's JNDI name.
   */
  public static final String JMS_OC4J_REPLY_TO_FACTORY_NAME = "OC4J_REPLY_TO_FACTORY_NAME";

  private static final String SEND_OPER = "send";
  public static final int SEND_MODE = 1;

  private static final String RECEIVE_OPER = "receive";
  public static final int RECEIVE_MODE = 2;

  private static final String BOTH_OPER = "both";
  public static final int BOTH_MODE = 3;

  /**
   * Stays -1 when the operation attribute is missing or is not send, receive or both; the target's
   * initialize receives this value as it is.
   */
  private int m_operationMode = -1;
  /**
   * Also serves as the initialized flag: send and receive call initialize while it is null, and a
   * failed lookup resets it to null so the next call retries.
   */
  private InitialContext m_contxt = null;
  
  private String m_factoryName = null;
  private String m_queueName = null;
  private String m_topicName = null;
  private String m_replyToFactoryName = null;
  private String m_replyToQueueName = null;
  private String m_replyToTopicName = null;
  private String m_topicSubscriptionName = null;
  private String m_operName = null;
  /**
   * Milliseconds passed to receive(long); the default 0 makes a JMS receive block until a message
   * arrives.
   */
  protected int m_receiveTimeOut = 0;
  private int m_deliveryMode = NOT_SET;
  private int m_priority = NOT_SET;
  private long m_expiration = NOT_SET;
  private String m_messageType = null;
  
  private Queue m_queue = null;
  private Topic m_topic = null;
  private QueueConnectionFactory m_queueConnFactory = null;
  private TopicConnectionFactory m_topicConnFactory = null;
  private ConnectionFactory m_replyConnFactory = null;
  private Topic m_replyToTopic;
  private Queue m_replyToQueue;
  
  /**
   * Constructor.
   * Creates a implementor object given the implementor class and a
   * descriptor.
   */
  public JmsImplementor(Object impl, RuntimeEndpointInfo rei) {
    super(impl, rei);
  }

  /**
   * @return the target instance created or throws JAXRPCException
   */
  protected Remote createTarget() throws JAXRPCException {
    // The superclass target is cast to JmsDestinationPortImpl, so any other target type fails with
    // ClassCastException. The operation name is trimmed and lower-cased before matching, so " Send
    // " selects SEND_MODE.
    Remote target = super.createTarget();
    
    m_operName = m_rei.getExtensibleAttribute(ServerConstants.OPERATION);
    if(valid(m_operName)) {
      String op = m_operName.trim().toLowerCase();
      if(op.equals(SEND_OPER)) {
        m_operationMode = SEND_MODE;
      }
      else if(op.equals(RECEIVE_OPER)) {
        m_operationMode = RECEIVE_MODE;
      }
      else if(op.equals(BOTH_OPER)) {
        m_operationMode = BOTH_MODE;
      }
    }
    
    ((JmsDestinationPortImpl)target).initialize(this, m_operationMode);
    return target;
  }
  
  /**
   * Load the JMS specific properties from the RuntimeEndpointInfo
   */
  private void loadAttributes() {
    
    // The same factory name is used for both the queue and the topic connection factory lookups in
    // initialize.
    m_factoryName = m_rei.getExtensibleAttribute(ServerConstants.FACTORY_NAME_PROP);
    m_queueName = m_rei.getExtensibleAttribute(ServerConstants.QUEUE_RESOURCE_REF_PROP);
    m_topicName = m_rei.getExtensibleAttribute(ServerConstants.TOPIC_RESOURCE_REF_PROP);
    m_replyToFactoryName = m_rei.getExtensibleAttribute(ServerConstants.RETURN_FACTORY_NAME_PROP);
    m_replyToQueueName = m_rei.getExtensibleAttribute(ServerConstants.RETURN_QUEUE_RESOURCE_REF_PROP);
    m_replyToTopicName = m_rei.getExtensibleAttribute(ServerConstants.RETURN_TOPIC_RESOURCE_REF_PROP);
    m_operName = m_rei.getExtensibleAttribute(ServerConstants.OPERATION);
    
    if(valid(m_operName)) {
      String op = m_operName.trim().toLowerCase();
      if(op.equals(SEND_OPER)) {
        m_operationMode = SEND_MODE;
      }
      else if(op.equals(RECEIVE_OPER)) {
        m_operationMode = RECEIVE_MODE;
      }
      else if(op.equals(BOTH_OPER)) {
        m_operationMode = BOTH_MODE;
      }
    }
    
    String attr = null;
    // A blank subscription name is stored as null, which makes receiveFromTopic create a
    // non-durable subscriber.
    attr = m_rei.getExtensibleAttribute(ServerConstants.TOPIC_SUBSCRIPTION_NAME);
    if(valid(attr)) {
      m_topicSubscriptionName = attr;
    }
    else {
      m_topicSubscriptionName = null;  
    }
    // Integer.parseInt throws NumberFormatException for non-numeric values; it is not caught here,
    // so it escapes initialize before m_contxt is set and the next call tries again.
    attr = m_rei.getExtensibleAttribute(ServerConstants.RECEIVE_TIMEOUT);
    if(valid(attr)) {
      m_receiveTimeOut = Integer.parseInt(attr);
    }
    attr = m_rei.getExtensibleAttribute(ServerConstants.DELIVERY_MODE);
    if(valid(attr)) {
      m_deliveryMode = Integer.parseInt(attr);
    }
    attr = m_rei.getExtensibleAttribute(ServerConstants.PRIORITY);
    if(valid(attr)) {
      m_priority = Integer.parseInt(attr);
    }
    attr = m_rei.getExtensibleAttribute(ServerConstants.EXPIRATION);
    if(valid(attr)) {
      // Parsed as an int and widened to long, so an expiration beyond the int range fails to
      // parse.
      m_expiration = Integer.parseInt(attr);
    }
    attr = m_rei.getExtensibleAttribute(ServerConstants.MESSAGE_TYPE);
    if(valid(attr)) {
      m_messageType = attr;
    }    
  }
  
  /**
   * Utility method
   */
  private boolean valid(String s) {
    // Treats null and whitespace-only strings alike, e.g. "  " is not valid.
    if(s == null) {
      return false;
    } else {
      return ! s.trim().equals("");
    }
  }
  
  /**
   * Create the InitialContext and locate resources in JNDI.
   */
  private void initialize() {
    
    // Attributes are loaded on every initialize attempt, so each retry after a failed lookup
    // re-reads them.
    loadAttributes();
    
    try {
      // Create connection to the JNDI Naming root.
      m_contxt = new InitialContext();
      
      // And wire in defined environment values.
      if(valid(m_replyToQueueName)) {
        // Every resource name is resolved relative to java:comp/env, e.g. "jms/Reply" is looked up
        // as "java:comp/env/jms/Reply".
        m_replyToQueue = (Queue)(m_contxt.lookup("java:comp/env/" + m_replyToQueueName));
      }
      if(valid(m_replyToTopicName)) {
        m_replyToTopic = (Topic)(m_contxt.lookup("java:comp/env/" + m_replyToTopicName));
      }
      if(valid(m_replyToFactoryName)) {
        m_replyConnFactory =
            (ConnectionFactory)m_contxt.lookup("java:comp/env/" + m_replyToFactoryName);
      }
      
      if(valid(m_queueName)) {
        m_queue = (Queue)(m_contxt.lookup("java:comp/env/" + m_queueName));
        m_queueConnFactory = (QueueConnectionFactory)m_contxt.lookup("java:comp/env/" + m_factoryName);
      }
      if(valid(m_topicName)) {
        m_topic = (Topic)(m_contxt.lookup("java:comp/env/" + m_topicName));
        m_topicConnFactory = (TopicConnectionFactory)m_contxt.lookup("java:comp/env/" + m_factoryName);
      }      
    } catch (NamingException ne)  {
      // Clearing the context keeps the object uninitialized, so the next send or receive repeats
      // the whole lookup.
      m_contxt = null;
      throw new JAXRPCException("Unable to locate JMS Resource", ne);
    }
  }

  /**
   * Entry point from endpoint to send a message
   */
  public void send(Serializable input) throws RemoteException {
    // Lazily initializes on first use; after that the looked-up queues, topics and factories are
    // reused across calls.
    if(m_contxt == null) {
      initialize();
    }
    // A queue wins when both are configured. With neither, sendToTopic calls a null factory inside
    // its try, and the resulting NullPointerException is reported as a RemoteException.
    if(m_queue != null) {
      sendToQueue(input);
    }
    else {
      sendToTopic(input);
    }
  }
  
  /**
   * Entry point from endpoint to receive a message
   */
  public Serializable receive() throws RemoteException {
    if(m_contxt == null) {
      initialize();
    }
    // With a reply factory, the reply queue is read if present, otherwise the reply topic; without
    // one, the main queue is preferred over the main topic.
    if(m_replyConnFactory != null) {
      if(m_replyToQueue != null) {
        return receiveFromQueue();
      }
      else {
        return receiveFromTopic();
      }
    }
    else if(m_queue != null) {
      return receiveFromQueue();
    }
    else {
      return receiveFromTopic();
    }
  }
  
  /**
   * Sends a message to a queue in JMS
   */
  private void sendToQueue(Serializable input) throws RemoteException {
    // Uses a non-transacted, auto-acknowledge session, so the send takes effect immediately with
    // no commit.
    QueueConnection connection = null;
    QueueSession session = null;
    QueueSender sender = null;
    Message message = null;
    try {
      connection = m_queueConnFactory.createQueueConnection();
      connection.start();
      session = connection.createQueueSession(false, 
        QueueSession.AUTO_ACKNOWLEDGE);
      sender = session.createSender(m_queue);
      // Settings go both on the sender and on the message headers; each is applied only when
      // configured.
      setProducerProperties(sender);
      message = session.createObjectMessage();
      setJMSProperties(message);
      ((ObjectMessage)message).setObject(input);
      sender.send(message);
    } catch(Exception ex) {
      // Any failure, including JMS and NamingException, reaches the caller as a RemoteException
      // holding only the exception's text.
      throw new RemoteException(ex.toString());
    } finally {
      // Session is closed before its connection; an exception here replaces any exception already
      // thrown from the try block.
      try {
        if( session != null) {
          session.close();
        }
        if( connection != null){
          connection.close();
        }
      }catch(Exception ex) {
        throw new RemoteException(ex.toString());
      }
    }
  }
  
  /**
   * Retrieves a message from JMS
   */
  private Serializable receiveFromQueue() throws RemoteException {
    QueueConnectionFactory queueConnFactory = m_queueConnFactory;
    Queue queue = m_queue;
    // This cast runs before the try block, so a reply factory that is not a QueueConnectionFactory
    // surfaces as ClassCastException rather than RemoteException.
    if(m_replyConnFactory != null) {
      queueConnFactory = (QueueConnectionFactory)m_replyConnFactory;
      queue = m_replyToQueue;
    }
    QueueConnection connection = null;
    QueueSession session = null;
    QueueReceiver receiver = null;
    Message message = null;
    Serializable result = null;
    try {
      connection = queueConnFactory.createQueueConnection();
      // A consumer only gets messages once its connection is started, so this call is required
      // before receive.
      connection.start();
      session = connection.createQueueSession(false, 
        QueueSession.AUTO_ACKNOWLEDGE);
      receiver = session.createReceiver(queue);
      // Returns null when the timeout elapses with no message; with a timeout of 0 the call waits
      // indefinitely.
      message = receiver.receive(m_receiveTimeOut);
      if(message == null) {
        // Thrown inside the try, so the catch below wraps it again and the caller sees this
        // exception's text inside a new RemoteException.
        throw new RemoteException("Receive operation timed out!");
      }
      // Only ObjectMessage payloads are accepted; text, map, bytes or stream messages are
      // rejected.
      if(message instanceof ObjectMessage) {
        result = ((ObjectMessage)message).getObject();
      }
      else {
        throw new RemoteException("Unsupported Message Type received!");
      }
    } catch(Exception ex) {
      throw new RemoteException(ex.toString());
    } finally {
      try {
        if( session != null) {
          session.close();
        }
        if( connection != null){
          connection.close();
        }
      }catch(Exception ex) {
        throw new RemoteException(ex.toString());
      }
    }
    return result;
  }

  /**
   * Sends a message to a topic in JMS
   */
  private void sendToTopic(Serializable input) throws RemoteException {
    TopicConnection connection = null;
    TopicSession session = null;
    Topic topic = null;
    TopicPublisher publisher = null;
    Message message = null;
    try {
      // Unlike the queue path, there is no connection start here, since publishing does not need a
      // started connection.
      connection = m_topicConnFactory.createTopicConnection();
      connection.start();
      session = connection.createTopicSession(false, 
        TopicSession.AUTO_ACKNOWLEDGE);
      publisher = session.createPublisher(m_topic);
      setProducerProperties(publisher);
      message = session.createObjectMessage();
      setJMSProperties(message);
      ((ObjectMessage)message).setObject(input);
      publisher.publish(message);
    } catch(Exception ex) {
      throw new RemoteException(ex.toString());
    } finally {
      try {
        if( session != null) {
          session.close();
        }
        if( connection != null){
          connection.close();
        }
      }catch(Exception ex) {
        throw new RemoteException(ex.toString());
      }
    }
  }
  
  /**
   * Retrieves a message from JMS
   */
  private Serializable receiveFromTopic() throws RemoteException {
    TopicConnectionFactory topicConnFactory = m_topicConnFactory;
    Topic topic = m_topic;
    if(m_replyConnFactory != null) {
      topicConnFactory = (TopicConnectionFactory)m_replyConnFactory;
      topic = m_replyToTopic;
    }
    TopicConnection connection = null;
    TopicSession session = null;
    TopicSubscriber subscriber = null;
    Message message = null;
    Serializable result = null;
    try {
      connection = topicConnFactory.createTopicConnection();
      connection.start();
      session = connection.createTopicSession(false, 
        TopicSession.AUTO_ACKNOWLEDGE);
      // A configured subscription name gives a durable subscriber identified by that name, while a
      // non-durable subscriber only sees messages published after it is created.
      if(m_topicSubscriptionName == null) {
        subscriber = session.createSubscriber(topic);
      }
      else {
        subscriber = session.createDurableSubscriber(topic, m_topicSubscriptionName);
      }
      message = subscriber.receive(m_receiveTimeOut);
      if(message == null) {
        throw new RemoteException("Receive operation timed out!");
      }
      if(message instanceof ObjectMessage) {
        result = ((ObjectMessage)message).getObject();
      }
      else {
        throw new RemoteException("Unsupported Message Type received!");
      }
    } catch(Exception ex) {
      // The stack trace goes to standard output before the exception is reduced to a
      // RemoteException.
      ex.printStackTrace(System.out);
      throw new RemoteException(ex.toString());
    } finally {
      try {
        if( session != null) {
          session.close();
        }
        if( connection != null){
          connection.close();
        }
      }catch(Exception ex) {
        throw new RemoteException(ex.toString());
      }
    }
    return result;
  }
  
  /**
   * Applies the configured defaults to the queue sender or topic publisher that sends each
   * message.
   */
  private void setProducerProperties(MessageProducer p) throws JMSException {
    if(m_deliveryMode != NOT_SET) {
      p.setDeliveryMode(m_deliveryMode);
    }
    if(m_priority != NOT_SET) {
      p.setPriority(m_priority);
    }
    if(m_expiration != NOT_SET) {
      p.setTimeToLive(m_expiration);
    }
  }
  
  /**
   * Copies configured values onto the message headers and, when a reply factory name was given,
   * the reply destination and its factory name.
   */
  private void setJMSProperties(Message m) throws JMSException, NamingException {
    if(m_deliveryMode != NOT_SET) {
      m.setJMSDeliveryMode(m_deliveryMode);
    }
    if(m_priority != NOT_SET) {
      m.setJMSPriority(m_priority);
    }
    if(m_expiration != NOT_SET) {
      m.setJMSExpiration(m_expiration);
    }
    if(m_messageType != null) {
      m.setJMSType(m_messageType);
    }
    // Tests the raw names against null, not valid(). With a reply topic name, m_replyToTopic
    // becomes the JMSReplyTo; otherwise m_replyToQueue does, which may be null.
    if(m_replyToFactoryName != null) {
      Destination d = null;
      d = (m_replyToTopicName != null)?m_replyToTopic:m_replyToQueue;
      m.setJMSReplyTo(d);
      m.setStringProperty(JMS_OC4J_REPLY_TO_FACTORY_NAME, m_replyToFactoryName);
    }
  }
  
} // JMS Implementor
