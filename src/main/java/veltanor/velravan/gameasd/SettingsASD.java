/*
 * Builds a settings dialog over the activity: a translucent full-screen frame that absorbs
 * touches, a square panel (ramka) centered on it, a scrollable vertical list and a close button.
 * create() must run first, because addVolumeControl, addMusicVolumeControl and addAbout add into
 * linearLayout or ramka. The caller attaches frame to a parent, since create() does not. The
 * sliders write straight to the activity's shared SoundsASD. The dialog joins activeViewStack in
 * create() and leaves it in remove(), which the close button and back press both call.
 */
package veltanor.velravan.gameasd;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import velravan.alexey.my_util.AutoResizeTextView;
import velravan.alexey.my_util.ReliefAndShadowTextView;
import velravan.alexey.my_util.UtilMetods;
import velravan.alexey.pony2.R;

public class SettingsASD implements ActivityASD0.ActiveView {
    public FrameLayout frame;
    public ActivityASD0 activityASD0;
    FrameLayout ramka;
    /**
     * The panel side is the smaller screen dimension, so h always equals w and every child size
     * below is a fraction of it.
     */
    public int w, h;
    public int frameColor = Color.parseColor("#DD000000");
    int top;
    int left;
    private ScrollView scrollView;
    public LinearLayout linearLayout;

    public SettingsASD(final ActivityASD0 activityASD0) {
        w = Math.min(activityASD0.screenW, activityASD0.screenH);
        h = w;

        // These offsets center the panel. On a 1080x1920 portrait screen, w=h=1080,
        // top=(1920-1080)/2=420 and left=0.
        top = (activityASD0.screenH - h) / 2;
        left = (activityASD0.screenW - w) / 2;

        this.activityASD0 = activityASD0;
    }

    public void create() {
        // Order matters: createRamka adds into frame and createScrollView adds into ramka, so each
        // step needs the field set by the one before.
        createFrame();
        createRamka();
        createScrollView();
        this.activityASD0.activeViewStack.add(this);
    }

    private void createRamka() {
        ramka = new FrameLayout(activityASD0);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.topMargin = top;
        lp.leftMargin = left;
        frame.addView(ramka, lp);

        ImageView bt = new ImageView(activityASD0);
        // The bitmap is requested at no more than 512 px per side, and FIT_XY stretches it to fill
        // the w by h panel.
        bt.setImageBitmap(UtilMetods.getBitmap(activityASD0, R.drawable.rates_fon, Math.min(512, w), Math.min(512, h), 0));
        bt.setScaleType(ImageView.ScaleType.FIT_XY);
        ramka.addView(bt);
    }

    /**
     * Appends a row h/6 high, with the label in the left third and the slider over the next half.
     * For w=1080 the row is 180 px, and the slider has a 360 px left margin and is 540 px wide.
     */
    public void addVolumeControl() {
        FrameLayout layout = new FrameLayout(activityASD0);
        layout.setBackgroundResource(R.drawable.strings_fon);
        linearLayout.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, h / 6);

