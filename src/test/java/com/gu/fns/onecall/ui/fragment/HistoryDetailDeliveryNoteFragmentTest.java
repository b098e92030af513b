/*
 * Tests the delivery-note tab of order 904's detail screen. A photo taken with the camera after
 * the runtime permission is answered, or picked from the gallery, is uploaded to the
 * BackendServer, and the test downloads it back to compare bytes. cameraTapped sets up a phone
 * with a camera app and taps through to the camera choice. answer returns a permission answer
 * through the permission screen's result. Gallery is a content provider registered under the
 * gallery authority that answers the picked photo's file path. Each test starts its own server and
 * stops it in finally.
 */
package com.gu.fns.onecall.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gu.common.util.SP;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.data.types.Const;
import com.gu.fns.onecall.ui.activity.HistoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryDetailDeliveryNoteFragmentTest {

    /** The camera permission asked on the delivery-note tab reaches the fragment; the photo taken is uploaded and viewed again. */
    @Test
    public void cameraPhotoUploadedAndViewed() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            // The driver's sequence is stored in preferences before the detail opens.
            SP.setData(app, Const.DRIVER_SEQ, app.user.getDriverSEQ());
            Activity detail = cameraTapped(app);

            // The camera tap asks for the camera permission and nothing else.
            ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
            // The permission is granted in the shadow, then onRequestPermissionsResult is called
            // on the activity directly, so the capture can start only if the activity passes the
            // answer on to the fragment.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            // The capture intent carries an output URI, so the photo lands in a file the app
            // created rather than in the result data.
            Intent shot = shadowOf(detail).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
            assertNotNull(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

            // files[0] of the app's pictures directory is taken as the capture's output file, and
            // writing a 40×30 JPEG into it does what the camera app would.
            File[] files = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
            try (FileOutputStream out = new FileOutputStream(files[0])) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // A successful result with null data makes the app read the photo from its own output
            // file.
            shadowOf(detail).receiveResult(shot, Activity.RESULT_OK, null);
            // The upload is done once the server's order 904 has a DeliveryNote; the bytes
            // downloaded from the api host must equal the file exactly.
            AppRun.await(() -> server.state.orders.stream().anyMatch(o -> o.get("SEQ").getAsInt() == 904 && o.has("DeliveryNote")));
            byte[] stored = new java.net.URL(System.getProperty("onecall.api.host") + "/api/driver/deliverynote/download/904/1").openStream().readAllBytes();
            assertArrayEquals(Files.readAllBytes(files[0].toPath()), stored);

            // The image is cleared first, so a drawable found after tapping view must come from
            // loading the note again.
            ImageView note = detail.findViewById(R.id.ivDeliveryNote);
            note.setImageDrawable(null);
            AppRun.await(() -> detail.findViewById(R.id.btnDeliveryNoteView).isShown());
            detail.findViewById(R.id.btnDeliveryNoteView).performClick();
            AppRun.await(() -> note.getDrawable() != null && note.isShown());
        } finally {
            server.stop();
        }
    }

    /** The camera refused once and allowed on the next tap: the second ask names the camera once and it opens once. */
    @Test
    public void cameraAllowedOnTheSecondAskOpensOnce() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            Activity detail = cameraTapped(app);
            String[] asked = shadowOf(detail).getLastRequestedPermission().requestedPermissions;
            // The first ask is answered with a denial through the permission screen's result.
            answer(detail, asked, PackageManager.PERMISSION_DENIED);

            // Tapping upload and then camera again asks once more, for the camera only.
            detail.findViewById(R.id.btnDeliveryNoteUpload).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera).performClick();
            asked = shadowOf(detail).getLastRequestedPermission().requestedPermissions;
            assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked);
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
            answer(detail, asked, PackageManager.PERMISSION_GRANTED);
            // Every intent left in the started queue is drained and the capture intents counted;
            // exactly one must be found.
            int shots = 0;
            for (Intent i = shadowOf(detail).getNextStartedActivity(); i != null; i = shadowOf(detail).getNextStartedActivity()) {
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction())) shots++;
            }
            assertEquals(1, shots);
        } finally {
            server.stop();
        }
    }

    /** A phone with a camera app: order 904's delivery-note tab, its upload button and the camera choice tapped. */
    private static Activity cameraTapped(App app) {
        // A camera activity is registered for the capture action so that the intent resolves to an
        // app on this phone.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Activity detail = AppRun.start(new Intent(app, HistoryDetailActivity.class).putExtra("SEQ", 904));
        // Once loaded, the detail has two tabs, and the second is the delivery-note tab.
        AppRun.await(() -> detail.findViewById(R.id.tabLayout) != null && ((ViewGroup) detail.findViewById(R.id.tabLayout)).getChildCount() == 2);
        ((ViewGroup) detail.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        detail.findViewById(R.id.btnDeliveryNoteUpload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera).performClick();
        return detail;
    }

    /** The system's permission screen, last started by the activity, answers the same for each permission asked. */
    private static void answer(Activity activity, String[] asked, int result) {
        // Started intents are skipped until the one with the request-permissions action.
        Intent screen = shadowOf(activity).getNextStartedActivity();
        while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(screen.getAction())) screen = shadowOf(activity).getNextStartedActivity();
        // One result per asked name, all the same, e.g. two names denied give two DENIED entries.
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, result);
        // The names and results go back as extras of the permission screen's result, under the
        // platform's request-permissions keys.
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** A photo picked in the gallery is found through the media store's path and uploaded. */
    @Test
    public void galleryPhotoUploaded() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            App app = AppRun.loggedIn(server);
            Activity detail = AppRun.start(new Intent(app, HistoryDetailActivity.class).putExtra("SEQ", 904));
            AppRun.await(() -> detail.findViewById(R.id.tabLayout) != null && ((ViewGroup) detail.findViewById(R.id.tabLayout)).getChildCount() == 2);
            ((ViewGroup) detail.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
            detail.findViewById(R.id.btnDeliveryNoteUpload).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnGallery).performClick();
            // The gallery button starts a chooser that wraps a pick intent.
            Intent chooser = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

            // The picked photo is a 30×20 JPEG in the cache directory.
            File photo = new File(app.getCacheDir(), "picked.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Gallery.path = photo.getPath();
            Robolectric.setupContentProvider(Gallery.class, "gallery");
            Uri picked = Uri.parse("content://gallery/images/7");
            // Returning the content URI as the pick's data makes the app query the provider for a
            // path, and matching bytes on the server show that this file was uploaded.
            shadowOf(detail).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
            AppRun.await(() -> server.state.orders.stream().anyMatch(o -> o.get("SEQ").getAsInt() == 904 && o.has("DeliveryNote")));
            byte[] stored = new java.net.URL(System.getProperty("onecall.api.host") + "/api/driver/deliverynote/download/904/1").openStream().readAllBytes();
            assertArrayEquals(Files.readAllBytes(photo.toPath()), stored);
        } finally {
            server.stop();
        }
    }

    /** The gallery's media store, answering the picked photo's path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test can set it before the provider instance exists.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        /**
         * onCreate returns true so the provider is available, getType reports JPEG, and insert,
         * delete and update change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
