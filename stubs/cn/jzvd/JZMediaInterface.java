// Stand-in for JiaoZiVideoPlayer's media engine type (cn.jzvd): the decoder behind a Jzvd, made by
// the player from the class it is given, with the player as its one constructor argument.
package cn.jzvd;

public abstract class JZMediaInterface {

    public final Jzvd jzvd;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    /** Opens jzvd.url and calls jzvd.onPrepared() (or jzvd.onError()) when done. */
    public abstract void prepare();

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    public abstract long getCurrentPosition();
}
