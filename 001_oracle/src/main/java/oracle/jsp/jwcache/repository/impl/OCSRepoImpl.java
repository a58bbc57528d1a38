/*
 * Stores cached objects as CacheBlock entries in one region of the Oracle cache service and reads
 * them back. init must run first: it reads the "distributed" parameter, builds groupAttr, and
 * defines the region and ROOT_GROUP. putCache and getCache join the path with spaces for the
 * object name and use createGroups to file the object under a chain of nested groups, one per
 * leading segment. A stored block carries its creation and expiration times, and the object's time
 * to live is kept in step with them. getCache returns null for missing or expired blocks, and
 * invalidateCacheLike removes a whole group at once.
 */
package oracle.jsp.jwcache.repository.impl;

import java.io.Serializable;
import java.util.Date;

import oracle.ias.cache.Attributes;
import oracle.ias.cache.CacheAccess;
import oracle.ias.cache.CacheException;
import oracle.ias.cache.InvalidArgumentException;
import oracle.ias.cache.ObjectExistsException;
import oracle.ias.cache.ObjectNotFoundException;
import oracle.jsp.jwcache.CacheBlock;
import oracle.jsp.jwcache.CacheConfig;
import oracle.jsp.jwcache.ExpirationPolicy;
import oracle.jsp.jwcache.impl.CacheOCSUtil;
import oracle.jsp.jwcache.repository.CacheRepository;
import oracle.jsp.jwcache.repository.CacheRepositoryException;

/**
 * This class implements the <code>CacheRepository</code> interface
 * for the Oracle Cache Service repository.
 *
 * <br>Cache path segments are joined with spaces; every segment but the
 * last becomes a nested group below <code>ROOT_GROUP</code>.
 * <br>The cache expiration time is implemented by resetting the time to
 * live of the cached object (see resetAttributes).
 */

public class OCSRepoImpl implements CacheRepository {
    /**
     * The region that holds every group and object; ROOT_GROUP is the parent of each first-level
     * group made by createGroups.
     */
    public final static String REGION_NAME = "oracle.jsp.jwcache";
    public final static String ROOT_GROUP = REGION_NAME + ".root";

    /**
     * Stays null until init sets it, and is used for the region, the root group and every group
     * defined later.
     */
    private Attributes groupAttr = null;

    /**
     * Whether cached objects are distributed. The default value is
     * distributed; it is overridden by the "distributed" init parameter.
     */
    private boolean distributed = true;

    /**
     *@param config config parameters for the cache repository
     *@exception CacheRepositoryException
     */
    public void init(CacheConfig config) throws CacheRepositoryException {
        // A null config fails on its first use here, and that exception is wrapped like any other.
        try {
            CacheOCSUtil.initOCS(config.getServletConfig());
            String distStr = config.getInitParameter("distributed");
            if (distStr != null) {
                // The check is exact and case sensitive, so "TRUE" or "yes" turns distribution
                // off.
                distributed = distStr.equals("true");
            }
            // Read after "distributed", so groupAttr gets the flags the init parameter asks for.
            groupAttr = genAttributes();
        } catch (Exception ex) {
            throw new CacheRepositoryException(ex);
        }

        try {
            CacheAccess.defineRegion(REGION_NAME, groupAttr);
        } catch (Exception ce) {
            // ignored: the region may already be defined
        }

        CacheAccess cacheAccess = null;
        try {
            cacheAccess = getCacheAccess();
        } catch (CacheException ce) {
            throw new CacheRepositoryException(ce);
        }

        try {
            // The root group is defined only when absent, so calling init again does not try to
            // redefine it.
            if (!cacheAccess.isPresent(ROOT_GROUP)) {
                cacheAccess.defineGroup(ROOT_GROUP, groupAttr);
            }
        } catch (CacheException ce) {
            throw new CacheRepositoryException(ce);
        }
    }

