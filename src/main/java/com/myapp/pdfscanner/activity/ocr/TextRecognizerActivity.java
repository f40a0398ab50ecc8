/*
 * Runs text recognition on one image and shows the result in an editable field that can be copied
 * or shared. On start it makes sure a Firebase user is signed in, then either reads text saved
 * earlier under the same name or loads the image on a background task. The loaded bitmap is
 * JPEG-encoded, wrapped in a JSON request and sent to the callable function annotateImage;
 * onOcrResponse parses the reply and hands it to showRecognizedText. Free users are limited by a
 * usage count kept through resultHandler, and past the limit a dialog offers a purchase or an ad
 * before recognition goes on. The bitmap field is shared: LoadBitmapTask fills it and
 * recognizeImage reads it.
 */
package com.myapp.pdfscanner.activity.ocr;

import app.config.AppConstants;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ads.InterstitialLoader;
import app.onboard.OnboardingActivity;
import app.scan.BitmapUtils;
import app.scan.DialogHelper;
import app.scan.FileHelper2;
import app.scan.PermissionList;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import com.continuum.pdf.camera.scanner.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.myapp.pdfscanner.db.models.Note;
import com.myapp.pdfscanner.googlead.AppOpenManager;
import com.myapp.pdfscanner.main.App;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;

import premium.ui.PremiumDialog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import com.google.firebase.functions.HttpsCallableResult;

import locale.LocaleHelper;

public class TextRecognizerActivity extends OnboardingActivity {

    /**
     * Created once in initViews; showProgress and hideProgress check whether it is showing, so
     * repeated calls neither stack nor fail.
     */
    public ProgressDialog progressDialog;
    public EditText resultText;
    /**
     * Image path and base name from the starting intent; fileName also names the saved text, so a
     * name of "scan" maps to "scan.txt".
     */
    public String filePath;
    public String fileName;
    /**
     * Filled by LoadBitmapTask off the main thread and read by recognizeImage; stays null until a
     * load succeeds.
     */
    public Bitmap bitmap;

    public InterstitialLoader permissionHelper2;
    /**
     * Set after a watched interstitial so the next recognizeImage call passes the usage-limit
     * check once; recognition clears it again when it starts.
     */
    public boolean trialGranted = false;

    /**
     * Assigned in loadSavedOrRecognize, which has to run before annotateImage is called.
     */
    public FirebaseFunctions functionsClient;

