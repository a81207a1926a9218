package unnamed.librarykinds;

import unnamed.*;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.Window;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import java.util.Objects;
import java.util.WeakHashMap;
import androidx.appcompat.widget.MenuItemHoverListener;
import java.util.ArrayList;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/**
 * Moved verbatim from unnamed.MultiRoleHolder: parseStream is Lottie's NetworkFetcher response parsing (zip/gzip/json by content type); no project file calls it.
 * onCloseMenu/onOpenSubMenu (MenuPresenterCallback) are appcompat AppCompatDelegateImpl's PanelMenuPresenterCallback and
 * ActionMenuPresenterCallback, onItemHoverEnter/Exit (MenuItemHoverListener) appcompat CascadingMenuPopup's hover
 * listener: no project file builds a MultiRoleHolder over a MenuHostDelegate or CascadingMenu. resolveLongValue is kind 25,
 * material3 DelegatingThemeAwareRippleNode's ripple color producer, built only by OverlayToggleAction (library copy).
 * onApplyWindowInsets (OnApplyWindowInsetsListener) is androidx.coordinatorlayout CoordinatorLayout.setupForInsets' insets
 * listener: no project file builds a MultiRoleHolder over a CoordinatorLayout.
 * Left out of the build as a library copy.
 */
final class MultiRoleHolderLibraryKinds implements MenuItemHoverListener, MenuPresenterCallback, OnApplyWindowInsetsListener {
    public final int kind;
    public Object target;

