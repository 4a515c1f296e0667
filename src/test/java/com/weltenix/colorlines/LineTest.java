/*
 * Drives the view of a started Line activity with taps on an empty board, checking cells, free
 * counts, score and Tool bitmap sizes.
 */
package com.weltenix.colorlines;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import org.junit.Test;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class LineTest {

	Line line = org.robolectric.Robolectric.setupActivity(Line.class);
	mView view = (mView) org.robolectric.Shadows.shadowOf(line).getContentView();
	int startFree = view.free();
	/**
	 * The view gets the same array the tests write into, and startFree is read before this swap.
	 */
	int[] board = view.board = new int[81];

	void tap(int... cells) {
		for (int cell : cells) {
			// Action 0 is ACTION_DOWN, and placing each tap at cell index times 35 pixels assumes
			// a cell size of about 35 pixels.
			view.onTouchEvent(MotionEvent.obtain(0, 0, 0, cell % 9 * 35, cell / 9 * 35, 0));
		}
	}

	@Test
	public void start() {
		assertEquals(75, startFree);
		var balls = Tool.bitmapArray(line);
		assertNull(balls[0]);
		assertEquals(30, balls[14].getWidth());
		assertEquals(20, Tool.resizeBitmap(balls[1], 60, 20).getHeight());
		assertEquals(30, Tool.bitmapArray(balls[1], line)[7].getWidth());
	}

	@Test
	public void move() {
		board[1] = 2;
		board[9] = 9;
		board[80] = 1;
		tap(80, 0);
		assertEquals(0, board[0]);
		tap(1, 40);
		assertEquals(4, board[40] * board[9]);
		assertEquals(75, view.free());
	}

	@Test
	public void line() {
		board[10] = board[11] = board[12] = board[13] = board[0] = 3;
		tap(0, 14);
		assertEquals(5, view.score);
		assertEquals(81, view.free());
	}

	@Test
	public void gameOver() {
		for (int i = 0; i < 80; i++) {
			board[i] = i % 7 + 1;
		}
		view.score = 9;
		// Moving 79 to 80 forms no line, so turn fills the last free cell and restarts, which
		// resets the score and leaves 75 free cells.
		tap(79, 80);
		assertEquals(0, view.score);
		assertEquals(75, view.free());
	}
}
