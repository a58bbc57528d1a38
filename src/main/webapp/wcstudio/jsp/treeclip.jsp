<%@ page contentType="text/html;charset=utf-8" %><%--
  010_wcs: the chosen section in the normal view; clicking a value adds it to (or takes it from)
  the values chosen below, which the toolbar's Continue posts to the studio.
--%><script type="text/javascript">
  function clicked(xpath, key) {
    parent.frames[1].location.href = 'treeclipview.jsp?' + key + '&_orawcs_ACTION1=ADDDELETE&_orawcs_XPATH=' + encodeURIComponent(xpath);
  }
  function treeClipSubmit(params) {
    var f = parent.frames[1].document.forms[0];
    f.action = 'studio.jsp?' + params;
    f.submit();
  }
  function normalViewSubmit(params) { location.href = 'treeclip.jsp?' + params; }
</script>
<%@ include file="page.jsp" %>
