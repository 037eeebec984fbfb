package io.dcloud.uts.uniCanvas;

public final class R {
    private R() {
    }
}
