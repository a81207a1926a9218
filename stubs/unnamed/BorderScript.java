/*
 * Stand-in for the app's RenderScript script "border" (BorderOperation's two-pass border kernel). Its compiled
 * bitcode is build output and not in the recovered sources: there is none to give, so creating the script throws
 * and BorderOperation makes no border. The members are the ones BorderOperation uses; setters keep their values.
 */
package unnamed;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RenderScript;
import android.renderscript.ScriptC;

public final class BorderScript extends ScriptC {
    /** The element of var 4's packed dimensions; its type is in the missing script. */
    public Element element;
    public FieldPacker typePacker;
    public FieldPacker sizePacker;
    public long width;
    public long height;
    public long scaledWidth;
    public long scaledHeight;
    public Allocation input;

    public BorderScript(RenderScript renderScript) {
        super(renderScript, "border", bitCode32(), bitCode64());
    }

    private static byte[] bitCode32() {
        throw new UnsupportedOperationException("the compiled RenderScript \"border\" kernel is not in this build");
    }

    private static byte[] bitCode64() {
        throw new UnsupportedOperationException("the compiled RenderScript \"border\" kernel is not in this build");
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public void runFirstPass(Allocation in, Allocation out) {
        throw new UnsupportedOperationException("the compiled RenderScript \"border\" kernel is not in this build");
    }

    public void runSecondPass(Allocation in, Allocation out) {
        throw new UnsupportedOperationException("the compiled RenderScript \"border\" kernel is not in this build");
    }
}
