package com.myapp.pdfscanner.activity2.simpleActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.continuum.pdf.camera.scanner.R;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.config.AppConstants;
import app.onboard.ContactUsErrorCallback;
import app.onboard.ContactUsFirstClickListener;
import app.onboard.ContactUsSecondClickListener;
import app.onboard.ContactUsSuccessCallback;
import app.onboard.OnboardingActivity;

/**
 * The contact form. Both fields must be filled; the message goes to the Firestore collection
 * "contact_us" with the app and device details, and the screen closes once it is stored.
 */
public class ContactUs extends OnboardingActivity {
    public EditText emailEdit, messageEdit;
    public View submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        emailEdit = findViewById(R.id.edtEmail);
        messageEdit = findViewById(R.id.edtMessage);
        submitButton = findViewById(R.id.txtSubmit);
        findViewById(R.id.loutBack).setOnClickListener(new ContactUsFirstClickListener(this));
        submitButton.setOnClickListener(new ContactUsSecondClickListener(this));
    }

    private void submit() {
        String email = emailEdit.getText().toString().trim();
        String message = messageEdit.getText().toString().trim();
        if (email.isEmpty() || message.isEmpty()) {
            Toast.makeText(this, getString(R.string.fill_all_fields), Toast.LENGTH_SHORT).show();
            return;
        }
        submitButton.setEnabled(false);
        Map<String, Object> data = new HashMap<>();
        data.put("email", email);
        data.put("message", message);
        data.put("info", AppConstants.getFeedbackInfo(this));
        data.put("time", new Date());
        FirebaseFirestore.getInstance().collection("contact_us").document().set(data)
                .addOnSuccessListener(new ContactUsSuccessCallback(this))
                .addOnFailureListener(new ContactUsErrorCallback(this));
    }

    public static void onFirstClick(ContactUs a, View view) {
        a.finish();
    }

    public static void onSecondClick(ContactUs a, View view) {
        a.submit();
    }

    public static void onError(ContactUs a, Exception e) {
        a.submitButton.setEnabled(true);
        Toast.makeText(a, a.getString(R.string.something_wrong_message), Toast.LENGTH_SHORT).show();
    }

    public static void onResult(ContactUs a, Void result) {
        Toast.makeText(a, a.getString(R.string.message_sent), Toast.LENGTH_SHORT).show();
        a.finish();
    }
}
