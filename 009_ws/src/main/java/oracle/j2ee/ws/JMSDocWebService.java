package oracle.j2ee.ws;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Vector;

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
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.wsdl.toolkit.WSDLGenerator;

import org.apache.soap.Body;
import org.apache.soap.Constants;
import org.apache.soap.SOAPException;
import org.apache.soap.util.Bean;
import org.w3c.dom.Element;

public class JMSDocWebService extends MessageWebService
{
  private       Context m_contxt      = null;

  /*
   * The following are properties which can be passed in deployment.
   */

  /**
   * Resource name of the connection factory to be used. This property is
   * required.
   */
  public static final String FACTORY_NAME_PROP = "connection-factory-resource-ref";

  /* JNDI name of for Factory */
  private String factoryName = null;

  /**
   * JNDI Name of the queue. This is required if Topic is not provided.
   */
  public static final String QUEUE_RESOURCE_REF_PROP = "queue-resource-ref";

  /* JNDI name of for queue */
  private String queueName   = null;

  /**
   * JNDI Name of the topic. This is required if Queue is not provided.
   */
  public static final String TOPIC_RESOURCE_REF_PROP = "topic-resource-ref";

  /* JNDI name of Topic */
  private String topicName   = null;

  /**
   * Resource name of the connection factory to be used as ReplyTo Destination.
   */
  public static final String RETURN_FACTORY_NAME_PROP = 
                                 "reply-to-connection-factory-resource-ref";

  private String replyToFactoryName = null;

  /**
   * JNDI Name of the reply to queue. Either this or the reply to topic is
   * required if Reply To Factory is given.
   */
  public static final String RETURN_QUEUE_RESOURCE_REF_PROP = 
                                 "reply-to-queue-resource-ref";

  private String replyToQueueName = null;

  /**
   * JNDI Name of the reply to topic. Either this or the reply to queue is
   * required if Reply To Factory is given.
   */
  public static final String RETURN_TOPIC_RESOURCE_REF_PROP = 
                                 "reply-to-topic-resource-ref";

  private String replyToTopicName   = null;

  /**
   * Name of the topic subscription in case of Durable Subscriber
   */
  public static final String TOPIC_SUBSCRIPTION_NAME = "topic-subscription-name";

  private String topicSubscriptionName = null;

  /**
   * Name of the deployed operation: send, receive or both.
   */
  public static final String OPERATION = "operation";

  private String operName = null;

  /**
   * Sentinel meaning "not configured". Delivery mode, priority and expiration left at this value
   * are not stamped on the message, so the provider defaults apply. A configured value of exactly
   * -999 is treated as unset too.
   */
  private static final int NOT_SET = -999;
  private static final String RECEIVE_TIMEOUT = "receive-timeout";
  /**
   * Passed straight to receive(long). Under JMS, 0 blocks until a message arrives, so with no
   * receive-timeout parameter a receive call may never return.
   */
  private int receiveTimeOut = 0;

  /**
   * Name of the message property that carries the reply-to connection
   * factory name on sent messages.
   */
  public static final String JMS_OC4J_REPLY_TO_FACTORY_NAME =
                                             "OC4J_REPLY_TO_FACTORY_NAME";

  /**
   * The delivery mode for this message, given as an integer.
   */
  public static final String DELIVERY_MODE = "jms-delivery-mode";

  private int deliveryMode = NOT_SET;

  /**
   * The priority for this message. Valid values are from 0 to 9.
   */
  public static final String PRIORITY = "jms-priority";

  private int priority = NOT_SET;

  /** 
   * The message's expiration value. Values of 0 will cause the message never
   * to expire.
   */
  public static final String EXPIRATION = "jms-expiration";

  private long expiration = NOT_SET;

  /**
   * The message's JMS type.
   */
  public static final String MESSAGE_TYPE = "jms-message-type";

  private String messageType = null;

  private static final String SEND_OPER      = "send";
  private static final String RECEIVE_OPER   = "receive";
  private static final String BOTH_OPER      = "both";

