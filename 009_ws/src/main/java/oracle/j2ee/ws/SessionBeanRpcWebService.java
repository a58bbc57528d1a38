package oracle.j2ee.ws;

/**
 * Base of the web services that publish a session bean's remote interface; the bean keeps the
 * state, so requests get no HTTP session.
 */
public abstract class SessionBeanRpcWebService extends RpcWebService
{
}
