/*
 * Shows four countdown unit formats as rows, highlights the one decoded from the first argument,
 * and reports each new pick to the host activity. onAttach takes the host as the
 * TL_OnFragmentCloseListener, onCreate reads the arguments, and onCreateView parses mParam1 with
 * Gson, marks the current row and wires the rows and the close button. Every highlight calls
 * resetButton first, which grays all four rows, so at most one row is colored at a time.
 * onDestroyView may clear the host's fragments, then drops the view fields.
 */
package com.zalrefen.media.newslink.timecountdown.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.enums.TL_WidgetUnitFormat;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnFragmentCloseListener;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Util;

import java.util.List;

public class TL_EditUnitFragment extends Fragment {
    /**
     * Keys for the arguments bundle; the value under ARG_PARAM1 is the JSON that onCreateView
     * turns into widgetUnitFormat.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    View inflate;
    private ImageView imgUnitDay, imgUnitDefault, imgUnitHrMinSec, imgUnitMinSec;
    private LinearLayout layUnitDay, layUnitDefault, layUnitHrMinSec, layUnitMinSec;
    private String mParam1;
    private String mParam2;

    private TL_OnFragmentCloseListener mListener;
    private TextView txtUnitDay, txtUnitDefault, txtUnitHrMinSec, txtUnitMinSec;
    /**
     * The currently chosen format: it starts as the parsed argument, each row click replaces it,
     * and it is the value handed to onUnitChange.
     */
    private TL_WidgetUnitFormat widgetUnitFormat;