  /**
   * Constructor that creates as InitialContext to perform JNDI lookup.
   */
  public JMSDocWebService()
  {
    // If the context cannot be created, m_contxt stays null and the failure is only printed. Every
    // later lookup then throws, and that error reaches the client as a SOAP server fault.
    try
    {
      // cache an initial context
      m_contxt =  new InitialContext();
    }
    catch (Exception ne)
    {
      ne.printStackTrace();
    }
  }

  /**
   * Actual routine that dispatches all the requests.
   *
   * @param operationName String specifying the operation being invoked.
   * @param body Request body
   *
   * @return org.apache.soap.util.Bean JavaBean Result of Service invocation
   */
  protected Bean dispatchRequest(String operationName, Body body) throws SOAPException
  {
    Bean result = null;

    // Load Web App config parameters to local variables
    try
    {
      // The configuration is re-read on every request. Any missing or malformed parameter,
      // including a non-numeric value, becomes a server fault before any JMS work starts.
      loadProperties();
    }
    catch (Exception ne)
    {
      throw new SOAPException(Constants.FAULT_CODE_SERVER, ne.getMessage());
    }

    // get the oprerstion name and procees the request
    if (operationName.equals(SEND_OPER))
    {
      // A null operName (no "operation" parameter) allows both send and receive. Only a deployment
      // fixed to the other operation is rejected, and the comparison ignores case.
      if ((operName != null) && (operName.equalsIgnoreCase(RECEIVE_OPER)))
      {
        throw new SOAPException(Constants.FAULT_CODE_SERVER,
                  "Mismatch between runtime and deployment operations");
      }

      Vector bodyEntries = body.getBodyEntries();
      Element e = null;

      // Only the first body entry is sent. With an empty body, e stays null and a message with a
      // null object is still sent.
      if (!bodyEntries.isEmpty())
      {
  
        e = (Element) bodyEntries.elementAt(0);

        if (WS_DEBUG)
        {
          System.out.println("WS Debug: Element is: " + e.toString());
          System.out.println("WS Debug: Tag Name is:" + e.getTagName());
        }
      }

      // When both a queue and a topic are configured, send always uses the queue.
      if (queueName != null)
      {
        sendQueue(e);
      }
      else
      {
        sendTopic(e);
      }
    }
    else if (operationName.equals(RECEIVE_OPER))
    {
      if ((operName != null) && (operName.equalsIgnoreCase(SEND_OPER)))
      {
        throw new SOAPException(Constants.FAULT_CODE_SERVER,
                  "Mismatch between runtime and deployment operations");
      }

      Element op = null;

      // Receive reads from the reply-to destination whenever a reply-to factory is configured. A
      // reply-to queue takes precedence over a reply-to topic here. Without a reply-to factory it
      // falls back to the send destination, queue first.
      if (replyToFactoryName != null)
      {
        if (replyToQueueName != null)
        {
          op = receiveQueue();
        }
        else
        {
          op = receiveTopic();
        }
      }
      else if (queueName != null)
      {
        op = receiveQueue();
      }
      else
      {
        op = receiveTopic();
      }

      // A null result is wrapped as a void Bean, so the response carries no element rather than a
      // typed null.
      if (op == null)
        result = new Bean(Void.TYPE, op);
      else
        result = new Bean(Element.class, op);

      if (WS_DEBUG)
      {
        System.out.println("WS Debug: O/p Element is: " + op);
        System.out.println("WS Debug: O/p Class type is: " + 
        (op != null ? op.getClass() : Object.class));
        System.out.println("WS Debug: Bean is: " + result);
      }

    }
    else
    {
      throw new SOAPException(Constants.FAULT_CODE_SERVER, 
                "Invalid Operation Name " + operationName);
    }

    return result;
  }

  /**
   * Suffix used for this service's temporary directory, where generateWSDL writes its file.
   */
  protected String getTempDirSuffix()
  {
    return "__jms_";
  }

