package intrinsics;

/** runtime.KotlinIntrinsics under the other package name some files import it from. */
public final class KotlinIntrinsics extends runtime.KotlinIntrinsics {
    private KotlinIntrinsics() {
    }
}
