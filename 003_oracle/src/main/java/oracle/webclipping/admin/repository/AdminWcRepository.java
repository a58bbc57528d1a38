package oracle.webclipping.admin.repository;

import java.sql.Date;
import java.util.List;

import oracle.portal.wcs.repository.WcRepository;

/**
 * Repository as the administration uses it: reading and removing the business log.
 */
public interface AdminWcRepository extends WcRepository
{
    /** Entries (AdminBusinessLogEntry) of one clipping. */
    public List findLogEntriesByClipId(int iClipId);

    public List findLogEntriesByURL(String szURL);

    public List findLogEntriesByDomain(String szDomain);

    public List findLogEntriesByUser(String szUser);

    /**
     * Removes business log entries without any selector, unlike the two removers below, which take
     * a user or a time.
     */
    public void purgeLog();

    public void removeLogEntriesByUser(String szUser);

    /** Removes the entries started (or stopped) before (or after) the time. */
    public void removeLogEntriesByTime(Date dTime, boolean bBefore, boolean bStart);
}
