package share.viewstate;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.ui.core.view.StatusView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Moxy view state of the share screen (ShareView): every call is recorded as a command and then
 * forwarded to all attached views, in the order the app's other view states keep (record, return
 * if no view is attached, call every view, afterApply). Tags are the view methods' names.
 */
public final class ShareViewState extends MvpViewState<ShareView> implements ShareView {
   @Override
   public final void showBitmap(Bitmap bitmap) {
      ShareCommand command = new ShareCommand("showBitmap", 0, AddToEndSingleStrategy.class, bitmap);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showBitmap(bitmap);
         }

         this.viewCommands.afterApply(command);
      }
   }
   @Override
   public final void showText(String filePath) {
      ShareCommand command = new ShareCommand("showText", 1, AddToEndSingleStrategy.class, filePath);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showText(filePath);
         }

         this.viewCommands.afterApply(command);
      }
   }
   @Override
   public final void showFreePhotosStatus(int count) {
      ShareCommand command = new ShareCommand("showFreePhotosStatus", 2, AddToEndSingleStrategy.class, count);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showFreePhotosStatus(count);
         }

         this.viewCommands.afterApply(command);
      }
   }
   @Override
   public final void showSave() {
      ShareCommand command = new ShareCommand("showSave", 3, AddToEndSingleStrategy.class, null);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showSave();
         }

         this.viewCommands.afterApply(command);
      }
   }
   @Override
   public final void disableSave() {
      ShareCommand command = new ShareCommand("disableSave", 4, AddToEndSingleStrategy.class, null);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().disableSave();
         }

         this.viewCommands.afterApply(command);
      }
   }
   @Override
   public final void enableSave() {
      ShareCommand command = new ShareCommand("enableSave", 5, AddToEndSingleStrategy.class, null);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().enableSave();
         }

         this.viewCommands.afterApply(command);
      }
   }
   @Override
   public final void showRoot() {
      ShareCommand command = new ShareCommand("showRoot", 6, AddToEndSingleStrategy.class, null);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showRoot();
         }

         this.viewCommands.afterApply(command);
      }
   }
   @Override
   public final void requestReadWritePermissions() {
      ShareCommand command = new ShareCommand("requestReadWritePermissions", 7, OneExecutionStateStrategy.class, null);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().requestReadWritePermissions();
         }

         this.viewCommands.afterApply(command);
      }
   }
   @Override
   public final void hideProgress() {
      ShareCommand command = new ShareCommand("hideProgress", 8, AddToEndSingleStrategy.class, null);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().hideProgress();
         }

         this.viewCommands.afterApply(command);
      }
   }
   @Override
   public final void showSocialIcons(Function0<Unit> callback) {
      ShareCommand command = new ShareCommand("showSocialIcons", 9, AddToEndSingleStrategy.class, callback);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showSocialIcons(callback);
         }

         this.viewCommands.afterApply(command);
      }
   }
   @Override
   public final void updateStatus(StatusView.ExportStatus state) {
      ShareCommand command = new ShareCommand("updateStatus", 10, AddToEndSingleStrategy.class, state);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().updateStatus(state);
         }

         this.viewCommands.afterApply(command);
      }
   }
   @Override
   public final void showRateOurAppDialog() {
      ShareCommand command = new ShareCommand("showRateOurAppDialog", 11, OneExecutionStateStrategy.class, null);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      } else {
         Iterator<ShareView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            iterator.next().showRateOurAppDialog();
         }

         this.viewCommands.afterApply(command);
      }
   }
   /** One command class for the twelve methods; kind picks the method replayed on a view. */
   static final class ShareCommand extends ViewCommand<ShareView> {
      private final int kind;
      private final Object argument;

      ShareCommand(String tag, int kind, Class<? extends StateStrategy> strategy, Object argument) {
         super(tag, strategy);
         this.kind = kind;
         this.argument = argument;
      }

      @Override
      @SuppressWarnings("unchecked")
      public final void apply(ShareView view) {
         switch (this.kind) {
            case 0:
               view.showBitmap((Bitmap) this.argument);
               break;
            case 1:
               view.showText((String) this.argument);
               break;
            case 2:
               view.showFreePhotosStatus((Integer) this.argument);
               break;
            case 3:
               view.showSave();
               break;
            case 4:
               view.disableSave();
               break;
            case 5:
               view.enableSave();
               break;
            case 6:
               view.showRoot();
               break;
            case 7:
               view.requestReadWritePermissions();
               break;
            case 8:
               view.hideProgress();
               break;
            case 9:
               view.showSocialIcons((Function0<Unit>) this.argument);
               break;
            case 10:
               view.updateStatus((StatusView.ExportStatus) this.argument);
               break;
            default:
               view.showRateOurAppDialog();
               break;
         }
      }
   }
}
