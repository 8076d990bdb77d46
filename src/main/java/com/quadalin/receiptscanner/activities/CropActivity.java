/*
 * Lets the user adjust four corner points on each captured page and turns them into
 * perspective-cropped bitmaps. On start, each bitmap in AppState.pageBitmaps goes through edge
 * detection one page after another, or is reused from AppState.capturedPages after a reject. The
 * results fill cropResults in page order, and showCurrentPage displays one entry in the image and
 * polygon views. Navigation and accept handlers copy the polygon's points back into the current
 * entry before switching pages. Accepting the last or only page crops every page, stores the
 * results in AppState.receiptBitmaps and opens PreviewActivity; AppState.scanActive switches on
 * the multi-page menu.
 */
package com.quadalin.receiptscanner.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.backnav.CropBackCallback;

import com.quadalin.receiptscanner.BaseActivity;
import com.quadalin.receiptscanner.R;
import com.quadalin.receiptscanner.utils.ImageEdgeDetector;
import com.quadalin.receiptscanner.utils.LetterboxInfo;
import com.quadalin.receiptscanner.view.PolygonView;

import app.scan.CaptureGuidance;

import app.imaging.ImageProcessor;
import app.imaging.StatusMessages;
import app.imaging.AppState;

import overlay.CropErrorCard;

import listeners.CropListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.CompletableFuture;

public class CropActivity extends AppCompatActivity implements CropListener {
	public ConstraintLayout loaderView;
	public LinearLayout errorContainer;
	public FrameLayout imageLayout;
	public PolygonView polygonView;
	public ImageView cropImageView;
	public ImageView prevImage;
	public ImageView nextImage;
	public LinearLayout pagesContainer;
	public Button acceptButton;
	public static final Stack pageStack = new Stack();
	/**
	 * One LetterboxInfo per page, added in page order so that list index equals page index; its
	 * borderPoints are in the on-screen coordinates of the polygon view.
	 */
	public final ArrayList cropResults = new ArrayList();
	public Integer currentIndex = 0;
	/**
	 * Maps each CaptureGuidance currently reported to the CropErrorCard created for it, so
	 * showErrors can tell which cards to add or remove.
	 */
	public final HashMap errorViews = new HashMap();

	/**
	 * Pages are detected strictly one at a time: the next loadPage call is made only from
	 * onPageLoaded, after this page's future completes, which keeps cropResults aligned with page
	 * indexes.
	 */
	public final void loadPage(int index) {
		List bitmapList = AppState.pageBitmaps;
		detectEdges((Bitmap) bitmapList.get(index)).thenAccept((result) -> onPageLoaded(bitmapList, index, (LetterboxInfo) result));
	}

	/**
	 * Rebuilds cropResults after a reject. Only the page the user was on is detected again; every
	 * other page reuses its earlier LetterboxInfo, including any corner edits. For example, with 3
	 * pages and selectedIndex 1, page 0 is reused, page 1 is detected asynchronously, then
	 * onPageReloaded calls back here for page 2, which is reused, reaching size 3 and showing page
	 * 1.
	 */
	public final void processPage(int loadIndex) {
		final List bitmaps = AppState.pageBitmaps;

		if (AppState.selectedIndex == loadIndex) {
			detectEdges((Bitmap) bitmaps.get(loadIndex)).thenAccept((result) -> onPageReloaded(bitmaps, loadIndex, (LetterboxInfo) result));
		} else {
			cropResults.add(AppState.capturedPages.get(loadIndex));

			if (cropResults.size() == bitmaps.size()) {
				currentIndex = AppState.selectedIndex;
				// Clearing the hand-off state makes a later start of this activity take the fresh
				// loadPage path.
				AppState.selectedIndex = -1;
				AppState.capturedPages = null;
				showCurrentPage();
				loaderView.setVisibility(View.GONE);
			} else {
				processPage(loadIndex + 1);
			}
		}
	}

	public final void startProcessing() {
		if (AppState.selectedIndex > -1) {
			processPage(0);
		} else {
			loadPage(0);
		}
	}

