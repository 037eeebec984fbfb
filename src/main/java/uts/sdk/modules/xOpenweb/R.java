package uts.sdk.modules.xOpenweb;

public final class R {
    private R() {
    }
}
