/*
 * Screen that shows a photo with selectable face boxes and sends the chosen content back to the
 * fragment that opened it; its logic sits in a DalroRiaPresenter reached through a Moxy delegate.
 * onCreate reads the request bundle and the allow_no_face flag from the arguments. onViewCreated
 * builds the binding and wires the back button, face selector and insets, and onDestroyView drops
 * the binding again. showBitmap, showProgress and hideProgress all use the binding, so they must
 * only be called between onViewCreated and onDestroyView. requestReadWritePermissions swaps
 * storage permissions for media ones on newer systems before asking for them.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.core.ui.dalroria.DalroRiaPresenter;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.FaceSelectorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import moxy.ktx.MoxyKtxDelegate;

public final class DalroRiaFragment2 extends BaseMvpFragment implements ElreLioView, View.OnClickListener {

    /**
     * Holds the property reference the delegate needs to resolve the presenter; index 0 is the
     * only entry.
     */
    public static final KProperty[] PRESENTER_PROPERTIES;
    public static final Permission[] PERMISSIONS;
    /**
     * Keeps the presenter under a tag made from the presenter class name plus .presenter, with
     * FactoryFunction supplying the instance.
     */
    public final MoxyKtxDelegate presenterDelegate;
    /**
     * Starts as an empty bundle and is replaced in onCreate by the bundle argument when one is
     * present. showContent returns it to the target fragment.
     */
    public Bundle argsBundle;
    /**
     * False unless the allow_no_face argument sets it.
     */
    public boolean allowNoFace;
    /**
     * Set only in onViewCreated and cleared in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    public DalroRiaBinding binding;

    public DalroRiaFragment2() {
        presenterDelegate = new MoxyKtxDelegate(Objects.requireNonNull(getMvpDelegate()), DalroRiaPresenter.class.getName().concat(".presenter"),
                new FactoryFunction(1, this));
        argsBundle = BundleKt.bundleOf();
    }

    public final void showNoFaceError(Function0 function0) {
        hideProgress();
    }

    public final boolean handleBackPressed() {
        // Back navigation leaves the screen through the presenter's router; returning true marks
        // the press as handled.
        getPresenter().router.provider.exit();
        return true;
    }

    public final void showProgress() {
        // Hides the label and button, shows a looping progress animation and hides the share area.
        DalroRiaBinding binding = this.binding;
        ((TextView) binding.text).setVisibility(View.GONE);
        binding = this.binding;
        ((View) binding.buttonBackground).setVisibility(View.GONE);
        binding = this.binding;
        ((LottieAnimationView) binding.progressView).setRepeatCount(ValueAnimator.INFINITE);
        binding = this.binding;
        ((LottieAnimationView) binding.progressView).playAnimation();
        binding = this.binding;
        ((LottieAnimationView) binding.progressView).setVisibility(View.VISIBLE);
        binding = this.binding;
        ((ConstraintLayout) binding.shareContainer).setVisibility(View.GONE);
    }

    public final void hideProgress() {
        DalroRiaBinding binding = this.binding;
        ((ImageView) binding.backButton).setVisibility(View.VISIBLE);
        // Restores the theme background colour on header, footer and root. Shows the back button,
        // label, button and share area, and leaves the progress view hidden.
        binding = this.binding;
        ((View) binding.headerBackground).setBackgroundColor(MaterialColors.getColor(requireContext(), AttrIds.colorBackground, "colorBackground"));
        binding = this.binding;
        ((View) binding.footerBackground).setBackgroundColor(MaterialColors.getColor(requireContext(), AttrIds.colorBackground, "colorBackground"));
        binding = this.binding;
        ((ConstraintLayout) binding.root).setBackgroundColor(MaterialColors.getColor(requireContext(), AttrIds.colorBackground, "colorBackground"));
        binding = this.binding;
        ((TextView) binding.text).setVisibility(View.VISIBLE);
        binding = this.binding;
        ((View) binding.buttonBackground).setVisibility(View.VISIBLE);
        binding = this.binding;
        ((LottieAnimationView) binding.progressView).setRepeatCount(ValueAnimator.INFINITE);
        binding = this.binding;
        ((LottieAnimationView) binding.progressView).playAnimation();
        binding = this.binding;
        ((LottieAnimationView) binding.progressView).setVisibility(View.GONE);
        binding = this.binding;
        ((LottieAnimationView) binding.progressView).setVisibility(View.GONE);
        binding = this.binding;
        ((ConstraintLayout) binding.shareContainer).setVisibility(View.VISIBLE);

    }

    public final void showContent(SerializableMarker content) {
        final Fragment targetFragment;
        targetFragment = getTargetFragment();
        // Without a target fragment there is nobody to answer, so nothing is sent.
        if (targetFragment == null) {
            return;
        }
        final Intent intent = new Intent();
        intent.putExtra("data", content);
        intent.putExtra("bundle", argsBundle);
        // Calls the target's onActivityResult directly with result code -1, the platform's
        // RESULT_OK value. The intent carries the content under data and the request bundle under
        // bundle.
        targetFragment.onActivityResult(getTargetRequestCode(), -1, intent);
    }

    public final DalroRiaPresenter getPresenter() {
        KProperty property = DalroRiaFragment2.PRESENTER_PROPERTIES[0];
        return (DalroRiaPresenter) presenterDelegate.getValue(this, property);
    }

    public final void layoutFaceSelector(final Bitmap bitmap, final RectF[] array) {
        final DalroRiaBinding binding = this.binding;
        binding.getClass();
        // Scales the bitmap to fit inside the photo view and centres it. A 1000 x 800 view with a
        // 2000 x 1000 bitmap gives min(0.5, 0.8) = 0.5 and a 1000 x 500 image. That places it at
        // left 0, top 150, right 1000 and bottom 650.
        final float widthScale = ((ImageView) binding.photo).getWidth() / (float) bitmap.getWidth();
        final DalroRiaBinding binding2 = this.binding;
        binding2.getClass();
        final float min = Math.min(widthScale, ((ImageView) binding2.photo).getHeight() / (float) bitmap.getHeight());
        final float scaledWidth = min * bitmap.getWidth();
        final float scaledHeight = min * bitmap.getHeight();
        final DalroRiaBinding binding3 = this.binding;
        binding3.getClass();
        final float left = (((ImageView) binding3.photo).getWidth() - scaledWidth) / 2.0f;
        final DalroRiaBinding binding4 = this.binding;
        binding4.getClass();
        final float top = (((ImageView) binding4.photo).getHeight() - scaledHeight) / 2.0f;
        final DalroRiaBinding binding5 = this.binding;
        binding5.getClass();
        final float right = ((ImageView) binding5.photo).getWidth() - left;
        final DalroRiaBinding binding6 = this.binding;
        binding6.getClass();
        final float bottom = ((ImageView) binding6.photo).getHeight() - top;
        Rect rect = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final DalroRiaBinding binding7 = this.binding;
        binding7.getClass();
        final ViewGroup.LayoutParams layoutParams = ((FaceSelectorView) binding7.faceSelector).getLayoutParams();
        Objects.requireNonNull(layoutParams);
        // The cast requires the face selector to sit in a ConstraintLayout; params from any other
        // parent throw ClassCastException.
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams)layoutParams;
        // The image is centred, so the right and bottom gaps equal left and top. These two values
        // therefore give all four margins, and the selector covers exactly the image area.
        marginLayoutParams.setMargins(rect.left, rect.top, rect.left, rect.top);
        final DalroRiaBinding binding8 = this.binding;
        binding8.getClass();
        ((FaceSelectorView) binding8.faceSelector).setLayoutParams((ViewGroup.LayoutParams)marginLayoutParams);
        final DalroRiaBinding binding9 = this.binding;
        binding9.getClass();
        ((FaceSelectorView) binding9.faceSelector).setupBoxes(array);
        final DalroRiaBinding binding10 = this.binding;
        binding10.getClass();
        ((FaceSelectorView) binding10.faceSelector).requestLayout();
    }

    public final void onClick(final View view) {
        // Only the back button is handled; clicks on any other view are ignored.
        if (view.getId() == ViewIds8.backBtn) {
            getPresenter().router.provider.exit();
        }
    }

    public final void onCreate(final Bundle bundle) {
        final Bundle arguments;
        arguments = this.getArguments();
        Bundle resultBundle;
        // Missing arguments, or a missing bundle entry, keep the empty default.
        if (arguments == null || (resultBundle = arguments.getBundle("bundle")) == null) {
            resultBundle = this.argsBundle;
        }
        this.argsBundle = resultBundle;
        final BaseBundle arguments2 = this.getArguments();
        final boolean allowNoFace = this.allowNoFace;
        this.allowNoFace = (arguments2 != null) ? arguments2.getBoolean("allow_no_face", allowNoFace) : allowNoFace;
        // Both fields are set before super.onCreate, so anything it triggers already sees them.
        super.onCreate(bundle);
    }

    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(LayoutResources3.fragment_persona_face_chooser, null);
    }

    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be freed while the fragment lives on; view
        // methods called later find it null.
        this.binding = null;
    }

    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Holds the id of the view being looked up, so a missing one can be reported
        int missingId = ViewIds8.backBtn;
        // Views are looked up in a fixed order, and the first missing one stops the chain; its id
        // is reported by resource name at the end.
        final ImageView imageView = (ImageView) ViewFinder.findById(missingId, view);
        if (imageView != null) {
            missingId = ViewIds8.buttonBackground;
            final View buttonBackgroundView = ViewFinder.findById(missingId, view);
            if (buttonBackgroundView != null) {
                missingId = ViewIds8.errorContainer;
                if ((ErrorStubView) ViewFinder.findById(missingId, view) != null) {
                    // The root view is cast to ConstraintLayout and passed to the binding twice,
                    // as both root and container.
                    final ConstraintLayout rootLayout = (ConstraintLayout)view;
                    missingId = ViewIds8.faceSelector;
                    final FaceSelectorView faceSelectorView = (FaceSelectorView) ViewFinder.findById(missingId, view);
                    if (faceSelectorView != null) {
                        missingId = ViewIds8.guidelineNavigation;
                        final View guidelineNavigationView = ViewFinder.findById(missingId, view);
                        if (guidelineNavigationView != null) {
                            missingId = ViewIds8.guidelineTabBar;
                            final View guidelineTabBarView = ViewFinder.findById(missingId, view);
                            if (guidelineTabBarView != null) {
                                missingId = ViewIds8.logo;
                                if ((ImageView) ViewFinder.findById(missingId, view) != null) {
                                    missingId = ViewIds8.navigationHeader;
                                    final View navigationHeaderView = ViewFinder.findById(missingId, view);
                                    if (navigationHeaderView != null) {
                                        missingId = ViewIds8.photo;
                                        final ImageView photoView = (ImageView) ViewFinder.findById(missingId, view);
                                        if (photoView != null) {
                                            missingId = ViewIds8.progressView;
                                            final LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findById(missingId, view);
                                            if (lottieAnimationView != null) {
                                                missingId = ViewIds8.shareContainer;
                                                final ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findById(missingId, view);
                                                if (constraintLayout != null) {
                                                    missingId = ViewIds8.text;
                                                    final TextView textView = (TextView) ViewFinder.findById(missingId, view);
                                                    if (textView != null) {
                                                        this.binding = new DalroRiaBinding(rootLayout, imageView, buttonBackgroundView, rootLayout, faceSelectorView, guidelineNavigationView, guidelineTabBarView, navigationHeaderView, photoView, lottieAnimationView, constraintLayout, textView);
                                                        imageView.setOnClickListener((View.OnClickListener)this);
                                                        final DalroRiaBinding binding = this.binding;
                                                        binding.getClass();
                                                        ((FaceSelectorView) binding.faceSelector).setFaceSelectorListener(new Holder3(22, view, this));
                                                        // requestApplyInsets asks the platform to dispatch
                                                        // insets now, so the new listener receives them
                                                        // without waiting for a change.
                                                        view.setOnApplyWindowInsetsListener(new InsetsListener(this, view, 0));
                                                        view.requestApplyInsets();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, because the success path returns early.
        ErrorReporter.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void showBitmap(final Bitmap bitmap, final RectF[] array) {
        final DalroRiaBinding binding = this.binding;
        binding.getClass();
        // layoutFaceSelector needs the photo view's real size. So before the first layout, or
        // while a new layout is pending, the work waits for a layout change listener that holds
        // the same bitmap and boxes.
        if (!((ConstraintLayout) binding.container).isLaidOut() || ((ConstraintLayout) binding.container).isLayoutRequested()) {
            ((ConstraintLayout) binding.container).addOnLayoutChangeListener((View.OnLayoutChangeListener) new LayoutChangeListener(this, bitmap, array, 4));
            return;
        }
        ((ImageView) binding.photo).setImageBitmap(bitmap);
        layoutFaceSelector(bitmap, array);
    }

    public final void requestReadWritePermissions() {
        Permission[] permissions = DalroRiaFragment2.PERMISSIONS;
        // Works on a copy, so the shared PERMISSIONS array is never changed.
        Permission[] requested = Arrays.copyOf(permissions, permissions.length);
        CallbackDispatcher4 callback = new CallbackDispatcher4(4, this);
        // Below the CREATED state nothing is requested and the callback is never called.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
            Permission[] resolved;
            // From API 33, if every requested permission is in the legacy storage list, the
            // request becomes the first two entries of tiramisuMedia; otherwise it is copied
            // unchanged. An empty request would also match, because containsAll of an empty list
            // is true.
            if (Build.VERSION.SDK_INT >= 33) {
                List storagePermissions = ArrayUtils.toList(MediaPermissions.legacyStorage);
                ArrayList names = new ArrayList<>(requested.length);
                for (Permission permission : requested) {
                    names.add(permission.value);
                }
                // Storage permissions are replaced by the media ones on newer systems
                if (storagePermissions.containsAll(names)) {
                    ArrayList replacements = new ArrayList<>(2);
                    for (int i = 0; i < 2; i++) {
                        replacements.add(Permission.parse(MediaPermissions.tiramisuMedia[i]));
                    }
                    resolved = (Permission[]) replacements.toArray(new Permission[0]);
                } else {
                    ArrayList copy = new ArrayList<>(requested.length);
                    for (Permission permission : requested) {
                        copy.add(permission);
                    }
                    resolved = (Permission[]) copy.toArray(new Permission[0]);
                }
            } else {
                ArrayList copy = new ArrayList<>(requested.length);
                for (Permission permission : requested) {
                    copy.add(permission);
                }
                resolved = (Permission[]) copy.toArray(new Permission[0]);
            }
            // If everything is already granted, the callback receives TRUE at once. Otherwise the
            // permissions are requested, with CaptureLambda and the value 6 passed along for the
            // outcome.
            if (!PermissionsHelper.hasPermissions(this, Arrays.copyOf(resolved, resolved.length))) {
                PermissionsHelper.requestPermissions(this, Arrays.copyOf(resolved, resolved.length), new CaptureLambda(this, resolved, null, callback, 17), 6);
                return;
            }
            callback.invoke(Boolean.TRUE);
        }
    }

    static {
        // The reference names presenter with the getter signature of getPresenter, which the
        // delegate uses to identify the property.
        PRESENTER_PROPERTIES = new KProperty[] { new PropertyReference1Impl(DalroRiaFragment2.class, "presenter", "getPresenter()Lcom/norrebex/core/ui/dalroria/DalroRiaPresenter;", 0) };
        PERMISSIONS = new Permission[] { Permission.READ_EXTERNAL_STORAGE };
    }
}
