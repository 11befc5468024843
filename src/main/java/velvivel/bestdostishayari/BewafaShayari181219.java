/*
 * Shows one shayari at a time, read from a SQLite table that is filled from a string-array
 * resource on first launch. The index i is the 1-based key of the current row; the previous and
 * next buttons wrap around at both ends, and nextprevious re-queries that row into textView1. On a
 * Back press or a generic share, i is written to SharedPreferences, and onCreate restores it. The
 * share, WhatsApp and copy buttons send the store link plus the current text, first showing the
 * interstitial if it has loaded, while button6 opens the app's store page.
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

public class BewafaShayari181219 extends Activity implements View.OnClickListener {
    /**
     * Loaded once in onCreate; the share and copy buttons show it only if loading has finished,
     * and their action runs either way.
     */
    private InterstitialAd interstitialAd;

    private static final String LOG_TAG = "InterstitialSample";

    // Your ad unit id. Replace with your actual ad unit id.
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    /**
     * 1-based key of the shown shayari, matching the Alfano values "1".."N" written by insert;
     * stays 1 on first launch.
     */
    int i = 1;
    /**
     * Raw string read by GetData and parsed into i by onCreate when a saved position exists.
     */
    String savedData;
    /**
     * Preferences file that holds the saved position under the key "Jno_Second".
     */
    String myFile = "MySharedDataFile7";
    /**
     * Prefix that the package name is appended to, forming the store link put in front of shared
     * or copied text.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=";
    String a = "https://play.google.com/store/apps/details?id=";
    SharedPreferences sharedString;
    SharedPreferences.Editor storeData;

    SQLiteDatabase db;
    /**
     * Shared cursor that select and nextprevious close before replacing, so only one is open at a
     * time.
     */
    Cursor cur;
    Button button1, button2, button3, button4, button5, button6, button7;
    TextView textView1, textView2;
    ClipboardManager clipBoard;
    Intent intent;
    AlertDialog.Builder builder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this has to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sharedString = getSharedPreferences(myFile, Context.MODE_PRIVATE);

        setContentView(R.layout.dard);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("CE5AC552949E034EB51AB03955531255").build();
        interstitialAd.loadAd(adRequest);

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("CE5AC552949E034EB51AB03955531255").build();
        adView.loadAd(adRequest1);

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



        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);



        setOrientation();

        clipBoard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Order matters: the table must exist before insert checks and seeds it, and it must hold
        // rows before either branch below reads cursor column 1 (Vname).
        dbcreate();
        insert();
        GetData();

        if (sharedString.getString("Jno_Second", null) == null) {

            // No saved position, so the first row returned is shown and i keeps its start value of
            // 1.
            select();
            textView1.setText(cur.getString(1).toString());
            textView2.setText("बेवफा शायरी");

        } else {

            // The saved value is the text of i, e.g. "5" becomes 5 and the query below looks up
            // alfano='5'.
            i = Integer.parseInt("" + savedData);

            // Releases the cursor still open from insert's call to select.
            cur.close();
            cur = db.rawQuery("SELECT * FROM Venis WHERE alfano='" + i
                    + "'", null);
            cur.moveToFirst();

            textView1.setText(cur.getString(1).toString());
            textView2.setText("बेवफा शायरी");

        }
    }




    // To keep Orientation Fixed
    public void setOrientation() {

        // Forces portrait, doing nothing if portrait is already requested.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    public void SaveData() {
        storeData = sharedString.edit();
        // Stored as a string because GetData reads it back with getString; commit writes it before
        // returning.
        storeData.putString("Jno_Second", "" + i);
        storeData.commit();
    }

    public void GetData() {
        sharedString = getSharedPreferences(myFile, Context.MODE_PRIVATE);
        // The fallback only applies when the key is absent, and onCreate parses savedData only
        // when the key exists.
        savedData = sharedString.getString("Jno_Second", "" + sharedString);

    }
    // Saves the current position when Back is pressed
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 saves once per press even if Back is held; super still handles the
        // key, so Back behaves as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {


            SaveData();

        }
        return super.onKeyDown(keyCode, event);
    }

    // Creating database
    public void dbcreate() {
        try {

            db = openOrCreateDatabase("BewafaShayari.db",SQLiteDatabase.CREATE_IF_NECESSARY, null);
            // IF NOT EXISTS keeps rows from earlier launches, so insert's empty check seeds the
            // table just once.
            db.execSQL("CREATE TABLE IF NOT EXISTS Venis(Alfano VARCHAR,Vname VARCHAR);");
        } catch (SQLException e) {
            System.out.print(e);
        }
    }

    // Fills the empty table with this screen's shayari, keyed "1", "2", ... on the first launch only
    public void insert() {
        select();
        if (cur.getCount() == 0) {
            String[] shayari = getResources().getStringArray(R.array.bewafa);
            for (int n = 0; n < shayari.length; n++) {
                // Array index n is stored under key n + 1 as text, e.g. shayari[0] gets "1",
                // matching i's 1-based range; values go in as bound arguments.
                db.execSQL("INSERT INTO Venis VALUES(?,?);", new Object[]{"" + (n + 1), shayari[n]});
            }
        }
    }

    /**
     * Precondition: i must equal an existing key, otherwise the cursor has no row for getString to
     * read.
     */
    public void nextprevious() {


        cur.close();
        cur = db.rawQuery("SELECT * FROM Venis WHERE alfano='" + i
                + "'", null);
        cur.moveToFirst();

        textView1.setText(cur.getString(1).toString());
        textView2.setText("बेवफा शायरी");


    }

    /**
     * Leaves the cursor on the first row; callers use it for getCount or, on first launch, for the
     * first shayari.
     */
    public void select() {
        if (cur != null) cur.close();
        cur = db.rawQuery("SELECT * FROM Venis", null);
        cur.moveToFirst();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button1) {
            select();
            int count = cur.getCount();


            // Previous wraps from the first to the last: with 50 rows and i == 1, i becomes 50.
            if (i == 1)
            {
                i = count;
                nextprevious();
            }
            else
            {
                i--;
                nextprevious();
            }
        } else if (v.getId() == R.id.button2) {
            select();
            int count = cur.getCount();
            i++;
            // Next wraps from the last to the first: with 50 rows and i at 50, i becomes 51, which
            // fails this test, so i is reset to 1.
            if (count >= i) {

                nextprevious();
            } else {
                i = 0;
                i++;
                nextprevious();
            }
        } else if (v.getId() == R.id.button3) {
            // Saves the position before the chooser covers this screen.
            SaveData();

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Shared text is the store link with this package name, a blank line, then the shown
            // shayari.
            sendIntent.putExtra(Intent.EXTRA_TEXT, playStoreUrl+getApplicationContext().getPackageName()+ "\n\n" + textView1.getText());
            startActivity(Intent.createChooser(sendIntent, "Share With Friends.."));

        } else if (v.getId() == R.id.button4) {


            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild.");
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            // Limits the intent to the WhatsApp package, so the chooser lists only its targets.
            share.setPackage("com.whatsapp");
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT,  playStoreUrl+getApplicationContext().getPackageName()+"\n\n" + textView1.getText());
            startActivity(Intent.createChooser(share, "Share With Friends.."));
        } else if (v.getId() == R.id.button5) {

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d(LOG_TAG, "Interstitial ad Faild");
            }
            // Copies the same link-plus-shayari text that the share buttons send.
            clipBoard.setText(playStoreUrl+getApplicationContext().getPackageName()+"\n\n" + textView1.getText());
            Toast.makeText(getApplicationContext(), "शायरी कॉपी हो गए", 2000).show();

        } else if (v.getId() == R.id.button6) {

            Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Opens the store as a separate task, kept out of this app's history.
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {

                // No app handles market: links, so the same page is opened over HTTP, usually in a
                // browser.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
            }

        }

    }
}
