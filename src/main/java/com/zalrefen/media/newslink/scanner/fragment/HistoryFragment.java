/*
 * Shows two history lists, read from the "GenerateHistory" and "ScanHistory" tables of one
 * database manager, in a single RecyclerView, and switches between them with a SwitchMultiButton
 * whose tab 0 is generated history and whose other tab is scanned history. Each load builds a
 * fresh list and a fresh HistoryAdapter, attaches the adapter, reverses the rows in place and
 * shows an empty-state view when there are none. onResume and swipe-to-refresh reload whichever
 * tab is selected. A long press starts an ActionMode for multi-select, which shares one selection
 * list with the adapters, and every delete, single or bulk, asks for confirmation before removing
 * rows from the database and the in-memory list.
 */
package com.zalrefen.media.newslink.scanner.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrefen.media.newslink.MainActivity;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.scanner.activity.ResultActivity;
import com.zalrefen.media.newslink.scanner.adapters.HistoryAdapter;
import com.zalrefen.media.newslink.scanner.constants.ClickListener;
import com.zalrefen.media.newslink.scanner.dbhelper.DataSQLDatabaseManager;
import com.zalrefen.media.newslink.scanner.model.HistoryModel;
import com.zalrefen.media.newslink.scanner.utils.RecyclerItemClickListener;
import com.zalrefen.media.newslink.scanner.utils.Utils;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.ArrayList;
import java.util.Collections;

import lib.kingja.switchbutton.SwitchMultiButton;

public class HistoryFragment extends Fragment {

    /**
     * Rows of the scanned tab; a new list replaces it on every reload, and the adapter and click
     * callbacks index into it by position.
     */
    private ArrayList<HistoryModel> scannedArrayList;
    private ArrayList<HistoryModel> generatedArrayList;
    /**
     * Each adapter is rebuilt on every load of its tab, so a reference taken earlier may point to
     * a detached adapter.
     */
    private HistoryAdapter scannedAdapter;
    private HistoryAdapter generatedAdapter;
    private RecyclerView mRecyclerView;
    private TextView mTextView;
    private SwipeRefreshLayout swipeRefreshLayout;
    public SwitchMultiButton switchMultiButton;
    private ConstraintLayout noResultView;
    private Activity mActivity;
    private Context mContext;
    /**
     * Cached tab index, written by setDataInAdapter, the refresh listener, onResume and the bulk
     * delete; deleteRecords reads it to pick the table to delete from.
     */
    private int switchBtnPosition;

    //action mode shown while items are being multi-selected
    public ActionMode mActionMode;

    //boolean variable to track if Multi Select is enable of Not
    private boolean isMultiSelect = false;
    //Now this is the array list which will keep the selected items
    private ArrayList<HistoryModel> selectedArrayList = new ArrayList<>();

    /**
     * Only one of the two back handlers is created, chosen by API level in onCreateView;
     * onDestroyView unregisters whichever one exists.
     */
    private OnBackInvokedCallback callback;
    private OnBackPressedCallback onBackPressedCallback;

