package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class PathTransform {

    public final float[] positions = new float[2];
    public final float[] directions = new float[2];
    public final Matrix matrix;

    {
        // The direction starts as the unit vector (1, 0) and reset() returns it there.
        directions[0] = 1.0F;
        matrix = new Matrix();
    }

    public final void reset() {
        final float zero = 0.0F;
        final float one = 1.0F;
        Arrays.fill(positions, zero);
        Arrays.fill(directions, zero);
        directions[0] = one;
        matrix.reset();
    }

    public final void advance(final float amount) {
        final float[] d = directions;

        final double x0 = Math.atan2(d[1], d[0]);

        // Moves at a right angle to the direction. Example: direction (1, 0) gives an angle of
        // π/2, so advance(5) adds about (0, 5) to the position.
        final double angle = Math.PI / 2.0 + x0;
        final float s = (float) angle;

        final double x = positions[0];

        final double cos = Math.cos(s);
        final double addend0 = amount * cos;

        final double x1 = x + addend0;
        final float fx = (float) x1;
        positions[0] = fx;

        final double y = positions[1];

        final double sin = Math.sin(s);
        final double addend = amount * sin;

        final double y2 = y + addend;
        final float fy2 = (float) y2;
        positions[1] = fy2;
    }

    public final void rotate(final float degrees) {
        Matrix matrix = this.matrix;
        // Rotates the position and the direction about the origin, so the point orbits the origin
        // instead of turning in place. Each two-float array is mapped as one point.
        matrix.reset();
        matrix.setRotate(degrees);
        matrix.mapPoints(positions);
        matrix.mapPoints(directions);
    }
}
