/*
 * Sends business log entries as JMS object messages to a queue found through JNDI, for a
 * message-driven bean to store. The constructor opens and starts one shared queue connection. Each
 * write call then creates its own session and sender on that connection, sends one message and
 * closes both. finalize stops and closes the connection. When a lookup or connection step fails,
 * the failure is logged through Logger.instance and the fields stay null, so later writes fail
 * inside their catch block and only log a warning.
 */
package oracle.portal.wcs.util.log;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.portal.wcs.repository.BusinessLogEntry;

/**
 * Implementation for the business logging through MDB into the repository.
 *
 */
public class MdbBusinessLogger extends BusinessLogger {

    private Queue m_q = null;
    private QueueConnection m_qc = null;

    /**
     * Looks up the JMS queue and starts the queue connection.
     */
    public MdbBusinessLogger() {
        try {
            Context context = new InitialContext();
            QueueConnectionFactory qf =
                (QueueConnectionFactory) context.
                lookup("jms/OracleWebClippingQueueConnectionFactory");
            m_q = (Queue) context.
                lookup("jms/OracleWebClippingQueue");

            // The connection is made once here and reused by every write; start is called so the
            // connection is active.
            m_qc = qf.createQueueConnection();
            m_qc.start();
        } catch (NamingException ex) {
            Logger.instance.log(ex);
        } catch (JMSException e) {
            Logger.instance.log(e);
        }
    }

    /**
     * @see oracle.portal.wcs.util.log.BusinessLogger#write(BusinessLogEntry)
     */
    protected void write(BusinessLogEntry blEntry) {
        QueueSession qs = null;
        QueueSender qsn = null;

        try {
            // The session is non-transacted, so the send takes effect without a commit.
            qs = m_qc.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
            qsn = qs.createSender(m_q);

            ObjectMessage mess = qs.createObjectMessage();
            mess.setJMSType("WEBCLIPPING");
            mess.setObject(blEntry);
            qsn.send(mess);
        } catch (Throwable t) {
            Logger.instance.log(t);
            Logger.instance.log(Logger.WARNING,
                "Cannot invoke MDB task. " + t.getMessage());

        } finally {
            // The sender is closed before the session that created it; a close failure is logged,
            // not thrown.
            try {
                if (qsn != null) {
                    qsn.close();
                }
                if (qs != null) {
                    qs.close();
                }
            } catch (JMSException e) {
                Logger.instance.log(e);
                Logger.instance.log(Logger.WARNING,
                    "Cannot close QueueSender or QueueSession. " + e.getMessage());
            }
        }
    }

    /**
     * Stops and closes the queue connection.
     */
    protected void finalize() {
        try {
            if (m_qc != null) {
                m_qc.stop();
                m_qc.close();
            }
        } catch (JMSException e) {
            Logger.instance.log(e);
            Logger.instance.log(Logger.WARNING,
                                "Cannot close QueueConnection" +
                                e.getMessage());
        }
    }
}
