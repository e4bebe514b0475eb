/*
 * Full-screen dialog for editing a sticker's text. The confirm button writes the trimmed editor
 * text to the StickerTextView stored by setUpdateText and dismisses, so setUpdateText must run
 * before confirm. The random-quote button shows the random_bottom view and downloads a JSON array
 * of quotes through GetLocation on a one-off background executor. It then picks one entry at
 * random and posts back to the main looper to fill the editor. Every path through that task,
 * success or failure, ends by hiding random_bottom again.
 */
package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrefen.media.newslink.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

public class DialogView_Window extends Dialog {
ImageView setText;
    ImageView  random_quote;

    EditText updateText;
    TextView updateTitle;
    public StickerTextView updatedTextview;

    public DialogView_Window(Context context) {
        super(context, android.R.style.Theme_Material);
        intiView();
    }

    /**
     * Returns the body of a 200 response with line breaks removed, because readLine strips them.
     * Any other status gives an empty string; for 4xx and 5xx the error stream is only closed.
     * This runs blocking network I/O, so it is called only from the executor thread.
     */
    private String GetLocation(String link) {
        StringBuilder buffer = null;
        try {

            URL url = new URL(link);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setRequestProperty("User-Agent", "Mozilla/5.0");
            // Both timeouts are in milliseconds: 15 s to connect and 7 s for each read.
            con.setConnectTimeout(15000);
            con.setReadTimeout(7000);
            con.setRequestProperty("connection", "close");
            buffer = new StringBuilder();
            int responseCode = con.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                try (BufferedReader rd = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                    String line = "";
                    while ((line = rd.readLine()) != null) {
                        buffer.append(line);
                    }
                }

            } else if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST /*error*/) {
                try {
                    InputStream stream = con.getErrorStream();
                    if (stream != null) {
                        stream.close();
                    }
                } catch (IOException ign) {

                }
            }
        } catch (Exception e) {
            // A failure after the builder exists, such as a read timeout part way through the
            // body, returns the text read so far.
            if (buffer != null)
                return buffer.toString();
            else
                return "";
        }
        return buffer.toString();
    }



    /**
     * Called from the constructor, so the views exist before any caller touches the dialog.
     */
    public void intiView(){

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        setContentView(R.layout.dialog);

        setText = findViewById(R.id.setText_inStickerView);
        updateText = findViewById(R.id.textEdit_update);
        random_quote=findViewById(R.id.famous_quote);


        // Keeps the keyboard shown while the dialog is open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        setText.setOnClickListener(view -> {
            String name =updateText.getText().toString();
            updatedTextview.setText(name.trim());
            dismiss();
            // Clearing after dismiss makes the next opening start with an empty editor.
            updateText.setText(null);

        });


        random_quote.setOnClickListener(view -> {
            findViewById(R.id.random_bottom).setVisibility(View.VISIBLE);
            // A new single-thread executor is made per tap; the shutdown call below lets the
            // queued task finish and then releases the thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
              executor.execute(() -> {
                  String HTTP_URL="https://type.fit/api/quotes";

                  String arr=  GetLocation(HTTP_URL);

                          try {
                              // An empty string from GetLocation throws here, and so does
                              // nextInt(0) on an empty array, so both fall to the catch that only
                              // hides random_bottom.
                              final JSONArray jsonArray = new JSONArray(arr);
                              int numero=new Random().nextInt(jsonArray.length());
                              // View changes are posted to the main looper because the views may
                              // only be touched on the UI thread.
                              final Handler handler = new Handler(random_quote.getContext().getMainLooper());
                              handler.post(() -> {

                                  try {
                                      // Example result: the quote text, a blank line, then "Author
                                      // > " and the name; a missing key throws and only hides
                                      // random_bottom.
                                      updateText.setText(jsonArray.getJSONObject(numero).get("text").toString()+"\n\nAuthor > "+jsonArray.getJSONObject(numero).get("author").toString());
                                      findViewById(R.id.random_bottom).setVisibility(View.GONE);
                                  }catch (Exception e){
                                      findViewById(R.id.random_bottom).setVisibility(View.GONE);
                                  }

                              });

                          }catch (Exception e){

                            final Handler handler = new Handler(random_quote.getContext().getMainLooper());
                            handler.post(() -> {
                                try {
                                    findViewById(R.id.random_bottom).setVisibility(View.GONE);
                                }catch (Exception ef){
                                    findViewById(R.id.random_bottom).setVisibility(View.GONE);
                                }
                            });

                          }

              });
              executor.shutdown();
        });


    }
    /**
     * Stores the view that the confirm button writes to.
     */
    public void  setUpdateText(StickerTextView view){
        updatedTextview=view;
        view.setText(view.getText());
    }

}
