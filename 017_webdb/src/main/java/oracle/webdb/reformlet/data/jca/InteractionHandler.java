package oracle.webdb.reformlet.data.jca;

import java.io.Writer;

import javax.resource.cci.InteractionSpec;

import oracle.portal.utils.xml.v2.InitializableXMLObject;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * InteractionHandler class is a xml custom handler
 * responsible for retrieving the interactionSpecs object
 * from the XML configuration of the reformlet definition.
 * An emphasis is set on a runtime loading of the objects.
 * The interactionHandler node will expect a interactionSpec
 * tag on which class will be loaded.
 * The class attribute will contain this java class name
 * which adheres to the JCA interface (javax.resource.cci.InteractionSpec).
 * This class is NOT thread-safe
 */
public class InteractionHandler implements InitializableXMLObject {
  /**
   * <CODE>NODE_NAME</CODE> node name
   */
  private static final String NODE_NAME = "interactionHandler";
  /**
   * <CODE>ATTR_INTERACTION_SPEC</CODE> interaction specs node name
   */
  private static final String ATTR_INTERACTION_SPEC = "interactionSpec";

  /**
   * <CODE>mInteractionSpec</CODE> pointer to interaction specs.
   */
  private InteractionSpec mInteractionSpec = null;
  /**
   * <CODE>mIsLocked</CODE> locked flag.
   */
  private boolean mIsLocked = false;

  /**
   * This method is called gets called before initializing the objects.
   * Nothing will be done here.
   */
  public void preInitialize(Object context) throws NodeHandlerException {
  }

  /**
   * This method gets called after initializing the objects
   * Locks the objects.
   */
  public void postInitialize() throws NodeHandlerException {
    // After this, setInteractionSpec throws.
    mIsLocked = true;
  }

  /**
   * Returns the interaction specs.
   * @return The interaction spec object.
   */
  public InteractionSpec getInteractionSpec() throws ReformletException {
    return mInteractionSpec;
  }

  /**
   * Sets the interaction spec.
   * @param interspec - InteractionSpec object.
   */
  public void setInteractionSpec(Object interspec) throws ReformletException {
    checkLocked("setInteractionSpec");
    // Rejects an object that does not implement InteractionSpec, before the cast can fail.
    Reformlet.checkTrue(interspec instanceof InteractionSpec);
    mInteractionSpec = (InteractionSpec)interspec;
  }

  /**
   * Exports to XML.
   * @param bw A writer on which the XML is written
   */
  public void toXML(Writer bw) throws Exception
  {
    try
    {
      bw.write("<" + NODE_NAME + " class=\"" + this.getClass().getName() +
               "\">");

      // A null spec causes a NullPointerException here, which is logged and rethrown as is.
      bw.write("<" + ATTR_INTERACTION_SPEC + " class=\"" +
               getInteractionSpec().getClass().getName() + "\"/>");

      bw.write("</" + NODE_NAME + ">");
    }
    catch(Exception exp)
    {
      Reformlet.log(exp);
      // The original exception propagates unwrapped; this method declares Exception.
      throw exp;
    }
  }

  /**
   * Checks whether the object is locked or not
   * @throws ReformletException Thrown if the class is no
   * longer modifiable and the developer tried to set an attribute.
   */
  protected void checkLocked(String attrName) throws ReformletException
  {
    if(mIsLocked)
    {
      throw new ReformletException(new SimpleStringBuffer(100).
        append("InteractionHandler: Illegal call to ").
        append(attrName).
        append(" after initialization").toString());
    }
  }

}
