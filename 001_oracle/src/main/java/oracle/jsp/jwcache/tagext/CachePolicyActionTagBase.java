package oracle.jsp.jwcache.tagext;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;

import oracle.jsp.jwcache.CacheBlock;

/**
 * Base of the cache tags that read and fill a cache: whether the cache is invalidated first,
 * whether the body had to run, the block found, and the optional debugging output of the block
 * and the policy into the page.
 */
public abstract class CachePolicyActionTagBase extends CachePolicyTagBase {

  protected HttpServletRequest req = null;
  protected boolean invalidateCache = false;
  protected boolean executeBody = false;
  protected CacheBlock block = null;
  private boolean printCacheBlockInfo = false;
  private boolean printCachePolicy = false;

  /**
   * Writes an HTML comment with the block's times (at the start tag) and the policy (at the
   * end tag) when asked by printCacheBlockInfo / printCachePolicy.
   */
  protected void printInfo(boolean atStart) throws JspTagException {
    try {
      // block may still be null here; the concatenation then prints "null".
      if (atStart && printCacheBlockInfo)
        pc.getOut().print("<!-- cache block: " + block + " -->");
      if (!atStart && printCachePolicy)
        pc.getOut().print("<!-- " + policyObj + " -->");
    } catch (IOException e) {
      // Only the message text of the I/O failure is kept, not the exception itself.
      throw new JspTagException(e.toString());
    }
  }

  /**
   * Every field goes back to its default so a reused handler keeps nothing from its last use;
   * super.release clears the policy attributes.
   */
  public void release() {
    super.release();
    req = null;
    invalidateCache = false;
    executeBody = false;
    block = null;
    printCacheBlockInfo = false;
    printCachePolicy = false;
  }

  public void setInvalidateCache(boolean b) { invalidateCache = b; }
  public void setPrintCacheBlockInfo(boolean b) { printCacheBlockInfo = b; }
  public void setPrintCachePolicy(boolean b) { printCachePolicy = b; }
}
