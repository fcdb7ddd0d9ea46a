/*
 * Builds a colour-picker panel with a scrolling column of buttons on the left half and a generated
 * hue and shade gradient on the right half. Each button stands for one target colour. Clicking a
 * button restores its saved pick from Storage, or its default, while touching the gradient reads
 * the pixel under the finger, moves the cross marker there, writes the RGB into the button's
 * target array and saves the pick. A button must be clicked before the gradient is touched,
 * because both paths write through buttonSelected.
 */
package veltanor.velravan.gameasd;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import velravan.alexey.my_util.Storage;
import velravan.alexey.my_util.UtilMetods;
import velravan.alexey.pony2.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class PaintASD {
	public int w;
	public int h;
	public int palitraW;
	/**
	 * Stays null after construction because createPalitra draws into a local bitmap; getColor
	 * fills it on first use by pulling the bitmap out of gradientCanvas.
	 */
	Bitmap palitraBitmap;

	Canvas gradientCanvas;
	ImageView palitra;
	ImageView krestik;
	public LinearLayout linearLayout;
	public int selectedColor;
	public int selectedButtonColor = Color.RED;

	public class TargetToPaintSelectionButton extends MyButton {
		/**
		 * Fallback position as fractions of the palette's width and height, x at index 0 and y at
		 * index 1, used when nothing is stored.
		 */
		float[] defColor;
		/**
		 * The caller's own array; setKrestikPosition overwrites its first three slots with the
		 * picked red, green and blue.
		 */
		float[] targetColor;
		String buttonText;

		public TargetToPaintSelectionButton(float[] targetColor,
				String buttonText, float[] defColor) {
			super(new Position(w - palitraW, buttonsH, 0, 0),
					R.drawable.button_1_fon, R.drawable.button_1_decor,
					buttonText, null, Color.WHITE, activityASD0,
					MenuASD.buttonsColor, MenuASD.buttonPressedColor);
			this.defColor = defColor;
			this.targetColor = targetColor;
			this.buttonText = buttonText;
			// The list index becomes part of this button's storage keys, so the order of addButton
			// calls decides which saved pick each button gets back.
			buttons.add(this);
		}

		@Override
		public void click() {
			buttonSelected = this;
			float[] position = new float[2];
			position[0] = Storage.getFloat(
					buttonSelected.buttonText + buttons.indexOf(buttonSelected)
							+ "_x", activityASD0);
			position[1] = Storage.getFloat(
					buttonSelected.buttonText + buttons.indexOf(buttonSelected)
							+ "_y", activityASD0);
			// Both coordinates at 0 are read as nothing saved, so a pick at the palette's exact
			// top-left corner also falls back to the default.
			if (position[0] == 0 && position[1] == 0)
				position = defColor;
			// Fractions are scaled back to pixels; with palitraW 300 and h 600, a stored 0.5 and
			// 0.25 become pixel 150, 150.
			getColor((int) (palitraW * position[0]),
					(int) (h * position[1]));
			setKrestikPosition((int) (palitraW * position[0]),
					(int) (h * position[1]));
			// Only the selected button gets selectedButtonColor; every other button is reset to
			// the menu colour, and each is tinted by multiplying over its background.
			for (MyButton button : buttons) {
				if (button == buttonSelected)
					button.buttonColor = selectedButtonColor;
				else
					button.buttonColor = MenuASD.buttonsColor;
				button.fon.setColorFilter(button.buttonColor, PorterDuff.Mode.MULTIPLY);
			}

		}

	}

	ActivityASD0 activityASD0;
	public ArrayList<TargetToPaintSelectionButton> buttons = new ArrayList<TargetToPaintSelectionButton>();
	public FrameLayout paintFrame;
	public ViewGroup.LayoutParams params;
	public int buttonsH;
	TargetToPaintSelectionButton buttonSelected;

	public PaintASD(ActivityASD0 activityASD0, int w, int h) {
		this.activityASD0 = activityASD0;
		this.w = w;
		this.h = h;
		// The right half holds the palette and the left half the button list.
		palitraW = w / 2;

		paintFrame = new FrameLayout(activityASD0);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w, h);
		paintFrame.setLayoutParams(params);

		createPalitra();
		createLL(w - palitraW, h);
		enableTouchControl();
		// Set after the layouts are built but read only by buttons made later through addButton;
		// each button is a third as tall as the list is wide.
		buttonsH=(w - palitraW)/3;

	}

	private int krestikSize;

	private void createLL(int w, int h) {
		ScrollView scrollView = new ScrollView(activityASD0);
		paintFrame.addView(scrollView, w, h);
		linearLayout = new LinearLayout(activityASD0);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(linearLayout);

	}

	private void createPalitra() {
		FrameLayout linearLayout = new FrameLayout(activityASD0);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				palitraW, h);
		params.gravity = Gravity.RIGHT;
		paintFrame.addView(linearLayout, params);

		palitra = new ImageView(activityASD0);
		Bitmap palitraBitmap = UtilMetods.createBitmap(palitraW, h,
				Bitmap.Config.ARGB_8888);
		gradientCanvas = new Canvas(palitraBitmap);
		// Six strips across the width; with palitraW 600 they read red to magenta, magenta to
		// blue, blue to cyan, cyan to green, green to yellow and yellow to red, one continuous hue
		// band.
		drawGradient(0, palitraW / 6, true, Color.RED, Color.MAGENTA);
		drawGradient(palitraW / 6, palitraW * 2 / 6, true, Color.BLUE,
				Color.MAGENTA);
		drawGradient(palitraW * 2 / 6, palitraW * 3 / 6, true, Color.BLUE,
				Color.CYAN);
		drawGradient(palitraW * 3 / 6, palitraW * 4 / 6, true, Color.GREEN,
				Color.CYAN);
		drawGradient(palitraW * 4 / 6, palitraW * 5 / 6, true, Color.GREEN,
				Color.YELLOW);
		drawGradient(palitraW * 5 / 6, palitraW * 6 / 6, true, Color.RED,
				Color.YELLOW);
		// White fades out over the top half and black fades in over the bottom half, so tints lie
		// above and shades below the pure hues at mid-height.
		drawGradient(0, h / 2, false, Color.WHITE, Color.TRANSPARENT);
		drawGradient(h / 2, h, false, Color.BLACK, Color.TRANSPARENT);

		palitra.setImageBitmap(palitraBitmap);
		linearLayout.addView(palitra, palitraW, h);
		palitra.invalidate();

		krestik = new ImageView(activityASD0);
		// The marker is a fifth of the shorter palette side.
		krestikSize = Math.min(palitraW, h) / 5;
		krestik.setImageBitmap(UtilMetods.getBitmap(activityASD0,
				R.drawable.krestik, krestikSize, krestikSize, 0));
		linearLayout.addView(krestik, krestikSize, krestikSize);

	}

	@SuppressLint("ClickableViewAccessibility")
	private void enableTouchControl() {
		palitra.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int x = (int) event.getX();
				int y = (int) event.getY();
				// Clamped to the image bounds so getPixel never gets a point outside the bitmap
				// when a finger slides off the palette.
				if (x < 0)
					x = 0;
				if (x >= palitra.getWidth())
					x = palitra.getWidth() - 1;
				if (y < 0)
					y = 0;
				if (y >= palitra.getHeight())
					y = palitra.getHeight() - 1;
				getColor(x, y);
				setKrestikPosition(x, y);
				saveColor(x, y);
				Log.d("color",
						"selected color x=" + (x * 1.0f / (float) palitraW)
								+ "   y=" + (y * 1.0f / (float) h) + "  color="
								+ selectedColor);
				return true;
			}

			// The position is saved as fractions of the palette size so it maps back to the same
			// spot, and the colour itself is saved under the bare button text.
			private void saveColor(int x, int y) {
				Storage.setFloat(buttonSelected.buttonText
						+ buttons.indexOf(buttonSelected) + "_x", palitra
						.getContext(), x * 1.0f / (float) palitraW);
				Storage.setFloat(buttonSelected.buttonText
						+ buttons.indexOf(buttonSelected) + "_y", palitra
						.getContext(), y * 1.0f / (float) h);
				Storage.setInt(buttonSelected.buttonText, palitra.getContext(),
						selectedColor);

			}

		});

	}

	private void getColor(int x, int y) {
		if (palitraBitmap == null)
			palitraBitmap = getBitmap(gradientCanvas);
		if (palitraBitmap != null)
			selectedColor = palitraBitmap.getPixel(x, y);
	}

	public void setKrestikPosition(int x, int y) {
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) krestik
				.getLayoutParams();
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		// The margins centre the marker on the point, and since the marker shares the palette's
		// frame, touch coordinates map straight onto it.
		layoutParams.leftMargin = x - krestikSize / 2;
		layoutParams.topMargin = y - krestikSize / 2;
		krestik.setLayoutParams(layoutParams);
		// Dividing by 256 maps 0 to 255 onto 0 to about 0.996, so 128 becomes 0.5.
		buttonSelected.targetColor[0] = Color.red(selectedColor) / 256f;
		buttonSelected.targetColor[1] = Color.green(selectedColor) / 256f;
		buttonSelected.targetColor[2] = Color.blue(selectedColor) / 256f;

	}

	private Bitmap getBitmap(Canvas c) {
		try {
			Field field = Canvas.class.getDeclaredField("mBitmap");
			field.setAccessible(true);
			Bitmap bitmap = (Bitmap) field.get(c);
			UtilMetods.hackBitmap(bitmap);
			return bitmap;
		} catch (Throwable t) {
			Log.e("getBitmap", t.toString());
			return null;
		}
	}

	private void drawGradient(int start, int end, boolean directRight,
			int startColor, int stopColor) {
		ShapeDrawable mDrawablemDrawable = new ShapeDrawable(new RectShape());
		// Vertical strips span start to end across the full height and horizontal ones the full
		// width. The shader always begins at 0 with one strip's length, so MIRROR tiling runs any
		// strip on an odd tile from stopColor back to startColor.
		int x0 = directRight ? start : 0;
		int y0 = directRight ? 0 : start;
		int x1 = directRight ? end : palitraW;
		int y1 = directRight ? h : end;
		LinearGradient shader = new LinearGradient(0, 0, directRight ? x1 - x0 : 0,
				directRight ? 0 : y1 - y0, new int[] {
				startColor, stopColor }, null, Shader.TileMode.MIRROR);
		mDrawablemDrawable.getPaint().setShader(shader);
		mDrawablemDrawable.getPaint().setStyle(Paint.Style.FILL);
		Paint p = new Paint();
		p.setStyle(Paint.Style.FILL);
		p.setAntiAlias(true);
		p.setShader(shader);
		gradientCanvas.drawRect(x0, y0, x1, y1, p);
		Log.d("drawGradient", "x0, y0, x1, y1," + x0 + "," + y0 + "," + x1
				+ "," + y1);
	}

	public void addButton(float[] targetColor, String buttonText,
			float[] defColor) {
		TargetToPaintSelectionButton button = new TargetToPaintSelectionButton(
				targetColor, buttonText, defColor);
		// Each button fills the list width at buttonsH height.
		linearLayout.addView(button.controlledView, w - palitraW, buttonsH);

	}

}
