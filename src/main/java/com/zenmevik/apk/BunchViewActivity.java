/*
 * Shows a web page in a WebView with pull-to-refresh, taking its address from the "link" intent
 * extra, and lets the user save images from it. onCreate and each swipe refresh first check for an
 * active network. Without one, a non-cancellable dialog pinned to the top appears, and its close
 * button finishes the activity. With one, loadWebPage configures the WebView, loads the link and
 * installs a client that stops the spinner when a page finishes and shows a second offline dialog
 * if the network has gone by then. Long-pressing an image offers "Save Image", which runs
 * ImageDownloadTask to copy it into the public Downloads folder and toast the outcome.
 */
package com.zenmevik.apk;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.BunchClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BunchViewActivity extends AppCompatActivity {
	
		
	public SwipeRefreshLayout swipeRefresh;
		public String link;
		/**
		 * Assigned only inside loadWebPage, which also registers it for the context menu;
		 * onBackPressed and onCreateContextMenu read this field.
		 */
		public WebView webView;
		public Button closeButton;
		/**
		 * Holds the most recently built offline dialog; each showNoInternetDialog call, and each
		 * offline page finish, replaces it.
		 */
		public Dialog dialog;

	
		/**
		 * Static helper for the anonymous refresh listener; it returns whatever isNetworkAvailable
		 * returns on the given activity.
		 */
		public static boolean checkNetwork(BunchViewActivity activity) {
				return activity.isNetworkAvailable();
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.bunch_view);
						swipeRefresh = findViewById(R.id.swiperefresh);

						// Set up the SwipeRefreshLayout
						swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
								@Override
								public void onRefresh() {
										// A swipe takes the same branch as the startup check in
										// onCreate, so an offline refresh stacks another dialog
										// instead of reloading.
										if (!checkNetwork(BunchViewActivity.this)) {
												showNoInternetDialog();
										} else {
												loadWebPage();
										}
								}
						});



						if (!isNetworkAvailable()) {
								showNoInternetDialog();
						} else {
								loadWebPage();
						}
		}

	
	/**
	 * Ends the activity outright, without walking back through WebView history the way
	 * onBackPressed does.
	 */
	public void _Back_Click2(View view) {
		finish();
	}
	
	/**
	 * Returns true whenever the system reports any active network; the connection state of that
	 * network is not examined.
	 */
	public final boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
		return activeNetworkInfo != null;
}

public void showNoInternetDialog() {
		dialog = new Dialog(this);
		// The transparent window background lets the layout's own shape show instead of the
		// default dialog frame.
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));

		// Window features must be requested before content is set, so this has to stay ahead of
		// setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.internet);

		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		// Copying the current attributes first keeps the dialog's other window settings; only size
		// and position are overridden, giving full width, content height, pinned to the top.
		lp.copyFrom(dialog.getWindow().getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.TOP;

		dialog.getWindow().setAttributes(lp);

		// Set the dialog to be non-dismissable
		dialog.setCancelable(false);


		// Because the dialog cannot be cancelled, this button is the only way out of it, and it
		// closes the whole activity.
		closeButton = dialog.findViewById(R.id.bt_close);

		closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
		});



		dialog.show();
}

