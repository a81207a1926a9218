/*
 * Reads an animated value that follows the owner's current transition segment. Each getValue first
 * passes currentSegment to onEvent. onEvent maps the segment target through keyMapper. While the
 * transition is seeking, it sends the initial and target keys straight to the state. Otherwise it
 * restarts the animation when the target key changes or a reset progress is pending. getValue then
 * returns the state's value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateBinding implements ReadableValue {
   public Function1 keyMapper;
   public Function1 mapper;
   public final TransitionOwner owner;
   public final AnimatedValueState state;

   public StateBinding(TransitionOwner owner, AnimatedValueState state, Function1 mapper, Function1 keyMapper) {
      this.owner = owner;
      this.state = state;
      this.mapper = mapper;
      this.keyMapper = keyMapper;
   }

   public final void onEvent(TransitionSegment event) {
      Object key = this.keyMapper.invoke(event.getTarget());
      boolean seeking = this.owner.transitionState.isSeeking();
      AnimatedValueState state = this.state;
      // While seeking, the pending reset progress and useInitialOnly are left untouched.
      if (seeking) {
         state.updateInitialAndTarget(this.keyMapper.invoke(event.getInitial()), key, (AnimSpec) this.mapper.invoke(event));
         return;
      }
      AnimSpec spec = (AnimSpec) this.mapper.invoke(event);
      MutableValue finished = state.finished;
      MutableValue targetValue = state.targetValue;
      MutableFloatValue resetProgress = state.resetProgress;
      // In initial-only mode, a key equal to the initial animation's target leaves everything
      // unchanged.
      if (state.useInitialOnly) {
         TargetAnimation initialAnimation = state.initialAnimation;
         if (LangChecks.areEqual(key, initialAnimation != null ? initialAnimation.targetValue : null)) {
            return;
         }
      }
      // A reset progress of -1 means none is pending; -3 snaps to the new key
      if (!LangChecks.areEqual(targetValue.getValue(), key) || resetProgress.getFloat() != -1.0F) {
         targetValue.setValue(key);
         state.spec.setValue(spec);
         // With a reset progress of -3, the animation restarts from the new key; otherwise it
         // restarts from the current value. The second argument is true when the previous run had
         // not finished.
         state.restartAnimation(resetProgress.getFloat() == -3.0F ? key : state.value.getValue(), !(Boolean) finished.getValue());
         finished.setValue(resetProgress.getFloat() == -3.0F);
         // A non-negative progress seeks into the new animation. For example, 0.5 of a 300,000,000
         // ns duration sets the value at 150,000,000 ns.
         if (resetProgress.getFloat() >= 0.0F) {
            long duration = state.animation().getDurationNanos();
            state.setCurrentValue(state.animation().valueAtNanos((long) (resetProgress.getFloat() * duration)));
         } else if (resetProgress.getFloat() == -3.0F) {
            state.setCurrentValue(key);
         }
         state.useInitialOnly = false;
         // Clearing the pending reset means later events with the same key do nothing.
         resetProgress.setFloat(-1.0F);
      }
   }

   @Override
   public final Object getValue() {
      this.onEvent(this.owner.transitionState.currentSegment());
      return this.state.value.getValue();
   }
}
