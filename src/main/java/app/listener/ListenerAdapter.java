/*
 * Gives ResultCallback implementers empty onStart and onFinish hooks, so subclasses override only
 * the ones they need.
 */
package app.listener;

/** 请求事件监听器 */
public abstract class ListenerAdapter implements ResultCallback {

    public void onStart() {

    }

    public void onFinish() {

    }
}
