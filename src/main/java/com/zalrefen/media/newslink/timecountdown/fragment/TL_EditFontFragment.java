/*
 * Shows a vertical list of the font files bundled under app_data/fonts in the app assets. Each
 * path is wrapped in a TL_EditUIModel, flagged as selected when it equals the first argument
 * string. The host activity must implement TL_OnFragmentCloseListener, which onAttach checks, and
 * it is also cast to TL_OnEditFontAndColorListener so the adapter can report font picks to it.
 * When the view is torn down, the fragment releases its adapter and RecyclerView. Unless the
 * fragment is itself being removed, it also removes every fragment held by the activity's manager.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.adapter.TL_EditFontAdapter;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnEditFontAndColorListener;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnFragmentCloseListener;
import com.zalrefen.media.newslink.timecountdown.model.TL_EditUIModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TL_EditFontFragment extends Fragment {

    /**
     * Bundle keys for the two strings passed through newInstance; the first is compared against
     * each font path to mark the current choice.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    View inflate;
    RecyclerView recyclerView;
    TL_EditFontAdapter tL_EditFontAdapter;
    private String mParam1;
    private String mParam2;
    private TL_OnFragmentCloseListener mListener;

    public TL_EditFontFragment() {

    }

    /**
     * The strings go into the arguments bundle rather than straight into fields, so they survive
     * the framework recreating the fragment through the empty constructor.
     */
    public static TL_EditFontFragment newInstance(String param1, String param2) {
        TL_EditFontFragment fragment = new TL_EditFontFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor, as the close
        // button does, which leaves both strings null so no font is marked selected.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroyView() {
        // getActivity() is still set here, because onDetach, which ends the attachment, runs after
        // onDestroyView.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // fragment 1.3+: when this editor is replaced, its view goes after the new one is added
        if (!isRemoving())
        for (Fragment f : fragments) {
            // Each fragment is removed in its own transaction and followed by one back-stack pop;
            // an exception for one fragment is swallowed so the loop goes on with the rest.
            try {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(f);
                fragmentTransaction.commit();
                fragmentManager.popBackStack();
            } catch (Exception e) {
            }
        }


        mParam2 = null;

        inflate = null;
        // Clearing the layout manager and adapter drops the RecyclerView's hold on them, so the
        // discarded view hierarchy is not kept reachable through them.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        // The activity listener is unhooked before remove() and release, so the adapter keeps no
        // reference to the host afterwards.
        if (tL_EditFontAdapter != null) {
            tL_EditFontAdapter.setListener(null);
            tL_EditFontAdapter.remove();

            tL_EditFontAdapter = null;
        }

        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        inflate = inflater.inflate(R.layout.tl_fragment_edit_font, container, false);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The model list is built synchronously from assets, so it is complete before the first
        // layout pass.
        tL_EditFontAdapter = new TL_EditFontAdapter(requireContext(), getFontList1());
        // The host must also implement TL_OnEditFontAndColorListener; onAttach checks only the
        // close listener, and this cast throws ClassCastException otherwise.
        tL_EditFontAdapter.setListener((TL_OnEditFontAndColorListener) getActivity());
        recyclerView.setAdapter(tL_EditFontAdapter);

        MaterialButton imgClose = inflate.findViewById(R.id.imgClose);
        // mListener is set in onAttach, which always runs before onCreateView, so it is non-null
        // while this view exists.
        imgClose.setOnClickListener(view -> mListener.closeFragment(new TL_EditFontFragment()));

        return inflate;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that cannot receive close requests is rejected at attach time rather than on the
        // first click.
        if (context instanceof TL_OnFragmentCloseListener) {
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
     * Lists the asset directory and prefixes each entry with it, e.g. an entry a.ttf becomes
     * app_data/fonts/a.ttf, the same form compared against the first argument.
     */
    private ArrayList<TL_EditUIModel> getFontList1() {
        ArrayList<String> fonts = new ArrayList<>();
        String assetsDir = "app_data/fonts";

        String[] files = null;
        try {
            files = getContext().getAssets().list(assetsDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String file : files) {
            String name = assetsDir + "/" + file;
            fonts.add(name);
        }

        ArrayList<TL_EditUIModel> list1 = new ArrayList<>();
        for (String fontPath : fonts) {
            // Because this is exact string equality, the argument must carry the full asset path,
            // including the app_data/fonts prefix, to match.
            list1.add(new TL_EditUIModel("Font Style", fontPath, fontPath.equals(mParam1)));
        }
        return list1;
    }
}
