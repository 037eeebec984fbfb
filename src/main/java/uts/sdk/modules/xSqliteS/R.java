package uts.sdk.modules.xSqliteS;

public final class R {
    private R() {
    }
}
