/*
 * Stores protocol buffer fields a message does not recognize, so they can be measured, written
 * back and compared. Each entry is a tag in tags, its field number shifted left three bits plus
 * its wire type, with its value at the same index in objects. Only the first count entries are
 * live, and the arrays may be longer. mergeFieldFrom parses one field from a CodedInputStream and
 * appends it. getSerializedSize and writeTo walk the entries in stored order, and mutation is
 * refused once isMutable is false.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite {
   /**
    * Shared empty set with zero-length arrays; it is not mutable, so checkMutable refuses stores
    * into it.
    */
   public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
   public int count;
   public boolean isMutable;
   public Object[] objects;
   public int[] tags;
   /**
    * -1 means not yet computed; getSerializedSize fills it on the first call.
    */
   public int memoizedSerializedSize = -1;

   public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
      this.count = count;
      this.tags = tags;
      this.objects = objects;
      this.isMutable = isMutable;
   }

   /**
    * New mutable set with room for 8 entries.
    */
   public UnknownFieldSetLite() {
      this(0, new int[8], new Object[8], true);
   }

   /**
    * The result holds first's entries, then second's, in new arrays of exactly their combined
    * count, and is mutable whatever the inputs were. Counts 2 and 3 give 5 entries, with second's
    * at indexes 2 to 4.
    */
   public static UnknownFieldSetLite concat(UnknownFieldSetLite first, UnknownFieldSetLite second) {
      int total = first.count + second.count;
      int[] tags = Arrays.copyOf(first.tags, total);
      System.arraycopy(second.tags, 0, tags, first.count, second.count);
      Object[] objects = Arrays.copyOf(first.objects, total);
      System.arraycopy(second.objects, 0, objects, first.count, second.count);
      return new UnknownFieldSetLite(total, tags, objects, true);
   }

   public final void checkMutable() {
      if (!this.isMutable) {
         FeatureFactory.throwUnsupported();
      }
   }

   /**
    * Grows both arrays to at least 1.5 times count and at least 8; count 8 in full arrays needing
    * 9 grows to 12, while a zero-length array needing 1 grows to 8.
    */
   public final void ensureCapacity(int minCapacity) {
      int[] tags = this.tags;
      if (minCapacity > tags.length) {
         int count = this.count;
         int grown = count / 2 + count;
         if (grown >= minCapacity) {
            minCapacity = grown;
         }

         if (minCapacity < 8) {
            minCapacity = 8;
         }

         this.tags = Arrays.copyOf(tags, minCapacity);
         this.objects = Arrays.copyOf(this.objects, minCapacity);
      }
   }

   /**
    * Appends one entry after the mutability and capacity checks; the value type depends on the
    * wire type the tag carries.
    */
   public final void storeField(int tag, Object value) {
      this.checkMutable();
      this.ensureCapacity(this.count + 1);
      int[] tags = this.tags;
      int count = this.count;
      tags[count] = tag;
      this.objects[count] = value;
      this.count = count + 1;
   }

   /**
    * Sums each entry's encoded size and caches it. Varints take the tag plus the varint length,
    * and fixed64 and fixed32 the tag plus 8 or 4. Bytes use computeBytesSize, and a group counts
    * its start and end tags plus its nested size.
    */
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for(int index = 0; index < this.count; ++index) {
            int tag = this.tags[index];
            // low three bits hold the wire type, the rest the field number
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
               if (wireType != 1) {
                  if (wireType != 2) {
                     if (wireType != 3) {
                        if (wireType != 5) {
                           // Wire type 4 and the unused types 6 and 7 are reported as invalid.
                           MultiHelper.throwIllegalState(ProtoParseException.invalidWireType());
                           return 0;
                        } else {
                           ((Integer)this.objects[index]).getClass();
                           size += ProtoWriter3.computeTagSize(fieldNumber) + 4;
                        }
                     } else {
                        size += ProtoWriter3.computeTagSize(fieldNumber) * 2 + ((UnknownFieldSetLite)this.objects[index]).getSerializedSize();
                     }
                  } else {
                     size += ProtoWriter3.computeBytesSize(fieldNumber, (u31)this.objects[index]);
                  }
               } else {
                  ((Long)this.objects[index]).getClass();
                  size += ProtoWriter3.computeTagSize(fieldNumber) + 8;
               }
            } else {
               long value = (Long)this.objects[index];
               size += ProtoWriter3.computeTagSize(fieldNumber) + ProtoWriter3.computeVarintSize(value);
            }
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Reads and stores the value of one field whose tag was already read. Returns false only for an
    * end-group tag, telling the caller to stop, and throws for wire types 6 and 7.
    */
   public final boolean mergeFieldFrom(int tag, CodedInputStream input) throws ProtoParseException {
      this.checkMutable();
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      if (wireType != 0) {
         if (wireType != 1) {
            if (wireType != 2) {
               if (wireType != 3) {
                  if (wireType != 4) {
                     if (wireType == 5) {
                        this.storeField(tag, input.readFixed32());
                        return true;
                     } else {
                        throw ProtoParseException.invalidWireType();
                     }
                  } else {
                     return false;
                  }
               } else {
                  // A group's fields go into a nested set until input ends or the matching
                  // end-group tag stops the nested merge.
                  UnknownFieldSetLite group = new UnknownFieldSetLite();
                  int nestedTag;

                  do {
                     nestedTag = input.readTag();
                  } while(nestedTag != 0 && group.mergeFieldFrom(nestedTag, input));

                  // Checks that the group closed with its own end tag: field 5 opens with tag 43
                  // and must close with 44.
                  input.checkLastTagWas(fieldNumber << 3 | 4);
                  this.storeField(tag, group);
                  return true;
               }
            } else {
               this.storeField(tag, input.readBytes());
               return true;
            }
         } else {
            this.storeField(tag, input.readFixed64());
            return true;
         }
      } else {
         this.storeField(tag, input.readInt64());
         return true;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Equal when count, tags and values agree over the live entries only; spare capacity is
      // ignored, and nested sets compare through their own equals.
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof UnknownFieldSetLite)) {
         return false;
      } else {
         UnknownFieldSetLite that = (UnknownFieldSetLite)other;
         int count = this.count;
         if (count == that.count) {
            int[] tags = this.tags;
            int[] otherTags = that.tags;

            for(int index = 0; index < count; ++index) {
               if (tags[index] != otherTags[index]) {
                  return false;
               }
            }

            Object[] objects = this.objects;
            Object[] otherObjects = that.objects;
            int objectCount = this.count;

            for(int index = 0; index < objectCount; ++index) {
               if (!objects[index].equals(otherObjects[index])) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Writes entries in stored order through the ProtoWriter3 held in output.delegate; an empty set
    * writes nothing. A group writes a start tag, its nested entries and an end tag with wire type
    * 4.
    */
   public final void writeTo(TypedHolder output) throws IOException {
      if (this.count != 0) {
         output.getClass();
         ProtoWriter3 writer = (ProtoWriter3)output.delegate;

         for(int index = 0; index < this.count; ++index) {
            int tag = this.tags[index];
            Object value = this.objects[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
               if (wireType != 1) {
                  if (wireType != 2) {
                     if (wireType != 3) {
                        if (wireType != 5) {
                           // An invalid wire type is reported and the remaining entries are not
                           // written.
                           ErrorReporter2.reportError(ProtoParseException.invalidWireType());
                           return;
                        }

                        writer.writeFixed32(fieldNumber, (Integer)value);
                     } else {
                        writer.writeTag(fieldNumber, 3);
                        ((UnknownFieldSetLite)value).writeTo(output);
                        writer.writeTag(fieldNumber, 4);
                     }
                  } else {
                     writer.writeBytes(fieldNumber, (u31)value);
                  }
               } else {
                  writer.writeFixed64(fieldNumber, (Long)value);
               }
            } else {
               writer.writeVarint(fieldNumber, (Long)value);
            }
         }

      }
   }

   /**
    * Combines count, tags and values of the live entries only, matching equals; an empty set
    * hashes to 506991.
    */
   @Override
   public final int hashCode() {
      int count = this.count;
      int result = (count + 527) * 31;
      int[] tags = this.tags;
      int tagsHash = 17;

      for(int index = 0; index < count; ++index) {
         tagsHash = tagsHash * 31 + tags[index];
      }

      result = (result + tagsHash) * 31;
      Object[] objects = this.objects;
      int objectCount = this.count;
      int objectsHash = 17;

      for(int index = 0; index < objectCount; ++index) {
         objectsHash = objectsHash * 31 + objects[index].hashCode();
      }

      return result + objectsHash;
   }
}
