/*
 * Converts between e and d in both directions. fromModel encodes each string in e's a as
 * TextCharsets.DEFAULT bytes for d's a. toModel decodes d's byte arrays with the same charset and
 * gathers them through ListUtils.toSet into a new e.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.CollectionUtils;
import unnamed.EmptySetHolder;
import unnamed.ListUtils;
import unnamed.TextCharsets;

public final class c implements ProtobufConverter {

    public final d a(e remotePermissions) {
        d proto = new d();
        Iterable<String> permissions = remotePermissions.a;
        List<byte[]> list = new ArrayList<>(CollectionUtils.sizeOrDefault(permissions, 10));
        for (String it : permissions) {
            list.add(it.getBytes(TextCharsets.DEFAULT));
        }
        proto.a = list.toArray(new byte[][]{});
        return proto;
    }

    public final e a(d proto) {
        Set<String> permissions;

        byte[][] permissionsArray = proto.a;
        // A null array and a null result from ListUtils.toSet both become EmptySetHolder.EMPTY, so
        // the new e never receives a null set.
        if (permissionsArray != null) {
            List<String> list = new ArrayList<>(permissionsArray.length);
            for (byte[] it : permissionsArray) {
                list.add(new String(it, TextCharsets.DEFAULT));
            }
            Set<String> set = ListUtils.toSet(list);
            if (set == null) {
                set = EmptySetHolder.EMPTY;
            }
            permissions = set;
        } else {
            permissions = EmptySetHolder.EMPTY;
        }
        return new e(permissions);
    }

    @Override
    public final Object fromModel(Object value) {
        return a((e) value);
    }

    @Override
    public final Object toModel(Object value) {
        return a((d) value);
    }
}
