package oracle.portal.wcs.common;

import oracle.portal.wcs.repository.WcRepository;

/**
 * Holds the repository the engine works with.
 */
public interface WcRepositoryHolder
{
    public WcRepository getRepository();

    /**
     * The engine works with this repository from then on.
     */
    public void setRepository(WcRepository r);
}
