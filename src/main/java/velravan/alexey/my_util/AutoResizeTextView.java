package velravan.alexey.my_util;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Работает при помощи TextView.setTextSize().<br>Нужно задать setMaxTextSize()<br>
 */

public class AutoResizeTextView extends TextView {

    /**
     * Default lower bound for the shrink loop. It is compared with sizes in pixels.
     */
    public static final float MIN_TEXT_SIZE = 1.0f;

    private static final String mEllipsis = "...";

    private OnTextResizeListener mTextResizeListener;

    // Маркер увеличения размера
    private boolean mNeedsResize = false;
    // Текстовый размер для TextView.
    private float mTextSize;
    private float mMaxTextSize = 0;
    private float mMinTextSize = MIN_TEXT_SIZE;
    private float mSpacingMult = 1.0f;
    private float mSpacingAdd = 0.0f;
    private boolean mAddEllipsis = true;

    int textHeight = 0;
    int textWidth = 0;

    public AutoResizeTextView(Context context) {
        super(context);
        // Sets both the cap and the size to 300. setTextSize(float) takes scaled units, so
        // mTextSize ends up holding the pixel equivalent while the cap stays the bare number 300.
        setMaxTextSize(300);
        setTextSize(300);
        ViewTreeObserver vto = this.getViewTreeObserver();
        // This listener runs only once, because it removes itself before resizing. Returning true
        // lets that first draw go ahead. Compound padding is subtracted, as in onLayout.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                AutoResizeTextView.this.getViewTreeObserver()
                        .removeOnPreDrawListener(this);
                // Измените размер текста на полный
                resizeTextInsideCompoundPadding();
                return true;
            }
        });
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxTextSize(300);
        setTextSize(300);
        ViewTreeObserver vto = this.getViewTreeObserver();
        // Same one-shot pre-draw resize as in the first constructor.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                AutoResizeTextView.this.getViewTreeObserver()
                        .removeOnPreDrawListener(this);
                // Измените размер текста на полный
                resizeTextInsideCompoundPadding();
                return true;
            }
        });
    }

    public AutoResizeTextView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        setMaxTextSize(300);
        setTextSize(300);
        ViewTreeObserver vto = this.getViewTreeObserver();
        // Same one-shot pre-draw resize as in the first constructor.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                AutoResizeTextView.this.getViewTreeObserver()
                        .removeOnPreDrawListener(this);
                // Измените размер текста на полный
                resizeTextInsideCompoundPadding();
                return true;
            }
        });
    }

    // Слушатель изменения размера текста: получает старый и новый размер.
    public interface OnTextResizeListener {
        void onTextResize(TextView textView, float oldSize, float newSize);
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // Before the first layout, getWidth() and getHeight() are 0, so this call returns early.
        resizeTextInsideCompoundPadding();
    }

    // Fits the text to the view's size less compound padding, as in onLayout.
    private void resizeTextInsideCompoundPadding() {
        resizeText(getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight(),
                getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
    }

    /**
     * Only marks the view; the resize itself runs in the next onLayout.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // поймали изменение размеров
        if (w != oldw || h != oldh) {
            // поймали изменение размеров, если не совпадают перерисовываем заново текст
            mNeedsResize = true;
        }
    }


    public void setOnResizeListener(OnTextResizeListener listener) {
        mTextResizeListener = listener;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // mTextSize is always stored in pixels, whatever unit was passed, and resizeText starts
        // from it.
        mTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mTextSize = getTextSize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Kept because the measuring StaticLayouts need the same spacing as the view.
        mSpacingMult = mult;
        mSpacingAdd = add;
    }

    /**
     * Задаёт максимальный размер текста.
     *
     * @param maxTextSize размер текста.
     */
    public void setMaxTextSize(float maxTextSize) {
        mMaxTextSize = maxTextSize;
        // The new cap is only applied by a later resizeText call.
        requestLayout();
        invalidate();
    }

    public float getMaxTextSize() {
        return mMaxTextSize;
    }

    /**
     * Задаёт минимальный размер текста.
     *
     * @param minTextSize значение
     */
    public void setMinTextSize(float minTextSize) {
        mMinTextSize = minTextSize;
        requestLayout();
        invalidate();
    }

    public float getMinTextSize() {
        return mMinTextSize;
    }

    /**
     * Задаёт режим многоточие
     */
    public void setAddEllipsis(boolean addEllipsis) {
        mAddEllipsis = addEllipsis;
    }

    public boolean getAddEllipsis() {
        return mAddEllipsis;
    }

    /**
     * Вернёт значение, заданное при создании.
     */
    public void resetTextSize() {
        // Restores the pixel size currently held in mTextSize and makes it the cap.
        if (mTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            mMaxTextSize = mTextSize;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        // Compound padding also covers drawables, so the limits are the area left for the text
        // itself.
        if (changed || mNeedsResize) {
            int widthLimit = (right - left) - getCompoundPaddingLeft()
                    - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom()
                    - getCompoundPaddingTop();
            // The size is set before super.onLayout so the TextView lays out with it.
            resizeText(widthLimit, heightLimit);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * измерения размера текста. с ограничением в ширину и высоту.
     */
    public void resizeText() {
        // Subtracts plain padding, unlike onLayout, which subtracts compound padding.
        int heightLimit = getHeight() - getPaddingBottom() - getPaddingTop();
        int widthLimit = getWidth() - getPaddingLeft() - getPaddingRight();
        resizeText(widthLimit, heightLimit);
    }

    /**
     * измерения размера текста. с ограничением в ширину и высоту.
     */
    public void resizeText(int width, int height) {
        CharSequence text = getText();
        // Пока мы находимся в режиме макета, это значение 0, но нам он не нужен.
        if (text == null || text.length() == 0 || height <= 0 || width <= 0
                || mTextSize == 0) {
            return;
        }

        // Получите закрашенный объект text, и его размер, размер начального текста.
        TextPaint textPaint = getPaint();
        // The size before this resize.
        float oldTextSize = textPaint.getTextSize();
        // Truncated to whole pixels: mTextSize 42.7 with cap 300 gives 42.
        int targetTextSize = (int) (mMaxTextSize > 0 ? Math.min(mTextSize, mMaxTextSize) : mTextSize);

        // Height comes from a wrapped layout and width from the longest unwrapped line, so either
        // one can force shrinking.
        int textHeight = getTextHeight(text, textPaint, width, targetTextSize);
        int textWidth = getTextWidth(targetTextSize);

        // Цикл самого изменения размера, устанавливаем каждый раз ту разность, какой нужно добиться.
        while ((textHeight > height || textWidth > width)
                && targetTextSize > mMinTextSize) {

            // Width is measured at the size before this step, so the width test lags one step
            // behind. With height 100: text 350 tall halves the size, 120 tall (108 > 100) drops
            // it by 2, and 105 tall (94.5) drops it by 1. Every step is clamped to mMinTextSize.
            textWidth = getTextWidth(targetTextSize);
            //шаг в цикле
            if (textHeight / 3 > height) {
                //текст уменьшается очень быстро
                targetTextSize /= 2;
                targetTextSize = (int) Math.max(targetTextSize, mMinTextSize);
            } else if (textHeight * 0.9 > height) {
                //текст уменьшается быстро
                targetTextSize -= 2;
                // The cast truncates a fractional minimum, so 1.5 becomes 1.
                targetTextSize = (int) Math.max(targetTextSize, mMinTextSize);
            } else {
                //текст уменьшается медленно
                targetTextSize -= 1;
                targetTextSize = (int) Math.max(targetTextSize, mMinTextSize);
            }
            textHeight = getTextHeight(text, textPaint, width, targetTextSize);
        }

        // Если даже минимальный размер не помещается, обрезаем текст многоточием.
        if (mAddEllipsis && targetTextSize == mMinTextSize
                && textHeight > height) {
            // Создание статических макетов для измерения с конкретным размером шрифта.
            TextPaint paint = new TextPaint(textPaint);
            paint.setTextSize(targetTextSize);
            StaticLayout layout = new StaticLayout(text, paint, width,
                    Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd,
                    false);

            // Убедитесь, что наш макет имеет значение перед попыткой получить строки адреса / конец.
            if (layout.getLineCount() > 0) {
                // Получите самую последнюю строку, которую мы можем отображать.
                int lastLine = layout.getLineForVertical(height) - 1;
                // getLineForVertical(height) is the line at the bottom edge, which may be cut off,
                // so one less is the last line shown whole. If no line fits, the text is cleared.
                if (lastLine < 0) {
                    setText("");
                } else {
                    int start = layout.getLineStart(lastLine);
                    int end = layout.getLineEnd(lastLine);
                    float lineWidth = layout.getLineWidth(lastLine);
                    float ellipseWidth = paint.measureText(mEllipsis);

                    // Пока строка с многоточием не помещается, укорачиваем её.
                    while (width < lineWidth + ellipseWidth && end > start) {
                        // Drops one character per pass from the end of the last line until that
                        // line plus "..." fits the width or nothing of the line is left.
                        lineWidth = paint.measureText(text.subSequence(
                                start, --end + 1).toString());
                    }
                    // setText calls onTextChanged, so resizeText runs again on the shortened text
                    // before this call finishes.
                    setText(text.subSequence(0, end) + mEllipsis);
                }
            }
        }
        // добавляем размеры
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
        // mTextSize keeps the requested size, so later resizes start from it again.
        setLineSpacing(mSpacingAdd, mSpacingMult);

        // Both sizes are in pixels. This runs on every resize that gets past the early return.
        if (mTextResizeListener != null) {
            mTextResizeListener.onTextResize(this, oldTextSize,
                    targetTextSize);
        }
        // обнулили маркер изменений
        mNeedsResize = false;
    }

    //Возвращает ширину самой длинной строки.
    private int getTextWidth(int targetTextSize) {
        // Sets the size on a copy of the view's paint. The text split here is getText(),
        // split on the system line separator. The result is the widest line, truncated to int.
        Paint textPaint = new Paint(getPaint());
        String[] mStringLine;
        textWidth=0;
        mStringLine = getText().toString().split(
                System.getProperty("line.separator"));
        // ширина каждой строки текста при заданном размере
            for (int i = 0; i < mStringLine.length; ++i) {
                textPaint.setTextSize(targetTextSize);
                textWidth = (int) Math.max(textPaint.measureText(mStringLine[i]), textWidth);
            }
        return textWidth;
    }

    //Возвращает высоту текста.
    int getTextHeight(CharSequence source, TextPaint paint, int width,
                      float textSize) {
        String text = source.toString();
        // Strips these exact tag strings before measuring, so they take no space; any other
        // spelling is measured as text.
        text = text.replace("<font  color='red'>", "");
        text = text.replace("</font>", "");
        // A copy, so the view's own paint keeps its size.
        TextPaint paint1 = new TextPaint(paint);
        paint1.setTextSize(textSize);
        StaticLayout layout = new StaticLayout(text, paint1, width,
                Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, true);
        textHeight=layout.getHeight();
        return layout.getHeight();
    }

}
