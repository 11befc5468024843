/*
 * Shows one shayari at a time from a local SQLite table, with previous and next buttons that wrap
 * around, sharing, copying and a rating link. On first launch onCreate creates the table, fills it
 * from a string array resource and shows the first row, while later launches reopen the row whose
 * key was saved in shared preferences. The field i holds the current row key and is the state
 * every method works from: navigation changes it, nextprevious loads that row into cur and
 * textView1, and SaveData stores it. Each query replaces the cursor field cur, closing the
 * previous cursor first.
 */
package velvivel.bestdostishayari;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Dard181219 extends Activity implements View.OnClickListener{

	/**
	 * Key of the row on screen, starting at 1, matching the Alfano strings "1", "2" and so on
	 * written by insert.
	 */
	int i = 1;
	ClipboardManager clipBoard ;
	SQLiteDatabase db; // the database 
	Cursor cur; // to get the record for retrieval
	Intent intent;
	AlertDialog.Builder builder;
	Button button1,button2,button3,button4,button5,button6,button7;
	TextView textView1,textView2;
	SharedPreferences sharedString;
	SharedPreferences.Editor storeData;
	String savedData;
	/**
	 * Preferences file that holds the saved row key under Jno_Second.
	 */
	String myFile="MySharedDataFile4";

	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private static final String LOG_TAG = "InterstitialSample";
	private InterstitialAd interstitialAd;
	
    /**
     * The package name is appended to this to build the store link that goes ahead of every shared
     * or copied shayari.
     */
    String playStorePrefix = "https://play.google.com/store/apps/details?id=";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    
		// Must run before setContentView below, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);   //for full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    //for full screen
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

		sharedString=getSharedPreferences(myFile, MODE_PRIVATE);
		setContentView(R.layout.dard);
		
	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(AD_UNIT_ID);
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("CE5AC552949E034EB51AB03955531255").build();
	    // Loading is asynchronous, so the share and copy handlers show the interstitial only if it
	    // has finished loading by the time of the click.
	    interstitialAd.loadAd(adRequest);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("CE5AC552949E034EB51AB03955531255").build();
		mAdView.loadAd(adRequest2);

		button1 = (Button) findViewById(R.id.button1);
		button1.bringToFront();
		button1.setOnClickListener(this);
		button2 = (Button) findViewById(R.id.button2);
		button2.bringToFront();
		button2.setOnClickListener(this);
		button3 = (Button) findViewById(R.id.button3);
		button3.bringToFront();
		button3.setOnClickListener(this);
		button4 = (Button) findViewById(R.id.button4);
		button4.bringToFront();
		button4.setOnClickListener(this);
		button5 = (Button) findViewById(R.id.button5);
		button5.bringToFront();
		button5.setOnClickListener(this);
		button6 = (Button) findViewById(R.id.button6);
		button6.bringToFront();
		button6.setOnClickListener(this);
		button7 = (Button) findViewById(R.id.button7);
		button7.bringToFront();
		button7.setOnClickListener(this);
		
		textView1 = (TextView)findViewById(R.id.textView1);
		textView2 = (TextView)findViewById(R.id.textView2);
		
		setOrientation();
		
        clipBoard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		// Order matters: the table must exist before insert counts its rows, and GetData must fill
		// savedData before the else branch parses it.
		dbcreate();
		insert(); 
		GetData();
        // No saved key means nothing was saved yet, so select leaves cur on the first row; column
        // 1 is Vname, the shayari text.
        if(sharedString.getString("Jno_Second",null)==null) {
		    select();
		    textView1.setText(cur.getString(1).toString());
		    textView2.setText("दर्द शायरी");	

        } else {
        	// savedData holds the key stored by SaveData, for example "7", so i becomes 7 and row
        	// 7 is shown; the following steps repeat nextprevious inline.
        	i = Integer.parseInt(savedData+"");
        cur.close();
        cur=db.rawQuery("SELECT * FROM Venis WHERE alfano='"+i+"'", null);
        cur.moveToFirst();
        textView1.setText(cur.getString(1).toString());
        textView2.setText("दर्द शायरी");		
		}

	} // end onCreate
	
	public void setOrientation() {
		if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	}
	}
	
	public void SaveData() {
        storeData = sharedString.edit();
		// Stored as text, which onCreate parses back with Integer.parseInt; commit writes
		// synchronously.
		storeData.putString("Jno_Second", "" + i);
		storeData.commit();
		
	}

	public void GetData() {
		sharedString=getSharedPreferences(myFile, MODE_PRIVATE);
		// The fallback value is used only when the key is absent, and onCreate reads savedData
		// only when the key exists.
		savedData = sharedString.getString("Jno_Second", "" + sharedString);
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Saves only on the first back event, not on key repeats, then lets the default handling
	    // close the activity.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0) {
	    	SaveData();	
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	public void dbcreate() {
		try {
			db = openOrCreateDatabase("Dard.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
			// IF NOT EXISTS keeps rows from earlier launches; both columns are text, so keys
			// compare as strings.
			db.execSQL("CREATE TABLE IF NOT EXISTS Venis(Alfano VARCHAR,Vname VARCHAR);");

		} catch (SQLException e) {
			System.out.print(e);
		}
	}

	// Fills the empty table with this screen's shayari, keyed "1", "2", ... on the first launch only
	public void insert() {
		select();
		if (cur.getCount() == 0) {
			String[] shayari = getResources().getStringArray(R.array.dard);
			for (int n = 0; n < shayari.length; n++) {
				// Bound arguments keep quotes inside the shayari text from breaking the statement.
				db.execSQL("INSERT INTO Venis VALUES(?,?);", new Object[]{"" + (n + 1), shayari[n]});
			}
		}
	}

	public void nextprevious() {
		cur.close();
		// SQLite matches column names without regard to case, so alfano finds Alfano, and the key
		// is compared as the string form of i.
		cur=db.rawQuery("SELECT * FROM Venis WHERE alfano='"+i+"'", null);
		cur.moveToFirst();
		textView1.setText(cur.getString(1).toString());
		textView2.setText("दर्द शायरी");		
	}

	public void select() {
		if (cur != null) cur.close();
		// Callers use this query both to land on the first row and to get the row count.
		cur = db.rawQuery("SELECT * FROM Venis", null);
		cur.moveToFirst();

	}

	  @Override
	  public void onClick(View v) {
		

		
	  if (v.getId() == R.id.button1) {
		// Previous Button
		
		select();
		
		int c = cur.getCount();
		// Wraps from the first row to the last: with 50 rows, i goes from 1 to 50.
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
		// Past the last row it wraps to 1: with 50 rows, i goes from 50 to 51, fails the check,
		// and is reset to 1.
		if (c >= i)
			nextprevious();
		else {
			i = 0;
			i++;
			nextprevious();
		}



	} else if (v.getId() == R.id.button3) {// Share
		 
		 // Saving here as well as on back means a shared shayari is reopened on the next launch.
		 SaveData();
		 
		if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad Faild");
            
        }
	
		 
		
		 
		 Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		 intent.setType("text/plain");
		 // The shared text is the store link, a blank line, then the shayari currently shown.
		 intent.putExtra(Intent.EXTRA_TEXT, playStorePrefix+ this.getApplicationContext().getPackageName()+	  "\n\n" +  textView1.getText());
		 startActivity(Intent.createChooser(intent, "Share With Friends.."));
		
	 }
	 else if (v.getId() == R.id.button4) {// Share through Whatsapp
	    	if (interstitialAd.isLoaded()) {
	            interstitialAd.show();
	        } else {
	            Log.d(LOG_TAG, "Interstitial ad Faild.");
	            
	        }
		    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		    // Restricts the send to that one app's package; unlike the plain share button, this
		    // path does not save i.
		    intent.setPackage("com.whatsapp");
		    intent.setType("text/plain");
		    intent.putExtra(Intent.EXTRA_TEXT, playStorePrefix+	    this.getApplicationContext().getPackageName() + "\n\n" + textView1.getText());
		    startActivity(Intent.createChooser(intent, "Share With Friends.."));
		  
	  }else if (v.getId() == R.id.button5) { // Copy
			if (interstitialAd.isLoaded()) {
	            interstitialAd.show();
	        } else {
	            Log.d(LOG_TAG, "Interstitial ad Faild");
	            
	        }
	    	 // Copies the same link-plus-shayari text that the share buttons send.
	    	 clipBoard.setText(playStorePrefix+ this.getApplicationContext().getPackageName()+"\n\n" + textView1.getText());
		 
	    	 Toast.makeText(this.getApplicationContext(), "शायरी कॉपी हो गए", 2000).show();
			
		}else if (v.getId() == R.id.button6) { // Rate us
			 
			 
			 Uri uri = Uri.parse("market://details?id=" + this.getApplication().getPackageName());

		        Intent feedBackIntent = new Intent(Intent.ACTION_VIEW, uri);
		        // Opens the store listing in its own task without keeping it in this app's back
		        // stack.
		        feedBackIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
		                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
		                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		        // If no app handles market URIs, the web listing is opened instead.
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
