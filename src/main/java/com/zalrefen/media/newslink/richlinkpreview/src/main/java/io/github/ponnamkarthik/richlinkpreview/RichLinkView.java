package com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.zalrefen.media.newslink.databinding.LinkLayoutWhiteBinding;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A card previewing a web page: setLink reads the page's title, description and image (Open Graph
 * tags first, then the plain title and description) off the main thread, shows them in the
 * link_layout_white card and then reports to the listener on the main thread.
 */
public class RichLinkView extends FrameLayout {

    // Page reads run here, two at a time, so a scrolling list does not start a thread per row.
    private static final ExecutorService FETCHER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "RichLinkView");
        t.setDaemon(true);
        return t;
    });

    private final Handler main = new Handler(Looper.getMainLooper());
    private final LinkLayoutWhiteBinding card;
    private MetaData metaData;
    // The link of the latest setLink. A result for any other link (a recycled row, or after
    // remove()) is dropped, and so is one that arrives after its screen is destroyed (Glide refuses to load there).
    private String current;

    public RichLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        card = LinkLayoutWhiteBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setLink(String url, ViewListener viewListener) {
        current = url;
        fetch(url, new ResponseListener() {
            @Override
            public void onData(MetaData data) {
                if (!url.equals(current) || getContext() instanceof Activity && ((Activity) getContext()).isDestroyed()) {
                    return;
                }
                metaData = data;
                show(data);
                if (viewListener != null) {
                    viewListener.onSuccess(true);
                }
            }

            @Override
            public void onError(Exception e) {
                if (!url.equals(current)) {
                    return;
                }
                if (viewListener != null) {
                    viewListener.onError(e);
                }
            }
        });
    }

    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * Forgets the link and its data; a page read still under way is not reported.
     */
    public void remove() {
        current = null;
        metaData = null;
    }

    private void fetch(String url, ResponseListener listener) {
        FETCHER.execute(() -> {
            try {
                Document doc = Jsoup.connect(url).timeout(15000).followRedirects(true).get();
                MetaData data = new MetaData();
                data.setUrl(first(metaUrl(doc, "og:url"), url));
                data.setTitle(first(meta(doc, "og:title"), doc.title()));
                data.setDescription(first(meta(doc, "og:description"), meta(doc, "description")));
                data.setImageurl(metaUrl(doc, "og:image"));
                main.post(() -> listener.onData(data));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        });
    }

    // content of <meta property=name> or <meta name=name>
    private static String meta(Document doc, String name) {
        Element e = doc.selectFirst("meta[property='" + name + "'], meta[name='" + name + "']");
        return e == null ? "" : e.attr("content").trim();
    }

    // the same for an address, made absolute against the page
    private static String metaUrl(Document doc, String name) {
        Element e = doc.selectFirst("meta[property='" + name + "'], meta[name='" + name + "']");
        return e == null ? "" : e.absUrl("content");
    }

    private static String first(String a, String b) {
        return a != null && !a.isEmpty() ? a : (b == null ? "" : b);
    }

    private void show(MetaData data) {
        card.richLinkTitle.setText(data.getTitle());
        card.richLinkDesp.setText(data.getDescription());
        String host = Uri.parse(data.getUrl()).getHost();
        card.richLinkUrl.setText(host != null ? host : data.getUrl());
        if (data.getImageurl().isEmpty()) {
            card.richLinkImage.setVisibility(View.GONE);
        } else {
            card.richLinkImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getImageurl()).into(card.richLinkImage);
        }
    }
}
