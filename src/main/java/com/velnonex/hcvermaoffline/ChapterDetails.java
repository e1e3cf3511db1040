/*
 * Lists five chapter PDFs, each of which can be downloaded into app-private storage, opened or
 * deleted. At start-up, init reads three asset files into arrA, arrB and arrC, and loadChapters
 * calls getValues on those arrays to build each row's name. It marks a row available when its file
 * already exists under the hcvermaoffline folder. A connectivity subscription, started in onResume
 * and disposed in onPause, keeps isNet current and shows or hides a retry Snackbar. The adapter
 * calls onClickDown, onClickView and onClickDelete, and a finished download repeats the last
 * clicked action through flagClick.
 */
package com.velnonex.hcvermaoffline;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.material.snackbar.Snackbar;
import com.velnonex.hcvermaoffline.adapter.ChapterListAdapter;
import com.velnonex.hcvermaoffline.listeners.ChapItemClick;
import com.velnonex.hcvermaoffline.modals.PaperOnline;
import com.velnonex.hcvermaoffline.utility.Prefrences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Implements ChapItemClick and passes itself to ChapterListAdapter, so each row's buttons call the
 * three onClick methods below.
 */
public class ChapterDetails extends AppCompatActivity implements ChapItemClick{
    String title, bookId;
    RecyclerView recyclerView;
    ArrayList<PaperOnline> chapterSArrayList;
    ChapterListAdapter chapterListAdapter;
    /**
     * Subfolder of getFilesDir() that holds the chapter PDFs; download, the click handlers and the
     * runningList entries all build paths as dirName + "/" + file name, so these must stay in
     * step.
     */
    String dirName = "hcvermaoffline";
    Prefrences prefrences;
    /**
     * Relative paths of files whose work has started; entries are removed when the file already
     * exists or its download completes, and onBackPressed deletes whatever is still listed.
     */
    ArrayList<String> runningList;
    ActionBar actionBar;
    String bookid;
    /**
     * Stays false until the first connectivity result arrives, so a click before then shows the
     * no-internet toast.
     */
    boolean isNet;
    private Disposable networkDisposable;
    private Disposable internetDisposable;
    /**
     * Ring of 100 Snackbar slots indexed by snackCount, which wraps from slot 99 back to 0, since
     * (99 + 1) % 100 = 0.
     */
    Snackbar[] snackbar = new Snackbar[100];
    int snackCount = 0;
    /**
     * Set to "down" or "view" by the click handlers; the completion handler in download reads it
     * to decide which handler to call again.
     */
    String flagClick = "";
    /**
     * Holds the full text of one asset; getValues reads it in 8192-char blocks, so one slot covers
     * char indexes 0 to 8191.
     */
    String[] arrA = new String[1];
    private Timer timer;

