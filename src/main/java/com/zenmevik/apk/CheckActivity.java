/*
 * Gate screen: the user types a code, and a match against a fixed literal stores "State" =
 * "Verified" in shared preferences, opens One and closes this screen. The button click and the
 * keyboard's done or Enter action run the same check; a mismatch only clears the field. A star
 * button opens the app's store page through openLink, and every onStart runs an update check task
 * when UpdateChecker allows it.
 */
package com.zenmevik.apk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.update.UpdateChecker;
import app.update.UpdateCheckTask;

public class CheckActivity extends AppCompatActivity {
	/**
	 * Static, and assigned in onCreate; nothing here reads it before that.
	 */
	public static SharedPreferences prefs;
	public View animatedView;
	public EditText codeInput;
	public Button verifyButton, starButton;
	public SharedPreferences.Editor prefsEditor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check);

		animatedView = findViewById(R.id.view);
		codeInput = findViewById(R.id.et);
		verifyButton = findViewById(R.id.btn);
		starButton = findViewById(R.id.star);


		// Opened with a null name in private mode, so any code that reads the State flag must open
		// preferences the same way.
		prefs = CheckActivity.this.getSharedPreferences(
			(String) null, MODE_PRIVATE);
		prefsEditor = prefs.edit();


		// One Animation instance drives all three views, so they fade together.
		final Animation fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);
		animatedView.setAnimation(fadeAnimation);
		codeInput.setAnimation(fadeAnimation);
		verifyButton.setAnimation(fadeAnimation);


		verifyButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String code = codeInput.getText().toString();

					if (code.equals("88888")) {
						prefsEditor.putString("State", "Verified");
						// commit writes synchronously, so the flag is stored before One starts and
						// this activity finishes.
						prefsEditor.commit();

						Intent intent = new Intent(CheckActivity.this, One.class);
						startActivity(intent);
						// No enter animation for the new screen; this one leaves with the fadeout
						// animation.
						overridePendingTransition(0, R.anim.fadeout);
						verifyButton.setVisibility(View.INVISIBLE);
						finish();
					} else {
						codeInput.setText("");
					}
				}
			});





				starButton.setOnClickListener(v -> {
						String appId = "com.zenmevik.apk";
						String url = "https://play.google.com/store/apps/details?id=" + appId;
						openLink(CheckActivity.this, url);

				});
				codeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					// IME actions can arrive with a null event, so the null check guards the
					// hardware-Enter test; only the key-down half of an Enter press counts.
					if (actionId == EditorInfo.IME_ACTION_DONE
						|| (event != null
						&& event.getKeyCode() == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_DOWN)) {
						String code = codeInput.getText().toString();

						if (code.equals("88888")) {
							prefsEditor.putString("State", "Verified");
							prefsEditor.commit();

							Intent intent = new Intent(CheckActivity.this, One.class);
							startActivity(intent);
							overridePendingTransition(0, R.anim.fadeout);
							verifyButton.setVisibility(View.INVISIBLE);
							finish();
						} else {
							codeInput.setText("");
						}

						// Returning true consumes the action; other editor actions fall through to
						// default handling.
						return true;
					}
					return false;
				}
			});

	}
			/**
			 * Builds an ACTION_VIEW intent for the URL, so whichever installed app handles that
			 * link opens it.
			 */
			public static void openLink(CheckActivity context, String url) {
					Uri uri = Uri.parse(url);
					context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
	@SuppressLint("MissingPermission")
	@Override
	public void onStart() {
			UpdateChecker checker = new UpdateChecker(this, "https://appserver.example/andrupd/apycar.html");
			// The task starts only when canCheck allows it, and this runs on every onStart, not
			// just the first.
			if (checker.canCheck()) {
					UpdateCheckTask task = new UpdateCheckTask(checker);
					task.execute();
			}
			super.onStart();
	}
}
