package uts.sdk.modules.uniMapTencent;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int uni_app_map_marker_ic = 2131165356;

        private drawable() {
        }
    }
}
