package oracle.webclipping.jca;

import javax.resource.cci.InteractionSpec;

/**
 * Carries a clip id. getClipId is visible only within this package.
 */
public class WcInteractionSpec implements InteractionSpec {
    private int m_iClipId ;

    public WcInteractionSpec(int iClipId)
    {
      m_iClipId =  iClipId;
    }
    int getClipId()
    {
      return m_iClipId;
    }
}