    /**
     * Each public method obtains its own access handle through this call rather than keeping one
     * in a field.
     */
    private CacheAccess getCacheAccess() throws CacheException {
        return CacheAccess.getAccess(REGION_NAME);
    }

    public void destroy() {
    }

    /**
     * Every CacheException is swallowed, so attr takes effect only when the object is first
     * defined; callers reapply the time to live with resetAttributes afterwards.
     */
    private void defineObject(
        CacheAccess access, String path, String fullGroupName,
        Attributes attr
    ) {
        try {
            access.defineObject(path, fullGroupName, attr);
        }
        catch (CacheException ce) {
            // do nothing since it is ok of the object is already defined
        }
    }

    /**
     * timeInSec is the time to live in seconds; the flag value depends only on distributed.
     */
    private Attributes genAttributes(long timeInSec) throws InvalidArgumentException
    {
        Attributes attr = new Attributes();
        attr.setTimeToLive(timeInSec);
        if (distributed) {
            attr.setFlags(9L);
        }
        else {
            attr.setFlags(8L);
        }
        return attr;
    }

    private Attributes genAttributes() throws InvalidArgumentException
    {
        Attributes attr = new Attributes();
        if (distributed) {
            attr.setFlags(9L);
        }
        else {
            attr.setFlags(8L);
        }
        return attr;
    }

    /**
     * Resets attributes only when the stored time to live differs from the wanted one, so repeated
     * puts or gets with the same lifetime skip the reset call.
     */
    private void resetAttributes(
            CacheAccess cacheAccess, String path, Attributes attr
    ) throws CacheException {
        Attributes curAttr = cacheAccess.getAttributes(path);
        if (curAttr.getTimeToLive() != attr.getTimeToLive()) {
            cacheAccess.resetAttributes(path, attr);
        }
    }

    public void putCache(
        String[] pathname, Serializable obj, ExpirationPolicy expPolicy
    ) throws CacheRepositoryException {
        try {
            CacheAccess cacheAccess = getCacheAccess();
            String path = RepoImplUtil.concatName(pathname);
            long currentTime = getCurrentTime().getTime();
            long expirationTime = expPolicy.getExpirationTime(currentTime);

            // Integer division drops partial seconds; an expiration 120000 ms after currentTime
            // gives 120, while 1999 ms gives 1.
            Attributes attr = genAttributes(
                    (expirationTime - currentTime)/1000
            );
            // Groups must exist before the object is defined, because the object is placed in the
            // last group returned here.
            String groupName = createGroups(cacheAccess, pathname);
            // An object implementing CloneableCacheObj is stored as its copy, so later changes to
            // the caller's instance do not reach the cache.
            obj = (Serializable) RepoImplUtil.cloneObjIfNeeded(obj);
            CacheBlock cacheBlock = new CacheBlock(
                    currentTime, expirationTime, obj
            );
            // The object is defined first (a no-op if it exists), its value is replaced next, and
            // then its time to live is set to this put's value, since defineObject ignores
            // attributes for an existing object.
            defineObject(cacheAccess, path, groupName, attr);
            cacheAccess.replace(path, groupName, cacheBlock);
            resetAttributes(cacheAccess, path, attr);
            // With write-through the entry is saved right after the put instead of relying on the
            // cache alone.
            if (expPolicy.getWriteThrough()) {
                cacheAccess.save(path);
            }
        }
        catch (InvalidArgumentException ive) {
            throw new CacheRepositoryException(ive);
        }
        catch (CacheException ce) {
            throw new CacheRepositoryException(ce);
        }
    }

