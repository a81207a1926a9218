/*
 * Turns a map of timed entries into a keyframe result. Each full slot's key is collected, and the
 * entry's source, converted by the holder's function, is stored with its easing under that key.
 * Keys 0 and delayMs are added when absent and the keys are sorted. The result then gets the
 * delay, the default spring and shared default arrays.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class ScatterMapConverter implements RestartCallback {

  public final EntryQueue map;

  public ScatterMapConverter(EntryQueue map) {
    this.map = map;
  }

  @Override
  public final ScatterMapResult map(ModuleHolder holder) {
    IntKeyMap items = map.items;
    // The capacity leaves room for the two keys that may be added below.
    IntHeap keys = new IntHeap(items.size + 2);
    int size = items.size;
    MeasuredCache vertices = new MeasuredCache(size);
    int[] itemKeys = items.keys;
    Object[] itemValues = items.values;
    long[] metadata = items.controlBytes;
    // The last metadata word is never scanned, and with fewer than two words no slot is visited.
    int lastIndex = metadata.length - 2;
    if (lastIndex >= 0) {
      int index = 0;
      while (true) {
        long word = metadata[index];
        // Equals the all-high-bits mask only when no slot in the group is full, so such groups are
        // skipped; a byte under 128 marks a full slot.
        long bitmask = (((~word) << 7) & word) & (-9187201950435737472L);
        if (bitmask != (-9187201950435737472L)) {
          // every control-byte group holds 8 slots except the last one, which holds 7
          int slotCount = 8 - ((~(index - lastIndex)) >>> 31);
          int position = 0;
          while (position < slotCount) {
            if (((255L & word) < 128L)) {
              int slot = (index << 3) + position;
              int key = itemKeys[slot];
              ScatterEntry entry = (ScatterEntry) itemValues[slot];
              keys.add(key);
              AnimationVector source = (AnimationVector) ((Function1) holder.primary).invoke(entry.source);
              vertices.put(key, new VectorKeyframeInfo(source, entry.easing));
            }
            word >>= 8;
            position++;
          }
          if (slotCount != 8) {
            break;
          }
        }
        if (index != lastIndex) {
          index++;
        } else {
          break;
        }
      }
    }
    // Puts 0 at the front by shifting the existing keys right by one.
    if (!items.containsKey(0)) {
      int keyCount = keys.size;
      if (keyCount < 0) {
        Logger4.throwIndexOutOfBounds("Index must be between 0 and size");
        return null;
      }
      keys.ensureCapacity(keyCount + 1);
      int[] iArr = keys.data;
      int count = keys.size;
      if (count != 0) {
        ArrayFill.copyInts(1, 0, count, iArr, iArr);
      }
      iArr[0] = 0;
      keys.size++;
    }
    if (!items.containsKey(map.delayMs)) {
      keys.add(map.delayMs);
    }
    // Example: keys 150 and 300 with delayMs 500 end up as [0, 150, 300, 500]; if delayMs is 300
    // it is not added a second time.
    int sortedCount = keys.size;
    if (sortedCount != 0) {
      int[] iArr2 = keys.data;
      Arrays.sort(iArr2, 0, sortedCount);
    }
    int delayMs = map.delayMs;
    Logger4 spring = MotionDefaults2.DefaultSpring;
    ScatterMapResult result = new ScatterMapResult(0);
    result.keys = keys;
    result.keyframes = vertices;
    result.delayMs = delayMs;
    result.spring = spring;
    result.indices = MotionDefaults_jvmKt.INDICES;
    float[] floats = MotionDefaults_jvmKt.FLOATS;
    // x, y and z share one array reference.
    result.x = floats;
    result.y = floats;
    result.z = floats;
    result.weights = MotionDefaults_jvmKt.WEIGHTS;
    return result;
  }
}
