/*
 * Lists quotations read from a fixed JSON file in the public Downloads directory, under a heading
 * from the "stickerTextName" extra. Tapping a row returns its text to the caller as "categoryData"
 * with result code 11 and closes the screen. The file is read and parsed on a background executor.
 * The adapter is attached on the UI thread only if listView is still set, because onDestroy clears
 * that field together with the other view fields and listeners.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrefen.media.newslink.R;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class OptimaLIstViewwww extends AppCompatActivity {


    int RESULT_QUOTE=11;
    TextView categoryGetText1;
    TextView getcategoryname;
    ListView listView;
    ImageButton cancelBtn;

    String jsonStr=null;

    /**
     * Filled on the worker thread before the adapter that wraps it is created.
     */
    ArrayList<String> notice_array=new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    public void onDestroy() {


        if(adapter !=null) {
            adapter = null;
        }
        categoryGetText1 = null;
        getcategoryname = null;
        // Listeners are removed before the views are dropped, so the lambdas, which capture this
        // activity, are no longer held by them.
        if(listView !=null) {
            try {
                listView.setOnItemClickListener(null);
                listView.setAdapter(null);
                cancelBtn.setOnClickListener(null);
            } catch (Exception e){
            }
        }
        cancelBtn = null;
        listView = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);

        getcategoryname=findViewById(R.id.getText);
        SystemConfiguration.setStatusBarColor(this,R.color.buttonbackground, SystemConfiguration.IconColor.ICON_LIGHT);

        categoryGetText1=findViewById(R.id.getText);
        listView=findViewById(R.id.alltextList);
        cancelBtn=findViewById(R.id.cancelBack);

        categoryGetText1.setText(getIntent().getStringExtra("stickerTextName"));
        listView.setOnItemClickListener((adapterView, view, i, l) -> {

            String clicked = (String) listView.getItemAtPosition(i);

            Intent intent1 = new Intent(getApplicationContext(), CategoryGridView.class);
            intent1.putExtra("categoryData",clicked);

            Intent intent=new Intent(getApplicationContext(), OptimaImageffect.class);
            intent.putExtra("categoryData1",clicked);
            // The result carries intent1, holding the "categoryData" extra.
            setResult(RESULT_QUOTE,intent1);

            finish();
        });

        ExecutorService executorb = Executors.newSingleThreadExecutor();
        executorb.execute(() -> {
            // The whole file is mapped read-only into memory.
            try (FileInputStream stream = new FileInputStream(new File
                    (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "2131099724quotopic_gift.json"))) {
                FileChannel fc = stream.getChannel();
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                // The mapped bytes are decoded with the platform default charset, which on Android
                // is UTF-8.
                jsonStr = Charset.defaultCharset().decode(bb).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // If the read above failed, jsonStr is still null, so this throws and is caught
                // below, leaving the list empty.
                JSONObject fullJsonObject  = new JSONObject(jsonStr);
                // Expects a top-level object whose "Quotations" array holds one entry per row,
                // with each element read as a string.
                JSONArray jsonArray = fullJsonObject.getJSONArray("Quotations");

                int n=jsonArray.length();
                for (int q = 0; q < n; q++){
                    String notice =jsonArray.getString(q);
                    notice_array.add(notice);
                }
                adapter=new ArrayAdapter<>(this.getApplicationContext(), R.layout.single_rowtext,
                        R.id.noautoText, notice_array);
                // The adapter is set on the UI thread; the null check skips it if onDestroy has
                // already cleared listView.
                runOnUiThread(() -> {
                    if (listView != null) {
                        listView.setAdapter(adapter);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Shutdown lets the submitted task finish and then ends the thread.
        executorb.shutdown();

        cancelBtn.setOnClickListener(view -> finish());

    }

}
