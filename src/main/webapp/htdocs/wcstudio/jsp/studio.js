// 003_oracle: the web clipping studio's script (StudioJsp.javascriptLink): the toolbar's and the
// page frame's links reload the page frame, the page's cookies are set in the browser, help opens
// in a window of its own.
function refreshPageFrame(url) { top.frames[1].location.href = url; }
function setOraWcCookie(name, value, minutes) {
  document.cookie = name + '=' + value + '; expires=' + new Date(new Date().getTime() + minutes * 60000).toGMTString();
}
function showContextHelp(url) { window.open(url, 'wcsHelp'); }
