/*
 * Plays color lines on a 9-by-9 board held in one array, where 0 is empty, 1 to 7 are balls and 8
 * to 14 are balls announced for the next turn. A tap selects a ball or moves it along empty cells.
 * A move that clears no line calls turn, which lands the announced balls, clears their lines,
 * announces up to three more and restarts when the board is full.
 */
package com.weltenix.colorlines;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class mView extends View {

	Bitmap[] bitmap = Tool.bitmapArray(getContext());
	int[] board;
	int score, selected;
	Paint paint = new Paint();
	Rect rect = new Rect();

	public mView(Line line) {
		super(line);
		newGame();
	}

	public void Show() {
		((Line) getContext()).setContentView(this);
	}

	void newGame() {
		board = new int[81];
		score = 0;
		selected = -1;
		// The first turn only announces three balls, and the second lands them and announces three
		// more, so a new game has 75 free cells.
		turn();
		turn();
	}

	void turn() {
		for (int i = 0; i < 81; i++) {
			if (board[i] > 7) {
				board[i] -= 7;
				clear(i);
			}
		}
		for (int n = 0; n < 3 && free() > 0; n++) {
			int i;
			do {
				i = (int) (Math.random() * 81);
			} while (board[i] != 0);
			board[i] = 8 + (int) (Math.random() * 7);
		}
		if (free() == 0) {
			newGame();
		}
	}

	int free() {
		int free = 0;
		for (int value : board) {
			free += value == 0 ? 1 : 0;
		}
		return free;
	}

	int color(int x, int y) {
		return x < 0 || x > 8 || y < 0 || y > 8 ? -1 : board[y * 9 + x];
	}

	boolean clear(int cell) {
		int x = cell % 9, y = cell / 9, color = board[cell], cleared = 0;
		for (int[] d : new int[][] {{1, 0}, {0, 1}, {1, 1}, {1, -1}}) {
			int a = 1, b = 1;
			while (color(x + a * d[0], y + a * d[1]) == color) {
				a++;
			}
			while (color(x - b * d[0], y - b * d[1]) == color) {
				b++;
			}
			// Both a and b count the cell itself, so the run is a+b-1 long and a+b>5 means at
			// least five; k walks the whole run, the moved cell included.
			for (int k = 1 - b; a + b > 5 && k < a; k++) {
				board[cell + k * (d[1] * 9 + d[0])] = 0;
			}
			cleared += a + b > 5 ? a + b - 2 : 0;
		}
		// Each cleared direction adds its length minus one, and the moved cell is added once here,
		// so one run of five scores 4+1=5.
		score += cleared > 0 ? cleared + 1 : 0;
		return cleared > 0;
	}

	boolean path(int x, int y, int to, boolean[] seen) {
		int i = y * 9 + x, color = color(x, y);
		// The search starts at the tapped cell and passes only through empty cells until it
		// reaches selected, so a selected value of -1, an off-board tap or an announced target all
		// fail.
		if (color < 0 || seen[i]) {
			return false;
		}
		seen[i] = true;
		return i == to || color == 0 && (path(x + 1, y, to, seen) || path(x - 1, y, to, seen) || path(x, y + 1, to, seen) || path(x, y - 1, to, seen));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int size = getWidth() / 9, x = (int) event.getX() / size, y = (int) event.getY() / size, i = y * 9 + x;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (color(x, y) > 0 && color(x, y) < 8) {
				selected = i;
			} else if (path(x, y, selected, new boolean[81])) {
				board[i] = board[selected];
				board[selected] = 0;
				selected = -1;
				if (!clear(i)) {
					turn();
				}
			}
			invalidate();
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int size = getWidth() / 9;
		for (int i = 0; i < 81; i++) {
			rect.set(i % 9 * size + 1, i / 9 * size + 1, (i % 9 + 1) * size - 1, (i / 9 + 1) * size - 1);
			paint.setColor(i == selected ? 0xFF444444 : 0xFF888888);
			canvas.drawRect(rect, paint);
			if (board[i] > 0) {
				canvas.drawBitmap(bitmap[board[i]], null, rect, null);
			}
		}
		paint.setTextSize(size);
		canvas.drawText("Score " + score, 0, 10 * size, paint);
	}
}
