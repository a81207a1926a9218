/*
 * Supplies the editor's background tool through BackgroundToolSource: a fixed catalogue of
 * backdrop images, a blur tool entry with a slider, a segmentation step and a presenter.
 * loadBackdrops resolves each localized title through the application context and returns 20
 * entries in a fixed order. createToolItem takes its label from the StringResources collaborator
 * instead. segment shrinks the incoming bitmap and hands only the smaller copy to the
 * BitmapTransform collaborator, casting its output back to a Bitmap. No member keeps state between
 * calls; each call builds fresh objects.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import com.norrebex.gradient.photo.beautification.core.domain.ModelUrl

/**
 * The four constructor collaborators are only read, never replaced: appContext supplies backdrop
 * titles and the presenter, pipeline the blur label, scope the feature identifier, and dispatcher
 * the segmentation transform.
 */
class BackgroundTool(
    private val appContext: Context,
    private val pipeline: StringResources,
    private val scope: EditSession,
    private val dispatcher: BitmapTransform,
) : BackgroundToolSource {

    /**
     * Builds the catalogue by hand rather than from data, so adding a backdrop means adding a
     * title lookup, an ImageItem and its slot at the end of allEntries. Every entry follows one
     * pattern. The first argument is its index in the returned list, 0 to 19. The fourth is a
     * series tag whose number is that index plus one. The trailing seven arguments are identical
     * for all 20 entries.
     */
    override suspend fun loadBackdrops(): List<ImageItem> {
        ModelUrl.Exec("")
        // The title comes from the platform string resources, so it follows the device locale in
        // effect when this suspend call runs, and is not fixed when the class is built.
        val documentTitle = appContext.getString(StringResources2.label_tool_background_document)
        appContext.getString(StringResources2.label_tool_background_document)
        appContext.getString(StringResources2.label_tool_background_document)
        // Index 0 shows the numbering rule: id 0 pairs with tag backdrops1, and the key
        // backdrop_document shares its suffix with the file name of the remote preview image.
        val document = ImageItem(
            0,
            "https://assets.example/remote/editor/previews/bg/document.png",
            "backdrop_document",
            "backdrops1",
            documentTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val businessTitle = appContext.getString(StringResources2.label_tool_background_business)
        appContext.getString(StringResources2.label_tool_background_business)
        appContext.getString(StringResources2.label_tool_background_business)
        // Index 1, tag backdrops2; as with every entry, the key suffix, business, matches the
        // preview file name, so renaming one without the other breaks that pairing.
        val business = ImageItem(
            1,
            "https://assets.example/remote/editor/previews/bg/business.png",
            "backdrop_business",
            "backdrops2",
            businessTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val beigeTitle = appContext.getString(StringResources2.label_tool_background_beige)
        appContext.getString(StringResources2.label_tool_background_beige)
        appContext.getString(StringResources2.label_tool_background_beige)
        val beige = ImageItem(
            2,
            "https://assets.example/remote/editor/previews/bg/beige.png",
            "backdrop_beige",
            "backdrops3",
            beigeTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val portraitTitle = appContext.getString(StringResources2.label_tool_background_portrait)
        appContext.getString(StringResources2.label_tool_background_portrait)
        appContext.getString(StringResources2.label_tool_background_portrait)
        val portrait = ImageItem(
            3,
            "https://assets.example/remote/editor/previews/bg/portrait.png",
            "backdrop_portrait",
            "backdrops4",
            portraitTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val premiumTitle = appContext.getString(StringResources2.label_tool_background_premium)
        appContext.getString(StringResources2.label_tool_background_premium)
        appContext.getString(StringResources2.label_tool_background_premium)
        val premium = ImageItem(
            4,
            "https://assets.example/remote/editor/previews/bg/premium.png",
            "backdrop_premium",
            "backdrops5",
            premiumTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val peachyTitle = appContext.getString(StringResources2.label_tool_background_peachy)
        appContext.getString(StringResources2.label_tool_background_peachy)
        appContext.getString(StringResources2.label_tool_background_peachy)
        val peachy = ImageItem(
            5,
            "https://assets.example/remote/editor/previews/bg/peachy.png",
            "backdrop_peachy",
            "backdrops6",
            peachyTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val redTitle = appContext.getString(StringResources2.label_tool_background_red)
        appContext.getString(StringResources2.label_tool_background_red)
        appContext.getString(StringResources2.label_tool_background_red)
        val red = ImageItem(
            6,
            "https://assets.example/remote/editor/previews/bg/red.png",
            "backdrop_red",
            "backdrops7",
            redTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val orangeTitle = appContext.getString(StringResources2.label_tool_background_orange)
        appContext.getString(StringResources2.label_tool_background_orange)
        appContext.getString(StringResources2.label_tool_background_orange)
        val orange = ImageItem(
            7,
            "https://assets.example/remote/editor/previews/bg/orange.png",
            "backdrop_orange",
            "backdrops8",
            orangeTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val orange2Title = appContext.getString(StringResources2.label_tool_background_orange2)
        appContext.getString(StringResources2.label_tool_background_orange2)
        appContext.getString(StringResources2.label_tool_background_orange2)
        // Index 8: the string resource is spelled orange2, but the key and the file name use
        // orange_2. The numbered variants green_2, green_3, blue_2, lavender_2 and pink_2 follow
        // the same split, so check which spelling applies when renaming or adding a variant.
        val orange2 = ImageItem(
            8,
            "https://assets.example/remote/editor/previews/bg/orange_2.png",
            "backdrop_orange_2",
            "backdrops9",
            orange2Title,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val yellowTitle = appContext.getString(StringResources2.label_tool_background_yellow)
        appContext.getString(StringResources2.label_tool_background_yellow)
        appContext.getString(StringResources2.label_tool_background_yellow)
        val yellow = ImageItem(
            9,
            "https://assets.example/remote/editor/previews/bg/yellow.png",
            "backdrop_yellow",
            "backdrops10",
            yellowTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val greenTitle = appContext.getString(StringResources2.label_tool_background_green)
        appContext.getString(StringResources2.label_tool_background_green)
        appContext.getString(StringResources2.label_tool_background_green)
        val green = ImageItem(
            10,
            "https://assets.example/remote/editor/previews/bg/green.png",
            "backdrop_green",
            "backdrops11",
            greenTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val green2Title = appContext.getString(StringResources2.label_tool_background_green2)
        appContext.getString(StringResources2.label_tool_background_green2)
        appContext.getString(StringResources2.label_tool_background_green2)
        val green2 = ImageItem(
            11,
            "https://assets.example/remote/editor/previews/bg/green_2.png",
            "backdrop_green_2",
            "backdrops12",
            green2Title,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val green3Title = appContext.getString(StringResources2.label_tool_background_green3)
        appContext.getString(StringResources2.label_tool_background_green3)
        appContext.getString(StringResources2.label_tool_background_green3)
        // Index 12 is the only third variant in the catalogue; its tag backdrops13 again equals
        // index plus one.
        val green3 = ImageItem(
            12,
            "https://assets.example/remote/editor/previews/bg/green_3.png",
            "backdrop_green_3",
            "backdrops13",
            green3Title,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val tealTitle = appContext.getString(StringResources2.label_tool_background_teal)
        appContext.getString(StringResources2.label_tool_background_teal)
        appContext.getString(StringResources2.label_tool_background_teal)
        val teal = ImageItem(
            13,
            "https://assets.example/remote/editor/previews/bg/teal.png",
            "backdrop_teal",
            "backdrops14",
            tealTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val blueTitle = appContext.getString(StringResources2.label_tool_background_blue)
        appContext.getString(StringResources2.label_tool_background_blue)
        appContext.getString(StringResources2.label_tool_background_blue)
        val blue = ImageItem(
            14,
            "https://assets.example/remote/editor/previews/bg/blue.png",
            "backdrop_blue",
            "backdrops15",
            blueTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val blue2Title = appContext.getString(StringResources2.label_tool_background_blue2)
        appContext.getString(StringResources2.label_tool_background_blue2)
        appContext.getString(StringResources2.label_tool_background_blue2)
        val blue2 = ImageItem(
            15,
            "https://assets.example/remote/editor/previews/bg/blue_2.png",
            "backdrop_blue_2",
            "backdrops16",
            blue2Title,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val lavenderTitle = appContext.getString(StringResources2.label_tool_background_lavender)
        appContext.getString(StringResources2.label_tool_background_lavender)
        appContext.getString(StringResources2.label_tool_background_lavender)
        val lavender = ImageItem(
            16,
            "https://assets.example/remote/editor/previews/bg/lavender.png",
            "backdrop_lavender",
            "backdrops17",
            lavenderTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val lavender2Title = appContext.getString(StringResources2.label_tool_background_lavender2)
        appContext.getString(StringResources2.label_tool_background_lavender2)
        appContext.getString(StringResources2.label_tool_background_lavender2)
        val lavender2 = ImageItem(
            17,
            "https://assets.example/remote/editor/previews/bg/lavender_2.png",
            "backdrop_lavender_2",
            "backdrops18",
            lavender2Title,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val pinkTitle = appContext.getString(StringResources2.label_tool_background_pink)
        appContext.getString(StringResources2.label_tool_background_pink)
        appContext.getString(StringResources2.label_tool_background_pink)
        // Index 18 is the last entry held in a named variable; the final pink variant, index 19
        // with tag backdrops20, is built directly inside the array below.
        val pink = ImageItem(
            18,
            "https://assets.example/remote/editor/previews/bg/pink.png",
            "backdrop_pink",
            "backdrops19",
            pinkTitle,
            false, false, false, false, -1, null, 7616
        )
        ModelUrl.Exec("")
        val pink2Title = appContext.getString(StringResources2.label_tool_background_pink2)
        appContext.getString(StringResources2.label_tool_background_pink2)
        appContext.getString(StringResources2.label_tool_background_pink2)
        // Array order, not the id argument, decides list order. Ids equal positions only while
        // entries are listed here in id order, so reordering this array without renumbering breaks
        // that match.
        val allEntries = arrayOf(
            document, business, beige, portrait, premium, peachy, red, orange, orange2, yellow,
            green, green2, green3, teal, blue, blue2, lavender, lavender2, pink,
            ImageItem(
                19,
                "https://assets.example/remote/editor/previews/bg/pink_2.png",
                "backdrop_pink_2",
                "backdrops20",
                pink2Title,
                false, false, false, false, -1, null, 7616
            )
        )
        // Spreads the array into a read-only List in the same order, giving 20 items whose ids run
        // 0 through 19.
        return listOf(*allEntries)
    }

    /**
     * Builds the blur entry. scope.feature is passed for both of the first two parameters of
     * ToolBuilder.create, and the label is resolved through pipeline rather than appContext.
     */
    override fun createToolItem(): FeatureSettings {
        val tool = ToolBuilder.create(
            scope.feature,
            scope.feature,
            pipeline.getString(StringResources2.label_tool_background_blur),
            DrawableRes2.ic_tool_backgrounds_blur
        )
        // The slider starts with currentValue 0 rather than at its default of 80; both values lie
        // inside the 0 to 100 range given by min and max.
        tool.addControls(
            ControlParams(
                min = 0,
                currentValue = 0,
                max = 100,
                defaultValue = 80
            )
        )
        // Returns the same tool object that received the controls above, wrapped with the flag set
        // to true.
        return FeatureSettings(tool, true)
    }

    /**
     * Runs segmentation on a reduced copy: the bitmap goes through BitmapUtils.scaleDown with 640
     * as its size argument, and the original bitmap never reaches the transform.
     */
    override suspend fun segment(bitmap: Bitmap): Bitmap {
        val downscaled = BitmapUtils.scaleDown(bitmap, 640)
        // The cast throws ClassCastException if transform returns anything other than a Bitmap;
        // the call may suspend the caller because both functions are suspend.
        return dispatcher.transform(downscaled) as Bitmap
    }

    /**
     * Each call builds a new DownloadRequest bound to the context given to this class; nothing is
     * cached.
     */
    override fun createPresenter(): PhotoPreviewView {
        return DownloadRequest(appContext)
    }
}
