/*
 * Compose helpers written directly against the Composer. One hosts content in a remembered
 * OverlayWindowHost. Another emits a single layout node carrying a default measure policy, the
 * current composition locals and a modifier. The rest compare parenthesised strings and join
 * collections into brace-terminated text. Both composable functions follow the restart-group
 * pattern: they compute dirty bits from the changed flags, skip when nothing relevant changed, and
 * register a lambda that calls them again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import android.view.View;

import java.util.Collection;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils2 {
   /**
    * The host is remembered and rebuilt only when the view or density changes. Content changes
    * flow through a remembered updated-state holder instead, so new content reaches the existing
    * composition without a new host.
    */
   public static final void hostSubcomposition(Function0 onDismiss, OverlayProperties properties, ComposableLambdaImpl content, Composer composer, int changed) {
      composer.startRestartGroup(826668973);
      // The value 4 or 2 records whether onDismiss changed, and 32 or 16 whether properties did;
      // the other bits come from the caller's changed flags.
      int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changed(properties) ? 32 : 16);
      boolean propertiesFlag = true;
      // Worked case: changed = 128 with both arguments unchanged gives dirty = 128|2|16 = 146, so
      // the first argument is false. With changed = 0 the mask yields 18, so it is true.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         View view = (View) composer.consume(PlatformLocals.LOCAL_VIEW);
         ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LOCAL_DENSITY);
         LayoutDirectionMode layoutDirection = (LayoutDirectionMode) composer.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
         ParentContext parentContext = CompositionHelpers.rememberParentContext(composer);
         androidx.compose.runtime.MutableState currentContent = StateHelpers.rememberUpdated(content, composer);
         Object[] inputs = new Object[0];
         Object uuidFactory = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (uuidFactory == empty) {
            uuidFactory = Dimension.UUID_FACTORY;
            composer.updateRememberedValue(uuidFactory);
         }

         // The UUID comes from the remembered factory and is kept through rememberSaved with an
         // empty input array.
         UUID id = (UUID) ComposeUtils.rememberSaved(inputs, (Function0) uuidFactory, composer);
         properties.getClass();
         boolean hostChanged = composer.changed(view) | composer.changed(density) | composer.changed(2) | composer.changed(null);
         Object remembered = composer.rememberedValue();
         if (hostChanged || remembered == empty) {
            OverlayWindowHost newHost = new OverlayWindowHost(onDismiss, properties, view, layoutDirection, density, id);
            // The hosted content reads currentContent rather than content itself, which is why a
            // new content lambda needs no new host.
            LambdaAdapter wrapper = new LambdaAdapter(2, currentContent);
            ComposableLambdaImpl hostContent = new ComposableLambdaImpl(-1338939603, true, wrapper);
            InsetsHost contentHost = newHost.contentHost;
            contentHost.setParentCompositionContext(parentContext);
            contentHost.contentState.setValue(hostContent);
            contentHost.contentSet = true;
            contentHost.createComposition();
            composer.updateRememberedValue(newHost);
            remembered = newHost;
         }

         OverlayWindowHost host = (OverlayWindowHost) remembered;
         boolean hostInstanceChanged = composer.changedInstance(host);
         Object disposeEffect = composer.rememberedValue();
         if (hostInstanceChanged || disposeEffect == empty) {
            disposeEffect = new HostDisposeEffect(host, 0);
            composer.updateRememberedValue(disposeEffect);
         }

         Defaults.disposableEffect(host, (Function1) disposeEffect, composer);
         // The update effect is rebuilt when the host, onDismiss (dirty & 14 == 4), properties
         // (dirty & 112 == 32) or the layout direction ordinal changes, and it is then run through
         // Defaults.sideEffect.
         boolean updateNeeded = composer.changedInstance(host) | (dirty & 14) == 4 | ((dirty & 112) != 32 ? false : propertiesFlag) | composer.changed(layoutDirection.ordinal());
         Object updateEffect = composer.rememberedValue();
         if (updateNeeded || updateEffect == empty) {
            updateEffect = new HostUpdateEffect(0, layoutDirection, host, onDismiss, properties);
            composer.updateRememberedValue(updateEffect);
         }

         Defaults.sideEffect((Function0) updateEffect, composer);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the original changed value, not dirty, so a restart
         // computes the flags again from scratch.
         scope.updateScope(new HostRestartLambda(onDismiss, properties, content, changed, 0));
      }
   }

   /**
    * On first insertion the node is created from the ComposeUiNode constructor; otherwise the
    * existing node is reused. In both cases the measure policy, locals, key hash and modifier are
    * written before content runs inside it.
    */
   public static final void provideCompositionLocals(Modifier modifier, Function2 content, Composer composer, int changed) {
      composer.startRestartGroup(1090521195);
      int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Object policy = composer.rememberedValue();
         if (policy == Composer.Companion.getEmpty()) {
            policy = LayoutPolicies.DEFAULT_POLICY;
            composer.updateRememberedValue(policy);
         }

         FrameTransformer measurePolicy = (FrameTransformer) policy;
         int keyHash = composer.getCompoundKeyHash();
         LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         SharedDefaults3.DEFAULT.getClass();
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         // Only the content bits survive the masks: the expression reduces to (dirty >> 3) & 14
         // once it is shifted back below. Example: unchanged content sets dirty bit 16, and (16 >>
         // 3) & 14 = 2; changed content sets 32, which gives 4.
         int contentChanged = (dirty << 3 & 112 | (dirty >> 3 & 14 | 384)) << 6 & 896 | 6;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.update(composer, RenderDefaults.reusedNodeUpdater);
         NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
         content.invoke(composer, contentChanged >> 6 & 14);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ModeDispatchLambda(modifier, content, changed, 0));
      }
   }

   /**
    * Returns true for an exact match, or when value is a single balanced pair of parentheses
    * around the whole string and its trimmed inside equals expected. Example: "( abc )" matches
    * "abc", but "(a)(b)" does not, because the depth falls to zero before the last character. Only
    * one layer is removed, so "((a))" compares "(a)".
    */
   public static final boolean matchesSignature(String value, String expected) {
      if (value.equals(expected)) {
         return true;
      } else if (value.length() == 0) {
         return false;
      } else {
         int index = 0;
         int depth = 0;
         int position = 0;

         while (index < value.length()) {
            char current = value.charAt(index);
            int nextPosition = position + 1;
            if (position == 0 && current != '(') {
               return false;
            }

            if (current != '(') {
               if (current == ')') {
                  depth--;
                  if (depth == 0 && position != value.length() - 1) {
                     return false;
                  }
               }
            } else {
               depth++;
            }

            index++;
            position = nextPosition;
         }

         // Unbalanced input such as "((a)" ends with depth 1 and is rejected.
         if (depth != 0) {
            return false;
         } else {
            // The whole value is wrapped in one pair of parentheses; compare its trimmed inside
            return Objects2.areEqual(StringSplitter.trim(value.substring(1, value.length() - 1)).toString(), expected);
         }
      }
   }

   /**
    * A non-empty collection is joined one element per line between a leading and a trailing
    * newline, then indented and closed with "},". An empty collection gives just " }", with no
    * comma.
    */
   public static final String joinAsBlock(Collection collection) {
      String result;
      if (!collection.isEmpty()) {
         String joined = ListUtils.joinToString(collection, ",\n", "\n", "\n", null, 56);
         result = TextIndentUtils.indent(joined).concat("},");
      } else {
         result = " }";
      }

      return result;
   }

   public static final String joinInline(Collection collection) {
      // Unlike joinAsBlock, the elements stay on one line separated by commas, and the closing
      // brace is indented too; an empty collection still goes through the join.
      String joined = ListUtils.joinToString(collection, ",", null, null, null, 62);
      return TextIndentUtils.indent(joined).concat(TextIndentUtils.indent(" }"));
   }

   public static final String joinInlineBlock(Collection collection) {
      // This is the same as joinInline except that the closing text is "},".
      String joined = ListUtils.joinToString(collection, ",", null, null, null, 62);
      return TextIndentUtils.indent(joined).concat(TextIndentUtils.indent("},"));
   }
}
