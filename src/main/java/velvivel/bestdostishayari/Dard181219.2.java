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

/**
 * Button handler that steps through rows of the Venis table with wrap-around and shares, copies or
 * rates the shown text.
 */
public class Dard181219 extends Activity implements View.OnClickListener {

	

	TextView textView1;
	
	Intent intent;
	ClipboardManager clipBoard;
	

	
	String playStorePrefix = "https://play.google.com/store/apps/details?id=";

	
	
	SQLiteDatabase db;
	Cursor cur;
	/**
	 * One-based row position; the previous and next buttons keep it between 1 and the row count.
	 */
	int i = 1;
	

	
   
	
	public void select() {
		// Runs on every button press, so the row count always matches the table at that moment.
		cur = db.rawQuery("SELECT * FROM Venis", null);
		cur.moveToFirst();

	}

	private InterstitialAd interstitialAd;
	


	  @Override
	  public void onClick(View v) {
		

		
	  if (v.getId() == R.id.button1) {
		// Previous Button
		
		select();
		
		int c = cur.getCount();
		// Previous from the first row wraps to the last, e.g. with 5 rows i goes from 1 to 5.
		if (i == 1) {
			i = c;
			nextprevious();
		} else {
			i--;
			nextprevious();
		}


	} else if (v.getId() == R.id.button2) {
		// Next Button
		
		select();
		int c = cur.getCount();
		i++;
		// Next past the last row wraps to 1, e.g. with 5 rows i goes 5, 6, then 1.
		if (c >= i)
			nextprevious();
		else {
			i = 0;
			i++;
			nextprevious();
		}



	} else if (v.getId() == R.id.button3) {// Share
		 
		 SaveData();
		 
		// The ad is shown only if already loaded; the share goes ahead either way.
		if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("InterstitialSample", "Interstitial ad Faild");
            
        }
	
		 
		
		 
		 Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		 intent.setType("text/plain");
		 intent.putExtra(Intent.EXTRA_TEXT, playStorePrefix+ this.getApplicationContext().getPackageName()+	  "\n\n" +  textView1.getText());
		 startActivity(Intent.createChooser(intent, "Share With Friends.."));
		
	 }
	 else if (v.getId() == R.id.button4) {// Share through Whatsapp
	    	if (interstitialAd.isLoaded()) {
	            interstitialAd.show();
	        } else {
	            Log.d("InterstitialSample", "Interstitial ad Faild.");
	            
	        }
		    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		    // Limits the send to the com.whatsapp package.
		    intent.setPackage("com.whatsapp");
		    intent.setType("text/plain");
		    intent.putExtra(Intent.EXTRA_TEXT, playStorePrefix+	    this.getApplicationContext().getPackageName() + "\n\n" + textView1.getText());
		    startActivity(Intent.createChooser(intent, "Share With Friends.."));
		  
	  }else if (v.getId() == R.id.button5) { // Copy
			if (interstitialAd.isLoaded()) {
	            interstitialAd.show();
	        } else {
	            Log.d("InterstitialSample", "Interstitial ad Faild");
	            
	        }
	    	 clipBoard.setText(playStorePrefix+ this.getApplicationContext().getPackageName()+"\n\n" + textView1.getText());
		 
	    	 Toast.makeText(this.getApplicationContext(), "शायरी कॉपी हो गए", 2000).show();
			
		}else if (v.getId() == R.id.button6) { // Rate us
			 
			 
			 Uri uri = Uri.parse("market://details?id=" + this.getApplication().getPackageName());

		        Intent feedBackIntent = new Intent(Intent.ACTION_VIEW, uri);
		        feedBackIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
		                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
		                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		        // The market: link needs a store app; without one, the web store page opens
		        // instead.
		        try {
		            startActivity(feedBackIntent);
		        } catch (ActivityNotFoundException anf) {
		            //Open market in browser if it is not installed on your device
		            startActivity(new Intent(Intent.ACTION_VIEW,
		                    Uri.parse("http://play.google.com/store/apps/details?id=" +
		                            this.getApplication().getPackageName())));
		        }
				
			}else {
				v.getId();
		}
	}
}
