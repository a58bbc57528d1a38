/*
 * Keeps the metadata for one hash bucket of the cache: a SlotTree of elements, each holding an
 * Mdslot, plus bitmaps indexed by element id and, when a global disk path is set, matching bitmaps
 * indexed by disk record number. findSlot creates or finds a slot and raises its reference counts,
 * and objRelease lowers them; at zero, objRelease marks the slot in zeroref, frees it once
 * invalid, or starts its idle timer. The cleaners intersect these bitmaps to pick what to expire,
 * evict, spool or delete, and resetmaps rotates activeslots into intvl1 between cleaner runs.
 * Group child lists, distributed lock ownership and aggregate statistics are kept here too. Nearly
 * every method synchronizes on the bucket, so the tree, maps and counts change together, and lock
 * waiters sleep on the bucket's monitor.
 */
package oracle.ias.cache;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ias.cache.group.Address;

final class Bucket {

    /**
     * Initial size handed to the SlotTree.
     */
    static final int ALLOCSIZE = 10;
    /**
     * Block size for group child arrays: a full array grows by this many entries.
     */
    static final int CHILDLISTSIZE = 32;

    /**
     * bucknum goes into every objid made here; refcount is the bucket-wide total of references
     * taken by findSlot, getSlot and inccounts and returned by objRelease and deccounts.
     */
    int bucknum, refcount;

    SlotTree slotList;

    /**
     * All indexed by element id. activeslots starts all set and findSlot clears a slot's bit, so a
     * set bit means untouched since the last resetmaps; intvl1 holds the previous interval's copy.
     */
    BitMap validslots, zeroref, activeslots, intvl1;
    /**
     * Indexed by mdRecNum and created only when CacheInternal.globalDiskPath is set at
     * construction; they track distributed disk records the way the maps above track slots.
     */
    BitMap diskZeroref, diskValidslots, diskActiveslots, diskIntvl1;
    BitMap idleslots;

    /**
     * Cached capacity of intvl1; an element id at or above it triggers growMaps so later bit
     * operations stay in range.
     */
    int mapCapacity;

    /**
     * Distributed objects go to globalDiskCache and others to diskCache; both are created in
     * initFromDisk.
     */
    DiskCache diskCache, globalDiskCache;

    Bucket(int num) {
	slotList = new SlotTree(ALLOCSIZE);
	zeroref = new BitMap();
	validslots = new BitMap();
	activeslots = new BitMap();
	activeslots.initMap(1);
	intvl1 = new BitMap();
	if (CacheInternal.globalDiskPath != null) {
	    diskZeroref = new BitMap();
	    diskValidslots = new BitMap();
	    diskActiveslots = new BitMap();
	    diskActiveslots.initMap(1);
	    diskIntvl1 = new BitMap();
	}
        idleslots = new BitMap();
	mapCapacity = intvl1.getCapacity();
	refcount = 0;
	bucknum = num;
    }

    /**
     * An expired slot counts as absent even though it is still in the tree.
     */
    synchronized boolean isPresent(Object name, String qualifier, int rnum, int key) {
	Element e = slotList.findElement(key, name, qualifier, rnum, false);
	if (e == null)
	    return false;
	if (isExpired(e.slot))
	    return false;
	return true;
    }

    /**
     * Returns 0 when no live slot matches, -1 when state bit 2 is set or bits 0x100 and 0x200 are
     * not both set, and 1 otherwise; for example state 0x310 gives 1, 0x312 gives -1 and 0x110
     * gives -1.
     */
    synchronized int canDefine(Object name, String qualifier, int rnum, int key) {
	Element e = slotList.findElement(key, name, qualifier, rnum, false);
	if (e == null)
	    return 0;
	Mdslot m = e.slot;
	if (isExpired(m))
	    return 0;
	if ((m.state & 2L) != 0)
	    return -1;
	if ((m.state & 0x300L) == 0x300L)
	    return 1;
	else
	    return -1;
    }


    /**
     * A region is stored with its qualifier as both name and qualifier and region number 0, so
     * that is the lookup key; 0 is returned when it is absent or expired.
     */
    synchronized int getRegionNumber(String qualifier, int key) {
	Element e = slotList.findElement(key, qualifier, qualifier, 0, false);
	if (e == null) return 0;
	Mdslot m = e.slot;
	if (isExpired(m)) return 0;
	return m.regionNumber;
    }

    /**
     * Returns the count of the last RegionCount in the slot's array, or -1 when there is no slot
     * or no array; expiry is not checked here.
     */
    synchronized int getRegionCount(String qualifier, int key) {
	Element e = slotList.findElement(key, qualifier, qualifier, 0, false);
	if (e == null) return -1;
	Mdslot slot = e.slot;
	if (slot.regionCount == null) return -1;
	int i = slot.regionCount.length;
	return slot.regionCount[i - 1].count;
    }

    /**
     * Both a missing and an expired region raise the same RegionNotFoundException naming the
     * qualifier.
     */
    synchronized String getParent(String qualifier, int key) throws RegionNotFoundException {
	Element e = slotList.findElement(key, qualifier, qualifier, 0, false);
	if (e == null)
	    throw new RegionNotFoundException(CacheInternal.EXP_NOREGION
	        + ": \"" + qualifier + "\"");
	Mdslot m = e.slot;
	if (isExpired(m))
	    throw new RegionNotFoundException(CacheInternal.EXP_NOREGION
	        + ": \"" + qualifier + "\"");
	return m.parent;
    }

    /**
     * Returns the slot with its reference counts raised, or null. retValue.mask is 8 when this
     * call set bit 4 on the slot, 4 when bit 4 was already set, 2 when bit 2 was set, and for a
     * new disk-backed object the disk check's result. Every non-null return must be balanced by
     * objRelease or deccounts.
     */
    synchronized Mdslot findSlot(ObjectReq req, int hashValue, Flag retValue) throws
    LoadConflictException, CacheFullException, ObjectExistsException, IOException, SecurityException,
    DiskCacheException, CacheException {
	Element e = null;
	Mdslot m = null;
	// Request bit 0x1000000 marks a region lookup and is passed through to findElement.
	boolean isRegion = ((req.type & 0x1000000L) != 0) ? true : false;

	e = slotList.findElement(hashValue, req.name, req.qualifier, req.qualId, isRegion);

        retValue.mask = 0;   // default return value

	if (e == null) {
	    // A request with bit 0x40000 never creates a slot; a miss yields null.
	    if ((req.type & 0x40000L) != 0)
		return null;

	    // A free element may still carry a slot from earlier use; a new Mdslot and objid are made
	    // only when it has none, and growMaps runs if the new id lies past the maps.
	    e = slotList.getFreeElement();
	    e.key = hashValue;
	    slotList.insertElement(e);

            if (e.slot == null) {
                e.slot = new Mdslot();
                e.slot.objid = CacheHandle.makeid(bucknum, e.elid);
		if (e.elid >= mapCapacity) growMaps();
            }

	    m = e.slot;
	    // Setting validslots makes the slot visible to cleanTtl, clean, clearBucket and getNext.
	    validslots.setBit(e.elid);

	    synchronized (m) {
		m.qualifier = req.qualifier;
		m.name = req.name;
		// Bit 0x10 is what objInvalidate, objRelease, getLock and checkDiskSlot test to tell a
		// live slot from an invalidated one.
		m.state = req.type | 0x10L;
	    }
	    // Group slots (bit 0x80) need an AggregateStatus before addChild links it into the
	    // parent's chain.
	    if ((req.type & 0x80L) != 0 && m.aggStatus == null) {
		m.aggStatus = new AggregateStatus();
	    }

	    // mask off bits that will be set when storing
	    m.state &= ~0x200200L;

	    // a new object may already have a copy on disk
            if ((req.type & 0x1000L) == 0x1000L
				&& CacheInternal.rootDiskPath != null) {
		DiskCache dc;
		// checkDisk may assign a record number past the disk maps, so growDiskMaps follows it.
		if (CacheInternal.isDistributedObject(m)) dc = globalDiskCache;
		 else dc = diskCache;
		retValue.mask = dc.checkDisk(m);
		growDiskMaps(m.mdRecNum);
	    } else retValue.mask = 8L;

	    // Setting bit 4 here makes every later caller of findSlot on this slot get mask 4 instead
	    // of 8.
	    if ((retValue.mask & 8L) != 0) {
		synchronized (m) {
		    m.state |= 4L;
		}
	    }

	} else {
	    m = e.slot;

	    // Request bit 0x800000 fails when a live, unexpired slot already holds something other
	    // than NULL_OBJECT.
	    if ((req.type & 0x800000L) != 0) {
		if (!isExpired(e.slot) && !CacheInternal.NULL_OBJECT.equals(e.slot.object)) {
		    String s;
		    if (e.slot.name == null) s = " ";
		    else s = " \"" + e.slot.name + "\"";
		    throw new ObjectExistsException(CacheInternal.EXP_OBJEXISTS + s);
		}
	    }

	    // update may return a different element carrying a new slot for the new version, or null,
	    // which findSlot passes straight back.
	    if ((req.type & 0x8000L) != 0) {
		if ((e = update(req, e)) == null)
		    return null;
		m = e.slot;
	    }

	    // Request bit 0x200000 refuses to proceed while bit 4 is set on the slot.
	    if ((req.type & 0x200000L) != 0) {
		if ((m.state & 4L) != 0) {
		    throw new LoadConflictException(CacheInternal.EXP_LDCONFL);
		}
	    }
	    // a plain set-only request leaves the load state alone
	    if ((req.type & 0x48000L) != 0x40000L) {
                synchronized (m) {
		    if ((m.state & 4L) == 4L) {
			retValue.mask = 4L;
		    } else if ((m.state & 2L) == 2L) {
			retValue.mask = 2L;
		    } else {
			retValue.mask = 8L;
			m.state |= 4L;
		    }
	        }
	    }
	}
        // Both new and found slots get lastAccess stamped; the capacity policy in clean receives
        // the slot and may read it.
        m.objStatus.lastAccess = System.currentTimeMillis();

	// A referenced slot must be out of zeroref and the active map, and its distributed disk record
	// out of the disk zeroref and active maps, or the disk cleaners could free it.
	zeroref.clearBit(e.elid);
	activeslots.clearBit(e.elid);
	if ((m.state & 0x100L) != 0L) {
	    if (CacheInternal.isDistributedObject(m)) {
		diskZeroref.clearBit(m.mdRecNum);
		diskActiveslots.clearBit(m.mdRecNum);
	    }
	}
	
	// Counts change under the slot's own monitor because setOnDisk and objInvalidate also lock the
	// slot.
	synchronized (m) {
	    m.refcount++;
	    m.objStatus.accessCount++;
	}

	// On the first reference the idle timer stops: the slot leaves idleslots and a pending expiry
	// set by objRelease is dropped. With idleTime 30 released at time T, timeToLive is T+30000;
	// taken again at T+10000 it becomes 0, while a time already past is left for checkTtl.
	if (m.idleTime != 0 && m.refcount == 1) {
		idleslots.clearBit(e.elid);
		// a pending idle expiry no longer applies
		if (m.timeToLive >= System.currentTimeMillis()) m.timeToLive = 0;
	}

	refcount++;
	return m;
    }