    public TL_EditUnitFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TL_EditUnitFragment.
     */
    public static TL_EditUnitFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle so they survive the framework recreating the fragment
        // through the empty constructor.
        TL_EditUnitFragment fragment = new TL_EditUnitFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor, as the close
        // button does, and mParam1 then stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroyView() {
        // Remove every fragment of the host activity along with this view
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // The loop below runs only while isRemoving() is false; then each fragment the manager
        // lists, this one included, is removed in its own committed transaction, and one
        // back-stack entry is popped per fragment.
        List<Fragment> fragments = fragmentManager.getFragments();
        // fragment 1.3+: when this editor is replaced, its view goes after the new one is added
        if (!isRemoving())
        for (Fragment fragment:fragments){
            // Any exception from a transaction or pop is swallowed so the rest of the list and the
            // view cleanup below still run; for example, committing after the activity state is
            // saved throws IllegalStateException.
            try {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment);
                transaction.commit();
                fragmentManager.popBackStack();
            }
            catch (Exception e){
            }
        }
        // Drops every view reference so the fragment instance does not keep the destroyed layout
        // alive.
        imgUnitDay = null;
        imgUnitDefault = null;
        imgUnitHrMinSec = null;
        imgUnitMinSec = null;
        layUnitDay = null;
        layUnitDefault = null;
        layUnitHrMinSec = null;
        layUnitMinSec = null;
        // mParam2 is cleared but mParam1 is kept, because onCreateView parses mParam1 again when
        // the view is rebuilt without a new onCreate.
        mParam2 = null;
        txtUnitDay = null;
        txtUnitDefault = null;
        txtUnitHrMinSec = null;
        txtUnitMinSec = null;
        widgetUnitFormat = null;
        inflate = null;
        // The superclass call comes last, after every view field has been cleared.
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        inflate = inflater.inflate(R.layout.tl_fragment_edit_unit2, container, false);

        // Precondition: mParam1 holds JSON for a TL_WidgetUnitFormat constant; by default Gson
        // maps an enum from its quoted constant name, and it returns null for a null string, which
        // makes the switch below throw NullPointerException.
        widgetUnitFormat = new Gson().fromJson(mParam1, TL_WidgetUnitFormat.class);

        ((MaterialButton) inflate.findViewById(R.id.imgClose)).setOnClickListener(view ->
                mListener.closeFragment(new TL_EditUnitFragment()));

        // Each row is looked up, then given a ripple; the text and image fields found next are
        // what resetButton and the highlight steps change.
        layUnitDefault = inflate.findViewById(R.id.layUnitDefault);
        TL_Util.setMaterialRipple(layUnitDefault);
        layUnitHrMinSec = inflate.findViewById(R.id.layUnitHrMinSec);
        TL_Util.setMaterialRipple(layUnitHrMinSec);
        layUnitMinSec = inflate.findViewById(R.id.layUnitMinSec);
        TL_Util.setMaterialRipple(layUnitMinSec);
        layUnitDay = inflate.findViewById(R.id.layUnitDay);
        TL_Util.setMaterialRipple(layUnitDay);

        txtUnitDefault = inflate.findViewById(R.id.txtUnitDefault);
        txtUnitHrMinSec = inflate.findViewById(R.id.txtUnitHrMinSec);
        txtUnitMinSec = inflate.findViewById(R.id.txtUnitMinSec);
        txtUnitDay = inflate.findViewById(R.id.txtUnitDay);

        imgUnitDefault = inflate.findViewById(R.id.imgUnitDefault);
        imgUnitHrMinSec = inflate.findViewById(R.id.imgUnitHrMinSec);
        imgUnitMinSec = inflate.findViewById(R.id.imgUnitMinSec);
        imgUnitDay = inflate.findViewById(R.id.imgUnitDay);

        // For any one format, only one case across these four switches does work, so the net
        // effect is a single highlight. For DAY, the first three switches do nothing; in the
        // fourth, resetButton grays all rows, then txtUnitDay turns colorPrimary and imgUnitDay
        // becomes visible. A value outside these four cases leaves every row as the layout defines
        // it.
        switch (widgetUnitFormat) {
            case DEFAULT:
                resetButton();
                txtUnitDefault.setTextColor(getResources().getColor(R.color.colorPrimary));
                imgUnitDefault.setVisibility(View.VISIBLE);
                break;
            case DAY:
                break;
            case HR_MIN_SEC:
                break;
            case MIN_SEC:
                break;
        }

        switch (widgetUnitFormat) {
            case DEFAULT:
                break;
            case DAY:
                break;
            case HR_MIN_SEC:
                resetButton();
                txtUnitHrMinSec.setTextColor(getResources().getColor(R.color.colorPrimary));
                imgUnitHrMinSec.setVisibility(View.VISIBLE);
                break;
            case MIN_SEC:
                break;
        }

        switch (widgetUnitFormat) {
            case DEFAULT:
                break;
            case DAY:
                break;
            case HR_MIN_SEC:
                break;
            case MIN_SEC:
                resetButton();
                txtUnitMinSec.setTextColor(getResources().getColor(R.color.colorPrimary));
                imgUnitMinSec.setVisibility(View.VISIBLE);
                break;
        }

        switch (widgetUnitFormat) {
            case DEFAULT:
                break;
            case DAY:
                resetButton();
                txtUnitDay.setTextColor(getResources().getColor(R.color.colorPrimary));
                imgUnitDay.setVisibility(View.VISIBLE);
                break;
            case HR_MIN_SEC:
                break;
            case MIN_SEC:
                break;
        }




        // Each row follows the same order: store the format, gray every row, highlight the chosen
        // row, then notify the host. mListener is set from onAttach until onDetach,
        // so a click cannot reach a null listener.
        layUnitDefault.setOnClickListener(view -> {
            // The field is set before the host is notified so onUnitChange receives the row just
            // tapped, and the view already shows that choice when the host reacts.
            widgetUnitFormat = TL_WidgetUnitFormat.DEFAULT;
            resetButton();
            txtUnitDefault.setTextColor(getResources().getColor(R.color.colorPrimary));
            imgUnitDefault.setVisibility(View.VISIBLE);
            mListener.onUnitChange(widgetUnitFormat);

        });

        // Tapping the row that is already highlighted still calls onUnitChange, with the same
        // format again.
        layUnitHrMinSec.setOnClickListener(view -> {
            widgetUnitFormat = TL_WidgetUnitFormat.HR_MIN_SEC;
            resetButton();
            txtUnitHrMinSec.setTextColor(getResources().getColor(R.color.colorPrimary));
            imgUnitHrMinSec.setVisibility(View.VISIBLE);
            mListener.onUnitChange(widgetUnitFormat);
        });

        layUnitMinSec.setOnClickListener(view -> {
            widgetUnitFormat = TL_WidgetUnitFormat.MIN_SEC;
            resetButton();
            txtUnitMinSec.setTextColor(getResources().getColor(R.color.colorPrimary));
            imgUnitMinSec.setVisibility(View.VISIBLE);
            mListener.onUnitChange(widgetUnitFormat);
        });

        layUnitDay.setOnClickListener(view -> {
            widgetUnitFormat = TL_WidgetUnitFormat.DAY;
            resetButton();
            txtUnitDay.setTextColor(getResources().getColor(R.color.colorPrimary));
            imgUnitDay.setVisibility(View.VISIBLE);
            mListener.onUnitChange(widgetUnitFormat);
        });

        return inflate;
    }

    /**
     * Puts all four rows in the unselected look, with lightGray text and the check image GONE so
     * it takes no space. It uses the view fields, so it works only between onCreateView and
     * onDestroyView, while they are set.
     */
    private void resetButton() {
        txtUnitDefault.setTextColor(getResources().getColor(R.color.lightGray));
        txtUnitHrMinSec.setTextColor(getResources().getColor(R.color.lightGray));
        txtUnitMinSec.setTextColor(getResources().getColor(R.color.lightGray));
        txtUnitDay.setTextColor(getResources().getColor(R.color.lightGray));

        imgUnitDefault.setVisibility(View.GONE);
        imgUnitHrMinSec.setVisibility(View.GONE);
        imgUnitMinSec.setVisibility(View.GONE);
        imgUnitDay.setVisibility(View.GONE);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement TL_OnFragmentCloseListener; otherwise attaching fails at once
        // with a RuntimeException, since the close button and every row click call mListener.
        if (context instanceof TL_OnFragmentCloseListener) {
            mListener = (TL_OnFragmentCloseListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity once detached.
        mListener = null;
    }
}
