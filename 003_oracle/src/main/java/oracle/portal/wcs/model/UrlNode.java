/*
 * Represents one page or frame in a session graph and holds the InputContext used to fetch it. Its
 * next/previous history links form a list in which the last entry is the active next page. Its
 * parent/children links describe frames: top-level pages have depth 0 and frames have their
 * parent's depth plus one. addNext and addChild both copy this node's response encoding into the
 * new node's request encoding. A separate timeNext pointer, set by UrlModel, chains nodes in
 * creation order, and getTimeConsumed sums this node's context with any JavaScript contexts added
 * to it.
 */
package oracle.portal.wcs.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.util.log.Logger;

public class UrlNode
  implements Serializable
{
  protected String m_szTitle;
  /**
   * Only handed out by getCandidateHashtable; nothing here reads or writes its entries.
   */
  protected Hashtable m_htCandidate;
  protected InputContext m_inputCtx;
  protected ArrayList m_aChildren;
  private String m_szId;
  protected UrlNode m_parent;
  /**
   * Created on first addNext; the last element is the active next page.
   */
  protected Vector m_vctNexts;
  protected UrlNode m_previous;
  /**
   * Defaults to "_WebPage" and is overwritten with a frame name by UrlModel.updateParent or with
   * the predecessor's name by addNext.
   */
  protected String m_szName;
  protected int m_iDepth;
  protected String m_szExpires;
  protected UrlNode m_timeNext;
  protected Vector m_vctJsInCtx;

  protected UrlNode(InputContext inputCtx)
  {
    this.m_iDepth = 0;
    this.m_szTitle = "";
    this.m_szExpires = null;
    this.m_timeNext = null;

    this.m_szName = "_WebPage";

    this.m_aChildren = new ArrayList();

    this.m_inputCtx = inputCtx;

    this.m_htCandidate = new Hashtable();
  }

  public Hashtable getCandidateHashtable() {
    return this.m_htCandidate;
  }
  public void setTitle(String szTitle) {
    this.m_szTitle = szTitle;
  }

  public String getTitle() {
    return this.m_szTitle;
  }

  protected void setTimeNext(UrlNode n)
  {
    this.m_timeNext = n;
  }

  protected UrlNode getTimeNext() {
    return this.m_timeNext;
  }

  /**
   * Follows previous links before parent links, recursing until neither exists, so it returns the
   * first page of the whole session.
   */
  public UrlNode getRoot()
  {
    if (this.m_previous != null) {
      return this.m_previous.getRoot();
    }

    if (this.m_parent != null) {
      return this.m_parent.getRoot();
    }

    return this;
  }

  /**
   * Stops at the first depth-0 node. A frame walks back through its previous pages, which share
   * its depth, and then up to its parent. A node with depth above 0 but no links returns itself.
   */
  public UrlNode getTop()
  {
    UrlNode resp = this;

    if (this.m_iDepth == 0)
    {
      return resp;
    }

    if (this.m_previous != null) {
      resp = this.m_previous.getTop();
    }
    else if (this.m_parent != null) {
      resp = this.m_parent.getTop();
    }
    return resp;
  }

  public void setName(String szName) {
    this.m_szName = szName;
  }

  public String getName() {
    return this.m_szName;
  }

  public int getDepth()
  {
    return this.m_iDepth;
  }

  protected void setDepth(int iDepth) {
    this.m_iDepth = iDepth;
  }

  protected synchronized void setParent(UrlNode nodeParent) {
    this.m_parent = nodeParent;
  }

  /**
   * Depth is set from this node's depth, so a frame added under a depth-1 frame gets depth 2.
   */
  public synchronized void addChild(UrlNode nodeChild) {
    nodeChild.setParent(this);
    this.m_aChildren.add(nodeChild);

    passEncoding(nodeChild);
    nodeChild.setDepth(this.m_iDepth + 1);
  }

  /**
   * Casts both contexts to HttpInputContext, so a non-HTTP context throws ClassCastException. A
   * TransportException is only logged, and any fields not yet copied stay as they were.
   */
  private void passHttpAuthorization(UrlNode node) {
    try {
      HttpInputContext hicCurr = (HttpInputContext)getInputContext();

      HttpInputContext hicNext = (HttpInputContext)node.getInputContext();

      hicNext.setAuthType(hicCurr.getAuthType());
      hicNext.setAuthRealm(hicCurr.getAuthRealm());
      hicNext.setAuthUsername(hicCurr.getAuthUsername());
      hicNext.setAuthPassword(hicCurr.getAuthPassword());
      Logger.instance.log(new StringBuffer().append("pass Authorization type <").append(hicCurr.getAuthType()).append(">").toString());
    }
    catch (TransportException e) {
      Logger.instance.log(e);
    }
  }

  /**
   * Nothing is copied when either node lacks a context.
   */
  private void passEncoding(UrlNode node) {
    try {
      InputContext inCtx = getInputContext();

      if (inCtx != null) {
        Logger.instance.log(new StringBuffer().append("pass encoding = <").append(inCtx.getResponseEncoding()).append(">").toString());

        InputContext nodeInCtx = node.getInputContext();

        if (nodeInCtx != null)
          nodeInCtx.setRequestEncoding(inCtx.getResponseEncoding());
      }
    }
    catch (TransportException e) {
      Logger.instance.log(e);
    }
  }

  protected synchronized void setPrevious(UrlNode nodePrev) {
    this.m_previous = nodePrev;
  }

  public UrlNode getChild(int i) {
    return (UrlNode)this.m_aChildren.get(i);
  }

  /**
   * When this node has the name, follows the active next chain to its last node, since addNext
   * gives every successor the same name. For example, frame "left" followed by A then B returns B.
   * Otherwise it searches the children depth-first and returns the first match, or null.
   */
  public UrlNode getNode(String szName)
  {
    UrlNode ret = null;

    if (this.m_szName.equals(szName))
    {
      UrlNode n = getNext();
      if (n == null) {
        return this;
      }
      return n.getNode(szName);
    }

    Iterator i = getChildren();

    while (i.hasNext()) {
      UrlNode n = (UrlNode)i.next();
      ret = n.getNode(szName);
      if (ret != null) {
        return ret;
      }
    }
    return ret;
  }

  public synchronized void addNext(UrlNode nodeNew) {
    passEncoding(nodeNew);

    if (this.m_vctNexts == null) {
      this.m_vctNexts = new Vector();
    }

    // Removing before adding moves an existing entry to the end, so it becomes the active next
    // without appearing twice.
    this.m_vctNexts.remove(nodeNew);
    this.m_vctNexts.add(nodeNew);

    nodeNew.setPrevious(this);
    nodeNew.setDepth(this.m_iDepth);
    nodeNew.setName(this.m_szName);
  }

  public Iterator getChildren() {
    return this.m_aChildren.iterator();
  }

  public String getId() {
    return this.m_szId;
  }

  protected void setId(String szId) {
    this.m_szId = szId;
  }

  public InputContext getInputContext() {
    return this.m_inputCtx;
  }

  /**
   * The vector can become empty after removeNext, and lastElement then throws; that case is mapped
   * to null.
   */
  public UrlNode getNext() {
    if (this.m_vctNexts == null) {
      return null;
    }
    try {
      return (UrlNode)this.m_vctNexts.lastElement();
    }
    catch (NoSuchElementException e) {
    }
    return null;
  }

  /**
   * Throws NullPointerException if addNext was never called on this node.
   */
  public void removeNext(UrlNode next)
  {
    this.m_vctNexts.removeElement(next);
  }

  /**
   * A node without a parent returns itself.
   */
  public UrlNode getParent() {
    return this.m_parent != null ? this.m_parent : this;
  }

  public UrlNode getPrevious() {
    return this.m_previous;
  }

  public void print() {
    Logger.instance.log("---------------------- DEBUG ---------------------");
    print("");
  }

  /**
   * Logs "depth:name:id [url]"; frames are indented one more space and next pages keep the same
   * indent.
   */
  public void print(String space) {
    String szUrl = "";
    if ((getInputContext() instanceof HttpInputContext)) {
      szUrl = ((HttpInputContext)getInputContext()).getUrl();
    }

    Logger.instance.log(new StringBuffer().append(space).append(this.m_iDepth).append(":").append(getName()).append(":").append(getId()).append(" [").append(szUrl).append("]").toString());

    if (this.m_aChildren.size() > 0) {
      Iterator i = getChildren();
      while (i.hasNext()) {
        UrlNode child = (UrlNode)i.next();
        child.print(new StringBuffer().append(space).append(" ").toString());
      }
    }

    if (this.m_vctNexts != null) {
      for (Enumeration enumeration = this.m_vctNexts.elements(); enumeration.hasMoreElements(); ) {
        UrlNode next = (UrlNode)enumeration.nextElement();
        next.print(space);
      }
    }
  }

  public synchronized void addJsInputContext(InputContext ic)
  {
    if (this.m_vctJsInCtx == null) {
      this.m_vctJsInCtx = new Vector();
    }

    // The cast for logging means a non-HTTP context throws ClassCastException before it is stored.
    Logger.instance.log(new StringBuffer().append("adding javascript <").append(((HttpInputContext)ic).getUrl()).append("> into UrlNode <").append(getId()).append(">").toString());

    this.m_vctJsInCtx.add(ic);
  }

  /**
   * For example, a context time of 120 plus JavaScript contexts of 30 and 50 gives 200.
   */
  public int getTimeConsumed()
  {
    int iTime = getInputContext().getTimeConsumed();

    if (this.m_vctJsInCtx != null) {
      Enumeration enumeration = this.m_vctJsInCtx.elements();

      while (enumeration.hasMoreElements()) {
        InputContext ic = (InputContext)enumeration.nextElement();
        iTime += ic.getTimeConsumed();
      }
    }

    return iTime;
  }

  public void setExpires(String szExpires) {
    this.m_szExpires = szExpires;
  }

  public String getExpires() {
    return this.m_szExpires;
  }
}
