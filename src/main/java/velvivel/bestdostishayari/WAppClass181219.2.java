package velvivel.bestdostishayari;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.InterstitialAd;

public class WAppClass181219 extends Activity implements View.OnClickListener{

	TextView textView1;
	SQLiteDatabase db;
	Cursor cur;
	/**
	 * Position of the shown row, counted from 1 and kept between 1 and the row count by the
	 * previous and next buttons.
	 */
	int i = 1;
	private InterstitialAd interstitialAd;
	ClipboardManager clipBoard;
	Intent intent;
	// Play Store link prefix, followed by the package name
	String a = "https://play.google.com/store/apps/details?id=";

	/**
	 * Runs the query again on every previous or next click, so the count follows the current table
	 * contents.
	 */
	public void select() {
		cur = db.rawQuery("SELECT * FROM Venis", null);
		cur.moveToFirst();
		}
	
	@Override
	public void onClick(View v) {
		
		if (v.getId() == R.id.button1) {

			select();
			int count = cur.getCount();
			// Previous: wrap around to the last entry
			if (i == 1) {
				// With 5 rows, position 1 goes to 5.
				i = count;
				nextprevious();
			} else {
				i = i - 1;
				nextprevious();
			}
		} 

		 else if (v.getId() == R.id.button2) {


			select();
			int count = cur.getCount();
			

			i = i + 1;

			// Next: wrap around to the first entry
			if (count >= i) {
				nextprevious();
			} else {
				// Resets to 1, not 0, because positions start at 1; with 5 rows, 5 becomes 6 and
				// then 1.
				i = 0;
				i = i + 1;
				nextprevious();
			}
		}
		 else if (v.getId() == R.id.button3) {

			SaveData();
				
			// Sharing goes ahead even when no ad is loaded; that case is only logged.
			if (interstitialAd.isLoaded()) {

				interstitialAd.show();

			} else {

				Log.d("InterstitialSample", "Interstitial ad Faild");
			}

			/// social sharing
			Intent share = new Intent(android.content.Intent.ACTION_SEND);

			share.setType("text/plain");

			share.putExtra(Intent.EXTRA_TEXT, a
					+ getApplicationContext().getPackageName() + "\n\n"
					+ textView1.getText());

			startActivity(Intent.createChooser(share, "Share With Friends.."));


		} 
		
		 else if (v.getId() == R.id.button4) {

			if (interstitialAd.isLoaded()) {

				interstitialAd.show();

			} else {

				Log.d("InterstitialSample", "Interstitial ad Faild.");
			}
			
			/// social sharing
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			// Limits the send to that one package.
			share.setPackage("com.whatsapp");
			share.setType("text/plain");

			share.putExtra(Intent.EXTRA_TEXT, a
					+ getApplicationContext().getPackageName() + "\n\n"
					+ textView1.getText());

			startActivity(Intent.createChooser(share, "Share With Friends.."));
			
		} 

		else if (v.getId() == R.id.button5) {
			
			if (interstitialAd.isLoaded()) {

				interstitialAd.show();

			} else {

				Log.d("InterstitialSample", "Interstitial ad Faild");
			}
			
			
			clipBoard.setText(a
					+ getApplicationContext().getPackageName() + "\n\n" + textView1
					.getText());

			Toast.makeText(getApplicationContext(),
					"शायरी कॉपी हो गए",
					2000).show();

		} 
		
		
		//Rate Button Implementaion
		 else if (v.getId() == R.id.button6) {
			Uri uri = Uri.parse("market://details?id="
					+ getApplication().getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);

			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
					| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			// The market scheme needs a store app; without one this throws
			// ActivityNotFoundException, so the web page opens instead.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ getApplication().getPackageName())));
			}
		} 
		
		else {
			v.getId();
		}
		
	}

}
