/*
 * Collects pointer positions into two sample buffers, x in primary and y in secondary, each keyed
 * by uptime, and fits least-squares polynomials of degree at most two. updateWindow takes one
 * pointer event at a time: a press clears both buffers, any event other than a release appends its
 * historical points and current position, and a release more than 40 after the previous event
 * empties the buffers. polyFit builds the powers of x, orthonormalizes them with Gram-Schmidt into
 * q and r, and solves r times c equals q-times-y by back substitution.
 */
package app.dashboard;

import app.sampling.BufferPair;
import app.sampling.Sample;
import app.sampling.SampleBuffer;
import app.timing.OffsetCoords;
import app.tracking.PointerChangeFlags;
import app.tracking.TrackData;
import app.tracking.TrackPoint;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class PolyFit {
    public static final void updateWindow(BufferPair bufferPair, TrackData trackData) {
        SampleBuffer secondary = bufferPair.secondary;
        SampleBuffer primary = bufferPair.primary;
        // A new press throws away every sample from the previous gesture and resets lastTime.
        if (PointerChangeFlags.changedToDown(trackData)) {
            Sample[] primarySamples = primary.samples;
            ArraysKt.fill(primarySamples, null, 0, primarySamples.length);
            primary.count = 0;
            Sample[] secondarySamples = secondary.samples;
            ArraysKt.fill(secondarySamples, null, 0, secondarySamples.length);
            secondary.count = 0;
            bufferPair.lastTime = 0L;
        }
        boolean paused = PointerChangeFlags.changedToUp(trackData);
        long timestamp = trackData.uptime;
        // A release adds nothing, so the buffers keep only what earlier events supplied.
        if (!paused) {
            List points = trackData.points;
            if (points == null) {
                points = CollectionsKt.emptyList();
            }
            int size = points.size();
            for (int i = 0; i < size; i++) {
                TrackPoint trackPoint = (TrackPoint) points.get(i);
                long value = trackPoint.uptime;
                long time = trackPoint.position;
                // Each historical point adds its position's x to primary and its y to secondary,
                // stamped with the point's own uptime. The event's current position follows,
                // stamped with the event uptime.
                primary.add(OffsetCoords.xOf(time), value);
                secondary.add(OffsetCoords.yOf(time), value);
            }
            long endTime = trackData.position;
            primary.add(OffsetCoords.xOf(endTime), timestamp);
            secondary.add(OffsetCoords.yOf(endTime), timestamp);
        }
        // With the previous event at 1000, a release at 1050 is 50 after it, which exceeds 40, so
        // both buffers are emptied; a release at 1030 keeps them. The zero written to lastTime is
        // overwritten just below.
        if (PointerChangeFlags.changedToUp(trackData) && timestamp - bufferPair.lastTime > 40) {
            Sample[] primarySamples = primary.samples;
            ArraysKt.fill(primarySamples, null, 0, primarySamples.length);
            primary.count = 0;
            Sample[] secondarySamples = secondary.samples;
            ArraysKt.fill(secondarySamples, null, 0, secondarySamples.length);
            secondary.count = 0;
            bufferPair.lastTime = 0L;
        }
        // lastTime always ends as this event's uptime, on presses and releases too.
        bufferPair.lastTime = timestamp;
    }

    /**
     * The sum runs over the length of left, so right must have at least as many entries.
     */
    public static final float dot(float[] left, float[] right) {
        int length = left.length;
        float sum = 0.0f;
        for (int i = 0; i < length; i++) {
            sum += left[i] * right[i];
        }
        return sum;
    }

    /**
     * x and y need at least count entries and coefficients at least degree + 1. coefficients[i]
     * ends up as the weight of x to the power i.
     */
    public static final void polyFit(float[] x, float[] y, int count, float[] coefficients) {
        if (count == 0) {
            Checks.fail("At least one point must be provided");
            throw null;
        }
        int degree = 2;
        // degree is min(2, count - 1): one point gives a constant, two give a line, and three or
        // more give a parabola.
        if (2 >= count) {
            degree = count - 1;
        }
        int terms = degree + 1;
        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[count];
        }
        // Each row holds the next power of x for every sample
        for (int col = 0; col < count; col++) {
            powers[0][col] = 1.0f;
            for (int row = 1; row < terms; row++) {
                powers[row][col] = powers[row - 1][col] * x[col];
            }
        }
        float[][] q = new float[terms][];
        for (int row = 0; row < terms; row++) {
            q[row] = new float[count];
        }
        float[][] r = new float[terms][];
        for (int row = 0; row < terms; row++) {
            r[row] = new float[terms];
        }
        // Gram-Schmidt: orthonormal rows go to q, the upper triangle to r
        for (int row = 0; row < terms; row++) {
            float[] qRow = q[row];
            float[] source = powers[row];
            Intrinsics.checkNotNullParameter(source, "<this>");
            Intrinsics.checkNotNullParameter(qRow, "destination");
            System.arraycopy(source, 0, qRow, 0, count);
            for (int prev = 0; prev < row; prev++) {
                float[] qPrev = q[prev];
                float projection = dot(qRow, qPrev);
                for (int k = 0; k < count; k++) {
                    qRow[k] = qRow[k] - (qPrev[k] * projection);
                }
            }
            float norm = (float) Math.sqrt(dot(qRow, qRow));
            // A row that is nearly a combination of earlier rows shrinks to almost zero, for
            // example the x row when every x is equal. The floor keeps the reciprocal finite.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float scale = 1.0f / norm;
            for (int k = 0; k < count; k++) {
                qRow[k] = qRow[k] * scale;
            }
            float[] rRow = r[row];
            for (int col = 0; col < terms; col++) {
                // Entries left of the diagonal are zero, which leaves r upper triangular for the
                // back substitution.
                rRow[col] = col < row ? 0.0f : dot(qRow, powers[col]);
            }
        }
        // Back substitution through the upper triangle
        int row = degree;
        if (-1 < row) {
            while (true) {
                // Starts from q[row]·y and subtracts the higher coefficients already solved. The
                // points (0,1), (1,3) and (2,5) give coefficients of about 1, 2 and 0, the line y
                // = 1 + 2x.
                float value = dot(q[row], y);
                float[] rRow = r[row];
                int next = row + 1;
                if (next <= degree) {
                    int col = degree;
                    while (true) {
                        value -= rRow[col] * coefficients[col];
                        if (col == next) {
                            break;
                        } else {
                            col--;
                        }
                    }
                }
                // Coefficients are filled from the highest power down, so each step reads only
                // entries set in earlier steps.
                coefficients[row] = value / rRow[row];
                if (row == 0) {
                    return;
                } else {
                    row--;
                }
            }
        }
    }
}
