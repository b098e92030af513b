/*
 * Lets the driver view an order's delivery-note image or upload a new one from the camera or
 * gallery. Viewing runs DownloadDeliveryNoteTask and shows the returned bitmap. Uploading opens a
 * dialog whose camera and gallery buttons share btnOnClick with the fragment's buttons. Gallery
 * picks go through onActivityResult and getPath. Camera shots first create a file via
 * CreateImageFile. Either way selectedImagePath ends up holding the image path, which
 * compressImage may replace before UploadDeliveryNoteTask sends it. On API 30 and above, the
 * camera path first runs a permission request, whose result returns through
 * onRequestPermissionsResult to the stored callback.
 */
package com.gu.fns.onecall.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.gu.common.util.Alert;
import com.gu.common.util.CLog;
import com.gu.common.util.TextUtil;
import com.gu.common.util.adUtil;
import com.gu.common.util.permission.MultiplePermissionCallback;
import com.gu.common.util.permission.Permission;
import com.gu.common.util.permission.PermissionUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.BaseCallback;
import com.gu.fns.onecall.data.remote.OrderDetail;
import com.gu.fns.onecall.data.remote.Result;
import com.gu.fns.onecall.databinding.FragmentHistoryDetailDeliverynoteBinding;
import com.gu.fns.onecall.task.DownloadDeliveryNoteTask;
import com.gu.fns.onecall.task.UploadDeliveryNoteTask;
import com.gu.fns.onecall.util.ImageResizeUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HistoryDetailDeliveryNoteFragment extends Fragment {

    FragmentHistoryDetailDeliverynoteBinding binding;
    App app;
    /**
     * Static, so one value is shared by every instance and holds whichever order was read last.
     */
    private static OrderDetail order;

    /**
     * Written by CreateImageFile or getPath, possibly replaced by compressImage, then read by the
     * upload task and the success preview.
     */
    String selectedImagePath = "";
    /**
     * Created in PictureDialog. Only that dialog holds btnGallery and btnCamera, so it exists by
     * the time those handlers dismiss it.
     */
    Dialog imageDialog;
    private static final int PERMISSION_REQUEST_CODE = 10;
    private static final int PICK_FROM_ALBUM = 11;
    private static final int PICK_FROM_CAMERA = 12;
    /**
     * Set when a system request is issued and cleared when its result arrives. Results seen
     * without it are ignored.
     */
    private boolean isMultiplePermissionRequested = false;
    private MultiplePermissionCallback multiplePermissionCallback;
    private List<String> permissionsToRequest = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App)this.getActivity().getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_detail_deliverynote, container, false);
        order = (OrderDetail)getArguments().get("Order");
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setEvent();

        // A note already on the server reveals the view button and clears any image resource.
        if (null != order.getDeliveryNote()){
            binding.btnDeliveryNoteView.setVisibility(View.VISIBLE);
            binding.ivDeliveryNote.setImageResource(0);
        }

    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void setEvent(){
        binding.btnDeliveryNoteView.setOnClickListener(btnOnClick);
        binding.btnDeliveryNoteUpload.setOnClickListener(btnOnClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or capture leaves selectedImagePath as it was and uploads nothing.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }

        if(requestCode == PICK_FROM_ALBUM) {
            Uri galleryImageUri = data.getData();
            selectedImagePath = getPath(galleryImageUri);
            UploadDeliveryNote();
        }
        // No data is read here: the camera wrote to the file passed as EXTRA_OUTPUT, whose path
        // CreateImageFile already stored.
        if(requestCode == PICK_FROM_CAMERA) {
            UploadDeliveryNote();
        }
    }

    View.OnClickListener btnOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()){
                case R.id.btnDeliveryNoteUpload:
                    PictureDialog();
                    break;
                case R.id.btnDeliveryNoteView:
                    downloadDeliveryNote();
                    break;
                case R.id.btnGallery:
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_FROM_ALBUM);
                    imageDialog.dismiss();
                    break;
                case R.id.btnCamera:
                    // On API 30 (R) and above the camera permission is checked first. Below that
                    // the camera intent is launched directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        permissionCheck();
                    }else{
                        TakePicture();
                    }
                    imageDialog.dismiss();
                    break;
            }
        }
    };

    public void PictureDialog(){
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_deliverynote_seletor, null);
        imageDialog = new Dialog(getActivity());
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageDialog.setContentView(dialogView);
        imageDialog.show();

        AppCompatButton camera = dialogView.findViewById(R.id.btnCamera);
        AppCompatButton gallery = dialogView.findViewById(R.id.btnGallery);
        camera.setOnClickListener(btnOnClick);
        gallery.setOnClickListener(btnOnClick);
    }

    private void TakePicture(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = CreateImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The provider authority is the app's package name, so a FileProvider must be
                // declared with exactly that authority or this call throws.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        adUtil.getApplicationPackageName(getActivity()),
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, PICK_FROM_CAMERA);
            }
        }
    }

    /**
     * Creates an empty temp file in the app's external Pictures directory, named with the driver
     * SEQ plus the random part File.createTempFile adds. As a side effect it records the path in
     * selectedImagePath.
     */
    private File CreateImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "JPEG_" + app.user.getDriverSEQ() + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        selectedImagePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Resolves a picked content Uri to a file path by reading the DATA column of the first row.
     * managedQuery leaves the cursor's lifecycle to the activity.
     */
    private String getPath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = getActivity().managedQuery(uri, projection, null, null, null);
        getActivity().startManagingCursor(cursor);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * On a success whose result flag is true, it previews the local file and shows the view
     * button. A false flag and Failure both hide the progress and show a failure toast instead.
     */
    private void UploadDeliveryNote(){
        UploadDeliveryNoteTask task = new UploadDeliveryNoteTask(getActivity(), new BaseCallback<Result>() {
            @Override
            public void Success(Result result) {

                if (result.isResult()){
                    Alert.Toast(getActivity(), "인수증이 서버에 전송되었습니다.");
                    binding.pgLoading.setVisibility(View.GONE);
                    binding.ivDeliveryNote.setVisibility(View.VISIBLE);
                    binding.btnDeliveryNoteView.setVisibility(View.VISIBLE);
                    binding.ivDeliveryNote.setImageURI(Uri.parse(selectedImagePath));
                }else{
                    Alert.Toast(getActivity(), "인수증 전송이 실패했습니다.");
                    binding.pgLoading.setVisibility(View.GONE);
                    binding.ivDeliveryNote.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void Failure(Result result) {
                Alert.Toast(getActivity(), "인수증 전송이 실패했습니다.");
                binding.pgLoading.setVisibility(View.GONE);
                binding.ivDeliveryNote.setVisibility(View.VISIBLE);
            }
        });

        // Progress is shown before compression and upload; the result callbacks hide it.
        binding.ivDeliveryNote.setVisibility(View.GONE);
        binding.pgLoading.setVisibility(View.VISIBLE);
        // Compression runs before task.run so the upload sends the possibly replaced path.
        compressImage();
        task.run(order.getSEQ(), app.user.getDriverSEQ(), selectedImagePath);
    }

    private void compressImage(){
        File file = new File(selectedImagePath);

        // The threshold is 500 * 1024 = 512000 bytes. A 600 KB file is compressed, while a 400 KB
        // one is sent as is. If compression throws, the original path is kept.
        if (file.length() > 500 * 1024){
            try {
                selectedImagePath = ImageResizeUtil.getCompressed(getActivity(), selectedImagePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void downloadDeliveryNote(){
        DownloadDeliveryNoteTask task = new DownloadDeliveryNoteTask(getActivity(), new BaseCallback<Bitmap>() {
            @Override
            public void Success(Bitmap result) {
                binding.pgLoading.setVisibility(View.GONE);
                binding.ivDeliveryNote.setVisibility(View.VISIBLE);
                binding.ivDeliveryNote.setImageBitmap(result);
            }

            @Override
            public void Failure(Result result) {
                binding.pgLoading.setVisibility(View.GONE);
                binding.ivDeliveryNote.setVisibility(View.VISIBLE);
                Alert.Toast(getActivity(), "인수증을 불러오지 못했습니다.");
            }
        });
        // Progress replaces the image while loading, and both callbacks restore the image view.
        binding.ivDeliveryNote.setVisibility(View.GONE);
        binding.pgLoading.setVisibility(View.VISIBLE);
        task.run(order.getSEQ(), app.user.getDriverSEQ());
    }

    //Permission check
    private void permissionCheck(){
        // When the permission is already granted the camera opens at once. Otherwise the request's
        // callback calls TakePicture for each granted permission.
        if(PermissionUtil.isGranted(getActivity(), Permission.CAMERA)) {
            TakePicture();
        } else {
            requestPermission();
        }
    }
    private void requestPermission() {
        requestPermissions(new Permission[]{Permission.CAMERA}, new MultiplePermissionCallback() {
            @Override
            public void onPermissionGranted(boolean allPermissionsGranted, List<Permission> grantedPermissions) {
                CLog.d("모든 권한 허용  : " + allPermissionsGranted);
                for(Permission permission : grantedPermissions) {
                    TakePicture();
                }
            }
            @Override
            public void onPermissionDenied(List<Permission> deniedPermissions, List<Permission> permanentlyDeniedPermissions) {
                // Each denied camera permission adds a name with a leading space, which
                // substring(1) removes. If no denied entry is the camera, no dialog is shown.
                String permissions = "";

                for (Permission permission : deniedPermissions) {
                    if (permission == Permission.CAMERA) {
                        permissions += " 카메라";
                    }
                }

                if (TextUtil.IsNullOrEmpty(permissions)){
                    return;
                }
                permissions = permissions.substring(1);
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle("원콜");
                alert.setMessage(permissions + "권한을 허용하지 않았습니다.\n정상적인 앱 이용에 지장이 있을 수 있습니다.");
                alert.setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alert.show();
            }
        });
    }
    public void requestPermissions(Permission[] permissions, MultiplePermissionCallback callback) {
        // Below Marshmallow this returns without requesting and without calling the callback.
        if(!PermissionUtil.isMarshmallowOrHigher()) return;
        isMultiplePermissionRequested = true;
        multiplePermissionCallback = callback;
        // The list is a field, cleared here so that an earlier request's names are not asked again.
        permissionsToRequest.clear();
        for(Permission permission : permissions) {
            // Permissions already granted are skipped. If none remain, no system request is made
            // and the callback is not invoked.
            if(PermissionUtil.isGranted(getActivity(), permission)) continue;
            permissionsToRequest.add(permission.toString());
        }
        if(!permissionsToRequest.isEmpty()) {
            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), PERMISSION_REQUEST_CODE);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only answers to PERMISSION_REQUEST_CODE while a request is pending are forwarded to
        // PermissionUtil.answer with the stored callback.
        if (requestCode != PERMISSION_REQUEST_CODE || !isMultiplePermissionRequested) return;
        isMultiplePermissionRequested = false;
        PermissionUtil.answer(getActivity(), permissions, grantResults, multiplePermissionCallback);
    }
}
