/*
 * Builds Material-styled alert dialogs. The constructor wraps the context with the dialog theme
 * overlay, then reads background insets, tint and corner radius from the theme into a shaped
 * background drawable. create builds the dialog through the superclass and installs that drawable,
 * inset by the stored rectangle, as the window background. It also adds a touch listener given the
 * same insets. The setters write params or delegate to the superclass, and each returns this
 * builder for chaining.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

public final class MaterialAlertDialogBuilder extends PersonaAlertDialog {
   public static final int DEFAULT_STYLE_ATTR = DialogAttrs.alertDialogStyle;
   public static final int DEFAULT_THEME_RES = MaterialStyles.MaterialAlertDialog_MaterialComponents;
   public static final int THEME_ATTR = MaterialAttrs.materialAlertDialogTheme;
   public final Rect backgroundInsets;
   /**
    * Built once in the constructor and reused by every create call, where its elevation is
    * refreshed from the decor view.
    */
   public final ShadowDrawState background;

   public MaterialAlertDialogBuilder(Context context, int themeResId) {
      // The static helpers run before super, because super needs the wrapped context and the
      // resolved theme id.
      super(resolveWrappedContext(context), resolveThemeResId(context, themeResId));
      int styleAttr = DEFAULT_STYLE_ATTR;
      int themeRes = DEFAULT_THEME_RES;
      Context dialogContext = this.getContext();
      Resources.Theme theme = dialogContext.getTheme();
      int[] styleable = MaterialStyleables.MaterialAlertDialog;
      int[] textAppearanceAttrs = new int[0];
      // The checks use the same default style attribute and theme resource as the attribute
      // lookups below.
      ThemeChecks.checkTheme(dialogContext, null, styleAttr, themeRes);
      ThemeChecks.checkAttributes(dialogContext, null, styleable, styleAttr, themeRes, textAppearanceAttrs);
      TypedArray attributes = dialogContext.obtainStyledAttributes(null, styleable, styleAttr, themeRes);
      // Each inset falls back to the library's default dimension when the theme does not set it.
      int insetStart = attributes.getDimensionPixelSize(MaterialStyleables.MaterialAlertDialog_backgroundInsetStart,
            dialogContext.getResources().getDimensionPixelSize(MaterialDimens.mtrl_alert_dialog_background_inset_start));
      int insetTop = attributes.getDimensionPixelSize(MaterialStyleables.MaterialAlertDialog_backgroundInsetTop,
            dialogContext.getResources().getDimensionPixelSize(MaterialDimens.mtrl_alert_dialog_background_inset_top));
      int insetEnd = attributes.getDimensionPixelSize(MaterialStyleables.MaterialAlertDialog_backgroundInsetEnd,
            dialogContext.getResources().getDimensionPixelSize(MaterialDimens.mtrl_alert_dialog_background_inset_end));
      int insetBottom = attributes.getDimensionPixelSize(MaterialStyleables.MaterialAlertDialog_backgroundInsetBottom,
            dialogContext.getResources().getDimensionPixelSize(MaterialDimens.mtrl_alert_dialog_background_inset_bottom));
      // Returns the TypedArray to the pool, so the tint lookup below obtains a fresh one.
      attributes.recycle();
      int layoutDirection = dialogContext.getResources().getConfiguration().getLayoutDirection();
      // In right-to-left layouts the start and end insets swap sides.
      int left = layoutDirection == 1 ? insetEnd : insetStart;
      // For example, in right-to-left layout with start 24 and end 16, left becomes 16 and right
      // 24.
      int right = layoutDirection != 1 ? insetEnd : insetStart;
      this.backgroundInsets = new Rect(left, insetTop, right, insetBottom);
      // The resolved colorSurface is the default tint, used only when the style gives no
      // backgroundTint; the class name is passed along with the attribute.
      int surfaceColor = ThemeColors.resolveColor(dialogContext,
            ThemeAttributes.resolveOrThrow(dialogContext, MaterialAttrs.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName()));
      TypedArray tintAttributes = dialogContext.obtainStyledAttributes(null, MaterialStyleables.MaterialAlertDialog, styleAttr, themeRes);
      int backgroundTint = tintAttributes.getColor(MaterialStyleables.MaterialAlertDialog_backgroundTint, surfaceColor);
      tintAttributes.recycle();
      // The drawable uses the same style defaults and is filled with the tint as a single-state
      // color list.
      ShadowDrawState drawable = new ShadowDrawState(dialogContext, null, styleAttr, themeRes);
      drawable.initContext(dialogContext);
      drawable.setFillColor(ColorStateList.valueOf(backgroundTint));
      TypedValue cornerRadius = new TypedValue();
      // Passing true follows resource references down to the final value.
      theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerRadius, true);
      float radius = cornerRadius.getDimension(this.getContext().getResources().getDisplayMetrics());
      // Type 5 is a dimension value.
      if (cornerRadius.type == 5 && radius >= 0.0F) {
         drawable.setShapeAppearanceModel(drawable.drawableState.shapeModel.withCornerSize(radius));
      }

      this.background = drawable;
   }

   private static Context resolveWrappedContext(Context context) {
      Resources.Theme theme = context.getTheme();
      // An overlay of 0 means the theme sets no materialAlertDialogTheme.
      TypedValue value = ThemeAttributes.resolve(THEME_ATTR, theme);
      int overlayTheme;
      if (value == null) {
         overlayTheme = 0;
      } else {
         overlayTheme = value.data;
      }

      // The default style wrapper is applied first, and the overlay theme, when present, is
      // layered on top of it.
      Context wrapped = ThemeOverlayHelper.wrapContext(context, null, DEFAULT_STYLE_ATTR, DEFAULT_THEME_RES);
      if (overlayTheme != 0) {
         wrapped = new ThemeContext(wrapped, overlayTheme);
      }

      return wrapped;
   }

   private static int resolveThemeResId(Context context, int themeResId) {
      // A caller passing 0 gets the theme's materialAlertDialogTheme, or 0 if there is none, while
      // any nonzero id is used as given.
      if (themeResId == 0) {
         TypedValue value = ThemeAttributes.resolve(THEME_ATTR, context.getTheme());
         if (value == null) {
            themeResId = 0;
         } else {
            themeResId = value.data;
         }
      }

      return themeResId;
   }

   @Override
   public final PersonaAlertDialog setNotCancelable() {
      // Writes params directly instead of going through the superclass setter.
      this.params.cancelable = false;
      return this;
   }

   @Override
   public final PersonaAlertDialog setMessage(int messageId) {
      super.setMessage(messageId);
      return this;
   }

   @Override
   public final PersonaAlertDialog setText(String text) {
      this.params.text = text;
      return this;
   }

   @Override
   public final AppAlertDialog create() {
      AppAlertDialog dialog = super.create();
      Window window = dialog.getWindow();
      View decorView = window.getDecorView();
      ShadowDrawState background = this.background;
      // Matches the background's shadow to the decor view's elevation.
      if (background != null) {
         background.setElevation(decorView.getElevation());
      }

      Rect insets = this.backgroundInsets;
      // The window background is the shared drawable with transparent margins, and the touch
      // listener receives the same rectangle.
      window.setBackgroundDrawable(new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));
      decorView.setOnTouchListener(new OutsideTouchListener(dialog, insets));
      return dialog;
   }

   @Override
   public final PersonaAlertDialog setActionButton(CharSequence text, DialogClickAction action) {
      super.setActionButton(text, action);
      return this;
   }

   @Override
   public final PersonaAlertDialog setCallback(DialogCallback callback) {
      this.params.callback = callback;
      return this;
   }

   @Override
   public final PersonaAlertDialog setListenerButton(CharSequence text, DialogClickListener listener) {
      super.setListenerButton(text, listener);
      return this;
   }

   @Override
   public final PersonaAlertDialog setTitle(int titleId) {
      throw null;
   }

   /**
    * Same effect as setMessage, but the builder is not returned.
    */
   public final void setMessageRes(int messageId) {
      super.setMessage(messageId);
   }

   public final MaterialAlertDialogBuilder setNegativeButtonText(int textId) {
      // Adds a negative button with no click listener. The cast throws ClassCastException if super
      // returns a different object.
      return (MaterialAlertDialogBuilder) super.setNegativeButton(textId, null);
   }

   public final MaterialAlertDialogBuilder setPositiveButtonRes(int textId, DialogInterface.OnClickListener listener) {
      return (MaterialAlertDialogBuilder) super.setPositiveButton(textId, listener);
   }

   public final void setTitleRes(int titleId) {
      super.setTitle(titleId);
   }

   @Override
   public final PersonaAlertDialog setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
      // The casts keep chaining on this subclass and fail if super ever returns another object.
      return (MaterialAlertDialogBuilder) super.setNegativeButton(textId, listener);
   }

   @Override
   public final PersonaAlertDialog setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
      return (MaterialAlertDialogBuilder) super.setPositiveButton(textId, listener);
   }

   @Override
   public final PersonaAlertDialog setTitle(CharSequence title) {
      return (MaterialAlertDialogBuilder) super.setTitle(title);
   }

   @Override
   public final PersonaAlertDialog setView(View view) {
      return (MaterialAlertDialogBuilder) super.setView(view);
   }
}
