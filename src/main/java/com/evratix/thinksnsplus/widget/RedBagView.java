/*
 * Draws a set of floating red-bag bitmaps with labels at random grid slots and reports taps on
 * them. setData stores the bags by index and builds a pool of candidate slots from the current
 * view size in generateAllSquare. It then takes one slot per bag without replacement, records the
 * slot's top-left in locations and a hit rectangle in locationRects, and calls startAnim.
 * startAnim runs one looping animator per bag that writes a vertical offset into moveYs under the
 * same index. onDraw reads locations, moveYs and redBags by that shared index to place each bitmap
 * and label. Because slots come from getWidth() and getHeight(), setData needs a laid-out view:
 * with a zero width or height the pool stays empty and every bag is placed at (0, 0).
 */
package com.evratix.thinksnsplus.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.CycleInterpolator;

import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AllowancesBean;
import com.evratix.thinksnsplus.utils.UIUtil;

import java.util.ArrayList;
import java.util.Random;

public class RedBagView extends View {

    public static final String TAG = "RedBagView";

    public static final int BTP_TYPE_NORMAL = 1;//普通
    public static final int BTP_TYPE_AD = 2;//广告
    public static final int BTP_TYPE_SHOP = 3;//购物
    public static final int BTP_TYPE_TRAVEL = 4;// 出行
    public static final int BTP_TYPE_ENTERTAINMENT = 5;// 娱乐
    public static final int BTP_TYPE_MEDICAL = 6;//医疗
    public static final int BTP_TYPE_ELD = 7;//高领
    /**
     * Gold bags are drawn at goldRedBagWidth by goldRedBagHeight and never get a label.
     */
    public static final int BTP_TYPE_GOLD = 15;//黄金红包

    public Paint paintRect;//红包位置的矩形边框

    /**
     * Besides bounding the animation, animMoveEndY pads each hit rectangle once and each grid row
     * twice, so the swing stays inside the reserved space.
     */
    public int animMoveStartY = -5;//动画要移动的坐标y起点
    public int animMoveEndY = 5;//动画要移动的坐标y终点

    /**
     * CycleInterpolator runs this many sine cycles per animDuration period: 5 cycles in 8000 ms
     * gives one full up-down swing every 1600 ms.
     */
    public int recycleCount = 5;//插值动画循环次数
    public int animDuration = 8000;//插值动画周期

    /**
     * Replaced by the bag count in setData; it sets how many slots are taken and how many
     * animators startAnim creates.
     */
    public int redBagSize = 10;//红包个数

    /**
     * Drawing and hit testing look entries up by key i for i in 0 to size-1, so keys are expected
     * to run from 0 upward without gaps.
     */
    public SparseArray<AllowancesBean.RedBag> redBags = new SparseArray<>();//红包数据
    /**
     * Keys are the insertion index at build time; removals leave gaps in the keys, which
     * getRandomPosition3 handles.
     */
    public ArrayMap<Integer, float[]> generatePositions = new ArrayMap<>();//生成的所有位置，用完移除
    public ArrayMap<Integer, float[]> locations = new ArrayMap<>();//生成的所有位置
    public ArrayMap<Integer, RectF> locationRects = new ArrayMap<>();//生成的所有位置
    /**
     * Filled only as each bag's animator emits values; it is not cleared when setData replaces the
     * bags.
     */
    public ArrayMap<Integer, Float> moveYs = new ArrayMap<>();//y移动的距离
    public ArrayList<ValueAnimator> animators = new ArrayList<>();
    public OnRedBagClickListener onRedBagClickListener;

    public float bigRedBagWidth;
    public float bigRedBagHeight;
    public float smallRedBagWidth;
    public float smallRedBagHeight;
    public float goldRedBagWidth;
    public float goldRedBagHeight;
    public float smallBigDifPaddingLeft;
    public float moveY = 0;
    public float clickDownX, clickDownY, clickUpX, clickUpY;
    /**
     * Touch slop in pixels: a press counts as a tap only if down and up differ by less than this
     * on both axes.
     */
    public float touchFlop;

    /**
     * Measured text height, added to every hit rectangle and grid row so the label under each
     * bitmap has room.
     */
    public float txtHeight;
    public float txtMarginTop;

    // 奖品
    public Bitmap btpGold;

    public Bitmap btpEntertainment;

    public Bitmap btpTravel;

    public Bitmap btpEld;

    public Bitmap btpMedical;

    public Bitmap btpShop;

    public Bitmap btpNormal;

    public Bitmap btpLife;


    public Paint paintBitmap;
    public Paint paintTxt;
    public Rect rectForCheck;


    /**
     * The callback receives the tapped bag together with its type, currency type id and name, read
     * at the moment of the tap.
     */
    public interface OnRedBagClickListener {
        void onClick(AllowancesBean.RedBag bag, int type, String currencyTypeId, String name);
    }