	/**
	 * Builds the multi-page controls only when scanActive: the accept button becomes a "next"
	 * button, and one tappable number box is added per page.
	 */
	public final void setupPageMenu() {
		if (AppState.scanActive) {
			acceptButton.setText(this.getText(R.string.QUADALIN_next));
			Drawable nextIcon = this.getDrawable(R.drawable.arrow_right);
			acceptButton.setCompoundDrawablesWithIntrinsicBounds(nextIcon, null, null, null);
			findViewById(R.id.long_receipt_menu).setVisibility(View.VISIBLE);
			List bitmapList = AppState.pageBitmaps;
			prevImage.setOnClickListener(this::onPreviousClick);
			nextImage.setOnClickListener((v) -> onNextClick(bitmapList, v));
			int i = 0;
			for (Object ignored : bitmapList) {
				int size = this.getResources().getDimensionPixelSize(R.dimen.cropping_menu_number_box_size);
				LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(size, size);
				pageParams.gravity = Gravity.CENTER;
				TextView pageNumber = new TextView(this);
				pageNumber.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
				// pageIndex is captured before ++i, so the first box shows "1" but selects index
				// 0.
				final int pageIndex = i;
				pageNumber.setText(String.valueOf(++i));
				pageNumber.setTextAppearance(R.style.Text_croppingMenu);
				pageNumber.setLayoutParams(pageParams);
				pageNumber.setOnClickListener(((view) ->
						onPageClick(pageIndex, view)
				));
				pagesContainer.addView(pageNumber);
			}
		}
	}

	public final void showCurrentPage() {
		LetterboxInfo info = (LetterboxInfo) cropResults.get(currentIndex);
		// The polygon view is sized and offset to the displayed image area so its corner
		// coordinates line up with the picture.
		final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(info.targetWidth, info.targetHeight);
		params.setMargins(info.offsetX, info.offsetY, 0, 0);
		polygonView.setLayoutParams(params);
		polygonView.setPoints(info.borderPoints);
		cropImageView.setImageBitmap(info.bitmap);

		if (AppState.scanActive) {
			for (int i = 0; i < cropResults.size(); i++) {
				((TextView) pagesContainer.getChildAt(i)).setTypeface(null);
			}

			((TextView) pagesContainer.getChildAt(currentIndex)).setTypeface(null, Typeface.BOLD);
			// At either end the matching arrow is disabled and dimmed to 0.3 alpha.
			final boolean isFirst = currentIndex == 0;
			prevImage.setEnabled(!isFirst);
			prevImage.setAlpha(isFirst ? 0.3f : 1f);
			final boolean isLast = currentIndex == cropResults.size() - 1;
			nextImage.setEnabled(!isLast);
			nextImage.setAlpha(isLast ? 0.3f : 1f);
		}
	}

	/**
	 * Crops every page using its stored corners. On success it replaces AppState.receiptBitmaps
	 * and moves to PreviewActivity; if any error was found it stays here with the loader hidden.
	 */
	public final void applyCrops() {
		loaderView.setVisibility(View.VISIBLE);
		Iterator it = cropResults.iterator();
		ArrayList processedBitmaps = new ArrayList();
		Set errors = new HashSet();

		while (it.hasNext()) {
			LetterboxInfo result = (LetterboxInfo) it.next();
			Bitmap fromImage = result.bitmap.copy(Bitmap.Config.ARGB_8888, true);
			// Corners are stored in view coordinates, so they are scaled back to bitmap pixels.
			// For example, a 2000 px wide bitmap shown 500 px wide gives scaleX 4, so a corner at
			// x 125 maps to x 500.
			float scaleY = (float) fromImage.getHeight() / (float) result.targetHeight;
			float scaleX = (float) fromImage.getWidth() / (float) result.targetWidth;
			Map coords = result.borderPoints;
			// Corners are passed to the crop in the order 0, 1, 3, 2
			Point[] points = new Point[4];
			points[0] = new Point((int) (((PointF) coords.get(0)).x * scaleX), (int) (((PointF) coords.get(0)).y * scaleY));
			points[1] = new Point((int) (((PointF) coords.get(1)).x * scaleX), (int) (((PointF) coords.get(1)).y * scaleY));
			points[2] = new Point((int) (((PointF) coords.get(3)).x * scaleX), (int) (((PointF) coords.get(3)).y * scaleY));
			points[3] = new Point((int) (((PointF) coords.get(2)).x * scaleX), (int) (((PointF) coords.get(2)).y * scaleY));
			Bitmap receiptBitmap = ImageProcessor.cropPerspective(fromImage, points);
			processedBitmaps.add(receiptBitmap);

			// A single-page crop more than six times taller than wide is rejected
			if (!AppState.scanActive && AppState.hasImage) {
				// For example, a 600 × 4000 crop has a ratio of about 6.67, which is above 6 and
				// adds RATIO_ERROR.
				if ((float) receiptBitmap.getHeight() / (float) receiptBitmap.getWidth() > 6f) {
					errors.add(CaptureGuidance.RATIO_ERROR);
					showErrors(errors);
				}
			}
		}

		if (errors.isEmpty()) {
			AppState.recycleReceiptBitmaps();
			AppState.receiptBitmaps = processedBitmaps;
			Intent intent = new Intent(this, PreviewActivity.class);
			startActivity(intent);
			finish();
		} else {
			loaderView.setVisibility(View.GONE);
		}
	}

