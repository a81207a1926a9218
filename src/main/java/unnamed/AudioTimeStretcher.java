/*
 * Changes the speed and pitch of interleaved multichannel audio. Frames in the engine's input
 * buffer are time-stretched by speed divided by pitch: the code finds the pitch period and drops
 * or repeats whole periods with overlap-add. A second step then resamples the new output into the
 * engine's pitch buffer, by pitch times the ratio of input to output sample rate. Buffers index
 * samples as frame times channelCount plus channel. The engine made in the constructor owns the
 * buffers, the period search and the mixing. This class keeps the frame counts and the phase and
 * rounding state that carry over between processInput calls.
 */
package unnamed;

public final class AudioTimeStretcher {
   public final int channelCount;
   /**
    * Frames waiting in the input buffer; processInput consumes them window by window and moves the
    * leftover to the front.
    */
   public int bufferedFrames;
   public final MediaSink engine;
   /**
    * Rounding error from the last period-length calculation, added to the next one so frame counts
    * stay right on average.
    */
   public double fractionalCarry;
   /**
    * inputPhase and outputPhase count frames in the reduced rate units and wrap to zero together
    * when inputPhase reaches the reduced input rate.
    */
   public int inputPhase;
   /**
    * Frames in the pitch buffer; after a resampling pass only its last frame remains.
    */
   public int finalOutputFrames;
   /**
    * Ratio of sampleRate to outputSampleRate; processInput multiplies it by pitch to get the
    * resampling factor.
    */
   public final float minPeriod;
   /**
    * The searched period range is sampleRate/400 to sampleRate/65 frames, for example 110 to 678
    * at 44100 Hz.
    */
   public final int minPeriodFrames;
   public final int maxPeriodFrames;
   public final float pitch;
   public int outputPhase;
   public int outputFrames;
   /**
    * Frames still to copy through unchanged before the next period is processed; set when the rate
    * is between 0.5 and 2.
    */
   public int pendingSkipFrames;
   /**
    * Raw period found on the last pass, used when the engine's isPreviousPeriodBetter check picks
    * it.
    */
   public int previousPeriod;
   public final int sampleRate;
   public final float speed;
   /**
    * Two longest periods, the most input one pass may read; stretching waits until at least this
    * many frames are buffered.
    */
   public final int overlapFrames;

   public AudioTimeStretcher(int sampleRate, int channelCount, float speed, float pitch, int outputSampleRate, boolean alternateStream) {
      this.sampleRate = sampleRate;
      this.channelCount = channelCount;
      this.speed = speed;
      this.pitch = pitch;
      this.minPeriod = (float)sampleRate / (float)outputSampleRate;
      this.minPeriodFrames = sampleRate / 400;
      this.maxPeriodFrames = sampleRate / 65;
      this.overlapFrames = this.maxPeriodFrames * 2;
      MediaSink engine;
      // The alternateStream flag picks which engine implementation is built; both receive this
      // object.
      if (alternateStream) {
         engine = new AltSpeedAdjustStream(this);
      } else {
         engine = new SpeedAdjustStream(this);
      }

      this.engine = engine;
   }

   /**
    * Copies frameCount frames from frame position of the input buffer to the end of the output and
    * advances outputFrames; setBitrate gets the count before the copy writes.
    */
   public final void appendFrames(int position, int frameCount) {
      MediaSink engine = this.engine;
      engine.setBitrate(frameCount);
      Object input = engine.getInputBuffer();
      int channelCount = this.channelCount;
      System.arraycopy(input, position * channelCount, engine.getOutputBuffer(), this.outputFrames * channelCount, channelCount * frameCount);
      this.outputFrames += frameCount;
   }

