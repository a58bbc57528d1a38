// Stand-in for the enterprise manager's configuration change listener: told before and after a
// component's configuration (schema, security service) changes; a result may veto the change.
package oracle.sysman.emSDK.ias.conf;

public interface ConfigChangeListener
{
  ConfigChangeResult configChanging(ConfigContext context, ConfigChangeEvent event);

  ConfigChangeResult configChanged(ConfigContext context, ConfigChangeEvent event);
}
