package com.jalnotra.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the interstitial's picture at the size it is given.
 */
public class AdImageView extends ImageView {
	private Bitmap bitmap;

	public AdImageView(Context context) {
		super(context);
	}

	/** Decodes the picture from in, which is closed, and shows it. */
	public void setImageStream(InputStream in) throws IOException {
		try {
			bitmap = BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
		setImageBitmap(bitmap);
	}

	/** The least size the view takes on screen. */
	public void setDisplaySize(int width, int height) {
		setMinimumWidth(width);
		setMinimumHeight(height);
	}

	/** Scales the picture to width x height. */
	public void setImageSize(int width, int height) {
		if (bitmap != null) {
			setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true));
		}
	}
}
