/*
 * Process-wide Compose MutableState seeded with new InitialValueFactory(0). The structural
 * equality policy means an equal value written to it does not count as a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SharedValueHolder implements SharedValueContract {
    public static final MutableState sharedValue = SnapshotStateKt.mutableStateOf(new InitialValueFactory(0), SnapshotStateKt.structuralEqualityPolicy());
}
