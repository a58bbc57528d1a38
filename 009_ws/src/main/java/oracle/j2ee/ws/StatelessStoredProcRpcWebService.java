package oracle.j2ee.ws;

/**
 * Base of the web services that publish database stored procedures; like the stateless Java
 * services, their requests get no HTTP session.
 */
public abstract class StatelessStoredProcRpcWebService extends RpcWebService
{
}