    public CacheBlock getCache(String[] pathname)
    throws CacheRepositoryException {
        try {
            CacheAccess cacheAccess = getCacheAccess();
            String path = RepoImplUtil.concatName(pathname);
            String groupName = createGroups(cacheAccess, pathname);
            try {
                // Defined with attributes that carry no time to live; a missing value then
                // surfaces from get as ObjectNotFoundException and yields null.
                defineObject(cacheAccess, path, groupName, genAttributes());
                CacheBlock cb = (CacheBlock)cacheAccess.get(path, groupName, null);
                // The caller receives a copy of a cloneable payload, never the cached instance
                // itself.
                cb = RepoImplUtil.cloneCacheBlockIfNeeded(cb);
                // The lifetime is recovered from the block's own times; creation 1000000 and
                // expiration 1120000 give 120 seconds, which resetAttributes restores.
                long expSec = 
                    (cb.getExpirationTime() - cb.getCreationTime()) / 1000;
                resetAttributes(
                    cacheAccess, path, 
                    genAttributes(expSec)
                );
                // The comparison is strict, so a block whose expiration equals the current time is
                // still returned.
                if (cb.getExpirationTime() < getCurrentTime().getTime()) {
                    return null;
                }
                else {
                    return cb;
                }
            }
            catch (ObjectNotFoundException ce) {
                return null;
            }
        }
        catch (CacheException ce) {
            throw new CacheRepositoryException(ce);
        }
    }

    public void invalidateCache(String[] pathname)
    throws CacheRepositoryException {
        // concatName throws IllegalArgumentException for a segment containing a space; it runs
        // outside the try and is not wrapped.
        String path = RepoImplUtil.concatName(pathname);
        try {
            getCacheAccess().invalidate(path);
        } catch (CacheException e) {
            throw new CacheRepositoryException(e);
        }
    }

    public void invalidateCacheLike(String[] pathname)
    throws CacheRepositoryException {
        // {"abc","defghi","ghi","*"} becomes {"abc","defghi","ghi"}, whose group name "abc defghi
        // ghi" is the group createGroups made for four-segment paths under that prefix, so
        // invalidating it covers all their objects.
        String[] newParnames = RepoImplUtil.handleWildcard(pathname);
        String groupName = genGroupName(newParnames);
        try {
            getCacheAccess().invalidate(groupName);
        }
        catch (CacheException e) {
            throw new CacheRepositoryException(e);
        }
    }

    /**
     * Does nothing.
     */
    public void cleanExpiredCache() throws CacheRepositoryException {
    }

    public Date getCurrentTime() {
        return new Date();
    }

    /**
     * Joins all segments with spaces, unlike createGroups, which stops before the last one; an
     * empty array yields ROOT_GROUP.
     */
    private String genGroupName(String[] pathname) {
        StringBuffer strBuf = new StringBuffer();
        char separator = ' ';
        String lastGroup = ROOT_GROUP;
        String curGroupName = null;
        for (int i=0; i<pathname.length; i++) {
            strBuf.append(pathname[i]);
            curGroupName = new String(strBuf);
            strBuf.append(separator);
            lastGroup = curGroupName;
        }
        return lastGroup;
    }

    /**
     * {"abc","defghi","ghi","aaa"} defines "abc" under ROOT_GROUP, "abc defghi" under "abc" and
     * "abc defghi ghi" under that, and returns the last; one or zero segments return ROOT_GROUP.
     */
    private String createGroups(
        CacheAccess access, String[] pathname
    ) throws CacheRepositoryException {
        StringBuffer strBuf = new StringBuffer();
        char separator = ' ';
        String lastGroup = ROOT_GROUP;
        String curGroupName = null;
        for (int i=0; i<pathname.length-1; i++) {
            strBuf.append(pathname[i]);

            curGroupName = new String(strBuf);
            try {
                // If the group appears between the presence check and the define, the resulting
                // ObjectExistsException is ignored; other cache errors are wrapped.
                if (!access.isPresent(curGroupName)) {
                    access.defineGroup(curGroupName, lastGroup, groupAttr);
                }
            }
            catch (ObjectExistsException ie) {
                // do nothing since it is ok of the object is already defined
            }
            catch (CacheException e) {
                throw new CacheRepositoryException(e);
            }
            lastGroup = curGroupName;
            strBuf.append(separator);
        }
        return lastGroup;
    }

