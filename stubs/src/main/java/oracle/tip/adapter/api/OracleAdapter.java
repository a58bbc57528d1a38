// Stand-in for the integration adapter framework's adapter entry point: an adapter is started with
// the framework's log manager, describes itself through its metadata and is stopped when done.
package oracle.tip.adapter.api;

import javax.resource.ResourceException;

import oracle.tip.adapter.fw.log.LogManagerImpl;

public interface OracleAdapter
{
  void start(LogManagerImpl logManager) throws ResourceException;

  void stop() throws ResourceException;

  OracleAdapterMetaData getOracleAdapterMetaData() throws ResourceException;
}
