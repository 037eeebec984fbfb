package uts.sdk.modules.twTickTask
