/*
 * Stores distinct objects in a slot array indexed through a parallel long array of control bytes
 * that is read eight at a time. Each element's mixed hash is split into a probe start (hash1) and
 * a 7-bit tag (hash2). Lookups scan an 8-byte window per step, compare the tag against all eight
 * bytes with word-wide bit operations, and confirm each candidate against the slot. Inserts go
 * through add$findInsertIndex, which may clean deleted slots in place or grow through allocate
 * before it claims a slot. Removals only mark slots deleted through removeAt.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing hash set that keeps one control byte per slot in {@link #metadata}.
 */
public final class ObjectHashSet {
   /**
    * Slot count, which is also used directly as the index mask, so wrapping with & capacity works
    * only when it is all one bits, such as 7 or 15. A value of 0 means unallocated.
    */
   public int capacity;
   /**
    * One byte per slot: a value below 128 is a full slot's tag, 128 is empty, 254 is deleted and
    * 255 is the sentinel at index capacity. The bytes after the sentinel copy the first slots'
    * bytes, so an 8-byte window read at any slot stays in bounds.
    */
   public long[] metadata;
   public int size;
   /**
    * Element at the same index as its control byte; empty and deleted slots hold null.
    */
   public Object[] slots;
   /**
    * Empty slots that can still be claimed before a cleanup or resize is needed; reusing a deleted
    * slot does not consume one.
    */
   public int growthLeft;

   public ObjectHashSet(int initialCapacity) {
      // The shared empty arrays are set first, so the fields are non-null before allocate runs; a
      // negative capacity is rejected before any allocation.
      this.metadata = SetCapacityUtils.EMPTY_GROUPS;
      this.slots = EmptyArrays.EMPTY_OBJECTS;
      if (initialCapacity < 0) {
         ErrorHelpers.throwIllegalArgument("Capacity must be a positive value.");
         throw null;
      } else {
         this.allocate(SetCapacityUtils.capacityFor(initialCapacity));
      }
   }

   public ObjectHashSet() {
      this(6);
   }

   /**
    * Returns true only when add$findInsertIndex claimed a new slot, which shows up as a change in
    * size. An element that is already present is overwritten by the argument, and the method
    * returns false.
    */
   public final boolean add(Object element) {
      int previousSize = this.size;
      int index = this.add$findInsertIndex(element);
      this.slots[index] = element;
      return this.size != previousSize;
   }

   public final void clear() {
      this.size = 0;
      long[] groups = this.metadata;
      // An unallocated set still points at the shared empty array, which is left unwritten.
      if (groups != SetCapacityUtils.EMPTY_GROUPS) {
         // Sets every control byte to 128 (empty), the cloned bytes included, and then restores
         // the 255 sentinel that the fill overwrote. For capacity 7, sentinelGroup is 0 and the
         // shift is 56, so the sentinel is the top byte of group 0.
         ArrayUtils2.fillLongs(-9187201950435737472L, groups);
         long[] refreshed = this.metadata;
         int cap = this.capacity;
         int sentinelGroup = cap >> 3;
         long word = refreshed[sentinelGroup];
         long sentinelMask = 255L << ((cap & 7) << 3);
         refreshed[sentinelGroup] = word & ~sentinelMask | sentinelMask;
      }

      Object[] elements = this.slots;
      ArrayUtils2.fillRange(0, this.capacity, null, elements);
      // With size now 0, growthLeft returns to the full limit for this capacity.
      this.growthLeft = SetCapacityUtils.growthLimit(this.capacity) - this.size;
   }