   /**
    * Runs one time-stretch pass over the buffered frames, then resamples whatever this pass added
    * to the output. Unless the rate is about 1, input shorter than overlapFrames stays buffered
    * for a later call.
    */
   public final void processInput() {
      int originalOutputFrames = this.outputFrames;
      float speed = this.speed;
      float pitch = this.pitch;
      // A stretch factor of 2 plays the input in half the time and 0.5 in twice the time; the
      // pitch share is put back by the resampling step below.
      double rate = speed / pitch;
      float resampleRate = this.minPeriod * pitch;
      int sampleRate = this.sampleRate;
      MediaSink engine = this.engine;
      int channelCount = this.channelCount;
      // a rate of practically 1 copies the input unchanged
      if (!(rate > 1.0000100135803223) && !(rate < 0.9999899864196777)) {
         this.appendFrames(0, this.bufferedFrames);
         this.bufferedFrames = 0;
      } else {
         int bufferedFrames = this.bufferedFrames;
         int overlapFrames = this.overlapFrames;
         if (bufferedFrames >= overlapFrames) {
            int position = 0;

            do {
               int pendingSkipFrames = this.pendingSkipFrames;
               // Frames promised by the previous pass are copied straight through, at most one
               // window at a time.
               if (pendingSkipFrames > 0) {
                  int copied = Math.min(overlapFrames, pendingSkipFrames);
                  this.appendFrames(position, copied);
                  this.pendingSkipFrames -= copied;
                  position += copied;
               } else {
                  int skip;
                  // Step for the coarse period search, aiming at about 4000 Hz: 44100 gives 11.
                  if (sampleRate > 4000) {
                     skip = sampleRate / 4000;
                  } else {
                     skip = 1;
                  }

                  int maxPeriod = this.maxPeriodFrames;
                  int minPeriod = this.minPeriodFrames;
                  int period;
                  // Mono audio at 4000 Hz or less is searched at full resolution directly.
                  if (channelCount == 1 && skip == 1) {
                     period = engine.findPeriodMono(position, minPeriod, maxPeriod);
                  } else {
                     engine.downsample(position, skip);
                     period = engine.findPeriodDownsampled(minPeriod / skip, maxPeriod / skip);
                     if (skip != 1) {
                        // refine the coarse period around the downsampled estimate
                        int scaledPeriod = period * skip;
                        // Example at 44100 Hz: a coarse period of 20 becomes 220 and is refined
                        // within 176 to 264; a bound that falls outside the original range stays
                        // at the original.
                        int margin = skip * 4;
                        int lower = scaledPeriod - margin;
                        int upper = scaledPeriod + margin;
                        if (lower >= minPeriod) {
                           minPeriod = lower;
                        }

                        if (upper <= maxPeriod) {
                           maxPeriod = upper;
                        }

                        if (channelCount == 1) {
                           period = engine.findPeriodMono(position, minPeriod, maxPeriod);
                        } else {
                           engine.downsample(position, 1);
                           period = engine.findPeriodDownsampled(minPeriod, maxPeriod);
                        }
                     }
                  }

                  int chosenPeriod;
                  // The engine may keep the previous period; previousPeriod still records the new
                  // raw estimate.
                  if (engine.isPreviousPeriodBetter()) {
                     chosenPeriod = this.previousPeriod;
                  } else {
                     chosenPeriod = period;
                  }

                  engine.updatePeriodState();
                  this.previousPeriod = period;
                  double carry = this.fractionalCarry;
                  // Speeding up: newFrames output frames are mixed from input one period apart,
                  // and position skips a period plus newFrames.
                  if (rate > 1.0) {
                     int newFrames;
                     // Rate 3, period 100: 100/2 gives 50 output frames for 150 input frames.
                     if (rate >= 2.0) {
                        double exact = chosenPeriod / (rate - 1.0) + carry;
                        newFrames = (int)Math.round(exact);
                        this.fractionalCarry = exact - newFrames;
                     } else {
                        // Below rate 2 one period is output, then pendingSkipFrames are copied as
                        // is; rate 1.5, period 100 gives 100 of them, so 300 input frames give 200
                        // output.
                        double exact = (2.0 - rate) * chosenPeriod / (rate - 1.0) + carry;
                        this.fractionalCarry = exact - (this.pendingSkipFrames = (int)Math.round(exact));
                        newFrames = chosenPeriod;
                     }

                     engine.setBitrate(newFrames);
                     int outputFrames = this.outputFrames;
                     // Mixes newFrames frames from position and from position plus one period onto
                     // the end of the output.
                     engine.overlapAdd(newFrames, this.channelCount, outputFrames, position, position + chosenPeriod);
                     this.outputFrames += newFrames;
                     position = chosenPeriod + newFrames + position;
                  } else {
                     // Slowing down: one period is copied, newFrames mixed frames follow, and
                     // position advances only by newFrames.
                     int newFrames;
                     if (rate < 0.5) {
                        // Rate 0.25, period 100: 33.33 rounds to 33 with 0.33 carried, giving 133
                        // output frames for 33 input frames.
                        double exact = chosenPeriod * rate / (1.0 - rate) + carry;
                        newFrames = (int)Math.round(exact);
                        this.fractionalCarry = exact - newFrames;
                     } else {
                        // Rate 0.75, period 100: 200 frames are copied afterwards, so 300 input
                        // frames give 400 output.
                        double exact = (2.0 * rate - 1.0) * chosenPeriod / (1.0 - rate) + carry;
                        this.fractionalCarry = exact - (this.pendingSkipFrames = (int)Math.round(exact));
                        newFrames = chosenPeriod;
                     }

                     int totalFrames = chosenPeriod + newFrames;
                     engine.setBitrate(totalFrames);
                     System.arraycopy(engine.getInputBuffer(), position * channelCount, engine.getOutputBuffer(), this.outputFrames * channelCount, chosenPeriod * channelCount);
                     int overlapStart = this.outputFrames + chosenPeriod;
                     engine.overlapAdd(newFrames, this.channelCount, overlapStart, chosenPeriod + position, position);
                     this.outputFrames += totalFrames;
                     position += newFrames;
                  }
               }
            } while(position + overlapFrames <= bufferedFrames);

            // Leftover frames shift to the start of the input buffer for the next call.
            int remaining = this.bufferedFrames - position;
            System.arraycopy(engine.getInputBuffer(), position * channelCount, engine.getInputBuffer(), 0, remaining * channelCount);
            this.bufferedFrames = remaining;
         }
      }

      // Resampling runs only when the factor differs from 1 and this pass produced output.
      if (resampleRate != 1.0F && this.outputFrames != originalOutputFrames) {
         // Output to input frame ratio; 44100 Hz to 48000 Hz at pitch 1 gives 48000:44100, which
         // the loop below reduces to 12000:11025.
         long newRate = (long)(sampleRate / resampleRate);
         long oldRate = sampleRate;

         // reduce both rates by their common powers of two
         for(; newRate != 0L && oldRate != 0L && newRate % 2L == 0L && oldRate % 2L == 0L; oldRate /= 2L) {
            newRate /= 2L;
         }

         int frames = this.outputFrames - originalOutputFrames;
         engine.ensurePitchCapacity(frames);
         // New output moves to the pitch buffer and outputFrames is rewound, so resampled frames
         // overwrite it from the same place.
         System.arraycopy(engine.getOutputBuffer(), originalOutputFrames * channelCount, engine.getPitchBuffer(), this.finalOutputFrames * channelCount, frames * channelCount);
         this.outputFrames = originalOutputFrames;
         this.finalOutputFrames += frames;
         int position = 0;
         int lastPosition;

         while(true) {
            lastPosition = this.finalOutputFrames - 1;
            if (position >= lastPosition) {
               break;
            }

            int nextInput;
            long nextInputPosition;
            long outputPosition;

            // Emits interpolated frames for the current input frame until the output phase reaches
            // the next input frame's place on the common time base.
            while(true) {
               nextInput = this.inputPhase + 1;
               nextInputPosition = nextInput;
               outputPosition = this.outputPhase;
               if (nextInputPosition * newRate <= outputPosition * oldRate) {
                  break;
               }

               engine.setBitrate(1);
               engine.interpolateFrame(oldRate, newRate, position);
               ++this.outputPhase;
               ++this.outputFrames;
            }

            this.inputPhase = nextInput;
            // Both phases wrap after oldRate input frames; the output phase must then equal
            // newRate, which checkState asserts.
            if (nextInputPosition == oldRate) {
               this.inputPhase = 0;
               StateChecks.checkState(outputPosition == newRate);
               this.outputPhase = 0;
            }

            ++position;
         }

         // A single-frame pitch buffer consumed nothing, so nothing shifts.
         if (lastPosition == 0) {
            return;
         }

         // The loop never processes the last frame; it moves to the front and is processed once
         // more frames follow it.
         System.arraycopy(engine.getPitchBuffer(), lastPosition * channelCount, engine.getPitchBuffer(), 0, (this.finalOutputFrames - lastPosition) * channelCount);
         this.finalOutputFrames -= lastPosition;
      }
   }
}
