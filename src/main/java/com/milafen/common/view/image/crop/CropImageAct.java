/*
 * Crops an image that comes either as the intent's data URI or as an "imagePath" extra, and shows
 * it in a CropImageView. The image is decoded either at full size or scaled to the screen. Intent
 * extras CROP_X/CROP_Y, "resize" and "aspect_adjust" shape the crop box before the bitmap is
 * shown. On confirm, a background task writes the cropped bitmap to the output location and
 * finishes with RESULT_OK and the file URI. Cancel, back, or any failure to crop or save ends with
 * RESULT_CANCELED.
 */
package com.milafen.common.view.image.crop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.milafen.common.R;
import com.milafen.common.view.TitleBar;
import com.milafen.common.view.image.crop.library.CropImageView;

import java.io.File;

import com.blankj.utilcode.util.UriUtils;
import unnamed.BitmapFileHelper;
import unnamed.StatusBarHelper;

@SuppressLint("NewApi")
public class CropImageAct extends FragmentActivity {
	public CropImageView cropView;
	public boolean resizeEnabled;
	/**
	 * 100 * 1024 = 102400. This value is passed with compressEnabled to saveBitmap as its size
	 * limit.
	 */
	public int maxFileSize = 100 * 1024;
	public boolean compressEnabled = true;
	public Bitmap originalBitmap;

	// 保存图片
	public final void saveCroppedImage() {

		new AsyncTask<Void, Void, Uri>() {
			@Override
			protected Uri doInBackground(Void... params) {

				Intent intent = getIntent();
				Uri outputUri = null;
				// EXTRA_OUTPUT wins. Without it the data URI is used, which is also the source
				// image, so the crop is written over the original file.
				outputUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
				if (outputUri == null)
					outputUri = intent.getData();
				// Runs on the background thread, after the user has pressed confirm.
				Bitmap croppedImage = cropView.getCroppedImage();
				if (croppedImage == null)
					return null;
				// A URI that uriToFile cannot map to a file gives null, and onPostExecute then
				// cancels.
				File outputFile = outputUri == null ? null : UriUtils.uri2File(outputUri);
				if (outputFile == null)
					return null;
				String path = outputFile.getAbsolutePath();
				File file = new File(path);
				BitmapFileHelper.getInstance(CropImageAct.this.getApplicationContext())
						.saveBitmap(croppedImage, file, compressEnabled, maxFileSize);
				Uri transformURIPath = Uri.fromFile(file);
				return transformURIPath;
			}

			@Override
			protected void onPostExecute(Uri savedUri) {
				new StringBuilder()
						.append(" Crop Image Save File Path ")
						.append(savedUri == null ? "null" : savedUri.getPath());

				// A null result covers both a missing cropped bitmap and an unresolved output
				// file.
				if (savedUri != null) {

					Intent intent = new Intent().setData(savedUri);
					setResultAndFinish(RESULT_OK, intent);
					return;
				}
				finishWithResultCode(RESULT_CANCELED);
			}
		}.execute();

	}

	public final void onCancelClicked(View view) {
		finishWithResultCode(RESULT_CANCELED);
		finish();
	}

	public final void onConfirmClicked(View view) {
		saveCroppedImage();
	}

	// 读取传参
	public final void readCropExtras() {
		// Both values default to 0. The box is locked only when both are non-zero: for example,
		// CROP_X=16 and CROP_Y=9 fix it at 16:9.
		int x = getIntent().getIntExtra("CROP_X", 0);
		int y = getIntent().getIntExtra("CROP_Y", 0);
		if (x != 0 && y != 0) {
			cropView.setAspectRatio(x, y);
			cropView.setFixedAspectRatio(true);
		}
		// Defaults to true, so the scaled decode path is taken unless the caller passes false.
		resizeEnabled = getIntent().getBooleanExtra("resize", true);
	}

	public final void finishWithResultCode(int resultCode) {
		setResult(resultCode);
		finish();
	}

	public final void setResultAndFinish(int resultCode, Intent intent) {
		setResult(resultCode, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finishWithResultCode(RESULT_CANCELED);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.image_act_crop_image);

		StatusBarHelper.INSTANCE.setStatusBarTransparent(this);
		StatusBarHelper.INSTANCE.applyStatusBarMode(this,false);

		// Must be assigned before readCropExtras, which calls methods on cropView.
		cropView = (CropImageView) findViewById(R.id.CropImageView);
		// 若有传参，设置裁剪框的大小和固定尺寸
		readCropExtras();

		// 根据传递而来的URI获取绝对路径
		Uri sourceUri = getIntent().getData();
		// 同样是根据路径设置
		String imagePath = getIntent().getStringExtra("imagePath");

		try {
			// If uri2File returns null, getAbsolutePath throws a NullPointerException, which the
			// catch below handles.
			String sourcePath = sourceUri != null ? UriUtils.uri2File(
					sourceUri).getAbsolutePath()
					: null;
			// Finishing without setResult leaves the default RESULT_CANCELED.
			if (TextUtils.isEmpty(sourcePath) && TextUtils.isEmpty(imagePath)) {
				finish();
				return;
			}
			Rect rect = new Rect();
			Window window = getWindow();
			window.getDecorView().getWindowVisibleDisplayFrame(rect);
			// The top of the visible frame is used as the status bar height for the screen-sized
			// decode.
			int statusBarHeight = rect.top;
			Bitmap bitmap;
			// 关闭缩放，默认返回原始图片
			if (!resizeEnabled) {
				bitmap = BitmapFactory
						.decodeFile(imagePath != null ? imagePath : sourcePath);
				if (bitmap == null) {
					Toast.makeText(this, "所选图片格式不支持", Toast.LENGTH_SHORT)
							.show();
					finish();
					return;
				}
			}
			// 打开缩放，解码并缩放图片
			else {
				bitmap = BitmapFileHelper.getInstance(getApplicationContext()).decodeForScreen(
						imagePath != null ? imagePath : sourcePath,
						statusBarHeight);
				if (bitmap == null) {
					Toast.makeText(this, "所选图片格式不支持", Toast.LENGTH_SHORT)
							.show();
					finish();
					return;
				}
			}

			cropView.setImageBitmap(bitmap);
			// 如果传了aspect_adjust参数，就把裁剪框变成图形的内接正方形
			if (getIntent().getBooleanExtra("aspect_adjust",
					false)) {
				int mwidth = bitmap.getWidth();
				int mheight = bitmap.getHeight();
				// Takes the shorter side: an 800x600 bitmap gives 600, so the ratio becomes
				// 600:600, a square. This replaces any ratio set from CROP_X/CROP_Y.
				mwidth = mwidth >= mheight ? mheight : mwidth;
				cropView.setAspectRatio(mwidth, mwidth);
				cropView.setFixedAspectRatio(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.showShort("该图片暂不支持");
			finish();
		}

		TitleBar titleBar = findViewById(R.id.title_bar);
		// The left title bar view cancels and the right one saves the crop.
		titleBar.getLeftView().setOnClickListener(view -> onCancelClicked(view));
		titleBar.getRightView().setOnClickListener(view -> onConfirmClicked(view));



	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (originalBitmap != null && !originalBitmap.isRecycled()) {
			originalBitmap.recycle();
			originalBitmap = null;
		}
	}
}
