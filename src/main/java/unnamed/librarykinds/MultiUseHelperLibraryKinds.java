package unnamed.librarykinds;

import unnamed.*;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;

/**
 * Moved verbatim from unnamed.MultiUseHelper: buildAccessibilityBundle (Facebook SDK codeless matcher: event parameters from a view path) and uploadCrashReports (Facebook SDK instrument: crash report upload) are pieces of that SDK, and callAdapterFactories is Retrofit Platform.defaultCallAdapterFactories; no project file calls them.
 * Also facebook-core pieces no project file calls: getSharedInstance (a crash-shielded singleton getter), getOrCreateInstance
 * (token manager getInstance over LocalBroadcastManager and its token cache) and isCreditCardNumber (SensitiveUserDataUtils Luhn check).
 * Also moved verbatim (no project file calls them):
 * isSensitiveInput (facebook-core SensitiveUserDataUtils, called only by TaskDispatcherLibraryKinds);
 * the datastore-preferences PreferencesSerializer role (getDefaultValue, writeTo, readFrom with sneakyThrow);
 * transcode (Glide BitmapBytesTranscoder); hitTest, skipsChildren, acceptsNode (Compose ui semantics hit-test source);
 * withFilter (Compose Modifier.then with an alignment element); createDefaultConfig and buildSettings
 * (Firebase Crashlytics default settings transform).
 * Also moved verbatim: getCode (8), accepts (false) and matches, the rest of Compose ui's semantics
 * HitTestSource (entityType Nodes.Semantics = 8, interceptOutOfBoundsChildEvents, shouldHitTestChildren; compose-ui is
 * served), with the role names MultiUseHelper declared and no file uses it as (Creator, Reader, ValueMapper, Validator:
 * their members are this file's library roles; create() stays in MultiUseHelper as ObjectFactory's).
 * Left out of the build as a library copy.
 */
final class MultiUseHelperLibraryKinds {
    public final int kind;

    MultiUseHelperLibraryKinds(int kind) {
        this.kind = kind;
    }

    /**
     * A null uiElement yields an empty bundle. A parameter's literal value wins; otherwise its
     * path is searched, and the first matched view with non-empty text supplies the value. A
     * parameter with neither leaves its key absent.
     */
    public static Bundle buildAccessibilityBundle(ViewEventBinding uiElement, View view, View viewParent) {
        Bundle extras = new Bundle();
        if (uiElement != null) {
            List components = Collections.unmodifiableList(uiElement.parameters);

            for (BindingParameter component : (List<BindingParameter>) components) {
                String text = component.value;
                ArrayList path = component.path;
                String key = component.name;
                if (text.length() > 0) {
                    extras.putString(key, component.value);
                    continue;
                }
                if (path.size() > 0) {
                    // Relative paths start from viewParent, which must then be non-null; all other
                    // paths start from view.
                    boolean relative = component.pathType.equals("relative");
                    int index = 0;
                    ArrayList views;
                    if (relative) {
                        views = ViewPathFinder.findViews(viewParent, path, 0, -1, viewParent.getClass().getSimpleName());
                    } else {
                        views = ViewPathFinder.findViews(view, path, 0, -1, view.getClass().getSimpleName());
                    }
                    int count = views.size();
                    while (index < count) {
                        Object candidate = views.get(index);
                        index++;
                        MatchedView match = (MatchedView) candidate;
                        if (match.getView() == null) {
                            continue;
                        }
                        String currentValue = ViewText.textOf(match.getView());
                        if (currentValue.length() > 0) {
                            extras.putString(key, currentValue);
                            break;
                        }
                    }
                }
            }
        }

        return extras;
    }

    /**
     * Nothing is read or sent while ReportGate blocks. A missing directory or a failed listing
     * gives no files, and send is still called with an empty array.
     */
    public static void uploadCrashReports() {
        if (ReportGate.isBlocked()) {
            return;
        }

        File directory = ReportStore.getReportsDirectory();
        File[] files;
        if (directory == null) {
            files = new File[0];
        } else {
            files = directory.listFiles(new ReportFileFilter(7));
            if (files == null) {
                files = new File[0];
            }
        }

        List<CrashReport> reports = new ArrayList<>(files.length);
        for (File f : files) {
            reports.add(ReportLoader.load(f));
        }

        List results = new ArrayList();

        // Invalid reports are dropped before sorting, so they never count toward the limit of
        // five.
        for (Object element : reports) {
            if (((CrashReport) element).isValid()) {
                results.add(element);
            }
        }

        results = ListUtils.sorted(results, new ReportComparator(5));
        JSONArray validReportsData = new JSONArray();

        // The index range is bounded by the smaller of the valid-report count and 5, so at most
        // five sorted reports are sent.
        IntRangeIterator range = kotlin.ranges.RangesKt.until(0, Math.min(results.size(), 5)).iterator();
        while (range.hasNext) {
            validReportsData.put(results.get(range.nextInt()));
        }

        // The callback gets the whole sorted list of valid reports, including those beyond the
        // first five.
        ReportStore.send("crash_reports", validReportsData, new ReportUploadCallback(1, results));
    }