  /**
   * Utility Method to load individual values of Web App parameters to Local
   * variables.
   */
  private void loadProperties() throws ServletException
  {
    ServletConfig configObj = getServletConfig();

    // The factory name is required
    factoryName = configObj.getInitParameter(FACTORY_NAME_PROP);
    // Checked before anything else, so a missing factory is reported even if destinations are also
    // missing.
    if (factoryName == null)
    {
      throw new ServletException(
               "JNDI Name of for factory not provided!");
    }

    // queue or topic should be provided
    queueName = configObj.getInitParameter(QUEUE_RESOURCE_REF_PROP);
    topicName = configObj.getInitParameter(TOPIC_RESOURCE_REF_PROP);

    if ((queueName == null) && (topicName == null))
    { 
      throw new ServletException("Queue or Topic should be provided.");
    }

    // If Reply to Factory is provide, then queue or topic should be provided
    replyToFactoryName = configObj.getInitParameter(RETURN_FACTORY_NAME_PROP);

    replyToQueueName = configObj.getInitParameter(RETURN_QUEUE_RESOURCE_REF_PROP);

    replyToTopicName = configObj.getInitParameter(RETURN_TOPIC_RESOURCE_REF_PROP);

    // A reply-to factory alone is rejected. The reply-to queue or topic names are read but
    // otherwise ignored when no reply-to factory is given.
    if ((replyToFactoryName != null) && (replyToQueueName == null) && 
        (replyToTopicName == null))
    {
      throw new ServletException(
                    "Reply To Queue or Topic should be provided");
    }

    // An empty subscription name is later treated like an absent one, giving a non-durable
    // subscriber.
    topicSubscriptionName = configObj.getInitParameter(TOPIC_SUBSCRIPTION_NAME);


    String p = configObj.getInitParameter(DELIVERY_MODE);
    if (p != null)
    {
      deliveryMode = Integer.parseInt(p);
    }

    p = configObj.getInitParameter(PRIORITY);
    if (p != null)
    {
      priority = Integer.parseInt(p);
    }

    p = configObj.getInitParameter(EXPIRATION);
    if (p != null)
    {
      expiration = Long.parseLong(p);
    }

    p = configObj.getInitParameter(OPERATION);
    if (p != null)
    {
      // Operation name if provided should be one of 'send', or 'receive', or 
      // 'both'.
      if (p.equalsIgnoreCase(SEND_OPER) || p.equalsIgnoreCase(RECEIVE_OPER)
               || p.equalsIgnoreCase(BOTH_OPER))
      {
        operName = p;
      }
      else
      {
        throw new ServletException(
                  "Invalid operation name provided in deployment!");
      }
    }

    messageType = configObj.getInitParameter(MESSAGE_TYPE);


    p = configObj.getInitParameter(RECEIVE_TIMEOUT);
    if (p != null)
    {
      receiveTimeOut = Integer.parseInt(p);
    }

    if (WS_DEBUG)
    {
      System.out.println("WS Debug: Factory name is: " + factoryName);
      System.out.println("WS Debug: Queue  name is: " + queueName);
      System.out.println("WS Debug: Topic name is: " + topicName);
      System.out.println("WS Debug: ReplyTo Factory name is: " + replyToFactoryName);
      System.out.println("WS Debug: ReplyTo Queue  name is: " + replyToQueueName);
      System.out.println("WS Debug: ReplyTo Topic name is: " + replyToTopicName);
      System.out.println("WS Debug: Priority is: " + priority);
      System.out.println("WS Debug: Expiration is: " + expiration);
      System.out.println("WS Debug: Delivery Mode is: " + deliveryMode);
      System.out.println("WS Debug: Message Type is: " + messageType);
      System.out.println("WS Debug: Deployment Operation is: " + operName);
      System.out.println("WS Debug: Receive Operation Timeout is: " + 
                         receiveTimeOut);
      System.out.println("WS Debug: Topic subscription name is: " + 
                         topicSubscriptionName);
    }
  }

  /**
   * Sets the configured QoS on the producer: on send the provider stamps the producer's delivery
   * mode, priority and time to live on the message, over those set on the message itself.
   */
  private void setProducerProperties(MessageProducer p) throws JMSException
  {
    if (deliveryMode != NOT_SET)
    {
      p.setDeliveryMode(deliveryMode);
    }

    if (priority != NOT_SET)
    {
      p.setPriority(priority);
    }

    if (expiration != NOT_SET)
    {
      p.setTimeToLive(expiration);
    }
  }

