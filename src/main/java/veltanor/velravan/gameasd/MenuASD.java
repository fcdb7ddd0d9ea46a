/*
 * Builds the main-menu overlay on top of the activity's mainFrame: a start button, a settings
 * button, a sliding level picker and a sliding game-rates panel with a player-name field. The
 * constructor adds the pieces in a fixed order, because LevelSelect sizes itself from the start
 * and settings buttons' positions and the rates listener needs ratesFrame's scroll view.
 * LevelSelect and RatesFrame are Movable panels registered in mainActivity.allMovable; their
 * buttons only flip targetPositionId and persist it through Storage. Scrolling the level strip
 * calls mainActivity.createGame for the centred level. Pressing start hands control to gameASD and
 * tears the whole menu down through remove().
 */
package veltanor.velravan.gameasd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import velravan.alexey.my_util.ReliefAndShadowTextView;
import velravan.alexey.my_util.ReliefTextView;
import velravan.alexey.my_util.Storage;
import velravan.alexey.my_util.UtilMetods;
import velravan.alexey.pony2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MenuASD {

    /**
     * Created by RatesFrame.UserNameInput and null before that, so hideKeyboard and the
     * text-watcher callbacks check it before use.
     */
    public EditText nameEditText;
    StartButton startButton;
    public SettingsButton settingsButton;
    public LevelSelect levelSelect;
    public RatesFrame ratesFrame;
    public ReliefTextView start;
    public ReliefTextView levelText;
    public ReliefTextView nameText;
    public ActivityASD0 mainActivity;

    public FrameLayout menuFrame;

    public PaintASD paint;

    public int scoreW;

    /**
     * Read once from the activity; the level strip lists levels 0 through this value as playable
     * and scrolls to it first.
     */
    public int currentLevel;


    public static int buttonsColor = Color.parseColor("#99ff00ba");
    public static int buttonPressedColor = Color.parseColor("#99e4ff00");

    public MenuASD(ActivityASD0 mainActivity) {
        this.mainActivity = mainActivity;
        // Only one menu may be attached; an older one is removed first, and its remove() clears
        // mainActivity.menuASD before this instance takes the slot.
        if (mainActivity.menuASD != null) mainActivity.menuASD.remove();
        mainActivity.menuASD = this;


        menuFrame = new FrameLayout(mainActivity);
        mainActivity.mainFrame.addView(menuFrame);


        // Must be read before addLevelSelect, whose ScrollableMenu builds one Level per index up
        // to currentLevel.
        currentLevel = mainActivity.getCurrentLevel();

        // Order matters: LevelSelect reads startButton.positions[0] and
        // settingsButton.positions[0], so both buttons must exist before addLevelSelect runs.
        addStartButton();
        addSettingsButton();
        addRatesFrame();
        addLevelSelect();


        mainActivity.myServices.adsControl.loadAD();
        mainActivity.updateScoreAllLevels();

        mainActivity.myServices.sendAnalyticsData("menu");

        // The rates panel starts in position 2, below the screen; once any child is added to its
        // scroll view, the target switches to the saved "ratesTarget" choice and the keyboard is
        // hidden.
        ratesFrame.scrollView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                ratesFrame.targetPositionId = Storage.getInt("ratesTarget", mainActivity);
                hideKeyboard();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });

        // Passes the scroll view so the network service has a container for the rates; the
        // hierarchy listener above must be installed first to react when a child appears there.
        mainActivity.myServices.getNetServices().getGameRates(ratesFrame.scrollView);

    }


    public void addLevelSelect() {
        levelSelect = new LevelSelect();
        menuFrame.addView(levelSelect.levelSelectFrame, levelSelect.viewParams);
    }

    public void addRatesFrame() {
        ratesFrame = new RatesFrame();
        menuFrame.addView(ratesFrame.ratesFrameLayout, ratesFrame.viewParams);
    }


    /**
     * Undoes the constructor: detaches and empties menuFrame, clears the activity's menu reference
     * and drops both sliding panels from allMovable.
     */
    public void remove() {
        mainActivity.mainFrame.removeView(menuFrame);
        menuFrame.removeAllViewsInLayout();
        mainActivity.menuASD = null;
        menuFrame.setOnTouchListener(null);
        mainActivity.allMovable.remove(levelSelect);
        mainActivity.allMovable.remove(ratesFrame);
    }


    /**
     * Marks the game as started and enables its control before remove(), which drops the menu
     * views and the activity's reference to this menu.
     */
    public void startClick() {
        Log.d("Menu", "start");
        hideKeyboard();

        mainActivity.gameASD.isStarted = true;
        mainActivity.gameASD.enableControl();
        mainActivity.myServices.sendAnalyticsData("game. level:" + currentLevel);
        mainActivity.updateScoreCurrentLevel();

        remove();
    }

    /**
     * Builds a settings overlay with volume control and about section; the caller attaches
     * asd.frame to the view tree.
     */
    public SettingsASD createSettings() {
        SettingsASD asd = new SettingsASD(mainActivity);
        asd.create();
        asd.addVolumeControl();
        asd.addAbout();


        return asd;
    }

    public void addStartButton() {
        startButton = new StartButton();
        menuFrame.addView(startButton.buttonFrame);
    }

    public void addSettingsButton() {
        settingsButton = new SettingsButton();
        menuFrame.addView(settingsButton.buttonFrame);
    }


    class StartButton extends MyButton {

        /**
         * Width is three times the height (0.14 of screen height), top at 0.34 of screen height,
         * centred horizontally; on a 1080x1920 screen that is 804x268 at top 652, left 138.
         */
        public StartButton() {
            super(new Position((int) (mainActivity.screenH * 0.14F) * 3, (int) (mainActivity.screenH * 0.14F), (int) (mainActivity.screenH * 0.34F),
                            (int) (mainActivity.screenW - mainActivity.screenH * 0.14F * 3)/ 2) ,
                    R.drawable.button_0_fon, R.drawable.button_0_decor, mainActivity.getString(R.string.startButton), null, -1, mainActivity, buttonsColor, buttonPressedColor);
        }

        @Override
        public void click() {
            startClick();
        }
    }

    public class SettingsButton extends MyButton {

        public SettingsButton() {
            // A square of one sixth of the shorter screen side in the top-left corner, e.g.
            // 180x180 on 1080x1920; LevelSelect uses this size as its top margin.
            super(new Position(Math.min(mainActivity.screenW, mainActivity.screenH) / 6, Math.min(mainActivity.screenW, mainActivity.screenH) / 6, 0, 0),
                    R.drawable.button_1_fon, R.drawable.button_1_decor, null, R.drawable.settings, 0, mainActivity, buttonsColor, buttonPressedColor);
        }

        @Override
        public void click() {
            SettingsASD asd = createSettings();
            menuFrame.addView(asd.frame);
        }
    }

    /**
     * Does nothing until the name field exists, since the keyboard is hidden through that field's
     * window token.
     */
    public void hideKeyboard() {
        if (nameEditText != null) {
            InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(
                    nameEditText.getWindowToken(),
                    0);
        }
    }

    /**
     * The most recent name-check thread; checkName interrupts it before starting a new one so only
     * the last edit can finish.
     */
    public Thread nameChecker;

    TextWatcher textWatcher = new TextWatcher() {
        // Whitelist of characters kept in the player name; anything else is stripped on each edit.
        String available = "abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Filters the text first and checks the filtered value, even though the field itself
            // is rewritten later on the UI thread.
            checkName(removeUnavailableLetters(s.toString()));
        }

        private String removeUnavailableLetters(String str) {
            boolean change = false;

            String result = str;
            // After deleting a character the index steps back so the character that moved into
            // slot i is examined too; e.g. "a_b" loses "_" at i=1 and then checks "b" at i=1.
            for (int i = 0; i < result.length(); i++) {
                String session = result.substring(i, i + 1);
                if (available.contains(session) == false) {
                    change = true;
                    result = result.substring(0, i) + result.substring(i + 1);
                    i--;
                }
            }
            if (change) {
                final String tmp = result;
                // The field is rewritten with the watcher detached so setText does not fire
                // afterTextChanged again; the cursor is then put at the end of the filtered text.
                mainActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (nameEditText != null) {
                            nameEditText.removeTextChangedListener(textWatcher);
                            nameEditText.setText(tmp);
                            nameEditText.addTextChangedListener(textWatcher);
                            nameEditText.setSelection(tmp.length());
                        }
                    }
                });
            }
            return result;
        }

        private void checkName(final String name) {
            // Interrupting wakes the old thread from its sleep; the InterruptedException is
            // swallowed and that thread ends without showing an error or saving a name.
            if (nameChecker != null) nameChecker.interrupt();
            nameChecker = new Thread(new Runnable() {

                @Override
                public void run() {

                    try {
                        // Names of three or more characters are checked remotely; shorter ones
                        // only get the too-short error after the same one-second delay.
                        if (name.length() > 2) {
                            // The flag is set to true before the request; after a one-second wait
                            // a flag still true shows loginError (only when "server_online" is
                            // set), while a cleared flag stores the name under "login".
                            Storage.setBoolean("login_" + name, mainActivity, true);
                            mainActivity.myServices.getNetServices().checkName(name);
                            TimeUnit.SECONDS.sleep(1);


                            if (Storage.getBoolean("login_" + name, mainActivity)) {
                                mainActivity.runOnUiThread(new Runnable() {

                                    public void run() {
                                        if (Storage.getBoolean("server_online", mainActivity))
                                            nameEditText.setError(mainActivity.getString(R.string.loginError));
                                    }
                                });
                            } else {
                                Storage.setString("login", mainActivity, name);
                            }
                        } else {
                            TimeUnit.SECONDS.sleep(1);

                            mainActivity.runOnUiThread(new Runnable() {

                                public void run() {
                                    if (nameEditText != null)
                                        nameEditText.setError(mainActivity.getString(R.string.loginTooShort));
                                }
                            });

                        }
                    } catch (InterruptedException e) {

                    }
                }
            });
            nameChecker.start();
        }
    };

    /**
     * A panel at the top of the screen holding the level strip and a show/hide button; position 1
     * is expanded and position 0 is shifted up so only the button strip remains visible.
     */
    public class LevelSelect extends Movable {
        FrameLayout levelSelectFrame;

        public LevelSelect() {
            super(new FrameLayout(mainActivity));
            levelSelectFrame = controlledView;

            int width;
            int bottom;
            // Portrait uses the full width and ends above the start button minus one
            // settings-button height; landscape leaves room for the side buttons and ends at the
            // start button's top.
            if (mainActivity.screenH > mainActivity.screenW) {
                width = mainActivity.screenW;
                bottom = (startButton.positions[0]).top - settingsButton.positions[0].h;
            } else {
                width = mainActivity.screenW - 4 * settingsButton.positions[0].w;
                bottom = startButton.positions[0].top;
            }
            int top = settingsButton.positions[0].h;
            // Cells must fit both in 90% of the vertical gap and five and a half times across the
            // width. On 1080x1920: top 180, bottom 652-180=472, min(292*0.9, 1080/5.5) gives 196,
            // so the frame is 1078 wide and 235+180=415 high at top 208, left 1.
            int maxButtonSize = (int) Math.min((bottom - top) * 0.9F, width / 5.5F);
            int frameWidth = (int) (maxButtonSize * 5.5F);
            int buttonsTop = (int) (maxButtonSize * 1.2F);
            int showHideButtonWidth = 2 * settingsButton.positions[0].w;
            int frameHeight = top + buttonsTop;
            int frameTop = mainActivity.screenH > mainActivity.screenW
                    ? settingsButton.positions[0].h + (bottom - frameHeight) / 2 : (bottom - frameHeight) / 2;
            int frameLeft = (mainActivity.screenW - frameWidth) / 2;

            // 0 - collapsed, only the show/hide button stays on screen; 1 - expanded
            positions = new Position[2];
            // The collapsed top is -buttonsTop, so the strip of height top holding the show/hide
            // button stays on screen (in the 1080x1920 example the frame top is -235 and the
            // button spans 0..180).
            positions[1] = new Position(frameWidth, frameHeight, frameTop, frameLeft);
            positions[0] = new Position(frameWidth, frameHeight, -buttonsTop, frameLeft);
            // A thirtieth of the frame height per step, 13 pixels in the example.
            stepLenght = frameHeight / 30;
            targetPositionId = Storage.getInt("levelsTarget", mainActivity);
            setPosition(positions[targetPositionId]);

            ImageView background = new ImageView(mainActivity);
            background.setImageBitmap(UtilMetods.getBitmap(mainActivity, R.drawable.frame2, Math.min(frameWidth, 500),
                    Math.min(frameHeight, 100), 0));
            background.setScaleType(ImageView.ScaleType.FIT_XY);
            // The background covers only the upper buttonsTop strip where the level strip sits,
            // not the button row below it.
            levelSelectFrame.addView(background, frameWidth, buttonsTop);

             // Five cells wide with 0.25-cell side margins fills the 5.5-cell frame, and a
             // 0.1-cell top margin centres the one-cell row within the 1.2-cell strip.
             scrollableMenu = new ScrollableMenu((int) (maxButtonSize * 5), (int) (maxButtonSize),
                    (int) (maxButtonSize * 0.25F), maxButtonSize/10);

            // Placed directly below the level strip, one settings-button height tall, two
            // settings-button widths wide and centred in the frame.
            levelsShowHideButton = new LevelsShowHideButton(new Position(showHideButtonWidth, top,
                    buttonsTop, (frameWidth - showHideButtonWidth) / 2),
                    R.drawable.button_1_fon, R.drawable.button_1_decor, mainActivity.getString(R.string.level), null, -1);
            levelSelectFrame.addView(levelsShowHideButton.controlledView, levelsShowHideButton.viewParams);
            mainActivity.allMovable.add(this);

        }

        public ScrollableMenu scrollableMenu;
        LevelsShowHideButton levelsShowHideButton;

        class LevelsShowHideButton extends MyButton {

            public LevelsShowHideButton(Position position, int background, int decor, String text, Integer image, int imageRes) {
                super(position, background, decor, text, image, imageRes, mainActivity, buttonsColor, buttonPressedColor);
            }

            @Override
            public void click() {

                // Flips between collapsed (0) and expanded (1) and persists the choice so the next
                // menu opens the same way.
                LevelSelect.this.targetPositionId = (LevelSelect.this.targetPositionId + 1) % 2;
                Storage.setInt("levelsTarget", mainActivity, LevelSelect.this.targetPositionId);
            }
        }


        /**
         * A horizontal strip five cells wide whose centre cell is the selected level; scroll
         * offset divided by the cell size gives the level index.
         */
        public class ScrollableMenu extends HorizontalScrollView {

            private float size;
            private int width;

            private LinearLayout linearLayout;

            ScrollableMenu(int width, int buttonsSize, int leftMargin, int topMargin) {
                super(mainActivity);
                this.size = buttonsSize;
                this.width = width;

                // The strip adds itself to the level frame; it must do so before setLayoutParams
                // so the FrameLayout params apply.
                levelSelectFrame.addView(this);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.width, buttonsSize);
                params.gravity = Gravity.LEFT | Gravity.TOP;
                params.leftMargin = leftMargin;
                params.topMargin = topMargin;
                setLayoutParams(params);

                linearLayout = new LinearLayout(mainActivity);


                this.addView(linearLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);


                TextView spaceText = new TextView(mainActivity);
                setOnTouchListener(new OnTouchListener() {

                    @SuppressLint("ClickableViewAccessibility")
                    public boolean onTouch(View v, MotionEvent event) {
                        // DOWN falls through to MOVE and UP falls through to CANCEL, so any touch
                        // marks the strip as held and cancels a pending snap, and any release
                        // schedules one.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:

                            case MotionEvent.ACTION_MOVE:
                                inTouch = true;

                                if (timer != null) timer.cancel();
                                break;

                            case MotionEvent.ACTION_UP:

                            case MotionEvent.ACTION_CANCEL:
                                // Snapping waits 100 ms and is skipped if a new touch began.
                                // Example with size 196 and scroll 500: fraction 108 exceeds 98,
                                // so it animates to 588, which centres level 3.
                                inTouch = false;

                                // snap to the nearest level once the finger is released
                                timer = new CountDownTimer(100, 100) {

                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        if (inTouch == true) return;

                                        float fraction = getScrollX() % size;
                                        if (fraction > size / 2) {
                                            scrollTo((int) (getScrollX() - fraction + size));
                                        } else scrollTo((int) (getScrollX() - fraction));

                                        Log.i("timer", "finish");
                                    }
                                }.start();

                                // Returning false lets HorizontalScrollView still process the same
                                // event for its own dragging.
                                v.performClick();
                                break;
                            default:
                                break;

                        }
                        return false;
                    }

                });

                // A two-cell spacer: with a five-cell viewport and scroll 0, level 0 lands in the
                // middle cell, and scroll level*size centres any level.
                linearLayout.addView(spaceText, new LinearLayout.LayoutParams((int) (size * 2), (int) size));


                // Content is (currentLevel + 5) cells: spacer, open levels and two locked ones, so
                // the maximum scroll is currentLevel*size and the last open level can be centred
                // while locked ones cannot.
                for (int i = 0; i <= currentLevel; i++) {
                    new Level(i);
                }
                for (int i = 0; i < 2; i++) {
                    new ClosedLevel();
                }

                // Builds the game for the level the strip starts on, matching the initial scroll
                // set after layout.
                mainActivity.createGame(currentLevel);

                // Scrolling is deferred to the first global layout so the content has a measured
                // width; the listener removes itself, using the pre-16 method name on old
                // platforms, so it runs once.
                ViewTreeObserver.OnGlobalLayoutListener o = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        scrollTo( (int) (currentLevel * size), 0);
                        updateAlpha();
                    }
                };

                getViewTreeObserver().addOnGlobalLayoutListener(o);

            }

            private volatile boolean inTouch;

            /**
             * The base implementation is not called, so scroll changes reaching this method are
             * applied only while a finger is down; the index uses truncation, e.g. scroll 400 with
             * size 196 gives level 2.
             */
            @Override
            public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {

                if (inTouch == true) {

                    scrollTo(scrollX, 0);
                    updateAlpha();

                    if (mainActivity.gameASD.level != (int) (getScrollX() / size)) {
                        mainActivity.createGame((int) (getScrollX() / size));
                        Log.d("MENU", "onOverScrolled. create game");
                    }
                }
            }

            @SuppressLint("NewApi")
            private void updateAlpha() {
                if (Build.VERSION.SDK_INT >= 11) {
                    for (int i = 0; i < levels.size(); i++) {
                        levels.get(i).view.setAlpha(1 - Math.max(0, Math.abs(getScrollX() * 1F / size - i) / 3));
                    }
                }
            }

            // animated scroll to the given horizontal position
            void scrollTo(final int finish) {

                // Animated overload of scrollTo: over 300 ms it moves in 30 ms ticks from the
                // current offset to finish, with the position equal to finish minus delta times
                // the remaining fraction; e.g. 0 to 588 is at 294 with 150 ms left.
                final int delta = finish - getScrollX();

                CountDownTimer scroll = new CountDownTimer(300, 30) {
                    @Override
                    public void onTick(long l) {
                        int curentPos = (int) (finish - delta * (l * 1f / 300));
                        scrollTo(curentPos, 0);
                        updateAlpha();

                    }

                    @Override
                    public void onFinish() {
                        // The final tick may land short, so the exact target is set and the game
                        // is rebuilt only when the centred index has changed.
                        scrollTo(finish, 0);
                        if (mainActivity.gameASD.level != (int) (getScrollX() / size)) {

                            mainActivity.createGame((int) (getScrollX() / size));

                        }
                        updateAlpha();
                    }

                };
                scroll.start();

            }


            /**
             * Pending post-release snap; cancelled whenever a new touch starts.
             */
            CountDownTimer timer;


            /**
             * Filled in construction order by LevelButton, so index i matches the i-th cell after
             * the spacer, which updateAlpha relies on.
             */
            List<LevelButton> levels = new ArrayList<>();

            class LevelButton {
                View view;

                public LevelButton() {
                    // Each subclass adds its view to linearLayout after this call, keeping list
                    // order and view order the same.
                    levels.add(this);


                }
            }

            class Level extends LevelButton {

                int level;

                public Level(final int level) {
                    super();
                    this.level = level;
                    ReliefTextView v = new ReliefTextView(mainActivity);
                    view = v;
                    v.setText("" + (level + 1));
                    int bonusColor = Color.GREEN;
                    // The current level is always green; others are tinted by the saved score over
                    // the bonus count, and a zero bonus count keeps green.
                    if (level != currentLevel) {

                        int bonuses = Storage.getInt("bonusesCount_" + level, mainActivity);
                        int levelSroce = Storage.getInt("level_" + level, mainActivity);
                        if (bonuses != 0) {

                            // Scaled to 0..3: red falls from 255 as the ratio passes 2/3 and green
                            // rises above 2/3. Example: 5 of 6 gives 2.5, red and green 128 each,
                            // "#ff808000"; a full score gives "#ff00ff00".
                            float colorPercent = (levelSroce * 1F / bonuses) * 3;
                            String red = "" + Integer.toHexString(Math.max(0, Math.min(255, (int) ((3 - colorPercent) * 256))));
                            if (red.length() < 2) red = "0" + red;
                            if (red.length() > 2) red = "ff";
                            String green = "" + Integer.toHexString(Math.min(255, Math.max(0, (int) ((colorPercent - 2) * 256))));
                            if (green.length() < 2) {
                                green = "0" + green;
                            }
                            if (green.length() > 2) green = "ff";
                            String blue = "00";
                            String color = "#ff" + red + green + blue;
                            Log.d("TMP", color);
                            bonusColor = Color.parseColor(color);
                        }

                    }
                    v.setTextColor(bonusColor);
                    v.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) size, (int) size);
                    v.setBackgroundResource(R.drawable.levels_separator);


                    linearLayout.addView(v, params);
                    v.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Jumps straight to the level with the two-argument scrollTo, with no
                            // animation or snap, and builds its game.
                            scrollTo((int) (level * size), 0);
                            mainActivity.createGame(level);
                            updateAlpha();

                        }
                    });

                }
            }

            /**
             * A locked placeholder with a lock image and no click handler; two of them follow the
             * open levels.
             */
            class ClosedLevel extends LevelButton {
                public ClosedLevel() {
                    super();
                    ImageView v = new ImageView(mainActivity);
                    view = v;
                    v.setBackgroundResource(R.drawable.levels_separator);
                    v.setImageResource(R.drawable.zamok);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) size, (int) size);


                    linearLayout.addView(v, params);

                }
            }
        }
    }

    /**
     * The game-rates panel: a background, a toggle button, a name input and a scroll view for
     * rates, all laid out relative to the panel size.
     */
    public class RatesFrame extends Movable {
        FrameLayout ratesFrameLayout;

        HideShowButton hideShowButton;

        public RatesFrame() {

            super(new FrameLayout(mainActivity));

            ratesFrameLayout = controlledView;

            // 0 - collapsed, 1 - expanded, 2 - below the screen until the rates are loaded
            positions = new Position[3];
            // All three positions share size 0.9 of the shorter side by half the screen height,
            // horizontally centred; only the top differs. On 1080x1920 the size is 972x960 at left
            // 54, with tops 960, 1804 and 1920.
            positions[1] = new Position((int) (Math.min(mainActivity.screenW, mainActivity.screenH) * 0.9F), (int) (mainActivity.screenH * 0.5F),
                    (int) (mainActivity.screenH *  0.5), mainActivity.screenW / 2 - ((int) (Math.min(mainActivity.screenW, mainActivity.screenH) * 0.9F)) / 2);
            positions[0] = new Position((int) (Math.min(mainActivity.screenW, mainActivity.screenH) * 0.9F), (int) (mainActivity.screenH * 0.5F),
                    (int) (mainActivity.screenH * 0.94), mainActivity.screenW / 2 - ((int) (Math.min(mainActivity.screenW, mainActivity.screenH) * 0.9F)) / 2);
            positions[2] = new Position((int) (Math.min(mainActivity.screenW, mainActivity.screenH) * 0.9F), (int) (mainActivity.screenH * 0.5F),
                    mainActivity.screenH, mainActivity.screenW / 2 - ((int) (Math.min(mainActivity.screenW, mainActivity.screenH) * 0.9F)) / 2);
            // Starts fully below the screen; the hierarchy listener set up by MenuASD moves it to
            // the saved target once the scroll view gets a child.
            targetPositionId =2;
            setPosition(positions[targetPositionId]);

            ImageView background = new ImageView(mainActivity);
            background.setImageBitmap(UtilMetods.getBitmap(mainActivity, R.drawable.rates_fon, Math.min(512, positions[0].w), Math.min(512, positions[0].h), 0));
            background.setScaleType(ImageView.ScaleType.FIT_XY);
            // Added first so the frame, input and scroll view added later draw above it.
            ratesFrameLayout.addView(background);

            hideShowButton = new HideShowButton();
            ratesFrameLayout.addView(hideShowButton.controlledView, hideShowButton.viewParams);

            stepLenght = positions[0].h / 30;

            // The inner frame spans 28% to 98% of the panel height and the scroll view, added
            // next, sits inside it from 32% to 96%, leaving an even border.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (positions[0].w * 0.96F), (int) (positions[0].h * 0.7F));
            params.topMargin = (int) (positions[0].h * 0.28F);
            params.leftMargin = (int) (positions[0].w * 0.02F);
            params.gravity = Gravity.LEFT | Gravity.TOP;
            ImageView frame = new ImageView(mainActivity);
            frame.setImageBitmap(UtilMetods.getBitmap(mainActivity, R.drawable.frame1, Math.min(512, positions[0].w), Math.min(512, positions[0].h), 0));
            frame.setScaleType(ImageView.ScaleType.FIT_XY);
            ratesFrameLayout.addView(frame, params);


            params = new FrameLayout.LayoutParams((int) (positions[0].w * 0.92F), (int) (positions[0].h * 0.64F));
            params.topMargin = (int) (positions[0].h * 0.32F);
            params.leftMargin = (int) (positions[0].w * 0.04F);
            params.gravity = Gravity.LEFT | Gravity.TOP;
            scrollView = new ScrollView(mainActivity);
            ratesFrameLayout.addView(scrollView, params);

            mainActivity.allMovable.add(this);

            // Built last because it reads positions[0] and places its views on top of the layout
            // above.
            userNameInput = new UserNameInput();
        }

        class HideShowButton extends MyButton {
            public HideShowButton() {
                // One third of the panel width, centred, with height (screenH*0.48)/8 and top an
                // eighth of that; on 1080x1920 that is 324x115 at top 14, near the 116-pixel strip
                // left visible when collapsed.
                super(new Position((int) (Math.min(mainActivity.screenW, mainActivity.screenH) * 0.9F) / 3,
                        (int) (mainActivity.screenH * 0.48F) / 8,  (int) (mainActivity.screenH * 0.48F) / 8 / 8,
                        ((int) (Math.min(mainActivity.screenW, mainActivity.screenH) * 0.9F) - (int) (Math.min(mainActivity.screenW, mainActivity.screenH) * 0.9F) / 3) / 2),
                        R.drawable.button_1_fon,
                        R.drawable.button_1_decor, mainActivity.getString(R.string.gameRates), null, -1, mainActivity, buttonsColor, buttonPressedColor);

            }

            @Override
            public void click() {
                // Toggles between collapsed and expanded; from the initial hidden position 2 the
                // result is (2+1)%2 = 1, expanded.
                RatesFrame.this.targetPositionId = (RatesFrame.this.targetPositionId + 1) % 2;
                Storage.setInt("ratesTarget", mainActivity, RatesFrame.this.targetPositionId);
            }
        }


        class UserNameInput {
            public UserNameInput() {

                // The label and field sit between the toggle button and the inner frame, at 17% to
                // 27% of the panel height, each taking half of an 80% wide centred row.
                int width = (int) (positions[0].w * 0.8F);
                int height = (int) (positions[0].h * 0.1F);
                int top = (int) (positions[0].h * 0.17F);
                int left = (int) (positions[0].w * 0.1F);

                leftText = new ReliefAndShadowTextView(mainActivity);
                leftText.setText(mainActivity.getString(R.string.enterName) + ":");
                leftText.setGravity(Gravity.CENTER);
                leftText.setTextColor(Color.YELLOW);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width / 2, height);
                params.gravity = Gravity.LEFT | Gravity.TOP;
                params.topMargin = top;
                params.leftMargin = left;
                ratesFrameLayout.addView(leftText, params);


                nameEditText = new EditText(mainActivity);
                nameEditText.setBackgroundResource(R.drawable.frame1);
                nameEditText.setGravity(Gravity.CENTER);
                nameEditText.setTextColor(Color.BLACK);
                nameEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (positions[0].h * 0.07F));


                params = new FrameLayout.LayoutParams(width / 2, height);
                params.topMargin = top;
                params.leftMargin = left + width / 2;
                params.gravity = Gravity.LEFT | Gravity.TOP;
                ratesFrameLayout.addView(nameEditText, params);

                nameEditText.setHint(R.string.enterName);
                nameEditText.setHintTextColor(Color.GRAY);
                nameEditText.setSingleLine();
                nameEditText.setTextColor(Color.WHITE);
                nameEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                nameEditText.setPadding(0, 0, 0, 0);

                String login = mainActivity.myServices.getLogin();

                // Prefilling happens before the watcher is attached, so a stored login does not
                // start a name check.
                if (login != null && login.length() > 2) {
                    nameEditText.setText(login);
                }

                nameEditText.addTextChangedListener(textWatcher);

                nameEditText.setOnKeyListener(new View.OnKeyListener() {

                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Enter requests the rates again; returning false leaves the key to the
                        // field's default handling.
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            mainActivity.myServices.getNetServices().getGameRates(ratesFrame.scrollView);
                        }
                        return false;
                    }
                });

            }

            ReliefAndShadowTextView leftText;
        }


        public ScrollView scrollView;
        UserNameInput userNameInput;
    }
}