    public List callAdapterFactories(final Executor executor) {
        return Collections.singletonList(new ExecutorCallAdapterFactory(executor));
    }

    /**
     * Synchronized on this helper. PackageRef(0) is created when instance is null, and then
     * instance is re-read. Each step is skipped or yields null when PackageRef is in
     * crashingObjects or throws, so the result can be null.
     */
    public synchronized PackageRef getSharedInstance() {
        boolean contains = CrashShieldHandler.isObjectCrashing(PackageRef.class);
        PackageRef result = null;
        PackageRef current;
        if (!contains) {
            try {
                current = PackageRef.instance;
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, PackageRef.class);
                current = null;
            }
        } else {
            current = null;
        }

        if (current == null) {
            PackageRef created = new PackageRef(0);
            if (!CrashShieldHandler.isObjectCrashing(PackageRef.class)) {
                try {
                    PackageRef.instance = created;
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, PackageRef.class);
                }
            }
        }

        if (!CrashShieldHandler.isObjectCrashing(PackageRef.class)) {
            try {
                result = PackageRef.instance;
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, PackageRef.class);
            }
        }
        return result;
    }

    /**
     * Double-checked creation. The lock is this helper object, so creation is serialized only
     * among callers of the same instance.
     */
    public PackageRef getOrCreateInstance() {
        PackageRef existing = PackageRef.sharedInstance;
        if (existing == null) {
            PackageRef created;
            synchronized (this) {
                created = PackageRef.sharedInstance;
                if (created == null) {
                    BroadcastHub hub = BroadcastHub.getInstance(AppContext.get());
                    CacheStore store = new CacheStore(2);
                    created = PackageRef.sharedInstance = new PackageRef(hub, store);
                }
            }
            return created;
        }
        return existing;
    }

    // Luhn checksum over the text without whitespace, for 12 to 19 digits.
    public boolean isCreditCardNumber(TextView view) {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                String text = ViewText.textOf(view);
                // Only whitespace is stripped, so dashes or other separators make the digit check
                // fail.
                String digits = new TextRegex("\\s").replaceAll(text, "");
                int length = digits.length();
                // After stripping, the length must be between 12 and 19 inclusive.
                if (length >= 12 && length <= 19) {
                    int sum = 0;
                    int doubleNext = 0;
                    for (int pos = length - 1; -1 < pos; pos--) {
                        char ch = digits.charAt(pos);
                        if (!Character.isDigit(ch)) {
                            return false;
                        }
                        int digit = Character.digit((int) ch, 10);
                        if (digit < 0) {
                            throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
                        }
                        // Every second digit from the right is doubled. A two-digit result is
                        // folded as digit % 10 + 1, the same as subtracting 9: 7 becomes 14, then
                        // 5.
                        if (doubleNext != 0) {
                            digit *= 2;
                            if (digit > 9) {
                                digit = digit % 10 + 1;
                            }
                        }
                        sum += digit;
                        doubleNext ^= 1;
                    }
                    if (sum % 10 == 0) {
                        return true;
                    }
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true for a TextView that is a password field, holds a Luhn-valid card number, has
     * input type 96, 112 or 3, or is an e-mail field or holds text matching the e-mail pattern. A
     * non-TextView gives false, and so does any view once this class is listed in crashingObjects.
     */
    public static final boolean isSensitiveInput(View v) {
        MultiUseHelper InputDetector = DEFAULT_INSTANCE;
        boolean contains = CrashShieldHandler.isObjectCrashing(MultiUseHelper.class);
        boolean sensitive = false;
        if (!contains) {
            try {
                if (v instanceof TextView) {
                    TextView textView = (TextView) v;
                    boolean isPassword;
                    // Each check is guarded by DEFAULT_INSTANCE on its own. A guarded or throwing
                    // check counts as not matching, and checking goes on with the next one.
                    if (!CrashShieldHandler.isObjectCrashing(InputDetector)) {
                        try {
                            // 128: password text variation
                            isPassword = textView.getInputType() == 128 ? true
                                    : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                        } catch (Throwable e) {
                            CrashShieldHandler.handleThrowable(e, InputDetector);
                            isPassword = false;
                        }
                    } else {
                        isPassword = false;
                    }
                    // Any break out of this block skips the e-mail test and lands on sensitive =
                    // true.
                    matched: {
                        if (!isPassword && !InputDetector.isCreditCardNumber((TextView) v)) {
                            // 96: person name, 112: postal address, 3: phone
                            textView = (TextView) v;
                            if (!CrashShieldHandler.isObjectCrashing(InputDetector)) {
                                try {
                                    if (textView.getInputType() == 96) {
                                        break matched;
                                    }
                                } catch (Throwable e) {
                                    CrashShieldHandler.handleThrowable(e, InputDetector);
                                }
                            }
                            textView = (TextView) v;
                            if (!CrashShieldHandler.isObjectCrashing(InputDetector)) {
                                try {
                                    if (textView.getInputType() == 112) {
                                        break matched;
                                    }
                                } catch (Throwable e) {
                                    CrashShieldHandler.handleThrowable(e, InputDetector);
                                }
                            }
                            textView = (TextView) v;
                            if (!CrashShieldHandler.isObjectCrashing(InputDetector)) {
                                try {
                                    if (textView.getInputType() == 3) {
                                        break matched;
                                    }
                                } catch (Throwable e) {
                                    CrashShieldHandler.handleThrowable(e, InputDetector);
                                }
                            }
                            TextView textView2 = (TextView) v;
                            boolean isEmail;
                            if (!CrashShieldHandler.isObjectCrashing(InputDetector)) {
                                try {
                                    // 32: e-mail address text variation
                                    if (textView2.getInputType() == 32) {
                                        isEmail = true;
                                    } else {
                                        String content = ViewText.textOf(textView2);
                                        if (content.length() != 0) {
                                            isEmail = Patterns.EMAIL_ADDRESS.matcher(content).matches();
                                        } else {
                                            isEmail = false;
                                        }
                                    }
                                } catch (Throwable e) {
                                    CrashShieldHandler.handleThrowable(e, InputDetector);
                                    isEmail = false;
                                }
                            } else {
                                isEmail = false;
                            }
                            // No earlier check matched, so sensitive is still false here.
                            if (!isEmail) {
                                return sensitive;
                            }
                        }
                    }
                    sensitive = true;
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, MultiUseHelper.class);
                return false;
            }
        }

        return sensitive;
    }

    public static GlProgram withFilter(GlProgram device, Alignment value) {
        return device.then(new AlignmentElement(value));
    }

    public static FetchedSettings createDefaultConfig(ModeDispatcher2 dispatcher) {
        RangeConfig range = new RangeConfig(8, 12);
        FeatureToggles toggles = new FeatureToggles(true, false, false);
        // 3 600 000 ms is one hour from now.
        long expiresAt = System.currentTimeMillis() + 3600000L;
        return new FetchedSettings(expiresAt, range, toggles, 10.0, 1.2, 60);
    }

    @Override
    public Object getDefaultValue() {
        return new Mapper97(true);
    }

    /**
     * Keys are stored by name and values by their runtime type; readFrom restores them as
     * NormalizedCardNumber keys with the same types. Set values are written as strings.
     */
    @Override
    public Unit writeTo(Object version, OutputTarget output) throws IOException {
        Map map = ((Mapper97) version).asMap();
        MessageBuilder builder = PreferenceMapProto.newBuilder();
        for (Map.Entry unit : (Set<Map.Entry>) map.entrySet()) {
            NormalizedCardNumber key = (NormalizedCardNumber) unit.getKey();
            Object byteArr = unit.getValue();
            String stringKey = key.name;
            PreferenceValueProto value;
            if (byteArr instanceof Boolean) {
                MessageBuilder value1 = PreferenceValueProto.newBuilder();
                boolean booleanValue = (Boolean) byteArr;
                value1.ensureMutable();
                ((PreferenceValueProto) value1.message).setBoolean(booleanValue);
                value = (PreferenceValueProto) value1.build();
            } else if (byteArr instanceof Float) {
                MessageBuilder value1 = PreferenceValueProto.newBuilder();
                float floatValue = ((Number) byteArr).floatValue();
                value1.ensureMutable();
                ((PreferenceValueProto) value1.message).setFloat(floatValue);
                value = (PreferenceValueProto) value1.build();
            } else if (byteArr instanceof Double) {
                MessageBuilder value1 = PreferenceValueProto.newBuilder();
                double doubleValue = ((Number) byteArr).doubleValue();
                value1.ensureMutable();
                ((PreferenceValueProto) value1.message).setDouble(doubleValue);
                value = (PreferenceValueProto) value1.build();
            } else if (byteArr instanceof Integer) {
                MessageBuilder value1 = PreferenceValueProto.newBuilder();
                int intValue = ((Number) byteArr).intValue();
                value1.ensureMutable();
                ((PreferenceValueProto) value1.message).setInteger(intValue);
                value = (PreferenceValueProto) value1.build();
            } else if (byteArr instanceof Long) {
                MessageBuilder value1 = PreferenceValueProto.newBuilder();
                long longValue = ((Number) byteArr).longValue();
                value1.ensureMutable();
                ((PreferenceValueProto) value1.message).setLong(longValue);
                value = (PreferenceValueProto) value1.build();
            } else if (byteArr instanceof String) {
                MessageBuilder value1 = PreferenceValueProto.newBuilder();
                String str = (String) byteArr;
                value1.ensureMutable();
                ((PreferenceValueProto) value1.message).setString(str);
                value = (PreferenceValueProto) value1.build();
            } else if (byteArr instanceof Set) {
                MessageBuilder value1 = PreferenceValueProto.newBuilder();
                MessageBuilder stringSet = StringSetProto.newBuilder();
                Iterable set = (Iterable) (Set) byteArr;
                stringSet.ensureMutable();
                ((StringSetProto) stringSet.message).addAllStrings(set);
                value1.ensureMutable();
                ((PreferenceValueProto) value1.message).setStringSet((StringSetProto) stringSet.build());
                value = (PreferenceValueProto) value1.build();
            } else if (byteArr instanceof byte[]) {
                MessageBuilder value1 = PreferenceValueProto.newBuilder();
                byte[] bytesArr = (byte[]) byteArr;
                LiteralBytes bytes = ByteSequence.copyFrom(bytesArr, 0, bytesArr.length);
                value1.ensureMutable();
                ((PreferenceValueProto) value1.message).setBytes(bytes);
                value = (PreferenceValueProto) value1.build();
            } else {
                TypeErrors.unsupported("PreferencesSerializer does not support type: ".concat(byteArr.getClass().getName()));
                return null;
            }

            builder.ensureMutable();
            ((PreferenceMapProto) builder.message).getMutablePreferencesMap().put(stringKey, value);
        }
        ProtoMessage proto = (PreferenceMapProto) builder.build();
        int serializedSize = proto.serializedSize(null);
        Logger logger = CodedOutput.LOGGER;
        // The write buffer never exceeds 4096 bytes: a 10 000-byte message uses 4096, while a
        // 300-byte one uses 300.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        CodedOutput coded = new CodedOutput(output, bufferSize);
        proto.writeTo(coded);
        // A flush happens only when bytes are still pending in the buffer.
        if (coded.position > 0) {
            coded.flush();
        }
        return Unit.INSTANCE;
    }

    /**
     * Compresses at JPEG quality 100, then recycles the input resource, so it must not be used
     * after this call.
     */
    @Override
    public ResourceHandle transcode(ResourceHandle bytes, TranscodeOptions options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) bytes.get()).compress(Bitmap.CompressFormat.JPEG, 100, stream);
        bytes.recycle();
        return new BytesResource(stream.toByteArray());
    }

    @Override
    public void hitTest(UiNode container, long filterID, HitResults targetState, int details, boolean for_nav) {
        LayerChain layoutLogicList = container.nodeChain;
        NodeLayer offset = (NodeLayer) layoutLogicList.outerLayer;
        LayerSettings lookahead = NodeLayer.DEFAULT_SETTINGS;
        // The position is converted into the outer layer's local coordinates before hit-testing
        // starts from that layer.
        long offset1 = offset.toLocal(filterID);
        ((NodeLayer) layoutLogicList.outerLayer).hitTestFrom(NodeLayer.SEMANTICS_SOURCE, offset1, targetState, 1, for_nav);
    }

    @Override
    public boolean skipsChildren(HitResults state, UiNode lookaheadScopeCoordinates) {
        return false;
    }

    @Override
    public boolean acceptsNode(UiNode node) {
        NodeConfig screen = node.getConfig();
        // Nodes without a config are accepted.
        return screen == null || !screen.blocked;
    }

    @Override
    public FetchedSettings buildSettings(ModeDispatcher2 dispatcher, JSONObject settingsJSON) {
        // settingsJSON is not consulted; the fixed defaults are always returned.
        return createDefaultConfig(dispatcher);
    }

    @Override
    public Object readFrom(FileInputStream fileOutputStreamFactory) {
        try {
            PreferenceMapProto proto;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                proto = PreferenceMapProto.parseFrom(fileOutputStreamFactory);
            } catch (ProtoParseException parseError) {
                // Parse failures surface as DataCorruptionException with the cause attached.
                throw new DataCorruptionException("Unable to parse preferences proto.", parseError);
            }

            PreferencePair[] v = new PreferencePair[0];
            Mapper97 preferences = new Mapper97(false);
            PreferencePair[] pairs = Arrays.copyOf(v, 0);
            preferences.checkMutable();
            if (pairs.length > 0) {
                PreferencePair pair = pairs[0];
                throw null;
            }

            Map map = proto.getPreferencesMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                PreferenceValueProto value = (PreferenceValueProto) entry.getValue();
                int valueCase = value.getValueCase();
                // Value case 0 and the mapped case 9 are both treated as corruption.
                switch (valueCase == 0 ? -1 : ValueCaseMap.CASES[GlHelper.ordinalOf(valueCase)]) {
                    case -1:
                        throw new DataCorruptionException("Value case is null.", null);
                    case 1:
                        preferences.set(new NormalizedCardNumber(key), value.getBoolean());
                        continue;
                    case 2:
                        preferences.set(new NormalizedCardNumber(key), value.getFloat());
                        continue;
                    case 3:
                        preferences.set(new NormalizedCardNumber(key), value.getDouble());
                        continue;
                    case 4:
                        preferences.set(new NormalizedCardNumber(key), value.getInteger());
                        continue;
                    case 5:
                        preferences.set(new NormalizedCardNumber(key), value.getLong());
                        continue;
                    case 6: {
                        NormalizedCardNumber prefKey = new NormalizedCardNumber(key);
                        String text = value.getString();
                        preferences.set(prefKey, text);
                        continue;
                    }
                    case 7: {
                        NormalizedCardNumber prefKey = new NormalizedCardNumber(key);
                        ProtoList strings = value.getStringSet().getStringsList();
                        preferences.set(prefKey, ListUtils.toSet(strings));
                        continue;
                    }
                    case 8: {
                        NormalizedCardNumber prefKey = new NormalizedCardNumber(key);
                        ByteSequence source = value.getBytes();
                        int size = source.size();
                        byte[] bytes;
                        // An empty byte value shares ProtoInternals.EMPTY_BYTES instead of getting
                        // a fresh array.
                        if (size == 0) {
                            bytes = ProtoInternals.EMPTY_BYTES;
                        } else {
                            bytes = new byte[size];
                            source.copyTo(size, bytes);
                        }
                        preferences.set(prefKey, bytes);
                        continue;
                    }
                    case 9:
                        throw new DataCorruptionException("Value not set.", null);
                    default:
                        Unreachable.raise();
                        return null;
                }
            }

            Map current = preferences.asMap();
            // Copying into a LinkedHashMap keeps the proto map's iteration order.
            LinkedHashMap copy = new LinkedHashMap<>(current);
            return new Mapper97(copy, true);
        } catch (Throwable undeclared) {
            // sneakyThrow never returns. Every Throwable, checked or not, leaves unchanged; the
            // throw keyword only ends the path.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as-is, even a
     * checked one with no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Also moved: Compose ui semantics HitTestSource entityType / interceptOutOfBoundsChildEvents / shouldHitTestChildren.

    @Override
    public boolean accepts(Marker2 inspector) {
        return false;
    }

    @Override
    public int getCode() {
        return 8;
    }

    @Override
    public boolean matches(Marker2 inspector) {
        return ConfigChecks.isPresent(ConfigLookup.find(MarkerConfigs.configOf(inspector), false));
    }
}
