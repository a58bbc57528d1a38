package oracle.webclipping.jca;

import javax.resource.cci.InteractionSpec;

/**
 * Carries a clip id. getClipId is visible only within this package.
 */
public class WcInteractionSpec implements InteractionSpec {
    private int m_iClipId ;

    /** The spec of a definition (017's JCA source): the clip id comes with the input record. */
    public WcInteractionSpec()
    {
    }

    public WcInteractionSpec(int iClipId)
    {
      m_iClipId =  iClipId;
    }
    int getClipId()
    {
      return m_iClipId;
    }
}
