// Stand-in for the JiaoZiVideoPlayer fork's standard player (cn.jzvd.JzvdStd); see Jzvd.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

public class JzvdStd extends Jzvd {

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