    public RedBagView(Context context) {
        super(context);
        init(context);
    }

    public RedBagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public RedBagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Builds the paints, decodes all eight bitmaps once per view, and computes every size used by
     * layout and drawing.
     */
    private void init(Context context) {
        paintBitmap = new Paint();
        paintBitmap.setAntiAlias(true);
        paintTxt = new Paint();
        paintTxt.setAntiAlias(true);
        paintTxt.setTextSize(UIUtil.sp2px(context, 12));
        paintTxt.setColor(Color.WHITE);
        paintTxt.setTextAlign(Paint.Align.CENTER);

        paintRect = new Paint();
        paintRect.setColor(Color.GREEN);
        paintRect.setStyle(Paint.Style.STROKE);


        btpGold = BitmapFactory.decodeResource(context.getResources(), R.drawable.hongbao_god);
        btpEntertainment = BitmapFactory.decodeResource(context.getResources(), R.drawable.hongbao_yule);
        btpTravel = BitmapFactory.decodeResource(context.getResources(), R.drawable.hongbao_chuxing);
        btpEld = BitmapFactory.decodeResource(context.getResources(), R.drawable.hongbao_gaoling);
        btpMedical = BitmapFactory.decodeResource(context.getResources(), R.drawable.hongbao_yiliao);
        btpShop = BitmapFactory.decodeResource(context.getResources(), R.drawable.hongbao_gouwu);
        btpNormal = BitmapFactory.decodeResource(context.getResources(), R.drawable.hongbao_putong);
        btpLife = BitmapFactory.decodeResource(context.getResources(), R.drawable.hongbao_shegnhuo);

        // 用示例文字测量文字高度
        Rect rect = new Rect();
        // Only the first two characters are measured; their bounds give the line height used for
        // label spacing.
        paintTxt.getTextBounds("获取高度", 0, 2, rect);
        txtHeight = rect.height();

        bigRedBagWidth = UIUtil.getRealSize(106f);
        bigRedBagHeight = UIUtil.getRealSize(106f);

        smallRedBagWidth = UIUtil.getRealSize(58f);
        smallRedBagHeight = UIUtil.getRealSize(76f);

        goldRedBagWidth = UIUtil.getRealSize(74f);
        goldRedBagHeight = UIUtil.getRealSize(98f);

        // Horizontal inset that centres the narrower small bitmap inside a big-sized slot; if the
        // sizes came out as 106 and 58 px, the inset is (106 - 58) / 2 = 24.
        smallBigDifPaddingLeft = (bigRedBagWidth - smallRedBagWidth) / 2;

        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Uses the platform touch slop scaled for the display density.
        touchFlop = configuration.getScaledTouchSlop();

        txtMarginTop = UIUtil.getRealMarin(11f);

    }


    /**
     * Null or empty input returns early, so the previous bags, slots and animation stay as they
     * were.
     */
    public void setData(SparseArray<AllowancesBean.RedBag> redBags) {
        if (redBags == null || redBags.size() <= 0) {
            return;
        }

        this.redBags = redBags;
        redBagSize = redBags.size();
        // The old slot pool and positions are cleared before a fresh pool is built, so earlier
        // slots are never reused.
        generatePositions.clear();
        locations.clear();
        locationRects.clear();

        generateAllSquare();

        for (int i = 0; i < redBagSize; i++) {
            // Each bag takes a distinct slot until the pool runs out; later bags get (0, 0).
            float[] position = getRandomPosition3();
            locations.put(i, position);
            // The hit area spans the full big-slot width and covers the bitmap, the label gap, the
            // text and the downward swing; the casts cut the right and bottom edges to whole
            // pixels.
            RectF rectF = new RectF(position[0], position[1], (int) (position[0] + bigRedBagWidth),
                    (int) (position[1] + bigRedBagHeight + txtHeight + txtMarginTop + animMoveEndY));
            locationRects.put(i, rectF);
        }

        // Restarts animators so their count matches the new number of bags.
        startAnim();

    }

    public void setOnRedBagClickListener(OnRedBagClickListener listener) {
        onRedBagClickListener = listener;
    }


    /**
     * 按照从左到右，从上到下
     *
     * @param position 序号
     * @return
     */
    private int[] getRandomPosition2(int position) {

        int[] result = new int[]{0, 0};

        int width = getWidth();
        int height = getHeight();


        int marginLR = (int) (bigRedBagWidth / 6);
        int itemPadding = marginLR / 4;

        int rowHeight = (int) (bigRedBagHeight + txtHeight + animMoveEndY * 2 + txtMarginTop);
        int rowY = height / rowHeight;

        int columnX = (int) (width / (bigRedBagWidth));

        int currentRow = (position + 1) / columnX;
        int currentColumn = position - currentRow * columnX;
        currentColumn = currentColumn < 0 ? currentColumn + 1 : currentColumn;

        result[0] = (int) (marginLR + currentColumn * (bigRedBagWidth + itemPadding));
        result[1] = (int) (marginLR * 2 + currentRow * rowHeight * 1.5f);

        return result;

    }

