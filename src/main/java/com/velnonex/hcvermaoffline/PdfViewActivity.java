package com.velnonex.hcvermaoffline;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velnonex.hcvermaoffline.utility.Prefrences;

import java.io.File;

public class PdfViewActivity extends AppCompatActivity {
    PdfRenderer pdfRenderer;
    Prefrences prefrences;
    String filePath;
    ImageView imgPage;
    TextView txtPage;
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
            pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY));
            showPage(prefrences.getPage(filePath));
        } catch (Exception e) {
            Toast.makeText(this, "Could not open PDF file", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((Button) findViewById(R.id.btnPrev)).setOnClickListener(v -> showPage(page - 1));
        ((Button) findViewById(R.id.btnNext)).setOnClickListener(v -> showPage(page + 1));
    }

    void showPage(int index) {
        if (index < 0 || index >= pdfRenderer.getPageCount()) {
            return;
        }
        page = index;
        PdfRenderer.Page pdfPage = pdfRenderer.openPage(index);
        Bitmap bitmap = Bitmap.createBitmap(pdfPage.getWidth(), pdfPage.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        pdfPage.close();
        imgPage.setImageBitmap(bitmap);
        txtPage.setText((index + 1) + " / " + pdfRenderer.getPageCount());
        prefrences.addPage(index, filePath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pdfRenderer != null) {
            pdfRenderer.close();
        }
    }
}
