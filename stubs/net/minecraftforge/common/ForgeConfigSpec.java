// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class ConfigValue<T> {
        private T value;

        public T get() { return value; }

        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}

    public static class IntValue extends ConfigValue<Integer> {}

    public static class DoubleValue extends ConfigValue<Double> {}

    public static class Builder {
        public Builder comment(String comment) { return this; }

        public BooleanValue define(String path, boolean value) { return with(new BooleanValue(), value); }

        /**
         * The range is ignored in this stub; Forge keeps values within min and max.
         */
        public IntValue defineInRange(String path, int value, int min, int max) { return with(new IntValue(), value); }

        public DoubleValue defineInRange(String path, double value, double min, double max) { return with(new DoubleValue(), value); }

        private static <T, V extends ConfigValue<T>> V with(V config, T value) {
            config.set(value);
            return config;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }
}