    /**
     * 生成方格，其中，双数列下移四分之一行高，单数列下移半个行高
     */
    private void generateAllSquare() {
        //遍历所有格子
        int width = getWidth();
        int height = getHeight();

        // A row holds the big bitmap, the gap and the text, plus the full swing in both
        // directions.
        int rowHeight = (int) (bigRedBagHeight + txtHeight + animMoveEndY * 2 + txtMarginTop);

        float marginLR = bigRedBagWidth / 6;

        // The column pitch is the big width plus a one-sixth margin on each side, four thirds of
        // the width; with a 1080 px view and a 106 px bitmap that is 141.33 px, giving 7 columns.
        int columnX = (int) (width / (bigRedBagWidth + 2 * marginLR));
        int rowY = height / rowHeight;
        // The outer variable y walks columns and the inner x walks rows.
        for (int y = 0; y < columnX; y++) {
            // Even columns shift down a quarter row and odd columns half a row, so neighbouring
            // bags are staggered; the division is on integers before widening to float.
            float oddEvenYOffset = y % 2 == 0 ? rowHeight / 4 : rowHeight / 2;
            for (int x = 0; x < rowY; x++) {
                float pointX = y * (bigRedBagWidth + 2 * marginLR) + marginLR;
                // Each row adds another third of a margin, so lower rows are spaced slightly
                // further apart.
                float pointY = (x * rowHeight) + oddEvenYOffset + ((x * marginLR) / 3);
                // Drops any slot whose top leaves less than a full row below it, keeping bitmap
                // and label inside the view.
                if (pointY <= height - rowHeight) {
                    // Using the current size as the key yields consecutive keys 0, 1, 2 while the
                    // pool is built.
                    generatePositions.put(generatePositions.size(), new float[]{pointX, pointY});
                }
            }
        }
    }

    /**
     * 随机取出一个生成的位置，取出后移除
     *
     * @return
     */
    private float[] getRandomPosition3() {
        // An exhausted pool yields (0, 0), so surplus bags stack at the top-left corner.
        if (generatePositions.size() <= 0) {
            return new float[]{0, 0};
        }
        int position = new Random().nextInt(generatePositions.size());
        // keyAt maps the random index to a real key, which is needed because earlier removals
        // leave gaps in the key sequence.
        int key = generatePositions.keyAt(position);
        float[] randomPosition = generatePositions.get(key);
        generatePositions.remove(key);

        return randomPosition;
    }

