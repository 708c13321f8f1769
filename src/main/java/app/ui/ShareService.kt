package app.ui

/**
 * The host of the in-app web pages, which a page's bridge replier keeps a reference to. Its page
 * stack (open, close, close all) joins with the in-app browser screen.
 */
object ShareService {
    /**
     * The bootstrap script a bridged page gets on each load (ActionHandler, BannerWebClient kind 1):
     * window.PanoramaApp.call(method, params) posts {id, method, params} to PanoramaAppNative and
     * returns a promise, which __reply settles with the payload, or rejects with an Error carrying
     * the payload's code and message. A second run keeps the first one's pending calls.
     */
    const val script = """(function () {
  if (window.PanoramaApp) return;
  var pending = {}, next = 0;
  window.PanoramaApp = {
    call: function (method, params) {
      return new Promise(function (resolve, reject) {
        var id = "c" + (++next);
        pending[id] = { resolve: resolve, reject: reject };
        PanoramaAppNative.postMessage(JSON.stringify({ id: id, method: method, params: params || {} }));
      });
    },
    __reply: function (reply) {
      var call = pending[reply.id];
      if (!call) return;
      delete pending[reply.id];
      if (reply.ok) {
        call.resolve(reply.payload);
      } else {
        var error = new Error(reply.payload && reply.payload.message);
        error.code = reply.payload && reply.payload.code;
        call.reject(error);
      }
    }
  };
})();"""
}
