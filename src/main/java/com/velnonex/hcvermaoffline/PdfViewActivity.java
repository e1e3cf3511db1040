/*
 * Shows a downloaded PDF one page at a time and remembers the last page per file. onCreate loads
 * the file named by the "filepath" extra, renders the page Prefrences saved for that path, and
 * wires the previous and next buttons to showPage, which checks bounds, renders, updates the
 * counter and saves the new index. onDestroy closes the document.
 */
package com.velnonex.hcvermaoffline;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.velnonex.hcvermaoffline.utility.Prefrences;

import java.io.File;

public class PdfViewActivity extends AppCompatActivity {
    PDDocument document;
    PDFRenderer renderer;
    Prefrences prefrences;
    String filePath;
    ImageView imgPage;
    TextView txtPage;
    /**
     * Zero-based index of the page on screen.
     */
    int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        filePath = getIntent().getStringExtra("filepath");
        setTitle(getIntent().getStringExtra("chapname"));
        imgPage = findViewById(R.id.imgPage);
        txtPage = findViewById(R.id.txtPage);
        prefrences = new Prefrences(this);
        try {
            // PdfBox-Android needs its resources initialised before a document is loaded.
            PDFBoxResourceLoader.init(getApplicationContext());
            document = PDDocument.load(new File(filePath));
            renderer = new PDFRenderer(document);
            showPage(prefrences.getPage(filePath));
        } catch (Exception e) {
            Toast.makeText(this, "Could not open PDF file", Toast.LENGTH_SHORT).show();
            // Any failure to open ends the screen; the return keeps the buttons from being wired
            // up.
            finish();
            return;
        }
        findViewById(R.id.btnPrev).setOnClickListener(v -> showPage(page - 1));
        findViewById(R.id.btnNext).setOnClickListener(v -> showPage(page + 1));
    }

    void showPage(int index) {
        // Out-of-range requests, such as Prev on the first page, are ignored, so page stays put.
        if (index < 0 || index >= document.getNumberOfPages()) {
            return;
        }
        try {
            imgPage.setImageBitmap(renderer.renderImage(index));
        } catch (Exception e) {
            Toast.makeText(this, "Could not show page", Toast.LENGTH_SHORT).show();
        }
        page = index;
        // Shown one-based: index 1 of a 3-page file reads "2 / 3".
        txtPage.setText((index + 1) + " / " + document.getNumberOfPages());
        prefrences.addPage(index, filePath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // document stays null when PDDocument.load itself failed, and then there is nothing to
            // close.
            if (document != null) {
                document.close();
            }
        } catch (Exception ignored) {
        }
    }
}