    /**
     * True only when the element the disk message names exists and is currently referenced.
     */
    synchronized boolean checkObjectRef(DiskMessage mm) throws CacheException {
	Element e = slotList.getElement(mm.name, mm.qualifier, mm.instNum, mm.mdId, mm.fileName);
	if (e != null && e.slot.refcount > 0) return true;
	return false;
    }

    /**
     * Releases what the slot holds and returns its element to the SlotTree: a group's user class
     * loader, the local disk record with its size accounting, and its memory count. Distributed
     * disk records are not freed here; only their diskValidslots bit is cleared. A failing local
     * disk free is logged and freeing carries on.
     */
    synchronized void freeSlot(int id) {
	Element e = slotList.getElement(id);
	Mdslot m = e.slot;
	if ((m.state & 0x80L) != 0 && m.userClassLoader != null) {
	    CacheInternal.removeUserClassLoader(m.qualifier);
	}

	if ((m.state & 0x100L) != 0L) {
	    if (!CacheInternal.isDistributedObject(m))
		try {
		    long csize = diskCache.freeSlot(m.name, m.fileName, m.mdRecNum, m.instNum);
		    CacheInternal.updateLocalDiskSize(csize, false);
		    if (CacheInternal.isDistributed())
			CacheInternal.updateGlobalDiskSize(csize, false);
		} catch (CacheException ce) {
		    CacheInternal.exceptionLog("[Mem] ", ce);
		}
	}
	if ((m.state & 0x40L) != 0L) CacheInternal.decCurCnt(m);
	slotList.freeElement(id);
	validslots.clearBit(id);

	if ((m.state & 0x100L) != 0L) {
	    if (CacheInternal.isDistributedObject(m))
		diskValidslots.clearBit(m.mdRecNum);
	}
    }

    synchronized long freeDiskSlot(Object name, String fileName, int recnum, int instance)
throws CacheException {
	// only distributed disk objects come here
	return globalDiskCache.freeSlot(name, fileName, recnum, instance);
    }

    /**
     * Invalidates a slot and then calls objRelease, which frees it when nobody holds it. An objid
     * mismatch means the element now holds another object: ignored unless upFlag is set. Type 1
     * raises no events; any other type queues event 0 and then event 4, 5 or 3.
     */
    synchronized void objInvalidate(int id, long objid, boolean upFlag, boolean force, int type)
 throws
    CacheException {
	Element e = slotList.getElement(id);
	Mdslot m = e.slot;
	synchronized (m) {
	if (m.objid != objid) {
	    if (!upFlag) return;
	    else throw new InvalidObjectException(CacheInternal.EXP_BADID);
	}

	if ((m.state & 0x10L) != 0) {
	    // A group is only removed when forced; otherwise its ttl restarts. With ttlInterval 60 the
	    // new expiry is now plus 60000 ms and a new TimeElement is queued.
	    if (((m.state & 0x80L) != 0) && !force) {
		if (m.timeToLive != 0 ) {
		    // restart the group's time to live, interval is in seconds
		    m.timeToLive = System.currentTimeMillis() + m.ttlInterval * 1000;
		    TimeElement te = new TimeElement(m);
		    CacheInternal.ttlQ.putTimeElement(te);
		}
	    } else {
		synchronized (m) {
		    // Clearing 0x10 makes objRelease free the slot once its count reaches zero and makes
		    // getLock waiters on it throw; removing the element stops lookups from finding it.
		    m.state &= ~0x4000010L;
		}
		slotList.removeElement(id);
		if ((m.state & 0x100L) != 0L) {
		    DiskCache dc;
		    if (CacheInternal.isDistributedObject(m)) dc = globalDiskCache;
		     else dc = diskCache;
		    dc.invalidate(m);
		}
		// On a forced destroy of the slot that owns the lock info, the holder's lock table gets a
		// marker under the name, and notifyAll wakes getLock waiters so they see the cleared 0x10
		// bit.
		if (force && m.ownerInfo != null && m == m.ownerInfo.slot) {
		    CacheHandle lh = m.ownerInfo.lockHolder;
		    if (lh != null) {
			Hashtable lt = lh.lockTable;
			if (lt != null) {
			    lt.put(m.name, "000DESTROYED$$");
			}
			notifyAll();
		    }
		}
		validslots.clearBit(id);

		if ((m.state & 0x100L) != 0) {
		    if (CacheInternal.isDistributedObject(m))
			diskValidslots.clearBit(m.mdRecNum);
		}
		// While the memory bit 0x40 is set, the object's size is taken off every region count it
		// belongs to.
		if ((m.state & 0x40L) != 0L) {
		    RegionCount[] rc = m.regionCount;
		    if (rc != null) {
			for (int i = 0; i < rc.length; i++) {
			    rc[i].dec(m.objStatus.size);
			}
		    }
		}
	    }

	    if (type != 1) {
		setEvent(m, 0, type);
		if (type == 4) {
		    setEvent(m, 4, type);
		} else if (type == 5) {
		    setEvent(m, 5, type);
		} else {
		    setEvent(m, 3, type);
		}
	    }
	}
	} // end synch statement
	// Runs with upFlag unchanged, so a plain invalidation only checks whether the slot can be
	// freed now.
	objRelease(id, objid, upFlag);
    }

