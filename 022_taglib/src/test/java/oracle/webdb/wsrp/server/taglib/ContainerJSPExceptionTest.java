/*
 * Checks that ContainerJSPException takes its text from the tag bundle by key, fills in the given
 * parameters, and keeps an optional cause.
 */
package oracle.webdb.wsrp.server.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import org.junit.Test;

/** The error a portlet tag raises outside a portlet render: text from the tag bundle. */
public class ContainerJSPExceptionTest
{
    @Test
    public void messageComesFromTheBundleWithItsParameters()
    {
        // Key e1 with parameter actionURL puts that tag name into the text.
        ContainerJSPException e = new ContainerJSPException("e1", new Object[] {"actionURL"});
        assertEquals("Error: portlet render response not available to actionURL tag", e.getMessage());
        // Asking for French gives the same text as the default message.
        assertEquals(e.getMessage(), e.getMessage(Locale.FRENCH));
        assertNull(e.getCause());

        IllegalStateException cause = new IllegalStateException("no response");
        // A null parameter array is accepted when the text has no placeholders.
        e = new ContainerJSPException("e2", null, cause);
        assertEquals("Error: Param Tag can be used only with actionURL and renderURL tags", e.getMessage());
        assertSame(cause, e.getCause());
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        // The trace starts with the bare bundle text, with no class name in front, and still
        // reports the cause.
        assertTrue(trace.toString(), trace.toString().startsWith("Error: Param Tag")
                   && trace.toString().indexOf("Caused by: java.lang.IllegalStateException: no response") != -1);
    }
}