    @Override
    public void onDestroyView() {
        // Finishing the action mode first lets onDestroyActionMode run while swipeRefreshLayout
        // and the adapters are still non-null, since it touches both.
        actionModeFinish();
        //dispose of RecyclerView
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
            mRecyclerView.setLayoutManager(null);
            mRecyclerView = null;
        }
        //dispose off adapter
        if (scannedAdapter != null) {
            scannedAdapter.remove();
            scannedAdapter = null;
        }
        //dispose off adapter
        if (generatedAdapter != null) {
            generatedAdapter.remove();
            generatedAdapter = null;
        }
        mTextView = null;
        switchMultiButton = null;
        noResultView = null;
        if (swipeRefreshLayout != null) {
            try {
                swipeRefreshLayout.removeAllViews();
            } catch (Exception ignored) {
            }
        }
        swipeRefreshLayout = null;
        mActionMode = null;
        mActivity = null;
        mContext = null;
        // The outer catch also absorbs the case where the handler for this API level was never
        // created, for example when registration failed.
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
                callback = null;
            } else {
                onBackPressedCallback.setEnabled(false);
                onBackPressedCallback.remove();
                onBackPressedCallback = null;
            }
        } catch (Exception ignored) {
        }
        // References are cleared before super so no view or adapter of the destroyed hierarchy is
        // kept alive by this fragment.
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //get current activity reference
        mActivity = getActivity();
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_history, container, false);
        mActivity = getActivity();
        mContext = getContext();
        initView(root);
        // Tab 0 (generated) is loaded on creation, before any switch event, so the list matches
        // the button's initial tab; onResume then reloads the selected tab again.
        generatedHistory();
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the platform dispatcher is used. The handler removes every
                // fragment from the manager, committing and popping the back stack once per
                // fragment; a failure on one fragment is ignored and the loop goes on to the next.
                callback = () -> {
                    try {
                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        FragmentTransaction trans = manager.beginTransaction();
                        for (Fragment fragment : manager.getFragments()) {
                            try {
                                trans.remove(fragment);
                                trans.commitNow();
                                getActivity().getSupportFragmentManager().popBackStackImmediate();
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (NullPointerException ignored) {
                    }
                };
                ((MainActivity) getActivity()).getOnBackInvokedDispatcher().
                        registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            } else {
                // On older APIs the AndroidX callback is bound to the view lifecycle owner, so it
                // is removed with the view; it also removes itself after running, so a later back
                // press reaches the default handling.
                onBackPressedCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        try {
                            FragmentManager manager = getActivity().getSupportFragmentManager();
                            FragmentTransaction trans = manager.beginTransaction();
                            for (Fragment fragment : manager.getFragments()) {
                                try {
                                    trans.remove(fragment);
                                    trans.commitNow();
                                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                                } catch (Exception ignored) {
                                }
                            }
                        } catch (NullPointerException ignored) {
                        }
                        try {
                            remove();
                        } catch (NullPointerException ignored) {
                        }
                    }
                };
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), onBackPressedCallback);
            }
        } catch (Exception ignored) {
        }
        // Any open selection is discarded before a tab switch, because selection indexes refer to
        // the list of the tab they were made on; position 0 loads generated history, any other
        // position loads scanned history.
        switchMultiButton.setOnSwitchListener((position, tabText) -> {
            actionModeFinish();
            switch (position) {
                case 0:
                    generatedHistory();
                    break;
                default:
                    scannedHistory();
                    break;
            }
        });

        return root;
    }


    /**
     * Looks up the views, labels the two tabs and installs the refresh and touch listeners; it
     * must run before any load, because the loads use mRecyclerView and switchMultiButton.
     */
    private void initView(View root) {
        swipeRefreshLayout = root.findViewById(R.id.ref);
        swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.viewfinder_laser),
                getResources().getColor(R.color.colorAccent));
        mRecyclerView = root.findViewById(R.id.recyclerView);
        mTextView = root.findViewById(R.id.txtMsg);
        noResultView = root.findViewById(R.id.noFoundLayout);
        switchMultiButton = root.findViewById(R.id.switchMultiButton);
        switchMultiButton.setText(getString(R.string.strGenerated), getString(R.string.strScanned));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The tab is read at refresh time rather than taken from the cache, so a refresh
            // always reloads the visible tab.
            switchBtnPosition = switchMultiButton.getSelectedTab();
            if (switchBtnPosition == 0) {
                generatedRefresh();
            } else {
                scanRefresh();
            }
        });

        // Taps and long presses are taken from the raw touch stream here, separately from the
        // adapter's own ClickListener callbacks, which handle copy, delete and opening a row.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //if multiple select is enabled then on item click do multiple select
                if (isMultiSelect)
                    multi_select(position);
            }

            /*
            On Item Long Click (if Long click then activate the multiple select()
            and also select the current long pressed item.
            * */
            @Override
            public void onItemLongClick(View view, int position) {

                //If multi select is not active yet, enable it
                if (!isMultiSelect) {
                    //initialize the selected item list again
                    selectedArrayList = new ArrayList<>();
                    //is Multiselect enable
                    isMultiSelect = true;
                    //disable swipe to refresh
                    swipeRefreshLayout.setEnabled(false);
                    // The null check keeps a second action mode from starting if one already
                    // exists.
                    if (mActionMode == null) {
                        //start the action mode
                        mActionMode = mActivity.startActionMode(mActionModeCallback);
                    }
                }

                // The long-pressed row is toggled into the new, empty selection, so it becomes the
                // first selected item.
                multi_select(position);

            }
        }));
    }


    /**
     * If reading the table throws, the error goes to Utils.getErrors and the tab shows an empty
     * list instead of failing the load.
     */
    private void scannedHistory() {
        try {
            scannedArrayList = new ArrayList<>();
            try {
                DataSQLDatabaseManager dataSQLDatabaseManager = DataSQLDatabaseManager.get(mContext, Utils.getScanDB());
                scannedArrayList.addAll(dataSQLDatabaseManager.getHistoryList("ScanHistory"));
            } catch (Exception e) {
                Utils.getErrors(e);
            }
            // The adapter gets the current selectedArrayList object; because that field is later
            // replaced by new lists, refreshAdapter has to hand the current object back to the
            // adapter.
            scannedAdapter = new HistoryAdapter(scannedArrayList, selectedArrayList, mContext, new ClickListener() {
                @Override
                public void onCopyClick(int position) {
                    // Each row action ends multi-select first, so a row action and a selection are
                    // never in progress at the same time.
                    actionModeFinish();
                    Utils.copyToClipboard(mContext, scannedArrayList.get(position).getName());
                }

                @Override
                public void onDeleteClick(int position, HistoryModel historyModel) {
                    actionModeFinish();
                    deleteRecords(position, historyModel, scannedArrayList, scannedAdapter);
                }

                @Override
                public void onItemClick(int position) {
                    actionModeFinish();
                    redirectActivity(position, scannedArrayList);
                }
            });
            setDataInAdapter(scannedAdapter, scannedArrayList);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Same flow as scannedHistory, against the "GenerateHistory" table and the generated fields.
     */
    private void generatedHistory() {
        try {
            generatedArrayList = new ArrayList<>();
            try {
                DataSQLDatabaseManager dataSQLDatabaseManager = DataSQLDatabaseManager.get(mContext, Utils.getScanDB());
                generatedArrayList.addAll(dataSQLDatabaseManager.getHistoryList("GenerateHistory"));
            } catch (Exception e) {
                Utils.getErrors(e);
            }
            generatedAdapter = new HistoryAdapter(generatedArrayList, selectedArrayList, mContext, new ClickListener() {
                @Override
                public void onCopyClick(int position) {
                    actionModeFinish();
                    Utils.copyToClipboard(mContext, generatedArrayList.get(position).getName());
                }

                @Override
                public void onDeleteClick(int position, HistoryModel historyModel) {
                    actionModeFinish();
                    deleteRecords(position, historyModel, generatedArrayList, generatedAdapter);
                }

                @Override
                public void onItemClick(int position) {
                    actionModeFinish();
                    redirectActivity(position, generatedArrayList);
                }
            });
            setDataInAdapter(generatedAdapter, generatedArrayList);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Finishing triggers onDestroyActionMode, which clears the selection, re-enables swipe refresh
     * and redraws the adapter; with no action mode this does nothing.
     */
    private void actionModeFinish() {
        try {
            if (mActionMode != null)
                mActionMode.finish();
        } catch (Exception ignored) {
        }
    }

    /**
     * Empties the old adapter before a new one is built, so the old rows are not left on screen if
     * the reload fails; the spinner is stopped even when an exception was swallowed.
     */
    public void generatedRefresh() {
        try {
            generatedAdapter.resetData(new ArrayList<>());
            generatedHistory();
        } catch (Exception ignored) {
        }
        swipeRefreshLayout.setRefreshing(false);
    }


    public void scanRefresh() {
        try {
            scannedAdapter.resetData(new ArrayList<>());
            scannedHistory();
        } catch (Exception ignored) {
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Toggles between the empty-state layout and the list. The message colour comes from the
     * "Dark" boolean in the app's private preferences: true gives white text, missing or false
     * gives black.
     */
    private void isGenerateListEmpty() {
        if (generatedArrayList.isEmpty()) {
            mTextView.setText(R.string.no_history_generated);
            if (getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
                mTextView.setTextColor(Color.WHITE);
            } else {
                mTextView.setTextColor(Color.BLACK);
            }
            noResultView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            noResultView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }


    private void isScanListEmpty() {
        if (scannedArrayList.isEmpty()) {
            mTextView.setText(R.string.no_history_scanned);
            if (getActivity().getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE).getBoolean("Dark", false)) {
                mTextView.setTextColor(Color.WHITE);
            } else {
                mTextView.setTextColor(Color.BLACK);
            }
            noResultView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            noResultView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirms and deletes one row. The dialog cannot be dismissed by tapping outside, so the user
     * must choose Yes or Cancel.
     */
    private void deleteRecords(final int position, HistoryModel historyModel, ArrayList<HistoryModel> arrayList, HistoryAdapter adapter) {
        try {
            LovelyStandardDialog dialog = new LovelyStandardDialog(mActivity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                    .setIcon(R.drawable.ic_delete_skeleton)
                    .setNegativeButtonColorRes(R.color.grey_40)
                    .setPositiveButtonColorRes(R.color.background_deletion_swipe)
                    .setTopColorRes(R.color.colorPrimary)
                    .setCancelable(false)
                    .setMessage(getString(R.string.strConfirmMsg))
                    .setTitle(getString(R.string.strConfirm));

            dialog.setPositiveButton(getString(R.string.strYes), view -> {
                try {
                    // The table is chosen from the cached switchBtnPosition, while arrayList and
                    // adapter come from the callback that opened the dialog; position indexes that
                    // same list.
                    if (switchBtnPosition == 0) {
                        DataSQLDatabaseManager dataSQLDatabaseManager = DataSQLDatabaseManager.get(mContext, Utils.getScanDB());
                        dataSQLDatabaseManager.deleteHistory(historyModel.getId(), "GenerateHistory");
                        // The row is removed from memory only after the database delete returns;
                        // if that delete throws, the list is left unchanged and the error is
                        // reported.
                        arrayList.remove(position);
                        adapter.notifyDataSetChanged();
                        isGenerateListEmpty();
                    } else {
                        DataSQLDatabaseManager dataSQLDatabaseManager = DataSQLDatabaseManager.get(mContext, Utils.getScanDB());
                        dataSQLDatabaseManager.deleteHistory(historyModel.getId(), "ScanHistory");
                        arrayList.remove(position);
                        adapter.notifyDataSetChanged();
                        isScanListEmpty();
                    }
                    dialog.dismiss();
                    // Ending the action mode after the dismiss also clears any selection left from
                    // before the delete.
                    actionModeFinish();
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });
            dialog.setNegativeButton(getString(R.string.strCancel), view -> {
                actionModeFinish();
                dialog.dismiss();
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //method to redirect activity
    private void redirectActivity(int position, ArrayList<HistoryModel> arrayList) {
        // Passes the clicked row and the selected tab index to ResultActivity; the tab tells it
        // whether the row came from generated or scanned history.
        Intent intent = new Intent(mActivity, ResultActivity.class);
        intent.putExtra("item_click_data", arrayList.get(position));
        intent.putExtra("switchbtn_position", switchMultiButton.getSelectedTab());
        startActivity(intent);
    }

    /**
     * Attaches the adapter and updates the empty state, then reverses the list in place: rows
     * returned as [a, b, c] are shown as c, b, a. The reversal comes after the adapter is
     * attached, so the notify that follows is what redraws the rows in their new order.
     */
    private void setDataInAdapter(HistoryAdapter appearanceAdapter, ArrayList<HistoryModel> arrayList) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(appearanceAdapter);
        // The tab is cached here because every load goes through this method, so deleteRecords
        // later sees the tab that was loaded last.
        switchBtnPosition = switchMultiButton.getSelectedTab();
        if (switchBtnPosition == 0) {
            isGenerateListEmpty();
        } else {
            isScanListEmpty();
        }
        Collections.reverse(arrayList);
        appearanceAdapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both lists are reloaded from the database each time the fragment resumes, so rows added
        // on another screen appear on return.
        switchBtnPosition = switchMultiButton.getSelectedTab();
        if (switchBtnPosition == 0) {
            generatedRefresh();
        } else {
            scanRefresh();
        }
    }


    /*Check if the item is in the array list
    if it is not in the array list then select item and
    if item is already selected then remove it
     * */
    public void multi_select(int position) {
        // Only toggles while an action mode exists, which also keeps a plain tap from selecting
        // anything.
        if (mActionMode != null) {
            if (switchMultiButton.getSelectedTab() == 0) {
                // Membership is tested with contains and remove, which rely on HistoryModel's
                // equals; the item is taken from the current tab's list at the given position.
                if (selectedArrayList.contains(generatedArrayList.get(position))) {
                    selectedArrayList.remove(generatedArrayList.get(position));
                } else {
                    selectedArrayList.add(generatedArrayList.get(position));
                }
            } else {
                if (selectedArrayList.contains(scannedArrayList.get(position))) {
                    selectedArrayList.remove(scannedArrayList.get(position));
                } else {
                    selectedArrayList.add(scannedArrayList.get(position));
                }
            }
            // The title shows the selection size through a format string; for example, three
            // toggled-on rows give a count of 3.
            mActionMode.setTitle(getString(R.string.strSelected, selectedArrayList.size()));
            refreshAdapter();
        }


    }

    /*
    This method is actually to make sure that once a item is deselected then the
    updated array list is been assign to the adapter and to do the same thing
    the adapter notify the statement is used
     * */
    public void refreshAdapter() {

        // Assigns the selection again because selectedArrayList may be a new object since the
        // adapter was built. An exception, such as a null adapter after onDestroyView, is ignored.
        try {
            if (switchMultiButton.getSelectedTab() == 0) {
                generatedAdapter.selectedData = selectedArrayList;
                generatedAdapter.mDataset = generatedArrayList;
                generatedAdapter.notifyDataSetChanged();
            } else {
                scannedAdapter.selectedData = selectedArrayList;
                scannedAdapter.mDataset = scannedArrayList;
                scannedAdapter.notifyDataSetChanged();
            }
        } catch (Exception ignored) {

        }
    }

    //ActionMode Callback for the multi-select action mode
    private final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            //inflate the custom menu on action mode
            mode.getMenuInflater().inflate(R.menu.menu_multi_select, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed, since it never varies
            // during a selection.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            //check the menu item id if the delete is clicked by user
            if (item.getItemId() == R.id.action_delete) {
                if (switchMultiButton.getSelectedTab() == 0) {
                    // Bulk delete works on the list, adapter and table of the currently selected
                    // tab.
                    deleteRecordsMaterialDialogPosition(generatedArrayList, generatedAdapter, "GenerateHistory");
                } else {
                    deleteRecordsMaterialDialogPosition(scannedArrayList, scannedAdapter, "ScanHistory");
                }
                return true;
            }

            if (item.getItemId() == R.id.action_select_all) {
                //clear the current selection
                selectedArrayList.clear();
                //now select all items once again
                if (switchMultiButton.getSelectedTab() == 0) {
                    for (int i = 0; i < generatedArrayList.size(); i++) {
                        multi_select(i);
                    }
                } else {
                    for (int i = 0; i < scannedArrayList.size(); i++) {
                        multi_select(i);
                    }
                }
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            //clear the action mode reference
            mActionMode = null;
            //make multi select disable
            isMultiSelect = false;
            //enable swipe refresh
            swipeRefreshLayout.setEnabled(true);
            //remove all items from selected array and also update adapter
            selectedArrayList = new ArrayList<>();
            refreshAdapter();//refresh the adapter
        }
    };

    /**
     * Bulk version of deleteRecords: on Yes, each selected item is removed from arrayList by
     * equals and its row is deleted from the given table by id.
     */
    private void deleteRecordsMaterialDialogPosition(ArrayList<HistoryModel> arrayList, HistoryAdapter adapter, String table) {
        try {
            LovelyStandardDialog dialog = new LovelyStandardDialog(mActivity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                    .setIcon(R.drawable.ic_delete_skeleton)
                    .setNegativeButtonColorRes(R.color.grey_40)
                    .setPositiveButtonColorRes(R.color.background_deletion_swipe)
                    .setTopColorRes(R.color.colorPrimary)
                    .setCancelable(false)
                    .setMessage(getString(R.string.strConfirmMsg))
                    .setTitle(getString(R.string.strConfirm));

            dialog.setPositiveButton(getString(R.string.strYes), view -> {
                try {
                    switchBtnPosition = switchMultiButton.getSelectedTab();
                    // With an empty selection the Yes handler does nothing and the dialog stays
                    // open, so only Cancel closes it.
                    if (selectedArrayList.size() > 0) {
                        for (int i = 0; i < selectedArrayList.size(); i++) {
                            arrayList.remove(selectedArrayList.get(i));
                            // Each selected item leaves the in-memory list before its row is
                            // deleted; if a delete throws, the loop stops there, the items removed
                            // so far stay out of the list, and the error is reported.
                            DataSQLDatabaseManager dataSQLDatabaseManager = DataSQLDatabaseManager.get(mContext, Utils.getScanDB());
                            dataSQLDatabaseManager.deleteHistory(selectedArrayList.get(i).getId(), table);
                        }
                        adapter.notifyDataSetChanged();
                        dialog.dismiss();
                        // The empty-state check uses the tab read just above, which is also the
                        // tab whose list was passed in.
                        if (switchBtnPosition == 0) {
                            isGenerateListEmpty();
                        } else {
                            isScanListEmpty();
                        }
                        // Finishing the action mode after the deletes runs onDestroyActionMode,
                        // which replaces the selection with a new empty list and redraws the
                        // adapter.
                        actionModeFinish();
                    }
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });
            dialog.setNegativeButton(getString(R.string.strCancel), view -> {
                actionModeFinish();
                dialog.dismiss();
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
