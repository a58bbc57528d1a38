package oracle.panama.wcs.repository;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.repository.WcDataSource;

/**
 * The wireless repository over the data source it is given (the configured repository database
 * or the connections of the server's session manager).
 */
public class WirelessSessMgrWcDbRepository extends AbstractWirelessWcDbRepository
{
    /**
     * The data source decides where connections come from. This class adds nothing to the base
     * repository.
     */
    public WirelessSessMgrWcDbRepository(WcDataSource ds) throws WcException
    {
        super(ds);
    }
}