    /**
     * Marks that the share chooser was opened, so onStop can tell AppOpenManager to skip its next
     * ad while the user is away in the chooser.
     */
    public boolean shareInProgress = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context here applies the chosen locale to every resource this activity
        // loads.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_recognizer);
        initViews();
        // Read after initViews and before sign-in, so fileName is set by the time
        // loadSavedOrRecognize looks up the saved text.
        filePath = getIntent().getStringExtra("path");
        fileName = getIntent().getStringExtra("name");
        try {
            FirebaseAuth mAuth = FirebaseAuth.getInstance();
            // Callable functions are reached only once a user exists; without one, the spinner
            // shows during sign-in and onAuthResult carries on.
            if (mAuth.getCurrentUser() == null) {
                showProgress();
                mAuth.signInWithEmailAndPassword("reader@mail.example", "YOUR_PASSWORD").addOnCompleteListener(this, task ->
                        onAuthResult(task));
            } else {
                loadSavedOrRecognize();
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * On sign-in failure the spinner is hidden and the server error dialog closes the activity.
     */
    private void onAuthResult(Task task) {
        if (task.isSuccessful()) {
            loadSavedOrRecognize();
        } else {
            hideProgress();
            showServerError();
        }
    }

    /**
     * Saved text, when found, is shown instead of calling the server again. The click listeners
     * are attached only here, so the buttons do nothing until sign-in has finished.
     */
    public final void loadSavedOrRecognize() {
        functionsClient = FirebaseFunctions.getInstance();
        File file = Note.getOcrPath(fileName + ".txt");
        // A null path from Note.getOcrPath is handled as no saved text, which starts a fresh image
        // load.
        if (file != null && file.exists()) {
            hideProgress();
            loadTextFromFile(file.getAbsolutePath());
        } else {
            new LoadBitmapTask(filePath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        findViewById(R.id.back_ib).setOnClickListener(view -> onBackClicked(view));
        findViewById(R.id.loutTextRec).setOnClickListener(view -> onRecognizeClicked(view));
        findViewById(R.id.loutCopy).setOnClickListener(view -> copyResultText(view));
        findViewById(R.id.loutShare).setOnClickListener(view -> shareResultText(view));
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onRecognizeClicked(View v) {
        startRecognition();
    }

    private void copyResultText(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", resultText.getText().toString());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reuses a bitmap already loaded; otherwise reloads from the path, and the task calls
     * recognizeImage on success; with no path, the error dialog goes back.
     */
    public final void startRecognition() {
        if (bitmap != null) {
            recognizeImage();
        } else if (filePath != null) {
            new LoadBitmapTask(filePath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            DialogHelper.getInstance().showImageErrorDialog(this,
                    (dialog, which) -> {
                        dialog.dismiss();
                        onBackPressed();
                    });
        }
    }

    /**
     * Sends the request JSON string and turns the returned data into a JsonElement tree by
     * serializing it with Gson and parsing it again. If the call fails, getResult throws inside
     * the continuation, so the returned task fails and onOcrResponse shows the server error.
     */
    public final Task<JsonElement> annotateImage(String requestJson) {
        return functionsClient
                .getHttpsCallable("annotateImage")
                .call(requestJson)
                .continueWith(task -> {
                    HttpsCallableResult result = (HttpsCallableResult) task.getResult();
                    Gson gson = new Gson();
                    JsonElement jsonElement = JsonParser.parseString(gson.toJson(result.getData()));
                    return jsonElement;
                });
    }

    /**
     * Expects an array of responses and takes the text from the first one's fullTextAnnotation.
     * Without that field, text stays empty and showRecognizedText shows the no-text notice. The
     * spinner is hidden at the end of every branch.
     */
    private void onOcrResponse(Task task) {
        if (!task.isSuccessful()) {
            showServerError();
        } else {
            JsonElement annotations = (JsonElement) task.getResult();
            if (annotations != null) {
                JsonArray responses = annotations.getAsJsonArray();
                String text = "";
                JsonElement fullText = responses
                        .get(0)
                        .getAsJsonObject()
                        .get("fullTextAnnotation");

                if (fullText != null) {
                    JsonObject fullTextObject = fullText.getAsJsonObject();
                    if (fullTextObject != null) {
                        text = fullTextObject.get("text").getAsString();
                    }
                }
                showRecognizedText(text);
            } else {
                showServerError();
            }
        }
        hideProgress();
    }

    public final void recognizeImage() {
        // Free users past the usage limit must buy or watch an ad first
        if (!permissionHelper.isPremium() && resultHandler.countOcrLimits() >= 3 && !trialGranted) {
            // The spinner is hidden so the dialog can be seen. "close" finishes only when nothing
            // is shown yet, "buy" opens the premium dialog and retries after a purchase, and any
            // other action loads an interstitial. For example, with three uses recorded and no
            // premium the check is true; after a watched ad trialGranted lets the retry through
            // although the count is still three.
            hideProgress();
            DialogHelper.getInstance().showUsageLimitDialog(this,
                    (dialog, action) -> {
                        dialog.dismiss();
                        if (action.equals("close")) {
                            if (resultText.getText().toString().equals("")) {
                                finish();
                            }
                        } else if (action.equals("buy")) {
                            new PremiumDialog(this, ((App) getApplication()).billing.products, new PremiumDialog.PremiumDialogListener() {
                                @Override
                                public void onPurchased() {
                                    recognizeImage();
                                }

                                @Override
                                public void onDismissed() {
                                    if (resultText.getText().toString().equals("")) {
                                        finish();
                                    }
                                }
                            }
                            ).show();
                        } else {
                            showProgress();
                            permissionHelper2.loadInterstitial(new InterstitialLoader.AdCallback() {
                                @Override
                                public void onResult(boolean isSuccess, boolean networkError) {
                                    // Success grants one recognition. A network error closes the
                                    // screen if the field is empty. Any other failure retries with
                                    // trialGranted false, which shows the limit dialog again.
                                    if (isSuccess) {
                                        trialGranted = true;
                                        recognizeImage();
                                    } else if (networkError) {
                                        if (resultText.getText().toString().equals("")) {
                                            finish();
                                        }
                                    } else {
                                        trialGranted = false;
                                        recognizeImage();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    hideProgress();
                                }
                            });
                        }
                    });
            return;
        }
        // Cleared before the request, so one granted trial covers only this recognition.
        trialGranted = false;
        resultText.setText(null);
        showProgress();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG at quality 100, then Base64 with NO_WRAP so the string carries no line breaks
        // inside the JSON value.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();

        String imageString = Base64.encodeToString(imageBytes, Base64.NO_WRAP);

        // Builds {"image":{"content":...},"features":[{"type":"TEXT_DETECTION"}]} and sends it as
        // a string.
        JsonObject body = new JsonObject();
        JsonObject image = new JsonObject();
        image.add("content", new JsonPrimitive(imageString));
        body.add("image", image);

        JsonObject feature = new JsonObject();
        feature.add("type", new JsonPrimitive("TEXT_DETECTION"));

        JsonArray features = new JsonArray();
        features.add(feature);
        body.add("features", features);

        String requestJson = body.toString();

        annotateImage(requestJson).addOnCompleteListener(task -> onOcrResponse(task));
    }


    public final void showRecognizedText(String s) {
        // The callback passed to completionHandler sets awaitingResult to false. An empty result
        // shows a notice that closes the screen, and it is neither saved nor counted as a use.
        completionHandler.run(this, () -> awaitingResult = false);
        this.resultText.setText(null);
        if (s.length() == 0) {
            DialogHelper.getInstance().showNoticeDialog(this, getString(R.string.notice), getString(R.string.no_text_found),
                    (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    });
            hideProgress();
            return;
        }
        resultText.setText(s);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Check for required permissions
            if (!hasDeniedPermission(this, PermissionList.getPermissions())) {
                saveTextToFile(resultText);
            }
        } else {
            //Non-marshmallow devices do not need to check for permissions
            saveTextToFile(resultText);
        }
        // Only non-premium users record a use; these records make up the count of three that
        // recognizeImage checks.
        if (!permissionHelper.isPremium()) {
            resultHandler.insertOcrLimit();
        }
        hideProgress();
    }

    public final void saveTextToFile(EditText resultText) {
        FileHelper2.writeText(resultText.getText().toString(), AppConstants.TEXT_FOLDER + fileName + ".txt");
    }


    /**
     * Returns true at the first permission that is not granted. It returns false below M, for a
     * null context or array, or for an empty array.
     */
    public final boolean hasDeniedPermission(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    private void shareResultText(View v) {
        // Set before the chooser opens so the onStop that follows knows the user left for sharing.
        shareInProgress = true;
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, resultText.getText().toString());
        startActivityForResult(Intent.createChooser(i, getString(R.string.share_using)), AppConstants.REQUEST_CODE);
    }

    public final void initViews() {
        resultText = findViewById(R.id.edt_result);
        permissionHelper2 = new InterstitialLoader(this);
        progressDialog = DialogHelper.getInstance().createProgressDialog(this, ProgressDialog.STYLE_SPINNER, null,
                getString(R.string.processing), false, false);
    }

    public final void showProgress() {
        Dialog dialog = progressDialog;
        if (dialog != null && !dialog.isShowing()) {
            progressDialog.show();
        }
    }

    public final void hideProgress() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Consumes the flag once, so only the stop caused by opening the chooser skips an ad.
        if (shareInProgress) {
            AppOpenManager.skipNextAd = true;
            shareInProgress = false;
        }
    }

    public final void showServerError() {
        // The message depends on whether a network is available; either way, dismissing the dialog
        // finishes the activity.
        DialogHelper.getInstance().showNoticeDialog(this, getString(R.string.notice), AppConstants.isNetworkAvailable(this) ? getString(R.string.no_response_from_server) : getString(R.string.server_des),
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser has returned, so a later stop is no longer treated as sharing.
        shareInProgress = false;
        // A result of RESULT_OK with request code 0 restarts recognition.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            startRecognition();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A first result of 0 is PERMISSION_GRANTED, so the text is saved. A denial with no
        // rationale to show opens the permission dialog; any other denial finishes the activity.
        if (grantResults[0] == 0) {
            saveTextToFile(resultText);
        } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
            DialogHelper.getInstance().showPermissionDialog(this, "finish");
        } else {
            finish();
        }
    }

    /**
     * Appends '\n' after every line, so the shown text ends with a newline. On a missing file or a
     * read error the field shows whatever was read, possibly nothing.
     */
    public final void loadTextFromFile(String path) {
        File file = new File(path);
        StringBuilder text = new StringBuilder();

        BufferedReader br;
        try {
            br = new BufferedReader(new FileReader(file));
            String line;
            try {
                while ((line = br.readLine()) != null) {
                    text.append(line);
                    text.append('\n');
                }
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        resultText.setText(text);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Loads the image off the main thread and then starts recognition on the main thread; its
     * string result is only a success marker.
     */
    public class LoadBitmapTask extends AsyncTask<String, String, String> {
        public String path;


        public LoadBitmapTask(String path) {
            this.path = path;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shows the spinner before the load, which recognizeImage or onOcrResponse hides
            // later.
            showProgress();
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                // Writes the activity's bitmap field from the worker thread; any exception turns
                // into a null result.
                bitmap = BitmapUtils.loadScaledBitmap(path, TextRecognizerActivity.this);
            } catch (Exception e) {
                return null;
            }
            return "true";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null result or bitmap shows the image error dialog, which only dismisses itself;
            // otherwise recognition starts.
            if (result == null || bitmap == null) {
                DialogHelper.getInstance().showImageErrorDialog(TextRecognizerActivity.this,
                        (dialog, which) -> dialog.dismiss());
            } else {
                recognizeImage();
            }
        }
    }
}
