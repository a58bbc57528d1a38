// 003_oracle, 019_wcs: the script of a migrated URL service's edit page
// (urlservices_mig_editPortlet.jsp, UrlServicesEditJsp.javascriptLink). Each browse URL n of the
// clip has a row: its address (URLString-n), the parameter chosen (URLn Param), the portlet
// parameter it takes its value from (Customizable-n, 0 none), its name shown (UserFriendlyName-n)
// and default value (DefaultValue-n). A change is kept in the URL's parameters and written to the
// hidden URLSubmitn, which the save reads: specs "name&customizable&shown name&default" joined by
// "$", each part URL-encoded.
function obj_BrowseUrl(url, params) { this.url = url; this.params = params; }
function obj_UrlParam(name, value, encrypted, cust, uiName) {
  this.name = name; this.value = value; this.encrypted = encrypted; this.cust = cust; this.uiName = uiName;
}
function selectedParam(urls, n, sel) {
  var params = urls[n].params;
  for (var i = 0; i < params.length; i++)
    if (params[i].name == sel.value) return params[i];
  return null;
}
function submitUrl(elements, urls, n) {
  var params = urls[n].params, specs = [];
  for (var i = 0; i < params.length; i++)
    specs.push([params[i].name, params[i].cust, params[i].uiName || params[i].name, params[i].value]
      .map(function (s) { return encodeURIComponent(s); }).join('&'));
  elements['URLSubmit' + n].value = specs.join('$');
}
function updateParamDetails(elements, urls, sel, n) {
  var p = selectedParam(urls, n, sel);
  if (p == null) return;
  if (elements['Customizable-' + n]) elements['Customizable-' + n].value = String(p.cust);
  elements['UserFriendlyName-' + n].value = p.uiName;
  elements['DefaultValue-' + n].value = p.value;
}
function updateCust(elements, urls, n, sel, cust) {
  var p = selectedParam(urls, n, sel);
  if (p != null) { p.cust = cust.value; submitUrl(elements, urls, n); }
}
function updateName(elements, urls, n, sel, field) {
  var p = selectedParam(urls, n, sel);
  if (p != null) { p.uiName = field.value; submitUrl(elements, urls, n); }
  return true;
}
function updateValue(elements, urls, n, sel, field) {
  var p = selectedParam(urls, n, sel);
  if (p != null) { p.value = field.value; submitUrl(elements, urls, n); }
}
function fillInitValues(elements, urls, truncated) {
  for (var n = 0; n < urls.length; n++) {
    elements['URLString-' + n].value = urls[n].url;
    if (elements['URL' + n + 'Param']) updateParamDetails(elements, urls, elements['URL' + n + 'Param'], n);
    if (truncated) submitUrl(elements, urls, n);
  }
}
