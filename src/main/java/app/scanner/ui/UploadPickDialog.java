/*
 * Lets the user pick receipt files and loads them into AppState. The menu button opens a popup
 * whose items each build a GET_CONTENT chooser, which goes out through pickerLauncher, and the
 * result returns in handlePickResult. That method clears AppState, then either loads up to six
 * images as downscaled bitmaps or keeps a PDF's Uri. It starts PreviewActivity for a stored Uri or
 * CropActivity for bitmaps. The owner fragment supplies the loader view that is shown while files
 * are read.
 */
package app.scanner.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.quadalin.receiptscanner.R;
import com.quadalin.receiptscanner.activities.CropActivity;
import com.quadalin.receiptscanner.activities.PreviewActivity;
import com.quadalin.receiptscanner.utils.FileService;

import app.imaging.ImageProcessor;
import app.imaging.AppState;

public final class UploadPickDialog extends DialogFragment {
    public final ReceiptScannerFragment owner;

    /**
     * Every later use of owner dereferences it, so only a dialog built with a real owner can
     * handle a pick.
     */
    public UploadPickDialog(ReceiptScannerFragment owner) {
        this.owner = owner;
    }

    /**
     * For the system, which recreates the dialog (rotation, process restore) without its owner;
     * such a dialog closes itself in onCreate.
     */
    public UploadPickDialog() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated without its owner: it closes, as its close button does.
        if (owner == null) dismiss();
    }

    /**
     * Registered in a field initializer, that is during construction, because the activity-result
     * API needs registration before the fragment is created.
     */
    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handlePickResult
    );
    public AlertDialog.Builder dialogBuilder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogBuilder = new AlertDialog.Builder(getActivity());

        View contentView = getActivity().getLayoutInflater().inflate(R.layout.upload_pick_view, null);
        dialogBuilder.setView(contentView);

        Button uploadLaterBtn = contentView.findViewById(R.id.upload_later);
        Button uploadMenuBtn = contentView.findViewById(R.id.upload_menu_btn);
        // The popup helper is built once per dialog and shown at offsets 70 and 10 from the button
        // on each click.
        MenuPopupHelper popupHelper = createUploadMenu(uploadMenuBtn);

        uploadMenuBtn.setOnClickListener(v -> {
            popupHelper.show(70, 10);
        });

        uploadLaterBtn.setOnClickListener(v -> {
            AppState.track("Upload Later Clicks");
            getDialog().dismiss();
        });

        Dialog dialog = dialogBuilder.create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.ddd);

        contentView.findViewById(R.id.close_upload_modal).setOnClickListener(v -> {
            getDialog().dismiss();
        });

        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // This second inflation exists only for the check below, and nothing from it is displayed.
        View rootView = inflater.inflate(R.layout.upload_pick_view, container, false);

        // fail early when the layout lacks one of the required child views
        int[] requiredIds = new int[]{
                R.id.close_upload_modal,
                R.id.constraintLayout2,
                R.id.imageView,
                R.id.linearLayout2,
                R.id.text_content,
                R.id.upload_later,
                R.id.upload_menu_btn
        };
        // Throws on the first missing id and names its resource, for example "Missing required
        // view with ID: " followed by the full upload_later resource name.
        for (int id : requiredIds) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                String resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // The dialog content comes from onCreateDialog, so no view is handed to the dialog here.
        return null;
    }

    /**
     * The PopupMenu only inflates the menu and holds the click listener. Its MenuBuilder is then
     * wrapped in a MenuPopupHelper, which can force icons to show and centre the popup on the
     * button.
     */
    public MenuPopupHelper createUploadMenu(Button uploadMenuBtn) {
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(getContext(), R.style.PopupMenu), uploadMenuBtn);
        popupMenu.getMenuInflater().inflate(R.menu.file_choser_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this::onUploadMenuItemClick);

        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(new ContextThemeWrapper(getContext(), R.style.PopupMenu), (MenuBuilder) popupMenu.getMenu(), uploadMenuBtn);
        menuPopupHelper.setForceShowIcon(true);
        menuPopupHelper.setGravity(Gravity.CENTER_HORIZONTAL);

        return menuPopupHelper;
    }

    /**
     * Does nothing unless the result is RESULT_OK. Any exception while reading, decoding or
     * starting an activity falls to the catch, which closes the dialog, hides the loader and shows
     * the exception's message.
     */
    public void handlePickResult(ActivityResult result) {
        try {
            if (result.getResultCode() == Activity.RESULT_OK) {
                this.owner.binding.loader.setVisibility(View.VISIBLE);
                Intent data = result.getData();
                // Earlier pages and the earlier image are dropped before anything loads, so a new
                // selection replaces the old one.
                AppState.recycleBitmaps();
                AppState.clearImage();
                if (data != null) {

                    // A multi-selection arrives as ClipData and a single file as getData; ClipData
                    // is tested first.
                    if (data.getClipData() != null) {
                        int count = data.getClipData().getItemCount();
                        // More than six files refuses the whole selection before any file is read,
                        // and AppState has already been cleared above.
                        if (count > 6) {
                            Toast toast = Toast.makeText(getContext(), getText(R.string.QUADALIN_too_many_files), Toast.LENGTH_LONG);
                            toast.show();
                            this.owner.binding.loader.setVisibility(View.GONE);
                            return;
                        }
                        for (int i = 0; i < count; i++) {
                            Uri imageUri = data.getClipData().getItemAt(i).getUri();

                            // One oversized file aborts the whole batch and discards bitmaps
                            // already loaded from earlier items.
                            if (!FileService.validateFileSize(getContext(), imageUri)) {
                                AppState.recycleBitmaps();
                                AppState.clearImage();
                                Toast toast = Toast.makeText(getContext(), getText(R.string.QUADALIN_too_big_file_size), Toast.LENGTH_LONG);
                                toast.show();
                                this.owner.binding.loader.setVisibility(View.GONE);
                                return;
                            }

                            if (FileService.isImage(getContext(), imageUri)) {
                                Bitmap bitmap = null;
                                // ImageDecoder is used from API 28, and MediaStore.getBitmap
                                // before that.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    ImageDecoder.Source source = ImageDecoder.createSource(requireContext().getContentResolver(), imageUri);
                                    bitmap = ImageDecoder.decodeBitmap(source);
                                } else {
                                    bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), imageUri);
                                }
                                // downscale receives a mutable ARGB_8888 copy rather than the
                                // decoded bitmap.
                                Bitmap editable = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                Bitmap sized = ImageProcessor.downscale(editable);
                                AppState.clearImage();
                                AppState.pageBitmaps.add(sized);
                            } else if (FileService.isPdf(getContext(), imageUri)) {
                                // A PDF wins: its Uri replaces any bitmaps loaded so far and the
                                // loop stops. For example, a selection of image, PDF, image keeps
                                // only the PDF.
                                if (imageUri != null) {
                                    AppState.clearImage();
                                    AppState.imageUri = imageUri;
                                    AppState.recycleBitmaps();
                                    break;
                                }
                            }
                        }
                    } else if (data.getData() != null) {
                        Uri imageUri = data.getData();

                        if (!FileService.validateFileSize(getContext(), imageUri)) {
                            AppState.recycleBitmaps();
                            AppState.clearImage();
                            Toast toast = Toast.makeText(getContext(), getText(R.string.QUADALIN_too_big_file_size), Toast.LENGTH_LONG);
                            toast.show();
                            this.owner.binding.loader.setVisibility(View.GONE);
                            return;
                        }

                        if (FileService.isImage(getContext(), imageUri)) {
                            Bitmap bitmap = null;
                            if (Build.VERSION.SDK_INT >= 28) {
                                ImageDecoder.Source source = ImageDecoder.createSource(requireContext().getContentResolver(), imageUri);
                                bitmap = ImageDecoder.decodeBitmap(source);
                            } else {
                                bitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), imageUri);
                            }
                            Bitmap editable = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                            Bitmap sized = ImageProcessor.downscale(editable);
                            AppState.clearImage();
                            AppState.pageBitmaps.add(sized);
                        } else if (FileService.isPdf(getContext(), imageUri)) {
                            if (imageUri != null) {
                                AppState.clearImage();
                                AppState.imageUri = imageUri;
                                AppState.recycleBitmaps();
                            }
                        }
                    }
                    AppState.hasImage = false;
                    AppState.trackedOnce.clear();
                    Activity activity = getActivity();

                    // A stored Uri goes to PreviewActivity; otherwise bitmaps go to CropActivity,
                    // with scanActive true only for more than one page (3 images gives true, 1
                    // gives false). With neither, only the dialog closes.
                    if (AppState.hasImageUri()) {
                        AppState.scanActive = false;
                        activity.startActivity(new Intent(activity, PreviewActivity.class));

                    } else if (!AppState.pageBitmaps.isEmpty()) {
                        AppState.scanActive = AppState.pageBitmaps.size() > 1;
                        activity.startActivity(new Intent(activity, CropActivity.class));
                    }
                    getDialog().dismiss();
                    this.owner.binding.loader.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            getDialog().dismiss();
            this.owner.binding.loader.setVisibility(View.GONE);
            Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Resets scanMode to 0. The gallery item asks for any image type and allows several files; any
     * other item asks for one file limited to FileService.PDF_MIMES. Returns true to mark the
     * click as handled.
     */
    public boolean onUploadMenuItemClick(MenuItem menuItem) {
        AppState.scanMode = 0;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (menuItem.getItemId() == R.id.upload_gallery_image) {
            AppState.track("Upload from Gallery Clicks");
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        } else {
            AppState.track("Upload from Document Clicks");
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, FileService.PDF_MIMES);
        }
        Intent chooser = Intent.createChooser(intent, getResources().getText(R.string.QUADALIN_select_files));
        pickerLauncher.launch(chooser);
        return true;
    }
}
