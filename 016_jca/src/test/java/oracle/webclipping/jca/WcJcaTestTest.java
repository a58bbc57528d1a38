/*
 * Tests the connector for the clip server against a TestClipServer started for each test. The
 * command-line entry runs a clip while its standard error is captured. Bad URLs, failing clips and
 * unsupported calls must raise exceptions with their reasons and linked error codes. Closing a
 * handle of a managed connection must send a connection-closed event. Each test sets the US locale
 * before the server starts and restores the earlier default afterwards, because the asserted
 * messages are compared as English text.
 */
package oracle.webclipping.jca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.Interaction;
import javax.resource.cci.MappedRecord;
import javax.resource.spi.CommException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ManagedConnection;

import oracle.webclipping.bean.TestClipServer;
import oracle.webclipping.bean.WebClippingException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WcJcaTestTest {
    /**
     * JUnit builds a new instance of the class for each test, so every test gets its own server
     * object.
     */
    private TestClipServer m_server = new TestClipServer();
    private String m_szUrl;
    /**
     * Read when the instance is built, before start() changes the default, so stop() can put it
     * back.
     */
    private Locale m_locale = Locale.getDefault();

    @Before
    public void start() throws Exception {
        Locale.setDefault(Locale.US);
        // The URL that start() returns is the address every factory in these tests connects to.
        m_szUrl = m_server.start();
    }

    @After
    public void stop() throws Exception {
        Locale.setDefault(m_locale);
        m_server.stop();
    }

    /** The WcJcaTest main: a non-managed factory runs clip 7. */
    @Test
    public void mainRunsClip() throws Exception {
        // main reports on System.err, so it is sent to a buffer with autoflush on. The finally
        // block restores the stream even if main throws, so later output is printed normally.
        PrintStream err = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buf, true));
        try {
            WcJcaTest.main(new String[] {m_szUrl, "7"});
        } finally {
            System.setErr(err);
        }
        // The buffer's text is also the failure message, so a mismatch shows what main printed.
        assertTrue(buf.toString(), buf.toString().contains("Out is Output:[headers:[X-Oracle-Clipping.id:[7]], "
            + "params:[_orawcs_responseType:[objectStream]]]"));
    }

    /** Failures become CommException or NotSupportedException with their reasons. */
    @Test
    public void failuresGiveReasons() throws Exception {
        try {
            // A URL that is not valid already fails at getConnection. The server-side
            // WebClippingException is linked as the cause and carries the error code.
            new WcConnectionFactory("no url").getConnection();
            // Reached only when nothing was thrown. AssertionError is not a CommException, so the
            // catch below lets it through and the test fails.
            throw new AssertionError();
        } catch (CommException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Invalid Web Clipping Server URL specified: 'no url'."));
            assertEquals("INVALID_URL", ((WebClippingException)e.getLinkedException()).getErrorCode());
        }
        ConnectionFactory cf = new WcConnectionFactory(m_szUrl);
        Connection conn = cf.getConnection();
        Interaction ia = conn.createInteraction();
        MappedRecord in = cf.getRecordFactory().createMappedRecord("Input");
        // Clip 99 makes the server report an application error. It reaches the caller of execute
        // as a CommException instead of an output record.
        in.put("oracle.webclipping.clip.id", "99");
        try {
            ia.execute(new WcInteractionSpec(99), in, cf.getRecordFactory().createIndexedRecord("Output"));
            throw new AssertionError();
        } catch (CommException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(
                "Communication Channel error occured during Web Clipping Execution."));
            assertEquals("APPLICATION_ERROR", ((WebClippingException)e.getLinkedException()).getErrorCode());
        }
        try {
            // Local transactions and metadata are not offered. Each call throws
            // NotSupportedException whose message names the method and its interface.
            conn.getLocalTransaction();
            throw new AssertionError();
        } catch (NotSupportedException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(
                "Method getLocalTransaction in interface javax.resource.cci.Connection not supported"));
        }
        try {
            cf.getMetaData();
            throw new AssertionError();
        } catch (NotSupportedException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(
                "Method getMetaData in interface javax.resource.cci.ConnectionFactory not supported"));
        }
    }

    /** Closing a handle of a managed connection sends CONNECTION_CLOSED with the handle to its listeners. */
    @Test
    public void closingAHandleNotifiesTheListeners() throws Exception {
        final List events = new ArrayList();
        ManagedConnection mc = new WcManagedConnectionFactory().createManagedConnection(null, null);
        // A dynamic proxy serves as the listener. For every callback it records the method name
        // and then the event argument, so events fills in pairs.
        mc.addConnectionEventListener((ConnectionEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {ConnectionEventListener.class}, new InvocationHandler() {
                public Object invoke(Object p, Method m, Object[] a) {
                    events.add(m.getName());
                    events.add(a[0]);
                    return null;
                }
            }));
        // The handle is a cci Connection. Closing it has to reach the listener through the managed
        // connection it came from.
        Connection conn = (Connection) mc.getConnection(null, null);
        conn.close();
        // Two entries mean exactly one callback: a name, then its event.
        assertEquals(2, events.size());
        ConnectionEvent e = (ConnectionEvent) events.get(1);
        assertEquals("connectionClosed", events.get(0));
        assertEquals(ConnectionEvent.CONNECTION_CLOSED, e.getId());
        // Identity checks: the event's source is the managed connection, and its handle is the
        // very object that was closed.
        assertTrue(e.getSource() == mc && e.getConnectionHandle() == conn);
    }
}
