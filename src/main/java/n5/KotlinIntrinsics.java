package n5;

/** runtime.KotlinIntrinsics under the other package name some files import it from. */
public final class KotlinIntrinsics extends runtime.KotlinIntrinsics {
    private KotlinIntrinsics() {
    }
}