    /**
     * Manual driver: a first argument of "put", "del" or "dellike" picks the action, and a second
     * argument "repeat" runs 20 iterations instead of one.
     */
    public static void main(String[] param) {
        System.out.println("testing only");
        OCSRepoImpl ocs = null;
        ocs = new OCSRepoImpl();

        // Two 32-character strings differing in one character; their hash codes are printed and
        // they serve as the last segments of param3 and param4.
        String a2 = "123456789012345678901234abcdefgh";
        String a1 = "123456789012345678901234aXcdefgh";

        System.out.println(a2.hashCode());
        System.out.println(a1.hashCode());
        String[] param1 = {
            "abc", "defghi", "ghi", "aaa"
        };
        String[] param2 = {
            "abc", "defghi", "ghi", "aab"
        };
        String[] param3 = {
            "abc", "defghi", "ghij", a2
        };
        String[] param4 = {
            "abc", "defghi", "ghij", a1
        };
        String[] param5 = {
            "abc", "defghi", "ghij", a2
        };
        // Invalidating this pattern removes group "abc defghi ghi", which holds the objects of
        // param1 and param2 but not those under "abc defghi ghij".
        String[] param6 = {
            "abc", "defghi", "ghi", "*"
        };
        ExpirationPolicy expPolicy1 = new ExpirationPolicy();
        expPolicy1.setTTL(120);
        int loopCount = 1;
        if (param.length >= 2 && param[1].equals("repeat")) {
            loopCount = 20;
        }
        try {
            // A null config makes init fail; the error is printed and the loop still runs.
            ocs.init(null);
        } catch (Exception e) {
            System.err.println("init exception:" + e);
        }
        for (int i=0; i<loopCount; i++) {
            System.out.println(i);
            try {
                long curTime = System.currentTimeMillis();
                if (param.length >= 1 && param[0].equals("put")) {
                    ocs.putCache(param1, "this is a data testing1", expPolicy1);
                    ocs.putCache(param2, "this is a data testing2", expPolicy1);
                    ocs.putCache(param3, "this is a data testing3", expPolicy1);
                    ocs.putCache(param4, "this is a data testing4", expPolicy1);

                    try {
                        Thread.sleep(2000);
                    }
                    catch (Exception ie) {}
                    System.out.println(ocs.getCache(param1));
                    System.out.println(ocs.getCache(param2));
                    System.out.println(ocs.getCache(param3));
                    System.out.println(ocs.getCache(param4));

                    try {
                        Thread.sleep(2000);
                    }
                    catch (Exception ie) {}
                }
                if (param.length >= 1 && param[0].equals("del")) {
                    ocs.invalidateCache(param1);
                    ocs.invalidateCache(param2);
                    ocs.invalidateCache(param3);
                    ocs.invalidateCache(param4);
                }
                if (param.length >= 1 && param[0].equals("dellike")) {
                    ocs.invalidateCacheLike(param6);
                }
                // Reads back all four paths after any action; null means the entry is absent or
                // expired.
                System.out.println(ocs.getCache(param1));
                System.out.println(ocs.getCache(param2));
                System.out.println(ocs.getCache(param3));
                System.out.println(ocs.getCache(param4));
                long curTime1 = System.currentTimeMillis();
                // Prints the iteration's elapsed milliseconds, including any sleeps taken during
                // "put".
                System.out.println(curTime1 - curTime);
                if (loopCount >= 2) {
                    try {
                        Thread.sleep(1000);
                    }
                    catch (Exception ie) {}
                }
            }
            catch (CacheRepositoryException cre) {
                System.err.println("main cre:" + cre);
            }
            catch (Exception e1) {
                System.out.println("General Exception:");
                e1.printStackTrace(System.out);
            }
        }
    }
}
