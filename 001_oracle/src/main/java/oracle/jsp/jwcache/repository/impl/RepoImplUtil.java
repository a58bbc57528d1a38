package oracle.jsp.jwcache.repository.impl;

import oracle.jsp.jwcache.CacheBlock;
import oracle.jsp.jwcache.CloneableCacheObj;
import oracle.jsp.jwcache.repository.CacheRepositoryException;

public class RepoImplUtil {

    /**
     * Currently the repository store only supports consecutive segment
     * wildcards; the path name is cut off at the first wildcard segment.
     */
    public static String[] handleWildcard(String[] _pathname)
            throws CacheRepositoryException {
        String[] newParnames = null;
        int startWC = -1;
        int endWC = -1;
        for (int i=0; i<_pathname.length; i++) {
            if (_pathname[i].equals("*")) {
                if (startWC == -1) {
                    startWC = i;
                    endWC = i;
                }
                else if (endWC + 1 == i) {
                    endWC = i;
                }
                else {
                    throw new CacheRepositoryException(
                            "This repository supports only consecutive segment wildcards"
                    );
                }
            } else {
                if (_pathname[i].indexOf(
                        "*"
                    ) != -1) {
                    throw new CacheRepositoryException(
                        "This repository does not support wildcard pattern matching:" +
                        _pathname[i]
                    );
                }
            }
        }
        if (startWC == -1) {
            // With no wildcard the caller's own array is returned, not a copy.
            newParnames = _pathname;
        }
        else {
            // A leading "*" gives an empty array; the caller then invalidates ROOT_GROUP, which
            // covers every entry.
            newParnames = new String[startWC];
            for (int i=0; i<startWC; i++) {
                newParnames[i] = _pathname[i];
            }
        }
        return newParnames;
    }

    /**
     * An empty array gives an empty string. A null segment throws NullPointerException.
     */
    public static String concatName(String[] name) {
        StringBuffer strBuf = new StringBuffer();
        char separator = ' ';
        // a space inside a segment would corrupt the joined path name,
        // so it is rejected.
        for (int i=0; i<name.length; i++) {
            if (name[i].indexOf(separator) != -1) {
                throw new IllegalArgumentException(name[i] +
                        " contains a space delimiter.");
            }
            strBuf.append(name[i]);
            if (i != name.length-1) {
                strBuf.append(separator);
            }
        }
        return new String(strBuf);
    }

    public static Object cloneObjIfNeeded(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof CloneableCacheObj) {
            // Only objects that implement CloneableCacheObj are copied; all others are shared by
            // reference with the cache.
            return ((CloneableCacheObj) obj).cloneCacheObj();
        }
        else {
            return obj;
        }
    }

    /**
     * This static method clones the cache block if the cached object is
     * cloneable. If the cached object is not cloneable, the <code>
     * CacheBlock</code> is returned as is.
     * This method is used as a helper method for repository implementation
     * classes.
     */
    public static CacheBlock cloneCacheBlockIfNeeded(CacheBlock cb) {
        if (cb == null) {
            return null;
        }
        Object obj1 = cb.getData();
        Object obj2 = cloneObjIfNeeded(obj1);
        // A new block is needed only when a clone was made; the block keeps its original creation
        // and expiration times.
        if (obj1 != obj2) {
            return new CacheBlock(cb.getCreationTime(),
                    cb.getExpirationTime(), obj2);
        }
        else {
            return cb;
        }
    }

}
