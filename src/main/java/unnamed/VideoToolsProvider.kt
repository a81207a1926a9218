/*
 * Builds the lists of VideoToolItem entries that video mode shows, one menu-level (MENU_1) list
 * and per-group sub-lists (mostly MENU_2). Each item's enable flag is the negation of a per-tool
 * preference flag, and its selected flag is read from toolStates, which setToolStates fills from a
 * list of tool names. At construction, a JSON config stored in preferences may replace the
 * built-in one, and the art group is then removed on devices whose total RAM is below a
 * configurable threshold. faceAndBodyTools and the menu branch of toolsForGroup keep and reorder
 * items by the config's groups or VideoTools lists, and onStateChanged decides whether an
 * unlimited entry is prepended. Items are rebuilt on every call, so preference, state and config
 * changes show up on the next call.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.video.model.VideoToolsConfig
import java.util.Locale

// The "tool_<NAME>" viewed flag, read as ToolCatalog reads it (MediaListUtils.hasPrefFlag).
private fun PrefsStore.isToolLocked(key: String): Boolean = MediaListUtils.hasPrefFlag(this, key)

/**
 * Provides the tool menus available in video mode.
 */
class VideoToolsProvider(
    val scheduler: MonetizationRepository,
    val gender: Gender,
    val environment: DevicePerformanceChecker,
    val jsonParser: JsonParser3,
    val prefs: PrefsStore,
    val resources: StringResources,
    val eventBus: EventBus,
    context: Context, val enabledTools: ArrayList<String>
) : StateListener {

    // Written by onStateChanged and read by faceAndBodyTools. While it is false, an
    // EditorFeature.UNLIMITED entry is put in front of the list. Changing it does not touch lists
    // already returned, so callers must ask again to see the new state.
    var unlocked = false

    // Built-in config, used when preferences hold no usable JSON. The first list holds enum
    // constant names lowercased with Locale.US, which is the same folding the filters apply to
    // item keys. Matching is therefore exact string equality, and the device locale cannot change
    // it, for example through the Turkish dotless i rule.
    var config = VideoToolsConfig(
        listOf<Enum<*>>(
            EditorFeature.UNLIMITED, ToolType.BEAUTY, EditorFeature.SIZES, ToolType.POSE, ToolType.SKIN,
            ToolType.FEATURES, ToolType.ART, ToolType.TEETH, EditorFeature.LIPS_ADJUSTER, ToolType.EYES_CONTRAST,
            ToolType.NEW_FILTERS, EditorFeature.EDIT, EditorFeature.BACKGROUNDS, ToolType.CROP
        ).map { it.name.lowercase(Locale.US) }, listOf()
    )

    // Selection state keyed by uppercase tool name, as setToolStates writes it. The keys therefore
    // line up with ToolType or EditorFeature constant names such as TEETH or SHARPEN. A missing
    // key reads as not selected in every lookup here, whether through ?: false or getOrElse.
    val toolStates = LinkedHashMap<String, Boolean>()

    // Runs in this order: pass this listener to the event bus, load the stored config, strip the
    // art group by RAM, then request offers when no tools were passed in. The RAM check must come
    // after the JSON load, otherwise a stored config would bring the art group back. The casts to
    // PurchaseManager2 and EditablePrefs throw ClassCastException if the injected objects are of
    // another type.
    init {
        (eventBus as PurchaseManager2).postResult(this)

        // A null or blank string skips parsing entirely, so the built-in config stays in place.
        val json = (prefs as EditablePrefs).getString("video_tools_config", null, true)
        if (!json.isNullOrBlank()) {
            try {
                // The try catches any failure while parsing or casting, including malformed JSON
                // or a result of another class. In that case the built-in config survives and the
                // exception is reported, and the constructor does not fail.
                config = jsonParser.fromJson(VideoToolsConfig::class.java, json) as VideoToolsConfig
            } catch (e: Throwable) {
                // recordException files a non-fatal report and returns, so construction continues
                // with the config that was set before the failed parse.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // The art group is dropped on devices with less RAM than configured.
        config = config.copy(groups = config.groups.filterNot { group ->
            group.lowercase(Locale.US) == "ART".lowercase(Locale.US) && run {
                // Threshold in gigabytes, read from the performance checker's settings, with 3.5
                // as the default. A stored value of zero or below also falls back to 3.5, so
                // storing 0 cannot disable the check. Because && short-circuits, this block runs
                // only for entries equal to art ignoring case, and other groups trigger no system
                // call.
                val minRamGb = (environment.settings as EditablePrefs).getFloat("video_arts_min_ram_gb", 3.5f)
                    .takeIf { it > 0.0f } ?: 3.5f
                // Uses the context held by the performance checker, not the constructor's context
                // parameter.
                val activityManager = environment.context
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // A fresh MemoryInfo is filled in place by getMemoryInfo on the next line.
                // totalMem is only valid after that call.
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                // totalMem is in bytes, and the threshold is converted from GiB: 3.5 × 1024³ =
                // 3,758,096,384. A device reporting 3,221,225,472 bytes (3 GiB) falls below it, so
                // the art group is filtered out. A device reporting 4,294,967,296 bytes keeps it.
                // The Float-times-Double product is a Double, and the Long is compared against it.
                memoryInfo.totalMem < minRamGb * 1024.0 * 1024.0 * 1024.0
            }
        })

        // An empty constructor list triggers an offer request with no ids. When the request's
        // callback fires, this provider is posted to the event bus again. A non-empty list skips
        // the request. The list is kept either way, because it later gates the optional body items
        // in toolsForGroup.
        if (enabledTools.isEmpty()) {
            scheduler.requestOffers(emptyList()) {
                (eventBus as PurchaseManager2).postResult(this)
            }
        }
    }

    // Stores the flag and rebuilds nothing. The next faceAndBodyTools call adds or omits the
    // unlimited entry to match.
    override fun onStateChanged(enabled: Boolean) {
        unlocked = enabled
    }

    /**
     * Returns the sub-menu tools for the given group.
     */
    fun toolsForGroup(editorGroup: EditorFeature): List<VideoToolItem> {
        // Sub-menus are keyed by the group's position in EditorFeature.
        return when (editorGroup.ordinal) {
            // Eight resize items, all MENU_2 entries without dividers, and none of them reads
            // toolStates. The preference keys are literal strings, not built from the enum, so
            // renaming a constant leaves its key unchanged. The eyes item reads tool_EYES_RESIZE,
            // while the others use their group's name.
            12 -> listOf(
                VideoToolItem(
                    resources.getString(StringResources2.label_tool_sizes_nose),
                    DrawableRes2.ic_video_nose, EditorFeature.NOSE,
                    false, ToolType.NOSE_RESIZE,
                    !prefs.isToolLocked("tool_NOSE"),
                    menuType = MenuType.MENU_2
                ),
                VideoToolItem(
                    resources.getString(StringResources2.label_tool_sizes_lips),
                    DrawableRes2.ic_video_lips, EditorFeature.LIPS,
                    false, ToolType.LIPS_RESIZE,
                    !prefs.isToolLocked("tool_LIPS"),
                    menuType = MenuType.MENU_2
                ),
                VideoToolItem(
                    resources.getString(StringResources2.label_tool_sizes_jaw),
                    DrawableRes2.ic_video_jaw, EditorFeature.JAW,
                    false, ToolType.JAW_RESIZE,
                    !prefs.isToolLocked("tool_JAW"),
                    menuType = MenuType.MENU_2
                ),
                VideoToolItem(
                    resources.getString(StringResources2.label_tool_sizes_face),
                    DrawableRes2.ic_video_head, EditorFeature.FACE,
                    false, ToolType.FACE_RESIZE,
                    !prefs.isToolLocked("tool_FACE"),
                    menuType = MenuType.MENU_2
                ),
                VideoToolItem(
                    resources.getString(StringResources2.label_tool_sizes_eyes),
                    DrawableRes2.ic_video_eyes, EditorFeature.EYES,
                    false, ToolType.EYES_RESIZE,
                    !prefs.isToolLocked("tool_EYES_RESIZE"),
                    menuType = MenuType.MENU_2
                ),

                VideoToolItem(
                    resources.getString(StringResources2.label_tool_sizes_facelift),
                    DrawableRes2.ic_facelift, EditorFeature.FACELIFT,
                    false, ToolType.FACE_LIFT,
                    !prefs.isToolLocked("tool_FACELIFT"),
                    menuType = MenuType.MENU_2
                ),

                VideoToolItem(
                    resources.getString(StringResources2.label_tool_sizes_head),
                    DrawableRes2.ic_head_size, EditorFeature.HEAD,
                    false, ToolType.HEAD_RESIZE,
                    !prefs.isToolLocked("tool_HEAD"),
                    menuType = MenuType.MENU_2
                ),

                VideoToolItem(
                    resources.getString(StringResources2.label_tool_sizes_eyebrows),
                    DrawableRes2.ic_video_eyebrows, EditorFeature.BROWS,
                    false, ToolType.BROWS,
                    !prefs.isToolLocked("tool_BROWS"),
                    menuType = MenuType.MENU_2
                )
            )

            // Returns the same two items that faceAndBodyTools appends: brows contrast, plus a
            // teeth item whose selected flag follows toolStates[TEETH].
            20 -> detailsTools()

            // Six body items built with named arguments. Each preference key is tool_ plus the
            // item's type name. None of them passes a selected value and none is filtered by the
            // config, so the list is always all six.
            37 -> listOf(
                VideoToolItem(
                    title = resources.getString(StringResources2.label_tool_body_shoulder),
                    iconRes = DrawableRes2.ic_body_shoulders,
                    group = EditorFeature.BODY_VIDEO_SHOULDER, divider = false,
                    type = ToolType.BODY_VIDEO_SHOULDER,
                    enable = !prefs.isToolLocked("tool_BODY_VIDEO_SHOULDER"),
                    menuType = MenuType.MENU_2
                ),

                VideoToolItem(
                    title = resources.getString(StringResources2.label_tool_body_waist),
                    iconRes = DrawableRes2.ic_waist_video,
                    group = EditorFeature.BODY_VIDEO_WAIST, divider = false,
                    type = ToolType.BODY_VIDEO_WAIST,
                    enable = !prefs.isToolLocked("tool_BODY_VIDEO_WAIST"),
                    menuType = MenuType.MENU_2
                ),

                VideoToolItem(
                    title = resources.getString(StringResources2.label_tool_body_arms),
                    iconRes = DrawableRes2.ic_body_arms,
                    group = EditorFeature.BODY_VIDEO_ARMS, divider = false,
                    type = ToolType.BODY_VIDEO_ARMS,
                    enable = !prefs.isToolLocked("tool_BODY_VIDEO_ARMS"),
                    menuType = MenuType.MENU_2
                ),

                VideoToolItem(
                    title = resources.getString(StringResources2.label_tool_body_belly),
                    iconRes = DrawableRes2.ic_belly_video,
                    group = EditorFeature.BODY_VIDEO_BELLY, divider = false,
                    type = ToolType.BODY_VIDEO_BELLY,
                    enable = !prefs.isToolLocked("tool_BODY_VIDEO_BELLY"),
                    menuType = MenuType.MENU_2
                ),

                VideoToolItem(
                    title = resources.getString(StringResources2.label_tool_body_legs),
                    iconRes = DrawableRes2.ic_body_legs,
                    group = EditorFeature.BODY_VIDEO_LEGS, divider = false,
                    type = ToolType.BODY_VIDEO_LEGS,
                    enable = !prefs.isToolLocked("tool_BODY_VIDEO_LEGS"),
                    menuType = MenuType.MENU_2
                ),

                VideoToolItem(
                    title = resources.getString(StringResources2.label_tool_body_hips),
                    iconRes = DrawableRes2.ic_hip_video,
                    group = EditorFeature.BODY_VIDEO_HIP, divider = false,
                    type = ToolType.BODY_VIDEO_HIP,
                    enable = !prefs.isToolLocked("tool_BODY_VIDEO_HIP"),
                    menuType = MenuType.MENU_2
                )
            )

            // Four paint sub-items. Unlike the menu-level branch, this list is returned as built,
            // with no config filtering.
            46 -> paintTools()

            // Eye recolor and lens items. They carry MENU_1 even though they are returned here as
            // a sub-list, and faceAndBodyTools appends the same two items.
            60 -> eyesTools()

            // The first four entries are optional. Each is built, then turned into null by takeIf
            // unless the constructor's enabledTools list contains its hyphenated key, and
            // filterNotNull drops the nulls. For example, enabledTools = [body-arms] gives arms,
            // bloat, waist, height and reshape, five items, while an empty list keeps only the
            // last four. These keys come from the constructor list, not from toolStates, so
            // setToolStates does not change this branch.
            14 -> listOf(
                VideoToolItem(
                    resources.getString(StringResources2.label_tool_body_legs),
                    DrawableRes2.ic_body_legs, EditorFeature.BODY_LEGS,
                    false, ToolType.BODY_LEGS,
                    !prefs.isToolLocked("tool_BODY_LEGS"),
                    menuType = MenuType.MENU_2
                )
                    .takeIf { enabledTools.contains("body-legs") },
                VideoToolItem(
                    resources.getString(StringResources2.label_tool_body_arms),
                    DrawableRes2.ic_body_arms, EditorFeature.BODY_ARMS,
                    false, ToolType.BODY_ARMS,
                    !prefs.isToolLocked("tool_BODY_ARMS"),
                    menuType = MenuType.MENU_2
                )
                    .takeIf { enabledTools.contains("body-arms") },

                VideoToolItem(
                    resources.getString(StringResources2.label_tool_body_hips),
                    DrawableRes2.ic_body_hips, EditorFeature.BODY_HIPS,
                    false, ToolType.BODY_HIPS,
                    !prefs.isToolLocked("tool_BODY_HIPS"),
                    menuType = MenuType.MENU_2
                )
                    .takeIf { enabledTools.contains("body-hips") },

                VideoToolItem(
                    resources.getString(StringResources2.label_tool_body_all),
                    DrawableRes2.ic_body_all, EditorFeature.BODY,
                    false, ToolType.BODY_TUNE,
                    !prefs.isToolLocked("tool_BODY_TUNE"),
                    menuType = MenuType.MENU_2
                )
                    .takeIf { enabledTools.contains("bodytune") },

                VideoToolItem(
                    resources.getString(StringResources2.label_beauty_tool_bloat_dist),
                    DrawableRes2.ic_bloat, EditorFeature.BLOAT,
                    false, ToolType.BLOAT,
                    !prefs.isToolLocked("tool_BLOAT"),
                    menuType = MenuType.MENU_2
                ),

                VideoToolItem(
                    resources.getString(StringResources2.label_beauty_tool_waist),
                    DrawableRes2.ic_waist, EditorFeature.WAIST,
                    false, ToolType.WAIST,
                    !prefs.isToolLocked("tool_WAIST"),
                    menuType = MenuType.MENU_2
                ),

                VideoToolItem(
                    resources.getString(StringResources2.label_beauty_tool_height),
                    DrawableRes2.ic_beauty_height, EditorFeature.HEIGHT,
                    false, ToolType.HEIGHT,
                    !prefs.isToolLocked("tool_HEIGHT"),
                    menuType = MenuType.MENU_2
                ),

                VideoToolItem(
                    title = resources.getString(StringResources2.label_tool_reshape),
                    iconRes = DrawableRes2.ic_face_reshape,
                    group = EditorFeature.RESHAPE, divider = false,
                    type = ToolType.RESHAPE,
                    enable = !prefs.isToolLocked("tool_RESHAPE"),
                    menuType = MenuType.MENU_2
                )
            ).filterNotNull()

            // Returns the seventeen retouch items of autoTools after filterByVideoTools. When
            // VideoTools is empty, all of them come back in declared order. Otherwise only the
            // listed ones remain, in the config's order.
            15 -> autoTools()

            // Eighteen adjustment items from editTools, each grouped under EDIT and selected when
            // toolStates holds its type name. This list is not filtered by the config.
            27 -> editTools()

            // This menu-level list goes through filterByVideoTools, so with a non-empty VideoTools
            // list only the items whose key is listed stay, in that list's order. The key is the
            // lowercase type name. Items built without a type argument (sizes, face retouch,
            // adjust, iris) fall back to their group name if their type is null. The makeup item
            // is grouped under BEAUTY but keyed makeup. The beauty icon is passed twice, so gender
            // does not change it, and only the teeth item reads toolStates here.
            28 -> filterByVideoTools(
                arrayListOf(
                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_beauty),
                        iconRes = pickGenderIcon(DrawableRes2.ic_face_beauty, DrawableRes2.ic_face_beauty),
                        group = EditorFeature.BEAUTY, divider = false,
                        type = ToolType.BEAUTY,
                        enable = !prefs.isToolLocked("tool_BEAUTY"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_face_sizes),
                        iconRes = pickGenderIcon(DrawableRes2.ic_face_sizes, DrawableRes2.ic_face_sizes_female),
                        group = EditorFeature.SIZES,
                        enable = !prefs.isToolLocked("tool_SIZES"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_art),
                        iconRes = DrawableRes2.ic_art,
                        group = EditorFeature.ART, divider = false,
                        type = ToolType.ART,
                        enable = !prefs.isToolLocked("tool_ART"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_face),
                        iconRes = pickGenderIcon(DrawableRes2.ic_face_retouch, DrawableRes2.ic_face_retouch_female),
                        group = EditorFeature.FACE_RETOUCH,
                        enable = !prefs.isToolLocked("tool_FACE_RETOUCH"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_makeup),
                        iconRes = pickGenderIcon(DrawableRes2.ic_face_makeup, DrawableRes2.ic_face_makeup_female),
                        group = EditorFeature.BEAUTY, divider = false,
                        type = ToolType.MAKEUP,
                        enable = !prefs.isToolLocked("tool_MAKEUP"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_fun),
                        iconRes = pickGenderIcon(DrawableRes2.ic_face_fun, DrawableRes2.ic_face_fun_female),
                        group = EditorFeature.FUN, divider = false,
                        type = ToolType.FUN,
                        enable = !prefs.isToolLocked("tool_FUN"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_lama),
                        iconRes = DrawableRes2.ic_eraser_lama,
                        group = EditorFeature.LAMA, divider = false,
                        type = ToolType.LAMA,
                        enable = !prefs.isToolLocked("tool_LAMA"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_hair_color),
                        iconRes = pickGenderIcon(DrawableRes2.ic_hair_color, DrawableRes2.ic_hair_color_female),
                        group = EditorFeature.HAIR_COLOR, divider = false,
                        type = ToolType.HAIR_COLOR,
                        enable = !prefs.isToolLocked("tool_HAIR_COLOR"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_smiles),
                        iconRes = pickGenderIcon(DrawableRes2.ic_face_smiles, DrawableRes2.ic_face_smiles_female),
                        group = EditorFeature.SMILES, divider = false,
                        type = ToolType.SMILES,
                        enable = !prefs.isToolLocked("tool_SMILES"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_beauty_tool_eyebrows_contrast),
                        iconRes = DrawableRes2.ic_face_eyebrows_contrast,
                        group = EditorFeature.DETAILS, divider = false,
                        type = ToolType.BROWS_CONTRAST,
                        enable = !prefs.isToolLocked("tool_BROWS_CONTRAST"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_face_teeth),
                        iconRes = DrawableRes2.ic_face_teeth,
                        group = EditorFeature.TEETH, divider = false,
                        type = ToolType.TEETH,
                        enable = !prefs.isToolLocked("tool_TEETH"),
                        selected = toolStates["TEETH"] ?: false,
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_beauty_tool_smirk_resize),
                        iconRes = DrawableRes2.ic_smirk,
                        group = EditorFeature.SMIRK, divider = false,
                        type = ToolType.SMIRK,
                        enable = !prefs.isToolLocked("tool_SMIRK"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_filters),
                        iconRes = DrawableRes2.ic_face_filters,
                        group = EditorFeature.NEW_FILTERS, divider = false,
                        type = ToolType.NEW_FILTERS,
                        enable = !prefs.isToolLocked("tool_NEW_FILTERS"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_adjust),
                        iconRes = DrawableRes2.ic_face_adjust,
                        group = EditorFeature.EDIT,
                        enable = !prefs.isToolLocked("tool_EDIT"),
                        badge = ToolBadge.NONE,
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_face_relight),
                        iconRes = DrawableRes2.ic_face_relight,
                        group = EditorFeature.FACE_RELIGHT, divider = false,
                        type = ToolType.FACE_RELIGHT,
                        enable = !prefs.isToolLocked("tool_FACE_RELIGHT"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_crop),
                        iconRes = DrawableRes2.ic_crop_photo,
                        group = EditorFeature.CROP, divider = false,
                        type = ToolType.CROP,
                        enable = !prefs.isToolLocked("tool_CROP"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_sizes_eyes),
                        iconRes = DrawableRes2.ic_eyes_recolor,
                        group = EditorFeature.IRIS_COLOR, divider = true,
                        enable = !prefs.isToolLocked("tool_IRIS_COLOR"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_hairbangs),
                        iconRes = DrawableRes2.ic_hairstyles,
                        group = EditorFeature.HAIRBANGS, divider = false,
                        type = ToolType.HAIRBANGS,
                        enable = !prefs.isToolLocked("tool_HAIRBANGS"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_beard),
                        iconRes = DrawableRes2.ic_beards,
                        group = EditorFeature.BEARD, divider = false,
                        type = ToolType.BEARD,
                        enable = !prefs.isToolLocked("tool_BEARD"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_clothes),
                        iconRes = DrawableRes2.ic_clothes,
                        group = EditorFeature.CLOTHES, divider = false,
                        type = ToolType.CLOTHES,
                        enable = !prefs.isToolLocked("tool_CLOTHES"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_age),
                        iconRes = pickGenderIcon(DrawableRes2.ic_face_age, DrawableRes2.ic_face_age_female),
                        group = EditorFeature.AGE, divider = false,
                        type = ToolType.AGE,
                        enable = !prefs.isToolLocked("tool_AGE"),
                        menuType = MenuType.MENU_1
                    ),

                    VideoToolItem(
                        title = resources.getString(StringResources2.label_tool_paint),
                        iconRes = DrawableRes2.ic_brush,
                        group = EditorFeature.PAINT, divider = true,
                        type = ToolType.PAINT,
                        enable = !prefs.isToolLocked("tool_PAINT"),
                        menuType = MenuType.MENU_1
                    )
                )
            )

            // Five background items, each made by createItem. Every one is grouped under
            // BACKGROUNDS, keyed tool_ plus its type name, and selected from toolStates.
            77 -> backgroundTools()

            // Builds one sub-item per entry of LipsEffect.lipsTools, in that list's order. The
            // title and icon come from LipsMeta through the private extensions at the end of the
            // file, and the preference key is tool_ plus the constant name.
            78 -> LipsEffect.lipsTools.map {
                // getOrElse yields false for names missing from toolStates, the same result the
                // other branches get with ?: false. Ordinals that have no branch fall to else and
                // yield an empty list.
                VideoToolItem(
                    title = resources.getString(it.labelRes()),
                    iconRes = it.iconRes(),
                    group = EditorFeature.LIPS_ADJUSTER,
                    divider = false,
                    type = it,
                    enable = !prefs.isToolLocked("tool_${it.name}"),
                    selected = toolStates.getOrElse(it.name) { false },
                    menuType = MenuType.MENU_2
                )
            }

            else -> emptyList()
        }
    }

    /**
     * Returns face retouch tools filtered by the video tools config.
     */
    fun autoTools(): ArrayList<VideoToolItem> = filterByVideoTools(
        arrayListOf(
            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_auto),
                iconRes = DrawableRes2.ic_auto,
                group = EditorFeature.AUTO, divider = false,
                type = ToolType.AUTO,
                enable = !prefs.isToolLocked("tool_AUTO"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_whiten),
                iconRes = DrawableRes2.ic_face_whiten,
                group = EditorFeature.WHITEN, divider = false,
                type = ToolType.WHITEN,
                enable = !prefs.isToolLocked("tool_WHITEN"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_smooth),
                iconRes = DrawableRes2.ic_smooth,
                group = EditorFeature.SMOOTH, divider = false,
                type = ToolType.SMOOTH,
                enable = !prefs.isToolLocked("tool_SMOOTH"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_smoothness),
                iconRes = DrawableRes2.ic_smoothness,
                group = EditorFeature.SMOOTHNESS, divider = false,
                type = ToolType.SMOOTHNESS,
                enable = !prefs.isToolLocked("tool_SMOOTHNESS"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_texture),
                iconRes = DrawableRes2.ic_texture,
                group = EditorFeature.FACE_TEXTURE, divider = false,
                type = ToolType.FACE_TEXTURE,
                enable = !prefs.isToolLocked("tool_FACE_TEXTURE"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_hdr_details),
                iconRes = DrawableRes2.ic_hdr_details,
                group = EditorFeature.HDR_DETAILS, divider = false,
                type = ToolType.HDR_DETAILS,
                enable = !prefs.isToolLocked("tool_HDR_DETAILS"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_face_sharpn),
                iconRes = DrawableRes2.ic_face_sharpen,
                group = EditorFeature.FACE_SHARPN, divider = false,
                type = ToolType.FACE_SHARPN,
                enable = !prefs.isToolLocked("tool_FACE_SHARPN"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_structure),
                iconRes = DrawableRes2.ic_structure,
                group = EditorFeature.STRUCTURE, divider = false,
                type = ToolType.STRUCTURE,
                enable = !prefs.isToolLocked("tool_STRUCTURE"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_glow),
                iconRes = DrawableRes2.ic_glow,
                group = EditorFeature.GLOW, divider = false,
                type = ToolType.GLOW,
                enable = !prefs.isToolLocked("tool_GLOW"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_saturation),
                iconRes = DrawableRes2.ic_saturation,
                group = EditorFeature.FACE_SATURATION, divider = false,
                type = ToolType.FACE_SATURATION,
                enable = !prefs.isToolLocked("tool_FACE_SATURATION"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_bw),
                iconRes = DrawableRes2.ic_face_bw,
                group = EditorFeature.FACE_BW, divider = false,
                type = ToolType.FACE_BW,
                enable = !prefs.isToolLocked("tool_FACE_BW"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_cool_down),
                iconRes = DrawableRes2.ic_cool,
                group = EditorFeature.COOL_DOWN, divider = false,
                type = ToolType.COOL_DOWN,
                enable = !prefs.isToolLocked("tool_COOL_DOWN"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_face_tint),
                iconRes = DrawableRes2.ic_skin_tone,
                group = EditorFeature.FACE_TINT, divider = false,
                type = ToolType.FACE_TINT,
                enable = !prefs.isToolLocked("tool_FACE_TINT"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_conceal),
                iconRes = DrawableRes2.ic_face_conceal,
                group = EditorFeature.CONCEAL, divider = false,
                type = ToolType.CONCEAL,
                enable = !prefs.isToolLocked("tool_CONCEAL"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_anti_glare),
                iconRes = DrawableRes2.ic_face_anti_glare,
                group = EditorFeature.ANTI_GLARE, divider = false,
                type = ToolType.ANTI_GLARE,
                enable = !prefs.isToolLocked("tool_ANTI_GLARE"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_matte),
                iconRes = DrawableRes2.ic_matte,
                group = EditorFeature.MATTE, divider = false,
                type = ToolType.MATTE,
                enable = !prefs.isToolLocked("tool_MATTE"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_fix_shadow),
                iconRes = DrawableRes2.ic_fix_shadow,
                group = EditorFeature.FIX_SHADOW, divider = false,
                type = ToolType.FIX_SHADOW,
                enable = !prefs.isToolLocked("tool_FIX_SHADOW"),
                menuType = MenuType.MENU_2
            )
        )
    )

    /**
     * Returns main edit menu tools.
     */
    fun editTools(): List<VideoToolItem> =
        listOf(
            VideoToolItem(
                title = resources.getString(StringResources2.label_edit_tool_sharpen),
                iconRes = DrawableRes2.ic_video_sharpen,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.SHARPEN,
                enable = !prefs.isToolLocked("tool_SHARPEN"),
                selected = toolStates["SHARPEN"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_adjust_light_exposure),
                iconRes = DrawableRes2.ic_edit_light,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.EXPOSURE,
                enable = !prefs.isToolLocked("tool_EXPOSURE"),
                selected = toolStates["EXPOSURE"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_adjust_light_contrast),
                iconRes = DrawableRes2.ic_video_brightness,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.CONTRAST_LOOKUP,
                enable = !prefs.isToolLocked("tool_CONTRAST_LOOKUP"),
                selected = toolStates["CONTRAST_LOOKUP"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_adjust_light_highlight),
                iconRes = DrawableRes2.ic_highlight,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.HIGHLIGHT,
                enable = !prefs.isToolLocked("tool_HIGHLIGHT"),
                selected = toolStates["HIGHLIGHT"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_adjust_light_shadow),
                iconRes = DrawableRes2.ic_shadows,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.SHADOW,
                enable = !prefs.isToolLocked("tool_SHADOW"),
                selected = toolStates["SHADOW"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_adjust_light_brightness),
                iconRes = DrawableRes2.ic_face_light,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.BRIGHTNESS_LOOKUP,
                enable = !prefs.isToolLocked("tool_BRIGHTNESS_LOOKUP"),
                selected = toolStates["BRIGHTNESS_LOOKUP"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_adjust_light_black_point),
                iconRes = DrawableRes2.ic_black_point,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.BLACK_POINT,
                enable = !prefs.isToolLocked("tool_BLACK_POINT"),
                selected = toolStates["BLACK_POINT"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_saturation),
                iconRes = DrawableRes2.ic_video_saturation,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.SATURATION,
                enable = !prefs.isToolLocked("tool_SATURATION"),
                selected = toolStates["SATURATION"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_adjust_temp),
                iconRes = DrawableRes2.ic_video_temperature,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.TEMPERATURE,
                enable = !prefs.isToolLocked("tool_TEMPERATURE"),
                selected = toolStates["TEMPERATURE"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_adjust_vibrance),
                iconRes = DrawableRes2.ic_video_vibrance,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.VIBRANCE,
                enable = !prefs.isToolLocked("tool_VIBRANCE"),
                selected = toolStates["VIBRANCE"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_adjust_hdr),
                iconRes = DrawableRes2.ic_tool_hdr,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.HDR,
                enable = !prefs.isToolLocked("tool_HDR"),
                selected = toolStates["HDR"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_edit_tool_mist),
                iconRes = DrawableRes2.ic_tool_mist,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.MIST,
                enable = !prefs.isToolLocked("tool_MIST"),
                selected = toolStates["MIST"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_edit_tool_aberration),
                iconRes = DrawableRes2.ic_tool_aberration,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.ABERRATION,
                enable = !prefs.isToolLocked("tool_ABERRATION"),
                selected = toolStates["ABERRATION"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_edit_tool_rgb),
                iconRes = DrawableRes2.ic_tool_rgb,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.RGB,
                enable = !prefs.isToolLocked("tool_RGB"),
                selected = toolStates["RGB"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_edit_tool_fisheye),
                iconRes = DrawableRes2.ic_tool_fisheye,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.FISHEYE,
                enable = !prefs.isToolLocked("tool_FISHEYE"),
                selected = toolStates["FISHEYE"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_lips_clarity),
                iconRes = DrawableRes2.ic_tool_clarity,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.CLARITY,
                enable = !prefs.isToolLocked("tool_CLARITY"),
                selected = toolStates["CLARITY"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_edit_tool_fade),
                iconRes = DrawableRes2.ic_tool_fade,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.FADE,
                enable = !prefs.isToolLocked("tool_FADE"),
                selected = toolStates["FADE"] ?: false,
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_vignette),
                iconRes = DrawableRes2.ic_tool_vignette,
                group = EditorFeature.EDIT, divider = false,
                type = ToolType.VIGNETTE,
                enable = !prefs.isToolLocked("tool_VIGNETTE"),
                selected = toolStates["VIGNETTE"] ?: false,
                menuType = MenuType.MENU_2
            )
        )

    /**
     * Returns background adjustment tools.
     */
    fun backgroundTools(): List<VideoToolItem> =
        listOf(
            createItem(
                provider = this@VideoToolsProvider,
                type = ToolType.BACKGROUND_BLUR,
                titleRes = StringResources2.label_tool_background_blur,
                iconRes = DrawableRes2.ic_tool_backgrounds_blur
            ),

            createItem(
                provider = this@VideoToolsProvider,
                type = ToolType.BACKGROUND_BRIGHTNESS,
                titleRes = StringResources2.label_tool_background_brightness,
                iconRes = DrawableRes2.ic_hair_studio_brightness
            ),

            createItem(
                provider = this@VideoToolsProvider,
                type = ToolType.BACKGROUND_SATURATION,
                titleRes = StringResources2.label_tool_background_saturation,
                iconRes = DrawableRes2.ic_hair_studio_tint
            ),

            createItem(
                provider = this@VideoToolsProvider,
                type = ToolType.BACKGROUND_COLOR_BALANCE,
                titleRes = StringResources2.label_tool_background_color_balance,
                iconRes = DrawableRes2.ic_hair_studio_temperature
            ),

            createItem(
                provider = this@VideoToolsProvider,
                type = ToolType.BACKGROUND_DETAILS,
                titleRes = StringResources2.label_tool_background_details,
                iconRes = DrawableRes2.ic_tool_backgrounds_sharpness
            )
        )

    // Shared by toolsForGroup and faceAndBodyTools. The two items carry different groups, DETAILS
    // and TEETH, and both have types. In faceAndBodyTools' groups filter, the teeth item matches
    // the key teeth, while brows contrast is kept only if brows_contrast is listed.
    fun detailsTools(): List<VideoToolItem> =
        listOf(
            VideoToolItem(
                title = resources.getString(StringResources2.label_beauty_tool_eyebrows_contrast),
                iconRes = DrawableRes2.ic_face_eyebrows_contrast,
                group = EditorFeature.DETAILS, divider = false,
                type = ToolType.BROWS_CONTRAST,
                enable = !prefs.isToolLocked("tool_BROWS_CONTRAST"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_face_teeth),
                iconRes = DrawableRes2.ic_face_teeth,
                group = EditorFeature.TEETH, divider = false,
                type = ToolType.TEETH,
                enable = !prefs.isToolLocked("tool_TEETH"),
                selected = toolStates["TEETH"] ?: false,
                menuType = MenuType.MENU_2
            )
        )

    /**
     * Keeps the tools listed in the video tools config, ordered by it.
     */
    fun filterByVideoTools(list: ArrayList<VideoToolItem>): ArrayList<VideoToolItem> {
        // Reads config into a local for the membership pass. The sort below reads the property
        // again, so both passes see the same lists as long as config is not replaced during the
        // call.
        val videoToolsConfig = config
        // No VideoTools entries means no filtering. A new ArrayList with the same items in the
        // same order is returned, so a caller may change it without touching the argument.
        if (videoToolsConfig.VideoTools.isEmpty()) {
            return ArrayList(list)
        }
        val arrayList = ArrayList<VideoToolItem>()
        for (next in list) {
            // An item's key is its type name, or its group name when it has no type.
            val type = next.type?.name ?: next.group.name
            val toLowerCase = type.lowercase(Locale.US)
            // indexOf >= 0 serves as a membership test. It scans the config list linearly, once
            // per item.
            if (videoToolsConfig.VideoTools.indexOf(toLowerCase) >= 0) {
                arrayList.add(next)
            }
        }
        // Orders the kept items by the position of their key in VideoTools. sortedWith is stable,
        // so items sharing a key keep their input order, and for a duplicated config entry the
        // first position counts. For example, VideoTools = [crop, beauty, art] with input beauty,
        // smiles, crop gives crop, beauty, and smiles is dropped.
        return ArrayList(arrayList.sortedWith(compareBy<VideoToolItem> { item ->
            config.VideoTools.indexOf((item.type?.name ?: item.group.name).lowercase(Locale.US))
        }))
    }

    /**
     * Returns array list of tool items for face and body group.
     */
    fun faceAndBodyTools(): ArrayList<VideoToolItem> {
        // First of the menu-level entries. Like the others here, it takes enable from the negated
        // tool_POSE flag and selected from toolStates under its type name.
        val toolItems = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_body),
            iconRes = DrawableRes2.ic_body_video,
            group = EditorFeature.POSE,
            divider = false,
            type = ToolType.POSE,
            enable = !prefs.isToolLocked("tool_POSE"),
            selected = toolStates.getOrElse("POSE") { false },
            menuType = MenuType.MENU_1)

        val toolItems2 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_beauty),
            iconRes = DrawableRes2.ic_face_beauty,
            group = EditorFeature.BEAUTY,
            divider = false,
            type = ToolType.BEAUTY,
            enable = !prefs.isToolLocked("tool_BEAUTY"),
            selected = toolStates.getOrElse("BEAUTY") { false },
            menuType = MenuType.MENU_1)

        val toolItems3 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_skin),
            iconRes = DrawableRes2.ic_skin,
            group = EditorFeature.SKIN,
            divider = false,
            type = ToolType.SKIN,
            enable = !prefs.isToolLocked("tool_SKIN"),
            selected = toolStates.getOrElse("SKIN") { false },
            menuType = MenuType.MENU_1)

        val toolItems4 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_features),
            iconRes = DrawableRes2.ic_features,
            group = EditorFeature.FEATURES,
            divider = false,
            type = ToolType.FEATURES,
            enable = !prefs.isToolLocked("tool_FEATURES"),
            selected = toolStates.getOrElse("FEATURES") { false },
            menuType = MenuType.MENU_1)

        val toolItems5 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_face_sizes),
            iconRes = DrawableRes2.ic_face_sizes,
            group = EditorFeature.SIZES,
            divider = false,
            type = ToolType.SIZES,
            enable = !prefs.isToolLocked("tool_SIZES"),
            selected = toolStates.getOrElse("SIZES") { false },
            menuType = MenuType.MENU_1)

        val toolItems6 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_lama),
            iconRes = DrawableRes2.ic_eraser_lama,
            group = EditorFeature.LAMA,
            divider = false,
            type = ToolType.LAMA,
            enable = !prefs.isToolLocked("tool_LAMA"),
            selected = toolStates.getOrElse("LAMA") { false },
            menuType = MenuType.MENU_1)

        val toolItems7 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_hairbangs),
            iconRes = DrawableRes2.ic_hairstyles,
            group = EditorFeature.HAIRBANGS,
            divider = false,
            type = ToolType.HAIRBANGS,
            enable = !prefs.isToolLocked("tool_HAIRBANGS"),
            selected = toolStates.getOrElse("HAIRBANGS") { false },
            menuType = MenuType.MENU_1)

        // Grouped under BEAUTY but typed MAKEUP, so the groups filter keys it as makeup,
        // separately from the beauty entry above.
        val toolItems8 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_makeup),
            iconRes = pickGenderIcon(
                DrawableRes2.ic_face_makeup,
                DrawableRes2.ic_face_makeup_female
            ),
            group = EditorFeature.BEAUTY,
            divider = false,
            type = ToolType.MAKEUP,
            enable = !prefs.isToolLocked("tool_MAKEUP"),
            selected = toolStates.getOrElse("MAKEUP") { false },
            menuType = MenuType.MENU_1)

        val toolItems9 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_smiles),
            iconRes = pickGenderIcon(
                DrawableRes2.ic_face_smiles,
                DrawableRes2.ic_face_smiles_female
            ),
            group = EditorFeature.SMILES,
            divider = false,
            type = ToolType.SMILES,
            enable = !prefs.isToolLocked("tool_SMILES"),
            selected = toolStates.getOrElse("SMILES") { false },
            menuType = MenuType.MENU_1)

        val toolItems10 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_fun),
            iconRes = pickGenderIcon(DrawableRes2.ic_face_fun, DrawableRes2.ic_face_fun_female),
            group = EditorFeature.FUN,
            divider = false,
            type = ToolType.FUN,
            enable = !prefs.isToolLocked("tool_FUN"),
            selected = toolStates.getOrElse("FUN") { false },
            menuType = MenuType.MENU_1)

        val toolItems11 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_age),
            iconRes = pickGenderIcon(
                DrawableRes2.ic_face_age,
                DrawableRes2.ic_face_age_female
            ),
            group = EditorFeature.AGE,
            divider = false,
            type = ToolType.AGE,
            enable = !prefs.isToolLocked("tool_AGE"),
            selected = toolStates.getOrElse("AGE") { false },
            menuType = MenuType.MENU_1)

        val toolItems12 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_art),
            iconRes = DrawableRes2.ic_art,
            group = EditorFeature.ART, divider = false,
            type = ToolType.ART,
            enable = !prefs.isToolLocked("tool_ART"),
            selected = toolStates.getOrElse("ART") { false },
            menuType = MenuType.MENU_1)

        // Null when the build variant string equals titan. The null stays in the list until
        // filterNotNull removes it, before the groups filter runs.
        val toolItems13 = toolItems12.takeIf { AppEnvironment.getInstance().buildInfo.variant != "titan" }

        val toolItems14 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_hair_color),
            iconRes = pickGenderIcon(
                DrawableRes2.ic_hair_color,
                DrawableRes2.ic_hair_color_female
            ),
            group = EditorFeature.HAIR_COLOR,
            divider = false,
            type = ToolType.HAIR_COLOR,
            enable = !prefs.isToolLocked("tool_HAIR_COLOR"),
            selected = toolStates.getOrElse("HAIR_COLOR") { false },
            menuType = MenuType.MENU_1)

        // Built without type and divider arguments, so those take the constructor's defaults. With
        // a null type, the filter keys this entry as details.
        val toolItems15 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_face_details),
            iconRes = DrawableRes2.ic_face_details,
            group = EditorFeature.DETAILS,
            enable = !prefs.isToolLocked("tool_DETAILS"),
            selected = toolStates.getOrElse("DETAILS") { false },
            menuType = MenuType.MENU_1)

        val toolItems16 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_filters),
            iconRes = DrawableRes2.ic_face_filters,
            group = EditorFeature.NEW_FILTERS,
            divider = false,
            type = ToolType.NEW_FILTERS,
            enable = !prefs.isToolLocked("tool_NEW_FILTERS"),
            selected = toolStates.getOrElse("NEW_FILTERS") { false },
            menuType = MenuType.MENU_1)

        val toolItems17 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_reshape),
            iconRes = DrawableRes2.ic_face_reshape,
            group = EditorFeature.RESHAPE, divider = false,
            type = ToolType.RESHAPE,
            enable = !prefs.isToolLocked("tool_RESHAPE"),
            selected = toolStates.getOrElse("RESHAPE") { false },
            menuType = MenuType.MENU_1)

        // The adjust entry is selected if EDIT itself, or any adjustment type from editTools, is
        // in toolStates. For example, after setToolStates([hdr]), toolStates holds HDR=true, so
        // this entry is selected even though EDIT is absent. editTools() builds all eighteen
        // items, resource lookups included, and only their types are read.
        val toolItems18 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_adjust),
            iconRes = DrawableRes2.ic_video_edit,
            group = EditorFeature.EDIT,
            enable = !prefs.isToolLocked("tool_EDIT"),
            selected = toolStates.getOrElse("EDIT") { false } == true || editTools().mapNotNull { it.type }.any {
                // mapNotNull skips items without a type. Every editTools item sets one, so all
                // eighteen names are checked.
                toolStates.getOrElse(
                    it.name
                ) { false } == true
            },
            menuType = MenuType.MENU_1)

        // The background entry is selected if BACKGROUNDS, or any of the five createItem types
        // such as BACKGROUND_BLUR, is in toolStates.
        val toolItems19 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_background),
            iconRes = DrawableRes2.ic_tool_background,
            group = EditorFeature.BACKGROUNDS,
            enable = !prefs.isToolLocked("tool_BACKGROUNDS"),
            selected = toolStates.getOrElse("BACKGROUNDS") { false } == true || backgroundTools().mapNotNull { it.type }.any {
                toolStates.getOrElse(
                    it.name
                ) { false } == true
            },
            menuType = MenuType.MENU_1)

        // The lips entry is selected if LIPS_ADJUSTER, or any LipsEffect.lipsTools name, is in
        // toolStates. These are the same keys that the lips sub-menu reads for its own items.
        val toolItems20 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_sizes_lips),
            iconRes = DrawableRes2.ic_lips_adjuster,
            group = EditorFeature.LIPS_ADJUSTER,
            enable = !prefs.isToolLocked("tool_LIPS_ADJUSTER"),
            selected = toolStates.getOrElse("LIPS_ADJUSTER") { false } == true || LipsEffect.lipsTools.any {
                toolStates.getOrElse(it.name) { false } == true
            },
            menuType = MenuType.MENU_1)

        // The eye details entry sits in group DETAILS but is typed EYES_CONTRAST, and the type
        // name is what the filter matches. The built-in config's first list includes
        // eyes_contrast.
        val toolItems21 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_eyes_details),
            iconRes = DrawableRes2.ic_eyes_recolor,
            group = EditorFeature.DETAILS,
            divider = false,
            type = ToolType.EYES_CONTRAST,
            enable = !prefs.isToolLocked("tool_EYES_CONTRAST"),
            selected = toolStates.getOrElse("EYES_CONTRAST") { false },
            menuType = MenuType.MENU_1)

        val toolItems22 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_face_relight),
            iconRes = DrawableRes2.ic_face_relight,
            group = EditorFeature.FACE_RELIGHT,
            divider = false,
            type = ToolType.FACE_RELIGHT,
            enable = !prefs.isToolLocked("tool_FACE_RELIGHT"),
            selected = toolStates.getOrElse("FACE_RELIGHT") { false },
            menuType = MenuType.MENU_1)

        val toolItems23 = VideoToolItem(
            title = resources.getString(StringResources2.label_tool_crop),
            iconRes = DrawableRes2.ic_crop_photo,
            group = EditorFeature.CROP,
            divider = false,
            type = ToolType.CROP,
            enable = !prefs.isToolLocked("tool_CROP"),
            selected = toolStates.getOrElse("CROP") { false },
            menuType = MenuType.MENU_1)

        // Menu-level entries in the order they appear when groups is empty. The element type is
        // nullable because toolItems13 may be null.
        val arrayList = arrayListOf(
            toolItems,
            toolItems2,
            toolItems3,
            toolItems4,
            toolItems5,
            toolItems6,
            toolItems7,
            toolItems8,
            toolItems9,
            toolItems10,
            toolItems11,
            toolItems13,
            toolItems14,
            toolItems15,
            toolItems16,
            toolItems17,
            toolItems18,
            toolItems19,
            toolItems20,
            toolItems21,
            toolItems22,
            toolItems23
        )

        // Sub-menu items are appended after the menu-level entries, so one list carries both
        // kinds. With a non-empty groups list, only the items whose key is listed survive. For
        // example, if groups contains teeth but not sharpen, the teeth item appended from
        // detailsTools is kept and the sharpen item is dropped.
        arrayList.addAll(editTools())
        arrayList.addAll(backgroundTools())
        // autoTools has already been through filterByVideoTools. With both config lists non-empty,
        // a retouch item must be listed in VideoTools and in groups to appear.
        arrayList.addAll(autoTools())
        arrayList.addAll(eyesTools())
        arrayList.addAll(detailsTools())
        arrayList.addAll(paintTools())

        // While unlocked is false, an UNLIMITED entry with a divider goes to index 0. Without
        // groups it stays first. With groups, the filter below treats it like any other entry and
        // may drop or move it.
        if (!unlocked) {
            // The same resource is passed for both genders, so pickGenderIcon returns it either
            // way.
            val toolItems26 = VideoToolItem(
                title = resources.getString(StringResources2.label_unlimited),
                iconRes = pickGenderIcon(
                    DrawableRes2.ic_unlimited_large,
                    DrawableRes2.ic_unlimited_large
                ),
                group = EditorFeature.UNLIMITED,
                divider = true,
                menuType = MenuType.MENU_1
            )
            // Inserting at 0 shifts every other entry by one. This happens before filterNotNull,
            // so the order of these two steps has no effect on the result.
            arrayList.add(0, toolItems26)
        }

        // Drops the null that toolItems13 leaves when the build variant excludes the art entry.
        val nonNullTools = arrayList.filterNotNull()

        val groupsConfig = config
        return if (groupsConfig.groups.isEmpty()) {
            // With an empty groups list, everything is returned in build order: unlimited if
            // locked, the menu-level entries, then the edit, background, retouch, eyes, details
            // and paint blocks.
            ArrayList(nonNullTools)
        } else {
            val srcList = ArrayList<VideoToolItem>()
            // Uses the same key rule as filterByVideoTools: the type name, or else the group name,
            // lowercased with Locale.US.
            for (toolItem in nonNullTools) {
                val toLowerCase = (toolItem.type?.name ?: toolItem.group.name).lowercase(
                    Locale.US
                )
                // Membership test against groups. Items whose key is not listed are left out.
                if (groupsConfig.groups.indexOf(toLowerCase) >= 0) {
                    srcList.add(toolItem)
                }
            }
            // Stable sort by position in groups. For example, groups = [crop, pose, teeth] yields
            // crop, pose, then the teeth item from detailsTools, and every other entry, beauty
            // included, is dropped.
            ArrayList(srcList.sortedWith(compareBy<VideoToolItem> { item ->
                config.groups.indexOf((item.type?.name ?: item.group.name).lowercase(Locale.US))
            }))
        }
    }

    // Two eye items built positionally and marked MENU_1, with no selected value. toolsForGroup
    // returns them directly, and faceAndBodyTools appends them.
    fun eyesTools(): List<VideoToolItem> = listOf(
        VideoToolItem(
            resources.getString(StringResources2.label_tool_eyes_recolor),
            DrawableRes2.ic_iris_color, EditorFeature.EYES_RECOLOR,
            false, ToolType.EYES_RECOLOR,
            !prefs.isToolLocked("tool_EYES_RECOLOR"),
            menuType = MenuType.MENU_1
        ),

        VideoToolItem(
            resources.getString(StringResources2.label_tool_eyes_lens),
            DrawableRes2.ic_lens, EditorFeature.EYES_LENS,
            false, ToolType.EYES_LENS,
            !prefs.isToolLocked("tool_EYES_LENS"),
            menuType = MenuType.MENU_1
        )
    )

    /**
     * Returns paint tools.
     */
    fun paintTools(): List<VideoToolItem> {
        // Four paint sub-items, all grouped under PAINT with distinct types and none selected from
        // toolStates. toolsForGroup returns them unfiltered, while in faceAndBodyTools they pass
        // the groups filter only if their type names are listed.
        return listOf(
            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_paint_base),
                iconRes = DrawableRes2.ic_brush_base,
                group = EditorFeature.PAINT, divider = false,
                type = ToolType.PAINT_BASE,
                enable = !prefs.isToolLocked("tool_PAINT_BASE"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_paint_shadows),
                iconRes = DrawableRes2.ic_brush_shadows,
                group = EditorFeature.PAINT, divider = false,
                type = ToolType.PAINT_SHADOWS,
                enable = !prefs.isToolLocked("tool_PAINT_SHADOWS"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_paint_liner),
                iconRes = DrawableRes2.ic_brush_liner,
                group = EditorFeature.PAINT, divider = false,
                type = ToolType.PAINT_LINER,
                enable = !prefs.isToolLocked("tool_PAINT_LINER"),
                menuType = MenuType.MENU_2
            ),

            VideoToolItem(
                title = resources.getString(StringResources2.label_tool_paint_tones),
                iconRes = DrawableRes2.ic_brush_tones,
                group = EditorFeature.PAINT, divider = false,
                type = ToolType.PAINT_TONES,
                enable = !prefs.isToolLocked("tool_PAINT_TONES"),
                menuType = MenuType.MENU_2
            )
        )
    }

    // Identity check on the enum constant. Any gender other than FEMALE gets maleRes. Several
    // callers pass the same resource twice, which makes the choice moot there.
    fun pickGenderIcon(maleRes: Int, femaleRes: Int): Int {
        return if (gender === Gender.FEMALE) femaleRes else maleRes
    }

    // The parameter shadows the constructor property of the same name. Only toolStates changes, so
    // the optional body items gated on the property are unaffected.
    fun setToolStates(enabledTools: ArrayList<String>) {
        // Clearing first makes each call a full replacement, so tools missing from the new list
        // lose their selection.
        this.toolStates.clear()
        // Names are uppercased with Locale.US to match constant names, so teeth and TEETH both
        // become TEETH, and duplicates collapse into one key. Only true values are ever stored, so
        // absence is the sole way a tool reads as unselected.
        val map = enabledTools.map {
            Pair(it.uppercase(Locale.US), true)
        }
        // Lists built before this call keep their old selected flags. The new state shows only in
        // items built afterwards.
        this.toolStates.putAll(map)
    }

    // Holds createItem, which receives the provider as an argument instead of being a member.
    companion object {

        /**
         * Builds a background item from a type, title resource and icon. The group is always
         * BACKGROUNDS, the preference key is tool_ plus the type name, and selected comes from the
         * provider's toolStates.
         */
        fun createItem(provider: VideoToolsProvider, type: ToolType, titleRes: Int, iconRes: Int): VideoToolItem {
            return VideoToolItem(
                title = provider.resources.getString(titleRes),
                iconRes = iconRes,
                group = EditorFeature.BACKGROUNDS,
                divider = false,
                type = type,
                enable = !provider.prefs.isToolLocked("tool_" + type.name),
                selected = provider.toolStates.getOrElse(type.name) { false },
                menuType = MenuType.MENU_2
            )
        }
    }
}

/**
 * Title resource for a lips tool, taken from LipsMeta. This is used by the lips branch of
 * toolsForGroup.
 */
private fun ToolType.labelRes(): Int = LipsMeta.labelId(this)

/**
 * Icon resource for a lips tool, taken from LipsMeta in the same way as the title.
 */
private fun ToolType.iconRes(): Int = LipsMeta.iconId(this)
