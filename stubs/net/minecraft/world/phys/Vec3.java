// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) {
        f_82479_ = x;
        f_82480_ = y;
        f_82481_ = z;
    }

    public double distanceTo(Vec3 o) {
        return Math.sqrt(Math.pow(o.f_82479_ - f_82479_, 2) + Math.pow(o.f_82480_ - f_82480_, 2) + Math.pow(o.f_82481_ - f_82481_, 2));
    }

    /**
     * Takes the fraction first; Minecraft's lerp takes the other vector first.
     */
    public Vec3 lerp(double t, Vec3 o) {
        return new Vec3(f_82479_ + (o.f_82479_ - f_82479_) * t, f_82480_ + (o.f_82480_ - f_82480_) * t, f_82481_ + (o.f_82481_ - f_82481_) * t);
    }
}
