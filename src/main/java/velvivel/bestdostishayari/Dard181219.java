package velvivel.bestdostishayari;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Dard181219 extends Activity implements View.OnClickListener{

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
	String myFile="MySharedDataFile4";

	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private static final String LOG_TAG = "InterstitialSample";
	private InterstitialAd interstitialAd;
	
    String playStorePrefix = "https://play.google.com/store/apps/details?id=";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    
		// Must run before setContentView, or Android throws once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);   //for full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    //for full screen
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

		sharedString=getSharedPreferences(myFile, MODE_PRIVATE);
		setContentView(R.layout.dard);
		
	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(AD_UNIT_ID);
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("CE35FC287B019B8B28CAA30E052BB6AD").build();
	    interstitialAd.loadAd(adRequest);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("CE35FC287B019B8B28CAA30E052BB6AD").build();
		mAdView.loadAd(adRequest2);

		button1 = (Button) findViewById(R.id.button1);
		// Keeps the buttons drawn above overlapping views so they stay clickable.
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
		dbcreate();
		insert(); 
		GetData();
        // The key is written only by SaveData, so its absence means nothing was saved and the
        // first record is shown.
        if(sharedString.getString("Jno_Second",null)==null) {
		    select();
		    textView1.setText(cur.getString(1).toString());
		    textView2.setText("दर्द शायरी");	

        } else {
        	// savedData holds i as the decimal text SaveData wrote, so it parses back to the last
        	// shown record number.
        	i = Integer.parseInt(savedData+"");
        // Alfano is VARCHAR, so i is matched as text; getString(1) reads Vname, the second column.
        cur=db.rawQuery("SELECT * FROM Venis WHERE alfano='"+i+"'", null);
        cur.moveToFirst();
        textView1.setText(cur.getString(1).toString());
        textView2.setText("दर्द शायरी");		
		}

	} // end onCreate
	
	public void setOrientation() {
		// Requests portrait only when another orientation is in effect.
		if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	}
	}
	
	public void SaveData() {
        storeData = sharedString.edit();
		// Stored as text and read back with Integer.parseInt in onCreate.
		storeData.putString("Jno_Second", "" + i);
		storeData.commit();
		
	}

	public void GetData() {
		sharedString=getSharedPreferences(myFile, MODE_PRIVATE);
		savedData = sharedString.getString("Jno_Second", "" + sharedString);
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Only the first back press saves, not the auto-repeat events of a held key.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0) {
	    	SaveData();	
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	public void dbcreate() {
		try {
			db = openOrCreateDatabase("Dard.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
			// IF NOT EXISTS keeps the table and its rows across launches.
			db.execSQL("CREATE TABLE IF NOT EXISTS Venis(Alfano VARCHAR,Vname VARCHAR);");

		} catch (SQLException e) {
			System.out.print(e);
		}
	}

	/**
	 * Shows the row whose Alfano equals the current i, so i must be set before calling.
	 */
	public void nextprevious() {
		cur=db.rawQuery("SELECT * FROM Venis WHERE alfano='"+i+"'", null);
		cur.moveToFirst();
		textView1.setText(cur.getString(1).toString());
		textView2.setText("दर्द शायरी");		
	}
}
