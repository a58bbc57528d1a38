<?xml version="1.0"?>
<!-- Cache policy of the page fragment of jsp/cache/cache.jsp: one entry per page and value of
     the parameter repo, kept for an hour. -->
<cachePolicy scope="application" autoType="URI_selectedParam" reportException="true">
  <selectedParam>repo</selectedParam>
  <expirationPolicy expirationType="TTL" TTL="3600"/>
  <cacheRepositoryName>MemoryRepository</cacheRepositoryName>
</cachePolicy>
