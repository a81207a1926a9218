/*
 * Focus-transition rules over a tree of Session nodes, chosen by FocusMode ordinal 0 to 3.
 * canDeactivate clears focus down the chain of active children, switching active parents to
 * Inactive on success. The enter and request methods compare the owner's focused node before and
 * after the handler step to report None, Redirected or Cancelled. Per-node enterGuard and
 * requestGuard flags make a re-entrant call on the same node return None. getExitFocusState, for
 * ordinal 3, climbs the ancestors to the nearest focus target and defers to it. A null result
 * means an ordinal-1 node had no focused child.
 */
package unnamed;

public abstract class FocusTransitions {

    /**
     * Ordinals 0 and 3 can always deactivate, and ordinal 2 only when allowCancel is true. Ordinal
     * 1 recurses into its active child. Example: chain A(1) to B(1) to C(2) with allowCancel
     * false: C refuses, so B and A keep their modes and false propagates up.
     */
    public static final boolean canDeactivate(Session node, boolean allowCancel) {
        FocusMode focusState = node.getFocusMode();
        int ordinal = focusState.ordinal();
        if (ordinal == 0) {
            return true;
        }
        if (ordinal == 1) {
            Session childWithCurrentFocus = FocusTraversalUtils.findActiveChild(node);
            // A missing active child counts as able to deactivate.
            boolean inactive = childWithCurrentFocus == null || canDeactivate(childWithCurrentFocus, allowCancel);
            if (inactive) {
                // Side effect on success: this node leaves ActiveParent, and each deeper ordinal-1
                // node was already switched by the recursive call.
                node.replaceFocusMode(FocusMode.ActiveParent, FocusMode.Inactive);
                return true;
            }
            return false;
        }

        if (ordinal == 2) {
            return allowCancel;
        }
        if (ordinal == 3) {
            return true;
        } else {
            ErrorReporter.unreachable();
            return false;
        }
    }

