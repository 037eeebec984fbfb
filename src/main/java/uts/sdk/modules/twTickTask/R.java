package uts.sdk.modules.twTickTask;

public final class R {
    private R() {
    }
}
