package unnamed;

import androidx.compose.runtime.State;

import com.norrebex.gradient.photo.model.ViralItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageCountCheck implements Function0 {
    public final androidx.activity.compose.ManagedActivityResultLauncher $uploader;
    public final String[] $paths;
    public final androidx.navigation.NavHostController this$0;
    public final State $images;
    public final State $viralItem;

    public ImageCountCheck(androidx.activity.compose.ManagedActivityResultLauncher pickerLauncher, String[] strArr, androidx.navigation.NavHostController collageController, State packListFlow, State packListFlow2) {
        this.$uploader = pickerLauncher;
        this.$paths = strArr;
        this.this$0 = collageController;
        this.$images = packListFlow;
        this.$viralItem = packListFlow2;
    }

    @Override
    public final Object invoke() {
        // Launches the uploader again while fewer images are held than the viral item needs. Once
        // that count is reached or passed, it opens the "processing" screen instead.
        if (((List) this.$images.getValue()).size() < ((ViralItem) this.$viralItem.getValue()).getNumberOfImages()) {
            this.$uploader.launch(this.$paths, null);
        } else {
            this.this$0.navigate("processing");
        }
        return Unit.INSTANCE;
    }
}
