/*
 * Two share targets whose ordinals SendWeChatShare turns into the request's scene code.
 */
package app.wechat;

public enum ShareScene {
    Session,
    Timeline;

    ShareScene() {
    }
}
