/*
 * Tracks whether one observer of a LiveDataBase group is active and keeps the group's shared
 * activeCount in step. setActive changes the count, calls the group's onActive or onInactive when
 * the count crosses zero, and then asks the group to dispatch its value to this handle if the
 * handle is now active.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class ActivationHandle {
  public final LiveDataBase group;
  public final FragmentViewListener callback;
  public boolean active;
  public int count;

  public ActivationHandle(LiveDataBase group, FragmentViewListener callback) {
    this.group = group;
    this.count = -1;
    this.callback = callback;
  }

  public final void setActive(boolean newState) {
    if (newState != active) {
      active = newState;
      int delta = newState ? 1 : -1;
      LiveDataBase group2 = this.group;
      int originalActiveCount = group2.activeCount;

      group2.activeCount = delta + originalActiveCount;
      // Only the outermost call runs the loop. A nested setActive, made from onActive or
      // onInactive, only changes activeCount, and the outer loop picks that change up on its next
      // pass.
      if (!group2.changingActiveState) {
        group2.changingActiveState = true;
        try {
          // Repeat until the count stops changing, since the callbacks may change it again.
          while (true) {
            int currentActiveCount = group2.activeCount;
            if (originalActiveCount != currentActiveCount) {
              // For example, a count going from 0 to 1 calls onActive, 2 to 0 calls onInactive,
              // and 1 to 2 calls neither.
              boolean wentFromZeroToPositive = originalActiveCount == 0 && currentActiveCount > 0;
              boolean wentFromPositiveToZero = originalActiveCount > 0 && currentActiveCount == 0;

              if (wentFromZeroToPositive) {
                group2.onActive();
              } else if (wentFromPositiveToZero) {
                group2.onInactive();
              }

              originalActiveCount = currentActiveCount;
            } else {
              break;
            }
          }
        } finally {
          group2.changingActiveState = false;
        }
      }

      if (this.active) {
        group2.dispatchValue(this);
      }
    }
  }

  public void onActivate() {
  }

  public boolean handleEvent(LifecycleOwner owner) {
    return false;
  }

  public abstract boolean isReady();


}