    /**
     * With upFlag a reference is returned first; a count below zero throws after both counts were
     * lowered. At zero references with no children, the slot is marked in zeroref (and its
     * distributed disk record in diskZeroref), then freed if invalid or given an idle deadline.
     * The returned GroupInfo is non-null only when a freed slot was in a group, and the caller
     * then passes it to objReleaseGroup on the parent.
     */
    synchronized GroupInfo objRelease(int id, long objid, boolean upFlag) throws CacheException {
	GroupInfo gi = null;
	Mdslot m;

	m = slotList.getElement(id).slot;
	if (m.objid != objid) {
	    if (!upFlag) return null;
	    else throw new CacheException(CacheInternal.EXP_BADID);
	}

	if (upFlag) {
	    m.refcount--;
	    refcount--;
	    if (m.refcount < 0)
		throw new CacheException(CacheInternal.EXP_NEGREFCNT + " " + m.name + " " + m.refcount);
	}

	if (m.refcount == 0) {
	    if (m.kidCount == 0) {
		zeroref.setBit(id);
		if ((m.state & 0x100L) != 0L) {
		    if (CacheInternal.isDistributedObject(m)) {
			diskZeroref.setBit(m.mdRecNum);
		    }
		}
		if ((m.state & 0x10L) == 0) {
		    if (((m.state & 0x80L) != 0) && (m.groupId > 0)) {
			gi = new GroupInfo(m.groupId, m.mygId);
		    }
		    freeSlot(id);
		} else if (m.idleTime != 0 && (m.state & 0x80L) == 0) {
		    // Only non-group slots idle out: with idleTime 30 the slot expires 30000 ms after its
		    // last release unless findSlot takes it again.
		    idleslots.setBit(id);
		    m.timeToLive = System.currentTimeMillis() + m.idleTime * 1000;
		}
	    } else {
	        // A group that still has children keeps its slot and drops only its object.
	        m.object = null;
	    }
	}
	return gi;
    }

    // queue the event for the slot's listener, if one is registered
    synchronized void setEvent(Mdslot m, int type, int fulltype) {
	// A group's handler flagged as default is meant for its children, so it is not fired for the
	// group itself.
	if ((m.eventHandlers != null) && 
	    (m.eventHandlers[type] != null) &&
	    ((m.state & 0x80L) == 0 || !m.eventDefault[type])) {

	    if (CacheInternal.shouldLog(7))
		CacheInternal.logger.log("[Mem] set event=" + type + " slotname=" + m.name + " state=" + Mdslot.getStateString(m.state));

	    CacheEvent ce;
	    // The event carries the object when one is loaded, otherwise the name; it is delivered
	    // later by the async task queue.
	    if (m.object == null) {
		ce = new CacheEvent(type, m.name,
				    m.qualifier, m.name,
				    m.eventHandlers[type], fulltype);
	    } else {
		ce = new CacheEvent(type,
				    m.name,
				    m.qualifier, m.object,
				    m.eventHandlers[type],
				    fulltype);
	    }
	    Task et = new Task(Task.OBJEVENT, ce);
	    CacheInternal.asyncTaskQ.putTask(et);
	}
    }

    // removes a released object from its group's child list
    synchronized void objReleaseGroup(int id, GroupInfo gi, long objid) {
	Mdslot m;

	m = slotList.getElement(id).slot;
	// Stale GroupInfo is ignored: the parent id, the index and the child id in that entry must all
	// still match.
	if (m.objid != gi.id || m.children == null || gi.index == -1 ||
	    m.children[gi.index].id != objid) return;
	m.kidCount--;
	m.children[gi.index].id = 0L;
	m.children[gi.index].slot = null;
	m.childFreeMap.setBit(gi.index);
    }

    // get and return slot given an id and objid
    synchronized Mdslot getSlot(int id, long objid, boolean up) throws InvalidObjectException {
	Mdslot m;
	m = slotList.getElement(id).slot;
	if (m.objid != objid)
	    throw new InvalidObjectException(CacheInternal.EXP_BADID);
	// With up set the caller owns a reference and must return it through objRelease or deccounts.
	if (up) {
	    refcount++;
	    m.refcount++;
	}
	return m;
    }

    /**
     * Called from findSlot for update requests. Returns null when the request may not update, the
     * same element while a load is running or when the slot can be reused in place, and otherwise
     * a new element whose slot is the new version.
     */
    private synchronized Element update(ObjectReq req, Element e) throws IOException, CacheException {
	Mdslot m = e.slot, m2;
	Element e2;

	// A set-only request (0x40000) does nothing unless bit 2 is set on the slot.
	if ((req.type & 0x40000L) != 0 && ((m.state & 2L) == 0))
	    return null;

	// a load is in progress: keep the current element
	if ((m.state & 4L) != 0L) {
	    return e;
	}

	if ((m.state & 0x4000L) == 0L) {
	    throw new InvalidOperationException(CacheInternal.EXP_INVALUPDATE + m.name);
	}
	// Unless the request carries 0x200, a slot with bit 0x20000 may be updated only by its lock
	// holder.
	if (((req.type & 0x200L) == 0)
	    && ((m.state & 0x20000L) != 0L)
	    && (m.ownerInfo.lockHolder != req.caller)) {
	    throw new NotOwnerException(CacheInternal.EXP_NOTOWNER
					+ m.name);
	}
	if (((req.type & 0x200L) != 0) &&
	    ((m.state & 0x200L) == 0))
	    {
		return null;
	    }
	
	// oldObjid lets setGroup find the slot's entry in its parent's child list after the id
	// changes.
	req.group = m.group;
	m.oldObjid = m.objid;

	if (m.refcount == 0  && ((m.state & 0x100L) == 0)) {
	    // nobody holds the slot: reuse it with a new id
	    m.objid = CacheHandle.updateid(m.objid);

	    m.object = req.loadArgs;	// needed for update(object) API
	    m.state |= 0x8000L;
	    m.state &= ~2L;

	    if ((m.state & 0x80000000L) != 0L) CacheInternal.decCurCnt(m);
	    if ((m.state & 0x40L) != 0L) {
		RegionCount[] rc = m.regionCount;
		if (rc != null) {
		    for (int i = 0; i < rc.length; i++) {
			rc[i].dec(m.objStatus.size);
		    }
		}
	    }
	    setEvent(m, 1, 0);
	    return e;
	} else {
	    // the slot is in use: build a new slot for the new version
	    e2 = slotList.getFreeElement();
	    e2.key = e.key;
            if (e2.slot == null) {
		e2.slot = new Mdslot();
		e2.slot.objid = CacheHandle.makeid(bucknum, e2.elid);
		if (e2.elid >= mapCapacity) growMaps();
            }

	    m2 = e2.slot;
	    validslots.setBit(e2.elid);

	    m2.oldObjid = m.objid;
	    m2.qualifier = m.qualifier;
	    m2.parent = m.parent;
	    m2.name = m.name;
	    m2.group = m.group;
	    m2.state = m.state;
	    m2.mygId = m.mygId;
	    m2.groupId = m.groupId;
	    m2.object = req.loadArgs;
	    m2.ownerInfo = m.ownerInfo;
	    m2.idleTime = m.idleTime;
	    m2.ttlInterval = m.ttlInterval;
	    m2.regionNumber = m.regionNumber;
	    m2.state |= 0x8000L;
	    // The new version starts without the on-disk bit 0x100 and bit 2, and with 0x8000 set as
	    // in the reuse path.
	    m2.state &= ~0x102L;

	    m.objStatus.clone(m2.objStatus);

	    // When the memory count cannot take the new slot, the old one is invalidated with event
	    // type 5, the new one is put in the tree and invalidated without events, and the update
	    // fails.
	    if (!CacheInternal.incrCurCnt(m2)) {
		objInvalidate(CacheHandle.findSlot(m.objid), m.objid, false, false, 5);
		// the new slot joins the tree first: removing an element that is not in it drops the tree
		slotList.findElement(e2.key, m2.name, m2.qualifier, m2.regionNumber, false);
		slotList.insertElement(e2);
		objInvalidate(CacheHandle.findSlot(m2.objid), m2.objid, false, false, 1);
		throw new CacheFullException(CacheInternal.EXP_FULL);
	    }

	    // Listeners move to the new version; the old slot keeps none.
	    if (m.eventHandlers != null) {
		m2.eventHandlers = new CacheEventListener[6];
		m2.eventDefault = new boolean[6];
		for (int i = 0; i < 6; i++) {
		    m2.eventHandlers[i] = m.eventHandlers[i];
		    m2.eventDefault[i] = m.eventDefault[i];
		}
	    }
	    m.eventHandlers = null;

	    // A distributed disk-backed object is handed to addInvalidation unless the request carries
	    // 0x200.
	    if ((req.type & 0x200L) == 0 && CacheInternal.isDistributedObject(m) &&
		(m.state & 0x100L) != 0) {
		CacheInternal.addInvalidation(m, true);
	    }

	    // The old slot leaves the tree before the new one is inserted, with the same
	    // findElement-then-insertElement order loadSlot uses.
	    objInvalidate(CacheHandle.findSlot(m.objid), m.objid, false, false, 1);
	    slotList.findElement(e2.key, m2.name, m2.qualifier, m2.regionNumber, false);
	    slotList.insertElement(e2);
	    // A new version with a ttl interval but no expiry gets one: interval 60 gives now plus
	    // 60000 ms.
	    if (m2.ttlInterval > 0 && m2.timeToLive == 0) {
		m2.timeToLive = System.currentTimeMillis() + m2.ttlInterval * 1000;
	    }

        }

	setEvent(m2, 1, 0);

	return (e2);
    }

