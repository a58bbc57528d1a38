/*
 * Adapts the single transport call to a send or a receive on a JmsImplementor. initialize must run
 * first to supply the implementor and the operation mode; until then the mode is -1 and the
 * implementor is null. transport either sends the serializable form of the element and returns
 * null, or receives and converts the result back into a SOAP element.
 */
package oracle.j2ee.xml.rpc.server.jms;

import java.rmi.RemoteException;

import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.jms.Topic;
import javax.jms.TopicConnectionFactory;
import javax.xml.soap.SOAPElement;

import jaxrpc.adapter.SOAPElements;

import oracle.j2ee.xml.rpc.server.JmsImplementor;

/**
 * Implementation of JmsDestinationPort that sends messages to or receives
 * messages from a JMS destination through a JmsImplementor, depending on
 * the operation mode.
 */
public class JmsDestinationPortImpl implements JmsDestinationPort {

    private JmsImplementor m_implementor = null;

    private TopicConnectionFactory m_topicConnFactory = null;
    private Topic m_topic = null;
    private Queue m_queue = null;

    private QueueConnectionFactory m_queueConnFactory = null;
    private Destination m_replyDest = null;
    private ConnectionFactory m_replyConnFactory = null;

    private int m_operationMode = -1;
    private int m_receiveTimeOut = 0;
    private String m_topicSubscriptionName = null;




    public void initialize(JmsImplementor implementor, int operationMode) {
        m_implementor = implementor;
        m_operationMode = operationMode;
    }

    public SOAPElement transport(SOAPElement param)
            throws RemoteException {

        // 1 = send only, 2 = receive only, otherwise decided by the input
        switch (m_operationMode) {

            case JmsImplementor.SEND_MODE:
                         m_implementor.send(SOAPElements.serializable(param)); return null;

            case JmsImplementor.RECEIVE_MODE : return SOAPElements.element(
                                                    m_implementor.receive());

            // Any other mode, including the initial -1, lets the argument decide: a non-null
            // element is sent and null is returned, while a null element triggers a receive.
            default: 
               if (param != null)
                        { m_implementor.send(SOAPElements.serializable(param)); return null; }
               else return SOAPElements.element(m_implementor.receive());
        }
    }
}