	public final void init() {
		loaderView = findViewById(R.id.loader);
		errorContainer = findViewById(R.id.error_container);
		imageLayout = findViewById(R.id.image_layout);
		polygonView = findViewById(R.id.polygon_view);
		cropImageView = findViewById(R.id.crop_image_view);
		prevImage = findViewById(R.id.prev_image);
		nextImage = findViewById(R.id.next_image);
		pagesContainer = findViewById(R.id.pages_container);
		acceptButton = findViewById(R.id.crop_accept_btn);
		acceptButton.setOnClickListener(this::onAcceptClick);
		findViewById(R.id.crop_reject_btn).setOnClickListener(this::onRejectClick);

		findViewById(R.id.back_btn).setOnClickListener((view) -> {
			Intent intent = new Intent(this, BaseActivity.class);
			startActivity(intent);
			finish();
		});

		setupPageMenu();
		// Processing starts only after all views and listeners are bound, since startProcessing
		// and showCurrentPage use them.
		showLoader();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any receipt bitmaps left from an earlier run are released before new crops are made.
		AppState.recycleReceiptBitmaps();
		setContentView(R.layout.activity_crop);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		init();
		CropBackCallback onBackPressedCallback = new CropBackCallback(this);
		this.getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
	}

	/**
	 * The polygon's points are saved into the current entry first; otherwise edits to this page
	 * would be lost when applyCrops reads borderPoints.
	 */
	public final void onAcceptClick(View view) {
		LetterboxInfo info = (LetterboxInfo) cropResults.get(currentIndex);
		info.borderPoints = polygonView.getPoints();

		if (AppState.scanActive) {
			if (currentIndex == cropResults.size() - 1) {
				AppState.track("Crop Clicks (Long Receipt)");
				applyCrops();
			} else {
				currentIndex++;
				showCurrentPage();
			}
		} else {
			AppState.track("Crop Clicks (Regular Receipt)");
			applyCrops();
		}
	}

	/**
	 * Guard against moving past the last page; the current page's edits are saved before
	 * advancing.
	 */
	public final void onNextClick(List list, View view) {
		if (currentIndex >= list.size() - 1) {
			return;
		}

		LetterboxInfo info = (LetterboxInfo) cropResults.get(currentIndex);
		info.borderPoints = polygonView.getPoints();
		currentIndex++;
		showCurrentPage();
	}

