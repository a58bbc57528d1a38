package oracle.portal.wcs.transport.http;

/**
 * HTTP input context of a clipping definition: one request of the chain of requests recorded
 * to reach the clipped page.
 */
public interface WcrHttpInputContext extends HttpInputContext
{
    /**
     * The next request of the chain; getNext and getPrevious walk it in either direction.
     */
    public WcrHttpInputContext getNext();

    public boolean hasNext();

    public WcrHttpInputContext getPrevious();

    public boolean hasPrevious();

    public void setNext(WcrHttpInputContext ic);

    public void setPrevoius(WcrHttpInputContext ic);
}
