/*
 * A Moxy view command that replays an openShare call in one of two forms. Kind 0 passes share
 * requests to a MediaEditView, and kind 1 opens a share dialog on a MediaPreviewView. The
 * constructor used fixes the kind, the payload type and the Moxy strategy, and apply casts to
 * match.
 */
package unnamed;

import java.io.Serializable;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class OpenShareCommand extends ViewCommand {
   public final int kind;
   public final String primaryText;
   public final String secondaryText;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Serializable payload;

   public OpenShareCommand(ShareRequest[] requests, String primaryText, boolean firstFlag, boolean secondFlag, String secondaryText) {
      // Under SkipStrategy the command is not kept in the view state, so only views attached at
      // that moment receive it.
      super("openShare", SkipStrategy.class);
      this.kind = 0;
      this.payload = requests;
      this.primaryText = primaryText;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.secondaryText = secondaryText;
   }

   @Override
   public final void apply(MvpView view) {
      switch(this.kind) {
      case 0:
         MediaEditView editView = (MediaEditView)view;
         ShareRequest[] requests = (ShareRequest[])this.payload;
         boolean secondFlag = this.secondFlag;
         String secondaryText = this.secondaryText;
         editView.shareMedia(requests, this.primaryText, this.firstFlag, secondFlag, secondaryText);
         break;
      default:
         MediaPreviewView previewView = (MediaPreviewView)view;
         // Here payload holds the String given to the second constructor, and the view must be a
         // MediaPreviewView or the cast fails.
         String extra = (String)this.payload;
         previewView.showShareDialog(this.primaryText, this.secondaryText, extra, this.firstFlag, this.secondFlag);
      }

   }

   public OpenShareCommand(String primaryText, String secondaryText, String payload, boolean firstFlag, boolean secondFlag) {
      // Under OneExecutionStateStrategy the command is applied once and then dropped from the view
      // state.
      super("openShare", OneExecutionStateStrategy.class);
      this.kind = 1;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.payload = payload;
   }
}
