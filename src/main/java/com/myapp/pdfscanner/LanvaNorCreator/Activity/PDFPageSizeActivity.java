package com.myapp.pdfscanner.LanvaNorCreator.Activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.continuum.pdf.camera.scanner.R;

import java.util.Arrays;

import app.onboard.OnboardingActivity;

/**
 * Picks the PDF page size. The name is stored as "getPageSizeSingle", which the settings row shows
 * and the PDF export looks up with PageSize.getRectangle; the screen then closes with result code
 * 105, on which the settings screen reads it again.
 */
public class PDFPageSizeActivity extends OnboardingActivity {
    private static final String[] PAGE_SIZES = {"A3", "A4", "A5", "B4", "B5", "Letter", "Legal", "Executive"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_page_size);
        findViewById(R.id.loutBack).setOnClickListener(v -> finish());
        ListView list = findViewById(R.id.listPageSize);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, PAGE_SIZES));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setItemChecked(Arrays.asList(PAGE_SIZES).indexOf(permissionHelper.getStringOrDefault("getPageSizeSingle", "A4")), true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            permissionHelper.setString("getPageSizeSingle", PAGE_SIZES[position]);
            setResult(105);
            finish();
        });
    }
}