    /**
     * Repoints the parent group's child entry after update gave the slot a new objid. The parent
     * is found through getSlot with m.groupId, so a parent whose id changed raises
     * InvalidObjectException.
     */
    synchronized void setGroup(int id, Mdslot m) throws InvalidObjectException, CacheException {
	Mdslot m2;
	m2 = getSlot(id, m.groupId, false);

	// The entry still names the old id and the slot is live: swap in the new id and slot at the
	// same index.
	if ((m2.children[m.mygId].id == m.oldObjid) && m.oldObjid != 0L && 
	    (m.state & 0x10L) != 0) {
	    m2.children[m.mygId].id = m.objid;
	    m2.children[m.mygId].slot = m;
	} else if (m2.children[m.mygId].id != 0L) {
	    m2.kidCount--;
	    m2.children[m.mygId].id = 0L;
	    m2.children[m.mygId].slot = null;
	    m2.childFreeMap.setBit(m.mygId);
	    if ((m.state & 0x10L) != 0) {
		addChild(m2, m);
	    }
	}
	m.oldObjid = 0L;
    }

    synchronized int setRegionNumber(Mdslot m, int rnum) throws RegionNotFoundException {
	// only a region has its name equal to its qualifier
	if (!m.name.equals(m.qualifier))
	   throw new RegionNotFoundException(CacheInternal.EXP_NOREGION);
	// The number is set only once; later calls return the first value.
	if (m.regionNumber == 0) m.regionNumber = rnum;
	return m.regionNumber;
    }

    /**
     * Only the global disk cache loads its records here; the local one is created without loading.
     */
    synchronized void initFromDisk() throws DiskCacheException, NullObjectNameException {
	if (CacheInternal.globalDiskPath != null) {
	    globalDiskCache = new DiskCache(CacheInternal.globalDiskPath, bucknum);
	    globalDiskCache.loadFromDisk();	// loads only valid slots
	}	
	diskCache = new DiskCache(CacheInternal.diskPath, bucknum);
    }

    /**
     * Builds a slot from the record the given disk cache currently holds, keyed by hash key. It
     * writes diskValidslots, so it is only reached with a global disk path, from updateDisk.
     */
    private void loadSlot(DiskCache dc, int key)
throws DiskCacheException {
	slotList.findElement(key, dc.name, dc.qualifier, 0, false);
	Mdslot mc;
	Element e = slotList.getFreeElement();
	e.key = key;
	slotList.insertElement(e);

	if (e.slot == null) {
	    e.slot = new Mdslot();
	    e.slot.objid = CacheHandle.makeid(bucknum, e.elid);
	    if (e.elid >= mapCapacity) growMaps();
	}
	mc = e.slot;

	mc.qualifier = new String(dc.qualifier);
	mc.name = dc.name;
	mc.fileName = new String(dc.fileName);
	mc.path = new String(dc.path);
	mc.timeToLive = dc.timeToLive;
	mc.ttlInterval = dc.ttlInterval;
	mc.idleTime = dc.idleTime;
	mc.version = dc.version;
	mc.instNum = dc.instNum;
	mc.mdRecNum = dc.mdRecNum;
	// State starts from 0x8000000, which makes setAttributes skip its ttl and attribute block and
	// addChild keep the slot's version; the record's flags, 0x4000000 while loading, and 0x110
	// with the storage type follow.
	mc.state = 0x8000000L;
	mc.objStatus.fileSize = dc.fileSize;

	validslots.setBit(e.elid);
	growDiskMaps(mc.mdRecNum);
	diskValidslots.setBit(mc.mdRecNum);
	if (dc.flags != 0L) mc.state |= dc.flags;

	if (dc.isLoading())
	    mc.state |= 0x4000000L;

	mc.state |= 0x110L | dc.storType;

	// A record without expiry gets 0x400; with bit 0x1000 the object becomes the file path, e.g.
	// path "/d" and file "f1" give "/d/f1" where the separator is "/".
	if (mc.timeToLive == 0L) mc.state |= 0x400L;
	if ((mc.state & 0x1000L) != 0L) {
	    mc.object = mc.path + File.separator + mc.fileName;
	}
    }

    /**
     * Copies the current global disk record into an existing slot. Not synchronized on the bucket;
     * its caller updateDisk is.
     */
    private void setOnDisk(Mdslot m) {
	DiskCache dc = globalDiskCache;

        m.fileName = new String(dc.fileName);
	m.path = new String(dc.path);
	m.instNum = dc.instNum;
	m.mdRecNum = dc.mdRecNum;
	m.state |= dc.storType;
	m.objStatus.fileSize = dc.fileSize;

	if (dc.flags != 0L) m.state |= dc.flags;

	// When loading has finished, notifyAll wakes threads waiting on the slot's monitor.
	synchronized (m) {
	    m.state |= 0x100L;
	    if (dc.isLoading()) m.state |= 0x4000000L;
	    else {
		m.state &= ~0x4000000L;
 	       	m.notifyAll();
	    }
	}
    }

    /**
     * Returns -1 unless the slot is live and its name and object are Serializable. Otherwise it
     * records the disk check's result, marks the slot on disk and takes a reference that
     * updateDiskSlot gives back, so the two must be called in that order.
     */
    synchronized long checkDiskSlot(Mdslot m) throws DiskCacheException {

	long rv = -1;

	if ((m.state & 0x10L) != 0
            && (m.object == null || m.object instanceof Serializable)
	    && m.name instanceof Serializable
	) {
		DiskCache dc;
		if (CacheInternal.isDistributedObject(m)) dc = globalDiskCache;
		 else dc = diskCache;

		rv = dc.checkDisk(m);
		growDiskMaps(m.mdRecNum);
		if (rv == 4L)
		    m.state |= 0x4000000L;

	        m.state |= 0x100L;
		m.refcount++;
	}
	return rv;
    }

    /**
     * Writes the slot's record, adds its file size to the local or, on a distributed cache, the
     * global size total, and returns the reference checkDiskSlot took.
     */
    synchronized void updateDiskSlot(Mdslot m) throws DiskCacheException {
	DiskCache dc;
	if (CacheInternal.isDistributedObject(m)) dc = globalDiskCache;
	 else dc = diskCache;
	dc.updateSlot(m);
	if (dc == diskCache) 
	    CacheInternal.updateLocalDiskSize(m.objStatus.fileSize, true);
	else {
	    diskValidslots.setBit(m.mdRecNum);
	}
	    if (CacheInternal.isDistributed()) {
		CacheInternal.updateGlobalDiskSize(m.objStatus.fileSize, true);
	    }
	m.refcount--;
    }

    /**
     * decCurCnt runs only while 0x40 is still set, so a slot already counted down by spoolToDisk
     * is not counted twice.
     */
    synchronized void updateSpooledSlot(Mdslot m) throws CacheException {
	updateDiskSlot(m);

	if (m.refcount == 0) {
	    if ((m.state & 0x40L) != 0L) CacheInternal.decCurCnt(m);
	    // the object now lives on disk only
	    m.state &= ~0x42L;
	    m.object = null;
	}
    }

