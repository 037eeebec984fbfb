package uts.sdk.modules.xBase642fileS;

public final class R {
    private R() {
    }
}
