/*
 * Gives the QR-scan screen typed references to its barcode scanner view, action and label texts,
 * two ConstraintLayout Groups and two plain views, all under a ConstraintLayout root. inflate
 * creates the layout and passes the root to bind. bind looks up a view by id for each field in a
 * fixed order and stops with an exception naming the first id it cannot find. The root is
 * reachable through getRoot and through the public rootLayout field, which hold the same object.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.textview.MaterialTextView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/** Binding for R.layout.activity_qr_scan: the views its screen reads, found under the root by id. */
public final class ActivityQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set in the constructor, so the root is also reachable as a public
   * field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView backBtn;

  @NonNull
  public final MaterialTextView balance;

  @NonNull
  public final MaterialTextView barcode;

  /**
   * Scanner view from the journeyapps barcode library; this class only stores the reference and
   * does not start or pause it.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id; withdrawBalance works
   * the same way.
   */
  @NonNull
  public final View cameraLauncher;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to each view it references, so
   * one visibility change on this field affects a whole set of views; scannerGroup works the same
   * way.
   */
  @NonNull
  public final Group cameraPermissionGroup;

  @NonNull
  public final Group scannerGroup;

  @NonNull
  public final MaterialTextView headerView;

  @NonNull
  public final MaterialTextView importBtn;

  @NonNull
  public final MaterialTextView pasteBtn;

  @NonNull
  public final MaterialTextView textBack;

  @NonNull
  public final MaterialTextView textCameraNotAuthorized;

  @NonNull
  public final MaterialTextView textOpenSetting;

  @NonNull
  public final MaterialTextView textScanQrCode;

  @NonNull
  public final MaterialTextView textScanQrToLogin;

  @NonNull
  public final MaterialTextView textUploadFromGallery;

  @NonNull
  public final View withdrawBalance;

  /**
   * Only bind calls this constructor. Its parameter order must match the arguments in bind,
   * because runs of MaterialTextView parameters would still compile if swapped.
   */
  private ActivityQrScanBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView backBtn, @NonNull MaterialTextView balance, @NonNull MaterialTextView barcode, @NonNull DecoratedBarcodeView barcodeScanner, @NonNull View cameraLauncher, @NonNull Group cameraPermissionGroup, @NonNull Group scannerGroup, @NonNull MaterialTextView headerView, @NonNull MaterialTextView importBtn, @NonNull MaterialTextView pasteBtn, @NonNull MaterialTextView textBack, @NonNull MaterialTextView textCameraNotAuthorized, @NonNull MaterialTextView textOpenSetting, @NonNull MaterialTextView textScanQrCode, @NonNull MaterialTextView textScanQrToLogin, @NonNull MaterialTextView textUploadFromGallery, @NonNull View withdrawBalance) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.backBtn = backBtn;
    this.balance = balance;
    this.barcode = barcode;
    this.barcodeScanner = barcodeScanner;
    this.cameraLauncher = cameraLauncher;
    this.cameraPermissionGroup = cameraPermissionGroup;
    this.scannerGroup = scannerGroup;
    this.headerView = headerView;
    this.importBtn = importBtn;
    this.pasteBtn = pasteBtn;
    this.textBack = textBack;
    this.textCameraNotAuthorized = textCameraNotAuthorized;
    this.textOpenSetting = textOpenSetting;
    this.textScanQrCode = textScanQrCode;
    this.textScanQrToLogin = textScanQrToLogin;
    this.textUploadFromGallery = textUploadFromGallery;
    this.withdrawBalance = withdrawBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for the parent's type
    // without adding it, so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Labeled block: a null lookup breaks past the return to the throw, with id left at the failed
    // id, so the lookup order decides which missing view is reported.
    missingId: {
      id = R.id.backBtn;
      MaterialTextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balance;
      MaterialTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.barcode;
      MaterialTextView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcodeScanner;
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.cameraLauncher;
      View cameraLauncher = ViewBindings.findChildViewById(rootView, id);
      if (cameraLauncher == null) {
        break missingId;
      }

      id = R.id.cameraPermissionGroup;
      // A Group is itself a view in the hierarchy, so it is found by its own id like any other
      // child.
      Group cameraPermissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionGroup == null) {
        break missingId;
      }

      id = R.id.scannerGroup;
      Group scannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (scannerGroup == null) {
        break missingId;
      }

      id = R.id.headerView;
      MaterialTextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.importBtn;
      MaterialTextView importBtn = ViewBindings.findChildViewById(rootView, id);
      if (importBtn == null) {
        break missingId;
      }

      id = R.id.pasteBtn;
      MaterialTextView pasteBtn = ViewBindings.findChildViewById(rootView, id);
      if (pasteBtn == null) {
        break missingId;
      }

      id = R.id.textBack;
      MaterialTextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.textCameraNotAuthorized;
      MaterialTextView textCameraNotAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (textCameraNotAuthorized == null) {
        break missingId;
      }

      id = R.id.textOpenSetting;
      MaterialTextView textOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (textOpenSetting == null) {
        break missingId;
      }

      id = R.id.textScanQrCode;
      MaterialTextView textScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (textScanQrCode == null) {
        break missingId;
      }

      id = R.id.textScanQrToLogin;
      MaterialTextView textScanQrToLogin = ViewBindings.findChildViewById(rootView, id);
      if (textScanQrToLogin == null) {
        break missingId;
      }

      id = R.id.textUploadFromGallery;
      MaterialTextView textUploadFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (textUploadFromGallery == null) {
        break missingId;
      }

      id = R.id.withdrawBalance;
      View withdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBalance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new ActivityQrScanBinding((ConstraintLayout) rootView, backBtn, balance, barcode, barcodeScanner, cameraLauncher, cameraPermissionGroup, scannerGroup, headerView, importBtn, pasteBtn, textBack, textCameraNotAuthorized, textOpenSetting, textScanQrCode, textScanQrToLogin, textUploadFromGallery, withdrawBalance);
    }
    // Example: if textOpenSetting is missing, the twelve lookups before it succeed, id is left at
    // R.id.textOpenSetting, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