  /**
   * Based on the JMS QoS properties passed, this method sets co-responding JMS
   * properties on the provided message.
   */
  private void setJMSProperties(Message m) throws JMSException, NamingException
  {
    // Each header is set only when configured, so the provider's own defaults apply to anything
    // left unset.
    if (deliveryMode != NOT_SET)
    {
      m.setJMSDeliveryMode(deliveryMode);
    }

    if (priority != NOT_SET)
    {
      m.setJMSPriority(priority);
    }

    if (expiration != NOT_SET)
    {
      m.setJMSExpiration(expiration);
    }

    if (messageType != null)
    {
      m.setJMSType(messageType);
    }

    // If Return To Factory name is set, perform lookup and set the
    // return to Queue or Topic based on what is provided.
    if (replyToFactoryName != null)
    {
      Destination d = null;

      // The reply-to topic wins over the reply-to queue here. receiveQueue/receiveTopic use the
      // opposite preference, so configuring both sends replies to the topic while receive reads
      // the queue.
      if (replyToTopicName != null)
      {
        d = (Topic)m_contxt.lookup("java:comp/env/" + replyToTopicName);
      }
      else
      {
        d = (Queue)m_contxt.lookup("java:comp/env/" + replyToQueueName);
      }

      // The reply-to factory name travels as a string property so the receiver knows which factory
      // to use for replying.
      m.setJMSReplyTo(d);

      // Pass the ReplyTo factory name along with the message.
      m.setStringProperty(JMS_OC4J_REPLY_TO_FACTORY_NAME, replyToFactoryName);
    }
  }

  /**
   * This method is invoked for send operation on a Topic Destination. The
   * Message body is set from the passed-in element.
   * @param e  Element This is simple Element that is being sent to OC4J when 
   *           this operations is invoked from client. The passed in element 
   *           is the only parameter provided in the Request.
   */
  private void sendTopic(Element e) throws SOAPException
  {
    TopicConnectionFactory factory = null;
    TopicConnection        connection = null;
    TopicSession           session = null;
    Topic                  topic = null;
    TopicPublisher         topicPublisher = null;
    Message                message = null;

    try
    {
      // All JNDI names are resolved relative to java:comp/env. For example, "jms/Cf" is looked up
      // as "java:comp/env/jms/Cf".
      factory = (TopicConnectionFactory)m_contxt.lookup("java:comp/env/" + factoryName);

      connection = factory.createTopicConnection();

      // Look up the Topic
      topic = (Topic)m_contxt.lookup("java:comp/env/" + topicName);

      // Starting the connection only matters for consumers. It is harmless for a publisher.
      connection.start();
      session = connection.createTopicSession(false,
              Session.AUTO_ACKNOWLEDGE);

      // create the producer
      topicPublisher   = session.createPublisher(topic);
      setProducerProperties(topicPublisher);

      message = session.createObjectMessage();
      // Headers are applied before the body is set. Either order works for an ObjectMessage.
      setJMSProperties(message);
      ((ObjectMessage)message).setObject((Serializable)e);

      topicPublisher.publish(message);
    }
    catch (Exception ex)
    {
      // Every failure is reported with the exception's toString as the fault text.
      throw new SOAPException(Constants.FAULT_CODE_SERVER, ex.toString());
    }
    finally
    {
      try
      {
        // The session is closed before its connection. An exception here replaces any exception
        // already thrown from the try block.
        if (session != null) session.close();
        if (connection != null) connection.close();
      }
      catch (Exception ex)
      {
        throw new SOAPException(Constants.FAULT_CODE_SERVER, ex.toString());
      }
    }
  }

