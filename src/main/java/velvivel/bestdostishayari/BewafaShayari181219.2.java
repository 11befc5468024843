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

public class BewafaShayari181219 extends Activity implements View.OnClickListener {
    Cursor cur;
    SQLiteDatabase db;
    int i = 1;
    TextView textView1;
    String a = "https://play.google.com/store/apps/details?id=";
    ClipboardManager clipBoard;
    private InterstitialAd interstitialAd;
    Intent intent;
    public void select() {
        // The query runs again on every navigation click, so count follows the current table. The
        // cursor starts on the first row.
        cur = db.rawQuery("SELECT * FROM Venis", null);
        cur.moveToFirst();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button1) {
            select();
            int count = cur.getCount();


            // i is a 1-based row position. Stepping back from the first row wraps to the last, so
            // with 5 rows, 1 becomes 5.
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
            // Stepping forward past the last row wraps to the first. With 5 rows, i becomes 6,
            // fails this test and is reset to 1.
            if (count >= i) {

                nextprevious();
            } else {
                i = 0;
                i++;
                nextprevious();
            }
        } else if (v.getId() == R.id.button3) {
            SaveData();

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The shared text is the store link for this package, a blank line, then the shown
            // shayari.
            sendIntent.putExtra(Intent.EXTRA_TEXT, a+getApplicationContext().getPackageName()+ "\n\n" + textView1.getText());
            startActivity(Intent.createChooser(sendIntent, "Share With Friends.."));

        } else if (v.getId() == R.id.button4) {


            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild.");
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            // Limits the send to that one package instead of every app that takes plain text.
            share.setPackage("com.whatsapp");
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT,  a+getApplicationContext().getPackageName()+"\n\n" + textView1.getText());
            startActivity(Intent.createChooser(share, "Share With Friends.."));
        } else if (v.getId() == R.id.button5) {

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("InterstitialSample", "Interstitial ad Faild");
            }
            clipBoard.setText(a+getApplicationContext().getPackageName()+"\n\n" + textView1.getText());
            Toast.makeText(getApplicationContext(), "शायरी कॉपी हो गए", 2000).show();

        } else if (v.getId() == R.id.button6) {

            Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {

                // Falls back to the web store page when no installed app handles the market:
                // scheme.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
            }

        }

    }
}
