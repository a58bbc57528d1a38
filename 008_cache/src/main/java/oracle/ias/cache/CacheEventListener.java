package oracle.ias.cache;

import java.util.EventListener;

/**
 * Told of the events of the objects it is registered on; it runs on a worker of the cache.
 */
public interface CacheEventListener extends EventListener
{
  /**
   * Called on a cache worker thread, not on the thread whose call caused the event.
   */
  void handleEvent(CacheEvent event);
}
