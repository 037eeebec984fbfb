package io.dcloud.uts.uniChooseLocation;

public final class R {
    private R() {
    }
}
