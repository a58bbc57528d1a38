/*
 * Carries an error code such as WCS-501 or WCS-600 and up to three message arguments, with or
 * without the throwable that caused it. Each constructor hands its values unchanged to the
 * matching WcException constructor.
 */
package oracle.portal.wcs.transport;

import oracle.portal.wcs.WcException;
/**
 * A failure while fetching or writing content.
 */
public class TransportException extends WcException
{
    public TransportException(String exCode) { super(exCode); }

    public TransportException(String exCode, Object arg1) { super(exCode, arg1); }

    public TransportException(String exCode, Object arg1, Object arg2) { super(exCode, arg1, arg2); }

    public TransportException(String exCode, Object arg1, Object arg2, Object arg3) { super(exCode, arg1, arg2, arg3); }

    /**
     * The forms that take a cause keep the underlying exception, as when a read's IOException
     * becomes WCS-600.
     */
    public TransportException(String exCode, Throwable e) { super(exCode, e); }

    public TransportException(String exCode, Throwable e, Object arg1) { super(exCode, e, arg1); }

    public TransportException(String exCode, Throwable e, Object arg1, Object arg2) { super(exCode, e, arg1, arg2); }

    public TransportException(String exCode, Throwable e, Object arg1, Object arg2, Object arg3) { super(exCode, e, arg1, arg2, arg3); }
}
