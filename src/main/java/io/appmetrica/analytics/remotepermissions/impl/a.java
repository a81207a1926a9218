/*
 * Decides permission use from a replaceable set of allowed names. a(Set) swaps in the caller's set
 * under the object's lock, and forbidUsePermission forbids every name the current set lacks.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

import unnamed.EmptySetHolder;

public final class a implements PermissionStrategy {

    public Set<String> a = EmptySetHolder.EMPTY;

    public final synchronized void a(Set<String> permissions) {
        this.a = permissions;
    }

    // Only permissions present in the remote set may be used.
    @Override
    public final synchronized boolean forbidUsePermission(String permission) {
        return !a.contains(permission);
    }
}
