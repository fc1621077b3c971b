package com.jalnotra.ad;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * The spread's pictures, by url, up to a size in bytes.
 */
public class CacheLruCache extends LruCache<String, Bitmap> {

	public CacheLruCache(SpreadAdView adView, int maxBytes) {
		super(maxBytes);
	}

	@Override
	protected int sizeOf(String key, Bitmap bitmap) {
		return bitmap.getRowBytes() * bitmap.getHeight();
	}
}
