package com.kyview;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

/**
 * Stand-in for the AdView SDK's download service: hands the "adview_url" extra to Android's
 * DownloadManager, titled with the "appname" extra.
 */
public class DownloadService extends Service {
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(intent.getStringExtra("adview_url")));
		request.setTitle(intent.getStringExtra("appname"));
		((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
