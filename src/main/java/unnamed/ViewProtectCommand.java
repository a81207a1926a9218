/*
 * A Moxy view command that carries one boolean to one of several view setters, chosen by kind.
 * tagFor and strategyFor give the command its Moxy tag and replay strategy, and apply casts the
 * view and calls the matching setter. The three switches are parallel tables indexed by the same
 * kind, so adding or renumbering a kind means editing all three together.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Both fields are final and set once in the constructor before Moxy can apply the command.
 */
public final class ViewProtectCommand extends ViewCommand {
  public final int kind;
  public final boolean enabled;

  public ViewProtectCommand(int kind, boolean enabled) {
    super(tagFor(kind), strategyFor(kind));
    this.kind = kind;
    this.enabled = enabled;
  }

  /**
   * The tag does not always name the setter that apply calls. Kinds 1 and 14, 3 and 15, 8 and 12,
   * and 9 and 10 share a tag, and any kind outside 0–17 gets "showVip".
   */
  private static String tagFor(int kind) {
    switch (kind) {
      case 0:  return "showVip";
      case 1:  return "protectView";
      case 2:  return "setBeforeAfterEnabled";
      case 3:  return "setupDalroRiaButton";
      case 4:  return "showApplyVipButtonIfNeeded";
      case 5:  return "showNoFaceInfoView";
      case 6:  return "showVipButton";
      case 7:  return "swapTwoShadersIfPossible";
      case 8:  return "resetViews";
      case 9:  return "showFaceSearchProgress";
      case 10: return "showFaceSearchProgress";
      case 11: return "proEnabled";
      case 12: return "resetViews";
      case 13: return "pauseVideo";
      case 14: return "protectView";
      case 15: return "setupDalroRiaButton";
      case 16: return "showVolume";
      case 17: return "switchSound";
      default: return "showVip";
    }
  }

  /**
   * AddToEndSingleStrategy drops queued commands with the same tag and keeps the newest for
   * replay. OneExecutionStateStrategy runs once and is not replayed. SkipStrategy is delivered
   * only to attached views and not stored. Any kind outside 0–17 uses AddToEndSingleStrategy.
   */
  private static Class<? extends StateStrategy> strategyFor(int kind) {
    switch (kind) {
      case 0:  return AddToEndSingleStrategy.class;
      case 1:  return OneExecutionStateStrategy.class;
      case 2:  return OneExecutionStateStrategy.class;
      case 3:  return OneExecutionStateStrategy.class;
      case 4:  return OneExecutionStateStrategy.class;
      case 5:  return OneExecutionStateStrategy.class;
      case 6:  return OneExecutionStateStrategy.class;
      case 7:  return SkipStrategy.class;
      case 8:  return AddToEndSingleStrategy.class;
      case 9:  return AddToEndSingleStrategy.class;
      case 10: return AddToEndSingleStrategy.class;
      case 11: return AddToEndSingleStrategy.class;
      case 12: return AddToEndSingleStrategy.class;
      case 13: return OneExecutionStateStrategy.class;
      case 14: return OneExecutionStateStrategy.class;
      case 15: return OneExecutionStateStrategy.class;
      case 16: return OneExecutionStateStrategy.class;
      case 17: return OneExecutionStateStrategy.class;
      default: return AddToEndSingleStrategy.class;
    }
  }

  /**
   * The view must be the class that the kind expects, or the cast throws ClassCastException. Kind
   * 17 and any kind outside 0–16 reach the default arm and call switchSound on a MediaPreviewView.
   */
  @Override
  public final void apply(MvpView view) {
    switch (kind) {
      case 0:  ((PhotoEditorView) view).setSaveButtonEnabled(enabled); break;
      case 1:  ((MediaEditView) view).setButtonEnabled(enabled); break;
      case 2:  ((MediaEditView) view).setToolbarVisible(enabled); break;
      case 3:  ((MediaEditView) view).setRefreshing(enabled); break;
      case 4:  ((MediaEditView) view).setSaveEnabled(enabled); break;
      case 5:  ((MediaEditView) view).setSwipeEnabled(enabled); break;
      case 6:  ((MediaEditView) view).setVisibleEmpty(enabled); break;
      case 7:  ((MediaEditView) view).setLoading(enabled); break;
      case 8:  ((MediaPickerView) view).resetViews(enabled); break;
      case 9:  ((MediaPickerView) view).showFaceSearchProgress(enabled); break;
      case 10: ((AlbumView) view).setSelectAllEnabled(enabled); break;
      case 11: ((PhotoSelectionView) view).setLoading(enabled); break;
      case 12: ((PhotoSelectionView) view).setSelectionEnabled(enabled); break;
      case 13: ((MediaPreviewView) view).pauseVideo(enabled); break;
      case 14: ((MediaPreviewView) view).protectView(enabled); break;
      case 15: ((MediaPreviewView) view).setupDalroRiaButton(enabled); break;
      case 16: ((MediaPreviewView) view).showVolume(enabled); break;
      default: ((MediaPreviewView) view).switchSound(enabled); break;
    }
  }
}