@SuppressLint("SetJavaScriptEnabled")
public void loadWebPage() {
		if (!isNetworkAvailable()) {
				showNoInternetDialog();
		}
		// The view lookup and context-menu registration repeat on every call, including each swipe
		// refresh.
		webView = findViewById(R.id.wv);
		registerForContextMenu(webView);
		// Reads the address from the launching intent each time, so a refresh reloads the original
		// link rather than the page currently shown.
		link = getIntent().getStringExtra("link");




		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Caps the app cache at 8 MiB (1024 * 1024 * 8 = 8,388,608 bytes), stored under the app's
		// private cache directory.
		webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
		webView.getSettings().setAppCachePath(getCacheDir().getAbsolutePath());
		webView.getSettings().setAllowFileAccess(false);
		webView.getSettings().setAppCacheEnabled(true);
		// LOAD_DEFAULT lets the WebView decide between cache and network from normal HTTP cache
		// rules.
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

		webView.loadUrl(link);

		// The spinner is turned on by hand because this path also runs from onCreate, where no
		// swipe started it; onPageFinished turns it off.
		swipeRefresh.setRefreshing(true);

		// Each call installs a fresh client, replacing the one from the previous load.
		webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
						swipeRefresh.setRefreshing(false);
						// Checked after every finished page, so losing the network mid-session
						// brings up the internet2 layout, whose close button is handled by
						// BunchClickListener.
						if (!isNetworkAvailable()) {
								dialog = new Dialog(BunchViewActivity.this);
								dialog.getWindow().setBackgroundDrawable(
										new ColorDrawable(Color.TRANSPARENT));

								dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog.setContentView(R.layout.internet2);

								WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
								lp.copyFrom(dialog.getWindow().getAttributes());
								lp.width = WindowManager.LayoutParams.MATCH_PARENT;
								lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
								lp.gravity = Gravity.TOP;

								dialog.getWindow().setAttributes(lp);
								dialog.setCancelable(false);

								closeButton = dialog.findViewById(R.id.bt_close);
								closeButton.setOnClickListener(new BunchClickListener(BunchViewActivity.this));

								dialog.show();
						}
				}

		});


}

			@SuppressLint("MissingPermission")
			@Override
			public void onCreateContextMenu(ContextMenu menu, View v,
											ContextMenu.ContextMenuInfo menuInfo) {
					super.onCreateContextMenu(menu, v, menuInfo);
					// The hit test describes the element under the long press; the handler below
					// captures it and reads its URL when the item is tapped.
					WebView.HitTestResult result = webView.getHitTestResult();

					MenuItem.OnMenuItemClickListener handler = new MenuItem
							.OnMenuItemClickListener() {
							public boolean onMenuItemClick(MenuItem item) {

									// Get the image URL
									String imgUrl = result.getExtra();

									// Create a new ImageDownloadTask with the image URL
									ImageDownloadTask task = new ImageDownloadTask();

									// Execute the task
									task.execute(imgUrl);

									// Return true to indicate that the menu item click event has been handled
									return true;
							}
					};


					// Only plain images and linked images get a menu item; any other long press
					// leaves the menu empty.
					if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
							result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

							// For these hit types getExtra holds the image URL, which is shown as
							// the menu title and later passed to the download task.
							menu.setHeaderTitle(result.getExtra());
							MenuItem myItem = menu.add(Menu.NONE, 666, Menu.NONE, "Save Image");
							myItem.setOnMenuItemClickListener(handler);
					}


			}

			/**
			 * Kept as an inner class so onPostExecute can reach the activity's application context
			 * for the toast.
			 */
			public class ImageDownloadTask extends AsyncTask<String, Void, Boolean> {
					@Override
					public Boolean doInBackground(String... url) {
							try {
									// Create a new image and default file name
									String imageName = "img_" + System.currentTimeMillis() + ".png";
									// Only the first argument is downloaded; the file is always
									// named with a .png extension, whatever the real format, and
									// the millisecond timestamp keeps names apart between saves.
									String imgUrl = url[0];
									URL urlObj = new URL(imgUrl);
									File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), imageName);
									// Both streams close at the end of the block, also when a step fails
									try (InputStream in = urlObj.openStream(); OutputStream out = new FileOutputStream(file)) {
											// Read the file and write it
											byte[] buffer = new byte[1024];
											int bytesRead = 0;
											// read returns -1 at end of stream, which ends the
											// loop; writing exactly bytesRead bytes keeps a short
											// last chunk from carrying stale buffer bytes.
											while ((bytesRead = in.read(buffer, 0, buffer.length)) >= 0) {
													out.write(buffer, 0, bytesRead);
											}
									}

									// Return success
									return true;
							} catch (Exception e) {
									// If there was an error, return failure
									return false;
							}
					}

					@Override
					public void onPostExecute(Boolean result) {
							// Show a toast to indicate the result of the download
							if (result) {
									// Runs on the main thread after doInBackground, turning its
									// true or false into one of two toasts.
									Toast.makeText(getApplicationContext(), "File download complete.", Toast.LENGTH_SHORT).show();
							} else {
									Toast.makeText(getApplicationContext(), "Error downloading file.", Toast.LENGTH_SHORT).show();
							}

							super.onPostExecute(result);
					}
			}

	@Override
	public void onBackPressed() {
			// Check if the WebView can go back
			if (webView.canGoBack()) {
					// If the WebView can go back, navigate back in the WebView history
					webView.goBack();
			} else {
					// If the WebView cannot go back, finish the activity
					finish();
			}
	}

		}