    /**
     * Indexes passed to getValues for the row names, paired by position with arrFile; loadChapters
     * loops over arrName.length, so the two arrays must have the same length.
     */
    int[] arrName = {0, 1, 2, 3, 4};
    /**
     * arrB is read in 8192-char blocks and arrC in blocks of 4096 two-char entries, so each single
     * slot limits the indexes getValues can reach.
     */
    String[] arrB = new String[1];
    String[] arrC = new String[1];
    /**
     * Each name is used both as the server path after "pdf/" and as the local file name.
     */
    String[] arrFile = {"chap01.pdf", "chap02.pdf", "chap03.pdf", "chap04.pdf", "chap05.pdf"};
    String downUrl;

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing here and disposing in onPause limits connectivity watching to the time the
        // screen is in the foreground.
        checkNet();
    }

    void checkNet() {
        // Replaces internetDisposable with the new subscription; onPause and the Retry action
        // dispose the previous one before this runs again.
        internetDisposable = ReactiveNetwork.observeInternetConnectivity(MyApplication.internetSettings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isConnected -> {
                    // The download and view handlers read isNet to decide whether to proceed.
                    isNet = isConnected;
                    // Each time the connection comes back, the current Snackbar is dismissed and a
                    // fresh one takes the next slot. A later disconnect therefore shows a new
                    // Snackbar rather than one that was already dismissed. The slots are reused in
                    // turn.
                    if (isConnected == false && snackbar[snackCount] != null) {
                        snackbar[snackCount].show();
                    } else {
                        snackbar[snackCount].dismiss();
                        snackCount = (snackCount + 1) % snackbar.length;
                        snackCreate(snackCount);
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        safelyDispose(networkDisposable, internetDisposable);
    }

    /**
     * Skips null and already disposed entries, so calling it more than once is harmless.
     */
    private void safelyDispose(Disposable... disposables) {
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Builds, but does not show, an indefinite Snackbar in the given slot; it is anchored to
     * recyclerView, so the RecyclerView must be found before the first call.
     */
    void snackCreate(int snackCountInt) {
        snackbar[snackCountInt] = Snackbar.make(recyclerView, "No internet Connection", Snackbar.LENGTH_INDEFINITE);
        snackbar[snackCountInt].setAction("Retry", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry drops the current subscription before checkNet subscribes again, so only
                // one observer writes isNet.
                safelyDispose(networkDisposable, internetDisposable);
                snackbar[snackCount].dismiss();
                snackCount = (snackCount + 1) % snackbar.length;
                snackCreate(snackCount);
                checkNet();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window settings come before setContentView, because a window feature has to be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_chapterlist);
        init();
    }

    void init() {
        try {

            // Order matters here: the asset arrays must be loaded before loadChapters calls
            // getValues, and recyclerView found before snackCreate anchors to it.
            loadArrA();
            loadArrB();
            loadArrC();
            setDownUrls();

            prefrences = new Prefrences(this);

            runningList = new ArrayList<>();
            chapterSArrayList = new ArrayList<>();

        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The up button enabled above is handled in onOptionsItemSelected.
        actionBar.setTitle("HC Verma Sol.");


            recyclerView = findViewById(R.id.recycleChapList);
            LinearLayoutManager manager = new LinearLayoutManager(this);

            recyclerView.setLayoutManager(manager);

            snackCreate(snackCount);
            loadChapters();
        } catch (Exception e) {

        }
    }

    /**
     * Builds one PaperOnline per entry of arrName with id i, a name from getValues, a file name
     * from arrFile and availability from the disk, then attaches a new adapter, passing this
     * activity twice.
     */
    void loadChapters() {
            for (int i = 0; i < arrName.length; i++) {
                PaperOnline paperOnline = new PaperOnline();
                // Only existence is checked here; the click handlers also require a non-zero
                // length before treating a file as present.
                File checkFile = new File(getFilesDir(), dirName + "/" + arrFile[i]);
                boolean exist = checkFile.exists();
                paperOnline.setpId(String.valueOf(i));
                paperOnline.setpName(getValues(arrName[i]));
                paperOnline.setpUrl(arrFile[i]);
                paperOnline.setDownloading(false);
                paperOnline.setAvail(exist);
                chapterSArrayList.add(paperOnline);
            }
            chapterListAdapter = new ChapterListAdapter(chapterSArrayList, "", this, this, "");
            recyclerView.setAdapter(chapterListAdapter);
    }

    /**
     * Streams the server file to local storage on an I/O thread and emits percent progress on the
     * main thread. On completion, the row is marked available and refreshed, and the handler named
     * by flagClick runs again. The file now has content, so that call takes the present-file
     * branch.
     */
    void download(String fileName, int pos, NumberProgressBar numberProgressBar, Button viewBtn,
                  Button downBtn, Button deleteBtn, ImageView imageDown) {
        File file = new File(getFilesDir(), dirName + "/" + fileName);
        Observable.<Integer>create(emitter -> {
            // The server_url resource is joined directly to "pdf/", so it needs its own trailing
            // slash to form a path such as .../pdf/chap03.pdf.
            URLConnection connection = new URL(getString(R.string.server_url) + "pdf/" + fileName).openConnection();
            // getContentLength returns -1 when the server sends no length; the length > 0 check
            // then skips progress updates rather than dividing by it.
            int length = connection.getContentLength();
            // try-with-resources closes both streams even when reading fails, and the exception
            // then reaches the error handler below.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int bytesRead;
                while ((bytesRead = in.read(buffer)) != -1) {
                    out.write(buffer, 0, bytesRead);
                    total += bytesRead;
                    if (length > 0) {
                        // Multiplying before dividing keeps whole percents, e.g. 4096 bytes of
                        // 16384 gives 4096 * 100 / 16384 = 25, where dividing first would give 0.
                        emitter.onNext((int) (total * 100 / length));
                    }
                }
            }
            // Reached only after both streams have closed, so the completion handler sees the
            // whole file on disk.
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after either completion or error, so the progress bar is
                    // hidden and the buttons restored in both cases.
                    chapterSArrayList.get(pos).setDownloading(false);
                    numberProgressBar.setVisibility(View.GONE);
                    viewBtn.setVisibility(View.VISIBLE);
                    downBtn.setVisibility(View.VISIBLE);
                })
                .subscribe(numberProgressBar::setProgress, error -> {
                    // Removes the partly written file, so the next click starts a fresh download.
                    file.delete();
                    Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
                }, () -> {
                    runningList.remove(dirName + "/" + fileName);
                    // Setting avail and notifying the adapter lets the row rebind in its
                    // downloaded state.
                    chapterSArrayList.get(pos).setAvail(true);
                    recyclerView.getAdapter().notifyItemChanged(pos);
                    // Any value other than "down" falls through to the view handler.
                    if (flagClick.equals("down")) {
                        onClickDown(fileName, pos, numberProgressBar, viewBtn, downBtn, deleteBtn, imageDown);
                    } else {
                        onClickView(fileName, pos, numberProgressBar, viewBtn, downBtn, deleteBtn, imageDown);
                    }
                });
    }

    void setDownUrls() {
        try {
            // Any exception leaves downUrl at its default null.
            downUrl = MyApplication.decrypt("7-CcwF4qtBVLUY7Emr5IBUyMENFvwXrOr2C5reS1Ve4Wyh7DPrluDj7CgDBeVDJjXdB3TjWUXIIJ2AqfFTMNIQ==");
        } catch (Exception e) {

        }
    }

    /**
     * Reads the whole asset "ncea0" into memory in 8192-byte chunks and stores it as text in
     * arrA[0]; on failure the stack trace is printed and the slot stays null.
     */
    void loadArrA() {
        try {
            InputStream inputStream = getAssets().open("ncea" + 0);

            byte[] buffer = new byte[8192];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }

            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Now 'byteArray' contains the content of the file in byte array format

            String decoded = new String(byteArray);
            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android, so the chars getValues indexes depend on that decoding.
            arrA[0] = decoded;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reading as loadArrA, but loops over arrB's length and opens "nceb0", "nceb1" and so on;
     * a failing asset leaves its slot null and the loop goes on.
     */
    void loadArrB() {
        for (int i = 0; i < arrB.length; i++) {
            try {
                InputStream inputStream = getAssets().open("nceb" + i);

                byte[] buffer = new byte[8192];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead);
                }

                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Now 'byteArray' contains the content of the file in byte array format

                String decoded = new String(byteArray);
                arrB[i] = decoded;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern for arrC with the assets "ncec0" onward.
     */
    void loadArrC() {
        for (int i = 0; i < arrC.length; i++) {
            try {
                InputStream inputStream = getAssets().open("ncec" + i);

                byte[] buffer = new byte[8192];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead);
                }

                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Now 'byteArray' contains the content of the file in byte array format

                String decoded = new String(byteArray);
                arrC[i] = decoded;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds a string from the three arrays: arrC is a table of start offsets at two chars per
     * entry, arrB a run of 16-bit indexes, and arrA the chars they point to. Entry index gives the
     * start offset and entry index + 1 the end, so the result has end minus start chars.
     */
    public String getValues(int index) {
        // Calculate the indices of the strings in arrC that contain the start and end offsets
        int startC = index / 4096;
        // The end entry moves into the next arrC block when index + 1 reaches a multiple of 4096,
        // e.g. index 4095 gives startC 0 and endC 1.
        int endC = (index + 1) / 4096;

        // Retrieve the strings from arrC
        String valueRaw = arrC[startC];
        String valueRaw2 = arrC[endC];

        // Calculate the offset within each string in arrC
        int startOffsetRaw = (index % 4096) * 2;
        // Each entry spans two chars, e.g. index 2 reads chars 4 and 5 for the start and chars 6
        // and 7 for the end.
        int endOffsetRaw = ((index + 1) % 4096) * 2;

        // Extract the 4 bytes representing the start and end offsets (2 chars = 4 bytes)
        int start0 = (valueRaw.charAt(startOffsetRaw) & 0xFFFF)
                | ((valueRaw.charAt(startOffsetRaw + 1) & 0xFFFF) << 16);
        // The first char is the low 16 bits and the second the high 16 bits, e.g. chars 0x0010 and
        // 0x0001 give 0x00010010.
        int end0 = (valueRaw2.charAt(endOffsetRaw) & 0xFFFF)
                | ((valueRaw2.charAt(endOffsetRaw + 1) & 0xFFFF) << 16);

        // Calculate the length of the resulting string
        int valueLen = end0 - start0;

        // Create the resulting string
        char[] resultChars = new char[valueLen];
        // Positions start0 + i are split into 8192-char blocks of arrB, and each value read is
        // split the same way over arrA, e.g. value 8200 reads arrA[1] at position 8.
        for (int i = 0; i < valueLen; i++) {
            // Get the 2-byte value from the appropriate string in arrB
            int value = arrB[(start0 + i) / 8192].charAt((start0 + i) % 8192) & 0xFFFF;
            // Look up the character in arrA and assign it to the resulting string
            resultChars[i] = arrA[value / 8192].charAt(value % 8192);
        }

        // Convert the resulting char array to a string and return it
        String result = new String(resultChars);
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Defers to the default, so this screen adds no menu items of its own.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case is the up arrow enabled in init; it runs the back logic, which clears the
        // files in runningList, and then finishes.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * With the file present and non-empty, asks whether to open it in another app; otherwise hides
     * the row's buttons, shows progress and starts a download whose completion calls this method
     * again.
     */
    @Override
    public void onClickDown(String filePath, int pos, NumberProgressBar numberProgressBar, Button viewBtn,
                            Button downBtn,
                            Button deleteBtn, ImageView imageDown) {
        flagClick = "down";
        // Connectivity is checked first, so with isNet false the toast appears even when the file
        // is already saved.
        if (isNet == true) {
            String fileName = chapterSArrayList.get(pos).getpUrl();
            // Added before the existence check; the present-file branch removes it at once, so
            // only files that are being downloaded stay listed.
            runningList.add(dirName+"/"+fileName);
            File dir = new File(getFilesDir(), dirName);

            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(getFilesDir(), dirName + "/" + fileName);
            if (file.exists() && file.length() > 0) {
                runningList.remove(dirName+"/"+fileName);
                showAlertDialog(file.getAbsolutePath());
            } else {
                // A zero-length file counts as missing and is removed before downloading again.
                if (file.exists() && file.length() == 0) {
                    file.delete();
                }

                numberProgressBar.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.GONE);
                downBtn.setVisibility(View.GONE);
                viewBtn.setVisibility(View.GONE);
                download(fileName, pos, numberProgressBar, viewBtn, downBtn, deleteBtn, imageDown);
            }

        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as onClickDown, but a present, non-empty file opens in PdfViewActivity with its
     * absolute path and chapter name as extras.
     */
    @Override
    public void onClickView(String filePath, int pos, NumberProgressBar numberProgressBar, Button viewBtn, 
                            Button downBtn, 
                            Button deleteBtn, ImageView imageDown) {
        flagClick = "view";
        if (isNet == true) {
            String fileName = chapterSArrayList.get(pos).getpUrl();
            runningList.add(dirName+"/"+fileName);
            // The chapter name is read before the branch because only the viewer intent uses it.
            String chapterName = chapterSArrayList.get(pos).getpName();
            File dir = new File(getFilesDir(), dirName);

            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(getFilesDir(), dirName + "/" + fileName);

            if (file.exists() && file.length() > 0) {
                runningList.remove(dirName+"/"+fileName);
                Intent intent = new Intent(this, PdfViewActivity.class);
                intent.putExtra("filepath", file.getAbsolutePath());
                intent.putExtra("chapname", chapterName);
                startActivity(intent);
            } else {
                if (file.exists() && file.length() == 0) {
                    file.delete();
                }

                numberProgressBar.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.GONE);
                downBtn.setVisibility(View.GONE);
                viewBtn.setVisibility(View.GONE);
                download(fileName, pos, numberProgressBar, viewBtn, downBtn, deleteBtn, imageDown);
            }

        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the local copy and updates the row's widgets directly; when no file exists, nothing
     * changes and no toast is shown.
     */
    @Override
    public void onClickDelete(String filePath, int pos, NumberProgressBar numberProgressBar, Button viewBtn, Button downBtn, Button deleteBtn, ImageView imageDown) {
     String fileName = chapterSArrayList.get(pos).getpUrl();
        File file = new File(getFilesDir(), dirName + "/" + fileName);
        if (file.exists()) {
            file.delete();
            Toast.makeText(this, "Deleted Successfully", Toast.LENGTH_SHORT).show();
            deleteBtn.setVisibility(View.GONE);
            downBtn.setText("Download");
            imageDown.setVisibility(View.GONE);
        }
    }

    /**
     * After the default back handling, deletes each file still listed in runningList, resolving
     * the relative paths against getFilesDir().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        for (int j = 0; j < runningList.size(); j++) {
            File file = new File(getFilesDir(), runningList.get(j));
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Formats a byte count with two decimals in 1024-based units: below 1024² it divides by 1024
     * for Kb, so 1536 gives 1.50 Kb; below 1024³ it gives Mb and below 1024⁴ Gb, and anything
     * larger returns an empty string.
     */
    public String getStringSizeLengthFile(long size) {

        DecimalFormat df = new DecimalFormat("0.00");

        float sizeKb = 1024.0f;

        float sizeMb = sizeKb * sizeKb;

        float sizeGb = sizeMb * sizeKb;

        float sizeTerra = sizeGb * sizeKb;

        if (size < sizeMb)
            return df.format(size / sizeKb) + " Kb";

        else if (size < sizeGb)
            return df.format(size / sizeMb) + " Mb";

        else if (size < sizeTerra)
            return df.format(size / sizeGb) + " Gb";

        return "";
    }

    /**
     * Offers to open the saved PDF in another app. From API 24 on, it uses a FileProvider content
     * URI with authority package name + ".provider", because handing a file URI to another app
     * there throws FileUriExposedException. Older versions use a plain file URI.
     */
    void showAlertDialog(String absolutePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("  Open")
                .setIcon(R.mipmap.ic_open)
                .setMessage("View Downloaded PDF file ?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Intent viewIntent = new Intent();
                        Uri outputUri;
                        File file = new File(absolutePath);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            outputUri = FileProvider.getUriForFile(ChapterDetails.this, getPackageName() + ".provider", file);
                        } else {
                            outputUri = Uri.fromFile(file);
                        }
                        viewIntent.setAction(Intent.ACTION_VIEW);
                        viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        grantAllPermission(outputUri, viewIntent);
                        // The read grant lets the chosen app open the content URI while its
                        // activity runs.
                        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        viewIntent.setDataAndType(outputUri, "application/pdf");
                        // ActivityNotFoundException means no installed app takes a PDF view
                        // intent, so the user sees a toast rather than a crash.
                        try {
                            startActivity(viewIntent);
                        } catch (ActivityNotFoundException ae) {
                            Toast.makeText(ChapterDetails.this, "No App found to open PDF file", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * Grants read and write access on the URI to the package of each activity that resolves the
     * intent under MATCH_DEFAULT_ONLY.
     */
    void grantAllPermission(Uri uri, Intent intent) {
        List<ResolveInfo> resInfoList = this.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            this.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }


}
