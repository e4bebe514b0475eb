/*
 * Shows the stickers bundled under app_data/stickers in a three-column grid and forwards taps to
 * the host activity. The host must implement TL_OnIconClickListener for the adapter and
 * TL_OnFragmentCloseListener for the close button. The sticker list is read from the asset manager
 * when the view is created and is passed to TL_IconAdapter as path strings. Tearing down the view
 * releases the adapter, its listener and the RecyclerView. Unless this fragment is itself being
 * removed, it also removes every fragment held by the activity's manager and pops the back stack
 * once per fragment.
 */
package com.zalrefen.media.newslink.timecountdown.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.adapter.TL_IconAdapter;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnFragmentCloseListener;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnIconClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TL_EditStickerFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    View inflate;
    RecyclerView recyclerView;
    private String mParam1;
    private String mParam2;
    private TL_OnFragmentCloseListener mListener;
    /**
     * Kept as a field, not only set on the RecyclerView, so onDestroyView can clear its listener
     * and call remove() on it.
     */
    TL_IconAdapter tL_IconAdapter;

    public TL_EditStickerFragment() {

    }

    public static TL_EditStickerFragment newInstance(String param1, String param2) {
        TL_EditStickerFragment fragment = new TL_EditStickerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroyView() {


        // This is the activity's fragment manager, not the child manager, so the loop reaches the
        // host's other fragments as well as this one.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // fragment 1.3+: when this editor is replaced, its view goes after the new one is added
        if (!isRemoving())
        for (Fragment f : fragments) {
            // A separate transaction per fragment means a failed commit or pop is caught and
            // skipped without stopping the loop.
            try {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(f);
                fragmentTransaction.commit();
                fragmentManager.popBackStack();
            } catch (Exception e) {
            }
        }


        inflate = null;
        // Clearing the manager and adapter before dropping the reference leaves nothing in the
        // discarded view pointing at them.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if(tL_IconAdapter != null){
            // The activity listener is cleared first, so no tap reaches the host after the grid is
            // gone.
            tL_IconAdapter.setListener(null);
            tL_IconAdapter.remove();
            tL_IconAdapter = null;
        }

        mParam1 = null;
        mParam2 = null;

        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        inflate = inflater.inflate(R.layout.tl_fragment_edit_sticker, container, false);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        // Stickers appear three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));

        tL_IconAdapter = new TL_IconAdapter(requireContext(), getStickerList());
        // The host must also implement TL_OnIconClickListener; onAttach checks only the close
        // listener, and this cast throws ClassCastException otherwise.
        tL_IconAdapter.setListener((TL_OnIconClickListener) getActivity());
        recyclerView.setAdapter(tL_IconAdapter);

        MaterialButton imgClose = inflate.findViewById(R.id.imgClose);
        // mListener is set in onAttach before any view exists, so a click during the view's
        // lifetime always finds it.
        imgClose.setOnClickListener(view -> mListener.closeFragment(new TL_EditStickerFragment()));
        return inflate;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof TL_OnFragmentCloseListener) {
            // A host that cannot receive close requests is rejected as soon as the fragment
            // attaches.
            mListener = (TL_OnFragmentCloseListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Paths are built from trimmed entry names, e.g. an entry listed as ' star.png' becomes
     * app_data/stickers/star.png; the font and photo lists do not trim.
     */
    private ArrayList<String> getStickerList() {
        ArrayList<String> stickers = new ArrayList<>();
        String assetsDir = "app_data/stickers";

        String[] files = null;
        try {
            files = getContext().getAssets().list(assetsDir);
        } catch (IOException ignored) {
        }
        for (String file : files) {
            String name = assetsDir + "/" + file.trim();
            stickers.add(name);
        }
        return stickers;
    }
}
