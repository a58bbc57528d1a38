package oracle.webdb.reformlet.security;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.portal.wcs.transport.http.HttpInputContext;

/**
 * The credential vault as stored in the clipping repository: one clipping definition whose input
 * contexts are the vault's name spaces (a context's URL is its name space, its parameters the
 * stored names and values).
 */
public class SecurityRepository extends ClippingDef
{
  /** Name space of the context that names a separate data repository (parameter "id"). */
  private static final String DATA_REPOSITORY = "_data_repository";

  /**
   * An empty clipping definition with the fixed name "SecurityRepository"; contexts are added
   * later through addContext or updateContext.
   */
  public SecurityRepository()
  {
    super("", "", "SecurityRepository", 0, 0);
  }

  /**
   * Wraps a definition read from the clipping repository, so its input contexts become the vault's
   * name spaces.
   */
  public SecurityRepository(ClippingDef def)
  {
    super(def);
  }

  /** A new, empty context of the name space (not yet in the vault: see addContext). */
  public static HttpInputContext createContext(String namespace)
  {
    return new DefaultHttpInputContext(namespace);
  }

  /** The context of the name space, or null. */
  public HttpInputContext getInputContext(String namespace)
  {
    for (Enumeration e = getInputContexts(); e.hasMoreElements(); )
    {
      HttpInputContext context = (HttpInputContext)e.nextElement();
      // The first context whose URL equals the name space wins; a null name space throws
      // NullPointerException.
      if (namespace.equals(context.getUrl()))
        return context;
    }
    return null;
  }

  public void addContext(HttpInputContext context)
  {
    addBrowseUrl(context);
  }

  /** Sets a value of the context, adding the context to the vault when it is new. */
  public void updateContext(HttpInputContext context, String name, String value)
  {
    context.addParam(name, value);
    // The lookup runs after the value is set, and the context is added only when no context of its
    // name space is found, so updating an existing context never adds a second one.
    if (getInputContext(context.getUrl()) == null)
      addContext(context);
  }

  /**
   * The browse URLs the repository stores, one a context: made again from the contexts, as a
   * browse URL keeps the parameters its context had when it was added.
   */
  public Enumeration getBrowseUrls()
  {
    // Resetting the contexts from a copy of their own list lets the superclass rebuild its browse
    // URLs from their current parameters.
    setInputContexts(new Vector(Collections.list(getInputContexts())));
    return super.getBrowseUrls();
  }

  /** The id of the repository that holds the vault's data, 0 when the data is held here. */
  public int getDataRepositoryID()
  {
    String[] id = getParam(getInputContext(DATA_REPOSITORY), "id");
    // Only the first value of "id" is used, and a value that is not a whole number throws
    // NumberFormatException.
    return id == null ? 0 : Integer.parseInt(id[0]);
  }

  /** A context's value; null for a missing context or name (contexts without values included). */
  static String[] getParam(HttpInputContext context, String name)
  {
    // A context with no values at all reports null parameter names, so it is treated like a
    // missing name.
    if (context == null || context.getParamNames() == null)
      return null;
    return context.getParam(name);
  }
}