        SeekBar seekBar = new SeekBar(activityASD0);
        seekBar.setMax(100);
        // Slider range 0..100 maps to volume 0..1. The starting position truncates the stored
        // float, so 0.357 shows as 35.
        seekBar.setProgress((int) (activityASD0.soundsASD.getVolume() * 100));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This fires on every change, including each drag step, so the volume is applied
                // and stored continuously rather than on release.
                activityASD0.soundsASD.setVolume((float) progress / 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        lp.leftMargin = w / 3;
        layout.addView(seekBar, lp);

        AutoResizeTextView text = new AutoResizeTextView(activityASD0);
        text.setText(R.string.volume);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 3, 0, 3);
        layout.addView(text, w / 3, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Uses the same row layout as addVolumeControl but is bound to the music volume, which
     * SoundsASD multiplies by the master volume.
     */
    public void addMusicVolumeControl() {
        FrameLayout layout = new FrameLayout(activityASD0);
        layout.setBackgroundResource(R.drawable.strings_fon);
        linearLayout.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, h / 6);

        SeekBar seekBar = new SeekBar(activityASD0);
        seekBar.setMax(100);
        seekBar.setProgress((int) (activityASD0.soundsASD.getMusicVolume() * 100));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                activityASD0.soundsASD.setMusicVolume((float) progress / 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        lp.leftMargin = w / 3;
        layout.addView(seekBar, lp);

        AutoResizeTextView text = new AutoResizeTextView(activityASD0);
        text.setText(R.string.musicVolume);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 3, 0, 3);
        layout.addView(text, w / 3, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Places a version line in the top strip of the panel, above the scroll view that starts at
     * 15% of h. If the package lookup fails, strVers stays empty and nothing is shown.
     */
    public void addAbout() {
        ReliefAndShadowTextView textView = new ReliefAndShadowTextView(activityASD0);
        textView.setTextColor(Color.YELLOW);
        String strVers = "";

        try {
            PackageManager manager = activityASD0.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(activityASD0.getApplicationContext().getPackageName(), 0);
            strVers = activityASD0.getString(R.string.version) + ":  " + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        textView.setText(strVers);
        textView.setGravity(Gravity.CENTER);

        // Half the panel wide and 12% high, with a left margin of w/4 so it is centered. For
        // w=1080 that is 540x129 at x=270.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (w * 0.5f), (int) (h * 0.12f));
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.topMargin = (int) (0);
        lp.leftMargin = (int) (w * 0.25f);
        ramka.addView(textView, lp);
    }

    /**
     * Covers 90% by 70% of the panel, inset 5% from the left and 15% from the top. For w=h=1080
     * that is 972x756 at (54,162).
     */
    private void createScrollView() {
        scrollView = new ScrollView(activityASD0);
        scrollView.setBackgroundResource(R.drawable.frame1);
        scrollView.setPadding((int) (w * 0.02f), (int) (h * 0.02f), (int) (w * 0.02f), (int) (h * 0.02f));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (w * 0.9f), (int) (h * 0.70f));
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.topMargin = (int) (h * 0.15f);
        lp.leftMargin = (int) (w * 0.05f);
        ramka.addView(scrollView, lp);

        // linearLayout is the scroll view's only child, as ScrollView requires, and the add*
        // methods append rows to it.
        linearLayout = new LinearLayout(activityASD0);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout);

        // The button sits on ramka rather than inside the scroll view, so it stays visible while
        // the list scrolls.
        CloseButton button = new CloseButton(activityASD0);
        ramka.addView(button.controlledView, button.viewParams);
    }

    @Override
    public void remove() {
        // Requires create() to have run. Views are cleared only if frame was attached, but the
        // stack entry is removed either way.
        ViewGroup parent = ((ViewGroup) frame.getParent());
        if (parent != null) {
            parent.removeView(frame);
            frame.removeAllViews();
        }
        activityASD0.activeViewStack.remove(this);

    }

    private void createFrame() {
        frame = new FrameLayout(activityASD0);
        frame.setBackgroundColor(frameColor);
        // Swallow all touches so that views below the dialog are not reachable
        frame.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void backPressed() {
        remove();
    }

    /**
     * Button geometry is taken from the outer dialog's w and h, which the SettingsASD constructor
     * sets before any button exists.
     */
    class CloseButton extends MyButton {

        public CloseButton(ActivityASD0 activityASD0) {
            super(
                    new Position(SettingsASD.this.w / 2, (int) (SettingsASD.this.h * 0.15f),
                            (int) (SettingsASD.this.h * 0.84f), SettingsASD.this.w / 4),
                    R.drawable.button_1_fon, R.drawable.button_1_decor,
                    activityASD0.getString(R.string.Close), null,
                    Color.WHITE,
                    activityASD0, MenuASD.buttonsColor, MenuASD.buttonPressedColor);

        }

        @Override
        public void click() {
            SettingsASD.this.remove();
        }
    }

}
