/*
 * Main screen combining StartApp ads, an auto-cycling image slider with two fixed pictures, and a
 * refreshable two-column grid of video entries fetched as a JSON array. onCreate sets these up and
 * then branches on whether an active network exists. Online, it calls loadData and shows a
 * blocking progress dialog; offline, it shows a non-cancelable dialog and loads nothing. The
 * Volley callbacks set up in loadData rebuild the items list and the VideoAdapter, then reset
 * swipeRefresh and progressDialog. onStart may launch an update check each time the screen becomes
 * visible, and the img_goto image leads to CheckActivity through onClick.
 */
package com.zenmevik.apk;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import app.ui.MainVdCloseListener;
import app.ui.VideoAdapter;
import app.ui.VideoItem;
import app.ui.slider.SliderAdapter;
import app.ui.slider.SliderItem;
import app.indicator.AnimationType;
import app.indicator.SliderAnimations;
import app.update.UpdateCheckTask;
import app.update.UpdateChecker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainVd extends AppCompatActivity implements View.OnClickListener {


    public StartAppAd startAppAd = new StartAppAd(this);
    public ImageView gotoButton;
    public Dialog noInternetDialog;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public List<VideoItem> items;
    public VideoAdapter adapter;
    public ProgressDialog progressDialog;
    public JsonArrayRequest request;
    public RequestQueue requestQueue;
    /**
     * Reused as the loop cursor while parsing; after a load it refers to the last entry added.
     */
    public VideoItem item;
    public Button closeButton;
    public String url = "https://server.example/pj/olorc/fatwo.php";
    public String titleKey = "title";
    public String linkKey = "link";
    /**
     * Keys read from each array element: link fills VideoItem.link, title fills title, and image
     * fills thumbnail.
     */
    public String imageKey = "image";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_vd);

        // The SDK is initialized before any ad call in this class, and splash ads are then turned
        // off.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();

        // Runs 4000 ms after each creation of this activity and shows an ad over it through the
        // static showAd.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                StartAppAd.showAd(MainVd.this);
            }
        }, 4000);

        gotoButton = findViewById(R.id.img_goto);
        recyclerView = findViewById(R.id.recyclerview);

        SliderView sliderView = findViewById(R.id.imageSlider);
        // This local SliderAdapter shadows the adapter field, which is only ever set to the
        // VideoAdapter in loadData.
        SliderAdapter adapter = new SliderAdapter(this);

        SliderItem sliderItem = new SliderItem("", "https://lh3.googleusercontent.com/-6iDNVmqfYjw/YWlvWLHzvmI/AAAAAAAAAR0/AvO2o2x8LrQmuzJW-vhMdcBuT6wDr4VSwCLcBGAsYHQ/s1600/PicsArt_10-15-06.36.02.jpg");
        adapter.items.add(sliderItem);
        adapter.notifyDataSetChanged();

        SliderItem sliderItem1 = new SliderItem("", "https://lh3.googleusercontent.com/-Xnr5L0FbNZk/YWlvXRuR-2I/AAAAAAAAAR8/Sde2sw6lMlY5CrdIWGraHQySQHz-V-amwCLcBGAsYHQ/s1600/PicsArt_10-15-06.38.11.jpg");
        adapter.items.add(sliderItem1);
        adapter.notifyDataSetChanged();


        sliderView.setSliderAdapter(adapter);

        sliderView.setIndicatorAnimation(AnimationType.THIN_WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(0);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.setScrollTimeInSec(6); //set scroll delay in seconds :
        sliderView.setAutoCycle(true);
        // restart auto cycling
        sliderView.handler.removeCallbacks(sliderView);
        sliderView.handler.postDelayed(sliderView, sliderView.scrollTimeInMillis);

        sliderView.setOnIndicatorClickListener(new DrawController.ClickListener() {});


        // Filled and cleared only by the success callback in loadData.
        items = new ArrayList<>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);


        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only a null active network leads to the offline dialog; the network's connection state
        // is not checked.
        boolean isConnected = activeNetwork != null; //connected to the internet

        // The response callbacks dismiss progressDialog and stop swipeRefresh, so both must be
        // assigned before a response is delivered.
        if (isConnected) {
            // Volley posts its callbacks to the main thread, so progressDialog and swipeRefresh
            // are assigned before either callback can run.
            loadData();
            progressDialog = new ProgressDialog(MainVd.this);
            progressDialog.setMessage("Loading...");
            progressDialog.getProgress();
            progressDialog.show();
            // The user cannot dismiss this dialog; in this class only the response callbacks do.
            progressDialog.setCancelable(false);
            swipeRefresh = findViewById(R.id.swipeRefreshLayout);
            // Each pull queues another request and replaces progressDialog; callbacks dismiss
            // whichever dialog the field holds when they fire.
            swipeRefresh.setOnRefreshListener(() -> {
                loadData();
                progressDialog = new ProgressDialog(MainVd.this);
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
            // Window features must be requested before setContentView, which is why this order is
            // required.
            noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            noInternetDialog.setContentView(R.layout.internet);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copying the window's attributes keeps its other settings while width, height and
            // gravity make it full width, content high and centered.
            params.copyFrom(noInternetDialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            noInternetDialog.getWindow().setAttributes(params);
            // Back presses and outside taps are ignored, leaving bt_close, whose listener is given
            // this activity, as the dialog's control.
            noInternetDialog.setCancelable(false);
            closeButton = noInternetDialog.findViewById(R.id.bt_close);
            closeButton.setOnClickListener(new MainVdCloseListener(this));
            noInternetDialog.show();
        }
        // Registered after both branches, so the img_goto image works whether or not the screen is
        // online.
        gotoButton.setOnClickListener(this);
    }

    /**
     * Runs on every start, including a return from CheckActivity, so the check can repeat;
     * canCheck decides whether a task is launched, and super.onStart() runs only after that.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onStart() {
        UpdateChecker checker = new UpdateChecker(this, "https://server.example/andrupd/apycar.html");
        if (checker.canCheck()) {
            new UpdateCheckTask(checker).execute();
        }
        super.onStart();
    }


    /**
     * Creates a new request queue per call and queues one GET for url; the results reach the UI
     * only through the callbacks.
     */
    public void loadData() {
        request = new JsonArrayRequest(url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                JSONArray array = (JSONArray) response;
                // Clearing first makes a refresh replace entries instead of appending; an empty
                // array shows an empty grid.
                items.clear();

                for (int i = 0; i < array.length(); i++) {
                    item = new VideoItem();
                    // Fields are read in the order link, title, image, and a missing key throws.
                    // For example, an element lacking title keeps its link, leaves title and
                    // thumbnail unset, and is still added.
                    try {
                        JSONObject object = array.getJSONObject(i);
                        item.link = object.getString(linkKey);
                        item.title = object.getString(titleKey);
                        item.thumbnail = object.getString(imageKey);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    items.add(item);
                }

                // A new VideoAdapter is built on each success; 5 videos in two columns fill 3
                // rows.
                adapter = new VideoAdapter(items, MainVd.this);
                recyclerView.setAdapter(adapter);
                swipeRefresh.setRefreshing(false);
                progressDialog.dismiss();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the previous items and adapter stay, so the last grid remains visible;
                // only the progress UI is cleared.
                swipeRefresh.setRefreshing(false);
                progressDialog.dismiss();
            }
        });
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }


    @Override
    public void onClick(View view) {
        // The id check ignores clicks from any view other than img_goto.
        if (view.getId() == R.id.img_goto) {
            Intent intent = new Intent(MainVd.this, CheckActivity.class);
            startActivity(intent);
        }

    }
}
