/*
 * Menu screen whose five cards each lead to one of the Color1 to Color5 grid screens behind a
 * numeric password prompt. All cards share onClick, which builds a new prompt each time. The
 * prompt's Enter handler compares the typed text with a fixed code; on a match it starts the
 * screen for the clicked card's id and shows a StartApp ad, otherwise it shows a retry message.
 * Separately, one second after each creation a dialog offers review, dismiss and more-apps
 * buttons.
 */
package com.zenmevik.apk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import app.ui.DialogCancelListener;
import app.ui.OpenUrlListener;
import app.ui.ReviewListener;

public class One extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the text from the most recent Enter press; each press overwrites it.
     */
    public String password;

    public String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer&hl=en&gl=US";
    public StartAppAd startAppAd = new StartAppAd(this);
    public AlertDialog.Builder dialogBuilder;
    public CardView videoCard5;
    public CardView videoCard1;
    public CardView videoCard2;
    public CardView videoCard3;
    public CardView videoCard4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one);

        // The SDK is initialized here, before any card can reach startAppAd.showAd.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);

        videoCard5 = findViewById(R.id.vdo_5);

        videoCard1 = findViewById(R.id.vdo_1);

        videoCard2 = findViewById(R.id.vdo_2);

        videoCard3 = findViewById(R.id.vdo_3);

        videoCard4 = findViewById(R.id.vdo_4);


        // All five cards send clicks to onClick, which only tells them apart by view id after the
        // password matches.
        videoCard5.setOnClickListener(this);

        videoCard1.setOnClickListener(this);

        videoCard2.setOnClickListener(this);

        videoCard3.setOnClickListener(this);

        videoCard4.setOnClickListener(this);


        // Shown 1000 ms after every creation of this activity, unless the screen has closed by
        // then.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Button roles differ from their labels: the negative button reads Review, the
                // positive reads No, and the neutral reads More app, each handled by a listener
                // given this activity.
                dialogBuilder = new AlertDialog.Builder(One.this, -1);
                dialogBuilder.setTitle("Do you like our app?");
                dialogBuilder.setMessage("More App and Write some review on Play Store.");
                dialogBuilder.setNegativeButton("Review", new ReviewListener(One.this));
                dialogBuilder.setPositiveButton("No", new DialogCancelListener(One.this));
                dialogBuilder.setNeutralButton("More app", new OpenUrlListener(One.this));
                dialogBuilder.show();
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(final View view) {


        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Enter Your Password");
        builder.setIcon(R.drawable.icon);
        builder.setMessage("\n");
        final EditText passwordInput = new EditText(this);
        passwordInput.setHint("           \u1041 \u1004\u102b\u1038\u101c\u102f\u1036\u1038\u1011\u100a\u1037\u103a\u1015\u102b");
        // The number input type brings up a numeric keypad, but the text is still compared as a
        // string.
        passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.setView(passwordInput);
        DialogInterface.OnClickListener enterListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                password = passwordInput.getText().toString();
                // Any other text, including an empty field, goes to the retry dialog. For example,
                // entering 123 shows Try Again and starts nothing, and the user must tap a card
                // again for a new prompt.
                if (password.equals("11111")) {
                    // vdo_1 through vdo_5 map to Color1 through Color5 in order; each case starts
                    // the screen and then shows an ad, while an unmatched id does nothing.
                    switch (view.getId()) {
                        case R.id.vdo_1:
                            Intent intent1 = new Intent(One.this, Color1.class);
                            startActivity(intent1);
                            startAppAd.showAd(One.this);
                            break;
                        case R.id.vdo_2:
                            Intent intent2 = new Intent(One.this, Color2.class);
                            startActivity(intent2);
                            startAppAd.showAd(One.this);
                            break;
                        case R.id.vdo_3:
                            Intent intent3 = new Intent(One.this, Color3.class);
                            startActivity(intent3);
                            startAppAd.showAd(One.this);
                            break;
                        case R.id.vdo_4:
                            Intent intent4 = new Intent(One.this, Color4.class);
                            startActivity(intent4);
                            startAppAd.showAd(One.this);
                            break;
                        case R.id.vdo_5:
                            Intent intent5 = new Intent(One.this, Color5.class);
                            startActivity(intent5);
                            startAppAd.showAd(One.this);
                            break;
                        default:
                            break;
                    }
                } else {
                    // This builder shadows the prompt's builder; the retry dialog has no buttons,
                    // so it closes through the default back or outside-tap cancel.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(One.this);
                    builder.setTitle("     Try Again!!!     ");
                    builder.setMessage(" \n\n   Your password is incorrect \n\n");
                    builder.show();
                }
            }
        };
        builder.setPositiveButton("Enter", enterListener);
        builder.show();

    }
}
