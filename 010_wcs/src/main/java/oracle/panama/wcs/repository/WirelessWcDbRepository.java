package oracle.panama.wcs.repository;

import oracle.portal.wcs.repository.WcDbRepository;

/**
 * Wireless repository kept in a database.
 */
public interface WirelessWcDbRepository extends WirelessWcRepository, WcDbRepository
{
}
