package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public int index;
    public final int endIndex;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        // Object.clone makes a shallow copy, so the copy shares text but moves its own index;
        // CharacterIterator extends Cloneable, so the catch is never reached.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char last() {
        int indexLast = this.endIndex - 1;
        if (indexLast >= 0) {
            this.index = indexLast;
            return this.text.charAt(indexLast);
        } else {
            // With endIndex 0 the range is empty, so the cursor parks at the end and DONE is
            // returned.
            this.index = this.endIndex;
            return '\uffff';
        }
    }

    @Override
    public final char next() {
        int newIndex = this.index + 1;
        this.index = newIndex;
        if (newIndex < this.endIndex) {
            return this.text.charAt(newIndex);
        }
        this.index = this.endIndex;
        return '\uffff';
    }

    @Override
    public final char first() {
        this.index = 0;
        return this.current();
    }

    @Override
    public final char current() {
        return this.index == this.endIndex ? '\uffff' : this.text.charAt(this.index);
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final char previous() {
        // At position 0 the cursor stays put and DONE is returned; from endIndex it steps back to
        // endIndex - 1.
        if (this.index <= 0) {
            return '\uffff';
        }

        index = index - 1;
        this.index = index;
        return this.text.charAt(index);
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final char setIndex(int position) {

        if (position <= this.endIndex && position >= 0) {
            this.index = position;
            return this.current();
        } else {
            Logger3.warn("invalid position");
            // An out-of-range position, such as -1 or endIndex + 1, only logs a warning and
            // returns char 0, leaving the cursor unchanged.
            return 0;
        }
    }
}
