-- Schema of the database cache repository (oracle.jsp.jwcache.repository.impl.SimpleDBRepositoryImpl,
-- DBRepository in WEB-INF/wcache.xml) on H2 in Oracle mode; empty_blob() as the repository inserts it.
CREATE SCHEMA IF NOT EXISTS SCOTT;
CREATE TABLE IF NOT EXISTS SCOTT.JWC_SHORT_TABLE (
  NAME VARCHAR(4000) PRIMARY KEY,
  DATA BLOB,
  CREATION_TIME TIMESTAMP,
  EXPIRATION_TIME TIMESTAMP
);
CREATE ALIAS IF NOT EXISTS EMPTY_BLOB AS 'byte[] emptyBlob() { return new byte[0]; }';