    /**
     * Returns true when the handle holds local ownership. False means it holds the lock but
     * ownership is still being requested, and the answer comes through checkOwnershipResponse.
     * Waiters sleep on the bucket monitor and are woken by releaseLock, checkOwnershipResponse or
     * a forced objInvalidate.
     */
    synchronized boolean getLock(Mdslot m, OwnerInfo oi, CacheHandle ch, boolean wait, int timeout)
    throws InvalidObjectException, TimeoutException, ResponseFailedException {

	if ((m.state & 0x10L) == 0) 
	    throw new InvalidObjectException(CacheInternal.EXP_INVALOBJ);

	// A free lock, or an unknown one when the caller is willing to wait, is taken at once; the
	// same holder asking again also gets true.
	if (oi.state == OwnerInfo.AVAILABLE || (oi.state == OwnerInfo.UNKNOWN && wait)) {
	    oi.lockHolder = ch;
	    oi.state = OwnerInfo.OWNER;
	    return true;
	} else if (oi.state == OwnerInfo.OWNER && oi.lockHolder == ch) {
	    return true;
	} else if ((oi.state == OwnerInfo.OWNER || oi.state == OwnerInfo.WAITOWNER) &&
		   oi.lockHolder != ch) {
	    // wait for the holder until the timeout runs out
	    oi.lockWaiters++;
	    long st = System.currentTimeMillis() + (long) timeout;
	    while (oi.lockHolder != null) {
		// The timeout is tested before each wait because wait(0) would block with no limit. With
		// 5000 ms and a wake-up after 2000 ms, 3000 ms remain for the next wait.
		if (timeout <= 0) {
		    oi.lockWaiters--;
		    throw new TimeoutException();
		}
		try {
		    wait(timeout);
		} catch (InterruptedException ie) {
		    // keep waiting for the remaining time
		} finally {
		    timeout = (int) (st - System.currentTimeMillis());
		}
		if ((m.state & 0x10L) == 0) {
		    oi.lockWaiters--;
		    throw new InvalidObjectException(CacheInternal.EXP_INVALOBJ);
		}
	    }
	    oi.lockWaiters--;
	    // After the holder leaves: UNKNOWN means the ownership request failed, OWNER hands over
	    // the lock, and anything else sets retry and returns false.
	    if (oi.state == OwnerInfo.UNKNOWN) 
		throw new ResponseFailedException(CacheInternal.EXP_RESPFAIL);
	
	    oi.lockHolder = ch;
	    if (oi.state == OwnerInfo.OWNER) return true;
	    oi.retry = true;
	    return false;
	} else {
	    // No local owner: the caller becomes holder in WAITOWNER and must obtain ownership from
	    // the cluster.
	    oi.lockHolder = ch;
	    oi.state = OwnerInfo.WAITOWNER;
	    return false;
	}
    }

    // called for the response to a request to take ownership
    synchronized void checkOwnershipResponse(OwnerInfo oi, Response resp) {
	oi.retry = false;
	if (resp.status == 1) {
	    oi.state = OwnerInfo.OWNER;
	} else {
	    oi.lockHolder = null;
	    if (resp.status != 7 || oi.lockWaiters == 0) {
		oi.state = OwnerInfo.UNKNOWN;
	    }
	    if (oi.lockWaiters > 0) notifyAll();
	}
    }

    // the task carries the remote waiter's maximum wait time
    synchronized int giveupOwnership(OwnerInfo oi, Task t) {
	if (oi.state == OwnerInfo.AVAILABLE) {
	    oi.state = OwnerInfo.UNKNOWN;
	    return 1;
	} else if (oi.state == OwnerInfo.OWNER) {
	    if (oi.remoteWaiter != null && oi.remoteWaiter.maxWaitTime >= System.currentTimeMillis() ) {
		return 7;
	    }

	    oi.remoteWaiter = t;
	    // maxWaitTime arrives as a duration and is turned into a deadline: 2000 at time T becomes
	    // T+2000.
	    t.maxWaitTime += System.currentTimeMillis();
	    return 3;
	} else if (oi.state == OwnerInfo.WAITOWNER) {
	    if (oi.lockHolder == null || oi.lockHolder.resp == null) return 4;
	    Response r = oi.lockHolder.resp;
	    if (r.replyReceived) return 7;
	    // Setting status 7 on this instance's own pending response makes checkOwnershipResponse
	    // keep the state and wake local waiters.
	    r.setStatus(7);
	}
	return 4;
    }

    synchronized void releaseLock(OwnerInfo oi, CacheHandle ch) {
	if (oi == null) {
		return;
	}
	oi.lockHolder = null;
	// local waiters go first, but a remote waiter is not starved for ever
	if (oi.lockWaiters > 0 && oi.localCount < OwnerInfo.MAXLOCAL) {
	    if (oi.remoteWaiter != null) oi.localCount++;
	    notifyAll();
	} else if (oi.remoteWaiter != null) {
	  // grant only if the remote waiter has not timed out
	  if (oi.remoteWaiter.maxWaitTime > System.currentTimeMillis()) {
	    // The grant goes back to the waiting instance as a RESPLOCK reply carrying its message id.
	    // Remaining local waiters are woken in WAITOWNER, so getLock gives them retry and false. A
	    // send failure is logged, and the remote waiter is cleared in both cases.
	    Task t = oi.remoteWaiter;
	    Message m1 = (Message) t.info;
	    oi.state = OwnerInfo.UNKNOWN;
	    oi.localCount = 0;
	    try {
		Message m = new Message(m1.name, m1.qualifier, m1.group, m1.objectType, false);	// issue release
		m.update(CacheInternal.cacheId, 1, false);
		m.messageId = m1.messageId;
		Task t2 = new Task(Task.RESPLOCK, m);
		t2.replyAddr = t.replyAddr;
		Net.memSend((Address) t.replyAddr, t2, null);
		if (oi.lockWaiters > 0) {
		    oi.state = OwnerInfo.WAITOWNER;
		    notifyAll();
		}
	    } catch (Exception e) {
		CacheInternal.exceptionLog("[Mem] ", e);
	    }
	  } else oi.state = OwnerInfo.AVAILABLE;
	  oi.remoteWaiter = null;
	} else oi.state = OwnerInfo.AVAILABLE;
    }

    /**
     * Applies Attributes to a live slot. Ttl and idle times are in seconds and stored as
     * millisecond deadlines; a slot built from disk (0x8000000) keeps its timing, version,
     * priority, policy and user attributes.
     */
    synchronized void setAttributes(int id, long objid, Attributes a)
    throws InvalidObjectException, CantSynchronizeGroupException, IOException {
	long savedState = CacheInternal.setFlags(a);
	long ttlSet = 0;
	boolean delttl = false;

	Mdslot m = getSlot(id, objid, false);

	if ((m.state & 0x10L) == 0 || m.objid != objid) {
	    throw new InvalidObjectException(CacheInternal.EXP_INVALOBJ);
	} else {
	  // Only groups keep a default ttl for their children; a plain object uses it as its ttl when
	  // none is given.
	  if ((m.state & 0x80L) == 0) {
	    if (a.ttl < 0L) {
			a.ttl = a.defaultTtl;
	    }
	    a.defaultTtl = -1;
	  }

	  // A group's own limits live in the RegionCount whose id is the group's objid; it is reset if
	  // found, otherwise appended in a new array one longer.
	  if (((m.state & 0x80L) != 0)
	       && (a.maxCount > 0 || a.maxSize > 0L)) {
		int j = 0;
		boolean found = false;
		if (m.regionCount != null) {
		    j = m.regionCount.length;
		    RegionCount[] rc = m.regionCount;
		    for (int i = 0; i < j; i++) {
			if (m.objid == rc[i].getId()) {
			    found = true;
			    if (a.maxCount > 0) rc[i].resetMax(a.maxCount);
			    if (a.maxSize > 0) rc[i].resetSize(a.maxSize);
			}
		    }
		}
		if (!found) {
			RegionCount rc = new RegionCount(m.objid, a.maxCount, a.maxSize);
			RegionCount[] rca = new RegionCount[j + 1];
			for (int k = 0; k < j; k++) {
			    rca[k] = m.regionCount[k];
			}
			rca[j] = rc;
			m.regionCount = rca;
		}
	  }

           if ((m.state & 0x8000000L) == 0) {
		// ttl is given in seconds
		if (a.ttl > 0L) {
		    // A ttl of 120 gives now plus 120000 ms; a ttl of 0 removes an existing expiry and
		    // sets delttl.
		    ttlSet = System.currentTimeMillis() + a.ttl * 1000;
		    m.timeToLive = ttlSet;
	    }
	    if (a.versionSet) m.version = a.version;

	    m.objStatus.priority = a.priority;
	    m.capacityPolicy = a.policy;

	    if (a.userAttrs != null) {
		if (m.userAttrs == null) m.userAttrs = (Hashtable) a.userAttrs.clone();
		else m.userAttrs.putAll(a.userAttrs);
	    }

	    if (m.timeToLive > 0L && a.ttl == 0L) {
			m.timeToLive = 0L;
			delttl = true;
	    }

	    // Idle time applies only when no ttl was set by this call; setting a ttl switches idle
	    // expiry off.
	    if (ttlSet == 0L && a.idleTime >= 0L) {
		m.idleTime = a.idleTime;
	    } else if (ttlSet > 0L) {
		m.idleTime = 0;
	    }
	    if (a.ttl >= 0L) m.ttlInterval = a.ttl;

	    if (a.defaultTtl >= 0L) m.ttlDefaultInterval = a.defaultTtl;
	 }

	 // without a ttl an unreferenced object starts its idle time now
	 if (ttlSet == 0L && m.refcount == 0 && m.idleTime != 0) {
	    if ((m.state & 0x80L) == 0) {
		m.timeToLive = System.currentTimeMillis() + m.idleTime * 1000;
		idleslots.setBit(id);
	    }
	 }

	    // The flag bits under mask 0xc0532a00 are replaced, and 0x80000 records that attributes
	    // were set, which makes addChild skip inheriting from the parent.
	    if (a.flagsSet) {
		m.state &= ~0xc0532a00L;
		m.state |= savedState | 0x80000L;
	    }

	    // Only handlers whose handlerSet entry is true are replaced; others stay.
	    if (a.handlers != null) {
		if (m.eventHandlers == null) {
		    m.eventHandlers = new CacheEventListener[6];
		    m.eventDefault = new boolean[6];
		}
		for (int i = 0; i < 6; i++)
		  if (a.handlerSet[i]) {
		     m.eventHandlers[i] = a.handlers[i];
		     m.eventDefault[i] = a.handlerDefault[i];
		  }
	    }
	    // Group expiry runs through ttlQ rather than checkTtl scans, so the queue entry is added
	    // or removed here.
	    if ((m.state & 0x80L) != 0) {
		if (m.timeToLive > 0L) {
		    TimeElement te = new TimeElement(m);
		    CacheInternal.ttlQ.putTimeElement(te);
		} else if (delttl) CacheInternal.ttlQ.removeElement(m.objid);
	    }
	    m.objStatus.size = a.size;
	}
    }