  /**
   * This method is used to receive a message from a Topic and set the
   * result element with the element contained in received Message object.
   * @return Element    Element that is received from OC4J when this operations
   *                    is invoked from client
   */
  private Element receiveTopic() throws SOAPException
  {
    TopicConnectionFactory factory = null;
    TopicConnection        connection = null;
    TopicSession           session = null;
    TopicSubscriber        subscriber = null;
    Topic                  topic = null;
    Message                msg = null;
    Element                result = null;

    try
    {
      // Look up the Topic
      if (replyToFactoryName != null)
      {
        factory = (TopicConnectionFactory)m_contxt.lookup("java:comp/env/" +
                                                 replyToFactoryName);
        topic = (Topic)m_contxt.lookup("java:comp/env/" + replyToTopicName);
      }
      else
      {
        factory = (TopicConnectionFactory)m_contxt.lookup("java:comp/env/" + factoryName);
        topic = (Topic)m_contxt.lookup("java:comp/env/" + topicName);
      }

      connection = factory.createTopicConnection();
      session = connection.createTopicSession(false,
              Session.AUTO_ACKNOWLEDGE);

      // create the subscriber
      if ((topicSubscriptionName != null) &&
          (topicSubscriptionName.length() != 0))
      {
        // A durable subscriber is used only for a non-empty subscription name. Otherwise messages
        // published while no receive call is active are not seen.
        subscriber = session.createDurableSubscriber(topic, topicSubscriptionName);
      }
      else
      {
        subscriber = session.createSubscriber(topic);
      }

      // Now start the deliveries so that the subscriber can give message
      // when ready.
      connection.start();

      // wait for message
      msg = subscriber.receive(receiveTimeOut);

      // A null from receive(timeout) means the timeout elapsed with no message. It is turned into
      // a fault rather than returned as null, so callers never see null from this path.
      if (msg == null)
      {
        // client timed out before message is received. throw an exception
        throw new SOAPException(Constants.FAULT_CODE_SERVER,
                  "Receive operation timed out!");
      }

      // get the body of the ObjectMessage
      if (msg instanceof ObjectMessage)
      {
        // The payload must be an ObjectMessage holding an Element, as the send methods produce.
        // Any other object type fails the cast and becomes a fault.
        result = (Element)((ObjectMessage)msg).getObject();
      }
      else
      {
        throw new SOAPException(Constants.FAULT_CODE_SERVER,
                  "Unsupported Message Type received!");
      }
    }
    catch (Exception ex)
    {
      throw new SOAPException(Constants.FAULT_CODE_SERVER, ex.toString());
    }
    finally
    {
      try
      {
        if (session != null) session.close();
        if (connection != null) connection.close();
      }
      catch (Exception ex)
      {
        throw new SOAPException(Constants.FAULT_CODE_SERVER, ex.toString());
      }
    }

    return result;
  }

  /**
   * This method is invoked for send operation on a Queue Destination. The
   * Message is made from the passed-in element.
   * @param e  Element This is simple Element that is being sent to OC4J when 
   *           this operations is invoked from client. The passed in element 
   *           is the only parameter provided in the Request.
   */
  private void sendQueue(Element e) throws SOAPException
  {
    QueueConnectionFactory factory = null;
    QueueConnection        connection = null;
    QueueSession           session = null;
    QueueSender            sender = null;
    Message                message = null;

    try
    {
      // Look up the Queue Connection Factory
      factory = (QueueConnectionFactory)m_contxt.lookup("java:comp/env/" + factoryName);

      // Once we have the connection factory, open a connection
      connection = factory.createQueueConnection();

      // Look up the Queue
      Queue queue = (Queue)m_contxt.lookup("java:comp/env/" + queueName);

      // Starting before the session is created is fine for a sender. Only consumers depend on it.
      connection.start();
      session = connection.createQueueSession(false,
              Session.AUTO_ACKNOWLEDGE);

      sender   = session.createSender( queue );
      setProducerProperties(sender);
      message = session.createObjectMessage();

      setJMSProperties(message);
      ((ObjectMessage)message).setObject((Serializable)e);

      // We're done.  Send the message.
      sender.send(message);
    }
    catch (Exception ex)
    {
      throw new SOAPException(Constants.FAULT_CODE_SERVER, ex.toString());
    }
    finally
    {
      try
      {
        if (session != null) session.close();
        if (connection != null) connection.close();
      }
      catch (Exception ex)
      {
        throw new SOAPException(Constants.FAULT_CODE_SERVER, ex.toString());
      }
    }
  }