	/**
	 * In multi-page mode with an image, the current results and page are handed back through
	 * AppState, so the next CropActivity takes the processPage path and re-detects only this page.
	 */
	public final void onRejectClick(View view) {
		if (AppState.hasImage && AppState.scanActive) {
			AppState.selectedIndex = currentIndex;
			AppState.capturedPages = cropResults;
		}

		Intent intent = new Intent(this, AppState.hasImage ? ScanActivity.class : BaseActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Tapping the page already shown does nothing; otherwise its edits are saved before switching.
	 */
	public final void onPageClick(int pageIndex, View view) {
		if (currentIndex == pageIndex) {
			return;
		}

		LetterboxInfo info = (LetterboxInfo) cropResults.get(currentIndex);
		info.borderPoints = polygonView.getPoints();
		currentIndex = pageIndex;
		showCurrentPage();
	}

	/**
	 * detectEdges reads imageLayout's width and height, which are zero until the view has been
	 * laid out. Starting 100 ms later, instead of inside onCreate, lets the layout pass happen
	 * first.
	 */
	public final void showLoader() {
		loaderView.setVisibility(View.VISIBLE);
		new Handler().postDelayed(() -> runOnUiThread(this::startProcessing), 100);
	}

	public final void onPreviousClick(View view) {
		if (currentIndex <= 0) {
			return;
		}

		LetterboxInfo info = (LetterboxInfo) cropResults.get(currentIndex);
		info.borderPoints = polygonView.getPoints();
		currentIndex--;
		showCurrentPage();
	}

	/**
	 * Keeps the loadPage chain going until every page has a result, then shows the page at
	 * currentIndex, which starts at 0.
	 */
	public final void onPageLoaded(List list, int index, LetterboxInfo info) {
		cropResults.add(info);

		if (cropResults.size() == list.size()) {
			showCurrentPage();
			loaderView.setVisibility(View.GONE);
		} else {
			loadPage(index + 1);
		}
	}

	public final void onPageReloaded(List bitmaps, int loadIndex, LetterboxInfo result) {
		cropResults.add(result);

		if (cropResults.size() == bitmaps.size()) {
			currentIndex = AppState.selectedIndex;
			AppState.selectedIndex = -1;
			AppState.capturedPages = null;
			showCurrentPage();
			loaderView.setVisibility(View.GONE);
		} else {
			processPage(loadIndex + 1);
		}
	}

	/**
	 * Updates the cards so they match the given set: an empty set clears them all, cards whose
	 * error is no longer reported are removed, and new errors get a card.
	 */
	public final void showErrors(Set errors) {
		runOnUiThread(() -> {
			if (errors.isEmpty()) {
				errorContainer.removeAllViews();
				errorViews.clear();
			} else {
				// The key set comes from a clone, so removing entries from errorViews in the loop
				// does not disturb the iteration or the later contains checks.
				Set currentErrors = ((HashMap) errorViews.clone()).keySet();
				Iterator it = currentErrors.iterator();

				while (it.hasNext()) {
					CaptureGuidance error = (CaptureGuidance) it.next();

					if (!errors.contains(error)) {
						CropErrorCard errorView = (CropErrorCard) errorViews.remove(error);
						errorContainer.removeView(errorView);
					}
				}

				it = errors.iterator();

				while (it.hasNext()) {
					CaptureGuidance error = (CaptureGuidance) it.next();
					CharSequence message = StatusMessages.getStatusMessage(error, this);

					if (!currentErrors.contains(error)) {
						CropErrorCard errorView = new CropErrorCard(this, this, message.toString(), error);

						// A card with an empty message is recorded in errorViews but not shown, so
						// it is not created again on later calls.
						if (!message.equals("")) {
							LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.WRAP_CONTENT
							);
							layoutParams.setMargins(0, 0, 0, 8);
							errorContainer.addView(errorView, layoutParams);
						}

						errorViews.put(error, errorView);
					}
				}
			}
		});
	}

	/**
	 * Runs edge detection on one page and returns its letterbox layout. The detected corners are
	 * scaled by scaleX/scaleY into the on-screen image area so that PolygonView can use them
	 * directly. If detection fails, the future completes with the full image bounds as corners
	 * instead of completing exceptionally.
	 */
	public final CompletableFuture detectEdges(Bitmap source) {
		final CompletableFuture result = new CompletableFuture();
		LetterboxInfo info = new LetterboxInfo(
				new Size(source.getWidth(), source.getHeight()),
				new Size(imageLayout.getWidth(), imageLayout.getHeight()),
				new Size(source.getWidth(), source.getHeight())
		);
		ImageEdgeDetector.getImageEdgesData(source, false).thenAccept((edgeData) -> {
			HashMap coords = new HashMap();
			// Corners 0 to 3 are copied into a new Integer-keyed map, scaled into view
			// coordinates; the displayed bitmap becomes the detector's bitmap, not the source.
			PointF p0 = edgeData.borderPoints.get(0);
			coords.put(0, new PointF(p0.x * info.scaleX, p0.y * info.scaleY));
			PointF p1 = edgeData.borderPoints.get(1);
			coords.put(1, new PointF(p1.x * info.scaleX, p1.y * info.scaleY));
			PointF p2 = edgeData.borderPoints.get(2);
			coords.put(2, new PointF(p2.x * info.scaleX, p2.y * info.scaleY));
			PointF p3 = edgeData.borderPoints.get(3);
			coords.put(3, new PointF(p3.x * info.scaleX, p3.y * info.scaleY));
			info.borderPoints = coords;
			info.bitmap = edgeData.bitmap;
			result.complete(info);
		}).exceptionally((error) -> {
			// The fallback keeps the source bitmap and uses the whole image as the crop. For
			// example, a 1000 × 2000 source with scales of 0.5 gives corners (0,0), (500,0),
			// (0,1000) and (500,1000).
			float w = source.getWidth() * info.scaleX;
			float h = source.getHeight() * info.scaleY;
			HashMap coords = new HashMap();
			coords.put(0, new PointF(0f, 0f));
			coords.put(1, new PointF(w, 0f));
			coords.put(2, new PointF(0f, h));
			coords.put(3, new PointF(w, h));
			info.borderPoints = coords;
			info.bitmap = source;
			result.complete(info);
			return null;
		});
		return result;
	}
}
