/*
 * Shows one shayari at a time from a local SQLite table, with previous/next navigation that wraps
 * around, plus share, WhatsApp share, copy and rate buttons and banner and interstitial ads.
 * onCreate opens the database, fills the table from a string array when it is empty, reads the
 * saved position from shared preferences and shows that entry or the first one. The 1-based
 * position i and the cursor cur are shared state: select() and nextprevious() each close cur and
 * replace it. The position is saved on a back press and before the general share.
 */
package velvivel.bestdostishayari;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

public class WAppClass181219 extends Activity implements View.OnClickListener {

    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private static final String LOG_TAG = "InterstitialSample";
    private InterstitialAd interstitialAd;
    TextView textView1,textView2;
    Button button1,button2,button3,button4,button5,button6,button7;
    ClipboardManager clipBoard;
    AlertDialog.Builder builder;
    SQLiteDatabase db;
    Cursor cur;
    SharedPreferences sharedString;
    SharedPreferences.Editor storeData;
    String savedData;
    /**
     * Current 1-based entry number, matching the Alfano keys "1", "2", ... written by insert().
     */
    int i=1;
    /**
     * Preferences file that holds the position as a string under the key "Jno_Second".
     */
    String myFile="MySharedDataFile3";
    // Play Store link prefix, followed by the package name
    String playStoreUrl="https://play.google.com/store/apps/details?id=";
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Opened before setContentView so the preferences are ready when GetData() and the restore
        // branch below run.
        sharedString=getSharedPreferences(myFile, Context.MODE_PRIVATE);
        setContentView(R.layout.dard);

        // Create an interstitial ad with an ad unit ID.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        // One request loads the interstitial; a second request built below loads the banner in the
        // layout. Both register the emulator and a test device so those get test ads.
        AdRequest adreq=new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID").build();

