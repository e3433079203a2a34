/*
 * Shows text cut to the view's maximum line count and appends a tappable "look more" label after
 * the cut. setText stores the full text, and dealText measures it with a StaticLayout at
 * mFutureTextViewWidth. dealText then trims the last visible line to leave room for the label and
 * styles the label as a clickable span. Taps on that span reach OnToucheSpanClickListener through
 * TouchableMovementMethod. HasMaxLinesListener is told on every pass whether the text overflowed.
 */
package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.klinker.android.link_builder.TouchableBaseSpan;
import com.klinker.android.link_builder.TouchableMovementMethod;
import com.evratix.baseproject.R;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;

public class SpanTopEllipsize extends CustomEmojiTextView {

    /**
     * Default label, used when the styled attribute text_lookmore is absent or empty.
     */
    public static final String LOOKMORE = "查看详情>>";
    public static final String TAG = SpanTopEllipsize.class.getSimpleName();
    public static final String SUFFIX = "...";
    public static final float TOTALWIDTH = 1f;

    public boolean needLookMore;// 是否需要 查看详情
    public boolean showLookMore;// 是否显示 查看详情
    public boolean canLookWords=true;

    public String lookMore;
    public String suffix;
    /**
     * Width used to measure line breaks, not the view's laid-out width; it must match the real
     * width for the cut to land on the right line.
     */
    public int mFutureTextViewWidth;
    public TouchableSpan mTouchableSpan = new TouchableSpan();

    public HasMaxLinesListener mHasMaxLinesListener;
    public OnToucheSpanClickListener mOnToucheSpanClickListener;
    public SpannableStringBuilder spannableStringBuilder;
    /**
     * Full untruncated text from the last setText, kept so it can be measured and cut again.
     */
    public CharSequence mCharSequence;
    /**
     * Characters taken off the end of the last visible line when the text overflows; 0 means
     * dealText computes the amount itself.
     */
    public int mExtraNums;

    public interface HasMaxLinesListener {
        void isFullLine(boolean isFull);
    }

    public interface OnToucheSpanClickListener {
        void onClick(View view);
    }

    public SpanTopEllipsize(Context context) {
        this(context, null);
    }

    public SpanTopEllipsize(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public SpanTopEllipsize(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(TouchableMovementMethod.getInstance());
        spannableStringBuilder = new SpannableStringBuilder();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpanTextViewWithEllipsize);
        needLookMore = a.getBoolean(R.styleable.SpanTextViewWithEllipsize_use_look_more, true);
        showLookMore = a.getBoolean(R.styleable.SpanTextViewWithEllipsize_show_look_more, true);
        lookMore = a.getString(R.styleable.SpanTextViewWithEllipsize_text_lookmore);

        suffix = a.getString(R.styleable.SpanTextViewWithEllipsize_text_suffix);
        // Defaults to screen width minus 68dp until setFutureTextViewWidth or
        // updateForRecyclerView supplies the real width.
        mFutureTextViewWidth = DeviceUtils.getScreenWidth(context) - ConvertUtils.dp2px(context, 68f);
        a.recycle();
        if (TextUtils.isEmpty(lookMore)) {
            lookMore = LOOKMORE;
        }
        if (TextUtils.isEmpty(suffix)) {
            suffix = SUFFIX;
        }

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Builds the text to display: the visible prefix of mCharSequence, plus the styled label when
     * it is allowed; it reuses and clears the shared builder each time.
     */
    private CharSequence dealText() {
        if (spannableStringBuilder == null) {
            spannableStringBuilder = new SpannableStringBuilder();
        }
        spannableStringBuilder.clear();
        spannableStringBuilder.clearSpans();
        spannableStringBuilder.append(mCharSequence);


        int end = 0;
        int start = 0;
        boolean hasMaxLine = false;
        try {

            StaticLayout staticLayout;
            // On API 28 and up the builder gets no spacing values, while the older constructor
            // copies the current layout's spacing, or 1.2 and 0 when there is no layout yet.
            if (Build.VERSION.SDK_INT >= 28) {
                staticLayout = StaticLayout.Builder.obtain(spannableStringBuilder,
                        0,
                        mCharSequence.length(),
                        getPaint(),
                        mFutureTextViewWidth)
                        .setIncludePad(false)
                        .build();
            } else {
                staticLayout = new StaticLayout(spannableStringBuilder,
                        getPaint(),
                        mFutureTextViewWidth,
                        Layout.Alignment.ALIGN_NORMAL,
                        getLayout() == null ? 1.2f : getLayout().getSpacingMultiplier(),
                        getLayout() == null ? 0f : getLayout().getSpacingAdd(),
                        false);
            }
            int lineCont = staticLayout.getLineCount();
            int maxLine = getMaxLines();
            Log.d(TAG, "dealText >> : " + mCharSequence);
            Log.d(TAG, "dealText >> : " + "lineCount = " + lineCont + ", maxLine = " + maxLine);
            // Example: maxLines 2 and 5 measured lines give hasMaxLine true and lastLine 1. With 1
            // line and maxLines 2, lastLine is 0 and the whole text stays.
            hasMaxLine = lineCont > maxLine;
            int lastLine = Math.min(maxLine, lineCont) - 1;
            // Visible end skips trailing whitespace of that line, so the cut point is the last
            // visible character.
            end = staticLayout.getLineVisibleEnd(lastLine);
            start = staticLayout.getLineStart(lastLine);
        } catch (Exception e) {
            e.printStackTrace();
            start = 0;
            end = 0;
        }

        // Called on every setText while needLookMore is true, whether or not the text overflowed.
        if (mHasMaxLinesListener != null) {
            mHasMaxLinesListener.isFullLine(hasMaxLine);
        }


        // 最后一行可见的内容
        CharSequence actualContent = mCharSequence.subSequence(start, end);
        int extraNums = mExtraNums;
        if (extraNums == 0) {
            // With no fixed count set, the amount to trim depends on the last line's text and the
            // label, through DeviceUtils.getNeedStrLength.
            extraNums = actualContent.length() - DeviceUtils.getNeedStrLength(actualContent.toString(), lookMore);
        }
        if (hasMaxLine) {
            // Example: the last line spans 20..40 and extraNums is 4, so end becomes 36. If
            // extraNums were 30, end clamps to 20 and drops the whole line, never earlier text.
            end = Math.max(start, end - extraNums);
        }
        // 只保留可见部分的内容
        spannableStringBuilder.clear();
        spannableStringBuilder.clearSpans();
        // subSequence of a Spanned keeps its spans, so clickable spans already in the source carry
        // over into the shown text.
        spannableStringBuilder.append(mCharSequence.subSequence(0, end));

        // 已经带有可点击的 span 时不再追加 查看详情
        TouchableSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), TouchableSpan.class);

