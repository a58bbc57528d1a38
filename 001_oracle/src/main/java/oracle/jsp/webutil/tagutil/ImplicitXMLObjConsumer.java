package oracle.jsp.webutil.tagutil;

import javax.servlet.jsp.JspTagException;

import org.w3c.dom.Document;

/**
 * A tag that takes the XML document produced by a nested tag (parsed XML or a transformation
 * result) as its input.
 */
public interface ImplicitXMLObjConsumer
{
  /**
   * The nested tag hands over its result document here; a failure is reported as a tag exception.
   */
  public void setImplicitFromXMLObj(Document doc) throws JspTagException;
}