  /**
   * This method is used to receive a message from a Queue and set the
   * result element with the element contained in received ObjectMessage
   * @return Element    Element that is received from OC4J when this operations
   *                    is invoked from client
   */
  private Element receiveQueue() throws SOAPException
  {
    QueueConnectionFactory factory = null;
    QueueConnection        connection = null;
    QueueSession           session = null;
    QueueReceiver          receiver = null;
    Message                msg = null;
    Element                result = null;

    try
    {
      // Look up the Queue
      Queue queue;
      if (replyToFactoryName != null)
      {
        // Look up the Queue Connection Factory
        factory = (QueueConnectionFactory)m_contxt.lookup("java:comp/env/" +
                                                 replyToFactoryName);
        queue = (Queue)m_contxt.lookup("java:comp/env/" + replyToQueueName);
      }
      else
      {
        factory = (QueueConnectionFactory)m_contxt.lookup("java:comp/env/" + factoryName);
        queue = (Queue)m_contxt.lookup("java:comp/env/" + queueName);
      }

      connection = factory.createQueueConnection();
      // Unlike receiveTopic, the connection is started before the receiver is created. A queue
      // keeps its messages until they are consumed, so nothing is missed either way.
      connection.start();
      session = connection.createQueueSession(false,
              Session.AUTO_ACKNOWLEDGE);

      receiver = session.createReceiver( queue );

      // try to receive a message NOW
      msg = receiver.receive(receiveTimeOut);

      if (msg == null)
      {
        // client timed out before message is received. throw an exception
        throw new SOAPException(Constants.FAULT_CODE_SERVER,
                  "Receive operation timed out!");
      }

      // get the body of the ObjectMessage
      if (msg instanceof ObjectMessage)
      {
        result = (Element)((ObjectMessage)msg).getObject();
      }
      else
      {
        throw new SOAPException(Constants.FAULT_CODE_SERVER,
                  "Unsupported Message Type received!");
      }
    }
    catch (Exception ex)
    {
      throw new SOAPException(Constants.FAULT_CODE_SERVER, ex.toString());
    }
    finally
    {
      try
      {
        if (session != null) session.close();
        if (connection != null) connection.close();
      }
      catch (Exception ex)
      {
        throw new SOAPException(Constants.FAULT_CODE_SERVER, ex.toString());
      }
    }

    return result;
  }

  /**
   * Generates the WSDL into a file in the temp directory using
   * WSDLGenerator and returns it as a resource stream.
   * @param serviceURL String URL of the service being deployed
   * @return InputStream containing the WSDL as a single readable stream.
   */
  protected InputStream generateWSDL(String serviceURL)
    throws ServletException, IOException
  {
    // load properties values from servlet confugration.
    loadProperties();

    // The service name maps to a relative path. For example, "a.b.Svc" becomes "a/b/Svc.wsdl"
    // under the temp directory.
    String wsdlResource = (getServiceName()).replace('.', '/') + ".wsdl";
    File wsdlFile = new File(getTempDir(), wsdlResource);
    try
    {
      // Creates intermediate directories for dotted service names. The return value is ignored; a
      // failure shows up when the stream is opened.
      wsdlFile.getParentFile().mkdirs();

      FileOutputStream os = new FileOutputStream(wsdlFile);
      PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, "UTF-8"));

      if (WS_DEBUG)
        System.out.println("WS Debug: Generating wsdl with JMS style operations with uervice url " + serviceURL);

      // With no operation parameter, or with "both", the WSDL declares both operations. A fixed
      // operation removes the other one.
      boolean sendOper = true;
      boolean receiveOper = true;
      if (operName != null)
      {
        if (operName.equalsIgnoreCase(SEND_OPER))
        {
          receiveOper = false;
        }
        else if (operName.equalsIgnoreCase(RECEIVE_OPER))
        {
          sendOper = false;
        }
      }

      WSDLGenerator.generateWSDL(writer, getServiceName(), serviceURL, sendOper, receiveOper);
      // Flushing before close ensures the UTF-8 writer's buffer reaches the file before it is read
      // back.
      writer.flush();
      writer.close();
    }
    catch (Exception e)
    {
      // A partial file is removed so a failed generation does not leave a truncated WSDL to be
      // served.
      if (wsdlFile.exists())
        wsdlFile.delete();

      throw new ServletException("WSDL Generation exception: " + e.getMessage());
    }
    // The file is read back through classLoader by the same relative name, not by its absolute
    // path.
    return classLoader.getResourceAsStream(wsdlResource);
  }

}