        // Request an interstitial ad from AdMob.
        interstitialAd.loadAd(adreq);
        AdView adView=(AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        button1=(Button) findViewById(R.id.button1);
        button1.bringToFront();
        button1.setOnClickListener(this);
        button2=(Button) findViewById(R.id.button2);
        button2.bringToFront();
        button2.setOnClickListener(this);
        button3=(Button) findViewById(R.id.button3);
        button3.bringToFront();
        button3.setOnClickListener(this);
        button4=(Button) findViewById(R.id.button4);
        button4.bringToFront();
        button4.setOnClickListener(this);
        button5=(Button) findViewById(R.id.button5);
        button5.bringToFront();
        button5.setOnClickListener(this);
        button6=(Button) findViewById(R.id.button6);
        button6.bringToFront();
        button6.setOnClickListener(this);
        button7=(Button) findViewById(R.id.button7);
        button7.bringToFront();
        button7.setOnClickListener(this);
        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        setOrientation();
        clipBoard=(ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        // Order matters: dbcreate() sets db, insert() queries and fills through it, and GetData()
        // must run before the branch below reads savedData.
        dbcreate();
        insert();

        GetData();


        // A missing key means no position was ever saved, so the first row returned by select() is
        // shown.
        if(sharedString.getString("Jno_Second", null) == null){

            select();
            textView1.setText(cur.getString(1).toString());
            textView2.setText("व्हाट्सएप शायरी");
        }
        else
        {
            // The saved string becomes the position, for example "7" gives i = 7, and the row
            // whose key is '7' is loaded. The key is quoted because it is stored as VARCHAR text.
            i=Integer.parseInt(""+savedData);

            cur.close();
            cur = db.rawQuery("SELECT * FROM Venis WHERE alfano='"+i+"'", null);

            cur.moveToFirst();
            textView1.setText(cur.getString(1).toString());
            textView2.setText("व्हाट्सएप शायरी");
        }
    }
    /**
     * Locks the screen to portrait, and only calls setRequestedOrientation when another
     * orientation is requested.
     */
    public void setOrientation(){
        if (getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Stores i as text; commit() writes it synchronously before returning.
     */
    public void SaveData(){

        storeData=sharedString.edit();
        storeData.putString("Jno_Second", ""+i);
        storeData.commit();
    }
    public void GetData(){
        sharedString=getSharedPreferences(myFile, Context.MODE_PRIVATE);
        // Called only after the preferences file is opened; its result is read only when the key
        // exists.
        savedData=sharedString.getString("Jno_Second", ""+sharedString);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Saves the position once per back press, ignoring key repeats, then passes the key on to
        // the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            SaveData();

        }
        return super.onKeyDown(keyCode, event);
    }

    public void dbcreate(){

        try{
            // CREATE TABLE IF NOT EXISTS lets this run on every launch without clearing stored
            // rows. An SQLException is only printed.
            db = openOrCreateDatabase("WAppClass.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS Venis(Alfano VARCHAR,Vname VARCHAR);");
        }
        catch ( SQLException sqle){
            System.out.print(sqle);
        }

    }

    // Fills the empty table with this screen's shayari, keyed "1", "2", ... on the first launch only
    public void insert(){
        // select() leaves cur holding every row, so a count of zero means a first launch. Each
        // entry is inserted with bound parameters under key n+1, so shayari[0] gets "1".
        select();
        if (cur.getCount() == 0) {
            String[] shayari = getResources().getStringArray(R.array.wapp);
            for (int n = 0; n < shayari.length; n++) {
                db.execSQL("INSERT INTO Venis VALUES(?,?);", new Object[]{""+(n+1), shayari[n]});
            }
        }
    }


    /**
     * Requires i to already hold the target key. Column 1 is Vname, the shayari text.
     */
    public void nextprevious(){

        cur.close();
        cur = db.rawQuery("SELECT * FROM Venis WHERE alfano='"+i+"'", null);

        cur.moveToFirst();
        textView1.setText(cur.getString(1).toString());
        textView2.setText("व्हाट्सएप शायरी");

    }

    /**
     * Closes any earlier cursor before replacing it, so only one cursor stays open. It then moves
     * to the first row.
     */
    public void select() {
        if (cur != null) cur.close();
        cur = db.rawQuery("SELECT * FROM Venis", null);
        cur.moveToFirst();
        }
    
    @Override
    public void onClick(View v) {
        
        // Previous: select() gives the row count. For example, with 50 rows, i = 1 wraps to 50,
        // and i = 10 becomes 9.
        if (v.getId() == R.id.button1) {

            select();
            int count = cur.getCount();
            // Previous: wrap around to the last entry
            if (i == 1) {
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
            

            // Next: increment first, then check the bound. With 50 rows, i = 50 becomes 51, which
            // exceeds the count, so i resets to 1.
            i = i + 1;

            // Next: wrap around to the first entry
            if (count >= i) {
                nextprevious();
            } else {
                i = 0;
                i = i + 1;
                nextprevious();
            }
        }
         else if (v.getId() == R.id.button3) {

            // The position is saved before the share chooser opens. The ad is shown if it has
            // loaded, otherwise the failure is logged, and sharing goes ahead either way.
            SaveData();
                
            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            } else {

                Log.d(LOG_TAG, "Interstitial ad Faild");
            }

            /// social sharing
            Intent share = new Intent(android.content.Intent.ACTION_SEND);

            share.setType("text/plain");

            // The shared text is the store link for this package, a blank line, then the shayari
            // on screen.
            share.putExtra(Intent.EXTRA_TEXT, playStoreUrl
                    + getApplicationContext().getPackageName() + "\n\n"
                    + textView1.getText());

            startActivity(Intent.createChooser(share, "Share With Friends.."));


        } 
        
         else if (v.getId() == R.id.button4) {

            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            } else {

                Log.d(LOG_TAG, "Interstitial ad Faild.");
            }
            
            /// social sharing
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            // Setting the package limits the chooser to WhatsApp. This branch does not save the
            // position.
            share.setPackage("com.whatsapp");
            share.setType("text/plain");

            share.putExtra(Intent.EXTRA_TEXT, playStoreUrl
                    + getApplicationContext().getPackageName() + "\n\n"
                    + textView1.getText());

            startActivity(Intent.createChooser(share, "Share With Friends.."));
            
        } 

        else if (v.getId() == R.id.button5) {
            
            if (interstitialAd.isLoaded()) {

                interstitialAd.show();

            } else {

                Log.d(LOG_TAG, "Interstitial ad Faild");
            }
            
            
            // Copies the same text the share buttons send, then confirms with a Hindi toast.
            clipBoard.setText(playStoreUrl
                    + getApplicationContext().getPackageName() + "\n\n" + textView1
                    .getText());

            Toast.makeText(getApplicationContext(),
                    "शायरी कॉपी हो गए",
                    2000).show();

        } 
        
        
        //Rate Button Implementaion
         else if (v.getId() == R.id.button6) {
            // Opens the app's store page through the market scheme. If no activity handles it, the
            // catch falls back to the web URL.
            Uri uri = Uri.parse("market://details?id="
                    + getApplication().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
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
            // Any other clicked view gets no action.
            v.getId();
        }
        
    }

}
