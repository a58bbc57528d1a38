-- Schema of the WSRP producer's persistent store (020_wsrp PersistentCacheLoader, data source
-- jdbc/portletPrefs), run by WEB-INF/jetty-env.xml: a row a handle (registration, portlet entity),
-- with its parent handle and its saved object (class name and bytes).
CREATE TABLE IF NOT EXISTS wwptl_wsrp_handle_data$ (
  handle        VARCHAR(400),
  parent_handle VARCHAR(400),
  data_class    VARCHAR(400),
  long_value    BLOB,
  handle_type   INTEGER
);
