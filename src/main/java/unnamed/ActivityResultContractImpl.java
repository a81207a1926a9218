/*
 * Turns one of several request kinds, chosen by mode, into a launch Intent, and turns the returned
 * Intent and result code back into a typed value. The same mode picks the branch in createIntent,
 * parseResult and getOptions, so the input given to all three must match it: a MIME type String
 * for modes 0 and 1, an ImagePickRequest for 2, a String array for 3, a String for 4, an Intent
 * for 5, an IntentSenderRequest for 6 and for any other mode, and a Uri for 7. getOptions can
 * answer permission requests up front, without a launch.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class ActivityResultContractImpl extends IntentContract {
    /**
     * Selects the branch in all three overrides; values outside 0 to 7 go to the default branches.
     */
    public final int mode;

    public ActivityResultContractImpl(int mode) {
        this.mode = mode;
        super();
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        Intent base;
        switch (this.mode) {
            case 0:
                String mimeType = (String) input;
                // getClass() only serves as a null check: a null input throws NullPointerException
                // here, and the same pattern recurs throughout the class.
                mimeType.getClass();
                Intent getContent = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(mimeType);
                getContent.getClass();
                return getContent;
            case 1:
                String mimeType2 = (String) input;
                mimeType2.getClass();
                // ALLOW_MULTIPLE lets the chooser return several items, which parseResult in mode
                // 1 collects from getData and the ClipData.
                Intent multipleGetContent = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(mimeType2).putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                multipleGetContent.getClass();
                return multipleGetContent;
            case 2:
                ImagePickRequest request = (ImagePickRequest) input;
                request.getClass();

                // There are three tiers: the platform photo picker when MimeTypeUtils reports it
                // available; otherwise an activity that answers the androidx PICK_IMAGES action,
                // addressed explicitly by package and class name; otherwise OPEN_DOCUMENT.
                if (!MimeTypeUtils.isPhotoPickerAvailable()) {
                    if (context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112) != null) {
                        // The lookup is repeated here; if this second result is null, an error is
                        // logged and null is returned instead of an Intent.
                        ResolveInfo pickHandler = context.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
                        if (pickHandler != null) {
                            ActivityInfo activityInfo = pickHandler.activityInfo;
                            base = new Intent("androidx.activity.result.contract.action.PICK_IMAGES").setClassName(activityInfo.applicationInfo.packageName, activityInfo.name).setType(MimeTypeUtils.getMimeType(request.mimeType)).putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                        } else {
                            Logger3.logError("Required value was null.");
                            return null;
                        }
                    } else {
                        String mime = MimeTypeUtils.getMimeType(request.mimeType);
                        Intent documentIntent = new Intent("android.intent.action.OPEN_DOCUMENT").setType(mime);
                        base = documentIntent;
                        // When getMimeType yields no type for the request, the document picker is
                        // opened for any type and narrowed to images and videos through the
                        // MIME_TYPES extra.
                        if (base.getType() == null) {
                            base = documentIntent.setType("*/*").putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                        }
                    }
                } else {
                    Intent photoPickIntent = new Intent("android.provider.action.PICK_IMAGES").setType(MimeTypeUtils.getMimeType(request.mimeType)).putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    base = photoPickIntent;
                }

                return base;
            case 3:
                String[] permissions = (String[]) input;
                permissions.getClass();

                // The permissions travel under the PERMISSIONS extra, and parseResult reads that
                // same key back together with the grant results.
                Intent permissionsIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                permissionsIntent.getClass();
                return permissionsIntent;
            case 4:
                // A single permission is wrapped in a one-element array so it can use the same
                // action and extra as mode 3.
                String[] singlePermission = new String[1];

                singlePermission[0] = (String) input;
                singlePermission[0].getClass();

                Intent requestOnePermission = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", singlePermission);
                requestOnePermission.getClass();
                return requestOnePermission;
            case 5:
                Intent passthroughIntent = (Intent) input;
                passthroughIntent.getClass();
                // The caller's Intent is returned unchanged, as the same object.
                return passthroughIntent;
            case 6:
                IntentSenderRequest senderRequest = (IntentSenderRequest) input;
                senderRequest.getClass();
                Intent senderIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", senderRequest);
                senderIntent.getClass();
                return senderIntent;
            case 7:
                Uri uri = (Uri) input;
                uri.getClass();
                // The capture target travels in the output extra; parseResult in mode 7 only
                // reports whether the result code was -1.
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri).addFlags(1).addFlags(2);
                captureIntent.getClass();
                return captureIntent;
            default:
                IntentSenderRequest intentSenderRequest = (IntentSenderRequest) input;
                Intent launchIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                // An activity-options bundle on the fill-in intent is moved to the outer launch
                // intent and removed from the fill-in intent, so it is carried only once, outside
                // the request.
                Intent fillInIntent = intentSenderRequest.fillInIntent;
                if (fillInIntent != null) {
                    Bundle bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        launchIntent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fill-in intent also has the fragment flag extra set to true,
                        // the request is rebuilt with the same sender, mask and values but with no
                        // fill-in intent.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender sender = intentSenderRequest.intentSender;
                            int values = intentSenderRequest.flagsValues;
                            int mask = intentSenderRequest.flagsMask;
                            intentSenderRequest = new IntentSenderRequest(sender, null, mask, values);
                        }
                    }
                }

                launchIntent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", intentSenderRequest);
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    launchIntent.toString();
                }

                return launchIntent;
        }
    }

    @Override
    public final Object parseResult(Intent data, int resultCode) {
        // Stays false unless mode 4 finds a granted result; mode 7 also falls back to this value.
        boolean increaseWidthSuccess = false;

        switch (this.mode) {
            case 0:
                // Mode 0 gives the result Uri only when the code is -1 and data is present;
                // otherwise it gives null.
                return (resultCode == -1 ? data : null) == null ? null : data.getData();

            case 1:
                Intent filtered = (resultCode == -1 ? data : null);

                if (filtered == null) {
                    return EmptyList.INSTANCE;
                } else {
                    // A LinkedHashSet keeps first-seen order and drops duplicates, and the getData
                    // Uri goes in first: getData A with clip items A and B gives the list [A, B].
                    AbstractCollection<Uri> resultUris = new LinkedHashSet();
                    Uri single = filtered.getData();
                    if (single != null) {
                        resultUris.add(single);
                    }

                    ClipData clip = filtered.getClipData();

                    List returnedUris;
                    // When there is neither a getData Uri nor ClipData, an empty list comes back;
                    // clip items whose Uri is null are skipped, so the result can still be empty.
                    if (clip != null || !resultUris.isEmpty()) {
                        if (clip != null) {
                            int count = clip.getItemCount();
                            int idx = 0;

                            while (idx < count) {
                                Uri uri = clip.getItemAt(idx).getUri();

                                if (uri != null) {
                                    resultUris.add(uri);
                                }

                                ++idx;
                            }
                        }

                        returnedUris = new ArrayList(resultUris);
                        if (returnedUris != null) {
                            return returnedUris;
                        }
                    } else {
                        returnedUris = EmptyList.INSTANCE;
                    }
                }

                return EmptyList.INSTANCE;

            case 2:
                Intent responseData = (resultCode == -1 ? data : null);

                if (responseData != null) {
                    // Mode 2 yields one Uri: the getData Uri when present, otherwise the first Uri
                    // gathered from the ClipData items through ListUtils.first. It yields null
                    // when the code is not -1 or data is null.
                    Uri firstImage = responseData.getData();

                    if (firstImage != null) {
                        return firstImage;
                    } else {
                        AbstractCollection gatheredUris = (AbstractCollection) (new LinkedHashSet());
                        Uri intentUri = responseData.getData();
                        if (intentUri != null) {
                            gatheredUris.add(intentUri);
                        }

                        ClipData clip = responseData.getClipData();
                        List finalList;

                        if (clip != null || !gatheredUris.isEmpty()) {
                            if (clip != null) {
                                int itemCount = clip.getItemCount();

                                for (int index = 0; index < itemCount; ++index) {
                                    ClipData.Item clipItem = clip.getItemAt(index);
                                    Uri itemUri = clipItem.getUri();
                                    if (itemUri != null) {
                                        gatheredUris.add(itemUri);
                                    }
                                }
                            }

                            finalList = new ArrayList(gatheredUris);
                        } else {
                            finalList = EmptyList.INSTANCE;
                        }

                        return (Uri) ListUtils.first(finalList);
                    }
                }

                return null;

            case 3:
                Map<String, Boolean> permissionMap;
                // Mode 3 gives an empty map when the code is not -1, when data is null, or when
                // either array extra is missing.
                if (resultCode != -1) {
                    permissionMap = MapFactory.empty();
                } else {
                    Intent permissionIntent = (data);

                    if (permissionIntent == null) {
                        permissionMap = MapFactory.empty();
                    } else {
                        String[] permissionNames = permissionIntent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                        int[] grantResults = permissionIntent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

                        if (grantResults == null) {
                            permissionMap = MapFactory.empty();
                        } else if (permissionNames == null) {
                            permissionMap = MapFactory.empty();
                        } else {
                            List<Boolean> grantedList = new ArrayList(grantResults.length);

                            for (int grantResult : grantResults) {
                                // A grant result of 0 counts as granted; any other value maps to
                                // false.
                                boolean granted = grantResult == 0;
                                grantedList.add(granted);
                            }

                            List permissionsList = ArrayJoiner.toList(permissionNames);
                            // Names and flags are paired in order and turned into a map: names
                            // [p1, p2] with results [0, -1] give {p1=true, p2=false}.
                            List zippedPairs = ListUtils.zip(permissionsList, grantedList);
                            permissionMap = MapFactory.toMap(zippedPairs);
                        }
                    }
                }

                return permissionMap;

            case 4:
                Boolean singleResult;

                // Mode 4 reports false when there is no data or the code is not -1, and also when
                // the results array is missing or empty.
                if (data == null || resultCode != -1) {
                    singleResult = false;
                } else {
                    int[] results = data.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

                    if (results != null) {
                        // Granted as soon as any result reports success.
                        for (int res : results) {
                            if (res == 0) {
                                increaseWidthSuccess = true;
                                break;
                            }
                        }
                    }

                    singleResult = Boolean.valueOf(increaseWidthSuccess);
                }

                return singleResult;

            case 5:
            case 6:
                // Modes 5 and 6, like the default branch, wrap the raw code and data in an
                // ActivityResult for the caller to inspect.
                return new androidx.activity.result.ActivityResult(resultCode, data);

            case 7:
                // Mode 7 is true only for a code of -1; increaseWidthSuccess is still false at
                // this point.
                return resultCode == -1 ? true : increaseWidthSuccess;

            default:
                return new androidx.activity.result.ActivityResult(resultCode, data);
        }
    }

    @Override
    public TypedHolder getOptions(Context context, Object input) {
        switch (this.mode) {
            case 0:
                String mimeType = (String) input;
                mimeType.getClass();
                return null;
            case 1:
                String mimeType2 = (String) input;
                mimeType2.getClass();
                return null;
            case 2:
                ImagePickRequest request = (ImagePickRequest) input;
                request.getClass();
                return null;
            case 3:
                String[] permissions = (String[]) input;
                permissions.getClass();
                // An empty permission array is answered at once with an empty map wrapped in
                // TypedHolder(3, ...).
                if (permissions.length == 0) {
                    return new TypedHolder(3, MapFactory.empty());
                } else {
                    boolean allPermissionsGranted = true;

                    // The loop stops at the first permission whose check does not return 0; one
                    // missing permission means no up-front result, so null is returned.
                    for (String permission : permissions) {
                        if (PermissionCompat.checkSelfPermission(context, permission) != 0) {
                            allPermissionsGranted = false;
                            break;
                        }
                    }

                    if (allPermissionsGranted) {
                        // The capacity from MapCapacity.capacityFor is raised to at least 16
                        // before every requested name is mapped to true.
                        int capacity = MapCapacity.capacityFor(permissions.length);
                        if (capacity < 16) {
                            capacity = 16;
                        }

                        LinkedHashMap permissionMap = new LinkedHashMap(capacity);

                        for (String key : permissions) {
                            permissionMap.put(key, true);
                        }

                        return new TypedHolder(3, permissionMap);
                    } else {
                        return null;
                    }
                }
            case 4:
                String single = (String) input;
                single.getClass();
                // Mode 4 answers up front with true when the permission check returns 0; otherwise
                // it returns null.
                return PermissionCompat.checkSelfPermission(context, single) == 0 ? new TypedHolder(3, true) : null;
            case 7:
                Uri uri = (Uri) input;
                uri.getClass();
                return null;
            default:
                // Modes 5, 6 and every other value defer to the base class.
                return super.getOptions(context, input);
        }
    }
}