    /**
     * Parses an animation response. The format comes from the content type or from the URL path
     * with any query string cut off. For example, "anim.lottie?v=2" gives "anim.lottie", which
     * means ZIP. The content type is matched with contains, so trailing parameters still match. A
     * null content type counts as JSON.
     */
    public CompositionResult parseStream(Context context, String str, InputStream inputStream, String str2, String str3) throws IOException {
        DispatchHolder networkFetcher = (DispatchHolder) this.target;
        CompositionResult result;
        CacheFileType fileType;
        if (str2 == null) {
            str2 = "application/json";
        }
        // ZIP is tested before GZIP. Anything matching neither is read as JSON.
        if (!str2.contains("application/zip") && !str2.contains("application/x-zip") && !str2.contains("application/x-zip-compressed") && !str.split("\\?")[0].endsWith(".lottie")) {
            if (!str2.contains("application/gzip") && !str2.contains("application/x-gzip") && !str.split("\\?")[0].endsWith(".tgs")) {
                CacheLog.debug();
                fileType = CacheFileType.JSON;
                // When str3 is non-null, the body is first written to a cache file for str and
                // parsed from that file. Otherwise it is parsed straight from the stream with null
                // in place of str.
                if (str3 != null) {
                    result = CrashlyticsIo.fromJsonStream(new FileInputStream(networkFetcher.writeStreamToFile(str, inputStream, fileType).getAbsolutePath()), str);
                } else {
                    result = CrashlyticsIo.fromJsonStream(inputStream, null);
                }
            } else {
                CacheLog.debug();
                fileType = CacheFileType.GZIP;
                if (str3 != null) {
                    result = CrashlyticsIo.fromJsonStream(new GZIPInputStream(new FileInputStream(networkFetcher.writeStreamToFile(str, inputStream, fileType))), str);
                } else {
                    result = CrashlyticsIo.fromJsonStream(new GZIPInputStream(inputStream), null);
                }
            }
        } else {
            CacheLog.debug();
            fileType = CacheFileType.ZIP;
            if (str3 != null) {
                result = CrashlyticsIo.fromZipStream(context, new ZipInputStream(new FileInputStream(networkFetcher.writeStreamToFile(str, inputStream, fileType))), str);
            } else {
                result = CrashlyticsIo.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        }
        // The cache file is renamed only when str3 was given and parsing produced a value. Every
        // ".temp" in the path is removed. A failed rename is only logged, and the result is still
        // returned.
        if (!(str3 == null || result.value == null)) {
            File tempFile = new File(networkFetcher.getNetworkCacheDir(), DispatchHolder.cacheFileName(str, fileType, true));
            File newName = new File(tempFile.getAbsolutePath().replace(".temp", ""));
            boolean renamed = tempFile.renameTo(newName);
            newName.toString();
            CacheLog.debug();
            if (!renamed) {
                CacheLog.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + newName.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    public long resolveLongValue() {
            // Color lookup order: own producer, then ripple settings, then content color. A value
            // of 16L is treated as unset and falls through to the next source.
            SelectableNode selectableNode = (SelectableNode) this.target;
            final long color = ((ColorValue) selectableNode.colorProducer.value).color;
            if (color != 16L) {
                return color;
            }
            final RippleConfiguration properties = (RippleConfiguration) CompositionLocals.currentValueOf(selectableNode, RippleLocals.LOCAL_RIPPLE);
            if (properties != null) {
                final long settingsColor = properties.color;
                if (settingsColor != 16L) {
                    return settingsColor;
                }
            }
            final Object color2 = CompositionLocals.currentValueOf(selectableNode, ContentColorLocals.LOCAL_CONTENT_COLOR);
            return ColorUtils2.unbox(color2);
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
            final MenuHostDelegate appCompatDelegate = (MenuHostDelegate) this.target;
            final MenuModel rootMenu = menu.getRootMenu();
            int i = 0;
            final boolean isSubMenu = rootMenu != menu;
            if (isSubMenu) {
                menu = rootMenu;
            }
            final PanelState[] panels = appCompatDelegate.panels;
            final int length = panels != null ? panels.length : 0;
            PanelState panel;
            while (true) {
                if (i >= length) {
                    panel = null;
                    break;
                }
                panel = panels[i];
                if (panel != null && panel.menu == menu) {
                    break;
                }
                i++;
            }
            if (panel != null) {
                if (isSubMenu) {
                    appCompatDelegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                    appCompatDelegate.closePanel(panel, true);
                    return;
                }
                appCompatDelegate.closePanel(panel, allMenusAreClosing);
            }
    }

    @Override
    public void onItemHoverEnter(final MenuModel menu, final MenuItem menuItem) {
        CascadingMenu menuHost = (CascadingMenu) this.target;
        final Handler handler = menuHost.handler;
        ShownMenuInfo fallBack = null;
        handler.removeCallbacksAndMessages(null);
        final ArrayList menuItems = menuHost.shownMenus;
        final int size = menuItems.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((ShownMenuInfo) menuItems.get(index)).menu) {
                break;
            }
            ++index;
        }
        if (index == -1) {
            return;
        }
        // The follow-on is the menu shown after this one, or null when it is the last. For
        // example, with three shown menus, hovering the second targets the third.
        index++;
        final ShownMenuInfo next = index < menuItems.size() ? (ShownMenuInfo) menuItems.get(index) : fallBack;
        handler.postAtTime(new HoverRunnable(this, next, menuItem, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onItemHoverExit(final MenuModel menu, final MenuItem menuItem) {
        CascadingMenu menuHost = (CascadingMenu) this.target;
        menuHost.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean onOpenSubMenu(final MenuModel subMenu) {
            final MenuHostDelegate appCompatDelegate = (MenuHostDelegate) this.target;
            if (subMenu == subMenu.getRootMenu() && appCompatDelegate.hasActionBar) {
                final Window.Callback callback = appCompatDelegate.window.getCallback();
                if (callback != null && !appCompatDelegate.isDestroyed) {
                    callback.onMenuOpened(108, subMenu);
                }
            }
            return true;
    }


    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insets) {
        CoordinatorLayout behavior = (CoordinatorLayout) this.target;
            if (!Objects.equals(behavior.n, insets)) {
                behavior.n = insets;
                final boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
                behavior.o = hasTopInset;
                // Drawing is skipped only when there is neither a top inset nor a background.
                behavior.setWillNotDraw(!hasTopInset && behavior.getBackground() == null);
                if (!insets.isConsumed()) {
                    for (int childCount = behavior.getChildCount(), i = 0; i < childCount; ++i) {
                        final View child = behavior.getChildAt(i);
                        final WeakHashMap registry = ViewRegistry.views;
                        if (child.getFitsSystemWindows()) {
                            if (((BehaviorLayoutParams) child.getLayoutParams()).behavior != null) {
                                if (insets.isConsumed()) {
                                    break;
                                }
                            }
                        }
                    }
                }
                behavior.requestLayout();
            }

        return insets;
    }
}
