/*
 * Builds 15-slot bitmap arrays. Slots up to 7 hold full images, and slots 8 to 14 hold a 10x10
 * copy of slots 1 to 7 drawn at offset (10,10) on a blank ARGB canvas. One overload cuts eight
 * 30x30 images from a horizontal strip. The other decodes seven drawable resources and leaves slot
 * 0 null.
 */
package com.weltenix.colorlines;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class Tool {

	/**
	 * Each axis is scaled on its own, so the aspect ratio is not kept; 60x40 to 30x30 uses factors
	 * 0.5 and 0.75.
	 */
	public static Bitmap resizeBitmap(Bitmap bitmap,int newWidth, int newHeight)
	{
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float scaleWidth = newWidth/(float)width;
		float scaleHeight= newHeight/(float)height;
		Matrix matrix=new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		return bitmap;
	}
	public static Bitmap[] bitmapArray(Bitmap b,Context context)
	{
		int numBitmap = 8;
		Bitmap[] bitmap = new Bitmap[numBitmap * 2 - 1];
		// Integer division drops leftover columns: a 250-pixel strip gives 31-pixel cells and
		// ignores the last 2 pixels.
		int width = b.getWidth()/numBitmap;
		for (int i = 0; i < numBitmap; i++) {
			bitmap[i] = Bitmap.createBitmap(b, width * i, 0, width, b.getHeight());
			bitmap[i] = resizeBitmap(bitmap[i], 30, 30);
		}

		// Slot 8 gets the small copy of slot 1 and slot 14 that of slot 7; slot 0 gets none.
		for (int i = 1; i < numBitmap; i++) {
			bitmap[i-1+numBitmap] = Bitmap.createBitmap(30,30,Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap[i-1+numBitmap]);
			canvas.drawBitmap(resizeBitmap(bitmap[i], 10, 10), 10, 10, new Paint());
		}
		return bitmap;
	}

	public static Bitmap[] bitmapArray(Context context) {
		int numBitmap = 8;
		Bitmap[] bitmap = new Bitmap[numBitmap * 2 - 1];
		bitmap[0]=null;
		bitmap[1] = BitmapFactory.decodeResource(context.getResources(),R.drawable.ball1);
		bitmap[2] = BitmapFactory.decodeResource(context.getResources(),R.drawable.ball2);
		bitmap[3] = BitmapFactory.decodeResource(context.getResources(),R.drawable.ball3);
		bitmap[4] = BitmapFactory.decodeResource(context.getResources(),R.drawable.ball4);
		bitmap[5] = BitmapFactory.decodeResource(context.getResources(),R.drawable.ball5);
		bitmap[6] = BitmapFactory.decodeResource(context.getResources(),R.drawable.ball6);
		bitmap[7] = BitmapFactory.decodeResource(context.getResources(),R.drawable.ball7);

		for (int i = 1; i < numBitmap; i++) {
			
			// Every small-copy canvas takes the size of slot 1, whatever size the other resources
			// have.
			int width=bitmap[1].getWidth();
			int height=bitmap[1].getHeight();
			bitmap[i-1+numBitmap] = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap[i-1+numBitmap]);
			canvas.drawBitmap(resizeBitmap(bitmap[i], 10, 10), 10, 10, new Paint());
		}
		return bitmap;
	}
}
