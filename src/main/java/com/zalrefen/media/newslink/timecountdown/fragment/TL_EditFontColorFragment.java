/*
 * Shows a panel for editing a widget skin's font color, reusing the color-editing layout with a
 * swatch row and an opacity slider. The first factory argument is the skin as JSON, and
 * onCreateView reads only its font color, to place the slider. Slider changes, the close button
 * and onColorToggle(true) go to the host as TL_OnFragmentCloseListener. The swatch adapter gets
 * the host as TL_OnEditFontAndColorListener, so the activity must implement both interfaces.
 * Teardown in onDestroyView matches the background-color editor step for step.
 */
package com.zalrefen.media.newslink.timecountdown.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.adapter.TL_EditColorAdapter;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnEditFontAndColorListener;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnFragmentCloseListener;
import com.zalrefen.media.newslink.timecountdown.model.TL_EditUIModel;
import com.zalrefen.media.newslink.timecountdown.model.TL_WidgetSkinModel;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TL_EditFontColorFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TL_EditFontColorFragment extends Fragment {
    /**
     * Keys for the two factory strings; ARG_PARAM1 holds the skin JSON parsed when the view is
     * created.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    View inflate;

    RecyclerView recyclerView;
    TL_EditColorAdapter tL_EditColorAdapter;

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach and cleared in onDetach; the slider and close-button lambdas both call
     * through it.
     */
    private TL_OnFragmentCloseListener mListener;
    private Slider seekBar;

    /**
     * If the fragment is not being removed, every fragment in the activity's manager, this one
     * included, is removed in its own transaction, with one back stack pop requested each time;
     * exceptions are swallowed so the cleanup below still runs. The recycler and adapter are then
     * unhooked and their fields nulled.
     */
    @Override
    public void onDestroyView() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // fragment 1.3+: when this editor is replaced, its view goes after the new one is added
        if (!isRemoving())
        for (Fragment frag : fm.getFragments()) {
            try {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(frag);
                ft.commit();
                fm.popBackStack();
            } catch (Exception ignored) {
            }
        }
        mParam2 = null;
        inflate = null;

        if (recyclerView != null) {
            recyclerView.setLayoutManager(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (tL_EditColorAdapter != null) {
            tL_EditColorAdapter.setListener(null);
            tL_EditColorAdapter.remove();
            tL_EditColorAdapter = null;
        }

        super.onDestroyView();
    }

    public TL_EditFontColorFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TL_EditFontColorFragment.
     */
    public static TL_EditFontColorFragment newInstance(String param1, String param2) {
        // Arguments live in a Bundle that the framework restores when the fragment is recreated,
        // and onCreate reads them back.
        TL_EditFontColorFragment fragment = new TL_EditFontColorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave mParam1 null, so Gson returns a null skin and getFontColor
        // throws in onCreateView.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        inflate = inflater.inflate(R.layout.tl_fragment_edit_color, container, false);
        // The slider starts at 255 minus the font color's alpha byte. Example: alpha 128 gives
        // 127, and a fully opaque 255 gives 0, which the next line lifts to 1.
        ColorDrawable cd = new ColorDrawable();
        cd.setColor(new Gson().fromJson(mParam1, TL_WidgetSkinModel.class).getFontColor());
        int alpha = 255 - cd.getAlpha();
        alpha = alpha == 0 ? 1 : alpha;

        TextView textView = inflate.findViewById(R.id.title);
        textView.setText("Font Color");
        seekBar = inflate.findViewById(R.id.slider);
        // The isPressed check keeps programmatic changes, including the setValue below, from
        // reaching onOpacitySeekBar; only user drags report, cast to int.
        seekBar.addOnChangeListener((slider, value, fromUser) -> {
            if (slider.isPressed())
                mListener.onOpacitySeekBar((int) value);
        });
        recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        tL_EditColorAdapter = new TL_EditColorAdapter(requireContext(), getColorList());
        // The cast makes the view creation throw ClassCastException if the activity does not
        // implement TL_OnEditFontAndColorListener.
        tL_EditColorAdapter.setListener((TL_OnEditFontAndColorListener) getActivity());
        recyclerView.setAdapter(tL_EditColorAdapter);

        MaterialButton textButton = inflate.findViewById(R.id.materialButton);
        // closeFragment receives a freshly constructed font-color editor without arguments, not
        // this instance.
        textButton.setOnClickListener(v -> mListener.closeFragment(new TL_EditFontColorFragment()));
        // Passes true; the background-color editor passes false to the same method.
        mListener.onColorToggle(true);
        seekBar.setValue(alpha);
        return inflate;
    }

    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that is not a TL_OnFragmentCloseListener is rejected with a RuntimeException at
        // attach time.
        if (context instanceof TL_OnFragmentCloseListener) {
            mListener = (TL_OnFragmentCloseListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Returns two fixed entries valued 0 and 1 followed by one entry per color in
     * R.array.colorList, none selected; an array of eight colors gives ten entries.
     */
    private ArrayList<TL_EditUIModel> getColorList() {
        ArrayList<TL_EditUIModel> colorList = new ArrayList<>();
        int[] arr = requireContext().getResources().getIntArray(R.array.colorList);
        colorList.add(new TL_EditUIModel(0, false));
        colorList.add(new TL_EditUIModel(1, false));
        for (int color : arr)
            colorList.add(new TL_EditUIModel(color, false));

        return colorList;
    }
}
