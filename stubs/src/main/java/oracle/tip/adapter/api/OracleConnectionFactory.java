// Stand-in for the integration adapter framework's connection factory: the CCI connection factory
// that an adapter's managed connection factory creates.
package oracle.tip.adapter.api;

import javax.resource.cci.ConnectionFactory;

public interface OracleConnectionFactory extends ConnectionFactory
{
}
