/*
 * Shows a two-column grid of link-and-image entries downloaded as a JSON array from one endpoint,
 * and reloads it on pull-to-refresh. onCreate checks for an active network first. With one, it
 * calls loadData and puts up a blocking progress dialog; without one, it shows a non-cancelable
 * full-width dialog and never requests data. The Volley callbacks from loadData rebuild the shared
 * items list and the adapter, then stop the spinner and the progress dialog, so they depend on
 * fields that onCreate assigns.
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
import app.ui.Color3CloseListener;
import app.ui.LinkItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Color3 extends AppCompatActivity {
    public Dialog noInternetDialog;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public List<LinkItem> items;
    public BunchAdapter adapter;
    public ProgressDialog progressDialog;
    public JsonArrayRequest request;
    public RequestQueue requestQueue;
    /**
     * Reused as the loop cursor in the response callback; after a load it refers to the last entry
     * added.
     */
    public LinkItem item;
    public Button closeButton;
    public String url = "https://server.example/pj/olorc/colfour.php";
    /**
     * JSON keys read from each array element; they decide which server fields fill LinkItem.link
     * and LinkItem.imageUrl.
     */
    public String linkKey = "link";
    public String imageKey = "image";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color3);
        recyclerView = findViewById(R.id.recyclerview);
        items = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only a missing active network selects the offline branch; the network's connection state
        // is not consulted.
        boolean isConnected = activeNetwork != null; //connected to the internet

        // The response callbacks dismiss progressDialog and stop swipeRefresh, so both must be
        // assigned before a response is delivered.
        if (isConnected) {
            // Volley delivers responses by posting to the main thread, so neither callback can run
            // before this onCreate returns and the fields below are set.
            loadData();
            progressDialog = new ProgressDialog(Color3.this);
            progressDialog.setMessage("Loading...");
            progressDialog.getProgress();
            progressDialog.show();
            // The user cannot dismiss this dialog; in this class only the response callbacks do.
            progressDialog.setCancelable(false);
            swipeRefresh = findViewById(R.id.swipeRefreshLayout);
            // Each pull queues a fresh request and replaces progressDialog with a new dialog; the
            // callbacks dismiss whichever dialog the field holds when they run.
            swipeRefresh.setOnRefreshListener(() -> {
                loadData();
                progressDialog = new ProgressDialog(Color3.this);
                progressDialog.setMessage("Loading...");
                progressDialog.getProgress();
                progressDialog.show();
                progressDialog.setCancelable(false);
            });
            swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                    R.color.refresh_progress_2,
                    R.color.refresh_progress_3);
        } else {
            noInternetDialog = new Dialog(this);
            noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestWindowFeature must come before setContentView, because Android rejects window
            // features requested after content is added.
            noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            noInternetDialog.setContentView(R.layout.internet);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copying the current attributes keeps every setting except the width, height and
            // gravity below, which give a full-width, content-high dialog centered on screen.
            params.copyFrom(noInternetDialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            noInternetDialog.getWindow().setAttributes(params);
            // Back presses and outside taps no longer close it, which leaves the bt_close button,
            // whose listener receives this activity, as its control.
            noInternetDialog.setCancelable(false);
            closeButton = noInternetDialog.findViewById(R.id.bt_close);
            closeButton.setOnClickListener(new Color3CloseListener(this));
            noInternetDialog.show();
        }
    }


    /**
     * Each call creates a new request queue and queues one GET for url; results arrive only
     * through the two callbacks.
     */
    public void loadData() {
        request = new JsonArrayRequest(url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                JSONArray array = (JSONArray) response;
                // Clearing first makes a refresh replace the grid instead of appending to it; an
                // empty array leaves an empty grid.
                items.clear();

                for (int i = 0; i < array.length(); i++) {
                    item = new LinkItem();
                    // getString throws JSONException when a key is absent, yet the item is still
                    // added. For example, {"link":"a"} sets link, fails on image, and adds an
                    // entry whose imageUrl keeps its default.
                    try {
                        JSONObject object = array.getJSONObject(i);
                        item.link = object.getString(linkKey);
                        item.imageUrl = object.getString(imageKey);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    items.add(item);
                }

                // A new adapter is built on every success; 5 entries in two columns fill 3 rows,
                // the last half full.
                adapter = new BunchAdapter(items, Color3.this);
                recyclerView.setAdapter(adapter);
                swipeRefresh.setRefreshing(false);
                progressDialog.dismiss();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the progress UI is reset; items and the adapter keep the
                // previous load, so the last grid stays visible.
                swipeRefresh.setRefreshing(false);
                progressDialog.dismiss();
            }
        });
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

}
