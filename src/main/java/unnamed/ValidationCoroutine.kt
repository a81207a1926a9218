/*
 * Runs validate() on validationDispatcher and turns a ScopeCancellationException into
 * ValidationFailure carrying its value. Any other cancellation or error becomes ValidationError,
 * and the result is applied through resultState.update.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

private suspend fun Validator.runValidation(): Any? {
    val result: ValidationResult = try {
        withContext(validationDispatcher) {
            validate()
        } as ValidationResult
    } catch (e: ScopeCancellationException) {
        ValidationFailure(e.value)
    } catch (e: CancellationException) {
        ValidationError()
    } catch (e: Throwable) {
        AppUtils.getInstance()
        ValidationError()
    }
    return resultState.update(ActionWrapper(25, ApplyResultAction(7, result, this)))
}
