/*
 * Binding for the CrashHandlerActivity layout. It only forwards to ShellBinding, so every variable
 * is rejected and no binding pass changes anything.
 */
package com.example.radarpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shell: this app holds no screen that inflates this layout.
 */
public class CrashHandlerActivityBindingImpl extends ShellBinding {
    public CrashHandlerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
