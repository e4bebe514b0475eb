/*
 * Lists the news items of one category. onCreate applies the saved dark or light theme and binds
 * the views; if connected, it reads "news_category" from the intent and requests the list through
 * RestClient. The Retrofit callback hides the progress bar and passes the response body as a JSON
 * string to BindCustomNewsListAdapter. That method builds one CustomNewsBean per entry and, when
 * at least one exists, attaches a CustomNewsListAdapter to the RecyclerView. Tapping an item
 * starts CustomNewsDetailsActivity with the bean as the "news_bean" extra. A null body, a parse
 * error or an empty list shows the error panel instead.
 */
package com.zalrefen.media.newslink.googlenearbyplace.custom_news_list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.googlenearbyplace.home.ItemOffsetDecoration;
import com.zalrefen.media.newslink.googlenearbyplace.retrofit.RestClient;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomNewsListActivity extends AppCompatActivity implements View.OnClickListener {

    RecyclerView RvCustomNews;
    CustomNewsListAdapter customNewsListAdapter;
    TextView tvTitleCustomNews, tvError;
    LinearLayout llCustomNews, llError;
    /**
     * Never cleared in this class, so beans from each parse are appended after any already
     * present.
     */
    ArrayList<CustomNewsBean> newsListArray = new ArrayList<>();
    String Category;
    private TextView tvToolbarTitle;
    private ImageButton btnToolbarBack;
    private ProgressBar progressBar;

    /**
     * The layout manager and adapter are detached from the RecyclerView, and the adapter's remove
     * is called, before the references are dropped.
     */
    @Override
    public void onDestroy() {
        btnToolbarBack = null;
        tvToolbarTitle = null;
        llError = null;
        tvTitleCustomNews = null;
        if (RvCustomNews != null) {
            RvCustomNews.setLayoutManager(null);
            RvCustomNews.setAdapter(null);
            RvCustomNews = null;
        }
        if (customNewsListAdapter != null) {
            customNewsListAdapter.remove();
            customNewsListAdapter = null;
        }
        customNewsListAdapter = null;
        Category = null;
        tvToolbarTitle = null;
        btnToolbarBack = null;
        progressBar = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        SharedPreferences settings = getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE);
        boolean daynightMode = settings.getBoolean("Dark", false);
        if (daynightMode)
            setTheme(R.style.AppThemeActionBarDark);
        else
            setTheme(R.style.AppThemeActionBarLight);
        setContentView(R.layout.activity_custom_news_list);
        initViews();
        // When offline, only a short toast shows: Category stays null, no request is made, and the
        // list and error panel keep the visibility set in the layout.
        if (CustomUtils.isNetworkConnected(CustomNewsListActivity.this)) {
            Category = getIntent().getStringExtra("news_category");
            getCustomNews();
        } else {
            CustomUtils.ShortToast(CustomNewsListActivity.this, getString(R.string.no_internet_connection));
        }
    }

    private void initViews() {
        progressBar = findViewById(R.id.progressBar);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText(Html.fromHtml(getResources().getString(R.string.toolbar_title)));
        tvToolbarTitle.setTypeface(CustomUtils.getFontTypeRegular(this));
        btnToolbarBack = findViewById(R.id.btnToolbarBack);
        btnToolbarBack.setOnClickListener(this);
        llError = findViewById(R.id.llError);
        llCustomNews = findViewById(R.id.llCustomNews);
        tvError = findViewById(R.id.tvError);
        RvCustomNews = findViewById(R.id.RvCustomNews);
        RvCustomNews.setNestedScrollingEnabled(false);
    }

    private void getCustomNews() {
        progressBar.setVisibility(View.VISIBLE);
        // Retrofit's enqueue runs the request in the background and delivers onResponse or
        // onFailure on the main thread, which is what lets the callbacks touch views.
        RestClient.get1().getCustomNewsList(Category).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                progressBar.setVisibility(View.GONE);
                // Retrofit gives a null body for unsuccessful HTTP responses, so a non-2xx status
                // ends up on the error panel here.
                if (response.body() == null) {
                    llCustomNews.setVisibility(View.GONE);
                    llError.setVisibility(View.VISIBLE);
                    return;
                }
                Log.e("CustomListRes-", response.body().toString());
                try {
                    BindCustomNewsListAdapter(response.body().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    llCustomNews.setVisibility(View.GONE);
                    llError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable err) {
                progressBar.setVisibility(View.GONE);
                Log.e("CustomListResErr-", err.toString());
            }
        });
    }

    /**
     * Expects a top-level object with an "entries" array. Each entry needs string fields title,
     * category, description, date, time and author, plus a "photo" object; a missing one makes
     * getString or getJSONObject throw and aborts the bind. For example, with three entries where
     * the second lacks "author", the first bean is added, then the exception stops the loop, no
     * adapter is set and the caller shows the error panel.
     */
    private void BindCustomNewsListAdapter(String jsonString) throws JSONException {
        JSONObject respJson = new JSONObject(jsonString);
        JSONArray jsonArray = respJson.getJSONArray("entries");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject newsObj = jsonArray.getJSONObject(i);
            CustomNewsBean newsBean = new CustomNewsBean();
            newsBean.setTitle(newsObj.getString("title"));
            newsBean.setCategory(newsObj.getString("category"));
            newsBean.setDescription(newsObj.getString("description"));
            newsBean.setDate(newsObj.getString("date"));
            newsBean.setTime(newsObj.getString("time"));
            newsBean.setAuthor(newsObj.getString("author"));

            JSONObject jsonObject = newsObj.getJSONObject("photo");
            // A photo object without "path" leaves the bean's photo unset instead of failing the
            // entry.
            if (jsonObject.has("path")) {
                newsBean.setPhoto(jsonObject.getString("path"));
            }

            newsListArray.add(newsBean);
        }
        if (newsListArray.size() > 0) {

            llCustomNews.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            customNewsListAdapter = new CustomNewsListAdapter(CustomNewsListActivity.this, newsListArray);

            customNewsListAdapter.setOnCusCategoryItemClickListener(new CustomNewsListAdapter.OnCusNewsListItemClickListener() {
                @Override
                public void OnCusNewsListItemClick(CustomNewsBean item) {
                    Log.e("CategoryItem", item.getTitle());
                    Intent intent = new Intent(CustomNewsListActivity.this, CustomNewsDetailsActivity.class);
                    intent.putExtra("news_bean", item);
                    startActivity(intent);
                }
            });

            // A new decoration is added on each successful bind, spacing items by the
            // R.dimen.Margin2dp dimension.
            ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(CustomNewsListActivity.this, R.dimen.Margin2dp);
            RvCustomNews.addItemDecoration(itemOffsetDecoration);
            RvCustomNews.setAdapter(customNewsListAdapter);
        } else {
            llCustomNews.setVisibility(View.GONE);
            llError.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {

        // Only the toolbar back button is handled, and it goes through onBackPressed.
        switch (v.getId()) {
            case R.id.btnToolbarBack:
                onBackPressed();
                break;

        }
    }
}
