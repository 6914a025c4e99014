/*
 * Tracks one point and one heading vector as two-element float arrays, moving the point sideways
 * to the heading and rotating both about the origin with a reusable Matrix.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class PathTransform {

    public final float[] positions = new float[2];
    public final float[] directions = new float[2];
    public final Matrix matrix;

    {
        // The heading starts as the unit vector (1, 0), the same state reset restores.
        directions[0] = 1.0F;
        matrix = new Matrix();
    }

    public final void reset() {
        Arrays.fill(positions, 0.0F);
        Arrays.fill(directions, 0.0F);
        directions[0] = 1.0F;
        matrix.reset();
    }

    public final void advance(final float amount) {
        // Moves at 90 degrees counterclockwise from the heading: heading (1, 0) gives an angle of
        // pi/2, so advance(5) adds (0, 5) to the position.
        final float angle = (float) (Math.PI / 2.0 + Math.atan2(directions[1], directions[0]));
        positions[0] = (float) (positions[0] + amount * Math.cos(angle));
        positions[1] = (float) (positions[1] + amount * Math.sin(angle));
    }

    public final void rotate(final float degrees) {
        matrix.reset();
        matrix.setRotate(degrees);
        // Point and heading both rotate about the origin, so the position moves as well as the
        // heading turning.
        matrix.mapPoints(positions);
        matrix.mapPoints(directions);
    }
}
