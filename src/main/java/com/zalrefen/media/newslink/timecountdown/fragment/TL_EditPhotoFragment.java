/*
 * Lets the user pick a photo from the images bundled under app_data/images, from the device
 * gallery, or from the camera. Taps on the bundled-image grid go to the host activity as a
 * TL_OnIconClickListener. Gallery and camera results come back through onActivityResult and are
 * passed to the host's onGalleryResult as a Uri. For the camera, the target file's Uri is stored
 * in camPicuir and kept in the saved instance state between launch and result. Permission prompts
 * use the Permissions library and differ by Android version.
 */
package com.zalrefen.media.newslink.timecountdown.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.timecountdown.adapter.TL_PhotoAdapter;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnFragmentCloseListener;
import com.zalrefen.media.newslink.timecountdown.listener.TL_OnIconClickListener;
import com.zalrefen.media.newslink.timecountdown.utils.TL_Constants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TL_EditPhotoFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private TL_OnFragmentCloseListener mListener;
    /**
     * Uri of the file the camera is asked to write; it is set just before launch and read back
     * when RESULT_FROM_CAMERA arrives.
     */
    private Uri camPicuir;
    private RecyclerView recyclerView;
    private TL_PhotoAdapter photoAdapter;
    /**
     * Kept as a field so onDestroyView can dismiss a sheet that is still open and keep its window
     * from outliving the fragment's view.
     */
    private BottomSheetDialog bottomSheetDialog;
    View inflate;

    public TL_EditPhotoFragment() {

    }

    public static TL_EditPhotoFragment newInstance(String param1, String param2) {
        TL_EditPhotoFragment fragment = new TL_EditPhotoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target saved in onSaveInstanceState, so a capture started before the
        // fragment was recreated can still report its file.
        if (savedInstanceState != null) {
            camPicuir = savedInstanceState.getParcelable("camPicuir");
        }
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uri is Parcelable, so it goes straight into the bundle; a null value is stored as null
        // and restored as null.
        outState.putParcelable("camPicuir", camPicuir);
    }

    @Override
    public void onDestroyView() {
        inflate = null;
        camPicuir = null;

        // Dismissing here keeps the sheet from staying on screen after the view it was opened from
        // is gone.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        // fragment 1.3+: when this editor is replaced, its view goes after the new one is added
        if (!isRemoving())
        for (Fragment f : fragments) {
            // Errors from any single removal, commit or pop are ignored, so cleanup moves on to
            // the next fragment.
            try {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(f);
                fragmentTransaction.commit();
                fragmentManager.popBackStack();
            } catch (Exception e) {
            }
        }


        // Detaching the manager and adapter lets the RecyclerView and its helpers be collected
        // together with the view.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        // The listener is cleared before remove(), so the adapter holds no host reference once it
        // is released.
        if (photoAdapter != null) {
            photoAdapter.setListener(null);
            photoAdapter.remove();

            photoAdapter = null;
        }

        mParam1 = null;
        mParam2 = null;

        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        inflate = inflater.inflate(R.layout.tl_fragment_edit_photo, container, false);

        MaterialButton close = inflate.findViewById(R.id.close);
        // Passes a new instance without arguments to the close listener rather than this one; what
        // the listener does with it is up to the host.
        close.setOnClickListener(view -> mListener.closeFragment(new TL_EditPhotoFragment()));

        MaterialButton gallery = inflate.findViewById(R.id.gallery);
        // This button opens a bottom sheet offering camera or gallery, not the picker itself.
        gallery.setOnClickListener(view -> showBottomDialog());

        recyclerView = inflate.findViewById(R.id.recyclerView);
        // Bundled images are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        TL_PhotoAdapter adapter = new TL_PhotoAdapter(requireActivity(), getPhotoList());
        // The host must also implement TL_OnIconClickListener; this cast is unchecked and throws
        // ClassCastException otherwise.
        adapter.setListener((TL_OnIconClickListener) getActivity());
        recyclerView.setAdapter(adapter);
        return inflate;

    }

    public void onButtonPressed(Uri uri) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the host hears nothing when the user backs
        // out of the picker or camera.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TL_Constants.RESULT_FROM_GALLERY:
                    // For a gallery pick, the chosen image's content Uri arrives in the result
                    // intent's data.
                    mListener.onGalleryResult(data.getData());
                    break;

                case TL_Constants.RESULT_FROM_CAMERA:
                    // For the camera, the image was written to the file named before launch, so
                    // that stored Uri is reported instead of anything in the result intent.
                    mListener.onGalleryResult(camPicuir);
                    break;
            }
        }
    }

    private void showBottomDialog() {
        // A new sheet with the app's bottom-sheet style is built on each tap and replaces the one
        // held in the field.
        bottomSheetDialog = new BottomSheetDialog(requireActivity(), R.style.BottomSheetAlertDialog);
        bottomSheetDialog.setContentView(R.layout.tl_fragment_edit_photo_bottom_dialog);
        MaterialButton mtbClose = bottomSheetDialog.findViewById(R.id.mtbClose);
        mtbClose.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });

        MaterialButton mtbPhoto = bottomSheetDialog.findViewById(R.id.mtbPhoto);
        mtbPhoto.setOnClickListener(view -> {
            // Each choice starts its flow and then closes the sheet; the permission prompt and the
            // launched activity go on after the dismiss.
            getPictureFromCamera();
            bottomSheetDialog.dismiss();
        });

        MaterialButton mtbGallery = bottomSheetDialog.findViewById(R.id.mtbGallery);
        mtbGallery.setOnClickListener(view -> {
            getPictureFromGallery();
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.show();
    }

    private void getPictureFromGallery() {
        // From API 33 the picker opens with no storage permission request; older versions must
        // first be granted WRITE_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            startActivityForResult(pickIntent, TL_Constants.RESULT_FROM_GALLERY);
        } else {
            Permissions.Options options = new Permissions.Options()
                    .setRationaleDialogTitle("Info")
                    .setSettingsDialogTitle("Warning");

            // onDenied is empty, so on refusal the sheet is already gone and no picker opens.
            Permissions.check(requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, "Please provide Storage Permission for accessing Images.", options, new PermissionHandler() {
                @Override
                public void onGranted() {
                    Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    pickIntent.setType("image/*");
                    startActivityForResult(pickIntent, TL_Constants.RESULT_FROM_GALLERY);
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {

                }
            });

        }
    }

    private void getPictureFromCamera() {
        // On API 33 and above only CAMERA is requested; below it, storage write is requested as
        // well before writing into the public Downloads directory.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Permissions.Options options = new Permissions.Options()
                    .setRationaleDialogTitle("Info")
                    .setSettingsDialogTitle("Warning");

            Permissions.check(requireActivity(), new String[]{"android.permission.CAMERA"}, "Please provide Permissions for accessing Camera.", options, new PermissionHandler() {
                @Override
                public void onGranted() {
                    try {
                        // The target directory is Downloads/<MainDir>/<tempDir>, with both names
                        // read from string resources; mkdirs creates any missing levels and
                        // reports failure by returning false rather than throwing.
                        File picDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + requireContext().getResources().getString(R.string.MainDir) + File.separator + requireContext().getResources().getString(R.string.tempDir));
                        if (!picDir.exists()) {
                            try {
                                picDir.mkdirs();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The name carries the current millisecond count, TempCamPic_ then the
                        // number then .jpg, so successive captures get distinct files; any file
                        // already at that name is deleted first.
                        File outputFile = new File(picDir, "TempCamPic_" + System.currentTimeMillis() + ".jpg");
                        if (outputFile.exists()) {
                            try {
                                outputFile.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The plain file Uri is what onActivityResult reports. The camera app is
                        // given a FileProvider content Uri for the same file below, because file
                        // Uris may not be handed to other apps on API 24 and above.
                        camPicuir = Uri.fromFile(outputFile);
                        // Short pause before launching the camera
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // getUriForFile throws IllegalArgumentException if the file lies outside
                        // the paths configured for that authority; the outer catch then logs it
                        // and the camera never opens.
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), "com.star.media.newslink.fileprovider", outputFile));
                        // Calling startActivityForResult on the fragment routes the result back to
                        // this fragment's onActivityResult.
                        startActivityForResult(cameraIntent, TL_Constants.RESULT_FROM_CAMERA);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                }
            });
        } else {
            Permissions.Options options = new Permissions.Options()
                    .setRationaleDialogTitle("Info")
                    .setSettingsDialogTitle("Warning");

            // onGranted runs only after both permissions are granted.
            Permissions.check(requireActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, "Please provide Permissions for accessing Camera.", options, new PermissionHandler() {
                @Override
                public void onGranted() {
                    // These are the same capture steps as the API 33 branch: create the directory,
                    // name the file, store its Uri, pause, then launch the camera with a content
                    // Uri.
                    try {
                        File picDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + requireContext().getResources().getString(R.string.MainDir) + File.separator + requireContext().getResources().getString(R.string.tempDir));
                        if (!picDir.exists()) {
                            try {
                                picDir.mkdirs();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        File outputFile = new File(picDir, "TempCamPic_" + System.currentTimeMillis() + ".jpg");
                        if (outputFile.exists()) {
                            try {
                                outputFile.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        camPicuir = Uri.fromFile(outputFile);
                        // Short pause before launching the camera
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), "com.star.media.newslink.fileprovider", outputFile));
                        startActivityForResult(cameraIntent, TL_Constants.RESULT_FROM_CAMERA);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                }
            });
        }

    }

    /**
     * Returns one asset path per entry the asset manager lists, in its listing order, in the form
     * app_data/images/<entry>.
     */
    private ArrayList<String> getPhotoList() {
        ArrayList<String> photos = new ArrayList<>();
        String assetsDir = "app_data/images";

        String[] files = null;
        try {
            files = getContext().getAssets().list(assetsDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String file : files) {
            String name = assetsDir + "/" + file;
            photos.add(name);
        }

        return photos;
    }
}
