/*
 * Fills a two-column grid with link items loaded as a JSON array from a fixed server endpoint, a
 * separate one from Color1's. When no active network is reported, onCreate shows a centered dialog
 * that cannot be cancelled, and its close button goes to Color2CloseListener. Otherwise it calls
 * loadItems, puts up a non-cancellable "Loading..." dialog, and makes swipe-to-refresh repeat that
 * pair. loadItems sends one Volley request. A successful reply rebuilds items from each element
 * and attaches a fresh BunchAdapter. Both success and failure stop the refresh spinner and dismiss
 * the progress dialog.
 */
package com.zenmevik.apk;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.ui.BunchAdapter;
import app.ui.Color2CloseListener;
import app.ui.LinkItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Color2 extends AppCompatActivity {

		public ProgressDialog progressDialog;

		public RecyclerView recyclerView;
		public BunchAdapter adapter;
		/**
		 * One list instance for the activity's lifetime; responses empty and refill it, and each
		 * new adapter gets this same list.
		 */
		public List<LinkItem> items;
		public SwipeRefreshLayout refreshLayout;

	public RequestQueue requestQueue;
	public JsonArrayRequest request;

	public String url = "https://appserver.example/pj/olorc/colthree.php";
	/**
	 * Keys looked up in every array element: linkKey supplies LinkItem.link and imageKey supplies
	 * LinkItem.imageUrl.
	 */
	public String linkKey = "link";
	public String imageKey = "image";

		public Dialog internetDialog;
	public Button closeButton;

		/**
		 * Overwritten once per element inside the response loop, ending on the final element.
		 */
		public LinkItem item;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.color2);

				recyclerView = findViewById(R.id.recyclerview);
				items = new ArrayList<>();

				GridLayoutManager layoutManager = new GridLayoutManager(this, 2); // 2 columns

				recyclerView.setLayoutManager(layoutManager);
				ConnectivityManager connectivityManager =
						(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

				// A non-null active network is treated as online; in the offline branch no request
				// is sent and the grid remains empty.
				boolean isConnected = activeNetworkInfo != null;

				if (!isConnected) {
						// create and show the dialog
						internetDialog = new Dialog(this);
						internetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						// Feature request precedes setContentView, since Android only accepts
						// window features before content exists.
						internetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						internetDialog.setContentView(R.layout.internet);

						WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
						layoutParams.copyFrom(internetDialog.getWindow().getAttributes());
						layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
						layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
						// Starting from a copy of the window's attributes, the dialog is widened
						// to full width, sized to its content and centered.
						layoutParams.gravity = Gravity.CENTER;
						internetDialog.getWindow().setAttributes(layoutParams);
						internetDialog.setCancelable(false);

						closeButton = internetDialog.findViewById(R.id.bt_close);

						closeButton.setOnClickListener(new Color2CloseListener(this));

						internetDialog.show();
				} else {

						// The response handlers use refreshLayout and progressDialog, which are
						// assigned just below.
						loadItems();

						progressDialog = new ProgressDialog(this);
						progressDialog.setMessage("Loading...");
						progressDialog.getProgress();
						progressDialog.show();
						// The back key cannot close it, so it stays up until a response handler
						// dismisses it.
						progressDialog.setCancelable(false);

						refreshLayout = findViewById(R.id.swipeRefreshLayout);
						refreshLayout.setOnRefreshListener(() -> {
								loadItems();
								// Each refresh overwrites progressDialog, and the response handlers
								// dismiss only the latest one.
								progressDialog = new ProgressDialog(this);
								progressDialog.setMessage("Loading...");
								progressDialog.getProgress();
								progressDialog.show();
								progressDialog.setCancelable(false);
						});

						// Three color resources that the refresh spinner rotates through.
						refreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
								R.color.refresh_progress_3);
				}


	}

	public void loadItems() {
		request = new JsonArrayRequest(url,
				new Response.Listener() {
						@Override
						public void onResponse(Object o) {
								// A JsonArrayRequest delivers a JSONArray, so this cast succeeds
								// even though the raw listener types the argument as Object.
								JSONArray response = (JSONArray) o;
								// Emptying the list first means a refresh shows only the new
								// reply, not old and new items together.
								items.clear();
								for (int i = 0; i < response.length(); i++) {
										item = new LinkItem();
										// On a JSONException the element is still added, with only
										// the fields read before the error; an element lacking
										// "link" gets neither value from this code.
										try {
												JSONObject jsonObject = response.getJSONObject(i);
												item.link = jsonObject.getString(linkKey);
												item.imageUrl = jsonObject.getString(imageKey);
										} catch (JSONException e) {
												e.printStackTrace();
										}
										items.add(item);
								}
								// Every reply builds and sets a brand-new adapter instead of
								// reusing the previous one.
								adapter = new BunchAdapter(items,Color2.this);
								recyclerView.setAdapter(adapter);
								refreshLayout.setRefreshing(false);
								progressDialog.dismiss();
						}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
					refreshLayout.setRefreshing(false);
					progressDialog.dismiss();
			}
		});
		// A fresh queue is made on every call and given just this one request.
		requestQueue = Volley.newRequestQueue(this);
		requestQueue.add(request);
	}


}
