/*
 * Accessibility delegate that lets the base class fill in a view's node info, then marks that node
 * as a heading.
 */
package app.chatui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

import app.accessibility.NodeInfo;

class AccessibilityDelegate extends AccessibilityDelegateCompat {
    AccessibilityDelegate(HeadingHost parent) {
    }

    @Override
    public void k(View host, NodeInfo info) {
        super.k(host, info);
        info.setHeading(true);
    }
}