    /**
     * Paired with inccounts or findSlot; unlike objRelease it does not mark the slot in zeroref or
     * free it.
     */
    synchronized void deccounts(Mdslot m) {
	refcount--;
	m.refcount--;
    }

    synchronized void inccounts(Mdslot m) {
	refcount++;
	m.refcount++;
	m.objStatus.accessCount++;
    }

    // adds a child to a group, the child inherits the group's settings
    synchronized void addChild(Mdslot parent, Mdslot child) throws CacheException {
	long now;
	Child[] ca, ca2;

	if (parent == child) throw new GroupNameException(CacheInternal.EXP_GRPLOOP);

	// the child list grows in blocks of CHILDLISTSIZE
	if (parent.children == null) {
	    parent.kidCount = 0;
	    parent.children = new Child[CHILDLISTSIZE];
	    ca = parent.children;
	    for (int i = 0; i < CHILDLISTSIZE; i++) ca[i] = new Child();
	    parent.childFreeMap = new BitMap(CHILDLISTSIZE);
	    parent.childFreeMap.initMap(1);
	} else {
	    ca = parent.children;
	    int len = ca.length;
	    // The array grows only when completely full: 32 children in 32 entries become 64 entries,
	    // the new ones free.
	    if (len == parent.kidCount) {
		ca2 = new Child[len + CHILDLISTSIZE];
		for (int i = 0; i < len; i++) {
		   ca2[i] = ca[i];
		}
		for (int i = len; i < len + CHILDLISTSIZE; i++) {
		   ca2[i] = new Child();
		}
		parent.children = ca = ca2;
		ca2 = null;
		parent.childFreeMap.growMap(len + CHILDLISTSIZE, 1);
	    }
	}
	
        int i = parent.childFreeMap.nextBit(0);
	parent.childFreeMap.clearBit(i);
	ca[i].id = child.objid;
	ca[i].slot = child;
	parent.kidCount++;

	// Without 0x10000000 the child takes the parent's region number; with it, the parent's
	// qualifier is recorded as its parent.
	if ((child.state & 0x10000000L) == 0L) {
	    child.regionNumber = parent.regionNumber;
	} else {
	    child.parent = parent.qualifier;
	}
	child.group = new String((String) parent.name);
	child.groupId = parent.objid;
	child.mygId = i;

	child.capacityPolicy = parent.capacityPolicy;
	child.regionCount = parent.regionCount;
	// Linking the child group's stats to the parent's lets setParent roll statistics up the group
	// tree.
	if ((child.state & 0x80L) != 0) {
	    child.aggStatus.next = parent.aggStatus;
	}

	if ((child.state & 0x80000L) == 0) {
	    if ((child.state & 0x80L) != 0) {
		child.ttlDefaultInterval = parent.ttlDefaultInterval;
		child.lockTable = parent.lockTable;
	     } else child.ttlInterval = parent.ttlDefaultInterval;
	    if ((child.state & 0x8000000L) == 0L) child.version = parent.version;
	    child.idleTime = parent.idleTime;
	    if (parent.userAttrs != null)
		child.userAttrs = (Hashtable) parent.userAttrs.clone();
	    // A fresh child that is not from disk and lacks 0x1000000 starts its ttl now: interval 30
	    // gives now plus 30000 ms.
	    now = System.currentTimeMillis();
	    if ((child.state & 0x8000000L) == 0 && child.ttlInterval > 0
		&& (child.state & 0x1000000L) == 0)
		child.timeToLive = now + child.ttlInterval * 1000;
	    long tmp = parent.state & 0xe0532a00L;
	    child.state |= tmp | 0x80000L;	// set child bits from parent bits
	    child.loader = parent.loader;
	    child.userClassLoader = parent.userClassLoader;
	    if (child.userClassLoader != null)
		CacheInternal.setUserClassLoader(child.qualifier, child.userClassLoader);
	    child.objStatus.priority = parent.objStatus.priority;
	    child.objStatus.size = parent.objStatus.size;
	    if (parent.ownerInfo != null) child.ownerInfo = parent.ownerInfo;
	    // With a lock table, each child name gets one OwnerInfo, shared by later children of that
	    // name and bound to the parent's owner slot.
	    if (parent.lockTable != null &&
		(child.ownerInfo = (OwnerInfo) parent.lockTable.get(child.name)) == null) {
		child.ownerInfo = new OwnerInfo(parent.ownerInfo.slot);
		parent.lockTable.put(child.name, child.ownerInfo);
	    }
	    if (parent.eventHandlers != null) {
		child.eventHandlers = new CacheEventListener[6];
		child.eventDefault = new boolean[6];
		for (int j = 0; j < 6; j++) {
		    if (parent.eventDefault[j]) {
			child.eventHandlers[j] = parent.eventHandlers[j];
			child.eventDefault[j] = true;		
		    }
		}
	    }
	}
    }

    /**
     * Returns the slot's own RegionCount when its check() reports true, otherwise null.
     */
    synchronized RegionCount checkCapacity(Mdslot m) {

	RegionCount rc2 = null;

	if (m.regionCount == null) return null; 

	RegionCount[] rc = m.regionCount;

	for (int i = 0; i < rc.length; i++)
	    if (m.objid == rc[i].getId()) {
			if (rc[i].check()) rc2 = rc[i];
			break;
		}
	 return rc2;
    }

    // clears the child list and returns the ids it held
    synchronized long[] clearChildList(Mdslot parent, boolean freeall) {
	long rval[];
	Child ca[] = parent.children;
	rval = new long[ca.length];
	for (int i = 0; i < rval.length; i++) {
	    rval[i] = ca[i].id;
		if (ca[i].slot != null &&
		    (freeall || (ca[i].slot.state & 0x1000080L) == 0)) {
		    ca[i].id = 0L;
		    ca[i].slot = null;
		    parent.kidCount--;
		    parent.childFreeMap.setBit(i);
		}
	}

	return rval;
    }

    /**
     * The ids include 0 for free entries; no children gives an empty array.
     */
    synchronized long[] getChildIdList(Mdslot parent) {
	long[] rval = null;
	Child ca[] = parent.children;
	if (ca == null) rval = new long[0];
	else rval = new long[ca.length];

	for (int i = 0; i < rval.length; i++) {
	    rval[i] = ca[i].id;
	}
	return rval;
    }

    /**
     * Slots and ids come back index for index, free entries as null and 0.
     */
    synchronized CleanLists getChildList(Mdslot parent) {
	Mdslot[] ml = null;
	long[] idl = null;
	Child ca[] = parent.children;
	if (ca == null) {
	    ml = new Mdslot[0];
	    idl = new long[0];
	} else {
	    ml = new Mdslot[ca.length];
	    idl = new long[ca.length];
	}

	for (int i = 0; i < ml.length; i++) {
	    ml[i] = ca[i].slot;
	    idl[i] = ca[i].id;
	}

	return new CleanLists(ml, idl);
    }

    /**
     * Expired slots are only queued here; the async task does the invalidation.
     */
    synchronized void cleanTtl() {
	long now = System.currentTimeMillis();
	int id = 0;

	while ((id = validslots.nextBit(id)) > 0) {
	    checkTtl(id, now);
	    id++;
	}
    }

