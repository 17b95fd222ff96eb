/*
 * Declares seven boolean queries that any implementer must answer, plus two nested helpers.
 * FeatureFlagQueries offers one static native per query, taking the FeatureFlags to ask as an
 * argument. DefaultFeatureFlags is a single shared implementation whose answers all come from
 * native code.
 */
package app.clean.ui;

import io.github.milk.ProtobufUtils;

/**
 * Interface defining a set of boolean feature flags.
 */
public interface FeatureFlags {
    boolean isEnabled();
    boolean isPremium();
    boolean isVisible();
    boolean isLocked();
    boolean isNew();
    boolean isSelected();
    boolean isDebug();

    /**
     * These take the flags object as a parameter instead of being called on it, so callers can
     * query any FeatureFlags through one static entry point.
     */
    public static final class FeatureFlagQueries {
        static {
            ProtobufUtils.classes6Init1(2679);
        }

        public static boolean isDebug(FeatureFlags featureFlags) {
            return featureFlags.isDebug();
        }

        public static boolean isEnabled(FeatureFlags featureFlags) {
            return featureFlags.isEnabled();
        }

        public static boolean isLocked(FeatureFlags featureFlags) {
            return featureFlags.isLocked();
        }

        public static boolean isNew(FeatureFlags featureFlags) {
            return featureFlags.isNew();
        }

        public static boolean isPremium(FeatureFlags featureFlags) {
            return featureFlags.isPremium();
        }

        public static boolean isSelected(FeatureFlags featureFlags) {
            return featureFlags.isSelected();
        }

        public static boolean isVisible(FeatureFlags featureFlags) {
            return featureFlags.isVisible();
        }
    }

    public static final class DefaultFeatureFlags implements FeatureFlags {
        /**
         * Assigned in the static block right after the init call, so it exists as soon as the
         * class is loaded and every caller shares this one object.
         */
        public static final DefaultFeatureFlags INSTANCE;

        static {
            ProtobufUtils.classes6Init1(2771);
            INSTANCE = new DefaultFeatureFlags();
        }

        @Override
        public native boolean isDebug();

        @Override
        public native boolean isEnabled();

        @Override
        public native boolean isLocked();

        @Override
        public native boolean isNew();

        @Override
        public native boolean isPremium();

        @Override
        public native boolean isSelected();

        @Override
        public native boolean isVisible();
    }
}
