/*
 * Bottom sheet that collects a feedback message, a contact email and attached photos, then sends
 * them from a coroutine. onCreateDialog logs the open event and stamps openedAt; onViewCreated
 * binds every required view into binding, wires clicks, restores the saved email and draws the
 * photo strip. onClick routes back, send and attach taps, and dismiss logs how long the sheet
 * stayed open. binding is valid only between onViewCreated and onDestroyView, while attachedPhotos
 * is the list the strip renders and the send path submits.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrebex.gradient.photo.ui.core.view.StatusView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;

public final class FeedbackBottomSheet extends BaseSheetFragment implements View.OnClickListener, CoroutineScope {
	/**
	 * Wall-clock milliseconds when the dialog was created; dismiss subtracts it to log the visible
	 * duration.
	 */
	public long openedAt = 0L;
	public final Lazy analyticsTracker;
	public PhotoItemBinding binding;
	/**
	 * Uri items rendered by renderAttachedPhotos and handed to the send coroutine.
	 */
	public final ArrayList attachedPhotos;
	public final ActivityResultLauncher attachPhotoLauncher;
	/**
	 * Set once a send starts; while true, further send taps are ignored.
	 */
	public boolean isSending;

	public FeedbackBottomSheet() {
		this.analyticsTracker = LazyFactory.lazy(AppGraph::sessionAnalytics);
		this.attachedPhotos = new ArrayList();
		// Registration happens in the constructor because the Activity Result API requires it
		// before the fragment reaches CREATED; picked media go to ImagePickerHost.accept2.
		ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ImagePickerHost(this)::accept2);
		launcher.getClass();
		this.attachPhotoLauncher = launcher;
	}

	@Override
	public void dismiss() {
		try {
			AnalyticsTracker2 tracker = (AnalyticsTracker2)this.analyticsTracker.getValue();
			// Seconds come from integer division, e.g. 2999 ms logs 2; tracking runs first, so an
			// IllegalStateException thrown by it also skips super.dismiss.
			tracker.track(new ScreenDismissedEvent(AppScreen.SETTINGS, (int)((System.currentTimeMillis() - this.openedAt) / 1000L)));
			super.dismiss();
		}
		catch(IllegalStateException ignored) {
		}
	}

	@Override
	public CoroutineContext getCoroutineContext() {
		// Coroutines launched through this scope run on the network client's primaryDispatcher.
		return BitmapUtils.getNetworkClient().primaryDispatcher;
	}

	/**
	 * Rebuilds the photo strip from scratch on every call: it clears the container, then adds one
	 * frame per attached Uri holding a rounded thumbnail loaded by Glide and a close icon. It
	 * dereferences binding, so it belongs between onViewCreated and onDestroyView.
	 */
	public final void renderAttachedPhotos() {
		PhotoItemBinding binding = this.binding;
		binding.getClass();
		ViewGroup container = binding.contentContainer;
		container.removeAllViews();
		binding.getClass();
		((HorizontalScrollView)binding.scrollContainer).setVisibility((this.attachedPhotos.isEmpty() ? 8 : 0));
		binding.getClass();
		((ConstraintLayout)binding.constraintRoot).setVisibility((this.attachedPhotos.size() >= 3 ? 8 : 0));
		int thumbnailSize = DimensionUtils.dpToPx(80);
		int closeSize = DimensionUtils.dpToPx(22);
		int spacing = DimensionUtils.dpToPx(8);
		int index = 0;
		for(Object item: this.attachedPhotos) {
			int nextIndex = index + 1;
			Uri uri = (Uri)item;
			FrameLayout itemLayout = new FrameLayout(this.requireContext());
			// Each frame is half a close icon larger than the thumbnail on both axes; e.g. if
			// dpToPx gives 240 and 66 px, each side is 240 + 66 / 2 = 273 px, leaving room for the
			// icon to overhang.
			ViewGroup.LayoutParams itemParams = new LinearLayout.LayoutParams(thumbnailSize + closeSize / 2, thumbnailSize + closeSize / 2);
			// Only items after the first get a start margin, so spacing appears between thumbnails
			// and not before the first.
			if(index > 0) {
				((LinearLayout.LayoutParams)itemParams).setMarginStart(spacing);
			}
			itemLayout.setLayoutParams(itemParams);
			ImageView thumbnail = new ImageView(this.requireContext());
			FrameLayout.LayoutParams thumbnailParams = new FrameLayout.LayoutParams(thumbnailSize, thumbnailSize);
			// 0x800053 is Gravity.START | Gravity.BOTTOM, anchoring the thumbnail to the
			// bottom-start corner of its frame.
			thumbnailParams.gravity = 0x800053;
			thumbnail.setLayoutParams(thumbnailParams);
			thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
			thumbnail.setClipToOutline(true);
			GradientDrawable background = new GradientDrawable();
			background.setCornerRadius(DimensionUtils.dpToPx(8.0f));
			thumbnail.setBackground(background);
			com.bumptech.glide.Glide.with(thumbnail).load(uri).centerCrop().into(thumbnail);
			ImageView closeButton = new ImageView(this.requireContext());
			FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(closeSize, closeSize);
			// 0x800035 is Gravity.END | Gravity.TOP, placing the close icon at the top-end corner,
			// where it overlaps the thumbnail by half its size on each axis.
			closeParams.gravity = 0x800035;
			closeButton.setLayoutParams(closeParams);
			closeButton.setImageResource(DrawableRes.ic_close_attached);
			closeButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
			closeButton.setOnClickListener(new TaggedClickListener(16, this, uri));
			itemLayout.addView(thumbnail);
			itemLayout.addView(closeButton);
			container.addView(itemLayout);
			index = nextIndex;
		}
	}

	@Override
	public void onClick(View view) {
		view.getClass();
		int id = view.getId();
		if(id == ViewIds7.feedbackBackBtn) {
			this.dismiss();
			return;
		}
		if(id == ViewIds7.sendFeedbackBtn) {
			PhotoItemBinding binding = this.binding;
			binding.getClass();
			Editable editable = ((TextInputEditText)binding.emptyView).getText();
			// A missing Editable is treated as an empty message, which then fails the blank check.
			String message = (editable == null ? null : editable.toString());
			if(message == null) {
				message = "";
			}
			if(StringSplitter.isBlank(message)) {
				// Toast duration 0 is Toast.LENGTH_SHORT.
				Toast.makeText(this.requireContext(), StringResourceIds.send_logs_hint, 0).show();
				return;
			}
			// Keeps a second tap from launching a duplicate send while one is in progress.
			if(!this.isSending) {
				binding.getClass();
				// binding.actionButton is cast to TextInputLayout and validated as the email field
				// together with the StatusView in subtitleText; a null result returns without
				// sending.
				TextInputLayout emailLayout = (TextInputLayout)binding.actionButton;
				binding.getClass();
				String email = SupportUtils.validateEmail(emailLayout, ((StatusView)binding.subtitleText));
				if(email != null) {
					// The email is stored before the send starts, so it is kept even if the send
					// later fails.
					SupportUtils.saveSupportEmail(BitmapUtils.getAccountStore(), email);
					this.isSending = true;
					binding.getClass();
					((FrameLayout)binding.badgeView).setVisibility(0);
					binding.getClass();
					ViewAnimations.fadeIn(((LottieAnimationView)binding.shimmerView), new FeedbackSheetLambda(this, 1), 15);
					List photos = ListUtils.toList(this.attachedPhotos);
					String proStatus = PrefsStore.getString(BitmapUtils.getAccountStore(), "isPro", null, 6);
					// Pro status is true only when the stored isPro string equals pro; a missing
					// value gives false.
					boolean isPro = Intrinsics.areEqual(proStatus, "pro");
					String text = SupportUtils.buildPersonaText(SupportType.FEEDBACK, isPro, message, email);
					CoroutineLauncher2.launch(this, null, null, new EditorLaunchCoroutine(text, isPro, photos, this, null), 3);
					return;
				}
			}
		}
		else if(id == ViewIds7.attachButton) {
			// Opens the visual media picker with default request options; results arrive through
			// the launcher registered in the constructor.
			this.attachPhotoLauncher.launch(new PickVisualMediaRequest.Builder().build(), null);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		Bundle arguments = this.getArguments();
		((AnalyticsTracker2)this.analyticsTracker.getValue()).track(new CameraSourceEvent(AppScreen.SETTINGS, (arguments == null ? null : arguments.getString("source"))));
		this.openedAt = System.currentTimeMillis();
		Context context = this.requireContext();
		EdgeToEdgeDialog dialog = new EdgeToEdgeDialog(StyleResources.BaseBottomSheetDialog, 0, context);
		Window window = dialog.getWindow();
		if(window != null) {
			// Dims the content behind the sheet to 30%, skipped when the dialog has no window.
			window.setDimAmount(0.3f);
		}
		dialog.setOnShowListener(new DialogShowListener(dialog, this));
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		inflater.getClass();
		// attachToRoot is false because the dialog fragment adds the view itself.
		return inflater.inflate(LayoutResources3.dialog_feedback, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping binding releases the views with the destroyed hierarchy; code that dereferences
		// binding must not run after this.
		this.binding = null;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		view.getClass();
		super.onViewCreated(view, bundle);
		int viewId = ViewIds7.attachButton;
		ConstraintLayout attachButton = (ConstraintLayout)ViewFinder.find(viewId, view);
		if(attachButton != null) {
			viewId = ViewIds7.attachButtonIcon;
			if((ImageView)ViewFinder.find(viewId, view) != null) {
				viewId = ViewIds7.attachButtonText;
				if((TextView)ViewFinder.find(viewId, view) != null) {
					viewId = ViewIds7.attachedPhotosContainer;
					LinearLayout photosContainer = (LinearLayout)ViewFinder.find(viewId, view);
					if(photosContainer != null) {
						viewId = ViewIds7.attachedPhotosScroll;
						HorizontalScrollView photosScroll = (HorizontalScrollView)ViewFinder.find(viewId, view);
						if(photosScroll != null) {
							viewId = ViewIds7.block;
							FrameLayout block = (FrameLayout)ViewFinder.find(viewId, view);
							if(block != null) {
								viewId = ViewIds7.feedbackBackBtn;
								ImageView backButton = (ImageView)ViewFinder.find(viewId, view);
								if(backButton != null) {
									viewId = ViewIds7.feedbackContent;
									if((ConstraintLayout)ViewFinder.find(viewId, view) != null) {
										viewId = ViewIds7.feedbackDelimiter;
										View delimiter = ViewFinder.find(viewId, view);
										if(delimiter != null) {
											viewId = ViewIds7.feedbackDetails;
											TextInputLayout detailsLayout = (TextInputLayout)ViewFinder.find(viewId, view);
											if(detailsLayout != null) {
												viewId = ViewIds7.feedbackDetailsInput;
												TextInputEditText detailsInput = (TextInputEditText)ViewFinder.find(viewId, view);
												if(detailsInput != null) {
													viewId = ViewIds7.feedbackEmail;
													TextInputLayout emailLayout = (TextInputLayout)ViewFinder.find(viewId, view);
													if(emailLayout != null) {
														viewId = ViewIds7.feedbackEmailDivider;
														View emailDivider = ViewFinder.find(viewId, view);
														if(emailDivider != null) {
															viewId = ViewIds7.feedbackEmailInput;
															TextInputEditText emailInput = (TextInputEditText)ViewFinder.find(viewId, view);
															if(emailInput != null) {
																FrameLayout root = (FrameLayout)view;
																viewId = ViewIds7.feedbackTitle;
																if((TextView)ViewFinder.find(viewId, view) != null) {
																	viewId = ViewIds7.progressView;
																	LottieAnimationView progressView = (LottieAnimationView)ViewFinder.find(viewId, view);
																	if(progressView != null) {
																		viewId = ViewIds7.sendFeedbackBtn;
																		TextView sendButton = (TextView)ViewFinder.find(viewId, view);
																		if(sendButton != null) {
																			viewId = ViewIds7.status;
																			StatusView statusView = (StatusView)ViewFinder.find(viewId, view);
																			if(statusView != null) {
																				this.binding = new PhotoItemBinding(root, attachButton, photosContainer, photosScroll, block, backButton, delimiter, detailsLayout, detailsInput, emailLayout, emailDivider, emailInput, progressView, sendButton, statusView);
																				// Clips the root to a 16 dp radius on its top
																				// corners only.
																				ViewAnimations.setClipRadius(root, DimensionUtils.dpToPx(16.0f), ClipShape.TOP);
																				ImagePickerHost insetsListener = new ImagePickerHost(this);
																				ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
																				// requestApplyInsets makes the newly set listener
																				// receive insets now rather than at the next
																				// dispatch.
																				view.requestApplyInsets();
																				PhotoItemBinding binding = this.binding;
																				binding.getClass();
																				// These three views route taps to onClick, which
																				// branches on the view id.
																				binding.thumbnail.setOnClickListener(this);
																				binding.getClass();
																				binding.titleText.setOnClickListener(this);
																				binding.getClass();
																				((ConstraintLayout)binding.constraintRoot).setOnClickListener(this);
																				binding.getClass();
																				TextInputLayout savedEmailLayout = (TextInputLayout)binding.actionButton;
																				PrefsStore store = BitmapUtils.getAccountStore();
																				store.getClass();
																				EditText editText = savedEmailLayout.getEditText();
																				if(editText != null) {
																					// Prefills the email input with the saved
																					// support_message_email value, defaulting to an
																					// empty string.
																					String savedEmail = PrefsStore.getString(store, "support_message_email", "", 4);
																					if(savedEmail == null) {
																						savedEmail = "";
																					}
																					editText.setText(savedEmail);
																				}
																				binding.getClass();
																				((StatusView)binding.subtitleText).setMode(StatusMode.PERSONA);
																				// updateState is invoked once right away, so the
																				// initial state reflects the restored text, then
																				// again from the watchers on every edit of either
																				// input.
																				FactoryFunction updateState = new FactoryFunction(10, this);
																				updateState.invoke();
																				binding.getClass();
																				((TextInputEditText)binding.emptyView).addTextChangedListener(new TextChangeWatcher(updateState, 0));
																				binding.getClass();
																				((TextInputEditText)binding.progressView).addTextChangedListener(new TextChangeWatcher(updateState, 1));
																				// Draws any photos already in attachedPhotos, which
																				// outlives the view, for example when the view is
																				// recreated.
																				this.renderAttachedPhotos();
																				PhotoItemBinding focusBinding = this.binding;
																				focusBinding.getClass();
																				TextInputLayout focusEmailLayout = (TextInputLayout)focusBinding.actionButton;
																				// focusTarget defaults to the email layout itself,
																				// used if it has no EditText.
																				View focusTarget = focusEmailLayout;
																				focusBinding.getClass();
																				TextInputLayout focusDetailsLayout = (TextInputLayout)focusBinding.overlayView;
																				EditText emailEditText = focusEmailLayout.getEditText();
																				Editable emailText = (emailEditText == null ? null : emailEditText.getText());
																				// Focus the email field while it is empty, otherwise the details field.
																				if(emailText == null || StringSplitter.isBlank(emailText)) {
																					EditText editText1 = focusEmailLayout.getEditText();
																					if(editText1 != null) {
																						focusTarget = editText1;
																					}
																				}
																				else {
																					EditText editText2 = focusDetailsLayout.getEditText();
																					focusTarget = editText2 == null ? focusDetailsLayout : editText2;
																				}
																				focusTarget.requestFocus();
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
							}
						}
					}
				}
			}
		}
		ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
	}

	@Override
	public void show(FragmentManager fragmentManager, String tag) {
		fragmentManager.getClass();
		// Any IllegalStateException from findFragmentByTag or show is swallowed, so the sheet may simply not
		// appear.
		try {
			// Checking the tag first keeps a repeated show call from adding a second sheet under
			// the same tag.
			if(fragmentManager.findFragmentByTag(tag) == null) {
				super.show(fragmentManager, tag);
			}
		}
		catch(IllegalStateException ignored) {
		}
	}
}
