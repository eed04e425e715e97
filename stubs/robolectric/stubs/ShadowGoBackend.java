/*
 * Stand-in for the WireGuard tunnel device (the native wg-go code and Android's VPN service), a
 * Robolectric shadow of com.wireguard.android.backend.GoBackend named in robolectric.properties:
 * the app's real calls to the tunnel library run, and the tunnel's state is kept here instead of
 * in a kernel interface.
 */
package stubs;

import android.content.Context;

import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoBackend.class)
public class ShadowGoBackend {
    /** The tunnel that is up, with the config it was brought up with. */
    public static Tunnel upTunnel;
    public static Config upConfig;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @org.robolectric.annotation.Resetter
    public static void reset() {
        upTunnel = null;
        upConfig = null;
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) {
        // TOGGLE is not resolved here, unlike GoBackend, which turns it into UP or DOWN, and no
        // VPN service or native tunnel is ever started.
        if (state == Tunnel.State.UP) {
            if (config == null) throw new IllegalArgumentException("no config");
            upTunnel = tunnel;
            upConfig = config;
        } else if (tunnel == upTunnel) {
            upTunnel = null;
            upConfig = null;
        }
        tunnel.onStateChange(state);
        return state;
    }
}
