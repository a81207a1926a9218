/*
 * Finds byte positions for a target granule in an Ogg stream through a state machine. Each read
 * call returns a byte position for the caller to move to, -1 when idle, or an encoded granule once
 * a seek resolves. If the total granule count is unknown, read first jumps near the end and walks
 * the pages to the last one. startSeek then narrows a byte window by interpolation, and a
 * page-by-page scan finishes the search.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.io.EOFException;

public final class OggSeeker implements SeekMap {
   public final StreamSource source;
   public final PageReader pageReader;
   public final long startPosition;
   public final long endPosition;
   public int state;
   public long totalGranules;
   public long firstPagePosition;
   public long targetGranule;
   public long searchStartPosition;
   public long searchEndPosition;
   public long searchStartGranule;
   public long searchEndGranule;

   public OggSeeker(StreamSource input, long startPosition, long endPosition, long streamLength, long totalGranules, boolean calculated) {
      Preconditions2.checkArgument(startPosition >= 0L && endPosition > startPosition);
      this.source = input;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      // A given total is used when the byte range spans the whole stream or is flagged as
      // calculated. Otherwise state 0 makes read measure it.
      if (streamLength == endPosition - startPosition || calculated) {
         this.totalGranules = totalGranules;
         state = 4;
      } else {
         state = 0;
      }

      this.pageReader = new PageReader();
   }

   @Override
   public final long read(SeekableInputReader input) throws EOFException, MalformedContentException {
      switch(state) {
      case 0:
         firstPagePosition = input.getPosition();
         state = 1;
         // Returning a position makes the caller move there and call read again in state 1. When
         // the end is too close, control falls through into state 1 at once.
         long lastPageSearchPosition = endPosition - 65307L;
         if (lastPageSearchPosition > firstPagePosition) {
            return lastPageSearchPosition;
         }
      case 1:
         pageReader.headerType = 0;
         pageReader.granulePosition = 0L;
         pageReader.pageSegmentCount = 0;
         pageReader.headerSize = 0;
         pageReader.payloadSize = 0;
         if (pageReader.skipToPage(input, -1L)) {
            pageReader.readPage(input, false);
            input.advancePeekPosition(pageReader.headerSize + pageReader.payloadSize);
            long lastGranule = pageReader.granulePosition;

            // Walk to the last page of the stream to learn the total granule count
            while((pageReader.headerType & 4) != 4 && pageReader.skipToPage(input, -1L) && input.getPosition() < endPosition && pageReader.readPage(input, true)) {
               int totalSize = pageReader.headerSize + pageReader.payloadSize;

               try {
                  input.advancePeekPosition(totalSize);
               } catch (EOFException e) {
                  // A truncated final page ends the walk, keeping the granule of the last complete
                  // page.
                  break;
               }

               lastGranule = pageReader.granulePosition;
            }

            totalGranules = lastGranule;
            state = 4;
            return firstPagePosition;
         }

         Logger3.logError();
         return 0L;
      case 2:
         long position;
         if (searchStartPosition == searchEndPosition) {
            position = -1L;
         } else {
            long currentPosition = input.getPosition();
            if (!pageReader.skipToPage(input, searchEndPosition)) {
               position = searchStartPosition;
               if (position == currentPosition) {
                  Assertions.logWarning("No ogg page can be found.");
                  throw new EOFException("No ogg page can be found.");
               }
            } else {
               pageReader.readPage(input, false);
               input.resetPeekPosition();
               long granuleDistance = targetGranule - pageReader.granulePosition;
               int pageSize = pageReader.headerSize + pageReader.payloadSize;
               // Stopping once the page lies before the target by less than 72000 granules leaves
               // the rest to the linear scan of state 3.
               if (0L <= granuleDistance && granuleDistance < 72000L) {
                  position = -1L;
               } else {
                  if (granuleDistance < 0L) {
                     searchEndPosition = currentPosition;
                     searchEndGranule = pageReader.granulePosition;
                  } else {
                     searchStartPosition = input.getPosition() + (long)pageSize;
                     searchStartGranule = pageReader.granulePosition;
                  }

                  // Below 100000 bytes the window collapses to its start. The next call then sees
                  // equal bounds and switches to scanning.
                  if (searchEndPosition - searchStartPosition < 100000L) {
                     searchEndPosition = searchStartPosition;
                     position = searchStartPosition;
                  } else {
                     long offset = (long)pageSize * (granuleDistance <= 0L ? 2L : 1L);
                     // Example: the window is 404000 to 1000000 bytes and 800000 to 2000000
                     // granules, and a 4000-byte page sits at position 400000 with distance
                     // 700000. This gives 396000 + 347666 = 743666, inside the clamp range. The
                     // page size is subtracted twice when the target lies behind the page.
                     long nextPosition = input.getPosition() - offset + granuleDistance * (searchEndPosition - searchStartPosition) / (searchEndGranule - searchStartGranule);
                     position = Util.constrainValue(nextPosition, searchStartPosition, searchEndPosition - 1L);
                  }
               }
            }
         }

         if (position != -1L) {
            return position;
         }

         state = 3;
      case 3:
         while(true) {
            pageReader.skipToPage(input, -1L);
            pageReader.readPage(input, false);
            if (pageReader.granulePosition > targetGranule) {
               input.resetPeekPosition();
               state = 4;
               // Encodes the window's start granule as -(g+2), so even granule 0 gives -2 and
               // never collides with -1 or a byte position.
               return -(searchStartGranule + 2L);
            }

            input.advancePeekPosition(pageReader.headerSize + pageReader.payloadSize);
            searchStartPosition = input.getPosition();
            searchStartGranule = pageReader.granulePosition;
         }
      case 4:
         return -1L;
      default:
         MultiAdapter.throwIllegalState();
         return 0L;
      }
   }

   @Override
   public final TimeBase getSeekMap() {
      return totalGranules != 0L ? new OggSeekMap(this) : null;
   }

   @Override
   public final void startSeek(long timeUs) {
      // The argument is used directly as a granule, clamped to [0, totalGranules-1], and the
      // search window resets to the whole byte range.
      targetGranule = Util.constrainValue(timeUs, 0L, totalGranules - 1L);
      state = 2;
      searchStartPosition = startPosition;
      searchEndPosition = endPosition;
      searchStartGranule = 0L;
      searchEndGranule = totalGranules;
   }
}
