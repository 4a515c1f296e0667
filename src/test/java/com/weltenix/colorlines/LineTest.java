package com.weltenix.colorlines;

import static org.junit.Assert.*;

import org.junit.Test;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class LineTest {

	Line line = org.robolectric.Robolectric.setupActivity(Line.class);
	mView view = (mView) org.robolectric.Shadows.shadowOf(line).getContentView();

	@Test
	public void start() {
		assertEquals(75, view.free());
		var balls = Tool.bitmapArray(line);
		assertNull(balls[0]);
		assertEquals(30, balls[14].getWidth());
		assertEquals(20, Tool.resizeBitmap(balls[1], 60, 20).getHeight());
		assertEquals(30, Tool.bitmapArray(balls[1], line)[7].getWidth());
	}
}