    synchronized void cleanIdle() {
	long now = System.currentTimeMillis();
	int id = 0;

	while ((id = idleslots.nextBit(id)) > 0) {
	    checkTtl(id, now);
	    id++;
	}
    }

    /**
     * Candidates already on disk lose only their memory copy, serializable ones with 0x2000 are
     * spooled, and others without 0x10000 are removed with event 5. wantCount counts objects
     * handled; a failing slot is reported and the scan goes on.
     */
    synchronized void clean(long maxPriority, AggregateStatus stats, int wantCount, long wantSize) {
	long cur  = System.currentTimeMillis();
	int id = 0;
	// The scan stops once enough objects are freed, although wantSize is never lowered here.
	while ((wantCount > 0 || wantSize > 0) && (id = validslots.nextBit(id)) > 0) {
	  try {
	    Mdslot m = slotList.getElement(id).slot;
	    // Only unreferenced non-group objects held in memory with a priority no higher than
	    // maxPriority, and chosen by the capacity policy, are evicted.
	    if (m.refcount == 0 && (m.state & 0x40L) != 0L &&
		(m.state & 0x80L) == 0 && 
		m.objStatus.priority <= maxPriority &&
		CacheInternal.capacityPolicy.policy(m, stats, cur)) {

			if (CacheInternal.shouldLog(7))
	                CacheInternal.logger.log("[Mem] cleanup memory object " + m.name);

			if ((m.state & 0x100L) != 0L) {
				// already on disk, drop only the memory copy
				m.state &= ~2L;
				m.state &= ~0x40L;
				m.object = null;
				CacheInternal.decCurCnt(m);
				wantCount--;
			}
			else if ((CacheInternal.rootDiskPath != null) && (m.state & 0x2000L) != 0 &&
				 (m.object instanceof Serializable)) {
					if ((m.state & 0x100L) == 0) {
						spoolToDisk(m);
						wantCount--;
					}
			} else if ((m.state & 0x10000L) == 0) {
				m.state &= ~0x40L;
				CacheInternal.decCurCnt(m);
				slotList.removeElement(id);
				setEvent(m, 5, 5);
				freeSlot(id);
				wantCount--;
			}
		}
	  } catch (CacheException ce) {
		CacheInternal.exceptionHandler(ce);
	  }
	  id++;
	}
    }

    /**
     * The write happens later on the async task queue; region counts and the memory bit drop now.
     */
    synchronized void spoolToDisk(Mdslot m) {
	Task t = new Task(Task.TODISK, m, m.objid);
	CacheInternal.asyncTaskQ.putTask(t);
	// The count is lowered once, when the memory flag 0x40 is cleared.
	if ((m.state & 0x40L) != 0L) {
	    RegionCount[] rc = m.regionCount;
	    if (rc != null) {
		for (int i = 0; i < rc.length; i++) {
		    rc[i].dec(m.objStatus.size);
		}
	    }
	    m.state &= ~0x40L;
	    CacheInternal.decCurCnt(m);
	}
    }

    /**
     * Without deleteAll, slots with 0x80 or 0x1000000 survive; with it every slot is forced out
     * with event type 2.
     */
    synchronized void clearBucket(boolean deleteAll) {
	int id = 0;
	Mdslot m;

	while ((id = validslots.nextBit(id)) > 0) {
	    try {
		m = slotList.getElement(id).slot;
		if (CacheInternal.shouldLog(7))
		    CacheInternal.logger.log("[Mem] clearing object " + m.name);
		if (deleteAll || (m.state & 0x1000080L) == 0) {
		    objInvalidate(id, m.objid, false, deleteAll, 2);
		}
	    } catch (CacheException ce) {
		CacheInternal.exceptionHandler(ce);
	    }
	    id++;
	}
    }

    /**
     * Candidates are valid, unreferenced slots untouched in both the current and the previous
     * interval; the clone keeps activeslots itself unchanged. Only local disk-backed slots without
     * 0x10000 are invalidated, with event type 5.
     */
    synchronized void cleanLocalDisk() {
	try {
	    int id = 0;
    	    BitMap activeids = (BitMap) activeslots.clone();
    	    activeids.andMap(intvl1);
	    activeids.andMap(validslots);
	    // only slots nobody refers to can be deleted
    	    activeids.andMap(zeroref);
	    while ((id = activeids.nextBit(id)) >= 0) {
	        Mdslot m = slotList.getElement(id).slot;
		if (((m.state & 0x100L) != 0L) && !CacheInternal.isDistributedObject(m)) {
		    if ((m.state & 0x10000L) == 0) {
		        if (CacheInternal.shouldLog(7))
		            CacheInternal.logger.log("[Mem] cleanLocalDisk freed " + m.name + " at region: " + m.qualifier);
		        objInvalidate(CacheHandle.findSlot(m.objid), m.objid, false, false, 5);
		    }
	        }
		id++;
	    }
	} catch (Exception e) {
	    CacheInternal.exceptionLog("[Mem] ", e);
	}
    }

    /**
     * A distributed record is deleted only when this bucket and every replying instance agree it
     * is idle: each reply's bitmap is ANDed into the local one. Replies are awaited up to 10000
     * ms; with none, only the local map counts.
     */
    synchronized void cleanGlobalDisk() {
	BitMap activeids = (BitMap)activeslots.clone();
    	activeids.andMap(intvl1);
	activeids.andMap(validslots);
	// only slots nobody refers to can be deleted
    	activeids.andMap(zeroref);
	if (activeids.isZero()) return;

	CacheHandle handle;
	Mdslot m;
	Vector rv;
try {
	    BitMap gbits = getGlobalDiskMap();
	    if (gbits.isZero()) return;

	    handle = CacheHandleQ.getHandle();
            Message m1 = new Message("diskmap", null, null, bucknum, true);
            Task t = new Task(Task.DISKMAP, m1);
            Net.broadcast(t, handle, 1);
	    handle.resp.waitFor(10000);
	    rv = (Vector) handle.resp.retObj;
	    // keep only the records that are idle in every replying instance
	    if (rv != null) {
	 	for (int i = 0; i < rv.size(); i++) {
	            BitMap bm = (new BitMap((byte[]) rv.elementAt(i)));
		    gbits.andMap(bm);
		}
	    }

	    int id = 0;
	    while ((id = activeids.nextBit(id)) >= 0) {
		// check to ensure this mem map object is a managed distributed one
	        m = slotList.getElement(id).slot;
		if ((m.state & 0x100L) != 0L && ((m.state & 0x10000L) == 0)
		 && CacheInternal.isDistributedObject(m) && gbits.testBit(m.mdRecNum)) {
		    if (CacheInternal.shouldLog(7))
		        CacheInternal.logger.log("[Mem] cleanGlobalDisk freed " + m.name + " at region: " + m.qualifier);

		    // Other instances are told by broadcast before the local slot is invalidated.
		    CacheInternal.addInvalidation(m, true);

		    Message m4 = new Message(m.name, m.qualifier, m.group, 0L, false);
		    t = new Task(Task.INVALIDATE, m4);
		    Net.broadcast(t, handle, 1);

		    objInvalidate(CacheHandle.findSlot(m.objid), m.objid, false, false, 5);
		}
		id++;
	    }
	    CacheHandleQ.releaseHandle(handle);
    } catch (Exception e) { CacheInternal.exceptionLog("[Mem] ", e); }
    }

    /**
     * The disk-record version of the candidate map: active, previous-interval, valid and
     * unreferenced.
     */
    synchronized BitMap getGlobalDiskMap() {
	BitMap active = (BitMap) diskActiveslots.clone();
	active.andMap(diskIntvl1);
	active.andMap(diskValidslots);
	active.andMap(diskZeroref);
	return active;
    }

    /**
     * After two calls with no access in between a slot's bit is set in both activeslots and
     * intvl1, making it a disk-cleaning candidate.
     */
    synchronized void resetmaps() {
	intvl1 = (BitMap) activeslots.clone();
	activeslots.initMap(1);
	if (CacheInternal.globalDiskPath != null) {
	    diskIntvl1 = (BitMap) diskActiveslots.clone();
	    diskActiveslots.initMap(1);
	}
    }

    synchronized void updateDiskNotify() throws DiskCacheException {
	if (globalDiskCache != null) globalDiskCache.checkForUpdates();
    }

