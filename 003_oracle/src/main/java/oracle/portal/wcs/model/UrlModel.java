/*
 * Records a browsing session as a graph of UrlNode objects stored under numeric string ids.
 * Navigation links between pages and frames live in the nodes, and a separate creation-order chain
 * runs through each node's timeNext. createNode assigns an id, registers the node and appends it
 * to that chain. updatePrevious and updateParent then attach the node as a next page or as a named
 * frame and move the current pointer. The remaining methods resolve ids through getNode, and
 * getInputContexts replays the creation chain to collect the request contexts that lead up to a
 * target node.
 */
package oracle.portal.wcs.model;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.Cookie;

import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.log.Logger;

public class UrlModel implements Serializable, UrlNodeConstants
{
  /**
   * Node the session treats as current; the first created node becomes current, and navigation and
   * update calls change it afterwards.
   */
  protected UrlNode m_current;
  /**
   * Most recently created node; the next created node is linked onto its timeNext, so root through
   * this node is creation order.
   */
  protected UrlNode m_timeCurrent;
  /**
   * Next id to hand out, so ids run "0", "1", "2" and so on.
   */
  protected int m_iNodeIdCounter;
  protected Hashtable m_htNodes;
  protected UrlNode m_root;
  /**
   * Running total of time from the contexts collected by getInputContexts; each call adds to it,
   * and clear does not reset it.
   */
  protected int m_iTimeConsumed;

  public UrlModel()
  {
    this.m_current = null;

    this.m_timeCurrent = null;
    this.m_root = null;
    this.m_iTimeConsumed = 0;
    this.m_iNodeIdCounter = 0;

    this.m_htNodes = new Hashtable();
  }

  public void clear()
  {
    Logger.instance.log("Clear the UrlModel ...");
    this.m_htNodes.clear();
    this.m_root = null;
    this.m_current = null;
    this.m_timeCurrent = null;
    this.m_iNodeIdCounter = 0;
  }

  /**
   * Walks the creation chain from the root and stops before szNodeId, keeping non-HTTP contexts
   * and only those HTTP contexts that pass the cookie test. The target's own context is appended
   * last unless the last kept node has the target's id.
   */
  public Vector getInputContexts(String szNodeId) {
    Vector v = new Vector();

    UrlNode target = getNode(szNodeId);

    target.getId();

    HttpInputContext c = (HttpInputContext)target.getInputContext();

    String szTargetUrl = c.getUrl();

    UrlNode n = this.m_root;

    String lastId = null;

    for (; n != null; n = n.getTimeNext()) {
      if (szNodeId.equals(n.getId())) break;
      InputContext inCtx = n.getInputContext();
      if ((inCtx instanceof HttpInputContext)) {
        HttpInputContext hic = (HttpInputContext)inCtx;

        Cookie[] ckHic = hic.getResponseCookies();

        Logger.instance.log("INFO", new StringBuffer().append("CookieMatching ").append(inCtx).toString());

        // An HTTP context is kept either if it changed state and its response cookies match the
        // target URL's domain, or if it returned at least one cookie and has at least one
        // parameter.
        if ((hic.isStateChanged() && HttpServletRequestUtil.matchCookieDomain(ckHic, szTargetUrl)) || ((ckHic != null) && (ckHic.length > 0) && 
          (hic.getParams() != null) && (hic.getParams().size() > 0)))
        {
          Logger.instance.log("INFO", "CookieMatching succeeded.");
          Logger.instance.log("INFO", new StringBuffer().append("Adding ").append(inCtx).toString());
          Logger.instance.log("INFO", new StringBuffer().append("with time consumed ").append(inCtx.getTimeConsumed()).toString());
          v.add(inCtx);
          lastId = n.getId();
          Logger.instance.log("INFO", new StringBuffer().append("Adding HTTP node id ").append(lastId).toString());

          // This adds the node's total, including its JavaScript contexts, while the non-HTTP
          // branch below adds only the context's own time.
          this.m_iTimeConsumed += n.getTimeConsumed();
        }
        else
        {
          Logger.instance.log("INFO", "CookieMatching failed.");
        }
      }
      else {
        v.add(inCtx);
        lastId = n.getId();
        Logger.instance.log("INFO", new StringBuffer().append("Adding non HTTP node id ").append(lastId).toString());
        this.m_iTimeConsumed += inCtx.getTimeConsumed();
      }
    }

    if (!target.getId().equals(lastId))
    {
      Logger.instance.log("INFO", new StringBuffer().append("Adding ").append(c).toString());
      Logger.instance.log("INFO", new StringBuffer().append("with time consumed ").append(c.getTimeConsumed()).toString());
      v.add(c);
      this.m_iTimeConsumed += target.getTimeConsumed();
    }
    else {
      Logger.instance.log("INFO", new StringBuffer().append("Skipping duplicate ").append(c).toString());
    }

    return v;
  }

  public int getTimeConsumed()
  {
    return this.m_iTimeConsumed;
  }

  public UrlNode getCurrent()
  {
    return this.m_current;
  }

