package uts.sdk.modules.uniStat;

public final class R {
    private R() {
    }
}