        // The label is appended even when the text fits, as long as canLookWords and showLookMore
        // are true and no TouchableSpan was carried over.
        if (canLookWords&&(spans == null || spans.length == 0) && showLookMore) {
            spannableStringBuilder.append(lookMore);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.1f);
            // Indents the paragraph the label lands in by 30 pixels on its first line.
            LeadingMarginSpan.Standard margin = new LeadingMarginSpan.Standard(30, 0);
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.green_0e));
            TouchableSpan touchableSpan = new TouchableSpan();
            touchableSpan.setPressed(false);
            touchableSpan.setTouched(true);
            spannableStringBuilder.setSpan(span, spannableStringBuilder.length() - lookMore.length(),
                    spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(sizeSpan, spannableStringBuilder.length() - lookMore.length(),
                    spannableStringBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(margin, spannableStringBuilder.length() - lookMore.length(),
                    spannableStringBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(touchableSpan, spannableStringBuilder.length() - lookMore.length(),
                    spannableStringBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableStringBuilder;
    }


    /**
     * Calls TextView's setText directly so the processed text does not go back through the
     * override and get processed again.
     */
    private void setTextInternal(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public void setCanLookWords(boolean canLookWords) {
        this.canLookWords = canLookWords;
    }

    public void setExtraNums(int extraNums) {
        this.mExtraNums = extraNums;
    }

    public void setFutureTextViewWidth(int futureTextViewWidth) {
        this.mFutureTextViewWidth = futureTextViewWidth;
    }

    public void setHasMaxLinesListener(HasMaxLinesListener hasMaxLinesListener) {
        this.mHasMaxLinesListener = hasMaxLinesListener;
    }

    public void setNeedLookMore(boolean need) {
        needLookMore = need;
    }

    public void setOnToucheSpanClickListener(OnToucheSpanClickListener toucheSpanClickListener) {
        this.mOnToucheSpanClickListener = toucheSpanClickListener;
    }

    /**
     * Empty or null text becomes "". While needLookMore is false, including calls made before the
     * constructor reads attributes, text is shown unchanged.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        if (!needLookMore) {
            super.setText(text, type);
            return;
        }

        // mCharSequence must be stored before dealText, which reads it.
        mCharSequence = text;
        setTextInternal(dealText(), type);
    }

    /**
     * Sets the width first because setText measures with it at once.
     */
    public void updateForRecyclerView(CharSequence charSequence, int futureTextViewWidth) {
        this.mFutureTextViewWidth = futureTextViewWidth;
        setText(charSequence);
    }

    /**
     * Inner class, so clicks go to the outer view's current listener; with no listener a tap does
     * nothing.
     */
    public class TouchableSpan extends TouchableBaseSpan {

        public boolean mIsPressed;

        @Override
        public void onClick(View widget) {
            if (mOnToucheSpanClickListener == null) {
                return;
            }
            mOnToucheSpanClickListener.onClick(widget);
        }

        public void setPressed(boolean isSelected) {
            mIsPressed = isSelected;
        }

        /**
         * Keeps mIsPressed in step with the touched state the base span tracks.
         */
        @Override
        public void setTouched(boolean isTouched) {
            super.setTouched(isTouched);
            setPressed(isTouched);
        }

        /**
         * Draws the span in themeColor with no underline after the base styling runs.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(getContext(), R.color.themeColor));
            ds.setUnderlineText(false);
        }
    }
}
