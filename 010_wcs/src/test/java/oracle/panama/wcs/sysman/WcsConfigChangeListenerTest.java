package oracle.panama.wcs.sysman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

import oracle.sysman.emSDK.ias.conf.ConfigChangeEvent;
import oracle.sysman.emSDK.ias.conf.ConfigChangeResult;
import oracle.sysman.emSDK.ias.conf.ConfigContext;

/** The answers of the wireless clipping component to the enterprise manager's configuration changes. */
public class WcsConfigChangeListenerTest
{
  @Test
  public void schemaReassociationAsksForARestart() throws Exception
  {
    WcsConfigChangeListener l = new WcsConfigChangeListener();
    ConfigContext ctx = new ConfigContext();
    // The asserted message is the English text, so the context carries the English locale.
    ctx.setAttribute("CONTEXT_ATTRIBUTE_LOCALE", Locale.ENGLISH);
    ConfigChangeEvent schema = new ConfigChangeEvent("EVENT_TYPE_CHANGE_SCHEMA");
    schema.setNewValue("CONFIG_NAME_REP_CONNECT", "127.0.0.1:1521:wcr");

    // before the change nothing is said; after it a restart is asked for, without a veto
    assertNull(l.configChanging(ctx, schema));
    ConfigChangeResult r = l.configChanged(ctx, schema);
    assertFalse(r.isVeto());
    // The message is compared whole, so any change to its wording fails this test.
    assertEquals("Schema has been reassociated, please restart your application", r.getMessage());
    // the security service and unknown changes need nothing
    assertNull(l.configChanged(ctx, new ConfigChangeEvent("EVENT_TYPE_CHANGE_SECURITY")));
    assertNull(l.configChanged(ctx, new ConfigChangeEvent("EVENT_TYPE_OTHER")));
  }
}