    // brings the memory slot in line with the current global disk record
    synchronized void updateDisk()
    throws DiskCacheException, NullObjectNameException, IOException, CacheException {
	int h = CacheInternal.hashName(globalDiskCache.name);
	Element e = slotList.findElement(h, globalDiskCache.name, globalDiskCache.qualifier, 0, false);
	if (e == null) {
	    if (globalDiskCache.isValid()) loadSlot(globalDiskCache, h);
	} else {
	    Mdslot m = e.slot;
	    if ((m.state & 0x4000004L) != 0L) {
		setOnDisk(m);
	    } else {
		// Clearing 0x100 first keeps objInvalidate from invalidating the disk record that is about
		// to be loaded again.
		m.state &= ~0x100L;
		objInvalidate(CacheHandle.findSlot(m.objid), m.objid, false, false, 1);
		if (globalDiskCache.isValid()) loadSlot(globalDiskCache, h);
	    }
	}
    }

    // next valid slot from id on, optionally restricted to a region
    Mdslot getNext(int id, String qualifier) {
	while (true) {
	    id = validslots.nextBit(id);
	    if (id < 0) return null;
	    Mdslot m = slotList.getElement(id).slot;
	    if (qualifier == null) return m;
	    if (qualifier.equals(m.qualifier)) return m;
	    id++;
	}
    }

    // queues an expiry task once the slot's time to live has passed
    private void checkTtl(int id, long now) {
	int taskType = Task.INVALIDATE;
	Mdslot m = slotList.getElement(id).slot;
	// The 0x200000000 bit makes each expiry queue one task only.
	if ((m.state & 0x200000000L) != 0L) return;	// already queued
	if (m.timeToLive != 0L && now >= m.timeToLive) {
	    // A slot with both 0x400000 and 0x80 set is destroyed instead of invalidated.
	    if ((m.state & 0x400080L) == 0x400080L) taskType = Task.DESTROY;
	    m.state |= 0x200000000L;
	    Task t = new Task(taskType, m.name, m.objid, 4);
	    CacheInternal.asyncTaskQ.putTask(t);
	}
    }

    /**
     * One statistics pass: each group slot rebuilds its totals from its children, and results roll
     * up as child groups of the same pass finish.
     */
    void aggStats(int pass) {
	int id = 0;
	while ((id = validslots.nextBit(id)) > 0) {
	    aggGroup(id, pass);
	    id++;
	}
    }

    private void aggGroup(int id, int pass) {
	Mdslot m = slotList.getElement(id).slot;
	if ((m.state & 0x80L) == 0) return;
	Child[] ca = m.children;
	if (ca == null) {
	    AggregateStatus as = m.aggStatus;
	    as.reset();
	    as.pass = pass;
	    setParent(as, pass);
	    return;
	}
	// Children that are plain objects add their values directly; child groups finished in this
	// pass are merged, others raise groupsToDo and report later through setParent.
	AggregateStatus ns = m.aggStatus.getNewStats();
	synchronized (ns) {
	    ns.reset();
	    ns.pass = pass;
	    for (int i = 0; i < ca.length; i++) {
		if (ca[i].id != 0L && ca[i].id == ca[i].slot.objid) {
		    if ((ca[i].slot.state & 0x80L) != 0) {
			AggregateStatus cs = ca[i].slot.aggStatus;
			if (cs.pass == pass) addStats(cs, ns);
			else ns.groupsToDo++;
		    } else {
			ObjectStatus os = ca[i].slot.objStatus;
			ns.objCount++;
			setArr(os.priority, ns.priority);
			setArr(os.accessCount, ns.accessCount);
			setArr(os.size, ns.size);
			setArr(os.lastAccess, ns.lastAccess);
			setArr(os.loadTime, ns.loadTime);
			setArr(os.createTime, ns.createTime);
		    }
		}
	    }
	    setAvg(ns.objCount, ns.priority);
	    setAvg(ns.objCount, ns.accessCount);
	    setAvg(ns.objCount, ns.size);
	    setAvg(ns.objCount, ns.lastAccess);
	    setAvg(ns.objCount, ns.loadTime);
	    setAvg(ns.objCount, ns.createTime);
	    // all child groups done: publish and pass up
	    if (ns.groupsToDo == 0) {
		ns.clone(m.aggStatus);
		setParent(m.aggStatus, pass);
	    }
	}
    }

    // stat arrays hold min at 0, sum or average at 1, max at 2
    private void setArr(long val, long[] arr) {
	if (val < arr[0]) arr[0] = val;
	if (val > arr[2]) arr[2] = val;
	arr[1] += val;
    }

    /**
     * Turns the sum into an average: count 4 and sum 40 give 10; no objects give 0.
     */
    private void setAvg(long count, long[] arr) {
	if (count == 0L) arr[1] = 0L;
	else arr[1] /= count;
    }

    /**
     * The child's average times its count restores its sum, e.g. average 10 over 3 objects adds
     * 30, so setAvg in aggGroup averages correctly.
     */
    private void addStats(AggregateStatus from, AggregateStatus to) {
	int count = from.objCount;
	mergeArr(from.priority, to.priority, count);
	mergeArr(from.accessCount, to.accessCount, count);
	mergeArr(from.size, to.size, count);
	mergeArr(from.lastAccess, to.lastAccess, count);
	mergeArr(from.loadTime, to.loadTime, count);
	mergeArr(from.createTime, to.createTime, count);
	to.objCount += from.objCount;
    }

    private void mergeStats(AggregateStatus from, AggregateStatus to) {
	mergeArr(from.priority, to.priority, from.objCount, to.objCount);
	mergeArr(from.accessCount, to.accessCount, from.objCount, to.objCount);
	mergeArr(from.size, to.size, from.objCount, to.objCount);
	mergeArr(from.lastAccess, to.lastAccess, from.objCount, to.objCount);
	mergeArr(from.loadTime, to.loadTime, from.objCount, to.objCount);
	mergeArr(from.createTime, to.createTime, from.objCount, to.objCount);
	to.objCount += from.objCount;
    }

    private void mergeArr(long[] from, long[] to, int count) {
	if (from[0] < to[0]) to[0] = from[0];
	if (from[2] > to[2]) to[2] = from[2];
	to[1] += from[1] * count;
    }

    /**
     * Weighted average: 2 objects averaging 10 and 1 averaging 40 give (20 + 40) / 3 = 20.
     */
    private void mergeArr(long[] from, long[] to, int fromCount, int toCount) {
	if (from[0] < to[0]) to[0] = from[0];
	if (from[2] > to[2]) to[2] = from[2];
	long avg;
	if (toCount + fromCount == 0) avg = 0L;
	else avg = (to[1] * toCount + from[1] * fromCount) / (toCount + fromCount);
	to[1] = avg;
    }

    /**
     * A parent's pending stats are merged only when they belong to the same pass; the last child
     * group to arrive publishes the parent and moves up one level.
     */
    private void setParent(AggregateStatus as, int pass) {
	AggregateStatus next = as.next;
	if (next == null) {
	    // top level: merge into the cache-wide totals
	    mergeStats(as, CacheInternal.aggStatus.getNewStats());
	    return;
	}
	if (next.newStats != null && next.newStats.pass == pass) {
	    AggregateStatus ns = next.newStats;
	    mergeStats(as, ns);
	    if (--ns.groupsToDo == 0) {
		ns.clone(next);
		ns.reset();
		setParent(next, pass);
	    }
	}
    }

    /**
     * Grows by one bit past the capacity and reads the real capacity back from intvl1; new active
     * bits start set, marking the slot untouched.
     */
    private void growMaps() {
	int newCap = mapCapacity + 1;
	activeslots.growMap(newCap, 1);
	zeroref.growMap(newCap, 0);
	validslots.growMap(newCap, 0);
	intvl1.growMap(newCap, 0);
	idleslots.growMap(newCap, 0);
	mapCapacity = intvl1.getCapacity();
    }

    /**
     * Does nothing without a global disk path or when recNum is already in range.
     */
    void growDiskMaps(int recNum) {
	if (CacheInternal.globalDiskPath == null) return;
	if (diskIntvl1.getCapacity() > recNum) return;
	int newCap = recNum + 1;
	diskActiveslots.growMap(newCap, 1);
	diskZeroref.growMap(newCap, 0);
	diskValidslots.growMap(newCap, 0);
	diskIntvl1.growMap(newCap, 0);
    }

    private boolean isExpired(Mdslot m) {
	if (m.timeToLive != 0L && System.currentTimeMillis() >= m.timeToLive) {
	    // A group (0x80) without 0x400000 is never reported expired here.
	    if ((m.state & 0x400080L) == 0x80L) return false;
	    return true;
	}
	return false;
    }

    /**
     * Dumps the tree and both disk caches, skipping any cache not yet created.
     */
    void dump() {
	slotList.dump(bucknum);
	if (globalDiskCache != null) globalDiskCache.dump(bucknum);
	if (diskCache != null) diskCache.dump(bucknum);
    }

}
