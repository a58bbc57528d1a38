/*
 * Runs WebClippingConnection against a TestClipServer that is started before each test and stopped
 * after it. One test sends a request built from servlet headers and checks the response tree that
 * comes back. The other checks the error code, the internal exception and the localized text of
 * each failure.
 */
package oracle.webclipping.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.MalformedURLException;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WebClippingConnectionTest {
    private TestClipServer m_server = new TestClipServer();
    private String m_szUrl;
    private Locale m_locale = Locale.getDefault();

    @Before
    public void start() throws Exception {
        // The English messages asserted below depend on the default locale being US, so it is set
        // before any exception is built.
        Locale.setDefault(Locale.US);
        m_szUrl = m_server.start();
    }

    @After
    public void stop() throws Exception {
        Locale.setDefault(m_locale);
        m_server.stop();
    }

    /** A clip request built from a servlet request, executed on the server. */
    @Test
    public void executesRequestBuiltFromServletRequest() throws Exception {
        // Header names and values alternate in the array. In the expected output only the two
        // X-Oracle headers survive, and the clip id comes from the constructor argument 7, not
        // from the header's 3.
        WebClippingRequest req = new WebClippingRequest(TestClipServer.request(new String[] {
            "X-Oracle-User.name", "scott", "X-Oracle-Clipping.id", "3", "X-Other", "x"}), 7);
        req.addParam("q", "a b&c");
        req.addParam(null, "dropped");

        WebClippingResponse resp = new WebClippingConnection(m_szUrl).execute(req);

        // The space and the ampersand in q arrive unchanged. The null-named parameter does not
        // appear at all. The _orawcs_responseType entry was not added by the test.
        assertEquals("DEFAULT_RESULT_SET:[headers:[X-Oracle-Clipping.id:[7], X-Oracle-User.name:[scott]], "
            + "params:[_orawcs_responseType:[objectStream], q:[a b&c]]]", resp.toString());
        WebClippingResponse headers = (WebClippingResponse)resp.get(0);
        assertSame(resp, headers.getParentRecord());
        assertEquals("scott", ((WebClippingResponse)headers.get(1)).get(0));
    }

    /** Each failure gives its code and localized text. */
    @Test
    public void failuresGiveLocalizedCodes() throws Exception {
        WebClippingException e = fails("no url", null);
        assertEquals("INVALID_URL", e.getErrorCode());
        assertTrue(e.getInternalException() instanceof MalformedURLException);
        assertEquals("INVALID_URL -- Invalid Web Clipping Server URL specified: 'no url'.", e.getMessage());

        e = fails("ftp://127.0.0.1/x", null);
        assertEquals("INVALID_PROTOCOL -- Web Clipping Server URL 'ftp://127.0.0.1/x' contains invalid protocol.",
            e.getMessage());
        assertEquals("INVALID_PROTOCOL -- L' URL de serveur Web Clipping 'ftp://127.0.0.1/x' contient un "
            + "protocole non valide.", e.getLocalizedMessage(Locale.FRENCH));
        String[] langs = {"ar", "cs", "da", "de", "el", "es", "es_ES", "fi", "fr", "fr_CA", "hu", "it", "iw",
            "ja", "ko", "nl", "no", "pl", "pt", "pt_BR", "ro", "ru", "sk", "sv", "th", "tr", "zh_CN", "zh_TW"};
        for (int i = 0; i < langs.length; i++) {
            // The trailing "_" makes each tag split the same way: "fr_" gives ["fr"] and "pt_BR_"
            // gives ["pt", "BR"], so l[1] exists only when a country is given.
            String[] l = (langs[i] + "_").split("_");
            String s = e.getLocalizedMessage(new Locale(l[0], l.length > 1 ? l[1] : ""));
            // The URL must appear after the code prefix, no doubled apostrophe may remain, and
            // each text must differ from the English message.
            assertTrue(s, s.indexOf("ftp://127.0.0.1/x") > 0 && s.indexOf("''") < 0 && !s.equals(e.getMessage()));
        }

        e = fails(m_szUrl, new WebClippingRequest(99));
        assertEquals("APPLICATION_ERROR -- An application error has occured on the Web Clipping Server. "
            + "The message returned was: 'Clip not found: 99'.", e.getMessage());
        assertNull(e.getInternalException());

        assertEquals("CANNOT_OPENSTREAM", fails(m_szUrl + "x", new WebClippingRequest(7)).getErrorCode());
        // This check stays last because the server is now down; the same URL that worked above now
        // fails with INTERNAL_ERROR.
        m_server.stop();
        assertEquals("INTERNAL_ERROR -- Internal error in reaching Web Clipping Server URL '" + m_szUrl + "'.",
            fails(m_szUrl, new WebClippingRequest(7)).getMessage());
    }

    private static WebClippingException fails(String szUrl, WebClippingRequest req) {
        try {
            new WebClippingConnection(szUrl).execute(req);
        } catch (WebClippingException e) {
            return e;
        }
        fail(szUrl);
        return null;
    }
}