  public UrlNode createNode(InputContext in) {
    UrlNode n = new UrlNode(in);

    // Only the id increment is locked, so concurrent callers still get distinct ids.
    synchronized (this) {
      n.setId(Integer.toString(this.m_iNodeIdCounter++));
    }

    this.m_htNodes.put(n.getId(), n);

    if (this.m_root == null) {
      this.m_root = n;
    }

    if (this.m_current == null) {
      this.m_current = n;
    }

    // Links the new node after the previous newest one, extending the creation chain.
    if (this.m_timeCurrent != null) {
      this.m_timeCurrent.setTimeNext(n);
    }

    this.m_timeCurrent = n;

    return n;
  }

  /**
   * Resolves a plain or composite id and throws IllegalStateException if it is unknown. Current
   * moves to that node's previous page when one exists; otherwise current is left unchanged, and
   * it is returned either way.
   */
  public UrlNode moveBack(String szNodeId) {
    UrlNode curr = getNode(szNodeId);

    if (curr == null)
    {
      throw new IllegalStateException();
    }

    UrlNode prev = curr.getPrevious();

    if (prev != null)
      this.m_current = prev;
    else {
      return this.m_current;
    }

    return this.m_current;
  }

  /**
   * Detaches the popup from its previous node's next list, so getNext there falls back to the
   * earlier entry. The popup keeps its own previous link, and current is not changed.
   */
  public UrlNode cancelPopup(String szNodeId)
  {
    Logger.instance.log(new StringBuffer().append("cancelPopup node id = ").append(szNodeId).toString());

    UrlNode popup = getNode(szNodeId);

    if (popup != null) {
      UrlNode prev = popup.getPrevious();
      if (prev != null) {
        prev.removeNext(popup);
      }
    }
    return popup;
  }

  /**
   * Re-adds the popup at the end of its previous node's next list, which makes it the active next,
   * then makes it current even when the id resolved to null.
   */
  public UrlNode confirmPopup(String szNodeId)
  {
    Logger.instance.log(new StringBuffer().append("confirmPopup node id = ").append(szNodeId).toString());

    UrlNode popup = getNode(szNodeId);

    if (popup != null) {
      UrlNode prev = popup.getPrevious();
      if (prev != null) {
        prev.addNext(popup);
      }
    }
    this.m_current = popup;

    return popup;
  }

  /**
   * Same contract as moveBack, but it follows the latest next link.
   */
  public UrlNode moveForward(String szNodeId) {
    UrlNode curr = getNode(szNodeId);

    if (curr == null)
    {
      throw new IllegalStateException();
    }

    UrlNode next = curr.getNext();

    if (next != null)
      this.m_current = next;
    else {
      return this.m_current;
    }

    return this.m_current;
  }

  /**
   * Returns false for a null or unknown id rather than throwing.
   */
  public boolean hasNext(String szNodeId)
  {
    if (szNodeId != null) {
      UrlNode curr = getNode(szNodeId);
      if (curr != null) {
        return curr.getNext() != null; } 
    } return false;
  }

  public boolean hasPrevious(String szNodeId)
  {
    if (szNodeId != null) {
      UrlNode curr = getNode(szNodeId);
      if (curr != null) {
        return curr.getPrevious() != null; } 
    } return false;
  }

  /**
   * Rejects linking a node after itself. When the previous node is unknown the node stays
   * unlinked, and current still becomes the new node's depth-0 top.
   */
  public void updatePrevious(String szPrevId, UrlNode nodeNew) {
    if (szPrevId.equals(nodeNew.getId())) {
      throw new IllegalStateException("The current clip creation is in illegal state");
    }

    UrlNode prev = getNode(szPrevId);

    if (prev != null) {
      prev.addNext(nodeNew);
    }
    this.m_current = nodeNew.getTop();
  }

  /**
   * Expects "parentId.frameName"; for example "4.main" adds the node as frame "main" of node 4. An
   * id without a dot makes substring throw StringIndexOutOfBoundsException.
   */
  public void updateParent(String szCompositeId, UrlNode nodeNew)
  {
    int iIdx = szCompositeId.indexOf(".");
    String szParentId = szCompositeId.substring(0, iIdx);
    String szFrameName = szCompositeId.substring(iIdx + 1);

    if (szParentId.equals(nodeNew.getId())) {
      throw new IllegalStateException("The current clip creation is in illegal state");
    }

    UrlNode parent = getNode(szParentId);

    if (parent != null) {
      parent.addChild(nodeNew);
      nodeNew.setName(szFrameName);
    }
    this.m_current = nodeNew.getTop();
  }

  /**
   * "7" returns node 7. "7.left" searches node 7's frames for "left" and falls back to node 7's
   * top page when nothing matches. Returns null when the numeric part is not registered.
   */
  public UrlNode getNode(String szNodeId)
  {
    String szId = null;
    String szName = null;

    int i = szNodeId.indexOf(".");

    if (i != -1) {
      szId = szNodeId.substring(0, i);
      szName = szNodeId.substring(i + 1);
    } else {
      szId = szNodeId;
    }

    if (this.m_htNodes.containsKey(szId)) {
      UrlNode node = (UrlNode)this.m_htNodes.get(szId);

      if (szName == null)
        return node;
      return node.getNode(szName) == null ? node.getTop() : node.getNode(szName);
    }

    return null;
  }
}
