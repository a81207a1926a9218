/*
 * Stand-in for the compiled bitcode of the app's RenderScript script "beauty" (BeautyScript reads it in
 * chunks). The bitcode is the RenderScript compiler's binary output, not source, and can't be had here; each
 * chunk is empty (zeros) of the length BeautyScript copies, so creating the script fails as on a device
 * without it.
 */
package unnamed;

final class BeautyScriptBytes {
    private BeautyScriptBytes() {
    }

    static byte[] b() { return new byte[8192]; }

    static byte[] c() { return new byte[8192]; }

    static byte[] d() { return new byte[8192]; }

    static byte[] e() { return new byte[8192]; }

    static byte[] f() { return new byte[6372]; }

    static byte[] g() { return new byte[8192]; }

    static byte[] h() { return new byte[8192]; }

    static byte[] i() { return new byte[8192]; }

    static byte[] j() { return new byte[8192]; }

    static byte[] k() { return new byte[7612]; }
}
