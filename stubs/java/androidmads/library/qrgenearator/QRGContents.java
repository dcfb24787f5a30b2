// Stand-in for androidmads' QRGenerator (not served by Maven Central). Not the real library: the one
// content type the app uses.
package androidmads.library.qrgenearator;

public final class QRGContents {
    private QRGContents() {
    }

    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";

        private Type() {
        }
    }
}