    public static final RedirectResult getEnterFocusState(Session node) {
        FocusMode focusState = node.getFocusMode();
        int ordinal = focusState.ordinal();
        if (ordinal == 0) {
            return RedirectResult.None;
        }
        if (ordinal == 1) {
            Session childWithCurrentFocus = FocusTraversalUtils.findActiveChild(node);
            if (childWithCurrentFocus != null) {
                RedirectResult childFocus = getEnterFocusState(childWithCurrentFocus);
                // A child result other than None is returned directly; only None falls through to
                // this node's own handler step.
                RedirectResult redirectedFocus = childFocus != RedirectResult.None ? childFocus : null;
                if (redirectedFocus == null) {
                    // The guard is set before the handler step and cleared in finally, even on an
                    // exception, so nested calls on this node return None.
                    if (!node.enterGuard) {
                        node.enterGuard = true;
                        try {
                            FocusHandlers node2 = node.getHandlers();
                            FrontVideoPageBinding focusManager = (FrontVideoPageBinding)((FocusOwnerHost) ModifierNodeUtils.requireOwner(node)).getFocusOwner();

                            Session n1 = focusManager.getFocusedNode();
                            node2.onEnter.getClass();
                            Session n2 = focusManager.getFocusedNode();
                            // If the focused node is unchanged or became null, nothing was
                            // redirected. Otherwise the global signal distinguishes Cancelled from
                            // Redirected.
                            if (n1 == n2 || n2 == null) {
                                redirectedFocus = RedirectResult.None;
                                return redirectedFocus;
                            }
                            redirectedFocus = FocusRequestSignal.current == FocusRequestSignal.cancel ? RedirectResult.Cancelled : RedirectResult.Redirected;
                        } finally {
                            node.enterGuard = false;
                        }
                    } else {
                        redirectedFocus = RedirectResult.None;
                    }
                }

                return redirectedFocus;
            }
            // An ordinal-1 node must have an active child. This state is reported and null is
            // returned.
            Logger3.fail("ActiveParent with no focused child");
            return null;
        }
        if (ordinal == 2) {
            return RedirectResult.Cancelled;
        }
        if (ordinal == 3) {
            return RedirectResult.None;
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }

    /**
     * Same before-and-after comparison as the enter step, but for the onRequest handler and
     * guarded by requestGuard. A re-entrant call returns None.
     */
    public static final RedirectResult getRequestFocusState(Session node) {
        RedirectResult redirectResult;
        if (!node.requestGuard) {
            node.requestGuard = true;
            try {
                FocusHandlers node2 = node.getHandlers();
                FrontVideoPageBinding focusManager = (FrontVideoPageBinding)((FocusOwnerHost) ModifierNodeUtils.requireOwner(node)).getFocusOwner();

                Session n1 = focusManager.getFocusedNode();
                node2.onRequest.getClass();
                Session n2 = focusManager.getFocusedNode();
                if (n1 == n2 || n2 == null) {
                    redirectResult = RedirectResult.None;
                    return redirectResult;
                }
                redirectResult = FocusRequestSignal.current == FocusRequestSignal.cancel ? RedirectResult.Cancelled : RedirectResult.Redirected;
            } finally {
                node.requestGuard = false;
            }
        } else {
            redirectResult = RedirectResult.None;
        }

        return redirectResult;
    }

    public static final RedirectResult getExitFocusState(Session node) {
        FocusMode focusState = node.getFocusMode();
        int ordinal = focusState.ordinal();
        if (ordinal == 0) {
            return RedirectResult.None;
        }
        if (ordinal == 1) {
            Session childWithCurrentFocus = FocusTraversalUtils.findActiveChild(node);
            if (childWithCurrentFocus != null) {
                // An ordinal-1 node reports the enter state of its active child.
                return getEnterFocusState(childWithCurrentFocus);
            }
            Logger3.fail("ActiveParent with no focused child");
            return null;
        }
        if (ordinal == 2) {
            return RedirectResult.None;
        }
        if (ordinal == 3) {
            Session focusedChild = null;
            // The ancestor walk below needs an attached node.
            if (!node.node.isAttached) {
                ThrowHelper.throwIllegalState("visitAncestors called on an unattached node");
            }
            // Walk up the ancestors to find the nearest focus target
            ChainNode node2 = node.node.parent;
            Listener localCoordinator = ModifierNodeUtils.requireNodeCoordinator(node);
            LBL_20:
            while (localCoordinator != null) {
                // A layer is scanned only when its head's aggregate mask has bit 1024. Within it,
                // nodes are visited upward through parent links; the walk then moves to the next
                // ancestor layer, starting at its tail.
                if ((((ChainNode) localCoordinator.chain.head).aggregateTypeMask & 1024) != 0) {
                    while (node2 != null) {
                        if ((node2.typeMask & 1024) != 0) {
                            ChainNode currentInvalidation = node2;
                            ArrayBackedList3 currentScheduleStack = null;
                            while (currentInvalidation != null) {
                                // The first Session found is the nearest focus target, and the
                                // labelled break ends the whole walk.
                                if (currentInvalidation instanceof Session) {
                                    focusedChild = (Session) currentInvalidation;
                                    break LBL_20;
                                }
                                // For a delegating node with bit 1024, exactly one matching
                                // delegate is followed directly. With two or more, the first and
                                // each later match go onto a stack (initial capacity 16), and the
                                // next node is then taken from it.
                                if ((currentInvalidation.typeMask & 1024) != 0 && currentInvalidation instanceof DelegatingChainNode) {
                                    int i = 0;
                                    DelegatingChainNode n = (DelegatingChainNode) currentInvalidation;
                                    ChainNode child = n.delegate;
                                    while (child != null) {
                                        if ((child.typeMask & 1024) != 0) {
                                            i++;
                                            if (i == 1) {
                                                currentInvalidation = child;
                                            } else {
                                                if (currentScheduleStack == null) {
                                                    currentScheduleStack = new ArrayBackedList3(new ChainNode[16]);
                                                }
                                                if (currentInvalidation != null) {
                                                    currentScheduleStack.add(currentInvalidation);
                                                    currentInvalidation = null;
                                                }
                                                currentScheduleStack.add(child);
                                            }
                                        }
                                        child = child.next;
                                    }
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                currentInvalidation = ModifierNodeUtils.peekLastNode(currentScheduleStack);
                            }

                        }
                        node2 = node2.parent;
                    }
                }
                localCoordinator = localCoordinator.getParentNode();
                PreviewViewHolder nla = localCoordinator != null ? localCoordinator.chain : null;
                node2 = nla != null ? (ChainNode) nla.tail : null;
            }

            // Dispatch on the target's mode: 0 gives its request state, 1 its exit state, 2
            // Cancelled, and 3 its exit state, falling back to its request state when that is
            // None. With no target the result is None.
            if (focusedChild != null) {
                int ordinal2 = focusedChild.getFocusMode().ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 == 3) {
                                RedirectResult redirectResult1 = getExitFocusState(focusedChild);
                                RedirectResult redirectedFocus;
                                if (redirectResult1 != RedirectResult.None) {
                                    redirectedFocus = redirectResult1;
                                } else {
                                    redirectedFocus = null;
                                }
                                if (redirectedFocus == null) {
                                    return getRequestFocusState(focusedChild);
                                }
                                return redirectedFocus;
                            }
                            ErrorReporter.unreachable();
                            return null;
                        }
                        return RedirectResult.Cancelled;
                    } else {
                        return getExitFocusState(focusedChild);
                    }
                }
                return getRequestFocusState(focusedChild);
            }
            return RedirectResult.None;
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }
}
