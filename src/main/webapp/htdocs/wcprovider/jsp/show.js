// 003_oracle: the script of the web clipping portlet's show page (ProviderShowJsp.javascriptLink).
// A shown clip sets the page's base to its site (HtmlOutputHandler); rewriteURLs then gives the
// clip's links, images and forms their full site addresses and the page its portal base again.
// setOraWcCookie sets a cookie of the clipped site in the browser (expiry in minutes).
function rewriteURLs(clipKey, base, portalBase) {
  var clip = document.getElementById(clipKey);
  if (clip == null) return;
  var els = clip.getElementsByTagName('*'), attrs = ['href', 'src', 'action'];
  for (var i = 0; i < els.length; i++) {
    for (var j = 0; j < attrs.length; j++) {
      var url = els[i].getAttribute(attrs[j]);
      if (url != null && els[i].tagName != 'BASE' && !/^(#|javascript:|mailto:)/i.test(url))
        els[i].setAttribute(attrs[j], new URL(url, base).href);
    }
  }
  var bases = clip.getElementsByTagName('base');
  for (var k = 0; k < bases.length; k++) bases[k].setAttribute('href', portalBase);
}
function setOraWcCookie(name, value, minutes) {
  document.cookie = name + '=' + value + '; expires=' + new Date(new Date().getTime() + minutes * 60000).toGMTString();
}