    private void startAnim() {
        // Old animators are cancelled before the list is cleared so they stop writing moveYs and
        // invalidating.
        for (int i = 0; i < animators.size(); i++) {
            animators.get(i).cancel();
        }
        animators.clear();
        for (int i = 0; i < redBagSize; i++) {
            // With the sine fraction between -1 and 1, the value is -5 + 10 * fraction, so each
            // bag swings between -15 and 5 px, starting at -5.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(animMoveStartY, animMoveEndY);
            valueAnimator.setDuration(animDuration);
            valueAnimator.setInterpolator(new CycleInterpolator(recycleCount));
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // Effectively final copy of the loop index for the listener, which stores its offset
            // under that bag's index.
            int index = i;
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float animatedValue = (float) animation.getAnimatedValue();
                    moveYs.put(index, animatedValue);
                    // Each animator invalidates the whole view, so with n bags up to n redraw
                    // requests arrive per frame.
                    invalidate();
                }
            });

            // A 300 ms stagger keeps the bags out of phase; bag 3 starts after 900 ms.
            valueAnimator.setStartDelay(i * 300L);
            valueAnimator.start();
            animators.add(valueAnimator);

        }
    }

    /**
     * Paused animators keep their last value in moveYs, so the bags freeze where they are.
     */
    public void pauseAnim() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator valueAnimator = animators.get(i);
            valueAnimator.pause();
        }
    }

    public void resumeAnim() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator valueAnimator = animators.get(i);
            valueAnimator.resume();
            // Any animator that reports not started, such as one that was cancelled, is started
            // again from its beginning.
            if (!valueAnimator.isStarted()) {
                valueAnimator.start();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bitmaps go first so the labels are drawn on top of them.
        drawRedBag(canvas);
        drawTxt(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets the size the default measurement already produced, so the usual View sizing rules
        // apply.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设置自己的宽高
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the animators are restarted here; the slot positions are not rebuilt on a size
        // change.
        startAnim();
    }

    private void drawRedBag(Canvas canvas) {
        // Iterates by the number of placed slots; slots whose bag is missing or hidden are
        // skipped.
        int size = locations.size();
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            AllowancesBean.RedBag redBag = redBags.get(i);
            if (redBag == null || redBag.isHide()) {
                continue;
            }
            int type = redBag.getType();
            Bitmap btp = getBitmapByType(type);

            float[] position = locations.get(i);
            float moveY = 0;
            // The offset stays 0 until the bag's animator has produced its first value.
            if (moveYs.size() > i) {
                moveY = moveYs.get(i);
            }
            float top = position[1] + moveY;

            RectF rectF = null;
            // Normal and ad bags use the small bitmap centred in the slot, gold bags use the gold
            // size from the slot's left edge, and all other types fill the big square.
            if (type == BTP_TYPE_AD || type == BTP_TYPE_NORMAL) {
                rectF = new RectF(position[0] + smallBigDifPaddingLeft, top, position[0] + smallBigDifPaddingLeft + smallRedBagWidth, top + smallRedBagHeight);
            } else if (type == BTP_TYPE_GOLD) {
                rectF = new RectF(position[0], top, position[0] + goldRedBagWidth, top + goldRedBagHeight);
            } else {
                rectF = new RectF(position[0], top, position[0] + bigRedBagWidth, top + bigRedBagHeight);
            }
            // A null source rectangle draws the whole bitmap scaled into rectF.
            canvas.drawBitmap(btp, null, rectF, paintBitmap);
        }
    }

    private void drawTxt(Canvas canvas) {

        int size = redBags.size();
        if (size < 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            AllowancesBean.RedBag redBag = redBags.get(i);
            int type = redBag.getType();
            // Labels are drawn only for the big-bitmap types; normal, ad, gold and hidden bags get
            // none.
            if (type == BTP_TYPE_AD || type == BTP_TYPE_NORMAL || type == BTP_TYPE_GOLD || redBag.isHide()) {
                continue;
            }

            String name = redBag.getName();

            float pointX = 0;
            float pointY = 0;
            int locationSize = locationRects.size();
            if (i < locationSize) {
                RectF rectF = locationRects.get(i);
                if (rectF != null) {
                    float moveY = 0;
                    if (moveYs.size() > i) {
                        moveY = moveYs.get(i);
                    }
                    pointX = rectF.left + rectF.width() / 2;
                    // The x is the rectangle's centre because the text paint is centre-aligned;
                    // the baseline is the hit rectangle's bottom plus txtMarginTop plus the bag's
                    // current swing.
                    pointY = moveY + (rectF.bottom + txtMarginTop);
                }
            }
            if (!TextUtils.isEmpty(name)) {
                canvas.drawText(name, pointX, pointY, paintTxt);
            }
        }
    }

    /**
     * Unknown types fall back to the normal bitmap, and ad bags share it.
     */
    private Bitmap getBitmapByType(int type) {
        Bitmap btp = null;

        switch (type) {
            case BTP_TYPE_AD:
                btp = btpNormal;
                break;
            case BTP_TYPE_SHOP:
                btp = btpShop;
                break;
            case BTP_TYPE_MEDICAL:
                btp = btpMedical;
                break;
            case BTP_TYPE_TRAVEL:
                btp = btpTravel;
                break;
            case BTP_TYPE_ENTERTAINMENT:
                btp = btpEntertainment;
                break;
            case BTP_TYPE_ELD:
                btp = btpEld;
                break;
            case BTP_TYPE_NORMAL:
                btp = btpNormal;
                break;
            case BTP_TYPE_GOLD:
                btp = btpGold;
                break;
            default:
                btp = btpNormal;
                break;
        }

        return btp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw action is compared without masking, so only the primary pointer's down and up
        // events match.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                clickUpX = event.getX();
                clickUpY = event.getY();
                // A tap is only recognised if the finger moved less than the touch slop on both
                // axes.
                if (Math.abs(clickUpX - clickDownX) < touchFlop && Math.abs(clickUpY - clickDownY) < touchFlop) {
                    int size = locationRects.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            RectF rectF = locationRects.get(i);
                            // The hit test uses the down point against the fixed rectangle, which
                            // ignores the current swing, and the first match in index order wins.
                            if (rectF.contains((int) clickDownX, (int) clickDownY)) {
                                AllowancesBean.RedBag redBag = redBags.get(i);
                                // A hidden bag is skipped so that a visible bag overlapping it can
                                // still take the tap.
                                if (redBag.isHide()) {
                                    continue;
                                }
                                int type = redBag.getType();
                                String pointId = redBag.getCurrency_type_id();
                                String name = redBag.getName();
                                if (onRedBagClickListener != null) {
                                    onRedBagClickListener.onClick(redBag, type, pointId, name);
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                clickDownX = event.getX();
                clickDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        // Every event is consumed; this is what makes the view receive the ACTION_UP that follows
        // a down.
        return true;
    }

}
