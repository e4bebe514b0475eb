/*
 * Shows a list of strings parsed from the XML file whose path arrives in the "urlValue" extra,
 * under a heading from the "stickerTextName" extra. Tapping a row returns that string to the
 * caller as "categoryData" with result code 11 and closes the screen; the cancel button closes
 * without a result.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrefen.media.newslink.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OptimaLIstView extends AppCompatActivity {
    int RESULT_QUOTE=11;
    TextView categoryGetText;
    TextView getcategoryname;
    ListView listView;
    ImageButton cancelBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_view);

        getcategoryname=findViewById(R.id.getText);
        SystemConfiguration.setStatusBarColor(this,R.color.buttonbackground, SystemConfiguration.IconColor.ICON_LIGHT);

        categoryGetText=findViewById(R.id.getText);
        listView=findViewById(R.id.alltextList);
        cancelBtn=findViewById(R.id.cancelBack);

        categoryGetText.setText(getIntent().getStringExtra("stickerTextName"));

        listView.setOnItemClickListener((adapterView, view, i, l) -> {

            // The cast holds because the adapter is built from a List of String.
            String clicked = (String) listView.getItemAtPosition(i);
            // The caller reads only the extra; the intent's target class plays no part in
            // delivering a result.
            Intent intent1 = new Intent(getApplicationContext(), CategoryGridView.class);
            intent1.putExtra("categoryData",clicked);
            setResult(RESULT_QUOTE,intent1);
            finish();


        });
        // Parsing runs on the UI thread during onCreate.
        parse();

        cancelBtn.setOnClickListener(view -> finish());

    }

    public void parse(){


        try {
            // A missing "urlValue" extra makes new File throw, which lands in the empty catch and
            // leaves the list empty.
            ArrayList<String[]> arrayList =new XmlFileParsing(getApplicationContext()).parseXML(new File(getIntent().getStringExtra("urlValue")));

            // Only the first String[] from the parser is shown; an empty result throws here and
            // also leaves the list empty.
            String[] arr=arrayList.get(0);

            int n = arr.length;
            List<String> notice_array = new ArrayList<>(n);
            for(String s : arr) {
                notice_array.add(s);
            }

            // Each row inflates single_rowtext and puts its string into the noautoText view.
            ArrayAdapter<String> adapter=new ArrayAdapter<>(
                    this.getApplicationContext(), R.layout.single_rowtext,
                    R.id.noautoText,
                    notice_array);

            listView.setAdapter(adapter);

        }catch (Exception e){
        }

    }


}