   public final boolean contains(Object element) {
      // Null hashes as 0. The multiply and the xor with the value shifted left by 16 spread the
      // bits, so both the low 7 bits (the tag) and the bits above them (the probe start) vary.
      int hash = (element != null ? element.hashCode() : 0) * -862048943;
      int spreadHash = hash ^ hash << 16;
      int hash2 = spreadHash & 0x7f;
      int mask = this.capacity;
      int probeOffset = spreadHash >>> 7 & mask;
      int probeIndex = 0;

      while (true) {
         long[] groups = this.metadata;
         int groupIndex = probeOffset >> 3;
         int groupShift = (probeOffset & 7) << 3;
         long low = groups[groupIndex] >>> groupShift;
         // These are the 8 control bytes starting at probeOffset, taken from two words. The
         // -(long)groupShift >> 63 mask drops the second word when groupShift is 0, because a Java
         // long shift by 64 leaves the value unshifted. For example, probeOffset 5 gives shift 40:
         // low supplies bytes 5 to 7 and the next word supplies bytes 8 to 12.
         long group = groups[groupIndex + 1] << 64 - groupShift & -(long)groupShift >> 63 | low;
         long comparison = hash2 * 72340172838076673L ^ group;
         // Sets the high bit of each byte whose control equals hash2. A few non-matching bytes can
         // also be flagged, and the slot comparison below filters them out.
         long matches = ~comparison & comparison - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int index;
            if (matches != 0L) {
               // The lowest flagged byte gives the offset inside the window, and & mask wraps it
               // to a real slot.
               index = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
               if (!Objects2.areEqual(this.slots[index], element)) {
                  // Clears the lowest flag so the next candidate is tried.
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               // If the window holds no empty byte, probing continues with a step that grows by 8
               // each round (start 5 with capacity 31 visits 5, 13, 29, 21). An empty byte means
               // the element cannot lie further along the chain.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & mask;
                  break;
               }

               index = -1;
            }

            return index >= 0;
         }
      }
   }

   /**
    * Returns the slot for element, claiming and tagging a new slot when the element is absent. The
    * new slot's size increment happens here, so the caller must store the element at the returned
    * index.
    */
   public final int add$findInsertIndex(Object element) {
      int hash = (element != null ? element.hashCode() : 0) * -862048943;
      int spreadHash = hash ^ hash << 16;
      int hash1 = spreadHash >>> 7;
      int hash2 = spreadHash & 0x7f;
      int mask = this.capacity;
      int probeOffset = hash1 & mask;
      int probeIndex = 0;

      while (true) {
         long[] groups = this.metadata;
         int groupIndex = probeOffset >> 3;
         int groupShift = (probeOffset & 7) << 3;
         long low = groups[groupIndex] >>> groupShift;
         long group = groups[groupIndex + 1] << 64 - groupShift & -(long)groupShift >> 63 | low;
         long tag = hash2;
         int zero = 0;
         long comparison = group ^ tag * 72340172838076673L;

         for (long matches = ~comparison & comparison - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
            int index = probeOffset + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
            if (Objects2.areEqual(this.slots[index], element)) {
               return index;
            }
         }

         // An empty byte (bit 7 set and bit 1 clear, which among the control values matches only
         // 128) proves the element is absent, so a slot is claimed. findEmptySlot restarts from
         // the probe start and may return an earlier deleted slot.
         if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
            int target = this.findEmptySlot(hash1);
            // Room is needed only when no growth is left and the chosen slot is not a deleted one
            // (254) that can be reused.
            if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
               int currentCapacity = this.capacity;
               resize: {
                  // Tables larger than 8 slots that are at most 25/32 full are cleaned in place.
                  // For capacity 15, size 11 gives 352 <= 375 and is cleaned, while size 12 gives
                  // 384 > 375 and grows.
                  if (currentCapacity > 8) {
                     long currentSize = this.size;
                     UnsignedLong.Companion unsignedCompanion = UnsignedLong.Companion;
                     // Mostly deleted slots: clean up in place instead of growing.
                     if (Long.compareUnsigned(currentSize * 32L, currentCapacity * 25L) <= 0) {
                        long[] meta = this.metadata;
                        int cap = this.capacity;
                        Object[] elements = this.slots;
                        int groupCount = cap + 7 >> 3;

                        for (int i = 0; i < groupCount; i++) {
                           long full = meta[i] & 0x8080808080808080L;
                           // Works per byte: full controls (high bit clear) become 254, and empty,
                           // deleted and sentinel bytes become 128. Every live element is then
                           // flagged for placement and all old deletions are gone.
                           meta[i] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                        }

                        int lastIndex = ArrayJoiner.trailerIndex(meta);
                        int beforeLast = lastIndex - 1;
                        // Restores the 255 sentinel in the top byte of the group before lastIndex,
                        // then recopies group 0 into lastIndex as the cloned group.
                        meta[beforeLast] = meta[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        meta[lastIndex] = meta[0];
                        int slot = 0;

                        // Each 254 byte marks an element that still has to be placed; every other
                        // byte is skipped.
                        while (slot != cap) {
                           int slotGroup = slot >> 3;
                           long slotWord = meta[slotGroup];
                           int slotShift = (slot & 7) << 3;
                           long control = slotWord >> slotShift & 0xffL;
                           if (control == 128L || control != 254L) {
                              slot++;
                              continue;
                           }

                           Object moved = elements[slot];
                           int movedHash = (moved != null ? moved.hashCode() : 0) * -862048943;
                           int movedSpread = movedHash ^ movedHash << 16;
                           int movedHash1 = movedSpread >>> 7;
                           int newIndex = this.findEmptySlot(movedHash1);
                           int probeStart = movedHash1 & cap;
                           // If the free position lies in the same 8-slot probe window as the
                           // current slot, measured from the element's probe start, the element
                           // stays and only gets its tag back. For example, with probe start 3,
                           // slot 5 and newIndex 4, both windows are 0.
                           if ((newIndex - probeStart & cap) / 8 == (slot - probeStart & cap) / 8) {
                              meta[slotGroup] = (long)(movedSpread & 0x7f) << slotShift | ~(255L << slotShift) & meta[slotGroup];
                              // Keeps the cloned trailing group in step with group 0, with its top
                              // byte set to 128.
                              meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                              slot++;
                              continue;
                           }

                           int newGroup = newIndex >> 3;
                           long newWord = meta[newGroup];
                           int newShift = (newIndex & 7) << 3;
                           // The target is empty, so the element moves there and its old slot
                           // becomes empty.
                           if ((newWord >> newShift & 0xffL) == 128L) {
                              meta[newGroup] = ~(255L << newShift) & newWord | (long)(movedSpread & 0x7f) << newShift;
                              meta[slotGroup] = meta[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                              elements[newIndex] = elements[slot];
                              elements[slot] = null;
                           } else {
                              // The target is still 254, so it holds an element not yet placed.
                              // The two are swapped, and slot-- makes the loop process the
                              // swapped-in element at this slot next.
                              meta[newGroup] = (long)(movedSpread & 0x7f) << newShift | ~(255L << newShift) & newWord;
                              Object swapped = elements[newIndex];
                              elements[newIndex] = elements[slot];
                              elements[slot] = swapped;
                              slot--;
                           }

                           meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                           slot++;
                        }

                        // Size is unchanged, but every former deletion counts as growth again.
                        this.growthLeft = SetCapacityUtils.growthLimit(this.capacity) - this.size;
                        break resize;
                     }
                  }

                  // Otherwise the table grows: allocate replaces both arrays and each full old
                  // slot is reinserted by hash alone, with no equality check, because the elements
                  // are already distinct. allocate computes growthLeft from the unchanged size, so
                  // the reinserted elements are already counted.
                  int newCapacity = SetCapacityUtils.nextCapacity(this.capacity);
                  long[] oldMetadata = this.metadata;
                  Object[] oldSlots = this.slots;
                  int oldCapacity = this.capacity;
                  this.allocate(newCapacity);
                  long[] newMetadata = this.metadata;
                  Object[] newSlots = this.slots;
                  int newCap = this.capacity;

                  for (int i = 0; i < oldCapacity; i++) {
                     if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                        Object entry = oldSlots[i];
                        int entryHash = (entry != null ? entry.hashCode() : 0) * -862048943;
                        int entrySpread = entryHash ^ entryHash << 16;
                        int dest = this.findEmptySlot(entrySpread >>> 7);
                        int destGroup = dest >> 3;
                        int destShift = (dest & 7) << 3;
                        // Writes the tag and copies the updated word to the cloned position. For a
                        // slot in group 0 the index works out to the trailing group: capacity 7
                        // and dest 3 give ((3-7) & 7) + 7 = 11, and 11 >> 3 = 1. For other slots
                        // it works out to dest's own group.
                        newMetadata[(dest - 7 & newCap) + (newCap & 7) >> 3] = newMetadata[destGroup] = newMetadata[destGroup] & ~(255L << destShift)
                           | (long)(entrySpread & 0x7f) << destShift;
                        newSlots[dest] = entry;
                     }
                  }
               }

               // The arrays may have changed, so the target is searched again.
               target = this.findEmptySlot(hash1);
            }

            this.size++;
            int growth = this.growthLeft;
            long[] meta = this.metadata;
            int targetGroup = target >> 3;
            long targetWord = meta[targetGroup];
            int targetShift = (target & 7) << 3;
            // Only claiming an empty (128) slot uses up growth; a reused deleted slot does not.
            this.growthLeft = growth - ((targetWord >> targetShift & 0xffL) == 128L ? 1 : zero);
            int cap = this.capacity;
            // Stores the tag and mirrors the word into the cloned group, as in the reinsertion
            // loop above.
            meta[(target - 7 & cap) + (cap & 7) >> 3] = meta[targetGroup] = targetWord & ~(255L << targetShift) | tag << targetShift;
            return target;
         }

         // No empty byte was in this window, so the probe moves on by a step that grows by 8 each
         // round.
         probeIndex += 8;
         probeOffset = probeOffset + probeIndex & mask;
      }
   }

   /**
    * Returns the first empty or deleted slot along the probe sequence. The mask keeps bytes with
    * bit 7 set and bit 0 clear, which matches 128 and 254 but not the 255 sentinel or any tag. The
    * method loops until such a byte turns up, so the table must hold one.
    */
   public final int findEmptySlot(int hash1) {
      int mask = this.capacity;
      int probeOffset = hash1 & mask;
      int probeIndex = 0;

      while (true) {
         long[] groups = this.metadata;
         int groupIndex = probeOffset >> 3;
         int groupShift = (probeOffset & 7) << 3;
         long low = groups[groupIndex] >>> groupShift;
         long group = groups[groupIndex + 1] << 64 - groupShift & -(long)groupShift >> 63 | low;
         long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
         if (emptyOrDeleted != 0L) {
            return probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
         }

         probeIndex += 8;
         probeOffset = probeOffset + probeIndex & mask;
      }
   }

   /**
    * Sets are equal when their sizes match and every live element here is contained in the other;
    * with distinct elements, these two facts together give equality.
    */
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof ObjectHashSet)) {
         return false;
      }
      ObjectHashSet that = (ObjectHashSet)other;
      if (that.size != this.size) {
         return false;
      }
      Object[] elements = this.slots;
      long[] groups = this.metadata;
      int lastGroup = groups.length - 2;
      if (lastGroup >= 0) {
         int groupIndex = 0;

         while (true) {
            long word = groups[groupIndex];
            // Skips a group whose eight bytes are all empty or deleted. A group that holds the
            // sentinel is never skipped, because bit 0 of 255 is set.
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // This is 8 for each group before lastGroup and 7 for lastGroup itself, so its top
               // byte, the sentinel, is not read as a slot. For example, capacity 7 has lastGroup
               // 0 and scans slots 0 to 6.
               int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);

               for (int j = 0; j < slotCount; j++) {
                  // Control bytes below 128 are full slots, and the word shifts right one byte per
                  // slot.
                  if ((0xffL & word) < 128L && !that.contains(elements[(groupIndex << 3) + j])) {
                     return false;
                  }

                  word >>= 8;
               }

               if (slotCount != 8) {
                  return true;
               }
            }

            if (groupIndex == lastGroup) {
               return true;
            }

            groupIndex++;
         }
      }

      return true;
   }

   /**
    * Replaces both arrays without copying, so a caller that needs the old contents must hold them
    * first, as the grow path does.
    */
   public final void allocate(int requestedCapacity) {
      int newCapacity;
      if (requestedCapacity > 0) {
         newCapacity = Math.max(7, SetCapacityUtils.roundUp(requestedCapacity));
      } else {
         newCapacity = 0;
      }

      this.capacity = newCapacity;
      long[] groups;
      if (newCapacity == 0) {
         groups = SetCapacityUtils.EMPTY_GROUPS;
      } else {
         // Gives one group per 8 slots plus room for the sentinel and the cloned bytes: capacity 7
         // gives 2 groups and capacity 15 gives 3.
         int groupCount = (newCapacity + 15 & ~7) >> 3;
         groups = new long[groupCount];
         Arrays.fill(groups, 0, groupCount, -9187201950435737472L);
      }

      this.metadata = groups;
      // Writes the 255 sentinel at index capacity, so that byte, which lookup windows can read,
      // never matches as empty, deleted or a tag.
      int sentinelGroup = newCapacity >> 3;
      long word = groups[sentinelGroup];
      long sentinelMask = 255L << ((newCapacity & 7) << 3);
      groups[sentinelGroup] = word & ~sentinelMask | sentinelMask;
      // Counts the current size against the new limit, which the grow path relies on after
      // reinsertion.
      this.growthLeft = SetCapacityUtils.growthLimit(this.capacity) - this.size;
      this.slots = newCapacity == 0 ? EmptyArrays.EMPTY_OBJECTS : new Object[newCapacity];
   }

   public final boolean isEmpty() {
      return this.size == 0;
   }

   public final boolean isNotEmpty() {
      return this.size != 0;
   }

   /**
    * Mixes in size, then sums element hashes, so slot order does not matter.
    */
   @Override
   public final int hashCode() {
      int hash = this.size;
      Object[] elements = this.slots;
      long[] groups = this.metadata;
      int lastGroup = groups.length - 2;
      if (lastGroup >= 0) {
         int groupIndex = 0;

         while (true) {
            long word = groups[groupIndex];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);

               for (int j = 0; j < slotCount; j++) {
                  if ((0xffL & word) < 128L) {
                     Object element = elements[(groupIndex << 3) + j];
                     // An element equal to the set itself is skipped, so a set that contains
                     // itself does not recurse into this method.
                     if (!Objects2.areEqual(element, this)) {
                        hash += element != null ? element.hashCode() : 0;
                     }
                  }

                  word >>= 8;
               }

               if (slotCount != 8) {
                  return hash;
               }
            }

            if (groupIndex == lastGroup) {
               return hash;
            }

            groupIndex++;
         }
      }

      return hash;
   }

   /**
    * Probes like contains and calls removeAt on a hit; a missing element is ignored. probeStart is
    * masked again at the top of each round.
    */
   public final void remove(Object element) {
      int probeIndex = 0;
      int hash = (element != null ? element.hashCode() : 0) * -862048943;
      int spreadHash = hash ^ hash << 16;
      int hash2 = spreadHash & 0x7f;
      int mask = this.capacity;
      int probeStart = spreadHash >>> 7;

      while (true) {
         int probeOffset = probeStart & mask;
         long[] groups = this.metadata;
         int groupIndex = probeOffset >> 3;
         int groupShift = (probeOffset & 7) << 3;
         long low = groups[groupIndex] >>> groupShift;
         long group = groups[groupIndex + 1] << 64 - groupShift & -(long)groupShift >> 63 | low;
         long comparison = hash2 * 72340172838076673L ^ group;
         long matches = ~comparison & comparison - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int index;
            if (matches != 0L) {
               index = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
               if (!Objects2.areEqual(this.slots[index], element)) {
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  probeStart = probeOffset + probeIndex;
                  break;
               }

               index = -1;
            }

            if (index >= 0) {
               this.removeAt(index);
            }

            return;
         }
      }
   }

   /**
    * Walks the other set's full slots the way equals does and inserts each one; elements already
    * present are overwritten rather than duplicated.
    */
   public final void addAll(ObjectHashSet other) {
      Object[] elements = other.slots;
      long[] groups = other.metadata;
      int lastGroup = groups.length - 2;
      if (lastGroup >= 0) {
         int groupIndex = 0;

         while (true) {
            long word = groups[groupIndex];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);

               for (int j = 0; j < slotCount; j++) {
                  if ((0xffL & word) < 128L) {
                     this.insertUnchecked(elements[(groupIndex << 3) + j]);
                  }

                  word >>= 8;
               }

               if (slotCount != 8) {
                  return;
               }
            }

            if (groupIndex == lastGroup) {
               return;
            }

            groupIndex++;
         }
      }
   }

   public final void insertUnchecked(Object element) {
      int index = this.add$findInsertIndex(element);
      this.slots[index] = element;
   }

   /**
    * Searches like contains and returns whether an element was found and removed.
    */
   public final boolean tryRemove(Object element) {
      boolean removed = false;
      int hash = (element != null ? element.hashCode() : 0) * -862048943;
      int spreadHash = hash ^ hash << 16;
      int hash2 = spreadHash & 0x7f;
      int mask = this.capacity;
      int probeOffset = spreadHash >>> 7 & mask;
      int probeIndex = 0;

      while (true) {
         long[] groups = this.metadata;
         int groupIndex = probeOffset >> 3;
         int groupShift = (probeOffset & 7) << 3;
         long low = groups[groupIndex] >>> groupShift;
         long group = groups[groupIndex + 1] << 64 - groupShift & -(long)groupShift >> 63 | low;
         long comparison = hash2 * 72340172838076673L ^ group;
         long matches = ~comparison & comparison - 72340172838076673L & 0x8080808080808080L;

         while (true) {
            int index;
            if (matches != 0L) {
               index = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
               if (!Objects2.areEqual(this.slots[index], element)) {
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & mask;
                  break;
               }

               index = -1;
            }

            if (index >= 0) {
               removed = true;
            }

            if (removed) {
               this.removeAt(index);
            }

            return removed;
         }
      }
   }

   /**
    * The slot becomes 254 rather than 128, so probe chains that pass through it stay intact.
    * growthLeft is not restored until a cleanup.
    */
   public final void removeAt(int index) {
      this.size--;
      long[] groups = this.metadata;
      int cap = this.capacity;
      int groupIndex = index >> 3;
      int shift = (index & 7) << 3;
      // Marks the slot as deleted, also in the cloned trailing group.
      groups[(index - 7 & cap) + (cap & 7) >> 3] = groups[groupIndex] = groups[groupIndex] & ~(255L << shift) | 254L << shift;
      // Clears the reference so the removed element is not retained.
      this.slots[index] = null;
   }

   @Override
   public final String toString() {
      // Elements are listed in slot order, joined by ", " inside brackets, and each is rendered
      // through formatter.
      Formatter formatter = new Formatter(24, this);
      StringBuilder builder = new StringBuilder("[");
      Object[] elements = this.slots;
      long[] groups = this.metadata;
      int lastGroup = groups.length - 2;
      if (lastGroup >= 0) {
         int groupIndex = 0;
         int count = 0;

         while (true) {
            long word = groups[groupIndex];
            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);

               for (int j = 0; j < slotCount; j++) {
                  if ((0xffL & word) < 128L) {
                     Object element = elements[(groupIndex << 3) + j];
                     if (count == -1) {
                        builder.append((CharSequence)"...");
                        return builder.toString();
                     }

                     if (count != 0) {
                        builder.append((CharSequence)", ");
                     }

                     builder.append((CharSequence)formatter.invoke(element));
                     count++;
                  }

                  word >>= 8;
               }

               if (slotCount != 8) {
                  break;
               }
            }

            if (groupIndex == lastGroup) {
               break;
            }

            groupIndex++;
         }
      }

      builder.append((CharSequence)"]");
      return builder.toString();
   }
}
