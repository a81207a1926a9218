package unnamed;

import kotlin.ResultKt;

/** A coroutine step's result: a failure (Result.Failure) is thrown, as Kotlin's throwOnFailure does. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

}
