/*
 * Crossfades between content for a Boolean target state by keeping each state still on screen in a
 * remembered list and drawing that state's remembered content slot inside one layout node.
 * Crossfade gets a transition from Transitions.update and hands it to AnimatedList. AnimatedList
 * seeds the list with the transition's current value, prunes entries once the transition settles,
 * and adds the target when the slot map has no entry for it. The state list and the slot map
 * persist across recompositions as remembered values, and the map is cleared and rebuilt whenever
 * the list changes so the two stay in step. Both functions record per-parameter change flags, skip
 * when nothing changed, and leave a restart block holding their arguments.
 */
package app.dashboard;

import app.push.pulse.FadeSpec;
import app.push.pulse.FadeTransition;
import app.push.pulse.Transitions;
import app.stations.ComposeBlock;
import app.stations.ContentSlot;
import app.stations.ItemBlock;
import app.stations.PredicateBlock;
import callbacks.Callback;
import callbacks.Callback2;
import hashing.HashTables;
import hashing.OpenHashMap;
import keys.CompoundKeys;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ContentLambda;
import lambdas.ContentLambdas;
import layout.BoxPolicies;
import measure.LayoutPolicy;
import nodes.HashSetter;
import nodes.NodeFactory;
import nodes.NodeOps;
import runtime.EmptySlot;
import runtime.LocalsMap;
import runtime.ObservableState;
import runtime.RestartScope;
import runtime.RuntimeHelpers;
import runtime.Slots;
import runtime.UiComposer;
import snapshots.StateList;
import snapshots.StateListIterator;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiAlignments;
import ui.UiModifier;

import java.util.ListIterator;

