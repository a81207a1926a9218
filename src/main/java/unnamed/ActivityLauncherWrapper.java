/*
 * Forwards launch requests to whatever ActivityLauncher the shared LauncherHolder holds at call
 * time, so the delegate can be filled in after this wrapper is built; manual reset is refused.
 */
package unnamed;

public final class ActivityLauncherWrapper extends ResultSink {
   public final LauncherHolder launcher;

   public ActivityLauncherWrapper(LauncherHolder launcher) {
      this.launcher = launcher;
   }

   @Override
   public final void accept(Object input, MultiRoleHolder options) {
      LauncherHolder holder = this.launcher;
      ActivityLauncher delegate = holder.delegate;
      // A null delegate is reported through Logger3.stateError instead of launching.
      if (delegate != null) {
         delegate.accept(input, options);
      } else {
         Logger3.stateError("Launcher has not been initialized");
      }

   }

   @Override
   public final void reset() {
      throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
   }
}
