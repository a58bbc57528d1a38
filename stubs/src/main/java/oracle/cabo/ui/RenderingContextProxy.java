// Stand-in for the HTML UI toolkit (oracle.cabo): a rendering context that hands every call on to
// the context getRenderingContext gives; a subclass overrides what it changes (the output, say).
package oracle.cabo.ui;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.style.StyleContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;

public abstract class RenderingContextProxy implements RenderingContext
{
  /** The context calls are handed on to. */
  protected abstract RenderingContext getRenderingContext();

  public Object getProperty(String namespace, Object key) { return getRenderingContext().getProperty(namespace, key); }
  public void setProperty(String namespace, Object key, Object value) { getRenderingContext().setProperty(namespace, key, value); }
  public LocaleContext getLocaleContext() { return getRenderingContext().getLocaleContext(); }
  public StyleContext getStyleContext() { return getRenderingContext().getStyleContext(); }
  public Configuration getConfiguration() { return getRenderingContext().getConfiguration(); }
  public LookAndFeel getLookAndFeel() { return getRenderingContext().getLookAndFeel(); }
  public OutputMethod getOutputMethod() throws IOException { return getRenderingContext().getOutputMethod(); }
  public DataObject getCurrentDataObject() { return getRenderingContext().getCurrentDataObject(); }
  public Agent getAgent() { return getRenderingContext().getAgent(); }
  public URLEncoder getURLEncoder() { return getRenderingContext().getURLEncoder(); }
  public FormEncoder getFormEncoder() { return getRenderingContext().getFormEncoder(); }
  public ErrorLog getErrorLog() { return getRenderingContext().getErrorLog(); }
  public Object clone() { return getRenderingContext().clone(); }
}