public abstract class CrossfadeComposables {
   public static final void Crossfade(Boolean targetState, EmptyModifier modifier, FadeSpec animationSpec, String label, ContentLambda content, UiComposer composer, int changed) {
      composer.startRestartGroup(-310686752);
      // Each parameter owns a three-bit group in changed. When the caller left targetState's group
      // empty, the composer is asked and the group gets 4 for a change or 2 for the same value.
      // Modifier and label are forced to the same-value flags with 0x30 and 0xc00.
      int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(targetState) : composer.changedInstance(targetState)) ? 4 : 2) | changed : changed) | 0x30;
      int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(animationSpec) ? 256 : 128) : dirty) | 0xc00;
      if ((changed & 0x6000) == 0) {
         dirty2 |= composer.changedInstance(content) ? 16384 : 8192;
      }
      EmptyModifier usedModifier;
      String usedLabel;
      // Skipping needs every same-value flag set and the lowest bit clear, which means 2 + 16 +
      // 128 + 1024 + 8192 = 9362 under the mask 0x2493. The composer must also allow skipping.
      if ((dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         // On a skip the incoming modifier and label are kept, so the restart block replays the
         // caller's values.
         usedModifier = modifier;
         usedLabel = label;
      } else {
         // The body runs with EmptyModifier.INSTANCE and the fixed label "Crossfade", and the
         // restart block captures these values rather than the arguments.
         usedModifier = EmptyModifier.INSTANCE;
         // The update flags join targetState's group (dirty2 & 0xe) with the label group shifted
         // down into the second slot. The 0xe3f0 mask keeps only the modifier, spec and content
         // groups, so AnimatedList asks the composer itself about the transition and about
         // contentKey.
         AnimatedList(Transitions.update(targetState, "Crossfade", composer, dirty2 & 0xe | dirty2 >> 6 & 0x70, 0), usedModifier, animationSpec, null, content, composer, dirty2 & 0xe3f0);
         usedLabel = "Crossfade";
      }
      // A non-null scope gets a ComposeBlock with this call's arguments and the original changed
      // value; the trailing 1 differs from the 2 used by AnimatedList's block.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ComposeBlock(targetState, usedModifier, animationSpec, usedLabel, content, changed, 1);
      }
   }

   /**
    * Draws one content slot per state in the remembered list, stacked in a box node aligned
    * top-start. The list starts as the transition's current value, grows when the target has no
    * slot, and shrinks only after current and target agree.
    */
   public static final void AnimatedList(FadeTransition transition, UiModifier modifier, FadeSpec animationSpec, ContentSlot contentKey, ContentLambda content, UiComposer composer, int changed) {
      composer.startRestartGroup(679005231);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(transition) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(animationSpec) ? 256 : 128) : dirty) | 0xc00;
      if ((changed & 0x6000) == 0) {
         dirty2 |= composer.changedInstance(content) ? 16384 : 8192;
      }
      ContentSlot usedKey;
      // This is the same all-unchanged skip test as in Crossfade, written in negated form.
      if ((dirty2 & 0x2493) != 9362 || !composer.getSkipping()) {
         usedKey = ContentSlot.DEFAULT;
         // The two rememberedValue reads come in a fixed order, list first and then map, and each
         // is created only on first composition.
         Object remembered = composer.rememberedValue();
         EmptySlot empty = Slots.EMPTY;
         if (remembered == empty) {
            StateList created = RuntimeHelpers.newStateList();
            remembered = created;
            created.add(transition.current());
            composer.updateRememberedValue(remembered);
         }
         StateList states = (StateList) remembered;
         Object rememberedMap = composer.rememberedValue();
         if (rememberedMap == empty) {
            long[] emptyGroup = HashTables.EMPTY_GROUP;
            rememberedMap = new OpenHashMap();
            composer.updateRememberedValue(rememberedMap);
         }
         // This map ties each state in the list to its remembered content slot.
         OpenHashMap slots = (OpenHashMap) rememberedMap;
         Object current = transition.current();
         ObservableState target = transition.targetState;
         // Only a settled transition, with current equal to target, prunes the list; while it is
         // still moving the list is left as is.
         if (Intrinsics.areEqual(current, target.getValue())) {
            composer.startReplaceGroup(860660313);
            // There is nothing to prune when the list already holds exactly the target.
            if (states.size() == 1 && Intrinsics.areEqual(states.get(0), target.getValue())) {
               composer.startReplaceGroup(860984945);
               composer.end(false);
            } else {
               composer.startReplaceGroup(860794667);
               // The predicate is rebuilt on first use or when the composer reported the
               // transition as changed (flag 4), so it never holds an earlier transition.
               int transitionChanged = (dirty2 & 0xe) == 4 ? 1 : 0;
               Object predicateValue = composer.rememberedValue();
               if (transitionChanged != 0 || predicateValue == empty) {
                  predicateValue = new PredicateBlock(transition, 0);
                  composer.updateRememberedValue(predicateValue);
               }
               Callback predicate = (Callback) predicateValue;
               Intrinsics.checkNotNullParameter(predicate, "predicate");
               // drop every state the predicate matches, compacting in place
               int last = CollectionsKt.getLastIndex(states);
               int kept;
               // Example: with [A, B, C] and B matched, A stays at 0, B is skipped, and C is
               // copied to index 1. That leaves kept = 2 and [A, C, C] before the tail is trimmed.
               if (last >= 0) {
                  int index = 0;
                  kept = 0;
                  while (true) {
                     Object element = states.get(index);
                     if (!(Boolean) predicate.invoke(element)) {
                        if (kept != index) {
                           states.set(kept, element);
                        }
                        kept++;
                     }
                     if (index == last) {
                        break;
                     }
                     index++;
                  }
               } else {
                  kept = 0;
               }
               // Entries are removed from the last index down to kept, so no removal shifts an
               // index still to be removed. With kept = 2 and size 3 only index 2 goes, and with
               // kept equal to size nothing is removed.
               if (kept < states.size()) {
                  int removeIndex = CollectionsKt.getLastIndex(states);
                  if (kept <= removeIndex) {
                     while (true) {
                        states.remove(removeIndex);
                        if (removeIndex == kept) {
                           break;
                        }
                        removeIndex--;
                     }
                  }
               }
               // Clearing the map makes the lookup below miss, so slots are rebuilt for the pruned
               // list.
               slots.clear();
               composer.end(false);
            }
            composer.end(false);
         } else {
            composer.startReplaceGroup(860990897);
            composer.end(false);
         }
         // open-addressing lookup of the target state among the remembered slots
         Object value = target.getValue();
         int hashCode;
         if (value != null) {
            hashCode = value.hashCode();
         } else {
            hashCode = 0;
         }
         // A null target hashes to 0. After mixing, the low 7 bits of spread become the tag
         // compared against metadata bytes, and the bits above them choose the starting probe.
         int hash = hashCode * -862048943;
         int spread = hash ^ hash << 16;
         int lowBits = spread & 0x7f;
         // The field capacity is used directly as the bit mask for probe positions.
         int mask = slots.capacity;
         int probe = spread >>> 7 & mask;
         int probeOffset = 0;
         lookup: while (true) {
            long[] metadata = slots.metadata;
            int groupIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            // This reads eight metadata bytes starting at probe, taking the upper ones from the
            // next long when probe is not a multiple of 8. When shift is 0 the sign term zeroes
            // the second word; without it, a Java long shift by 64 would act as a shift by 0 and
            // mix that word in.
            long group = metadata[groupIndex] >>> shift | -(long) shift >> 63 & metadata[groupIndex + 1] << 64 - shift;
            // The constant has a 1 in every byte, so the product copies lowBits into all eight
            // bytes, and the XOR leaves a zero byte wherever a tag matches.
            long matchBits = lowBits * 72340172838076673L ^ group;
            // Subtract-and-mask sets the high bit of each zero byte. It can also flag extra bytes,
            // which the key comparison then rejects.
            long matches = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
            while (true) {
               int found;
               if (matches != 0L) {
                  // Trailing zeros divided by 8 give the byte offset of the lowest candidate
                  // within the group.
                  found = probe + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                  if (!Intrinsics.areEqual(slots.keys[found], value)) {
                     // This clears the lowest candidate bit so the next one is tried.
                     matches &= matches - 1L;
                     continue;
                  }
               } else {
                  // With no tag match, a group with a byte passing this test ends the search as
                  // absent. Otherwise probing moves on by offsets growing 8, 16, 24 and so on.
                  if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                     probeOffset += 8;
                     probe = probe + probeOffset & mask;
                     break;
                  }
                  found = -1;
               }
               // A miss means the target has no slot yet. The target then replaces an equal entry
               // in the list or is appended, and the whole map is rebuilt.
               if (found < 0) {
                  composer.startReplaceGroup(861052122);
                  ListIterator iterator = states.listIterator();
                  int position = 0;
                  while (true) {
                     StateListIterator stateIterator = (StateListIterator) iterator;
                     if (!stateIterator.hasNext()) {
                        position = -1;
                        break;
                     }
                     if (Intrinsics.areEqual(stateIterator.next(), target.getValue())) {
                        break;
                     }
                     position++;
                  }
                  // A position of -1 means the target is not in the list, so it is appended after
                  // the states still shown.
                  if (position == -1) {
                     states.add(target.getValue());
                  } else {
                     states.set(position, target.getValue());
                  }
                  // Each state gets a remembered ItemBlock built from the transition, the spec,
                  // its own key and the content.
                  slots.clear();
                  int size = states.size();
                  for (int i = 0; i < size; i++) {
                     Object key = states.get(i);
                     slots.put(key, ContentLambdas.remember(-1426421288, new ItemBlock(transition, animationSpec, key, content), composer));
                  }
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(861812273);
                  composer.end(false);
               }
               // Emits one layout node with a top-start box policy that holds a child group per
               // state, in list order.
               LayoutPolicy policy = BoxPolicies.measurePolicy(UiAlignments.TOP_START, false);
               int keyHash = composer.compoundKeyHash;
               LocalsMap locals = composer.currentLocals();
               UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
               NodeFactory factory = NodeOps.CONSTRUCTOR;
               // The node is created when inserting and reused otherwise; the updates that follow
               // apply in both cases.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               RuntimeHelpers.applyNodeUpdate(composer, NodeOps.SET_MEASURE_POLICY, policy);
               RuntimeHelpers.applyNodeUpdate(composer, NodeOps.SET_LOCALS, locals);
               HashSetter setHash = NodeOps.SET_HASH;
               // The compound key hash is pushed only for a new node or when the remembered hash
               // differs.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  CompoundKeys.apply(keyHash, composer, keyHash, setHash);
               }
               RuntimeHelpers.applyNodeUpdate(composer, NodeOps.SET_MODIFIER, materialized);
               composer.startReplaceGroup(-187482432);
               int count = states.size();
               for (int i = 0; i < count; i++) {
                  Object key = states.get(i);
                  // Each child group is opened with the state value itself as its key.
                  composer.start(-1081873445, key, 0, null);
                  Callback2 slot = (Callback2) slots.get(key);
                  // A state without a slot gets an empty group and draws nothing.
                  if (slot == null) {
                     composer.startReplaceGroup(821713034);
                  } else {
                     composer.startReplaceGroup(-1081871785);
                     slot.invoke(composer, 0);
                  }
                  composer.end(false);
                  composer.end(false);
               }
               composer.end(false);
               // end(true) closes the node opened by startNode.
               composer.end(true);
               // This leaves the probe loop once the lookup has produced a result.
               break lookup;
            }
         }
      } else {
         // On a skip the caller's contentKey is kept for the restart block; otherwise
         // ContentSlot.DEFAULT is stored.
         composer.skipToGroupEnd();
         usedKey = contentKey;
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ComposeBlock(transition, modifier, animationSpec, usedKey, content, changed, 2);
      }
   }
}
